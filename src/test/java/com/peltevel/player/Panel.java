package com.peltevel.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkManagerImpl;

import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.login.TestRun;

import java.lang.reflect.Field;

import app.database.ParentalSettingsStore;
import app.player.binding.PlaybackController;
import app.ui.AppComponent;
import repository.AppDispatchers;
import repository.SessionManager;
import app.state.AppState;

/** Test support: signs the app in to the stand-in panel and stores its lists as the import does; finds views; drops WorkManager between tests. */
public final class Panel {
    public static String base;

    /** The stand-in panel's base URL, stored as the signed-in account; with lists, its live/movie lists are stored. */
    public static String signIn(boolean lists) throws java.io.IOException {
        base = TestRun.stubs();
        AppState.setPrefString("url", base);
        AppState.setPrefString("username", "stub");
        AppState.setPrefString("password", "stub-pass");
        if (lists) {
            SessionManager panel = new SessionManager(new AppDispatchers(), new AppDispatchers(), null, null, null);
            ParentalSettingsStore store = store();
            store.saveCategories(panel.fetchCategories("get_live_categories"), "live", true);
            store.saveStreams(panel.fetchStreams("get_live_streams"), "live", true);
            store.saveCategories(panel.fetchCategories("get_vod_categories"), "movie", true);
            store.saveStreams(panel.fetchStreams("get_vod_streams"), "movie", true);
        }
        return base;
    }

    public static ParentalSettingsStore store() {
        return (ParentalSettingsStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalSettingsProvider.get();
    }

    /** The system hands the IJK view its video surface (Robolectric makes none): the view opens its player. */
    public static void showSurface(PlaybackController screen) {
        SurfaceView view = find(screen.getHelper(), SurfaceView.class);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
            callback.surfaceChanged(view.getHolder(), 0, 1280, 720);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree, depth first (null when none). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** WorkManager is a process-wide singleton that Robolectric keeps from test to test: drops it. */
    public static void noWorkManager() throws ReflectiveOperationException {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
