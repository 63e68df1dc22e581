/*
 * Zero-argument Kotlin lambda that supplies an activity's ViewModel plumbing on demand, chosen by
 * kind. Kinds 0, 2, 4, 6 and 8 return the activity's default ViewModelProvider.Factory. Kinds 1,
 * 3, 5 and 7, and every value the switch does not list, return its ViewModelStore. Each call reads
 * the value from the activity again rather than caching it, and the result is typed Object, so
 * callers cast it.
 */
package app.ui;

import utils.AppUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderSource extends Lambda implements Function0 {
    /**
     * Not range-checked: 9, 10 or -1 all fall to the default branch and yield the store.
     */
    public final int kind;
    /**
     * The activity whose factory or store is returned; the lambda keeps it for as long as the
     * lambda itself lives.
     */
    public final ComponentActivity owner;

    public ViewModelProviderSource(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                // ComponentActivity.getViewModelStore throws IllegalStateException if the activity
                // is not yet attached to its Application, so calling any store kind too early
                // fails.
                ViewModelStore store = owner.getViewModelStore();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 2: {
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 3: {
                ViewModelStore store = owner.getViewModelStore();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 4: {
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 5: {
                ViewModelStore store = owner.getViewModelStore();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 6: {
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 7: {
                ViewModelStore store = owner.getViewModelStore();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
            case 8: {
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                AppUtils.requireNotNullParam(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default: {
                ViewModelStore store = owner.getViewModelStore();
                AppUtils.requireNotNullParam(store, "viewModelStore");
                return store;
            }
        }
    }
}
