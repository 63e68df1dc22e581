/*
 * Application base that owns the Hilt application component manager and fetches the generated
 * component once in onCreate, before the platform's own onCreate runs.
 */
package app.ui;

import android.app.Application;

import com.peltevel.devplayer.activities.AppActivity;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import playlist.M3uParser;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new M3uParser(16, this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag lets the lookup run only on the first onCreate; the cast to
        // AppActivity throws ClassCastException unless the concrete application is an AppActivity.
        if (!injected) {
            injected = true;
            AppActivityComponent component = (AppActivityComponent) this.generatedComponent();
            AppActivity application = (AppActivity) this;
            component.getClass();
        }
        super.onCreate();
    }
}
