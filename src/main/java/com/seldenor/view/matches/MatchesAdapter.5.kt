package com.seldenor.view.matches

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage
import com.seldenor.upgrade.UpgradeMain
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.response.PromoItem

/**
 * Adapter for the matches list. Besides profile rows it binds pending-promo, payment-promo and
 * rating-card rows. mActivity must be set before binding, because several paths dereference it
 * with !!.
 */
class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),SimilarProfilesAdapter.SimilarProfileCallback {
  /**
   * Refreshed from AppState on every pending-banner bind and read later by that banner's click
   * handler, so it holds the member type current at the latest bind.
   */
  private var membertype: String = ""
  lateinit var mMatchesList: ArrayList<MatchesListDAO>
  private lateinit var mItemClickListener: MatchesItemClickListener
  var mActivity: Activity? = null

  interface MatchesItemClickListener{
    fun onItemClick(view: View, clickedView: View, position: Int)
    fun onListActionClick(view: View, clickedView: View, position: Int)
    /**
     * promoType is 2 when called from the pending-promo banner.
     */
    fun acceptPromo(name: String?, photo: String?, promoType: Int)
    fun onSimilarProfileClick(view: View, clickedView: View, position: Int)
    fun onSimilarProfileActionClick(view: View, clickedView: View, position: Int)

  }

  private fun setEIpendingBanner(listpendingtpromo: ViewHolderListpendingtpromo, position: Int) {

    try {

      membertype = AppState.getInstance().memberType
      listpendingtpromo.eipendingpromo.visibility = View.VISIBLE
      // One pending-promo profile per 60 list positions, wrapping around the pending list
      var pendingpromoshowedcount = position / 60
      // Worked example: position 150 gives 150 / 60 = 2. With two pending profiles, 2 > 1, so the
      // index wraps to 2 % 2 = 0. An empty pending list makes the modulo throw, and the catch
      // below absorbs it.
      if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount
      }


      // Names longer than 12 characters become their first 12 characters plus "..". For example, a
      // 15-character name shows 12 characters and "..". Only the shortened form goes through
      // fromAppHtml.
      if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME.length > 12) {
        listpendingtpromo.eipendingpromo_name.text = Constants.fromAppHtml(AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME.subSequence(0, 12).toString() + "..")
      } else {
        listpendingtpromo.eipendingpromo_name.text = AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME
      }

