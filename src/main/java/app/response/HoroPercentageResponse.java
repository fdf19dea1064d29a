/*
 * Returns one integer percentage alongside the status fields inherited from BaseResponse.
 */
package app.response;

public class HoroPercentageResponse extends BaseResponse {
    public int HOROPERCENTAGE;
}
