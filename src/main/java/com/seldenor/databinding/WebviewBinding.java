/*
 * Wraps the web view screen layout: a LinearLayout root holding an included toolbar, bound through
 * MyToolbarBinding, and a WebView. bind looks the two views up in order, stops at the first one
 * that is absent, and reports its resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WebviewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final WebView webView1;

    private WebviewBinding(@NonNull LinearLayout rootView, @NonNull MyToolbarBinding toolbar,
            @NonNull WebView webView1) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView1 = webView1;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's own root; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(com.seldenor.R.layout.webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Found as a plain View because it is the root of an included layout; it is then
            // wrapped in its own binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is made before webView1 is checked, so it runs even when the web
            // view turns out to be absent.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = com.seldenor.R.id.webView1;
            WebView webView1 = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; a root of another type throws
            // ClassCastException.
            return new WebviewBinding((LinearLayout) rootView, binding_toolbar, webView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
