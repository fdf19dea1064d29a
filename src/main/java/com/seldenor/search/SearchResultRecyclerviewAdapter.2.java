package com.seldenor.search;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.home.HomeScreen;

/**
 * Binds the promo rows of the search result list. Holders are recycled between rows, so each bind
 * method resets or overrides the visibility it depends on instead of trusting the inflated state.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String membertype = "";
    private final Activity activity;
    private Fragment fragment;

    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        public CardView search_card_container;
        public ImageView search_img_promo;
        public LinearLayout linear_search_img_promocard;

        public ViewHolderCardBanner(View v) {
            super(v);
            linear_search_img_promocard = (LinearLayout) v.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) v.findViewById(R.id.search_img_promo);
            search_card_container = (CardView) v.findViewById(R.id.search_card_container);
        }
    }


    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        public ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View v) {
            super(v);
            star1 = (ImageView) v.findViewById(R.id.star1);
            star2 = (ImageView) v.findViewById(R.id.star2);
            star3 = (ImageView) v.findViewById(R.id.star3);
            star4 = (ImageView) v.findViewById(R.id.star4);
            star5 = (ImageView) v.findViewById(R.id.star5);
        }
    }

    // Highlights the first "enabled" stars and reports the chosen rating after a short delay.
    private void enableStar(final ViewHolderPPAwarenessCard ppholderCard, final int enabled, Activity mActivity) {
        // Values outside 1..5 match no case and leave the star colours unchanged, but the rating
        // call below is still posted with that value.
        switch (enabled) {
            case 1:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                break;
        }
        // The Handler is tied to the looper of the thread that calls this, and the call runs 600
        // ms after the colours change. The fragment must be a SearchResultFragment by then, or the
        // cast throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SearchResultFragment) fragment).CallPPstarAPI(enabled);
            }
        }, 600);
    }


    private void setBanner(ViewHolderListBanner holderBanner, int position) {
        // A recycled holder may still show the layout that setBanner_forbajaj made visible, so it
        // is hidden first.
        holderBanner.bajafinparent.setVisibility(View.GONE);
        if (AppState.getInstance().ViewType)
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        else
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        // The member type is read again on every bind, so changes to AppState show up without
        // rebuilding the adapter.
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromo must not be null here, because it is dereferenced without a check.
        // An empty value skips this hide, so the image keeps whatever visibility the recycled
        // holder had.
        if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            holderBanner.linear_search_img_promo.setVisibility(View.GONE);
        }
        // Every rand branch does the same thing. Whenever PAYMENTPROMOTYPE is not 2 and the URL is
        // non-empty, the image is shown and loaded whatever rand holds.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            }
        } else {
            // Only member types "M" and "F" get the assisted promo. Any other type leaves
            // paymt_one as the recycled holder had it.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
                holderBanner.paymt_one.setVisibility(View.VISIBLE);
                holderBanner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                DashboardTextHelper.setText(activity, R.string.assisted_matrimomy, holderBanner.promo_txt);
                DashboardTextHelper.setText(activity, R.string.get_it_now, holderBanner.promo_btn);
                holderBanner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                // getDimension already returns scaled pixels, so the size is applied as
                // COMPLEX_UNIT_PX. Using SP here would scale it twice.
                holderBanner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                holderBanner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                holderBanner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                // This clears any icons a previous bind may have set on the button.
                holderBanner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holderBanner.img_promo.setImageResource(R.drawable.male);
            } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
                holderBanner.paymt_one.setVisibility(View.VISIBLE);
                holderBanner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                DashboardTextHelper.setText(activity, R.string.get_assisted_service, holderBanner.promo_txt);
                DashboardTextHelper.setText(activity, R.string.get_it_now, holderBanner.promo_btn);
                holderBanner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                holderBanner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                holderBanner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                holderBanner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holderBanner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                holderBanner.img_promo.setImageResource(R.drawable.female);
            }
        }

        // These later blocks run after the promo choice and can override it. This one reloads
        // paymentmatchespromo into the same view when renew is set, even if that URL is empty.
        if (AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
        }

        // The expiry banner is checked after the other promos and loads into the same ImageView,
        // so its image replaces theirs.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holderBanner.search_img_promo, -1, -1, 1);
        }
        // Renewal text takes priority over any image banner. It hides the image row that the
        // earlier blocks may have made visible.
        if (AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            holderBanner.paymnt_newrenew.setVisibility(View.VISIBLE);
            holderBanner.linear_search_img_promo.setVisibility(View.GONE);
            holderBanner.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            holderBanner.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holderBanner.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holderBanner.renew_note.setVisibility(View.VISIBLE);
            // When RENEWALCONTENT2 is null or empty, renew_txt2 keeps the text from an earlier
            // bind.
            if (AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                holderBanner.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }

        // Both listeners capture the position at bind time. If rows move without a rebind, the
        // click reports the old position.
        holderBanner.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holderBanner.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * This variant replaces all other banner content in the same holder. It is driven by the
     * selected HomeScreen tab.
     */
    private void setBanner_forbajaj(ViewHolderListBanner holderBanner, int position) {

        // These four are hidden first because setBanner may have made any of them visible on this
        // recycled holder.
        holderBanner.linear_search_img_promo.setVisibility(View.GONE);
        holderBanner.paymt_one.setVisibility(View.GONE);
        holderBanner.renew_note.setVisibility(View.GONE);
        holderBanner.paymnt_newrenew.setVisibility(View.GONE);
        holderBanner.bajafinparent.setVisibility(View.VISIBLE);
        // Tab 3 has no case of its own and falls into default along with any other value. Each
        // text is the tab's string plus a space plus HomeScreen.bajajLoanAmount.
        switch (HomeScreen.tab_selected) {
            case 0:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);
                // The served event is sent on every bind, so scrolling the row out of view and
                // back sends it again.
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "Matches-Banner-Served");
                break;
            case 1:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NewMatches-Banner-Served");
                break;
            case 2:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "PremiumMatches-Banner-Served");
                break;
            case 4:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "ViewedMyProfile-Banner-Served");
                break;
            case 5:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "RecentlyViewed-Banner-Served");
                break;
            default:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NearYou-Banner-Served");
                break;
        }
        // Only the button is clickable in this variant. The position is captured at bind time.
        holderBanner.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }


    private void setCardBanner(ViewHolderCardBanner holderCard, int position) {
        // This resets the card look and hides it. The card then shows only if one of the
        // conditions below makes it visible.
        holderCard.search_card_container.setCardBackgroundColor(Color.WHITE);
        holderCard.search_card_container.setContentPadding(0, 0, 0, 0);
        holderCard.search_card_container.setMaxCardElevation(0);
        holderCard.search_card_container.setVisibility(View.GONE);
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromocard must not be null, because it is dereferenced without a check.
        // Whatever rand holds, a non-empty value shows and loads it.
        if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            }
        }

        // The expiry banner loads into the same ImageView after the promo card, so its image
        // replaces the promo image.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
            holderCard.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holderCard.search_img_promo, -1, -1, 1);
        }

        // This runs last. When renew is set, the card shows paymentmatchespromocard even if the
        // expiry banner was loaded just above, and even if that URL is empty.
        if (AppState.getInstance().renew) {
            holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
            holderCard.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
        }
        // The listener is attached even when the card stays hidden. Only taps on a visible card
        // reach it.
        holderCard.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));
    }
}
