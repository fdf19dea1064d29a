package com.seldenor.view.matches

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response.ProfileResponse
import app.response.ProfileSearchResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.MatchesFragmentBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.Observable
import java.util.Observer

/**
 * One matches list page. MatchesTabFragment makes one per tab (arguments ApiRequestType,
 * ViewedApiRequestType and FromPushNotification), DiscoverActivity one for the chosen section
 * (refined through callDiscoverAPI) and SearchActivity one for search / viewed / extended / saved
 * search results (ApiRequestType, InAppIds for 1612). The list is loaded 20 rows at a time by
 * MatchesViewModel, whose CommonResult notifications (1 = success, 2 = failure) drive the page.
 */
class MatchesFragment : Fragment(), Observer, MatchesAdapter.MatchesItemClickListener {

    /** Screen name sent with the adapter's analytics events; callers may replace it. */
    var faScreenName = "Matches"

    private lateinit var mBinding: MatchesFragmentBinding
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mEmptyText: TextView
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mViewModel: MatchesViewModel? = null
    private var mAdapter: MatchesAdapter? = null
    private var mLocationAsked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.matches_fragment, container, false)
        val root = mBinding.root as LinearLayout
        mProgressBar = ProgressBar(activity)
        mProgressBar.visibility = View.GONE
        root.addView(mProgressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mEmptyText = TextView(activity)
        mEmptyText.visibility = View.GONE
        root.addView(mEmptyText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.id = View.generateViewId()
        root.addView(mRecyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = MatchesViewModel(activity)
        mViewModel = viewModel
        // A new view model has no location yet, so a nearby list asks for it again.
        mLocationAsked = false
        viewModel.addObserver(this)
        val args = arguments
        if (args != null) {
            viewModel.apiRequestType = args.getInt("ApiRequestType", -1)
            viewModel.yetToViewRequestType = viewModel.apiRequestType
            viewModel.viewedApiRequestType = args.getInt("ViewedApiRequestType", viewModel.apiRequestType)
            viewModel.fromPushNotification = args.getBoolean(KEY_FROM_PUSH_NOTIFICATION, false)
            viewModel.inappIds = args.getString("InAppIds") ?: ""
        }

        val adapter = MatchesAdapter(activity, viewModel.mMatchesList, viewModel.apiRequestType)
        adapter.setMatchesItemClickListener(this)
        mAdapter = adapter
        mLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = adapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last three rows come into view.
                if (dy > 0 && mLayoutManager.findLastVisibleItemPosition() >= viewModel.mMatchesList.size - 3) {
                    recyclerView.post(MatchesFragmentTask(this@MatchesFragment, 2))
                }
            }
        })
        reloadMatches(this)
    }

    override fun onDestroyView() {
        mViewModel?.deleteObserver(this)
        super.onDestroyView()
    }

    /**
     * Switches the tab between its "yet to view" (false) and "viewed" (true) request types and
     * loads the list again from the start.
     */
    fun callMatchesApiFromHeader(viewed: Boolean) {
        val viewModel = mViewModel ?: return
        viewModel.apiRequestType = if (viewed) viewModel.viewedApiRequestType else viewModel.yetToViewRequestType
        mAdapter?.setApiRequestType(viewModel.apiRequestType)
        reloadMatches(this)
    }

    /**
     * Loads Discover matches of section (0 location, 1 profession, 2 star, 3 education,
     * 4 featured) refined with params.
     */
    fun callDiscoverAPI(section: Int, params: ArrayMap<String, String>) {
        val viewModel = mViewModel ?: return
        viewModel.apiRequestType = when (section) {
            0 -> RequestTypeNew.NODE_DISCOVER_LOCATION
            1 -> RequestTypeNew.NODE_DISCOVER_PROFESSION
            2 -> RequestTypeNew.NODE_DISCOVER_STAR
            3 -> RequestTypeNew.NODE_DISCOVER_EDUCATION
            else -> RequestTypeNew.NODE_DISCOVER_FEATURE
        }
        viewModel.mDiscoverMap = params
        mAdapter?.setApiRequestType(viewModel.apiRequestType)
        reloadMatches(this)
    }

    private fun isNearbyList(): Boolean {
        val type = mViewModel?.apiRequestType
        return type == RequestTypeNew.NODE_NEARBY_MATCHES || type == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES
    }

    /** Loads the current page: nearby lists first look for the member's location. */
    private fun loadCurrentPage() {
        val viewModel = mViewModel ?: return
        val act = activity ?: return
        viewModel.isLoading = true
        if (isNearbyList() && !mLocationAsked) {
            mLocationAsked = true
            if (ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
                return
            }
            val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build()
            val callback = MatchesFragmentCallback(this, 0)
            LocationServices.getSettingsClient(act).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(callback)
                .addOnFailureListener(callback)
            return
        }
        if (viewModel.apiRequestType == RequestTypeNew.NODE_ALL_MATCHES && viewModel.startIndex == 0) {
            viewModel.callMatchOfTheDayApi()
        } else {
            viewModel.callMatchesAPI()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && isNearbyList()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationAsked = false
                loadCurrentPage()
            } else {
                // Without the location the server answers for LAT/LNG "0".
                mViewModel?.callMatchesAPI()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A profile screen that changed something (RESULT_OK) or the refine screen's Done (1327, as
        // SortActivity and SearchResultActivity use it) asks for a fresh list; a refine brings its search.
        if (resultCode == 1327) {
            mViewModel?.isSortRefineCall = true
            mViewModel?.sortRefineChangedUrl = AppState.getInstance().SortRefine_SearchNow
        }
        if (resultCode == Activity.RESULT_OK || resultCode == 1327) {
            mRecyclerView.post(MatchesFragmentTask(this, 0))
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        val result = arg as? CommonResult ?: return
        val viewModel = mViewModel ?: return
        if (activity == null || !isAdded) return
        hideProgress(this)
        if (result.responseType == 1) {
            if (result.reqType == viewModel.apiRequestType || result.reqType == RequestTypeNew.NODE_RECENTLY_JOINED
                || result.reqType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                // A page that is not the last one ends with the loading footer.
                if (!viewModel.isEndResult && viewModel.mMatchesList.isNotEmpty()) {
                    viewModel.mMatchesList.add(MatchesListDAO(MatchesAdapter.VIEW_TYPE_FOOTER))
                }
                refreshMatchesList(this)
                updateBadgeCount(this)
                val discover = activity as? DiscoverActivity
                if (discover != null && result.response != null) {
                    val searchResponse = RetroConnectNew.INSTANCE.dataConverter(result.response!!, ProfileSearchResponse::class.java)
                    if (searchResponse?.MEMBERPREF != null) discover.mViewModel?.setDiscoverPPSelected(searchResponse)
                }
                if (viewModel.mMatchesList.isEmpty()) showEmptyState(this)
            } else {
                refreshMatchesList(this)
            }
        } else {
            if (viewModel.startIndex == 0 && viewModel.mMatchesList.isEmpty()) {
                showEmptyState(this)
            } else {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun profileRows(): ArrayList<ProfileResponse> {
        val profiles = ArrayList<ProfileResponse>()
        for (row in mViewModel?.mMatchesList ?: ArrayList()) {
            if (row.viewType == MatchesAdapter.VIEW_TYPE_MATCHES) profiles.add(row.profile)
        }
        return profiles
    }

    /**
     * Accepted (1) / pending (2) interest promo rows: the screen this opened is not known from
     * the code at hand (open question for the lead); position is the promo kind, not a row.
     */
    override fun acceptPromo(promoType: String?, promoValue: String?, position: Int) {
    }

    override fun onItemClick(view: View, parentView: View, position: Int) {
        val viewModel = mViewModel ?: return
        when (view.id) {
            // The footer's "tap to retry" asks for the same page again.
            R.id.lvTxtTapToRetry -> loadCurrentPage()
            // "See all matches already viewed" opens the viewed list of the tab.
            R.id.seeAllMatchesRl -> {
                val tab = parentFragment as? MatchesTabFragment
                if (tab != null) tab.performViewedClick() else callMatchesApiFromHeader(true)
            }
            else -> openProfile(viewModel, position)
        }
    }

    private fun openProfile(viewModel: MatchesViewModel, position: Int) {
        if (position < 0 || position >= viewModel.mMatchesList.size) return
        val row = viewModel.mMatchesList[position]
        if (row.viewType != MatchesAdapter.VIEW_TYPE_MATCHES && row.viewType != MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY) return
        if (!Config.getInstance().isNetworkAvailable) return
        // The pager walks the profile rows only, so the position is counted among them.
        var profileIndex = 0
        for (i in 0 until position) {
            if (viewModel.mMatchesList[i].viewType == MatchesAdapter.VIEW_TYPE_MATCHES) profileIndex++
        }
        val data = ViewProfileIntentData.ViewProfileIntentOf()
        data.MatriId = row.profile.MATRIID
        data.position = profileIndex
        data.FromPage = faScreenName
        // The pager pages through AppState.Basiclist.
        val profiles = profileRows()
        if (row.viewType == MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY) profiles.add(profileIndex, row.profile)
        AppState.getInstance().Basiclist = profiles
        Constants.callViewProfile(activity, data, false, 1)
    }

    /**
     * Row action buttons: tick = interest (free members) or message (paid members, as on the
     * daily recommendations), shortlist, cross = skip (the row is marked viewed and leaves the
     * list); chat / call / message icons open the profile.
     */
    override fun onListActionClick(view: View, parentView: View, position: Int) {
        val viewModel = mViewModel ?: return
        if (position < 0 || position >= viewModel.mMatchesList.size) return
        viewModel.tempPosition = position
        val matriId = viewModel.mMatchesList[position].profile.MATRIID
        when (view.id) {
            R.id.lvTxtShortlist -> viewModel.callShortlistAPI(matriId)
            R.id.lvImgSendEI, R.id.icBgTickPromo, R.id.icBgTickWhitePromo, R.id.icBgTickFtv, R.id.tillIconHover -> {
                if (AppState.getInstance().memberType.equals("F", ignoreCase = true)) viewModel.callSendEIApi(matriId)
                else viewModel.callSendMailApi(matriId)
            }
            R.id.lvImgSkip, R.id.lvImgPaidSkip, R.id.icBgCrossPromo, R.id.icBgCrossFtv, R.id.icCrossFtv -> {
                viewModel.callMarkAsViewedProfile(matriId, position)
                viewModel.mMatchesList.removeAt(position)
                mAdapter?.notifyItemRemoved(position)
            }
            else -> openProfile(viewModel, position)
        }
    }

    override fun onSimilarProfileActionClick(view: View, parentView: View, position: Int) {
        val viewModel = mViewModel ?: return
        viewModel.tempPosition = position
        if (position >= 0 && position < viewModel.mMatchesList.size) {
            viewModel.callSendEIApi(viewModel.mMatchesList[position].profile.MATRIID)
        }
    }

    override fun onSimilarProfileClick(view: View, parentView: View, position: Int) {
        val viewModel = mViewModel ?: return
        if (position < 0 || position >= viewModel.mMatchesList.size) return
        val data = ViewProfileIntentData.ViewProfileIntentOf()
        data.MatriId = viewModel.mMatchesList[position].profile.MATRIID
        data.inbox_photoviewer = "inbox_photoviewer"
        data.FromPage = faScreenName
        Constants.callViewProfile(activity, data, false, 2)
    }

    companion object {

        const val KEY_FROM_PUSH_NOTIFICATION = "FromPushNotification"
        private const val REQUEST_LOCATION = 1101

        /**
         * A new page for activity; its screen name follows the host (Discover pages report
         * "DiscoverMatches", others "Matches" until the caller sets one).
         */
        @JvmStatic
        fun getInstance(activity: Activity?): MatchesFragment {
            val fragment = MatchesFragment()
            if (activity is DiscoverActivity) fragment.faScreenName = "DiscoverMatches"
            return fragment
        }

        /** Starts the list again from its first page. */
        @JvmStatic
        fun reloadMatches(fragment: MatchesFragment) {
            val viewModel = fragment.mViewModel ?: return
            viewModel.initMatchesApiUtil()
            viewModel.startIndex = 0
            viewModel.mMatchesList.clear()
            fragment.mAdapter?.notifyDataSetChanged()
            showProgress(fragment)
            fragment.mEmptyText.visibility = View.GONE
            fragment.loadCurrentPage()
        }

        @JvmStatic
        fun refreshMatchesList(fragment: MatchesFragment) {
            fragment.mAdapter?.notifyDataSetChanged()
            val empty = fragment.mViewModel?.mMatchesList?.isEmpty() ?: true
            fragment.mEmptyText.visibility = if (empty) View.VISIBLE else View.GONE
        }

        /** Asks for the next 20 rows unless a page is loading or the list has ended. */
        @JvmStatic
        fun loadMoreMatches(fragment: MatchesFragment) {
            val viewModel = fragment.mViewModel ?: return
            if (viewModel.isLoading || viewModel.isEndResult) return
            if (ConstantsNew.isViewedMatchesApi(viewModel.apiRequestType) && !viewModel.needViewedScroll) return
            viewModel.startIndex += viewModel.fetchNextCount
            fragment.loadCurrentPage()
        }

        @JvmStatic
        fun clearMatches(fragment: MatchesFragment) {
            fragment.mViewModel?.mMatchesList?.clear()
            fragment.mAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun showEmptyState(fragment: MatchesFragment) {
            fragment.mEmptyText.text = fragment.getString(R.string.no_matches_yet_viewed, "")
            fragment.mEmptyText.visibility = View.VISIBLE
            (fragment.parentFragment as? MatchesTabFragment)?.setHeaderText(0, -1, 0, false)
        }

        @JvmStatic
        fun scrollToTop(fragment: MatchesFragment) {
            fragment.mRecyclerView.scrollToPosition(0)
        }

        /** Hands the counts and the profile rows of this page to the hosting tab strip. */
        @JvmStatic
        fun updateBadgeCount(fragment: MatchesFragment) {
            val viewModel = fragment.mViewModel ?: return
            val tab = fragment.parentFragment as? MatchesTabFragment ?: return
            tab.setApiRequestType(viewModel.apiRequestType)
            val showTabs = viewModel.yetToViewRequestType != viewModel.viewedApiRequestType
            tab.setHeaderText(viewModel.totalMatchesCount, viewModel.yetToViewMatchesCount, viewModel.viewedMatchesCount, showTabs)
            tab.setHomeScreenTabSelectedValues(fragment.profileRows(), viewModel.totalMatchesCount, viewModel.allResultMatchesCount)
        }

        @JvmStatic
        fun hideProgress(fragment: MatchesFragment) {
            fragment.mProgressBar.visibility = View.GONE
        }

        @JvmStatic
        fun showProgress(fragment: MatchesFragment) {
            fragment.mProgressBar.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onFilterClick(fragment: MatchesFragment, v: View?) {
            val viewModel = fragment.mViewModel ?: return
            viewModel.isSortRefineCall = true
            viewModel.onSortRefineClick()
        }

        @JvmStatic
        fun onSortClick(fragment: MatchesFragment, v: View?) {
            onFilterClick(fragment, v)
        }

        @JvmStatic
        fun onSearchClick(fragment: MatchesFragment, v: View?) {
            onFilterClick(fragment, v)
        }

        @JvmStatic
        fun onRefreshClick(fragment: MatchesFragment, v: View?) {
            reloadMatches(fragment)
        }

        @JvmStatic
        fun onShortlistClick(fragment: MatchesFragment, v: View?) {
            val viewModel = fragment.mViewModel ?: return
            val position = viewModel.tempPosition
            if (position >= 0 && position < viewModel.mMatchesList.size) {
                viewModel.callShortlistAPI(viewModel.mMatchesList[position].profile.MATRIID)
            }
        }

        @JvmStatic
        fun onSettingsClick(fragment: MatchesFragment, v: View?) {
            val act = fragment.activity ?: return
            act.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        @JvmStatic
        fun onInviteClick(fragment: MatchesFragment, v: View?) {
            val viewModel = fragment.mViewModel ?: return
            val position = viewModel.tempPosition
            if (position >= 0 && position < viewModel.mMatchesList.size) {
                viewModel.callSendEIApi(viewModel.mMatchesList[position].profile.MATRIID)
            }
        }

        @JvmStatic
        fun onHelpClick(fragment: MatchesFragment, v: View?) {
            (fragment.parentFragment as? MatchesTabFragment)?.showDemoView()
        }

        @JvmStatic
        fun onFabClick(fragment: MatchesFragment, v: View?) {
            scrollToTop(fragment)
        }

        /** LiveData of the loading state: the progress follows it. */
        @JvmStatic
        fun onMatchesLoadingChanged(fragment: MatchesFragment, loading: Boolean?) {
            if (loading == true) showProgress(fragment) else hideProgress(fragment)
        }

        /** Location settings are off: the nearby list is asked for without a location. */
        @JvmStatic
        fun onMatchesError(fragment: MatchesFragment, e: Exception?) {
            fragment.mViewModel?.callMatchesAPI()
        }

        /** Location settings allow a fix: the last known location goes with the nearby request. */
        @JvmStatic
        fun onMatchesResult(fragment: MatchesFragment, response: LocationSettingsResponse?) {
            val act = fragment.activity ?: return
            try {
                LocationServices.getFusedLocationProviderClient(act).lastLocation
                    .addOnSuccessListener { location ->
                        val viewModel = fragment.mViewModel
                        if (viewModel != null) {
                            if (location != null) {
                                viewModel.userLat = location.latitude
                                viewModel.userLng = location.longitude
                            }
                            viewModel.callMatchesAPI()
                        }
                    }
                    .addOnFailureListener { fragment.mViewModel?.callMatchesAPI() }
            } catch (e: SecurityException) {
                fragment.mViewModel?.callMatchesAPI()
            }
        }

        /** Posted from MatchesFragmentAlertTask: a shortlist request raised from an alert. */
        @JvmStatic
        fun sendAlertRequest(requestId: Int, message: String?, fragment: MatchesFragment, detail: String?) {
            val viewModel = fragment.mViewModel ?: return
            if (detail != null && detail != "") viewModel.callShortlistAPI(detail)
        }

        /** Posted row work: the row at index is refreshed once its view is laid out. */
        @JvmStatic
        fun runPostedViewTask(index: Int, view: View?, fragment: MatchesFragment, extra: Int) {
            fragment.mAdapter?.notifyItemChanged(index)
        }

        /** The matches dialogs only have a dismissing button. */
        @JvmStatic
        fun onMatchesDialogClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }
}
