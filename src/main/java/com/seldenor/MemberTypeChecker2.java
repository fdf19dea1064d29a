/*
 * True when the AppState member type exactly equals memberType.
 */
package com.seldenor;

public final class MemberTypeChecker2 {

    public static boolean isMemberType(String memberType) {
        return AppState.getInstance().getMemberType().equals(memberType);
    }
}
