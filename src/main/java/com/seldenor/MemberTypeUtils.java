package com.seldenor;

/**
 * Checks the logged-in member's type ("F" free, "P" paid) against the given code.
 */
public final class MemberTypeUtils {

    private MemberTypeUtils() {
    }

    /**
     * Case-sensitive comparison with AppState's member type.
     */
    public static boolean isMemberType(String memberType) {
        return AppState.getInstance().getMemberType().equals(memberType);
    }
}
