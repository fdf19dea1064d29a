package text;

/**
 * Puts a value between an opening and a closing text, e.g. "<b>" + value + "</b>".
 */
public final class TextJoiner {

    private TextJoiner() { }

    public static String join(String open, Object value, String close) {
        return open + value + close;
    }
}
