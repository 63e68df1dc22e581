/*
 * Hands out, as a zero-argument Kotlin function, one of two objects from an activity: its default
 * ViewModelProvider.Factory or its ViewModelStore. invoke chooses by tag, sending 0, 2 and the
 * even values 6 to 28 to defaultViewModelProviderFactory and everything else to viewModelStore.
 * Each helper switches on the tag again, but every branch in a helper makes the same activity
 * call, so only invoke's choice matters.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Supplies an activity's default view-model factory or its view-model store, depending on the tag.
 */
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    /**
     * Activity queried on every invocation; nothing is cached here.
     */
    public final ComponentActivity activity;
    /**
     * Fixed at construction; for listed values an even tag means factory and an odd tag means
     * store, but 4 is unlisted and yields the store.
     */
    public final int $tag;

    public ActivityViewModelProvider(ComponentActivity activity, int tag) {
        // super(0) sets the arity to zero, matching invoke with no arguments.
        super(0);
        this.$tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Trace: tag 12 returns the factory, tag 13 the store, and tags 4, 5, 29 or -1 reach
        // default and return the store.
        switch (this.$tag) {
            case 0:
                return defaultViewModelProviderFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelProviderFactory();
            case 3:
                return viewModelStore();
            case 6:
                return defaultViewModelProviderFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelProviderFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelProviderFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelProviderFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelProviderFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelProviderFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultViewModelProviderFactory();
            case 19:
                return viewModelStore();
            case 20:
                return defaultViewModelProviderFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultViewModelProviderFactory();
            case 23:
                return viewModelStore();
            case 24:
                return defaultViewModelProviderFactory();
            case 25:
                return viewModelStore();
            case 26:
                return defaultViewModelProviderFactory();
            case 27:
                return viewModelStore();
            case 28:
                return defaultViewModelProviderFactory();
            // Any tag not listed above, even or odd, gets the store.
            default:
                return viewModelStore();
        }
    }

    /**
     * Only reached from invoke's factory branches, but its own default also returns the factory,
     * so a direct call with any tag gives the same result.
     */
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        ComponentActivity activity = this.activity;
        switch (this.$tag) {
            case 0:
                // ComponentActivity creates its SavedStateViewModelFactory once and returns that
                // same instance on later calls.
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 12:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getDefaultViewModelProviderFactory();
            case 16:
                return activity.getDefaultViewModelProviderFactory();
            case 18:
                return activity.getDefaultViewModelProviderFactory();
            case 20:
                return activity.getDefaultViewModelProviderFactory();
            case 22:
                return activity.getDefaultViewModelProviderFactory();
            case 24:
                return activity.getDefaultViewModelProviderFactory();
            case 26:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * ComponentActivity throws IllegalStateException here if the activity is not yet attached to
     * its application, so this function should run no earlier than onCreate.
     */
    public final ViewModelStore viewModelStore() {
        ComponentActivity activity = this.activity;
        switch (this.$tag) {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            case 13:
                return activity.getViewModelStore();
            case 15:
                return activity.getViewModelStore();
            case 17:
                return activity.getViewModelStore();
            case 19:
                return activity.getViewModelStore();
            case 21:
                return activity.getViewModelStore();
            case 23:
                return activity.getViewModelStore();
            case 25:
                return activity.getViewModelStore();
            case 27:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }
}
