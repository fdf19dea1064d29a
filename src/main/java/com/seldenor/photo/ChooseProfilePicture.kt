/*
 * Lets the user pick device images and upload one as the profile picture. With the FromGallery
 * extra, it waits one second behind a progress dialog, then fills the gallery grid with either
 * every image or one album. The upload button goes through uploadImage and onNextClickEvent, which
 * either returns the selection to the caller, flips the ViewFlipper to the choose page, or hands
 * the list to MultipleImageUploadActivity. On the choose page, the first selected image is
 * measured: large ones go to Crop, and smaller ones start BulkAcceptActivity and a background
 * upload thread, which leads to a receiver or straight to a success overlay. allPath, both
 * adapters, mProgressDialog and the AppState singleton carry the shared state between these steps.
 */
package com.seldenor.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.BuildConfig
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.cropper.Crop
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.BulkAcceptActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.view.webapps.WebAppsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.BufferedInputStream

import prefs.PreferenceStore

class ChooseProfilePicture : BaseActivityNew() {
    private var mTitle: TextView? = null
    private var myUploadHandler: MyCropHandlerThread? = null
    private var myReceiver: MultiplePhotoUploadReceiver? = null
    /**
     * Read once when the activity object is constructed, giving 0 when the key is absent.
     */
    private val detectFaceFlag = PreferenceStore("RememberPassword").getIntData("DETECTFACEFLAG", 0) as Int
    /**
     * Filled from the "primeintermediate" extra in onCreate only when that extra is non-empty. It
     * is forwarded to Crop, to the web page opened after upload, and to the screens started on
     * back or next.
     */
    var primeIntermediateModule: String? = ""
    private var toolbar: Toolbar? = null
    private var mViewFliper: ViewFlipper? = null
    private var mGridView: GridView? = null
    private var temp_image: ImageView? = null
    private var messagetxt: LinearLayout? = null
    private var uploadTxt: RelativeLayout? = null
    private var nextpage: MenuItem? = null
    private var pageSource: String? = null
    /**
     * Text for the upload menu item. onPrepareOptionsMenu writes it back on every menu rebuild.
     */
    var count: String = ""

    var successLayout: LinearLayout? = null
    var ctatxt: TextView? = null
    var view: View? = null
    var close: ImageView? = null
    private val exe_track = ExceptionTrack.getInstance()
    private var handler: Handler? = null

    /*
    * Gallery
    * */

