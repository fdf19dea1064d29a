/*
 * Handles taps on the discover location list, reading and changing the DiscoverActivity's fields
 * directly. The show-more row restores the city adapter, calls loadMoreDiscoverList and resizes
 * the bottom sheet. Any other city is added to or removed from the selection, and the fragment is
 * asked for a discover list refined by the whole selection. Every path sends an analytics event.
 */
package com.seldenor.ui.discover

import android.view.View
import androidx.collection.ArrayMap
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.ui.discover.models.RESIDINGDISTCITY
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DiscoverLocationListener(private val activity: DiscoverActivity) :
    AdapterOnclickListener {

    override fun onClick(position: Int) {
        // position must index mCityList and the entry must be a RESIDINGDISTCITY, or the cast
        // throws.
        val classObject = activity.mCityList[position] as RESIDINGDISTCITY
        val text = (activity.mCityList[position]).CITYNAME
        if (text == activity.mDiscoverLocationShowMore) {
            activity.featureView!!.visibility = View.VISIBLE
            activity.mRecyclerView?.adapter = activity.mCityAdapter
            activity.loadMoreDiscoverList(activity.fromDiscoverSection)
            AnalyticsManager.sendEvent(
                "DiscoverMatches-Tag",
                "DiscoverMatches/Location", "$text" + "-Click"
            )
            // When the main layout is taller than the list, the collapse is posted so it runs
            // after the current work; otherwise the peek height is just 50sdp.
            if (activity.activityMain!!.measuredHeight > activity.mRecyclerView!!.measuredHeight) {
                activity.mRecyclerView!!.post { collapseBottomSheet(activity) }
            } else {
                activity.bottomSheetBehavior!!.peekHeight = activity.resources.getDimension(R.dimen._50sdp).toInt()
            }
        } else {
            // The item's isSelected flag decides the direction, so it must already hold the new
            // state.
            if (classObject.isSelected) {
                activity.addSelectedCity(classObject)
            } else {
                activity.removeSelectedCity(classObject)
            }

            if (activity.mLocationSelectedList.isNotEmpty()) {
                val sb = StringBuilder()
                val sfeatureName = StringBuilder()
                for (i in activity.mLocationSelectedList) {
                    // Every ID is followed by a tilde, so IDs 12 and 40 give "12~40~"; city names
                    // are joined the same way for the analytics label.
                    sb.append(i.CITYID)
                    sb.append("~")
                    sfeatureName.append(i.CITYNAME)
                    sfeatureName.append("~")
                }
                val params = ArrayMap<String, String>()
                params.put("CITY",sb.toString())
                params.put("DISCOVERREFINE","1")
                activity.fragment?.callDiscoverAPI(activity.fromDiscoverSection, params)
                AnalyticsManager.sendEvent(
                    "DiscoverMatches-Tag",
                    "DiscoverMatches/Location",
                    sfeatureName.toString() + "-Click"
                )
            } else {
                // show default feature list
                val params = ArrayMap<String, String>()
                // An empty selection sends CITY "0" with the same refine flag, asking for the
                // default list.
                params.put("CITY","0")
                params.put("DISCOVERREFINE","1")
                activity.fragment?.callDiscoverAPI(activity.fromDiscoverSection,params)
                AnalyticsManager.sendEvent(
                    "DiscoverMatches-Tag",
                    "DiscoverMatches/Location",
                    "Default-Click"
                )
            }
        }
    }

    companion object {
        /*Sets the peek height to the space left below the location list and collapses the sheet*/
        private fun collapseBottomSheet(activity: DiscoverActivity) {
            // Example: a main height of 1800 px, a list height of 1200 px and 50sdp at 150 px give
            // a peek height of 450 px.
            activity.bottomSheetBehavior!!.peekHeight = activity.activityMain!!.measuredHeight - activity.mRecyclerView!!.measuredHeight - activity.resources.getDimension(R.dimen._50sdp).toInt()
            activity.bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
