/*
 * Shows the state of one education badge and lets the user upload a photo of a certificate, taken
 * with the camera or picked in the gallery. The BadgeOrder comes in through the fragment
 * arguments, and initView uses it to pick which panels are visible. Both upload sources finish in
 * onActivityResult and send a local file path to uploadImage. uploadImage registers a local
 * broadcast receiver and then starts TrustImageUploadService. The receiver's result reopens
 * TrustBadgeTabsActivity and finishes the host, and onDestroy unregisters the receiver.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.FragmentEducationBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import params.ApiUrlBuilder
import prefs.PreferenceStore
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Implements Observer, whose update only logs, and the next-set click listener, so
 * NextSetBadgeAdapter can report taps back to this fragment.
 */
class EducationBadgeFragment : Fragment(), Observer, NextSetBadgeAdapter.OnNextSetItemClickListener {

    /**
     * Inflated in onCreateView, which the fragment lifecycle runs before onActivityCreated reads
     * any view from it.
     */
    lateinit var mBinding: FragmentEducationBadgeBinding
    /**
     * Assigned only from the "BadgeData" argument in onActivityCreated; every later method reads
     * status, texts and ids from it.
     */
    lateinit var badgeData: BadgeOrder
    /**
     * Replaced by each createUriForCameraIntent call, so it always points at the latest temp file.
     */
    private lateinit var mCameraFile: File
    /**
     * Stays null until the first upload; registerUploadReceiver and unregisterUploadReceiver both
     * test it for null.
     */
    var uploadReceiver: BroadcastReceiver? = null
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    var fromPrimePage = ""
    /**
     * The three request codes (121, 122, 123) tell onActivityResult which screen a result comes
     * from.
     */
    val GALLERY_REQUEST_CODE = 121
    val CAMERA_REQUEST_CODE = 122
    val FULL_IMAGE_REQUEST_CODE = 123
    private val exe_track = ExceptionTrack.getInstance()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // get() checks that the key is present before the non-null parcel read.
        if (arguments != null && arguments?.get("BadgeData") != null) {
            badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        }
        mBinding.tvGallery.text = badgeData.getCTATXT1()
        mBinding.tvTakePic.text = badgeData.getCTATXT2()

