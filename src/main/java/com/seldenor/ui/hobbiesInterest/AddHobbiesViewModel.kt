/*
 * Collects the user's selections for nine hobby and interest categories and sends them to the
 * server in one update call, reporting the outcome through two LiveData fields. updateHobbies
 * stores the new list for one category, then rebuilds the parameter for every category through
 * setParams in the fixed order 1 to 9. A category with no non-blank entries falls back to
 * getPrefilledValue, which rebuilds it from the saved profile as 1-based option positions. That
 * fallback first calls getselectedHobbiesValue, which loads the option list into preDefineddArray,
 * and it needs activity to be set to read those lists.
 */
package com.seldenor.ui.hobbiesInterest

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.StatusResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import params.ApiParamBuilder
import parser.ResponseParser
import retrofit2.Call
import retrofit2.Response

class AddHobbiesViewModel: ViewModel(), NetRequestListenerNew {
    /**
     * Filled by ResponseParser from a successful REQUEST_UPDATE response.
     */
    val updateHobbiesRes = MutableLiveData<StatusResponse>()
    /**
     * Uses postValue, so the callback may arrive on any thread.
     */
    val errorResponse = MutableLiveData<String>()
    var hobbies: ArrayList<String> = arrayListOf()
    var myinterestarray: ArrayList<String> = arrayListOf()
    var mymusicarray: ArrayList<String> = arrayListOf()
    var myreadsarray: ArrayList<String> = arrayListOf()
    var mymoviesarray: ArrayList<String> = arrayListOf()
    var mysportsarray: ArrayList<String> = arrayListOf()
    var mycuisinesarray: ArrayList<String> = arrayListOf()
    var mydresssarray: ArrayList<String> = arrayListOf()
    var mylanguagearray: ArrayList<String> = arrayListOf()
    /**
     * Used only to read the predefined option string arrays when a category falls back to
     * prefilled values; if it is null, every fallback yields an empty string.
     */
    var activity: Activity? = null
    private var mRetrofitApiCall: ApiInterface? = null
    /**
     * Holds state shared between calls: getselectedHobbiesValue writes it and getPrefilledValue
     * reads it immediately afterwards, so that call order must be kept.
     */
    private var preDefineddArray: Array<out String?>? = arrayOfNulls(1)

    init {
        // If retrofit() returns null, this stays null and updateHobbies sends nothing.
        mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    /**
     * Joins the non-empty entries with "~". For example, ["Reading", "", "Chess"] gives
     * "Reading~Chess". The flag puts separators only between entries, never at the start.
     */
    private fun setParams(arrList:ArrayList<String>, opt : Int): String {
        var result = ""
        val buildr = StringBuilder()
        var setnuber = false
        for (index in arrList.indices) {
            if (arrList[index] == null || arrList[index] == "") {
                continue
            }
            if(setnuber){
                buildr.append("~")
            }
            setnuber = true
            buildr.append(arrList[index])
        }
        // True for an empty list or one holding only blank entries.
        val isvalueEmpty = (buildr.toString().isEmpty())
        if (isvalueEmpty) {
            // opt selects which saved profile field and option list to use, and must be 1 to 9.
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
                result =  getPrefilledValue(opt)
            } else {
                result = ""
            }
        } else {
            result = buildr.toString()
        }
        return result
    }


    override fun onReceiveError(requestType: Int, error: String, apiurl: String) {
        // Errors for other request types are ignored.
        if (requestType == RequestTypeNew.REQUEST_UPDATE) {
            errorResponse.postValue(error)
        }
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String){
        if (requestType == RequestTypeNew.REQUEST_UPDATE) {
            ResponseParser.parseHttpCall(RetroConnectNew.INSTANCE, response, StatusResponse::class.java, updateHobbiesRes)
        }
    }

