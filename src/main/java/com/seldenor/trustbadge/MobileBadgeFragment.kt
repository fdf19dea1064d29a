/*
 * Tab page for the mobile badge that reads a BadgeOrder from its arguments. When the order is
 * verified, it shows the verified content and, if any exist, a list of next-set promotions.
 * Tapping a promotion asks the hosting tabs activity to move to that promotion's badge id, so the
 * fragment must be hosted by that activity.
 */
package com.seldenor.trustbadge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentMobileBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder

class MobileBadgeFragment : Fragment(),NextSetBadgeAdapter.OnNextSetItemClickListener {

    private lateinit var mBinding: FragmentMobileBadgeBinding
    lateinit var badgeData: BadgeOrder
    lateinit var mNextSetAdapter: NextSetBadgeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_badge,
                container, false)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must carry a "BadgeData" parcelable, or the !! throws.
        badgeData = (arguments?.getParcelable<BadgeOrder>("BadgeData"))!!

        // Only status "1" fills the views; any other value leaves the layout as it was inflated.
        if(badgeData.VERIFIEDSTATUS =="1"){
            mBinding.verifiedView.root.visibility = View.VISIBLE
            mBinding.verifiedView.tvVerifiedContent.text = Constants.fromAppHtml(badgeData.CONTENT)
            // The section is hidden first, then shown only for a non-null, non-empty promotion
            // list.
            mBinding.cnslNextBadges.root.visibility = View.GONE
            badgeData.NEXTSETPROMOTIONS?.let {
                if (it.size > 0){
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.text = Constants.fromAppHtml(badgeData.NEXTSTEPCONTENT)
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter!!.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = Util.LinearlayoutManager(activity)
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
        }

    }


    /**
     * The position indexes the same promotion list the adapter was built from.
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!!.get(position).BADGEID)
    }

}
