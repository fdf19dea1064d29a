/*
 * Shows one photo album as a grid and returns the tapped photo to the caller. onCreate chooses the
 * source from KEY_ALBUM_NAME: "All Pictures" in any letter case loads every image from MediaStore,
 * and any other name loads the images whose bucket display name equals it. Both queries build
 * CustomGallery items that hold a content Uri made from each image _ID. The adapter reports taps
 * through onPhotoClick, which returns the path under KEY_PHOTO_PATH with RESULT_OK and closes.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityTrustBadgeSingleAlbumBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.CustomGallery
import java.util.ArrayList

class TrustBadgeSingleAlbumActivity : BaseActivityNew(), TrustBadgeAlbumAdapter.OnPhotoClickListener {
    private val exe_track = ExceptionTrack.getInstance()
    lateinit var mBinding: ActivityTrustBadgeSingleAlbumBinding
    var mPhotosList: ArrayList<CustomGallery>? = null
    lateinit var mGridAdapter: TrustBadgeAlbumAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_single_album)
        statusbartransparentBase()
        val albumName = intent.getStringExtra(Constants.KEY_ALBUM_NAME)
        // A missing album name fails this comparison and then throws at the !! below, so the
        // caller must always supply KEY_ALBUM_NAME.
        if (albumName.equals("All Pictures", ignoreCase=true)) {
            mPhotosList = galleryPhotos
        } else {
            mPhotosList = getAlbumPhotos(albumName!!)
        }
        mBinding.tvAlbumName.setText(albumName)
        // The adapter receives the list built above; both loaders return a list, even an empty
        // one, when a query fails.
        mGridAdapter = TrustBadgeAlbumAdapter(this, mPhotosList!!)
        mGridAdapter.setOnPhotoClickListener(this)
        mBinding.gvGallery.setAdapter(mGridAdapter)
        mBinding.ibBack.setOnClickListener { finish() }
    }

    /**
     * The path string from the adapter is returned unchanged, for the gallery screen to copy or
     * pass on.
     */
    override fun onPhotoClick(imagePath: String) {
        try {
            val data = Intent()
            data.putExtra(Constants.KEY_PHOTO_PATH, imagePath)
            setResult(Activity.RESULT_OK, data)
            finish()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * A computed property, so every read runs a new query; it asks only for _ID, newest id first,
     * and on an exception returns the items collected so far.
     */
    private val galleryPhotos: ArrayList<CustomGallery>
        private get() {
            val galleryList = ArrayList<CustomGallery>()
            var imagecursor: Cursor? = null
            try {
                val columns = arrayOf(MediaStore.Images.Media._ID)
                val resolver = contentResolver
                imagecursor = if (resolver != null) {
                    resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns, null, null,
                            MediaStore.Images.Media._ID + " DESC")
                } else null
                if (imagecursor != null && imagecursor.count > 0) {
                    while (imagecursor.moveToNext()) {
                        val item = CustomGallery()
                        val dataColumnIndex = imagecursor.getColumnIndexOrThrow(
                                MediaStore.Images.Media._ID)
                        val image_id = imagecursor.getLong(dataColumnIndex)
                        // Each item's Uri is the collection Uri plus the id, e.g. id 42 becomes
                        // EXTERNAL_CONTENT_URI followed by "/42".
                        if (image_id.toString().length > 0) item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + image_id)
                        galleryList.add(item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                imagecursor?.close()
            }
            return galleryList
        }

    /**
     * The album name is bound as a selection argument, so names with quotes need no escaping;
     * results are sorted newest DATE_TAKEN first, and an exception closes the cursor, logs, and
     * returns an empty list.
     */
    private fun getAlbumPhotos(albumName: String): ArrayList<CustomGallery>? {
        var imagecursor: Cursor? = null
        try {
            val galleryList = ArrayList<CustomGallery>()
            imagecursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=?", arrayOf(albumName),
                    MediaStore.Images.Media.DATE_TAKEN + " DESC")
            if (imagecursor != null) {
                if (imagecursor.count > 0) {
                    while (imagecursor.moveToNext()) {
                        val item = CustomGallery()
                        val dataColumnIndex = imagecursor.getColumnIndexOrThrow(
                                MediaStore.Images.Media._ID)
                        val image_id = imagecursor.getLong(dataColumnIndex)
                        if (image_id.toString().length > 0) item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + image_id)
                        galleryList.add(item)
                    }
                }
                imagecursor.close()
            }
            return galleryList
        } catch (e: Exception) {
            if (imagecursor != null) {
                imagecursor.close()
            }
            exe_track.TrackLog(e)
            return ArrayList()
        }
    }

    companion object {
        /**
         * A static entry for layout binding that does the same as the ibBack listener set in
         * onCreate.
         */
        @JvmStatic
        fun onBackClick(self: TrustBadgeSingleAlbumActivity, view: View) {
            self.finish()
        }
    }
}
