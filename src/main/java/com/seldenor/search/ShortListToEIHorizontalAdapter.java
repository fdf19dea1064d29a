/*
 * Fills a ViewPager with one card per entry of the static HomeScreen.SHORTLISTTOEILIST, each
 * inviting the member to act on a shortlisted profile. instantiateItem inflates a card and fills
 * in the name, ID, photo, details and tier tag from the entry. It also wires three taps: the card
 * opens the profile viewer, the accept icon calls back into the owning SearchResultFragment, and
 * the photo opens an enlarged photo or the viewer. Card and photo taps record the pager's current
 * page in SearchResultFragment.SHORTLISTTTOEIPOSITION, which is read from the static
 * VHeiHSNew.memCard. getItemPosition makes every notifyDataSetChanged rebuild all cards from the
 * list.
 */
package com.seldenor.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.response.ShortlistResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import androidx.viewpager.widget.PagerAdapter;

public class ShortListToEIHorizontalAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * These view fields are overwritten by each instantiateItem call, so they only ever refer to
     * the latest card's views. The click listeners rely on the captured result and position
     * instead.
     */
    private TextView shortlist_to_ei_title, shortlist_to_ei_sub_title;
    private TextView profileTimeBasicview;
    private TextView profileIdBasicview, blurr_image_listtxt, profileNameBasicview, profileDetailBasicview;
    private ImageView profilePicBasicview, payment_promo_tag, accepticon;
    private RelativeLayout commonidview;
    private String profileName;
    /**
     * Must be a SearchResultFragment, because the accept-icon listener casts it to one. It is also
     * handed to mViewUtil.
     */
    private Fragment mFragment;
    private LinearLayout suggestiveMatches;
    private CardView ei_pending;

    private final ViewUtil mViewUtil;

    public ShortListToEIHorizontalAdapter(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
        mViewUtil = new ViewUtil(mFragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // The count is read live from the static list that instantiateItem indexes, so any change
        // to that list needs notifyDataSetChanged before the pager reads positions again.
        return HomeScreen.SHORTLISTTOEILIST.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(mContext);

        ViewGroup imageLayout = (ViewGroup) inflater.inflate(R.layout.shortlisttoei_horizontal_list_item, container, false);
        final ShortlistResponse.ShortlistItem result = HomeScreen.SHORTLISTTOEILIST.get(position);
        commonidview = (RelativeLayout) imageLayout.findViewById(R.id.commonidview);
        accepticon = (ImageView) imageLayout.findViewById(R.id.accepticon);
        profilePicBasicview = (ImageView) imageLayout.findViewById(R.id.srch_res_mem_photo_img_id);
        blurr_image_listtxt = (TextView) imageLayout.findViewById(R.id.blurr_image_txtlist);
        profileIdBasicview = (TextView) imageLayout.findViewById(R.id.srch_result_member_name_text_view);
        profileNameBasicview = (TextView) imageLayout.findViewById(R.id.srch_result_member_name_text_view_name);
        profileDetailBasicview = (TextView) imageLayout.findViewById(R.id.srch_res_mem_nam_txt_id);
        profileTimeBasicview = (TextView) imageLayout.findViewById(R.id.srch_res_profile_time);
        shortlist_to_ei_title = (TextView) imageLayout.findViewById(R.id.shortlist_to_ei_title);
        shortlist_to_ei_sub_title = (TextView) imageLayout.findViewById(R.id.shortlist_to_ei_sub_title);
        payment_promo_tag = (ImageView) imageLayout.findViewById(R.id.payment_banner_tag);
        suggestiveMatches = (LinearLayout) imageLayout.findViewById(R.id.suggestiveMatches);
        ei_pending = (CardView) imageLayout.findViewById(R.id.ei_pending);

        suggestiveMatches.setVisibility(View.GONE);
        ei_pending.setVisibility(View.VISIBLE);
        profileTimeBasicview.setVisibility(View.GONE);
        // When the member's gender is "M", the profile is referred to as "she"/"her", and for any
        // other value as "he"/"his". These words fill the format arguments of the title and
        // subtitle strings.
        String gender="she";
        String equval="her";
        if(AppState.getInstance().getMemberGender().equals("M")){
            gender = "she";
            equval="her";
        } else {
            gender = "he";
            equval="his";
        }
        shortlist_to_ei_title.setText(mContext.getResources().getString(R.string.shortlist_to_ei_title,gender));
        shortlist_to_ei_sub_title.setText(mContext.getResources().getString(R.string.shortlist_to_ei_sub_title,equval));

        profileName = result.PROFILE.NAME;
        if (profileName != null) {
            // Only names longer than 13 characters go to NameTruncator, with range 0 to 13 and the
            // suffix "..". A name of exactly 13 characters is shown unchanged, and a null name is
            // set as is.
            if (profileName.length() > 13) {
                StringBuilder builder = new StringBuilder();
                profileName = NameTruncator.truncate(profileName, 0, 13, builder, "..");
            }
        }
        profileNameBasicview.setText(profileName);
        profileIdBasicview.setText(result.PROFILE.MATRIID);

        // Only PHOTOAVAILABLE "Y" loads a photo. PHOTOPROTECTED "C" and "Y" go to setMemberImage
        // with mode 3/4 or 1/2, picked by the gender check, and any other value loads the
        // thumbnail directly. "C" uses GenderChecker, while "Y" uses the ignore-case checker.
        if (result.PROFILE.PHOTOAVAILABLE.equals("Y")) {
            switch (result.PROFILE.PHOTOPROTECTED) {
                case "C":
                    if (GenderChecker.isGender("M")) {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 3);
                    } else {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 4);
                    }
                    break;
                case "Y":
                    if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 1);
                    } else {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 2);
                    }
                    break;
                default:
                    Constants.loadGlideImage(mContext, result.PROFILE.THUMBNAME, profilePicBasicview, -1, -1,1);
                    break;
            }
        } else {
            int imgres = -1;
            // Shows the opposite gender's avatar: when GenderChecker.isGender("M") is true,
            // mGender is "F" and the female add-photo avatar is used; otherwise the male one is.
            String mGender = GenderChecker.isGender("M")? "F" : "M";
            if (mGender.equalsIgnoreCase("F")) {
                imgres = R.drawable.add_photo_f_75x75_avatar;
            } else {
                imgres = R.drawable.add_photo_m_75x75_avatar;
            }
            profilePicBasicview.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(),imgres));
        }
        profileDetailBasicview.setText(Constants.fromAppHtml(result.PROFILE.BasicDetails));
        // The tag starts hidden and stays hidden when HIGHLIGHTTYPE is null or unmatched. CPM, C,
        // CS, CP or CA (in any case) show tag_premium, and AM shows tag_assisted. NRITAG 1 selects
        // the NRI variant of either tag.
        payment_promo_tag.setVisibility(View.GONE);
        if (result.PROFILE.HIGHLIGHTTYPE != null && (result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("C") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CS") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            payment_promo_tag.setVisibility(View.VISIBLE);
            if (result.PROFILE.NRITAG == 1) {
                payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);
            } else {
                payment_promo_tag.setImageResource(R.drawable.tag_premium);
            }
        } else if (result.PROFILE.HIGHLIGHTTYPE != null && result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            payment_promo_tag.setVisibility(View.VISIBLE);
            if (result.PROFILE.NRITAG == 1) {
                payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
            } else {
                payment_promo_tag.setImageResource(R.drawable.tag_assisted);
            }

        }
        commonidview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Records the pager's current page rather than this card's position, then opens
                // the viewer with FromPage "SHORTLIST2EICARDVIEW" and that page as CardPosition.
                SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
                ViewProfileIntentData intentdata = ViewProfileIntentData.ViewProfileIntentOf();
                intentdata.MatriId = result.PROFILE.MATRIID;
                intentdata.Member_Name = result.PROFILE.NAME;
                intentdata.FromPage = "SHORTLIST2EICARDVIEW";
                intentdata.CardPosition = SearchResultFragment.SHORTLISTTTOEIPOSITION;
                intentdata.inbox_photoviewer = "inbox_photoviewer";
                GAVariables.SHORTLISTTOEI="SHORTLISTTOEI";
                Constants.callViewProfile(mContext, intentdata, false, 2);
            }
        });
        accepticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchResultFragment)mFragment).showShortListToEIUndo(result.PROFILE.MATRIID,result.PROFILE.NAME,position);
            }
        });
        profilePicBasicview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a photo that is available and unprotected ("Y" and "N", any case) opens
                // EnlargePhoto with page_type 1078. Every other case opens the viewer like a card
                // tap does, but with FromPage "EICARDVIEW" and the pre-action label set.
                if (result.PROFILE.PHOTOAVAILABLE.equalsIgnoreCase("Y") && result.PROFILE.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                    Intent cm = new Intent(mContext, EnlargePhoto.class);
                    cm.putExtra("MatriId", result.PROFILE.MATRIID);
                    cm.putExtra("page_type", 1078);

                    cm.putExtra("inbox_photoviewer", "inbox_photoviewer");
                    cm.putExtra("Horo_Protected", "N");
                    mContext.startActivity(cm);


                } else {
                    SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
                    ViewProfileIntentData intentdata = ViewProfileIntentData.ViewProfileIntentOf();
                    intentdata.MatriId = result.PROFILE.MATRIID;
                    intentdata.Member_Name = result.PROFILE.NAME;
                    intentdata.FromPage = "EICARDVIEW";
                    intentdata.CardPosition = SearchResultFragment.SHORTLISTTTOEIPOSITION;
                    intentdata.inbox_photoviewer = "inbox_photoviewer";
                    GAVariables.SHORTLISTTOEI="SHORTLISTTOEI";
                    Constants.callViewProfile(mContext, intentdata, false, 2);
                    GAVariables.EVENT_PRE_ACTION = "Cards-ShortlistToEI";

                }
                // Runs after both branches, so the current page is also recorded when the enlarged
                // photo is opened.
                SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
            }
        });

        // The inflated card is added to the pager and returned as its key, which isViewFromObject
        // matches by equals.
        container.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // -2 is PagerAdapter.POSITION_NONE. It tells the pager that no existing page keeps its
        // place, so every card is destroyed and rebuilt after a data change.
        return -2;
    }


}
