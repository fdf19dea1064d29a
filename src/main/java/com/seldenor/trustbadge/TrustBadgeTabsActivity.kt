/*
 * Shows a list of trust badges as swipeable pages under a tab strip, built from a badge response
 * that the view model reports. onCreate wires up the binding and the view model, which is both a
 * java.util.Observable and a lifecycle observer, and reads the launch extras. The view model's
 * result reaches update(), which parses the badges, fills mPagesList, builds the pager adapter and
 * chooses the opening page. The header label and top image follow the shown page through the page
 * listener, moveTab and update, and setTabBoldView swaps each tab between its plain and selected
 * title views. In "Intermediate" mode only the badge with BADGEID 1 is shown, with no tabs, and
 * moveTab restarts the screen in uploaded mode instead of switching pages.
 */
package com.seldenor.trustbadge

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityTrustbadgeTabsBinding
import com.seldenor.databinding.TrustBadgeTabViewBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.model.api.entity.TrustBadgeParserNew
import com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel
import com.google.android.material.tabs.TabLayout

import java.util.Observable
import java.util.Observer

class TrustBadgeTabsActivity : BaseActivityNew(), Observer {

    lateinit var mBinding: ActivityTrustbadgeTabsBinding
    lateinit var mViewModel: BadgeTabsViewModel
    /**
     * Assigned only in update() once badges load, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPagerAdapter: TrustBadgeTabsAdapter
    /**
     * Also set only in update(), so moveTab must not be called before the badge response has
     * arrived.
     */
    lateinit var mBadgeParser: TrustBadgeParserNew
    /**
     * Pages in pager order: pager position i shows mPagesList[i], which is why every header update
     * indexes it by position.
     */
    var mPagesList: ArrayList<BadgeOrder> = ArrayList()
    /**
     * Selects the mode: "Intermediate" (compared ignoring case) gives a single page with no tabs,
     * and TRUST_BADGE_UPLOADED lets intentSelectedTabId choose the opening page.
     */
    var fromPage = ""
    var fromPrimePage = ""
    private var fromWebAppEvent: Boolean = false
    private var webAppEventData: String = ""
    private var prevDocId: String = ""

    /**
     * Holds a BADGEID, not a pager index; update() maps it to the page whose BADGEID matches.
     */
    var intentSelectedTabId:Int = 0

