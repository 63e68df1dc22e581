/*
 * Supplies the ViewModelStore that a view model lazy keeps its instance in, taken from the owner a
 * shared Lazy resolves. invoke forwards each variant to provideStore, and every branch there
 * returns the resolved owner's store, so the variant does not change the result.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-0 Lambda, so it fits the store-producer slot of createViewModelLazy.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int variant;

    /**
     * Shared with the extras and factory providers built next to it; the first reader resolves the
     * owner and the others reuse it.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerHolder, int n) {
        super(0);
        this.variant = n;
        this.ownerLazy = ownerHolder;
    }

    @Override
    public final Object invoke() {
        // Any variant above 10, or below 0, takes the default and still reaches provideStore.
        switch (this.variant) {
            case 0:
                return provideStore();
            case 1:
                return provideStore();
            case 2:
                return provideStore();
            case 3:
                return provideStore();
            case 4:
                return provideStore();
            case 5:
                return provideStore();
            case 6:
                return provideStore();
            case 7:
                return provideStore();
            case 8:
                return provideStore();
            case 9:
                return provideStore();
            case 10:
                return provideStore();
            default:
                return provideStore();
        }
    }

    /**
     * Typed counterpart to invoke. With a fragment as owner, view models created through it live
     * as long as that fragment's store.
     */
    public final ViewModelStore provideStore() {
        switch (this.variant) {
            case 0:
                // A value that is not a ViewModelStoreOwner makes this cast throw
                // ClassCastException; cases 1 through 10 and the default repeat this same line.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
}
