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
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldenor.ObjectCaster
import com.seldenor.databinding.VhMatchesListBinding
import prefs.PreferenceStore
import android.graphics.PorterDuff
import android.os.Handler
import android.widget.TextView
import com.seldenor.databinding.VhMatchesTitleContentBinding
import com.seldenor.databinding.VhPpawarenessBannerBinding
import android.util.TypedValue
import com.seldenor.common.GAVariables
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.seldenor.home.HomeScreen
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage
import com.seldenor.upgrade.UpgradeMain
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.response.PromoItem
import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface
import com.seldenor.common.MatriIdAppender
import com.seldenor.databinding.VhMatchesTitleBinding
import params.ApiUrlBuilder
import java.util.Random
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.seldenor.DataBindingInflater
import com.seldenor.ViewInflater
import com.seldenor.databinding.DashEmptySlotBinding
import java.util.ArrayList
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * The adapter is also the SimilarProfilesAdapter callback of every similar-profiles strip it
 * creates, so taps inside those strips come back through onSimilarProfileClick and
 * onSimilarProfileActionClick and are forwarded to the same listener.
 */
class MatchesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    /**
     * Receives every tap the adapter does not handle itself. The parent view argument tells the
     * receiver where the tap came from: usually the attached RecyclerView, but the row root for
     * some match-row icons and the footer root for the retry text.
     */
    interface MatchesItemClickListener {
        /**
         * promoType carries the promo entry's NAME and promoValue its PHOTO, and position here is
         * a kind rather than a list position: 1 for the accepted-interest promo and 2 for the
         * pending-interest promo.
         */
        fun acceptPromo(promoType: String?, promoValue: String?, position: Int)

        /**
         * position is an adapter position for rows, but the PP rating path passes the chosen star
         * count (1 to 5) through the same method.
         */
        fun onItemClick(view: View, parentView: View, position: Int)

        /**
         * Used by the row's action buttons and the promo and FTV icons; the receiver has to tell
         * the actions apart by the view's id.
         */
        fun onListActionClick(view: View, parentView: View, position: Int)

        /**
         * The index is a position inside the similar-profiles strip, not in this adapter's list;
         * the adapter keeps it in similarActionIndex before forwarding.
         */
        fun onSimilarProfileActionClick(view: View, parentView: View, position: Int)

        fun onSimilarProfileClick(view: View, parentView: View, position: Int)
    }

    /**
     * Nested rather than inner, so it holds no adapter reference and can be built and named as
     * MatchesAdapter.VhMatchesFooter.
     */
    class VhMatchesFooter(val binding: VhMatchesFooterBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Inner holders like this one keep a reference to the adapter instance that created them.
     */
    inner class VhEndOfMatches(val binding: RowAllMatchesViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class FemaleSafetyBanner(val binding: FemaleSafetyBannerLayoutBinding) :  RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * viewType codes stored on each MatchesListDAO and returned by getItemViewType.
         * onCreateViewHolder and onBindViewHolder switch on the same values, so a new type needs a
         * branch in both. VIEW_TYPE_MATCHES and VIEW_TYPE_MATCH_OF_THE_DAY share one holder and
         * layout, and VIEW_TYPE_EMPTY has no branch of its own: it falls to the empty-slot holder
         * and binds nothing.
         */
        val VIEW_TYPE_MATCHES = 1
        val VIEW_TYPE_FOOTER = 2
        val VIEW_TYPE_EMPTY = 3
        val VIEW_TYPE_MATCH_OF_THE_DAY = 4
        val VIEW_TYPE_DYNAMIC_PAYMENT_PROMO = 5
        val VIEW_TYPE_EI_ACCEPT = 6
        val VIEW_TYPE_EI_PENDING = 7
        val VIEW_TYPE_THIRD_BANNER = 8
        val VIEW_TYPE_PP_AWARENESS_CARD = 9
        val VIEW_TYPE_WEDDING_PROMO_BANNER = 10
        val VIEW_TYPE_PP_AWARENESS_BANNER = 11
        val VIEW_TYPE_END_OF_MATCHES = 12
        val VIEW_TYPE_TITLE = 13
        val VIEW_TYPE_TITLE_CONTENT = 14
        val VIEW_BANNER_FEMALE_SAFETY = 15

        /**
         * Female-safety banner tap: opens the contact filter and logs the click for the
         * viewed-me or shortlisted-me list, like the banner's own listener in bindFemaleSafety.
         */
        @JvmStatic
        fun onFemaleSafetyClick(self: MatchesAdapter, view: View) {
            // The intent is built on the application context but started by the activity itself,
            // so the transition override that follows applies to this activity's switch.
            val intent = Intent(self.mActivity?.applicationContext, ContactFilterNew::class.java)
            self.mActivity?.startActivity(intent)
            // overridePendingTransition is called straight after startActivity, which is when
            // Android applies the custom enter and exit animations.
            self.mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
            // Only the viewed-me and shortlisted-me lists log a click event; on any other request
            // type the filter opens without an analytics event.
            if (self.mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + self.mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ViewedYou-Click")
            } else if (self.mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + self.mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ShortlistedYou-Click")
            }
        }

        // Card clicks behind MatchesAdapterHolderClick. The row's action buttons go to the
        // listener's onListActionClick, which tells them apart by view id; the photo and the
        // details area go to onItemClick, which opens the profile. The holder's position is read at
        // click time, and a row that has left the list (position -1) is ignored.
        private fun onCardAction(adapter: MatchesAdapter, holder: VhMatchesList, v: View) {
            // The isInitialized check makes a tap that arrives before setMatchesItemClickListener
            // do nothing instead of throwing on the lateinit field.
            if (holder.adapterPosition > -1 && adapter::mItemClickListener.isInitialized) {
                adapter.mItemClickListener.onListActionClick(v, adapter.mRecyclerView, holder.adapterPosition)
            }
        }

        private fun onCardOpen(adapter: MatchesAdapter, holder: VhMatchesList, v: View) {
            if (holder.adapterPosition > -1 && adapter::mItemClickListener.isInitialized) {
                adapter.mItemClickListener.onItemClick(v, adapter.mRecyclerView, holder.adapterPosition)
            }
        }

        // The message icon of the interest-sent promo.
        @JvmStatic
        fun onMatchesCardSelect(adapter: MatchesAdapter, holder: VhMatchesList, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The profile details area.
        @JvmStatic
        fun onMatchesCardHold(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardOpen(adapter, holder, v)
        }

        // The call icon of the interest-sent promo.
        @JvmStatic
        fun onMatchesCardShare(adapter: MatchesAdapter, holder: VhMatchesList, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The interest (tick) button.
        @JvmStatic
        fun onMatchesCardDoubleTap(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The skip (cross) button.
        @JvmStatic
        fun onMatchesCardClick(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The mail / message action text of paid members.
        @JvmStatic
        fun onMatchesCardTap(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The icon beside the action text.
        @JvmStatic
        fun onMatchesCardInfoClick(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The skip button of paid members.
        @JvmStatic
        fun onMatchesCardMenuClick(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The profile photo.
        @JvmStatic
        fun onMatchesCardTouch(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardOpen(adapter, holder, v)
        }

        // The chat icon.
        @JvmStatic
        fun onMatchesCardSwipe(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // The shortlist label.
        @JvmStatic
        fun onMatchesCardLongPress(holder: VhMatchesList, adapter: MatchesAdapter, v: View) {
            onCardAction(adapter, holder, v)
        }

        // Banner clicks behind MatchesAdapterPayloadClick.

        // The accepted-interest promo (kind 1): the entry is picked as in setEIBanner, one per 60
        // list positions, wrapping around the list.
        @JvmStatic
        fun onPromoBannerClick(adapter: MatchesAdapter, holder: RecyclerView.ViewHolder, v: View) {
            try {
                // Example: adapterPosition 130 gives 130 / 60 = 2; with two accepted promos 2 is
                // past the last index 1, so it wraps to 2 % 2 = 0, the same entry setEIBanner
                // chose when binding that row.
                var acceptpromoshowedcount = holder.adapterPosition / 60
                // With an empty accepted list the check passes (0 > -1) and the modulo by zero
                // throws ArithmeticException, which the catch below swallows, so the tap does
                // nothing.
                if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1)
                    acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount
                if (adapter::mItemClickListener.isInitialized) {
                    adapter.mItemClickListener.acceptPromo(AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME, AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO, 1)
                }
            } catch (e: Exception) {
                // Any failure here, such as an index past the list, is logged and the tap is
                // dropped without reaching the listener.
                e.printStackTrace()
            }
        }

        // The pending-interest promo (kind 2), as in setEIpendingBanner: free members only.
        @JvmStatic
        fun onPromoBannerAction(adapter: MatchesAdapter, holder: RecyclerView.ViewHolder, v: View) {
            try {
                // Same selection as in onPromoBannerClick, over the pending list: adapterPosition
                // 70 gives 1, and with a single pending entry it wraps to 1 % 1 = 0.
                var pendingpromoshowedcount = holder.adapterPosition / 60
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount
                }
                // membertype is the field last copied from AppState.memberType by a banner bind,
                // read at tap time; for any type other than "F" the tap is ignored.
                if (adapter.membertype == "F" && adapter::mItemClickListener.isInitialized) {
                    adapter.mItemClickListener.acceptPromo(AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME, AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO, 2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The PP awareness banner.
        @JvmStatic
        fun onViewHolderClick(holder: RecyclerView.ViewHolder, adapter: MatchesAdapter, v: View) {
            // Forwards to the private onPPAwarenessClick, which casts the holder and checks its
            // position.
            adapter.onPPAwarenessClick(holder, v)
        }

        // Clicks behind MatchesAdapterPositionClick: the three links of the end-of-matches card,
        // as in bindEndOfMatchesValues, report the bound position with the RecyclerView as parent.
        @JvmStatic
        fun onEndOfMatchesClick(adapter: MatchesAdapter, position: Int, v: View) {
            // position is the one captured when the end-of-matches card was bound, not re-read
            // from the holder at tap time.
            adapter.mItemClickListener.onItemClick(v, adapter.mRecyclerView, position)
        }

        // Tap-to-retry of the footer (MatchesAdapterFooterClick), as in bindFooterValues: the
        // footer root is passed as the parent view.
        @JvmStatic
        fun onFooterClick(adapter: MatchesAdapter, footer: VhMatchesFooter, position: Int, v: View) {
            // The footer root rather than the RecyclerView is passed as the parent view, with the
            // position captured at bind time.
            adapter.mItemClickListener.onItemClick(v, footer.binding.root, position)
        }

        // The delayed rating callback of enableStar (MatchesAdapterTask action 0).
        @JvmStatic
        fun onStarToggleClick(adapter: MatchesAdapter, view: View, position: Int) {
            // Only report the rating when a listener has been set
            if (adapter::mItemClickListener.isInitialized) {
                // position here is the star count chosen, 1 to 5, as enableStar hands it to
                // MatchesAdapterTask, not a row position.
                adapter.mItemClickListener.onItemClick(view, adapter.mRecyclerView, position)
            }
        }
    }

    /**
     * Set only by setMatchesItemClickListener. Paths that test isInitialized do nothing before it
     * is set; the others call it directly and need it set before the first tap.
     */
    private lateinit var mItemClickListener: MatchesItemClickListener
    /**
     * Set in onAttachedToRecyclerView; used as the parent view in most callbacks and for posting
     * the deferred removal of the hidden PP awareness card.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Latch for the wedding banner: once true, promo_25_rand keeps the service picked first, so
     * rebinding the banner shows the same service for this adapter's life.
     */
    private var promo_25 = false
    private var promo_25_rand: Int = 0
    /**
     * Name of the banner last chosen by setWeddingPromoBanner: "retailbanner" or the lowercased
     * wedding service name.
     */
    private var promo_25slot: String? = null
    private var retailPromoBanner_flag = false
    /**
     * Index of the last tapped item in a similar-profiles strip; the next bind of a strip scrolls
     * back to it when it is above 0 and inside POST_EI_SUGGESTIONS_LIST.
     */
    private var similarActionIndex: Int = 0
    /**
     * Wedding service id of the service picked by setWeddingPromoBanner.
     */
    private var source: Int = 0
    /**
     * Counts worded into the see-all link of the end-of-matches card; a count of 0 hides that
     * link.
     */
    private var viewedMatchesCount: Int = 0
    private var weddingPromoBanner_flag = false
    private var yetToViewMatchesCount: Int = 0
    /**
     * Copy of AppState.memberType taken on each banner bind; the pending promo's tap and
     * onPromoBannerAction read this copy rather than AppState.
     */
    private var membertype = ""
    /**
     * Internal so the companion handlers can reach it. The constructor and many binders
     * dereference it with !!, so binding needs a non-null activity.
     */
    internal var mActivity: Activity? = null
    /**
     * RequestTypeNew code of the list on screen; it picks the end-of-list labels, the horoscope
     * and premium tags, the skip buttons and the female-safety analytics.
     */
    private var mApiRequestType = 0
    /**
     * The caller's ArrayList itself, not a copy: the adapter removes promo and PP card entries
     * from it and notifies, and changes made by the caller show only after the caller notifies.
     */
    internal lateinit var mMatchesList: ArrayList<MatchesListDAO>
    /**
     * Created in the constructor; loads each member photo together with its blur, request-photo
     * and reload views.
     */
    private var mViewUtil: ViewUtil? = null
    private var mail_to_message =0
    /**
     * _20sdp converted to pixels; the like label's start margin in the branch where a custom
     * LIKELABEL exists but EIEXPFLAG is not 1.
     */
    private var likeTxtMargin =0

    /**
     * Fills the card at the end of a list: a title naming the list kind and, when profiles remain
     * on the other side (viewed against yet to view), a link stating how many.
     */
    private fun bindEndOfMatchesValues(matches: VhEndOfMatches, position: Int) {
        val context = matches.binding.root.context
        // Made visible first because the branches below may hide it and the holder is reused from
        // earlier binds.
        matches.binding.seeAllMatchesRl.visibility = View.VISIBLE
        // Label of the current match list, shown in the end-of-list texts
        var type = ""
        // Request types not named here leave type empty, so the texts below are formatted with an
        // empty label.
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
        // The title string is chosen by whether the request is one of the viewed-matches requests;
        // the label is inserted with String.format.
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {
            matches.binding.tvTitle.text = String.format(context.getString(R.string.no_matches_already_viewed), type)
        } else {
            matches.binding.tvTitle.text = String.format(context.getString(R.string.no_matches_yet_viewed), type)
        }
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {

            // The viewed-by-you list has no yet-to-view counterpart, so its link is hidden.
            if (mApiRequestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) {
                matches.binding.seeAllMatchesRl.visibility = View.GONE
            } else {
                // Example: 4 yet-to-view new matches gives "4 new" in the plural string, exactly 1
                // uses the singular string, and 0 or less hides the link.
                val stringBuilder = StringBuilder(yetToViewMatchesCount.toString()).append(" ").append(type)
                if (yetToViewMatchesCount > 1) {
                    matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_yet_to_view_matches), stringBuilder.toString())
                } else if (yetToViewMatchesCount == 1) {
                    matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_one_yet_to_view_matches), stringBuilder.toString())
                } else {
                    matches.binding.seeAllMatchesRl.visibility = View.GONE
                }
            }

        } else {
            // Same wording rule for the already-viewed count: 3 premium matches gives "3 premium"
            // in the plural string.
            val stringBuilder = StringBuilder(viewedMatchesCount.toString()).append(" ").append(type)
            if (viewedMatchesCount > 1) {
                matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_matches_already_viewed), stringBuilder.toString())
            } else if (viewedMatchesCount == 1) {
                matches.binding.seeMatches.text = String.format(context.getString(R.string.see_all_one_matches_already_viewed), stringBuilder.toString())
            } else {
                matches.binding.seeAllMatchesRl.visibility = View.GONE
            }
        }
        // All three links report the same bound position; the listener tells them apart by the
        // view it receives.
        if (this::mItemClickListener.isInitialized) {
            matches.binding.seeAllMatchesRl.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
            matches.binding.preferenceToViewMoreRl.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
            matches.binding.viewExtendedMatches.setOnClickListener { mItemClickListener.onItemClick(it, mRecyclerView, position) }
        }
    }

    /**
     * Loads the banner image from AppState, logs a served event for the viewed-me and
     * shortlisted-me lists, and opens the contact filter on tap, logging the click the same way as
     * onFemaleSafetyClick. The served event is sent on every bind, so scrolling the banner back
     * into view logs it again.
     */
    private fun bindFemaleSafety(banner: FemaleSafetyBanner, position: Int) {
        Constants.loadGlideImage(mActivity!!, AppState.getInstance().fms_listviewBanner, banner.binding.ivFemalesafety, -1, -1, 1)
        if (mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES) {
            AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ViewedYou-Served")
        } else if (mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
            AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ShortlistedYou-Served")
        }
        banner.binding.ivFemalesafety.setOnClickListener {
            val intent = Intent(mActivity?.applicationContext, ContactFilterNew::class.java)
            mActivity?.startActivity(intent)
            mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
            if (mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ViewedYou-Click")
            } else if (mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
                AnalyticsManager.sendEvent("FemaleSafety-" + mActivity!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-ShortlistedYou-Click")
            }
        }
    }
    /**
     * Shows a loader while the network is reported available and a tap-to-retry bar on a grey
     * background otherwise; the state is decided at bind time only.
     */
    private fun bindFooterValues(footer: VhMatchesFooter, position: Int) {
        if (Config.getInstance().isNetworkAvailable(false)) {
            footer.binding.cnslLoader.visibility = View.VISIBLE
            footer.binding.lvTxtLoading.visibility = View.VISIBLE
            footer.binding.lvTxtTapToRetry.visibility = View.GONE
            footer.binding.cnslFooterParent.setBackgroundColor(Color.TRANSPARENT)
            // Clearing the listener keeps a recycled footer from triggering a retry while it shows
            // the loader.
            footer.binding.lvTxtTapToRetry.setOnClickListener(null)
        } else {
            footer.binding.cnslLoader.visibility = View.GONE
            footer.binding.lvTxtLoading.visibility = View.GONE
            footer.binding.lvTxtTapToRetry.visibility = View.VISIBLE
            footer.binding.cnslFooterParent.setBackgroundColor(ContextCompat.getColor(mActivity!!.applicationContext, R.color.light_grey_border))
            // The retry tap is reported with the footer root as parent and the position this
            // footer was bound at.
            footer.binding.lvTxtTapToRetry.setOnClickListener { mItemClickListener.onItemClick(it, footer.binding.root, position) }
        }
    }

    /*****
     *
     * This Adapter class is used as the adapter for the RecyclerView in the Matches Screen.
     *
     * For different api calls, this adapter need to show different sets of data.
     *
     */

    private fun bindMatchesValues(holder: VhMatchesList, position: Int, viewType: Int) {
        // onBindViewHolder skips this call for a match-of-the-day entry whose profile is null;
        // other entries are read as they come.
        val profDAO = mMatchesList.get(position).profile
        if (viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
            holder.binding.lvMODContainer.visibility = View.VISIBLE
            holder.binding.modBottomLine.visibility = View.VISIBLE
            holder.binding.matchDivider.visibility = View.GONE
        } else {
            holder.binding.lvMODContainer.visibility = View.GONE
            holder.binding.modBottomLine.visibility = View.GONE
            // A normal row hides its divider when the next entry is a match-of-the-day card, and
            // the last entry keeps it. Example: rows at 4 and 5 where 5 is match of the day leave
            // row 4 without a divider.
            if (mMatchesList.size > position + 1) {
                if (mMatchesList.get(position + 1).viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
                    holder.binding.matchDivider.visibility = View.GONE
                } else {
                    holder.binding.matchDivider.visibility = View.VISIBLE
                }
            } else {
                holder.binding.matchDivider.visibility = View.VISIBLE
            }
        }
        holder.binding.lvTxtProfName.text = profDAO.NAME
        // A null or empty ACTIVITYDATE hides the time stamp.
        if (profDAO.ACTIVITYDATE != null && profDAO.ACTIVITYDATE != "") {
            holder.binding.lvTxtTimeStamp.visibility = View.VISIBLE
            holder.binding.lvTxtTimeStamp.text = profDAO.ACTIVITYDATE
        } else {
            holder.binding.lvTxtTimeStamp.visibility = View.GONE
        }
        // The details text is built by ConstantsNew.searchBasicView and rendered as HTML.
        holder.binding.lvTxtProfDetails.text = Constants.fromAppHtml(ConstantsNew.searchBasicView(profDAO, mActivity))
        // Badge count: null, blank or "0" hides the tag, "1" shows the single-verified icon, and
        // any other value the multiple-verified icon; "3" gives the multiple icon.
        if (profDAO.ADDEDBADGECOUNT != null) {
            if (profDAO.ADDEDBADGECOUNT.trim() != "" && profDAO.ADDEDBADGECOUNT != "0") {
                holder.binding.lvTxtVerifyTag.visibility = View.VISIBLE
                if (profDAO.ADDEDBADGECOUNT == "1") {
                    holder.binding.lvTxtVerifyTag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_verified, 0, 0, 0)
                } else {
                    holder.binding.lvTxtVerifyTag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_muliple_verified, 0, 0, 0)
                }
            } else {
                holder.binding.lvTxtVerifyTag.visibility = View.GONE
            }
        } else {
            holder.binding.lvTxtVerifyTag.visibility = View.GONE
        }
        // PROFILEHIGHLIGHTTYPE 1 sets the highlight background; any other value clears it with
        // resource 0, so a recycled row loses a previous highlight.
        if (profDAO.PROFILEHIGHLIGHTTYPE == 1) {
            holder.binding.root.setBackgroundResource(R.drawable.lv_profile_highlight_bg)
        } else {
            holder.binding.root.setBackgroundResource(0)
        }
        // All tags start hidden; below, either the horoscope pair shows, or at most one of
        // premium/assisted, mutual and recently joined, in that order of priority.
        holder.binding.lvTxtPremiumTag.visibility = View.GONE
        holder.binding.lvTxtMutualTag.visibility = View.GONE
        holder.binding.lvTxtRecentJoinedTag.visibility = View.GONE
        holder.binding.lvTxtHoroPercent.visibility = View.GONE
        holder.binding.lvTxtHoroTag.visibility = View.GONE
        // Horoscope lists show the percent only for a non-blank value other than "0", so "72"
        // becomes "72%"; otherwise the list falls to the tag logic like any other list.
        if (mApiRequestType == RequestTypeNew.NODE_HORO_MATCHES && profDAO.HOROPERCENT != null && profDAO.HOROPERCENT != "0" && profDAO.HOROPERCENT.trim().isNotEmpty()) {
            holder.binding.lvTxtHoroPercent.visibility = View.VISIBLE
            holder.binding.lvTxtHoroTag.visibility = View.VISIBLE
            holder.binding.lvTxtHoroPercent.text = profDAO.HOROPERCENT + "%"
        } else {
            var isMatching = false
            // In mutual lists the premium tag stays hidden and isMatching stays false, so the
            // mutual or recently joined tag may still show.
            if (mApiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES) {
                holder.binding.lvTxtPremiumTag.visibility = View.GONE
            } else if (profDAO.HIGHLIGHTTYPE != null && (profDAO.HIGHLIGHTTYPE.equals("CPM", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("C", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CS", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CP", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CA", ignoreCase = true))) {
                holder.binding.lvTxtPremiumTag.visibility = View.VISIBLE
                if (profDAO.NRITAG == 1) {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.prem_mem_nri)
                } else {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.prem_mem)
                }
                isMatching = true
            } else if (profDAO.HIGHLIGHTTYPE != null && profDAO.HIGHLIGHTTYPE.equals("AM", ignoreCase = true)) {
                holder.binding.lvTxtPremiumTag.visibility = View.VISIBLE
                if (profDAO.NRITAG == 1) {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.assisted_mem_nri)
                } else {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.assisted_mem)
                }
                isMatching = true
            } else {
                holder.binding.lvTxtPremiumTag.visibility = View.GONE
            }
            var isMutualShown = false
            // The mutual tag shows only when no premium or assisted tag did and MUTUAL is "Y" in
            // any case.
            if (!isMatching && profDAO.MUTUAL != null && profDAO.MUTUAL.equals("Y", ignoreCase = true)) {
                holder.binding.lvTxtMutualTag.visibility = View.VISIBLE
                isMutualShown = true
            } else {
                holder.binding.lvTxtMutualTag.visibility = View.GONE
            }
            // Recently joined shows only when neither tag above did and RECENTLYJOINED is exactly
            // "1".
            if (!isMatching && !isMutualShown && profDAO.RECENTLYJOINED != null && profDAO.RECENTLYJOINED == "1") {
                holder.binding.lvTxtRecentJoinedTag.visibility = View.VISIBLE
            } else {
                holder.binding.lvTxtRecentJoinedTag.visibility = View.GONE
            }
        }
        // ViewUtil decides the photo, blur, request-photo and reload views; the request-photo text
        // is set just below.
        mViewUtil!!.setMemberPhoto(profDAO, holder.binding.lvImgProfPic, holder.binding.lvTxtBlur, holder.binding.lvTxtRequestPhoto, holder.binding.lvImgReload)
        // PHOTOREQUESTSENT 1 or 3 shows the already-sent text; any other value asks to add a
        // photo, naming "Her" for a member whose gender is "M" and "Him" otherwise.
        if (profDAO.PHOTOREQUESTSENT == 1 || profDAO.PHOTOREQUESTSENT == 3) {
            holder.binding.lvTxtRequestPhoto.text = mActivity!!.getResources().getString(R.string.sent_request_vp)
        } else {
            var gender = "Him"
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                gender = "Her"
            }
            val message: String = String.format(mActivity!!.getResources().getString(R.string.lv_request_to_add_photo), gender)
            holder.binding.lvTxtRequestPhoto.text = message
        }
        if (profDAO.PHOTOCOUNT != null) {
            if (profDAO.PHOTOCOUNT.trim() != "") {
                holder.binding.lvTxtPhotoCount.visibility = View.VISIBLE
                holder.binding.lvTxtPhotoCount.text = profDAO.PHOTOCOUNT
            } else {
                holder.binding.lvTxtPhotoCount.visibility = View.GONE
            }
        } else {
            holder.binding.lvTxtPhotoCount.visibility = View.GONE
        }
        // The chat icon is tinted green when ONLINESTATUS is "Y" in any case, otherwise with the
        // offline colour.
        if (profDAO.ONLINESTATUS != null && profDAO.ONLINESTATUS.equals("Y", ignoreCase = true)) {
            holder.binding.lvImgChat.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.bm_green), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            holder.binding.lvImgChat.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.chat_offline), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        // Kotlin's String?.equals returns false for a null value, so a missing flag shows the
        // not-shortlisted icon and text.
        if (profDAO.PROFILESHORTLISTED.equals("Y", ignoreCase = true)) {
            holder.binding.lvTxtShortlist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lv_shortlisted, 0, 0, 0)
            holder.binding.lvTxtShortlist.text = mActivity!!.getString(R.string.srch_basic_shortlisted)
        } else {
            holder.binding.lvTxtShortlist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lv_shortlist, 0, 0, 0)
            holder.binding.lvTxtShortlist.text = mActivity!!.getString(R.string.srch_basic_shortlist)
        }
        // Every action view starts hidden with its listener cleared, because holders are recycled;
        // the EIPMDET branches below turn on only what applies to this profile.
        holder.binding.lvTxtAction.visibility = View.GONE
        holder.binding.lvTxtActionCompleted.visibility = View.GONE
        holder.binding.cnslActionCompleted.visibility = View.GONE
        holder.binding.lvTxtLike.visibility = View.GONE
        holder.binding.llAction.visibility = View.GONE
        holder.binding.lvImgSendEI.visibility = View.GONE
        holder.binding.lvImgSkip.visibility = View.GONE
        holder.binding.lvImgPaidSkip.visibility = View.GONE
        holder.binding.lvImgSendEI.setOnClickListener(null)
        holder.binding.lvImgSkip.setOnClickListener(null)
        holder.binding.lvImgPaidSkip.setOnClickListener(null)
        holder.binding.lvImgMsgPromo.setOnClickListener(null)
        holder.binding.lvImgCallPromo.setOnClickListener(null)

        // CHATENABLEFLAG 0 hides chat and its divider and sets the shortlist label's padding,
        // _17sdp at the start and _5sdp elsewhere, to fill the space.
        if (profDAO.CHATENABLEFLAG == 0) {
            holder.binding.lvImgChat.visibility = View.GONE
            holder.binding.chatDivider.visibility = View.GONE
            if (mActivity != null) {
                val paddingStart = mActivity!!.applicationContext.resources.getDimension(R.dimen._17sdp).toInt()
                val paddingOther = mActivity!!.applicationContext.resources.getDimension(R.dimen._5sdp).toInt()
                holder.binding.lvTxtShortlist.setPadding(paddingStart, paddingOther, paddingOther, paddingOther)
            }
        } else {
            holder.binding.lvImgChat.visibility = View.VISIBLE
            holder.binding.chatDivider.visibility = View.VISIBLE
        }

        // EIPMDET picks the action area: 2 with EIEXPFLAG 1 shows the completed-action box with
        // message and call icons, 2 otherwise the interest-sent label, 3 the interest-received
        // label, 6 the mail or message received label, 5 the mail or message sent label, and any
        // other value the action buttons in the else branch.
        when (profDAO.EIPMDET) {
            2 -> if (profDAO.EIEXPFLAG == 1) {
                holder.binding.cnslActionCompleted.visibility = View.VISIBLE
                // The message and call icons of the completed-action box report through
                // MatchesAdapterHolderClick, each with its own code.
                holder.binding.lvImgMsgPromo.setOnClickListener(MatchesAdapterHolderClick(this, holder, 0))
                holder.binding.lvImgCallPromo.setOnClickListener(MatchesAdapterHolderClick(this, holder, 2))
            } else {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_interest_sent)
            }
            3, 6 -> {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                if (profDAO.EIPMDET == 3) {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_interest_received)
                } else if (mail_to_message == 1) {
                    // mail_to_message 1 swaps every mail wording on the row for the message
                    // wording.
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_msg_received)
                } else {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_mail_received)
                }
            }
            5 -> {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                if (mail_to_message == 1) {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.mail_to_message_text_sent)
                } else {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.srch_basic_mail_sent)
                }
            }
            else -> if (profDAO.EIPMDET != 1 && !AppState.getInstance().memberType.equals("F", ignoreCase = true)) {
                // Reached when EIPMDET is not 1 and the member type is not "F". The mail action
                // shows only when EIPMDET is 4 or the type is "P"; otherwise the action area stays
                // empty.
                if (profDAO.EIPMDET == 4 || AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
                    holder.binding.llAction.visibility = View.VISIBLE
                    holder.binding.lvTxtAction.visibility = View.VISIBLE
                    // The paid skip button is hidden on viewed-matches lists, on the viewed-me
                    // list and when Constants.CurrentReqType is 1301, the same rule that hides the
                    // cross button in the branch below.
                    if (ConstantsNew.isViewedMatchesApi(mApiRequestType) || mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || Constants.CurrentReqType == 1301) {
                        holder.binding.lvImgPaidSkip.visibility = View.GONE
                    } else {
                        holder.binding.lvImgPaidSkip.visibility = View.VISIBLE
                    }

                    if (mail_to_message == 1) {
                        holder.binding.lvTxtAction.setText(R.string.mail_to_message_text)
                    } else {
                        holder.binding.lvTxtAction.setText(R.string.srch_basic_mail)
                    }

                    // The action text, its icon and the paid skip each report through
                    // MatchesAdapterHolderClick with a code of their own.
                    holder.binding.lvTxtAction.setOnClickListener(MatchesAdapterHolderClick(holder, this, 5))
                    holder.binding.ivActionIcon.setOnClickListener(MatchesAdapterHolderClick(holder, this, 6))
                    holder.binding.lvImgPaidSkip.setOnClickListener(MatchesAdapterHolderClick(holder, this, 7))
                }
            } else if ((ObjectCaster.fetchAndCast<Int>(0, PreferenceStore(), "LISTVIEWFLAG", "null cannot be cast to non-null type kotlin.Int") as Int) == 1 && !AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
                // Reached when EIPMDET is 1 or the member type is "F"; the like label and tick
                // show only when the LISTVIEWFLAG preference is 1 and the type is not "P".
                // Example: type "F", EIPMDET 0 and LISTVIEWFLAG 1 show the like controls.
                holder.binding.lvTxtLike.visibility = View.VISIBLE
                holder.binding.lvImgSendEI.visibility = View.VISIBLE
                if (!ConstantsNew.isViewedMatchesApi(mApiRequestType) && mApiRequestType != RequestTypeNew.NODE_VIEWED_ME_MATCHES && Constants.CurrentReqType != 1301) {
                    holder.binding.lvImgSkip.visibility = View.VISIBLE
                } else {
                    holder.binding.lvImgSkip.visibility = View.GONE
                }
                // A blank LIKELABEL gets the gendered default text and keeps whatever start margin
                // the label had; EIEXPFLAG 1 shows the server label with zero margin; otherwise
                // the gendered default uses likeTxtMargin.
                if (profDAO.LIKELABEL == null || profDAO.LIKELABEL.trim() == "") {
                    if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_her)
                    } else {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_him)
                    }
                } else if (profDAO.EIEXPFLAG == 1) {
                    holder.binding.lvTxtLike.text = profDAO.LIKELABEL

                    val layoutParams: ViewGroup.LayoutParams = holder.binding.lvTxtLike.getLayoutParams()
                    (layoutParams as ConstraintLayout.LayoutParams).setMarginStart(0)
                    holder.binding.lvTxtLike.setLayoutParams(layoutParams)
                } else {
                    if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_her)
                    } else {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_him)
                    }

                    val layoutParams: ViewGroup.LayoutParams = holder.binding.lvTxtLike.getLayoutParams()
                    (layoutParams as ConstraintLayout.LayoutParams).setMarginStart(likeTxtMargin)
                    holder.binding.lvTxtLike.setLayoutParams(layoutParams)
                }
                // Tick and cross report through MatchesAdapterHolderClick with their own codes.
                holder.binding.lvImgSendEI.setOnClickListener(MatchesAdapterHolderClick(holder, this, 3))
                holder.binding.lvImgSkip.setOnClickListener(MatchesAdapterHolderClick(holder, this, 4))
            }
        }
        // The photo opens the profile through onItemClick, as the details area set at the end of
        // this method does.
        holder.binding.lvImgProfPic.setOnClickListener(MatchesAdapterHolderClick(holder, this, 8))

        val item = mMatchesList.get(position)

        // The strip gets a new horizontal layout manager and SimilarProfilesAdapter on each bind,
        // the adapter built with the profile's EIEXPFLAG and this adapter as its callback.
        if (item.showSimilarProfile) {
            holder.binding.cnslSimilarView.visibility = View.VISIBLE
            holder.binding.rvSimilarProfiles.visibility = View.VISIBLE
            holder.binding.tvSimilarTitle.visibility = View.VISIBLE
            val title: String? = mActivity?.getResources()?.getString(R.string.lv_profiles_similar, profDAO.NAME)
            holder.binding.tvSimilarTitle.setText(title)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity?.getApplicationContext(), RecyclerView.HORIZONTAL, false)
            holder.binding.rvSimilarProfiles.setLayoutManager(layoutManager)
            val adapter: SimilarProfilesAdapter = SimilarProfilesAdapter(holder.binding.root.context, profDAO.EIEXPFLAG)
            adapter.setSimilarProfileCallback(this)
            holder.binding.rvSimilarProfiles.setAdapter(adapter)

            try {
                // Only an index inside POST_EI_SUGGESTIONS_LIST is passed to scrollToPosition.
                if (similarActionIndex > 0) {
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size > similarActionIndex) {
                        holder.binding.rvSimilarProfiles.scrollToPosition(similarActionIndex)
                    }
                }
                // The progress bar shows while POST_EI_SUGGESTIONS_LIST is null or empty and hides
                // once it has entries; this method does not load the list.
                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null || AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size == 0) {
                    holder.binding.pbSimilarProfiles.visibility = View.VISIBLE
                } else {
                    holder.binding.pbSimilarProfiles.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any failure in this block resets similarActionIndex, so later binds stop
                // scrolling to that index.
                similarActionIndex = 0
                e.printStackTrace()
            }

        } else {
            holder.binding.cnslSimilarView.visibility = View.GONE
            holder.binding.rvSimilarProfiles.visibility = View.GONE
            holder.binding.tvSimilarTitle.visibility = View.GONE
        }

        // Chat, shortlist and details area are attached last, each with its own
        // MatchesAdapterHolderClick code.
        holder.binding.lvImgChat.setOnClickListener(MatchesAdapterHolderClick(holder, this, 9))
        holder.binding.lvTxtShortlist.setOnClickListener(MatchesAdapterHolderClick(holder, this, 10))
        holder.binding.cnslProfileDetails.setOnClickListener(MatchesAdapterHolderClick(holder, this, 1))
    }

    class VhMatchesList(val binding: VhMatchesListBinding): RecyclerView.ViewHolder(binding.root)

    inner class VhPPAwareness(val binding: VhPpawarenessBannerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhMatchesTitleContent(val binding: VhMatchesTitleContentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds a match row through the three-argument overload and attaches listeners for the promo
     * and FTV icons; most icon taps report the holder's position at tap time and are ignored once
     * the row has left the list (-1).
     */
    private  fun bindMatchesValues(matchesHolder: VhMatchesList, position: Int) {
        // Types other than the two match-row types bind no data, but all listeners below are still
        // attached.
        when (mMatchesList!![position].viewType) {
            VIEW_TYPE_MATCHES, VIEW_TYPE_MATCH_OF_THE_DAY -> {
                bindMatchesValues(matchesHolder, position, mMatchesList!![position].viewType)
            }
        }

        /**
         * These promo and FTV icons go to onListActionClick with the RecyclerView as parent.
         */
        matchesHolder.binding.tillIconHover.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgCrossPromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickPromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickWhitePromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgCrossFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        /**
         * These report through onItemClick with the row root as parent, not the RecyclerView.
         */
        matchesHolder.binding.icCrossFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.pgMatchesIcon.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
        }

        matchesHolder.binding.matchesCtrLayoutTap.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1) {
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
            }
        }
        /**
         * These replace the MatchesAdapterHolderClick listeners the three-argument overload put on
         * the same icons, since a view keeps only its last click listener; they carry no position
         * check.
         */
        matchesHolder.binding.lvImgMsgPromo.setOnClickListener {
            mItemClickListener!!.onItemClick(matchesHolder.binding.lvImgMsgPromo, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.lvImgCallPromo.setOnClickListener {
            mItemClickListener!!.onItemClick(matchesHolder.binding.lvImgCallPromo, mRecyclerView!!, matchesHolder.adapterPosition)
        }

    }

    /**
     * The entry's headerContent becomes the body text of a title-content row.
     */
    private fun bindTitleContentValues(content: VhMatchesTitleContent, position: Int) {
        //binding header content
        val tvContent: TextView = content.binding.tvContent
        tvContent.text = mMatchesList!![position].headerContent
    }

    /**
     * Locks all five stars after one tap, so a card cannot send a second rating while its stars
     * stay disabled.
     */
    private fun disableClick(holder: ViewHolderPPAwarenessCard) {
        holder.star1!!.isEnabled = false
        holder.star2!!.isEnabled = false
        holder.star3!!.isEnabled = false
        holder.star4!!.isEnabled = false
        holder.star5!!.isEnabled = false
    }

    /**
     * Colours the first position stars yellow and the rest grey, then posts MatchesAdapterTask
     * with the tapped view and the star count. Example: position 3 gives stars 1 to 3 yellow and 4
     * to 5 grey. A value outside 1 to 5 changes no colour but still posts the task.
     */
    private fun enableStar(holder: ViewHolderPPAwarenessCard, position: Int, context: Activity, view: View) {
        when (position) {
            1 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            3 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            4 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            5 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
            }
        }

        // Handler() uses the calling thread's looper, the main thread for a click, so the task
        // runs there 600 ms after the colours change.
        val handler = Handler()
        handler.postDelayed(MatchesAdapterTask(this, view, position), 600)
    }

    // Click handler for the VhPPAwareness banner
    private fun onPPAwarenessClick(holder: RecyclerView.ViewHolder, v: View) {
        val ppHolder = holder as VhPPAwareness
        if (ppHolder.adapterPosition > -1) {
            mItemClickListener!!.onItemClick(v, mRecyclerView!!, ppHolder.adapterPosition)
        }
    }


    /**
     * Fills the shared banner layout for VIEW_TYPE_THIRD_BANNER. Later steps override earlier
     * ones: the payment promo image or assisted-service layout first, then the renew image, the
     * expiry banner image and finally the renewal text, which hides the image container.
     */
    private fun setBanner(banner: ViewHolderListBanner, i: Int) {
        // This block of the shared layout is hidden for this banner.
        banner.bajafinparent.visibility = View.GONE
        // Sets the global GA prefix from grid or list mode as a side effect of binding.
        if (AppState.getInstance().ViewType)
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid"
        else
            GAVariables.EVENT_PRE_ACTION = "Matches-List"

        membertype = AppState.getInstance().memberType

        // A non-empty promo URL first hides the image container; the next block shows it again
        // unless PAYMENTPROMOTYPE is 2.
        if (!AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true)) {
            banner.linear_search_img_promo.visibility = View.GONE
        }

        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true)) {
            // Every branch loads paymentmatchespromo into the same image view, so what shows does
            // not depend on rand.
            when {
                AppState.getInstance().rand == 1  -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)

                }
                AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
                AppState.getInstance().rand  == 3 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
                !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
            }

        }
        else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype == "M") {
            // PAYMENTPROMOTYPE 2 shows the assisted-service layout, with text and picture chosen
            // by member type "M" or "F"; other member types get nothing from this block.
            banner.paymt_one.visibility = View.VISIBLE
            banner.paymt_one.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.assistedpromo))
            banner.promo_txt.text = mActivity?.resources?.getString(R.string.assisted_matrimomy)
            banner.promo_btn.text = mActivity?.resources?.getString(R.string.get_it_now)
            banner.promo_txt.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._13sp))
            banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue)
            banner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            banner.img_promo.setImageResource(R.drawable.male)

        } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype == "F") {
            banner.paymt_one.visibility = View.VISIBLE
            banner.paymt_one.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.assistedpromo))
            banner.promo_txt.text = mActivity!!.resources.getString(R.string.get_assisted_service)
            banner.promo_btn.text = mActivity!!.resources.getString(R.string.get_it_now)
            banner.promo_txt.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue)
            banner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            banner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._13sp))

            banner.img_promo.setImageResource(R.drawable.female)
        }
        // renew shows the same promo image again, loaded through the application context, whenever
        // PAYMENTPROMOTYPE is not 2.
        if (AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            banner.linear_search_img_promo.visibility = View.VISIBLE
            Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)

        }

        // A non-blank expiry banner replaces whatever image was loaded into the same view.
        if(AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("",ignoreCase = true)){
            banner.linear_search_img_promo.visibility = View.VISIBLE
            Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().PAYMENTEXPIRYBANNER, banner.search_img_promo, -1, -1, 1)

        }

        // Renewal content takes over from both images: the text block shows and the image
        // container is hidden. RENEWALCONTENT2 is set only when present.
        if(AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equals("",ignoreCase = true)){
            banner.paymnt_newrenew.visibility = View.VISIBLE
            banner.linear_search_img_promo.visibility = View.GONE
            banner.renew_txt1.text = Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1)
            banner.renew_txt1.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.renew_note.visibility = View.VISIBLE
            if(AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equals("",ignoreCase = true)){
                banner.renew_txt2.text = Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2)
            }
        }



        // Both the banner frame and its image report the holder's position at tap time.
        if (::mItemClickListener.isInitialized) {
            banner.pymt_search_banner.setOnClickListener {
                mItemClickListener.onItemClick(it, mRecyclerView, banner.adapterPosition)
            }
            banner.search_img_promo.setOnClickListener {
                mItemClickListener.onItemClick(it, mRecyclerView, banner.adapterPosition)
            }
        }
    }

    /**
     * Shows an accepted-interest promo picked from AppState.Acceptedpromolist by the row's
     * position, with name, a gendered message, a phone line and a photo or avatar; a tap sends the
     * entry's NAME and PHOTO with kind 1. Any exception, including an empty list, is logged and
     * leaves the row partly bound.
     */
    private fun setEIBanner(ipromo: ViewHolderListEIpromo, i: Int) {
        try {
            membertype = AppState.getInstance().memberType
            ipromo.eipromo.visibility = View.VISIBLE
            // One accepted-promo entry per 60 list positions, wrapping around the list
            var acceptpromoshowedcount = i / 60
            // Example: position 125 gives index 2; with five entries it stays 2, with two entries
            // it wraps to 0.
            if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1)
                acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount
            // Names longer than 12 characters are cut to their first 12 plus "..", so a 15-letter
            // name loses its last three letters; shorter names are set as they are.
            if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME.length > 12)
                ipromo.eipromo_name.text = Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME.subSequence(0, 12).toString() + "..")
            else
                ipromo.eipromo_name.text = AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME


            // The message depends on member gender "M" or "F" and COMTYPE "13" or "14"; other
            // combinations leave both texts as they were.
            if (AppState.getInstance().memberGender == "M") {

                if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("13", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.you_accepted_her)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("14", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.she_accepted_you)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                }
            } else if (AppState.getInstance().memberGender == "F") {

                if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("13", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.you_accepted_him)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("14", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.he_accepted_you)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                }


            }
            // A non-empty PHOTO loads by URL and an empty one shows the opposite gender's avatar;
            // a null PHOTO sets no image.
            if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO != null && AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO != "") {
                Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO, ipromo.eipromoimg, -1, -1, 1)

            } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO.equals("", ignoreCase = true) && AppState.getInstance().memberGender == "M") {
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.add_photo_f_75x75_avatar))
            } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO.equals("", ignoreCase = true) && AppState.getInstance().memberGender == "F")
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.add_photo_m_75x75_avatar))
            ipromo.call_now.text = mActivity!!.resources.getString(R.string.call_nowtxt)
            // The lambda captures the index computed here, so the tap reports the entry shown on
            // this row.
            ipromo.eipromo.setOnClickListener {
                if (::mItemClickListener.isInitialized) {
                    mItemClickListener.acceptPromo(AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME, AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


  /**
   * Same selection and layout rules as setEIBanner, over Pendingpromolist, with a why-wait message
   * and a phone line worded by gender; its tap sends kind 2 and acts only when membertype is "F".
   */
  private fun setEIpendingBanner(listpendingtpromo: ViewHolderListpendingtpromo, position: Int) {

    try {

      membertype = AppState.getInstance().memberType
      listpendingtpromo.eipendingpromo.visibility = View.VISIBLE
      // One pending-promo profile per 60 list positions, wrapping around the pending list
      var pendingpromoshowedcount = position / 60
      // Example: position 61 gives index 1; with a single pending entry it wraps to 0, and with
      // none the modulo throws and the catch logs it.
      if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount
      }


      if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME.length > 12) {
        listpendingtpromo.eipendingpromo_name.text = Constants.fromAppHtml(AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME.subSequence(0, 12).toString() + "..")
      } else {
        listpendingtpromo.eipendingpromo_name.text = AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME
      }

      if (AppState.getInstance().memberGender == "M") {
        listpendingtpromo.eipendingpromotext_view.text = mActivity?.getString(R.string.why_wait_for_her_reply)
        listpendingtpromo.eipendingpromotext_view2.text =  Constants.fromAppHtml("<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHONENO + "</b>")
      } else if (AppState.getInstance().memberGender == "F") {
        listpendingtpromo.eipendingpromotext_view.text = mActivity?.getString(R.string.why_wait_for_him_reply)
        listpendingtpromo.eipendingpromotext_view2.text = Constants.fromAppHtml("<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHONENO + "</b>")
      }

      // An empty PHOTO shows the opposite gender's avatar, picked by member gender.
      if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO != null && AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO != "") {
          Constants.loadGlideImage(
            mActivity?.applicationContext,
            AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO,
            listpendingtpromo.eipendingpromoimg, -1, -1,1)
      } else if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO.equals("", ignoreCase = true)) {

        if (AppState.getInstance().memberGender == "M") {
          listpendingtpromo.eipendingpromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity!!,R.drawable.add_photo_f_75x75_avatar))
        } else if (AppState.getInstance().memberGender == "F") {
          listpendingtpromo.eipendingpromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity!!,R.drawable.add_photo_m_75x75_avatar))
        }
      }

      listpendingtpromo.pending_view_phone_num.text = mActivity?.getString(R.string.view_phno_small)
      // membertype is read when tapped, so a later bind of another banner that updates the field
      // decides whether this tap acts.
      listpendingtpromo.eipendingpromo.setOnClickListener {

        if (membertype == "F") {
          if (::mItemClickListener.isInitialized) {
            mItemClickListener.acceptPromo(
              AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME,
              AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO,
              2
            )
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  /**
   * Shows the rating card with a listener on each star while HomeScreen.PP_AWARENESS_CARD is 1 and
   * hides it for any other value; a value of 0 also makes getItemViewType remove the entry.
   */
  private fun setPPAwarenessCard(viewholder: ViewHolderPPAwarenessCard, position: Int) {

    if (HomeScreen.PP_AWARENESS_CARD == 1){
      viewholder.itemView.visibility = View.VISIBLE

      // Each star gets its own PPStarClick holding this holder; the star is told apart by its view
      // id.
      viewholder.star1.setOnClickListener(PPStarClick(viewholder))
      viewholder.star2.setOnClickListener(PPStarClick(viewholder))
      viewholder.star3.setOnClickListener(PPStarClick(viewholder))
      viewholder.star4.setOnClickListener(PPStarClick(viewholder))
      viewholder.star5.setOnClickListener(PPStarClick(viewholder))
    } else {
      viewholder.itemView.visibility = View.GONE
    }

  }

  /**
   * Binds the first entry of AppState.promoList. PaymentPromo and AddOnPromo types draw a
   * templated offer card from TemplateList with server colours, text styles and a background
   * image; type Other shows a single image instead. Colours go through Color.parseColor, which
   * throws IllegalArgumentException on a string it cannot parse.
   */
  private fun setPaymentPromoBanner(viewHolderPromo: ViewHolderPaymentPromo, position: Int) {

    // The entry is cast to PromoItem; an empty promo list throws here.
    val promo = AppState.getInstance().promoList[0] as PromoItem
    if (promo.TYPE.equals("PaymentPromo",ignoreCase=true)|| promo.TYPE.equals("AddOnPromo",ignoreCase=true)){

      viewHolderPromo.paymentPromoContainer.visibility = View.VISIBLE
      viewHolderPromo.imagelayout.visibility=View.GONE
      // Bold only when no text style is "normal" and at least one is "bold"
      val isBoldText = !promo.TemplateList.HEADINGTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.OFFERTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.CTATEXTSTYLE.equals("normal",ignoreCase=true)
              && (promo.TemplateList.HEADINGTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.OFFERTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.CTATEXTSTYLE.equals("bold",ignoreCase=true))
      // Example: styles bold, bold, italic, bold give BOLD, while any one "normal" or no "bold" at
      // all gives NORMAL.
      val boldvalue = if (isBoldText)
        Typeface.BOLD else Typeface.NORMAL

      viewHolderPromo.promo_offer_heading.text = Constants.fromAppHtml(promo.TemplateList.HEADING)
      viewHolderPromo.promo_offer_heading.setTextColor(Color.parseColor(promo.TemplateList.HEADINGTEXTCOLOR))
      viewHolderPromo.promo_offer_heading.setTypeface(null,boldvalue)

      // OFFERVALINRS "1" enlarges the offer text; otherwise the offer's horizontal bias becomes
      // 0.738 through a cloned ConstraintSet applied back to the container.
      if (promo.TemplateList.OFFERVALINRS=="1"){
        viewHolderPromo.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity!!.resources.getDimension(R.dimen._18sdp))
      } else {
        val set = androidx.constraintlayout.widget.ConstraintSet()
        set.clone(viewHolderPromo.paymentPromoContainer)
        set.setHorizontalBias(R.id.promo_offer,0.738f)
        set.applyTo(viewHolderPromo.paymentPromoContainer)
      }
      viewHolderPromo.promo_offer.text = Constants.fromAppHtml(promo.TemplateList.OFFERCONTENT)
      viewHolderPromo.promo_offer.setTextColor(Color.parseColor(promo.TemplateList.OFFERTEXTCOLOR))
      // The offer text is set bold whatever the template style says.
      viewHolderPromo.promo_offer.setTypeface(viewHolderPromo.promo_offer.typeface, Typeface.BOLD)

      viewHolderPromo.promo_offer_sub_content.text = Constants.fromAppHtml(promo.TemplateList.OFFERSUBCONTENT)
      viewHolderPromo.promo_offer_sub_content.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR))
      viewHolderPromo.promo_offer_sub_content.setTypeface(viewHolderPromo.promo_offer_sub_content.typeface, boldvalue)

      // promo_btn_bg is wrapped with DrawableCompat and tinted with CTABGCOLOR, then set back as
      // the CTA background.
      viewHolderPromo.promo_offer_cta.background =this.mActivity?.let { it.resources?.getDrawable(R.drawable.promo_btn_bg) }
      viewHolderPromo.promo_offer_cta.text = Constants.fromAppHtml(promo.TemplateList.CTATEXT)
      viewHolderPromo.promo_offer_cta.setTextColor(Color.parseColor(promo.TemplateList.CTATEXTCOLOR))
      viewHolderPromo.promo_offer_cta.setTypeface(viewHolderPromo.promo_offer_cta.typeface, boldvalue)
      val wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat
              .wrap(viewHolderPromo.promo_offer_cta.background)
      androidx.core.graphics.drawable.DrawableCompat
              .setTint(wrappedDrawable, Color.parseColor(promo.TemplateList.CTABGCOLOR))
      viewHolderPromo.promo_offer_cta.background = wrappedDrawable


      // Add-on promos hide the sub content but keep its space (INVISIBLE), show the bottom text in
      // the sub-content colour, and move heading and CTA by bias; ids other than 54, 270 and 101
      // leave the CTA bias unchanged.
      if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){
        viewHolderPromo.promo_offer_sub_content.visibility= View.INVISIBLE
        viewHolderPromo.promo_offer_btm_txt.text=Constants.fromAppHtml(promo.TemplateList.BOTTOMTEXT)
        viewHolderPromo.promo_offer_btm_txt.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR))
        viewHolderPromo.promo_offer_btm_txt.setTypeface(viewHolderPromo.promo_offer_sub_content.typeface, boldvalue)

        val ctalayoutparams=viewHolderPromo.promo_offer_cta.layoutParams as ConstraintLayout.LayoutParams
        val headinglayoutparams=viewHolderPromo.promo_offer_heading.layoutParams as ConstraintLayout.LayoutParams
        headinglayoutparams.horizontalBias=0.8f
        viewHolderPromo.promo_offer_heading.layoutParams=headinglayoutparams


        if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("54",ignoreCase=true)){ //Astromatch
          ctalayoutparams.horizontalBias=0.85f

        } else if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("270",ignoreCase=true)){ //TopPlacement
          ctalayoutparams.horizontalBias=0.88f

        }else if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("101",ignoreCase=true)){
          ctalayoutparams.horizontalBias=0.8f

        }
        viewHolderPromo.promo_offer_cta.layoutParams=ctalayoutparams
      }


      // The template background loads asynchronously into the container's background; a failed or
      // cleared load leaves the current background in place.
      com.bumptech.glide.Glide.with(mActivity!!).load(promo.TemplateList.BGIMAGE).into(object : CustomViewTarget<ConstraintLayout, Drawable>(viewHolderPromo.paymentPromoContainer) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          viewHolderPromo.paymentPromoContainer.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceCleared(placeholder: Drawable?) {
        }
      })

      viewHolderPromo.paymentPromoContainer.setOnClickListener{
        val faScreenName = MatchesFragment.getInstance(mActivity).faScreenName
        // Add-on: set is_banner_removed, log an event named by PCKID (no event for other ids),
        // open the intermediate page with the URL, then drop this row and clear the shared promo
        // list. Other types open the upgrade screen with the slide transition.
        if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){

          AppState.getInstance().is_banner_removed = true
          if (promo.TemplateList.PCKID.equals("101")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-ProfileHighlighter-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("54")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-AstroMatch-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("270")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-TopPlacement-NRI-$faScreenName","Clicked")

          val url = promo.TemplateList.URL
          var relPath = url.replace("https://app.example","https://app.example")
          // Backslashes are stripped, so an escaped "\/" in the template URL becomes "/".
          relPath = relPath.replace("\\","")

          val upgradePaymentIntent = Intent(mActivity, PaymentPromoIntermediatePage::class.java)
          upgradePaymentIntent.putExtra("ADDONURL",relPath)
          upgradePaymentIntent.putExtra("fromPage","intermediateAddOn")
          mActivity!!.startActivity(upgradePaymentIntent)
          // Removes the row at its position read at click time, which reflects rows inserted or
          // removed since binding; a row already removed has none. The shared promo list, which
          // this method reads at index 0, is also cleared.
          val pos = viewHolderPromo.adapterPosition
          if (pos > -1) {
            mMatchesList.removeAt(pos)
            notifyItemRemoved(pos)
          }
          AppState.getInstance().clearPromoList()

        } else {
          val intent = Intent(mActivity!!.getApplicationContext(), UpgradeMain::class.java)
          mActivity!!.startActivity(intent)
          mActivity!!.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        }

      }

      // The CTA runs the same steps as the container's listener above.
      viewHolderPromo.promo_offer_cta.setOnClickListener{ view ->
        val faScreenName = MatchesFragment.getInstance(mActivity).faScreenName
        if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){
          AppState.getInstance().is_banner_removed = true
          if (promo.TemplateList.PCKID.equals("101")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-ProfileHighlighter-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("54")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-AstroMatch-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("270")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-TopPlacement-NRI-$faScreenName","Clicked")

          val url = promo.TemplateList.URL
          var relPath = url.replace("https://app.example","https://app.example")
          relPath = relPath.replace("\\","")

          val upgradePaymentIntent = Intent(mActivity, PaymentPromoIntermediatePage::class.java)
          upgradePaymentIntent.putExtra("ADDONURL",relPath)
          upgradePaymentIntent.putExtra("fromPage","intermediateAddOn")
          mActivity!!.startActivity(upgradePaymentIntent)
          val pos = viewHolderPromo.adapterPosition
          if (pos > -1) {
            mMatchesList.removeAt(pos)
            notifyItemRemoved(pos)
          }
          AppState.getInstance().clearPromoList()
        } else {
            val intent = Intent(mActivity!!.getApplicationContext(), UpgradeMain::class.java)
            mActivity!!.startActivity(intent)
            mActivity!!.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        }

      }
    }

    // Type Other: AutoRenewalNRI loads through an ImageViewTarget that sets the drawable itself,
    // other names through loadGlideImage.
    if (promo.TYPE.equals("Other",ignoreCase=true)){

      viewHolderPromo.paymentPromoContainer.visibility=View.GONE
      viewHolderPromo.imagelayout.visibility=View.VISIBLE
      if (promo.NAME.equals("AutoRenewalNRI",ignoreCase=true)) com.bumptech.glide.Glide.with(mActivity!!).load(promo.PHOTO).into(object : ImageViewTarget<Drawable>(viewHolderPromo.otherImage) {
        override protected fun setResource(resource: Drawable?) {
          viewHolderPromo.otherImage.setImageDrawable(resource)
        }
      })
      else Constants.loadGlideImage(mActivity!!, promo.PHOTO, viewHolderPromo.otherImage,0,0,1)

      viewHolderPromo.otherImage.setOnClickListener{
        // This compare is case-sensitive, unlike the load above, so only the exact name opens the
        // player. A .gif photo plays as it is; otherwise ".png" in the URL becomes ".gif", so
        // banner.png plays banner.gif.
        if (promo.NAME.equals("AutoRenewalNRI")) {
          AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-Autorenewal-NRI-Icon","Clicked")
          if (promo.PHOTO.endsWith(".gif")) {
            // The URL is read from promoList[0] again at tap time rather than from the bound
            // promo.
            val gifPlayerFragment = GifPlayerFragment((AppState.getInstance().promoList[0] as PromoItem).PHOTO)
            // mActivity must be a FragmentActivity for the dialog to be shown.
            gifPlayerFragment.show((mActivity as FragmentActivity).supportFragmentManager,"autorenewalBanner")
          }
          else {
            val gifPlayerFragment = GifPlayerFragment((AppState.getInstance().promoList[0] as PromoItem).PHOTO.replace(".png",".gif"))
            gifPlayerFragment.show((mActivity as FragmentActivity).supportFragmentManager,"autorenewalBanner")
          }
        }
      }
    }
  }

    inner class VhMatchesTitle(val binding: VhMatchesTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Needs the list set by the secondary constructor; an adapter made with the no-argument
     * constructor has none.
     */
    override fun getItemCount(): Int = mMatchesList.size

    override fun getItemViewType(position: Int): Int {
        //Removing PP Awareness Card from list when PP_AWARENESS_CARD is 0
        if(mMatchesList[position].viewType == VIEW_TYPE_PP_AWARENESS_CARD && HomeScreen.PP_AWARENESS_CARD == 0) {
            // The card is bound hidden now and removed after this layout pass, with the removal
            // reported to the RecyclerView.
            val card = mMatchesList[position]
            mRecyclerView.post {
                // Looked up by identity when the post runs, since earlier rows may have shifted
                // it; if it is already gone nothing is removed.
                val index = mMatchesList.indexOfFirst { it === card }
                if (index >= 0) {
                    mMatchesList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
        // Returns the stored viewType unchanged, so the hidden PP card keeps its type for this
        // pass.
        return mMatchesList[position].viewType
    }

    /**
     * Public form of the payment promo tap with the position supplied by the caller: the same
     * add-on steps as the card's own listeners, removing the entry at that position, or the
     * upgrade screen for other types.
     */
    fun onPaymentPromoClick(matchesAdapter: MatchesAdapter, promoList: PromoItem, position: Int, view: View) {
        val source: String = MatchesFragment.getInstance(mActivity).faScreenName

        if(promoList.TYPE.equals("AddOnPromo", ignoreCase = true)){
            AppState.getInstance().is_banner_removed = true

            when {
                promoList.TemplateList.PCKID == "101" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-ProfileHighlighter-NRI-" + source, "Clicked")
                }
                promoList.TemplateList.PCKID == "54" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AstroMatch-NRI-" + source, "Clicked")
                }
                promoList.TemplateList.PCKID == "270" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-TopPlacement-NRI-" + source, "Clicked")
                }
            }

            // Backslashes are stripped before the URL is sent as ADDONURL.
            var url =   promoList.TemplateList.URL.replace("https://www.site.example", "https://www.site.example")
                    .replace("\\", "")

            val intent =  Intent(mActivity, PaymentPromoIntermediatePage::class.java)
            intent.putExtra("ADDONURL", url)
            intent.putExtra("fromPage", "intermediateAddOn")
            mActivity!!.startActivity(intent)
            var pos = position

            // The caller's position is used as given, so it must still index this promo's entry.
            mMatchesList.removeAt(pos)
            notifyItemRemoved(pos)
            AppState.getInstance().clearPromoList()
        }
        else{
            val intent = Intent(mActivity?.applicationContext, UpgradeMain::class.java)
            mActivity?.startActivity(intent)
            mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

        }

    }

    /**
     * For AutoRenewalNRI, builds an authorization string from the member id (appended with '~' by
     * MatriIdAppender) and the app version code, and enqueues request 1340 with a
     * PaymentPromoRemoveCallback for this adapter and position; the call is also kept in
     * ApiClient.pendingCalls. Other or null names open the upgrade screen.
     */
    fun onAutoRenewalClick(promoList: PromoItem, matchesAdapter: MatchesAdapter, position: Int, view: View) {
        when {
            promoList.NAME!= null && promoList.NAME.equals("AutoRenewalNRI", true)-> {
                AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AutoRenewal-NRI-Matches", "ContinueMembership-Clicked")

                val apiInterface = ApiClient.getInstance().getMainRetrofit().create(BmApiInterface::class.java)

                val authorization = StringBuilder()
                MatriIdAppender.appendMemberMatriId(authorization, '~')
                authorization.append(Constants.APPVERSIONCODE)
                val response = apiInterface.autorenewelNri(authorization.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1340, arrayOf("1"))))
                //passing api type, callback to the ApiClient
                val mListener = PaymentPromoRemoveCallback(matchesAdapter, position)
                ApiClient.getInstance().enqueueRequest(response, mListener, 1340)
                ApiClient.pendingCalls.add(response)

                AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AutoRenewal-NRI-Matches", "ContinueMembership-Clicked")
            }

            else->{
                val intent = Intent(mActivity?.applicationContext, UpgradeMain::class.java)
                mActivity?.startActivity(intent)
                mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

            }
        }

    }

    //weddingBanner
    private fun setWeddingPromoBanner(weddingBannerVH: ViewHolderListBanner, position: Int) {
        weddingBannerVH.bajafinparent.visibility = TextView.GONE

        weddingPromoBanner_flag = true
        // Example: a count of 4 with a retail image saved shows the retail banner; a count of 3
        // shows a wedding service.
        var launchCount = PreferenceStore().getPreference("PREF_TOTAL_LAUNCH_COUNT", 0) as Int
        var  retailBanner	: String  = PreferenceStore("RememberPassword").getPreference("retailbannerimg", "") as String

        weddingBannerVH.linear_search_img_promo.visibility = TextView.VISIBLE

        when{
            launchCount > 0 && (launchCount % 2 == 0) && retailBanner != ""->{
                weddingPromoBanner_flag = false
                retailPromoBanner_flag = true
                Constants.loadGlideImage(mActivity!!.applicationContext, retailBanner, weddingBannerVH.search_img_promo, -1, -1, 1)
                promo_25slot = "retailbanner"

            }
            launchCount > 0->{
                // The wedding branch needs mActivity to be a HomeScreen; a null or empty service
                // list leaves the image unloaded.
                if ((mActivity!! as HomeScreen).weddingservicelist != null) {
                    if ((mActivity!! as HomeScreen).weddingservicelist.size > 0) {
                        if (!promo_25) {
                            promo_25 = true
                            // Picked once per adapter: nextInt(size) gives 0 to size - 1, so 0, 1
                            // or 2 for three services, and promo_25 keeps that choice for later
                            // binds.
                            promo_25_rand = Random().nextInt((mActivity!! as HomeScreen).weddingservicelist.size - 0) + 0
                        }
                        var wedding_url = (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].weddingImage
                        Constants.loadGlideImage(mActivity!!.applicationContext, wedding_url, weddingBannerVH.search_img_promo, -1, -1, 1)
                        // promo_25slot and source record the lowercased name and the id of the
                        // service shown.
                        promo_25slot	=  (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].name.lowercase()
                        source	        =  (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].weddingId
                    }
                }

            }
        }

        // Both views report through onItemClick with the holder's position at tap time.
        if(this::mItemClickListener.isInitialized) {
            weddingBannerVH.pymt_search_banner.setOnClickListener { onWeddingPromoItemClick(this, weddingBannerVH, it) }
            weddingBannerVH.search_img_promo.setOnClickListener { onWeddingPromoItemClickSecond(this, weddingBannerVH, it) }
        }
    }

    /**
     * Both wedding banner handlers forward the same way; the listener tells them apart by the
     * view.
     */
    fun onWeddingPromoItemClick(matchesAdapter: MatchesAdapter, viewHolder: ViewHolderListBanner, view: View){
        mItemClickListener.onItemClick(view, mRecyclerView, viewHolder.adapterPosition)
    }

    fun onWeddingPromoItemClickSecond(matchesAdapter: MatchesAdapter, viewHolder: ViewHolderListBanner, view: View){
        mItemClickListener.onItemClick(view, mRecyclerView, viewHolder.adapterPosition)
    }

    /**
     * Keeps the RecyclerView used as parent in callbacks and for the deferred PP card removal.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Dispatches on the entry's viewType, which must match the holder onCreateViewHolder built for
     * it, or the cast fails. VIEW_TYPE_EMPTY and unknown types bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mMatchesList[position].viewType) {
            VIEW_TYPE_MATCHES -> {
                bindMatchesValues(holder as VhMatchesList, position, mMatchesList[position].viewType)
            }
            VIEW_TYPE_MATCH_OF_THE_DAY -> {
                holder as VhMatchesList
                // A match-of-the-day entry without a profile hides its frame and line instead of
                // being bound.
                if(mMatchesList[position].profile  != null)
                    bindMatchesValues(holder, position, mMatchesList[position].viewType)
                else {
                    holder.binding.lvMODContainer.visibility = View.GONE
                    holder.binding.modBottomLine.visibility = View.GONE
                }
            }
            VIEW_TYPE_FOOTER -> {
                bindFooterValues(holder as VhMatchesFooter, position)
            }
            VIEW_TYPE_EI_ACCEPT->{
                setEIBanner(holder as ViewHolderListEIpromo,position)
            }
            VIEW_TYPE_EI_PENDING->{
                setEIpendingBanner(holder as ViewHolderListpendingtpromo,position)
            }
            VIEW_TYPE_PP_AWARENESS_CARD->{
                setPPAwarenessCard(holder as ViewHolderPPAwarenessCard,position)
            }

            VIEW_TYPE_WEDDING_PROMO_BANNER->{
                setWeddingPromoBanner(holder as ViewHolderListBanner,position)
            }
            VIEW_TYPE_PP_AWARENESS_BANNER->{
                val viewHolder = holder as VhPPAwareness
                // The PP banner image loads only for a non-blank URL; the whole card reports its
                // tap through MatchesAdapterPayloadClick to onViewHolderClick.
                if(AppState.getInstance().PPAwareBanner!=null) {
                    if(AppState.getInstance().PPAwareBanner.trim()!="")
                        Constants.loadGlideImage(mActivity!!.applicationContext,AppState.getInstance().PPAwareBanner,viewHolder.binding.ivPPAwareness,-1,-1,1)
                }
                viewHolder.binding.root.setOnClickListener(MatchesAdapterPayloadClick(holder,this))
            }

            VIEW_TYPE_DYNAMIC_PAYMENT_PROMO->{
                setPaymentPromoBanner(holder as ViewHolderPaymentPromo,position)
            }

            VIEW_TYPE_THIRD_BANNER->{
                setBanner(holder as ViewHolderListBanner,position)
            }
            VIEW_TYPE_END_OF_MATCHES -> {
                bindEndOfMatchesValues(holder as VhEndOfMatches,holder.adapterPosition)
            }

            VIEW_TYPE_TITLE -> {
                holder as VhMatchesTitle
                // Title rows show the entry's title text directly.
                holder.binding.tvTitle.text = mMatchesList[position].title
            }
            VIEW_TYPE_TITLE_CONTENT -> {
                holder as VhMatchesTitleContent
                bindTitleContentValues(holder,holder.adapterPosition)
            }

            VIEW_BANNER_FEMALE_SAFETY -> {
                holder as FemaleSafetyBanner
                bindFemaleSafety(holder, holder.adapterPosition)
            }
        }
    }


    /**
     * Keeps the caller's list by reference, builds the ViewUtil, reads the MAILTOMESSAGE
     * preference and converts _20sdp to pixels; the activity is dereferenced with !!, so a null
     * activity throws here.
     */
    constructor(mActivity: Activity?, matchesList: ArrayList<MatchesListDAO>, mApiRequestType: Int) : this() {
        this.mActivity = mActivity
        this.mApiRequestType = mApiRequestType
        mMatchesList = matchesList
        mViewUtil = ViewUtil(mActivity)
        mail_to_message = ObjectCaster.fetchAndCast(0, PreferenceStore(),
                "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int
        likeTxtMargin = this.mActivity!!.resources.getDimension(R.dimen._20sdp).toInt()
    }

    inner class VhEmptyRow(binding: DashEmptySlotBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Both match types share vh_matches_list, the third banner and the wedding banner share
     * payment_search_banner, and VIEW_TYPE_EMPTY or any unknown type gets dash_empty_slot.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        if (viewType == VIEW_TYPE_MATCHES || viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
            val vHMatchesViewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mActivity),
                    R.layout.vh_matches_list, parent, false) as VhMatchesListBinding
            return MatchesAdapter.VhMatchesList(vHMatchesViewBinding)
        } else if (viewType == VIEW_TYPE_FOOTER) {
            val vhMatchesFooterBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mActivity),
                    R.layout.vh_matches_footer, parent, false) as VhMatchesFooterBinding
            return MatchesAdapter.VhMatchesFooter(vhMatchesFooterBinding)
        } else if (viewType == VIEW_TYPE_EI_ACCEPT) {
            view = ViewInflater.inflateView(parent, R.layout.payment_eipromo, parent, false)
            return ViewHolderListEIpromo(view)
        } else if (viewType == VIEW_TYPE_EI_PENDING) {
            view = ViewInflater.inflateView(parent, R.layout.payment_pendingpromo, parent, false)
            return ViewHolderListpendingtpromo(view)
        } else if (viewType == VIEW_TYPE_PP_AWARENESS_CARD) {
            view = ViewInflater.inflateView(parent, R.layout.ppawareness_list_item, parent, false)
            return ViewHolderPPAwarenessCard(view)
        } else if (viewType == VIEW_TYPE_DYNAMIC_PAYMENT_PROMO) {
            view = ViewInflater.inflateView(parent, R.layout.payment_promo_dashboard, parent, false)
            return ViewHolderPaymentPromo(view)
        } else if(viewType == VIEW_TYPE_THIRD_BANNER || viewType == VIEW_TYPE_WEDDING_PROMO_BANNER) {
            view = ViewInflater.inflateView(parent,R.layout.payment_search_banner,parent,false);
            return ViewHolderListBanner(view)
        }  else if (viewType == VIEW_TYPE_PP_AWARENESS_BANNER) {
            val ppAwarenessBannerBinding = DataBindingInflater.inflateBinding(parent,R.layout.vh_ppawareness_banner,parent,false) as VhPpawarenessBannerBinding
            return VhPPAwareness(ppAwarenessBannerBinding)
        } else if (viewType == VIEW_TYPE_END_OF_MATCHES) {
            val ppAwarenessBannerBinding = DataBindingInflater.inflateBinding(parent,R.layout.row_all_matches_view,parent,false) as RowAllMatchesViewBinding
            return VhEndOfMatches(ppAwarenessBannerBinding)
        } else if (viewType == VIEW_TYPE_TITLE) {
            val matchesTitleBinding = DataBindingInflater.inflateBinding(parent,R.layout.vh_matches_title,parent,false) as VhMatchesTitleBinding
            return VhMatchesTitle(matchesTitleBinding)
        } else if (viewType == VIEW_TYPE_TITLE_CONTENT) {
            val matchesTitleContentBinding = DataBindingInflater.inflateBinding(parent,R.layout.vh_matches_title_content,parent,false) as VhMatchesTitleContentBinding
            return VhMatchesTitleContent(matchesTitleContentBinding)
        } else if (viewType == VIEW_BANNER_FEMALE_SAFETY) {
            val femaleSafetyBannerLayoutBinding = DataBindingInflater.inflateBinding(parent,R.layout.female_safety_banner_layout, parent, false) as FemaleSafetyBannerLayoutBinding
            return FemaleSafetyBanner(femaleSafetyBannerLayoutBinding)
        } else {
            val emptySlotBinding = DataBindingInflater.inflateBinding(parent,R.layout.dash_empty_slot,parent,false) as DashEmptySlotBinding
            return VhEmptyRow(emptySlotBinding)
        }
    }

    /**
     * Stores the strip index before forwarding, so the next bind of a strip scrolls back to it.
     */
    override fun onSimilarProfileClick(clickView: View, parent: View, similarActionIndex: Int) {
        this.similarActionIndex = similarActionIndex
        mItemClickListener.onSimilarProfileClick(clickView,parent,similarActionIndex)
    }

    override fun onSimilarProfileActionClick(clickView: View, parent: View, similarActionIndex: Int) {
        this.similarActionIndex = similarActionIndex
        mItemClickListener.onSimilarProfileActionClick(clickView,parent,similarActionIndex)
    }

    /**
     * Affects only rows bound after the call; no notify is made here.
     */
    fun setApiRequestType(mApiRequestType: Int) {
        this.mApiRequestType = mApiRequestType
    }

    /**
     * From here the paths that test isInitialized start acting; the others need this call before
     * the first tap.
     */
    fun setMatchesItemClickListener(listener: MatchesItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * One instance per star; the tapped star's id gives the rating 1 to 5.
     */
    inner class PPStarClick(holder: ViewHolderPPAwarenessCard) : View.OnClickListener {
        internal var holder: ViewHolderPPAwarenessCard

        init {
            this.holder = holder
        }

        /**
         * Stars are disabled before colouring, so a second tap on the same card is ignored; other
         * view ids do nothing.
         */
        override fun onClick(v: View) {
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
     * Looks up the five rating stars once per holder, for PPStarClick, disableClick and
     * enableStar.
     */
    inner class ViewHolderPPAwarenessCard(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var star1: ImageView
        internal var star2: ImageView
        internal var star3: ImageView
        internal var star4: ImageView
        internal var star5: ImageView

        init {
            star1 = itemView.findViewById(R.id.star1)
            star2 = itemView.findViewById(R.id.star2)
            star3 = itemView.findViewById(R.id.star3)
            star4 = itemView.findViewById(R.id.star4)
            star5 = itemView.findViewById(R.id.star5)
        }
    }

    /**
     * Holder for the shared payment_search_banner layout used by setBanner and
     * setWeddingPromoBanner; its views are looked up once per holder.
     */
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


    // ------------------------------------------------------------------------
    // View holders
    // ------------------------------------------------------------------------

    inner class ViewHolderListEIpromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views of the accepted-interest promo, filled by setEIBanner.
         */
        internal var call_now: TextView
        internal var eipromotext_view2: TextView
        internal var eipromotext_view: TextView
        internal var eipromo_name: TextView
        internal var eipromoimg: ImageView
        internal var eipromo: LinearLayout

        init {
            call_now = itemView.findViewById(R.id.call_now)
            eipromotext_view2 = itemView.findViewById(R.id.eipromotext_view2)
            eipromotext_view = itemView.findViewById(R.id.eipromotext_view)
            eipromo_name = itemView.findViewById(R.id.eipromo_name)
            eipromoimg = itemView.findViewById(R.id.eipromoimg)
            eipromo = itemView.findViewById(R.id.eipromo)
        }
    }

    /**
     * Views of the pending-interest promo, filled by setEIpendingBanner.
     */
    inner class ViewHolderListpendingtpromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var pending_view_phone_num: TextView
        internal var eipendingpromotext_view2: TextView
        internal var eipendingpromotext_view: TextView
        internal var eipendingpromo_name: TextView
        internal var eipendingpromoimg: ImageView
        internal var eipendingpromo: LinearLayout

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
     * Views of both promo forms: the templated card in paymentPromoContainer and the single image
     * in imagelayout, one shown and the other hidden by setPaymentPromoBanner.
     */
    inner class ViewHolderPaymentPromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var promo_offer_heading: TextView
        internal var promo_offer: TextView
        internal var promo_offer_sub_content: TextView
        internal var promo_offer_cta: TextView
        internal var promo_offer_btm_txt: TextView
        internal var paymentPromoContainer: ConstraintLayout
        internal var imagelayout: RelativeLayout
        internal var otherImage: ImageView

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
