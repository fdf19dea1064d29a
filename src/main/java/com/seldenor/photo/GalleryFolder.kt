/*
 * Shows the device's image albums as a grid of album tiles. onCreate reads the arguments and
 * onCreateView inflates the layout. onActivityCreated then sizes the grid, shows a progress dialog
 * and runs getPhotoList on the IO dispatcher. When that finishes, setData fills the grid on the
 * main thread and the albums are reordered. getPhotoList first adds an "All Pictures" entry and
 * then calls queryGalleryImage, which adds one album per bucket name. Both lists must already
 * exist when getPhotoList runs, because onActivityCreated creates them just before starting the
 * job.
 */
package com.seldenor.photo

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ExceptionTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GalleryFolder : Fragment() {
    /**
     * Scratch object that getPhotoList and queryGalleryImage replace for each row they read.
     */
    var album: GalleryPhotoAlbum? = null
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mView: View? = null
    private var lvPhotoAlbum: GridView? = null
    /**
     * Albums shown in the grid; the adapter is given this same list instance.
     */
    private var arrayListAlbums: ArrayList<GalleryPhotoAlbum>? = null
    /**
     * Gets one bucket name for every image row read, so a name repeats once per image in its
     * bucket; queryGalleryImage uses it to tell whether a bucket was already seen.
     */
    private var albumName: ArrayList<String>? = null
    private var mActivity: Activity? = null
    /**
     * Assigned in onActivityCreated only when context is non-null, so onDestroyView checks
     * isInitialized before touching it.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private var galleryAlbumAdapter: GalleryAlbumAdapter? = null
    private val exe_track = ExceptionTrack.getInstance()
    private var primeIntermediateModule: String? = null
    /**
     * Kept so onDestroyView can cancel the load, since its scope is not tied to the fragment
     * lifecycle.
     */
    private var loadJob: Job? = null


    /**
     * Runs on an IO thread. It returns false only when the outer block throws; a failed first
     * query is swallowed by the inner catch so the bucket scan still runs.
     */
    internal fun getPhotoList(): Boolean {
        var status = false
        try {
            album = GalleryPhotoAlbum()
            var cursor: Cursor? = null
            try {
                val projection = arrayOf(MediaStore.Images.Media._ID)
                cursor = mActivity!!.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC")
                // Rows are sorted by _ID descending, so the first row is the image with the
                // highest id.
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToNext()
                    val idvalue = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    if (idvalue != null && idvalue.isNotEmpty()) {
                        album!!.bucketName = "All Pictures"
                        album!!.data = idvalue
                        album!!.dataUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + idvalue)
                        // Total count of every image, not of one bucket.
                        album!!.totalCount = cursor.count
                    }
                    // Inserted at index 0 whenever the cursor has rows, even if the id was empty
                    // and no fields were set.
                    arrayListAlbums!!.add(0, album!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

            queryGalleryImage()
            status = true
        } catch (e: Exception) {
            exe_track.TrackLog(e)
            e.printStackTrace()
        }

        return status

    }

    /**
     * Runs a separate query for each bucket and uses only the row count. It returns 0 when the
     * cursor is null or the query throws.
     */
    private fun photoCountByAlbum(bucketName: String): Int {
        var cursor: Cursor? = null
        try {
            cursor =
                mActivity!!.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "bucket_display_name=?", arrayOf(bucketName), MediaStore.Images.Media.DATE_TAKEN + " DESC")
            return cursor?.count ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return 0
    }

    /**
     * Scans every image, highest id first. The first row seen for a bucket name sets that album's
     * cover uri, dateTaken and count. Later rows for the same name are dropped by the gotcha
     * check.
     */
    private fun queryGalleryImage() {
        try {
            val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN)
            var cursor: Cursor?
            cursor = mActivity!!.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media._ID + " DESC")
            if (cursor != null && cursor.moveToFirst()) {
                var datetaken: String?
                val dateindex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
                var id: Long
                val id_index = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                var name_index = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                var filename: String?
                var gotcha = false
                // True when mParam1 contains "FromRegistration" in any case; it hides Camera
                // buckets here and is passed to the adapter in setData.
                val photofrom = mParam1?.contains("FromRegistration", true) == true
                do {
                    id = cursor.getLong(id_index)
                    filename = cursor.getString(name_index)
                    datetaken = cursor.getString(dateindex)

                    if (filename != null) {
                        var folder: String
                        folder = filename
                        album = GalleryPhotoAlbum()
                        // Fills fields only for unseen names; for a repeat name the fresh album
                        // stays empty and is discarded below.
                        if (!albumName!!.contains(folder)) {

                            album!!.bucketName = folder
                            album!!.dateTaken = datetaken
                            album!!.totalCount = photoCountByAlbum(folder)
                            album!!.dataUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
                        }
                        // Skip albums whose name has already been seen
                        gotcha = false
                        if (albumName!!.size > 0) {
                            for (j in 0 until albumName!!.size) {
                                if (albumName!![j] == folder) {
                                    gotcha = true
                                }
                            }
                        }
                        // In registration mode, any bucket whose name contains "Camera" is never
                        // listed.
                        if (photofrom && folder.contains("Camera", ignoreCase = true)) {
                            gotcha = true
                        }
                        if (!gotcha) {
                            arrayListAlbums!!.add(album!!)
                        }
                        // Recorded after the check, so the current row's own name does not count
                        // as already seen.
                        albumName!!.add(folder)
                    }
                } while (cursor.moveToNext())
            }
            cursor!!.close()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Does nothing for an empty list. The first call builds the adapter and later calls only
     * notify it; in both cases the adapter is reattached to the grid.
     */
    private fun setData() {
        if (arrayListAlbums!!.size > 0) {
            if (galleryAlbumAdapter == null) {
                val photofrom = mParam1?.contains("FromRegistration", true) == true
                galleryAlbumAdapter = GalleryAlbumAdapter(mActivity, arrayListAlbums, photofrom, primeIntermediateModule)
            } else {
                galleryAlbumAdapter!!.notifyDataSetChanged()
            }
            lvPhotoAlbum!!.adapter = galleryAlbumAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // If logging this exception also throws, the method returns and the grid is never set
            // up.
            AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
            AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))
        } catch (e: Exception) {
            try {
                exe_track.TrackLog(e)
            } catch (excep: Exception) {
                excep.printStackTrace()
                return
            }

        }

        try {
            lvPhotoAlbum = mView!!.findViewById(R.id.fragment_create_gallery_listview) as GridView

            var mNumColumns = 2
            // Thumbnail size of 100dp in pixels. For example, density 2 gives 200px; a width of
            // 1080 gives 1080/200 = 5.4, truncated to 5, then /2 = 2 columns.
            val mImageThumbSize = 100 * this.resources.displayMetrics.density

            val metrics = DisplayMetrics()
            mActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
            val widthDivider = (metrics.widthPixels / mImageThumbSize).toInt() / 2
            // Results of 0 or 1 keep the default of 2 columns; a 1440px screen at density 1 gives
            // 14/2 = 7.
            if (widthDivider != 0 && widthDivider != 1) {
                mNumColumns = widthDivider
            }
            lvPhotoAlbum!!.numColumns = mNumColumns

            // Fresh lists on each call, so albums from an earlier load are not carried over.
            arrayListAlbums = ArrayList()
            albumName = ArrayList()
            context?.let {
                mProgressDialog = setupProgressDialog(it)
            }
            mProgressDialog.show()
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                val result = async(Dispatchers.IO) {
                    getPhotoList()
                }
                val data = result.await()
                // Runs back on the main thread after the IO work, because it touches the grid
                // view.
                setData()
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
                // Move the Camera album to the front and WhatsApp Images to the third position
                for (i in 0 until arrayListAlbums!!.size) {
                    if (arrayListAlbums!![i].bucketName.contains("Camera", ignoreCase = true)) {
                        arrayListAlbums!!.add(0, arrayListAlbums!![i])
                        arrayListAlbums!!.removeAt(i + 1)
                    }
                    if (arrayListAlbums!![i].bucketName.contains("WhatsApp Images", ignoreCase = true)) {
                        val whatsAppAlbum = arrayListAlbums!!.removeAt(i)
                        arrayListAlbums!!.add(minOf(2, arrayListAlbums!!.size), whatsAppAlbum)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached because the queries and the window metrics dereference it with !!.
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
            // newInstance does not set this key, so it stays null unless a caller adds it to the
            // arguments.
            primeIntermediateModule = requireArguments().getString("primeintermediate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.gallery, container, false)
        return mView
    }

    override fun onDestroyView() {
        // Cancels the load before dismissing the dialog, so the coroutine cannot touch the
        // destroyed view afterwards.
        loadJob?.cancel()
        loadJob = null
        if (::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): GalleryFolder {
            val fragment = GalleryFolder()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    fun setupProgressDialog(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        // Back and outside touches cannot close the dialog, so only the load coroutine or
        // onDestroyView dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setTitle(context.getString(R.string.pleaseWait))
        progressDialog.setMessage(context.getString(R.string.loading))
        progressDialog.setCanceledOnTouchOutside(false)

        return progressDialog
    }
}
