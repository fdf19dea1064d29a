/*
 * Binds each discover section from the response list to one row: a title, an icon chosen by the
 * section's LABEL, and up to three profile slots, each with a thumbnail, a shortened name and a
 * tap handler. onCreateViewHolder inflates the row, and ViewHolder looks up its views once.
 * onBindViewHolder then resets all three slots through clearSlot before filling them from
 * PROFILEDET, so a recycled row carries nothing over from its last use. Taps go to two inner
 * listeners: DiscoverViewprofile opens one profile by its MATRIID, and DiscoverViewMore opens
 * SearchResultActivity for the whole section, keyed by the numeric LABEL.
 */
package com.seldenor.search;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.GenderChecker;
import com.seldenor.common.Constants;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import app.response.DiscoverProfilesResponse;

public class DiscoverHomeAdapter extends RecyclerView.Adapter<DiscoverHomeAdapter.ViewHolder> {

    /**
     * Sections in display order. The adapter keeps the caller's list reference, so item count and
     * binding follow whatever that list holds.
     */
    private final ArrayList<DiscoverProfilesResponse.DiscoverSectionWithProfiles> mValues;
    /**
     * Supplies the application context for Glide and is the launch point for both click listeners.
     */
    private Activity activity;

    public DiscoverHomeAdapter(Activity activity, ArrayList<DiscoverProfilesResponse.DiscoverSectionWithProfiles> mValues) {
        this.mValues = mValues;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.discover_title.setText(Constants.fromAppHtml(mValues.get(position).TITLE));

        // LABEL is matched against four string codes. Any other value leaves the icon unchanged,
        // which on a recycled row is the previous section's icon.
        if (mValues.get(position).LABEL.equals("0")) {
            holder.discover_logo.setImageResource(R.drawable.city);
        }
        if (mValues.get(position).LABEL.equals("1")) {
            holder.discover_logo.setImageResource(R.drawable.profession);
        }
        if (mValues.get(position).LABEL.equals("2")) {
            holder.discover_logo.setImageResource(R.drawable.star_dis);
        }
        if (mValues.get(position).LABEL.equals("3")) {
            holder.discover_logo.setImageResource(R.drawable.education);
        }

        // Only indexes 0 to 2 have slots, so entries past the third are skipped. With fewer than
        // three entries, the unused slots are left empty.
        clearSlot(holder.discover_profile1, holder.Name_1);
        clearSlot(holder.discover_profile2, holder.Name_2);
        clearSlot(holder.discover_profile3, holder.Name_3);
        // An empty PROFILEDET skips the loop and leaves all three slots as cleared above. The
        // view-more tap below is still attached.
        if (mValues.get(position).PROFILEDET.size() > 0) {

            for (int i = 0; i < mValues.get(position).PROFILEDET.size(); i++) {

                if (i == 0) {
                    // An empty THUMBNAME shows a local avatar at once. Any other value, null
                    // included, goes to Glide. The avatar drawable is picked from the result of
                    // GenderChecker.isGender("M").
                    if (mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        if (GenderChecker.isGender("M")) {
                            holder.discover_profile1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        } else {
                            holder.discover_profile1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        // Same avatar choice as above, used here only as Glide's error image. The
                        // gray color shows while loading, and dontAnimate drops Glide's transition
                        // animation.
                        int avatar_drawable = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;

                        Glide
                                .with(activity.getApplicationContext()).load(mValues.get(position).PROFILEDET.get(i).THUMBNAME)
                                .apply(new RequestOptions()
                                        .error(avatar_drawable)
                                        .placeholder(R.color.bm_gray).dontAnimate())
                                .into(holder.discover_profile1);
                    }
                    // Names over 7 characters go through NameTruncator with a limit of 7 and the
                    // suffix "..". For example, a 7-character name is shown unchanged, while an
                    // 8-character one takes the truncation path.
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7){
                        holder.Name_1.setText(NameTruncator.truncate(mValues.get(position).PROFILEDET.get(i).NAME, 0, 7, new StringBuilder(), ".."));
                    }else{
                        holder.Name_1.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }
                    // A new listener is created on each bind and captures this profile's MATRIID,
                    // replacing the one that clearSlot removed.
                    holder.discover_profile1.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));

                }
                if (i == 1) {
                    if (mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        if (GenderChecker.isGender("M")) {
                            holder.discover_profile2.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        } else {
                            holder.discover_profile2.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        int avatar_drawable = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                        // Slots 2 and 3 load through Constants.loadGlideImage with the same error
                        // avatar and gray placeholder as slot 1's inline Glide call.
                        Constants.loadGlideImage(activity.getApplicationContext(), mValues.get(position).PROFILEDET.get(i).THUMBNAME, holder.discover_profile2, avatar_drawable, R.color.bm_gray, 1);
                    }
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7){
                        holder.Name_2.setText(NameTruncator.truncate(mValues.get(position).PROFILEDET.get(i).NAME, 0, 7, new StringBuilder(), ".."));
                    }else{
                        holder.Name_2.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }
                    holder.discover_profile2.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));
                }
                if (i == 2) {
                    if (mValues.get(position).PROFILEDET.get(i).THUMBNAME != null && mValues.get(position).PROFILEDET.get(i).THUMBNAME.equals("")) {
                        if (GenderChecker.isGender("M")) {
                            holder.discover_profile3.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        } else {
                            holder.discover_profile3.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    } else {
                        int avatar_drawable = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                        Constants.loadGlideImage(activity.getApplicationContext(), mValues.get(position).PROFILEDET.get(i).THUMBNAME, holder.discover_profile3, avatar_drawable, R.color.bm_gray, 1);
                    }
                    if (mValues.get(position).PROFILEDET.get(i).NAME.length() > 7){
                        holder.Name_3.setText(NameTruncator.truncate(mValues.get(position).PROFILEDET.get(i).NAME, 0, 7, new StringBuilder(), ".."));
                    }else{
                        holder.Name_3.setText(mValues.get(position).PROFILEDET.get(i).NAME);
                    }
                    holder.discover_profile3.setOnClickListener(new DiscoverViewprofile(mValues.get(position).PROFILEDET.get(i).MATRIID));
                }
            }
        }
        // The container opens the whole section. LABEL is parsed to the int section code, so a
        // non-numeric LABEL makes Integer.parseInt throw during binding.
        holder.profile_container.setOnClickListener(new DiscoverViewMore(Integer.parseInt(mValues.get(position).LABEL)));
    }

    /**
     * Resets one slot for reuse. Clearing the Glide target cancels any load still running for the
     * row's previous data so it cannot land here; then the image, name and tap handler are
     * emptied.
     */
    private void clearSlot(CircleImageView image, TextView name) {
        Glide.with(activity.getApplicationContext()).clear(image);
        image.setImageDrawable(null);
        name.setText("");
        image.setOnClickListener(null);
    }

    /**
     * Click handler for one profile thumbnail, holding the MATRIID captured at bind time.
     */
    public class DiscoverViewprofile implements View.OnClickListener {

        public final String MatriId;

        public DiscoverViewprofile(String matriId) {
            this.MatriId = matriId;
        }


        @Override
        public void onClick(View v) {
            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            // The ID is uppercased only when present. With a null MATRIID, the intent data keeps
            // whatever ViewProfileIntentOf set.
            if (MatriId != null) {
                viewProfileIntentData.MatriId = MatriId.toUpperCase();
            }
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.FromPage = "FROMDISCOVER";
            // Both tag fields are set before this call because Constants.callViewProfile receives
            // the filled data object.
            Constants.callViewProfile(activity, viewProfileIntentData, false, 2);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View inflatedView = ViewInflater.inflateView(parent, R.layout.fragment_discover_list, parent, false);
        return new ViewHolder(inflatedView);
    }

    /**
     * Caches the row's views: the title, the section icon, three image and name slot pairs, and
     * the container that takes the view-more tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView discover_title;
        public final CircleImageView discover_profile1;
        public final CircleImageView discover_profile2;
        public final CircleImageView discover_profile3;
        public final TextView Name_1;
        public final TextView Name_2;
        public final TextView Name_3;
        public final LinearLayout profile_container;
        public final ImageView discover_logo;

        public ViewHolder(View view) {
            super(view);

            discover_profile1 = (CircleImageView) view.findViewById(R.id.discover_profile1);
            discover_profile2 = (CircleImageView) view.findViewById(R.id.discover_profile2);
            discover_profile3 = (CircleImageView) view.findViewById(R.id.discover_profile3);
            Name_1 = (TextView) view.findViewById(R.id.Name_1);
            Name_2 = (TextView) view.findViewById(R.id.Name_2);
            Name_3 = (TextView) view.findViewById(R.id.Name_3);
            discover_title = (TextView) view.findViewById(R.id.discover_title);
            profile_container = (LinearLayout) view.findViewById(R.id.profile_container);
            discover_logo = (ImageView) view.findViewById(R.id.discover_logo);

        }

        @NonNull
        @Override
        public String toString() {
            return super.toString() + "";
        }
    }

    /**
     * Opens a section's full result list. Here position is the section code parsed from LABEL, not
     * the adapter position.
     */
    public class DiscoverViewMore implements View.OnClickListener{

        public final int position;
        public DiscoverViewMore(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent in = new Intent(activity, SearchResultActivity.class);
            // Every section is launched with the same Member_PP_Url from AppState; between
            // sections, only the FROM_SEC_DISCOVER value differs.
            in.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
            in.putExtra("FROM_SEC_DISCOVER", position);
            in.putExtra("FROM_DISCOVER", true);
            activity.startActivity(in);
            // Must follow startActivity so that the custom window animations replace the default
            // transition.
            activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        }
    }


}
