/*
 * Feeds a RecyclerView of search results, interleaving profile rows, drawn as list or card
 * according to AppState.ViewType, with payment banners, accepted and pending interest promos, a
 * similar-profiles strip, an onboarding banner and a load-more footer. getItemCount grows the
 * profile count to make room for the extra rows. getItemViewType picks each row's kind from its
 * position and AppState flags, and writes some of those flags back. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder subtracts the extra slots to find the profile index
 * before filling the row. Taps go through SearchAdapterClick into SearchResultActivity methods.
 */
package com.seldenor.search;

import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.response.ProfileResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.home.HomeScreen;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.HtmlTextAppender;
import net.StringBuilderFactory;
import prefs.PreferenceStore;

import java.util.ArrayList;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

/**
 * Must be built with a SearchResultActivity, because binding and clicks cast the activity to that
 * type. Most layout decisions read the AppState singleton at call time. After flags such as
 * ViewType, POST_EI_SUGGESTIONS or the banner switches change, the owner has to notify the adapter
 * so that counts, row kinds and holder classes agree again.
 */
class SearchActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host screen, used for resources, toasts and posting to the UI thread. It is cast to
     * SearchResultActivity wherever an action is delegated, so any other Activity subclass would
     * throw ClassCastException at the first such cast.
     */
    private final Activity activity;
    private final DisplayMetrics metrics_;
    /**
     * When false, payment banners come from AppState.paymentmatchespromo and the list-style
     * banner, accepted-promo and suggestion holders can be created. When true, getItemViewType
     * consults paymentmatchespromocard instead, and several banner kinds are neither created nor
     * bound.
     */
    private final boolean displayType;
    /**
     * Loads member photos into list and card rows during binding.
     */
    private final ViewUtil mViewUtil;
    /**
     * Profile rows as handed in. The reference is stored, not copied, so changes the caller makes
     * to this list show after the next notify. Binding also reads PHOTOREQUESTSENT from
     * AppState.Basiclist at the same index, so the two lists are expected to line up entry for
     * entry.
     */
    private final ArrayList<ProfileResponse> data;
    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the numbers only need to differ from one another. EI_PENDING is 15, yet it
     * is returned from the sixth-slot and 25th-slot windows, not from the 15th.
     */
    private final int TYPE_ITEM = 0, TYPE_FOOTER = 5,EI_ACCEPT = 3,EI_PENDING = 15,TYPE_THIRD_BANNER = 1,TYPE_TWELVETH_BANNER = 2,
            TYPE_PAID_THIRD_BANEER = 6,TYPE_POST_EISHORTLIST = 7,TYPE_ONBOARD_BANNER = 4;
    /**
     * Member type cached by setBanner and the two interest promo binders. The promo click handlers
     * read this field when tapped, so they see the value written by the most recent bind of any
     * promo row.
     */
    private String membertype = "";
    /**
     * MAILTOMESSAGE preference read once in the constructor. A value of 1 swaps mail labels for
     * message labels on the action buttons.
     */
    private int mail_to_message;
    /**
     * Index into AppState.Acceptedpromolist, stored by getItemViewType for the latest
     * accepted-promo slot and read by setEIBanner. Because it is one shared field, the binder and
     * its click handler use whatever the last getItemViewType call stored.
     */
    private int acceptpromoshowedcount;
    /**
     * Same role for AppState.Pendingpromolist. It is set in both the sixth-slot and the 25th-slot
     * windows and read by setEIpendingBanner.
     */
    private int pendingpromoshowedcount;
    /**
     * Slide animation loaded once and attached to the similar-profiles strip whenever the strip is
     * bound with data.
     */
    private Animation animation;
    /**
     * Request type supplied by the caller. The first footer test in getItemViewType fires only for
     * 1014. The values 1263 and 1311 suppress payment banners there and also switch off the banner
     * offsets in onBindViewHolder.
     */
    private int ReqType;
    /**
     * Language_selected preference, default "en", read once. "en" shows list_action_title; any
     * other value shows the regional title view instead.
     */
    private String language;
    /**
     * Set to 1 whenever a third-slot or paid banner is bound in list display, and to 2 or 3 in the
     * twelfth-banner branch.
     */
    private int thirdprofilepromo = 0;
    /**
     * Profile indices, not adapter positions, marked in multi-select. setNewSelection toggles
     * entries, clearSelection empties the list, and binding shows the overlay for rows whose
     * profile index is present.
     */
    public final ArrayList<Integer> selectedArray = new ArrayList<Integer>();

    /**
     * Reads its settings once: the two preferences and the animation are loaded here. Later
     * changes to MAILTOMESSAGE or Language_selected are therefore not seen by an existing adapter.
     * The profile list and the activity are kept by reference.
     */
    public SearchActivityAdapter(Activity activity, ArrayList<ProfileResponse> data, boolean displayType,double sorting_distance,int ReqType) {
        this.activity = activity;
        this.data = data;
        this.ReqType = ReqType;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(activity);
        WindowManager mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(metrics_);
        // The animation is loaded through the application context, and its duration is then forced
        // to 600 ms, overriding whatever the resource declares.
        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                R.anim.right_to_left);
        animation.setDuration(600);
        animation.setRepeatMode(0);
        mail_to_message = (int) new PreferenceStore().get("MAILTOMESSAGE", 0);
        language = (String) new PreferenceStore().get("Language_selected", "en");
    }

    /**
     * Card-layout variant of the paid-member tag. The tag is hidden first so a recycled holder
     * does not keep an image from an earlier row; a null or unrecognised HIGHLIGHTTYPE leaves it
     * hidden. Matching ignores case, so "cpm" selects the same image as "CPM". NRITAG equal to 1
     * picks the NRI artwork in every branch.
     */
    private void LoadPaymentTag(ProfileResponse data, ViewHolderCardView holder) {
        holder.payment_promo_tag.setVisibility(View.GONE);
        if(data.HIGHLIGHTTYPE != null && (data.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || data.HIGHLIGHTTYPE.equalsIgnoreCase("C") || data.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                || data.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || data.HIGHLIGHTTYPE.equalsIgnoreCase("CA")) ){
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            // For the premium codes the chosen image is the same in both ViewType branches. Only
            // the AM branch below picks different drawables, vp_tag_assisted or tag_assisted,
            // depending on ViewType.
            if (AppState.getInstance().ViewType) {
               if(data.NRITAG == 1){
                holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
               }
                else{
                   holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
               }
               }
               else{
               if(data.NRITAG == 1){
                   holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
               }
               else{
                   holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
               }
        }
        }else if(data.HIGHLIGHTTYPE != null && data.HIGHLIGHTTYPE.equalsIgnoreCase("AM")){
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if(AppState.getInstance().ViewType) {
                if(data.NRITAG == 1){
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
                }
                else{
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                }
            }
               else{
               if(data.NRITAG == 1){
                   holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
               }
               else{
                   holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
               }
        }

        }

          }

    /**
     * List-layout variant of the tag. It uses the same HIGHLIGHTTYPE codes and NRITAG rule as
     * LoadPaymentTag but shows text from string resources instead of an image. Any exception is
     * printed and swallowed, so the rest of the bind continues.
     */
    private void LoadPaymentTagList(ProfileResponse data, ViewHolderListView holder) {
        try {
            holder.payment_promo_tag.setVisibility(View.GONE);
            if(data.HIGHLIGHTTYPE != null && (data.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || data.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||  data.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                    || data.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || data.HIGHLIGHTTYPE.equalsIgnoreCase("CA")) ){
                holder.payment_promo_tag.setVisibility(View.VISIBLE);

                if(data.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                }else {
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                }

            }else if(data.HIGHLIGHTTYPE != null && data.HIGHLIGHTTYPE.equalsIgnoreCase("AM")){
                holder.payment_promo_tag.setVisibility(View.VISIBLE);

                if(data.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                }else{
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                }

            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Binds the payment banner row used for both TYPE_THIRD_BANNER and TYPE_PAID_THIRD_BANEER.
     * Several blocks write the same views in turn, so their order sets precedence: an image promo
     * from paymentmatchespromo or the renew flag, then the expiry banner image, and last the
     * renewal text, which hides the image container. It also stores the screen name in
     * GAVariables.EVENT_PRE_ACTION, which SearchAdapterClick later copies into EVENT_ACTION.
     */
    private void setBanner(final ViewHolderListBanner holder, final int position) {
        if (AppState.getInstance().ViewType) {
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        } else {
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }
        membertype = AppState.getInstance().getMemberType();
        // Whenever there is a promo URL, the image container is reset to hidden first. A recycled
        // holder then shows it only if one of the following blocks turns it back on.
        if(!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            holder.linear_search_img_promo.setVisibility(View.GONE);
        }
        // The four rand branches load the same URL into the same view, so rand does not change
        // what is shown here. It only selects the variant label logged when the banner is tapped.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                if (AppState.getInstance().rand == 1) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                }
        } else if(AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M") ) {
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.assistedpromo));
            DashboardTextHelper.setTextFromRes(activity, R.string.assisted_matrimomy, holder.promo_txt);
            DashboardTextHelper.setTextFromRes(activity, R.string.get_it_now, holder.promo_btn);
            holder.promo_txt.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.mat_font_title));
            holder.promo_txt.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.img_promo.setImageResource(R.drawable.male);
        } else if(AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F") ){
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.assistedpromo));
            DashboardTextHelper.setTextFromRes(activity, R.string.get_assisted_service, holder.promo_txt);
            DashboardTextHelper.setTextFromRes(activity, R.string.get_it_now, holder.promo_btn);
            holder.promo_txt.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.mat_font_title));
            holder.promo_txt.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.promo_btn.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
            holder.img_promo.setImageResource(R.drawable.female);
        }
        // With renew set, the image promo is shown and loaded even if the block above skipped it,
        // unless the promo type is 2.
        if(AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2){
            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(),AppState.getInstance().paymentmatchespromo,holder.search_img_promo, -1, -1, 1);
        }
        // The expiry banner is requested last into search_img_promo, after any promo URL above.
        // The click handler checks the same field to open the paid flow instead of the regular
        // banner flow.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("") ) {
            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holder.search_img_promo, -1, -1, 1);
        }
        // Renewal text takes precedence over every image promo: it shows the renewal panel and
        // hides linear_search_img_promo, which earlier blocks may have made visible.
        if(AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            holder.paymnt_newrenew.setVisibility(View.VISIBLE);
            holder.linear_search_img_promo.setVisibility(View.GONE);
            holder.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            holder.renew_txt1.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.mat_font_title));
            holder.renew_txt1.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holder.renew_note.setVisibility(View.VISIBLE);
            // The second renewal line is optional; when it is empty, renew_txt2 keeps whatever
            // text the holder already had.
            if(AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                holder.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }
        // Both tappable areas get a position-only listener. SearchAdapterClick dispatches on the
        // view id, so these two ids reach the banner branch, which ignores the position.
        holder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Binds the accepted-interest promo for AppState.Acceptedpromolist at acceptpromoshowedcount,
     * the index getItemViewType picked for this slot. The whole body is inside a try, so an
     * out-of-range index or any other exception is printed and the banner stays as far filled as
     * it got.
     */
    private void setEIBanner(ViewHolderListEIpromo holder, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();
            holder.eipromo.setVisibility(View.VISIBLE);
            // Names longer than 12 characters are cut to 12 and given "..". A 15-character name
            // therefore shows its first 12 characters plus two dots, 14 in all. Only the cut name
            // passes through fromAppHtml; a short name is set as plain text.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                holder.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                holder.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }

            // Wording depends on the viewer's gender and on COMTYPE. "13" uses the you-accepted
            // strings and "14" the accepted-you strings, each followed by a contact line carrying
            // PHONENO. Any other COMTYPE, or a gender other than "M" or "F", leaves both text
            // views as they were.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    holder.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_her));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    holder.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    holder.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_him));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    holder.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            }
            // A non-empty PHOTO URL is loaded. An empty one shows the placeholder avatar of the
            // opposite gender to the viewer, so a male viewer sees the female avatar.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, holder.eipromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            holder.call_now.setText(activity.getResources().getString(R.string.contextual_callnow_btn));

            // This anonymous subclass replaces onClick entirely, so the double-click, network and
            // IGNORE_PROFILE_FLAG checks of SearchAdapterClick do not apply. Only member type "F"
            // reacts: it calls AcceptPromo with kind 1 and the entry at acceptpromoshowedcount as
            // it stands at tap time.
            holder.eipromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F"))
                                ((SearchResultActivity) activity).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME, AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, 1);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending-interest counterpart of setEIBanner, indexed by pendingpromoshowedcount into
     * AppState.Pendingpromolist. It uses the same 12-character name rule, avatar fallback and
     * try/catch. Unlike the accepted promo, its text depends only on gender, not on COMTYPE.
     */
    private void setEIpendingBanner(ViewHolderListpendingtpromo holder, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();
            holder.eipendingpromo.setVisibility(View.VISIBLE);

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                holder.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                holder.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }

            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            }
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, holder.eipendingpromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromoimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            holder.pending_view_phone_num.setText(activity.getResources().getString(R.string.contextual_viewphone_btn));

            // Tapping passes kind 2 to AcceptPromo, where the accepted promo passes 1. Like that
            // handler, it bypasses the checks in SearchAdapterClick.onClick.
            holder.eipendingpromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F"))
                                ((SearchResultActivity) activity).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME, AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the action strip of a card-layout row: ID, name, details, chat, shortlist and the
     * interest button. It is called only from the card branch of onBindViewHolder, with profilepos
     * as the position, so every listener it sets targets the profile index.
     */
    private void setListViewAction(final ProfileResponse data, final ViewHolderCardView holder, final int position) {
        if (!AppState.getInstance().ViewType) {
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        if (!AppState.getInstance().ViewType) {
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }
        // List display shows the ID as is; card display wraps it in parentheses through
        // HtmlTextAppender, so an ID X becomes "(X)".
        if (!AppState.getInstance().ViewType) {
            holder.MatriID.setText(Constants.fromAppHtml(data.MATRIID));
        } else {
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("("), data.MATRIID, ")", holder.MatriID);
        }
        // The name is set in full, then overwritten when longer than 20 characters with the first
        // 19 plus "...". A 25-character name thus becomes 22 characters.
        holder.IDName.setText(Constants.fromAppHtml(data.NAME));
        if (data.NAME.length() > 20) {
            holder.IDName.setText(Constants.fromAppHtml(data.NAME.subSequence(0, 19).toString() + "..."));
        }
        holder.Name.setText(Constants.fromAppHtml(data.BasicDetails));

        // The chat listener carries the ProfileResponse itself, because the chat branch of
        // SearchAdapterClick passes that record to InvokeChat.
        holder.Online.setOnClickListener(new SearchAdapterClick(position, data, holder.image));
        // Online status "Y" gives a green chat icon and the chat-now label. Anything else,
        // including null, gives a grey icon with the LASTLOGIN text. In the online case the old
        // filter is cleared before tinting again.
        if (data.ONLINESTATUS != null && data.ONLINESTATUS.equals("Y")) {
            holder.Online.setColorFilter(null);
            holder.Online.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            DashboardTextHelper.setTextFromRes(activity, R.string.chat_now, holder.Online_txt);
        } else {
            holder.Online.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(data.LASTLOGIN);
        }

        // The shortlisted state is applied on every bind in both directions, since holders are
        // recycled between profiles. Card rows pass actualpos 0 to the shortlist action; list rows
        // pass the adapter position.
        if (data.PROFILESHORTLISTED.equals("Y")) {
            holder.shrt.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            holder.shrt.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlist);
        }
        holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, 0));
        holder.shrt_txt.setOnClickListener(new SearchAdapterClick(position, holder.image, 0));

        // Order matters here. The sent and received states (EIPMDET 2, 3, 5, 6) are tested before
        // the member-type fallbacks, so a type "F" member with EIPMDET 2 still sees "interest
        // sent". Those four states all open the full profile. If no branch matches, for example
        // EIPMDET 0 for a member of another type, the button keeps the look and listener from the
        // row it last showed.
        if (data.EIPMDET == 2) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.interest_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.white));
            holder.exp.setText(R.string.interestSent);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (data.EIPMDET == 3) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.interest_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.white));
            holder.exp.setText(R.string.interestrecv);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (data.EIPMDET == 5) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.mail_sent), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.white));
            holder.exp.setText(R.string.srch_basic_mail_sent);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (data.EIPMDET == 6) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.mail_recd), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.white));
            holder.exp.setText(R.string.srch_basic_mail_recv);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (data.EIPMDET == 1 || MemberTypeChecker2.isMemberType("F")) {
            // EIPMDET 1, or member type "F" without one of the states above, shows the
            // send-interest button. The button goes through SearchAdapterClick with the photo
            // view.
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
            holder.exp.setText(R.string.interest);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.mat_font_subtitle));
            holder.exp.setBackgroundResource(R.drawable.interest_drawable);
            holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image));
        } else if (data.EIPMDET == 4 || MemberTypeChecker2.isMemberType("P")) {
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.send_mail), null, null, null);
            holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.mat_font_subtitle));
            holder.exp.setBackgroundResource(R.drawable.interest_drawable);
            // MAILTOMESSAGE chooses between message and mail wording for the mail button.
            if (mail_to_message == 1) {
                holder.exp.setText(R.string.mail_to_message_text);
            } else {
                holder.exp.setText(R.string.srch_basic_mail);
            }
            holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image));
        }

    }

    /**
     * List-layout action strip. The row has three alternative action areas: exp, singleclick and
     * list_action_new. Each matching branch sets the visibility of all three, so recycled rows
     * never show two at once. position is the profile index and actualPos the adapter position;
     * both go to the listeners. Exceptions are printed and swallowed.
     */
    private void setListViewActionList(final ProfileResponse data, final ViewHolderListView holder, final int position,final int actualPos) {
        try {
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            holder.MatriID.setText(Constants.fromAppHtml(data.MATRIID));
            holder.IDName.setText(Constants.fromAppHtml(data.NAME));
            if (data.NAME.length() > 20) {
                holder.IDName.setText(Constants.fromAppHtml(data.NAME.subSequence(0, 19).toString() + "..."));
            }
            holder.Name.setText(Constants.fromAppHtml(data.BasicDetails));

            holder.Online.setOnClickListener(new SearchAdapterClick(position, data, holder.image));
            if (data.ONLINESTATUS != null && data.ONLINESTATUS.equals("Y")) {
                holder.Online.setColorFilter(null);
                holder.Online.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                holder.Online.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(data.LASTLOGIN);
            }

            // The horoscope percentage appears only on the horoscope-matches screen and only with
            // a non-empty HOROPERCENT; "87" is shown as "87%". Otherwise both views are hidden, so
            // recycled rows do not keep a stale value.
            if(AppState.getInstance().fromHoroMatches && (data.HOROPERCENT != null && !data.HOROPERCENT.equals(""))){
                holder.horo_percentange_icon.setVisibility(View.VISIBLE);
                holder.horoTagText.setVisibility(View.VISIBLE);
                holder.horo_percentange_icon.setText (data.HOROPERCENT+"%");
            } else {
                holder.horo_percentange_icon.setVisibility(View.GONE);
                holder.horoTagText.setVisibility(View.GONE);
            }

            if (data.PROFILESHORTLISTED.equals("Y")) {
                holder.shrt.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                holder.shrt.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }

            holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, actualPos));
            holder.shrt_txt.setOnClickListener(new SearchAdapterClick(position, holder.image, actualPos));

            // Contact states 2, 3, 5 and 6 reuse exp as a green status button that opens the
            // profile. For states 5 and 6 the label also follows MAILTOMESSAGE.
            if (data.EIPMDET == 2) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestSent);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (data.EIPMDET == 3) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestrecv);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (data.EIPMDET == 5) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                if (mail_to_message == 1) {
                    holder.exp.setText(R.string.mail_to_message_text_sent);
                } else {
                    holder.exp.setText(R.string.srch_basic_mail_sent);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (data.EIPMDET == 6) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                if (mail_to_message == 1) {
                    holder.exp.setText(R.string.srch_basic_message_recv);
                } else {
                    holder.exp.setText(R.string.srch_basic_mail_recv);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (data.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                holder.singleclick.setVisibility(View.GONE);
                // With LISTVIEWFLAG 1 and a member type other than "P", the two-button interest
                // and skip panel replaces exp. The preference is read again on each bind. The
                // title asks about her profile when the viewer's gender is "M" and his otherwise.
                // Both language cases use the same strings; only the target view changes.
                if (((int) new PreferenceStore().get("LISTVIEWFLAG", 0)) == 1 && !AppState.getInstance().getMemberType().equals("P")) {

                    holder.exp.setVisibility(View.GONE);
                    holder.list_action_new.setVisibility(View.VISIBLE);
                    if (language.equalsIgnoreCase("en")) {
                        holder.list_action_title.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setVisibility(View.GONE);
                        holder.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    } else {
                        holder.list_action_title.setVisibility(View.GONE);
                        holder.list_action_title_reg.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    }
                    holder.list_action_Interest.setOnClickListener(new SearchAdapterClick(position, holder.image,actualPos));
                    holder.list_action_Skip.setOnClickListener(new SearchAdapterClick(position, holder.image,actualPos));
                } else {
                    holder.list_action_new.setVisibility(View.GONE);
                    holder.exp.setVisibility(View.VISIBLE);
                    holder.exp.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                    holder.exp.setText(R.string.interest);
                    holder.exp.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                    holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                    holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image, actualPos));
                }
            } else if (data.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                // EIPMDET 4, or member type "P", shows the single-click mail bar. Both its text
                // and the compose icon go to ExpressInterestInvoke: the text with an extra
                // argument 1, the icon after logging a compose analytics event.
                holder.singleclick.setVisibility(View.VISIBLE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.GONE);
                if (mail_to_message == 1) {
                    holder.action_singleclick.setText(R.string.mail_to_message_text);
                } else {
                    holder.action_singleclick.setText(R.string.srch_basic_mail);
                }
                holder.action_compose.setOnClickListener(new SearchAdapterClick(position, holder.image,actualPos));
                holder.action_singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image,actualPos));
            }
        } catch( Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Empties the selection and rebinds every row, so no overlay stays visible.
     */
    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Total rows are the profiles, plus one slot each for the similar-profiles strip and the
     * onboarding banner, plus banner slots. Each enabled banner grid adds getbannerposition(grid,
     * size)/60 + 1. With 130 profiles and only BANNER_SIX on, getbannerposition(5, 130) is 125 and
     * 125/60 is 2, so three slots (5, 65, 125) give 133. The banner flags are written by
     * getItemViewType, so the count can change after row kinds have been computed.
     */
    @Override
    public int getItemCount() {
        int size = data.size();
        // The strip and onboarding slots are added only when there is at least one profile. The
        // banner slots have no such guard, so an empty list with BANNER_SIX set still counts one
        // row.
        if (size > 0 && AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
            ++size;
        }

        if (size > 0 && AppState.getInstance().ONBOARD_BANNER == 1) {
            ++size;
        }

        // Each later banner test uses the size already grown by the earlier ones. With 74
        // profiles, BANNER_SIX brings the size to 76, so getbannerposition(15, 76) is 75 and the
        // 16th grid adds two slots instead of one.
        if (AppState.getInstance().BANNER_SIX == 1) {
            size += getbannerposition(5, size) / 60;
            ++size;
        }

        if (AppState.getInstance().BANNER_SIXTEEN == 1) {
            size += getbannerposition(15, size) / 60;
            ++size;
        }
        if (AppState.getInstance().BANNER_TWENTYSIX == 1) {
            size += getbannerposition(25, size) / 60;
            ++size;
        }

        return size;
    }

    /**
     * Returns the row kind for a position. Tests run in a fixed order: the similar-profiles strip,
     * the ReqType 1014 footer, three banner windows, and last the onboarding banner at 0. Several
     * branches also write AppState flags (BANNER_SIX, BANNER_SIXTEEN, BANNER_TWENTYSIX,
     * THIRD_BANNER, EI_ACCEPT, EI_PENDING) and the promo index fields. getItemCount and
     * onBindViewHolder read these, so each call has side effects. The footer checks call
     * getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        // Nonzero only when the profile list is long enough for a sixth-slot banner: more than 4
        // profiles when HEADER_FOR_MATCHES is nonzero, otherwise more than 5. With 5 profiles and
        // HEADER_FOR_MATCHES 0 it is 0, and the sixth-slot window is skipped.
        int profilesizeforbanner = AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4 ? position :
                AppState.getInstance().Basiclist.size() > 5 ? position : 0;
        // The strip sits exactly at adapter index POST_EI_SUGGESTIONS. This test comes first, so
        // no banner window at the same index can take that slot.
        if (position == AppState.getInstance().POST_EI_SUGGESTIONS && AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
            return TYPE_POST_EISHORTLIST;
        }

        // The footer is the last row only for request type 1014 with a nonzero addFooterToList on
        // the activity. Other request types get a footer only from the inner checks of the banner
        // windows.
        if (position == getItemCount() - 1 && ReqType == 1014
                && ((SearchResultActivity) activity).addFooterToList != 0) {
            return TYPE_FOOTER;
        }

        // Sixth-slot window, list display only: positions 5, 65, 125 and so on (above 60 with
        // remainder 5). When the similar-profiles strip sits just before, the window moves one
        // place later, to 6, 66 and so on. Card display (ViewType true) gets no banner here.
        if (((((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS &&
                (position == 6 || ((position - 1) > 60 && (position - 1) % 60 == 5)))
                || position == 5 || position > 60 && position % 60 == 5))) && !AppState.getInstance().ViewType && (profilesizeforbanner != 0))){
            // A type "F" member with at least two accepted promos gets the accepted promo whatever
            // the pending count, since the two clauses cover every pending value. The index is
            // position/60, wrapped by the list length. At position 125 with 2 accepted promos,
            // 125/60 is 2, past the last index 1, so it becomes 2 % 2 = 0.
            if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                    || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                acceptpromoshowedcount = (position / 60);
                if(acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount-1){
                    acceptpromoshowedcount  = acceptpromoshowedcount  % AppState.getInstance().Acceptedpromolistcount;
                }
                AppState.getInstance().EI_ACCEPT = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return EI_ACCEPT;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                pendingpromoshowedcount = (position / 60);
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return EI_PENDING;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {

                // Reached with fewer than two accepted and at most two pending promos. If none of
                // the three inner cases matches, for example a member of another type with two
                // accepted promos, nothing is returned inside the window and the row falls through
                // to TYPE_ITEM at the end.
                if (position == getItemCount() - 1 && ReqType != 1263
                        && ReqType != 1311 && ((SearchResultActivity) activity).addFooterToList != 0)
                    return TYPE_FOOTER;


                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    // For type "F" members, list display uses paymentmatchespromo and card display
                    // uses paymentmatchespromocard. Either way the banner is skipped for request
                    // types 1263 and 1311, and when the screen was opened from a push notification
                    // whose msgType is 5. Choosing the banner also sets BANNER_SIX, which turns on
                    // the banner offset used by getItemCount and onBindViewHolder.
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_THIRD_BANNER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_THIRD_BANNER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    }
                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType){
                    // Type "P" members, with HEADER_FOR_MATCHES 0 and list display, get the paid
                    // banner when either the paid banner field or the expiry banner field is
                    // non-null. The same request-type and push exclusions apply.
                    if ((AppState.getInstance().WVMPPAIDBANNER != null) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null)){
                        if(ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)){
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_PAID_THIRD_BANEER;
                        } }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return TYPE_ITEM;
            }
        }

        // 16th position banner
        else if (((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS &&
                (position == 16 || ((position - 1) > 60 && (position - 1) % 60 == 15)))
                || position == 15 || position > 60 && position % 60 == 15)) && !AppState.getInstance().ViewType) {

            // 16th-slot window, list display only: positions 15, 75, 135 and so on, or 16, 76 and
            // so on after the strip. It has no profile-length guard. It opens when either promo
            // list has at least two entries, for any member type. It then offers the same payment
            // banners as the sixth slot, setting BANNER_SIXTEEN instead of BANNER_SIX.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)
                    || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2)) {
                // A banner window can fall on the last row. For request types other than 1263 and
                // 1311, the footer takes that slot when the activity asks for one.
                if (position == getItemCount() - 1 && ReqType != 1263
                        && ReqType != 1311 && ((SearchResultActivity) activity).addFooterToList != 0)
                    return TYPE_FOOTER;

                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_THIRD_BANNER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_THIRD_BANNER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    }

                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType){
                    if ((AppState.getInstance().WVMPPAIDBANNER != null) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null)){
                        if(ReqType != 1263
                                && ReqType != 1311 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)){
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_PAID_THIRD_BANEER;
                        } }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return TYPE_ITEM;
            }

        } else if ((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS &&
                (position == 26 || ((position - 1) > 60 && (position - 1) % 60 == 25)))
                || position == 25 || position > 60 && position % 60 == 25) && !AppState.getInstance().ViewType ) {
            // 25th-slot window: positions 25, 85, 145 and so on, or 26, 86 and so on after the
            // strip. Only a type "F" member with at least two accepted and two pending promos gets
            // a pending promo here, indexed by position/60 with the same wrap-around. Every other
            // case becomes a normal row.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                pendingpromoshowedcount = (position / 60);
                if(pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount-1){
                    pendingpromoshowedcount  = pendingpromoshowedcount  % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_TWENTYSIX = 1;
                return EI_PENDING;
            }
        }else if (position == 0 && AppState.getInstance().ONBOARD_BANNER == 1) {
            // Reached only when position 0 falls outside every earlier test, so a footer at
            // position 0 takes precedence over the onboarding banner.
            return TYPE_ONBOARD_BANNER;
        }

        return TYPE_ITEM;
    }

    /**
     * Returns the live list itself. Callers see later toggles, and any change they make alters the
     * selection.
     */
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }

    /**
     * Fills a holder using the kind it was created with. Every case runs inside one try, so a
     * failure such as an out-of-range profile index is printed, and the row keeps whatever the
     * recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int position) {
        try{
            final int viewType = viewholder.getItemViewType();
            // Starts as the adapter position and is reduced by each extra row at or before it,
            // giving the index into data.
            int profilepos = position;
            switch (viewType) {

                case TYPE_ITEM:
                    // The onboarding banner occupies adapter position 0, shifting every profile
                    // down one.
                    if (AppState.getInstance().ONBOARD_BANNER == 1) {
                        profilepos = position -1;
                    }
                    // Offsets use grids at 6, 16 and 26, one past the banner positions 5, 15 and
                    // 25, so a row shifts only once it is past a banner. With BANNER_SIX only,
                    // position 70 gives getbannerposition(6, 70) = 66, and 66/60 + 1 = 2 banners
                    // (at 5 and 65), so the row shows profile 68. Position 3 gives 6, which is
                    // larger than 3, so no shift.
                    int six_pos = getbannerposition(6, position);
                    if (position >= six_pos && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIX == 1) {
                        profilepos = profilepos - ((six_pos / 60) + 1);
                    }

                    // Rows after the similar-profiles strip lose one more index. Request types
                    // 1263 and 1311 skip this adjustment and every banner offset.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && position > AppState.getInstance().POST_EI_SUGGESTIONS
                            && (ReqType != 1263 && ReqType != 1311)) {
                        --profilepos;
                    }

                    int sixteen_pos = getbannerposition(16, position);
                    if (position >= sixteen_pos && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        profilepos = profilepos - ((sixteen_pos / 60) + 1)   ;
                    }
                    int twentysix_pos = getbannerposition(26,position);
                    if (position >= twentysix_pos && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        profilepos = profilepos - ((twentysix_pos / 60) + 1);
                    }

                    ProfileResponse tempbasiclist = data.get(profilepos);

                    // onCreateViewHolder chose the holder class from ViewType, so this cast holds
                    // only while ViewType is unchanged since the holder was created. A mismatch
                    // throws ClassCastException, which the outer catch prints.
                    if (!AppState.getInstance().ViewType) {
                        final ViewHolderListView holder = (ViewHolderListView) viewholder;
                        // Rows whose PROFILESTATUS is 1 are bound with the list container hidden
                        // and nothing else filled in.
                        if (tempbasiclist.PROFILESTATUS != 1) {
                            holder.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            holder.TimeReceived.setVisibility(View.GONE);
                            holder.ignored_markasvwd.setVisibility(View.VISIBLE);
                            mViewUtil.setMemberPhoto(tempbasiclist,holder.image,holder.blurr_image_listtxt,holder.req_phototxt,holder.ivReload);

                            // The photo-request label comes from AppState.Basiclist at the profile
                            // index, not from tempbasiclist; a value of 1 or 3 shows the sent
                            // text.
                            if(AppState.getInstance().Basiclist.get(profilepos).PHOTOREQUESTSENT == 1 || AppState.getInstance().Basiclist.get(profilepos).PHOTOREQUESTSENT == 3) {
                                holder.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                            } else {
                                holder.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }

                            // The holder constructor already set the interest and skip panel
                            // visibility; it is applied again here because recycled holders carry
                            // the previous row's state. setListViewActionList, called below, can
                            // then override it according to contact state.
                            if (((int) PreferenceStore.getInstance().get("LISTVIEWFLAG", 0)) == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                                holder.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                holder.exp.setVisibility(View.GONE);
                                holder.list_action_new.setVisibility(View.VISIBLE);
                                holder.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                            } else {
                                holder.ignored_markasvwd.setVisibility(View.VISIBLE);
                                holder.list_action_new.setVisibility(View.GONE);
                                holder.exp.setVisibility(View.VISIBLE);
                            }
                            // The tag is bound first, then the action strip, with the profile
                            // index as position and the adapter position as actualPos.
                            LoadPaymentTagList(tempbasiclist, holder);
                            setListViewActionList(tempbasiclist, holder, profilepos,position);
                            holder.image.setOnClickListener(new SearchAdapterClick(profilepos, holder.image));
                            // The verified badge shows when ADDEDBADGECOUNT is not null, empty or
                            // "0", except on the horoscope screen. "1" picks the single-badge
                            // icon; any other count, such as "3", picks the multiple-badge icon.
                            if (tempbasiclist.ADDEDBADGECOUNT != null && !tempbasiclist.ADDEDBADGECOUNT.isEmpty() && !tempbasiclist.ADDEDBADGECOUNT.equals("0") && !AppState.getInstance().fromHoroMatches) {
                                holder.badgeVerifyTag.setVisibility(View.VISIBLE);
                                holder.badgeVerifyTag.setCompoundDrawablesRelativeWithIntrinsicBounds(tempbasiclist.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified, 0, 0, 0);
                            } else {
                                holder.badgeVerifyTag.setVisibility(View.GONE);
                            }
                            //viewProfilePopUpInvoke
                            if (!SearchResultActivity.IsLongPressListener) {
                                // The more-options listener is attached only when long-press mode
                                // is off at bind time, and the flag is checked again on tap. The
                                // captured pos is the profile index.
                                final int pos = profilepos;
                                holder.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!SearchResultActivity.IsLongPressListener) {
                                            ((SearchResultActivity) activity).ViewPopupInvoke(pos, 1);
                                        }
                                    }
                                });
                            }
                            // Both the action strip and the SingleProfile container open the
                            // profile; SearchAdapterClick handles the two ids the same way.
                            holder.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(profilepos));
                            holder.srch_basicview_container.setOnClickListener(new SearchAdapterClick(profilepos, holder.image));
                            // Highlighted profiles (PROFILEHIGHLIGHTTYPE 1) get a drawable behind
                            // the whole row and transparent inner parts. Other rows are reset to
                            // white on all three layers, so recycling cannot carry the highlight
                            // over.
                            if (tempbasiclist.PROFILEHIGHLIGHTTYPE == 1) {
                                holder.srch_basicview_container_list.setBackground(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.image_highlight));
                                holder.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                holder.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                holder.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                holder.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                holder.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            }

                            // Selection is keyed by profile index, so a row keeps its overlay even
                            // when banners shift its adapter position.
                            if (selectedArray.contains(profilepos)) {
                                holder.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.overlaylayout.setVisibility(View.GONE);
                            }
                            // The notify line is hidden first and shown only for member type "P".
                            // Online status takes precedence; then INSTANTALERT 1 shows the
                            // notified text, 0 offers the notify-me action, and any other value
                            // hides the line again.
                            holder.notifyMeTxt.setVisibility(View.GONE);
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                holder.notifyMeTxt.setVisibility(View.VISIBLE);
                                holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));
                                if (tempbasiclist.ONLINESTATUS != null && tempbasiclist.ONLINESTATUS.equals("Y")) {
                                    holder.notifyMeTxt.setText(R.string.online);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                } else if (tempbasiclist.INSTANTALERT == 1) {
                                    holder.notifyMeTxt.setText(R.string.notified_msg);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else if (tempbasiclist.INSTANTALERT == 0) {
                                    holder.notifyMeTxt.setText(R.string.notify_me);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                    // Only the notify-me state attaches a click listener. It
                                    // passes the profile index and AppState.Basiclist to the
                                    // activity.
                                    final int pos = profilepos;
                                    holder.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((SearchResultActivity) activity).notifymeEnable(pos,AppState.getInstance().Basiclist);
                                        }
                                    });
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else {
                                    holder.notifyMeTxt.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.srch_basicview_container_list.setVisibility(View.GONE);
                        }
                    } else {
                        // Card layout follows the same steps as the list branch. The differences:
                        // the more-options icon depends on Constants.CurrentReqType, and the
                        // horoscope line is built as HTML.
                        final ViewHolderCardView holder = (ViewHolderCardView) viewholder;
                        if (tempbasiclist.PROFILESTATUS != 1) {
                            holder.srch_basicview_container_card.setVisibility(View.VISIBLE);
                            holder.TimeReceived.setVisibility(View.GONE);
                            // Request types 1014, 1017 and 1024 show the more-options icon. Other
                            // types make it INVISIBLE, which keeps its space instead of removing
                            // it.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017
                                    || Constants.CurrentReqType == 1024) {
                                holder.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                holder.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            // Unlike the list branch, this listener is attached whatever the
                            // long-press state, and it checks the flag only when tapped.
                            final int pos = profilepos;
                            holder.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!SearchResultActivity.IsLongPressListener) {
                                        ((SearchResultActivity) activity).ViewPopupInvoke(pos, 1);
                                    }
                                }
                            });

                            holder.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(profilepos));
                            mViewUtil.setMemberPhotoCard(tempbasiclist, holder.image, holder.blurr_image_text);
                            LoadPaymentTag(tempbasiclist, holder);
                            setListViewAction(tempbasiclist, holder, profilepos);
                            if (tempbasiclist.ADDEDBADGECOUNT != null && !tempbasiclist.ADDEDBADGECOUNT.isEmpty() && !tempbasiclist.ADDEDBADGECOUNT.equals("0") && !AppState.getInstance().fromHoroMatches) {
                                holder.badgeVerifyTag.setVisibility(View.VISIBLE);
                                holder.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, tempbasiclist.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            } else {
                                holder.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            // The percentage is built as HTML: a bold green number followed by the
                            // horoscope-match label in black. HOROPERCENT "87" becomes "87%"
                            // followed by the label.
                            if (AppState.getInstance().fromHoroMatches && (tempbasiclist.HOROPERCENT != null && !tempbasiclist.HOROPERCENT.equals(""))) {
                                holder.horo_percentange_icon.setVisibility(View.VISIBLE);
                                String message = "<font color=#1ba261><b>"+tempbasiclist.HOROPERCENT +"%</b></font>"+" <font color=#000000>"+ activity.getResources().getString(R.string.horoscope_match) +"</font>";
                                holder.horo_percentange_icon.setText (Html.fromHtml(message));
                            } else {
                                holder.horo_percentange_icon.setVisibility(View.GONE);
                            }
                            holder.image.setOnClickListener(new SearchAdapterClick(profilepos, holder.image));
                            // Highlighted cards get a light-blue background, a 5-pixel radius and
                            // elevation, and 3-pixel content padding. The other branch resets
                            // colour, padding and maximum elevation.
                            if (tempbasiclist.PROFILEHIGHLIGHTTYPE == 1) {
                                holder.search_card_container.setCardBackgroundColor(Color.rgb(116, 197, 225));
                                holder.search_card_container.setRadius(5);
                                holder.search_card_container.setContentPadding(3, 3, 3, 3);
                                holder.search_card_container.setMaxCardElevation(5);
                                holder.search_card_container.setCardElevation(5);
                            } else {
                                holder.search_card_container.setCardBackgroundColor(Color.WHITE);
                                holder.search_card_container.setContentPadding(0, 0, 0, 0);
                                holder.search_card_container.setMaxCardElevation(0);
                            }
                            holder.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            if (selectedArray.contains(profilepos)) {
                                holder.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.overlaylayout.setVisibility(View.GONE);
                            }

                            // The notify line follows the same order as in the list branch, with
                            // white text for the online state.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                holder.notifyMeTxt.setVisibility(View.VISIBLE);
                                if (tempbasiclist.ONLINESTATUS != null && tempbasiclist.ONLINESTATUS.equals("Y")) {
                                    holder.notifyMeTxt.setText(R.string.online);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                } else if (tempbasiclist.INSTANTALERT == 1) {
                                    holder.notifyMeTxt.setText(R.string.notified_msg);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else if (tempbasiclist.INSTANTALERT == 0) {
                                    holder.notifyMeTxt.setText(R.string.notify_me);
                                    holder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                    holder.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((SearchResultActivity) activity).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                        }
                                    });
                                    holder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else {
                                    holder.notifyMeTxt.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // PROFILESTATUS 1 hides both the card and the action strip.
                            holder.srch_basicview_container_card.setVisibility(View.GONE);
                            holder.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    }
                    break;

                // The promo index used inside was stored by getItemViewType for this slot.
                case EI_ACCEPT:
                    setEIBanner((ViewHolderListEIpromo) viewholder,position);
                    break;

                case EI_PENDING:
                    setEIpendingBanner((ViewHolderListpendingtpromo) viewholder,position);
                    break;

                // Third-slot and paid banners are bound only in list display; with displayType
                // true this case does nothing.
                case TYPE_THIRD_BANNER:
                    if(!displayType) {
                        thirdprofilepromo = 1;
                        setBanner((ViewHolderListBanner) viewholder, position);
                    }
                    break;

                case TYPE_TWELVETH_BANNER:
                    if(!displayType) {
                        if (thirdprofilepromo >= 1 && AppState.getInstance().HEADER_FOR_MATCHES == 0) {
                            thirdprofilepromo = 3;
                        } else {
                            thirdprofilepromo = 2;
                        }
                        setEIBanner((ViewHolderListEIpromo) viewholder, position);
                    }
                    break;

                case TYPE_PAID_THIRD_BANEER:
                    if(!displayType) {
                        thirdprofilepromo = 1;
                        setBanner((ViewHolderListBanner) viewholder,position);
                    }
                    break;

                // The strip title inserts POST_EI_SIMILARTOPROFILE into a format string. With no
                // suggestions yet, the strip shows a progress message. Otherwise every bind
                // creates a new horizontal layout manager that prefetches four items and a new
                // PostEISUggestionsAdapter, stored in the activity's mPostEISuggestionadapter
                // field.
                case TYPE_POST_EISHORTLIST:
                    final ViewHolderEIHorzontalSuggestion holder = (ViewHolderEIHorzontalSuggestion)viewholder;
                    holder.title_layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(),R.color.white));
                    holder.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                    holder.memberlist.setVisibility(View.VISIBLE);
                    holder.horizontalView.setVisibility(View.VISIBLE);
                    holder.horizontalView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(),R.color.white));
                    holder.memberlist.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(),R.color.white));

                    LinearlayoutManager Horizontallayoutmanager = new LinearlayoutManager(activity, LinearLayout.HORIZONTAL, false);
                    Horizontallayoutmanager.setItemPrefetchEnabled(true);
                    Horizontallayoutmanager.setInitialPrefetchItemCount(4);

                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                        holder.ProgressBar.setVisibility(View.VISIBLE);
                        holder.progress_msg.setText(activity.getResources().getString(R.string.similar_profile_ckeck));
                    } else {
                        holder.memberlist.setLayoutManager(Horizontallayoutmanager);
                        ((SearchResultActivity) activity).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), null, activity);
                        holder.memberlist.setAdapter(((SearchResultActivity) activity).mPostEISuggestionadapter);
                        holder.ProgressBar.setVisibility(View.GONE);
                        holder.memberlist.setAnimation(animation);
                    }
                    // Restores the saved horizontal scroll position whether or not an adapter was
                    // attached.
                    holder.memberlist.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                    // Closing clears all strip state. With POST_EI_SUGGESTIONS back to 0,
                    // getItemCount drops the slot and getItemViewType stops returning the strip
                    // kind once the adapter is notified.
                    holder.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                            SearchActivityAdapter.this.notifyDataSetChanged();
                        }
                    });
                    break;

                // The footer has three states, driven by addFooterToList and position: 2 shows a
                // retry label, a footer at position 0 is hidden, and any other case shows loading.
                case TYPE_FOOTER:

                    final ViewHolderProgressBar VHProgress = (ViewHolderProgressBar) viewholder;
                    VHProgress.load_more_tab_view.setVisibility(View.VISIBLE);

                    if (((SearchResultActivity) activity).addFooterToList == 2) {
                        VHProgress.load_more_tab_view.setText((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase());
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.GONE);
                        // Tapping retry asks the activity for the next page from AppState.ST_LIMIT
                        // and switches to the loading look. The listener is removed at once, so
                        // further taps cannot start a second fetch before the next bind.
                        VHProgress.search_footer_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                ((SearchResultActivity) activity).FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);

                                DashboardTextHelper.setTextFromRes(activity, R.string.loading_caps, VHProgress.load_more_tab_view);
                                VHProgress.search_footer_container.setOnClickListener(null);
                                VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);

                            }
                        });

                    }else if (position == 0) {
                        // A footer at position 0 is the only row, so its container is hidden.
                        VHProgress.search_footer_container.setVisibility(View.GONE);
                    }
                    else {
                        VHProgress.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_caps));
                        VHProgress.search_footer_container.setOnClickListener(null);
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                    }
                    break;

                // The title comes from the first source flag set, checked in the order MLFM,
                // mutual matches, horoscope matches. With none set, the title keeps the layout's
                // text.
                case TYPE_ONBOARD_BANNER:
                    final ViewHolder_idealflow holder_idealflow = (ViewHolder_idealflow)viewholder;
                    if (AppState.getInstance().fromMLFM) {
                        holder_idealflow.banner_title.setText(activity.getResources().getString(R.string.mlfm_banner_text));
                    } else if (AppState.getInstance().fromMutualMatches) {
                        holder_idealflow.banner_title.setText(activity.getResources().getString(R.string.mutualmatches_banner_text));
                    } else if (AppState.getInstance().fromHoroMatches) {
                        holder_idealflow.banner_title.setText(activity.getResources().getString(R.string.horomatches_banner_text));
                    }
                    break;
            }
        } catch( Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Creates the holder for a row kind. Some kinds are created only under conditions: the
     * onboarding banner while ONBOARD_BANNER is 1, and the accepted promo, third-slot banner and
     * strip only when displayType is false. An unmatched kind, or any exception while inflating,
     * makes the method return null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewholder;
        try {
            if (viewType == TYPE_ITEM) {
                // The list or card holder is fixed here from ViewType. onBindViewHolder casts on
                // the same flag, so the two must agree.
                if (!AppState.getInstance().ViewType) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchprofile_list_view_action, parent, false);
                    viewholder = new ViewHolderListView(view);

                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchprofile_card_view_action, parent, false);
                    viewholder = new ViewHolderCardView(view);

                }
            } else if (viewType == TYPE_ONBOARD_BANNER && AppState.getInstance().ONBOARD_BANNER == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberslookingformebanner, parent, false);
                viewholder = new ViewHolder_idealflow(view);
            } else if (viewType == TYPE_FOOTER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footer, parent, false);
                viewholder = new ViewHolderProgressBar(view);

            } else if (viewType == EI_ACCEPT && !displayType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_eipromo, parent, false);
                viewholder = new ViewHolderListEIpromo(view);

            }else if (viewType == EI_PENDING) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_pendingpromo, parent, false);
                viewholder = new ViewHolderListpendingtpromo(view);

            } else if (viewType == TYPE_THIRD_BANNER && !displayType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_search_banner, parent, false);
                viewholder = new ViewHolderListBanner(view);

            }else if (viewType == TYPE_PAID_THIRD_BANEER) {
                // Paid and third-slot banners share the payment_search_banner layout and holder;
                // setBanner binds both.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_search_banner, parent, false);
                viewholder = new ViewHolderListBanner(view);

            } else if (viewType == TYPE_TWELVETH_BANNER && !displayType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_eipromo, parent, false);
                viewholder = new ViewHolderListEIpromo(view);

            } else if (viewType == TYPE_POST_EISHORTLIST && !displayType){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_container, parent, false);
                viewholder = new ViewHolderEIHorzontalSuggestion(view);
            }
            else {

               return null;
            }

            return viewholder;
        }catch(Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Toggles one profile index and updates the action-mode title with the count. With [3, 7]
     * selected, passing 7 leaves [3] and the title becomes "1 " plus the selected label. The
     * parameter is an Integer, so remove(Object) drops the value 7 rather than the element at
     * index 7. AppState.actionmode must be non-null when this runs.
     */
    public void setNewSelection(Integer pos) {
        if (selectedArray.contains(pos)) {
            selectedArray.remove(pos);
        } else {
            selectedArray.add(pos);

        }
        notifyDataSetChanged();
        AppState.getInstance().actionmode.setTitle(selectedArray.size() + " " + activity.getResources().getString(R.string.search_res_selected));
    }

    /**
     * Click listener shared by most row and banner views. Each instance keeps the index its row
     * was bound with, plus optionally the photo view, the profile record or the adapter position.
     * onClick dispatches on the clicked view's id to the matching SearchResultActivity call.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        /**
         * Profile index for row actions. Banner listeners carry the adapter position here, which
         * the banner branch does not use.
         */
        public final int position;
        public ImageView imageview;
        public ProfileResponse items;
        public View v;
        /**
         * Adapter position handed to the shortlist and interest calls; constructors that do not
         * take it leave it 0.
         */
        public int actualpos;

        public SearchAdapterClick(int position) {
            this.position = position;
        }

        public SearchAdapterClick(int position,View v) {
            this.position = position;
            this.v= v;
        }

        public SearchAdapterClick(int position, ImageView image) {
            this.position = position;
            this.imageview = image;
            actualpos = 0;
        }

        public SearchAdapterClick(int position, ProfileResponse items, ImageView image) {
            this.items = items;
            this.imageview = image;
            this.position = position;
            actualpos = 0;
        }

        public SearchAdapterClick(int position, ImageView image, int actualpos) {
            this.imageview = image;
            this.position = position;
            this.actualpos = actualpos;
        }

        /**
         * Checks run first. The click is dropped when Constants.preventDoubleClick() returns "",
         * and with no network a toast is shown and nothing else happens.
         */
        @Override
        public void onClick(View v) {
            if(Constants.preventDoubleClick() .equals(""))
                return;
            if (!Config.getInstance().isNetworkAvailable()) {
                Toast.makeText(activity, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                return;
            }
            // EVENT_ACTION takes the screen name stored earlier, before the cases below may update
            // EVENT_PRE_ACTION, so those updates affect only later clicks.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;

            // Every action is guarded by IGNORE_PROFILE_FLAG; when it is false, a click through
            // this listener does nothing after the checks above. Ids not listed in the switch also
            // do nothing.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                switch (v.getId()) {
                    case R.id.srch_res_mem_photo_img_id:
                        // In list display outside long-press mode, the photo opens through
                        // PhotoInvoke, and the next profile index is remembered when one exists:
                        // position 4 of 10 stores 5, while position 9 stores nothing. Otherwise
                        // the tap opens the full profile.
                        if (!SearchResultActivity.IsLongPressListener && !AppState.getInstance().ViewType) {
                            ((SearchResultActivity) activity).PhotoInvoke(position, imageview, activity);
                            if ((position + 1) < AppState.getInstance().Basiclist.size()) {
                                VpCommonDet.mfromEnlargeEi_pos = position + 1;
                            }
                        } else {
                            ((SearchResultActivity) activity).ViewProfileCall(position);
                        }
                        break;

                    case R.id.srch_res_mem_nam_txt_id:
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((SearchResultActivity) activity).ViewProfileCall(position);
                        } else {
                            Toast.makeText(activity, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        }
                        break;

                    // Opening a profile from the row also clears the draft message and subject
                    // held in DraftMessageHolder.
                    case R.id.SingleProfile:
                    case R.id.srch_basicview_action_linear:
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                        draft.DraftMessageHolder.draftMessage = "";
                        draft.DraftMessageHolder.draftSubject = "";
                        break;
                    // Chat uses the ProfileResponse captured at bind. The constructor that takes
                    // items sets it; listeners built with other constructors start with it null.
                    case R.id.srch_res_mem_online_txt_id_matchingprofile:
                        if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                            }
                        } else if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                            GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }

                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity).InvokeChat(items, imageview, position, activity);
                        break;

                    // Shortlist taps are ignored in long-press mode. They pass actualpos, so the
                    // activity also receives the adapter position.
                    case R.id.srch_basic_shrt_delete:
                    case R.id.srch_basic_shrt_delete_text:
                        if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                            }
                        } else if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                            GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultActivity.IsLongPressListener) {
                            ((SearchResultActivity) activity).ShortListProfileInvoke(position, imageview, activity, actualpos);
                        }
                        break;
                    // Interest taps set the analytics screen name to SearchResults for later
                    // events.
                    case R.id.srch_basic_exp_action:
                    case R.id.list_action_Interest:
                        GAVariables.EVENT_PRE_ACTION = "SearchResults";
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity).ExpressInterestInvoke(position, imageview, activity,actualpos);
                        break;
                    case R.id.action_compose:
                        if (!SearchResultActivity.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION, "Compose Mail-Click");
                            ((SearchResultActivity) activity).ExpressInterestInvoke(position, imageview, activity, actualpos);
                        }

                        break;
                    // The single-click mail action differs from compose only by the extra argument
                    // 1 and the missing analytics event.
                    case R.id.action_singleclick:
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity).ExpressInterestInvoke(position, imageview, activity,actualpos,1);
                        break;

                    // Skip opens the same popup as the more-options icon, with mode 1.
                    case R.id.list_action_Skip:
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity).ViewPopupInvoke(position, 1);
                        break;

                    // Banner taps log a variant label for rand 1 to 3. They then open the paid
                    // flow when an expiry banner URL is present, matching setBanner, which shows
                    // that image in the same case; otherwise they open the regular banner flow.
                    case R.id.pymt_search_banner:
                    case R.id.search_img_promo:
                        if(AppState.getInstance().rand == 1) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant1","Clicked");
                        } else if(AppState.getInstance().rand == 2) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant2","Clicked");
                        } else if(AppState.getInstance().rand == 3) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant3","Clicked");
                        }
                        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
                            ((SearchResultActivity) activity).Banner_PAID();
                        } else ((SearchResultActivity) activity).Banner();
                        break;

                }
            }
        }

    }

    /**
     * Holder for list-layout profile rows. View lookups happen once per inflated view. The
     * constructor already applies the LISTVIEWFLAG choice between the interest and skip panel and
     * exp, and binding repeats that choice for recycled rows.
     */
    public class ViewHolderListView extends RecyclerView.ViewHolder {
        public final ImageView image, Online, shrt;
        public final TextView MatriID, Name, IDName, shrt_txt, Online_txt, exp, TimeReceived, action_singleclick,list_action_title,list_action_title_reg,blurr_image_listtxt,req_phototxt,notifyMeTxt;
        public final LinearLayout srch_basicview_container, singleclick,list_action_new;
        public ImageView ignored_markasvwd,list_action_Skip,list_action_Interest,action_compose;
        public final View overlaylayout;
        public final LinearLayout srch_basicview_container_list;
        public AppCompatTextView payment_promo_tag,horo_percentange_icon,horoTagText;
        public ImageView ivReload;
        public RelativeLayout srch_basicview_action_linear;
        public AppCompatTextView badgeVerifyTag;

        public ViewHolderListView(View view) {
            super(view);
            exp = (TextView) view.findViewById(R.id.srch_basic_exp_action);
            action_singleclick = (TextView) view.findViewById(R.id.action_singleclick);
            action_compose = (ImageView)view. findViewById(R.id.action_compose);
            singleclick = (LinearLayout) view.findViewById(R.id.singleclick);

            list_action_new = (LinearLayout)view.findViewById(R.id.list_action_new);
            list_action_title = (TextView)view.findViewById(R.id.list_action_title);
            list_action_Skip = (ImageView)view.findViewById(R.id.list_action_Skip);
            list_action_Interest = (ImageView)view.findViewById(R.id.list_action_Interest);
            list_action_title_reg = (TextView)view.findViewById(R.id.list_action_title_regional);
            Online_txt = (TextView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = (TextView) view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = (RelativeLayout) view.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = (ImageView) view.findViewById(R.id.more_options);
            srch_basicview_container = (LinearLayout) view.findViewById(R.id.SingleProfile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = (TextView)view.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = (TextView)view.findViewById(R.id.req_phototxt);
            MatriID = (TextView) view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) view.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) view.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (AppCompatTextView) view.findViewById(R.id.payment_banner_tag);
            horo_percentange_icon = (AppCompatTextView)view.findViewById(R.id.horo_percentange_icon);
            horoTagText = (AppCompatTextView)view.findViewById(R.id.horo_percentangeTag);
            badgeVerifyTag = (AppCompatTextView) view.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = (TextView)view.findViewById(R.id.notifyMeTxt);
            TimeReceived = (TextView) view.findViewById(R.id.srch_res_profile_time);
            overlaylayout = (View) view.findViewById(R.id.overlaylayout);
            srch_basicview_container_list = (LinearLayout) view.findViewById(R.id.srch_basicview_container_list);
            TimeReceived.setVisibility(View.GONE);
            ignored_markasvwd.setVisibility(View.VISIBLE);
            ivReload = (ImageView)view.findViewById(R.id.ivReload);
            // Reads LISTVIEWFLAG afresh through a new PreferenceStore. Member type "P" always
            // keeps the exp button layout here.
            if (((int) new PreferenceStore().get("LISTVIEWFLAG", 0)) == 1 && !MemberTypeChecker2.isMemberType("P")) {
                ignored_markasvwd.setVisibility(View.INVISIBLE);
                list_action_new.setVisibility(View.VISIBLE);
                exp.setVisibility(View.GONE);
            }else{
                ignored_markasvwd.setVisibility(View.VISIBLE);
                list_action_new.setVisibility(View.GONE);
                exp.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Holder for the similar-profiles strip. It starts with the list visible and the progress view
     * and memCard pager hidden; binding never touches memCard.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        public RecyclerView memberlist;
        public LinearLayout ProgressBar;
        public WrapContentViewPager memCard;
        public ImageView closeView;
        public LinearLayout horizontalView;
        public TextView progress_msg,titleTxt;
        public RelativeLayout title_layout;

        public ViewHolderEIHorzontalSuggestion(View view) {
            super(view);
            title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
            closeView =(ImageView)view.findViewById(R.id.closeView);
            horizontalView = (LinearLayout) view.findViewById(R.id.horizontalView);
            titleTxt = (TextView)view.findViewById(R.id.titleTxt);
            memberlist = (RecyclerView) view.findViewById(R.id.memberlist);
            memCard = (WrapContentViewPager)view.findViewById(R.id.pending_card);
            ProgressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
            progress_msg = (TextView)view.findViewById(R.id.progress_msg);
            ProgressBar.setVisibility(View.GONE);
            memberlist.setVisibility(View.VISIBLE);
            horizontalView.setVisibility(View.VISIBLE);
            memCard.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the payment banner layout shared by the third-slot and paid banner kinds;
     * setBanner fills it.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        public final ImageView img_promo,search_img_promo;
        public final FrameLayout pymt_search_banner;
        public final LinearLayout paymnt_newrenew;
        public final TextView renew_note,renew_txt1,renew_txt2,promo_txt,promo_btn;
        public final LinearLayout linear_search_img_promo,paymt_one,paymt_two,paymt_thre;


        public ViewHolderListBanner(View view) {
            super(view);
            paymt_one = (LinearLayout)view.findViewById(R.id.paymnt1);
            paymt_two = (LinearLayout)view.findViewById(R.id.paymnt2);
            paymt_thre = (LinearLayout)view.findViewById(R.id.paymnt3);
            paymnt_newrenew = (LinearLayout) view.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = (LinearLayout)view.findViewById(R.id.linear_search_img_promo);
            img_promo = (ImageView) view.findViewById(R.id.img_promo);
            search_img_promo = (ImageView) view.findViewById(R.id.search_img_promo);
            promo_txt = (TextView) view.findViewById(R.id.promo_txt);
            promo_btn = (TextView)view.findViewById(R.id.promo_btn);
            renew_note = (TextView)view.findViewById(R.id.renew_note);
            renew_txt2 = (TextView)view.findViewById(R.id.renew_txt2);
            renew_txt1 = (TextView)view.findViewById(R.id.renew_txt1);
            pymt_search_banner = (FrameLayout) view.findViewById(R.id.pymt_search_banner);
        }
    }

    /**
     * Holder for the accepted-interest promo, created for both EI_ACCEPT and TYPE_TWELVETH_BANNER
     * rows and filled by setEIBanner.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        public final ImageView eipromoimg;
        public final TextView eipromo_name,eipromotext_view, eipromotext_view2,call_now;
        public final LinearLayout eipromo;

        public ViewHolderListEIpromo(View itemView) {
            super(itemView);
            call_now = (TextView) itemView.findViewById(R.id.call_now);
            eipromotext_view2 = (TextView) itemView.findViewById(R.id.eipromotext_view2);
            eipromotext_view = (TextView) itemView.findViewById(R.id.eipromotext_view);
            eipromo_name = (TextView) itemView.findViewById(R.id.eipromo_name);
            eipromoimg = (ImageView) itemView.findViewById(R.id.eipromoimg);
            eipromo = (LinearLayout) itemView.findViewById(R.id.eipromo);
        }
    }

    /**
     * Holder for the pending-interest promo, filled by setEIpendingBanner.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {
        public final ImageView eipendingpromoimg;
        public final TextView eipendingpromo_name,eipendingpromotext_view, eipendingpromotext_view2,pending_view_phone_num;
        public final LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View itemView) {
            super(itemView);
            pending_view_phone_num = (TextView) itemView.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = (TextView) itemView.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = (TextView) itemView.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = (TextView) itemView.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = (ImageView) itemView.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = (LinearLayout) itemView.findViewById(R.id.eipendingpromo);
        }
    }

    /**
     * Holder for card-layout profile rows. As an inner class it uses the adapter's activity to
     * resolve colours.
     */
    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        public final ImageView image, Online, shrt;
        public final TextView MatriID, Name, IDName, shrt_txt, Online_txt, exp, TimeReceived, blurr_image_text,notifyMeTxt;
        public final FrameLayout srch_basicview_container_card;
        public final LinearLayout srch_basicview_container;
        public RelativeLayout srch_basicview_action_linear;
        public AppCompatTextView horo_percentange_icon,badgeVerifyTag;
        public ImageView payment_promo_tag;
        public ImageView ignored_markasvwd;
        public final CardView search_card_container;
        public final View overlaylayout;

        public ViewHolderCardView(View view) {
            super(view);

            exp = (TextView) view.findViewById(R.id.srch_basic_exp_action);
            Online_txt = (TextView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = (TextView) view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = (RelativeLayout) view.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card = (FrameLayout) view.findViewById(R.id.card_view_single_profile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_text = (TextView) view.findViewById(R.id.blurr_image_title);
            TimeReceived = (TextView) view.findViewById(R.id.srch_res_profile_time);
            MatriID = (TextView) view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) view.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) view.findViewById(R.id.srch_res_mem_nam_txt_id);
            notifyMeTxt = (TextView) view.findViewById(R.id.notifyMeTxt);
            payment_promo_tag = (ImageView) view.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) view.findViewById(R.id.badge_verify_tag);
            horo_percentange_icon = (AppCompatTextView) view.findViewById(R.id.horo_percentange_icon);
            search_card_container = (CardView) view.findViewById(R.id.search_card_container);
            srch_basicview_container = (LinearLayout) view.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = (ImageView) view.findViewById(R.id.more_options);
            overlaylayout = (View) view.findViewById(R.id.overlaylayout);
            TimeReceived.setVisibility(View.GONE);
            // The time label gets its black shadow and white text once, here; binding only changes
            // its visibility.
            TimeReceived.setShadowLayer(1, 0, 0, androidx.core.content.ContextCompat.getColor(activity,R.color.bm_black));
            TimeReceived.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.white));
            // The more-options visibility is set from Constants.CurrentReqType when the holder is
            // created and set again on each bind.
            if(Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017
                    || Constants.CurrentReqType == 1024){
                ignored_markasvwd.setVisibility(View.VISIBLE);
            } else{
                ignored_markasvwd.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Holder for the load-more footer: the label, its container as the tap target, and a spinner.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        public TextView load_more_tab_view;
        public LinearLayout search_footer_container;
        public ProgressBar load_more_progressBar;

        public ViewHolderProgressBar(View view) {
            super(view);
            load_more_tab_view = (TextView) view.findViewById(R.id.load_more_tab_view);
            search_footer_container = (LinearLayout) view.findViewById(R.id.search_footer_container);
            load_more_progressBar = (ProgressBar) view.findViewById(R.id.load_more_progressBar);
        }
    }

    public class ViewHolder_idealflow extends RecyclerView.ViewHolder {
        public TextView banner_title;
        /**
         * The constructor is private, so only this adapter creates the onboarding banner holder.
         */
        private ViewHolder_idealflow(View view) {
            super(view);
            banner_title = (TextView) view.findViewById(R.id.banner_title);
        }
    }

    // Last position on the 60-step grid starting at pos that does not exceed itemcountvalue, or pos when there is none
    private int getbannerposition(int pos, int itemcountvalue){
        // With pos 5 and 130, the loop passes 5, 65 and 125 and stops at 185, so 125 is returned.
        // With pos 26 and 20 the loop is skipped and start becomes -34, so 26 is returned; it is
        // larger than the count, and both callers then add no slot or offset. With pos 6 and 6 the
        // result is 6, because the bound is inclusive.
        int start = pos;
        while(start <= itemcountvalue){
            start = start+60;
        }
        start = start-60;
        if(start >=0){
            return start;
        } else {
            return pos;
        }
    }

}
