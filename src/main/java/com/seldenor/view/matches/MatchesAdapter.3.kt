package com.seldenor.view.matches

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.VhMatchesListBinding
import com.seldenor.databinding.VhMatchesTitleContentBinding
import com.seldenor.databinding.VhPpawarenessBannerBinding
import com.seldenor.model.api.entity.MatchesListDAO

class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    /**
     * Must be assigned before the first bind. Reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMatchesList: ArrayList<MatchesListDAO>
    /**
     * Only the delayed rating callback checks this for initialization. Every other click path
     * assumes both this and mRecyclerView are already set.
     */
    private lateinit var mItemClickListener: MatchesItemClickListener
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Nested rather than inner, so it holds no reference to the adapter. The two inner holders
     * below do.
     */
    class VhMatchesList(val binding: VhMatchesListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhPPAwareness(val binding: VhPpawarenessBannerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhMatchesTitleContent(val binding: VhMatchesTitleContentBinding) : RecyclerView.ViewHolder(binding.root)

    interface MatchesItemClickListener {
        fun onItemClick(v: View, normal_view: View, position: Int)

        fun onListActionClick(v: View, normal_view: View, position: Int)

        fun onSimilarProfileActionClick(v: View, normal_view: View, position: Int)

        fun onSimilarProfileClick(v: View, normal_view: View, position: Int)

        fun acceptPromo(alertType: String?, action: String?, position: Int)
    }

    private  fun bindMatchesValues(matchesHolder: VhMatchesList, position: Int) {
        // Types other than promo and list bind no data, but all listeners below are still
        // attached.
        when (mMatchesList!![position].convertViewType) {
            MATCHES_TYPE_PROMO -> setPromoMessages(matchesHolder, position)
            MATCHES_TYPE_LIST -> {
                setUserPhoto(matchesHolder, position)
                setListUIData(matchesHolder, position)
            }
        }

        // Listeners are set again on every bind, so a recycled holder never keeps an earlier row's
        // listener. adapterPosition is read at click time so it reflects later inserts or
        // removals. It is -1 (NO_POSITION) while the holder is detached or pending, and such
        // clicks are dropped.
        matchesHolder.binding.tillIconHover.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                // Action buttons pass the RecyclerView as normal_view, while the item taps below
                // pass the row root.
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgCrossPromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickPromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickWhitePromo.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgTickFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icBgCrossFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onListActionClick(v, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.icCrossFtv.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.pgMatchesIcon.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1)
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
        }

        matchesHolder.binding.matchesCtrLayoutTap.setOnClickListener { v ->
            if (matchesHolder.adapterPosition > -1) {
                mItemClickListener!!.onItemClick(v, matchesHolder.binding.root, matchesHolder.adapterPosition)
            }
        }
        // These two pass adapterPosition without the -1 check used by the other listeners.
        matchesHolder.binding.lvImgMsgPromo.setOnClickListener {
            mItemClickListener!!.onItemClick(matchesHolder.binding.lvImgMsgPromo, mRecyclerView!!, matchesHolder.adapterPosition)
        }
        matchesHolder.binding.lvImgCallPromo.setOnClickListener {
            mItemClickListener!!.onItemClick(matchesHolder.binding.lvImgCallPromo, mRecyclerView!!, matchesHolder.adapterPosition)
        }

    }

    private fun bindTitleContentValues(content: VhMatchesTitleContent, position: Int) {
        //binding header content
        val tvContent: TextView = content.binding.tvContent
        tvContent.text = mMatchesList!![position].headerContent
    }

    /**
     * Disables all five stars together, so the rating cannot be changed again from this card.
     */
    private fun disableClick(holder: ViewHolderPPAwarenessCard) {
        holder.star1!!.isEnabled = false
        holder.star2!!.isEnabled = false
        holder.star3!!.isEnabled = false
        holder.star4!!.isEnabled = false
        holder.star5!!.isEnabled = false
    }

    /**
     * position is a star count, not an adapter position. For 1..5 the first N stars turn yellow
     * and the rest star_gray, so 3 gives stars 1-3 yellow and 4-5 gray. Any other value leaves the
     * colours as they were but still posts the callback.
     */
    private fun enableStar(holder: ViewHolderPPAwarenessCard, position: Int, context: Activity, view: View) {
        when (position) {
            1 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            3 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            4 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN)
            }
            5 -> {
                holder.star1!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star2!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star3!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star4!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
                holder.star5!!.setColorFilter(context.resources.getColor(R.color.yellow), PorterDuff.Mode.SRC_IN)
            }
        }

        val handler = Handler()
        // The callback runs 600 ms after the recolour, on the Looper of the thread that called
        // enableStar. The listener check happens when it runs, not when it is posted. The star
        // count is passed as the position argument, not an adapter position.
        handler.postDelayed({
            // Only report the rating when a listener has been set
            if (this::mItemClickListener.isInitialized) {
                mItemClickListener!!.onItemClick(view, mRecyclerView!!, position)
            }
        }, 600)
    }

    // Click handler for the VhPPAwareness banner
    private fun onPPAwarenessClick(holder: RecyclerView.ViewHolder, v: View) {
        // Throws ClassCastException if called with any other holder type.
        val ppHolder = holder as VhPPAwareness
        if (ppHolder.adapterPosition > -1) {
            mItemClickListener!!.onItemClick(v, mRecyclerView!!, ppHolder.adapterPosition)
        }
    }
}
