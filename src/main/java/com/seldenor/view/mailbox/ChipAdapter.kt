/*
 * Binds a list of Chips to rows inflated from adap_chip_row, showing each chip's LABEL and styling
 * it as selected or unselected from its isSelected flag. A click on a row, or a call to
 * handleItemClick, hands the position and the whole backing list to the OnItemClickListener. The
 * adapter itself never edits dataList, so any change in selection comes from the listener side.
 * Extra spacer views pad only the first and last rows.
 */
package com.seldenor.view.mailbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.model.api.entity.Chips
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import java.util.ArrayList

class ChipAdapter constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: FragmentActivity? = null
    /**
     * Lateinit and set only by the five-argument constructor, so building with the no-argument
     * constructor and then counting or binding throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: ArrayList<Chips>
    private var mListener: OnItemClickListener? = null
    private var mTabType = 0
    private var mMailBoxViewModel: MailBoxViewModel? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    constructor(
        context: FragmentActivity?,
        dataList: ArrayList<Chips>,
        listener: OnItemClickListener,
        viewModel: MailBoxViewModel,
        mTabType: Int
    ) : this()  {
        this.context = context
        this.dataList = dataList
        mListener = listener
        mMailBoxViewModel = viewModel
        this.mTabType = mTabType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val item: Chips = dataList!![position]

            holder.textView.text = item.LABEL


            // The start spacer shows only at position 0 and the end spacer only at the last index:
            // with three chips, row 0 gets the start pad and row 2 the end pad, and a single chip
            // gets both.
            if (position == 0) {
                holder.emptyView.visibility = View.VISIBLE
            } else {
                holder.emptyView.visibility = View.GONE
            }

            if(dataList.size==position+1){
                holder.emptyEndView.visibility = View.VISIBLE
            }else{
                holder.emptyEndView.visibility = View.GONE
            }


            // Selected chips get white text, the selected background and a visible close icon;
            // context must be non-null here or the !! calls throw.
            if (item.isSelected) {
                holder.textView.setTextColor(ContextCompat.getColor(context!!,R.color.white))
                holder.holder.background =  ContextCompat.getDrawable(context!!,(R.drawable.selected_chip_bg))
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(context!!,(R.drawable.un_select_chip_bg))
                holder.close_icon.visibility = View.GONE
                holder.textView.setTextColor(ContextCompat.getColor(context!!,R.color.bm_black))
            }

            // Captures the bind-time position, and passes the same list reference that
            // getItemCount counts from.
            holder.holder.setOnClickListener {
                mListener?.onChipClick(position, dataList)
            }
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val holder: LinearLayout = itemView.findViewById(R.id.holder)
        val close_icon: ImageView = itemView.findViewById(R.id.close_icon)
        val emptyView: View = itemView.findViewById(R.id.emptyView)
        val emptyEndView: View = itemView.findViewById(R.id.emptyEndView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adap_chip_row, parent, false)
        return MyViewHolder(v)
    }

    interface OnItemClickListener {
        fun onChipClick(
            position: Int,
            dataList: ArrayList<Chips>
        )
    }

    companion object {
        @JvmStatic
        fun handleItemClick(self: ChipAdapter, position: Int, view: View) {
            // Passes the whole list, so the listener decides which chips change.
            self.mListener?.onChipClick(position, self.dataList)
        }
    }


}
