/*
 * Lists the NotesFromAPI entries passed in by NotesActivity, binding each entry to its row through
 * data binding and adding a one-line summary of age, height, location and saved time. Clicks and
 * long presses are forwarded, with the row's position, to an OnItemClickListener set through
 * setOnItemClickListener, and are ignored until one is set. Row highlight comes from each entry's
 * isSelected(), so the caller changes that flag and rebinds the row to update it.
 */
package com.seldenor.view.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.AdapterNotesItemBinding
import com.seldenor.model.api.entity.NotesFromAPI
import androidx.core.content.ContextCompat

/**
 * notes is the caller's own list object, so changes the caller makes to it appear after a notify
 * call.
 */
class NotesItemAdapter(val activity: NotesActivity, val notes: ArrayList<NotesFromAPI>) : RecyclerView.Adapter<NotesItemAdapter.NotesHolder>() {

    private val exeTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Null until set; until then row clicks do nothing, though long presses are still consumed.
     */
    private var mListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onBindViewHolder(holder: NotesHolder, position: Int) {
        var location: String

        // Any exception below is logged through TrackLog and ends this bind early, so the row's
        // later views keep whatever a previous bind set.
        try {

            val mail_bx_list = notes.get(position)
            holder.bind(mail_bx_list)

            // INDIA in any case shows CITY, United States of America shows USA, and any other
            // country shows itself.
            if (notes.get(position).COUNTRY.equals("INDIA", ignoreCase = true)) {
                location = notes.get(position).CITY

            } else if (notes.get(position).COUNTRY.equals("United States of America", ignoreCase = true)) {
                location = "USA"
            } else {
                location = notes.get(position).COUNTRY
            }

            // Cut to 8 characters plus an ellipsis; for example, Australia (9 characters) becomes
            // Australi... while names of 8 or fewer stay whole.
            if (location.length > 8) {
                location = location.substring(0, 8) + "..."
            }

            var ht = ""
            // An empty HEIGHT leaves ht empty; otherwise only the text before the first '/' is
            // kept, so 5ft 6in/167cm gives 5ft 6in. A HEIGHT with no '/' makes substring throw,
            // and the catch below logs it.
            if(notes.get(position).HEIGHT!=""){
                ht= notes.get(position).HEIGHT.substring(0,notes.get(position).HEIGHT.indexOf('/'))
            }
            // For example, AGE 28, ht 5ft 6in and location Chennai give 28, the yrs string, 5ft
            // 6in Chennai, then a bar and SAVEDTIME.
            val otherInfo = notes.get(position).AGE + "  " + activity.getResources().getString(R.string.yrs)+
                    "  " + ht + " " + location +
                    "   |   " + notes.get(position).SAVEDTIME

            // Only a PROFILESTATUS of 0 shows the summary; any other value hides it.
            if(notes.get(position).PROFILESTATUS == 0 ){
                holder.binding.otherInfoContainer.text  = otherInfo
                holder.binding.otherInfoContainer.visibility = View.VISIBLE
            }else{
                holder.binding.otherInfoContainer.visibility = View.GONE
            }

            // These listeners capture position as it was at bind time, so a row that moves without
            // a rebind reports its old index.
            holder.itemView.setOnClickListener { view: View ->
                if (mListener != null) {
                    mListener!!.onClick(view, position)
                }
            }
            // Returning true consumes the long press whether or not a listener is set.
            holder.itemView.setOnLongClickListener { view: View ->
                if (mListener != null) {
                    mListener!!.onLongClick(view, position)
                }
                true
            }
            if (notes.get(position).isSelected())
                holder.binding.notesItemCont.setBackgroundColor(ContextCompat.getColor(activity, R.color.box_selection))
            else
                holder.binding.notesItemCont.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))

        } catch (e: Exception) {
            this.exeTrack.TrackLog(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_notes_item, parent, false) as AdapterNotesItemBinding
        return NotesHolder(binding)
    }

    class NotesHolder(itemNotesBinding: AdapterNotesItemBinding) : RecyclerView.ViewHolder(itemNotesBinding.getRoot()) {
        val binding: AdapterNotesItemBinding = itemNotesBinding

        fun bind(notes: NotesFromAPI) {
            binding.setNoteresult(notes)
        }

    }


    /**
     * position is the bind-time index into notes.
     */
    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
        fun onLongClick(view: View, position: Int)
    }

    companion object {
        /**
         * Does the same as the row click listener, with the position supplied by the caller; it
         * does nothing if no listener is set.
         */
        @JvmStatic
        fun onItemClick(self: NotesItemAdapter, position: Int, view: View) {
            self.mListener?.onClick(view, position)
        }

        // Long press of a row (MailBoxItemLongClickListener); true consumes it so the click does
        // not also fire.
        @JvmStatic
        fun onNoteLongClick(self: NotesItemAdapter, position: Int, view: View): Boolean {
            self.mListener?.onLongClick(view, position)
            return true
        }
    }
}
