/*
 * Shows a list of LocationModel rows as tappable chips. A row is drawn green with a white label
 * and a visible close icon when its isSelected flag is set, and otherwise with the plain rounded
 * background, a black label and a hidden icon. onBindViewHolder paints a row from its model and
 * attaches a click handler, and onItemClick flips the flag, repaints the row, reports the position
 * to the listener and then rebinds every row. The model list is mutated in place, so selectedItens
 * reflects all taps made so far. Taps do nothing until setOnclickListener has been called.
 */
package com.seldenor.view.search

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.listeners.AdapterOnclickListener

class SearchViewAdapter(private val mContext: Context, private val mModelList: MutableList<LocationModel>?) : RecyclerView.Adapter<SearchViewAdapter.MyViewHolder>() {
    /**
     * Set through setOnclickListener; while it is null onItemClick returns before touching any
     * model, so rows cannot be toggled.
     */
    private var mListener: AdapterOnclickListener? = null

    /**
     * Builds new LocationModel objects from the keys and cityName of each selected entry, in list
     * order; for rows A, B, C with only B selected it returns one item holding B's keys and name.
     * Requires mModelList to be non-null.
     */
    val selectedItens: List<LocationModel>
        get() {
            val list: MutableList<LocationModel> = ArrayList()
            for (i in mModelList!!.indices) {
                if (mModelList!![i].isSelected) {
                    list.add(LocationModel(mModelList!![i].keys, mModelList!![i].cityName))
                }
            }
            return list
        }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position and its
        // non-null assertion is not reached.
        return mModelList?.size ?: 0
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches below set background, text colour and icon visibility, because a recycled
        // holder still carries the look of whatever row it showed before.
        val model = mModelList!![position]
        holder.textView.text = model.cityName
        val sdk = Build.VERSION.SDK_INT
        if (model.isSelected) {
            //2. selected color (holder)
            if (sdk >= Build.VERSION_CODES.M) {
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                holder.textView.setTextColor(mContext.resources.getColor(R.color.white))
            }
            holder.holder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners))
            holder.close_icon.visibility = View.VISIBLE
        } else {
            //1. Unselected Color (holder)
            holder.holder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners))
            if (sdk >= Build.VERSION_CODES.M) {
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
            } else {
                holder.textView.setTextColor(mContext.resources.getColor(R.color.bm_black))
            }
            holder.close_icon.visibility = View.GONE
        }
        // The model and position are captured at bind time, so a tap reports the position the row
        // had when it was last bound.
        holder.holder.setOnClickListener { onItemClick(model, sdk, holder, position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.search_preferred_location_row, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Repaints the tapped holder at once, and then notifyDataSetChanged rebinds all rows, which
     * repaints them again from their isSelected flags.
     */
    private fun onItemClick(model: LocationModel, sdk: Int, holder: MyViewHolder, position: Int) {
        if (mListener == null) return
        model.isSelected = !model.isSelected
        if (model.isSelected) {
            //2. selected color (holder)
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners))
            } else {
                holder.holder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners))
            }
            if (sdk >= Build.VERSION_CODES.M) {
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                holder.textView.setTextColor(mContext.resources.getColor(R.color.white))
            }
            holder.close_icon.visibility = View.VISIBLE
        } else {
            //1. Unselected Color (holder)
            if (sdk >= Build.VERSION_CODES.M) {
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
            } else {
                holder.textView.setTextColor(mContext.resources.getColor(R.color.bm_black))
            }
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners))
            } else {
                holder.holder.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners))
            }
            holder.close_icon.visibility = View.GONE
        }
        // The listener receives only the position; the new selection state has to be read from the
        // model list, for example through selectedItens.
        if (null != mListener) {
            mListener!!.onClick(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Looks up the label, the container that carries the background and click handler, and the
     * close icon once per inflated row.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<View>(R.id.textView) as TextView
        val holder: LinearLayout = itemView.findViewById<View>(R.id.holder) as LinearLayout
        val close_icon: ImageView = itemView.findViewById<View>(R.id.close_icon) as ImageView

    }

}
