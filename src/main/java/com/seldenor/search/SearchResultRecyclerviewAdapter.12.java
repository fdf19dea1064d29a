package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.VpCommonDet;

import java.util.ArrayList;

import holder.DraftMessageHolder;
import app.response.ProfileResponse;
import parser.JsonException;

/**
 * Adapter for search and list results. ReqType 1263 and 1311 switch click handling to
 * BlockListActivity and IgnoreListActivity, and any other value uses SearchResultFragment.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Public so callers can change the list. Clicks read data by position, so the list must stay
     * in step with the displayed rows.
     */
    public final ArrayList<ProfileResponse> data;
    private Fragment fragment;
    private int ReqType;

    /**
     * Click handler for match-of-the-day cards. Every branch that calls into fragment casts it to
     * SearchResultFragment, so those taps need that host fragment.
     */
    public class MatchOftheDayAdapterClick implements View.OnClickListener {
        public ImageView imageview;
        public int adaptercliclpos;
        public final int position;
        public ProfileResponse items;

        /**
         * adaptercliclpos is forwarded unchanged to the fragment calls. The other constructors set
         * it to -1.
         */
        public MatchOftheDayAdapterClick(int pos, ImageView imageview, int adaptercliclpos) {
            position = pos;
            this.imageview = imageview;
            this.adaptercliclpos = adaptercliclpos;
        }

        public MatchOftheDayAdapterClick(int pos, ImageView imageview) {
            position = pos;
            this.imageview = imageview;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int pos, ProfileResponse items, ImageView imageview) {
            this.items = items;
            this.imageview = imageview;
            position = pos;
            adaptercliclpos = -1;
        }

        /**
         * imageview stays null with this constructor, and the photo and interest actions forward
         * that null.
         */
        public MatchOftheDayAdapterClick(int pos) {
            position = pos;
            adaptercliclpos = -1;
        }

        @Override
        public void onClick(View v) {
            GAVariables.EVENT_PRE_ACTION = "Matchoftheday";
            // Empty result from preventDoubleClick drops the click. GAVariables.EVENT_PRE_ACTION
            // is set above, so it is set even for clicks dropped here or by the network check.
            if(Constants.preventDoubleClick().equals(""))
                return ;
                if(!Config.getInstance().isNetworkAvailable())
                return;
            // items is always re-read from data at click time, replacing any value given to the
            // constructor. If data has shrunk below position, this throws.
            items = data.get(position);

            // All actions are gated on IGNORE_PROFILE_FLAG. When it is false, a click passes the
            // checks above and then does nothing.
            if(AppState.getInstance().IGNORE_PROFILE_FLAG) {
                switch (v.getId()) {
                    case R.id.singleclick_mod:
                    case R.id.action_compose_mod:
                        GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        // While SearchResultFragment is in long-press mode, these actions are
                        // skipped. The MATCHOFTHEDAY_SENDMAIL flag above is still set to 1.
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", "Matchoftheday", "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;

                    // Unlike compose, this passes an extra 1 to ExpressInterestInvoke and sends no
                    // analytics event.
                    case R.id.action_singleclick_mod:

                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (!SearchResultFragment.IsLongPressListener) {
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST, 1);
                        }
                        break;

                    case R.id.list_action_Interest_mod:
                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_INTEREST = 1;
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.list_action_Skip_mod:

                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_SKIP = 1;
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position, 1, adaptercliclpos);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete_mod:
                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 1;
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.SingleProfile_mod:
                    case R.id.srch_basicview_action_linear_mod:
                        // 1263: opened from the block list, 1311: opened from the ignore list
                        if (ReqType == 1263) {
                            // The cast needs the host activity to be a BlockListActivity. A
                            // ClassCastException, like a page-data failure, is caught and only
                            // logged, so the tap silently does nothing.
                            try {

                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                        items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((BlockListActivity) activity).ViewProfileCall(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ReqType == 1311) {
                            // Same as the block-list branch, but the host must be an
                            // IgnoreListActivity.
                            try {
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                        items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((IgnoreListActivity) activity).ViewProfileCall(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if(Config.getInstance().isNetworkAvailable()) {
                            ViewProfileIntentData viewdet = ViewProfileIntentData.ViewProfileIntentOf();
                            // This always opens entry 0 of HomeScreen.MATCHOFTHEDAYLIST, whatever
                            // position was tapped. An empty list throws here, and nothing catches
                            // it.
                            viewdet.MatriId = HomeScreen.MATCHOFTHEDAYLIST.get(0).MATRIID;
                            viewdet.Member_Name = HomeScreen.MATCHOFTHEDAYLIST.get(0).NAME;
                            viewdet.FromPage = "MATCHOFTHEDAY";
                            viewdet.inbox_photoviewer = "inbox_photoviewer";
                            Constants.callViewProfile(activity, viewdet, false, 2);
                        }
                        // Drafts are cleared and the match-of-the-day flags reset whichever branch
                        // ran, even when the network check above failed and no profile opened.
                        DraftMessageHolder.draftSubject = "";
                        DraftMessageHolder.draftBody = "";
                        HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
                        AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                        break;

                    case R.id.srch_res_mem_photo_img_id_mod:

                        // A photo tap enlarges the photo when ViewType is false or the adapter
                        // serves the block or ignore list. Otherwise it opens the full profile
                        // with mode 0.
                        if (!AppState.getInstance().ViewType || ReqType==1263 || ReqType==1311) {
                            if (ReqType == 1263) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                // Only the block-list branch refreshes webapp_tem_dta before
                                // enlarging. The ignore-list and search branches keep whatever
                                // value it already held.
                                try {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                            items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                } catch (JsonException e) {
                                    e.printStackTrace();
                                }
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                            } else if (ReqType == 1311) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                            } else if (!SearchResultFragment.IsLongPressListener) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((SearchResultFragment) fragment).Matchoftheday_PhotoInvoke(position, imageview);
                                // Set after the invoke, so the enlarge position is recorded only
                                // for the search-result path.
                                VpCommonDet.mfromEnlargeEi_pos = position;
                            }
                        } else {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Header holder for the payment-failure banner.
     */
    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        public LinearLayout payment_fail_banner;
        public TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View v) {
            super(v);
            payment_fail_banner = (LinearLayout) v.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = (TextView) v.findViewById(R.id.pay_fail_txt);
            // fragment must be non-null when this holder is built, since its resources supply the
            // text. The banner is always shown, whatever its layout default.
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Header holder for the add-photo, profile-completion, hobbies, promo and today's-matches
     * banners. It only looks views up, and any id missing from the layout leaves its field null.
     */
    public class ViewholderFirstPositionAddPhoto extends RecyclerView.ViewHolder {


        public LinearLayout addpho;
        public TextView addtext;

        public ImageView add_photo_onboard, close_photos;
        public FrameLayout banner_promo_layout,paid_banner_promo_layout;
        public ImageView banner_close,paid_ic_close;
        public LinearLayout profile, promo_hobbiesinterest, lin_add_photo_onboard;
        public RelativeLayout todays_matches;
        public TextView addphoto_btn, add_button, hobbies,today_matches_content,tvNoProfileLbl;
        public ImageView image_add;

        public ViewholderFirstPositionAddPhoto(View v) {
            super(v);
            addpho = (LinearLayout) v.findViewById(R.id.add_photo_banners);
            close_photos = (ImageView) v.findViewById(R.id.close_photo);
            add_button = (TextView) v.findViewById(R.id.add_button);
            image_add = (ImageView) v.findViewById(R.id.image_add);
            add_photo_onboard = (ImageView) v.findViewById(R.id.add_photo_onboard);
            profile = (LinearLayout) v.findViewById(R.id.profile_complete_logic_banner);
            promo_hobbiesinterest = (LinearLayout) v.findViewById(R.id.promo_hobbiesinterest);
            hobbies = (TextView) v.findViewById(R.id.hobbies);
            lin_add_photo_onboard = (LinearLayout) v.findViewById(R.id.lin_add_photo_onboard);
            banner_promo_layout = (FrameLayout) v.findViewById(R.id.banner_promo_layout);
            paid_banner_promo_layout = (FrameLayout) v.findViewById(R.id.paid_banner_promo_layout);
            banner_close = (ImageView) v.findViewById(R.id.banner_close);
            paid_ic_close = (ImageView) v.findViewById(R.id.paid_ic_close);
            todays_matches = (RelativeLayout) v.findViewById(R.id.todaysmatches);
            addtext = (TextView) v.findViewById(R.id.addtext);
            addphoto_btn = (TextView) v.findViewById(R.id.addphoto_btn);
            today_matches_content = (TextView) v.findViewById(R.id.today_matches_content);
            tvNoProfileLbl = (TextView) v.findViewById(R.id.tvNoProfileLbl);
        }
    }

    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {

        public TextView near_text_view;
        public LinearLayout near_matches;

        public ViewholderFirstPositionNearyou(View v) {
            super(v);
            near_matches = (LinearLayout) v.findViewById(R.id.near_matches);
            near_text_view = (TextView) v.findViewById(R.id.near_text_view);
        }
    }

    public class ViewholderFirstPositionTimer extends RecyclerView.ViewHolder {


        public TextView stpUpgrade;
        public LinearLayout lin_timer_promo;
        public TextView stpHour, stpMinute, stpSecond, promo_content1, promo_content2;

        public ViewholderFirstPositionTimer(View v) {
            super(v);
            lin_timer_promo = (LinearLayout) v.findViewById(R.id.lin_timer_promo);
            stpHour = (TextView) v.findViewById(R.id.stphour);
            stpMinute = (TextView) v.findViewById(R.id.stpminute);
            stpSecond = (TextView) v.findViewById(R.id.stpsecond);
            // The field is typed TextView, but the layout view must be a Button or this cast
            // throws. Button extends TextView, so the assignment compiles.
            stpUpgrade = (Button) v.findViewById(R.id.stp_upgrade);
            promo_content1 = (TextView) v.findViewById(R.id.promo_content1);
            promo_content2 = (TextView) v.findViewById(R.id.promo_content2);

        }
    }

    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {


        public ImageView img_close, img_promo;
        public FrameLayout img_promo_layout;

        public ViewHolderFirstPOsitionElite(View v) {
            super(v);
            img_close = (ImageView) v.findViewById(R.id.img_close);
            img_promo = (ImageView) v.findViewById(R.id.img_promo);
            img_promo_layout = (FrameLayout) v.findViewById(R.id.img_promo_layout);
        }

    }

    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        public LinearLayout linear_search_img_promocard;
        public ImageView search_img_promo;
        public CardView search_card_container;
        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = (LinearLayout) itemView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) itemView.findViewById(R.id.search_img_promo);
            search_card_container= (CardView) itemView.findViewById(R.id.search_card_container);
        }
    }

     public class VoipPrivacyBanner extends RecyclerView.ViewHolder{
        public TextView knowmoreTxt;
        public VoipPrivacyBanner(View v) {
            super(v);
            knowmoreTxt = (TextView) v.findViewById(R.id.know_more);
        }
    }
}
