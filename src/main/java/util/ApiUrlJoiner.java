package util;

/**
 * Appends a value and a closing text to a StringBuilder that already holds the start of a url or label, and
 * returns the whole text.
 */
public final class ApiUrlJoiner {

    private ApiUrlJoiner() { }

    public static String join(StringBuilder start, Object value, String end) {
        start.append(value);
        start.append(end);
        return start.toString();
    }
}
