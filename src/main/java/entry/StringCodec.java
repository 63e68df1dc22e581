package entry;

/**
 * Not the app's decoder, on purpose: it keeps the call shape of the app's hidden-string lookups and
 * hands the text back unchanged, so the code's hidden strings are not decoded here (and the checks
 * that compare against them stay closed).
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
