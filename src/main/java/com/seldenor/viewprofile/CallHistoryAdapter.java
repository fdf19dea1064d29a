/*
 * Binds call-history entries to RecyclerView rows. One of two row layouts and view holders is
 * picked by GenderIgnoreCaseChecker.isGenderIgnoreCase("M"), and onCreateViewHolder and
 * onBindViewHolder both ask that check, so the cast when binding relies on the two answers
 * matching. Each bind reads the item's PROFILE for name, photo and online state, and reads the
 * item itself for action, heading and date. Row taps and the report entry of the overflow menu
 * look up the item by the holder's current adapter position at click time. The second layout adds
 * a phone-number section whose open or closed state lives in the item's isOpened, so it survives
 * recycling.
 */
package com.seldenor.viewprofile;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.ViewInflater;
import com.seldenor.common.Config;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.StringBuilderFactory;

import textutil.StringConcat;

import java.util.ArrayList;

import app.response.CallHistoryResponse;
import app.response.ProfileResponse;

public class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row clicks cast this to CallHistoryActivity, so the adapter must be created with that
     * activity. It is also the context for Glide loads, colors and PopupMenu.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so rows follow changes the caller makes to this list once the
     * adapter is notified; isOpened is also written back into its items.
     */
    private ArrayList<CallHistoryResponse.CommunicationItem> mCallHistoryList;

    public CallHistoryAdapter(Context mContext, ArrayList<CallHistoryResponse.CommunicationItem> mCallHistoryList) {
        this.mContext = mContext;
        this.mCallHistoryList = mCallHistoryList;
    }

    /**
     * Holds the views of adap_call_history_row, which is used when the check for "M" is true.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mUserImg;
        private ImageView mMoreImg;
        private TextView mNameTxt, mDateTxt, mActionTxt, mActionHeadingTxt;
        public ItemViewHolder(View view) {
            super(view);
            mMoreImg = view.findViewById(R.id.more_list_img);
            mNameTxt = view.findViewById(R.id.name_txt);
            mActionTxt = view.findViewById(R.id.action_txt);
            mDateTxt = view.findViewById(R.id.date_txt);
            mActionHeadingTxt = view.findViewById(R.id.action_heading_txt);
            mUserImg = view.findViewById(R.id.user_image);
        }
    }

    /**
     * Holds the views of adap_call_history_female_row: the same views as ItemViewHolder plus the
     * phone-number section and the arrow that toggles it.
     */
    public class FemaleItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mUserImg;
        private ImageView mMoreImg, mDownArrowImg;
        private TextView mNameTxt, mDateTxt, mActionTxt, mActionHeadingTxt, mMobNumberTxt;
        private RelativeLayout mMobNumberLay;

        public FemaleItemViewHolder(View view) {
            super(view);
            mMoreImg = view.findViewById(R.id.more_list_img);
            mNameTxt = view.findViewById(R.id.name_txt);
            mActionTxt = view.findViewById(R.id.action_txt);
            mDateTxt = view.findViewById(R.id.date_txt);
            mActionHeadingTxt = view.findViewById(R.id.action_heading_txt);
            mUserImg = view.findViewById(R.id.user_image);
            mMobNumberLay = view.findViewById(R.id.mob_number_lay);
            mDownArrowImg = view.findViewById(R.id.down_arrow_img);
            mMobNumberTxt = view.findViewById(R.id.mob_number_txt);
        }
    }

    /**
     * Shows or hides the phone-number section and the date together, with an up arrow when open
     * and a down arrow when closed. Both branches set all three views, so a recycled row never
     * keeps the previous item's state.
     */
    private void setArrowClickView(TextView mDateTxt, ImageView mDownArrowImg, RelativeLayout mMobNumberLay, boolean isOpened)
    {
        if(isOpened)
        {
            mDownArrowImg.setImageResource(R.drawable.arrow_up);
            mMobNumberLay.setVisibility(View.VISIBLE);
            mDateTxt.setVisibility(View.VISIBLE);
        }
        else
        {
            mDownArrowImg.setImageResource(R.drawable.arrow_down);
            mMobNumberLay.setVisibility(View.GONE);
            mDateTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Sets name as the whole text in bold (StyleSpan 1 is Typeface.BOLD), then appends matriId in
     * normal style (0) and the subtitle color, so both parts share one TextView but look
     * different. Starting with setText replaces whatever a recycled row showed before.
     */
    private void setNameTxt(String name, String matriId, TextView mCompetitorNameTxt) {
        SpannableString spannableStringDBName = new SpannableString(name);
        spannableStringDBName.setSpan(new StyleSpan(1), 0, spannableStringDBName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCompetitorNameTxt.setText(spannableStringDBName);
        SpannableString spannableStringMatriId = new SpannableString(matriId);
        spannableStringMatriId.setSpan(new StyleSpan(0), 0, spannableStringMatriId.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringMatriId.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mat_font_subtitle)), 0, spannableStringMatriId.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mCompetitorNameTxt.append(spannableStringMatriId);
    }


    @Override
    public int getItemCount() {
        // The row count is the list size at call time; an empty list shows no rows.
        return mCallHistoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // PROFILE must be non-null, because its fields are read unguarded in both branches below.
        ProfileResponse profileResponse = mCallHistoryList.get(viewHolder.getAdapterPosition()).PROFILE;
        // Must give the same answer as in onCreateViewHolder, or the cast below throws
        // ClassCastException.
        if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The overflow icon appears only for items whose COMTYPE equals "74". COMTYPE must be
            // non-null, since equals is called on it. Both states are set so a recycled row does
            // not keep another item's visibility.
            holder.mMoreImg.setVisibility(mCallHistoryList.get(holder.getAdapterPosition()).COMTYPE.equals("74") ? View.VISIBLE : View.GONE);
            // Any ONLINESTATUS other than "N" shows the online dot at the right end of the name.
            // The "N" branch clears the drawables so a recycled row drops a dot it showed before.
            if(profileResponse.ONLINESTATUS.equals("N")) {
                holder.mNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                holder.mNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.online_circle_bg, 0);
            }

            // No load starts when THUMBNAME is null; the image is cleared instead, so a recycled
            // row drops the photo it showed before. The error drawable applies only when a
            // started load fails.
            if(profileResponse.THUMBNAME != null) {
                Glide.with(mContext).load(profileResponse.THUMBNAME)
                        .apply(new RequestOptions().error(GenderIgnoreCaseChecker.isGenderIgnoreCase("F") ? R.drawable.edit_avatar_male : R.drawable.edit_avatar_female)).into(holder.mUserImg);
            } else {
                Glide.with(mContext).clear(holder.mUserImg);
            }
            holder.mActionTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMACTIONTAG);
            holder.mActionHeadingTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMACTIONHEADING);
            // The id arrives with its spacing and parentheses already built, and setNameTxt
            // appends it after the bold name.
            setNameTxt(profileResponse.NAME, StringConcat.concat(StringBuilderFactory.newBuilder("  ("), profileResponse.MATRIID, ")"), holder.mNameTxt);
            holder.mDateTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMDATE);

            // Listeners are replaced on every bind. Reading getAdapterPosition at click time sends
            // the row's current position to moveViewProfile, even after rows above it have moved.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CallHistoryActivity)mContext).moveViewProfile(holder.getAdapterPosition());
                }
            });

            holder.mMoreImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A fresh menu is inflated on each tap, and of the entries listed only
                    // vp_report is left visible.
                    PopupMenu popup = new PopupMenu(mContext, holder.mMoreImg);
                    popup.inflate(R.menu.viewprofile);
                    popup.getMenu().findItem(R.id.vp_horoscope).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_sms).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_ignore).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_block_unblock).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_notes).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_share).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_safe_matrimony).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_report).setVisible(true);

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.vp_report) {
                                Intent intentReport = new Intent(mContext, ReportAbuseActivity.class);
                                // The "" + turns the id into a String; a null MATRIID would become
                                // the text "null".
                                intentReport.putExtra("FRM_VIEWPROFILE_MATRIID", "" + mCallHistoryList.get(holder.getAdapterPosition()).PROFILE.MATRIID);
                                mContext.startActivity(intentReport);
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });

        } else {
            // Same binding as the branch above, plus the phone-number section and its toggle.
            final FemaleItemViewHolder holder = (FemaleItemViewHolder) viewHolder;
            holder.mMoreImg.setVisibility(mCallHistoryList.get(holder.getAdapterPosition()).COMTYPE.equals("74") ? View.VISIBLE : View.GONE);
            if (profileResponse.ONLINESTATUS.equals("N")) {
                holder.mNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                holder.mNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.online_circle_bg, 0);
            }

            if (profileResponse.THUMBNAME != null) {
                Glide.with(mContext).load(profileResponse.THUMBNAME)
                        .apply(new RequestOptions().error(GenderIgnoreCaseChecker.isGenderIgnoreCase("F") ? R.drawable.edit_avatar_male : R.drawable.edit_avatar_female)).into(holder.mUserImg);
            } else {
                Glide.with(mContext).clear(holder.mUserImg);
            }
            holder.mActionTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMACTIONTAG);
            holder.mActionHeadingTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMACTIONHEADING);
            setNameTxt(profileResponse.NAME, StringConcat.concat(StringBuilderFactory.newBuilder("  ("), profileResponse.MATRIID, ")"), holder.mNameTxt);
            holder.mDateTxt.setText(mCallHistoryList.get(holder.getAdapterPosition()).COMDATE);
            // With PHONEHIDDEN "N", the text is "+", the country code, a space and the result of
            // getDecryptedPhoneDetails on ENCMOBNO, over a plain background. Any other value shows
            // ENCMOBNO unchanged over the number_protect background. Both branches set the
            // background so recycled rows do not keep the other one.
            if(profileResponse.PHONEHIDDEN.equals("N")) {
                holder.mMobNumberTxt.setText(StringBuilderFactory.newBuilder("+").append(profileResponse.COUNTRYCODE).append(" ").append(Config.getInstance().getDecryptedPhoneDetails(profileResponse.ENCMOBNO)).toString());
                holder.mMobNumberTxt.setBackground(null);
            } else {
                holder.mMobNumberTxt.setText(profileResponse.ENCMOBNO);
                holder.mMobNumberTxt.setBackgroundResource(R.drawable.number_protect);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CallHistoryActivity) mContext).moveViewProfile(holder.getAdapterPosition());
                }
            });
            holder.mMoreImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, holder.mMoreImg);
                    popup.inflate(R.menu.viewprofile);
                    popup.getMenu().findItem(R.id.vp_horoscope).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_sms).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_ignore).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_block_unblock).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_notes).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_share).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_safe_matrimony).setVisible(false);
                    popup.getMenu().findItem(R.id.vp_report).setVisible(true);

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.vp_report) {
                                Intent intentReport = new Intent(mContext, ReportAbuseActivity.class);
                                intentReport.putExtra("FRM_VIEWPROFILE_MATRIID", "" + mCallHistoryList.get(holder.getAdapterPosition()).PROFILE.MATRIID);
                                mContext.startActivity(intentReport);
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });
            // Flips isOpened on the item at the bind-time position and asks for a rebind. The
            // state lives in the item, not the holder, and the rebind applies it through
            // setArrowClickView.
            holder.mDownArrowImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallHistoryList.get(position).isOpened = !mCallHistoryList.get(position).isOpened;
                    notifyItemChanged(position);
                }
            });

            // Runs on every bind so the section always matches this item's isOpened, whether
            // default or toggled.
            setArrowClickView(holder.mDateTxt, holder.mDownArrowImg, holder.mMobNumberLay, mCallHistoryList.get(position).isOpened);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder itemPhotos;
        View view;
        // getItemViewType is not overridden, so viewType goes unused and the layout depends only
        // on this check.
        if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            view = ViewInflater.inflateView(parent, R.layout.adap_call_history_row, parent, false);
            itemPhotos = new ItemViewHolder(view);
        } else {
            view = ViewInflater.inflateView(parent, R.layout.adap_call_history_female_row, parent, false);
            itemPhotos = new FemaleItemViewHolder(view);
        }
        return itemPhotos;
    }
}
