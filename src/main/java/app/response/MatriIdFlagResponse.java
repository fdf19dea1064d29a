package app.response;

/**
 * Reply of the member-id check.
 */
public class MatriIdFlagResponse extends BaseResponse {
}
