package com.seldenor.view.mailbox

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import assist.AssistKnowMoreDialog
import com.seldenor.AppState
import com.seldenor.GenderChecker
import com.seldenor.MatriIdSuffixBuilder
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.editprof.ProfileAnalyzer
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.view.contactfilters.ContactFilterNew
import com.seldenor.view.webapps.WebAppsActivity
import json.JsonObjectWrapper
import prefs.PreferenceStore

class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: FragmentActivity? = null
    private var mListener: OnItemClickListener? = null

    /**
     * The binding must be non-null. The constructor reads its root view and throws on null.
     */
    class ItemHolder(val binding: AdapMailboxRowBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.itemBinding = item
        }
    }

    /**
     * This holder is for the declined-assist promo row, as opposed to a normal mailbox row.
     */
    class DeclinedAssitedHeader(val binding: InboxDeclinedAssistPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    interface OnItemClickListener {
        fun onAdapItemClick(view: View, position: Int, profile: MailBoxRecord, matchID: Int, imgView: ImageView)
        fun unBlockProfile(position: Int)
        fun onLongClick(view: View, position: Int)
        fun onEndOfResultClick()
        fun assistSerVice()
        fun identityBannerReadTrack(position: Int)
        fun openPopupHighlight()
    }

    companion object {
        private fun onProfileAnalyzerClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.context?.startActivity(Intent(adapter.context, ProfileAnalyzer::class.java))
            // This stores a flag of 1 under a key built by MatriIdSuffixBuilder, so the analyzer
            // promo is recorded as clicked per member.
            PreferenceStore("RememberPassword").putInt(MatriIdSuffixBuilder.build(StringBuilder(), "_Profile_Analyzer"), 1)
            AnalyticsManager.sendEvent("Profile-Analyzer-" + adapter.context?.getString(R.string.app_name), "decline", "click")
        }

        private fun onAssistDeclineClick(holder: RecyclerView.ViewHolder, assistKnowMoreDialog: AssistKnowMoreDialog, adapter: MailBoxItemAdapter, view: View) {
            // The flag is stored per member in the same way. After this, a tap on the promo layout
            // goes to assistSerVice instead.
            PreferenceStore("RememberPassword").putInt(MatriIdSuffixBuilder.build(StringBuilder(), "_Assist_decline_promo"), 1)
            (holder as DeclinedAssitedHeader).binding!!.inboxDecAssistLay.setOnClickListener { onAssistClick(adapter, it) }
            // The dialer opens only when a contact number is present. Leading and trailing spaces
            // and control characters (anything <= ' ') are trimmed before it goes into the tel:
            // URI.
            if (assistKnowMoreDialog.contactNumber != "") {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + (assistKnowMoreDialog.contactNumber as String).trim { it <= ' ' })
                adapter.context?.startActivity(intent)
            }
        }

        private fun onAssistClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.mListener?.assistSerVice()
        }

        private fun onUnblockClick(adapter: MailBoxItemAdapter, position: Int, view: View) {
            adapter.mListener?.unBlockProfile(position)
        }

        private fun onEndOfResultClick(adapter: MailBoxItemAdapter, view: View) {
            adapter.mListener?.onEndOfResultClick()
        }

        private fun onRowPhotoClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, imgView: RecyclerView.ViewHolder, view: View) {
            // The row and the photo send the same callback. PRIMARYACTION must be non-null and the
            // holder must be an ItemHolder, or this throws.
            adapter.mListener?.onAdapItemClick(view, position, profile, profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID, (imgView as ItemHolder).binding!!.mbProfileImage)
        }

        private fun onRowProfileClick(adapter: MailBoxItemAdapter, position: Int, profile: MailBoxRecord, imgView: RecyclerView.ViewHolder, view: View) {
            adapter.mListener?.onAdapItemClick(view, position, profile, profile.COMMUNICATIONACTION?.PRIMARYACTION!!.ID, (imgView as ItemHolder).binding!!.mbProfileImage)
        }

        private fun onWcsmBannerClick(adapter: MailBoxItemAdapter, view: View) {
            // A stored flag of "1" opens the web page, and anything else, including the default
            // "0", opens ContactFilterNew.
            if ((PreferenceStore().getString("ACCEPTABLEMATCHFLAG","0") as String)=="1"){
                val InAppDetails = JsonObjectWrapper()
                InAppDetails.put("InApp", 1)
                val innerUrl = PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "").toString() + "/16/" + Config.getInstance().bmUrlEncode(InAppDetails.toString()) + "/"
                Log.d("IntermediateUrl", "" + innerUrl)
                val intent = Intent(adapter.context?.applicationContext, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, innerUrl)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                adapter.context?.startActivity(intent)
                // The transition override is called right after startActivity so it applies to
                // this launch.
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

                AnalyticsManager.sendEvent("PrivacySettingPromo-" + adapter.context!!.resources.getString(R.string.app_name), "Banner-WCSM", "WCSM-Inbox-Click")

            } else{
                val intent3 = Intent(adapter.context?.applicationContext, ContactFilterNew::class.java)
                adapter.context?.startActivity(intent3)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

                AnalyticsManager.sendEvent("FemaleSafety-" + adapter.context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Click")
            }

        }
    }

    private fun setImage(record: MailBoxRecord, holder: ItemHolder) {
        // The seen indicator shows only for communication types listed in AppState.COMTYPE. It is
        // hidden when COMSTATUS is 1.
        val isSeenIcon = AppState.getInstance().COMTYPE.contains(record.COMTYPE)
        if (isSeenIcon) {
            if (record.COMSTATUS != 1) {
                holder.binding?.mbSeenImg?.visibility=View.VISIBLE
                holder.binding?.mbSeenTxt?.visibility=View.VISIBLE
                // The text names the other party, so a male member sees the "her" string.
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
        // The placeholder avatar is the opposite gender to the member.
        val imgRes: Int
        if (AppState.getInstance().memberGender == "M")
            imgRes = R.drawable.ic_female_avatar_bg
        else
            imgRes = R.drawable.ic_male_avatar_bg
        // The photo is loaded only for a status of 0 or less, 6 or 3, unless the phone is unverified on a profile not blocked
        if ((record.PROFILE!!.PROFILESTATUS <= 0 || record.PROFILE!=null && record.PROFILE!!.PROFILESTATUS == 6 || record.PROFILE!=null && record.PROFILE!!.PROFILESTATUS == 3) && (record.PROFILE!!.PHONEVERIFIED == null || !record.PROFILE!!.PHONEVERIFIED!!.startsWith("N") || record.PROFILE!!.BLOCKED == null || record.PROFILE!!.BLOCKED.equals("Y", ignoreCase = true)) && record.PROFILE?.PHOTOAVAILABLE != null && record.PROFILE?.PHOTOAVAILABLE?.startsWith("Y") == true && record.PROFILE!!.THUMBNAME.isNotEmpty()) {
            // The same avatar serves as both the placeholder and the error image. PROFILE must be
            // non-null by this point, since the condition dereferences it first.
            Constants.loadGlideImage(context, record.PROFILE!!.THUMBNAME, holder.binding?.mbProfileImage, imgRes, imgRes, 1)
        } else {
            // Without a loadable photo, the opposite-gender avatar is set directly.
            if (GenderChecker.isGender("M")) {
                holder.binding?.mbProfileImage?.setImageResource(R.drawable.ic_female_avatar_bg)
            } else {
                holder.binding?.mbProfileImage?.setImageResource(R.drawable.ic_male_avatar_bg)
            }
        }
    }

}
