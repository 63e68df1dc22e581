package app.player.options;

import utils.AppUtils;

import org.json.JSONObject;

/**
 * Player options backed by a {@link JSONObject}.
 */
public final class PlayerOptions {

    /**
     * The backing {@link JSONObject}.
     */
    public final JSONObject options;

    /**
     * Creates player options from a {@link JSONObject}.
     *
     * @param options The player options backing object.
     */
    public PlayerOptions(JSONObject options) {
        // The object is kept by reference, not copied, so later changes to it show up in
        // toString().
        this.options = options;
    }

    /**
     * The default player options.
     */
    public final static PlayerOptions DEFAULT;
    static {
        final OptionsBuilder builder = new OptionsBuilder();
        // Built once when the class loads, so every use of DEFAULT shares this one backing object.
        builder.skin(1, "controls");
        DEFAULT = new PlayerOptions(builder.options);
    }


    /**
     * Gets a JSON representation.
     *
     * @return The JSON representation of the player options.
     */
    @Override
    public final String toString() {
        final String playerOptions = options.toString();
        // Checks that the JSON text is not null before it is returned.
        AppUtils.requireNotNullParam(playerOptions, "playerOptions.toString()");
        return playerOptions;
    }
}
