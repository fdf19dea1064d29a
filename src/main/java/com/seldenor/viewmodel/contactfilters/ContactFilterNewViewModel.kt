/*
 * Drives a contact-filter screen's network calls and shares their results with observers. When the
 * lifecycle is created it fetches the saved filter, and the load methods queue city and
 * subcaste-gothra requests after a 500 ms delay. getCasteList asks for caste clusters, and
 * updateFilter submits the new choices. Several methods write '~'-joined id lists into the global
 * SearchFilterState, one of them without sending anything. Every response is wrapped in a
 * CommonResult for java.util.Observable observers, and errors go to the listener set through
 * setOnReceiveErrorUpdate.
 */
package com.seldenor.viewmodel.contactfilters

import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import searchstate.SearchFilterState
import params.ApiUrlBuilder
import retrofit2.Response
import java.util.Observable

class ContactFilterNewViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {
    /**
     * Stays null when RetroConnectNew has no Retrofit instance, in which case every request method
     * here queues nothing.
     */
    private var retrofitApiCall: ApiInterface?
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null

    /**
     * Passing null removes the listener, after which errors are ignored.
     */
    fun setOnReceiveErrorUpdate(listener: OnReceiveErrorUpdate?) {
        onReceiveErrorUpdate = listener
    }

    init {
        val retrofit = RetroConnectNew.INSTANCE.retrofit()
        retrofitApiCall = retrofit?.create(ApiInterface::class.java)

    }

