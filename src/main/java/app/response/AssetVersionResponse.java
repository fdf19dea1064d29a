/*
 * Declares no fields beyond those inherited from BaseResponse.
 */
package app.response;

public class AssetVersionResponse extends BaseResponse {
}
