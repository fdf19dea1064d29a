package com.seldenor.view.contactfilters

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import api.ColoredTextSpan
import base.BaseActivity2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.EducationFilterDAO
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.search.MultiSearchSelectList
import com.seldenor.search.SearchSelectList
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import java.util.Observable
import java.util.Observer
import json.JsonException
import json.JsonObjectWrapper
import prefs.PreferenceStore
import searchfilter.SearchFilterState

/**
 * Screen for editing the contact filter. It listens to its view model both as a java.util.Observer
 * and through the error callback. The deprecation suppression covers members such as
 * onActivityResult and onBackPressed.
 */
@Suppress("DEPRECATION")
class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate,
    SearchSelectList.SearchListInterface {
    private var heightListMap: LinkedHashMap<Int, String>? = null
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    private lateinit var contactfilterViewModel: ContactFilterNewViewModel

    private var selectedEducationsList = ArrayList<Int>()
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = null

    private val educationRequestCode = 1
    private val exeTrack: ExceptionTrack = ExceptionTrack.getInstance()

    private var isPrivacy1Selected: Boolean = false
    private var isPageLoaded: Boolean = false
    private var privacyoptSelected: Int = 0
    private var oldselectedOption: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are blocked before any content is set, so no frame of this screen can be
        // captured.
        Constants.disableScreenshot(this)
        /* WEBAPPS */
        try {
            /* call webapps */
            val acceptable_callfrom = PreferenceStore().getString("ACCEPTABLEMATCHFLAG", "0") as String
            // When ACCEPTABLEMATCHFLAG is "1" and a web base URL is set, this screen hands off to
            // WebAppsActivity. finish() does not return, so the rest of onCreate still runs after
            // the launch.
            if (acceptable_callfrom == "1") {
                val webAppsUrl = AppState.getInstance().webAppsBaseUrl
                if (webAppsUrl != "") {
                    val webAppsInAppObj = JsonObjectWrapper()
                    webAppsInAppObj.put("InApp", 1)
                    // The JSON {"InApp":1} is URL-encoded into the path after "/16/", and the URL
                    // ends with a trailing slash.
                    val custom_webviewurl = "$webAppsUrl/16/${Config.getInstance().bmUrlEncode(webAppsInAppObj.toString())}/"
                    val custom_intent = Intent(this, WebAppsActivity::class.java)
                    custom_intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, custom_webviewurl)
                    custom_intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                    startActivity(custom_intent)
                    finish()
                }
            }

        } catch (e: JsonException) {
            e.printStackTrace()
        }
        /* End webapps */

        contactfilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_contactfilter_new)
        Constants.transparentStatusbar(this)

        contactfilterViewModel = ContactFilterNewViewModel()
        contactfilterBinding.contactviewmodel = contactfilterViewModel
        // The view model is tied to the activity lifecycle. The addObserver call below routes its
        // notifications into update().
        lifecycle.addObserver(contactfilterViewModel)

        contactfilterViewModel.addObserver(this)

        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))

        // The header, option texts and subtitle are rewritten only when the member gender is "F".
        // Otherwise the layout's own texts stay.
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
        heightListMap = Constants.getEditProfileHeightArr()
        // The drawer is locked closed so a swipe cannot open it. Only openDrawer() in
        // loadRightMenu and storeValueFromMultipleFilterList opens it.
        contactfilterBinding.filterDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * 1 shows the multi-select list and 3 shows the single-select list. Both use replace, so only
     * one fragment sits in the frame. 2 saves and closes. Any other value does nothing, and
     * exceptions are only logged.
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


    /**
     * Returns true only when every field of the loaded contact filter equals the current
     * SearchFilterState selection. A null contactfilter throws at the !! operator, and that
     * exception, like any other, ends in false.
     */
    fun isvalueChagnged(): Boolean {
        try {

            return (selectedFilterparser.contactfilter!!.ppstartinchfeet == 0).let {
                if (it && selectedFilterparser.contactfilter!!.ppendinchfeet == 0)
                    37 else selectedFilterparser.contactfilter!!.ppstartinchfeet
            }.let {
                val ppInch = if (selectedFilterparser.contactfilter!!.ppstartinchfeet == 0) 7 else it
                val ppinchstate = if (selectedFilterparser.contactfilter!!.ppendinchfeet == 0) 37 else ppInch
                val uscityState: Boolean = when {
                    // US states are compared only when country 222 is selected. Otherwise that
                    // check counts as matching.
                    SearchFilterState.COUNTRY.contains(222) -> {
                        selectedFilterparser.contactfilter!!.usstates == convertIntArraytoStringArray(SearchFilterState.USSTATE)
                    }
                    else -> {
                        true
                    }
                }
                val cityState: Boolean = when {
                    // Indian states are compared only when country 98 is selected. Otherwise that
                    // check counts as matching.
                    SearchFilterState.COUNTRY.contains(98) -> {
                        selectedFilterparser.contactfilter!!.indianstates == convertIntArraytoStringArray(SearchFilterState.STATE)
                    }
                    else -> {
                        true
                    }
                }
                if (selectedFilterparser != null && selectedFilterparser.contactfilter!!.age.from == SearchFilterState.AGE_FROM && selectedFilterparser.contactfilter!!.age.to == SearchFilterState.AGE_TO
                    && selectedFilterparser.contactfilter!!.maritalstatus == convertIntArraytoStringArray(SearchFilterState.FilterMarital)
                    && selectedFilterparser.contactfilter!!.religion == convertIntArraytoStringArray(SearchFilterState.FilterRELIGION)
                    && selectedFilterparser.contactfilter!!.mothertongue == convertIntArraytoStringArray(SearchFilterState.MOTHERTONGUE)
                    && selectedFilterparser.contactfilter!!.caste == convertIntArraytoStringArray(SearchFilterState.CASTE)
                    && selectedFilterparser.contactfilter!!.country == convertIntArraytoStringArray(SearchFilterState.COUNTRY)
                    && selectedFilterparser.contactfilter!!.educationid == convertIntArraytoStringArray(
                        selectedEducationsList
                    )
                    && (ppInch == SearchFilterState.HEIGHT_FROM)
                    && (ppinchstate == SearchFilterState.HEIGHT_TO)
                    && selectedFilterparser.contactfilter!!.physicalstatuss == convertIntArraytoStringArray(
                        SearchFilterState.PHYSICALSTATUS
                    )
                    && selectedFilterparser.contactfilter!!.eatinghabits == convertIntArraytoStringArray(
                        SearchFilterState.EATING
                    )
                    && selectedFilterparser.contactfilter!!.drinkinghabits == convertIntArraytoStringArray(
                        SearchFilterState.DRINKING
                    )
                    && selectedFilterparser.contactfilter!!.smokinghabits == convertIntArraytoStringArray(
                        SearchFilterState.SMOKING
                    )
                    && selectedFilterparser.contactfilter!!.occupationselected == convertIntArraytoStringArray(
                        SearchFilterState.OCCUPATION_ARR
                    )
                    && selectedFilterparser.contactfilter!!.starid == convertIntArraytoStringArray(
                        SearchFilterState.STAR_ARR
                    )
                    && (uscityState
                            )
                    && (cityState)
                    && selectedFilterparser.contactfilter!!.indiancity == convertIntArraytoStringArray(
                        SearchFilterState.CITY_ARR
                    )
                    && selectedFilterparser.contactfilter!!.citizenship == convertIntArraytoStringArray(
                        SearchFilterState.CITIZENSHIP_ARR
                    )
                    && selectedFilterparser.contactfilter!!.manglik == convertIntArraytoStringArray(
                        SearchFilterState.DOSHAM
                    )
                    && selectedFilterparser.contactfilter!!.ancestral == convertIntArraytoStringArray(
                        SearchFilterState.ANCESTRIAL_ARR
                    )
                    && TextUtils.join("~", selectedFilterparser.contactfilter!!.matchsubcaste) == getSubcasteValue(
                        subcasteArrayList,
                        SearchFilterState.SUBCASTEARR
                    )
                    && selectedFilterparser.contactfilter!!.income.from == SearchFilterState.INCOME_FROM
                    && selectedFilterparser.contactfilter!!.income.to == SearchFilterState.INCOME_TO
                ) {
                    return@let true
                } else {
                    return@let false
                }

            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Same comparison as isvalueChagnged. It reads contactfilter without !!, and any exception
     * also yields false.
     */
    fun isvaluenotChagnged(): Boolean {
        try {
            // A stored height of 0 is replaced before comparing. For example, start 0 and end 0
            // are compared as 7 and 37 against HEIGHT_FROM and HEIGHT_TO.
            val ppInch = if (selectedFilterparser.contactfilter.ppstartinchfeet== 0) 7 else selectedFilterparser.contactfilter.ppstartinchfeet
            val ppinchstate = if (selectedFilterparser.contactfilter.ppendinchfeet== 0) 37 else selectedFilterparser.contactfilter.ppendinchfeet
            var uscityState = true
            var cityState = true
            when {
                SearchFilterState.COUNTRY.contains(222) -> {
                    uscityState =
                        if (selectedFilterparser.contactfilter.usstates == convertIntArraytoStringArray(SearchFilterState.USSTATE)) true else false

                }
            }

            when {
                SearchFilterState.COUNTRY.contains(98) -> {
                    cityState =
                        if (selectedFilterparser.contactfilter.indianstates == convertIntArraytoStringArray(SearchFilterState.STATE)) true else false

                }
            }
            if (selectedFilterparser != null && selectedFilterparser.contactfilter.age.from == SearchFilterState.AGE_FROM && selectedFilterparser.contactfilter.age.to == SearchFilterState.AGE_TO
                && selectedFilterparser.contactfilter.maritalstatus == convertIntArraytoStringArray(SearchFilterState.FilterMarital)
                && selectedFilterparser.contactfilter.religion == convertIntArraytoStringArray(SearchFilterState.FilterRELIGION)
                && selectedFilterparser.contactfilter.mothertongue == convertIntArraytoStringArray(SearchFilterState.MOTHERTONGUE)
                && selectedFilterparser.contactfilter.caste == convertIntArraytoStringArray(SearchFilterState.CASTE)
                && selectedFilterparser.contactfilter.country == convertIntArraytoStringArray(SearchFilterState.COUNTRY)
                && selectedFilterparser.contactfilter.educationid == convertIntArraytoStringArray(selectedEducationsList)
                && (ppInch == SearchFilterState.HEIGHT_FROM)
                && (ppinchstate == SearchFilterState.HEIGHT_TO)
                && selectedFilterparser.contactfilter.physicalstatuss == convertIntArraytoStringArray(SearchFilterState.PHYSICALSTATUS)
                && selectedFilterparser.contactfilter.eatinghabits == convertIntArraytoStringArray(SearchFilterState.EATING)
                && selectedFilterparser.contactfilter.drinkinghabits == convertIntArraytoStringArray(SearchFilterState.DRINKING)
                && selectedFilterparser.contactfilter.smokinghabits == convertIntArraytoStringArray(SearchFilterState.SMOKING)
                && selectedFilterparser.contactfilter.occupationselected == convertIntArraytoStringArray(SearchFilterState.OCCUPATION_ARR)
                && selectedFilterparser.contactfilter.starid == convertIntArraytoStringArray(SearchFilterState.STAR_ARR)
                && (uscityState
                        )
                && (cityState)
                && selectedFilterparser.contactfilter.indiancity == convertIntArraytoStringArray(SearchFilterState.CITY_ARR)
                && selectedFilterparser.contactfilter.citizenship == convertIntArraytoStringArray(SearchFilterState.CITIZENSHIP_ARR)
                && selectedFilterparser.contactfilter.manglik == convertIntArraytoStringArray(SearchFilterState.DOSHAM)
                && selectedFilterparser.contactfilter.ancestral == convertIntArraytoStringArray(SearchFilterState.ANCESTRIAL_ARR)
                && TextUtils.join("~", selectedFilterparser.contactfilter.matchsubcaste) == getSubcasteValue(
                    subcasteArrayList,
                    SearchFilterState.SUBCASTEARR
                )
                && selectedFilterparser.contactfilter.income.from == SearchFilterState.INCOME_FROM
                && selectedFilterparser.contactfilter.income.to == SearchFilterState.INCOME_TO
            ) {
                return true
            } else {
                return false
            }

        } catch (e: Exception) {
        }

        return false
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        builder.setMessage(getString(R.string.contact_filter_alert_message))
        // The dialog is non-cancelable and the call below blocks outside touches, so the user must
        // pick a button. "No" only dismisses and stays on the screen.
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, which ->
            storeValueFromMultipleFilterList()
        }
        builder.setNeutralButton(
            getString(R.string.discard_message)
        ) { dialog, which ->
            val dashboardnotify = 0
            // Discarding stores "0" under CONTACTFILTERNOTIFY before leaving.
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
        val alert11 = builder.create();
        alert11.show()
        alert11.setCanceledOnTouchOutside(false)
    }

    /**
     * Sends the privacy option as a string, the education ids, and the subcaste keys joined with
     * "~".
     */
    private fun storeValueFromMultipleFilterList() {
        openDrawer()

        contactfilterViewModel.updateFilter(
            privacyoptSelected.toString(),
            selectedEducationsList,
            getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTEARR)
        )
    }

    override fun onBackPressed() {
        // Unsaved criteria prompt the dialog. Without that, a save happens in three cases: the
        // option changed to 2; the option stayed 2 but the criteria differ from the state; or the
        // option changed to 0.
        if (isvalueChagnged() && isPageLoaded && !isPrivacy1Selected) {
            showDialog()
        } else if ((isPageLoaded && privacyoptSelected == 2 && oldselectedOption != privacyoptSelected) || (isPageLoaded && privacyoptSelected == 2 && !isvaluenotChagnged() && oldselectedOption == privacyoptSelected) || (isPageLoaded && privacyoptSelected == 0 && oldselectedOption != privacyoptSelected)) {
            contactfilterViewModel.updateFilter(
                privacyoptSelected.toString(),
                selectedEducationsList,
                getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTEARR)
            )
            // ContactfilterApplied in the "RememberPassword" store mirrors the option just saved.
            // It is false for 0 and true for 2.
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
            // The slide animation applies only on this plain exit. The other paths finish without
            // it.
            finish()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }


    /**
     * Keeps checked entries whose mappingId is not in keysToFind, plus any checked entry with key
     * 0. For example, checked (key 5, map 3), (key 0, map 3) and (key 7, map 9) with keysToFind
     * [3] give "0~7". A null list gives "".
     */
    fun getSubcasteValue(list: ArrayList<ChkBoxArrayClass>?, keysToFind: ArrayList<Int>): String {
        val selectedChecksList = ArrayList<String>()
        if (list != null) {
            for (ids in list) {
                if (ids.isCheck && (!keysToFind.contains(ids.mappingId) || ids.key == 0)) {
                    selectedChecksList.add(ids.key.toString())
                }
            }
        }
        return TextUtils.join("~", selectedChecksList)
    }

    /**
     * Keeps input order. Comparisons against server lists are order-sensitive, because ArrayList
     * equality checks position. An empty input gives an empty list.
     */
    fun convertIntArraytoStringArray(idsList: ArrayList<Int>): ArrayList<String> {
        val selectedLevels = ArrayList<String>()
        for (ids in idsList) {
            selectedLevels.add(ids.toString())
        }
        return selectedLevels
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            if (requestCode == educationRequestCode) {
                if (resultCode == RESULT_OK) {

                    if (data != null && data.extras != null) {
                        addMyCriteriaGAList("Education-UpdateFilter")

                        val extras: Bundle = data.extras!!
                        // A missing "SelectedEducationsList" extra throws here, and the catch
                        // below only logs it.
                        val educationsDAOList: ArrayList<EducationFilterDAO> =
                            extras.getParcelableArrayList("SelectedEducationsList")!!

                        val returnstatus = educationsDAOList
                        // The list is rebuilt from scratch, so earlier selections never survive a
                        // new result.
                        selectedEducationsList = ArrayList()
                        for (ids in returnstatus) {
                            if (ids.isChecked) {
                                // Only keys from 0 to 505049 count. 555 and 666 are never added,
                                // even when checked.
                                if (ids.key > -1 && ids.key < 505050) {
                                    if (ids.key == 555 || ids.key == 666) {

                                    } else {
                                        selectedEducationsList.add(ids.key)
                                    }
                                    // A checked key 0 wipes the other picks, leaves just [0] and
                                    // stops the scan. Its value is set to the "any" text first, so
                                    // findEducationValuesInArray shows that label.
                                    if (ids.key == 0) {
                                        ids.value = getString(R.string.srch_frm_any_txt)
                                        selectedEducationsList.clear()
                                        selectedEducationsList.add(ids.key)
                                        break
                                    }
                                }
                            }
                        }
                        // An empty selection falls back to [0], so the list is never empty.
                        if (selectedEducationsList.isEmpty()) {
                            selectedEducationsList.add(0)
                        }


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

    override fun update(o: Observable?, arg: Any?) {
        // Only notification 1 refreshes the privacy state. Other arguments are ignored.
        if (arg == 1) {
            if (selectedFilterparser != null) {
                val privacyoptionId = selectedFilterparser.contactfilter?.privacyoption

                // Only "0" and "2" change privacyoptSelected. Any other value leaves the previous
                // selection.
                when (privacyoptionId) {
                    "0" -> {
                        privacyoptSelected = 0
                    }

                    "2" -> {
                        privacyoptSelected = 2
                    }
                }
                // Records the option as loaded, so onBackPressed can tell whether the user
                // switched it.
                oldselectedOption = privacyoptionId.toString().toInt()
                if (privacyoptSelected != 2) {
                    // The criteria section is shown only for option 2.
                    contactfilterBinding.loutFiltercriteria.visibility = View.GONE
                } else {
                    contactfilterBinding.loutFiltercriteria.visibility = View.VISIBLE
                }
            }
        }

    }

}
