/*
 * Runs the add-photo step shown after registration, listing up to 30 of the newest "Camera" album
 * images in a RecyclerView whose adapter reports selection changes back through setUploadPhotoView
 * and disableuploadselect_photo. On a fresh start, onCreate first opens a web page over this
 * screen and records a registration-incomplete flag with a timestamp, which only Skip resets. From
 * here the user can upload the selected images, see all photos, browse other folders in a fragment
 * hosted by the showfolders container, or take a picture. The camera path runs through a
 * permission check, then InvokeCamera, then onActivityResult for request code 1080, where it hands
 * off to cropping. The temp file path is kept in mCameraFile, saved in onSaveInstanceState and
 * restored in onCreate, and the content URI is kept in AppState.
 */
package com.seldenor.photo;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.cropper.Crop;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.webapps.WebAppsActivity;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AddPhotoAfterRegistration extends BaseActivityNew implements View.OnClickListener {

    private RecyclerView photo_recycler_view;
    private AddPhotoRegeistrationAdapter mAdapter;
    private MenuItem skip_page;
    /**
     * Set to the current instance in onCreate. Being static, it keeps that activity referenced
     * until it is overwritten or that activity is destroyed.
     */
    public static Activity AddPhotoAfterRegactivity;
    private TextView upload_selected_pic;
    private Toolbar mtoolbar;
    private ImageView other_folders,iv_femalesafety;
    private TextView other_folderst,see_all_photos;
    private ImageView take_picture;
    private TextView take_picturet;
    private LinearLayout add_photo_page_container,showfolders;
    /**
     * Temp file the camera app writes into. createUriForCameraIntent sets it, onSaveInstanceState
     * and onCreate carry it across recreation, and onActivityResult reads its size and path.
     */
    private File mCameraFile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file when the activity is recreated while the camera app is open.
        // The shared URI is rebuilt from that file only if AppState no longer holds one, so a URI
        // already set by InvokeCamera is kept.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null) {
            mCameraFile = new File(savedInstanceState.getString("camera_file_path"));
            if (AppState.getInstance().PhotoUri == null) {
                AppState.getInstance().PhotoUri = FileProvider.getUriForFile(this, "com.hindimatrimony.provider", mCameraFile);
            }
        }
        Constants.disableScreenshot(AddPhotoAfterRegistration.this);
        setContentView(R.layout.addphoto_afterregistration);
        AddPhotoAfterRegactivity = this;
        photo_recycler_view = (RecyclerView) findViewById(R.id.photo_recycler_view);
        mtoolbar =  (Toolbar) findViewById(R.id.addphototoolbar);
        other_folders  = findViewById(R.id.other_folders);
        other_folderst = findViewById(R.id.other_folderst);
        take_picture = findViewById(R.id.take_picture);
        take_picturet = findViewById(R.id.take_picturet);
        add_photo_page_container = (LinearLayout)findViewById(R.id.add_photo_page_container);
        showfolders = (LinearLayout)findViewById(R.id.showfolders);
        upload_selected_pic = (TextView)findViewById(R.id.upload_selected_pic);
        see_all_photos = (TextView)findViewById(R.id.see_all_photos);
        iv_femalesafety = (ImageView)findViewById(R.id.iv_femalesafety);
        // Called only after every view is looked up, because it touches the upload button and both
        // option buttons. The button starts disabled because no image is selected yet.
        disableuploadselect_photo();
        see_all_photos.setOnClickListener(this);
        // The main container starts visible and the folder container hidden. onOptionsItemSelected
        // and onKeyDown read this visibility to decide between returning to the main view and
        // finishing.
        showfolders.setVisibility(View.GONE);
        add_photo_page_container.setVisibility(View.VISIBLE);
        other_folders.setOnClickListener(this);
        take_picture.setOnClickListener(this);

        if (mtoolbar != null) {
            setSupportActionBar(mtoolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mtoolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.themegreen));
        getSupportActionBar().setTitle(null);
        TextView title = (TextView) mtoolbar.findViewById(com.seldenor.R.id.toolbar_title);
        title.setText(getResources().getString(R.string.add_photo));
        setListAdapter();

        // The JSON payload holds InApp=1, FromRegistration=1 and the session id. A JSONException
        // is rethrown unchecked, so a failure here stops onCreate.
        org.json.JSONObject combined = new org.json.JSONObject();
        try {
            combined.put("InApp", 1);
            combined.put("FromRegistration",1);
            combined.put("SESSIONID",AppState.getInstance().getSessionId());
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        // The page URL is the stored web-apps base URL, then the fixed segment "/23/", then the
        // encoded JSON.
        String url = String.valueOf(new prefs.PreferenceStore().getString(Constants.KEY_WEBAPPS_BASE_URL, "")) + "/23/" + Config.getInstance().bmUrlEncode(combined.toString());
        Intent i = new Intent(this, WebAppsActivity.class);
        i.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url);
        i.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
        // The web page opens on top of this screen when onCreate runs for a new screen (not a
        // recreation), so this screen appears once that page is closed.
        if (savedInstanceState == null) {
            startActivity(i);
        }
        // Marks the add-photo step as incomplete and stores the current time in epoch seconds as a
        // string. Only the Skip menu item resets both values to "0"; leaving by back, Up, upload
        // or camera does not.
        new prefs.PreferenceStore().putString("REG_INCOMPLETE_ADDPHOTO", "1");
        Long tsLong = System.currentTimeMillis() / 1000;
        new prefs.PreferenceStore().putString("REG_INCOMPLETE_TIME", tsLong.toString());
        // The extra image is shown only when AppState holds a non-null, non-empty value; otherwise
        // the view keeps its layout visibility.
        if (AppState.getInstance().addphotoImage != null && !AppState.getInstance().addphotoImage.equals("")) {
            iv_femalesafety.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(AddPhotoAfterRegistration.this, AppState.getInstance().addphotoImage,
                    iv_femalesafety, -1, -1, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // The menu's upload item is reused as a Skip action. Its title is a span styled over the
        // whole string, from 0 to length.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.gallery_menus,menu);
        skip_page = menu.findItem(R.id.gallery_upload);
        skip_page.setVisible(true);
        SpannableString s = new SpannableString(getResources().getString(R.string.Skip_txt));
        s.setSpan(new TextAppearanceSpan(this, R.style.LightCustomFont), 0, s.length(), 0);
        skip_page.setTitle(s);
        return super.onCreateOptionsMenu(menu);
    }

    private void setListAdapter() {
        // The list is always built from the "Camera" album. This runs after the view lookups
        // because it sets the adapter on the found RecyclerView.
        mAdapter = new AddPhotoRegeistrationAdapter(initPhotoImages("Camera"),this);
        LinearlayoutManager llm = new LinearlayoutManager(this, 0,false);
        photo_recycler_view.setLayoutManager(llm);
        photo_recycler_view.setAdapter(mAdapter);
    }

    /**
     * Queries MediaStore images whose bucket display name equals albumname, newest first by
     * DATE_ADDED. It builds each item's URI by appending the row _ID to the external images URI,
     * so id 42 gives that URI plus "/42". A null cursor yields an empty list, and any exception
     * closes the cursor and also returns an empty list.
     */
    private ArrayList<CustomGallery> initPhotoImages(String albumname) {
        Cursor imagecursor = null;
        try {
            ArrayList<CustomGallery> alphotogallery = new ArrayList<CustomGallery>();
            String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";

            imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                            + "=?", new String[]{albumname}, orderBy);

            if (imagecursor != null) {
                // Items are created with only sdcardPath set, so they start unselected in the
                // adapter.
                if (imagecursor.getCount() > 0) {
                    int i = 0;
                    // only the latest 30 images of the album are shown
                    while (imagecursor.moveToNext() && i < 30) {
                        i++;
                        CustomGallery item = new CustomGallery();
                        Long photopath = imagecursor.getLong(imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                        if (photopath != null)
                            if (!photopath.toString().isEmpty())
                                item.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + photopath);
                        alphotogallery.add(item);
                    }
                }
                imagecursor.close();
            }
            return alphotogallery;
        } catch (Exception ex){
            if (imagecursor != null) {
                imagecursor.close();
            }
            return new ArrayList<CustomGallery>();
        }
    }

    // common method to make the button disabled
    public void disableuploadselect_photo(){
        upload_selected_pic.setOnClickListener(null);
        upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.gray_button_bckg));
        upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.gray_button_bckg));
        other_folders.setBackgroundResource(R.drawable.add_photo_folder_orange);
        take_picture.setBackgroundResource(R.drawable.add_photo_folder_orange);
        other_folderst.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.bm_black));
        take_picturet.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.bm_black));
    }

    //common method to make the button enabled
    public void setUploadPhotoView(){
        upload_selected_pic.setOnClickListener(this);
        upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.bm_commonbutton_small));
        other_folders.setBackgroundResource(R.drawable.add_photo_folder_grey);
        take_picture.setBackgroundResource(R.drawable.add_photo_folder_grey);
        other_folderst.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.uploadphoto_bck_grey));
        take_picturet.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.uploadphoto_bck_grey));
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            // Opens the full gallery picker for the "Camera" album. It then finishes this screen,
            // so back from the picker does not return here.
            case R.id.see_all_photos :
                AnalyticsManager.sendEvent("AddPhotosEngagement","RegAddPhoto","SeeAllPhotos-Click");
                Intent seeallphotos = new Intent(getApplicationContext(), ChooseProfilePicture.class);
                seeallphotos.putExtra("FromGallery",true);
                seeallphotos.putExtra("FromAddPhotoRegis",true);
                seeallphotos.putExtra("AlbumName","Camera");
                seeallphotos.putExtra("AddPhotoPageSource","AddPhotoAfterRegistration");
                startActivity(seeallphotos);
                finish();
                break;
            case R.id.other_folders :
                // Switches to folder browsing by hiding the main container and replacing the
                // contents of showfolders with a new GalleryFolder fragment. Back and Up later
                // only swap visibility back; they do not remove the fragment.
                showfolders.setVisibility(View.VISIBLE);
                add_photo_page_container.setVisibility(View.GONE);
                GalleryFolder folderView = GalleryFolder.newInstance("FromRegistration", "Camera");
                FragmentManager manager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transactionHelper = manager.beginTransaction();
                transactionHelper.replace(R.id.showfolders, folderView, null);
                transactionHelper.commit();
                AnalyticsManager.sendEvent("AddPhotosEngagement","RegAddPhoto","OtherFolders-click");
                break;

            case R.id.take_picture :
                // On API 23 and above, a result of 1 from the check is treated as permission
                // already granted. Otherwise the shared permissions list is cleared and the check
                // runs again with false. The outcome then comes back through
                // onRequestPermissionsResult for request code 124.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionsNeeded = Constants.checkPermissions(this, "PHOTO", true);
                    if (permissionsNeeded == 1) {
                        InvokeCamera();
                    }
                    else{
                        Constants.permissionsList.clear();
                        Constants.checkPermissions(this, "PHOTO",false);

                    }
                }
                else{
                    InvokeCamera();
                }
                // This event is sent whether or not the camera was actually opened.
                AnalyticsManager.sendEvent("AddPhotosEngagement","RegAddPhoto","TakePhoto-Click");
                break;

            case R.id.upload_selected_pic :
                AnalyticsManager.sendEvent("AddPhotosEngagement","RegAddPhoto","UploadPhotos-Submit");
                // The selected URIs go as an ArrayList<Uri> extra under "all_path", in list order.
                // This screen finishes after starting the picker.
                Intent selectedphototoupload = new Intent(AddPhotoAfterRegistration.this, ChooseProfilePicture.class);
                selectedphototoupload.putExtra("FromGallery", false);
                selectedphototoupload.putExtra("all_path", mAdapter.getSelectedImages());
                selectedphototoupload.putExtra("FromAddPhotoRegis",true);
                selectedphototoupload.putExtra("AddPhotoPageSource","AddPhotoAfterRegistration");
                startActivity(selectedphototoupload);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up first leaves folder view if it is shown; only from the main view does it close the
        // screen.
        if (id == android.R.id.home) {
            if (showfolders.getVisibility() == View.VISIBLE) {
                showfolders.setVisibility(View.GONE);
                add_photo_page_container.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
        else if (id == R.id.gallery_upload) {
            finish();
            new prefs.PreferenceStore().putString("REG_INCOMPLETE_ADDPHOTO", "0");
            new prefs.PreferenceStore().putString("REG_INCOMPLETE_TIME", "0");
            AnalyticsManager.sendEvent("AddPhotosEngagement","RegAddPhoto","Skip");
        }

        // The superclass still receives every item, including the ones handled above, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors Up. Returning true consumes the key, so default back handling does not also
        // finish the activity while folder view is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showfolders.getVisibility() == View.VISIBLE)
            {
                showfolders.setVisibility(View.GONE);
                add_photo_page_container.setVisibility(View.VISIBLE);
            }
            else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Continues only when some activity can handle the capture intent. A URI is created for a new
     * temp file, stored in AppState with fromCamera set, and passed as EXTRA_OUTPUT. Request code
     * 1080 is the one onActivityResult matches. Every failure path shows the same toast.
     */
    private void InvokeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {

            Uri photoUri = null;
            try {
                photoUri = createUriForCameraIntent(this);
                if (photoUri != null) {
                    AppState.getInstance().PhotoUri = photoUri;
                    AppState.getInstance().fromCamera = true;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    intent.putExtra("return-data", true);
                    startActivityForResult(intent, 1080);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
                }
            } catch (IOException e) {
                e.printStackTrace();
                Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
            }

        } else {
            Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean perfrom_action = false;
        switch (requestCode) {
            case 124:
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        perfrom_action = true;
                        break;
                    }
                }
                if (perfrom_action) {
                    Constants.showPermissionpathpopup(this, "PHOTO");
                } else {
                    int permissionsNeeded = Constants.checkPermissions(this, "PHOTO", true);
                    if (permissionsNeeded == 1) {
                        InvokeCamera();
                    }
                    else{
                        Constants.permissionsList.clear();
                        Constants.checkPermissions(this, "PHOTO",false);

                    }
                }
        }
    }

    /**
     * Creates a uniquely named .jpg in the app-specific external Pictures directory, named from
     * the prefix, a millisecond timestamp and digits that createTempFile generates. As a side
     * effect it sets mCameraFile before returning, so onSaveInstanceState can persist the path. It
     * returns a FileProvider content URI for that file.
     */
    private  Uri createUriForCameraIntent(Context context) throws IOException{

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile("BM_IMG_" + System.currentTimeMillis() , ".jpg", storageDir);

        mCameraFile = image;

        return FileProvider.getUriForFile(this,
                "com.hindimatrimony.provider",
                mCameraFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1080:
                    try {
                        ArrayList<Uri> imageList = new ArrayList<Uri>();
                        imageList.add(0, AppState.getInstance().PhotoUri);
                        File mFile = new File(mCameraFile.getAbsolutePath());
                        long file_size = mFile.length() / 1024;
                        if (file_size > 0) {
                            Crop.beginCrop(imageList, mFile.getAbsolutePath(), AddPhotoAfterRegistration.this, true, "");
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Logs a screen view on every resume, including the first time this screen appears after
        // the web page opened in onCreate is closed.
        AnalyticsManager.sendScreenViewFA(AddPhotoAfterRegistration.this,"RegAddphoto");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the camera file path so onCreate can restore mCameraFile if the activity is
        // recreated during capture.
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("camera_file_path", mCameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when it still points to this instance, so destroying an
        // older instance does not drop a newer one.
        if (AddPhotoAfterRegactivity == this) {
            AddPhotoAfterRegactivity = null;
        }
        super.onDestroy();
    }

}
