package com.seldenor.search;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;

/**
 * The view holders read adapter fields (activity, scale, fragment, ReqType) inside their
 * constructors. Those fields must be set before the holders are created; a later change does not
 * reach holders that already exist.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * This stays 0 unless it is assigned. A holder built while it is 0 keeps the shortlist and
     * online views visible.
     */
    private int ReqType = 0;
    private Fragment fragment;
    private float scale;
    /**
     * This is the last pager position seen, used to tell Previous from Next swipes. It starts at
     * 0.
     */
    private int lastPage;

    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        public RecyclerView memberlist;
        public WrapContentViewPager memCard;
        public RelativeLayout title_layout;
        public ImageView closeView;
        public LinearLayout horizontalView,ProgressBar;
        public TextView titleTxt,progress_msg;
        public float height;

        public ViewHolderEIHorzontalSuggestion(View view, int type) {
            super(view);
            title_layout = view.findViewById(R.id.title_layout);
            closeView = view.findViewById(R.id.closeView);
            horizontalView = view.findViewById(R.id.horizontalView);
            titleTxt = view.findViewById(R.id.titleTxt);
            memberlist = view.findViewById(R.id.memberlist);
            memCard = view.findViewById(R.id.pending_card);
            ProgressBar = view.findViewById(R.id.ProgressBar);
            progress_msg = view.findViewById(R.id.progress_msg);
            // The progress row always starts hidden, whatever the type.
            ProgressBar.setVisibility(View.GONE);
            // Type 4 shows the horizontal member list and hides the card pager. Type 3, below,
            // does the reverse. Any other type keeps the visibilities from the layout, apart from
            // the hidden progress row.
            if(type == 4){
                memberlist.setVisibility(View.VISIBLE);
                horizontalView.setVisibility(View.VISIBLE);
                memCard.setVisibility(View.GONE);
            }
            if(type == 3){
                horizontalView.setVisibility(View.VISIBLE);
                memberlist.setVisibility(View.GONE);
                memCard.setVisibility(View.VISIBLE);
                memCard.setClipToPadding(false);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) memCard.getLayoutParams();
                height = 260;
                // The default height is 260 dp for a scale that matches none of the constants. The
                // match uses exact float equality against the Constants values.
                if (scale == Constants.font_scale_small) {
                    height = 220;
                } else if (scale == Constants.font_scale_normal) {
                    height = 230;
                } else if (scale == Constants.font_scale_large) {
                    height = 260;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_large) {
                    height = 330;
                } else if (scale == Constants.font_scale_huge) {
                    height = 320;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_huge) {
                    height = 350;
                }
                if (AppState.getInstance().HEADER_FOR_MATCHES == 15){
                    // This layout fixes the pager at 170 dp and ignores the font-scale height
                    // chosen above. The + 0.5 rounds to the nearest pixel instead of truncating,
                    // e.g. 170 dp at density 1.5 gives 255.5, which becomes 255 px.
                    params.height = (int) (170 * activity.getResources().getDisplayMetrics().density + 0.5);
                } else {
                    params.height = (int) (height * activity.getResources().getDisplayMetrics().density + 0.5f);
                }

                // With at most one entry in both lists there is nothing to swipe to. The pager
                // gets no padding and no touch or page listeners.
                if(HomeScreen.profileComp.size() <= 1 && HomeScreen.SHORTLISTTOEILIST.size()<= 1) {
                    memCard.setPadding(0, 0, 0, 0);
                } else {

                    // While a finger drags the card pager, pull-to-refresh is switched off so a
                    // sideways swipe is not taken as a refresh. It is switched back on at
                    // ACTION_UP or ACTION_CANCEL. Every branch returns false, so the ViewPager
                    // still gets the events and pages normally. The cast requires fragment to be a
                    // SearchResultFragment whenever a touch arrives.
                    memCard.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    return false;
                                case MotionEvent.ACTION_MOVE:
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(false);
                                    return false;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(true);
                                    return false;
                            }
                            return false;
                        }
                    });
                    memCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The pager is re-measured for the newly selected page before the
                            // analytics event is sent.
                            memCard.reMeasureCurrentPage(memCard.getCurrentItem());
                            // lastPage is a single adapter field, shared by every pager holder. A
                            // reselected page with the same position sends no event.
                            if(lastPage > position){
                                AnalyticsManager.sendEvent("Cards", "Previous", "Click");
                            }else if(lastPage < position){
                                AnalyticsManager.sendEvent("Cards", "Next", "Click");
                            }
                            lastPage = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    // Padding is 3 dp left and 10 dp top and right, rounded to pixels. At density
                    // 2.0 that gives 6, 20 and 20 px. The values are already ints, so Math.round
                    // below leaves them unchanged.
                    int paddingLeft = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingTop = (int) (10 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingRight = (int) (10 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingBottom = 0;

                    memCard.setPadding(Math.round(paddingLeft), Math.round(paddingTop), Math.round(paddingRight), Math.round(paddingBottom));
                }
                // A negative margin of 15 dp, e.g. -45 px at density 3.0, pulls neighbouring pages
                // toward each other. Together with the right padding, this lets the next card show
                // at the edge.
                int pageMargin = (int) (15 * activity.getResources().getDisplayMetrics().density + 0.5);
                memCard.setPageMargin(-Math.round(pageMargin));
            }
        }
    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        public RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View view) {
            super(view);
            dailyrecommendRecycler =  view.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder {
        public TextView confirm_btn ;
        public ViewHolderContactFilterBanner(View view) {
            super(view);
            confirm_btn = view.findViewById(R.id.confirm_btn);
        }
    }

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        public RecyclerView discoverRecycler_Section;
        public LinearLayout discover_8thpos_container;
        public TextView discover_section_title;
        public ViewHolderDiscoverPromotion_Section(View view) {
            super(view);
            discoverRecycler_Section =  view.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = view.findViewById(R.id.discover_promo_title);
            discover_8thpos_container=  view.findViewById(R.id.discover_8thpos_container);
            // The container always starts hidden; the section is shown only if code elsewhere
            // makes it visible.
            discover_8thpos_container.setVisibility(View.GONE);
        }
    }

    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder {
        public RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View view) {
            super(view);
            discoverRecycler =  view.findViewById(R.id.discover_promo_recycler);
        }
    }

    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        public LinearLayout paymt_one;
        public LinearLayout linear_search_img_promo;
        public LinearLayout paymnt_newrenew;
        public RelativeLayout bajafinparent;
        public ImageView search_img_promo,img_promo;
        public TextView promo_txt,promo_btn,bajajPromoButton,
                bajajPromoText,renew_note,renew_txt2, renew_txt1;
        public FrameLayout pymt_search_banner;

        public ViewHolderListBanner(View view) {
            super(view);
            paymt_one = view.findViewById(R.id.paymnt1);
            paymnt_newrenew = view.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = view.findViewById(R.id.linear_search_img_promo);
            bajafinparent = view.findViewById(R.id.bajafinparent);
            img_promo = view.findViewById(R.id.img_promo);
            search_img_promo = view.findViewById(R.id.search_img_promo);
            promo_txt = view.findViewById(R.id.promo_txt);
            promo_btn = view.findViewById(R.id.promo_btn);
            renew_note = view.findViewById(R.id.renew_note);
            renew_txt2 = view.findViewById(R.id.renew_txt2);
            renew_txt1 = view.findViewById(R.id.renew_txt1);
            pymt_search_banner = view.findViewById(R.id.pymt_search_banner);
            bajajPromoButton = view.findViewById(R.id.bajajPromoButton);
            bajajPromoText = view.findViewById(R.id.bajajPromoText);

        }
    }

    public class ViewHolderPaymentPromo extends RecyclerView.ViewHolder {
        public TextView promo_offer_heading,promo_offer,promo_offer_sub_content,promo_offer_cta;
        public ImageView otherImage;
        public ConstraintLayout paymentPromoContainer;
        public RelativeLayout imagelayout;

        public ViewHolderPaymentPromo(@NonNull View itemView) {
            super(itemView);

            promo_offer_heading = itemView.findViewById(R.id.promo_offer_heading);
            promo_offer = itemView.findViewById(R.id.promo_offer);
            promo_offer_sub_content = itemView.findViewById(R.id.promo_offer_sub_content);
            promo_offer_cta = itemView.findViewById(R.id.promo_offer_cta);
            paymentPromoContainer = itemView.findViewById(R.id.paymentPromoContainer);
            imagelayout = itemView.findViewById(R.id.imagelayout);
            otherImage = itemView.findViewById(R.id.otherImage);

        }
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        public ImageView star1,star2,star3,star4,star5;

        public ViewHolderPPAwarenessCard(View view) {
            super(view);
            star1 = view.findViewById(R.id.star1);
            star2 = view.findViewById(R.id.star2);
            star3 = view.findViewById(R.id.star3);
            star4 = view.findViewById(R.id.star4);
            star5 = view.findViewById(R.id.star5);

        }
    }


    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        public TextView call_now, eipromotext_view,eipromotext_view2,eipromo_name;
        public ImageView eipromoimg;
        public LinearLayout eipromo;

        public ViewHolderListEIpromo(View view) {
            super(view);
            call_now = view.findViewById(R.id.call_now);
            eipromotext_view2 = view.findViewById(R.id.eipromotext_view2);
            eipromotext_view = view.findViewById(R.id.eipromotext_view);
            eipromo_name = view.findViewById(R.id.eipromo_name);
            eipromoimg = view.findViewById(R.id.eipromoimg);
            eipromo = view.findViewById(R.id.eipromo);

        }
    }

    public class ViewHolderMatchOfTheDay extends RecyclerView.ViewHolder {

        public final TextView exp;
        public ImageView action_compose;
        public final TextView action_singleclick;
        public final LinearLayout singleclick;
        public final TextView Online_txt;
        public final ImageView Online;
        public final TextView shrt_txt;
        public final ImageView shrt;
        public RelativeLayout srch_basicview_action_linear;
        public final LinearLayout srch_basicview_container;
        public final ImageView image;
        public final TextView blurr_image_listtxt;
        public final TextView req_phototxt;
        public final TextView MatriID;
        public final TextView IDName;
        public final AppCompatTextView payment_promo;
        public AppCompatTextView badgeVerifyTag;
        public AppCompatTextView Mutual;
        public final TextView Name;
        public final TextView TimeReceived;
        public final LinearLayout srch_basicview_container_list;
        public final LinearLayout list_action_new;
        public final TextView list_action_title;
        public final TextView list_action_title_reg;
        public ImageView list_action_Skip;
        public ImageView list_action_Interest;
        public ImageView ivReload;


        public ViewHolderMatchOfTheDay(View v) {
            super(v);
            exp = v.findViewById(R.id.srch_basic_exp_action_mod);
            action_singleclick = v.findViewById(R.id.action_singleclick_mod);
            action_compose = v.findViewById(R.id.action_compose_mod);
            singleclick = v.findViewById(R.id.singleclick_mod);
            Online_txt = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod);
            Online = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_mod);
            shrt_txt = v.findViewById(R.id.srch_basic_shrt_delete_text_mod);
            shrt = v.findViewById(R.id.srch_basic_shrt_delete_mod);
            srch_basicview_action_linear = v.findViewById(R.id.srch_basicview_action_linear_mod);
            srch_basicview_container = v.findViewById(R.id.SingleProfile_mod);
            image = v.findViewById(R.id.srch_res_mem_photo_img_id_mod);
            blurr_image_listtxt = v.findViewById(R.id.blurr_image_txtlist_mod);
            req_phototxt = v.findViewById(R.id.req_phototxt_mod);
            MatriID = v.findViewById(R.id.srch_result_member_name_text_view_mod);
            IDName = v.findViewById(R.id.srch_result_member_name_text_view_name_mod);
            Mutual = v.findViewById(R.id.mutual_icon_mod);
            Name = v.findViewById(R.id.srch_res_mem_nam_txt_id_mod);
            payment_promo = v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = v.findViewById(R.id.badge_verify_tag);
            TimeReceived = v.findViewById(R.id.srch_res_profile_time_mod);
            srch_basicview_container_list    = v.findViewById(R.id.srch_basicview_container_list_mod);
            list_action_new                  = v.findViewById(R.id.list_action_new_mod);
            list_action_title                = v.findViewById(R.id.list_action_title_mod);
            list_action_title_reg                = v.findViewById(R.id.list_action_title_regional_mod);
            list_action_Skip                 = v.findViewById(R.id.list_action_Skip_mod);
            list_action_Interest             = v.findViewById(R.id.list_action_Interest_mod);
            ivReload                         = v.findViewById(R.id.ivReload);

            // ReqType is read only once, when the holder is built. For these two request types the
            // shortlist and online indicators stay hidden for the holder's whole life.
            if (ReqType == 1263  || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
            }
        }
    }

}
