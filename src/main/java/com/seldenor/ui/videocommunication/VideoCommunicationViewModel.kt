/*
 * Sends two kinds of requests to another member over Retrofit and publishes the parsed replies
 * through LiveData. sendEI enqueues its request with code 17. sendMail picks a message text and
 * then posts sendMailRequest to a Handler, which builds a parameter map and enqueues with code 30.
 * Both pass this view model as the listener, so onReceiveResult parses either reply into eiParser
 * and then posts the code to requestType, letting an observer tell which request finished. The
 * video and user-detail LiveData are filled only through their setters.
 */
package com.seldenor.ui.videocommunication

import android.os.Handler
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import app.response.CommunicationResponse
import app.response.ContentAction
import draft.DraftMessageHolder
import prefs.PreferenceStore
import params.ApiUrlBuilder
import storage.PrefsReader
import parser.ResponseParser
import retrofit2.Response

class VideoCommunicationViewModel : ViewModel(), NetRequestListenerNew {

    /**
     * Null when retrofit() returns null; sendEI then skips the call through its safe calls.
     */
    var RetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    var videoParser : MutableLiveData<ContentAction> = MutableLiveData()
    fun getVideoCommunicationParser() : MutableLiveData<ContentAction> = videoParser
    var userDetailsParser : MutableLiveData<OppositeMemberUserDetailsParser> = MutableLiveData()
    fun getuserDetailsParser() : MutableLiveData<OppositeMemberUserDetailsParser> = userDetailsParser
    var eiParser : MutableLiveData<CommunicationResponse> = MutableLiveData()
    /**
     * Holds 17 or 30, the code of the request whose reply was handled most recently in
     * onReceiveResult.
     */
    var requestType : MutableLiveData<Int> = MutableLiveData()


    fun getEIParser() : MutableLiveData<CommunicationResponse> = eiParser

    fun getEIPMRequestType() : MutableLiveData<Int> = requestType

    /**
     * postValue can be called from any thread; observers get the value later on the main thread.
     */
    fun setVideoCommunicationParser(videoComm: ContentAction) {
        videoParser.postValue(videoComm)
    }

    fun setuserDetailsParser(userDetails : OppositeMemberUserDetailsParser) {
        userDetailsParser.postValue(userDetails)
    }

    /**
     * Does nothing without a network. A null memMatriId throws at the !! below, and the catch only
     * prints the trace, so no request is sent.
     */
    fun sendEI(memMatriId:String?) {

        try {
            if (ConstantsNew.isNetworkAvailable()) {
                var params = UrlparserNew().getAPIParam(17, arrayOf(memMatriId!!, "GALLERY"))
                // The first argument joins the logged-in member's ID and the version code with
                // '~', the same form sendMailRequest builds.
                var call = RetrofitApiCall?.appeisend2(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params!!)
                if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(call, this, 17)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures for both codes are ignored, so no LiveData changes on error.
     */
    override fun onReceiveError(requestCode: Int, Error: String, apiurl: String) {}

    override fun onReceiveResult(requestCode: Int, response: Response<*>, apiurl: String) {
        // Codes 17 and 30 are handled the same way, and any other code is ignored.
        when (requestCode) {
            17 -> {
                ResponseParser.parse(RetroConnectNew, response, CommunicationResponse::class.java, eiParser)
                // Posted after the parse call that is given eiParser, so observers of the code can
                // then read the reply.
                requestType.postValue(requestCode)
            }

            30 -> {
                ResponseParser.parse(RetroConnectNew, response, CommunicationResponse::class.java, eiParser)
                requestType.postValue(requestCode)
            }
        }
    }

    fun sendMail(receiverID: String?, vpbinding: FragmentVideoCommunicationIntiationPopupBinding){
        try{

            // Clears any tag left on the undo control before a new message goes out.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null

            // An empty MAIL_DRAFT, which is also the fallback, selects the default text below.
            var APP_MAIL = PreferenceStore().getValue("MAIL_DRAFT" , "") as String

            // Falls back to "0" and is sent unchanged as the APPDEFAULT field.
            var APP_Default = PreferenceStore().getValue("APPDEFAULT", "0") as String

            if (APP_MAIL != "") {
                // sendMailRequest reads DraftMessageHolder.message for MESSAGE, so it has to be
                // set before the posted request runs.
                DraftMessageHolder.message = APP_MAIL
            } else {
                DraftMessageHolder.message = "Hi, I am interested in your profile. Would you like to communicate further?"
            }

            // Defers building and enqueuing until after sendMail returns, on the calling thread's
            // looper; exceptions thrown there are not caught by this try.
            val mHandler = Handler()
            mHandler.post {
                sendMailRequest(APP_Default, receiverID)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    private fun sendMailRequest(appDefault : String, receiverID: String?) {
        val params = ArrayMap<String, String>()
        params.put("ID", AppState.getInstance().memberMatriID)
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID))
        // The version is converted to a Double and printed back, so 5 is sent as "5.0".
        params.put("APPVERSION", Constants.APPVERSION.toDouble().toString())
        params.put("OUTPUTTYPE", "2")
        params.put("SINGLECLICK", "1")
        params.put("APPDEFAULT", appDefault)
        params.put("APPTYPE", Constants.APPTYPE.toString())
        params.put("TOKENID", AppState.getInstance().getMemberTokenID())
        params.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
        params.put("DEVICEDET", AppState.getInstance().DeviceDetail)
        params.put("RECEIVERID", receiverID)
        // RATEPOPUPDATE and RATING both come from the RememberPassword store, and each defaults to
        // an empty string.
        params.put("RATEPOPUPDATE", PrefsReader.getValue("RememberPassword", "RATINGDATE", "", "null cannot be cast to non-null type kotlin.String") as String)
        params.put("RATING", PreferenceStore("RememberPassword").getValue("RATING", "").toString())

        params.put("MESSAGE", DraftMessageHolder.message)
        params.put("LASTLOGIN", AppState.getInstance().getLastLogin())
        params.put("INSTLDATE", AppState.getInstance().getInstalledDate())
        // Request id is built as "<matri id>~<app version code>"
        val builder = StringBuilder()
        MatriIdAppender.appendMemberMatriId(builder, '~')
        // The version code is appended after the '~' added above. Code 30 routes the reply to
        // eiParser in onReceiveResult.
        val call = RetrofitApiCall!!.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(), params)
        call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, 30) }
    }
}
