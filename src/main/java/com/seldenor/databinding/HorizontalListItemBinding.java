/*
 * Holds typed views for the horizontal_list_item layout: a member's picture, name, height and
 * location texts, accept and decline icons, an action text, a pending CardView and a suggestions
 * layout. It also holds a nested binding for the included BasicView section. bind walks eleven
 * child ids in a fixed nested order, builds the nested binding as soon as its root view is found,
 * and throws on the first missing id. The root LinearLayout is stored twice, as rootView and as
 * vpParent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HorizontalListItemBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding over the BasicView child rather than a view; that section's views are reached
     * through this object.
     */
    @NonNull
    public final SearchBasicViewBinding BasicView;

    @NonNull
    public final TextView acceptInterestTitle;

    @NonNull
    public final ImageView accepticon;

    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final ImageView declineicon;

    @NonNull
    public final CardView eiPending;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final TextView memberheight;

    @NonNull
    public final TextView memberlocation;

    @NonNull
    public final ImageView profilePic;

    @NonNull
    public final LinearLayout suggestiveMatches;

    /**
     * Not looked up by id: bind fills it with the root view, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final LinearLayout vpParent;

    private HorizontalListItemBinding(@NonNull LinearLayout rootView, @NonNull SearchBasicViewBinding BasicView, @NonNull TextView acceptInterestTitle, @NonNull ImageView accepticon, @NonNull TextView actionBtn, @NonNull ImageView declineicon, @NonNull CardView eiPending, @NonNull TextView memberName, @NonNull TextView memberheight, @NonNull TextView memberlocation, @NonNull ImageView profilePic, @NonNull LinearLayout suggestiveMatches, @NonNull LinearLayout vpParent) {
        this.rootView = rootView;
        this.BasicView = BasicView;
        this.acceptInterestTitle = acceptInterestTitle;
        this.accepticon = accepticon;
        this.actionBtn = actionBtn;
        this.declineicon = declineicon;
        this.eiPending = eiPending;
        this.memberName = memberName;
        this.memberheight = memberheight;
        this.memberlocation = memberlocation;
        this.profilePic = profilePic;
        this.suggestiveMatches = suggestiveMatches;
        this.vpParent = vpParent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HorizontalListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being checked so a failure message names it. For example, if memberheight
        // is absent, the seven earlier checks pass and the message ends with the resource name of
        // R.id.memberheight.
        int id;
        id = R.id.BasicView;
        // Found as a plain View because it is the root of another layout, which
        // SearchBasicViewBinding.bind then wraps.
        View BasicView = ViewBindings.findChildViewById(rootView, R.id.BasicView);
        if (BasicView != null) {
            // Built before the remaining ids are checked, so any failure of this nested bind
            // surfaces ahead of the later checks in this method.
            SearchBasicViewBinding basicViewBinding = SearchBasicViewBinding.bind(BasicView);
            id = R.id.accept_interest_title;
            TextView acceptInterestTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.accept_interest_title);
            if (acceptInterestTitle != null) {
                id = R.id.accepticon;
                ImageView accepticon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.accepticon);
                if (accepticon != null) {
                    id = R.id.actionBtn;
                    TextView actionBtn = (TextView)ViewBindings.findChildViewById(rootView, R.id.actionBtn);
                    if (actionBtn != null) {
                        id = R.id.declineicon;
                        ImageView declineicon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.declineicon);
                        if (declineicon != null) {
                            id = R.id.ei_pending;
                            CardView eiPending = (CardView)ViewBindings.findChildViewById(rootView, R.id.ei_pending);
                            if (eiPending != null) {
                                id = R.id.memberName;
                                TextView memberName = (TextView)ViewBindings.findChildViewById(rootView, R.id.memberName);
                                if (memberName != null) {
                                    id = R.id.memberheight;
                                    TextView memberheight = (TextView)ViewBindings.findChildViewById(rootView, R.id.memberheight);
                                    if (memberheight != null) {
                                        id = R.id.memberlocation;
                                        TextView memberlocation = (TextView)ViewBindings.findChildViewById(rootView, R.id.memberlocation);
                                        if (memberlocation != null) {
                                            id = R.id.profilePic;
                                            ImageView profilePic = (ImageView)ViewBindings.findChildViewById(rootView, R.id.profilePic);
                                            if (profilePic != null) {
                                                id = R.id.suggestiveMatches;
                                                LinearLayout suggestiveMatches = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.suggestiveMatches);
                                                if (suggestiveMatches != null) {
                                                    // The root is passed twice, as rootView and as
                                                    // vpParent; both casts require a LinearLayout root.
                                                    return new HorizontalListItemBinding((LinearLayout)rootView, basicViewBinding, acceptInterestTitle, accepticon, actionBtn, declineicon, eiPending, memberName, memberheight, memberlocation, profilePic, suggestiveMatches, (LinearLayout)rootView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message uses the full resource name of the id
        // last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only supplies layout params. When attachToParent is true the
        // view is added here, and parent must be non-null.
        View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
