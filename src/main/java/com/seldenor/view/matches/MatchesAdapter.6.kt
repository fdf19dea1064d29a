package com.seldenor.view.matches

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.databinding.RowAllMatchesViewBinding
import com.seldenor.databinding.VhMatchesFooterBinding
import com.seldenor.databinding.VhMatchesListBinding
import com.seldenor.databinding.VhMatchesTitleBinding
import com.seldenor.databinding.VhMatchesTitleContentBinding
import com.seldenor.databinding.VhPpawarenessBannerBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage
import com.seldenor.upgrade.UpgradeMain
import app.response.PromoItem
import uh.PreferenceStore
import params.ApiUrlBuilder
import java.util.Random

class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {

    var mActivity: Activity? = null
    private lateinit var mItemClickListener: MatchesItemClickListener
    lateinit var mMatchesList : ArrayList<MatchesListDAO>
    var source = 0
    var promo_25 = false
    var promo_25_rand 		= 0
    var promo_25slot		= ""
    var likeTxtMargin = 0
    var weddingPromoBanner_flag = false
    var retailPromoBanner_flag = false
    private lateinit var mRecyclerView: RecyclerView

    class VhMatchesList(val binding: VhMatchesListBinding) : RecyclerView.ViewHolder(binding.root)

    class VhMatchesFooter(val binding: VhMatchesFooterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhPPAwareness(val binding: VhPpawarenessBannerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhEndOfMatches(val binding: RowAllMatchesViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface MatchesItemClickListener {
        fun onSimilarProfileClick(view: View, holder: View,position: Int)
        fun onSimilarProfileActionClick(view: View, itemView: View, position: Int)
        fun onItemClick(view: View, holder: View, position: Int)
        fun onListActionClick(view: View, itemView: View, position: Int)
        fun acceptPromo(promoName: String?, promoCode: String?, source: Int)
    }

    inner class VhMatchesTitle(val binding: VhMatchesTitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VhMatchesTitleContent(val binding: VhMatchesTitleContentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * mMatchesList must be assigned before the RecyclerView queries the adapter, or the lateinit
     * access throws.
     */
    override fun getItemCount(): Int = mMatchesList.size

    /**
     * The list itself decides the type: each item's getViewType() picks the holder, and
     * onBindViewHolder switches on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        //Removing PP Awareness Card from list when PP_AWARENESS_CARD is 0
        if(mMatchesList[position].getViewType() == VIEW_TYPE_PP_AWARENESS_CARD && HomeScreen.PP_AWARENESS_CARD == 0) {
            // The item at this position is removed during the type query, so the type returned is
            // that of the item that shifted into its place.
            mMatchesList.removeAt(position)
        }
        return mMatchesList[position].getViewType()
    }

    private fun onPaymentPromoClick(matchesAdapter: MatchesAdapter, promoList: PromoItem, position: Int, view: View) {
        val source: String = MatchesFragment.getInstance(mActivity).faScreenName

        // Only "AddOnPromo" (case-insensitive) goes through the add-on page; every other promo
        // type opens UpgradeMain.
        if(promoList.TYPE.equals("AddOnPromo", ignoreCase = true)){
            AppState.getInstance().is_banner_removed = true

            when {
                // PCKID only chooses the analytics label; unlisted ids send no event but still
                // open the page.
                promoList.TemplateList.PCKID == "101" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-ProfileHighlighter-NRI-" + source, "Clicked")
                }
                promoList.TemplateList.PCKID == "54" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AstroMatch-NRI-" + source, "Clicked")
                }
                promoList.TemplateList.PCKID == "270" -> {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-TopPlacement-NRI-" + source, "Clicked")
                }
            }

            var url =   promoList.TemplateList.URL.replace("https://www.site.example", "https://www.site.example")
                    .replace("\\", "")

            val intent =  Intent(mActivity, PaymentPromoIntermediatePage::class.java)
            intent.putExtra("ADDONURL", url)
            intent.putExtra("fromPage", "intermediateAddOn")
            mActivity!!.startActivity(intent)
            var pos = position

            // After an AddOnPromo click the promo row is dropped from the list and the cached
            // promo list is cleared, so it isn't rebuilt from the cache.
            mMatchesList.removeAt(pos)
            notifyItemChanged(pos)
            AppState.getInstance().clearPromoList()
        }
        else{
            val intent = Intent(mActivity?.applicationContext, UpgradeMain::class.java)
            mActivity?.startActivity(intent)
            mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

        }

    }

    private fun onAutoRenewalClick(promoList: PromoItem, matchesAdapter: MatchesAdapter, position: Int, view: View) {
        when {
            // Only a non-null NAME equal to "AutoRenewalNRI" (case-insensitive) calls the API;
            // anything else opens UpgradeMain.
            promoList.NAME!= null && promoList.NAME.equals("AutoRenewalNRI", true)-> {
                AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AutoRenewal-NRI-Matches", "ContinueMembership-Clicked")

                val apiInterface = ApiClient.getInstance().retrofit().create(BmApiInterface::class.java)

                val authorization = StringBuilder()
                // The authorization value is the member id appended with '~', followed by the app
                // version code.
                MatriIdAppender.appendMemberMatriId(authorization, '~')
                authorization.append(Constants.APPVERSIONCODE)
                val response = apiInterface.autorenewelNri(authorization.toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1340, "1")))
                //passing api type, callback to the ApiClient
                val mListener = AutoRenewListener(matchesAdapter, position)
                // Request type 1340 matches the type passed to buildUrl above.
                ApiClient.getInstance().enqueueRequest(response, mListener, 1340)
                ApiClient.pendingCalls.add(response)

                AnalyticsManager.sendEvent("UpgradePromoBanner", "Listview-AutoRenewal-NRI-Matches", "ContinueMembership-Clicked")
            }

            else->{
                val intent = Intent(mActivity?.applicationContext, UpgradeMain::class.java)
                mActivity?.startActivity(intent)
                mActivity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

            }
        }

    }

    //weddingBanner
    private fun setWeddingPromoBanner(weddingBannerVH: ViewHolderListBanner, position: Int) {
        // The bajafin section is hidden every time this banner is bound.
        weddingBannerVH.bajafinparent.visibility = TextView.GONE

        weddingPromoBanner_flag = true
        var launchCount = PreferenceStore().getPreference("PREF_TOTAL_LAUNCH_COUNT", 0) as Int
        var  retailBanner	: String  = PreferenceStore("RememberPassword").getPreference("retailbannerimg", null) as String

        weddingBannerVH.linear_search_img_promo.visibility = TextView.VISIBLE

        when{
            // Even, non-zero launch counts with a non-empty retail banner show the retail image.
            // For example, count 4 shows retail and count 3 shows a wedding service. At count 0
            // neither image is loaded, though the image view stays visible.
            launchCount > 0 && (launchCount % 2 == 0) && retailBanner != ""->{
                weddingPromoBanner_flag = false
                retailPromoBanner_flag = true
                Constants.loadGlideImage(mActivity!!.applicationContext, retailBanner, weddingBannerVH.search_img_promo, -1, -1, 1)
                promo_25slot = "retailbanner"

            }
            launchCount > 0->{
                if ((mActivity!! as HomeScreen).weddingservicelist != null) {
                    if ((mActivity!! as HomeScreen).weddingservicelist.size > 0) {
                        // The random pick happens only once per adapter, so rebinding the banner
                        // keeps the same wedding service. nextInt(size) yields 0..size-1, so for 5
                        // services it gives 0..4.
                        if (!promo_25) {
                            promo_25 = true
                            promo_25_rand = Random().nextInt((mActivity!! as HomeScreen).weddingservicelist.size - 0) + 0
                        }
                        var wedding_url = (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].weddingImage
                        Constants.loadGlideImage(mActivity!!.applicationContext, wedding_url, weddingBannerVH.search_img_promo, -1, -1, 1)
                        promo_25slot	=  (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].name.toLowerCase()
                        // This overwrites the adapter-wide source field with the chosen service's
                        // id.
                        source	        =  (mActivity!! as HomeScreen).weddingservicelist[promo_25_rand].weddingId
                    }
                }

            }
        }

        // Accessing a lateinit listener before it is set throws, so click handlers are attached
        // only once it exists.
        if(this::mItemClickListener.isInitialized) {
            weddingBannerVH.pymt_search_banner.setOnClickListener { onWeddingPromoItemClick(this, weddingBannerVH, it) }
            weddingBannerVH.search_img_promo.setOnClickListener { onWeddingPromoItemClickSecond(this, weddingBannerVH, it) }
        }
    }

    private fun onWeddingPromoItemClick(matchesAdapter: MatchesAdapter, viewHolder: ViewHolderListBanner, view: View){
        // adapterPosition is read at click time, so it reflects any insertions or removals since
        // binding. mRecyclerView is only set once the adapter is attached.
        mItemClickListener.onItemClick(view, mRecyclerView, viewHolder.adapterPosition)
    }

    private fun onWeddingPromoItemClickSecond(matchesAdapter: MatchesAdapter, viewHolder: ViewHolderListBanner, view: View){
        mItemClickListener.onItemClick(view, mRecyclerView, viewHolder.adapterPosition)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so click callbacks can pass the RecyclerView as their holder view.
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mMatchesList[position].getViewType()) {
            VIEW_TYPE_MATCHES -> {
                bindMatchesValues(holder as VhMatchesList, position, mMatchesList[position].getViewType())
            }
            VIEW_TYPE_MATCH_OF_THE_DAY -> {
                holder as VhMatchesList
                // A match-of-the-day row without a profile hides its container and bottom line
                // instead of binding.
                if(mMatchesList[position].profile  != null)
                    bindMatchesValues(holder, position, mMatchesList[position].getViewType())
                else {
                    holder.binding.lvMODContainer.visibility = View.GONE
                    holder.binding.modBottomLine.visibility = View.GONE
                }
            }
            VIEW_TYPE_FOOTER -> {
                bindFooterValues(holder as VhMatchesFooter, position)
            }
            VIEW_TYPE_EI_ACCEPT->{
                setEIBanner(holder as ViewHolderListEIpromo,position)
            }
            VIEW_TYPE_EI_PENDING->{
                setEIpendingBanner(holder as ViewHolderListpendingtpromo,position)
            }
            VIEW_TYPE_PP_AWARENESS_CARD->{
                setPPAwarenessCard(holder as ViewHolderPPAwarenessCard,position)
            }

            VIEW_TYPE_WEDDING_PROMO_BANNER->{
                setWeddingPromoBanner(holder as ViewHolderListBanner,position)
            }
            VIEW_TYPE_PP_AWARENESS_BANNER->{
                val viewHolder = holder as VhPPAwareness
                if(AppState.getInstance().PPAwareBanner!=null) {
                    // The image loads only for a non-null, non-blank banner value; the click
                    // listener is set either way.
                    if(AppState.getInstance().PPAwareBanner.trim()!="")
                        Constants.loadGlideImage(mActivity!!.applicationContext,AppState.getInstance().PPAwareBanner,viewHolder.binding.ivPPAwareness,-1,-1,1)
                }
                viewHolder.binding.root.setOnClickListener(ViewTintHelper(holder,this))
            }

            VIEW_TYPE_DYNAMIC_PAYMENT_PROMO->{
                setPaymentPromoBanner(holder as ViewHolderPaymentPromo,position)
            }

            VIEW_TYPE_THIRD_BANNER->{
                setBanner(holder as ViewHolderListBanner,position)
            }
            VIEW_TYPE_END_OF_MATCHES -> {
                // These bind with holder.adapterPosition rather than the position argument.
                bindEndOfMatchesValues(holder as VhEndOfMatches,holder.adapterPosition)
            }

            VIEW_TYPE_TITLE -> {
                holder as VhMatchesTitle
                holder.binding.tvTitle.text = mMatchesList[position].title
            }
            VIEW_TYPE_TITLE_CONTENT -> {
                holder as VhMatchesTitleContent
                bindTitleContentValues(holder,holder.adapterPosition)
            }

            VIEW_BANNER_FEMALE_SAFETY -> {
                holder as FemaleSafetyBanner
                bindFemaleSafety(holder, holder.adapterPosition)
            }
        }
    }

}
