/*
 * Returns strict-filter parameters packed into one String, STRICTFILTERPARAMS, with a MESSAGE.
 */
package app.response;

public class StrictFilterResponse extends BaseResponse {
    public String STRICTFILTERPARAMS;
    public String MESSAGE;
}
