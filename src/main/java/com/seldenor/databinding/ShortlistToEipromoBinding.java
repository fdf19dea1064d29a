/*
 * Gives typed access to the views of the shortlist_to_eipromo layout, whose root is a CardView
 * holding a Button, two TextViews and a CircleImageView from the hdodenhof library. bind checks
 * the four children in a fixed order and reports the first one missing. Both inflate overloads end
 * in bind, and the private constructor is reached only from there.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ShortlistToEipromoBinding {
    @NonNull
    public final Button icnAction;
    @NonNull
    public final TextView icnCentercontent;
    @NonNull
    public final CircleImageView icnMem;
    @NonNull
    public final TextView icnTopcontent;
    /**
     * The layout root; bind casts the received view to CardView, so a root of another type fails
     * with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    private ShortlistToEipromoBinding(@NonNull CardView rootView, @NonNull Button icnAction, @NonNull TextView icnCentercontent, @NonNull CircleImageView icnMem, @NonNull TextView icnTopcontent) {
        this.rootView = rootView;
        this.icnAction = icnAction;
        this.icnCentercontent = icnCentercontent;
        this.icnMem = icnMem;
        this.icnTopcontent = icnTopcontent;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShortlistToEipromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistToEipromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the root for bind; the parent is passed only so
        // layout params are generated, and attaching by hand below needs it to be non-null.
        View root = inflater.inflate(R.layout.shortlist_to_eipromo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistToEipromoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a fall-through leaves it naming the first missing
        // child; e.g. with icn_mem absent, the button and centre text are found and the message
        // names R.id.icn_mem.
        int id = R.id.icn_action;
        Button icnAction = (Button) ViewBindings.findChildViewById(rootView, id);
        if (icnAction != null) {
            id = R.id.icn_centercontent;
            TextView icnCentercontent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (icnCentercontent != null) {
                id = R.id.icn_mem;
                // The layout must declare this view as de.hdodenhof.circleimageview.CircleImageView or a subclass for the
                // cast to succeed.
                CircleImageView icnMem = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                if (icnMem != null) {
                    id = R.id.icn_topcontent;
                    TextView icnTopcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (icnTopcontent != null) {
                        // Reached only after all four lookups returned non-null views.
                        return new ShortlistToEipromoBinding((CardView) rootView,
                                icnAction,
                                icnCentercontent,
                                icnMem,
                                icnTopcontent);
                    }
                }
            }
        }
        // Converts the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
