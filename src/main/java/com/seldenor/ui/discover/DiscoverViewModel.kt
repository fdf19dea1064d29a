/*
 * Holds the discover screen's LiveData and fetches the location list that fills it. getLocation
 * picks a country and state, taken either from the member's partner preferences in AppState or
 * from values saved in the "RememberPassword" preference store. It puts them with fixed request
 * fields into a map and enqueues the discover-matches call through RetroConnectNew, with this
 * object as listener. onReceiveResult then parses the reply into discoverLocation. The bottom
 * sheet and partner-preference streams are only relayed from their setters.
 */
package com.seldenor.ui.discover

import android.os.Build
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.ui.discover.models.ResDiscoverModel
import network.parseResponse
import app.response.ProfileSearchResponse as DiscoverParser
import prefs.PreferenceStore
import retrofit2.Response

class DiscoverViewModel : ViewModel(), NetRequestListenerNew {
    private val mResidingCityListModel = MutableLiveData<ResDiscoverModel>()
    /**
     * The getter hands out the same mutable holder, so outside callers can also set its value.
     */
    val discoverLocation: MutableLiveData<ResDiscoverModel>
        get() = mResidingCityListModel
    private val mGetPPSelectedValues = MutableLiveData<DiscoverParser>()
    val discoverPPSelected: MutableLiveData<DiscoverParser>
        get() = mGetPPSelectedValues
    /**
     * DiscoverSheetCallback posts false here when the sheet expands and true when it collapses.
     */
    private val isBottomSheetExpanded = MutableLiveData<Boolean>()
    val bottomsheetState: MutableLiveData<Boolean>
        get() = isBottomSheetExpanded
    private var mDisCoverType: String?=null

    private var mRetroApiCall: ApiInterface? = null

    /**
     * The API interface is built once per view model; if retrofit() yields null, mRetroApiCall
     * stays null and getLocation enqueues nothing.
     */
    init {
        val mRetroConnect = RetroConnectNew.INSTANCE.retrofit()
        mRetroApiCall = mRetroConnect?.create(ApiInterface::class.java)
    }


    /**
     * postValue may be called from any thread; several posts made before the main thread runs keep
     * only the last value.
     */
    fun setBottomsheetState(slideState: Boolean){
        isBottomSheetExpanded.postValue(slideState)
    }


    fun setDiscoverPPSelected(discoverParser: DiscoverParser) {
        mGetPPSelectedValues.postValue(discoverParser)
    }

