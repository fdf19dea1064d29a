/*
 * Walks the user through one or more profile list sections, such as hobbies, interests, music,
 * reads, movies, sports, cuisine, dress style and languages, and saves the choices for each. Each
 * section's options come from a string array and are shown as selectable chips. If a web apps base
 * URL is set, the page is opened in WebAppsActivity instead. Otherwise onCreate builds a queue of
 * sections in contextualArray, and set() loads one section into the shared mHobbiesList and
 * advances index. The view model's update result then drives callNextRequest() to the next queued
 * section. Finishing the queue, closing, or going back after a save returns result code 111.
 */
package com.seldenor.ui.addhobbies

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.HobbiesIntermediatepageNewBinding
import com.seldenor.pcsUpdate
import com.seldenor.ui.hobbiesInterest.AddHobbiesViewModel
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.webapps.WebAppsActivity

import decoration.SpacingItemDecoration

import base.AppCompatBaseActivity

import org.json.JSONObject
import org.json.JSONException

import app.response.StatusResponse

import prefs.PreferenceStore

/**
 * The companion helpers receive the activity as a parameter and, being declared inside the class,
 * can read its private fields such as contextualArray, index and type.
 */
class AddHobbiesPopUpActivity : AppCompatBaseActivity() {

    private var mBinding: HobbiesIntermediatepageNewBinding? = null
    private var mViewModel: AddHobbiesViewModel? = null
    /**
     * Refilled in place from one string array per section and shown by mHobbiesAdapter; each
     * entry's ID is its 1-based position in that array, so the third string of R.array.music gets
     * ID "3".
     */
    var mHobbiesList:ArrayList<HobbiesModel> = ArrayList()
    private var mHobbiesAdapter: HobbiesAdapter? = null
    /**
     * Label of the section now on screen; submitAction sends it with the selected IDs so the view
     * model knows which list is being updated.
     */
    private var type: String = ""
    /**
     * Word inserted into the section title by String.format; it stays empty until set() runs.
     */
    private var error_msg:String = ""
    /**
     * Ordered queue of section labels still to present; index points at the next entry to load.
     */
    private val contextualArray = ArrayList<String>()
    /**
     * "Fav" followed by the current section label, so a label X gives FavX.
     */
    private var GA_LABEL:String = ""
    /**
     * Set to true once a save succeeded and the queue advanced; onBackPressed returns 111 only
     * when it is set.
     */
    private var is_update:Boolean = false
    private var is_valid:Boolean = false
    /**
     * Incremented by every set() call, so after the first section loads it is 1, which is the
     * queue position of the next section.
     */
    private var index:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this@AddHobbiesPopUpActivity)

        // When a web apps base url is configured, the page is opened in the web view instead
        try{
            // An empty URL means no web apps page is configured, so this block is skipped and the
            // native screen below is built.
            val urlString: String = AppState.getInstance().getWebAppsBaseUrl()
            if (urlString != ""){
                // A missing HobbiesType extra falls back to the hobbies section label.
                if (intent.getStringExtra("HobbiesType") != null) {
                    type = intent.getStringExtra("HobbiesType")!!
                } else {
                    type = resources.getString(R.string.vp_profile_hobbies)
                }
                // Payload carries an InApp flag and the lowercased section label; it is
                // URL-encoded and placed as one path segment after the base URL and the fixed
                // route part.
                val jsonObject = JSONObject();
                jsonObject.put("InApp", 1)
                jsonObject.put("fromsection", type.toString().lowercase())
                val mContext = applicationContext
                val locationIntent = Intent(mContext, WebAppsActivity::class.java)
                val locationJson = "$urlString/17/${Config.getInstance().bmUrlEncode(jsonObject.toString())}/"
                locationIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, locationJson)
                locationIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                // The web view takes over this screen, and finish() removes this activity from the
                // back stack.
                this.startActivity(locationIntent)
                this.finish()
            }

        }catch (e:JSONException){
            e.printStackTrace()
        }


        mBinding = DataBindingUtil.setContentView(this, R.layout.hobbies_intermediatepage_new)
        mViewModel = ViewModelProvider(this).get(AddHobbiesViewModel::class.java)
        Constants.transparentStatusbar(this)

        // Same fallback as above: no extra means the hobbies section.
        if (intent.getStringExtra("HobbiesType") != null){
            type = intent.getStringExtra("HobbiesType")!!
        }else{
            type = resources.getString(R.string.vp_profile_hobbies)
        }


        mViewModel?.activity = this

        // error_msg is still empty here, so this first title has nothing in its slot; set()
        // replaces it whenever the queue is non-empty.
        if (type.equals(getString(R.string.vp_profile_reads),true)
            || type.equals(getString(R.string.vp_profile_movies),true)
            || type.equals(getString(R.string.vp_profile_sports),true)
            || type.equals(getString(R.string.vp_profile_cuisine),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitle),error_msg)
        }else if (type.equals(getString(R.string.vp_profile_music),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleMusic),error_msg)
        }
        else if (type.equals(getString(R.string.vp_profile_language_known),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleLanguage),error_msg)
        }else{
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleOther),error_msg)
        }
        // The queue must be filled before set() reads its first entry below.
        getArrayValue()
        // In the profile-editor path the queue can be empty when no section is marked "-"; then no
        // section is loaded and the title set above stays.
        if (null != contextualArray && contextualArray.size > 0) {
            set(contextualArray[0])
            // With a single queued section the first save is also the last, so the button shows
            // the finish text from the start.
            if (contextualArray.size == 1){
                mBinding!!.button.text = resources.getString(R.string.finish)
            }
        }

        GA_LABEL = "Fav${type}"

        // Created after set() has already run, so set()'s notify on the still-null adapter did
        // nothing; the adapter is bound to the list further down.
        mHobbiesAdapter = HobbiesAdapter(this, mHobbiesList, "")

        mBinding!!.closeBtn.setOnClickListener {
            closeAction(this@AddHobbiesPopUpActivity, it)
        }
        mBinding!!.hobbiesInterestRv.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing)
            )
        )
        // Chip-style layout with scrolling enabled, children centred vertically, and a gravity
        // resolver that returns 0 for every item.
        val layoutManager = ChipsLayoutManager.newBuilder(applicationContext)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            .setGravityResolver { 0 }
            .setOrientation(1)
            .setRowStrategy(1)
            .build()


        // Because set() already reassigned type to contextualArray[0], this rebuilds the list
        // set() loaded. It only decides the content when the queue was empty and type still holds
        // the intent's value. A label matching no branch leaves the list empty.
        if (type.equals(getString(R.string.vp_profile_hobbies),true)){
            val mGenList = resources.getStringArray(R.array.hobbies)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_interests),true)){
            val mGenList = resources.getStringArray(R.array.interests)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }  else if (type.equals(getString(R.string.vp_profile_music),true)){
            val mGenList = resources.getStringArray(R.array.music)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_reads),true)){
            val mGenList = resources.getStringArray(R.array.readbook)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_movies),true)){
            val mGenList = resources.getStringArray(R.array.movies)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_sports),true)){
            val mGenList = resources.getStringArray(R.array.sports)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_cuisine),true)){
            val mGenList = resources.getStringArray(R.array.food)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_dress_style),true)){
            val mGenList = resources.getStringArray(R.array.dress)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_language_known),true)){
            val mGenList = resources.getStringArray(R.array.spoken_language)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }


        mBinding!!.hobbiesInterestRv.layoutManager = layoutManager
        mBinding!!.hobbiesInterestRv.adapter = mHobbiesAdapter
        mHobbiesAdapter?.notifyDataSetChanged()
        mHobbiesAdapter?.setOnclickListener(mHobbisListener)
        // Both observers follow this activity's lifecycle: a successful update advances the queue,
        // and an error shows a toast.
        mViewModel?.updateHobbiesRes?.observe(this, {
            updateResponseAction(this@AddHobbiesPopUpActivity,it)
        })
        mViewModel?.errorResponse?.observe(this, {
            errorAction(this@AddHobbiesPopUpActivity,it)
        })

        // Submitting sends the current selection; progress to the next section happens only when
        // the update response arrives.
        mBinding!!.button.setOnClickListener{ submitAction(this@AddHobbiesPopUpActivity,it) }
    }

    // Collects the sections still to be filled ("-") when opened from the profile editor, otherwise all sections
    private fun getArrayValue() {
        // Filtering applies only when opened from the profile editor with hobbies info loaded. A
        // value of "-", after trimming spaces and control characters, marks an unfilled section.
        // Sections are checked in a fixed order, which becomes the queue order.
        if (null != intent.getStringExtra("From") && intent.getStringExtra("From") == "EditProfile"
            && AppState.getInstance().vp_obj.PROFILEDET != null
            && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
            val info = AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO

            if (info.HOBBIES != null && info.HOBBIES.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_hobbies))
            }
            if (info.INTERESTS != null && info.INTERESTS.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_interests))
            }
            if (info.MUSIC != null && info.MUSIC.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_music))
            }
            if (info.READS != null && info.READS.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_reads))
            }
            if (info.MOVIES != null && info.MOVIES.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_movies))
            }
            if (info.SPORTS != null && info.SPORTS.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_sports))
            }
            if (info.CUISINE != null && info.CUISINE.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_cuisine))
            }
            if (info.DRESSSTYLE != null && info.DRESSSTYLE.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_dress_style))
            }
            if (info.LANGUAGES != null && info.LANGUAGES.trim { it <= ' ' } == "-") {
                contextualArray.add(resources.getString(R.string.vp_profile_language_known))
            }

            // Pulls the requested section to the front so it is shown first; the else branch does
            // no reordering, so there the queue always starts with hobbies whatever HobbiesType
            // was passed.
            setArray()

        }else{
            contextualArray.add(resources.getString(R.string.vp_profile_hobbies))
            contextualArray.add(resources.getString(R.string.vp_profile_interests))
            contextualArray.add(resources.getString(R.string.vp_profile_music))
            contextualArray.add(resources.getString(R.string.vp_profile_reads))
            contextualArray.add(resources.getString(R.string.vp_profile_movies))
            contextualArray.add(resources.getString(R.string.vp_profile_sports))
            contextualArray.add(resources.getString(R.string.vp_profile_cuisine))
            contextualArray.add(resources.getString(R.string.vp_profile_dress_style))
            contextualArray.add(resources.getString(R.string.vp_profile_language_known))
        }

    }


    /**
     * Loads one section: it picks the title word, greys the button, advances index, stores the
     * label in this.type and refills mHobbiesList from the matching array. A label that matches no
     * branch leaves the previous list in place.
     */
    private fun set(type: String) {
        // The default title word is the lowercased label; reads and known languages use their own
        // strings, so Reads puts the title_books text into the title.
        error_msg = type.lowercase()
        if (type.equals(getString(R.string.vp_profile_reads),true)
        ) {
            error_msg = resources.getString(R.string.title_books)
        }else if (type.equals(getString(R.string.vp_profile_language_known),true)) {
            error_msg = resources.getString(R.string.title_known_languages)
        }


        if (type.equals(getString(R.string.vp_profile_reads),true)
            || type.equals(getString(R.string.vp_profile_movies),true)
            || type.equals(getString(R.string.vp_profile_sports),true)
            || type.equals(getString(R.string.vp_profile_cuisine),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitle),error_msg)
        }else if (type.equals(getString(R.string.vp_profile_music),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleMusic),error_msg)
        }
        else if (type.equals(getString(R.string.vp_profile_language_known),true)){
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleLanguage),error_msg)
        }else{
            mBinding!!.contextualPromoTitle.text = String.format(resources.getString(R.string.contextualPromoTitleOther),error_msg)
        }
        // Only the background is greyed for the new section; mHobbisListener turns it orange again
        // once a chip is selected.
        is_valid = false
        mBinding!!.button.setBackgroundResource(R.drawable.addpcsgreyradius)
        // Must run exactly once per loaded section, because callNextRequest and
        // updateResponseAction compare index with the queue size to detect the last section.
        index++
        this.type = type

        if (type.equals(getString(R.string.vp_profile_hobbies),true)){
            val mGenList = resources.getStringArray(R.array.hobbies)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_interests),true)){
            val mGenList = resources.getStringArray(R.array.interests)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }  else if (type.equals(getString(R.string.vp_profile_music),true)){
            val mGenList = resources.getStringArray(R.array.music)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_reads),true)){
            val mGenList = resources.getStringArray(R.array.readbook)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_movies),true)){
            val mGenList = resources.getStringArray(R.array.movies)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_sports),true)){
            val mGenList = resources.getStringArray(R.array.sports)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_cuisine),true)){
            val mGenList = resources.getStringArray(R.array.food)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_dress_style),true)){
            val mGenList = resources.getStringArray(R.array.dress)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }else if (type.equals(getString(R.string.vp_profile_language_known),true)){
            val mGenList = resources.getStringArray(R.array.spoken_language)
            mHobbiesList.clear()
            for (i in mGenList.indices) {
                mHobbiesList.add(HobbiesModel((i + 1).toString(), mGenList[i]))
            }
        }
        // On the first call from onCreate the adapter is still null, so the ?. call skips the
        // notify.
        mHobbiesAdapter?.notifyDataSetChanged()

    }


    /**
     * Called after each successful save. Example with three queued sections: index starts at 1;
     * the first call loads entry 1 and makes index 2; the second loads entry 2, makes index 3 and
     * sets the finish label; the third finds 3 > 3 false and finishes with 111.
     */
    private fun callNextRequest() {
        is_update = true
        if (contextualArray != null && contextualArray.size > index){
            val data = contextualArray[index]
            GA_LABEL = "Fav${contextualArray[index]}"
            set(data)
            // Checked after set() has incremented index, so equality means the section just loaded
            // is the last one.
            if (contextualArray.size == index){
                mBinding!!.button.text = resources.getString(R.string.finish)
            }
        }else{
            setResult(111,Intent())
            finish()
        }


    }

    // Moves the requested section to the front of the list
    private fun setArray(){
        // Moves the label matching type, ignoring case, to position 0, so [Hobbies, Music, Sports]
        // with type Music becomes [Music, Hobbies, Sports]. The break right after the change stops
        // the for-each iterator before it touches the modified list, which would otherwise throw
        // ConcurrentModificationException. If type is not queued, the list is unchanged.
        var position = 0
        for ( item in contextualArray) {
            if (item.equals(type, true)){
                contextualArray.removeAt(position)
                contextualArray.add(0,type)
                break
            }
            position++
        }

    }

    /**
     * Re-evaluated on every chip click: the button is enabled and orange only while the adapter
     * reports at least one selected item. The !! throws if the adapter or its selection is null.
     */
    private val mHobbisListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            val mSelectedList : List<Any>? = mHobbiesAdapter?.selectedItens
            if (mSelectedList!!.isNotEmpty()){
                mBinding!!.button.isEnabled = true
                mBinding!!.button.setBackgroundResource(R.drawable.addpcsorangeradius)
            }else {
                mBinding!!.button.setBackgroundResource(R.drawable.addpcsgreyradius)
                mBinding!!.button.isEnabled = false
            }
        }
    }

    /**
     * Back returns 111 only after at least one section was saved; otherwise it finishes without
     * setting a result here.
     */
    override fun onBackPressed() {
        if (is_update){
            setResult(111,Intent())
        }
        finish()
    }

    companion object {
        /**
         * Close always returns 111, even when nothing was saved, unlike the back button.
         */
        private fun closeAction(activity: AddHobbiesPopUpActivity, mView: View) {
            activity.setResult(111,Intent())
            activity.finish()
        }

        /**
         * An empty selection sends nothing. Otherwise each selected item is cast to HobbiesModel
         * and its hobbiesId collected, so choosing the second and fifth chips sends ["2", "5"]
         * with the current section label.
         */
        private fun submitAction(activity: AddHobbiesPopUpActivity, mView: View) {
            val mSelectedList : List<Any>? = activity.mHobbiesAdapter?.selectedItens
            if (mSelectedList!!.isNotEmpty()){
                val mIDList = ArrayList<String>()
                for (i in 0 until activity.mHobbiesAdapter?.selectedItens!!.size) {
                    mIDList.add((activity.mHobbiesAdapter!!.selectedItens!![i] as HobbiesModel).hobbiesId)
                }
                activity.mViewModel?.updateHobbies(mIDList, activity.type)
            }
        }

        private fun updateResponseAction(
            activity: AddHobbiesPopUpActivity,
            mResult: StatusResponse?
        ) {
            // Only RESPONSECODE 1 counts as success; any other response leaves the current section
            // on screen for another submit.
            if (null != mResult && mResult.RESPONSECODE == 1) {
                AppState.getInstance().hobbiesinterest = "Y"
                PreferenceStore().putString("HOBBIESINTEREST", "Y")
                // Passes when the queue holds exactly one section or index equals its size,
                // meaning the section just saved was the last. For example, size 3 with index 3
                // passes, while size 3 with index 2 does not.
                if (!(activity.contextualArray == null || activity.contextualArray.size != 1 && activity.contextualArray.size != activity.index)) {
                    // Without a "From" extra this opens pcsUpdate; when launched with one, it
                    // shows the server's success text instead.
                    if (null == activity.intent.getStringExtra("From")) {
                        val intent = Intent(activity, pcsUpdate::class.java)
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(
                            activity.applicationContext,
                            mResult.SUCCESSCONTENT,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Runs after every success and loads the next section, or finishes the activity
                // with 111 once the queue is exhausted.
                activity.callNextRequest()
            }
        }

        /**
         * Shows the error text after a fixed prefix in a short toast; the queue does not advance.
         */
        private fun errorAction(activity: AddHobbiesPopUpActivity, result: String?) {
            Toast.makeText(activity, "errr$result", Toast.LENGTH_SHORT).show()
        }
    }

}
