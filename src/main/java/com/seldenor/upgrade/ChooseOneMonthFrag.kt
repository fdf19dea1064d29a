/*
 * Shows the one-month membership package with id 322, taken from the shared
 * ChooseUpgradePackages.upgrade_pkg list, along with its price, benefit rows and buttons to dial,
 * chat or pay. onCreate reads the promo bundle and onCreateView inflates the binding.
 * onActivityCreated then finds the package, copies its fields into this fragment and saves its
 * benefit string to the "RememberPassword" preferences. It then calls setPackageBenefits, which
 * reads that string back and builds the rows through displayPackageBenefits, so the save must come
 * before the rebuild. onClick later passes the copied id, name and price to PaymentConfig and to
 * the host activity.
 */
package com.seldenor.upgrade

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.BufferType
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentChooseOneMonthBinding
import com.gamooga.livechat.client.LiveChatActivity
import androidx.core.content.ContextCompat
import payment.PaymentConfig
import prefs.PreferenceStore

/**
 * The Pay Now handler casts the host activity to ChooseUpgradePackages, so this fragment only
 * works inside that activity.
 */
class ChooseOneMonthFrag : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentChooseOneMonthBinding

    private val exeTrack = ExceptionTrack.getInstance()

    /**
     * pkgId through pkgPrice are filled only when package 322 is found. Otherwise they keep 0 and
     * "", and Pay Now sends id 0 with price "0".
     */
    private var pkgId: Int = 0
    private var pkgName: String = ""
    private var pkgBenefits: String = ""
    private var pkgBenefitsImg: String = ""
    private var pkgPrice: Int = 0
    /**
     * Holds the benefit string read back from preferences in setPackageBenefits.
     */
    private var calssicBenefits: String = ""
    /**
     * The nested bundle stored by newInstance under "PROMOBUNDLE"; it stays null when none was
     * passed.
     */
    private var promoBundle: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_one_month, container, false)
        Constants.openGamooga(activity, "0", null)
        return mBinding.root
    }

    /**
     * Builds one text row per "~"-separated benefit and gives the row at index i the icon key at
     * index i of the image string. Both containers are cleared first, so calling this again
     * replaces the rows instead of adding to them.
     */
    private fun displayPackageBenefits(pkgBenefits: String?, pkgBenefitsImgs: String?) {
        mBinding.classicPackagesBenifitsDrawable.removeAllViews()
        mBinding.classicBenifitsDetails.removeAllViews()
        val pkg = ChooseUpgradePackages.upgrade_pkg
        // If the package list is null or empty, the method returns right after clearing, leaving
        // no rows.
        if (pkg == null || pkg.size <= 0) {
            return
        }

        // The when blocks below pick icons by index in this array, so reordering it changes which
        // icon each key shows.
        val normalImages: IntArray = intArrayOf(
            R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3,
            R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7,
            R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet,
            R.drawable.astro_match_circle, R.drawable.img_add_match,
            R.drawable.ic_pay_sms_icon, R.drawable.ic_video)

        // The inactive icon set has 11 entries. Index 9 is the fallback bullet and index 10 is the
        // SMS icon.
        val highlightedImages: IntArray = intArrayOf(
            R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3,
            R.drawable.img_plan4, R.drawable.profile_highlighter_inactive,
            R.drawable.img_plan7, R.drawable.astro_match_inactive,
            R.drawable.img_plan9, R.drawable.profile_visibility_inactive, R.drawable.iimg_bullet,
            R.drawable.ic_pay_sms_icon)


        // A null or empty benefit string leaves both containers empty.
        if ((pkgBenefits != null) && (pkgBenefits != "")) {
            val benefitStrings = pkgBenefits.split("~").toTypedArray()
            // The image string must not be null and must have at least as many parts as the
            // benefit string. With "A~B~C" and "phoneicon~chaticon", the third row throws
            // ArrayIndexOutOfBoundsException.
            val benefitsImg = pkgBenefitsImgs!!.split("~").toTypedArray()

            var benefit_count: Int

            benefit_count = 0
            for (packageBenifitValue in benefitStrings) {
                val tv_benefits_text = TextView(activity)
                val scale = resources.displayMetrics.density

                // Converts 32dp to pixels with rounding; at density 2.0 this gives 64.5, which
                // truncates to 64, so the second branch runs. Both branches apply the same
                // R.dimen._14sp size.
                val dpAsPixels = (32 * scale + 0.5f).toInt()

                if (dpAsPixels <= 50) {
                    tv_benefits_text.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                } else if (dpAsPixels > 50) {
                    tv_benefits_text.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                }

                // "@^@" marks a benefit that is shown struck through
                if (packageBenifitValue.contains("@^@")) {

                    // The HTML is converted before the marker is removed, and the strike span then
                    // covers the whole result. For example, "@^@Chat" becomes "Chat", struck
                    // through from 0 to 4.
                    val trimmedStr = Constants.fromAppHtml(packageBenifitValue).toString()

                    val sBodyText = trimmedStr.replace("@^@", "")

                    val span: Any = StrikethroughSpan()

                    // BufferType.SPANNABLE makes getText() return a Spannable, which the cast on
                    // the next line relies on.
                    tv_benefits_text.setText(sBodyText, BufferType.SPANNABLE)
                    (tv_benefits_text.getText() as Spannable).setSpan(span, 0, sBodyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    tv_benefits_text.setText(Constants.fromAppHtml(packageBenifitValue))
                }
                tv_benefits_text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.bm_black))
                tv_benefits_text.setGravity(Gravity.CENTER_VERTICAL)

                mBinding.classicBenifitsDetails.addView(tv_benefits_text)

                // An empty ImageView is still added for each row. The visible icon is drawn as the
                // left compound drawable of the text view.
                val iv_images_benefits = ImageView(activity)

                var startsWithHash = false

                // "#" marks an icon that uses the inactive image set
                if (benefitsImg[benefit_count].contains("#")) {
                    startsWithHash = true
                    benefitsImg[benefit_count] = benefitsImg[benefit_count].replace("#", "")
                }

                if (startsWithHash) {
                    // Keys not listed here fall to the bullet at index 9. This includes
                    // "addmatchicon" and "videocallicon", which only the normal set maps.
                    when (benefitsImg[benefit_count]) {
                        "smsicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[10], 0, 0, 0)
                        "astroicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[6], 0, 0, 0)
                        "messagesicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[1], 0, 0, 0)
                        "phoneicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[0], 0, 0, 0)
                        "highlightericon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[4], 0, 0, 0)
                        "uninterruptedicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[6], 0, 0, 0)
                        "horoscopeicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[5], 0, 0, 0)
                        "visibilityicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[8], 0, 0, 0)
                        "premiumicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[3], 0, 0, 0)
                        "executiveicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[7], 0, 0, 0)
                        "chaticon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[2], 0, 0, 0)
                        else -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(highlightedImages[9], 0, 0, 0)
                    }
                } else {
                    // Same lookup as above on the normal set; an unknown or empty key gets the
                    // bullet at normalImages[9].
                    when (benefitsImg[benefit_count]) {
                        "smsicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[12], 0, 0, 0)
                        "astroicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[10], 0, 0, 0)
                        "addmatchicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[11], 0, 0, 0)
                        "messagesicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[1], 0, 0, 0)
                        "phoneicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[0], 0, 0, 0)
                        "highlightericon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[4], 0, 0, 0)
                        "uninterruptedicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[6], 0, 0, 0)
                        "videocallicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[13], 0, 0, 0)
                        "horoscopeicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[5], 0, 0, 0)
                        "visibilityicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[8], 0, 0, 0)
                        "premiumicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[3], 0, 0, 0)
                        "executiveicon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[7], 0, 0, 0)
                        "chaticon" -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[2], 0, 0, 0)
                        else -> tv_benefits_text.setCompoundDrawablesWithIntrinsicBounds(normalImages[9], 0, 0, 0)
                    }
                }

                mBinding.classicPackagesBenifitsDrawable.addView(iv_images_benefits)

                benefit_count++
            }
        }
    }

    /**
     * Only pkgId 322 does anything; any other id leaves the rows as they were. The benefit text
     * comes from preferences rather than the pkgBenefits field, so it depends on the save in
     * onActivityCreated.
     */
    private fun setPackageBenefits(pkgBenefitsImgs: String) {
        when (pkgId) {
            322 -> {
                // An empty default means a missing preference produces no rows instead of a null.
                calssicBenefits = PreferenceStore("RememberPassword").getString("CLASSIC_1_BENIFITS","") as String
                displayPackageBenefits(calssicBenefits,pkgBenefitsImgs)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsManager.sendScreenViewFA(activity, "Membership Packages Screen/1Month")
        mBinding.assistanceView.paymentAssistance.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bm_gray))
        mBinding.assistanceView.membershipTollNumber.setOnClickListener(this)
        mBinding.assistanceView.tvChatnow.setOnClickListener(this)
        mBinding.tvPayNow.setOnClickListener(this)

        // The toll number shown here comes from ChooseUpgradePackages.tollfree_number, while the
        // dial action in onClick uses PaymentConfig.tollFreeNumber.
        mBinding.assistanceView.membershipTollNumber.setText(ChooseUpgradePackages.tollfree_number)

        // The offer banner appears only when MEMPACKAGEOFFER is non-null and non-empty; otherwise
        // it is hidden with GONE.
        if ((AppState.getInstance().MEMPACKAGEOFFER != null) && (AppState.getInstance().MEMPACKAGEOFFER != "")) {
            mBinding.newOfferLayTxt.setVisibility(View.VISIBLE)
            mBinding.newOfferLayTxt.setText(Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER))
            mBinding.newOfferLayTxt.setTypeface(null, Typeface.BOLD)
        } else {
            mBinding.newOfferLayTxt.setVisibility(View.GONE)
        }

        val pkg = ChooseUpgradePackages.upgrade_pkg
        // When regsource is true, nothing is filled in and the fields keep their defaults.
        if (pkg != null && pkg.size > 0 && !ChooseUpgradePackages.regsource) {
            // The whole list is scanned without breaking, so if several entries have id 322, the
            // last one sets the fields and the views.
            for (pkgItem in ChooseUpgradePackages.upgrade_pkg) {
                if (pkgItem.PKGID == 322) {
                    val pref = PreferenceStore("RememberPassword")
                    pref.putString("CLASSIC_1_BENIFITS", pkgItem.PKGBENIFIT)
                    pkgId = pkgItem.PKGID
                    pkgName = pkgItem.PKGNAME
                    pkgBenefits = pkgItem.PKGBENIFIT
                    pkgBenefitsImg = pkgItem.PKGBENIFITIMG
                    // A discounted rate of 0 means the actual rate is charged; otherwise PKGRATE
                    // is charged. With an actual rate of 1500 and a discounted rate of 0, the
                    // price is 1500. With a nonzero discount and a PKGRATE of 1200, the price is
                    // 1200.
                    pkgPrice = if(pkgItem.PKGDISCOUNTEDRATE == 0) pkgItem.PKGACTUALRATE else pkgItem.PKGRATE

                    setPackageBenefits(pkgBenefitsImg)

                    mBinding.pkgName.text = getString(R.string.classic)
                    mBinding.tvCurrency.text = ChooseUpgradePackages.pkg_currency
                    mBinding.tvPkgPrice.text = pkgPrice.toString()

                    // The actual price is shown separately only when the charged price differs
                    // from it, as in 1200 against 1500.
                    if (pkgPrice != pkgItem.PKGACTUALRATE) {
                        mBinding.tvActualPkgPrice.visibility = View.VISIBLE
                        mBinding.tvActualPkgPrice.setText(pkgItem.PKGACTUALRATE.toString(), BufferType.SPANNABLE)
                    } else {
                        mBinding.tvActualPkgPrice.visibility = View.GONE
                    }

                    val content = pkgItem.LINEARCONTENT

                    // A null LINEARCONTENT falls back to the one_month_classic_content string.
                    content?.let {
                        mBinding.tvPkgContent.text = content
                    } ?: run {
                        mBinding.tvPkgContent.text = getString(R.string.one_month_classic_content)
                    }
                }

            }
        }

    }

    override fun onClick(view: View?) {
        // A null view ends the handler. Both the dial and chat branches also accept the ids of the
        // registration-flow layout.
        val viewId = view?.id ?: return
        when (viewId) {
            R.id.membership_toll_number, R.id.membership_toll_number_reg -> {
                try {
                    // finish() on LiveChatActivity.B has its own try block, so an exception there
                    // is logged and the dial still goes ahead.
                    if (LiveChatActivity.B != null) {
                        try {
                            LiveChatActivity.B.finish()
                        } catch (e: Exception) {
                            exeTrack.TrackLog(e)
                        }
                    }
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The outer catch logs failures such as no dialer app being present.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + PaymentConfig.tollFreeNumber)
                    startActivity(intent)
                } catch (e: Exception) {
                    exeTrack.TrackLog(e)
                }
            }
            R.id.tv_chatnow, R.id.tv_chatnow_reg -> {
                Constants.openGamoogaChat(activity, "1", null, "OneMonth")
                // The gamoogaSendMsg flag is cleared right after the chat opens.
                AppState.getInstance().gamoogaSendMsg = false
            }
            R.id.tvPayNow -> {
                // If the fragment is detached and activity is null, the tap does nothing.
                activity?.let {
                    val oldValue = PaymentConfig.packageId

                    // PaymentConfig is set before subscribeMemberShip is called, so the payment
                    // step sees this package.
                    PaymentConfig.packageId = pkgId
                    PaymentConfig.pkgName = pkgName

                    (activity as ChooseUpgradePackages).subscribeMemberShip(pkgId, pkgPrice.toString(), 1)

                    AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pack1-PayNow")
                    // These GAVariables globals are overwritten here, while EVENT_ACTION keeps
                    // whatever value was last set elsewhere.
                    GAVariables.EVENT_CATEGORY = "Subscribe Button"
                    GAVariables.EVENT_LABEL = "Click"
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkgName)

                    // Taps from the registration flow also send an extra onboarding event.
                    if (ChooseUpgradePackages.regsource) {
                        AnalyticsManager.sendEvent("PaymentPackage", pkgName, "ParentProfOnboardPayment-Subscribe")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, promoBundle stays null.
        arguments?.let {
            promoBundle = it.getBundle("PROMOBUNDLE")
        }
    }


    companion object {
        private const val ARG_POSITION = "position"

        /**
         * Stores the position under "position" and the optional promo bundle under "PROMOBUNDLE".
         * A null bundle makes promoBundle null in onCreate.
         */
        fun newInstance(position: Int, bundle: Bundle?): ChooseOneMonthFrag {
            val f: ChooseOneMonthFrag = ChooseOneMonthFrag()
            val b: Bundle = Bundle()
            b.putInt(ARG_POSITION, position)
            b.putBundle("PROMOBUNDLE", bundle);
            f.setArguments(b)
            return f
        }
    }
}
