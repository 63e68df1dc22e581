package app.player.options;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the player options (name to int value) that PlayerOptions wraps.
 */
final class OptionsBuilder {
    final JSONObject options = new JSONObject();

    /** Sets option name to value, e.g. skin(1, "controls") shows the player's controls. */
    void skin(int value, String name) {
        try {
            options.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
