/*
 * Hosts the mailbox screen's tab strip (pending, accepted, declined, sent, filtered) and a
 * regular/prime toggle. Each tab switch goes through changeFragment, which replaces the child
 * container with a new MailBoxFragment whose arguments carry the current request type, prime flag,
 * the five filter id lists and filter strings, and the stored chips. onCreateView picks the first
 * tab from its arguments: a left-menu/dashboard request, a notification message type in landing,
 * or pending by default. Much of the selection state is shared through globals
 * (ConstantsNew.INBOXSELECTED, Constants.PRIMEENABLED, WebAppsFragment landing values) and
 * PreferenceStore keys. enablePrimeView and updateNewCount are called from outside to show badges
 * and size the bottom sheet after data arrives.
 */
package com.seldenor.view.mailbox

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragTabMailboxLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.modifiedunified.UnifiedSearchActivity
import com.seldenor.ui.myChats.MyChatActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.view.webapps.WebAppsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.json.JSONException
import org.json.JSONObject

import prefs.PreferenceStore

import app.response.TabCounts

class MailBoxTabFragment : Fragment()
{
    /**
     * Filter id lists for each tab. They start empty, onCreateView adds a leading 0 to each, and
     * landing may append more, so a pending notification for message type 29 yields [0, 2, 3].
     */
    private var PendingFilterList = ArrayList<Int>()
    private var AcceptedFilterList = ArrayList<Int>()
    private var DeclinedFilterList = ArrayList<Int>()
    private var sentAllList = ArrayList<Int>()
    private var filterAllList = ArrayList<Int>()
    private var mInboxChipsList = ArrayList<Chips>()
    /**
     * Filter strings passed to MailBoxFragment under the keys "Pending", "Accepted", "Declined",
     * "Sent" and "Filter". landing may replace "1" with values such as "2~3".
     */
    var mPendingFilterStr = "1"
    var mAcceptedFilterStr = "1"
    var mDeclinedFilterStr = "1"
    var mSentFilterStr = "1"
    var mFilterStr = "1"
    /**
     * Request type of the tab on show. changeFragment updates it, and analytics, name search and
     * the prime/regular toggle read it.
     */
    private var mReqType:Int= RequestTypeNew.PENDING_UNIFIED
    private lateinit var mBinding: UiFragTabMailboxLayBinding
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * True until the first updateNewCount call, which is the only call that stores total counts.
     */
    private var mFirstTimeBool = true
    private var mNotificationType = 0
    private var mMsgType = 0
    var IntermediateCnt = 0
    private var mFromLeftMenu = false
    private var mFromDashboard = false
    /**
     * Request type taken from the "RequestType" argument. It is used only when both the left-menu
     * and dashboard flags are set.
     */
    private var reqType = 0
    /**
     * 1 while the prime tab is active and 0 for regular. It is sent to each new MailBoxFragment as
     * "PrimeTab".
     */
    private var primeTab = 0
    /**
     * Promo page value from enablePrimeView. While it is non-empty, a tap on the prime tab opens a
     * web page instead of switching tabs.
     */
    private var PRIME_PROMOURL = ""

    /**
     * Stores the list and string for a single tab, chosen by mReqType. The other arguments are
     * ignored. The parameter shadows the field, so the tab on show is not changed. An unmatched
     * type stores nothing.
     */
    fun retainValues(mReqType:Int,pendingList: ArrayList<Int>,
                     acceptedList: ArrayList<Int>, declinedList: ArrayList<Int>,
                     sentList: ArrayList<Int>, filterList: ArrayList<Int>,
                     penStr: String, accStr: String, decStr: String, sentStr: String, filterStr: String
    ) {
        if(mReqType == RequestTypeNew.PENDING_UNIFIED) {
            PendingFilterList = pendingList
            mPendingFilterStr = penStr
        }else if(mReqType == RequestTypeNew.ACCEPTED_UNIFIED) {
            AcceptedFilterList = acceptedList
            mAcceptedFilterStr = accStr
        }else if(mReqType == RequestTypeNew.DECLINED_UNIFIED) {
            DeclinedFilterList = declinedList
            mDeclinedFilterStr = decStr
        }else if(mReqType == RequestTypeNew.SENT_UNIFIED) {
            sentAllList = sentList
            mSentFilterStr = sentStr
        }else if(mReqType == RequestTypeNew.FILTERED_UNIFIED) {
            filterAllList = filterList
            mFilterStr = filterStr
        }
    }

