package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.k_2
import app.response.CommunicationResponse
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.SECONDARYACTIONN
import com.seldenor.model.api.entity.ViewprofileParserNew
import java.util.ArrayList
import java.util.Observable

class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {
    private var vpParser: ViewprofileParserNew? = null

    private var RetrofitApiCallNode: ApiInterface? = null
    private var profileMatriId: String? = null

    /**
     * Paging offset for people-also-viewed. It starts at 0 and grows by WVEndLimit after each
     * request, so successive requests send 0, 6, 12 and so on.
     */
    private var WVStartLimit: Int = 0
    private val WVEndLimit: Int = 6

    fun peopleAlsoViewedRequest(vpparser: ViewprofileParserNew?) {
        val urlparser = UrlparserNew()
        vpparser?.PROFILEDET?.PERSONALINFO?.MOTHERTONGUEVAL = "Tamil"
        val params = arrayOfNulls<String>(4)
        // profileMatriId must be set before this is called, or the non-null assertion throws.
        params.set(0, profileMatriId!!)
        params.set(1, WVStartLimit.toString())
        params.set(2, WVEndLimit.toString())
        // The mother tongue was just set on the same chain, so this is non-null whenever vpparser
        // and its nested objects exist.
        params.set(3, vpparser?.PROFILEDET?.PERSONALINFO?.MOTHERTONGUEVAL!!)

        val paramsMap = urlparser.getAPIParam(
            RequestTypeNew.PEOPLE_ALSO_VIEWED,
            params
        )
        val profileDeatilsFetch = RetrofitApiCallNode?.apppeoplealsoviewed(
            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE,
            paramsMap
        )
        // Nothing is enqueued when no API node is set, but the offset below still advances.
        if (profileDeatilsFetch != null)
            RetroConnectNew.INSTANCE.addToEnqueue(
                profileDeatilsFetch,
                this,
                RequestTypeNew.PEOPLE_ALSO_VIEWED
            )

        // next request continues after the current page
        WVStartLimit = WVStartLimit + WVEndLimit

    }


    /*saving the response to the profile's communication action*/
    fun savePMorEIResponse(eiparser: CommunicationResponse) {
        // Every assignment here is skipped when vpParser or its nested objects are null.
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT =
            eiparser.RECORDLIST.COMACTIONCONTENT
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = eiparser.RECORDLIST.COMINFOID
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTYPE = eiparser.RECORDLIST.COMACTIONTYPE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE = eiparser.RECORDLIST.COMDATE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.MESSAGECOMSTATUS = eiparser.RECORDLIST.COMSTATUS
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION =
            eiparser.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION
        // The response's single secondary action replaces the whole list.
        val secoundayActionList = ArrayList<SECONDARYACTIONN>()
        secoundayActionList.add(eiparser.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION)
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION = secoundayActionList
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING = eiparser.RECORDLIST.COMACTIONHEADING
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG = eiparser.RECORDLIST.COMACTIONTAG

    }
    fun sendCommunicationBroadcast(activity: Activity, matriId: String?, communicationType: String, value: String) {
        val broadcastIntent = Intent(ConstantsNew.ACTION_COMMUNICATION)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, matriId)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, communicationType)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        i1.a_2.a(activity).c(broadcastIntent)
    }
}
