/*
 * Shows the member's chat conversations in a list, plus one load-more footer row. getItemViewType
 * decides per entry whether it is a conversation row or the footer, and onCreateViewHolder and
 * onBindViewHolder follow that choice. A conversation row is filled from its
 * MessageInboxResponse.MessageItem: background, name, last message, time, photo, read tick or
 * unread count, and online source. A tap on a row is passed to the listener stored by
 * setOnClickListener, so that listener must be set before taps can do anything.
 */
package com.seldenor.ui.myChats

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.response.MessageInboxResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.databinding.MychatsNewBinding
import com.seldenor.trustbadge.AdapterItemClickListener
import com.seldenor.ui.listeners.AdapterOnclickListener

/**
 * Rows of MyChatActivity (the MYCHATSLIST conversations). An entry whose NAME is empty is the
 * load-more footer that MyChatActivity.loadMore appends; a tap on a row goes to the listener set
 * with setOnClickListener.
 */
class MyChatAdapter(private val context: Activity, private val myChatList: ArrayList<MessageInboxResponse.MessageItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view type values only need to differ; getItemViewType returns them and
     * onCreateViewHolder compares against VIEW_TYPE_ITEM.
     */
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Stays null until setOnClickListener is called; while it is null, row taps are dropped
     * without any error.
     */
    private var mOnclickListener: AdapterOnclickListener? = null

    override fun getItemCount(): Int = myChatList.size

    override fun getItemViewType(position: Int): Int {
        // A null or empty NAME marks the footer placeholder. For example, an entry with NAME ""
        // gets type 1 and is drawn as the load-more footer.
        return if (myChatList[position].NAME.isNullOrEmpty()) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            // The third argument is false because RecyclerView attaches the row view to the parent
            // itself.
            ItemViewHolder(MychatsNewBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            // Any type other than VIEW_TYPE_ITEM is inflated as the footer layout.
            val binding = DataBindingUtil.inflate<LoadMoreFooterBinding>(LayoutInflater.from(context), R.layout.load_more_footer, parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val chatItem = myChatList[position]
            val binding = holder.binding
            // Grey background while the last message is received (MSGFLAG 1) and unread.
            if (chatItem.MSGFLAG == 1 && chatItem.MSGUNREADCOUNT != 0) {
                binding.chatlistview.setBackgroundColor(Color.rgb(239, 239, 239))
            } else {
                binding.chatlistview.setBackgroundColor(Color.rgb(255, 255, 255))
            }
            binding.buddyName.text = Constants.setNameWithBlurEffect(chatItem.NAME, "", 1)
            binding.buddyMatriId.text = chatItem.MATRIID
            binding.mychatsRecentTxt.text = if (chatItem.MESSAGE != null)
                // Each tag-like span is replaced before HTML parsing, and the match is non-greedy.
                // For example, "hi <a>x<b>" becomes "hi [Emoticon]x[Emoticon]". A null MESSAGE
                // shows an empty line.
                Constants.fromAppHtml(chatItem.MESSAGE.replace(Regex("<(.*?)\\>"), "[Emoticon]")) else ""
            // The server timestamp is shifted by SERVER_USER_TIME_DIFF first, and the sum is
            // passed to roundOfDate as a string.
            binding.buddyTime.text = Config.getInstance().roundOfDate((chatItem.TIMESTAMP + AppState.getInstance().SERVER_USER_TIME_DIFF).toString())

            // The placeholder shows the opposite gender. A member whose gender is "M" gets the
            // female avatar; any other value, null included, gets the male one.
            val placeHolder = if (AppState.getInstance().getMemberGender() == "M") R.drawable.ic_f_avadhar_dash else R.drawable.ic_m_avadhar_dash
            Constants.loadGlideImage(context, chatItem.PHOTOURL, binding.buddyImage, placeHolder, -1, 1)

            // Sent by me (MSGFLAG 0): read tick by READSTATUS; received (1): unread count.
            when (chatItem.MSGFLAG) {
                0 -> {
                    binding.tickRead.visibility = View.VISIBLE
                    binding.mssgCountRev.visibility = View.GONE
                    when (chatItem.READSTATUS) {
                        1 -> binding.tickRead.setImageResource(R.drawable.icn_sent)
                        2 -> binding.tickRead.setImageResource(R.drawable.icn_delivered)
                        3 -> binding.tickRead.setImageResource(R.drawable.icn_read)
                    }
                }
                1 -> {
                    binding.tickRead.visibility = View.GONE
                    if (chatItem.MSGUNREADCOUNT != 0) {
                        binding.mssgCountRev.visibility = View.VISIBLE
                        binding.mssgCountRev.text = chatItem.MSGUNREADCOUNT.toString()
                    } else {
                        binding.mssgCountRev.visibility = View.GONE
                    }
                }
            }
            // Where the member is online: 1 web, 3/6 phone, 7 busy.
            when (chatItem.POWERPACKSTATUS) {
                1 -> {
                    binding.liveFrom.visibility = View.VISIBLE
                    binding.liveFrom.setImageResource(R.drawable.icn_web_avail)
                }
                3, 6 -> {
                    binding.liveFrom.visibility = View.VISIBLE
                    binding.liveFrom.setImageResource(R.drawable.icn_phone_avail)
                }
                7 -> {
                    binding.liveFrom.visibility = View.VISIBLE
                    binding.liveFrom.setImageResource(R.drawable.icn_busy)
                }
                else -> binding.liveFrom.visibility = View.GONE
            }
            // A new listener is built on each bind with this adapter and the position being bound,
            // so a tap reports the position the row had at its last bind.
            binding.chatlistview.setOnClickListener(AdapterItemClickListener(this, position))
        } else if (holder is LoadingViewHolder) {
            // The footer only needs its progress view made visible; it carries no data.
            holder.binding.loadMoreTabView.visibility = View.VISIBLE
        }
    }

    fun setOnClickListener(onclickListener: AdapterOnclickListener?) {
        mOnclickListener = onclickListener
    }

    companion object {
        @JvmStatic
        fun handleItemClick(self: MyChatAdapter, position: Int, view: View) {
            self.mOnclickListener?.onClick(position)
        }
    }

    /**
     * The holders keep their bindings so onBindViewHolder can reach the views without lookups.
     */
    class ItemViewHolder(val binding: MychatsNewBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: LoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
