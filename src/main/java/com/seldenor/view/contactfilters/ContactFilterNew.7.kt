package com.seldenor.view.contactfilters

import android.view.View
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ArrayClass
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import state.SearchFilterState
import java.util.Observer

/**
 * Contact filter screen. Each filter's keys and display text live in SearchFilterState, and this
 * class copies them onto the matching filter view.
 */
class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate, SearchSelectList.SearchListInterface {

    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    private lateinit var contactfilterViewModel: ContactFilterNewViewModel
    /**
     * Read right after subCasteAndGothraVisi to decide whether the subcaste and gothra sections
     * are shown.
     */
    private var subCastVisi = false
    private var gothraVisi = false
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var gothraArrayList: ArrayList<ChkBoxArrayClass>? = null
    /**
     * Keys of the castes currently checked in newCasteList. Every key is present when the caste
     * pick holds the any marker 0.
     */
    private var MATCHCASTE: ArrayList<Int> = ArrayList()
    private var stateIndList: ArrayList<ChkBoxArrayClass>? = null
    private var stateUsList: ArrayList<ChkBoxArrayClass>? = null
    private var cityList: ArrayList<ChkBoxArrayClass>? = null
    private var citizenshipList: ArrayList<ChkBoxArrayClass>? = null
    private var manglikList: ArrayList<ChkBoxArrayClass>? = null
    private var employedInList: ArrayList<ChkBoxArrayClass>? = null
    private var occupationList: ArrayList<ChkBoxArrayClass>? = null
    private var incomeList: ArrayList<ArrayClass>? = null
    private var religionArrayList: ArrayList<ChkBoxArrayClass>? = null
    /**
     * Full caste list used both for key-to-name lookup and for the checked state behind
     * MATCHCASTE.
     */
    private var newCasteList: ArrayList<ChkBoxArrayClass> = ArrayList()
    private var phyStatList: ArrayList<ChkBoxArrayClass>? = null
    private val exe_track = ExceptionTrack()
    /**
     * Maps height keys to display text. A key missing from the map shows as null in the height
     * label.
     */
    private var height_list_map: LinkedHashMap<Int,String>? = null

    // Stores the items picked in the multi-select list for the current filter type and shows them on that filter's view.
    private fun storeValueFromMultipleFilterList() {
        try {
            // loadType decides which filter's result is applied. A value that matches no branch
            // changes nothing.
            when (AppState.getInstance().loadType) {
                102 -> {
                    // The criteria tag is recorded before the null check, so it is added even when
                    // no pick is pending.
                    addMyCriteriaGAList("MartialStatus")
                    // A null selectedItems means no pick is pending, so the stored keys and label
                    // stay unchanged.
                    if (SearchFilterState.selectedItems != null) {
                        // The text starts as one space, so a length of 1 afterwards means no value
                        // was appended. For example, picks A and B give " A, B" (length 5), while
                        // an empty pick stays " " and becomes the any text below.
                        SearchFilterState.maritalStatusStr = " "
                        // An existing list is cleared and refilled in place rather than replaced,
                        // so earlier keys never mix with the new pick.
                        if (SearchFilterState.MARITALSTATUS == null) {
                            SearchFilterState.MARITALSTATUS = java.util.ArrayList()
                        } else {
                            SearchFilterState.MARITALSTATUS.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            // An empty pick is stored as the single key 0. The text then stays one
                            // space and the label shows the any text.
                            SearchFilterState.MARITALSTATUS.add(0)
                        } else {
                            var pos = 0
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.MARITALSTATUS.add(k.key)
                                SearchFilterState.maritalStatusStr += k.Value
                                // The separator goes only between items, never after the last, so
                                // three picks give "A, B, C".
                                if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                    SearchFilterState.maritalStatusStr += ", "
                                }
                                pos++
                            }
                        }

                        // A length of 1 means only the seed space is left, that is, nothing was
                        // picked.
                        if (SearchFilterState.maritalStatusStr.length == 1) {
                            SearchFilterState.maritalStatusStr = getString(R.string.srch_frm_any_txt)
                        }
                        // The label markup is a grey heading, two line breaks, then the values.
                        contactfilterBinding.martialstatusfilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.marital_status) + "</font><br><br>" + SearchFilterState.maritalStatusStr))
                        // Clearing selectedItems marks the pick as consumed. The null check above
                        // then leaves the stored keys and label alone on a repeat call for this
                        // type.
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

