package com.seldenor.view.viewProfile

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.viewprofile.callbacks.ViewProfileRunnable
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import java.util.Observer
import prefs.PreferenceStore
import app.response.SimilarProfileResponse

/**
 * Profile view screen. It handles moving between profiles and the undo window shown after a
 * request is made.
 */
class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,ViewProfileActivity.moveVoiceInterface,TrustBadgeAdapter.OnItemClickListener {
    lateinit var vpbinding: FragmentViewprofileBinding
    lateinit var vpViewModel: ViewProfileViewModel
    var next_fragment: Fragment? = null
    val trustBadgeList = ArrayList<TRUSTBADGEITEM>()
    var currentScreen : String = ""
    var horopercentage:Int = 0

    val mListener = object : AdapterOnclickListener {
        override fun onClick(pos: Int) {
            // A position of -1 means no photo was chosen, so nothing is enlarged.
            if (pos != -1)
                vpViewModel.callEnlargePhoto(vpbinding, pos)
        }
    }

    private fun moveToNextOrMatches(fragment: ViewProfileNewFragment) {
        val nextCount: Boolean =
            fragment.vpViewModel.searchlist_position == AppState.getInstance()
                .SEARCH_TOTAL_CNT - 1
        // True on the last profile of the list. For example, with SEARCH_TOTAL_CNT 20 and position
        // 19, this is the last one. It is also true with zero results, at the end of the post-EI
        // suggestions, or at the end of a Basiclist that is longer than the search count.
        if (nextCount || AppState.getInstance().SEARCH_TOTAL_CNT == 0
            || (AppState.getInstance().POST_EI_VP && fragment.vpViewModel.searchlist_position == AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size - 1)
            || (AppState.getInstance().Basiclist.size > AppState.getInstance().SEARCH_TOTAL_CNT && fragment.vpViewModel.searchlist_position == AppState.getInstance().Basiclist.size - 1)
        ) {
            val CountDialog =
                Toast.makeText(
                    fragment.activity?.applicationContext,
                    "Moving to Matches Section",
                    Toast.LENGTH_SHORT
                )
            CountDialog.show()
            // Outside the post-EI flow, runnable code 11 runs after 2 s while the toast is
            // showing. In the post-EI flow the pager goes home at once, with no delay.
            if (!AppState.getInstance().POST_EI_VP)
                Handler().postDelayed(
                    ViewProfileRunnable(
                        fragment,
                        11
                    ), 2000L
                )
            else
                if (fragment.activity is ViewProfilePagerActivity) {
                    (fragment.activity as ViewProfilePagerActivity).backToHome()
                }
        } else {
            // Not the last profile, so runnable code 12 runs after only 50 ms.
            Handler().postDelayed(
                ViewProfileRunnable(
                    fragment,
                    12
                ), 50
            )
        }
    }

