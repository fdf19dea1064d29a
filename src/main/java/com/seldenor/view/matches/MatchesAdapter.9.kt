package com.seldenor.view.matches

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.DashEmptySlotBinding

/**
 * Holders are typed as the base RecyclerView.ViewHolder, so each bind must cast to the concrete
 * holder that matches the row's view type.
 */
class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    // ------------------------------------------------------------------------
    // View holders
    // ------------------------------------------------------------------------

    inner class ViewHolderListEIpromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var call_now: TextView
        internal var eipromotext_view2: TextView
        internal var eipromotext_view: TextView
        internal var eipromo_name: TextView
        internal var eipromoimg: ImageView
        internal var eipromo: LinearLayout

        /**
         * Every id must exist in the inflated row with the declared view type; otherwise building
         * the holder fails rather than the later bind.
         */
        init {
            call_now = itemView.findViewById(R.id.call_now)
            eipromotext_view2 = itemView.findViewById(R.id.eipromotext_view2)
            eipromotext_view = itemView.findViewById(R.id.eipromotext_view)
            eipromo_name = itemView.findViewById(R.id.eipromo_name)
            eipromoimg = itemView.findViewById(R.id.eipromoimg)
            eipromo = itemView.findViewById(R.id.eipromo)
        }
    }

    inner class ViewHolderListpendingtpromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var pending_view_phone_num: TextView
        internal var eipendingpromotext_view2: TextView
        internal var eipendingpromotext_view: TextView
        internal var eipendingpromo_name: TextView
        internal var eipendingpromoimg: ImageView
        internal var eipendingpromo: LinearLayout

        /**
         * Same rule as above: each id must resolve to its declared type when the holder is built.
         */
        init {
            pending_view_phone_num = itemView.findViewById(R.id.pending_view_phone_num)
            eipendingpromotext_view2 = itemView.findViewById(R.id.eipendingpromotext_view2)
            eipendingpromotext_view = itemView.findViewById(R.id.eipendingpromotext_view)
            eipendingpromo_name = itemView.findViewById(R.id.eipendingpromo_name)
            eipendingpromoimg = itemView.findViewById(R.id.eipendingpromoimg)
            eipendingpromo = itemView.findViewById(R.id.eipendingpromo)
        }
    }

    /**
     * The binding is a plain constructor parameter, not a property, so only its root view stays
     * reachable from this holder.
     */
    inner class VhEmptyRow(binding: DashEmptySlotBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPaymentPromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var promo_offer_heading: TextView
        internal var promo_offer: TextView
        internal var promo_offer_sub_content: TextView
        internal var promo_offer_cta: TextView
        internal var promo_offer_btm_txt: TextView
        internal var paymentPromoContainer: ConstraintLayout
        internal var imagelayout: RelativeLayout
        internal var otherImage: ImageView

        /**
         * These lookups run once per inflated row, not per bind, so recycled rows reuse the cached
         * views.
         */
        init {
            promo_offer_heading = itemView.findViewById(R.id.promo_offer_heading)
            promo_offer = itemView.findViewById(R.id.promo_offer)
            promo_offer_sub_content = itemView.findViewById(R.id.promo_offer_sub_content)
            promo_offer_cta = itemView.findViewById(R.id.promo_offer_cta)
            promo_offer_btm_txt = itemView.findViewById(R.id.promo_offer_btm_txt)
            paymentPromoContainer = itemView.findViewById(R.id.paymentPromoContainer)
            imagelayout = itemView.findViewById(R.id.imagelayout)
            otherImage = itemView.findViewById(R.id.otherImage)
        }
    }
}
