package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.DialogShowHandler
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet

import java.util.ArrayList
import java.util.Observable

import javax.inject.Inject

import app.response.HoroscopeMatchResponse
import app.response.SimilarProfileResponse
import params.ApiUrlBuilder

import retrofit2.Call

/**
 * This class notifies observers of state changes and also receives the network responses for the
 * requests it starts.
 */
class ViewProfileViewModel @Inject constructor(
    private val viewProfileRepo: ViewProfileRepositoryImpl,
    private val myProfilerepo: MyProfileRepositoryImpl

) : Observable(), k_2, NetRequestListenerNew {

    private var profileMatriId: String? = null
    private var GenderCheckContent: String? = null
    private var Member_Name: String? = null
    private var fromparentcontact =false
    private val activity: Activity? = null
    private var knowmoreDialog: Dialog? = null
    private var pmunRunnable: Runnable? = null
    private var eiunRunnable: Runnable? = null
    private var pmunHandler: Handler? = null
    private var eiunHandler: Handler? = null
    private var profileName: String? = null
    private var mail_to_message: Int = 0
    private var vp_phone_number: String? = null
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_hidden: String = ""
    private var RetrofitApiCall: ApiInterface? = null
    private var vpParser: ViewprofileParserNew? = null
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    private var VSStartLimit: Int = 0
    private var similarApiCall: Boolean = false

    fun showBlockIgnoreAlert(
        context: Activity?,
        viewProfileResponse: ViewprofileParserNew?,
        position: Int,
        intent: Intent?,
        text: String,
        block_ignore: String,
        profileMatriId: String,
        receiver: NetRequestListenerNew,
        callType: String?
    ) {
        try {
            val alertDialogBuilder =
                AlertDialog.Builder(context!!, R.style.MyAlertDialogStyle)
            // Spanning the string before setting it
            val spanned: Spanned? =
                Constants.fromAppHtml(text)
            alertDialogBuilder.apply {
                setMessage(spanned)
                // The dialog cannot be dismissed by tapping outside it, so the user must answer
                // yes or no.
                setCancelable(false)
                setNegativeButton(
                    context.resources.getString(R.string.no)
                ) { _, _ ->
                }
                setPositiveButton(
                    context.resources.getString(R.string.yes)
                ) { _, _ ->
                    val communicationType = callType
                    // calling COMMUNICATION API
                    viewProfileRepo.callCommunication(
                        context,
                        this@ViewProfileViewModel,
                        communicationType,
                        profileMatriId,
                        true,
                        -1
                    )
                    // The flags are set before finish() so that the previous screen sees them and
                    // reloads when it comes back.
                    Constants.blockIgnored = true
                    // block_ignore must match "Block", "Ignore" or "Report" exactly, including
                    // case. At most one extra is true.
                    intent?.putExtra("block", block_ignore == "Block")
                    intent?.putExtra("ignore", block_ignore == "Ignore")
                    intent?.putExtra("report", block_ignore == "Report")
                    context.setResult(Activity.RESULT_OK, intent)
                    Constants.backNavCallApiNecessary = true
                    context.finish()
                    // If the viewed member is the shortlist entry at position, every matching
                    // entry is deleted from the local shortlist.
                    if (viewProfileResponse?.memberID!! == myProfilerepo.getMyShortList()[position]) {
                        myProfilerepo.getMyShortList().forEach {
                            if (it == myProfilerepo.getMyShortList()[position]) myProfilerepo.deleteMyShortList(
                                it
                            ) else null
                        }
                    }


                    if (block_ignore == "Block")
                        setVisibility(com.seldenor.BR.onBackNavigation)
                }
                val alert = create()
                try {
                    alert.setOnShowListener(DialogShowHandler(alert, context, 4))
                    alert.show()
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            }
        } catch (e: Exception) {
            // Failures while building or showing the dialog are only printed and never propagate
            // to the caller.
            e.printStackTrace()
        }

    }

    //CommunicationAction Undo
    fun showEIUndo(eiStatus: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            val receiverId: String = profileMatriId!!
            // A non-null tag means an earlier undo toast is still waiting. That pending interest
            // is sent now and its timer is cancelled, so it is neither lost nor sent twice.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_EI_Info(vpbinding, receiverId)
                if (eiunRunnable != null)
                   eiunHandler!!.removeCallbacks(eiunRunnable!!)
            }
            vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE
            if (eiStatus == 1)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.VISIBLE
            if (eiStatus == 2)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE

            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE
            // This marks the toast as pending for this receiver. The next call to showEIUndo or
            // showPMUndo flushes it.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            // Names longer than 10 characters are cut to 10 and get an ellipsis. For example,
            // "Abcdefghijkl" becomes "Abcdefghij...".
            vpbinding.vpToastLayout.myEiResult.text =
                Constants.fromAppHtml(
                    if (profileName!!.length > 10) String.format(
                        activity?.resources?.getString(R.string.Int_sent)!!,
                        profileName!!.substring(0, 10) + "..."
                    ) else String.format(activity?.resources?.getString(R.string.Int_sent)!!, profileName)
                )
            // When EIEXPFLAG is 1, the server text replaces the default. ##NAME## is filled with
            // the full, untruncated name.
            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1)
                vpbinding.vpToastLayout.myEiResult.text = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEITEXT?.replace( "##NAME##", profileName!!)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            // Sends the interest once the undo window has passed
            eiunRunnable = Runnable {
                call_EI_Info(vpbinding, receiverId)
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            }
            // The interest is sent only after 4000 ms, which gives a 4-second undo window.
            eiunRunnable?.let { eiunHandler!!.postDelayed(it, 4000) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showHoroCompatibility(position: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            // Members of type "P" who hold an astro add-on with a non-zero match count and
            // duration get the info dialog. Other "P" members trigger a server match request
            // instead.
            if (AppState.getInstance().memberType == "P") {
                if (AppState.getInstance().Astrocheck && AppState.getInstance().ADDONPKGINFO != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT != 0 && AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION != 0) {
                    knowmoreDialog?.setContentView(R.layout.know_more_am)
                    knowmoreDialog?.show()

                    var knowMoreText = knowmoreDialog?.findViewById<TextView>(R.id.know_more_content)
                    // position is shown as a percentage. For example, 75 becomes "75%".
                    knowMoreText!!.text = activity?.resources?.getString(R.string.astrocheck, profileName, "$position%")

                    var validity = knowmoreDialog?.findViewById<TextView>(R.id.astro_validity)!!
                    validity.visibility = View.VISIBLE
                    validity.text = activity?.resources?.getString(R.string.validity_am,
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT.toString(),
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION.toString())

                    var button = knowmoreDialog?.findViewById<TextView>(R.id.know_more_close)!!
                    var salesButton = knowmoreDialog?.findViewById<TextView>(R.id.know_more_buy)
                    salesButton!!.visibility = View.VISIBLE

                    // Both buttons go through checkNetWorkConnection and differ only by the id
                    // passed.
                    button.setOnClickListener{ checkNetWorkConnection(activity, this, R.id.know_more_close_am,"")}

                    salesButton.setOnClickListener { checkNetWorkConnection(activity, this, R.id.know_more_buy_am,"")}

                } else {
                    var apicall: Call<HoroscopeMatchResponse>? = null
                    if (RetrofitApiCall != null) {
                        // The first argument joins the member ID and the app version code with
                        // "~".
                        apicall = RetrofitApiCall!!.appgenhoromatchastrovision(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "ViewAstroMatch", arrayOf(profileMatriId!!, "0"))))
                    }
                    if (apicall != null) {
                        // The result comes back to this object's listener callback, tagged
                        // VIEW_ASTROMATCH.
                        RetroConnectNew.INSTANCE.addToEnqueue(apicall, this, RequestTypeNew.VIEW_ASTROMATCH)
                    }
                }
            } else {
                Member_Name = profileName
                // The names "Later" and "OnRequest" (case-insensitive) are swapped for the generic
                // R.string.mem text in the message.
                if (profileName.equals("Later", ignoreCase = true) || profileName.equals(
                        "OnRequest",
                        ignoreCase = true
                    )
                ) {
                    Member_Name = activity?.let {
                        val resources = it.resources
                            resources?.getString(R.string.mem)
                    }
                }
                GenderCheckContent =
                    "To view $Member_Name's horoscope compatibility report,<br />you need to <b>upgrade!</b>"
                // The flag is set before the common dialog opens.
                AppState.getInstance().horoimageenable = true
                InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, (GenderCheckContent)!!, false, fromparentcontact, "93", 7, vp_phone_hidden,vp_phone_comstatus.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //CommunicationAction Undo
    fun showPMUndo(vpbinding: FragmentViewprofileBinding, activity: Activity, fragment: Fragment) {
        try {
            val receiverId: String = profileMatriId!!
            // The same eiAcceptUndo tag is shared with the interest toast. Any pending send is
            // flushed here before a new one starts.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_PM_Info(receiverId, vpbinding)
                if (pmunRunnable != null)
                    pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
            vpbinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE
            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            val mail =
                if (mail_to_message == 1) activity.resources?.getString(R.string.Msg_Sent).toString() else "Mail sent to %1\$s"
            vpbinding.vpToastLayout.myEiResult.text =
                if (profileName!!.length > 10) String.format(
                    mail,
                    profileName!!.substring(0, 10) + "..."
                ) else String.format(mail, profileName)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            // Sends the message once the undo window has passed
            pmunRunnable = Runnable {
                call_PM_Info(receiverId, vpbinding)
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE

            }
            // Similar profiles are fetched only when no adapter exists yet. Paging is reset first
            // so the request starts from offset 0.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify) {
                viewSimilarProfileList?.clear()
                VSStartLimit = 0
                similarApiCall = false
                viewSimilarRequest(activity, fragment)
            }

            // The message goes out 4 seconds later unless the undo clears the pending state.
            pmunRunnable?.let { pmunHandler!!.postDelayed(it, 4000) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



}
