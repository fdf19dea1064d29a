/*
 * Stand-in for in.juspay.godel.browser.JuspayWebViewClient (the Juspay payment-browser SDK, "Godel"), which no
 * registry here serves: the WebViewClient that the app extends for the payment browser; it adds nothing to the
 * platform's WebViewClient.
 */
package in.juspay.godel.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.juspay.godel.ui.JuspayBrowserFragment;

public class JuspayWebViewClient extends WebViewClient {

    public JuspayWebViewClient(WebView webView, JuspayBrowserFragment browserFragment) {
    }
}
