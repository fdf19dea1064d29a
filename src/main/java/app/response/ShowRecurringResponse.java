/*
 * Returns one int flag, SHOWRECURRING, which reads 0 when never assigned.
 */
package app.response;

public class ShowRecurringResponse extends BaseResponse {
    public int SHOWRECURRING;
}
