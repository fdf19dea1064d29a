/*
 * Glide target bound to a ConstraintLayout that applies the loaded drawable as the background of
 * the promo holder's paymentPromoContainer, so a remote image fills the promo card behind its
 * child views.
 */
package com.seldenor.view.matches

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class PaymentPromoLayoutTarget(
    val holder: MatchesAdapter.ViewHolderPaymentPromo,
    layout: ConstraintLayout
) : CustomViewTarget<ConstraintLayout, Drawable>(layout) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.paymentPromoContainer.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
