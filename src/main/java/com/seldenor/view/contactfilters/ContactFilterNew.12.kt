package com.seldenor.view.contactfilters

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.response.BaseResponse2
import app.response.CasteResponse
import app.response.DropdownOptionsResponse
import com.seldenor.AppState
import com.seldenor.ListAdapter
import com.seldenor.MultiSelectListAdapter
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ArrayClass
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.EducationFilterDAO
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.editprof.EducationFilterActivity
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.model.api.entity.SingleLoginParser
import com.seldenor.search.RefineAnnualFragment
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import search.SearchFilterState
import java.util.Observable
import java.util.Observer

/**
 * Contact filter screen. It loads the saved filter into SearchFilterState, shows each field as a
 * labelled summary, and opens side lists for editing. Work arrives through update() as Observer,
 * and any ViewModel error closes the screen.
 */
class ContactFilterNew : BaseActivity2(), Observer,
                         ContactFilterNewViewModel.OnReceiveErrorUpdate,
                         SearchSelectList.SearchListInterface {

    private val exe_track              = ExceptionTrack()
    private lateinit var contactfilterViewModel : ContactFilterNewViewModel
    private lateinit var contactfilterBinding   : ActivityContactfilterNewBinding
    /**
     * Compared with the reverted_txt string when the update response arrives, to choose which
     * toast to show.
     */
    private var reverted                        : String = ""
    private var mContactFilterStatus  : SingleLoginParser.MemberPreference?   = null

    private var oldselectedOption       = 0
    private var privacyoptSelected      = 0
    private var isPrivacy1Selected      = false
    private var isCityClicked           = false
    private var isGothraClicked         = false
    private var isSubCasteCliked        = false
    /**
     * Set once the saved filter has loaded successfully.
     */
    private var is_page_loaded          = false
    private var is_subcaste_prefill     = false
    private var subCastVisi             = false
    private var gothraVisi              = false
    /**
     * Request code for the education picker result.
     */
    private val EDUCATION_REQUEST_CODE  = 1

    /**
     * Groups of education id to name, used to keep only the saved ids that exist.
     */
    private var eduSet                  : Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    /**
     * Keyed by height index. 7 and 37 are the fallbacks used when no height is saved.
     */
    private var height_list_map         : LinkedHashMap<Int, String>? = null
    /**
     * First subcaste map received, reused when the subcaste row is tapped again.
     */
    private var subCaste_Set            : LinkedHashMap<String, LinkedHashMap<String, String>>? = null
    /**
     * Holds [0] when nothing is selected.
     */
    private var selectedEducationsList  : ArrayList<Int> = ArrayList()
    private var educationList           : ArrayList<EducationFilterDAO>? = ArrayList()

    /**
     * Option lists stay null until loaded. Several click branches treat null as "not loaded".
     */
    private var motherTongueArrayList   : ArrayList<ChkBoxArrayClass>?  = null
    private var casteArrayList          : ArrayList<ChkBoxArrayClass>?  = null
    private var countryList             : ArrayList<ChkBoxArrayClass>?  = null
    private var religionArrayList       : ArrayList<ChkBoxArrayClass>?  = null
    private var mariStateList           : ArrayList<ChkBoxArrayClass>?  = null
    private var phyStatList             : ArrayList<ChkBoxArrayClass>?  = null
    private var eatHabList              : ArrayList<ChkBoxArrayClass>?  = null
    private var drinkList               : ArrayList<ChkBoxArrayClass>?  = null
    private var smokeList               : ArrayList<ChkBoxArrayClass>?  = null
    private var subcasteArrayList       : ArrayList<ChkBoxArrayClass>?  = null
    private var gothraArrayList         : ArrayList<ChkBoxArrayClass>?  = null
    private var starArrayList           : ArrayList<ChkBoxArrayClass>?  = null
    private var stateIndList            : ArrayList<ChkBoxArrayClass>?  = null
    private var stateUsList             : ArrayList<ChkBoxArrayClass>?  = null
    private var cityList                : ArrayList<ChkBoxArrayClass>?  = null
    private var citizenshipList         : ArrayList<ChkBoxArrayClass>?  = null
    private var manglikList             : ArrayList<ChkBoxArrayClass>?  = null
    private var employedInList          : ArrayList<ChkBoxArrayClass>?  = null
    private var occupationList          : ArrayList<ChkBoxArrayClass>?  = null
    private var incomeList              : ArrayList<ArrayClass>?        = null
    private var ancestralList           : ArrayList<ChkBoxArrayClass>?  = null
    /**
     * Saved caste ids from the loaded filter, kept to label the caste field once the caste list
     * arrives.
     */
    private var MATCHCASTE = ArrayList<Int>()
    private var newCasteList: ArrayList<ChkBoxArrayClass> = ArrayList()

    /**
     * Single entry point for this screen. Views arrive here for clicks and CommonResult objects
     * arrive for network responses. Any exception is logged and the screen stays open.
     */
    override fun update(observable: Observable, obj: Any?) {
        try {

            // Every click first resets these two shared AppState flags, before any branch runs.
            if (obj is View) {
                AppState.getInstance().isFromRefineSearch = false
                AppState.getInstance().contactfilter = 1

                when(obj.id){

                    // AppState holds one adapter and one loadType at a time. Each branch
                    // overwrites both before loadRightMenu opens the side list.
                    R.id.rlMotherTongFilter ->{
                        FilterresetMotherTng()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, motherTongueArrayList, intArrayOf())
                        AppState.getInstance().loadType = 112
                        loadRightMenu(1)
                    }
                    R.id.rlReligionFilter -> {
                        filterresetreligion()
                        // Religion uses the single-choice ListAdapter, which takes ArrayClass.
                        // Only the first selected religion is passed in as highlighted.
                        val list = ArrayList<ArrayClass>()
                        if(religionArrayList != null) {
                            for (i in religionArrayList!!.indices) {
                                val key = religionArrayList!![i].key
                                val value = religionArrayList!![i].Value
                                list.add(ArrayClass(key, value))
                            }
                        }

                        AppState.getInstance().Search_Array_List_Adpter = ListAdapter(this, list, intArrayOf(SearchFilterState.FilterRELIGION[0]))
                        AppState.getInstance().loadType = 111
                        loadRightMenu(3)
                    }
                    R.id.rlCasteFilter ->{
                        // Until the caste response has arrived, newCasteList is whatever was last
                        // built, empty at first.
                        if (casteParser != null) refreshCasteList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, newCasteList, intArrayOf())
                        AppState.getInstance().loadType = 113
                        loadRightMenu(1)
                    }
                    R.id.rlMartialFilter -> {
                        filterloadMariStateList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, mariStateList, intArrayOf())
                        AppState.getInstance().loadType = 102
                        loadRightMenu(1)
                    }
                    R.id.rlCountryFilter -> {
                        filterloadCountryList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, countryList, intArrayOf())
                        AppState.getInstance().loadType = 80
                        loadRightMenu(1)
                    }
                    R.id.rlStateFilter -> {
                        resetIndStateList()
                        openDrawer()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, stateIndList, intArrayOf())
                        AppState.getInstance().loadType = 81
                        loadRightMenu(1)
                    }
                    R.id.rlCityFilter -> {
                        isCityClicked = true
                        // With no cached cities the adapter is cleared and a fetch starts. The
                        // CITY_LOAD handler opens the menu because isCityClicked is set. Offline,
                        // nothing opens.
                        if(cityList == null || cityList!!.size == 0){
                            AppState.getInstance().loadType = 83
                            AppState.getInstance().Search_multi_List_Adpter = null
                            if (Config.getInstance().isNetworkAvailable) {
                                contactfilterViewModel.loadCityFromWebService()
                            }
                        }else{
                            resetCityList()
                            AppState.getInstance().Search_multi_List_Adpter =
                                    MultiSelectListAdapter(this, cityList, intArrayOf())
                            AppState.getInstance().loadType = 83
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlStateUsFilter -> {
                        resetUsStateList()
                        openDrawer()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, stateUsList, intArrayOf())
                        AppState.getInstance().loadType = 82
                        loadRightMenu(1)
                    }
                    com.hindimatrimony.R.id.rlCitizenshipFilter -> {
                        filterloadcitizenshipList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, citizenshipList, intArrayOf())
                        AppState.getInstance().loadType = 84
                        loadRightMenu(1)
                    }
                    R.id.rlPhysicFilter -> {
                        filterloadPhysicalList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, phyStatList, intArrayOf())
                        AppState.getInstance().loadType = 106
                        loadRightMenu(1)
                    }
                    R.id.rlEatingFilter -> {
                        filterloadEatList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, eatHabList, intArrayOf())
                        AppState.getInstance().loadType = 107
                        loadRightMenu(1)
                    }
                    R.id.rlDrinkFilter -> {
                        filterloadDrinkList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, drinkList, intArrayOf())
                        AppState.getInstance().loadType = 108
                        loadRightMenu(1)
                    }
                    R.id.rlSmokingFilter -> {
                        filterloadSmokeList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, smokeList, intArrayOf())
                        AppState.getInstance().loadType = 109
                        loadRightMenu(1)
                    }
                    R.id.rlSubCasteFilter -> {
                        is_subcaste_prefill = false
                        // Subcaste and gothra share one request. The two click flags decide which
                        // list the response opens, so exactly one is set.
                        if(subcasteArrayList == null) {
                            isSubCasteCliked = true
                            isGothraClicked  = false
                            AppState.getInstance().loadType = 4
                            AppState.getInstance().Search_multi_List_Adpter = null
                            if (Config.getInstance().isNetworkAvailable) {
                                contactfilterViewModel.callSubcasteGothraWebService()
                            }
                        }else{
                            if(subCaste_Set != null) filterloadSubCasteArrayList(subCaste_Set!!)
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, subcasteArrayList, intArrayOf())
                            AppState.getInstance().loadType = 4
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlGothraFilter -> {
                        if(gothraArrayList == null) {
                            isSubCasteCliked  = false
                            isGothraClicked = true
                            AppState.getInstance().loadType = 5
                            AppState.getInstance().Search_multi_List_Adpter = null
                            if (Config.getInstance().isNetworkAvailable) {
                                contactfilterViewModel.callSubcasteGothraWebService()
                            }
                        }else {
                            resetGothraArrayList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, gothraArrayList, intArrayOf())
                            AppState.getInstance().loadType = 5
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlStarFilter -> {
                        // Star, employed-in and manglik lists come only from the page load. If
                        // that failed they are null, and a toast replaces the menu.
                        if(starArrayList == null){
                            Config.getInstance().showToast(this, "Unable to load")
                        }else{
                            resetStarList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, starArrayList, intArrayOf())
                            AppState.getInstance().loadType = 14
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlEmloyedInFilter -> {
                        if(employedInList == null){
                            Config.getInstance().showToast(this, "Unable to load")
                        }else{
                            filterloadEmployedInList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, employedInList, intArrayOf())
                            AppState.getInstance().loadType = 110
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlOccupationFilter -> {
                        filterloadOccupationList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, occupationList, intArrayOf())
                        AppState.getInstance().loadType = 11
                        loadRightMenu(1)
                    }
                    // Age, height and income use RefineAnnualFragment in the right-hand frame.
                    // refineType picks the mode: 1 for age, 2 for height, 3 for income.
                    R.id.rlAnnualFilter->{
                        openDrawer()
                        val bundle = Bundle()
                        bundle.putInt("refineType", 3)
                        val refineannualnfragment = RefineAnnualFragment()
                        refineannualnfragment.arguments = bundle
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.right_menu_frame_abuse, refineannualnfragment)
                        ft.commit()
                        AppState.getInstance().loadType = 20
                    }
                    R.id.rlManglikFilter -> {
                        if(manglikList == null){
                            Config.getInstance().showToast(this, "Unable to load")
                        }else{
                            filterloadManglikList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, manglikList, intArrayOf())
                            AppState.getInstance().loadType = 117
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlancestarlFilter -> {
                        filterloadCountryList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, ancestralList, intArrayOf())
                        AppState.getInstance().loadType = 85
                        loadRightMenu(1)
                    }
                    R.id.rlAgeFilter -> {
                        openDrawer()
                        val bundle = Bundle()
                        bundle.putInt("refineType", 1)
                        val refineannualnfragment = RefineAnnualFragment()
                        refineannualnfragment.arguments = bundle
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.right_menu_frame_abuse, refineannualnfragment)
                        ft.commit()
                        AppState.getInstance().loadType = 115
                    }
                    R.id.rlHeightFilter->{
                        openDrawer()
                        val bundle = Bundle()
                        bundle.putInt("refineType", 2)
                        val refineannualnfragment = RefineAnnualFragment()
                        refineannualnfragment.arguments = bundle
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.right_menu_frame_abuse, refineannualnfragment)
                        ft.commit()
                        AppState.getInstance().loadType = 22
                    }
                    // The current education ids go to EducationFilterActivity. Its result returns
                    // under EDUCATION_REQUEST_CODE.
                    R.id.rlEducationFilter -> {
                        var bundle: Bundle? = null
                        val activity: Class<*>
                        bundle = Bundle()
                        bundle.putIntegerArrayList("SelectedEducationsKeys", selectedEducationsList)
                        activity = EducationFilterActivity::class.java
                        val intent = Intent(applicationContext, activity)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, EDUCATION_REQUEST_CODE)
                        overridePendingTransition(R.anim.left_right, R.anim.right_left)
                    }
                    // Option 0 hides the middle and bottom sections.
                    R.id.ivPrivacy1, R.id.privacy1, R.id.tvPrivacy1 -> {
                        findViewById<LinearLayout>(R.id.middle_view).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.bottom_view).visibility = View.GONE
                        privacyoptSelected = 0
                        isPrivacy1Selected = true
                        setRadioSelection()

                    }
                    com.hindimatrimony.R.id.filtermore -> {
                        findViewById<LinearLayout>(R.id.middle_view).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.bottom_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.filtermore).visibility = View.GONE
                        // post waits until the newly visible sections are laid out, so fullScroll
                        // reaches the real bottom.
                        contactfilterBinding.scrollView.post { contactfilterBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                    }

                    // Option 2 shows the middle section and the "more" link, and logs the click
                    // with the member id.
                    R.id.ivPrivacy2, R.id.privacy2, R.id.tvPrivacy2 -> {
                        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "MemMyCriteriaClick-" + ConstantsNew.memberMatriId)
                        contactfilterBinding.middleView.visibility = View.VISIBLE
                        contactfilterBinding.filtermore.visibility = View.VISIBLE
                        privacyoptSelected = 2
                        isPrivacy1Selected = false
                        setRadioSelection()
                    }
                    R.id.backIcon -> onBackPressed()
                }
            }
            else if(obj is CommonResult){

                when(obj.reqType){
                    RequestTypeNew.SELECTCONTACTFILTER -> {
                        // A response that cannot be converted throws here and is logged by the
                        // outer catch.
                        val cf = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, ContactFilterParserNew::class.java)!!
                        // Runs before the success codes are checked, so the parser is handed over
                        // even for an error response.
                        setSelectedFilterparser(cf)
                        if (cf.ERRCODE == 0 && cf.RESPONSECODE == 1) {
                            mContactFilterStatus = cf.CONTACTFILTER
                            is_page_loaded = true
                            // All option lists must be built before the selections below are
                            // turned into labels. If any load fails, the screen shows a toast and
                            // closes.
                            try {
                                filterloadMotherTng()
                                filterresetreligion()
                                filterloadMariStateList()
                                filterloadCountryList()
                                filterloadPhysicalList()
                                filterloadEatList()
                                filterloadDrinkList()
                                filterloadSmokeList()
                                filterloadStar()
                                filterloadEducation()
                                filterloadOccupationList()
                                filterloadIncomeList()
                                filterloadManglikList()
                                filterloadEmployedInList()

                                // The form stays hidden behind the progress bar until every list
                                // has loaded.
                                contactfilterBinding.commProgressBar.visibility = View.GONE
                                contactfilterBinding.contactFilterbtn.visibility = View.VISIBLE
                                contactfilterBinding.llParent.visibility = View.VISIBLE
                                contactfilterBinding.scrollView.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Config.getInstance().showToast(this, getString(R.string.try_again_later))
                                contactfilterBinding.commProgressBar.visibility = View.GONE
                                finish()
                            }

                            // Keeps the option the server had, separate from privacyoptSelected,
                            // which the radio taps change.
                            oldselectedOption = cf.SELECTEDOPTION
                            if (cf.SELECTEDOPTION == 2) {
                                isPrivacy1Selected = false
                                privacyoptSelected = 2
                                contactfilterBinding.middleView.visibility = View.VISIBLE
                                contactfilterBinding.filtermore.visibility = View.VISIBLE
                                // With option 2 already saved, the privacy2 view no longer reacts
                                // to taps.
                                contactfilterBinding.privacy2.setOnClickListener(null)
                            } else {
                                isPrivacy1Selected = true
                                privacyoptSelected = 0
                            }
                            setRadioSelection()

                            // The extra subtitle is shown only when memberGender is "M".
                            if (ConstantsNew.memberGender == "M") {
                                contactfilterBinding.Filtersubtitle.visibility = View.VISIBLE
                                contactfilterBinding.Filtersubtitle.text = resources.getString(R.string.filter_title1)
                            }
                            // A saved age range of 0 to 0 means no range was stored. It becomes 18
                            // to 70 when memberGender is "M" and 21 to 70 otherwise.
                            if (cf.CONTACTFILTER.AGE.FROM == 0 && cf.CONTACTFILTER.AGE.TO == 0) {
                                if (ConstantsNew.memberGender == "M") {
                                    cf.CONTACTFILTER.AGE.FROM = 18
                                    cf.CONTACTFILTER.AGE.TO = 70
                                } else {
                                    cf.CONTACTFILTER.AGE.FROM = 21
                                    cf.CONTACTFILTER.AGE.TO = 70
                                }
                            }

                            // SearchFilterState holds the filter in static fields shared with
                            // other screens, so loading here overwrites what they hold.
                            SearchFilterState.ageFrom = cf.CONTACTFILTER.AGE.FROM
                            SearchFilterState.ageTo = cf.CONTACTFILTER.AGE.TO

                            contactfilterBinding.agetxtfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.age)) + "</font><br><br>" + cf.CONTACTFILTER.AGE.FROM + " - " + cf.CONTACTFILTER.AGE.TO + " Yrs")

                            // MOTHERTONGUE is null-checked before indexing. The other lists below
                            // are indexed directly, and a failure there is caught by the outer
                            // handler.
                            if (cf.CONTACTFILTER.MOTHERTONGUE != null && cf.CONTACTFILTER.MOTHERTONGUE[0] != "") {
                                if(SearchFilterState.MOTHERTONGUE == null) SearchFilterState.MOTHERTONGUE = ArrayList()
                                else SearchFilterState.MOTHERTONGUE.clear()
                                SearchFilterState.motherTongueStr = ""
                                for (mtongue in cf.CONTACTFILTER.MOTHERTONGUE) {
                                    if (mtongue != null && mtongue != "")
                                        SearchFilterState.MOTHERTONGUE.add(mtongue.toInt())
                                }
                            } else {
                                SearchFilterState.MOTHERTONGUE.add(0)
                                if(SearchFilterState.MOTHERTONGUE == null) SearchFilterState.MOTHERTONGUE = ArrayList()
                                else SearchFilterState.MOTHERTONGUE.clear()
                            }

                            SearchFilterState.motherTongueStr = FindValuesinArray(motherTongueArrayList, SearchFilterState.MOTHERTONGUE)
                            if (SearchFilterState.motherTongueStr != "") {
                                contactfilterBinding.mtonguefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.mother_tongue)) + "</font><br><br>" + SearchFilterState.motherTongueStr)
                            } else {
                                contactfilterBinding.mtonguefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.mother_tongue)) + "</font><br><br>Any")
                            }
                            if (cf.CONTACTFILTER.RELIGION[0] != "") {
                                if(SearchFilterState.FilterRELIGION == null) SearchFilterState.FilterRELIGION = ArrayList()
                                else SearchFilterState.FilterRELIGION.clear()
                                SearchFilterState.religionStr = ""

                                for (religion in cf.CONTACTFILTER.RELIGION) {
                                    SearchFilterState.FilterRELIGION.add(religion.toInt())
                                }
                            } else {
                                SearchFilterState.FilterRELIGION.add(0)
                                if(SearchFilterState.FilterRELIGION == null) SearchFilterState.FilterRELIGION = ArrayList()
                                else SearchFilterState.FilterRELIGION.clear()
                            }
                            SearchFilterState.religionStr = FindValuesinArray(religionArrayList, SearchFilterState.FilterRELIGION)
                            if (SearchFilterState.religionStr != "") {
                                contactfilterBinding.religionfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.religion)) + "</font><br><br>" + SearchFilterState.religionStr)
                            } else {
                                contactfilterBinding.religionfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.religion)) + "</font><br><br>Any")
                            }

                            if (cf.CONTACTFILTER.CASTE[0] != "") {
                                if(SearchFilterState.CASTE == null) SearchFilterState.CASTE = ArrayList()
                                else SearchFilterState.CASTE.clear()
                                SearchFilterState.casteStr = ""
                                for (caste in cf.CONTACTFILTER.CASTE) {
                                    SearchFilterState.CASTE.add(caste.toInt())
                                }
                            } else {
                                SearchFilterState.CASTE.add(0)
                                if(SearchFilterState.CASTE == null) SearchFilterState.CASTE = ArrayList()
                                else SearchFilterState.CASTE.clear()
                            }

                            // Collects the saved caste ids for labelling once the caste list
                            // arrives. A non-numeric entry ends the loop quietly.
                            try {
                                for (i in cf.CONTACTFILTER.CASTE) {
                                    MATCHCASTE.add(i.toInt())
                                }

                            }catch (e: Exception) {

                            }

                            // The caste list comes back asynchronously. The label computed just
                            // below uses casteArrayList and is redrawn when that response is
                            // handled.
                            contactfilterViewModel.getCasteList()
                            SearchFilterState.casteStr = FindValuesinArray(casteArrayList, SearchFilterState.CASTE)
                            if (SearchFilterState.casteStr != "") {
                                findViewById<TextView>(R.id.castefilter).text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.caste)) + "</font><br><br>" + SearchFilterState.casteStr)
                            } else {
                                findViewById<TextView>(R.id.castefilter).text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.caste)) + "</font><br><br>Any")
                            }

                            if (cf.CONTACTFILTER.MARITALSTATUS[0] != "") {
                                if(SearchFilterState.MARITALSTATUS == null) SearchFilterState.MARITALSTATUS = ArrayList()
                                else SearchFilterState.MARITALSTATUS.clear()
                                SearchFilterState.maritalStatusStr = ""
                                for (martialstatus in cf.CONTACTFILTER.MARITALSTATUS) {
                                    SearchFilterState.MARITALSTATUS.add(martialstatus.toInt())
                                }
                            } else {
                                if(SearchFilterState.MARITALSTATUS == null) SearchFilterState.MARITALSTATUS = ArrayList()
                                else SearchFilterState.MARITALSTATUS.clear()
                                SearchFilterState.MARITALSTATUS.add(0)
                            }
                            SearchFilterState.maritalStatusStr = FindValuesinArray(mariStateList, SearchFilterState.MARITALSTATUS)
                            if (SearchFilterState.maritalStatusStr != "") {
                                contactfilterBinding.martialstatusfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.marital_status)) + " </font><br><br>" + SearchFilterState.maritalStatusStr)
                            } else {
                                contactfilterBinding.martialstatusfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.marital_status)) + "</font><br><br>Any")
                            }
                            if (cf.CONTACTFILTER.COUNTRY[0] != "") {
                                if(SearchFilterState.COUNTRY == null) SearchFilterState.COUNTRY = ArrayList()
                                else SearchFilterState.COUNTRY.clear()
                                SearchFilterState.countryStr = ""
                                for (residing_country in cf.CONTACTFILTER.COUNTRY) {
                                    SearchFilterState.COUNTRY.add(residing_country.toInt())
                                }
                            } else {
                                SearchFilterState.COUNTRY.add(0)
                                if(SearchFilterState.COUNTRY == null) SearchFilterState.COUNTRY = ArrayList()
                                else SearchFilterState.COUNTRY.clear()
                            }
                            SearchFilterState.countryStr = FindValuesinArray(countryList, SearchFilterState.COUNTRY)
                            setCountry(true)
                            filterloadAncestralList()

                            if (cf.CONTACTFILTER.ANCESTRAL != null && cf.CONTACTFILTER.ANCESTRAL[0] != "") {
                                if(SearchFilterState.ANCESTRAL == null) SearchFilterState.ANCESTRAL = ArrayList()
                                else SearchFilterState.ANCESTRAL.clear()
                                SearchFilterState.ancestralStr = ""
                                for (ancestral in cf.CONTACTFILTER.ANCESTRAL) {
                                    SearchFilterState.ANCESTRAL.add(ancestral.toInt())
                                }
                            } else {
                                SearchFilterState.ANCESTRAL.add(0)
                                if(SearchFilterState.ANCESTRAL == null) SearchFilterState.ANCESTRAL = ArrayList()
                                else SearchFilterState.ANCESTRAL.clear()
                            }
                            SearchFilterState.ancestralStr = FindValuesinArray(ancestralList, SearchFilterState.ANCESTRAL)
                            // When no ancestral ids resolve, the label shows the first ancestral
                            // entry's Value, or "Any" if that list is empty.
                            var hint = "Any"
                            if (ancestralList != null && ancestralList!!.size > 0) {
                                hint = ancestralList!![0].Value
                            }
                            if (SearchFilterState.ancestralStr != "") {
                                findViewById<TextView>(R.id.ancestralfilter).text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.ancestral)) + "</font><br><br>" + SearchFilterState.ancestralStr)
                            } else {
                                findViewById<TextView>(R.id.ancestralfilter).text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.ancestral)) + "</font><br><br>" + hint)
                            }
                            selectedEducationsList.clear()
                            // A "0" anywhere in EDUCATIONID skips matching, and the field shows
                            // the [0] selection. An id found in several eduSet groups is added
                            // once per group.
                            if (!cf.CONTACTFILTER.EDUCATIONID.contains("0") && eduSet != null) {
                                for (mapEntry in eduSet!!) {
                                    val `val` = mapEntry.value

                                    for (educationArr in cf.CONTACTFILTER.EDUCATIONID) {
                                        if (`val`.containsKey(educationArr)) {
                                            selectedEducationsList.add(educationArr.toInt())
                                        }
                                    }
                                }
                            }
                            // An empty selection is always sent as [0].
                            if (selectedEducationsList.isEmpty()) {
                                selectedEducationsList.add(0)
                            }
                            contactfilterBinding.tvEducationFilter.text = Constants.fromAppHtml("<font color=#777777>" + (getString(R.string.education)) + "</font><br><br>" + findEducationValuesInArray(educationList as ArrayList<EducationFilterDAO>, selectedEducationsList))
                            // Both state lists start as [0], so a hidden state section still
                            // carries a value.
                            SearchFilterState.INDIANSTATES = ArrayList()
                            SearchFilterState.USSTATES = ArrayList()
                            SearchFilterState.INDIANSTATES.add(0)
                            SearchFilterState.USSTATES.add(0)
                            // State and city are only filled when the Indian state section is
                            // visible.
                            if (showHideIndStateVisi()) {
                                if (cf.CONTACTFILTER.INDIANSTATES[0] != "") {
                                    SearchFilterState.INDIANSTATES.clear()
                                    SearchFilterState.indianStateStr = ""
                                    for (indstate in cf.CONTACTFILTER.INDIANSTATES) {
                                        SearchFilterState.INDIANSTATES.add(indstate.toInt())
                                    }
                                } else {
                                    SearchFilterState.INDIANSTATES.add(0)
                                    if(SearchFilterState.INDIANSTATES == null) SearchFilterState.INDIANSTATES = ArrayList()
                                    else SearchFilterState.INDIANSTATES.clear()
                                }
                                loadIndianState()
                                SearchFilterState.indianStateStr = FindValuesinArray(stateIndList, SearchFilterState.INDIANSTATES)
                                contactfilterBinding.statefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.edit_state)) + "</font><br><br>" + SearchFilterState.indianStateStr)

                                if (cf.CONTACTFILTER.INDIANCITY[0] != "") {
                                    SearchFilterState.INDIANCITY.clear()
                                    // Provisional label. The real city names are filled in by the
                                    // city load started just below.
                                    SearchFilterState.cityStr = "Any"
                                    for (indcity in cf.CONTACTFILTER.INDIANCITY) {
                                        SearchFilterState.INDIANCITY.add(indcity.toInt())
                                    }
                                } else {
                                    SearchFilterState.INDIANCITY.add(0)
                                    if(SearchFilterState.INDIANCITY == null) SearchFilterState.INDIANCITY = ArrayList()
                                    else SearchFilterState.INDIANCITY.clear()
                                }
                                if (Config.getInstance().isNetworkAvailable) {
                                    contactfilterViewModel.loadCityFromWebService()
                                }
                                // Guards against an empty label when no city ids were loaded.
                                if (SearchFilterState.cityStr!!.isEmpty()) SearchFilterState.cityStr = "Any"
                                contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.edit_rescity)) + "</font><br><br>" + SearchFilterState.cityStr)
                            }
                            // US states are only filled when their section is visible. Otherwise
                            // USSTATES stays [0].
                            if (showHideUsStateVisi()) {
                                if (cf.CONTACTFILTER.USSTATES[0] != "") {
                                    SearchFilterState.USSTATES.clear()
                                    SearchFilterState.usStateStr = ""
                                    for (usstate in cf.CONTACTFILTER.USSTATES) {
                                        SearchFilterState.USSTATES.add(usstate.toInt())
                                    }
                                } else {
                                    SearchFilterState.USSTATES.add(0)
                                    if(SearchFilterState.USSTATES == null) SearchFilterState.USSTATES = ArrayList()
                                    else SearchFilterState.USSTATES.clear()
                                }
                                loadUsState()
                                SearchFilterState.usStateStr = FindValuesinArray(stateUsList, SearchFilterState.USSTATES)
                                contactfilterBinding.stateUsfilter.text = Constants.fromAppHtml("<font color=#777777>" + (getString(R.string.residing_state_in_usa)) + "</font><br><br>" + SearchFilterState.usStateStr)
                            }
                            if (cf.CONTACTFILTER.EATINGHABITS[0] != "") {
                                if(SearchFilterState.EATINGHABITS == null) SearchFilterState.EATINGHABITS = ArrayList()
                                else SearchFilterState.EATINGHABITS.clear()
                                SearchFilterState.eatingHabitsStr = ""
                                for (eathabits in cf.CONTACTFILTER.EATINGHABITS) {
                                    SearchFilterState.EATINGHABITS.add(eathabits.toInt())
                                }
                            } else {
                                SearchFilterState.EATINGHABITS.add(0)
                                if(SearchFilterState.EATINGHABITS == null) SearchFilterState.EATINGHABITS = ArrayList()
                                else SearchFilterState.EATINGHABITS.clear()
                            }
                            SearchFilterState.eatingHabitsStr = FindValuesinArray(eatHabList, SearchFilterState.EATINGHABITS)
                            contactfilterBinding.eatinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.contextual_eating_habits)) + "</font><br><br>" + SearchFilterState.eatingHabitsStr)
                            if (cf.CONTACTFILTER.DRINKINGHABITS[0] != "") {
                                if(SearchFilterState.DRINKINGHABITS == null) SearchFilterState.DRINKINGHABITS = ArrayList()
                                else SearchFilterState.DRINKINGHABITS.clear()
                                SearchFilterState.drinkingHabitsStr = ""
                                for (drinking in cf.CONTACTFILTER.DRINKINGHABITS) {
                                    SearchFilterState.DRINKINGHABITS.add(drinking.toInt())
                                }
                            } else {
                                SearchFilterState.DRINKINGHABITS.add(0)
                                if(SearchFilterState.DRINKINGHABITS == null) SearchFilterState.DRINKINGHABITS = ArrayList()
                                else SearchFilterState.DRINKINGHABITS.clear()
                            }
                            SearchFilterState.drinkingHabitsStr = FindValuesinArray(drinkList, SearchFilterState.DRINKINGHABITS)
                            contactfilterBinding.drinkinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.drinkinghabits)) + "</font><br><br>" + SearchFilterState.drinkingHabitsStr)
                            if (cf.CONTACTFILTER.SMOKINGHABITS[0] != "") {
                                if(SearchFilterState.SMOKINGHABITS == null) SearchFilterState.SMOKINGHABITS = ArrayList()
                                else SearchFilterState.SMOKINGHABITS.clear()
                                SearchFilterState.smokingHabitsStr = ""
                                for (smoking in cf.CONTACTFILTER.SMOKINGHABITS) {
                                    SearchFilterState.SMOKINGHABITS.add(smoking.toInt())
                                }
                            } else {
                                SearchFilterState.SMOKINGHABITS.add(0)
                                if(SearchFilterState.SMOKINGHABITS == null) SearchFilterState.SMOKINGHABITS = ArrayList()
                                else SearchFilterState.SMOKINGHABITS.clear()
                            }
                            SearchFilterState.smokingHabitsStr = FindValuesinArray(smokeList, SearchFilterState.SMOKINGHABITS)
                            contactfilterBinding.smokinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.smokinghabits)) + "</font><br><br>" + SearchFilterState.smokingHabitsStr)
                            if (cf.CONTACTFILTER.PHYSICALSTATUSS[0] != "") {
                                if(SearchFilterState.PHYSICALSTATUS == null) SearchFilterState.PHYSICALSTATUS = ArrayList()
                                else SearchFilterState.PHYSICALSTATUS.clear()
                                SearchFilterState.physicalStatusStr = ""
                                for (physicalstatus in cf.CONTACTFILTER.PHYSICALSTATUSS) {
                                    SearchFilterState.PHYSICALSTATUS.add(physicalstatus.toInt())
                                }
                            } else {
                                SearchFilterState.PHYSICALSTATUS.add(0)
                                if(SearchFilterState.PHYSICALSTATUS == null) SearchFilterState.PHYSICALSTATUS = ArrayList()
                                else SearchFilterState.PHYSICALSTATUS.clear()
                            }
                            SearchFilterState.physicalStatusStr = FindValuesinArray(phyStatList, SearchFilterState.PHYSICALSTATUS)
                            contactfilterBinding.physicalstatusfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.physical_status)) + "</font><br><br>" + SearchFilterState.physicalStatusStr)

                            /** ---------------------------------------------Annual---------------------------------------------**/
                            filterloadIncomeList()
                            // An income FROM of 0 only changes the label. The SearchFilterState
                            // income fields keep whatever they held.
                            if (cf.CONTACTFILTER?.INCOME?.FROM == 0) {
                                contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.annual_income)) + "</font><br><br>" + getString(R.string.srch_frm_any_txt))
                            } else {
                                SearchFilterState.annualFromStr = cf.CONTACTFILTER?.INCOME?.let { FindValueinArray(incomeList, it.FROM) }
                                SearchFilterState.annualToStr = cf.CONTACTFILTER?.INCOME?.let { FindValueinArray(incomeList, it.TO) }
                                // With annualToStr empty, only the from value is shown. With both
                                // set the label reads "from - to".
                                val incomevalue = SearchFilterState.annualFromStr + if (SearchFilterState.annualToStr == "")
                                    ""
                                else
                                    " - " + SearchFilterState.annualToStr
                                SearchFilterState.annualIncomeFrom = cf.CONTACTFILTER?.INCOME?.FROM!!
                                SearchFilterState.annualIncomeTo = cf.CONTACTFILTER?.INCOME?.TO!!

                                contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.annual_income)) + "</font><br><br>" + incomevalue)
                            }
                            if (cf.CONTACTFILTER.STARID[0] != "") {
                                if(SearchFilterState.STARID == null) SearchFilterState.STARID = ArrayList()
                                else SearchFilterState.STARID.clear()
                                SearchFilterState.starStr = ""
                                for (starid in cf.CONTACTFILTER.STARID) {
                                    SearchFilterState.STARID.add(starid.toInt())
                                }
                            } else {
                                SearchFilterState.STARID.add(0)
                                if(SearchFilterState.STARID == null) SearchFilterState.STARID = ArrayList()
                                else SearchFilterState.STARID.clear()
                            }
                            SearchFilterState.starStr = FindValuesinArray(starArrayList, SearchFilterState.STARID)
                            contactfilterBinding.starfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.star)) + "</font><br><br>" + SearchFilterState.starStr)

                            // A saved height of 0 falls back to 7 and 37. Both are keys into
                            // height_list_map for the label below.
                            if(cf?.CONTACTFILTER?.PPSTARTINCHFEET == 0)
                                SearchFilterState.heightFrom = 7
                            else
                                SearchFilterState.heightFrom = cf?.CONTACTFILTER?.PPSTARTINCHFEET!!

                            if(cf?.CONTACTFILTER?.PPENDINCHFEET == 0)
                                SearchFilterState.heightTo = 37
                            else
                                SearchFilterState.heightTo = cf?.CONTACTFILTER?.PPENDINCHFEET!!

                            contactfilterBinding.heightfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.height)) + "</font><br><br>" + height_list_map?.get(SearchFilterState.heightFrom) + " - " + height_list_map?.get(SearchFilterState.heightTo))

                            if (cf.CONTACTFILTER.MATCHEMPLOYEDID[0] != "") {
                                if(SearchFilterState.EMPLOYEDIN == null) SearchFilterState.EMPLOYEDIN = ArrayList()
                                else SearchFilterState.EMPLOYEDIN.clear()
                                SearchFilterState.employedInStr = ""
                                for (matchedid in cf.CONTACTFILTER.MATCHEMPLOYEDID) {
                                    SearchFilterState.EMPLOYEDIN.add(matchedid.toInt())
                                }
                            } else {
                                SearchFilterState.EMPLOYEDIN.add(0)
                                if(SearchFilterState.EMPLOYEDIN == null) SearchFilterState.EMPLOYEDIN = ArrayList()
                                else SearchFilterState.EMPLOYEDIN.clear()
                            }
                            SearchFilterState.employedInStr = FindValuesinArray(employedInList, SearchFilterState.EMPLOYEDIN)
                            contactfilterBinding.employedInfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.employed_in)) + "</font><br><br>" + SearchFilterState.employedInStr)
                            if (cf.CONTACTFILTER.OCCUPATIONSELECTED[0] != "") {
                                if(SearchFilterState.OCCUPATION == null) SearchFilterState.OCCUPATION = ArrayList()
                                else SearchFilterState.OCCUPATION.clear()
                                SearchFilterState.occupationStr = ""

                                for (occupaction in cf.CONTACTFILTER.OCCUPATIONSELECTED) {
                                    SearchFilterState.OCCUPATION.add(occupaction.toInt())
                                }
                            } else {
                                SearchFilterState.OCCUPATION.add(0)
                                if(SearchFilterState.OCCUPATION == null) SearchFilterState.OCCUPATION = ArrayList()
                                else SearchFilterState.OCCUPATION.clear()
                            }
                            SearchFilterState.occupationStr = FindValuesinArray(occupationList, SearchFilterState.OCCUPATION)
                            contactfilterBinding.occupationfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.occupation)) + "</font><br><br>" + SearchFilterState.occupationStr)
                            if (cf.CONTACTFILTER.MANGLIK[0] != "") {
                                if(SearchFilterState.MANGLIK == null) SearchFilterState.MANGLIK = ArrayList()
                                else SearchFilterState.MANGLIK.clear()

                                SearchFilterState.manglikStr = ""
                                for (manglik in cf.CONTACTFILTER.MANGLIK) {
                                    SearchFilterState.MANGLIK.add(manglik.toInt())
                                }
                            } else {
                                SearchFilterState.MANGLIK.add(0)

                                if(SearchFilterState.MANGLIK == null) SearchFilterState.MANGLIK = ArrayList()
                                else SearchFilterState.MANGLIK.clear()
                            }
                            SearchFilterState.manglikStr = FindValuesinArray(manglikList, SearchFilterState.MANGLIK)
                            contactfilterBinding.manglikfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.dosham_txt)) + "</font><br><br>" + SearchFilterState.manglikStr)
                            // When CITIZENSHIP's first entry is empty, citizenship state and its
                            // label are left as they were.
                            if (cf.CONTACTFILTER.CITIZENSHIP[0] != "") {
                                if (cf.CONTACTFILTER.CITIZENSHIP[0] != "") {
                                    if(SearchFilterState.CITIZENSHIP == null) SearchFilterState.CITIZENSHIP = ArrayList()
                                    else SearchFilterState.CITIZENSHIP.clear()
                                    SearchFilterState.citizenshipStr = ""
                                    for (citizenship in cf.CONTACTFILTER.CITIZENSHIP) {
                                        SearchFilterState.CITIZENSHIP.add(citizenship.toInt())
                                    }
                                } else {
                                    SearchFilterState.CITIZENSHIP.add(0)

                                    if(SearchFilterState.CITIZENSHIP == null) SearchFilterState.CITIZENSHIP = ArrayList()
                                    else SearchFilterState.CITIZENSHIP.clear()
                                }
                                filterloadcitizenshipList()
                                SearchFilterState.citizenshipStr = FindValuesinArray(citizenshipList, SearchFilterState.CITIZENSHIP)
                                contactfilterBinding.cityzenshipfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.edit_citiship)) + "</font><br><br>" + SearchFilterState.citizenshipStr)
                            }

                            /** ---------------------------------------------Subcaste---------------------------------------------**/
                            if (cf.CONTACTFILTER.MATCHSUBCASTE[0] != "") {
                                if(SearchFilterState.SUBCASTE == null) SearchFilterState.SUBCASTE = ArrayList()
                                else SearchFilterState.SUBCASTE.clear()
                                SearchFilterState.subcasteStr = ""
                                try {
                                    // Each entry holds a caste id and a subcaste id joined by "0000"
                                    for (subcastelist in cf.CONTACTFILTER.MATCHSUBCASTE) {
                                        val subcasteslpit: String
                                        var caste: Int
                                        var sub_caste: Int
                                        try {
                                            // A run of five zeros means the caste id itself ends
                                            // in 0. For "1000005" the first "0000" match takes
                                            // that trailing zero and leaves "1" and "05", so "0"
                                            // is appended back, giving caste 10 and subcaste 5.
                                            // The check on the second part sends "1200000" (empty
                                            // after the five zeros) to the plain split instead.
                                            if (subcastelist.contains("00000") && subcastelist.split("00000").size > 1 && subcastelist.split("00000")[1].isNotEmpty()) {
                                                subcasteslpit = subcastelist.replace("00000", "0000")
                                                caste = (subcastelist.split("0000")[0] + "0").toInt()
                                                sub_caste = subcastelist.split("0000")[1].toInt()
                                            } else {
                                                // Plain case: "1200007" splits into "12" and "7",
                                                // giving caste 12 and subcaste 7. An entry with no
                                                // "0000" has no second part and throws here.
                                                caste = subcastelist.split("0000")[0].toInt()
                                                sub_caste = subcastelist.split("0000")[1].toInt()
                                            }
                                            // Each caste id goes into SUBCASTE and
                                            // CASTEHAVINGSUBCASTE only once, however many of its
                                            // subcastes are listed.
                                            if (!SearchFilterState.SUBCASTE.contains(caste)) {
                                                SearchFilterState.SUBCASTE.add(caste)
                                                SearchFilterState.CASTEHAVINGSUBCASTE.add(caste)
                                            }
                                            // A subcaste of 0 is stored as the caste id plus
                                            // 505_050, so "1200000" gives 12 plus 505062. Worked:
                                            // 12 + 505_050 = 505062. Changing the offset changes
                                            // every value sent and matched for these entries.
                                            if (sub_caste == 0) {
                                                caste += 505_050
                                                SearchFilterState.SUBCASTE.add(caste)
                                            } else {
                                                SearchFilterState.SUBCASTE.add(sub_caste)
                                            }
                                        } catch (e: Exception) {
                                            // One bad entry drops the whole subcaste selection to
                                            // [0] and stops reading the rest, so no partial list
                                            // is kept.
                                            SearchFilterState.SUBCASTE = ArrayList()
                                            SearchFilterState.SUBCASTE.add(0)
                                            break
                                        }

                                    }
                                }catch(e: Exception){
                                    // Same fallback if the loop itself fails: SUBCASTE becomes a
                                    // fresh [0].
                                    SearchFilterState.SUBCASTE = ArrayList()
                                    SearchFilterState.SUBCASTE.add(0)
                                }
                            }
                            else {
                                SearchFilterState.SUBCASTE.add(0)
                                if(SearchFilterState.SUBCASTE == null) SearchFilterState.SUBCASTE = ArrayList()
                                else SearchFilterState.SUBCASTE.clear()
                            }
                            // subCasteAndGothraVisi sets subCastVisi and gothraVisi, which decide
                            // the two rows below.
                            subCasteAndGothraVisi(true)
                            if (subCastVisi) {
                                contactfilterBinding.subcasteLayout.visibility = View.VISIBLE
                                // Cleared so the next SUBCASTE_GOTHRA_LOAD response rebuilds the
                                // list for the newly loaded filter.
                                subcasteArrayList = null
                                contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.sub_caste)) + "</font><br><br>All Subcastes")
                                // Lets the response handler fill the subcaste label from the saved
                                // ids.
                                is_subcaste_prefill = true
                                // The lookup uses the first religion, all mother tongues and only
                                // the castes that carried subcastes in the saved filter.
                                contactfilterViewModel.constructUrlForFetchSubcasteAndGothra(SearchFilterState.FilterRELIGION[0], SearchFilterState.MOTHERTONGUE, SearchFilterState.CASTEHAVINGSUBCASTE)
                                contactfilterViewModel.callSubcasteGothraWebService()
                            }else {
                                contactfilterBinding.subcasteLayout.visibility = View.GONE
                            }
                            if (gothraVisi) {
                                contactfilterBinding.gothraLayout.visibility = View.VISIBLE
                                // Cleared so the next gothra response rebuilds the list.
                                gothraArrayList = null
                            }else {
                                // A hidden gothra row must not keep a selection from before.
                                if(SearchFilterState.GOTHRA != null) SearchFilterState.GOTHRA.clear()
                                contactfilterBinding.gothraLayout.visibility = View.GONE
                            }
                        }
                        else if ((cf.RESPONSECODE == 2) && (cf.ERRORCODE == 2)) {
                            Toast.makeText(this, Constants.fromAppHtml(cf.ERRMSG), Toast.LENGTH_LONG).show()
                        }
                    }
                    RequestTypeNew.UPDATECONTACTFILTER -> {
                        val cfp = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, BaseResponse2::class.java)
                        if (cfp != null && cfp?.ERRCODE == 0 && cfp?.RESPONSECODE == 1) {
                            // When reverted holds the reverted_txt string, that text is shown
                            // instead of the server message.
                            if(reverted == getString(R.string.reverted_txt)){
                                Config.getInstance().showToast(this@ContactFilterNew,reverted)
                            }else{
                                Config.getInstance().showToast(this@ContactFilterNew,Constants.fromAppHtml(cfp.ERRMSG))
                            }
                        } else if (cfp != null && cfp?.RESPONSECODE == 2 && cfp?.ERRORCODE == 2) {
                            Toast.makeText(this@ContactFilterNew, Constants.fromAppHtml(cfp.ERRMSG), Toast.LENGTH_LONG).show()
                        }
                    }
                    RequestTypeNew.CITY_LOAD -> {
                        // The local cityList shadows the field. Inside this branch, this.cityList
                        // is the list built by loadCityArrayList and used by the adapter.
                        val objRegisterSecond = RetrofitBase.ApiClient.getInstance().parseResponse(obj.response!!, DropdownOptionsResponse::class.java)
                        val  cityList = objRegisterSecond.RESIDINGDISTCITY
                        if(cityList != null) {
                            loadCityArrayList(cityList)
                            // Opens the menu only if the user tapped the city row while the list
                            // was still loading. A load started from the saved filter only updates
                            // the label.
                            if(isCityClicked) {
                                AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, this.cityList, intArrayOf())
                                AppState.getInstance().loadType = 83
                                loadRightMenu(1)
                            }
                        } else {
                            // No city data came back, so the drawer opened for the city list is
                            // closed again.
                            closeDrawer()
                        }
                        // Runs whether or not data arrived, so the city label always matches the
                        // current INDIANCITY ids. This replaces the provisional "Any" set while
                        // the filter was loading.
                        SearchFilterState.cityStr = FindValuesinArray(this.cityList, SearchFilterState.INDIANCITY)
                        contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.edit_rescity))+"</font><br><br>"+SearchFilterState.cityStr)
                    }
                    RequestTypeNew.SUBCASTE_GOTHRA_LOAD -> {
                        val objRegisterSecond = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, DropdownOptionsResponse::class.java) as DropdownOptionsResponse
                        val subcasteList = objRegisterSecond.SUBCASTE
                        if (subcasteList != null) {
                            // Only the first response after subcasteArrayList was reset to null
                            // rebuilds the list. Later responses leave the current selection
                            // alone.
                            if (subcasteArrayList == null) {
                                // Kept so reopening the subcaste row can rebuild the list without
                                // another network call.
                                subCaste_Set = subcasteList
                                filterloadSubCasteArrayList(subcasteList)
                                if (isSubCasteCliked) {
                                    AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, subcasteArrayList, intArrayOf())
                                    AppState.getInstance().loadType = 4
                                    loadRightMenu(1)
                                }
                            }
                        } else {
                            // No subcastes exist for this combination, so the row is hidden and
                            // the selection becomes [0].
                            if(isSubCasteCliked) closeDrawer()
                            contactfilterBinding.subcasteLayout.visibility = View.GONE
                            if(SearchFilterState.SUBCASTE != null) {
                                SearchFilterState.SUBCASTE.clear()
                            }
                            SearchFilterState.SUBCASTE = ArrayList()
                            SearchFilterState.SUBCASTE.add(0)
                        }
                        // Set only while prefilling from the saved filter. Tapping the subcaste
                        // row clears it, so a user-triggered load does not overwrite the label.
                        if(is_subcaste_prefill) {
                            SearchFilterState.subcasteStr = Constants.FindSubcasteValuesinArray(subcasteArrayList, SearchFilterState.SUBCASTE)
                            contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.sub_caste))+"</font><br><br>"+ SearchFilterState.subcasteStr )
                        }
                        val gothraList = objRegisterSecond.GOTHRA
                        if (gothraList != null) {
                            // Same rule as subcastes: only a list reset to null is rebuilt from
                            // the response.
                            if (gothraArrayList == null) {
                                filterloadGothraArrayList(gothraList)
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, gothraArrayList, intArrayOf())
                                    AppState.getInstance().loadType = 5
                                }
                            }
                        } else {
                            // Without gothra data the row is hidden and any earlier gothra
                            // selection is dropped.
                            if(isGothraClicked) closeDrawer()
                            contactfilterBinding.gothraLayout.visibility = View.GONE
                            if(SearchFilterState.GOTHRA != null) SearchFilterState.GOTHRA.clear()
                        }
                    }
                    1615 -> {
                        // Once set, casteParser also lets the caste row rebuild newCasteList on
                        // later taps.
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponse(obj.response!!, CasteResponse::class.java)
                        refreshCasteList()
                        // The caste label is redrawn from MATCHCASTE, the ids saved in the loaded
                        // filter, now that caste names are available.
                        SearchFilterState.casteStr = FindValuesinArray(newCasteList, MATCHCASTE)
                        if (SearchFilterState.casteStr != "") {
                            findViewById<TextView>(R.id.castefilter).text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.caste))+"</font><br><br>"+ SearchFilterState.casteStr)
                        } else {
                            findViewById<TextView>(R.id.castefilter).text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.caste))+"</font><br><br>Any")
                        }

                    }
                }
            }

        }catch (ex: Exception){
            exe_track.TrackLog(ex)
        }
    }

    /**
     * Null until the caste list response arrives.
     */
    private var casteParser: CasteResponse? = null



    /**
     * Any error reported by the ViewModel closes the screen.
     */
    override fun updateOnreceiveError(apiId: Int, error: String, apiurl: String) {
       finish()
    }

    /**
     * Orders options by Value ignoring case, so "abc" and "ABC" compare equal.
     */
    inner class AlphaSort : Comparator<ChkBoxArrayClass>{
        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass) :Int {
            return lhs.Value.compareTo(rhs.Value, ignoreCase = true)
        }
    }


}
