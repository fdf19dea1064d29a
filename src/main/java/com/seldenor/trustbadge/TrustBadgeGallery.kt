/*
 * Lets the user pick a document image or PDF from one of three sources and hands the chosen file
 * back to the caller as an activity result. The image source is a grid of device photo albums, the
 * camera, or a PDF screen. After storage permission is granted, the album list is built off the
 * main thread by getPhotoList and queryGalleryImage, then bound by setData and reordered. Camera
 * capture writes to a FileProvider Uri kept in AppState, which is saved across recreation so
 * onActivityResult can copy the photo. forPDFList records whether a storage grant arriving in
 * onRequestPermissionsResult should also open the PDF screen.
 */
package com.seldenor.trustbadge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityTrustBadgeGalleryBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.GalleryPhotoAlbum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException

class TrustBadgeGallery : BaseActivityNew(), TrustBadgeGalleryAdapter.OnAlbumClickListener {


    lateinit var mBinding: ActivityTrustBadgeGalleryBinding
    lateinit var galleryAlbumAdapter: TrustBadgeGalleryAdapter
    /**
     * Albums shown in the grid, in display order; initGallery replaces it with a fresh list before
     * each reload.
     */
    private var arrayListAlbums = ArrayList<GalleryPhotoAlbum>()
    /**
     * Bucket names already seen while scanning images; one name is appended per image row, so it
     * holds repeats.
     */
    private var albumName = ArrayList<String>()
    private val exe_track = ExceptionTrack.getInstance()
    private var docId = ""
    private var docName = ""
    val CAMERA_REQUEST_CODE = 110
    val GALARY_REQUEST_CODE = 111
    private val FILE_UPLOAD_REQUEST_CODE = 112
    private val READ_STORAGE_PERMISSION_REQUEST_CODE = 2
    /**
     * Nonzero only when the caller passed a nonzero "PDFflag" extra; zero hides the Upload PDF
     * option.
     */
    private var pdfflag = 0
    private lateinit var mCameraFile : File
    /**
     * Set when Upload PDF asked for storage access, so that a later storage grant also opens the
     * PDF screen.
     */
    private var forPDFList = false
    /**
     * Scratch album shared by getPhotoList and queryGalleryImage, which reassign it; both run on
     * the IO dispatcher inside initGallery.
     */
    var album: GalleryPhotoAlbum = GalleryPhotoAlbum()

    /**
     * Keeps the pending camera output Uri across activity recreation, because the camera result
     * carries no Uri and onActivityResult reads it from AppState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_photo_uri", AppState.getInstance().PhotoUri)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera Uri before anything else, so a result delivered to a recreated
        // activity can still be copied.
        savedInstanceState?.getParcelable<Uri>("camera_photo_uri")?.let { AppState.getInstance().PhotoUri = it }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_gallery)

        statusbartransparentBase()

        // Both extras are read only when the document id is present, and the !! requires the name
        // extra to be present too; without them the title reads "Upload " with an empty name.
        if (intent.hasExtra(Constants.KEY_DOCUMENT_ID)) {
            docId = intent.getStringExtra(Constants.KEY_DOCUMENT_ID)!!
            docName = intent.getStringExtra(Constants.KEY_DOCUMENT_NAME)!!
            pdfflag = intent.getIntExtra("PDFflag", 0)
        }

        mBinding.tvDocTitle.setText("Upload ${docName}")

        if(pdfflag==0) mBinding.tvUploadPdf.visibility = View.GONE
        mBinding.btnEnableStorage.setOnClickListener {
            forPDFList = false
            Constants.permissionsList.clear()
            Constants.checkPermissions(this, "STORAGE", false)
        }
        mBinding.tvTakePic.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Constants.checkPermissions(this, "PHOTO", false) == 1) {
                    invokeCamera()
                }
            } else {
                invokeCamera()
            }
        }
        mBinding.tvUploadPdf.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 23) {
                Constants.permissionsList.clear()
                if (Constants.checkPermissions(this, "STORAGE", false) == 1) {
                    openPDFScreen()
                } else {
                    forPDFList = true
                }
            } else {
                openPDFScreen()
            }
        }

        // Loads the gallery at once when storage access is already held; otherwise the gallery
        // loads from onRequestPermissionsResult after the grant.
        if (Build.VERSION.SDK_INT >= 23) {
            Constants.permissionsList.clear()
            if (Constants.checkPermissions(this, "STORAGE",false) == 1) {
                initGallery()
            } else {
                forPDFList = false
            }
        } else {
            initGallery()
        }

        mBinding.ibBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Enable storage: asks for the storage permission to load the gallery. Same work as its
     * listener set in onCreate; entry for TrustBadgeGalleryClickListener.
     */
    fun onStoragePermissionClick(view: View) {
        forPDFList = false
        Constants.permissionsList.clear()
        Constants.checkPermissions(this, "STORAGE", false)
    }

