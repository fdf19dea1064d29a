/*
 * Hosts a matches list fragment and sets its toolbar title, filter icon and save-search link from
 * the intent extras. onCreate picks a request type in a fixed order. First, string extras mark
 * search results, recently viewed, extended matches or saved-search results. Next, a
 * FROM_SEC_DISCOVER extra maps 0 to 3 to discover types. Otherwise an ApiRequestType int extra may
 * select one of three list types. The chosen type goes into the fragment's arguments and the
 * refine screen's intent, and setTitleText later uses it to pick the title. Discover mode also
 * loads dropdown options through SearchViewModel into a horizontal list, and results from the
 * refine and save-search screens are passed on to the MatchesFragment.
 */
package com.seldenor.view.search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivitySearchBinding
import com.seldenor.search.RefineNewActivity
import com.seldenor.search.SaveSearchDialog
import com.seldenor.search.SortRefineDataStore
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.matches.MatchesFragment
import base.AppCompatBaseActivity
import org.json.JSONArray
import org.json.JSONObject
import app.response.DropdownOptionsResponse
import java.util.ArrayList
import java.util.LinkedHashMap

class SearchActivity : AppCompatBaseActivity() {
    private lateinit var mBinding: ActivitySearchBinding
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: SearchViewAdapter? = null
    private var mViewModel: SearchViewModel? = null
    private var imageBack: ImageButton? = null
    private var title_bar_text: TextView? = null
    /**
     * Starts at -1, not null, so when no extra selects a type the !! calls in onCreate and
     * onRefineClick see -1 instead of throwing.
     */
    private var mRequestType: Int? = -1
    private var mDiscoverppinfo = LinkedHashMap<String, String>()
    private var mCityList = ArrayList<LocationModel>()
    /**
     * Built from the map while it is still empty, so both lists start empty and are only appended
     * to in onDiscoverDataLoaded.
     */
    private var mModelValueList = ArrayList<String>(mDiscoverppinfo.values)
    private var mModelKeyList = ArrayList<String>(mDiscoverppinfo.keys)
    /**
     * -1 means no FROM_SEC_DISCOVER extra was sent; any other value shows the discover list and
     * starts the city-list request at the end of onCreate.
     */
    private var frm_sec_discover = -1
    /**
     * Set only for request type 1612, from the title extra or the "Matches" fallback; setTitleText
     * reuses it.
     */
    private var toolbarTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        Constants.transparentStatusbar(this)
        mRecyclerView = findViewById(R.id.horizontal_prefered_location)
        imageBack = findViewById(R.id.backIcon)
        title_bar_text = findViewById(R.id.title_bar_text)
        // The adapter is given mCityList, which onDiscoverDataLoaded fills in place rather than
        // reassigning the field.
        mAdapter = SearchViewAdapter(this, mCityList)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView?.setHasFixedSize(true)
        val bmFragment = MatchesFragment.getInstance(this)

        // A local var captured by the filter click lambda, which reads its value when clicked; it
        // becomes true for search results and saved-search results.
        var searchResult_Refine = false
        val discoverExtra = intent.extras?.get("FROM_SEC_DISCOVER")
        if (discoverExtra != null) {
            mRecyclerView?.visibility = View.VISIBLE
            // A non-numeric extra falls back to 0, which the when below maps to the
            // preferred-location type; for example "2" becomes DISCOVER_PREFERRED_STAR.
            frm_sec_discover = discoverExtra.toString().toIntOrNull() ?: 0
        }

        // These four checks are independent, so if several extras are present the later block's
        // request type, title and visibilities win, while searchResult_Refine stays true once any
        // block set it.
        if (intent.getStringExtra("SEARCH_RESULT_URL") != null) {
            mRecyclerView?.visibility = View.GONE
            mBinding.saveSearchTv.visibility = View.VISIBLE
            mBinding.filterIcon.visibility = View.VISIBLE
            mBinding.horizontalPreferedLocation.visibility = View.GONE
            mRequestType = RequestTypeNew.SEARCH_PROFILES
            searchResult_Refine = true
            title_bar_text?.text = getText(R.string.search_results_title)
            bmFragment.faScreenName = "SearchResults"
        }

        if (intent.getStringExtra("RECENTLY_VIEW") != null) {
            mRecyclerView?.visibility = View.GONE
            mBinding.saveSearchTv.visibility = View.GONE
            mBinding.filterIcon.visibility = View.GONE
            mBinding.horizontalPreferedLocation.visibility = View.GONE
            mRequestType = 1301
            title_bar_text?.text = getText(R.string.lp_your_view_matches)
            bmFragment.faScreenName = "YourViewedMatches"
        }

