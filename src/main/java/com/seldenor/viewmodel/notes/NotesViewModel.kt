/*
 * Loads and deletes a member's saved notes over the network and passes each outcome to observers.
 * getNotes runs when the observed lifecycle owner reaches ON_CREATE: it builds a parameter map
 * from the paging and query fields and enqueues the call with this object as the listener.
 * deleteNotes builds a '~'-joined list of ids and sends it through the same service method. The
 * listener callbacks mark the Observable as changed and push a CommonResult, with status 1 for
 * success and 2 for an error. Errors also go to the optional callback. Both requests are skipped
 * without notice when no network is available.
 */
package com.seldenor.viewmodel.notes

import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.NotesFromAPI
import com.seldenor.model.api.entity.NotesParser
import java.util.ArrayList
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class NotesViewModel : Observable(), NetRequestListenerNew, LifecycleObserver {
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate?=null

    /**
     * Sent as the first request argument, as a string; it is public so callers can change it
     * before each getNotes call.
     */
    var startLimit : Int = 0
    private var prodetails : String ="1"
    private var method : String = "SELECT"
    private var viewedid : String =""

    /**
     * If retrofitNode() returns null, this stays null, the safe calls below yield null, and
     * nothing is enqueued.
     */
    private var retroApiCall = RetroConnectNew.INSTANCE.retrofitNode()?.create(ApiInterface::class.java)

    /**
     * Runs on ON_CREATE of the owner this observer is registered with, and can also be called
     * directly to reload.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getNotes(){

        if (ConstantsNew.isNetworkAvailable()) {
            val hashMapArgs = arrayOf(startLimit.toString(), prodetails, method,viewedid)
            // The four arguments are positional for GET_SAVED_NOTES, and !! throws if getAPIParam
            // returns null.
            val myParam: ArrayMap<String, String> = UrlparserNew().getAPIParam(RequestTypeNew.GET_SAVED_NOTES, hashMapArgs)!!

            val mService: Call<NotesParser>? = retroApiCall?.getNotes(ConstantsNew.memberMatriId, myParam)

            if (mService != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(mService, this, RequestTypeNew.GET_SAVED_NOTES)
            }
        }
    }

    /**
     * Each entry of selectedPositions indexes notesDetailsArrayList, so a position out of range
     * throws. The selection must hold at least one position, because with none the trim below
     * becomes substring(0, -1) and throws.
     */
    fun deleteNotes(selectedPositions:ArrayList<Int>,notesDetailsArrayList: ArrayList<NotesFromAPI>)
    {
        if (ConstantsNew.isNetworkAvailable()) {

            // Joins the selected profiles' ids with '~'
            val profileNotes = StringBuilder("")
            for (i in selectedPositions) {
                profileNotes.append(notesDetailsArrayList[i].MATRIID)
                profileNotes.append("~")
            }
            profileNotes.substring(0, profileNotes.length - 1)
            // Drops the trailing '~'. For example, positions [0, 2] over ids A, B, C build "A~C~",
            // which is sent as "A~C".
            val hashMapArgs = arrayOf("DELETE",profileNotes.substring(0, profileNotes.length - 1).toString())
            val myParam: ArrayMap<String, String> = UrlparserNew().getAPIParam(RequestTypeNew.DELETE_SAVED_NOTES, hashMapArgs)!!

            // The delete reuses the getNotes service method; only the DELETE parameter map and the
            // request type passed to addToEnqueue set it apart.
            val mService: Call<NotesParser>? = retroApiCall?.getNotes(ConstantsNew.memberMatriId, myParam)

            if (mService != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(mService, this, RequestTypeNew.DELETE_SAVED_NOTES)
            }
        }
    }

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        setChanged()
        // Observers get a null response, status 2 and the error text, and are notified before the
        // optional callback runs.
        notifyObservers(CommonResult(code, null, apiurl, 2, error))
        if(onReceiveErrorUpdate!=null){
            onReceiveErrorUpdate!!.updateOnreceiveError(code,error,apiurl)
        }
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setNotesCallback(onReceiveErrorUpdate: OnReceiveErrorUpdate){
        this.onReceiveErrorUpdate = onReceiveErrorUpdate
    }

    interface OnReceiveErrorUpdate{
        fun updateOnreceiveError(code: Int, error: String, apiurl: String)
    }

}
