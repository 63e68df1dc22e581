package app.ui2;

import androidx.lifecycle.c1_2;

/**
 * Shares ownerLazy with CreationExtrasProvider, so the store and the extras come from the same
 * owner.
 */
public final class ViewModelStoreProvider extends kc.i_2 implements jc.a_2 {

    public final int variant;

    public final yb.b_2 ownerLazy;

    public ViewModelStoreProvider(yb.b_2 ownerHolder, int n) {
        super(0);
        this.variant = n;
        this.ownerLazy = ownerHolder;
    }

    @Override
    public final Object a() {
        // Every variant, including ones above 10, ends in the same call. The number has no effect
        // on the result.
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
     * Reads p() from the owner taken out of ownerLazy through c_2.f on every call. Nothing is
     * cached in this class.
     */
    public final c1_2 provideStore() {
        switch (this.variant) {
            case 0:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 1:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 2:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 3:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 4:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 5:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 6:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 7:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 8:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 9:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            case 10:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
            default:
                return com.bumptech.glide.c_2.f(this.ownerLazy).p();
        }
    }
}
