/*
 * Shows each NextSet's BADGENAME as a row in a RecyclerView and reports taps by list position to
 * one optional listener. Rows are inflated through data binding. Both the click handler attached
 * in onBindViewHolder and the static handleItemClick pass the position to whatever listener
 * setOnNextSetItemClickListener last stored.
 */
package com.seldenor.trustbadge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.VhNextSetBadgeBinding
import com.seldenor.model.api.entity.NextSet

/**
 * The adapter keeps the list it is given rather than a copy, so later changes made by the caller
 * appear only once the caller notifies the adapter.
 */
class NextSetBadgeAdapter(val mNextSetList: ArrayList<NextSet>) : RecyclerView.Adapter<NextSetBadgeAdapter.VhNextSetBadge>() {

    class VhNextSetBadge(val binding: VhNextSetBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhNextSetBadge {
        return VhNextSetBadge(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.vh_next_set_badge,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mNextSetList.size
    }

    override fun onBindViewHolder(holder: VhNextSetBadge, position: Int) {
        holder.binding.tvNextBadge.text = mNextSetList[position].BADGENAME
        holder.binding.root.setOnClickListener {
            mListener?.onNextSetClick(position)
        }
    }

    /**
     * This is null until the setter runs, and each call to the setter replaces the previous
     * listener.
     */
    private var mListener: NextSetBadgeAdapter.OnNextSetItemClickListener? = null

    fun setOnNextSetItemClickListener(itemClickListener: NextSetBadgeAdapter.OnNextSetItemClickListener) {
        mListener = itemClickListener
    }

    interface OnNextSetItemClickListener {
        fun onNextSetClick(pos: Int)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(self: NextSetBadgeAdapter, position: Int, view: View) {
            // Clicks do nothing until a listener is set.
            self.mListener?.onNextSetClick(position)
        }
    }
}
