/*
 * Feeds a profile ViewPager from one of two shared AppState lists: unified_matriId_list when
 * pageType is 1270, and Basiclist otherwise. getCount reads the list size on every call and calls
 * notifyDataSetChanged when the size differs from the last one seen. getItem packs the chosen
 * entry's fields into a Bundle and passes it to createFragmentForPagerFOrFirstTime. That method
 * uses a stored preference, firstcall and the host activity's next_fragment and temp_tab_flag to
 * return a full profile fragment, a cached one, or a loading placeholder. getItemPosition follows
 * the flag set through setAddResult, so callers decide whether pages are kept or rebuilt on a
 * refresh.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.LoadingFragment
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.search.WrapContentViewPager

import java.util.ArrayList
import java.util.LinkedHashSet

import prefs.PreferenceStore

class ViewProfilePagerAdapter (activity: Activity, fm: androidx.fragment.app.FragmentManager, val pageType: Int, val listener: ViewProfilePagerAdapter.CommunicateAdapter) : FragmentStatePagerAdapter(fm) {

    /**
     * Later code casts this to ViewProfileDialogActivity or ViewProfilePagerActivity, so the host
     * must be one of those two types.
     */
    private val mActivity: Activity = activity
    /**
     * Holds the last list size that getCount saw. It is seeded from Basiclist even when pageType
     * selects unified_matriId_list.
     */
    private var check_count = 0
    /**
     * Read once, at construction. A value of 0 makes every page build its profile fragment
     * directly; any other value turns on the cached-fragment and placeholder path.
     */
    private val singleviewprofile: Int
    /**
     * Only matters when singleviewprofile is nonzero: while true, pages go through the
     * cached-fragment and placeholder path, and once false they are built directly.
     */
    var firstcall = true
    /**
     * A value of 1 keeps the existing pages on refresh; any other value, including the default 0,
     * rebuilds them.
     */
    private var positionFlag: Int = 0

    /**
     * The host implements this; pagerposition gives the index of the page whose bundle gets the
     * "viewprof" id.
     */
    interface CommunicateAdapter {
        fun pagerposition(): Int
        fun removeExtraProfilesfromList()
    }

    init {
        check_count = AppState.getInstance().Basiclist.size
        val preferencestore=PreferenceStore("RememberPassword")
        // The `as Int` cast requires the stored value to be an Int; the default is 0.
        singleviewprofile  = preferencestore.getValue("viewProfileSinglePageLoad", 0) as Int
    }

    override fun getCount(): Int {
        try {
            if (pageType == 1270) {
                if (AppState.getInstance().unified_matriId_list == null)
                    AppState.getInstance().unified_matriId_list = ArrayList(LinkedHashSet())

                if (AppState.getInstance().unified_matriId_list.size != 0) {
                    // The comparison amounts to "size changed". For example, with check_count at
                    // 10 and the list grown to 15, it stores 15 and notifies once; the next call
                    // sees 15 == 15 and does nothing.
                    if (check_count < AppState.getInstance().unified_matriId_list.size || check_count > AppState.getInstance().unified_matriId_list.size) {
                        check_count = AppState.getInstance().unified_matriId_list.size
                        notifyDataSetChanged()
                    }
                } else if(AppState.getInstance().unified_matriId_list.size == 0 && check_count > AppState.getInstance().unified_matriId_list.size){
                    check_count = AppState.getInstance().unified_matriId_list.size
                    notifyDataSetChanged()
                }

                return AppState.getInstance().unified_matriId_list.size
            } else {
                if (AppState.getInstance().Basiclist == null)
                    AppState.getInstance().Basiclist = ArrayList(LinkedHashSet())

                if (AppState.getInstance().Basiclist.size != 0) {
                    if (check_count < AppState.getInstance().Basiclist.size || check_count > AppState.getInstance().Basiclist.size) {
                        check_count = AppState.getInstance().Basiclist.size
                        notifyDataSetChanged()
                    }
                } else if(AppState.getInstance().Basiclist.size == 0 && check_count > AppState.getInstance().Basiclist.size){
                    check_count = AppState.getInstance().Basiclist.size
                    notifyDataSetChanged()
                }

                return AppState.getInstance().Basiclist.size
            }
        } catch (e: Exception) {
            // Any exception is printed and the pager then reports zero pages.
            e.printStackTrace()
        }
        return 0
    }


    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        if (pageType == 1270) {
            val bundle = Bundle()
            // Fields are read through PROFILE?, so an entry without PROFILE yields null strings in
            // the bundle.
            bundle.putString("MatriId", AppState.getInstance().unified_matriId_list[position].PROFILE?.MATRIID)
            bundle.putString("Member_Photo", AppState.getInstance().unified_matriId_list[position].PROFILE?.THUMBNAME)
            bundle.putString("Member_Name", AppState.getInstance().unified_matriId_list[position].PROFILE?.NAME)
            bundle.putString("Status", AppState.getInstance().unified_matriId_list[position].PROFILE?.BLOCKED)
            bundle.putInt("position", position)
            bundle.putInt("page_type", pageType)
            bundle.putString("viewprofile_prev_next", "viewprofile_prev_next")
            bundle.putString("PREV_NEXT","PREV_NEXT")
            // Only the page at the listener's current position gets "viewprof" set to its own id,
            // which marks it as the profile that was opened.
            if(listener != null && position == listener.pagerposition()) {
                bundle.putString("viewprof", AppState.getInstance().unified_matriId_list[listener.pagerposition()].PROFILE?.MATRIID)
            }
            return createFragmentForPagerFOrFirstTime(bundle, position)
        } else {
            val bundle = Bundle()
            bundle.putString("MatriId", AppState.getInstance().Basiclist[position].MATRIID)
            bundle.putString("Member_Photo", AppState.getInstance().Basiclist[position].THUMBNAME)
            bundle.putString("Member_Name", AppState.getInstance().Basiclist[position].NAME)
            bundle.putString("Status", AppState.getInstance().Basiclist[position].BLOCKED)
            bundle.putInt("position", position)
            // page_type is added only for these request types; for any other type the fragment
            // gets no page_type key.
            if (pageType == RequestTypeNew.WHO_VIEWED_MYPROFILE
                || pageType == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE
                || pageType == RequestTypeNew.SHORTLISTED_PROFILE_LIST
                || pageType == RequestTypeNew.WHO_SHORTLIST_MYPROFILE
                || pageType == 1024
                || pageType == 1386
                || pageType == RequestTypeNew.SEARCH_IN_CITY
                || pageType == RequestTypeNew.NODE_PREMIUM_MATCHES
                || pageType == 1389
                || pageType == RequestTypeNew.DASHBOARD_ONLINE_MATCHES
                || pageType == 1388
                || pageType == RequestTypeNew.SEARCH_MATCHING_PROFILES
                || pageType == RequestTypeNew.NODE_EXTENDED_MATCHES
                || pageType == RequestTypeNew.NODE_MUTUAL_MATCHES
                || pageType == RequestTypeNew.SEARCH_PROFILES
                || pageType == RequestTypeNew.NODE_ALL_MATCHES)
                bundle.putInt("page_type", pageType)
            bundle.putString("viewprofile_prev_next", "viewprofile_prev_next")
            bundle.putString("PREV_NEXT","PREV_NEXT")
            if(listener != null && position == listener.pagerposition()) {
                bundle.putString("viewprof", AppState.getInstance().Basiclist[listener.pagerposition()].MATRIID)
            }
            return createFragmentForPagerFOrFirstTime(bundle, position)
        }

    }


