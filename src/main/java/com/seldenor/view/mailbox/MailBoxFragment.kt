/*
 * Shows one mailbox tab's records in a paged RecyclerView, with a chip filter strip and a
 * multi-select bar. readArguments copies the tab and filter state into the view model, then
 * loadFirstPage starts the fetch; LiveData answers reach the fragment through
 * MailBoxFragmentObserver and the companion functions, which fill the list, reload after an
 * action, or show an error. mViewModel.mStartLimit is the shared paging offset: 0 makes
 * handleMailBoxList replace the list, any other value makes it append. Selection is held twice, as
 * each record's isSelected and as positions in mSelectedPositions, and the selecting paths change
 * both together.
 */
package com.seldenor.view.mailbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mailbox.MailBoxFragmentClickListener
import app.mailbox.MailBoxFragmentObserver
import app.mailbox.MailBoxFragmentRunnable
import app.response.BaseResponse
import app.response.BulkActionResponse
import app.response.EventTriggerResponse
import app.response.PhotoAccessResponse
import app.response.PromoBannerResponse
import com.seldenor.AppState
import com.seldenor.MailboxUtil
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.reply_activity
import prefs.PreferenceStore

/**
 * The list page of one mailbox tab (pending, accepted, declined, sent, filtered). MailBoxTabFragment
 * replaces it on each tab change and passes the filter state of all tabs in the arguments; the
 * list itself comes from MailBoxViewModel, 20 records a page.
 */
