/*
 * Builds the pages of a photo ViewPager, one page per image URL, and chooses for each page whether
 * to show the photo plainly or blurred behind an upgrade prompt. instantiateItem reads stored
 * preferences and constructor flags to pick a branch, loads the image with Glide, and overlays a
 * status label through setMemPhotoStatus. Page clicks reach the listener given to
 * setOnClickListener, which is read at click time, so it may be set after pages exist. The
 * companion functions repeat the same click actions for callers holding the adapter from outside.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.dashboard.DashboardTextHelper
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.BlurTransformation
import com.seldenor.ui.listeners.AdapterOnclickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import prefs.PreferenceStore

/**
 * PhotoProtected is compared only to "Y" and "C"; status is display text that also gates the
 * blurred branch, which needs it empty.
 */
class VPPhotoPagerAdapter(private val mcontext: Activity,items: List<String>, private val PhotoProtected: String, private val fromownprofile: Boolean, private val isSameGender: Boolean, var status: String, var PHOTOTIGHTNCONTENT: String?, var RESTRICTEDPHOTOPOS: Int, var PHOTOTIGHTNLABEL: String?) : PagerAdapter() {

    private var mOnclickListener: AdapterOnclickListener? = null
    private val items: List<String>

    init {
        this.items = items
    }

    /**
     * The inflated view is both added to the container and returned, so it serves as the page key
     * that isViewFromObject compares against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.vp_photo_item, container, false)

        val vpprofImg = view.findViewById<ImageView>(R.id.vpprofImg)
        val vpDefaultImg = view.findViewById<ImageView>(R.id.vpDefaultImg)
        val vpRequestPhoto = view.findViewById<TextView>(R.id.vpRequestPhoto)
        val vpFullProfDetails = view.findViewById<ConstraintLayout>(R.id.vpFullProfDetails)
        val photoviewerContainer = view.findViewById<LinearLayout>(R.id.photoviewer_container)
        val upgradeBtn = view.findViewById<TextView>(R.id.upgrade_btn)
        val memberImage = view.findViewById<ImageView>(R.id.member_image)
        val genderContent = view.findViewById<TextView>(R.id.gender_content)
        val subContent = view.findViewById<TextView>(R.id.subContent)

        // Set before setMemPhotoStatus on purpose: for a "Y"-protected own profile that method
        // replaces this listener with one reporting -1.
        vpFullProfDetails.setOnClickListener { mOnclickListener?.onClick(position) }

        // Always passes the first photo, not this page's, so every page gets the same status
        // label.
        setMemPhotoStatus(vpRequestPhoto, items[0], vpFullProfDetails)

        val restrictiondays = PreferenceStore().getValue("RESTRICTIONCREATEDDAYS","").toString()

        val photoAvailable = PreferenceStore("RememberPassword").getValue("Photo_available", "") as String

        // Photos past the restricted position are shown blurred with an upgrade prompt
        if ((restrictiondays == "2" || restrictiondays == "0") && position>=RESTRICTEDPHOTOPOS && photoAvailable.equals("N", ignoreCase = true) && (!PhotoProtected.equals("Y", ignoreCase = true) && !PhotoProtected.equals("C", ignoreCase = true)) && status.isEmpty()){
            photoviewerContainer.visibility = View.VISIBLE
            if (!PHOTOTIGHTNLABEL.isNullOrEmpty())
                upgradeBtn.text = (Constants.fromAppHtml(PHOTOTIGHTNLABEL))

            // For a female viewer the second line is shown even when the content holds no "~"
            // part.
            if (AppState.getInstance().memberGender == "F")
                subContent.visibility = View.VISIBLE

            if (!PHOTOTIGHTNCONTENT.isNullOrEmpty()) {
                // Content "A~B" puts A in genderContent and B in subContent; only the first two
                // parts are used, and text without "~" goes whole into genderContent.
                if(PHOTOTIGHTNCONTENT.toString().split("~" ).size > 1){
                    genderContent.text = (Constants.fromAppHtml(PHOTOTIGHTNCONTENT.toString().split("~")[0]))
                    subContent.text = (Constants.fromAppHtml(PHOTOTIGHTNCONTENT.toString().split("~")[1]))
                    subContent.visibility = View.VISIBLE
                }else
                    genderContent.text = (Constants.fromAppHtml(PHOTOTIGHTNCONTENT))
            }

            // Only member_image is loaded here; vpprofImg stays unloaded on blurred pages.
            Glide.with(mcontext).load(items[position]).apply(RequestOptions.bitmapTransform(BlurTransformation(25,6))).into(memberImage)
        }
        else {
            photoviewerContainer.visibility = View.GONE
            // The application context ties this load to the app's lifecycle rather than the
            // activity's.
            Glide.with(mcontext.applicationContext)
                    .load(items[position]).listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                ): Boolean {
                                    vpDefaultImg.visibility = View.VISIBLE
                                    vpprofImg.visibility = View.GONE
                                    // Fallback avatar shows the opposite of the viewer's gender
                                    // when viewing another profile of a different gender,
                                    // otherwise the viewer's own; any memberGender other than "M"
                                    // takes the else path. Example: a male viewer on another
                                    // woman's profile gets the female avatar.
                                    if (AppState.getInstance().memberGender == "M") {
                                        if (!fromownprofile && !isSameGender)
                                            vpDefaultImg.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_female_avatarvc))
                                        else
                                            vpDefaultImg.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_male_avatarvc))
                                    } else {
                                        if (!fromownprofile && !isSameGender) {
                                            vpDefaultImg.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_male_avatarvc))
                                        } else
                                            vpDefaultImg.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_female_avatarvc))
                                    }
                                    // Returning false lets Glide go on with its normal failure
                                    // handling on the target.
                                    return false
                                }

                                override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                ): Boolean {
                                    vpprofImg.visibility = View.VISIBLE
                                    vpDefaultImg.visibility = View.GONE
                                    // Returning false lets Glide still set the drawable into
                                    // vpprofImg.
                                    return false
                                }
                            }
                    )
                    .apply(RequestOptions()
                            .skipMemoryCache(true)
                            .fitCenter())
                    .into(vpprofImg)
        }

        // Attached on every page, but the button can only be reached where photoviewer_container
        // was made visible.
        upgradeBtn.setOnClickListener {
            AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", AppState.screenname + "-Add photo-Click")
            val intent = Intent(mcontext, AddPhotoScreen::class.java)
            intent.putExtra("AddPhotoPageSource", "EnlargePhoto")
            mcontext.startActivity(intent)
        }

        container.addView(view)
        return view
    }

    /**
     * Removes the same view object that instantiateItem returned as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean =
            view == `object`


    override fun getCount(): Int {
        return items.size
    }

    /**
     * Decides in priority order: a missing image with status text shows that text; otherwise "C"
     * shows a fixed label and "Y" shows either the sent-request text or a request prompt. If none
     * match, the label keeps its layout visibility.
     */
    fun setMemPhotoStatus(status_txt: TextView, image: String, vpFullProfDetails: ConstraintLayout) {
        if (image.isEmpty() && this.status.isNotEmpty()) {
            status_txt.text = this.status
            status_txt.visibility = View.VISIBLE
        }
        else if (PhotoProtected.equals("C", ignoreCase = true) || PhotoProtected.equals("Y", ignoreCase = true)) {
            status_txt.visibility = View.VISIBLE
            if(PhotoProtected.equals("C", ignoreCase = true)) {
                status_txt.text = "VISIBLE ON ACCEPTANCE"
                status_txt.setBackgroundColor(Color.parseColor("#23000000"))
            }
            else if (PhotoProtected.equals("Y", ignoreCase = true)) {
                // The status is shown as-is only when it equals the sent-request string; any other
                // value falls back to the request prompt.
                if (this.status == mcontext.resources?.getString(R.string.sent_request_vp))
                    status_txt.text = this.status
                else
                    DashboardTextHelper.setTextFromResource(mcontext, R.string.request_to_view_photo, status_txt)

                // On one's own profile the request text set just above is overwritten, and clicks
                // on the details area report -1 instead of the page position.
                if (fromownprofile) {
                    status_txt.text =
                        mcontext.resources.getString(R.string.photo_protect)
                    status_txt.setBackgroundColor(Color.parseColor("#23000000"))
                    vpFullProfDetails.setOnClickListener { mOnclickListener?.onClick(-1) }
                }
            }
        }
    }

