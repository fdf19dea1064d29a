package text;

/**
 * Appends a number and a suffix to a StringBuilder and returns the text (the package id sent as a request value).
 */
public final class NumberAppender {

    private NumberAppender() { }

    public static String concat(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, int number, String suffix) {
        return concat(builder, number, suffix);
    }
}
