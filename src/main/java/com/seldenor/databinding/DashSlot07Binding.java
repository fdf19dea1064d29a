/*
 * Declares the typed view fields of the dash_slot07 layout and the static entry points that
 * inflate or bind it through ViewDataBinding. DashSlot07BindingImpl passes the views to the
 * constructor. The fields are final, so each reference stays fixed for the life of the binding.
 * The inflate overloads end in inflateInternal with R.layout.dash_slot07, and the bind overloads
 * end in ViewDataBinding.bind with the same layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashSlot07Binding extends ViewDataBinding {
    @NonNull public final android.view.View accetptedView;
    @NonNull public final android.widget.RelativeLayout layout;
    @NonNull public final android.widget.ImageView otherImage;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout paymentPromoContainer;
    @NonNull public final android.widget.TextView promoBtn;
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView promoImage;
    @NonNull public final android.widget.LinearLayout promoLayout;
    @NonNull public final android.widget.TextView promoMsg;
    @NonNull public final android.widget.TextView promoOffer;
    @NonNull public final android.widget.TextView promoOfferBtmTxt;
    @NonNull public final android.widget.TextView promoOfferCta;
    @NonNull public final android.widget.TextView promoOfferHeading;
    @NonNull public final android.widget.TextView promoOfferSubContent;
    @NonNull public final androidx.cardview.widget.CardView promoOverAllLayout;
    @NonNull public final android.widget.TextView promoTitle;
    @NonNull public final android.widget.ImageView renewImage;
    @NonNull public final android.widget.ImageView storyImage;
    @NonNull public final android.widget.RelativeLayout storyLayout;
    @NonNull public final android.widget.ImageView successImage1;
    @NonNull public final android.widget.ImageView successImage2;
    @NonNull public final android.widget.LinearLayout successStoryContainer;
    @NonNull public final android.widget.TextView successpromoBtn;
    @NonNull public final android.widget.TextView successpromoTitle;

    /**
     * _localFieldCount is how many observable fields the superclass tracks; DashSlot07BindingImpl
     * passes 0. The view arguments arrive in alphabetical field order and are stored as given.
     */
    public DashSlot07Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View accetptedView, android.widget.RelativeLayout layout
        , android.widget.ImageView otherImage
        , androidx.constraintlayout.widget.ConstraintLayout paymentPromoContainer
        , android.widget.TextView promoBtn, de.hdodenhof.circleimageview.CircleImageView promoImage
        , android.widget.LinearLayout promoLayout, android.widget.TextView promoMsg
        , android.widget.TextView promoOffer, android.widget.TextView promoOfferBtmTxt
        , android.widget.TextView promoOfferCta, android.widget.TextView promoOfferHeading
        , android.widget.TextView promoOfferSubContent
        , androidx.cardview.widget.CardView promoOverAllLayout
        , android.widget.TextView promoTitle, android.widget.ImageView renewImage
        , android.widget.ImageView storyImage, android.widget.RelativeLayout storyLayout
        , android.widget.ImageView successImage1, android.widget.ImageView successImage2
        , android.widget.LinearLayout successStoryContainer
        , android.widget.TextView successpromoBtn, android.widget.TextView successpromoTitle
    ) {
        // The superclass must be set up first; it takes the component, the root view and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.accetptedView = accetptedView;
        this.layout = layout;
        this.otherImage = otherImage;
        this.paymentPromoContainer = paymentPromoContainer;
        this.promoBtn = promoBtn;
        this.promoImage = promoImage;
        this.promoLayout = promoLayout;
        this.promoMsg = promoMsg;
        this.promoOffer = promoOffer;
        this.promoOfferBtmTxt = promoOfferBtmTxt;
        this.promoOfferCta = promoOfferCta;
        this.promoOfferHeading = promoOfferHeading;
        this.promoOfferSubContent = promoOfferSubContent;
        this.promoOverAllLayout = promoOverAllLayout;
        this.promoTitle = promoTitle;
        this.renewImage = renewImage;
        this.storyImage = storyImage;
        this.storyLayout = storyLayout;
        this.successImage1 = successImage1;
        this.successImage2 = successImage2;
        this.successStoryContainer = successStoryContainer;
        this.successpromoBtn = successpromoBtn;
        this.successpromoTitle = successpromoTitle;
    }

    @NonNull
    public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; parent and attach behave as in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload with a null component, so the tree is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }


    /**
     * The component is typed as Object here and handed to inflateInternal unchanged. The layout id
     * is fixed, so this method always inflates dash_slot07.
     */
    @Deprecated
    @NonNull
    public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot07, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attach set to false, so layout_
        // attributes on the root are not resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot07, null, false, component);
    }

    public static DashSlot07Binding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, with no binding component.
        return bind(view, null);
    }
    @Deprecated
    public static DashSlot07Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning a binding made for R.layout.dash_slot07, such
        // as DashSlot07BindingImpl.
        return (DashSlot07Binding)bind(component, view, R.layout.dash_slot07);
    }
}
