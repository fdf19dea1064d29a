/*
 * Abstract data-binding base for the delete-profile layout. It declares one final field per view,
 * and its constructor passes the binding component, root and local field count to ViewDataBinding
 * before storing the views. The static inflate and bind overloads chain down to
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with
 * R.layout.activity_delete_profile, then cast the result to this type. Overloads without a
 * component pass null for it, and ActivityDeleteProfileBindingImpl supplies the concrete views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityDeleteProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btUpload;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ConstraintLayout ivAdd;

    @NonNull
    public final ImageView ivAdd1;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivUploadPicture;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView rvUplpadCoupleList;

    @NonNull
    public final AppCompatTextView skip;

    @NonNull
    public final TextView textView12;

    /**
     * A plain ConstraintLayout here, not an included toolbar binding as in the view-binding
     * classes.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final TextView tvSharePictureText;

    @NonNull
    public final TextView tvUploadCouplePictureText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityDeleteProfileBindingImpl passes 0.
     */
    public ActivityDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView btUpload, ImageView imageView4, ConstraintLayout ivAdd, ImageView ivAdd1,
                                           AppCompatImageView ivBack, AppCompatImageView ivUploadPicture, RelativeLayout relativeLayout,
                                           RecyclerView rvUplpadCoupleList, AppCompatTextView skip, TextView textView12,
                                           ConstraintLayout toolbar, AppCompatTextView tvDelete, TextView tvSharePictureText,
                                           TextView tvUploadCouplePictureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUpload = btUpload;
        this.imageView4 = imageView4;
        this.ivAdd = ivAdd;
        this.ivAdd1 = ivAdd1;
        this.ivBack = ivBack;
        this.ivUploadPicture = ivUploadPicture;
        this.relativeLayout = relativeLayout;
        this.rvUplpadCoupleList = rvUplpadCoupleList;
        this.skip = skip;
        this.textView12 = textView12;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvSharePictureText = tvSharePictureText;
        this.tvUploadCouplePictureText = tvUploadCouplePictureText;
    }

    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with a null parent and attach set to
        // false.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // The cast succeeds only if the binding built for this layout is an
        // ActivityDeleteProfileBinding; otherwise it throws ClassCastException.
        return (ActivityDeleteProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_profile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeleteProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_profile, root, attachToRoot, component);
    }

    public static ActivityDeleteProfileBinding bind(@NonNull View view) {
        // Binds an already inflated view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDeleteProfileBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id, then casts the result the same
        // way as the inflate overloads.
        return (ActivityDeleteProfileBinding)bind(component, view, R.layout.activity_delete_profile);
    }
}
