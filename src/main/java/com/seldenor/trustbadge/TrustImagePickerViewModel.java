/*
 * Loads the device's image ids and turns them into content Uris for the picker. Each
 * getGalleryPhotos call starts its own thread, and that thread posts the result back to the main
 * looper. Both public lists are changed only inside that posted task, so adapters that read them
 * on the main thread never see a half-filled list. The callback fires only after both lists hold
 * the same new items.
 */
package com.seldenor.trustbadge;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.seldenor.photo.CustomGallery;

import java.util.ArrayList;

/**
 * View model of TrustImagePickerActivity. getGalleryPhotos reads the device's images from the
 * MediaStore, newest first, off the main thread, fills both lists with content Uris and then
 * reports onGalleryLoaded on the main thread.
 */
public class TrustImagePickerViewModel {

    /**
     * Called on the main thread once both lists have been refilled.
     */
    public interface TrustImagePickerCallback {
        void onGalleryLoaded();
    }

    private final Context context;
    private TrustImagePickerCallback callback;

    /** Feeds the horizontal strip and the full-screen grid; item clicks index into it. */
    public ArrayList<CustomGallery> horizontalImagesList = new ArrayList<>();
    /** Feeds the small grid of the bottom sheet. */
    public ArrayList<CustomGallery> gridImagesList = new ArrayList<>();

    public TrustImagePickerViewModel(Context context) {
        // Keeps only the application context, which is all the content resolver query needs.
        this.context = context.getApplicationContext();
    }

    public void setTrustImagePickerCallback(TrustImagePickerCallback callback) {
        this.callback = callback;
    }

    public void getGalleryPhotos() {
        // No thread is reused or cancelled, so two quick calls each refill the lists in turn when
        // they finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<CustomGallery> photos = queryGalleryPhotos();
                // The lists and the callback are touched only on the main thread, where the
                // adapters read them.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and refilling keeps the same list objects, so adapters built
                        // over them see the new contents, and both lists get the same items in the
                        // same order.
                        horizontalImagesList.clear();
                        horizontalImagesList.addAll(photos);
                        gridImagesList.clear();
                        gridImagesList.addAll(photos);
                        // If no callback has been set yet, the lists are still filled silently.
                        if (callback != null) {
                            callback.onGalleryLoaded();
                        }
                    }
                });
            }
        }).start();
    }

    private ArrayList<CustomGallery> queryGalleryPhotos() {
        ArrayList<CustomGallery> galleryList = new ArrayList<>();
        Cursor imagecursor = null;
        try {
            // Only _ID is read, because each item's Uri is built from the id alone.
            String[] columns = {MediaStore.Images.Media._ID};
            ContentResolver resolver = context.getContentResolver();
            // Sorting by _ID descending lists larger ids first, for example 12, 9, 3.
            imagecursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media._ID + " DESC");
            // A null cursor leaves the result empty, and the callback still fires with empty
            // lists.
            if (imagecursor != null) {
                while (imagecursor.moveToNext()) {
                    CustomGallery item = new CustomGallery();
                    long imageId = imagecursor.getLong(imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    // For example, id 42 becomes EXTERNAL_CONTENT_URI with "/42" appended.
                    item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + imageId);
                    galleryList.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the success path and the failure path.
            if (imagecursor != null) {
                imagecursor.close();
            }
        }
        return galleryList;
    }
}
