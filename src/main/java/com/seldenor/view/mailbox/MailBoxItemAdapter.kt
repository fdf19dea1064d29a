package com.seldenor.view.mailbox

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.MailBoxActionUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.model.api.entity.SecodaryAction
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.util.URLSpanNoUnderline
import compat.ResourceHelper

    /**
     * Adapter for mailbox rows plus banner and footer rows. The tap handlers take the adapter
     * explicitly. Most of them do nothing when no listener is set.
     */
    class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var TABTYPE: Int = 0
        private var TYPE_HEADER: Int = 0
        private var mHeaderList: ArrayList<String>? = null
        private var mMutualSelected: Boolean = false
        private var mTotalCount: Int = 0
        /**
         * View type IDs must stay distinct from each other and from TYPE_HEADER, or rows would get
         * the wrong holder.
         */
        private val TYPE_ITEM = 1
        private val TYPE_IDENTITY_BANNER = 2
        private val TYPE_FOOTER = 3
        private val TYPE_BANNER = 4
        private val TYPE_END_OF_RESULTS_BANNER = 5
        private val TYPE_CBS_BANNER = 6
        private var mIdentityBadge: String = ""
        private var context: FragmentActivity? = null
        private var dataList: ArrayList<MailBoxRecord>? = null
        private var mListener: OnItemClickListener? = null
        private var mRobotoBold: Typeface? = null
        private var mRobotoRegular: Typeface?=null

        //Interface for Redirection
        interface OnItemClickListener {
            /**
             * action is the ID of the tapped action. myImageView is the row's profile image.
             */
            fun onAdapItemClick(view: View, position: Int, profile: MailBoxRecord, action: Int, myImageView: ImageView)
            fun onLongClick(view: View, position: Int)
            fun openPopupHighlight()
            fun assistSerVice()
            fun unBlockProfile(position: Int)
            fun identityBannerReadTrack(position: Int)
            fun onEndOfResultClick()
        }

        /**
         * Title, subtitle, badge, footer, message, primary-action and profile taps all forward the
         * same primary action ID and the row's profile image, so the listener cannot tell which
         * part was tapped from the action alone.
         */
        private fun onRowTitleTap(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            // Both COMMUNICATIONACTION and PRIMARYACTION must be non-null; if either is null, the
            // !! throws. The holder must be an ItemHolder or the cast throws.
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowSubtitleTap(adapter: MailBoxItemAdapter, position: Int,
                                     profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowBadgeTap(adapter: MailBoxItemAdapter, position: Int,
                                  profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowFooterTap(adapter: MailBoxItemAdapter, position: Int,
                                   profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowMessageTap(adapter: MailBoxItemAdapter, position: Int,
                                    profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowPrimaryActionTap(adapter: MailBoxItemAdapter, position: Int,
                                          profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowProfileTap(adapter: MailBoxItemAdapter, position: Int,
                                    profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        /**
         * Secondary actions pass their own ID instead of the primary one; that ID tells the
         * listener which secondary action was chosen.
         */
        private fun onRowSecondaryTap(adapter: MailBoxItemAdapter, position: Int,
                                      profile: MailBoxRecord, records: SecodaryAction, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            adapter.mListener!!.onAdapItemClick(view, position, profile, records.ID, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        private fun onRowSecondaryLinkTap(adapter: MailBoxItemAdapter, position: Int,
                                          profile: MailBoxRecord, records: SecodaryAction, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            adapter.mListener!!.onAdapItemClick(view, position, profile, records.ID, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        // The long click is always consumed, even without a listener
        private fun onRowLongClick(adapter: MailBoxItemAdapter, position: Int, view: View): Boolean {
            adapter.mListener?.onLongClick(view, position)
            return true
        }

        private fun onIdentityBannerTap(adapter: MailBoxItemAdapter, position: Int, view: View) {
            // The analytics event is sent before the listener check, so it is recorded even when
            // no listener is set.
            AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "InboxPen-AddIdBadge-Click")
            if (adapter.mListener == null)
                return
            adapter.mListener!!.identityBannerReadTrack(position)
        }

        private fun onCbsBannerTap(profile: MailBoxRecord, adapter: MailBoxItemAdapter, view: View) {
            val cbsLandingIntent = Intent(Intent.ACTION_VIEW)
            cbsLandingIntent.data = Uri.parse(profile.CBSBANNER?.CBSLANDINGURL)
            // With no context set, the tap does nothing.
            adapter.context?.startActivity(cbsLandingIntent)
        }

        private fun onPopupHighlightTap(adapter: MailBoxItemAdapter, view: View) {
            if (adapter.mListener == null)
                return
            adapter.mListener!!.openPopupHighlight()
        }

        private fun autoLinkNoUnderline(view: TextView?, linkText: String?, LinkURL: String) {
            // The span starts one past the label to skip the joining space; for label "Tap" and a
            // 10-character URL, text is 14 chars and spans cover 4..14, only the URL. A null label
            // throws here.
            val start = linkText!!.length + 1 // Adding one for the space
            val spanString = SpannableString("$linkText $LinkURL")
            val redirect = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the link target
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LinkURL)))
                }
            }
            spanString.setSpan(redirect, start, spanString.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan((URLSpanNoUnderline(spanString.toString())), start, spanString.length, 0)
            // Throws if the adapter has no context yet.
            spanString.setSpan((ForegroundColorSpan(ResourceHelper.b(this.context!!, R.color.bm_orange))), start, spanString.length, 0)
            // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan, so
            // the URL would not open.
            view?.movementMethod = LinkMovementMethod.getInstance()
            view?.setText(spanString, TextView.BufferType.SPANNABLE)

        }

        private fun onUpgradePromoBannerTap(adapter: MailBoxItemAdapter, view: View) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Clicked")
            val upgradeIntent = Intent(adapter.context, UpgradeMain::class.java)
            // The upgrade source code depends on the current tab
            if (adapter.TABTYPE == RequestTypeNew.ACCEPTED_UNIFIED)
                upgradeIntent.putExtra("source", "51")
            else if (adapter.TABTYPE == RequestTypeNew.SENT_UNIFIED)
                upgradeIntent.putExtra("source", "54")
            adapter.context?.startActivity(upgradeIntent)
        }

        private fun onUpgradeBannerTap(adapter: MailBoxItemAdapter, view: View) {
            val upgradeIntent = Intent(adapter.context, UpgradeMain::class.java)

            // Same source mapping as the promo banner, but no analytics event is sent. Tabs other
            // than accepted and sent start the upgrade screen with no source extra.
            if (adapter.TABTYPE == RequestTypeNew.ACCEPTED_UNIFIED)
                upgradeIntent.putExtra("source", "51")
            else if (adapter.TABTYPE == RequestTypeNew.SENT_UNIFIED)
                upgradeIntent.putExtra("source", "54")

            adapter.context?.startActivity(upgradeIntent)
        }

        private fun onAddPhotoTap(adapter: MailBoxItemAdapter, view: View) {
            MailBoxActionUtil.INSTANCE.addPhotoDialog(adapter.context, "")
        }

        /**
         * Tap handlers cast their holder to this type to reach mbProfileImage, so only holders of
         * this type may reach them.
         */
        class ItemHolder(val binding: AdapMailboxRowBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: MailBoxRecord) {
                binding.itemBinding = item
            }
        }
    }
