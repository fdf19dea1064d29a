/*
 * Binds a list of CustomGallery images into grid cells. On each bind, Glide loads the item's
 * sdcardPath into the cell, and taps are reported through an optional OnGridItemClickListener. The
 * adapter reads size and items straight from the list it was given.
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
import com.seldenor.databinding.VhTrustGalleryGridBinding;
import com.seldenor.photo.CustomGallery;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TrustGalleryGridAdapter extends RecyclerView.Adapter<TrustGalleryGridAdapter.VhTrustGalleryGrid> {

    private ArrayList<CustomGallery> galleryImagesList;
    private Context mContext;

    public TrustGalleryGridAdapter(Context context, ArrayList<CustomGallery> imagesList) {
        mContext = context;
        // Stores the caller's list reference rather than a copy, so the caller must notify the
        // adapter after changing that list.
        galleryImagesList = imagesList;
    }

    @Override
    public int getItemCount() {
        return galleryImagesList.size();
    }

    public interface OnGridItemClickListener {
        void onGridItemClick(View v, int position);
    }

    /**
     * May stay null, and taps are then ignored.
     */
    private OnGridItemClickListener mListener;

    public void setOnGridItemClickListener(OnGridItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VhTrustGalleryGrid holder, int position) {

        CustomGallery customGallery = galleryImagesList.get(position);

        Glide.with(mContext)
                .load(customGallery.sdcardPath)
                .into(holder.binding.ivPreview);

        // A new click listener is set on every bind, replacing the one left from the cell's
        // previous item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the position at tap time instead of the bound position, so it stays
                    // right after inserts or moves. RecyclerView returns NO_POSITION (-1) if the
                    // item was removed before the tap.
                    mListener.onGridItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public VhTrustGalleryGrid onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        VhTrustGalleryGridBinding binding = DataBindingUtil.inflate(inflater, R.layout.vh_trust_gallery_grid, parent, false);

        return new VhTrustGalleryGrid(binding);
    }

    public class VhTrustGalleryGrid extends RecyclerView.ViewHolder {

        public VhTrustGalleryGridBinding binding;

        public VhTrustGalleryGrid(@NonNull VhTrustGalleryGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
