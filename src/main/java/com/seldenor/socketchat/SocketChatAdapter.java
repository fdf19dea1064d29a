/*
 * Binds a list of RetrivedMessage objects to chat bubble rows. Each row is placed on the right,
 * left or centre by its sender value and shows its send-status icon and local time. Rows whose
 * positions are in the shared chatChangeList are tinted as selected. The hosting SocketChatWindow
 * adds and removes those positions through setMsgidfodelet and removemsgidfrmdetete, reads them
 * back through deletfromDBandWindow and empties them with clearArrayForDelete. A tap on a row
 * hands its bound position to that window.
 */
package com.seldenor.socketchat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.ViewInflater;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

class SocketChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private ArrayList<RetrivedMessage> chatlist;
    /**
     * maxwidth and chatChangeList are static, so all instances share them, and each new adapter
     * overwrites the width and replaces the selection list.
     */
    private static int maxwidth;
    private static ArrayList<Integer> chatChangeList;

    /**
     * maxwidth is the width budget for a message row; the message text view is capped at 50 less
     * than it.
     */
    public SocketChatAdapter(ArrayList<RetrivedMessage> chatlist, Context context,int maxwidth) {
        this.maxwidth =maxwidth;
        this.chatlist = chatlist;
        mcontext =context;
        chatChangeList = new ArrayList<Integer>();
    }

    /**
     * Formats the timestamp as hour, minutes and AM/PM in the device's default zone and locale.
     * Values with fewer than 13 decimal digits are taken as seconds and scaled up. For example,
     * 1700000000 has 10 digits and becomes 1700000000000 milliseconds, while a 13-digit value
     * passes through unchanged.
     */
    private String getTimeForChat(Long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        Long timestamp = timeStamp;
        // timestamps shorter than 13 digits are in seconds
        if (String.valueOf(timestamp).length() < 13)
            timestamp = timestamp * 1000;
        Date NetDate = (new Date(timestamp));
        return sdf.format(NetDate);
    }

    public void clearArrayForDelete() {
        chatChangeList.clear();
    }

    /**
     * Returns the live selection list itself, so changes the caller makes show up as tints on the
     * next bind.
     */
    public ArrayList<Integer> deletfromDBandWindow(){

        return chatChangeList;
    }

