/*
 * Holds typed views for the imageuploadnotification layout: an ImageButton and two TextViews under
 * a RelativeLayout root. bind finds the three children by id in order and throws for the first one
 * missing. The inflate overloads inflate the layout, optionally attach it, then call bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ImageuploadnotificationBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton imgLowerCommon;
    @NonNull
    public final TextView textLowerCommon;
    @NonNull
    public final TextView uploadStatus;

    private ImageuploadnotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgLowerCommon, @NonNull TextView textLowerCommon, @NonNull TextView uploadStatus) {
        this.rootView = rootView;
        this.imgLowerCommon = imgLowerCommon;
        this.textLowerCommon = textLowerCommon;
        this.uploadStatus = uploadStatus;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageuploadnotificationBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failure names the right view. For example, if upload_status
        // is absent, the first two lookups pass and the message names R.id.upload_status.
        int id;
        id = R.id.img_lower_common;
        ImageButton imgLowerCommon = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.img_lower_common);
        if (imgLowerCommon != null) {
            id = R.id.text_lower_common;
            TextView textLowerCommon = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_lower_common);
            if (textLowerCommon != null) {
                id = R.id.upload_status;
                TextView uploadStatus = (TextView)ViewBindings.findChildViewById(rootView, R.id.upload_status);
                if (uploadStatus != null) {
                    // Reached only when all three views exist; a root that is not a RelativeLayout
                    // throws ClassCastException here.
                    return new ImageuploadnotificationBinding((RelativeLayout)rootView, imgLowerCommon, textLowerCommon, uploadStatus);
                }
            }
        }
        // getResourceName gives the id's full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageuploadnotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageuploadnotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so parent only supplies layout params. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.imageuploadnotification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
