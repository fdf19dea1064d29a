/*
 * Shows one trust badge's state from the BadgeOrder passed in the arguments and runs the selfie
 * upload for that badge. onActivityCreated reads the arguments and calls initView, which hides
 * every section and then shows the ones that match VERIFIEDSTATUS. A selfie comes from the
 * liveness helper, the camera or TrustImagePickerActivity. Paths returned through onActivityResult
 * go to uploadImage, which starts TrustImageUploadService and listens for its local broadcast. On
 * success the fragment stores ProfileBadgeVerified, reopens TrustBadgeTabsActivity on this badge's
 * tab and finishes the current activity. onCreateView must inflate mBinding before
 * onActivityCreated uses it.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.PopupManager
import co.quarofen.livenesscheck.LivenessApiResponse
import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentPhotoBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.ImageBrowser
import params.ApiUrlBuilder
import prefs.PreferenceStore
import java.util.Observable
import java.util.Observer

/**
 * Observer and the next-set click listener are both implemented here. update only logs, while
 * onNextSetClick switches the host's tab.
 */
class ProfileBadgeFragment : Fragment(), Observer, NextSetBadgeAdapter.OnNextSetItemClickListener {

    /**
     * Set in onCreateView. Every view access in this class goes through it, so nothing may touch
     * it before inflation.
     */
    lateinit var mBinding: FragmentPhotoBadgeBinding
    /**
     * Filled from the "BadgeData" argument in onActivityCreated. initView, onNextSetClick and
     * every success path read it afterwards.
     */
    lateinit var badgeData: BadgeOrder
    /**
     * Created at most once by registerUploadReceiver, so later uploads reuse the same receiver;
     * onDestroy unregisters it.
     */
    var uploadReceiver: BroadcastReceiver? = null
    /**
     * Used by invokeCamera and matched in onActivityResult, which then uploads the file behind
     * AppState PhotoUri.
     */
    val CAMERA_REQUEST_CODE = 111
    val FULL_IMAGE_REQUEST_CODE = 112
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * Stays empty unless the "GESTUREIMG" argument is present; showGesturePopUp passes it to the
     * popup.
     */
    var gestureImgUrl = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "BadgeData" argument is required; if it is missing, the !! throws before any view is
        // set up.
        badgeData = arguments?.getParcelable("BadgeData")!!
        // Only a present value replaces the empty default, so a missing argument never assigns
        // null.
        if (arguments?.getString("GESTUREIMG") != null)
            gestureImgUrl = arguments?.getString("GESTUREIMG")!!
        initView()
        mBinding.tvTakeSelfie.setOnClickListener {
            // getInt returns 0 for a missing key, so both flags must be explicitly 1. For example,
            // INVOIDFLAG=1 with LIVENESSFLAG=0 falls through to the gesture popup.
            if (arguments?.getInt("INVOIDFLAG") == 1 && arguments?.getInt("LIVENESSFLAG") == 1) {
                // The cast assumes the host is TrustBadgeTabsActivity. trim() makes a key of only
                // spaces count as missing.
                val authKey = (activity as TrustBadgeTabsActivity).mBadgeParser.AUTHKEY
                if (authKey != null && authKey.trim() != "") {
                    LivenessHelper.with(activity, authKey).start()
                } else {
                    // Fallback key used when the server does not supply one
                    LivenessHelper.with(activity, "YOUR_LIVENESS_AUTH_KEY").start()
                }
                // Sent on both key branches, but not when the gesture popup is shown instead.
                AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-click")
            } else {
                showGesturePopUp()
            }
        }
    }

    /**
     * Take selfie: starts the liveness check or shows the gesture popup. Same work as its listener
     * set in onActivityCreated / initView; entry for ProfileBadgeClickListener.
     */
    fun onTakeSelfieClick(view: View) {
        // Repeats the flag rule from the listener in onActivityCreated, so any change to that rule
        // must be made in both places.
        if (arguments?.getInt("INVOIDFLAG") == 1 && arguments?.getInt("LIVENESSFLAG") == 1) {
            val authKey = (activity as TrustBadgeTabsActivity).mBadgeParser.AUTHKEY
            if (authKey != null && authKey.trim() != "") {
                LivenessHelper.with(activity, authKey).start()
            } else {
                // Fallback key used when the server does not supply one
                LivenessHelper.with(activity, "YOUR_LIVENESS_AUTH_KEY").start()
            }
            AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-click")
        } else {
            showGesturePopUp()
        }
    }

    /**
     * Add photo: opens AddPhotoScreen. Same work as its listener set in onActivityCreated /
     * initView; entry for ProfileBadgeClickListener.
     */
    fun onAddPhotoClick(view: View) {
        startActivityForResult(Intent(activity, AddPhotoScreen::class.java), 1083)
    }

    /**
     * Every section is reset to GONE first, so calling this again, as the upload receiver does
     * after a failure, leaves no stale panel or progress view visible. A status other than "0",
     * "1", "2" or "4" shows none of these sections.
     */
    private fun initView() {
        mBinding.cnslPhoto.visibility = View.GONE

        mBinding.addPhotoView.root.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE

        // Set before the status switch, so the selfie button text is filled even when a branch
        // later hides the button.
        mBinding.tvTakeSelfie.text = Constants.fromAppHtml(badgeData.CTATXT1)

        when (badgeData.VERIFIEDSTATUS) {
            "0" -> {
                mBinding.cnslPhoto.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)
                // "N" is the default when the preference was never written. The case-insensitive
                // compare also treats "n" as no photo.
                val mPhotoValue = PreferenceStore("RememberPassword").get("Photo_available", "N") as String
                // With no photo, the selfie button is swapped for the add-photo button and the
                // add-photo panel is shown.
                if (mPhotoValue.equals("N", true)) {
                    mBinding.tvTakeSelfie.visibility = View.GONE
                    mBinding.tvAddPhoto.visibility = View.VISIBLE
                    mBinding.addPhotoView.root.visibility = View.VISIBLE
                    mBinding.addPhotoView.tvRejectedContent.text = badgeData.CONTENT
                    mBinding.addPhotoView.ivRejected.setImageResource(R.drawable.ic_trust_badge_add_photo)
                    // The margin change sits in a try block, so a layout-params cast failure is
                    // ignored and the default margin stays.
                    try {
                        val profileBadgeContentLP = mBinding.tvBadgeContent.layoutParams as ConstraintLayout.LayoutParams
                        // The _17sdp dimension is read in pixels and truncated to an Int.
                        profileBadgeContentLP.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                        mBinding.tvBadgeContent.layoutParams = profileBadgeContentLP
                    } catch (ignore: Exception) {
                    }
                } else {
                    mBinding.tvTakeSelfie.visibility = View.VISIBLE
                    mBinding.tvAddPhoto.visibility = View.GONE
                }
                // Attached in both photo branches, even when tvAddPhoto is hidden.
                mBinding.tvAddPhoto.setOnClickListener {
                    startActivityForResult(Intent(activity, AddPhotoScreen::class.java), 1083)
                }
            }
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                // A null or empty list skips the next-badges panel, and mNextSetAdapter then stays
                // uninitialized.
                if (badgeData.NEXTSETPROMOTIONS != null && (badgeData.NEXTSETPROMOTIONS?.size ?: 0) > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    // Built from the same list onNextSetClick indexes, so an adapter position maps
                    // directly to a promotion.
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
            "2" -> {
                // The rejected panel and the photo section both appear so the user can retry the
                // upload from the same screen.
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.text = Constants.fromAppHtml(badgeData.CONTENT)

                mBinding.cnslPhoto.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)
                try {
                    val profileBadgeContentLP = mBinding.tvBadgeContent.layoutParams as ConstraintLayout.LayoutParams
                    profileBadgeContentLP.topMargin = resources.getDimension(R.dimen._17sdp).toInt()
                    mBinding.tvBadgeContent.layoutParams = profileBadgeContentLP
                } catch (ignore: Exception) {
                }
            }
            "4" -> {
                // Pending mirrors the verified layout: a status panel plus the optional
                // next-badges list.
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.text = Constants.fromAppHtml(badgeData.CONTENT)
                if (badgeData.NEXTSETPROMOTIONS != null && (badgeData.NEXTSETPROMOTIONS?.size ?: 0) > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(activity)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
        }
    }

    /**
     * The position indexes NEXTSETPROMOTIONS. For example, a click at position 1 moves the host to
     * the second promotion's BADGEID.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!![position].BADGEID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any exception in these branches, including a failed !!, is caught and dropped, so that
        // result produces no upload and no message.
        try {
            if (requestCode == 666) {
                if (requestCode == 666) {
                    // On RESULT_OK the "liveness_result" parcel supplies the selfie file path,
                    // which is uploaded with empty extra strings.
                    if (resultCode == Activity.RESULT_OK) {
                        val result: LivenessResponse = intent!!.getParcelableExtra("liveness_result")!!
                        val selfiePath: String = result.selfieFilePath
                        val livenessApiResponse: LivenessApiResponse = result.livenessApiResponse
                        Log.d("selfiePath", selfiePath)
                        Log.d("livenessApiResponse", livenessApiResponse.message!!)
                        uploadImage(selfiePath, "", "")
                    } else if (intent?.hasExtra("authorization_result") == true) {
                        val code = intent!!.getIntExtra("authorization_result", -1)
                        if (code == 1) {
                            Log.d("LivenessHelper", "onActivityResult: unauthorized")
                        } else {
                            Log.d("LivenessHelper", "onActivityResult: authorization error")
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        Log.d("LivenessHelper", "onActivityResult: cancelled by user")
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, intent)
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // The path comes from the shared AppState, so invokeCamera must have stored
                    // PhotoUri before the camera was launched.
                    val file = AppState.getInstance().PhotoUri.path
                    uploadImage(file!!, "", "")
                }
            } else if (requestCode == FULL_IMAGE_REQUEST_CODE) {
                // A proceed flag of true uploads KEY_PHOTO_PATH, which is empty if absent. A false
                // flag retakes the photo through invokeCamera. A missing key does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null && intent.extras != null) {
                        if (intent.extras!!.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                            if (intent.extras!!.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                                val path = intent.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                                uploadImage(path, "", "")
                            } else {
                                invokeCamera()
                            }
                        }
                    }
                }
            } else if (requestCode == 1504) {
                if (Activity.RESULT_OK == resultCode) {
                    if (intent != null && intent.extras != null) {
                        val isSuccess = intent.extras!!.getBoolean("ImageUploadStatus", false)
                        val message = intent.extras!!.getString("ImageUploadMessage", "")
                        if (isSuccess) {
                            PreferenceStore().set("ProfileBadgeVerified", "1")
                            AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-upload")
                            val trustBadgeTabIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                            trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                            trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                            startActivity(trustBadgeTabIntent)
                            // Finishing the current activity lets the newly started tabs activity
                            // replace it instead of stacking on top.
                            activity?.finish()
                        } else {
                            PreferenceStore().set("ProfileBadgeVerified", "0")
                            val trustBadgeTabIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                            trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                            trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                            startActivity(trustBadgeTabIntent)
                            activity?.finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The output Uri is stored in AppState and fromCamera is set before launching, because
     * onActivityResult reads the file path back from AppState.
     */
    private fun invokeCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val mediaFile = ImageBrowser.getOutputMediaFile(activity)
        // When no media file can be created, the user sees a toast and no camera intent is
        // started.
        if (mediaFile != null) {
            AppState.getInstance().PhotoUri = Uri.fromFile(mediaFile)
            if (AppState.getInstance().PhotoUri != null) {
                AppState.getInstance().fromCamera = true
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppState.getInstance().PhotoUri)
                intent.putExtra("return-data", true)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            } else {
                Config.getInstance().showToast(activity, "Unable to access storage")
            }
        } else {
            Config.getInstance().showToast(activity, "Unable to access storage")
        }
    }

    private fun uploadImage(path: String, extraStr1: String, extraStr2: String) {
        // The upload URL is built from AppState photoDomain and a fixed script path, always over
        // https.
        val mElementsUrl: String = StringBuilder("https://").append(AppState.getInstance().photoDomain).append("/appphotos/addtrustbadge.php").toString()

        // The country defaults to an empty string when the preference was never saved.
        val countryVal: String = PreferenceStore("RememberPassword").getPreference("PI_country_key", "") as String

        val mParamsHash = hashMapOf<String, String>()
        mParamsHash["ID"] = AppState.getInstance().memberMatriID
        // ENCID is the same member ID passed through ApiUrlBuilder.encrypt, sent alongside the
        // plain ID.
        mParamsHash["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        mParamsHash["TOKENID"] = AppState.getInstance().memberTokenID
        mParamsHash["OUTPUTTYPE"] = "2"
        mParamsHash["APPTYPE"] = Constants.APPTYPE.toString()
        mParamsHash["APPVERSION"] = Constants.APPVERSION.toString()
        mParamsHash["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        mParamsHash["DOCNAME"] = "selfie"
        mParamsHash["DOCPAGE"] = ""
        mParamsHash["COUNTRY"] = countryVal
        mParamsHash["TRUSTBADGEVERSION"] = "1"
        // INVOID comes from the host's parser flag, or "0" when the fragment sits in another
        // activity.
        if (activity is TrustBadgeTabsActivity) {
            mParamsHash["INVOID"] = (activity as TrustBadgeTabsActivity).mBadgeParser.INVOIDFLAG.toString()
        } else {
            mParamsHash["INVOID"] = "0"
        }

        // The receiver is registered before the service starts, and its filter uses the same
        // "TrustBadgeImageUpload" string passed as the last start argument.
        registerUploadReceiver()
        TrustImageUploadService.start(context!!, mElementsUrl, "UPLOADPHOTO", path, mParamsHash, "TrustBadgeImageUpload")
        // The progress view stays visible until the broadcast arrives: a failure calls initView,
        // which hides it again.
        showProgressView()
    }

    /**
     * Only the rejected and photo sections are hidden; the pending and verified panels keep their
     * current visibility.
     */
    private fun showProgressView() {
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslPhoto.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_badge, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and context must still be non-null for the !! in
        // unregisterUploadReceiver.
        unregisterUploadReceiver()
    }

    private fun registerUploadReceiver() {
        // Checking for null keeps repeated uploads from registering a second receiver on the same
        // fragment.
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val bundle = intent.extras
                    // The broadcast must carry extras, or the !! throws inside onReceive.
                    val isSuccess = bundle!!.getBoolean("ImageUploadStatus", false)
                    val message = bundle.getString("ImageUploadMessage", "")

                    if (isSuccess) {
                        AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-upload")
                        PreferenceStore().set("ProfileBadgeVerified", "1")
                        val trustBadgeTabIntent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                        trustBadgeTabIntent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(trustBadgeTabIntent)
                        activity?.finish()
                    } else {
                        // On failure the server message is shown, and initView rebuilds the screen
                        // from the unchanged badgeData.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        initView()
                    }
                }
            }
            // Registered with LocalBroadcastManager, so only broadcasts sent inside this app with
            // the matching action reach it.
            LocalBroadcastManager.getInstance(context!!).registerReceiver(uploadReceiver!!, IntentFilter("TrustBadgeImageUpload"))
        }
    }

    private fun unregisterUploadReceiver() {
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(uploadReceiver!!)
        }
    }

    /**
     * Only logs; an Observable notification changes no state here.
     */
    override fun update(o: Observable?, arg: Any?) {
        Log.d("badgeresponse", "profile")
    }

    private fun showGesturePopUp() {
        // The callback closes the popup, then opens the picker for a "selfie" document. Its result
        // arrives in onActivityResult under request code 1504.
        PopupManager.instance.showGestureDemoPopup(activity, gestureImgUrl) { dialog: Dialog ->
            dialog.dismiss()
            val pickerIntent = Intent(activity, TrustImagePickerActivity::class.java)
            pickerIntent.putExtra("DocumentType", "selfie")
            pickerIntent.putExtra("DocumentPageType", "")
            pickerIntent.putExtra("selfie_location", "")
            startActivityForResult(pickerIntent, 1504)
            AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-click")
        }
    }

    /**
     * For request 124, every requested permission must be granted; one denial shows the "PHOTO"
     * permission popup. An empty result, as when the request is interrupted, launches nothing.
     * Constants.permissionsList is shared and cleared only after a full grant.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 124)
        {
            if (grantResults.isEmpty()) return
            var permissionDenied = false
            // Stops at the first denial. For example, grants of [GRANTED, DENIED] set the flag at
            // index 1, and the popup appears.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    permissionDenied = true
                    break
                }
            }
            if (permissionDenied)
            {
                Constants.showPermissionpathpopup(activity,"PHOTO")
            }
            else
            {
                // The camera is launched before the shared list is cleared, and this happens only
                // when every permission was granted.
                invokeCamera()
                Constants.permissionsList.clear()
            }
        }
    }
}
