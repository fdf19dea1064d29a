/*
 * Lists photo albums, each a GalleryPhotoAlbum, as rows showing a cover image and a "name (count)"
 * title. getView reuses rows through a VhTrustGallery holder kept in the view tag, and it sets a
 * row click that reports the album's bucketName to the registered OnAlbumClickListener. The
 * companion's onAlbumItemClick reports an album the same way when it is called statically with the
 * adapter and the album.
 */
package com.seldenor.trustbadge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhTrustGalleryBinding
import com.seldenor.photo.GalleryPhotoAlbum

import java.util.ArrayList

class TrustBadgeGalleryAdapter(val mContext: Context, val arrayListAlbums: ArrayList<GalleryPhotoAlbum>) : BaseAdapter() {
    lateinit var listener: OnAlbumClickListener

    override fun getCount(): Int {
        return arrayListAlbums.size
    }

    override fun getItem(position: Int): GalleryPhotoAlbum {
        return arrayListAlbums[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        var hoder: VhTrustGallery?

        val album: GalleryPhotoAlbum = getItem(position)

        // A row is inflated only when no recycled view is passed in. Otherwise the holder is read
        // back from the tag.
        if (rowView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            hoder = VhTrustGallery()
            hoder.binding = DataBindingUtil.inflate<VhTrustGalleryBinding>(inflater, R.layout.vh_trust_gallery, parent, false)
            rowView = hoder.binding!!.root

            rowView?.tag = hoder
        } else {
            hoder = rowView.tag as VhTrustGallery
        }

        // An album named "Camera" with a totalCount of 42 gets the title "Camera (42)".
        val totalCount = "${album.bucketName} (${album.totalCount})"

        hoder.binding?.tvTitleCount!!.text = totalCount

        // The cover image loads with the context from BmAppstate, not mContext, from the album's
        // dataUri turned into a string.
        Constants.loadGlideImage(BmAppstate.getInstance().context, album.dataUri.toString(),
                hoder.binding!!.ivPhoto, -1, R.color.grey, 8)

        // Each bind sets a new listener in place of the recycled row's old one, so the listener
        // captures this position's album.
        rowView!!.setOnClickListener {
            // Only notify when a listener has been registered
            if (this::listener.isInitialized) {
                listener.onAlbumClick(album.bucketName)
            }
        }

        return rowView
    }

    class VhTrustGallery {
        var binding: VhTrustGalleryBinding? = null
    }

    fun setOnAlbumClickListener(listener: OnAlbumClickListener) {
        this.listener = listener
    }

    interface OnAlbumClickListener {
        fun onAlbumClick(bucketName: String)
    }

    companion object {
        // Row click (DispatchingClickListener kind 1): reports the album the row shows.
        @JvmStatic
        fun onAlbumItemClick(self: TrustBadgeGalleryAdapter, album: GalleryPhotoAlbum, view: View) {
            // Only notify when a listener has been registered
            if (self::listener.isInitialized) {
                self.listener.onAlbumClick(album.bucketName)
            }
        }
    }
}
