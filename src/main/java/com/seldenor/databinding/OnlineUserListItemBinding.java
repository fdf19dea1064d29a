/*
 * Base type for the data-bound online_user_list_item row: two profile images, four text views, two
 * divider views and the RelativeLayout that holds them. Callers use the public fields to fill each
 * row. The layout declares no variables, so this type adds nothing beyond the view references. All
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.online_user_list_item, which return the concrete OnlineUserListItemBindingImpl.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class OnlineUserListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView chOnlineBasicViewTv;

    @NonNull
    public final TextView chOnlineStatusTv;

    @NonNull
    public final CircleImageView chProfileBgCiv;

    @NonNull
    public final CircleImageView chProfileCiv;

    @NonNull
    public final TextView chProfileIdTv;

    @NonNull
    public final TextView chProfileNameTv;

    /**
     * Typed as a plain View, so only generic View operations such as visibility apply to it
     * without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View horizontalDivider;

    /**
     * The row's root container. In the subclass it comes from binding slot 0.
     */
    @NonNull
    public final RelativeLayout onlineUserHolder;


    /**
     * Each view argument comes already resolved from the subclass's binding array.
     * _localFieldCount is the number of observable fields, which the subclass passes as 0.
     */
    public OnlineUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chOnlineBasicViewTv
        , TextView chOnlineStatusTv
        , CircleImageView chProfileBgCiv
        , CircleImageView chProfileCiv
        , TextView chProfileIdTv
        , TextView chProfileNameTv
        , View divider
        , View horizontalDivider
        , RelativeLayout onlineUserHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chOnlineBasicViewTv = chOnlineBasicViewTv;
        this.chOnlineStatusTv = chOnlineStatusTv;
        this.chProfileBgCiv = chProfileBgCiv;
        this.chProfileCiv = chProfileCiv;
        this.chProfileIdTv = chProfileIdTv;
        this.chProfileNameTv = chProfileNameTv;
        this.divider = divider;
        this.horizontalDivider = horizontalDivider;
        this.onlineUserHolder = onlineUserHolder;
    }



    @NonNull
    public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Resolves to the inflate(LayoutInflater, Object) overload with a null component,
        // producing an unattached row.
        return inflate(inflater, null);
    }





    @NonNull
    public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, passing the caller's root and attach choice
        // with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }



    public static OnlineUserListItemBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Forwards to bind(View, Object) with a null component.
        return bind(view, null);
    }



    @Deprecated
    @NonNull
    public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        // inflateInternal inflates the layout and returns the binding type that corresponds to
        // this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.online_user_list_item, root, attachToRoot, component);
    }





    @Deprecated
    @NonNull
    public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {

        // Same as the four-argument overload but without a parent, so the row's layout_ attributes
        // aren't resolved until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.online_user_list_item, null, false, component);
    }


        @Deprecated
        public static OnlineUserListItemBinding bind(@NonNull View view, Object component) {

            // The cast relies on the view being the root of an online_user_list_item tree, so that
            // ViewDataBinding.bind produces this type.
            return (OnlineUserListItemBinding)ViewDataBinding.bind(component, view, R.layout.online_user_list_item);
        }







}
