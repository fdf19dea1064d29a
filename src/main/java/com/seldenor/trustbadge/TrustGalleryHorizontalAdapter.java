/*
 * Shows CustomGallery images in a horizontal strip, following the same flow as the grid adapter
 * but with its own cell layout and listener type. On bind, Glide loads each item's sdcardPath into
 * the cell, and a tap is forwarded with the item's position at the moment of the tap.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.databinding.VhTrustGalleryHorizontalBinding;
import com.seldenor.photo.CustomGallery;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TrustGalleryHorizontalAdapter extends RecyclerView.Adapter<TrustGalleryHorizontalAdapter.VhGalleryHorizontal> {

    private ArrayList<CustomGallery> galleryImagesList;
    private Context mContext;

    public TrustGalleryHorizontalAdapter(Context context, ArrayList<CustomGallery> imagesList) {
        mContext = context;
        // Keeps the passed list itself, not a copy; getItemCount and onBindViewHolder read it
        // directly, so changes need a notify call.
        galleryImagesList = imagesList;
    }

    @Override
    public int getItemCount() {
        return galleryImagesList.size();
    }

    public interface OnHorizontalItemClickListener {
        void onHorizontalItemClick(View v, int position);
    }

    /**
     * Optional, and while it is null taps do nothing.
     */
    private OnHorizontalItemClickListener mListener;

    public void setOnHorizontalItemClickListener(OnHorizontalItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VhGalleryHorizontal holder, int position) {

        CustomGallery customGallery = galleryImagesList.get(position);

        Glide.with(mContext)
                .load(customGallery.sdcardPath)
                .into(holder.binding.ivPreview);

        // Replaced on every bind, so a recycled cell reports only its current item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition gives the live position, which stays right after moves,
                    // or NO_POSITION (-1) once the item has been removed.
                    mListener.onHorizontalItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public VhGalleryHorizontal onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without attaching, because RecyclerView adds the holder's view to the parent
        // itself.
        VhTrustGalleryHorizontalBinding binding = DataBindingUtil.inflate(inflater, R.layout.vh_trust_gallery_horizontal, parent, false);

        return new VhGalleryHorizontal(binding);
    }

    public class VhGalleryHorizontal extends RecyclerView.ViewHolder {

        public VhTrustGalleryHorizontalBinding binding;

        public VhGalleryHorizontal(@NonNull VhTrustGalleryHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
