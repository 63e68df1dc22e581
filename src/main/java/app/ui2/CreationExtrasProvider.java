package app.ui2;

import androidx.lifecycle.d1_2;

/**
 * Supplies c1.b_2 values for the owner held in ownerLazy. When the owner is an
 * androidx.lifecycle.j_2, its j() is returned. Otherwise the shared fallback c1.a_2.b is used.
 * Because this class shares ownerLazy with ViewModelStoreProvider, both resolve one owner.
 * Different fragments get separate instances, so they never share an owner through this class.
 */
public final class CreationExtrasProvider extends kc.i_2 implements jc.a_2 {

    public final int variant;

    public final yb.b_2 ownerLazy;

    public CreationExtrasProvider(yb.b_2 ownerHolder, int n) {
        super(0);
        this.variant = n;
        this.ownerLazy = ownerHolder;
    }

    @Override
    public final Object a() {
        // All twelve branches lead to provideExtras. Values outside 0 to 10 fall to default, so
        // any int is accepted and none changes the outcome.
        switch (this.variant) {
            case 0:
                return provideExtras();
            case 1:
                return provideExtras();
            case 2:
                return provideExtras();
            case 3:
                return provideExtras();
            case 4:
                return provideExtras();
            case 5:
                return provideExtras();
            case 6:
                return provideExtras();
            case 7:
                return provideExtras();
            case 8:
                return provideExtras();
            case 9:
                return provideExtras();
            case 10:
                return provideExtras();
            default:
                return provideExtras();
        }
    }

    /**
     * Every case runs the same three steps, so a change to one branch has to be copied to all
     * twelve to keep variants interchangeable. The owner is looked up again on each call rather
     * than stored in a field.
     */
    public final c1.b_2 provideExtras() {
        switch (this.variant) {
            case 0: {
                d1_2 lifecycleOwner = com.bumptech.glide.c_2.f(this.ownerLazy);
                // The instanceof test, rather than a direct cast, keeps an owner without j_2 from
                // throwing. Such an owner gets the fallback instead. A null owner also fails the
                // test and takes the fallback.
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = lifecycleOwner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) lifecycleOwner : null;
                // The result is j()'s value as is, so whatever that call yields, including null,
                // is passed on unchanged.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 1: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 2: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 3: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 4: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 5: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 6: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 7: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 8: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 9: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            case 10: {
                d1_2 owner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
            default: {
                d1_2 lifecycleOwner = com.bumptech.glide.c_2.f(this.ownerLazy);
                androidx.lifecycle.j_2 hasDefaultViewModelProviderFactory = lifecycleOwner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) lifecycleOwner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.j() : c1.a_2.b;
            }
        }
    }
}
