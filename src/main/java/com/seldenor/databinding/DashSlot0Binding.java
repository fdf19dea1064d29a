/*
 * Declares typed fields for the views of the dash_slot0 layout and static methods that inflate or
 * bind it through ViewDataBinding. DashSlot0BindingImpl supplies the views when it calls the
 * constructor, and they stay fixed because the fields are final. Every inflate overload ends in
 * inflateInternal with R.layout.dash_slot0. Both bind overloads pass that same id to
 * ViewDataBinding.bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashSlot0Binding extends ViewDataBinding {
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivMoreMatches;
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView ivProfile1;
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView ivProfile2;
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView ivProfile4;
    @NonNull public final android.widget.LinearLayout llTimer;
    @NonNull public final android.widget.TextView tvDot1;
    @NonNull public final android.widget.TextView tvDot2;
    @NonNull public final android.widget.TextView tvHr;
    @NonNull public final android.widget.TextView tvHrLbl;
    @NonNull public final android.widget.TextView tvMinute;
    @NonNull public final android.widget.TextView tvMinuteLbl;
    @NonNull public final android.widget.TextView tvName1;
    @NonNull public final android.widget.TextView tvName2;
    @NonNull public final android.widget.TextView tvName4;
    @NonNull public final android.widget.TextView tvSec;
    @NonNull public final android.widget.TextView tvSecLbl;
    @NonNull public final android.widget.TextView tvTimeout;

    /**
     * Parameters are in the same alphabetical order as the fields; the Impl constructor must pass
     * views in exactly this order.
     */
    public DashSlot0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivMoreMatches, de.hdodenhof.circleimageview.CircleImageView ivProfile1
        , de.hdodenhof.circleimageview.CircleImageView ivProfile2, de.hdodenhof.circleimageview.CircleImageView ivProfile4
        , android.widget.LinearLayout llTimer, android.widget.TextView tvDot1
        , android.widget.TextView tvDot2, android.widget.TextView tvHr
        , android.widget.TextView tvHrLbl, android.widget.TextView tvMinute
        , android.widget.TextView tvMinuteLbl, android.widget.TextView tvName1
        , android.widget.TextView tvName2, android.widget.TextView tvName4
        , android.widget.TextView tvSec, android.widget.TextView tvSecLbl
        , android.widget.TextView tvTimeout
    ) {
        // The superclass is initialized before any field is assigned; it takes the root view and
        // the number of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreMatches = ivMoreMatches;
        this.ivProfile1 = ivProfile1;
        this.ivProfile2 = ivProfile2;
        this.ivProfile4 = ivProfile4;
        this.llTimer = llTimer;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvHr = tvHr;
        this.tvHrLbl = tvHrLbl;
        this.tvMinute = tvMinute;
        this.tvMinuteLbl = tvMinuteLbl;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName4 = tvName4;
        this.tvSec = tvSec;
        this.tvSecLbl = tvSecLbl;
        this.tvTimeout = tvTimeout;
    }

    @NonNull
    public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component; attachToRoot decides whether the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater) {
        // Picks the (LayoutInflater, Object) overload with a null component, so there is no parent
        // and nothing is attached.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this always inflates dash_slot0 whatever the caller's
        // context.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot0, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with parent null and attach false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot0, null, false, component);
    }

    public static DashSlot0Binding bind(@NonNull View view) {
        // Binds an existing dash_slot0 view tree with no component.
        return bind(view, null);
    }
    @Deprecated
    public static DashSlot0Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library hands back a binding built for R.layout.dash_slot0, such as
        // DashSlot0BindingImpl.
        return (DashSlot0Binding)bind(component, view, R.layout.dash_slot0);
    }
}
