/*
 * Shows call-history entries in a RecyclerView, with a footer loader row for any entry whose
 * profile name is null. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills item rows with name, ID, time, online status, a
 * call-status icon and an avatar. The companion handlers pass row taps and popup-menu choices to
 * the listener set through setOnClickListener. Until a listener is set, they do nothing.
 */
package com.seldenor.ui.videocallhistory

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.mailbox.MailBoxItemRecordClickListener

import app.response.CallHistoryResponse

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.CallHistoryLogItemBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.trustbadge.AdapterItemClickListener
import com.seldenor.ui.listeners.AdapterCallHistoryOnclickListener
import com.seldenor.ui.myChats.MyChatAdapter

import androidx.core.content.ContextCompat

import java.util.ArrayList

/**
 * The list is held by reference, so callers that change it must notify the adapter themselves.
 */
class CallHistroyAdapter(private val context: Activity, private val myChatList: ArrayList<CallHistoryResponse.CommunicationItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    override fun getItemCount(): Int = myChatList.size
    private var mOnclickListener : AdapterCallHistoryOnclickListener?= null

    /**
     * The safe call means a null PROFILE or a null NAME both yield a loading row. As a result, the
     * item branch of onBindViewHolder only sees entries with a non-null PROFILE.
     */
    override fun getItemViewType(position: Int) : Int = when(myChatList[position].PROFILE?.NAME) {
        null -> VIEW_TYPE_LOADING
        else -> VIEW_TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type chosen in onCreateViewHolder.
        if (holder is ItemViewHolder) {
            val videoCallMessageList = myChatList[position]

            // Set Profile Name
            holder.binding.chProfileNameTv.text = Constants.setNameWithBlurEffect(videoCallMessageList.PROFILE.NAME,"",1)

            //Profile Id
            holder.binding.chProfileIdTv.text = videoCallMessageList.PROFILE.MATRIID

            // Message Time
            holder.binding.vcMessageTimeTv.text = videoCallMessageList.COMDATE

            //Online Status
            if (videoCallMessageList.PROFILE.ONLINESTATUS.equals("Y")) {
                // The divider and the label appear together only when ONLINESTATUS equals "Y".
                holder.binding.divider.visibility = View.VISIBLE
                holder.binding.chOnlineStatusTv.visibility = View.VISIBLE
            } else {
                // Holders are recycled, so both views must be hidden again for rows that are not
                // online.
                holder.binding.divider.visibility = View.GONE
                holder.binding.chOnlineStatusTv.visibility = View.GONE
            }

            //OnclickListener
            holder.binding.callHistoryholder.setOnClickListener(AdapterItemClickListener(this,position))
            // The holder, item and position are captured at bind time and later given to
            // handleOverflowClick.
            holder.binding.vcOverflow.setOnClickListener(MailBoxItemRecordClickListener(this, holder, videoCallMessageList, position))

            // Message
            holder.binding.videoCallMessage.text = videoCallMessageList.COMACTIONTAG

            // Call status picks the icon shown
            when(videoCallMessageList.CALLSTATUS) {

                "0" -> holder.binding.videoCallIcon.visibility = View.GONE

                "1" -> {
                    // Status "1" shows the not-answered icon.
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_video_call_not_answered_icon)
                }

                "2" -> {
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_red_video_call)
                }

                "3" -> {
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_green_video_connected)
                    // Only status "3" replaces COMACTIONTAG with fixed text. The text is reset
                    // from COMACTIONTAG on every bind, so a recycled row does not keep it.
                    holder.binding.videoCallMessage.text = "Connected video call"
                }

                "4" -> {
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    // Status "4" shares the connected icon with "3" but keeps the COMACTIONTAG
                    // text.
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_green_video_connected)
                }

                "5" -> {
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    // Statuses "5" and "6" both show the declined icon.
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_video_call_declined)
                }

                "6" -> {
                    holder.binding.videoCallIcon.visibility = View.VISIBLE
                    holder.binding.videoCallIcon.background = ContextCompat.getDrawable(context,R.drawable.ic_video_call_declined)
                }
            }
           // A member gender of "M" picks ic_f_avadhar_dash. Any other value, including an unset
           // one, picks ic_m_avadhar_dash.
           val placeHolderImage = if(AppState.getInstance().memberGender == "M") R.drawable.ic_f_avadhar_dash else R.drawable.ic_m_avadhar_dash

            //Profile Pic
            Constants.loadGlideImage(context,videoCallMessageList.PROFILE.THUMBNAME,holder.binding.chProfileCiv,placeHolderImage,-1,1)

        } else if (holder is LoadingViewHolder) {
            // The footer is made visible on every bind of a loading row.
            holder.binding.loadMoreTabView.visibility = View.VISIBLE
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.call_history_log_item, parent, false) as CallHistoryLogItemBinding
            return ItemViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false) as LoadMoreFooterBinding
            return LoadingViewHolder(binding)
        }
    }

    /**
     * Passing null clears the listener, so both click handlers then do nothing.
     */
    fun setOnClickListener(onclickListener: AdapterCallHistoryOnclickListener?) {
        this.mOnclickListener = onclickListener
    }

    companion object {
        @JvmStatic
        fun handleItemClick(self: CallHistroyAdapter, position: Int, view: View) {
            self.mOnclickListener?.let {
                self.mOnclickListener?.onClick(position)
            }
        }

        @JvmStatic
        fun handleOverflowClick(
            self: CallHistroyAdapter,
            holder: RecyclerView.ViewHolder,
            myChatList: CallHistoryResponse.CommunicationItem,
            position: Int,
            view: View,
        ) {
            // The cast holds because this listener is attached only in the ItemViewHolder branch
            // of onBindViewHolder. The popup is anchored to the row's overflow button.
            val popupMenu = PopupMenu(self.context, ((holder as ItemViewHolder).binding.vcOverflow))
            popupMenu.inflate(R.menu.video_call_log_options_menu)
            val menu = popupMenu.menu
            // menu.getItem(1) assumes the second entry of video_call_log_options_menu is the block
            // item. Its title toggles on whether BLOCKED is "Y".
            if (myChatList.PROFILE.BLOCKED.equals("Y")) {
                menu.getItem(1).title = "UnBlock Profile"
            } else {
                menu.getItem(1).title = "Block Profile"
            }
            // Only the block and report ids are forwarded, each with the bound position, and any
            // other item does nothing here.
            popupMenu.setOnMenuItemClickListener { item ->
                when(item.itemId){
                    R.id.blockProfile -> {
                        self.mOnclickListener?.let {
                            self.mOnclickListener?.onBlockClick(position)
                        }
                    }
                    R.id.reportProfile -> {
                        self.mOnclickListener?.let {
                            self.mOnclickListener?.onReportClick(position)
                        }
                    }
                }
                // Returning false reports the click as not consumed.
                false
            }
            popupMenu.show()
        }
    }


    /**
     * Row holding one call-history entry's binding.
     */
    class ItemViewHolder(val binding: CallHistoryLogItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Footer row shown for entries without a profile name.
     */
    class LoadingViewHolder(val binding: LoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
