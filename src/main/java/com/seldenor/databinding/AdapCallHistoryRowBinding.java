/*
 * Typed view holder for the adap_call_history_row layout: six required children plus the
 * RelativeLayout root. Both inflate overloads delegate to bind, which resolves the children in a
 * fixed order. If one is absent it throws, naming the first missing child, so a returned binding
 * always has every field set.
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

public final class AdapCallHistoryRowBinding {
    /**
     * Root of the row; bind casts the passed view to RelativeLayout, so any other root type throws
     * ClassCastException.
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
    public final ImageView moreListImg;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final CircleImageView userImage;

    private AdapCallHistoryRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionHeadingTxt, @NonNull TextView actionTxt,
            @NonNull TextView dateTxt, @NonNull ImageView moreListImg,
            @NonNull TextView nameTxt, @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.actionHeadingTxt = actionHeadingTxt;
        this.actionTxt = actionTxt;
        this.dateTxt = dateTxt;
        this.moreListImg = moreListImg;
        this.nameTxt = nameTxt;
        this.userImage = userImage;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * The same instance as getRootLayout, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static AdapCallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing root with false lets root shape the layout parameters without attaching.
        // Attachment happens on the next line, which needs root to be non-null.
        final View view = inflater.inflate(R.layout.adap_call_history_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return AdapCallHistoryRowBinding.bind(view);
    }

    @NonNull
    public static AdapCallHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent supplies layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapCallHistoryRowBinding bind(@NonNull View rootView) {
        // Records the id being looked for before each lookup. On the first null the nested ifs are
        // left with i still at that id; for example, a missing name_txt leaves i at R.id.name_txt.
        int i = R.id.action_heading_txt;
        TextView actionHeadingTxt = ViewBindings.findChildViewById(rootView, R.id.action_heading_txt);
        if (actionHeadingTxt != null) {
            i = R.id.action_txt;
            TextView actionTxt = ViewBindings.findChildViewById(rootView, R.id.action_txt);
            if (actionTxt != null) {
                i = R.id.date_txt;
                TextView dateTxt = ViewBindings.findChildViewById(rootView, R.id.date_txt);
                if (dateTxt != null) {
                    i = R.id.more_list_img;
                    ImageView moreListImg = ViewBindings.findChildViewById(rootView, R.id.more_list_img);
                    if (moreListImg != null) {
                        i = R.id.name_txt;
                        TextView nameTxt = ViewBindings.findChildViewById(rootView, R.id.name_txt);
                        if (nameTxt != null) {
                            i = R.id.user_image;
                            CircleImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
                            if (userImage != null) {
                                // Reachable only when all six children are non-null.
                                return new AdapCallHistoryRowBinding((RelativeLayout) rootView, actionHeadingTxt, actionTxt, dateTxt, moreListImg, nameTxt, userImage);
                            }
                        }
                    }
                }
            }
        }
        // The id left in i becomes a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