        if (intent.getStringExtra("DASHBOARD_EXTENDED_MATCHES") != null) {
            mRecyclerView?.visibility = View.GONE
            mBinding.saveSearchTv.visibility = View.GONE
            mBinding.filterIcon.visibility = View.GONE
            mBinding.horizontalPreferedLocation.visibility = View.GONE
            mRequestType = RequestTypeNew.NODE_EXTENDED_MATCHES
            title_bar_text?.text = getText(R.string.dash_extended_matches)
            bmFragment.faScreenName = "ExtendedMatches"
        }

        if (intent.getStringExtra("SAVED_SEARCH_RESULT_URL") != null) {
            mRecyclerView?.visibility = View.GONE
            mBinding.saveSearchTv.visibility = View.GONE
            mBinding.filterIcon.visibility = View.VISIBLE
            mBinding.horizontalPreferedLocation.visibility = View.GONE
            mRequestType = RequestTypeNew.NODE_SAVE_SEARCH_RESULT
            searchResult_Refine = true
            title_bar_text?.text = getText(R.string.search_results_title)
            bmFragment.faScreenName = "SavedSearchResults"
        }

        // The listeners are attached after every extra check has run.
        mBinding.filterIcon.setOnClickListener { view -> onRefineClick(searchResult_Refine, view) }
        mBinding.saveSearchTv.setOnClickListener { view -> onSaveSearchClick(view) }

        mViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.adapter = mAdapter
        // Runs after the extra checks, so a discover index of 0 to 3 overrides any request type
        // set above; any other value, including -1, goes to the ApiRequestType branch.
        when (frm_sec_discover) {
            0 -> mRequestType = RequestTypeNew.DISCOVER_PREFERRED_LOCATION
            1 -> mRequestType = RequestTypeNew.DISCOVER_PREFERRED_PROFESSION
            2 -> mRequestType = RequestTypeNew.DISCOVER_PREFERRED_STAR
            3 -> mRequestType = RequestTypeNew.DISCOVER_PREFERRED_EDUCATION
            else -> {
                // The request type from the intent only applies to the known list types
                val apiRequestType = intent?.getIntExtra("ApiRequestType", 0)
                // Any other value, including the default 0, leaves mRequestType as the string
                // extras left it.
                when (apiRequestType) {
                    RequestTypeNew.NODE_EXTENDED_MATCHES -> {
                        mRequestType = apiRequestType
                        mBinding.titleBarText.text = getString(R.string.dash_extended_matches)
                        mBinding.saveSearchTv.visibility = View.GONE
                        mBinding.filterIcon.visibility = View.GONE
                        mBinding.horizontalPreferedLocation.visibility = View.GONE
                    }
                    1612 -> {
                        mRequestType = apiRequestType
                        toolbarTitle = if (intent.getStringExtra("title") != null) {
                            intent.getStringExtra("title")!!
                        } else {
                            "Matches"
                        }
                        mBinding.titleBarText.text = toolbarTitle
                        mBinding.saveSearchTv.visibility = View.GONE
                        mBinding.filterIcon.visibility = View.GONE
                        mBinding.horizontalPreferedLocation.visibility = View.GONE
                    }
                    1387 -> {
                        mRequestType = apiRequestType
                        mBinding.titleBarText.text = getString(R.string.dash_online_matches)
                        mBinding.saveSearchTv.visibility = View.GONE
                        mBinding.filterIcon.visibility = View.GONE
                        mBinding.horizontalPreferedLocation.visibility = View.GONE
                    }
                }
            }
        }
        val bundle = Bundle()
        // Hands the chosen type to the fragment through its arguments; only type 1612 also carries
        // the InAppIds extra, which may be null.
        bundle.putInt("ApiRequestType", mRequestType!!)
        if (mRequestType == 1612) bundle.putString(
            "InAppIds",
            intent.getStringExtra("InAppIds")
        )
        bmFragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out whatever fragment R.id.container holds, so faScreenName and the
        // arguments are set on bmFragment before the commit.
        transaction.replace(R.id.container, bmFragment, null)
        transaction.commit()
        imageBack?.setOnClickListener { view -> onBackClick(view) }
        // Only discover mode requests and observes the option list; the observer calls
        // onDiscoverDataLoaded for each response while this activity's lifecycle allows.
        if (frm_sec_discover != -1) {
            mViewModel?.getCityListApi()
            mViewModel?.getCityResponse()?.observe(this) { response -> onDiscoverDataLoaded(response) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the hosted matches list
        for (fragment in supportFragmentManager.fragments) {
            // Stops at the first MatchesFragment found, so the results of the refine (1327) and
            // save-search (1018) screens reach only that one fragment.
            if (fragment is MatchesFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
                break
            }
        }
    }

    val mListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(value: Int) {
            // Joins the keys of the selected LocationModel items, each followed by "~". For
            // example, keys A and B give "A~B~", since trim strips only whitespace. The string is
            // only logged.
            if (mAdapter?.selectedItens!!.isNotEmpty()) {
                val mArrayValue = StringBuilder()
                for (arr in mAdapter!!.selectedItens.indices) {
                    mArrayValue.append((mAdapter!!.selectedItens.get(arr) as LocationModel).keys).append("~")
                }
                Log.d("SelectedValues", mArrayValue.toString().trim { it <= ' ' })
                return
            }
            Log.d("SelectedValues", "No Selection")
        }
    }


