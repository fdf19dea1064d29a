/*
 * Shows a swipeable series of profiles in a ViewPager, opened from a bundle that carries a
 * ViewProfileIntentData with the page type and the starting position. The pager adapter receives
 * this activity both as its context and as its CommunicateAdapter, so pages can ask which index is
 * visible. The toolbar starts fully transparent, and changeABTransparant later sets its title,
 * background alpha and icon tint. Profile data is shared through AppState.getInstance().Basiclist,
 * which Ignore_next reads after a profile is dropped. Results with code 111 update the last
 * clicked text view, store a preference flag, and are passed on to the first fragment.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BmToast
import com.seldenor.common.Constants
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.VpCommonDet

import androidx.appcompat.app.AppCompatActivity
import prefs.PreferenceStore

class ViewProfileNewActivity : AppCompatActivity(), ViewProfilePagerAdapter.CommunicateAdapter {

    lateinit var vpViewpager: ViewPager
    var vpPagerAdapter: ViewProfilePagerAdapter? = null
    private var page_type: Int? = 0
    private var vpParcelDet: ViewProfileIntentData? = null
    private var screenview: Int? = 0
    private var Frompage: String? = null
    private var currentpage: Int = 0
    var next_fragment: Fragment?=null
    var store_extra_obj_matriid:String?=null
    var store_extra_obj:ViewprofileParserNew?=null
    private var fromViewSimilar:Boolean=false
    private var text="";
    /**
     * When a result arrives with ACTIONTAKEN true and a text value, this view is dereferenced with
     * !!, so it must already be set.
     */
    var clickedTextView:TextView?=null
    private var actiontaken:Boolean=false;
    private var requestType =0;

    /**
     * Lets content draw behind the status bar, clears the translucent-status flag and colours the
     * bar themegreen; any exception is swallowed, so a failure leaves the window as it was.
     */
    private fun statusbartransparent(){
        try{
            var activity:Activity=this
            with(activity.window.decorView) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            WebViewActivity.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            activity.window.statusBarColor=androidx.core.content.ContextCompat.getColor(activity, R.color.themegreen)
        }catch(e:Exception){
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_profile_new)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        if (findViewById<Toolbar>(R.id.toolbar) != null) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Alpha 0 makes the toolbar background invisible over the first page;
            // changeABTransparant raises it later.
            findViewById<Toolbar>(R.id.toolbar).background.alpha = 0/*0-255 255=opaque*/
        }

        Constants.transparentStatusbar(this)

        // The caller must put the parcel under "parcelVpData" inside the "vpdetails" bundle,
        // because page_type and position are dereferenced with !! when the adapter is built below.
        val args = intent.getBundleExtra("vpdetails")
        if (args != null)
            vpParcelDet = args.getParcelable<Parcelable>("parcelVpData") as ViewProfileIntentData?

        screenview = vpParcelDet?.screenview
        Frompage = vpParcelDet?.FromPage

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))


        // Guarantees a non-null list, so the indexing in Ignore_next works on an empty list rather
        // than on null.
        if (AppState.getInstance().Basiclist == null)
            AppState.getInstance().Basiclist = ArrayList(LinkedHashSet())

        vpViewpager = findViewById<View>(com.seldenor.R.id.vpViewpager) as ViewPager

        if (AppState.getInstance().Basiclist == null) {
            val newIntent = Intent(applicationContext, HomeScreen::class.java)
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(newIntent)
            finish()

        } else {
            page_type = vpParcelDet?.page_type
            // In shortlist-notify mode the toolbar is hidden and a close button is shown instead.
            // Side padding with clipToPadding off lets the neighbouring pages show at the edges,
            // 40 px left and right and 30 px top and bottom, with a 20 px gap between pages.
            if (VpCommonDet.mFromshortlistNotify) {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                findViewById<ImageView>(R.id.close_activity).visibility = View.VISIBLE
                vpViewpager.setClipToPadding(false)
                vpViewpager.setPadding(40, 30, 40, 30)
                vpViewpager.pageMargin = 20
            }
        }

        vpPagerAdapter?.notifyDataSetChanged()

        // Passing this twice gives the adapter a context and a CommunicateAdapter in one object.
        this.vpPagerAdapter = ViewProfilePagerAdapter(this, getSupportFragmentManager(),vpParcelDet?.page_type!!,this)
        vpViewpager.setAdapter(vpPagerAdapter)

        // Opens on the tapped profile with a smooth scroll; a position outside the adapter's range
        // is clamped by ViewPager.
        vpViewpager.setCurrentItem(vpParcelDet?.position!!, true)

    }

    /**
     * If UNIFIED_INBOX_SENTBOX_PAGE_TYPE is 0 and Basiclist is empty, there is nothing left to
     * show and the activity finishes. Otherwise it refreshes the pager and resets the toolbar for
     * the profile now at the current index, with alpha 0 and white icons. Errors such as an index
     * past the list end are only printed.
     */
    fun Ignore_next(str: Int) {
        try {
            if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE == 0 && AppState.getInstance().Basiclist.size == 0) {
                vpPagerAdapter?.notifyDataSetChanged()
                finish()
            } else {
                vpPagerAdapter?.notifyDataSetChanged()
                currentpage = vpViewpager.currentItem
                changeABTransparant(AppState.getInstance().Basiclist.get(currentpage).MATRIID, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun removeExtraProfilesfromList() {
        val currentPosition = vpViewpager.currentItem


    }

    /**
     * The position argument is a background alpha from 0 to 255. At 255 the icons are dark grey
     * (50,50,50) with ic_call_black; below 255 they are white with ic_call_vec. Values above 255
     * change no icon. runOnUiThread makes the method callable from any thread.
     */
    fun changeABTransparant(matriID: String?, position: Int) {
        runOnUiThread {
            findViewById<TextView>(R.id.toolbar_title).text = matriID
            findViewById<Toolbar>(R.id.toolbar).background.alpha = position/*0-255*/
            if (position == 255) {
                supportActionBar?.setHomeAsUpIndicator(changeBackArrowColor(this,Color.rgb(50,50,50),R.drawable.ic_call_black))
            }
            else if (position < 255) {
                supportActionBar?.setHomeAsUpIndicator(changeBackArrowColor(this,Color.rgb(255,255,255),R.drawable.ic_call_vec))
            }
        }
    }

    // Back is passed to the default handling and always consumed; other keys get the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        val id = item.getItemId()
        // Returning false leaves the home press unconsumed here, while every other item goes to
        // the default handling.
        if (id == android.R.id.home) {
            return false
        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * Codes 1, 2 and 3 store "1" under Smoking, Drinking and Eating, and code 6 stores "Y" under
     * AncestralOrigin, all in the "RememberPassword" store. Any other code, including the -1
     * default from onActivityResult, writes nothing.
     */
    private fun updateSharedPref(requestType:Int)
    {
        when(requestType)
        {
            1-> PreferenceStore("RememberPassword").putString("Smoking","1") //Smoking
            2-> PreferenceStore("RememberPassword").putString("Drinking","1")  //drinking
            3-> PreferenceStore("RememberPassword").putString("Eating","1")  //eating
            6-> PreferenceStore("RememberPassword").putString("AncestralOrigin","Y")  //ancestral origin
        }
    }

    /**
     * Picks the AppCompat back-arrow drawable name by API level, resolves it by name and tints it
     * with SRC_ATOP. It also tints the overflow icon and gives both the vp_call and vp_shortlist
     * items the same call_icon. It returns null when the drawable cannot be loaded.
     */
    fun changeBackArrowColor(context: Context, color: Int,call_icon:Int):Drawable? {
        val imageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            "abc_ic_ab_back_material"
        else
            "abc_ic_ab_back_mtrl_am_alpha"
        val identifier = context.resources.getIdentifier(imageName, "drawable", context.packageName)
        val upArrow = androidx.core.content.ContextCompat.getDrawable(this, identifier)

        upArrow?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        findViewById<Toolbar>(R.id.toolbar).overflowIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)


        if (findViewById<Toolbar>(R.id.toolbar).menu != null) {
            findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.vp_call)?.setIcon(call_icon)
            findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.vp_shortlist)?.setIcon(call_icon)
        }
        return upArrow
    }

    fun showCommonWarn(s: String?, i: Int) {
        BmToast.DisplayToast(this@ViewProfileNewActivity, s, i)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 111 with data is handled. Example: ACTIONTYPE 2, ACTIONTAKEN true and
        // ActualTextValue "Never" show "Never" in orange on clickedTextView and store Drinking =
        // "1". If ACTIONTAKEN is false, only the fragment forward happens.
        if(resultCode==111 && data!=null)
        {   requestType=data!!.getIntExtra("ACTIONTYPE",-1)
            actiontaken=data.getBooleanExtra("ACTIONTAKEN",false)
            if(actiontaken && data.getStringExtra("ActualTextValue")!=null){
                text=data.getStringExtra("ActualTextValue")!!;
                clickedTextView!!.text=text
                clickedTextView!!.setTextColor(androidx.core.content.ContextCompat.getColor(this.applicationContext,R.color.theme_orange))
                updateSharedPref(requestType)
            }
            // Only the first fragment receives the result.
            supportFragmentManager.fragments.firstOrNull()?.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Lets the adapter's pages read the index that is currently shown.
     */
    override fun pagerposition(): Int {
        return vpViewpager.currentItem
    }

    fun getViewSimilar() {
        fromViewSimilar=true;
    }


}
