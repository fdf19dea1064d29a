package com.seldenor.view.matches

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.RowAllMatchesViewBinding
import com.seldenor.databinding.VhMatchesFooterBinding
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.search.ViewUtil
import com.seldenor.view.contactfilters.ContactFilterNew

class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    interface MatchesItemClickListener {
        fun acceptPromo(promoType: String?, promoValue: String?, position: Int)

        fun onItemClick(view: View, parentView: View, position: Int)

        fun onListActionClick(view: View, parentView: View, position: Int)

        fun onSimilarProfileActionClick(view: View, parentView: View, position: Int)

        fun onSimilarProfileClick(view: View, parentView: View, position: Int)
    }

    class VhMatchesFooter(val binding: VhMatchesFooterBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VhEndOfMatches(val binding: RowAllMatchesViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class FemaleSafetyBanner(val binding: FemaleSafetyBannerLayoutBinding) :  RecyclerView.ViewHolder(binding.root)

    companion object {
        private val VIEW_TYPE_MATCHES = 1
        private val VIEW_TYPE_FOOTER = 2
        private val VIEW_TYPE_EMPTY = 3
        private val VIEW_TYPE_MATCH_OF_THE_DAY = 4
        private val VIEW_TYPE_DYNAMIC_PAYMENT_PROMO = 5
        private val VIEW_TYPE_EI_ACCEPT = 6
        private val VIEW_TYPE_EI_PENDING = 7
        private val VIEW_TYPE_THIRD_BANNER = 8
        private val VIEW_TYPE_PP_AWARENESS_CARD = 9
        private val VIEW_TYPE_WEDDING_PROMO_BANNER = 10
        private val VIEW_TYPE_PP_AWARENESS_BANNER = 11
        private val VIEW_TYPE_END_OF_MATCHES = 12
        private val VIEW_TYPE_TITLE = 13
        private val VIEW_TYPE_TITLE_CONTENT = 14
        private val VIEW_BANNER_FEMALE_SAFETY = 15
    }

    private lateinit var mItemClickListener: MatchesItemClickListener
    private lateinit var mRecyclerView: RecyclerView
    private var promo_25 = false
    private var promo_25_rand: Int = 0
    private var promo_25slot: String? = null
    private var retailPromoBanner_flag = false
    private var similarActionIndex: Int = 0
    private var source: Int = 0
    private var viewedMatchesCount: Int = 0
    private var weddingPromoBanner_flag = false
    private var yetToViewMatchesCount: Int = 0
    private var membertype = ""
    internal var mActivity: Activity? = null
    private var mApiRequestType = 0
    internal var mMatchesList: ArrayList<MatchesListDAO>? = null
    private var mViewUtil: ViewUtil? = null
    private var mail_to_message =0
    private var likeTxtMargin =0

    private fun bindEndOfMatchesValues(matches: VhEndOfMatches, position: Int) {
        val context = matches.binding.root.context
        // Reset to visible first because a recycled holder may still be hidden from an earlier
        // bind; the branches below hide it again when there is nothing to link to.
        matches.binding.seeAllMatchesRl.visibility = View.VISIBLE
        // Label of the current match list, shown in the end-of-list texts
        var type = ""
        // Request types not listed here leave the label empty, so the texts read, for example, "5
        // " with no list name.
        if (mApiRequestType == RequestTypeNew.NODE_NEW_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES) {
            type = "new"
        } else if (mApiRequestType == RequestTypeNew.NODE_PREMIUM_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES) {
            type = "premium"
        } else if (mApiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES) {
            type = "mutual"
        } else if (mApiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
            type = "horoscope"
        } else if (mApiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) {
            type = "near you"
        }
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {
            matches.binding.tvTitle.text = String.format(context.getString(R.string.no_matches_already_viewed), type)
        } else {
            matches.binding.tvTitle.text = String.format(context.getString(R.string.no_matches_yet_viewed), type)
        }
        // Viewed lists link to the not-yet-viewed count and the other lists link to the viewed
        // count, so each end card points at the opposite list.
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {

            // The viewed-by-you list never shows the see-all link, whatever the counts.
            if (mApiRequestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) {
                matches.binding.seeAllMatchesRl.visibility = View.GONE
            } else {
                // With a count of 3 on the premium list this builds "3 premium", which is passed
                // into the format string.
                val stringBuilder = StringBuilder(yetToViewMatchesCount.toString()).append(" ").append(type)
                // Counts above one use the plural text and exactly one uses the singular text;
                // zero or a negative count hides the link.
                if (yetToViewMatchesCount > 1) {
                    matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_yet_to_view_matches), stringBuilder.toString())
                } else if (yetToViewMatchesCount == 1) {
                    matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_one_yet_to_view_matches), stringBuilder.toString())
                } else {
                    matches.binding.seeAllMatchesRl.visibility = View.GONE
                }
            }

        } else {
            val stringBuilder = StringBuilder(viewedMatchesCount.toString()).append(" ").append(type)
            if (viewedMatchesCount > 1) {
                matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_matches_already_viewed), stringBuilder.toString())
            } else if (viewedMatchesCount == 1) {
                matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_one_matches_already_viewed), stringBuilder.toString())
            } else {
                matches.binding.seeAllMatchesRl.visibility = View.GONE
            }
        }
        // Click handlers are attached only once a listener has been set. All three views report
        // the same position, so the listener tells them apart by the view it receives.
        if (this::mItemClickListener.isInitialized) {
            matches.binding.seeAllMatchesRl.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
            matches.binding.preferenceToViewMoreRl.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
            matches.binding.viewExtendedMatches.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
        }
    }

    private fun bindFemaleSafety(banner: FemaleSafetyBanner, position: Int) {
        // mActivity must be set before this holder is bound, or the non-null assertion throws.
        Constants.loadGlideImage(mActivity!!, AppState.getInstance().fms_listviewBanner, banner.binding.ivFemalesafety, -1, -1, 1)
        // The served event fires on every bind, so a banner that is rebound after scrolling is
        // counted again. Other request types send no event.
        if (mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES) {
            AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ViewedYou-Served")
        } else if (mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
            AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ShortlistedYou-Served")
        }
        banner.binding.ivFemalesafety.setOnClickListener {
            val intent = Intent(mActivity?.applicationContext, ContactFilterNew::class.java)
            mActivity?.startActivity(intent)
            // The transition override comes right after startActivity so that it applies to this
            // launch.
            mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
            if (mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ViewedYou-Click")
            } else if (mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ShortlistedYou-Click")
            }
        }
    }
    private fun bindFooterValues(footer: VhMatchesFooter, position: Int) {
        // Network state is read only at bind time, so the footer keeps showing the loader or the
        // retry text until it is bound again.
        if (Config.getInstance().isNetworkAvailable(false)) {
            footer.binding.cnslLoader.visibility = View.VISIBLE
            footer.binding.lvTxtLoading.visibility = View.VISIBLE
            footer.binding.lvTxtTapToRetry.visibility = View.GONE
            footer.binding.cnslFooterParent.setBackgroundColor(Color.TRANSPARENT)
            // Clearing the handler stops a recycled footer from triggering a retry while it shows
            // the loader.
            footer.binding.lvTxtTapToRetry.setOnClickListener(null)
        } else {
            footer.binding.cnslLoader.visibility = View.GONE
            footer.binding.lvTxtLoading.visibility = View.GONE
            footer.binding.lvTxtTapToRetry.visibility = View.VISIBLE
            footer.binding.cnslFooterParent.setBackgroundColor(ContextCompat.getColor(mActivity!!.applicationContext, R.color.light_grey_border))
            // The footer root is passed as the parent view here, not the RecyclerView as on the
            // end card.
            footer.binding.lvTxtTapToRetry.setOnClickListener { mItemClickListener.onItemClick(it, footer.binding.root, position) }
        }
    }
}
