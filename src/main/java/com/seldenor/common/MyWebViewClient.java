package com.seldenor.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of the app's web pages: keeps links inside the web view and shows the
 * shared loading dialog while a page loads. The dialog is static so a screen (or DoorStepFrag)
 * can dismiss or replace it.
 */
public class MyWebViewClient extends WebViewClient {

    public static ProgressDialog dialog;

    private final Activity activity;

    private final ProgressDialog ownDialog;

    public MyWebViewClient(Activity context, WebView webView, Activity activity) {
        this.activity = activity;
        ownDialog = new ProgressDialog(context);
        ownDialog.setCancelable(true);
        dialog = ownDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (dialog != null && !dialog.isShowing()) {
            dialog = ownDialog;
        }
        if (dialog != null && !dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
