package com.seldenor.view.matches

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables

/**
 * Binds promo banner rows and accepted-interest rows, using shared AppState values, into a matches
 * list.
 */
class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    var mActivity: Activity? = null
    private lateinit var mItemClickListener: MatchesAdapter.MatchesItemClickListener
    private lateinit var mRecyclerView: RecyclerView
    private var membertype: String = ""

    interface MatchesItemClickListener {
        fun onListActionClick(view: View, parent: View, position: Int)
        fun onItemClick(view: View, parent: View, position: Int)

        fun acceptPromo(name: String?, photo: String?, index: Int)
        fun onSimilarProfileClick(view: View, parent: View, position: Int)
        fun onSimilarProfileActionClick(view: View, parent: View, position: Int)
    }

    private fun setBanner(banner: ViewHolderListBanner, i: Int) {
        // This view is hidden on every bind, so a recycled holder never keeps it visible.
        banner.bajafinparent.visibility = View.GONE
        // This sets a shared analytics prefix from the grid or list mode on every bind.
        if (AppState.getInstance().ViewType)
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid"
        else
            GAVariables.EVENT_PRE_ACTION = "Matches-List"

        // This is stored in the adapter field and read by the type-2 branches below.
        membertype = AppState.getInstance().memberType

        // A non-empty promo image first hides the image row. Only the non-type-2 path below shows
        // it again, so with type 2 it stays hidden.
        if (!AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true)) {
            banner.linear_search_img_promo.visibility = View.GONE
        }

        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true)) {
            // Every branch loads the same image, so the value of rand does not change what is
            // shown.
            when {
                AppState.getInstance().rand == 1  -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    // mActivity must be set before any banner is bound. setBanner has no catch, so
                    // a null here throws.
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)

                }
                AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
                AppState.getInstance().rand  == 3 && !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
                !AppState.getInstance().paymentmatchespromo.equals("", ignoreCase = true) -> {
                    banner.linear_search_img_promo.visibility = View.VISIBLE
                    Constants.loadGlideImage(mActivity!!, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)
                }
            }

        }
        else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype == "M") {
            banner.paymt_one.visibility = View.VISIBLE
            banner.paymt_one.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.assistedpromo))
            banner.promo_txt.text = mActivity?.resources?.getString(R.string.assisted_matrimomy)
            banner.promo_btn.text = mActivity?.resources?.getString(R.string.get_it_now)
            banner.promo_txt.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._13sp))
            banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue)
            banner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            banner.img_promo.setImageResource(R.drawable.male)

        } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype == "F") {
            banner.paymt_one.visibility = View.VISIBLE
            banner.paymt_one.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.assistedpromo))
            banner.promo_txt.text = mActivity!!.resources.getString(R.string.get_assisted_service)
            banner.promo_btn.text = mActivity!!.resources.getString(R.string.get_it_now)
            banner.promo_txt.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue)
            banner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            banner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._13sp))

            banner.img_promo.setImageResource(R.drawable.female)
        }
        if (AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            banner.linear_search_img_promo.visibility = View.VISIBLE
            Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().paymentmatchespromo, banner.search_img_promo, -1, -1, 1)

        }

        // Later blocks override earlier ones. The expiry banner replaces any promo image in the
        // same view, and renewal content below hides the image altogether.
        if(AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("",ignoreCase = true)){
            banner.linear_search_img_promo.visibility = View.VISIBLE
            Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().PAYMENTEXPIRYBANNER, banner.search_img_promo, -1, -1, 1)

        }

        if(AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equals("",ignoreCase = true)){
            banner.paymnt_newrenew.visibility = View.VISIBLE
            banner.linear_search_img_promo.visibility = View.GONE
            banner.renew_txt1.text = Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1)
            banner.renew_txt1.setTextColor(ContextCompat.getColor(mActivity!!, R.color.mat_font_title))
            banner.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity!!.resources.getDimension(R.dimen._14sp))
            banner.renew_note.visibility = View.VISIBLE
            if(AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equals("",ignoreCase = true)){
                banner.renew_txt2.text = Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2)
            }
        }



        // Click handlers are attached only if a listener was set before binding. A listener set
        // later has no effect on rows already bound.
        if (::mItemClickListener.isInitialized) {
            banner.pymt_search_banner.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the current position even
                // after items move.
                mItemClickListener.onItemClick(it, mRecyclerView, banner.adapterPosition)
            }
            banner.search_img_promo.setOnClickListener {
                mItemClickListener.onItemClick(it, mRecyclerView, banner.adapterPosition)
            }
        }
    }

    private fun setEIBanner(ipromo: ViewHolderListEIpromo, i: Int) {
        try {
            membertype = AppState.getInstance().memberType
            ipromo.eipromo.visibility = View.VISIBLE
            // One accepted-promo entry per 60 list positions, wrapping around the list
            var acceptpromoshowedcount = i / 60
            // With a count of 0 this test is always true and the modulo divides by zero. The catch
            // below absorbs that exception and leaves the row partly bound.
            if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1)
                acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount
            // Names over 12 characters are cut to 12 plus "..", so a 15-character name shows its
            // first 12. Only the cut form goes through fromAppHtml.
            if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME.length > 12)
                ipromo.eipromo_name.text = Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME.subSequence(0, 12).toString() + "..")
            else
                ipromo.eipromo_name.text = AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME


            if (AppState.getInstance().memberGender == "M") {

                // "13" selects the you-accepted text and "14" the accepted-you text. Any other
                // COMTYPE, or a gender other than "M" or "F", leaves both texts unchanged.
                if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("13", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.you_accepted_her)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("14", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.she_accepted_you)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                }
            } else if (AppState.getInstance().memberGender == "F") {

                if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("13", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.you_accepted_him)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].COMTYPE.equals("14", ignoreCase = true)) {
                    ipromo.eipromotext_view.text = mActivity!!.resources.getString(R.string.he_accepted_you)
                    ipromo.eipromotext_view2.text = Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHONENO + "</b>")
                }


            }
            if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO != null && AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO != "") {
                Constants.loadGlideImage(mActivity!!.applicationContext, AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO, ipromo.eipromoimg, -1, -1, 1)

            } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO.equals("", ignoreCase = true) && AppState.getInstance().memberGender == "M") {
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.add_photo_f_75x75_avatar))
            } else if (AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO.equals("", ignoreCase = true) && AppState.getInstance().memberGender == "F")
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.add_photo_m_75x75_avatar))
            ipromo.call_now.text = mActivity!!.resources.getString(R.string.call_nowtxt)
            // The listener keeps the entry index from this bind and checks initialization only
            // when clicked.
            ipromo.eipromo.setOnClickListener {
                if (::mItemClickListener.isInitialized) {
                    mItemClickListener.acceptPromo(AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].NAME, AppState.getInstance().Acceptedpromolist[acceptpromoshowedcount].PHOTO, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
