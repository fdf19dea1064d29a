/*
 * Binds reward rows for a RecyclerView in one of two forms: offer cards from a list of RewardItem,
 * or availed-offer rows from a list of AvailedOffer. The constructor keeps one list, chosen by the
 * SnapHelp list type, while onCreateViewHolder and onBindViewHolder choose layout and binder by
 * the slot string. So "SLOT1" must come with LIST_TYPE_REWARDS and "SLOT2" with LIST_TYPE_AVAILED.
 * An offer card may run a countdown to the end of the day, kept in its holder and stopped or
 * started as the row leaves or rejoins the window. Taps go back to RewardsActivity with the row
 * position and the whole list.
 */
package com.seldenor.rewards;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.ViewInflater;

import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.List;

import com.bumptech.glide.Glide;

import app.response.RewardsResponse;

class RewardsRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * String codes compared against an offer's REWARDLANDINGTYPE; "3" selects the third-party logo
     * layout in bindRewardsResponseValues.
     */
    private final String BAZAAR_LANDING = "2";
    public static final String PAYMENT_LANDING = "1";
    public static final String THIRD_PARTY_LANDING = "3";
    private final String WEBVIEW_LANDING = "4";
    private List<RewardsResponse.RewardItem> rewardsArrayList;
    private List<RewardsResponse.AvailedOffer> availedArrayList;
    private int mListType;
    private String mSlot;
    private boolean mHorizontal;
    private RewardsActivity mActivity;

    /**
     * The list is cast without a check, so its element type must match type; a type other than the
     * two SnapHelp values leaves both lists null.
     */
    public <T> RewardsRowAdapter(RewardsActivity activity, final boolean mHorizontal, final List<T> availedArrayList, final String slot, int type) {
        this.mHorizontal = mHorizontal;
        this.mListType = type;
        this.mSlot = slot;
        mActivity = activity;
        switch (type) {
            case SnapHelp.LIST_TYPE_REWARDS:
                rewardsArrayList = (List<RewardsResponse.RewardItem>) availedArrayList;
                break;
            case SnapHelp.LIST_TYPE_AVAILED:
                this.availedArrayList = (List<RewardsResponse.AvailedOffer>) availedArrayList;
                break;
        }
    }

    /**
     * Counts the list picked by the list type, not by the slot, and an unknown type gives 0 rows.
     */
    @Override
    public int getItemCount() {
        switch (mListType) {
            case SnapHelp.LIST_TYPE_REWARDS:
                return rewardsArrayList.size();
            case SnapHelp.LIST_TYPE_AVAILED:
                return availedArrayList.size();
        }
        return 0;
    }

    /**
     * The default returns 0 for every position, so all rows share one view type and the holder
     * class depends only on mSlot.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any other slot binds nothing, which matches the EmptyViewHolder created for it.
        switch (mSlot) {
            case "SLOT1":
                bindRewardsResponseValues((RewardsBenefitsViewHolder) holder, position);
                break;

            case "SLOT2":
                bindAvailedResponseValues((RewardsAvailedViewHolder) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (mSlot) {
            case "SLOT1":
                holder = new RewardsBenefitsViewHolder(ViewInflater.inflateView(parent, R.layout.rewards_adapter_benefits, parent, false));
                break;
            case "SLOT2":
                holder = new RewardsAvailedViewHolder(ViewInflater.inflateView(parent, R.layout.rewards_adapter_offers, parent, false));
                break;
            // An unknown slot gets the placeholder layout dash_empty_slot.
            default:
                holder = new EmptyViewHolder(ViewInflater.inflateView(parent, R.layout.dash_empty_slot, parent, false));
                break;
        }
        return holder;

    }

    /**
     * Reads the item at position from rewardsArrayList and looks up every view by id on each bind,
     * since the holder keeps no view references.
     */
    private void bindRewardsResponseValues(RewardsBenefitsViewHolder holder, final int position) {
        try {
            final RewardsResponse.RewardItem rewardsResponse = rewardsArrayList.get(position);
            TextView benefits_title = (TextView) holder.itemView.findViewById(R.id.benefits_title);
            TextView benefits_title_1 = (TextView) holder.itemView.findViewById(R.id.benefits_title_1);
            TextView offer_points = (TextView) holder.itemView.findViewById(R.id.offer_points);
            View divider = holder.itemView.findViewById(R.id.divider);
            TextView offer_details = (TextView) holder.itemView.findViewById(R.id.offer_details);
            TextView benefits_expiry = (TextView) holder.itemView.findViewById(R.id.benefits_expiry);
            TextView tvHrs = (TextView) holder.itemView.findViewById(R.id.tvHr);
            TextView tvMin = (TextView) holder.itemView.findViewById(R.id.tvMin);
            TextView tvSec = (TextView) holder.itemView.findViewById(R.id.tvSec);
            LinearLayout offer_expiry_timer = (LinearLayout) holder.itemView.findViewById(R.id.offer_expiry_timer);
            ImageView benefits_imgview = (ImageView) holder.itemView.findViewById(R.id.reward_benefits_imgview);
            CardView benefits_parent_lay = (CardView) holder.itemView.findViewById(R.id.benefits_parent_lay);
            ImageView adsLogo = (ImageView) holder.itemView.findViewById(R.id.ivAdLogo);

            // Holders are recycled, so these views are reset, and the previous row's timer, which
            // would keep writing into them, is cancelled before the timer flag decides again.
            divider.setVisibility(View.VISIBLE);
            offer_details.setVisibility(View.VISIBLE);
            offer_expiry_timer.setVisibility(View.GONE);
            tvHrs.setVisibility(View.GONE);
            tvMin.setVisibility(View.GONE);
            tvSec.setVisibility(View.GONE);
            if (holder.timer != null) {
                holder.timer.cancel();
                holder.timer = null;
            }

            // Only TIMERFLAG "1" shows the expiry area; any other value leaves it hidden by the
            // reset above.
            String timerFlag = rewardsResponse.REWARDOFFER.TIMERFLAG;
            if (timerFlag != null && timerFlag.equals("1")) {
                offer_expiry_timer.setVisibility(View.VISIBLE);

                int days = 0;
                // A missing, empty or non-numeric value counts as 0 days.
                String expiresIn = rewardsResponse.REWARDOFFER.OFFEREXPIRESIN;
                if (expiresIn != null && !expiresIn.equals("")) {
                    try {
                        days = Integer.parseInt(expiresIn);
                    } catch (NumberFormatException e) {
                        days = 0;
                    }
                }
                // More than one day shows text, so "3" gives the expiry string followed by " 3
                // days". A value of 0 or 1, including unparseable input, shows the hours, minutes
                // and seconds countdown instead.
                if (days > 1) {
                    String text = mActivity.getResources().getString(R.string.rewards_offer_expires_in) + " " + days + " days";
                    benefits_expiry.setText(text);
                } else {
                    tvHrs.setVisibility(View.VISIBLE);
                    tvMin.setVisibility(View.VISIBLE);
                    tvSec.setVisibility(View.VISIBLE);
                    // Count down to the end of the current day
                    Calendar cal = Calendar.getInstance();
                    // Time left until 23:59:59 today: at 22:30:15 this gives 1 h, 29 min and 44 s,
                    // so 3,600,000 + 1,740,000 + 44,000 = 5,384,000 ms. The largest value,
                    // 86,399,000 at midnight, fits in an int before it widens to long.
                    int hours = 23 - cal.get(Calendar.HOUR_OF_DAY);
                    int min = 59 - cal.get(Calendar.MINUTE);
                    int sec = 59 - cal.get(Calendar.SECOND);
                    long millisecond = (hours * 60 * 60 * 1000) + (min * 60 * 1000) + (sec * 1000);

                    // Ticks once a second, but onTick ignores millisUntilFinished and reads the
                    // clock again through setRemainingTime, so the text shows real time left even
                    // if a tick is late.
                    holder.timer = new CountDownTimer(millisecond, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setRemainingTime(tvHrs, tvMin, tvSec);
                        }

                        @Override
                        public void onFinish() {
                            // Clearing the field keeps the attach listener from starting a
                            // finished timer again.
                            holder.timer = null;
                            tvHrs.setVisibility(View.GONE);
                            tvMin.setVisibility(View.GONE);
                            tvSec.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }

            benefits_title.setText(Constants.fromAppHtml(rewardsResponse.REWARDNAME));
            benefits_title_1.setText(Constants.fromAppHtml(rewardsResponse.REWARDOFFERCONTENT));

            if (rewardsResponse.REWARDOFFERPOINTS != null && !rewardsResponse.REWARDOFFERPOINTS.equals("")) {
                offer_points.setVisibility(View.VISIBLE);
                offer_points.setText(Constants.fromAppHtml(rewardsResponse.REWARDOFFERPOINTS));
            } else {
                offer_points.setVisibility(View.GONE);
            }

            // The listener holds this bind's position, and a new listener replaces it on every
            // bind, so a recycled card never reports an old position.
            benefits_parent_lay.setOnClickListener(new RewardsRowAdapter.RewardsClickListener(position, rewardsResponse.REWARDID));

            if (THIRD_PARTY_LANDING.equals(rewardsResponse.REWARDOFFER.REWARDLANDINGTYPE)) {  //to show third party images
                benefits_title.setVisibility(View.GONE);
                benefits_imgview.setVisibility(View.GONE);
                adsLogo.setVisibility(View.VISIBLE);
                // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image loads at its own
                // size rather than the view's.
                RequestOptions options_refresh = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                if (rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE == null || rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE.trim().equals("")) {
                    Glide.with(mActivity).load(0).apply(options_refresh).into(adsLogo);
                } else {
                    Glide.with(mActivity).load(rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE).apply(options_refresh).into(adsLogo);
                }
            } else {
                // Both branches set all three visibilities, because a recycled holder may still
                // carry the third-party state of its last row.
                benefits_title.setVisibility(View.VISIBLE);
                benefits_imgview.setVisibility(View.VISIBLE);
                adsLogo.setVisibility(View.GONE);
                RequestOptions options_refresh = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                // A missing or blank image URL falls back to the bundled rewards_benefits_card_4
                // drawable.
                if (rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE == null || rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE.trim().equals("")) {
                    Glide.with(mActivity).load(R.drawable.rewards_benefits_card_4).apply(options_refresh).into(benefits_imgview);
                } else {
                    Glide.with(mActivity).load(rewardsResponse.REWARDOFFER.REWARDOFFERIMAGE).apply(options_refresh).into(benefits_imgview);
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Binds one availed offer: content, points and date text every time, and the voucher views
     * only when there is a coupon code.
     */
    private void bindAvailedResponseValues(RewardsAvailedViewHolder holder, final int position) {
        try {
            final RewardsResponse.AvailedOffer availedResponse = availedArrayList.get(position);
            TextView availed_offer_details = (TextView) holder.itemView.findViewById(R.id.availed_offer_details);
            TextView availed_offer_points = (TextView) holder.itemView.findViewById(R.id.availed_offer_points);
            TextView availed_offer_date = (TextView) holder.itemView.findViewById(R.id.availed_offer_date);
            TextView seperator = (TextView) holder.itemView.findViewById(R.id.seperator);
            final TextView discount_voucher = (TextView) holder.itemView.findViewById(R.id.discount_voucher);

            availed_offer_details.setText(Constants.fromAppHtml(availedResponse.AVAILEDCONTENT));
            availed_offer_points.setText(Constants.fromAppHtml(availedResponse.REWARDDISPOINTS));
            availed_offer_date.setText(Constants.fromAppHtml(availedResponse.AVAILEDDATE));
            if (availedResponse.COUPONCODE != null && !availedResponse.COUPONCODE.equals("")) {
                seperator.setVisibility(View.VISIBLE);
                discount_voucher.setVisibility(View.VISIBLE);
            } else {
                seperator.setVisibility(View.GONE);
                discount_voucher.setVisibility(View.GONE);
            }

            // A tap on the voucher sends the bound position and the whole availed list to
            // RewardsActivity.
            discount_voucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.showvoucherdetails(position, availedArrayList);
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Works out the time left until 23:59:59 from the clock and pads each part to two digits, so 9
     * minutes shows as "09". Hours and minutes go through the rewards_timer_txt format, hours with
     * a leading space, while seconds are set as plain text.
     */
    private void setRemainingTime(TextView tvHrs, TextView tvMin, TextView tvSec) {
        try {
            Calendar cal = Calendar.getInstance();
            int hours = 23 - cal.get(Calendar.HOUR_OF_DAY);
            int min = 59 - cal.get(Calendar.MINUTE);
            int sec = 59 - cal.get(Calendar.SECOND);

            String hrs = (hours < 10 ? "0" : "") + hours;
            String minutes = (min < 10 ? "0" : "") + min;
            String seconds = (sec < 10 ? "0" : "") + sec;

            tvHrs.setText(mActivity.getResources().getString(R.string.rewards_timer_txt, " " + hrs));
            tvMin.setText(mActivity.getResources().getString(R.string.rewards_timer_txt, minutes));
            tvSec.setText(seconds);
        } catch (Exception e) {
        }
    }

    public void startOfferExpiryTimer() {

    }

    public void stopOfferExpiryTimer() {

    }

    /**
     * Holds the row's countdown so the next bind can cancel it. The attach listener cancels it
     * when the row leaves the window and calls start() when it returns, and start() in
     * CountDownTimer runs the full original duration again.
     */
    public class RewardsBenefitsViewHolder extends RecyclerView.ViewHolder {
        public CountDownTimer timer;

        public RewardsBenefitsViewHolder(View itemView) {
            super(itemView);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (timer != null) {
                        timer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            });
        }
    }

    public class RewardsAvailedViewHolder extends RecyclerView.ViewHolder {
        public RewardsAvailedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the row position and reward id captured at bind time.
     */
    public class RewardsClickListener implements View.OnClickListener {

        public int mPosition;
        public String mRewardid;

        public RewardsClickListener(int mPosition, String rewardssid) {
            this.mPosition = mPosition;
            this.mRewardid = rewardssid;
        }

        @Override
        public void onClick(View view) {
            try {
                // An empty result from Constants.preventDoubleClick() drops the tap; otherwise
                // only a tap on the card itself opens the offer details.
                if (Constants.preventDoubleClick().equals("")) {
                    return;
                } else if (view.getId() == R.id.benefits_parent_lay) {
                    mActivity.showviewofferdetails(mPosition, rewardsArrayList);
                }
            } catch (Exception e) {
            }
        }
    }
}
