/*
 * Backs the photo grid of ChooseSuccessStoriesPicture, which must be the Activity passed in
 * because clicks cast it to that type. Each cell loads the image at the item's sdcardPath and
 * shows its isSeleted flag in a checkbox, and a tap on either view goes through ImageClick. With
 * chooseprofpic false, a tap reveals the host's NEXT item and toggles the item. Selections are
 * capped at 4 for "Uploadsuccessstories" and at 1 for "Uploadhoroscope", and the new count is
 * reported to the host title. With chooseprofpic true, a tap makes that item the only selected
 * one. getSelected gathers the flagged items for upload.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.CustomGallery;
import com.seldenor.viewprofile.AddHoroFragment;

import java.util.ArrayList;

class ChooseSuccessStoriesPicAdapter extends BaseAdapter{

    private final Activity mContext;
    private final ArrayList<CustomGallery> data;
    private int photoCount;
    /**
     * Counts only selections made through this adapter, so items passed in already flagged are not
     * included.
     */
    private int selectcount = 0;
    private boolean chooseprofpic;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Index of the item last picked in single-choice mode.
     */
    private int profilepicId = 0;

    private String frompage ;

    public ChooseSuccessStoriesPicAdapter(Activity context, int count,ArrayList<CustomGallery> list, boolean chooseprofpic,String frompage) {

        mContext = context;

        photoCount = count;
        data = list;
        this.chooseprofpic = chooseprofpic;
        this.frompage =frompage;

    }

    private void changeSelection(View v,int position){
        // Freeing a selected item needs no limit check; once the count reaches 0 the title falls
        // back to the album caption, and the host hides NEXT.
        if(data.get(position).isSeleted) {
            selectcount--;
            photoCount--;
            data.get(position).isSeleted = false;
            if(selectcount == 0) {
                ((ChooseSuccessStoriesPicture)mContext).selectedPhotoCount(mContext.getString( R.string.album), selectcount);
            } else {
                ((ChooseSuccessStoriesPicture)mContext).selectedPhotoCount(selectcount + " SELECTED", selectcount);
            }
        } else {

            // Either this adapter's tag or the static AddHoroFragment.frompage can match. For
            // example, a fifth tap in success-stories mode finds selectcount at 4 and only shows a
            // toast. When neither origin matches, an unselected item cannot be selected.
            if(frompage.equals("Uploadsuccessstories") ||AddHoroFragment.frompage.equals("Uploadsuccessstories")){
                if(   selectcount<4)
                {
                    selectcount++;
                    ((ChooseSuccessStoriesPicture)mContext).selectedPhotoCount(selectcount + " SELECTED", selectcount);
                    photoCount++;
                    data.get(position).isSeleted = true;
                }
                else {
                    showToast(mContext,R.string.can_upload_4_photo);
                }
            }
            else if(frompage.equals("Uploadhoroscope") ||AddHoroFragment.frompage.equals("Uploadhoroscope")){
                // Horoscope mode allows one photo: with one already chosen, another tap shows the
                // one-photo toast and leaves that item's flag unset.
                if(   selectcount<1)
                {
                    selectcount++;
                    ((ChooseSuccessStoriesPicture)mContext).selectedPhotoCount(selectcount + " SELECTED", selectcount);
                    photoCount++;
                    data.get(position).isSeleted = true;
                }
                else {
                    showToast(mContext,R.string.can_upload_1_photo);
                }
            }
        }
        // Redraws so every visible checkbox matches its flag after the change.
        notifyDataSetChanged();
    }

    private void pickProfile(int pos){

        int i=0;
        // Walks the whole list by index so only the item at pos stays flagged; selectcount is left
        // unchanged in this mode.
        for (CustomGallery galleryItem : data) {
            if(pos == i) {
                data.get(pos).isSeleted = true;
                profilepicId = pos;
            } else {
                data.get(i).isSeleted = false;
            }
            i++;
        }
        notifyDataSetChanged();
    }

    private void showToast(final Context context, final int strId) {
        // new Handler() binds to the calling thread's looper, which is the main thread for clicks;
        // posting shows the toast after the current click handling returns.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, strId, Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    public void clear(){
        // data is the caller's own list object, so this empties that list as well.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Builds a new list on each call in grid order, so the upload order follows the cursor order
     * rather than the order of taps.
     */
    public ArrayList<CustomGallery> getSelected() {
        ArrayList<CustomGallery> dataT = new ArrayList<>();
        for (int i = 0; i < data.size(); i++){
            if (data.get(i).isSeleted) {
                dataT.add(data.get(i));
            }
        }
        return dataT;
    }

    @Override
    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CustomGallery item = getItem(position);
        // Inflates and caches the two views only for a new cell; recycled cells reuse the holder
        // stored in their tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.gallery_item, parent, false);
            holder = new ViewHolder();
            holder.imgQueue = (ImageView) convertView.findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = (CheckBox) convertView.findViewById(R.id.imgQueueMultiSelected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any failure while binding, such as an item with no sdcardPath, is logged through
        // ExceptionTrack, and the cell is returned as it is.
        try {
            String url = data.get(position).sdcardPath.toString();
            if (url.contains(" ")) {
                url = url.replaceAll(" ", "%20");
            }

            // The image is loaded only when the host is ChooseSuccessStoriesPicture, using the
            // application context.
            if(mContext instanceof ChooseSuccessStoriesPicture) {
                Constants.loadGlideImage(mContext.getApplicationContext(), url, holder.imgQueue, -1,R.color.grey,1);
            }

            holder.imgQueueMultiSelected.setChecked(item.isSeleted);
            // Both views get a fresh listener carrying this position, so a recycled cell never
            // acts on its old position.
            holder.imgQueueMultiSelected.setOnClickListener(new ImageClick(position));
            holder.imgQueue.setOnClickListener(new ImageClick(position));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView imgQueue;
        public CheckBox imgQueueMultiSelected;
    }

    public class ImageClick implements View.OnClickListener {

        public int pos;

        public ImageClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // makeuploadvisible runs before the toggle, so NEXT shows even when the limit refuses
            // the tap; a later count of 0 hides it again.
            if (!chooseprofpic) {
                ((ChooseSuccessStoriesPicture) mContext).makeuploadvisible();
                changeSelection(view,pos);
            }
            else
            {
                pickProfile( pos);
            }

        }
    }
}
