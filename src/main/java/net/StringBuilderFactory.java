package net;

/**
 * Starts a StringBuilder with the given text, for the chains of append calls that build urls, keys and labels.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() { }

    /** A new StringBuilder holding str. */
    public static StringBuilder create(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static StringBuilder newBuilder(String str) {
        return create(str);
    }

    public static StringBuilder build(String str) {
        return create(str);
    }

    public static StringBuilder a(String str) {
        return create(str);
    }
}
