/*
 * Binds the send_request_confirm layout: a LinearLayout root with a circular profile image, name,
 * id and message texts, yes and no texts, several containers and an included progress bar. bind
 * looks up each child by id in a fixed order, wraps the progress bar view in a ProgressBarBinding,
 * and builds the holder only when every lookup succeeds. The first absent id ends the method with
 * a NullPointerException carrying its resource name. sendRequestConfirm is the root itself.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SendRequestConfirmBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerMsg;

    @NonNull
    public final LinearLayout linearAssistedLay;

    /**
     * Typed as the de.hdodenhof CircleImageView, so the view with this id must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView profileRequest;

    @NonNull
    public final LinearLayout requestLayout;

    /**
     * A nested binding, not a view, built in bind from the child found under request_progressbar.
     */
    @NonNull
    public final ProgressBarBinding requestProgressbar;

    /**
     * Same object as the private rootView; bind obtains it by casting the root.
     */
    @NonNull
    public final LinearLayout sendRequestConfirm;

    @NonNull
    public final TextView sendRequestId;

    @NonNull
    public final TextView sendRequestName;

    @NonNull
    public final TextView sendRequestNo;

    @NonNull
    public final TextView sendRequestTxt;

    @NonNull
    public final TextView sendRequestYes;

    private SendRequestConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerMsg,
            @NonNull LinearLayout linearAssistedLay, @NonNull CircleImageView profileRequest,
            @NonNull LinearLayout requestLayout, @NonNull ProgressBarBinding requestProgressbar,
            @NonNull LinearLayout sendRequestConfirm, @NonNull TextView sendRequestId,
            @NonNull TextView sendRequestName, @NonNull TextView sendRequestNo,
            @NonNull TextView sendRequestTxt, @NonNull TextView sendRequestYes) {
        this.rootView = rootView;
        this.headerMsg = headerMsg;
        this.linearAssistedLay = linearAssistedLay;
        this.profileRequest = profileRequest;
        this.requestLayout = requestLayout;
        this.requestProgressbar = requestProgressbar;
        this.sendRequestConfirm = sendRequestConfirm;
        this.sendRequestId = sendRequestId;
        this.sendRequestName = sendRequestName;
        this.sendRequestNo = sendRequestNo;
        this.sendRequestTxt = sendRequestTxt;
        this.sendRequestYes = sendRequestYes;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SendRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRequestConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.send_request_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRequestConfirmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The order of these lookups matters only on failure: with header_msg and
            // send_request_yes both missing, only header_msg is reported.
            id = R.id.header_msg;
            LinearLayout headerMsg = ViewBindings.findChildViewById(rootView, id);
            if (headerMsg == null) {
                break missingId;
            }

            id = R.id.linear_assisted_lay;
            LinearLayout linearAssistedLay = ViewBindings.findChildViewById(rootView, id);
            if (linearAssistedLay == null) {
                break missingId;
            }

            id = R.id.profile_request;
            CircleImageView profileRequest = ViewBindings.findChildViewById(rootView, id);
            if (profileRequest == null) {
                break missingId;
            }

            id = R.id.request_layout;
            LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
            if (requestLayout == null) {
                break missingId;
            }

            id = R.id.request_progressbar;
            // Received as a plain View because only the nested binding keeps it;
            // ProgressBarBinding.bind is called only after the null check, so it never receives
            // null here.
            View requestProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (requestProgressbar == null) {
                break missingId;
            }
            ProgressBarBinding binding_requestProgressbar = ProgressBarBinding.bind(requestProgressbar);

            // The root cannot be found by id because findChildViewById only looks below the given
            // view, so it is taken by cast; a root that is not a LinearLayout throws
            // ClassCastException here, after five children were already resolved.
            LinearLayout sendRequestConfirm = (LinearLayout) rootView;

            id = R.id.send_request_id;
            TextView sendRequestId = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestId == null) {
                break missingId;
            }

            id = R.id.send_request_name;
            TextView sendRequestName = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestName == null) {
                break missingId;
            }

            id = R.id.send_request_no;
            TextView sendRequestNo = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestNo == null) {
                break missingId;
            }

            id = R.id.send_request_txt;
            TextView sendRequestTxt = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestTxt == null) {
                break missingId;
            }

            id = R.id.send_request_yes;
            TextView sendRequestYes = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestYes == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as sendRequestConfirm;
            // both are the same LinearLayout.
            return new SendRequestConfirmBinding((LinearLayout) rootView, headerMsg,
                    linearAssistedLay, profileRequest, requestLayout, binding_requestProgressbar,
                    sendRequestConfirm, sendRequestId, sendRequestName, sendRequestNo,
                    sendRequestTxt, sendRequestYes);
        }
        // Example: if send_request_no is absent, the break leaves id at R.id.send_request_no, and
        // the message ends with that id's full name in package:id/send_request_no form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