      // Genders other than "M" or "F" set no text here, so a reused holder keeps the text from its
      // previous binding.
      if (AppState.getInstance().memberGender == "M") {
        listpendingtpromo.eipendingpromotext_view.text = mActivity?.getString(R.string.why_wait_for_her_reply)
        listpendingtpromo.eipendingpromotext_view2.text =  Constants.fromAppHtml("<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHONENO + "</b>")
      } else if (AppState.getInstance().memberGender == "F") {
        listpendingtpromo.eipendingpromotext_view.text = mActivity?.getString(R.string.why_wait_for_him_reply)
        listpendingtpromo.eipendingpromotext_view2.text = Constants.fromAppHtml("<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHONENO + "</b>")
      }

      if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO != null && AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO != "") {
          Constants.loadGlideImage(
            mActivity?.applicationContext,
            AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO,
            listpendingtpromo.eipendingpromoimg, -1, -1,1)
      } else if (AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO.equals("", ignoreCase = true)) {

        if (AppState.getInstance().memberGender == "M") {
          // A male member sees the female avatar and a female member the male one, because the
          // banner shows the other party.
          listpendingtpromo.eipendingpromoimg.setImageDrawable(i0.a_2.c_2.b(mActivity!!,R.drawable.add_photo_f_75x75_avatar))
        } else if (AppState.getInstance().memberGender == "F") {
          listpendingtpromo.eipendingpromoimg.setImageDrawable(i0.a_2.c_2.b(mActivity!!,R.drawable.add_photo_m_75x75_avatar))
        }
      }

      listpendingtpromo.pending_view_phone_num.text = mActivity?.getString(R.string.view_phno_small)
      listpendingtpromo.eipendingpromo.setOnClickListener {

        // Only members whose type was "F" at bind time get the accept callback. Other taps do
        // nothing.
        if (membertype == "F") {
          if (::mItemClickListener.isInitialized) {
            mItemClickListener.acceptPromo(
              AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].NAME,
              AppState.getInstance().Pendingpromolist[pendingpromoshowedcount].PHOTO,
              2
            )
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  private fun setPPAwarenessCard(viewholder: ViewHolderPPAwarenessCard, position: Int) {

    // The card shows only when the flag is exactly 1. Each star gets its own listener bound to
    // this holder.
    if (HomeScreen.PP_AWARENESS_CARD == 1){
      viewholder.itemView.visibility = View.VISIBLE

      viewholder.star1.setOnClickListener(PPStarClick(viewholder))
      viewholder.star2.setOnClickListener(PPStarClick(viewholder))
      viewholder.star3.setOnClickListener(PPStarClick(viewholder))
      viewholder.star4.setOnClickListener(PPStarClick(viewholder))
      viewholder.star5.setOnClickListener(PPStarClick(viewholder))
    } else {
      viewholder.itemView.visibility = View.GONE
    }

  }

  private fun setPaymentPromoBanner(viewHolderPromo: ViewHolderPaymentPromo, position: Int) {

    // Only the first promo is used. An empty list or a non-PromoItem entry throws here, and
    // nothing catches it.
    val promo = AppState.getInstance().promoList[0] as PromoItem
    if (promo.TYPE.equals("PaymentPromo",ignoreCase=true)|| promo.TYPE.equals("AddOnPromo",ignoreCase=true)){

      viewHolderPromo.paymentPromoContainer.visibility = View.VISIBLE
      viewHolderPromo.imagelayout.visibility=View.GONE
      // Bold only when no text style is "normal" and at least one is "bold"
      val isBoldText = !promo.TemplateList.HEADINGTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.OFFERTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equals("normal",ignoreCase=true)
              && !promo.TemplateList.CTATEXTSTYLE.equals("normal",ignoreCase=true)
              && (promo.TemplateList.HEADINGTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.OFFERTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equals("bold",ignoreCase=true)
              || promo.TemplateList.CTATEXTSTYLE.equals("bold",ignoreCase=true))
      val boldvalue = if (isBoldText)
        Typeface.BOLD else Typeface.NORMAL

      viewHolderPromo.promo_offer_heading.text = Constants.fromAppHtml(promo.TemplateList.HEADING)
      // Color.parseColor throws on a malformed or empty color string, and the same applies to
      // every template color below.
      viewHolderPromo.promo_offer_heading.setTextColor(Color.parseColor(promo.TemplateList.HEADINGTEXTCOLOR))
      // Passing null replaces the heading's font family with the default. The other fields keep
      // their current typeface and change only the style.
      viewHolderPromo.promo_offer_heading.setTypeface(null,boldvalue)

      if (promo.TemplateList.OFFERVALINRS=="1"){
        viewHolderPromo.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity!!.resources.getDimension(R.dimen._18sdp))
      } else {
        val set = androidx.constraintlayout.widget.c_2()
        set.c(viewHolderPromo.paymentPromoContainer)
        set.i(R.id.promo_offer,0.738f)
        set.a(viewHolderPromo.paymentPromoContainer)
      }
      viewHolderPromo.promo_offer.text = Constants.fromAppHtml(promo.TemplateList.OFFERCONTENT)
      viewHolderPromo.promo_offer.setTextColor(Color.parseColor(promo.TemplateList.OFFERTEXTCOLOR))
      // The offer text is always bold, whatever the template styles say.
      viewHolderPromo.promo_offer.setTypeface(viewHolderPromo.promo_offer.typeface, Typeface.BOLD)

      viewHolderPromo.promo_offer_sub_content.text = Constants.fromAppHtml(promo.TemplateList.OFFERSUBCONTENT)
      viewHolderPromo.promo_offer_sub_content.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR))
      viewHolderPromo.promo_offer_sub_content.setTypeface(viewHolderPromo.promo_offer_sub_content.typeface, boldvalue)

      viewHolderPromo.promo_offer_cta.background =this.mActivity?.let { it.resources?.getDrawable(R.drawable.promo_btn_bg) }
      viewHolderPromo.promo_offer_cta.text = Constants.fromAppHtml(promo.TemplateList.CTATEXT)
      viewHolderPromo.promo_offer_cta.setTextColor(Color.parseColor(promo.TemplateList.CTATEXTCOLOR))
      viewHolderPromo.promo_offer_cta.setTypeface(viewHolderPromo.promo_offer_cta.typeface, boldvalue)
      // The wrap reads the background assigned just above, so that assignment must stay first.
      val wrappedDrawable = androidx.core.graphics.drawable.a_2
              .h(viewHolderPromo.promo_offer_cta.background)
      androidx.core.graphics.drawable.a_2.b_2
              .g(wrappedDrawable, Color.parseColor(promo.TemplateList.CTABGCOLOR))
      viewHolderPromo.promo_offer_cta.background = wrappedDrawable


      if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){
        // INVISIBLE keeps the sub-content's space in the layout, while the bottom text takes over
        // its color and typeface.
        viewHolderPromo.promo_offer_sub_content.visibility= View.INVISIBLE
        viewHolderPromo.promo_offer_btm_txt.text=Constants.fromAppHtml(promo.TemplateList.BOTTOMTEXT)
        viewHolderPromo.promo_offer_btm_txt.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR))
        viewHolderPromo.promo_offer_btm_txt.setTypeface(viewHolderPromo.promo_offer_sub_content.typeface, boldvalue)

