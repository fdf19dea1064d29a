/*
 * Shows a list of ArrayClassNew entries in a RecyclerView as HTML-formatted text and lets the user
 * narrow it by word prefix. The adapter keeps two lists: dumvalues is the full input and never
 * changes, and values is what is displayed. The filter builds its result from dumvalues, then
 * replaces values and toggles the activity's no_found_view. Binding picks the text style from the
 * entry key, pageFrom, SelectedValue and AppState's loadType. Row clicks go to the listener passed
 * to setonitmclick, which must be set before any click.
 */
package com.seldenor

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Constants

@SuppressLint("SuspiciousIndentation")
class ListAdapterNew(private val activity: Activity?, array: List<ArrayClassNew>, vararg SelectedValueRec: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private val TAG = "ListAdapterNew"
    /**
     * Displayed rows: starts as the input list and is replaced by each published filter result;
     * null makes getItemCount return 0.
     */
    var values: List<ArrayClassNew>? = array
    /**
     * Every filter pass starts from this full list, so repeated searches never narrow an earlier
     * result.
     */
    private val dumvalues: List<ArrayClassNew> = array
    private var SelectedValue = 0
    private var pageFrom = 0

    /**
     * The first vararg sets SelectedValue unless it is -99, and the second sets pageFrom. For
     * example, (5, 99) gives SelectedValue 5 and pageFrom 99, while (-99) or no arguments leaves
     * both at 0.
     */
    init {
        if (SelectedValueRec.isNotEmpty()){
            if (SelectedValueRec[0]!=-99){
                this.SelectedValue = SelectedValueRec[0]
            }
            if (SelectedValueRec.size>1){
                this.pageFrom = SelectedValueRec[1]
            }

        }
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty constraint restores the full list. Otherwise the text is trimmed of
             * characters up to space, and an entry matches if any word of its value, split on
             * whitespace, '-', '/' or '+', starts with it, ignoring case. When the text is longer
             * than a word, the whole value's prefix is compared instead. For example, "new y"
             * against "New York": the word "New" is shorter than 5, so "New Y" is compared and
             * matches.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                var filteredArr = ArrayList<ArrayClassNew>()
                val distinctArr: ArrayList<ArrayClassNew> = ArrayList<ArrayClassNew>()
                if (constraint != "") {
                    val trim = constraint.toString().trim { it <= ' ' }
                    val len = trim.length
                    for (i in dumvalues.indices) {
                        val value = dumvalues[i].value
                        for (s in value!!.split("\\s+|-|/|\\+".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            if (len <= s.length) {
                                if (s.substring(0, len).equals(trim, ignoreCase = true)) {
                                    filteredArr.add(dumvalues[i])
                                    break
                                }
                            } else if (len <= value.length) {
                                if (value.substring(0, len).equals(trim, ignoreCase = true)) {
                                    filteredArr.add(dumvalues[i])
                                    break
                                }
                            }
                        }
                    }

                    // Drop entries whose key was already taken
                    val keys: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    // Keeps the first entry for each key, in dumvalues order; later entries with
                    // the same key are skipped.
                    for (i in filteredArr.indices) {
                        if (!keys.contains(filteredArr[i].key)) {
                            distinctArr.add(filteredArr[i])
                            keys.add(filteredArr[i].key!!)
                        }
                    }
                    filteredArr = distinctArr
                    results.values = filteredArr
                } else results.values = dumvalues
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                try {
                    // Hides no_found_view first and shows it again only for an empty result, so an
                    // earlier "no results" state is cleared when matches return.
                    values = results.values as List<ArrayClassNew>
                    if (activity != null && values != null) {
                        activity.findViewById<View>(R.id.no_found_view).visibility = View.GONE
                        if (values!!.isEmpty()) {
                            val nodata =
                                activity.findViewById<View>(R.id.no_found_view)
                            nodata.visibility = View.VISIBLE
                        }
                    }
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override
    fun getItemCount(): Int {
        return if (values == null) 0 else values!!.size
    }

    override
    fun onBindViewHolder(holdertemp: RecyclerView.ViewHolder, i: Int) {

        val holderitem = holdertemp as ViewHolderitem
        // Every branch below sets the colour and background explicitly, because recycled holders
        // would otherwise keep the previous row's style.
        holderitem.txt.text = Constants.fromAppHtml(values!![i].value)

        // For these load types the typeface is reset to default before any bold is applied.
        if (AppState.getInstance().loadType == 6 || AppState.getInstance().loadType == 46 || AppState.getInstance().loadType == 51){
            holderitem.txt.setTypeface(null)
        }
        // Rows keyed "505050" are drawn black on a transparent background. They are bold when
        // pageFrom is 99, and otherwise only for load types 6, 46 and 51.
        if (values!![i].key == "505050") {
            if (pageFrom == 99) {
                holderitem.txt.setTextColor(
                    ContextCompat.getColor(activity!!.applicationContext, R.color.bm_black))
                holderitem.txt.setTypeface(null)
                holderitem.txt.setTypeface(holderitem.txt.typeface, Typeface.BOLD)
                holderitem.txt.setBackgroundColor(Color.TRANSPARENT)
            } else {
                if (values!![i].key == "505050") {
                    holderitem.txt.setTextColor(
                        ContextCompat.getColor(activity!!.applicationContext, R.color.bm_black))
                    holderitem.txt.setBackgroundColor(Color.TRANSPARENT)
                    if (AppState.getInstance().loadType == 6 || AppState.getInstance().loadType == 46 || AppState.getInstance().loadType == 51){
                        holderitem.txt.setTypeface(holderitem.txt.typeface, Typeface.BOLD)
                    }
                } else {
                    holderitem.txt.setTextColor(
                        ContextCompat.getColor(activity!!.applicationContext,
                            R.color.mat_font_subtitle))
                }
            }
            val groupName = values!![i].value
            if (pageFrom == 99) {
                holderitem.txt.text = Constants.fromAppHtml(groupName)
            }
        } else {
            // Other rows are black with a normal typeface when pageFrom is 99, and use
            // mat_font_title otherwise.
            if (pageFrom == 99) {
                holderitem.txt.setTextColor(
                    ContextCompat.getColor(activity!!.applicationContext,R.color.bm_black))
                holderitem.txt.setTypeface(null)
                holderitem.txt.setTypeface(holderitem.txt.typeface, Typeface.NORMAL)
            } else holderitem.txt.setTextColor(
                ContextCompat.getColor(activity!!.applicationContext,
                    R.color.mat_font_title))

            // Highlights the row whose key equals SelectedValue as text, when the load type is
            // 111, 55 or 48 or SelectedValue is non-zero. For example, SelectedValue 12 highlights
            // the row keyed "12".
            if ((AppState.getInstance().loadType == 111 || AppState.getInstance().loadType == 55 || AppState.getInstance().loadType == 48 || SelectedValue != 0) && values!![i].key!! == SelectedValue.toString()) {
                holderitem.txt.setBackgroundColor(activity!!.resources.getColor(R.color.green_border))
            } else holderitem.txt.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.matriidview, parent, false)
        val holderitem = ViewHolderitem(v)
        // Reads the position at click time rather than at bind time, so it stays correct after
        // items move; clicks during a layout change give NO_POSITION and are ignored.
        v.setOnClickListener {
            val pos = holderitem.adapterPosition
            if (pos != RecyclerView.NO_POSITION) mlistner!!.onitemclick(pos)
        }
        return holderitem
    }

    /**
     * Caches the row's MultipleMatriId TextView so binding does not look it up again.
     */
    inner class ViewHolderitem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt: TextView = itemView.findViewById<View>(R.id.MultipleMatriId) as TextView
    }

    interface OnItemCLiCk {
        fun onitemclick(position: Int)
    }

    /**
     * Stays null until setonitmclick is called; both click paths dereference it with !!.
     */
    private var mlistner: OnItemCLiCk? = null

    fun setonitmclick(mlistner: OnItemCLiCk?) {
        this.mlistner = mlistner
    }

    companion object {
        // Row click (DispatchingClickListener kind 0): the holder's position at click time goes
        // to the listener, which must be set before the first click.
        @JvmStatic
        fun handleItemClick(self: ListAdapterNew, holderitem: ListAdapterNew.ViewHolderitem, view: View) {
            self.mlistner!!.onitemclick(holderitem.adapterPosition)
        }
    }

}
