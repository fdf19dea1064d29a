/*
 * Shows an upgrade promotion overlay for a viewed profile. onCreate copies intent extras into the
 * view model, shows a spinner and asks the view model for promotion data. The view model answers
 * through the Observer update method with either a clicked View or a CommonResult. A successful
 * PAYMENT_PROMOTION result fills the heading, content, call-to-action, offer text and icon list,
 * and any other response type only reveals the layout. Analytics events keyed by fromPage are sent
 * when the promo is served and when it is clicked, and the observer links are removed in
 * onDestroy.
 */
package com.seldenor.contextual_promo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.AppCompatBaseActivity
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityContextualPromoBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.upgrade.UpgradeMain
import prefs.PreferenceStore
import java.util.Observable
import java.util.Observer

class ActivityContextualPromo : AppCompatBaseActivity(), Observer, ContextualPromoViewModel.OnReceiveErrorUpdate {
    private var mAdapter: AdapterContextualPromo? = null
    private lateinit var mBinding: ActivityContextualPromoBinding
    /**
     * Registered in onCreate both as the Observable that calls update() and as a lifecycle
     * observer of this activity.
     */
    private var mViewModel = ContextualPromoViewModel()
    private lateinit var listdata: ArrayList<PromoList>
    /**
     * Combined with viewphonecomstatus to derive the view model's phone_protected flag.
     */
    private var phoneno_hiden = ""
    private var viewphonecomstatus = ""
    private var Source = ""
    /**
     * Stored offer text, shown only when the response has no OFFER_CONTENT.
     */
    private var offer = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contextual_promo)
        mBinding.viewModel = mViewModel
        mViewModel.addObserver(this)
        lifecycle.addObserver(mViewModel)
        mViewModel.setCallback(this)
        mBinding.progress.visibility = View.VISIBLE                  // content stays hidden until the response arrives
        mBinding.parent.visibility = View.GONE
        mBinding.listview.layoutManager = LinearLayoutManager(this)
        val llm = mBinding.listview.layoutManager as LinearLayoutManager
        if (intent.getStringExtra("Name") != null) {
            mViewModel.profileName = intent.getStringExtra("Name")!!
        }
        if (intent.getStringExtra("Matriid") != null) {
            mViewModel.profileid = intent.getStringExtra("Matriid")!!
        }
        if (PreferenceStore().get("MENU_PKG_OFFER") != null)
            offer = PreferenceStore().get("MENU_PKG_OFFER").toString()

        // A chat-upgrade launch forces fromPage "5", which trackga logs as Chat. Otherwise a
        // non-zero fromPage int is used, and 0 leaves the view model's own value.
        if (intent.getBooleanExtra("fromchatupgrade", false)){
            mViewModel.fromPage = "5"
        }
        else if(intent.getIntExtra("fromPage",0)!=0){
            mViewModel.fromPage = intent.getIntExtra("fromPage",0).toString()
        }

        if (intent.getStringExtra("phonehidden") != null && intent.getStringExtra("phonehidden") != "")
            phoneno_hiden = intent.getStringExtra("phonehidden")!!
        if (intent.getStringExtra("viewphonecomstatus") != null && intent.getStringExtra("viewphonecomstatus") != "")
            viewphonecomstatus = intent.getStringExtra("viewphonecomstatus")!!
        intent.getIntExtra("Prime", 0)
        mViewModel.prime = intent.getIntExtra("Prime", 0)
        // phonehidden "Y" with viewphonecomstatus "1" or "3" gives "N". "Y" with "2" gives "Y".
        // Any other phonehidden leaves phone_protected untouched.
        if (phoneno_hiden != "" && phoneno_hiden == "Y") {
            mViewModel.phone_protected = "Y"
            if (viewphonecomstatus != "" && (viewphonecomstatus == "1" || viewphonecomstatus == "3")) {
                mViewModel.phone_protected = "N"
            }
        }
        Source = if (intent.getStringExtra("source") != null) intent.getStringExtra("source")!! else ""
        // A male member sees the female avatar and vice versa, until a passed bitmap replaces it
        // below.
        if (AppState.getInstance().memberGender == "M") {
            mBinding.imProfile.setImageResource(R.drawable.ic_f_avadhar_round)
        } else {
            mBinding.imProfile.setImageResource(R.drawable.ic_m_avadhar_round)
        }
        // Missing extras make extras!! throw into the empty catch, so the avatar placeholder
        // simply stays.
        try {
            val extras = intent.extras
            val imagebitmap = extras!!.getParcelable<Bitmap>("imagebitmap")
            if (imagebitmap != null) {
                mBinding.imProfile.setImageBitmap(imagebitmap)
            }

        } catch (e: Exception) {
        }

        // Sent before the request, so "Served" is logged even if the promotion never loads.
        trackga(mViewModel.fromPage, "Served")                     // for GA

        // The reply comes back later through update() as a CommonResult.
        mViewModel.getPaymentData()
    }

    override fun update(o: Observable?, arg: Any?) {                                     // for ViewModel
        // A View argument is a clicked view forwarded by the view model, while a CommonResult
        // carries an API response.
        if (arg is View) {
            when (arg.id) {
                R.id.close -> finish()
                R.id.tvfmcnctav -> {                                                // for UpgradeMain
                    trackga(mViewModel.fromPage, "Clicked")
                    // Chat-origin launches go through gopaymentpage with the profile name and all
                    // extras. Every other launch opens UpgradeMain with only the source.
                    if ((intent.getStringExtra("frm_src") != null && (intent.getStringExtra("frm_src") == "Chat"))) {
                        gopaymentpage(mViewModel.profileName)
                    }else{
                        // This local intent hides the activity's intent for the rest of this
                        // branch.
                        val intent = Intent(this, UpgradeMain::class.java)
                        intent.putExtra("source",Source)
                        startActivity(intent)
                    }
                }
            }
        }
        else if(arg is CommonResult) {
            try {
                when (arg.responseType) {
                    1 -> {
                        if (arg.reqType == RequestTypeNew.PAYMENT_PROMOTION ) {                  // callback from the payment promotion API
                            // A null response throws on !! and ends in the catch, which only
                            // prints the trace.
                            var promo = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, ParserContextualPromo::class.java)
                            // The layout is revealed as soon as the response parses, even when the
                            // codes below report failure; in that case the texts keep their layout
                            // defaults.
                            mBinding.progress.visibility = View.GONE
                            mBinding.parent.visibility = View.VISIBLE
                            mBinding.relativeparent.setBackgroundColor(Color.parseColor("#B3000000")) // background colour only when parent is shown
                            // Texts and list are filled only when RESPONSECODE is 1 and ERRCODE
                            // equals 0.
                            if (promo != null && promo!!.RESPONSECODE == 1 && promo!!.ERRCODE.equals(0)) {
                                // profile name blurred inside the content
                                mBinding.tvConetnt.text = Constants.setNameWithBlurEffect(mViewModel.profileName, promo.UPGRADE_MAIN_CONTENT, 3)
                                mBinding.tvHeading.setText(Constants.fromAppHtml(promo.HEADING_CONTENT))
                                mBinding.tvfmcnctav.setText(Constants.fromAppHtml(promo.CTA_CONTENT))
                                if (promo.OFFER_CONTENT != null && promo.OFFER_CONTENT != "")
                                    mBinding.tvoffers.setText(Constants.fromAppHtml(promo!!.OFFER_CONTENT))
                                else
                                    mBinding.tvoffers.setText(Constants.fromAppHtml(offer))
                                // Rebuilt from RECORDLIST on each response. A null RECORDLIST
                                // throws into the catch after the texts have already been set.
                                listdata = ArrayList<PromoList>()
                                for (promolist in promo!!.RECORDLIST!!) {
                                    listdata.add(PromoList(promolist.ICON, promolist.CONTENT, promolist.ICON_1))
                                }
                                // A new adapter is attached per response rather than updating the
                                // old one.
                                mAdapter = AdapterContextualPromo(this, listdata)
                                mBinding.listview.adapter = mAdapter!!
                            }
                        }
                    }
                    else -> {
                        // Other response types hide the spinner without filling any text.
                        mBinding.progress.visibility = View.GONE
                        mBinding.parent.visibility = View.VISIBLE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun gopaymentpage(membername:String){
        // Flags UpgradeMain as an intermediate call from the view-phone path. It then copies every
        // extra this activity was started with, including any imagebitmap, and adds the member
        // name. extras!! requires the starting intent to carry extras.
        val it = Intent(BmAppstate.getInstance().getContext(), UpgradeMain::class.java)
        it.putExtra("IntermediateCall", 1)
        it.putExtra("fromvp_phone", 1)
        it.putExtra("source",Source)
        val extras = intent.extras
        val imagebitmap = extras!!.getParcelable<Bitmap>("imagebitmap")
        extras!!.putParcelable("imagebitmap", imagebitmap)
        it.putExtras(extras)
        it.putExtra("Member_Name",membername)
        startActivity(it)
        // Logged after the launch, under the pending-promo list label, regardless of fromPage.
        AnalyticsManager.sendEvent("UpgradePromoBanner","EIPendingPromo/Listview","Clicked")
    }

    override fun onDestroy() {
        // Detaching before super keeps the view model from calling back into a destroyed activity.
        mViewModel.deleteObserver(this)
        mViewModel.setCallback(null)
        super.onDestroy()
    }

    // for track GA
    private fun trackga(pagetype: String, ga_act: String) {
        // Pages "1" and "8" both log as Viewphoneno, and any other value sends nothing.
        when (pagetype) {
            "1" -> AnalyticsManager.sendEvent("UpgradePromoBanner","Viewphoneno", ga_act)
            "2" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "Viewhoroscope", ga_act)
            "3" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "SendSMS", ga_act)
            "4" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "Message", ga_act)
            "5" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "Chat", ga_act)
            "6" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "VideoCall", ga_act)
            "7" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "ViewAstromatchreport", ga_act)
            "8" -> AnalyticsManager.sendEvent("UpgradePromoBanner", "Viewphoneno", ga_act)
        }
    }
    override fun updateOnreceiveError(requestType: Int, error: String, apiurl: String) {
        // API errors are only logged, and nothing else on screen changes.
        Log.d("Stringrrrrrrrrr", "" + error)
    }
}
