package com.seldenor.view.contactfilters

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ArrayClass
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.EducationFilterDAO
import com.seldenor.common.ExceptionTrack
import com.seldenor.registration.LocalData
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import filterstate.SearchFilterState
import java.util.Observer
import java.util.TreeSet

class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate,
    SearchSelectList.SearchListInterface {

    private lateinit var exe_track : ExceptionTrack

    private var educationList = ArrayList<EducationFilterDAO>()
    private var eduSet : Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    // Employed In
    private var employedInList: ArrayList<ChkBoxArrayClass>? = null
    // Occupation
    private var occupationList : ArrayList<ChkBoxArrayClass>? = null
    private var occupationValue = 0
    private var occu_set: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    private var occu_hash: LinkedHashMap<Int, LinkedHashMap<String, String>>? = null
    private var incomeList : ArrayList<ArrayClass>? = null
    private var manglikList: ArrayList<ChkBoxArrayClass>? = null
    private var gothraArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var mariStateList : ArrayList<ChkBoxArrayClass>? = null
    private var motherTongueArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var drinkList: ArrayList<ChkBoxArrayClass>? = null
    private var phyStatList: ArrayList<ChkBoxArrayClass>? = null
    private var eatHabList: ArrayList<ChkBoxArrayClass>? = null

    private fun filterloadEatList() {
        eatHabList = ArrayList()
        val eatinghabits = resources.getStringArray(R.array.edit_pp_eating_habits)
        // The id is the label's position in the resource array, so reordering that array changes
        // what saved ids mean.
        var eat=0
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

    private fun filterloadDrinkList() {
        drinkList = ArrayList()
        val eatinghabits = resources.getStringArray(R.array.edit_pp_drinking_habits)
        // The id is the label's position in the resource array, which must stay aligned with
        // drinkingHabitIds.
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

    private fun filterloadPhysicalList() {
        phyStatList = ArrayList()
        val phystatus = resources.getStringArray(R.array.edit_pp_phy_status)
        // The id is the label's position in the resource array, which must stay aligned with
        // physicalStatusIds.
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

    private fun filterloadMotherTng() {
        val motherTongueList: TreeSet<ChkBoxArrayClass>
        val pp_mTongue :Set<Map.Entry<String, LinkedHashMap<String,String>>>? = LocalData.getDynamicArray(applicationContext, 2,null,true) as Set<Map.Entry<String, LinkedHashMap<String, String>>>?
        var lable: String
        val motherTongue = LinkedHashMap<String, String>()

        // This throws if LocalData returns null.
        val mTongueIterator: Iterator<*> = pp_mTongue!!.iterator()

        while (mTongueIterator.hasNext()) {
            val entry = mTongueIterator.next() as Map.Entry<*, *>
            lable = entry.key as String

            // Only these two groups are merged; any other group is ignored. A key present in both
            // keeps the later group's label.
            if (lable.toUpperCase() == "MORE OPTIONS") {
                motherTongue.putAll((entry.value as LinkedHashMap<String, String>?)!!)
            }
            if (lable.toUpperCase() == "FREQUENTLY SELECTED OPTIONS") {
                motherTongue.putAll((entry.value as LinkedHashMap<String, String>?)!!)
            }
        }

        motherTongueList = TreeSet()

        var destination: Int

        for (item in motherTongue.entries) {

            destination = item.key.toInt()

            motherTongueList.add(ChkBoxArrayClass(destination, item.value, false))

        }
        motherTongueArrayList?.clear()

        motherTongueArrayList = ArrayList(motherTongueList)

        // The "Any" row is always checked here and no other row is pre-selected. SearchFilterState
        // is not consulted for mother tongue.
        motherTongueArrayList!!.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true))

        motherTongueList.clear()
    }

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
            // A null or empty saved selection leaves every row unchecked.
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

    private fun filterloadGothraArrayList(gothraArray: LinkedHashMap<String, String>) {
        val iterator = gothraArray.entries.iterator()
        gothraArrayList?.clear()
        gothraArrayList = ArrayList()
        // Id 998 in the saved state selects the "all except" row, although that row itself carries
        // id 0.
        if (SearchFilterState.gothraIds.contains(998)) {
            gothraArrayList!!.add(ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true))
        } else {
            gothraArrayList!!.add(ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false))
        }
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val destination = entry.key.toInt()
            if (SearchFilterState.gothraIds.contains(destination)) {
                gothraArrayList!!.add(ChkBoxArrayClass(destination, entry.value, true))
            } else {
                gothraArrayList!!.add(ChkBoxArrayClass(destination, entry.value, false))
            }
        }
    }

    private fun filterloadManglikList() {
        manglikList = ArrayList()
        // Ids 0, 1 and 2 are fixed to the "does not matter", yes and no rows in that order.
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

    private fun filterloadIncomeList(){
        incomeList = ArrayList()
        val inrIncomeList = resources.getStringArray(
                if (SearchFilterState.countryIds.contains(98) || SearchFilterState.countryIds.contains(0)) {
                    R.array.income_ind
                } else {
                    R.array.income_us
                })
        var incm = 0
        for (incomou in inrIncomeList) {
            incomeList!!.add(ArrayClass(incm, incomou))
            incm++
        }
    }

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
                // 555 and 666 are fixed ids for the "any bachelor" and "any master" rows, not keys
                // from the data. If eduSet is null, the list stays empty with no "Any" row.
                educationList.add(EducationFilterDAO(0, getString(R.string.srch_frm_any_txt), false, 2))
                educationList.add(EducationFilterDAO(555, getString(R.string.any_bach_degree), false, 2))
                educationList.add(EducationFilterDAO(666, getString(R.string.any_master_degree), false, 2))
                iterator = eduSet!!.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val value = entry.value as LinkedHashMap<String, String>
                    for (mapIterator in value.entries) {
                        val destination = mapIterator.key.toInt()
                        // These seven ids are skipped, leaving only the three fixed rows above and
                        // the remaining degrees at level 3.
                        if (destination != txt_btech && destination != txt_mtech && destination != txt_mbbs
                                && destination != txt_md && destination != txt_ma && destination != txt_mba && destination != txt_phd) {
                            educationList.add(EducationFilterDAO(destination, mapIterator.value, false, 3))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing, such as a non-numeric key, stops the load, keeping only
            // the rows added so far.
            exe_track.TrackLog(e)
        }

    }

    private fun filterloadEmployedInList() {
        // TreeSet orders rows by ChkBoxArrayClass's own comparison and drops any it treats as
        // equal, so the "Any" row is added only after sorting, at index 0.
        val employedInArrayList = TreeSet<ChkBoxArrayClass>()
        val employedInMap = LinkedHashMap<String, String>()
        // Index 0 is skipped; the "Any" entry is inserted separately below
        var j = 1
        val employedInArray = resources.getStringArray(R.array.edit_occupation_catagory)
        val list = employedInArray.size
        while (j < list) {
            // These two labels always get ids 6 and 5 whatever their array position, and every
            // other label gets its index. If an index also equals 5 or 6, the later put overwrites
            // the value under the same key.
            if (employedInArray[j].equals("Self Employed", ignoreCase = true)) {
                employedInMap["6"] = employedInArray[j]
            } else if (employedInArray[j].equals("Not Working", ignoreCase = true)) {
                employedInMap["5"] = employedInArray[j]
            } else {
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
        if (SearchFilterState.employedInIds.contains(0)) {
            employedInList!!.add(0,ChkBoxArrayClass(0, resources.getString(R.string.srch_frm_any_txt),true))
        } else {
            employedInList!!.add(0,ChkBoxArrayClass(0, resources.getString(R.string.srch_frm_any_txt),false))
        }

        employedInArrayList.clear()
    }

    private fun filterloadOccupationList() {
        try {
            occu_hash = LinkedHashMap()
            occu_set = LocalData.getDynamicArray(applicationContext, 12, null, false) as Set<Map.Entry<String, LinkedHashMap<String, String>>>?
            occupationList = ArrayList()
            SearchFilterState.occupationGroupMap = LinkedHashMap()
            // Group ids start at 505050 and advance once per sub-occupation, not per group, so the
            // next group's id skips past the previous group's subs. Example: a first group with 3
            // subs gets 505050, and the second group gets 505053.
            occupationValue = 505050
            var occuIterator: Iterator<*>
            if (SearchFilterState.occupationIds.contains(0))
                occupationList!!.add(ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),
                        true, 1))
            else
                occupationList!!.add(ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),
                        false, 1))
            if (occu_set != null) {
                occuIterator = occu_set!!.iterator()
                var anyMatchMax = 0
                while (occuIterator.hasNext()) {
                    val occupation = occuIterator.next() as Map.Entry<*, *>
                    val mainOccupationForKey = occupation.key as String
                    val value = occupation.value as LinkedHashMap<String, String>
                    var anyMatch = 0
                    for (subOcc in value.entries) {
                        val destination = subOcc.key.toInt()
                        // This runs before the sub loop below increments occupationValue, so every
                        // sub-occupation in a group maps to that group's id. occupationGroupMap is
                        // replaced with a new map on each load, so older mappings never survive.
                        SearchFilterState.occupationGroupMap.put(destination, occupationValue)
                        if (SearchFilterState.occupationIds.contains(destination)) {
                            anyMatch++
                        }
                        // This is reassigned only when the group has entries, so for an empty
                        // group the check below compares against the previous group's size, or 0
                        // if no group came before.
                        anyMatchMax = value.size
                    }
                    // All subs selected marks the group checked. Some selected leaves it unchecked
                    // with is_anyone_checked set. None selected leaves it plain unchecked.
                    if (anyMatch == anyMatchMax) {
                        occupationList!!.add(ChkBoxArrayClass(occupationValue, occupation.key as String, true, 1))
                    } else if (anyMatch > 0) {
                        val mainObj = ChkBoxArrayClass(occupationValue, occupation.key as String, false, 1)
                        mainObj.is_anyone_checked = true
                        occupationList!!.add(mainObj)
                    } else {
                        occupationList!!.add(ChkBoxArrayClass(occupationValue, occupation.key as String, false, 1))
                    }
                    for (mapIterator in value.entries) {
                        val destination = mapIterator.key.toInt()
                        val subOccupationName = mapIterator.value
                        if (SearchFilterState.occupationIds.contains(destination)) {
                            val subObj = ChkBoxArrayClass(destination, mapIterator.value, true, 2)
                            // The title carries the parent group's name, for example "Name
                            // (Group)", so a sub stays identifiable when shown outside its group.
                            subObj.setValueWithTitle(subOccupationName + " (" + mainOccupationForKey + ")")
                            occupationList!!.add(subObj)
                        } else {
                            val subObj = ChkBoxArrayClass(destination, mapIterator.value, false, 2)
                            subObj.setValueWithTitle(subOccupationName + " (" + mainOccupationForKey + ")")
                            occupationList!!.add(subObj)
                        }
                        if (occu_hash != null) {
                            // This runs once per sub, so the group's sub map is stored under the
                            // group id and under each following id up to the next group's id.
                            occu_hash!!.put(occupationValue, value)
                        }
                        occupationValue++
                    }
                }
            }
            SearchFilterState.occupationMap = occu_hash
        } catch (e: Exception) {
            // A failure part-way leaves occupationList, occupationGroupMap and occupationMap only
            // partly built, because occupationMap is assigned only on success.
            exe_track.TrackLog(e)
        }

    }
}
