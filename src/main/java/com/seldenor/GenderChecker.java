/*
 * True when the AppState member gender exactly equals gender.
 */
package com.seldenor;

public final class GenderChecker {

    public static boolean isGender(String gender) {
        return AppState.getInstance().getMemberGender().equals(gender);
    }
}
