/*
 * Shows the user's saved notes in a paged list with pull-to-refresh, multi-select deletion and
 * tap-to-open profiles. NotesViewModel makes the API calls. It reports results through the
 * java.util Observer update method and request failures through updateOnreceiveError. The activity
 * keeps the loaded rows in notesDetailsArrayList and uses the view model's startLimit as the next
 * page offset. A scroll listener asks for more pages, and a long click starts an ActionMode that
 * collects row indexes in selectedPositions; its delete action sends them to the view model, and
 * the reply removes the rows here. Pull-to-refresh sets startLimit to 0, which makes update
 * rebuild the list and adapter.
 */
package com.seldenor.view.notes

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityNotesBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.NotesFromAPI
import com.seldenor.model.api.entity.NotesParser
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.viewmodel.notes.NotesViewModel
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.Observable
import java.util.Observer

class NotesActivity : AppCompatActivity(), Observer,NotesItemAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, NotesViewModel.OnReceiveErrorUpdate {
    private lateinit var notesBinding: ActivityNotesBinding
    private lateinit var notesAdapter: NotesItemAdapter
    /**
     * Indexes into notesDetailsArrayList of the rows picked in selection mode. They match the list
     * only until rows are removed, so the delete path clears this right after removing.
     */
    private var selectedPositions: ArrayList<Int>? = null
    /**
     * Every loaded row across all pages; replaced with a fresh list whenever a page arrives while
     * startLimit is 0.
     */
    private  var notesDetailsArrayList: ArrayList<NotesFromAPI>? = ArrayList()
    /**
     * True while selection mode is on, so a tap toggles a row instead of opening a profile.
     */
    private var isLongClick = false
    private var isSelected = false
    private var mActionMode: ActionMode? = null
   /**
    * Limits the note-count snackbar to once per load cycle; only onRefresh and cancelPullToRefresh
    * clear it.
    */
   private var isToastShowed = false
   /**
    * Set by onRefresh so that cancelPullToRefresh knows a swipe spinner is running.
    */
   private var isRefresh = false
   private val exeTrack = ExceptionTrack.getInstance()
    /**
     * Server's total count of notes; the scroll listener stops asking for pages once startLimit
     * reaches it.
     */
    private var totalResults = 0
    /**
     * The startLimit value at the last scroll-triggered request. While it still equals startLimit,
     * a second request for the same page is blocked.
     */
    private var previousStLimit = 0
    /**
     * How close, in rows, the visible part of the list may come to its end before the next page
     * loads.
     */
    private var visibleThreshold = 5
  private var notesViewModel: NotesViewModel = NotesViewModel()

