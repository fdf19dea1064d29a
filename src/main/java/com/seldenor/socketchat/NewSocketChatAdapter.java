/*
 * Renders a chat message list in three row layouts chosen by each message's sender code. Code 0
 * gives a right-side bubble with a delivery-status icon, code 1 a left-side bubble, and code 3 a
 * date or video-call row. getItemViewType returns the sender code so that onCreateViewHolder
 * inflates the layout that onBindViewHolder casts to. A static list of positions marked for
 * deletion is reset by every new adapter. The mark and unmark methods edit it and redraw the whole
 * list.
 */
package com.seldenor.socketchat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NewSocketChatAdapter extends RecyclerView.Adapter {

    private ArrayList<RetrivedMessage> chatlist;
    private Context mcontext;

    private static int maxwidth = 0;
    /**
     * Static, so each new adapter replaces it and every caller reads the list of the most recently
     * built adapter.
     */
    public static ArrayList<Integer> chatChangeList = null;



    public NewSocketChatAdapter(ArrayList<RetrivedMessage> chatlist, Context mcontext) {
        this.chatlist = chatlist;
        this.mcontext = mcontext;
        chatChangeList = new ArrayList<>();

    }


    public static class RightViewholder  extends RecyclerView.ViewHolder {
        public TextView rightTextView;
        public TextView chat_right_msg_time;
        public ImageView chat_message_deliver_status;

        public RightViewholder(View itemView) {

            super(itemView);
            rightTextView = (TextView) itemView.findViewById(R.id.chat_right_msg_text_view);
            chat_right_msg_time = (TextView) itemView.findViewById(R.id.chat_right_msg_time);
            chat_message_deliver_status = (ImageView) itemView.findViewById(R.id.chat_message_deliver_status);
        }

    }

    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        public TextView leftTextView;
        public TextView left_chat_msg_time;

        public LeftViewHolder(View itemView) {
            super(itemView);
            leftTextView = (TextView) itemView.findViewById(R.id.chat_left_msg_text_view);
            left_chat_msg_time = (TextView) itemView.findViewById(R.id.left_chat_msg_time);
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTextview,videoreceivedTime;
        public ImageView videoStatusIcon;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateTextview = (TextView) itemView.findViewById(R.id.chat_date_tv);
            videoStatusIcon = (ImageView)itemView.findViewById(R.id.video_icon_status);
            videoreceivedTime = (TextView)itemView.findViewById(R.id.vc_received_time);
        }
    }

    private String getTimeForChat(Long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
        // Formats with the default locale and time zone into a pattern such as "3:05 PM".
        formatter.setTimeZone(TimeZone.getDefault());

        // values shorter than 13 digits are seconds
        String timeStr = String.valueOf(milliSeconds);
        if(timeStr.length() < 13) {
            // A 10-digit value such as 1700000000 has fewer than 13 digits, so it is multiplied by
            // 1000 and read as milliseconds.
            Long GeeksforGeeks = milliSeconds * 1000;
            return formatter.format(new Date(GeeksforGeeks));
        }else {
            return formatter.format(new Date(milliSeconds));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 gets the right layout and 1 the left. Everything else, including 3 and the -1
        // fallback from getItemViewType, gets the date layout.
        if (viewType == 0) {
            View view = ViewInflater.inflateView(parent, R.layout.chat_right_side_layout,parent,false);
            viewHolder = new RightViewholder(view);
        } else if (viewType == 1) {
            View view = ViewInflater.inflateView(parent, R.layout.chat_left_side_layout,parent,false);
            viewHolder = new LeftViewHolder(view);
        } else {
            View view = ViewInflater.inflateView(parent, R.layout.chat_date_holder_layout,parent,false);
            viewHolder = new DateViewHolder(view);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on getItemViewType giving the same code as getMssgFrom for this
        // row. A -1 row gets the date layout, but no case here fills it in.
        RetrivedMessage retrivedMessage = chatlist.get(position);
        if (retrivedMessage != null) {
            switch (retrivedMessage.getMssgFrom()) {
                case 0:
                    ((RightViewholder) holder).rightTextView.setText(retrivedMessage.mssg);
                    ((RightViewholder) holder).chat_right_msg_time.setText(getTimeForChat(Long.parseLong(retrivedMessage.getUserDeviceTime())));
                    // Only statuses 0 to 3 set an icon. Any other value leaves the image the
                    // recycled view last showed.
                    switch (retrivedMessage.mssgStatus) {

                        case 0:
                            ((RightViewholder) holder).chat_message_deliver_status.setImageResource(R.drawable.icn_chat_not_send);
                            break;
                        case 1:
                            ((RightViewholder) holder).chat_message_deliver_status.setImageResource(R.drawable.icn_sent);
                            break;
                        case 2: {
                            ((RightViewholder) holder).chat_message_deliver_status.setImageResource(R.drawable.icn_delivered);
                            break;
                        }
                        case 3:
                            ((RightViewholder) holder).chat_message_deliver_status.setImageResource(R.drawable.icn_read);
                            break;
                    }
                    break;
                case 1:
                    ((LeftViewHolder) holder).leftTextView.setText(retrivedMessage.mssg);
                    ((LeftViewHolder) holder).left_chat_msg_time.setText(getTimeForChat(Long.parseLong(retrivedMessage.getUserDeviceTime())));
                    break;
                case 3:
                    ((DateViewHolder) holder).dateTextview.setText(retrivedMessage.mssg);
                    // Read once and boxed so that the four branches below can compare it against
                    // 16.
                    Integer sdkVersion = Build.VERSION.SDK_INT;
                    ((DateViewHolder) holder).videoStatusIcon.setVisibility(View.GONE);
                    ((DateViewHolder) holder).videoreceivedTime.setVisibility(View.GONE);

                    // video call status: 10 red call, 11 connected, 12 declined, 13 not answered
                    if(retrivedMessage.mssgStatus == 10) {
                        ((DateViewHolder) holder).videoStatusIcon.setVisibility(View.VISIBLE);
                        // Below API 16, setBackgroundResource is not used, and the drawable is
                        // loaded and set through setBackgroundDrawable instead.
                        if(sdkVersion < 16) {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_red_video_call));
                        }else {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundResource(R.drawable.ic_red_video_call);
                        }
                    }

                    if(retrivedMessage.mssgStatus == 11) {
                        ((DateViewHolder) holder).videoStatusIcon.setVisibility(View.VISIBLE);
                        if(sdkVersion < 16) {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_green_video_connected));
                        }else {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundResource(R.drawable.ic_green_video_connected);
                        }
                    }

                    if(retrivedMessage.mssgStatus == 12) {
                        ((DateViewHolder) holder).videoStatusIcon.setVisibility(View.VISIBLE);
                        if(sdkVersion < 16) {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_video_call_declined));
                        }else {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundResource(R.drawable.ic_video_call_declined);
                        }
                    }

                    if(retrivedMessage.mssgStatus == 13) {
                        ((DateViewHolder) holder).videoStatusIcon.setVisibility(View.VISIBLE);
                        if(sdkVersion < 16) {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_video_call_not_answered_icon));
                        }else {
                            ((DateViewHolder) holder).videoStatusIcon.setBackgroundResource(R.drawable.ic_video_call_not_answered_icon);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the sender code unchanged for 0, 1 and 3, and -1 for any other code.
        switch (chatlist.get(position).getMssgFrom()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return chatlist.size();

    }

    public void removemsgidfrmdetete(Integer msgid) {

        // Because the argument is an Integer, this calls remove(Object). It removes the first
        // entry equal to the value rather than the entry at that index, and it does nothing if the
        // value is absent.
        chatChangeList.remove(msgid);
        notifyDataSetChanged();
    }

    public void setMsgidfodelet(int position) {
        // The list allows duplicates, so marking the same position twice stores it twice, and one
        // remove call clears only one of the two.
        chatChangeList.add(position);
        notifyDataSetChanged();
    }

    public void clearArrayForDelete(){
        // No notify call follows, so rows keep their current look until something else redraws
        // them.
        chatChangeList.clear();
    }

    public ArrayList<Integer> deletfromDBandWindow(){
        // Returns the live static list, so changes the caller makes also change the adapter's
        // marked positions.
        return chatChangeList;
    }

}
