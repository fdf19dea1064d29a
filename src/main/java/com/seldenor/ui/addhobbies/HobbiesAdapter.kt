/*
 * Shows HobbiesModel tags as tappable rows in a RecyclerView and keeps each row's look in step
 * with the model's isSelected flag. onBindViewHolder styles a row from its model and routes the
 * row's taps to onHolderClick. That handler flips isSelected on the shared model object in place,
 * restyles the row at once, and then reports the position to the listener given to
 * setOnclickListener. selectedItens reads the same flags back to collect the chosen tags. fromPage
 * switches page-specific behaviour: "Intermediate" gets the close icon and a brighter selected
 * background, and "Needhelp" gets a cap on selections.
 */
package com.seldenor.ui.addhobbies

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.listeners.AdapterOnclickListener

class HobbiesAdapter(
    private val mContext: Context,
    private val mModelList: List<HobbiesModel>?,
    private val fromPage: String
) : RecyclerView.Adapter<HobbiesAdapter.MyViewHolder>() {

    private var mListener: AdapterOnclickListener? = null
    /**
     * Background for selected rows. Each bind reassigns it from fromPage alone, so it keeps the
     * same resource for the adapter's whole life, and onHolderClick reads it when a tap selects a
     * row.
     */
    var selectedBtnDrawable: Drawable? = null

    override fun getItemCount(): Int {
        return mModelList?.size ?: 0
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    /**
     * Returns new HobbiesModel objects built from id and label only, so the copies carry
     * isSelected false. It needs a non-null list, and when nothing is selected it returns an empty
     * list.
     */
    val selectedItens: List<HobbiesModel>
        get() {
            val selectedItens = ArrayList<HobbiesModel>()

            for (i in mModelList!!.indices) {
                if (mModelList[i].isSelected) {
                    selectedItens.add(HobbiesModel(mModelList[i].hobbiesId, mModelList[i].hobbies))
                }
            }
            return selectedItens
        }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hobbiesTags: TextView = view.findViewById(R.id.hobbiesTags)
        val holder: LinearLayout = view.findViewById(R.id.holder)
        val close_icon: AppCompatImageView = view.findViewById(R.id.close_icon)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! holds here because getItemCount reports 0 for a null list, so no row is ever
        // bound in that case.
        val arrBean = mModelList!![position]

        holder.hobbiesTags.text = arrBean.hobbies
        val apiVersion = android.os.Build.VERSION.SDK_INT
        if (apiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            selectedBtnDrawable = ContextCompat.getDrawable(mContext, R.drawable.oval_green_button)
        } else {
            selectedBtnDrawable = ContextCompat.getDrawable(mContext, R.drawable.oval_green_button)
        }

        Log.d("nnbbbbb", "$fromPage")
        if (fromPage.equals("Intermediate", true)) {
            holder.close_icon.visibility = View.VISIBLE

            selectedBtnDrawable = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_green_button)


        }


        // Rows are recycled, so both branches set background and text colour to clear whatever an
        // earlier item left.
        if (arrBean.isSelected) {
            holder.holder.background = selectedBtnDrawable
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button)
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
        }
        // The lambda captures this bind's position and model, and rebinding replaces it, so a
        // recycled row never toggles its old item.
        holder.holder.setOnClickListener { view -> onHolderClick(this, position, arrBean, apiVersion, holder, view) }

        val tagParams = holder.hobbiesTags.layoutParams as LinearLayout.LayoutParams

        val iconParams = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        // Selected rows split the icon width between two margins. With a 40px icon, the tag's
        // start margin and the icon's end margin are 20 and 20, while unselected rows get 40 and
        // 0.
        if (arrBean.isSelected) {

            tagParams.marginStart = iconParams.width / 2
            iconParams.marginEnd = iconParams.width / 2
        } else {


            tagParams.marginStart = iconParams.width
            iconParams.marginEnd = 0

        }

        // Assigning the params back makes the views apply the changed margins.
        holder.hobbiesTags.layoutParams = tagParams
        holder.close_icon.layoutParams = iconParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.hobbies_interest_preferred_row1, parent, false)

        return MyViewHolder(itemView)
    }

    companion object
    {
        // Toggles a tag; on the "Needhelp" page the number of selected tags is limited.
        @JvmStatic
        fun onHolderClick(
            adapter: HobbiesAdapter,
            position: Int,
            arrBean: HobbiesModel,
            apiVersion: Int,
            holder: MyViewHolder,
            view: View,
        ) {

            // Counts the other selected tags and subtracts one if the tapped tag is already
            // selected. With five others selected, tapping an unselected tag gives 5 and shows the
            // toast, while tapping one of six selected tags gives 4 and lets it be cleared.
            var selectedTagCount = 0
            if (adapter.fromPage == "Needhelp") {
                for (i in adapter.mModelList!!.indices) {
                    if (i == position) {
                        if (adapter.mModelList[i].isSelected) {
                            selectedTagCount -= 1
                        }
                    } else {
                        if (adapter.mModelList[i].isSelected) {
                            selectedTagCount += 1
                        }
                    }
                }
            }

            if (selectedTagCount >= 5 && adapter.fromPage == "Needhelp") {
                Toast.makeText(adapter.mContext, adapter.mContext.resources.getString(R.string.maxtagstip_warn), Toast.LENGTH_SHORT).show()
            } else {
                // Without a listener set, taps change neither the model nor the row.
                if (adapter.mListener != null) {
                    arrBean.isSelected = !arrBean.isSelected
                    if (arrBean.isSelected) {

                        if (apiVersion < Build.VERSION_CODES.JELLY_BEAN) {

                            // newDrawable gives this row its own instance built from the
                            // drawable's shared state, falling back to the shared drawable when it
                            // has no constant state.
                            holder.holder.setBackgroundDrawable(adapter.selectedBtnDrawable?.constantState?.newDrawable() ?: adapter.selectedBtnDrawable)
                        } else {

                            holder.holder.background = adapter.selectedBtnDrawable?.constantState?.newDrawable() ?: adapter.selectedBtnDrawable
                        }
                        holder.hobbiesTags.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.white))

                    } else {
                        if (apiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                            holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(adapter.mContext, R.drawable.oval_bright_button))
                        } else {
                            holder.holder.background = ContextCompat.getDrawable(adapter.mContext, R.drawable.oval_bright_button)
                        }
                        holder.hobbiesTags.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.bm_black))

                    }
                    val listener = adapter.mListener
                    listener?.onClick(position)
                }

            }
        }
    }
}
