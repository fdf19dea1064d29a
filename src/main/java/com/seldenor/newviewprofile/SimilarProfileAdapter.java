/*
 * Each bound row holds one profile of the list that fromDiscover picks at construction, and a tap
 * on a row hands its position to ViewProfileNewFragment to open that profile. listSize,
 * getItemCount and getItemViewType all read that same choice, and the footer row exists only while
 * VIEWMOREAVAILABLE is true. Item rows and the footer inflate one layout, and onBindViewHolder
 * switches its parts on or off. A tap on the footer stores its position in VIEWMOREPOSITION before
 * asking the fragment for more.
 */
package com.seldenor.newviewprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;

import app.response.DiscoverProfilesResponse;
import app.response.SimilarProfileResponse;

/**
 * Feeds the horizontal "similar profiles" strip of the profile page (and, with the discover
 * constructor, the strip of one discover list). The similar list can end in a "view more" footer
 * that asks the fragment for the next page; VIEWMOREPOSITION keeps where that footer was, so the
 * list can be scrolled back there when the new page arrives. The lists are the caller's own
 * objects, so caller changes show up after a notify.
 */
public class SimilarProfileAdapter extends RecyclerView.Adapter<SimilarProfileAdapter.SimilarProfileHolder> {

    /**
     * Public and read on every getItemCount, so whoever changes it must notify the adapter before
     * the footer row appears or goes.
     */
    public boolean VIEWMOREAVAILABLE = true;
    /**
     * Gets the footer's position when it is tapped, which is then the list size: with 10 profiles
     * it becomes 10, the index the first profile of the next page takes once appended.
     */
    public int VIEWMOREPOSITION = 0;
    /**
     * These only steer binding; onCreateViewHolder inflates the same layout whatever the type.
     */
    private final int ITEMVIEW = 1, FOOTERVIEW = 2;
    private Context mContext;
    private ArrayList<SimilarProfileResponse.ViewSimilarProfile> similarList;
    private ArrayList<DiscoverProfilesResponse.DiscoverProfile> discoverList;
    private Fragment fragment;
    /**
     * Stays false for the similar constructor, so similarList is read and discoverList stays null.
     */
    private boolean fromDiscover;
    private int discoverListIndex;

    public SimilarProfileAdapter(Context mContext, ArrayList<SimilarProfileResponse.ViewSimilarProfile> similarList, Fragment fragment) {
        this.mContext = mContext;
        this.similarList = similarList;
        this.fragment = fragment;
    }

    /**
     * A discover list (preferred location, profession, star, education, featured) has no further
     * pages, so it has no footer. discoverListIndex is the list shown (0..4).
     */
    public SimilarProfileAdapter(Context mContext, ArrayList<DiscoverProfilesResponse.DiscoverProfile> discoverList, Fragment fragment,
                                 boolean fromDiscover, int discoverListIndex) {
        this.mContext = mContext;
        this.discoverList = discoverList;
        this.fragment = fragment;
        this.fromDiscover = fromDiscover;
        this.discoverListIndex = discoverListIndex;
        this.VIEWMOREAVAILABLE = false;
    }