    // The badge fragments' camera captures are read back from AppState.PhotoUri, kept across a restart.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_photo_uri", AppState.getInstance().PhotoUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore happens before the content view is set, so fragments recreated with the activity
        // can already read the saved capture URI.
        savedInstanceState?.getParcelable<Uri>("camera_photo_uri")?.let { AppState.getInstance().PhotoUri = it }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trustbadge_tabs)
        mViewModel = BadgeTabsViewModel()
        mBinding.viewModel = mViewModel
        // Registers for the view model's results, which arrive in update(); the tabs and pager
        // stay empty until then.
        mViewModel.addObserver(this)
        lifecycle.addObserver(mViewModel)
        statusbartransparentBase()
        // Registered before any tab exists, so it also fires for the tabs that setupWithViewPager
        // later creates and selects.
        setTabSelectionListener()

        intent?.let {
            if (it.extras != null) {
                fromPage = it.extras!!.getString(Constants.KEY_TRUST_BADGE_PAGE_FROM, "")
                fromPrimePage = it.extras!!.getString(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE, "")
                mViewModel.landingpage = it.extras!!.getString(Constants.KEY_TRUST_BADGE_LANDING, "")
                intentSelectedTabId = it.getIntExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB,0)
                // The extra is removed from this intent after being read, so later getIntent()
                // reads on this instance no longer see it.
                it.removeExtra(Constants.KEY_TRUST_BADGE_PRIME_INTERMEDIATE)
                fromWebAppEvent = it.getBooleanExtra(Constants.KEY_FROM_WEBAPPS_EVENT, false)
                webAppEventData = it.extras!!.getString(Constants.KEY_ID_WEBAPPS_EVENT_DATA, "")
                prevDocId = it.extras!!.getString(Constants.KEY_IN_DOC_ID, "")
            }
        }

        mBinding.vpTrustBadge.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun
                    onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the header label and top image in step with swipes; VERIFIEDSTATUS "1" picks
            // the verified top image and any other value the default one.
            override fun onPageSelected(position: Int) {
                mBinding.tvTrustTopLbl.text = mPagesList[position].TOPCONTENT
                if (mPagesList[position].VERIFIEDSTATUS == "1") {
                    mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
                } else {
                    mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Any failure while tinting the loader is swallowed, so it can never stop onCreate.
        try {
            mBinding.pbLoader.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this,
                    R.color.trust_badge_progress), PorterDuff.Mode.SRC_IN)
        } catch (e:Exception){}
    }

    private fun setCustomTabView() {
        // Walks BADGEORDER rather than mPagesList; this is called only outside intermediate mode,
        // where both lists hold the same badges in the same order, so tab index matches page
        // index.
        for ((index, badge) in mBadgeParser.BADGEORDER.withIndex()) {
            val tabBinding = DataBindingUtil.inflate<TrustBadgeTabViewBinding>(LayoutInflater.from(this), R.layout.trust_badge_tab_view, null, false)
            tabBinding.tvTabTitle.text = badge.BADGENAME
            tabBinding.tvTabTitleSelected.text = badge.BADGENAME
            tabBinding.ivVerifiedStatus.visibility = View.GONE
            // Status codes map to tab icons: "1" verified, "2" or "6" the rejected icon, "4" the
            // pending icon. Any other value leaves the icon hidden and cleared.
            when (badge.VERIFIEDSTATUS) {
                "1" -> {
                    tabBinding.ivVerifiedStatus.setImageResource(R.drawable.badge_verified_tab)
                    tabBinding.ivVerifiedStatus.visibility = View.VISIBLE
                }
                "2", "6" -> {
                    tabBinding.ivVerifiedStatus.setImageResource(R.drawable.ic_rejected_tab)
                    tabBinding.ivVerifiedStatus.visibility = View.VISIBLE
                }
                "4" -> {
                    tabBinding.ivVerifiedStatus.setImageResource(R.drawable.ic_pending_tab)
                    tabBinding.ivVerifiedStatus.visibility = View.VISIBLE
                }
                else -> tabBinding.ivVerifiedStatus.setImageResource(0)
            }
            // Tabs must already exist, so this runs after setupWithViewPager has created them; an
            // index with no tab is skipped.
            mBinding.tlTrustTabs.getTabAt(index)?.let {
                it.setCustomView(tabBinding.root)
            }
        }
    }

    /**
     * First every tab is reset to its plain title, then only the tab at position shows its
     * selected title. Tabs without a custom view have no title views and are left unchanged.
     */
    private fun setTabBoldView(position: Int) {
        for (i in 0..mBinding.tlTrustTabs.tabCount) {
            mBinding.tlTrustTabs.getTabAt(i)?.let {
                val view = it.getCustomView()
                val tabTextUnselected = view?.findViewById<View>(R.id.tvTabTitle)
                val tabTextSelected = view?.findViewById<View>(R.id.tvTabTitleSelected)
                tabTextUnselected?.visibility = View.VISIBLE
                tabTextSelected?.visibility = View.GONE
            }
        }
        mBinding.tlTrustTabs.getTabAt(position)?.let {
            val view = it.getCustomView()
            val tabTextUnselected = view?.findViewById<View>(R.id.tvTabTitle)
            val tabTextSelected = view?.findViewById<View>(R.id.tvTabTitleSelected)
            tabTextUnselected?.visibility = View.GONE
            tabTextSelected?.visibility = View.VISIBLE
        }
    }

    private fun setTabSelectionListener() {
        mBinding.tlTrustTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabBoldView(tab.position)
            }

        })
    }

    fun moveTab(position: Int) {
        // In intermediate mode the screen is restarted in uploaded mode, carrying position as the
        // badge ID; the new instance's update() then opens that badge's page.
        if (fromPage.equals("Intermediate", true)) {
            var intent = Intent(this, TrustBadgeTabsActivity::class.java)
            intent.putExtra(Constants.KEY_TRUST_BADGE_PAGE_FROM, Constants.TRUST_BADGE_UPLOADED)
            intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, position)
            startActivity(intent)
            finish()
        } else {
            var index = 0
            // position is a BADGEID and is mapped to a pager index. With IDs [1, 3, 5], moveTab(5)
            // gives index 2; with no match, page 0 is shown, and if several badges match, the last
            // one wins.
            for ((i, pOsition) in mBadgeParser.BADGEORDER.withIndex()) {
                if (position == pOsition.BADGEID) {
                    index = i
                }
            }
            // The header is set again below because selecting the page that is already shown does
            // not fire onPageSelected.
            mBinding.vpTrustBadge.currentItem = index
            mBinding.tvTrustTopLbl.text = mPagesList[index].TOPCONTENT
            if (mPagesList[index].VERIFIEDSTATUS== "1") {
                mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
            } else {
                mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Before the badges load, mPagerAdapter is uninitialized; the exception this raises is
        // also swallowed.
        try {
            // Only the fragment the adapter holds for the current page gets the permission result;
            // the attached fragments are not in pager order. Any exception while forwarding is
            // swallowed.
            val current = mPagerAdapter.instantiateItem(mBinding.vpTrustBadge, mBinding.vpTrustBadge.currentItem)
            for (fragment in supportFragmentManager.fragments) {
                if (fragment === current) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlike permission results, activity results go to every attached fragment, so each
        // fragment must check requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        if (data is CommonResult) {
            // The loader is hidden for any CommonResult, including failed ones. Only a
            // responseType of 1 for GET_TRUST_BADGES_NEW builds the pages; any other result leaves
            // the screen empty.
            mBinding.pbLoader.visibility = View.GONE
            if (data.getResponseType() == 1) {
                when (data.getReqType()) {
                    RequestTypeNew.GET_TRUST_BADGES_NEW -> {
                        mBadgeParser = com.seldenor.model.api.RetroConnectNew.INSTANCE.dataConverter(data.getResponse(), TrustBadgeParserNew::class.java)
                        var index = 0
                        // Cleared so a repeated response does not append a second copy of the
                        // pages.
                        mPagesList.clear()
                        for ((i, badge) in mBadgeParser.BADGEORDER.withIndex()) {
                            if (fromPage.equals("Intermediate", true)) {
                                // Intermediate mode keeps only BADGEID 1 and hides the tabs. The
                                // later mPagesList[index] read needs at least one page, so the
                                // response must contain that badge.
                                if (badge.BADGEID == 1) {
                                    mBinding.tlTrustTabs.visibility = View.GONE
                                    mPagesList.add(badge)
                                }
                            } else {
                                // SELECTEDTABID is a string, so BADGEID is compared as text. If
                                // several badges match, the last one wins, and the default is
                                // page 0, which intermediate mode always opens.
                                if (mBadgeParser.SELECTEDTABID == badge.BADGEID.toString()) {
                                    index = i
                                }
                                mBinding.tlTrustTabs.addTab(mBinding.tlTrustTabs.newTab().setText(badge.BADGENAME))
                                mPagesList.add(badge)
                            }
                        }
                        // A null or empty gesture image is normalized to an empty string before it
                        // reaches the adapter.
                        if (mBadgeParser.GESTUREIMG.isNullOrEmpty()){
                            mBadgeParser.GESTUREIMG = ""
                        }
                        mPagerAdapter = TrustBadgeTabsAdapter(supportFragmentManager, mPagesList,
                            mBadgeParser.INVOIDFLAG, mBadgeParser.LIVENESSFLAG, mBadgeParser.PDFFLAG, mBadgeParser.GESTUREIMG, fromPage, fromPrimePage, fromWebAppEvent, webAppEventData, prevDocId)
                        mBinding.vpTrustBadge.adapter = mPagerAdapter

                        if (fromPage.equals("Intermediate", true)) {
                            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Served")
                            mBinding.ivIntermediateClose.visibility = View.VISIBLE
                            mBinding.ivIntermediateClose.setOnClickListener {
                                AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Closed")
                                finish()
                            }
                        } else {
                            mBinding.divider.visibility = View.VISIBLE
                            // setupWithViewPager fills the tab strip from the adapter, after which
                            // setCustomTabView replaces each tab's view with the custom title and
                            // status icon.
                            mBinding.tlTrustTabs.setupWithViewPager(mBinding.vpTrustBadge)
                            setCustomTabView()
                        }
                        // In uploaded mode the intent's badge ID overrides the server's
                        // SELECTEDTABID. With SELECTEDTABID "3", intentSelectedTabId 5 and IDs [1,
                        // 3, 5], index becomes 1 and then 2. If no badge matches, the server's
                        // choice stays.
                        if (fromPage.equals(Constants.TRUST_BADGE_UPLOADED, true)) {
                            for ((i, badge) in mBadgeParser.BADGEORDER.withIndex())
                            {
                                if (intentSelectedTabId.toString() == badge.BADGEID.toString()) {
                                    index = i
                                }
                            }
                        }

                        // When index is 0 the pager is already on page 0 and onPageSelected does
                        // not fire, so the header is set directly below.
                        mBinding.vpTrustBadge.currentItem = index
                        mBinding.tvTrustTopLbl.text = mPagesList[index].TOPCONTENT
                        if (mPagesList[index].VERIFIEDSTATUS== "1") {
                            mBinding.ivTopImage.setImageResource(R.drawable.badge_verified_top)
                        } else {
                            mBinding.ivTopImage.setImageResource(R.drawable.ic_trust_badge_top)
                        }
                        // In intermediate mode no tabs were added, so this call changes nothing.
                        setTabBoldView(index)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Close of the intermediate promo: logs the close and leaves the screen.
         */
        @JvmStatic
        fun onCloseClicked(self: TrustBadgeTabsActivity, view: View) {
            // Logs the same close event as the close-button listener that update() sets.
            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Closed")
            self.finish()
        }
    }
}
