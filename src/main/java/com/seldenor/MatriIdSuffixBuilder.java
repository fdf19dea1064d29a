/*
 * Appends the member's MatriID and then type to viewById, and returns the builder's full text.
 */
package com.seldenor;

public final class MatriIdSuffixBuilder {

    public static String appendMatriId(StringBuilder viewById, String type)
    {
        viewById.append(AppState.getInstance().getMemberMatriID());
        viewById.append(type);

        return viewById.toString();
    }
}
