/*
 * Sends three requests (device list, device update and a page of call history) and exposes their
 * parsed results as LiveData for a screen to observe. Each request method fills an ArrayMap with
 * the member's ids and token from AppState plus app constants. It then asks the Retrofit
 * ApiInterface, built once in init, for a call and enqueues it through RetroConnectNew with this
 * object as the NetRequestListenerNew. onReceiveResult and onReceiveError then route each reply by
 * request type to the matching LiveData. setSelectedDevice only posts a device name for observers
 * and sends no request.
 */
package com.seldenor.ui.callhistory

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import params.ApiUrlBuilder
import parser.ResponseParser

import app.response.StatusResponse
import app.response.CallHistoryResponse
import app.response.DeviceInfoResponse

import retrofit2.Response

class CallHistoryViewModel : ViewModel(), NetRequestListenerNew {

    private var deviceList = MutableLiveData<DeviceInfoResponse>()
    private var mRetrofitApiCall: ApiInterface? = null
    var updateDevice = MutableLiveData<StatusResponse>()
    var callHistoryparser = MutableLiveData<CallHistoryResponse>()
    var mSelectedDevice = MutableLiveData<String>()
    private var error = MutableLiveData<String>()


    init {
        // retrofit() may yield null, in which case mRetrofitApiCall stays null and every request
        // method below quietly skips sending.
        mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    fun getCallHistory(): MutableLiveData<CallHistoryResponse> {
        return callHistoryparser
    }

    fun getDeviceUpdateResponse(): MutableLiveData<StatusResponse> {
        return updateDevice
    }

    fun getSelectedDevice(): MutableLiveData<String>{
        return mSelectedDevice
    }

    fun getDeviceListRequest() {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["ID"] = AppState.getInstance().memberMatriID
        paramsMap["ENCID"] =  ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        paramsMap["TOKENID"] =  AppState.getInstance().memberTokenID
        paramsMap["APPTYPE"] =  Constants.APPTYPE.toString()
        paramsMap["APPVERSIONCODE"] =  Constants.APPVERSIONCODE.toString()
        paramsMap["VIDEOCHAT"] =  "1"
        // The first argument is a path string: appendMemberMatriId fills the builder, given '~',
        // and APPVERSIONCODE is appended after it.
        val apiInterface = mRetrofitApiCall?.getDeviceList(StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), paramsMap)
        // A null call, coming from a missing ApiInterface, means nothing is enqueued and no
        // callback arrives.
        if(apiInterface != null)
            RetroConnectNew.INSTANCE.addToEnqueue(apiInterface, this, RequestTypeNew.GET_DEVICE_LIST)
    }

    fun getDeviceList(): MutableLiveData<DeviceInfoResponse>{
        return deviceList
    }

    fun getError(): MutableLiveData<String>{
        return error
    }

    /**
     * start is the paging offset and NOOFREC fixes 20 records per page, so successive pages use
     * start 0, 20, 40.
     */
    fun getListApi(start : Int) {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["ID"] = AppState.getInstance().memberMatriID
        paramsMap["OUTPUTTYPE"] = "2".toString()
        paramsMap["TOKENID"] =  AppState.getInstance().memberTokenID
        paramsMap["APPTYPE"] =  Constants.APPTYPE.toString()
        paramsMap["APPVERSION"] =  Constants.APPVERSIONCODE.toString()
        paramsMap["ENCID"] =  ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        paramsMap["START"] =  start.toString()
        paramsMap["NOOFREC"] = "20".toString()
        paramsMap["LOGINGEN"] = AppState.getInstance().memberGender
        // REQTYPE is "1" only when memberGender equals "M" exactly; any other value, including a
        // different letter case, sends "2".
        paramsMap["REQTYPE"] = if(AppState.getInstance().memberGender == "M") "1" else "2"
        paramsMap["APPVERSIONCODE"] =  Constants.APPVERSIONCODE.toString()
        paramsMap["CASTE"] =  AppState.getInstance().Caste
        val apiInterface = mRetrofitApiCall?.getCallHistory(StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), paramsMap)
        if(apiInterface != null)
            RetroConnectNew.INSTANCE.addToEnqueue(apiInterface, this, RequestTypeNew.GET_CALL_LIST)
    }

    fun setSelectedDevice(deviceName : String){
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and only the latest of several quick posts is delivered.
        mSelectedDevice.postValue(deviceName)
    }

    /**
     * regID and reqAppType go through unchanged as REGISTERID and REQAPPTYPE, with EDIT set to 1,
     * and the result arrives as a StatusResponse.
     */
    fun updateDevice(regID: String, reqAppType: String) {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["ID"] = AppState.getInstance().memberMatriID
        paramsMap["EDIT"] = "1"
        paramsMap["ENCID"] =  ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        paramsMap["TOKENID"] =  AppState.getInstance().memberTokenID
        paramsMap["APPTYPE"] =  Constants.APPTYPE.toString()
        paramsMap["VIDEOCHAT"] =  "1"
        paramsMap["REGISTERID"] = regID
        paramsMap["REQAPPTYPE"] = reqAppType
        paramsMap["APPVERSIONCODE"] =  Constants.APPVERSIONCODE.toString()
        val apiInterface = mRetrofitApiCall?.upDateDeviceCall(StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), paramsMap)
        if(apiInterface != null)
            RetroConnectNew.INSTANCE.addToEnqueue(apiInterface, this, RequestTypeNew.UPDATE_DEVICE_LIST)
    }


    override fun onReceiveError(reqType: Int, errorMessage: String, apiURL: String) {
        // CHAT_BUDDYLIST_SL_AC_PM errors and errors for the request types sent here reach error.
        // Errors for any other request type are dropped here.
        when(reqType){
            RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM, RequestTypeNew.GET_DEVICE_LIST,
            RequestTypeNew.UPDATE_DEVICE_LIST, RequestTypeNew.GET_CALL_LIST ->{
                error.postValue(errorMessage)
            }
        }

    }

    /**
     * Each request type is paired with its response class and the LiveData its getter exposes, and
     * results for any other type are ignored.
     */
    override fun onReceiveResult(reqType: Int, response: Response<*>, apiURL: String) {
        if (reqType == RequestTypeNew.GET_DEVICE_LIST) {
            ResponseParser.parse(RetroConnectNew, response, DeviceInfoResponse::class.java, getDeviceList())
        } else if (reqType == RequestTypeNew.UPDATE_DEVICE_LIST) {
            ResponseParser.parse(RetroConnectNew, response, StatusResponse::class.java, getDeviceUpdateResponse())
        } else if (reqType == RequestTypeNew.GET_CALL_LIST) {
            ResponseParser.parse(RetroConnectNew, response, CallHistoryResponse::class.java, getCallHistory())
        }
    }
}