    /**
     * Example: discoverType "1" goes to the final else; "0" with a single nonzero
     * partner-preference country goes to the second branch; any other "0" goes to the first.
     */
    fun getLocation(discoverType: String) {

        // The negated test means there is no partner-preference country list, or it does not hold
        // exactly one entry, or that entry is 0.
        if (discoverType == "0" && !(AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size == 1 && AppState.getInstance().Member_PP_country[0] != 0)) {
            val params = ArrayMap<String, String>()
            // Both preference reads default to null and are cast to String, so the cast throws if
            // a key was never stored.
            val PI_country = PreferenceStore("RememberPassword").getValue("PI_country_key", null) as String
            val PI_state = PreferenceStore("RememberPassword").getValue("PI_state_key", null) as String

            params["SDBMATRID"] = AppState.getInstance().memberMatriID
            params["stateid"] = PI_state
            // USERTIMEDET is the current epoch time in milliseconds as a decimal string.
            params["USERTIMEDET"] = "" + System.currentTimeMillis()
            params["OUTPUTTYPE"] = "2"
            params["BLOCKFLAG"] = "1"
            params["APPVERSIONCODE"] = "317"
            params["religion"] = "0"
            params["APPTYPE"]      = Constants.APPTYPE.toString()
            // This path sends the running SDK level as DOS, while the other paths send the fixed
            // "28".
            params["DOS"]          = "" + Build.VERSION.SDK_INT
            params["Lang"]         = "en"
            params["caste"]        = "0"
            params["APPVERSION"]   = "10.4"
            params["OUTPUTTYPE"]   = "2"
            params["mothertongue"] = "0"
            params["countryid"]    = PI_country
            params["IGNOREFLAG"]   = "1"
            params["ISDISCOVER"]   = "1"

           // The call is null when the API interface could not be created, and then no request is
           // made.
           val call = mRetroApiCall?.getDiscoverMatchesAppInfo(AppState.getInstance().memberMatriID,params)

          if (call!=null){
              // The request type tag lets onReceiveResult pick out this reply.
              RetroConnectNew.INSTANCE.addToEnqueue(call, this,RequestTypeNew.DISCOVERMATCHESPPINFO)
          }
          // Returning is needed: without it the final else, which belongs to the second if, would
          // also run and send a second request.
          return
        }
        if (discoverType == "0" && (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size == 1 && AppState.getInstance().Member_PP_country[0] != 0)) {
            mDisCoverType = discoverType
            val params = ArrayMap<String, String>()

            // The single country ID is sent as its decimal string, so 5 becomes "5".
            val PR_Cntry_Code = Integer.toString(AppState.getInstance().Member_PP_country[0])
            var PR_State_Code = ""

            // Only a country string of "98" leads to a request in this branch; any other single
            // country leaves getLocation without enqueuing anything.
            if (PR_Cntry_Code == "98") {
                // Exactly one nonzero partner-preference state is used as stateid, together with
                // the preferred country.
                if (AppState.getInstance().Member_PP_state != null && AppState.getInstance().Member_PP_state.size == 1 && AppState.getInstance().Member_PP_state[0] != 0) {
                    PR_State_Code = Integer.toString(AppState.getInstance().Member_PP_state[0])
                    mDisCoverType = discoverType
                    params["SDBMATRID"] = AppState.getInstance().memberMatriID
                    params["stateid"] = PR_State_Code
                    params["USERTIMEDET"] = "" + System.currentTimeMillis()
                    params["OUTPUTTYPE"] = "2"
                    params["BLOCKFLAG"] = "1"
                    params["APPVERSIONCODE"] = "317"
                    params["religion"] = "0"
                    params["APPTYPE"]      = Constants.APPTYPE.toString()
                    params["DOS"]          = "28"
                    params["Lang"]         = "en"
                    params["caste"]        = "0"
                    params["APPVERSION"]   = "10.4"
                    params["OUTPUTTYPE"]   = "2"
                    params["mothertongue"] = "0"
                    params["countryid"]    = PR_Cntry_Code
                    params["IGNOREFLAG"]   = "1"
                    params["ISDISCOVER"]   = "1"
                    val call = mRetroApiCall?.getDiscoverMatchesAppInfo(AppState.getInstance().memberMatriID,params)

                        if (call!=null){
                            RetroConnectNew.INSTANCE.addToEnqueue(call, this,RequestTypeNew.DISCOVERMATCHESPPINFO)
                        }
                        return
                  } else {
                    // Otherwise the stored country and state replace both the preferred country
                    // and the preferred state.
                    val PI_country = PreferenceStore("RememberPassword").getValue("PI_country_key", null) as String
                    val PI_state = PreferenceStore("RememberPassword").getValue("PI_state_key", null) as String
                    params["SDBMATRID"] = AppState.getInstance().memberMatriID
                    params["stateid"] = PI_state
                    params["USERTIMEDET"] = "" + System.currentTimeMillis()
                    params["OUTPUTTYPE"] = "2"
                    params["BLOCKFLAG"] = "1"
                    params["APPVERSIONCODE"] = "317"
                    params["religion"] = "0"
                    params["APPTYPE"]      = Constants.APPTYPE.toString()
                    params["DOS"]          = "28"
                    params["Lang"]         = "en"
                    params["caste"]        = "0"
                    params["APPVERSION"]   = "10.4"
                    params["OUTPUTTYPE"]   = "2"
                    params["mothertongue"] = "0"
                    params["countryid"]    = PI_country
                    params["IGNOREFLAG"]   = "1"
                    params["ISDISCOVER"]   = "1"
                    val call = mRetroApiCall?.getDiscoverMatchesAppInfo(AppState.getInstance().memberMatriID,params)
                    if (call!=null){
                        RetroConnectNew.INSTANCE.addToEnqueue(call, this,RequestTypeNew.DISCOVERMATCHESPPINFO)
                        // The return sits inside the null check, but nothing follows in this path,
                        // so the outcome is the same either way.
                        return
                    }
                }
            }
        } else {
            val params = ArrayMap<String, String>()
            val PI_country = PreferenceStore("RememberPassword").getValue("PI_country_key", null) as String
            val PI_state = PreferenceStore("RememberPassword").getValue("PI_state_key", null) as String
            params["SDBMATRID"] = AppState.getInstance().memberMatriID
            params["stateid"] = PI_state
            params["USERTIMEDET"] = "" + System.currentTimeMillis()
            params["OUTPUTTYPE"] = "2"
            params["BLOCKFLAG"] = "1"
            params["APPVERSIONCODE"] = "317"
            params["religion"] = "0"
            params["APPTYPE"]      = Constants.APPTYPE.toString()
            params["DOS"]          = "28"
            params["Lang"]         = "en"
            params["caste"]        = "0"
            params["APPVERSION"]   = "10.4"
            params["OUTPUTTYPE"]   = "2"
            params["mothertongue"] = "0"
            params["countryid"]    = PI_country
            params["IGNOREFLAG"]   = "1"
            params["ISDISCOVER"]   = "1"
            val call = mRetroApiCall?.getDiscoverMatchesAppInfo(AppState.getInstance().memberMatriID,params)
            if (call!=null){
                RetroConnectNew.INSTANCE.addToEnqueue(call, this,RequestTypeNew.DISCOVERMATCHESPPINFO)
            }
        }
    }

    /**
     * Only the discover-matches reply is handled; other request types are ignored.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        if (requestType == RequestTypeNew.DISCOVERMATCHESPPINFO) {
            // The reply and the holder are passed together so that the parsed ResDiscoverModel
            // ends up in discoverLocation for its observers.
            RetroConnectNew.parseResponse(response,ResDiscoverModel::class.java,mResidingCityListModel)
        }
    }

    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        when (requestType) {
            RequestTypeNew.DISCOVERMATCHESPPINFO -> {
            }
        }
    }
}
