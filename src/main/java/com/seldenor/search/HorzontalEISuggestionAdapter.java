/*
 * Feeds a horizontal RecyclerView strip of suggested profiles from one of two static lists on
 * HomeScreen, chosen by HomeScreen.SuggestiveMatches. A value of 1 selects MUTUALMATCHESLIST of
 * ProfileResponse, and any other value selects EISUGGESTIONLIST of SearchProfile. getItemCount and
 * onBindViewHolder read that flag on every call, so the flag and the chosen list must stay
 * unchanged while the strip is shown. Each card shows a shortened name, the age with the first
 * height part, and a location, plus an action button that hands its position to the owning
 * SearchResultFragment. Tapping a card rebuilds AppState's Basiclist from the active list and
 * opens the profile viewer at that position.
 */
package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.response.ProfileResponse;
import app.response.SearchResultsResponse;
import app.response.SearchResultsResponse.SearchProfile;

public class HorzontalEISuggestionAdapter extends RecyclerView.Adapter<HorzontalEISuggestionAdapter.ViewHolderHorizontalItem> {
    /**
     * Activity used as the context for image loading and for opening the profile viewer.
     */
    private Activity mContext;
    /**
     * Cast to SearchResultFragment on every action-button tap, so it must be one or the tap throws
     * a ClassCastException.
     */
    private Fragment fragment;

    /**
     * Stores only the activity and the fragment; the choice of list is read from
     * HomeScreen.SuggestiveMatches on each call.
     */
    public HorzontalEISuggestionAdapter(Activity pCont, Fragment fragment, int SuggestiveMatches) {
        mContext = pCont;
        this.fragment = fragment;
    }

