/*
 * Turns a list of ProfileResponse records into RecyclerView rows in one of two layouts: list when
 * displayType is false, card when it is true. It also places extra rows among them: a header at
 * position 0, a horizontal suggestions row, promo and payment banners in slots 5, 15 and 25 of
 * each 60-row block, and a loading or retry footer. getItemCount grows the data size by those
 * extra rows using flags in the AppState singleton. getItemViewType picks each row's type from its
 * position and the same flags, and along the way sets BANNER_SIX, BANNER_SIXTEEN and
 * BANNER_TWENTYSIX, which isbannershown can also raise ahead of layout. onBindViewHolder turns the
 * adapter position back into a data index by taking away the banner, suggestions and header rows
 * above it, then fills the matching holder. Clicks reach the host fragment, which is cast to
 * SearchResultFragment throughout, while Basiclist, the promo lists and the suggestion state live
 * in AppState.
 */
package com.seldenor.search;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.HtmlTextAppender;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.TextColorSetter;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.VpCommonDet;

import app.response.ProfileResponse;
import draft.DraftMessageHolder;
import prefs.PreferenceStore;

import java.util.ArrayList;

class ShortlistProfileRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids handed from getItemViewType to onCreateViewHolder and onBindViewHolder.
     * Together with EI_ACCEPT, EI_PENDING and TYPE_POSTEI_SUGGESTIONS they share one id space, so
     * each value must stay distinct from the others; 0, 1, 2, 3, 5, 6, 13, 15, 16, 18 and 21 are
     * in use.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADINGSYB = 1;
    private final int TYPE_BANNER = 2;
    private final int TYPE_THIRD_BANNER = 16;
    private final int TYPE_FIRST_BANNER = 3;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_PAID_THIRD_BANEER = 6;
    private final int TYPE_BAJAJ_BANNER = 21;
    /**
     * Profiles behind the item rows. onBindViewHolder reads it by data index, not by adapter
     * position, and getItemCount starts from its size, so adding or removing entries changes both
     * the count and the index mapping. The constructor keeps the same list object it is given.
     */
    public final ArrayList<ProfileResponse> data;
    /**
     * False selects the list layouts and true the card layouts in onCreateViewHolder. True also
     * turns off the position-0 header and the slot-5 banners, which are only built for the list.
     */
    private final boolean displayType;
    private final Activity activity;
    private final Fragment fragment;
    /**
     * Read once from the MAILTOMESSAGE preference, default 0; when it is 1 the mail labels on
     * status and action buttons switch to their message wording.
     */
    private int mail_to_message;
    /**
     * Request type from the caller. Values 1263 and 1311 stop the footer from taking a banner
     * slot, exclude the third and paid banners, and turn off the banner offsets in
     * onBindViewHolder. Value 1300 makes the retry footer call MakeWhoShortListQuery instead of
     * MakeShortListQuery.
     */
    private int Reqtype;
    private ViewUtil mViewUtil;
    /**
     * Slide animation loaded once and attached to the suggestions list whenever that row is bound
     * with data.
     */
    private Animation animation;
    /**
     * Language code from preferences, default "en". Only "en", compared ignoring case, uses
     * list_action_title; any other value uses the regional title view.
     */
    private String language;
    /**
     * Member type cached by setBanner, setCardBanner and the two EI banner binders just before
     * use. The EI click handlers read this field at click time, so they see whatever the latest
     * bind stored.
     */
    private String membertype = "";
    /**
     * View-type ids for the accepted and pending promo banners. They share their names with
     * AppState fields that getItemViewType sets to 1 when it returns these types.
     */
    private final int EI_ACCEPT = 13;
    private final int EI_PENDING = 15;
    private final int TYPE_POSTEI_SUGGESTIONS = 18;

    /**
     * The fragment must be a SearchResultFragment, because click handlers, getItemCount and
     * getItemViewType all cast it. The two preference reads happen only here, so later changes to
     * Language_selected or MAILTOMESSAGE reach the rows only through a new adapter.
     */
    public ShortlistProfileRecyclerviewAdapter(Fragment fragment, Activity activity, ArrayList<ProfileResponse> data, boolean displayType, int req) {
        this.activity = activity;
        mViewUtil = new ViewUtil(fragment);
        this.data = data;
        this.fragment = fragment;
        this.displayType = displayType;
        Reqtype = req;
        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
        animation.setDuration(600);
        animation.setRepeatMode(0);
        language = (String) new PreferenceStore().getValue("Language_selected", "en");
        mail_to_message = (Integer) new PreferenceStore().getValue("MAILTOMESSAGE", 0);
    }

    /**
     * Fills a list-mode row. position is the data index used by the click handlers, while idpos is
     * the adapter position, passed on as adapterclickposition to the fragment's interest calls.
     * onBindViewHolder calls this after it has set the inline like panel and the notify-me text,
     * so the EIPMDET branches here decide last which action view shows.
     */
    private void shortListView(final ProfileResponse item, ViewHolderList holder, final int position, final int idpos) {


        // With displayType true the ID goes through HtmlTextAppender wrapped as "(" + MATRIID +
        // ")"; otherwise it is parsed as HTML and set directly.
        if(displayType) {
            HtmlTextAppender.appendHtmlText(new StringBuilder().append("("), item.MATRIID, ")", holder.MatriID);
        }
        else {
            holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
        }

        // When NAME is null this view is not updated on this bind.
        if (item.NAME != null) {
            holder.IDName.setText(Constants.fromAppHtml(item.NAME));
        }

        if (!AppState.getInstance().ViewType) {
            holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));
        } else {
            holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));
        }
        // Request type 1300 shows the shortlist state. "Y" keeps the plain icon with the
        // shortlisted text; any other value tints the icon grey and offers the shortlist action.
        // PROFILESHORTLISTED must be non-null here because equals is called on it. Other request
        // types set only the icon and leave the label untouched.
        if (Constants.CurrentReqType == 1300) {
            if (item.PROFILESHORTLISTED.equals("Y")) {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
        } else {
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
        }

        // Uses the constructor that carries the profile itself; the chat case in
        // SearchAdapterClick hands that profile to InvokeChat.
        holder.Online.setOnClickListener(new SearchAdapterClick(item, holder.image, position));
        // An online profile ("Y") has any earlier tint cleared before green is applied, and shows
        // the chat-now label. An offline profile or a null status gets a muted tint and shows
        // LASTLOGIN as the label.
        if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
            holder.Online.setColorFilter(null);
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            DashboardTextHelper.setText(activity, R.string.chat_now, holder.Online_txt);
        } else {
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(item.LASTLOGIN);
        }
        // The action area is made visible at the start of each call, so a holder hidden for an
        // unavailable profile becomes usable again when recycled. The PROFILESTATUS check at the
        // end hides it again when needed.
        holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        // EIPMDET picks the action button. Values 2, 3, 5 and 6 are checked first and show a green
        // status button that only opens the profile. The 1 and 4 branches come later, and their
        // member-type fallbacks apply only when none of the status values matched. For example, a
        // member of type "F" viewing a profile with EIPMDET 3 sees the interest-received status,
        // not the send-interest button. A value outside these, with a member type other than "F"
        // or "P", leaves all three action views as they were.
        if (item.EIPMDET == 2) {
            holder.singleclick.setVisibility(View.GONE);
            holder.list_action_new.setVisibility(View.GONE);
            holder.exp.setVisibility(View.VISIBLE);
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            holder.exp.setText(R.string.interestSent);
            // Status buttons open the profile at this row's data index with option 0 instead of
            // repeating the action.
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        }
        else if (item.EIPMDET == 3) {
            holder.singleclick.setVisibility(View.GONE);
            holder.list_action_new.setVisibility(View.GONE);
            holder.exp.setVisibility(View.VISIBLE);
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            holder.exp.setText(R.string.interestrecv);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        }else if (item.EIPMDET == 5) {
            holder.singleclick.setVisibility(View.GONE);
            holder.list_action_new.setVisibility(View.GONE);
            holder.exp.setVisibility(View.VISIBLE);
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            if (mail_to_message == 1) {
                holder.exp.setText(R.string.mail_to_message_text_sent);
            } else {
                holder.exp.setText(R.string.srch_basic_mail_sent);
            }
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        }else if (item.EIPMDET == 6) {
            holder.singleclick.setVisibility(View.GONE);
            holder.list_action_new.setVisibility(View.GONE);
            holder.exp.setVisibility(View.VISIBLE);
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            if (mail_to_message == 1) {
                holder.exp.setText(R.string.srch_basic_message_recv);
            } else {
                holder.exp.setText(R.string.srch_basic_mail_recv);
            }
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (item.EIPMDET == 1 || MemberTypeChecker2.isMemberType("F")) {
            holder.singleclick.setVisibility(View.GONE);
            // The preference is read again on each bind. A flag of 1 with a member type other than
            // "P" shows the inline panel with its skip icon hidden.
            if(((Integer) new PreferenceStore().getValue("LISTVIEWFLAG", 0)) == 1 && !MemberTypeChecker2.isMemberType("P")){
                holder.exp.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.VISIBLE);
                holder.list_action_Skip.setVisibility(View.GONE);
                // For member gender "M" the prompt uses like_her_profile, otherwise
                // like_his_profile. The language only decides which of the two title views carries
                // it.
                if (language.equalsIgnoreCase("en")) {
                    holder.list_action_title.setVisibility(View.VISIBLE);
                    holder.list_action_title_reg.setVisibility(View.GONE);
                    holder.list_action_title.setText(GenderIgnoreCaseChecker.isGenderIgnoreCase( "M")?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                }
                else {
                    holder.list_action_title.setVisibility(View.GONE);
                    holder.list_action_title_reg.setVisibility(View.VISIBLE);
                    holder.list_action_title_reg.setText(GenderIgnoreCaseChecker.isGenderIgnoreCase( "M")?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                }
                // Both the inline interest icon and the plain interest button reach
                // ExpressInterestInvoke, through the list_action_Interest and
                // srch_basic_exp_action cases of SearchAdapterClick.
                holder.list_action_Interest.setOnClickListener(new SearchAdapterClick(position, holder.image,idpos));
                }
            else {
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest), null, null, null);
                TextColorSetter.setTextColorRes(activity, R.color.mat_font_subtitle, holder.exp);
                holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                holder.exp.setText(R.string.interest);
                holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image,idpos));
                }
        } else if (item.EIPMDET == 4 || MemberTypeChecker2.isMemberType("P")) {
            holder.singleclick.setVisibility(View.VISIBLE);
            holder.list_action_new.setVisibility(View.GONE);
            holder.exp.setVisibility(View.GONE);
            if (mail_to_message == 1) {
                holder.action_singleclick.setText(R.string.mail_to_message_text);
            } else {
                holder.action_singleclick.setText(R.string.srch_basic_mail);
            }
            // The compose icon and the bar share one case in SearchAdapterClick that calls
            // ExpressInterestInvoke. The text view has its own case, which adds a trailing 1 to
            // that call.
            holder.action_compose.setOnClickListener(new SearchAdapterClick(position, holder.image,idpos));
            holder.action_singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image,idpos));
            holder.singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image,idpos));
        }
        // Unavailable profiles (status 4) are handled last, so the replacement label and the
        // hidden action area override what was set above.
        if (item.PROFILESTATUS == 4) {
            DashboardTextHelper.setText(activity, R.string.profile_unavailable, holder.Name);
            holder.srch_basicview_action_linear.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a card-mode row with the same shortlist, online and EIPMDET order as shortListView. It
     * only restyles the single exp button rather than switching between action views, and the
     * interest and mail clicks carry -1 or no adapter position.
     */
    private void shortListCarddView(final ProfileResponse item, final ViewHolderCard holder, final int position) {
        if (displayType) {
            HtmlTextAppender.appendHtmlText(new StringBuilder().append("("), item.MATRIID, ")", holder.MatriID);
        }
        else
            holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));

        holder.IDName.setText(Constants.fromAppHtml(item.NAME));

        if (!AppState.getInstance().ViewType) {
                           // Outside grid view the card line is BasicDetails, then ", EDUCATION"
                           // and ", OCCUPATION" when each is non-null and non-empty. For example
                           // "28 Yrs", "B.E" and "" give "28 Yrs, B.E". Joining with + turns the
                           // parsed HTML into a plain String. In grid view only BasicDetails is
                           // shown, and a null value leaves the text untouched.
                           holder.Name.setText(Constants.fromAppHtml(item.BasicDetails) + (!(null == item.EDUCATION) && !item.EDUCATION.equals("") ? ", " + item.EDUCATION : "") + ((null == item.OCCUPATION) || item.OCCUPATION.equals("") ? "" : ", " + item.OCCUPATION));
        } else {
            if (item.BasicDetails != null) {
                holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));
            }
        }
        if (Constants.CurrentReqType == 1300) {
            if (item.PROFILESHORTLISTED.equals("Y")) {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt_txt.setText(R.string.srch_basic_shortlisted);

            } else {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
        } else {
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
        }

        // As in list mode, the online icon keeps the profile object for the chat click. Offline
        // uses plain grey here rather than the muted field colour used in the list.
        holder.Online.setOnClickListener(new SearchAdapterClick(item, holder.image, position));
        if (item.ONLINESTATUS!=null && item.ONLINESTATUS.equals("Y")) {
            holder.Online.setColorFilter(null);
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            DashboardTextHelper.setText(activity, R.string.chat_now, holder.Online_txt);

        } else {
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.grey), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(item.LASTLOGIN);
        }

        holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);

        // Same EIPMDET order as shortListView: status values first, then 1 or member type "F",
        // then 4 or member type "P". A value that matches none leaves the button as it was.
        if (item.EIPMDET == 2) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            holder.exp.setText(R.string.interestSent);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (item.EIPMDET == 3) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            holder.exp.setText(R.string.interestrecv);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        }else if (item.EIPMDET == 5) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);

            if (mail_to_message == 1) {
                holder.exp.setText(R.string.mail_to_message_text_sent);
            } else {
                holder.exp.setText(R.string.srch_basic_mail_sent);
            }
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        }else if (item.EIPMDET == 6) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            TextColorSetter.setTextColorRes(activity, R.color.white, holder.exp);
            if (mail_to_message == 1) {
                holder.exp.setText(R.string.srch_basic_message_recv);
            } else {
                holder.exp.setText(R.string.srch_basic_mail_recv);
            }
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (item.EIPMDET == 1 || MemberTypeChecker2.isMemberType("F")) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest), null, null, null);
            TextColorSetter.setTextColorRes(activity, R.color.mat_font_subtitle, holder.exp);
            holder.exp.setBackgroundResource(R.drawable.interest_drawable);
            holder.exp.setText(R.string.interest);
            // Passes -1 as adapterclickposition, where the list row passes the adapter position.
            holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image, -1));

        } else if (item.EIPMDET == 4 || MemberTypeChecker2.isMemberType("P")) {
            // The mail action uses the two-argument constructor, so adapterclickposition stays 0
            // for this call.
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_mail), null, null, null);
            TextColorSetter.setTextColorRes(activity, R.color.mat_font_subtitle, holder.exp);
            holder.exp.setBackgroundResource(R.drawable.interest_drawable);
            if (mail_to_message == 1) {
                holder.exp.setText(R.string.mail_to_message_text);
            } else {
                holder.exp.setText(R.string.srch_basic_mail);
            }
            holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image));
        }
        if (item.PROFILESTATUS == 4) {
            DashboardTextHelper.setText(activity, R.string.profile_unavailable, holder.Name);
            holder.srch_basicview_action_linear.setVisibility(View.GONE);
        }
    }

    // Last banner slot (tab, tab + 60, tab + 120, ...) not beyond position; tab itself if none.
    private int getbannerposition(int tab, int position) {
        // Worked example with tab 5 and position 130: the loop visits 5, 65 and 125, stops at 185,
        // and the step back gives 125. With position 3 the loop never runs, banner_pos becomes -55
        // and tab 5 is returned. A position equal to a slot counts as reaching it, so position 65
        // gives 65.
        int banner_pos=tab;
        while(banner_pos<=position){
            banner_pos=banner_pos+60;
        }
        // The loop exits one block past the last slot reached, so one step of 60 is taken back.
        banner_pos=banner_pos-60;
        // banner_pos is negative only when position was below tab; then tab is returned as the
        // first slot.
        if (banner_pos >= 0) {
            tab = banner_pos;
        }
        return tab;
    }

    @Override
    public int getItemCount() {
        // The count is built in a fixed order: data rows, the one-shot srt_del adjustment, the
        // suggestions row, the footer, the header, then each banner series. Each banner series
        // sees the count already raised by the steps before it. The banner flags read here are the
        // ones getItemViewType and isbannershown raised earlier, so the count follows whatever
        // they have set so far.
        int count = data.size();
        // When srt_del is set and Basiclist holds exactly 5 entries, all three banner flags are
        // cleared and one row is dropped. srt_del is then reset, so the adjustment applies to a
        // single call. The cleared flags also stop onBindViewHolder from subtracting banner
        // offsets until a flag is raised again.
        if(AppState.getInstance().srt_del&&AppState.getInstance().Basiclist.size()==5){
            AppState.getInstance().BANNER_SIX=0;
            AppState.getInstance().BANNER_SIXTEEN=0;
            AppState.getInstance().BANNER_TWENTYSIX=0;
            count = count - 1;
            AppState.getInstance().srt_del=false; }
        // The suggestions row is counted only when the count so far is above zero, so it never
        // appears in an otherwise empty list.
        if (count > 0&&AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
            count++;
        }
        // Footer row. addFooterToList is read from the fragment; onBindViewHolder shows 2 as retry
        // and any other non-zero value as loading.
        if (!(((SearchResultFragment) fragment).addFooterToList == 0)) {
            count++;
        }
        // The header row exists only in list mode.
        if (!(AppState.getInstance().HEADER_FOR_SHORTLIST == 0)&&!displayType) {
            count++;
        }
        // Each active banner series adds one row per 60-row block it reaches: bp is its last slot
        // within the current count, and bp / 60 + 1 is the number of slots. Example: 71 rows with
        // BANNER_SIX set give bp = 65, so 65 / 60 + 1 = 2 rows and a count of 73.
        if (AppState.getInstance().BANNER_SIX == 1) {
            int bp = getbannerposition(5, count);
            count = ((bp/60)+count + 1);
        }
        // BANNER_SIXTEEN starts from the raised count. Continuing the example,
        // getbannerposition(15, 73) is 15, which adds one row for a count of 74.
        if (AppState.getInstance().BANNER_SIXTEEN == 1) {
            int bp = getbannerposition(15, count);
            count = ((bp/60)+count + 1);
        } if (AppState.getInstance().BANNER_TWENTYSIX== 1) {
            int bp = getbannerposition(25, count);
            count = ((bp/60)+count + 1);
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The suggestions row takes its exact position before any slot rule is tried; a
        // POST_EI_SUGGESTIONS of 0 disables it.
        if(position==AppState.getInstance().POST_EI_SUGGESTIONS&&AppState.getInstance().POST_EI_SUGGESTIONS > 0){
            return  TYPE_POSTEI_SUGGESTIONS;
        }

        // Slot-5 banners need enough results. _continue is true, and blocks them, when Basiclist
        // has at most 4 entries, or exactly 5 with HEADER_FOR_MATCHES 0. With 6 or more entries,
        // or 5 entries and a non-zero HEADER_FOR_MATCHES, banners may appear.
        boolean _continue = (AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().Basiclist.size() <= 4) && AppState.getInstance().Basiclist.size() <= 5;
        // The index this row would have without the suggestions row directly above it. When that
        // row sits on a slot, the banner moves down by one. Example: suggestions at 5 put the
        // banner at 6, because 6 - 1 equals POST_EI_SUGGESTIONS.
        int  Post_Result_Position= position-1;
        // Slot 5 of each 60-row block (5, 65, 125 and so on), or the shifted row just below the
        // suggestions. Only list mode with _continue false takes this branch. Otherwise the row is
        // tried against slots 15 and 25 and then the plain rules.
        if (((Post_Result_Position==AppState.getInstance().POST_EI_SUGGESTIONS && (position==6|| (Post_Result_Position > 60 && Post_Result_Position % 60 == 5)))||
                (((position == 5 || ((position > 60) && (position % 60 == 5)))))) && !displayType && !_continue) {

            // Highest priority in slot 5 is the BAJAJBANNER row, used when that flag is set and
            // ViewType is false; it also raises BANNER_SIX so the count includes it.
            if (AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                AppState.getInstance().BANNER_SIX = 1;
                return TYPE_BAJAJ_BANNER;
            } else if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) ||
                    (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2))
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                // For member type "F" with at least 2 accepted promos, the accepted-promo banner
                // is used whatever the pending count, because the two alternatives together cover
                // every pending value. setEIBanner rotates the promo index with the 60-row block.
                // With 3 accepted promos, rows 5, 65 and 125 use indexes 0, 1 and 2, and row 185
                // wraps to 0.
                AppState.getInstance().EI_ACCEPT = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return EI_ACCEPT;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                // The pending-promo banner is used when there are fewer than 2 accepted promos, at
                // least 2 pending, and the member type is "F". setEIpendingBanner rotates its
                // index in the same way as the accepted one.
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return EI_PENDING;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                // A slot that is also the last row becomes the footer while one is pending, except
                // for request types 1263 and 1311. This calls getItemCount again, including its
                // srt_del step.
                if ((position == getItemCount() - 1) && (!(Reqtype == 1263) && !(Reqtype == 1311))) {
                    if (!(((SearchResultFragment) fragment).addFooterToList == 0)) {
                        return TYPE_LOADINGSYB;
                    }
                }
                // Member type "F" gets the third banner when paymentmatchespromo is non-null, the
                // request type is not excluded, and the row was not opened from a push with
                // msgType 5 on tab 1. Otherwise THIRD_BANNER is cleared and a plain item is shown.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_THIRD_BANNER;
                        }

                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_THIRD_BANNER;
                        }
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "P") && (AppState.getInstance().HEADER_FOR_MATCHES == 0)&&!displayType) {
                    if (AppState.getInstance().WVMPPAIDBANNER != null &&
                            !AppState.getInstance().WVMPPAIDBANNER.isEmpty()
                            && AppState.getInstance().PAYMENTEXPIRYBANNER != null
                            && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty()
                            && !(Reqtype == 1263)
                            && !(Reqtype == 1311)
                            && !(HomeScreen.fromPushNotification
                            && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return TYPE_PAID_THIRD_BANEER;
                    } else {
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    }
                } else {
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
            }

        } else if ((Post_Result_Position==AppState.getInstance().POST_EI_SUGGESTIONS && (position==16 || (Post_Result_Position > 60 && Post_Result_Position % 60 == 15)))||
                ((position == 15 || ((position > 60) && (position % 60 == 15))))) {

            // The footer takes the slot when it is the last row, as in slot 5.
            if ((position == getItemCount() - 1) && (!(Reqtype == 1263) && !(Reqtype == 1311))) {
                if (!(((SearchResultFragment) fragment).addFooterToList == 0)) {
                    return TYPE_LOADINGSYB;
                }
            }

            // The three alternatives reduce to "at least 2 accepted or at least 2 pending promos";
            // the else branch therefore means fewer than 2 of each. For example, 1 accepted and 3
            // pending take this branch, while 1 and 1 take the else.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                    || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)
                    || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2)) {

                if ((position == getItemCount() - 1) && (!(Reqtype == 1263) && !(Reqtype == 1311))) {
                    if (!(((SearchResultFragment) fragment).addFooterToList == 0)) {
                        return TYPE_LOADINGSYB;
                    }
                }
                // Only member type "F" is handled here; other types fall out to the plain item at
                // the end of the method.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_THIRD_BANNER;
                        }
                    } else {
                        // Card mode also needs paymentmatchespromocard to be non-empty, not just
                        // non-null.
                        if (AppState.getInstance().paymentmatchespromocard != null &&
                                !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_THIRD_BANNER;
                        }
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
            } else {
                // With fewer than 2 of each promo, member type "P" in list mode gets the paid
                // banner under the same two-image rule as slot 5, but without the
                // HEADER_FOR_MATCHES condition.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "P") && !displayType) {
                    if (AppState.getInstance().WVMPPAIDBANNER != null &&
                            !AppState.getInstance().WVMPPAIDBANNER.isEmpty()
                            && AppState.getInstance().PAYMENTEXPIRYBANNER != null
                            && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty()
                            && !(Reqtype == 1263)
                            && !(Reqtype == 1311)
                            && !(HomeScreen.fromPushNotification
                            && HomeScreen.msgType == 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return TYPE_PAID_THIRD_BANEER;
                    } else {
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    }
                } else {
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
            }

        } else if (((Post_Result_Position==AppState.getInstance().POST_EI_SUGGESTIONS && (position==26|| (Post_Result_Position > 60 && Post_Result_Position % 60 == 25)))||
                ((position == 25 || ((position > 60) && (position % 60 == 25))))) && !(AppState.getInstance().ViewType)) {

            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_TWENTYSIX = 1;
                return EI_PENDING;

            }
        } else {
            // Rows outside every slot. Position 0 is the shortlist header in list mode when
            // HEADER_FOR_SHORTLIST is set, the last row is the footer while one is pending, and
            // the rest are items.
            if (position == 0&&!(AppState.getInstance().HEADER_FOR_SHORTLIST == 0)&&!displayType) {
                return TYPE_BANNER;
            }
            if ((position == getItemCount() - 1) && !(((SearchResultFragment) fragment).addFooterToList == 0)) {
                return TYPE_LOADINGSYB;
            }
            return TYPE_ITEM;
        }
        // Reached only by slot rows whose inner conditions all failed, which keeps them as plain
        // items.
        return TYPE_ITEM;
    }

    /**
     * This sets the banner flags for slots 5, 15 and 25 from the same conditions getItemViewType
     * uses, without returning a type. That lets getItemCount count banner rows before those
     * positions are laid out. Its conditions must be kept in step with getItemViewType, or the
     * count and the row types disagree.
     */
    public void isbannershown(int position) {
        // Flags are only ever set to 1 in this method, never cleared, so a flag raised by an
        // earlier call stays raised through later calls here.
        boolean _continue = (AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().Basiclist.size() <= 4) && AppState.getInstance().Basiclist.size() <= 5;
        if ((!_continue&&!displayType)) {
            if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) ||
            (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2))
            && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {

                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    }
                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "P") && (AppState.getInstance().HEADER_FOR_MATCHES == 0)&&!displayType) {
                    if (AppState.getInstance().WVMPPAIDBANNER != null &&
                            !AppState.getInstance().WVMPPAIDBANNER.isEmpty()
                            && AppState.getInstance().PAYMENTEXPIRYBANNER != null
                            && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty()
                            && !(Reqtype == 1263)
                            && !(Reqtype == 1311)
                            && !(HomeScreen.fromPushNotification
                            && HomeScreen.msgType == 5&& HomeScreen.tab_selected == 1)) {
                        AppState.getInstance().BANNER_SIX = 1;
                    }
                }
            }
        }
        // Slot-15 size rule: banners need more than 15 entries, or exactly 15 with a non-zero
        // HEADER_FOR_MATCHES. With 14 entries, for example, BANNER_SIXTEEN stays as it was.
        boolean _continue1 = (AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().Basiclist.size() <= 14) && AppState.getInstance().Basiclist.size() <= 15;
        if (!_continue1&&((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)
                || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2))) {

            if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null &&
                                !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")
                                && !(Reqtype == 1263)
                                && !(Reqtype == 1311)
                                && !(HomeScreen.fromPushNotification
                                && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    }

            } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "P") && (AppState.getInstance().HEADER_FOR_MATCHES == 0)&&!displayType) {
                if (AppState.getInstance().WVMPPAIDBANNER != null &&
                        !AppState.getInstance().WVMPPAIDBANNER.isEmpty()
                        && AppState.getInstance().PAYMENTEXPIRYBANNER != null
                        && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty()
                        && !(Reqtype == 1263)
                        && !(Reqtype == 1311)
                        && !(HomeScreen.fromPushNotification
                        && HomeScreen.msgType == 5)) {
                    AppState.getInstance().BANNER_SIXTEEN = 1;
                }
            }
        }

        // The slot-25 flag is considered only outside grid view. It also needs more than 25
        // entries, or exactly 25 with a non-zero HEADER_FOR_MATCHES, and member type "F" with at
        // least 2 accepted and 2 pending promos.
        if (!AppState.getInstance().ViewType) {
        boolean _continue2 = (AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().Basiclist.size() <= 24) && AppState.getInstance().Basiclist.size() <= 25;
            if (!_continue2&&(AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "F")) {
                AppState.getInstance().BANNER_TWENTYSIX = 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type comes from the holder, that is, the value getItemViewType returned for this
        // position, so that method's flag side effects are not run again here.
        int viewType = holder.getItemViewType();
        int getposition;

        switch (viewType) {

            case TYPE_ITEM:
                // The adapter position becomes a data index by taking away every extra row above
                // it: banner rows, the suggestions row and, in list mode, the header.
                getposition = position;
                // Offsets start at 6, 16 and 26, one past the banner slots, so a row counts a
                // banner only once it lies below it. Example with BANNER_SIX alone: row 70 gives
                // getbannerposition(6, 70) = 66. Since 70 >= 66, 66 / 60 + 1 = 2 banners (at 5 and
                // 65) are removed, giving index 68. Row 4 is below 6 and keeps index 4.
                int get6position = getbannerposition(6, position);
                // No offset is taken for request types 1263 and 1311, or while a series flag is 0.
                if (!(Reqtype == 1263) && !(Reqtype == 1311) && position >= get6position && (AppState.getInstance().BANNER_SIX == 1)) {
                    getposition = getposition - ((get6position / 60) + 1);
                }
                int get16position = getbannerposition(16, position);
                if (!(Reqtype == 1263) && !(Reqtype == 1311) && (position >= get16position) && (AppState.getInstance().BANNER_SIXTEEN == 1)) {
                    getposition = getposition - ((get16position / 60) + 1);
                }
                int get26position = getbannerposition(26, position);
                if (!(Reqtype == 1263) && !(Reqtype == 1311) && (position >= get26position) && (AppState.getInstance().BANNER_TWENTYSIX == 1)) {
                    getposition = getposition - ((get26position / 60) + 1);
                }
                // The suggestions row sits at adapter position POST_EI_SUGGESTIONS, and only rows
                // after it shift by one, in list and card mode. It cannot be at position 0 while
                // active, because every check requires the value to be greater than 0.
                if(AppState.getInstance().POST_EI_SUGGESTIONS > 0){
                    if (position>AppState.getInstance().POST_EI_SUGGESTIONS){
                        getposition = getposition - 1;
                    }
                }

                // List mode also removes the header row at position 0 when HEADER_FOR_SHORTLIST is
                // set; card mode has no header.
                if (!displayType) {
                    if (!(AppState.getInstance().HEADER_FOR_SHORTLIST == 0)) {
                        getposition = getposition - 1;
                    }

                    // Rows mapped past the end of data are left unbound in list mode.
                    if (getposition < data.size()) {
                        ProfileResponse item = data.get(getposition);
                        final ViewHolderList listholder = (ViewHolderList) holder;

                        // Sets up the inline like panel or the notify-me text before shortListView
                        // runs. shortListView's EIPMDET branches can then switch list_action_new
                        // and exp again, so those visibilities are final only after that call.
                        if(((Integer) new PreferenceStore().getValue("LISTVIEWFLAG", 0)) == 1 && !MemberTypeChecker2.isMemberType("P")){
                            listholder.notifyMeTxt.setVisibility(View.GONE);
                            listholder.exp.setVisibility(View.GONE);
                            listholder.list_action_new.setVisibility(View.VISIBLE);
                            listholder.list_action_Skip.setVisibility(View.GONE);

                            if (language.equalsIgnoreCase("en")) {
                                listholder.list_action_title.setVisibility(View.VISIBLE);
                                listholder.list_action_title_reg.setVisibility(View.GONE);
                                listholder.list_action_title.setText(GenderIgnoreCaseChecker.isGenderIgnoreCase( "M")?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                            }
                            else {
                                listholder.list_action_title.setVisibility(View.GONE);
                                listholder.list_action_title_reg.setVisibility(View.VISIBLE);
                                listholder.list_action_title_reg.setText(GenderIgnoreCaseChecker.isGenderIgnoreCase( "M")?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                            }
                            listholder.list_action_title.setText(GenderIgnoreCaseChecker.isGenderIgnoreCase( "M")?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));



                    } else {
                            // Without the inline panel, notifyMeTxt is hidden first and then given
                            // text and colour for the online and INSTANTALERT cases.
                            listholder.list_action_new.setVisibility(View.GONE);
                            listholder.exp.setVisibility(View.VISIBLE);
                            listholder.notifyMeTxt.setVisibility(View.GONE);
                            listholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));
                            // Online profiles get the online label. Otherwise INSTANTALERT 0
                            // offers notify-me, 1 shows the notified label, and any other value
                            // hides the view.
                            if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
                                listholder.notifyMeTxt.setText(R.string.online);
                                listholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                listholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                            } else {
                                if (item.INSTANTALERT == 0) {
                                    listholder.notifyMeTxt.setText(R.string.notify_me);
                                    listholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                    // Copy of the data index for the listener, because getposition
                                    // is reassigned above and so cannot be captured.
                                    // notifymeEnable receives it together with Basiclist.
                                    final int posi = getposition;
                                    listholder.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((SearchResultFragment) fragment).notifymeEnable(posi, AppState.getInstance().Basiclist);
                                        }
                                    });
                                    listholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);

                                } else if (item.INSTANTALERT == 1) {
                                    listholder.notifyMeTxt.setText(R.string.notified_msg);
                                    listholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                    listholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else
                                    listholder.notifyMeTxt.setVisibility(View.GONE);
                            }
                        }
                        // The received-time label is hidden on each item row.
                        listholder.TimeReceived.setVisibility(View.GONE);

                        // idpos receives the adapter position, so the interest actions get both
                        // indexes.
                        shortListView(item, listholder, getposition,position);

                        // For an unavailable profile, the placeholder image follows the member's
                        // own gender: "M" gets the female placeholder and any other value the male
                        // one. setMemberPhoto then runs on the same image view.
                        if (item.PROFILESTATUS == 4) {
                            if (GenderChecker.isGender( "M"))
                                listholder.image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.female_profile_deleted));
                            else
                                listholder.image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.male_profile_deleted));

                        }

                        mViewUtil.setMemberPhoto(item, listholder.image, listholder.list_blurr_image_txt, listholder.req_phototxt, listholder.ivReload);

                        // Photo-request state and the mutual badge are read from Basiclist at the
                        // data index, not from item, so Basiclist needs an entry at that index.
                        // PHOTOREQUESTSENT 1 or 3 shows the sent label; anything else shows the
                        // request label.
                        if ((AppState.getInstance().Basiclist.get(getposition).PHOTOREQUESTSENT != 1) &&
                                (AppState.getInstance().Basiclist.get(getposition).PHOTOREQUESTSENT != 3)) {
                            DashboardTextHelper.setText(activity, R.string.request_photo, listholder.req_phototxt);
                        } else {
                            DashboardTextHelper.setText(activity, R.string.sent_request_vp, listholder.req_phototxt);
                        }
                        // MUTUAL "Y", compared ignoring case, shows the mutual icon; null or any
                        // other value hides it.
                        if (AppState.getInstance().Basiclist.get(getposition).MUTUAL != null && AppState.getInstance().Basiclist.get(getposition).MUTUAL.equalsIgnoreCase("Y")) {
                            listholder.Mutual.setVisibility(View.VISIBLE);
                        } else {
                            listholder.Mutual.setVisibility(View.GONE);
                        }


                        final int pos = getposition;

                        // The image click uses the two-argument constructor, so
                        // adapterclickposition is 0; the shortlist icon and text below also pass
                        // the adapter position.
                        listholder.image.setOnClickListener(new SearchAdapterClick(pos, listholder.image));

                        listholder.shrt.setOnClickListener(new SearchAdapterClick(pos, listholder.image,position));
                        listholder.shrt_txt.setOnClickListener(new SearchAdapterClick(pos, listholder.image,position));

                        // PROFILEHIGHLIGHTTYPE 1 gets the highlight drawable. Every other value
                        // resets the background to white, which removes the highlight from a
                        // recycled holder.
                        if (item.PROFILEHIGHLIGHTTYPE == 1) {
                            listholder.srch_basicview_container_listview.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.image_highlight));
                        } else {
                            listholder.srch_basicview_container_listview.setBackgroundColor(Color.WHITE);
                        }

                        // Tapping the row marks the profile view as coming from the shortlist and
                        // opens it at the data index. It then empties the draft message and
                        // reference held in DraftMessageHolder.
                        listholder.srch_basicview_container_listview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VpCommonDet.mFromShortlist = true;
                                ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                                DraftMessageHolder.draftMessage = "";
                                DraftMessageHolder.draftReference = "";
                            }
                        });


                        // Payment tag first, then the verification badge. ADDEDBADGECOUNT "1" uses
                        // the single tick and any other non-empty value except "0" the multiple
                        // tick. Null, empty or "0" hides the badge.
                        LoadPaymentTag(item, listholder);
                        if(!(item.ADDEDBADGECOUNT==null)&&!item.ADDEDBADGECOUNT.isEmpty()&&!item.ADDEDBADGECOUNT.equals("0")) {
                            listholder.badgeVerifyTag.setVisibility(View.VISIBLE);
                            listholder.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, item.ADDEDBADGECOUNT.equals("1")?R.drawable.badge_single_verified_tick:
                                            R.drawable.badge_mulitiple_verified_tick), null, null, null);
                        }else{
                            listholder.badgeVerifyTag.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Card mode reads data directly, so the mapped index has to be within data.
                    ProfileResponse item = data.get(getposition);
                    final ViewHolderCard cardholder = (ViewHolderCard) holder;
                    cardholder.TimeReceived.setVisibility(View.GONE);

                    shortListCarddView(item, cardholder, getposition);
                    if (item.PROFILESTATUS == 4) {
                        if (GenderChecker.isGender( "M"))
                            cardholder.image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.female_profile_deleted));
                        else
                            cardholder.image.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.male_profile_deleted));
                    }
                    mViewUtil.setMemberPhotoCard(item, cardholder.image, cardholder.blurr_img_txt);

                    // The card image, shortlist icon and shortlist text all use the two-argument
                    // constructor, so adapterclickposition is 0 for them.
                    cardholder.image.setOnClickListener(new SearchAdapterClick(getposition, cardholder.image));

                    cardholder.shrt.setOnClickListener(new SearchAdapterClick(getposition, cardholder.image));
                    cardholder.shrt_txt.setOnClickListener(new SearchAdapterClick(getposition, cardholder.image));

                    cardholder.srch_basicview_container_shrtlist.setBackgroundColor(Color.WHITE);
                    cardholder.shrtlist_card_linear.setBackgroundColor(Color.WHITE);

                    // Highlighted cards get a fixed RGB background with 3-pixel content padding,
                    // so a coloured edge shows around the white inner layouts, plus an elevation
                    // of 5. Other cards reset colour, padding and maximum elevation.
                    if (item.PROFILEHIGHLIGHTTYPE == 1) {
                        cardholder.shortlist_cardview.setCardBackgroundColor(Color.rgb(116, 197, 225));
                        cardholder.shortlist_cardview.setRadius(5);
                        cardholder.shortlist_cardview.setContentPadding(3, 3, 3, 3);
                        cardholder.shortlist_cardview.setMaxCardElevation(5);
                        cardholder.shortlist_cardview.setCardElevation(5);
                    }else{
                        cardholder.shortlist_cardview.setCardBackgroundColor(Color.WHITE);
                        cardholder.shortlist_cardview.setContentPadding(0,0,0,0);
                        cardholder.shortlist_cardview.setMaxCardElevation(0);

                    }

                    // Only member type "P" gets the notify-me logic in card mode. The view is
                    // hidden first, and text is still set for the online and INSTANTALERT cases,
                    // as in list mode.
                    if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase( "P")) {
                        cardholder.notifyMeTxt.setVisibility(View.GONE);
                        if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
                            cardholder.notifyMeTxt.setText(R.string.online);
                            cardholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                            cardholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                        } else {
                            if (item.INSTANTALERT == 1) {
                                cardholder.notifyMeTxt.setText(R.string.notified_msg);
                                cardholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                cardholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                            } else {
                                if (item.INSTANTALERT == 0) {
                                    cardholder.notifyMeTxt.setText(R.string.notify_me);
                                    cardholder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                    final int posi = getposition;
                                    cardholder.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((SearchResultFragment) fragment).notifymeEnable(posi, AppState.getInstance().Basiclist);
                                        }
                                    });
                                    cardholder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);

                                } else
                                    cardholder.notifyMeTxt.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Card tags use images instead of text; the badge rule is the same as in list
                    // mode.
                    LoadPaymentTagCard(item, cardholder);
                    if(!(item.ADDEDBADGECOUNT==null)&&!item.ADDEDBADGECOUNT.isEmpty()&&!item.ADDEDBADGECOUNT.equals("0")) {
                        cardholder.badgeVerifyTag.setVisibility(View.VISIBLE);
                        cardholder.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, item.ADDEDBADGECOUNT.equals("1")?R.drawable.badge_single_verified_tick:
                                R.drawable.badge_mulitiple_verified_tick), null, null, null);
                    }else{
                        cardholder.badgeVerifyTag.setVisibility(View.GONE);
                    }
                }
                break;

            // Suggestions row. The title embeds POST_EI_SIMILARTOPROFILE, and an empty
            // POST_EI_SUGGESTIONS_LIST shows the progress view instead of the list.
            case TYPE_POSTEI_SUGGESTIONS:
                final ViewHolderEIHorzontalSuggestion eihorzonatll_holder = (ViewHolderEIHorzontalSuggestion) holder;
                eihorzonatll_holder.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                eihorzonatll_holder.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                eihorzonatll_holder.memberlist.setVisibility(View.VISIBLE);
                eihorzonatll_holder.horizontalView.setVisibility(View.VISIBLE);
                eihorzonatll_holder.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                eihorzonatll_holder.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                    eihorzonatll_holder.ProgressBar.setVisibility(View.VISIBLE);

                } else {
                    // Each bind with data builds a new layout manager with an initial prefetch of
                    // 4 items. It also creates a new PostEISUggestionsAdapter, stores it on the
                    // fragment as mPostEISuggestionadapter and attaches it to the list.
                    LinearlayoutManager layoutmanager = new LinearlayoutManager(activity, 0, false);

                    layoutmanager.setItemPrefetchEnabled(true);
                    layoutmanager.setInitialPrefetchItemCount(4);
                    eihorzonatll_holder.memberlist.setLayoutManager(layoutmanager);

                    ((SearchResultFragment) fragment).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), fragment, null);
                    eihorzonatll_holder.memberlist.setAdapter(((SearchResultFragment) fragment).mPostEISuggestionadapter);
                    eihorzonatll_holder.ProgressBar.setVisibility(View.GONE);

                    // The slide animation is attached only when data is present.
                    eihorzonatll_holder.memberlist.setAnimation(animation);

                }
                // Restores the saved horizontal scroll index from POST_EI_SUGGESTIONS_SCROLLPOS on
                // every bind, including the progress case.
                eihorzonatll_holder.memberlist.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                // Closing resets the suggestion fields in AppState, including POST_EI_SUGGESTIONS
                // to 0, and refreshes the whole list. After that, getItemCount drops the row and
                // onBindViewHolder stops shifting indexes for it.
                eihorzonatll_holder.closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                        AppState.getInstance().POST_EI_APICALL_FOR = "";
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                        AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                        notifyDataSetChanged();
                    }
                });
                break;
            // Footer row: addFooterToList 2 shows a tappable retry; any other value shows the
            // loading state with a spinner.
            case TYPE_LOADINGSYB:
                ViewHolderProgressBar footer_holder = (ViewHolderProgressBar) holder;
                footer_holder.load_more_tab_view.setVisibility(View.VISIBLE);
                if (((SearchResultFragment) fragment).addFooterToList == 2) {
                    // The retry text is the fragment's footerTapToRetry when that is non-empty;
                    // otherwise it is chat_retry with "..." appended, upper-cased.
                    if (((SearchResultFragment) fragment).footerTapToRetry != null && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty()) {
                        footer_holder.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                    } else {
                        footer_holder.load_more_tab_view.setText((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase());
                    }
                    footer_holder.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                    footer_holder.load_more_progressBar.setVisibility(View.GONE);
                    // Retrying reloads from AppState.ST_LIMIT, with request type 1300 choosing the
                    // query.
                    footer_holder.search_footer_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Reqtype == 1300)
                                ((SearchResultFragment) fragment).MakeWhoShortListQuery(AppState.getInstance().ST_LIMIT);
                            else
                                ((SearchResultFragment) fragment).MakeShortListQuery(AppState.getInstance().ST_LIMIT);
                        }
                    });

                } else {
                    DashboardTextHelper.setText(activity, R.string.loading_profiles, footer_holder.load_more_tab_view);
                    // The click listener is removed, so a holder reused from the retry state stops
                    // retrying once it shows loading.
                    footer_holder.search_footer_container.setOnClickListener(null);
                    footer_holder.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    footer_holder.load_more_progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // The paid banner is bound only in list mode; onCreateViewHolder always builds the
            // list banner holder for this type.
            case TYPE_PAID_THIRD_BANEER:
                if (!displayType) {
                    setBanner((ViewHolderListBanner) holder, position);

                }
                break;
            // The header text depends on the total count for the current tab. A count of 1 uses
            // the singular title plus a line with her for member gender "M" or him otherwise. More
            // than 1 uses the plural title, and 0 leaves both texts as they were.
            case TYPE_BANNER:
                final ViewHolderWhoSHORTLISTED banner_holder = (ViewHolderWhoSHORTLISTED) holder;
                if (AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) == 1) {
                    banner_holder.count_shrtlist.setText(AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) + " " + activity.getResources().getString(R.string.shortlistedprofile_banner_title));
                    String gender = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.her) : activity.getResources().getString(R.string.him));
                    banner_holder.shrtlst_response.setText(activity.getResources().getString(R.string.shortlistedprofile_banner_title_2,gender));
                } else if (AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) > 1) {
                    banner_holder.count_shrtlist.setText(AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) + " " + activity.getResources().getString(R.string.shortlistedprofile_banner_title_1));
                    DashboardTextHelper.setText(activity, R.string.get_instant_response, banner_holder.shrtlst_response);
                }

                // The upgrade button calls the fragment's Banner with 0.
                banner_holder.upgrade_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SearchResultFragment) fragment).Banner(0);
                    }
                });
                break;
            // onCreateViewHolder builds the list or card banner holder by displayType, so the cast
            // here matches it; card mode reuses setCardBanner.
            case TYPE_BAJAJ_BANNER:
                if (!displayType) {
                    setBanner_forBajaj((ViewHolderListBanner) holder, position);
                } else {
                    setCardBanner((ViewHolderCardBanner) holder, position);
                }
                break;
            case TYPE_THIRD_BANNER:
                if (!displayType) {
                    setBanner((ViewHolderListBanner) holder, position);

                } else {
                    setCardBanner((ViewHolderCardBanner) holder, position);
                }
                break;
            // Promo banners are bound from the AppState lists, indexed by the row's 60-row block.
            case EI_ACCEPT:
                setEIBanner((ViewHolderListEIpromo) holder, position);
                break;
            case EI_PENDING:
                setEIpendingBanner((ViewHolderListpendingtpromo) holder, position);
                break;

        }
    }

    /**
     * Binds the list payment banner. Steps run in sequence and a later one can replace an earlier
     * one: promo image, then renew, then the expiry image, then the renewal text panel, which
     * hides the image altogether.
     */
    private void setBanner(ViewHolderListBanner holder, int position) {
        holder.bajafinparent.setVisibility(View.GONE);
        // The EVENT_PRE_ACTION set here is copied into EVENT_ACTION at the start of the next
        // SearchAdapterClick.onClick.
        if (AppState.getInstance().ViewType) {
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        } else {
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromo is dereferenced here without a null check, so it must be non-null
        // whenever this runs. A non-empty value hides the image first, and the next block shows it
        // again unless PAYMENTPROMOTYPE is 2.
        if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            holder.linear_search_img_promo.setVisibility(View.GONE);

        }
        // Every rand value, including ones other than 1, 2 and 3, loads the same promo image; rand
        // only changes which analytics event a click sends.
        if (!(AppState.getInstance().PAYMENTPROMOTYPE == 2)) {
            if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                if (AppState.getInstance().rand == 1) {

                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);


                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);

                } else if ((AppState.getInstance().rand == 2) && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if ((AppState.getInstance().rand == 3) && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                }
            }
        } else if ((AppState.getInstance().PAYMENTPROMOTYPE == 2) && membertype.equals("M")) {
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
            DashboardTextHelper.setText(activity, R.string.assisted_matrimomy, holder.promo_txt);
            DashboardTextHelper.setText(activity, R.string.get_it_now, holder.promo_btn);

            holder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimension(R.dimen._13sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.img_promo.setImageResource(R.drawable.male);
        } else if ((AppState.getInstance().PAYMENTPROMOTYPE == 2) && membertype.equals("F")) {
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
            DashboardTextHelper.setText(activity, R.string.get_assisted_service, holder.promo_txt);
            DashboardTextHelper.setText(activity, R.string.get_it_now, holder.promo_btn);
            holder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.activity.getResources().getDimension(R.dimen._13sp));
            holder.img_promo.setImageResource(R.drawable.female);
        }
        // With renew set and a promo type other than 2, paymentmatchespromo is loaded into the
        // image again.
        if (AppState.getInstance().renew && !(AppState.getInstance().PAYMENTPROMOTYPE == 2)) {
            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
        }
        // A non-empty PAYMENTEXPIRYBANNER is loaded after the promo, so its image replaces it.
        if (!(AppState.getInstance().PAYMENTEXPIRYBANNER == null) && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {

            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holder.search_img_promo, -1, -1, 1);
        }
        // Renewal content overrides the image: the text panel is shown and the image hidden.
        // RENEWALCONTENT2 is set only when it is non-empty.
        if (!(AppState.getInstance().RENEWALCONTENT1 == null) && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            holder.paymnt_newrenew.setVisibility(View.VISIBLE);
            holder.linear_search_img_promo.setVisibility(View.GONE);
            holder.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            holder.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimension(R.dimen._14sp));
            holder.renew_note.setVisibility(View.VISIBLE);
            if (!(AppState.getInstance().RENEWALCONTENT2 == null) && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                holder.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }

        // Both clicks carry the adapter position. SearchAdapterClick sends them to Banner_PAID
        // when an expiry banner exists, and to Banner(position) otherwise.
        holder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Hides the payment panels before showing its own parent, since the same holder type also
     * serves setBanner, which hides bajafinparent in turn.
     */
    private void setBanner_forBajaj(ViewHolderListBanner holder, int position) {
        holder.linear_search_img_promo.setVisibility(View.GONE);
        holder.paymt_one.setVisibility(View.GONE);
        holder.renew_note.setVisibility(View.GONE);
        holder.paymnt_newrenew.setVisibility(View.GONE);

        holder.bajafinparent.setVisibility(View.VISIBLE);
        // Tabs 3 and 6 each pick their own background and analytics label; any other tab leaves
        // background and text unchanged.
        switch (HomeScreen.tab_selected) {
            case 3:
                holder.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-"+this.activity.getResources().getString(R.string.app_name),"BajajFinServ", "Shortlisted-Banner-Served");
                break;
            case 6:
                holder.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + HomeScreen.bajajLoanAmount);
               AnalyticsManager.sendEvent("Part-Delv-Banner-"+this.activity.getResources().getString(R.string.app_name),"BajajFinServ", "ShortlistedMe-Banner-Served");
                break;
        }
        // The button's click calls weddingPartner only while BAJAJBANNER is set and ViewType is
        // false.
        holder.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Binds the card payment banner with the same image steps as setBanner, except that renew is
     * applied after the expiry image, so renew wins here. There is no PAYMENTPROMOTYPE or
     * renewal-text handling.
     */
    private void setCardBanner(ViewHolderCardBanner holder, int position) {

        holder.search_card_container.setCardBackgroundColor(Color.WHITE);
        holder.search_card_container.setContentPadding(0,0,0,0);
        holder.search_card_container.setMaxCardElevation(0);
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromocard is dereferenced without a null check, so it must be non-null;
        // every rand value loads the same image.
        if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
        if ((AppState.getInstance().rand == 1) && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
        } else if ((AppState.getInstance().rand == 2) && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
        } else if ((AppState.getInstance().rand == 3) && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
        } else if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);

        }
        }
        if (!(AppState.getInstance().PAYMENTEXPIRYBANNER == null) && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {

            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holder.search_img_promo, -1, -1, 1);
        }
        if (AppState.getInstance().renew) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
        }
        holder.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type getItemViewType can return has a case below; any other value would return
        // null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            // Item rows, the third banner and the BAJAJBANNER type pick a list or card layout by
            // displayType, while the paid banner always uses the list layout.
            case TYPE_ITEM:
                if (!displayType) {
                    View listView =ViewInflater.inflateView(parent,R.layout.shortlist_listview, parent, false);
                    viewHolder = new ViewHolderList(listView);
                } else {
                    View cardView = ViewInflater.inflateView(parent,R.layout.shortlist_cardview, parent, false);
                    viewHolder = new ViewHolderCard(cardView);
                }
                break;
            case TYPE_LOADINGSYB:
                View footerView =ViewInflater.inflateView(parent,R.layout.load_more_footer, parent, false);
                viewHolder = new ViewHolderProgressBar(footerView);
                break;
            case EI_ACCEPT:
                View acceptBanner = ViewInflater.inflateView(parent,R.layout.payment_eipromo, parent, false);
                viewHolder = new ViewHolderListEIpromo(acceptBanner);
                break;
            case EI_PENDING:
                View pendingBanner = ViewInflater.inflateView(parent,R.layout.payment_pendingpromo, parent, false);
                viewHolder = new ViewHolderListpendingtpromo(pendingBanner);
                break;
            case TYPE_BAJAJ_BANNER:
                if (!displayType) {
                    View listBannerView =ViewInflater.inflateView(parent,R.layout.payment_search_banner, parent, false);
                    viewHolder = new ViewHolderListBanner(listBannerView);
                } else {
                    View cardView = ViewInflater.inflateView(parent,R.layout.promocard, parent, false);
                    viewHolder = new ViewHolderCardBanner(cardView);
                }
                break;
            case TYPE_THIRD_BANNER:
                if (!displayType) {
                    View listBannerView = ViewInflater.inflateView(parent,R.layout.payment_search_banner, parent, false);
                    viewHolder = new ViewHolderListBanner(listBannerView);
                } else {
                    View cardView = ViewInflater.inflateView(parent,R.layout.promocard, parent, false);
                    viewHolder = new ViewHolderCardBanner(cardView);
                }
                break;
            case TYPE_PAID_THIRD_BANEER:
                    View listBannerView = ViewInflater.inflateView(parent,R.layout.payment_search_banner, parent, false);
                    viewHolder = new ViewHolderListBanner(listBannerView);
                break;
           case TYPE_BANNER:
                View bannerView = ViewInflater.inflateView(parent,R.layout.shortlist_promo, parent, false);
                viewHolder = new ViewHolderWhoSHORTLISTED(bannerView);
                break;
            case TYPE_POSTEI_SUGGESTIONS:
                View postEIView = ViewInflater.inflateView(parent,R.layout.horizontal_list_container, parent, false);
                viewHolder = new ViewHolderEIHorzontalSuggestion(postEIView);
                break;

        }
        return viewHolder;
    }

    /**
     * Hides the tag first, so a recycled row loses an earlier tag. It then shows a premium label
     * for HIGHLIGHTTYPE CPM, C, CS, CP or CA and an assisted label for AM, all compared ignoring
     * case. NRITAG 1 picks the NRI wording, and both displayType branches set the same strings.
     */
    private void LoadPaymentTag(ProfileResponse items, final ViewHolderList holder) {
        holder.payment_promo_tag.setVisibility(View.GONE);
        if (items.HIGHLIGHTTYPE != null && (items.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                else
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
            } else {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                else
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
            }

        } else if (items.HIGHLIGHTTYPE != null && items.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                else
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
            } else {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                else
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
            }
        }
    }

    /**
     * Card counterpart of LoadPaymentTag with image tags. displayType true uses the vp_ drawables
     * and false the plain ones, with the same HIGHLIGHTTYPE and NRITAG rules.
     */
    private void LoadPaymentTagCard(ProfileResponse items, final ViewHolderCard holder) {
        holder.payment_promo_tag.setVisibility(View.GONE);
        if (items.HIGHLIGHTTYPE != null && (items.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                items.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                else
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
            } else {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_premium);
                else
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);
            }

        } else if (items.HIGHLIGHTTYPE != null && items.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                else
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
            } else {
                if (!(items.NRITAG == 1))
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
                else
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
            }
        }
    }

    /**
     * Holder for the position-0 header in list mode.
     */
    public class ViewHolderWhoSHORTLISTED extends RecyclerView.ViewHolder {
        public TextView count_shrtlist, shrtlst_response, upgrade_button;

        private ViewHolderWhoSHORTLISTED(View bannerView) {
            super(bannerView);
            count_shrtlist = (TextView) bannerView.findViewById(R.id.count_shrtlist);
            shrtlst_response = (TextView) bannerView.findViewById(R.id.shrtlst_response);
            upgrade_button = (TextView) bannerView.findViewById(R.id.upgrade_button);

        }
    }

    /**
     * List-row holder; its views are looked up once here and reused across binds.
     */
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image, Online, shrt;
        public final LinearLayout srch_basicview_container_listview;
        public final TextView MatriID, IDName, Name, TimeReceived, Online_txt, shrt_txt;
        public final TextView req_phototxt, list_blurr_image_txt;
        public final AppCompatTextView Mutual;
        public final RelativeLayout srch_basicview_action_linear;
        public final TextView exp;
        public final TextView payment_promo_tag;
        public final AppCompatTextView badgeVerifyTag;
        public final TextView  action_singleclick, list_action_title;
        public final TextView notifyMeTxt, list_action_title_reg;
        public final LinearLayout list_action_new;
        public final ImageView list_action_Skip;
        public final ImageView list_action_Interest;
        public final LinearLayout singleclick;
        public final  ImageView action_compose;
        public final ImageView ivReload;

        public ViewHolderList(View listView) {
            super(listView);
            srch_basicview_container_listview = (LinearLayout) listView.findViewById(R.id.srch_basicview_container_shrtlistview);
            action_singleclick = (TextView) listView.findViewById(R.id.action_singleclick);
            action_compose = (ImageView) listView.findViewById(R.id.action_compose);
            singleclick = (LinearLayout) listView.findViewById(R.id.singleclick);
            list_action_new = (LinearLayout) listView.findViewById(R.id.list_action_new);
            list_action_title = (TextView) listView.findViewById(R.id.list_action_title);
            list_action_title_reg = (TextView) listView.findViewById(R.id.list_action_title_regional);
            list_action_Skip = (ImageView) listView.findViewById(R.id.list_action_Skip);
            list_action_Interest = (ImageView) listView.findViewById(R.id.list_action_Interest);
            // The skip icon is hidden on creation and again on each inline-panel bind.
            list_action_Skip.setVisibility(View.GONE);
            image = (ImageView) listView.findViewById(R.id.srch_res_mem_photo_img_id);
            list_blurr_image_txt = (TextView) listView.findViewById(R.id.shortlist_blurr_image_list);
            MatriID = (TextView) listView.findViewById(R.id.srch_result_member_name_text_view);
            Mutual = (AppCompatTextView) listView.findViewById(R.id.mutual_icon);
            req_phototxt = (TextView) listView.findViewById(R.id.req_phototxt);
            IDName = (TextView) listView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) listView.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (TextView) listView.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) listView.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = (TextView) listView.findViewById(R.id.notifyMeTxt);
            TimeReceived = (TextView) listView.findViewById(R.id.srch_res_profile_time);
            srch_basicview_action_linear = (RelativeLayout) listView.findViewById(R.id.srch_basicview_action_linear);
            shrt = (ImageView) listView.findViewById(R.id.srch_basic_shrt_delete);
            shrt_txt = (TextView) listView.findViewById(R.id.srch_basic_shrt_delete_text);
            Online = (ImageView) listView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            Online_txt = (TextView) listView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            exp = (TextView) listView.findViewById(R.id.srch_basic_exp_action);
            ivReload = (ImageView) listView.findViewById(R.id.ivReload);
        }


        /**
         * A click from the row container takes the header row off the adapter position before
         * opening the profile; clicks from other view ids do nothing.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.srch_basicview_container_shrtlistview) {
                int matchesPosition = getAdapterPosition();
                if (!(AppState.getInstance().HEADER_FOR_SHORTLIST == 0))
                    matchesPosition = matchesPosition - 1;
                VpCommonDet.mFromShortlist = true;
                ((SearchResultFragment) fragment).ViewProfileCall(matchesPosition, 0);
                DraftMessageHolder.draftMessage = "";
                DraftMessageHolder.draftReference = "";

            }
        }

    }

    /**
     * Card-row holder with no inline panel or compose bar, only the single exp button.
     */
    public class ViewHolderCard extends RecyclerView.ViewHolder {
        public final LinearLayout srch_basicview_container_shrtlist;
        public final CardView shortlist_cardview;
        public final LinearLayout shrtlist_card_linear;
        public final ImageView image, Online, shrt;
        public final TextView MatriID, IDName, Name, TimeReceived, Online_txt, shrt_txt;
        public final TextView exp;
        public final ImageView payment_promo_tag;
        public final AppCompatTextView badgeVerifyTag;
        public final TextView blurr_img_txt, notifyMeTxt;
        public final RelativeLayout srch_basicview_action_linear;

        public ViewHolderCard(View cardView) {
            super(cardView);
            srch_basicview_container_shrtlist = (LinearLayout) cardView.findViewById(R.id.srch_basicview_container_shrtlist);
            shortlist_cardview = (CardView) cardView.findViewById(R.id.shortlist_cardview);
            shrtlist_card_linear = (LinearLayout) cardView.findViewById(R.id.srch_basicview_container);
            image = (ImageView) cardView.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_img_txt = (TextView) cardView.findViewById(R.id.shortlist_blurr_image_title);
            TimeReceived = (TextView) cardView.findViewById(R.id.srch_res_profile_time);
            MatriID = (TextView) cardView.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) cardView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) cardView.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (ImageView) cardView.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) cardView.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = (TextView) cardView.findViewById(R.id.notifyMeTxt);
            srch_basicview_action_linear = (RelativeLayout) cardView.findViewById(R.id.srch_basicview_action_linear);
            shrt = (ImageView) cardView.findViewById(R.id.srch_basic_shrt_delete);
            shrt_txt = (TextView) cardView.findViewById(R.id.srch_basic_shrt_delete_text);
            Online = (ImageView) cardView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            Online_txt = (TextView) cardView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            exp = (TextView) cardView.findViewById(R.id.srch_basic_exp_action);
        }
    }

    /**
     * Footer holder for the loading and retry states.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        public final TextView load_more_tab_view;
        public final LinearLayout search_footer_container;
        public final ProgressBar load_more_progressBar;

        public ViewHolderProgressBar(View itemView) {
            super(itemView);
            load_more_tab_view = (TextView) itemView.findViewById(R.id.load_more_tab_view);
            search_footer_container = (LinearLayout) itemView.findViewById(R.id.search_footer_container);
            load_more_progressBar = (ProgressBar) itemView.findViewById(R.id.load_more_progressBar);

        }
    }

    /**
     * Listener for the action, photo, shortlist, chat and banner clicks, switching on the clicked
     * view's id. position is whatever the caller passed: the data index for item rows, and the
     * adapter position for banners.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        public final int position;
        /**
         * Adapter position, or -1, passed on to the fragment's interest and shortlist calls; it
         * stays 0 when a constructor without it is used.
         */
        public int adapterclickposition;
        public ImageView imageview;
        /**
         * Set only by the profile constructor, for the chat click; other constructors leave it
         * null.
         */
        public ProfileResponse items;

        public SearchAdapterClick(int position) {
            this.position = position;
        }

        public SearchAdapterClick(int position, ImageView imagview) {
            this.position = position;
            imageview = imagview;
        }
        public SearchAdapterClick(int position, ImageView imageview, int adapterclickposition) {
            this.position = position;
            this.imageview = imageview;
            this.adapterclickposition = adapterclickposition;
        }

        public SearchAdapterClick(ProfileResponse items, ImageView imagview, int position) {
            this.items = items;
            this.imageview = imagview;
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            // Clicks are dropped when Constants.preventDoubleClick() returns an empty string.
            if(Constants.preventDoubleClick().equals("")) return;
            int option = 0;
            // Copied before the switch, so an EVENT_PRE_ACTION change made in the compose case
            // only shows in the next click's events; the event sent here uses the earlier value.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
            switch (v.getId()) {
                case R.id.pymt_search_banner:
                case R.id.search_img_promo:
                    // rand 1, 2 or 3 sends its variant event; other values send none.
                    if (AppState.getInstance().rand == 1) {

                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant1", "Clicked");
                    } else if (AppState.getInstance().rand == 2) {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant2", "Clicked");

                    } else if (AppState.getInstance().rand == 3) {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant3", "Clicked");
                    }
                    // A non-empty expiry banner sends the click to Banner_PAID; otherwise Banner
                    // gets the stored position.
                    if (!(AppState.getInstance().PAYMENTEXPIRYBANNER == null) && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
                        ((SearchResultFragment) fragment).Banner_PAID();
                    } else {
                        ((SearchResultFragment) fragment).Banner(position);
                    }
                    break;
                // The name text opens the profile at the stored position with option 0.
                case R.id.srch_res_mem_nam_txt_id:
                    VpCommonDet.mFromShortlist = true;
                    ((SearchResultFragment) fragment).ViewProfileCall(position, option);
                    break;
                case R.id.action_compose:
                case R.id.singleclick:
                    // The screen name decides the next pre-action label. The two privacy screens
                    // always set theirs; the matches screens set theirs only when their name
                    // agrees with ViewType.
                    if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                        GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                    }else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")) {
                        GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                    }else {
                        if (AppState.getInstance().ViewType) {
                           if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                               GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                           }
                        } else {
                           if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                               GAVariables.EVENT_PRE_ACTION = "Matches-List";
                           }
                        }
                     }
                    // While IsLongPressListener is set, the compose click is ignored.
                    if(!SearchResultFragment.IsLongPressListener) {
                        AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION, "Compose Mail-Click");
                        ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adapterclickposition, AppState.getInstance().Basiclist);
                    }
                    break;
                // The single-click text passes an extra 1 to ExpressInterestInvoke, unlike the
                // compose icon and the bar.
                case R.id.action_singleclick:
                    if(!SearchResultFragment.IsLongPressListener){
                        ((SearchResultFragment)fragment).ExpressInterestInvoke(position,imageview,adapterclickposition,AppState.getInstance().Basiclist, 1);
                    }
                    break;
                // Both the icon and the text toggle the shortlist with the data index and
                // adapterclickposition.
                case R.id.srch_basic_shrt_delete:
                case R.id.srch_basic_shrt_delete_text:
                    ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview,adapterclickposition, AppState.getInstance().Basiclist);
                    break;
                case R.id.list_action_Interest:
                case R.id.srch_basic_exp_action:
                    ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview,adapterclickposition, AppState.getInstance().Basiclist);
                    break;
                // Outside grid view the photo is opened, and mfromEnlargeEi_pos points to the next
                // profile when one exists. For example, position 9 with 10 entries sets nothing,
                // since 10 is not below 10. In grid view the photo opens the profile instead.
                case R.id.srch_res_mem_photo_img_id:
                    if (!AppState.getInstance().ViewType) {
                        ((SearchResultFragment) fragment).PhotoInvoke(position, imageview);
                        if (position + 1 < AppState.getInstance().Basiclist.size()) {
                            VpCommonDet.mfromEnlargeEi_pos = (position + 1);
                        }
                    } else {

                        VpCommonDet.mFromShortlist = true;
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                    break;
                // Chat passes the stored profile, which only the four-argument constructor sets.
                case R.id.srch_res_mem_online_txt_id_matchingprofile:
                    ((SearchResultFragment) fragment).InvokeChat(items, imageview,position);
                    break;
                // The promo button acts only while BAJAJBANNER is set and ViewType is false.
                case R.id.bajajPromoButton:
                    if(AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                        ((SearchResultFragment) fragment).weddingPartner();
                    }
                    break;
            }


        }
    }
    /**
     * List banner holder shared by the third, paid and BAJAJBANNER types. setBanner hides
     * bajafinparent, and setBanner_forBajaj hides the payment panels.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        public final ImageView search_img_promo;
        public final TextView promo_txt, promo_btn, renew_txt1, renew_txt2, renew_note, bajajPromoText,bajajPromoButton;
        public final ImageView img_promo;
        public final LinearLayout paymt_one, paymnt_newrenew,linear_search_img_promo;
        public final FrameLayout pymt_search_banner;
        public final RelativeLayout bajafinparent;

        public ViewHolderListBanner(View bannerView) {
            super(bannerView);
            paymt_one = (LinearLayout) bannerView.findViewById(R.id.paymnt1);
            paymnt_newrenew = (LinearLayout) bannerView.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = (LinearLayout) bannerView.findViewById(R.id.linear_search_img_promo);
            img_promo = (ImageView) bannerView.findViewById(R.id.img_promo);
            search_img_promo = (ImageView) bannerView.findViewById(R.id.search_img_promo);
            promo_txt = (TextView) bannerView.findViewById(R.id.promo_txt);
            promo_btn = (TextView) bannerView.findViewById(R.id.promo_btn);
            renew_note = (TextView) bannerView.findViewById(R.id.renew_note);
            renew_txt2 = (TextView) bannerView.findViewById(R.id.renew_txt2);
            renew_txt1 = (TextView) bannerView.findViewById(R.id.renew_txt1);
            pymt_search_banner = (FrameLayout) bannerView.findViewById(R.id.pymt_search_banner);
            bajafinparent = (RelativeLayout) bannerView.findViewById(R.id.bajafinparent);
            bajajPromoButton = (TextView) bannerView.findViewById(R.id.bajajPromoButton);
            bajajPromoText = (TextView) bannerView.findViewById(R.id.bajajPromoText);
        }
    }
    /**
     * Card banner holder; only the image container and the card are bound.
     */
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        public final ImageView search_img_promo;
        public final LinearLayout linear_search_img_promocard;
        public final CardView search_card_container;


        public ViewHolderCardBanner(View bannerView) {
            super(bannerView);
            linear_search_img_promocard = (LinearLayout) bannerView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) bannerView.findViewById(R.id.search_img_promo);
          search_card_container = (CardView)bannerView.findViewById(R.id.search_card_container);

        }
    }

    /**
     * Holder for the horizontal suggestions row.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        public final TextView titleTxt;
        public final RecyclerView memberlist;
        public final RelativeLayout title_layout;
        public final ImageView closeView;
        public final LinearLayout horizontalView;
        public final WrapContentViewPager memCard;
        public final LinearLayout ProgressBar;

        private ViewHolderEIHorzontalSuggestion(View postEIView) {
            super(postEIView);
            title_layout = (RelativeLayout) postEIView.findViewById(R.id.title_layout);
            closeView = (ImageView) postEIView.findViewById(R.id.closeView);
            horizontalView = (LinearLayout) postEIView.findViewById(R.id.horizontalView);
            titleTxt = (TextView) postEIView.findViewById(R.id.titleTxt);
            memberlist = (RecyclerView) postEIView.findViewById(R.id.memberlist);
            memCard = (WrapContentViewPager) postEIView.findViewById(R.id.pending_card);
            ProgressBar = (LinearLayout) postEIView.findViewById(R.id.ProgressBar);
            // Starts with the progress view hidden, the list and its container shown, and memCard
            // hidden.
            ProgressBar.setVisibility(View.GONE);
            memberlist.setVisibility(View.VISIBLE);
            horizontalView.setVisibility(View.VISIBLE);
            memCard.setVisibility(View.GONE);
        }
    }

    /**
     * This reads Acceptedpromolist at the index for this row's 60-row block, wrapped by the list
     * size. Any exception, such as an index out of range or a null NAME, is printed and
     * the remaining steps are skipped, leaving the holder partly filled.
     */
    private void setEIBanner(ViewHolderListEIpromo holder, int position) {
        try {
            // Acceptedpromolistcount is the divisor, so a count of 0 throws ArithmeticException
            // into the catch below. The index stays in range only if the count does not exceed the
            // size of Acceptedpromolist.
            final int acceptpromoshowedcount = (position / 60) % AppState.getInstance().Acceptedpromolistcount;
            membertype = AppState.getInstance().getMemberType();
            holder.eipromo.setVisibility(View.VISIBLE);
            // Names over 12 characters are cut to the first 12 and ".." is appended, so a
            // 15-character name shows 14 characters. Shorter names are set as they are, without
            // HTML parsing.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                holder.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else
                holder.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);

            // Member gender "M" gets the she-accepted text and "F" the he-accepted text, each with
            // the promo's PHONENO embedded in bold HTML. Any other gender leaves both texts as
            // they were.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
            }


            // A non-empty PHOTO is loaded. Otherwise member gender "M" gets the add_photo_f avatar
            // and "F" the add_photo_m avatar; any other gender leaves the image as it was.
            if (!(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null) && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals(""))
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, holder.eipromoimg, -1, -1, 1);
            else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")) && AppState.getInstance().getMemberGender().equals("M"))
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")) && AppState.getInstance().getMemberGender().equals("F"))
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));


            holder.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));
            // An anonymous subclass of SearchAdapterClick overrides onClick, so neither the id
            // switch nor the double-click check of the base class runs for this banner.
            holder.eipromo.setOnClickListener(new ShortlistProfileRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                public void onClick(View view) {
                    // The work is posted to the activity's UI thread, using the index computed at
                    // bind time.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only member type "F" acts on the click. membertype is read when
                            // clicked, not when bound, so a later bind changes it. The accepted
                            // promo is sent with 1 as the last argument.
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME, AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, 1);

                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for the accepted-promo banner.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        public final TextView eipromotext_view, eipromotext_view2, call_now;
        public final ImageView eipromoimg;
        public final TextView eipromo_name;
        public final LinearLayout eipromo;

        public ViewHolderListEIpromo(View view) {
            super(view);
            call_now = (TextView) view.findViewById(R.id.call_now);
            eipromotext_view2 = (TextView) view.findViewById(R.id.eipromotext_view2);
            eipromotext_view = (TextView) view.findViewById(R.id.eipromotext_view);
            eipromo_name = (TextView) view.findViewById(R.id.eipromo_name);
            eipromoimg = (ImageView) view.findViewById(R.id.eipromoimg);
            eipromo = (LinearLayout) view.findViewById(R.id.eipromo);

        }
    }

    /**
     * Holder for the pending-promo banner.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {
        public final TextView eipendingpromotext_view, eipendingpromotext_view2, pending_view_phone_num;
        public final LinearLayout eipendingpromo;
        public final ImageView eipendingpromoimg;
        public final TextView eipendingpromo_name;

        private ViewHolderListpendingtpromo(View view) {
            super(view);
            pending_view_phone_num = (TextView) view.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = (TextView) view.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = (TextView) view.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = (TextView) view.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = (ImageView) view.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = (LinearLayout) view.findViewById(R.id.eipendingpromo);
        }
    }

    /**
     * This mirrors setEIBanner for Pendingpromolist at the index for this row's 60-row block,
     * with the same truncation, gender and avatar rules and the same catch-all.
     */
    private void setEIpendingBanner(ViewHolderListpendingtpromo holder, int position) {
        try {
            // Pendingpromolistcount is the divisor, so 0 throws into the catch. With 2 pending
            // promos, rows 25, 85 and 145 give indexes 0, 1 and 0.
            final int pendingpromoshowedcount = (position / 60) % AppState.getInstance().Pendingpromolistcount;
            membertype = AppState.getInstance().getMemberType();
            holder.eipendingpromo.setVisibility(View.VISIBLE);

            // Same 12-character cut with ".." as the accepted banner.
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                holder.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else
                holder.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);


            // The texts use the why-wait strings and PHONENO under the same "M" and "F" rule; a
            // non-empty PHOTO is loaded, otherwise the avatar follows the member gender.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            }

            if (!(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO == null) && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals(""))
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, holder.eipendingpromoimg, -1, -1, 1);
            else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));
            }

            holder.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));
            // As in the accepted banner, this click replaces the base SearchAdapterClick logic.
            holder.eipendingpromo.setOnClickListener(new ShortlistProfileRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                public void onClick(View view) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Pending promos are sent with 2 as the last argument; accepted ones
                            // are sent with 1.
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME, AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, 2);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
