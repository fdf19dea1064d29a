package com.seldenor;

/**
 * Checks on the logged-in member.
 */
public final class MemberUtil {

    private MemberUtil() {
    }

    /**
     * Whether the member's type (for example "F" free, "P" paid) is memberType, ignoring case.
     */
    public static boolean isMemberTypeIgnoreCase(String memberType) {
        return AppState.getInstance().getMemberType().equalsIgnoreCase(memberType);
    }
}
