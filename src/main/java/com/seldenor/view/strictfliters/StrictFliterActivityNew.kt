package com.seldenor.view.strictfliters

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.ViewProfileUtil
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.CommonAlertDialog
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityStrictfilterNewBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.StrictFilterParserNew
import com.seldenor.model.api.preference.StoreSharedPrefData
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel

import java.util.Observable
import java.util.Observer

import searchstate.SearchFilterState

/**
 * Serves as the java.util.Observer of the view model for API results and as its ConstructEditData
 * callback for building rows. Each filter row is a TableRow whose switch id equals its viewFlagId,
 * and that id both picks the section table and drives the cascading between switches.
 */
class StrictFliterActivityNew : AppCompatActivity(), Observer, StrictFilterNewViewModel.ConstructEditData {
    private lateinit var strictFliterBinding : ActivityStrictfilterNewBinding
    private lateinit var tableView: TableLayout
    /**
     * Created when the activity object is created, before onCreate, and given the activity itself
     * so it can call showProgress and constructView.
     */
    private var strictFilterViewModel = StrictFilterNewViewModel(this)
    private val exeTrack = ExceptionTrack.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        strictFliterBinding = DataBindingUtil.setContentView(this,R.layout.activity_strictfilter_new)
        Constants.transparentStatusbar(this)
        strictFliterBinding.strictviewmodel = strictFilterViewModel
        // The observer, callback and lifecycle registrations all happen before the bundle reaches
        // procssBundleData, so any rows or results it produces find the activity already wired.
        strictFilterViewModel.addObserver(this)
        strictFilterViewModel.setStrictFilterCallback(this)

        // Register Viewmodel for Lifecycle Function
        lifecycle.addObserver(strictFilterViewModel)

        // Receive bundle data
        if (intent != null) {
            // The !! throws NullPointerException when the intent lacks an "EDITPROFILEDATA"
            // bundle, so every caller must supply it.
            val bundle: Bundle = intent.getBundleExtra("EDITPROFILEDATA")!!
            strictFilterViewModel.procssBundleData(bundle)
        }

