/*
 * Shows another member's photos full screen and offers shortlist, interest and message actions on
 * them. onCreate binds the layout and registers this activity as an observer of
 * EnlargePhotoViewModel. initValues then reads the launch extras and the stored profile details,
 * and the photo-detail request starts. update() receives both tapped Views and CommonResult
 * replies from the view model and dispatches on the view id or the request type. setPager builds a
 * PhotoViewerAdapter over the returned photos, which decides per page whether to blur, zoom or
 * show a placeholder. Results from child screens come back through onActivityResult, which edits
 * the shared lists in AppState and sets returntype, and finish() turns returntype into the
 * activity result.
 */
package com.seldenor.view.enlargePhoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.seldenor.AnalyticsEventSender
import com.seldenor.AppState
import com.seldenor.MatriIdSuffixBuilder
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.PCScontextualpromo
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.common.RequestTypeNew
import com.seldenor.daily6.daily6_action
import com.seldenor.databinding.ActivityEnlargePhotoBinding
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.enlarge.SmoothViewpager
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.pcsUpdate
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.BlurTransformation
import com.seldenor.revamplogin.ResponseHelper
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.search.SearchResultFragment
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel
import com.seldenor.viewprofile.ShortlistDialogActivity

import app.response.StatusResponse
import app.response.CommunicationResponse
import app.response.ProfileDetailResponse
import app.response.ProfileResponse
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import com.seldenor.WebAppsGlobals
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import draft.DraftMessageHolder
import androidx.viewpager.widget.PagerAdapter
import prefs.PreferenceStore
import storage.PrefsReader
import util.ApiUrlJoiner
import zoomview.ZoomImageView
import zoomview.ZoomImageViewBase

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * The view model pushes two kinds of objects into update() through Observer: the tapped View for
 * clicks, and CommonResult for network replies. OnReceiveErrorUpdate is the separate path for
 * request failures, which show the retry view.
 */
class EnlargePhoto : BaseActivityNew(), Observer, EnlargePhotoViewModel.OnReceiveErrorUpdate
{
    private val exe_track = ExceptionTrack.getInstance()
    private val TAG = LogBuilder.makeLogTag("PhotoViewer")
    // Matri id of the profile being shown, from the "MatriId" extra. It is the id passed to sendEI
    // and sendMail, the id carried by every communication broadcast, and the value compared with
    // Constants.EISENT_ID in onResume and the popup runners.
    var viewId: String? = ""
    // Taken from the "page_type" extra. 1078 lets the view-profile text open the profile. 1079 is
    // preview mode: the bottom bar is hidden, action icons are skipped in setPager, and the same
    // text acts as back.
    private var req_type = 0
    // Parsed ENLARGE_PHOTO reply. It is null until that reply arrives, and it is assigned even
    // when RESPONSECODE or ERRCODE mark a failure, so later readers may see a failed object.
    private var obj_enlrg_poto: ProfileDetailResponse? = null
    // From the "FROMINBOXPENDING" extra. When true, communication updates go to
    // AppState.unified_matriId_list instead of AppState.Basiclist.
    private var frominboxpending = false
    // Set only when the launch intent carries "LastCommunication". setActionIcon reads it for paid
    // members, and 11 or 7 hide the bottom bar.
    private var LASTCOMMUNICATION = 0
    // Passed to showAlertDialog for block and ignore confirmations, and compared with 30 when a
    // request-type 30 reply arrives, to pick the reply model.
    private var unblock_type = 0
    // Together with the family, hobby, lifestyle and photo fields below, this is a stored detail
    // of the viewer's own profile, loaded in initValues. sendInterest reads "0", or "N" for
    // hobbies and photo, as a missing detail when deciding on a completion promo.
    private var eating: String = "0"
    private var Father_Status: String? = null
    private var Mother_Status: String? = null
    private var Sibling_Details: String? = null
    private var Hobbieinterest: String? = null
    private var Smoking: String? = null
    private var Drinking: String? = null
    // Viewer's own photo flag, defaulting to "N". The adapter reads its own copy from preferences
    // for blurring.
    private var Photo_available : String = "N"
    // "Y" when the launch extra marks the profile as blocked; ignore_profile works the same way
    // for ignored profiles. onActivityResult resets both to "N" after any child result, so the
    // next shortlist tap skips the confirmation dialog.
    private var blocked_profile: String? = null
    private var ignore_profile: String? = null
    // Set to "Y" once an interest, message or shortlist result is handled here. While
    // ignore_profile is "Y", a non-null value stops ShortListProfileInvoke from asking to remove
    // the profile from the ignore list; a block still prompts.
    private var blocked_status: String? = null
    private var fromPage: String? = null
    // "Y" when the profile is already shortlisted. It picks the filled or empty star, and the
    // request code 1021 or 1032 used for the shortlist screen. Shortlist results rewrite it.
    private var shrtlist_profile_check: String? = null
    // Read from the "Horo_Protected" extra. "Y" or "C", in any case, blurs every approved photo in
    // the adapter and makes blur_value "1" for the confirm popup.
    private var photo_Protected: String? = null
    // Index of this profile in the launching list, from the "position" extra. It is used by
    // interest replies, photo-allow calls and message undo.
    private var position = 0
    private var blur_value: String? = null
    // True when the "DAILY6_YETTOVIEW" extra is present. It switches the bottom bar to the daily
    // layout, and routes interest and message actions to sendInterestorMsgDaily6 or daily6_action.
    private var fromDaily6 = false
    private lateinit var  enlargePhotoBinding: ActivityEnlargePhotoBinding
    // Carries extras back to the caller. setComminucationDetail adds to it, onActivityResult
    // replaces it with each child's data, and finish() passes it to setResult.
    private var returnIntent : Intent?= Intent()
    // Index captured when the shortlist screen is opened. Result and reply handlers that run after
    // a child screen returns use it in place of position.
    private var temp_position: Int = 0
    // Set to 1 when a message succeeds in daily mode. finish() then replaces the result with code
    // 1078 and an Intent whose action is "Success".
    private var fromdaily6mail: Int = 0
    private var ReqType: Int =0
    // From the "CHECKGENDER" extra. When it equals the viewer's own gender, init_views hides the
    // shortlist and action layouts.
    private var CheckGender: String? = null
    // Handler and runnable behind the four-second undo toast. The runnable is replaced on each
    // showUndo or showPMUndo, and undo taps remove it before it fires.
    private var showEiUndoHandler: Handler? = null
    private var showEiUndoRunnable: Runnable? = null
    private var Horoscope_available: Int = 0
    private var uploadHoroscope_available: Int = 0
    // Result code that finish() hands to setResult, unless the requestType or daily-mail rules in
    // finish() choose another.
    private var returntype = 0
    // Copied from child results 1377 or 1378. When it is "1", a later interest or shortlist
    // success triggers ConstantsNew.photoAllowAPI for the profile at position.
    private var Photo_allow: String? = null
    // Preference "MAILTOMESSAGE". When it is 1, the message button and the sent toast use the
    // message strings instead of the mail ones.
    private var mail_to_message =0
    // Set to the request type of the last successful interest reply (17) or message reply (30).
    // finish() may use it as the result code, and the 1032 branch passes it to the shortlist
    // promo.
    private var requestType:Int? = 0
    // Keeps the restriction promo to at most one launch per activity instance, however often the
    // user pages back to the second photo.
    private var Restrict_popup_shown = false
    lateinit var photoViewerAdapter: PhotoViewerAdapter
    lateinit var enlargePhotoViewModel: EnlargePhotoViewModel
    // loadingPhotoStart is stamped in onStart. loadingPhotoSecs is the elapsed milliseconds,
    // measured when the ENLARGE_PHOTO reply arrives and sent as a timing event.
    private var loadingPhotoStart: Long = 0
    private var loadingPhotoSecs: Long = 0

    // Maps photo_Protected to the blur flag for the confirm-interest popup. "N" gives "0", and "Y"
    // or "C" gives "1", with case ignored. Null or any other value leaves blur_value as it was,
    // which starts out null.
    private fun Confirm_EI_popup_PhotoURL() {
        if (photo_Protected.equals("N", ignoreCase = true)) {
            blur_value = "0"
        }
        if (photo_Protected.equals("Y", ignoreCase = true) || photo_Protected.equals("C", ignoreCase = true)) {
            blur_value = "1"
        }
    }

