package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.R;
import com.seldenor.databinding.VhPpawarenessBannerBinding;

import java.util.ArrayList;

import app.preference.PreferenceStore;
import app.response.ProfileResponse;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each view type id must stay distinct, because RecyclerView picks the view holder by this int
     * alone.
     */
    private final int TYPE_ITEM = 0;

    private final int TYPE_THIRD_BANNER = 1;

    private final int TYPE_FIRST_BANNER = 3;
    private final int TYPE_THIRD_EI_SUGGEST = 4;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_PAID_THIRD_BANEER = 6;
    private final int TODAYS_MATCHES_HEADER = 7;
    private final int RECENTLY_JOINED_HEADER = 8;
    private final int TYPE_PROFILE_COMPLETE = 10;
    private final int TYPE_THIRD_EI_PENDING = 9;
    private final int NEAR_MATCHES = 11;
    private final int EXTENDED_MATCHES = 12;
    private final int EI_ACCEPT = 13;
    private final int TYPE_NO_PROFILE = 14;
    private final int EI_PENDING = 15;
    private final int TYPE_POSTEI_SUGGESTIONS = 16;
    private final int TYPE_DISCOVER_PROMOTION = 17;
    private final int TYPE_MATCH_OF_THE_DAY = 19;
    private final int TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
    private final int TYPE_BAJAJ_BANNER = 21;
    private final int TYPE_WEDDING_PROMO_BANNER = 22;
    private final int TYPE_PP_AWARENESS_CARD = 23;
    private final int TYPE_DYNAMIC_PAYMENT_PROMO = 24;
    private final int TYPE_PP_AWARENESS_BANNER = 25;
    private final int CONTACT_FILTER_BANNER = 26;
    public final ArrayList<Integer> selectedArray = new ArrayList<>();
    private String language = "en";
    private int lastPage = 0;
    private boolean weddingPromoBanner_flag = false;
    private boolean retailPromoBanner_flag = false;
    private int source = 0;
    private final Activity activity;
    private final DisplayMetrics metrics_;
    private final ViewUtil mViewUtil;
    public final ArrayList<ProfileResponse> data;
    public boolean isPPAwarenessAdded = false;
    private final boolean displayType;
    private Animation animation;
    private int ReqType;
    private int mail_to_message;
    private float scale;
    private int listBottomPadding;
    private int loginCount;
    private Fragment fragment;

    public SearchResultRecyclerviewAdapter(Activity activity, ArrayList<ProfileResponse> data, boolean displayType, int ReqType) {

        this.activity = activity;
        // The caller's list is held by reference, not copied, so any change the caller makes to it
        // must be followed by a notify call on this adapter.
        this.data = data;
        this.ReqType = ReqType;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(activity);
        // With a null activity, metrics_ stays unfilled and animation stays null, so code that
        // reads them has to cope with both.
        if (activity != null) {
            WindowManager window = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = window.getDefaultDisplay();
            display.getMetrics(metrics_);
            animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
            animation.setDuration(600);
            animation.setRepeatMode(0);
        }

        // The stored value is cast to int, and 0 is used when the key is absent.
        mail_to_message = (int) new PreferenceStore().getData("MAILTOMESSAGE", 0);

        if (activity != null) {
            scale = activity.getResources().getConfiguration().fontScale;

            int dimen_ = R.dimen._10sdp;
            // getDimension gives the size in pixels as a float; the cast drops the fraction.
            listBottomPadding = (int) this.activity.getResources().getDimension(dimen_);
        } else if (fragment != null)
            scale = fragment.getResources().getConfiguration().fontScale;

        // The launch count falls back to 0 when it has never been stored.
        loginCount = (int) new PreferenceStore().getData("PREF_TOTAL_LAUNCH_COUNT", 0);

    }

    // Returns the last step of 60 from position that does not pass the limit, or position itself
    // when that step would be negative.
    private int getbannerposition(int position, int noofrownreptprofiles) {
        int i;
        // Worked example: position 5 with limit 130 tries 5, 65, 125 and 185, stops at 185, and
        // after the step back returns 125.
        for (i = position; i <= noofrownreptprofiles; i = i + 60) {
        }
        i = i - 60;
        // When position is already past the limit the loop never runs, so position minus 60 is
        // returned if non-negative. For example, position 20 with limit 10 gives -40, so 20 is
        // returned.
        if (i >= 0) {
            return i;
        }
        return position;
    }
    public class VhPPAwareness extends RecyclerView.ViewHolder {
        public VhPpawarenessBannerBinding binding;

        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {

        public TextView pending_view_phone_num, eipendingpromotext_view2, eipendingpromotext_view, eipendingpromo_name;
        public ImageView eipendingpromoimg;
        public LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View view) {

            super(view);
            pending_view_phone_num = (TextView) view.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = (TextView) view.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = (TextView) view.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = (TextView) view.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = (ImageView) view.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = (LinearLayout) view.findViewById(R.id.eipendingpromo);


        }
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {

        public ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View view) {

            super(view);
            star1 = (ImageView) view.findViewById(R.id.star1);
            star2 = (ImageView) view.findViewById(R.id.star2);
            star3 = (ImageView) view.findViewById(R.id.star3);
            star4 = (ImageView) view.findViewById(R.id.star4);
            star5 = (ImageView) view.findViewById(R.id.star5);

        }
    }

    /**
     * Each listener is bound to one card holder, so every holder needs its own instance.
     */
    public class PPStarClick implements View.OnClickListener {
        public ViewHolderPPAwarenessCard holder;

        public PPStarClick(ViewHolderPPAwarenessCard holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Star N passes rating N to enableStar, and disableClick always runs first. Clicks
            // from any other view id are ignored.
            switch (view.getId()) {

                case R.id.star1:
                    disableClick(holder);
                    enableStar(holder, 1, activity);
                    break;

                case R.id.star2:
                    disableClick(holder);
                    enableStar(holder, 2, activity);
                    break;

                case R.id.star3:
                    disableClick(holder);
                    enableStar(holder, 3, activity);
                    break;

                case R.id.star4:
                    disableClick(holder);
                    enableStar(holder, 4, activity);
                    break;

                case R.id.star5:
                    disableClick(holder);
                    enableStar(holder, 5, activity);
                    break;
            }
        }
    }

}
