/*
 * Shows a horizontal row of suggested profiles held in the shared AppState list
 * POST_EI_SUGGESTIONS_LIST, one card per entry with a short name and age line, a height and
 * location line, a photo and an action button. The adapter keeps no copy of the list, so the count
 * and every bind read the shared list directly. Tapping the button passes the position to either
 * the hosting SearchResultFragment or SearchResultActivity. Tapping the card rebuilds
 * AppState.Basiclist from the same suggestions, so a position in this row is also an index into
 * that list, and then opens the profile viewer.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import app.response.ProfileResponse;
import app.response.SimilarProfileResponse;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import prefs.PreferenceStore;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class PostEISUggestionsAdapter extends RecyclerView.Adapter<PostEISUggestionsAdapter.ViewHolderPostEISuggestion> {
    private Context mContext;
    /**
     * Null when the adapter is hosted by a fragment; the click handlers check this field to choose
     * which host receives callbacks.
     */
    private Activity mActivity;
    private Fragment fragment;
    /**
     * lastPosition starts at -1 so the first card animated is position 0; mail_to_message is
     * reloaded from preferences on every bind.
     */
    private int lastPosition = -1, mail_to_message;

    public PostEISUggestionsAdapter(Context mContext, Fragment fragment, Activity mActivity) {
        this.mContext = mContext;
        this.fragment = fragment;
        this.mActivity = mActivity;
    }

    public class ViewHolderPostEISuggestion extends RecyclerView.ViewHolder {
        public ImageView postei_profilepic;
        public TextView postei_name_age,postei_sendinterest,postei_height_state;
        public LinearLayout parent_lyt;

        public ViewHolderPostEISuggestion(View v) {
            super(v);
            postei_profilepic = (ImageView) v.findViewById(R.id.postei_profilepic);
            postei_name_age = (TextView) v.findViewById(R.id.postei_name_age);
            postei_height_state = (TextView) v.findViewById(R.id.postei_height_state);
            postei_sendinterest = (TextView) v.findViewById(R.id.postei_sendinterest);
            parent_lyt = (LinearLayout) v.findViewById(R.id.parent_lyt);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so whoever changes POST_EI_SUGGESTIONS_LIST must
        // notify this adapter for the row to match.
        return AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolderPostEISuggestion holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderPostEISuggestion holder, final int position) {
        final SimilarProfileResponse.ViewSimilarProfile similarProfile= AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position);
        PreferenceStore preference = new PreferenceStore();
        // Stored preference under "MAILTOMESSAGE", defaulting to 0 when unset; only the value 1
        // selects the alternate label pair below.
        mail_to_message = (int)preference.getValue("MAILTOMESSAGE", 0);
        String name_age = "";
        // Names over 12 characters are cut to their first 11, e.g. a 15-character name shows 11
        // characters and then ", " and the age; a name of exactly 12 is kept whole.
        if (similarProfile.NAME.length() > 12) {
            name_age = similarProfile.NAME.substring(0, 11);
        }
        else {
            name_age = similarProfile.NAME;
        }
        name_age = name_age + ", " + similarProfile.AGE;
        holder.postei_name_age.setText(name_age);

        // Only the text before the first "/" is shown; e.g. "5 Ft 6 In / 168 Cms" becomes "5'6\""
        // after the replacements below strip units and spaces.
        String[] height_split = similarProfile.HEIGHT.split("/");
        String state_country = null;
        // Falls back to COUNTRY only when STATE is exactly empty.
        if (similarProfile.STATE.equals("")) {
            state_country = similarProfile.COUNTRY;
        } else {
            state_country = similarProfile.STATE;
        }
        // Locations longer than 9 characters keep 8 and gain "..", e.g. "Maharashtra" becomes
        // "Maharash..".
        if (state_country.length() > 9) {
            state_country = state_country.substring(0, 8) + "..";
        }
        height_split[0] = height_split[0].replace("Ft", "'");
        height_split[0] = height_split[0].replace("In", "\"");
        height_split[0] = height_split[0].replace(" ", "");
        String ht_st = height_split[0] + ", " + state_country;
        holder.postei_height_state.setText(Constants.fromAppHtml(ht_st));

        if (similarProfile.PHOTOAVAILABLE.equals("Y")) {
            // Only the first photo URL is used, so PHOTOURL must have at least one element
            // whenever PHOTOAVAILABLE is "Y".
            Constants.loadGlideImage(mContext,similarProfile.PHOTOURL[0], holder.postei_profilepic, -1, R.drawable.list_photo_bg,5);
        } else {
            int id = 0;
            // Without a photo, a bundled avatar drawable is chosen from the GenderChecker result
            // and rounded with the same corner size as the loaded photos.
            if (GenderChecker.isGender("M")) {
                id = R.drawable.add_photo_f_75x75_avatar;
            } else {
                id = R.drawable.add_photo_m_75x75_avatar;
            }
            RequestOptions options = new RequestOptions().transform(new RoundedCorners((int)mContext.getResources().getDimension(R.dimen._15sdp)));
            Glide.with(mContext).load(id).apply(options).into(holder.postei_profilepic); 
        }

        holder.parent_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The label pair depends on member type; for a type that is neither "F" nor "P" neither
        // branch runs, so the button keeps whatever text and enabled state the layout or a
        // previous bind left.
        if(AppState.getInstance().getMemberType().equals("F")) {
            // An INTERESETSENT value of 1 shows the sent label and disables the button so the same
            // profile cannot be sent to twice from this card.
            if (similarProfile.INTERESETSENT ==1) {
                holder.postei_sendinterest.setText(R.string.interestSent);
                holder.postei_sendinterest.setEnabled(false);
            } else {
                holder.postei_sendinterest.setText(R.string.interest);
                holder.postei_sendinterest.setEnabled(true);
            }
        } else if(MemberTypeChecker2.isMemberType("P")) {
            if(mail_to_message==1) {
                if (similarProfile.INTERESETSENT ==1) {
                    holder.postei_sendinterest.setText(R.string.mail_to_message_text_sent);
                    holder.postei_sendinterest.setEnabled(false);
                } else {
                    holder.postei_sendinterest.setText(R.string.mail_to_message_text);
                    holder.postei_sendinterest.setEnabled(true);
                }
            } else {
                if (similarProfile.INTERESETSENT ==1) {
                    holder.postei_sendinterest.setText(R.string.srch_basic_mail_sent);
                    holder.postei_sendinterest.setEnabled(false);
                } else {
                    holder.postei_sendinterest.setText(R.string.srch_basic_mail);
                    holder.postei_sendinterest.setEnabled(true);
                }
            }
        }
        holder.postei_sendinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAVariables.POST_EI_SEND_INTREST="POST_EI_SEND_INTREST";
                // The cast requires the fragment to be a SearchResultFragment when no activity was
                // given, and the activity to be a SearchResultActivity otherwise.
                if(mActivity == null){
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position, holder.postei_profilepic, 1,1);
                }else{
                    ((SearchResultActivity) mActivity).ExpressInterestInvokeFromHorizontal(position, holder.postei_profilepic, 1,1);
                }
            }
        });
        // Replaces the empty listener set above; position here is the value captured when this
        // holder was bound.
        holder.parent_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips opening the profile while the search screen's long-press mode flag is set.
                if (SearchResultFragment.IsLongPressListener == false) {
                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = position;
                    AppState.getInstance().POST_EI_VP=true;
                    if (mActivity != null){
                      // The current Basiclist is saved for the activity before
                      // createDuplicateBasiclist replaces it, so this assignment must stay ahead
                      // of that call.
                      SearchResultActivity.SearchResult_Basiclist = AppState.getInstance().Basiclist;
                      AppState.getInstance().POST_EI_VP_SERACH_RESULT = true;
                    }
                    createDuplicateBasiclist();
                    ViewProfileIntentData viewProfileIntent = ViewProfileIntentData.ViewProfileIntentOf();
                    viewProfileIntent.MatriId = similarProfile.ID;
                    viewProfileIntent.Member_Name = similarProfile.NAME;
                    viewProfileIntent.inbox_photoviewer = "inbox_photoviewer";
                    // The profile viewer receives this position, which matches the index of the
                    // same profile in the rebuilt Basiclist.
                    viewProfileIntent.position = position;
                    GAVariables.POST_EI_VIEW_PROFILE="Post_EI_View_Profile";
                    Constants.callViewProfile(mContext, viewProfileIntent, true, 1);
                    // The analytics pre-action is chosen from HomeScreen.SuggestiveMatches: 1 and
                    // 2 map to fixed labels, any other value uses the search screen's current
                    // name.
                    if (HomeScreen.SuggestiveMatches == 1) GAVariables.EVENT_PRE_ACTION = "MutualMatches";
                    else if (HomeScreen.SuggestiveMatches == 2) GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                    else
                        GAVariables.EVENT_PRE_ACTION = SearchResultFragment.currentScreen;
                }
            }
        });
    }

    /**
     * Replaces AppState.Basiclist with a new list built from the suggestions in the same order,
     * copying shared profile fields and setting PROFILESTATUS to 0.
     */
    private void createDuplicateBasiclist(){
        // Wrapping an empty LinkedHashSet just produces a new empty list; nothing is deduplicated
        // because the adds below go straight to the ArrayList.
        AppState.getInstance().Basiclist = new ArrayList<ProfileResponse>(new LinkedHashSet<ProfileResponse>());

        for (int i = 0; i < AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size(); i++) {
            SimilarProfileResponse.ViewSimilarProfile similarProfile=AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(i);

            ProfileResponse profileResponse = new ProfileResponse();
            profileResponse.MATRIID = similarProfile.ID;
            profileResponse.NAME = similarProfile.NAME;
            profileResponse.AGE = similarProfile.AGE;
            profileResponse.CITY = similarProfile.CITY;
            profileResponse.PROFILESTATUS = 0;
            profileResponse.HEIGHT = similarProfile.HEIGHT;
            profileResponse.RELIGION = similarProfile.RELIGION;
            profileResponse.CASTE = similarProfile.CASTE;
            profileResponse.SUBCASTE = similarProfile.SUBCASTE;
            profileResponse.STAR = similarProfile.STAR;
            profileResponse.STATE = similarProfile.STATE;
            profileResponse.COUNTRY = similarProfile.COUNTRY;
            profileResponse.EDUCATION = similarProfile.EDUCATION;
            profileResponse.OCCUPATION = similarProfile.OCCUPATION;
            // A case-insensitive "N" is stored as "N"; any other value is copied as is, marks the
            // photo unprotected and takes the first URL as the thumbnail when it is non-null.
            if (similarProfile.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                profileResponse.PHOTOAVAILABLE = "N";
            } else {
                profileResponse.PHOTOAVAILABLE = similarProfile.PHOTOAVAILABLE;
                profileResponse.PHOTOPROTECTED = "N";
                if (similarProfile.PHOTOURL[0] != null) {
                    profileResponse.THUMBNAME = similarProfile.PHOTOURL[0];
                }
            }
            AppState.getInstance().Basiclist.add(profileResponse);
        }
    }

    @NonNull
    @Override
    public ViewHolderPostEISuggestion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =  ViewInflater.inflateView(parent,R.layout.postei_suggestions_layout,parent,false);
        return new ViewHolderPostEISuggestion(v);
    }
    private void setAnimation(View viewToAnimate, int position) {
        // Animates a card only the first time a position beyond every earlier animated one
        // appears, so scrolling back does not slide cards in again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public void clearAnimation(View view)
    {
        view.clearAnimation();
    }
}
