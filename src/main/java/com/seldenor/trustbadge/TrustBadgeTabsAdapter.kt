/*
 * Builds the pages of a swipeable tab view of trust badges, with one fragment per BadgeOrder in
 * mPagesList, picked by that entry's BADGEID. Page count and titles are read straight from the
 * list, so list order is tab order. FragmentStatePagerAdapter calls getItem only when a page has
 * to be created, so fragments are made lazily and can be rebuilt later from the same list. Every
 * page receives the same constructor flags and strings as arguments, plus its own BadgeOrder.
 */
package com.seldenor.trustbadge

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.seldenor.common.Constants
import com.seldenor.model.api.entity.BadgeOrder

import java.util.ArrayList

class TrustBadgeTabsAdapter(fm: FragmentManager, val mPagesList: ArrayList<BadgeOrder>, val invoidFlag: Int, val livenessFlag: Int, val pdfFlag: Int, val gestureimg: String, val fromPage: String, val fromPrimePage: String, val fromWebAppEvent: Boolean, val webAppEventData: String, val prevDocId: String) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return mPagesList.size
    }

    /**
     * Maps the entry's BADGEID to a fragment type. For example, 3 gives SalaryBadgeFragment, and
     * any id outside 1 to 6, such as 7, falls back to IdBadgeFragment.
     */
    override fun getItem(position: Int): Fragment {
        val badgeFragment: Fragment
        Log.d("jdanlkdnfa", "" + mPagesList[position].BADGEID)
        when (mPagesList[position].BADGEID) {

            BADGE_ID -> badgeFragment = IdBadgeFragment()
            BADGE_PROFILE -> badgeFragment = ProfileBadgeFragment()
            BADGE_SALARY -> badgeFragment = SalaryBadgeFragment()
            BADGE_EDUCATION -> badgeFragment = EducationBadgeFragment()
            BADGE_SOCIAL -> badgeFragment = SocialBadgeFragment()
            BADGE_MOBILE -> badgeFragment = MobileBadgeFragment()
            else -> badgeFragment = IdBadgeFragment()

        }

        // Only KEY_BADGE_DATA differs between pages. The key strings are the contract with
        // whatever code reads these arguments, so renaming one here changes what gets read.
        val bundle = Bundle()
        // Passing BadgeOrder through putParcelable requires it to implement Parcelable.
        bundle.putParcelable(KEY_BADGE_DATA, mPagesList[position])
        bundle.putInt("INVOIDFLAG", invoidFlag)
        bundle.putInt("LIVENESSFLAG", livenessFlag)
        bundle.putInt(KEY_PDF_FLAG, pdfFlag)
        bundle.putString(KEY_GESTURE, gestureimg)
        bundle.putString(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE, fromPrimePage)
        bundle.putString(Constants.KEY_TRUST_BADGE_PAGE_FROM, fromPage)
        bundle.putBoolean(Constants.KEY_FROM_WEBAPPS_EVENT, fromWebAppEvent)
        bundle.putString(Constants.KEY_ID_WEBAPPS_EVENT_DATA, webAppEventData)
        bundle.putString(Constants.KEY_IN_DOC_ID, prevDocId)
        // Arguments are kept with the fragment's saved state, so a page rebuilt by the adapter
        // gets the same values back.
        badgeFragment.setArguments(bundle)
        return badgeFragment
    }

    /**
     * The tab title is the entry's BADGENAME and may be null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mPagesList[position].BADGENAME
    }

    companion object {
        const val KEY_BADGE_DATA = "BadgeData"
        const val KEY_PDF_FLAG = "PDFflag"
        const val KEY_GESTURE = "GESTUREIMG"
        /**
         * These ids are the values getItem matches against BADGEID.
         */
        const val BADGE_ID = 1
        const val BADGE_PROFILE = 2
        const val BADGE_SALARY = 3
        const val BADGE_EDUCATION = 4
        const val BADGE_SOCIAL = 5
        const val BADGE_MOBILE = 6

        const val BADGE_NOT_VERIFIED = "0"
        const val BADGE_VERIFIED = "1"
        const val BADGE_VERIFIED_ERROR = "2"
        const val BADGE_SINGLE_PAGE_VERIFIED = "3"
        const val BADGE_WAITING_FOR_VERIFY = "4"
        const val BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY = "5"
        const val BADGE_DOB_VERIFIED_ERROR = "6"

    }
}
