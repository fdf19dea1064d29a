package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.k_2
import app.response.MemberAlsoViewedResponse
import app.response.SimilarProfileResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.upgrade.PaymentOptions
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import params.ApiUrlBuilder
import payment.PaymentConfig
import preference.PreferenceStore
import retrofit2.Call
import java.util.Observable

// View-model for the profile screen: requests the intermediate page data, fills the
// "member also viewed" list and starts the payment flow for the astro match add-on.
class ViewProfileViewModel(private val activity: Activity?): Observable(),k_2,NetRequestListenerNew {

    private var RetrofitApiCall : ApiInterface? = null
    private var memberAlsoViewedProfileList: ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>? = null
    private var viewSimilarmavProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null
    private var profileMatriId: String? = null

    lateinit var progressPM: ProgressDialog
    fun callInterMediateAPI() {
        try {
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            // The dialog cannot be cancelled, so the user cannot leave it while the request runs.
            progressPM.setCancelable(false)
            progressPM.setMessage(activity?.getString(R.string.load_pls_w))
            progressPM.show()
            val ur1: androidx.collection.a_2<String?, String?> = androidx.collection.a_2()
            ur1.put("OUTPUTTYPE", "2")
            ur1.put("APPTYPE", Constants.APPTYPE.toString())
            ur1.put("ID", AppState.getInstance().memberMatriID)
            // APPVERSION is sent in decimal form. For example, "5" becomes "5.0".
            ur1.put("APPVERSION", Constants.APPVERSION.toDouble().toString())
            ur1.put("OPPOSITEID", profileMatriId)
            ur1.put("TOKENID", AppState.getInstance().memberTokenID)
            ur1.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
            // ENCID carries the member id after ApiUrlBuilder.encrypt.
            ur1.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID))
            ur1.put("BUILDVERSION", Build.VERSION.SDK_INT.toString())
            var res11 : Call<*>? = null
            // Without an ApiInterface no call is created and nothing is enqueued.
            if (RetrofitApiCall != null) {
                // The path key joins the member id and version code with "~".
                res11 = RetrofitApiCall!!.interMediateApiCall(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, ur1)
            }
            if (res11 != null) {
                // The reply comes back to this listener tagged INTER_MEDIATE.
                RetroConnectNew.INSTANCE.addToEnqueue(res11, this, RequestTypeNew.INTER_MEDIATE)
            }
        } catch (e1: java.lang.Exception) {
            // Failures are only printed; the caller gets no signal.
            e1.printStackTrace()
        }
    }

    fun callMemberAlsoViewed(activity: Activity?, response: MemberAlsoViewedResponse?, vpbinding: FragmentViewprofileBinding, fragment: ViewProfileNewFragment) {
        try {
            // The card elevation is reset to zero on every call.
            vpbinding.vpMAVLayout.vpMavCardview.cardElevation = 0f
                val pr = response?.PROFILES
                // With no usable result, an already-filled list only loses its "view more" state,
                // an empty list falls back to similar profiles, and otherwise the section is
                // hidden.
                if (response == null || pr?.WHOVIEWEDALSOVIEWED == null || response.TOTALFOUND <= 0) {
                    if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter!!.notifyDataSetChanged()
                    } else if (memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == 0) {
                        if (viewSimilarmavProfileList != null && viewSimilarmavProfileList!!.size > 0) {
                            showsimilarmemberalsoviewed(activity, vpbinding, fragment)
                        } else {
                            vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE }
                    } else {
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                    }
                } else {
                    if (pr.WHOVIEWEDALSOVIEWED.MATCHES.size > 0) {
                        // Matches are appended to the list the adapter holds, so each call adds a
                        // further page rather than replacing the earlier ones.
                        if (memberAlsoViewedProfileList != null) memberAlsoViewedProfileList!!.addAll(response.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES!!)
                        if (memberAlsoViewedAdapter == null) {
                            vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                            memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                                activity,
                                memberAlsoViewedProfileList,
                                fragment
                            )
                            // When the held count reaches TOTALFOUND there are no more pages. For
                            // example, 10 held of 10 found turns "view more" off.
                            val temp = memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == response.TOTALFOUND
                            if (temp && memberAlsoViewedAdapter != null) {
                                memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                            }
                            vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter
                            if (response.TOTALFOUND < 4) {

                                val params: ViewGroup.LayoutParams =
                                    vpbinding.vpMAVLayout.mavRecycler.layoutParams!!
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                            } else {
                                val params: ViewGroup.LayoutParams =
                                    vpbinding.vpMAVLayout.mavRecycler.layoutParams!!
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                            }
                        } else {
                            // This is the same end-of-results check for pages after the first,
                            // where the adapter already exists and only needs a refresh.
                            if (memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == response.TOTALFOUND && memberAlsoViewedAdapter != null) {
                                memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                            }
                            memberAlsoViewedAdapter?.notifyDataSetChanged()
                        }
                    } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter!!.notifyDataSetChanged()
                    }
                }
            // The scroll listener is attached on every call, whether or not data arrived.
            setRecyclerViewScrollListener(vpbinding.vpMAVLayout.mavRecycler, vpbinding.vpMAVLayout.vpMavCardview)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun callPayment() {
        try {
            var res : Call<*>? = null
            if (RetrofitApiCall!= null){
                res = RetrofitApiCall!!.paymenttrack(AppState.getInstance().memberMatriID+"~"+Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, arrayOf("2", "", "84"))))
            }
            if (res!=null)
                // The tracking request is only enqueued; the payment flow below continues without
                // waiting for its result.
                RetroConnectNew.INSTANCE.addToEnqueue(res, this, RequestTypeNew.SUBSCRIPTION)
            val pref = PreferenceStore()
            // The astro match package id is stored in preferences before payment starts.
            pref.saveValue("UpgradePackageIDForPay", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            AnalyticsManager.sendEvent("Horoscope","Astro Match-BuyNow","Click")
            // The country code falls back to "IN" when CN is null or empty.
            if (AppState.getInstance().CN != null && AppState.getInstance().CN != "")
                PaymentConfig.countryCode = AppState.getInstance().CN
            else PaymentConfig.countryCode = "IN"
            PaymentConfig.currency = AppState.getInstance().ADDONPKGINFO.PKGCURRENCY
            PaymentConfig.packageId = AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID
            PaymentConfig.currency = AppState.getInstance().ADDONPKGINFO.PKGCURRENCY
            val In = Intent(activity, PaymentOptions::class.java)
            In.putExtra("PCKGNAME", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGNAME)
            In.putExtra("PCKGCURRENCY", AppState.getInstance().ADDONPKGINFO.PKGCURRENCY)
            In.putExtra("PCKGPRICE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGRATE)
            In.putExtra("PCKGPRICEVALUE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE)
            In.putExtra("PKGID", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            // java.util.Observable only notifies after setChanged(), so this must come before
            // notifyObservers.
            setChanged()
            // The payment screen is not started here; observers get the intent along with request
            // code 1111.
            notifyObservers(IntentResult(In, 1111))
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

}