    /**
     * Shows the tab for mReqTypes by replacing the child container with a new MailBoxFragment. All
     * five lists and strings are always sent, so filters set for other tabs travel with every
     * switch.
     */
    private fun changeFragment(mReqTypes: Int) {
        mReqType = mReqTypes
        // Analytics is sent unless both the left-menu and dashboard flags are true.
        if (!mFromLeftMenu || !mFromDashboard)
            chooseGAScreen()

        if(mReqType == RequestTypeNew.PENDING_UNIFIED) {

            // Only pending is highlighted here. Callers going through onClick clear and re-set the
            // selection afterwards.
            mBinding.pendingCardTxt.isSelected = true
            ConstantsNew.INBOXSELECTED = 1
        }
        // On the first open, the last-opened time is taken from the previous login time. Later
        // opens use FINALSAVE_TIME.
        if (ConstantsNew.MAIL_BOX_PAGE_OPENED == 0) {
            ConstantsNew.MAIL_BOX_PAGE_OPENED = 1
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = AppState.getInstance().PREVIOUSLOGINTIME.toString()
        } else { // if it not a first time load
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = ConstantsNew.FINALSAVE_TIME
        }
        val fm = childFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        val b = Bundle()
        // A fresh fragment is made on every call, so earlier child state is not reused.
        val fragment = MailBoxFragment()
        b.putInt("PrimeTab", primeTab)
        b.putInt("ApiRequestType", mReqType)
        b.putIntegerArrayList("PendingFilerList", PendingFilterList)
        b.putIntegerArrayList("AcceptedFilterList", AcceptedFilterList)
        b.putIntegerArrayList("DeclinedFilterList", DeclinedFilterList)
        b.putIntegerArrayList("SentFilterList", sentAllList)
        b.putIntegerArrayList("Filtered", filterAllList)
        b.putString("Pending", mPendingFilterStr)
        b.putString("Accepted", mAcceptedFilterStr)
        b.putString("Declined", mDeclinedFilterStr)
        b.putString("Sent", mSentFilterStr)
        b.putString("Filter", mFilterStr)
        b.putBoolean("FROMDASHBOARD", mFromDashboard)
        b.putBoolean("FROMLEFTMENU", mFromLeftMenu)
        b.putInt("NOTIFICATION", mNotificationType)
        b.putInt("MESSAGETYPE", mMsgType)
        b.putSerializable("GETCHIPS", mInboxChipsList)

        fragment.arguments = b
        // replace drops any MailBoxFragment already in mbContainerLay, so at most one child list
        // is shown.
        fragmentTransaction.replace(mBinding.mbContainerLay.id, fragment, null)
        fragmentTransaction.commit()
    }

