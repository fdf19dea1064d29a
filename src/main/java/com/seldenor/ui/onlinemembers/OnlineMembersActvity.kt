/*
 * Shows a paged list of online members and lets the user switch between filter chips built from
 * the server's filter list. Each fetch is started through the view model's getPreferredOnlineUsers
 * after ListPaging.type and ListPaging.offset are set. The onLineUsers observer then fills
 * mBuddyList, which the adapter displays. Scrolling near the end adds a placeholder row, sets
 * isLoading and posts a delayed fetch; the next response removes that placeholder before appending
 * the new page. Checking a chip resets the offset, clears the list and cancels any pending delayed
 * fetch before loading again.
 */
package com.seldenor.ui.onlinemembers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.AppCompatBaseActivity
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import paging.ListPaging
import app.response.BuddyListResponse

class OnlineMembersActvity : AppCompatBaseActivity() {
    private var chatView: RecyclerView? = null
    private var progressBar: LinearLayout? = null
    /**
     * Filters from the first response; each chip's id is its index in this list.
     */
    private val catList = ArrayList<BuddyListResponse.Filter2>()
    /**
     * Labels of the chips that are currently checked; when it becomes empty, the unfiltered list
     * is reloaded.
     */
    private val list = ArrayList<String>()
    var layoutManager: LinearLayoutManager? = null
    var adapter: OnlineUsersAdapter? = null

    /**
     * True from the moment a page load starts until the next response arrives; while true, the
     * last row of mBuddyList is the placeholder added by loadMore.
     */
    private var isLoading = false
    /**
     * Used by the scroll check: with 20 items and the last visible position at 15, 20 <= 15 + 5,
     * so the end is near.
     */
    private val visibleThreshold = 5

    private var mOnlineChatTitleText: TextView? = null
    private var emptyMessageTv: TextView? = null
    private var noOnlineMembersIV: ImageView? = null
    private var mChipGroup: ChipGroup? = null
    private var mViewModel: OnlineUsersViewModel? = null
    /**
     * Set after the chips are first built, so later responses never add duplicate chips.
     */
    private var isFilterLoad = false
    /**
     * BUDDY_COUNT from the last successful response; paging stops once mBuddyList reaches it, and
     * null counts as 0.
     */
    private var onlineUsersTotalCount: Int? = null
    private var emptyMemberslayout: RelativeLayout? = null

