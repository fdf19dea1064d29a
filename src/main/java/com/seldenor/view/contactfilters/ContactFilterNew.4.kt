package com.seldenor.view.contactfilters

import android.util.Log
import app.response.CasteResponse
import com.seldenor.EntryKeyParser
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.common.EducationFilterDAO
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.editprof.EditPPReligiousFrag
import com.seldenor.registration.LocalData
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import state.SearchFilterState
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.Observer
import java.util.TreeSet

class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate,
    SearchSelectList.SearchListInterface {

    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding

    private var MATCHCASTE = ArrayList<Int>()

    private var religionArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var cityList: ArrayList<ChkBoxArrayClass>?=null
    private var stateIndList: ArrayList<ChkBoxArrayClass>?=null
    private var stateUsList: ArrayList<ChkBoxArrayClass>?=null

    private lateinit var casteParser: CasteResponse

    private var height_list_map: LinkedHashMap<Int, String>? = null
    private var newCasteList = ArrayList<ChkBoxArrayClass>()

    inner class AlphaSort : Comparator<ChkBoxArrayClass> {
        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass): Int {
            // Swapping the operands and negating gives ascending, case-insensitive order by Value.
            return rhs.Value.compareTo(lhs.Value, ignoreCase = true) * -1
        }
    }

    private fun filterresetreligion() {
        if (religionArrayList != null) {
            if (!religionArrayList!!.isEmpty()) {
                // Index 0 holds the Any entry. It is dropped before sorting and added back at the
                // front below.
                religionArrayList!!.removeAt(0)
                // The TreeSet orders and dedupes by ChkBoxArrayClass's natural ordering, so that
                // ordering, not AlphaSort, decides the final list order.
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
                if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size > 0) {
                    // Any is checked only when the saved religion ids contain 0.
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
                    // This rewrites the key-0 label in the caller's list in place.
                    eduList.value = getString(R.string.srch_frm_any_txt)
                }
                if (selectedVal.contains(eduList.key))
                    // Entries with keys 555 and 666 never appear in the label text.
                    if (eduList.key != 555 && eduList.key != 666) {
                        learningLabels.append(eduList.value)
                        // The comma test counts against the number of selected values. For
                        // example, selected [1, 2] matching "A" and "B" gives "A, B".
                        if (i < count - 1) {
                            learningLabels.append(", ")
                        }
                        i++
                    }
            }
        }
        return learningLabels.toString()

    }

    private fun getKeyWithValue(value : String): Int? {
        height_list_map = Constants.getEditProfileHeightArr()
        var cKey: Int? = null
        // containsValue matches case-sensitively, so a value that only differs in case returns
        // null.
        if ((height_list_map as LinkedHashMap<Int, String>).containsValue(value)) {
            for (i in height_list_map!!) {
                // If several heights match ignoring case, the last one in map order wins.
                if (i.value.equals(value, ignoreCase = true)) {
                    cKey = i.key
                }
            }
        }
        return cKey
    }

    /* Builds cityList from the given map, marking the selected cities */
    private fun loadCityArrayList(tempList: LinkedHashMap<String, String>) {
        val value = tempList.iterator()
        if (cityList != null)
            cityList!!.clear()
        val filterList = TreeSet<ChkBoxArrayClass>()
        while (value.hasNext()) {
            val tempValue = value.next()
            // A non-numeric key throws NumberFormatException and stops the build.
            val key = Integer.parseInt(tempValue.key)

            if (SearchFilterState.cityIds.contains(key))
                filterList.add(ChkBoxArrayClass(key, tempValue.value, true))
            else
                filterList.add(ChkBoxArrayClass(key, tempValue.value, false))

        }
        cityList = ArrayList(filterList)

        // Any goes at index 0 and is checked only when cityIds contains 0.
        if (SearchFilterState.cityIds.contains(0))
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

    private fun loadIndianState() {
        val iterator = LocalData.getDynamicArray(applicationContext, 7, "98", false)?.iterator()
        val filterList = TreeSet<ChkBoxArrayClass>()

        // A null result from getDynamicArray leaves the list with only the Any entry.
        while (iterator != null && iterator.hasNext()) {
            val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
            val key = EntryKeyParser.parseKey(entry)
            if (SearchFilterState.indianStateIds.contains(key))
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
            else
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), false))
        }

        // The old list is cleared before it is replaced, so anyone still holding it sees it empty.
        if (stateIndList != null)
            stateIndList!!.clear()
        stateIndList = ArrayList(filterList)
        if (SearchFilterState.indianStateIds.contains(0))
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

    private fun loadUsState() {
        val iterator = LocalData.getDynamicArray(applicationContext, 7, "222", false)?.iterator()
        val filterList = TreeSet<ChkBoxArrayClass>()
        while (iterator != null && iterator.hasNext()) {
            val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
            val key = EntryKeyParser.parseKey(entry)
            if (SearchFilterState.usStateIds.contains(key))
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), true))
            else
                filterList.add(ChkBoxArrayClass(key, entry.value.toString(), false))
        }

        if (stateUsList != null)
            stateUsList!!.clear()
        stateUsList = ArrayList(filterList)
        if (SearchFilterState.usStateIds.contains(0))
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

    private fun refreshCasteList() {

        newCasteList.clear()

        EditPPReligiousFrag.casteMap = HashMap()
        val casteIdSortedList = ArrayList<ChkBoxArrayClass>()
        val nonCasteIdSortedList = ArrayList<ChkBoxArrayClass>()
        val casteData = casteParser.CASTE
        for ((key, value) in casteData) {
            val casteId: Int = Integer.parseInt(key)
            val model = ChkBoxArrayClass(casteId, value, false, 1)
            model.setValueWithTitle(value)
            model.isExpanded = true

            // Key 0 is left out here, because the Any entry is added at the front at the end.
            if (model.key != 0) {
                if (MATCHCASTE.contains(model.key)) {
                    casteIdSortedList.add(model)
                } else {
                    nonCasteIdSortedList.add(model)
                }
                // casteMap is shared static state. Each plain caste maps to itself and each
                // cluster member maps to its cluster id.
                EditPPReligiousFrag.casteMap.put(casteId, casteId)
            }
        }


        Collections.sort(casteIdSortedList, AlphaSort())
        Collections.sort(nonCasteIdSortedList, AlphaSort())

        val clusterCastes = HashMap<Int, LinkedHashMap<String, String>>()
        val clusterNames = HashMap<Int, String>()

        val clusterGroups = casteParser.CASTECLUSTERING
        if (clusterGroups != null) {
            for ((key, value1) in clusterGroups) {
                // Cluster keys are "id~name"; cluster ids are offset by 505050 to keep them apart from caste ids
                val id = 505050 + key.split("~".toRegex())
                    .toTypedArray()[0].toInt()
                var name = key.split("~".toRegex()).toTypedArray()[1]
                try {
                    name = name.lowercase()
                    try {
                        // For example "BRAHMIN-ALL" becomes "Brahmin - All". An empty name makes
                        // substring throw; the catch leaves it lowercased.
                        name = name.substring(0, 1).uppercase() + name.substring(1).replace("-all", " - All")

                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
                var count = 0
                for (item in value1) {
                    val casteId = item.key.toInt()

                    if (MATCHCASTE.contains(casteId)) {
                        count += 1
                    }
                }


                var model :ChkBoxArrayClass
                // All members selected gives a checked cluster, and some selected gives the
                // partial flag. A cluster with no members has count 0 equal to size 0, so it comes
                // out checked.
                if (count == value1.size) {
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
                clusterCastes[id] = value1
                clusterNames[id] = name
            }
        }

        // Sorting again places the cluster entries among the castes before their members are
        // spliced in after them.
        Collections.sort(casteIdSortedList, AlphaSort())
        Collections.sort(nonCasteIdSortedList, AlphaSort())



        // Insert each cluster's castes right after the cluster entry
        for ((clusterId, clusterValue) in clusterCastes) {
            var index = 0
            // The size is read before inserting, so the scan covers only that many entries. It
            // still finds each cluster, because inserts land after the match.
            val casteListSize = casteIdSortedList.size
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
                    // Both groups go in at index + 1, and casteGroup is inserted second, so
                    // selected members come first under the cluster, then unselected ones.
                    casteIdSortedList.addAll(index + 1, nonCasteGroup)
                    casteIdSortedList.addAll(index + 1, casteGroup)
                }
                index++
            }
            index = 0
            val nonCasteListSize = nonCasteIdSortedList.size
            while (index < nonCasteListSize) {
                if (clusterId == nonCasteIdSortedList[index].key) {
                    val nonCasteClusterGroup = ArrayList<ChkBoxArrayClass>()
                    val iterable = clusterValue.iterator()
                    while (iterable.hasNext()) {
                        val value2 = iterable.next()
                        val casteId = value2.key.toInt()
                        val model = ChkBoxArrayClass(
                            casteId, value2.value, false, 2
                        )
                        val casteName = value2.value + " (" + clusterNames[clusterId] + ")"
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
        for (tempItem in newCasteList) {
            if (MATCHCASTE.contains(0)) {
                tempItem.isChecked = true
            } else {
                var casteId = tempItem.key
                // Cluster ids carry the 505050 offset and are turned back here to compare with
                // MATCHCASTE. A cluster whose own id is 0 stays at 505050, because the test is
                // strictly greater.
                if (casteId > 505050) {
                    casteId -= 505050
                }
                if (MATCHCASTE.contains(casteId)) {
                    tempItem.isChecked = true
                } else {
                    if (casteId != 0) {

                        // Any stays checked only when MATCHCASTE holds 0 or every non-zero entry,
                        // clusters included, is selected.
                        anyCastVal = false
                    }
                }
            }
        }
        val casteModel = ChkBoxArrayClass(0, "Any", anyCastVal, 1)
        // Any is inserted after the loop so it never counts toward its own checked state.
        newCasteList.add(0, casteModel)
        EditPPReligiousFrag.casteMap.put(0, 0)
        Log.e("Mytestest~af", "" + newCasteList.size)
    }
}
