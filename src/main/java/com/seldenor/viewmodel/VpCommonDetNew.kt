/*
 * Groups the view-profile screen's helpers: it sends profile-related network requests, swaps
 * request labels and action icons on views, adjusts layout margins, and launches the upgrade,
 * report, promotion and share screens. The public request methods post a private companion helper
 * through a Handler. That helper fills a Bundle and calls callVPService, which picks a Retrofit
 * call by request code and enqueues it on RetroConnectNew with the caller's NetRequestListenerNew.
 * The companion flag eiundo is shared by every instance and is read and then cleared by the
 * delayed task that showUndo schedules. The other methods stand alone and act only on the views,
 * activity or parsed profile passed in.
 */
package com.seldenor.viewmodel

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Telephony
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.seldenor.AnalyticsEventSender
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.ContextualPromotions
import com.seldenor.MemberTypeChecker
import com.seldenor.R
import com.seldenor.WebAppsGlobals
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.safematrimony.ReportAbuseActivity
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain

import androidx.core.content.ContextCompat

import params.ApiUrlBuilder

import app.response.StatusResponse

import prefs.PreferenceStore

import retrofit2.Call
import retrofit2.Retrofit

/**
 * Holds only the Retrofit service built at construction, so the same object can be reused for any
 * number of requests.
 */
class VpCommonDetNew {

    /**
     * Stays null when RetroConnectNew has no Retrofit instance; every branch of callVPService
     * checks it and then enqueues nothing, so the receiver is never called.
     */
    private var retrofitApiCall: ApiInterface? = null

    /**
     * Builds the ApiInterface service once per instance; instanceOf and the companion helpers
     * depend on this running before callVPService.
     */
    init {
        val retrofit: Retrofit? = RetroConnectNew.INSTANCE.retrofit()
        if (retrofit != null) {
            retrofitApiCall = retrofit.create<ApiInterface>(ApiInterface::class.java)
        }
    }

    companion object{
        /**
         * Returns a new instance each time, so each caller gets its own service object created in
         * init.
         */
        fun instanceOf(): VpCommonDetNew {
            return VpCommonDetNew()
        }

        /**
         * Shared by all instances through the companion; when it is true at the moment showUndo's
         * delayed task runs, that task skips the promo, analytics and notification steps, and then
         * resets it to false.
         */
        var eiundo: Boolean = false

        /**
         * Uses the Bundle key "profileMatriId", which is the key the 1036 branch of callVPService
         * reads; the two must stay in step.
         */
        private fun requestRelationShipManager(profileMatriId: String, vpCommonDetNew: VpCommonDetNew, receiver:
        NetRequestListenerNew) {
            val bundle = Bundle()
            bundle.putString("urlConstant", "RELATION_SHIP_MANAGER")
            bundle.putString("profileMatriId", profileMatriId)
            vpCommonDetNew.callVPService(bundle, 1036, receiver)
        }

        /**
         * Stores the id under "MatriId" together with the "urlConstant" value; the 1291 branch of
         * callVPService reads both keys to build the URL map.
         */
        private fun requestCallBack(profileMatriId: String, vpCommonDetNew: VpCommonDetNew, receiver: NetRequestListenerNew) {
            val bundle = Bundle()
            bundle.putString("urlConstant", "request_callback")
            bundle.putString("MatriId", profileMatriId)
            vpCommonDetNew.callVPService(bundle, 1291,
                    receiver)
        }

        /**
         * Puts four keys in the Bundle that the 1292 branch reads in order: urlConstant, MatriId,
         * invite_info and privilege_info.
         */
        private fun requestCallBackUndo(matriId: String?,
                                inviteInfo: String?,
                                privilegeInfo: String?,
                                nrln: NetRequestListenerNew?) {
            val bundle = Bundle()
            bundle.putString("urlConstant", "request_callback_undo")
            bundle.putString("MatriId", matriId)
            bundle.putString("invite_info", inviteInfo)
            bundle.putString("privilege_info", privilegeInfo)
            // Uses a fresh instance rather than the caller's, because this companion helper
            // receives no instance; nrln must be non-null or the !! below throws.
            val vcdn = instanceOf()
            vcdn.callVPService(bundle, 1292,
                    nrln!!)
        }

        /**
         * Runs on the background thread that getPromo starts, so the image loading below happens
         * off the caller's thread.
         */
        private fun startPromoScreen(memImage: String, activity: Activity, name: String) {
            // Any non-blank image reference is loaded directly; only an empty string falls back to
            // a bundled avatar drawable.
            val bitmap: Bitmap = if (!memImage.equals("", ignoreCase = true)) {
                Constants.loadImage(activity.applicationContext, memImage, -1)
            } else {
                // else we need to show default image
                if (AppState.getInstance().memberGender == "M") {
                    // When the member gender is "M" the add_photo_f avatar is used; any other
                    // value, including null, selects add_photo_m below.
                    Constants.loadImage(activity.applicationContext, "", R.drawable.add_photo_f_75x75_avatar)
                } else {
                    Constants.loadImage(activity.applicationContext, "", R.drawable.add_photo_m_75x75_avatar)
                }
            }


            // Built with the application context held by BmAppstate but started from the given
            // activity.
            val promoIntent = Intent(BmAppstate.getInstance().context, ContextualPromotions::class.java)
            promoIntent.putExtra("PROMO_TYPE", "IDEI")
            promoIntent.putExtra("MEMBER_NAME", name)
            // The Bitmap travels as a Parcelable extra, so its full pixel data is copied into the
            // Intent.
            promoIntent.putExtra("imagebitmap", bitmap)
            promoIntent.putExtra("MEMBER_MOBILE", "")
            activity.startActivity(promoIntent)
        }
    }


