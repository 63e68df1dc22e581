package app.recording;

/**
 * Constants of the recording notifications and the markers the screens read when their classes
 * load.
 */
public final class Constants {
    /** Id of the recording notification that RecordingObserver posts and RecordingNotificationTimer replaces each second. */
    public static final int code = 12345;
    public static final int INITIAL_VALUE = 0;
    public static final int stable = 0;
    public static final int defaultValue = 0;
    public static final int DEFAULT_STYLE = 0;

    private Constants() {
    }
}
