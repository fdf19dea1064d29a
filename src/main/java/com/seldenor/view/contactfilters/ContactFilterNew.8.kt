package com.seldenor.view.contactfilters

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ArrayClass
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel

import base.BaseActivity2

import state.SearchFilterState

import java.util.Observer

class ContactFilterNew  : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate,SearchSelectList.SearchListInterface{
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    lateinit var selectedFilterparser: ContactFilterParserNew

    internal var occu_set: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    internal var subCaste_Set: LinkedHashMap<String, LinkedHashMap<String, String>>? = null
    internal var eduSet: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    private var subCastVisi = false
    private var gothraVisi = false

    fun FindIndiainValuesArray(list: ArrayList<ChkBoxArrayClass>?, key: ArrayList<Int>?): String {

        // Keys 1001 to 1006 are never listed. A null list or key, or no match, yields "Any".
        // Example: keys [5, 7] matching "A" and "B" give "A, B".
        var strvalue = ""
        var count = 0
        val India_CheckVal = listOf(1001, 1002, 1003, 1004, 1005, 1006)
        var size = 0
        val stringbuilder = StringBuilder()
        if(list != null && key != null) {
            size = key.size
            for (classizz in list) {
                if (key.contains(classizz.key) && !India_CheckVal.contains(classizz.key)) {
                    stringbuilder.append(classizz.Value)
                    // The comma count is checked against key.size, which also counts keys that are
                    // skipped or unmatched.
                    if (count < size - 1 && !India_CheckVal.contains(classizz.key)) {
                        stringbuilder.append(", ")
                    }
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

    private fun subCasteAndGothraVisi(blnSubCastOrGothra: Boolean) {
        SearchFilterState.castesWithSubCaste = ArrayList()
        // Sub-caste is offered only when religion 1 is the sole religion and the caste list has no
        // 0. Every selected caste found in casteHavingSubCaste is collected.
        if (SearchFilterState.selectedReligionList.size <= 1 && SearchFilterState.selectedReligionList.contains(1) && !SearchFilterState.selectedCasteList.contains(0)) {
            subCastVisi = false
            for (i in Constants.casteHavingSubCaste) {
                for (casteId in SearchFilterState.selectedCasteList) {
                    if (casteId != null && casteId == i) {
                        SearchFilterState.castesWithSubCaste.add(i)
                        subCastVisi = true
                        break
                    }
                }
            }
        } else {
            subCastVisi = false
        }

        // Gothra also needs exactly one community and one caste, neither of them 0.
        if (SearchFilterState.selectedReligionList.size <= 1 && SearchFilterState.selectedReligionList.contains(1) && !SearchFilterState.selectedCommunityList.contains(0) && SearchFilterState.selectedCommunityList.size <= 1
                && !SearchFilterState.selectedCasteList.contains(0) && SearchFilterState.selectedCasteList.size <= 1) {
            gothraVisi = false
            var LoggedMemberGothra = 0
            try {
                // An unparsable member gothra stays 0, which keeps gothra hidden, as do 999, 9999
                // and 9998.
                LoggedMemberGothra = AppState.getInstance().GetMemberGothra().toInt()
            } catch (e: NumberFormatException) {

            }

            if (LoggedMemberGothra != 0 && LoggedMemberGothra != 999 && LoggedMemberGothra != 9999 && LoggedMemberGothra != 9998) {
                for (i in Constants.casteHavingGothra) {

                    if (SearchFilterState.selectedCasteList.contains(i)) {
                        gothraVisi = true
                        break
                    }
                }
            }
        } else {
            gothraVisi = false
        }
        SearchFilterState.subCasteText = "All Subcastes"
        // When false, sub-caste resets to [0] and gothra to [998], and both labels are redrawn.
        if (!blnSubCastOrGothra) {
            SearchFilterState.selectedSubCasteList = ArrayList()
            SearchFilterState.selectedSubCasteList.add(0)
            contactfilterBinding.subcastefilter.text = Constants.fromAppHtml(
                "<font color=#777777>" + resources.getString(R.string.sub_caste) + "</font><br><br>" + SearchFilterState.subCasteText
            )

            SearchFilterState.gothraText = getString(R.string.all_except_gothra)
            SearchFilterState.selectedGothraList = ArrayList()
            SearchFilterState.selectedGothraList.add(998)
            contactfilterBinding.gothrafilter.text = Constants.fromAppHtml(
                "<font color=#777777>" + resources.getString(R.string.gothra_m) + "</font><br><br>" + SearchFilterState.gothraText
            )
        }
    }


    fun convertStringtoArray(subacste: String) : ArrayList<String> {

        val list1 = arrayListOf<String>()
        // Trailing empty pieces are dropped but inner ones are kept, and each piece is trimmed.
        // Example: "a~ b~" gives ["a", "b"].
        val list = subacste.split("~".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        for (a in list) {
            list1.add(a.trim { it <= ' ' })
        }
       return list1
    }

    fun convertIntArraytoStringArray(list: ArrayList<Int>): ArrayList<String> {
        var list1 = arrayListOf<String>()
        for (a in list) {
            list1.add(a.toString())
        }
        return list1
    }

    fun FindValueinArray(list: ArrayList<ArrayClass>?, value: Int): String {
        // Returns the first matching key's value, or "" on a null list or no match.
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
        // Keys above 505050 carry an offset that is subtracted in place, so the caller's list
        // entries are changed too. Output example: caste 12 fully chosen gives "1200000"; caste 12
        // with sub-castes 3 and 7 gives "1200003~1200007".
        var strvalue: String
        var MainValue = ""
        val checkval = StringBuilder()
        var is_AnySelected = false

        if(list != null) {
            for (classizz in list) {
                // strip the 505050 offset from the key
                if(classizz.key > 505050) {
                    classizz.key = classizz.key.toInt() - 505050
                }
                if (keys.contains(classizz.key)) {

                    // A viewType 1 row is a caste header. While its whole-caste flag is set, the
                    // sub-caste rows after it are skipped until the next header.
                    if(classizz.viewType == 1){
                        MainValue = classizz.key.toString()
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
        // The trailing "~" is dropped. An empty result, or exactly "000000~", yields "0".
        strvalue = if (checkval.length > 0 && checkval.toString() != "000000~") checkval.toString()
                    .substring(0, checkval.length - 1) else "0"
        return strvalue
    }

    override fun getUserSelectedVal(aSelectedlist: ArrayClass?) {
        SearchFilterState.selectedReligionList =ArrayList()
        // A null selection throws here. The religion list is replaced by this single key before
        // the menu reloads.
        SearchFilterState.selectedReligionList.add(aSelectedlist!!.key)
        loadRightMenu(2)
    }

    companion object {
        private fun scrollFormDown(contactFilter: ContactFilterNew) {
            // Skipped once the activity is finishing. Otherwise it scrolls 120 further down.
            if (!contactFilter.isFinishing) {
                val scrollView = contactFilter.contactfilterBinding.scrollView
                scrollView.scrollY = scrollView.scrollY + 120
            }
        }
    }
}