    /**
     * Does nothing at all while offline; otherwise it shows the progress view, hides the assisted
     * popup and queues the relationship-manager request (code 1036).
     */
    fun callAPI(payment_success_progressbar: LinearLayout, assisted_pop: LinearLayout, profileMatriId: String, receiver: NetRequestListenerNew) {
        if (Config.getInstance().isNetworkAvailable()) {
            payment_success_progressbar.visibility = View.VISIBLE
            assisted_pop.visibility=View.GONE
            // Handler() binds to the calling thread's Looper, so this method must be called on a
            // thread that has one, normally the main thread.
            val handler = Handler()
            // Posting defers the request until after the current message, so the visibility
            // changes above are applied before the call is built.
            handler.post { requestRelationShipManager(profileMatriId, this, receiver) }
        }
    }

    /**
     * Uses the service exposed by SearchResultFragment.RetroApiCall rather than this instance's
     * retrofitApiCall, so it works even when init found no Retrofit.
     */
    fun callRMWhatsapptrack(viewedId: String, receiver: NetRequestListenerNew) {
        var call: Call<StatusResponse>? = null

        var userHeader = StringBuilder()
        MatriIdAppender.appendMemberMatriId(userHeader, '~')
        userHeader.append(Constants.APPVERSIONCODE)
        // The header is the member id appended by MatriIdAppender with '~' passed in, followed by
        // the app version code; the URL map comes from ApiUrlBuilder for code 1400 with viewedId
        // as the only argument.
        call = SearchResultFragment.RetroApiCall.whatsappRMtrack(userHeader.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1400, arrayOf(viewedId))))
        if (call != null){
            RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 1400)
        }

    }


    /**
     * Dispatches on requestType; each branch builds the same header, creates one Retrofit call and
     * enqueues it with the same code. An unknown code, or a null retrofitApiCall, leaves call null
     * and sends nothing.
     */
    fun callVPService(bundle: Bundle?, requestType: Int, receiver: NetRequestListenerNew) {

        var call: Call<*>? = null
        // For this and the next three branches the bundle and each key read are forced with !!, so
        // the caller must supply every key or a NullPointerException is thrown.
        if (requestType ==  RequestTypeNew.UNIFIED_INBOX_PMACCEPT) {
            val cours = UrlparserNew().getAPIParam(RequestTypeNew.UNIFIED_INBOX_PMACCEPT,
                    arrayOf(bundle!!.getString("UNIFIED_INBOX_PMACCEPT_SENDERID")!!))

            // The header is rebuilt per branch: MatriIdAppender fills it using '~', then
            // Constants.APPVERSIONCODE is appended.
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                call = retrofitApiCall!!.apppmaccept(userHeader.toString(), cours)
            }
            if (call != null){
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver,
                        RequestTypeNew.UNIFIED_INBOX_PMACCEPT)
            }

        }else if (requestType == RequestTypeNew.UNBLOCK_PROFILE){
            // Expects the keys "urlConstant" and "UnBlockMatriId", passed to UrlparserNew in that
            // order.
            val prip = UrlparserNew().getAPIParam(RequestTypeNew.UNBLOCK_PROFILE, arrayOf(bundle!!.getString("urlConstant")!!, bundle.getString("UnBlockMatriId")!!))

            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                call = retrofitApiCall!!.unblockfromVP(userHeader.toString(), prip)
            }
            if (call != null){
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver,
                        RequestTypeNew.UNBLOCK_PROFILE)
            }
        }else if (requestType == RequestTypeNew.EI_SEND_UNDO) {
            // Takes no Bundle values; a single empty string is the only parameter handed to
            // UrlparserNew.
            val ues = UrlparserNew().getAPIParam(RequestTypeNew.EI_SEND_UNDO, arrayOf(""))
            if (retrofitApiCall != null) {
                var userHeader =  StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                call = retrofitApiCall!!.appeisendundofromVP(userHeader.toString(), ues)
            }
            if (call != null){
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver,
                        RequestTypeNew.EI_SEND_UNDO)
            }
        }else if (requestType == RequestTypeNew.HOROMATCH){
            // Requires four keys, in this order: urlConstant, MatriId, viewprofilegender and
            // horoavilable.
            val hpar = UrlparserNew().getAPIParam(
                    RequestTypeNew.HOROMATCH, arrayOf(
                    bundle!!.getString("urlConstant")!!,
                    bundle.getString("MatriId")!!,
                    bundle.getString("viewprofilegender")!!,
                    bundle.getString("horoavilable")!!))
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                call = retrofitApiCall!!.apphoromatch(userHeader.toString(), hpar)
            }
            if (call != null){
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, RequestTypeNew.HOROMATCH)

            }
        } else if (requestType == 1292) {
            // From here on the bundle is read with ?. so a missing Bundle or key becomes a null
            // entry in the argument array instead of throwing; how ApiUrlBuilder treats those
            // nulls decides the URL.
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                // The argument order must match the keys written by requestCallBackUndo:
                // urlConstant, MatriId, invite_info, privilege_info.
                call = retrofitApiCall!!.appsassistedcancel(userHeader.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1292,  arrayOf(bundle?.getString("urlConstant"), bundle?.getString("MatriId"), bundle?.getString("invite_info"), bundle?.getString("privilege_info")))))
            }
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 1292)
            }
        } else if (requestType == 22) {
            // Branch for code 22, which needs only "MatriId" from the Bundle.
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                // Builds the URL map for code 22 with the matri id as its single argument.
                call = retrofitApiCall!!.appPhotoPassApprove(userHeader.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(22, arrayOf(bundle?.getString("MatriId")))))
            }
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 22)
            }
        }

        else if (requestType == 1291) {
            // Branch for code 1291, fed by requestCallBack with urlConstant and MatriId.
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                call = retrofitApiCall!!.appsassistedpopup(userHeader.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1291, arrayOf(bundle?.getString("urlConstant"), bundle?.getString("MatriId")))))
            }
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 1291)
            }
        } else if (requestType == 1036){
            // Branch for code 1036, fed by requestRelationShipManager; it reads "profileMatriId",
            // not "MatriId".
            if (retrofitApiCall != null) {
                var userHeader = StringBuilder()
                MatriIdAppender.appendMemberMatriId(userHeader, '~')
                userHeader.append(Constants.APPVERSIONCODE)
                // The map is built from urlConstant then profileMatriId, the order ApiUrlBuilder
                // receives them for code 1036.
                call = retrofitApiCall!!.getrmdetails(userHeader.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1036, arrayOf(bundle?.getString("urlConstant"), bundle?.getString("profileMatriId")))))
            }
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 1036)
            }
        }
    }



    /**
     * Mirrors callAPI with the view order swapped in the parameters: offline calls change nothing,
     * online calls hide the popup, show progress and queue code 1291.
     */
    fun call_Request_CallBack(
            assisted_pop: LinearLayout,
            payment_success_progressbar: LinearLayout,
            profileMatriId: String,
            receiver: NetRequestListenerNew) {
        if (Config.getInstance().isNetworkAvailable()) {
            assisted_pop.visibility = View.GONE
            payment_success_progressbar.visibility = View.VISIBLE
            val handler = Handler()
            handler.post { requestCallBack(profileMatriId, this, receiver) }
        }
    }

    /**
     * Changes no views; when online it only queues the 1292 undo request, and a null nrln throws
     * once the posted task runs.
     */
    fun call_Request_CallBack_UNDO(nrln: NetRequestListenerNew?, matriId: String?, inviteInfo: String?, privilegeInfo: String?) {

        if (Config.getInstance().isNetworkAvailable()) {
            val handler = Handler()
            // Same Handler rule as callAPI: the caller's thread needs a Looper.
            handler.post { requestCallBackUndo(matriId, inviteInfo, privilegeInfo, nrln) }
        }
    }

    /**
     * Picks a label pair from COMMONLABEL by typeValue and writes one of them, parsed as app HTML,
     * into the view, which must be a TextView or the cast throws.
     */
    fun changeContent(activity: Activity?, Type: Any, view: View?, vpn: ViewprofileParserNew?, typeValue: String?) {
        val mTextView = view as TextView
        var m_tv_text = ""
        var m_tv_text_clk = ""
        // typeValue must be null or a decimal integer string; a non-numeric value makes toInt
        // throw NumberFormatException.
        val typeNumber = typeValue?.toInt()
        // Only 1–5, 9, 10, 11 and 19 are mapped; a null or any other number leaves both strings
        // empty, so the view is set to empty text.
        when (typeNumber) {
            1 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUESTED.toString()
            }
            2 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUESTED.toString()
            }
            3 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUESTED.toString()
            }
            4 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.GOTHRAREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.GOTHRAREQUESTED.toString()
            }
            5 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.STARRAASIREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.STARRAASIREQUESTED.toString()
            }
            9 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUESTED.toString()
            }
            10 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUESTED.toString()
            }
            11 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUESTED.toString()
            }
            19 -> {
                m_tv_text = vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUEST.toString()
                m_tv_text_clk = vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED.toString()
            }
        }
        // Type is compared as Any, so only a boxed Int 1 selects the "requested" label; a String
        // "1" or Long 1 falls to the plain request label.
        if (Type == 1) {
            mTextView.text = Constants.fromAppHtml(m_tv_text_clk)
        } else {
            mTextView.text = Constants.fromAppHtml(m_tv_text)
        }
    }

    /**
     * Sets only the bottom margin of the scroll view, chosen by screen density; the value goes to
     * setMargins, which takes pixels, so it is not scaled further.
     */
    fun daily6Param(customScroll: NestedScrollView, activity: Activity) {
        val params = customScroll.getLayoutParams() as FrameLayout.LayoutParams
        val metrics = DisplayMetrics()
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Low and medium density get 70, high 100, xhigh 120; xxhigh and every other density,
        // including xxxhigh and in-between values such as 420, get 160.
        when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> {
                params.setMargins(0, 0, 0, 70)
                customScroll.setLayoutParams(params)
            }
            DisplayMetrics.DENSITY_MEDIUM -> {
                params.setMargins(0, 0, 0, 70)
                customScroll.setLayoutParams(params)
            }
            DisplayMetrics.DENSITY_HIGH -> {
                params.setMargins(0, 0, 0, 100)
                customScroll.setLayoutParams(params)
            }
            DisplayMetrics.DENSITY_XHIGH -> {
                params.setMargins(0, 0, 0, 120)
                customScroll.setLayoutParams(params)
            }
            DisplayMetrics.DENSITY_XXHIGH -> {
                params.setMargins(0, 0, 0, 160)
                customScroll.setLayoutParams(params)
            }
            else -> {
                params.setMargins(0, 0, 0, 160)
                customScroll.setLayoutParams(params)
            }
        }
    }

    /**
     * Looks up the file-system path stored in the MediaStore DATA column for a content Uri,
     * reading the first row of the result.
     */
    fun getImagePath(uri: Uri, activity: Activity): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        cursor = activity.contentResolver.query(uri, projection, null, null, null)
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not
            // expose the DATA column.
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            // Runs whether the read succeeded or threw, so the cursor is always closed before the
            // method leaves.
            cursor?.close()
        }
    }

    /**
     * Opens UpgradeMain with the given tracking extras, plays the window animation and sends one
     * analytics event with fixed strings, regardless of which screen called it.
     */
    fun gopaymentpage(activity: Activity?, memberName: String?, fromSearchUrl: String?, frompg: String, Paymentrack: String, vararg payPageContent: String) {
        val upgradePlanIntent = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        upgradePlanIntent.putExtra("IntermediateCall", 1)
        upgradePlanIntent.putExtra("fromsrchURL", fromSearchUrl)
        upgradePlanIntent.putExtra("source", Paymentrack)
        upgradePlanIntent.putExtra("Member_Name", memberName)
        // Only the first vararg is examined; for example gopaymentpage(a, "Asha", url, pg, track,
        // "promo") sets promoContent to "promo" and overwrites Member_Name with an empty string.
        if (payPageContent.isNotEmpty()) {
            if (!payPageContent[0].isNullOrEmpty()) {
                upgradePlanIntent.putExtra("promoContent", payPageContent[0])
                upgradePlanIntent.putExtra("Member_Name", "")
            }
        }
        // A null activity skips the launch and the transition, but the analytics event below is
        // still sent.
        activity?.startActivity(upgradePlanIntent)
        activity?.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked")
    }

    /**
     * Sets only the left compound drawable of ActionView by action id. actionStatus 1 picks the
     * inbox-style drawable and, for several ids, a tick when text is "YES" (any case).
     */
    fun setPrimarySecondaryActionIcon(activity: Activity, actionId: Int, text: String, ActionView: TextView, actionStatus: Int) {
        // Set the Top Icon based on the Action Id
        when (actionId) {
            // Ids whose branches test only statuses 1 and 2 leave the existing drawable untouched
            // for any other status.
            1, 6 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_inbox), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_orange), null, null, null)
            }
            // Here any status other than 1 falls to the orange reply drawable, unlike the 1/2-only
            // branches.
            2, 10 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reply_inbox), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reply_orange), null, null, null)
                }
            }
            // These ids clear every compound drawable, the same outcome as the else branch.
            3, 8, 9, 12, 14, 15, 16, 19, 26, 27, 31, 34 -> {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The ranges cover 41–57, 59 and 77–93 and do not overlap the 58 and 60–76 branch
            // below, so an id such as 45 gets the cross.
            4, 11, 32, 33, in 41..57, 59, in 77..93 -> {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_cross), null, null, null)
            }
            5, 35 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.matches_inbox), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.matches_orange), null, null, null)
                }
            }
            7, 40 -> {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            }
            13 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.phone_inbox), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.phone_orange), null, null, null)
            }
            17 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_interest_inbox), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_interest_orange), null, null, null)
            }
            18 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_paid_inbox), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_paid_orange), null, null, null)
            }
            20 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.add_photo_inbox), null, null, null)
                } else if (actionStatus == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.add_photo_orange), null, null, null)
                }
            }
            21 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.view_reference_orange), null, null, null)
                }
            }
            22 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.photo_password_inbox), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.photo_password), null, null, null)
                }
            }
            23 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.accept_horoscope_orange), null, null, null)
                }
            }
            24 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.horoscope_vp), null, null, null)
                }
            }
            25 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.approve_horoscope_green), null, null, null)
                }
            }
            30 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_mail_inbox), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_orange), null, null, null)
            }
            36 -> {
                if (actionStatus == 1) {
                    if (text.equals("YES", ignoreCase = true))
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    else
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_editrequst_inbox), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_editrequst), null, null, null)
                }
            }
            // Covers 58 and 60–76; for example id 70 with status 1 shows the tick and with status
            // 2 the accepted_orange drawable.
            58, in 60..76 -> {
                if (actionStatus == 1)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                else if (actionStatus == 2)
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.accepted_orange), null, null, null)
            }
            else -> {
                // No Top Icon for other action ids
                ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        //Forcefully Refresh the drawable state
        ActionView.refreshDrawableState()
    }



    /**
     * Shows viewContainer at once and hides it after 4000 ms; only then does it decide, using
     * eiundo, whether to run the follow-up work.
     */
    fun showUndo(activity: Activity, viewContainer: View, mem_image: String, mem_name: String) {
        viewContainer.visibility = View.VISIBLE
            // Handler() here also needs a Looper on the calling thread; the delayed task runs on
            // that same thread and keeps a reference to the activity until it fires.
            Handler().postDelayed({
                viewContainer.visibility = View.GONE
                // The promo screen is started only for member type "F" when Constants.search_by_ID
                // is set and no undo happened during the 4 s window.
                if (!eiundo && MemberTypeChecker.isMemberType("F") && Constants.search_by_ID) {
                        getPromo(activity, mem_name, mem_image)
                }

                if (!eiundo && MemberTypeChecker.isMemberType("F")) {
                    var eiLabel = "Send Interest"
                    // The label switches to the confirm-popup variant only when the stored
                    // "confirm_EI_falg" value, defaulting to 0, equals 1.
                    if (WebAppsGlobals.fetchAndCast(0, PreferenceStore(), "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int == 1) {
                        eiLabel = "Send Interest Confirm Popup"
                    }

                    // The branches are checked in order and only the first match sends an event:
                    // known screen names first, then EVENT_PRE_ACTION markers, then the
                    // discover-promo marker, else the search screen's name.
                    if (AppState.screenname.contains("SearchById") || AppState.screenname.contains("Chat Online Member")
                            || AppState.screenname.contains("My Chats") || AppState.screenname.contains("ListviewEisuggested")
                            || AppState.screenname.contains("MutualMatches") || AppState.screenname.contains("Ignored")
                            || AppState.screenname.contains("Blocked")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eiLabel)
                    } else if (GAVariables.EVENT_PRE_ACTION.contains("VSP")
                            || GAVariables.EVENT_PRE_ACTION.contains("MAV") || GAVariables.EVENT_PRE_ACTION.contains("EISuggestion")
                            || GAVariables.EVENT_PRE_ACTION.contains(GAVariables.Enlarge_EI)) {
                        AnalyticsEventSender.sendEventFromBuilder(StringBuilder(), GAVariables.EVENT_PRE_ACTION, "/ViewProfile", "EI", eiLabel)
                    } else if(GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition", ignoreCase = true)){
                        // The discover-promo marker is cleared right after use, so only the first
                        // interest sent after it is set is tagged this way.
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eiLabel)
                        GAVariables.DISCOVER_PROMO_8th = ""

                    }else {
                        AnalyticsEventSender.sendEventFromBuilder(StringBuilder(), SearchResultFragment.currentScreen, "/ViewProfile", "EI", eiLabel)
                    }
                }
                // The notification needs both no undo and a non-empty image reference.
                if (!eiundo && !mem_image.equals("", ignoreCase = true)) {
                    Config.getInstance().EINotify(mem_image, mem_name)
                }
                // Reset after every check above has read it, so the next showUndo starts with undo
                // off.
                eiundo = false
                // When the shortlist-notify flag on VpCommonDet is set, the activity must be a
                // ViewProfileDialogActivity or the cast throws.
                if (VpCommonDet.mFromshortlistNotify) {
                    (activity as ViewProfileDialogActivity).next()
                }

            }, 4000)

    }

    /**
     * Starts a plain Thread per call, so startPromoScreen and its image loading run off the
     * caller's thread.
     */
    private fun getPromo(activity: Activity, memName: String, memImage: String) {

        val thread = Thread { startPromoScreen(memImage, activity, memName) }
        thread.start()
    }

    /**
     * Sends one "Send Request" event for request ids "1"–"5" and "7"–"11"; flag 1 sends the plain
     * label and any other flag sends the "-Undo" label. A null, "6" or any other id sends nothing.
     */
    fun trackga(requestId: String?, flag: Int) {
        when (requestId) {
            "1" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits-Undo")
            }
            "2" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits-Undo")
            }
            "3" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits-Undo")
            }
            "4" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram-Undo")
            }
            "5" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails-Undo")
            }
            "7" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail-Undo")
            }
            "8" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail-Undo")
            }
            "9" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income-Undo")
            }
            "10" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin-Undo")
            }
            "11" -> if (flag == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily-Undo")
            }
        }

    }


    /**
     * Offline the call does nothing and the activity stays open; online it returns result code
     * 1184 with the given Intent and finishes.
     */
    fun viewMatchingProfile(activity: Activity, returnIntent: Intent) {
        if (Config.getInstance().isNetworkAvailable()) {
            activity.setResult(1184, returnIntent)
            activity.finish()
        }
    }


    /**
     * The matri id is concatenated onto an empty string, so the extra is always a non-null String;
     * a null activity skips the launch.
     */
    fun vpReportAbuse(activity: Activity?, matriId: String?){
        val loginIntent = Intent(BmAppstate.getInstance().context, ReportAbuseActivity::class.java)
        loginIntent.putExtra("FRM_VIEWPROFILE_MATRIID", "" + matriId)
        activity?.startActivity(loginIntent)
    }

    /**
     * Builds a chooser of explicit ACTION_SEND text intents limited to a fixed list of
     * package-name substrings plus the device's default SMS app, and shares the profile's SHAREURL
     * text.
     */
    fun vpshareProfile(activity: Activity,vp_obj: ViewprofileParserNew) {
        try {
            AnalyticsManager.sendEvent("ProfileShare-" + activity.getString(R.string.app_name), "View Profile", "Clicked")

            val targetedShareIntents =
                    ArrayList<Intent>()
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            // Lists every activity that accepts plain-text ACTION_SEND; when the list is empty no
            // chooser is shown.
            val resInfo =
                    activity.packageManager.queryIntentActivities(share, 0)
            if (!resInfo.isEmpty()) {
                for (info in resInfo) {
                    val intent = Intent()

                    val packageName = info.activityInfo.packageName

                    // Read again on each pass of the loop; it can be null, which is why the
                    // substring test below checks it first.
                    val defaultApp = Telephony.Sms.getDefaultSmsPackage(activity.applicationContext)

                    // Matching uses contains, so any package whose name includes one of these
                    // substrings is accepted.
                    if (packageName.contains("com.whatsapp")
                            || (defaultApp != null && packageName.contains(defaultApp))
                            || packageName.contains("com.android.email")
                            || packageName.contains("com.bsb.hike")
                            || packageName.contains("com.google.android.gm")
                            || packageName.contains("com.tencent.mm")
                            || packageName.contains("com.google.android.apps.docs")
                    ) { // Whatsapp, Android message, Gmail


                        intent.component =
                                ComponentName(packageName, info.activityInfo.name)
                        intent.action = Intent.ACTION_SEND

                        intent.type = "text/plain"
                        // A null or blank SHAREURL is replaced on the parsed profile object
                        // itself, so the fallback stays visible to later readers of vp_obj.
                        if (vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL == null || vp_obj.PROFILEDET!!.OTHERINFO!!.SHAREURL.equals("", ignoreCase = true)) {
                            vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL = "http://m.profiles.example"
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL)
                        // The subject is the text before the first "http"; for a SHAREURL of "See
                        // my profile http…" it is "See my profile ", and a value starting with
                        // "http" gives an empty subject.
                        val url_postion = vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL?.indexOf("http")
                        intent.putExtra(Intent.EXTRA_SUBJECT, vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL?.substring(0, url_postion!!))


                        intent.setPackage(packageName)
                        // This one upload activity is matched but left out of the list.
                        if (!info.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true)) {
                            targetedShareIntents.add(intent)
                        }
                    }
                }
                // The first matched intent becomes the chooser's target; the rest are passed as
                // EXTRA_INITIAL_INTENTS so they appear alongside it.
                if (!targetedShareIntents.isEmpty() && !vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL.equals("", ignoreCase = true)) {

                    val chooserIntent = Intent.createChooser(
                            targetedShareIntents.removeAt(0), "Share profile with"
                    )
                    // The other matched apps are offered as initial intents of the chooser
                    chooserIntent.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(arrayOf<Parcelable>()))
                    // Name, phone and, when PHOTOINFO exists, photo URL are saved to
                    // PreferenceStore before the chooser opens, so they are present when the
                    // result comes back.
                    PreferenceStore().putValue("SHARE_NAME", vp_obj.PROFILEDET?.PERSONALINFO?.NAME)
                    PreferenceStore().putValue("SHARE_MOBILE", vp_obj.PROFILEDET?.OTHERINFO?.PHONENO)
                    vp_obj.PROFILEDET?.PHOTOINFO?.let { PreferenceStore().putValue("SHARE_PHOTO", vp_obj.PROFILEDET?.PHOTOINFO?.PHOTOURL) }
                    // Request code 222 is what onActivityResult of the calling activity receives
                    // when the chooser returns.
                    activity.startActivityForResult(chooserIntent, 222)
                }
            }
        } catch (e: Exception) {
        }
    }
}
