/*
 * Shows each COMMONSTAR entry as a selectable chip and flips its isSelected flag on tap, in the
 * same way as the occupation chip adapter. onBindViewHolder draws each chip from its model.
 * handleStarClick changes the model and repaints the tapped row, then reports the position to the
 * AdapterOnclickListener and rebinds every row. Rows labelled "View More Stars" are never toggled,
 * but their taps still reach the listener. Taps do nothing until setOnclickListener has been
 * called.
 */
package com.seldenor.ui.discover.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.discover.models.COMMONSTAR
import com.seldenor.ui.listeners.AdapterOnclickListener

import androidx.core.content.ContextCompat

class DiscoverChipStarAdapter(
    private val mContext: Context,
    private val mModelList: List<COMMONSTAR>?
) : RecyclerView.Adapter<DiscoverChipStarAdapter.MyViewHolder>() {

    /**
     * Read on every tap. While it is null, taps change nothing.
     */
    private var mListener: AdapterOnclickListener? = null

    /**
     * A null list gives zero rows, so onBindViewHolder's non-null assertion is never reached.
     */
    override fun getItemCount(): Int = mModelList?.size ?: 0

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_preferred_row, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val individualStarModel = mModelList!![position]
        holder.discover_preferred_tags.text = individualStarModel.STAR
        // Keeps RecyclerView from recycling this holder into the pool for other positions.
        holder.setIsRecyclable(false)
        val version = Build.VERSION.SDK_INT
        // Reset before the branches, because only the unselected branch can turn the dot back on.
        holder.viewMoreDotIcon.visibility = View.GONE

        // For the "View More Stars" chip only the close icon is hidden. Its background is not set
        // here, so it keeps whatever the inflated layout or an earlier bind gave it.
        if (!individualStarModel.STAR.equals("View More Stars")) {
            if (individualStarModel.isSelected) {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                )
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_discover_unselected_rounded_corners
                )
                // The marker is read from the star entry itself, so no list index is involved,
                // unlike in the occupation adapter.
                if (individualStarModel.STARID == "-101") {
                    holder.viewMoreDotIcon.visibility = View.VISIBLE
                }
                holder.close_icon.visibility = View.INVISIBLE
            }
        } else {
            holder.close_icon.visibility = View.INVISIBLE
        }

        // Set again on every bind, so the lambda holds this bind's model and position.
        holder.holder.setOnClickListener { view ->
            handleStarClick(this, individualStarModel, version, holder, position, view)
        }

        val tvLP = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val closeLP = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        // Same margins as the occupation chip. For an icon w px wide, selected gives w/2 and w/2,
        // and unselected gives w and 0. Counting the invisible icon's space, both add 2w: for w =
        // 30, 15+30+15 versus 30+30+0.
        if (individualStarModel.isSelected) {
            tvLP.marginStart = closeLP.width / 2
            closeLP.marginEnd = closeLP.width / 2
        } else {
            tvLP.marginStart = closeLP.width
            closeLP.marginEnd = 0
        }

        // Reassigning the params triggers a layout pass with the new margins.
        holder.discover_preferred_tags.layoutParams = tvLP
        holder.close_icon.layoutParams = closeLP
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val discover_preferred_tags: TextView = view.findViewById(R.id.discover_preferred_tags)
        val holder: LinearLayout = view.findViewById(R.id.holder)
        val close_icon: ImageView = view.findViewById(R.id.close_icon)
        val viewMoreDotIcon: AppCompatImageView = view.findViewById(R.id.viewMoreDotIcon)
    }

    companion object {
        private fun handleStarClick(
            adapter: DiscoverChipStarAdapter,
            starModel: COMMONSTAR,
            version: Int,
            holder: MyViewHolder,
            position: Int,
            view: View
        ) {
            if (adapter.mListener != null) {
                // The label check sits inside the listener check only. A "View More Stars" tap
                // therefore skips the toggle and repaint but still reaches onClick and the rebind.
                if (!starModel.STAR.equals("View More Stars")) {
                // Flipping the shared model means onBindViewHolder draws the same state after the
                // rebind.
                starModel.isSelected = !starModel.isSelected

                if (starModel.isSelected) {
                    // setBackground is only available from API 16
                    if (version < 16) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                adapter.mContext,
                                R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                            )
                        )
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(
                            adapter.mContext,
                            R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                        )
                    }
                    holder.close_icon.visibility = View.VISIBLE
                } else {
                    if (version < 16) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                adapter.mContext,
                                R.drawable.bg_discover_unselected_rounded_corners
                            )
                        )
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(
                            adapter.mContext,
                            R.drawable.bg_discover_unselected_rounded_corners
                        )
                    }
                    holder.close_icon.visibility = View.INVISIBLE
                }
                }

                // The listener sees the flag already flipped. notifyDataSetChanged then redraws
                // all rows from their models, overriding the direct changes above.
                adapter.mListener?.onClick(position)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
