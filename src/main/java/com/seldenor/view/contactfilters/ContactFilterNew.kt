/*
 * Edits the member's contact filter: a pair of radio options, kept as 0 and 2, where option 2
 * reveals a form of match criteria (age, height, religion, caste, location, habits, education,
 * income and more). The view model reports row clicks and network replies through update(). A
 * SELECTCONTACTFILTER reply loads the pick lists, copies the saved values into the shared
 * SearchFilterState lists and draws each row's label. A row tap rebuilds its ChkBoxArrayClass
 * list, puts an adapter and a loadType code in AppState and opens the right drawer;
 * loadRightMenu(2) later stores the picks for that loadType. Leaving compares the picks with the
 * saved filter and may save through updateFilter.
 */
package com.seldenor.view.contactfilters

import android.view.View
import app.response.CasteResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ArrayClass
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.ConstantsNew
import com.seldenor.common.EducationFilterDAO
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GATrackDAO
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.model.api.entity.SingleLoginParser
import com.seldenor.registration.LocalData
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.AppCompatBaseActivity
import searchstate.SearchFilterState
import java.util.Collections
import java.util.Observer
import java.util.TreeSet
import com.seldenor.EntryKeyParser
import java.util.Comparator
import android.util.Log
import com.seldenor.common.Constants
import com.seldenor.editprof.EditPPReligiousFrag
import java.util.HashMap
import text.TextJoiner
import java.util.ArrayList
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seldenor.common.AnalyticsManager
import com.seldenor.home.BaseActivity
import prefs.PreferenceStore
import androidx.appcompat.view.ContextThemeWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import api.ColoredTextSpan
import com.seldenor.BmAppstate
import com.seldenor.common.Config
import com.seldenor.search.MultiSearchSelectList
import com.seldenor.view.webapps.WebAppsActivity
import java.util.Observable
import org.json.JSONException
import org.json.JSONObject
import android.view.KeyEvent
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import app.response.StatusResponse
import app.response.DropdownOptionsResponse
import com.seldenor.ListAdapter
import com.seldenor.MultiSelectListAdapter
import com.seldenor.common.RequestTypeNew
import com.seldenor.editprof.EducationFilterActivity
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.search.RefineAnnualFragment

/**
 * Implements three callbacks: Observer.update receives both view clicks and network results from
 * the view model, SearchListInterface receives the single-select religion pick, and
 * OnReceiveErrorUpdate closes the screen on any API error. Most state lives in the static
 * SearchFilterState lists, so every load and store method below reads or rewrites those shared
 * lists rather than fields of this class.
 */
