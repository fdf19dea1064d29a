/*
 * Shows a fixed horizontal list of discover shortcuts: location, profession and education, plus
 * star when a star URL is stored, each with an icon and a title. Tapping one logs an analytics
 * event and opens SearchResultActivity for that section. The item count is read from preferences
 * on every call, and onBindViewHolder maps positions to section codes that do not follow position
 * order.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;

import prefs.PreferenceStore;

public class DiscoverPromotionAdapter extends RecyclerView.Adapter<DiscoverPromotionAdapter.ViewHolderHorizontalItem>{

    /**
     * Any Context may be passed in, which is why launches add FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mcontext;

    public DiscoverPromotionAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public int getItemCount() {

        // Three base items plus an optional fourth. For example, a stored value of "" or "0" gives
        // 3, and any other value gives 4.
        int sec_total = 3;
        // The star section is shown only when a star URL has been stored
        String star_url = (String) new PreferenceStore("RememberPassword").get("Discover_PP_Star_Url", "");
        if (!star_url.isEmpty() && !star_url.equalsIgnoreCase("0")){
            sec_total = 4;
        }
        return sec_total;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHorizontalItem holder, int position) {

        // Positions 2 and 3 pass section codes 3 and 2, matching the LABEL codes
        // DiscoverHomeAdapter uses (3 for the education icon, 2 for star) rather than item order.
        // Position 3 exists only when getItemCount returned 4.
        switch (position) {
            case 0:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.location_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_location));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(0, "-Location-Click"));
                break;

            case 1:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.profession_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_profession));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(1, "-Profession-Click"));
                break;

            case 2:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.education_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_education));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(3, "-Education-Click"));
                break;

            case 3:
                holder.discovericon.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.star_promo));
                holder.discovertitle.setText(mcontext.getResources().getString(R.string.discover_star_));
                holder.discover_recycler_item.setOnClickListener(new OnclickAction(2, "-Star-Click"));
                break;
        }
    }



    /**
     * Per-item click handler holding the section code and the suffix for the analytics label.
     */
    public class OnclickAction implements View.OnClickListener
    {
        public int mpos;
        public String eventName;

        public OnclickAction(int pos, String name)
        {
            mpos = pos;
            eventName = name;
        }

        @Override
        public void onClick(View v)
        {
            // Logged before the launch. The label is the suffix appended to a fixed prefix, for
            // example "Matches-List-Location-Click".
            AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", "Matches-List" + eventName);

            Intent in = new Intent(mcontext, SearchResultActivity.class);
            in.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
            in.putExtra("FROM_SEC_DISCOVER", mpos);
            in.putExtra("FROM_DISCOVER", true);
            // Same extras as DiscoverHomeAdapter's view-more launch, plus FROM_MATCHES_PROMOTION.
            in.putExtra("FROM_MATCHES_PROMOTION", true);
            // Needed because mcontext may not be an Activity, and Android requires a new task to
            // start an activity from a non-Activity context.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mcontext.startActivity(in);
        }
    }

    @NonNull
    @Override
    public DiscoverPromotionAdapter.ViewHolderHorizontalItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View inflatedView = ViewInflater.inflateView(parent, R.layout.discover_single_item, parent, false);
        return new ViewHolderHorizontalItem(inflatedView);
    }


    /**
     * Holds the three views of discover_single_item. The whole LinearLayout takes the tap.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {

        public LinearLayout discover_recycler_item;
        public TextView discovertitle;
        public ImageView discovericon;

        public ViewHolderHorizontalItem(View view) {
            super((view));

            discover_recycler_item = (LinearLayout) view.findViewById(R.id.discover_recycler_item);
            discovertitle =  (TextView) view.findViewById(R.id.discover_text);
            discovericon = (ImageView) view.findViewById(R.id.discover_img);

        }
    }
}
