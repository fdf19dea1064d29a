package textutil;

/** Appends the two texts to the builder and returns the whole text: ("  (", "M123", ")") gives "  (M123)". */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
