package entry;

/**
 * Keeps the call shape of the app's hidden-string lookups: the text is handed back as it is.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