    /**
     * Take picture: opens the camera once the permission is granted. Same work as its listener set
     * in onCreate; entry for TrustBadgeGalleryClickListener.
     */
    fun onTakePictureClick(view: View) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Constants.checkPermissions(this, "PHOTO", false) == 1) {
                invokeCamera()
            }
        } else {
            invokeCamera()
        }
    }

    /**
     * Upload PDF: opens the PDF screen once storage access is granted. Same work as its listener
     * set in onCreate; entry for TrustBadgeGalleryClickListener.
     */
    fun onUploadPdfClick(view: View) {
        if (Build.VERSION.SDK_INT >= 23) {
            Constants.permissionsList.clear()
            if (Constants.checkPermissions(this, "STORAGE", false) == 1) {
                openPDFScreen()
            } else {
                forPDFList = true
            }
        } else {
            openPDFScreen()
        }
    }

    /**
     * Back arrow: closes the screen. Same work as its listener set in onCreate; entry for
     * TrustBadgeGalleryClickListener.
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Shows the gallery with its loader and hides the storage prompt, which is the reverse of
     * showEnableStoreageView. The lists are reset so that a second load, such as one after a
     * permission grant, does not append duplicate albums.
     */
    private fun initGallery() {
        mBinding.rlGallery.visibility = View.VISIBLE
        mBinding.gvGallery.visibility = View.VISIBLE
        mBinding.pbLoader.visibility = View.VISIBLE
        mBinding.rlStoragePermission.visibility = View.GONE
        arrayListAlbums = ArrayList<GalleryPhotoAlbum>()
        albumName = ArrayList<String>()


        // The photo queries run on Dispatchers.IO, and the coroutine on Main awaits them before
        // touching the adapter and views, which must be used from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val job = CoroutineScope(Dispatchers.IO).async {
                getPhotoList()
            }
            job.await()
            setData()
            mBinding.pbLoader.visibility = View.GONE

            var itr : Int = 0
            var data = arrayListAlbums


            // Move the Camera album to the front and WhatsApp Images to the third position
            while (itr < data.size) {
                if (data.get(itr).bucketName.equals("Camera", true)) {
                    data.add(0, data.get(itr))
                    data.removeAt(itr + 1)
                }
                if (data.get(itr).bucketName.equals("WhatsApp Images", true)) {
                    data.add(2, data.get(itr))
                    data.removeAt(itr + 1)
                }
                itr++
            }
        }
    }

    /**
     * Needs a camera app that can handle ACTION_IMAGE_CAPTURE, and shows the same toast when none
     * is found, when no Uri is made, or when the file cannot be created.
     */
    private fun invokeCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                val photoUri = createUriForCameraIntent(this)
                if (photoUri != null) {
                    // The Uri is stored in AppState because EXTRA_OUTPUT makes the camera write to
                    // this file instead of returning the image, and onActivityResult copies from
                    // this Uri.
                    AppState.getInstance().PhotoUri  =  photoUri;
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                } else {
                    Config.getInstance().showToast(applicationContext, "Unable to access camera")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Config.getInstance().showToast(applicationContext, "Unable to access camera")
            }
        } else {
            Config.getInstance().showToast(applicationContext, "Unable to access camera")
        }
    }

    private fun openPDFScreen() {
        startActivityForResult(
            Intent(
                this,
                PdfActivity::class.java
            ), FILE_UPLOAD_REQUEST_CODE
        )
    }

    /**
     * Counts every image row whose bucket display name equals albumName. It returns 0 when the
     * query fails, and also when the cursor is null, since cursor!! then throws inside the try.
     */
    private fun photoCountByAlbum(albumName: String): Int {
        var cursor: Cursor? = null
        val WHERE_CLAUSE = "bucket_display_name=?"
        try {
            cursor = contentResolver?.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, WHERE_CLAUSE, arrayOf(albumName), "datetaken DESC")
            val size = cursor?.count ?: 0
            cursor!!.close()
            return size

        } catch (e: Exception) {
            exe_track.TrackLog(e)
            cursor?.close()
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Adds one album per distinct bucket name. Rows come in _id DESC order, so the first row seen
     * for a bucket, usually its newest image, supplies the cover Uri and dateTaken.
     */
    private fun queryGalleryImage() {
        try {
            val filePathColumn = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
            )
            val cursor = contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                filePathColumn,
                null,
                null,
                "_id DESC"
            )

            if (cursor != null && cursor.moveToFirst()) {
                val date = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
                val cols = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val thumb = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                do {
                    val thum = cursor.getLong(cols)
                    val name = cursor.getString(thumb)
                    val datetaken = cursor.getString(date)


                    // Rows with no bucket name are skipped entirely.
                    if (name != null) {
                        album = GalleryPhotoAlbum()

                        // A fresh album is filled only for a new bucket name; for a repeated name
                        // it stays empty and is not added, because isSame becomes true.
                        if (!albumName.contains(name)) {

                            album?.bucketName = name
                            album?.dateTaken = datetaken
                            album?.totalCount = photoCountByAlbum(name)

                            val imageuri: Uri = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                thum.toString()
                            )
                            album?.dataUri = imageuri
                        }

                        var isSame = false

                        // Example: for rows in buckets A, B, A, the albums added are A and B; on
                        // the third row "A" is found in albumName, so nothing is added.
                        if (albumName.size > 0) {
                            for ((index, alName) in albumName.withIndex()) {
                                if (alName == name) isSame = true
                            }
                        }
                        if (!isSame) album?.let { arrayListAlbums.add(it) }
                        albumName.add(name)
                    }
                } while (cursor.moveToNext())
            }
            cursor?.close()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * Binds nothing when the list is empty. The first call creates the adapter and registers this
     * activity as the click listener, and later calls only notify. The adapter is set on the grid
     * each time.
     */
    private fun setData() {
        if (arrayListAlbums.size > 0) {
            if (this::galleryAlbumAdapter.isInitialized) {
                galleryAlbumAdapter.notifyDataSetChanged()
            } else {
                galleryAlbumAdapter =
                    TrustBadgeGalleryAdapter(this, arrayListAlbums)
                galleryAlbumAdapter.setOnAlbumClickListener(this)
            }
            mBinding.gvGallery.adapter = galleryAlbumAdapter
        }
    }


    /**
     * Creates an empty .jpg in the app's external Pictures directory and returns a content Uri for
     * it under the fixed provider authority. File.createTempFile adds a generated part between
     * prefix and suffix, for example BM_IMG_<millis><random>.jpg. If getExternalFilesDir returns
     * null, the file is created in the default temp directory.
     */
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFileName = "BM_IMG_${System.currentTimeMillis()}"
        mCameraFile = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        return FileProvider.getUriForFile(this, "com.hindimatrimony.provider", mCameraFile)
    }


    /**
     * Puts an "All Pictures" album at index 0 before the per-bucket albums. Its cover is the image
     * with the highest _ID and its count is the total number of image rows. It returns false only
     * if queryGalleryImage or setup throws past the inner catch, and the caller does not read the
     * result.
     */
    fun getPhotoList(): Boolean {
        try {
            var photo_default: Uri?
            album = GalleryPhotoAlbum()
            try {
                val filePathColumn = arrayOf(MediaStore.Images.Media._ID)
                val ca = contentResolver?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn,
                    null, null, "${MediaStore.Images.Media._ID} DESC"
                )
                var cols: Long
                // When there are no images, no All Pictures album is added.
                if (ca != null && ca.count > 0) {
                    ca.moveToNext()
                    cols = ca.getLong(ca.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    if (cols.toString().isNotEmpty()) {
                        album?.bucketName = "All Pictures"
                        photo_default =
                            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cols)
                        album?.dataUri = photo_default
                        album?.totalCount = ca.count
                    }
                    album?.let { arrayListAlbums.add(0, it) }
                }
                ca?.close()
            } catch (e: java.lang.Exception) {
                exe_track.TrackLog(e)
            }
            queryGalleryImage()
        } catch (e: java.lang.Exception) {
            return false
        }
        return true
    }


    /**
     * Results that are not RESULT_OK, and PDF results without data, leave this screen open so the
     * user can pick again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALARY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // An album pick is passed back to the caller as it is, so the chosen path
                    // comes from TrustBadgeSingleAlbumActivity's result.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            }
        }
        else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                try {
                    val intent = Intent()
                    // The captured file is copied to internal storage, and the returned path goes
                    // back with KEY_ALREADY_COPIED set so the caller does not copy it again.
                    intent.putExtra(Constants.KEY_PHOTO_PATH, Constants.copyCameraImageoInternalStorage(this, AppState.getInstance().PhotoUri))
                    intent.putExtra(Constants.KEY_ALREADY_COPIED, true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                    Config.getInstance().showToast(applicationContext, "Unable to save the photo")
                }
            }
        }
        else if (requestCode == FILE_UPLOAD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val filepath: String
                    // A plain "Filepath" from the PDF screen is used as it is; otherwise the
                    // content Uri in data is copied to internal storage first.
                    if (data.getStringExtra("Filepath") != null) {
                        filepath = data.getStringExtra("Filepath")!!

                    } else {
                        filepath = Constants.copyPDFToInternalStorage(this, data.data)
                    }
                    val intent = Intent()
                    intent.putExtra(Constants.KEY_PHOTO_PATH, filepath)
                    intent.putExtra(Constants.KEY_ALREADY_COPIED, true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    Log.d("filePath", filepath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the chosen album, and its pick comes back in onActivityResult as GALARY_REQUEST_CODE.
     */
    override fun onAlbumClick(albumName: String) {

        val intent = Intent(this, TrustBadgeSingleAlbumActivity::class.java)
        intent.putExtra(Constants.KEY_ALBUM_NAME, albumName)
        startActivityForResult(intent, GALARY_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 124) {
            // Despite its name, isallGranted becomes true as soon as any permission is denied. An
            // interrupted request with empty arrays returns without opening the camera.
            if (permissions.isEmpty() || grantResults.isEmpty()) return
            var isallGranted = false
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isallGranted = true
                    break
                }
            }
            if (isallGranted) {
                Constants.showPermissionpathpopup(this, "PHOTO")

            } else {
                invokeCamera()
                Constants.permissionsList.clear()
            }
        }
        else if (requestCode == 129) {
            if (permissions.isEmpty() || grantResults.isEmpty()) return
            var isallGranted = false
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isallGranted = true
                    break
                }
            }
            if (isallGranted) {

                Constants.showPermissionpathpopup(this, "STORAGE")


            } else {
                initGallery()
                if (forPDFList) {
                    openPDFScreen()
                }

                Constants.permissionsList.clear()

            }
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, and READ_EXTERNAL_STORAGE
     * before that. The request uses READ_STORAGE_PERMISSION_REQUEST_CODE, and any exception is
     * printed and then rethrown to the caller.
     */
    @Throws(Exception::class)
    fun requestPermissionForReadExtertalStorage() {
        try {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                READ_STORAGE_PERMISSION_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Swaps the album grid for the enable-storage prompt, leaving pbLoader and gvGallery
     * visibility unchanged.
     */
    fun showEnableStoreageView() {
        mBinding.rlGallery.visibility = View.GONE
        mBinding.rlStoragePermission.visibility = View.VISIBLE
    }
}
