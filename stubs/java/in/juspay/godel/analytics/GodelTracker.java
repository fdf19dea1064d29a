/*
 * Stand-in for in.juspay.godel.analytics.GodelTracker (the Juspay payment-browser SDK, "Godel"), which no registry
 * here serves. Tracks and sends nothing.
 */
package in.juspay.godel.analytics;

public class GodelTracker {

    private static final GodelTracker INSTANCE = new GodelTracker();

    private GodelTracker() {
    }

    public static GodelTracker getInstance() {
        return INSTANCE;
    }

    public void trackPaymentStatus(String transactionId, String status) {
    }
}
