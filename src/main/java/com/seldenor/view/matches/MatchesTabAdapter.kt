/*
 * Renders MatchesTabDAO entries as data-bound tabs, each with an HTML-converted title, a bottom
 * image from drawableLeft and a selected or normal background from isSelected. Clicks on a tab
 * root, or through handleItemClick, go to the listener set with setOnRecyclerViewClickListener,
 * which receives the view and the bind-time position. Selection state is read from the list and
 * not kept by the adapter.
 */
package com.seldenor.view.matches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhMatchesTabBinding
import com.seldenor.model.api.entity.MatchesTabDAO
import java.util.ArrayList

class MatchesTabAdapter(val mActivity: FragmentActivity?, @NonNull val mTabsList: ArrayList<MatchesTabDAO>) :
    RecyclerView.Adapter<MatchesTabAdapter.VhMatchesTab>() {

    override fun getItemCount(): Int {
        return mTabsList.size
    }

    /**
     * Lateinit with no default, so a tab click before setOnRecyclerViewClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnRecyclerViewClickListener

    fun setOnRecyclerViewClickListener(listener: OnRecyclerViewClickListener) {
        mListener = listener
    }

    interface OnRecyclerViewClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onBindViewHolder(holder: VhMatchesTab, position: Int) {
        val data = mTabsList[position]
        holder.binding.lvTabTitle.text = Constants.fromAppHtml(data.tabTitle)
        holder.binding.lvImgTabBottom.setImageResource(data.drawableLeft)
        if (data.isSelected) {
            holder.binding.clTabContainer.setBackgroundResource(R.drawable.lv_matches_tab_selected_bg)
        } else {
            holder.binding.clTabContainer.setBackgroundResource(R.drawable.lv_matches_tab_normal_bg)
        }
        // The leading spacer shows only on the first tab and the trailing spacer only on the last;
        // for two tabs, tab 0 shows emptyView and tab 1 shows endEmptyView.
        if(position>0){
            holder.binding.emptyView.visibility=View.GONE
        }
        else{
            holder.binding.emptyView.visibility=View.VISIBLE
        }

        if(mTabsList.size==position+1){
            holder.binding.endEmptyView.visibility=View.VISIBLE
        }
        else{
            holder.binding.endEmptyView.visibility=View.GONE
        }

        holder.binding.root.setOnClickListener { view ->
            mListener.onItemClick(view, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhMatchesTab {
        // Inflates through the activity's LayoutInflater rather than the parent's context, with
        // attachToRoot false so that RecyclerView attaches the row itself.
        return VhMatchesTab(DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.vh_matches_tab, parent, false))
    }

    class VhMatchesTab(val binding: VhMatchesTabBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun handleItemClick(self: MatchesTabAdapter, position: Int, view: View) {
            // Needs setOnRecyclerViewClickListener to have been called, like the tab's own click.
            self.mListener.onItemClick(view, position)
        }
    }
}
