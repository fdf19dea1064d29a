/*
 * Fills a conversation list from MessageInboxResponse.MessageItem entries. Each row shows the
 * name, member id, last message with tags replaced, an adjusted time, a circle-cropped photo, read
 * ticks or an unread count, and an availability icon. Taps go to the registered OnItemClickListner
 * unless the owning ChatFragment is in long-click mode, in which case the position goes to the
 * fragment's onitemSlectForDelete. Positions in backgrndChangeList are tinted as selected; the
 * fragment edits them through setChatTodelet and removemChatToDelete and reads them through
 * deleteFromListView.
 */
package com.seldenor.socketchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import app.response.MessageInboxResponse;

public class SocketChatResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<MessageInboxResponse.MessageItem> data;
    private OnItemClickListner mlistner;
/**
 * Positions currently selected. The field is public, so callers can also change it directly.
 */
public ArrayList<Integer> backgrndChangeList;
    private Activity mActivity;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADING = 0;
    private Fragment chatfragment;

    /**
     * chatfragment must be a ChatFragment, since the click handler casts it. The display metrics
     * read here are not stored anywhere.
     */
    public SocketChatResultAdapter(Fragment chatfragment,Activity activity, ArrayList<MessageInboxResponse.MessageItem> list) {
        data = list;
        this.mActivity = activity;
        DisplayMetrics Dmetrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(Dmetrics);
        backgrndChangeList=new ArrayList<Integer>();
        this.chatfragment =chatfragment;
    }
    public void clearArrayForDelete() {
        backgrndChangeList.clear();
    }
    /**
     * Returns the live selection list itself.
     */
    public ArrayList<Integer> deleteFromListView(){
        return backgrndChangeList;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private RelativeLayout mChatListView;
        private TextView buddy_name, buddy_time, buddy_msg,buddyId;
private ImageView buddyImg,tick_read,live_from;
private TextView mssg_count_rev;


        public ViewHolderItem(View inflate) {
            super(inflate);
            buddyId = (TextView) inflate.findViewById(R.id.buddy_matri_id);
            buddy_name = (TextView) inflate.findViewById(R.id.buddy_name);
            buddy_time = (TextView) inflate.findViewById(R.id.buddy_time);
            buddy_msg = (TextView) inflate.findViewById(R.id.mychats_recent_txt);
            buddyImg = (ImageView) inflate.findViewById(R.id.buddy_image);
            mChatListView = (RelativeLayout) inflate.findViewById(R.id.chatlistview);
            tick_read = (ImageView) inflate.findViewById(R.id.tick_read);
            live_from = (ImageView)inflate.findViewById(R.id.live_from);
            mssg_count_rev =(TextView)inflate.findViewById(R.id.mssg_count_rev);
        }
        }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every position reports TYPE_ITEM, so TYPE_LOADING is never returned here.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        if (pos == TYPE_ITEM) {
            View inflate = ViewInflater.inflateView(parent,R.layout.mychats_new, parent, false);
            final ViewHolderItem viewHolder = new ViewHolderItem(inflate);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setonclicklistner must have been called before a normal tap, or mlistner is
                    // null and the call throws.
                    if (!((ChatFragment)chatfragment).isLongClickEvent) {
                        mlistner.onItemClick(view, viewHolder.getAdapterPosition());
                    }else{
                        ((ChatFragment)chatfragment).onitemSlectForDelete(viewHolder.getAdapterPosition());
                    }
                }
            });
            return viewHolder;
        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolderItem viewHolder;
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ITEM) {
            viewHolder = (ViewHolderItem) holder;
            final MessageInboxResponse.MessageItem listData = data.get(i);
            // Any exception during binding is caught and dropped, so the remaining views keep the
            // values from the row's previous binding.
            try {
                // A selected position overrides read state. Otherwise, rows with flag 0 or no
                // unread messages are white, and flag-1 rows with unread messages are light grey.
                // Any other flag keeps the recycled colour.
                if (backgrndChangeList.contains(i)) {
                    viewHolder.mChatListView.setBackgroundColor(Color.argb(125, 195, 239, 255));
                }  else {
                    if (listData.MSGFLAG == 0 || listData.MSGUNREADCOUNT == 0) {
                        viewHolder.mChatListView.setBackgroundColor(Color.rgb(255, 255, 255));
                    } else if (listData.MSGFLAG == 1) {
                        viewHolder.mChatListView.setBackgroundColor(Color.rgb(239,239,239));
                    }
                }
                viewHolder.buddy_name.setText(listData.NAME);
                // The non-greedy pattern turns each tag-like span into a placeholder before the
                // text is passed to fromAppHtml. For example, "hi <smile> ok" becomes "hi
                // [Emoticon] ok".
                if (listData.MESSAGE != null)
                    viewHolder.buddy_msg.setText(Constants.fromAppHtml(listData.MESSAGE.replaceAll("<(.*?)\\>", "[Emoticon]")));
                    else
                    viewHolder.buddy_msg.setText(listData.MESSAGE);

                viewHolder.buddyId.setText(listData.MATRIID);
                // The item timestamp is shifted by the app-wide SERVER_USER_TIME_DIFF before being
                // passed as text to roundOfDate.
                viewHolder.buddy_time.setText(Config.getInstance().roundOfDate(String.valueOf(listData.TIMESTAMP + AppState.getInstance().SERVER_USER_TIME_DIFF)));

                // When loadGlideImage returns a bitmap, it is cropped into a circle below and
                // replaces the view's image.
                Bitmap bgImage =  Constants.loadGlideImage(mActivity,listData.PHOTOURL,viewHolder.buddyImg,-1,R.color.grey, 1);

                // crop the loaded photo into a circle
                if(bgImage != null) {
                    int width = bgImage.getWidth(),height = bgImage.getHeight();
                    Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    if (dest != null) {
                        Canvas cnv = new Canvas(dest);
                        Paint pnt = new Paint();
                        Rect rect = new Rect(0, 0, width, height);
                        pnt.setAntiAlias(true);
                        cnv.drawARGB(0, 0, 0, 0);
                        pnt.setColor(0xFF424242);
                        // The circle is drawn first; SRC_IN then keeps bitmap pixels only where
                        // the circle was painted. Integer division sets the centre and radius, and
                        // the radius depends only on width. For example, a 100x100 photo gives
                        // centre 50.7,50.7 and radius 50.1.
                        cnv.drawCircle(width / 2 + 0.7f,height / 2 + 0.7f, width / 2 + 0.1f, pnt);
                        pnt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        cnv.drawBitmap(bgImage, rect, rect, pnt);
                    }
                    viewHolder.buddyImg.setImageBitmap(dest);
                }
                // Flag-0 rows hide the count and show a tick for READSTATUS 1 to 3. Flag-1 rows
                // hide the tick and show the unread count when it is nonzero. Other flags or
                // READSTATUS values leave these views as recycled.
                switch (listData.MSGFLAG) {
                    case 0:
                        viewHolder.tick_read.setVisibility(View.VISIBLE);
                        viewHolder.mssg_count_rev.setVisibility(View.GONE);
                        switch (listData.READSTATUS){
                            case 1:
                                viewHolder.tick_read.setImageResource(R.drawable.icn_sent);
                                break;
                            case 2:
                                viewHolder.tick_read.setImageResource(R.drawable.icn_delivered);
                                break;
                            case 3:
                                viewHolder.tick_read.setImageResource(R.drawable.icn_read);
                                break;
                        }
                        break;
                    case 1:
                        if(listData.MSGUNREADCOUNT!=0){
                            viewHolder.mssg_count_rev.setVisibility(View.VISIBLE);
                            viewHolder.mssg_count_rev.setText(String.valueOf(listData.MSGUNREADCOUNT));
                        }else {
                            viewHolder.mssg_count_rev.setVisibility(View.GONE);
                        }
                        viewHolder.tick_read.setVisibility(View.GONE);
                        break;
                }
                // Statuses 1, 3, 6 and 7 show an icon: 1 gets the web icon, 3 and 6 the phone
                // icon, and 7 the busy icon. Every other value hides the view.
                switch (listData.POWERPACKSTATUS){
                    case 1:
                    case 3 :
                    case 6:
                    case 7:
                        viewHolder.live_from.setVisibility(View.VISIBLE);
                        switch (listData.POWERPACKSTATUS){
                            case 1 :
                                viewHolder.live_from.setImageResource(R.drawable.icn_web_avail);
                                break;
                            case 3:
                            case 6:
                                viewHolder.live_from.setImageResource(R.drawable.icn_phone_avail);
                                break;
                            case 7:
                                viewHolder.live_from.setImageResource(R.drawable.icn_busy);
                        }
                        break;
                    default:
                        viewHolder.live_from.setVisibility(View.GONE);
                        break;
                }
            }catch (Exception ex){

            }
        }
    }
    /**
     * Neither this nor removemChatToDelete calls notify, so the caller must refresh the rows to
     * see a tint change. Duplicate positions are kept.
     */
    public void setChatTodelet(int pos){
        backgrndChangeList.add(pos);
    }
    /**
     * The Integer parameter makes remove match by value, not by index.
     */
    public void removemChatToDelete(Integer removePos){
        backgrndChangeList.remove(removePos);
    }
    public void setonclicklistner(OnItemClickListner listner) {
        mlistner = listner;
    }

    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }
}
