package com.seldenor.view.viewProfile

import Util.LinearlayoutManager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.KeyBuilder
import com.seldenor.MemberTypeChecker
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.safematrimony.SafeMatrimonyActivity
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import net.EditTextUtil
import java.util.Observer

import imageloader.ImageLoader

import storage.PreferenceStore

import app.viewprofile.callbacks.ViewProfileCallbacks
import app.viewprofile.callbacks.ViewProfileClickListener
import app.viewprofile.callbacks.ViewProfileRunnable

// This excerpt holds part of the ViewProfileNewFragment class: the lifecycle callbacks,
// the options menu and the actions behind its menu items. It uses these members,
// which other parts of the class declare:
// private fun blockedProfileOrViewPhone()
// private fun hide_menu()
// private fun show_menu()
// var vpbinding: FragmentViewprofileBinding
// fun init()
// fun openchat()
class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    /**
     * Held in the companion object, so every instance of this fragment shares one reference, and
     * each onCreateView replaces it with the sheet of the latest view.
     */
    companion object {
        private var bottomBehavior: BottomSheetBehavior<*>? = null
    }

    private var menu: Menu? = null
    lateinit var vpViewModel: ViewProfileViewModel
    var mViewProfileSharedViewmodel: ViewProfileSharedViewmodel? = null
    private var vpview: View? = null
    /**
     * onPrepareOptionsMenu unwraps this with !!, so it must never be set to null. It is true only
     * while the sheet is in STATE_EXPANDED.
     */
    var sheetState: Boolean? = false
    private var identityPos: Int = 0
    private val exe_track = ExceptionTrack.getInstance()
    private var mListner: OnFragmentInteractionListener? = null
    private var appstate: BmAppstate? = null

    interface OnFragmentInteractionListener {
        fun removeExtraProfilesfromList()
    }

    override fun onClick(view: View, identityPos: Int) {
        this.identityPos = identityPos
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken only when the host is one of these two activities. Under any other
        // host mListner stays null.
        if(activity is ViewProfilePagerActivity){
            if (context is OnFragmentInteractionListener) {
                mListner = context
            }
        }
        if(activity is ViewProfileActivity){
            if (context is OnFragmentInteractionListener) {
                mListner = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            // vpViewModel is lateinit, and onCreateOptionsMenu, onCreateView and onDestroy all
            // read it. If this line throws, those reads fail with
            // UninitializedPropertyAccessException.
            vpViewModel = ViewProfileViewModel(activity)
            mViewProfileSharedViewmodel = ViewModelProvider(requireActivity()).get(ViewProfileSharedViewmodel::class.java)
            vpViewModel.similarApiCall = true
            Constants.clicked = false
            // Last in the try block, so an exception in any earlier step leaves the fragment
            // without options menu callbacks.
            setHasOptionsMenu(true)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first drops whatever the menu already holds, so only one of the two menu
        // resources below is shown.
        menu.clear()
        if (vpViewModel.fromownprofile) {
            inflater.inflate(R.menu.ownviewprofile, menu)
            vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.GONE
        }
        else
            inflater.inflate(R.menu.viewprofilenew, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            vpbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewprofile, container, false)
            vpview = inflater.inflate(R.layout.fragment_viewprofile, container, false)
            vpbinding.viewModel = vpViewModel
            vpViewModel.similarApiCall = true
            vpbinding.vpProgressBar.ProgressBar.visibility = View.VISIBLE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
            vpViewModel.marguments = arguments
            // A missing "MatriId" argument turns into the text "null" here, not a null value.
            vpViewModel.matriId = (arguments?.getString("MatriId")).toString()
            bottomBehavior = BottomSheetBehavior.from(vpbinding.vpScroll)
            if(bottomBehavior != null){
                bottomBehavior?.t = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Remember whether the details sheet is expanded and refresh the toolbar icons
                        sheetState = newState == BottomSheetBehavior.STATE_EXPANDED
                        // Makes onPrepareOptionsMenu run again, which picks the edit icon and
                        // toolbar transparency from sheetState.
                        activity?.invalidateOptionsMenu()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            }
            try {
                // requireArguments() throws when there are no arguments, and !! throws when
                // "viewprof" is absent. Both cases end in an empty status.
                vpViewModel.status = requireArguments().getString("viewprof")!!
            }catch (e : Exception){
                vpViewModel.status = ""
            }
            lifecycle.a(vpViewModel)
            vpViewModel.addObserver(this)
            AppState.getInstance().mMoveVoiceCallActivity = this
            hide_menu()
            Constants.viewnoalreadyviewed = 0
            AppState.getInstance().paypromoblur = false
            AppState.getInstance().returnIntent = null
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
            // not when the fragment is.
            mViewProfileSharedViewmodel?.swipeState?.observe(viewLifecycleOwner, ViewProfileCallbacks(this,4))


            vpbinding.vpPIinfo.vpTrustBageRecycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpPIinfo.vpEqualityRecycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpPMLLayout.vpPML.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)


            val lm = LinearlayoutManager(
                    activity, LinearLayoutManager.VERTICAL, false)
            lm.setItemPrefetchEnabled(true)
            lm.setInitialPrefetchItemCount(4)

            vpbinding.vpMAVLayout.mavRecycler.layoutManager = lm

            activity?.let { vpViewModel.setFullDetails(it, vpbinding.vpPhotoLayout.vpFullProfDetails) }
            // getInt also yields 0 when the key is absent, so both a missing bundle and a missing
            // key give 0.
            vpViewModel.searchlist_position = if (arguments != null) requireArguments().getInt("position") else 0
            vpViewModel.page_type = if (arguments != null) requireArguments().getInt("page_type") else 0
            vpViewModel.photourl = if((requireArguments().getString("Member_Photo") != null)) requireArguments().getString("Member_Photo") else ""
            // Runs only after the arguments have been copied into the view model above.
            init()
            // The number picks which action the shared click listener runs, so each holder must
            // keep its own value.
            vpbinding.scrollToTopFAB.setOnClickListener (ViewProfileClickListener(this,9))
            vpbinding.vpHeaderLayout.chatHolder.setOnClickListener (ViewProfileClickListener(this,10))
            vpbinding.vpHeaderLayout.VideocallHolder.setOnClickListener (ViewProfileClickListener(this,11))
            vpbinding.vpHeaderLayout.shortlistedHolder.setOnClickListener (ViewProfileClickListener(this,12))
            vpbinding.vpHeaderLayout.callHolder.setOnClickListener (ViewProfileClickListener(this,13))
        }catch (e : Exception){
            // Any failure skips the rest of the setup, and the root is still returned.
            exe_track.TrackLog(e)
        }
        return vpbinding.root
    }

    override fun onDestroy() {
        // Resets the process-wide flags so the next opened profile does not inherit this one's
        // state.
        AppState.getInstance().Viewprofile_Status = 0
        // Clears the shared image cache for the whole app, not only for this profile's images.
        ImageLoader.getInstance(requireActivity().applicationContext).clearCache()
        Constants.clicked = false
        if (appstate == null)
            appstate = requireActivity().applicationContext as BmAppstate
        AppState.getInstance().VIEW_PROFILE_FLAG = true
        vpViewModel.COMM_MSG = ""
        vpViewModel.menu_visible = false
        if (vpview != null) {
            vpview = null
        }
        System.gc()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Incremented on every view teardown, not only when the profile is closed, and then saved
        // to preferences so the count survives a restart.
        AppState.getInstance().Viewprofile_count_rateus++
        with(PreferenceStore()) { putInt(KeyBuilder.build(EditTextUtil.format("ViewProfileRateusCount")), AppState.getInstance().Viewprofile_count_rateus) }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only branches that return true mark the item as handled. The others fall through to false,
     * so normal menu processing continues for them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.vp_edit -> activity?.finish()

            // The shortlist action runs 300 ms after the tap rather than at once.
            R.id.vp_shortlist -> Handler().postDelayed(ViewProfileRunnable(this, 9), 300)

            R.id.vp_chat -> openchat()

            // With no network the tap does nothing and shows no message.
            R.id.vp_call -> if (Config.getInstance().isNetworkAvailable) {
                blockedProfileOrViewPhone()
            }

            R.id.vp_notes -> {
                vpViewModel.callgetSavedNotes_ContentAPI()
            }

            R.id.vp_block_unblock -> {
                // A null value or any value other than "N" takes the unblock path.
                if (vpViewModel.block_Check != null && vpViewModel.block_Check == "N") {
                    ShowCommonAlertDialog.instanceOf().setBlockAlert(requireActivity()
                            , "${getString(R.string.block_confirm_txt)} ${vpViewModel.profileName}?", vpViewModel.mListener, vpViewModel.profileMatriId!!)
                } else {
                    if (AppState.getInstance().profileFromRefineSearch) {

                        ShowCommonAlertDialog.instanceOf().setUnBlockAlert(requireActivity()
                                , "${getString(R.string.unblk_mem_confrm)}<Font color='#4ab883'> ${vpViewModel.profileName} </Font>${getString(R.string.block_confirm_txt_lang)}", vpViewModel.mListener, vpViewModel.profileMatriId!!)
                    }
                    else{
                        // Posted to run on a later loop of the current thread instead of inside
                        // this callback.
                        Handler().post(ViewProfileRunnable(this, 8))
                    }
                }
                return true
            }

            R.id.vp_horoscope -> {
                // The equals calls take a nullable receiver, so missing horoscope details count as
                // false and lead to the add-horoscope path unless member type is "P".
                if (MemberTypeChecker.isMemberType("P") || (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED.equals("Y", true)) ||
                        (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE.equals("N", true))) {
                    vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser!!, vpbinding)

                } else {
                    vpViewModel.callAddhoroscopetoViewHoroscope()
                }
                return true
            }

            R.id.vp_safe_matrimony -> {
                AnalyticsManager.sendEvent("ViewProfile", "SafeMatrimony", "Click")
                val intent = Intent(BmAppstate.getInstance().context, SafeMatrimonyActivity::class.java)
                // A null profileMatriId reaches the extra as the text "null".
                intent.putExtra("FRM_VIEWPROFILE_MATRIID", "" + vpViewModel.profileMatriId)
                activity?.startActivity(intent)
                return true
            }

            R.id.vp_share -> {
                vpViewModel.vpshareProfile(activity , vpViewModel.vpParser)
            }

           R.id.vp_sms -> {
                if (MemberTypeChecker.isMemberType("P")) {
                    vpViewModel.callSMSActivity(requireActivity(), vpViewModel.vpParser!!, vpbinding)
                } else {
                    val desc = getString(R.string.to_send_an_sms, vpViewModel.profileName)
                    vpViewModel.InvokeCommonDialog(requireActivity(), vpViewModel.vp_phone_number,
                            vpViewModel.profileMatriId, vpViewModel.profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, desc, false,
                            vpViewModel.fromparentcontact, "92", 3, vpViewModel.vp_phone_hidden, vpViewModel.vp_phone_comstatus.toString())
                }
                return true
            }

            R.id.vp_video -> {
                Handler().postDelayed(ViewProfileRunnable(this, 7), 300)
            }

            R.id.vp_ignore -> {
                // "Y" gets the remove-from-ignore dialog with flag 1. Null or any other value gets
                // the ignore dialog with flag 0.
                if (vpViewModel.ignore_Check != null && vpViewModel.ignore_Check == "Y") {
                    ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity()
                            , "${getString(R.string.rem_ignore_confirm_txt)} ${vpViewModel.profileName} ${getString(R.string.rem_frm_ignore_confirm_txt)}", vpViewModel.mListener, vpViewModel.profileMatriId!!,1)
                } else {
                    ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity()
                            , "${getString(R.string.ignore_confirm_txt)} ${vpViewModel.profileName}?", vpViewModel.mListener, vpViewModel.profileMatriId!!,0)
                }
                return true

            }

            R.id.vp_report -> {
                VpCommonDetNew.instanceOf().vpReportAbuse(activity, vpViewModel.profileMatriId)
                return true
            }
        }
        return false
    }

    /**
     * Called after every invalidateOptionsMenu, including each change of the sheet state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if(activity is ViewProfilePagerActivity){
            // The toolbar is made transparent only while the sheet is not expanded, and only under
            // the pager host.
            if(!sheetState!!){
                (activity as ViewProfilePagerActivity).changeABTransparantNew(vpViewModel.profileMatriId,0)
            }
        }

        // The full menu is shown only when all four conditions hold. Otherwise the own-profile
        // edit item or a hidden menu is used.
        if (vpViewModel.menu_visible && !vpViewModel.fromDaily6 && vpViewModel.chk && !vpViewModel.fromownprofile)
            show_menu()
        else {
            if (vpViewModel.fromownprofile) {
                menu.findItem(R.id.vp_edit).isVisible = true
                menu.findItem(R.id.vp_edit).isEnabled = true

                // The dark icon is used over the expanded sheet, the light one otherwise.
                if(sheetState!!) {
                    menu.findItem(R.id.vp_edit)?.setIcon(R.drawable.ic_edit_black_vector)
                }
                else menu.findItem(R.id.vp_edit)?.setIcon(R.drawable.ic_edit_vector)
            } else {
                hide_menu()
            }
        }
    }

}
