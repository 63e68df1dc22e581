/*
 * Holds a backend call's status and the wait in milliseconds before the next request, as an
 * immutable value type. equals, hashCode and toString all use both fields.
 */
package transport.backend;

import ordinals.Ordinals;

import text.StatusNames;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Zero is rejected as a missing status, and the NullPointerException makes the constructor
        // fail before any field is set.
        if (status == 0) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof BackendResponse) {
            BackendResponse response = (BackendResponse) object;
            int status2 = response.status;
            // Statuses are compared through Ordinals.same rather than with ==, and the wait times
            // must match exactly.
            return Ordinals.same(this.status, status2) && this.nextRequestWaitMillis == response.nextRequestWaitMillis;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // The long is folded into an int by XORing its high and low halves. For example, a wait of
        // 5 contributes 5, while 2^32 contributes 1.
        return ((Ordinals.ordinal(this.status) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        // The status is printed through StatusNames.describe, not as its raw int.
        sb.append(StatusNames.describe(this.status));
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
