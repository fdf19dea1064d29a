package api;

import net.RequestUrlHelper;

/**
 * Request-path helper: appends the logged-in member's id followed by the given separator, as the
 * API path "MATRIID~APPVERSIONCODE" starts (same as RequestUrlHelper.appendMemberId).
 */
public final class RequestParams {

    private RequestParams() {
    }

    public static void appendMemberId(StringBuilder builder, String separator) {
        RequestUrlHelper.appendMemberId(builder, separator);
    }
}
