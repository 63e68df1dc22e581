package app.ui;

import utils.AppUtils;

/**
 * kind picks which of the owner's two values is returned. Both are null-checked before returning.
 */
public final class ViewModelProviderSource extends kc.i_2 implements jc.a_2 {
    public final int kind;
    public final androidx.activity.l_2 owner;

    public ViewModelProviderSource(androidx.activity.l_2 componentActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object a() {
        // Even kinds 0, 2, 4, 6 and 8 return owner.h(). Kinds 1, 3, 5 and 7, and any value outside
        // 0 to 8 such as 9 or a negative number, fall to owner.p().
        switch (kind) {
            case 0: {
                androidx.lifecycle.z0_2 factory = owner.h();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                androidx.lifecycle.c1_2 store = owner.p();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 2: {
                androidx.lifecycle.z0_2 factory = owner.h();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 3: {
                androidx.lifecycle.c1_2 store = owner.p();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 4: {
                androidx.lifecycle.z0_2 factory = owner.h();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 5: {
                androidx.lifecycle.c1_2 store = owner.p();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 6: {
                androidx.lifecycle.z0_2 factory = owner.h();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 7: {
                androidx.lifecycle.c1_2 store = owner.p();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 8: {
                androidx.lifecycle.z0_2 factory = owner.h();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // This default branch also covers unexpected kinds, so an unknown kind returns
            // owner.p() instead of failing.
            default: {
                androidx.lifecycle.c1_2 store = owner.p();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
        }
    }
}
