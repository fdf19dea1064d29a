/*
 * The abstract data-binding base for the vp_mav_layout layout, exposing its RecyclerView,
 * container LinearLayout and CardView. The non-deprecated factories fetch the default
 * DataBindingComponent and hand it to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.vp_mav_layout and cast the result to
 * this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpMavLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mavRecycler;
    @NonNull
    public final LinearLayout memberalsoviewedContainer;
    @NonNull
    public final CardView vpMavCardview;

    public VpMavLayoutBinding(
        Object _bindingComponent
        ,View root
        ,int localFieldCount
        ,RecyclerView mavRecycler
        ,LinearLayout memberalsoviewedContainer
        ,CardView vpMavCardview
) {
        // localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, root, localFieldCount);
        this.mavRecycler = mavRecycler;
        this.memberalsoviewedContainer = memberalsoviewedContainer;
        this.vpMavCardview = vpMavCardview;
    }

    /**
     * Delegates with the default component to the deprecated overload.
     */
    public static VpMavLayoutBinding bind(@NonNull View rootView) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(rootView, component);
    }

    @NonNull
    public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and neither passes a parent nor attaches.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @NonNull
    public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup layoutParent,
    boolean attachToLayoutParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, layoutParent, attachToLayoutParent, component);
    }

    @Deprecated
    public static VpMavLayoutBinding bind(@NonNull View root, Object component) {
        // The cast holds only if the binding created for R.layout.vp_mav_layout is a subtype of
        // this class.
        return (VpMavLayoutBinding)bind(component, root, R.layout.vp_mav_layout);
    }

    @Deprecated
    @NonNull
    public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup layoutParent,
    boolean attachToLayoutParent, Object component) {
        // inflateInternal inflates the layout by id, attaches it to the parent when asked, and
        // returns its binding.
        return (VpMavLayoutBinding)inflateInternal(inflater, R.layout.vp_mav_layout, layoutParent
                    , attachToLayoutParent, component);
    }

    @Deprecated
    @NonNull
    public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (VpMavLayoutBinding)inflateInternal(inflater, R.layout.vp_mav_layout, null, false
                , component);
    }
}
