/*
 * Zero-argument function that wraps a producer and, for most variants, returns the producer's
 * result as a ViewModelStoreOwner. The fragments shown feed it a producer that returns the
 * fragment itself and wrap it in a Lazy, so the owner is produced once. Variants 0 through 11 take
 * the owner path, and any other variant returns the producer's result as a List.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderOwnerResolver extends Lambda implements Function0 {

    public final int variant;

    /**
     * Called on every invoke; the shown callers wrap this resolver in a Lazy, so for them it runs
     * once.
     */
    public final Function0 producer;

    public ProviderOwnerResolver(Function0 function0, int n) {
        super(0);
        this.variant = n;
        this.producer = function0;
    }

    @Override
    public final Object invoke() {
        // Variant 11 reaches resolveOwner, whose switch has no case 11, so it takes that switch's
        // default branch with the same cast.
        switch (this.variant) {
            case 0:
                return resolveOwner();
            case 1:
                return resolveOwner();
            case 2:
                return resolveOwner();
            case 3:
                return resolveOwner();
            case 4:
                return resolveOwner();
            case 5:
                return resolveOwner();
            case 6:
                return resolveOwner();
            case 7:
                return resolveOwner();
            case 8:
                return resolveOwner();
            case 9:
                return resolveOwner();
            case 10:
                return resolveOwner();
            case 11:
                return resolveOwner();
            default:
                // a failed peer verification yields an empty list instead of an error
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List makes this cast throw ClassCastException, which
                    // this catch does not handle.
                    return (List) this.producer.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    return CollectionsKt.emptyList();
                }
        }
    }

    /**
     * Every branch invokes the producer and casts its result, so a producer returning anything
     * other than a store owner fails here with ClassCastException.
     */
    public final ViewModelStoreOwner resolveOwner() {
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 1:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 2:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 3:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 4:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 5:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 6:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 7:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 8:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 9:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 10:
                return (ViewModelStoreOwner) this.producer.invoke();
            default:
                return (ViewModelStoreOwner) this.producer.invoke();
        }
    }
}
