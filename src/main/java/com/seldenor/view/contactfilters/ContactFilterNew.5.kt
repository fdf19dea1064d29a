package com.seldenor.view.contactfilters

import com.seldenor.EntryKeyParser
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.registration.LocalData
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import textutil.TextJoiner
import filterstate.SearchFilterState
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Observer
import java.util.TreeSet

class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate,
    SearchSelectList.SearchListInterface {

    private var stateIndList: ArrayList<ChkBoxArrayClass>? = null

    private var stateUsList: ArrayList<ChkBoxArrayClass>? = null

    private var cityList: ArrayList<ChkBoxArrayClass>? = null

    private var starArrayList: ArrayList<ChkBoxArrayClass>? = null

    private var gothraArrayList: ArrayList<ChkBoxArrayClass>? = null

    /**
     * Orders rows by their display text, ignoring case, so upper- and lower-case labels sort
     * together.
     */
    inner class AlphaSort : Comparator<ChkBoxArrayClass> {
        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass): Int {
            return lhs.Value.compareTo(rhs.Value, true)
        }
    }

    /**
     * Rebuilds the US state rows with checked flags taken from SearchFilterState. Row 0 is always
     * the "Any" header. A null list is loaded fresh instead.
     */
    private fun resetUsStateList() {
        if (stateUsList == null) {
            loadUsState()
        } else {
            // Drops the "Any" header so it is not sorted with the states. This assumes row 0 is
            // the header. On an empty but non-null list this call throws.
            stateUsList?.removeAt(0)
            // The rebuilt list takes the TreeSet's own natural ordering, not the AlphaSort order.
            // Rows that the ordering treats as equal are kept only once.
            val trimms = TreeSet<ChkBoxArrayClass>()
            if (stateUsList!!.size > 0) {
                Collections.sort(stateUsList, AlphaSort())
            }
            for (data in stateUsList!!) {
                val key = data.key
                val value = data.Value
                when {
                    SearchFilterState.selectedUsStates.contains(key) -> {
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
                // Key 0 in the selection means "Any" was chosen.
                SearchFilterState.selectedUsStates.contains(0) -> {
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
     * Follows the same pattern as resetUsStateList, with checked flags from selectedStars.
     */
    private fun resetStarList() {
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
                    SearchFilterState.selectedStars.contains(key) -> {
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
                SearchFilterState.selectedStars.contains(0) -> {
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

    private fun resetIndStateList() {
        // Unlike the US list, an empty list is reloaded here as well as a null one.
        if (stateIndList.isNullOrEmpty()) {
            loadIndianState()
        } else {
            // Strip the leading entries that are added again below before re-sorting
            if (stateIndList!!.size > 37) {
                // Removes from the highest index down, so each removal does not shift the rows
                // still to be removed.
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
                    SearchFilterState.selectedIndianStates.contains(key) -> {
                        trimms.add(ChkBoxArrayClass(key, value, true))
                    }
                    else -> {
                        trimms.add(ChkBoxArrayClass(key, value, false))
                    }
                }
            }
            stateIndList?.clear()
            stateIndList = ArrayList(trimms)
            // The rows from this call go right after "Any", in their given order, with bold tags
            // around the label. Their keys can also appear among the sorted rows below. The call
            // must not return null, or the loop throws.
            val state_ind = LocalData.getDynamicArray(applicationContext, 115, "1002", false)
            if (SearchFilterState.selectedIndianStates.contains(0)) {
                stateIndList?.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))
                // When "Any" is checked, all the bold rows start unchecked, whatever their keys.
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
                        SearchFilterState.selectedIndianStates.contains(key) -> {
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
     * A null gothra list is left as it is and is not loaded.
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
                    SearchFilterState.selectedGothras.contains(key) -> {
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
                // selectedGothras.
                SearchFilterState.selectedGothras.contains(998) -> {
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

    private fun resetCityList() {
        // A null or empty city list is left unchanged. Otherwise row 0 is taken to be the "Any"
        // header.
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
                        SearchFilterState.selectedCities.contains(key) -> {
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
                    SearchFilterState.selectedCities.contains(0) -> {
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

}