    companion object {
        // The filter icon (DispatchingClickListener kind 3).
        @JvmStatic
        fun onRefineClick(activity: SearchActivity, searchResult_Refine: Boolean, view: View?) {
            // A static entry that forwards to the private instance method for callers that hold
            // only the activity.
            activity.onRefineClick(searchResult_Refine, view)
        }
    }

    private fun onRefineClick(searchResult_Refine: Boolean, view: View?) {
        val refine = Intent(this, RefineNewActivity::class.java)
        // The refine screen gets the same request type the fragment got, plus whether this view
        // shows search results.
        refine.putExtra("ApiRequestType", mRequestType!!)
        refine.putExtra("SearchResultActivity", searchResult_Refine)
        startActivityForResult(refine, 1327)
        AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/Refine")
    }

    private fun onSaveSearchClick(view: View?) {
        // Reads SAVE_SEARCH_URL, not SEARCH_RESULT_URL, and it is null when that extra was not
        // sent; the dialog receives it under the SaveSearch key.
        val searchUrl = intent.getStringExtra("SAVE_SEARCH_URL")
        val i = Intent(BmAppstate.getInstance().context, SaveSearchDialog::class.java)
        i.putExtra("SaveSearch", searchUrl)
        startActivityForResult(i, 1018)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    // Leaving the results (back icon or back key) forgets their sort and refine, slot 3, as SearchResultActivity's back does.
    override fun finish() {
        SortRefineDataStore.getInstance().resetParticularSortRefineValue(3)
        super.finish()
    }

    /**
     * Called with each response from the city-list observer; a null response changes nothing.
     */
    private fun onDiscoverDataLoaded(discoverDropdownlist: DropdownOptionsResponse?) {
        if (discoverDropdownlist != null) {
            // Logs the EDUCATION options converted to a JSON array
            val json = JSONObject(discoverDropdownlist.EDUCATION as Map<String, String>)
            val jsonArray = JSONArray()
            jsonArray.put(json)
            val timesArray: JSONArray?
            if (jsonArray.length() == 0) {
                timesArray = null
            } else {
                timesArray = JSONArray()
                for (i in 0 until jsonArray.length()) {
                    timesArray.put(json.opt(jsonArray.getString(i)))
                }
            }
            Log.d("JSONARRAY", "JSONARRAY" + timesArray)
            // The list is filled from the COMMONSTAR options. A LinkedHashMap gives its keys and
            // values in the same insertion order, so index i of the two lists pairs each key with
            // its own value in the LocationModel built below.
            mDiscoverppinfo.putAll(discoverDropdownlist.COMMONSTAR)
            mModelValueList.addAll(mDiscoverppinfo.values)
            mModelKeyList.addAll(mDiscoverppinfo.keys)
            for (i in mModelKeyList.indices) {
                mCityList.add(LocationModel(mModelKeyList[i], mModelValueList[i]))
            }
            // The item click listener is attached only after the data has arrived, and the adapter
            // is then told the whole data set changed.
            mAdapter?.setOnclickListener(mListener)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the marked sort icon when any filter is applied and the plain sort icon otherwise.
     */
    fun setFilterIcon(isAnyFilterApplied: Boolean) {
        if (isAnyFilterApplied) mBinding.filterIcon.setImageResource(R.drawable.icn_sort_added_vector) else mBinding.filterIcon.setImageResource(
            R.drawable.sort_icon
        )
    }

    fun setTitleText(count: Int) {
        // Chooses the base title from the same request types onCreate handles; the discover types
        // and -1 fall through to an empty base.
        var title: String = if (mRequestType == RequestTypeNew.NODE_EXTENDED_MATCHES)
            getString(R.string.dash_extended_matches)
        else if (mRequestType == 1301)
            getString(R.string.lp_your_view_matches)
        else if (mRequestType == RequestTypeNew.NODE_SAVE_SEARCH_RESULT || mRequestType == RequestTypeNew.SEARCH_PROFILES)
            getString(R.string.search_results_title)
        else if (mRequestType == 1387)
            getString(R.string.dash_online_matches)
        else if (mRequestType == 1612)
            toolbarTitle
        else ""
        // Appends the formatted count in parentheses. For example, search results with 25 matches
        // show the results title plus " (25)" if formatMatchCount renders 25 as "25". An empty
        // base gives just " (25)".
        title = StringBuilder(title).append(" (").append(AppState.getInstance().formatMatchCount(count)).append(')').toString()
        title_bar_text?.text = title
    }
}
