/*
 * Shows the user's video-call history and adds pages as the list is scrolled near its end. Pages
 * come from CallHistoryViewModel as LiveData, and onCallHistoryReceived merges each page into
 * mCallList, which the adapter displays. The flag loading and a placeholder footer entry with no
 * PROFILE keep only one page request running at a time. Block, unblock and report act on the
 * tapped row. For block and unblock, mActionPosition remembers that row until onReceiveResult
 * applies the server's answer to its BLOCKED flag.
 */
package com.seldenor.ui.videocallhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response.BlockResponse
import app.response.CallHistoryResponse
import app.response.UnblockResponse
import base.AppCompatBaseActivity
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityCallHistoryLogBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.safematrimony.ReportAbuseActivity
import com.seldenor.ui.callhistory.CallHistoryViewModel
import com.seldenor.ui.listeners.AdapterCallHistoryOnclickListener
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import retrofit2.Response

/**
 * Video-call history (from the dashboard): the calls list of CallHistoryViewModel (20 a page, the
 * next page when the list is scrolled near its end), the device that receives video calls (edited
 * in EditReceiveVideoCallLogFragment), and per row: open the profile, block/unblock, report.
 */
class CallHistoryLogActivity : AppCompatBaseActivity(), AdapterCallHistoryOnclickListener, NetRequestListenerNew {

