/*
 * Lets the user add a photo from the device gallery or the camera, and hands the chosen image on
 * to an upload screen or to cropping. onCreate builds the toolbar and views, restores a pending
 * camera file from saved state, then simulates a tap on the camera or gallery tile according to
 * the "Source" extra. onClick checks the storage or camera permission. When it is granted, it
 * shows a GalleryFolder fragment or starts an image-capture intent. Otherwise it shows an error
 * page whose button asks again. onRequestPermissionsResult and onActivityResult carry those flows
 * on, counting denials and, from three denials on, sending the user to settings. State is shared
 * through AppState (PhotoUri, fromCamera, Frompage, Source) and the mCameraFile field, which must
 * survive recreation between launching the camera and receiving its result.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.cropper.Crop;
import prefs.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A single onClick(View) serves the gallery tile, the camera tile, the error-page button and the
 * overlay buttons, which onCreate wires to this activity.
 */
public class AddPhotoScreen extends com.seldenor.home.BaseActivityNew implements View.OnClickListener {

    /**
     * Request code for the camera case in onRequestPermissionsResult; that branch runs only when a
     * result arrives with this value.
     */
    private static final int CAMERA_PERMISSION = 124;
    /**
     * Request code for the storage case in onRequestPermissionsResult.
     */
    private static final int READ_EXTERNAL_STORAGE = 129;
    /**
     * Sent with the image-capture intent in InvokeCamera and matched in onActivityResult; other
     * request codes with RESULT_OK fall through the switch and do nothing.
     */
    private static final int CAMERA_INTENT = 1080;
    public LinearLayout allowLayout;
    public TextView contenttxt;
    public TextView ctatxt;
    public TextView notnwtxt;
    public ImageView close;
    public View view;
    public String primeIntermediateModule;
    /**
     * Static copy of the "Source" extra, read in onCreate to choose camera or gallery and then
     * reset to "" straight after that choice.
     */
    public static String Source;
    /**
     * Set to the current instance in onCreate, so the upload screens can finish it. Being static,
     * it keeps that activity referenced until it is overwritten or that activity is destroyed.
     */
    public static Activity AddPhotoScreenactivity;
    public String pageSource;
    private LinearLayout mGallery;
    public RelativeLayout takephotolay;
    private Toolbar toolbar;
    private TextView gallery_txt, camera_txt;
    private Button enable_camera;
    private TextView permission_content;
    private LinearLayout mCamera;
    private LinearLayout camera_error_page;
    /**
     * Temporary file the camera app writes into. It is saved in onSaveInstanceState and rebuilt in
     * onCreate, because this activity may be destroyed while the camera app is in front.
     */
    private File mCameraFile = null;
    /**
     * While false, a storage grant in onRequestPermissionsResult opens the gallery fragment; a
     * gallery tap sets it back to false.
     */
    private boolean whichPagetoSelect = false;

