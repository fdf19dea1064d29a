package com.seldenor;

/** Whether the logged-in member is of the given type ("F" free, "P" paid); case-sensitive. */
public final class MemberTypeMatcher {

    private MemberTypeMatcher() {
    }

    public static boolean matchesMemberType(String memberType) {
        return AppState.getInstance().getMemberType().equals(memberType);
    }
}
