package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.DispatchingClickListener
import com.seldenor.R
import com.seldenor.common.BMThread
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.BounceEmailDialogActivity
import java.util.Observable
import java.util.Random

/**
 * Observable view model for the view-profile screen. It also receives network results as a
 * NetRequestListenerNew. The activity may be null, so every use of it below goes through a safe
 * call or is passed on as given.
 */
class ViewProfileViewModel(val activity: Activity?) : Observable(), NetRequestListenerNew, k_2 {

    val exe_track: ExceptionTrack? = ExceptionTrack()
    var CATEGORY: String? = null
    var CATEGORY_ACTION: String? = null
    var COMACTIONTYPE: Int = 0
    var COMMUNICATION_ID: Int = 0
    var COMM_DATE: String? = null
    var GenderCheckContent: String? = null
    /**
     * Index of the profile being viewed within AppState's unified_matriId_list or Basiclist.
     * displayDiscoverList writes the fallback discover choice onto that entry, and only does so
     * when the index is within the list's size.
     */
    private var searchlist_position: Int = 0
    /**
     * Discover list index, 0 to 4, matching the when branches in displayDiscoverList: 0
     * DiscoverPreferredLocation, 1 DiscoverPreferredProf, 2 DiscoverCompatibleStar, 3
     * DiscoverPreferredEduc, 4 DiscoverFeaturedProfiles.
     */
    private var selectdiscoverlist: Int = 0
    /**
     * Compared with RequestTypeNew.PENDING_UNIFIED to choose which AppState list receives
     * RANDOMDISCOVERID.
     */
    private var page_type: Int = 0
    /**
     * Assigned only inside the delayed task in firstTimePMAccept. Reading it before that task has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var progressPM: ProgressDialog
    var checkGender: String? = null
    var displayDiscover = 0

    var capturedImageUri: Uri? = null

    var chk: Boolean = false

    var BasicDet: String? = null
    var Block_Check: String? = null
    var COMINFOID: String? = ""
    var COMM_MSG: String? = null
    var Father_Status: String = ""
    var COMACTIONTAG: String = ""
    var COMACTIONHEADING: String = ""
    var COMACTIONCONTENT: String = ""
    var COMDATE: String = ""
    var Drinking: String? = null
    var eating: String? = null

    var fromownprofile: Boolean = false
    var fromdiscover: Boolean = false
    var fromparentcontact: Boolean = false
    var confirm_ei_flg : Int = 0
    var blocked_profile : String? = null
    var fromswipelay: Boolean = false
    var fromPMReplied: Boolean = false
    var fromInterestAccept: Boolean = false
    var fromawaiting: Boolean = false

    var frombulkei: Boolean = false
    var fromDaily6: Boolean = false

    var eipmsubflag = false

    var eiHandler: Handler? = null
    var eiRunnable: Runnable? = null
    var eiunHandler: Handler? = null
    var eiunRunnable: Runnable? = null

    var blur_value : String? = null

    var factory: LayoutInflater? = null
    var deleteDialogView: View? = null

    var deleteDialog : b_2? = null

    var assisted_pop: LinearLayout? = null

    var discoversimilarProfileAdapter: SimilarProfileAdapter? = null

    /**
     * Fills the discover strip in the view-profile layout from one of five AppState discover
     * lists. The list is picked at random. When the picked list is null or empty, a non-empty one
     * is chosen in a branch-specific order, stored on the current profile entry, and the method
     * calls itself again. All exceptions are caught and only printed, so a failure leaves the
     * strip as it was.
     */
    fun displayDiscoverList(
        activity: Activity,
        fragment: Fragment,
        vpbinding: FragmentViewprofileBinding,
    ) {

        try {
            // nextInt(5) yields 0 to 4 inclusive, one value per branch below. Each recursive call
            // draws a fresh value here.
            val intrandom: Int = Random().nextInt(5)
            // Overwritten by the fallback chain before it is stored on the profile entry. If every
            // other list is empty, the drawn value is left unchanged.
            selectdiscoverlist = intrandom

            // Show the randomly picked discover list; if it is empty, fall back to another one and retry
            when (intrandom) {
                0 -> {
                    if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            // The heading text and the last SimilarProfileAdapter argument
                            // identify which list is shown. Keep both in step with the branch
                            // index.
                            discoverheading.setText(activity.resources.getString(R.string.discover_loc_vp))
                            val discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredLocation,
                                fragment,
                                true,
                                0
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        // Fallback order for branch 0: DiscoverPreferredProf,
                        // DiscoverCompatibleStar, DiscoverPreferredEduc, DiscoverFeaturedProfiles.
                        // The first list with at least one item wins.
                        if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        }else if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        // Pending-unified pages store the choice on unified_matriId_list. All
                        // other pages use Basiclist. The size > searchlist_position check keeps
                        // get() from throwing IndexOutOfBoundsException, for example a position of
                        // 3 with a list size of 3.
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID =selectdiscoverlist

                        }
                        // Recurses when at least one other list is non-null. Unlike the fallback
                        // chain above, this test does not check sizes.
                        if (AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                1 -> {
                    if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_prof_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredProf,
                                fragment,
                                true,
                                1
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        // Fallback order for branch 1: DiscoverCompatibleStar,
                        // DiscoverPreferredEduc, DiscoverPreferredLocation,
                        // DiscoverFeaturedProfiles.
                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                2 -> {
                    if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_star_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverCompatibleStar,
                                fragment,
                                true,
                                2
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        // Fallback order for branch 2: DiscoverPreferredProf,
                        // DiscoverPreferredLocation, DiscoverPreferredEduc,
                        // DiscoverFeaturedProfiles.
                        if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                3 -> {
                    if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_edu_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredEduc,
                                fragment,
                                true,
                                3
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        // Fallback order for branch 3: DiscoverCompatibleStar,
                        // DiscoverPreferredProf, DiscoverPreferredLocation,
                        // DiscoverFeaturedProfiles.
                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                4 ->//Featured
                    if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_featured))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverFeaturedProfiles,
                                fragment,
                                true,
                                4
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {

                        // Fallback order for branch 4: DiscoverCompatibleStar,
                        // DiscoverPreferredProf, DiscoverPreferredLocation, DiscoverPreferredEduc.
                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        } else if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        // Same recursion rule as the other branches. This one tests the four lists
                        // other than DiscoverFeaturedProfiles for null.
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null  ) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
            }
            // Runs after whichever branch was taken, including after a recursive call returns. The
            // "see all" click is dispatched back to this view model.
            vpbinding.vpDiscoverLayout.seeAllDiswcover.setOnClickListener(DispatchingClickListener(activity,this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun firstTimePMAccept(id: String?){
        try {
            // Login member status 3 opens BounceEmailDialogActivity and sends no accept request.
            // If activity is null, nothing is started.
            if (AppState.getInstance().getLoginMemberStatus() == 3) {
                val EmailBounce_intent = Intent(
                    BmAppstate.getInstance().getContext(),
                    BounceEmailDialogActivity::class.java
                )
                activity?.startActivity(EmailBounce_intent)

            } else {

                // The no-argument Handler binds to the calling thread's Looper, so this must be
                // called on a thread that has one. The progress dialog and the request both start
                // 1000 ms later, not immediately.
                val handler = Handler()
                handler.postDelayed(object : BMThread() {
                    override fun run() {
                        // A new dialog is created on each call, replacing the previous progressPM
                        // reference. Because it is not cancelable, the back button does not
                        // dismiss it.
                        progressPM = ProgressDialog(activity)
                        progressPM.isIndeterminate = true
                        progressPM.setCancelable(false)
                        // With a null activity the message is null, and ProgressDialog is still
                        // built with a null context.
                        progressPM.setMessage(activity?.getString(R.string.load_pls_w))
                        progressPM.show()
                        val Param = Bundle()
                        // 1306 is both the bundle value and the request type passed to
                        // callVPService. The key and urlConstant both read
                        // "UNIFIED_INBOX_PMACCEPT", so change all three together.
                        Param.putInt("UNIFIED_INBOX_PMACCEPT", 1306)
                        Param.putString("urlConstant", "UNIFIED_INBOX_PMACCEPT")
                        // id is passed through as given. A null id is stored as a null string in
                        // the bundle.
                        Param.putString("UNIFIED_INBOX_PMACCEPT_SENDERID", id)
                        VpCommonDetNew.instanceOf()
                            .callVPService(Param, 1306, mListener)

                    }
                }, 1000)


            }
        } catch (e: Exception) {
            // Exceptions thrown before posting are only printed. Exceptions inside the delayed run
            // are not caught by this block, because it runs later on the handler's thread.
            e.printStackTrace()
        }

    }

}
