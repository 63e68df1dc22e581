/*
 * Saves a toggled switch or checkbox as a boolean preference, with the key fixed by the tag given
 * at construction. Every case writes through the shared AppState.prefsEditor and applies at once;
 * when that editor is null the write is skipped silently. Some keys also reset shared state
 * afterward: tags 10 and 12 clear AppState.movieCategories, 19 and 21 clear
 * AppState.seriesCategories, and the default case clears cached sources; these resets run even
 * when nothing was written.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.state.AppState;
import utils.AppUtils;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the preference key; for example tag 14 writes auto_play_next_movies and tag 23
     * writes auto_play_next_series.
     */
    public final int $tag;

    public SettingToggleListener(int tag) {
        this.$tag = tag;
    }

    /**
     * z2 is the new checked state and is stored unchanged under the chosen key.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        int tag = this.$tag;
        // Read from the shared static on each change, so an editor set after this listener was
        // created is still used.
        SharedPreferences.Editor editor = AppState.prefsEditor;
        // Each listed case differs only in key and in any reset that follows; none returns a value
        // or throws for a null editor.
        switch (tag) {
            case 0:
                if (editor != null) {
                    editor.putBoolean("isAutoClearCache", z2);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, without reporting failure.
                    editor.apply();
                }
                return;
            case 1:
                if (editor != null) {
                    editor.putBoolean("useAudioDecoder", z2);
                    editor.apply();
                }
                return;
            case 2:
                if (editor != null) {
                    editor.putBoolean("isRedirectionCastEnable", z2);
                    editor.apply();
                }
                return;
            case 3:
                if (editor != null) {
                    editor.putBoolean("OpenSLES", z2);
                    editor.apply();
                }
                return;
            case 4:
                if (editor != null) {
                    editor.putBoolean("openGLPixelFormat", z2);
                    editor.apply();
                }
                return;
            case 5:
                if (editor != null) {
                    editor.putBoolean("subTitleEnable", z2);
                    editor.apply();
                }
                return;
            case 6:
                if (editor != null) {
                    editor.putBoolean("useUserAgent", z2);
                    editor.apply();
                }
                return;
            case 7:
                if (editor != null) {
                    editor.putBoolean("hideFavMovie", z2);
                    editor.apply();
                }
                return;
            case 8:
                if (editor != null) {
                    editor.putBoolean("showMovieTrailerControls", z2);
                    editor.apply();
                }
                return;
            case 9:
                if (editor != null) {
                    editor.putBoolean("hideUnCategoryMovieEnable", z2);
                    editor.apply();
                }
                return;
            // Tags 10 and 12 are the only movie keys followed by a cache reset; the other movie
            // keys from 7 to 15 are only saved.
            case 10:
                if (editor != null) {
                    editor.putBoolean("hideRecentWatchMovie", z2);
                    editor.apply();
                }
                // Sits outside the null check, so the cached movie categories are dropped even if
                // the preference was not saved.
                AppState.movieCategories = null;
                return;
            case 11:
                if (editor != null) {
                    editor.putBoolean("movieType", z2);
                    editor.apply();
                }
                return;
            case 12:
                if (editor != null) {
                    editor.putBoolean("hideAllMovieCat", z2);
                    editor.apply();
                }
                // Same reset as for tag 10, likewise outside the null check.
                AppState.movieCategories = null;
                return;
            case 13:
                if (editor != null) {
                    editor.putBoolean("isHideMovieName", z2);
                    editor.apply();
                }
                return;
            case 14:
                if (editor != null) {
                    editor.putBoolean("auto_play_next_movies", z2);
                    editor.apply();
                }
                return;
            case 15:
                if (editor != null) {
                    editor.putBoolean("autoPlayMovieTrailer", z2);
                    editor.apply();
                }
                return;
            case 16:
                if (editor != null) {
                    editor.putBoolean("hideFavSeries", z2);
                    editor.apply();
                }
                return;
            case 17:
                if (editor != null) {
                    editor.putBoolean("showSeriesTrailerControls", z2);
                    editor.apply();
                }
                return;
            case 18:
                if (editor != null) {
                    editor.putBoolean("hideUnCategorySeriesEnable", z2);
                    editor.apply();
                }
                return;
            // Of the series keys from 16 to 24, only 19 and 21 also reset the series cache.
            case 19:
                if (editor != null) {
                    editor.putBoolean("hideRecentWatchSeries", z2);
                    editor.apply();
                }
                // Series counterpart of the tag 10 reset: the cached series categories are cleared
                // after the write.
                AppState.seriesCategories = null;
                return;
            case 20:
                if (editor != null) {
                    editor.putBoolean("seriesType", z2);
                    editor.apply();
                }
                return;
            case 21:
                if (editor != null) {
                    editor.putBoolean("hideAllSeriesCat", z2);
                    editor.apply();
                }
                // Same series reset as tag 19.
                AppState.seriesCategories = null;
                return;
            case 22:
                if (editor != null) {
                    editor.putBoolean("isHideSeriesName", z2);
                    editor.apply();
                }
                return;
            case 23:
                if (editor != null) {
                    editor.putBoolean("auto_play_next_series", z2);
                    editor.apply();
                }
                return;
            case 24:
                if (editor != null) {
                    editor.putBoolean("autoPlaySeriesTrailer", z2);
                    editor.apply();
                }
                return;
            case 25:
                if (editor != null) {
                    editor.putBoolean("hideEpg", z2);
                    editor.apply();
                }
                return;
            case 26:
                if (editor != null) {
                    editor.putBoolean("hideEpgProgressbar", z2);
                    editor.apply();
                }
                return;
            case 27:
                if (editor != null) {
                    editor.putBoolean("resumeEnable", z2);
                    editor.apply();
                }
                return;
            case 28:
                if (editor != null) {
                    editor.putBoolean("autoBootEnable", z2);
                    editor.apply();
                }
                return;
            // Catches every tag outside 0 to 28, including negatives; tag 29 or -1 writes
            // hideParentalLockedCat.
            default:
                if (editor != null) {
                    editor.putBoolean("hideParentalLockedCat", z2);
                    editor.apply();
                }
                // The cached category lists were built with the old setting.
                AppUtils.clearCachedSources();
                return;
        }
    }
}
