/*
 * Shows each city in a list as a tappable chip row. A chip whose selection flag is set gets a
 * green background and a visible close icon, and other chips get a plain background. Binding reads
 * the flag stored on each model. A tap flips that flag, repaints the row at once, tells the
 * registered listener which position was tapped and then rebinds every row. The "View More
 * Location" chip is never toggled but still reports its position, and taps do nothing until a
 * listener is registered.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.discover.models.RESIDINGDISTCITY
import com.seldenor.ui.listeners.AdapterOnclickListener

/**
 * Items in the list are changed in place when chips are tapped, so selection state lives in the
 * models and not in the adapter.
 */
class DiscoverChipCityAdapter(
    val mContext: Context,
    val mModelList: MutableList<RESIDINGDISTCITY>?
) : RecyclerView.Adapter<DiscoverChipCityAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnclickListener is called, and while it is null, taps neither toggle
     * selection nor notify anyone.
     */
    private var mListener: AdapterOnclickListener? = null

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never asked for a row and its non-null
     * assertion is not reached.
     */
    override fun getItemCount(): Int = mModelList?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val city = mModelList!![position]
        holder.discover_preferred_tags.text = city.CITYNAME
        // Holders bound here are kept out of the reuse pool, so a holder is not handed to another
        // position along with its captured city.
        holder.setIsRecyclable(false)
        // Each background branch below applies the same drawable: it uses the property setter on
        // API 16 and later, and setBackgroundDrawable below that.
        val sdk = Build.VERSION.SDK_INT

        // Reset first so that the dot icon shows only on an unselected chip whose id is "-101".
        holder.viewMoreDotIcon.visibility = View.GONE

        // The "View More Location" chip only gets an invisible close icon, and its background is
        // left as the row already has it.
        if (city.CITYNAME != "View More Location") {
            if (city.isSelected) {
                if (sdk >= 16) {
                    holder.holder.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                        )
                } else {
                    holder.holder.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                        )
                    )
                }
                holder.close_icon.visibility = View.VISIBLE
            } else {
                if (sdk >= 16) {
                    holder.holder.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_discover_unselected_rounded_corners
                        )
                } else {
                    holder.holder.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_discover_unselected_rounded_corners
                        )
                    )
                }
                if (city.CITYID == "-101") {
                    holder.viewMoreDotIcon.visibility = View.VISIBLE
                }
                holder.close_icon.visibility = View.INVISIBLE
            }
        } else {
            // View More Location
            holder.close_icon.visibility = View.INVISIBLE
        }

        // Toggles the chip's selection and reports the clicked position
        holder.holder.setOnClickListener {
            if (mListener != null) {
                // An ordinary city flips its flag and is repainted straight away. The View More
                // chip skips this and only reports its position.
                if (city.CITYNAME != "View More Location") {
                city.isSelected = !city.isSelected
                if (city.isSelected) {
                    if (sdk >= 16) {
                        holder.holder.background =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                            )
                    } else {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_discover_selection_green_gradiant_rounded_corners
                            )
                        )
                    }
                    holder.close_icon.visibility = View.VISIBLE
                } else {
                    if (sdk >= 16) {
                        holder.holder.background =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_discover_unselected_rounded_corners
                            )
                    } else {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_discover_unselected_rounded_corners
                            )
                        )
                    }
                    holder.close_icon.visibility = View.INVISIBLE
                }
                }
                // Passes the position captured when this row was bound.
                mListener?.onClick(position)
                // Rebinding every row reapplies backgrounds, icons and the margins below from the
                // updated flags.
                notifyDataSetChanged()
            }
        }

        val myViewTextParams     = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val myViewTextImageParams = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        // Keeps the chip width the same in both states, because an INVISIBLE icon still takes
        // space. With a 24 px icon, a selected chip has 12 px before the label and 12 px after the
        // icon. An unselected chip has 24 px before the label and 0 after. Both add 48 px in
        // total, and the unselected label sits centred.
        if (city.isSelected) {
            myViewTextParams.marginStart      = myViewTextImageParams.width / 2
            myViewTextImageParams.marginEnd   = myViewTextImageParams.width / 2
        } else {
            myViewTextParams.marginStart      = myViewTextImageParams.width
            myViewTextImageParams.marginEnd   = 0
        }

        holder.discover_preferred_tags.layoutParams = myViewTextParams
        holder.close_icon.layoutParams              = myViewTextImageParams
    }

    /**
     * Finds the four row views once per inflated row, and a missing id or another view type makes
     * its cast throw.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val holder: LinearLayout = view.findViewById<View>(R.id.holder) as LinearLayout
        val viewMoreDotIcon: AppCompatImageView = view.findViewById<View>(R.id.viewMoreDotIcon) as AppCompatImageView
        val discover_preferred_tags: TextView = view.findViewById<View>(R.id.discover_preferred_tags) as TextView
        val close_icon: ImageView = view.findViewById<View>(R.id.close_icon) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.discover_preferred_row, parent, false)
        )
}
