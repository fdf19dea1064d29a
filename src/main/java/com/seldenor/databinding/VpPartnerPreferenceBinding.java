/*
 * A view binding for the vp_partner_preference layout, whose root is a RelativeLayout, holding a
 * title, a match text, two circular images and a details container. inflate inflates without
 * attaching, adds the view to the parent if asked, then calls bind. bind looks up each child by id
 * and returns an instance only when all are found. Otherwise it throws a NullPointerException
 * naming the missing id. vpPartprefLayout is the root view itself, not a separate child.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VpPartnerPreferenceBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView partPrefMatchTxt;
    @NonNull
    public final RelativeLayout partnerDetails;
    @NonNull
    public final CircleImageView prefPartImg;
    @NonNull
    public final CircleImageView prefProfImg;
    /**
     * This is the same object as rootView, because bind assigns the cast root to it.
     */
    @NonNull
    public final RelativeLayout vpPartprefLayout;
    @NonNull
    public final TextView vpSubdetTitle;

    private VpPartnerPreferenceBinding(
        @NonNull RelativeLayout rootView
        ,@NonNull TextView partPrefMatchTxt
        ,@NonNull RelativeLayout partnerDetails
        ,@NonNull CircleImageView prefPartImg
        ,@NonNull CircleImageView prefProfImg
        ,@NonNull RelativeLayout vpPartprefLayout
        ,@NonNull TextView vpSubdetTitle
) {
        this.rootView = rootView;
        this.partPrefMatchTxt = partPrefMatchTxt;
        this.partnerDetails = partnerDetails;
        this.prefPartImg = prefPartImg;
        this.prefProfImg = prefProfImg;
        this.vpPartprefLayout = vpPartprefLayout;
        this.vpSubdetTitle = vpSubdetTitle;
    }

    @NonNull
    public static VpPartnerPreferenceBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, for the error message
        int id;
        // A failed lookup leaves this labeled block and reaches the throw below, where id still
        // holds the id whose lookup returned null.
        missingId: {
            id = R.id.part_pref_match_txt;
            TextView partPrefMatchTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partPrefMatchTxt != null) {
                id = R.id.partner_details;
                RelativeLayout partnerDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (partnerDetails != null) {
                    id = R.id.pref_part_img;
                    CircleImageView prefPartImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (prefPartImg != null) {
                        id = R.id.pref_prof_img;
                        CircleImageView prefProfImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (prefProfImg != null) {
                            // The root is taken directly without a lookup, so id is not changed
                            // here. A layout with a different root type throws ClassCastException.
                            RelativeLayout vpPartprefLayout = (RelativeLayout) rootView;
                            id = R.id.vp_subdet_title;
                            TextView vpSubdetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (vpSubdetTitle != null) {
                                return new VpPartnerPreferenceBinding((RelativeLayout) rootView, partPrefMatchTxt, partnerDetails
                                        , prefPartImg, prefProfImg, vpPartprefLayout, vpSubdetTitle);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VpPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup layoutParent, boolean attachToLayoutParent) {
        // The inflater is never asked to attach, and addView does that instead. A true flag with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.vp_partner_preference, layoutParent, false);
        if (attachToLayoutParent) {
            layoutParent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        // getRoot and getRootLayout return the same RelativeLayout.
        return getRootLayout();
    }

    /**
     * @return The Root RelativeLayout
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
