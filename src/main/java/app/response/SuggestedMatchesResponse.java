package app.response;

/**
 * Reply of the suggested matches call.
 */
public class SuggestedMatchesResponse extends BaseResponse {
}
