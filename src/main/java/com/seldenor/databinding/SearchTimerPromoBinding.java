/*
 * Binds the search_timer_promo layout: a LinearLayout root holding two promo texts, an upgrade
 * button and hour, minute and second texts. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws with the name of the first id that was absent. linTimerPromo and the private
 * root refer to the same view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTimerPromoBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linTimerPromo;

    @NonNull
    public final TextView promoContent1;

    @NonNull
    public final TextView promoContent2;

    @NonNull
    public final Button stpUpgrade;

    @NonNull
    public final TextView stphour;

    @NonNull
    public final TextView stpminute;

    @NonNull
    public final TextView stpsecond;

    private SearchTimerPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTimerPromo,
            @NonNull TextView promoContent1, @NonNull TextView promoContent2, @NonNull Button stpUpgrade,
            @NonNull TextView stphour, @NonNull TextView stpminute, @NonNull TextView stpsecond) {
        this.rootView = rootView;
        this.linTimerPromo = linTimerPromo;
        this.promoContent1 = promoContent1;
        this.promoContent2 = promoContent2;
        this.stpUpgrade = stpUpgrade;
        this.stphour = stphour;
        this.stpminute = stpminute;
        this.stpsecond = stpsecond;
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
    public static SearchTimerPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTimerPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false, so the inflater itself never attaches; attaching is done
        // here only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.search_timer_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTimerPromoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The root is taken by cast rather than by lookup because findChildViewById only
            // searches below the given view; a root that is not a LinearLayout throws
            // ClassCastException here, before any child is checked.
            LinearLayout linTimerPromo = (LinearLayout) rootView;

            // The order of these steps decides which id is reported when several children are
            // missing, since the first failed check ends the block.
            id = R.id.promo_content1;
            TextView promoContent1 = ViewBindings.findChildViewById(rootView, id);
            if (promoContent1 == null) {
                break missingId;
            }

            id = R.id.promo_content2;
            TextView promoContent2 = ViewBindings.findChildViewById(rootView, id);
            if (promoContent2 == null) {
                break missingId;
            }

            id = R.id.stp_upgrade;
            Button stpUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (stpUpgrade == null) {
                break missingId;
            }

            id = R.id.stphour;
            TextView stphour = ViewBindings.findChildViewById(rootView, id);
            if (stphour == null) {
                break missingId;
            }

            id = R.id.stpminute;
            TextView stpminute = ViewBindings.findChildViewById(rootView, id);
            if (stpminute == null) {
                break missingId;
            }

            id = R.id.stpsecond;
            TextView stpsecond = ViewBindings.findChildViewById(rootView, id);
            if (stpsecond == null) {
                break missingId;
            }

            return new SearchTimerPromoBinding((LinearLayout) rootView, linTimerPromo, promoContent1,
                promoContent2, stpUpgrade, stphour, stpminute, stpsecond);
        }
        // Example: if stpminute is absent, id still holds R.id.stpminute at the break,
        // getResourceName returns its full name in package:id/stpminute form, and the message ends
        // with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
