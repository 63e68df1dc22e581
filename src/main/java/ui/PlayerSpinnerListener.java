/*
 * Turns a spinner selection into two saved preferences, the player's app name and its package.
 * kind chooses which content type's pair of keys is written.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.peltevel.devplayer.activities.PlayerSelectionActivity;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;

import app.state.AppState;

/**
 * Saves the player picked in one of PlayerSelectionActivity's spinners (kind 0 live, 1 movie,
 * 2 series, 3 catch-up) as that type's player name and package; positions index playerList.
 */
public final class PlayerSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Index i of NAME_KEYS and PACKAGE_KEYS belongs to the same content type, which is the kind
     * value. For example, kind 2 writes series_player_name and series_player_package_name.
     */
    private static final String[] NAME_KEYS = {"live_player_name", "movie_player_name", "series_player_name", "catchup_player_name"};
    private static final String[] PACKAGE_KEYS = {"live_player_package_name", "Movie_player_package_name", "series_player_package_name", "catchup_player_package_name"};
    public final PlayerSelectionActivity activity;
    public final int kind;

    public PlayerSpinnerListener(PlayerSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into playerList, so the spinner's items must be in
        // the same order as that list.
        ExternalPlayerModelClass player = (ExternalPlayerModelClass) activity.playerList.get(position);
        AppState.setPrefString(NAME_KEYS[kind], player.getAppName());
        AppState.setPrefString(PACKAGE_KEYS[kind], player.getPackageName());
    }

    /**
     * An empty selection changes nothing, so the last saved player stays in effect.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