class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener,
    MailBoxTabFragment.ResetSelection {

    /**
     * Set first in onCreateView; clearSelection checks it because it can be reached from outside
     * before the view exists.
     */
    private lateinit var mBinding: UiFragMailboxRefreshLayBinding
    /**
     * Scoped to this fragment instance, so each replacement on a tab change starts from the state
     * its arguments give.
     */
    private lateinit var mViewModel: MailBoxViewModel
    /**
     * Built over mMailBoxList once per view; every list change below is followed by a notify call.
     */
    private var mAdapter: MailBoxItemAdapter? = null
    private var mChipAdapter: ChipAdapter? = null
    /**
     * Rows in display order: on the declined tab an optional header row at 0, then the server's
     * records of all pages loaded so far.
     */
    private val mMailBoxList = ArrayList<MailBoxRecord>()
    /**
     * The server's TOTALREC for the current tab and filter; paging stops once recordCount reaches
     * it.
     */
    private var mTotalCount = 0
    /** Positions picked by a long press, for mark-as-read and delete. */
    private val mSelectedPositions = ArrayList<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_mailbox_refresh_lay, container, false)
        mViewModel = ViewModelProvider(this).get(MailBoxViewModel::class.java)
        // Must run before the adapter is built, since setTabType takes the request type read here.
        readArguments()

        mAdapter = MailBoxItemAdapter(activity, mMailBoxList, this)
        mAdapter?.setTabType(mViewModel.mRequestType)
        val recyclerView = mBinding.mbBottomLay.mbRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // The cast holds because a LinearLayoutManager is set just above.
                val lastVisible = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The next page is asked for when the last row shows and the server has more.
                if (dy > 0 && !mViewModel.mIsLoadingBoolean && lastVisible >= mMailBoxList.size - 1
                    && recordCount() < mTotalCount) {
                    // The offset counts records, not rows: a declined tab showing its header and
                    // 20 records asks for the page starting at 20.
                    mViewModel.mStartLimit = recordCount()
                    mViewModel.getInboxApiCall()
                }
            }
        })
        // Shows the chips that came in the arguments at once, before the server sends its own.
        setChipAdapter()

        mBinding.mbBottomLay.mbTryAgainBtn.setOnClickListener(MailBoxFragmentClickListener(this, 0))
        mBinding.mbBottomLay.mbBackIcon.setOnClickListener(MailBoxFragmentClickListener(this, 1))
        // Mark-as-read and delete both go through onClick, which sends the selected members' ids.
        mBinding.mbBottomLay.mbMarkRead.setOnClickListener { onClick(it) }
        mBinding.mbBottomLay.mbDeleteTxt.setOnClickListener { onClick(it) }

        // Observers bound to viewLifecycleOwner stop delivering once this view is destroyed.
        mViewModel.error.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 0))
        mViewModel.mailBoxList.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 1))
        mViewModel.mInboxAcceptData.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 2))
        mViewModel.mGrantPhotoAcceptData.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 3))
        mViewModel.mMailBoxDelete.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 4))
        mViewModel.mIdentityReadStatus.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 5))
        mViewModel.mUnBlockProfileData.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 6))
        mViewModel.mMarkAsReadData.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 7))
        mViewModel.mCbsBanner.observe(viewLifecycleOwner, MailBoxFragmentObserver(this, 8))
        // The server's chips replace those in the view model, are handed up to the tab fragment,
        // and rebuild the strip; a null answer or null CHIPS leaves the strip as it was.
        mViewModel.mChipsFilters.observe(viewLifecycleOwner) { parser ->
            parser?.CHIPS?.let {
                mViewModel.mInboxChipsList = it
                (parentFragment as? MailBoxTabFragment)?.getChips(it)
                setChipAdapter()
            }
        }

        // Registered in a shared slot so other screens can clear this list's selection;
        // onDestroyView removes it only while it still points here.
        ConstantsNew.mClearSelectionInterface = this
        loadFirstPage()
        return mBinding.root
    }

    private fun readArguments() {
        // Missing arguments behave like an empty Bundle: the pending tab with every filter string
        // "1".
        val args = arguments ?: Bundle()
        mViewModel.mRequestType = args.getInt("ApiRequestType", RequestTypeNew.PENDING_UNIFIED)
        mViewModel.primeTab = args.getInt("PrimeTab", 0)
        // Each filter list overwrites the view model's only when the argument is present;
        // otherwise the view model's own value stays.
        args.getIntegerArrayList("PendingFilerList")?.let { mViewModel.PendingFilterList = it }
        args.getIntegerArrayList("AcceptedFilterList")?.let { mViewModel.AcceptedFilterList = it }
        args.getIntegerArrayList("DeclinedFilterList")?.let { mViewModel.DeclinedFilterList = it }
        args.getIntegerArrayList("SentFilterList")?.let { mViewModel.sentAllList = it }
        args.getIntegerArrayList("Filtered")?.let { mViewModel.filteredList = it }
        // Bundle.getString with a default gives "1" when the key is absent or holds null.
        mViewModel.mPendingFilterStr = args.getString("Pending", "1")
        mViewModel.mAcceptedFilterStr = args.getString("Accepted", "1")
        mViewModel.mDeclinedFilterStr = args.getString("Declined", "1")
        mViewModel.mSentFilterStr = args.getString("Sent", "1")
        mViewModel.mFilterStr = args.getString("Filter", "1")
        mViewModel.mFromDashboard = args.getBoolean("FROMDASHBOARD", false)
        mViewModel.mFromLeftMenu = args.getBoolean("FROMLEFTMENU", false)
        mViewModel.mNotificationType = args.getInt("NOTIFICATION", 0)
        mViewModel.mMessageType = args.getInt("MESSAGETYPE", 0)
        // The safe cast checks only that the value is an ArrayList, not the type of its elements.
        @Suppress("UNCHECKED_CAST")
        (args.getSerializable("GETCHIPS") as? ArrayList<Chips>)?.let { mViewModel.mInboxChipsList = it }
    }

    private fun loadFirstPage() {
        // Offset 0 makes handleMailBoxList replace the rows instead of appending.
        mViewModel.mStartLimit = 0
        mBinding.mbProgressBar.visibility = View.VISIBLE
        // The retry panel is hidden while a new load runs; showError brings it back if the list is
        // still empty.
        mBinding.mbBottomLay.mbTryAgainLay.visibility = View.GONE
        mViewModel.getInboxApiCall()
    }

    private fun setChipAdapter() {
        val chips = mViewModel.mInboxChipsList
        // An empty chip list hides the strip and returns without building an adapter.
        if (chips.isEmpty()) {
            mBinding.mbBottomLay.mbChipHorizontalLay.visibility = View.GONE
            return
        }
        mBinding.mbBottomLay.mbChipHorizontalLay.visibility = View.VISIBLE
        // A new adapter is built on every call, so chip state comes from the current list.
        mChipAdapter = ChipAdapter(activity, chips, this, mViewModel, mViewModel.mRequestType)
        mBinding.mbBottomLay.mbChipRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.mbBottomLay.mbChipRecyclerView.adapter = mChipAdapter
        // The strip is scrolled after layout: to its start, or to its end when the last chip is on.
        if (chips[chips.size - 1].isSelected)
            // post runs the scroll after the strip's next layout, when its children have been
            // measured.
            mBinding.mbBottomLay.mbChipHorizontalLay.post(MailBoxFragmentRunnable(this, 1))
        else
            mBinding.mbBottomLay.mbChipHorizontalLay.post(MailBoxFragmentRunnable(this, 0))
    }

    /** The server's records in the list, without the header row. */
    private fun recordCount() = mMailBoxList.count { !it.isHeader() }

    /**
     * Joins member ids with "~", e.g. selected positions 2 and 5 holding ids A and B give "A~B";
     * positions out of range or rows without an id are skipped.
     */
    private fun selectedIds(): String {
        val ids = StringBuilder()
        for (position in mSelectedPositions) {
            val matriId = mMailBoxList.getOrNull(position)?.PROFILE?.MATRIID ?: continue
            if (ids.isNotEmpty()) ids.append("~")
            ids.append(matriId)
        }
        return ids.toString()
    }

    /**
     * While anything is selected, the selection bar with its count replaces the list header.
     */
    private fun updateSelectionBar() {
        if (mSelectedPositions.isEmpty()) {
            mBinding.mbBottomLay.mbSelectItemLay.visibility = View.GONE
            mBinding.mbBottomLay.mbListHeader.visibility = View.VISIBLE
        } else {
            mBinding.mbBottomLay.mbSelectItemLay.visibility = View.VISIBLE
            mBinding.mbBottomLay.mbListHeader.visibility = View.GONE
            mBinding.mbBottomLay.mbSelectCountTxt.text = mSelectedPositions.size.toString()
        }
    }

    /** The bottom sheet's clicks: the listeners set in onCreateView and UiBottomSheetBinding's clickAction. */
    fun onClick(view: View) {
        when (view.id) {
            // The same path as the click listener set on the back icon in onCreateView.
            R.id.mb_back_icon -> MailBoxFragmentClickListener(this, 1).onClick(view)
            R.id.mb_mark_read -> mViewModel.markAsReadApi(selectedIds())
            R.id.mb_delete_txt -> mViewModel.mailBoxDelete(selectedIds())
            // Every row's isSelected is set, the header's too, but only record positions are
            // stored, so a header plus 20 records shows a count of 20.
            R.id.mb_select_all_txt -> {
                for (record in mMailBoxList) record.isSelected = true
                mSelectedPositions.clear()
                mSelectedPositions.addAll(mMailBoxList.indices.filter { !mMailBoxList[it].isHeader() })
                updateSelectionBar()
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Checking isInitialized avoids UninitializedPropertyAccessException when this is called
     * before onCreateView has set the binding.
     */
    override fun clearSelection() {
        for (record in mMailBoxList) record.isSelected = false
        mSelectedPositions.clear()
        if (::mBinding.isInitialized) updateSelectionBar()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears the shared slot only if it still points here, so a newer MailBoxFragment that
     * registered meanwhile keeps its registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (ConstantsNew.mClearSelectionInterface === this)
            ConstantsNew.mClearSelectionInterface = null
    }

    /**
     * mBinding is set before mViewModel in onCreateView, so when the view model is initialized
     * loadFirstPage can also reach the binding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A profile or action screen may have changed the row, so the list is reloaded.
        if (::mViewModel.isInitialized) loadFirstPage()
    }

    /* ---- MailBoxItemAdapter.OnItemClickListener ---- */

    override fun onAdapItemClick(view: View, position: Int, profile: MailBoxRecord, action: Int, myImageView: ImageView) {
        // While a selection exists, a tap toggles selection instead of acting on the row.
        if (mSelectedPositions.isNotEmpty()) {
            onLongClick(view, position)
            return
        }
        // A row without a member id does nothing.
        val matriId = profile.PROFILE?.MATRIID ?: return
        val name = profile.PROFILE?.NAME
        // A row button carries out its action as PopupHighlightPager carries out the same ids
        // (the communication dialog with the ids EIPmIntermediate passes); the rest of the row,
        // and an action that has no screen of its own, opens the member's profile.
        if (view.id in intArrayOf(R.id.mbPendingPrimaryAction, R.id.mbPrimaryAction, R.id.mbPendingSecondaryAction, R.id.mbSecondaryAction)) {
            // Each action code picks one branch, e.g. 40 sends the PM accept without leaving the
            // list; codes not listed fall through to opening the profile.
            when (action) {
                40 -> return mViewModel.pmAcceptApiCall(matriId)
                17 -> return MailboxUtil.getInstance().callExpressSendMail(activity, this, name, matriId, myImageView)
                13, 18 -> return MailboxUtil.getInstance().viewCallDisplay(activity, this, name, myImageView, "", "", matriId, 0)
                20 -> return MailboxUtil.getInstance().AddPhotoDialog(activity, matriId)
                23 -> return MailboxUtil.getInstance().callEditProfile(this, activity, matriId, 2)
                // The action code is the request code; onActivityResult reloads the list whatever
                // code returns.
                2, 10, 30 -> return startActivityForResult(Intent(activity, reply_activity::class.java).putExtra("MatriId", matriId)
                    .putExtra("Member_Name", name).putExtra("CommunicationId", action).putExtra("CommunicationMsg", profile.COMACTIONCONTENT)
                    .putExtra("ComId", profile.COMINFOID), action)
                // 60..76 open the dialog without the decline prompt; 41..57, 59 and 77..93 add it
                // below.
                1, 4, 6, 7, 11, 22, 25, 32, 33, 58, in 60..76, in 41..57, 59, in 77..93 -> {
                    val dialog = Intent(activity, ViewCmmnDialogActivity::class.java).putExtra("CommunicationId", action)
                        .putExtra("MatriId", matriId).putExtra("Member_Name", name).putExtra("ComInfoId", profile.COMINFOID)
                        .putExtra("FromEIIntermediate", 1)
                    // A request's decline asks first (forDecline), naming what is declined.
                    if (action in 41..57 || action == 59 || action in 77..93) dialog.putExtra("forDecline", 1).putExtra("declineText", "request")
                    return startActivityForResult(dialog, action)
                }
            }
        }
        // Before opening the profile, AppState's unified_matriId_list is replaced with every
        // loaded record that has an id, header excluded.
        val data = ViewProfileIntentData.ViewProfileIntentOf()
        data.MatriId = matriId
        data.Member_Name = name
        data.inbox_photoviewer = "inbox_photoviewer"
        AppState.getInstance().unified_matriId_list.clear()
        AppState.getInstance().unified_matriId_list.addAll(mMailBoxList.filter { !it.isHeader() && it.PROFILE?.MATRIID != null })
        Constants.callViewProfile(activity, data, false, 2)
    }

    /**
     * Out-of-range positions are ignored. remove(position) removes the value, not the index,
     * because Kotlin's MutableList.remove takes an element.
     */
    override fun onLongClick(view: View, position: Int) {
        val record = mMailBoxList.getOrNull(position) ?: return
        record.isSelected = !record.isSelected
        if (record.isSelected) mSelectedPositions.add(position) else mSelectedPositions.remove(position)
        updateSelectionBar()
        // Only the toggled row is redrawn.
        mAdapter?.notifyItemChanged(position)
    }

    /**
     * Reloads from offset 0.
     */
    override fun openPopupHighlight() {
        loadFirstPage()
    }

    override fun assistSerVice() {
        mViewModel.assistSerViceApiCall()
    }

    /**
     * The member id is taken from the row at that position.
     */
    override fun unBlockProfile(position: Int) {
        mViewModel.unblockProfileApi(mMailBoxList.getOrNull(position)?.PROFILE?.MATRIID)
    }

    override fun identityBannerReadTrack(position: Int) {
        mViewModel.identityBannerReadTrackApi()
    }

    override fun onEndOfResultClick() {
        (parentFragment as? MailBoxTabFragment)?.resetSelection()
    }

    /* ---- ChipAdapter.OnItemClickListener ---- */

    override fun onChipClick(position: Int, dataList: ArrayList<Chips>) {
        // The adapter's chip list becomes the view model's and is handed up to the tab so it
        // survives the next replacement, then the list reloads from offset 0.
        mViewModel.mInboxChipsList = dataList
        (parentFragment as? MailBoxTabFragment)?.getChips(dataList)
        loadFirstPage()
    }

    /* ---- handlers reached through app.mailbox listeners ---- */

    private fun handleMailBoxList(parser: MailBoxParser?) {
        // Progress and the loading flag are reset before the null check, so a null answer does not
        // leave paging blocked.
        mBinding.mbProgressBar.visibility = View.GONE
        mViewModel.mIsLoadingBoolean = false
        if (parser == null) return
        // First page: the rows and the selection both start over.
        if (mViewModel.mStartLimit == 0) {
            mMailBoxList.clear()
            mSelectedPositions.clear()
            updateSelectionBar()
        }
        // The declined tab's list opens with the adapter's promo header row (TYPE_HEADER: the
        // profile analyser or assisted service promo), which is not a record of the server's.
        if (mViewModel.mStartLimit == 0 && mViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED
            && !parser.RECORDLIST.isNullOrEmpty()) mMailBoxList.add(MailBoxRecord().apply { setHeader(true) })
        // Later pages append to the rows already held.
        parser.RECORDLIST?.let { mMailBoxList.addAll(it) }
        // The female safety banner row (FEMALE_BANNER_POS) shows the image the list's answer gives.
        AppState.getInstance().fms_milboxBanner = parser.FEMALESAFETYBANNERURL
        mTotalCount = parser.TOTALREC
        // The adapter shows its load-more footer while its rows, header included, are fewer than this.
        mAdapter?.setTotalCount(mTotalCount + mMailBoxList.size - recordCount())
        mAdapter?.notifyDataSetChanged()
        // Shows the server's total, not the number of rows loaded.
        mBinding.mbBottomLay.mbCountTxt.text = mTotalCount.toString()
        // EMPTYRESULTMSG, or ERRMSG when that is null, is shown through Constants.fromAppHtml.
        if (mMailBoxList.isEmpty()) {
            mBinding.mbBottomLay.mbErrorTxt.visibility = View.VISIBLE
            mBinding.mbBottomLay.mbErrorImg.visibility = View.VISIBLE
            mBinding.mbBottomLay.mbErrorTxt.text = Constants.fromAppHtml(parser.EMPTYRESULTMSG ?: parser.ERRMSG)
        } else {
            mBinding.mbBottomLay.mbErrorTxt.visibility = View.GONE
            mBinding.mbBottomLay.mbErrorImg.visibility = View.GONE
        }
        // Without a MailBoxTabFragment parent the remaining updates are skipped.
        val tab = parentFragment as? MailBoxTabFragment ?: return
        // The filter state goes back to the tab, which passes it in the arguments of the next
        // MailBoxFragment.
        tab.retainValues(mViewModel.mRequestType, mViewModel.PendingFilterList, mViewModel.AcceptedFilterList,
            mViewModel.DeclinedFilterList, mViewModel.sentAllList, mViewModel.filteredList,
            mViewModel.mPendingFilterStr, mViewModel.mAcceptedFilterStr, mViewModel.mDeclinedFilterStr,
            mViewModel.mSentFilterStr, mViewModel.mFilterStr)
        // primeTab 1 sends 2; any other value sends 1.
        if (tab.isAdded) tab.enablePrimeView(parser, if (mViewModel.primeTab == 1) 2 else 1)
    }

    /**
     * A null answer leaves the list as it is; otherwise the selection is cleared and the list
     * reloads from offset 0.
     */
    private fun reloadAfterAction(response: BaseResponse?) {
        if (response == null) return
        clearSelection()
        loadFirstPage()
    }

    /**
     * The retry panel shows only when nothing is loaded; a failed later page keeps the rows
     * already shown.
     */
    private fun showError() {
        mBinding.mbProgressBar.visibility = View.GONE
        mViewModel.mIsLoadingBoolean = false
        if (mMailBoxList.isEmpty())
            mBinding.mbBottomLay.mbTryAgainLay.visibility = View.VISIBLE
    }

    /**
     * Static entry points that the app.mailbox listener, observer and runnable classes call; each
     * acts on the fragment passed in.
     */
    companion object {
        @JvmStatic
        fun onTryAgainClick(fragment: MailBoxFragment, view: View) {
            fragment.loadFirstPage()
        }

        @JvmStatic
        fun onBackIconClick(fragment: MailBoxFragment, view: View) {
            fragment.clearSelection()
        }

        @JvmStatic
        fun onApplyFilter(fragment: MailBoxFragment) {
            fragment.loadFirstPage()
        }

        @JvmStatic
        fun onMailBoxList(fragment: MailBoxFragment, value: MailBoxParser?) {
            fragment.handleMailBoxList(value)
        }

        /** Answer of the PM accept: the list is reloaded so the row shows its new state. */
        @JvmStatic
        fun onInboxAccept(fragment: MailBoxFragment, value: MailBoxParser?) {
            fragment.reloadAfterAction(value)
        }

        @JvmStatic
        fun onGrantPhotoAccept(fragment: MailBoxFragment, value: PhotoAccessResponse?) {
            fragment.reloadAfterAction(value)
        }

        @JvmStatic
        fun onMailBoxDelete(fragment: MailBoxFragment, value: BulkActionResponse?) {
            fragment.reloadAfterAction(value)
        }

        @JvmStatic
        fun onIdentityReadStatus(fragment: MailBoxFragment, value: BaseResponse?) {
            // The identity banner was read; it is not offered again on this list.
            PreferenceStore("RememberPassword").put("IdentityBadgeVerified", "1")
        }

        @JvmStatic
        fun onUnBlockProfile(fragment: MailBoxFragment, value: EventTriggerResponse?) {
            fragment.reloadAfterAction(value)
        }

        @JvmStatic
        fun onMarkAsRead(fragment: MailBoxFragment, value: BulkActionResponse?) {
            fragment.reloadAfterAction(value)
        }

        /**
         * The banner answer only redraws the list.
         */
        @JvmStatic
        fun onCbsBanner(fragment: MailBoxFragment, value: PromoBannerResponse?) {
            fragment.mAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onError(fragment: MailBoxFragment, value: Int?) {
            // The error value is not used; every error takes the same path.
            fragment.showError()
        }

        @JvmStatic
        fun scrollChipsLeft(fragment: MailBoxFragment) {
            fragment.mBinding.mbBottomLay.mbChipHorizontalLay.fullScroll(View.FOCUS_LEFT)
        }

        @JvmStatic
        fun scrollChipsRight(fragment: MailBoxFragment) {
            fragment.mBinding.mbBottomLay.mbChipHorizontalLay.fullScroll(View.FOCUS_RIGHT)
        }
    }
}
