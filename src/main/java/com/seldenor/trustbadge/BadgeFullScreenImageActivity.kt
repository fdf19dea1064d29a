package com.seldenor.trustbadge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityBadgeFullScreenImageBinding
import com.seldenor.home.BaseActivityNew
import com.bumptech.glide.Glide

class BadgeFullScreenImageActivity : BaseActivityNew() {

    lateinit var mBinding: ActivityBadgeFullScreenImageBinding
    var imagePath: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_badge_full_screen_image
        )

        // The launching intent must carry KEY_PHOTO_PATH, or this line throws.
        imagePath = intent.getStringExtra(Constants.KEY_PHOTO_PATH)!!
        Glide.with(this).load(imagePath).into(mBinding.ivPhoto)

        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        mBinding.ibBack.setOnClickListener { finish() }
        // A retake also returns RESULT_OK, so callers must read KEY_PROCEED_PHOTO, not just the
        // result code.
        mBinding.tvTakePic.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.KEY_PROCEED_PHOTO, false)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
        mBinding.tvUpload.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.KEY_PROCEED_PHOTO, true)
            // The path is returned so the caller can upload the shown image.
            intent.putExtra(Constants.KEY_PHOTO_PATH, imagePath)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }

    /**
     * Retake: returns RESULT_OK with KEY_PROCEED_PHOTO false. Same work as its listener set in
     * onCreate; entry for BadgeFullScreenClickListener.
     */
    fun onCancelClick(view: View) {
        val intent = Intent()
        intent.putExtra(Constants.KEY_PROCEED_PHOTO, false)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /**
     * Upload: returns RESULT_OK with KEY_PROCEED_PHOTO true and the photo path. Same work as its
     * listener set in onCreate; entry for BadgeFullScreenClickListener.
     */
    fun onProceedClick(view: View) {
        val intent = Intent()
        intent.putExtra(Constants.KEY_PROCEED_PHOTO, true)
        // The path is returned so the caller can upload the shown image.
        intent.putExtra(Constants.KEY_PHOTO_PATH, imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /** Back arrow: finishes without a result. Entry for BadgeFullScreenClickListener. */
    fun onBackClick(view: View) {
        finish()
    }
}
