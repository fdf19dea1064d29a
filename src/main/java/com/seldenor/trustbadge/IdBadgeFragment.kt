/*
 * Drives the ID badge tab from the badge's verification status down to an upload. In the
 * not-uploaded and rejected states the member checks a document chip, then supplies a file from
 * the camera, the gallery screen or the PDF list. Each result comes back through onActivityResult,
 * is copied into app storage where needed, and goes to onFilePicked. onFilePicked uploads at once
 * if consent is ticked and otherwise keeps the path in pendingPath for submit. uploadImage
 * registers a local broadcast receiver before starting TrustImageUploadService; the receiver
 * stores the outcome and reopens the tabs activity on this badge.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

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
import com.seldenor.databinding.FragmentIdBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder

import java.io.File
import java.io.IOException

import params.ApiUrlBuilder
import prefs.PreferenceStore

/**
 * Upload screen for the ID trust badge, built like the other badge tabs: the badge's verification
 * status picks the card shown, and a picture (camera or gallery) or a PDF of the chosen ID document
 * is sent through TrustImageUploadService once the member has ticked the verification consent.
 * Clicks arrive through IdBadgeClickListener and document-chip changes through
 * BadgeCheckedChangeListener.
 */
class IdBadgeFragment : Fragment(), NextSetBadgeAdapter.OnNextSetItemClickListener {

    lateinit var mBinding: FragmentIdBadgeBinding
    lateinit var badgeData: BadgeOrder
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * Created on the first upload and reused afterwards; while it is null nothing has been
     * registered.
     */
    var uploadReceiver: BroadcastReceiver? = null

    /**
     * These codes tell camera, gallery and PDF results apart in onActivityResult.
     */
    val GALLERY_REQUEST_CODE = 151
    val CAMERA_REQUEST_CODE = 152
    val PDF_REQUEST_CODE = 154
    /**
     * Set by createUriForCameraIntent; the camera app writes its photo into this file through the
     * FileProvider URI.
     */
    private lateinit var mCameraFile: File

    /**
     * Name of the ID document picked in docChip; sent as DOCNAME. Empty until a chip is checked.
     */
    private var selectedDocName = ""

