/*
 * Shows a list of "members also viewed" profiles as rows, optionally followed by a footer row with
 * a "view more" button. RecyclerView asks for the count and the view type, then binds each row.
 * Item rows fill in text and a photo, and a tap opens that profile through the host
 * ViewProfileNewFragment. The footer row asks the same fragment for more profiles. Both row kinds
 * use one layout, and the footer hides the parts it does not need.
 */
package com.seldenor.newviewprofile;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;

import app.response.MemberAlsoViewedResponse;

public class MemberAlsoViewedAdapter extends RecyclerView.Adapter<MemberAlsoViewedAdapter.MemberAlsoViewedHolder> {


    /**
     * Public so callers can turn the footer off; while true, getItemCount reserves one extra
     * position at the end for it.
     */
    public boolean VIEWMOREAVAILABLE =true;
    private final int ITEMVIEW =1 ,FOOTERVIEW=2;
    private Context mContext;
    /**
     * The list is kept by reference and not copied, so changes the caller makes to it show up on
     * the next notify or rebind.
     */
    private  ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile> MAVList;
    private Fragment fragment;


    public MemberAlsoViewedAdapter(Context mContext, ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile> MAVList, Fragment fragment) {
        this.mContext = mContext;
        this.MAVList = MAVList;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // One extra row for the "view more" footer
        if(VIEWMOREAVAILABLE){
            return MAVList.size()+1;
        }
        return  MAVList.size();


    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last profile is the footer. With 5 profiles and the
        // footer enabled, the count is 6: positions 0 to 4 are items and position 5 is the footer.
        // With the footer disabled, the count is 5, so position 5 is never asked for.
        if(MAVList.size()!=position){
            return ITEMVIEW;
        }
        return FOOTERVIEW;
    }



    @Override
    public void onBindViewHolder(@NonNull final MemberAlsoViewedHolder holder,final int position) {

        if (holder.getItemViewType() == ITEMVIEW) {

            holder.member_name.setText(Constants.fromAppHtml(MAVList.get(position).NAME));
            // Produces text such as "AGEHEIGHT, EDUCATION," with the trailing comma joining the
            // occupation and location views that follow.
            holder.member_height.setText(MAVList.get(position).AGEHEIGHT+", "+MAVList.get(position).EDUCATION+",");
            // Occupation is hidden when null, empty or "-". A visible value ends with a comma to
            // continue the line.
            if (MAVList.get(position).OCCUPATION != null && !MAVList.get(position).OCCUPATION.isEmpty() && !MAVList.get(position).OCCUPATION.equals("-")) {
                holder.member_religion.setVisibility(View.VISIBLE);
                holder.member_religion.setText(MAVList.get(position).OCCUPATION+",");
            } else {
                holder.member_religion.setVisibility(View.GONE);
            }
            // City falls back to state under the same null, empty or "-" test, so a location line
            // is always set, ending with a full stop.
            if (MAVList.get(position).CITY != null && !MAVList.get(position).CITY.isEmpty() && !MAVList.get(position).CITY.equals("-")) {
                holder.member_city.setText(MAVList.get(position).CITY + ".");
            } else {
                holder.member_city.setText(MAVList.get(position).STATE+".");
            }

            // A photo is loaded only when the URL array has at least one entry and PHOTOAVAILABLE
            // equals "Y" in any case; only the first URL is used.
            if(MAVList.get(position).PHOTOURL!= null && MAVList.get(position).PHOTOURL.length > 0 && MAVList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y")) {

                String mPhotoUrl = MAVList.get(position).PHOTOURL[0];

                int mResourceId = R.drawable.ic_m_avadhar_round;
                // When this check for "M" holds, the female round avatar replaces the male
                // default. The same resource serves as both the placeholder and the error image.
                if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                    mResourceId = R.drawable.ic_f_avadhar_round;
                }

                Constants.loadGlideImage(mContext, mPhotoUrl, holder.member_img,  mResourceId, mResourceId, 1);

            }
            else if(GenderChecker.isGender("M")) {
                holder.member_img.setImageResource(R.drawable.ic_f_avadhar_round);
            }
            else{
                holder.member_img.setImageResource(R.drawable.ic_m_avadhar_round);
            }


            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These shared AppState fields are reset before the profile is opened, so the
                    // next view-profile screen reads them in this state.
                    AppState.getInstance().vpLanding = 0;
                    AppState.getInstance().getViewedId = false;
                    // The host activity type chooses between the pager and single-profile ways of
                    // opening the tapped position.
                    if(fragment.getActivity() instanceof ViewProfilePagerActivity) {
                        ((ViewProfileNewFragment) fragment).openViewProfileFromMemberAlsoViewed_ViewPager(position);
                    } else if(fragment.getActivity() instanceof ViewProfileActivity) {
                        ((ViewProfileNewFragment) fragment).openViewProfileFromMemberAlsoViewed(position);
                    }
                    // Recorded after navigation starts, this tags the following analytics event as
                    // coming from this list.
                    GAVariables.EVENT_PRE_ACTION = "MAV";
                }
            });

        } else if(holder.getItemViewType() == FOOTERVIEW){

            // The footer uses the item layout, so the profile content and divider are hidden,
            // leaving only the button.
            holder.linearhorizontal.setVisibility(View.GONE);
            holder.itemdivider.setVisibility(View.GONE);

            holder.viewmorebtn.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.viewmorebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(fragment instanceof ViewProfileNewFragment) {
                        ((ViewProfileNewFragment)fragment).peopleAlsoViewedRequest();
                    }
                    // The button is swapped for the progress bar on tap. It only comes back when
                    // this footer is bound again, which resets both views.
                    holder.viewmorebtn.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            });

        }

    }

    @NonNull
    @Override
    public MemberAlsoViewedHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type inflates the same layout; onBindViewHolder decides which parts show.
        View v = ViewInflater.inflateView(viewGroup , R.layout.member_also_viewed_item, viewGroup, false);
        return new MemberAlsoViewedHolder(v);
    }




    public class MemberAlsoViewedHolder extends RecyclerView.ViewHolder {

        public CircleImageView member_img;
        public TextView member_name;
        public TextView member_height;
        public TextView member_religion;
        public TextView member_city;
        public LinearLayout viewmorebtn;
        public ProgressBar progressBar;
        public View itemdivider;
        public LinearLayout linearhorizontal;
        public View parentView;

        public MemberAlsoViewedHolder(View itemView) {
            super(itemView);
            // The whole row view is kept so that item clicks cover the entire row.
            parentView = itemView;

            member_img = (CircleImageView)itemView.findViewById(R.id.member_img);
            member_name = (TextView)itemView.findViewById(R.id.member_name);
            member_height = (TextView)itemView.findViewById(R.id.member_height);
            member_religion = (TextView)itemView.findViewById(R.id.member_religion);
            member_city = (TextView)itemView.findViewById(R.id.member_city);
            viewmorebtn = (LinearLayout)itemView.findViewById(R.id.viewmorebtn);
            itemdivider = (View)itemView.findViewById(R.id.itemdivider);
            linearhorizontal = (LinearLayout)itemView.findViewById(R.id.linearhorizontal);
            progressBar = (ProgressBar)itemView.findViewById(R.id.progressBar);

        }
    }
}