        val ctalayoutparams=viewHolderPromo.promo_offer_cta.layoutParams as ConstraintLayout.LayoutParams
        val headinglayoutparams=viewHolderPromo.promo_offer_heading.layoutParams as ConstraintLayout.LayoutParams
        headinglayoutparams.D=0.8f
        viewHolderPromo.promo_offer_heading.layoutParams=headinglayoutparams


        // PCKID values other than these three leave the button's layout params as they were on the
        // previous binding.
        if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("54",ignoreCase=true)){ //Astromatch
          ctalayoutparams.D=0.85f

        } else if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("270",ignoreCase=true)){ //TopPlacement
          ctalayoutparams.D=0.88f

        }else if(promo.TemplateList.PCKID != null && promo.TemplateList.PCKID.equals("101",ignoreCase=true)){
          ctalayoutparams.D=0.8f

        }
        // The params are reassigned so the view lays out again with the changed value.
        viewHolderPromo.promo_offer_cta.layoutParams=ctalayoutparams
      }


      l4.e_2.j(mActivity!!).load_4(promo.TemplateList.BGIMAGE).into(object : CustomViewTarget<ConstraintLayout, Drawable>(viewHolderPromo.paymentPromoContainer) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          viewHolderPromo.paymentPromoContainer.background = resource
        }

        // A failed or cleared load leaves the container's existing background in place.
        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceCleared(placeholder: Drawable?) {
        }
      })

      // This handler matches the button handler below, and the two must be changed together.
      viewHolderPromo.paymentPromoContainer.setOnClickListener{
        val faScreenName = MatchesFragment.getInstance(mActivity).faScreenName
        if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){

          AppState.getInstance().is_banner_removed = true
          if (promo.TemplateList.PCKID.equals("101")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-ProfileHighlighter-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("54")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-AstroMatch-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("270")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-TopPlacement-NRI-$faScreenName","Clicked")

          val url = promo.TemplateList.URL
          var relPath = url.replace("https://app.example","https://app.example")
          relPath = relPath.replace("\\","")

          val upgradePaymentIntent = Intent(mActivity, PaymentPromoIntermediatePage::class.java)
          upgradePaymentIntent.putExtra("ADDONURL",relPath)
          upgradePaymentIntent.putExtra("fromPage","intermediateAddOn")
          mActivity!!.startActivity(upgradePaymentIntent)
          // Removes the row at the position captured at bind time. The shared promo list, which
          // this method reads at index 0, is also cleared.
          mMatchesList.removeAt(position)
          notifyItemChanged(position)
          AppState.getInstance().clearPromoList()

        } else {
          val intent = Intent(mActivity!!.getApplicationContext(), UpgradeMain::class.java)
          mActivity!!.startActivity(intent)
          // Android requires this call immediately after startActivity to apply the slide
          // animation.
          mActivity!!.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        }

      }

      viewHolderPromo.promo_offer_cta.setOnClickListener{ view ->
        val faScreenName = MatchesFragment.getInstance(mActivity).faScreenName
        if (promo.TYPE.equals("AddOnPromo",ignoreCase=true)){
          AppState.getInstance().is_banner_removed = true
          if (promo.TemplateList.PCKID.equals("101")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-ProfileHighlighter-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("54")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-AstroMatch-NRI-$faScreenName","Clicked")
          else if (promo.TemplateList.PCKID.equals("270")) AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-TopPlacement-NRI-$faScreenName","Clicked")

          val url = promo.TemplateList.URL
          var relPath = url.replace("https://app.example","https://app.example")
          relPath = relPath.replace("\\","")

          val upgradePaymentIntent = Intent(mActivity, PaymentPromoIntermediatePage::class.java)
          upgradePaymentIntent.putExtra("ADDONURL",relPath)
          upgradePaymentIntent.putExtra("fromPage","intermediateAddOn")
          mActivity!!.startActivity(upgradePaymentIntent)
          mMatchesList.removeAt(position)
          notifyItemChanged(position)
          AppState.getInstance().clearPromoList()
        } else {
            val intent = Intent(mActivity!!.getApplicationContext(), UpgradeMain::class.java)
            mActivity!!.startActivity(intent)
            mActivity!!.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        }

      }
    }

    // Promo types other than these three leave both layouts as they were on the previous binding.
    if (promo.TYPE.equals("Other",ignoreCase=true)){

      viewHolderPromo.paymentPromoContainer.visibility=View.GONE
      viewHolderPromo.imagelayout.visibility=View.VISIBLE
      // The name check ignores case here, but the click check below is case-sensitive.
      if (promo.NAME.equals("AutoRenewalNRI",ignoreCase=true)) l4.e_2.j(mActivity!!).load_4(promo.PHOTO).into(object : ImageViewTarget<Drawable>(viewHolderPromo.otherImage) {
        override protected fun setResource(resource: Drawable?) {
          viewHolderPromo.otherImage.setImageDrawable(resource)
        }
      })
      else Constants.loadGlideImage(mActivity!!, promo.PHOTO, viewHolderPromo.otherImage,0,0,1)

      viewHolderPromo.otherImage.setOnClickListener{
        if (promo.NAME.equals("AutoRenewalNRI")) {
          AnalyticsManager.sendEvent("UpgradePromoBanner","Listview-Autorenewal-NRI-Icon","Clicked")
          // A .gif photo plays as is. Otherwise ".png" is swapped for ".gif", so "banner.png"
          // becomes "banner.gif".
          if (promo.PHOTO.endsWith(".gif")) {
            // Reads the shared promo list again at click time, not the captured promo. mActivity
            // must be a FragmentActivity, or the cast throws.
            val gifPlayerFragment = GifPlayerFragment((AppState.getInstance().promoList[0] as PromoItem).PHOTO)
            gifPlayerFragment.show((mActivity as FragmentActivity).supportFragmentManager,"autorenewalBanner")
          }
          else {
            val gifPlayerFragment = GifPlayerFragment((AppState.getInstance().promoList[0] as PromoItem).PHOTO.replace(".png",".gif"))
            gifPlayerFragment.show((mActivity as FragmentActivity).supportFragmentManager,"autorenewalBanner")
          }
        }
      }
    }
  }

}