    private lateinit var mBinding: ActivityCallHistoryLogBinding
    private var mViewModel: CallHistoryViewModel? = null
    private val mCallList = ArrayList<CallHistoryResponse.CommunicationItem>()
    private var adapter: CallHistroyAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds TOTALREC from the last successful reply. While it is 0, the scroll check
     * mCallList.size < mTotalCount is false, so no extra page is requested before the first page
     * arrives.
     */
    private var mTotalCount = 0
    /**
     * Set true when a request is sent and false when onCallHistoryReceived runs, so scrolling
     * never starts a second request while one is pending.
     */
    private var loading = false
    /**
     * The row whose block or unblock request is pending; -1 means none. onReceiveResult ignores
     * any value outside the list.
     */
    private var mActionPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_history_log)
        // Activity scoped, so the device chosen in the edit dialog reaches this screen.
        mViewModel = ViewModelProvider(this).get(CallHistoryViewModel::class.java)
        mBinding.setViewModel(mViewModel)

        adapter = CallHistroyAdapter(this, mCallList)
        // The listener is set before the adapter is attached, so taps on the first rows already
        // reach onClick, onBlockClick and onReportClick.
        adapter?.setOnClickListener(this)
        layoutManager = LinearLayoutManager(this)
        mBinding.rvCallLog.layoutManager = layoutManager
        mBinding.rvCallLog.adapter = adapter
        mBinding.rvCallLog.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisible = layoutManager!!.findLastVisibleItemPosition()
                // A page is requested when the last visible index reaches four rows from the end.
                // For example, with 20 rows and TOTALREC 45, the trigger is index 16; once 45 rows
                // are loaded, no more requests are made.
                if (!loading && mCallList.size < mTotalCount && lastVisible >= mCallList.size - 4) {
                    loadMore()
                }
            }
        })

        mBinding.ivCallHistoryBackIcon.setOnClickListener { finish() }
        mBinding.callHistoryEditIcon.setOnClickListener {
            EditReceiveVideoCallLogFragment().show(supportFragmentManager, "EditReceiveVideoCallLog")
        }

        mViewModel?.getCallHistory()?.observe(this, Observer { onCallHistoryReceived(it) })
        mViewModel?.getSelectedDevice()?.observe(this, Observer { mBinding.deviceName.text = it })

        mBinding.callHistoryProgressbar.root.visibility = View.VISIBLE
        mBinding.rvCallLog.visibility = View.GONE
        mBinding.callhistroyEmpty.visibility = View.GONE
        loading = true
        // The first request uses offset 0. The screen shows only the spinner until the reply
        // reaches onCallHistoryReceived.
        mViewModel?.getListApi(0)
    }

    /** A row without PROFILE is the load-more footer of CallHistroyAdapter. */
    private fun loadMore() {
        loading = true
        // The empty CommunicationItem is the footer row. After it is added, size - 1 equals the
        // number of real rows. For example, 20 loaded rows plus the footer give size 21, so
        // getListApi(20) is called.
        mCallList.add(CallHistoryResponse.CommunicationItem())
        adapter?.notifyItemInserted(mCallList.size - 1)
        mViewModel?.getListApi(mCallList.size - 1)
    }

    private fun onCallHistoryReceived(response: CallHistoryResponse?) {
        mBinding.callHistoryProgressbar.root.visibility = View.GONE
        // The footer is removed before the new page is appended; it is recognised as a last entry
        // without PROFILE. This runs whatever the reply is, so a failed page also clears the
        // spinner row.
        if (mCallList.isNotEmpty() && mCallList[mCallList.size - 1].PROFILE == null) {
            mCallList.removeAt(mCallList.size - 1)
        }
        loading = false
        // A null, failed or empty reply leaves both the list and mTotalCount unchanged. If rows
        // are still missing, a later scroll asks for the same page again.
        if (response != null && response.RESPONSECODE == 1 && response.TOTALREC > 0 && response.RECORDLIST != null) {
            mTotalCount = response.TOTALREC
            mCallList.addAll(response.RECORDLIST)
        }
        adapter?.notifyDataSetChanged()
        if (mCallList.isEmpty()) {
            // When the reply is null, the network message is shown; otherwise the server's
            // OUTPUTMESSAGE is shown.
            mBinding.emptymsg.text = response?.OUTPUTMESSAGE ?: getString(R.string.check_network_connection)
            mBinding.callhistroyEmpty.visibility = View.VISIBLE
            mBinding.rvCallLog.visibility = View.GONE
        } else {
            mBinding.callhistroyEmpty.visibility = View.GONE
            mBinding.rvCallLog.visibility = View.VISIBLE
        }
    }

    override fun onClick(position: Int) {
        // Taps on the footer, on a position outside the list, or made while offline do nothing.
        if (position >= mCallList.size || mCallList[position].PROFILE == null || !Config.getInstance().isNetworkAvailable()) return
        val item = mCallList[position]
        val vpintentobj = ViewProfileIntentData.ViewProfileIntentOf()
        vpintentobj.MatriId = item.PROFILE.MATRIID
        vpintentobj.Member_Name = item.PROFILE.NAME
        vpintentobj.inbox_photoviewer = "inbox_photoviewer"
        vpintentobj.toolbarcheck = "hide"
        val intent = Intent(this, ViewProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("parcelVpData", vpintentobj)
        intent.putExtra("vpdetails", bundle)
        startActivity(intent)
    }

    override fun onBlockClick(position: Int) {
        if (position >= mCallList.size || mCallList[position].PROFILE == null) return
        // The position is remembered so onReceiveResult can find the row when the reply arrives.
        mActionPosition = position
        val profile = mCallList[position].PROFILE
        // Unblocking is sent at once. Blocking first asks for confirmation through
        // ShowCommonAlertDialog, with this activity passed as the listener; onReceiveResult
        // handles the BLOCK_PROFILE reply.
        if (profile.BLOCKED == "Y") {
            val params = UrlparserNew().getAPIParam(RequestTypeNew.UNBLOCK_PROFILE, arrayOf("unblocked_profile", profile.MATRIID))
            val call = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)?.unblockfromVP(
                StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), params)
            // If the retrofit instance or the service cannot be created, the call is null and no
            // request is sent.
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.UNBLOCK_PROFILE)
        } else {
            ShowCommonAlertDialog.instanceOf().setBlockAlert(this, getString(R.string.block_confirm_txt) + " " + profile.NAME + "?", this, profile.MATRIID)
        }
    }

    override fun onReportClick(position: Int) {
        if (position >= mCallList.size || mCallList[position].PROFILE == null) return
        val intentReport = Intent(this, ReportAbuseActivity::class.java)
        intentReport.putExtra("FRM_VIEWPROFILE_MATRIID", "" + mCallList[position].PROFILE.MATRIID)
        startActivity(intentReport)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>, apiURL: String) {
        try {
            // Ignores replies when no action is pending or the remembered row has gone. A row
            // without PROFILE also ends here.
            if (mActionPosition < 0 || mActionPosition >= mCallList.size) return
            val profile = mCallList[mActionPosition].PROFILE ?: return
            if (reqType == RequestTypeNew.BLOCK_PROFILE) {
                val blockResponse = RetroConnectNew.INSTANCE.dataConverter(response, BlockResponse::class.java)
                // BLOCKED changes only when RESPONSECODE is 1; otherwise the row is redrawn with
                // its old flag.
                if (blockResponse.RESPONSECODE == 1) profile.BLOCKED = "Y"
            } else if (reqType == RequestTypeNew.UNBLOCK_PROFILE) {
                val unblockResponse = RetroConnectNew.INSTANCE.dataConverter(response, UnblockResponse::class.java)
                if (unblockResponse.RESPONSECODE == 1) profile.BLOCKED = "N"
            }
            // Redraws just the affected row, so its menu follows the new BLOCKED value.
            adapter?.notifyItemChanged(mActionPosition)
        } catch (e: Exception) {
            // A conversion or parsing failure is only logged; the row keeps its state.
            e.printStackTrace()
        }
    }

    override fun onReceiveError(reqType: Int, errorMessage: String, apiURL: String) {
        // Every request error is shown as a short toast with its HTML parsed. The list, loading
        // and mActionPosition are left as they were.
        Toast.makeText(applicationContext, Constants.fromAppHtml(errorMessage), Toast.LENGTH_SHORT).show()
    }
}
