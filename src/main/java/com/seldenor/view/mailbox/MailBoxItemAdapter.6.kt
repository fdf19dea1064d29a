package com.seldenor.view.mailbox

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardCache
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.databinding.VhMailEndOfResultsBinding
import com.seldenor.model.api.entity.MailBoxRecord

import java.util.ArrayList

import prefs.PreferenceStore

/**
 * Mailbox list adapter that mixes record rows with a tab-specific header, banners, a load-more
 * footer and an end-of-results banner.
 */
class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the viewType codes matched in onCreateViewHolder, so each must stay distinct.
     */
    private val TYPE_ITEM = 0
    private val TYPE_FOOTER = 1
    private var TYPE_HEADER = 2
    private val TYPE_BANNER = 3
    private val TYPE_IDENTITY_BANNER = 4
    private val TYPE_END_OF_RESULTS_BANNER = 5
    private val TYPE_CBS_BANNER = 6

    private var mHeaderList: ArrayList<String>? = null
    private var TABTYPE = 0
    var mRobotoBold: Typeface? = null
    var mRobotoRegular: Typeface? = null
    var context: FragmentActivity? = null

    interface OnItemClickListener {
        fun onAdapItemClick(view: View, position: Int, item: MailBoxRecord, tabType: Int, imageshow: ImageView)
        fun onEndOfResultClick()
        fun onLongClick(view: View, position: Int)
        fun assistSerVice()
        fun unBlockProfile(position: Int)
        fun identityBannerReadTrack(position: Int)
        fun openPopupHighlight()
    }

    constructor()

    /**
     * context must not be null, or the font lookup below throws. The identity-badge flag is read
     * only here, so later changes to it are not seen by this adapter.
     */
    constructor(context: FragmentActivity?, dataList: ArrayList<MailBoxRecord>, listener: OnItemClickListener) : this() {
        this.dataList = dataList
        this.context = context
        // Reads as an empty string when the badge flag was never stored.
        mIdentityBadge = PreferenceStore("RememberPassword").get("IdentityBadgeVerified", "") as String
        mListener = listener
        mRobotoBold = ResourcesCompat.getFont(context!!, R.font.lato_bold)
        mRobotoRegular = ResourcesCompat.getFont(context, R.font.lato)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            holder = ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false))
        } else if (viewType == TYPE_FOOTER) {
            holder = LoadMoreHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false))
        } else if (viewType == TYPE_IDENTITY_BANNER) {
            holder = IdentityBadgeHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_identity_badge, parent, false))
        } else if (viewType == TYPE_BANNER) {
            holder = FemalesafetyBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.female_safety_banner_layout, parent, false))
        } else if (viewType == TYPE_END_OF_RESULTS_BANNER) {
            holder = VhEndOfResults(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vh_mail_end_of_results, parent, false))
        } else if (viewType == TYPE_CBS_BANNER) {
            holder = CBSBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cbs_banner_layout, parent, false))
        } else {
            if (viewType == TYPE_HEADER) {
                // The header layout is chosen from TABTYPE at creation time, so setTabType must
                // run before header holders are created.
                if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                    holder = PendingHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mb_pending_header, parent, false))
                } else if (TABTYPE == RequestTypeNew.DECLINED_UNIFIED) {
                    // Both flags are keyed by the member's ID, so each account keeps its own promo
                    // state. An unset key reads as 0.
                    val profileAnalyser: Int = PreferenceStore("RememberPassword").get(AppState.getInstance().memberMatriID + "_Profile_Analyzer", 0) as Int
                    val assistPopup = PreferenceStore("RememberPassword").get(AppState.getInstance().memberMatriID + "_Assist_decline_promo", 0) as Int
                    val horoCheck = PreferenceStore("RememberPassword").get("Horoscope_available", 0) as Int
                    val star = PreferenceStore("RememberPassword").get("Star", "") as String
                    // The declined promo header alternates with the mailbox visit count
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        // && binds tighter than ||, so this reads profileAnalyser == 0 && ((stats
                        // present && photo not "Y") || no horoscope || star empty or "0"). A null
                        // memberStats skips only the photo test. Any other case gets the assisted
                        // promo.
                        if (profileAnalyser == 0 && (AppState.getInstance().memberStats != null && AppState.getInstance().memberStats["PHOTOAVAILABLE"] != "Y" || horoCheck == 0 || star == "" || star == "0")) {
                            holder = DeclinedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_promo, parent, false))
                        } else {
                            holder = DeclinedAssitedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_assist_promo, parent, false))
                        }
                    } else {
                        // On odd visit counts the assisted promo shows until the per-member assist
                        // flag is set to a nonzero value. After that the plain declined promo
                        // shows.
                        if (assistPopup == 0) {
                            holder = DeclinedAssitedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_assist_promo, parent, false))
                        } else {
                            holder = DeclinedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_promo, parent, false))
                        }
                    }
                } else if (TABTYPE == RequestTypeNew.SENT_UNIFIED) {
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0 && DashboardCache.get("PHOTOTHUMB") == null) {
                        AWPhotoHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.awreply_addphoto, parent, false))
                    }
                    // The Sent tab always gets the add-photo header, whatever the visit count.
                    holder = AWPhotoHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.awreply_addphoto, parent, false))
                } else {
                    // Any tab other than Pending, Declined or Sent gets the free-member promo
                    // header.
                    holder = FreeMemberPromoHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_list_item, parent, false))
                }
            } else {
                // An unrecognised viewType falls back to a normal mailbox row.
                holder = ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false))
            }
        }
        return holder
    }

    /**
     * Keeps the caller's list itself rather than a copy, and keeps null as is.
     */
    fun setHeaderList(mHeaderList: ArrayList<String>?) {
        this.mHeaderList = ArrayList()
        this.mHeaderList = mHeaderList
    }

    fun setMutualChip(mMutualSelected: Boolean) {
        this.mMutualSelected = mMutualSelected
    }

    /**
     * The value is compared against the RequestTypeNew unified tab constants.
     */
    fun setTabType(tabType: Int) {
        TABTYPE = tabType
    }

    fun setTotalCount(mTotalCount: Int) {
        this.mTotalCount = mTotalCount
    }

    /**
     * The binding parameter is nullable, but a null binding throws here at construction.
     */
    class ItemHolder(val binding: AdapMailboxRowBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        /**
         * Assigns the record to the layout's data-binding variable, which drives the row's
         * contents.
         */
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.itemBinding = item
            }
        }
    }

    class LoadMoreHolder(val binding: LoadMoreFooterBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.rowData = item
            }
        }
    }

    class PendingHeader(
            val binding: AdapMbPendingHeaderBinding?

    ) : RecyclerView.ViewHolder(binding!!.root)
    class FreeMemberPromoHeader(val binding: HeaderListItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class DeclinedHeader(val binding: InboxDeclinedPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class DeclinedAssitedHeader(val binding: InboxDeclinedAssistPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class AWPhotoHeader(val binding: AwreplyAddphotoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class FemalesafetyBanner(val binding: FemaleSafetyBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class CBSBanner(val binding: CbsBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.rowCBSData = item
            }
        }
    }

    class VhEndOfResults(val binding: VhMailEndOfResultsBinding?) : RecyclerView.ViewHolder(binding!!.root)

}
