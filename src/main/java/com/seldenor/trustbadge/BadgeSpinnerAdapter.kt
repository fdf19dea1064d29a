/*
 * Spinner adapter over ID proofs that draws each row through data binding, shows the selected
 * entry in bold and forwards row taps to a listener set after construction. The closed view and
 * the drop-down list share one builder that differs only in whether a divider shows, and taps that
 * arrive before a listener is set are dropped.
 */
package com.seldenor.trustbadge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.seldenor.DataBindingInflater
import com.seldenor.R
import com.seldenor.databinding.RowIdProofBinding
import com.seldenor.model.api.entity.IdProof

class BadgeSpinnerAdapter(
    context: Context, i: Int,
    idProofsList: ArrayList<IdProof>
) : ArrayAdapter<IdProof>(context, i, idProofsList) {

    /**
     * Holds the same list object passed to ArrayAdapter, so changes to that list show in both.
     */
    var mDataList: ArrayList<IdProof> = ArrayList()
    var mContext: Context
    lateinit var mListener: OnSpinnerClickListener

    init {
        mContext = context
        mDataList = idProofsList
    }

    /**
     * Inflates a fresh binding on every call and ignores convertView; testType 1 shows the divider
     * and any other value hides it.
     */
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup, testType: Int): View {

        val binding: RowIdProofBinding = DataBindingInflater.inflateBinding(parent,R.layout.row_id_proof,
                parent,false) as RowIdProofBinding
        val citySelectItem = mDataList[position]

        // Selected items use the bold text view and the others use the regular one, so only one of
        // the two is visible.
        if (citySelectItem.isSelected) {
            binding.tvIdProofBold.visibility = View.VISIBLE
            binding.tvIdProof.visibility = View.GONE
            binding.tvIdProofBold.text = citySelectItem.DISPLAYNAME
        }else{
            binding.tvIdProofBold.visibility = View.GONE
            binding.tvIdProof.visibility = View.VISIBLE
            binding.tvIdProof.text = citySelectItem.DISPLAYNAME
        }

        if(testType ==1){
            binding.divider.visibility = View.VISIBLE
        }else{
            binding.divider.visibility = View.GONE
        }

        // The position is captured per row, so a tap on row 3 reports index 3.
        binding.root.setOnClickListener{
            if (this::mListener.isInitialized) {
                mListener.onBadgeSpinClick(position)
            }
        }

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createItemView(position, convertView, parent, 2)

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createItemView(position, convertView, parent, 1)

    }

    interface OnSpinnerClickListener {
        fun onBadgeSpinClick(index: Int)
    }

    fun setOnSpinnerClickListener(listener: OnSpinnerClickListener) {
        mListener = listener
    }

    companion object {
        @JvmStatic
        fun onItemClick(self: BadgeSpinnerAdapter, position: Int, view: View) {
            // Clicks are dropped until setOnSpinnerClickListener is called.
            if (self::mListener.isInitialized) {
                self.mListener.onBadgeSpinClick(position)
            }
        }
    }
}
