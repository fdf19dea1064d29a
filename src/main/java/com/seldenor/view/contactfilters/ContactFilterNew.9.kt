package com.seldenor.view.contactfilters

import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.ExceptionTrack
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import filters.SearchFilterState
import java.util.Observer

class ContactFilterNew : BaseActivity2(), Observer,ContactFilterNewViewModel.OnReceiveErrorUpdate,SearchSelectList.SearchListInterface {

    private lateinit var exe_track: ExceptionTrack
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var selectedEducationsList: ArrayList<Int> = ArrayList()

    /**
     * Returns true when the current filter selections differ from the saved contact filter.
     */
    fun isvalueChagnged(): Boolean {
        // Starts false and is only ever set to true, so a later check can never undo an earlier
        // match, and every check runs even after one has matched.
        var value  = false
        // Any exception, such as reading index 0 of an empty list, is logged below and the result
        // gathered so far is returned. The lists read at [0] without a size check must be
        // non-empty, or every later check is skipped.
        try {
            var heightStartVal = selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET
            var heightEndVal = selectedFilterparser.CONTACTFILTER.PPENDINCHFEET
            val selectedSubCasteList = ArrayList<String>()

            // Default height range when none is saved
            if (selectedFilterparser.CONTACTFILTER.PPSTARTINCHFEET == 0){
                // A saved value of 0 counts as unset and is replaced by 7 before comparing.
                // Likewise 0 for the end becomes 37.
                heightStartVal = 7
            }
            if (selectedFilterparser.CONTACTFILTER.PPENDINCHFEET == 0){
                heightEndVal = 37
            }
            // A -1 entry is replaced by a single 0
            if (SearchFilterState.CITY_ARR != null && SearchFilterState.CITY_ARR.contains(-1)) {
                // This mutates the shared SearchFilterState, so the check is not read-only.
                // Because it runs before the city comparison, a list holding -1 is read there as
                // [0] and skipped.
                SearchFilterState.CITY_ARR.clear()
                SearchFilterState.CITY_ARR.add(0)
            }
            if (SearchFilterState.SUBCASTEARR != null && SearchFilterState.SUBCASTEARR.contains(-1)) {
                SearchFilterState.SUBCASTEARR.clear()
                SearchFilterState.SUBCASTEARR.add(0)
            } else {
                // Only built when the subcaste list has no -1. Otherwise selectedSubCasteList
                // stays empty and the subcaste comparison further down is skipped entirely.
                selectedSubCasteList.addAll(
                    convertStringtoArray(getSubcasteValue(
                        subcasteArrayList, SearchFilterState.SUBCASTEARR
                    )))
            }

            // Compares range widths, not endpoints: only a narrower current range counts. Saved
            // 21–30 (width 9) against current 22–28 (width 6) is true. Saved 25–27 against current
            // 20–35 is false.
            if (selectedFilterparser.CONTACTFILTER.AGE.TO - selectedFilterparser.CONTACTFILTER.AGE.FROM >
                SearchFilterState.AGE_TO - SearchFilterState.AGE_FROM){
                value = true
            }
            // True only when the current range fails to cover the saved one. Saved 7–37 against
            // current 10–37 is true because 7 < 10. A wider current range is false.
            if (heightStartVal < SearchFilterState.HEIGHT_FROM || heightEndVal > SearchFilterState.HEIGHT_TO){
                value = true
            }
            // Same coverage rule as height. Income ranges are compared directly, with no 0
            // default.
            if (selectedFilterparser.CONTACTFILTER.INCOME.FROM < SearchFilterState.INCOME_FROM || selectedFilterparser.CONTACTFILTER.INCOME.TO > SearchFilterState.INCOME_TO){
                value = true
            }

            // An empty selection skips the education check.
            if(selectedEducationsList.size > 0){
                // Rule repeated for each list below. A first element of 0 on the current side
                // means "any" and never counts. A saved list starting with "0" against a non-zero
                // current value counts. Otherwise a differing list counts only when the current
                // list is not longer than the saved one. Saved ["1","2"] against current [1,2,3]
                // is not counted, but current [1] is.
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

            // Marital status has no saved-"0" branch and no size rule: any difference counts
            // unless the current list starts with 0.
            if (SearchFilterState.FilterMarital[0] == 0) {
            } else if (!selectedFilterparser.CONTACTFILTER.MARITALSTATUS.equals(convertIntArraytoStringArray(SearchFilterState.FilterMarital))) {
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

            // Subcastes are already strings here, so the list is compared without conversion.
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

            if (SearchFilterState.STAR_ARR[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.STARID[0].equals("0") &&
                SearchFilterState.STAR_ARR[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.STARID.equals(convertIntArraytoStringArray(SearchFilterState.STAR_ARR))) {

                if (SearchFilterState.STAR_ARR.size > selectedFilterparser.CONTACTFILTER.STARID.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.DOSHAM[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.MANGLIK[0].equals("0") &&
                SearchFilterState.DOSHAM[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.MANGLIK.equals(convertIntArraytoStringArray(SearchFilterState.DOSHAM))) {

                if (SearchFilterState.DOSHAM.size > selectedFilterparser.CONTACTFILTER.MANGLIK.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.OCCUPATION_ARR[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED[0].equals("0") &&
                SearchFilterState.OCCUPATION_ARR[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED.equals(convertIntArraytoStringArray(SearchFilterState.OCCUPATION_ARR))) {

                if (SearchFilterState.OCCUPATION_ARR.size > selectedFilterparser.CONTACTFILTER.OCCUPATIONSELECTED.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.EATING[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.EATINGHABITS[0].equals("0") &&
                SearchFilterState.EATING[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.EATINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.EATING))) {

                if (SearchFilterState.EATING.size > selectedFilterparser.CONTACTFILTER.EATINGHABITS.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.DRINKING[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.DRINKINGHABITS[0].equals("0") &&
                SearchFilterState.DRINKING[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.DRINKINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.DRINKING))) {

                if (SearchFilterState.DRINKING.size > selectedFilterparser.CONTACTFILTER.DRINKINGHABITS.size) {

                } else {
                    value = true
                }
            }

            if (SearchFilterState.SMOKING[0] == 0) {

            } else if (selectedFilterparser.CONTACTFILTER.SMOKINGHABITS[0].equals("0") &&
                SearchFilterState.SMOKING[0] != 0) {
                value = true
            } else if (!selectedFilterparser.CONTACTFILTER.SMOKINGHABITS.equals(convertIntArraytoStringArray(SearchFilterState.SMOKING))) {

                if (SearchFilterState.SMOKING.size > selectedFilterparser.CONTACTFILTER.SMOKINGHABITS.size) {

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
                // Also guarded for null and empty, unlike the lists above that are read at [0]
                // directly.
                if (SearchFilterState.USSTATE != null && SearchFilterState.USSTATE.size > 0) {
                    if (SearchFilterState.USSTATE[0] == 0) {

                    } else if (selectedFilterparser.CONTACTFILTER.USSTATES[0].equals("0") &&
                        SearchFilterState.USSTATE[0] != 0) {
                        value = true
                    } else if (!selectedFilterparser.CONTACTFILTER.USSTATES.equals(convertIntArraytoStringArray(SearchFilterState.USSTATE))) {

                        if (SearchFilterState.USSTATE.size > selectedFilterparser.CONTACTFILTER.USSTATES.size) {

                        } else {
                            value = true
                        }
                    }
                }
            }

            if (SearchFilterState.COUNTRY.contains(98)) {
                if (SearchFilterState.STATE != null && SearchFilterState.STATE.size > 0) {

                    if (SearchFilterState.STATE[0] == 0) {

                    } else if (selectedFilterparser.CONTACTFILTER.INDIANSTATES[0].equals("0") &&
                        SearchFilterState.STATE[0] != 0) {
                        value = true
                    } else if (!selectedFilterparser.CONTACTFILTER.INDIANSTATES.equals(convertIntArraytoStringArray(SearchFilterState.STATE))) {

                        if (SearchFilterState.STATE.size > selectedFilterparser.CONTACTFILTER.INDIANSTATES.size) {

                        } else {
                            value = true
                        }
                    }
                }
            }

            // Cities are compared whenever present, with no country condition. This relies on the
            // -1 replacement done at the top of the method.
            if (SearchFilterState.CITY_ARR != null && SearchFilterState.CITY_ARR.size > 0) {
                if (SearchFilterState.CITY_ARR[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.INDIANCITY[0].equals("0") &&
                    SearchFilterState.CITY_ARR[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.INDIANCITY.equals(convertIntArraytoStringArray(SearchFilterState.CITY_ARR))) {

                    if (SearchFilterState.CITY_ARR.size > selectedFilterparser.CONTACTFILTER.INDIANCITY.size) {

                    } else {
                        value = true
                    }
                }
            }

            // Citizenship, employed-in and ancestral lists may be null or empty. They are then
            // skipped rather than failing.
            if (SearchFilterState.CITIZENSHIP_ARR != null && SearchFilterState.CITIZENSHIP_ARR.size > 0) {
                if (SearchFilterState.CITIZENSHIP_ARR[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.CITIZENSHIP[0].equals("0") &&
                    SearchFilterState.CITIZENSHIP_ARR[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.CITIZENSHIP.equals(convertIntArraytoStringArray(SearchFilterState.CITIZENSHIP_ARR))) {

                    if (SearchFilterState.CITIZENSHIP_ARR.size > selectedFilterparser.CONTACTFILTER.CITIZENSHIP.size) {
                    } else {
                        value = true
                    }
                }
            }


            if (SearchFilterState.EMPLOYEDIN_ARR != null && SearchFilterState.EMPLOYEDIN_ARR.size > 0) {
                if (SearchFilterState.EMPLOYEDIN_ARR[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID[0].equals("0") &&
                    SearchFilterState.EMPLOYEDIN_ARR[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID.equals(convertIntArraytoStringArray(SearchFilterState.EMPLOYEDIN_ARR))) {

                    if (SearchFilterState.EMPLOYEDIN_ARR.size > selectedFilterparser.CONTACTFILTER.MATCHEMPLOYEDID.size) {
                    } else {
                        value = true
                    }
                }
            }

            if (SearchFilterState.ANCESTRIAL_ARR != null && SearchFilterState.ANCESTRIAL_ARR.size > 0) {
                if (SearchFilterState.ANCESTRIAL_ARR[0] == 0) {

                } else if (selectedFilterparser.CONTACTFILTER.ANCESTRAL[0].equals("0") &&
                    SearchFilterState.ANCESTRIAL_ARR[0] != 0) {
                    value = true
                } else if (!selectedFilterparser.CONTACTFILTER.ANCESTRAL.equals(convertIntArraytoStringArray(SearchFilterState.ANCESTRIAL_ARR))) {

                    if (SearchFilterState.ANCESTRIAL_ARR.size > selectedFilterparser.CONTACTFILTER.ANCESTRAL.size) {
                    } else {
                        value = true
                    }
                }
            }

        } catch (e: Exception) {
            // Requires exe_track to be initialised before this method runs. Otherwise the catch
            // block itself throws.
            exe_track.TrackLog(e)
        }
        return value
    }

}