/**
 * Holds each row's views, looked up once when the row is inflated so that recycled rows skip
 * findViewById.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView message,chat_free_text;
    public LinearLayout upgrade_for_chat;
    public LinearLayout chatmsgcontainer, message_text_layout, status_time_layout;
    public LinearLayout message_holder;
    public TextView timeStatus;
    public ImageView mssg_read_status;

    public ViewHolder(View root) {
        super(root);
        message = (TextView) root.findViewById(R.id.message_text);
        message_holder = (LinearLayout) root.findViewById(R.id.message_holder);
        timeStatus = (TextView) root.findViewById(R.id.time_status_chat_msg);
        message_text_layout = (LinearLayout) root.findViewById(R.id.message_text_layout);
        status_time_layout = (LinearLayout) root.findViewById(R.id.status_time_layout);
        chatmsgcontainer = (LinearLayout) root.findViewById(R.id.chatmsgcontainer);
        mssg_read_status = (ImageView) root.findViewById(R.id.mssg_read_status);
        upgrade_for_chat =(LinearLayout) root.findViewById(R.id.upgrade_for_chat);
        chat_free_text =(TextView)root.findViewById(R.id.chat_free_text);
    }
}

    @Override
    public int getItemCount() {
        return chatlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder chatsingleviewviewHolder = (ViewHolder) holder;
        final RetrivedMessage chatmsg = chatlist.get(position);
        // These LayoutParams are edited in place on recycled rows, so each sender branch must set
        // every value it relies on. The sender-3 branch sets no margins and keeps whatever the row
        // last had.
        LinearLayout.LayoutParams message_text_layout = (LinearLayout.LayoutParams) chatsingleviewviewHolder.message_text_layout.getLayoutParams();
        LinearLayout.LayoutParams status_time_layout = (LinearLayout.LayoutParams) chatsingleviewviewHolder.status_time_layout.getLayoutParams();

        chatsingleviewviewHolder.message.setMaxWidth(maxwidth - 50);
        chatsingleviewviewHolder.message.setText(chatmsg.mssg);
        chatsingleviewviewHolder.timeStatus.setTextColor(ContextCompat.getColor(mcontext, R.color.mat_inbox_button_stroke));

        // Status values 0 to 3 select the not-sent, sent, delivered and read icons. Any other
        // value leaves the icon the recycled row last showed.
        switch (chatmsg.mssgStatus) {
            case 0:
                chatsingleviewviewHolder.mssg_read_status.setImageResource(R.drawable.icn_chat_not_send);
                break;
            case 1:
                chatsingleviewviewHolder.mssg_read_status.setImageResource(R.drawable.icn_sent);
                break;
            case 2:
                chatsingleviewviewHolder.mssg_read_status.setImageResource(R.drawable.icn_delivered);
                break;
            case 3:
                chatsingleviewviewHolder.mssg_read_status.setImageResource(R.drawable.icn_read);
                break;
        }

        // The upgrade banner shows only on sender-0 messages, and only when both the member-type
        // check for "F" and SocketChatWindow.freetrailmember hold. Otherwise it is hidden so a
        // recycled row does not keep it.
        if(MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") && SocketChatWindow.freetrailmember && chatmsg.getMssgFrom()==0){
            chatsingleviewviewHolder.upgrade_for_chat.setVisibility(View.VISIBLE);
            chatsingleviewviewHolder.chat_free_text.setText(mcontext.getResources().getString(R.string.upgrade_to_chat));
        }
        else {
            chatsingleviewviewHolder.upgrade_for_chat.setVisibility(View.GONE);
        }

        // Positions in chatChangeList get a translucent light-blue tint; every other row is reset
        // to white.
        if (chatChangeList.contains(position)) {
            chatsingleviewviewHolder.chatmsgcontainer.setBackgroundColor(Color.argb(125, 195, 239, 255));
        } else {
            chatsingleviewviewHolder.chatmsgcontainer.setBackgroundColor(Color.rgb(255, 255, 255));
        }

        // Sender 0 is drawn as a right-side bubble with the read-status icon, and sender 1 as a
        // left-side bubble without it. Sender 3 is a centred grey label with no time or status.
        // Any other value keeps the recycled row's layout.
        if (chatmsg.getMssgFrom() == 0) {
            message_text_layout.gravity = Gravity.END;
            message_text_layout.setMargins(55, 10, 10, 0);
            chatsingleviewviewHolder.message_holder.setBackgroundResource(R.drawable.ic_chat_right_side);
            chatsingleviewviewHolder.message_holder.setGravity(Gravity.START);
            chatsingleviewviewHolder.message.setGravity(Gravity.START);
            chatsingleviewviewHolder.message.setTextColor(Color.rgb(85,85,85));

            chatsingleviewviewHolder.mssg_read_status.setVisibility(View.VISIBLE);
            // Long.parseLong throws NumberFormatException if the device time string is not a plain
            // integer.
            chatsingleviewviewHolder.timeStatus.setText(getTimeForChat(Long.valueOf(Long.parseLong(chatmsg.getUserDeviceTime()))));
            chatsingleviewviewHolder.timeStatus.setVisibility(View.VISIBLE);
            chatsingleviewviewHolder.timeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            status_time_layout.gravity = Gravity.END;
            status_time_layout.setMargins(0, 0, 80, 10);

        } else if (chatmsg.getMssgFrom() == 1) {
            message_text_layout.gravity = Gravity.START;
            message_text_layout.setMargins(10, 10, 55, 0);
            chatsingleviewviewHolder.message_holder.setBackgroundResource(R.drawable.ic_chat_left_side);
            chatsingleviewviewHolder.message_holder.setGravity(Gravity.START);            chatsingleviewviewHolder.mssg_read_status.setVisibility(View.GONE);

            chatsingleviewviewHolder.message.setGravity(Gravity.START);
            chatsingleviewviewHolder.message.setTextColor(Color.rgb(85,85,85));
            chatsingleviewviewHolder.timeStatus.setVisibility(View.VISIBLE);
            chatsingleviewviewHolder.timeStatus.setText(getTimeForChat(Long.valueOf(Long.parseLong(chatmsg.getUserDeviceTime()))));
            chatsingleviewviewHolder.timeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            status_time_layout.gravity = Gravity.START;
            status_time_layout.setMargins(20, 0, 0, 10);
        } else if (chatmsg.getMssgFrom() == 3) {
            message_text_layout.gravity = Gravity.CENTER_HORIZONTAL;
            chatsingleviewviewHolder.message_holder.setBackgroundResource(R.drawable.chat_greydate);
            chatsingleviewviewHolder.message.setGravity(Gravity.CENTER);
            chatsingleviewviewHolder.message.setTextColor(Color.WHITE);
            chatsingleviewviewHolder.mssg_read_status.setVisibility(View.GONE);
            chatsingleviewviewHolder.timeStatus.setVisibility(View.GONE);
        }

        // The position is captured at bind time. The context must be a SocketChatWindow, or the
        // cast throws ClassCastException on tap.
        chatsingleviewviewHolder.chatmsgcontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SocketChatWindow)mcontext).onitemSlectForDelete(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflateView(parent, R.layout.chat_single_socket, parent, false);
        ViewHolder vhItem = new ViewHolder(itemView);
        return vhItem;
    }

    /**
     * The Integer parameter makes List.remove match by value: passing 5 removes the entry 5, not
     * the element at index 5. The full notify then rebinds every row so the tints update.
     */
    public void removemsgidfrmdetete(Integer msgidfordelete) {
        chatChangeList.remove(msgidfordelete);
        notifyDataSetChanged();
    }

    /**
     * Adds the position and rebinds all rows. Adding the same position twice stores it twice, so a
     * single removal leaves that row tinted.
     */
    public void setMsgidfodelet(int msgidfordelete) {
        chatChangeList.add(Integer.valueOf(msgidfordelete));
        notifyDataSetChanged();
    }
}