@Suppress("DEPRECATION")
class ContactFilterNew : AppCompatBaseActivity(), Observer,
        SearchSelectList.SearchListInterface,
        ContactFilterNewViewModel.OnReceiveErrorUpdate{

    /**
     * True while the first radio option (stored as privacy option 0) is chosen; setRadioSelection
     * draws the radios from it, and onBackPressed never shows the confirm dialog while it is set.
     */
    private var isPrivacy1Selected: Boolean = false
    // View Model
    private lateinit var contactfilterViewModel: ContactFilterNewViewModel

    /**
     * The saved filter from the last SELECTCONTACTFILTER reply. It is lateinit, so the comparison
     * methods read it inside try blocks: before the reply arrives the access throws and they fall
     * back to their default result.
     */
    lateinit var selectedFilterparser: ContactFilterParserNew
    private var mContactFilterStatus: SingleLoginParser.MemberPreference? = null
    /**
     * These two flags record which row tap started the shared subcaste and gothra fetch, so the
     * SUBCASTE_GOTHRA_LOAD reply opens the drawer only for the list the member asked for; the
     * other list is still built quietly.
     */
    private var isGothraClicked: Boolean = false
    private var isSubCasteCliked: Boolean = false
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    private var is_page_loaded: Boolean = false
    private var is_less_mathces: Boolean = false
    /**
     * Education ids picked, with [0] meaning any. Filled from the saved filter, replaced by the
     * education screen's result in onActivityResult, and sent with every updateFilter call.
     */
    var selectedEducationsList: ArrayList<Int> = ArrayList()
    /**
     * The education groups from dynamic array 8, kept after filterloadEducation so the saved
     * EDUCATIONID strings can be matched against the keys of each group's map.
     */
    private var eduSet: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    /**
     * Rows behind the education label; filterloadEducation puts the fixed Any, 555 and 666 rows
     * first and findEducationValuesInArray reads their labels.
     */
    private var educationList: ArrayList<EducationFilterDAO> = ArrayList()
    /**
     * Used to start the education screen; onActivityResult checks educationRequestCode instead,
     * and both are 1, so the two must change together.
     */
    private val EDUCATION_REQUEST_CODE = 1
    /**
     * Analytics events gathered per edited field by addMyCriteriaGAList; a field edited twice is
     * added once when GATrackDAO compares by content.
     */
    private val trackList = ArrayList<GATrackDAO>()
    /**
     * Both flags are set only by subCasteAndGothraVisi and decide whether the subcaste and gothra
     * rows show; gothraVisi also gates the gothra comparison in both change checks.
     */
    private var subCastVisi: Boolean = false
    private var gothraVisi: Boolean = false
    /**
     * Radio choice sent with updateFilter: 0 for the first option, 2 for the criteria option. The
     * starting 1 is replaced once the saved filter loads.
     */
    private var privacyoptSelected: Int = 1
    /**
     * The option saved on the server (SELECTEDOPTION); onBackPressed compares it with
     * privacyoptSelected to tell whether the radio choice itself changed.
     */
    private var oldselectedOption: Int = 1
    /**
     * Height key to label map; heightFrom and heightTo are keys into it, and both height labels
     * are drawn by looking those keys up here.
     */
    private var height_list_map: LinkedHashMap<Int, String>? = null
    /**
     * Each list below backs one drawer: ChkBoxArrayClass rows with a key, a label and a checked
     * flag, rebuilt from SearchFilterState just before the drawer opens, most of them with an Any
     * row keyed 0 at index 0.
     */
    private var motherTongueArrayList = ArrayList<ChkBoxArrayClass>()
    private var casteArrayList = ArrayList<ChkBoxArrayClass>()
    private var countryList = ArrayList<ChkBoxArrayClass>()
    private var religionArrayList = ArrayList<ChkBoxArrayClass>()
    private var mariStateList = ArrayList<ChkBoxArrayClass>()
    private var phyStatList = ArrayList<ChkBoxArrayClass>()
    private var eatHabList = ArrayList<ChkBoxArrayClass>()
    private var drinkList = ArrayList<ChkBoxArrayClass>()
    private var smokeList = ArrayList<ChkBoxArrayClass>()
    /**
     * A null subcaste or gothra list means it has not been built for the current caste pick; a row
     * tap on null starts a web fetch instead of opening the drawer, and the fetch reply builds the
     * list.
     */
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = ArrayList<ChkBoxArrayClass>()
    private var gothraArrayList: ArrayList<ChkBoxArrayClass>? = ArrayList<ChkBoxArrayClass>()
    private var starArrayList = ArrayList<ChkBoxArrayClass>()
    private var stateIndList = ArrayList<ChkBoxArrayClass>()
    private var stateUsList = ArrayList<ChkBoxArrayClass>()
    private var cityList = ArrayList<ChkBoxArrayClass>()
    private var citizenshipList = ArrayList<ChkBoxArrayClass>()
    private var manglikList = ArrayList<ChkBoxArrayClass>()
    // Employed In
    private var employedInList = ArrayList<ChkBoxArrayClass>()
    // Occupation
    private var occupationList = ArrayList<ChkBoxArrayClass>()
    /**
     * Income rows keyed by their position in income_ind or income_us, so annualIncomeFrom and
     * annualIncomeTo are indexes whose meaning depends on which array was loaded.
     */
    private var incomeList = ArrayList<ArrayClass>()
    private var ancestralList = ArrayList<ChkBoxArrayClass>()
    private var ancestral_mothertonge = ArrayList<ArrayClass>()
    /**
     * Caste reply of request 1615, holding CASTE and CASTECLUSTERING; refreshCasteList needs it
     * and the caste row tap only rebuilds the list once it is set.
     */
    private var casteParser: CasteResponse? = null
    /**
     * Occupation id to group map built by filterloadOccupationList and published as
     * SearchFilterState.occupationMap; it is keyed by the numbers counted up from 505050, one per
     * sub-occupation.
     */
    private lateinit var occu_hash: LinkedHashMap<Int, LinkedHashMap<String, String>>
    private var occu_set: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    /**
     * Fixed key given to every group label row in the country and citizenship lists, so those rows
     * can never match a saved id.
     */
    private var loadValue: Int = 505050
    /**
     * Running counter for occupation header keys; filterloadOccupationList resets it to 505050 on
     * every call, so the same groups always get the same keys.
     */
    private var occupationValue: Int = 505050
    /**
     * The subcaste map from the last fetch, reused to rebuild the subcaste list when the row is
     * tapped again without a new fetch.
     */
    private var subCaste_Set: LinkedHashMap<String, LinkedHashMap<String, String>>? = null
    private val exe_track: ExceptionTrack = ExceptionTrack.getInstance()
    // Variables
    var reverted = ""
    /**
     * True when the subcaste fetch was started while loading the saved filter; the fetch reply
     * then redraws the subcaste and gothra labels from the saved picks.
     */
    private var is_subcaste_prefill: Boolean = false
    /**
     * Caste drawer rows built by refreshCasteList: an Any row, then chosen castes and clusters,
     * then the rest, each cluster followed by its members.
     */
    private var newCasteList = ArrayList<ChkBoxArrayClass>();
    /**
     * Caste ids treated as chosen, seeded from the saved CASTE values and rebuilt after each caste
     * pick; refreshCasteList reads it to order and check the rows.
     */
    private var MATCHCASTE: ArrayList<Int> = ArrayList()
    /**
     * Set by a city row tap so the CITY_LOAD reply opens the drawer; a load started by the saved
     * filter leaves it false and only redraws the label.
     */
    private var isCityClicked: Boolean = false




    /**
     * Reset Motherthmg
     * */
    private fun FilterresetMotherTng() {
        // Rebuilds the rows from the current list rather than reloading: drops the row at index 0
        // (the Any row), re-marks each remaining row from MOTHERTONGUE and puts Any back at the
        // front. An empty list is loaded fresh with filterloadMotherTng instead.
        if (motherTongueArrayList != null) {
            if (motherTongueArrayList!!.size > 0) {
                // A TreeSet orders rows by ChkBoxArrayClass's own comparison, so the final order
                // comes from that class and not from the AlphaSort run before; rows it ranks equal
                // collapse into one.
                var casteArray: TreeSet<ChkBoxArrayClass> = TreeSet();
                motherTongueArrayList?.removeAt(0)
                if (motherTongueArrayList.size > 0) {
                    Collections.sort(motherTongueArrayList, AlphaSort());
                }
                for (mtvalue in motherTongueArrayList) {
                    val CODE: Int = mtvalue.key
                    val VALUE = mtvalue.Value
                    // With no MOTHERTONGUE picks every row is unchecked; otherwise a row is
                    // checked only when its key is among the picks.
                    if (SearchFilterState.MOTHERTONGUE != null && SearchFilterState.MOTHERTONGUE.size > 0) {
                        if (SearchFilterState.MOTHERTONGUE.contains(CODE)) {
                            casteArray.add(
                                    ChkBoxArrayClass(
                                            CODE,
                                            VALUE,
                                            true
                                    )
                            )
                        } else {
                            casteArray.add(
                                    ChkBoxArrayClass(
                                            CODE,
                                            VALUE,
                                            false
                                    )
                            )
                        }
                    } else {
                        casteArray.add(
                                ChkBoxArrayClass(
                                        CODE,
                                        VALUE,
                                        false
                                )
                        )
                    }
                }

                motherTongueArrayList?.clear()
                motherTongueArrayList = ArrayList(casteArray);
                // The Any row goes back only when MOTHERTONGUE has entries, and it is checked only
                // when those entries include 0.
                if (SearchFilterState.MOTHERTONGUE != null && SearchFilterState.MOTHERTONGUE.size > 0) {
                    if (SearchFilterState.MOTHERTONGUE.contains(0)) {
                        motherTongueArrayList?.add(0,
                                ChkBoxArrayClass(
                                        0,
                                        getString(R.string.srch_frm_any_txt),
                                        true
                                )
                        )
                    } else {
                        motherTongueArrayList?.add(0,
                                ChkBoxArrayClass(
                                        0,
                                        getString(R.string.srch_frm_any_txt),
                                        false
                                )
                        )
                    }
                }
                casteArray.clear()

            } else {
                // The list is empty, so it is loaded from dynamic array 2 instead; that load marks
                // only the Any row as checked.
                filterloadMotherTng()
            }
        }


    }



    /**
     * Joins, in list order, the labels of the rows whose key is among IntegerValues, and returns
     * an empty string when either argument is null or nothing matches. Example: rows (1,A), (2,B),
     * (3,C) with values [3,1] give "A, C", since the list order wins over the order of the values.
     */
    private fun FindValuesinArray(CommaSeptedvalue: ArrayList<ChkBoxArrayClass>?, IntegerValues: ArrayList<Int>?): String {

        var mCount = 0

        val mcastBld = StringBuilder()
        if (CommaSeptedvalue != null && IntegerValues!=null) {
            for (mCaste in CommaSeptedvalue) {
                if (IntegerValues!!.contains(mCaste.key)) {
                    // A ", " goes only between matched rows, so none is left after the last one.
                    if (mCount > 0) {
                        mcastBld.append(", ")
                    }
                    mcastBld.append(mCaste.Value)
                    mCount++

                }
            }
        }
        return mcastBld.toString()
    }

    /**
     * Orders rows by label ignoring case; used with Collections.sort on the plain ArrayList forms
     * of the pick lists.
     */
    inner class AlphaSort : Comparator<ChkBoxArrayClass> {

        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass): Int {
            return lhs.Value.compareTo(rhs.Value, ignoreCase = true)

        }
    }

    /**
     * Queues one analytics event naming the edited field and the member id; a field already queued
     * is skipped by the contains check.
     */
    private fun addMyCriteriaGAList(fieldName: String) {

        var trackFilterDAO = GATrackDAO(
                "ContactFilter",
                "Female-Criteria",
                "Edit-" + fieldName + "-" + ConstantsNew.memberMatriId
        )
        if (!trackList.contains(trackFilterDAO)) {
            trackList.add(trackFilterDAO)
        }
    }
    private fun closeDrawer() {
        val drawer = contactfilterBinding.filterDrawerLayout
        drawer.closeDrawer(contactfilterBinding.rightMenuFrameAbuse, true)
    }

    /**
     * Builds ancestralList from dynamic array 118 and, using dynamic array 119, decides whether
     * the ancestral row is shown; it must run after MOTHERTONGUE holds the current picks.
     */
    private fun filterloadAncestralList() {
        ancestral_mothertonge = ArrayList()
        var anyAncestral: ChkBoxArrayClass? = null
        var flag_same = false
        var checkVisiblity = false
        var presentAncestral = LocalData.getDynamicArray(
                applicationContext,
                119,
                null,
                false
        )
        // The row shows only when some entry of array 119 has a value that matches, ignoring case,
        // both one MOTHERTONGUE entry as text and the member's MotherTongueValue; when array 119
        // is null or empty the row's visibility is left as it was.
        if (presentAncestral != null && presentAncestral.size > 0) {
            for (item in presentAncestral) {
                // Keys are parsed as Int, so a non-numeric key throws NumberFormatException, which
                // reaches the caller's catch.
                val (key, value) = item as Map.Entry<*, *>
                ancestral_mothertonge.add(
                        ArrayClass(
                        key.toString().toInt(),
                        value.toString()
                ))
                for (iValue in SearchFilterState.MOTHERTONGUE.indices) {
                    if (SearchFilterState.MOTHERTONGUE[iValue].toString().equals(value.toString(), true)) {
                        flag_same = true
                    }
                }
                if (AppState.getInstance().MotherTongueValue.toString().equals(value.toString(), true)) {
                    checkVisiblity = true
                }
            }
            if (flag_same && checkVisiblity) {
                contactfilterBinding.rlancestarlFilter.setVisibility(View.VISIBLE)
            } else {
                contactfilterBinding.rlancestarlFilter.setVisibility(View.GONE)
            }
        }
        var mAncestral: TreeSet<ChkBoxArrayClass> = TreeSet();
        presentAncestral = LocalData.getDynamicArray(
                applicationContext,
                118,
                null,
                false
        )
        if (presentAncestral != null) {
            for (item in presentAncestral) {
                val (ancestralKey, ancestralName) = item as Map.Entry<*, *>
                val mValue = ancestralKey.toString().toInt()
                // The entry keyed 0 is held aside as the Any row and placed at index 0 after the
                // others are sorted by the TreeSet; if array 118 has no key 0, the list gets no
                // Any row.
                if (mValue == 0) {
                    if (SearchFilterState.ANCESTRAL.contains(mValue)) {
                        anyAncestral = ChkBoxArrayClass(
                                mValue,
                                ancestralName.toString(),
                                true
                        )
                    } else {
                        anyAncestral = ChkBoxArrayClass(
                                mValue,
                                ancestralName.toString(),
                                false
                        )
                    }
                } else {
                    if (SearchFilterState.ANCESTRAL.contains(mValue)) {
                        mAncestral.add(
                                ChkBoxArrayClass(
                                        mValue,
                                        ancestralName.toString(),
                                        true
                                )
                        )
                    } else {
                        mAncestral.add(
                                ChkBoxArrayClass(
                                        mValue,
                                        ancestralName.toString(), false
                                )
                        )
                    }
                }
            }
        }
        // ancestralList is emptied and refilled in place, so the list object stays the same
        // between calls.
        if (ancestralList != null) {
            if(ancestralList != null) {
                ancestralList?.clear()
            }
            ancestralList?.addAll(mAncestral)
        }
        if (anyAncestral != null) {
            ancestralList?.add(0, anyAncestral)
        }
        mAncestral.clear()
    }



    /**
     * Rebuilds casteArrayList from the castes of the first FilterRELIGION entry, then calls
     * getCasteList on the view model; the drawer's own rows come from newCasteList, so
     * casteArrayList serves the caste label and the subcaste headers.
     */
    private fun filterloadCaste() {
        var casteArray: TreeSet<ChkBoxArrayClass> = TreeSet();
        val ArrayKey = intArrayOf(0)
        // A null FilterRELIGION becomes [0]; an empty non-null list is not handled here and makes
        // get(0) throw to the caller.
        if (SearchFilterState.FilterRELIGION == null) {
            SearchFilterState.FilterRELIGION = ArrayList()
            SearchFilterState.FilterRELIGION.add(0)
        }
        // A religion of 0 (any) falls back to religion id 9
        var mReligionId = if (SearchFilterState.FilterRELIGION.get(0) == 0) 9 else SearchFilterState.FilterRELIGION.get(0)
        // Only the first religion is used. Example: [0] loads the castes for religion 9, [3,5]
        // loads those for 3 only.
        var mCaste: MutableSet<*>? = LocalData.DynamicCasteList(
                mReligionId,
                ArrayKey,
                applicationContext,
                2
        )
        if (mCaste != null) {
            var mKey: Int
            var Value: String
            for (mtvalue in mCaste) {
                val entry = mtvalue as Map.Entry<*, *>
                mKey = (entry.key as String).toInt()
                Value = entry.value.toString()
                // Key 0 is skipped here so the Any row is added once, at index 0, below.
                if (mKey == 0)
                    continue

                // For religion 1 every caste key is kept; for any other religion keys 999 and 998
                // are left out.
                if (mReligionId == 1) {
                    casteArray.add(ChkBoxArrayClass(mKey, Value,false))
                } else {
                    if (mKey != 999 && mKey != 998) {
                        casteArray.add(ChkBoxArrayClass(mKey, Value,false))
                    }
                }
            }
            mCaste.clear()
        }
        if (casteArrayList != null) {
            casteArrayList?.clear()
        }
        casteArrayList = ArrayList(casteArray);
        // The Any row is always added checked and every caste row unchecked; checked state for the
        // drawer is applied in refreshCasteList, not here.
        casteArrayList?.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true))
        casteArray.clear()
        contactfilterViewModel.getCasteList()
    }


    /**
     * Builds countryList as one flat list: the Any row, then for each group from dynamic array 5 a
     * label row keyed loadValue followed by that group's countries. Example: groups G1 {1:A, 2:B}
     * and G2 {3:C} with COUNTRY [2] give Any, G1, A, B (checked), G2, C.
     */
    private fun filterloadCountryList() {
        val countryGroups = LocalData.getDynamicArray(
                applicationContext,
                5,
                null,
                false
        )
        if (countryList != null) {
            countryList?.clear()
        }
        countryList = ArrayList()
        // The Any row is checked only when COUNTRY holds 0. When there is no country filter
        // it is unchecked, and so is every country.
        if (SearchFilterState.COUNTRY != null && SearchFilterState.COUNTRY.size > 0) {
            if (SearchFilterState.COUNTRY.contains(0)) {
                countryList?.add(
                        ChkBoxArrayClass(
                                0,
                                getString(R.string.srch_frm_any_txt),
                                true
                        )
                )
            } else {
                countryList?.add(
                        ChkBoxArrayClass(
                                0,
                                getString(R.string.srch_frm_any_txt),
                                false
                        )
                )
            }
        } else {
            countryList?.add(
                    ChkBoxArrayClass(
                            0,
                            getString(R.string.srch_frm_any_txt),
                            false
                    )
            )
        }
        if (countryGroups != null) {
            for (item in countryGroups) {
                val (key, value) = item as Map.Entry<String, LinkedHashMap<String, String>>
                val mKey = key.toString()
                val StringValue = value as LinkedHashMap<String, String>
                // Every group label row gets the same key, loadValue, and is never checked, so it
                // can never match an id in COUNTRY.
                countryList?.add(
                        ChkBoxArrayClass(
                        loadValue.toInt(),
                        mKey,
                        false
                ))
                for ((skey, sValue) in StringValue) {
                    // Country keys arrive as strings and are parsed as Int; a non-numeric key
                    // throws NumberFormatException to the caller's catch.
                    val Value = skey.toInt()
                    if (SearchFilterState.COUNTRY != null && SearchFilterState.COUNTRY.size > 0) {
                        if (SearchFilterState.COUNTRY.contains(Value)) {
                            countryList?.add(
                                    ChkBoxArrayClass(
                                            Value,
                                            sValue,
                                            true
                                    )
                            )
                        } else {
                            countryList?.add(
                                    ChkBoxArrayClass(
                                            Value,
                                            sValue,
                                            false
                                    )
                            )
                        }
                    } else {
                        countryList?.add(
                                ChkBoxArrayClass(
                                        Value,
                                        sValue,
                                        false
                                )
                        )
                    }
                }
            }
            countryGroups.clear()
        }
    }

    /**
     * Rows are keyed by their position in edit_pp_eating_habits, so the resource order defines the
     * ids stored in EATINGHABITS; no separate Any row is added. Example: labels [a, b, c] give
     * keys 0, 1, 2.
     */
    private fun filterloadEatList() {
        eatHabList = ArrayList()
        val eatinghabits = resources.getStringArray(R.array.edit_pp_eating_habits)
        var eat=0
        // The checked flags are read from SearchFilterState.eatingHabitIds, while
        // storeValueFromMultipleFilterList writes the picks to EATINGHABITS.
        val eatmem = SearchFilterState.eatingHabitIds
        for (eat_hab in eatinghabits) {
            if (eatmem.contains(eat)){
                eatHabList!!.add(ChkBoxArrayClass(eat,eat_hab,true))
            } else {
                eatHabList!!.add(ChkBoxArrayClass(eat,eat_hab,false))
            }
            eat++
        }
    }

    /**
     * Same shape as filterloadEatList: keys are positions in edit_pp_drinking_habits and the
     * checked flags come from drinkingHabitIds.
     */
    private fun filterloadDrinkList() {
        drinkList = ArrayList()
        val eatinghabits = resources.getStringArray(R.array.edit_pp_drinking_habits)
        var drink=0
        val drinkmem = SearchFilterState.drinkingHabitIds
        for (drink_hab in eatinghabits) {
            if (drinkmem.contains(drink)){
                drinkList!!.add(ChkBoxArrayClass(drink,drink_hab,true))
            } else {
                drinkList!!.add(ChkBoxArrayClass(drink,drink_hab,false))
            }
            drink++
        }
    }

    /**
     * Same shape again: keys are positions in edit_pp_phy_status and the checked flags come from
     * physicalStatusIds; picks are stored in PHYSICALSTATUS.
     */
    private fun filterloadPhysicalList() {
        phyStatList = ArrayList()
        val phystatus = resources.getStringArray(R.array.edit_pp_phy_status)
        var phys=0
        val phymem = SearchFilterState.physicalStatusIds
        for (phy_stat in phystatus) {
            if (phymem.contains(phys)){
                phyStatList!!.add(ChkBoxArrayClass(phys,phy_stat,true))
            } else {
                phyStatList!!.add(ChkBoxArrayClass(phys,phy_stat,false))
            }
            phys++
        }
    }

    /**
     * Loads mother tongues from dynamic array 2, merging only the groups labelled MORE OPTIONS and
     * FREQUENTLY SELECTED OPTIONS into one map; an id present in both keeps the label from the
     * group read later.
     */
    private fun filterloadMotherTng() {
        val motherTongueList: TreeSet<ChkBoxArrayClass>
        val pp_mTongue :Set<Map.Entry<String, LinkedHashMap<String,String>>>? = LocalData.getDynamicArray(applicationContext, 2,null,true) as Set<Map.Entry<String, LinkedHashMap<String, String>>>?
        var lable: String
        val motherTongue = LinkedHashMap<String, String>()

        // The !! makes a null array throw a NullPointerException to the caller's catch.
        val mTongueIterator: Iterator<*> = pp_mTongue!!.iterator()

        while (mTongueIterator.hasNext()) {
            val entry = mTongueIterator.next() as Map.Entry<*, *>
            lable = entry.key as String

            // Group labels are compared in upper case, so the match does not depend on the case
            // used in the stored data.
            if (lable.uppercase() == "MORE OPTIONS") {
                motherTongue.putAll((entry.value as LinkedHashMap<String, String>?)!!)
            }
            if (lable.uppercase() == "FREQUENTLY SELECTED OPTIONS") {
                motherTongue.putAll((entry.value as LinkedHashMap<String, String>?)!!)
            }
        }

        motherTongueList = TreeSet()

        var destination: Int

        for (item in motherTongue.entries) {

            destination = item.key.toInt()

            // Every row starts unchecked and Any is added checked; FilterresetMotherTng later
            // re-marks the rows from MOTHERTONGUE.
            motherTongueList.add(ChkBoxArrayClass(destination, item.value, false))

        }
        motherTongueArrayList?.clear()

        motherTongueArrayList = ArrayList(motherTongueList)

        motherTongueArrayList!!.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))

        motherTongueList.clear()
    }

    /**
     * Picks the male or female marital status array by the member's gender ("M" or anything else);
     * keys are positions in that array, and there is no separate Any row.
     */
    private fun filterloadMariStateList(){
        mariStateList = ArrayList()
        val maristat : Array<String> =
            if (AppState.getInstance().memberGender == "M") {
                resources.getStringArray(R.array.pp_mari_status_male)
            } else {
                resources.getStringArray(R.array.pp_mari_status_female)
            }
        val marimem = SearchFilterState.maritalStatusIds
        var j=0
        for (i in maristat.indices) {
            val mstatus = maristat[i]
            // With null or empty maritalStatusIds every row is unchecked.
            if (marimem != null && marimem.size>0) {
                if (marimem.contains(j)){
                    mariStateList!!.add(ChkBoxArrayClass(j,mstatus,true))
                } else {
                    mariStateList!!.add(ChkBoxArrayClass(j,mstatus,false))
                }
            } else {
                mariStateList!!.add(ChkBoxArrayClass(j,mstatus,false))
            }
            j++
        }
    }

    /**
     * Builds gothraArrayList from the gothra map of the fetch reply, in the map's own order with
     * no sorting. The first row, keyed 0, is labelled all_except_gothra and is checked only when
     * GOTHRA holds 998.
     */
    private fun filterloadGothraArrayList(gothraArray: LinkedHashMap<String, String>) {
        val iterator = gothraArray.entries.iterator()
        gothraArrayList?.clear()
        gothraArrayList = ArrayList()
        if (SearchFilterState.GOTHRA.contains(998)) {
            gothraArrayList!!.add(ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true))
        } else {
            gothraArrayList!!.add(ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false))
        }
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val destination = entry.key.toInt()
            if (SearchFilterState.GOTHRA.contains(destination)) {
                gothraArrayList!!.add(ChkBoxArrayClass(destination, entry.value, true))
            } else {
                gothraArrayList!!.add(ChkBoxArrayClass(destination, entry.value, false))
            }
        }
    }

    /**
     * Three fixed rows keyed 0, 1 and 2 with the dosham text, yes and no; unlike most lists, row 0
     * here is one of the three answers, and each row is checked from manglikIds.
     */
    private fun filterloadManglikList() {
        manglikList = ArrayList()
        if(SearchFilterState.manglikIds.contains(0))
            manglikList!!.add(ChkBoxArrayClass(0,resources.getString(R.string.refine_srch_dosham_does),true))
        else
            manglikList!!.add(ChkBoxArrayClass(0,resources.getString(R.string.refine_srch_dosham_does),false))

        if(SearchFilterState.manglikIds.contains(1))
            manglikList!!.add(ChkBoxArrayClass(1,resources.getString(R.string.yes),true))
        else
            manglikList!!.add(ChkBoxArrayClass(1,resources.getString(R.string.yes),false))

        if(SearchFilterState.manglikIds.contains(2))
            manglikList!!.add(ChkBoxArrayClass(2,resources.getString(R.string.no),true))
        else
            manglikList!!.add(ChkBoxArrayClass(2,resources.getString(R.string.no),false))

    }

    /**
     * Chooses income_ind when COUNTRY holds 98 or 0 and income_us otherwise. The also block
     * records that choice in isRupeeIncome; with a null COUNTRY the && stops first, so
     * isRupeeIncome keeps its old value and income_us is used.
     */
    private fun filterloadIncomeList(){
        incomeList = ArrayList()
        val inrIncomeList = resources.getStringArray(
                if (SearchFilterState.COUNTRY != null && (SearchFilterState.COUNTRY.contains(98) || SearchFilterState.COUNTRY.contains(0)).also { SearchFilterState.isRupeeIncome = it }) {
                    R.array.income_ind
                } else {
                    R.array.income_us
                })
        var incm = 0
        // Rows are keyed by position, so switching arrays changes what a stored income index
        // means; the country branch of storeValueFromMultipleFilterList resets the income range to
        // 0 for that reason.
        for (incomou in inrIncomeList) {
            incomeList!!.add(ArrayClass(incm, incomou))
            incm++
        }
    }

    /**
     * Builds educationList from dynamic array 8: the fixed Any, 555 and 666 rows first (last
     * argument 2), then every id of every group except the seven held in the txt_ constants (last
     * argument 3). All rows start unchecked; with no data the list stays empty.
     */
    private fun filterloadEducation() {
        try {
            val txt_btech = 4
            val txt_mtech = 1
            val txt_mbbs = 2
            val txt_md = 34
            val txt_ma = 41
            val txt_mba = 40
            val txt_phd = 42
            eduSet = LocalData.getDynamicArray(applicationContext, 8, null, false) as Set<Map.Entry<String, LinkedHashMap<String, String>>>?
            val iterator: Iterator<*>
            educationList.clear()
            educationList = ArrayList()
            if (eduSet != null) {
                educationList.add(EducationFilterDAO(0, getString(R.string.srch_frm_any_txt), false, 2))
                educationList.add(EducationFilterDAO(555, getString(R.string.any_bach_degree), false, 2))
                educationList.add(EducationFilterDAO(666, getString(R.string.any_master_degree), false, 2))
                iterator = eduSet!!.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val value = entry.value as LinkedHashMap<String, String>
                    for (mapIterator in value.entries) {
                        val destination = mapIterator.key.toInt()
                        if (destination != txt_btech && destination != txt_mtech && destination != txt_mbbs
                                && destination != txt_md && destination != txt_ma && destination != txt_mba && destination != txt_phd) {
                            educationList.add(EducationFilterDAO(destination, mapIterator.value, false, 3))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Builds the employed-in rows from edit_occupation_catagory, skipping index 0. The label "Self
     * Employed" is keyed 6 and "Not Working" 5, the others by their index. Example: [x, A, B, Self
     * Employed, Not Working] gives A=1, B=2, Self Employed=6, Not Working=5.
     */
    private fun filterloadEmployedInList() {
        val employedInArrayList = TreeSet<ChkBoxArrayClass>()
        val employedInMap = LinkedHashMap<String, String>()
        // Index 0 is skipped; the "Any" entry is inserted separately below
        var j = 1
        val employedInArray = resources.getStringArray(R.array.edit_occupation_catagory)
        val list = employedInArray.size
        while (j < list) {
            if (employedInArray[j].equals("Self Employed", ignoreCase = true)) {
                employedInMap["6"] = employedInArray[j]
            } else if (employedInArray[j].equals("Not Working", ignoreCase = true)) {
                employedInMap["5"] = employedInArray[j]
            } else {
                // A label at index 5 or 6 can share a key with the two named labels; the
                // LinkedHashMap keeps the value put last for that key.
                employedInMap[j.toString()] = employedInArray[j]
            }
            j++
        }
        for (entry in employedInMap.entries) {
            val key = entry.key.toInt()
            if (SearchFilterState.employedInIds.contains(key)) {
                employedInArrayList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
            } else {
                employedInArrayList.add(ChkBoxArrayClass(key, entry.value.toString(), false))
            }
        }
        employedInMap.clear()
        employedInList?.clear()
        employedInList = ArrayList(employedInArrayList)
        // The Any row goes in front of the TreeSet order and is checked only when employedInIds
        // holds 0.
        if (SearchFilterState.employedInIds.contains(0)) {
            employedInList!!.add(0,ChkBoxArrayClass(0, resources.getString(R.string.srch_frm_any_txt),true))
        } else {
            employedInList!!.add(0,ChkBoxArrayClass(0, resources.getString(R.string.srch_frm_any_txt),false))
        }

        employedInArrayList.clear()
    }

    /**
     * Builds occupationList as headers and members: each group from dynamic array 12 gets a header
     * keyed by the running occupationValue, followed by its sub-occupations (view type 2). Also
     * maps each sub-occupation id to its header key in occupationGroupMap.
     */
    private fun filterloadOccupationList() {
        try {
            occu_hash = LinkedHashMap()
            occu_set = LocalData.getDynamicArray(applicationContext, 12, null, false) as Set<Map.Entry<String, LinkedHashMap<String, String>>>?
            occupationList = ArrayList()
            SearchFilterState.occupationGroupMap = LinkedHashMap()
            occupationValue = 505050
            var occuIterator: Iterator<*>
            if (SearchFilterState.OCCUPATION.contains(0))
                occupationList!!.add(ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),
                        true, 1))
            else
                occupationList!!.add(ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),
                        false, 1))
            if (occu_set != null) {
                occuIterator = occu_set!!.iterator()
                // A header is checked when every member is in OCCUPATION, partly marked with
                // is_anyone_checked when some are, and plain otherwise. Example: 2 of 4 members
                // picked gives an unchecked header with is_anyone_checked true.
                var anyMatchMax = 0
                while (occuIterator.hasNext()) {
                    val occupation = occuIterator.next() as Map.Entry<*, *>
                    val mainOccupationForKey = occupation.key as String
                    val value = occupation.value as LinkedHashMap<String, String>
                    var anyMatch = 0
                    for (subOcc in value.entries) {
                        val destination = subOcc.key.toInt()
                        SearchFilterState.occupationGroupMap.put(destination, occupationValue)
                        if (SearchFilterState.OCCUPATION.contains(destination)) {
                            anyMatch++
                        }
                        anyMatchMax = value.size
                    }
                    if (anyMatch == anyMatchMax) {
                        occupationList!!.add(ChkBoxArrayClass(occupationValue, occupation.key as String, true, 1))
                    } else if (anyMatch > 0) {
                        val mainObj = ChkBoxArrayClass(occupationValue, occupation.key as String, false, 1)
                        mainObj.is_anyone_checked = true
                        occupationList!!.add(mainObj)
                    } else {
                        occupationList!!.add(ChkBoxArrayClass(occupationValue, occupation.key as String, false, 1))
                    }
                    // occupationValue grows by one per member, so headers are spaced by group
                    // size. Example: groups A (3 members) and B (2 members) get header keys 505050
                    // and 505053, and occu_hash maps 505050 to 505052 to A's map.
                    for (mapIterator in value.entries) {
                        val destination = mapIterator.key.toInt()
                        val subOccupationName = mapIterator.value
                        if (SearchFilterState.OCCUPATION.contains(destination)) {
                            val subObj = ChkBoxArrayClass(destination, mapIterator.value, true, 2)
                            // Members carry a display title "name (group)" besides their plain
                            // label.
                            subObj.setValueWithTitle(subOccupationName + " (" + mainOccupationForKey + ")")
                            occupationList!!.add(subObj)
                        } else {
                            val subObj = ChkBoxArrayClass(destination, mapIterator.value, false, 2)
                            subObj.setValueWithTitle(subOccupationName + " (" + mainOccupationForKey + ")")
                            occupationList!!.add(subObj)
                        }
                        if (occu_hash != null) {
                            occu_hash!!.put(occupationValue, value)
                        }
                        occupationValue++
                    }
                }
            }
            SearchFilterState.occupationMap = occu_hash
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }


    /**
     * Builds religionArrayList from dynamic array 1, checked from selectedReligions, with an Any
     * row at index 0 that is always unchecked; filterresetreligion re-marks it later.
     */
    private fun filterloadReligion() {
        this.religionArrayList = java.util.ArrayList()
        val rhMap =
            LocalData.getDynamicArray(
                applicationContext,
                1,
                null,
                false
            )

        if (religionArrayList!!.size > 0) {
            Collections.sort(this.religionArrayList, AlphaSort())
        }

        val list = java.util.TreeSet<ChkBoxArrayClass>()

            if (rhMap != null) {
                for (`object` in rhMap) {
                    val entry = `object` as Map.Entry<*, *>

                    // EntryKeyParser turns each entry key into the Int key used for matching.
                    val Key = EntryKeyParser.parseKey(entry)
                    if (SearchFilterState.selectedReligions != null && SearchFilterState.selectedReligions.size > 0) {
                        if (SearchFilterState.selectedReligions.contains(Key)) {
                            list.add(
                                ChkBoxArrayClass(
                                    Key,
                                    entry.value.toString(),
                                    true
                                )
                            )
                        } else {
                            list.add(
                                ChkBoxArrayClass(
                                    Key,
                                    entry.value.toString(),
                                    false
                                )
                            )
                        }
                    } else {
                        list.add(
                            ChkBoxArrayClass(
                                Key,
                                entry.value.toString(),
                                false
                            )
                        )
                    }
                }
            }

        if (religionArrayList != null && religionArrayList != null) {
            religionArrayList!!.clear()
        }
        religionArrayList = java.util.ArrayList<ChkBoxArrayClass>(list)

        religionArrayList!!.add(
            0,
            ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false)
        )
        list.clear()
    }

    /**
     * Keys are positions in edit_pp_smoke_habits and checked flags come from selectedSmokeHabits;
     * no Any row is added.
     */
    private fun filterloadSmokeList() {

        this.smokeList = java.util.ArrayList()
        val smokeHabits =
            this.resources.getStringArray(R.array.edit_pp_smoke_habits)

        var pg = 0
        for (value in smokeHabits) {
            if (SearchFilterState.selectedSmokeHabits.contains(pg)) {
                this.smokeList?.add(ChkBoxArrayClass(pg, value, true))
            } else
                this.smokeList?.add(ChkBoxArrayClass(pg, value, false))
            pg++
        }
    }

    /**
     * Builds starArrayList from dynamic array 14, checked from STARID, with the Any row at index 0
     * checked only when STARID holds 0.
     */
    private fun filterloadStar() {

        val starList = java.util.TreeSet<ChkBoxArrayClass>()
        val rhMap =
            LocalData.getDynamicArray(
                applicationContext,
                14,
                null,
                false
            )

        if (rhMap != null) {
            for (`object` in rhMap) {
                val entry = `object` as Map.Entry<*, *>
                val key = (entry.key as String).toInt()

                if (SearchFilterState.STARID.contains(key)) {
                    starList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
                } else {
                    starList.add(
                        ChkBoxArrayClass(key, entry.value.toString(), false)
                    )
                }
            }
            rhMap.clear()
        }

        if (starArrayList != null && starArrayList != null) {
            starArrayList!!.clear()
        }


        starArrayList = java.util.ArrayList<ChkBoxArrayClass>(starList)
        if (SearchFilterState.STARID.contains(0)) {
            starArrayList?.add(
                0, ChkBoxArrayClass(
                    0, resources.getString(R.string.srch_frm_any_txt), true
                )
            )
        } else {
            starArrayList?.add(
                0, ChkBoxArrayClass(
                    0, resources.getString(R.string.srch_frm_any_txt), false
                )
            )
        }

        starList.clear()
    }

    /**
     * Builds the subcaste drawer: an Any row, then for each caste in the map a header keyed caste
     * id plus 505050 (view type 1) followed by its subcastes (view type 2). It also rewrites
     * SUBCASTE so a header id stands for its subcastes, and fills subcasteKeyPairs with
     * "header~header" and "header~subcaste" strings after the leading "0~-1".
     */
    private fun filterloadSubCasteArrayList(subCastemap: LinkedHashMap<String, LinkedHashMap<String, String>>?) {

        try {
            subcasteArrayList = ArrayList()
            SearchFilterState.subcasteKeyPairs = java.util.ArrayList()
            val list = java.util.ArrayList<Int>()

            if (SearchFilterState.SUBCASTE.contains(0)) {
                subcasteArrayList?.add(
                    ChkBoxArrayClass(
                        0, getString(R.string.srch_frm_any_txt), true,
                        1
                    )
                )
            } else {
                subcasteArrayList?.add(
                    ChkBoxArrayClass(
                        0, getString(R.string.srch_frm_any_txt), false,
                        1
                    )
                )
            }
            SearchFilterState.subcasteKeyPairs?.add("0~-1")
            if (subCastemap != null) {
                // A selected caste header id is replaced by the ids of all its subcastes
                for (`in` in SearchFilterState.SUBCASTE) {
                    var isFound = false
                    for ((key, subcastes) in subCastemap) {
                        val value = subcastes!!
                        val Value = key!!
                        // caste ids are offset to form the header ids of the list
                        val checkFlag = Value!!.toInt() + 505050

                        if (`in` == checkFlag) {
                            for ((subcasteKey) in value) {
                                val subcasteId = subcasteKey.toInt()
                                list.add(subcasteId)
                            }
                            isFound = true
                            break
                        }
                    }
                    if (!isFound) {
                        list.add(`in`)
                    }
                }

                // From here SUBCASTE holds no header id whose caste is in the map; ids
                // that matched no caste are kept unchanged, and duplicates are not removed.
                SearchFilterState.SUBCASTE.clear()
                SearchFilterState.SUBCASTE.addAll(list)

                // With SUBCASTE [101, 102] the header for caste 12 is checked (2 of 2); with [101]
                // it is unchecked with is_anyone_checked set; with neither it is plain.
                var totalSubcasteViewCount = 0
                for ((key, subcastes) in subCastemap) {
                    val value = subcastes!!
                    val Value = key!!
                    val checkFlag = Value!!.toInt() + 505050
                    SearchFilterState.subcasteKeyPairs?.add("$checkFlag~$checkFlag")
                    var subCasteCount = 0
                    for ((subcasteKey) in value) {
                        val subcasteId = subcasteKey.toInt()
                        SearchFilterState.subcasteKeyPairs?.add("$checkFlag~$subcasteId")
                        if (SearchFilterState.SUBCASTE.contains(subcasteId)) {
                            subCasteCount++
                        }
                        totalSubcasteViewCount = value.size
                    }
                    var casteName = ""
                    // The header label comes from the casteArrayList row whose key as text equals
                    // the caste key, so filterloadCaste must have run for the same religion. If no
                    // row matches, no header is added and the subcastes keep an empty headerValue.
                    for (casteArray in casteArrayList!!) {
                        if (casteArray.key.toString().equals(Value, ignoreCase = true)) {
                            casteName = casteArray.Value
                            var mainCasteObject: ChkBoxArrayClass? = null
                            if (subCasteCount == totalSubcasteViewCount) {
                                mainCasteObject = ChkBoxArrayClass(
                                    checkFlag,
                                    casteName,
                                    true,
                                    1
                                )
                                mainCasteObject.is_anyone_checked = false
                            } else if (subCasteCount == 0) {
                                mainCasteObject = ChkBoxArrayClass(
                                    checkFlag,
                                    casteName,
                                    false,
                                    1
                                )
                                mainCasteObject.is_anyone_checked = false
                            } else {
                                mainCasteObject = ChkBoxArrayClass(
                                    checkFlag,
                                    casteName,
                                    false,
                                    1
                                )
                                mainCasteObject.is_anyone_checked = true
                            }
                            // Headers and subcastes are created already expanded and opened.
                            mainCasteObject!!.isExpanded = true
                            mainCasteObject.isChildOpened = true
                            subcasteArrayList?.add(mainCasteObject)
                            break
                        }
                    }
                    for ((subcasteKey, subcasteName) in value) {
                        val subcasteId = subcasteKey.toInt()
                        var subcasteObject: ChkBoxArrayClass? = null
                        if (SearchFilterState.SUBCASTE.contains(subcasteId)) {
                            subcasteObject = ChkBoxArrayClass(
                                subcasteId,
                                subcasteName,
                                true,
                                2
                                )
                        } else {
                            subcasteObject = ChkBoxArrayClass(
                                subcasteId,
                                subcasteName,
                                false,
                                2
                                )
                        }
                        subcasteObject!!.isExpanded = true
                        subcasteObject.isChildOpened = true
                        subcasteObject.headerValue = casteName
                        subcasteArrayList?.add(subcasteObject)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a non-numeric key, leaves the list and SUBCASTE as built so
            // far.
            e.printStackTrace()
        }

    }

    /**
     * Same layout as filterloadCountryList, also from dynamic array 5: Any, then each group's
     * label row keyed loadValue followed by its countries, checked from selectedCitizenships;
     * picks are later stored in CITIZENSHIP.
     */
    private fun filterloadcitizenshipList() {
        val citizenshipMap =
            LocalData.getDynamicArray(
                applicationContext,
                5,
                null,
                false
            )
        if (citizenshipList != null && citizenshipList != null) {
            citizenshipList!!.clear()
        }
        citizenshipList = java.util.ArrayList()


        if (SearchFilterState.selectedCitizenships.contains(0)) {
            citizenshipList?.add(
                ChkBoxArrayClass(
                    0,
                    getString(R.string.srch_frm_any_txt),
                    true
                )
            )
        } else {
            citizenshipList?.add(
                ChkBoxArrayClass(
                    0,
                    getString(R.string.srch_frm_any_txt),
                    false
                )
            )
        }


        if (citizenshipMap != null) {
            for (`object` in citizenshipMap) {
                val entry = `object` as Map.Entry<*, *>
                val key = entry.key as String

                val countryDetail = entry.value
                val countryDetailMap = countryDetail as LinkedHashMap<*, *>
                citizenshipList?.add(
                    ChkBoxArrayClass(
                        loadValue,
                        key,
                        false
                    )
                )

                for ((countryKey, value) in countryDetailMap) {
                    val subObject = countryKey as String
                    val subObjectValue = value as String
                    val id =
                        subObject.toInt()
                    if (SearchFilterState.selectedCitizenships.contains(id)) {
                        citizenshipList?.add(
                            ChkBoxArrayClass(
                                id,
                                subObjectValue,
                                true
                            )
                        )
                    } else {
                        citizenshipList?.add(
                            ChkBoxArrayClass(
                                id,
                                subObjectValue,
                                false
                            )
                        )
                    }
                }
            }
            citizenshipMap.clear()
        }
    }

     private fun filterresetCasteList() {
        if (casteArrayList != null) {
            if (casteArrayList!!.size > 0) {
                if (casteArrayList != null) casteArrayList?.removeAt(0)
                val list = java.util.TreeSet<ChkBoxArrayClass>()
                if (casteArrayList!!.size > 0) {
                    Collections.sort(casteArrayList, AlphaSort())
                }
                val casteIterator = casteArrayList?.iterator()
                while (casteIterator != null && casteIterator.hasNext()) {
                    val chkBox = casteIterator.next()
                    val key = chkBox.key
                    val value = chkBox.Value
                    if (SearchFilterState.selectedCastes != null && SearchFilterState.selectedCastes!!.size > 0) {
                        if (SearchFilterState.selectedCastes?.contains(key)!!) {

                            list.add(
                                ChkBoxArrayClass(
                                    key,
                                    value,
                                    true
                                )
                            )
                        } else {
                            list.add(
                                ChkBoxArrayClass(
                                    key,
                                    value,
                                    false
                                )
                            )
                        }
                    } else {
                        list.add(ChkBoxArrayClass(key, value, false))
                    }
                }

                if (casteArrayList != null) {
                    casteArrayList!!.clear()
                }
                casteArrayList = java.util.ArrayList<ChkBoxArrayClass>(list)

                if (SearchFilterState.selectedCastes != null && SearchFilterState.selectedCastes!!.size > 0) {
                    if (SearchFilterState.selectedCastes!!.contains(0)) {
                        casteArrayList!!.add(
                            0,
                            ChkBoxArrayClass(
                                0,
                                getString(R.string.srch_frm_any_txt),
                                true
                            )
                        )
                    } else {
                        casteArrayList!!.add(
                            0,
                            ChkBoxArrayClass(
                                0,
                                getString(R.string.srch_frm_any_txt),
                                false
                            )
                        )
                    }
                }
                list.clear()
            } else {
                filterloadCaste()
            }
        } else {
            filterloadCaste()
        }
    }

    /**
     * Rebuilds the religion rows from the current list: drops index 0, re-marks each row from
     * religionIds and puts Any back at the front; a null or empty list is loaded with
     * filterloadReligion instead.
     */
    private fun filterresetreligion() {
        if (religionArrayList != null) {
            if (!religionArrayList!!.isEmpty()) {
                religionArrayList!!.removeAt(0)
                val filterList = TreeSet<ChkBoxArrayClass>()
                if (religionArrayList!!.size > 0) {
                    Collections.sort(religionArrayList, AlphaSort())
                }
                val iterator = religionArrayList!!.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size > 0) {
                        if (SearchFilterState.religionIds.contains(value.key))
                            filterList.add(ChkBoxArrayClass(value.key, value.Value, true))
                        else
                            filterList.add(ChkBoxArrayClass(value.key, value.Value, false))
                    } else
                        filterList.add(ChkBoxArrayClass(value.key, value.Value, false))
                }
                religionArrayList!!.clear()
                religionArrayList = ArrayList(filterList)
                // With religionIds holding entries the Any row uses the string resource and is
                // checked when 0 is among them; with none it is labelled with the literal "Any"
                // and left unchecked.
                if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size > 0) {
                    if (SearchFilterState.religionIds.contains(0))
                        religionArrayList!!.add(
                            0, ChkBoxArrayClass(
                                0, getString(R.string.srch_frm_any_txt), true
                            )
                        )
                    else
                        religionArrayList!!.add(
                            0, ChkBoxArrayClass(
                                0, getString(R.string.srch_frm_any_txt), false
                            )
                        )
                } else {
                    religionArrayList!!.add(0, ChkBoxArrayClass(0, "Any", false))
                }
                filterList.clear()
            } else
                filterloadReligion()
        } else
            filterloadReligion()
    }

    /**
     * Joins the labels of the rows whose key is in selectedVal, skipping 555 and 666; it also
     * relabels the key-0 row with the Any text, changing that row in the list passed in. Example:
     * selectedVal [0] gives the Any text.
     */
    private fun findEducationValuesInArray(
        arrayContainer: ArrayList<EducationFilterDAO>?, selectedVal: ArrayList<Int>?
    ): String {
        val educationLabels: CharSequence = ""
        val learningLabels = java.lang.StringBuilder(educationLabels)
        if (arrayContainer != null && selectedVal != null) {
            val count = selectedVal.size
            var i = 0
            for (eduList in arrayContainer) {
                if (eduList.key == 0) {
                    eduList.value = getString(R.string.srch_frm_any_txt)
                }
                if (selectedVal.contains(eduList.key))
                    if (eduList.key != 555 && eduList.key != 666) {
                        learningLabels.append(eduList.value)
                        // A comma follows each label written while fewer than selectedVal.size
                        // minus one labels have been written, so the count is taken from the ids
                        // and not from the labels found.
                        if (i < count - 1) {
                            learningLabels.append(", ")
                        }
                        i++
                    }
            }
        }
        return learningLabels.toString()

    }

    /**
     * Reverse lookup of a height label: reloads height_list_map and returns the key of the last
     * entry whose label matches ignoring case. The containsValue gate is case-sensitive, so a
     * label that differs only in case returns null, and callers using !! then throw.
     */
    private fun getKeyWithValue(value : String): Int? {
        height_list_map = Constants.getEditProfileHeightArr()
        var cKey: Int? = null
        if ((height_list_map as LinkedHashMap<Int, String>).containsValue(value)) {
            for (i in height_list_map!!) {
                if (i.value.equals(value, ignoreCase = true)) {
                    cKey = i.key
                }
            }
        }
        return cKey
    }

    /* Builds cityList from the given map, marking the selected cities */
    private fun loadCityArrayList(tempList: LinkedHashMap<String, String>) {
        // Keys are parsed with Integer.parseInt, so a non-numeric city key throws to update()'s
        // catch; the old list object is cleared before a new one replaces it.
        val value = tempList.iterator()
        if (cityList != null)
            cityList!!.clear()
        val filterList = TreeSet<ChkBoxArrayClass>()
        while (value.hasNext()) {
            val tempValue = value.next()
            val key = Integer.parseInt(tempValue.key)

            if (SearchFilterState.INDIANCITY.contains(key))
                filterList.add(ChkBoxArrayClass(key, tempValue.value, true))
            else
                filterList.add(ChkBoxArrayClass(key, tempValue.value, false))

        }
        // Rows come out in the TreeSet's order, with Any added in front afterwards.
        cityList = ArrayList(filterList)

        // Any goes at index 0 and is checked only when INDIANCITY contains 0.
        if (SearchFilterState.INDIANCITY.contains(0))
            cityList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), true
                )
            )
        else
            cityList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), false
                )
            )

        filterList.clear()
    }

    /**
     * Loads the states for country "98" from dynamic array 7, checked from INDIANSTATES, with Any
     * at index 0; a null array leaves only the Any row. Region rows are added later by
     * resetIndStateList.
     */
    private fun loadIndianState() {
        val iterator = LocalData.getDynamicArray(applicationContext, 7, "98", false)?.iterator()
        val filterList = TreeSet<ChkBoxArrayClass>()

        while (iterator != null && iterator.hasNext()) {
            val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
            val key = EntryKeyParser.parseKey(entry)
            if (SearchFilterState.INDIANSTATES.contains(key))
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
            else
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), false))
        }

        if (stateIndList != null)
            stateIndList!!.clear()
        stateIndList = ArrayList(filterList)
        if (SearchFilterState.INDIANSTATES.contains(0))
            stateIndList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), true
                )
            )
        else
            stateIndList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), false
                )
            )
        filterList.clear()
    }

    /**
     * Same as loadIndianState for country "222", checked from USSTATES.
     */
    private fun loadUsState() {
        val iterator = LocalData.getDynamicArray(applicationContext, 7, "222", false)?.iterator()
        val filterList = TreeSet<ChkBoxArrayClass>()
        while (iterator != null && iterator.hasNext()) {
            val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
            val key = EntryKeyParser.parseKey(entry)
            if (SearchFilterState.USSTATES.contains(key))
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
            else
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), false))
        }

        if (stateUsList != null)
            stateUsList!!.clear()
        stateUsList = ArrayList(filterList)
        if (SearchFilterState.USSTATES.contains(0))
            stateUsList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), true
                )
            )
        else
            stateUsList?.add(
                0, ChkBoxArrayClass(
                    0, getString(R.string.srch_frm_any_txt), false
                )
            )
        filterList.clear()
    }

    private fun openDrawer() {
        contactfilterBinding.filterDrawerLayout.openDrawer(contactfilterBinding.rightMenuFrameAbuse, true)
    }

    /**
     * Builds newCasteList from casteParser, putting castes and clusters with a chosen id first. It
     * also replaces the shared EditPPReligiousFrag.casteMap: each caste and cluster id maps to
     * itself, each cluster member to its cluster id, and 0 to 0.
     */
    private fun refreshCasteList() {

        newCasteList.clear()

        EditPPReligiousFrag.casteMap = HashMap()
        val casteIdSortedList = ArrayList<ChkBoxArrayClass>()
        val nonCasteIdSortedList = ArrayList<ChkBoxArrayClass>()
        val casteData = casteParser!!.CASTE
        for ((key, value) in casteData) {
            val casteId: Int = Integer.parseInt(key)
            val model = ChkBoxArrayClass(casteId, value, false, 1)
            model.setValueWithTitle(value)
            model.isExpanded = true

            // Key 0 is left out here; the Any row is added once at the end.
            if (model.key != 0) {
                if (MATCHCASTE.contains(model.key)) {
                    casteIdSortedList.add(model)
                } else {
                    nonCasteIdSortedList.add(model)
                }
                EditPPReligiousFrag.casteMap.put(casteId, casteId)
            }
        }


        Collections.sort(casteIdSortedList, AlphaSort())
        Collections.sort(nonCasteIdSortedList, AlphaSort())

        val clusterCastes = HashMap<Int, LinkedHashMap<String, String>>()
        val clusterNames = HashMap<Int, String>()

        val clusterGroups = casteParser!!.CASTECLUSTERING
        if (clusterGroups != null) {
            // Example cluster key "3~NAME-ALL" becomes id 505053 and name "Name - All": the name
            // is lowercased, its first letter raised, and "-all" replaced; a failure in either
            // step keeps the name as far as it got.
            for ((key, clusterMembers) in clusterGroups) {
                // Cluster keys are "id~name"; cluster ids are offset by 505050 to keep them apart from caste ids
                val id = 505050 + key.split("~".toRegex())
                    .toTypedArray()[0].toInt()
                var name = key.split("~".toRegex()).toTypedArray()[1]
                try {
                    name = name.lowercase()
                    try {
                        name = name.substring(0, 1).uppercase() + name.substring(1).replace("-all", " - All")

                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
                // A cluster header is checked when every member is in MATCHCASTE, partly marked
                // when some are, and goes to the chosen part of the list whenever at least one
                // member is chosen.
                var count = 0
                for (item in clusterMembers) {
                    val casteId = item.key.toInt()

                    if (MATCHCASTE.contains(casteId)) {
                        count += 1
                    }
                }


                var model :ChkBoxArrayClass
                if (count == clusterMembers.size) {
                    model = ChkBoxArrayClass(id, name, true, 1)
                } else if (count > 0) {
                    model = ChkBoxArrayClass(id, name, false, 1)
                    model.is_anyone_checked = true
                } else {
                    model = ChkBoxArrayClass(id, name, false, 1)
                }
                model.isChildOpened =true
                if (count > 0)
                    casteIdSortedList.add(model)
                else
                    nonCasteIdSortedList.add(model)

                EditPPReligiousFrag.casteMap.put(id, id)
                clusterCastes[id] = clusterMembers
                clusterNames[id] = name
            }
        }

        Collections.sort(casteIdSortedList, AlphaSort())
        Collections.sort(nonCasteIdSortedList, AlphaSort())



        // Insert each cluster's castes right after the cluster entry
        for ((clusterId, clusterValue) in clusterCastes) {
            var index = 0
            val casteListSize = casteIdSortedList.size
            // The loop bound is read before inserting, so the scan covers that many rows from the
            // start, inserted members included.
            while (index < casteListSize) {
                if (clusterId == casteIdSortedList[index].key) {
                    val clusterGroupIndex = clusterValue.iterator()
                    val casteGroup = ArrayList<ChkBoxArrayClass>()
                    val nonCasteGroup = ArrayList<ChkBoxArrayClass>()
                    while (clusterGroupIndex.hasNext()) {
                        val item = clusterGroupIndex.next()
                        val casteId = item.key.toInt()
                        val model = ChkBoxArrayClass(
                            casteId, item.value, false, 2
                        )
                        val end = " ("
                        val casteName = item.value + end + clusterNames[clusterId] + ")"
                        model.setValueWithTitle(casteName)
                        model.isExpanded = true

                        if (MATCHCASTE.contains(casteId)) {
                            casteGroup.add(model)
                        } else {
                            nonCasteGroup.add(model)
                        }
                        EditPPReligiousFrag.casteMap.put(casteId, clusterId)
                    }
                    Collections.sort(casteGroup, AlphaSort())
                    Collections.sort(nonCasteGroup, AlphaSort())
                    casteIdSortedList.addAll(index + 1, nonCasteGroup)
                    casteIdSortedList.addAll(index + 1, casteGroup)
                }
                index++
            }
            index = 0
            val nonCasteListSize = nonCasteIdSortedList.size
            // In the unchosen part every member goes in one sorted group, since none of them can
            // be chosen.
            while (index < nonCasteListSize) {
                if (clusterId == nonCasteIdSortedList[index].key) {
                    val nonCasteClusterGroup = ArrayList<ChkBoxArrayClass>()
                    val iterable = clusterValue.iterator()
                    while (iterable.hasNext()) {
                        val item = iterable.next()
                        val casteId = item.key.toInt()
                        val model = ChkBoxArrayClass(
                            casteId, item.value, false, 2
                        )
                        val casteName = item.value + " (" + clusterNames[clusterId] + ")"
                        model.setValueWithTitle(casteName)
                        model.isExpanded = true
                        nonCasteClusterGroup.add(model)
                        EditPPReligiousFrag.casteMap.put(casteId, clusterId)
                    }
                    Collections.sort(nonCasteClusterGroup, AlphaSort())
                    nonCasteIdSortedList.addAll(index + 1, nonCasteClusterGroup)
                }
                index++
            }
        }

        newCasteList.addAll(casteIdSortedList)
        newCasteList.addAll(nonCasteIdSortedList)

        EditPPReligiousFrag.casteMap.put(0, 0)
        var anyCastVal = true
        // With 0 in MATCHCASTE every row is checked. Otherwise a row is checked when its key, less
        // 505050 if above 505050, is in MATCHCASTE; the header from the tri-state step stays
        // checked even if this test fails.
        for (tempItem in newCasteList) {
            if (MATCHCASTE.contains(0)) {
                tempItem.isChecked = true
            } else {
                var casteId = tempItem.key
                if (casteId > 505050) {
                    casteId -= 505050
                }
                if (MATCHCASTE.contains(casteId)) {
                    tempItem.isChecked = true
                } else {
                    if (casteId != 0) {

                        anyCastVal = false
                    }
                }
            }
        }
        // The Any row, labelled with the literal "Any", is checked only when no row with a
        // non-zero key was left unchecked.
        val casteModel = ChkBoxArrayClass(0, "Any", anyCastVal, 1)
        newCasteList.add(0, casteModel)
        EditPPReligiousFrag.casteMap.put(0, 0)
        Log.e("Mytestest~af", "" + newCasteList.size)
    }

    /**
     * Re-marks the US state rows from USSTATES; the list must already start with its Any row,
     * which is dropped and added back so it stays at index 0 after sorting.
     */
    private fun resetUsStateList() {
        if (stateUsList == null) {
            loadUsState()
        } else {
            stateUsList?.removeAt(0)
            val trimms = TreeSet<ChkBoxArrayClass>()
            if (stateUsList!!.size > 0) {
                Collections.sort(stateUsList, AlphaSort())
            }
            for (data in stateUsList!!) {
                val key = data.key
                val value = data.Value
                when {
                    SearchFilterState.USSTATES.contains(key) -> {
                        trimms.add(ChkBoxArrayClass(key, value, true))
                    }
                    else -> {
                        trimms.add(ChkBoxArrayClass(key, value, false))
                    }
                }
            }
            stateUsList?.clear()
            stateUsList = ArrayList(trimms)
            when {
                SearchFilterState.USSTATES.contains(0) -> {
                    stateUsList?.add(0,
                        ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))
                }
                else -> {
                    stateUsList?.add(0,
                        ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false))
                }
            }
            trimms.clear()
        }
    }

    /**
     * Follows the same pattern as resetUsStateList, with checked flags from STARID.
     */
    private fun resetStarList() {
        // The list must already start with its Any row, which removeAt(0) drops before re-marking.
        if (starArrayList == null) {
            filterloadStar()
        } else {
            starArrayList?.removeAt(0)
            val trimms = TreeSet<ChkBoxArrayClass>()
            if (starArrayList!!.size > 0) {
                Collections.sort(starArrayList, AlphaSort())
            }
            for (data in starArrayList!!) {
                val key = data.key
                val value = data.Value
                when {
                    SearchFilterState.STARID.contains(key) -> {
                        trimms.add(ChkBoxArrayClass(key, value, true))
                    }
                    else -> {
                        trimms.add(ChkBoxArrayClass(key, value, false))
                    }
                }
            }
            starArrayList?.clear()
            starArrayList = ArrayList(trimms)
            when {
                SearchFilterState.STARID.contains(0) -> {
                    starArrayList?.add(0,
                        ChkBoxArrayClass(0,
                            resources.getString(R.string.srch_frm_any_txt),
                            true))
                }
                else -> {
                    starArrayList?.add(0,
                        ChkBoxArrayClass(0,
                            resources.getString(R.string.srch_frm_any_txt),
                            false))
                }
            }
            trimms.clear()
        }
    }

    /**
     * Rebuilds the Indian state list: strips the leading rows, re-marks the states from
     * INDIANSTATES, then adds Any at index 0 and the region rows from dynamic array 115 ("1002")
     * at indexes 1 onward, their labels wrapped in bold tags.
     */
    private fun resetIndStateList() {
        if (stateIndList.isNullOrEmpty()) {
            loadIndianState()
        } else {
            // Strip the leading entries that are added again below before re-sorting: "Any" and,
            // once they have been added, the six region rows (keys 1001 to 1006)
            if (stateIndList!!.any { it.key in 1001..1006 }) {
                // Rows are removed from index 6 down to 0 so that each removal leaves the lower
                // indexes still pointing at the rows to remove; this assumes the six region rows
                // sit right after Any.
                stateIndList?.removeAt(6)
                stateIndList?.removeAt(5)
                stateIndList?.removeAt(4)
                stateIndList?.removeAt(3)
                stateIndList?.removeAt(2)
                stateIndList?.removeAt(1)
                stateIndList?.removeAt(0)
            } else {
                stateIndList?.removeAt(0)
            }
            val trimms = TreeSet<ChkBoxArrayClass>()
            if (stateIndList!!.size > 0) {
                Collections.sort(stateIndList, AlphaSort())
            }
            for (data in stateIndList!!) {
                val key = data.key
                val value = data.Value
                when {
                    SearchFilterState.INDIANSTATES.contains(key) -> {
                        trimms.add(ChkBoxArrayClass(key, value, true))
                    }
                    else -> {
                        trimms.add(ChkBoxArrayClass(key, value, false))
                    }
                }
            }
            stateIndList?.clear()
            stateIndList = ArrayList(trimms)
            val state_ind = LocalData.getDynamicArray(applicationContext, 115, "1002", false)
            // While INDIANSTATES holds 0 every region row is unchecked; otherwise each region is
            // checked when its key is among the picks. The !! makes a null array 115 throw to the
            // caller's catch.
            if (SearchFilterState.INDIANSTATES.contains(0)) {
                stateIndList?.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))
                var i = 1
                for (data in state_ind!!) {
                    val entry = data as Map.Entry<*, *>
                    val key = EntryKeyParser.parseKey(entry)
                    val value = entry.value.toString()
                    stateIndList?.add(i, ChkBoxArrayClass(key, TextJoiner.join("<b>", value, "</b>"), false))
                    i++
                }
            } else {
                stateIndList?.add(0,
                    ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false))
                var i = 1
                for (data in state_ind!!) {
                    val entry = data as Map.Entry<*, *>
                    val key = EntryKeyParser.parseKey(entry)
                    val value = entry.value.toString()
                    when {
                        SearchFilterState.INDIANSTATES.contains(key) -> {
                            stateIndList?.add(i, ChkBoxArrayClass(key, TextJoiner.join("<b>", value, "</b>"), true))
                        }
                        else -> {
                            stateIndList?.add(i,
                                ChkBoxArrayClass(key, TextJoiner.join("<b>", value, "</b>"), false))
                        }
                    }
                    i++
                }
            }
            trimms.clear()
        }
    }

    /**
     * Re-marks the gothra rows from GOTHRA; the header row (key 0) is dropped and added back at
     * index 0 after sorting. A null list is left alone, since the row tap fetches one first.
     */
    private fun resetGothraArrayList() {
        if (gothraArrayList != null) {
            gothraArrayList?.removeAt(0)
            val trimms = TreeSet<ChkBoxArrayClass>()
            if (gothraArrayList!!.size > 0) {
                Collections.sort(gothraArrayList, AlphaSort())
            }
            for (data in gothraArrayList!!) {
                val key = data.key
                val value = data.Value
                when {
                    SearchFilterState.GOTHRA.contains(key) -> {
                        trimms.add(ChkBoxArrayClass(key, value, true))
                    }
                    else -> {
                        trimms.add(ChkBoxArrayClass(key, value, false))
                    }
                }
            }
            gothraArrayList?.clear()
            gothraArrayList = ArrayList(trimms)
            when {
                // The header row is keyed 0, but its checked state follows whether 998 is in
                // GOTHRA.
                SearchFilterState.GOTHRA.contains(998) -> {
                    gothraArrayList?.add(0,
                        ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true))
                }
                else -> {
                    gothraArrayList?.add(0,
                        ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false))
                }
            }
            trimms.clear()
        }
    }

    /**
     * Re-marks the city rows from INDIANCITY, keeping Any at index 0; an empty list is left as it
     * is.
     */
    private fun resetCityList() {
        if (!cityList.isNullOrEmpty()) {
            if (cityList!!.size > 0) {
                cityList?.removeAt(0)
                val trimmms = TreeSet<ChkBoxArrayClass>()
                if (cityList!!.size > 0) {
                    Collections.sort(cityList, AlphaSort())
                }
                for (data in cityList!!) {
                    val key = data.key
                    val value = data.Value
                    when {
                        SearchFilterState.INDIANCITY.contains(key) -> {
                            trimmms.add(ChkBoxArrayClass(key, value, true))
                        }
                        else -> {
                            trimmms.add(ChkBoxArrayClass(key, value, false))
                        }
                    }
                }
                cityList?.clear()
                cityList = ArrayList(trimmms)
                when {
                    SearchFilterState.INDIANCITY.contains(0) -> {
                        cityList?.add(0,
                            ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))
                    }
                    else -> {
                        cityList?.add(0,
                            ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false))
                    }
                }
                trimmms.clear()
            }
        }
    }

    /**
     * Option 1 hides the criteria heading and scrolls the form to the top; option 2 shows the
     * heading.
     */
    private fun setRadioSelection(){
        if (isPrivacy1Selected){
            contactfilterBinding.ivPrivacy1.setImageResource(R.drawable.radio_green_on)
            contactfilterBinding.ivPrivacy2.setImageResource(R.drawable.ic_radio_off)
            contactfilterBinding.FilterHead.visibility = View.GONE
            contactfilterBinding.scrollView.scrollY =0
        }else{
            contactfilterBinding.ivPrivacy1.setImageResource(R.drawable.ic_radio_off)
            contactfilterBinding.ivPrivacy2.setImageResource(R.drawable.radio_green_on)
            contactfilterBinding.FilterHead.visibility=View.VISIBLE
        }
    }

    /**
     * Asks before saving a narrowed filter: Yes saves the current picks and closes, the neutral
     * button writes "0" under CONTACTFILTERNOTIFY and closes without saving, and No only
     * dismisses. The dialog cannot be cancelled by back or an outside touch.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        builder.setMessage(getString(R.string.contact_filter_alert_message))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, which ->
            contactfilterViewModel.updateFilter(privacyoptSelected.toString(), selectedEducationsList, getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTE))
            finish()
        }
        builder.setNeutralButton(
            getString(R.string.discard_message)
        ) { dialog, which ->
            val dashboardnotify = 0
            PreferenceStore().putString(CONTACTFILTERNOTIFY, dashboardnotify.toString())
            finish()
            if (privacyoptSelected == 2) {
                if (isvaluenotChagnged() && oldselectedOption != privacyoptSelected) {
                }
            }
        }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, which ->
        }
        val alert = builder.create();
        alert.show()
        alert.setCanceledOnTouchOutside(false)
    }

    private fun showDialogConfirmClick(alertDialog: AlertDialog, dialogView: View) {
        alertDialog.dismiss()
        is_less_mathces = true
        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "ControlPopupOK-" + ConstantsNew.memberMatriId)
        if (privacyoptSelected == 2) {
            AnalyticsManager.sendMultipleGAEvents(trackList)
            trackList.clear()
        }else{
            AnalyticsManager.sendEvent("ContactFilter", "Anyone", "UpdateFilter")
        }
        contactfilterViewModel.updateFilter(privacyoptSelected.toString(),selectedEducationsList,getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTE))
        PreferenceStore("RememberPassword").put("ContactfilterApplied",true)
        finish()
    }

    private fun showDialogGetMoreClick(alertDialog: AlertDialog, dialogView: View) {
        is_less_mathces = false
        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "ControlPopupGetMoreMatch-" + ConstantsNew.memberMatriId)
        alertDialog.dismiss()
        findViewById<LinearLayout>(R.id.middle_view).visibility=View.GONE
        findViewById<LinearLayout>(R.id.bottom_view).visibility=View.GONE
        reverted = getString(R.string.reverted_txt)
        isPrivacy1Selected = true
        setRadioSelection()
        privacyoptSelected = 0
        contactfilterViewModel.updateFilter(privacyoptSelected.toString(),selectedEducationsList,getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTE))
        PreferenceStore("RememberPassword").put("ContactfilterApplied",false)
        finish()
    }

    /**
     * The city row shows only when COUNTRY holds 98 and INDIANSTATES does not hold 0; the return
     * value tells callers whether it is visible.
     */
    private fun showHideCityVisi(): Boolean {
        return if(SearchFilterState.COUNTRY.contains(98) && !SearchFilterState.INDIANSTATES.contains(0)) {
            contactfilterBinding.rlCityFilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.rlCityFilter.visibility = View.GONE; false
        }
    }

    /**
     * The Indian state row and its label show only when COUNTRY holds 98; the return value lets
     * callers reload the state list only when visible.
     */
    private fun showHideIndStateVisi(): Boolean {
        return if(SearchFilterState.COUNTRY.contains(98)){
            contactfilterBinding.statefilter.visibility = View.VISIBLE
            contactfilterBinding.rlStateFilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.statefilter.visibility = View.GONE
            contactfilterBinding.rlStateFilter.visibility = View.GONE; false
        }
    }

    /**
     * The US state row and its label show only when COUNTRY holds 222.
     */
    private fun showHideUsStateVisi(): Boolean {
        return if(SearchFilterState.COUNTRY.contains(222)) {
            contactfilterBinding.rlStateUsFilter.visibility = View.VISIBLE
            contactfilterBinding.stateUsfilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.rlStateUsFilter.visibility = View.GONE
            contactfilterBinding.stateUsfilter.visibility = View.GONE; false
        }
    }


    // Stores the items picked in the multi-select list for the current filter type and shows them on that filter's view.
    private fun storeValueFromMultipleFilterList() {
        // Any exception in a branch is logged and leaves SearchFilterState as far as that branch
        // got.
        try {
            // loadType was set when the drawer opened; selectedItems holds the rows picked in it.
            // A null selectedItems stores nothing, an empty pick stores 0 (any; 998 for gothra),
            // and labels start as a single space so a length of 1 means nothing was appended.
            when (AppState.getInstance().loadType) {
                102 -> {
                    addMyCriteriaGAList("MartialStatus")
                    if (SearchFilterState.selectedItems != null) {
                        // Example: picks (1, Single) and (2, Divorced) give MARITALSTATUS [1, 2]
                        // and the label " Single, Divorced"; no picks give [0] and the Any text.
                        SearchFilterState.maritalStatusStr = " "
                        if (SearchFilterState.MARITALSTATUS == null) {
                            SearchFilterState.MARITALSTATUS = java.util.ArrayList()
                        } else {
                            SearchFilterState.MARITALSTATUS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.MARITALSTATUS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.MARITALSTATUS.add(k.key)
                                SearchFilterState.maritalStatusStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.maritalStatusStr += ", "
                                }
                                pos++
                            }
                        }

                        if (SearchFilterState.maritalStatusStr.length == 1) {
                            SearchFilterState.maritalStatusStr = getString(R.string.srch_frm_any_txt)
                        }
                        contactfilterBinding.martialstatusfilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.marital_status) + "</font><br><br>" + SearchFilterState.maritalStatusStr))
                        // selectedItems is cleared so a later close with no new pick does not
                        // store these rows again.
                        SearchFilterState.selectedItems = null
                    }
                }

                113 -> {
                    addMyCriteriaGAList("Caste")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.casteStr = " "
                        if (SearchFilterState.CASTE == null) {
                            SearchFilterState.CASTE = java.util.ArrayList()
                        } else {
                            SearchFilterState.CASTE.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.CASTE.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.CASTE.add(k.key)
                            }
                        }

                        // The caste label is joined from newCasteList in list order, so headers
                        // and members are named as listed.
                        SearchFilterState.casteStr = FindValuesinArray(newCasteList, SearchFilterState.CASTE)
                        if (SearchFilterState.casteStr != "") {
                            contactfilterBinding.castefilter.setText(Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.caste) + "</font><br><br>" + SearchFilterState.casteStr))
                        } else {
                            contactfilterBinding.castefilter.setText(Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.caste) + "</font><br><br>Any"))
                        }

                        // MATCHCASTE is rebuilt to match: with 0 picked every row is checked and
                        // every key, headers included, is added; otherwise only the picked rows.
                        MATCHCASTE.clear()
                        if (SearchFilterState.CASTE.contains(0)) {
                            for (i in newCasteList.indices) {
                                newCasteList[i].isChecked = true
                                MATCHCASTE.add(newCasteList[i].key)
                            }
                        } else {
                            for (i in newCasteList.indices) {
                                newCasteList[i].isChecked = false
                                if (SearchFilterState.CASTE.contains(newCasteList[i].key)) {
                                    newCasteList[i].isChecked = true
                                    MATCHCASTE.add(newCasteList[i].key)
                                }
                            }
                        }

                        SearchFilterState.selectedItems = null

                        // A caste change resets SUBCASTE to [0] and GOTHRA to [998]; a visible row
                        // then has its list set to null so the next tap fetches lists for the new
                        // castes.
                        subCasteAndGothraVisi(false)

                        if (subCastVisi) {
                            contactfilterBinding.subcasteLayout.visibility = View.VISIBLE
                            subcasteArrayList = null
                        } else {
                            contactfilterBinding.subcasteLayout.visibility = View.GONE
                        }

                        if (gothraVisi) {
                            contactfilterBinding.gothraLayout.visibility = View.VISIBLE
                            gothraArrayList = null
                        } else {
                            // A hidden gothra row also empties GOTHRA, undoing the [998] just set.
                            if (SearchFilterState.GOTHRA != null)
                                SearchFilterState.GOTHRA.clear()
                            contactfilterBinding.gothraLayout.visibility = View.GONE
                        }

                        val religionId: Int = SearchFilterState.FilterRELIGION[0]
                        val motherTongueList: ArrayList<Int> = SearchFilterState.MOTHERTONGUE
                        val casteHavingSubcasteList: ArrayList<Int> = SearchFilterState.CASTEHAVINGSUBCASTE
                        // Prepares the subcaste and gothra fetch for the first religion, the
                        // mother tongues and the castes that have subcastes.
                        contactfilterViewModel.constructUrlForFetchSubcasteAndGothra(religionId, motherTongueList, casteHavingSubcasteList)
                    }
                }

                5 -> {
                    addMyCriteriaGAList("Gothra")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.gothraStr = " "
                        if (SearchFilterState.GOTHRA == null) {
                            SearchFilterState.GOTHRA = java.util.ArrayList()
                        } else {
                            SearchFilterState.GOTHRA.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0)
                            SearchFilterState.GOTHRA.add(998)
                        else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.GOTHRA.add(k.key)
                            }
                        }
                        // All-except-gothra is shown as the bare text, without the grey heading
                        // the other labels carry.
                        if (SearchFilterState.GOTHRA.contains(998)) {
                            contactfilterBinding.gothrafilter.text = getString(R.string.all_except_gothra)
                        } else {
                            SearchFilterState.gothraStr = FindValuesinArray(gothraArrayList, SearchFilterState.GOTHRA)
                            contactfilterBinding.gothrafilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.gothra_m) + "</font><br><br>" + SearchFilterState.gothraStr)
                        }
                    }
                }

                111 -> {
                    addMyCriteriaGAList("Religion")
                    // Religion picks come from getUserSelectedVal, which sets FilterRELIGION
                    // before this branch runs, so selectedItems is not read here.
                    SearchFilterState.religionStr = ""
                    if (SearchFilterState.FilterRELIGION == null) {
                        SearchFilterState.FilterRELIGION = java.util.ArrayList()
                        SearchFilterState.FilterRELIGION.add(0)
                    }

                    if (SearchFilterState.FilterRELIGION.size == 0) {
                        SearchFilterState.FilterRELIGION.add(0)
                    } else {
                        SearchFilterState.religionStr = FindValuesinArray(religionArrayList, SearchFilterState.FilterRELIGION)
                    }

                    // A one-character label is replaced by the Any text.
                    if (SearchFilterState.religionStr.length == 1) {
                        SearchFilterState.religionStr = getString(R.string.srch_frm_any_txt)
                    }

                    if (!SearchFilterState.religionStr.equals("", ignoreCase = true))
                        contactfilterBinding.religionfilter.text = Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.edit_reli) + "</font><br><br>" + SearchFilterState.religionStr)
                    else
                        contactfilterBinding.religionfilter.text = Constants.fromAppHtml("<font color=#777777>" + getString(R.string.edit_reli) + "</font><br><br>" + getString(R.string.srch_frm_any_txt))
                    // A new religion changes the caste choices, so the caste list is reloaded for
                    // it.
                    filterloadCaste()


                    SearchFilterState.selectedItems = null
                }

                112 -> {
                    addMyCriteriaGAList("MotherTongue")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.motherTongueStr = " "
                        if (SearchFilterState.MOTHERTONGUE == null) {
                            SearchFilterState.MOTHERTONGUE = java.util.ArrayList()
                        } else {
                            SearchFilterState.MOTHERTONGUE.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.MOTHERTONGUE.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.MOTHERTONGUE.add(k.key)
                                SearchFilterState.motherTongueStr += k.Value

                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.motherTongueStr += ", "
                                }
                                pos++
                            }
                        }
                        if (SearchFilterState.motherTongueStr.length == 1) {
                            SearchFilterState.motherTongueStr = getString(R.string.srch_frm_any_txt)
                        }
                        contactfilterBinding.mtonguefilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.mother_tongue) + "</font><br><br>" + SearchFilterState.motherTongueStr))
                        SearchFilterState.selectedItems = null
                    }

                    // A new mother tongue can change whether the ancestral row shows, and the
                    // caste list is requested again.
                    filterloadAncestralList()

                    contactfilterViewModel.getCasteList()
                }

                85 -> {
                    addMyCriteriaGAList("AncestralOrigin")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.ancestralStr = " "
                        if (SearchFilterState.ANCESTRAL == null) {
                            SearchFilterState.ANCESTRAL = java.util.ArrayList()
                        } else {
                            SearchFilterState.ANCESTRAL.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.ANCESTRAL.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.ANCESTRAL.add(k.key)
                                SearchFilterState.ancestralStr += k.Value

                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.ancestralStr += ", "
                                }
                                pos++
                            }
                        }
                        // With no ancestral pick the label shows ancestral_default rather than the
                        // Any text.
                        if (SearchFilterState.ancestralStr.length == 1) {
                            SearchFilterState.ancestralStr = getString(R.string.ancestral_default)
                        }
                        contactfilterBinding.ancestralfilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.ancestral) + "</font><br><br>" + SearchFilterState.ancestralStr))
                        SearchFilterState.selectedItems = null
                    }
                }

                80 -> {
                    addMyCriteriaGAList("Country")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.countryStr = " "
                        if (SearchFilterState.COUNTRY == null) {
                            SearchFilterState.COUNTRY = java.util.ArrayList()
                        } else {
                            SearchFilterState.COUNTRY.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.COUNTRY.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.COUNTRY.add(k.key)
                                SearchFilterState.countryStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.countryStr += ", "
                                }
                                pos++
                            }
                        }

                        // Only a real country pick resets the states: INDIANSTATES and USSTATES
                        // become [0] and each state list is reloaded when its row is visible. With
                        // no pick the states are left as they were.
                        if (SearchFilterState.countryStr.length == 1) {
                            SearchFilterState.countryStr = getString(R.string.srch_frm_any_txt)
                        } else {

                            SearchFilterState.INDIANSTATES = java.util.ArrayList()
                            SearchFilterState.INDIANSTATES.add(0)
                            if (showHideIndStateVisi()) {
                                loadIndianState()
                                contactfilterBinding.statefilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_state) + "</font><br><br>Any"))
                            }

                            SearchFilterState.USSTATES = java.util.ArrayList()
                            SearchFilterState.USSTATES.add(0)
                            if (showHideUsStateVisi()) {
                                loadUsState()
                                contactfilterBinding.stateUsfilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.residing_state_in_usa) + "</font><br><br>Any"))
                            }
                        }

                        // setCountry(false) also resets the cities to [0] and empties cityList so
                        // the next city tap fetches again.
                        setCountry(false)

                        SearchFilterState.selectedItems = null

                        // The income range is reset to index 0 because the income scale can change
                        // with the countries.
                        SearchFilterState.annualFromStr = FindValueinArray(incomeList, 0)
                        SearchFilterState.annualIncomeFrom = 0
                        SearchFilterState.annualIncomeTo = 0
                        contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.annual_income) + "</font><br><br>" + SearchFilterState.annualFromStr)
                    }
                }

                81 -> {
                    addMyCriteriaGAList("State")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.stateStr = " "
                        if (SearchFilterState.INDIANSTATES == null) {
                            SearchFilterState.INDIANSTATES = java.util.ArrayList()
                        } else {
                            SearchFilterState.INDIANSTATES.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.INDIANSTATES.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.INDIANSTATES.add(k.key)
                            }
                        }

                        // The state label leaves out the region rows keyed 1001 to 1006 and reads
                        // "Any" when nothing else is left.
                        SearchFilterState.stateStr = FindIndiainValuesArray(stateIndList, SearchFilterState.INDIANSTATES)
                        contactfilterBinding.statefilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_state) + "</font><br><br>" + SearchFilterState.stateStr)

                        // Clearing the old list before replacing it also empties it for anything
                        // else holding that reference. INDIANCITY then restarts as the any key 0.
                        if (SearchFilterState.INDIANCITY != null) {
                            SearchFilterState.INDIANCITY.clear()
                        }
                        SearchFilterState.INDIANCITY = ArrayList()
                        SearchFilterState.INDIANCITY.add(0)

                        cityList = ArrayList()
                        if (showHideCityVisi()) {
                            contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_rescity) + "</font><br><br>" + resources.getString(R.string.srch_frm_any_txt))
                        }
                    }
                }

                83 -> {
                    addMyCriteriaGAList("City")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.cityStr = " "
                        if (SearchFilterState.INDIANCITY == null) {
                            SearchFilterState.INDIANCITY = java.util.ArrayList()
                        } else {
                            SearchFilterState.INDIANCITY.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.INDIANCITY.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.INDIANCITY.add(k.key)
                            }
                        }
                        SearchFilterState.cityStr = FindValuesinArray(cityList, SearchFilterState.INDIANCITY)
                        contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_rescity) + "</font><br><br>" + SearchFilterState.cityStr)
                    }
                }

                82 -> {
                    addMyCriteriaGAList("State")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.stateStr = " "
                        if (SearchFilterState.USSTATES == null) {
                            SearchFilterState.USSTATES = java.util.ArrayList()
                        } else {
                            SearchFilterState.USSTATES.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.USSTATES.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.USSTATES.add(k.key)
                            }
                        }

                        SearchFilterState.usStateStr = FindValuesinArray(stateUsList, SearchFilterState.USSTATES)

                        contactfilterBinding.stateUsfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.residing_state_in_usa) + "</font><br><br>" + SearchFilterState.usStateStr)
                    }
                }

                84 -> {
                    addMyCriteriaGAList("Citizenship")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.citizenshipStr = " "
                        if (SearchFilterState.CITIZENSHIP == null) {
                            SearchFilterState.CITIZENSHIP = java.util.ArrayList()
                        } else {
                            SearchFilterState.CITIZENSHIP.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.CITIZENSHIP.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.CITIZENSHIP.add(k.key)
                            }
                        }
                        SearchFilterState.citizenshipStr = FindValuesinArray(citizenshipList, SearchFilterState.CITIZENSHIP)
                        contactfilterBinding.cityzenshipfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_citiship) + "</font><br><br>" + SearchFilterState.citizenshipStr)
                    }
                }

                22 -> {
                    addMyCriteriaGAList("Height")
                    // Constants.heightchanged tells whether the height fragment left new labels in
                    // st_height and end_height; they are turned back into keys here.
                    if (Constants.heightchanged) {
                        SearchFilterState.heightFrom = getKeyWithValue(Constants.st_height[0])!!
                        SearchFilterState.heightTo = getKeyWithValue(Constants.end_height[0])!!
                    }

                    // Keys below 7 are clamped: a low start becomes 7 and a low end becomes 37.
                    // Example: 3 and 0 become 7 and 37.
                    if (SearchFilterState.heightFrom < 7)
                        SearchFilterState.heightFrom = 7
                    if (SearchFilterState.heightTo < 7)
                        SearchFilterState.heightTo = 37
                    contactfilterBinding.heightfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.height) + "</font><br><br>" + height_list_map?.get(SearchFilterState.heightFrom) + " - " + height_list_map?.get(SearchFilterState.heightTo))
                }

                106 -> {
                    addMyCriteriaGAList("Physical Status")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.physicalStatusStr = " "
                        if (SearchFilterState.PHYSICALSTATUS == null) {
                            SearchFilterState.PHYSICALSTATUS = java.util.ArrayList()
                        } else {
                            SearchFilterState.PHYSICALSTATUS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.PHYSICALSTATUS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.PHYSICALSTATUS.add(k.key)
                                SearchFilterState.physicalStatusStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.physicalStatusStr += ", "
                                }
                                pos++
                            }
                        }
                        // The label is then taken from phyStatList in list order, replacing the
                        // one built in the loop.
                        SearchFilterState.physicalStatusStr = FindValuesinArray(phyStatList, SearchFilterState.PHYSICALSTATUS)
                        contactfilterBinding.physicalstatusfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.physical_status) + "</font><br><br>" + SearchFilterState.physicalStatusStr)
                    }
                }

                11 -> {
                    addMyCriteriaGAList("Occupation")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.occupationStr = " "
                        if (SearchFilterState.OCCUPATION == null) {
                            SearchFilterState.OCCUPATION = java.util.ArrayList()
                        } else {
                            SearchFilterState.OCCUPATION.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.OCCUPATION.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.OCCUPATION.add(k.key)
                                SearchFilterState.occupationStr += k.Value

                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.occupationStr += ", "
                                }
                                pos++
                            }
                        }
                        // The occupation label is rebuilt from occupationList, so headers and
                        // members are named in list order.
                        SearchFilterState.occupationStr = FindValuesinArray(occupationList, SearchFilterState.OCCUPATION)
                        contactfilterBinding.occupationfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.occupation) + "</font><br><br>" + SearchFilterState.occupationStr)
                    }
                }

                110 -> {
                    addMyCriteriaGAList("EmployedIn")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.employedInStr = " "
                        if (SearchFilterState.EMPLOYEDIN == null) {
                            SearchFilterState.EMPLOYEDIN = java.util.ArrayList()
                        } else {
                            SearchFilterState.EMPLOYEDIN.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.EMPLOYEDIN.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.EMPLOYEDIN.add(k.key)
                                SearchFilterState.employedInStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.employedInStr += ", "
                                }
                                pos++
                            }
                        }

                        SearchFilterState.employedInStr = FindValuesinArray(employedInList, SearchFilterState.EMPLOYEDIN)
                        contactfilterBinding.employedInfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.employed_in) + "</font><br><br>" + SearchFilterState.employedInStr)
                    }
                }


                20 -> {
                    addMyCriteriaGAList("Annual")
                    if (SearchFilterState.annualToStr != null) {
                        // The fragment sets annualFromStr and annualToStr; a blank upper bound
                        // shows only the lower one.
                        if (SearchFilterState.annualToStr.trim().toString() != "")
                            contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.annual_income) + "</font><br><br>" + SearchFilterState.annualFromStr + " - " + SearchFilterState.annualToStr)
                        else
                            contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.annual_income) + "</font><br><br>" + SearchFilterState.annualFromStr)
                    } else
                        contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.annual_income) + "</font><br><br>" + SearchFilterState.annualFromStr)

                }

                4 -> {
                    addMyCriteriaGAList("SubCaste")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.subcasteStr = " "
                        if (SearchFilterState.SUBCASTE == null) {
                            SearchFilterState.SUBCASTE = java.util.ArrayList()
                        } else {
                            SearchFilterState.SUBCASTE.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.SUBCASTE.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.SUBCASTE.add(k.key)
                            }
                        }

                        // The subcaste label is built by Constants.FindSubcasteValuesinArray from
                        // the current subcasteArrayList.
                        SearchFilterState.subcasteStr = Constants.FindSubcasteValuesinArray(subcasteArrayList, SearchFilterState.SUBCASTE)
                        contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.sub_caste) + "</font><br><br>" + SearchFilterState.subcasteStr)
                    }
                }

                115 -> {
                    addMyCriteriaGAList("Age")
                    // ageFrom and ageTo are set by the age fragment before the drawer closes; only
                    // the label is drawn here.
                    contactfilterBinding.agetxtfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.age) + "</font><br><br>" + SearchFilterState.ageFrom + " - " + SearchFilterState.ageTo + " Yrs")
                }

                117 -> {
                    addMyCriteriaGAList("Dosham")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.doshamStr = " "
                        if (SearchFilterState.MANGLIK == null) {
                            SearchFilterState.MANGLIK = java.util.ArrayList()
                        } else {
                            SearchFilterState.MANGLIK.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.MANGLIK.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.MANGLIK.add(k.key)
                            }
                        }
                        SearchFilterState.doshamStr = FindValuesinArray(manglikList, SearchFilterState.MANGLIK)
                        contactfilterBinding.manglikfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.dosham_txt) + "</font><br><br>" + SearchFilterState.doshamStr)
                    }
                }

                109 -> {
                    addMyCriteriaGAList("Smoking")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.smokingHabitsStr = " "
                        if (SearchFilterState.SMOKINGHABITS == null) {
                            SearchFilterState.SMOKINGHABITS = java.util.ArrayList()
                        } else {
                            SearchFilterState.SMOKINGHABITS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.SMOKINGHABITS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.SMOKINGHABITS.add(k.key)
                                SearchFilterState.smokingHabitsStr += k.Value

                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.smokingHabitsStr += ", "
                                }
                                pos++
                            }
                        }
                        if (SearchFilterState.smokingHabitsStr.length == 1) {
                            SearchFilterState.smokingHabitsStr = getString(R.string.srch_frm_any_txt)
                        }
                        contactfilterBinding.smokinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.smokinghabits) + "</font><br><br>" + SearchFilterState.smokingHabitsStr)
                        SearchFilterState.selectedItems = null
                    }
                }

                108 -> {
                    addMyCriteriaGAList("Drinking")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.drinkingHabitsStr = " "
                        if (SearchFilterState.DRINKINGHABITS == null) {
                            SearchFilterState.DRINKINGHABITS = java.util.ArrayList()
                        } else {
                            SearchFilterState.DRINKINGHABITS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.DRINKINGHABITS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.DRINKINGHABITS.add(k.key)
                                SearchFilterState.drinkingHabitsStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.drinkingHabitsStr += ", "
                                }
                                pos++
                            }
                        }
                        if (SearchFilterState.drinkingHabitsStr.length == 1) {
                            SearchFilterState.drinkingHabitsStr = getString(R.string.srch_frm_any_txt)
                        }
                        contactfilterBinding.drinkinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.drinkinghabits) + "</font><br><br>" + SearchFilterState.drinkingHabitsStr)
                        SearchFilterState.selectedItems = null
                    }
                }

                107 -> {
                    addMyCriteriaGAList("Eating")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.eatingHabitsStr = " "
                        if (SearchFilterState.EATINGHABITS == null) {
                            SearchFilterState.EATINGHABITS = java.util.ArrayList()
                        } else {
                            SearchFilterState.EATINGHABITS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.EATINGHABITS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.EATINGHABITS.add(k.key)
                                SearchFilterState.eatingHabitsStr += k.Value
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.eatingHabitsStr += ", "
                                }
                                pos++
                            }
                        }
                        if (SearchFilterState.eatingHabitsStr.length == 1) {
                            SearchFilterState.eatingHabitsStr = getString(R.string.srch_frm_any_txt)
                        }
                        contactfilterBinding.eatinghabitsfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.contextual_eating_habits) + "</font><br><br>" + SearchFilterState.eatingHabitsStr)
                        SearchFilterState.selectedItems = null
                    }
                }

                14 -> {
                    addMyCriteriaGAList("Star")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.starStr = " "
                        if (SearchFilterState.STARID != null) {
                            SearchFilterState.STARID.clear()
                        }
                        // STARID is always replaced by a fresh list here, after the old one is
                        // cleared.
                        SearchFilterState.STARID = java.util.ArrayList()
                        var pos = 0
                        for (k in SearchFilterState.selectedItems) {
                            SearchFilterState.STARID.add(k.key)
                            SearchFilterState.starStr += k.Value
                            if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                SearchFilterState.starStr += ", "
                            }
                            pos++
                        }
                        // The any marker 0 is added after the loop instead of before it, so an
                        // empty pick gives STARID = [0] while starStr stays a single space.
                        if (SearchFilterState.STARID.isEmpty()) {
                            SearchFilterState.STARID.add(0)
                        }

                        contactfilterBinding.starfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.star) + "</font><br><br>" + SearchFilterState.starStr)
                    }
                }
            }

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Joins the labels of picked Indian states in list order, leaving out the region rows keyed
     * 1001 to 1006, and returns "Any" when nothing remains. Example: picks [1002, 5] with row 5
     * labelled X give "X".
     */
    fun FindIndiainValuesArray(list: ArrayList<ChkBoxArrayClass>?, key: ArrayList<Int>?): String {

        var strvalue = ""
        var count = 0
        val India_CheckVal = listOf(1001, 1002, 1003, 1004, 1005, 1006)
        val stringbuilder = StringBuilder()
        if(list != null && key != null) {
            for (classizz in list) {
                if (key.contains(classizz.key) && !India_CheckVal.contains(classizz.key)) {
                    // A comma goes between the states listed (the regions' keys are not listed).
                    if (count > 0) {
                        stringbuilder.append(", ")
                    }
                    stringbuilder.append(classizz.Value)
                    count++
                }
            }
        }
        strvalue=stringbuilder.toString()
        if(strvalue == ""){
            strvalue = "Any"
        }
        return  strvalue;

    }

    override fun emptyselected() {

        TODO("Not yet implemented")

    }

    /**
     * Decides whether the subcaste and gothra rows apply and rebuilds CASTEHAVINGSUBCASTE. With
     * blnSubCastOrGothra false it also resets SUBCASTE to [0] and GOTHRA to [998] and redraws both
     * labels; loading the saved filter passes true so the saved picks survive.
     */
    private fun subCasteAndGothraVisi(blnSubCastOrGothra: Boolean) {
        SearchFilterState.CASTEHAVINGSUBCASTE = ArrayList()
        // Subcastes apply only when FilterRELIGION is exactly [1], CASTE does not hold 0, and at
        // least one picked caste is in Constants.casteHavingSubCaste; each such caste is
        // collected.
        if (SearchFilterState.FilterRELIGION.size <= 1 && SearchFilterState.FilterRELIGION.contains(1) && !SearchFilterState.CASTE.contains(0)) {
            subCastVisi = false
            for (i in Constants.casteHavingSubCaste) {
                for (casteId in SearchFilterState.CASTE) {
                    if (casteId != null && casteId == i) {
                        SearchFilterState.CASTEHAVINGSUBCASTE.add(i)
                        subCastVisi = true
                        break
                    }
                }
            }
        } else {
            subCastVisi = false
        }

        // Gothra also needs at most one community, no any community, exactly one caste (or none),
        // a valid member gothra, and that caste in Constants.casteHavingGothra.
        if (SearchFilterState.FilterRELIGION.size <= 1 && SearchFilterState.FilterRELIGION.contains(1) && !SearchFilterState.selectedCommunityList.contains(0) && SearchFilterState.selectedCommunityList.size <= 1
                && !SearchFilterState.CASTE.contains(0) && SearchFilterState.CASTE.size <= 1) {
            gothraVisi = false
            var LoggedMemberGothra = 0
            try {
                // An unparsable member gothra, or none (she has not saved her religious details),
                // stays 0, which keeps gothra hidden, as do 999, 9999 and 9998.
                LoggedMemberGothra = Integer.parseInt(AppState.getInstance().GetMemberGothra())
            } catch (e: NumberFormatException) {

            }

            if (LoggedMemberGothra != 0 && LoggedMemberGothra != 999 && LoggedMemberGothra != 9999 && LoggedMemberGothra != 9998) {
                for (i in Constants.casteHavingGothra) {

                    if (SearchFilterState.CASTE.contains(i)) {
                        gothraVisi = true
                        break
                    }
                }
            }
        } else {
            gothraVisi = false
        }
        SearchFilterState.subCasteText = "All Subcastes"
        if (!blnSubCastOrGothra) {
            SearchFilterState.SUBCASTE = ArrayList()
            SearchFilterState.SUBCASTE.add(0)
            contactfilterBinding.subcastefilter.text = Constants.fromAppHtml(
                "<font color=#777777>" + resources.getString(R.string.sub_caste) + "</font><br><br>" + SearchFilterState.subCasteText
            )

            SearchFilterState.gothraText = getString(R.string.all_except_gothra)
            SearchFilterState.GOTHRA = ArrayList()
            SearchFilterState.GOTHRA.add(998)
            contactfilterBinding.gothrafilter.text = Constants.fromAppHtml(
                "<font color=#777777>" + resources.getString(R.string.gothra_m) + "</font><br><br>" + SearchFilterState.gothraText
            )
        }
    }

    /**
     * Splits a "~" joined value, drops trailing empty pieces and trims each. Example:
     * "120000101~1200000~" gives ["120000101", "1200000"], and "" gives an empty list.
     */
    fun convertStringtoArray(subacste: String) : ArrayList<String> {

        val pieces = arrayListOf<String>()
        val list = subacste.split("~".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        for (a in list) {
            pieces.add(a.trim { it <= ' ' })
        }
       return pieces
    }

    /**
     * Turns ids into strings in the same order so they can be compared with the saved filter's
     * string lists; equality is order-sensitive, so [1, 2] does not equal ["2", "1"].
     */
    fun convertIntArraytoStringArray(list: ArrayList<Int>): ArrayList<String> {
        var strings = arrayListOf<String>()
        for (a in list) {
            strings.add(a.toString())
        }
        return strings
    }

    /**
     * Returns the label of the first row with the given key, or an empty string when the list is
     * null or holds no such key.
     */
    fun FindValueinArray(list: ArrayList<ArrayClass>?, value: Int): String {
        if (list != null) for (wishlistClass in list) {
            if (wishlistClass.key == value) {
                return wishlistClass.value
            }
        }
        return ""
    }

    /*
     * Builds a '~'-separated value: caste key + "00000" when the whole caste is chosen,
     * otherwise caste key + "0000" + sub-caste key for each chosen sub-caste.
     */
    fun getSubcasteValue(list: ArrayList<ChkBoxArrayClass>?, keys: ArrayList<Int>): String {
        // Header keys are rewritten in place: a header keyed 505062 becomes 12 for good, so later
        // readers of the list see plain caste ids.
        var strvalue: String
        var MainValue = ""
        val checkval = StringBuilder()
        var is_AnySelected = false

        // Example: header 12 (checked, not partial) with keys [12, 101] gives "1200000", and its
        // members are skipped; a partial header gives "120000101" for member 101. A checked Any
        // row keyed 0 with keys [0] yields "000000~", which becomes "0".
        if(list != null) {
            for (classizz in list) {
                // strip the 505050 offset from the key
                if(classizz.key > 505050) {
                    classizz.key = classizz.key.toInt() - 505050
                }
                // A viewType 1 row is a caste header; the sub-caste rows after it are its own,
                // whether or not the header itself is among the keys (the drawer hands back only
                // the sub-castes ticked).
                if (classizz.viewType == 1) MainValue = classizz.key.toString()
                if (keys.contains(classizz.key)) {

                    // While a header's whole-caste flag is set, the sub-caste rows after it are
                    // skipped until the next header.
                    if(classizz.viewType == 1){
                        if(classizz.isChecked && !classizz.is_anyone_checked) {
                            checkval.append(MainValue + "00000~")
                            is_AnySelected = true
                        }else
                            is_AnySelected = false
                    }else {
                        if (!is_AnySelected) {
                            checkval.append(MainValue + "0000" + classizz.key).append("~")
                        }
                    }

                }
            }
        }
        strvalue = if (checkval.length > 0 && checkval.toString() != "000000~") checkval.toString()
                    .substring(0, checkval.length - 1) else "0"
        return strvalue
    }

    /**
     * Single-select religion callback: the picked key becomes both selectedReligionList and
     * FilterRELIGION, then loadRightMenu(2) runs the religion branch of
     * storeValueFromMultipleFilterList and closes the drawer.
     */
    override fun getUserSelectedVal(aSelectedlist: ArrayClass?) {
        SearchFilterState.selectedReligionList =ArrayList()
        SearchFilterState.selectedReligionList.add(aSelectedlist!!.key)
        // The religion row shows and saves FilterRELIGION (loadType 111).
        SearchFilterState.FilterRELIGION = ArrayList(SearchFilterState.selectedReligionList)
        loadRightMenu(2)
    }

    companion object {
        // Preference key for the dashboard's contact-filter notice; "0" means nothing to show.
        private const val CONTACTFILTERNOTIFY = "CONTACTFILTERNOTIFY"

        private fun scrollFormDown(contactFilter: ContactFilterNew) {
            if (!contactFilter.isFinishing) {
                val scrollView = contactFilter.contactfilterBinding.scrollView
                scrollView.scrollY = scrollView.scrollY + 120
            }
        }
    }

    /**
     * Returns true when the current filter selections differ from the saved contact filter.
     */
    fun isvalueChagnged(): Boolean {
        // Sets true when a pick looks narrower than the saved filter: a shorter age span, a
        // tighter height or income range, a specific list where the saved one was any, or a
        // different list that did not grow. Widening alone leaves it false.
        var value  = false
        try {
            var heightStartVal = selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET
            var heightEndVal = selectedFilterparser.CONTACTFILTER.PPENDINCHFEET
            val selectedSubCasteList = ArrayList<String>()

            // Default height range when none is saved
            if (selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET == 0){
                heightStartVal = 7
            }
            if (selectedFilterparser.CONTACTFILTER.PPENDINCHFEET == 0){
                heightEndVal = 37
            }
            // A -1 entry is replaced by a single 0
            if (SearchFilterState.INDIANCITY != null && SearchFilterState.INDIANCITY.contains(-1)) {
                SearchFilterState.INDIANCITY.clear()
                SearchFilterState.INDIANCITY.add(0)
            }
            if (SearchFilterState.SUBCASTE != null && SearchFilterState.SUBCASTE.contains(-1)) {
                SearchFilterState.SUBCASTE.clear()
                SearchFilterState.SUBCASTE.add(0)
            } else {
                selectedSubCasteList.addAll(
                    convertStringtoArray(getSubcasteValue(
                        subcasteArrayList, SearchFilterState.SUBCASTE
                    )))
            }

            // Only the span is compared. Example: saved 21 to 30 against 23 to 30 is narrower and
            // sets true; moving to 25 to 34 keeps the span and does not.
            if (selectedFilterparser.CONTACTFILTER.AGE.TO - selectedFilterparser.CONTACTFILTER.AGE.FROM >
                SearchFilterState.ageTo - SearchFilterState.ageFrom){
                value = true
            }
            if (heightStartVal < SearchFilterState.heightFrom || heightEndVal > SearchFilterState.heightTo){
                value = true
            }
            if (selectedFilterparser.CONTACTFILTER.INCOME.FROM < SearchFilterState.annualIncomeFrom || selectedFilterparser.CONTACTFILTER.INCOME.TO > SearchFilterState.annualIncomeTo){
                value = true
            }

            // The list checks share one pattern: a new [0] never counts, a saved "0" with a
            // specific pick counts, and a differing list counts unless it is longer than the saved
            // one. Example: saved CASTE ["5","7"] and new [5] count; new [5,7,9] does not.
            if(selectedEducationsList.size > 0){
                if (selectedEducationsList[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.EDUCATIONID[0].equals("0") &&
                    selectedEducationsList[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.EDUCATIONID.equals(convertIntArraytoStringArray(selectedEducationsList))) {

                    if (selectedEducationsList.size > selectedFilterparser.CONTACTFILTER.EDUCATIONID.size) {

                    } else {
                        value = true
                    }
                }
            }

            // Marital status has no saved-any case: any differing list counts, whatever its
            // length.
            if (SearchFilterState.MARITALSTATUS[0] == 0) {
            } else if (!selectedFilterparser.CONTACTFILTER.MARITALSTATUS.equals(convertIntArraytoStringArray(SearchFilterState.MARITALSTATUS))) {
                value = true
            }

            if (SearchFilterState.FilterRELIGION[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.RELIGION[0].equals("0") &&
                SearchFilterState.FilterRELIGION[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.RELIGION.equals(convertIntArraytoStringArray(SearchFilterState.FilterRELIGION))) {

                if (SearchFilterState.FilterRELIGION.size > selectedFilterparser.CONTACTFILTER.RELIGION.size) {

                } else {
                    value = true
                }
            }
            if (SearchFilterState.MOTHERTONGUE[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.MOTHERTONGUE[0].equals("0") &&
                SearchFilterState.MOTHERTONGUE[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.MOTHERTONGUE.equals(convertIntArraytoStringArray(SearchFilterState.MOTHERTONGUE))) {

                if (SearchFilterState.MOTHERTONGUE.size > selectedFilterparser.CONTACTFILTER.MOTHERTONGUE.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.COUNTRY[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.COUNTRY[0].equals("0") &&
                SearchFilterState.COUNTRY[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.COUNTRY.equals(convertIntArraytoStringArray(SearchFilterState.COUNTRY))) {

                if (SearchFilterState.COUNTRY.size > selectedFilterparser.CONTACTFILTER.COUNTRY.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.CASTE[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.CASTE[0].equals("0") &&
                SearchFilterState.CASTE[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.CASTE.equals(convertIntArraytoStringArray(SearchFilterState.CASTE))) {

                if (SearchFilterState.CASTE.size > selectedFilterparser.CONTACTFILTER.CASTE.size) {

                } else {
                    value = true
                }
            }

            if(selectedSubCasteList.size > 0) {
                if (selectedSubCasteList[0] == "0") {

                } else if (selectedFilterparser.CONTACTFILTER.MATCHSUBCASTE[0].equals("0") &&
                    selectedSubCasteList[0] != "0") {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.MATCHSUBCASTE.equals(selectedSubCasteList)) {

                    if (selectedSubCasteList.size > selectedFilterparser.CONTACTFILTER.MATCHSUBCASTE.size) {

                    } else {
                        value = true
                    }
                }
            }

            // Gothras, while their row shows: "all but her own" (998) never counts, the rest as above.
            if (!gothraVisi || SearchFilterState.GOTHRA.contains(998)) {

            } else if (!selectedFilterparser.CONTACTFILTER.GOTHRA.equals(convertIntArraytoStringArray(SearchFilterState.GOTHRA))
                && SearchFilterState.GOTHRA.size <= selectedFilterparser.CONTACTFILTER.GOTHRA.size) {
                value = true
            }

            if (SearchFilterState.STARID[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.STARID[0].equals("0") &&
                SearchFilterState.STARID[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.STARID.equals(convertIntArraytoStringArray(SearchFilterState.STARID))) {

                if (SearchFilterState.STARID.size > selectedFilterparser.CONTACTFILTER.STARID.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.MANGLIK[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.MANGLIK[0].equals("0") &&
                SearchFilterState.MANGLIK[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.MANGLIK.equals(convertIntArraytoStringArray(SearchFilterState.MANGLIK))) {

                if (SearchFilterState.MANGLIK.size > selectedFilterparser.CONTACTFILTER.MANGLIK.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.OCCUPATION[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED[0].equals("0") &&
                SearchFilterState.OCCUPATION[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED.equals(convertIntArraytoStringArray(SearchFilterState.OCCUPATION))) {

                if (SearchFilterState.OCCUPATION.size > selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.EATINGHABITS[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.EATINGHABITS[0].equals("0") &&
                SearchFilterState.EATINGHABITS[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.EATINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.EATINGHABITS))) {

                if (SearchFilterState.EATINGHABITS.size > selectedFilterparser.CONTACTFILTER.EATINGHABITS.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.DRINKINGHABITS[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.DRINKINGHABITS[0].equals("0") &&
                SearchFilterState.DRINKINGHABITS[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.DRINKINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.DRINKINGHABITS))) {

                if (SearchFilterState.DRINKINGHABITS.size > selectedFilterparser.CONTACTFILTER.DRINKINGHABITS.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.SMOKINGHABITS[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.SMOKINGHABITS[0].equals("0") &&
                SearchFilterState.SMOKINGHABITS[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.SMOKINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.SMOKINGHABITS))) {

                if (SearchFilterState.SMOKINGHABITS.size > selectedFilterparser.CONTACTFILTER.SMOKINGHABITS.size) {

                } else {
                    value = true
                }
            }


            if (SearchFilterState.PHYSICALSTATUS[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.PHYSICALSTATUSS[0].equals("0") &&
                SearchFilterState.PHYSICALSTATUS[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.PHYSICALSTATUSS.equals(convertIntArraytoStringArray(SearchFilterState.PHYSICALSTATUS))) {

                if (SearchFilterState.PHYSICALSTATUS.size > selectedFilterparser.CONTACTFILTER.PHYSICALSTATUSS.size) {

                } else {
                    value = true
                }
            }
            // Locations; states are only compared when their country is selected
            if (SearchFilterState.COUNTRY.contains(222)) {
                if (SearchFilterState.USSTATES != null && SearchFilterState.USSTATES.size > 0) {
                    if (SearchFilterState.USSTATES[0] == 0) {

                    } else if (selectedFilterparser.CONTACTFILTER.USSTATES[0].equals("0") &&
                        SearchFilterState.USSTATES[0] != 0) {
                        value = true
                    } else if (!selectedFilterparser.CONTACTFILTER.USSTATES.equals(convertIntArraytoStringArray(SearchFilterState.USSTATES))) {

                        if (SearchFilterState.USSTATES.size > selectedFilterparser.CONTACTFILTER.USSTATES.size) {

                        } else {
                            value = true
                        }
                    }
                }
            }

            if (SearchFilterState.COUNTRY.contains(98)) {
                if (SearchFilterState.INDIANSTATES != null && SearchFilterState.INDIANSTATES.size > 0) {

                    if (SearchFilterState.INDIANSTATES[0] == 0) {

                    } else if (selectedFilterparser.CONTACTFILTER.INDIANSTATES[0].equals("0") &&
                        SearchFilterState.INDIANSTATES[0] != 0) {
                        value = true
                    } else if (!selectedFilterparser.CONTACTFILTER.INDIANSTATES.equals(convertIntArraytoStringArray(SearchFilterState.INDIANSTATES))) {

                        if (SearchFilterState.INDIANSTATES.size > selectedFilterparser.CONTACTFILTER.INDIANSTATES.size) {

                        } else {
                            value = true
                        }
                    }
                }
            }

            if (SearchFilterState.INDIANCITY != null && SearchFilterState.INDIANCITY.size > 0) {
                if (SearchFilterState.INDIANCITY[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.INDIANCITY[0].equals("0") &&
                    SearchFilterState.INDIANCITY[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.INDIANCITY.equals(convertIntArraytoStringArray(SearchFilterState.INDIANCITY))) {

                    if (SearchFilterState.INDIANCITY.size > selectedFilterparser.CONTACTFILTER.INDIANCITY.size) {

                    } else {
                        value = true
                    }
                }
            }

            if (SearchFilterState.CITIZENSHIP != null && SearchFilterState.CITIZENSHIP.size > 0) {
                if (SearchFilterState.CITIZENSHIP[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.CITIZENSHIP[0].equals("0") &&
                    SearchFilterState.CITIZENSHIP[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.CITIZENSHIP.equals(convertIntArraytoStringArray(SearchFilterState.CITIZENSHIP))) {

                    if (SearchFilterState.CITIZENSHIP.size > selectedFilterparser.CONTACTFILTER.CITIZENSHIP.size) {
                    } else {
                        value = true
                    }
                }
            }


            if (SearchFilterState.EMPLOYEDIN != null && SearchFilterState.EMPLOYEDIN.size > 0) {
                if (SearchFilterState.EMPLOYEDIN[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID[0].equals("0") &&
                    SearchFilterState.EMPLOYEDIN[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID.equals(convertIntArraytoStringArray(SearchFilterState.EMPLOYEDIN))) {

                    if (SearchFilterState.EMPLOYEDIN.size > selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID.size) {
                    } else {
                        value = true
                    }
                }
            }

            if (SearchFilterState.ANCESTRAL != null && SearchFilterState.ANCESTRAL.size > 0) {
                if (SearchFilterState.ANCESTRAL[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.ANCESTRAL[0].equals("0") &&
                    SearchFilterState.ANCESTRAL[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.ANCESTRAL.equals(convertIntArraytoStringArray(SearchFilterState.ANCESTRAL))) {

                    if (SearchFilterState.ANCESTRAL.size > selectedFilterparser.CONTACTFILTER.ANCESTRAL.size) {
                    } else {
                        value = true
                    }
                }
            }

        } catch (e: Exception) {
            // An exception, such as reading index 0 of an empty list or an unset
            // selectedFilterparser, ends the checks and returns what was found so far.
            exe_track.TrackLog(e)
        }
        return value
    }


    private val educationRequestCode = 1

    private val exeTrack: ExceptionTrack = ExceptionTrack.getInstance()

    private var isPageLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are blocked on this screen through Constants.disableScreenshot.
        Constants.disableScreenshot(this)
        /* WEBAPPS */
        try {
            /* call webapps */
            val acceptable_callfrom = PreferenceStore().getString("ACCEPTABLEMATCHFLAG", "0") as String
            // With ACCEPTABLEMATCHFLAG "1" and a base URL set, a web page (base/16/encoded
            // {"InApp":1}/) opens instead. finish() does not return, so the rest of onCreate still
            // runs and builds the layout.
            if (acceptable_callfrom == "1") {
                val webAppsUrl = AppState.getInstance().webAppsBaseUrl
                if (webAppsUrl != "") {
                    val webAppsInAppObj = JSONObject()
                    webAppsInAppObj.put("InApp", 1)
                    val custom_webviewurl = "$webAppsUrl/16/${Config.getInstance().bmUrlEncode(webAppsInAppObj.toString())}/"
                    val custom_intent = Intent(this, WebAppsActivity::class.java)
                    custom_intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, custom_webviewurl)
                    custom_intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                    startActivity(custom_intent)
                    finish()
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        /* End webapps */

        contactfilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_contactfilter_new)
        Constants.transparentStatusbar(this)

        // The view model is created here rather than by a provider; it follows the lifecycle, and
        // this activity, registered as its Observer, receives every click and reply in update().
        contactfilterViewModel = ContactFilterNewViewModel()
        contactfilterBinding.contactviewmodel = contactfilterViewModel
        lifecycle.addObserver(contactfilterViewModel)

        contactfilterViewModel.addObserver(this)
        contactfilterViewModel.setOnReceiveErrorUpdate(this)

        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))

        // For "F" the header gets a black span after the header text and both radio labels are
        // set.
        if (ConstantsNew.memberGender == "F") {
            val voipIcon = BmAppstate.getInstance().context.getString(R.string.VOIPTM)
            val spannableString = SpannableString(voipIcon)
            spannableString.setSpan(
                ColoredTextSpan(Color.BLACK), 0,
                voipIcon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val headerText =
                TextUtils.concat(
                    BmAppstate.getInstance().context.getString(R.string.contact_filter_header),
                    "",
                    spannableString,
                    " ",
                    ""
                )
            contactfilterBinding.matchesViewHead.text = headerText

            contactfilterBinding.tvPrivacy1.text =
                Constants.fromAppHtml(getString(R.string.contact_filter_option1))
            contactfilterBinding.tvPrivacy2.text = getString(R.string.contact_filter_option2)
            contactfilterBinding.FilterHead.text = getString(R.string.contact_filter_subtitle)
        }
        height_list_map = Constants.getEditProfileHeightArr()
        // Locked closed, the drawer cannot be swiped open by the member; openDrawer still opens it
        // from code.
        contactfilterBinding.filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * 1 opens the multi-select fragment, 3 the single-select one, and 2 stores the picks for
     * AppState.loadType and closes the drawer. Callers set AppState's adapter and loadType before
     * calling with 1 or 3.
     */
    fun loadRightMenu(fromPage: Int) {
        if (fromPage == 1) {
            try {
                openDrawer()
                val fm =
                    supportFragmentManager.beginTransaction()
                val fragment = MultiSearchSelectList()
                fm.replace(R.id.right_menu_frame_abuse, fragment, null)
                fm.commit()
                Config.getInstance().hideSoftKeyboard(this)
            } catch (e: Exception) {
                exeTrack.TrackLog(e)
            }
        } else if (fromPage == 2)/* closing right menu */ {
            try {
                storeValueFromMultipleFilterList()
                closeDrawer()
            } catch (e: Exception) {
                exeTrack.TrackLog(e)
            }
        } else if (fromPage == 3) {
            try {
                openDrawer()
                val fm =
                    supportFragmentManager.beginTransaction()
                val fragment = SearchSelectList()
                fm.replace(R.id.right_menu_frame_abuse, fragment, null)
                fm.commit()
                Config.getInstance().hideSoftKeyboard(this)
            } catch (e: Exception) {
                exeTrack.TrackLog(e)
            }
        }

    }

    fun isvaluenotChagnged(): Boolean {
        try {
            // A stored height of 0 is replaced before comparing. For example, start 0 and end 0
            // are compared as 7 and 37 against heightFrom and heightTo.
            val ppInch = if (selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET== 0) 7 else selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET
            val ppinchstate = if (selectedFilterparser.CONTACTFILTER.PPENDINCHFEET== 0) 37 else selectedFilterparser.CONTACTFILTER.PPENDINCHFEET
            var uscityState = true
            var cityState = true
            // States are compared only while their country is picked; otherwise their flag stays
            // true.
            when {
                SearchFilterState.COUNTRY.contains(222) -> {
                    uscityState =
                        if (selectedFilterparser.CONTACTFILTER.USSTATES == convertIntArraytoStringArray(SearchFilterState.USSTATES)) true else false

                }
            }

            when {
                SearchFilterState.COUNTRY.contains(98) -> {
                    cityState =
                        if (selectedFilterparser.CONTACTFILTER.INDIANSTATES == convertIntArraytoStringArray(SearchFilterState.INDIANSTATES)) true else false

                }
            }
            if (selectedFilterparser != null && selectedFilterparser.CONTACTFILTER.AGE.FROM == SearchFilterState.ageFrom && selectedFilterparser.CONTACTFILTER.AGE.TO == SearchFilterState.ageTo
                && selectedFilterparser.CONTACTFILTER.MARITALSTATUS == convertIntArraytoStringArray(SearchFilterState.MARITALSTATUS)
                && selectedFilterparser.CONTACTFILTER.RELIGION == convertIntArraytoStringArray(SearchFilterState.FilterRELIGION)
                && selectedFilterparser.CONTACTFILTER.MOTHERTONGUE == convertIntArraytoStringArray(SearchFilterState.MOTHERTONGUE)
                && selectedFilterparser.CONTACTFILTER.CASTE == convertIntArraytoStringArray(SearchFilterState.CASTE)
                && selectedFilterparser.CONTACTFILTER.COUNTRY == convertIntArraytoStringArray(SearchFilterState.COUNTRY)
                && selectedFilterparser.CONTACTFILTER.EDUCATIONID == convertIntArraytoStringArray(selectedEducationsList)
                && (ppInch == SearchFilterState.heightFrom)
                && (ppinchstate == SearchFilterState.heightTo)
                && selectedFilterparser.CONTACTFILTER.PHYSICALSTATUSS == convertIntArraytoStringArray(SearchFilterState.PHYSICALSTATUS)
                && selectedFilterparser.CONTACTFILTER.EATINGHABITS == convertIntArraytoStringArray(SearchFilterState.EATINGHABITS)
                && selectedFilterparser.CONTACTFILTER.DRINKINGHABITS == convertIntArraytoStringArray(SearchFilterState.DRINKINGHABITS)
                && selectedFilterparser.CONTACTFILTER.SMOKINGHABITS == convertIntArraytoStringArray(SearchFilterState.SMOKINGHABITS)
                && selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED == convertIntArraytoStringArray(SearchFilterState.OCCUPATION)
                && selectedFilterparser.CONTACTFILTER.STARID == convertIntArraytoStringArray(SearchFilterState.STARID)
                && (uscityState
                        )
                && (cityState)
                && selectedFilterparser.CONTACTFILTER.INDIANCITY == convertIntArraytoStringArray(SearchFilterState.INDIANCITY)
                && selectedFilterparser.CONTACTFILTER.CITIZENSHIP == convertIntArraytoStringArray(SearchFilterState.CITIZENSHIP)
                && selectedFilterparser.CONTACTFILTER.MANGLIK == convertIntArraytoStringArray(SearchFilterState.MANGLIK)
                && selectedFilterparser.CONTACTFILTER.ANCESTRAL == convertIntArraytoStringArray(SearchFilterState.ANCESTRAL)
                && TextUtils.join("~", selectedFilterparser.CONTACTFILTER.MATCHSUBCASTE) == getSubcasteValue(
                    subcasteArrayList,
                    SearchFilterState.SUBCASTE
                )
                && selectedFilterparser.CONTACTFILTER.INCOME.FROM == SearchFilterState.annualIncomeFrom
                && selectedFilterparser.CONTACTFILTER.INCOME.TO == SearchFilterState.annualIncomeTo
                && (!gothraVisi || selectedFilterparser.CONTACTFILTER.GOTHRA == convertIntArraytoStringArray(SearchFilterState.GOTHRA))
            ) {
                return true
            } else {
                return false
            }

        } catch (e: Exception) {
        }

        return false
    }

    override fun onBackPressed() {
        // Three outcomes: a narrowed filter under option 2 asks first; a changed option, or a
        // change under option 2 that does not narrow, saves without asking and records
        // ContactfilterApplied; anything else just closes. Nothing is saved before the saved
        // filter has loaded.
        if (isvalueChagnged() && isPageLoaded && !isPrivacy1Selected) {
            showDialog()
        } else if ((isPageLoaded && privacyoptSelected == 2 && oldselectedOption != privacyoptSelected) || (isPageLoaded && privacyoptSelected == 2 && !isvaluenotChagnged() && oldselectedOption == privacyoptSelected) || (isPageLoaded && privacyoptSelected == 0 && oldselectedOption != privacyoptSelected)) {
            contactfilterViewModel.updateFilter(
                privacyoptSelected.toString(),
                selectedEducationsList,
                getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTE)
            )
            if (privacyoptSelected == 0) {
                PreferenceStore("RememberPassword").putBoolean(
                    "ContactfilterApplied",
                    false
                )
            }
            if (privacyoptSelected == 2) {
                PreferenceStore("RememberPassword").putBoolean(
                    "ContactfilterApplied",
                    true
                )
            }
            finish()
        } else {
            finish()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // The education screen returns its full row list; checked rows with keys from 0 to
            // 505049 are kept, so header keys of 505050 and above are left out, as are 555 and
            // 666.
            if (requestCode == educationRequestCode) {
                if (resultCode == RESULT_OK) {

                    if (data != null && data.extras != null) {
                        addMyCriteriaGAList("Education-UpdateFilter")

                        val extras: Bundle = data.extras!!
                        val educationsDAOList: ArrayList<EducationFilterDAO> =
                            extras.getParcelableArrayList("SelectedEducationsList")!!

                        val returnstatus = educationsDAOList
                        selectedEducationsList = ArrayList()
                        for (ids in returnstatus) {
                            if (ids.isChecked) {
                                if (ids.key > -1 && ids.key < 505050) {
                                    if (ids.key == 555 || ids.key == 666) {

                                    } else {
                                        selectedEducationsList.add(ids.key)
                                    }
                                    // A checked Any row (key 0) empties the list to [0] and stops
                                    // the scan. Example: checked 7, 0, 9 gives [0]; nothing
                                    // checked also gives [0].
                                    if (ids.key == 0) {
                                        ids.value = getString(R.string.srch_frm_any_txt)
                                        selectedEducationsList.clear()
                                        selectedEducationsList.add(ids.key)
                                        break
                                    }
                                }
                            }
                        }
                        if (selectedEducationsList.isEmpty()) {
                            selectedEducationsList.add(0)
                        }


                        // The label is built from the returned rows rather than from
                        // educationList.
                        contactfilterBinding.tvEducationFilter.text = Constants.fromAppHtml(
                            getString(R.string.education) + " " + "<font color=#777777>" +
                                    "" + "</font>" + "<br>" + "<br>" + findEducationValuesInArray(
                                returnstatus,
                                selectedEducationsList
                            ) + "</font>"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }
    }

    override fun update(observable: Observable, obj: Any?) {
        try {

            // A View is a click forwarded by the view model; the when below matches it by id and
            // marks AppState as inside this screen.
            if (obj is View) {
                AppState.getInstance().isFromRefineSearch = false
                AppState.getInstance().contactfilter = 1

                when(obj.id){

                    R.id.rlMotherTongFilter ->{
                        // Mother tongue rows are rebuilt from the current list with the current
                        // picks and shown in the multi-select drawer under loadType 112.
                        FilterresetMotherTng()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, motherTongueArrayList, *intArrayOf())
                        AppState.getInstance().loadType = 112
                        loadRightMenu(1)
                    }
                    R.id.rlReligionFilter -> {
                        // Religion uses the single-select drawer: the rows are copied into
                        // ArrayClass pairs and the first FilterRELIGION entry is passed as the
                        // preselected key.
                        filterresetreligion()
                        val list = ArrayList<ArrayClass>()
                        if(religionArrayList != null) {
                            for (i in religionArrayList!!.indices) {
                                val key = religionArrayList!![i].key
                                val value = religionArrayList!![i].Value
                                list.add(ArrayClass(key, value))
                            }
                        }

                        AppState.getInstance().Search_Array_List_Adpter = ListAdapter(this, list, *intArrayOf(SearchFilterState.FilterRELIGION[0]))
                        AppState.getInstance().loadType = 111
                        loadRightMenu(3)
                    }
                    R.id.rlCasteFilter ->{
                        // The caste list is rebuilt only once the caste reply has arrived; before
                        // that the drawer shows newCasteList as it stands.
                        if (casteParser != null) refreshCasteList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, newCasteList, *intArrayOf())
                        AppState.getInstance().loadType = 113
                        loadRightMenu(1)
                    }
                    R.id.rlMartialFilter -> {
                        filterloadMariStateList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, mariStateList, *intArrayOf())
                        AppState.getInstance().loadType = 102
                        loadRightMenu(1)
                    }
                    R.id.rlCountryFilter -> {
                        filterloadCountryList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, countryList, *intArrayOf())
                        AppState.getInstance().loadType = 80
                        loadRightMenu(1)
                    }
                    R.id.rlStateFilter -> {
                        resetIndStateList()
                        openDrawer()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, stateIndList, *intArrayOf())
                        AppState.getInstance().loadType = 81
                        loadRightMenu(1)
                    }
                    R.id.rlCityFilter -> {
                        isCityClicked = true
                        // With no cities yet, the adapter is cleared and a fetch starts; the
                        // CITY_LOAD reply opens the drawer because isCityClicked is set. Offline,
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
                                    MultiSelectListAdapter(this, cityList, *intArrayOf())
                            AppState.getInstance().loadType = 83
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlStateUsFilter -> {
                        resetUsStateList()
                        openDrawer()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, stateUsList, *intArrayOf())
                        AppState.getInstance().loadType = 82
                        loadRightMenu(1)
                    }
                    com.seldenor.R.id.rlCitizenshipFilter -> {
                        filterloadcitizenshipList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, citizenshipList, *intArrayOf())
                        AppState.getInstance().loadType = 84
                        loadRightMenu(1)
                    }
                    R.id.rlPhysicFilter -> {
                        filterloadPhysicalList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, phyStatList, *intArrayOf())
                        AppState.getInstance().loadType = 106
                        loadRightMenu(1)
                    }
                    R.id.rlEatingFilter -> {
                        filterloadEatList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, eatHabList, *intArrayOf())
                        AppState.getInstance().loadType = 107
                        loadRightMenu(1)
                    }
                    R.id.rlDrinkFilter -> {
                        filterloadDrinkList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, drinkList, *intArrayOf())
                        AppState.getInstance().loadType = 108
                        loadRightMenu(1)
                    }
                    R.id.rlSmokingFilter -> {
                        filterloadSmokeList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, smokeList, *intArrayOf())
                        AppState.getInstance().loadType = 109
                        loadRightMenu(1)
                    }
                    R.id.rlSubCasteFilter -> {
                        is_subcaste_prefill = false
                        // A null subcaste list starts the shared fetch; otherwise the list is
                        // rebuilt from the cached subCaste_Set so its checked flags follow
                        // SUBCASTE.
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
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, subcasteArrayList, *intArrayOf())
                            AppState.getInstance().loadType = 4
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlGothraFilter -> {
                        // Same as the subcaste row: a null gothra list starts the shared fetch,
                        // otherwise the list is re-marked and shown.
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
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, gothraArrayList, *intArrayOf())
                            AppState.getInstance().loadType = 5
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlStarFilter -> {
                        if(starArrayList == null){
                            Config.getInstance().showToast(this, "Unable to load")
                        }else{
                            resetStarList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, starArrayList, *intArrayOf())
                            AppState.getInstance().loadType = 14
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlEmloyedInFilter -> {
                        if(employedInList == null){
                            Config.getInstance().showToast(this, "Unable to load")
                        }else{
                            filterloadEmployedInList()
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, employedInList, *intArrayOf())
                            AppState.getInstance().loadType = 110
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlOccupationFilter -> {
                        filterloadOccupationList()
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, occupationList, *intArrayOf())
                        AppState.getInstance().loadType = 11
                        loadRightMenu(1)
                    }
                    // Annual income, age and height use RefineAnnualFragment with refineType 3, 1
                    // and 2; only loadType is set, since these fragments do not use the list
                    // adapter.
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
                            AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, manglikList, *intArrayOf())
                            AppState.getInstance().loadType = 117
                            loadRightMenu(1)
                        }
                    }
                    R.id.rlancestarlFilter -> {
                        filterloadAncestralList()
                        AppState.getInstance().isFromRefineSearch = false
                        AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, ancestralList, *intArrayOf())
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
                    // The current education ids go to the education screen; its result arrives in
                    // onActivityResult.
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
                    // Choosing the first option hides the criteria sections and sets option 0.
                    R.id.ivPrivacy1, R.id.privacy1, R.id.tvPrivacy1 -> {
                        findViewById<LinearLayout>(R.id.middle_view).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.bottom_view).visibility = View.GONE
                        privacyoptSelected = 0
                        isPrivacy1Selected = true
                        setRadioSelection()

                    }
                    com.seldenor.R.id.filtermore -> {
                        findViewById<LinearLayout>(R.id.middle_view).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.bottom_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.filtermore).visibility = View.GONE
                        // post runs the scroll after the newly shown sections are laid out, so
                        // fullScroll reaches the real bottom.
                        contactfilterBinding.scrollView.post { contactfilterBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                    }

                    // Choosing option 2 shows the criteria section and the "more" row and is
                    // logged.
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
                        // The saved filter is kept even when the reply reports an error, so later
                        // comparisons still read it.
                        val cf = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, ContactFilterParserNew::class.java)!!
                        selectedFilterparser = cf
                        if (cf.ERRCODE == 0 && cf.RESPONSECODE == 1) {
                            mContactFilterStatus = cf.CONTACTFILTER
                            isPageLoaded = true
                            try {
                                // The lists load first because the labels drawn below are looked
                                // up in them; a failure here shows a message and closes the
                                // screen.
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

                            oldselectedOption = cf.SELECTEDOPTION
                            if (cf.SELECTEDOPTION == 2) {
                                isPrivacy1Selected = false
                                privacyoptSelected = 2
                                contactfilterBinding.middleView.visibility = View.VISIBLE
                                contactfilterBinding.filtermore.visibility = View.VISIBLE
                                // With option 2 saved, the privacy2 view loses its click listener.
                                contactfilterBinding.privacy2.setOnClickListener(null)
                            } else {
                                isPrivacy1Selected = true
                                privacyoptSelected = 0
                            }
                            setRadioSelection()

                            if (ConstantsNew.memberGender == "M") {
                                contactfilterBinding.Filtersubtitle.visibility = View.VISIBLE
                                contactfilterBinding.Filtersubtitle.text = resources.getString(R.string.filter_title1)
                            }
                            // A saved range of 0 to 0 is replaced by 18 to 70 for "M" and 21 to 70
                            // otherwise, and the defaults are written back into cf.
                            if (cf.CONTACTFILTER.AGE.FROM == 0 && cf.CONTACTFILTER.AGE.TO == 0) {
                                if (ConstantsNew.memberGender == "M") {
                                    cf.CONTACTFILTER.AGE.FROM = 18
                                    cf.CONTACTFILTER.AGE.TO = 70
                                } else {
                                    cf.CONTACTFILTER.AGE.FROM = 21
                                    cf.CONTACTFILTER.AGE.TO = 70
                                }
                            }

                            SearchFilterState.ageFrom = cf.CONTACTFILTER.AGE.FROM
                            SearchFilterState.ageTo = cf.CONTACTFILTER.AGE.TO

                            contactfilterBinding.agetxtfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.age)) + "</font><br><br>" + cf.CONTACTFILTER.AGE.FROM + " - " + cf.CONTACTFILTER.AGE.TO + " Yrs")

                            // Saved lists arrive as strings; a first entry of "" means none saved
                            // and becomes [0]. This pattern repeats for each field below.
                            if (cf.CONTACTFILTER.MOTHERTONGUE != null && cf.CONTACTFILTER.MOTHERTONGUE[0] != "") {
                                if(SearchFilterState.MOTHERTONGUE == null) SearchFilterState.MOTHERTONGUE = ArrayList()
                                else SearchFilterState.MOTHERTONGUE.clear()
                                SearchFilterState.motherTongueStr = ""
                                for (mtongue in cf.CONTACTFILTER.MOTHERTONGUE) {
                                    if (mtongue != null && mtongue != "")
                                        SearchFilterState.MOTHERTONGUE.add(mtongue.toInt())
                                }
                            } else {
                                if(SearchFilterState.MOTHERTONGUE == null) SearchFilterState.MOTHERTONGUE = ArrayList()
                                else SearchFilterState.MOTHERTONGUE.clear()
                                SearchFilterState.MOTHERTONGUE.add(0)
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
                                if(SearchFilterState.FilterRELIGION == null) SearchFilterState.FilterRELIGION = ArrayList()
                                else SearchFilterState.FilterRELIGION.clear()
                                SearchFilterState.FilterRELIGION.add(0)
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
                                if(SearchFilterState.CASTE == null) SearchFilterState.CASTE = ArrayList()
                                else SearchFilterState.CASTE.clear()
                                SearchFilterState.CASTE.add(0)
                            }

                            // MATCHCASTE is seeded from the saved castes; a value that is not a
                            // number stops the seeding silently.
                            try {
                                for (i in cf.CONTACTFILTER.CASTE) {
                                    MATCHCASTE.add(i.toInt())
                                }

                            }catch (e: Exception) {

                            }

                            // The caste list comes back asynchronously. The label computed just
                            // below uses casteArrayList (the saved religion's castes, which also
                            // head the subcaste list) and is redrawn when that response is
                            // handled.
                            filterloadCaste()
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
                                if(SearchFilterState.COUNTRY == null) SearchFilterState.COUNTRY = ArrayList()
                                else SearchFilterState.COUNTRY.clear()
                                SearchFilterState.COUNTRY.add(0)
                            }
                            SearchFilterState.countryStr = FindValuesinArray(countryList, SearchFilterState.COUNTRY)
                            // setCountry(true) draws the country label without resetting cities;
                            // it may set CITIZENSHIP to [0], which the saved citizenships read
                            // later in this branch then replace.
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
                                if(SearchFilterState.ANCESTRAL == null) SearchFilterState.ANCESTRAL = ArrayList()
                                else SearchFilterState.ANCESTRAL.clear()
                                SearchFilterState.ANCESTRAL.add(0)
                            }
                            SearchFilterState.ancestralStr = FindValuesinArray(ancestralList, SearchFilterState.ANCESTRAL)
                            // With no ancestral pick the label shows the first row's label (the
                            // Any row when array 118 has key 0), or "Any" when the list is empty.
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
                            // Saved education ids are kept only when some group in eduSet holds
                            // them, walked group by group, so ids unknown to eduSet are dropped.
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
                            if (selectedEducationsList.isEmpty()) {
                                selectedEducationsList.add(0)
                            }
                            contactfilterBinding.tvEducationFilter.text = Constants.fromAppHtml("<font color=#777777>" + (getString(R.string.education)) + "</font><br><br>" + findEducationValuesInArray(educationList as ArrayList<EducationFilterDAO>, selectedEducationsList))
                            // States start as [0] and are read from the saved filter only while
                            // their row is visible.
                            SearchFilterState.INDIANSTATES = ArrayList()
                            SearchFilterState.USSTATES = ArrayList()
                            SearchFilterState.INDIANSTATES.add(0)
                            SearchFilterState.USSTATES.add(0)
                            if (showHideIndStateVisi()) {
                                if (cf.CONTACTFILTER.INDIANSTATES[0] != "") {
                                    SearchFilterState.INDIANSTATES.clear()
                                    SearchFilterState.indianStateStr = ""
                                    for (indstate in cf.CONTACTFILTER.INDIANSTATES) {
                                        SearchFilterState.INDIANSTATES.add(indstate.toInt())
                                    }
                                } else {
                                    if(SearchFilterState.INDIANSTATES == null) SearchFilterState.INDIANSTATES = ArrayList()
                                    else SearchFilterState.INDIANSTATES.clear()
                                    SearchFilterState.INDIANSTATES.add(0)
                                }
                                loadIndianState()
                                SearchFilterState.indianStateStr = FindValuesinArray(stateIndList, SearchFilterState.INDIANSTATES)
                                contactfilterBinding.statefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.edit_state)) + "</font><br><br>" + SearchFilterState.indianStateStr)

                                // Cities are read only along with Indian states; the label starts
                                // as "Any" and the city fetch redraws it when its reply arrives.
                                if (cf.CONTACTFILTER.INDIANCITY[0] != "") {
                                    SearchFilterState.INDIANCITY.clear()
                                    SearchFilterState.cityStr = "Any"
                                    for (indcity in cf.CONTACTFILTER.INDIANCITY) {
                                        SearchFilterState.INDIANCITY.add(indcity.toInt())
                                    }
                                } else {
                                    if(SearchFilterState.INDIANCITY == null) SearchFilterState.INDIANCITY = ArrayList()
                                    else SearchFilterState.INDIANCITY.clear()
                                    SearchFilterState.INDIANCITY.add(0)
                                }
                                if (Config.getInstance().isNetworkAvailable) {
                                    contactfilterViewModel.loadCityFromWebService()
                                }
                                if (SearchFilterState.cityStr!!.isEmpty()) SearchFilterState.cityStr = "Any"
                                contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.edit_rescity)) + "</font><br><br>" + SearchFilterState.cityStr)
                            }
                            if (showHideUsStateVisi()) {
                                if (cf.CONTACTFILTER.USSTATES[0] != "") {
                                    SearchFilterState.USSTATES.clear()
                                    SearchFilterState.usStateStr = ""
                                    for (usstate in cf.CONTACTFILTER.USSTATES) {
                                        SearchFilterState.USSTATES.add(usstate.toInt())
                                    }
                                } else {
                                    if(SearchFilterState.USSTATES == null) SearchFilterState.USSTATES = ArrayList()
                                    else SearchFilterState.USSTATES.clear()
                                    SearchFilterState.USSTATES.add(0)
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
                                if(SearchFilterState.EATINGHABITS == null) SearchFilterState.EATINGHABITS = ArrayList()
                                else SearchFilterState.EATINGHABITS.clear()
                                SearchFilterState.EATINGHABITS.add(0)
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
                                if(SearchFilterState.DRINKINGHABITS == null) SearchFilterState.DRINKINGHABITS = ArrayList()
                                else SearchFilterState.DRINKINGHABITS.clear()
                                SearchFilterState.DRINKINGHABITS.add(0)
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
                                if(SearchFilterState.SMOKINGHABITS == null) SearchFilterState.SMOKINGHABITS = ArrayList()
                                else SearchFilterState.SMOKINGHABITS.clear()
                                SearchFilterState.SMOKINGHABITS.add(0)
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
                                if(SearchFilterState.PHYSICALSTATUS == null) SearchFilterState.PHYSICALSTATUS = ArrayList()
                                else SearchFilterState.PHYSICALSTATUS.clear()
                                SearchFilterState.PHYSICALSTATUS.add(0)
                            }
                            SearchFilterState.physicalStatusStr = FindValuesinArray(phyStatList, SearchFilterState.PHYSICALSTATUS)
                            contactfilterBinding.physicalstatusfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.physical_status)) + "</font><br><br>" + SearchFilterState.physicalStatusStr)

                            /** ---------------------------------------------Annual---------------------------------------------**/
                            filterloadIncomeList()
                            // A saved lower income of 0 shows the Any text and leaves
                            // annualIncomeFrom and annualIncomeTo as they were.
                            if (cf.CONTACTFILTER?.INCOME?.FROM == 0) {
                                contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.annual_income)) + "</font><br><br>" + getString(R.string.srch_frm_any_txt))
                            } else {
                                SearchFilterState.annualFromStr = cf.CONTACTFILTER?.INCOME?.let { FindValueinArray(incomeList, it.FROM) }
                                SearchFilterState.annualToStr = cf.CONTACTFILTER?.INCOME?.let { FindValueinArray(incomeList, it.TO) }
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
                                if(SearchFilterState.STARID == null) SearchFilterState.STARID = ArrayList()
                                else SearchFilterState.STARID.clear()
                                SearchFilterState.STARID.add(0)
                            }
                            SearchFilterState.starStr = FindValuesinArray(starArrayList, SearchFilterState.STARID)
                            contactfilterBinding.starfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.star)) + "</font><br><br>" + SearchFilterState.starStr)

                            // Saved heights of 0 become the default range 7 to 37, the same
                            // defaults the change checks use.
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
                                if(SearchFilterState.EMPLOYEDIN == null) SearchFilterState.EMPLOYEDIN = ArrayList()
                                else SearchFilterState.EMPLOYEDIN.clear()
                                SearchFilterState.EMPLOYEDIN.add(0)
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
                                if(SearchFilterState.OCCUPATION == null) SearchFilterState.OCCUPATION = ArrayList()
                                else SearchFilterState.OCCUPATION.clear()
                                SearchFilterState.OCCUPATION.add(0)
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
                                if(SearchFilterState.MANGLIK == null) SearchFilterState.MANGLIK = ArrayList()
                                else SearchFilterState.MANGLIK.clear()
                                SearchFilterState.MANGLIK.add(0)
                            }
                            SearchFilterState.manglikStr = FindValuesinArray(manglikList, SearchFilterState.MANGLIK)
                            contactfilterBinding.manglikfilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.dosham_txt)) + "</font><br><br>" + SearchFilterState.manglikStr)
                            // Saved citizenships are read only when the first entry is not ""; the
                            // label is then drawn from a freshly loaded citizenship list.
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
                                            if (subcastelist.contains("00000") && subcastelist.split("00000").size > 1 && subcastelist.split("00000")[1].isNotEmpty()) {
                                                subcasteslpit = subcastelist.replace("00000", "0000")
                                                caste = (subcastelist.split("0000")[0] + "0").toInt()
                                                sub_caste = subcastelist.split("0000")[1].toInt()
                                            } else {
                                                caste = subcastelist.split("0000")[0].toInt()
                                                sub_caste = subcastelist.split("0000")[1].toInt()
                                            }
                                            // Each caste is also added once as a plain id, and to
                                            // CASTEHAVINGSUBCASTE; a parse failure resets SUBCASTE
                                            // to [0].
                                            if (!SearchFilterState.SUBCASTE.contains(caste)) {
                                                SearchFilterState.SUBCASTE.add(caste)
                                                SearchFilterState.CASTEHAVINGSUBCASTE.add(caste)
                                            }
                                            if (sub_caste == 0) {
                                                caste += 505_050
                                                SearchFilterState.SUBCASTE.add(caste)
                                            } else {
                                                SearchFilterState.SUBCASTE.add(sub_caste)
                                            }
                                        } catch (e: Exception) {
                                            SearchFilterState.SUBCASTE = ArrayList()
                                            SearchFilterState.SUBCASTE.add(0)
                                            break
                                        }

                                    }
                                }catch(e: Exception){
                                    SearchFilterState.SUBCASTE = ArrayList()
                                    SearchFilterState.SUBCASTE.add(0)
                                }
                            }
                            else {
                                if(SearchFilterState.SUBCASTE == null) SearchFilterState.SUBCASTE = ArrayList()
                                else SearchFilterState.SUBCASTE.clear()
                                SearchFilterState.SUBCASTE.add(0)
                            }
                            /** ---------------------------------------------Gothra---------------------------------------------**/
                            // The gothras saved with the filter (998: all but her own gothra).
                            SearchFilterState.GOTHRA = ArrayList()
                            for (gothra in cf.CONTACTFILTER.GOTHRA) SearchFilterState.GOTHRA.add(gothra.toInt())
                            // Called with true so the saved subcaste and gothra picks are kept
                            // while visibility is decided.
                            subCasteAndGothraVisi(true)
                            if (subCastVisi) {
                                contactfilterBinding.subcasteLayout.visibility = View.VISIBLE
                                // A visible subcaste row drops any old list and fetches at once
                                // with the prefill flag, so the reply redraws both labels from the
                                // saved picks.
                                subcasteArrayList = null
                                contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>" + (resources.getString(R.string.sub_caste)) + "</font><br><br>All Subcastes")
                                is_subcaste_prefill = true
                                contactfilterViewModel.constructUrlForFetchSubcasteAndGothra(SearchFilterState.FilterRELIGION[0], SearchFilterState.MOTHERTONGUE, SearchFilterState.CASTEHAVINGSUBCASTE)
                                contactfilterViewModel.callSubcasteGothraWebService()
                            }else {
                                contactfilterBinding.subcasteLayout.visibility = View.GONE
                            }
                            if (gothraVisi) {
                                contactfilterBinding.gothraLayout.visibility = View.VISIBLE
                                gothraArrayList = null
                            }else {
                                // A hidden gothra row empties GOTHRA, so the saved gothras are not
                                // sent.
                                if(SearchFilterState.GOTHRA != null) SearchFilterState.GOTHRA.clear()
                                contactfilterBinding.gothraLayout.visibility = View.GONE
                            }
                        }
                        else if ((cf.RESPONSECODE == 2) && (cf.ERRORCODE == 2)) {
                            Toast.makeText(this, Constants.fromAppHtml(cf.ERRMSG), Toast.LENGTH_LONG).show()
                        }
                    }
                    RequestTypeNew.UPDATECONTACTFILTER -> {
                        val cfp = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, StatusResponse::class.java)
                        if (cfp != null && cfp?.ERRCODE == 0 && cfp?.RESPONSECODE == 1) {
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
                        // The local cityList hides the field of the same name, so the field is
                        // reached as this.cityList below.
                        val objRegisterSecond = RetrofitBase.ApiClient.getInstance().parseResponse(obj.response!!, DropdownOptionsResponse::class.java)
                        val  cityList = objRegisterSecond.RESIDINGDISTCITY
                        if(cityList != null) {
                            loadCityArrayList(cityList)
                            // The drawer opens only when a city tap started the fetch; a null city
                            // map closes the drawer instead.
                            if(isCityClicked) {
                                AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, this.cityList, *intArrayOf())
                                AppState.getInstance().loadType = 83
                                loadRightMenu(1)
                            }
                        } else {
                            closeDrawer()
                        }
                        SearchFilterState.cityStr = FindValuesinArray(this.cityList, SearchFilterState.INDIANCITY)
                        contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.edit_rescity))+"</font><br><br>"+SearchFilterState.cityStr)
                    }
                    RequestTypeNew.SUBCASTE_GOTHRA_LOAD -> {
                        val objRegisterSecond = RetroConnectNew.INSTANCE.dataConverter(obj.response!!, DropdownOptionsResponse::class.java) as DropdownOptionsResponse
                        val subcasteList = objRegisterSecond.SUBCASTE
                        if (subcasteList != null) {
                            // One reply carries both lists; the subcaste list is built only when
                            // none exists for the current caste pick, and is cached for later
                            // taps.
                            if (subcasteArrayList == null) {
                                subCaste_Set = subcasteList
                                filterloadSubCasteArrayList(subcasteList)
                                if (isSubCasteCliked) {
                                    AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, subcasteArrayList, *intArrayOf())
                                    AppState.getInstance().loadType = 4
                                    loadRightMenu(1)
                                }
                            }
                        } else {
                            // No subcaste data hides the row and resets SUBCASTE to [0].
                            if(isSubCasteCliked) closeDrawer()
                            contactfilterBinding.subcasteLayout.visibility = View.GONE
                            if(SearchFilterState.SUBCASTE != null) {
                                SearchFilterState.SUBCASTE.clear()
                            }
                            SearchFilterState.SUBCASTE = ArrayList()
                            SearchFilterState.SUBCASTE.add(0)
                        }
                        if(is_subcaste_prefill) {
                            SearchFilterState.subcasteStr = Constants.FindSubcasteValuesinArray(subcasteArrayList, SearchFilterState.SUBCASTE)
                            contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>"+(resources.getString(R.string.sub_caste))+"</font><br><br>"+ SearchFilterState.subcasteStr )
                        }
                        val gothraList = objRegisterSecond.GOTHRA
                        if (gothraList != null) {
                            if (gothraArrayList == null) {
                                filterloadGothraArrayList(gothraList)
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = MultiSelectListAdapter(this, gothraArrayList, *intArrayOf())
                                    AppState.getInstance().loadType = 5
                                    loadRightMenu(1)
                                }
                            }
                            // Prefilling from the saved filter, the gothra label is drawn as a pick draws it.
                            if (is_subcaste_prefill) {
                                SearchFilterState.gothraStr = FindValuesinArray(gothraArrayList, SearchFilterState.GOTHRA)
                                contactfilterBinding.gothrafilter.text = if (SearchFilterState.GOTHRA.contains(998)) getString(R.string.all_except_gothra)
                                    else Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.gothra_m) + "</font><br><br>" + SearchFilterState.gothraStr)
                            }
                        } else {
                            // No gothra data hides the row and empties GOTHRA.
                            if(isGothraClicked) closeDrawer()
                            contactfilterBinding.gothraLayout.visibility = View.GONE
                            if(SearchFilterState.GOTHRA != null) SearchFilterState.GOTHRA.clear()
                        }
                    }
                    1615 -> {
                        // The caste reply rebuilds newCasteList and the label from MATCHCASTE,
                        // replacing the label drawn from casteArrayList during loading.
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponse(obj.response!!, CasteResponse::class.java)
                        refreshCasteList()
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a held back key acts. An open drawer is closed and false is
        // returned; otherwise onBackPressed runs and true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if(contactfilterBinding.filterDrawerLayout != null && contactfilterBinding.rightMenuFrameAbuse != null) {
                // Back closes the open filter drawer first instead of leaving the screen
                if (contactfilterBinding.filterDrawerLayout.isDrawerOpen(contactfilterBinding.rightMenuFrameAbuse)) {
                    contactfilterBinding.filterDrawerLayout.closeDrawer(contactfilterBinding.rightMenuFrameAbuse, true)
                    return false
                }
            }
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // contactfilter is 1 only while this screen is in the foreground.
        AppState.getInstance().contactfilter = 0;
    }

    override fun onResume() {
        super.onResume()
        AppState.getInstance().contactfilter = 1;
    }

    /**
     * Draws the country label, then shows the citizenship row only when that label contains
     * neither "Any" nor "India", resetting CITIZENSHIP to [0] each time it shows. The test reads
     * the drawn label text, so it depends on those words in the labels.
     */
    fun setCountry(isReset: Boolean) {

        if (SearchFilterState.countryStr != "")
            findViewById<TextView>(R.id.countryfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_country) + "</font><br><br>" + SearchFilterState.countryStr)
        else
            findViewById<TextView>(R.id.countryfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_country) + "</font><br><br>" + "Any")

        // Citizenship filter is only offered when a country other than India is selected
        if (!findViewById<TextView>(R.id.countryfilter).text.toString().contains("Any") && !findViewById<TextView>(R.id.countryfilter).text.toString().contains("India")) {
            findViewById<RelativeLayout>(R.id.rlCitizenshipFilter).visibility = View.VISIBLE
            SearchFilterState.selectedCitizenshipText = resources.getString(R.string.any)
            SearchFilterState.CITIZENSHIP = arrayListOf(0)
            findViewById<TextView>(R.id.cityzenshipfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_citiship) + "</font><br><br>" + resources.getString(R.string.any))
        } else {
            findViewById<RelativeLayout>(R.id.rlCitizenshipFilter).visibility = View.GONE
        }


        // A new country pick (isReset false) resets cities to [0] and empties cityList; loading
        // passes true to keep the saved cities.
        if(!isReset){
            SearchFilterState.INDIANCITY?.clear()
            SearchFilterState.INDIANCITY = ArrayList()
            SearchFilterState.INDIANCITY.add(0)
            cityList = ArrayList()
        }

        if(showHideCityVisi()) {
            contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_rescity) + "</font><br><br>" + resources.getString(R.string.srch_frm_any_txt))
        }
    }


    /**
     * Any API error closes the screen, whichever request failed.
     */
    override fun updateOnreceiveError(apiId: Int, error: String, apiurl: String) {
       finish()
    }
}
