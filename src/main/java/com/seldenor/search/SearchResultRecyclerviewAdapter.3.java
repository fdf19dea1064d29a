package com.seldenor.search;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Process;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.HtmlTextAppender;
import app.response.ProfileResponse;
import net.StringBuilderFactory;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are indexes into AppState's Acceptedpromolist and Pendingpromolist. Each banner shows
     * the entry at its current index, and nothing here advances them.
     */
    private int acceptpromoshowedcount, pendingpromoshowedcount;

    private Fragment fragment;
    private final boolean displayType;
    private final Activity activity;
    private int ReqType, mail_to_message;
    private String membertype = "";

    /**
     * Fills the accepted-interest banner from Acceptedpromolist at acceptpromoshowedcount. Any
     * exception, such as an index past the list end, is printed and swallowed. The banner is still
     * left visible, because it is made visible before any list read.
     */
    private void setEIBanner(final ViewHolderListEIpromo view, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();

            view.eipromo.setVisibility(View.VISIBLE);

            // Names over 12 characters are cut to 12 and followed by "..". For example, a
            // 15-character name shows as 14 characters. Only the cut name goes through
            // fromAppHtml.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                view.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                view.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }

            // Only genders "M" and "F" set the two text views. The same applies to COMTYPE: only
            // "13" (you accepted) and "14" (they accepted) set them. Any other value leaves the
            // previous text in place.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_her));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_him));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            }

            // An empty photo shows the opposite gender's avatar, matching the viewer's gender. A
            // male viewer sees the female placeholder.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),
                        AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO,
                        view.eipromoimg, -1, -1,1);
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                view.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                view.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            view.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));
            // The listener reads acceptpromoshowedcount and membertype when it is clicked, not
            // when it is bound. Changing either field after binding changes which entry is passed
            // to AcceptPromo.
            view.eipromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            // Only member type "F" with no long-press selection active triggers
                            // AcceptPromo. The final argument 1 marks the accepted banner.
                            if (membertype.equals("F") && !SearchResultFragment.IsLongPressListener) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME,AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO,1);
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
     * Fills the pending-interest banner from Pendingpromolist at pendingpromoshowedcount. It works
     * the same way as setEIBanner, including the swallowed exceptions.
     */
    private void setEIpendingBanner(final ViewHolderListpendingtpromo view, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();


            view.eipendingpromo.setVisibility(View.VISIBLE);
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                view.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                view.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }

            if (AppState.getInstance().getMemberGender().equals("M")) {
                view.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                view.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact her directly on<br>" +
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                view.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                view.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact him directly on<br>" +
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));

            }

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO,
                        view.eipendingpromoimg, -1, -1,1);
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                view.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                view.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            view.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));

            view.eipendingpromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            // Unlike the accepted banner, this click does not check
                            // IsLongPressListener. The final argument 2 marks the pending banner.
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME,AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO,2);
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
     * Binds one result card: ID, name, chat and shortlist icons, and the main action button exp.
     * ReqType and EIPMDET choose the button.
     */
    private void setListViewAction(final ProfileResponse item, final ViewHolderCardView view, final int position) {
        // The action row is made visible for either display type. Only ReqType 1311 hides it again
        // below.
        if (!displayType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        if (displayType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        // With displayType true the ID is wrapped in parentheses, so "X" shows as "(X)".
        if (!displayType) {
            view.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
        } else {
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("("), item.MATRIID, ")", view.MatriID);
        }

        // Names over 20 characters are replaced by their first 19 characters plus "...". For
        // example, a 25-character name shows as 22 characters.
        view.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "", 1));
        if (item.NAME.length() > 20) {
            view.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19).toString() + "...").toString(), "", 1));
        }

        view.Name.setText(Constants.fromAppHtml(item.BasicDetails));

        view.Online.setOnClickListener(new SearchAdapterClick(position, item, view.image));
        // A null ONLINESTATUS is treated as offline, so the last-login text is shown.
        if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
            view.Online.setColorFilter(null);
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            DashboardTextHelper.setText(activity,R.string.chat_now,view.Online_txt);
        } else {
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            view.Online_txt.setText(item.LASTLOGIN);
        }

        // PROFILESHORTLISTED is compared without a null check, so it must be present here.
        if (item.PROFILESHORTLISTED.equals("Y")) {
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlist);
        }


        view.shrt.setOnClickListener(new SearchAdapterClick(position, view.image, 0));

        // 1263 : block list page
        if (ReqType == 1263) {
            // The cast requires this adapter to be hosted by BlockListActivity whenever ReqType is
            // 1263.
            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.srch_basic_blocked);
            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BlockListActivity)activity).callAPIUnblock(item.MATRIID, item.NAME,position);
                }
            });
        } else {
            // ReqType 1311 hides the whole action row, so exp is not configured.
            if (ReqType == 1311){
                view.srch_basicview_action_linear.setVisibility(View.GONE);
            }else {
                // EIPMDET 2, 3, 5 and 6 show a green status button. Tapping it opens the profile
                // through ViewProfileCall(position, 0). This needs fragment to be a
                // SearchResultFragment.
                if (item.EIPMDET == 2) {
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    view.exp.setText(R.string.interestSent);
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else if (item.EIPMDET == 3) {

                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    view.exp.setText(R.string.interestrecv);
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });
                } else if (item.EIPMDET == 5) {
                    //mail sent case
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    // mail_to_message 1 switches the mail labels to message wording. The same
                    // switch is used for the received and send-mail labels.
                    if(mail_to_message==1) {
                        view.exp.setText(R.string.mail_to_message_text_sent);
                    } else {
                        view.exp.setText(R.string.srch_basic_mail_sent);
                    }
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else if (item.EIPMDET == 6) {
                    //mail recieved case
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    if(mail_to_message==1) {
                        view.exp.setText(R.string.srch_basic_message_recv);
                    } else {
                        view.exp.setText(R.string.srch_basic_mail_recv);
                    }
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else {
                    // This branch is reached when EIPMDET is 1, 4 or unlisted. EIPMDET 1 or member
                    // type "F" shows Send Interest. Otherwise the mail button appears only for
                    // EIPMDET 4 or member type "P". In any other case exp keeps whatever state the
                    // recycled view already had.
                    if (item.EIPMDET != 1 && !MemberTypeChecker2.isMemberType("F")) {
                        if (item.EIPMDET == 4 || MemberTypeChecker2.isMemberType("P")) {
                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_mail), null, null, null);
                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                            view.exp.setBackgroundResource(R.drawable.interest_drawable);
                            if(mail_to_message==1) {
                                view.exp.setText(R.string.mail_to_message_text);
                            } else {
                                view.exp.setText(R.string.srch_basic_mail);
                            }
                            view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
                        }

                    } else {
                        view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                        view.exp.setText(R.string.interest);
                        view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                        view.exp.setBackgroundResource(R.drawable.interest_drawable);
                        view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
                    }
                }
            }
        }
    }
}
