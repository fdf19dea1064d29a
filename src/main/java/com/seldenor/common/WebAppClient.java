package com.seldenor.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.ResultCallback;

/**
 * The web client of the app's web pages (payment pages and the like): http(s) pages stay in the web view, other
 * schemes (tel:, mailto:, upi: ...) go to the app that handles them. Screens extend it anonymously and add their
 * own page handling; the callback is the screen that receives the API results its page events start.
 */
public class WebAppClient extends WebViewClient {

    protected final Activity activity;
    protected final WebView webView;
    protected final ResultCallback callback;

    public WebAppClient(Activity activity, WebView webView, ResultCallback callback) {
        this.activity = activity;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