                        // Names are looked up in newCasteList by key. An empty result is shown as
                        // Any in the else branch.
                        SearchFilterState.casteStr = FindValuesinArray(newCasteList, SearchFilterState.CASTE)
                        if (SearchFilterState.casteStr != "") {
                            contactfilterBinding.castefilter.setText(Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.caste) + "</font><br><br>" + SearchFilterState.casteStr))
                        } else {
                            contactfilterBinding.castefilter.setText(Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.caste) + "</font><br><br>Any"))
                        }

                        // MATCHCASTE is rebuilt from scratch on every caste pick, never appended
                        // to.
                        MATCHCASTE.clear()
                        // Key 0 is the any-caste marker. With it, every caste entry is checked and
                        // every key goes into MATCHCASTE. Without it, each entry is first
                        // unchecked and then rechecked only if its key was picked, so earlier
                        // ticks do not survive.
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

                        // subCastVisi and gothraVisi are read just below, so this call has to stay
                        // ahead of those checks.
                        subCasteAndGothraVisi(false)

                        if (subCastVisi) {
                            contactfilterBinding.subcasteLayout.visibility = View.VISIBLE
                            // The cached subcaste list was built for the earlier caste choice, so
                            // it is dropped whenever the caste pick changes.
                            subcasteArrayList = null
                        } else {
                            contactfilterBinding.subcasteLayout.visibility = View.GONE
                        }

                        if (gothraVisi) {
                            contactfilterBinding.gothraLayout.visibility = View.VISIBLE
                            // Same as for subcaste: the gothra list from the earlier caste choice
                            // is dropped.
                            gothraArrayList = null
                        } else {
                            // A hidden gothra section keeps no values, so any stored gothra keys
                            // are cleared along with hiding it.
                            if (SearchFilterState.GOTHRA != null)
                                SearchFilterState.GOTHRA.clear()
                            contactfilterBinding.gothraLayout.visibility = View.GONE
                        }

                        // Only the first religion key is sent. An empty or null FilterRELIGION
                        // throws here, the catch logs it, and the subcaste and gothra fetch is
                        // skipped.
                        val religionId: Int = SearchFilterState.FilterRELIGION[0]
                        val motherTongueList: ArrayList<Int> = SearchFilterState.MOTHERTONGUE
                        val casteHavingSubcasteList: ArrayList<Int> = SearchFilterState.CASTEHAVINGSUBCASTE
                        // Subcaste and gothra options are fetched again after every caste pick,
                        // using the current religion, mother tongue and caste-having-subcaste
                        // lists.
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
                            // An empty pick stores 998 here rather than the 0 used by the other
                            // filters. The check below keys the label off that value.
                            SearchFilterState.GOTHRA.add(998)
                        else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.GOTHRA.add(k.key)
                            }
                        }
                        // When 998 is present, the label shows the all_except_gothra text and
                        // gothraStr stays a single space. Otherwise the keys are turned into names
                        // through gothraArrayList.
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
                    // This branch does not read selectedItems. It works from FilterRELIGION as
                    // already stored.
                    SearchFilterState.religionStr = ""
                    // A null list is created holding 0, so the size check below then takes the
                    // lookup path for key 0.
                    if (SearchFilterState.FilterRELIGION == null) {
                        SearchFilterState.FilterRELIGION = java.util.ArrayList()
                        SearchFilterState.FilterRELIGION.add(0)
                    }

                    // An empty list gets the 0 marker and leaves religionStr empty, which the else
                    // branch below shows as the any text.
                    if (SearchFilterState.FilterRELIGION.size == 0) {
                        SearchFilterState.FilterRELIGION.add(0)
                    } else {
                        SearchFilterState.religionStr = FindValuesinArray(religionArrayList, SearchFilterState.FilterRELIGION)
                    }

                    if (SearchFilterState.religionStr.length == 1) {
                        SearchFilterState.religionStr = getString(R.string.srch_frm_any_txt)
                    }

                    if (!SearchFilterState.religionStr.equals("", ignoreCase = true))
                        contactfilterBinding.religionfilter.text = Constants.fromAppHtml(" <font color=#777777>" + resources.getString(R.string.edit_reli) + "</font><br><br>" + SearchFilterState.religionStr)
                    else
                        contactfilterBinding.religionfilter.text = Constants.fromAppHtml("<font color=#777777>" + getString(R.string.edit_reli) + "</font><br><br>" + getString(R.string.srch_frm_any_txt))
                    // Caste options are reloaded only after the religion label is set.
                    filterloadCaste()


                    // selectedItems is cleared here whether or not it was set.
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

                    // These two reloads run even when no new mother tongue pick was pending.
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
                        if (SearchFilterState.ancestralStr.length == 1) {
                            // An empty ancestral pick shows ancestral_default rather than the any
                            // text used by the other filters.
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

                        // With no country picked, both state filters are left as they are. Any
                        // actual country pick resets them below.
                        if (SearchFilterState.countryStr.length == 1) {
                            SearchFilterState.countryStr = getString(R.string.srch_frm_any_txt)
                        } else {

                            // A new country pick resets the Indian and US state filters to the
                            // single any key 0. New lists are assigned rather than cleared. Each
                            // state label is redrawn as Any only when its section is shown.
                            SearchFilterState.INDIANSTATE = java.util.ArrayList()
                            SearchFilterState.INDIANSTATE.add(0)
                            if (showHideIndStateVisi()) {
                                loadIndianState()
                                contactfilterBinding.statefilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_state) + "</font><br><br>Any"))
                            }

                            SearchFilterState.USSTATE = java.util.ArrayList()
                            SearchFilterState.USSTATE.add(0)
                            if (showHideUsStateVisi()) {
                                loadUsState()
                                contactfilterBinding.stateUsfilter.setText(Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.residing_state_in_usa) + "</font><br><br>Any"))
                            }
                        }

                        // setCountry runs after the state lists are reset and before selectedItems
                        // is cleared.
                        setCountry(false)

                        SearchFilterState.selectedItems = null

                        // A country pick also resets income: both keys go to 0, and the from label
                        // is looked up in incomeList for key 0.
                        SearchFilterState.annualFromStr = FindValueinArray(incomeList, 0)
                        SearchFilterState.annualFromKey = 0
                        SearchFilterState.annualToKey = 0
                        contactfilterBinding.annualIncomefromfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.annual_income) + "</font><br><br>" + SearchFilterState.annualFromStr)
                    }
                }

                81 -> {
                    addMyCriteriaGAList("State")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.stateStr = " "
                        if (SearchFilterState.INDIANSTATE == null) {
                            SearchFilterState.INDIANSTATE = java.util.ArrayList()
                        } else {
                            SearchFilterState.INDIANSTATE.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.INDIANSTATE.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.INDIANSTATE.add(k.key)
                            }
                        }

                        SearchFilterState.stateStr = FindIndiainValuesArray(stateIndList, SearchFilterState.INDIANSTATE)
                        contactfilterBinding.statefilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_state) + "</font><br><br>" + SearchFilterState.stateStr)

                        // Clearing the old list before replacing it also empties it for anything
                        // else holding that reference. CITY then restarts as the any key 0.
                        if (SearchFilterState.CITY != null) {
                            SearchFilterState.CITY.clear()
                        }
                        SearchFilterState.CITY = ArrayList()
                        SearchFilterState.CITY.add(0)

                        // City options belonged to the earlier state pick, so cityList restarts
                        // empty. The city label is redrawn as Any only when the city section is
                        // shown.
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
                        if (SearchFilterState.CITY == null) {
                            SearchFilterState.CITY = java.util.ArrayList()
                        } else {
                            SearchFilterState.CITY.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.CITY.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.CITY.add(k.key)
                            }
                        }
                        // City names are looked up by key in cityList, which an Indian state pick
                        // resets to empty.
                        SearchFilterState.cityStr = FindValuesinArray(cityList, SearchFilterState.CITY)
                        contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_rescity) + "</font><br><br>" + SearchFilterState.cityStr)
                    }
                }

                82 -> {
                    addMyCriteriaGAList("State")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.stateStr = " "
                        if (SearchFilterState.USSTATE == null) {
                            SearchFilterState.USSTATE = java.util.ArrayList()
                        } else {
                            SearchFilterState.USSTATE.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.USSTATE.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.USSTATE.add(k.key)
                            }
                        }

                        // The US state label uses usStateStr, looked up by key in stateUsList.
                        SearchFilterState.usStateStr = FindValuesinArray(stateUsList, SearchFilterState.USSTATE)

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
                    if (Constants.heightchanged) {
                        // getKeyWithValue maps the chosen height text back to its key. The !!
                        // throws if no key matches; the catch below then logs it, and the height
                        // label keeps its old text.
                        SearchFilterState.heightFrom = getKeyWithValue(Constants.st_height[0])!!
                        SearchFilterState.heightTo = getKeyWithValue(Constants.end_height[0])!!
                    }

                    // Keys under 7 count as unset. A missing lower bound becomes 7 and a missing
                    // upper bound becomes 37, so heightFrom 0 and heightTo 0 are shown as the
                    // range for keys 7 to 37.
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
                        // The label text is taken from the phyStatList lookup by key and replaces
                        // the text built in the loop.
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
                        // The label text is taken from the occupationList lookup by key and
                        // replaces the text built in the loop.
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

                        // The label text is taken from the employedInList lookup by key and
                        // replaces the text built in the loop.
                        SearchFilterState.employedInStr = FindValuesinArray(employedInList, SearchFilterState.EMPLOYEDIN)
                        contactfilterBinding.employedInfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.employed_in) + "</font><br><br>" + SearchFilterState.employedInStr)
                    }
                }


                20 -> {
                    addMyCriteriaGAList("Annual")
                    // The range form "from - to" is used only when annualToStr is non-null and not
                    // blank. Otherwise only the from value is shown.
                    if (SearchFilterState.annualToStr != null) {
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

                        // Subcaste names come from the lookup in Constants over subcasteArrayList,
                        // which is set to null whenever the caste pick changes.
                        SearchFilterState.subcasteStr = Constants.FindSubcasteValuesinArray(subcasteArrayList, SearchFilterState.SUBCASTE)
                        contactfilterBinding.subcastefilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.sub_caste) + "</font><br><br>" + SearchFilterState.subcasteStr)
                    }
                }

                115 -> {
                    addMyCriteriaGAList("Age")
                    // Age shows the stored bounds directly with a Yrs suffix, for example 21 - 30
                    // Yrs.
                    contactfilterBinding.agetxtfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.age) + "</font><br><br>" + SearchFilterState.ageFrom + " - " + SearchFilterState.ageTo + " Yrs")
                }

                117 -> {
                    addMyCriteriaGAList("Dosham")
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.doshamStr = " "
                        if (SearchFilterState.DOSHAM == null) {
                            SearchFilterState.DOSHAM = java.util.ArrayList()
                        } else {
                            SearchFilterState.DOSHAM.clear()
                        }
                        if (SearchFilterState.selectedItems.size == 0) {
                            SearchFilterState.DOSHAM.add(0)
                        } else {
                            for (k in SearchFilterState.selectedItems) {
                                SearchFilterState.DOSHAM.add(k.key)
                            }
                        }
                        SearchFilterState.doshamStr = FindValuesinArray(manglikList, SearchFilterState.DOSHAM)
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
                        if (SearchFilterState.STAR != null) {
                            SearchFilterState.STAR.clear()
                        }
                        // STAR is always replaced by a fresh list here, after the old one is
                        // cleared.
                        SearchFilterState.STAR = java.util.ArrayList()
                        var pos = 0
                        for (k in SearchFilterState.selectedItems) {
                            SearchFilterState.STAR.add(k.key)
                            SearchFilterState.starStr += k.Value
                            if (pos < (SearchFilterState.selectedItems.size - 1)) {
                                SearchFilterState.starStr += ", "
                            }
                            pos++
                        }
                        // The any marker 0 is added after the loop instead of before it, so an
                        // empty pick gives STAR = [0] while starStr stays a single space.
                        if (SearchFilterState.STAR.isEmpty()) {
                            SearchFilterState.STAR.add(0)
                        }

                        contactfilterBinding.starfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.star) + "</font><br><br>" + SearchFilterState.starStr)
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception in a branch is logged here and the rest of that branch is skipped.
            // Keys already written before the failure stay as they were written.
            exe_track.TrackLog(e)
        }

    }

}
