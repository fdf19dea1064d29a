/*
 * Keeps the picked state on the CustomGallery items themselves, with a running selectcount beside
 * it so the limits can be checked without rescanning the list. Each cell's image and checkbox get
 * an ImageClick for their position. A click goes to changeSelection in multi-select mode or to
 * pickProfile in chooseprofpic mode, and both refresh the grid. After a multi-select change, the
 * count and a title are pushed to the hosting ChooseProfilePicture, and getSelected or
 * getProfilePictureSelection read the marks back later.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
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

import java.util.ArrayList;

/**
 * Grid adapter over device images for ChooseProfilePicture. In multi-select mode a batch holds at
 * most 10 photos and the member's photos (already uploaded, {@code count}, plus this batch) stay
 * within the 40 the upload screen allows; in chooseprofpic mode exactly one item stays selected.
 */
public class GalleryAdapter extends BaseAdapter {

    private static final int MAX_BATCH = 10;
    private static final int MAX_PHOTOS = 40;

    private final Activity mContext;
    private final ArrayList<CustomGallery> data;
    private final int photoCount;
    /**
     * Number of items currently marked. The constructor seeds it from items that arrive already
     * selected, so the limits also hold for a reopened selection.
     */
    private int selectcount = 0;
    private final boolean chooseprofpic;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    public GalleryAdapter(Activity context, int count, ArrayList<CustomGallery> list, boolean chooseprofpic) {
        mContext = context;
        photoCount = count;
        // A null list becomes an empty one. Otherwise the caller's list object itself is kept, so
        // clear() and the selection marks change that same list.
        data = list == null ? new ArrayList<CustomGallery>() : list;
        this.chooseprofpic = chooseprofpic;
        for (CustomGallery item : data) {
            if (item.isSeleted) {
                selectcount++;
            }
        }
    }

    /**
     * Toggles one item in multi-select mode. Unselecting always succeeds. Selecting is refused
     * with a toast when the batch already has 10, or when uploaded photos plus the batch would
     * reach 40. Example: photoCount 35 and selectcount 5 give 40, so the next tap is refused
     * although the batch is below 10.
     */
    private void changeSelection(int position) {
        CustomGallery item = data.get(position);
        if (item.isSeleted) {
            item.isSeleted = false;
            selectcount--;
        } else if (selectcount >= MAX_BATCH || photoCount + selectcount >= MAX_PHOTOS) {
            Toast.makeText(mContext, R.string.can_upload_10_photo, Toast.LENGTH_LONG).show();
        } else {
            item.isSeleted = true;
            selectcount++;
        }
        // The title shows the album string when nothing is picked and, for example, "3 SELECTED"
        // otherwise; the count is passed along with it.
        if (mContext instanceof ChooseProfilePicture) {
            if (selectcount == 0) {
                ((ChooseProfilePicture) mContext).selectedPhotoCount(mContext.getString(R.string.album), selectcount);
            } else {
                ((ChooseProfilePicture) mContext).selectedPhotoCount(selectcount + " SELECTED", selectcount);
            }
        }
        notifyDataSetChanged();
    }

    /** Single-select: marks pos and clears every other item. */
    private void pickProfile(int pos) {
        // Only the tapped item ends up selected, whatever was marked before.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSeleted = i == pos;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        // Reset together with the list so the limit checks start again from zero.
        selectcount = 0;
        notifyDataSetChanged();
    }

    /** The selected items in grid order (empty when nothing is selected). */
    public ArrayList<CustomGallery> getSelected() {
        ArrayList<CustomGallery> selected = new ArrayList<>();
        for (CustomGallery item : data) {
            if (item.isSeleted) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** The Uri of the picture chosen as profile picture (chooseprofpic mode), as a one-item list. */
    public ArrayList<Uri> getProfilePictureSelection() {
        // Stops at the first marked item in grid order; the list is empty when none is marked.
        ArrayList<Uri> selection = new ArrayList<>();
        for (CustomGallery item : data) {
            if (item.isSeleted) {
                selection.add(item.sdcardPath);
                break;
            }
        }
        return selection;
    }

    @Override
    public int getCount() {
        return data.size();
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
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.gallery_item, parent, false);
            holder = new ViewHolder();
            holder.imgQueue = (ImageView) convertView.findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = (CheckBox) convertView.findViewById(R.id.imgQueueMultiSelected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Spaces in the Uri text are encoded as %20 before the image load. A fresh ImageClick is
        // set on every bind because cells are recycled and must point at the position they now
        // show. Any exception here, such as a null sdcardPath, is logged and the cell is still
        // returned.
        try {
            String url = item.sdcardPath.toString();
            if (url.contains(" ")) {
                url = url.replaceAll(" ", "%20");
            }
            Constants.loadGlideImage(mContext.getApplicationContext(), url, holder.imgQueue, -1, R.color.grey, 1);
            holder.imgQueueMultiSelected.setChecked(item.isSeleted);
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

        public final int pos;

        public ImageClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // In multi-select mode the hosting ChooseProfilePicture is told to show its upload
            // control before the toggle. In chooseprofpic mode the tap just moves the single
            // selection.
            if (!chooseprofpic) {
                if (mContext instanceof ChooseProfilePicture) {
                    ((ChooseProfilePicture) mContext).makeuploadvisible();
                }
                changeSelection(pos);
            } else {
                pickProfile(pos);
            }
        }
    }
}
