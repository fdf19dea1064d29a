package com.seldenor

/**
 * A utility for checking the member type
 */
object MemberTypeChecker {

    /**
     * Checks the current member type
     *
     * @param memberType The member type to be checked
     * @return [Boolean] value whether the current member type equals it
     */
    @JvmStatic
    fun isMemberType(memberType: String?): Boolean =
            AppState.getInstance().memberType == memberType
}
