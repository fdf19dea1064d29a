/*
 * Lists the device's image albums in a grid and, on a tap, hands the chosen album to a
 * picture-picking activity. onCreateView settles frompage first, then fills albums through
 * loadAlbums before the adapter is built, so the grid has every album at its first layout.
 * loadAlbums reads the MediaStore newest-first, so the first row seen gives the "All Pictures"
 * cover and each bucket's first row gives that bucket's cover. The picker is started on the host
 * activity, so its result goes to the activity rather than to this fragment.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldenor.R;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.GalleryPhotoAlbum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Album list of AddPhotoForSuccessStories: "All Pictures" first, then one entry per gallery
 * bucket (cover = its newest image, with its image count). Picking an album opens
 * ChooseSuccessStoriesPicture on it for request 12, whose answer AddPhotoForSuccessStories passes
 * back. The "frompage" argument (success-story photo or horoscope) is passed on.
 */
public class SuccessStoriesFragment extends Fragment {

    /**
     * Request code passed to the activity-level startActivityForResult below; the result comes
     * back to the host activity under this code.
     */
    private static final int REQUEST_CHOOSE_PICTURE = 12;

    /**
     * Shared instance; loadAlbums reports query and cursor failures to it instead of letting them
     * escape.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Filled by loadAlbums: "All Pictures" at index 0 when any image exists, then one album per
     * bucket in the order of each bucket's newest image.
     */
    private final ArrayList<GalleryPhotoAlbum> albums = new ArrayList<>();
    /**
     * Kept when neither the arguments nor the host intent carry a "frompage" value.
     */
    private String frompage = "Uploadsuccessstories";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery, container, false);
        // Arguments win over the host intent; String.valueOf turns the Serializable into its text.
        if (getArguments() != null && getArguments().getSerializable("frompage") != null) {
            frompage = String.valueOf(getArguments().getSerializable("frompage"));
        } else if (getActivity() != null && getActivity().getIntent().getStringExtra("frompage") != null) {
            // added after a permission prompt, without arguments: read the host's page
            frompage = getActivity().getIntent().getStringExtra("frompage");
        }
        GridView grid = (GridView) view.findViewById(R.id.fragment_create_gallery_listview);
        // Runs on the main thread before the adapter exists, so the adapter is built over a list
        // that is already complete.
        loadAlbums();
        SuccessStoriesFragAdapater adapter = new SuccessStoriesFragAdapater(getActivity(), albums);
        adapter.setSuccessStoriesCallback(new SuccessStoriesFragAdapater.SuccessStoriesCallback() {
            @Override
            public void onItemClick(String bucketName) {
                // The fragment may be detached when the tap arrives; with no activity there is
                // nothing to start the picker from.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, ChooseSuccessStoriesPicture.class);
                intent.putExtra("AlbumName", bucketName);
                intent.putExtra("frompage", frompage);
                activity.startActivityForResult(intent, REQUEST_CHOOSE_PICTURE);
            }
        });
        grid.setAdapter(adapter);
        return view;
    }

    private void loadAlbums() {
        // Clearing first keeps a repeated call from listing every album twice.
        albums.clear();
        if (getActivity() == null) {
            return;
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting by _ID DESC puts the newest image first, which is what makes first-seen rows the
        // covers. try-with-resources closes the cursor on every path and skips the close when
        // query returns null.
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media._ID + " DESC")) {
            // With no cursor or no images, albums stays empty and the grid shows nothing.
            if (cursor == null || cursor.getCount() == 0) {
                return;
            }
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            // LinkedHashMap keeps buckets in first-seen order, that is, ordered by each bucket's
            // newest image.
            Map<String, GalleryPhotoAlbum> buckets = new LinkedHashMap<>();
            GalleryPhotoAlbum all = null;
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                // The row's id is appended to the images URI, e.g. id "57" gives
                // EXTERNAL_CONTENT_URI/57.
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
                // Only the first row builds "All Pictures", and its count is the cursor's full row
                // count, images without a bucket name included.
                if (all == null) {
                    all = newAlbum("All Pictures", id, uri);
                    all.setTotalCount(cursor.getCount());
                }
                String bucket = cursor.getString(bucketColumn);
                // An image with no bucket name counts toward "All Pictures" but joins no bucket.
                if (bucket == null) {
                    continue;
                }
                GalleryPhotoAlbum album = buckets.get(bucket);
                if (album == null) {
                    album = newAlbum(bucket, id, uri);
                    buckets.put(bucket, album);
                }
                // Each row adds one to its bucket, so a bucket with three images gets three
                // increments on top of the count a new GalleryPhotoAlbum starts with.
                album.setTotalCount(album.getTotalCount() + 1);
            }
            // all stays null only when the loop read no row.
            if (all != null) {
                albums.add(all);
            }
            albums.addAll(buckets.values());
        } catch (Exception e) {
            // The adds come after the loop, so a failure while reading leaves albums empty rather
            // than half filled.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Sets name, id and URI; the caller sets the count.
     */
    private static GalleryPhotoAlbum newAlbum(String name, String id, Uri uri) {
        GalleryPhotoAlbum album = new GalleryPhotoAlbum();
        album.setBucketName(name);
        album.setData(id);
        album.setDataUri(uri);
        return album;
    }
}
