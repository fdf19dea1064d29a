/*
 * Shows each education category as a tappable chip row. A chip whose model flag is set gets a
 * green background and a visible close icon, and other chips get a plain background. Binding reads
 * the flag, and a tap flips it, repaints the row at once, reports the bound position to the
 * registered listener and rebinds every row. A stored bottom-sheet state decides whether labels
 * grow freely or are capped at a width read from resources at construction. Taps do nothing until
 * a listener is registered.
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
import com.seldenor.ui.discover.models.EDUCATIONS
import com.seldenor.ui.listeners.AdapterOnclickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior

class DiscoverChipEducationAdapter(
    private val mContext: Context,
    private val mModelList: List<EDUCATIONS>?
) : RecyclerView.Adapter<DiscoverChipEducationAdapter.MyViewHolder>() {

    private var mListener: AdapterOnclickListener? = null

    /**
     * Starts as expanded, so labels are uncapped until setBottomSheetState receives
     * STATE_COLLAPSED.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

    /**
     * The MAX_VALUE start is replaced in init before any binding, so the resource width is the cap
     * that binding uses.
     */
    private var maxChipWidth: Int = Integer.MAX_VALUE

    init {
        // getDimension returns pixels as a float, and toInt truncates it, so 230.7 px becomes 230.
        maxChipWidth = mContext.resources.getDimension(R.dimen._220sdp).toInt()
    }

    /**
     * Stores only the expanded and collapsed states, and any other state leaves the previous
     * value. Nothing is refreshed here, so a new cap shows only when rows are bound again.
     */
    fun setBottomSheetState(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED  -> bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    /**
     * A null list counts as empty, so the non-null assertion in onBindViewHolder is never reached
     * for it.
     */
    override fun getItemCount(): Int = mModelList?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val educations = mModelList!![position]
        holder.discover_preferred_tags.text = educations.EDUCATIONCATEGORY
        // Reset on every bind because rows are reused. It shows again only for an unselected chip
        // whose id is "-101".
        holder.viewMoreDotIcon.visibility   = View.GONE
        val sdk = Build.VERSION.SDK_INT

        // When expanded, full labels are shown; when collapsed, each label is capped at
        // maxChipWidth.
        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            holder.discover_preferred_tags.maxWidth = Integer.MAX_VALUE
        } else {
            holder.discover_preferred_tags.maxWidth = maxChipWidth
        }

        // Ordinary categories follow their flag. The "View More Educations" chip always gets the
        // plain background and a hidden close icon.
        if (educations.EDUCATIONCATEGORY != "View More Educations") {
            if (educations.isSelected) {
                // Both branches apply the same drawable: the property setter on API 16 and later,
                // and setBackgroundDrawable below that.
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
                if (educations.EDUCATIONCATAGORYID == "-101") {
                    holder.viewMoreDotIcon.visibility = View.VISIBLE
                }
            }
        } else {
            // View More Educations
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

        // Toggles the chip's selection and reports the clicked position
        holder.holder.setOnClickListener {
            // With no listener registered, the tap is ignored and the flag stays unchanged.
            if (mListener != null) {
                // Every chip has its flag flipped here, including "View More Educations", whose
                // flag still sets its margins on the next bind.
                educations.isSelected = !educations.isSelected
                if (educations.isSelected) {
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
                // Passes the position captured when this row was bound.
                mListener?.onClick(position)
                // Rebinding all rows reapplies backgrounds, icons, width caps and margins from the
                // updated flags.
                notifyDataSetChanged()
            }
        }

        // The casts require the label and the icon to sit directly in a LinearLayout in
        // discover_preferred_row.
        val myViewTextParams      = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val myViewTextImageParams = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        // Keeps the chip width the same in both states, because an INVISIBLE icon still takes
        // space. With a 24 px icon, a selected chip has 12 px before the label and 12 px after the
        // icon. An unselected chip has 24 px before the label and 0 after. Both add 48 px in
        // total.
        if (educations.isSelected) {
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

    /**
     * Every row uses the same layout whatever the viewType. attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.discover_preferred_row, parent, false)
        )
}
