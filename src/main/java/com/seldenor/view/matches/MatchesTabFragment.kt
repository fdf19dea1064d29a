/*
 * Hosts a horizontal strip of match-category tabs above a bottom sheet that shows one child
 * MatchesFragment at a time. setupMatchesTab builds eleven tab entries, and each entry gets its
 * own child fragment whose arguments hold that tab's list request type, its viewed request type
 * and the push-notification flag. changeFragment swaps the chosen child into the sheet's container
 * through the child fragment manager and records selectedIndex. Two header chips ("yet to view"
 * and "viewed") tell the current child to reload, and the children report counts back through
 * setHeaderText, showHideViewedTabs and setHomeScreenTabSelectedValues. onCreateView must create
 * the binding and bottom sheet before onActivityCreated builds the tabs, selects the starting tab
 * and posts the peek measurement until after layout.
 */
package com.seldenor.view.matches

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import app.response.ProfileResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.MatchesTabFragmentBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.MatchesTabDAO
import com.seldenor.viewmodel.matches.MatchesTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import retrofit2.Response

class MatchesTabFragment : Fragment(), MatchesTabAdapter.OnRecyclerViewClickListener, NetRequestListenerNew {

    private lateinit var mViewModel: MatchesTabViewModel
    /**
     * Position in this list is the tab index used by the adapter, selectedIndex, scrolling and the
     * AppState keys in setHomeScreenTabSelectedValues.
     */
    private val mMatchesTabList = ArrayList<MatchesTabDAO>()
    private lateinit var mMatchesTabAdapter: MatchesTabAdapter
    /**
     * -1 means no child is shown yet, and changeFragment compares against this value, so tapping
     * the tab already shown does nothing.
     */
    private var selectedIndex = -1
    /**
     * Index that was shown before the latest tap; scrollTabPosition compares it with selectedIndex
     * to pick a scroll direction.
     */
    private var mPrevSelectedIndex = -1
    /**
     * Starting tab read from the arguments; stays 0 (first tab) when there are no arguments.
     */
    private var index = 0

    /**
     * Kept so setBottomSheetAlwaysExpand(false) can restore it; it is stored as -1 when
     * PEEK_HEIGHT_AUTO is set.
     */
    private var defPeekHeight = 0

    private lateinit var mBinding: MatchesTabFragmentBinding

    /**
     * Supplied from outside through setApiRequestType and stays 0 until then; it picks the header
     * wording and the chip that performViewedClick taps.
     */
    private var apiRequestType: Int = 0
    private var fromPushNotification = false

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Bottom sheet state changes are forwarded only after setAppBottomSheetCallback has stored a
     * listener.
     */
    private var mBottomSheetCallback: AppBottomSheetCallback? = null

