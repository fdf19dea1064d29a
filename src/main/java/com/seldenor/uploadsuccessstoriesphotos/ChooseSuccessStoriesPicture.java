/*
 * Lists device images from MediaStore as a grid and uploads the ones the user picks. onCreate
 * reads "frompage" and "AlbumName", then fills ChooseSuccessStoriesPicAdapter with either every
 * external image, newest id first, or the images of one named bucket, newest taken first. It shows
 * imgNoMedia when that list is empty. As taps change the selection, the adapter calls back into
 * makeuploadvisible and selectedPhotoCount. The NEXT menu item runs onNextClickEvent, which copies
 * each chosen image to internal storage on a background thread and passes the paths to
 * ImageUploadService. The static close method takes an upload response and the copied paths,
 * deletes the temporary copies, records a horoscope upload, sets the result and dismisses the
 * shared progress dialog.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.photo.CustomGallery;
import com.seldenor.photo.ImageUploadService;

import java.io.File;
import java.util.ArrayList;

import prefs.PreferenceStore;
import app.response.UploadImageResponse;

public class ChooseSuccessStoriesPicture extends BaseActivityNew {

    private Toolbar toolbar;
    private TextView mTitle;
    private MenuItem nextpage;
    private ChooseSuccessStoriesPicAdapter adapter;
    private ImageView imgNoMedia;
    private Activity activity;
    /**
     * Picks are appended on each NEXT tap, and this class never clears the list, so it holds every
     * pick made since the screen opened.
     */
    private ArrayList<Uri> all_path = new ArrayList<>();
    /**
     * Static so the static close method can dismiss the dialog that onNextClickEvent shows; it
     * holds the dialog created last.
     */
    private static ProgressDialog dialog;
    private String frompage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_choose_success_stories_picture);

        toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.themegreen));
        if(getIntent().getExtras() != null)
        {
            if(getIntent().getExtras().getString("frompage")!=null) {
                frompage = getIntent().getExtras().getString("frompage");
            }
        }
        getSupportActionBar().setTitle(null);
        mTitle = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);
        activity = ChooseSuccessStoriesPicture.this;
        Intent i = getIntent();

        mTitle.setText(getResources().getString(R.string.album));

        // AlbumName must be present. "All Pictures", matched regardless of case, lists every
        // image; any other value is taken as a bucket display name.
        if (i.getStringExtra("AlbumName").equalsIgnoreCase("All Pictures")) {
            init(getGalleryPhotos());
            checkImageStatus();
        } else {
            init(initPhotoImages(i.getStringExtra("AlbumName")));
            checkImageStatus();
        }
    }

    private void checkImageStatus() {
        // Needs init to have set adapter and imgNoMedia first; an adapter with no items counts as
        // empty.
        if (adapter.isEmpty()) {
            imgNoMedia.setVisibility(View.VISIBLE);
        } else {
            imgNoMedia.setVisibility(View.GONE);
        }
    }

    public static void close(Activity activity, UploadImageResponse uploadImageResponse, String[] all_path1, String from) {

        // remove the temporary copies made for the upload
        for (String imgPath : all_path1) {
            // A path must contain both the "BM_IMG_" marker and the app name to be deleted; any
            // other path in the array stays on disk.
            if ((imgPath.contains("BM_IMG_")) && (imgPath.contains(activity.getString(R.string.app_name)))) {
                new File(imgPath).delete();
            }
        }
        Intent intent = new Intent();

        if (uploadImageResponse != null) {
            // Only a horoscope upload with RESPONSECODE 1 and ERRCODE 0 records availability and
            // upload time in preferences and sets OwnProfileEdit.horo_generated_flag.
            if (uploadImageResponse.RESPONSECODE == 1 && uploadImageResponse.ERRCODE == 0 && from.equals("Uploadhoroscope"))
            {
                new PreferenceStore("RememberPassword").putValue("UploadHoroScope_available",1);
                // Dividing milliseconds by 1000 stores whole seconds; 5,432 ms becomes 5, for
                // example.
                Long tsLong = System.currentTimeMillis() / 1000;
                new PreferenceStore("RememberPassword").putValue("UploadHoroScope_CurrentTime", tsLong);
                OwnProfileEdit.horo_generated_flag = 1;
            }
            intent.putExtra("RESPONSECODE", uploadImageResponse.RESPONSECODE);
            intent.putExtra("ERRCODE", uploadImageResponse.ERRCODE);
            // MESSAGE is forwarded only for horoscope uploads, so for other origins the caller
            // sees just the two codes.
            if(from.equals("Uploadhoroscope")) {
                intent.putExtra("MESSAGE", uploadImageResponse.MESSAGE);
            }
        }else{
            // With no response only MESSAGE is set, so the codes are absent from the intent even
            // though the result is RESULT_OK.
            intent.putExtra("MESSAGE", "Oops! Something went wrong. Please try again");
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // The dialog is dismissed after finish, and the static reference is left in place.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private ArrayList<CustomGallery> getGalleryPhotos() {


        ArrayList<CustomGallery> galleryList = new ArrayList<>();
        try {

            // Only _ID is fetched, and each item's uri is built from it, so no file path column is
            // read.
            final String[] columns = {MediaStore.Images.Media._ID};

            Cursor imagecursor  = null;
            // Sorting by _ID descending puts the most recently inserted images first.
            String sort_by_id = MediaStore.Images.Media._ID + " DESC";

            imagecursor = getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                                    sort_by_id);

            if (imagecursor != null) {
                if (imagecursor.getCount() > 0) {
                        while (imagecursor.moveToNext()) {
                            CustomGallery item = new CustomGallery();


                            Long Value =imagecursor.getLong(imagecursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID));

                            if(Value != null && !Value.toString().isEmpty()) {
                                // Id 42, for example, becomes EXTERNAL_CONTENT_URI with "/42"
                                // appended.
                                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + Value);

                                item.sdcardPath = uri;

                            }

                            galleryList.add(item);
                    }
                }
                imagecursor.close();
            }
        } catch (Exception e) {
            // An exception partway through is printed, and the items read so far are returned.
            e.printStackTrace();
        }
        return galleryList;
    }

    private void init(ArrayList<CustomGallery> galleryImageList) {
        try {
            GridView galleryImagesGridView;
            galleryImagesGridView = (GridView) findViewById(R.id.gridGallery);
            galleryImagesGridView.setFastScrollEnabled(true);
            // The starting count is AppState's total_photo_count plus PHOTO_COUNT when ADD_MORE is
            // set; 2 plus 3 gives 5, for example.
            int selectedPhotoCount = AppState.getInstance().total_photo_count;
            if(getIntent().getStringExtra("ADD_MORE")!=null)
            {
                selectedPhotoCount+=getIntent().getIntExtra("PHOTO_COUNT",0);
            }
            if (adapter != null) {
                // Clearing the previous adapter empties the list it was given before the new list
                // is attached.
                adapter.clear();
            }
            // false selects multi-select mode, where taps toggle items up to the limit for the
            // origin.
            adapter = new ChooseSuccessStoriesPicAdapter(ChooseSuccessStoriesPicture.this, selectedPhotoCount, galleryImageList, false,frompage);
            galleryImagesGridView.setAdapter(adapter);
            // Looked up here so that checkImageStatus can use it after init returns.
            imgNoMedia = (ImageView) findViewById(R.id.imgNoMedia);
        } catch (Exception e) {
        }
    }

    private ArrayList<CustomGallery> initPhotoImages(String album_name) {

        Cursor imagecursor = null;
        try {
            ArrayList<CustomGallery> al_gallery = new ArrayList<>();
            String sort_by_date = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
            // Filters on the bucket display name through a bound argument, so album names
            // containing quotes need no escaping.
            String query = "bucket_display_name=?";
            // A null projection returns every column, of which only _ID is read.
            imagecursor = getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, query, new String[]{album_name},
                                    sort_by_date);

            if (imagecursor != null) {
                    if (imagecursor.getCount() > 0) {
                        while (imagecursor.moveToNext()) {
                            CustomGallery item = new CustomGallery();

                            Long Value =imagecursor.getLong(imagecursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID));

                            if(Value != null && !Value.toString().isEmpty()) {
                                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + Value);
                                item.sdcardPath = uri;

                            }

                            al_gallery.add(item);
                        }
                    }
                imagecursor.close();
            }
            return al_gallery;
        } catch (Exception e) {
            if (imagecursor != null) {
                imagecursor.close();
            }
            // On any exception the cursor is closed and null is returned instead of a list.
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.gallery_upload:
                onNextClickEvent();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void makeuploadvisible() {
        // nextpage is assigned in onPrepareOptionsMenu, so the menu must have been prepared before
        // the first tap arrives.
        nextpage.setTitle("NEXT");
        nextpage.setVisible(true);

    }

    private void onNextClickEvent() {
        // Without a network, or with nothing selected, the tap does nothing.
        if (Config.getInstance().isNetworkAvailable()) {
            if (adapter.getSelected().size() > 0) {
                ArrayList<CustomGallery> selected = adapter.getSelected();
                ArrayList<Uri> all_path1 = new ArrayList<Uri>();
                for (int i = 0; i < selected.size(); i++) {
                    all_path1.add(i, selected.get(i).sdcardPath);
                }
                all_path.addAll(all_path1);
                if (all_path.size() > 0) {
                    // The dialog cannot be cancelled by back or by a touch outside it, so the
                    // screen stays blocked until it is dismissed, as close does.
                    dialog = new ProgressDialog(this);
                    dialog.setMessage("please wait...");
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Copying and upload run off the main thread; the upload service receives the
                    // copied file paths, not the content uris.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUploadService imageUploadService = new ImageUploadService();
                            String[] all_path1 = new String[all_path.size()];
                            for (int i = 0; i < all_path.size(); i++) {
                                // Each uri is copied into internal storage and its returned path
                                // is stored at the same index, so path i matches pick i.
                                all_path1[i] = Constants.copyPDFToInternalStorage(activity, all_path.get(i));
                            }
                            imageUploadService.successStoriesUploadPictures(activity, all_path1,frompage);
                        }
                    }).start();
                } else {
                    Config.getInstance().showToast(this, "Please select a picture !");
                }
            }
        }
    }

    /**
     * The adapter calls this after each change. A count of 0 hides NEXT and rebuilds the menu,
     * while a nonzero count leaves visibility to makeuploadvisible.
     */
    public void selectedPhotoCount(String title, int selectedCount) {
        mTitle.setText(title);
        if (selectedCount == 0) {
            nextpage.setVisible(false);
            // The rebuild runs onPrepareOptionsMenu again, which also hides NEXT.
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_menus, menu);
        menu.findItem(R.id.gallery_upload);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu rebuild and always hides NEXT, so any invalidation hides it until the
        // next tap calls makeuploadvisible.
        nextpage = menu.findItem(R.id.gallery_upload);
        nextpage.setVisible(false);
        nextpage.setTitle("NEXT");
        return super.onPrepareOptionsMenu(menu);
    }
}