    private fun goToHomeScreen(fragment: ViewProfileNewFragment) {
        // Non-Basiclist entries are removed from the pager before leaving it.
        if (fragment.activity is ViewProfilePagerActivity) {
            (fragment.activity as ViewProfilePagerActivity).removeNonBasiclistElement()
        }
        if (fragment.activity != null) {
            val intent = Intent(fragment.activity, HomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("FromDailySwipe", true)
            fragment.activity?.let { it.startActivity(intent) }
            HomeScreen.tab_selected = 0
            fragment.activity?.let { it.finish() }
        }
    }

    private fun moveToNextProfile(fragment: ViewProfileNewFragment) {
        if (fragment.activity is ViewProfilePagerActivity)
            (fragment.activity as ViewProfilePagerActivity).next()
        else if (fragment.activity is ViewProfileDialogActivity)
            (fragment.activity as ViewProfileDialogActivity).next()
        // The toast uses the app-level context, so it does not depend on this fragment's activity
        // still being attached.
        val toast = Toast.makeText(
            BmAppstate.getInstance().context,
            BmAppstate.getInstance().context.resources?.getString(R.string.viewprofile_moved_to_next),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    private fun finishFromBulkEi(fragment: ViewProfileNewFragment) {
        // requireArguments() throws if the fragment was created without arguments.
        if (fragment.requireArguments().getString("FROMPAGE") != null && fragment.requireArguments().getString("FROMPAGE") == "BULKEI") {
            BulkEiPromo.ViewProfileActionTaken = 2
        }
        fragment.activity?.let { it.finish() }
    }

    private fun onMenuSendInterest(fragment: ViewProfileNewFragment, item: MenuItem): Boolean {
        fragment.vpViewModel.sendinterestOrsendmail(
            fragment.vpbinding,
            fragment.requireActivity(),
            fragment
        )
        return true
    }

    private fun onDialogButtonClick(dialog: Dialog, fragment: ViewProfileNewFragment, view: View) {
        dialog.dismiss()
        fragment.activity?.let { it.finish() }
    }

    private fun onDialogCancel(dialog: Dialog, fragment: ViewProfileNewFragment, di: DialogInterface) {
        dialog.dismiss()
        fragment.activity?.let { it.finish() }
    }

    private fun onBackClick(fragment: ViewProfileNewFragment, view: View) {
        // With no network, back does nothing.
        if (Config.getInstance().isNetworkAvailable()) {
            val bb = Bundle()
            bb.putInt("page_type", 1017);
            // In prev/next browsing, the activity finishes with result 1030. HomeScreen is also
            // started only when the current request type is 1162.
            if (fragment.requireArguments().getString("viewprofile_prev_next") != null) {
                AppState.getInstance().VIEWPROFILE_TAB_TO_MATCHINGPROFILE = true
                fragment.vpViewModel.returntype = 1030
                fragment.activity?.let { it.setResult(fragment.vpViewModel.returntype, fragment.vpViewModel.returnIntent) }
                fragment.activity?.let { it.finish() }
                if (Constants.CurrentReqType == 1162) {
                    val homeActivity = Intent(BmAppstate.getInstance().context, HomeScreen::class.java);
                    fragment.activity?.let { it.startActivity(homeActivity) }
                }
            } else {
                val intnt = Intent(BmAppstate.getInstance().context, HomeScreen::class.java)
                fragment.activity?.let { it.startActivity(intnt) }
                fragment.activity?.let { it.finish() }
            }
        }
    }
    private fun checkContextualEnable(fragment: ViewProfileNewFragment) {
        Constants.checkContextualEnable(
            fragment.activity,
            "REQUEST2",
            fragment.vpViewModel.profileName,
            fragment.vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
            "",
            null
        )
    }

    private fun callSimilarProfile(fragment: ViewProfileNewFragment, response: SimilarProfileResponse) {
        fragment.vpViewModel.callSimilarProfile(fragment.activity, response, fragment.vpbinding, fragment)
    }

    private fun updateSharedPref(value: Int) {
        // Only values 1, 2, 3 and 6 write a flag. Any other value is ignored.
        when (value) {
            1 -> PreferenceStore("RememberPassword").putString("Smoking", "1")
            2 -> PreferenceStore("RememberPassword").putString("Drinking", "1")
            3 -> PreferenceStore("RememberPassword").putString("Eating", "1")
            6 -> PreferenceStore("RememberPassword").putString("AncestralOrigin", "Y")
        }
    }

    override fun InvokeRequestDialog(
        caption: String?,
        mutualreq: String?,
        toast: View?
    ) {
        // For a blocked profile, only a toast is shown and no request is made.
        if (vpViewModel.vpParser?.getPROFILEDET()?.getOTHERINFO()?.getBLOCKED() != null && vpViewModel.vpParser?.getPROFILEDET()?.getOTHERINFO()?.getBLOCKED() == "Y") {
            Toast.makeText(activity, Constants.fromAppHtml(resources.getString(R.string.unblock_send_request)), Toast.LENGTH_SHORT).show()
        } else
             if (mutualreq.equals(
                    "19",
                    true
                )
            ) {
            vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser, vpbinding)
            VpCommonDetNew.instanceOf()
                .changeContent(requireActivity(), 1, toast, vpViewModel.vpParser, mutualreq)
        } else {
            // A tag on the undo button means an earlier request's undo window is still open. That
            // request is passed on now, before the new window replaces the tag.
            if (vpbinding.vpToastLayout.eiAcceptUndo.getTag() != null) {
                if (vpbinding.vpToastLayout.eiAcceptUndo.getTag()
                        .toString() == vpViewModel.profileMatriId
                ) {
                    // A null request is not passed on.
                    if(mutualreq!=null)
                    vpViewModel.call_Request_Info(mutualreq, vpbinding)
                } else {
                    vpViewModel.call_Request_Info(
                        vpbinding.vpToastLayout.eiAcceptUndo.getTag().toString(),
                        vpbinding
                    )
                }
                // The pending undo runnable is cancelled, so the earlier request is not handled a
                // second time when its delay ends.
                vpViewModel.request_callback_undo = 0
                if (vpViewModel.requestunRunnable != null) {
                    vpViewModel.requestunHandler?.removeCallbacks(vpViewModel.requestunRunnable!!)
                }
            }

            // A new undo window opens. The tag holds this request, request_callback_undo is set to
            // 3, and runnable code 10 runs after 4 s unless undo or a later request cancels it.
            vpViewModel.requestType = mutualreq
            VpCommonDetNew.instanceOf().changeContent(activity, 1, toast, vpViewModel.vpParser, vpViewModel.requestType)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.eiAcceptUndo.tag = mutualreq
            vpbinding.vpToastLayout.myEiResult.text = caption
            vpbinding.vpToastLayout.myEiResult.tag = toast
            vpViewModel.request_callback_undo = 3
            vpViewModel.requestunRunnable = ViewProfileRunnable(this, 10)
            vpViewModel.requestunHandler?.postDelayed(vpViewModel.requestunRunnable!!, 4000L)
        }
    }

}