    /**
     * A picked file waiting for the consent tick; uploaded by the submit click.
     */
    private var pendingPath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_badge, container, false)
        // The colour is read from the application context held by BmAppstate, not from this
        // fragment's context.
        try {
            // If tinting the loader fails, it keeps its default colour.
            mBinding.cnslProgressView.pbLoader.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(BmAppstate.getInstance().getContext(), R.color.trust_badge_progress),
                PorterDuff.Mode.SRC_IN
            )
        } catch (e: Exception) {
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "BadgeData" argument is required, as in the other badge tabs.
        badgeData = (arguments?.getParcelable(TrustBadgeTabsAdapter.KEY_BADGE_DATA) as BadgeOrder?)!!
        // initView runs first, so the cards already match the status when the listeners are
        // attached.
        initView()
        // Each click listener is given this fragment and an action number, and reaches the private
        // handlers through the companion entry points.
        mBinding.camera.setOnClickListener(IdBadgeClickListener(this, 0))
        mBinding.gallery.setOnClickListener(IdBadgeClickListener(this, 1))
        mBinding.flSpinView.setOnClickListener(IdBadgeClickListener(this, 3))
        mBinding.tvVerify.setOnClickListener(IdBadgeClickListener(this, 4))
        // Every CompoundButton child of docChip gets the same listener, so whichever chip is
        // checked last sets selectedDocName.
        for (i in 0 until mBinding.docChip.childCount) {
            val chip = mBinding.docChip.getChildAt(i)
            if (chip is CompoundButton) chip.setOnCheckedChangeListener(BadgeCheckedChangeListener(this))
        }
    }

    /**
     * Every section is hidden first so only the block for the current status shows, as in the
     * sibling badge tabs.
     */
    private fun initView() {
        mBinding.cnslNotUpload.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE
        mBinding.errorContent.visibility = View.GONE
        // The title is set for every status, including ones that no branch below handles.
        mBinding.tvBadgeTitle.text = Constants.fromAppHtml(badgeData.getTOPCONTENT())

        // A status that matches no branch leaves every section hidden, and only the title shows.
        when (badgeData.getVERIFIEDSTATUS()) {
            TrustBadgeTabsAdapter.BADGE_NOT_VERIFIED -> {
                mBinding.cnslNotUpload.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
            }
            TrustBadgeTabsAdapter.BADGE_VERIFIED -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                showNextSet()
            }
            // Both error statuses show the rejected card and the upload block together.
            TrustBadgeTabsAdapter.BADGE_VERIFIED_ERROR, TrustBadgeTabsAdapter.BADGE_DOB_VERIFIED_ERROR -> {
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                mBinding.cnslNotUpload.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.getPROMOTIONTXT())
            }
            // Both waiting statuses show the pending card and, like the verified state, the
            // next-set list.
            TrustBadgeTabsAdapter.BADGE_WAITING_FOR_VERIFY, TrustBadgeTabsAdapter.BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY -> {
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text = Constants.fromAppHtml(badgeData.getCONTENT())
                showNextSet()
            }
        }
    }

    private fun showNextSet() {
        // A null or empty promotion list keeps the next-set section hidden, and no adapter is
        // created.
        if (badgeData.getNEXTSETPROMOTIONS() != null && badgeData.getNEXTSETPROMOTIONS()!!.size > 0) {
            mBinding.cnslNextBadges.root.visibility = View.VISIBLE
            mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.getNEXTSTEPCONTENT())
            // onNextSetClick later indexes into this same list by the adapter position.
            mNextSetAdapter = NextSetBadgeAdapter(badgeData.getNEXTSETPROMOTIONS()!!)
            mNextSetAdapter.setOnNextSetItemClickListener(this)
            mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
            mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
        }
    }

    private fun takePhoto(view: View) {
        // Below Android M there are no runtime permissions, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A result of 1 opens the camera at once; otherwise the shared permission list is
            // cleared before checkPermissions runs again with false.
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

    private fun invokeCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no installed app can take a picture; that case shows
        // the same toast as the other camera failures.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                val photoURI = createUriForCameraIntent(requireActivity())
                if (photoURI != null) {
                    // onActivityResult reads the captured image back from AppState.PhotoUri.
                    AppState.getInstance().PhotoUri = photoURI
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Because EXTRA_OUTPUT is set, the photo is read from the file behind photoURI
                    // rather than from the result intent.
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                    AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "id-cardclick")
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

    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        // getExternalFilesDir returns an app-specific folder, or null; with null, createTempFile
        // falls back to the default temporary directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file is created empty here, and its IOException propagates to invokeCamera, which
        // shows a toast.
        mCameraFile = File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", storageDir)
        // The authority must match a FileProvider declared for this app, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(requireActivity(), "com.hindimatrimony.provider", mCameraFile)
    }

    private fun openGallery(view: View) {
        // The gallery screen gets this badge's ID and name and the PDF flag from the arguments,
        // and its answer returns under GALLERY_REQUEST_CODE.
        val intent = Intent(activity, TrustBadgeGallery::class.java)
        intent.putExtra(Constants.KEY_DOCUMENT_ID, badgeData.getBADGEID().toString())
        intent.putExtra(Constants.KEY_DOCUMENT_NAME, badgeData.getBADGENAME())
        intent.putExtra(TrustBadgeTabsAdapter.KEY_PDF_FLAG, arguments?.getInt(TrustBadgeTabsAdapter.KEY_PDF_FLAG))
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
        AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "id-cardclick")
    }

    private fun openPdfList(view: View) {
        // The result comes back under PDF_REQUEST_CODE, either as a "Filepath" extra or as a
        // content URI.
        startActivityForResult(Intent(activity, PdfActivity::class.java), PDF_REQUEST_CODE)
    }

    /**
     * Opens the drop-down of ID document types.
     */
    private fun openIdTypes(view: View) {
        mBinding.spinIdBadge.performClick()
    }

    private fun submit(view: View) {
        // Without consent, the error text shows and nothing is sent, and any pending file is kept.
        if (!mBinding.idverificationconsent.isChecked) {
            mBinding.errorContent.visibility = View.VISIBLE
            return
        }
        mBinding.errorContent.visibility = View.GONE
        // With consent but no pending file, the click only hides the error text.
        if (pendingPath.isNotEmpty()) {
            uploadImage(pendingPath)
        }
    }

    private fun close(view: View) {
        // Drops the pending file and hides the input block, then rebuilds the status cards from
        // badgeData.
        pendingPath = ""
        mBinding.inputLayout.visibility = View.GONE
        initView()
    }

    private fun onDocumentChecked(button: CompoundButton, isChecked: Boolean) {
        // Unchecking a chip leaves selectedDocName unchanged, so the name of the last chip checked
        // stays.
        if (isChecked) {
            selectedDocName = button.text.toString()
            mBinding.inputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A picked file is uploaded at once when consent is already given; otherwise it waits for the
     * submit click.
     */
    private fun onFilePicked(path: String) {
        // Blank or whitespace-only paths are ignored and leave any earlier pending file in place.
        if (path.trim() == "") return
        // The path is kept even when it is uploaded at once; uploadImage clears it afterwards.
        pendingPath = path
        if (mBinding.idverificationconsent.isChecked) {
            uploadImage(path)
        } else {
            mBinding.errorContent.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        try {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera result is read from the URI stored in AppState before launch, copied
                // into app storage, and the copy's path is used.
                onFilePicked(Constants.copyPDFToInternalStorage(activity, AppState.getInstance().PhotoUri))
            } else if (requestCode == GALLERY_REQUEST_CODE) {
                if (data != null && data.extras != null) {
                    // KEY_ALREADY_COPIED true means the string is already a usable path; otherwise
                    // it is parsed as a URI and copied first.
                    val photoUrl = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                    val isAlreadyCopied = data.extras!!.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                    if (photoUrl != null && photoUrl.trim() != "") {
                        onFilePicked(if (isAlreadyCopied) photoUrl else Constants.copyGalleryImageoInternalStorage(activity, Uri.parse(photoUrl)))
                    }
                }
            } else if (requestCode == PDF_REQUEST_CODE && data != null) {
                // PdfActivity returns a path under "Filepath"; a picker result carries a content URI.
                val filePath = data.getStringExtra("Filepath") ?: Constants.copyPDFToInternalStorage(activity, data.data)
                onFilePicked(filePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading or copying, from any of the three sources, ends with this
            // one toast.
            Config.getInstance().showToast(requireActivity(), "Unable to read the selected file")
        }
    }

    private fun registerUploadReceiver() {
        // The receiver is registered at most once per fragment, and later uploads reuse it.
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Both outcomes reopen TrustBadgeTabsActivity on this badge's tab and finish
                    // the host; they differ only in the stored flag and the analytics event.
                    val imgUploadStatus = intent.extras?.getBoolean("ImageUploadStatus", false) ?: false
                    // Missing extras or a missing key count as a failed upload.
                    if (imgUploadStatus) {
                        PreferenceStore().set("IdBadgeVerified", "1")
                        AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "id-upload")
                    } else {
                        PreferenceStore().set("IdBadgeVerified", "0")
                    }
                    val tabsIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                    tabsIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                    // The selected-tab extra is this badge's ID, so the reopened screen lands on
                    // the same tab.
                    tabsIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.getBADGEID())
                    startActivity(tabsIntent)
                    // The host is finished, so the new tabs activity replaces it.
                    activity?.finish()
                }
            }
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(uploadReceiver as BroadcastReceiver, IntentFilter(Constants.ID_BADGE_UPLOAD_ACTION))
        }
    }

    private fun unregisterUploadReceiver() {
        // Called only from onDestroy, so the receiver stays registered for the fragment's whole
        // life once the first upload has started.
        if (uploadReceiver != null)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(uploadReceiver!!)
    }

    /**
     * Shows the loader in place of the upload and rejected blocks; the other cards keep what
     * initView set.
     */
    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNotUpload.visibility = View.GONE
    }

    private fun uploadImage(path: String) {
        // The URL is rebuilt on every upload from the photo domain currently held in AppState.
        val uploadUrl = "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php"
        // Country key from the "RememberPassword" store, or an empty string when it has not been
        // stored.
        val mCuntryKey: String = PreferenceStore("RememberPassword").get("PI_country_key", "") as String
        val metaData = HashMap<String, String>()
        metaData["ID"] = AppState.getInstance().getMemberMatriID()
        // ENCID sends the member ID passed through ApiUrlBuilder.encrypt, alongside the plain ID.
        metaData["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        metaData["TOKENID"] = AppState.getInstance().getMemberTokenID()
        metaData["OUTPUTTYPE"] = "2"
        metaData["APPTYPE"] = Constants.APPTYPE.toString()
        metaData["APPVERSION"] = Constants.APPVERSION.toString()
        metaData["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        // Empty when no chip has been checked, since selectedDocName starts as "".
        metaData["DOCNAME"] = selectedDocName
        metaData["DOCPAGE"] = ""
        metaData["COUNTRY"] = mCuntryKey
        metaData["TRUSTBADGEVERSION"] = "1"
        // INVOID comes from the INVOIDFLAG argument, and is 0 when there are no arguments; getInt
        // itself also returns 0 when the key is absent.
        metaData["INVOID"] = (arguments?.getInt("INVOIDFLAG") ?: 0).toString()
        metaData["LOCATION"] = ""
        // The receiver is registered before the service starts, so the completion broadcast
        // cannot arrive before anything is listening.
        registerUploadReceiver()
        TrustImageUploadService.start(requireContext(), uploadUrl, "UPLOADPHOTO", path, metaData, Constants.ID_BADGE_UPLOAD_ACTION)
        // Cleared so that a later submit click sends nothing until a new file is picked.
        pendingPath = ""
        showProgressView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterUploadReceiver()
    }

    override fun onNextSetClick(position: Int) {
        // The host has to be TrustBadgeTabsActivity; any other host makes the cast or the !!
        // throw.
        val mainActivity = activity as TrustBadgeTabsActivity?
        mainActivity!!.moveTab(badgeData.getNEXTSETPROMOTIONS()!![position].getBADGEID())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry shows the settings-path popup; the camera opens only when every
        // permission in the batch was granted.
        if (requestCode == 124) {
            // An empty result, as when the request was interrupted, is ignored.
            if (grantResults.isEmpty()) return
            // Set to 1 by any entry that was not granted.
            var isGranted = 0
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) isGranted = 1
            }
            if (isGranted == 1) {
                Constants.showPermissionpathpopup(activity, "PHOTO")
            } else {
                invokeCamera()
                // The shared permission list is cleared only after a fully granted batch opens the
                // camera.
                Constants.permissionsList.clear()
            }
        }
    }

    /**
     * Entry points for IdBadgeClickListener and BadgeCheckedChangeListener.
     */
    companion object {
        /**
         * Each entry forwards to the matching private handler, so Java listeners can reach them
         * without their being public.
         */
        @JvmStatic fun onTakePhotoClick(fragment: IdBadgeFragment, view: View) = fragment.takePhoto(view)
        @JvmStatic fun onGalleryClick(fragment: IdBadgeFragment, view: View) = fragment.openGallery(view)
        @JvmStatic fun onUploadPdfClick(fragment: IdBadgeFragment, view: View) = fragment.openPdfList(view)
        @JvmStatic fun onIdTypeClick(fragment: IdBadgeFragment, view: View) = fragment.openIdTypes(view)
        @JvmStatic fun onSubmitClick(fragment: IdBadgeFragment, view: View) = fragment.submit(view)
        /**
         * Unlike onTakePhotoClick, this entry calls invokeCamera directly, without takePhoto's
         * permission step.
         */
        @JvmStatic fun onRetakeClick(fragment: IdBadgeFragment, view: View) = fragment.invokeCamera()
        @JvmStatic fun onCloseClick(fragment: IdBadgeFragment, view: View) = fragment.close(view)
        @JvmStatic fun onOptionCheckedChanged(fragment: IdBadgeFragment, button: CompoundButton, isChecked: Boolean) =
            fragment.onDocumentChecked(button, isChecked)
    }
}