    /**
     * Resets the header to the regular look and wires both toggle listeners. If prime was left
     * enabled globally and no promo URL is known, it clicks the prime tab so the prime view comes
     * back.
     */
    private fun initPrimeView() {
        mBinding.rlRegularSelected.visibility = View.VISIBLE
        mBinding.rlPrimeSelected.visibility = View.GONE
        mBinding.ivPrimeBg.setImageResource(0)
        mBinding.ivPrimeBg.setBackgroundResource(0)
        mBinding.tvPrimeUnselect.setOnClickListener {
            // With a promo value, the prime tab opens a web page and changes no tab state.
            if (PRIME_PROMOURL.isNotEmpty()){
                val params = JSONObject()
                params.put("InApp",1)
                params.put("FROM_MODULE", PRIME_PROMOURL)

                // Specify base parameter
                val webBaseUrl = (PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "") as String) + "/10/" + Config.getInstance().bmUrlEncode(params.toString()) + "/"

                Log.d("IntermediateUrl","" + webBaseUrl)
                val webAppsIntent = Intent(activity, WebAppsActivity::class.java)
                webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL,webBaseUrl)
                webAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                activity?.startActivity(webAppsIntent)
            }else {
                // Switching to prime updates the fragment field, the global flag and the
                // "PRIMETOGGLE" preference ("2" for prime, "1" for regular) before the child list
                // is rebuilt.
                primeTab = 1
                Constants.PRIMEENABLED = 1
                PreferenceStore().put("PRIMETOGGLE", "2")
                mBinding.rlRegularSelected.visibility = View.GONE
                mBinding.rlPrimeSelected.visibility = View.VISIBLE
                mBinding.ivPrimeBg.setImageResource(R.drawable.prime_user_bg)
                mBinding.mbTopLay.setBackgroundResource(R.drawable.prime_user_gradient)

                changeFragment(mReqType)
            }
        }

        mBinding.tvRegularUnSelect.setOnClickListener {
            primeTab = 0
            Constants.PRIMEENABLED = 0
            PreferenceStore().put("PRIMETOGGLE", "1")
            mBinding.rlRegularSelected.visibility = View.VISIBLE
            mBinding.rlPrimeSelected.visibility = View.GONE
            mBinding.ivPrimeBg.setImageResource(0)
            mBinding.mbTopLay.setBackgroundResource(R.drawable.app_gradient)

            // The child is rebuilt with the same request type, so only the prime flag changes.
            changeFragment(mReqType)
        }

        // Runs on every onCreateView. With PRIMEENABLED at 1 and no promo URL yet, the prime
        // listener is triggered and changeFragment runs a second time.
        if (Constants.PRIMEENABLED == 1) {
            if(PRIME_PROMOURL.isEmpty())
                mBinding.tvPrimeUnselect.performClick()
        }
    }

    /**
     * Prime tab (tvPrimeUnselect): opens the prime promo page, or switches to the prime tab. Same
     * work as its listener set in initPrimeView; entry for MailBoxTabFragmentClickListener.
     */
    fun onPrimeTabClick(view: View) {
        if (PRIME_PROMOURL.isNotEmpty()){
            val params = JSONObject()
            params.put("InApp",1)
            params.put("FROM_MODULE", PRIME_PROMOURL)

            // Specify base parameter
            val webBaseUrl = (PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "") as String) + "/10/" + Config.getInstance().bmUrlEncode(params.toString()) + "/"

            Log.d("IntermediateUrl","" + webBaseUrl)
            val webAppsIntent = Intent(activity, WebAppsActivity::class.java)
            webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL,webBaseUrl)
            webAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX)
            activity?.startActivity(webAppsIntent)
        }else {
            // Same state change as the prime listener in initPrimeView. Keep both in step when
            // editing either one.
            primeTab = 1
            Constants.PRIMEENABLED = 1
            PreferenceStore().put("PRIMETOGGLE", "2")
            mBinding.rlRegularSelected.visibility = View.GONE
            mBinding.rlPrimeSelected.visibility = View.VISIBLE
            mBinding.ivPrimeBg.setImageResource(R.drawable.prime_user_bg)
            mBinding.mbTopLay.setBackgroundResource(R.drawable.prime_user_gradient)

            changeFragment(mReqType)
        }
    }

    /**
     * Regular tab (tvRegularUnSelect): switches back to the regular tab. Same work as its listener
     * set in initPrimeView; entry for MailBoxTabFragmentClickListener.
     */
    fun onRegularTabClick(view: View) {
        primeTab = 0
        Constants.PRIMEENABLED = 0
        PreferenceStore().put("PRIMETOGGLE", "1")
        mBinding.rlRegularSelected.visibility = View.VISIBLE
        mBinding.rlPrimeSelected.visibility = View.GONE
        mBinding.ivPrimeBg.setImageResource(0)
        mBinding.mbTopLay.setBackgroundResource(R.drawable.app_gradient)

        changeFragment(mReqType)
    }

    /**
     * Posted scrolls of the tab button strip (MailBoxTabFragmentRunnable), as in onClick: accepted
     * scrolls to the start.
     */
    fun scrollButtonsStart() {
        mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_LEFT)  //At Start
    }

    /** Sent scrolls the tab button strip to the end. */
    fun scrollButtonsEnd() {
        mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_RIGHT)  // At End
    }

    /**
     * Posted from enablePrimeView: the peek height is the tab parent height minus the top layout
     * height.
     */
    fun alignBottomSheetPeek() {
        val mainTabHeight = mBinding.mbTabParent.measuredHeight
        val topLayHeight = mBinding.mbTopLay.measuredHeight
        // Example: a tab parent of 1600px and a top layout of 300px give a peek height of 1300px.
        mBottomSheetBehavior.peekHeight = mainTabHeight - topLayHeight
    }

    /**
     * Posted from enablePrimeView: the frame takes the root height minus a tenth of (top layout +
     * 80sdp).
     */
    fun adjustFrameHeight() {
        // Example: a top layout of 200px plus 80sdp at 240px gives 440px. A tenth of that is 44px,
        // so a root of 1800px gives the frame 1756px.
        val topLayoutHeight = mBinding.mbTopLay.measuredHeight + (resources.getDimension (R.dimen._80sdp) ).toInt()
        (mBinding.llFrameContainer.layoutParams).height = mBinding.root.measuredHeight - (topLayoutHeight * 0.1).toInt()
    }

    /**
     * Switches to the regular tab through the listener set in initPrimeView, so initPrimeView must
     * have run first.
     */
    fun changeRegularTab() {
        mBinding.tvRegularUnSelect.performClick()
    }

    /**
     * Sends a screen view for the current mReqType. Any other type sends nothing.
     */
    fun chooseGAScreen()
    {
        when (mReqType) {
            RequestTypeNew.PENDING_UNIFIED -> AnalyticsManager.sendScreenViewFA(context, "InboxPending")
            RequestTypeNew.ACCEPTED_UNIFIED -> AnalyticsManager.sendScreenViewFA(context, "InboxAccepted")
            RequestTypeNew.DECLINED_UNIFIED -> AnalyticsManager.sendScreenViewFA(context, "InboxDeclined")
            RequestTypeNew.SENT_UNIFIED -> AnalyticsManager.sendScreenViewFA(context, "InboxSent")
            RequestTypeNew.FILTERED_UNIFIED -> AnalyticsManager.sendScreenViewFA(context, "InboxFiltered")
        }
    }

    /**
     * Handles taps on the tab cards, chat and search. The pending card's badge drawable is cleared
     * first on every call, including chat and search taps.
     */
    fun onClick(view: View) {
        mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when (view.id) {
            R.id.pendingCardTxt -> {
                // INBOXSELECTED is 1 for pending, accepted and declined, 2 for sent, and 0 for
                // filtered.
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
                // setSelection runs after changeFragment because changeFragment may already have
                // marked pending. Clearing all cards first leaves only the tapped card selected.
                setSelection()
                mBinding.pendingCardTxt.isSelected = true
                mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            R.id.acceptedCardTxt -> {
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.ACCEPTED_UNIFIED)
                setSelection()
                mBinding.acceptedCardTxt.isSelected = true
                mBinding.acceptedCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Posted so the scroll runs after the strip has been laid out with the new
                // selection.
                mBinding.mbButtonHorizontalLay.post {
                    mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_LEFT)  //At Start
                }
            }
            R.id.declineCardTxt -> {
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.DECLINED_UNIFIED)
                setSelection()
                mBinding.declineCardTxt.isSelected = true

            }
            R.id.sentCardTxt -> {
                ConstantsNew.INBOXSELECTED = 2
                changeFragment(RequestTypeNew.SENT_UNIFIED)
                setSelection()
                mBinding.sentCardTxt.isSelected = true
                mBinding.mbButtonHorizontalLay.post {
                    mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_RIGHT)  // At End
                }
            }
            R.id.filterCardTxt -> {
                ConstantsNew.INBOXSELECTED = 0
                changeFragment(RequestTypeNew.FILTERED_UNIFIED)
                setSelection()
                mBinding.filterCardTxt.isSelected = true

            }
            R.id.mbChatIcon -> {
                // Opens the chat screen. The current tab is left unchanged.
                startActivity(Intent(activity, MyChatActivity::class.java))
            }
            R.id.mbSearchIcon -> {
                // The search event is tagged with the current tab before the search screen opens.
                sendNameSearchGA()
                val namesearchintent = Intent(activity, UnifiedSearchActivity::class.java)
                namesearchintent.putExtra("MailBoxType", GAVariables.EVENT_ACTION_MOD_UNIFIED)
                startActivity(namesearchintent)
            }
        }
    }

    /**
     * Clears the selected state of all five cards. Callers then mark a single card.
     */
    fun setSelection() {
        mBinding.pendingCardTxt.isSelected = false
        mBinding.acceptedCardTxt.isSelected = false
        mBinding.declineCardTxt.isSelected = false
        mBinding.sentCardTxt.isSelected = false
        mBinding.filterCardTxt.isSelected = false
    }

    fun sendNameSearchGA() {
        when (mReqType) {
            RequestTypeNew.PENDING_UNIFIED -> AnalyticsManager.sendEvent("SearchById", "InboxPending", "Click")
            RequestTypeNew.ACCEPTED_UNIFIED -> AnalyticsManager.sendEvent("SearchById", "InboxAccepted", "Click")
            RequestTypeNew.DECLINED_UNIFIED -> AnalyticsManager.sendEvent("SearchById", "InboxDeclined", "Click")
            RequestTypeNew.SENT_UNIFIED -> AnalyticsManager.sendEvent("SearchById", "SentAll", "Click")
            RequestTypeNew.FILTERED_UNIFIED -> AnalyticsManager.sendEvent("SearchById", "Filtered", "Click")
        }

    }

    /**
     * Passes the result only to the first MailBoxFragment child found. Other children do not
     * receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is MailBoxFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
                break
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Binding must be inflated first, because every later step here reads mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_tab_mailbox_lay, container, false)
        // The visit count rises on each inflation. The intermediate page opens when the stored
        // interval is above 0, the count is a multiple of it, and the stored pending count is at
        // least 3. Example: with interval 3 and pending count 4, visits 3, 6 and 9 open it.
        AppState.getInstance().MAILBOX_VISIT_COUNT++
        val intermediateCnt = PreferenceStore().getString("INTERMEDIATEVISITCOUNT","1") as String
        val eicurrentCnt = PreferenceStore().getString("EIPMPENDINGCNT","1") as String
        Log.e("EIINTERMEDIATE","$intermediateCnt / $eicurrentCnt /"+AppState.getInstance().MAILBOX_VISIT_COUNT)
        if((intermediateCnt.toInt()>0) && ((AppState.getInstance().MAILBOX_VISIT_COUNT)%intermediateCnt.toInt()==0) && (eicurrentCnt.toInt()>=3)){
            try {
                val intermediatemod = "12"
                val webAppBaseUrl = (PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "") as String) + "/" + intermediatemod + "/"
                val webAppIntent = Intent(context, WebAppsActivity::class.java)
                webAppIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "")
                webAppIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppBaseUrl)
                Log.e("EIINTERMEDIATEurl","" + webAppBaseUrl)
                startActivity(webAppIntent)
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }

        // Must be set before the landing branches below, which switch tabs through
        // mBinding.clickAction.
        mBinding.clickAction = this
        PendingFilterList.add(0)
        AcceptedFilterList.add(0)
        DeclinedFilterList.add(0)
        sentAllList.add(0)
        filterAllList.add(0)

        arguments?.let {
            // The left-menu flag comes from an int argument (1 means true), while the dashboard
            // flag is a boolean.
            if (it.getInt("fromLeftMenu", 0) == 1)
                mFromLeftMenu = true
            mFromDashboard = it.getBoolean("FROMDASHBOARD", false)
            mNotificationType = it.getInt("notificationType", 0)
            mMsgType = it.getInt("messagetype", 0)
            reqType = it.getInt("RequestType", RequestTypeNew.PENDING_UNIFIED)
        }
        // The requested tab is used only when both flags are set. Otherwise landing picks the tab
        // from the notification arguments.
        if (mFromLeftMenu && mFromDashboard) {

            if(reqType == RequestTypeNew.PENDING_UNIFIED) {

                changeFragment(RequestTypeNew.PENDING_UNIFIED)

            }else if(reqType == RequestTypeNew.ACCEPTED_UNIFIED) {

                // Accepted gets an extra filter id 19, so its list becomes [0, 19] before the tab
                // opens.
                AcceptedFilterList.add(19)
                mBinding.clickAction?.onClick(mBinding.acceptedCardTxt)

            }else {

                // Any type other than pending or accepted falls here and opens sent with filter id
                // 30 added.
                sentAllList.add(30)
                mBinding.clickAction?.onClick(mBinding.sentCardTxt)

            }

        } else {
            landing()
        }

        // The chat dot follows the global unread count. onResume repeats this check.
        if (AppState.getInstance().TOTALUNREADCOUNT > 0) {
            this.mBinding.mbChatDotIcon.visibility = View.VISIBLE
        } else {
            this.mBinding.mbChatDotIcon.visibility = View.GONE
        }
        // Runs after a tab has already been chosen, so a restored prime state rebuilds the child
        // list once more.
        initPrimeView()
        return mBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(isAdded && activity != null) {
            // enablePrimeView's posted runnable reads this behavior, so the runnable must run
            // after this method or the lateinit read fails.
            mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llFrameContainer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global tab marker so other screens do not see a stale mailbox tab.
        ConstantsNew.INBOXSELECTED = 0
    }

    override fun onResume() {
        super.onResume()
        if (AppState.getInstance().TOTALUNREADCOUNT > 0) {
            mBinding.mbChatDotIcon.visibility = View.VISIBLE
        } else {
            mBinding.mbChatDotIcon.visibility = View.GONE
        }
        // landingMailTab is read only while landingPrimeTab is non-null. Each value is cleared to
        // "" once consumed, so a later resume does not switch tabs again. The tab is switched
        // through onClick, as on a tap, so its card is highlighted and INBOXSELECTED updated.
        if (WebAppsFragment.landingPrimeTab != null) {
            when (WebAppsFragment.landingMailTab) {
                "MAILBOX_ACCEPTED" -> {
                    reqType = RequestTypeNew.ACCEPTED_UNIFIED
                    mBinding.clickAction?.onClick(mBinding.acceptedCardTxt)
                    WebAppsFragment.landingMailTab = ""
                }
                "MAILBOX_PENDING" -> {
                    reqType = RequestTypeNew.PENDING_UNIFIED
                    mBinding.clickAction?.onClick(mBinding.pendingCardTxt)
                    WebAppsFragment.landingMailTab = ""
                }
                "MAILBOX_SENT" -> {
                    reqType = RequestTypeNew.SENT_UNIFIED
                    mBinding.clickAction?.onClick(mBinding.sentCardTxt)
                    WebAppsFragment.landingMailTab = ""
                }
            }
            // Once consumed, landingPrimeTab becomes "" rather than null, so later resumes still
            // enter this block but match no case.
            val landingPrimeTab = WebAppsFragment.landingPrimeTab
            if (landingPrimeTab != null && landingPrimeTab == "1") {
                mBinding.tvPrimeUnselect.performClick()
                WebAppsFragment.landingPrimeTab = ""
            }
        }
    }

    /**
     * Stores the chips for the next MailBoxFragment. They take effect only when changeFragment
     * runs again.
     */
    fun getChips(chipsList: ArrayList<Chips>) {
        mInboxChipsList = chipsList
    }

    /**
     * Does nothing when no global clear-selection listener is set.
     */
    fun resetSelection() {
        if (ConstantsNew.mClearSelectionInterface != null) {
            ConstantsNew.mClearSelectionInterface?.clearSelection()
        }
    }

    /**
     * Applies mailbox data to the header. A non-empty promo value is stored, and an empty one
     * keeps the earlier value. Badges are hidden first. They are shown again only if the prime tab
     * is enabled and the count for the tab given by tabCount is above 0.
     */
    fun enablePrimeView(mailBoxParser: MailBoxParser, tabCount: Int) {
        var spaceSize = resources.getDimension(R.dimen._5sdp).toInt()
        val primeUrl = mailBoxParser.PRIME_PROMOURL

        if (!primeUrl.isNullOrEmpty())
            PRIME_PROMOURL = primeUrl

        mBinding.ivPrimeUnSelect.visibility = View.GONE
        mBinding.ivRegUnSelect.visibility = View.GONE

        if (mailBoxParser.PRIME_TABENABLE == 1) {
            mBinding.ivPrimeBg.visibility = View.VISIBLE
            mBinding.rlRegPrime.visibility = View.VISIBLE
                try {
                    // COUNTDET is converted into TabCounts by a Gson round trip. Any exception
                    // there leaves both badges hidden.
                    val newRegRes = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(
                        RetrofitBase.ApiClient.getInstance().buildGson().toJson(mailBoxParser.COUNTDET),
                        TabCounts::class.java
                    )
                    // A tabCount of 1 checks the regular badge. Any other value checks the prime
                    // badge.
                    if (tabCount == 1) {
                        if (newRegRes.REGULAR_TAB_NEW_CNT > 0) {
                            mBinding.ivRegUnSelect.visibility = View.VISIBLE
                        }
                    } else {
                        if (newRegRes.PRIME_TAB_NEW_CNT > 0) {
                            mBinding.ivPrimeUnSelect.visibility = View.VISIBLE

                        }
                    }
                } catch (e: Exception) {

                }
        } else {
            // Both branches use 5sdp as the strip's top margin.
            spaceSize = resources.getDimension(R.dimen._5sdp).toInt()
            mBinding.ivPrimeBg.visibility = View.GONE
            mBinding.rlRegPrime.visibility = View.GONE
        }

        // The size changes run only while the fragment is attached. They are posted so that
        // measuredHeight holds laid-out values.
        if(isAdded && activity != null)
        {
            mBinding.mbTabParent.post(Runnable {

                val mainTabHeight = mBinding.mbTabParent.measuredHeight
                val topLayHeight = mBinding.mbTopLay.measuredHeight
                mBottomSheetBehavior.peekHeight = mainTabHeight - topLayHeight

            })

            mBinding.mbTopLay.post(Runnable {

                val topLayoutHeight = mBinding.mbTopLay.measuredHeight + (resources.getDimension (R.dimen._80sdp) ).toInt()
                (mBinding.llFrameContainer.layoutParams).height = mBinding.root.measuredHeight - (topLayoutHeight * 0.1).toInt()

            })

            val params = mBinding.mbButtonHorizontalLay.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = spaceSize
            mBinding.mbButtonHorizontalLay.layoutParams = params
        }
    }

    /**
     * Chooses the first tab from notification arguments. It requires non-null arguments. When the
     * entry is not a push, DIY landing or tray notification, it opens pending with the default
     * filters.
     */
    fun landing() {
        if (arguments!!.getInt("fromPushNotification", 0) == 1 || arguments!!.getInt("diylanding", 0) == 1 || arguments!!.getBoolean("notifytray", false)) {
            val msgType = arguments!!.getInt("messagetype", 0)
            when (msgType) {
                // Some cases switch through onClick, which also updates the card selection,
                // INBOXSELECTED and the strip scroll. Others call changeFragment directly, which
                // highlights only the pending card.
                27, 31 -> {
                    AcceptedFilterList.add(2)
                    AcceptedFilterList.add(3)
                    // Message types 27 and 31 add filter ids 2 and 3 to accepted, giving [0, 2, 3]
                    // and "2~3". They also send a notification screen view.
                    mAcceptedFilterStr = "2~3"
                    mBinding.clickAction?.onClick(mBinding.acceptedCardTxt)
                    AnalyticsManager.sendScreenViewFA(context, "Notification/Inbox EI Accepted")
                }
                28 -> {
                    mBinding.clickAction?.onClick(mBinding.sentCardTxt)
                }
                29 -> {
                    PendingFilterList.add(2)
                    PendingFilterList.add(3)
                    mPendingFilterStr = "2~3"
                    changeFragment(RequestTypeNew.PENDING_UNIFIED)
                }
                32 -> {
                    PendingFilterList.add(3)
                    mPendingFilterStr = "3"
                    mBinding.clickAction?.onClick(mBinding.pendingCardTxt)
                }
                73 -> {
                    PendingFilterList.add(2)
                    mPendingFilterStr = "2"
                    changeFragment(RequestTypeNew.PENDING_UNIFIED)
                }
                81 -> {
                    PendingFilterList.add(3)
                    mPendingFilterStr = "3"
                    changeFragment(RequestTypeNew.PENDING_UNIFIED)
                }
                82 -> {
                    PendingFilterList.add(2)
                    mPendingFilterStr = "2"
                    changeFragment(RequestTypeNew.PENDING_UNIFIED)
                }
                // Message type 1000 maps notificationType to one pending filter id: 16 to 11, 17
                // to 12, 3 to 3, 1 to 2, 61 to 8, and anything else to 13.
                1000 -> {
                    if (arguments!!.getInt("notificationType", 0) == 16) {
                        PendingFilterList.add(11)
                        mPendingFilterStr = "11"

                    } else if (arguments!!.getInt("notificationType", 0) == 17) {
                        PendingFilterList.add(12)
                        mPendingFilterStr = "12"

                    } else if (arguments!!.getInt("notificationType", 0) == 3) {
                        PendingFilterList.add(3)
                        mPendingFilterStr = "3"

                    } else if (arguments!!.getInt("notificationType", 0) == 1) {
                        PendingFilterList.add(2)
                        mPendingFilterStr = "2"

                    } else if (arguments!!.getInt("notificationType", 0) == 61) {
                        PendingFilterList.add(8)
                        mPendingFilterStr = "8"

                    } else {
                        PendingFilterList.add(13)
                        mPendingFilterStr = "13"

                    }
                    changeFragment(RequestTypeNew.PENDING_UNIFIED)
                }
                // Message types 1005 and 1006 open sent with filter ids 3 and 2.
                1005 -> {
                    sentAllList.add(3)
                    mSentFilterStr = "3"
                    mBinding.clickAction?.onClick(mBinding.sentCardTxt)
                }
                1006 -> {
                    sentAllList.add(2)
                    mSentFilterStr = "2"
                    mBinding.clickAction?.onClick(mBinding.sentCardTxt)
                }
            }
        } else {
            // Any message type not matched above opens no child from this method.
            changeFragment(RequestTypeNew.PENDING_UNIFIED)
        }
    }

    /**
     * Saves the new counts on every call and adds a badge to a card when its count is above 0.
     * Badges are not removed here. onClick clears only the pending badge.
     */
    fun updateNewCount(pendingTotalCnt: Int, acceptedTotalCnt: Int, pendingNewCnt: Int, acceptedNewCnt: Int) {
        PreferenceStore().put("PENNEWCNT", pendingNewCnt)
        PreferenceStore().put("ACCNEWCNT", acceptedNewCnt)
        if (pendingNewCnt > 0) {
            mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(activity!!, R.drawable.mb_notifiy_badge_vector), null)
        }
        if (acceptedNewCnt > 0) {
            mBinding.acceptedCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context!!, R.drawable.mb_notifiy_badge_vector), null)
        }
        // Total counts are stored only on the first update
        if (mFirstTimeBool) {
            mFirstTimeBool = false
            PreferenceStore().put("PENTOTCNT", pendingTotalCnt)
            PreferenceStore().put("ACCTOTCNT", acceptedTotalCnt)
        }
    }

    /**
     * Implemented elsewhere and reached through ConstantsNew.mClearSelectionInterface by
     * resetSelection.
     */
    interface ResetSelection {
        fun clearSelection()
    }
}
