/*
 * Holds typed references to the views of the adap_call_history_female_row layout: a row with a
 * down arrow image and a mobile number area alongside name, date, action and image views. It is
 * created either by inflating that layout or by binding a view that is already inflated. Both
 * inflate overloads end in bind, which looks up each of the nine required children by id. If any
 * is missing it fails at once, naming the first missing one. Instances never change after
 * construction, and getRoot and getRootLayout return the same RelativeLayout.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class AdapCallHistoryFemaleRowBinding {
    /**
     * The inflated layout's root. bind casts it to RelativeLayout, so a layout with a different
     * root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionHeadingTxt;

    @NonNull
    public final TextView actionTxt;

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final ImageView downArrowImg;

    /**
     * A RelativeLayout child looked up by id, separate from the root.
     */
    @NonNull
    public final RelativeLayout mobNumberLay;

    @NonNull
    public final TextView mobNumberTxt;

    @NonNull
    public final ImageView moreListImg;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final CircleImageView userImage;

    private AdapCallHistoryFemaleRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionHeadingTxt, @NonNull TextView actionTxt,
            @NonNull TextView dateTxt, @NonNull ImageView downArrowImg,
            @NonNull RelativeLayout mobNumberLay, @NonNull TextView mobNumberTxt,
            @NonNull ImageView moreListImg, @NonNull TextView nameTxt,
            @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.actionHeadingTxt = actionHeadingTxt;
        this.actionTxt = actionTxt;
        this.dateTxt = dateTxt;
        this.downArrowImg = downArrowImg;
        this.mobNumberLay = mobNumberLay;
        this.mobNumberTxt = mobNumberTxt;
        this.moreListImg = moreListImg;
        this.nameTxt = nameTxt;
        this.userImage = userImage;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static AdapCallHistoryFemaleRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false even when asked to attach, so root still supplies
        // layout parameters, and then adds the view itself. Attaching therefore needs a non-null
        // root, or addView throws NullPointerException.
        final View view = inflater.inflate(R.layout.adap_call_history_female_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return AdapCallHistoryFemaleRowBinding.bind(view);
    }

    @NonNull
    public static AdapCallHistoryFemaleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout parameters are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapCallHistoryFemaleRowBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so when a lookup returns null the code
        // falls through with i naming that view. For example, if action_txt is missing,
        // action_heading_txt was found, i was set to R.id.action_txt, and the error names that id.
        int i = R.id.action_heading_txt;
        TextView actionHeadingTxt = ViewBindings.findChildViewById(rootView, R.id.action_heading_txt);
        if (actionHeadingTxt != null) {
            i = R.id.action_txt;
            TextView actionTxt = ViewBindings.findChildViewById(rootView, R.id.action_txt);
            if (actionTxt != null) {
                i = R.id.date_txt;
                TextView dateTxt = ViewBindings.findChildViewById(rootView, R.id.date_txt);
                if (dateTxt != null) {
                    i = R.id.down_arrow_img;
                    ImageView downArrowImg = ViewBindings.findChildViewById(rootView, R.id.down_arrow_img);
                    if (downArrowImg != null) {
                        i = R.id.mob_number_lay;
                        RelativeLayout mobNumberLay = ViewBindings.findChildViewById(rootView, R.id.mob_number_lay);
                        if (mobNumberLay != null) {
                            i = R.id.mob_number_txt;
                            TextView mobNumberTxt = ViewBindings.findChildViewById(rootView, R.id.mob_number_txt);
                            if (mobNumberTxt != null) {
                                i = R.id.more_list_img;
                                ImageView moreListImg = ViewBindings.findChildViewById(rootView, R.id.more_list_img);
                                if (moreListImg != null) {
                                    i = R.id.name_txt;
                                    TextView nameTxt = ViewBindings.findChildViewById(rootView, R.id.name_txt);
                                    if (nameTxt != null) {
                                        i = R.id.user_image;
                                        CircleImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
                                        if (userImage != null) {
                                            // Reached only when all nine children were found, so
                                            // the binding never holds a null field.
                                            return new AdapCallHistoryFemaleRowBinding((RelativeLayout) rootView, actionHeadingTxt, actionTxt, dateTxt, downArrowImg, mobNumberLay, mobNumberTxt, moreListImg, nameTxt, userImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name for the message. An id unknown to the resources
        // would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing, rather than returning, means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
