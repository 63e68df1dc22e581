package app.ui;

import android.app.Application;

import com.peltevel.devplayer.activities.AppActivity;

import playlist.M3uParser;

/**
 * e() hands back whatever componentManager provides, so the component is built from the M3uParser
 * passed at construction.
 */
public abstract class HiltApplicationBase extends Application implements ib.b_2 {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.g_2 componentManager = new dagger.hilt.android.internal.managers.g_2(
            new M3uParser(16, this));

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // The injected flag makes the component lookup run once, before super.onCreate().
        if (!injected) {
            injected = true;
            AppActivityComponent component = (AppActivityComponent) this.e();
            AppActivity application = (AppActivity) this;
            component.getClass();
        }
        super.onCreate();
    }
}
