/*
 * Runs a discover screen. A row of filter chips for one section (location, profession, star,
 * education or featured profiles, chosen by the FROM_SEC_DISCOVER extra) sits above a bottom sheet
 * that hosts MatchesFragment. The view model feeds two LiveData streams: the discover response
 * fills a master list per section, with a show-more chip at index 4, and builds a compact single
 * row; the partner-preference response marks matching chips as selected once. Tapping a chip
 * toggles it in a selected list, one entry per id, and sends the selected ids joined with "~" to
 * the fragment's callDiscoverAPI; tapping show-more switches to a wrapping grid of the whole
 * master list and collapses the sheet. mBottomSheetState records which view is showing, and sheet
 * sizes come from measured heights, so each sizing helper is posted to run after layout.
 */
package com.seldenor.ui.discover

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.AppCompatBaseActivity
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.ui.discover.adapter.DiscoverChipCityAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipEducationAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipOccupationAdapter
import com.seldenor.ui.discover.adapter.DiscoverChipStarAdapter
import com.seldenor.ui.discover.models.CATEGORY
import com.seldenor.ui.discover.models.COMMONSTAR
import com.seldenor.ui.discover.models.EDUCATION
import com.seldenor.ui.discover.models.EDUCATIONS
import com.seldenor.ui.discover.models.OCCUPATIONS
import com.seldenor.ui.discover.models.RESIDINGDISTCITY
import com.seldenor.ui.discover.models.ResDiscoverModel
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.matches.MatchesFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import decoration.SpacingItemDecoration
import prefs.PreferenceStore
import app.response.ProfileSearchResponse
import com.seldenor.DeviceCheck

/**
 * Each chip section keeps three kinds of list. The master list holds the server entries with the
 * show-more placeholder at index 4. The selected list holds the member's current picks, one entry
 * per id. The adapter-bound list is cleared and rebuilt from the other two whenever the row
 * switches between compact and expanded.
 */
class DiscoverActivity : AppCompatBaseActivity() {
    /**
     * Shared by all sections. Its layout manager and adapter are swapped between a horizontal
     * single row (LoadDiscoverData) and a wrapping chip grid (the loadMore methods).
     */
    internal var mRecyclerView: RecyclerView?=null
    private var discoverBackButton: ImageView?=null
    /**
     * Read from the FROM_SEC_DISCOVER extra in onCreate. It selects the request type, header text,
     * master list, adapter and listener used everywhere else, and the sizing helpers and
     * loadMoreDiscoverList branch on it too.
     */
    internal var fromDiscoverSection:Int = 0
    /**
     * Passed to MatchesFragment as ApiRequestType. It starts at -1 and each section branch in
     * onCreate replaces it, so a section outside 0-4 sends -1.
     */
    private var mRequestType: Int? = -1
    /**
     * Incremented once per selected chip placed in a compact row, and reset to 0 whenever an
     * expanded list is built.
     */
    private var mDiscoverLocationCount = -1
    private var materialChipsContainer: LinearLayout?=null
    private var llMatchesContainer: ConstraintLayout?=null
    private var tvMatchesTitle1: AppCompatTextView?=null
    internal var activityMain: CoordinatorLayout?=null
    internal var fragment: MatchesFragment?=null
    /**
     * Created from llMatchesContainer in onCreate; every sheet state and peek-height change in
     * this class goes through it.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The last peek height, in pixels, computed by the companion sizing helpers from measured view
     * heights.
     */
    internal var mPeekHeight: Int = 0
    internal var appBarLayout: LinearLayout?=null
    /**
     * Analytics screen name. onCreate sets it to the section name, to a "Dashboard" variant, or to
     * DISCOVERVP_SCREEN_ARR[0], depending on how the screen was opened.
     */
    private var currentScreen = ""
    private var fromVpScreen = ""
    private var fromdashboard: Boolean = false
    /**
     * Set true when partner preferences are applied, and false by the layouts where the chip row
     * does not grow beyond one line.
     */
    internal var isDraggable: Boolean = false
    /**
     * Country id kept as text. In section 0, the value "98" enables the location chip row; any
     * other value sizes the matches container below the toolbar and leaves the row empty.
     */
    private var countryId: String = ""
    /**
     * Text of each section's show-more chip, "+N More", where N is the server item count minus 4.
     * The listeners recognise the show-more chip by comparing a tapped chip's text with this
     * value.
     */
    private var mDiscoverProfessionShowMore:String = ""
    private var mDiscoverStarShowMore:String = ""
    private var mDiscoverEducationShowMore:String = ""
    internal var mDiscoverLocationShowMore:String = ""
    /**
     * Obtained through ViewModelProvider in onCreate. It supplies the discover response and the
     * partner preferences, and receives the bottom-sheet state.
     */
    internal var mViewModel:DiscoverViewModel?=null
    internal var mCityAdapter:DiscoverChipCityAdapter?=null
    /**
     * Handed to the city adapter at creation. The load methods clear and refill this same instance
     * and then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    internal var mCityList= ArrayList<RESIDINGDISTCITY>()
    /**
     * Master lists per section, rebuilt from each discover response in onDiscoverItemsLoaded, with
     * the show-more placeholder at index 4 when the response has five or more items.
     */
    private val mLocationMasterList = ArrayList<RESIDINGDISTCITY>()
    private val mOccupationMasterList = ArrayList<OCCUPATIONS>()
    private val mOccupationList = ArrayList<OCCUPATIONS>()
    private val mMasterStarList = ArrayList<COMMONSTAR>()
    private val mStarList = ArrayList<COMMONSTAR>()
    private val mEducationList = ArrayList<EDUCATIONS>()
    private val mMasterEducationList = ArrayList<EDUCATIONS>()
    /**
     * Working copies used while rows are rebuilt. The Discover*SelectedList lists are refilled
     * from the live selections, the UnSelected lists are compared with them by name, and the Temp
     * lists hold the selection captured when a compact row is built.
     */
    private val mDiscoverLocationSelectedList = ArrayList<RESIDINGDISTCITY>()
    private val mDiscoverLocationUnSelectedList = ArrayList<RESIDINGDISTCITY>()
    private val mTempDiscoverLocationSelectedList = ArrayList<RESIDINGDISTCITY>()
    private val mDiscoverProfessionSelectedList = ArrayList<OCCUPATIONS>()
    private val mTempDiscoverProfessionSelectedList = ArrayList<OCCUPATIONS>()
    private val mDiscoverProfessionUnSelectedList = ArrayList<OCCUPATIONS>()
    private val mDiscoverStarSelectedList = ArrayList<COMMONSTAR>()
    private val mDiscoverStarUnSelectedList = ArrayList<COMMONSTAR>()
    private val mTempDiscoverStarSelectedList = ArrayList<COMMONSTAR>()
    private val mDiscoverEducationsSelectedList = ArrayList<EDUCATIONS>()
    private val mDiscoverEducationsUnSelectedList = ArrayList<EDUCATIONS>()
    private val mTempDiscoverEducationSelectedList = ArrayList<EDUCATIONS>()
    private var mProfessionalAdapter: DiscoverChipOccupationAdapter?=null
    /**
     * Live selections per section. The add and remove helpers keep at most one entry per id, and
     * each chip tap or partner-preference match updates these lists before a search is sent.
     */
    internal var mLocationSelectedList = ArrayList<RESIDINGDISTCITY>()
    private var mStarSelectedList = ArrayList<COMMONSTAR>()
    private var mEducationSelectedList = ArrayList<EDUCATIONS>()
    private var mOccupationSelectedList = ArrayList<OCCUPATIONS>()
    /**
     * Guard that lets selectPartnerPreferenceChips apply preferences only once per activity
     * instance.
     */
    private var isPPSelected: Boolean = false
    private var mStarAdapter:DiscoverChipStarAdapter?=null
    internal var mEducationAdapter:DiscoverChipEducationAdapter?=null
    /**
     * "0" while the compact chip row is shown and "1" after an expanded list has been opened. Back
     * handling finishes the activity only in state "0".
     */
    internal var mBottomSheetState:String = "0"
    /**
     * Overlay view. It is shown while an expanded chip list is open and hidden once the section's
     * chips have loaded.
     */
    internal var featureView:View?=null

    /**
     * Returns the analytics screen name chosen in onCreate.
     */
    fun getCurrentScreen(): String {
        return currentScreen
    }

    fun setCurrentScreen(currentScreen: String) {
        this.currentScreen = currentScreen
    }

    fun getFromDiscoverSection(): Int {
        return fromDiscoverSection
    }

    fun setFromDiscoverSection(fromDiscoverSection: Int) {
        this.fromDiscoverSection = fromDiscoverSection
    }

