/*
 * Adapts a list of GalleryPhotoAlbum entries to album cells that show the bucket name, the photo
 * count and a cover image loaded from the album's data uri. A tap on a cell passes the bucket name
 * to the registered SuccessStoriesCallback, which is how a listener learns which album was chosen;
 * with no callback set, taps do nothing.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.photo.GalleryPhotoAlbum;
import com.seldenor.photo.SquareImageView;

import java.util.ArrayList;

class SuccessStoriesFragAdapater extends BaseAdapter {

    private final Context mContext;

    /**
     * Held by reference, so changes the owner makes to the list appear once notifyDataSetChanged
     * is called.
     */
    private final ArrayList<GalleryPhotoAlbum> arrayListAlbums;

    public SuccessStoriesFragAdapater(Context context, ArrayList<GalleryPhotoAlbum> albums) {
        mContext = context;
        arrayListAlbums = albums;
    }

    @Override
    public int getCount() {
        return arrayListAlbums.size();
    }

    @Override
    public GalleryPhotoAlbum getItem(int position) {
        return arrayListAlbums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final GalleryPhotoAlbum galleryPhotoAlbum = getItem(position);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.list_item_gallery_album, parent, false);
            viewHolder.albumName = (TextView) convertView.findViewById(R.id.list_gallery_album_tv_albumname);
            viewHolder.albumCount = (TextView) convertView.findViewById(R.id.list_gallery_album_tv_count);
            viewHolder.album_image = (SquareImageView) convertView.findViewById(R.id.album_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.albumName.setText(galleryPhotoAlbum.getBucketName());
        viewHolder.albumCount.setText(String.valueOf(galleryPhotoAlbum.getTotalCount()));
        // The uri text is trimmed and its spaces percent-encoded before it reaches the image
        // loader; "a b" becomes "a%20b", for example.
        String url = galleryPhotoAlbum.getDataUri().toString().trim();
        if(url.contains(" "))
        {
            url = url.replaceAll(" ","%20");
        }
        // Loads with the app-wide context from BmAppstate rather than mContext.
        Constants.loadGlideImage(BmAppstate.getInstance().getContext(),url,viewHolder.album_image, -1, R.color.grey,1);

        // The listener is replaced on every bind, so a recycled cell reports the album it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null) {
                    callback.onItemClick(galleryPhotoAlbum.getBucketName());
                }
            }
        });

        return convertView;
    }

    /**
     * Read at click time, so a callback set after the cells were bound still receives taps.
     */
    private SuccessStoriesCallback callback;

    public void setSuccessStoriesCallback(SuccessStoriesCallback successStoriesCallback) {
        callback = successStoriesCallback;
    }

    public interface SuccessStoriesCallback {
        void onItemClick(String bucketName);
    }

    public class ViewHolder {
        public TextView  albumCount;
        public TextView albumName;
        public SquareImageView album_image;
    }

}
