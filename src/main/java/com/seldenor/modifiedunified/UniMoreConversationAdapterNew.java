/*
 * Binds a list of inbox communication records into the rows of a RecyclerView thread screen and
 * turns taps on each row's buttons into actions on the host UniMoreConversationActivity.
 * onBindViewHolder fills the tag, heading, time, a "seen" marker, up to two action buttons and a
 * message excerpt for one record. For each visible button it attaches a setPrimarySecondaryAction
 * listener that captures the action id, record and position; a tap passes these to
 * threadedViewAction, which calls the activity or the MailboxUtil singleton. The activity object
 * is held twice, as mactivity and as instance, and its fields are both read and written by the
 * actions. Action 40 also writes the static mRecord and mActionID before it calls back into the
 * activity, and action 17 relies on memPhotoUrl and blur_value being filled just before a popup
 * opens.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.MailboxUtil;
import com.seldenor.R;
import com.seldenor.TextColorSetter;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

import net.StringBuilderFactory;

import java.util.ArrayList;

import app.response.CommunicationListResponse;
import prefs.PreferenceStore;

public class UniMoreConversationAdapterNew extends RecyclerView.Adapter<UniMoreConversationAdapterNew.ViewHolder> {

    /**
     * The list passed to the constructor. getItemCount and onBindViewHolder read it by index, and
     * action 36 reads it again at click time using the position captured when the row was bound.
     */
    private ArrayList<CommunicationListResponse.InboxCommunicationRecord> DataSet;
    /**
     * mactivity and instance hold the same object. mactivity is used for resources, colours and
     * the casts in the click handlers, and instance for the typed calls in threadedViewAction.
     */
    private Activity mactivity;
    private UniMoreConversationActivity instance;
    /**
     * The id given to the constructor. It is used for edit profile (23), action 36, action 40 and
     * row deletion, while most other actions pass the activity's own instance.MatriId instead.
     */
    private String MatriID;
    /**
     * Static, so it outlives this adapter. It is written only by action 40, together with
     * mActionID, just before instance.firstTimePMAccept is called.
     */
    public static CommunicationListResponse.InboxCommunicationRecord mRecord;

    public static int mActionID;
    /**
     * Used by threadedViewAction only in the action 13 branch, where it is passed to
     * viewCallDisplay.
     */
    private int prime;

    /**
     * The host must be a UniMoreConversationActivity, because the parameter type enforces it. The
     * click handlers rely on this when they cast mactivity back to that type.
     */
    public UniMoreConversationAdapterNew(ArrayList<CommunicationListResponse.InboxCommunicationRecord> data, UniMoreConversationActivity context, String matriId, int primevalue) {
        DataSet = data;
        mactivity = context;
        instance = context;
        MatriID = matriId;
        prime = primevalue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view lookup is done once in the ViewHolder constructor, so binding a recycled row
        // only sets values and never searches the layout again.
        View view = ViewInflater.inflateView(parent, R.layout.unified_basic_threadview_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Output fields of Confirm_EI_popup_PhotoURL. Action 17 reads them right after that call and
     * passes them to Constants.openConfirmEIpoup.
     */
    private String memPhotoUrl;
    private String blur_value;

    /**
     * Picks the photo URL for the confirm popup from three flags. For example, available "Y", a
     * non-null URL and protected "n" gives that URL. Protected "Y" or "C" gives the URL and sets
     * blur_value to "1". Available "N" gives "". blur_value becomes "0" only if it is still null
     * at the end. PHOTO_PROTECTED is dereferenced whenever available is "Y" and the URL is
     * non-null, so it must be non-null in that case.
     */
    private void Confirm_EI_popup_PhotoURL(String PHOTO_AVAILABLE, String photo_url, String PHOTO_PROTECTED) {
        memPhotoUrl = "";
        if (PHOTO_AVAILABLE != null && PHOTO_AVAILABLE.equals("Y") && photo_url != null && PHOTO_PROTECTED.equalsIgnoreCase("N")) {
            memPhotoUrl = photo_url;
        } else if (PHOTO_AVAILABLE != null && PHOTO_AVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        if (PHOTO_AVAILABLE != null && PHOTO_AVAILABLE.equals("Y") && photo_url != null && (PHOTO_PROTECTED.equalsIgnoreCase("Y") || PHOTO_PROTECTED.equalsIgnoreCase("C"))) {
            memPhotoUrl = photo_url;
            blur_value = "1";
        }
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CommunicationListResponse.InboxCommunicationRecord profile = DataSet.get(position);
        // Shown only on row 0. It is set on every bind because holders are recycled, so a holder
        // that last showed row 0 must hide it again.
        holder.emptyView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The time is prefixed with a dash, so a COMDATETIME of "10:30" is shown as "- 10:30".
        holder.unifiedbasic_sent_rec_time.setText(StringBuilderFactory.create("- ").append(profile.COMDATETIME).toString());

        if (profile.COMACTIONTAG != null) {
            holder.unifiedbasic_sent_rec.setText(Constants.fromAppHtml(profile.COMACTIONTAG.trim()));
        }
        if (profile.COMACTIONHEADING != null) {
            holder.unifiedbasic_sent_rec_txt.setText(Constants.fromAppHtml(profile.COMACTIONHEADING.trim()));
        }

        // The record's COMTYPE is turned into its decimal string and looked up in AppState's
        // COMTYPE. The marker appears only when that lookup matches and COMSTATUS is 2. The
        // divider, the label and the tick are switched together in both branches, so a recycled
        // row never shows only part of the marker.
        if (AppState.getInstance().COMTYPE.contains(Integer.valueOf(profile.COMTYPE).toString()) && profile.COMSTATUS == 2) {
            // The label names the other party by the opposite gender: a viewer whose gender is "M"
            // sees "Seen by her".
            if (GenderChecker.isGender("M")) {
                holder.unifiedbasic_sent.setText("Seen by her");
            } else {
                holder.unifiedbasic_sent.setText("Seen by him");
            }
            holder.unifiedbasic_sent_rec_div.setVisibility(View.VISIBLE);
            holder.unifiedbasic_sent.setVisibility(View.VISIBLE);
            holder.unifiedbasic_sent_tickImg.setVisibility(View.VISIBLE);
        } else {
            holder.unifiedbasic_sent_rec_div.setVisibility(View.GONE);
            holder.unifiedbasic_sent.setVisibility(View.GONE);
            holder.unifiedbasic_sent_tickImg.setVisibility(View.GONE);
        }

        // If COMMUNICATIONACTION is null, the whole button area is hidden. Otherwise each button
        // is decided on its own below.
        if (profile.COMMUNICATIONACTION != null) {
            holder.primary_secondary_action_layout.setVisibility(View.VISIBLE);
            // The primary button needs a positive ID and a label that is not blank. The label is
            // trimmed without a null check, so a present action with ID > 0 must carry a non-null
            // LABEL. In the other case the button is made INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            if (profile.COMMUNICATIONACTION.PRIMARYACTION != null && profile.COMMUNICATIONACTION.PRIMARYACTION.ID > 0 && !profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim().isEmpty()) {
                holder.unified_primary_action.setVisibility(View.VISIBLE);
                TextColorSetter.setTextColorRes(mactivity, R.color.white, holder.unified_primary_action);
                holder.unified_primary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL));
                // A new listener is attached on every bind, so a recycled button always reports
                // the id, record and position of the row it is showing now.
                holder.unified_primary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.PRIMARYACTION.ID, profile, position));
            } else {
                holder.unified_primary_action.setVisibility(View.INVISIBLE);
            }

            // Only the first entry of SECONDARYACTION is used, and it is shown only if its label
            // is not blank. A label of "No", in any case, goes to the separate
            // unified_secondary_action_no view, and the styled view is hidden.
            if (profile.COMMUNICATIONACTION.SECONDARYACTION != null && profile.COMMUNICATIONACTION.SECONDARYACTION.size() > 0 && !profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.trim().isEmpty()) {
                if (profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.equalsIgnoreCase("No")) {
                    holder.unified_secondary_action_no.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                    holder.unified_secondary_action_no.setVisibility(View.VISIBLE);
                    holder.unified_secondary_action.setVisibility(View.GONE);
                } else {
                    // Ids 13, 18 and 30 get orange text and an orange background. Every other id
                    // gets the default secondary background and subtitle colour. Both are set on
                    // every bind because recycled views keep their last style.
                    if (profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 13 || profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 18 || profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 30) {
                        TextColorSetter.setTextColorRes(mactivity, R.color.bm_orange, holder.unified_secondary_action);
                        holder.unified_secondary_action.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg);
                    } else {
                        holder.unified_secondary_action.setBackgroundResource(R.drawable.mb_secondary_btn_bg);
                        TextColorSetter.setTextColorRes(mactivity, R.color.mat_font_subtitle, holder.unified_secondary_action);
                    }
                    holder.unified_secondary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                    holder.unified_secondary_action.setVisibility(View.VISIBLE);
                    holder.unified_secondary_action_no.setVisibility(View.GONE);
                }
                // Both secondary views get a listener carrying the same id, whichever one is
                // visible. setPrimarySecondaryAction then tells them apart by view id.
                holder.unified_secondary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile, position));
                holder.unified_secondary_action_no.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile, position));
            } else {
                holder.unified_secondary_action.setVisibility(View.INVISIBLE);
                holder.unified_secondary_action_no.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.primary_secondary_action_layout.setVisibility(View.GONE);
        }

        // Message text is shown only when the tag contains one of these phrases as a substring.
        // For example, a tag that reads "Message Sent" followed by other text still matches.
        if ((profile.COMACTIONTAG != null) && (profile.COMACTIONTAG.contains("Personalised Message") || profile.COMACTIONTAG.contains("Message Reply") || profile.COMACTIONTAG.contains("Message Received") || profile.COMACTIONTAG.contains("Message Sent") || profile.COMACTIONTAG.contains("Message Replied") || profile.COMACTIONTAG.contains("Message Reply\n"))) {
            if (profile.COMACTIONCONTENT != null && profile.COMACTIONCONTENT.length() > 0) {
                // LinkMovementMethod makes any links in the converted text respond to taps.
                holder.unified_threaded_content_txt.setMovementMethod(LinkMovementMethod.getInstance());
                // Text shorter than 150 characters is shown whole, inside quotes, and the click
                // listener is cleared so that a recycled row does not keep a read-more handler.
                // Longer text is cut to its first 150 characters and followed by a quote and the
                // inbox_more_read string. For example, 200 characters show the first 150, and a
                // tap hands all 200 to callReadMoreActivity.
                if (profile.COMACTIONCONTENT.length() < 150) {
                    holder.unified_threaded_content_txt.setText(TextUtils.concat("\"", Constants.fromAppHtml(profile.COMACTIONCONTENT), "\""));
                    holder.unified_threaded_content_txt.setOnClickListener(null);
                } else {
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml(StringBuilderFactory.create("\"").append(profile.COMACTIONCONTENT.substring(0, 150)).append("\"").append(mactivity.getResources().getString(R.string.inbox_more_read)).toString()));
                    holder.unified_threaded_content_txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            (((UniMoreConversationActivity) mactivity)).callReadMoreActivity(profile.COMACTIONCONTENT);
                        }
                    });
                    holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
                }
                holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
            } else {
                holder.unified_threaded_content_txt.setVisibility(View.GONE);
            }
        } else {
            // Rows whose tag is null or not a message type always hide the text view, which clears
            // anything left over from a recycled row.
            holder.unified_threaded_content_txt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return DataSet.size();
    }

    /**
     * Holds the twelve views of one row, looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView unifiedbasic_sent_rec;
        public TextView unifiedbasic_sent_rec_time;
        public TextView unifiedbasic_sent_rec_txt;
        public TextView unified_secondary_action;
        public TextView unified_primary_action;
        public ConstraintLayout primary_secondary_action_layout;
        public TextView unified_threaded_content_txt;
        public View unifiedbasic_sent_rec_div;
        public TextView unifiedbasic_sent;
        public TextView unified_secondary_action_no;
        public AppCompatImageView unifiedbasic_sent_tickImg;
        public View emptyView;

        public ViewHolder(View itemView) {
            super(itemView);
            unifiedbasic_sent_rec = itemView.findViewById(R.id.unifiedbasic_sent_rec);
            unifiedbasic_sent_rec_time = itemView.findViewById(R.id.unifiedbasic_sent_rec_time);
            unifiedbasic_sent_rec_txt = itemView.findViewById(R.id.unifiedbasic_sent_rec_txt);
            unified_secondary_action = itemView.findViewById(R.id.unified_secondary_action);
            unified_primary_action = itemView.findViewById(R.id.unified_primary_action);
            primary_secondary_action_layout = itemView.findViewById(R.id.primary_secondary_action_layout);
            unified_threaded_content_txt = itemView.findViewById(R.id.unified_threaded_content_txt);
            unifiedbasic_sent_rec_div = itemView.findViewById(R.id.unifiedbasic_sent_rec_div);
            unifiedbasic_sent = itemView.findViewById(R.id.unifiedbasic_sent);
            unified_secondary_action_no = itemView.findViewById(R.id.unified_secondary_action_no);
            unifiedbasic_sent_tickImg = itemView.findViewById(R.id.unifiedbasic_sent_tickImg);
            emptyView = (View) itemView.findViewById(R.id.emptyView);
        }
    }

    /**
     * One instance is created per button per bind. position is the adapter position at bind time
     * and is not read again on click, so it is correct only while the list stays as it was at the
     * last bind.
     */
    public class setPrimarySecondaryAction implements View.OnClickListener {
        public final int actionID;
        public final CommunicationListResponse.InboxCommunicationRecord record;
        public final int position;

        public setPrimarySecondaryAction(int actionid, CommunicationListResponse.InboxCommunicationRecord record, int position) {
            this.actionID = actionid;
            this.record = record;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the id of the tapped view. Only the two secondary views update the
            // activity's setresult_foract flag, setting it true when actionID equals the
            // activity's primary_id or secondary_id. A tap on any other view id does nothing.
            switch (view.getId()) {
                case R.id.unified_primary_action:
                    threadedViewAction(actionID, record, position);
                    break;
                case R.id.unified_secondary_action:
                case R.id.unified_secondary_action_no:
                    ((UniMoreConversationActivity) mactivity).setresult_foract = actionID == ((UniMoreConversationActivity) mactivity).primary_id || actionID == ((UniMoreConversationActivity) mactivity).secondary_id;
                    threadedViewAction(actionID, record, position);
                    break;
            }
        }
    }

    // Sets the leading icon of an action label according to the action id
    private void setPrimarySecondaryView(int actionID, String actionaccept, CommunicationListResponse.InboxCommunicationRecord record, TextView actionTextView, int primaryAction) {
        // The view is made visible first, so every listed id leaves it shown and only the default
        // branch hides it.
        actionTextView.setVisibility(View.VISIBLE);
        // Sets the leading icon of the label. primaryAction 1 picks the inbox-style icon, and for
        // several ids an actionaccept of "YES", in any case, switches it to the tick. Other values
        // of primaryAction pick the orange or coloured icon. For example, id 2 with primaryAction
        // 1 and "yes" gives the tick, while id 2 with primaryAction 2 gives reply_orange.
        // actionaccept is dereferenced in the primaryAction 1 branches, so it must be non-null
        // there.
        switch (actionID) {
            case 1:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                break;
            case 2:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                }
                break;
            case 4:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 5:
            case 35:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                }
                break;
            case 6:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                break;
            case 7:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 11:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 13:
                // For 13, 17, 18, 30 and 60–76 only primaryAction values 1 and 2 set an icon. Any
                // other value leaves the drawable the view already had.
                if (primaryAction == 1) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                } else if (primaryAction == 2) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                }
                break;
            case 17:
                if (primaryAction == 1) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                } else if (primaryAction == 2) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                }
                break;
            case 18:
                if (primaryAction == 1) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                } else if (primaryAction == 2) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                }
                break;
            case 20:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                }
                break;
            case 22:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password), null, null, null);
                }
                break;
            case 23:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_horoscope_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                }
                break;
            case 24:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                }
                break;
            case 25:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                }
                break;
            case 29:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                }
                break;
            case 30:
                if (primaryAction == 1) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                } else if (primaryAction == 2) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                }
                break;
            case 31:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            case 32:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 33:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 34:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            case 36:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                }
                break;
            case 37:
                if (primaryAction == 1) {
                    if (actionaccept.equalsIgnoreCase("YES")) {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                    }
                } else {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                }
                break;
            case 40:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                // This whole group of ids shares the cross icon, matching the ids that
                // threadedViewAction sends to the communication dialog with a third argument of 1.
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 58:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                // Ids 60–76 share the tick as primary and accepted_orange as secondary. Id 58,
                // just above, always gets the tick.
                if (primaryAction == 1) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else if (primaryAction == 2) {
                    actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                }
                break;
            case 100:
                actionTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.icn_unlock), null, null, null);
                break;
            default:
                // An id not listed here hides the label completely instead of showing it without
                // an icon.
                actionTextView.setVisibility(View.GONE);
                break;
        }
    }

    private void threadedViewAction(int actionID, CommunicationListResponse.InboxCommunicationRecord record, int position) {
        // The static flag is set before the switch. So it is true even for ids with no case here,
        // such as 3 or 100, where the switch does nothing else.
        UniMoreConversationActivity.actionTaken = true;
        switch (actionID) {
            case 1:
            case 4:
            case 6:
            case 11:
            case 32:
            case 33:
            case 7:
            case 22:
            case 25:
                // This group and 58, 60–76 call viewCommunicationDialogActivity with a third
                // argument of 0. The group at 41–57, 59 and 77–93 passes 1 instead.
                instance.viewCommunicationDialogActivity(record, actionID, 0, position);
                break;
            case 2:
            case 10:
                // Reply (2) and id 10 open the reply screen with the activity's id, name and
                // threaded_img. The clicked record and action id are passed along as well.
                MailboxUtil.getInstance().callReplyActivity(2, instance, null, record, actionID, instance.MatriId, instance.MatriName, ((UniMoreConversationActivity) mactivity).threaded_img);
                break;
            case 5:
            case 35:
                instance.ViewMatchingProfiles();
                break;
            case 13:
                // The call display opens only when the member type is "F", with case ignored, and
                // the activity's viewphonecomstatus is neither 1 nor 3. Every other case falls
                // back to opening the profile.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") && instance.viewphonecomstatus != 1 && instance.viewphonecomstatus != 3) {
                    MailboxUtil.getInstance().viewCallDisplay(instance, null, instance.MatriName, instance.threaded_img, "95", instance.phone_protected, instance.MatriId, prime);
                } else {
                    MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                }
                break;
            case 17:
                // Two stored preferences decide the path: confirm_EI_falg, which defaults to 0,
                // and Mem_Photo_protected from the "RememberPassword" store. If the flag is 1 or
                // the stored value equals "Y", a confirm popup is shown. Otherwise the mail is
                // sent at once through the activity.
                int expressFlag = (int) new PreferenceStore().get("confirm_EI_falg", 0);
                String photo_pro = (String) new PreferenceStore("RememberPassword").get("Mem_Photo_protected", null);
                if (expressFlag == 1 || (photo_pro != null && photo_pro.equals("Y"))) {
                    String basicDetails = Constants.Confirm_EI_popup_BasicDetails(instance.county, instance.state, instance.city, instance.height, instance.age);
                    // This call must run before openConfirmEIpoup, because it fills memPhotoUrl
                    // and blur_value, which the next line passes on.
                    Confirm_EI_popup_PhotoURL(instance.photo_available, instance.Photo_url, instance.photoProtected);
                    Constants.openConfirmEIpoup(mactivity, null, instance.MatriId, instance.MatriName, basicDetails, memPhotoUrl, blur_value);
                } else {
                    instance.callExpressSendMail();
                }
                break;
            case 18:
                instance.InvokePaidPromoDialog("");
                break;
            case 20:
                MailboxUtil.getInstance().AddPhotoDialog(instance, instance.MatriId);
                break;
            case 21:
            case 29:
            case 37:
                MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                break;
            case 23:
                MailboxUtil.getInstance().callEditProfile(null, instance, MatriID, 2);
                break;
            case 24:
                instance.callViewHoroscope();
                break;
            case 30:
                // Picks the thumbnail for the send-mail screen and writes it back into the
                // activity. A null value becomes "", and a non-empty Photo_url always replaces it.
                // For example, THUMBANAME "t" with Photo_url "p" gives "p", and THUMBANAME null
                // with Photo_url "" gives "".
                if (instance.THUMBANAME == null || instance.THUMBANAME.equals("")) {
                    instance.THUMBANAME = "";
                }
                if (instance.Photo_url != null && !instance.Photo_url.equals("")) {
                    instance.THUMBANAME = instance.Photo_url;
                }
                MailboxUtil.getInstance().callSendmailActivity(2, instance, null, record, actionID, instance.MatriId, instance.MatriName, instance.THUMBANAME);
                break;
            case 36:
                // Stores the record's COMTYPE, as a string, and this adapter's MatriID in AppState
                // before particularfrag is called with the same values. The record is read from
                // DataSet by the position captured at bind time.
                AppState.getInstance().UNIFIED_COMTYPE_ADD = String.valueOf(DataSet.get(position).COMTYPE);
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = MatriID;
                MailboxUtil.getInstance().particularfrag(null, instance, DataSet.get(position).COMTYPE, MatriID, false);
                break;
            case 40:
                // The static fields are set before firstTimePMAccept runs. mActionID is set to 2,
                // not to 40.
                mActionID = 2;
                mRecord = record;
                instance.firstTimePMAccept(MatriID);
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                instance.viewCommunicationDialogActivity(record, actionID, 1, position);
                break;

            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                instance.viewCommunicationDialogActivity(record, actionID, 0, position);
                break;
        }
    }

    /**
     * A click listener that asks the activity to delete the row at a position fixed when the
     * listener was built, using this adapter's MatriID.
     */
    public class DeleteThreadedView implements View.OnClickListener {

        public final int position;

        public DeleteThreadedView(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View view) {
            (((UniMoreConversationActivity) mactivity)).deleteThreadedView(MatriID, position);
        }
    }
}
