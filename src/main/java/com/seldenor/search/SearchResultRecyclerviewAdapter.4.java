package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

import app.response.PromoItem;
import app.response.ProfileResponse;

import compat.ResourceHelper;

import target.CustomViewTarget;

import transition.Transition;

import imageloader.ImageLoader;

import storage.PreferenceStore;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private String language;
    private Fragment fragment;
    private int ReqType;
    private final boolean displayType;
    private int mail_to_message;

    /**
     * Holds the five star views of the awareness card. A layout missing one of these ids leaves
     * that field null, and setPPAwarenessCard then throws on it.
     */
    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        public ImageView star1;
        public ImageView star2;
        public ImageView star3;
        public ImageView star4;
        public ImageView star5;

        public ViewHolderPPAwarenessCard(View view) {
            super(view);
            star1 = (ImageView) view.findViewById(R.id.star1);
            star2 = (ImageView) view.findViewById(R.id.star2);
            star3 = (ImageView) view.findViewById(R.id.star3);
            star4 = (ImageView) view.findViewById(R.id.star4);
            star5 = (ImageView) view.findViewById(R.id.star5);
        }
    }

    /**
     * Binds the action row of a list-view card. Branch order decides the result: request types
     * 1263 and 1311 win over everything, then EIPMDET states 2, 3, 5 and 6, and only then the
     * member-type tests. Any exception is printed and binding stops there, leaving the holder
     * partly bound.
     */
    private void setListViewActionList(ProfileResponse item, ViewHolderListView holder, int position, int profile_id) {
        try {
            // The row is made visible in both display types. This brings back a row hidden for
            // request type 1311 when the holder is reused for another list.
            if (!displayType)
                holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            if (displayType) {
                holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }

            if (!displayType) {
                // With displayType true the ID is wrapped as "(" + MATRIID + ")".
                holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
            } else {
                holder.MatriID.setText(Constants.fromAppHtml("(" + item.MATRIID + ")"));
            }

                holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "", 1));
                // The length test and the cut both use the raw NAME, before HTML decoding. A
                // 25-character name becomes its first 19 characters plus "...", 22 in all. A name
                // of exactly 20 characters is kept whole.
                if (item.NAME.length() > 20) {
                    holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19).toString() + "...").toString(), "", 1));
                }

            holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));
            holder.Online.setOnClickListener(new SearchAdapterClick(position, item, holder.image));
            // Only "Y" shows the green chat icon and "chat now". Any other value, including null,
            // shows the grey icon and LASTLOGIN.
            if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
                holder.Online.setColorFilter(null);
                holder.Online.setImageDrawable(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(ResourceHelper.getColor(activity, R.color.bm_green), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                holder.Online.setImageDrawable(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(ResourceHelper.getColor(activity, R.color.mat_text_field_bg), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(item.LASTLOGIN);
            }
            // Unlike ONLINESTATUS, this value is compared without a null test. A null
            // PROFILESHORTLISTED throws into the catch below, and the remaining views keep their
            // earlier state.
            if (item.PROFILESHORTLISTED.equals("Y")) {
                holder.shrt.setImageDrawable(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ResourceHelper.getColor(activity, R.color.bm_orange), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                holder.shrt.setImageDrawable(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ResourceHelper.getColor(activity, R.color.grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
            // The icon and its label each get their own listener built from the same arguments, so
            // tapping either has the same effect.
            holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
            holder.shrt_txt.setOnClickListener(new SearchAdapterClick(position, holder.image,profile_id));

            // Blocked profiles only offer unblocking
            if (ReqType == 1263) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                holder.exp.setText(R.string.srch_basic_blocked);
                // The unblock tap casts activity to BlockListActivity, so request type 1263
                // expects this adapter to run inside that activity.
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((BlockListActivity) activity).callAPIUnblock(item.MATRIID, item.NAME, position);
                    }
                });

            } else if (ReqType == 1311) {
                // Only the row's visibility changes here. The reset at the top of the method
                // undoes it on reuse.
                holder.srch_basicview_action_linear.setVisibility(View.GONE);
            } else if (item.EIPMDET == 2) {
                // States 2, 3, 5 and 6 swap the action buttons for one green status button.
                // Tapping it calls ViewProfileCall with a second argument of 0. The listeners cast
                // fragment to SearchResultFragment.
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestSent);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });

            } else if (item.EIPMDET == 3) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestrecv);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);
                    }
                });
            } else if (item.EIPMDET == 5) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                // A mail_to_message of 1 switches the wording from mail to message. Any other
                // value keeps the mail text.
                if(mail_to_message == 1){
                    holder.exp.setText(R.string.mail_to_message_text_sent);
                }else {
                    holder.exp.setText(R.string.srch_basic_mail_sent);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });
            } else if (item.EIPMDET == 6) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                if(mail_to_message == 1){
                    holder.exp.setText(R.string.srch_basic_message_recv);
                }else {
                    holder.exp.setText(R.string.srch_basic_mail_recv);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });
            } else if (item.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {


                // Reached for EIPMDET 1, or for a member type of "F" with any EIPMDET other than
                // 2, 3, 5 or 6. This includes 4, since this test comes before the next branch.
                holder.singleclick.setVisibility(View.GONE);

                PreferenceStore preferenceStore = new PreferenceStore();
                // An unset LISTVIEWFLAG reads as 0, which picks the plain interest button. The
                // cast expects the stored value to be an Integer.
                int ListViewFlag = (Integer) preferenceStore.get("LISTVIEWFLAG", Integer.valueOf(0));
                // The Like/Skip layout needs both the stored flag 1 and a member type other than
                // "P". Otherwise the plain interest button is shown.
                if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                    holder.exp.setVisibility(View.GONE);
                    holder.list_action_new.setVisibility(View.VISIBLE);

                    // This tests the global Constants.CurrentReqType, not this adapter's ReqType.
                    // Skip is hidden for 1213 and 1301 only.
                    if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301){
                        holder.list_action_Skip.setVisibility(View.GONE);
                    }else{
                        holder.list_action_Skip.setVisibility(View.VISIBLE);
                    }


                    // Only "en" uses list_action_title; every other language uses the _reg view.
                    // Each branch hides the other view, so a reused holder never shows both.
                    if (language.equalsIgnoreCase("en")) {
                        holder.list_action_title.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setVisibility(View.GONE);
                        // Gender "M" gets the her-profile text; any other value gets his.
                        holder.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    } else {
                        holder.list_action_title.setVisibility(View.GONE);
                        holder.list_action_title_reg.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    }


                    holder.list_action_Interest.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                    holder.list_action_Skip.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                } else {
                    holder.list_action_new.setVisibility(View.GONE);
                    holder.exp.setVisibility(View.VISIBLE);
                    holder.exp.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.DrawableLoader.getDrawable(activity, R.drawable.send_interest), null, null, null);
                    holder.exp.setText(R.string.interest);
                    holder.exp.setTextColor(ResourceHelper.getColor(activity, R.color.mat_font_subtitle));
                    holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                    holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                }

            } else if (item.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {

                // Reached for EIPMDET 4 or a member type of "P". An "F" member never gets here
                // because the branch above is tested first. An item outside every branch (for
                // example EIPMDET 0 with member type neither "F" nor "P") runs no branch, so exp,
                // singleclick and list_action_new keep whatever visibility the reused holder had.
                holder.singleclick.setVisibility(View.VISIBLE);
                holder.exp.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                if(mail_to_message == 1){
                    holder.action_singleclick.setText(R.string.mail_to_message_text);
                }else {
                    holder.action_singleclick.setText(R.string.srch_basic_mail);
                }
                holder.action_compose.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                holder.action_singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                holder.singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));

            }

        } catch (Exception e) {
            // Exceptions are only printed. The card stays as far as binding got.
            e.printStackTrace();
        }
    }

    /**
     * Each star gets its own listener, and every listener is given the whole holder rather than
     * the single star.
     */
    private void setPPAwarenessCard(ViewHolderPPAwarenessCard holder, final int position) {
        holder.star1.setOnClickListener(new PPStarClick(holder));
        holder.star2.setOnClickListener(new PPStarClick(holder));
        holder.star3.setOnClickListener(new PPStarClick(holder));
        holder.star4.setOnClickListener(new PPStarClick(holder));
        holder.star5.setOnClickListener(new PPStarClick(holder));
    }

    /**
     * Binds the promo slot from the first entry of the app-wide promo list, so that list must hold
     * at least one entry. TYPE "PaymentPromo" draws the templated banner and "Other" draws a
     * single image, both matched case-insensitively. Any other type changes neither container's
     * visibility.
     */
    private void setPaymentPromoBanner(ViewHolderPaymentPromo holder) {
        boolean isTextBold = false;
        PromoItem promoItem = (PromoItem) AppState.getInstance().getPromoList().get(0);
        if(promoItem.TYPE.equalsIgnoreCase("PaymentPromo")) {
            holder.paymentPromoContainer.setVisibility(View.VISIBLE);
            holder.imagelayout.setVisibility(View.GONE);
            // Bold needs all four styles to be other than "normal" and at least one to be "bold".
            // For example, heading "bold" with the other three "italic" gives bold, but any single
            // "normal" gives normal. The offer text itself is always bold.
            if (!promoItem.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("normal") &&
                    (promoItem.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("bold"))) {
                isTextBold = true;
            }
            // Only OFFERVALINRS "1" sets the offer text to _18sdp. The other branch leaves the
            // size unchanged.
            if (promoItem.TemplateList.OFFERVALINRS.equals("1")) {

                holder.promo_offer_heading.setText(Constants.fromAppHtml(promoItem.TemplateList.HEADING));
                // Color.parseColor throws IllegalArgumentException on a malformed color string.
                // Nothing here catches it, so one bad template color fails the whole bind.
                holder.promo_offer_heading.setTextColor(Color.parseColor(promoItem.TemplateList.HEADINGTEXTCOLOR));
                holder.promo_offer_heading.setTypeface(null, isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                // getDimension returns pixels, hence COMPLEX_UNIT_PX.
                holder.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._18sdp));
                holder.promo_offer.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERCONTENT));
                holder.promo_offer.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERTEXTCOLOR));
                holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(),Typeface.BOLD);

                holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERSUBCONTENT));
                holder.promo_offer_sub_content.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
                holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                // The drawable is set first because the tint steps below read it back through
                // getBackground().
                holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
                holder.promo_offer_cta.setText(Constants.fromAppHtml(promoItem.TemplateList.CTATEXT));
                holder.promo_offer_cta.setTextColor(Color.parseColor(promoItem.TemplateList.CTATEXTCOLOR));
                holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                Drawable ctaBackground = holder.promo_offer_cta.getBackground();
                ctaBackground = DrawableCompat.h(ctaBackground);
                DrawableCompat.b_2.g(ctaBackground, Color.parseColor(promoItem.TemplateList.CTABGCOLOR));
                holder.promo_offer_cta.setBackground(ctaBackground);
            } else {
                holder.promo_offer_heading.setText(Constants.fromAppHtml(promoItem.TemplateList.HEADING));
                holder.promo_offer_heading.setTextColor(Color.parseColor(promoItem.TemplateList.HEADINGTEXTCOLOR));
                holder.promo_offer_heading.setTypeface(null, isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                ConstraintSet cset = new ConstraintSet();
                cset.c(holder.paymentPromoContainer);
                cset.i(R.id.promo_offer, (float) 0.738);
                cset.a(holder.paymentPromoContainer);

                holder.promo_offer.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERCONTENT));
                holder.promo_offer.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERTEXTCOLOR));
                holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(), Typeface.BOLD);

                holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERSUBCONTENT));
                holder.promo_offer_sub_content.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
                holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
                holder.promo_offer_cta.setText(Constants.fromAppHtml(promoItem.TemplateList.CTATEXT));
                holder.promo_offer_cta.setTextColor(Color.parseColor(promoItem.TemplateList.CTATEXTCOLOR));
                holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                Drawable ctaBackground = holder.promo_offer_cta.getBackground();
                ctaBackground = DrawableCompat.h(ctaBackground);
                DrawableCompat.b_2.g(ctaBackground, Color.parseColor(promoItem.TemplateList.CTABGCOLOR));
                holder.promo_offer_cta.setBackground(ctaBackground);
            }

            // The loaded image is applied only on success. Failure and clear leave the container's
            // current background.
            ImageLoader.with(activity).load(promoItem.TemplateList.BGIMAGE).into(new CustomViewTarget<ConstraintLayout, Drawable>(holder.paymentPromoContainer) {

                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    holder.paymentPromoContainer.setBackground(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {

                }

                @Override
                public void onResourceCleared(Drawable placeholder) {

                }
            });
            holder.paymentPromoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Banner, button and "Other" image all open UpgradeMain. Only the banner and
                    // button send the analytics event.
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner",SearchResultFragment.currentScreen,"Clicked");


                }
            });
            holder.promo_offer_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner",SearchResultFragment.currentScreen,"Clicked");

                }
            });
        }
        // This is a separate test, not an else, so a TYPE matching neither value leaves both
        // containers as they were.
        if(promoItem.TYPE.equalsIgnoreCase("Other")){
            holder.paymentPromoContainer.setVisibility(View.GONE);
            holder.imagelayout.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity, promoItem.PHOTO,holder.otherImage, 0 , 0 , 1);
            holder.otherImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);

                }
            });
        }

    }
    /**
     * Tints every non-null compound drawable with SRC_IN, so each shows only the given color.
     * color is a color resource id resolved through ResourceHelper. Any exception is dropped
     * without output.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        try{
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ResourceHelper.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
                }
            }
        }catch (Exception e){

        }

    }


}
