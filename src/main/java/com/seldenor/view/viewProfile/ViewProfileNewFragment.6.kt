package com.seldenor.view.viewProfile

import Util.CircleImageView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.search.ViewUtil
import preferences.PreferenceStore
import app.viewprofile.callbacks.ViewProfileClickListener
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer,
        VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface,TrustBadgeAdapter.OnItemClickListener {

    /**
     * Sets up the promotional banner on the profile view: the accepted member's message with a mail
     * or upgrade action, and that member's photo.
     */
    private fun setPromoBanner() {
        // This applies only to member type "F", outside the daily-6 flow, on a profile whose block
        // check is not "Y". Otherwise both banners are hidden.
        if (MemberTypeChecker.isMemberType("F") && !vpViewModel.fromDaily6 && !vpViewModel.block_Check.equals("Y", true)) {
            // Banner variant from the launch count: 1 shows the mail prompt, 2 the upgrade prompt, anything else the default banner
            var canShowPayPromotion = (ObjectCaster.fetchAndCast(0, PreferenceStore(), "PREF_TOTAL_LAUNCH_COUNT", "null cannot be cast to non-null type kotlin.Int") as Int) % 3

            // The variant drops to 0, which means the default banner, unless an accepted profile
            // exists with a non-empty ACCEPTID and a non-null, non-empty ACCEPTNAME.
            if (!(vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES != null && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID != ""
                    && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != "" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != null)) {
                canShowPayPromotion = 0
            }

            // This repeats the rule for an accepted profile that is present. Either guard alone
            // forces 0.
            if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES != null && !(vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != ""
                    && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID != "" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != null)) {
                canShowPayPromotion = 0
            }

            val isAcceptBannerShown: Boolean
            if (canShowPayPromotion == 1 && !VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                // This compares the first letter of the viewed profile's GENDER with the member's
                // own gender, so the banner shows only for the opposite gender. A null GENDER
                // counts as different, and an empty one makes substring throw.
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                    vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.VISIBLE
                }
                // The background is applied even when the gender check left the banner hidden.
                vpbinding.vpVsmAlreadyPaidUser1!!.setBackgroundColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_gray))
                // ACCEPTBY 0 gets the mail wording, and any other value gets the upgrade wording.
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTBY == 0) {
                    vpbinding.mailOrUpgradeText!!.text = vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME + " " + resources.getString(R.string.accept_mail_text)
                } else {
                    var mailOrUpgradeText: String = resources.getString(R.string.accept_upgrade_textme, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)

                    // A male member is offered to contact her, and any other gender value gets
                    // him.
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true))
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_her)
                    else
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_him)

                    vpbinding.mailOrUpgradeText!!.text = mailOrUpgradeText
                }

                // This is stored on the view model. A value of 1 selects the alternative button
                // label, and anything else the plain mail label.
                vpViewModel.mail_to_message = (ObjectCaster.fetchAndCast(0, PreferenceStore(), "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int)
                if (vpViewModel.mail_to_message == 1) {
                    vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.mail_to_message_text)
                } else {
                    vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.srch_basic_mail)
                }
                vpbinding.sendmailOrUpgrade!!.background = ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.interest_drawablegreen)
                vpbinding.mailOrUpgradeText!!.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_black))
                vpbinding.accptMemViewprofileText!!.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_black))
                vpbinding.sendmailOrUpgrade!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_msg, 0, 0, 0)
                // Click codes 4 and 5 belong to the mail variant, 6 and 7 to the upgrade variant,
                // and 8 to the default banner.
                vpbinding.vpVsmAlreadyPaidUser1Child1!!.setOnClickListener(ViewProfileClickListener(this,4))
                vpbinding.vpVsmAlreadyPaidUser1Child2!!.setOnClickListener(ViewProfileClickListener(this,5))
                isAcceptBannerShown = true
            } else if (canShowPayPromotion == 2 && !VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                    vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.VISIBLE
                }
                vpbinding.vpVsmAlreadyPaidUser1!!.setBackgroundColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.pmnt_offer_banner))
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTBY == 0) {
                    var gender = resources.getString(R.string.viewprofile_accept_gender_him)
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)){
                        gender = resources.getString(R.string.viewprofile_accept_gender_her)
                    }
                    vpbinding.mailOrUpgradeText!!.text = java.lang.String.format(resources.getString(R.string.accept_upgrade_text), vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME, gender) +
                            " " + resources.getString(R.string.go_premium)
                } else {
                    var mailOrUpgradeText: String = resources.getString(R.string.accept_upgrade_textme, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true))
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_her)
                    else
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_him)

                    vpbinding.mailOrUpgradeText!!.text = mailOrUpgradeText
                }
                // Centring is set only in the upgrade variant, and the other variants do not reset
                // it.
                vpbinding.mailOrUpgradeText!!.gravity = Gravity.CENTER
                vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.upgrade_now)
                vpbinding.sendmailOrUpgrade!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upgrade_button_crown_vsm, 0, 0, 0)
                vpbinding.vpVsmAlreadyPaidUser1Child1!!.setOnClickListener(ViewProfileClickListener(this,6))
                vpbinding.vpVsmAlreadyPaidUser1Child2!!.setOnClickListener(ViewProfileClickListener(this,7))
                isAcceptBannerShown = true
            } else {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                // The default banner also needs a profile that is not the member's own, and either
                // no SKIPPRIVACY block or a LIKEDSTATUS of 0.
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)
                        && !vpViewModel.fromownprofile && (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.LIKEDSTATUS == 0)) {
                    vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.VISIBLE
                }
                // The listener is attached whether or not the banner was made visible.
                vpbinding.vpVsmAlreadyPaidUser!!.setOnClickListener(ViewProfileClickListener(this,8))
                isAcceptBannerShown = false
            }

            // The default branch always runs when mFromshortlistNotify is set, and it may have
            // made this banner visible. This hides it again afterwards.
            if (VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
            }

            if (isAcceptBannerShown) {
                // Protection "Y" or "C" loads the photo blurred and "N" loads it plainly. With no
                // photo available, the member sees an avatar of the opposite gender.
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOAVAIL == "Y" && (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "Y" || vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "C")) {
                    // This is set before loading, so the shared flag is already true when the
                    // image request starts.
                    AppState.getInstance().paypromoblur = true
                    val bitmap: Bitmap? = Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTIMAGEURL, view!!.findViewById<CircleImageView>(R.id.accpt_mem_img), -1, -1, 2)
                    if (bitmap != null) {
                        // Clip the photo to a circle
                        val roundedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                        if (roundedBitmap != null) {
                            val canvas = Canvas(roundedBitmap)
                            val paint = Paint()
                            val rect = Rect(0, 0, bitmap.width, bitmap.height)
                            paint.isAntiAlias = true
                            canvas.drawARGB(0, 0, 0, 0)
                            paint.color = -12434878
                            // The centre and radius come from integer halves plus small offsets.
                            // For example, a 75x75 bitmap gives centre (37.7, 37.7) and radius
                            // 37.1. The radius follows the width only.
                            canvas.drawCircle(bitmap.width / 2 + 0.7f, bitmap.height / 2 + 0.7f, bitmap.width / 2 + 0.1f, paint)
                            // With SRC_IN the photo is kept only where the circle was drawn.
                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                            canvas.drawBitmap(bitmap, rect, rect, paint)
                        }
                        vpbinding.accptMemImg!!.setImageBitmap(roundedBitmap)
                        // Photo blur flag 2 shows the photo as downloaded. Any other value shows
                        // it blurred with radius 23.
                        if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                            vpbinding.accptMemImg!!.setImageBitmap(bitmap)
                        } else {
                            val util = ViewUtil(this)
                            val newBm = util.blur(bitmap, 23.0f, vpbinding.accptMemImg)
                            vpbinding.accptMemImg!!.setImageBitmap(newBm)
                        }
                    }
                } else if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOAVAIL == "Y" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "N") {
                    Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTIMAGEURL, view!!.findViewById<CircleImageView>(R.id.accpt_mem_img), -1, -1, 1)

                } else if (AppState.getInstance().getMemberGender() == "M") {
                    vpbinding.accptMemImg!!.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.add_photo_f_75x75_avatar))
                } else {
                    vpbinding.accptMemImg!!.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.add_photo_m_75x75_avatar))
                }
            }
        } else {
            vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
            vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.GONE
        }
    }

}
