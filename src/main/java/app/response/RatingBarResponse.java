/*
 * Wraps one RatingDetails object under RATINGBARDET, alongside the shared status fields.
 */
package app.response;

public class RatingBarResponse extends BaseResponse {
    public RatingDetails RATINGBARDET;
}
