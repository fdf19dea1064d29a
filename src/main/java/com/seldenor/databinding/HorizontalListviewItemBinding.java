/*
 * Declares the typed view fields for the horizontal_listview_item layout as a data binding class
 * whose concrete instance comes from the data binding library. The static bind and inflate
 * overloads ask the library to bind or inflate that layout and cast the result to this type. The
 * three non-deprecated overloads pass a null binding component and reach the deprecated ones. The
 * constructor stores the nine views after handing the component, root and observable field count
 * to ViewDataBinding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class HorizontalListviewItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvProfile;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout toolbarBg;

    @NonNull
    public final ImageView tvMore;

    @NonNull
    public final TextView viewAll;

    @NonNull
    public final ImageView viewSimilarImg;

    @NonNull
    public final TextView viewSimilarName;

    @NonNull
    public final RelativeLayout viewSimilarSingleLayout;

    @NonNull
    public final TextView viewSimilarTxt;

    /**
     * Views arrive already resolved by the subclass; _localFieldsCount tells ViewDataBinding how
     * many observable fields to track.
     */
    public HorizontalListviewItemBinding(Object _bindingComponent, View _root, int _localFieldsCount, CardView cvProfile, ProgressBar progressBar, FrameLayout toolbarBg, ImageView tvMore, TextView viewAll, ImageView viewSimilarImg, TextView viewSimilarName, RelativeLayout viewSimilarSingleLayout, TextView viewSimilarTxt) {
        super(_bindingComponent, _root, _localFieldsCount);
        this.cvProfile = cvProfile;
        this.progressBar = progressBar;
        this.toolbarBg = toolbarBg;
        this.tvMore = tvMore;
        this.viewAll = viewAll;
        this.viewSimilarImg = viewSimilarImg;
        this.viewSimilarName = viewSimilarName;
        this.viewSimilarSingleLayout = viewSimilarSingleLayout;
        this.viewSimilarTxt = viewSimilarTxt;
    }

    @NonNull
    public static HorizontalListviewItemBinding bind(@NonNull View view) {
        // value unused; null is passed on as the binding component
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Forwards root and attachToRoot unchanged, with null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument deprecated overload, which inflates with no parent and no
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static HorizontalListviewItemBinding bind(@NonNull View view, Object bindingComponent) {
        // The library chooses the binding for the view from the layout id; this cast fails if that
        // binding is not of this type.
        return (HorizontalListviewItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.horizontal_listview_item);
    }

    @Deprecated
    @NonNull
    public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when asked, and returns
        // the binding created for it.
        return (HorizontalListviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_listview_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (HorizontalListviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_listview_item, null, false, bindingComponent);
    }
}
