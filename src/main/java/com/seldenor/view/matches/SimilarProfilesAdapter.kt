/*
 * Shows the similar-profile suggestions held in AppState's POST_EI_SUGGESTIONS_LIST as rows with a
 * photo, name, age/height and one action button. The adapter keeps no list of its own: both the
 * item count and each bind read that shared singleton list, so whoever changes the list must also
 * notify this adapter. The host must call setSimilarProfileCallback and attach the adapter to a
 * RecyclerView before any row is clicked. Both fields are lateinit, and every click handler here
 * and in the companion reads them.
 */
package com.seldenor.view.matches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhSimilarProfilesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import prefs.PreferenceStore

/**
 * eiExpFlag matters only for member type F: 0 shows the action button and any other value hides
 * it.
 */
class SimilarProfilesAdapter(val mContext: Context, val eiExpFlag: Int) : RecyclerView.Adapter<SimilarProfilesAdapter.VhSimilarProfiles>() {

    /**
     * A click before setSimilarProfileCallback is called throws
     * UninitializedPropertyAccessException, since this is lateinit.
     */
    private lateinit var mCallback: SimilarProfilesAdapter.SimilarProfileCallback
    /**
     * Set in onAttachedToRecyclerView and passed as the parent view to onSimilarProfileClick.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Read once, when the adapter is built, so a later change to the stored value is not seen by
     * this instance. For member type P, 1 selects the mail-to-message labels and any other value
     * selects the basic mail labels.
     */
    private var mail_to_message = ObjectCaster.fetchAndCast(0, PreferenceStore(), "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int


    /**
     * A null shared list counts as empty, so no row is bound while it is null.
     */
    override fun getItemCount(): Int {
       return (if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST!= null){
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size
        }else{
            0
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSimilarProfiles {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vh_similar_profiles, parent, false) as VhSimilarProfilesBinding
        return VhSimilarProfiles(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun setSimilarProfileCallback(callback: SimilarProfileCallback) {
        mCallback = callback
    }

    override fun onBindViewHolder(holder: VhSimilarProfiles, position: Int) {

        val similarProfilsresponse = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position)

        holder.binding.tvName.setText(similarProfilsresponse.NAME)

        // Set to empty on null rather than skipped, so a recycled holder does not keep the
        // previous row's text.
        if (similarProfilsresponse.AGEHEIGHT != null) {
            holder.binding.tvAgeHeight.setText(similarProfilsresponse.AGEHEIGHT)
        } else {
            holder.binding.tvAgeHeight.setText("")
        }


        // Only a PHOTOAVAILABLE of exactly "Y" loads the first PHOTOURL entry; any other value
        // shows the placeholder avatar.
        if(similarProfilsresponse.PHOTOAVAILABLE == "Y"){
            Constants.loadGlideImage(
                mContext,
                similarProfilsresponse.PHOTOURL[0],
                holder.binding.ivProfilePic,
                -1,
                R.drawable.list_photo_bg,
                5
                )
        }else{
            // Avatar of the opposite gender to the logged-in member
            val placeholder_avatar = if (AppState.getInstance().memberGender == "M")
                R.drawable.add_photo_f_75x75_avatar else
                R.drawable.add_photo_m_75x75_avatar

            // The corner radius is the _15sdp dimension, cut to whole pixels.
            Glide.with(mContext)
                .load(placeholder_avatar)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            mContext.getResources().getDimension(R.dimen._15sdp).toInt()
                        )
                    )

                )
                .into(holder.binding.ivProfilePic);
        }

        // For F, eiExpFlag decides visibility and INTERESETSENT decides the label. For example,
        // eiExpFlag 0 with INTERESETSENT 1 gives a visible but disabled button showing
        // interestSent.
        if (MemberTypeChecker.isMemberType("F") == true) {
            if(eiExpFlag == 0)
                holder.binding.tvSendInterest.visibility = View.VISIBLE
            else
                holder.binding.tvSendInterest.visibility = View.GONE

            if (similarProfilsresponse.INTERESETSENT == 1) {

                holder.binding.tvSendInterest.setText(R.string.interestSent)
                holder.binding.tvSendInterest.isEnabled = false

            } else {

                holder.binding.tvSendInterest.setText(R.string.interest)
                holder.binding.tvSendInterest.isEnabled = true
            }

        } else if (MemberTypeChecker.isMemberType("P") == true) {

            // P always shows the button; mail_to_message then picks one label pair, and each pair
            // has a sent variant that disables the button when INTERESETSENT is 1.
            holder.binding.tvSendInterest.visibility = View.VISIBLE

            if (mail_to_message.equals(1)) {

                if (similarProfilsresponse.INTERESETSENT == 1) {

                    holder.binding.tvSendInterest.setText(R.string.mail_to_message_text_sent)
                    holder.binding.tvSendInterest.isEnabled = false

                } else {

                    holder.binding.tvSendInterest.setText(R.string.mail_to_message_text)
                    holder.binding.tvSendInterest.isEnabled = true
                }
            } else {

                if (similarProfilsresponse.INTERESETSENT == 1) {

                    holder.binding.tvSendInterest.setText(R.string.srch_basic_mail_sent)
                    holder.binding.tvSendInterest.isEnabled = false

                } else {

                    holder.binding.tvSendInterest.setText(R.string.srch_basic_mail)
                    holder.binding.tvSendInterest.isEnabled = true
                }
            }
        }

        // Listeners read adapterPosition at click time, so they follow the row if items move; -1
        // means the holder is no longer bound, and the click is dropped.
        holder.binding.tvName.setOnClickListener { v: View ->
            if (holder.adapterPosition > -1)
                mCallback.onSimilarProfileClick(v, mRecyclerView, holder.adapterPosition)
        }

        // The action callback gets the row root as its parent, while the profile callbacks get the
        // RecyclerView.
        holder.binding.tvSendInterest.setOnClickListener { v: View ->
            if (holder.adapterPosition > -1) {
                mCallback.onSimilarProfileActionClick(v, holder.binding.root, holder.adapterPosition)
            }
        }

        holder.binding.ivProfilePic.setOnClickListener { v: View ->
            if (holder.adapterPosition > -1)
                mCallback.onSimilarProfileClick(v, mRecyclerView, holder.adapterPosition)
        }
    }

