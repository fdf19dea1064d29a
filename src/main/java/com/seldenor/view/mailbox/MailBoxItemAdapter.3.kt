package com.seldenor.view.mailbox

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.model.api.entity.MailBoxRecord

class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before rows are bound, since tag colours read it.
     */
    var context: FragmentActivity? = null
    private var TABTYPE: Int = 0
    private var mMutualSelected: Boolean = false

    /**
     * ViewHolder
     */
    class ItemHolder(val binding: AdapMailboxRowBinding?)
        : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.itemBinding = item
        }
    }

    /**
     * Rows are recycled and the branches below hide views, so every view is made visible again
     * before the record's state decides.
     */
    private fun setName(record: MailBoxRecord, holder: ItemHolder) {
        holder.binding?.mbNameTxt?.visibility = View.VISIBLE
        holder.binding?.mbMatriIDTxt?.visibility = View.VISIBLE
        holder.binding?.mbContentLay?.visibility = View.VISIBLE
        holder.binding?.mbVerifyTag?.visibility = View.VISIBLE
        holder.binding?.mbSecondTag?.visibility = View.VISIBLE

        // A null, blank or "0" badge count hides the verify tag. "1" shows the single badge, and
        // any other count shows the multiple badge.
        record.PROFILE?.ADDEDBADGECOUNT?.let {
            if (!it.trim().isEmpty() && it != "0") {
                if (record.PROFILE?.ADDEDBADGECOUNT == "1") {
                    holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_tag_verified, 0, 0, 0)
                } else {
                    holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_tag_muliple_verified, 0, 0, 0)
                }
            } else {
                holder.binding?.mbVerifyTag?.visibility = View.GONE
            }
        } ?: kotlin.run { holder.binding?.mbVerifyTag?.visibility = View.GONE }

        // Missing tag fields are passed as "" so defineTag always gets non-null strings.
        val mutual = record.PROFILE?.MUTUAL ?: ""
        val usertagtype = record.PROFILE?.USERTAGTYPE ?: ""
        val recentlyjoined = record.PROFILE?.RECENTLYJOINED ?: ""

        // 1 = premium, 2 = mutual, 3 = recently joined
        when (ConstantsNew.defineTag(mutual, usertagtype, recentlyjoined, TABTYPE, mMutualSelected)) {
            1 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_premium, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = record.PROFILE?.USERTAGTYPE
                // Needs context to be set before binding, or this throws.
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.prem_nri_txt))
            }
            2 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_mutual, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.mutal)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.mutual_tag_bg))
            }
            3 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_recently_joined, 0, 0, 0)
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.recently_joined)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.recent_tag_bg))
            }
            else -> holder.binding?.mbSecondTag?.visibility = View.GONE
        }
        var sb_profile_show: StringBuilder
        val tempList = ArrayList<String>()
        val city = record.PROFILE?.CITY
        val state = record.PROFILE?.STATE
        val country = record.PROFILE?.COUNTRY
        // Location falls back from city to state to country. When all are missing it becomes "",
        // which the join loop skips.
        val city_txt: String? =
                if (!city.isNullOrEmpty()) {
                    record.PROFILE?.CITY
                } else if (!state.isNullOrEmpty()) {
                    record.PROFILE?.STATE
                } else if (!country.isNullOrEmpty()) {
                    record.PROFILE?.COUNTRY
                } else ""

        // The "| " prefix keeps this entry non-empty even with no age, so the matri ID is always
        // followed by a separator.
        tempList.add("| " + (if (record.PROFILE?.AGENAME.isNullOrEmpty()) "" else record.PROFILE?.AGENAME.toString()))
        tempList.add(if (record.PROFILE?.HEIGHT.isNullOrEmpty()) "" else record.PROFILE?.HEIGHT.toString())
        tempList.add(if (record.PROFILE?.CASTE.isNullOrEmpty()) "" else record.PROFILE?.CASTE.toString())
        tempList.add(if (record.PROFILE?.EDUCATION.isNullOrEmpty()) "" else record.PROFILE?.EDUCATION.toString())
        tempList.add(if (record.PROFILE?.OCCUPATION.isNullOrEmpty()) "" else record.PROFILE?.OCCUPATION.toString())
        tempList.add(if (record.PROFILE?.ANNUALINCOME.isNullOrEmpty()) "" else Constants.fromAppHtml(record.PROFILE?.ANNUALINCOME).toString())
        tempList.add(city_txt.toString())

        sb_profile_show = StringBuilder()
        for (item in tempList) {
            if (item.isNotEmpty()) {
                sb_profile_show.append(item).append(", ")
            }
        }
        // Drops the comma of the trailing ", " by indexing into the trimmed text. For example, "|
        // 25, Chennai, " trims to 14 characters, so index 13 (the last comma) is removed. The
        // builder is never empty because the first entry always begins with "| ".
        sb_profile_show.deleteCharAt(sb_profile_show.trim().length - 1)

        holder.binding?.mbMatriIDTxt?.text = "" + record.PROFILE?.MATRIID + " " + sb_profile_show
        holder.binding?.mbBlockDelTxt?.visibility = View.GONE
        // Non-zero profile statuses other than 3 and 6, a block, or an unverified phone all send
        // the row to the restricted layouts below.
        if ((record.PROFILE!!.PROFILESTATUS > 0 &&
                        record.PROFILE!!.PROFILESTATUS != 6 && record.PROFILE!!.PROFILESTATUS != 3) ||
                (record.PROFILE!!.BLOCKED != null && record.PROFILE!!.BLOCKED.equals("Y")) ||
                (record.PROFILE!!.PHONEVERIFIED != null && record.PROFILE!!.PHONEVERIFIED.equals("N"))) {
            // Blocked is checked first, so a blocked profile keeps its details visible even when
            // the phone is also unverified.
            if (record.PROFILE!!.BLOCKED != null && record.PROFILE!!.BLOCKED.equals("Y")) { //Block
                holder.binding?.mbContentLay?.visibility = View.VISIBLE
                holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(record.PROFILE!!.NAME, "", 1)
            } else if (record.PROFILE!!.PHONEVERIFIED != null && record.PROFILE!!.PHONEVERIFIED.equals("N")) { //Temporarily deleted
                holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                holder.binding?.mbContentLay?.visibility = View.GONE
                holder.binding?.mbNameTxt?.visibility = View.GONE
                holder.binding?.mbMoreConTxt?.visibility = View.GONE
                holder.binding?.mbVerifyTag?.visibility = View.GONE
                holder.binding?.mbSecondTag?.visibility = View.GONE

                // The text is parsed as HTML, which would collapse plain newlines, so they are
                // turned into <br> first.
                val data = (record.PROFILE!!.MATRIID +
                        context?.getString(R.string.mailbox_temp_deleted_profile)).replace("\n", "<br>")
                holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
                holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(data)
            } else {  //Deleted
                holder.binding?.mbContentLay?.visibility = View.GONE
                holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                holder.binding?.mbNameTxt?.visibility = View.GONE
                holder.binding?.mbMoreConTxt?.visibility = View.GONE
                holder.binding?.mbVerifyTag?.visibility = View.GONE
                holder.binding?.mbSecondTag?.visibility = View.GONE
                val data = (record.PROFILE!!.MATRIID + context?.getString(R.string.mailbox_deleted_profile))
                        .replace("\n", "<br>")
                holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(data)
                holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
            }
        } else {
            holder.binding?.mbContentLay?.visibility = View.VISIBLE
            holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(record.PROFILE!!.NAME, "", 1)
        }
    }

}
