package text;

/**
 * Starts a StringBuilder with a text and its separator, for the lists that go on appending to it.
 */
public final class AddressJoiner {

    private AddressJoiner() { }

    public static StringBuilder join(String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }
}
