/*
 * Shows a salary-slip badge screen whose visible panels depend on the badge's verification status,
 * and lets the user supply a slip image from the camera or from a gallery screen. onCreateView
 * inflates the binding, then onActivityCreated reads the BadgeOrder argument, fills the button
 * texts, runs initView and wires both buttons. An image chosen by either route comes back through
 * onActivityResult to uploadImage. uploadImage registers a local broadcast receiver, starts
 * TrustImageUploadService with the request metadata and shows a progress panel. When the service
 * broadcasts its result, the receiver stores a preference flag and reopens TrustBadgeTabsActivity
 * on this badge's tab. badgeData must be set before any click, result or broadcast handler runs.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentSalaryBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.model.api.entity.NextSet

import java.io.File
import java.io.IOException
import java.util.Observable
import java.util.Observer

import params.ApiUrlBuilder
import prefs.PreferenceStore

/**
 * Hosts the badge UI and receives callbacks from three sources: Observer updates, taps on next-set
 * adapter items, and activity and permission results.
 */
class SalaryBadgeFragment : Fragment(), Observer, NextSetBadgeAdapter.OnNextSetItemClickListener {

    /**
     * Assigned in onCreateView; every view access below goes through it, so nothing may touch it
     * before inflation.
     */
    lateinit var mBinding: FragmentSalaryBadgeBinding

    /**
     * Stays null until the first upload; registerUploadReceiver creates it only once, so later
     * uploads reuse the same registration.
     */
    var uploadReceiver: BroadcastReceiver? = null
    /**
     * Filled in onActivityCreated from the "BadgeData" argument and read by initView, both click
     * handlers, the upload receiver and onNextSetClick.
     */
    lateinit var badgeData: BadgeOrder
    /**
     * Initialised only for status "1" or "4" when the next-set list is non-empty.
     */
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * onActivityResult routes a result to its handler by comparing against these three codes.
     */
    val GALLERY_REQUEST_CODE = 141
    val CAMERA_REQUEST_CODE = 142
    val FULL_IMAGE_REQUEST_CODE = 143
    /**
     * Replaced on every createUriForCameraIntent call, so it refers only to the most recent
     * capture target.
     */
    private lateinit var mCameraFile: File

    /**
     * Hides every panel first, so only the panels of the matching status branch end up visible; a
     * status outside "0", "1", "2" and "4" leaves the whole screen hidden.
     */
    private fun initView() {
        mBinding.cnslSalary.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE

        // For example, status "2" shows the rejected panel and the upload card together, and
        // pushes the card down with a top margin.
        when (badgeData.getVERIFIEDSTATUS()) {
            "0" -> {
                mBinding.cnslSalary.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
            }

            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                // The next-badges section appears only when the list is non-null and has at least
                // one entry; an empty list keeps it hidden.
                if (badgeData.getNEXTSETPROMOTIONS() != null) {
                    if (badgeData.getNEXTSETPROMOTIONS()!!.size > 0) {
                        mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                        mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.getNEXTSTEPCONTENT())
                        mNextSetAdapter = NextSetBadgeAdapter(badgeData.getNEXTSETPROMOTIONS()!!)
                        mNextSetAdapter.setOnNextSetItemClickListener(this)
                        mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                        mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                    }
                }
            }

            "2" -> {
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                mBinding.cnslSalary.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
                // The cast holds only if the card sits in a LinearLayout; on any failure the card
                // keeps its existing margin.
                try {
                    val params = mBinding.cnslSalary.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                    mBinding.cnslSalary.layoutParams = params
                } catch (e: Exception) {

                }

            }

