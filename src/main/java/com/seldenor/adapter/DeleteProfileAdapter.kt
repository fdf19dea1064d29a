/*
 * Fills a fixed set of four image slots in a RecyclerView. Each slot loads its photo path with
 * Glide. Any slot at or past the end of photopaths gets a placeholder drawable instead.
 */
package com.seldenor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.UploadCoupleListItemBinding
import com.bumptech.glide.Glide

class DeleteProfileAdapter(var context: Context, var photopaths: ArrayList<String>) : RecyclerView.Adapter<DeleteProfileAdapter.MyBookingViewHolder>() {

    override fun onBindViewHolder(holder: MyBookingViewHolder, position: Int) {
        // With two paths, positions 0 and 1 load photos and positions 2 and 3 show
        // delete_img_background. An empty list gives four placeholders.
        if (position >= photopaths.size) {
            Glide.with(context).load(R.drawable.delete_img_background).into(holder.binding.ivUploadImage)
        } else {
            Glide.with(context).load(photopaths[position]).into(holder.binding.ivUploadImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBookingViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.upload_couple_list_item, parent, false)
        return MyBookingViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The row count is fixed at four whatever the list size, so only the first four paths are
        // ever shown.
        return 4
    }

    inner class MyBookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = UploadCoupleListItemBinding.bind(itemView)    // data binding
    }
}