        setSupportActionBar(strictFliterBinding.toolbar.toolbar)
        strictFliterBinding.toolbar.toolbarTitle.text = this.resources.getString(R.string.strict_filter_title)
        // Clears the action bar's own title, so only the text placed in toolbarTitle shows.
        supportActionBar?.let {
            it.setTitle(null)
        }

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        AnalyticsManager.sendScreenViewFA(this,"EditProfile/StrictFilters")
    }

     /**
      * The home arrow follows the same rule as onBackPressed: if any switch has changed, an exit
      * confirmation appears instead of leaving. The super result is returned either way.
      */
     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (strictFilterViewModel.togglePressed){
                    val alerMessage = getString(R.string.do_wnt_exit)
                    CommonAlertDialog.showAlertDialog(alerMessage,this )
                }else onBackPressed()

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * togglePressed is set by every switch change, including cascaded ones. While it is true, back
     * only shows the confirmation. Otherwise the activity finishes with a left-slide animation.
     */
    override fun onBackPressed() {
        if (strictFilterViewModel.togglePressed){
            val alertMessage = getString(R.string.do_wnt_exit)
            CommonAlertDialog.showAlertDialog(alertMessage,this )
        }else{
            super.onBackPressed()
            finish()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }

    /**
     * Called by the view model before a request; update hides the bar again on every notification,
     * whatever its content.
     */
    override fun showProgress() {
        strictFliterBinding.ProgressBar.visibility = View.VISIBLE
    }

    /**
     * data must be a CommonResult. The cast runs before the try, so the catch below does not cover
     * another type or null.
     */
    override fun update(observable: Observable?, data: Any?) {
        strictFliterBinding.ProgressBar.visibility = View.GONE
        val valueResponse = data as CommonResult
        try {
            // Only responseType 1 with reqType UPDATEFILTERVALUE is handled; every other result
            // only hides the progress bar.
            if (valueResponse.responseType == 1 ) {
                when(valueResponse.reqType){
                    RequestTypeNew.UPDATEFILTERVALUE -> {
                        val response = valueResponse.response
                        // A null response makes the !! throw, which the catch hands to TrackLog.
                        val responseValues = RetroConnectNew.INSTANCE.dataConverter(response!!, StrictFilterParserNew::class.java)
                        if (responseValues != null) {
                            // Success needs both RESPONSECODE 1 and ERRCODE 0. The returned params
                            // then go to SearchFilterState, to the "EXCLUDEOCCUPATIONIDS"
                            // preference, and EditProfileDetails is set to 1.
                            if (responseValues.RESPONSECODE == 1 && responseValues.ERRCODE == 0 ){
                                SearchFilterState.strictFilterParams = responseValues.strictfilterparams
                                StoreSharedPrefData.INSTANCE.savePrefValue("EXCLUDEOCCUPATIONIDS", responseValues.strictfilterparams, this)
                                AppState.getInstance().EditProfileDetails = 1

                                val rootView = strictFliterBinding.root
                                ConstantsNew.showSnackBar(rootView, responseValues.MESSAGE, 0)

                                // finishAfterDelay sleeps, so it runs on a new thread to keep the
                                // UI thread free while the snackbar is visible for about a second.
                                Thread { finishAfterDelay(this) }.start()
                            }
                            else {
                                // On a failed response the server MESSAGE is shown and the screen
                                // stays open, so the user can retry.
                                val rootView = strictFliterBinding.root
                                ConstantsNew.showSnackBar(rootView, responseValues.MESSAGE, 0)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            exeTrack.TrackLog(ex)
        }
    }

    /**
     * Builds one row of label, colon, value and switch and adds it to the section chosen by
     * viewFlagId. It then sets the switch from the API map and reports its state. The suppression
     * covers the touch listener set on the occupation switch.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun constructView(activity: StrictFliterActivityNew,
                               viewFlagId: Int,
                               labelval: String,
                               responseVal: String,
                               apiParams: String) {
        try {

            var row: TableRow
            var label: TextView?
            var value: TextView
            var colon: TextView?

            // row Layout
            row = TableRow(activity)
            row.layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )

            // label text Layout
            label = TextView(activity)
            // In a TableRow the weights 0.7, 0.1 and 0.9 split the leftover width among label,
            // colon and value, while the switch keeps its wrap_content width.
            label.layoutParams = TableRow.LayoutParams(5,
                TableRow.LayoutParams.WRAP_CONTENT, 0.7f)
            label.setPadding(7, 40, 7, 10) // needs to adjust both rows
            // getDimension already returns scaled pixels, so the size is applied as PX to avoid
            // scaling it twice.
            label.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen._13sp)
            )
            label.setTextColor(
                ContextCompat.getColor(
                    activity.applicationContext, R.color.Printout_Text
                )
            )
            label.text = Constants.fromAppHtml(labelval)

            // 2nd Text Layout
            colon = TextView(activity)
            colon.layoutParams = TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f
            )
            colon.setPadding(10, 40, 5, 10)
            colon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen._13sp)
            )
            colon.text = ":"
            colon.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title))

            //value text Layout
            value = TextView(activity)
            value.layoutParams = TableRow.LayoutParams(
                3, TableRow.LayoutParams.WRAP_CONTENT, 0.9f
            )  // needs to adjust both rows(2,1)
            value.setPadding(10, 40, 0, 10) // needs to adjust both rows
            value.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen._13sp)
            )
            value.setTextColor(
                ContextCompat.getColor(
                    activity.applicationContext, R.color.mat_font_title
                )
            )
            value.text = Constants.fromAppHtml(responseVal)

            //toggle switch
            var toggleSwitch = SwitchCompat(activity, null)
            toggleSwitch.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT
            )
            // This id is what the cascade loops look up with findViewById(fl + 10001).
            toggleSwitch.id = viewFlagId


            row.addView(label)
            row.addView(colon)
            row.addView(value)
            row.addView(toggleSwitch)
            row.postInvalidate()

            // Sections are 7001–7009, 8001–8007, 9001–9004 and 10001–10006, since ..< excludes the
            // end, so 8008 lands in no table. An id outside these ranges still gets its switch
            // state and listener, but its row is never shown.
            if(viewFlagId in 7001..7009){
                strictFliterBinding.partPrefBasDetLayout.addView(row)
            }else if(viewFlagId in 8001..<8008){
                strictFliterBinding.partPrefRelDetLayout.addView(row)
            }else if(viewFlagId in 9001..<9005){
                strictFliterBinding.partPrefProfDetLayout.addView(row)
            }else if(viewFlagId in 10001..<10007){
                strictFliterBinding.partPrefLocDetLayout.addView(row)
            }

            // get strict filter api value
            val strictFilterApiVal = ViewProfileUtil.Strict_filter_on_off
            // Strict_filter_on_off is keyed by the id as a string. A value of "0" or "1" sets both
            // the switch and the shared checked field. With no match, checked keeps the value left
            // by the previous row, and that value is what goes into
            // strictFilterApiParams[apiParams].
            for ((strictKey, strictValue) in strictFilterApiVal) {
                if (strictKey == viewFlagId.toString()) {
                    when {
                        strictValue == "0" -> {
                            strictFilterViewModel.checked = 0
                            toggleSwitch.isChecked = false
                        }

                        strictValue == "1" -> {
                            toggleSwitch.isChecked = true
                            strictFilterViewModel.checked = 1
                        }
                    }
                }
            }

            // constructing strictfilter params
            strictFilterViewModel.strictFilterApiParams[apiParams] =
                strictFilterViewModel.checked.toString()

            // Occupation Disabled Case
            when {
                // The occupation row (9002) is forced off and made unclickable while the
                // OCCUPATIONSTRICTFILTER preference is 0, its default. This happens after the
                // params entry above has been written.
                viewFlagId == 9002 && StoreSharedPrefData.INSTANCE.getPref("OCCUPATIONSTRICTFILTER", 0, this) == 0 -> {
                    toggleSwitch.isChecked = false
                    toggleSwitch.isClickable = false
                    toggleSwitch.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            Toast.makeText(
                                activity, "The occupation field hasn’t been enabled as a strict filter.",
                                Toast.LENGTH_LONG
                            ).show()
                            // Returning false leaves the touch unconsumed, so the toast appears on
                            // every touch event of the gesture.
                            return false
                        }
                    })

                }
            }

            // read more option for responsevalue
            val ll = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // moreOption is never added to a layout; only its text is used, appended to value.
            val moreOption = TextView(activity)
            moreOption.layoutParams = ll;
            moreOption.setText(Constants.fromAppHtml(activity.resources.getString(R.string.more_vp)));

            // Only rows with ids 8000–11000 whose displayed text exceeds 40 characters are
            // shortened. The cut is taken from the raw responseVal, so for a 55-character value
            // the row shows its first 40 characters plus "... " and the more text. A tap restores
            // the full text.
            if(viewFlagId in 8000..11000 && value.length() > 40){
                var truncatedValue = responseVal.substring(0, 40)
                value.text = Constants.fromAppHtml(truncatedValue + "... ")
                value.append(moreOption.text)
                // on click this [+more] value
                value.setOnClickListener {
                    // The more text disappears because value's text is replaced; hiding moreOption
                    // has no visible effect.
                    moreOption.visibility = View.GONE
                    value.text = Constants.fromAppHtml(responseVal)
                }
            }


            // view constructed to variable
            strictFilterViewModel.constructApiParams(apiParams, toggleSwitch.isChecked, viewFlagId)

            // The initial state was already reported through constructApiParams. The listener is
            // attached only now, so the programmatic isChecked changes above do not fire it or set
            // togglePressed.
            toggleSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->

                strictFilterViewModel.togglePressed = true

                // tableView is a shared field, re-resolved on each change. For an id outside the
                // four ranges it keeps the table chosen by the last switch that changed.
                if(viewFlagId in 7001..7009){
                    tableView = strictFliterBinding.partPrefBasDetLayout
                }else if(viewFlagId in 8001..<8008){
                    tableView = strictFliterBinding.partPrefRelDetLayout
                }else if(viewFlagId in 9001..<9005){
                    tableView = strictFliterBinding.partPrefProfDetLayout
                }else if(viewFlagId in 10001..<10007){
                    tableView = strictFliterBinding.partPrefLocDetLayout
                }


                val maxview =  tableView.childCount- 1
                // cast of left switch on
                if ((isChecked == true) && (viewFlagId != 10004) && (viewFlagId != 10006))  {                                   //left cast cascading part
                    // Turning a switch on, except 10004 and 10006, turns on every switch whose id
                    // 10001 + fl is lower, so only location rows are matched. Example: checking
                    // 10003 checks 10001 and 10002. Each of those fires its own listener and
                    // reports through constructApiParams.
                    for (fl in 0..maxview) {
                        val childView: View = tableView.getChildAt(fl)
                        if (fl + 10001 < viewFlagId) {
                            val vws = childView.findViewById<SwitchCompat>(fl + 10001)
                            if ((vws != null) && !vws.isChecked) {
                                vws.isChecked = true
                            }
                        }
                        if(fl==maxview)
                            break
                    }
                } // cast of right switch off
                else if (isChecked == false && viewFlagId != 10004 && (viewFlagId != 10006)) {              //Right cast cascading part
                    // Turning a switch off walks down from 10001 and stops at the first id below
                    // viewFlagId. Example: with six location rows, unchecking 10001 unchecks
                    // 10002–10005, while unchecking 10003 stops at once. For 10002, temp is pinned
                    // to 2, so only 10003 is unchecked.
                    for (fl in 0..((maxview-1))) {
                        val temp = if(viewFlagId == 10002) 2 else fl
                        // Guards the pinned index 2 when the section has fewer than three rows.
                        if (temp <= tableView.childCount - 1) {
                            val childView: View = tableView.getChildAt(temp)
                            if (temp + 10001 < viewFlagId)
                                break
                            val vws = childView.findViewById<SwitchCompat>(temp + 10001)
                            if ((vws != null) && vws.isChecked) {
                                vws.isChecked = false
                            }
                        }
                        if(fl==(maxview-1))
                            break
                    }
                }
                // view constructed to variable
                strictFilterViewModel.constructApiParams(apiParams, isChecked, viewFlagId)
            }
        } catch (ex: Exception) {
            exeTrack.TrackLog(ex)
        }
    }

    companion object{
        // Tap on a shortened value (StrictFilterClickListener): the full value replaces the
        // "[+more]" text.
        @JvmStatic
        fun expandResponse(moreOption: TextView, value: TextView, responseVal: String, view: View?) {
            // Has the same effect as the click listener set in constructView; the view argument is
            // not read.
            moreOption.visibility = View.GONE
            value.text = Constants.fromAppHtml(responseVal)
        }

        /**
         * Blocks its calling thread for one second. RESULT_OK is set before finish so the
         * launching screen receives it.
         */
        private fun finishAfterDelay(activity: StrictFliterActivityNew){
            Thread.sleep(1000L)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
