/*
 * Reacts to bottom sheet state changes on the discover screen by updating the activity, its
 * adapter and its view model. Each new state is posted to the sheet view. Only the expanded and
 * collapsed states are acted on, and only while the activity reports isDraggable.
 */
package com.seldenor.ui.discover

import android.os.Handler
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DiscoverSheetCallback(private val activity: DiscoverActivity) : BottomSheetBehavior.BottomSheetCallback()
{

    companion object {
        /*This method is used to post update height for peek view*/
        private fun postPeekHeightUpdate(activity: DiscoverActivity) {
            activity.activityMain!!.post { updatePeekHeight(activity) }
        }

        /*This method is used to bottom sheet callback for states*/
        private fun handleStateChange(activity: DiscoverActivity, slideState: Int) {
            // Dragging, settling and every other state fall through with no effect.
            if (activity.isDraggable) {
                if (slideState == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.mEducationAdapter?.setBottomSheetState(slideState)
                    // Expanded writes "0" to mBottomSheetState and false to the view model;
                    // collapsed writes "1" and true.
                    activity.mBottomSheetState = "0"
                    activity.mViewModel?.setBottomsheetState(false)
                    activity.mRecyclerView!!.visibility = View.VISIBLE
                    activity.LoadDiscoverData(activity.fromDiscoverSection)
                    // The 250 ms delay plus a post on activityMain let the shown list lay out
                    // before the peek height is measured.
                    Handler().postDelayed({ postPeekHeightUpdate(activity) }, 250)
                }
                if (slideState == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity.mEducationAdapter?.setBottomSheetState(slideState)
                    activity.mViewModel?.setBottomsheetState(true)
                    activity.swipeDownBottomSheet()
                    activity.mBottomSheetState = "1"
                }
            }
        }

        /*This method is used to update peek height  of bottom sheet*/
        private fun updatePeekHeight(activity: DiscoverActivity) {
            activity.mPeekHeight =
                activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight - 150
            activity.bottomSheetBehavior!!.peekHeight = activity.mPeekHeight
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        bottomSheet.post { handleStateChange(activity, newState) }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