    /**
     * Holds the views of one horizontal_list_item card, each looked up once when the view is
     * inflated.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder{
        public TextView memberName, memberheight, memberlocation, actionBtn;
        public ImageView profilePic;
        public LinearLayout vpParent;
        public CardView ei_pending;
        public LinearLayout suggestiveMatches;


        public ViewHolderHorizontalItem(View v) {
            super(v);

            profilePic = v.findViewById(R.id.profilePic);
            memberName =  v.findViewById(R.id.memberName);
            memberheight = v.findViewById(R.id.memberheight);
            memberlocation =  v.findViewById(R.id.memberlocation);
            actionBtn =  v.findViewById(R.id.actionBtn);
            vpParent = v.findViewById(R.id.vpParent);
            suggestiveMatches = v.findViewById(R.id.suggestiveMatches);
            ei_pending = v.findViewById(R.id.ei_pending);
            // The pending badge is hidden and the suggestion block shown once at creation. Binding
            // never changes them, so every recycled card keeps this state.
            ei_pending.setVisibility(View.GONE);
            suggestiveMatches.setVisibility(View.VISIBLE);

        }

    }

    // Copies the shown suggestion list into the shared basic list used by the profile viewer
    private void createDuplicateBasiclist() {
        // Replaces any earlier list with a fresh empty one, so entries from a previous tap are
        // dropped rather than added to.
        AppState.getInstance().Basiclist = new ArrayList<ProfileResponse>(new LinkedHashSet<ProfileResponse>());

        // Uses the same flag as getItemCount, so the copies keep the order and indexes of the
        // strip and match the position passed to the viewer.
        if(HomeScreen.SuggestiveMatches == 1){
            for (ProfileResponse rowRespList : HomeScreen.MUTUALMATCHESLIST) {
                ProfileResponse addInbox = new ProfileResponse();

                addInbox.MATRIID = rowRespList.MATRIID;
                addInbox.NAME = rowRespList.NAME;
                addInbox.AGE = rowRespList.AGE;
                addInbox.CITY = rowRespList.CITY;
                // Status is set to 0 in every copy rather than taken from the source.
                addInbox.PROFILESTATUS = 0;
                addInbox.HEIGHT = rowRespList.HEIGHT;
                addInbox.RELIGION = rowRespList.RELIGION;
                addInbox.CASTE = rowRespList.CASTE;
                addInbox.SUBCASTE = rowRespList.SUBCASTE;
                addInbox.STAR = rowRespList.STAR;
                addInbox.STATE = rowRespList.STATE;
                addInbox.COUNTRY = rowRespList.COUNTRY;
                addInbox.EDUCATION = rowRespList.EDUCATION;
                addInbox.OCCUPATION = rowRespList.OCCUPATION;

                // The check ignores case, so "n" also counts as no photo, and then no protection
                // flag or thumbnail is copied. Otherwise PHOTOPROTECTED is set to "N" and
                // THUMBNAME is copied only when it is not null.
                if (rowRespList.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                    addInbox.PHOTOAVAILABLE = "N";
                } else {
                    addInbox.PHOTOAVAILABLE = rowRespList.PHOTOAVAILABLE;
                    addInbox.PHOTOPROTECTED = "N";
                    if (rowRespList.THUMBNAME != null)
                        addInbox.THUMBNAME = rowRespList.THUMBNAME;
                }
                AppState.getInstance().Basiclist.add(addInbox);
            }
        }else {
            // Does the same field-by-field copy as above, turning each SearchProfile into a
            // ProfileResponse, so the viewer gets one type whichever list is active.
            for (SearchResultsResponse.SearchProfile rowRespList : HomeScreen.EISUGGESTIONLIST) {
                ProfileResponse addInbox = new ProfileResponse();
                addInbox.MATRIID = rowRespList.MATRIID;
                addInbox.NAME = rowRespList.NAME;
                addInbox.AGE = rowRespList.AGE;
                addInbox.CITY = rowRespList.CITY;
                addInbox.PROFILESTATUS = 0;
                addInbox.HEIGHT = rowRespList.HEIGHT;
                addInbox.RELIGION = rowRespList.RELIGION;
                addInbox.CASTE = rowRespList.CASTE;
                addInbox.SUBCASTE = rowRespList.SUBCASTE;
                addInbox.STAR = rowRespList.STAR;
                addInbox.STATE = rowRespList.STATE;
                addInbox.COUNTRY = rowRespList.COUNTRY;
                addInbox.EDUCATION = rowRespList.EDUCATION;
                addInbox.OCCUPATION = rowRespList.OCCUPATION;

                if (rowRespList.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                    addInbox.PHOTOAVAILABLE = "N";
                } else {
                    addInbox.PHOTOAVAILABLE = rowRespList.PHOTOAVAILABLE;
                    addInbox.PHOTOPROTECTED = "N";
                    if (rowRespList.THUMBNAME != null)
                        addInbox.THUMBNAME = rowRespList.THUMBNAME;
                }

                AppState.getInstance().Basiclist.add(addInbox);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder, because every position below this count
        // indexes straight into that list.
        if(HomeScreen.SuggestiveMatches == 1){
            return HomeScreen.MUTUALMATCHESLIST.size();
        }else {
            return HomeScreen.EISUGGESTIONLIST.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderHorizontalItem holder, final int position) {

        // Both branches render a card the same way; only the element type differs, ProfileResponse
        // here and SearchProfile below.
        if(HomeScreen.SuggestiveMatches == 1){
            final ProfileResponse data = HomeScreen.MUTUALMATCHESLIST.get(position);

            String mName = data.NAME;
            // Names longer than 13 characters are cut to their first 12. A 15-character name shows
            // 12 characters, and a name of exactly 13 is kept whole.
            if (mName.length() > 13) {
                mName = mName.substring(0, 12);
            }
            holder.memberName.setText(mName);

            // Only the part before the first slash is shown, so "5ft 6in/167cm" gives "5ft 6in". A
            // height with no slash is shown whole.
            String[] heightArray = data.HEIGHT.split("/");

            String mLocation;
            // An empty state falls back to the country. A result longer than 13 characters is
            // passed to NameTruncator with 0, 10 and a ".." suffix.
            if (data.STATE.equals(""))
                mLocation = data.COUNTRY;
            else
                mLocation = data.STATE;
            if (mLocation.length() > 13)
                mLocation = NameTruncator.truncate(mLocation, 0, 10, new StringBuilder(), "..");

            holder.memberheight.setText(data.AGE + ", " + heightArray[0]);
            holder.memberlocation.setText(mLocation);

            // Only an exact "Y" loads the thumbnail. Any other value, including "y", loads an
            // empty path, so the placeholder drawable shows instead.
            if (data.PHOTOAVAILABLE.equals("Y")) {

                int defaultImage = 0, defaultBG = 0;

                // When GenderChecker reports "M", the female placeholder is used; otherwise the
                // male one is used.
                defaultImage = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                defaultBG = R.drawable.list_photo_bg;

                int cornerRadius = 5;
                Constants.loadGlideImage(mContext, data.THUMBNAME, holder.profilePic, defaultImage, defaultBG, cornerRadius);

            } else {

                int defaultImage = 0, defaultBG = 0;

                defaultImage = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                defaultBG = R.drawable.list_photo_bg;

                int cornerRadius = 5;
                Constants.loadGlideImage(mContext, "", holder.profilePic, defaultImage, defaultBG, cornerRadius);

            }

            TextView actionBtn = holder.actionBtn;

            // Member type "F" gets the interest labels and "P" gets the mail labels. An ACTIONSEND
            // of 1 shows the sent label and disables the button. For any other member type, the
            // text and enabled state are not set here.
            if (MemberTypeChecker2.isMemberType("F")) {
                if (data.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.interestSent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.interest);
                    actionBtn.setEnabled(true);
                }
            } else if (MemberTypeChecker2.isMemberType("P")) {
                if (data.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.srch_basic_mail_sent);
                    actionBtn.setEnabled(false);

                } else {

                    actionBtn.setText(R.string.srch_basic_mail);
                    actionBtn.setEnabled(true);
                }
            }

            // The listener captures the position from this bind and passes it, with the photo view
            // and 0, to the fragment. Each rebind replaces the listener.
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position,holder.profilePic,0);
                }
            });

            holder.vpParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Taps are ignored while the fragment's static long-press flag is set.
                    if (SearchResultFragment.IsLongPressListener == false) {
                        AppState.getInstance().POST_EI_VP = true;
                        SearchResultFragment.EISUGGESTPOSITION = position;
                        // The shared list is rebuilt before the viewer opens, and the viewer
                        // receives this position as its index into that list.
                        createDuplicateBasiclist();
                        ViewProfileIntentData ViewProfileObj = ViewProfileIntentData.ViewProfileIntentOf();
                        ViewProfileObj.MatriId = data.MATRIID;
                        ViewProfileObj.Member_Name = data.NAME;
                        ViewProfileObj.inbox_photoviewer = "inbox_photoviewer";
                        ViewProfileObj.position = position;

                        Constants.callViewProfile(mContext, ViewProfileObj, true, 1);

                        // The flag is read at tap time. Values other than 1 or 2 leave the earlier
                        // analytics label as it was.
                        if(HomeScreen.SuggestiveMatches == 1){
                            GAVariables.EVENT_PRE_ACTION = "MutualMatches-Block";
                        }
                        if(HomeScreen.SuggestiveMatches == 2){
                            GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                        }
                    }
                }
            });



        }else {
            // Mirrors the branch above for EISUGGESTIONLIST, so any change to the layout or click
            // handling has to be made in both branches.
            final SearchProfile data = HomeScreen.EISUGGESTIONLIST.get(position);

            String mName = data.NAME;
            if (mName.length() > 13) {
                mName = mName.substring(0, 12);
            }
            holder.memberName.setText(mName);

            String[] heightArray = data.HEIGHT.split("/");

            String mLocation;
            if (data.STATE.equals(""))
                mLocation = data.COUNTRY;
            else
                mLocation = data.STATE;
            if (mLocation.length() > 13)
                mLocation = NameTruncator.truncate(mLocation, 0, 10, new StringBuilder(), "..");

            holder.memberheight.setText(data.AGE + ", " + heightArray[0]);
            holder.memberlocation.setText(mLocation);

            if (data.PHOTOAVAILABLE.equals("Y")) {

                int defaultImage = 0, defaultBG = 0;

                defaultImage = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                defaultBG = R.drawable.list_photo_bg;

                int cornerRadius = 5;
                Constants.loadGlideImage(mContext, data.THUMBNAME, holder.profilePic, defaultImage, defaultBG, cornerRadius);

            } else {

                int defaultImage = 0, defaultBG = 0;

                defaultImage = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                defaultBG = R.drawable.list_photo_bg;

                int cornerRadius = 5;
                Constants.loadGlideImage(mContext, "", holder.profilePic, defaultImage, defaultBG, cornerRadius);

            }

            TextView actionBtn = holder.actionBtn;

            if (MemberTypeChecker2.isMemberType("F")) {
                if (data.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.interestSent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.interest);
                    actionBtn.setEnabled(true);
                }
            } else if (MemberTypeChecker2.isMemberType("P")) {
                if (data.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.srch_basic_mail_sent);
                    actionBtn.setEnabled(false);

                } else {

                    actionBtn.setText(R.string.srch_basic_mail);
                    actionBtn.setEnabled(true);
                }
            }

            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position,holder.profilePic,0);
                }
            });

            holder.vpParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (SearchResultFragment.IsLongPressListener == false) {
                        AppState.getInstance().POST_EI_VP = true;
                        // Records the tapped index in the fragment's static field for both lists,
                        // not only for EI suggestions.
                        SearchResultFragment.EISUGGESTPOSITION = position;
                        createDuplicateBasiclist();
                        ViewProfileIntentData ViewProfileObj = ViewProfileIntentData.ViewProfileIntentOf();
                        ViewProfileObj.MatriId = data.MATRIID;
                        ViewProfileObj.Member_Name = data.NAME;
                        ViewProfileObj.inbox_photoviewer = "inbox_photoviewer";
                        ViewProfileObj.position = position;

                        Constants.callViewProfile(mContext, ViewProfileObj, true, 1);

                        if(HomeScreen.SuggestiveMatches == 1){
                            GAVariables.EVENT_PRE_ACTION = "MutualMatches-Block";
                        }
                        if(HomeScreen.SuggestiveMatches == 2){
                            GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                        }
                    }
                }
            });

        }




    }

    @NonNull
    @Override
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // Each card is inflated from horizontal_list_item with false as the attach flag;
        // RecyclerView adds the view to its parent itself.
        v = ViewInflater.inflateView(parent, R.layout.horizontal_list_item, parent, false);
        return new ViewHolderHorizontalItem(v);

    }
}
