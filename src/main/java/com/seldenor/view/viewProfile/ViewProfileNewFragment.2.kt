package com.seldenor.view.viewProfile

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileIntentData
import java.util.ArrayList
import java.util.Observer
import app.response.ProfileResponse

class ViewProfileNewFragment : Fragment(),Observer,VPRequestListener,
    FragmentCommunicator,ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener
{
    private var headerHeight: Int = 0
    private var offset: Double = 0.toDouble()
    private val exe_track = ExceptionTrack.getInstance()

    // Scroll handler of the profile page: shows or hides the promo, unblock and control bars
    // depending on the scroll position.
    private fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The last child of the scroll view holds the content, so diff is how many pixels of
        // content are still below the visible area. It is 0 at the very bottom.
        val view = vpbinding.vpScroll.getChildAt(vpbinding.vpScroll.childCount - 1)
        val diff = view.bottom - (vpbinding.vpScroll.height + vpbinding.vpScroll.scrollY)
        val scrollBounds = Rect()
        vpbinding.vpScroll.getHitRect(scrollBounds)
        // The scroll-to-top button shows only while some part of the "also viewed" container lies
        // inside the scroll view's bounds.
        if (vpbinding.vpMAVLayout.memberalsoviewedContainer.getLocalVisibleRect(scrollBounds)) {
            vpbinding.scrollToTopFAB.visibility = View.VISIBLE
        } else {
            vpbinding.scrollToTopFAB.visibility = View.GONE
        }

        // The bottom bars are handled only for a profile opened outside these four sources.
        if (!vpViewModel.fromDaily6 && !vpViewModel.fromownprofile && !vpViewModel.isdisSamegender && !vpViewModel.fromawaiting) {
            // This needs OTHERINFO with no SKIPPRIVACY, or a SKIPPRIVACY whose LIKEDSTATUS is 0. A
            // missing PROFILEDET skips all bar handling.
            if (vpViewModel.vpParser?.PROFILEDET != null && ((vpViewModel.vpParser?.PROFILEDET?.OTHERINFO != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null) ||
                    (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.LIKEDSTATUS == 0))) {

                try {
                    // Below 150 px of scroll, the only bar change made is hiding the paid-user
                    // bar, and only when THIRDACTION is present.
                    if (vpbinding.vpScroll.scrollY > 150) {

                        if (vpViewModel.hidePromo) {
                            vpbinding.vpSubiconsContainerPaymen.paymentPromoBottom.visibility = View.VISIBLE
                        } else {
                            if (vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 1 || vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 4) {
                                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                            } else {
                                vpbinding.vpSubiconsContainerPaymen.paymentPromoBottom.visibility = View.VISIBLE
                            }
                        }
                        if (vpbinding.vpScroll.scrollY > 0) {
                            if (vpViewModel.eipmsubflag) {
                                if (vpViewModel.isdisSamegender || vpViewModel.block_Check == null || vpViewModel.block_Check.equals("Y", true)) {
                                } else {
                                    if (vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 1 || vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 4) {
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // A null block_Check matches neither inner check. In that case
                                // only the paid-user bar is hidden.
                                if (vpViewModel.block_Check == null || vpViewModel.block_Check.equals("Y", true)) {
                                    if (vpViewModel.block_Check != null && vpViewModel.block_Check.equals("Y", true)) {
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.VISIBLE
                                    }
                                    if (vpViewModel.block_Check != null && !vpViewModel.block_Check.equals("Y", true)) {
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                                    }
                                    vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE
                                } else {
                                    if (AppState.getInstance().memberType == "F") {
                                        val isAlreadyInterested = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.THIRDACTION != null
                                        if(!isAlreadyInterested){
                                            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                                            // Only the first letter of GENDER is compared with the
                                            // member's gender. An empty GENDER throws here, and
                                            // the catch below logs it.
                                            if (AppState.getInstance().memberGender != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                                                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.VISIBLE
                                            }
                                            if (AppState.getInstance().memberGender == "M") {
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusM.visibility = View.VISIBLE
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusF.visibility = View.GONE
                                            } else {
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusM.visibility = View.GONE
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusF.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (AppState.getInstance().memberGender != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.THIRDACTION?.let { vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE }
                    }
                    // The 400 px and 600 px values are pixel thresholds. Near the bottom of the
                    // content, controls are shown and every promo and unblock bar is hidden.
                    if (diff > 400) {
                        if (vpbinding.vpScroll.scrollY < 600) {
                            // hidecontrol and showcontrol flip together and only when their state
                            // changes, so they always hold opposite values.
                            if (vpViewModel.hidecontrol) {
                                vpViewModel.hidecontrol = false
                                vpViewModel.showcontrol = true
                            }
                        } else {
                            if (vpViewModel.showcontrol) {
                                vpViewModel.showcontrol = false
                                vpViewModel.hidecontrol = true
                            }
                        }
                    } else {
                        vpViewModel.hidecontrol = false
                        vpViewModel.showcontrol = true
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                        vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE
                    }
                    // headerHeight is 0 until the header is laid out, so this check repeats on
                    // each scroll until a real height is read. For example, a height of 510 gives
                    // an offset of 0.5.
                    if (headerHeight == 0 || offset == 0.toDouble()) {
                        headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
                        offset = 255 / headerHeight.toDouble()
                    }
                    val result = vpbinding.vpScroll.scrollY
                } catch (e: Exception) {
                    // A failure is only logged, so the header offset code below still runs on
                    // every scroll.
                    exe_track.TrackLog(e)
                }
            }
        }
        if (headerHeight == 0 || offset == 0.toDouble()) {
            headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
            offset = 255 / headerHeight.toDouble()
        }
        // With offset 0.5, a scrollY of 200 gives 100.
        val result = vpbinding.vpScroll.scrollY * offset
        Math.round(result)
    }

    private fun openViewProfileFromDiscoverAction(basiclist: ArrayList<ProfileResponse>, index:Int, listIndex: Int) {
        if (AppState.getInstance().loadedDiscoverSingleVP != null && AppState.getInstance().loadedDiscoverSingleVP.size > 0) {
            try {
                // This removes profiles inserted by an earlier discover open, using the IDs
                // recorded in loadedDiscoverSingleVP. Only the first match per ID is removed. The
                // break stops the loop right after removeAt shifts the indices.
                for (item in AppState.getInstance().loadedDiscoverSingleVP) {
                    for (i in 0..AppState.getInstance().Basiclist.size - 1) {
                        if (AppState.getInstance().Basiclist.get(i).MATRIID == item) {
                            AppState.getInstance().Basiclist.removeAt(i)
                            break
                        }
                    }
                }
                // The ID list is cleared only when the removal loop finishes without throwing.
                AppState.getInstance().loadedDiscoverSingleVP.clear()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
        }
        var count = 0
        var sampleCount = 0
        for (element in basiclist) {
            // Inserting at a rising index keeps basiclist's order at the front. For example, [A,
            // B, C] makes Basiclist start A, B, C.
            AppState.getInstance().Basiclist.add(count, element)
            // The first inserted profile is not recorded, so the next call leaves it in Basiclist.
            // All the others are recorded, so the next call removes them.
            if (sampleCount > 0)
                AppState.getInstance().loadedDiscoverSingleVP.add(AppState.getInstance().Basiclist.get(count).MATRIID)
            sampleCount++
            count++
        }
        val viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf()
        viewProfileIntentData.position=index
        viewProfileIntentData.page_type=vpViewModel.page_type
        Constants.callViewProfile(activity,viewProfileIntentData, false, 1)
        // Values 0 to 4 choose the discover list from which the opened entry at listIndex is
        // removed. An out-of-range listIndex, a null list or any other value removes nothing.
        when (vpViewModel.selectdiscoverlist) {
            0 -> {
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredLocation.removeAt(listIndex)
                }
            }
            1 -> {
                if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredProf.removeAt(listIndex)
                }
            }
            2 -> {
                if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > listIndex) {
                    AppState.getInstance().DiscoverCompatibleStar.removeAt(listIndex)
                }
            }
            3 -> {
                if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredEduc.removeAt(listIndex)
                }
            }
            4 -> {
                if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > listIndex) {
                    AppState.getInstance().DiscoverFeaturedProfiles.removeAt(listIndex)
                }
            }
        }
        // This screen is closed once the next profile view has been requested.
        activity?.finish()
    }

}
