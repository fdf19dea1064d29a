package com.seldenor.view.viewProfile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.BMThread
import com.seldenor.common.Config
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import preferences.PreferenceStore
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener,
    FragmentCommunicator, ViewProfileActivity.moveVoiceInterface,
    TrustBadgeAdapter.OnItemClickListener {


    private var mAudioPerBool = false

    lateinit var vpViewModel: ViewProfileViewModel

    fun init() {
        // Shortlist status is reset for every profile load.
        AppState.getInstance().shortlistStauts = ""
        if (requireArguments().getString("PREV_NEXT") != null) {
            if (AppState.getInstance().Basiclist != null && AppState.getInstance().unified_matriId_list != null) {
                // Paging is skipped while any also-viewed, view-similar or discover single-profile
                // list is loaded, or after POST_EI_VP, because the pager is not walking the search
                // list then.
                if (AppState.getInstance().loadedMemberAlsoViewedSingleVP == null || AppState.getInstance().loadedMemberAlsoViewedSingleVP.size == 0) {
                    if (AppState.getInstance().loadedViewSimilarSingleVP == null || AppState.getInstance().loadedViewSimilarSingleVP.size == 0) {
                        if (AppState.getInstance().loadedDiscoverSingleVP == null || AppState.getInstance().loadedDiscoverSingleVP.size == 0) {
                            if (!AppState.getInstance().POST_EI_VP) {
                                // Page type 1270 pages through the unified list and its limits.
                                // Every other page type pages through Basiclist.
                                if (vpViewModel.page_type == 1270) {
                                    // Prefetch fires when the position reaches the second-to-last
                                    // entry, e.g. a list of 20 triggers at position 18. It fires
                                    // only if the total exceeds the loaded limit and the position
                                    // is still below that limit.
                                    if (vpViewModel.searchlist_position == AppState.getInstance().unified_matriId_list.size - 2) {
                                        // Locks on this fragment so the limit check and the fetch
                                        // run as one step per instance.
                                        synchronized(this) {
                                            if (AppState.getInstance().TOTALREC > AppState.getInstance().unified_start_limit
                                                && vpViewModel.searchlist_position < AppState.getInstance().unified_start_limit
                                            ) vpViewModel.FetchNextSetProfiles(
                                                AppState.getInstance().unified_start_limit
                                            )
                                        }
                                    }
                                } else {
                                    // Same second-to-last rule as the unified branch, using
                                    // Basiclist with SEARCH_TOTAL_CNT and ST_LIMIT instead.
                                    if (vpViewModel.searchlist_position == AppState.getInstance().Basiclist.size - 2) {
                                        synchronized(this) {
                                            if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT && vpViewModel.searchlist_position < AppState.getInstance().ST_LIMIT)
                                                vpViewModel.FetchNextSetProfiles(
                                                    AppState.getInstance().ST_LIMIT
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (vpViewModel.fromDaily6) {
            // Defaults to 0 when no "position" argument is present.
            vpViewModel.temp_position = requireArguments().getInt("position", 0)
            var isExpress = false
            if (vpViewModel.vpParser != null) {
                val profiledet = vpViewModel.vpParser!!.getPROFILEDET()
                if (profiledet != null) {
                    val communicationaction =
                        profiledet.getCOMMUNICATIONACTION()
                    if (communicationaction != null) {
                        if (communicationaction.getEIEXPFLAG() == 1) {
                            isExpress = true
                        }
                    }
                }
            }


            // An express-interest flag of 1 shows the server's like label. Otherwise the gendered
            // string is used, switched to "her" when the member's gender is "M".
            if (isExpress) {
                vpbinding.vpViewProfilePromo.dailyActionTitle.setText(
                    vpViewModel.vpParser!!.getPROFILEDET()
                        .getCOMMUNICATIONACTION().getLIKELABEL()
                )
            } else {
                vpbinding.vpViewProfilePromo.dailyActionTitle.setText(activity?.resources?.getString(R.string.like_his_profile))
                if (AppState.getInstance().getMemberGender()
                        .equals("M", ignoreCase = true)
                ) {
                    vpbinding.vpViewProfilePromo.dailyActionTitle.setText(activity?.resources?.getString(R.string.like_her_profile))
                }
            }
            // Both branches hide the daily promo views. The daily branch differs only in its title
            // and temp_position.
            vpbinding.vpViewProfilePromo.vpDaily6.setVisibility(View.GONE)
            vpbinding.vpViewProfilePromo.dailySwipeViewProfile.setVisibility(View.GONE)
        } else {
            vpbinding.vpViewProfilePromo.vpDaily6.setVisibility(View.GONE)
            vpbinding.vpViewProfilePromo.dailySwipeViewProfile.setVisibility(View.GONE)
        }

        if (Config.getInstance().isNetworkAvailable()) {
            // Set when the profile is built from the pager's stored extras; skips the first-viewed bookkeeping.
            var singlePageInstantiated = false
            if (activity is ViewProfilePagerActivity
            ) {
                // The stored-extras path is taken only when this preference is 1, the pager
                // adapter's firstcall is false, the stored id matches profileMatriId ignoring
                // case, and store_extra_obj is non-null.
                if ((PreferenceStore("RememberPassword").getPreference(
                        "viewProfileSinglePageLoad", 0
                    ) as Int) == 1
                ) {
                    if (!(activity as ViewProfilePagerActivity)!!.mPagerAdapter.firstcall) {
                        if ((activity as ViewProfilePagerActivity)!!.store_extra_obj_matriid
                            != null && (activity as ViewProfilePagerActivity)!!.store_extra_obj_matriid.equals(
                                vpViewModel.profileMatriId, ignoreCase = true
                            )
                        ) {
                            if ((activity as ViewProfilePagerActivity)!!.store_extra_obj != null) {
                                instantiateViewProfileFragment()
                                singlePageInstantiated = true
                            }
                        }
                    }
                }
            }
            // The first viewed id is recorded once. getViewedId blocks later writes until
            // something else resets it. It is written only for these page types, only with
            // network, and never after the stored-extras path.
            if (!singlePageInstantiated && (vpViewModel.page_type == 0 || vpViewModel.page_type == 1048
                        || vpViewModel.page_type == 1213 || vpViewModel.page_type == 1390
                        || vpViewModel.page_type == 1016 || vpViewModel.page_type == 1300
                        || vpViewModel.page_type == 1024 || vpViewModel.page_type == 1386
                        || vpViewModel.page_type == 1015 || vpViewModel.page_type == 1270
                        || vpViewModel.page_type == 1342 || vpViewModel.page_type == 1389
                        || vpViewModel.page_type == 1387 || vpViewModel.page_type == 1388
                        || vpViewModel.page_type == 1500 || vpViewModel.page_type == 1017
                        || vpViewModel.page_type == 1501 || vpViewModel.page_type == 1512) && !AppState.getInstance().getViewedId
            ) {

                AppState.getInstance().getFirstViewedId = requireArguments().getString("MatriId")
                AppState.getInstance().getViewedId = true
            }
        }
        // A blocked profile ("Y") outside daily and same-gender views swaps the unblock icons for
        // the regular sub-icons.
        if (!vpViewModel.fromDaily6 && !vpViewModel.isdisSamegender && vpViewModel
                .block_Check.equals("Y", ignoreCase = true)
        ) {
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
        }
        // Runs last, after the paging, first-viewed and block flags above are set.
        vpViewModel.getViewedMemDetail()
    }

    /**
     * Set the view
     *
     * @param vpParser detailed profile info
     */
   fun initializeViews(vpParser: ViewprofileParserNew) {
        // One exception aborts every setter after it. It is only printed, so the rest of the
        // screen stays unset.
        try {
            setBlock_ignore()
            setPromoBanner()
            setMemberPhoto(vpParser)
            setVpHeader(vpParser)
            setCommunication(vpParser)
            setVpPIBasicInfo(vpParser)
            setVpPIReligiousInfo(vpParser)
            setVpPIprofessInfo(vpParser)
            setVpPIFamilyInfo(vpParser)
            setVpPIHobbiewInfo(vpParser)
            setTrustBadgePromotions(vpParser)
            setEquality(vpParser)
            setvpPPheader(vpParser)
            setvpPPBsacisInfo(vpParser)
            vpViewModel.setVpDiscoverList(requireActivity(), this, vpbinding)
            vpViewModel.setEIPMdetails(vpbinding)
            setBanner(vpParser)
            setcallOption()
            setBottomSheetPeekHeight()
            if (!vpViewModel.fromDaily6 && !vpViewModel.frombulkei &&
                !vpViewModel.fromownprofile && !vpViewModel.fromawaiting &&
                !vpViewModel.isdisSamegender && vpViewModel.similarApiCall &&
                !VpCommonDet.mFromshortlistNotify
            ) {
                requireView().findViewById<LinearLayout>(R.id.view_similar_loading)!!
                    .setVisibility(View.VISIBLE)
                // Cleared before posting so a repeated initializeViews does not queue a second
                // similar-profiles request.
                vpViewModel.similarApiCall = false
                val viewSimilarRunnable: Handler = Handler()

                // The Handler calls run() directly as a Runnable, so this body runs on the
                // Handler's looper.
                viewSimilarRunnable.post(object : BMThread() {
                    override fun run() {
                        // Restarts similar profiles from offset 0 with an empty list, so results
                        // are not appended to a previous page.
                        vpViewModel.setVSStartLimit(0)
                        if (vpViewModel.viewSimilarProfileList != null) {
                            vpViewModel.viewSimilarProfileList?.clear()
                        }
                        this@ViewProfileNewFragment.viewSimilarRequest()
                    }
                })
            }
            if (vpViewModel.fromDaily6) {
                // Daily view adds top and bottom scroll padding.
                vpbinding.vpScroll.setPadding(
                    0,
                    requireActivity().resources.getDimension(R.dimen._20sdp).toInt(),
                    0,
                    requireActivity().resources.getDimension(R.dimen._30sdp).toInt()
                )

            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }


    override fun moveActivity() {
        // The voice call screen opens only while mAudioPerBool is false.
        if (!mAudioPerBool) {
            vpViewModel.moveVoiceCallActivity()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Handlers and the return intent are created here, before setValues() runs.
            vpViewModel.requestunHandler = Handler()
            vpViewModel.eiunHandler = Handler()
            vpViewModel.eiunHandler = Handler()
            vpViewModel.requestunHandler = Handler()
            vpViewModel.pmunHandler = Handler()
            vpViewModel.returnIntent = Intent()

            setValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
