/*
 * Binds one list_item_gallery_album cell per GalleryPhotoAlbum and reuses inflated cells through
 * their ViewHolder tags. The registration flag and the prime intermediate module are fixed at
 * construction and copied into every launch intent. Each album tap therefore carries the same
 * context along with that album's bucket name.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Constants;

import java.util.ArrayList;

/**
 * Album grid of GalleryFolder: one cell per gallery bucket (cover image, name, image count). A tap
 * opens ChooseProfilePicture on that album, passing on whether the photo is added right after
 * registration and the prime intermediate module.
 */
public class GalleryAlbumAdapter extends BaseAdapter {

    private final Activity mContext;
    private final ArrayList<GalleryPhotoAlbum> arrayListAlbums;
    private final boolean fromRegistration;
    private final String primeIntermediateModule;

    public GalleryAlbumAdapter(Activity context, ArrayList<GalleryPhotoAlbum> albums, boolean fromRegistration, String primeIntermediateModule) {
        this.mContext = context;
        // A null album list is treated as empty, so getCount returns 0.
        this.arrayListAlbums = albums == null ? new ArrayList<GalleryPhotoAlbum>() : albums;
        this.fromRegistration = fromRegistration;
        this.primeIntermediateModule = primeIntermediateModule;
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
        // Declared final so the click listener below can capture this position's album.
        final GalleryPhotoAlbum album = getItem(position);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item_gallery_album, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.albumName = (TextView) convertView.findViewById(R.id.list_gallery_album_tv_albumname);
            viewHolder.albumCount = (TextView) convertView.findViewById(R.id.list_gallery_album_tv_count);
            viewHolder.album_image = (SquareImageView) convertView.findViewById(R.id.album_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.albumName.setText(album.getBucketName());
        viewHolder.albumCount.setText(String.valueOf(album.getTotalCount()));
        // The cover is loaded only when the album has a Uri. Spaces are encoded as %20, and the
        // load uses the app-wide context from BmAppstate with R.color.grey passed to the loader.
        if (album.getDataUri() != null) {
            String url = album.getDataUri().toString().trim();
            if (url.contains(" ")) {
                url = url.replaceAll(" ", "%20");
            }
            Constants.loadGlideImage(BmAppstate.getInstance().getContext(), url, viewHolder.album_image, -1, R.color.grey, 1);
        }

        // Set on every bind, since a recycled cell must open the album it now shows, not the one
        // it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseProfilePicture.class);
                // FromGallery is always true here, and AddPhotoPageSource names this screen,
                // GalleryFolder, as the source. AlbumName is the bucket name shown in the cell.
                intent.putExtra("FromGallery", true);
                intent.putExtra("AlbumName", album.getBucketName());
                intent.putExtra("FromAddPhotoRegis", fromRegistration);
                intent.putExtra("AddPhotoPageSource", "GalleryFolder");
                intent.putExtra("primeintermediate", primeIntermediateModule);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView albumCount;
        public TextView albumName;
        public SquareImageView album_image;
    }
}
