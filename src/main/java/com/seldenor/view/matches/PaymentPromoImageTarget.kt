/*
 * Glide target bound to an ImageView that, once the drawable loads, sets it as the background of
 * the promo holder's otherImage rather than as the view's image content.
 */
package com.seldenor.view.matches

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class PaymentPromoImageTarget(
    val holder: MatchesAdapter.ViewHolderPaymentPromo,
    imageView: ImageView
) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.otherImage.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