    /**
     * A null list counts as 0, so a similar adapter with no list yet still shows one footer row.
     */
    private int listSize() {
        if (fromDiscover) {
            return discoverList != null ? discoverList.size() : 0;
        }
        return similarList != null ? similarList.size() : 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the "view more" footer
        if (VIEWMOREAVAILABLE) {
            return listSize() + 1;
        }
        return listSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position just past the last profile: with 3 profiles, 0 to 2 are items
        // and 3 is the footer. A discover adapter's count equals listSize, so that position never
        // comes up there.
        if (listSize() != position) {
            return ITEMVIEW;
        }
        return FOOTERVIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull final SimilarProfileHolder holder, final int position) {
        // Each branch sets the visibility of all three parts because a recycled holder may last
        // have shown the other kind.
        if (holder.getItemViewType() == ITEMVIEW) {
            holder.singleLayout.setVisibility(View.VISIBLE);
            holder.viewAll.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            String name;
            String age;
            String photoAvailable;
            // Stays null when a similar profile has no PHOTOURL entry, which leads to the
            // placeholder below.
            String photoUrl = null;
            if (fromDiscover) {
                DiscoverProfilesResponse.DiscoverProfile profile = discoverList.get(position);
                name = profile.NAME;
                age = profile.AGE;
                photoAvailable = profile.PHOTOAVAILABLE;
                photoUrl = profile.THUMBNAME;
            } else {
                SimilarProfileResponse.ViewSimilarProfile profile = similarList.get(position);
                name = profile.NAME;
                age = profile.AGE;
                photoAvailable = profile.PHOTOAVAILABLE;
                // Only the first photo URL is shown; a discover profile gives its THUMBNAME
                // instead.
                if (profile.PHOTOURL != null && profile.PHOTOURL.length > 0) {
                    photoUrl = profile.PHOTOURL[0];
                }
            }
            holder.name.setText(Constants.fromAppHtml(name));
            holder.age.setText(age);

            // The viewed member is of the other gender, so the placeholder is the other gender's.
            int mResourceId = GenderChecker.isGender("M") ? R.drawable.ic_f_avadhar_round : R.drawable.ic_m_avadhar_round;
            // A photo is loaded only when there is a URL and PHOTOAVAILABLE is "Y" in any letter
            // case; otherwise the placeholder is set directly.
            if (photoUrl != null && "Y".equalsIgnoreCase(photoAvailable)) {
                Constants.loadGlideImage(mContext, photoUrl, holder.image, mResourceId, mResourceId, 1);
            } else {
                holder.image.setImageResource(mResourceId);
            }

            // The listener is set again on every bind, so a recycled holder opens the profile at
            // the position it was last bound to.
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These AppState flags are reset before the host check, so they change even
                    // when the host is not ViewProfileNewFragment and the tap then does nothing
                    // more.
                    AppState.getInstance().vpLanding = 0;
                    AppState.getInstance().getViewedId = false;
                    if (!(fragment instanceof ViewProfileNewFragment)) {
                        return;
                    }
                    ViewProfileNewFragment vpFragment = (ViewProfileNewFragment) fragment;
                    if (fromDiscover) {
                        // Inside ViewProfilePagerActivity the _ViewPager variants are called,
                        // elsewhere the plain ones; EVENT_PRE_ACTION then records which strip the
                        // profile was opened from.
                        if (fragment.getActivity() instanceof ViewProfilePagerActivity) {
                            vpFragment.openViewProfileFromDiscover_ViewPager(position);
                        } else {
                            vpFragment.openViewProfileFromDiscover(position);
                        }
                        GAVariables.EVENT_PRE_ACTION = "DISCOVER";
                    } else {
                        if (fragment.getActivity() instanceof ViewProfilePagerActivity) {
                            vpFragment.openViewProfileFromSimilar_ViewPager(position);
                        } else {
                            vpFragment.openViewProfileFromSimilar(position);
                        }
                        GAVariables.EVENT_PRE_ACTION = "VSP";
                    }
                }
            });
        } else if (holder.getItemViewType() == FOOTERVIEW) {
            holder.singleLayout.setVisibility(View.GONE);
            holder.viewAll.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the request is sent, so it is already set when the next page
                    // comes back.
                    VIEWMOREPOSITION = position;
                    // With any other host no request is sent, yet the spinner below is still
                    // shown.
                    if (fragment instanceof ViewProfileNewFragment) {
                        ((ViewProfileNewFragment) fragment).viewSimilarRequest();
                    }
                    // The button is swapped for the spinner; the next page rebinds the footer.
                    holder.viewAll.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @NonNull
    @Override
    public SimilarProfileHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_listview_item, viewGroup, false);
        return new SimilarProfileHolder(v);
    }

    public class SimilarProfileHolder extends RecyclerView.ViewHolder {
        public View parentView;
        public View singleLayout;
        public ImageView image;
        public TextView name;
        public TextView age;
        public TextView viewAll;
        public ProgressBar progressBar;

        /**
         * Every part is looked up once for both row kinds, since the one layout holds the profile
         * parts and the footer parts.
         */
        public SimilarProfileHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            singleLayout = itemView.findViewById(R.id.view_similar_single_layout);
            image = (ImageView) itemView.findViewById(R.id.view_similar_img);
            name = (TextView) itemView.findViewById(R.id.view_similar_name);
            age = (TextView) itemView.findViewById(R.id.view_similar_txt);
            viewAll = (TextView) itemView.findViewById(R.id.view_All);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
