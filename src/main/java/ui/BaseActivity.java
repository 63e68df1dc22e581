package ui;

import app.ui.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

/**
 * Base of the screens that are built from a binding factory and a screen number: the binding,
 * the setup hooks (setupData, setupViews, setupListeners, setupObservers, in that order), the
 * system bars and the Hilt view-model factory come from BaseBindingActivity.
 */
public abstract class BaseActivity extends BaseBindingActivity {
    /** Which screen this is (10 profiles, 11 parental control, 12 player selection, 13 recordings, 16 / 17 local media). */
    public final int kind;

    public BaseActivity(Function1 bindingFactory, int kind) {
        super(bindingFactory);
        this.kind = kind;
    }
}