    /**
     * Keeps the binding so onBindViewHolder and the companion handlers can reach the row's views.
     */
    class VhSimilarProfiles(val binding: VhSimilarProfilesBinding) : RecyclerView.ViewHolder(binding.getRoot())


    /**
     * Implemented by the host; position is the holder's adapter position at click time, an index
     * into POST_EI_SUGGESTIONS_LIST.
     */
    interface SimilarProfileCallback {
        fun onSimilarProfileActionClick(row: View, parent: View, position: Int)
        fun onSimilarProfileClick(row: View, parent: View, position: Int)
    }

    /**
     * Entry points for SimilarProfilesClick: the same work as the row listeners set in
     * onBindViewHolder. A row that is no longer bound (position -1) ignores the click.
     */
    companion object {
        @JvmStatic
        fun onProfileNameClick(holder: VhSimilarProfiles, adapter: SimilarProfilesAdapter, v: View) {
            if (holder.adapterPosition > -1)
                adapter.mCallback.onSimilarProfileClick(v, adapter.mRecyclerView, holder.adapterPosition)
        }

        @JvmStatic
        fun onProfilePicClick(holder: VhSimilarProfiles, adapter: SimilarProfilesAdapter, v: View) {
            if (holder.adapterPosition > -1)
                adapter.mCallback.onSimilarProfileClick(v, adapter.mRecyclerView, holder.adapterPosition)
        }

        @JvmStatic
        fun onInterestClick(holder: VhSimilarProfiles, adapter: SimilarProfilesAdapter, v: View) {
            if (holder.adapterPosition > -1)
                adapter.mCallback.onSimilarProfileActionClick(v, holder.binding.root, holder.adapterPosition)
        }
    }
}
