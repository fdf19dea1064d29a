package com.seldenor.view.contactfilters

import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.model.api.entity.ContactFilterParserNew
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity2
import state.SearchFilterState
import java.util.Observer

class ContactFilterNew : BaseActivity2(), Observer, ContactFilterNewViewModel.OnReceiveErrorUpdate, SearchSelectList.SearchListInterface {
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    lateinit var selectedFilterparser: ContactFilterParserNew

    private var cityList: ArrayList<ChkBoxArrayClass>? = null

    internal var subCaste_Set: LinkedHashMap<String,LinkedHashMap<String, String>>? = null

    internal var eduSet: Set<Map.Entry<String,LinkedHashMap<String, String>>>? = null

    internal var occu_set: Set<Map.Entry<String,LinkedHashMap<String, String>>>? = null


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press is handled, so holding Back does not trigger repeated back actions.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if(contactfilterBinding.filterDrawerLayout != null && contactfilterBinding.rightMenuFrameAbuse != null) {
                // Back closes the open filter drawer first instead of leaving the screen
                if (contactfilterBinding.filterDrawerLayout.isDrawerOpen(contactfilterBinding.rightMenuFrameAbuse)) {
                    contactfilterBinding.filterDrawerLayout.closeDrawer(contactfilterBinding.rightMenuFrameAbuse, true)
                    // Returning here keeps onBackPressed from running, so this press only closes
                    // the drawer.
                    return false
                }
            }
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The shared AppState flag is 1 only while this screen is in the foreground.
        AppState.getInstance().contactfilter = 0;
    }
    override fun onResume() {
        super.onResume()
        AppState.getInstance().contactfilter = 1;
    }

    fun setCountry(isReset: Boolean) {

        // An empty country text is shown as "Any".
        if (SearchFilterState.selectedCountryText != "")
            findViewById<TextView>(R.id.countryfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_country) + "</font><br><br>" + SearchFilterState.selectedCountryText)
        else
            findViewById<TextView>(R.id.countryfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_country) + "</font><br><br>" + "Any")

        // Citizenship filter is only offered when a country other than India is selected
        if (!findViewById<TextView>(R.id.countryfilter).text.toString().contains("Any") && !findViewById<TextView>(R.id.countryfilter).text.toString().contains("India")) {
            // Each time a country other than India is shown, any earlier citizenship choice is
            // dropped and reset to Any.
            findViewById<RelativeLayout>(R.id.rlCitizenshipFilter).visibility = View.VISIBLE
            SearchFilterState.selectedCitizenshipText = resources.getString(R.string.any)
            SearchFilterState.citizenshipIds?.clear()
            findViewById<TextView>(R.id.cityzenshipfilter).text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_citiship) + "</font><br><br>" + resources.getString(R.string.any))
        } else {
            findViewById<RelativeLayout>(R.id.rlCitizenshipFilter).visibility = View.GONE
        }


        // A country change outside a reset discards the chosen cities: the id list becomes a fresh
        // list holding only 0, and cityList is emptied.
        if(!isReset){
            SearchFilterState.cityIds?.clear()
            SearchFilterState.cityIds = ArrayList()
            SearchFilterState.cityIds.add(0)
            cityList = ArrayList()
        }

        // The city label is reset to Any only when showHideCityVisi() returns true.
        if(showHideCityVisi()) {
            contactfilterBinding.cityfilter.text = Constants.fromAppHtml("<font color=#777777>" + resources.getString(R.string.edit_rescity) + "</font><br><br>" + resources.getString(R.string.srch_frm_any_txt))
        }
    }

}
