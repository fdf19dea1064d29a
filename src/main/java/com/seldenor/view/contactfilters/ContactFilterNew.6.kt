package com.seldenor.view.contactfilters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ChkBoxArrayClass
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GATrackDAO
import com.seldenor.databinding.ActivityContactfilterNewBinding
import com.seldenor.search.SearchSelectList
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import base.BaseActivity
import searchfilter.SearchFilterState
import prefs.PreferenceStore
import theming.ThemedContext
import java.util.Observer

class ContactFilterNew : BaseActivity(), ContactFilterNewViewModel.OnReceiveErrorUpdate, Observer,
    SearchSelectList.SearchListInterface {
    private lateinit var contactfilterBinding: ActivityContactfilterNewBinding
    // Variables
    private lateinit var reverted : String
    private var isPrivacy1Selected = false
    private var privacyoptSelected = 0
    private var is_less_mathces = false
    private var subcasteArrayList: ArrayList<ChkBoxArrayClass>? = null
    private var selectedEducationsList = ArrayList<Int>()
    private val trackList = ArrayList<GATrackDAO>()
    // View Model
    private lateinit var contactfilterViewModel: ContactFilterNewViewModel

    /**
     * Option 1 hides the filter header and scrolls to the top. Option 2 shows the header again.
     */
    private fun setRadioSelection(){
        if (isPrivacy1Selected){
            contactfilterBinding.ivPrivacy1.setImageResource(R.drawable.radio_green_on)
            contactfilterBinding.ivPrivacy2.setImageResource(R.drawable.ic_radio_off)
            contactfilterBinding.FilterHead.visibility = View.GONE
            contactfilterBinding.scrollView.scrollY =0
        }else{
            contactfilterBinding.ivPrivacy1.setImageResource(R.drawable.ic_radio_off)
            contactfilterBinding.ivPrivacy2.setImageResource(R.drawable.radio_green_on)
            contactfilterBinding.FilterHead.visibility=View.VISIBLE
        }
    }

    /**
     * Popup that asks the member to keep the stricter filter (OK) or relax it (get more matches).
     * Both buttons save the filter and close this screen.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(ThemedContext(this, R.style.CustomAlertDialog))
        val inflater: LayoutInflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.popup_friction_lay, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Tapping outside does not dismiss it, so the choice is normally made with one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false)
        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "ControlPopupOpened-" + ConstantsNew.memberMatriId)
        (dialogView.findViewById(R.id.meter_ok_txt) as TextView).setOnClickListener { showDialogConfirmClick(alertDialog, dialogView) }
        (dialogView.findViewById(R.id.meter_get_more_txt) as TextView).setOnClickListener { showDialogGetMoreClick(alertDialog, dialogView) }
        alertDialog.show()
    }

    private fun showDialogConfirmClick(alertDialog: AlertDialog, dialogView: View) {
        alertDialog.dismiss()
        is_less_mathces = true
        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "ControlPopupOK-" + ConstantsNew.memberMatriId)
        // With option 2, the GA events batched in trackList are sent here and then cleared so they
        // are not sent again. Any other option logs one "Anyone" event instead.
        if (privacyoptSelected == 2) {
            AnalyticsManager.sendMultipleGAEvents(trackList)
            trackList.clear()
        }else{
            AnalyticsManager.sendEvent("ContactFilter", "Anyone", "UpdateFilter")
        }
        // Saves the option the member picked, with the same education and subcaste values that the
        // get-more path sends.
        contactfilterViewModel.updateFilter(privacyoptSelected.toString(),selectedEducationsList,getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTEARR))
        PreferenceStore("RememberPassword").put("ContactfilterApplied",true)
        finish()
    }

    private fun showDialogGetMoreClick(alertDialog: AlertDialog, dialogView: View) {
        is_less_mathces = false
        AnalyticsManager.sendEvent("ContactFilter", "Female-Criteria", "ControlPopupGetMoreMatch-" + ConstantsNew.memberMatriId)
        alertDialog.dismiss()
        findViewById<LinearLayout>(R.id.middle_view).visibility=View.GONE
        findViewById<LinearLayout>(R.id.bottom_view).visibility=View.GONE
        reverted = getString(R.string.reverted_txt)
        // Flips the radios to option 1 before privacyoptSelected is reset to 0, so the screen and
        // the saved value both reflect the relaxed filter.
        isPrivacy1Selected = true
        setRadioSelection()
        privacyoptSelected = 0
        contactfilterViewModel.updateFilter(privacyoptSelected.toString(),selectedEducationsList,getSubcasteValue(subcasteArrayList, SearchFilterState.SUBCASTEARR))
        // false here, versus true on the OK path, records that the stricter filter was not kept.
        PreferenceStore("RememberPassword").put("ContactfilterApplied",false)
        finish()
    }



    private fun showHideCityVisi(): Boolean {
        // The city row needs country 98 selected and no 0 entry in the selected states. It returns
        // whether the row is shown.
        return if(SearchFilterState.selectedCountries.contains(98) && !SearchFilterState.selectedStates.contains(0)) {
            contactfilterBinding.rlCityFilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.rlCityFilter.visibility = View.GONE; false
        }
    }

    private fun showHideIndStateVisi(): Boolean {
        // The state rows follow the same country 98 check as the city row.
        return if(SearchFilterState.selectedCountries.contains(98)){
            contactfilterBinding.statefilter.visibility = View.VISIBLE
            contactfilterBinding.rlStateFilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.statefilter.visibility = View.GONE
            contactfilterBinding.rlStateFilter.visibility = View.GONE; false
        }
    }

    private fun showHideUsStateVisi(): Boolean {
        return if(SearchFilterState.selectedCountries.contains(222)) {
            contactfilterBinding.rlStateUsFilter.visibility = View.VISIBLE
            contactfilterBinding.stateUsfilter.visibility = View.VISIBLE; true
        }else{
            contactfilterBinding.rlStateUsFilter.visibility = View.GONE
            contactfilterBinding.stateUsfilter.visibility = View.GONE; false
        }
    }
}
