/*
 * Feeds a horizontal RecyclerView row of discover profiles and adds one trailing "view all" cell.
 * Each profile cell shows a shortened name, an age and location line and a Glide-loaded thumbnail.
 * Tapping a profile cell writes its position to a static field of SearchResultFragment and asks
 * that class's static adapter to open the profile. Tapping the trailing cell starts
 * SearchResultActivity, passing this row's section id. Both cell kinds share one layout, so
 * binding switches child visibility by view type.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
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
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.search.SearchResultActivity;
import com.seldenor.search.SearchResultFragment;

import app.response.DiscoverProfilesResponse;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class DiscoverSectionPromotionAdapter extends RecyclerView.Adapter<DiscoverSectionPromotionAdapter.ViewHolderHorizontalItem> {
    private Context mContext;
    /**
     * Section id for this row; the footer click uses it as an index into
     * GAVariables.DISCOVERVP_SCREEN_ARR, so it must lie within that array.
     */
    private int discoverlistid;
    private ArrayList<DiscoverProfilesResponse.DiscoverProfile> discoverList;
    private final int ITEMVIEW = 1;
    private final int FOOTERVIEW = 2;
    public DiscoverSectionPromotionAdapter(Context mContext, ArrayList<DiscoverProfilesResponse.DiscoverProfile> discoverList, Fragment fragment,int discoverListid) {
        this.mContext = mContext;
        this.discoverList = discoverList;
        this.discoverlistid = discoverListid;
    }

    /**
     * One holder class serves both view types, because onCreateViewHolder inflates the same layout
     * for each; the footer uses only discover_tv_more.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {

        public ImageView discover_recommend_img,discover_tv_more;
        public TextView discover_recommend_name;
        public TextView discover_recommend_id;
        public View parentView;
        public ProgressBar progressBar;

        public ViewHolderHorizontalItem(View v) {
            super(v);
            parentView= v;
            discover_recommend_img = (ImageView) v.findViewById(R.id.discover_section_item_img);
            discover_recommend_name = (TextView) v.findViewById(R.id.discover_section_item_name);
            discover_recommend_id = (TextView) v.findViewById(R.id.discover_section_item_id);
            discover_tv_more = (ImageView) v.findViewById(R.id.discover_section_tv_more);
            progressBar=(ProgressBar)v.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "view all" footer
        return (discoverList.size()+1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size, which is always the last one, is the footer.
        if(discoverList.size() != position)
            return ITEMVIEW;
        else
            return FOOTERVIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderHorizontalItem holder, final int position) {
        // The layout holds the views of both cell kinds, so each branch must set the visibility of
        // every child itself.
        if(holder.getItemViewType() == ITEMVIEW){
            holder.discover_recommend_name.setVisibility(View.VISIBLE);
            holder.discover_recommend_img.setVisibility(View.VISIBLE);
            holder.discover_recommend_id.setVisibility(View.VISIBLE);
            holder.discover_tv_more.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position captured at bind time is stored before the open call. The
                    // same index is passed on, so it refers to this adapter's list.
                    SearchResultFragment.DISCOVER_PROMOTION_POSITION = position;
                    SearchResultFragment.SearchResAdapter.openViewProfileFromDiscover(position);
                }
            });

            final String name = discoverList.get(position).NAME;
            String disName=null;
            // Names longer than 8 characters are cut to their first 7. For example, "Alexandria"
            // (10) becomes "Alexand", while "Madeline" (8) stays whole.
            if (name.length() > 8) {
                 disName = name.substring(0, 7);
            } else
                disName = name;

            holder.discover_recommend_name.setText(Constants.fromAppHtml(disName));

            String age = null;
            // Age is kept only when it is non-null and non-empty. Otherwise it stays null and the
            // location line is shown without it.
            if (discoverList.get(position).AGE != null && !discoverList.get(position).AGE.isEmpty())
                age = discoverList.get(position).AGE;
            // The line is cleared first so a recycled holder does not keep the previous profile's
            // text when this profile has no city or country.
            holder.discover_recommend_id.setText("");
            // City is preferred over country. Age 27 and city Pune give "27 Yrs, Pune". The "-"
            // check hides the line only when the whole text is "-", which means no age and a
            // location of "-". Age 27 with city "-" still shows "27 Yrs, -".
            if (discoverList.get(position).CITY != null && !discoverList.get(position).CITY.isEmpty()) {
                String cityName = (age != null && !age.equalsIgnoreCase("")) ?
                        age + " Yrs, " + discoverList.get(position).CITY : discoverList.get(position).CITY;
                if (!cityName.equalsIgnoreCase("-"))
                    holder.discover_recommend_id.setText(Constants.fromAppHtml(cityName));
            }
            else if (discoverList.get(position).COUNTRY != null && !discoverList.get(position).COUNTRY.isEmpty()) {
                String cityName = (age != null && !age.equalsIgnoreCase("")) ?
                        age + " Yrs, " + discoverList.get(position).COUNTRY : discoverList.get(position).COUNTRY;

                if (!cityName.equalsIgnoreCase("-"))
                    holder.discover_recommend_id.setText(Constants.fromAppHtml(cityName));
            }

            // When GenderChecker.isGender("M") is true, the f avatar becomes the error image.
            // Otherwise the m avatar is used.
            int propic = GenderChecker.isGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
            String thumbName = discoverList.get(position).THUMBNAME;
            // THUMBNAME may carry several comma-separated entries, and only the first is loaded. A
            // value without commas yields a one-element array holding the whole string.
            String [] ThumbArray = thumbName.split(",");
            // A gray colour fills the cell while loading, the gender avatar replaces a failed
            // load, and dontAnimate turns off Glide's fade-in.
            Glide.with(mContext).load(ThumbArray[0]).apply((new RequestOptions().error(propic).placeholder(R.color.bm_gray)).dontAnimate()).into(holder.discover_recommend_img);

        }else if(holder.getItemViewType() == FOOTERVIEW){
            holder.discover_recommend_name.setVisibility(View.GONE);
            holder.discover_recommend_img.setVisibility(View.GONE);
            holder.discover_recommend_id.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.discover_tv_more.setVisibility(View.VISIBLE);

            holder.discover_tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SearchResultActivity.class);
                    intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
                    intent.putExtra("FROM_SEC_DISCOVER", discoverlistid);
                    intent.putExtra("FROM_DISCOVER", true);
                    // The screen label is this section's array entry with "/ViewAll" appended.
                    intent.putExtra("FROM_VP_SCREEN",GAVariables.DISCOVERVP_SCREEN_ARR[discoverlistid]+"/ViewAll");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, since both kinds share the discover_8thposition_item layout.
        return new ViewHolderHorizontalItem(ViewInflater.inflateView(parent,R.layout.discover_8thposition_item,parent,false));
    }
}
