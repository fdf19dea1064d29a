package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.MatriIdAppender
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.ShortlistDialogActivity
import limits.ListLimits
import params.ApiUrlBuilder
import storage.PreferenceStore
import java.util.Locale
import java.util.Observable

class ViewProfileViewModel : Observable(), k_2,
    NetRequestListenerNew {
    private var marguments: Bundle? = null
    private lateinit var mListener: NetRequestListenerNew
    private var profileMatriId: String? = null
    private var vp_shortlist_check: String? = null
    private var photourl: String? = null
    private var profileName: String? = null
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    private var Block_Check: String? = null
    private var searchlist_position = 0
    private var ReqType = 0
    private var vpParser: ViewprofileParserNew? = null
    private var activity: Activity? = null
    private var page_type = 0
    private var RetroApiCall: BmApiInterface? = null
    private var PRIMARYACTION = 0

    /**
     * Shortlists or removes the viewed profile, or prompts to unblock or unignore it first. Does
     * nothing without network.
     */
    fun shortlist(vpbinding: FragmentViewprofileBinding) {
        if (Config.getInstance().isNetworkAvailable) {
            val shortlist_intent = Intent(
                BmAppstate.getInstance().context, ShortlistDialogActivity::class.java
            )
            shortlist_intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shortlist_intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Stored upper-cased in the default locale; a null id stays null.
            ListLimits.matriId = profileMatriId?.uppercase(Locale.getDefault())
            shortlist_intent.putExtra("MatriId", profileMatriId)
            shortlist_intent.putExtra("Member_Name", profileName)
            shortlist_intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
            shortlist_intent.putExtra("PRIMARYACTION", PRIMARYACTION)
            shortlist_intent.putExtra("ACTIONPAGETYPE", 1030)
            if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL) {
                // Only the first photo URL is passed on.
                shortlist_intent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0))
            }
            shortlist_intent.putExtras(
                Config.getInstance().CompressImage(
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                )
            )
            var shortlistToEi = true
            val skipPrivacy = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY
            val comInfoId = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID
            // With no privacy info, or both communication statuses at zero, the profile counts as
            // open for messages and interests.
            val privacyOpen = skipPrivacy == null ||
                    (skipPrivacy.MESSAGECOMSTATUS == 0 && skipPrivacy.INTERESTCOMSTATUS == 0)
            // A null id passes this check, but the branches below also need a non-null
            // skipPrivacy.
            val hasComInfo = comInfoId != "0" && comInfoId != ""
            // Members of type "F" go to express interest after shortlisting unless a decline was
            // recorded. With privacy closed the extra is set to false while shortlistToEi stays
            // true.
            if (MemberTypeChecker.isMemberType("F")) {
                if (!privacyOpen) {
                    shortlist_intent.putExtra("SHORTLISTTOEIDECLINED", false)
                } else if (hasComInfo && skipPrivacy != null) {
                    if (skipPrivacy.MESSAGECOMDECLINED == 0 && skipPrivacy.INTERESTCOMDECLINED == 0) {
                        shortlistToEi = false
                    } else {
                        shortlist_intent.putExtra("SHORTLISTTOEIDECLINED", true)
                    }
                } else {
                    shortlistToEi = false
                }
            } else {
                // For other members, closed privacy or any recorded decline turns off the
                // express-interest step. An open profile with no communication info keeps it on.
                if (!privacyOpen) {
                    shortlistToEi = false
                } else if (hasComInfo && skipPrivacy != null) {
                    if (skipPrivacy.MESSAGECOMDECLINED != 0 || skipPrivacy.INTERESTCOMDECLINED != 0) {
                        shortlistToEi = false
                    }
                }
            }
            shortlist_intent.putExtra("SHORTLISTTOEI", shortlistToEi)
            // Page type 1270 marks an open from the pending inbox.
            if (page_type == 1270) {
                shortlist_intent.putExtra("FROMINBOXPENDING", true)
            }
            shortlist_intent.putExtra("ACTIONPAGETYPE", 1030)
            shortlist_intent.putExtras(
                Config.getInstance().CompressImage(
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                )
            )
            // marguments must be set before shortlist is called, or the !! throws.
            if (marguments!!.getString("PREV_NEXT") != null) {
                shortlist_intent.putExtra("position", searchlist_position)
            }
            // A blocked or ignored profile is never shortlisted directly. The user is asked to
            // unblock or unignore first.
            if (!(blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true))
                && !(ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true))
            ) {
                // Bulk interest and match-of-the-day keep the current screen name as the event
                // action. Every other source reports "ViewProfile".
                GAVariables.EVENT_ACTION = if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "BULKEI") {
                    AppState.screenname
                } else {
                    if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "MATCHOFTHEDAY") {
                        AppState.screenname
                    } else {
                        "ViewProfile"
                    }
                }
                // Only "N" adds to the shortlist. Any other value, null included, sends a delete,
                // because Kotlin's nullable equals returns false for null.
                if (vp_shortlist_check.equals("N", ignoreCase = true)) {
                    val callShortlist = RetroApiCall!!.shortlist(
                        StringBuilder().apply {
                            MatriIdAppender.appendMemberMatriId(this, '~')
                        }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl(
                                "ShortlistProfile", arrayOf("")
                            )
                        )
                    )
                    // The stored count is set to 1 only while it reads 0. A non-zero count is left
                    // alone.
                    if ((ObjectCaster.readPreference(
                            0, PreferenceStore(), "ideal_shortlistcount",
                            "null cannot be cast to non-null type kotlin.Int"
                        ) as Int) == 0
                    ) {
                        val shortlistCount = 1
                        PreferenceStore().saveData("ideal_shortlistcount", shortlistCount)
                    }
                    // This class gets the response; 1032 marks an add and 1021 marks a delete.
                    RetroConnectNew.INSTANCE.addToEnqueue(callShortlist, this, 1032)
                    // The call is also kept in ApiClient.pendingCalls.
                    ApiClient.pendingCalls.add(callShortlist)
                } else {
                    val callDeleteShortlist = RetroApiCall!!.deleteshortlist(
                        StringBuilder().apply {
                            MatriIdAppender.appendMemberMatriId(this, '~')
                        }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl(
                                "ShortlistProfile", arrayOf("")
                            )
                        )
                    )
                    RetroConnectNew.INSTANCE.addToEnqueue(callDeleteShortlist, this, 1021)
                    ApiClient.pendingCalls.add(callDeleteShortlist)
                }
            } else {
                // 1134 is the request type for the unblock or unignore alert.
                ReqType = 1134
                shortlist_intent.putExtra("type", 1032)
                shortlist_intent.putExtra("blocked_profile", blocked_profile)
                shortlist_intent.putExtra("IGNORED_PROFILE", ignored_profile)
                if (marguments!!.getString("Status") != null) {
                    if (marguments!!.getString("Status")
                            .equals("Y", ignoreCase = true)
                    ) shortlist_intent.putExtra("position", marguments!!.getInt("position"))
                }
                // Blocked is checked before ignored, so a profile that is both is offered the
                // unblock prompt.
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    // profileMatriId must be non-null here or this throws.
                    showBlockIgnoreAlert(
                        activity, vpParser, ReqType,
                        shortlist_intent,
                        activity?.resources?.getString(R.string.unblk_mem_confrm)
                            .toString() + " " + profileName + (activity?.resources?.getString(R.string.unblk_mem_confrm_lang)),
                        "&BLK=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check
                    )
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity, vpParser, ReqType,
                        shortlist_intent,
                        (activity?.resources?.getString(R.string.rem_ignore_confirm_txt)
                            .toString() + " " + profileName + " "
                                + (activity?.resources?.getString(R.string.frm_ign_lst)).toString()),
                        "&IGN=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check
                    )
                }
            }
        }
    }

}