    private var mProfilesFetchedInt = 0
    private val mBuddyList = ArrayList<BuddyListResponse.BuddyList>()
    /**
     * Page size taken from LIMIT of the first filter, kept as a string and parsed when added to
     * the offset.
     */
    private var mBuddyCount: String? = null
    /**
     * Delayed page fetches go through this handler so that a filter change can cancel them with
     * removeCallbacksAndMessages(null).
     */
    private val mLoadMoreHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_online_members_actvity)
        Constants.transparentStatusbar(this)

        chatView = findViewById(R.id.onlineUsers)
        progressBar = findViewById(R.id.ProgressBar)
        emptyMemberslayout = findViewById(R.id.no_members_layout)
        mChipGroup = findViewById(R.id.chat_online_category_chipGroup)
        noOnlineMembersIV = findViewById(R.id.no_members_image_iv)
        emptyMessageTv = findViewById(R.id.no_online_members_tv)
        mOnlineChatTitleText = findViewById(R.id.ch_online_members_label_tv)
        val backbutton : ImageView = findViewById(R.id.iv_backIcon)
        mViewModel =  ViewModelProvider(this)[OnlineUsersViewModel::class.java]
        // Initial state: the spinner is visible and the list stays hidden until the first response
        // arrives.
        mBuddyList.clear()
        progressBar?.visibility = View.VISIBLE
        chatView?.visibility = View.GONE
        mChipGroup!!.visibility = View.VISIBLE

        adapter = OnlineUsersAdapter(this, mBuddyList)
        chatView?.adapter = adapter

        layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        chatView?.layoutManager = layoutManager
        // Type 3 means no filter; onChipCheckedChanged restores it when no chip is checked.
        ListPaging.type = 3
        mViewModel?.getPreferredOnlineUsers()
        mViewModel?.onLineUsers?.observe(this) {
            it?.let{
                // A response code of 1 is treated as success; any other value takes the error
                // branch below.
                if(it.RESPONSECODE == 1) {
                    // Chips are built from the first response, whether it succeeded or not.
                    if (!isFilterLoad) {
                        setChipGroup(it)
                    }
                    // A zero count shows the empty layout and leaves mBuddyList unchanged.
                    if (it.BUDDY_COUNT == 0){
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout?.visibility = View.VISIBLE
                        emptyMessageTv?.text = it.ERRMSG
                        noOnlineMembersIV?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_chat))
                        mOnlineChatTitleText?.text = getText(R.string.sm_online_members)
                    }else{
                        // Removes the loadMore placeholder before the new page is appended, so it
                        // never stays among real members.
                        if(isLoading) {
                            if (mBuddyList.size > 0) {
                                mBuddyList.removeAt(mBuddyList.size - 1)
                            }
                            val scrollPosition: Int = mBuddyList.size
                            adapter?.notifyItemRemoved(scrollPosition)
                            adapter?.notifyDataSetChanged()
                        }
                        // The title shows the total, for example "12" followed by the
                        // online-members label.
                        mOnlineChatTitleText?.text = "${it.BUDDY_COUNT} ${getText(R.string.sm_online_members)}"
                        mBuddyCount = it.FILTERS[0].LIMIT
                        // The offset advances by one page per success; with LIMIT "20" it goes 0,
                        // 20, 40. toInt throws if LIMIT is not numeric.
                        ListPaging.offset += mBuddyCount!!.toInt()
                        onlineUsersTotalCount = it.BUDDY_COUNT
                        mBuddyList.addAll(it.BUDDY_LISTS)
                        mProfilesFetchedInt =  mBuddyList.size
                        adapter?.notifyDataSetChanged()
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout?.visibility = View.GONE
                        // The click listener is set again on every page; it reads mBuddyList by
                        // position.
                        adapter?.setOnClickListener(mListener)
                        isLoading = false
                    }
                }
                else {
                    if (!isFilterLoad) {
                        setChipGroup(it)
                    }
                    // On failure, any placeholder is dropped and isLoading is cleared so that
                    // scrolling can try again.
                    if (isLoading) {
                        if (mBuddyList.size > 0) {
                            mBuddyList.removeAt(mBuddyList.size - 1)
                            adapter?.notifyItemRemoved(mBuddyList.size)
                        }
                        isLoading = false
                    }
                    // Rows that are already loaded stay visible; the empty screen appears only
                    // when nothing has loaded.
                    if(mBuddyList.size>0){
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout!!.visibility = View.GONE
                    }else{
                        mOnlineChatTitleText?.text = getText(R.string.sm_online_members)
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.GONE
                        emptyMemberslayout?.visibility = View.VISIBLE
                        emptyMessageTv?.text = it.ERRMSG
                        noOnlineMembersIV?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_chat))
                    }
                }
            }
        }
        // A failed request hides both the list and the spinner and shows the no-more message in
        // the empty layout.
        mViewModel?.error?.observe(this){
            progressBar?.visibility = View.GONE
            chatView?.visibility = View.GONE
            emptyMemberslayout?.visibility = View.VISIBLE
            emptyMessageTv?.text = getString( R.string.no_more )
            noOnlineMembersIV?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_chat))
        }

        backbutton.setOnClickListener {
            finish()
        }
        chatView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount = layoutManager!!.itemCount
                val lastVisibleItem : Int = layoutManager.findLastVisibleItemPosition()
                // Both checks are needed: near the end, and the last fully visible row is the last
                // member while fewer than the total are loaded. For example, with 20 loaded out of
                // 35, a load starts when row 19 is fully visible.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == mBuddyList.size - 1 && (onlineUsersTotalCount ?: 0) > mBuddyList.size){
                        loadMore()
                        // Set right after loadMore so that further scroll events cannot queue a
                        // second fetch before the response arrives.
                        isLoading = true
                    }
                }
            }
        })
    }
    
    /**
     * Opens the chat window for the tapped member, passing the ID, name, photo, city and online
     * status from mBuddyList at that position.
     */
    val mListener = AdapterOnclickListener {
        val mAdapterMemList = mBuddyList[it]
        val intent = Intent(
            this@OnlineMembersActvity,
            SocketChatWindow::class.java
        )
        intent.putExtra("MemID", mAdapterMemList.ID)
        intent.putExtra("MemName", mAdapterMemList.N)
        intent.putExtra("MemPhoto", mAdapterMemList.AL)
        intent.putExtra("MemCity", mAdapterMemList.BASICVIEW)
        intent.putExtra("MemOnlineStatus", mAdapterMemList.S)
        intent.putExtra("BLOCKED", "")
        intent.putExtra("IGNORED", "")
        startActivity(intent)

    }

    /**
     * Adds a blank-named row as a loading indicator, then fetches the next page after a 1000 ms
     * delay; the observer removes that row.
     */
    private fun loadMore() {
        // Placeholder entry shown while the next page loads
        mBuddyList.add(BuddyListResponse.BuddyList().apply {
            N = ""
        })
        adapter?.notifyItemInserted(mBuddyList.size - 1)
        mLoadMoreHandler.postDelayed({ mViewModel?.getPreferredOnlineUsers() }, 1000)
    }

    private fun setChipGroup(response: BuddyListResponse){
        catList.clear()
        catList.addAll(response.FILTERS)
        // Sets the page size from the first filter; an empty FILTERS list would throw here.
        mBuddyCount = response.FILTERS[0].LIMIT
        for (i in catList.indices) {
            val chip = Chip(mChipGroup!!.context)
            // The chip id is the filter's index, so chips and catList line up one to one.
            chip.id = i
            chip.text = catList[i].LABEL
            chip.isClickable = true
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            chip.setChipStrokeColorResource(R.color.grey)
            chip.chipStrokeWidth = 2.0F
            chip.setChipBackgroundColorResource(R.color.chip_bg_states)
            chip.setTextAppearanceResource(R.style.ChipStyle)
            mChipGroup!!.addView(chip)
        }

        // Listeners are attached to every child of the group after all chips have been added.
        for (i in 0 until mChipGroup!!.childCount) {
            val categoryChip: Chip = mChipGroup!!.getChildAt(i) as Chip
            categoryChip.setOnCheckedChangeListener { buttonView, isChecked ->
                onChipCheckedChanged(buttonView, isChecked)
            }
        }
        isFilterLoad = true
    }

    /**
     * A filter chip checked or unchecked (BadgeCheckedChangeListener): the same work as the chip
     * listeners set in setChipGroup.
     */
    fun onChipCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            list.add(buttonView.text.toString())
            // Shortlisted selects type 2 and Contacted selects type 1. Each one restarts paging at
            // offset 0, empties the list, cancels any pending load and refetches. A label
            // containing both words would trigger both blocks in turn.
            if (buttonView.text.toString().contains("Shortlisted")) {
                ListPaging.type = 2
                ListPaging.offset = 0
                Log.d("ShortListed", "CAlled${ListPaging.type}")
                mBuddyCount = "0"
                chatView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
                mBuddyList.clear()
                mLoadMoreHandler.removeCallbacksAndMessages(null)
                isLoading = false
                mViewModel?.getPreferredOnlineUsers()
                progressBar?.visibility = View.VISIBLE
                chatView?.visibility = View.GONE
            }
            // Same reset as the Shortlisted branch, but with type 1.
            if (buttonView.text.contains("Contacted")) {
                ListPaging.offset = 0
                ListPaging.type = 1
                mBuddyCount = "0"
                chatView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
                mBuddyList.clear()
                mLoadMoreHandler.removeCallbacksAndMessages(null)
                isLoading = false
                mViewModel?.getPreferredOnlineUsers()
                progressBar?.visibility = View.VISIBLE
                chatView?.visibility = View.GONE
            }
        } else {
            // Unchecking only removes the label; a refetch happens only when that leaves no chip
            // checked.
            list.remove(buttonView.text.toString())
        }
        // No filter selected: reload all online members
        if (list.isEmpty()) {
            // Back to the unfiltered list, starting again from the first page.
            ListPaging.type = 3
            ListPaging.offset = 0
            mBuddyCount = "0"
            mBuddyList.clear()
            mLoadMoreHandler.removeCallbacksAndMessages(null)
            isLoading = false
            mViewModel?.getPreferredOnlineUsers()
            progressBar?.visibility = View.VISIBLE
            chatView?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ListPaging keeps its values beyond this activity, so the offset is reset for the next
        // screen that uses it; the type is left as it is.
        ListPaging.offset = 0
    }

    companion object {
        @JvmStatic
        fun onBackClick(self: OnlineMembersActvity, view: View) {
            self.finish()
        }
    }
}