    /**
     * Handles taps on education chips. A tap on show-more opens the full wrapping list and
     * collapses the sheet to a 50sdp peek. Any other tap updates mEducationSelectedList from the
     * chip's isSelected flag and reruns the fragment's discover search with the new selection.
     */
    private val mEducationListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            // The show-more chip is recognised by its category text, so this must be the same
            // string that onDiscoverItemsLoaded stored in the placeholder.
            val mLastItemStar = mEducationList[position].educationcategory
            val mCityModel = mEducationList[position]
            if (mLastItemStar == mDiscoverEducationShowMore) {
                featureView!!.visibility = View.VISIBLE
                loadMoreDiscoverList(getFromDiscoverSection())
                AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Education", "$mLastItemStar-Click")
                // The adapter is given the same collapsed state that the behavior was just set to.
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                mEducationAdapter?.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
            } else {
                // The chip's flag is read as it stands at the time of the tap: true adds the
                // category and false removes it, both matched by category id.
                if (mCityModel.isSelected()){
                    addSelectedEducation(mCityModel)
                }else{
                    removeSelectedEducation(mCityModel)
                }
                // Every degree id inside every selected category is sent, each followed by "~".
                // With category A (degids 11 and 12) and category B (degid 30) selected,
                // EDUCATIONID is "11~12~30~" and the analytics label is "A~B~".
                if (mEducationSelectedList.size > 0) {
                    val mSelectedDegisID  = StringBuilder()
                    val mSelectedEduCallBack  = StringBuilder()
                    for (mSelectedValues in mEducationSelectedList) {
                        mSelectedEduCallBack.append(mSelectedValues.educationcategory).append("~")
                        for (mStarCities in mSelectedValues.education) {
                            mSelectedDegisID.append(mStarCities.degid).append("~")
                        }
                    }
                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("EDUCATIONID", mSelectedDegisID.toString())
                    // DISCOVERREFINE "1" accompanies every chip-driven search, in both the
                    // selected and the empty branch.
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Education", "$mSelectedEduCallBack-Click")
                } else {
                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("EDUCATIONID", "0")
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Education", "Default-Click")
                }
            }
        }
    }
    /**
     * Handles taps on profession chips with the same two paths as the education listener, using
     * occupation categories and the OCCUPATION parameter.
     */
    private val mOccupationListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mCityModel = mOccupationList[position]
            val mLastItemCity = mOccupationList[position].occupationcategory
            if (mLastItemCity == mDiscoverProfessionShowMore) {
                featureView!!.visibility = View.VISIBLE
                loadMoreDiscoverList(getFromDiscoverSection())
                AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", "$mLastItemCity-Click")
                // Only an expanded sheet is collapsed. In both cases the peek becomes 50sdp.
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
                } else {
                    bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
                }
            } else {
                // Adds or removes the category according to the chip's flag. The helpers match by
                // occupationcategoryid and skip entries with an empty id.
                if (mCityModel.isSelected){
                    addSelectedOccupation(mCityModel)
                }else{
                    removeSelectedOccupation(mCityModel)
                }
                // OCCUPATION carries every occid of every selected category. With category X
                // holding occids 4 and 9, the value is "4~9~".
                if (mOccupationSelectedList.size > 0) {
                    val mSelectedDegisID  = StringBuilder()
                    val mSelectedCityCallBack  = StringBuilder()
                    for (mSelectedValues in mOccupationSelectedList) {
                        mSelectedCityCallBack.append(mSelectedValues.occupationcategory).append("~")
                        for (mStarCities in mSelectedValues.category) {
                            mSelectedDegisID.append(mStarCities.occid).append("~")
                        }
                    }
                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("OCCUPATION", mSelectedDegisID.toString())
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", "$mSelectedCityCallBack-Click")
                } else {
                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("OCCUPATION", "0")
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", "Default-Click")
                }
            }
        }
    }
    /**
     * Taps on location chips are handled by DiscoverLocationListener, which is constructed with
     * this activity.
     */
    private val mLocationListener = DiscoverLocationListener(this)
    /**
     * Handles taps on star chips. Stars have no inner id list, so each selected star contributes
     * its own starid.
     */
    private val mStarListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mLastItemStar = mStarList[position].star
            val mCityModel = mStarList[position]
            if (mLastItemStar == mDiscoverStarShowMore) {
                featureView!!.visibility = View.VISIBLE
                // The star adapter is attached here, and loadMoreDiscoverList attaches it again
                // after rebuilding mStarList.
                mRecyclerView?.adapter = mStarAdapter
                loadMoreDiscoverList(getFromDiscoverSection())
                AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Star", "$mLastItemStar-Click")
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
                } else {
                    bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
                }
            } else {
                if (mCityModel.isSelected){
                    addSelectedStar(mCityModel)
                }else{
                    removeSelectedStar(mCityModel)
                }
                // One starid per selected star is sent with a trailing "~". Selecting stars with
                // ids 3 and 9 gives STAR "3~9~" and an analytics label made of their names.
                if (mStarSelectedList.size > 0) {
                    val mSelectedStarID  = StringBuilder()
                    val mSelectedStarCallBack  = StringBuilder()
                    for (mSelectedValues in mStarSelectedList) {
                            mSelectedStarID.append(mSelectedValues.starid).append("~")
                            mSelectedStarCallBack.append(mSelectedValues.star).append("~")
                    }

                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("STAR", mSelectedStarID.toString())
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/STAR", "$mSelectedStarCallBack-Click")

                } else {

                    // No star selected: STAR "0" is sent with the refine flag, and a Default-Click
                    // event is logged.
                    val mParams = androidx.collection.ArrayMap<String, String>()
                    mParams.put("STAR", "0")
                    mParams.put("DISCOVERREFINE", "1")
                    fragment?.callDiscoverAPI(getFromDiscoverSection(), mParams)
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/STAR", "Default-Click")
                }
            }
        }
    }


    /**
     * Order matters here. Views and the sheet behavior are bound first, the adapters exist before
     * any data can arrive, sizing is posted for after layout, and the section switch sets
     * mRequestType before the fragment is created with it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover)
        Constants.transparentStatusbar(this)

        mRecyclerView = findViewById(R.id.discoverChips)
        discoverBackButton = findViewById(R.id.iv_backIcon)
        llMatchesContainer = findViewById(R.id.discoverMatchesContainer)
        tvMatchesTitle1 = findViewById(R.id.tvMatchesTitle1)
        appBarLayout = findViewById(R.id.headerHolder)
        tvMatchesTitle1 = findViewById(R.id.tvMatchesTitle1)
        val tvDiscoverLabel  = findViewById<TextView>(R.id.discoverLabel)
        materialChipsContainer = findViewById(R.id.materialChipsContainer)
        activityMain =  findViewById<CoordinatorLayout>(R.id.activity_main)
        featureView =  findViewById<View>(R.id.featureView)
        // BottomSheetBehavior.from throws unless llMatchesContainer is a direct child of a
        // CoordinatorLayout whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(llMatchesContainer!!)

        // A ViewModelProvider scoped to this activity returns the same DiscoverViewModel across
        // configuration changes.
        mViewModel = ViewModelProvider(this).get(
            DiscoverViewModel::class.java
        )
        fromDiscoverSection = intent.getIntExtra("FROM_SEC_DISCOVER", 0)
        // extras!! requires the intent to carry extras. A missing FROM_VP_SCREEN yields
        // DISCOVERVP_SCREEN_ARR[1] + "/ViewAll", which is never empty, so the last else branch of
        // each section below runs only when the caller passes "".
        fromVpScreen = intent.extras!!.getString("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
        fromdashboard = intent.getBooleanExtra("FROM_DASHBOARD",false)

        // The view model starts with the sheet marked as not in the expanded-list state.
        mViewModel?.setBottomsheetState(false)

        // Each adapter is built over the list instance that the load methods later clear and
        // refill.
        mCityAdapter = DiscoverChipCityAdapter(this,mCityList)
        mProfessionalAdapter = DiscoverChipOccupationAdapter(this,mOccupationList)
        mStarAdapter = DiscoverChipStarAdapter(this,mStarList)
        mEducationAdapter = DiscoverChipEducationAdapter(this,mEducationList)

        // The spacing decoration is added once. It belongs to the RecyclerView, so it stays when
        // the layout managers are swapped later.
        mRecyclerView?.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing)))

        // A single preferred country (other than 0) decides the country; otherwise the stored one is used
        if (AppState.getInstance().Member_PP_country != null
            && AppState.getInstance().Member_PP_country.size == 1
            && (AppState.getInstance().Member_PP_country[0] == null
                    || AppState.getInstance().Member_PP_country[0] != 0) &&
            getFromDiscoverSection() == 0
        ) {
            countryId = AppState.getInstance().Member_PP_country[0].toString()
            mViewModel?.getLocation(getFromDiscoverSection().toString())
        } else {
            val mProfileEditPrefs = PreferenceStore("RememberPassword")
            // The stored value is cast straight to String, so the key must be present; a null read
            // fails this cast.
            countryId = mProfileEditPrefs.read("PI_country_key", null) as String
            if (countryId == "98" && getFromDiscoverSection() == 0)
                mViewModel?.getLocation(getFromDiscoverSection().toString())
            else
                mViewModel?.getLocation(getFromDiscoverSection().toString())
        }

        // Posted so that it runs after the first layout pass, because measuredHeight is still 0
        // while onCreate runs.
        activityMain!!.post { sizeMatchesContainer(this@DiscoverActivity) }

        // Each branch sets the request type, the header text and the analytics name. The name is
        // chosen in priority order: opened from the dashboard, then a non-empty FROM_VP_SCREEN,
        // then the section's plain name.
        when (getFromDiscoverSection()) {
            0 -> {
                mRequestType = com.seldenor.common.RequestTypeNew.NODE_DISCOVER_LOCATION
                tvDiscoverLabel.setText(R.string.discover_matches_on_location)
                currentScreen = "DiscoverMatchesCity"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity"
                // For section 0 outside country "98", this second post runs after
                // sizeMatchesContainer because posted runnables run in order. Its full-height peek
                // therefore replaces the one set there.
                if (countryId != "98"){
                    activityMain!!.post { sizeContainerBelowToolbar(this@DiscoverActivity) }
                }
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesCity")
                    currentScreen = "Dashboard DiscoverMatchesCity"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesCity"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    // When a VP screen name is given, the screen view is reported under that name,
                    // while currentScreen and EVENT_PRE_ACTION take DISCOVERVP_SCREEN_ARR[0].
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesCity")
                }
            }


            1 -> {
                mRequestType =
                    com.seldenor.common.RequestTypeNew.NODE_DISCOVER_PROFESSION
                tvDiscoverLabel.setText(R.string.discover_matches_on_profession)
                currentScreen = "DiscoverMatchesProfession"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesProfession")
                    currentScreen ="Dashboard DiscoverMatchesProfession"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesProfession"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesProfession")
                }
            }
            2 -> {
                mRequestType = com.seldenor.common.RequestTypeNew.NODE_DISCOVER_STAR
                tvDiscoverLabel.setText(R.string.discover_matches_on_star)
                currentScreen = "DiscoverMatchesStar"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesStar"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesStar")
                    currentScreen = "Dashboard DiscoverMatchesStar"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesStar"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesStar")
                }
            }
            3 -> {
                mRequestType =  com.seldenor.common.RequestTypeNew.NODE_DISCOVER_EDUCATION
                tvDiscoverLabel.setText(R.string.discover_matches_on_education)
                currentScreen = "DiscoverMatchesEducation"
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesEducation")
                    currentScreen = "Dashboard DiscoverMatchesEducation"
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesEducation"
                } else if (!fromVpScreen.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesEducation")
                }
            }
            4 -> {
                // Featured profiles have no chips. featureView is hidden here and made visible
                // again when the discover response arrives.
                mRequestType = com.seldenor.common.RequestTypeNew.NODE_DISCOVER_FEATURE
                tvDiscoverLabel.setText(R.string.discover_matches_on_feature)
                featureView!!.visibility = View.GONE
                currentScreen = "DiscoverFeaturedProfile"
                GAVariables.EVENT_PRE_ACTION = "DiscoverFeaturedProfile"
                if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "DashboardDiscoverFeaturedProfile")
                    currentScreen = "DashboardDiscoverFeaturedProfile"
                    GAVariables.EVENT_PRE_ACTION = "DashboardDiscoverFeaturedProfile"
                } else if (!fromVpScreen.equals("", ignoreCase = true)) {
                    AnalyticsManager.sendScreenViewFA(this, fromVpScreen)
                    currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0]
                } else {
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverFeaturedProfile")
                }
            }
        }
        // The observers are registered after mRequestType and the adapters exist, because
        // onDiscoverItemsLoaded uses both.
        mViewModel?.discoverLocation?.observe(this) { onDiscoverItemsLoaded(this@DiscoverActivity, it) }
        // Preferences can only select chips that are already in the master lists, so the
        // selections take effect only when the discover response has been applied first.
        mViewModel?.discoverPPSelected?.observe(this) { selectPartnerPreferenceChips(this@DiscoverActivity, it) }
        bottomSheetBehavior!!.setBottomSheetCallback(DiscoverSheetCallback(this))
        // The fragment gets its request type through arguments before it is added to the
        // container.
        fragment = MatchesFragment.getInstance(this)
        val args = Bundle().apply {
            // mRequestType starts at -1 and is only replaced by a section's request type, so the
            // !! here has a value to unwrap.
            putInt("ApiRequestType", mRequestType!!)
        }
        fragment?.arguments = args
        val supportFragMan = supportFragmentManager
        val ft = supportFragMan.beginTransaction()
        // commit schedules the transaction, so the fragment is attached after onCreate returns.
        // The chip listeners reach it through the nullable fragment field.
        ft.replace(R.id.flDiscoverMatchesContainer, fragment!!, null)
        ft.commit()
        // The back icon and the matches container share the state rules described at
        // onDiscoverBackClick and onMatchesContainerClick.
        discoverBackButton?.setOnClickListener { v -> onDiscoverBackClick(this@DiscoverActivity, v) }
        llMatchesContainer?.setOnClickListener { v -> onMatchesContainerClick(this@DiscoverActivity, v) }
    }


    /**
     * In the compact state "0", back finishes at once. In the expanded-list state, a collapsed
     * sheet is expanded first, so a second back press, now with the sheet expanded, finishes the
     * activity.
     */
    public override fun onBackPressed() {
        if (mBottomSheetState == "0") {
            finish()
        } else {
            if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
            } else {
                super.onBackPressed()
                finish()
            }
        }
    }

    /**
     * Builds the expanded location grid. mCityList becomes every selected city, flagged, followed
     * by every master entry except the placeholder at index 4. With master A,B,C,D,+2 More,E,F and
     * B selected, the list before the DeviceCheck.copyList pass is B*,A,B,C,D,E,F.
     */
    private fun loadMoreDiscoverCityList() {
        var mLayoutManager: RecyclerView.LayoutManager? = null
        // The same builder settings are used in all four loadMore methods. Scrolling is enabled so
        // that a grid taller than the row area can scroll.
        val mBuilder = ChipsLayoutManager.newBuilder(applicationContext)
        mBuilder.setChildGravity(0)
        mBuilder.setScrollingEnabled(true)
        mBuilder.setGravityResolver { 0 }
        mBuilder.setOrientation(1)
        mLayoutManager = mBuilder.setRowStrategy(1).build()
        mRecyclerView?.setLayoutManager(mLayoutManager)
        mRecyclerView?.adapter = mCityAdapter
        // The list is cleared after the adapter is attached, and the notifyDataSetChanged at the
        // end reports the rebuilt contents.
        mCityList.clear()
        mDiscoverLocationCount = 0

        if (mTempDiscoverLocationSelectedList.size == 0){
            if (mDiscoverLocationUnSelectedList.size == mLocationMasterList.size-1 ||
                    mDiscoverLocationUnSelectedList.size == 5 ||
                    mDiscoverLocationUnSelectedList.size == 6){
                mTempDiscoverLocationSelectedList.clear()
            }
        }
        // The working selection is refilled from mLocationSelectedList on every call.
        mDiscoverLocationSelectedList.clear()
        mDiscoverLocationSelectedList.addAll(mLocationSelectedList)
            if (mDiscoverLocationSelectedList.size > 0) {
                // Any exception in the pruning loop is caught and ignored, and the list is still
                // built from whatever the working selection holds.
                try {
                    if (mDiscoverLocationUnSelectedList.size > 0) {
                        for (k in 0 until mDiscoverLocationUnSelectedList.size) {

                            // Entries whose name also appears in the unselected list are dropped
                            // from the working selection; the "View More Locations" text is
                            // skipped. Each removal passes a new RESIDINGDISTCITY, so it matches
                            // only if that type's equals compares id and name. The break stops the
                            // inner loop once the list has shifted.
                            if (mDiscoverLocationUnSelectedList[k].cityname != "View More Locations") {
                                for (i in 0 until mDiscoverLocationSelectedList.size) {
                                    if (mDiscoverLocationUnSelectedList[k].cityname == mDiscoverLocationSelectedList[i].cityname) {
                                        mDiscoverLocationSelectedList.remove(
                                            RESIDINGDISTCITY(
                                                mDiscoverLocationSelectedList[i].cityid,
                                                mDiscoverLocationSelectedList[i].cityname
                                            )
                                        )
                                        Log.d(
                                            "SelectedValues",
                                            "CHECKLOG-" + mDiscoverLocationSelectedList[i].cityname
                                        )
                                        break
                                    } else {
                                        Log.d(
                                            "SelectedValues",
                                            "ElseCHECKLOG-" + mDiscoverLocationSelectedList[i].cityname
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            // Selected cities come first and are flagged, so the adapter shows them as chosen at
            // the head of the grid.
            for (j in 0 until mDiscoverLocationSelectedList.size) {
                val mCityModel = RESIDINGDISTCITY(mDiscoverLocationSelectedList[j].cityid, mDiscoverLocationSelectedList[j].cityname)
                mCityModel.isSelected = true
                mCityList.add(mCityModel)
            }
            for (k in 0 until mLocationMasterList.size) {
                // Index 4 of the master list is the show-more placeholder inserted by
                // onDiscoverItemsLoaded. It is left out because the whole list is shown here.
                if(k!=4) {
                    mCityList.add(RESIDINGDISTCITY(mLocationMasterList[k].cityid, mLocationMasterList[k].cityname))
                }
            }
            val mNewCityList = DeviceCheck.copyList(mCityList)
            mCityList.clear()
            mCityList.addAll(mNewCityList)
        }
        else{
            // Without a selection, the grid is the master list minus the placeholder; an empty
            // master list leaves it empty.
            if (mLocationMasterList.size>0) {
                for (k in 0 until mLocationMasterList.size) {
                    if(k!=4) {
                        mCityList.add(RESIDINGDISTCITY(mLocationMasterList[k].cityid, mLocationMasterList[k].cityname))
                    }
                }
            }
        }
        mCityAdapter?.notifyDataSetChanged()
    }
    /**
     * Removes the first entry with the same cityid. Matching by id means a fresh model for the
     * same city still finds it, and an id that is not present is ignored.
     */
    internal fun removeSelectedCity(mCityModel: RESIDINGDISTCITY){
        var mPosition = -1
        for (j in 0 until mLocationSelectedList.size) {
            if (mLocationSelectedList[j].cityid == mCityModel.cityid) {
                mPosition = j
                break
            }
        }
        if(mPosition != -1 )
            mLocationSelectedList.removeAt(mPosition)
    }
    /**
     * Appends only when no entry has the same cityid, which keeps one entry per city however often
     * its chip is tapped. The caller's object itself is stored.
     */
    internal fun addSelectedCity(mCityModel: RESIDINGDISTCITY){
        var mContains = false
        for (j in 0 until mLocationSelectedList.size) {
            if (mLocationSelectedList[j].cityid == mCityModel.cityid) {
                mContains = true
                break
            }
        }
        if(!mContains)
            mLocationSelectedList.add(mCityModel)
    }


    /**
     * Builds the expanded education grid in the same way as the city version. Each selected
     * category is rebuilt with its inner education list and flagged, then every master category
     * except index 4 follows.
     */
    private fun loadMoreDiscoverEducationList() {
        var mLayoutManager: RecyclerView.LayoutManager? = null
        val mBuilder = ChipsLayoutManager.newBuilder(applicationContext)
        mBuilder.setChildGravity(0)
        mBuilder.setScrollingEnabled(true)
        mBuilder.setGravityResolver { 0 }
        mBuilder.setOrientation(1)
        mLayoutManager = mBuilder.setRowStrategy(1).build()
        mRecyclerView?.setLayoutManager(mLayoutManager)
        mRecyclerView?.adapter = mEducationAdapter
        mEducationList.clear()
        mDiscoverLocationCount = 0
        if (mTempDiscoverEducationSelectedList.size == 0){
            if (mDiscoverEducationsUnSelectedList.size == mMasterEducationList.size-1 ||
                    mDiscoverEducationsUnSelectedList.size == 5){
                mDiscoverEducationsSelectedList.clear()
            }
        }
        mDiscoverEducationsSelectedList.clear()
        // The working selection is refilled from mEducationSelectedList on every call, so
        // selections made through chip taps are included.
        mDiscoverEducationsSelectedList.addAll(mEducationSelectedList)
        if (mDiscoverEducationsSelectedList.size > 0) {
            try {
                if (mDiscoverEducationsUnSelectedList.size > 0) {
                    for (k in 0 until mDiscoverEducationsUnSelectedList.size) {
                        // Categories named like the unselected list, other than the "View More
                        // Educations" text, are removed from the working selection by constructing
                        // an equal EDUCATIONS.
                        if (mDiscoverEducationsUnSelectedList[k].educationcategory !=
                                "View More Educations" ) {

                        for (i in 0 until mDiscoverEducationsSelectedList.size) {
                            if (mDiscoverEducationsUnSelectedList[k].educationcategory ==
                                mDiscoverEducationsSelectedList[i].educationcategory
                            ) {
                                mDiscoverEducationsSelectedList.remove(
                                    EDUCATIONS(
                                        mDiscoverEducationsSelectedList[i].education,
                                        mDiscoverEducationsSelectedList[i].educationcatagoryid,
                                        mDiscoverEducationsSelectedList[i].educationcategory
                                    )
                                )
                                break
                            } else {
                                Log.d(
                                    "SelectedValues",
                                    "ElseCHECKLOG-" + mDiscoverEducationsSelectedList[i].educationcategory
                                )
                            }
                        }
                    }
                    }
                }
            } catch (e: Exception) {
            }
            for (j in 0 until mDiscoverEducationsSelectedList.size) {
                val mCityModel = EDUCATIONS(
                    mDiscoverEducationsSelectedList[j].education,
                    mDiscoverEducationsSelectedList[j].educationcatagoryid,
                    mDiscoverEducationsSelectedList[j].educationcategory
                )
                mCityModel.isSelected = true
                mEducationList.add(mCityModel)
            }
            for (k in 0 until mMasterEducationList.size) {
                // Skips the placeholder at master index 4, which exists only for the compact row.
                if (k != 4)
                    mEducationList.add(
                        EDUCATIONS(
                            mMasterEducationList[k].education,
                            mMasterEducationList[k].educationcatagoryid,
                            mMasterEducationList[k].educationcategory
                        )
                    )
            }
            val mNewCityList = DeviceCheck.copyList(mEducationList)
            mEducationList.clear()
            mEducationList.addAll(mNewCityList)
        } else {
            if (mMasterEducationList.size > 0) {
                for (k in 0 until mMasterEducationList.size) {
                    if (k != 4)
                        mEducationList.add(
                            EDUCATIONS(
                                mMasterEducationList[k].education,
                                mMasterEducationList[k].educationcatagoryid,
                                mMasterEducationList[k].educationcategory
                            )
                        )
                }
                mEducationAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Categories with a null or empty id are ignored. This covers the show-more placeholders built
     * with "" ids; real categories carry ids made from 5000 plus their response index.
     */
    private fun removeSelectedEducation(mCityModel: EDUCATIONS){
        if (mCityModel.educationcatagoryid !=null && mCityModel.educationcatagoryid!= "") {
            var mPosition = -1
            for (j in 0 until mEducationSelectedList.size) {
                if (mEducationSelectedList[j].educationcatagoryid == mCityModel.educationcatagoryid) {
                    mPosition = j
                    break
                }
            }
            if (mPosition != -1)
                mEducationSelectedList.removeAt(mPosition)
        }
    }
    /**
     * Adds the category only if its non-empty id is not yet present, so repeated taps or repeated
     * preference matches store it once.
     */
    private fun addSelectedEducation(mCityModel: EDUCATIONS){
        if (mCityModel.educationcatagoryid !=null && mCityModel.educationcatagoryid!= "") {
            var mContains = false
            for (j in 0 until mEducationSelectedList.size) {
                if (mEducationSelectedList[j].educationcatagoryid == mCityModel.educationcatagoryid) {
                    mContains = true
                    break
                }
            }
            if (!mContains)
                mEducationSelectedList.add(mCityModel)
        }
    }

    /**
     * Removes the entry with the same occupationcategoryid. As with education, placeholders with
     * an empty id are never matched.
     */
    private fun removeSelectedOccupation(mCityModel: OCCUPATIONS){
        if (mCityModel.occupationcategoryid !=null && mCityModel.occupationcategoryid!= "") {
            var mPosition = -1
            for (j in 0 until mOccupationSelectedList.size) {
                if (mOccupationSelectedList[j].occupationcategoryid == mCityModel.occupationcategoryid
                ) {
                    mPosition = j
                    break
                }
            }
            if (mPosition != -1)
                mOccupationSelectedList.removeAt(mPosition)
        }
    }
    /**
     * Stores at most one entry per non-empty occupation category id. selectPartnerPreferenceChips
     * relies on this when several preferred occids fall in one category.
     */
    private fun addSelectedOccupation(mCityModel: OCCUPATIONS){
        if (mCityModel.occupationcategoryid !=null && mCityModel.occupationcategoryid!= "") {
            var mContains = false
            for (j in 0 until mOccupationSelectedList.size) {
                if (mOccupationSelectedList[j].occupationcategoryid == mCityModel.occupationcategoryid
                ) {
                    mContains = true
                    break
                }
            }
            if (!mContains)
                mOccupationSelectedList.add(mCityModel)
        }
    }

    /**
     * Removes by starid. Unlike the education and occupation helpers, there is no empty-id check
     * here.
     */
    private fun removeSelectedStar(mCityModel: COMMONSTAR){
            var mPosition = -1
            for (j in 0 until mStarSelectedList.size) {
                if (mStarSelectedList[j].starid == mCityModel.starid) {
                    mPosition = j
                    break
                }
            }
            if (mPosition != -1)
                mStarSelectedList.removeAt(mPosition)
    }
    /**
     * Appends the star when no entry has the same starid. Any starid, including "", is accepted.
     */
    private fun addSelectedStar(mCityModel: COMMONSTAR){
            var mContains = false
            for (j in 0 until mStarSelectedList.size) {
                if (mStarSelectedList[j].starid == mCityModel.starid) {
                    mContains = true
                    break
                }
            }
            if (!mContains)
                mStarSelectedList.add(mCityModel)
    }


    /**
     * Builds the expanded profession grid: selected categories first and flagged, then every
     * master category except the placeholder at index 4. The adapter is refreshed only in the
     * no-selection path.
     */
    private fun loadMoreDiscoverProfessionList() {
        var mLayoutManager: RecyclerView.LayoutManager? = null
        val mBuilder = ChipsLayoutManager.newBuilder(applicationContext)
        mBuilder.setChildGravity(0)
        mBuilder.setScrollingEnabled(true)
        mBuilder.setGravityResolver { 0 }
        mBuilder.setOrientation(1)
        mLayoutManager = mBuilder.setRowStrategy(1).build()
        mRecyclerView?.setLayoutManager(mLayoutManager)
        mRecyclerView?.adapter = mProfessionalAdapter
        mOccupationList.clear()
        mDiscoverLocationCount = 0

        if (mTempDiscoverProfessionSelectedList.size == 0){
            if (mDiscoverProfessionUnSelectedList.size == mOccupationMasterList.size-1 ||
                    mDiscoverProfessionUnSelectedList.size == 5 ||
                    mDiscoverProfessionUnSelectedList.size == 6){
                mDiscoverProfessionSelectedList.clear()
            }
        }
        mDiscoverProfessionSelectedList.clear()
        // The working selection is refilled from mOccupationSelectedList on every call.
        mDiscoverProfessionSelectedList.addAll(mOccupationSelectedList)
        if (mDiscoverProfessionSelectedList.size > 0) {
            try {
                if (mDiscoverProfessionUnSelectedList.size > 0) {
                    for (k in 0 until mDiscoverProfessionUnSelectedList.size) {

                        // Pruning compares category names, skipping the "View More Occupations"
                        // text, and breaks after each removal so the shifted indices are not read
                        // again.
                        if (mDiscoverProfessionUnSelectedList[k].occupationcategory != "View More Occupations"
                        ) {

                            for (i in 0 until mDiscoverProfessionSelectedList.size) {
                                if (mDiscoverProfessionUnSelectedList[k].occupationcategory ==
                                    mDiscoverProfessionSelectedList[i].occupationcategory
                                ) {
                                    mDiscoverProfessionSelectedList.remove(
                                        OCCUPATIONS(
                                            mDiscoverProfessionSelectedList[i].category,
                                            mDiscoverProfessionSelectedList[i].occupationcategoryid,
                                            mDiscoverProfessionSelectedList[i].occupationcategory
                                        )
                                    )
                                    Log.d(
                                        "SelectedValues",
                                        "CHECKLOG-${mDiscoverProfessionSelectedList[i].occupationcategory}"
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-${mDiscoverProfessionSelectedList[i].occupationcategory}"
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            for (j in 0 until mDiscoverProfessionSelectedList.size) {
                val mCityModel = OCCUPATIONS(mDiscoverProfessionSelectedList[j].category, mDiscoverProfessionSelectedList[j].occupationcategoryid, mDiscoverProfessionSelectedList[j].occupationcategory)
                mCityModel.isSelected = true
                mOccupationList.add(mCityModel)
            }
            // The master categories follow the selected ones, without the index 4 placeholder.
            // Each is built unflagged, so the grid shows them as not chosen.
            for (k in 0 until mOccupationMasterList.size) {
                if(k!=4) {
                    mOccupationList.add(
                        OCCUPATIONS(
                            mOccupationMasterList[k].category,
                            mOccupationMasterList[k].occupationcategoryid,
                            mOccupationMasterList[k].occupationcategory
                        )
                    )
                }
            }
            val mNewCityList = DeviceCheck.copyList(mOccupationList)
            mOccupationList.clear()
            mOccupationList.addAll(mNewCityList)
        }
        else{
            if (mOccupationMasterList.size>0) {
                for (k in 0 until mOccupationMasterList.size) {
                    if(k!=4) {
                        mOccupationList.add(
                            OCCUPATIONS(
                                mOccupationMasterList[k].category,
                                mOccupationMasterList[k].occupationcategoryid,
                                mOccupationMasterList[k].occupationcategory
                            )
                        )
                    }
                }
            }
            mProfessionalAdapter?.notifyDataSetChanged()
        }

    }


    /**
     * Builds the expanded star grid. notifyDataSetChanged runs after each added star and once more
     * at the end, so the adapter is refreshed repeatedly while the list grows.
     */
    private fun loadMoreDiscoverStarList() {
        var mLayoutManager: RecyclerView.LayoutManager? = null
        val mBuilder = ChipsLayoutManager.newBuilder(applicationContext)
        mBuilder.setChildGravity(0)
        mBuilder.setScrollingEnabled(true)
        mBuilder.setGravityResolver { 0 }
        mBuilder.setOrientation(1)
        mLayoutManager = mBuilder.setRowStrategy(1).build()
        mRecyclerView?.setLayoutManager(mLayoutManager)
        mRecyclerView?.adapter = mStarAdapter
        mStarList.clear()
        Log.d("mTempStarSelectedList","STAR"+mTempDiscoverStarSelectedList.size)
        // An empty captured selection, combined with an unselected count equal to the master size
        // minus one or to 5 or 6, clears the temp list.
        if (mTempDiscoverStarSelectedList.size == 0){
            if (mDiscoverStarUnSelectedList.size == mMasterStarList.size-1 ||
                    mDiscoverStarUnSelectedList.size == 5 ||
                    mDiscoverStarUnSelectedList.size == 6 ){
                mTempDiscoverStarSelectedList.clear()

            }
        }

        mDiscoverStarSelectedList.clear()
        // The working selection is refilled from mStarSelectedList on every call.
        mDiscoverStarSelectedList.addAll(mStarSelectedList)
        mDiscoverLocationCount = 0
        if (mDiscoverStarSelectedList.size > 0) {
            try {
                if (mDiscoverStarUnSelectedList.size > 0) {
                    for (k in 0 until mDiscoverStarUnSelectedList.size) {

                        // Stars named like the unselected list, other than the "View More Stars"
                        // text, are removed from the working selection by constructing an equal
                        // COMMONSTAR.
                        if (mDiscoverStarUnSelectedList[k].star !="View More Stars") {
                            for (i in 0 until mDiscoverStarSelectedList.size) {
                                if (mDiscoverStarUnSelectedList[k].star ==
                                    mDiscoverStarSelectedList[i].star
                                ) {
                                    mDiscoverStarSelectedList.remove(
                                        COMMONSTAR(
                                            mDiscoverStarSelectedList[i].starid,
                                            mDiscoverStarSelectedList[i].star
                                        )
                                    )
                                    Log.d(
                                        "SelectedValues",
                                        "CHECKLOG-" + mDiscoverStarSelectedList[i].star
                                    )
                                    break
                                } else {
                                    Log.d(
                                        "SelectedValues",
                                        "ElseCHECKLOG-" + mDiscoverStarSelectedList[i].star
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }

            // Selected stars first, each as a new COMMONSTAR with the selected flag set.
            for (j in 0 until mDiscoverStarSelectedList.size) {
                val mCityModel = COMMONSTAR(mDiscoverStarSelectedList[j].starid, mDiscoverStarSelectedList[j].star)
                mCityModel.isSelected = true
                mStarList.add(mCityModel)
            }
            for (k in 0 until mMasterStarList.size) {
                if(k!=4) {
                mStarList.add(COMMONSTAR(mMasterStarList[k].starid, mMasterStarList[k].star))
                    mStarAdapter?.notifyDataSetChanged()
                }
            }
            val mNewCityList = DeviceCheck.copyList(mStarList)
            mStarList.clear()
            mStarList.addAll(mNewCityList)
        mStarAdapter?.notifyDataSetChanged()
        }
        else{
            if (mMasterStarList.size>0) {
                for (k in 0 until mMasterStarList.size) {
                    if(k!=4) {
                        mStarList.add(
                            COMMONSTAR(
                                mMasterStarList[k].starid,
                                mMasterStarList[k].star
                            )
                        )
                        mStarAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

    }


    /**
     * Switches a section to its expanded grid. mBottomSheetState becomes "1", which back handling
     * treats as the expanded state, and the view model is told the same. Section 4 and unknown
     * values match no branch and change nothing.
     */
    internal fun loadMoreDiscoverList(mDiscoverSection:Int){
        when(mDiscoverSection){
            0 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverCityList()
            }
            1 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverProfessionList()
            }
            2 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverStarList()
            }
            3 -> {
                mBottomSheetState = "1"
                mViewModel?.setBottomsheetState(true)
                loadMoreDiscoverEducationList()
            }

        }
    }





    /**
     * Builds the compact single-row location chips, at most five. Without a selection, the row is
     * master entries 0-4, where index 4 is already the placeholder. With five or more selected
     * cities, the row shows only selected cities plus a show-more chip.
     */
    private fun loadDiscoverLocation() {
        mCityList.clear()
        mTempDiscoverLocationSelectedList.clear()
        // When the unselected list is one short of the master list, the working selection is
        // cleared before it is captured into the temp list.
        if (mDiscoverLocationUnSelectedList.size == mLocationMasterList.size-1){
            mDiscoverLocationSelectedList.clear()
        }
        mTempDiscoverLocationSelectedList.addAll(mDiscoverLocationSelectedList)
        DeviceCheck.copyList(mTempDiscoverLocationSelectedList)
        // The row is built from the list that DeviceCheck.copyList returns for the live selection.
        val mNewCityList = DeviceCheck.copyList(mLocationSelectedList)
        if (mNewCityList.isNotEmpty()) {
            // With fewer than five selected, the selected chips come first and are marked. Then,
            // every master entry whose name matches no selected chip is appended once. With A
            // selected and master A,B,C,D,+2 More,E,F, the working list is A*,B,C,D,+2 More,E,F.
            // Only the first four and a fresh show-more chip survive.
            if (mNewCityList.size < 5) {
                for (i in 0 until mNewCityList.size) {
                    val mCityModel = RESIDINGDISTCITY(mNewCityList[i].cityid, mNewCityList[i].cityname)
                    mCityModel.isSelected = true
                    mCityList.add(mCityModel)
                    mDiscoverLocationCount++
                }
                for (k in 0 until mLocationMasterList.size) {
                    if (mNewCityList.none { it.cityname == mLocationMasterList[k].cityname }) {
                        val mUnselectedModel = RESIDINGDISTCITY(mLocationMasterList[k].cityid, mLocationMasterList[k].cityname)
                        mUnselectedModel.isSelected = false
                        mCityList.add(mUnselectedModel)
                    }
                }

                val mWorkingCopy = DeviceCheck.copyList(mCityList)
                mCityList.clear()
                // A working list of five or more gets slots 0-3 plus a show-more chip with an
                // empty cityid.
                if (mWorkingCopy.size >= 5) {
                    for (z in 0 until 5) {
                        if (z == 4) {
                            mCityList.add(RESIDINGDISTCITY("", mDiscoverLocationShowMore))
                            break
                        } else {
                            val mCityModel = RESIDINGDISTCITY(mWorkingCopy[z].cityid, mWorkingCopy[z].cityname)
                            mCityModel.isSelected = mWorkingCopy[z].isSelected()
                            mCityList.add(mCityModel)
                        }
                    }
                    mCityAdapter?.notifyDataSetChanged()
                } else {
                    for (z in 0 until mWorkingCopy.size) {
                        val mCityModel = RESIDINGDISTCITY(mWorkingCopy[z].cityid, mWorkingCopy[z].cityname)
                        mCityModel.isSelected = mWorkingCopy[z].isSelected()
                        mCityList.add(mCityModel)
                    }
                    mCityAdapter?.notifyDataSetChanged()
                    isDraggable = false
                }
            } else {
                // Five or more selected: the temp list takes the full selection, and the row shows
                // only selected cities. With six selected, slots 0-3 hold the first four and slot
                // 4 is the show-more chip with cityid "-101"; the other two appear only in the
                // expanded grid.
                mTempDiscoverLocationSelectedList.clear()
                mTempDiscoverLocationSelectedList.addAll(mNewCityList)
                DeviceCheck.copyList(mTempDiscoverLocationSelectedList)
                for (i in 0 until mNewCityList.size) {
                    if (i == 4) {
                        mCityList.add(RESIDINGDISTCITY("-101", mDiscoverLocationShowMore))
                        break
                    }
                    val mCityModel = RESIDINGDISTCITY(mNewCityList[i].cityid, mNewCityList[i].cityname)
                    mCityModel.isSelected = true
                    mCityList.add(mCityModel)
                    mCityAdapter?.notifyDataSetChanged()
                }
            }
        }
        else{
            // With five or more master entries, indexes 0-4 are shown. Index 4 is the "+N More"
            // placeholder whenever the server sent five or more cities, so the row ends with it.
            if (mLocationMasterList.size >= 5) {
                for (x in 0 until 5) {
                    mCityList.add(RESIDINGDISTCITY(mLocationMasterList[x].cityid, mLocationMasterList[x].cityname))
                }
                mCityAdapter?.notifyDataSetChanged()
            }
            else{
                // Fewer than five master entries means at most four cities and no placeholder, so
                // every city is shown.
                for (x in 0 until mLocationMasterList.size) {
                    mCityList.add(RESIDINGDISTCITY(mLocationMasterList[x].cityid, mLocationMasterList[x].cityname))
                }
                mCityAdapter?.notifyDataSetChanged()
            }

        }
    }

    /**
     * Builds the compact profession row under the same rules as loadDiscoverLocation, with
     * occupations compared by occupationcategory.
     */
    private fun loadDiscoverProfessional() {
        mOccupationList.clear()
        mTempDiscoverProfessionSelectedList.clear()
        if (mDiscoverProfessionUnSelectedList.size == mOccupationMasterList.size-1){
            mDiscoverProfessionSelectedList.clear()
        }
        // The temp list captures the live selection before the row is built.
        mTempDiscoverProfessionSelectedList.addAll(mOccupationSelectedList)
        DeviceCheck.copyList(mTempDiscoverProfessionSelectedList)
        val mNewCityList = DeviceCheck.copyList(mOccupationSelectedList)
        if (mNewCityList.isNotEmpty()) {
            if (mNewCityList.size < 5) {
                for (i in 0 until mNewCityList.size) {
                    val mCityModel = OCCUPATIONS(mNewCityList[i].category, mNewCityList[i].occupationcategoryid, mNewCityList[i].occupationcategory)
                    mCityModel.isSelected = true
                    mOccupationList.add(mCityModel)
                    mDiscoverLocationCount++
                }
                for (k in 0 until mOccupationMasterList.size) {
                    // Master categories are added unflagged only when no selected one has the same
                    // name. With M0 and M1 selected, the working list is M0*,M1*,M2,M3,+N
                    // More,M4,..., so the placeholder sits at index 4, where the fresh show-more
                    // chip replaces it.
                    if (mNewCityList.none { it.occupationcategory == mOccupationMasterList[k].occupationcategory }) {
                        val mUnselectedModel = OCCUPATIONS(mOccupationMasterList[k].category, mOccupationMasterList[k].occupationcategoryid, mOccupationMasterList[k].occupationcategory)
                        mUnselectedModel.isSelected = false
                        mOccupationList.add(mUnselectedModel)
                    }
                }
                val mWorkingCopy = DeviceCheck.copyList(mOccupationList)
                mOccupationList.clear()
                // Slots 0-3 copy the working list and keep each entry's selection flag. Slot 4, when
                // the working list reaches it, is a new show-more chip with an empty category list.
                for (z in 0 until minOf(5, mWorkingCopy.size)) {
                    if (z == 4) {
                        var mCategory = ArrayList<CATEGORY>()
                        mOccupationList.add(OCCUPATIONS(mCategory,"",mDiscoverProfessionShowMore))
                        break
                    } else {
                        val mCityModel = OCCUPATIONS(mWorkingCopy[z].category, mWorkingCopy[z].occupationcategoryid, mWorkingCopy[z].occupationcategory)
                        mCityModel.isSelected = mWorkingCopy[z].isSelected()
                        mOccupationList.add(mCityModel)
                    }
                }
                mProfessionalAdapter?.notifyDataSetChanged()
            } else {
                // Five or more selected: the row shows the first four selected categories and then
                // a show-more chip whose single CATEGORY carries occid "-101".
                mTempDiscoverProfessionSelectedList.clear()
                mTempDiscoverProfessionSelectedList.addAll(mNewCityList)
                DeviceCheck.copyList(mTempDiscoverProfessionSelectedList)
                for (i in 0 until mNewCityList.size) {
                    if (i == 4) {
                        var mCategory = ArrayList<CATEGORY>()
                        mCategory.add(CATEGORY("-101",""))
                        mOccupationList.add(OCCUPATIONS(mCategory,"",mDiscoverProfessionShowMore))
                        break
                    }
                    val mCityModel = OCCUPATIONS(mNewCityList[i].category, mNewCityList[i].occupationcategoryid, mNewCityList[i].occupationcategory)
                    mCityModel.isSelected = true
                    mOccupationList.add(mCityModel)
                    // The adapter is refreshed after each selected chip is added.
                    mProfessionalAdapter?.notifyDataSetChanged()
                }
            }
        }
        else{
            if (mOccupationMasterList.size >0) {
                // At most indexes 0-4 are read here: four occupations plus the placeholder at index 4,
                // which ends the compact row with the show-more chip.
                for (x in 0 until minOf(5, mOccupationMasterList.size)) {
                    // Master entries are copied with their synthetic category ids so that later
                    // taps can match them by id.
                    mOccupationList.add(OCCUPATIONS(mOccupationMasterList[x].category, mOccupationMasterList[x].occupationcategoryid, mOccupationMasterList[x].occupationcategory))
                    mProfessionalAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the compact star row under the same rules as the location row, comparing stars by
     * name. Fresh show-more chips get starid "" when fewer than five stars are selected and "-101"
     * otherwise.
     */
    private fun loadDiscoverStar() {
        mStarList.clear()
        mTempDiscoverStarSelectedList.clear()
        if (mDiscoverStarUnSelectedList.size == mMasterStarList.size-1){
            mDiscoverStarSelectedList.clear()
        }
        // The temp list is filled from mDiscoverStarSelectedList, which
        // selectPartnerPreferenceChips also fills.
        mTempDiscoverStarSelectedList.addAll(mDiscoverStarSelectedList)
        DeviceCheck.copyList(mTempDiscoverStarSelectedList)
        val mNewCityList = DeviceCheck.copyList(mStarSelectedList)
        if (mNewCityList.isNotEmpty()) {
            if (mNewCityList.size < 5) {
                for (i in 0 until mNewCityList.size) {
                    val mCityModel = COMMONSTAR(mNewCityList[i].starid, mNewCityList[i].star)
                    mCityModel.isSelected = true
                    mStarList.add(mCityModel)
                    mDiscoverLocationCount++
                }
                for (k in 0 until mMasterStarList.size) {
                    // Only master stars whose name is not already selected are appended,
                    // unflagged, after the selected ones.
                    if (mNewCityList.none { it.star == mMasterStarList[k].star }) {
                        val mUnselectedModel = COMMONSTAR(mMasterStarList[k].starid, mMasterStarList[k].star)
                        mUnselectedModel.isSelected = false
                        mStarList.add(mUnselectedModel)
                    }
                }
                val mWorkingCopy = DeviceCheck.copyList(mStarList)
                mStarList.clear()
                for (z in 0 until minOf(5, mWorkingCopy.size)) {
                    if (z == 4) {
                        mStarList.add(COMMONSTAR("",mDiscoverStarShowMore))
                        break
                    } else {
                        val mCityModel = COMMONSTAR(mWorkingCopy[z].starid, mWorkingCopy[z].star)
                        mCityModel.isSelected = mWorkingCopy[z].isSelected()
                        mStarList.add(mCityModel)
                    }
                }
                mStarAdapter?.notifyDataSetChanged()
            } else {
                mTempDiscoverStarSelectedList.clear()
                mTempDiscoverStarSelectedList.addAll(mNewCityList)
                DeviceCheck.copyList(mTempDiscoverStarSelectedList)
                // With five or more selected stars, only selected stars fill slots 0-3, and slot 4
                // becomes the show-more chip.
                for (i in 0 until mNewCityList.size) {
                    if (i == 4) {
                        mStarList.add(COMMONSTAR("-101",mDiscoverStarShowMore))
                        break
                    }
                    val mCityModel = COMMONSTAR(mNewCityList[i].starid, mNewCityList[i].star)
                    mCityModel.isSelected = true
                    mStarList.add(mCityModel)
                    mStarAdapter?.notifyDataSetChanged()
                }
            }
        }
        else{
            if (mMasterStarList.size >0) {
                // At most indexes 0-4 are read here: four stars plus the placeholder at index 4.
                for (x in 0 until minOf(5, mMasterStarList.size)) {
                    mStarList.add(COMMONSTAR(mMasterStarList[x].starid, mMasterStarList[x].star))
                }
                mStarAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the compact education row with the same rules as the profession row, comparing
     * categories by educationcategory.
     */
    private fun loadDiscoverEducation() {
        mEducationList.clear()
        mTempDiscoverEducationSelectedList.clear()
        if (mDiscoverEducationsUnSelectedList.size == mMasterEducationList.size-1){
            mDiscoverEducationsSelectedList.clear()
        }
        mTempDiscoverEducationSelectedList.addAll(mEducationSelectedList)
        DeviceCheck.copyList(mTempDiscoverEducationSelectedList)
        val mNewCityList = DeviceCheck.copyList(mEducationSelectedList)
        if (mNewCityList.isNotEmpty()) {
            if (mNewCityList.size < 5) {
                for (i in 0 until mNewCityList.size) {
                    val mCityModel = EDUCATIONS(mNewCityList[i].education, mNewCityList[i].educationcatagoryid, mNewCityList[i].educationcategory)
                    mCityModel.isSelected = true
                    mEducationList.add(mCityModel)
                    mDiscoverLocationCount++
                }
                for (k in 0 until mMasterEducationList.size) {
                    if (mNewCityList.none { it.educationcategory == mMasterEducationList[k].educationcategory }) {
                        val mUnselectedModel = EDUCATIONS(mMasterEducationList[k].education, mMasterEducationList[k].educationcatagoryid, mMasterEducationList[k].educationcategory)
                        mUnselectedModel.isSelected = false
                        mEducationList.add(mUnselectedModel)
                    }
                }
                val mWorkingCopy = DeviceCheck.copyList(mEducationList)
                mEducationList.clear()
                // Slots 0-3 copy the working list with their flags. Slot 4, when reached, is a
                // show-more chip with no inner education entries and an empty id.
                for (z in 0 until minOf(5, mWorkingCopy.size)) {
                    if (z == 4) {
                        var mEducation = ArrayList<EDUCATION>()
                        mEducationList.add(EDUCATIONS(mEducation,"",mDiscoverEducationShowMore))
                        break
                    } else {
                        val mCityModel = EDUCATIONS(mWorkingCopy[z].education, mWorkingCopy[z].educationcatagoryid, mWorkingCopy[z].educationcategory)
                        mCityModel.isSelected = mWorkingCopy[z].isSelected()
                        mEducationList.add(mCityModel)
                    }
                }
                mEducationAdapter?.notifyDataSetChanged()
            } else {
                mTempDiscoverEducationSelectedList.clear()
                mTempDiscoverEducationSelectedList.addAll(mNewCityList)
                DeviceCheck.copyList(mTempDiscoverEducationSelectedList)
                // With five or more selected categories, slot 4 gets id "-101". That id is not
                // empty, but taps on it never reach addSelectedEducation, because the listener
                // recognises the chip by its text first.
                for (i in 0 until mNewCityList.size) {
                    if (i == 4) {
                        var mEducation = ArrayList<EDUCATION>()
                        mEducationList.add(EDUCATIONS(mEducation,"-101",mDiscoverEducationShowMore))
                        break
                    }
                    val mCityModel = EDUCATIONS(mNewCityList[i].education, mNewCityList[i].educationcatagoryid, mNewCityList[i].educationcategory)
                    mCityModel.isSelected = true
                    mEducationList.add(mCityModel)
                    mEducationAdapter?.notifyDataSetChanged()
                }
            }
        }
        else{
            if (mMasterEducationList.size >0) {
                // At most indexes 0-4 are read here: four education categories plus the placeholder
                // at index 4.
                for (x in 0 until minOf(5, mMasterEducationList.size)) {
                    // Each entry keeps its inner education list, whose degids are what a later tap
                    // sends as EDUCATIONID.
                    mEducationList.add(EDUCATIONS(mMasterEducationList[x].education, mMasterEducationList[x].educationcatagoryid, mMasterEducationList[x].educationcategory))
                }
                mEducationAdapter?.notifyDataSetChanged()
            }
        }
    }
    // Sections: 0 location, 1 profession, 2 star, 3 education, 4 featured profiles
    internal fun LoadDiscoverData(mDiscoverSection: Int){
        // Puts the chips back into a fixed-size horizontal single row before the section's compact
        // list is built. It runs after the discover response and again after partner preferences,
        // so the row shows the newest selection.
        mRecyclerView?.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mRecyclerView?.setLayoutManager(mLayoutManager)
        when (mDiscoverSection) {
            0 -> {
                // Outside country "98", the location row does not grow, so it is marked not
                // draggable before the row is built.
                if (countryId != "98") {
                    isDraggable = false
                }
                loadDiscoverLocation()
            }
            1 -> { loadDiscoverProfessional() }
            2 -> { loadDiscoverStar() }
            3 -> { loadDiscoverEducation() }
            4 -> { isDraggable = false }
        }
    }

    /**
     * Opens the expanded grid for the current section and shows the overlay. For locations, when
     * the root is taller than the chips, the peek is computed on the next frame from the chips'
     * measured height; otherwise the peek is 50sdp.
     */
    internal fun swipeDownBottomSheet(){
        loadMoreDiscoverList(getFromDiscoverSection())
        featureView!!.visibility=View.VISIBLE
        if (getFromDiscoverSection()==0){
            if (activityMain!!.measuredHeight > mRecyclerView!!.measuredHeight)
                mRecyclerView!!.post { collapseBottomSheetBelowChips() }
            else
                bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
        }else {
            // For the other sections, an expanded sheet is collapsed, and in both cases the peek
            // becomes 50sdp.
            if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
            } else {
                bottomSheetBehavior!!.setPeekHeight(resources.getDimension(R.dimen._50sdp).toInt())
            }
        }
    }

    /**
     * The helpers below take the activity explicitly and reach its private members, which a
     * companion inside the class may do. The fromdashboard and fromVpScreen declared here are
     * separate from the instance fields of the same names; instance code resolves those names to
     * the instance fields.
     */
    companion object {
        var fromdashboard : Boolean = false
        var fromVpScreen = ""

        /**
         * Featured section: the sheet fills everything below the toolbar plus 6sdp, and its peek
         * equals the root height. Other sections: the container is root minus app bar, and the
         * peek adds 23sdp. With a 2000 px root, a 400 px app bar and 23sdp at 60 px, the height is
         * 1600 and the peek 1660.
         */
        private fun sizeMatchesContainer(activity: DiscoverActivity) {
            if (activity.fromDiscoverSection==4) {
                val mToolBarHeight = activity.findViewById<View>(com.seldenor.R.id.toolbar).measuredHeight
                activity.findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                val mLLCHeight = mToolBarHeight + activity.resources.getDimension(R.dimen._6sdp).toInt()
                activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - mLLCHeight
                activity.mPeekHeight = activity.activityMain!!.measuredHeight
                activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
            }else {
                activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight
                activity.mPeekHeight = activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight + activity.resources.getDimension(R.dimen._23sdp).toInt()
                activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
            }
        }

        /**
         * Used for section 0 outside country "98": hides the top line, makes the container the
         * root height minus toolbar and 6sdp, and sets the peek to the full root height. With a
         * 2000 px root, a 150 px toolbar and 6sdp at 16 px, the container is 1834 px.
         */
        private fun sizeContainerBelowToolbar(activity: DiscoverActivity) {
            val mToolBarHeight = activity.findViewById<View>(com.seldenor.R.id.toolbar).measuredHeight
            activity.findViewById<View>(R.id.mbTopLine).visibility = View.GONE
            val mLLCHeight = mToolBarHeight + activity.resources.getDimension(R.dimen._6sdp).toInt()
            activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - mLLCHeight
            activity.mPeekHeight = activity.activityMain!!.measuredHeight
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }


        /**
         * The peek is root minus app bar plus the chip row height, so the sheet starts just below
         * the single chip row. With root 2000, app bar 400 and row 120, the peek is 1720.
         */
        private fun setLocationChipsPeekHeight(activity: DiscoverActivity) {
            activity.mPeekHeight = activity.activityMain!!.measuredHeight - (activity.appBarLayout!!.measuredHeight - activity.mRecyclerView!!.measuredHeight)
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }

       /**
        * Applied when a discover response arrives for section 0 outside country "98"; the numbers
        * work as in sizeContainerBelowToolbar.
        */
       private fun sizeContainerBelowToolbarForOtherCountry(activity: DiscoverActivity) {
            val mToolBarHeight = activity.findViewById<View>(com.seldenor.R.id.toolbar).measuredHeight

            activity.findViewById<View>(R.id.mbTopLine).visibility = View.GONE
            val mLLCHeight = mToolBarHeight + activity.resources.getDimension(R.dimen._6sdp).toInt()
            activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - mLLCHeight

            activity.mPeekHeight = activity.activityMain!!.measuredHeight
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }

        /**
         * Same formula as the location peek, applied after profession chips load.
         */
        private fun setProfessionChipsPeekHeight(activity: DiscoverActivity) {
            activity.mPeekHeight = activity.activityMain!!.measuredHeight - (activity.appBarLayout!!.measuredHeight - activity.mRecyclerView!!.measuredHeight)
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)

        }

       /**
        * Same formula as the location peek, applied after star chips load.
        */
       private fun setStarChipsPeekHeight(activity: DiscoverActivity) {
            activity.mPeekHeight = activity.activityMain!!.measuredHeight - (activity.appBarLayout!!.measuredHeight - activity.mRecyclerView!!.measuredHeight)
           activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }

        /**
         * Adds 50 raw pixels, not a dimension resource, to the location formula. With root 2000,
         * app bar 400 and row 120, the peek is 1770.
         */
        private fun setEducationChipsPeekHeight(activity: DiscoverActivity) {
            activity.mPeekHeight = activity.activityMain!!.measuredHeight - (activity.appBarLayout!!.measuredHeight - activity.mRecyclerView!!.measuredHeight) + 50
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }

        /**
         * Used for a non-null response whose section matches no branch: the container height is
         * root minus app bar, and the peek adds 23sdp.
         */
        private fun sizeContainerForOtherSection(activity: DiscoverActivity) {
            activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight

            activity.mPeekHeight = activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight + activity.resources.getDimension(R.dimen._23sdp).toInt()
            activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }

       /**
        * Used for a null discover response: the sheet takes the space below the toolbar, and the
        * peek equals the root height.
        */
       private fun sizeContainerBelowToolbarForNoResponse(activity: DiscoverActivity) {
            val mToolBarHeight = activity.findViewById<View>(com.seldenor.R.id.toolbar).measuredHeight

            activity.findViewById<View>(R.id.mbTopLine).visibility = View.GONE
            val mLLCHeight = mToolBarHeight + activity.resources.getDimension(R.dimen._6sdp).toInt()
           activity.llMatchesContainer!!.layoutParams.height = activity.activityMain!!.measuredHeight - mLLCHeight

            activity.mPeekHeight = activity.activityMain!!.measuredHeight
           activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
        }


        // Fills the master list of the current section from the response and shows its first chips
        private fun onDiscoverItemsLoaded(activity: DiscoverActivity, mDiscoverItems: ResDiscoverModel?) {
            // A null response skips all chip setup, and only the container sizing at the end runs.
            if (mDiscoverItems != null) {
                // Every non-null response returns to the compact state "0", so back finishes until
                // show-more is tapped again.
                activity.mBottomSheetState = "0"
                when (activity.fromDiscoverSection) {
                    0 -> {
                        activity.mRequestType = RequestTypeNew.NODE_DISCOVER_LOCATION
                        activity.mLocationMasterList.clear()
                        if (activity.countryId == "98") {
                            activity.featureView!!.visibility = View.GONE
                            // The label uses the server count minus 4: ten cities give "+6 More".
                            activity.mDiscoverLocationShowMore = "+${(mDiscoverItems.getRESIDINGDISTCITY()!!.size - 4).toString()} More"

                            // Four or fewer cities leave nothing to expand, so the divider above
                            // the sheet is hidden.
                            if (mDiscoverItems.getRESIDINGDISTCITY()!!.size <= 4) {
                                activity.findViewById<View>(R.id.mbTopLine).visibility = View.GONE
                            }
                            // The placeholder is inserted just before response item 4. Ten cities
                            // yield an 11-entry master list: cities 0-3, "+6 More", cities 4-9.
                            // With four or fewer cities the loop never reaches i == 4, so no
                            // placeholder is added.
                            for (i in 0 until mDiscoverItems.getRESIDINGDISTCITY()!!.size) {
                                if (i==4
                                ) {
                                    activity.mLocationMasterList.add(
                                        RESIDINGDISTCITY(
                                            "",
                                            "${activity.mDiscoverLocationShowMore}"
                                        )
                                    )
                                }
                                activity.mLocationMasterList.add(
                                    RESIDINGDISTCITY(
                                        mDiscoverItems.getRESIDINGDISTCITY()!![i].cityid,
                                        mDiscoverItems.getRESIDINGDISTCITY()!![i].cityname
                                    )
                                )
                            }
                            // LoadDiscoverData builds the compact row. The horizontal layout
                            // manager, adapter and click listener are then set here before the
                            // peek is measured.
                            activity.LoadDiscoverData(activity.fromDiscoverSection)
                            val chipLayoutManager = LinearLayoutManager(
                                activity,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            activity.mRecyclerView?.setHasFixedSize(true)
                            activity.mRecyclerView?.setLayoutManager(chipLayoutManager)
                            activity.mRecyclerView?.adapter = activity.mCityAdapter
                            activity.mCityAdapter?.setOnclickListener(activity.mLocationListener)
                            activity.mCityAdapter?.notifyDataSetChanged()
                            activity.mRecyclerView!!.visibility = View.VISIBLE
                            // Posted so that the peek uses the chip row's height after it has been
                            // laid out with the new chips.
                            activity.activityMain!!.post { setLocationChipsPeekHeight(activity) }
                        } else {
                            activity.activityMain!!.post { sizeContainerBelowToolbarForOtherCountry(activity) }
                        }
                    }
                    1 -> {
                        activity.mRequestType = RequestTypeNew.NODE_DISCOVER_PROFESSION
                        activity.mOccupationMasterList.clear()
                        // The label is computed from the response size before the loop below
                        // inserts the placeholder with that text.
                        activity.mDiscoverProfessionShowMore = "+${(mDiscoverItems.getOCCUPATIONS().size - 4).toString()} More"
                        activity.featureView!!.visibility = View.GONE
                        for (i in 0 until mDiscoverItems.getOCCUPATIONS().size) {
                            if (i==4
                            ) {
                                var mCategory = ArrayList<CATEGORY>()
                                activity.mOccupationMasterList.add(OCCUPATIONS(mCategory,"",activity.mDiscoverProfessionShowMore))
                            }
                            // Category ids are made from 5000 plus the response index, so the
                            // first becomes "5000". They are unique per response and never empty,
                            // which the add and remove helpers require.
                            activity.mOccupationMasterList.add(
                                OCCUPATIONS(mDiscoverItems.getOCCUPATIONS()[i].category, (5000 + i).toString(), mDiscoverItems.getOCCUPATIONS()[i].occupationcategory)
                            )
                        }
                        activity.LoadDiscoverData(activity.fromDiscoverSection)
                        val chipLayoutManager = LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        activity.mRecyclerView?.setHasFixedSize(true)
                        activity.mRecyclerView?.setLayoutManager(chipLayoutManager)
                        activity.mRecyclerView?.adapter = activity.mProfessionalAdapter
                        activity.mProfessionalAdapter?.setOnclickListener(activity.mOccupationListener)
                        activity.mProfessionalAdapter?.notifyDataSetChanged()
                        activity.mRecyclerView!!.visibility = View.VISIBLE
                        activity.activityMain!!.post { setProfessionChipsPeekHeight(activity) }
                    }
                    2 -> {
                        activity.mRequestType = RequestTypeNew.NODE_DISCOVER_STAR
                        activity.mMasterStarList.clear()
                        activity.featureView!!.visibility = View.GONE
                        activity.mDiscoverStarShowMore = "+${(mDiscoverItems.getCOMMONSTAR().size - 4).toString()} More"
                        for (i in 0 until mDiscoverItems.getCOMMONSTAR().size) {
                            if (i== 4
                            ) {
                                activity.mMasterStarList.add(COMMONSTAR("",activity.mDiscoverStarShowMore))
                            }
                            activity.mMasterStarList.add(
                                COMMONSTAR(mDiscoverItems.getCOMMONSTAR()[i].starid, mDiscoverItems.getCOMMONSTAR()[i].star)
                            )
                        }
                        // Builds the compact star row from the new master list before the adapter
                        // and listener are attached.
                        activity.LoadDiscoverData(activity.fromDiscoverSection)
                        val chipLayoutManager = LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        activity.mRecyclerView?.setHasFixedSize(true)
                        activity.mRecyclerView?.setLayoutManager(chipLayoutManager)
                        activity.mRecyclerView?.adapter = activity.mStarAdapter
                        activity.mStarAdapter?.setOnclickListener(activity.mStarListener)
                        activity.mStarAdapter?.notifyDataSetChanged()
                        activity.mRecyclerView!!.visibility = View.VISIBLE
                        activity.activityMain!!.post { setStarChipsPeekHeight(activity) }
                    }
                    3 -> {
                        activity.mRequestType = RequestTypeNew.NODE_DISCOVER_EDUCATION
                        activity.mMasterEducationList.clear()
                        activity.featureView!!.visibility = View.GONE
                        activity.mDiscoverEducationShowMore = "+${(mDiscoverItems.getEDUCATIONS().size - 4).toString()} More"
                        for (i in 0 until mDiscoverItems.getEDUCATIONS().size) {
                            if (i== 4
                            ) {
                                var mEducation = ArrayList<EDUCATION>()
                                activity.mMasterEducationList.add(EDUCATIONS(mEducation,"",activity.mDiscoverEducationShowMore))
                            }
                            // Education categories get the same 5000-plus-index ids as
                            // occupations.
                            activity.mMasterEducationList.add(
                                    EDUCATIONS(mDiscoverItems.getEDUCATIONS()[i].education,
                                        (5000 + i).toString(),
                                        mDiscoverItems.getEDUCATIONS()[i].educationcategory)
                            )
                        }
                        activity.LoadDiscoverData(activity.fromDiscoverSection)
                        val chipLayoutManager = LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        activity.mRecyclerView?.setHasFixedSize(true)
                        activity.mRecyclerView?.setLayoutManager(chipLayoutManager)
                        activity.mRecyclerView?.adapter = activity.mEducationAdapter
                        activity.mEducationAdapter?.setOnclickListener(activity.mEducationListener)
                        activity.mEducationAdapter?.notifyDataSetChanged()
                        activity.mRecyclerView!!.visibility = View.VISIBLE
                        activity.activityMain!!.post { setEducationChipsPeekHeight(activity) }
                    }
                    // Featured profiles show no chips. The overlay is made visible, and the
                    // section-0 row builder runs.
                    4 -> {
                        activity.isDraggable = false
                        activity.featureView!!.visibility = View.VISIBLE
                        activity.mRequestType = RequestTypeNew.NODE_DISCOVER_FEATURE
                        activity.LoadDiscoverData(0)
                        AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Feature", "Feature-Click")
                    }
                    else -> {
                        activity.activityMain!!.post { sizeContainerForOtherSection(activity) }
                    }

                }
            }else{
                activity.activityMain!!.post { sizeContainerBelowToolbarForNoResponse(activity) }
            }
        }
    }

    private fun collapseBottomSheetBelowChips() {
        // The peek is the root minus the chip grid minus 50sdp, so the sheet sits below the
        // expanded chips. With a root of 2000, chips of 600 and 50sdp at 130 px, the peek is 1270.
        bottomSheetBehavior!!.setPeekHeight(activityMain!!.measuredHeight - mRecyclerView!!.measuredHeight - resources.getDimension(R.dimen._50sdp).toInt())
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    // Marks the member's partner preferences as selected chips, once
    private fun selectPartnerPreferenceChips(
        activity: DiscoverActivity,
        s: ProfileSearchResponse?
    ) {
        if (s != null) {
            // isPPSelected is set only after a non-null response has been applied, so later
            // emissions change nothing even when the master lists have been refilled since.
            if (!activity.isPPSelected) {
                activity.isDraggable = true
                val mPP = s.MEMBERPREF
                val mLocationList = mPP.RESIDINGCITY
                val mProfessionList = mPP.MATCHOCCUPATION
                val mEducationList = mPP.EDUCATIONID
                val mStarList = mPP.STARPREF

                activity.mDiscoverLocationSelectedList.clear()
                activity.mLocationSelectedList.clear()
                if (mLocationList.size > 0) {
                    for (i in mLocationList.indices) {
                        for (j in 0 until activity.mLocationMasterList.size) {
                            // Preference values are matched against cityid, and empty strings are
                            // skipped. The placeholder, whose cityid is "", therefore never
                            // becomes selected this way.
                            if (mLocationList[i] != "" && mLocationList[i] == activity.mLocationMasterList[j].cityid) {
                                activity.mDiscoverLocationSelectedList.add(
                                    RESIDINGDISTCITY(
                                        activity.mLocationMasterList[j].cityid, activity.mLocationMasterList[j].cityname
                                    )
                                )
                                val mCityModel = RESIDINGDISTCITY(
                                    activity.mLocationMasterList[j].cityid, activity.mLocationMasterList[j].cityname
                                )
                                mCityModel.isSelected = true
                                activity.mLocationSelectedList.add(mCityModel)
                            }
                        }
                    }
                }
                activity.mDiscoverStarSelectedList.clear()
                activity.mStarSelectedList.clear()
                    // Stars are matched by starid and written to both the working and the live
                    // selection.
                    for (i in mStarList.indices) {
                        for (j in 0 until activity.mMasterStarList.size) {
                            if (mStarList[i] != "" && mStarList[i] == activity.mMasterStarList[j].starid) {
                                activity.mDiscoverStarSelectedList.add(
                                    COMMONSTAR(
                                        activity.mMasterStarList[j].starid, activity.mMasterStarList[j].star
                                    )
                                )
                                val mCityModel = COMMONSTAR(
                                    activity.mMasterStarList[j].starid, activity.mMasterStarList[j].star
                                )
                                mCityModel.isSelected = true
                                activity.mStarSelectedList.add(mCityModel)
                            }
                        }
                    }


                activity.mOccupationSelectedList.clear()
                    // A category is selected when any of its occids is among the preferences.
                    // addSelectedOccupation keeps one entry per category, so a category with two
                    // preferred occids is stored in the live selection once.
                    for (i in mProfessionList.indices) {
                        for (j in 0 until activity.mOccupationMasterList.size) {
                            for (k in activity.mOccupationMasterList[j].category.indices) {
                                if (mProfessionList[i] != "" && mProfessionList[i] == activity.mOccupationMasterList[j].category[k].occid) {
                                    activity.mDiscoverProfessionSelectedList.add(
                                        OCCUPATIONS(
                                            activity.mOccupationMasterList[j].category
                                            , activity.mOccupationMasterList[j].occupationcategoryid, activity.mOccupationMasterList[j].occupationcategory
                                        )
                                    )
                                    val mCityModel = OCCUPATIONS(
                                        activity.mOccupationMasterList[j].category, activity.mOccupationMasterList[j].occupationcategoryid
                                        , activity.mOccupationMasterList[j].occupationcategory
                                    )
                                    mCityModel.isSelected = true
                                    activity.addSelectedOccupation(mCityModel)
                                }
                            }
                        }
                    }


                activity.mDiscoverEducationsSelectedList.clear()
                activity.mEducationSelectedList.clear()
                    // An education category is selected when any of its degids is preferred, and
                    // addSelectedEducation stores it once per category id.
                    for (i in mEducationList.indices) {
                        for (j in 0 until activity.mMasterEducationList.size) {
                            for (k in activity.mMasterEducationList[j].education.indices) {
                                if (mEducationList[i] != "" && mEducationList[i] == activity.mMasterEducationList[j].education[k].degid) {
                                    activity.mDiscoverEducationsSelectedList.add(
                                        EDUCATIONS(
                                            activity.mMasterEducationList[j].education
                                            , activity.mMasterEducationList[j].educationcatagoryid, activity.mMasterEducationList[j].educationcategory
                                        )
                                    )
                                    val mCityModel = EDUCATIONS(
                                        activity.mMasterEducationList[j].education, activity.mMasterEducationList[j].educationcatagoryid
                                        , activity.mMasterEducationList[j].educationcategory
                                    )
                                    mCityModel.isSelected = true
                                    activity.addSelectedEducation(mCityModel)
                                }
                            }
                        }
                    }
                // The compact row is rebuilt so that the selected chips appear first; the flag is
                // set afterwards.
                activity.LoadDiscoverData(activity.fromDiscoverSection)
                activity.isPPSelected = true
            }
        }
    }

    /**
     * Same decision as onBackPressed, except that the expanded-sheet case calls finish directly
     * without super.onBackPressed.
     */
    private fun onDiscoverBackClick(activity: DiscoverActivity, v: View?) { if (activity.mBottomSheetState == "0") { activity.finish() } else { if (activity.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) { activity.bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED) } else { activity.finish() } }

    }

    /**
     * Tapping the matches container always expands the sheet and marks the compact state "0", so
     * the next back press finishes.
     */
    private fun onMatchesContainerClick(activity: DiscoverActivity, v: View?) {
        activity.mBottomSheetState = "0"
        activity.bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
