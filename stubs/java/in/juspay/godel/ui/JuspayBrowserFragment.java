/*
 * Stand-in for in.juspay.godel.ui.JuspayBrowserFragment (the Juspay payment-browser SDK, "Godel"), which no registry
 * here serves. A payment stand-in: it shows an empty JuspayWebView, reports it ready to the webview callback, and
 * loads no payment page and sends nothing; the back handler reports the transaction as cancelled, so no payment is
 * ever made through it.
 */
package in.juspay.godel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class JuspayBrowserFragment extends Fragment {

    public interface JuspayWebviewCallback {
        void webviewReady();
    }

    public interface JuspayBackButtonCallback {
        void transactionCancelled(JSONObject jsonObject);
    }

    private JuspayWebView webView;
    private JuspayWebviewCallback webviewCallback;
    private JuspayBackButtonCallback backButtonCallback;

    public JuspayBrowserFragment() {
    }

    /** Prepares the SDK's browser ahead of use; the stand-in has nothing to prepare. */
    public static void openJuspayConnection(Context context) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        webView = new JuspayWebView(inflater.getContext());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (webviewCallback != null) {
            webviewCallback.webviewReady();
        }
    }

    public JuspayWebView getWebView() {
        return webView;
    }

    public void setupJuspayWebviewCallbackInterface(JuspayWebviewCallback callback) {
        webviewCallback = callback;
    }

    public void setupJuspayBackButtonCallbackInterface(JuspayBackButtonCallback callback) {
        backButtonCallback = callback;
    }

    /** Back pressed in the payment browser: the transaction ends as cancelled (unpaid). */
    public void juspayBackPressedHandler(boolean askConfirmation) {
        if (backButtonCallback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", "cancelled");
        } catch (JSONException ignored) {
            // a constant key and value cannot fail
        }
        backButtonCallback.transactionCancelled(result);
    }
}
