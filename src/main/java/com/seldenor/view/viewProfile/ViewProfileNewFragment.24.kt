package com.seldenor.view.viewProfile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.viewprofile.callbacks.ViewProfileRunnable
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.socketchat.SocketChatWindow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Observer
import uh.PreferenceStore

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    private var mListner: OnFragmentInteractionListener? = null
    private var trustBadgeAdapter: TrustBadgeAdapter? = null
    private var myReceiver: BroadcastReceiver? = null
    private var identityPos: Int = 0


    interface OnFragmentInteractionListener {
        fun removeExtraProfilesfromList()
    }


    /**
     * Opens chat only when chatEnable is 2; any other value does nothing. FREE_MEM is reset to 0
     * first either way. Any exception is printed and swallowed.
     */
    fun openchat() {
        try {
            AppState.getInstance().FREE_MEM = 0
            if (AppState.getInstance().chatEnable == 2) {
                val intent = Intent(BmAppstate.getInstance().context, SocketChatWindow::class.java)
                intent.putExtra("MemID", vpViewModel.profileMatriId)
                intent.putExtra("MemName", vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME)
                intent.putExtra("PhoneHiddenStatus", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEHIDDEN)
                intent.putExtra("MemOnlineStatus", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS)
                intent.putExtra("LASTLOGIN", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN)

                // PhoneAlreadyViewed becomes the String "R" when VIEWPHONECOMSTATUS is 1 or 3 or
                // Constants.viewnoalreadyviewed is 1, and the Int 0 otherwise. The receiver must
                // accept both types.
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else if (Constants.viewnoalreadyviewed == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else
                        intent.putExtra("PhoneAlreadyViewed", 0)
                } else
                    if (Constants.viewnoalreadyviewed == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else
                        intent.putExtra("PhoneAlreadyViewed", 0)

                // Unprotected photos ("N") send the first thumbnail. NodeCallFromApi 0 reads
                // THUMBIMGS and 1 reads THUMBIMGSDET. Any other value sends no photo.
                if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO !=  null
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE.equals("Y")
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "N") {

                    if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 0 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0))
                    else if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 1 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0))

                }

                // Protected photos ("Y" or "C") send photourl instead of a thumbnail. blur_value
                // "1" is always set here, even when no photo was added.
                if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO !=  null
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y"
                        &&
                        (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "Y" || vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "C")) {

                    if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 0 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.photourl)
                    else if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 1 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.photourl)

                    intent.putExtra("blur_value", "1")
                }

                intent.putExtra("MemAge", vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT)
                intent.putExtra("MemCity", vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                intent.putExtra("BLOCKED", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED)
                intent.putExtra("IGNORED", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.IGNORED)

                // Every member type other than "P" is flagged for the free chat trail.
                if (!AppState.getInstance().memberType.equals("P")) intent.putExtra("FreeMemberChatTrail", 1)
                if (requireArguments().getInt("CHATNOTIFICATION", 0) == 1) intent.putExtra("FromPushnotification", true)

                // The request code tells results apart: 17 for member type "F" and 30 for all
                // others.
                startActivityForResult(intent, if (AppState.getInstance().memberType == "F") 17 else 30)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun peopleAlsoViewedRequest() {
        vpViewModel.peopleAlsoViewedRequest(vpViewModel.vpParser)
    }


    fun registerUploadReceiver() {
        // Registers only once; later calls keep the existing receiver.
        if (myReceiver ==  null) {
            myReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The size check keeps identityPos in range. The badge is removed only if the
                    // entry at that position is still the identity badge.
                    if (trustBadgeList.size > identityPos && trustBadgeList[identityPos].VALUE.toString().equals(activity?.resources?.getString(R.string.vp_trustbadge_identity), ignoreCase = true))
                        if (trustBadgeList.size > 0 && trustBadgeAdapter !=  null) {
                            trustBadgeList.removeAt(identityPos)
                            trustBadgeAdapter?.notifyDataSetChanged()
                        }
                }
            }
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(myReceiver as BroadcastReceiver, IntentFilter("TrustBadgeImageUpload"))
        }
    }

    override fun removeExtraProfilesfromList() {
        // Forwards only inside ViewProfilePagerActivity, and only when the view model's listener
        // is set.
        if (activity is ViewProfilePagerActivity && vpViewModel.mListener != null) {
            mListner?.removeExtraProfilesfromList()
        }
    }


    fun setBottomSheetPeekHeight() {
        try {
            if (activity is Daily6ViewprofileActivity) {
                (activity as Daily6ViewprofileActivity).changeABTransparant("", 0)
            }
            vpbinding.scrollToTopFAB.visibility = View.GONE
            Handler().postDelayed(ViewProfileRunnable(this, 2), 300)
            val vto: ViewTreeObserver = vpbinding.vpScroll.getViewTreeObserver()
            // addOnGlobalLayoutListener throws on an observer that is no longer alive, so this
            // check comes first.
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removal goes through a fresh observer from the view, since the captured
                        // one may have died. The peek height is then set once, after the first
                        // layout.
                        vpbinding.vpScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        try {
                            val mBottomSheetBehavior = BottomSheetBehavior.from(vpbinding.vpScroll)
                            // The peek height shows everything above the details block, plus 20 px
                            // of it. Example: a 1600 px scroll view and a 400 px details block
                            // give 1600 - 380 = 1220.
                            mBottomSheetBehavior.setPeekHeight(vpbinding.vpScroll.getHeight() - (vpbinding.vpPhotoLayout.vpFullProfDetails.getHeight() - 20))
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendinterestOrsendmail() {
        val fragmentActivity = requireActivity()
        vpViewModel.sendinterestOrsendmail(vpbinding, fragmentActivity, this)
    }

}
