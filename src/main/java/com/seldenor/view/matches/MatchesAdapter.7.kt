package com.seldenor.view.matches

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.DataBindingInflater
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.ViewInflater
import com.seldenor.databinding.DashEmptySlotBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.RowAllMatchesViewBinding
import com.seldenor.databinding.VhMatchesFooterBinding
import com.seldenor.databinding.VhMatchesListBinding
import com.seldenor.databinding.VhMatchesTitleBinding
import com.seldenor.databinding.VhMatchesTitleContentBinding
import com.seldenor.databinding.VhPpawarenessBannerBinding
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.search.ViewUtil
import storage.PreferenceStore
import java.util.ArrayList

/**
 * The no-argument constructor leaves mMatchesList uninitialized. Only the secondary constructor
 * fills it and the activity-dependent fields.
 */
class MatchesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    interface MatchesItemClickListener {
        fun onItemClick(parent: View, clickView: View, position: Int)
        fun onListActionClick(parent: View, clickView: View, position: Int)
        fun acceptPromo(member1: String?, member2: String?, tack: Int)
        fun onSimilarProfileClick(parent: View, clickView: View, similarActionIndex: Int)
        fun onSimilarProfileActionClick(parent: View, clickView: View, similarActionIndex: Int)
    }

    /**
     * onCreateViewHolder dispatches on these values, so each must stay unique. A duplicate would
     * silently route to whichever branch is checked first.
     */
    companion object {
        val VIEW_TYPE_MATCHES = 6
        val VIEW_TYPE_MATCH_OF_THE_DAY = 8
        val VIEW_TYPE_EI_ACCEPT = 11
        val VIEW_TYPE_EI_PENDING = 12
        val VIEW_TYPE_DYNAMIC_PAYMENT_PROMO = 15
        val VIEW_TYPE_THIRD_BANNER = 16
        val VIEW_TYPE_PP_AWARENESS_CARD = 18
        val VIEW_TYPE_WEDDING_PROMO_BANNER = 19
        val VIEW_TYPE_PP_AWARENESS_BANNER = 20
        val VIEW_TYPE_END_OF_MATCHES = 21
        val VIEW_TYPE_TITLE = 22
        val VIEW_TYPE_TITLE_CONTENT = 23
        val VIEW_BANNER_FEMALE_SAFETY = 24
        val VIEW_TYPE_FOOTER = 28
    }

    /**
     * Has no default. Any click callback before setMatchesItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemClickListener: MatchesItemClickListener
    var mActivity: Activity? = null
    private var mApiRequestType = 0
    lateinit var mMatchesList: ArrayList<MatchesListDAO>
    var similarActionIndex = 0

    var likeTxtMargin = 0;
    var viewedMatchesCount = 0
    var yetToViewMatchesCount = 0
    var promo_25slot : String? = null
    var promo_25 = false
    var weddingPromoBanner_flag = false
    var retailPromoBanner_flag = false
    var source = 0
    var promo_25_rand = 0;

    constructor(mActivity: Activity?, matchesList: ArrayList<MatchesListDAO>, mApiRequestType: Int) : this() {
        this.mActivity = mActivity
        this.mApiRequestType = mApiRequestType
        mMatchesList = matchesList
        mViewUtil = ViewUtil(mActivity)
        // Falls back to 0 when no stored value exists. The result is force-cast to Int.
        mail_to_message = ObjectCaster.fetchAndCast(0, PreferenceStore(),
                "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int
        // Throws NullPointerException when the adapter is built with a null activity, despite the
        // nullable type. The sdp size comes back in pixels as a float, and toInt truncates it.
        likeTxtMargin = this.mActivity!!.resources.getDimension(R.dimen._20sdp).toInt()
    }

    /**
     * These holders are nested rather than inner, so they keep no reference to the adapter. The
     * inner holders below do.
     */
    class VhMatchesList (val binding: VhMatchesListBinding) : RecyclerView.ViewHolder (binding.root)
    class VhMatchesFooter (val binding: VhMatchesFooterBinding) : RecyclerView.ViewHolder (binding.root)

    inner class VhPPAwareness(val binding: VhPpawarenessBannerBinding): RecyclerView.ViewHolder(binding.root)
    inner class VhEndOfMatches(val binding: RowAllMatchesViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class VhMatchesTitle(val binding: VhMatchesTitleBinding): RecyclerView.ViewHolder(binding.root)
    inner class VhMatchesTitleContent(val binding: VhMatchesTitleContentBinding): RecyclerView.ViewHolder(binding.root)
    inner class FemaleSafetyBanner(val binding: FemaleSafetyBannerLayoutBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * The binding is not kept, so this row cannot be bound later.
     */
    inner class VhEmptyRow(binding: DashEmptySlotBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        /**
         * Regular matches and the match of the day share one layout and holder. Only binding can
         * tell them apart.
         */
        if (viewType == VIEW_TYPE_MATCHES || viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
            // attachToRoot is false because RecyclerView attaches the row itself. Attaching here
            // would add the view twice.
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
     * Arguments are passed on in the order received, so the first one lands in the listener's
     * parent slot. The index is stored first so the listener can read it back from the adapter
     * during the call.
     */
    override fun onSimilarProfileClick(clickView: View, parent: View, similarActionIndex: Int) {
        this.similarActionIndex = similarActionIndex
        mItemClickListener.onSimilarProfileClick(clickView,parent,similarActionIndex)
    }

    /**
     * Same order rule as onSimilarProfileClick: the index is stored before forwarding, and
     * arguments keep their position.
     */
    override fun onSimilarProfileActionClick(clickView: View, parent: View, similarActionIndex: Int) {
        this.similarActionIndex = similarActionIndex
        mItemClickListener.onSimilarProfileActionClick(clickView,parent,similarActionIndex)
    }

    /**
     * Only stores the value. No refresh is triggered, so rows already bound keep their old state
     * until rebound.
     */
    fun setApiRequestType(mApiRequestType: Int) {
        this.mApiRequestType = mApiRequestType
    }

    fun setMatchesItemClickListener(listener: MatchesItemClickListener) {
        mItemClickListener = listener
    }
}
