package app.response;

/**
 * Reply of the assisted-service details call.
 */
public class AssistedResponse extends BaseResponse {
}
