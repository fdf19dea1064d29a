package com.seldenor.view.matches

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.RowAllMatchesViewBinding
import com.seldenor.databinding.VhMatchesFooterBinding
import com.seldenor.databinding.VhMatchesListBinding
import com.seldenor.databinding.VhMatchesTitleBinding
import com.seldenor.databinding.VhMatchesTitleContentBinding
import com.seldenor.databinding.VhPpawarenessBannerBinding

class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    /**
     * Must be set before any star is tapped. PPStarClick reads it with !!, which throws
     * NullPointerException while it is null.
     */
    var mActivity : Activity ?= null


    /**
     * Tied to one holder when created, so each ViewHolderPPAwarenessCard needs its own listener
     * rather than a shared one.
     */
    inner class PPStarClick(holder: ViewHolderPPAwarenessCard) : View.OnClickListener {
        internal var holder: ViewHolderPPAwarenessCard

        init {
            this.holder = holder
        }

        override fun onClick(v: View) {
            // Each star passes its 1-based position (star1 -> 1 through star5 -> 5), always after
            // disableClick. A tap on any other view id does nothing.
            when (v.id) {
                R.id.star1 -> {
                    disableClick(holder)
                    enableStar(holder, 1, mActivity!!, v)
                }
                R.id.star2 -> {
                    disableClick(holder)
                    enableStar(holder, 2, mActivity!!, v)
                }
                R.id.star3 -> {
                    disableClick(holder)
                    enableStar(holder, 3, mActivity!!, v)
                }
                R.id.star4 -> {
                    disableClick(holder)
                    enableStar(holder, 4, mActivity!!, v)
                }
                R.id.star5 -> {
                    disableClick(holder)
                    enableStar(holder, 5, mActivity!!, v)
                }
            }
        }
    }

    /**
     * These two are nested, not inner, so they hold no reference to the adapter. The inner holders
     * below do.
     */
    class VhMatchesList(val binding: VhMatchesListBinding) : RecyclerView.ViewHolder(binding.root)

    class VhMatchesFooter(val binding: VhMatchesFooterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPPAwarenessCard(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var star1: ImageView
        internal var star2: ImageView
        internal var star3: ImageView
        internal var star4: ImageView
        internal var star5: ImageView

        /**
         * The inflated view must contain all five star ids. A missing id gives null, and assigning
         * that to these non-null properties fails when the holder is built.
         */
        init {
            star1 = itemView.findViewById(R.id.star1)
            star2 = itemView.findViewById(R.id.star2)
            star3 = itemView.findViewById(R.id.star3)
            star4 = itemView.findViewById(R.id.star4)
            star5 = itemView.findViewById(R.id.star5)
        }
    }

    inner class VhPPAwareness(val binding: VhPpawarenessBannerBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VhEndOfMatches(val binding: RowAllMatchesViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VhMatchesTitle(val binding: VhMatchesTitleBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VhMatchesTitleContent(val binding: VhMatchesTitleContentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class FemaleSafetyBanner(val binding: FemaleSafetyBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class  ViewHolderListBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var paymt_one: LinearLayout
        internal var paymnt_newrenew: LinearLayout
        internal var linear_search_img_promo: LinearLayout
        internal var bajafinparent: RelativeLayout
        internal var img_promo: ImageView
        internal var search_img_promo: ImageView
        internal var promo_txt: TextView
        internal var promo_btn: TextView
        internal var renew_note: TextView
        internal var renew_txt2: TextView
        internal var renew_txt1: TextView
        internal var pymt_search_banner: FrameLayout
        internal var bajajPromoButton : TextView
        internal var bajajPromoText : TextView
        /**
         * All fourteen ids must exist in the row layout, or building the holder fails.
         */
        init {
            paymt_one = itemView.findViewById(R.id.paymnt1)
            paymnt_newrenew = itemView.findViewById(R.id.paymnt_newrenew)
            linear_search_img_promo = itemView.findViewById(R.id.linear_search_img_promo)
            bajafinparent = itemView.findViewById(R.id.bajafinparent)
            img_promo = itemView.findViewById(R.id.img_promo)
            search_img_promo = itemView.findViewById(R.id.search_img_promo)
            promo_txt = itemView.findViewById(R.id.promo_txt)
            promo_btn = itemView.findViewById(R.id.promo_btn)
            renew_note = itemView.findViewById(R.id.renew_note)
            renew_txt2 = itemView.findViewById(R.id.renew_txt2)
            renew_txt1 = itemView.findViewById(R.id.renew_txt1)
            pymt_search_banner = itemView.findViewById(R.id.pymt_search_banner)
            bajajPromoButton = itemView.findViewById(R.id.bajajPromoButton)
            bajajPromoText = itemView.findViewById(R.id.bajajPromoText)
        }
    }
}
