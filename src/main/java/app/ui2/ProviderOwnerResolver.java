package app.ui2;

import androidx.lifecycle.d1_2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Variants 0 to 11 return the producer's value as the owner. Any higher variant treats that value
 * as a List instead. Both fragments here pass 4 or 5.
 */
public final class ProviderOwnerResolver extends kc.i_2 implements jc.a_2 {

    public final int variant;

    public final jc.a_2 producer;

    public ProviderOwnerResolver(jc.a_2 function0, int n) {
        super(0);
        this.variant = n;
        this.producer = function0;
    }

    @Override
    public final Object a() {
        // All numbered cases are identical. Moving a caller's variant above 11 silently switches
        // it to the list path.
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
                    return (List) this.producer.a();
                } catch (SSLPeerUnverifiedException unused) {
                    return zb.n_2.a;
                }
        }
    }

    /**
     * A producer that returns anything other than a d1_2 fails here with ClassCastException.
     */
    public final d1_2 resolveOwner() {
        switch (this.variant) {
            case 0:
                return (d1_2) this.producer.a();
            case 1:
                return (d1_2) this.producer.a();
            case 2:
                return (d1_2) this.producer.a();
            case 3:
                return (d1_2) this.producer.a();
            case 4:
                return (d1_2) this.producer.a();
            case 5:
                return (d1_2) this.producer.a();
            case 6:
                return (d1_2) this.producer.a();
            case 7:
                return (d1_2) this.producer.a();
            case 8:
                return (d1_2) this.producer.a();
            case 9:
                return (d1_2) this.producer.a();
            case 10:
                return (d1_2) this.producer.a();
            default:
                return (d1_2) this.producer.a();
        }
    }
}
