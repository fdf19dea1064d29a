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
import base.BaseActivity2
import filters.SearchFilterState
import java.util.Collections
import java.util.Observer
import java.util.TreeSet

class ContactFilterNew : BaseActivity2(), Observer,
        SearchSelectList.SearchListInterface,
        ContactFilterNewViewModel.OnReceiveErrorUpdate{

    private var isPrivacy1Selected: Boolean = false
    private lateinit var contactfilterViewModel: ContactFilterNewViewModel

    lateinit var selectedFilterparser: ContactFilterParserNew
    private var mContactFilterStatus: SingleLoginParser.MemberPreference? = null
    private var isGothraClicked: Boolean = false
    private var isSubCasteCliked: Boolean = false
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    private var is_page_loaded: Boolean = false
    private var is_less_mathces: Boolean = false
    var selectedEducationsList: ArrayList<Int> = ArrayList()
    private var eduSet: Set<Map.Entry<String, LinkedHashMap<String, String>>>? = null
    private var educationList: ArrayList<EducationFilterDAO> = ArrayList()
    private val EDUCATION_REQUEST_CODE = 111
    private val trackList = ArrayList<GATrackDAO>()
    private var subCastVisi: Boolean = false
    private var gothraVisi: Boolean = false
    private var privacyoptSelected: Int = 1
    private var oldselectedOption: Int = 1
    private var height_list_map: LinkedHashMap<Int, String>? = null
    private var motherTongueArrayList = ArrayList<ChkBoxArrayClass>()
    private var casteArrayList = ArrayList<ChkBoxArrayClass>()
    private var countryList = ArrayList<ChkBoxArrayClass>()
    private var religionArrayList = ArrayList<ChkBoxArrayClass>()
    private var mariStateList = ArrayList<ChkBoxArrayClass>()
    private var phyStatList = ArrayList<ChkBoxArrayClass>()
    private var eatHabList = ArrayList<ChkBoxArrayClass>()
    private var drinkList = ArrayList<ChkBoxArrayClass>()
    private var smokeList = ArrayList<ChkBoxArrayClass>()
    private var subcasteArrayList = ArrayList<ChkBoxArrayClass>()
    private var gothraArrayList = ArrayList<ChkBoxArrayClass>()
    private var starArrayList = ArrayList<ChkBoxArrayClass>()
    private var stateIndList = ArrayList<ChkBoxArrayClass>()
    private var stateUsList = ArrayList<ChkBoxArrayClass>()
    private var cityList = ArrayList<ChkBoxArrayClass>()
    private var citizenshipList = ArrayList<ChkBoxArrayClass>()
    private var manglikList = ArrayList<ChkBoxArrayClass>()
    private var employedInList = ArrayList<ChkBoxArrayClass>()
    private var occupationList = ArrayList<ChkBoxArrayClass>()
    private var incomeList = ArrayList<ArrayClass>()
    private var ancestralList = ArrayList<ChkBoxArrayClass>()
    private var ancestral_mothertonge = ArrayList<ArrayClass>()
    private var casteParser: CasteResponse? = null
    private lateinit var occu_hash: LinkedHashMap<Int, LinkedHashMap<String, String>>
    private lateinit var occu_set: Set<Map.Entry<String, LinkedHashMap<String, String>>>
    private var loadValue: Int = 505050
    private var occupationValue: Int = 505050
    private var subCaste_Set: LinkedHashMap<String, LinkedHashMap<String, String>>? = null
    private val exe_track: ExceptionTrack = ExceptionTrack.getInstance()
    var reverted = ""
    private var is_subcaste_prefill: Boolean = false
    private var newCasteList = ArrayList<ChkBoxArrayClass>();
    private var MATCHCASTE: ArrayList<Int> = ArrayList()
    private var isCityClicked: Boolean = false




    /**
     * Reset Motherthmg
     * */
    private fun FilterresetMotherTng() {
        if (motherTongueArrayList != null) {
            if (motherTongueArrayList!!.size > 0) {
                // The TreeSet orders and de-duplicates by ChkBoxArrayClass's own compareTo, so the
                // final order comes from that comparison and not from the AlphaSort applied just
                // before.
                var casteArray: TreeSet<ChkBoxArrayClass> = TreeSet();
                // Index 0 is taken to be the Any row. It is dropped here so it is not sorted with
                // the real entries, and it is put back at the head further down.
                motherTongueArrayList?.removeAt(0)
                if (motherTongueArrayList.size > 0) {
                    Collections.sort(motherTongueArrayList, AlphaSort());
                }
                for (mtvalue in motherTongueArrayList) {
                    val CODE: Int = mtvalue.key
                    val VALUE = mtvalue.Value
                    if (SearchFilterState.FilterMOTHERTONGUE != null && SearchFilterState.FilterMOTHERTONGUE.size > 0) {
                        if (SearchFilterState.FilterMOTHERTONGUE.contains(CODE)) {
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
                // The Any row is re-inserted only when a mother-tongue filter exists. With no
                // saved filter, the rebuilt list has no row with key 0.
                if (SearchFilterState.FilterMOTHERTONGUE != null && SearchFilterState.FilterMOTHERTONGUE.size > 0) {
                    if (SearchFilterState.FilterMOTHERTONGUE.contains(0)) {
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
                // An empty list has nothing to re-check, so it is built from scratch instead.
                filterloadMotherTng()
            }
        }


    }



    /**
     * Joins the Value of each row whose key is in IntegerValues, in row order rather than id
     * order. If either argument is null, the result is "". For example, rows (1,"Tamil"),
     * (2,"Hindi"), (3,"Urdu") with ids [3, 1] give "Tamil, Urdu".
     */
    private fun FindValuesinArray(CommaSeptedvalue: ArrayList<ChkBoxArrayClass>?, IntegerValues: ArrayList<Int>?): String {

        var mCount = 0

        val mcastBld = StringBuilder()
        if (CommaSeptedvalue != null && IntegerValues!=null) {
            val mSize1 = IntegerValues!!.size
            for (mCaste in CommaSeptedvalue) {
                if (IntegerValues!!.contains(mCaste.key)) {
                    mcastBld.append(mCaste.Value)

                    // The separator count is based on IntegerValues.size. A trailing ", " is
                    // therefore left off only when every id finds a matching row.
                    if (mCount < mSize1 - 1) {
                        mcastBld.append(", ")
                    }
                    mCount++

                }
            }
        }
        return mcastBld.toString()
    }

    inner class AlphaSort : Comparator<ChkBoxArrayClass> {

        override fun compare(lhs: ChkBoxArrayClass, rhs: ChkBoxArrayClass): Int {
            // Compares labels case-insensitively, so "hindi" and "Hindi" compare as equal.
            return lhs.Value.compareTo(rhs.Value, ignoreCase = true)

        }
    }

    private fun addMyCriteriaGAList(fieldName: String) {

        var trackFilterDAO = GATrackDAO(
                "ContactFilter",
                "Female-Criteria",
                "Edit-" + fieldName + "-" + ConstantsNew.memberMatriId
        )
        // Entries are de-duplicated using GATrackDAO equality. The label includes the member id,
        // so editing the same field twice records it once.
        if (!trackList.contains(trackFilterDAO)) {
            trackList.add(trackFilterDAO)
        }
    }
    private fun closeDrawer() {
        val drawer = contactfilterBinding.filterDrawerLayout
        drawer.d(contactfilterBinding.rightMenuFrameAbuse, true)
    }

    private fun filterloadAncestralList() {
        // This is reset on every call so that repeated loads do not append duplicate entries.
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
        // The ancestral filter row is shown only when two things hold. Some selected mother-tongue
        // id, compared as text, must equal a value in dynamic array 119, ignoring case. The
        // member's MotherTongueValue must also equal one of those values. If the array is null or
        // empty, the row's visibility is left unchanged.
        if (presentAncestral != null && presentAncestral.size > 0) {
            for (item in presentAncestral) {
                // key must be numeric text, otherwise toInt throws NumberFormatException.
                val (key, value) = item as Map.Entry<*, *>
                ancestral_mothertonge.add(
                        ArrayClass(
                        key.toString().toInt(),
                        value.toString()
                ))
                for (iValue in SearchFilterState.FilterMOTHERTONGUE.indices) {
                    if (SearchFilterState.FilterMOTHERTONGUE[iValue].toString().equals(value.toString(), true)) {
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
                val (key1, value1) = item as Map.Entry<*, *>
                val mValue = key1.toString().toInt()
                // The key-0 row is kept out of the TreeSet so that it can be placed first, instead
                // of wherever its label would sort.
                if (mValue == 0) {
                    if (SearchFilterState.FilterANCESTRAL.contains(mValue)) {
                        anyAncestral = ChkBoxArrayClass(
                                mValue,
                                value1.toString(),
                                true
                        )
                    } else {
                        anyAncestral = ChkBoxArrayClass(
                                mValue,
                                value1.toString(),
                                false
                        )
                    }
                } else {
                    if (SearchFilterState.FilterANCESTRAL.contains(mValue)) {
                        mAncestral.add(
                                ChkBoxArrayClass(
                                        mValue,
                                        value1.toString(),
                                        true
                                )
                        )
                    } else {
                        mAncestral.add(
                                ChkBoxArrayClass(
                                        mValue,
                                        value1.toString(), false
                                )
                        )
                    }
                }
            }
        }
        // The list is refilled in place, so any other reference to ancestralList sees the new
        // rows.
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



    private fun filterloadCaste() {
        var casteArray: TreeSet<ChkBoxArrayClass> = TreeSet();
        val ArrayKey = intArrayOf(0)
        // Only a null filter is filled with 0. A non-null but empty list still reaches get(0)
        // below and throws IndexOutOfBoundsException.
        if (SearchFilterState.FilterRELIGION == null) {
            SearchFilterState.FilterRELIGION = ArrayList()
            SearchFilterState.FilterRELIGION.add(0)
        }
        // A religion of 0 (any) falls back to religion id 9
        var mReligionId = if (SearchFilterState.FilterRELIGION.get(0) == 0) 9 else SearchFilterState.FilterRELIGION.get(0)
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
                // Key 0 from the data is skipped because a single Any row is added at index 0
                // after sorting.
                if (mKey == 0)
                    continue

                // Keys 999 and 998 are kept only for religion id 1. For every other religion,
                // including the fallback 9, they are left out.
                if (mReligionId == 1) {
                    casteArray.add(ChkBoxArrayClass(mKey, Value,false))
                } else {
                    if (mKey != 999 && mKey != 998) {
                        casteArray.add(ChkBoxArrayClass(mKey, Value,false))
                    }
                }
            }
            // This clears the set that DynamicCasteList returned, after its entries have been
            // copied into ChkBoxArrayClass rows.
            mCaste.clear()
        }
        if (casteArrayList != null) {
            casteArrayList?.clear()
        }
        casteArrayList = ArrayList(casteArray);
        // The Any row is always checked here, whatever FilterCASTE holds.
        casteArrayList?.add(0, ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true))
        casteArray.clear()
        contactfilterViewModel.getCasteList()
    }


    private fun filterloadCountryList() {
        val r1 = LocalData.getDynamicArray(
                applicationContext,
                5,
                null,
                false
        )
        if (countryList != null) {
            countryList?.clear()
        }
        countryList = ArrayList()
        // The Any row is checked only when FilterCOUNTRY holds 0. When there is no country filter
        // it is unchecked, and so is every country.
        if (SearchFilterState.FilterCOUNTRY != null && SearchFilterState.FilterCOUNTRY.size > 0) {
            if (SearchFilterState.FilterCOUNTRY.contains(0)) {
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
        if (r1 != null) {
            for (item in r1) {
                // Each entry of dynamic array 5 is a group. The key is the group label, and the
                // value maps country id strings to country names.
                val (key, value) = item as Map.Entry<String, LinkedHashMap<String, String>>
                val mKey = key.toString()
                val StringValue = value as LinkedHashMap<String, String>
                // Every group label row gets the same key, loadValue, and is never checked, so it
                // can never match an id in FilterCOUNTRY.
                countryList?.add(
                        ChkBoxArrayClass(
                        loadValue.toInt(),
                        mKey,
                        false
                ))
                for ((key1, value1) in StringValue) {
                    val skey = key1
                    val sValue = value1
                    // toInt throws NumberFormatException if a country id is not numeric.
                    val Value = skey.toInt()
                    if (SearchFilterState.FilterCOUNTRY != null && SearchFilterState.FilterCOUNTRY.size > 0) {
                        if (SearchFilterState.FilterCOUNTRY.contains(Value)) {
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
            r1.clear()
        }
    }
}