    private  AppState mAppState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All view setup is inside this try. An exception is printed and swallowed, so the size
        // limits and pageSource after the catch are still set even if setup stopped part-way.
        try {
            super.onCreate(savedInstanceState);
            // Publishes this instance before anything else, so screens opened from here can finish
            // it.
            AddPhotoScreenactivity = this;
            Constants.disableScreenshot(this);
            setContentView(R.layout.activity_add_photo_screen);
            toolbar = findViewById(com.seldenor.R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
            // Tints the stock back arrow black with SRC_ATOP so it shows on the white toolbar set
            // just above.
            upArrow.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setTitle(null);
            TextView toolbar_title = toolbar.findViewById(com.seldenor.R.id.toolbar_title);
            toolbar_title.setText(getResources().getString(R.string.Addphoto));
            toolbar_title.setTextColor(getResources().getColor(R.color.black));

            AnalyticsManager.sendScreenViewFA(AddPhotoScreen.this, "Gallery/AddPhoto");
            GAVariables.AddPhoto_GA = "Gallery";

            // Marks the shared AppState source as "Popup" while this screen is alive; onDestroy
            // sets it back to "".
            AppState.getInstance().Source = "Popup";
            mAppState = AppState.getInstance();
            // On recreation the camera file is rebuilt from its saved path. PhotoUri is
            // regenerated through the FileProvider only when AppState lost it, so a URI already
            // set by InvokeCamera is kept.
            if (savedInstanceState != null && savedInstanceState.getString("cameraFilePath") != null) {
                mCameraFile = new File(savedInstanceState.getString("cameraFilePath"));
                if (mAppState.PhotoUri == null)
                    mAppState.PhotoUri = FileProvider.getUriForFile(AddPhotoScreen.this, "com.hindimatrimony.provider", mCameraFile);
            }
            mGallery = findViewById(R.id.gallery_page);
            takephotolay = findViewById(R.id.takephotolay);
            camera_error_page = findViewById(R.id.camera_error_page);
            gallery_txt = findViewById(R.id.gallery_txt);
            camera_txt = findViewById(R.id.camera_txt);
            enable_camera = findViewById(R.id.enable_camera);
            view = findViewById(R.id.view);
            allowLayout = (LinearLayout) findViewById(R.id.allowLayout);
            contenttxt = (TextView)findViewById(R.id.contenttxt);
            ctatxt = (TextView)findViewById(R.id.ctatxt);
            notnwtxt = (TextView)findViewById(R.id.notnwtxt);
            close = (ImageView) findViewById(R.id.close);

            enable_camera.setOnClickListener(this);
            mGallery.setOnClickListener(this);
            takephotolay.setOnClickListener(this);
            ctatxt.setOnClickListener(this);
            notnwtxt.setOnClickListener(this);
            close.setOnClickListener(this);
            permission_content = findViewById(R.id.permission_content);
            // Forwarded unchanged as the "primeintermediate" argument to GalleryFolder,
            // MultipleImageUploadActivity and Crop.beginCrop.
            primeIntermediateModule = getIntent().getStringExtra("primeintermediate");

            Source = getIntent().getStringExtra("Source");
            // AppState.Frompage is overwritten only when the extra is present; otherwise whatever
            // value an earlier screen left stays in place.
            if(getIntent().getStringExtra("Frompage") != null){
                AppState.getInstance().Frompage = getIntent().getStringExtra("Frompage");
            }

            // performClick runs onClick synchronously. For example, Source "camera" (any case)
            // runs the camera permission and capture path, while null or any other value runs the
            // gallery path.
            if (Source != null && Source.equalsIgnoreCase("Camera")) {
                takephotolay.performClick();

            } else {
                mGallery.performClick();
            }

            // Clearing both the static and the intent extra matters because onActivityResult
            // relaunches this same intent. The relaunched screen then opens on the gallery instead
            // of starting the camera again.
            Source = "";
            getIntent().removeExtra("Source");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Width and height caps of 2160 and 3840, written to shared static Constants fields for
        // other screens to read. They sit outside the try, so they are set even when view setup
        // threw.
        Constants.maxWidth = 2160;
        Constants.maxHeight = 3840;
        // Read after the try. It is later sent on as pageSource + "_AddPhotoScreen", e.g.
        // "Profile" becomes "Profile_AddPhotoScreen", and a missing extra becomes
        // "null_AddPhotoScreen" through string concatenation.
        pageSource = getIntent().getStringExtra("AddPhotoPageSource");
    }

    @Override
    public void onDestroy() {
        // Clears the static only if it still points at this instance. A newer instance, such as
        // the one relaunched from onActivityResult, may already have replaced it, and that
        // reference must be kept.
        if (AddPhotoScreenactivity == this) {
            AddPhotoScreenactivity = null;
        }
        super.onDestroy();
        AppState.getInstance().Source = "";
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the absolute path is stored; onCreate turns it back into a File and, if needed, a
        // content URI.
        if (mCameraFile != null)
            outState.putString("cameraFilePath", mCameraFile.getAbsolutePath());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the Up button, a stored Photo_avail of "Y" is left alone. Any other value stores "R",
        // and so does a missing value, because null.equalsIgnoreCase throws and the catch writes
        // "R". The screen then finishes.
        if (item.getItemId() == android.R.id.home) {
               try {
               String  Photo_avail = (String) (new PreferenceStore()).get("Photo_avail", null);
                if (Photo_avail.equalsIgnoreCase("Y") && !Photo_avail.equalsIgnoreCase("N")) {

                } else {
                    new PreferenceStore().set("Photo_avail", "R");
                }
            } catch (Exception e) {
                new PreferenceStore().set("Photo_avail", "R");
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a capture only if some app resolves ACTION_IMAGE_CAPTURE. It creates the temp file
     * and URI, records the URI in AppState with fromCamera set, and starts the capture for a
     * result. Each failure path shows the same "Unable to access camera" toast.
     */
    private void InvokeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                Uri uri = createUriForCameraIntent(AddPhotoScreen.this);
                if (uri != null) {
                    mAppState.PhotoUri = uri;
                    mAppState.fromCamera = true;
                    // With EXTRA_OUTPUT the camera writes the full image to this FileProvider URI,
                    // so onActivityResult reads the picture from mCameraFile rather than from the
                    // returned intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.putExtra("return-data", true);
                    startActivityForResult(intent, CAMERA_INTENT);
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

    /**
     * Creates a new temp file in the app-specific external Pictures directory and replaces
     * mCameraFile with it. createTempFile adds random characters between the "BM_IMG_<millis>"
     * prefix and ".jpg". If getExternalFilesDir returns null, createTempFile falls back to the
     * default temp directory. I/O failures are thrown to InvokeCamera.
     */
    private Uri createUriForCameraIntent(Context context) throws IOException {
        File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        mCameraFile = File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", photoDir);
        return FileProvider.getUriForFile(AddPhotoScreen.this, "com.hindimatrimony.provider", mCameraFile);
    }

    private void selectTab(int position) {
        switch (position) {
            case 1:
                mGallery.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                gallery_txt.setTextColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                gallery_txt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.gallery_active), null, null, null);

                selectTab(3);
                try {
                    selectTab(5);
                } catch (Throwable th) {
                    throw th;
                }
                break;

            case 6:
                selectTab(2);
                selectTab(3);
                break;

            case 3:
                camera_txt.setTextColor(ContextCompat.getColor(this, R.color.semi_black));
                camera_txt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.camera_inactive), null, null, null);
                break;

            case 2:
                mGallery.setBackgroundColor(ContextCompat.getColor(this, R.color.bm_dark_gray));
                gallery_txt.setTextColor(ContextCompat.getColor(this, R.color.semi_black));
                gallery_txt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.gallery_inactive), null, null, null);
                break;

            case 4:
                mCamera.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                camera_txt.setTextColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                camera_txt.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.camera_active), null, null, null);
                selectTab(2);
                selectTab(5);
                break;
        }
    }


    /**
     * Builds a fresh GalleryFolder. The "primeintermediate" argument is added only when the module
     * string is non-null and non-empty, so the fragment sees no key at all otherwise.
     */
    private void addGalleryFolderFragment() {
        Bundle bundle = new Bundle();

        GalleryFolder galleryFolder = new GalleryFolder();
        if (primeIntermediateModule != null && !primeIntermediateModule.equals(""))
            bundle.putString("primeintermediate", primeIntermediateModule);
        galleryFolder.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This uses replace, so each call swaps the GalleryFolder in page_container rather than
        // stacking another one.
        fragmentTransaction.replace(R.id.page_container, galleryFolder);
        fragmentTransaction.commit();

    }

    /**
     * Acts only for "STORAGE" (any case); any other type leaves the page unchanged. It shows the
     * storage error page and installs its own listener on enable_camera, so after this that
     * button's taps no longer reach onClick(View).
     */
    public void makeperemissionpagevisible(String permissionType) {
        if (permissionType.equalsIgnoreCase("STORAGE")) {
            camera_error_page.setVisibility(View.VISIBLE);
            permission_content.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(getApplicationContext(), R.drawable.storage_permission),
                            null, null);
            permission_content.setText("You haven't given us permission to \n use your phone storage.\n Please enable the permission.");
            enable_camera.setText(getResources().getString(R.string.enable_storage));
            enable_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is cleared before each check. A count of 1 is treated as granted
                    // and opens the gallery. A count of 0 with three or more saved denials shows
                    // the settings overlay. Any other outcome does nothing here.
                    Constants.permissionsList.clear();
                    int count = Constants.checkPermissions(AddPhotoScreen.this, "STORAGE");
                    if (count == 0 && Constants.getpermissiondenycount("Storage") >= 3) {
                        showsettingspopup(getResources().getString(R.string.allow_gallery_set_content), "Gallery");
                    } else if (count == 1) {
                        (new PreferenceStore()).set("StorageCount", 0);
                        camera_error_page.setVisibility(View.GONE);
                        addGalleryFolderFragment();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_INTENT:
                    try {

                // This list carries the content URI for the crop path; the upload path below
                // builds a file URI from the same file instead.
                ArrayList<Uri> all_path = new ArrayList<>();
                        all_path.add(0, mAppState.PhotoUri);
                        File imagePaths = new File(mCameraFile.getAbsolutePath());
                        // Integer division of the byte length by 1024. Files under 1024 bytes,
                        // including an empty file from a capture that wrote nothing, give 0 and
                        // take the relaunch branch. For example, 800 bytes gives 0 and 5000 bytes
                        // gives 4.
                        if (imagePaths.length() / 1024 > 0) {

                            // Goes to MultipleImageUploadActivity when AppState has no member
                            // stats, when PHOTOAVAILABLE is "Y", or when Frompage is
                            // "AddPhotoOnBoarding". Otherwise the picture goes to Crop.beginCrop.
                            if (mAppState.getMemberStats() == null || ((String)mAppState.getMemberStats().get("PHOTOAVAILABLE")).equals("Y") ||
                                AppState.getInstance().Frompage.equals("AddPhotoOnBoarding")  || !(AppState.getInstance().Frompage != "AddPhotoOnBoarding"))
                            {
                                Log.d("Imagecheck", "onActivityResult:2 ");
                                ArrayList<Uri> allImagePaths = new ArrayList<>();
                                allImagePaths.add(0, Uri.fromFile(new File(mCameraFile.getPath())));
                                Intent i = new Intent(getApplicationContext(),  MultipleImageUploadActivity.class);
                                i.putExtra("all_path",  allImagePaths);
                                i.putExtra("AddPhotoPageSource", pageSource + "_AddPhotoScreen");
                                i.putExtra("primeintermediate",primeIntermediateModule);
                                startActivity(i);
                            }
                            else{
                                Log.d("Imagecheck", "onActivityResult:1 " + AppState.getInstance().Frompage);

                                Crop.beginCrop(all_path, imagePaths.getAbsolutePath(),  this, false , primeIntermediateModule);
                            }
                            // Either hand-off finishes this screen; the next screen owns the image
                            // from here.
                            finish();
                        }else {
                            // A too-small file is treated like a cancelled capture: the screen
                            // restarts with no animation and opens on the gallery.
                            finish();
                            overridePendingTransition(0, 0);
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);
                            mGallery.performClick();
                        }
                    }catch (Exception e) {
                        // Any exception in handling the capture, for instance no camera file, also
                        // leads to a silent restart on the gallery.
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(getIntent());
                        overridePendingTransition(0, 0);
                        mGallery.performClick();
                    }

                    break;
            }
        } else {
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
            mGallery.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Every branch runs inside this try; an exception is printed and the tap is otherwise
            // ignored.
            switch (v.getId()) {
                case R.id.gallery_page:
                    AnalyticsManager.sendScreenViewFA(AddPhotoScreen.this, "Gallery/AddPhoto");
                    GAVariables.AddPhoto_GA = "Gallery";
                    whichPagetoSelect = false;
                    // Below API 23 permissions are granted at install time, so the gallery opens
                    // without a runtime check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The three-argument check returning 1 counts as granted. Any other value
                        // shows the storage error page, and the enable_storage label set here is
                        // what the enable_camera case later reads to choose the storage branch.
                        if ((Constants.checkPermissions(AddPhotoScreen.this, "STORAGE", true)) == 1) {
                            (new PreferenceStore()).set("StorageCount", 0);
                            addGalleryFolderFragment();

                        } else {
                            camera_error_page.setVisibility(View.VISIBLE);
                            permission_content.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.storage_permission),
                                    null, null);
                            permission_content.setText("You haven't given us permission to \n use your phone storage.\n Please enable the permission.");
                            enable_camera.setText(getResources().getString(R.string.enable_storage));

                        }
                    } else {
                        addGalleryFolderFragment();
                    }
                    break;

                case R.id.takephotolay:
                    AnalyticsManager.sendScreenViewFA(AddPhotoScreen.this, "Camera/AddPhoto");
                    GAVariables.AddPhoto_GA = "Camera";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if ((Constants.checkPermissions(AddPhotoScreen.this, "PHOTO", true)) == 1) {
                            camera_error_page.setVisibility(View.GONE);
                            InvokeCamera();
                        } else {
                            // Before the camera error page is shown, any fragment in
                            // page_container is removed, so a gallery list does not remain behind
                            // it.
                            if (getSupportFragmentManager().findFragmentById(R.id.page_container) != null) {
                                FragmentManager frMn = getSupportFragmentManager();
                                FragmentTransaction frTn = frMn.beginTransaction();
                                frTn.remove(getSupportFragmentManager().findFragmentById(R.id.page_container));
                                frTn.commit();
                            }
                            camera_error_page.setVisibility(View.VISIBLE);
                            enable_camera.setText(getResources().getString(R.string.enable_camera_caps));
                            permission_content.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.camera_permission),
                                    null, null);
                            permission_content.setText("You haven't given us permission to \n use camera, please enable the permission.");
                        }
                    } else {
                        InvokeCamera();
                    }
                    break;

                case R.id.enable_camera:
                    // The button's current label is the only record of which permission the error
                    // page is for. The enable_storage label runs the storage branch, and any other
                    // label runs the camera branch.
                    if (enable_camera.getText().toString().equalsIgnoreCase(getResources().getString(R.string.enable_storage))) {
                        Constants.permissionsList.clear();
                        int count = Constants.checkPermissions(AddPhotoScreen.this, "STORAGE");
                        if (count == 0 && Constants.getpermissiondenycount("Storage") >= 3) {
                            showsettingspopup(getResources().getString(R.string.allow_gallery_set_content), "Gallery");
                        } else if (count == 1) {
                            (new PreferenceStore()).set("StorageCount", 0);
                            camera_error_page.setVisibility(View.GONE);
                            addGalleryFolderFragment();
                        }
                    } else {
                        Constants.permissionsList.clear();
                        int count = Constants.checkPermissions(AddPhotoScreen.this, "PHOTO");
                        // Same rule as for storage, but for the camera: a count of 1 resets
                        // CameraCount and starts the capture, and 0 with three or more camera
                        // denials shows the settings overlay.
                        if (count == 0 && Constants.getpermissiondenycount("Camera") >= 3) {
                            showsettingspopup(getResources().getString(R.string.allow_cam_set_content), "Camera");
                        } else if (count == 1) {
                            (new PreferenceStore()).set("CameraCount", 0);
                            camera_error_page.setVisibility(View.GONE);
                            InvokeCamera();
                        }
                    }
                    break;
                case R.id.ctatxt:
                    // Dispatches on the text that showpopup or showsettingspopup put on the
                    // button: a new storage request, a new camera request, or a jump to settings.
                    // In every case the overlay is hidden afterwards.
                    if(ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.allow_gallery_access))) {
                        Constants.checkPermissions(AddPhotoScreen.this, "STORAGE");
                    }else if(ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.allow_cam_access))) {
                        Constants.checkPermissions(AddPhotoScreen.this, "PHOTO");
                    }else if(ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.action_settings))) {
                        Constants.settngsRedirection(AddPhotoScreen.this);
                    }
                    allowLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
                // "Not now" and the close icon only hide the overlay; no permission is requested
                // and no counters change.
                case R.id.notnwtxt:
                case R.id.close:
                    allowLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case READ_EXTERNAL_STORAGE: {
                boolean showAlert = false;
                // Stops at the first refused permission and records one storage denial for the
                // whole request, however many permissions were refused.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Constants.savepermissiondenycount("Storage");
                        showAlert = true;
                        break;
                    }
                }
                // A refusal with fewer than three saved denials shows the rationale overlay. A
                // refusal at three or more shows nothing here; the settings overlay comes on the
                // next enable tap. A full grant resets StorageCount and opens the gallery.
                if (showAlert && Constants.getpermissiondenycount("Storage") < 3) {
                    showpopup("Gallery");
                } else if (!showAlert) {
                    (new PreferenceStore()).set("StorageCount", 0);
                    camera_error_page.setVisibility(View.GONE);
                    if (!whichPagetoSelect)
                        addGalleryFolderFragment();
                    Constants.permissionsList.clear();
                }
                break;
            }
            case CAMERA_PERMISSION: {
                boolean showAlert = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        AnalyticsManager.sendEvent("OS-Permissions","CAMERA","DENY");
                        Constants.savepermissiondenycount("Camera");
                        showAlert = true;
                        break;
                    }
                    // One ALLOW event is sent for each granted permission before the first
                    // refusal, e.g. two granted then one refused sends two ALLOW events and one
                    // DENY.
                    AnalyticsManager.sendEvent("OS-Permissions","CAMERA","ALLOW");
                }
                // Same thresholds as the storage case: under three saved camera denials shows the
                // rationale overlay, while at three or more a refusal does nothing here.
                if (showAlert && Constants.getpermissiondenycount("Camera") < 3) {
                    showpopup("Camera");
                } else if (!showAlert) {
                    (new PreferenceStore()).set("CameraCount", 0);
                    camera_error_page.setVisibility(View.GONE);
                    // Any exception from starting the capture is caught here, so it does not leave
                    // the permission callback.
                    try {
                        InvokeCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Constants.permissionsList.clear();

                }

                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Shows the permission overlay without the "Not now" option. The image is cleared first and
     * then set by type, and any type other than "Camera" gets the gallery text and image. The
     * ctatxt label set here decides what a later tap on it requests.
     */
    public void showpopup(String permissionType) {
        ((ImageView)findViewById(R.id.image)).setImageDrawable(null);
        view.setVisibility(View.VISIBLE);
        allowLayout.setVisibility(View.VISIBLE);
        notnwtxt.setVisibility(View.GONE);
        if (permissionType.equalsIgnoreCase("Camera")) {
            contenttxt.setText(getResources().getString(R.string.allow_cam_content));
            ctatxt.setText(getResources().getString(R.string.allow_cam_access));
            ((ImageView)findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_photo_camera));
        } else {
            contenttxt.setText(getResources().getString(R.string.allow_gallery_content));
            ctatxt.setText(getResources().getString(R.string.allow_gallery_access));
            ((ImageView)findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_gal_img));
        }
     }

    /**
     * Shows the overlay with "Not now" visible and the button labelled for settings, so a tap on
     * it goes to settings rather than asking again. The content text comes from the caller, and
     * the image is chosen by type as in showpopup.
     */
    public void showsettingspopup(String gallery_content,String permissiontype) {
        ((ImageView)findViewById(R.id.image)).setImageDrawable(null);
        view.setVisibility(View.VISIBLE);
        allowLayout.setVisibility(View.VISIBLE);
        notnwtxt.setVisibility(View.VISIBLE);
        ctatxt.setText(getResources().getString(R.string.action_settings));
        contenttxt.setText(gallery_content);

        if (permissiontype.equalsIgnoreCase("Camera")) {
            ((ImageView)findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_photo_camera));
        } else {
            ((ImageView)findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_gal_img));
        }
    }
}
