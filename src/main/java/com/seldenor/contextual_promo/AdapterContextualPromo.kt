/*
 * Binds a list of PromoList rows into contextual_promo items. Each row gets its text and two icons
 * loaded through Constants.loadGlideImage, and the separator view is hidden only on the last row.
 */
package com.seldenor.contextual_promo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ContextualPromoBinding

class AdapterContextualPromo (private val context: Context, private var values: ArrayList<PromoList>) :
        RecyclerView.Adapter<AdapterContextualPromo.ViewHolder>() {

    override fun getItemCount(): Int {
        // Counts the list passed in, which the adapter holds by reference rather than copying.
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // Sets the binding's list variable; the text and icon views are also set directly below.
        holder.bind(item)
        // the last row has no separator
        if(position==values.size-1)
            holder.binding.promoview.visibility = View.GONE
        else
            holder.binding.promoview.visibility = View.VISIBLE

        // Content from the same item as bind(), written straight into the TextView.
        holder.binding.tvText.text = values[position].content
        Constants.loadGlideImage(context, values[position].icon, holder.binding.ivIcon, -1, -1, 1)
        // The second icon comes from icon_2 and goes into ivIcons, beside the first icon.
        Constants.loadGlideImage(context, values[position].icon_2, holder.binding.ivIcons, -1, -1, 1)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterContextualPromo.ViewHolder {
        val binding = DataBindingUtil.inflate<ContextualPromoBinding>(LayoutInflater.from(context), R.layout.contextual_promo, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the inflated data binding so each rebind reuses the same views.
     */
    class ViewHolder(val binding: ContextualPromoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(valuesobj: PromoList) {
            binding.list = valuesobj
        }

    }

}
