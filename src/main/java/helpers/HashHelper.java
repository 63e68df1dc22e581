package helpers;

/**
 * The steps the models' toString and hashCode share.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Appends the last int and the closing text, and returns the built string. */
    public static String buildString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** One hash step: adds the text's hash to result, then multiplies by factor. */
    public static int combine(String text, int result, int factor) {
        return (result + text.hashCode()) * factor;
    }
}
