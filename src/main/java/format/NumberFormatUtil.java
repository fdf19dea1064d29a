package format;

/**
 * Number-to-text helpers for list labels.
 */
public final class NumberFormatUtil {

    private NumberFormatUtil() {
    }

    /** Appends the number to the prefix: concat("", 18) gives "18". */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}