    private var imgNoMedia: ImageView? = null
    /**
     * Adapter for the multi-select gallery grid built in init. mAdapter, declared below, backs the
     * separate choose-picture grid.
     */
    private var adapter: GalleryAdapter? = null
    /**
     * The Uris being handled. Index 0 is the one measured, cropped or uploaded.
     */
    private var allPath: ArrayList<Uri>? = null
    /**
     * Assigned only in the FromGallery branch of onCreate. galleryPhotos, initPhotoImages,
     * registerUploadReceiver and the receiver read it, so reaching them without that branch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProgressDialog: ProgressDialog

    /**
     * Shown while Crop.beginCrop runs, and dismissed in onDestroy if still showing.
     */
    private var cropDialog: ProgressDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_choose_profile_picture)
        toolbar = findViewById<View>(com.seldenor.R.id.toolbar) as Toolbar

        // Published through the companion so close() and other screens can finish this instance.
        activity = this

        setSupportActionBar(toolbar)
        val backArrow = resources.getDrawable(R.drawable.abc_ic_ab_back_material)
        backArrow.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(backArrow)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.white))
        supportActionBar!!.setTitle(null)
        mTitle = toolbar!!.findViewById(com.seldenor.R.id.toolbar_title)
        mTitle!!.setTextColor(resources.getColor(R.color.black))
        mViewFliper = findViewById<View>(R.id.mviewfliper) as ViewFlipper
        temp_image = findViewById<View>(R.id.temp_image) as ImageView
        messagetxt = findViewById<View>(R.id.messagetxt) as LinearLayout

        successLayout = findViewById(R.id.successLayout)
        ctatxt = findViewById(R.id.ctatxt)
        view = findViewById(R.id.view)
        close = findViewById(R.id.close)
        // Created on the main thread in onCreate, so it posts to the main looper.
        // runUploadInBackground uses it to move receiver registration and dialog work off the
        // upload thread.
        handler = Handler()

        val intent = intent


        // The gallery mode. Without this extra the activity opens directly on the choose page with
        // Uris passed in "all_path".
        if (intent.getBooleanExtra("FromGallery", false)) {

            mProgressDialog = setupProgressDialog(this)
            mProgressDialog.show()
            mTitle!!.text = resources.getString(R.string.album)
            // Runs on the main thread, so the one-second delay lets the dialog draw before the
            // media query. The album name "All Pictures", in any letter case, loads every image;
            // any other name loads only that album.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                if (intent.getStringExtra("AlbumName").equals("All Pictures", ignoreCase = true)) {
                    init(galleryPhotos)
                    checkImageStatus()
                } else {
                    init(initPhotoImages(intent.getStringExtra("AlbumName")))
                    checkImageStatus()
                }
            }

        } else {
            // Moves the flipper from the gallery page to the choose page before that grid is
            // filled.
            mViewFliper!!.showNext()
            setforChoosepic(getIntent().getParcelableArrayListExtra("all_path"), 0)
        }

        // Runs in both modes and overrides the title set above whenever an album name is given.
        // The name is also stored in AppState.
        if (intent.getStringExtra("AlbumName") != null && !intent.getStringExtra("AlbumName")!!.isEmpty()) {
            mTitle!!.text = intent.getStringExtra("AlbumName")
            AppState.getInstance().gal_foldername = intent.getStringExtra("AlbumName")

        }
        pageSource = getIntent().getStringExtra("AddPhotoPageSource")

        if (getIntent().getStringExtra("primeintermediate") != null && getIntent().getStringExtra("primeintermediate") != "") {
            primeIntermediateModule = getIntent().getStringExtra("primeintermediate")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_menus, menu)
        menu.findItem(R.id.gallery_upload)
        return super.onCreateOptionsMenu(menu)
    }


    @SuppressLint("SetTextI18n")
    private fun setforChoosepic(allPathUri: ArrayList<Uri>?, z: Int) {
        mTitle!!.text = resources.getString(R.string.choose_photo)
        allPath = allPathUri
        // A gender of "M", in any case, picks the male avatar; every other value, null included,
        // picks the female one.
        if (AppState.getInstance().memberGender.equals("M", ignoreCase = true))
            temp_image!!.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.add_photo_m_75x75_avatar))
        else
            temp_image!!.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.add_photo_f_75x75_avatar))

        mGridView = findViewById<View>(R.id.choose_prof_pic) as GridView


        val tempGalleryList = ArrayList<CustomGallery>()

        if (allPath != null && allPath!!.size > 0) {

            for (i in 0 until allPath!!.size) {
                val gallery = CustomGallery()
                gallery.sdcardPath = allPath!![i]
                gallery.isSeleted = i == 0
                tempGalleryList.add(gallery)
            }
        }
        mAdapter = GalleryAdapter(this, 1, tempGalleryList, true)
        mGridView!!.adapter = mAdapter
        if (z == 1) {
            if (allPath!!.size == 1) {
                messagetxt!!.visibility = View.GONE
                uploadImage()
            }
        }

    }

    /**
     * Runs on the MyCropHandlerThread. The progress call and the upload run on that thread, while
     * receiver registration is posted to the main-thread handler between them.
     */
    fun runUploadInBackground() {
        ImageUploaUtil.getInstance(this).CallProgress_ServiceAPI(allPath, this)
        handler!!.post { registerUploadReceiver() }
        ImageUploaUtil.getInstance(this).uploadImage(100, this, "UPLOAD")
    }

    private var mAdapter: GalleryAdapter? = null

    /**
     * Removing FromGallery before onNextClickEvent matters: onNextClickEvent can call
     * setforChoosepic with z equal to 1, which calls uploadImage again. That second call must take
     * the choose-page branch instead of re-entering onNextClickEvent.
     */
    fun uploadImage() {
        if (intent.getBooleanExtra("FromGallery",false)) {
            intent.removeExtra("FromGallery")
            onNextClickEvent()
        } else {
            // When no choose grid exists yet, one is built from the "all_path" extra so the
            // selection can still be read from an adapter.
            if (mAdapter != null) {
                allPath = mAdapter!!.profilePictureSelection
            } else if (mAdapter == null) {
                allPath = intent.getParcelableArrayListExtra("all_path")
                val tempGalleryList = ArrayList<CustomGallery>()
                if (allPath != null && allPath!!.size > 0) {

                    for (i in 0 until allPath!!.size) {
                        val gallery = CustomGallery()
                        gallery.sdcardPath = allPath!![i]
                        gallery.isSeleted = i == 0
                        tempGalleryList.add(gallery)
                    }
                }
                mAdapter = GalleryAdapter(this, 1, tempGalleryList, true)
                mGridView!!.adapter = mAdapter
                allPath = mAdapter!!.profilePictureSelection
            }
            // inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels. If
            // opening the stream throws, both stay 0, the resolution is 0, and the image is
            // uploaded uncropped.
            val options = BitmapFactory.Options()
            var fis: java.io.InputStream? = null
            try {
                options.inJustDecodeBounds = true
                // Only the first Uri is measured, and it is opened through the content resolver.
                fis = contentResolver.openInputStream(allPath!![0])!!
                BitmapFactory.decodeStream(BufferedInputStream(fis), null, options)
                fis.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            // Images of 0.4 megapixels or more are cropped before upload
            val resolution = (imageWidth * imageHeight).toFloat() / 1000000
            if (resolution >= 0.4) {
                cropDialog = ProgressDialog(this)
                cropDialog!!.setMessage(getString(R.string.app_loading))
                cropDialog!!.show()
                // Crop receives the whole list, the path of the first Uri, the FromAddPhotoRegis
                // flag and the module name.
                Crop.beginCrop(allPath!!, allPath!![0].path, this, intent.getBooleanExtra("FromAddPhotoRegis", false), primeIntermediateModule)
            } else {
                // Marks a photo as available. The analytics event is sent only when the stored
                // DASHBOARD value is "Y".
                PreferenceStore("RememberPassword").putData("Dash_Photo_available", "Y")
                if (PreferenceStore("RememberPassword").getData("DASHBOARD") != null) {
                    val reduce = PreferenceStore("RememberPassword").getData("DASHBOARD") as String
                    if (reduce.equals("Y", ignoreCase = true)) {
                        AnalyticsManager.sendEvent("Dashboard", "Photo", "Add photo")
                    }
                }
                startImageUpload()
                // When a prime module is known, a web page is also opened after the upload starts.
                // Its URL is the stored base URL, then "/10/", then the URL-encoded JSON
                // {"InApp":1,"FROM_MODULE":module,"ADDED":"PHOTO"}, then "/". A JSON error is
                // swallowed and no page opens.
                if (getIntent().getStringExtra("primeintermediate") != null && getIntent().getStringExtra("primeintermediate") != "") {
                    try {
                        val fromModuleJson = org.json.JSONObject()
                        fromModuleJson.put("InApp", 1)
                        fromModuleJson.put("FROM_MODULE", getIntent().getStringExtra("primeintermediate"))
                        fromModuleJson.put("ADDED", "PHOTO")

                        val cacheQueryValue =
                            PreferenceStore().getDataOrDefault(Constants.KEY_WEBAPPS_BASE_URL, "")
                                .toString() + "/10" + "/" + Config.getInstance().bmUrlEncode(fromModuleJson.toString()) + "/"

                        val intent = Intent(this, WebAppsActivity::class.java)
                        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, cacheQueryValue)
                        startActivity(intent)


                    } catch (e: org.json.JSONException) {

                    }
                }
            }
        }

    }


    /**
     * Starts BulkAcceptActivity; a negative request code means no result is delivered back. It
     * then resets the AppState upload counters and file list, fills default credentials and device
     * detail, and only then starts the upload thread.
     */
    private fun startImageUpload() {
        val uploadIntent = Intent(this@ChooseProfilePicture, BulkAcceptActivity::class.java)
        uploadIntent.putExtra("reqType", "photo")
        uploadIntent.putExtra("reqDetail", "48")
        uploadIntent.putExtra("FromSource", "Add Photo")
        startActivityForResult(uploadIntent, -1)

        AppState.getInstance().push_photo_upload_total_count = 0
        AppState.getInstance().push_photo_upload_count = 0
        AppState.getInstance().push_photo_failed_count = 0
        AppState.getInstance().push_photo_removed_count = 0

        if (AppState.getInstance().photo_upload_files != null && AppState.getInstance().photo_upload_files.size > 0) {
            AppState.getInstance().photo_upload_files.clear()
        }


        val inTEst = Constants.APPTYPE
        // Makes sure AppState holds non-null credentials before the background upload begins.
        if (AppState.getInstance().UserName == null || AppState.getInstance().Password == null) {
            AppState.getInstance().UserName = BuildConfig.ApiUserName
            AppState.getInstance().Password = BuildConfig.ApiPassword
        }

        // Used when DeviceDetail is null or empty: the device id is URL-encoded and stored.
        if (AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("")) {
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().context).toString())
        }

        // Order matters here. start() must come before prepareHandler, because the looper exists
        // only once the thread runs. prepareHandler must come before postTask, or postTask hits a
        // null handler.
        myUploadHandler = MyCropHandlerThread("myUploadHandler")
        val uploader = Runnable { runUploadInBackground() }
        myUploadHandler!!.start()
        myUploadHandler!!.prepareHandler()
        myUploadHandler!!.postTask(uploader)
    }

    /**
     * A background thread whose handler is bound to its own looper, so posted tasks run off the
     * main thread. onStop ends it with quit(), which drops tasks not yet run.
     */
    class MyCropHandlerThread constructor(name: String) : HandlerThread(name) {
        private var handler: Handler? = null

        fun postTask(task: Runnable?) {
            handler!!.post(task!!)
        }

        fun prepareHandler() {
            handler = Handler(looper)
        }

    }

    /**
     * Does nothing when there is no network. An empty selection only shows a toast. With ADD_MORE,
     * the selected Uris go back to the caller as the result. Otherwise, mobile-verify skip or a
     * PHOTOAVAILABLE stat other than "Y" keeps the user here on the choose page; a null stats map
     * with no skip goes to MultipleImageUploadActivity.
     */
    private fun onNextClickEvent() {
        if (Config.getInstance().isNetworkAvailable()) {
            if (adapter!!.getSelected().size > 0) {
                val selected: ArrayList<CustomGallery> = adapter!!.getSelected()
                val allpath = ArrayList<Uri>()
                for (i in selected.indices)
                    allpath.add(selected[i].sdcardPath)
                if (intent.getStringExtra("ADD_MORE") != null) {
                    val returnIntent = Intent().putExtra("all_path", allpath)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    if (AppState.getInstance().frommobverifyskip == 1 || ((AppState.getInstance().getMemberStats() != null) && AppState.getInstance().getMemberStats().get("PHOTOAVAILABLE") != "Y")) {
                        mViewFliper!!.showNext()
                        makeuploadvisible()
                        setforChoosepic(allpath, 1)
                    } else {
                        val intent = Intent(this, MultipleImageUploadActivity::class.java)
                        intent.putExtra("all_path", allpath)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("AddPhotoPageSource", pageSource)
                        intent.putExtra("FromGallery", true)
                        intent.putExtra("primeintermediate", primeIntermediateModule)
                        startActivity(intent)
                    }

                }
            } else {
                Config.getInstance().showToast(this, "Please select a picture !")
            }
        }
    }

    /**
     * Unregistering can throw if the receiver is no longer registered; that is logged. The crop
     * dialog is dismissed so it does not outlive the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myReceiver != null) {
            try {
                unregisterReceiver(myReceiver)
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
            myReceiver = null
        }
        if (cropDialog != null) {
            if (cropDialog!!.isShowing)
                cropDialog!!.dismiss()
        }
    }

    fun makeuploadvisible() {
        uploadTxt!!.visibility = View.VISIBLE

    }

    /**
     * Visibility 0 hides the upload button and any other value shows it. Only the showing branch
     * stores count, which onPrepareOptionsMenu reapplies on each rebuild.
     */
    fun selectedPhotoCount(count: String, visibility: Int) {
        if (visibility == 0) {
            uploadTxt!!.visibility = View.GONE
            nextpage!!.title = count
            supportInvalidateOptionsMenu()
        } else {
            uploadTxt!!.visibility = View.VISIBLE
            nextpage!!.title = count
            this.count = count
            supportInvalidateOptionsMenu()
        }
    }

    /**
     * Re-reads the item on every rebuild, sets the stored count as the title, and colours the
     * whole title black with a span.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        nextpage = menu.findItem(R.id.gallery_upload)
        nextpage!!.isVisible = true
        nextpage!!.title = count
        val s = SpannableString(nextpage!!.title)
        s.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, s.length, 0)
        nextpage!!.title = s
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Ends the upload thread's looper whenever the activity stops. A new thread is made on the
     * next startImageUpload.
     */
    override fun onStop() {
        super.onStop()
        if (myUploadHandler != null) {
            myUploadHandler!!.quit()
        }
    }


    /**
     * The toolbar home button returns to AddPhotoScreen unless the activity was opened from
     * registration. This activity finishes in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!intent.getBooleanExtra("FromAddPhotoRegis", false)) {
                val intent = Intent(this, AddPhotoScreen::class.java)
                intent.putExtra("AddPhotoPageSource", "ChooseProfilePicture")
                intent.putExtra("primeintermediate", primeIntermediateModule)
                startActivity(intent)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back always consumes the key and finishes. It goes to AddPhotoScreen normally, or to
     * AddPhotoAfterRegistration when opened from registration.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!intent.getBooleanExtra("FromAddPhotoRegis", false)) {
                val intent = Intent(this, AddPhotoScreen::class.java)
                intent.putExtra("AddPhotoPageSource", "ChooseProfilePicture")
                intent.putExtra("primeintermediate", primeIntermediateModule)
                startActivity(intent)
            } else {
                val intent = Intent(this, AddPhotoAfterRegistration::class.java)
                startActivity(intent)
            }
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * Requires init to have set adapter and imgNoMedia.
     */
    fun checkImageStatus() {
        if (adapter!!.isEmpty) {
            imgNoMedia!!.visibility = View.VISIBLE
        } else {
            imgNoMedia!!.visibility = View.GONE
        }
    }


    /*
     * Gallery View implementation
     * */

    val galleryPhotos: ArrayList<CustomGallery>
        get() {
            // Queries only the _ID column of all external images, highest id first. Each content
            // Uri is the collection Uri with the id appended. Errors leave the list partial or
            // empty, and the dialog is dismissed in every case.
            val galleryList = ArrayList<CustomGallery>()
            try {
                val columns = arrayOf(MediaStore.Images.Media._ID)
                val orderBy = MediaStore.Images.Media._ID + " DESC"
                val imageCursor: Cursor? = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy)
                if (imageCursor != null) {
                    if ((imageCursor.count) > 0) {
                        while (imageCursor.moveToNext()) {
                            val item = CustomGallery()
                            val dataColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media._ID)
                            item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageCursor.getString(dataColumnIndex) + "")
                            galleryList.add(item)
                        }
                    }
                    imageCursor.close()
                }

            } catch (e: Exception) {
                e.printStackTrace()

            } finally {
                if (mProgressDialog.isShowing)
                    mProgressDialog.dismiss()
            }
            if (mProgressDialog.isShowing)
                mProgressDialog.dismiss()
            return galleryList
        }

    /**
     * The selection limit passed to the adapter is total_photo_count, plus PHOTO_COUNT when
     * ADD_MORE is present; for example, 3 and 2 give 5. Any exception is swallowed, leaving the
     * grid and upload button unset.
     */
    fun init(galleryList: ArrayList<CustomGallery>?) {
        try {
            val imagegallery = findViewById<View>(R.id.gridGallery) as GridView
            imagegallery.isFastScrollEnabled = true

            var photocount = AppState.getInstance().total_photo_count
            if (intent.getStringExtra("ADD_MORE") != null)
                photocount += intent.getIntExtra("PHOTO_COUNT", 0)

            if (adapter != null) {
                adapter!!.clear()
            }
            adapter = GalleryAdapter(this, photocount, galleryList, false)

            imagegallery.adapter = adapter

            imgNoMedia = findViewById<View>(R.id.imgNoMedia) as ImageView
            uploadTxt = findViewById<View>(R.id.uploadTxt) as RelativeLayout

            uploadTxt!!.setOnClickListener {
                uploadImage()
            }


        } catch (e: Exception) {
        }

    }

    @SuppressLint("Recycle")
    fun initPhotoImages(folderName: String?): ArrayList<CustomGallery>? {
        val galleryList = ArrayList<CustomGallery>()
        var cursor: Cursor? = null
        var error: Exception? = null
        try {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "bucket_display_name=?", arrayOf(folderName.toString()), "datetaken DESC")
            if (cursor != null) {
                if ((cursor.count) > 0) {
                    while (cursor.moveToNext()) {
                        val item = CustomGallery()
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                        galleryList.add(item)
                    }
                }

                cursor.close()
            }
        } catch (e: Exception) {
            cursor?.close()
            error = e
        } finally {
            if (mProgressDialog.isShowing)
                mProgressDialog.dismiss()

        }
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        error?.let {
            return null
        }

        return galleryList
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside, so it stays until code
     * dismisses it.
     */
    fun setupProgressDialog(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(context.getString(R.string.pleaseWait))
        progressDialog.setMessage(context.getString(R.string.loading))
        progressDialog.setCanceledOnTouchOutside(false)
        return progressDialog
    }

    /**
     * Reacts to the MULTIPLE_PHOTOUPLOAD_ACTION broadcast. It dismisses the progress dialog, then
     * shows the success overlay when isPhotoUploaded is true, or calls close() otherwise.
     * Exceptions are logged.
     */
    class MultiplePhotoUploadReceiver : BroadcastReceiver {
        private val outerClassInstance: ChooseProfilePicture

        constructor(outerClassInstance: ChooseProfilePicture) {
            this.outerClassInstance = outerClassInstance
        }

        override fun onReceive(context: Context, intent: Intent) {

            try {
                val photoUploadResult = intent.getBooleanExtra("isPhotoUploaded", false)

                if (outerClassInstance.mProgressDialog.isShowing)
                    outerClassInstance.mProgressDialog.dismiss()

                if (photoUploadResult)
                    outerClassInstance.visiblesuccesspopup()
                else
                    outerClassInstance.close()
            } catch (e: Exception) {

                outerClassInstance.exe_track.TrackLog(e)
            }

        }
    }

    /**
     * Only the "FMSAddPhoto" source waits for a broadcast. Any earlier receiver is unregistered
     * first so just one is active, and the progress dialog stays up until the result arrives.
     * Every other source shows the success overlay at once.
     */
    fun registerUploadReceiver() {
        if (WebAppsFragment.source.equals("FMSAddPhoto"))
        {
            try {
                if (myReceiver != null) {
                    unregisterReceiver(myReceiver)
                    myReceiver = null
                }
                myReceiver = MultiplePhotoUploadReceiver(this)
                val filter = IntentFilter()
                filter.addAction("MULTIPLE_PHOTOUPLOAD_ACTION")
                this.registerReceiver(myReceiver, filter)
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
            if (!mProgressDialog.isShowing)
                mProgressDialog.show()
        }

        else
            visiblesuccesspopup()
    }
    /**
     * Records the photo as available, then shows the overlay. Both the close icon and the
     * call-to-action text lead to close().
     */
    fun visiblesuccesspopup()
    {
        PreferenceStore().putData("Photo_avail", "Y")
        try {
            view!!.visibility = View.VISIBLE
            successLayout!!.visibility= View.VISIBLE
            close!!.setOnClickListener {
                close()
            }
            ctatxt!!.setOnClickListener {
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the overlay and finishes the related screens, each in its own try so one failure does
     * not stop the rest. The web apps screen is kept for the "FMSAddPhoto" source. The instance in
     * the companion is finished last.
     */
    fun close()
    {
        successLayout!!.visibility= View.GONE
        view!!.visibility = View.GONE
        try {
            if(!WebAppsFragment.source.equals("FMSAddPhoto"))
                WebAppsActivity.webAppsActivity.finish()
        } catch (e: Exception) {

        }
        try {
            AddPhotoAfterRegistration.AddPhotoAfterRegactivity.finish()
        } catch (e: Exception) {

        }
        try {
            AddPhotoScreen.AddPhotoScreenactivity.finish()
        } catch (e: Exception) {

        }
        activity!!.finish()
    }

    /**
     * Set in onCreate and read by close() to finish the current instance.
     */
    companion object {
        @JvmField
        var activity: Activity? = null
    }
}
