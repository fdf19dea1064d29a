/*
 * Builds the parameter map for the app's API calls from a request-type code, a positional string
 * array, and values read from app state, preferences and static holders. getAPIParam fills one
 * ArrayMap held by the instance in four passes. First, a switch handles only VIEW_PROFILE. Second,
 * a switch adds the fields for each request type; some cases replace the whole map, and
 * UPDATECONTACTFILTER hands off to constructupdateFilterAPI. Third, a block adds the common
 * identity and version fields. Last, a loop pairs the names in key with params by position.
 * constructupdateFilterAPI writes into the same map and is called only from that second switch.
 */
package com.seldenor.model.api

import androidx.collection.ArrayMap
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.HomeScreen
import params.ApiUrlBuilder
import listing.ListLimits
import login.LoginCredentials
import prefs.PreferenceStore
import draft.DraftMessageHolder
import searchstate.SearchFilterState

/**
 * Holds the map being built and the name list in key, so both are state of the instance shared by
 * getAPIParam and constructupdateFilterAPI.
 */
class UrlparserNew {
    /**
     * getAPIParam fills this map and hands it back, or reassigns it for UNBLOCK and
     * DISCOVERMATCHES. constructupdateFilterAPI adds to the same object.
     */
    private var apiParams: ArrayMap<String, String> = ArrayMap()
    private val exeTrack = ExceptionTrack.getInstance()
    /**
     * The platform API level, read once per instance. It decides WEBPFLAG for VIEW_PROFILE and is
     * sent as DOS by several request types.
     */
    private val device_ver = android.os.Build.VERSION.SDK_INT

