/*
 * Fills a horizontal strip of profile cards from a ProfileSummary list, showing the first
 * thumbnail, a shortened name and the age and height. A click opens DailySwipe for that member.
 * The adapter keeps the list given to its constructor rather than a copy. Callers must notify it
 * after changing that list.
 */
package com.seldenor.search;

import android.content.Context;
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
import com.seldenor.common.AnalyticsManager;
import com.seldenor.dailyswipe.DailySwipe;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.HomeScreen;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import app.response.ProfileSummary;

public class DailyrecommendPromotionAdapter extends RecyclerView.Adapter<DailyrecommendPromotionAdapter.ViewHolderHorizontalItem> {

    private Context mcontext;
    private ArrayList<ProfileSummary> mValues;



    public DailyrecommendPromotionAdapter (Context context,ArrayList<ProfileSummary> values) {
        this.mcontext = context;
        mValues = values;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    @Override
    public void onBindViewHolder(@NonNull DailyrecommendPromotionAdapter.ViewHolderHorizontalItem holder, int position) {
        // When GenderChecker.isGender("M") is true the add_photo_f avatar is the error image,
        // otherwise add_photo_m.
        int defaultimage = (GenderChecker.isGender("M")) ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
        // THUMBIMGL is comma-separated and only the first entry is loaded. An empty string still
        // splits into one element, so index 0 exists. Gray shows while loading, and the avatar
        // shows on failure.
        String[] getprofimg_path = mValues.get(position).THUMBIMGL.split(",");
        Glide.with(mcontext).load(getprofimg_path[0])
                .apply(new RequestOptions()
                        .error(defaultimage)
                        .placeholder(R.color.bm_gray)
                        .dontAnimate())
                .into(holder.dailyrecommend_img);
        // Names over seven characters go through NameTruncator.truncate with bounds 0 and 7 and
        // the suffix ".."; shorter names are shown as they are.
        if(mValues.get(position).NAME.length() > 7) {
            String finalname;
            finalname = NameTruncator.truncate(mValues.get(position).NAME, 0, 7, new StringBuilder(), "..");
            holder.dailyrecommend_name.setText(finalname);
        }
        else {
            holder.dailyrecommend_name.setText(mValues.get(position).NAME);
        }
        String Height = mValues.get(position).HEIGHT;
        // HEIGHT must contain '/', since indexOf returns -1 otherwise and substring then throws.
        // For example "5 Ft 4 In/162 Cms" gives "5 Ft 4 In", which lowercases and becomes "5'
        // 4''".
        String height = Height.substring(0, Height.indexOf('/'));
        Height = height.toLowerCase().replace(" ft", "'").replace(" in", "''");
        // For AGE 27 this reads "27 Yrs, 5' 4''".
        String ageHeight = (mValues.get(position).AGE + " Yrs, " + Height);
        holder.dailyrecommend_id.setText(ageHeight);
        // A new listener is made on each bind, holding the ID and the position of this row.
        holder.dailyrecommend_recycler_item.setOnClickListener(new DiscoverViewprofile(mValues.get(position).ID,position,mcontext));

    }

    @NonNull
    @Override
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflateView(parent, R.layout.dailyrecommend_single_item ,parent,false);
        return new ViewHolderHorizontalItem(itemView);
    }

    /**
     * Holds the member ID, the row position and a context, and starts DailySwipe with them as
     * extras.
     */
    public class DiscoverViewprofile implements View.OnClickListener {
        public final String MatriId;
        public final int Idpos;
        public Context actcontext;

        private DiscoverViewprofile(String MatridId, int senid, Context theactcontext) {
            this.MatriId = MatridId;
            this.Idpos = senid;
            this.actcontext = theactcontext;


        }

        @Override
        public void onClick(View v) {
            // Both counters are reset to 0 before DailySwipe starts.
            HomeScreen.DAILY6AVAILABLE=0;
            AppState.getInstance().HEADER_FOR_MATCHES=0;
            Intent intent = new Intent(actcontext, DailySwipe.class);
            intent.putExtra("Matriid",MatriId);
            intent.putExtra("Position",Idpos);
            intent.putExtra("Cdate", AppState.getInstance().current_date);
            intent.putExtra("FROMPROMO","1");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            actcontext.startActivity(intent);
            AnalyticsManager.sendEvent("DailyRecommendations","DailyRecStrip-Matches", "Click");
        }
    }

    /**
     * Caches the four views looked up once per inflated card, so binding needs no further
     * findViewById calls.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {
        public TextView dailyrecommend_name, dailyrecommend_id;
        public LinearLayout dailyrecommend_recycler_item;
        public ImageView dailyrecommend_img;

        public ViewHolderHorizontalItem(View viewHorizontal) {
            super(viewHorizontal);
            dailyrecommend_recycler_item = (LinearLayout) viewHorizontal.findViewById(R.id.dailyrecommend_recycler_item);
            dailyrecommend_name = (TextView) viewHorizontal.findViewById(R.id.dailyrecommend_name);
            dailyrecommend_id = (TextView) viewHorizontal.findViewById(R.id.dailyrecommend_id);
            dailyrecommend_img = (ImageView) viewHorizontal.findViewById(R.id.dailyrecommend_img);
        }


    }

}
