/*
 * Pairs a payload with a long timestamp; both fields are final and set once.
 */
package playlist;

public final class TimestampedValue {
    public final long timestamp;
    public final Payload payload;

    public TimestampedValue(long timestamp, Payload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
