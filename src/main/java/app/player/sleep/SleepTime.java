package app.player.sleep;

/**
 * One choice of the sleep-timer dialog: the minutes until playback stops.
 */
public final class SleepTime {
    public final int minutes;

    public SleepTime(int minutes) {
        this.minutes = minutes;
    }
}
