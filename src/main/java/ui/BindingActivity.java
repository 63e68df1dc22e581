package ui;

import app.ui.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

/**
 * Base of the import and profile-editor screens: like BaseActivity, with their listeners attached
 * in injectOnce() and their view models observed in observeData().
 */
public abstract class BindingActivity extends BaseBindingActivity {
    /** Which screen this is (6 profile editor, 7 import, 8 EPG import, 9 M3U import). */
    public final int kind;

    public BindingActivity(Function1 bindingFactory, int kind) {
        super(bindingFactory);
        this.kind = kind;
    }

    public abstract void injectOnce();

    public abstract void observeData();

    @Override
    public final void setupListeners() {
        injectOnce();
    }

    @Override
    public final void setupObservers() {
        observeData();
    }
}
