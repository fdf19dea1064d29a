/*
 * Feeds a RecyclerView with mailbox records, turning each record into one of several row kinds: a
 * conversation row, a header chosen by tab, an identity-badge banner, a safety banner, a CBS
 * promo, an end-of-results card or a load-more footer. getItemViewType picks the kind from record
 * fields and adapter state, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder fills the views and attaches click listener objects from app.mailbox. Those
 * listeners call back into the companion's @JvmStatic entries, which run the private tap handlers;
 * the handlers either forward to OnItemClickListener or start an activity themselves. Tab type,
 * header strings, total count and mutual flag live in fields set through setters and take effect
 * only on the next create or bind, so they should be set before the list is shown.
 */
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
import android.util.Log
import com.seldenor.AppState
import com.seldenor.GenderChecker
import com.seldenor.MatriIdSuffixBuilder
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.editprof.ProfileAnalyzer
import com.seldenor.view.contactfilters.ContactFilterNew
import com.seldenor.view.webapps.WebAppsActivity
import org.json.JSONObject
import prefs.PreferenceStore
import androidx.core.content.ContextCompat
import com.seldenor.common.ConstantsNew
import android.annotation.SuppressLint
import app.mailbox.MailBoxItemAdapterPairClickListener
import app.mailbox.MailBoxItemAdapterSingletonClickListener
import app.mailbox.MailBoxItemActionClickListener
import app.mailbox.MailBoxItemAdapterViewClickListener
import app.mailbox.MailBoxItemLongClickListener
import app.mailbox.MailBoxItemPositionClickListener
import app.mailbox.MailBoxItemRecordClickListener
import app.mailbox.StrictFilterClickListener
import com.seldenor.DispatchingClickListener
import com.seldenor.MemberTypeUtils
import com.seldenor.common.Constants.fromAppHtml
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.seldenor.dashboard.DashboardCache
import com.seldenor.databinding.VhMailEndOfResultsBinding
import java.util.ArrayList

    /**
     * Two constructors exist: the empty one leaves dataList uninitialized and context, listener
     * and fonts null, so getItemCount, binding and the handlers that use these fields depend on
     * the three-argument constructor having run.
     */
    class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Compared against RequestTypeNew tab constants in several places: the header holder
         * created in onCreateViewHolder, pending versus plain action buttons and unread styling in
         * onBindViewHolder, the tag chosen in setName, and the source extra of the upgrade
         * intents. It starts at 0 and changes only through setTabType.
         */
        private var TABTYPE: Int = 0
        /**
         * Holds 0 and is only read, so header rows use view type 0 next to the fixed types 1 to 6
         * below. onCreateViewHolder does not map it to one layout but to one of several header
         * holders, depending on TABTYPE.
         */
        private var TYPE_HEADER: Int = 0
        /**
         * Header texts and image addresses by index. FreeMemberPromoHeader reads indexes 0 to 3
         * when the list has exactly four entries and only index 0 otherwise; AWPhotoHeader reads
         * indexes 0 and 1. While null, both header kinds skip their binding.
         */
        private var mHeaderList: ArrayList<String>? = null
        /**
         * Passed unchanged to ConstantsNew.defineTag, together with TABTYPE, when setName decides
         * which second tag a row shows.
         */
        private var mMutualSelected: Boolean = false
        /**
         * Total number of records the caller reports as available. While dataList is shorter,
         * getItemViewType turns the last position into the load-more footer: with 20 records
         * loaded and a total of 45, position 19 gets TYPE_FOOTER; once 45 are loaded, no footer
         * type is returned.
         */
        private var mTotalCount: Int = 0
        private val TYPE_ITEM = 1
        private val TYPE_IDENTITY_BANNER = 2
        private val TYPE_FOOTER = 3
        private val TYPE_BANNER = 4
        private val TYPE_END_OF_RESULTS_BANNER = 5
        private val TYPE_CBS_BANNER = 6
        /**
         * Loaded once in the constructor from the IdentityBadgeVerified preference; identity
         * banners are shown only while it equals "0", so a later change of the preference needs a
         * new adapter to take effect.
         */
        private var mIdentityBadge: String = ""
        /**
         * Used to inflate layouts, read strings and colors, load images and start activities; it
         * must be non-null for rows to bind, because many of these calls use context!!.
         */
        var context: FragmentActivity? = null
        /**
         * The caller's list itself, not a copy: the constructor stores the reference, so the
         * caller changes records there and then notifies the adapter. Every position handed to
         * getItemViewType and onBindViewHolder indexes this list.
         */
        private lateinit var dataList: ArrayList<MailBoxRecord>
        /**
         * Receiver of row and banner events. The handlers either return early or use ?. when it is
         * null, so taps are dropped rather than forwarded.
         */
        private var mListener: OnItemClickListener? = null
    /**
     * Loaded from R.font.lato_bold in the constructor; onBindViewHolder applies it to the message
     * and heading of unread rows and mRobotoRegular to all others.
     */
    var mRobotoBold: Typeface? = null
        private set
    var mRobotoRegular: Typeface? = null
        private set

        //Interface for Redirection
        interface OnItemClickListener {
            /**
             * action is the ID of the record's primary action, or of a secondary action for the
             * secondary buttons; myImageView is the row's mbProfileImage, passed along with every
             * row tap.
             */
            fun onAdapItemClick(view: View, position: Int, profile: MailBoxRecord, action: Int, myImageView: ImageView)
            /**
             * Receives the position captured when the row was bound, through onRowLongClick.
             */
            fun onLongClick(view: View, position: Int)
            fun openPopupHighlight()
            fun assistSerVice()
            /**
             * Receives the position from onUnblockClick, which the blocked row's unblock button
             * reaches.
             */
            fun unBlockProfile(position: Int)
            /**
             * Called from onIdentityBannerTap after its analytics event has been sent.
             */
            fun identityBannerReadTrack(position: Int)
            fun onEndOfResultClick()
        }

        /**
         * Reads the primary action ID with !!, so the record must carry a COMMUNICATIONACTION with
         * a PRIMARYACTION, and casts the holder to ItemHolder, so it serves conversation rows
         * only. The null check runs first, so without a listener neither the read nor the cast
         * happens.
         */
        private fun onRowTitleTap(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            val action = profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
            adapter.mListener!!.onAdapItemClick(view, position, profile, action, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        /**
         * Same body as onRowTitleTap; it and the five handlers after it differ only in which
         * companion entry calls them, and each reports the primary action ID.
         */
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
         * Reports the ID of the SecodaryAction bound to the tapped button instead of the primary
         * action ID; no field of COMMUNICATIONACTION is read here.
         */
        private fun onRowSecondaryTap(adapter: MailBoxItemAdapter, position: Int,
                                      profile: MailBoxRecord, records: SecodaryAction, itemHolder: RecyclerView.ViewHolder, view: View) {
            if (adapter.mListener == null)
                return
            adapter.mListener!!.onAdapItemClick(view, position, profile, records.ID, (itemHolder as ItemHolder).binding.mbProfileImage)
        }

        /**
         * Identical to onRowSecondaryTap, so onRowActionWithSecondary and onRowSecondaryAction end
         * in the same listener call.
         */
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

        /**
         * The analytics event is sent before the listener check, so the tap is counted even when
         * no listener is set.
         */
        private fun onIdentityBannerTap(adapter: MailBoxItemAdapter, position: Int, view: View) {
            AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "InboxPen-AddIdBadge-Click")
            if (adapter.mListener == null)
                return
            adapter.mListener!!.identityBannerReadTrack(position)
        }

        /**
         * Opens CBSLANDINGURL from the record's CBSBANNER with an ACTION_VIEW intent through the
         * adapter's context; the listener is not told. With a null context no activity starts.
         */
        private fun onCbsBannerTap(profile: MailBoxRecord, adapter: MailBoxItemAdapter, view: View) {
            val cbsLandingIntent = Intent(Intent.ACTION_VIEW)
            cbsLandingIntent.data = Uri.parse(profile.CBSBANNER?.CBSLANDINGURL)
            adapter.context?.startActivity(cbsLandingIntent)
        }

        private fun onPopupHighlightTap(adapter: MailBoxItemAdapter, view: View) {
            if (adapter.mListener == null)
                return
            adapter.mListener!!.openPopupHighlight()
        }

        /**
         * Shows linkText, a space and LinkURL, and styles only the URL part. Example: linkText
         * "Call" (4 characters) and LinkURL "12345" give "Call 12345"; start is 5, so the
         * clickable, URLSpanNoUnderline and orange spans cover indexes 5 to 10. A tap opens
         * LinkURL with ACTION_VIEW through the adapter's context.
         */
        private fun autoLinkNoUnderline(view: TextView?, linkText: String?, LinkURL: String?) {
            // linkText must be non-null; its length plus the joining space is the index where the
            // URL starts.
            val start = linkText!!.length + 1 // Adding one for the space
            val spanString = SpannableString("$linkText $LinkURL")
            val redirect = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the link target
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LinkURL)))
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the
            // clickable range; the two spans after it use flag 0.
            spanString.setSpan(redirect, start, spanString.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan((URLSpanNoUnderline(spanString.toString())), start, spanString.length, 0)
            spanString.setSpan((ForegroundColorSpan(ContextCompat.getColor(this.context!!, R.color.bm_orange))), start, spanString.length, 0)
            // LinkMovementMethod lets the TextView pass touches to the ClickableSpan; without it
            // the URL part would not react to taps.
            view?.movementMethod = LinkMovementMethod.getInstance()
            view?.setText(spanString, TextView.BufferType.SPANNABLE)

        }

        /**
         * Sends the analytics click, then opens UpgradeMain; the source extra is "51" on the
         * accepted tab and "54" on the sent tab, and on other tabs no source extra is added.
         */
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

        /**
         * Same intent and source rule as onUpgradePromoBannerTap, without the analytics event.
         */
        private fun onUpgradeBannerTap(adapter: MailBoxItemAdapter, view: View) {
            val upgradeIntent = Intent(adapter.context, UpgradeMain::class.java)

            if (adapter.TABTYPE == RequestTypeNew.ACCEPTED_UNIFIED)
                upgradeIntent.putExtra("source", "51")
            else if (adapter.TABTYPE == RequestTypeNew.SENT_UNIFIED)
                upgradeIntent.putExtra("source", "54")

            adapter.context?.startActivity(upgradeIntent)
        }

        /**
         * Shows the add-photo dialog of MailBoxActionUtil for the adapter's context; no listener
         * is involved.
         */
        private fun onAddPhotoTap(adapter: MailBoxItemAdapter, view: View) {
            MailBoxActionUtil.INSTANCE.addPhotoDialog(adapter.context, "")
        }

        /**
         * ViewHolder
         */
        class ItemHolder(val binding: AdapMailboxRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the layout's itemBinding variable so binding expressions in adap_mailbox_row can
         * read the record; onBindViewHolder then sets most views by hand after this call.
         */
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.itemBinding = item
            }
        }
        }

    /**
     * The binding parameter is nullable, but the superclass call uses binding!!.root, so
     * construction needs a non-null binding; the same holds for the other header and banner
     * holders below.
     */
    class DeclinedAssitedHeader(val binding: InboxDeclinedAssistPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    companion object {
        // Entry points of the app.mailbox click listeners; each runs the adapter's handler for
        // the view the listener was set on.
        @JvmStatic fun onRowChatClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowTitleTap(adapter, position, profile, holder, view)
        /**
         * Entry names and handler names do not match, so follow the body: onRowViewClick,
         * onRowBlockClick, onRowShortlistClick, onRowMarkClick, onRowDeleteClick and
         * onRowDeclineClick all reach handlers that report the primary action, just like
         * onRowChatClick.
         */
        @JvmStatic fun onRowViewClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowSubtitleTap(adapter, position, profile, holder, view)
        @JvmStatic fun onRowBlockClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowBadgeTap(adapter, position, profile, holder, view)
        @JvmStatic fun onRowShortlistClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowFooterTap(adapter, position, profile, holder, view)
        @JvmStatic fun onRowMarkClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowMessageTap(adapter, position, profile, holder, view)
        @JvmStatic fun onRowDeleteClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowPrimaryActionTap(adapter, position, profile, holder, view)
        @JvmStatic fun onRowDeclineClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowProfileTap(adapter, position, profile, holder, view)
        /**
         * Goes through the companion's onRowProfileClick, which uses ?. on the listener instead of
         * an early return; the listener receives the same call.
         */
        @JvmStatic fun onProfileRowClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, holder: RecyclerView.ViewHolder, view: View) = onRowProfileClick(adapter, position, profile, holder, view)
        /**
         * Both secondary entries pass the SecodaryAction bound to the tapped button and reach
         * handlers with the same body.
         */
        @JvmStatic fun onRowActionWithSecondary(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, action: SecodaryAction, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowSecondaryTap(adapter, position, profile, action, holder, view)
        @JvmStatic fun onRowSecondaryAction(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, action: SecodaryAction, holder: RecyclerView.ViewHolder, view: View) = adapter.onRowSecondaryLinkTap(adapter, position, profile, action, holder, view)
        /**
         * Returns the handler's true to the long-click listener object that calls it.
         */
        @JvmStatic fun onRowLongClickConsumed(adapter: MailBoxItemAdapter, position: Int, view: View): Boolean = adapter.onRowLongClick(adapter, position, view)
        /**
         * Despite its name, runs the identity-banner handler: an analytics event, then
         * identityBannerReadTrack.
         */
        @JvmStatic fun onRowLinkClick(adapter: MailBoxItemAdapter, position: Int, view: View) = adapter.onIdentityBannerTap(adapter, position, view)
        /**
         * Reaches onUnblockClick, which asks the listener to unblock the profile at the given
         * position.
         */
        @JvmStatic fun onRowPositionClick(adapter: MailBoxItemAdapter, position: Int, view: View) = onUnblockClick(adapter, position, view)
        @JvmStatic fun onRecordOpenClick(profile: MailBoxRecord, adapter: MailBoxItemAdapter, view: View) = adapter.onCbsBannerTap(profile, adapter, view)
        @JvmStatic fun onAssistDetailsClick(adapter: MailBoxItemAdapter, view: View) = onAssistClick(adapter, view)
        @JvmStatic fun onHeaderActionClick(adapter: MailBoxItemAdapter, view: View) = adapter.onPopupHighlightTap(adapter, view)
        /**
         * Opens the upgrade screen with the UpgradePromoBanner analytics event;
         * onAssistHighlightClick below opens it without analytics.
         */
        @JvmStatic fun onHighlightPopupClick(adapter: MailBoxItemAdapter, view: View) = adapter.onUpgradePromoBannerTap(adapter, view)
        @JvmStatic fun onAssistHighlightClick(adapter: MailBoxItemAdapter, view: View) = adapter.onUpgradeBannerTap(adapter, view)
        @JvmStatic fun onDeclinedAssistClick(adapter: MailBoxItemAdapter, view: View) = adapter.onAddPhotoTap(adapter, view)
        /**
         * Opens the profile analyzer screen and stores a preference flag; onFreeMemberPromoClick
         * opens either a web page or the contact filter screen.
         */
        @JvmStatic fun onAssistBannerClick(adapter: MailBoxItemAdapter, view: View) = onProfileAnalyzerClick(adapter, view)
        @JvmStatic fun onFreeMemberPromoClick(adapter: MailBoxItemAdapter, view: View) = onWcsmBannerClick(adapter, view)
        @JvmStatic fun onEndOfResultsTap(adapter: MailBoxItemAdapter, view: View) = onEndOfResultClick(adapter, view)
        /**
         * Stores the decline-promo flag, replaces the header's listener and may open the dialer
         * with the given number.
         */
        @JvmStatic fun onAssistContactClick(holder: RecyclerView.ViewHolder, assistKnowMoreDialog: String?, adapter: MailBoxItemAdapter, view: View) = onAssistDeclineClick(holder, assistKnowMoreDialog, adapter, view)
        // The shared listeners carry no adapter or row, so these taps do nothing (they replace a
        // listener left from an earlier bind).
        @JvmStatic fun onBannerNoOpClick(view: View) {}
        @JvmStatic fun onEmptyBannerClick(view: View) {}
        @JvmStatic fun onIdentityBannerClick(view: View) {}
        @JvmStatic fun onNoOpBannerClick(view: View) {}

        /**
         * Starts ProfileAnalyzer, then stores 1 in the "RememberPassword" preferences under a key
         * that MatriIdSuffixBuilder.appendMatriId builds with the suffix "_Profile_Analyzer".
         * onCreateViewHolder reads a flag named from memberMatriID plus the same suffix when
         * choosing the declined-tab header, and a non-zero value there sends the even-visit branch
         * to DeclinedAssitedHeader.
         */
        private fun onProfileAnalyzerClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.context?.startActivity(Intent(adapter.context, ProfileAnalyzer::class.java))
            PreferenceStore("RememberPassword").putInt(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_Profile_Analyzer"), 1)
            AnalyticsManager.sendEvent("Profile-Analyzer-" + adapter.context?.getString(R.string.app_name), "decline", "click")
        }

        private fun onAssistDeclineClick(holder: RecyclerView.ViewHolder, assistKnowMoreDialog: String?, adapter: MailBoxItemAdapter, view: View) {
            // Stores the "_Assist_decline_promo" flag, which onCreateViewHolder checks on odd
            // visits, and swaps the header's click listener for one that calls onAssistClick, so
            // later taps on this header reach the listener's assistSerVice. The holder must be a
            // DeclinedAssitedHeader.
            PreferenceStore("RememberPassword").putInt(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_Assist_decline_promo"), 1)
            (holder as DeclinedAssitedHeader).binding!!.inboxDecAssistLay.setOnClickListener { onAssistClick(adapter, it) }
            // An empty number skips the dialer. ACTION_DIAL opens the dialer with the number
            // filled in and leaves placing the call to the user; the trim drops every leading and
            // trailing character up to and including the space.
            if (assistKnowMoreDialog != "") {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + (assistKnowMoreDialog as String).trim { it <= ' ' })
                adapter.context?.startActivity(intent)
            }
        }

        /**
         * This handler and the next two forward with ?., so without a listener the tap does
         * nothing.
         */
        private fun onAssistClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.mListener?.assistSerVice()
        }

        private fun onUnblockClick(adapter: MailBoxItemAdapter, position: Int, view: View) {
            adapter.mListener?.unBlockProfile(position)
        }

        private fun onEndOfResultClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.mListener?.onEndOfResultClick()
        }

        /**
         * Public entry with the same effect as onRowProfileClick. Because the listener call uses
         * ?., its arguments, including PRIMARYACTION!! and the ItemHolder cast, are evaluated only
         * when a listener is set.
         */
        @JvmStatic
        fun onRowPhotoClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, imgView: RecyclerView.ViewHolder, view: View) {
            adapter.mListener?.onAdapItemClick(view, position, profile, profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID, (imgView as ItemHolder).binding!!.mbProfileImage)
        }

        private fun onRowProfileClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, imgView: RecyclerView.ViewHolder, view: View) {
            adapter.mListener?.onAdapItemClick(view, position, profile, profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID, (imgView as ItemHolder).binding!!.mbProfileImage)
        }

        /**
         * Chooses between two screens by the ACCEPTABLEMATCHFLAG preference. With "1" it opens
         * WebAppsActivity on a URL made of the web-apps base URL, "/16/", the bmUrlEncode result
         * of the JSON {"InApp":1} and a closing "/"; a base of "B" gives "B/16/<encoded>/". Any
         * other value, including the default "0", opens ContactFilterNew. Both paths use the same
         * slide animations and send an analytics click under different categories.
         */
        private fun onWcsmBannerClick(adapter: MailBoxItemAdapter, view: View) {
            if ((PreferenceStore().getString("ACCEPTABLEMATCHFLAG","0") as String)=="1"){
                val InAppDetails = JSONObject()
                InAppDetails.put("InApp", 1)
                val innerUrl = PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "").toString() + "/16/" + Config.getInstance().bmUrlEncode(InAppDetails.toString()) + "/"
                Log.d("IntermediateUrl", "" + innerUrl)
                val intent = Intent(adapter.context?.applicationContext, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, innerUrl)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                adapter.context?.startActivity(intent)
                // overridePendingTransition is called right after startActivity so the slide
                // animation applies to that transition.
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

                AnalyticsManager.sendEvent("PrivacySettingPromo-" + adapter.context!!.resources.getString(R.string.app_name), "Banner-WCSM", "WCSM-Inbox-Click")

            } else{
                val intent = Intent(adapter.context?.applicationContext, ContactFilterNew::class.java)
                adapter.context?.startActivity(intent)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

                AnalyticsManager.sendEvent("FemaleSafety-" + adapter.context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Click")
            }

        }
    }

    /**
     * Sets the seen marker and the avatar. The seen views appear only for records whose COMTYPE is
     * in AppState's COMTYPE collection and whose COMSTATUS is not 1; every other case hides all
     * three views, which also clears what a recycled row showed before.
     */
    private fun setImage(record: MailBoxRecord, holder: ItemHolder) {
        val isSeenIcon = AppState.getInstance().COMTYPE.contains(record.COMTYPE)
        if (isSeenIcon) {
            if (record.COMSTATUS != 1) {
                holder.binding?.mbSeenImg?.visibility=View.VISIBLE
                holder.binding?.mbSeenTxt?.visibility=View.VISIBLE
                // The seen text names the other gender: a member checked as "M" gets mb_seen_her.
                if (GenderChecker.isGender("M")){
                    holder.binding?.mbSeenTxt?.text=context?.getString(R.string.mb_seen_her)
                }else{
                    holder.binding?.mbSeenTxt?.text=context?.getString(R.string.mb_seen_him)
                }
                holder.binding?.mbDateSepartorLine?.visibility=View.VISIBLE
            } else {
                holder.binding?.mbSeenImg?.visibility=View.GONE
                holder.binding?.mbSeenTxt?.visibility=View.GONE
                holder.binding?.mbDateSepartorLine?.visibility=View.GONE
            }
        } else {
            holder.binding?.mbSeenImg?.visibility=View.GONE
            holder.binding?.mbSeenTxt?.visibility=View.GONE
            holder.binding?.mbDateSepartorLine?.visibility=View.GONE
        }
        // Placeholder and error image for the photo load, chosen from the member's gender in
        // AppState: a male member sees the female avatar.
        val imgRes: Int
        if (AppState.getInstance().memberGender == "M")
            imgRes = R.drawable.ic_female_avatar_bg
        else
            imgRes = R.drawable.ic_male_avatar_bg
        // The photo is loaded only for a status of 0 or less, 6 or 3, unless the phone is unverified on a profile not blocked
        if ((record.PROFILE!!.PROFILESTATUS <= 0 || record.PROFILE!=null && record.PROFILE!!.PROFILESTATUS == 6 || record.PROFILE!=null && record.PROFILE!!.PROFILESTATUS == 3) && (record.PROFILE!!.PHONEVERIFIED == null || !record.PROFILE!!.PHONEVERIFIED!!.startsWith("N") || record.PROFILE!!.BLOCKED == null || record.PROFILE!!.BLOCKED.equals("Y", ignoreCase = true)) && record.PROFILE?.PHOTOAVAILABLE != null && record.PROFILE?.PHOTOAVAILABLE?.startsWith("Y") == true && record.PROFILE!!.THUMBNAME.isNotEmpty()) {
            // Reached only with a non-null PROFILE, a status of 0 or less, 3 or 6, a
            // PHOTOAVAILABLE starting with "Y", a non-empty THUMBNAME and the phone check passing.
            // Example: status 0 with PHONEVERIFIED "N" and BLOCKED "N" falls to the avatar below,
            // while the same record with BLOCKED "Y" loads the thumbnail.
            Constants.loadGlideImage(context, record.PROFILE!!.THUMBNAME, holder.binding?.mbProfileImage, imgRes, imgRes, 1)
        } else {
            // Fallback avatar picked through GenderChecker, set from resources without any network
            // load.
            if (GenderChecker.isGender("M")) {
                holder.binding?.mbProfileImage?.setImageResource(R.drawable.ic_female_avatar_bg)
            } else {
                holder.binding?.mbProfileImage?.setImageResource(R.drawable.ic_male_avatar_bg)
            }
        }
    }

    /**
     * Fills the name, detail line, verify tag and second tag. Each view it may hide is first set
     * visible, because holders are reused and a row bound earlier as deleted would otherwise keep
     * these views hidden.
     */
    private fun setName(record: MailBoxRecord, holder: ItemHolder) {
        holder.binding?.mbNameTxt?.visibility = View.VISIBLE
        holder.binding?.mbMatriIDTxt?.visibility = View.VISIBLE
        holder.binding?.mbContentLay?.visibility = View.VISIBLE
        holder.binding?.mbVerifyTag?.visibility = View.VISIBLE
        holder.binding?.mbSecondTag?.visibility = View.VISIBLE

        // Verify tag: null, blank or "0" hides it; exactly "1" uses the single verified icon; any
        // other value, such as "3", uses the multiple verified icon.
        record.PROFILE?.ADDEDBADGECOUNT?.let {
            if (!it.trim().isEmpty() && it != "0") {
                if (record.PROFILE?.ADDEDBADGECOUNT == "1") {
                    holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_tag_verified, 0, 0, 0)
                } else {
                    holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_tag_muliple_verified, 0, 0, 0)
                }
            } else {
                holder.binding?.mbVerifyTag?.visibility = View.GONE
            }
        } ?: kotlin.run { holder.binding?.mbVerifyTag?.visibility = View.GONE }

        // Missing fields become empty strings before ConstantsNew.defineTag picks the tag number.
        val mutual = record.PROFILE?.MUTUAL ?: ""
        val usertagtype = record.PROFILE?.USERTAGTYPE ?: ""
        val recentlyjoined = record.PROFILE?.RECENTLYJOINED ?: ""

        // 1 = premium, 2 = mutual, 3 = recently joined
        when (ConstantsNew.defineTag(mutual, usertagtype, recentlyjoined, TABTYPE, mMutualSelected)) {
            // The premium tag shows USERTAGTYPE as its text; the mutual and recently joined tags
            // use fixed string resources.
            1 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_premium, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = record.PROFILE?.USERTAGTYPE
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.prem_nri_txt))
            }
            2 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_mutual, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.mutal)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.mutual_tag_bg))
            }
            3 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_recently_joined, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.recently_joined)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.recent_tag_bg))
            }
            else -> holder.binding?.mbSecondTag?.visibility = View.GONE
        }
        var sb_profile_show: StringBuilder
        val tempList = ArrayList<String>()
        val city = record.PROFILE?.CITY
        val state = record.PROFILE?.STATE
        val country = record.PROFILE?.COUNTRY
        // Location falls back from CITY to STATE to COUNTRY, taking the first non-empty one, or ""
        // when all three are empty.
        val city_txt: String? =
                if (!city.isNullOrEmpty()) {
                    record.PROFILE?.CITY
                } else if (!state.isNullOrEmpty()) {
                    record.PROFILE?.STATE
                } else if (!country.isNullOrEmpty()) {
                    record.PROFILE?.COUNTRY
                } else ""

        // The age entry starts with "| " even when AGENAME is empty, so the first entry is never
        // empty and the builder below always holds at least "| , ".
        tempList.add("| " + (if (record.PROFILE?.AGENAME.isNullOrEmpty()) "" else record.PROFILE?.AGENAME.toString()))
        tempList.add(if (record.PROFILE?.HEIGHT.isNullOrEmpty()) "" else record.PROFILE?.HEIGHT.toString())
        tempList.add(if (record.PROFILE?.CASTE.isNullOrEmpty()) "" else record.PROFILE?.CASTE.toString())
        tempList.add(if (record.PROFILE?.EDUCATION.isNullOrEmpty()) "" else record.PROFILE?.EDUCATION.toString())
        tempList.add(if (record.PROFILE?.OCCUPATION.isNullOrEmpty()) "" else record.PROFILE?.OCCUPATION.toString())
        tempList.add(if (record.PROFILE?.ANNUALINCOME.isNullOrEmpty()) "" else Constants.fromAppHtml(record.PROFILE?.ANNUALINCOME).toString())
        tempList.add(city_txt.toString())

        sb_profile_show = StringBuilder()
        for (item in tempList) {
            if (item.isNotEmpty()) {
                sb_profile_show.append(item).append(", ")
            }
        }
        // Removes the trailing comma: trim drops the final space, so trim().length - 1 is the
        // comma's index. Example: "| A, H, " has length 8 and trims to length 7, and deleting
        // index 6 leaves "| A, H " with its last space.
        sb_profile_show.deleteCharAt(sb_profile_show.trim().length - 1)

        // MATRIID, a space and the detail line, for example "X1 | A, H " for a MATRIID of "X1".
        holder.binding?.mbMatriIDTxt?.text = "" + record.PROFILE?.MATRIID + " " + sb_profile_show
        // Hidden by default; only the two notice branches below show it, so a recycled row does
        // not keep an old notice.
        holder.binding?.mbBlockDelTxt?.visibility = View.GONE
        // Three cases, checked in this order: BLOCKED "Y" keeps the content and blurs the name;
        // PHONEVERIFIED "N" hides the profile details and shows the mailbox_temp_deleted_profile
        // notice; any other match, that is a status above 0 other than 3 or 6, shows the
        // mailbox_deleted_profile notice. A profile both blocked and "N" is shown as blocked.
        if ((record.PROFILE!!.PROFILESTATUS > 0 &&
                        record.PROFILE!!.PROFILESTATUS != 6 && record.PROFILE!!.PROFILESTATUS != 3) ||
                (record.PROFILE!!.BLOCKED != null && record.PROFILE!!.BLOCKED.equals("Y")) ||
                (record.PROFILE!!.PHONEVERIFIED != null && record.PROFILE!!.PHONEVERIFIED.equals("N"))) {
            if (record.PROFILE!!.BLOCKED != null && record.PROFILE!!.BLOCKED.equals("Y")) { //Block
                holder.binding?.mbContentLay?.visibility = View.VISIBLE
                holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(record.PROFILE!!.NAME, "", 1)
            } else if (record.PROFILE!!.PHONEVERIFIED != null && record.PROFILE!!.PHONEVERIFIED.equals("N")) { //Temporarily deleted
                holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                holder.binding?.mbContentLay?.visibility = View.GONE
                holder.binding?.mbNameTxt?.visibility = View.GONE
                holder.binding?.mbMoreConTxt?.visibility = View.GONE
                holder.binding?.mbVerifyTag?.visibility = View.GONE
                holder.binding?.mbSecondTag?.visibility = View.GONE

                // The notice is MATRIID followed by the string resource, with newlines turned into
                // <br> before the text is passed to fromAppHtml.
                val data = (record.PROFILE!!.MATRIID +
                        context?.getString(R.string.mailbox_temp_deleted_profile)).replace("\n", "<br>")
                holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
                holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(data)
            } else {  //Deleted
                holder.binding?.mbContentLay?.visibility = View.GONE
                holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                holder.binding?.mbNameTxt?.visibility = View.GONE
                holder.binding?.mbMoreConTxt?.visibility = View.GONE
                holder.binding?.mbVerifyTag?.visibility = View.GONE
                holder.binding?.mbSecondTag?.visibility = View.GONE
                val data = (record.PROFILE!!.MATRIID + context?.getString(R.string.mailbox_deleted_profile))
                        .replace("\n", "<br>")
                holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(data)
                holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
            }
        } else {
            holder.binding?.mbContentLay?.visibility = View.VISIBLE
            // Normal rows show the content and the name through setNameWithBlurEffect with the
            // same arguments as the blocked case.
            holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(record.PROFILE!!.NAME, "", 1)
        }
    }

    // This function returns the total number of items in the data list for mail box adapter
    override fun getItemCount(): Int {
        // dataList is lateinit, so this needs the three-argument constructor to have run.
        return dataList.size
    }

    // This function returns the item view type at position
    override fun getItemViewType(position: Int): Int {
        // Cases are tried top to bottom and the first match wins. A header or identity-banner
        // record in the last place keeps its type; any other record there becomes the footer while
        // fewer than mTotalCount records are loaded, and is then bound as a LoadMoreHolder rather
        // than as a row.
        return when {
            dataList[position].isHeader() -> TYPE_HEADER
            (dataList[position].TRUSTBADGE != null &&
                    dataList[position].TRUSTBADGE!!.contains("1") &&
                    mIdentityBadge == "0") -> TYPE_IDENTITY_BANNER
            dataList.size - 1 == position && dataList.size < mTotalCount -> TYPE_FOOTER
            // A FEMALE_BANNER_POS other than 0 marks a safety banner, and PROFILESTATUS 999 on the
            // next line marks the end-of-results card.
            dataList[position].FEMALE_BANNER_POS != 0 -> TYPE_BANNER
            dataList[position].PROFILE?.PROFILESTATUS == 999 -> TYPE_END_OF_RESULTS_BANNER
            (dataList[position].CBSBANNER != null && (PreferenceStore().getValue("CBSBANNER", false) as Boolean)) -> TYPE_CBS_BANNER
            else -> TYPE_ITEM
        }
    }

    class AWPhotoHeader(val binding: AwreplyAddphotoBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    class DeclinedHeader(val binding: InboxDeclinedPromoBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     class FreeMemberPromoHeader(val binding: HeaderListItemBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     class PendingHeader(val binding: AdapMbPendingHeaderBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     /**
      * Identity banner holder; bind sets rowData for layout expressions, and onBindViewHolder adds
      * the date, the background and a click listener.
      */
     class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?) :
         RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.rowData = item
            }
        }
    }

    /**
     * bind sets rowCBSData; the promo text, button text and logo are then set by hand in
     * onBindViewHolder.
     */
    class CBSBanner(val binding: CbsBannerLayoutBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.rowCBSData = item
            }
        }
    }

     /**
      * Footer holder; onBindViewHolder only makes its loadMoreTabView visible and makes no
      * request.
      */
     class LoadMoreHolder(val binding: LoadMoreFooterBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    class FemalesafetyBanner(val binding: FemaleSafetyBannerLayoutBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    /**
     * Dispatches on the holder's class, not on the view type, so the holder made in
     * onCreateViewHolder decides which branch binds the record. The conversation branch resets
     * visibility, alpha, enabled state and typefaces before applying the record, because holders
     * are reused for other positions.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        val record = dataList[position]

        if (itemHolder is ItemHolder) {
            itemHolder.bind(record)
            // One is subtracted from COMTOTALACTION for the extra count. Example: 3 gives "+2"
            // with more_conversations, 2 gives "+1" with more_conversation, and 1 or 0 hides the
            // text.
            val moreCount = record.COMTOTALACTION - 1
            if (moreCount > 0) {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.VISIBLE
                if (moreCount == 1) {
                    itemHolder.binding?.mbMoreConTxt?.text = fromAppHtml(
                        StringBuilder().append('+').append(moreCount).append(' ')
                            .append(context?.getString(R.string.more_conversation)).toString()
                    )
                } else {
                    itemHolder.binding?.mbMoreConTxt?.text = fromAppHtml(
                        StringBuilder().append('+').append(moreCount).append(' ')
                            .append(context?.getString(R.string.more_conversations)).toString()
                    )
                }
            } else {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.GONE
            }

            setName(record, itemHolder)
            setImage(record, itemHolder)

            // Undoes what the blocked branch below sets (dimmed, disabled, unblock button shown)
            // before this record's own state is applied.
            itemHolder.binding?.mbUnBlock?.visibility = View.GONE
            itemHolder.binding?.mbChildParentLay?.isEnabled = true
            itemHolder.binding?.mbChildParentLay?.isClickable = true
            itemHolder.binding?.mbChildParentLay?.alpha = 1f

            itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
            itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular

            // On the pending tab an unread record (COMSTATUS 1) is bold on a highlighted
            // background: the RM gradient when RMCOMMUNICATION is non-empty, the unread color
            // otherwise.
            if (record.COMSTATUS == 1 && TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold
                if (record.COMMUNICATIONACTION?.RMCOMMUNICATION != null && record.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                    itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                } else {
                    itemHolder.binding?.mbParentLay?.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.mailbox_unread_color
                        )
                    )
                }
            } else {
                // On other tabs the background starts white, and the unread look applies only to
                // unread records whose COMTYPE is not in AppState's COMTYPE collection; records
                // whose type is in it stay regular here.
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbParentLay?.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.white)
                )

                if (!AppState.getInstance().COMTYPE.contains(record.COMTYPE)) {
                    if (record.COMSTATUS == 1) {
                        //com type unread
                        itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                        itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold
                        if (record.COMMUNICATIONACTION?.RMCOMMUNICATION != null && record.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                            itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                        } else {
                            itemHolder.binding?.mbParentLay?.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.mailbox_unread_color
                                )
                            )
                        }
                    }
                }
            }

            //com Heading and Respond
            if (record.COMACTIONHEADING == null || record.COMACTIONHEADING == "") {
                // Without a COMACTIONHEADING the heading falls back to RMRESPOND, and it is hidden
                // when both are empty.
                if (record.COMMUNICATIONACTION != null && record.COMMUNICATIONACTION?.RMRESPOND != null && record.COMMUNICATIONACTION?.RMRESPOND != "") {
                    itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                    itemHolder.binding?.mbComHeadingTxt?.text = record.COMMUNICATIONACTION?.RMRESPOND
                } else {
                    itemHolder.binding?.mbComHeadingTxt?.visibility = View.GONE
                }
            } else {
                itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                itemHolder.binding?.mbComHeadingTxt?.text = record.COMACTIONHEADING
            }

            // Selected rows are dimmed to 0.2; the blocked branch below uses the same alpha.
            if (record.isSelected) {
                itemHolder.binding?.mbChildParentLay?.alpha = 0.2f
            } else {
                itemHolder.binding?.mbChildParentLay?.alpha = 1f
            }
            // The position is captured at bind time; after records move, those rows need a rebind,
            // through a notify call, for the listeners to carry the new position.
            itemHolder.binding?.mbChildParentLay?.setOnLongClickListener(
                MailBoxItemLongClickListener(
                    this,
                    position
                )
            )

            // The last argument tells MailBoxItemRecordClickListener which view was tapped: 4
            // here, 5 to 8 on the buttons of unblocked rows, and 0 to 3 when the primary action ID
            // is 0 or less.
            itemHolder.binding?.mbChildParentLay?.setOnClickListener(
                MailBoxItemRecordClickListener(
                    this,
                    position,
                    record,
                    itemHolder,
                    4
                )
            )

            //message
            when (record.COMTYPE.toInt()) {
                // Only these COMTYPE values show a message preview; any other type hides
                // mbMessageTxt.
                1, 2, 3, 4, 5, 6, 15, 16, 167, 168 -> {
                    if (record.COMACTIONCONTENT != null && record.COMACTIONCONTENT!!.isNotEmpty()) {
                        itemHolder.binding?.mbMessageTxt?.visibility = View.VISIBLE
                        var message = record.COMACTIONCONTENT!!
                        // Line breaks, written as "\n" or "<br>", are removed so the preview stays
                        // on one line.
                        if (message.contains("\n") || message.contains("<br>")) {
                            message = message.replace("\n", "").replace("<br>", "")
                        }
                        // Previews are cut to 60 characters and quoted. Example: a 75-character
                        // message shows its first 60 characters in quotes plus the inbox_more_read
                        // string; a 40-character one shows all 40 in quotes.
                        if (message.length > 60) {
                            message = "\"" + message.substring(0, 60) + "\""
                            itemHolder.binding?.mbMessageTxt?.text = fromAppHtml(message + context?.getString(R.string.inbox_more_read))
                        } else {
                            message = "\"" + message + "\""
                            itemHolder.binding?.mbMessageTxt?.text = fromAppHtml(message)
                        }
                    } else {
                        itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
                    }
                }

                else -> {
                    itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
                }
            }
            //date
            itemHolder.binding?.mbDateTxt?.text = "- ${record.COMDATETIME}"

            // Buttons are hidden for a status above 0 other than 3 or 6, and for PHONEVERIFIED
            // starting with "N" when BLOCKED is set and not "Y". Example: status 0, PHONEVERIFIED
            // "N", BLOCKED "N" hides them; with BLOCKED "Y" the else branch runs and the unblock
            // button can show.
            if ((record.PROFILE!!.PROFILESTATUS > 0 && record.PROFILE!!.PROFILESTATUS != 6 && record.PROFILE!!.PROFILESTATUS != 3) || (record.PROFILE!!.PHONEVERIFIED != null && record.PROFILE!!.PHONEVERIFIED!!.startsWith(
                    "N"
                ) && record.PROFILE!!.BLOCKED != null && !record.PROFILE!!.BLOCKED!!.equals("Y", ignoreCase = true))
            ) {
                itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
            } else {
                // COMMUNICATIONACTION!! here and in the loop below means a row reaching this
                // branch needs a non-null COMMUNICATIONACTION. A positive primary ID shows the
                // bottom bar and, by tab, either the pending or the plain primary button.
                if (record.COMMUNICATIONACTION!!.PRIMARYACTION.ID > 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.VISIBLE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE
                    } else {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.VISIBLE
                    }

                    // A null BLOCKED counts as not blocked here.
                    if (record.PROFILE!!.BLOCKED == null || !record.PROFILE!!.BLOCKED!!.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        // Both buttons get the trimmed label and a listener; only the one chosen
                        // by TABTYPE above is visible.
                        itemHolder.binding?.mbPendingPrimaryAction?.text =
                            (record.COMMUNICATIONACTION!!.PRIMARYACTION.LABEL).trim()
                        itemHolder.binding?.mbPrimaryAction?.text =
                            (record.COMMUNICATIONACTION!!.PRIMARYACTION.LABEL).trim()
                        itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                record,
                                itemHolder,
                                5
                            )
                        )
                        itemHolder.binding?.mbPrimaryAction?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                record,
                                itemHolder,
                                6
                            )
                        )
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                record,
                                itemHolder,
                                7
                            )
                        )
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                record,
                                itemHolder,
                                8
                            )
                        )
                    } else if (record.PROFILE!!.BLOCKED != null && record.PROFILE!!.BLOCKED!!.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        // Blocked profiles: the row is dimmed and made unclickable, both primary
                        // buttons hide, and the unblock button reports the position with code 1 to
                        // MailBoxItemPositionClickListener, while identity banners use code 0.
                        itemHolder.binding?.mbChildParentLay?.alpha = 0.2f
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE

                        itemHolder.binding?.mbUnBlock?.visibility = View.VISIBLE
                        itemHolder.binding?.mbChildParentLay?.isEnabled = false
                        itemHolder.binding?.mbChildParentLay?.isClickable = false
                        itemHolder.binding?.mbUnBlock?.setOnClickListener(
                            MailBoxItemPositionClickListener(
                                this,
                                position,
                                1
                            )
                        )
                        // The empty listener and the shared handler below replace listeners left
                        // on these views by an earlier bind of the holder.
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener {
                        }
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                            MailBoxItemAdapterPairClickListener.firstHandler
                        )
                    }
                } else {
                    // With a primary ID of 0 or less the buttons stay invisible and keep their
                    // space. A view keeps only its last click listener, so the record listeners
                    // set below replace these shared handlers and codes 0 to 3 are what remain.
                    itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.INVISIBLE
                    itemHolder.binding?.mbPrimaryAction?.visibility = View.INVISIBLE
                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(MailBoxItemAdapterSingletonClickListener.firstHandler)
                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener(MailBoxItemAdapterPairClickListener.secondHandler)

                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            record,
                            itemHolder,
                            0
                        )
                    )
                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            record,
                            itemHolder,
                            1
                        )
                    )
                    itemHolder.binding?.mbMoreConTxt?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            record,
                            itemHolder,
                            2
                        )
                    )
                    itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            record,
                            itemHolder,
                            3
                        )
                    )
                }

                // Every secondary action writes to the same two buttons, so with several entries
                // the last one decides the label, color, listener and visibility the row shows.
                // IDs 13, 18 and 30 get the orange text and background, all others the subtitle
                // color.
                for (item in record.COMMUNICATIONACTION!!.SECONDARYACTION) {
                    if (item.LABEL.isNotEmpty()) {
                        if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.VISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.GONE
                            if (item.ID == 13 || item.ID == 18 || item.ID == 30) {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.bm_orange
                                    )
                                )
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.mat_font_subtitle
                                    )
                                )
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.GONE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.VISIBLE
                            if (item.ID == 13 || item.ID == 18 || item.ID == 30) {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.bm_orange
                                    )
                                )
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.mat_font_subtitle
                                    )
                                )
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        }
                        // Both buttons get a listener carrying this action; 0 marks the pending
                        // button and 1 the plain one.
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener(
                            MailBoxItemActionClickListener(
                                this,
                                position,
                                record,
                                item,
                                itemHolder,
                                0
                            )
                        )
                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener(
                            MailBoxItemActionClickListener(
                                this,
                                position,
                                record,
                                item,
                                itemHolder,
                                1
                            )
                        )

                        // Unlike the primary check, a null BLOCKED goes to the else branch here,
                        // so the secondary buttons turn invisible with inert listeners; only a
                        // non-null value other than "Y" shows the label.
                        if (record.PROFILE!!.BLOCKED != null && !record.PROFILE!!.BLOCKED!!.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            itemHolder.binding?.mbPendingSecondaryAction?.text = item.LABEL.trim()
                            itemHolder.binding?.mbSecondaryAction?.text = item.LABEL.trim()
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener(
                                MailBoxItemAdapterSingletonClickListener.secondHandler
                            )
                            itemHolder.binding?.mbSecondaryAction?.setOnClickListener {
                            }
                        }
                    } else {
                        // A blank label leaves both buttons invisible with empty listeners.
                        itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener {
                        }
                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener {
                        }
                    }
                }
                // Final say on the bottom bar, overriding the visibility set earlier. Example: a
                // primary ID of 0 with a first secondary ID of 0 hides it; a primary ID of 0 with
                // a first secondary ID of 13 keeps it visible, and so does an empty secondary
                // list.
                if (record.COMMUNICATIONACTION!!.SECONDARYACTION.size > 0 && record.COMMUNICATIONACTION!!.SECONDARYACTION[0].ID == 0 && record.COMMUNICATIONACTION!!.PRIMARYACTION.ID == 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
                } else {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                }
            }

            //prime label
            if (record.PROFILE?.PRIMETAG != null && record.PROFILE?.PRIMETAG != 0) {
                // A non-null, non-zero PRIMETAG shows PRIMETAGTEXT through fromAppHtml.
                itemHolder.binding?.tvPrimeLbl?.visibility = View.VISIBLE
                itemHolder.binding?.tvPrimeLbl?.text = fromAppHtml(record.PROFILE?.PRIMETAGTEXT)
            } else {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.GONE
            }

            //rm layout
            if (record.COMMUNICATIONACTION?.RMCOMMUNICATION != null && record.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                // RM block: title from RMCOMMUNICATION, a contact line of REACHOUTRM followed by a
                // clickable RMNUMBER, and a logo loaded from RMIMG with ic_rm_app_logo as error
                // image, or that logo directly when RMIMG is null or blank.
                itemHolder.binding?.cnslRMView?.visibility = View.VISIBLE
                itemHolder.binding?.tvRMContact?.visibility = View.VISIBLE
                itemHolder.binding?.tvAssistedTitle?.text = record.COMMUNICATIONACTION?.RMCOMMUNICATION
                autoLinkNoUnderline(itemHolder.binding?.tvRMContact,
                    record.COMMUNICATIONACTION?.REACHOUTRM,
                    record.COMMUNICATIONACTION?.RMNUMBER)
                if(record.COMMUNICATIONACTION?.RMIMG != null && record.COMMUNICATIONACTION?.RMIMG?.trim()?.toString() != "") {
                    Glide.with(context!!).load(record.COMMUNICATIONACTION?.RMIMG)
                        .error(R.drawable.ic_rm_app_logo)
                        .into(itemHolder.binding!!.ivAssistedLogo)
                }else{
                    Glide.with(context!!).load(R.drawable.ic_rm_app_logo)
                        .into(itemHolder.binding!!.ivAssistedLogo)
                }
            } else {
                itemHolder.binding?.cnslRMView?.visibility = View.GONE
                itemHolder.binding?.tvRMContact?.visibility = View.GONE
            }

        } else if (itemHolder is LoadMoreHolder) {
            itemHolder.binding?.loadMoreTabView?.visibility = View.VISIBLE
        } else if (itemHolder is IdentityBadgeHolder){
            // Identity banners: date from COMDATE, the unread background for COMSTATUS 1, and a
            // position listener with code 0.
            itemHolder.bind(record)
            itemHolder.binding?.identityBadgeTime?.text = "- ${record.COMDATE}"
            itemHolder.binding?.identityParentRow?.setBackgroundColor(if(record.COMSTATUS == 1) ContextCompat.getColor(context!!, R.color.mailbox_unread_color) else ContextCompat.getColor(context!!, R.color.white))
            itemHolder.binding?.identityParentRow?.setOnClickListener(MailBoxItemPositionClickListener(this,position,0))
        } else if (itemHolder is CBSBanner){
            itemHolder.bind(record)
            val widget = record.CBSBANNER
            itemHolder.binding?.identityMessageTxt?.text = fromAppHtml(widget?.PROMOCONTENT.toString())
            itemHolder.binding?.buttonTxt?.text = widget?.PROMOCONTENTCTA.toString()
            Constants.loadGlideImage(context, widget?.CBSLOGO, itemHolder.binding?.mbProfileImage, -1, -1, 1)
            // DispatchingClickListener gets the record and this adapter, the same first two
            // arguments onRecordOpenClick takes.
            itemHolder.binding?.buttonTxt?.setOnClickListener(DispatchingClickListener(record, this))
        }else if (itemHolder is PendingHeader) {
            // Header text depends on the PENDINGHIGHLIGHT_CNT preference: above 10 uses
            // pending_header_new_txt, 1 to 10 uses pending_header, each with the count. Example:
            // 12 gives the new text with 12; 0 or less leaves the text unchanged.
            val count = PreferenceStore.getInstance().getValue("PENDINGHIGHLIGHT_CNT", 0) as Int
            if (count > 10) {
                itemHolder.binding?.contentHeader?.text = fromAppHtml(String.format(context!!.getString(R.string.pending_header_new_txt), count))
            } else if (count > 0) {
                itemHolder.binding?.contentHeader?.text = fromAppHtml(String.format(context!!.getString(R.string.pending_header), count))
            }

            // The highlighter image address comes from the header record's BUTTON field.
            Constants.loadGlideImage(context, record.BUTTON, itemHolder.binding?.mbHighlighterImg, -1, -1, 1)
            itemHolder.binding?.penidngHeaderLay?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 1))
        } else if (itemHolder is FreeMemberPromoHeader) {
            // Exactly four entries show the paid promo: texts 0 and 1 only when non-empty, image 3
            // on the upgrade button and image 2 on the banner. Any other size shows the video
            // promo from entry 0, so it needs at least one entry; that promo is tappable only for
            // member type "F" and otherwise has its listener removed.
            mHeaderList?.let {
                if (it.size == 4) {
                    itemHolder.binding?.videopromolay?.visibility = View.GONE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.VISIBLE
                    if (it[0].isNotEmpty()) {
                        itemHolder.binding?.bannertext?.text = fromAppHtml(it[0])
                        itemHolder.binding?.bannertext?.visibility = View.VISIBLE
                    }
                    if (it[1].isNotEmpty()) {
                        itemHolder.binding?.upgradetxt?.text =
                            fromAppHtml(it[1])
                        itemHolder.binding?.upgradetxt?.visibility = View.VISIBLE
                    }
                    Constants.loadGlideImage(context, it[3], itemHolder.binding?.upgradeButton, -1, -1, 1)
                    Constants.loadGlideImage(context, it[2], itemHolder.binding?.bannerimg, -1, -1, 1)
                    itemHolder.binding?.upgradeButton?.setOnClickListener(
                        MailBoxItemAdapterViewClickListener(this, 2)
                    )
                } else {
                    itemHolder.binding?.videopromolay?.visibility = View.VISIBLE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.GONE
                    Constants.loadGlideImage(context, it[0], itemHolder.binding?.Videopromo, -1, -1, 1)
                    if (MemberTypeUtils.isMemberType("F")) {
                        itemHolder.binding?.videopromolay?.setOnClickListener(
                            MailBoxItemAdapterViewClickListener(this, 3)
                        )
                    } else {
                        itemHolder.binding?.videopromolay?.setOnClickListener(null)
                    }
                }
            }
        } else if (itemHolder is AWPhotoHeader) {
            // Needs at least two entries: text from entry 0, and the photo from entry 1, or the
            // opposite-gender avatar when entry 1 is empty.
            mHeaderList?.let {
                itemHolder.binding?.promoTxt1?.text = fromAppHtml(it[0])
                if (it[1].isNotEmpty()) {
                    Constants.loadGlideImage(context, it[1], itemHolder.binding?.memImagePhoto, -1, -1, 1)
                } else {
                    val resId =
                        if (AppState.getInstance().memberGender == "M") R.drawable.ic_female_avatarvc else R.drawable.ic_male_avatarvc
                    itemHolder.binding?.memImagePhoto?.setImageResource(resId)
                }
                itemHolder.binding?.promoPhotoBtn?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 4))
            }
        } else if (itemHolder is DeclinedAssitedHeader) {
            // The assist number is read from the AssistContactno preference and passed through
            // Constants.getDecryptText before it fills the CTA text and goes to the click
            // listener.
            val lang: String = PreferenceStore
                .getInstance().getValue(
                    "AssistContactno", ""
                ) as String
            val langStr = Constants.getDecryptText(lang)
            itemHolder.binding?.consultation?.text = context?.getString(R.string.assist_decline_cta_txt, langStr)
            // The holder, number and adapter given here match the first three parameters of
            // onAssistContactClick.
            itemHolder.binding?.inboxDecAssistLay?.setOnClickListener(
               StrictFilterClickListener(itemHolder,langStr,this)
            )
        } else if (itemHolder is DeclinedHeader) {
            itemHolder.binding?.promoBtnPhoto?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 5))
        } else if (itemHolder is FemalesafetyBanner){
            Constants.loadGlideImage(context, AppState.getInstance().fms_milboxBanner, itemHolder.binding?.ivFemalesafety, 0, 0, 1)
            // The Served event is sent on each bind, including rebinds when the banner scrolls
            // back into view.
            AnalyticsManager.sendEvent("FemaleSafety-" + context!!.resources.getString(R.string.app_name),"FamaleSafetySource","WCSM-Inbox-Served")
            itemHolder.binding?.ivFemalesafety?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 6))
        }else if (itemHolder is VhEndOfResults) {
            // End-of-results card: title and content from PROFILE; the action row shows only for a
            // non-blank ENDRESULTCONETENT, while its listener with code 7 is set either way.
            itemHolder.binding?.tvTitle?.text = fromAppHtml(record.PROFILE?.ENDRESULTTITLE)
            itemHolder.binding?.tvActionContent1?.text = fromAppHtml(record.PROFILE?.ENDRESULTCONETENT)
            if (record.PROFILE?.ENDRESULTCONETENT != null && record.PROFILE?.ENDRESULTCONETENT?.trim()?.toString() != "") {
                itemHolder.binding?.rlAction1?.visibility = View.VISIBLE
            } else {
                itemHolder.binding?.rlAction1?.visibility = View.GONE
            }
            itemHolder.binding?.rlAction1?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 7))
        }
    }


    /**
     * Leaves every field at its default value and dataList uninitialized.
     */
    constructor()

    /**
     * context must be non-null, since the fonts are loaded with context!!; the identity badge
     * preference is read here once.
     */
    constructor(context: FragmentActivity?, dataList: ArrayList<MailBoxRecord>, listener: OnItemClickListener) : this() {
        this.dataList = dataList
        this.context = context
        mIdentityBadge = PreferenceStore("RememberPassword").get("IdentityBadgeVerified", "") as String
        mListener = listener
        mRobotoBold = ResourcesCompat.getFont(context!!, R.font.lato_bold)
        mRobotoRegular = ResourcesCompat.getFont(context, R.font.lato)
    }

    /**
     * Header holders depend on TABTYPE and preferences at creation time, so the tab must be set
     * before headers are created; every other known type maps to a fixed holder, and an unknown
     * type falls back to ItemHolder.
     */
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
                if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                    holder = PendingHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mb_pending_header, parent, false))
                } else if (TABTYPE == RequestTypeNew.DECLINED_UNIFIED) {
                    val profileAnalyser: Int = PreferenceStore("RememberPassword").get(AppState.getInstance().memberMatriID + "_Profile_Analyzer", 0) as Int
                    val assistPopup = PreferenceStore("RememberPassword").get(AppState.getInstance().memberMatriID + "_Assist_decline_promo", 0) as Int
                    val horoCheck = PreferenceStore("RememberPassword").get("Horoscope_available", 0) as Int
                    val star = PreferenceStore("RememberPassword").get("Star", "") as String
                    // The declined promo header alternates with the mailbox visit count
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        // Even visit counts: DeclinedHeader while the profile analyzer flag is 0
                        // and the member lacks a "Y" photo flag, a horoscope or a star; otherwise
                        // the assist header. && binds tighter than ||, so a null memberStats does
                        // not stop the horoscope and star checks. Example: flag 0, photo "Y",
                        // horoscope 1, star "5" gives the assist header.
                        if (profileAnalyser == 0 && (AppState.getInstance().memberStats != null && AppState.getInstance().memberStats["PHOTOAVAILABLE"] != "Y" || horoCheck == 0 || star == "" || star == "0")) {
                            holder = DeclinedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_promo, parent, false))
                        } else {
                            holder = DeclinedAssitedHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inbox_declined_assist_promo, parent, false))
                        }
                    } else {
                        // Odd visit counts show the assist header until the flag read above is
                        // non-zero, then DeclinedHeader.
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
                    // The sent tab gets the AWPhotoHeader created on this line in every case.
                    holder = AWPhotoHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.awreply_addphoto, parent, false))
                } else {
                    // Tabs other than pending, declined and sent get FreeMemberPromoHeader.
                    holder = FreeMemberPromoHeader(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_list_item, parent, false))
                }
            } else {
                holder = ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false))
            }
        }
        return holder
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show on the next header
     * bind; null leaves both header kinds unbound.
     */
    fun setHeaderList(mHeaderList: ArrayList<String>?) {
        this.mHeaderList = ArrayList()
        this.mHeaderList = mHeaderList
    }

    /**
     * None of the setters notify the adapter; new values reach the views only on the next create
     * or bind.
     */
    fun setMutualChip(mMutualSelected: Boolean) {
        this.mMutualSelected = mMutualSelected
    }

    /**
     * Header holders already created keep the kind chosen for the tab that was set when they were
     * made.
     */
    fun setTabType(tabType: Int) {
        TABTYPE = tabType
    }

    /**
     * Decides whether the last position is turned into the load-more footer.
     */
    fun setTotalCount(mTotalCount: Int) {
        this.mTotalCount = mTotalCount
    }

    /**
     * End-of-results holder, created for records whose PROFILESTATUS is 999.
     */
    class VhEndOfResults(val binding: VhMailEndOfResultsBinding?) : RecyclerView.ViewHolder(binding!!.root)
    }