    /**
     * Returns the map for RequestType, or null when the map ends up empty or any step throws.
     * params is read by position, so each request type expects its own layout. Indexing past the
     * end of the array throws, and the outer catch then turns that into null.
     */
    fun getAPIParam(RequestType: Int, params: Array<String>): ArrayMap<String, String>? {
        try {
            when (RequestType) {
                // The inner try means a failing preference read here is logged and getAPIParam
                // still goes on to the common fields. The map then holds whatever keys were put
                // before the failure.
                RequestTypeNew.VIEW_PROFILE -> try {
                    apiParams.put("VIEWEDID", params[0])
                    apiParams.put("LOGINGEN",  Constants.getDecryptText(PreferenceStore.getPrefs("RememberPassword").getString("User_Gender", "") as String))
                    apiParams.put("WEBPFLAG", "0")
                    // Member type "P" sends LOGINENTRY "R"; any other type, including an empty
                    // one, sends "F".
                    apiParams.put("LOGINENTRY", if ((AppState.getInstance().getMemberType() == "P")) "R" else "F")
                    // WEBPFLAG is first put as "0" and then overwritten with "1" on API levels
                    // above 18, so only one value is ever sent.
                    if (device_ver > 18) {
                        apiParams.put("WEBPFLAG", "1")
                    }
                    apiParams.put("VOIPCALL", "1")

                    apiParams.put("TIMECREATED", PreferenceStore.getPrefs("RememberPassword").getString("TIMECREATED", "") as String)
                    apiParams.put("PHOTOTIGHTN", PreferenceStore.getDefaultPrefs().getValue("RESTRICTIONCREATEDDAYS", "").toString())
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }

            }

            // VIEW_PROFILE has no case here, so it only gets the fields from the first switch plus
            // the common block below.
            when (RequestType) {

                // Replaces the map with the one built from the UnBlockUsers result, so keys put
                // earlier in this call are dropped. The common fields are then added to the new
                // map.
                RequestTypeNew.UNBLOCK -> apiParams = Constants.constructApiUrlMapNew(Constants.UnBlockUsers(RequestTypeNew.UNBLOCK, params[0], params[1]))

                RequestTypeNew.UNIFIED_INBOX_PMACCEPT -> apiParams.put("SENDERID", params[0])
                RequestTypeNew.UNBLOCK_PROFILE -> {
                    apiParams.put("UNBLOCKID", params[1])
                    apiParams.put("BLK", "1")
                }
                RequestTypeNew.BLOCK_PROFILE -> apiParams.put("BLOCKID", params[1])
                // Takes the receiver from DraftMessageHolder and ignores params entirely.
                RequestTypeNew.EI_SEND_UNDO -> apiParams.put("RECEIVERID", DraftMessageHolder.receiverId)
                RequestTypeNew.IGNORE_MULTIPLE_DELETE -> apiParams.put("IGNOREID", params[0])
                RequestTypeNew.IGNORE_PROFILE -> apiParams.put("IGNOREID", params[0])

                RequestTypeNew.SEND_INFO_REQUEST -> {
                    apiParams.put("RECEIVERID", params[1])
                    apiParams.put("REQTYPE", params[2])
                }
                RequestTypeNew.HOROMATCH -> {
                    apiParams.put("VIEWID", params[1])
                    apiParams.put("GENDER", params[2])
                    apiParams.put("HOROSCOPEAVAILABLE", params[3])
                }
                // Needs at least two params. A missing third one throws inside the inner try,
                // which only skips EXCLUDEENTRY, and VIEWEDID and PHOTOPWD are still put.
                RequestTypeNew.ENLARGE_PHOTO -> {
                    try {
                        if (params[2] != null && !params[2].equals("", ignoreCase = true)) {
                            apiParams.put("EXCLUDEENTRY", params[2])
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                    apiParams.put("VIEWEDID", params[0])
                    apiParams.put("PHOTOPWD", params[1])
                    apiParams.put("DOS",  device_ver.toString())
                    apiParams.put("PHOTOTIGHTN", PreferenceStore.getDefaultPrefs().getValue("RESTRICTIONCREATEDDAYS", "").toString())
                }
                // RECEIVERID from params[0], EIOPTID "1" and EISENDFROM "1" are sent on every
                // path. The daily-six flag adds ACTION and DAILY6. Otherwise, tab 4 with EI_FROM 0
                // adds FROMSOURCE. The flag is checked first, so it wins over the tab.
                17 -> {
                    // FROMPAGE is sent only when a second, non-empty param exists. For example,
                    // ["X"] or ["X", ""] sends no FROMPAGE.
                    if (params.size >= 2 && params[1] != null && params[1] != "") {
                        apiParams.put("FROMPAGE", params[1])
                    }
                    if (DraftMessageHolder.dailySix) {
                        apiParams.put("RECEIVERID", params[0])
                        apiParams.put("EIOPTID", "1")
                        apiParams.put("EISENDFROM", "1")
                        apiParams.put("ACTION", "1")
                        apiParams.put("DAILY6", "1")
                    } else if (HomeScreen.tab_selected == 4) {
                        if (AppState.getInstance().EI_FROM == 0) {
                            apiParams.put("RECEIVERID", params[0])
                            apiParams.put("EIOPTID", "1")
                            apiParams.put("EISENDFROM", "1")
                            apiParams.put("FROMSOURCE", "1")
                        } else {
                            apiParams.put("RECEIVERID", params[0])
                            apiParams.put("EIOPTID", "1")
                            apiParams.put("EISENDFROM", "1")
                        }
                    } else {
                        apiParams.put("RECEIVERID", params[0])
                        apiParams.put("EIOPTID", "1")
                        apiParams.put("EISENDFROM", "1")
                    }
                }

                30 -> {
                    // DAILY6 and ACTION "11" need exactly three params with the third equal to
                    // "1". Four params, or a third param of "2", skip them.
                    if (params.size == 3 && params[2] != null && params[2] == "1") {
                        apiParams.put("DAILY6", "1")
                        apiParams.put("ACTION", "11")
                    }
                    apiParams.put("FROMPAGE", "GALLERY")
                    // MESSAGE comes from DraftMessageHolder, so the draft text must be set before
                    // this call.
                    apiParams.put("MESSAGE", DraftMessageHolder.message)
                    apiParams.put("RECEIVERID", params[0])

                }
                // Expects four params in the order viewed id, start limit, end limit, mother
                // tongue.
                RequestTypeNew.PEOPLE_ALSO_VIEWED -> {
                    apiParams.put("VIEWID", params[0])
                    apiParams.put("STARTLIMIT", params[1])
                    apiParams.put("ENDLIMIT", params[2])
                    apiParams.put("OPPMOTHERTONGU", params[3])
                    apiParams.put("DOS",  device_ver.toString())
                }
                RequestTypeNew.VIEW_SIMILAR_PROFILES -> {
                    apiParams.put("VIEWEDID", params[0])
                    apiParams.put("STLIMIT", params[1])
                    apiParams.put("ENDLIMIT", params[2])
                    apiParams.put("DOS",  device_ver.toString())
                }
                // Takes five positional params. The ID put here survives because the member-ID
                // step below skips PAYMENT_PROMOTION.
                RequestTypeNew.PAYMENT_PROMOTION -> {
                    apiParams.put("ID", params[0])
                    apiParams.put("NAME", params[1])
                    apiParams.put("FROMPAGE", params[2])
                    apiParams.put("PHONEPROTECTED", params[3])
                    apiParams.put("PRIME", params[4])
                }

                // The guard checks for only one param, yet three are read. With one or two params
                // the index throws, and getAPIParam returns null.
                RequestTypeNew.UPDATECONTACTFILTER -> if (params.size > 0) {
                    constructupdateFilterAPI(params[0], params[1], params[2])
                }

                // Uses no params. The state and country ids must already be set in
                // SearchFilterState.
                RequestTypeNew.CITY_LOAD -> {
                    apiParams.put("stateid", SearchFilterState.stateId)
                    apiParams.put("countryid", SearchFilterState.countryId)
                }

                RequestTypeNew.SUBCASTE_GOTHRA_LOAD -> {
                    var fromPP = ""
                    // FROMPP ends up either "1" or empty. For example, params ["0"] sends FROMPP
                    // "".
                    if (params.size > 0 && params[0] != null && params[0] == "1")
                        fromPP = params[0]

                    apiParams.put("mothertongue", SearchFilterState.motherTongueParam)
                    apiParams.put("caste", SearchFilterState.casteHavingSubcasteIds)
                    apiParams.put("religion", SearchFilterState.religionParam)
                    apiParams.put("FROMPP", fromPP)
                }
                RequestTypeNew.GET_TRUST_BADGE -> {
                    val mCountryKey = PreferenceStore.getPrefs("RememberPassword").getString("PI_country_key", "")
                    // The income is read with a default of 0 and sent as its string form. An unset
                    // value sends "0".
                    val mAnnualIncome = PreferenceStore.getPrefs("RememberPassword").getValue("Annual_income", 0)

                    apiParams.put("COUNTRY", mCountryKey.toString())
                    apiParams.put("ANNUALINCOME", mAnnualIncome.toString())
                }

                RequestTypeNew.DISCOVERMATCHES -> {
                    // Starts from a fresh map parsed from params[0], then adds the dashboard
                    // fields to it.
                    apiParams = Constants.constructApiUrlMapNew(params[0])
                    var LASTLOGINDATECAL = "" + AppState.getInstance().lastlogin
                    // Picks the last login. lastlogin is used by default. lastLoginForDashboard is
                    // used instead when coming from a push notification and it is non-zero. If the
                    // result is still empty or "0", the stored LASTLOGINDATE is used, with default
                    // "0". For example, lastlogin 0 and no push leads to the preference value.
                    if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
                        LASTLOGINDATECAL = "" + AppState.getInstance().lastLoginForDashboard
                    }
                    if (LASTLOGINDATECAL == "" || LASTLOGINDATECAL == "0")
                        LASTLOGINDATECAL = PreferenceStore.getDefaultPrefs().getValue("LASTLOGINDATE", "0").toString()
                    // APIFOR and LASTLOGIN are only sent when a second, non-empty param is given.
                    // Without it, the computed last login is not used.
                    if (params.size >= 2 && params[1] != null && params[1] != "") {
                        apiParams.put("APIFOR", "DASHBOARD")
                        apiParams.put("LASTLOGIN", LASTLOGINDATECAL)
                    }
                    // The common block below puts GENDER again from the stored user gender, so
                    // that value replaces this one in the map that is returned.
                    apiParams.put("GENDER", AppState.getInstance().getMemberGender())
                    apiParams.put("STLIMIT", ListLimits.startLimit.toString())
                    apiParams.put("RECCNT", "20")
                    apiParams.put("BLOCKFLAG", "1")
                    apiParams.put("IGNOREFLAG", "1")
                    apiParams.put("STYPE", "all")
                    apiParams.put("ST", "0")
                    apiParams.put("LT", "20")
                    apiParams.put("PARTNERPREFSET", AppState.getInstance().getMemberStats()["PARTNERPREFSET"])
                    apiParams.put("LOGINENTRY", if ((AppState.getInstance().getMemberType() == "P")) "R" else "F")
                    val logingen = PreferenceStore.getPrefs("RememberPassword")
                            .getString("User_Gender", "") as String
                    apiParams.put("LOGINGEN", Constants.getDecryptText(logingen))

                }

                // These three cases only set key. The loop after the common block then maps params
                // by index. For example, DELETE_SAVED_NOTES with ["m", "v"] sends METHOD=m and
                // VIEWEDID=v.
                RequestTypeNew.ERROR_TRACKING -> key = arrayOf("strdata")

                RequestTypeNew.GET_SAVED_NOTES -> key = arrayOf("STLIMIT", "PRODETAILS", "METHOD", "VIEWEDID")
                RequestTypeNew.DELETE_SAVED_NOTES -> key = arrayOf("METHOD", "VIEWEDID")

                RequestTypeNew.REFRESH_TOKEN -> {
                    // A password held in LoginCredentials wins. Otherwise the stored one is used,
                    // and it is empty if never saved. The password is sent only in its encrypted
                    // form.
                    val loginPassword = LoginCredentials.password ?: (PreferenceStore.getPrefs("RememberPassword").getString("Password", "") as String)
                    apiParams.put("PASSWORD", Constants.getEncryptedLoginPassword(loginPassword))
                }

                RequestTypeNew.GET_TRUST_BADGES_NEW ->
                    apiParams.put("LANDING", params[0])


            }

            // ERROR_TRACKING skips this whole block, so its map holds only what the key loop puts.
            // The toString comparisons give the same result as comparing the ints.
            if (RequestType.toString() != RequestTypeNew.ERROR_TRACKING.toString()) {
                apiParams.put("APPVERSION", "10.4")
                val id = PreferenceStore.getPrefs("RememberPassword").getString("UserMatriId", "") as String
                apiParams.put("ENCID", ApiUrlBuilder.encrypt(Constants.getDecryptText(id)))
                // REFRESH_TOKEN gets no TOKENID, ENTRYTYPE or GENDER. VIEW_PROFILE gets TOKENID
                // but no ENTRYTYPE or GENDER. HOROMATCH keeps the GENDER it took from params[2].
                if (RequestType.toString() != RequestTypeNew.REFRESH_TOKEN.toString()) {

                    if (RequestType.toString() != RequestTypeNew.VIEW_PROFILE.toString()) {
                        apiParams.put("ENTRYTYPE", PreferenceStore.getPrefs("RememberPassword").getString("User_Type", "") as String)
                        if (RequestType.toString() != RequestTypeNew.HOROMATCH.toString()) {
                            val gender = PreferenceStore.getPrefs("RememberPassword")
                                    .getString("User_Gender", "") as String
                            apiParams.put("GENDER", Constants.getDecryptText(gender))
                        }
                    }
                    apiParams.put("TOKENID", PreferenceStore.getPrefs("RememberPassword").getString("User_Token", "") as String)
                }
                // UPDATEFILTERVALUE gets the decrypted id as MEMBERID. PAYMENT_PROMOTION keeps the
                // ID from params[0]. Every other type gets ID set to the decrypted id, which
                // overwrites any earlier ID.
                if (RequestType == RequestTypeNew.UPDATEFILTERVALUE){
                val matrimonyID = PreferenceStore.getPrefs("RememberPassword").getString("UserMatriId", "") as String
                apiParams.put("MEMBERID", Constants.getDecryptText(matrimonyID))
            } else if (RequestType != RequestTypeNew.PAYMENT_PROMOTION) {
                    val matrimonyID = PreferenceStore.getPrefs("RememberPassword").getString("UserMatriId", "") as String
                    apiParams.put("ID", Constants.getDecryptText(matrimonyID))
                }
                apiParams.put("APPTYPE", "140")
                apiParams.put("APPVERSIONCODE", "317")
                // VIEW_PROFILE is the only type sent without OUTPUTTYPE.
                if (RequestType != RequestTypeNew.VIEW_PROFILE)
                    apiParams.put("OUTPUTTYPE", "2")
            }


            // Each non-empty name in key takes the param at the same index. If params is shorter
            // than key, the index throws and the result is null. An empty params array skips the
            // loop.
            if (params.size != 0) {
                for (i in key.indices) {
                    if (key[i] != "") {
                        apiParams.put(key[i], params[i])
                    }
                }
            }

            // A map with no entries is reported as null rather than returned empty.
            return if (apiParams.size > 0) apiParams else null
        } catch (e: Exception) {
            e.printStackTrace()
            exeTrack.TrackLog(e)
            return null
        }


    }

    /**
     * Names for the positional params, assigned in getAPIParam for three request types. It keeps
     * its value between calls, and the loop in getAPIParam reads it for every request whose params
     * array is not empty.
     */
    var key = arrayOf<String>()

    /**
     * Always puts OPTIONTOCONTACT with the raw filter and EDIT "1". When filter parses to 2, it
     * first adds every filter selection from SearchFilterState. A filter that is not numeric
     * throws from toInt, and getAPIParam then returns null.
     */
    private fun constructupdateFilterAPI(filter: String, education: String, subcaste: String) {
        if (filter.toInt() == 2) {

            // Each selection is sent as '~'-separated ids without the trailing separator
            val religion = StringBuilder()
            // Each list is joined and then cut by one character. For example, ids [3, 7] build
            // "3~7~" and send "3~7". An empty list builds nothing and its key is left out.
            for (i in 0 until SearchFilterState.FilterRELIGION.size) {
                religion.append(SearchFilterState.FilterRELIGION[i]).append("~")
            }

            if (religion.isNotEmpty())
                apiParams.put("RELIGION", religion.toString().substring(0, religion.toString().length - 1))

            val caste = StringBuilder()
            for (i in 0 until SearchFilterState.CASTE.size) {
                caste.append(SearchFilterState.CASTE[i]).append("~")
            }
            if (caste.isNotEmpty())
                apiParams.put("CASTE", caste.toString().substring(0, caste.toString().length - 1))

            val Mothertongue = StringBuilder()
            for (i in 0 until SearchFilterState.MOTHERTONGUE.size) {
                Mothertongue.append(SearchFilterState.MOTHERTONGUE[i]).append("~")
            }
            if (Mothertongue.isNotEmpty())
                apiParams.put("MOTHERTONGUE", Mothertongue.toString().substring(0, Mothertongue.toString().length - 1))

            val maritialstatus = StringBuilder()
            for (i in 0 until SearchFilterState.MARITALSTATUS.size) {
                maritialstatus.append(SearchFilterState.MARITALSTATUS[i]).append("~")
            }
            if (maritialstatus.isNotEmpty())
                apiParams.put("MARITIALSTATUS", maritialstatus.toString().substring(0, maritialstatus.toString().length - 1))

            val country = StringBuilder()
            for (i in 0 until SearchFilterState.COUNTRY.size) {
                country.append(SearchFilterState.COUNTRY[i]).append("~")
            }
            if (country.isNotEmpty())
                apiParams.put("COUNTRY", country.toString().substring(0, country.toString().length - 1))

            val ancestral = StringBuilder()
            val ancestralArr = SearchFilterState.ANCESTRAL
            // ANCESTRAL is the only list here checked for null. When it is null, no ANCESTRAL key
            // is sent.
            if (ancestralArr != null) {
                for (i in ancestralArr.indices) {
                    ancestral.append(ancestralArr[i]).append("~")
                }
            }
            if (ancestral.isNotEmpty())
                apiParams.put("ANCESTRAL", ancestral.toString().substring(0, ancestral.toString().length - 1))

            val physical = StringBuilder()
            for (i in 0 until SearchFilterState.PHYSICALSTATUS.size) {
                physical.append(SearchFilterState.PHYSICALSTATUS[i]).append("~")
            }
            if (physical.isNotEmpty())
                apiParams.put("CMPhysicalStatus", physical.toString().substring(0, physical.toString().length - 1))

            val eating = StringBuilder()
            for (i in 0 until SearchFilterState.EATINGHABITS.size) {
                eating.append(SearchFilterState.EATINGHABITS[i]).append("~")
            }
            if (eating.isNotEmpty())
                apiParams.put("CMEatingHabits", eating.toString().substring(0, eating.toString().length - 1))

            val drinking = StringBuilder()
            for (i in 0 until SearchFilterState.DRINKINGHABITS.size) {
                drinking.append(SearchFilterState.DRINKINGHABITS[i]).append("~")
            }
            if (drinking.isNotEmpty())
                apiParams.put("CMDrinkingHabits", drinking.toString().substring(0, drinking.toString().length - 1))

            val smoking = StringBuilder()
            for (i in 0 until SearchFilterState.SMOKINGHABITS.size) {
                smoking.append(SearchFilterState.SMOKINGHABITS[i]).append("~")
            }
            if (smoking.isNotEmpty())
                apiParams.put("CMSmokingHabits", smoking.toString().substring(0, smoking.toString().length - 1))

            val starArr = StringBuilder()
            for (i in SearchFilterState.STARID.indices) {
                starArr.append(SearchFilterState.STARID[i]).append("~")
            }
            if (starArr.isNotEmpty())
                apiParams.put("CMStarId", starArr.toString().substring(0, starArr.toString().length - 1))

            val employedIn = StringBuilder()
            for (i in SearchFilterState.EMPLOYEDIN.indices) {
                employedIn.append(SearchFilterState.EMPLOYEDIN[i]).append("~")
            }
            if (employedIn.isNotEmpty())
                apiParams.put("CMEmpoyedIn", employedIn.toString().substring(0, employedIn.toString().length - 1))

            val occupation = StringBuilder()
            for (i in SearchFilterState.OCCUPATION.indices) {
                occupation.append(SearchFilterState.OCCUPATION[i]).append("~")
            }
            if (occupation.isNotEmpty())
                apiParams.put("CMOccupationSelected", occupation.toString().substring(0, occupation.toString().length - 1))

            val gothraArr = StringBuilder()
            for (i in SearchFilterState.GOTHRA.indices) {
                gothraArr.append(SearchFilterState.GOTHRA[i]).append("~")
            }
            if (gothraArr.isNotEmpty())
                apiParams.put("CMGothraId", gothraArr.toString().substring(0, gothraArr.toString().length - 1))

            // State ids that are never sent to the API
            val notToaddAPI = arrayOf<Int?>(1001, 1002, 1003, 1004, 1005, 1006)
            // The kept states joined by "~", e.g. [5, 1001, 9] gives "5~9".
            val indian_state = SearchFilterState.INDIANSTATES.filter { it !in notToaddAPI }.joinToString("~")
            // Indian states are sent only when COUNTRY contains 98, and only after the excluded
            // ids are removed. If all selected ids are excluded, the joined string is empty and
            // the key is skipped.
            if (indian_state.isNotEmpty() && SearchFilterState.COUNTRY.contains(98))
                apiParams.put("CMIndianStates", indian_state)

            val usstate = StringBuilder()
            for (i in 0 until SearchFilterState.USSTATES.size) {
                usstate.append(SearchFilterState.USSTATES[i]).append("~")
            }
            // US states are sent only when COUNTRY contains 222. Otherwise the built string is
            // discarded.
            if (usstate.isNotEmpty() && SearchFilterState.COUNTRY.contains(222))
                apiParams.put("CMUSStates", usstate.toString().substring(0, usstate.toString().length - 1))

            val indiancity = StringBuilder()
            for (i in 0 until SearchFilterState.INDIANCITY.size) {
                indiancity.append(SearchFilterState.INDIANCITY[i]).append("~")
            }
            if (indiancity.isNotEmpty())
                apiParams.put("CMIndianCity", indiancity.toString().substring(0, indiancity.toString().length - 1))

            val citizen = StringBuilder()
            for (i in 0 until SearchFilterState.CITIZENSHIP.size) {
                citizen.append(SearchFilterState.CITIZENSHIP[i]).append("~")
            }
            if (citizen.isNotEmpty())
                apiParams.put("CMCitizenship", citizen.toString().substring(0, citizen.toString().length - 1))

            val manglik = StringBuilder()
            for (i in 0 until SearchFilterState.MANGLIK.size) {
                manglik.append(SearchFilterState.MANGLIK[i]).append("~")
            }
            if (manglik.isNotEmpty())
                apiParams.put("CMManglik", manglik.toString().substring(0, manglik.toString().length - 1))

            // The last character of education is dropped, so the caller's string must end with one
            // separator. For example, "4~9~" sends "4~9".
            if (education.isNotEmpty())
                apiParams.put("EDUCATIONID", education.substring(0, education.length - 1))

            // Age and income bounds are always sent, even when unchanged, using the string form of
            // the stored numbers.
            apiParams.put("AGEABOVE", SearchFilterState.ageFrom.toString())
            apiParams.put("AGEBELOW", SearchFilterState.ageTo.toString())
            apiParams.put("CMStIncome", SearchFilterState.annualIncomeFrom.toString())
            apiParams.put("CMEndIncome", SearchFilterState.annualIncomeTo.toString())
            // heightFrom and heightTo are indexes into Constants.editProfileHeightArr. An
            // out-of-range index throws, which makes getAPIParam return null. The entry text has
            // "Ft" and "In" removed, each double space turned into "-", and is trimmed.
            apiParams.put("CMStHeight", Constants.editProfileHeightArr[SearchFilterState.heightFrom].toString().trim().replace("Ft", "").replace("In", "").replace("  ", "-").trim())
            apiParams.put("CMEndHeight", Constants.editProfileHeightArr[SearchFilterState.heightTo].toString().trim().replace("Ft", "").replace("In", "").replace("  ", "-").trim())
            // subcaste is passed through unchanged from params[2] of the UPDATECONTACTFILTER call.
            apiParams.put("CMMatchSubCaste", subcaste)
        }
        // Put after the filter fields, for every filter value, so the map is never empty for this
        // request type.
        apiParams.put("OPTIONTOCONTACT", filter)
        apiParams.put("EDIT", "1")
    }
}
