package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.common.Constants
import com.seldenor.databinding.VpEqualityItemBinding

/**
 * Rows of the view-profile equality section: one vp_equality_item per opinion the member chose
 * (EQUALITY.CHOSENOPINIONS), each showing the opinion's text as HTML.
 */
class ArrayClassText(private val fragment: Fragment, private val opinions: ArrayList<String>) :
    RecyclerView.Adapter<ArrayClassText.OpinionHolder>() {

    class OpinionHolder(val binding: VpEqualityItemBinding, val opinionText: TextView) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpinionHolder {
        val binding = VpEqualityItemBinding.inflate(LayoutInflater.from(fragment.requireContext()), parent, false)
        // The row layout is a bare LinearLayout, so the text view is added to it here.
        val opinionText = TextView(parent.context)
        (binding.root as LinearLayout).addView(
            opinionText,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return OpinionHolder(binding, opinionText)
    }

    override fun onBindViewHolder(holder: OpinionHolder, position: Int) {
        holder.opinionText.text = Constants.fromAppHtml(opinions[position])
    }

    override fun getItemCount(): Int = opinions.size
}