            "4" -> {

                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text =
                    Constants.fromAppHtml(badgeData.getCONTENT())
                if (badgeData.getNEXTSETPROMOTIONS() != null) {
                    if (badgeData.getNEXTSETPROMOTIONS()!!.size > 0) {
                        mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                        mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.getNEXTSTEPCONTENT())
                        mNextSetAdapter = NextSetBadgeAdapter(badgeData.getNEXTSETPROMOTIONS()!!)
                        mNextSetAdapter.setOnNextSetItemClickListener(this)
                        mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                        mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                    }
                }
            }
        }
    }

    /**
     * Each failure path shows the same toast: no app resolves the capture intent, the URI comes
     * back null, or file creation throws IOException.
     */
    private fun invokeCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoURI: Uri? = null

            try {
                photoURI = createUriForCameraIntent(requireActivity())
                if (photoURI != null) {
                    // onActivityResult reads the capture location back from AppState rather than
                    // from the returned intent, so it is stored before the camera starts.
                    AppState.getInstance().PhotoUri = photoURI
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.putExtra("return-data", true)
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult under CAMERA_REQUEST_CODE.
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                    AnalyticsManager.sendEvent(
                        "TrustBadge",
                        "prof badge upload",
                        "salslip-cardclick"
                    )
                } else {
                    Config.getInstance().showToast(requireActivity(), "Unable to access camera")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Config.getInstance().showToast(requireActivity(), "Unable to access camera")
            }
        } else {
            Config.getInstance().showToast(requireActivity(), "Unable to access camera")
        }
    }

    fun onTakePhotoClick(view: View) {
        // Below API 23 permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // When the check returns 1 the camera opens at once; otherwise the shared
            // permissionsList is cleared and the check runs again with false, and
            // onRequestPermissionsResult decides what happens next.
            if (Constants.checkPermissions(activity, "PHOTO", true) == 1) {
                invokeCamera()
            } else {
                Constants.permissionsList.clear()
                Constants.checkPermissions(activity, "PHOTO", false)
            }
        } else {
            invokeCamera()
        }
    }

    /**
     * The gallery screen gets this badge's id and name; its chosen path comes back under
     * GALLERY_REQUEST_CODE.
     */
    fun onGalleryClick(view: View) {
        val galleryIntent = Intent(activity, TrustBadgeGallery::class.java)
        galleryIntent.putExtra(Constants.KEY_DOCUMENT_ID, badgeData.getBADGEID().toString())
        galleryIntent.putExtra(Constants.KEY_DOCUMENT_NAME, badgeData.getBADGENAME())
        // arguments?.getInt yields null when the fragment has no arguments, and 0 when the key is
        // absent.
        galleryIntent.putExtra("PDFflag", arguments?.getInt("PDFflag"))
        startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE)
        AnalyticsManager.sendEvent(
            "TrustBadge",
            "prof badge upload",
            "salslip-cardclick"
        )
    }

    private fun registerUploadReceiver() {
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Assumes every broadcast on this action carries extras; one without extras
                    // throws here.
                    val extras = intent.extras!!
                    val imgUploadStatus = extras.getBoolean("ImageUploadStatus", false)
                    val imgUploadMsg = extras.getString("ImageUploadMessage", "")

                    // Both branches open the tabs activity on this badge's tab and finish the
                    // host. They differ only in the stored flag, "1" or "0", and in the analytics
                    // event sent on success.
                    if (imgUploadStatus) {
                        PreferenceStore().set("SalaryBadgeVerified", "1")
                        AnalyticsManager.sendEvent(
                            "TrustBadge",
                            "prof badge upload",
                            "salslip-upload"
                        )
                        val tabsIntent =
                            Intent(activity, TrustBadgeTabsActivity::class.java)
                        tabsIntent.putExtra(
                            Constants.KEY_TRUST_BADGE_PAGE_FROM,
                            Constants.TRUST_BADGE_UPLOADED
                        )
                        tabsIntent.putExtra(
                            Constants.KEY_TRUST_BADGE_SELECTED_TAB,
                            badgeData.getBADGEID()
                        )
                        startActivity(tabsIntent)
                        activity?.finish()

                    } else {
                        PreferenceStore().set("SalaryBadgeVerified", "0")
                        val tabsIntent =
                            Intent(activity, TrustBadgeTabsActivity::class.java)
                        tabsIntent.putExtra(
                            Constants.KEY_TRUST_BADGE_PAGE_FROM,
                            Constants.TRUST_BADGE_UPLOADED
                        )
                        tabsIntent.putExtra(
                            Constants.KEY_TRUST_BADGE_SELECTED_TAB,
                            badgeData.getBADGEID()
                        )
                        startActivity(tabsIntent)
                        activity?.finish()
                    }
                }
            }

            val intentFilter = IntentFilter(Constants.SALARY_BADGE_UPLOAD_ACTION)
            // Local registration means only in-process broadcasts with this action arrive;
            // uploadImage passes the same action to the upload service.
            LocalBroadcastManager.getInstance(context!!).registerReceiver(uploadReceiver as BroadcastReceiver, intentFilter)
        }
    }

    /**
     * Replaces the upload card and the rejected panel with the loader while the service runs;
     * nothing in this file hides the loader again, since the receiver leaves the screen.
     */
    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslSalary.visibility = View.GONE
    }

    /**
     * Only onDestroy calls this; the field is not cleared afterwards.
     */
    private fun unregisterUploadReceiver() {
        if (uploadReceiver != null)
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(uploadReceiver!!)
    }

    /**
     * url is the local path of the image to send; the service posts it to the photo domain's
     * addtrustbadge endpoint together with metaData.
     */
    private fun uploadImage(url: String) {
        Log.d("uploadUrlddddd", "kkkk")

        val uploadUrl =
            "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php"
        Log.d("uploadUrl", uploadUrl)

        // Reads the country key from the "RememberPassword" store, defaulting to an empty string.
        var mCuntryKey: String = PreferenceStore("RememberPassword").get(
            "PI_country_key",
            ""
        ) as String
        var metaData = HashMap<String, String>()
        metaData["ID"] = AppState.getInstance().getMemberMatriID()
        // ENCID carries the member id after ApiUrlBuilder.encrypt, next to the plain ID.
        metaData["ENCID"] =
            ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        metaData["TOKENID"] = AppState.getInstance().getMemberTokenID()
        metaData["OUTPUTTYPE"] = "2"
        metaData["APPTYPE"] = Constants.APPTYPE.toString()
        metaData["APPVERSION"] = Constants.APPVERSION.toString()
        metaData["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        metaData["DOCNAME"] = "salaryslip"
        metaData["DOCPAGE"] = ""
        metaData["COUNTRY"] = mCuntryKey
        metaData["TRUSTBADGEVERSION"] = "1"
        // INVOID comes from the hosting TrustBadgeTabsActivity's parser; any other host sends "0".
        if (activity is TrustBadgeTabsActivity)
            metaData["INVOID"] = (activity as TrustBadgeTabsActivity).mBadgeParser.getINVOIDFLAG().toString()
        else
            metaData["INVOID"] = "0"
        metaData["LOCATION"] = ""
        // Only the keys are logged so the session token and ids stay out of the log
        Log.d("params", metaData.keys.toString())

        // The receiver is registered before the service starts, so a fast completion broadcast is
        // not missed.
        registerUploadReceiver()
        TrustImageUploadService.start(
            context!!, uploadUrl, "UPLOADPHOTO", url, metaData,
            Constants.SALARY_BADGE_UPLOAD_ACTION
        )
        showProgressView()
    }

    /*----------Listener ClickEvents--------*/

    class SalaryBadgeClickListener(private val fragment: SalaryBadgeFragment, val type: Int) : View.OnClickListener {

        /**
         * Type 0 opens the camera flow and 1 the gallery flow; any other value does nothing.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> fragment.onTakePhotoClick(v)
                1 -> fragment.onGalleryClick(v)
            }
        }

    }

    //-----------Get image uri from camera----------
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        // Files go to the app-specific external pictures directory; createTempFile adds a unique
        // suffix between "BM_IMG_" plus the current millis and ".jpg", and throws IOException on
        // failure, which invokeCamera catches.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        mCameraFile = File.createTempFile(
            "BM_IMG_" +
                    System.currentTimeMillis(), ".jpg", storageDir
        )
        // The URI is built with a fixed authority string, which must match a FileProvider
        // configured to share this directory, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            requireActivity(),
            "com.hindimatrimony.provider",
            mCameraFile
        )
    }

    /**
     * Requires a "BadgeData" parcelable in the arguments; without it the !! throws before any view
     * is filled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        badgeData = (arguments?.getParcelable("BadgeData") as BadgeOrder?)!!
        mBinding.tvGallery.text = Constants.fromAppHtml(badgeData.getCTATXT1())
        mBinding.tvTakePic.text = Constants.fromAppHtml(badgeData.getCTATXT2())
        initView()
        // The listener type picks the flow: 0 for the camera button, 1 for the gallery button.
        mBinding.tvTakePic.setOnClickListener(SalaryBadgeClickListener(this, 0))
        mBinding.tvGallery.setOnClickListener(SalaryBadgeClickListener(this, 1))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                try {
                    // The capture is copied from the URI saved in invokeCamera to internal
                    // storage, and the copy's path is uploaded; any exception ends handling
                    // without an upload.
                    val imageStr =
                        Constants.copyPDFToInternalStorage(
                            activity,
                            AppState.getInstance().PhotoUri
                        )
                    uploadImage(imageStr)
                } catch (e: Exception) {
                }
            } else if (requestCode == GALLERY_REQUEST_CODE) {
                // A blank or missing KEY_PHOTO_PATH ends handling. If KEY_ALREADY_COPIED is true
                // the path is uploaded as is; otherwise it is parsed as a URI and copied first.
                if (data != null && data.extras != null) {
                    Log.d("ImageUrlllls-Salary", data.extras!!.getString(Constants.KEY_PHOTO_PATH, "no"))
                    val photoUrl = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                    val isAlreadyCopied = data.extras!!.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                    if (photoUrl != null && photoUrl.trim() != "") {
                        if (isAlreadyCopied) {
                            uploadImage(photoUrl)
                        } else {
                            uploadImage(Constants.copyGalleryImageoInternalStorage(activity, Uri.parse(photoUrl)))
                        }
                    }
                }

            } else if (requestCode == FULL_IMAGE_REQUEST_CODE) {
                // Acts only when KEY_PROCEED_PHOTO is present: true uploads the returned path,
                // false reopens the camera for a new shot.
                if (data != null && data.extras != null && data.extras!!.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                    if (data.extras!!.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                        uploadImage(data.extras!!.getString(Constants.KEY_PHOTO_PATH, ""))
                    } else {
                        invokeCamera()
                    }
                }
            }
        }
    }

    /**
     * Inflates through DataBindingUtil and casts to the generated binding, which the fields above
     * depend on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_salary_badge, container, false)
                    as FragmentSalaryBadgeBinding
        // Tints the loader's indeterminate drawable with the badge progress colour; if this fails
        // the default colour stays.
        try {
            mBinding.cnslProgressView.pbLoader.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(
                    BmAppstate.getInstance().getContext(),
                    R.color.trust_badge_progress
                ), PorterDuff.Mode.SRC_IN
            )
        } catch (ex: Exception) {
        }
        return mBinding.root
    }

    /**
     * Unregistering here keeps the local receiver from outliving the fragment and calling into a
     * destroyed host.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterUploadReceiver()
    }

    /**
     * position indexes the same NEXTSETPROMOTIONS list the adapter was built from; the host must
     * be TrustBadgeTabsActivity, which switches to that badge's tab.
     */
    override fun onNextSetClick(position: Int) {
        val mainActivity = activity as TrustBadgeTabsActivity?
        mainActivity!!.moveTab(badgeData.getNEXTSETPROMOTIONS()!![position].getBADGEID())

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 124 is handled; an empty grantResults array means the request was
        // interrupted, so nothing happens.
        if (requestCode == 124) {
            if (grantResults.isEmpty()) return
            // Becomes 1 if any permission is denied; for example, results [GRANTED, DENIED] give 1
            // and show the settings-path popup instead of opening the camera.
            var isGranted = 0
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    isGranted = 1
            }
            if (isGranted == 1) {
                Constants.showPermissionpathpopup(activity, "PHOTO")
            } else {
                // When every permission is granted the camera opens, then the shared
                // permissionsList is cleared for the next check.
                invokeCamera()
                Constants.permissionsList.clear()
            }
        }
    }

    /**
     * Observer callback; it only logs and leaves the screen unchanged.
     */
    override fun update(o: Observable?, arg: Any?) {
        Log.d("badgeresponse", "salary")
    }
}
