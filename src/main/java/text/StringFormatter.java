package text;

/**
 * Joins a text, a value and a suffix: format("", 60, " kgs") is "60 kgs"; join(list, id, "~") adds an id and its
 * separator to a "~"-separated list.
 */
public final class StringFormatter {

    private StringFormatter() { }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String text, Object value, String separator) {
        return text + value + separator;
    }
}