    fun loadCityFromWebService() {
        // Runs before the delay, so SearchFilterState.countryId and stateId are already rewritten
        // when the request is built 500 ms later.
        constructUrlForFetchCity()
        // Handler() binds to the calling thread's Looper, so this must be called from a Looper
        // thread such as the main thread. Unlike the subcaste-gothra load, it does not check
        // network availability.
        Handler().postDelayed({
            val subparam = arrayOf("")
            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.CITY_LOAD, subparam)
            val request = retrofitApiCall?.getregisterfieldsdet(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
            request?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(request, this@ContactFilterNewViewModel, RequestTypeNew.CITY_LOAD)
            }
        }, 500)
    }


    fun callSubcasteGothraWebService() {
        // Network availability is checked when the delayed block runs, not when the method is
        // called; with no network nothing is queued.
        Handler().postDelayed({
            if (ConstantsNew.isNetworkAvailable()) {
                val subparam = arrayOf("1")
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.SUBCASTE_GOTHRA_LOAD, subparam)
                val request = retrofitApiCall?.getCityEducationAPI(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
                request?.let {
                    RetroConnectNew.INSTANCE.addToEnqueue(request, this@ContactFilterNewViewModel, RequestTypeNew.SUBCASTE_GOTHRA_LOAD)
                }
            }
        }, 500)
    }


    /**
     * Clears stateId before rebuilding it, so repeated calls do not append onto the previous list.
     */
    private fun constructUrlForFetchCity() {
     SearchFilterState.countryId="98"
     SearchFilterState.stateId=""
     // Joins the Indian states picked with '~' and adds no trailing separator. For example, [4, 12]
     // gives "4~12", and an empty list gives "".
     for(i in 0 until SearchFilterState.INDIANSTATES.size){
         SearchFilterState.stateId+=SearchFilterState.INDIANSTATES[i]
         if(i<SearchFilterState.INDIANSTATES.size-1){
             SearchFilterState.stateId = SearchFilterState.stateId + '~'
         }
     }
 }

    /**
     * Only rewrites SearchFilterState and sends nothing. The Int argument goes into religionParam,
     * and both list fields are reset before joining, so MOTHERTONGUE [2, 5] gives
     * motherTongueParam "2~5" and an empty list leaves "".
     */
    fun constructUrlForFetchSubcasteAndGothra(motherTongue: Int, MOTHERTONGUE: ArrayList<Int>, CASTEHAVINGSUBCASTE: ArrayList<Int>) {
        SearchFilterState.religionParam=motherTongue.toString()
        SearchFilterState.casteHavingSubcasteIds=""
        SearchFilterState.motherTongueParam=""
        for (i in 0 until MOTHERTONGUE.size){
            SearchFilterState.motherTongueParam+=MOTHERTONGUE[i]
            if (i < MOTHERTONGUE.size - 1) {
                SearchFilterState.motherTongueParam = SearchFilterState.motherTongueParam + '~'
            }
        }
        for (i in 0 until CASTEHAVINGSUBCASTE.size){
            SearchFilterState.casteHavingSubcasteIds+=CASTEHAVINGSUBCASTE[i]
            if (i < CASTEHAVINGSUBCASTE.size - 1) {
                SearchFilterState.casteHavingSubcasteIds = SearchFilterState.casteHavingSubcasteIds + '~'
            }
        }

    }


    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String)
    }

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Runs when an observed lifecycle reaches ON_CREATE, which requires this object to be
     * registered as that lifecycle's observer; with no network it sends nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (ConstantsNew.isNetworkAvailable()) {
            val subparam = arrayOf("")
            val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.SELECTCONTACTFILTER, subparam)
            val call = retrofitApiCall?.selectcontactfilterinfo(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)

            call?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this@ContactFilterNewViewModel, RequestTypeNew.SELECTCONTACTFILTER)
            }
        }
    }

    override fun onReceiveError(errorCode: Int, Error: String, apiurl: String) {
        onReceiveErrorUpdate?.updateOnreceiveError(errorCode, Error, apiurl)
    }

    /**
     * The apiID lets observers tell the calls apart, including the literal 1615 used by
     * getCasteList.
     */
    override fun onReceiveResult(apiID: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(apiID, response, apiurl, 1, ""))
    }

    fun getCasteList() {
        var motherTongueFilter: ArrayList<Int>
        val mothertongue: IntArray

        // Prefers the mother tongues chosen in the search filters and falls back to the member's
        // Member_PP_MotherTongue list when none are chosen.
        if (SearchFilterState.MOTHERTONGUE != null && SearchFilterState.MOTHERTONGUE.size != 0) {
            motherTongueFilter = SearchFilterState.MOTHERTONGUE
            mothertongue = IntArray(motherTongueFilter.size)
            for (i in motherTongueFilter.indices)
                mothertongue[i] = motherTongueFilter[i]

        } else {
            mothertongue = IntArray(AppState.getInstance().Member_PP_MotherTongue.size)
            for (i in AppState.getInstance().Member_PP_MotherTongue.indices)
                mothertongue[i] = AppState.getInstance().Member_PP_MotherTongue[i]

        }
        val relFilters = SearchFilterState.FilterRELIGION
        var religion = 0
        // Only the first selected religion is used; with none selected the member's
        // Member_PP_Religion is taken.
        religion = if (relFilters != null && relFilters.size != 0) {
            relFilters[0]
        } else
            AppState.getInstance().Member_PP_Religion

        // A zero from either source is replaced by 9 before sending.
        if (religion == 0) {
            religion = 9
        }

        var motherTongueIds = ""
        // Joins without a trailing separator: [3, 8] gives "3~8", and an empty array skips the
        // loop and leaves "".
        for (i in 0..mothertongue.size - 1) {
            motherTongueIds += mothertongue[i]
            if (i + 1 != mothertongue.size) {
                motherTongueIds += "~"
            }
        }


        val mother_tongue = AppState.getInstance().MotherTongueValue.toString()
        val call = retrofitApiCall?.getCasteCluster(java.lang.StringBuilder().apply { MatriIdAppender.appendMemberMatriId(this,'~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("GetCasteCluster", arrayOf(religion.toString(), motherTongueIds, mother_tongue))))
        call?.let {
            // Queued with the literal id 1615, which comes back as apiID in onReceiveResult.
            RetroConnectNew.INSTANCE.addToEnqueue(call, this@ContactFilterNewViewModel, 1615)
        }
    }

    /**
     * Any exception while building or queuing the request is caught and printed, so the caller
     * never sees a failure.
     */
    fun updateFilter(selectedoption: String, selectedEducationsList: ArrayList<Int>, subcaste: String) {
        try {

            if (ConstantsNew.isNetworkAvailable()) {
                var eduList = ""
                // Unlike the other joins, every id gets a trailing '~': [1, 4] gives "1~4~", and
                // an empty list gives "".
                for (i in selectedEducationsList) {
                    eduList += i
                    eduList += "~"
                }

                val subparam = arrayOf(selectedoption, eduList, subcaste)
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UPDATECONTACTFILTER, subparam)
                val call = retrofitApiCall?.updatecontactfilterinfo(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
                call?.let {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this@ContactFilterNewViewModel, RequestTypeNew.UPDATECONTACTFILTER)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
