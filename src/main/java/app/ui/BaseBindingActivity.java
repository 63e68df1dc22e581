/*
 * Gives screens a common base. A subclass supplies a function that turns a LayoutInflater into a
 * ViewBinding; onCreate inflates it, sets its root as the content view and then runs the setup
 * hooks. The class also manages the window's system bars: it hides them in landscape on non-tablet
 * devices, reapplies that choice on configuration changes and on resume, and colours the status
 * bar from the theme on start. As the Hilt component holder, it creates its
 * ActivityComponentManager lazily under a lock and routes default view-model creation through
 * Hilt's factory.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.peltevel.R;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that inflates its view binding through the factory passed to the
 * constructor, manages the system bars and calls the three setup hooks from
 * {@link #onCreate(Bundle)}.
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Invoked once in onCreate with the activity's layout inflater and must return a ViewBinding,
     * as AboutBindingFactory.instance does.
     */
    public final Function1 bindingFactory;
    /**
     * Null until onCreate assigns it; read it through getBinding, which fails instead of returning
     * null.
     */
    public ViewBinding binding;
    /** Whether onResume re-applies the system UI for the current orientation. */
    public final boolean restoreOrientation;
    /** Whether onStart clears the fullscreen flag instead of setting it. */
    public final boolean showStatusBar;

    public BaseBindingActivity(Function1 bindingFactory) {
        this.bindingFactory = bindingFactory;
        // Both switches are set to true here and are final, so onResume always reapplies the
        // system UI and onStart always clears the fullscreen flag.
        this.restoreOrientation = true;
        this.showStatusBar = true;
    }

    public final ViewBinding getBinding() {
        ViewBinding b = this.binding;
        if (b != null) return b;
        // Before onCreate has stored the binding, this raises the uninitialized-property error;
        // the throw null makes sure the method cannot fall through without a value.
        AppUtils.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Runs after setupData and before setupListeners, so it can use whatever setupData prepared.
     */
    public abstract void setupViews();
    public void setupListeners() {
    }
    public void setupData() {
    }
    /** Optional hook, run last in onCreate: start observing the view models. */
    public void setupObservers() {
    }

    /**
     * Either argument may be null and is then skipped.
     */
    public final void hideLayouts(RelativeLayout primary, RelativeLayout secondary) {
        if (primary != null) primary.setVisibility(View.GONE);
        if (secondary != null) secondary.setVisibility(View.GONE);
    }

    /**
     * On devices that are not tablets, hides the system bars in landscape and
     * shows them again in any other orientation.
     */
    public final void applySystemUi(int orientation) {
        // Tablets keep their current system UI; none of the branches below run for them.
        if (AppUtils.isTablet(this)) return;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // API 30 and up use the window insets controller; older versions fall back to window
            // flags and decor visibility bits.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(
                        getWindow().getDecorView());
                if (controller != null) {
                    controller.setSystemBarsBehavior(2);
                    controller.hide(7);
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
        // Any orientation other than landscape, including undefined, shows the bars again.
        Window window = getWindow();
        if (window == null) return;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(
                    getWindow().getDecorView());
            if (controller == null) return;
            controller.setSystemBarsBehavior(0);
            controller.show(7);
        } else {
            window.clearFlags(1024);
            window.getDecorView().setSystemUiVisibility(0);
            // Only on devices below API 30 does leaving landscape also repaint the status bar,
            // with the primary dark colour.
            window.setStatusBarColor(AppUtils.getPrimaryDarkColor(this));
            window.clearFlags(1024);
        }
    }

    /**
     * Tints the navigation bar and the status bar with the main background colour.
     */
    public final void applyBarColors() {
        // A failure while colouring is printed and swallowed, leaving any colour already set in
        // place.
        try {
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
            }
            Window statusWin = getWindow();
            if (statusWin != null) {
                statusWin.setStatusBarColor(AppUtils.getMainBackgroundColor(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the translucent-status flag, tints the navigation bar, then sets the
     * flag again and lays the content out stable and behind the status bar.
     */
    public final void setupEdgeToEdge() {
        try {
            Window window = this.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = this.getWindow()
                                                       .getAttributes();
                AppUtils.requireNotNullParam(attrs, "window.attributes");

                // Clear FLAG_TRANSLUCENT_STATUS
                attrs.flags &= 0xFBFFFFFF;

                Window window1 = this.getWindow();
                if (window1 != null) window1.setAttributes(attrs);
                Window window2 = this.getWindow();
                if (window2 != null) window2.setNavigationBarColor(AppUtils.getPrimaryDarkColor(this));
                window.addFlags(0x04000000); // FLAG_TRANSLUCENT_STATUS
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280); // LAYOUT_STABLE | LAYOUT_FULLSCREEN
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The system UI follows the new orientation right after the framework has applied the new
        // configuration.
        AppUtils.checkParamNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        applySystemUi(newConfig.orientation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the binding is inflated, so any theme it sets is already in place when the
        // layout is built.
        app.util.AppUtils.applyAppTheme(this);

        LayoutInflater inflater = getLayoutInflater();
        AppUtils.requireNotNullParam(inflater, "layoutInflater");
        // The result is cast to ViewBinding, so a factory returning another type fails here; a
        // null result fails the check on the next line.
        ViewBinding b = (ViewBinding) bindingFactory.invoke(inflater);
        AppUtils.checkParamNotNull(b, "<set-?>");
        this.binding = b;

        // The content is set before any hook runs, so every hook can reach views through
        // getBinding.
        setContentView(getBinding().getRoot());
        setupData();
        setupViews();
        setupListeners();
        setupObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reapplies the bar state each time the activity comes back to the foreground; any
            // error is printed and ignored.
            if (restoreOrientation) {
                applySystemUi(getResources().getConfiguration().orientation);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            TypedValue outValue = new TypedValue();
            // With resolveRefs true, references are followed, so for a plain colour attribute
            // outValue.data is the colour itself. onStart runs before onResume, so on a phone
            // below API 30 in portrait, applySystemUi then replaces this colour with the primary
            // dark one. On API 30 and up, or on tablets, the primary colour stays.
            this.getTheme().resolveAttribute(R.attr.colorPrimary, outValue, true);
            window.setStatusBarColor(outValue.data);
        }
        // Below API 30 in landscape, this clears the fullscreen flag that applySystemUi set, until
        // onResume sets it again.
        if (this.showStatusBar) {
            this.getWindow().clearFlags(1024);
        } else {
            this.getWindow().setFlags(1024, 1024);
        }
    }

    // ---- Hilt: the activity component and the view-model factory its view models come from ----
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so the activity's view models are created through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
