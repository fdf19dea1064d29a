package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import app.response.ProfileResponse
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import java.util.Observer

/**
 * The helpers below share state through the AppState singleton. Each one splices the fetched
 * profiles into Basiclist, records the inserted MATRIIDs in a list kept per source so the next
 * call can take them out again, then relaunches view profile at a computed position and finishes
 * the current activity.
 */
class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {
    private val exe_track = ExceptionTrack.getInstance()

    // function to open view profile from discover
    private fun openViewProfileFromDiscoverViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int, index: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpos_fordiscovervp == -1) {
            AppState.getInstance().save_searchpos_fordiscovervp = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpos_fordiscovervp == -1)
            AppState.getInstance().save_searchpos_fordiscovervp = vp_fragment.vpViewModel.searchlist_position
        // The anchor is saved only while it is -1, so later calls insert at the same place. Page
        // type 1270 anchors at the current last index of Basiclist, and any other page type
        // anchors at the view model's search position.
        searchpos = AppState.getInstance().save_searchpos_fordiscovervp

        if (AppState.getInstance().loadedDiscoverProfile != null) {
            if (AppState.getInstance().loadedDiscoverProfile.size > 0) {
                // If anything throws, the error is only logged, the tracking list is not cleared
                // and searchpos is not reset.
                try {
                    // Entries from the previous call are removed before new ones are inserted, so
                    // repeated opens do not pile up duplicates. Only the first match per MATRIID
                    // is removed. The break stops the scan right after removeAt has shifted the
                    // indices.
                    for (matriId in AppState.getInstance().loadedDiscoverProfile) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedDiscoverProfile.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().loadedDiscoverSingleVP != null) {
            if (AppState.getInstance().loadedDiscoverSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedDiscoverSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedDiscoverSingleVP.clear()
                    // This reset happens only when earlier single-VP entries were really removed,
                    // so the new insert starts at index 1.
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromDiscoverSingleVp) {
            for (basiclist in vpBasiclist) {
                // Insertion starts one slot after the anchor and keeps the order of vpBasiclist.
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedDiscoverSingleVP.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                i++
            }
        } else {
            for (basiclistdata in vpBasiclist) {
                if (vp_fragment.vpViewModel.page_type == 1270) {
                    // Read before the add, this size is the index the appended profile will take.
                    val position = AppState.getInstance().Basiclist.size
                    AppState.getInstance().Basiclist.add(basiclistdata)
                    AppState.getInstance().loadedDiscoverProfile.add(AppState.getInstance().Basiclist[position].MATRIID)
                } else {
                    AppState.getInstance().Basiclist.add(searchpos + i, basiclistdata)
                    AppState.getInstance().loadedDiscoverProfile.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            // After the loop i equals vpBasiclist.size + 1. For example, with 10 entries plus 3
            // appended the size is 13 and i is 4, so position 1 gives 13 - 4 + 1 = 10, the first
            // appended profile. pending_flag limits this to one time until it is reset to 0.
            i = AppState.getInstance().Basiclist.size - i + position
            AppState.getInstance().pending_flag = 1
        } else {
            // Profiles were inserted from searchpos + 1 onward, so position 1 points at the first
            // inserted one.
            i = searchpos + position
        }
        // The page type is overwritten only after the 1270 checks above have read it. Moving this
        // line earlier would change both the insert branch and the position formula.
        vp_fragment.vpViewModel.page_type = 1349
        val lauchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        lauchIntent.position = i
        lauchIntent.page_type = vp_fragment.vpViewModel.page_type
        // The new view profile is started before this activity is finished.
        Constants.callViewProfile(vp_fragment.activity, lauchIntent, false, 1)
        // The opened profile is removed from the discover list chosen by selectdiscoverlist. An
        // index out of range is ignored, and a value outside 0 to 4 removes nothing.
        when (vp_fragment.vpViewModel.selectdiscoverlist) {
            0 -> if (AppState.getInstance().DiscoverPreferredLocation.size > index) {
                AppState.getInstance().DiscoverPreferredLocation.removeAt(index)
            }
            1 -> if (AppState.getInstance().DiscoverPreferredProf.size > index) {
                AppState.getInstance().DiscoverPreferredProf.removeAt(index)
            }
            2 -> if (AppState.getInstance().DiscoverCompatibleStar.size > index) {
                AppState.getInstance().DiscoverCompatibleStar.removeAt(index)
            }
            3 -> if (AppState.getInstance().DiscoverPreferredEduc.size > index) {
                AppState.getInstance().DiscoverPreferredEduc.removeAt(index)
            }
            4 -> if (AppState.getInstance().DiscoverFeaturedProfiles.size > index) {
                AppState.getInstance().DiscoverFeaturedProfiles.removeAt(index)
            }
        }
        vp_fragment.activity?.finish()
    }

    // function to open view profile activity from member also viewed for single vp
    private fun openViewProfileFromMemberAlsoViewed(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var i = 0
        if (AppState.getInstance().loadedMemberAlsoViewedSingleVP != null) {
            if (AppState.getInstance().loadedMemberAlsoViewedSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewedSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewedSingleVP.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        for (basiclist in vpBasiclist) {
            // Profiles go to the front of Basiclist at indexes 0 to k-1. The one at index 0 is not
            // recorded, so the next cleanup leaves it in place.
            AppState.getInstance().Basiclist.add(i, basiclist)
            if (i > 0) {
                AppState.getInstance().loadedMemberAlsoViewedSingleVP.add(AppState.getInstance().Basiclist[i].MATRIID)
            }
            i++
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = position
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // function to open view profile activity from member also viewed for viewPager
    private fun openViewProfileFromMemberAlsoViewedViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpos_foralsoviewed == -1) {
            AppState.getInstance().save_searchpos_foralsoviewed = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpos_foralsoviewed == -1)
            AppState.getInstance().save_searchpos_foralsoviewed = vp_fragment.vpViewModel.searchlist_position
        searchpos = AppState.getInstance().save_searchpos_foralsoviewed

        if (AppState.getInstance().loadedMemberAlsoViewed != null) {
            if (AppState.getInstance().loadedMemberAlsoViewed.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewed) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewed.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().loadedMemberAlsoViewedSingleVP != null) {
            if (AppState.getInstance().loadedMemberAlsoViewedSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewedSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewedSingleVP.clear()
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromMAVForSingleVP) {
            for (basiclist in vpBasiclist) {
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedMemberAlsoViewedSingleVP.add(AppState.getInstance().Basiclist[searchpos + i - 1].MATRIID)
                i++
            }
        } else {
            for (basiclist in vpBasiclist) {

                if (vp_fragment.vpViewModel.page_type == 1270) {
                    AppState.getInstance().Basiclist.add(basiclist)
                    var baseListSize = AppState.getInstance().Basiclist.size
                    if (baseListSize != 0)
                        AppState.getInstance().loadedMemberAlsoViewed.add(AppState.getInstance().Basiclist[baseListSize - 1].MATRIID)
                } else {
                    // add(index) accepts indexes up to size. When the target is past the end, or
                    // the list is empty, the profile goes to the front and is not recorded for
                    // removal.
                    if (AppState.getInstance().Basiclist.size != 0 && AppState.getInstance().Basiclist.size >= searchpos + i) {
                        AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                        AppState.getInstance().loadedMemberAlsoViewed.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                    } else
                        AppState.getInstance().Basiclist.add(0, basiclist)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            if (AppState.getInstance().Basiclist.size != 0) {
                // Same arithmetic as the discover case: it lands on the first appended profile
                // when position is 1.
                i = AppState.getInstance().Basiclist.size - i + position
                AppState.getInstance().pending_flag = 1
            } else
                i += position
        } else {
            // Also used when pending_flag is already 1, so later opens count from the anchor
            // instead of the list end.
            i = searchpos + position
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = i
        // Set after the 1270 checks on purpose, for the same reason as in the discover helper.
        vp_fragment.vpViewModel.page_type = 1334
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        val activity = vp_fragment.activity
        // getViewSimilar is called only when the host is a ViewProfilePagerActivity, before the
        // relaunch.
        if (activity is ViewProfilePagerActivity)
            activity.getViewSimilar()
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // view similar profile opening viewProfile_similarprofile feature
    private fun openViewProfileFromSimilarLambda(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        // Starts at 0 so inserts go to the head of the list, unlike the ViewPager variants, which
        // start one past the anchor.
        var i = 0
        if (AppState.getInstance().loadedViewSimilarSingleVP != null) {
            if (AppState.getInstance().loadedViewSimilarSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedViewSimilarSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedViewSimilarSingleVP.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        for (basiclist in vpBasiclist) {
            AppState.getInstance().Basiclist.add(i, basiclist)
            if (i > 0) {
                AppState.getInstance().loadedViewSimilarSingleVP.add(AppState.getInstance().Basiclist[i].MATRIID)
            }
            i++
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = position
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // view similar profile opening viewProfile_similarprofile feature for viewPager
    private fun openViewProfileFromSimilarViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpostion == -1) {
            AppState.getInstance().save_searchpostion = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpostion == -1)
            AppState.getInstance().save_searchpostion = vp_fragment.vpViewModel.searchlist_position
        searchpos = AppState.getInstance().save_searchpostion

        if (AppState.getInstance().loadedVSPProfile != null) {
            if (AppState.getInstance().loadedVSPProfile.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedVSPProfile) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedVSPProfile.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        // Clearing the single-VP entries here also resets the anchor to 0 for this insert.
        if (AppState.getInstance().loadedViewSimilarSingleVP != null) {
            if (AppState.getInstance().loadedViewSimilarSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedViewSimilarSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedViewSimilarSingleVP.clear()
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromVSPForSingleVP) {
            for (basiclist in vpBasiclist) {
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedViewSimilarSingleVP.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                i++
            }
        } else {
            for (basiclist in vpBasiclist) {

                // Page type 1270 appends at the end. The recorded id is read back from the last
                // index right after the add.
                if (vp_fragment.vpViewModel.page_type == 1270) {
                    AppState.getInstance().Basiclist.add(basiclist)
                    var baseListSize = AppState.getInstance().Basiclist.size
                    if (baseListSize != 0)
                        AppState.getInstance().loadedVSPProfile.add(AppState.getInstance().Basiclist[baseListSize - 1].MATRIID)
                } else {
                    if (AppState.getInstance().Basiclist.size != 0 && AppState.getInstance().Basiclist.size >= searchpos + i) {
                        AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                        AppState.getInstance().loadedVSPProfile.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                    } else
                        AppState.getInstance().Basiclist.add(0, basiclist)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            if (AppState.getInstance().Basiclist.size != 0) {
                // pending_flag is shared with the other ViewPager helpers, so only the first 1270
                // open in any of them uses the end-of-list formula.
                i = AppState.getInstance().Basiclist.size - i + position
                AppState.getInstance().pending_flag = 1
            } else
                i += position
        } else {
            i = searchpos + position
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = i
        // setting page type as similar profile
        vp_fragment.vpViewModel.page_type = 1280
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        val activity = vp_fragment.activity
        if (activity is ViewProfilePagerActivity)
            activity.getViewSimilar()
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1, 1)
        vp_fragment.activity?.finish()
    }
}
