/*
 * Wraps one error description in error.description; it carries none of the BaseResponse status
 * codes.
 */
package app.response;

public class ErrorResponse {
    public ErrorDetail error;

    public static class ErrorDetail {
        public String description;
    }
}
