/*
 * Lets the member pick photos, shows them in a grid and uploads them one at a time, then opens a
 * web preview page. Picked paths live in the shared AppState photopaths list: onActivityResult
 * appends to it and imageRecyc draws it. An upload run sets firstPHOTO to 1 and starts at index 0.
 * Each photo goes to TrustImageUploadService, and the run waits for a local broadcast on
 * Constants.ID_BADGE_UPLOAD_ACTION. The receiver then advances currentPosition and either uploads
 * the next path or, after the last one, passes the last response to movePreviewPage. Skip clears
 * the list and opens the preview without photos.
 */
package com.seldenor.home

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.adapter.DeleteProfileAdapter
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityDeleteProfileBinding
import com.seldenor.trustbadge.TrustBadgeGallery
import com.seldenor.trustbadge.TrustImageUploadService
import com.seldenor.view.webapps.WebAppsActivity
import params.ApiUrlBuilder
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson

class DeleteProfileActivity : AppCompatActivity() {

    /**
     * Set in onCreate, and every later use goes through !!, so no view work may run before
     * onCreate has finished.
     */
    private var mBinding: ActivityDeleteProfileBinding? = null
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Passed to TrustBadgeGallery and matched in onActivityResult, so only that screen's result is
     * read as a picked photo path.
     */
    private val GALLERY_REQUEST_CODE = 111
    /**
     * Index into photopaths of the photo whose upload reply is awaited; the receiver increments it
     * after each reply.
     */
    private var currentPosition: Int = 0
    /**
     * Sent as UPDATEFIRSTPHOTO, set to 1 for the first photo of a run and to 0 for the rest; a run
     * of three photos sends 1, 0, 0.
     */
    private var firstPHOTO = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityDeleteProfileBinding>(this, R.layout.activity_delete_profile)
        mProgressDialog = ProgressDialog(this)
        mBinding!!.ivUploadPicture.setOnClickListener {
            startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
        }
        mBinding!!.ivAdd.setOnClickListener {
            startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
        }
        mBinding!!.btUpload.setOnClickListener {
            // Needs at least one picked path. The run always begins with photopaths[0] and relies
            // on currentPosition being 0, which onResume sets.
            if (AppState.getInstance().photopaths != null && AppState.getInstance().photopaths.isNotEmpty()) {
                mProgressDialog.setMessage("Processing")
                mProgressDialog.setCancelable(false)
                // The dialog can't be cancelled and stays up until the receiver handles the last
                // reply. onResume reads isShowing to tell whether a run is still going.
                mProgressDialog.show()

                firstPHOTO = 1
                val imagePath = AppState.getInstance().photopaths[0]
                uploadImage(imagePath)
            } else {
                Toast.makeText(this, "Add Photos To Upload", Toast.LENGTH_LONG).show()
            }
        }
        mBinding!!.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding!!.skip.setOnClickListener {
            if (AppState.getInstance().photopaths != null) {
                AppState.getInstance().photopaths.clear()
            }

            movePreviewPage(false, "")
            // One second later the grid is redrawn from the now empty list, which brings back the
            // upload placeholder.
            Handler().postDelayed({ imageRecyc(AppState.getInstance().photopaths) }, 1000)
        }

