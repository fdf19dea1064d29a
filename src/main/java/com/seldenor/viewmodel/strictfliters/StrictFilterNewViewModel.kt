/*
 * Reads a member's saved partner preferences from a bundle and turns each filled-in preference
 * into a strict-filter row through the ConstructEditData callback. It then collects the user's
 * on/off choices into a parameter map and submits them to the server. Call setStrictFilterCallback
 * first: until then every row and progress call is skipped. procssBundleData parses the JSON and
 * draws the rows. Each toggle goes through constructApiParams, and filterSubmit turns off defaults
 * the user never touched before posting. Server replies reach observers as a CommonResult with
 * status 1 for success and 2 for error.
 */
package com.seldenor.viewmodel.strictfliters

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver

import app.response.OwnProfileResponse

import com.seldenor.R
import com.seldenor.ViewProfileUtil
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.StrictFilterParserNew
import com.seldenor.view.strictfliters.StrictFliterActivityNew

import java.util.ArrayList
import java.util.Observable

import searchstate.SearchFilterState

import retrofit2.Call
import retrofit2.Response

/**
 * Extends java.util.Observable so the screen can subscribe with addObserver to API results.
 * Implements NetRequestListenerNew so RetroConnectNew can deliver those results back here.
 */
class StrictFilterNewViewModel(strictFliterActivityContext: StrictFliterActivityNew) : Observable(), LifecycleObserver,
    NetRequestListenerNew {

    /**
     * Kept for reading string resources and passed unchanged into every constructView call.
     */
    val activity: StrictFliterActivityNew = strictFliterActivityContext
    /**
     * Null until setStrictFilterCallback runs. All uses go through ?., so rows and the progress
     * indicator are silently skipped while it is unset.
     */
    private var constructEditData: ConstructEditData? = null
    var checked = 0
    var togglePressed = false
    /**
     * Receives every exception caught in this class, so failures are logged instead of thrown to
     * the caller.
     */
    private val exeTrack = ExceptionTrack.getInstance()
    /**
     * Stays null if the shared Retrofit instance is null. In that case makeAPICall builds no
     * request.
     */
    private var retroApiCall: ApiInterface? = null
    /**
     * Outgoing form fields, with filter names mapped to "1" (on) or "0" (off). Repeated puts on
     * the same name keep only the last value.
     */
    val strictFilterApiParams = ArrayMap<String, String>()
    /**
     * Ids of filters reported through constructApiParams. Duplicates may pile up; only contains()
     * is used on it, in filterSubmit.
     */
    private var strictFilterKeys: ArrayList<String>? = null

    init {
        // Builds the API interface once per view model from the shared Retrofit singleton.
        val retroBuilder = RetroConnectNew.INSTANCE.retrofit()
        retroApiCall = retroBuilder?.create(ApiInterface::class.java)
        strictFilterKeys = ArrayList()
    }

    /**
     * Checks each preference in a fixed order and adds one row per usable value, passing the
     * parent ids 7001–7009, 8001–8007, 9001–9004 and 10001–10006 as they stand. A text value
     * counts as usable when, after trimming, it is not empty and not "-". The untrimmed value is
     * what gets displayed.
     */
    private fun initializeView(editProfileResponse: OwnProfileResponse?) {
        try {
            // A null response skips the whole block, so no rows are drawn.
            editProfileResponse?.run {
                val destination = editProfileResponse.PROFILEDET
                // This return sits inside an inline lambda, so it exits initializeView itself: no
                // preference section means no rows at all.
                if (destination?.MEMBERPREF == null)
                    return
                val memberPref = destination.MEMBERPREF
                val gender = destination.PERSONALINFO.GENDER
                // An empty GENDER throws here, before any row is built. The outer catch then logs
                // it, and the screen gets no rows.
                val genderFirst = gender.substring(0, 1)

                memberPref.AGE?.run {
                    // Both bounds must be positive. For example, FROM=0 with TO=30 hides the age
                    // row, while 21 and 30 show "21 - 30".
                    if (FROM > 0 && TO > 0) {
                        if (genderFirst.trim { it <= ' ' }.equals("M", ignoreCase = true)) {
                            constructEditData?.constructView(
                                activity,
                                7001,
                                activity.resources.getString(R.string.vp_profile_pp_age),
                                "${memberPref.AGE.FROM} - ${memberPref.AGE.TO}",
                                "Age"
                            )
                        } else {
                            constructEditData?.constructView(
                                activity,
                                7001,
                                activity.resources.getString(R.string.vp_profile_pp_age),
                                "${memberPref.AGE.FROM} - ${memberPref.AGE.TO}",
                                "Age"
                            )
                        }
                    }
                }

                // Height needs both bounds non-blank. Unlike most fields, a "-" here is not
                // filtered out.
                if (memberPref.HEIGHT?.FROM?.trim { it <= ' ' }
                        ?.isEmpty() == false && memberPref.HEIGHT?.TO?.trim { it <= ' ' }
                        ?.isEmpty() == false) {
                    constructEditData?.constructView(
                        activity,
                        7002,
                        activity.resources.getString(R.string.vp_profile_height),
                        "${memberPref.HEIGHT.FROM} - ${memberPref.HEIGHT.TO}",
                        "Height"
                    )
                }

                // trim { it <= ' ' } strips every character up to and including space, so a value
                // such as " - " is also treated as "-".
                if (memberPref.MARITALSTATUS?.trim { it <= ' ' }?.isEmpty() == false && memberPref.MARITALSTATUS.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity,
                        7003,
                        activity.resources.getString(R.string.vp_profile_marital_status),
                        memberPref.MARITALSTATUS,
                        "Marital_status"
                    )
                }

                if (memberPref.HAVECHILD?.trim { it <= ' ' }?.isEmpty() == false && memberPref.HAVECHILD.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity,
                        7004,
                        activity.resources.getString(R.string.vp_profile_pp_have_children),
                        memberPref.HAVECHILD,
                        "Have_Child"
                    )
                }

                if (memberPref.PHYSICALSTATUS?.trim { it <= ' ' }?.isEmpty() == false && memberPref.PHYSICALSTATUS.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 7006, activity.resources.getString(
                            R.string.vp_profile_physicalstatus
                        ), memberPref.PHYSICALSTATUS, "Physical_Status"
                    )
                }

                // Also hides the row when the trimmed value is exactly "Not Specified"
                // (case-sensitive). The same rule is used for smoking and drinking below.
                if (memberPref.EATINGHABITS?.trim { it <= ' ' }?.isEmpty() == false && memberPref.EATINGHABITS.trim { it <= ' ' } != "-" && memberPref.EATINGHABITS.trim { it <= ' ' } != "" && memberPref.EATINGHABITS.trim { it <= ' ' } != "Not Specified") {
                    constructEditData?.constructView(
                        activity,
                        7007,
                        activity.resources.getString(R.string.vp_profile_eating_habits),
                        memberPref.EATINGHABITS,
                        "Eating_Habits"
                    )
                }

                if (memberPref.SMOKINGHABITS?.trim { it <= ' ' }?.isEmpty() == false && memberPref.SMOKINGHABITS.trim { it <= ' ' } != "-" && memberPref.SMOKINGHABITS.trim { it <= ' ' } != "" && memberPref.SMOKINGHABITS.trim { it <= ' ' } != "Not Specified") {
                    constructEditData?.constructView(
                        activity, 7008, activity.resources.getString(
                            R.string.vp_profile_smoking_habits
                        ), memberPref.SMOKINGHABITS, "Smoking_Habits"
                    )
                }

                if (memberPref.DRINKINGHABITS?.trim { it <= ' ' }?.isEmpty() == false && memberPref.DRINKINGHABITS.trim { it <= ' ' } != "-" && memberPref.DRINKINGHABITS.trim { it <= ' ' } != "" && memberPref.DRINKINGHABITS.trim { it <= ' ' } != "Not Specified") {
                    constructEditData?.constructView(
                        activity, 7009, activity.resources.getString(
                            R.string.vp_profile_drinking_habits
                        ), memberPref.DRINKINGHABITS, "Drinking_Habits"
                    )
                }

                if (memberPref.MOTHERTONGUE?.trim { it <= ' ' }?.isEmpty() == false && memberPref.MOTHERTONGUE.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 8001, activity.resources.getString(
                            R.string.vp_profile_mothertongue
                        ), memberPref.MOTHERTONGUE, "Mother_Tongue"
                    )
                }

                // Caste and sub caste rows are built only inside this block. A blank religion
                // hides them even when caste data exists.
                if (memberPref.RELIGION?.trim { it <= ' ' }?.isEmpty() == false && memberPref.RELIGION.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity,
                        8002,
                        activity.resources.getString(R.string.vp_profile_religion),
                        memberPref.RELIGION,
                        "Religion"
                    )
                    // Christian profiles show the caste as a division and have no sub caste
                    if (memberPref.RELIGIONVAL?.contains("Christian") == true) {
                        // The row id stays "Caste", so the toggle maps to the same parameter even
                        // though the title reads as a division.
                        if (memberPref.CASTE?.trim { it <= ' ' }?.isEmpty() == false &&
                            memberPref.CASTE.trim { it <= ' ' } != "-"
                        ) {
                            constructEditData?.constructView(
                                activity,
                                8003,
                                activity.resources.getString(R.string.vp_profile_division),
                                memberPref.CASTE,
                                "Caste"
                            )
                        }
                    } else {
                        if (memberPref.CASTE?.trim { it <= ' ' }?.isEmpty() == false && memberPref.CASTE.trim { it <= ' ' } != "-") {
                            constructEditData?.constructView(
                                activity,
                                8003,
                                activity.resources.getString(R.string.vp_profile_caste),
                                memberPref.CASTE,
                                "Caste"
                            )
                        }

                        if (memberPref.SUBCASTE?.trim { it <= ' ' }?.isEmpty() == false && memberPref.SUBCASTE.trim { it <= ' ' } != "-") {
                            constructEditData?.constructView(
                                activity, 8004, activity.resources.getString(
                                    R.string.vp_profile_subcaste
                                ), memberPref.SUBCASTE, "Sub_Caste"
                            )
                        }
                    }
                }

                if (memberPref.STAR?.trim { it <= ' ' }?.isEmpty() == false && memberPref.STAR.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity,
                        8005,
                        activity.resources.getString(R.string.vp_profile_star),
                        memberPref.STAR,
                        "Star"
                    )

                }

                // Gothra is also hidden when the trimmed value exactly equals either localized
                // "any" string. This compare is case-sensitive, unlike the country check further
                // down.
                if (memberPref.GOTHRA?.trim { it <= ' ' }?.isEmpty() == false && memberPref.GOTHRA.trim { it <= ' ' } != "-" && memberPref.GOTHRA.trim { it <= ' ' } != activity.resources.getString(
                        R.string.any
                    ) && memberPref.GOTHRA.trim { it <= ' ' } != activity.resources.getString(R.string.any_new)
                ) {
                    constructEditData?.constructView(
                        activity,
                        8006,
                        activity.resources.getString(R.string.vp_profile_gothram),
                        memberPref.GOTHRA,
                        "Gothra"
                    )
                }

                // The Manglik row takes its title from the response rather than from resources, so
                // a missing label hides the row even when a value is present.
                if (memberPref.MANGLIKLABEL != null) {
                    if (memberPref.MANGLIK?.trim { it <= ' ' }?.isEmpty() == false && memberPref.MANGLIK.trim { it <= ' ' } != "-") {
                        constructEditData?.constructView(
                            activity,
                            8007,
                            memberPref.MANGLIKLABEL,
                            memberPref.MANGLIK,
                            "Chevvai_Dosham"
                        )
                    }
                }

                if (memberPref.EDUCATION?.trim { it <= ' ' }?.isEmpty() == false && memberPref.EDUCATION.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 9001, activity.resources.getString(
                            R.string.vp_profile_pp_education
                        ), memberPref.EDUCATION, "Education"
                    )
                }

                if (memberPref.EMPLOYEDIN?.trim { it <= ' ' }?.isEmpty() == false && memberPref.EMPLOYEDIN.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 9004, activity.resources.getString(
                            R.string.vp_profile_employedin
                        ), memberPref.EMPLOYEDIN, "EmployedIn"
                    )
                }

                if (memberPref.OCCUPATION?.trim { it <= ' ' }?.isEmpty() == false && memberPref.OCCUPATION.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 9002, activity.resources.getString(
                            R.string.vp_profile_occupation
                        ), memberPref.OCCUPATION, "Occupation"
                    )
                }

                if (memberPref.ANNUALINCOME?.trim { it <= ' ' }?.isEmpty() == false && memberPref.ANNUALINCOME.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 9003, activity.resources.getString(
                            R.string.vp_profile_annualincome
                        ), memberPref.ANNUALINCOME, "Annual_Income"
                    )
                }

                if (memberPref.COUNTRY?.trim { it <= ' ' }?.isEmpty() == false && memberPref.COUNTRY.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity,
                        10001,
                        activity.resources.getString(R.string.vp_profile_country),
                        memberPref.COUNTRY,
                        "Country"
                    )
                }

                if (memberPref.RESIDINGSTATE?.trim { it <= ' ' }?.isEmpty() == false && memberPref.RESIDINGSTATE.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 10002, activity.resources.getString(
                            R.string.vp_profile_pp_residing_state
                        ), memberPref.RESIDINGSTATE, "Residing_State"
                    )
                }

                if (memberPref.RESIDINGCITY?.trim { it <= ' ' }?.isEmpty() == false && memberPref.RESIDINGCITY.trim { it <= ' ' } != "-") {
                    constructEditData?.constructView(
                        activity, 10003, activity.resources.getString(
                            R.string.vp_profile_pp_residing_city
                        ), memberPref.RESIDINGCITY, "Residing_City"
                    )
                }

                // Citizenship is shown unless COUNTRY equals either "any" string ignoring case. A
                // null COUNTRY makes the inner test false, so the row is shown, and CITIZENSHIP
                // itself gets no blank check.
                if (!(memberPref.COUNTRY?.equals(
                        activity.resources.getString(R.string.any),
                        true
                    ) == true || memberPref.COUNTRY?.equals(
                        activity.resources.getString(R.string.any_new),
                        true
                    ) == true)
                ) {
                    constructEditData?.constructView(
                        activity, 10004, activity.resources.getString(
                            R.string.vp_profile_citizenship
                        ), memberPref.CITIZENSHIP, "Citizenship"
                    )
                }

                // Ancestral origin follows the same "any" rule, and additionally needs
                // Constants.checkAncestralVisibility to allow it for this activity.
                if (!(memberPref.ANCESTRAL?.equals(
                        activity.resources.getString(R.string.any),
                        true
                    ) == true || memberPref.ANCESTRAL?.equals(
                        activity.resources.getString(R.string.any_new),
                        true
                    ) == true) && Constants.checkAncestralVisibility(activity)
                ) {
                    constructEditData?.constructView(
                        activity,
                        10006,
                        activity.resources.getString(R.string.vp_profile_ancestral_origin),
                        memberPref.ANCESTRAL,
                        "Ancestral Origin"
                    )
                }
            }
        } catch (e: Exception) {
            // An exception halfway through stops all later rows. Rows already handed to the
            // callback stay on screen.
            exeTrack.TrackLog(e)
        }
    }

    /**
     * The argument is the same map instance as the field, so the merged request parameters stay in
     * strictFilterApiParams after the call.
     */
    private fun makeAPICall(strictFilterApiParams: ArrayMap<String, String>) {
        // Progress is shown before the request is built, so it is also shown when an exception or
        // a null call means nothing is sent.
        constructEditData?.showProgress()
        try {
            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UPDATEFILTERVALUE, arrayOf(""))
            if (apiParam != null) {
                // Common request parameters are copied in last, so they overwrite any filter entry
                // that uses the same name.
                for ((key, value) in apiParam) {
                    strictFilterApiParams.put(key, value)
                }
            }

            // The member id comes from global state in ConstantsNew and is read at submit time.
            val call: Call<StrictFilterParserNew>? = retroApiCall?.updateStrictFilter(
                ConstantsNew.memberMatriId, strictFilterApiParams
            )
            if (call != null) {
                // The request runs asynchronously with this object as listener. Its outcome
                // returns through onReceiveResult or onReceiveError, tagged UPDATEFILTERVALUE.
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.UPDATEFILTERVALUE)
            }
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }
    }

    /**
     * apiParams is the filter's parameter name. The names handled specially below match the ids
     * passed to constructView in initializeView. Only filterId is recorded in strictFilterKeys.
     * Names forced on or off as side effects are not recorded.
     */
    fun constructApiParams(apiParams: String, isEnabled: Boolean, filterId: Int) {
        try {
            strictFilterKeys?.add(filterId.toString())
            if (isEnabled) {
                strictFilterApiParams.put(apiParams, "1")
            } else {
                strictFilterApiParams.put(apiParams, "0")
            }

            // Keeps the location hierarchy consistent. Example: enabling Residing_City gives
            // {Residing_City:1, Residing_State:1, Country:1}. Turning Country off afterwards gives
            // Country:0, Residing_State:0 and Residing_City:0.
            when (apiParams) {
                "Residing_City" -> {

                    if (isEnabled)
                        strictFilterApiParams.put("Residing_State", "1")


                    // set country parameter as 1 if residing city is on
                    if (isEnabled)
                        strictFilterApiParams.put("Country", "1")
                }
                "Residing_State" -> {
                    // set country parameter as 1 if residing state is on

                    if (isEnabled)
                        strictFilterApiParams.put("Country", "1")

                    if (!isEnabled)
                        strictFilterApiParams.put("Residing_City", "0")
                }
                "Country" -> {

                    // set residing state parameter as 0 if residing country is off, always reset residing city
                    if (!isEnabled)
                        strictFilterApiParams.put("Residing_State", "0")

                    // This runs for both on and off, so toggling Country on also turns
                    // Residing_City off.
                    strictFilterApiParams.put("Residing_City", "0")
                }
                "Ancestral Origin" -> {

                    // set Ancestral Params as 1 if Ancestral origin is on
                    if (isEnabled)
                        // The row id "Ancestral Origin" contains a space, so the value is copied
                        // to "AncestralOrigin" and both names are sent with the same value.
                        strictFilterApiParams.put("AncestralOrigin", "1")

                    // reset Ancestral Params if Ancestral is off
                    if (!isEnabled)
                        strictFilterApiParams.put("AncestralOrigin", "0")
                }
            }
        } catch (e: java.lang.Exception) {
            exeTrack.TrackLog(e)
        }

    }

    /**
     * Steps run in a fixed order: send analytics, attach the stored strict parameters, turn off
     * unreported defaults, then send.
     */
    fun filterSubmit() {

        AnalyticsManager.sendEvent(
            "StrictFilters",
            "Form",
            "Submit"
        )

        // Adds the current global strict-filter string so the server receives it alongside the
        // per-filter flags.
        strictFilterApiParams.put("Strictppparams", SearchFilterState.strictFilterParams)

        // Default filter keys never passed to constructApiParams during this session, for example
        // filters whose rows were hidden because the value was empty.
        val missedParam = ArrayList(ViewProfileUtil.Strict_filter_def_array.keys)
        val removeMissedParam = ArrayList<String>().apply {
            missedParam.forEach {
                if (!strictFilterKeys?.contains(it)!!) add(it)
            }
        }

        // switch off the default filters that were not shown
        if (removeMissedParam.size > 0) {

            // For each default entry whose key is missing, the mapped parameter name is sent as
            // "0". Example: a key k mapped to name n that was never reported puts n:"0", replacing
            // any earlier value for n.
            ViewProfileUtil.Strict_filter_def_array.forEach { (key, value) ->
                if (removeMissedParam.contains(key)) strictFilterApiParams.put(value, "0")
            }
        }

        // Strictppparams was put just above, so the map is never empty at this point and only
        // network availability decides whether a request is made.
        if (!strictFilterApiParams.isEmpty() && ConstantsNew.isNetworkAvailable()) {
            makeAPICall(strictFilterApiParams)
        }
    }

    /**
     * setChanged is required because Observable.notifyObservers does nothing unless the changed
     * flag is set. The flag is cleared again once observers are notified.
     */
    override fun onReceiveError(error_code: Int, Error: String, apiurl: String) {
        setChanged()
        // Error result: status 2, no response body, and the server's error text as the message.
        notifyObservers(
            CommonResult(
                error_code,
                null,
                apiurl,
                2,
                Error
            )
        )
    }

    /**
     * Success result: status 1, the raw Retrofit response, and an empty message. Observers tell
     * requests apart by index and apiurl.
     */
    override fun onReceiveResult(index: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(index, response, apiurl, 1, ""))
    }

    /**
     * Only acts when the bundle holds an "APIResults" string, otherwise it does nothing. Gson
     * parse errors are not caught here and propagate to the caller.
     */
    fun procssBundleData(editBundleData: Bundle) {
        val apiRes = editBundleData.getString("APIResults")
        if (apiRes != null) {
            val editProfileResponse = RetroConnectNew.INSTANCE.gsonMapper().fromJson(
                apiRes, OwnProfileResponse::class.java
            )
            // Loads the strict filter hash before the rows are built, in case row construction
            // relies on it.
            ViewProfileUtil.loadstrictfilterHash(activity, SearchFilterState.strictFilterParams)
            initializeView(editProfileResponse)
        }
    }

    /**
     * Must run before procssBundleData and filterSubmit, or rows and the progress indicator are
     * skipped.
     */
    fun setStrictFilterCallback(activity: ConstructEditData) {
        constructEditData = activity
    }

    /**
     * Implemented by the screen to draw one filter row per call. The id argument is the parameter
     * name, for example "Residing_City" or "Ancestral Origin".
     */
    interface ConstructEditData {
        fun constructView(
            activity: StrictFliterActivityNew,
            parentid: Int,
            title: String,
            value: String,
            id: String
        )

        /**
         * Called at the start of each submission, before the request is built.
         */
        fun showProgress()
    }
}
