package com.seldenor.search;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.MemberTypeChecker2;

import prefs.PreferenceStore;

/**
 * Adapter for search results with card, list, who-viewed-my-profile and footer holders. The
 * holders are inner classes because they read the adapter's ReqType, activity and fragment.
 * Visibility is decided once in each holder constructor, so a recycled holder keeps the choices
 * made when it was created.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private int ReqType;
    private Fragment fragment;

    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        public ImageView image, shrt, Online,payment_promo_tag,ignored_markasvwd;
        public TextView Online_txt,notifyMeTxt, shrt_txt, exp;
        public TextView blurr_image_text, Name, MatriID, IDName, TimeReceived;
        public AppCompatTextView badgeVerifyTag;

        public CardView search_card_container;
        public LinearLayout srch_basicview_container;
        public RelativeLayout srch_basicview_action_linear;
        public FrameLayout srch_basicview_container_card;
        public View overlaylayout;

        /**
         * Every view that gets a visibility call here must exist in the inflated layout, or the
         * constructor throws a NullPointerException.
         */
        public ViewHolderCardView(View view) {
            super(view);
            exp = (TextView) view.findViewById(R.id.srch_basic_exp_action);
            Online_txt = view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = (TextView) view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = view.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card = view.findViewById(R.id.card_view_single_profile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_text = (TextView) view.findViewById(R.id.blurr_image_title);
            TimeReceived = (TextView) view.findViewById(R.id.srch_res_profile_time);
            MatriID = (TextView) view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) view.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) view.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag =  view.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = view.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = view.findViewById(R.id.notifyMeTxt);
            search_card_container = (CardView) view.findViewById(R.id.search_card_container);
            srch_basicview_container = (LinearLayout) view.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = view.findViewById(R.id.more_options);
            overlaylayout = view.findViewById(R.id.overlaylayout);

            // These request types hide the shortlist and online indicators
            if(ReqType == 1263 || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
            }
            // The received time is only shown for these request types
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301)
                TimeReceived.setVisibility(View.VISIBLE);
            else
                TimeReceived.setVisibility(View.GONE);
            // A zero-offset black shadow with radius 1 outlines the white text so it stays
            // readable on light content behind it. This needs a non-null activity at construction.
            TimeReceived.setShadowLayer(1f, 0f, 0f, ContextCompat.getColor(activity,R.color.bm_black));
            TimeReceived.setTextColor(ContextCompat.getColor(activity,R.color.white));
            // INVISIBLE rather than GONE keeps the menu's space in the layout, so neighbouring
            // views do not shift between request types.
            if(Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

        }
    }

    public class ViewHolderListView extends RecyclerView.ViewHolder {
        public final TextView Online_txt;
        public final TextView exp;
        public final ImageView image, Online, shrt;
        public ImageView list_action_Skip, list_action_Interest,ignored_markasvwd,action_compose;
        public final TextView shrt_txt;
        public final TextView action_singleclick;
        public final TextView blurr_image_listtxt;
        public final TextView req_phototxt;
        public final TextView list_action_title,list_action_title_reg;
        public final TextView Mutual;
        public final TextView Name;
        public final TextView MatriID;
        public final TextView IDName;
        public final TextView TimeReceived,notifyMeTxt;
        public AppCompatTextView tvPrimeLbl;
        public AppCompatTextView badgeVerifyTag;
        public final View overlaylayout,divider;
        public final LinearLayout srch_basicview_container,singleclick;
        public final LinearLayout list_action_new,srch_basicview_container_list;
        public ImageView ivReload;
        public RelativeLayout srch_basicview_action_linear;

        public AppCompatTextView payment_promo_tag;

        /**
         * Same rules as the card holder, plus the divider, the skip action and the inline action
         * bar.
         */
        public ViewHolderListView(View view) {
            super(view);
            exp = view.findViewById(R.id.srch_basic_exp_action);
            action_singleclick = view.findViewById(R.id.action_singleclick);
            action_compose = view.findViewById(R.id.action_compose);
            singleclick = view.findViewById(R.id.singleclick);
            tvPrimeLbl = view.findViewById(R.id.tvPrimeLbl);
            list_action_new = view.findViewById(R.id.list_action_new);
            list_action_title = view.findViewById(R.id.list_action_title);
            list_action_title_reg = view.findViewById(R.id.list_action_title_regional);
            list_action_Skip =  view.findViewById(R.id.list_action_Skip);
            list_action_Interest = (ImageView) view.findViewById(R.id.list_action_Interest);
            Online_txt = view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            divider = view.findViewById(R.id.divider);
            shrt_txt = view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = view.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = view.findViewById(R.id.more_options);
            srch_basicview_container = view.findViewById(R.id.SingleProfile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = view.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = view.findViewById(R.id.req_phototxt);
            MatriID = view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = view.findViewById(R.id.srch_result_member_name_text_view_name);
            Mutual = view.findViewById(R.id.mutual_icon);

            Name = view.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = view.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = view.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = view.findViewById(R.id.notifyMeTxt);
            TimeReceived = view.findViewById(R.id.srch_res_profile_time);
            overlaylayout = view.findViewById(R.id.overlaylayout);
            srch_basicview_container_list = view.findViewById(R.id.srch_basicview_container_list);
            ivReload = view.findViewById(R.id.ivReload);
            // These request types hide the shortlist and online indicators
            if(ReqType == 1263 || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            // The received time is only shown for these request types, which also hide the skip action
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                TimeReceived.setVisibility(View.VISIBLE);
                list_action_Skip.setVisibility(View.GONE);
            }
            else
                TimeReceived.setVisibility(View.GONE);
            if(Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

            // Non-paid members with the list view flag set get the inline action bar
            if((int)new PreferenceStore().getValue("LISTVIEWFLAG",0) == 1 && !MemberTypeChecker2.isMemberType("P")) {
                exp.setVisibility(View.GONE);
                list_action_new.setVisibility(View.VISIBLE);
                // This repeats the skip rule above because the else branch forces skip back to
                // VISIBLE for every other request type.
                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                    list_action_Skip.setVisibility(View.GONE);
                } else {
                    list_action_Skip.setVisibility(View.VISIBLE);
                }
            }
            else{
                list_action_new.setVisibility(View.GONE);
                exp.setVisibility(View.VISIBLE);
            }
        }
    }
    public class ViewHolderWhoVIewMyProfile extends RecyclerView.ViewHolder {
        public LinearLayout WVMP_Freepromo;
        public TextView upgrade_button,search_header_txt;
        public ImageView WVMP_img_promo;

        public ViewHolderWhoVIewMyProfile(View view) {
            super(view);
            WVMP_Freepromo = view.findViewById(R.id.WVMP_Freepromo);
            upgrade_button = view.findViewById(R.id.upgrade_button);
            WVMP_img_promo = view.findViewById(R.id.WVMP_img_promo);
            // The click listener on the promo image is attached only when it is shown, that is for
            // members who are not type "F".
            if (MemberTypeChecker2.isMemberType("F")) {
                WVMP_Freepromo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setVisibility(View.GONE);
            } else {
                WVMP_Freepromo.setVisibility(View.GONE);
                WVMP_img_promo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).Banner_PAID();
                    }
                });
            }
            // This is attached for every member type, whether or not the free promo block is
            // visible.
            upgrade_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).Banner(SearchResultFragment.extendedmatches_pos);
                }
            });
            search_header_txt = view.findViewById(R.id.search_header_txt);
            // setTextSize with a plain number is interpreted in sp, so the header scales with the
            // user's font setting.
            search_header_txt.setTextSize(12);
        }
    }

    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        public LinearLayout search_footer_container,try_again_layout;
        public ProgressBar load_more_progressBar;
        public TextView load_more_tab_view, try_again_text_view1 , try_again_text_view2;
        public ImageView error_img ;

        /**
         * Only the fields for the given viewType are looked up. For any viewType other than 5 or
         * 14, every field stays null.
         */
        public ViewHolderProgressBar(View view, int viewType) {
            super(view);

            // 5: load-more footer, 14: try-again error view
            if(viewType == 5) {

                load_more_tab_view = view.findViewById(R.id.load_more_tab_view);
                search_footer_container = view.findViewById(R.id.search_footer_container);

                load_more_progressBar = view.findViewById(R.id.load_more_progressBar);
            } else if (viewType == 14) {
                try_again_layout = view.findViewById(R.id.try_again_layout);
                    try_again_layout.setVisibility(View.VISIBLE );
                    try_again_text_view1 = view.findViewById(R.id.try_again_text_view1);
                    try_again_text_view2 = view.findViewById(R.id.try_again_text_view2);
                    try_again_text_view2.setVisibility(View.GONE);
                    error_img = view.findViewById(R.id.error_img);
                // The drawable is loaded through the application context, so activity must be
                // non-null. The image is set and then hidden, and the view is left GONE until some
                // other code makes it visible.
                error_img.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.icn_error_screen));
                error_img.setVisibility(View.GONE);


            }
        }
    }

}
