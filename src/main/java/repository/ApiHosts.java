package repository;

import android.content.Context;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;

import app.state.AppState;

/**
 * The addresses the app does not take from the user: TMDB, the Firestore document with the panel DNS list,
 * the app-update and the speed-test hosts. One setting, api_base_host (preference "api_base_host", else the
 * string resource R.string.api_base_host; empty = the real hosts), replaces their scheme and host, keeping
 * the path, so a run can point all of them at one local server.
 */
public final class ApiHosts {
    public static final String TMDB = "https://api.themoviedb.org/3/";
    public static final String FIRESTORE = "https://firestore.googleapis.com/v1/";
    public static final String APP_UPDATE = "https://app-update.invalid/";
    public static final String SPEED_TEST = "https://www.speedtest.net/";

    private ApiHosts() {
    }

    /** The setting's value ("" when unset). */
    public static String base(Context context) {
        String value = AppState.getPrefString("api_base_host", "");
        if (value.isEmpty() && context != null) {
            value = context.getString(R.string.api_base_host);
        }
        return value.trim();
    }

    /** realUrl, or the same path on the api_base_host when that is set. */
    public static String url(String realUrl) {
        String base = base(AppActivity.context());
        if (base.isEmpty()) {
            return realUrl;
        }
        int pathStart = realUrl.indexOf('/', realUrl.indexOf("://") + 3);
        String path = pathStart < 0 ? "/" : realUrl.substring(pathStart);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }
}
