/*
 * Shows online members in a RecyclerView, with a load-more footer row mixed into the same list.
 * getItemViewType picks the row kind for each entry, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills item rows with name, ID, view text and avatar. Taps on an
 * item row and calls to handleItemClick both go to the one listener set through
 * setOnClickListener. The adapter reads the caller's list directly, so the caller adds or removes
 * the footer entry and notifies the adapter of changes.
 */
package com.seldenor.ui.onlinemembers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.response.BuddyListResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.databinding.OnlineUserListItemBinding
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.ui.myChats.MyChatAdapter

/**
 * myChatList is stored as given, so getItemCount and every bind read whatever the caller's list
 * holds at that moment.
 */
class OnlineUsersAdapter(private val context: Activity, private val myChatList: ArrayList<BuddyListResponse.BuddyList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Stays null until setOnClickListener is called, and the safe calls drop any click made before
     * then.
     */
    private var mOnclickListener: AdapterOnclickListener? = null

    // An entry with an empty name stands for the loading footer.
    override fun getItemViewType(position: Int): Int {
        return if (myChatList[position].N == "") {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val chatDetails = myChatList[position]
            holder.binding.chProfileNameTv?.text = Constants.setNameWithBlurEffect(chatDetails.N.toString(), "", 1)
            holder.binding.chProfileIdTv?.text = chatDetails.ID
            holder.binding.chOnlineBasicViewTv?.text = chatDetails.BASICVIEW
            holder.binding.chOnlineStatusTv.setText(R.string.online)

            // Placeholder avatar shows the opposite gender of the logged-in member.
            val placeHolder = if (AppState.getInstance().getMemberGender() == "M") {
                R.drawable.ic_f_avadhar_dash
            } else {
                R.drawable.ic_m_avadhar_dash
            }
            Constants.loadGlideImage(
                context,
                chatDetails.AL,
                holder.binding.chProfileCiv,
                placeHolder,
                -1,
                1
            )

            // The lambda keeps the position from bind time, so after inserts or removals the rows
            // must be rebound (for example through notifyDataSetChanged) for clicks to report the
            // current index.
            holder.binding.onlineUserHolder.setOnClickListener {
                mOnclickListener?.onClick(position)
            }
        }
        else if (holder is LoadingViewHolder) {
            holder.binding.loadMoreTabView.visibility = View.VISIBLE
        }
    }

    fun setOnClickListener(onclickListener: AdapterOnclickListener?) {
        mOnclickListener = onclickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the footer layout, which covers both values
        // that getItemViewType can return.
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = DataBindingUtil.inflate<OnlineUserListItemBinding>(LayoutInflater.from(context), R.layout.online_user_list_item, parent, false)
            return ItemViewHolder(binding)
        }
        else {
            val binding = DataBindingUtil.inflate<LoadMoreFooterBinding>(LayoutInflater.from(context), R.layout.load_more_footer, parent, false)
            return LoadingViewHolder(binding)
        }
    }

    class ItemViewHolder(binding: OnlineUserListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    class LoadingViewHolder(binding: LoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun getItemCount(): Int {
        return myChatList.size
    }

    companion object {
        @JvmStatic
        fun handleItemClick(self: OnlineUsersAdapter, position: Int, view: View) {
            self.mOnclickListener?.onClick(position)
        }
    }
}
