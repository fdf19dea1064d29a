/*
 * Collects one proof for a document and hands it back to the caller through setResult. The proof
 * is a typed number, a camera photo, a pick made in TrustBadgeGallery, or a file from PdfActivity.
 * Each successful path builds an Intent with KEY_USER_INPUT_FROM set to one of the UPLOAD_FROM_*
 * codes, adds the value under KEY_USER_INPUT_DATA (text) or KEY_PHOTO_PATH (a path), then
 * finishes. The camera path keeps its output Uri in AppState: invokeCamera stores it before
 * launching, onSaveInstanceState and onCreate carry it across recreation, and onActivityResult
 * reads it back to copy the image.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityTrustBadgeInputBinding
import com.seldenor.home.BaseActivityNew
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

class TrustBadgeInputActivity : BaseActivityNew() {
    lateinit var mBinding:ActivityTrustBadgeInputBinding
    /**
     * Taken from the KEY_DOCUMENT_ID extra in onCreate; the value "1" switches the typed-number
     * check to the PAN pattern, and any other value accepts any non-empty text.
     */
    var docId = "0"
    var docName = ""
    val UPLOAD_PDF_REQUEST_CODE = 301

    /**
     * Request codes that onActivityResult matches to tell which launched screen is returning a
     * result.
     */
    val GALLERY_REQUEST_CODE = 302
    val CAMERA_REQUEST_CODE = 303
    /**
     * The temp file the camera writes into, assigned only in createUriForCameraIntent;
     * onActivityResult locates the image through the Uri kept in AppState, not through this field.
     */
    private lateinit var mCameraFile: File
    val FILE_UPLOAD_REQUEST_CODE = 304


    /**
     * Starts the system camera with a FileProvider Uri as its output. A missing camera app, a null
     * Uri and an IOException all end in the same toast, with nothing launched.
     */
    private fun invokeCamera(){
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                val photoUri = createUriForCameraIntent(this@TrustBadgeInputActivity)
                if(photoUri != null){
                    // Kept in the shared AppState because onActivityResult reads the image
                    // location from there rather than from the result Intent, and this screen may
                    // be recreated while the camera is open.
                    AppState.getInstance().PhotoUri = photoUri
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                }else{
                    Config.getInstance().showToast(applicationContext, "Unable to access camera")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Config.getInstance().showToast(applicationContext, "Unable to access camera")
            }
        }else{
            Config.getInstance().showToast(applicationContext, "Unable to access camera")
        }
    }

    /**
     * IOException from createTempFile propagates. invokeCamera logs it and shows a toast.
     */
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        var uriReturn: Uri?
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random characters between the prefix and the ".jpg" suffix, so the
        // name stays unique even when two calls share a millisecond; if getExternalFilesDir
        // returns null, it falls back to the system temp directory.
        mCameraFile = File.createTempFile(
        "BM_IMG_" + System.currentTimeMillis().toString(),
        ".jpg",
        storageDir
        );
        // The authority string must match a provider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException, which the IOException catch in invokeCamera does not
        // handle.
        uriReturn = FileProvider.getUriForFile(this@TrustBadgeInputActivity, "com.hindimatrimony.provider", mCameraFile);
        return uriReturn
    }


    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery or file screen leaves this screen
     * open with no result set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {

            if (requestCode == CAMERA_REQUEST_CODE) {
                 /**
                Handle the request code that comes from camera intent
                 **/
                val intent = Intent()
                intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_CAMERA)
                // The shared Uri is copied into internal storage, and the caller receives the path
                // returned by that copy rather than the camera Uri itself.
                intent.putExtra(Constants.KEY_PHOTO_PATH, Constants.copyCameraImageoInternalStorage(this@TrustBadgeInputActivity, AppState.getInstance().PhotoUri))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else if (requestCode == GALLERY_REQUEST_CODE) {
                // A missing extras Bundle or a blank path leaves this screen open silently.
                if(data != null && data.extras != null){
                    var photoPath = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                    var isAlreadyCopied = data.extras!!.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                    if(photoPath != null && photoPath.trim() != ""){
                        val intent = Intent()
                        intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_GALLERY)
                        // When the gallery reports KEY_ALREADY_COPIED, the path is already a local
                        // copy and is passed on; otherwise it is parsed as a Uri and copied first.
                        if(isAlreadyCopied){
                            intent.putExtra(Constants.KEY_PHOTO_PATH,photoPath)
                        }else{
                            intent.putExtra(Constants.KEY_PHOTO_PATH,Constants.copyGalleryImageoInternalStorage(this@TrustBadgeInputActivity, Uri.parse(photoPath)))
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

            }else if(requestCode ==FILE_UPLOAD_REQUEST_CODE){
                if(data != null) {
                    try {
                        var filePath: String = ""
                        // The "Filepath" extra takes priority over data.data; if both are absent,
                        // filePath stays empty and that empty string is what gets returned.
                        if (data.getStringExtra("Filepath") != null) {
                            filePath = data.getStringExtra("Filepath")!!
                        } else {
                            if (data.data != null)
                                filePath =
                                    Constants.copyPDFToInternalStorage(this@TrustBadgeInputActivity, data.data)
                        }
                        Log.d("filePath", filePath)
                        val intent = Intent()
                        intent.putExtra(
                            Constants.KEY_USER_INPUT_FROM,
                            UPLOAD_FROM_FILES
                        )
                        intent.putExtra(Constants.KEY_PHOTO_PATH, filePath)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Config.getInstance().showToast(applicationContext, "Unable to read the selected file")
                    }

                }
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the camera Uri so that a result arriving after recreation can still be matched to
        // its file.
        outState.putParcelable("camera_photo_uri", AppState.getInstance().PhotoUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Uri is restored before anything else runs, so a camera result delivered to the
        // recreated screen finds it in AppState.
        savedInstanceState?.getParcelable<Uri>("camera_photo_uri")?.let { AppState.getInstance().PhotoUri = it }
        mBinding = DataBindingUtil.setContentView(this@TrustBadgeInputActivity, R.layout.activity_trust_badge_input)
        statusbartransparentBase()

        // The caller must start this screen with extras; with none, the !! throws here.
        docId =
            intent?.extras?.getString(Constants.KEY_DOCUMENT_ID, "0")!!
        docName =
            intent?.extras?.getString(Constants.KEY_DOCUMENT_NAME, "")!!

        mBinding.tvDocTitle.text = "Verify with ${docName}"
        mBinding.txtInIdNumber.hint = "Enter ${docName} Number"

        // For example, docName "PAN Card" gives "Don't remember PAN  number? Upload or take a
        // photo of your PAN Card instead", with a double space left where "Card" was removed.
        var msg = "Don't remember ${docName.replace("Card", "").replace("card", "")}" +
                " number? Upload or take a photo of your ${docName} instead"

        mBinding.tvIdContent.text = msg

        // A missing or 0 PDFflag hides the upload row; the same flag is forwarded to the gallery
        // screen.
        if(getIntent()?.getExtras()?.getInt("PDFflag",0)==0)
            mBinding.rlUploadPdf.visibility = View.GONE

        mBinding.tvVerify.setOnClickListener {
            var idNumber = mBinding.etIdNumber.text?.toString()?.trim()
            // The check runs on the trimmed text, so input of only spaces counts as empty and
            // shows the "Enter document number" toast.
            if(idNumber != ""){
                // matches() needs the whole string to fit: "ABCDE1234F" passes, while "abcde1234f"
                // (lowercase) or "ABCD1234F" (nine characters) show the invalid-PAN toast.
                if(docId == "1"){
                    //Validate the pan number
                    if(Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(idNumber).matches()){
                        val intent = Intent()
                        intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_TEXT)
                        intent.putExtra(Constants.KEY_USER_INPUT_DATA,mBinding.etIdNumber.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else{
                        Toast.makeText(this@TrustBadgeInputActivity, "Enter valid PAN number", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Document ids other than "1" accept any non-empty trimmed text as the number.
                    val intent = Intent()
                    intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_TEXT)
                    intent.putExtra(Constants.KEY_USER_INPUT_DATA, mBinding.etIdNumber.text.toString().trim())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }else{
                Toast.makeText(this@TrustBadgeInputActivity, "Enter document number", Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.rlTakePhoto.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The shared permissionsList is cleared before each check; a return of 1 opens the
                // camera at once, and any other value does nothing here.
                Constants.permissionsList.clear()
                if (Constants.checkPermissions(this@TrustBadgeInputActivity, "PHOTO",false) ==1)
                        invokeCamera()
            }else{
                invokeCamera()
            }
        }
        mBinding.rlGallery.setOnClickListener {
            var intent = Intent(this@TrustBadgeInputActivity, TrustBadgeGallery::class.java)
            intent.putExtra(Constants.KEY_DOCUMENT_ID, docId.toString())
            intent.putExtra(Constants.KEY_DOCUMENT_NAME, docName)
            intent.putExtra("PDFflag",getIntent()?.getExtras()?.getInt("PDFflag",0)!!)
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
        }
        mBinding.ibBack.setOnClickListener {
            finish()
        }
        // A return of 1 opens PdfActivity; otherwise the shared list is cleared and
        // checkPermissions is called again with false.
        mBinding.rlUploadPdf.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Constants.checkPermissions(this@TrustBadgeInputActivity, "STORAGE") == 1)
                        startActivityForResult(Intent(this@TrustBadgeInputActivity, PdfActivity::class.java), FILE_UPLOAD_REQUEST_CODE)
                else{
                    Constants.permissionsList.clear()
                    Constants.checkPermissions(this@TrustBadgeInputActivity, "STORAGE", false)
                }
            }
        }
    }

    /**
     * Verify: checks the typed document number (PAN format for id 1) and returns it. Same work as
     * its listener set in onCreate; entry for TrustBadgeInputClickListener.
     */
    fun verifyIdNumber(view: View) {
        var idNumber = mBinding.etIdNumber.text?.toString()?.trim()
        if(idNumber != ""){
            if(docId == "1"){
                //Validate the pan number
                if(Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(idNumber).matches()){
                    val intent = Intent()
                    intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_TEXT)
                    intent.putExtra(Constants.KEY_USER_INPUT_DATA,mBinding.etIdNumber.text.toString().trim())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }else{
                    Toast.makeText(this@TrustBadgeInputActivity, "Enter valid PAN number", Toast.LENGTH_SHORT).show()
                }
            }else{
                val intent = Intent()
                intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_TEXT)
                intent.putExtra(Constants.KEY_USER_INPUT_DATA, mBinding.etIdNumber.text.toString().trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }else{
            Toast.makeText(this@TrustBadgeInputActivity, "Enter document number", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Take photo: opens the camera once the permissions are granted. Same work as its listener set
     * in onCreate; entry for TrustBadgeInputClickListener.
     */
    fun takePhoto(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constants.permissionsList.clear()
            if (Constants.checkPermissions(this@TrustBadgeInputActivity, "PHOTO",false) ==1)
                    invokeCamera()
        }else{
            invokeCamera()
        }
    }

    /**
     * Gallery: opens TrustBadgeGallery for this document. Same work as its listener set in
     * onCreate; entry for TrustBadgeInputClickListener.
     */
    fun openGallery(view: View) {
        var intent = Intent(this@TrustBadgeInputActivity, TrustBadgeGallery::class.java)
        intent.putExtra(Constants.KEY_DOCUMENT_ID, docId.toString())
        intent.putExtra(Constants.KEY_DOCUMENT_NAME, docName)
        intent.putExtra("PDFflag",getIntent()?.getExtras()?.getInt("PDFflag",0)!!)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * Back arrow: closes the screen. Same work as its listener set in onCreate; entry for
     * TrustBadgeInputClickListener.
     */
    fun closeScreen(view: View) {
        finish()
    }

    /**
     * Upload PDF: opens the PDF list once storage access is granted. Same work as its listener set
     * in onCreate; entry for TrustBadgeInputClickListener.
     */
    fun uploadPdf(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Constants.checkPermissions(this@TrustBadgeInputActivity, "STORAGE") == 1)
                    startActivityForResult(Intent(this@TrustBadgeInputActivity, PdfActivity::class.java), FILE_UPLOAD_REQUEST_CODE)
            else{
                Constants.permissionsList.clear()
                Constants.checkPermissions(this@TrustBadgeInputActivity, "STORAGE", false)
            }
        }
    }

    /**
     * Handles only request code 124: if every entry was granted, the camera opens; otherwise the
     * permission popup for "PHOTO" is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 124) {
            // An empty grant array means the request was interrupted, so nothing is done.
            if (grantResults.isEmpty()) return
            var programNeedtoExit = false
            // Stops at the first entry that is not granted, e.g. [granted, denied] shows the popup
            // and the camera does not open.
            for(i in permissions.indices){
                val permission = grantResults[i]
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    programNeedtoExit = true
                    break
                }
            }
            // Process the result and program have enough right to do next job
            if(programNeedtoExit){
                Constants.showPermissionpathpopup(this@TrustBadgeInputActivity, "PHOTO")
            } else{
                invokeCamera()
                // The shared list is cleared only after the camera launch, so the next check
                // starts empty.
                Constants.permissionsList.clear()
            }
        }
    }

    /**
     * The values sent under KEY_USER_INPUT_FROM; 1 means the number is in KEY_USER_INPUT_DATA, and
     * 2 to 4 mean a path is in KEY_PHOTO_PATH.
     */
    companion object{
        const val UPLOAD_FROM_TEXT = 1
        const val UPLOAD_FROM_CAMERA = 2
        const val UPLOAD_FROM_GALLERY = 3
        const val UPLOAD_FROM_FILES = 4
    }

}
