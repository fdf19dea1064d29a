package net;

import com.seldenor.AppState;

/**
 * Builds the member specific parts of request parameters.
 */

public final class RequestUrlHelper {
    public RequestUrlHelper() { }

    /**
     * Concatenates the Current Member ID with a String and appends to Given String Builder
     * @param sBFinalUrl the String Builder Object to which the Matri Id to be Appended
     * @param character the String which has to be Added in Giving String Builder after MemberId
     */
    public static void appendMemberId(StringBuilder sBFinalUrl, String character) {
        // Reads the member id from AppState on every call; no separator goes before it, only the
        // given string after it.
        sBFinalUrl.append(AppState.getInstance().getMemberMatriID());
        sBFinalUrl.append(character);
    }

    // The request builders call appendMemberId under these names too.
    public static void appendMemberNo(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void appendMemberPrefix(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void appendPrefix(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void appendRequestPrefix(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void appendTrack(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void appendWithSeparator(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }

    public static void append(StringBuilder sBFinalUrl, String character) {
        appendMemberId(sBFinalUrl, character);
    }
}