// Builds the real profile page only for the visible item; other pages get a loading placeholder.
private fun DummyFragment(position: Int,bundle: Bundle): androidx.fragment.app.Fragment {
    // The dialog host exposes its pager directly, while the pager host looks it up by id. The `!!`
    // throws if that view is missing.
    var page: Int
    if (mActivity is ViewProfileDialogActivity) {
        page = (mActivity as ViewProfileDialogActivity).vpViewPager.getCurrentItem()
    }else{
        page = (mActivity as ViewProfilePagerActivity).findViewById<WrapContentViewPager?>(R.id.vpViewpager)?.getCurrentItem()!!
    }
        if(position == page){
            return  ViewProfileNewFragment.newInstance(bundle)
        }else{
            // This writes into the same bundle that getItem built, so the real id stored under
            // "viewprof" is replaced by the literal marker.
            bundle.putString("viewprof", "viewprof")
            bundle.putInt("FRAGMENT_POSITION",0)
            val fragment  = LoadingFragment()
            fragment.arguments = bundle
            return fragment
        }
}

private fun createFragmentForPagerFOrFirstTime(bundle: Bundle, position: Int): androidx.fragment.app.Fragment {
    // The direct path applies when the preference is 0 or firstcall is false. Only otherwise are
    // the host's cache and placeholders consulted.
    if (singleviewprofile == 0 ){
        return if(mActivity is ViewProfileDialogActivity){
            // For the dialog host, the page fragment comes from
            // ViewProfileDialogActivity.newInstance rather than ViewProfileNewFragment.
            ViewProfileDialogActivity.newInstance(bundle)
        }else{
            ViewProfileNewFragment.newInstance(bundle)
        }
    }else if(! firstcall ){
        return if(mActivity is ViewProfileDialogActivity){
            ViewProfileDialogActivity.newInstance(bundle)
        }else{
            ViewProfileNewFragment.newInstance(bundle)
        }
    } else if(mActivity is ViewProfilePagerActivity){
        // A cached real fragment is handed out once when temp_tab_flag is set; clearing the flag
        // makes the next call build anew.
        if((mActivity as ViewProfilePagerActivity).temp_tab_flag && (mActivity as ViewProfilePagerActivity).next_fragment !is LoadingFragment){
            (mActivity as ViewProfilePagerActivity).temp_tab_flag = false
            return (mActivity as ViewProfilePagerActivity).next_fragment!!
        }
        (mActivity as ViewProfilePagerActivity).next_fragment = DummyFragment(position,bundle)
        return (mActivity as ViewProfilePagerActivity).next_fragment!!
    }else{
        if((mActivity as ViewProfileDialogActivity).temp_tab_flag && (mActivity as ViewProfileDialogActivity).next_fragment !is LoadingFragment){
            (mActivity as ViewProfileDialogActivity).temp_tab_flag = false
            return (mActivity as ViewProfileDialogActivity).next_fragment
        }
        (mActivity as ViewProfileDialogActivity).next_fragment = DummyFragment(position, bundle)
        return (mActivity as ViewProfileDialogActivity).next_fragment
    }

}

    /**
     * POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged,
     * which reruns getItem; POSITION_UNCHANGED keeps the current fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (positionFlag == 1)
            return PagerAdapter.POSITION_UNCHANGED
        else
            return PagerAdapter.POSITION_NONE
    }

    // Drops the saved fragment states so they are not restored.
    override fun saveState(): Parcelable? {
        // The superclass bundle may be null, so the "states" entry is nulled only when a bundle
        // exists.
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    /**
     * Callers set this before notifyDataSetChanged: 1 keeps the pages and anything else rebuilds
     * them.
     */
    fun setAddResult(positionFlag: Int){
        this.positionFlag = positionFlag
    }
}
