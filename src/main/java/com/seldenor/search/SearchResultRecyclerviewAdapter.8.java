package com.seldenor.search;

import Util.LinearlayoutManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.privacy.PrivacyTab;

import java.util.ArrayList;

import prefs.PreferenceStore;
import app.response.ProfileResponse;

/**
 * Adapter for a search result list that mixes profile rows with banners, headers, suggestion
 * strips and a load-more footer. The view type picks the holder class, and displayType picks the
 * layout: false binds the list holders, true binds the card holders. Many rows read shared state
 * from AppState, HomeScreen and SearchResultFragment statics at bind time, so a change there shows
 * up on the next bind.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is static, so the value is shared by every adapter instance and survives rebinding.
     */
    public static int selectionforHome;
    public final ArrayList<ProfileResponse> data;
    /**
     * This list holds data indices of selected profiles, not adapter positions.
     */
    public final ArrayList<Integer> selectedArray;
    private final Activity activity;
    private final boolean displayType;
    private final ViewUtil mViewUtil;
    private final int EXTENDED_MATCHES;
    private int ReqType;
    private String language;
    private int mail_to_message;
    private Fragment fragment;
    private int loginCount, listBottomPadding;
    private Animation animation;

    public class VhPPAwareness extends RecyclerView.ViewHolder {
        public VhPpawarenessBannerBinding binding;

        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {
        public ImageView img_close, img_promo;
        public FrameLayout img_promo_layout;


        public ViewHolderFirstPOsitionElite(View v) {
            super(v);
            img_close = v.findViewById(R.id.img_close);
            img_promo = v.findViewById(R.id.img_promo);
            img_promo_layout = v.findViewById(R.id.img_promo_layout);
        }
    }

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        public RecyclerView discoverRecycler_Section;
        public TextView discover_section_title;
        public LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View itemView) {
            super(itemView);
            discoverRecycler_Section = itemView.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = itemView.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = itemView.findViewById(R.id.discover_8thpos_container);
            // The 8th-position container is hidden when the holder is constructed, so only the
            // section recycler and its title show.
            discover_8thpos_container.setVisibility(View.GONE);
        }

    }

    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder {
        public TextView confirm_btn;

        public ViewHolderContactFilterBanner(View itemView) {
            super(itemView);
            confirm_btn = itemView.findViewById(R.id.confirm_btn);
        }
    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        public RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            dailyrecommendRecycler = itemView.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    //Card Banner
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        public LinearLayout linear_search_img_promocard;
        public ImageView search_img_promo;
        public CardView search_card_container;

        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = itemView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = itemView.findViewById(R.id.search_img_promo);
            search_card_container = itemView.findViewById(R.id.search_card_container);
        }
    }


    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        public TextView pay_fail_txt;
        public LinearLayout payment_fail_banner;

        public ViewholderFirstPositionpayment(View v) {
            super(v);
            payment_fail_banner = v.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = v.findViewById(R.id.pay_fail_txt);

            // The constructor reads resources from fragment, so fragment must be set before this
            // holder is created. The text and the visible state are fixed once here, not on each
            // bind.
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {
        public LinearLayout near_matches;
        public TextView near_text_view;

        public ViewholderFirstPositionNearyou(View v) {
            super(v);
            near_matches = v.findViewById(R.id.near_matches);
            near_text_view = v.findViewById(R.id.near_text_view);
        }
    }

    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {
        public TextView knowmoreTxt;

        public VoipPrivacyBanner(View v) {
            super(v);
            knowmoreTxt = v.findViewById(R.id.know_more);
        }
    }


    /**
     * Called to display the view of particular position
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int checkposition) {
        try {
            // i starts as the adapter position and goes down by one for each non-profile row
            // placed above this row, so that it ends as the index into data. Each block below
            // accounts for one inserted row. The order of the blocks matters, because some of them
            // test the value of i left by the earlier ones.
            int i = checkposition;

            switch (holder.getItemViewType()) {
                case 0:

                    // This block accounts for the PP awareness banner. It only applies in list
                    // mode, past position 7, on tab 0 or 1, when loginCount is a multiple of 5 (0,
                    // 5, 10 and so on), the banner URL is not blank and
                    // OwnProfileEdit.showPPAwarenessBanner is set. In ReqType 1263 and 1311 no
                    // inserted rows are counted at all, here or in any block below.
                    if (!displayType) {
                        if (checkposition > 7) {
                            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                                if (loginCount % 5 == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")  && OwnProfileEdit.showPPAwarenessBanner) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                    // Any non-zero HEADER_FOR_MATCHES puts one header row at the top, so every
                    // profile row shifts by one.
                    if (AppState.getInstance().HEADER_FOR_MATCHES != 0) {
                        if (ReqType != 1263 && ReqType != 1311)
                            i--;
                    }
                    // The match-of-the-day row is counted only in list mode on tab 0.
                    if (!displayType && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            i--;
                        }
                    }

                    if (ReqType != 1263 && ReqType != 1311) {
                        // The near-you banner row is counted only on tab 7, and only after the
                        // fragment reports near_you_state_loaded. The cast requires fragment to be
                        // a SearchResultFragment here.
                        if (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded) {
                            i--;
                        }
                    }

                    // This compares the running index, not the adapter position. The wedding
                    // banner offset applies only when i has become exactly 25 after the steps
                    // above, so moving this block changes which row it hits.
                    if (i != 0) {
                        if (i == 25 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0) {
                            if (AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) i--;
                        }
                    }
                    // The same rule applies for the PP_AWARENESS slot at exactly 20. It runs after
                    // the 25 check, so a row stepped down from 25 is not tested again here.
                    if (i != 0) {
                        if (i == 20 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0) {
                            if (AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) i--;
                        }
                    }
                    // POST_EI_SUGGESTIONS holds the position of the suggestion strip, and 0 turns
                    // the offset off. The test is strictly greater, so only rows after that
                    // position shift.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
                        if (checkposition > AppState.getInstance().POST_EI_SUGGESTIONS) {
                            if (ReqType != 1263 && ReqType != 1311) {
                                i--;
                            }
                        }
                    }
                    if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1) {
                        if (ReqType != 1263 && ReqType != 1311)
                            i--;
                    }
                    if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1) {
                        // The recently-joined header sits at addRecentyJoined. Rows from one past
                        // it shift, and only on tab 1.
                        if (checkposition >= ((SearchResultFragment) fragment).addRecentyJoined + 1) {
                            if (ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 1) {
                                i--;
                            }
                        }
                    }
                    // Rows from position 9 on shift for this banner, on tab 0 only. Closing the EI
                    // suggestion strip sets SIXETH_BANNER to 0, which turns this offset off.
                    if (AppState.getInstance().SIXETH_BANNER == 1) {
                        if (checkposition >= 9) {
                            if (HomeScreen.tab_selected == 0) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    // Rows from position 13 on shift for this banner, on tab 0 or 1.
                    if (AppState.getInstance().TWELVETH_BANNER == 1) {
                        if (checkposition >= 13) {
                            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    if (SearchResultFragment.extendedmatches != 0) {
                        if (checkposition > SearchResultFragment.extendedmatches_pos) {
                            // The i != 0 guard keeps the index from dropping below zero for the
                            // first profile row after the extended-matches marker.
                            if (i != 0 && HomeScreen.tab_selected == 0) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    // The threshold comes from getbannerposition for slot 6, evaluated with the
                    // current position. The same pattern repeats for slots 16 and 26.
                    if (checkposition >= getbannerposition(6, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIX == 1) {
                            i--;
                        }
                    }
                    if (checkposition >= getbannerposition(16, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIXTEEN == 1) {
                            i--;
                        }
                    }
                    if (checkposition >= getbannerposition(26, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                            i--;
                        }
                    }
                    // On tab 4 with the contact filter applied, only a running index of exactly 3
                    // is stepped back, which accounts for the filter banner row.
                    if (!displayType && i == 3) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected == 4) {
                                if ((Boolean) PreferenceStore.getInstance().get("ContactfilterApplied", false))
                                    i--;

                            }
                        }
                    }
                    // If the offsets above disagree with the rows actually inserted, i can fall
                    // outside data. The resulting exception is caught at the end of this method,
                    // and the recycled holder keeps whatever it showed before.
                    final ProfileResponse profileResponse = data.get(i);
                    // pos is the data index, not the adapter position. Click handlers,
                    // selectedArray and AppState.Basiclist are all looked up by this index, so
                    // Basiclist must stay in the same order as data.
                    final int pos = i;

                    if (!displayType) {

                        ViewHolderListView view = ((ViewHolderListView) holder);
                        // PROFILESTATUS 1 hides the row body. The else branch has to set VISIBLE
                        // again because holders are recycled across rows.
                        if (profileResponse.PROFILESTATUS == 1) {
                            view.srch_basicview_container_list.setVisibility(View.GONE);
                            view.srch_basicview_action_linear.setVisibility(View.GONE);
                        } else {
                            view.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                view.shrt.setVisibility(View.GONE);
                                view.shrt_txt.setVisibility(View.GONE);
                                view.Online.setVisibility(View.GONE);
                                view.Online_txt.setVisibility(View.GONE);
                                view.divider.setVisibility(View.GONE);
                            }
                            view.TimeReceived.setVisibility(View.GONE);
                            // The card branch shows this control for only the first three of these
                            // request types.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024 || Constants.CurrentReqType == 1015 || Constants.CurrentReqType == 1342) {
                                view.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            mViewUtil.setMemberPhoto(profileResponse, view.image, view.blurr_image_listtxt, view.req_phototxt, view.ivReload);
                            if (AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 1 ||
                                    AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 3) {
                                view.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                            } else {
                                view.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }
                            int ListViewFlag = (int) PreferenceStore.getInstance().get("LISTVIEWFLAG", 0);
                            // When LISTVIEWFLAG is 1 (the stored default is 0) and the member type
                            // is not "P", the new action bar replaces the exp button.
                            if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                view.exp.setVisibility(View.GONE);
                                view.list_action_new.setVisibility(View.VISIBLE);
                                // Skip is hidden for CurrentReqType 1213 and 1301.
                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                    view.list_action_Skip.setVisibility(View.GONE);
                                } else {
                                    view.list_action_Skip.setVisibility(View.VISIBLE);
                                }
                                // English uses list_action_title and every other language uses
                                // list_action_title_reg. The text is chosen by the viewer's
                                // gender: "M" gets like_her_profile and anything else gets
                                // like_his_profile.
                                if (language.equalsIgnoreCase("en")) {
                                    view.list_action_title.setVisibility(View.VISIBLE);
                                    view.list_action_title_reg.setVisibility(View.GONE);
                                    view.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                } else {
                                    view.list_action_title.setVisibility(View.GONE);
                                    view.list_action_title_reg.setVisibility(View.VISIBLE);
                                    view.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                }
                            } else {
                                view.list_action_new.setVisibility(View.GONE);
                                view.exp.setVisibility(View.VISIBLE);
                            }
                            LoadPaymentTagList(profileResponse, view);
                            setListViewActionList(profileResponse, view, pos, checkposition);
                            view.image.setOnClickListener(new SearchAdapterClick(pos, view.image));
                            // The listener is attached only when long-press mode is off at bind
                            // time. The click checks the flag again, because the mode can change
                            // after the row is bound.
                            if (!SearchResultFragment.IsLongPressListener) {
                                view.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!SearchResultFragment.IsLongPressListener) {
                                            ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                        }
                                    }
                                });
                            }

                            view.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(pos));
                            view.srch_basicview_container.setOnClickListener(new SearchAdapterClick(pos, view.image, checkposition));
                            // For a highlighted row, the drawable goes on the outer container and
                            // the inner views turn transparent so the highlight shows through.
                            // Every other row resets all three to white, because a recycled holder
                            // may carry the highlight from an earlier row.
                            if (profileResponse.PROFILEHIGHLIGHTTYPE == 1) {
                                view.srch_basicview_container_list.setBackground(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.image_highlight));
                                view.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                view.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            }
                            // selectedArray holds data indices, so it is checked with pos and not
                            // with the adapter position.
                            if (selectedArray.contains(pos))
                                view.overlaylayout.setVisibility(View.VISIBLE);

                            else
                                view.overlaylayout.setVisibility(View.GONE);

                            // MUTUAL is compared case-insensitively to "Y". The tag is hidden on
                            // tab 8 regardless of its value.
                            if ((AppState.getInstance().Basiclist.get(pos).MUTUAL != null)
                                    && (AppState.getInstance().Basiclist.get(pos).MUTUAL.equalsIgnoreCase("Y")) && HomeScreen.tab_selected != 8) {
                                view.Mutual.setVisibility(View.VISIBLE);
                            } else {
                                view.Mutual.setVisibility(View.GONE);
                            }

                            if (profileResponse.PRIMEUSER == 1) {
                                view.tvPrimeLbl.setVisibility(View.VISIBLE);
                            } else {
                                view.tvPrimeLbl.setVisibility(View.GONE);
                            }

                            // ADDEDBADGECOUNT is a string. Null, empty or "0" hides the tag, "1"
                            // shows the single-verified icon and any other value shows the
                            // multiple-verified icon.
                            if(profileResponse.ADDEDBADGECOUNT != null && !profileResponse.ADDEDBADGECOUNT.isEmpty() && !profileResponse.ADDEDBADGECOUNT.equals("0")) {
                                view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponse.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            }else{
                                view.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            // The view is hidden first, so for any activity other than the
                            // HomeScreen instance, or any member type other than "P", it stays
                            // hidden on a recycled holder.
                            view.notifyMeTxt.setVisibility(View.GONE);
                            // This is an identity comparison against the HomeScreen.instance
                            // object.
                            if(activity == HomeScreen.instance && AppState.getInstance().getMemberType().equalsIgnoreCase("P")){
                                view.notifyMeTxt.setVisibility(View.GONE);
                                view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));

                                // Online status "Y" takes precedence over the INSTANTALERT state.
                                if(profileResponse.ONLINESTATUS != null && profileResponse.ONLINESTATUS.equals("Y")){
                                    view.notifyMeTxt.setText(R.string.online);
                                    view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                    view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                }else{
                                    // INSTANTALERT 0 gets a click that enables alerts for this
                                    // data index, 1 shows the notified text, and any other value
                                    // hides the view.
                                    switch (profileResponse.INSTANTALERT){
                                        case 0 :
                                            view.notifyMeTxt.setText(R.string.notify_me);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                            view.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                                }
                                            });
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        case 1:
                                            view.notifyMeTxt.setText(R.string.notified_msg);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        default:
                                            view.notifyMeTxt.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    } else {
                        // The card layout mirrors the list branch, but with card-specific views
                        // and fewer controls.
                        ViewHolderCardView view = ((ViewHolderCardView) holder);
                        if (profileResponse.PROFILESTATUS == 1) {
                            view.srch_basicview_container_card.setVisibility(View.GONE);
                            view.srch_basicview_action_linear.setVisibility(View.GONE);
                        } else {
                            view.srch_basicview_container_card.setVisibility(View.VISIBLE);

                            if (ReqType == 1263 || ReqType == 1311) {
                                view.shrt.setVisibility(View.GONE);
                                view.shrt_txt.setVisibility(View.GONE);
                                view.Online.setVisibility(View.GONE);
                                view.Online_txt.setVisibility(View.GONE);
                            }
                            view.TimeReceived.setVisibility(View.GONE);
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024) {
                                view.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            view.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // In card mode the popup is also blocked while the mark-ignore
                                    // press mode is active.
                                    if (!SearchResultFragment.IsLongPressListener && !SearchResultFragment.IsMarkIgnorePressListener) {
                                        ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                    }
                                }
                            });

                            view.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(pos));
                            mViewUtil.setMemberPhotoCard(profileResponse, view.image, view.blurr_image_text);
                            LoadPaymentTag(profileResponse, view);
                            setListViewAction(profileResponse, view, pos);
                            view.image.setOnClickListener(new SearchAdapterClick(pos, view.image));

                            if (profileResponse.PROFILEHIGHLIGHTTYPE == 1) {
                                // The light blue background together with 3 px of content padding
                                // shows as a coloured frame around the card. The else branch
                                // clears the padding and the maximum elevation.
                                view.search_card_container.setCardBackgroundColor(Color.rgb(116, 197, 225));
                                view.search_card_container.setRadius(5);
                                view.search_card_container.setContentPadding(3, 3, 3, 3);
                                view.search_card_container.setMaxCardElevation(5);
                                view.search_card_container.setCardElevation(5);
                            } else {
                                view.search_card_container.setCardBackgroundColor(Color.WHITE);
                                view.search_card_container.setContentPadding(0, 0, 0, 0);
                                view.search_card_container.setMaxCardElevation(0);
                            }
                            view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            if (selectedArray.contains(pos))
                                view.overlaylayout.setVisibility(View.VISIBLE);
                            else
                                view.overlaylayout.setVisibility(View.GONE);

                            // Unlike the list branch, this applies to any "P" member whatever the
                            // activity, and online text is drawn in white.
                            if(AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                view.notifyMeTxt.setVisibility(View.GONE);
                                if (profileResponse.ONLINESTATUS != null && profileResponse.ONLINESTATUS.equals("Y")) {
                                    view.notifyMeTxt.setText(R.string.online);
                                    view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                                    view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                }else{
                                    switch (profileResponse.INSTANTALERT) {
                                        case 1:
                                            view.notifyMeTxt.setText(R.string.notified_msg);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        case 0:
                                            view.notifyMeTxt.setText(R.string.notify_me);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                            view.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                                }
                                            });
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        default:
                                            view.notifyMeTxt.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }

                            if(profileResponse.ADDEDBADGECOUNT != null && !profileResponse.ADDEDBADGECOUNT.isEmpty() && !profileResponse.ADDEDBADGECOUNT.equals("0")) {
                                view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponse.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            }else{
                                view.badgeVerifyTag.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case 1:
                    // Banner rows bind with the list or the card banner holder, depending on
                    // displayType.
                    if (!displayType) {
                        setBanner(((ViewHolderListBanner) holder), checkposition);
                    } else {
                        setCardBanner(((ViewHolderCardBanner) holder), checkposition);
                    }
                    break;

                case 22:
                    // Wedding promo rows are bound only in list mode, so in card mode the holder
                    // is left as inflated.
                    if (!displayType)
                        setWeddingPromoBanner(((ViewHolderListBanner) holder), checkposition);
                    break;

                case 6:
                    if (!displayType) {
                        setBanner(((ViewHolderListBanner) holder), checkposition);
                    }
                    break;
                case 21:

                    if (!displayType) {
                        // The list variant uses its own banner setter, and the card variant shares
                        // setCardBanner with view type 1.
                        setBanner_forbajaj(((ViewHolderListBanner) holder), checkposition);

                    } else {
                        setCardBanner(((ViewHolderCardBanner) holder), checkposition);

                    }
                    break;
                case 3:
                    // The header row content is chosen by HEADER_FOR_MATCHES, and each value casts
                    // to a different holder class. The holder created for view type 3 must match
                    // the same value. No offsets apply outside view type 0, so i still equals the
                    // adapter position in this block.
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1:
                            final ViewholderFirstPositionTimer VH1 = ((ViewholderFirstPositionTimer) holder);
                            displayPromoTimer(VH1);
                            // The upgrade tap is passed to the fragment as banner code 222.
                            VH1.stpUpgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((SearchResultFragment) fragment).Banner(222);
                                }
                            });
                            break;
                        case 3:
                            final ViewholderFirstPositionAddPhoto VH2 = ((ViewholderFirstPositionAddPhoto) holder);

                            VH2.addpho.setVisibility(View.VISIBLE);
                            VH2.close_photos.setOnClickListener(new SearchAdapterClick(i));
                            VH2.add_button.setOnClickListener(new SearchAdapterClick(i));
                            VH2.image_add.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 4:
                            final ViewholderFirstPositionAddPhoto profileHolder = ((ViewholderFirstPositionAddPhoto) holder);
                            profileHolder.profile.setVisibility(View.VISIBLE);
                            profileHolder.profile.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 5:
                            final ViewholderFirstPositionAddPhoto VH10 = ((ViewholderFirstPositionAddPhoto) holder);
                            VH10.promo_hobbiesinterest.setVisibility(View.VISIBLE);
                            VH10.addpho.setVisibility(View.GONE);
                            VH10.hobbies.setOnClickListener(new SearchAdapterClick(i));
                            AnalyticsManager.sendEvent("onboardingPhase2", "Hob-Int", "Opened");
                            break;
                        case 6:
                            final ViewholderFirstPositionAddPhoto onboardHolder = ((ViewholderFirstPositionAddPhoto) holder);
                            onboardHolder.lin_add_photo_onboard.setVisibility(View.VISIBLE);
                            // The "(+20%)" suffix is appended as HTML font markup and rendered by
                            // fromAppHtml.
                            onboardHolder.addtext.setText(Constants.fromAppHtml(activity.getString(R.string.add_photo_onboard) + "<font color='#67bc43'> (+20%)</font>"));
                            onboardHolder.addpho.setVisibility(View.GONE);
                            // The avatar is set only for "F" and "M". Any other gender keeps the
                            // image from the layout or from the last bind.
                            if (AppState.getInstance().getMemberGender().equals("F")) {
                                onboardHolder.add_photo_onboard.setImageResource(R.drawable.img_avatar_fmale);
                            } else if (AppState.getInstance().getMemberGender().equals("M")) {
                                onboardHolder.add_photo_onboard.setImageResource(R.drawable.img_avatar_male);
                            }
                            onboardHolder.add_photo_onboard.setOnClickListener(new SearchAdapterClick(i));
                            onboardHolder.addphoto_btn.setOnClickListener(new SearchAdapterClick(i));
                            AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Opened");
                            break;
                        case 2:
                            final ViewHolderFirstPOsitionElite VH4 = ((ViewHolderFirstPOsitionElite) holder);
                            Constants.loadGlideImage(activity.getApplicationContext(),
                                    AppState.getInstance().PAYMENTPROMOIMG,
                                    VH4.img_promo, -1, -1, 1);
                            VH4.img_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing sets promoimg_banner and zeroes HEADER_FOR_MATCHES,
                                    // and then rebinds every row. That drops the header and stops
                                    // the header offset in the index mapping.
                                    VH4.img_promo_layout.setVisibility(View.GONE);
                                    AppState.getInstance().promoimg_banner = true;
                                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                                    notifyDataSetChanged();
                                }
                            });
                            VH4.img_promo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only PAYMENTPROMOTYPE 2 and 3 open the upgrade page.
                                    // ELITEPROMOENABLE 1 takes precedence and sends elitepromo.
                                    // Otherwise type 2 sends asistedpromo, and type 3 sends
                                    // neither extra.
                                    if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {

                                        AppState.getInstance().elitepage = true;
                                        // Launch Upgrade page for Elite offer
                                        Intent upIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                                        if (AppState.getInstance().ELITEPROMOENABLE == 1) {
                                            upIntent.putExtra("elitepromo", 1);
                                        } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2) {
                                            upIntent.putExtra("asistedpromo", 1);
                                        }
                                        activity.startActivity(upIntent);
                                        // Only type 3 sets matcheseliteassist and logs the
                                        // elite-assisted click.
                                        if (AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                                            AppState.getInstance().matcheseliteassist = true;
                                            AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Elite", "Matches-Clicked");
                                        }

                                    }
                                }
                            });
                            break;
                        case 7:
                            final ViewholderFirstPositionAddPhoto promo_holder = ((ViewholderFirstPositionAddPhoto) holder);
                            promo_holder.banner_promo_layout.setVisibility(View.VISIBLE);
                            promo_holder.addpho.setVisibility(View.GONE);
                            promo_holder.banner_close.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 8:
                            final ViewholderFirstPositionAddPhoto promo_paid_holder = ((ViewholderFirstPositionAddPhoto) holder);
                            promo_paid_holder.paid_banner_promo_layout.setVisibility(View.VISIBLE);
                            promo_paid_holder.addpho.setVisibility(View.GONE);
                            promo_paid_holder.paid_ic_close.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 13:
                            final ViewHolderWhoVIewMyProfile WVMPBanner = (ViewHolderWhoVIewMyProfile) holder;
                            // The paid banner image is loaded only when the URL is not null or
                            // blank.
                            if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase("")) {
                                Constants.loadGlideImage(activity.getApplicationContext(),
                                        AppState.getInstance().WVMPPAIDBANNER,
                                        WVMPBanner.WVMP_img_promo, -1, -1, 1);
                            }
                            break;
                        case 15:
                            // The holder and a new CardPagerAdapter are stored in
                            // SearchResultFragment statics so the fragment can update them later.
                            // Each bind replaces both.
                            SearchResultFragment.VHeiHSNew = ((ViewHolderEIHorzontalSuggestion) holder);
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.cardPagerAdapter = new CardPagerAdapter(activity);
                            SearchResultFragment.VHeiHSNew.memCard.setAdapter(SearchResultFragment.cardPagerAdapter);
                            SearchResultFragment.VHeiHSNew.titleTxt.setVisibility(View.GONE);
                            // The pager is notified only when HomeScreen.profileComp has items.
                            if (HomeScreen.profileComp.size() > 0) {
                                SearchResultFragment.cardPagerAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 16:
                            final ViewHolderDailyrecommendationPromotion VHDaily6 = (ViewHolderDailyrecommendationPromotion) holder;
                            // A new layout manager and adapter are built on every bind of this
                            // row.
                            LinearlayoutManager dailymLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                            dailymLinearLayout.setItemPrefetchEnabled(true);
                            dailymLinearLayout.setInitialPrefetchItemCount(4);
                            VHDaily6.dailyrecommendRecycler.setLayoutManager(dailymLinearLayout);
                            DailyrecommendPromotionAdapter dailyadapter = new DailyrecommendPromotionAdapter(activity.getApplicationContext(), AppState.getInstance().daily6_list);
                            VHDaily6.dailyrecommendRecycler.setAdapter(dailyadapter);
                            // DAILY6PROMOSHOWN is written as the string "1" every time this row is
                            // bound.
                            PreferenceStore.getInstance().put("DAILY6PROMOSHOWN", "1");
                            break;

                        case 17:
                            final ViewholderFirstPositionpayment VHPay = ((ViewholderFirstPositionpayment) holder);
                            VHPay.payment_fail_banner.setOnClickListener(new SearchAdapterClick(i));
                            break;

                        case 18:
                            final ViewHolderEIHorzontalSuggestion VHeiHSNew = ((ViewHolderEIHorzontalSuggestion) holder);
                            SearchResultFragment.VHeiHSNew = VHeiHSNew;
                            SearchResultFragment.ShortlistEIadapter = new ShortListToEIHorizontalAdapter(activity, fragment);
                            VHeiHSNew.closeView.setVisibility(View.GONE);
                            VHeiHSNew.memCard.setAdapter(SearchResultFragment.ShortlistEIadapter);
                            String title = activity.getResources().getString(R.string.shortlist_to_ei, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT);
                            // The singular string is used only when the count is exactly 1.
                            if (HomeScreen.SHORTLISTTOEITOTALCOUNT == 1) {
                                title = activity.getResources().getString(R.string.shortlist_to_ei_single, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT);
                            }

                            VHeiHSNew.titleTxt.setText(title);
                            VHeiHSNew.titleTxt.setText(title);

                            if (HomeScreen.SHORTLISTTOEILIST.size() > 0) {
                                SearchResultFragment.ShortlistEIadapter.notifyDataSetChanged();
                                // The saved pager position is restored once and then reset to 0,
                                // so later binds start from the first card.
                                VHeiHSNew.memCard.setCurrentItem(SearchResultFragment.SHORTLISTTTOEIPOSITION);
                                SearchResultFragment.SHORTLISTTTOEIPOSITION = 0;
                            }
                            break;
                        case 19:
                            VoipPrivacyBanner VHvoip = ((VoipPrivacyBanner) holder);
                            VHvoip.knowmoreTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent privacyIntent = new Intent(BmAppstate.getInstance().getContext(), PrivacyTab.class);
                                    // FromSearch is passed as the string "true", not as a boolean.
                                    privacyIntent.putExtra("FromSearch", "true");
                                    activity.startActivity(privacyIntent);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    final ViewHolderEIHorzontalSuggestion VHeiSuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    VHeiSuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing the strip zeroes EISUGGESTIONAVAILABLE and SIXETH_BANNER,
                            // which drops the offset for the rows after it. checkposition is the
                            // position captured at bind time.
                            HomeScreen.EISUGGESTIONAVAILABLE = 0;
                            notifyItemRemoved(checkposition);
                            AppState.getInstance().SIXETH_BANNER = 0;
                        }
                    });
                    LinearlayoutManager eiLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    eiLinearLayout.setItemPrefetchEnabled(true);
                    eiLinearLayout.setInitialPrefetchItemCount(4);
                    VHeiSuggestion.memberlist.setLayoutManager(eiLinearLayout);
                    HorzontalEISuggestionAdapter eiAdapter = new HorzontalEISuggestionAdapter(activity, fragment, HomeScreen.SuggestiveMatches);
                    VHeiSuggestion.memberlist.setAdapter(eiAdapter);
                    // EISUGGESTPOSITION is passed to i0 and then reset to 0, so the saved value
                    // serves one bind only.
                    VHeiSuggestion.memberlist.i0(SearchResultFragment.EISUGGESTPOSITION);
                    SearchResultFragment.EISUGGESTPOSITION = 0;
                    // SuggestiveMatches 1 gets the mutual-matches title, and any other value gets
                    // the activity-based title.
                    if (HomeScreen.SuggestiveMatches == 1) {
                        VHeiSuggestion.titleTxt.setText(activity.getResources().getString(R.string.mutual_matches));
                    } else {
                        VHeiSuggestion.titleTxt.setText(activity.getResources().getString(R.string.based_on_your_activity));
                    }
                    break;
                case 12:
                    final ViewholderFirstPositionAddPhoto VH5 = ((ViewholderFirstPositionAddPhoto) holder);
                    if (HomeScreen.tab_selected == 0) {
                        // A header at position 0 on tab 0 sets the static selectionforHome to 1.
                        // Nothing here resets it.
                        if (checkposition == 0) {
                            selectionforHome = 1;
                        }
                        // The text is the label in bold followed by the count in parentheses, for
                        // example a count of 12 gives "(12)" after the label.
                        VH5.today_matches_content.setText(Constants.fromAppHtml("<b>" + activity.getResources().getString(R.string.EXTENDED_MATCHES) + "</b>" + " (" + AppState.getInstance().EXTENDED_MATCHES_CNT + ")"));
                        VH5.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        VH5.todays_matches.setVisibility(View.GONE);
                    }
                    VH5.addpho.setVisibility(View.GONE);
                    if (HomeScreen.tab_selected == 0) {
                        VH5.tvNoProfileLbl.setVisibility(View.VISIBLE);
                        // from_noprofile picks the wording used when the main result count is
                        // zero.
                        if (SearchResultFragment.from_noprofile)
                            VH5.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_with_zerocount));
                        else
                            VH5.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_without_zerocount));
                    } else {
                        VH5.tvNoProfileLbl.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    final ViewholderFirstPositionAddPhoto newMatchesHolder = ((ViewholderFirstPositionAddPhoto) holder);
                    // The header shows only on tab 1 while CurrentReqType is 1024. Otherwise it
                    // collapses.
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        newMatchesHolder.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_today_matches, 0, 0, 0);
                        newMatchesHolder.today_matches_content.setText(Constants.fromAppHtml("<b>Today's Matches</b>" + " (" + AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT + ")"));
                        newMatchesHolder.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        newMatchesHolder.todays_matches.setVisibility(View.GONE);
                    }
                    newMatchesHolder.addpho.setVisibility(View.GONE);
                    break;
                case 8:
                    final ViewholderFirstPositionAddPhoto recentlyJoinedHolder = ((ViewholderFirstPositionAddPhoto) holder);
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        recentlyJoinedHolder.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_recently_joined, 0, 0, 0);
                        recentlyJoinedHolder.today_matches_content.setText(Constants.fromAppHtml("<b>RECENTLY JOINED PROFILES</b>" + " (" + AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT + ")"));
                        recentlyJoinedHolder.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        recentlyJoinedHolder.todays_matches.setVisibility(View.GONE);
                    }
                    recentlyJoinedHolder.addpho.setVisibility(View.GONE);
                    break;

                case 11:
                    //Near You
                    final ViewholderFirstPositionNearyou VH8 = ((ViewholderFirstPositionNearyou) holder);

                    SpannableString ss = null;
                    VH8.near_matches.setVisibility(View.VISIBLE);
                    String near_city_name = AppState.getInstance().nearYouCities;
                    // A comma means several cities, so the name is cut to at most 10 characters.
                    // For example, "Chennai, Madurai" becomes "Chennai, M".
                    if (near_city_name.contains(",")) {
                        near_city_name = near_city_name.substring(0, Math.min(10, near_city_name.length()));
                    }
                    String sentence = "These Matches are from " + near_city_name;

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Tapping the prefix asks for the location again, but only while the
                            // near-you banner flag is set.
                            if (SearchResultFragment.near_you_banner) {
                                SearchResultFragment.loc_check_user = 1;
                                SearchResultFragment.loc_check_again = 1;
                                ((SearchResultFragment) fragment).MakeLocationQuery();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ((HomeScreen) activity).openNearYouCityDrawer();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };

                    ss = new SpannableString(sentence);
                    // 23 is the length of "These Matches are from " including the trailing space.
                    // The first span covers that prefix, and the second span covers the city name
                    // up to the end of the sentence.
                    ss.setSpan(clickableSpan, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(clickableSpan1, 23, (sentence.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_black)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange)), 23, (sentence.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    VH8.near_text_view.setText(ss);
                    VH8.near_text_view.setHighlightColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange));
                    // LinkMovementMethod is required for the ClickableSpans to receive taps.
                    VH8.near_text_view.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 16:
                    final ViewHolderEIHorzontalSuggestion mPostEISuggestion = ((ViewHolderEIHorzontalSuggestion) holder);
                    mPostEISuggestion.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    mPostEISuggestion.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                    mPostEISuggestion.memberlist.setVisibility(View.VISIBLE);
                    mPostEISuggestion.horizontalView.setVisibility(View.VISIBLE);
                    mPostEISuggestion.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    mPostEISuggestion.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    final LinearlayoutManager mPostEISuggestionLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);

                    // With no suggestions yet, a progress bar is shown and no adapter is attached.
                    // The adapter is created only once data exists.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                        mPostEISuggestion.ProgressBar.setVisibility(View.VISIBLE);
                        if (mPostEISuggestion.progress_msg != null) {
                            mPostEISuggestion.progress_msg.setText(activity.getResources().getString(R.string.similar_profile_ckeck));
                        }

                    } else {
                        mPostEISuggestion.memberlist.setLayoutManager(mPostEISuggestionLayout);
                        ((SearchResultFragment) fragment).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), fragment, null);
                        mPostEISuggestion.memberlist.setAdapter(((SearchResultFragment) fragment).mPostEISuggestionadapter);
                        mPostEISuggestion.ProgressBar.setVisibility(View.GONE);
                        mPostEISuggestion.memberlist.setAnimation(animation);
                    }

                    // The saved scroll position is passed to i0 on every bind, and it is cleared
                    // only when the strip is closed.
                    mPostEISuggestion.memberlist.i0(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);

                    mPostEISuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing clears every POST_EI field and rebinds all rows. With
                            // POST_EI_SUGGESTIONS at 0, the offset for rows after the strip no
                            // longer applies.
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case 19:
                    // This row always shows the first item of MATCHOFTHEDAYLIST. With an empty
                    // list the holder is left unbound.
                    if (HomeScreen.MATCHOFTHEDAYLIST.size() > 0) {
                        final ProfileResponse profileResponsemotd = HomeScreen.MATCHOFTHEDAYLIST.get(0);
                        final int posmotd = 0;
                        if (!displayType) {

                            ViewHolderMatchOfTheDay view = ((ViewHolderMatchOfTheDay) holder);
                            if (profileResponsemotd.PROFILESTATUS == 1) {
                                view.srch_basicview_container_list.setVisibility(View.GONE);
                                view.srch_basicview_action_linear.setVisibility(View.GONE);
                            } else {
                                view.srch_basicview_container_list.setVisibility(View.VISIBLE);
                                if (ReqType == 1263 || ReqType == 1311) {
                                    view.shrt.setVisibility(View.GONE);
                                    view.shrt_txt.setVisibility(View.GONE);
                                    view.Online.setVisibility(View.GONE);
                                    view.Online_txt.setVisibility(View.GONE);
                                }

                                // 1213 formats DATE through InbroundOfDate, 1301 shows DATE as
                                // given, and other types hide the time.
                                if (Constants.CurrentReqType == 1213) {
                                    view.TimeReceived.setVisibility(View.VISIBLE);
                                    view.TimeReceived.setText(Config.getInstance().InbroundOfDate(profileResponsemotd.DATE));
                                } else if (Constants.CurrentReqType == 1301) {
                                    view.TimeReceived.setVisibility(View.VISIBLE);
                                    view.TimeReceived.setText(profileResponsemotd.DATE);
                                } else {
                                    view.TimeReceived.setVisibility(View.GONE);
                                }

                                mViewUtil.setMemberPhoto(profileResponsemotd, view.image, view.blurr_image_listtxt, view.req_phototxt, view.ivReload);
                                if (HomeScreen.MATCHOFTHEDAYLIST.get(posmotd).PHOTOREQUESTSENT == 1 || HomeScreen.MATCHOFTHEDAYLIST.get(posmotd).PHOTOREQUESTSENT == 3) {
                                    view.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                                } else {
                                    view.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                                }
                                int ListViewFlag = (int) PreferenceStore.getInstance().get("LISTVIEWFLAG", 0);
                                if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                                    view.exp.setVisibility(View.GONE);
                                } else {
                                    view.exp.setVisibility(View.VISIBLE);
                                }
                                //Paid promo
                                try {
                                    // The label is hidden first so that a recycled row without a
                                    // highlight type does not keep the last label.
                                    view.payment_promo.setVisibility(View.GONE);
                                    // CPM, C, CS, CP and CA get the premium label, and AM gets the
                                    // assisted label. NRITAG 1 picks the NRI variant of either
                                    // label. Comparison is case-insensitive, and any other value
                                    // leaves the label hidden.
                                    if (profileResponsemotd.HIGHLIGHTTYPE != null && (profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CPM")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                                        view.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        } else {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        }
                                    } else if (profileResponsemotd.HIGHLIGHTTYPE != null && profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                        view.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        } else {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {


                                    if (!displayType) {
                                        view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
                                    }

                                    if (!displayType) {
                                        view.MatriID.setText(Constants.fromAppHtml(profileResponsemotd.MATRIID));
                                    } else {
                                        view.MatriID.setText(Constants.fromAppHtml("(" + profileResponsemotd.MATRIID + ")"));
                                    }

                                    view.IDName.setText(Constants.fromAppHtml(profileResponsemotd.NAME));
                                    // Names longer than 20 characters are cut to the first 19 plus
                                    // "...". For example, a 25-character name shows as 22
                                    // characters.
                                    if (profileResponsemotd.NAME.length() > 20)
                                        view.IDName.setText(Constants.fromAppHtml(profileResponsemotd.NAME.subSequence(0, 19).toString() + "..."));
                                    view.Name.setText(Constants.fromAppHtml(profileResponsemotd.BasicDetails));
                                    view.Online.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, profileResponsemotd, view.image));
                                    if (profileResponsemotd.ONLINESTATUS != null && profileResponsemotd.ONLINESTATUS.equals("Y")) {
                                        view.Online.setColorFilter(null);
                                        view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        view.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
                                    } else {
                                        view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        view.Online_txt.setText(profileResponsemotd.LASTLOGIN);
                                    }

                                    // A null PROFILESHORTLISTED throws here. The surrounding catch
                                    // then skips the rest of this try, including the action
                                    // buttons.
                                    if (profileResponsemotd.PROFILESHORTLISTED.equals("Y")) {
                                        view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        view.shrt_txt.setText(R.string.srch_basic_shortlisted);
                                    } else {
                                        view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        view.shrt_txt.setText(R.string.srch_basic_shortlist);
                                    }
                                    view.shrt.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                    // For ReqType 1263 the host activity is cast to
                                    // BlockListActivity, and the button unblocks this profile.
                                    if (ReqType == 1263) {
                                        view.singleclick.setVisibility(View.GONE);
                                        view.exp.setVisibility(View.VISIBLE);
                                        view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                                        view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                        view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                        view.exp.setText(R.string.srch_basic_blocked);
                                        view.exp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ((BlockListActivity) activity).callAPIUnblock(profileResponsemotd.MATRIID, profileResponsemotd.NAME, checkposition);
                                            }
                                        });
                                    } else if (ReqType == 1311) {
                                        view.srch_basicview_action_linear.setVisibility(View.GONE);
                                    } else {
                                        // Contact states 2, 3, 5 and 6 are checked before member
                                        // type, so a profile in one of those states shows its
                                        // status button whatever the member type. Each status
                                        // button opens ViewProfileCall(0, 0).
                                        if (profileResponsemotd.EIPMDET == 2) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            view.exp.setText(R.string.interestSent);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 3) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            view.exp.setText(R.string.interestrecv);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 5) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            // mail_to_message 1 switches the mail wording to the
                                            // message wording.
                                            if (mail_to_message == 1)
                                                view.exp.setText(R.string.mail_to_message_text_sent);
                                            else
                                                view.exp.setText(R.string.srch_basic_mail_sent);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 6) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            if (mail_to_message == 1)
                                                view.exp.setText(R.string.srch_basic_message_recv);
                                            else
                                                view.exp.setText(R.string.srch_basic_mail_recv);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                                            view.singleclick.setVisibility(View.GONE);
                                            // ListViewFlag here is the preference value read above
                                            // in this branch, not a new read.
                                            if (ListViewFlag == 1) {
                                                view.exp.setVisibility(View.GONE);
                                                view.list_action_new.setVisibility(View.VISIBLE);
                                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                                    view.list_action_Skip.setVisibility(View.GONE);
                                                } else {
                                                    view.list_action_Skip.setVisibility(View.VISIBLE);
                                                }
                                                if (language.equalsIgnoreCase("en")) {
                                                    view.list_action_title.setVisibility(View.VISIBLE);
                                                    view.list_action_title_reg.setVisibility(View.GONE);
                                                    view.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                } else {
                                                    view.list_action_title.setVisibility(View.GONE);
                                                    view.list_action_title_reg.setVisibility(View.VISIBLE);
                                                    view.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                }
                                                view.list_action_Interest.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                                view.list_action_Skip.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            } else {
                                                view.list_action_new.setVisibility(View.GONE);
                                                view.exp.setVisibility(View.VISIBLE);
                                                view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                                                view.exp.setText(R.string.interest);
                                                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                                                view.exp.setBackgroundResource(R.drawable.interest_drawable);
                                                view.exp.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            }
                                        } else if (profileResponsemotd.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                                            view.singleclick.setVisibility(View.VISIBLE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.GONE);
                                            if (mail_to_message == 1)
                                                view.action_singleclick.setText(R.string.mail_to_message_text);
                                            else
                                                view.action_singleclick.setText(R.string.srch_basic_mail);
                                            view.action_compose.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            view.action_singleclick.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            view.singleclick.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                view.image.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image));
                                view.srch_basicview_action_linear.setOnClickListener(new MatchOftheDayAdapterClick(posmotd));
                                view.srch_basicview_container.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, 0));
                                // Only the first profile row gets the transparent background. That
                                // is position 0 with no header, or position 1 with a header, and
                                // only when match of the day is on, in list mode, on tab 0,
                                // outside ReqType 1263 and 1311.
                                if ((((checkposition == 0) && (AppState.getInstance().HEADER_FOR_MATCHES == 0)) || ((checkposition == 1) && (AppState.getInstance().HEADER_FOR_MATCHES != 0))) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && !displayType && HomeScreen.tab_selected == 0)) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        view.srch_basicview_container_list.setBackgroundColor(Color.TRANSPARENT);
                                        view.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                        view.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                                    } else {
                                        view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                        view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                        view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                    }
                                } else {
                                    view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                    view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                    view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                }
                                if ((profileResponsemotd.MUTUAL != null)
                                        && (profileResponsemotd.MUTUAL.equalsIgnoreCase("Y")) && HomeScreen.tab_selected != 8) {
                                    view.Mutual.setVisibility(View.VISIBLE);
                                } else {
                                    view.Mutual.setVisibility(View.GONE);
                                }
                                if(profileResponsemotd.ADDEDBADGECOUNT != null && !profileResponsemotd.ADDEDBADGECOUNT.isEmpty() && !profileResponsemotd.ADDEDBADGECOUNT.equals("0")) {
                                    view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                    view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponsemotd.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                                }else{
                                    view.badgeVerifyTag.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                case 13:
                    setEIBanner(((ViewHolderListEIpromo) holder), checkposition);
                    break;
                case 14:
                    final ViewHolderProgressBar VH7 = (ViewHolderProgressBar) holder;
                    VH7.try_again_layout.setVisibility(View.VISIBLE);
                    // The text is HTML from resources. The tap opens center page 1017 on
                    // HomeScreen, so the activity must be HomeScreen.
                    VH7.try_again_text_view1.setText(Constants.fromAppHtml(this.fragment.getResources().getString(R.string.srch_no_profiles_nearyou)));
                    VH7.try_again_text_view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((HomeScreen) activity).LoadHomeScreenCenterPage(1017);
                        }
                    });
                    break;
                case 15:
                    setEIpendingBanner(((ViewHolderListpendingtpromo) holder), checkposition);
                    break;
                case 5:
                    final ViewHolderProgressBar VHProgress = (ViewHolderProgressBar) holder;
                    VHProgress.load_more_tab_view.setVisibility(View.VISIBLE);

                    // addFooterToList 2 is the retry state. It shows the fragment's
                    // footerTapToRetry text if there is any, and otherwise the retry string
                    // followed by "..." in upper case.
                    if (((SearchResultFragment) fragment).addFooterToList == 2) {
                        if (((SearchResultFragment) fragment).footerTapToRetry != null && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty())
                            VHProgress.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                        else
                            VHProgress.load_more_tab_view.setText((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase());
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.GONE);
                        VHProgress.search_footer_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((SearchResultFragment) fragment).FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                VHProgress.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                                VHProgress.search_footer_container.setOnClickListener(null);
                                VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // In the loading state the listener is cleared, because a recycled footer
                        // may still hold the retry listener.
                        VHProgress.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                        VHProgress.search_footer_container.setOnClickListener(null);
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case 20:
                    final ViewHolderDiscoverPromotion_Section VHSection = (ViewHolderDiscoverPromotion_Section) holder;
                    LinearlayoutManager sectionLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    sectionLinearLayout.setItemPrefetchEnabled(true);
                    sectionLinearLayout.setInitialPrefetchItemCount(4);
                    VHSection.discoverRecycler_Section.setLayoutManager(sectionLinearLayout);
                    // The section row always uses the promo discover type.
                    displayDiscoverList(VHSection, HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO);
                    break;
                case 17:
                    final ViewHolderDDiscoverPromotion VH3 = (ViewHolderDDiscoverPromotion) holder;
                    LinearlayoutManager mLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    mLinearLayout.setItemPrefetchEnabled(true);
                    mLinearLayout.setInitialPrefetchItemCount(4);
                    VH3.discoverRecycler.setLayoutManager(mLinearLayout);
                    DiscoverPromotionAdapter madapter = new DiscoverPromotionAdapter(activity.getApplicationContext());
                    VH3.discoverRecycler.setAdapter(madapter);
                    break;
                case 23:
                    if (!displayType) {
                        // PP awareness cards and payment promo banners are bound only in list
                        // mode.
                        setPPAwarenessCard(((ViewHolderPPAwarenessCard) holder), checkposition);
                    }
                    break;
                case 24:
                    if (!displayType) {
                        setPaymentPromoBanner(((ViewHolderPaymentPromo) holder));
                    }
                    break;
                case 25:
                    final VhPPAwareness VHPPAware = (VhPPAwareness) holder;
                    // The banner and its click are set only when the banner URL is not blank.
                    if (AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")) {
                        Constants.loadGlideImage(activity.getApplicationContext(),
                                AppState.getInstance().PPAwareBanner,
                                VHPPAware.binding.ivPPAwareness, -1, -1, 1);
                        VHPPAware.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // OwnProfile and page_type both carry 1048, and SCROLLTO "PP"
                                // tells the edit page where to scroll. The MatriId is sent in
                                // upper case.
                                bundle.putInt("OwnProfile", 1048);
                                bundle.putInt("page_type", 1048);
                                bundle.putString("SCROLLTO", "PP");
                                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                                bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                                Intent editIntent = new Intent(activity, OwnProfileEdit.class);
                                editIntent.putExtra("OwnProfileBundle", bundle);
                                editIntent.putExtra("fromEditPreference", 1);
                                activity.startActivity(editIntent);
                                // Analytics are sent only from tabs 0 and 1.
                                if (HomeScreen.tab_selected == 0) {
                                    AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Clicked");
                                } else if (HomeScreen.tab_selected == 1) {
                                    AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Clicked");
                                }
                            }
                        });
                    }
                    break;
                case 26:
                    ViewHolderContactFilterBanner VhContactFilter = ((ViewHolderContactFilterBanner) holder);
                    VhContactFilter.confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Confirm");
                            Config.getInstance().showToast(activity, activity.getString(R.string.reverted_txt));
                            // Confirm reverts the filter and clears ContactfilterApplied, which
                            // the tab 4 offset in the index mapping reads. It then rebinds every
                            // row so the banner and that offset go away.
                            Constants.updateFilter();
                            new PreferenceStore().put("ContactfilterApplied", false);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                default:
                    break;
            }

            // For ReqType 1311 list rows, the bottom padding is replaced with listBottomPadding
            // and the other three paddings are kept. This runs after the switch, so it applies
            // whatever view type the row has, as long as the holder is a ViewHolderListView.
            if (ReqType == 1311 && holder instanceof ViewHolderListView) {
                ViewHolderListView view = ((ViewHolderListView) holder);
                int leftPadding = view.srch_basicview_container.getPaddingLeft();
                int rightPadding = view.srch_basicview_container.getPaddingRight();
                int topPadding = view.srch_basicview_container.getPaddingTop();

                view.srch_basicview_container.setPadding(leftPadding, topPadding, rightPadding, listBottomPadding);

            }

        } catch (Exception e) {
            // Any exception while binding is only printed. The holder keeps whatever it was bound
            // with up to that point.
            e.printStackTrace();
        }

    }

}