    interface AppBottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.matches_tab_fragment, container, false)

        val arguments = arguments
        if(arguments != null){
            // getInt returns 0 when the key is absent, which opens the first tab.
            index = arguments.getInt(KEY_SELECTED_TAB)
            fromPushNotification = arguments.getBoolean(KEY_FROM_PUSH_NOTIFICATION, false)
        }
        mViewModel = MatchesTabViewModel()
        mBinding.viewModel = mViewModel
        val layoutpmanager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.lvRVMatchTabs.layoutManager = layoutpmanager
        // Needs mBinding, so it must come after the inflate call above.
        setupBottomSheet()

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before changeFragment, which reads the fragment from mMatchesTabList by
        // position.
        setupMatchesTab()
        changeFragment(index)
        // Tab 0 is created selected, so for another start tab the flag is moved, e.g. index 3
        // clears entry 0 and sets entry 3; index must be within 0..10 or the list lookups throw.
        if(index != 0){
            mMatchesTabList[0].isSelected = false
            mMatchesTabList[index].isSelected = true
            mMatchesTabAdapter.notifyDataSetChanged()
        }
        // Posted so the header, root and tab strip have been measured; before layout their
        // measured heights are 0.
        mBinding.cnslHeaderContainer.post { adjustBottomSheetPeek(this) }
        // Both chips are wired after changeFragment has run, so selectedIndex is already a valid
        // position when they are tapped.
        mBinding.lvTxtYetToView.setOnClickListener { view -> onYetToViewTabClicked(this, view) }
        mBinding.lvTxtViewed.setOnClickListener { view -> onViewedTabClicked(this, view) }
    }

    fun setAppBottomSheetCallback(callback: AppBottomSheetCallback) {
        mBottomSheetCallback = callback
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws unless llMatchesContainer's CoordinatorLayout params
        // carry a BottomSheetBehavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llMatchesContainer)
        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, i: Int) {
                mBottomSheetCallback?.onStateChanged(view, i)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("test", "test")
            }

        })

        // First record of the peek height; adjustBottomSheetPeek later replaces it with the
        // measured value.
        defPeekHeight = if (mBottomSheetBehavior.peekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) -1 else mBottomSheetBehavior.peekHeight
    }

    fun setBottomSheetState(state: Int) {
        mBottomSheetBehavior.setState(state)
    }

    /**
     * With alwaysExpand the peek height equals the sheet's own height, so collapsing leaves it
     * fully shown; false restores defPeekHeight, and -1 there is the value of PEEK_HEIGHT_AUTO.
     */
    fun setBottomSheetAlwaysExpand(alwaysExpand: Boolean) {
        when {
            alwaysExpand -> mBottomSheetBehavior.setPeekHeight(mBinding.llMatchesContainer.layoutParams.height)
            else -> mBottomSheetBehavior.setPeekHeight(defPeekHeight)
        }
    }

    /**
     * Clearing the list and resetting selectedIndex lets the next changeFragment call always
     * attach a child, even on a rebuild.
     */
    private fun setupMatchesTab() {
        mMatchesTabList.clear()
        selectedIndex = -1
        // Each entry holds a title, an icon, the selected flag, the list request type and the
        // viewed request type; some entries pass the same value for both.
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_all_matches), R.drawable.lv_all_matches, true, RequestTypeNew.NODE_ALL_MATCHES, RequestTypeNew.NODE_VIEWED_ALL_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_new_matches), R.drawable.lv_new_matches, false, RequestTypeNew.NODE_NEW_MATCHES, RequestTypeNew.NODE_VIEWED_NEW_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_prem_matches), R.drawable.lv_prem_matches, false, RequestTypeNew.NODE_PREMIUM_MATCHES, RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_mutual_matches), R.drawable.lv_mutual_matches, false, RequestTypeNew.NODE_MUTUAL_MATCHES, RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_viewed_you_matches), R.drawable.lv_viewed_me_matches, false, RequestTypeNew.NODE_VIEWED_ME_MATCHES, RequestTypeNew.NODE_VIEWED_ME_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_shortlisted_you_matches), R.drawable.lv_shortlisted_me_matches, false, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_mlfm_matches), R.drawable.lv_mlfm_matches, false, RequestTypeNew.NODE_MLFM_MATCHES, RequestTypeNew.NODE_VIEWED_MLFM_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_horo_matches), R.drawable.lv_horo_matches, false, RequestTypeNew.NODE_HORO_MATCHES, RequestTypeNew.NODE_HORO_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_viewed_by_you_matches), R.drawable.lv_all_matches, false, RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES, RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_shortlist_by_you_matches), R.drawable.lv_shortlisted_me_matches, false, 1526, 1526))
        mMatchesTabList.add(MatchesTabDAO(getString(R.string.lv_nearby_matches), R.drawable.lv_near_matches, false, RequestTypeNew.NODE_NEARBY_MATCHES, RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES))

        // Every tab gets a new MatchesFragment up front with its own arguments bundle; only the
        // selected one is attached at any time.
        for (matchesTab in mMatchesTabList) {
            val bundle = Bundle()
            bundle.putInt("ApiRequestType", matchesTab.apiReqType)
            bundle.putInt("ViewedApiRequestType", matchesTab.viewedApiReqType)
            bundle.putBoolean(MatchesFragment.KEY_FROM_PUSH_NOTIFICATION, fromPushNotification)
            matchesTab.fragment = MatchesFragment.getInstance(activity)
            matchesTab.fragment.arguments = bundle
        }

        // The adapter reads the same list, so isSelected changes show once notifyDataSetChanged is
        // called.
        mMatchesTabAdapter = MatchesTabAdapter(activity, mMatchesTabList)
        mMatchesTabAdapter.setOnRecyclerViewClickListener(this)
        mBinding.lvRVMatchTabs.adapter = mMatchesTabAdapter
    }

    /**
     * Makes the tapped tab the only selected one, then drops the push flag from the arguments of
     * the tab being left so that fragment no longer carries it when shown again.
     */
    override fun onItemClick(clickView: View, position: Int) {
        for (matchesTab in mMatchesTabList) {
            matchesTab.isSelected = false
        }
        mMatchesTabList[position].isSelected = true
        mMatchesTabAdapter.notifyDataSetChanged()
        // The range check skips the removal while selectedIndex is still -1.
        if(selectedIndex >= 0 && mMatchesTabList.size > selectedIndex){
            mMatchesTabList[selectedIndex].fragment.arguments?.remove(MatchesFragment.KEY_FROM_PUSH_NOTIFICATION)
        }
        // Saved before changeFragment overwrites selectedIndex, so scrollTabPosition sees both the
        // old and the new index.
        mPrevSelectedIndex = selectedIndex
        changeFragment(position)
    }

    private fun changeFragment(position: Int) {
        // Hides the count and chips until the new child reports through setHeaderText or
        // showHideViewedTabs, and resets the chips to "yet to view" selected.
        if (selectedIndex != position) {

            mBinding.lvTxtMatchesCount.visibility = View.INVISIBLE
            mBinding.lvTxtYetToView.visibility = View.INVISIBLE
            mBinding.lvTxtViewed.visibility = View.INVISIBLE

            mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_selected)
            mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
            mBinding.lvTxtYetToView.setTypeface(mBinding.lvTxtYetToView.typeface, Typeface.BOLD)
            mBinding.lvTxtViewed.setTypeface(mBinding.lvTxtViewed.typeface, Typeface.NORMAL)


            val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // replace detaches whichever child is in the container; commit only schedules the
            // transaction, and selectedIndex is updated right away.
            fragmentTransaction.replace(mBinding.flMatchesContainer.id, mMatchesTabList[position].fragment, null)
            fragmentTransaction.commit()
            selectedIndex = position
            // Posted so the scroll runs after the adapter refresh has been laid out.
            mBinding.lvRVMatchTabs.post { scrollToSelectedTab(this) } // keep the selected tab in view
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on to each attached MatchesFragment child.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is MatchesFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun performViewedClick() {
        // Taps "viewed" only when a request type has been set and it is not a viewed-list type;
        // with 0 or a viewed type it taps "yet to view". performClick runs the chip listeners, so
        // the child reloads.
        if (apiRequestType > 0 && !ConstantsNew.isViewedMatchesApi(apiRequestType)) {
            mBinding.lvTxtViewed.performClick()
        } else {
            mBinding.lvTxtYetToView.performClick()
        }
    }

    fun setApiRequestType(apiRequestType: Int) {
        this.apiRequestType = apiRequestType
    }

    override fun onReceiveError(error_code: Int, Error: String, apiurl: String) {
        Log.d("errorreceived", apiurl)
    }

    override fun onReceiveResult(result_code: Int, response: Response<*>, apiurl: String) {
        Log.d("received", apiurl)
    }

    companion object {

        val KEY_SELECTED_TAB = "SelectedTab"
        val KEY_FROM_PUSH_NOTIFICATION = "FromPushNotification"

        /**
         * Goes through the companion so posted runnables can reach the private scrollTabPosition.
         */
        fun scrollToSelectedTab(fragment: MatchesTabFragment) {
            fragment.scrollTabPosition()
        }

        // Sizes the matches sheet below the tab strip and sets the peek height from the header height
        fun adjustBottomSheetPeek(fragment: MatchesTabFragment) {
            // The posted runnable can run after the fragment has been detached, when the binding
            // views no longer matter.
            if(!fragment.isAdded || fragment.activity == null) return

            val headerHeight = fragment.mBinding.cnslHeaderContainer.measuredHeight
            // Sheet height is the root height minus the tab strip, e.g. 1800 − 200 = 1600 px.
            fragment.mBinding.llMatchesContainer.layoutParams.height = fragment.mBinding.root.measuredHeight - fragment.mBinding.lvRVMatchTabs.measuredHeight
            // Peek height is root − (header − 10sdp), so the collapsed sheet's top sits 10sdp
            // above the header's bottom; e.g. 1800 − (600 − 30) = 1230 px.
            fragment.mBottomSheetBehavior.setPeekHeight(fragment.mBinding.root.measuredHeight - (headerHeight - fragment.resources.getDimension(R.dimen._10sdp).toInt()))
            // Stored so setBottomSheetAlwaysExpand(false) restores this measured peek instead of
            // the first one.
            fragment.defPeekHeight = if (fragment.mBottomSheetBehavior.peekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) -1 else fragment.mBottomSheetBehavior.peekHeight

        }

        /**
         * Reloads the shown child with true (viewed list), then marks the "viewed" chip selected
         * and bold.
         */
        fun onViewedTabClicked(fragment: MatchesTabFragment, view: View) {
            val matchesFragment = fragment.mMatchesTabList[fragment.selectedIndex].fragment
            matchesFragment.callMatchesApiFromHeader(true)

            fragment.mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
            fragment.mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_selected)
            fragment.mBinding.lvTxtYetToView.setTypeface(fragment.mBinding.lvTxtYetToView.typeface, Typeface.NORMAL)
            fragment.mBinding.lvTxtViewed.setTypeface(fragment.mBinding.lvTxtViewed.typeface, Typeface.BOLD)

        }

        /**
         * Same as onViewedTabClicked but passes false and marks "yet to view" selected.
         */
        fun onYetToViewTabClicked(fragment: MatchesTabFragment, view: View) {
            val matchesFragment = fragment.mMatchesTabList[fragment.selectedIndex].fragment
            matchesFragment.callMatchesApiFromHeader(false)

            fragment.mBinding.lvTxtYetToView.setBackgroundResource(R.drawable.lv_matches_chip_selected)
            fragment.mBinding.lvTxtViewed.setBackgroundResource(R.drawable.lv_matches_chip_unselected)
            fragment.mBinding.lvTxtYetToView.setTypeface(fragment.mBinding.lvTxtYetToView.typeface, Typeface.BOLD)
            fragment.mBinding.lvTxtViewed.setTypeface(fragment.mBinding.lvTxtViewed.typeface, Typeface.NORMAL)
        }
    }

    /**
     * For a middle tab it scrolls one past the tab in the direction of travel so a neighbour stays
     * visible, e.g. 3→5 scrolls to 6 and 5→3 to 2; the first and last tabs scroll to themselves,
     * and a first selection (previous −1) counts as moving forward.
     */
    private fun scrollTabPosition() {
        try{
            if(selectedIndex > -1){
                if(selectedIndex != 0 && selectedIndex != mMatchesTabList.size - 1){
                    if(selectedIndex > mPrevSelectedIndex){
                        mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex + 1)
                    }else{
                        mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex - 1)
                    }
                }else{
                    mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex)
                }
            }
        }catch (e: Exception){
            mBinding.lvRVMatchTabs.smoothScrollToPosition(selectedIndex)
        }
    }

    /**
     * yetToViewCount of −1 hides that chip with GONE, while 0 still shows it; the viewed chip
     * shows only for counts above 0, otherwise it goes INVISIBLE and disabled, keeping its space
     * but ignoring taps.
     */
    fun setHeaderText(totalCount: Int, yetToViewCount: Int, viewedCount: Int, showTabs: Boolean) {
        mBinding.lvTxtMatchesCount.visibility = View.VISIBLE
        setTotalCountText(totalCount)
        if (showTabs) {
            if (yetToViewCount > -1) {
                mBinding.lvTxtYetToView.visibility = View.VISIBLE
                mBinding.lvTxtYetToView.text = getString(R.string.yet_to_view_matches_count, AppState.getInstance().formatMatchCount(yetToViewCount))
            } else {
                mBinding.lvTxtYetToView.visibility = View.GONE
                mBinding.lvTxtYetToView.text = ""
            }

            if (viewedCount > 0) {
                mBinding.lvTxtViewed.visibility = View.VISIBLE
                mBinding.lvTxtViewed.isEnabled = true
                mBinding.lvTxtViewed.text = getString(R.string.viewed_matches_count, AppState.getInstance().formatMatchCount(viewedCount))
            } else {
                mBinding.lvTxtViewed.visibility = View.INVISIBLE
                mBinding.lvTxtViewed.isEnabled = false
                mBinding.lvTxtViewed.text = ""
            }
        } else {
            mBinding.lvTxtYetToView.visibility = View.GONE
            mBinding.lvTxtYetToView.text = ""

            mBinding.lvTxtViewed.visibility = View.INVISIBLE
            mBinding.lvTxtViewed.isEnabled = false
            mBinding.lvTxtViewed.text = ""
        }
    }

    /**
     * Wording follows apiRequestType, not the selected tab: 1 gives the singular and 2 or more the
     * plural, e.g. 1 with a new-matches type gives the formatted count plus " New Match based on
     * your preferences"; 0 or less clears the text.
     */
    private fun setTotalCountText(totalCount: Int) {
        if ((apiRequestType == RequestTypeNew.NODE_MLFM_MATCHES ||
                        apiRequestType == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES)) {
            if (totalCount > 0) {
                mBinding.lvTxtMatchesCount.text = AppState.getInstance().formatMatchCount(totalCount) + " Members looking for you"
            } else {
                mBinding.lvTxtMatchesCount.text = ""
            }
        } else {
            val matchTxt: String
            when {
                (apiRequestType == RequestTypeNew.NODE_PREMIUM_MATCHES ||
                        apiRequestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES) ->
                    matchTxt = if (totalCount > 1) "Premium Matches" else "Premium Match"

                (apiRequestType == RequestTypeNew.NODE_NEW_MATCHES ||
                        apiRequestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES) ->
                    matchTxt = if (totalCount > 1) "New Matches" else "New Match"

                (apiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES ||
                        apiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES) ->
                    matchTxt = if (totalCount > 1) "Mutual Matches" else "Mutual Match"

                // Horoscope has one request type, used for both its list and its viewed list.
                apiRequestType == RequestTypeNew.NODE_HORO_MATCHES ->
                    matchTxt = if (totalCount > 1) "Horoscope Matches" else "Horoscope Match"

                (apiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES ||
                        apiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) ->
                    matchTxt = if (totalCount > 1) "Nearby Matches" else "Nearby Match"

                else -> matchTxt = if (totalCount > 1) "Matches" else "Match"

            }

            if (totalCount > 0) {
                val participatingProfileCount = AppState.getInstance().formatMatchCount(totalCount) + " " + matchTxt + " based on your preferences"
                mBinding.lvTxtMatchesCount.text = participatingProfileCount

            } else {
                mBinding.lvTxtMatchesCount.text = ""
            }
        }
    }

    /**
     * Stores the list and both counts in AppState under the current tab index, with an empty set,
     * and publishes that index in HomeScreen.tab_selected.
     */
    fun setHomeScreenTabSelectedValues(matchesList: ArrayList<ProfileResponse>, totalCount: Int, headerTotalCount: Int) {
        HomeScreen.tab_selected = selectedIndex
        AppState.getInstance().setProfileArrayList(selectedIndex, matchesList, LinkedHashSet(), headerTotalCount)
        AppState.getInstance().setProfileListTotalCount(selectedIndex, totalCount)
    }

    /**
     * Unlike setHeaderText, a zero viewed count here hides the viewed chip with GONE, so it gives
     * up its space.
     */
    fun showHideViewedTabs(showTabs: Boolean, viewedCount: Int) {

        if (showTabs) {

            mBinding.lvTxtYetToView.visibility = View.VISIBLE
            if (viewedCount > 0) {
                mBinding.lvTxtViewed.visibility = View.VISIBLE
            } else {
                mBinding.lvTxtViewed.visibility = View.GONE
            }
        } else {
            mBinding.lvTxtYetToView.visibility = View.GONE
            mBinding.lvTxtViewed.visibility = View.GONE
        }

    }

    fun showDemoView() {
        // The cast throws ClassCastException unless the host activity is a HomeScreen; the demo
        // points at the viewed chip.
        val homeScreen = (activity as HomeScreen)
        homeScreen.showDemo(false, 1, mBinding.lvTxtViewed, getString(R.string.viewed_matches_demo_desc), resources.getString(R.string.secondary_txt))
    }
}
