package com.seldenor.view.mailbox

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.model.api.entity.MailBoxRecord
import preferences.PreferenceStore

class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var dataList: ArrayList<MailBoxRecord>
    private var mTotalCount = 0
    private val TYPE_ITEM = 1
    private var TYPE_HEADER: Int = 0
    private val TYPE_BANNER = 4
    private val TYPE_IDENTITY_BANNER = 2
    private val TYPE_END_OF_RESULTS_BANNER = 5
    private val TYPE_CBS_BANNER = 6
    private val TYPE_FOOTER = 3
    /**
     * Identity banner rows appear only when this is "0", never with the empty default.
     */
    private var mIdentityBadge: String = ""
    var mRobotoBold: Typeface? = null
        private set
    var mRobotoRegular: Typeface? = null
        private set

    // This function returns the total number of items in the data list for mail box adapter
    override fun getItemCount(): Int {
        // Throws if dataList is read before it is assigned.
        return dataList.size
    }

    // This function returns the item view type at position
    override fun getItemViewType(position: Int): Int {
        // Checks run in order and the first match wins, so a header row never becomes a banner or
        // footer.
        return when {
            dataList[position].isHeader() -> TYPE_HEADER
            (dataList[position].TRUSTBADGE != null &&
                    dataList[position].TRUSTBADGE!!.contains("1") &&
                    mIdentityBadge == "0") -> TYPE_IDENTITY_BANNER
            // The last row is the footer only while fewer records are loaded than mTotalCount.
            dataList.size - 1 == position && dataList.size < mTotalCount -> TYPE_FOOTER
            dataList[position].FEMALE_BANNER_POS != 0 -> TYPE_BANNER
            dataList[position].PROFILE?.PROFILESTATUS == 999 -> TYPE_END_OF_RESULTS_BANNER
            (dataList[position].CBSBANNER != null && (PreferenceStore().getValue("CBSBANNER", false) as Boolean)) -> TYPE_CBS_BANNER
            else -> TYPE_ITEM
        }
    }
}
