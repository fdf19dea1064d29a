package com.seldenor.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import app.response.BaseResponse
import app.response.PhotoAccessResponse
import app.response.ProfileResponse
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.view.mailbox.MailBoxTabFragment
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import params.ApiUrlBuilder
import prefs.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call

class ConstantsNew {

    companion object {
        var MatriId: String? = null
        var Member_Gender: String? = ""
        var reloadUrl: String = ""
        var urlParams: String = ""
        var Unifiedcustomfilter = 0
        var UNIFIEDCOMMONFILTERLIST = LinkedHashMap<Int, String>()
        var INBOXSELECTED = 1
        var MAIL_BOX_PAGE_OPENED = 0
        var mClearSelectionInterface: MailBoxTabFragment.ResetSelection? =null
        var MAILBOX_LAST_OPENED_TIME = ""
        var FINALSAVE_TIME = ""
        val ACTION_COMMUNICATION = "Communication"
        val KEY_COMMUNICATION_TYPE = "CommunicationType"
        val KEY_COMMUNICATION_MATRI_ID = "CommunicationMatriId"
        val COMMUNICATION_SHORTLIST = "Shortlist"
        val COMMUNICATION_MESSAGE_SENT = "MessageSent"
        val COMMUNICATION_INTEREST_SENT = "InterestSent"
        val COMMUNICATION_BLOCKED = "Blocked"
        val COMMUNICATION_IGNORED = "Ignored"
        val KEY_COMMUNICATION_VALUE = "CommunicationValue"
        val API_VERSION = "1.0"
        val API_LANGUAGE = "en"
        val API_MATCHES_LIMIT = "20"
        var PENDINGREADSTATUS = ArrayList<Int>()
        var REQMATRIID : String = "";

        fun ClearAllValues() {
            Member_Gender = ""
        }

        fun isViewedMatchesApi(node: Int): Boolean {
            if (node == RequestTypeNew.NODE_VIEWED_ALL_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_NEW_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES
            ) return true
            return false
        }


        fun showViewedTab(node: Int, MemViewedprof: Int): Boolean {
            if (MemViewedprof == 1 && (node == RequestTypeNew.NODE_ALL_MATCHES ||
                            node == RequestTypeNew.NODE_NEW_MATCHES ||
                            node == RequestTypeNew.NODE_PREMIUM_MATCHES ||
                            node == RequestTypeNew.NODE_MUTUAL_MATCHES ||
                            node == RequestTypeNew.NODE_NEARBY_MATCHES ||
                            node == RequestTypeNew.NODE_MLFM_MATCHES ||
                            node == RequestTypeNew.NODE_YESTERDAY_VERIFIED ||
                            node == RequestTypeNew.NODE_RECENTLY_JOINED)) return true
            return false
        }

        fun defineTag(mutual: String = "", premium: String = "", recentlyJoined: String = "", tabselected: Int, ispendingSelected: Boolean): Int {
            var tag = 0
            when
            {
                ispendingSelected && tabselected == RequestTypeNew.PENDING_UNIFIED ->
                {
                    if (mutual.equals("Y", ignoreCase = true))
                    {
                        tag = 2
                    }
                    else if (premium.length > 0)
                    {
                        tag = 1
                    }
                    else if (recentlyJoined == "1")
                    {
                        tag = 3
                    }
                }

                premium.length > 0 ->
                {
                    tag = 1
                }

                mutual.equals("Y", ignoreCase = true) ->
                {
                    tag = 2
                }
                recentlyJoined == "1" ->
                {
                    tag = 3
                }
            }
            return tag
        }

        val memberGender: String
            get() {
                if (Member_Gender == null || Member_Gender == "") {
                    val md = PreferenceStore("RememberPassword")
                    val encUserName = md.getValue("User_Gender", "") as String
                    Member_Gender = Constants.getDecryptText(encUserName)
                }
                if (Member_Gender == null || Member_Gender!!.isEmpty()) {

                    val encUserName = PreferenceStore("RememberPassword").getValue("PPUrl", "") as String
                    val length = encUserName.length
                    if (length != 0) {
                        val hashData = encUserName.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        for (hashdat in hashData) {
                            val hashValue = hashdat.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (hashValue[0].equals("GENDER", ignoreCase = true) && hashValue.size == 2) {
                                if (hashValue[1].equals("M", ignoreCase = true)) {
                                    Member_Gender = "F"

                                } else if (hashValue[1].equals("F", ignoreCase = true)) {
                                    Member_Gender = "M"

                                } else {
                                    Member_Gender = ""
                                }
                                break
                            }
                        }
                    }
                }
                return Member_Gender as String
            }
        val memberMatriId: String
            get() {
                if (MatriId == null || MatriId!!.startsWith("")) {
                    val md = PreferenceStore("RememberPassword")
                    val encUserName = md.getValue("UserMatriId", "") as String
                    MatriId = Constants.getDecryptText(encUserName)
                }
                return MatriId as String
            }
        fun isNetworkAvailable(): Boolean {
            var isConnected = true
            val connManager = BmAppstate.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val aNetwork = connManager.activeNetworkInfo
            if (aNetwork == null || !aNetwork.isConnected) {
                isConnected = false
                if (!BmAppstate.isAppIsInBackground()) {
                    Toast.makeText(BmAppstate.getInstance().context, R.string.check_network_connection, Toast.LENGTH_SHORT).show()
                }
            }
            return isConnected
        }


        fun photoAllowAPI(ViewId : String, mListener : NetRequestListenerNew, ai: ApiInterface?) {
            val params = ArrayMap<String, String>()
            params.put("PhotoAccess","1")
            params.put("matriId",AppState.getInstance().getMemberMatriID())
            params.put("viewid",ViewId)
            params.put("mode","1")
            params.put("map",Constants.APPTYPE.toString())
            params.put("APPVERSION",Constants.APPVERSION.toString())
            params.put("APPVERSIONCODE",Constants.APPVERSIONCODE.toString())
            params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()).toString())
            params.put("TOKENID",AppState.getInstance().getMemberTokenID().toString())
            var call :Call<PhotoAccessResponse>?= null;
            if(ai!=null){
                val builder = StringBuilder()
                MatriIdAppender.appendMemberMatriId(builder,'~')
                call = ai.grantphotoaccess(builder.append(Constants.APPVERSIONCODE).toString(), params)
            }
            if(call!=null) {
                RetroConnectNew.INSTANCE.addToEnqueue(baseCall = call, listener = mListener, reqType = 1366)
            }
        }


        fun  callSubmitRatingAPI(isMwpSearch: Boolean, ai: ApiInterface?, ProfileRating : Int, mListener: NetRequestListenerNew, vararg feedbackDescrption : String) {
            if (Config.getInstance().isNetworkAvailable) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = Date()
                dateFormat.timeZone = TimeZone.getTimeZone("IST")
                val DateTime = dateFormat.format(date)
                val mwpSearchString = if(isMwpSearch==true) "MWPSRCH" else "DAILY"
                val mSelfMatriID = AppState.getInstance().getMemberMatriID()
                val mSelfGender = AppState.getInstance().getMemberGender()
                val urlReq = mwpSearchString+"@"+mSelfMatriID+"|_|"+mSelfGender.uppercase()[0]+"|_|"+DateTime+"|_|"+ProfileRating
                var finalUrl =  urlReq
                if (feedbackDescrption.isNotEmpty()) {
                    finalUrl = finalUrl + "|_|" + feedbackDescrption[0]
                }

                var call : Call<BaseResponse>? = null;
                if(ai!=null) {
                    val builder = StringBuilder()
                    MatriIdAppender.appendMemberMatriId(builder,'~')
                    call = ai.LtratingCapture(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1411, arrayOf(finalUrl))))
                }
                if(call!=null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(baseCall = call, listener = mListener, reqType = 1411)
                }
            }
        }

        fun searchBasicView(sprofile: ProfileResponse, context: Context?): String {
            var  key_names= String()
            if (sprofile.PROFILESTATUS == 1)  // 1 is for hidden profile
            {
                key_names = context!!.getString(R.string.hid_prof)
            } else if (sprofile.PROFILESTATUS == 5)
            {
                key_names = context!!.getString(R.string.sus_prof)
            } else if (sprofile.PROFILESTATUS == 7)  // 7 is for invalid profile
            {
                key_names = context!!.getString(R.string.inv_prof)
            } else if (sprofile.PROFILESTATUS == 4)
            {
                key_names = context!!.getString(R.string.prof_nt_ext)
            } else if (sprofile.PHONEVERIFIED == "N") {
                key_names = context!!.getString(R.string.tmp_blk)
            } else if (AppState.getInstance().ViewType == true) {
                if (sprofile.AGE != null && sprofile.AGE != "") {
                    key_names = ("" + sprofile.AGE + " "
                            + if (context != null) context.getResources()
                                    .getString(R.string.search_profile_years_small) else "yrs")
                }

                if ((sprofile.HEIGHT != "") && (sprofile.HEIGHT != null)) {
                    var searchHeight = sprofile.HEIGHT!!
                    if (searchHeight.contains("/")) searchHeight = searchHeight.split("/")[0].trim()
                    key_names += ", $searchHeight, "
                }
                if ((sprofile.RELIGION != "") || sprofile.CASTE != "") {
                    if ((sprofile.RELIGION != null) && (sprofile.RELIGION != "")) {
                        key_names += sprofile.RELIGION + ": "
                    }
                    if ((sprofile.CASTE != null) && (sprofile.CASTE != "")) {
                        key_names += sprofile.CASTE + ", "
                    }
                }

                if (sprofile.STATE != null && sprofile.STATE != "") {
                    if (sprofile.CITY != null && sprofile.CITY != "") {
                        key_names += sprofile.CITY + ", "
                    }
                    key_names += sprofile.STATE
                } else {
                    if (sprofile.CITY != null && sprofile.CITY != "") {
                        key_names += sprofile.CITY + ", "
                    }
                    if (sprofile.COUNTRY != null && sprofile.COUNTRY != "") {
                        key_names += sprofile.COUNTRY
                    }
                }
            } else {
                // false
                if (sprofile.AGE != null && sprofile.AGE != "") {
                    key_names = ("" + sprofile.AGE + " "
                            + (if (context != null) context.getResources().getString(R.string.search_profile_years_small) else "yrs"))
                }
                if ((sprofile.HEIGHT != "") && (sprofile.HEIGHT != null)) {
                    key_names += ", " + sprofile.HEIGHT + ", "
                }
                if ((sprofile.CASTE != null) && (sprofile.CASTE != "")) {
                    key_names += sprofile.CASTE + ", "
                }
                if ((sprofile.STAR != null) && (sprofile.STAR != "") && sprofile.RELIGION == "Hindu") {
                    key_names += sprofile.STAR + ", "
                }
                if ((sprofile.EDUCATION != null) && (sprofile.EDUCATION != "")) {
                    key_names += sprofile.EDUCATION + ", "
                }
                if ((sprofile.OCCUPATION != null) && (sprofile.OCCUPATION != "")) {
                    key_names += sprofile.OCCUPATION + ", "
                }
                val m_gender = AppState.getInstance().memberGender
                if (m_gender == "F") {
                    if ((sprofile.ANNUALINCOME != null) && (sprofile.ANNUALINCOME != "")) {
                        key_names += sprofile.ANNUALINCOME + ", "
                    }
                }
                if (sprofile.STATE != null && sprofile.STATE != "") {
                    if (sprofile.CITY != null && sprofile.CITY != "") {
                        key_names += sprofile.CITY + ", "
                    }
                    key_names += sprofile.STATE
                } else {
                    if (sprofile.CITY != null && sprofile.CITY != "") {
                        key_names += sprofile.CITY + ", "
                    }
                    if (sprofile.COUNTRY != null && sprofile.COUNTRY != "") {
                        key_names += sprofile.COUNTRY
                    }
                }
            }
            return key_names
        }

        @JvmStatic
        fun ImageView.setImage(photourl: String){
                val gender = if (AppState.getInstance().memberGender == "M") R.drawable.ic_f_avadhar_round else R.drawable.ic_m_avadhar_round
                if (photourl.length > 0) Glide.with(context)
                    .load(photourl)
                    .into(this) else Glide.with(context)
                    .load(gender)
                    .into(this)
        }

        fun reportNetworkProblem(vararg Error: Int) {

            if (isNetworkAvailable()) {
                if (Constants.str_ExURL.contains("loginwithdet.php") || Constants.str_ExURLWithParams.contains("loginwithdet.php")) {
                    val builder = StringBuilder()
                    MatriIdAppender.appendMemberMatriId(builder,'-')
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", builder.append(Constants.str_ExURL).toString())
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", Constants.str_ExURL)
                }
            }
        }

        fun constructApiUrlMap(apiCall: String): ArrayMap<String, String> {

                var key_names:String= String()
                var value= String()
                val uri = Uri.parse(apiCall)
                reloadUrl = apiCall
                urlParams = uri.query!!

                val apiMap = ArrayMap<String,String>()

                val result = urlParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (result.size > 0) {
                    for (res in result) {
                        value = ""
                        val resultSplit = res.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (resultSplit == null || resultSplit.size == 0) {
                            continue
                        }

                        key_names = resultSplit[0]

                        if (resultSplit.size > 1) {

                            if (key_names == "DEVICEDET" || key_names == "SOURCE") {
                                value = resultSplit[1].replace("\$\$", "=")
                            } else {
                                value = resultSplit[1]
                            }
                        }

                        if ("" == key_names && resultSplit.size == 1) {
                            continue
                        }

                        apiMap.put(key_names,value)
                    }
                }
                return apiMap

            }

            fun showSnackBar(root : View, message : String, duration : Int) {
                val snackbar = Snackbar.make(root, message, duration)
                val snackbarView = snackbar.view
                snackbarView.findViewById<TextView>(R.id.snackbar_text).apply{
                    this.setGravity(Gravity.CENTER_HORIZONTAL)

                }.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                snackbar.show()
            }

        }
    }