    // Opens ShortlistDialogActivity, or a block or ignore confirmation first, for the current
    // profile. The list t only supplies the LASTCOMM value; the other extras come from the launch
    // intent and the fields of this class.
    private fun ShortListProfileInvoke(t: ArrayList<ProfileResponse>, position: Int) {
        temp_position = position
        val intent = Intent(applicationContext, ShortlistDialogActivity::class.java)

        // A member photo URL is added only when photo details exist and TOTALPHOTOS is above zero;
        // otherwise the extra is left out.
        if (obj_enlrg_poto?.PHOTODET != null) {
            if (obj_enlrg_poto?.TOTALPHOTOS!! > 0) {
                intent.putExtra("MEMBER_PHOTO", obj_enlrg_poto?.PHOTODET?.PHOTO?.get(0)?.PHOTOURL)
            }
        }

        // The id, name and global shortlistMatriId are copied only when all three extras,
        // including ShortlistProfileCheck, are present.
        if (getIntent().getStringExtra("MatriId") != null && getIntent().getStringExtra("Member_Name") != null && getIntent()
                .getStringExtra("ShortlistProfileCheck") != null
        ) {
            WebAppsGlobals.shortlistMatriId = getIntent().getStringExtra("MatriId")
            intent.putExtra("MatriId", getIntent().getStringExtra("MatriId"))
            intent.putExtra("Member_Name", getIntent().getStringExtra("Member_Name"))
            if (getIntent().getStringExtra("inbox_photoviewer") != null) {
                intent.putExtra(
                    "inbox_photoviewer",
                    getIntent().getStringExtra("inbox_photoviewer")
                )
            }
        }
        // In the inbox-pending case LASTCOMM comes from the first entry of t, not from
        // temp_position. It is used only when the unified list is also non-empty; otherwise the
        // value is 0.
        if (frominboxpending) {
            if (AppState.getInstance().unified_matriId_list.size > 0 && t.size > 0) {
                intent.putExtra(
                    "LASTCOMM",
                    (t.get(0) as ProfileResponse).LASTCOMMUNICATION
                )
            } else {
                intent.putExtra("LASTCOMM", 0)
            }
            intent.putExtra("PHOTOVIEWER_SHORTLIST", "PHOTOVIEWER_SHORTLIST")
            intent.putExtra("FROMINBOXPENDING", true)
        } else {
            // Outside the inbox-pending case, a non-empty t must hold temp_position as a valid
            // index. An empty t sends LASTCOMM 0.
            if (t.size > 0) {
                intent.putExtra(
                    "LASTCOMM",
                    (t.get(temp_position.toInt()) as ProfileResponse).LASTCOMMUNICATION
                )
            } else {
                intent.putExtra("LASTCOMM", 0)
            }
            intent.putExtra("PHOTOVIEWER_SHORTLIST", "PHOTOVIEWER_SHORTLIST")
        }

        if (getIntent().getStringExtra("FROM_VIEWPROFILE") != null) {
            intent.putExtra("FROM_VIEWPROFILE_PHOTO", "FROM_VIEWPROFILE_PHOTO")
        }

        WebAppsGlobals.shortlistProfileCheck = shrtlist_profile_check
        // Requires the launch intent to carry extras. The bitmap under "imagebitmap" is read and
        // written back under the same key before the merge below.
        val extras = getIntent().extras!!
        extras.putParcelable(
            "imagebitmap",
            extras.getParcelable<Bitmap>("imagebitmap")
        )
        // putExtras merges every launching extra into this intent after the putExtra calls above.
        // A launcher extra with the same key (MatriId, Member_Name, LASTCOMM) replaces the value
        // set above. The current ShortlistProfileCheck is written again after it, and "position"
        // below, so temp_position wins for that key outside the inbox viewer.
        intent.putExtras(extras)
        if (shrtlist_profile_check != null) {
            intent.putExtra("ShortlistProfileCheck", shrtlist_profile_check)
        }

        if (getIntent().getStringExtra("inbox_photoviewer") == null) {

            intent.putExtra("position", temp_position)

        }

        // The confirmation path runs when the profile is blocked, or when it is ignored and
        // blocked_status is still null. Otherwise the shortlist screen opens at once.
        if ((blocked_profile != null && blocked_profile.equals(
                "Y",
                ignoreCase = true
            )) || (ignore_profile != null && ignore_profile.equals(
                "Y",
                ignoreCase = true
            ) && blocked_status == null)
        ) {
            // ReqType 1134 and type 1032 travel with the intent to showAlertDialog. The dialog is
            // expected to launch that intent once the user confirms.
            ReqType = 1134
            intent.putExtra("type", 1032)
            intent.putExtra("position", temp_position)
            intent.putExtra("IGNORED_PROFILE", ignore_profile)
            intent.putExtra("blocked_profile", blocked_profile)

            // Blocked takes precedence over ignored. The two dialogs differ in their message
            // strings and in the query suffix passed, "&BLK=1" or "&IGN=1".
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true)) {
                enlargePhotoViewModel.showAlertDialog(
                    this,
                    getString(R.string.unblk_mem_confrm) + getIntent().getStringExtra("Member_Name") + "(" + getIntent().getStringExtra(
                        "MatriId"
                    ) + ") " + resources.getString(R.string.unblk_mem_confrm_lang),
                    intent,
                    "&BLK=1",
                    ReqType,
                    unblock_type
                )


            } else if (ignore_profile != null && ignore_profile.equals(
                    "Y",
                    ignoreCase = true
                )
            ) {

                enlargePhotoViewModel.showAlertDialog(
                    this,
                    getString(R.string.rem_mem_confrm) + getIntent().getStringExtra(
                        "Member_Name"
                    ) + "(" + getIntent().getStringExtra("MatriId") + ") " + resources.getString(
                        R.string.frm_ign_lst
                    ),
                    intent,
                    "&IGN=1",
                    ReqType,
                    unblock_type
                )


            }


        } else {

            // The request code is 1032 for a profile not yet shortlisted and 1021 for one already
            // shortlisted. onActivityResult branches on the result code the child sets, not on
            // this request code.
            if (shrtlist_profile_check != null && shrtlist_profile_check.equals("N", ignoreCase = true)) {
                startActivityForResult(intent, 1032)
            } else {
                startActivityForResult(intent, 1021)
            }
        }
    }

    /**
     * Opens the view profile screen for the given position.
     */
    private fun ViewProfileCall(position: Int) {
        // Nothing happens without a network. On the mailer path the screen finishes before the
        // profile call; on the list path the profile call is made first and then the screen
        // finishes. The two paths pass 2 and 1 as the last argument.
        if (Config.getInstance().isNetworkAvailable) {
            val data = ViewProfileIntentData.ViewProfileIntentOf()
            if (HomeScreen.fromMailer) {
                data.MatriId = viewId
                data.messagetype = HomeScreen.msgType
                data.inbox_photoviewer = "inbox_photoviewer"
                data.MailerFlag = HomeScreen.fromMailer
                data.toolbarcheck = "hide"
                finish()
                Constants.callViewProfile(this, data, true, 2)
            } else {
                data.position = position
                Constants.callViewProfile(this, data, true, 1)
                finish()
            }
        }
    }

    // Builds profile-open data from the launch extras, where name and id are copied only when
    // present. It finishes after the call, and any exception goes to exe_track.
    private fun ViewProfileCall_Inbox() {

        try {
            if (Config.getInstance().isNetworkAvailable) {

                val data = ViewProfileIntentData.ViewProfileIntentOf()

                data.PHOTOURL = getIntent().getStringExtra("PHOTOURL")
                if (getIntent().getStringExtra("MatriId") != null)
                    data.MatriId = getIntent().getStringExtra("MatriId")
                if (getIntent().getStringExtra("Member_Name") != null)
                    data.Member_Name = getIntent().getStringExtra("Member_Name")
                data.inbox_photoviewer = "inbox_photoviewer"
                Constants.callViewProfile(this@EnlargePhoto, data, true, 2)
                finish()
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    // Handles taps on the view-profile text. Page type 1078 opens or returns to a profile
    // depending on where the screen was launched from, 1079 behaves like back, and any other page
    // type does nothing.
    private fun actionViewProfile() {

        if (req_type == 1078) {

            AppState.getInstance().forVSP_EI = false

            //Common Event For Google Analytics
            GAVariables.EVENT_LABEL = "Click"

            // From the inbox viewer the screen closes. The profile is reopened through
            // ViewProfileCall_Inbox only when FROM_VIEWPROFILE is absent.
            if (getIntent().getStringExtra("inbox_photoviewer") != null) {
                this@EnlargePhoto.finish()
                if (getIntent().getStringExtra("FROM_VIEWPROFILE") != null) {
                    this@EnlargePhoto.finish()
                } else {
                    ViewProfileCall_Inbox()
                }


            } else if (getIntent().getStringExtra("FROM_VIEWPROFILE") != null || getIntent().getStringExtra(
                    "DAILY6_YETTOVIEW"
                ) != null
            ) {
                // Launched from a profile page or from the daily list, the tap only closes this
                // screen and returns to the launcher.
                this@EnlargePhoto.finish()
            } else if (fromPage != null && fromPage.equals(
                    "Matchoftheday",
                    ignoreCase = true
                )
            ) {
                // The match-of-the-day profile is always the first entry of
                // HomeScreen.MATCHOFTHEDAYLIST. The viewed flags below are set even without a
                // network, since they sit outside the check.
                if (Config.getInstance().isNetworkAvailable) {
                    val data = ViewProfileIntentData.ViewProfileIntentOf()
                    data.MatriId = HomeScreen.MATCHOFTHEDAYLIST.get(0).MATRIID
                    data.Member_Name = HomeScreen.MATCHOFTHEDAYLIST.get(0).NAME
                    data.FromPage = "MATCHOFTHEDAY"
                    data.inbox_photoviewer = "inbox_photoviewer"
                    Constants.callViewProfile(this@EnlargePhoto, data, false, 2)
                }
                HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0

            } else {
                // Any other launcher opens the profile at position through ViewProfileCall.
                ViewProfileCall(position)
            }

        } else if (req_type == 1079) {
            // In preview mode the view-profile text acts as the back key.
            onBackPressed()
        }

    }


    // Sets the shortlist star and its label from shrtlist_profile_check. The empty state is
    // written first and then overwritten for "Y", so null or "N" leave the empty star.
    // AppState.shortlistStauts mirrors the result.
    private fun loadPhotoViewerActionBarView() {

        try {
            // Only a non-zero "position" extra overwrites position. initValues has already read
            // the same extra, so the value does not change.
            if (getIntent().getIntExtra("position", 0) != 0)
                position = getIntent().getIntExtra("position", 0)

            enlargePhotoBinding.shortlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_grey))
            enlargePhotoBinding.shortlistText.text = resources.getString(R.string.srch_basic_shortlist)
            AppState.getInstance().shortlistStauts = "N"

            if (shrtlist_profile_check != null && shrtlist_profile_check == "Y") {
                enlargePhotoBinding.shortlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_grey_fill))
                enlargePhotoBinding.shortlistText.text = resources.getString(R.string.srch_basic_shortlisted)
                AppState.getInstance().shortlistStauts = "Y"
            }

            // -1 marks a missing extra, so LASTCOMMUNICATION keeps 0 unless the caller sent a
            // value.
            if (getIntent().getIntExtra("LastCommunication", -1) != -1)
                LASTCOMMUNICATION =
                    getIntent().getIntExtra("LastCommunication", 0)

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }


    // Local broadcast on ACTION_COMMUNICATION carrying viewId, the action type and its value.
    // Receivers registered for that action can update their copy of the profile without waiting
    // for this screen's result.
    private fun sendCommunicationBroadcast(type: String, value : String) {
        val intent = Intent(ConstantsNew.ACTION_COMMUNICATION)
        intent.putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, viewId)
        intent.putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, type)
        intent.putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        LocalBroadcastManager.getInstance(this@EnlargePhoto).sendBroadcast(intent)
    }

    // Chooses the bottom-bar layout from the last communication code. Codes 6 and 16 leave only
    // the shortlist visible. A free member gets layout "2" when last_comm is above zero and
    // senttype is 1 or 2, and layout "1" otherwise. For example, last_comm 9 with senttype 2 gives
    // "2", and last_comm 9 with senttype 0 gives "1".
    private fun setActionIcon(last_comm: Int, senttype: Int) {

        if (last_comm != 6 && last_comm != 16) {

                if (MemberTypeChecker.isMemberType("F") && last_comm > 0 && (senttype == 1 || senttype == 2)) {
                    setActionViews("2")
                } else if (MemberTypeChecker.isMemberType("F")) {
                    setActionViews("1")
                } else if (MemberTypeChecker.isMemberType("P")) {
                    if (LASTCOMMUNICATION == 11 || LASTCOMMUNICATION == 7)
                        enlargePhotoBinding.enlargeBottomLay.visibility = View.GONE
                    else
                        setActionViews("3")
                }

        } else {
            enlargePhotoBinding.enlargeBottomLay.visibility = View.VISIBLE
            enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
            enlargePhotoBinding.likeText.visibility = View.GONE
            enlargePhotoBinding.upgardeText.visibility = View.GONE
            enlargePhotoBinding.enlargeActionLayout.visibility = View.GONE
        }

    }

    // Copies the reply's RECORDLIST into returnIntent, so finish() hands the caller the new action
    // tag, labels and ids. A null reply or RECORDLIST adds nothing. Optional strings are added
    // only when non-null, while COMMUNICATIONACTION itself must be present.
    private fun setComminucationDetail(communicationResponse: CommunicationResponse?) {
        communicationResponse?.RECORDLIST?.let { it ->
            if (it.COMACTIONTAG != null)
                returnIntent!!.putExtra("ComActionTag", it.COMACTIONTAG)
            returnIntent!!.putExtra("ComActionType", it.COMACTIONTYPE)
            if (it.COMACTIONHEADING != null)
                returnIntent!!.putExtra("ComActionHeading", it.COMACTIONHEADING)
            if (it.COMACTIONCONTENT != null)
                returnIntent!!.putExtra("ComActionContent", it.COMACTIONCONTENT)
            if (it.COMDATE != null)
                returnIntent!!.putExtra("ComDate", it.COMDATE)
            if (it.COMINFOID != null)
                returnIntent!!.putExtra("ComInfoId", it.COMINFOID)

            if (it.COMMUNICATIONACTION!!.PRIMARYACTION != null) {
                returnIntent!!.putExtra("PrimaryId", it.COMMUNICATIONACTION!!.PRIMARYACTION!!.getID())
                returnIntent!!.putExtra("PrimaryLabel", it.COMMUNICATIONACTION!!.PRIMARYACTION!!.getLABEL())
            }
            if (it.COMMUNICATIONACTION!!.SECONDARYACTION != null) {
                returnIntent!!.putExtra("SecondaryId", it.COMMUNICATIONACTION!!.SECONDARYACTION!!.ID)
                returnIntent!!.putExtra("SecondaryLabel", it.COMMUNICATIONACTION!!.SECONDARYACTION!!.LABEL)
            }

            // An empty or missing PENDINGCOUNT is returned as "0", so the caller always gets this
            // key.
            if (it.PENDINGCOUNT != null && it.PENDINGCOUNT != "") {
                returnIntent!!.putExtra("PendingCount", it.PENDINGCOUNT)
            } else {
                returnIntent!!.putExtra("PendingCount", "0")
            }
        }
    }

    // Shows the interest toast inside ll_ei and schedules the actual sendEI for four seconds
    // later. Tapping my_ei_undo before then removes the runnable, so no interest request is made
    // from here.
    private fun showUndo(ll_ei: View) {

        ll_ei.visibility = View.VISIBLE
        // A confirm_EI_falg of 1 hides the undo button and its divider below. The send is still
        // scheduled in that case.
        val confirm_EI_falg = ObjectCaster.fetchAndCast(0, PreferenceStore(), "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int

        // With EIEXPFLAG 1 the server's UNDOEITEXT is shown, with ##NAME## replaced by the profile
        // name. Otherwise Int_sent is formatted with the name, or with viewId when the name is
        // empty. The undo label is set only in that second case.
        if(obj_enlrg_poto != null && obj_enlrg_poto?.EIEXPFLAG == 1) {
            enlargePhotoBinding.toastLayout.myEiResult.text =
                obj_enlrg_poto?.UNDOEITEXT?.replace("##NAME##", obj_enlrg_poto?.NAME!!)
        }else {

            if (obj_enlrg_poto?.NAME != null && obj_enlrg_poto?.NAME != "") {
                enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(String.format(resources.getString(R.string.Int_sent), obj_enlrg_poto?.NAME))
            }else
                enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(String.format(resources.getString(R.string.Int_sent), viewId))


            enlargePhotoBinding.toastLayout.myEiUndo.text = getString(R.string.vp_shortl_undo)
        }

        if (confirm_EI_falg == 1) {
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.GONE
            enlargePhotoBinding.toastLayout.toastDivider.visibility=  View.GONE
        } else {
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.VISIBLE
            enlargePhotoBinding.toastLayout.toastDivider.visibility=  View.VISIBLE
        }

        // Once the undo toast times out, the interest is actually sent
        showEiUndoRunnable = Runnable {
            ll_ei.visibility = View.GONE
            AppState.getInstance().ViewMemberProfile = true
            enlargePhotoViewModel.sendEI(viewId)
        }

        // showEiUndoHandler is created in initValues. Until then nothing is posted, and this call
        // does not lead to sendEI.
        if (showEiUndoHandler != null)
            showEiUndoHandler!!.postDelayed(showEiUndoRunnable!!, 4000L)

    }

    // Decides the result code just before the activity closes. requestType 17 or 30, launched from
    // a profile page outside daily mode, returns that requestType; every other case returns
    // returntype. For example, an interest sent after opening from a profile gives setResult(17,
    // returnIntent).
    override fun finish()
    {

        // Every result, whatever its code, carries FromPage "Enlarge".
        returnIntent!!.putExtra("FromPage", "Enlarge")

        if(enlargePhotoBinding.viewPager != null)
        {

            if(requestType == 17 || requestType == 30)
            {
                if(fromVpPhoto == 1 && !fromDaily6) {
                    setResult(requestType!!,returnIntent)
                }else{
                    setResult(returntype, returnIntent)
                }
            }else
            {
                setResult(returntype, returnIntent)
            }

            // A message sent in daily mode replaces the result set above with code 1078 and a
            // fresh Intent whose action is "Success". The extras gathered in returnIntent are not
            // delivered in that case.
            if(fromdaily6mail == 1){
                val data = Intent()
                data.setAction("Success")
                setResult(1078, data)
            }
            System.gc()
        }
        super.finish()
    }


    // Must run after the binding is set, because it shows the progress bar and ends in init_views.
    // The launch intent must carry extras, since page_type and MatriId are read through non-null
    // assertions.
    fun initValues() {
        val bundle = intent.extras
        req_type = bundle!!.getInt("page_type")
        val extra = intent.extras
        viewId = extra!!.getString("MatriId")
        frominboxpending = intent.getBooleanExtra("FROMINBOXPENDING", false)
        position = intent.getIntExtra("position", 0)
        if (intent.getStringExtra("FromPage") != null)
            fromPage = intent.getStringExtra("FromPage")
        if (intent.getStringExtra("ShortlistProfileCheck") != null)
            shrtlist_profile_check = intent.getStringExtra("ShortlistProfileCheck")
        if (intent.getStringExtra("CHECKGENDER") != null)
            CheckGender = intent.getStringExtra("CHECKGENDER")
        fromDaily6 = (intent.getStringExtra("DAILY6_YETTOVIEW") != null)
        // fromVpPhoto lives in the companion, so the last instance to run initValues sets it for
        // all of them. It is 1 when FROM_VIEWPROFILE is a non-empty string.
        fromVpPhoto = if (intent.getStringExtra("FROM_VIEWPROFILE")
                .isNullOrEmpty()
        ) 0 else 1

        // Missing family, lifestyle and eating values default to "0" and missing hobbies default
        // to "N". These are the exact values that sendInterest and the popup runners test for.
        Father_Status = PrefsReader.read("RememberPassword", "FatherOccupation", "0",
            "null cannot be cast to non-null type kotlin.String") as String
        Mother_Status = PrefsReader.read("RememberPassword", "MotherOccupation", "0",
            "null cannot be cast to non-null type kotlin.String") as String
        Sibling_Details = PrefsReader.read("RememberPassword", "Sibling_Details", "0",
            "null cannot be cast to non-null type kotlin.String") as String

        Hobbieinterest = ResponseHelper.fetchChecked("HOBBIESINTEREST", "N",
            "null cannot be cast to non-null type kotlin.String") as String

        Smoking = PrefsReader.read("RememberPassword", "Smoking", "0",
            "null cannot be cast to non-null type kotlin.String") as String
        Drinking = PrefsReader.read("RememberPassword", "Drinking", "0",
            "null cannot be cast to non-null type kotlin.String") as String
        eating = PrefsReader.read("RememberPassword", "Eating", "0",
            "null cannot be cast to non-null type kotlin.String") as String

        Photo_available = PrefsReader.read("RememberPassword", "Photo_available", "N",
            "null cannot be cast to non-null type kotlin.String") as String

        // Both horoscope flags default to 0. sendInterest counts the horoscope as missing only
        // when both are 0.
        Horoscope_available = PreferenceStore("RememberPassword").readValue("Horoscope_available",0) as Int

        uploadHoroscope_available = PreferenceStore("RememberPassword").readValue("UploadHoroScope_available",0) as Int

        // The freshly read own-profile values go to Constants.reset_preference in this fixed
        // order.
        Constants.reset_preference(
            Photo_available,
            Hobbieinterest,
            Horoscope_available,
            uploadHoroscope_available,
            eating,
            Drinking,
            Smoking,
            Father_Status,
            Mother_Status,
            Sibling_Details
        )
        // Read once here. Later changes to the preference do not reach this screen until it is
        // recreated.
        mail_to_message = PreferenceStore().readValue("MAILTOMESSAGE",0) as Int

        // Block and ignore flags are overwritten only by extras that are present. photo_Protected
        // is taken as is and may be null.
        if (intent.getStringExtra("blocked_profile") != null)
            blocked_profile = intent.getStringExtra("blocked_profile")
        if (intent.getStringExtra("IGNORED_PROFILE") != null)
            ignore_profile = intent.getStringExtra("IGNORED_PROFILE")
        photo_Protected = intent.getStringExtra("Horo_Protected")

        // Handler() binds to the looper of the calling thread, here the main thread in onCreate,
        // so the undo runnables touch views on that thread.
        showEiUndoHandler = Handler()
        // The progress bar stays visible until update or updateOnreceiveError hides it.
        enlargePhotoBinding.ProgressBar.visibility = View.VISIBLE

        init_views()

    }


    // Adjusts the bottom bar for preview mode, daily mode and same-gender viewing, then sets the
    // shortlist state. Later setPager and result handlers may change these views again.
    fun init_views() {

        if (req_type == 1079) {
            enlargePhotoBinding.viewProfileText.text = resources.getString(R.string.preview)
            enlargePhotoBinding.enlargeBottomLay.visibility = View.GONE
        }
        //Daily 6
        if (fromDaily6) {
            // In daily mode AppState.memberType "F" shows the interest button. Any other type gets
            // the message button, whose label depends on mail_to_message.
            enlargePhotoBinding.enlargeBottomLay.visibility = View.VISIBLE

            if (AppState.getInstance().memberType == "F") {
                enlargePhotoBinding.yesbtn.visibility = View.VISIBLE
                enlargePhotoBinding.likeText.visibility = View.VISIBLE
                enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
            } else {
                enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
                enlargePhotoBinding.likeText.visibility = View.VISIBLE
                enlargePhotoBinding.yesbtn.visibility = View.GONE
                enlargePhotoBinding.actionMsg.visibility = View.VISIBLE

                enlargePhotoBinding.actionMsg.text = resources.getString(R.string.srch_basic_mail)
                if (mail_to_message == 1) {
                    enlargePhotoBinding.actionMsg.text =
                        resources.getString(R.string.mail_to_message_text)
                }
            }

        }

        // When CHECKGENDER matches the viewer's own gender, both the shortlist and the action
        // layouts are hidden. A missing CHECKGENDER stays null and is still compared here.
        if (AppState.getInstance().getMemberGender() == CheckGender) {
            enlargePhotoBinding.shortlistLay.visibility = View.GONE
            enlargePhotoBinding.enlargeActionLayout.visibility = View.GONE
        }
        loadPhotoViewerActionBarView()
    }

    // Child screens report through resultCode, which both tables below switch on. returnIntent is
    // replaced first, so the child's extras are what finish() passes back.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        returnIntent = data ?: Intent()

        // Clearing the block and ignore flags after any child result means the next shortlist tap
        // goes straight to the shortlist screen.
        if (blocked_profile != null && blocked_profile.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            blocked_profile = "N"
        }
        if (ignore_profile != null && ignore_profile.equals(
                "Y",
                ignoreCase = true
            )
        )
            ignore_profile = "N"
        // In daily mode, results are acted on only when data exists and its action is "Success".
        // Anything else is ignored.
        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
            if (data != null && data.action != null && data.action == "Success") {
                when (resultCode) {
                    // Result 30 closes the screen at once with the same code.
                    30 -> {
                        returntype = resultCode
                        finish()
                    }

                    // Results 17, 1032 and 1148 first request photo access for Basiclist[position]
                    // when Photo_allow is "1", then close with the same code.
                    17, 1032, 1148 -> {
                        if (Photo_allow != null && Photo_allow == "1") {
                            val bme = AppState.getInstance().Basiclist.get(position)
                            val matriId = bme.MATRIID
                            ConstantsNew.photoAllowAPI(matriId, enlargePhotoViewModel.mListener, enlargePhotoViewModel.RetrofitApiCall)
                        }
                        returntype = resultCode
                        finish()
                    }

                    // In daily mode the interest goes through daily6_action with position and
                    // temp_image, which setPager fills in.
                    1374 -> {
                        if (fromDaily6) {
                            daily6_action.ExpressInterestInvoke(position, temp_image, this@EnlargePhoto)
                        } else {
                            showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                        }
                    }

                    // Photo_allow is stored before the interest goes out, so a later 17, 1032 or
                    // 1148 result can trigger the photo-access request.
                    1377, 1378 -> {
                        Photo_allow = data.getStringExtra("Photo_allow")
                        if (fromDaily6) {
                            daily6_action.ExpressInterestInvoke(position, temp_image, this@EnlargePhoto)
                        } else {
                            showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                        }
                    }

                    // Result 1379 only records an analytics event. The label depends on the screen
                    // name and EVENT_PRE_ACTION.
                    1379 -> {
                        //Common Event For Google Analytics
                        if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                            AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                        {
                            if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                                AnalyticsEventSender.sendEventFromBuilder(StringBuilder(), GAVariables.EVENT_PRE_ACTION, "/EnlargePhoto", "EI", "Skip Confirm Popup ")
                            else
                                AnalyticsManager.sendEvent("EI", "ViewProfile/EnlargePhoto", "Skip Confirm Popup ")

                        } else{
                            AnalyticsEventSender.sendEventFromBuilder(StringBuilder(), GAVariables.EVENT_PRE_ACTION, "/EnlargePhoto", "EI", "Skip Confirm Popup ")
                        }
                    }
                }
            }
        } else {
            // Outside daily mode, result codes are handled without checking the data's action.
            when (resultCode) {
                // Result 17 marks the list entry with LASTCOMMUNICATION 9 and EIPMDET 2 and
                // broadcasts "2". This needs temp_position inside Basiclist and no inbox-viewer
                // extra. The UI then switches to layout "2" and shows the undo toast.
                17 -> {
                    if (getIntent().getStringExtra("inbox_photoviewer") == null && AppState.getInstance().Basiclist.size != 0 && temp_position < AppState.getInstance().Basiclist.size) {
                        AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 9
                        AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 2
                        sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_INTEREST_SENT,"2")
                    }

                    blocked_status = "Y"
                    returntype = 17
                    setActionViews("2")
                    // returnIntent already holds the child's data, so the toast heading comes from
                    // the shortlist screen's reply.
                    if (returnIntent!!.getStringExtra("ComActionHeading") != null) {
                        val actionheading: String? = returnIntent!!.getStringExtra("ComActionHeading")
                        enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(actionheading)
                    }
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                }

                // Result 30 marks the entry with LASTCOMMUNICATION 5. That update needs
                // temp_position above 0 and in range; the EIPMDET update through getOrNull only
                // needs it in range. Nothing in the lists changes in the inbox viewer.
                30 -> {
                    if (getIntent().getStringExtra("inbox_photoviewer") == null) {

                        if (frominboxpending) {

                            if (temp_position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && temp_position < AppState.getInstance().unified_matriId_list.size) {
                                AppState.getInstance().unified_matriId_list.get(temp_position).LASTCOMMUNICATION =
                                    5
                            }

                        } else {

                            if (temp_position != 0 && AppState.getInstance().Basiclist.size != 0 && temp_position < AppState.getInstance().Basiclist.size) {
                                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION =
                                    5
                            }

                            AppState.getInstance().Basiclist.getOrNull(temp_position)?.EIPMDET = 5
                            sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_MESSAGE_SENT,"5")
                        }
                    }

                    // blocked_status "Y" turns off the ignore-list confirmation for the rest of
                    // this screen's life.
                    blocked_status = "Y"
                    returntype = 30
                    setActionViews("3")

                    //Daily 6
                    if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) {
                        // Opened from the match-of-the-day photo, a message marks the match as
                        // viewed and no longer available.
                        HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                        HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                        AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0
                    }
                }

                // Result 1021 is handled as a removal: the empty star is shown,
                // shrtlist_profile_check becomes "N", and "N" is broadcast.
                1021 -> {
                    AppState.getInstance().shortlistStauts = "N"
                    this.returntype = 1021
                    enlargePhotoBinding.shortlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_grey))
                    enlargePhotoBinding.shortlistText.text = resources.getString(R.string.srch_basic_shortlist)
                    shrtlist_profile_check = "N"
                    sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_SHORTLIST,"N")
                }

                // Result 1032 is handled as an add: the star is filled, the shortlist-to-interest
                // promo is offered, and "Y" is broadcast. The promo gets EIEXPFLAG (default 0),
                // LIKELABEL (default "") and the first photo's thumbnail.
                1032 -> {
                    blocked_status = "Y"
                    AppState.getInstance().shortlistStauts = "Y"
                    this.returntype =  1032
                    enlargePhotoBinding.shortlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_grey_fill))
                    val you_according_a_priority = if (obj_enlrg_poto?.EIEXPFLAG != null) obj_enlrg_poto?.EIEXPFLAG!! else 0
                    val likelabel = if (obj_enlrg_poto?.LIKELABEL != null) obj_enlrg_poto?.LIKELABEL!! else ""
                    val profileName = obj_enlrg_poto?.NAME
                    val profileId = viewId
                    val memberPhoto: String? = obj_enlrg_poto?.PHOTODET?.PHOTO?.get(0)?.PHOTOTHUMB
                    VpCommonDet.instanceOf().callShortlisttoEIPromo(null,this@EnlargePhoto,
                        profileName,profileId,memberPhoto,2,requestType!!,you_according_a_priority,likelabel
                    )
                    sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_SHORTLIST,"Y")
                    enlargePhotoBinding.shortlistText.text = resources.getString(R.string.srch_basic_shortlisted)
                    shrtlist_profile_check = "Y"

                    // After a shortlist, AppState.ShortlistEI reports a follow-up action. A value
                    // of 5 is treated like result 30 and a value of 9 like result 17, and any
                    // other value changes nothing. For example, ShortlistEI 9 with EI_UNDO_POPUP 0
                    // calls layout "2" and then "1", so "1" is left showing.
                    fun handleShortlistEI(list: ArrayList<ProfileResponse>, position: Int) {
                        if (frominboxpending) {
                            if (AppState.getInstance().ShortlistEI == 5) {
                                // As in the result-30 branch, the list entry is updated only for a
                                // position above 0 and inside the list.
                                if (position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && position < AppState.getInstance().unified_matriId_list.size) {
                                    AppState.getInstance().unified_matriId_list.get(position).LASTCOMMUNICATION = 5
                                }
                                blocked_status = "Y"
                                returntype = 30
                                setActionViews("3")
                            } else if (AppState.getInstance().ShortlistEI == 9) {
                                if (position != 0 && AppState.getInstance().unified_matriId_list.size != 0 && position < AppState.getInstance().unified_matriId_list.size) {
                                    AppState.getInstance().unified_matriId_list.get(position).LASTCOMMUNICATION = 9
                                }
                                blocked_status = "Y"
                                returntype = 17
                                setActionViews("2")
                                if (AppState.getInstance().EI_UNDO_POPUP == 0)
                                    setActionViews("1")
                                else
                                    setActionViews("2")
                            }
                        } else {
                            if (AppState.getInstance().ShortlistEI == 5) {
                                if (position != 0 && list.size != 0 && position < list.size) {
                                    list.get(position).LASTCOMMUNICATION = 5
                                }
                                blocked_status = "Y"
                                returntype = 30
                                setActionViews("3")
                                HomeScreen.MATCHOFTHEDAY_VIEWED = 1
                                HomeScreen.MATCHOFTHEDAYAVAILABLE = 0
                                AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0
                            } else if (AppState.getInstance().ShortlistEI == 9) {
                                if (position != 0 && AppState.getInstance().Basiclist.size != 0 && position < AppState.getInstance().Basiclist.size) {
                                    AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 9
                                }
                                blocked_status = "Y"
                                returntype = 17
                                setActionViews("2")
                                if (AppState.getInstance().EI_UNDO_POPUP == 0)
                                    setActionViews("1")
                                else
                                    setActionViews("2")
                            }
                        }
                    }

                    // The list passed depends on whether the screen was opened from the
                    // match-of-the-day photo.
                    if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) {
                        handleShortlistEI(HomeScreen.MATCHOFTHEDAYLIST, temp_position)
                    } else {
                        handleShortlistEI(AppState.getInstance().Basiclist, temp_position)
                    }
                }

                // Result 1079 sets 1083 with an empty Intent at once. finish() later sets 1083
                // again, with returnIntent, and that later call is the one delivered.
                1079 -> {
                    this@EnlargePhoto.returntype = 1083
                    setResult(this@EnlargePhoto.returntype, Intent())
                }

                // Result 1144 closes the screen with the same code.
                1144 -> {
                    this.returntype = 1144
                    finish()
                }

                // Same as the daily branch, but with temp_position. Outside daily mode the undo
                // toast takes over, and sendEI runs after it times out.
                1374 ->
                    if (fromDaily6) {
                        daily6_action.ExpressInterestInvoke(temp_position, temp_image, this@EnlargePhoto)
                    } else {
                        showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                    }

                1377, 1378 -> {
                    Photo_allow = data!!.getStringExtra("Photo_allow")
                    if (fromDaily6) {
                        daily6_action.ExpressInterestInvoke(temp_position, temp_image, this@EnlargePhoto)
                    } else {
                        showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                    }
                }
            }
        }
    }

    // The observer is registered before initValues and the detail request, so no reply can reach
    // the view model before this activity listens. SEARCH_ENLARGE_VIEW selects "1" as the
    // request's second argument instead of "".
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Constants.transparentStatusbar(this)

        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_enlarge_photo)
        enlargePhotoBinding = binding as ActivityEnlargePhotoBinding
        enlargePhotoViewModel = EnlargePhotoViewModel(this)
        enlargePhotoBinding.setViewmodel(enlargePhotoViewModel)
        enlargePhotoViewModel.addObserver(this@EnlargePhoto)
        Constants.transparentStatusbar(this)
        initValues()

        if(intent.getBooleanExtra("SEARCH_ENLARGE_VIEW", false))
            enlargePhotoViewModel.getEnlargePhotoDetail( viewId, "1")
        else
            enlargePhotoViewModel.getEnlargePhotoDetail( viewId, "")
    }

    // Clears Glide's memory cache and the shared BM_FBID, and resets clickedFromPhoto. Any
    // exception here is ignored so that super.onDestroy still runs.
    override fun onDestroy() {

        try {
            Constants.clickedFromPhoto = false
            Glide.get(applicationContext).clearMemory()
            System.gc()
            AppState.getInstance().BM_FBID = null
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    // Key code 4 is KeyEvent.KEYCODE_BACK. Back clears the match-of-the-day flag and closes the
    // screen. Every key returns false, and super.onKeyDown is not called.
    override fun onKeyDown(KeyCode: Int, keyEvent: KeyEvent): Boolean
    {
        if(KeyCode == 4){
            HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 0
            finish()
        }
        return false
    }

    // If either shared list is null, for example after the process was recreated, the screen
    // closes and the app restarts from SplashScreenActivity with homescreen false.
    public override fun onRestart()
    {
        if (AppState.getInstance().Basiclist == null || AppState.getInstance().unified_matriId_list == null)
        {
            finish()
            val lget = Intent(applicationContext, SplashScreenActivity::class.java)
            lget.putExtra("homescreen",false)
            startActivity(lget)
        }
        super.onRestart()
    }

    // After the viewer uploads their own photo (img_upload_flag 1), all pages are rebuilt. The
    // adapter then treats Photo_available as "Y", so restricted photos are no longer blurred. An
    // add-photo analytics event is also sent.
    public override fun onResume()
    {
        super.onResume()
        if( OwnProfileEdit.img_upload_flag == 1 ) {
            try {
                // photoViewerAdapter is set only by setPager. Before that the access throws, and
                // the empty catch ignores it.
                photoViewerAdapter.notifyDataSetChanged()
            }catch (e: Exception){

            }
            //Common Event For Google Analytics
            if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
            {
                if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                    AnalyticsManager.sendEvent( "Add photo", "AddPhotoToViewPhoto", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto-Add photo-Done")

                else
                    AnalyticsManager.sendEvent( "Add photo", "AddPhotoToViewPhoto", "ViewProfile/EnlargePhoto-Add photo-Done")

            } else{
                AnalyticsManager.sendEvent( "Add photo", "AddPhotoToViewPhoto", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto-Add photo-Done")

            }
        }

        // All three flags are cleared before pcsUpdate opens, so the popup opens once per trigger.
        if(Constants.show_popup && (Constants.show_self_pcs.equals("photo", ignoreCase = true) || Constants.show_parent_pcs.equals("horo", ignoreCase = true) )){
            Constants.show_popup = false
            Constants.show_self_pcs = ""
            Constants.show_parent_pcs = ""
            startActivity(Intent(this, pcsUpdate::class.java))
        }

        // An interest started elsewhere for this profile shows the undo toast here. Its runnable
        // performs the send, and EISENT_ID is cleared so the toast is not shown again.
        if (Constants.EISENT_ID == viewId && !Constants.clickedFromPhoto) {
            showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
            Constants.EISENT_ID = ""
            Constants.clicked = false
        }

        // When the interest was started from this photo screen, it is sent at once with no undo
        // window. EISENT_ID is not cleared here; runFamilyPopupThenFinish,
        // runSelfPopupThenFinish or the interest response handler clear it.
        if (Constants.EISENT_ID == viewId && Constants.clickedFromPhoto) {
            AppState.getInstance().ViewMemberProfile = true
            Constants.clicked = false
            enlargePhotoViewModel.sendEI(viewId)
        }

    }

    // Marks the start of the load-time measurement. For example, a start at 1000 ms and a reply at
    // 2500 ms report 1500.
    override fun onStart() {
        super.onStart()
        loadingPhotoStart = System.currentTimeMillis()
    }

    // Interest flow for free members outside daily mode. Either a confirmation popup opens, or a
    // counted completion promo opens, or the undo toast leads to sendEI.
    fun sendInterest() {
        GAVariables.Enlarge_EI = "EnlargePhoto-After-EI/ViewProfile"

        val msgpopup = ObjectCaster.fetchAndCast(0, PreferenceStore(), "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int
        // Mem_Photo_protected is read with a null default and cast to String, so the key has to
        // exist in preferences.
        val Photo_protected = PreferenceStore("RememberPassword").readValue("Mem_Photo_protected",null) as String

        // The confirmation popup takes priority whenever confirm_EI_falg is 1 or the viewer's own
        // photo is protected. Its text is built from the Height, Age and location extras.
        if (msgpopup == 1 || Photo_protected == "Y") {
            val mheight = getIntent().getStringExtra("Height")
            val mage = getIntent().getStringExtra("Age")
            val mcountry_name = getIntent().getStringExtra("Country")
            val mstate_name = getIntent().getStringExtra("State")
            val mcity_name = getIntent().getStringExtra("City")
            val msg = Constants.Confirm_EI_popup_BasicDetails(mcountry_name, mstate_name, mcity_name, mheight, mage)
            Confirm_EI_popup_PhotoURL()
            Constants.openConfirmEIpoup(this, null, viewId, getIntent().getStringExtra("Member_Name"), msg, getIntent().getStringExtra("MemPhoto"), blur_value)
        } else {
            // Per-viewer counters, keyed by the viewer's own matri id plus a suffix, count
            // interests sent to profiles created by parents and by the member.
            val count_for_parent :Int = ObjectCaster.fetchAndCast(0, PreferenceStore(), MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_PARENT"), "null cannot be cast to non-null type kotlin.Int") as Int
            val count_for_self : Int = ObjectCaster.fetchAndCast(0, PreferenceStore(), MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_SELF"), "null cannot be cast to non-null type kotlin.Int") as Int

            if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("parents", true)) {
                val count = count_for_parent + 1
                PreferenceStore().saveValue(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_PARENT"), count)
                // For parent-created profiles the promo appears on counts 1, 3, 6, 9 and so on,
                // but only when a family or horoscope detail is missing and EIEXPFLAG is not 1.
                // For example, count 4 with father's status "0" skips the promo and shows the undo
                // toast.
                if( !(obj_enlrg_poto?.EIEXPFLAG == 1) && (Father_Status == "0" || Mother_Status == "0" || Sibling_Details.equals("0",true)  || ((Horoscope_available == 0 && uploadHoroscope_available == 0) ))  && (count == 1 || count % 3 == 0)) {
                    val intent = Intent(this@EnlargePhoto, PCScontextualpromo::class.java)
                    intent.putExtra("Member_Name", obj_enlrg_poto?.NAME)
                    intent.putExtra("UPDATEFORFIELD", "FAMILY")
                    // HOROVAL and FAMILYVAL tell the promo which missing details to ask for. Both
                    // can be set at once.
                    if( Horoscope_available == 0 && uploadHoroscope_available == 0 )
                        intent.putExtra("HOROVAL", 1)
                    if(Father_Status == "0" || Mother_Status == "0" || Sibling_Details.equals("0",true) )
                        intent.putExtra("FAMILYVAL", 1)
                    intent.putExtra("MatriId",viewId)
                    startActivity(intent)
                } else {
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                }
            } else if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("myself", true)) {
                val count = count_for_self + 1
                PreferenceStore().saveValue(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_SELF"), count)
                // For self-created profiles the promo appears on counts 2, 5, 10, 15 and so on,
                // when a hobby, lifestyle or photo detail is missing. For example, count 3 goes to
                // the undo toast and count 5 opens the promo.
                if(!(obj_enlrg_poto?.EIEXPFLAG == 1) && (count == 2 || count % 5 == 0) && (Hobbieinterest.equals("N", true) || Smoking.equals("0", true) || Drinking.equals("0", true) || eating.equals("0", true) || Photo_available.equals("N", true))) {
                    val intent = Intent(this@EnlargePhoto, PCScontextualpromo::class.java)
                    intent.putExtra("Member_Name", obj_enlrg_poto?.NAME)
                    intent.putExtra("UPDATEFORFIELD", "HOBBIES")
                    // LIFESTYLE is set when smoking, drinking or eating is still "0"; a missing
                    // hobby or photo alone leaves it out.
                    if (Smoking.equals("0", true) || Drinking.equals("0", true) || eating.equals("0", true))
                        intent.putExtra("LIFESTYLE", 1)
                    intent.putExtra("MatriId",viewId)
                    startActivity(intent)
                }  else {
                    showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
                }
            }else {
                // Profiles created for anyone else, or a missing detail reply, skip the counters
                // and go straight to the undo toast.
                showUndo(enlargePhotoBinding.toastLayout.eiAcceptUndo)
            }
        }
        // The event category and label are set on every path, whether the popup, the promo or the
        // toast ran.
        GAVariables.EVENT_CATEGORY =  "EI"
        GAVariables.EVENT_LABEL = "Send Interest"
    }

    // Daily-mode action, and nothing happens without a network. Free members send an interest,
    // through the confirm popup when required. Everyone else sends a message with the given
    // status. The buttons pass "1" and the undo timeouts pass "".
    fun sendInterestorMsgDaily6(status: String) {
        if(Config.getInstance().isNetworkAvailable) {
            if (MemberTypeChecker.isMemberType("F")) {
                val msgpopup = ObjectCaster.fetchAndCast(0, PreferenceStore(), "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int
                val Photo_protected = PreferenceStore("RememberPassword").readValue("Mem_Photo_protected",null) as String

                if (msgpopup == 1 || Photo_protected == "Y") {
                    val mheight = getIntent().getStringExtra("Height")
                    val mage = getIntent().getStringExtra("Age")
                    val mcountry_name = getIntent().getStringExtra("Country")
                    val mstate_name = getIntent().getStringExtra("State")
                    val mcity_name = getIntent().getStringExtra("City")
                    val msg = Constants.Confirm_EI_popup_BasicDetails(mcountry_name, mstate_name, mcity_name, mheight, mage)
                    Confirm_EI_popup_PhotoURL()
                    Constants.openConfirmEIpoup(this, null, viewId, getIntent().getStringExtra("Member_Name"), msg, getIntent().getStringExtra("MemPhoto"), blur_value)
                } else {
                    daily6_action.ExpressInterestInvoke(temp_position, temp_image, this@EnlargePhoto)
                }
            } else {
                // A saved draft, stored under "MAIL_DRAFT", is used as the message body. An empty
                // draft falls back to the default template string.
                val draft = ResponseHelper.fetchChecked("MAIL_DRAFT", "", "null cannot be cast to non-null type kotlin.String") as String
                if(draft != "")
                    DraftMessageHolder.draftMessage = draft
                else
                    DraftMessageHolder.draftMessage = resources.getString(R.string.mailer_def_temp)
                enlargePhotoViewModel.sendMail(viewId, status)
            }
        }
    }

    // Each call sets only the views it names, so visibility left by an earlier call stays unless
    // overwritten. For example, layout "2" shows upgradeLay, which "1" and "3" never hide again.
    // Any status other than "1", "2" or "3" changes nothing.
    fun setActionViews(status : String)
    {
        if(status == "1") // for free member
        {
            enlargePhotoBinding.yesbtn.visibility = View.VISIBLE
            enlargePhotoBinding.likeText.visibility = View.VISIBLE
            enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
        }else if(status == "2") // free member, interest already sent
        {
            enlargePhotoBinding.likeText.visibility = View.GONE
            enlargePhotoBinding.upgardeText.visibility = View.VISIBLE
            enlargePhotoBinding.yesbtn.visibility = View.GONE
            enlargePhotoBinding.shortlistLay.visibility = View.GONE
            enlargePhotoBinding.upgradeLay.visibility = View.VISIBLE
        }else if(status == "3") // paid member
        {
            enlargePhotoBinding.shortlistLay.visibility = View.VISIBLE
            enlargePhotoBinding.likeText.visibility = View.VISIBLE
            enlargePhotoBinding.yesbtn.visibility = View.GONE
            enlargePhotoBinding.actionMsg.visibility = View.VISIBLE
            enlargePhotoBinding.actionMsg.text = resources.getString(R.string.srch_basic_mail)
            if(mail_to_message == 1)
                enlargePhotoBinding.actionMsg.text = resources.getString(R.string.mail_to_message_text)
        }
    }

    // Runs only after a successful ENLARGE_PHOTO reply with TOTALPHOTOS above zero. Any exception
    // is logged and the rest of the setup is skipped.
    fun setPager()
    {
        try {
            //If Paid Member
            if (AppState.getInstance().getMemberType() == "P") {
                // Paid members get layout "3" first. setActionIcon below may still change it, or
                // hide the bar.
                setActionViews("3")
            }

            // Action icons are chosen only outside daily and preview mode. LASTCOMMUNICATION and
            // SENTSTATUS arrive as strings and are parsed to ints; an empty LASTCOMMUNICATION
            // counts as 0.
            if(getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && req_type != 1079) {
                if(obj_enlrg_poto?.LASTCOMMUNICATION != null && obj_enlrg_poto?.LASTCOMMUNICATION?.length!! > 0){
                    val lastCommunication = Integer.parseInt(obj_enlrg_poto?.LASTCOMMUNICATION!!)
                    val senttype = Integer.parseInt(obj_enlrg_poto?.SENTSTATUS!!)
                    setActionIcon(lastCommunication,senttype)
                }else{
                    val senttype = Integer.parseInt(obj_enlrg_poto?.SENTSTATUS!!)
                    setActionIcon(0,senttype)
                }
            }


            // The counter starts at the first page. For example, four photos show "1/4".
            val indicator = enlargePhotoBinding.indicator
            indicator.visibility = View.VISIBLE
            indicator.text = "1/" + obj_enlrg_poto?.PHOTODET?.PHOTO?.size

            // The first thumbnail goes into a hidden ImageView. The companion temp_image keeps
            // that view for daily6_action.ExpressInterestInvoke.
            if (obj_enlrg_poto?.PHOTODET?.PHOTO!!.get(0)?.PHOTOTHUMB != null) {
                Glide.with(applicationContext)
                        .load(obj_enlrg_poto?.PHOTODET?.PHOTO!!.get(0)?.PHOTOTHUMB)
                        .into(enlargePhotoBinding.tempImageview)
            }
            temp_image = enlargePhotoBinding.tempImageview

            photoViewerAdapter = PhotoViewerAdapter(this,obj_enlrg_poto?.PHOTODET?.PHOTO!!, enlargePhotoBinding.viewPager as SmoothViewpager, obj_enlrg_poto,photo_Protected)
            enlargePhotoBinding.viewPager.adapter = photoViewerAdapter

            try {
                // Tapped_photo is a zero-based page index, while the counter is one-based. For
                // example, Tapped_photo 2 of 5 shows the third page with "3/5". A value of 0
                // leaves the first page.
                if(intent.getIntExtra("Tapped_photo", 0 ) != 0) {
                    enlargePhotoBinding.viewPager.setCurrentItem(intent.getIntExtra("Tapped_photo",0))
                    val position = intent.getIntExtra("Tapped_photo", 0) + 1
                    enlargePhotoBinding.indicator.text = "" + position + '/' + obj_enlrg_poto?.PHOTODET?.PHOTO?.size
                }
            }catch (e: Exception){
            }

            enlargePhotoBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


                }

                // Runs on each page change. It updates the counter and may open the restriction
                // promo for free members.
                override fun onPageSelected(position: Int) {
                    val paging_slot = position + 1

                    if(MemberTypeChecker.isMemberType("F")
                        && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != null
                        && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != ""){

                        val user_viewed_count_photo = ObjectCaster.fetchAndCast(0, PreferenceStore(), "USER_VIEWED_COUNT_PHOTO", "null cannot be cast to non-null type kotlin.Int") as Int

                        // The promo opens on reaching the second page (position 1) when the stored
                        // view count is 1 or a multiple of 5, and at most once per screen.
                        // update() raises that count on each successful load. For example, a count
                        // of 10 shows it and 7 does not.
                        if (position == 1 && (user_viewed_count_photo % 5 == 0 || user_viewed_count_photo == 1) && !Restrict_popup_shown ) {
                            val intent = Intent(this@EnlargePhoto, Ui_Restrict_Activity::class.java)
                            intent.putExtra("From_page","PHOTO")
                            intent.putExtra("content_1",obj_enlrg_poto?.RESTRICTIONPROMOCONTENT)
                            Restrict_popup_shown = true
                            startActivity(intent)
                        }
                    }

                    enlargePhotoBinding.indicator.text = "" + paging_slot + '/' + obj_enlrg_poto?.PHOTODET?.PHOTO?.size

                    // Restores the 40sdp top and 60sdp bottom margins on every page change. These
                    // match the non-zoom layout in onImageZoom, so a zoom that removed the margins
                    // does not carry over to the next page.
                    val parms = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    parms.setMargins(
                        0,
                        resources.getDimension(R.dimen._40sdp).toInt(), // top
                        0,
                        resources.getDimension(R.dimen._60sdp).toInt()
                    ) // bottom
                    enlargePhotoBinding.viewPager.layoutParams = parms
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        } catch (jex: Exception) {
            exe_track.TrackLog(jex)
        }

    }

    /**
     * To show Message Sent UI
     */
    fun showPMUndo() {
        try {

            // A non-null tag means an earlier message is still pending. It is sent now and its
            // timer is cancelled before the new toast starts.
            if (enlargePhotoBinding.toastLayout.eiAcceptUndo.tag != null) {
                sendInterestorMsgDaily6("")
                if (showEiUndoRunnable != null)
                    showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
            }
            enlargePhotoBinding.toastLayout.myPmUndo.visibility = View.VISIBLE
            enlargePhotoBinding.toastLayout.myEiUndo.visibility = View.GONE
            enlargePhotoBinding.toastLayout.ViewUndo.visibility = View.GONE

            // Tagging the toast with viewId marks a message as pending. my_pm_undo clears the tag,
            // so the timeout runnable then skips the send.
            enlargePhotoBinding.toastLayout.eiAcceptUndo.setTag(viewId)
            // Names longer than 10 characters are cut to their first 10 followed by "...". A
            // 14-character name keeps 10 characters plus the dots.
            val mail_res : String = if(mail_to_message == 1)
                resources?.getString(R.string.Msg_Sent).toString()
            else
                "Mail sent to %1\$s"

            if(obj_enlrg_poto?.NAME!!.length > 10)
                enlargePhotoBinding.toastLayout.myEiResult.text = String.format(mail_res, obj_enlrg_poto?.NAME!!.substring(0,10)+"...")
            else
                enlargePhotoBinding.toastLayout.myEiResult.text =  String.format(mail_res, obj_enlrg_poto?.NAME)

            enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.VISIBLE
            // When the undo toast times out, the pending message is sent
            showEiUndoRunnable = Runnable {
                enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                if (enlargePhotoBinding.toastLayout.eiAcceptUndo.tag != null) {
                    sendInterestorMsgDaily6("")
                }
            }
            // The message waits 4000 ms, the same window as the interest undo.
            showEiUndoHandler!!.postDelayed(showEiUndoRunnable!!, 4000L)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    // Two inputs arrive here: a View, meaning a tap bound to the view model, and a CommonResult,
    // meaning a network reply. Replies are matched on reqType. A null reply body, whatever its
    // type, shows the retry view.
    override fun update(o: Observable?, arg: Any?)
    {
        if( arg is View)
        {
            // The analytics action is set before any tap is handled. It uses EVENT_PRE_ACTION when
            // that equals "ViewprofilePPSec", and the current search screen otherwise.
            GAVariables.EVENT_LABEL = "Click"
            if(GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                GAVariables.EVENT_ACTION = ApiUrlJoiner.join(StringBuilder(), GAVariables.EVENT_PRE_ACTION, "/EnlargePhoto")
            else
                GAVariables.EVENT_ACTION = ApiUrlJoiner.join(StringBuilder(), SearchResultFragment.currentScreen, "/EnlargePhoto")

            when(arg.id)
            {
                R.id.backicon ->{
                    HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 0
                    finish()
                }
                // A null Basiclist is replaced by an empty list, so ShortListProfileInvoke always
                // gets a list. With the empty list it sends LASTCOMM 0.
                R.id.shortlistLay ->{
                    try
                    {
                        GAVariables.Enlarge_EI = "EnlargePhoto-After-EI/ViewProfile"
                        if (HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO == 1) {
                            ShortListProfileInvoke( HomeScreen.MATCHOFTHEDAYLIST, position)
                        } else {
                            if (AppState.getInstance().Basiclist == null)
                            {
                                AppState.getInstance().Basiclist = ArrayList<ProfileResponse>()
                            }
                            ShortListProfileInvoke( AppState.getInstance().Basiclist, position)
                        }

                        //Common Event For Google Analytics
                        GAVariables.EVENT_CATEGORY =  "Shortlist Profile"
                        GAVariables.EVENT_LABEL = "New"

                    } catch (jex: Exception) {
                        jex.printStackTrace()
                    }
                }
                // Undo of a pending interest, which works only with a network. It reverses the
                // counter increment from sendInterest, removes the pending sendEI, resets the list
                // entry, clears the draft and restores layout "1". No request is sent from this
                // branch.
                R.id.my_ei_undo ->{

                    if (Config.getInstance().isNetworkAvailable) {
                        enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE

                        if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("parents", true)) {
                            // A counter is decremented by one only while it is above zero. For
                            // example, 3 becomes 2, and 0 stays 0.
                            var count_for_parent :Int = PreferenceStore.getInstance().readValue(AppState.getInstance().getMemberMatriID()+"_EI_PARENT",0) as Int

                            if (count_for_parent > 0) {
                                PreferenceStore.getInstance().saveValue(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_PARENT"), --count_for_parent)
                            }
                        }else if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("myself", true)){
                            var count_for_self :Int = PreferenceStore.getInstance().readValue(AppState.getInstance().getMemberMatriID()+"_EI_SELF",0) as Int

                            if (count_for_self > 0) {
                                PreferenceStore.getInstance().saveValue(MatriIdSuffixBuilder.appendMatriId(StringBuilder(), "_EI_SELF"), --count_for_self)
                            }
                        }

                        if (showEiUndoHandler != null)
                            showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
                        showEiUndoRunnable = null

                        //To reset communication
                        if ( frominboxpending ) {
                            // The reset uses temp_position, in the list chosen by
                            // frominboxpending.
                            AppState.getInstance().unified_matriId_list[temp_position]!!.LASTCOMMUNICATION = 0
                        } else {
                            (AppState.getInstance().Basiclist.get(temp_position) as ProfileResponse).LASTCOMMUNICATION = 0
                        }

                        DraftMessageHolder.draftTitle = ""
                        DraftMessageHolder.draftStatus = ""

                        // The cancel toast uses the server text UNDOEICANCELTEXT when EIEXPFLAG is
                        // 1 and that text is non-empty, and otherwise a local string.
                        if(obj_enlrg_poto != null && obj_enlrg_poto?.EIEXPFLAG == 1) {
                            if(obj_enlrg_poto?.UNDOEICANCELTEXT != null && obj_enlrg_poto?.UNDOEICANCELTEXT != "")
                                Config.getInstance().showToast(this, obj_enlrg_poto?.UNDOEICANCELTEXT!! )
                            else
                                Config.getInstance().showToast(this,  getString(R.string.undo_consider))
                        }else
                            Config.getInstance().showToast(this,R.string.swipe_exp_int_cancelled)

                        setActionViews("1")
                        if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                            AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                        {
                            if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                                AnalyticsEventSender.sendEventFromBuilder( StringBuilder(), GAVariables.EVENT_PRE_ACTION , "/EnlargePhoto", "EI","Undo Interest" )

                            else
                                AnalyticsManager.sendEvent( "EI", "ViewProfile/EnlargePhoto", "Undo Interest")

                        } else{
                            AnalyticsEventSender.sendEventFromBuilder( StringBuilder(), GAVariables.EVENT_PRE_ACTION , "/EnlargePhoto", "EI","Undo Interest" )

                        }
                        enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                    }
                }
                // The call icon sends an analytics event and then opens the common dialog in mode
                // 1, with the contactOn text formatted with the name.
                R.id.callbtn ->{
                    //Common Event For Google Analytics
                    if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                        AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                    {
                        if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                            AnalyticsEventSender.sendEventFromBuilder( StringBuilder(), GAVariables.EVENT_PRE_ACTION , "/EnlargePhoto", "PaymentPromo_Popup_BM","callicon-click" )

                        else
                            AnalyticsManager.sendEvent( "PaymentPromo_Popup_BM", "ViewProfile/EnlargePhoto", "callicon-click")

                    } else{
                        AnalyticsEventSender.sendEventFromBuilder( StringBuilder(), GAVariables.EVENT_PRE_ACTION , "/EnlargePhoto", "PaymentPromo_Popup_BM","callicon-click" )

                    }
                    enlargePhotoViewModel.InvokeCommonDialog(this,obj_enlrg_poto?.NAME,viewId,resources?.getString(R.string.contactOn, obj_enlrg_poto?.NAME),1)
                }
                // The message icon opens the same dialog in mode 4 with no text. Exceptions are
                // ignored.
                R.id.messagebtn -> {
                    try {
                        //Common Event For Google Analytics
                        if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                            AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                        {
                            if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                                AnalyticsManager.sendEvent( "PaymentPromo_Popup_BM", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "messageicon-click")

                            else
                                AnalyticsManager.sendEvent( "PaymentPromo_Popup_BM","ViewProfile/EnlargePhoto", "messageicon-click")

                        } else{
                            AnalyticsManager.sendEvent( "PaymentPromo_Popup_BM", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "messageicon-click")

                        }

                        enlargePhotoViewModel.InvokeCommonDialog(this,obj_enlrg_poto?.NAME,viewId,"",4)
                    } catch ( e: Exception){

                    }
                }
                // Daily mode sends status "1", and free members go through sendInterest. Any other
                // member type gets no action from this button.
                R.id.yesbtn ->{
                    if(fromDaily6){
                        sendInterestorMsgDaily6("1")
                    }else if(MemberTypeChecker.isMemberType("F")){
                        sendInterest()
                    }
                }
                // Outside daily mode the message waits behind the undo toast in showPMUndo instead
                // of being sent at once.
                R.id.actionMsg ->{
                    if(fromDaily6){
                        sendInterestorMsgDaily6("1")
                    }else {
                        showPMUndo()
                    }
                }
                // Undo of a pending message, which works only with a network. It cancels the
                // timer, resets Basiclist[position], and clears the post-interest suggestion state
                // when that state belongs to this profile.
                R.id.my_pm_undo ->{

                    if (Config.getInstance().isNetworkAvailable) {

                        enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                        if (showEiUndoRunnable != null)
                            if (showEiUndoHandler != null)
                                showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)

                        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                            (AppState.getInstance().Basiclist.get(position) as ProfileResponse).LASTCOMMUNICATION = 0
                        }

                        if (AppState.getInstance().POST_EI_APICALL_FOR.equals(viewId, ignoreCase = true)) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST!!.clear()
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                        }

                        // Clearing the tag stops any runnable that already fired, or an earlier
                        // pending message, from sending.
                        enlargePhotoBinding.toastLayout.eiAcceptUndo.tag = null
                    }
                }

                R.id.viewProfileText -> actionViewProfile()

                // Retry restarts this screen with the same launch intent. Transitions are turned
                // off on both sides of finish, so the restart is not animated.
                R.id.PhotoTabToRetry -> {
                    val intent = this@EnlargePhoto.intent
                    this@EnlargePhoto.overridePendingTransition(0, 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    this@EnlargePhoto.finish()
                    this@EnlargePhoto.overridePendingTransition(0, 0)
                    startActivity(intent)
                }
            }
        }else if( arg is CommonResult)
        {
            if(arg.response != null)
            {
                try {
                    // Photo-detail reply. The progress bar is hidden whatever the outcome.
                    if(arg.reqType == RequestTypeNew.ENLARGE_PHOTO)
                    {
                        enlargePhotoBinding.ProgressBar.visibility = View.GONE
                        val obj_enlrg = arg.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, ProfileDetailResponse::class.java) }

                        obj_enlrg_poto = obj_enlrg
                        if(obj_enlrg != null && obj_enlrg.RESPONSECODE == 1 && obj_enlrg.ERRCODE == 0)
                        {
                            try {
                                // For free members with restriction content, each successful load
                                // raises USER_VIEWED_COUNT_PHOTO by one. onPageSelected reads that
                                // count to decide on the promo.
                                if(AppState.getInstance().getMemberType() == "F" && obj_enlrg_poto?.RESTRICTIONPROMOCONTENT != null && !obj_enlrg_poto?.RESTRICTIONPROMOCONTENT.equals("")){
                                    var user_viewed_count_photo = PreferenceStore.getInstance().readValue("USER_VIEWED_COUNT_PHOTO",0) as Int
                                    user_viewed_count_photo += 1
                                    PreferenceStore.getInstance().saveValue("USER_VIEWED_COUNT_PHOTO",user_viewed_count_photo)
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }


                            // Without photos no adapter is created, so photoViewerAdapter stays
                            // uninitialized.
                            if (obj_enlrg_poto?.TOTALPHOTOS!! > 0) {
                                setPager()
                            }
                            // With EIEXPFLAG 1 the like text is the server's LIKELABEL. Otherwise
                            // it is a local string chosen by the viewer's gender, which also picks
                            // the upgrade text below.
                            if (obj_enlrg_poto?.EIEXPFLAG == 1) {
                                enlargePhotoBinding.likeText.text = obj_enlrg_poto?.LIKELABEL
                            } else {
                                if (AppState.getInstance().getMemberGender().equals("M", true))
                                    enlargePhotoBinding.likeText.text = resources.getString(R.string.like_her_profile_onboard_bulkei)
                                else
                                    enlargePhotoBinding.likeText.text = resources.getString(R.string.like_his_profile_onboard_bulkei)
                            }

                            if(AppState.getInstance().getMemberGender().equals("M", true))
                                enlargePhotoBinding.upgardeText.text = resources.getString(R.string.sticky_promo_male)
                            else
                                enlargePhotoBinding.upgardeText.text = resources.getString(R.string.sticky_promo_female)

                        }
                        else
                        {
                            // The error text is the string resource named "error" plus ERRCODE, so
                            // ERRCODE 131 uses R.string.error131. A code with no such resource
                            // makes getText throw, and the outer catch prints it.
                            AnalyticsManager.sendErrorCode(obj_enlrg?.ERRCODE!!, Constants.str_ExURL, TAG)
                            enlargePhotoBinding.PhotoInfo.text = resources.getText(resources.getIdentifier("error${obj_enlrg_poto?.ERRCODE}","string",packageName))
                            enlargePhotoBinding.PhotoInfo.visibility = View.VISIBLE
                        }

                        //Loading time for enlarge photo
                        loadingPhotoSecs = System.currentTimeMillis() - loadingPhotoStart
                        AnalyticsManager.sendTiming("Loading Time", loadingPhotoSecs, "Time taken to load enlarge photo")

                    } else if(arg.reqType == 17)
                    {
                        // Interest reply. On success the list entry, the broadcast, the returned
                        // details and the layout are updated as in result 17, but with position
                        // instead of temp_position.
                        val communication_Response = arg.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, CommunicationResponse::class.java) }
                        if(communication_Response != null && communication_Response.RESPONSECODE == 1)
                        {
                            if (getIntent().getStringExtra("inbox_photoviewer") == null && AppState.getInstance().Basiclist.size != 0 && position < AppState.getInstance().Basiclist.size) {
                                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 9
                                AppState.getInstance().Basiclist.get(position).EIPMDET = 2
                                sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_INTEREST_SENT,"2")
                            }
                            blocked_status = "Y"
                            returntype = 17
                            setComminucationDetail(communication_Response)
                            setActionViews("2")
                            // requestType 17 lets finish() return 17 when the screen was launched
                            // from a profile page.
                            requestType = arg.reqType
                            if (communication_Response.RECORDLIST.COMACTIONHEADING != null)
                                enlargePhotoBinding.toastLayout.myEiResult.text = Constants.fromAppHtml(communication_Response.RECORDLIST.COMACTIONHEADING)


                            // Photo_allow "1" takes precedence. Otherwise the completion popup
                            // runs only when the interest came from this photo screen and the
                            // counter matches the rule in sendInterest, for example a parent count
                            // of 3 or a self count of 10.
                            if (Photo_allow != null && Photo_allow == "1") {
                                val bme = AppState.getInstance().Basiclist.get(position)
                                val matriId = bme.MATRIID
                                ConstantsNew.photoAllowAPI(matriId, enlargePhotoViewModel.mListener, enlargePhotoViewModel.RetrofitApiCall)
                            }else {
                                val count_for_parent :Int = PreferenceStore.getInstance().readValue(AppState.getInstance().getMemberMatriID()+"_EI_PARENT",0) as Int
                                val count_for_self : Int = PreferenceStore.getInstance().readValue(AppState.getInstance().getMemberMatriID()+"_EI_SELF",0) as Int
                                if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("parents", ignoreCase = true)
                                    && (count_for_parent == 1 || count_for_parent % 3 == 0) && Constants.clickedFromPhoto) {
                                    // The popup runs after a 500 ms delay, and the runner finishes
                                    // the screen whether or not a popup opens.
                                    Handler().postDelayed({ runFamilyPopupThenFinish(this) }, 500)
                                } else if (obj_enlrg_poto != null && obj_enlrg_poto?.PROFILECREATEDFOR.equals("myself", ignoreCase = true)
                                    && (count_for_self == 2 || count_for_self % 5 == 0) && Constants.clickedFromPhoto) {
                                    Handler().postDelayed({ runSelfPopupThenFinish(this) }, 500)
                                } else if (Constants.EISENT_ID == viewId && Constants.clickedFromPhoto) {
                                    Constants.EISENT_ID = ""
                                    Constants.clickedFromPhoto = false
                                }
                            }

                            // The analytics label tells the confirm-popup path apart from the
                            // direct send.
                            val msgpopup = PreferenceStore.getInstance().readValue("confirm_EI_falg",0) as Int

                            val tag = if (msgpopup == 1)
                                "Send Interest Confirm Popup"
                            else
                                "Send Interest"

                            //Common Event For Google Analytics
                            if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                                AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                            {
                                if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                                    AnalyticsManager.sendEvent( "EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", tag)

                                else
                                    AnalyticsManager.sendEvent( "EI", "ViewProfile/EnlargePhoto", tag)

                            } else{
                                AnalyticsManager.sendEvent( "EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", tag)

                            }

                            if (obj_enlrg_poto != null && obj_enlrg_poto!!.EIEXPFLAG == 1)
                                Constants.sendEIUserProperty(obj_enlrg_poto!!.EIEXPFLAG)
                            else
                                Constants.sendEIUserProperty(0)

                            // Marks for VpCommonDet that an interest was sent from this screen.
                            VpCommonDet.mfromEnlargeEi = true

                        }
                        else
                        {
                            // Only RESPONSECODE 2 is handled as a failure: the list entry at
                            // position is reset and the drafts cleared. Any other unsuccessful
                            // code leaves the state unchanged.
                            if (communication_Response != null && communication_Response.RESPONSECODE == 2) {
                                //To reset communication
                                if (frominboxpending) {
                                    AppState.getInstance().unified_matriId_list.get(position).LASTCOMMUNICATION = 0
                                } else {
                                    (AppState.getInstance().Basiclist.get(position) as ProfileResponse).LASTCOMMUNICATION = 0
                                }
                                DraftMessageHolder.draftTitle = ""
                                DraftMessageHolder.draftStatus = ""
                                // The server's OUTPUTMESSAGE takes precedence. ERRCODE 235 or 236
                                // without a message shows error236, and other codes show nothing.
                                if (communication_Response.OUTPUTMESSAGE != null && communication_Response.OUTPUTMESSAGE != "")
                                    Config.getInstance().showToast(applicationContext, communication_Response.OUTPUTMESSAGE)
                                else if (communication_Response.ERRCODE == 235 || communication_Response.ERRCODE == 236)
                                    Config.getInstance().showToast(applicationContext, R.string.error236)
                            }
                        }

                    }
                    else if(arg.reqType == RequestTypeNew.EI_SEND_UNDO)
                    {
                        //To reset communication
                        if (frominboxpending) {
                            // An undo reply resets the list entry and the drafts before the reply
                            // is even checked, so even a failed undo clears local state.
                            AppState.getInstance().unified_matriId_list.get(temp_position).LASTCOMMUNICATION = 0
                        } else {
                            (AppState.getInstance().Basiclist.get(temp_position) as ProfileResponse).LASTCOMMUNICATION = 0
                        }

                        DraftMessageHolder.draftTitle = ""
                        DraftMessageHolder.draftStatus = ""

                        val communication_Response = arg.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, CommunicationResponse::class.java) }

                        // The result is set at once with the request type as code. finish() later
                        // calls setResult again with returntype 1047, and the later call wins.
                        if (communication_Response  != null && communication_Response.RESPONSECODE == 1 && communication_Response.ERRCODE == 0) {

                            if(obj_enlrg_poto != null && obj_enlrg_poto?.EIEXPFLAG == 1) {
                                if(obj_enlrg_poto?.UNDOEICANCELTEXT != null && obj_enlrg_poto?.UNDOEICANCELTEXT != "")
                                    Config.getInstance().showToast(this, obj_enlrg_poto?.UNDOEICANCELTEXT!! )
                                else
                                    Config.getInstance().showToast(this, getString(R.string.undo_consider))

                            }else {
                                Config.getInstance().showToast(this, R.string.swipe_exp_int_cancelled)
                            }
                            setActionViews("1")
                            returntype = 1047
                            this@EnlargePhoto.setResult(arg.reqType, returnIntent)
                            if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" ||
                                AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches"))
                            {
                                if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                                    AnalyticsManager.sendEvent( "EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Undo Interest")

                                else
                                    AnalyticsManager.sendEvent( "EI", "ViewProfile/EnlargePhoto", "Undo Interest")

                            } else{
                                AnalyticsManager.sendEvent( "EI", GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Undo Interest")

                            }

                        } else if (communication_Response  != null && communication_Response.RESPONSECODE == 2) {

                            // On RESPONSECODE 2 the server message is shown, or a generic undo
                            // error when it is empty, and the error code goes to analytics.
                            if (communication_Response.OUTPUTMESSAGE != null && communication_Response.OUTPUTMESSAGE != "")
                                Config.getInstance().showToast(applicationContext, communication_Response.OUTPUTMESSAGE)
                            else
                                Config.getInstance().showToast(this, R.string.swipe_exp_int_error)

                            AnalyticsManager.sendErrorCode(communication_Response.ERRCODE, Constants.str_ExURL, TAG)

                        }
                        // The toast closes on every undo reply, whatever the outcome.
                        enlargePhotoBinding.toastLayout.eiAcceptUndo.visibility = View.GONE
                    }
                    else if (arg.reqType == 30) {

                        // unblock_type decides how a 30 response is read. A value of 30 means an
                        // unblock reply (StatusResponse); anything else means a message reply
                        // (CommunicationResponse).
                        if (unblock_type == 30) {

                            // On a successful unblock, Basiclist[temp_position] is marked
                            // unblocked and the intent stored by
                            // ViewProfileNewFragment.unblock_intent is launched with request code
                            // 30.
                            val unblockResponse = arg.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, StatusResponse::class.java) }
                            if (unblockResponse != null && unblockResponse.RESPONSECODE == 1 && unblockResponse.ERRCODE == 0) {

                                AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N"

                                startActivityForResult(ViewProfileNewFragment.unblock_intent, 30)
                            } else {
                                // A failed unblock reply shows the server message, or error131
                                // when it is empty.
                                AnalyticsManager.sendErrorCode(unblockResponse!!.ERRCODE, Constants.str_ExURL, TAG)
                                if(unblockResponse.OUTPUTMESSAGE != null && unblockResponse.OUTPUTMESSAGE != "")
                                    Config.getInstance().showToast(applicationContext, unblockResponse.OUTPUTMESSAGE)
                                else
                                    Config.getInstance().showToast(applicationContext, resources.getString(R.string.error131))
                            }

                        } else {

                            // Message reply. On success in daily mode, fromdaily6mail makes
                            // finish() return 1078 "Success".
                            val messageResponse = arg.response?.let { RetroConnectNew.INSTANCE.dataConverter(it, CommunicationResponse::class.java) }

                            if (messageResponse != null && messageResponse.RESPONSECODE == 1 && messageResponse.ERRCODE == 0) {
                                if (fromDaily6)
                                    fromdaily6mail = 1

                                // The list is updated and "5" broadcast only when temp_position
                                // lies inside Basiclist.
                                if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                                    AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 5
                                    AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 5
                                    sendCommunicationBroadcast(ConstantsNew.COMMUNICATION_MESSAGE_SENT,"5")
                                }

                                Config.getInstance().showToast(this, "Message has been sent to " + obj_enlrg_poto?.NAME)
                                setComminucationDetail(messageResponse)
                                requestType = arg.reqType
                            } else {
                                // A failed message shows the server text, or a generic retry
                                // string when it is empty.
                                AnalyticsManager.sendErrorCode(messageResponse!!.ERRCODE, Constants.str_ExURL, TAG)
                                if(messageResponse.OUTPUTMESSAGE != null && messageResponse.OUTPUTMESSAGE != "")
                                    Config.getInstance().showToast(applicationContext, messageResponse.OUTPUTMESSAGE)
                                else
                                    Config.getInstance().showToast(applicationContext, resources.getString(R.string.pls_try_agian))
                            }
                        }
                    }
                }
                catch (jex:Exception) {
                    jex.printStackTrace()
                }

            } else {

                // A null reply body hides the progress bar and shows the tap-to-retry view, the
                // same as updateOnreceiveError.
                try
                {
                    enlargePhotoBinding.ProgressBar.visibility = View.GONE
                    enlargePhotoBinding.PhotoTabToRetry.visibility = View.VISIBLE
                }
                catch (jex:Exception)
                {
                    exe_track.TrackLog(jex)
                }
            }
        }
    }

    // Shared by every instance of this activity. temp_image is written in setPager and read by the
    // daily6_action calls. fromVpPhoto is written in initValues and read in finish().
    companion object {
        @SuppressLint("StaticFieldLeak")
        var temp_image: ImageView? = null
        @JvmStatic
        var fromVpPhoto = 0
    }

    // Network failures end the same way as a null reply: the progress bar is hidden and
    // tap-to-retry is shown. The error details are not displayed.
    override fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String) {
        try {
            enlargePhotoBinding.ProgressBar.visibility = View.GONE
            enlargePhotoBinding.PhotoTabToRetry.visibility = View.VISIBLE
        }catch (e: Exception){
            exe_track.TrackLog(e)
        }
    }

    // Builds one page per PhotoItem. Approved photos, PHOTOSTATUS 0 or 1, are shown blurred with
    // an upgrade overlay or in a zoomable view. Any other status shows a gender placeholder.
    // Zooming turns off paging through onImageZoom.
    class PhotoViewerAdapter(private val mcontext: Activity, private val PhotoCollection: ArrayList<ProfileDetailResponse.PhotoItem>, pager: SmoothViewpager, private val obj_enlrg_poto: ProfileDetailResponse?, private val photo_Protected: String?) : PagerAdapter(), ZoomImageView.OnImageZoomListener {

        var pos = 0
        var smoothViewpager: SmoothViewpager = pager
        private val exe_track = ExceptionTrack.getInstance()
        /**
         * Recomputed for each clear-path page, but it lives on the adapter, so it holds the value
         * from the last page built.
         */
        var is_blur = false

        override fun instantiateItem(container: ViewGroup, position: Int):  Any {
            try {
                // The page starts as the inflated overlay layout. Clear photos and placeholders
                // replace it with the ZoomImageView, so only blurred pages keep the overlay and
                // its upgrade button.
                var itemView: View = LayoutInflater.from(container.context).inflate(R.layout.enlarge_photo_item, container, false)
                val photoviewerContainer = itemView.findViewById(R.id.photoviewerContainer) as LinearLayout
                val blur_iv_ = itemView.findViewById(R.id.blurImage) as ImageView
                val genderText = itemView.findViewById(R.id.gender_content) as TextView
                val subContent = itemView.findViewById(R.id.subContent) as TextView
                val upgrade_btn = itemView.findViewById(R.id.upgrade_btn) as TextView
                val zoom_iv_ = ZoomImageView(blur_iv_.context)
                zoom_iv_.scaleType = ImageView.ScaleType.FIT_XY
                zoom_iv_.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN)
                zoom_iv_.setAdjustViewBounds(true)
                // Zoom changes on this view are reported back to onImageZoom below.
                zoom_iv_.setOnTouchListenerrr(this)

                val options = RequestOptions()

                try{

                    // RESTRICTIONCREATEDDAYS is read as text. After the viewer's own upload it is
                    // forced to "1" and Photo_available to "Y", which makes every non-protected
                    // approved photo clear.
                    var payment_plans_at = PreferenceStore().readValue("RESTRICTIONCREATEDDAYS", "").toString()
                    var Photo_available = PreferenceStore("RememberPassword").readValue("Photo_available", "") as String

                    if(OwnProfileEdit.img_upload_flag == 1) {
                        payment_plans_at = "1"
                        Photo_available = "Y"
                    }

                    when
                    {
                        (PhotoCollection.get(position).PHOTOSTATUS == 0 || PhotoCollection.get(position).PHOTOSTATUS == 1) -> {

                            // Protected photos ("Y" or "C", any case) are always blurred with
                            // BlurTransformation(25, 6). The overlay container is hidden, so no
                            // upgrade prompt shows for them.
                            if( photo_Protected.equals("Y", ignoreCase = true) || photo_Protected.equals("C", ignoreCase = true)) {
                                photoviewerContainer.visibility = View.GONE
                                Glide.with(mcontext)
                                    .load(PhotoCollection.get(position).PHOTOURL)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 6)))
                                    .into(blur_iv_)
                            } else{

                                // A page is blurred when the viewer has no photo and either
                                // payment_plans_at is "0", or it is "2" and the page index reaches
                                // RESTRICTEDPHOTOPOS. For example, with "2" and RESTRICTEDPHOTOPOS
                                // 2, pages 0 and 1 are clear and page 2 onward is blurred.
                                val early_pay = (payment_plans_at == "2")
                                if (early_pay && position >= obj_enlrg_poto?.RESTRICTEDPHOTOPOS!!
                                    || payment_plans_at == "0") {
                                    is_blur = if (Photo_available.equals("N", true)) {

                                        // The overlay shows the server's restriction label on the
                                        // button. RESTRICTIONEXPIRYCONTENT is split on "~": the
                                        // first part fills the heading and the second the
                                        // sub-text, and without a "~" the whole text goes in the
                                        // heading.
                                        if(obj_enlrg_poto?.RESTRICTIONLABEL != null && obj_enlrg_poto?.RESTRICTIONLABEL?.length!! > 0){
                                            upgrade_btn.text = Constants.fromAppHtml(obj_enlrg_poto?.RESTRICTIONLABEL)
                                        }

                                        // Female viewers see the sub-text even when no expiry
                                        // content fills it.
                                        if(AppState.getInstance().getMemberGender() == "F"){
                                            subContent.visibility = View.VISIBLE
                                        }

                                        if(obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT!= null && obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT?.length!! > 0){

                                            if(obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT!!.split("~").size > 1){
                                                genderText.text = Constants.fromAppHtml(obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT!!.split("~")[0])
                                                subContent.text = Constants.fromAppHtml(obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT!!.split("~")[1])
                                               subContent.visibility = View.VISIBLE
                                            }else{
                                                genderText.text = Constants.fromAppHtml(obj_enlrg_poto?.RESTRICTIONEXPIRYCONTENT)
                                            }
                                        }
                                        true
                                    } else {
                                        false
                                    }

                                }else{
                                    is_blur = false
                                }

                                if(is_blur){
                                    photoviewerContainer.visibility = View.VISIBLE
                                    Glide.with(mcontext)
                                        .load(PhotoCollection.get(position).PHOTOURL)
                                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 6)))
                                        .into(blur_iv_)
                                }else {
                                    // Clear photos load through the application context with 5sdp
                                    // rounded corners into the zoom view, which becomes the page.
                                    photoviewerContainer.visibility = View.GONE
                                    Glide.with(mcontext.applicationContext)
                                        .load(PhotoCollection.get(position).PHOTOURL)
                                        .apply(options.transform(RoundedCorners(mcontext.resources.getDimension(R.dimen._5sdp).toInt())))
                                        .into(zoom_iv_)
                                    itemView = zoom_iv_
                                }
                            }

                            // The upgrade button opens the add-photo screen. The listener is
                            // attached on every approved page, even where the overlay is not used.
                            upgrade_btn.setOnClickListener { v -> openAddPhotoScreen(this, v) }

                        }
                        else -> {
                            // Other statuses show the male placeholder, which is replaced by the
                            // female one when the viewer's own gender is "F".
                            val mcontext: Activity = mcontext
                            zoom_iv_.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.male_under_val))
                            if (AppState.getInstance().getMemberGender() == "F")
                                zoom_iv_.setImageDrawable(ContextCompat.getDrawable(this.mcontext, R.drawable.female_under_val))
                            itemView = zoom_iv_
                        }
                    }
                    // Each page is inserted at index 0 of the container. Page order is kept by
                    // position, not by child order.
                    container.addView(itemView, 0)
                }catch (e: Exception){
                    exe_track.TrackLog(e)
                    e.printStackTrace()
                }

                return itemView
            }catch (e: Exception){
                e.printStackTrace()
            }

            // If building the page fails before a view exists, an empty string is returned as the
            // page key. isViewFromObject then matches it to no view.
            return ""
        }

        /**
         * The key returned by instantiateItem is the page view, so it can be removed directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }



        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return PhotoCollection.size
        }

        // Always recreate pages on notifyDataSetChanged
        override fun getItemPosition(`object`: Any): Int {
            // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt after
            // notifyDataSetChanged and the blur rules run again.
            return -2
        }

        /**
         * Zooming in drops the pager's margins to zero and stops paging, so pinch gestures are not
         * taken as swipes. Zooming out restores the 40sdp top and 60sdp bottom margins and paging.
         */
        override fun onImageZoom(isZoom: Boolean) {
            val parms = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parms.setMargins(
                0,
                mcontext.resources.getDimension(R.dimen._40sdp).toInt(), // top
                0,
                mcontext.resources.getDimension(R.dimen._60sdp).toInt()
            ) // bottom
            if (isZoom) {
                parms.setMargins(0, 0, 0, 0)
                smoothViewpager.disableScroll(true)
            } else {
                smoothViewpager.disableScroll(false)
            }
            smoothViewpager.layoutParams = parms
        }

        companion object {

            /**
             * Opens AddPhotoScreen with the source "EnlargePhoto" and sends an add-photo click
             * event. Its label depends on the current screen name.
             */
            @JvmStatic
            fun openAddPhotoScreen(adapter: PhotoViewerAdapter, v: View) {
                val intent: Intent = Intent(adapter.mcontext, AddPhotoScreen::class.java)
                intent.putExtra("AddPhotoPageSource", "EnlargePhoto")
                adapter.mcontext.startActivity(intent)
                //Common Event For Google Analytics
                if (AppState.screenname == SearchResultFragment.currentScreen + "/ViewProfile" || AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches")) {
                    if (GAVariables.EVENT_PRE_ACTION == "ViewprofilePPSec")
                        AnalyticsManager.sendEvent( GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Add photo", "Click")
                    else
                        AnalyticsManager.sendEvent( "ViewProfile/EnlargePhoto", "Add photo", "Click")

                } else {
                    AnalyticsManager.sendEvent( GAVariables.EVENT_PRE_ACTION + "/EnlargePhoto", "Add photo", "Click")
                }            }
        }
    }

    // Runs 500 ms after a successful interest from this photo screen. It opens a popup only if
    // EISENT_ID still matches and clickedFromPhoto is still set, and clears both first so the
    // popup cannot repeat. It finishes in every case.
    private fun runFamilyPopupThenFinish(photo: EnlargePhoto)
    {
        if( Constants.EISENT_ID == photo.viewId && Constants.clickedFromPhoto)
        {
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false


            // "family" opens AddDetailPopup for the first missing item, checked in order father,
            // mother, siblings, as "2", "3" or "4". With none equal to "0" the popup opens with no
            // ADDDETAIL extra.
            if( Constants.show_parent_pcs.equals("family", ignoreCase = true)) {

                val itent = Intent(photo, AddDetailPopup::class.java)
                if( photo.Father_Status == "0" )
                    itent.putExtra("ADDDETAIL","2")
                else if( photo.Mother_Status == "0")
                    itent.putExtra("ADDDETAIL","3")
                else if( photo.Sibling_Details == "0")
                    itent.putExtra("ADDDETAIL","4")

                photo.startActivity(itent)

            }
            else if( Constants.show_parent_pcs.equals("horo", ignoreCase = true))
            {
                // "horo" opens profile editing with HOROSTATUS "YES" for request code 1142. The
                // finish below ends this screen, so the result is not handled here.
                val itent = Intent(photo, ActivityEditProfile::class.java)
                itent.putExtra("HOROSTATUS", "YES")
                photo.startActivityForResult(itent, 1142)
                photo.overridePendingTransition(R.anim.left_right, R.anim.right_left)
            }
        }
        photo.finish()
    }

    // Counterpart for self-created profiles, guarded by the same EISENT_ID and clickedFromPhoto
    // check and cleared the same way. It opens the hobbies popup, the lifestyle detail popup
    // (ADDDETAIL "1") or the add-photo screen according to show_self_pcs, and then always
    // finishes.
    private fun runSelfPopupThenFinish(photo: EnlargePhoto)
    {
        if( Constants.EISENT_ID == photo.viewId && Constants.clickedFromPhoto)
        {
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false

            if( Constants.show_self_pcs.equals("hobbies", ignoreCase = true)) {
                photo.startActivity(Intent(photo, AddHobbiesPopup::class.java))

            }

            else if( Constants.show_self_pcs.equals("lifestyle", ignoreCase = true))
            {
                val itent = Intent(photo, AddDetailPopup::class.java)
                itent.putExtra("ADDDETAIL", "1")
                photo.startActivity(itent)
            }
            else if( Constants.show_self_pcs.equals("photo", ignoreCase = true))
            {
                photo.startActivity(Intent(photo,AddPhotoScreen::class.java))

            }
        }
        photo.finish()
    }
}
