/*
 * True when the AppState member type equals memberType, ignoring letter case.
 */
package com.seldenor;

public final class MemberTypeIgnoreCaseChecker {

    public static boolean isMemberTypeIgnoreCase(String memberType) {
        return AppState.getInstance().getMemberType().equalsIgnoreCase(memberType);
    }
}
