/*
 * Collects the hobbies a member picked across a list of categories, sends them as one update
 * request and hands the outcome to observers. updateHobbies resets array_pos and then calls
 * setParams nine times inside one array literal, so each call reads the next category. The leading
 * "5" is followed by categories 0 to 8 in order. Successful responses reach java.util.Observable
 * observers as a CommonResult, and errors go to the optional OnReceiveErrorUpdate listener.
 */
package com.seldenor.viewmodel.adddetail

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity
import params.ApiParamBuilder
import retrofit2.Response
import java.util.Observable

class HobbiesIntemediateViewModel(activity: Activity): Observable(), LifecycleObserver, NetRequestListenerNew{
     val mListener: NetRequestListenerNew = this
     /**
      * Null when RetroConnectNew yields no Retrofit instance; every request built from it is then
      * skipped through the safe call.
      */
     var RetrofitApiCall: ApiInterface?
     var onReceiveErrorUpdate: OnReceiveErrorUpdate?=null
     /**
      * Index of the category setParams reads next; each setParams call advances it by one, so it
      * must be 0 before a run of calls.
      */
     var array_pos = 0
    /**
     * Set to true once any category yields at least one selected id; nothing in this class sets it
     * back to false.
     */
    var is_hobbies_added = false


    init {
        val retrofit = RetroConnectNew.INSTANCE.retrofit()
        RetrofitApiCall = retrofit?.create(ApiInterface::class.java)
    }

    // Joins the selected hobby ids of the current category with '~' and moves on to the next category
    private fun setParams(hobbiesList:ArrayList<HobbiesIntermediateActivity.HobbiesIntermediateModel>): String
    {
        var str=""
        var temp:StringBuilder=StringBuilder()
        var separatorRequired=false
        var toRegister=false
        // Reading hobbiesList[array_pos] throws once array_pos passes the last category, so the
        // list needs at least as many entries as there are setParams calls. Each item is cast to
        // HobbiesModel, which throws for any other type.
        for(i in 0 until hobbiesList[array_pos].hobbiesViewList.size)
        {
            if((hobbiesList[array_pos].hobbiesViewList[i] as HobbiesModel).isSelected)
            {
                // The separator goes before every id except the first, so selected ids 3 and 7
                // give "3~7" with no trailing '~'.
                if (separatorRequired) {
                    temp.append("~")
                    separatorRequired = false
                }
                temp.append((hobbiesList[array_pos].hobbiesViewList[i] as HobbiesModel).hobbiesId)
                separatorRequired = true
            }
            // Checked only on the last item, so toRegister ends true when at least one id was
            // appended; with nothing selected the method returns the empty str.
            if(i==hobbiesList[array_pos].hobbiesViewList.size-1 && temp.length!=0)
            {
                toRegister=true
            }
        }
        // Advanced whether or not anything was selected, which keeps each call aligned with its
        // own category.
        array_pos++
        if (toRegister) {
            is_hobbies_added = true
            return temp.toString()
        }
        else
            return str
    }
    fun onClick(view: View) {
        // setChanged must come first, or java.util.Observable skips the notification.
        setChanged()
        notifyObservers(view)

    }

    override fun onReceiveError(errorCode: Int, Error: String, apiurl: String) {
        // With no listener set, the error is dropped.
        onReceiveErrorUpdate?.updateOnreceiveError(errorCode, Error, apiurl)
    }

    override fun onReceiveResult(apiID: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(apiID, response, apiurl,1,""))
    }


    public fun updateHobbies(hobbiesArray: ArrayList<HobbiesIntermediateActivity.HobbiesIntermediateModel>)
    {
        // Reset so the nine setParams calls below start at the first category; Kotlin evaluates
        // the array arguments left to right, so the k-th call reads category k-1.
        array_pos=0
        val request = RetrofitApiCall?.editrequestcall(java.lang.StringBuilder().apply { MatriIdAppender.appendMemberMatriId(this,'~') }.append(Constants.APPVERSIONCODE).toString(),
                ApiParamBuilder().addParam("requestupdate",  arrayOf("5", setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray), setParams(hobbiesArray),"hobbiesdetupdate",8.toString())))
        request?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, RequestTypeNew.REQUEST_UPDATE)
        }

    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String)
    }


}
