/*
 * Binds a list of inbox communication records to the rows of one conversation thread shown by
 * UniMoreConversationActivity, and runs the actions a user can take from each row.
 * onBindViewHolder fills each row's date, tag, heading, direction arrow, delivery or read icon, an
 * optional message preview, and up to two action buttons. setPrimarySecondaryView picks each
 * button's icon from its action ID and its slot. A button click goes through
 * setPrimarySecondaryAction into threadedViewAction, which dispatches on the same IDs to the
 * activity or to MailboxUtil. The adapter reads and writes public fields of the activity and the
 * shared AppState singleton, so the activity must fill them before a button is tapped.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.ColorUtil;
import com.seldenor.MailboxUtil;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;

import prefs.PreferenceStore;

import java.util.ArrayList;

import app.response.CommunicationListResponse;

/**
 * The adapter is built for one UniMoreConversationActivity: click handlers cast mactivity to that
 * type, so it cannot be reused under another activity.
 */
public class UniMoreConversationAdapter extends RecyclerView.Adapter<UniMoreConversationAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; every position used by the adapter and its click handlers is
     * an index into this list, so callers that change it must notify the adapter.
     */
    private ArrayList<CommunicationListResponse.InboxCommunicationRecord> DataSet;
    /**
     * Refers to the same object as instance; this field is used for resources, contexts and casts,
     * while instance is used for typed calls and field access.
     */
    private Activity mactivity;
    /**
     * Static, so this value and mRecord are shared by every adapter instance and outlive this one;
     * they are set only by the action 40 branch of threadedViewAction.
     */
    private static int mActionID;
    private static CommunicationListResponse.InboxCommunicationRecord mRecord;
    /**
     * Member ID passed to the constructor; used by the delete, edit profile, action 36 and action
     * 40 paths in place of the activity's own MatriId.
     */
    private String MatriID;
    private Fragment fragment;
    /**
     * Written by Confirm_EI_popup_PhotoURL and read right after it by the confirm popup call in
     * threadedViewAction. blur_value keeps its last value between calls, because only a null value
     * is replaced with "0".
     */
    private String blur_value, memPhotoUrl;
    private UniMoreConversationActivity instance;

    /**
     * Caches the child views of unified_basic_threadview, so findViewById runs once per holder and
     * not on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView unifiedbasic_sent_rec_time;
        public TextView unifiedbasic_sent_rec;
        public TextView unifiedbasic_sent_rec_txt;
        public TextView unified_primary_action;
        public TextView unified_secondary_action;
        public TextView unified_threaded_content_txt;

        public FrameLayout primary_secondary_action_layout;

        public ImageView unifiedThread_Delete;

        /**
         * Every lookup expects the id to exist in the inflated row layout; a missing id leaves the
         * field null, and onBindViewHolder would then fail when it uses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.unifiedThread_Delete = itemView.findViewById(R.id.unifiedThread_Delete);
            this.unifiedbasic_sent_rec = itemView.findViewById(R.id.unifiedbasic_sent_rec);
            this.unifiedbasic_sent_rec_time = itemView.findViewById(R.id.unifiedbasic_sent_rec_time);
            this.unifiedbasic_sent_rec_txt = itemView.findViewById(R.id.unifiedbasic_sent_rec_txt);
            this.unified_secondary_action = itemView.findViewById(R.id.unified_secondary_action);
            this.unified_primary_action = itemView.findViewById(R.id.unified_primary_action);
            this.primary_secondary_action_layout = itemView.findViewById(R.id.primary_secondary_action_layout);
            this.unified_threaded_content_txt = itemView.findViewById(R.id.unified_threaded_content_txt);
        }
    }

    /**
     * Stores the activity twice, once as a plain Activity and once typed. matriid is kept for
     * delete and action callbacks.
     */
    public UniMoreConversationAdapter(ArrayList<CommunicationListResponse.InboxCommunicationRecord> data, UniMoreConversationActivity activity, String matriid) {
        this.DataSet = data;
        this.mactivity = activity;
        this.instance = activity;
        this.MatriID = matriid;

    }

    /**
     * The same row layout is used for every item; viewType is ignored because the adapter has a
     * single row type.
     */
    @NonNull
    @Override
    public UniMoreConversationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, R.layout.unified_basic_threadview, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so most branches below have an else that clears a drawable, hides a
     * view or drops a listener. Without those resets a row could show another row's icon or
     * button. Listeners are made again on each bind and capture the position as it was at that
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        CommunicationListResponse.InboxCommunicationRecord Data = DataSet.get(position);
        // The listener stores this bind's position, so the activity receives the index the row had
        // when it was last bound.
        holder.unifiedThread_Delete.setOnClickListener(new DeleteThreadedView(position));
        // The raw COMDATE is formatted by Config first and then passed through the app's HTML
        // parser, like every other text in the row.
        holder.unifiedbasic_sent_rec_time.setText(Constants.fromAppHtml(Config.getInstance().getDate(Data.COMDATE)));

        // Tag and heading are trimmed and set only when present. The tag also decides further down
        // whether the message preview is shown.
        if (Data.COMACTIONTAG != null) {
            holder.unifiedbasic_sent_rec.setText(Constants.fromAppHtml(Data.COMACTIONTAG.trim()));
        }
        if (Data.COMACTIONHEADING != null) {
            holder.unifiedbasic_sent_rec_txt.setText(Constants.fromAppHtml(Data.COMACTIONHEADING.trim()));
        }

        // COMACTIONTYPE picks the arrow drawn before the time: 1 uses arrow_received, 2
        // up_arrow_green, 3 up_arrow_red and 4 down_arrow_red. Other values leave the drawable
        // that is already on the view.
        if (Data.COMACTIONTYPE == 1) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.arrow_received, null), null, null, null);
        } else if (Data.COMACTIONTYPE == 2) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.up_arrow_green, null), null, null, null);
        } else if (Data.COMACTIONTYPE == 3) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.up_arrow_red, null), null, null, null);
        } else if (Data.COMACTIONTYPE == 4) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.down_arrow_red, null), null, null, null);
        }
        // The delivered or read tick appears only for communication types found in
        // AppState.COMTYPE, after the int type is turned into its decimal string. COMSTATUS 1
        // gives icn_delivered and 2 gives icn_read. Any other status, or a type not listed, clears
        // the drawable.
        if (AppState.getInstance().COMTYPE.contains(Integer.valueOf(Data.COMTYPE).toString())) {
            if (Data.COMSTATUS == 1) {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.icn_delivered, null), null, null, null);
            } else if (Data.COMSTATUS == 2) {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.icn_read, null), null, null, null);
            } else {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The button area shows only when the record carries a COMMUNICATIONACTION. Inside it,
        // each button is shown or hidden on its own.
        if (Data.COMMUNICATIONACTION != null) {
            holder.primary_secondary_action_layout.setVisibility(View.VISIBLE);
            // A primary action needs a positive ID. Its text is forced white on every bind because
            // a recycled view may carry another color.
            if (Data.COMMUNICATIONACTION.PRIMARYACTION != null && Data.COMMUNICATIONACTION.PRIMARYACTION.ID > 0) {
                holder.unified_primary_action.setVisibility(View.VISIBLE);
                ColorUtil.setTextColorRes(mactivity, R.color.white, holder.unified_primary_action);
                holder.unified_primary_action.setText(Constants.fromAppHtml(DataSet.get(position).COMMUNICATIONACTION.PRIMARYACTION.LABEL));
                // Slot 1 marks the primary button. setPrimarySecondaryView can hide the button
                // again through its default branch, even though it was just made visible.
                setPrimarySecondaryView(DataSet.get(position).COMMUNICATIONACTION.PRIMARYACTION.ID, DataSet.get(position).COMMUNICATIONACTION.PRIMARYACTION.LABEL, DataSet.get(position), holder.unified_primary_action, 1);
                // The click handler carries the primary ID and the record. It runs only when the
                // view's id matches unified_primary_action.
                holder.unified_primary_action.setOnClickListener(new setPrimarySecondaryAction(DataSet.get(position).COMMUNICATIONACTION.PRIMARYACTION.ID, DataSet.get(position), position));
            } else {
                holder.unified_primary_action.setVisibility(View.GONE);
            }
            // Only the first entry of SECONDARYACTION is used; any further entries are ignored. An
            // empty list hides the button, like a null list.
            if (DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION != null && DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION.size() > 0) {
                holder.unified_secondary_action.setVisibility(View.VISIBLE);
                holder.unified_secondary_action.setText(Constants.fromAppHtml(DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                // Slot 2 makes setPrimarySecondaryView choose the secondary icons. For example, ID
                // 2 gives reply_orange here, but reply_inbox in slot 1.
                setPrimarySecondaryView(DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL, DataSet.get(position), holder.unified_secondary_action, 2);
                holder.unified_secondary_action.setOnClickListener(new setPrimarySecondaryAction(DataSet.get(position).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, DataSet.get(position), position));
            } else {
                holder.unified_secondary_action.setVisibility(View.GONE);
            }
        } else {
            holder.primary_secondary_action_layout.setVisibility(View.GONE);
        }
        // The preview is shown only for message-like tags, found by substring match. For example,
        // a tag "Message Received today" qualifies, while a null or other tag hides the preview.
        if ((Data.COMACTIONTAG != null) && ((Data.COMACTIONTAG.contains("Personalised Message")) || ((Data.COMACTIONTAG.contains("Message Reply"))
                || ((Data.COMACTIONTAG.contains("Message Received"))) || ((Data.COMACTIONTAG.contains("Message Sent")))
                || ((Data.COMACTIONTAG.contains("Message Replied")))) || ((Data.COMACTIONTAG.contains("Message Reply\n")))))
        {
            // Empty or null content hides the preview even for a message tag.
            if (DataSet.get(position).COMACTIONCONTENT != null && DataSet.get(position).COMACTIONCONTENT.length() > 0) {
                // Makes links inside the parsed HTML clickable.
                holder.unified_threaded_content_txt.setMovementMethod(LinkMovementMethod.getInstance());
                // Content under 150 characters is shown whole. Longer content is cut to its first
                // 150 characters and followed by inbox_more_read. For example, 200 characters show
                // characters 0 to 149 and the suffix, and a tap opens the full text.
                if (DataSet.get(position).COMACTIONCONTENT.length() < 150) {
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml(DataSet.get(position).COMACTIONCONTENT));
                    // Clears a read-more listener that a recycled holder may still carry from an
                    // earlier long message.
                    holder.unified_threaded_content_txt.setOnClickListener(null);
                } else {
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml(DataSet.get(position).COMACTIONCONTENT.substring(0, 150)
                            + mactivity.getResources().getString(R.string.inbox_more_read)));
                    // The anonymous listener captures Data, so the activity receives the full
                    // COMACTIONCONTENT of the record bound here, not the cut text.
                    holder.unified_threaded_content_txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((UniMoreConversationActivity) mactivity).callReadMoreActivity(Data.COMACTIONCONTENT);
                        }
                    });
                    holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
                }
                holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
            } else {
                // Hidden so a recycled holder does not keep showing an earlier row's message.
                holder.unified_threaded_content_txt.setVisibility(View.GONE);
            }
        } else {
            holder.unified_threaded_content_txt.setVisibility(View.GONE);
        }

    }

    /**
     * Click handler for a row's delete icon. It keeps the position it was built with, not the
     * holder's current position.
     */
    public class DeleteThreadedView implements View.OnClickListener {

        public final int position;

        public DeleteThreadedView(int pos) {
            position = pos;
        }

        /**
         * Passes the adapter's MatriID and the stored position to the activity. Removing the item
         * and refreshing the list are left to deleteThreadedView.
         */
        @Override
        public void onClick(View view) {
            ((UniMoreConversationActivity) mactivity).deleteThreadedView(MatriID, position);

        }
    }

    /**
     * Chooses the photo URL and blur flag for the confirm popup. For example, available "Y", a URL
     * and protected "N" keep the URL, and blur stays as it was or becomes "0" when null. Protected
     * "Y" or "C" keeps the URL and sets blur to "1". Available "N" gives an empty URL.
     * Photo_Protected must be non-null whenever Photo_available is "Y" and Photo_Url is non-null,
     * because equalsIgnoreCase is called on it.
     */
    private void Confirm_EI_popup_PhotoURL(String Photo_available, String Photo_Url, String Photo_Protected) {

        // Reset first, so a URL from an earlier call is not reused when none of the branches below
        // match.
        memPhotoUrl = "";

        if (Photo_available != null && Photo_available.equals("Y") && Photo_Url != null && Photo_Protected.equalsIgnoreCase("N")) {
            memPhotoUrl = Photo_Url;
        } else if (Photo_available != null && Photo_available.equals("N")) {
            memPhotoUrl = "";
        }
        // Checked after the first block, so a protected photo always ends with its URL set and
        // blur "1".
        if (Photo_available != null && Photo_available.equals("Y") && Photo_Url != null && (Photo_Protected.equalsIgnoreCase("Y") || Photo_Protected.equalsIgnoreCase("C"))) {
            memPhotoUrl = Photo_Url;
            blur_value = "1";
        }

        // Gives blur a default of "0" only when nothing has set it yet.
        if (blur_value == null) {

            blur_value = "0";
        }
    }

    /**
     * Counts items in the shared list directly, so the count changes as soon as the list does.
     */
    @Override
    public int getItemCount() {
        return DataSet.size();
    }

    /**
     * A single listener class serves both buttons. It captures the action ID, record and position
     * at bind time, and the clicked view's id tells primary from secondary.
     */
    public class setPrimarySecondaryAction implements View.OnClickListener {

        public final int actionID;
        public final CommunicationListResponse.InboxCommunicationRecord record;
        public final int position;

        public setPrimarySecondaryAction(int Id, CommunicationListResponse.InboxCommunicationRecord record_action, int position) {
            this.actionID = Id;
            this.record = record_action;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Clicks from any other view id do nothing. Both branches run the same dispatch, but
            // the secondary branch first updates a flag on the activity.
            int id = view.getId();
            // The secondary branch sets setresult_foract to true only when the action ID equals
            // the activity's primary_id or secondary_id. It is set before threadedViewAction runs,
            // so code reached from the dispatch sees the new value.
            if (id == R.id.unified_primary_action) {
                threadedViewAction(actionID, record, position);
            } else if (id == R.id.unified_secondary_action) {
                ((UniMoreConversationActivity) mactivity).setresult_foract = (actionID == ((UniMoreConversationActivity) mactivity).primary_id ||
                        actionID == ((UniMoreConversationActivity) mactivity).secondary_id);
                threadedViewAction(actionID, record, position);
            }
        }
    }

    // loop is 1 for the primary action and 2 for the secondary action
    private void setPrimarySecondaryView(int action_id, String label, CommunicationListResponse.InboxCommunicationRecord record_data, TextView text, int loop) {
        // The view is made visible first, and only the default branch hides it. An action ID with
        // no icon mapping therefore never shows a button without an icon.
        text.setVisibility(View.VISIBLE);
        switch (action_id) {
            // ID 1 uses reminder_orange in either slot.
            case 1:
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                break;
            case 2:
                // In the primary slot, a label equal to "YES" in any case shows the tick icon, and
                // any other label shows reply_inbox. label must be non-null here because
                // equalsIgnoreCase is called on it.
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                }
                break;
            // This block of IDs shows unified_inbox_cross in both slots. The same IDs, except 4,
            // 11, 32 and 33, open the dialog with mode 1 in threadedViewAction.
            case 4:
            case 11:
            case 32:
            case 33:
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
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            // IDs 5 and 35 follow the same "YES" rule as ID 2, with matches_inbox for the primary
            // slot and matches_orange for the secondary slot.
            case 5:
            case 35:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                }
                break;
            case 6:
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                break;
            // IDs 7, 40 and 58 always show the tick, whatever the slot or label.
            case 7:
            case 40:
            case 58:
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            // IDs 13, 17, 18 and 30 choose by slot only. A slot value other than 1 or 2 leaves the
            // drawable that is already on the view.
            case 13:
                if (loop == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                } else if (loop == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                }
                break;
            case 17:
                if (loop == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                } else if (loop == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                }
                break;
            case 18:
                if (loop == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                } else if (loop == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                }
                break;
            // IDs 20 to 29 in this switch use the "YES" rule in slot 1 and a separate icon in slot
            // 2. Each ID has its own pair of drawables.
            case 20:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                }
                break;
            case 22:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password), null, null, null);
                }
                break;
            case 23:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_horoscope_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                }
                break;
            case 24:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                }
                break;
            case 25:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                }
                break;
            case 29:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                }
                break;
            case 30:
                if (loop == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                } else if (loop == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                }
                break;
            // IDs 31 and 34 reuse send_mail_inbox in both slots; this is the same icon that ID 30
            // uses only in slot 1.
            case 31:
            case 34:
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            // IDs 36 and 37 share the edit-request icons. The "YES" label still switches slot 1 to
            // the tick.
            case 36:
            case 37:
                if (loop == 1) {
                    if (label.equalsIgnoreCase("YES")) {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                }
                break;
            // IDs 60 to 76 show the tick in slot 1 and accepted_orange in slot 2, without looking
            // at the label.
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
                if (loop == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else if (loop == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                }
                break;
            // ID 100 shows icn_unlock. threadedViewAction has no case for it, so tapping it only
            // sets actionTaken.
            case 100:
                text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.icn_unlock), null, null, null);
                break;
            // Any ID not listed hides the button.
            default:
                text.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Dispatches a tapped button by its action ID, mostly to the activity's own methods or to
     * MailboxUtil with the activity's current member fields.
     */
    private void threadedViewAction(int ActionID, CommunicationListResponse.InboxCommunicationRecord record, int position) {

        // Set before the switch, so every tap marks actionTaken in the activity's static field,
        // even for IDs that reach the default branch.
        UniMoreConversationActivity.actionTaken = true;

        switch (ActionID) {
            // These IDs open the communication dialog with 0 as the third argument. Lists 41 to 59
            // and 77 to 93 pass 1, and 58 with 60 to 76 pass 0.
            case 1:
            case 4:
            case 6:
            case 7:
            case 11:
            case 22:
            case 25:
            case 32:
            case 33:
                this.instance.viewCommunicationDialogActivity(record, ActionID, 0, position);
                break;
            // IDs 2 and 10 open the reply screen with the tapped record, the activity's member ID
            // and name, and the thread image.
            case 2:
            case 10:
                MailboxUtil.getInstance().callReplyActivity(2, this.instance, null, record, ActionID, this.instance.MatriId, this.instance.MatriName, ((UniMoreConversationActivity) mactivity).threaded_img);
                break;
            case 5:
            case 35:
                this.instance.ViewMatchingProfiles();
                break;
            // For member type "F", a viewphonecomstatus of 1 or 3 goes straight to
            // ViewProfileCall. Any other value shows viewCallDisplay with the fixed code "95".
            // Every other member type goes to ViewProfileCall.
            case 13:
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    if (this.instance.viewphonecomstatus == 1 || this.instance.viewphonecomstatus == 3) {
                        MailboxUtil.getInstance().ViewProfileCall(this.instance, null, this.instance.MatriId, this.instance.MatriName);
                    } else {
                        MailboxUtil.getInstance().viewCallDisplay(this.instance, null, this.instance.MatriName, this.instance.threaded_img, "95", this.instance.photoProtected, this.instance.MatriId, 0);
                    }
                } else {
                    MailboxUtil.getInstance().ViewProfileCall(this.instance, null, this.instance.MatriId, this.instance.MatriName);
                }
                break;
            case 17: {
                // Reads the confirm flag from the default store and the photo-protected value from
                // the "RememberPassword" store. The defaults are 0 and null, so a missing entry
                // takes the direct send path.
                int confirmEIFlag = (Integer) new PreferenceStore().getValue("confirm_EI_falg", 0);
                String memPhotoProtected = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                // The popup is used when the flag is 1 or the stored value is exactly "Y".
                // Otherwise callExpressSendMail runs with no popup.
                if (confirmEIFlag == 1 || (memPhotoProtected != null && memPhotoProtected.equals("Y"))) {
                    String basicdet = Constants.Confirm_EI_popup_BasicDetails(this.instance.county, this.instance.state, this.instance.city, this.instance.height, this.instance.age);
                    // Must run before openConfirmEIpoup, because it fills memPhotoUrl and
                    // blur_value, which that call reads.
                    Confirm_EI_popup_PhotoURL(this.instance.photo_available, this.instance.Photo_url, this.instance.photoProtected);
                    Constants.openConfirmEIpoup(this.mactivity, null, this.instance.MatriId, this.instance.MatriName, basicdet, memPhotoUrl, blur_value);
                } else {
                    this.instance.callExpressSendMail();
                }
                break;
            }
            case 18:
                this.instance.InvokePaidPromoDialog("");
                break;
            case 20:
                MailboxUtil.getInstance().AddPhotoDialog(this.instance, this.instance.MatriId);
                break;
            case 21:
            case 29:
            case 37:
                MailboxUtil.getInstance().ViewProfileCall(this.instance, null, this.instance.MatriId, this.instance.MatriName);
                break;
            // Uses the adapter's MatriID, not the activity's MatriId, together with the fixed mode
            // 2.
            case 23:
                MailboxUtil.getInstance().callEditProfile(null, this.instance, MatriID, 2);
                break;
            case 24:
                this.instance.callViewHoroscope();
                break;
            case 30:
                // THUMBANAME is never null after these steps. A null or empty value becomes "",
                // and a non-empty Photo_url replaces it. For example, a null THUMBANAME with
                // Photo_url "" gives "".
                if (this.instance.THUMBANAME == null || this.instance.THUMBANAME.equals("")) {
                    this.instance.THUMBANAME = "";
                }
                if (this.instance.Photo_url != null && !this.instance.Photo_url.equals("")) {
                    this.instance.THUMBANAME = this.instance.Photo_url;
                }
                MailboxUtil.getInstance().callSendmailActivity(2, this.instance, fragment, record, ActionID, this.instance.MatriId, this.instance.MatriName, this.instance.THUMBANAME);
                break;
            case 36:
                // Stores the record's COMTYPE as a string and the adapter's MatriID in AppState
                // before particularfrag runs, so the screen it opens can read them from there.
                AppState.getInstance().UNIFIED_COMTYPE_ADD = String.valueOf(DataSet.get(position).COMTYPE);
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = MatriID;
                MailboxUtil.getInstance().particularfrag(null, this.instance, DataSet.get(position).COMTYPE, MatriID, false);
                break;
            case 40:
                // Sets the static action ID to 2 and remembers the record before firstTimePMAccept
                // runs. Being static, both values stay set after this adapter is gone.
                mActionID = 2;
                mRecord = record;
                this.instance.firstTimePMAccept(MatriID);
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
                // Same dialog as the first case group, but with 1 as the third argument.
                this.instance.viewCommunicationDialogActivity(record, ActionID, 1, position);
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
                this.instance.viewCommunicationDialogActivity(record, ActionID, 0, position);
                break;
            // Unknown IDs do nothing further, but actionTaken was already set above.
            default:
                break;
        }


    }


}
