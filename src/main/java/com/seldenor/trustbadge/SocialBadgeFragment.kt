/*
 * Shows one trust badge's page from a BadgeOrder passed in the fragment arguments, choosing
 * between a promotion section and a verified section that can list further badges. onCreateView
 * inflates the binding and wires a SocialBadgeViewModel both as a java.util.Observable this
 * fragment watches and as a lifecycle observer, and onDestroyView removes both links. Results from
 * the view model reach update as CommonResult objects, and a captcha-type response of either
 * outcome reopens TrustBadgeTabsActivity on this badge's tab and closes the current activity.
 * Tapping a next badge asks the hosting TrustBadgeTabsActivity to switch to that badge's tab.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.response.CaptchaResponse

import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentSocialBadgeBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel

import java.util.Observable
import java.util.Observer

class SocialBadgeFragment : Fragment(), Observer, NextSetBadgeAdapter.OnNextSetItemClickListener {

    lateinit var mViewModel: SocialBadgeViewModel
    lateinit var mBinding: FragmentSocialBadgeBinding
    lateinit var badgeData: BadgeOrder
    lateinit var mNextSetAdapter: NextSetBadgeAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must hold a BadgeOrder under "BadgeData", or the !! throws. This runs
        // after onCreateView, so mBinding is already set here.
        badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        // All three sections start hidden, so a VERIFIEDSTATUS other than "0" or "1" leaves the
        // page blank.
        mBinding.cnslSocial.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE
        when (badgeData.VERIFIEDSTATUS) {
            "0" -> {
                mBinding.cnslSocial.visibility = View.VISIBLE
                mBinding.tvBadgeContent.text = Constants.fromAppHtml(badgeData.PROMOTIONTXT)

            }
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)

                // The next-badges block is shown only for a non-null, non-empty NEXTSETPROMOTIONS
                // list. Otherwise mNextSetAdapter is never initialized and the block stays hidden.
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS?.size!! > 0) {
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate<FragmentSocialBadgeBinding>(inflater, R.layout.fragment_social_badge, container, false)
        //Init View Model.
        mViewModel = SocialBadgeViewModel()
        mBinding.viewModel = mViewModel
        // The fragment receives view-model results through update. This link and the lifecycle
        // link are both removed in onDestroyView, so the view model stops calling back once the
        // view is gone.
        mViewModel.addObserver(this)
        this.lifecycle.addObserver(mViewModel)

        return mBinding.root
    }

    override fun onDestroyView() {
        this.lifecycle.removeObserver(mViewModel)
        mViewModel.deleteObserver(this)
        super.onDestroyView()
    }

    /**
     * position indexes the same NEXTSETPROMOTIONS list the adapter was built from. The host
     * activity must be a TrustBadgeTabsActivity, or the cast throws.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!![position].BADGEID)
    }


    override fun update(observable: Observable?, arg: Any?) {
        Log.d("badgeresponse", "social")
        if (arg is CommonResult) {
            val commonResult = arg as CommonResult
            // Only a responseType of 1 with a reqType of 1414 is acted on. Any other result does
            // nothing beyond the log line.
            when (commonResult.responseType) {
                1 -> when (commonResult.reqType) {
                    1414 -> {

                        val captchaResponse = RetrofitBase.ApiClient.getInstance().parseResponse(commonResult.response, CaptchaResponse::class.java) as CaptchaResponse?
                        if (captchaResponse != null && captchaResponse.RESPONSECODE == 1 && captchaResponse.ERRCODE == 0) {
                            AnalyticsManager.sendEvent("TrustBadge", "social badge upload", "facebook-click")
                            val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                            intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                            intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                            startActivity(intent)
                            activity?.finish()

                        } else {
                            val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                            intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
                            intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                            startActivity(intent)
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

}
