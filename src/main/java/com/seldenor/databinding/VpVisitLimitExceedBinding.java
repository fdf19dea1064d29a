/*
 * Wraps the inflated visit-limit layout: a RelativeLayout root holding two text views, which bind
 * looks up by id and stores in final fields. Both inflate variants end in bind, so the lookup and
 * the missing-view check happen in one place.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VpVisitLimitExceedBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView knowMoreClose;

    @NonNull
    public final TextView knowMoreContent;

    private VpVisitLimitExceedBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowMoreClose,
            @NonNull TextView knowMoreContent) {
        this.rootView = rootView;
        this.knowMoreClose = knowMoreClose;
        this.knowMoreContent = knowMoreContent;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static VpVisitLimitExceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpVisitLimitExceedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own top view rather than the parent.
        // Attaching is then done by hand, so a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.vp_visit_limit_exceed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpVisitLimitExceedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the last id looked up, so after a break it names the view that was
        // absent.
        missingId: {
            id = R.id.know_more_close;
            TextView knowMoreClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowMoreClose == null) {
                break missingId;
            }

            id = R.id.know_more_content;
            TextView knowMoreContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowMoreContent == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type fails with
            // ClassCastException.
            return new VpVisitLimitExceedBinding((RelativeLayout) rootView, knowMoreClose,
                    knowMoreContent);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
