/*
 * Builds nine hobby categories from string-array resources, shows them as a vertical list of chip
 * rows, and saves the choices through the view model. The activity observes the view model: close
 * and submit arrive in update as View arguments, the save answer as a CommonResult, and failures
 * through updateOnreceiveError. Each row's HobbiesAdapter gets the same HobbiesModel objects held
 * in hobbiesArray (filterIsInstance builds a new list, not new items), and submit reads isSelected
 * back from hobbiesArray. A save with response code 1 marks hobbies as filled in AppState and in
 * the preferences, then closes the screen.
 */
package com.seldenor.view.AddDetail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response.StatusResponse
import base.AppCompatBaseActivity
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.HobbiesIntermedaiteBinding
import com.seldenor.databinding.HobbiesParentItemBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.ui.addhobbies.HobbiesAdapter
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel
import decoration.SpacingItemDecoration
import prefs.PreferenceStore
import java.util.Observable
import java.util.Observer

/**
 * The hobbies step after registration (opened from the matches list banner): every hobby category
 * is listed with its tags as chips, and one submit saves all of them through
 * HobbiesIntemediateViewModel.updateHobbies. The categories are kept in the order that call sends
 * them: hobbies, interests, music, reads, movies, sports, cuisine, dress style, languages.
 */
class HobbiesIntermediateActivity : AppCompatBaseActivity(), Observer, HobbiesIntemediateViewModel.OnReceiveErrorUpdate {

    /** One category: its title and its tags, each a HobbiesModel whose isSelected marks a choice. */
    class HobbiesIntermediateModel(val title: String, val hobbiesViewList: ArrayList<Any>)

    /**
     * Set in onCreate; the !! uses below rely on that.
     */
    private var mBinding: HobbiesIntermedaiteBinding? = null
    private var mViewModel: HobbiesIntemediateViewModel? = null
    /**
     * Order of addition is both the order of rows and the order updateHobbies receives.
     */
    private val hobbiesArray = ArrayList<HobbiesIntermediateModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.hobbies_intermedaite)
        Constants.transparentStatusbar(this)

        // The observer and the error callback are set before any click can arrive; the observer is
        // removed again in onDestroy.
        mViewModel = HobbiesIntemediateViewModel(this)
        mViewModel?.addObserver(this)
        mViewModel?.onReceiveErrorUpdate = this
        // Gives the layout the view model; update below expects the close and submit clicks back
        // as View arguments.
        mBinding?.viewmodel = mViewModel

        // Each call appends one category, so these nine calls fix row order and submission order.
        addCategory(R.string.vp_profile_hobbies, R.array.hobbies)
        addCategory(R.string.vp_profile_interests, R.array.interests)
        addCategory(R.string.vp_profile_music, R.array.music)
        addCategory(R.string.vp_profile_reads, R.array.readbook)
        addCategory(R.string.vp_profile_movies, R.array.movies)
        addCategory(R.string.vp_profile_sports, R.array.sports)
        addCategory(R.string.vp_profile_cuisine, R.array.food)
        addCategory(R.string.vp_profile_dress_style, R.array.dress)
        addCategory(R.string.vp_profile_language_known, R.array.spoken_language)

        mBinding!!.hobbiesRecycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.hobbiesRecycleView.isNestedScrollingEnabled = false
        // The adapter gets hobbiesArray itself, already filled by the calls above.
        mBinding!!.hobbiesRecycleView.adapter = ParentAdapter(hobbiesArray)
    }

    // Ids are 1-based positions in the string array, as in AddHobbiesPopUpActivity
    private fun addCategory(titleRes: Int, arrayRes: Int) {
        val names = resources.getStringArray(arrayRes)
        // Typed ArrayList<Any> to match HobbiesIntermediateModel; every item put in is a
        // HobbiesModel.
        val list = ArrayList<Any>()
        for (i in names.indices) {
            // e.g. the third entry of R.array.music gets id "3".
            list.add(HobbiesModel((i + 1).toString(), names[i]))
        }
        hobbiesArray.add(HobbiesIntermediateModel(getString(titleRes), list))
    }

    /**
     * Stops at the first selected tag; false only when no tag in any category is selected.
     */
    private fun hasSelection(): Boolean {
        for (category in hobbiesArray) {
            for (item in category.hobbiesViewList) {
                // The cast holds because addCategory is the only place items are added.
                if ((item as HobbiesModel).isSelected) return true
            }
        }
        return false
    }

    /**
     * Argument types other than View and CommonResult are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.closeBtn -> finish()
                // Nothing is sent while no tag is chosen
                R.id.Submit_btn -> if (hasSelection()) mViewModel?.updateHobbies(hobbiesArray)
            }
        } else if (arg is CommonResult) {
            // A null response, a null body or a body of another type gives null, and the screen
            // stays open.
            val result = arg.response?.body() as? StatusResponse
            // Only response code 1 counts as saved; any other code leaves the screen open with no
            // message here.
            if (result != null && result.RESPONSECODE == 1) {
                AppState.getInstance().hobbiesinterest = "Y"
                PreferenceStore().putString("HOBBIESINTEREST", "Y")
                if (result.SUCCESSCONTENT != null) {
                    Toast.makeText(applicationContext, result.SUCCESSCONTENT, Toast.LENGTH_LONG).show()
                }
                // Closes whether or not a success message was shown.
                finish()
            }
        }
    }

    /**
     * Failures only show a toast; the screen stays open so the member can submit again.
     */
    override fun updateOnreceiveError(errorcode: Int, error: String, apiurl: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Removing the observer first keeps the view model from calling back into a destroyed
     * activity.
     */
    override fun onDestroy() {
        mViewModel?.deleteObserver(this)
        super.onDestroy()
    }

    /** One row per category: its title and a chip list of its tags. */
    private class ParentAdapter(private val categories: List<HobbiesIntermediateModel>) :
        RecyclerView.Adapter<ParentAdapter.Holder>() {

        class Holder(val binding: HobbiesParentItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = HobbiesParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * The spacing decoration is added once per holder; adding it in onBindViewHolder would
             * stack another decoration on each rebind.
             */
            val spacing = parent.context.resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing)
            binding.hobbieschildRecycleView.addItemDecoration(SpacingItemDecoration(spacing, spacing))
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            val context = holder.binding.root.context
            holder.binding.hobbiesTitleTxt.text = category.title
            // The divider is hidden above the first row only.
            holder.binding.hobbiesView.visibility = if (position == 0) View.GONE else View.VISIBLE
            // Layout manager and adapter are set on every bind because a recycled holder may now
            // show a different category.
            holder.binding.hobbieschildRecycleView.layoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.CENTER_VERTICAL)
                .setScrollingEnabled(false)
                .setOrientation(1)
                .setRowStrategy(1)
                .build()
            holder.binding.hobbieschildRecycleView.adapter =
                HobbiesAdapter(context, category.hobbiesViewList.filterIsInstance<HobbiesModel>(), "Intermediate")
        }

        /**
         * One row per category, nine as filled in onCreate.
         */
        override fun getItemCount(): Int = categories.size
    }
}
