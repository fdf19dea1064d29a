/*
 * Lists gallery photos, each a CustomGallery with a file path, as image rows in a BaseAdapter.
 * getView reuses rows through a VhTrustAlbum holder kept in the view tag, loads the photo with
 * Glide, and sets a row click that hands the photo's trimmed path to the registered
 * OnPhotoClickListener. The companion's onPhotoItemClick gives the same click result as a static
 * call that takes the adapter and a position. Errors from loading or clicking are logged through
 * ExceptionTrack rather than thrown.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.VhTrustBadgeAlbumBinding
import com.seldenor.photo.CustomGallery

import java.util.ArrayList

class TrustBadgeAlbumAdapter(val mContext: Activity, val data: ArrayList<CustomGallery>) : BaseAdapter() {

    lateinit var listener: OnPhotoClickListener
    private val exe_track: ExceptionTrack = ExceptionTrack.getInstance()

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): CustomGallery{
        return data[position]
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list is reordered or changed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val hoder: VhTrustAlbum
        val rowView: View?

        if (convertView == null) {
            hoder = VhTrustAlbum()
            val inflater: LayoutInflater = mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            hoder.binding = DataBindingUtil.inflate<VhTrustBadgeAlbumBinding>(inflater, R.layout.vh_trust_badge_album, parent, false)

            rowView = hoder.binding?.root
            rowView?.tag = hoder
        } else {
            rowView = convertView
            hoder = rowView.tag as VhTrustAlbum
        }

        try {
            val imagePath = data[position].sdcardPath.toString().trim()
            // Spaces become %20 for the image URL, so "/sdcard/My Pic.jpg" loads as
            // "/sdcard/My%20Pic.jpg".
            val url = imagePath.replace(" ".toRegex(), "%20")
            Constants.loadGlideImage(mContext, url, hoder.binding?.ivPhoto, -1, R.color.grey, 8)

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

        // The click handler is replaced on every bind, so a recycled row reports its current
        // position rather than the one it was first built for.
        hoder.binding?.root?.setOnClickListener {
            try {
                // Only notify when a listener has been registered
                if (this::listener.isInitialized) {
                    listener.onPhotoClick(data[position].sdcardPath.toString().trim())
                }
            } catch (e : Exception){
                exe_track.TrackLog(e)
            }
        }

        return rowView!!
    }

    inner class VhTrustAlbum {
        var binding: VhTrustBadgeAlbumBinding? = null
    }

    fun setOnPhotoClickListener(listener: OnPhotoClickListener) {
        this.listener = listener
    }

    interface OnPhotoClickListener {
        fun onPhotoClick(path: String)
    }

    companion object {
        @JvmStatic
        fun onPhotoItemClick(self: TrustBadgeAlbumAdapter, position: Int, view: View) {
            try {
                // Only notify when a listener has been registered. It gets the trimmed path, not
                // the %20 form.
                if (self::listener.isInitialized) {
                    self.listener.onPhotoClick(self.data[position].sdcardPath.toString().trim())
                }
            } catch (e : Exception){
                self.exe_track.TrackLog(e)
            }
        }
    }
}
