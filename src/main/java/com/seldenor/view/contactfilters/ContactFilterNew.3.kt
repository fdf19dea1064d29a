package com.seldenor.view.contactfilters

import com.seldenor.EntryKeyParser
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.registration.LocalData
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import state.SearchFilterState
import base.BaseActivity2
import java.util.Collections
import java.util.Comparator
import java.util.Observer

/**
 * Builds the check-box lists for contact filters from LocalData and the selections kept in
 * SearchFilterState; each list starts with an "Any" row whose key is 0.
 */
class ContactFilterNew : BaseActivity2(), Observer,
    ContactFilterNewViewModel.OnReceiveErrorUpdate, SearchSelectList.SearchListInterface {

    private var casteArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var religionArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var smokeList: ArrayList<ChkBoxArrayClass>? = null
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var starArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var citizenshipList: ArrayList<ChkBoxArrayClass>? = null
    private var loadValue: Int = 0


    /**
     * Orders rows by display text, ignoring case.
     */
    internal inner class AlphaSort : Comparator<ChkBoxArrayClass> {
        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass): Int {
            return lhs.Value.compareTo(rhs.Value, ignoreCase = true)
        }
    }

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

        // A TreeSet drops rows that its ordering treats as equal, and the final list follows that
        // ordering, not AlphaSort.
        val list = java.util.TreeSet<ChkBoxArrayClass>()

            if (rhMap != null) {
                for (`object` in rhMap) {
                    val entry = `object` as Map.Entry<*, *>

                    val Key = EntryKeyParser.parseKey(entry)
                    // With no religion selected, every row is unchecked.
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

        // The "Any" row has key 0, is always first and is never checked here, unlike the other
        // lists.
        religionArrayList!!.add(
            0,
            ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false)
        )
        list.clear()
    }

    private fun filterloadSmokeList() {

        this.smokeList = java.util.ArrayList()
        val smokeHabits =
            this.resources.getStringArray(R.array.edit_pp_smoke_habits)

        // The key of each smoking row is its position in the string array, so selections stored as
        // keys depend on that array's order.
        var pg = 0
        for (value in smokeHabits) {
            if (SearchFilterState.selectedSmokeHabits.contains(pg)) {
                this.smokeList?.add(ChkBoxArrayClass(pg, value, true))
            } else
                this.smokeList?.add(ChkBoxArrayClass(pg, value, false))
            pg++
        }
    }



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
                // Star keys must be numeric strings; anything else throws NumberFormatException,
                // which is not caught here.
                val key = (entry.key as String).toInt()

                if (SearchFilterState.selectedStars.contains(key)) {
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
        // "Any" is checked only when key 0 itself is among the selected stars.
        if (SearchFilterState.selectedStars.contains(0)) {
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
     * Builds a two-level list: level 1 rows are caste headers and level 2 rows are their
     * subcastes, all created expanded.
     */
    private fun filterloadSubCasteArrayList(subCastemap: LinkedHashMap<String, LinkedHashMap<String, String>>?) {

        // Any failure while building is only printed, so the list can be left partly filled.
        try {
            subcasteArrayList = ArrayList()
            SearchFilterState.subcasteKeyPairs = java.util.ArrayList()
            val list = java.util.ArrayList<Int>()

            if (SearchFilterState.selectedSubcastes.contains(0)) {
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
            // Each pair is "parent~child"; the "Any" row uses the pair "0~-1".
            SearchFilterState.subcasteKeyPairs?.add("0~-1")
            if (subCastemap != null) {
                // A selected caste header id is replaced by the ids of all its subcastes
                for (`in` in SearchFilterState.selectedSubcastes) {
                    // An id that matches no caste header is taken to be a subcaste id and kept.
                    var isFound = false
                    for ((key, value1) in subCastemap) {
                        val value = value1!!
                        val Value = key!!
                        // caste ids are offset to form the header ids of the list
                        val checkFlag = Value!!.toInt() + 505050

                        if (`in` == checkFlag) {
                            for ((key1, value2) in value) {
                                val key2 = key1.toInt()
                                list.add(key2)
                            }
                            isFound = true
                            break
                        }
                    }
                    if (!isFound) {
                        list.add(`in`)
                    }
                }

                // From here selectedSubcastes holds no header id whose caste is in the map; ids
                // that matched no caste are kept unchanged, and duplicates are not removed.
                SearchFilterState.selectedSubcastes.clear()
                SearchFilterState.selectedSubcastes.addAll(list)

                var totalSubcasteViewCount = 0
                for ((key, value1) in subCastemap) {
                    val value = value1!!
                    val Value = key!!
                    val checkFlag = Value!!.toInt() + 505050
                    // A header is listed as "h~h" and each of its subcastes as "h~child", in the
                    // same order as the rows added below.
                    SearchFilterState.subcasteKeyPairs?.add("$checkFlag~$checkFlag")
                    var subCasteCount = 0
                    for ((key1) in value) {
                        val key2 = key1.toInt()
                        SearchFilterState.subcasteKeyPairs?.add("$checkFlag~$key2")
                        if (SearchFilterState.selectedSubcastes.contains(key2)) {
                            subCasteCount++
                        }
                        // Holds the subcaste count of the current caste once its loop has run,
                        // which is what the header check below compares against.
                        totalSubcasteViewCount = value.size
                    }
                    var casteName = ""
                    // casteArrayList must be loaded first, because header names come from it; if
                    // it is null the exception is caught below and only the rows added so far
                    // remain.
                    for (casteArray in casteArrayList!!) {
                        // If no loaded caste has this key, no header row is added and its
                        // subcastes get an empty headerValue.
                        if (casteArray.key.toString().equals(Value, ignoreCase = true)) {
                            casteName = casteArray.Value
                            var mainCasteObject: ChkBoxArrayClass? = null
                            // The header is tri-state: all subcastes selected checks it, none
                            // leaves it clear, and some (for example 3 of 5) leaves it unchecked
                            // with is_anyone_checked set.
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
                            mainCasteObject!!.isExpanded = true
                            mainCasteObject.isChildOpened = true
                            subcasteArrayList?.add(mainCasteObject)
                            break
                        }
                    }
                    for ((key1, value2) in value) {
                        val checkFlag1 = key1.toInt()
                        val subcasteName = value2
                        var subcasteObject: ChkBoxArrayClass? = null
                        // Subcaste rows are level 2 and carry their caste's name in headerValue.
                        if (SearchFilterState.selectedSubcastes.contains(checkFlag1)) {
                            subcasteObject = ChkBoxArrayClass(
                                checkFlag1,
                                subcasteName,
                                true,
                                2
                                )
                        } else {
                            subcasteObject = ChkBoxArrayClass(
                                checkFlag1,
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
            e.printStackTrace()
        }

    }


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
                // Each citizenship value must be a LinkedHashMap of id to name, otherwise the cast
                // throws.
                val countryDetailMap = countryDetail as LinkedHashMap<*, *>
                // Group rows use loadValue as their key rather than a country id and are never
                // checked; only the rows below are matched against the selection.
                citizenshipList?.add(
                    ChkBoxArrayClass(
                        loadValue,
                        key,
                        false
                    )
                )

                for ((key1, value) in countryDetailMap) {
                    val subObject = key1 as String
                    val subObjectValue = value as String
                    // Country ids must be numeric strings, otherwise toInt throws.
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

     /**
      * The first row is assumed to be the "Any" row and is dropped before the rest are rebuilt
      * from the current caste selection.
      */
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

                // The "Any" row is put back only when at least one caste is selected; otherwise
                // the list has no row with key 0.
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
                // An empty or missing list is built from the source data instead of being reset.
                filterloadCaste()
            }
        } else {
            filterloadCaste()
        }
    }
}
