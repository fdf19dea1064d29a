/*
 * Appends four strings to a caller-supplied StringBuilder in argument order; a null argument
 * appends the text "null".
 */
package com.seldenor.home;

public final class StringAppendUtil {

    public static void appendAll(
            StringBuilder sb,
            String s1,
            String s2,
            String s3,
            String s4
    ) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }
}
