/*
 * Fetches a city dropdown list for the first entries of AppState's Member_PP_country and
 * Member_PP_state, and exposes the parsed result or the error message through LiveData.
 * getCityListApi enqueues the call under request id 1108, and both ResultCallback methods act only
 * on that id.
 */
package com.seldenor.view.search

import RetrofitBase.ApiClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.search.SearchResultFragment

import net.ResultCallback

import app.response.DropdownOptionsResponse

import params.ApiUrlBuilder

import retrofit2.Call
import retrofit2.Response

class SearchViewModel : ViewModel(), ResultCallback {

    val cityList: MutableLiveData<DropdownOptionsResponse> = MutableLiveData()

    val error: MutableLiveData<String> = MutableLiveData()

    fun getCityListApi() {
        // Only index 0 of each array is used, so both must hold at least one entry or this line
        // throws.
        val countryId = AppState.getInstance().Member_PP_country[0].toString()
        val stateCode = AppState.getInstance().Member_PP_state[0].toString()
        val builder = StringBuilder()
        // The first request argument is the member's id with '~' appended, followed by the app
        // version code.
        MatriIdAppender.appendMemberMatriId(builder, '~')
        val cityList: Call<DropdownOptionsResponse> = SearchResultFragment.RetroApiCall.getdiscovermatchesppinfo(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1350, arrayOf(stateCode, countryId)))
        )
        // The id 1108 tags this request so the shared callbacks below can pick out its error or
        // result.
        ApiClient.getInstance().enqueueRequest(cityList, this, 1108)
    }

    fun getCityResponse(): MutableLiveData<DropdownOptionsResponse> {
        return cityList
    }

    override fun onReceiveError(requestId: Int, message: String?) {
        when (requestId) {
            1108 -> {
                this.error.value = message
            }
        }
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>?, responseString: String?) {
        when (requestId) {
            1108 -> {
                // The parsed body replaces cityList's value and notifies its observers; responses
                // for other request ids are ignored.
                val cityResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse::class.java)
                cityList.value = cityResponse
            }
        }
    }
}
