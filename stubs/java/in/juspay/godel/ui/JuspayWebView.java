/*
 * Stand-in for in.juspay.godel.ui.JuspayWebView (the Juspay payment-browser SDK, "Godel"), which no registry here
 * serves: the WebView that JuspayBrowserFragment shows.
 */
package in.juspay.godel.ui;

import android.content.Context;
import android.webkit.WebView;

public class JuspayWebView extends WebView {

    public JuspayWebView(Context context) {
        super(context);
    }
}