        /**
         * initial fromPrimePage will be empty
         */
        if (arguments?.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM) != null && !arguments?.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM)
                    .equals("")) {
            fromPrimePage  = arguments?.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM)!!
        }
        // Must run after badgeData is assigned, because it switches on the badge's verified
        // status.
        initView()
        mBinding.tvTakePic.setOnClickListener {
            // Below Marshmallow there are no runtime permissions, so the camera opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A return of 1 from the check counts as granted. Otherwise the shared list is
                // emptied and the check runs again with false, and the answer arrives in
                // onRequestPermissionsResult.
                if (Constants.checkPermissions(activity, "PHOTO", true) == 1) {
                    invokeCamera()
                } else {
                    Constants.permissionsList.clear()
                    Constants.checkPermissions(activity, "PHOTO", false)
                }
            }else{
                invokeCamera()
            }
        }

        mBinding.tvGallery.setOnClickListener {
            // The badge id goes out as a string. TrustBadgeGallery returns its result under
            // GALLERY_REQUEST_CODE.
            val intent = Intent(activity, TrustBadgeGallery::class.java)
            intent.putExtra(Constants.KEY_DOCUMENT_ID, badgeData.getBADGEID().toString())
            intent.putExtra(Constants.KEY_DOCUMENT_NAME, badgeData.getBADGENAME())
            intent.putExtra("PDFflag",arguments?.getInt("PDFflag"))
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
            AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "educert-cardclick")
        }
    }

    /**
     * Hides every panel first so only the ones chosen for the status show. "0" shows the upload
     * card, "1" verified, "4" pending, and "2" rejected plus the upload card. Any other status
     * leaves all panels hidden.
     */
    private fun initView() {
        mBinding.cnslEducation.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE

        when (badgeData.getVERIFIEDSTATUS()) {
            "0" -> {
                mBinding.cnslEducation.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
            }
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                // The next-badges list is shown only when the promotions list is non-null and has
                // at least one entry.
                if (badgeData.getNEXTSETPROMOTIONS() != null && !badgeData.getNEXTSETPROMOTIONS()!!.isNullOrEmpty() && badgeData.getNEXTSETPROMOTIONS()!!.size > 0) {

                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.getNEXTSTEPCONTENT())

                    // A new adapter is built for each call, backed by the same list that
                    // onNextSetClick indexes into.
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.getNEXTSETPROMOTIONS()!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter

                }
            }

            "4" -> {
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                if (badgeData.getNEXTSETPROMOTIONS()!= null && !badgeData.getNEXTSETPROMOTIONS()!!.isNullOrEmpty() && badgeData.getNEXTSETPROMOTIONS()!!.size > 0) {

                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.getNEXTSTEPCONTENT())

                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.getNEXTSETPROMOTIONS()!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
            "2" -> {
                // Rejected keeps the upload card visible so the user can send a new document under
                // the rejection notice.
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                mBinding.cnslEducation.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
                // The cast works only when the card's parent is a LinearLayout. Any exception is
                // swallowed and the card keeps its layout margin.
                try {
                    val layoutParams = mBinding.cnslEducation.layoutParams as LinearLayout.LayoutParams
                    // getDimension returns pixels as a float, and toInt drops the fraction.
                    layoutParams.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                    mBinding.cnslEducation.layoutParams = layoutParams
                } catch (e: Exception){

                }
            }
        }
    }

    /**
     * Take picture: opens the camera once the permission is granted. Same work as its listener set
     * in onActivityCreated; entry for EducationBadgeClickListener.
     */
    fun onTakePicClick(view: View) {
        // Same permission flow as the tvTakePic listener: a granted check or an older SDK opens
        // the camera, otherwise a permission request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Constants.checkPermissions(activity, "PHOTO", true) == 1) {
                invokeCamera()
            } else {
                Constants.permissionsList.clear()
                Constants.checkPermissions(activity, "PHOTO", false)
            }
        }else{
            invokeCamera()
        }
    }

    /**
     * Gallery: opens TrustBadgeGallery for this badge. Same work as its listener set in
     * onActivityCreated; entry for EducationBadgeClickListener.
     */
    fun onGalleryClick(view: View) {
        val intent = Intent(activity, TrustBadgeGallery::class.java)
        intent.putExtra(Constants.KEY_DOCUMENT_ID, badgeData.getBADGEID().toString())
        intent.putExtra(Constants.KEY_DOCUMENT_NAME, badgeData.getBADGENAME())
        intent.putExtra("PDFflag",arguments?.getInt("PDFflag"))
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
        AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "educert-cardclick")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_education_badge, container, false)
        try {
            // Tints the loader spinner. If this fails the spinner keeps its default colour and the
            // view is still returned.
            mBinding.cnslProgressView.pbLoader.indeterminateDrawable.setColorFilter(ContextCompat.getColor(BmAppstate.getInstance().context, R.color.trust_badge_progress), android.graphics.PorterDuff.Mode.SRC_IN)
        }catch (e: Exception){

        }
        return mBinding.root
    }

    /**
     * Shows a toast and stops when no app can handle the capture intent.
     */
    private fun invokeCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                // The Uri goes into AppState because the camera branch of onActivityResult reads
                // it back from there, not from the result intent.
                val photoUri = createUriForCameraIntent(requireActivity())
                if (photoUri != null) {
                    AppState.getInstance().PhotoUri = photoUri
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)

                    // Fires the same analytics event as a gallery tap.
                    AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "educert-cardclick")

                } else {
                    Config.getInstance().showToast(requireActivity(), "Unable to access camera")
                }


            } catch (ex: IOException) {
                // Error occurred while creating the File

                ex.printStackTrace()
                Config.getInstance().showToast(requireActivity(), "Unable to access camera")
            }

        } else {
            Config.getInstance().showToast(requireActivity(), "Unable to access camera")
        }
    }

    /**
     * Can throw IOException when the temp file cannot be created, and invokeCamera catches that.
     */
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {

        // Create the file path
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Create the image filename
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "BM_IMG_$timeStamp"

        // createTempFile adds random characters between prefix and suffix, so two calls in the
        // same millisecond still get distinct files. A null directory from getExternalFilesDir
        // makes it use the default temp directory.
        mCameraFile = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        // The content Uri lets the camera app write into the file. The authority string must match
        // a FileProvider declared in the manifest.
        return FileProvider.getUriForFile(requireActivity(),
                "com.hindimatrimony.provider",
                mCameraFile
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, is ignored for all three request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                try {
                    // The camera image is copied out before upload. If the copy fails the
                    // exception is tracked, the user is told, and nothing is uploaded.
                    val filePath = Constants.copyPDFToInternalStorage(activity,
                            AppState.getInstance().PhotoUri)
                    // Runs only if the copy returned a path. A throw skips the upload, logs the
                    // exception and shows the camera toast.
                    uploadImage(filePath)
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                    Config.getInstance().showToast(requireActivity(), "Unable to access camera")
                }

            } else if (requestCode == GALLERY_REQUEST_CODE) {

                try {
                    // An empty or missing path returns with no upload. With KEY_ALREADY_COPIED
                    // true the path is uploaded as it is. Otherwise it is parsed as a Uri and
                    // copied into internal storage first.
                    if (data != null && data.extras != null) {
                        Log.d("ImageUrlllls-Education", data.extras?.getString(Constants.KEY_PHOTO_PATH, "no") ?: "")
                        val isCopied = data.extras?.getBoolean(Constants.KEY_ALREADY_COPIED, false) ?: false
                        val filePath = data.extras?.getString(Constants.KEY_PHOTO_PATH, "")
                        if (filePath == null || filePath.trim().toString() == "")
                            return
                        if (isCopied) {
                            uploadImage(filePath)
                        } else {
                            val copyfilePath = Constants.copyGalleryImageoInternalStorage(activity, Uri.parse(filePath))
                            uploadImage(copyfilePath)
                        }
                    }
                } catch (e: Exception) {
                    // Gallery failures are only tracked. Unlike the camera branch, no toast is
                    // shown.
                    exe_track.TrackLog(e)
                }


            } else if (requestCode == FULL_IMAGE_REQUEST_CODE && data != null && data.extras != null) {
                // returning from full screen preview page
                if (data.extras!!.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                    if (data.extras!!.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                        val filePath = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                        uploadImage(filePath)
                    } else {
                        invokeCamera()
                    }
                }
            }
        }
    }

    /**
     * Builds the form fields for the upload service. The member id is sent both plain and
     * encrypted, along with the token and app build info.
     */
    private fun uploadImage(filePath: String) {
        try {
            val url = "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php"

            val mPrefRemeber = PreferenceStore("RememberPassword")
            // PreferenceStore.read returns a general value, so it is cast to String. The default
            // is an empty country.
            val piCountry: String = mPrefRemeber.read("PI_country_key", "") as String

            val params = HashMap<String, String>()
            params["ID"] = AppState.getInstance().getMemberMatriID()
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["APPVERSION"] = Constants.APPVERSION.toString()
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            params["DOCNAME"] = "education"
            params["DOCPAGE"] = ""
            params["COUNTRY"] = piCountry
            params["TRUSTBADGEVERSION"] = "1"


            // The invoice flag comes from the host's badge parser only when the host is
            // TrustBadgeTabsActivity, otherwise "0" is sent.
            if (activity is TrustBadgeTabsActivity) {
                val activity = activity as TrustBadgeTabsActivity
                params["INVOID"] = "${activity.mBadgeParser.getINVOIDFLAG()}"
            } else {
                params["INVOID"] = "0"
            }

            params["TEXT"] = ""
            params["LOCATION"] = ""

            // the session token is kept out of the log
            Log.d("params", "${params.filterKeys { it != "TOKENID" }}")

            // The receiver is registered before the service starts, so a broadcast sent right away
            // is not missed.
            registerUploadReceiver()
            TrustImageUploadService.start(context!!, url, "UPLOADPHOTO", filePath, params, Constants.EDUCATION_BADGE_UPLOAD_ACTION)
            // Only the rejected panel and the upload card are hidden. A verified or pending panel
            // stays as it was.
            showProgressView()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslEducation.visibility = View.GONE
    }

    /**
     * Registers at most once per fragment instance, and later uploads reuse the same receiver.
     */
    private fun registerUploadReceiver() {
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val bundle = intent.extras!!
                    val isSuccess = bundle.getBoolean("ImageUploadStatus", false)
                    val message = bundle.getString("ImageUploadMessage", "")
                    // Success and failure differ only in the stored flag, "1" or "0". Both reopen
                    // the tabs screen on this badge's tab with the uploaded marker and finish the
                    // current activity.
                    if (isSuccess) {
                        PreferenceStore().write("EducationBadgeVerified", "1")
                        val mIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        mIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        mIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.getBADGEID())
                        startActivity(mIntent)
                        activity?.finish()
                    } else {
                        PreferenceStore().write("EducationBadgeVerified", "0")
                        val mIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        mIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        mIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.getBADGEID())
                        startActivity(mIntent)
                        activity?.finish()
                    }
                }
            }
            val intentFilter = IntentFilter(Constants.EDUCATION_BADGE_UPLOAD_ACTION)
            // LocalBroadcastManager delivers only broadcasts sent through it inside this process,
            // here the upload action the service was started with.
            LocalBroadcastManager.getInstance(context!!).registerReceiver(uploadReceiver!!, intentFilter)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops a later upload broadcast from reaching a destroyed fragment.
        unregisterUploadReceiver()
    }

    private fun unregisterUploadReceiver() {
        // The null check skips fragments that never uploaded, so no receiver was ever registered.
        if (uploadReceiver != null)
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(uploadReceiver!!)
    }

    /**
     * Observer callback; it only writes a log line.
     */
    override fun update(o: Observable?, arg: Any?) {
        Log.d("badgeresponse","education")

    }

    /**
     * position indexes the promotions list the adapter was built from, and moveTab receives that
     * entry's badge id.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.getNEXTSETPROMOTIONS()!![position].getBADGEID())
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        // Only request code 124 is handled; any other code returns after the super call.
        when (permsRequestCode) {
            124 -> {
                // An empty result, as when the request is interrupted, opens nothing.
                if (grantResults.isEmpty()) return
                // Example: grants [GRANTED, DENIED] stop the loop at index 1 with isFailPerm true,
                // and the settings popup is shown instead of the camera.
                var isFailPerm: Boolean = false
                // One denied permission counts as failure.
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isFailPerm = true
                        break
                    }
                }
                if (isFailPerm is Boolean && isFailPerm == true) {

                    Constants.showPermissionpathpopup(activity, "PHOTO")

                } else {

                    // The camera opens first, and then the shared permission list is emptied for
                    // the next check.
                    invokeCamera()

                    Constants.permissionsList.clear()
                }
                return
            }
        }

    }
}
