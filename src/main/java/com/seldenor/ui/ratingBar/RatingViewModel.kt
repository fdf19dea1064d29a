/*
 * Fetches rating details and submits a user's rating over Retrofit, with results coming back
 * through one listener. getRatingApi enqueues request 1991 and ratingSubmit enqueues request 1990,
 * both with this ViewModel as listener. onReceiveResult and onReceiveError route by that id into
 * the LiveData fields, which screens observe through getRatingReq (details) and getRatingRes
 * (submit status). ratingSubmit also stores the chosen rating in the "RememberPassword"
 * preferences, and the next details request sends that stored value back.
 */
package com.seldenor.ui.ratingBar

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import params.ApiUrlBuilder

import parser.ResponseParser

import prefs.PreferenceStore

import app.response.StatusResponse
import app.response.RatingBarResponse

import retrofit2.Response

class RatingViewModel : ViewModel(),
    NetRequestListenerNew {

    /**
     * Nullable: if retrofit() yields null, neither request method sends anything and no callback
     * ever fires.
     */
    private var mRetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    /**
     * Receives the parsed submit result (request 1990).
     */
    private var commonParser: MutableLiveData<StatusResponse> = MutableLiveData()
    /**
     * Receives the parsed details result (request 1991), or null when that request fails.
     */
    private var RatingRes: MutableLiveData<RatingBarResponse> = MutableLiveData()
    private var error: MutableLiveData<String> = MutableLiveData()


    /**
     * Parameters come from AppState (member ID, token, gender, last login, install date) and from
     * "RememberPassword" preferences, which fall back to an empty string. The result arrives later
     * in RatingRes, not as a return value.
     */
    fun getRatingApi() {
        var hashMap = ArrayMap<String, String>()
        hashMap["ID"] = AppState.getInstance().memberMatriID
        hashMap["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        hashMap["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "").toString()
        hashMap["APPVERSION"] = Constants.APPVERSIONCODE.toString()
        hashMap["OUTPUTTYPE"] = "2"
        hashMap["APPTYPE"] = Constants.APPTYPE.toString()
        hashMap["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        hashMap["TOKENID"] = AppState.getInstance().memberTokenID
        hashMap["LOGINGEN"] = AppState.getInstance().memberGender
        hashMap["DEFAULT"] = "1"
        // RATING is whatever ratingSubmit last stored, so after a submit this request reports that
        // rating.
        hashMap["RATEPOPUPDATE"] =
            PreferenceStore("RememberPassword").getStringValue("RATINGDATE", "").toString()
        hashMap["RATING"] = PreferenceStore("RememberPassword").getStringValue("RATING", "").toString()
        hashMap["LASTLOGIN"] = AppState.getInstance().lastLogin
        hashMap["INSTLDATE"] = AppState.getInstance().installedDate


        // A null API or call sends nothing, and observers of RatingRes are never notified.
        val mainCall = mRetrofitApiCall?.getRating(hashMap)
         if (mainCall != null) {
             // 1991: rating details request
             RetroConnectNew.INSTANCE.addToEnqueue(mainCall, this, 1991)
         }
    }
    /**
     * Despite its name, this returns the details LiveData filled by request 1991.
     */
    public fun getRatingReq(): MutableLiveData<RatingBarResponse> {
        return RatingRes
    }
    /**
     * Returns the submit-status LiveData filled by request 1990.
     */
    public fun getRatingRes(): MutableLiveData<StatusResponse> {
        return commonParser
    }

    /**
     * Only submit errors (1990) reach the error LiveData. A failed details request (1991) posts
     * null, so the dialog leaves its loader.
     */
    override fun onReceiveError(requestId: Int, errorMessage: String, apiurl: String) {
        // Ids other than 1990 and 1991 are ignored.
        when (requestId) {
            1990 -> error.setValue(errorMessage)
            1991 -> RatingRes.setValue(null)
        }
    }

    /**
     * The request id picks both the class the response is parsed into and the LiveData it is
     * handed to. Unknown ids are dropped.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>, apiurl: String) {
        when (requestId) {
            1990 -> ResponseParser.parse(RetroConnectNew,
                response,
                StatusResponse::class.java,
                commonParser)
            1991 -> ResponseParser.parse(RetroConnectNew,
                response,
                RatingBarResponse::class.java,
                RatingRes)
        }
    }
    public fun ratingSubmit(rating : String,source:String) {
        var hashMap = ArrayMap<String, String>()
        hashMap["MATRIID"] = AppState.getInstance().memberMatriID
        hashMap["APPTYPE"] = Constants.APPTYPE.toString()
        hashMap["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        hashMap["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        hashMap["TOKENID"] = AppState.getInstance().memberTokenID
        hashMap["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        hashMap["RATING"] = rating
        hashMap["SOURCE"] = source
        // The rating is stored before the request is made, so it persists even if the call is null
        // or later fails.
        PreferenceStore("RememberPassword").putString("RATING", rating)
        val mainCall = mRetrofitApiCall?.appRating(hashMap)
        if (mainCall != null) {
            // 1990: rating submit request
            RetroConnectNew.INSTANCE.addToEnqueue(mainCall, this, 1990)
        }
    }
}
