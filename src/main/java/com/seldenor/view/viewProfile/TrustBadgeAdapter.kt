/*
 * Shows a member's trust badges as data-bound rows of a RecyclerView backed by trustbadgeitem.
 * onCreateViewHolder inflates vp_trustbadge_item. onBindViewHolder sets the item, marks the first
 * and last rows, and switches each card between a badge look and a get-badge prompt by the item's
 * IMAGE value. Taps on the prompt go to the AdapterOnclickListener and taps on the row go to the
 * OnItemClickListener; both must be set through their setters before the first tap, since the
 * handlers use !!.
 */
package com.seldenor.view.viewProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.VpTrustbadgeItemBinding
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.ui.listeners.AdapterOnclickListener

/**
 * The list reference is held as passed, so changes made to it appear only after the adapter is
 * notified.
 */
class TrustBadgeAdapter(val activity: Fragment, val trustbadgeitem: MutableList<TRUSTBADGEITEM>) : androidx.recyclerview.widget.RecyclerView.Adapter<TrustBadgeAdapter.TrustBadgeHolder>() {
    private val exeTrack: ExceptionTrack
    private var mAdapterListener: AdapterOnclickListener? = null
    private var mListener: TrustBadgeAdapter.OnItemClickListener? = null
    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
        fun onLongClick(view: View, position: Int)
    }
    class TrustBadgeHolder(val binding: VpTrustbadgeItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(trustbadgeitem: TRUSTBADGEITEM) {
            binding.trustBadgeResult = trustbadgeitem
        }
    }

    init {
        exeTrack = ExceptionTrack.getInstance()
    }

    override fun getItemCount(): Int {
        return trustbadgeitem.size
    }

    fun setOnClickListener(listener: AdapterOnclickListener) {
        mAdapterListener = listener
    }

    fun setOnItemClickListener(listener: TrustBadgeAdapter.OnItemClickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: TrustBadgeHolder, position: Int) {
        try {
            holder.bind(trustbadgeitem[position])

            // Both branches set visibility because rows are recycled and would otherwise keep the
            // previous row's state. With 3 items, row 0 shows vpTrustView and row 2 shows
            // vpTrustViewEnd; with 1 item, row 0 shows both.
            if (position == 0) {
                holder.binding.vpTrustView.visibility = View.VISIBLE
            } else {
                holder.binding.vpTrustView.visibility = View.GONE
            }
            if (position == trustbadgeitem.size - 1) {
                holder.binding.vpTrustViewEnd.visibility = View.VISIBLE

            } else {
                holder.binding.vpTrustViewEnd.visibility = View.GONE
            }
            // An IMAGE of 0 gives the orange card with only the get-badge text; any other value
            // gives the green card with image and label.
            if (trustbadgeitem[position].IMAGE == 0) {
                holder.binding.vpTrustBadgeCardView.setCardBackgroundColor(activity.resources.getColor(R.color.theme_orange))
                holder.binding.vpTrustBadgeImage.visibility = View.GONE
                holder.binding.vpTrustBadgeTxt.visibility = View.GONE
                holder.binding.vpGetBadgeTxt.visibility = View.VISIBLE

            } else {
                holder.binding.vpTrustBadgeCardView.setCardBackgroundColor(activity.resources.getColor(R.color.vp_green_color))
                holder.binding.vpTrustBadgeImage.visibility = View.VISIBLE
                holder.binding.vpTrustBadgeTxt.visibility = View.VISIBLE
                holder.binding.vpGetBadgeTxt.visibility = View.GONE
            }

            holder.binding.vpGetBadgeTxt.setOnClickListener { onAdapterItemClick(position) }
            holder.itemView.setOnClickListener { view -> onItemViewClick(view, position) }

        } catch (e: Exception) {
            e.printStackTrace()
            exeTrack.TrackLog(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrustBadgeHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<VpTrustbadgeItemBinding>(LayoutInflater.from(activity.context), R.layout.vp_trustbadge_item, parent, false)
        return TrustBadgeHolder(binding)
    }

    private fun onItemViewClick(view: View, position: Int) {
        mListener!!.onClick(view, position)
    }

    private fun onAdapterItemClick(position: Int) {
        mAdapterListener!!.onClick(position)
    }

    /**
     * These static entry points take the adapter explicitly to reach its private handlers; the
     * view argument of onAdapterItemClick is not forwarded.
     */
    companion object {
        // Listeners of app.viewprofile.callbacks.TrustBadgeClickListener: the "get badge" prompt
        // (mode 0) and the row itself (mode 1), with the position captured at bind time.
        @JvmStatic
        fun onAdapterItemClick(self: TrustBadgeAdapter, position: Int, view: View) {
            self.onAdapterItemClick(position)
        }

        @JvmStatic
        fun onItemViewClick(self: TrustBadgeAdapter, position: Int, view: View) {
            self.onItemViewClick(view, position)
        }
    }

}
