/*
 * True when the AppState member gender equals gender, ignoring case.
 */
package com.seldenor;

public final class GenderIgnoreCaseChecker {

    public static boolean isGenderIgnoreCase(String gender) {
        return AppState.getInstance().getMemberGender().equalsIgnoreCase(gender);
    }
}
