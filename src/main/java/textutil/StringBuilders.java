package textutil;

/** Starts a StringBuilder with the given text. */
public final class StringBuilders {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