    /**
     * Lambdas in instantiateItem read this field when clicked, so setting or clearing it later
     * affects pages already built.
     */
    fun setOnClickListener(mOnclickListener: AdapterOnclickListener?) {
        this.mOnclickListener = mOnclickListener
    }

    companion object {
        /**
         * Reports the given position to the listener; the view argument is not used.
         */
        @JvmStatic
        fun invokeItemClick(self: VPPhotoPagerAdapter, position: Int, view: View) {
            self.mOnclickListener?.onClick(position)
        }

        // The add-photo button of a blurred page (PhotoPagerClickListener mode 0), as the
        // button's own listener in instantiateItem.
        @JvmStatic
        fun invokeAddPhotoClick(self: VPPhotoPagerAdapter, view: View) {
            AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", AppState.screenname + "-Add photo-Click")
            val intent = Intent(self.mcontext, AddPhotoScreen::class.java)
            intent.putExtra("AddPhotoPageSource", "EnlargePhoto")
            self.mcontext.startActivity(intent)
        }

        // The protected-photo status on the own profile (mode 1): reports -1 in place of a page
        // position, as in setMemPhotoStatus.
        @JvmStatic
        fun invokeStatusClick(self: VPPhotoPagerAdapter, view: View) {
            self.mOnclickListener?.onClick(-1)
        }
    }

}