    /**
     * Stops the swipe spinner after a refresh and does nothing for ordinary page loads. It also
     * clears isToastShowed, so the first page after a refresh shows its count again.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                notesBinding.notesSwipeContainer.isRefreshing = false
            }
        } catch (e: Exception) { exeTrack.TrackLog(e) }
    }

    /**
     * Receives the view model's API results. A responseType of 1 means a response body arrived.
     * Anything else shows the empty state, which updateOnreceiveError hides again while notes are
     * loaded. Exceptions are logged rather than thrown.
     */
    override fun update(observable: Observable?, data: Any?) {
        val result = data as CommonResult
        try {
            if (result.responseType == 1) {
                val notesParser =
                    RetroConnectNew.INSTANCE.dataConverter(result.response!!, NotesParser::class.java)
                if (result.reqType == RequestTypeNew.GET_SAVED_NOTES) {
                    var toastMsg = resources.getString(R.string.single_avai_note)
                    // A zero offset means a first load or a refresh. The old rows and adapter are
                    // dropped, and a new adapter is bound to the empty list before any rows are
                    // added.
                    if(notesViewModel.startLimit == 0){
                        notesDetailsArrayList = ArrayList()
                        notesAdapter = NotesItemAdapter(this@NotesActivity, notesDetailsArrayList!!)
                        notesBinding.notesList.setAdapter(notesAdapter)
                        notesAdapter.setOnItemClickListener(this@NotesActivity)
                    }
                    // A page counts as good only when ERRCODE is 0 and RESPONSECODE is 1; anything
                    // else falls through to the empty state below.
                    if (notesParser != null && notesParser.ERRCODE == 0 && notesParser.RESPONSECODE == 1) {
                        cancelPullToRefresh()
                        notesBinding.notesProgress.visibility = View.GONE
                        if(notesParser.TOTALRESULTS > 0){
                            notesBinding.tryagainCont.tryAgainLayout.visibility = View.GONE
                            notesBinding.notesList.visibility = View.VISIBLE
                            totalResults = notesParser.TOTALRESULTS
                            // Advances the offset by the rows actually received. For example,
                            // startLimit 10 plus a page of 10 rows gives 20 for the next request.
                            notesViewModel.startLimit += notesParser.NOTESLIST.size
                            notesDetailsArrayList!!.addAll(notesParser.NOTESLIST.filterNotNull())
                            // Chooses the plural string when the total is above one: a total of 1
                            // keeps the single-note text, and 3 switches to the plural text.
                            if(notesParser.TOTALRESULTS > 1){
                                toastMsg = resources.getString(R.string.avai_notes)
                            }
                            // Only the first page of a load cycle shows the count, because later
                            // pages arrive with isToastShowed already true.
                            if(!isToastShowed)
                                ConstantsNew.showSnackBar(notesBinding.root,"${notesParser.TOTALRESULTS} $toastMsg",Snackbar.LENGTH_LONG)
                            isToastShowed = true
                            notesAdapter.notifyDataSetChanged()
                        }else{
                            notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                            notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                            notesBinding.tryagainCont.tryagain.isEnabled = true
                            notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                            notesBinding.tryagainCont.errorImg.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.note_notavail
                                )
                            )
                        }
                    }else{
                        cancelPullToRefresh()
                        notesBinding.notesProgress.visibility = View.GONE
                        notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                        notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                        notesBinding.tryagainCont.tryagain.isEnabled = true
                        notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                        notesBinding.tryagainCont.errorImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.note_notavail
                            )
                        )
                    }
                }else if(result.reqType == RequestTypeNew.DELETE_SAVED_NOTES){
                    // Delete reply: the progress view that onActionItemClicked showed is hidden,
                    // and the list is shown again whatever the outcome.
                    notesBinding.notesProgress.visibility = View.GONE
                    notesBinding.notesList.visibility = View.VISIBLE
                    if(notesParser != null) {
                        if(notesParser.ERRCODE == 0 && notesParser.RESPONSECODE == 1){
                            if(selectedPositions!!.size > 0){
                                // Rows are gathered first and then removed together. Removing by
                                // index one at a time would shift later rows, and the remaining
                                // selected indexes would point at the wrong notes.
                                val notesTempArrayList = ArrayList<NotesFromAPI>()
                                for (iterator in selectedPositions!!){
                                    notesTempArrayList.add(notesDetailsArrayList!![iterator])
                                    notesDetailsArrayList?.get(iterator)?.selected= false

                                }
                                notesDetailsArrayList?.removeAll(notesTempArrayList)
                                // Rows after the deleted ones move forward on the server, so the
                                // next page offset moves back by the number removed.
                                notesViewModel.startLimit -= notesTempArrayList.size
                                // Reset so the scroll listener can request again from the reduced
                                // offset.
                                previousStLimit = 0
                                // Clearing this before mActionMode.finish keeps
                                // onDestroyActionMode from running clearMessageSelection on
                                // indexes that no longer exist in the shorter list.
                                selectedPositions?.clear()
                            }
                            notesAdapter.notifyDataSetChanged()
                            // Deleting the last loaded row shows the empty state.
                            if(notesDetailsArrayList != null && notesDetailsArrayList!!.size == 0 ){
                                notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                                notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                                notesBinding.tryagainCont.tryagain.isEnabled = true
                                notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                                notesBinding.tryagainCont.errorImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        applicationContext,
                                        R.drawable.note_notavail
                                    )
                                )
                            }
                            isLongClick = false
                            mActionMode?.finish()
                            ConstantsNew.showSnackBar(notesBinding.root,notesParser.MESSAGE,Snackbar.LENGTH_LONG)
                        }else{
                            // The server refused the delete. Its error message is shown, and
                            // selection mode stays open with the same rows picked.
                            ConstantsNew.showSnackBar(notesBinding.root,notesParser.ERRORMSG,Snackbar.LENGTH_LONG)
                        }
                    }
                }
            }else{
                notesBinding.notesProgress.visibility = View.GONE
                notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                notesBinding.tryagainCont.tryagain.isEnabled = true
                notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.note_notavail))
            }
        }catch (e: Exception) { exeTrack.TrackLog(e) }

    }
     public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView through DataBindingUtil has to come before any use of notesBinding below.
        Constants.disableScreenshot(this@NotesActivity)
        Constants.transparentStatusbar(this@NotesActivity)
        notesBinding = DataBindingUtil.setContentView(this, R.layout.activity_notes)
        notesBinding.viewmodel = notesViewModel
        // Registers the activity for update calls and the view model for lifecycle events.
        // setNotesCallback routes failures to updateOnreceiveError.
        notesViewModel.addObserver(this)
        lifecycle.addObserver(notesViewModel)
        notesViewModel.setNotesCallback(this)
        notesBinding.notesList.layoutManager = LinearLayoutManager(this)
        // Captured once, so the scroll listener reads its counts from the manager set on the line
        // above.
        val layoutManager = notesBinding.notesList.layoutManager as LinearLayoutManager
        setSupportActionBar(notesBinding.toolbar.toolbar)
        notesBinding.toolbar.toolbarTitle.text = resources.getString(R.string.menu_notes).uppercase(Locale.getDefault())
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Created here, so selectedPositions is non-null for every handler that reads it with !!.
        selectedPositions = ArrayList()
        notesBinding.notesSwipeContainer.isEnabled = true
        notesBinding.notesSwipeContainer.setOnRefreshListener(this)
        notesBinding.notesSwipeContainer.setColorSchemeResources(R.color.themegreen)

        // Loads the next page when scrolling stops close to the end of the list
        notesBinding.notesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // Worked example: 30 total, 10 loaded, 6 on screen, and the first visible
                        // row at 0. Then 10 - 6 = 4 is within 0 + 5, startLimit 10 differs from
                        // previousStLimit 0, and 10 is below 30. So getNotes is called and
                        // previousStLimit becomes 10, which blocks repeats until a response moves
                        // startLimit.
                        if (totalResults > totalItemCount && totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold &&
                            previousStLimit != notesViewModel.startLimit && totalResults > notesViewModel.startLimit) {
                            notesViewModel.getNotes()
                            previousStLimit = notesViewModel.startLimit
                        }
                    } catch (e: Exception) { exeTrack.TrackLog(e) }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity; the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Leaves selection without deleting: it unmarks every selected row still in the list, empties
     * the index list and redraws all rows.
     */
    private fun clearMessageSelection() {
        selectedPositions!!.forEach { itr ->
            val data: NotesFromAPI? = notesDetailsArrayList?.get(itr)
            // A null row is skipped and the loop moves on to the next index.
            if(data == null){
                return@forEach
            }
            data.selected = false
        }
        selectedPositions?.clear()
        notesAdapter.notifyDataSetChanged()
    }
    /**
     * Toggles one row's selection and keeps the ActionMode in step. The mode is started on the
     * first pick, retitled with the count on later ones, and finished when the count drops to
     * zero.
     */
    private fun performNotesItemSelection(notes_position: Int) {
        if (selectedPositions?.contains(notes_position)!!) {
            isSelected = false
            selectedPositions?.remove(notes_position)
            notesDetailsArrayList?.get(notes_position)?.selected = false
        } else {
            isSelected = true
            selectedPositions?.add(notes_position)
            notesDetailsArrayList?.get(notes_position)?.selected = true
        }
        // A new callback is built on each call, but it is used only when no ActionMode is running.
        val mActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menuInflater.inflate(R.menu.menu_multi_select, menu)
                val item: MenuItem? = menu?.findItem(R.id.action_delete)
                item?.isVisible = true
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // The title shows the selection count, for example "3 Selected". Returning false
                // tells the framework that the menu itself was not changed.
                mode?.title = String.format("${selectedPositions?.size.toString()} Selected")
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                if (item?.itemId == R.id.action_delete) {
                    // Deletes only when rows are picked. The view model receives both the indexes
                    // and the loaded list, and its reply is handled in update's DELETE_SAVED_NOTES
                    // branch.
                    if(selectedPositions == null || (selectedPositions != null && selectedPositions!!.size != 0)){
                        notesBinding.notesProgress.visibility = View.VISIBLE
                        notesBinding.notesList.visibility = View.GONE
                        notesViewModel.deleteNotes(selectedPositions!!, notesDetailsArrayList!!)
                    }
                }
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                // Runs when the user backs out of selection mode or the code finishes it. Rows
                // still marked are cleared, and resetting mActionMode lets the next long click
                // start a new mode.
                if (selectedPositions!!.size > 0) {
                    clearMessageSelection()
                }
                mActionMode = null
                isLongClick = false
            }
        }

        // Uses the ActionMode that startActionMode returns to retitle the bar on later picks
        // instead of starting a second mode.
        if (mActionMode == null) { //mActionMode is null, start selection, and create actionmode
            mActionMode = startActionMode(mActionModeCallback)
        } else {
            mActionMode!!.title = String.format("${selectedPositions?.size.toString()} Selected")
        }
        // Deselecting the last row ends selection mode.
        if(selectedPositions != null && selectedPositions!!.size == 0) {
            isLongClick = false
            mActionMode?.finish()
        }
        // Redraws only the toggled row; the ActionMode title was already updated above.
        notesAdapter.notifyItemChanged(notes_position)
    }
    /**
     * In selection mode a tap toggles the row. Otherwise it opens the profile, but only with a
     * network connection and when PROFILESTATUS is 0; in every other case nothing happens.
     */
    override fun onClick(view: View, notes_position: Int) {
        if (isLongClick) {
            performNotesItemSelection( notes_position)
        } else {
            if(ConstantsNew.isNetworkAvailable()) {
                val data = ViewProfileIntentData.ViewProfileIntentOf()
                data.MatriId = notesDetailsArrayList?.get(notes_position)?.MATRIID
                data.Member_Name = notesDetailsArrayList?.get(notes_position)?.NAME
                data.inbox_photoviewer = "inbox_photoviewer"
                data.FromPage = "NOTESMENU"
                data.notes_position = notes_position
                if (notesDetailsArrayList?.get(notes_position)?.PROFILESTATUS == 0) {
                    Constants.callViewProfile(this, data, false, 2)
                }
            }
        }
    }
    /**
     * A long click turns on selection mode and selects the pressed row.
     */
    override fun onLongClick(view: View, notes_position: Int) {
        isLongClick = true
        performNotesItemSelection( notes_position)
    }

    /**
     * Resetting startLimit to 0 makes update rebuild the list from the first page. Finishing the
     * ActionMode clears any selection through onDestroyActionMode.
     */
    override fun onRefresh() {
        notesViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        isLongClick = false
        mActionMode?.finish()
        notesViewModel.getNotes()
    }

    /**
     * A failed request hides the progress view, and shows the empty state when no notes are loaded.
     */
    override fun updateOnreceiveError(reqType: Int, error: String, apiurl: String) {
        notesBinding.notesProgress.visibility = View.GONE
        cancelPullToRefresh()
        // Lets the scroll listener request the same page again.
        previousStLimit = 0
        // The empty state appears only when no notes are loaded, so a failed later page keeps the
        // rows already on screen.
        if (notesDetailsArrayList.isNullOrEmpty()) {
            notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
            notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
            notesBinding.tryagainCont.tryagain.isEnabled = true
            notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
            notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.note_notavail))
        } else {
            notesBinding.tryagainCont.tryAgainLayout.visibility = View.GONE
            notesBinding.notesList.visibility = View.VISIBLE
        }
    }
}
