package com.seldenor.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.response.CommunicationInboxResponse;
import app.response.ProfileResponse;
import app.response.ShortlistResponse;
import com.seldenor.R;
import com.seldenor.common.Constants;

/**
 * The rows of {@link EIPmIntermediate}: the pending interests and messages (accept / decline
 * through the record's primary and secondary action ids), or in mode 2 the shortlisted members
 * (send interest, val 10000). A tap on the photo or name opens the profile. Every action goes back
 * to the activity through callfromAdaptor.
 */
public class EIPMintermediateAdaptor extends RecyclerView.Adapter<EIPMintermediateAdaptor.ViewHolder> {

    private static final int SEND_INTEREST = 10000;

    private final EIPmIntermediate activity;
    private final ArrayList<CommunicationInboxResponse.InboxRecord> inboxRecords;
    private final ArrayList<ShortlistResponse.ShortlistItem> shortlistItems;
    private final int mode;

    public EIPMintermediateAdaptor(ArrayList<CommunicationInboxResponse.InboxRecord> records, EIPmIntermediate activity) {
        this.inboxRecords = records;
        this.shortlistItems = null;
        this.activity = activity;
        this.mode = 1;
    }

    public EIPMintermediateAdaptor(ArrayList<ShortlistResponse.ShortlistItem> items, EIPmIntermediate activity, int mode) {
        this.inboxRecords = null;
        this.shortlistItems = items;
        this.activity = activity;
        this.mode = mode;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView memberImage, acceptIcon, declineIcon, interestIcon;
        final TextView memberName, memberInfo, interestText;
        final View eipmInteraction, shortlistInteraction, searchInteraction, divider;

        ViewHolder(View view) {
            super(view);
            memberImage = view.findViewById(R.id.member_image);
            memberName = view.findViewById(R.id.member_name);
            memberInfo = view.findViewById(R.id.member_info);
            acceptIcon = view.findViewById(R.id.accepticon);
            declineIcon = view.findViewById(R.id.declineicon);
            interestIcon = view.findViewById(R.id.interesticon);
            interestText = view.findViewById(R.id.interesticon_text);
            eipmInteraction = view.findViewById(R.id.eipm_interaction);
            shortlistInteraction = view.findViewById(R.id.shortlist_interaction);
            searchInteraction = view.findViewById(R.id.search_interaction);
            divider = view.findViewById(R.id.layout_divider);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_eipmintermediate_adaptor, parent, false));
    }

    private static String info(String age, String height, String city, String country) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{age, height, city, country}) {
            if (part != null && !part.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition() >= 0 ? holder.getAdapterPosition() : position;
        final String matriId;
        final String name;
        if (mode == 2) {
            ProfileResponse profile = shortlistItems.get(position).PROFILE;
            matriId = profile.MATRIID;
            name = profile.NAME;
            holder.memberInfo.setText(info(profile.AGE, profile.HEIGHT, profile.CITY, profile.COUNTRY));
            Constants.loadGlideImage(activity, profile.THUMBNAME, holder.memberImage, -1, -1, 1);
            setVisible(holder.eipmInteraction, false);
            setVisible(holder.searchInteraction, false);
            setVisible(holder.shortlistInteraction, true);
            View.OnClickListener sendInterest = v -> activity.callfromAdaptor(matriId, SEND_INTEREST, pos, name);
            holder.interestIcon.setOnClickListener(sendInterest);
            if (holder.interestText != null) {
                holder.interestText.setOnClickListener(sendInterest);
            }
        } else {
            final CommunicationInboxResponse.InboxRecord record = inboxRecords.get(position);
            CommunicationInboxResponse.InboxProfile profile = record.PROFILE;
            matriId = profile.MATRIID;
            name = profile.NAME;
            holder.memberInfo.setText(info(profile.AGE, profile.HEIGHT, profile.CITY, profile.COUNTRY));
            Constants.loadGlideImage(activity, profile.PHOTOIMAGE, holder.memberImage, -1, -1, 1);
            setVisible(holder.shortlistInteraction, false);
            setVisible(holder.searchInteraction, false);
            setVisible(holder.eipmInteraction, true);
            CommunicationInboxResponse.CommunicationAction actions = record.COMMUNICATIONACTION;
            if (actions != null && actions.PRIMARYACTION != null) {
                final int acceptId = actions.PRIMARYACTION.ID;
                holder.acceptIcon.setOnClickListener(v -> activity.callfromAdaptor(matriId, acceptId, pos, name));
            }
            if (actions != null && actions.SECONDARYACTION != null && !actions.SECONDARYACTION.isEmpty()) {
                final int declineId = actions.SECONDARYACTION.get(0).ID;
                holder.declineIcon.setOnClickListener(v -> activity.callfromAdaptor(matriId, declineId, pos, name));
            }
        }
        holder.memberName.setText(name);
        View.OnClickListener openProfile = v -> activity.pushViewProfileCall(matriId);
        holder.memberImage.setOnClickListener(openProfile);
        holder.memberName.setOnClickListener(openProfile);
        setVisible(holder.divider, position != getItemCount() - 1);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mode == 2) {
            return shortlistItems != null ? shortlistItems.size() : 0;
        }
        return inboxRecords != null ? inboxRecords.size() : 0;
    }

    /**
     * Results of the interest confirmation (ConfirmEIPopup) that the activity passes on. 1374
     * confirms the interest for the row it names (Mem_Id, Mem_Position, Mem_Name), which is then
     * sent as a row action. For 1377 / 1378 the activity keeps Photo_allow itself and the rows
     * have nothing to change.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1374 && data != null) {
            String matriId = data.getStringExtra("Mem_Id");
            int pos = data.getIntExtra("Mem_Position", -1);
            if (matriId != null && pos >= 0 && pos < getItemCount()) {
                activity.callfromAdaptor(matriId, SEND_INTEREST, pos, data.getStringExtra("Mem_Name"));
            }
        }
    }
}
