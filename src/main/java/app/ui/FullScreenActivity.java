/*
 * Base activity that hooks into Hilt and keeps the system bars in step with orientation. The
 * constructor registers injectOnce to run once a context is available, and injectOnce builds the
 * ActivityComponentManager lazily through generatedComponent. getDefaultViewModelProviderFactory
 * depends on that same component. onStart paints the status bar from the theme's colorPrimary and
 * sets or clears a window flag according to fullScreen. onConfigurationChanged and onResume both
 * pass the current orientation to updateSystemUi.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import com.peltevel.R;

public abstract class FullScreenActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads, while lock guards the inner check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Makes injectOnce run its body at most once, because the flag is set before the component is
     * fetched and a repeated context callback then does nothing.
     */
    public boolean injected = false;
    public boolean fullScreen;
    /**
     * Final and set to true in the constructor, so onResume re-applies the system-bar state on
     * every resume.
     */
    public final boolean applyOnResume;

    public FullScreenActivity() {
        addOnContextAvailableListener(context -> injectOnce());
        applyOnResume = true;
        fullScreen = true;
    }

    public final void setTransparentNavigationBar() {
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                AppUtils.requireNotNullParam(attrs, "window.attributes");
                // -67108865 equals ~67108864, so the AND clears exactly the bit that
                // updateSystemUi adds in landscape below API 30 and leaves every other flag as it
                // was.
                attrs.flags = attrs.flags & -67108865;
                Window win = getWindow();
                if (win != null) {
                    win.setAttributes(attrs);
                }
                Window navCol = getWindow();
                if (navCol != null) {
                    navCol.setNavigationBarColor(AppUtils.getPrimaryDarkColor(this));
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so ViewModels requested through
        // this activity are created through the generated component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppUtils.checkParamNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        updateSystemUi(newConfig.orientation);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.applyOnResume) {
                updateSystemUi(getResources().getConfiguration().orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            TypedValue typedValue = new TypedValue();
            // resolveAttribute with resolveRefs true follows references to the final value, and
            // typedValue.data is then used directly as the colour int.
            getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            window.setStatusBarColor(typedValue.data);
        }
        if (this.fullScreen) {
            getWindow().clearFlags(1024);
        } else {
            getWindow().setFlags(1024, 1024);
        }
    }

    public final void updateSystemUi(int orientation) {
        // On tablets this returns at once, so their bars stay as they are in every orientation.
        if (AppUtils.isTablet(this)) {
            return;
        }
        // Landscape: hide the system bars.
        if (2 == orientation) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsControllerCompat c = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                // A null controller means nothing is changed in landscape on API 30 and above.
                if (c != null) {
                    c.setSystemBarsBehavior(2);
                    c.hide(7);
                }
            } else {
                getWindow().setFlags(1024, 1024);
                getWindow().addFlags(67108864);
                View decorView = getWindow().getDecorView();
                AppUtils.requireNotNullParam(decorView, "window.decorView");
                decorView.setSystemUiVisibility(5122);
            }
            return;
        }
        // Other orientations: restore the system bars.
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsControllerCompat c = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                // A null controller here skips restoring the bars on API 30 and above.
                if (c == null) {
                    return;
                }
                c.setSystemBarsBehavior(0);
                c.show(7);
            } else {
                window.clearFlags(1024);
                window.getDecorView().setSystemUiVisibility(0);
                // Below API 30 the status bar is repainted with the primary dark colour when
                // leaving landscape, whereas onStart uses colorPrimary.
                window.setStatusBarColor(AppUtils.getPrimaryDarkColor(this));
                window.clearFlags(1024);
            }
        }
    }
}