        // Creates the shared list on first use, so the later add, size and index calls always have
        // a list to work on.
        if (AppState.getInstance().photopaths == null) {
            AppState.getInstance().photopaths = ArrayList()
        }
        AppState.getInstance().photopaths?.let { imageRecyc(it) }

    }

    /**
     * Upload picture: picks photos in the gallery. Same work as its listener set in onCreate; entry
     * for DeleteProfileClickListener.
     */
    fun onUploadPictureClick(view: View) {
        startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
    }

    /**
     * Add: picks more photos in the gallery. Same work as its listener set in onCreate; entry for
     * DeleteProfileClickListener.
     */
    fun onAddPictureClick(view: View) {
        startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
    }

    /**
     * Upload: sends the picked photos one by one. Same work as its listener set in onCreate; entry
     * for DeleteProfileClickListener.
     */
    fun onUploadClick(view: View) {
        if (AppState.getInstance().photopaths != null && AppState.getInstance().photopaths.isNotEmpty()) {
            mProgressDialog.setMessage("Processing")
            mProgressDialog.setCancelable(false)
            mProgressDialog.show()

            firstPHOTO = 1
            val imagePath = AppState.getInstance().photopaths[0]
            uploadImage(imagePath)
        } else {
            Toast.makeText(this, "Add Photos To Upload", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Back arrow. Same work as its listener set in onCreate; entry for DeleteProfileClickListener.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Skip: drops the picked photos and opens the preview. Same work as its listener set in
     * onCreate; entry for DeleteProfileClickListener.
     */
    fun onSkipClick(view: View) {
        if (AppState.getInstance().photopaths != null) {
            AppState.getInstance().photopaths.clear()
        }

        movePreviewPage(false, "")
        Handler().postDelayed({ imageRecyc(AppState.getInstance().photopaths) }, 1000)
    }

    /**
     * Shows the upload placeholder when the list is null or empty. Otherwise it shows a
     * four-column grid of the paths with the add button. A new adapter is built on every call, so
     * each change to the list only appears after this runs again.
     */
    private fun imageRecyc(tempImgPath: ArrayList<String>?) {

        Log.d("TAG", "imageRecyc: $tempImgPath")
        if (tempImgPath != null && tempImgPath.size != 0) {
            mBinding!!.ivUploadPicture.visibility = View.GONE
            mBinding!!.rvUplpadCoupleList.visibility = View.VISIBLE
            mBinding!!.ivAdd.visibility = View.VISIBLE

            // With three paths the add button stays visible, and with exactly four it is hidden.
            if(tempImgPath.size==4){
                mBinding!!.ivAdd.visibility = View.GONE
            }

            mBinding!!.rvUplpadCoupleList.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
            mBinding!!.rvUplpadCoupleList.adapter = DeleteProfileAdapter(this, tempImgPath)
        } else {
            mBinding!!.ivUploadPicture.visibility = View.VISIBLE
            mBinding!!.rvUplpadCoupleList.visibility = View.GONE
            mBinding!!.ivAdd.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the upload receiver so that a reply broadcast arriving after the screen is gone
        // is not delivered to it.
        unregisterReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the gallery also lands here, so every upload run begins at index 0.
        // A run still in progress keeps its position.
        if (!mProgressDialog.isShowing) {
            currentPosition = 0
        }
    }


    /**
     * Builds the form fields for one photo and starts TrustImageUploadService with them. The
     * receiver is registered before the service starts so that its reply broadcast can't arrive
     * unheard. The receiver unregisters itself on each reply, so each call registers again and one
     * registration covers one photo.
     */
    private fun uploadImage(imgPath: String) {


        // The host comes from AppState.photoDomain, so the upload goes to whatever domain the
        // shared state holds.
        val uploadImageUrl = "https://" + AppState.getInstance().photoDomain + "/appphotos/successstory_photo_upload.php"

        val uploadParams = HashMap<String, String>()
        uploadParams["ID"] = AppState.getInstance().memberMatriID
        uploadParams["mid"] = AppState.getInstance().memberMatriID
        // ID and mid both carry the plain member id, and ENCID carries the same id after it passes
        // through ApiUrlBuilder.encrypt.
        uploadParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        uploadParams["TOKENID"] = AppState.getInstance().memberTokenID
        uploadParams["OUTPUTTYPE"] = "2"
        uploadParams["APPTYPE"] = Constants.APPTYPE.toString()
        uploadParams["APPVERSION"] = Constants.APPVERSION.toString()
        uploadParams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        uploadParams["story"] = "0"
        uploadParams["DOCNAME"] = ""
        uploadParams["UPDATEFIRSTPHOTO"] = firstPHOTO.toString()

        // The JSON text is used only for the debug log; the service receives the map itself.
        val js = Gson().toJson(uploadParams)
        Log.d("TAG", "uploadImage: params $js")

        val intentFilter = IntentFilter(Constants.ID_BADGE_UPLOAD_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(registerUploadReceiver, intentFilter)
        TrustImageUploadService.start(this, uploadImageUrl, "succphoto", imgPath, uploadParams, Constants.ID_BADGE_UPLOAD_ACTION)

    }

    // Uploads the next queued photo, or opens the web preview once all photos are uploaded
    private val registerUploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("inside broadcast")

            try {

                var uploadResponse = ""
                if (intent.hasExtra("response")) {
                    // A broadcast without a "response" extra leaves this empty. Only the reply to
                    // the last photo reaches movePreviewPage, so with two photos the first reply
                    // is discarded.
                    uploadResponse = intent.getStringExtra("response").toString()
                }
                unregisterReceiver()
                // Moves past the photo that was just answered. With three paths the position goes
                // 0→1→2→3, and at 3 the size check fails and the run ends.
                currentPosition += 1

                Log.d("TAG", "onReceive: delete photo url else $currentPosition")
                if (AppState.getInstance().photopaths.size > currentPosition) {
                    // Every photo after the first in a run is sent with UPDATEFIRSTPHOTO 0.
                    firstPHOTO = 0
                    val imagePath = AppState.getInstance().photopaths[currentPosition]
                    uploadImage(imagePath)

                }else {

                    movePreviewPage(true, uploadResponse)
                    unregisterReceiver()
                    mProgressDialog.dismiss()
                }
            } catch (uploadException: JSONException) {
                println("uploadException = ${uploadException.printStackTrace()}")
                uploadException.printStackTrace()
            }
        }
    }

    /**
     * Detaches registerUploadReceiver from the local broadcast manager; it is called after each
     * reply and from onDestroy.
     */
    fun unregisterReceiver() {
        if (registerUploadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(registerUploadReceiver)
        }
    }

    /**
     * Opens WebAppsActivity on the mailbox page, but only when the network is available and
     * webAppsBaseUrl is not empty; otherwise it does nothing. With delEditPhotos false, as from
     * Skip, the JSON holds only InApp 1. With true it also holds PHOTO set to the upload response.
     */
    fun movePreviewPage(delEditPhotos: Boolean, photoResponse: String) {
        if (Config.getInstance().isNetworkAvailable) {
            val basePageUrl = AppState.getInstance().webAppsBaseUrl
            if (basePageUrl != "") {
                val paramJson = JSONObject()
                paramJson.put("InApp", 1)

                if (delEditPhotos) {
                    paramJson.put("PHOTO", photoResponse)
                }

                val navIntent = Intent(this, WebAppsActivity::class.java)
                val webAppsView = Constants.KEY_WEBAPPS_PAGE_MAILBOX

                val closeIcon = "/34/"
                val closeValue = "/"

                // The URL is the base followed by a fixed path segment, the URL-encoded JSON and a
                // closing slash. For the Skip case that is base + "/34/" + encoded {"InApp":1} +
                // "/".
                val webAppUrl: String = basePageUrl + closeIcon + Config.getInstance().bmUrlEncode(paramJson.toString()) + closeValue

                navIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppUrl)
                navIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, webAppsView)

                Log.d("TAG", "onReceive: Delete Photo Url $webAppUrl")
                startActivity(navIntent)

            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }



    /**
     * Adds at most one path per result to the shared list and redraws the grid. For the gallery
     * request, a missing or blank path is ignored. A path flagged as already copied is added as it
     * is. Any other path is read as a URI, its image is copied to internal storage, and the copy's
     * path is added. Request code 1080 with RESULT_OK instead copies the image at
     * AppState.PhotoUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_REQUEST_CODE) {
            Log.d("TAG", "onResume: ${registerUploadReceiver.getResultData()}")
            val extras = data?.getExtras()
            if (data != null && extras != null) {
                val photoPath = extras.getString(Constants.KEY_PHOTO_PATH, "")
                val isPor = extras.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                if (photoPath != null) {
                    // The trim removes leading and trailing characters up to and including space,
                    // so a path of only whitespace or control characters counts as blank.
                    if (photoPath.trim { it <= ' ' } != "") {
                        when {
                            isPor -> {
                                AppState.getInstance().photopaths.add(photoPath)
                                AppState.getInstance().photopaths?.let { imageRecyc(it) }
                            }
                            else -> {
                                val temp = Constants.copyGalleryImageoInternalStorage(this, Uri.parse(photoPath))
                                AppState.getInstance().photopaths.add(temp)
                                AppState.getInstance().photopaths?.let { imageRecyc(it) }
                            }
                        }
                    }
                }

            }
        } else if (requestCode == 1080 && resultCode == Activity.RESULT_OK) {
            val temp = Constants.copyGalleryImageoInternalStorage(this, AppState.getInstance().PhotoUri)
            AppState.getInstance().photopaths.add(temp)
            AppState.getInstance().photopaths?.let { imageRecyc(it) }
        }
    }

    companion object

}