    fun updateHobbies(params: ArrayList<String>, type: String) {
        // The type must match one of these labels exactly. An unknown label changes no list, but
        // the request is still sent with all nine categories.
        when (type) {
            "Movies" -> mymoviesarray = params
            "Sports" -> mysportsarray = params
            "Interests" -> myinterestarray = params
            "Hobbies" -> hobbies = params
            "Music" -> mymusicarray = params
            "Reads" -> myreadsarray = params
            "Languages Known" -> mylanguagearray = params
            "Cuisines" -> mycuisinesarray = params
            "Dress Style" -> mydresssarray = params
        }

        // The positional arguments are "5", then the nine categories in opt order 1 to 9, then
        // "hobbiesdetupdate" and "8". The first argument is the result of appendMemberMatriId with
        // '~', followed by Constants.APPVERSIONCODE.
        val mRetrofitCallApi: Call<StatusResponse>? = mRetrofitApiCall?.let { apiCall ->
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            apiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(),
                ApiParamBuilder().build("requestupdate", arrayOf("5",
                    setParams(hobbies, 1), setParams(myinterestarray, 2), setParams(mymusicarray, 3),
                    setParams(myreadsarray, 4), setParams(mymoviesarray, 5), setParams(mysportsarray, 6),
                    setParams(mycuisinesarray, 7), setParams(mydresssarray, 8), setParams(mylanguagearray, 9),
                    "hobbiesdetupdate", Integer.toString(8)))
            )
        }

        if (mRetrofitCallApi != null) {
            // Asynchronous: the outcome returns through onReceiveResult or onReceiveError tagged
            // REQUEST_UPDATE.
            RetroConnectNew.INSTANCE.addToEnqueue(mRetrofitCallApi,this,RequestTypeNew.REQUEST_UPDATE)
        }
    }
    // Maps the saved profile values to their 1-based positions in the predefined option list, joined with "~".
    private fun getPrefilledValue(opt: Int): String {
        val vprofile= getselectedHobbiesValue(opt)
        val buildr = StringBuilder()
        var setnuber = false
        // The output follows the order of the saved values, and saved values that match no option
        // are dropped.
        for (index in vprofile!!.indices) {
            var num = 0
            for (i in preDefineddArray.orEmpty().indices) {
                // Option text is normalised by turning " and " into " & " and trimming, so it can
                // match the stored form.
                val value= preDefineddArray.orEmpty()[i]?.replace(" and "," & ")?.replace("I'm","I'm")?.trim { it <= ' ' }
                // The saved value is trimmed, stripped of backslashes and compared ignoring case.
                // For example, saved "Cooking, Chess" against options ["Chess", "Cooking"] gives
                // "2~1".
                if (value.equals(vprofile[index].trim { it <= ' ' }.replace("\\",""), ignoreCase = true)) {
                    if(setnuber){
                        buildr.append("~")
                    }
                    setnuber = true
                    num = i
                    num += 1
                    buildr.append(num)
                    // Only the first matching option counts for each saved value.
                    break
                }
            }
        }
        return buildr.toString()
    }
    private fun getselectedHobbiesValue(opt: Int): Array<String>? {
        // Reset before each lookup; for an opt outside 1 to 9 it stays a one-element null array.
        preDefineddArray = arrayOfNulls(1)
        when (opt) {
            1 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.hobbies)
                // Saved fields are comma-separated, and an empty field splits into a single empty
                // string.
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.orEmpty().split(",").toTypedArray()

            }
            2 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.interests)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.orEmpty().split(",").toTypedArray()
            }
            3 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.music)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.orEmpty().split(",").toTypedArray()
            }
            4 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.readbook)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS.orEmpty().split(",").toTypedArray()
            }
            5 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.movies)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.orEmpty().split(",").toTypedArray()
            }
            6 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.sports)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.orEmpty().split(",").toTypedArray()
            }
            7 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.food)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.orEmpty().split(",").toTypedArray()
            }
            8 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.dress)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.orEmpty().split(",").toTypedArray()
            }
            9 -> {
                preDefineddArray = activity?.resources?.getStringArray(R.array.spoken_language)
                return AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.orEmpty().split(",").toTypedArray()
            }
        }
        // Reached only for an opt outside 1 to 9.
        return null
    }
}
