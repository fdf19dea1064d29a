/*
 * Shows hobby tags as tappable rows whose colour follows each HobbiesModel's isSelected flag. That
 * flag is the only selection state, so the adapter and its caller share it through the list passed
 * in. onBindViewHolder colours a row and attaches a click handler that flips the flag, clears
 * every other flag, tells the optional listener the position and rebinds all rows, so each click
 * leaves at most one tag selected. selectedItens reads the flags back as fresh copies.
 */
package com.seldenor.view.AddDetail

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.ui.listeners.AdapterOnclickListener

class ArrayItemAdapter (private val mContext: Context, // Activity's context
                        private val mViewModelList: List<HobbiesModel>?) : RecyclerView.Adapter<ArrayItemAdapter.MyViewHolder>() { // list of hobbies
    /**
     * Optional; set through setOnclickListener, and clicks still change selection without it.
     */
    private var mListener: AdapterOnclickListener? = null

    // view holder class...row item
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hobbiesTags: TextView
        val holder: LinearLayout
        val closeicon: AppCompatImageView

        init {
            hobbiesTags = view.findViewById<View>(R.id.hobbiesTags) as TextView
            holder = view.findViewById<View>(R.id.holder) as LinearLayout
            closeicon = view.findViewById<View>(R.id.close_icon) as AppCompatImageView
        }
    }

    // total items count
    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder and its !! are not reached in that
        // case.
        return mViewModelList?.size ?: 0
    }

    // returns selected items with checked state

    val selectedItens: List<HobbiesModel>
        get() {
            val selectedItems: MutableList<HobbiesModel> = ArrayList()
            // Requires a non-null list, since it reads the list directly rather than through
            // getItemCount.
            for (i in mViewModelList!!.indices) {
                if (mViewModelList[i].isSelected) {
                    // Returns new HobbiesModel objects built from id and name, not the list's own
                    // entries, so changes to them do not reach the adapter.
                    selectedItems.add(HobbiesModel(mViewModelList[i].hobbiesId, mViewModelList[i].hobbies))
                }
            }
            return selectedItems
        }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = mViewModelList!![position]
        holder.hobbiesTags.text = model.hobbies
        val sdk = Build.VERSION.SDK_INT

        // ------------ color code for selected items
        if (model.isSelected) {
            // Below JELLY_BEAN (API 16) setBackground, which the background property calls, does
            // not exist, so the older setter is used there.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_green_button))
            } else {
                holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_green_button)
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button))
            } else {
                holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button)
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
        }

        // ------------ end

        holder.holder.setOnClickListener {
            // A second click on the selected tag turns it off, leaving none selected.
            model.isSelected = !model.isSelected

            // keep single selection here
            for (i in mViewModelList.indices) {
                // Skipping the clicked position keeps the value just set by the toggle.
                if (i != position) {
                    if (mViewModelList[i].isSelected) {
                        mViewModelList[i].isSelected = false
                    }
                }
            }
            for (i in mViewModelList.indices) {
                if (mViewModelList[i].isSelected) {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_green_button))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_green_button)
                    }
                    holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button)
                    }
                    holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
                }
            }
            // The listener gets the position captured when this row was bound, and runs before the
            // rows are redrawn.
            if (mListener != null) mListener!!.onClick(position)
            // Rebinds every row, so rows whose flag was just cleared are also recoloured from
            // their flags by the code above.
            notifyDataSetChanged()
        }
    }

    // view holder to inflate view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout parameters from the XML still apply.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.hobbies_interest_preferred_row1, parent, false)
        return MyViewHolder(itemView)
    }
}
