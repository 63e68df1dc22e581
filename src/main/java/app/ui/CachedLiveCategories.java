package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.cast.framework.CastSession;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.dialogs.ProgressDialogHelper;
import app.recording.CastMediaCallback;
import app.state.AppState;
import utils.AppUtils;

/**
 * The cached live-category list and the small app-wide helpers around it: the chosen language,
 * today's date for the import marker, the header texts (user name and expiry), the player clock
 * and sending a stream to a Cast device.
 */
public final class CachedLiveCategories {
    /** Live categories as last loaded; null makes the next screen load them again. */
    public static ArrayList<CategoryModel> liveCategories;

    private CachedLiveCategories() {
    }

    /** Applies the language saved under "language" (default "pt") to the activity's resources. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Activity activity) {
        SharedPreferences prefs = AppState.prefs;
        String language = prefs != null ? prefs.getString("language", "pt") : "pt";
        Locale locale = new Locale(language == null || language.isEmpty() ? "pt" : language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /** Today's date, as stored with an import ("date" preference). */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The wall-clock time shown on the player controls. */
    public static String currentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }

    /** Lists whose rows keep their size while the data changes. */
    public static void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }

    /** First header line: the name of the logged-in user. */
    public static String getPrimaryTitle() {
        return AppState.getPrefString("username", "");
    }

    /** Second header line: when the account expires. */
    public static String getSecondaryTitle() {
        return AppUtils.getExpiryDateText(null);
    }

    public static void updateLocale(Activity activity) {
        applyLocale(activity);
    }

    public static String getTitle() {
        return getPrimaryTitle();
    }

    public static String getSubtitle() {
        return getSecondaryTitle();
    }

    public static void logError(Object source, String message) {
        reportError(source, message);
    }

    /** Logs a failure of a load, naming the object that reported it. */
    public static void reportError(Object source, String message) {
        Log.e(source.getClass().getSimpleName(), message);
    }

    /**
     * Sends the stream to the connected Cast device: a panel's live channel in the Cast stream
     * format of the settings ("cast_live_format"), as a live stream of that format's type. Its
     * address is checked off the main thread while a progress dialog shows, following redirects to
     * the final address only with "Redirect casting" on; then CastMediaCallback loads it.
     */
    public static void castStream(Context context, CastSession session, StreamDataModel model) {
        boolean live = "live".equals(model.getStreamType()) || "radio".equals(model.getStreamType());
        String url = live && !AppUtils.isM3uLogin()
                ? AppUtils.buildLiveUrl(model.getStreamId(), AppState.getPrefString("cast_live_format", ".m3u8"))
                : AppUtils.buildStreamUrl(model);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, model.getName() == null ? "" : model.getName());
        String icon = model.getStreamIcon();
        if (icon != null && !icon.isEmpty()) {
            metadata.addImage(new WebImage(Uri.parse(icon)));
        }
        Handler handler = new Handler(Looper.getMainLooper());
        CastMediaCallback callback = new CastMediaCallback(url, metadata, handler, session, context);
        if (live) {
            String type = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(url)));
            callback.liveType = type == null ? MimeTypes.VIDEO_MP2T : type;
        }
        ProgressDialogHelper.show(context);
        new Thread(() -> {
            String resolved = "";
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(AppState.getPrefBoolean("isRedirectionCastEnable", false));
                connection.setRequestMethod("HEAD");
                connection.getResponseCode();
                resolved = connection.getURL().toString();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String finalUrl = resolved;
            handler.post(() -> callback.onMenuItemSelected(finalUrl));
        }).start();
    }
}
