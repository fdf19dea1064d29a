/*
 * Shows the member's chat conversations in a RecyclerView, loading them 20 at a time through
 * ChatViewModel and appending each page as it arrives. onCreate requests offset 0 and observes the
 * view model. onScrolled adds a placeholder row with an empty NAME and one second later requests
 * the next offset. onChatListReceived drops that placeholder, appends the page and advances
 * mChatSetLimit. fetchnextprofiles stays false from a scroll-triggered request until its result or
 * failure arrives, which keeps further scrolling from requesting again meanwhile. Tapping a row
 * opens SocketChatWindow with that conversation's details.
 */
package com.seldenor.ui.myChats

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.ui.onlinemembers.OnlineMembersActvity
import base.AppCompatBaseActivity
import app.response.MessageInboxResponse

/** APIS-
 *  MYCHATSLIST
 **/

class MyChatActivity : AppCompatBaseActivity() {

    /**
     * MyChatAdapter is built on this list, so every add or remove here is followed by an adapter
     * notify call; a trailing item with an empty NAME is the loading placeholder.
     */
    private var mMyChatList: ArrayList<MessageInboxResponse.MessageItem>? = null
    var layoutManager: LinearLayoutManager? = null
    var adapter: MyChatAdapter? = null
    /**
     * onScrolled needs this true before it loads more; it is set when a page or a failure arrives
     * and cleared when the next request is scheduled.
     */
    private var fetchnextprofiles = false
    /**
     * Holds TOTALREC from the latest non-empty response; paging stops once the offset reaches it.
     */
    private var mChatTotalCount = 0
    /**
     * Offset for the next request, raised by 20 per non-empty page; 0 means no page has arrived
     * yet, and onScrolled then does not page.
     */
    private var mChatSetLimit = 0
    private var progressBar: LinearLayout? = null
    private var upgradeChatPromo: ImageView? = null
    /**
     * onChatListReceived reads this to decide whether to drop the trailing row before appending.
     */
    private var loading = true
    private var mProfilesFetched = 0
    /**
     * onScrolled compares this with the adapter's item count; onResume resets it to 0.
     */
    private var previousTotal = 0
    private var mViewModel: ChatViewModel? = null
    private var chatEmptyLayout: RelativeLayout? = null
    private var onlineChatHolder: LinearLayout? = null
    private var chViewOnlineMembersLayout: LinearLayout? = null
    private var tryAgainLayout: LinearLayout? = null
    private var chatView: RecyclerView? = null
    private var chatEmptyMsg: TextView? = null
    private var mSkipReplayedList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_chat)
        Constants.transparentStatusbar(this)

        val iv_backIcon = findViewById<ImageView>(R.id.iv_backIcon)

        chatView = findViewById(R.id.overallUsers)
        progressBar = findViewById(R.id.ProgressBar)
        tryAgainLayout = findViewById(R.id.try_again_layout)
        chatEmptyLayout = findViewById(R.id.ch_empty_conversation_layout)
        onlineChatHolder = findViewById(R.id.ch_online_members_holder)
        chatEmptyMsg = findViewById(R.id.ch_no_message_list)

        chViewOnlineMembersLayout = findViewById(R.id.ch_view_online_members_linlayout)
        upgradeChatPromo = findViewById(R.id.upgrade_chatpromo)

        mMyChatList = ArrayList()
        mViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        // The list stays hidden behind the progress bar until onChatListReceived shows it.
        progressBar!!.visibility = View.VISIBLE
        chatView!!.visibility = View.GONE
        chatView!!.addOnScrollListener(ContinuousScroll())
        adapter = MyChatAdapter(this, mMyChatList!!)
        chatView!!.adapter = adapter
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        chatView!!.layoutManager = layoutManager
        onlineChatHolder!!.setOnClickListener { onOnlineHolderClicked(this,it) }
        chViewOnlineMembersLayout!!.setOnClickListener { onOnlineMembersClicked(this,it) }
        mMyChatList!!.clear()

        // When the flag is 1, onResume (which runs after onCreate) resets and fetches instead, so
        // this guard keeps the first page from being requested twice.
        // A view model kept across recreation replays its last response; that one is skipped.
        mSkipReplayedList = mViewModel?.getMyChatList()?.value != null
        if (Constants.CHAT_UPDATE_FLAG == 0) {
            mViewModel?.myChatList(0)

        }

        /*Observing the results*/
        mViewModel?.getMyChatList()?.observe(this, Observer { response ->
            if (mSkipReplayedList) mSkipReplayedList = false else onChatListReceived(this, response)
        })
        // Failures go to onChatListFailed, which lets the next qualifying scroll retry the same
        // offset.
        mViewModel?.error?.observe(this, Observer { message -> onChatListFailed(message) })

        iv_backIcon.setOnClickListener { onBackClicked(this,it) }

    }

    /**
     * Hides the spinner, removes a trailing placeholder if one is present and sets
     * fetchnextprofiles again. mChatSetLimit was not advanced, so the retry asks for the same
     * offset.
     */
    private fun onChatListFailed(message: String?) {
        logChatResponse(message)
        progressBar!!.visibility = View.GONE
        val list = mMyChatList!!
        // Rows from responses with an empty NAME are never added, so an empty NAME here can only
        // be the placeholder, and a real last row is kept.
        if (list.isNotEmpty() && list[list.size - 1].NAME == "") {
            list.removeAt(list.size - 1)
            adapter?.notifyItemRemoved(list.size)
        }
        fetchnextprofiles = true
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // When the flag is 1, the list and every paging counter are cleared first so the offset-0
        // page is handled like a fresh first load. The flag is then reset so the next resume does
        // not reload again.
        if (Constants.CHAT_UPDATE_FLAG == 1) {
            mMyChatList!!.clear()
            chatView!!.adapter!!.notifyDataSetChanged()

            fetchnextprofiles = false
            mChatTotalCount = 0
            mChatSetLimit = 0
            mProfilesFetched = 0
            previousTotal = 0

            mViewModel?.myChatList(0)
            Constants.CHAT_UPDATE_FLAG = 0
        }
    }

    override fun onStop() {

        super.onStop()
    }

    /**
     * Callback function used for click of Mychat Item
     */
    val mListener: AdapterOnclickListener = object : AdapterOnclickListener {
        // position indexes mMyChatList directly, so it must match the adapter row; the emptiness
        // check avoids indexing into an empty list.
        override fun onClick(position: Int) {

            if (mMyChatList!!.isNotEmpty()) {
                val chatItem = mMyChatList!![position]
                Constants.CHAT_REFRESH_LIST_POSITION = position
                val chatIntent = Intent(this@MyChatActivity, SocketChatWindow::class.java)
                chatIntent.putExtra("MemID", chatItem.MATRIID)
                chatIntent.putExtra("MemName", chatItem.NAME)
                chatIntent.putExtra("MemPhoto", chatItem.PHOTOURL)
                chatIntent.putExtra("MemCity", chatItem.RESIDINGSTATE)
                chatIntent.putExtra("MemOnlineStatus", chatItem.POWERPACKSTATUS.toString())
                chatIntent.putExtra("BLOCKED", "")
                chatIntent.putExtra("IGNORED", "")
                chatIntent.putExtra("CHATUPDATEFLAG", Constants.CHAT_UPDATE_FLAG)
                chatIntent.putExtra("LASTLOGIN", "" + chatItem.LASTLOGIN)
                startActivity(chatIntent)

                /*update read / unread count on click*/
                mMyChatList!![position].MSGUNREADCOUNT = 0
                adapter?.notifyDataSetChanged()
            }
        }
    }



    /**
     * Appends a placeholder item with an empty NAME as the last row; onChatListReceived or
     * onChatListFailed removes it later.
     */
    private fun loadMore() {
        val mItems = MessageInboxResponse.MessageItem()
        mItems.NAME = ""
        mMyChatList!!.add(mItems)
        adapter?.notifyItemInserted(mMyChatList!!.size - 1)
    }

    inner class ContinuousScroll : RecyclerView.OnScrollListener() {
        /**
         * How near the end the user must scroll, in rows, before the next page is requested.
         */
        private val visibleThreshold = 4
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                if (mChatTotalCount > mChatSetLimit && loading) {
                    if (AppState.getInstance()?.Basiclist != null) {
                        val chLastPos = layoutManager!!.findLastVisibleItemPosition()
                        if (chLastPos == AppState.getInstance().Basiclist.size) {
                            val chFirstPos = AppState.getInstance().Basiclist.size
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val visibleItemCount = layoutManager!!.childCount
                val ChTotalItemCount = layoutManager!!.itemCount
                val ChFirstVisibleItems = layoutManager!!.findFirstVisibleItemPosition()

                // Loads more only when all of these hold: the server reports more rows than are
                // shown and more than have been requested, a first page has arrived, no request is
                // pending, and the user is within visibleThreshold rows of the end. For example,
                // with TOTALREC 45 after the first page there are 20 items; with 8 visible and the
                // first visible at 9, 20 - 8 = 12 <= 9 + 4 = 13, so the next page is requested at
                // offset 20.
                if (mChatTotalCount > ChTotalItemCount && ChTotalItemCount > previousTotal && ChTotalItemCount - visibleItemCount <= ChFirstVisibleItems + visibleThreshold && mChatTotalCount > mChatSetLimit && fetchnextprofiles && mChatSetLimit != 0) {
                    loadMore()
                    // The placeholder appears first and the request goes out one second later.
                    // fetchnextprofiles is cleared right away below, so scroll events during that
                    // delay add no more placeholders.
                    Handler().postDelayed({
                        fetchNextChats(this@MyChatActivity)
                    }, 1000)

                    loading = true
                    fetchnextprofiles = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * These handlers take the activity as a parameter because companion functions have no instance
     * of their own.
     */
    companion object {

        /*This method is used for Online holder click */
        private fun onOnlineHolderClicked(actvity: MyChatActivity, v: View) {
            actvity.startActivity(Intent(actvity, OnlineMembersActvity::class.java))
        }

        /*This method is used for Online member click */
        private fun onOnlineMembersClicked(actvity: MyChatActivity, v: View) {
            actvity.startActivity(Intent(actvity, OnlineMembersActvity::class.java))
        }

        /*This method is used for Back button click */
        private fun onBackClicked(actvity: MyChatActivity, v: View) {
            actvity.finish()
        }

        fun logChatResponse(response: String?) {
            if (response != null) {
                Log.d("CHATRESPONSE", "CHATRESPONSE$response")
            }
        }

        /*Here we are receiving chatList data from view model*/
        private fun onChatListReceived(actvity: MyChatActivity, response: MessageInboxResponse?) {

            if (response != null) {
                if (response.RESPONSECODE == 1) { //MChat List Response
                    actvity.progressBar!!.visibility = View.GONE
                    if (response.TOTALREC > 0) {
                        // The removed last row is the placeholder that loadMore added; on the
                        // first page the list is empty, so nothing is removed.
                        if (actvity.loading) {
                            if (actvity.mMyChatList!!.size > 0) actvity.mMyChatList!!.removeAt(
                                actvity.mMyChatList!!.size - 1
                            )
                            val scrollPosition = actvity.mMyChatList!!.size
                            actvity.adapter?.notifyItemRemoved(scrollPosition)
                            actvity.adapter?.notifyDataSetChanged()
                        }
                        actvity.mChatTotalCount = response.TOTALREC

                        actvity.fetchnextprofiles = true
                        // This adds the same 20 that ChatViewModel sends as endlimit. For a total
                        // of 45 the offsets go 0, 20 and 40, and paging stops once mChatSetLimit
                        // reaches 60.
                        actvity.mChatSetLimit += 20

                        val chatListDetails=response.RECORDLIST["RECORDDET"] as ArrayList<MessageInboxResponse.MessageItem>?

                        for (chatObj in chatListDetails!!) {
                            // Records with an empty NAME are skipped so that an empty NAME in
                            // mMyChatList marks only the placeholder.
                            if (!chatObj.NAME.equals("")) {
                                chatObj.TIMESTAMP = chatObj.TIMESTAMP.times(1000)
                                actvity.mMyChatList!!.add(chatObj)
                                actvity.mProfilesFetched += 1
                            }
                        }


                        actvity.chatView!!.adapter!!.notifyDataSetChanged()
                        actvity.chatEmptyLayout!!.visibility = View.GONE
                        actvity.chatView!!.visibility = View.VISIBLE

                        actvity.adapter?.setOnClickListener(actvity.mListener)
                    } else { //When Mychat Response getting empty
                        // Reached when a later page comes back empty: the last row, which is the
                        // placeholder when onScrolled added one, is removed, and the rows already
                        // shown stay visible.
                        if (actvity.mMyChatList!!.size > 0) {
                            actvity.mMyChatList!!.removeAt(actvity.mMyChatList!!.size - 1)
                            val scrollPosition = actvity.mMyChatList!!.size
                            actvity.adapter?.notifyItemRemoved(scrollPosition)
                            actvity.adapter?.notifyDataSetChanged()
                            actvity.chatView!!.visibility = View.VISIBLE
                            actvity.upgradeChatPromo!!.visibility = View.GONE
                            actvity.chatEmptyLayout!!.visibility = View.GONE
                            actvity.onlineChatHolder!!.visibility = View.VISIBLE
                        } else {
                            actvity.chatEmptyMsg?.text = actvity.getString(R.string.no_chat_conversation)
                            actvity.chatEmptyLayout!!.visibility = View.VISIBLE
                            actvity.chatEmptyMsg!!.visibility = View.VISIBLE
                            actvity.chatView!!.visibility = View.GONE
                            actvity.upgradeChatPromo!!.visibility = View.GONE
                            actvity.onlineChatHolder!!.visibility = View.GONE
                        }
                    }
                } else { //When MyChatsList API getting error
                    actvity.chatEmptyLayout!!.visibility = View.VISIBLE
                    actvity.chatView!!.visibility = View.GONE
                    actvity.upgradeChatPromo!!.visibility = View.GONE
                    actvity.onlineChatHolder!!.visibility = View.GONE
                }
            }
        }


        /*Getting the next 20 chatList while scrolling*/
        private fun fetchNextChats(actvity: MyChatActivity) {
            // Uses the current offset, which onChatListReceived has already moved past the rows on
            // screen.
            actvity.mViewModel?.myChatList(actvity.mChatSetLimit)
        }
    }
}
