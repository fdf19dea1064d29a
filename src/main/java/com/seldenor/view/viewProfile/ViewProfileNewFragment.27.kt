package com.seldenor.view.viewProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.common.LogBuilder
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    /**
     * Companion fields are shared by every instance and outlive the fragment, so a value set while
     * one profile is shown stays visible to the next until reassigned.
     */
    companion object {
        var fromviewprofileflag: Boolean = false
        var unblock_intent: Intent? = null
        var req_promo_two_view: Boolean = false
        var checkDaily6: Boolean = false
        var msgtype: Int = 0
        var de_block: Boolean = false

        val TAG = LogBuilder.makeLogTag("ViewProfile")

        var PHOTOTIGHTNCONTENT: String? = ""
        var PHOTOTIGHTNLABEL: String? = ""

        /**
         * Arguments, unlike constructor parameters, are restored when the framework recreates the
         * fragment.
         */
        fun newInstance(matchData: Bundle): ViewProfileNewFragment {
            val viewProfileFragment = ViewProfileNewFragment()
            viewProfileFragment.arguments = matchData
            return viewProfileFragment
        }
    }


    interface OnFragmentInteractionListener {
        fun removeExtraProfilesfromList()
    }


    fun viewSimilarRequest() {
        // activity is null whenever the fragment is detached.
        vpViewModel.viewSimilarRequest(activity, this)
    }

    private fun instantiateViewProfileFragment() {

    }

    override fun onLongClick(view: View, position: Int) {
    }

    override fun menuFragmentCommunicator(position: Int) {
    }
}
