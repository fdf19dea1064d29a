package com.seldenor;

/**
 * Builds preference keys and short texts: build() appends the logged-in member's id to the given prefix, so that
 * each member on the device has its own entry ("takesurvey_" + id, "survey_popup_Count_" + id, ...); the other
 * methods join two strings.
 */
public final class KeyBuilder {

    private KeyBuilder() { }

    /** prefix followed by the member's id, e.g. "takesurvey_M123". */
    public static String build(StringBuilder prefix) {
        prefix.append(AppState.getInstance().getMemberMatriID());
        return prefix.toString();
    }

    /** prefix followed by value, e.g. "^QUESTIONS=" and the selected ids. */
    public static String build(String prefix, Object value) {
        return prefix + value;
    }

    /** value followed by suffix (the id lists add their "~" separator with it). */
    public static String append(String value, String suffix) {
        return value + suffix;
    }

    /** prefix followed by value (a leading "0" before a one-digit day or month). */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
