/*
 * Lets the user capture or pick an image of an identity document, certificate or selfie and hands
 * it to a full-screen preview screen. onCreate reads the document type, page and selfie location
 * from the launching intent and sets the screen title. Once camera and storage permissions are
 * held, it mounts a camera fragment and a bottom sheet: collapsed, the sheet shows the camera with
 * a horizontal gallery strip; expanded, it shows a full-screen gallery grid. The view model loads
 * gallery photos and calls onGalleryLoaded to attach adapters. Tapping a thumbnail calls
 * moveToFullImageScreen, and that screen's result decides whether this one finishes. When
 * permissions are granted from the prompt, the activity relaunches itself and forwards the
 * relaunched copy's result.
 */
package com.seldenor.trustbadge;

import Util.LinearlayoutManager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityImagePickBinding;
import com.seldenor.home.BaseActivityNew;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class TrustImagePickerActivity extends BaseActivityNew
        implements TrustGalleryHorizontalAdapter.OnHorizontalItemClickListener
        , TrustGalleryGridAdapter.OnGridItemClickListener, TrustImagePickerViewModel.TrustImagePickerCallback {

    /**
     * Intent extra keys and values shared with the preview screen. The document type and page
     * values are compared with equals in onCreate and onActivityResult, so callers must put these
     * exact strings in the launching intent.
     */
    public static final String KEY_UPLOAD_TITLE = "title";
    public static final String KEY_DOCUMENT_TYPE = "DocumentType";
    public static final String DOCUMENT_TYPE_PAN = "pan";
    public static final String DOCUMENT_TYPE_PASSPORT = "passport";
    public static final String DOCUMENT_TYPE_LICENCE = "licence";
    public static final String DOCUMENT_TYPE_EDUCATION = "education";
    public static final String DOCUMENT_TYPE_SALARY_SLIP = "salaryslip";
    public static final String DOCUMENT_TYPE_SELFIE = "selfie";
    public static final String KEY_SELFIE_LOCATION = "selfie_location";
    public static final String KEY_DOCUMENT_PAGE_TYPE = "DocumentPageType";
    public static final String DOCUMENT_PAGE_FRONT = "front";
    public static final String DOCUMENT_PAGE_BACK = "back";
    public static final String KEY_IMAGE_FILE_PATH = "ImageFilePath";
    /**
     * Three distinct request codes: REQUEST_CODE tags the permission prompt,
     * IMAGE_UPLOAD_REQUEST_CODE the preview screen, and RESTART_REQUEST_CODE the self-relaunch
     * after permissions are granted.
     */
    private static final int REQUEST_CODE = 100;
    private final int IMAGE_UPLOAD_REQUEST_CODE = 101;
    private final int RESTART_REQUEST_CODE = 102;
    private ActivityImagePickBinding mBinding;
    private TrustGalleryHorizontalAdapter mHorizontalAdapter;
    private TrustGalleryGridAdapter mGridAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private TrustImagePickerViewModel viewModel;
    /**
     * The camera preview container, supplied through setCameraContainer. The bottom-sheet
     * callbacks toggle its visibility without a null check.
     */
    private View cameraView;
    /**
     * Both permissions are requested together, but the storage grant alone is enough for the
     * gallery-only fallback in onRequestPermissionsResult.
     */
    private String[] neededPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String mDocType;
    private String mDocPageType;
    private String mLocationStr;
    private String mFromPage;
    /**
     * Set on the first onSlide of a drag and reset to false whenever the sheet settles expanded or
     * collapsed.
     */
    private boolean isSlideNotified = false;

    /**
     * Returns true at once below Android 6.0, where permissions are granted at install. Otherwise
     * it collects only the permissions not yet granted, requests them and returns false, so
     * onCreate skips camera and gallery setup. The answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            for (String permission : neededPermissions) {
                result = ContextCompat.checkSelfPermission(this, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permission);
                }
            }
            if (!listPermissionsNeeded.isEmpty()) {
                requestPermissions(listPermissionsNeeded.toArray(new String[0]));
                return false;
            }
        }
        return true;
    }

    private void requestPermissions(String neededPermissions[]) {
        ActivityCompat.requestPermissions(this, neededPermissions, REQUEST_CODE);
    }

    // Bottom view related fun
    private void setBottomSheetView(boolean showBottom) {

        // Gallery loading starts in both modes. The view model reports back through
        // onGalleryLoaded, which attaches the adapters.
        viewModel.getGalleryPhotos();
        if (showBottom) {

            // bottom sheet
            bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomLayout.getRoot());

            // Expanded shows the full-screen storage grid and hides the camera, the strip, the
            // shutter and the expand button. Collapsed restores the camera, the strip, the shutter
            // and the expand button, and dims the action bar background to half opacity.
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View view, int newState) {

                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED:
                            mBinding.rvStorageGallery.setVisibility(View.VISIBLE);
                            cameraView.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setVisibility(View.GONE);
                            mBinding.tvTakePic.setVisibility(View.GONE);
                            mBinding.bottomLayout.ibUpBottom.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setAlpha(1);
                            mBinding.actionbarBg.setAlpha(1f);
                            isSlideNotified = false;
                            break;

                        case BottomSheetBehavior.STATE_COLLAPSED:

                            cameraView.setVisibility(View.VISIBLE);
                            mBinding.rvStorageGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.VISIBLE);
                            mBinding.tvTakePic.setVisibility(View.VISIBLE);
                            mBinding.bottomLayout.ibUpBottom.setVisibility(View.VISIBLE);
                            if (mBinding.bottomLayout.rvHorizontalGallery.getAlpha() < 1) {
                                mBinding.bottomLayout.rvHorizontalGallery.setAlpha(1);
                            }

                            mBinding.actionbarBg.setAlpha(0.5f);
                            isSlideNotified = false;
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                    // v is the sheet offset, which is 1 when fully expanded. While v is below 1,
                    // the grid fades in as the strip fades out: at v = 0.25 the grid alpha is 0.25
                    // and the strip alpha is 0.75.
                    if ((1.0f - v) > 0) {
                        cameraView.setVisibility(View.VISIBLE);
                        mBinding.rvStorageGallery.setVisibility(View.GONE);
                        mBinding.bottomLayout.rvGridGallery.setVisibility(View.VISIBLE);
                        mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.VISIBLE);
                        mBinding.bottomLayout.rvGridGallery.setAlpha(v);
                        mBinding.bottomLayout.rvHorizontalGallery.setAlpha(1 - v);
                        if (!isSlideNotified) {
                            isSlideNotified = true;
                        }
                        mBinding.actionbarBg.setAlpha(0.5f);
                    }
                }
            });

            // view more button click to expand bottom sheet
            mBinding.bottomLayout.ibUpBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a collapsed sheet is expanded; taps in any other state do nothing.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });

        } else {
            // Gallery-only mode: the sheet is hidden and the full-screen grid is shown directly,
            // with three columns over horizontalImagesList and clicks wired to onGridItemClick.
            mBinding.bottomLayout.getRoot().setVisibility(View.GONE);
            mBinding.rvStorageGallery.setVisibility(View.VISIBLE);
            GridLayoutManager glm = new GridLayoutManager(this, 3);
            mBinding.rvStorageGallery.setLayoutManager(glm);
            mGridAdapter = new TrustGalleryGridAdapter(this, viewModel.horizontalImagesList);
            mGridAdapter.setOnGridItemClickListener(this);
            mBinding.rvStorageGallery.setAdapter(mGridAdapter);
            mBinding.actionbarBg.setAlpha(1f);
        }

        // Runs in both modes, so the expand button is visible right after setup.
        mBinding.bottomLayout.ibUpBottom.setVisibility(View.VISIBLE);
    }

    private void setupSurfaceHolder() {

        // The camera fragment receives the document type as an argument. The shutter lambda
        // captures this exact fragment instance and calls takePicture on it.
        Fragment fragment = new CameraV21Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DOCUMENT_TYPE, mDocType);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flCameraContainer, fragment, null);
        transaction.commit();
        mBinding.tvTakePic.setOnClickListener(v -> {
            ((CameraV21Fragment) fragment).takePicture();
        });
    }

    /**
     * Passes the document type, page, selfie location, chosen file path, current screen title and
     * the caller's "from" value to the preview screen. Its result comes back to onActivityResult
     * under IMAGE_UPLOAD_REQUEST_CODE.
     */
    public void moveToFullImageScreen(String mediaFilePath) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DOCUMENT_TYPE, mDocType);
        bundle.putString(KEY_DOCUMENT_PAGE_TYPE, mDocPageType);
        bundle.putString(KEY_SELFIE_LOCATION, mLocationStr);
        bundle.putString(KEY_IMAGE_FILE_PATH, mediaFilePath);
        bundle.putString(KEY_UPLOAD_TITLE, mBinding.cameraTitle.getText().toString());
        Intent intent = new Intent(TrustImagePickerActivity.this, TrustFullScreenImageActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("from", mFromPage);
        startActivityForResult(intent, IMAGE_UPLOAD_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK preview result with data is passed back to this screen's caller as RESULT_OK with
        // the same data. The screen then closes if the upload status extra is true, or for a
        // selfie whatever the status; otherwise it stays open so another image can be chosen. A
        // cancelled preview, or one with no data, sets no result and leaves the screen open.
        if (requestCode == IMAGE_UPLOAD_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            boolean uploadStatus = data.getBooleanExtra(TrustImageUploadService.KEY_UPLOAD_STATUS, false);
            setResult(RESULT_OK, data);
            if (uploadStatus) {
                finish();
            } else {
                if (mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
                    finish();
                }
            }
        } else if (requestCode == RESTART_REQUEST_CODE) {
            setResult(resultCode, data);
            finish();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_pick);
        // The view model is created and given this activity as its callback before
        // setBottomSheetView calls getGalleryPhotos, so onGalleryLoaded has a receiver.
        viewModel = new TrustImagePickerViewModel(this);
        viewModel.setTrustImagePickerCallback(this);
        mBinding.setViewModel(viewModel);
        mDocType = getIntent().getStringExtra(KEY_DOCUMENT_TYPE);
        // Page type, location and origin default to empty strings, so the equals checks below and
        // the extras passed on are never null. The document type gets no such default.
        mDocPageType = getIntent().getStringExtra(KEY_DOCUMENT_PAGE_TYPE) == null ? "" : getIntent().getStringExtra(KEY_DOCUMENT_PAGE_TYPE);
        mLocationStr = getIntent().getStringExtra(KEY_SELFIE_LOCATION) == null ? "" : getIntent().getStringExtra(KEY_SELFIE_LOCATION);
        mFromPage = getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : "";
        // Titles the screen by document type. For passport and licence, any page type other than
        // front, including an empty one, gets the back title. An unknown type leaves the layout's
        // title unchanged.
        switch (mDocType) {
            case DOCUMENT_TYPE_PAN:
                mBinding.cameraTitle.setText(getString(R.string.upload_pan));
                break;
            case DOCUMENT_TYPE_PASSPORT:
                if (mDocPageType.equals(DOCUMENT_PAGE_FRONT))
                    mBinding.cameraTitle.setText(getString(R.string.upload_pass_front));
                else
                    mBinding.cameraTitle.setText(getString(R.string.upload_pass_back));
                break;
            case DOCUMENT_TYPE_LICENCE:
                if (mDocPageType.equals(DOCUMENT_PAGE_FRONT))
                    mBinding.cameraTitle.setText(getString(R.string.upload_license_front));
                else
                    mBinding.cameraTitle.setText(getString(R.string.upload_license_back));
                break;
            case DOCUMENT_TYPE_EDUCATION:
                mBinding.cameraTitle.setText(getString(R.string.upload_edu_certifi));
                break;
            case DOCUMENT_TYPE_SALARY_SLIP:
                mBinding.cameraTitle.setText(getString(R.string.upload_salary_certifi));
                break;
            case DOCUMENT_TYPE_SELFIE:
                mBinding.cameraTitle.setText(getString(R.string.copy_gesture));
                break;
        }
        mBinding.backClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first closes the full-screen gallery by collapsing the sheet, but only when
                // the camera is granted, that grid is showing and the sheet was set up. In every
                // other case it leaves the screen.
                boolean isGranted = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                if (isGranted && mBinding.rvStorageGallery.getVisibility() == View.VISIBLE && bottomSheetBehavior != null) {
                    mBinding.rvStorageGallery.setVisibility(View.GONE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    onBackPressed();
                }
            }
        });
        // Selfies hide the bottom gallery sheet, leaving only the camera.
        if (mDocType != null && mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
            mBinding.bottomLayout.getRoot().setVisibility(View.GONE);
        }
        // Both setup steps run only when permissions are already held. Otherwise setup waits for
        // the prompt result, which relaunches the activity.
        if (checkPermission()) {
            //bind surface
            setupSurfaceHolder();
            // bind bottom sheet views
            setBottomSheetView(true);
        }
    }

    @Override
    public void onGalleryLoaded() {
        // The gallery can finish loading after the user has left, so adapters are attached only
        // while the activity is not finishing.
        if (!isFinishing()) {
            // Three lists are built. The horizontal strip and the full-screen grid both show
            // horizontalImagesList and report clicks to this activity; the bottom grid shows
            // gridImagesList.
            this.mBinding.bottomLayout.rvHorizontalGallery.setLayoutManager(new LinearlayoutManager(this, RecyclerView.HORIZONTAL, false));
            mHorizontalAdapter = new TrustGalleryHorizontalAdapter(this, viewModel.horizontalImagesList);
            mHorizontalAdapter.setOnHorizontalItemClickListener(this);
            this.mBinding.bottomLayout.rvHorizontalGallery.setAdapter(mHorizontalAdapter);
            GridLayoutManager glm = new GridLayoutManager(this, 3);
            this.mBinding.bottomLayout.rvGridGallery.setLayoutManager(glm);
            this.mBinding.bottomLayout.rvGridGallery.setNestedScrollingEnabled(false);
            TrustGalleryGridAdapter adapter = new TrustGalleryGridAdapter(this, viewModel.gridImagesList);
            this.mBinding.bottomLayout.rvGridGallery.setAdapter(adapter);

            // Full screen statge gallery view
            GridLayoutManager fullScreenGridLayout = new GridLayoutManager(this, 3);
            mBinding.rvStorageGallery.setLayoutManager(fullScreenGridLayout);
            mGridAdapter = new TrustGalleryGridAdapter(this, viewModel.horizontalImagesList);
            mGridAdapter.setOnGridItemClickListener(this);
            mBinding.rvStorageGallery.setAdapter(mGridAdapter);
        }
    }

    @Override
    public void onHorizontalItemClick(View view, int position) {
        // Both click handlers index horizontalImagesList, the list behind the strip and the
        // full-screen grid, so a position from either maps to the same image.
        moveToFullImageScreen(viewModel.horizontalImagesList.get(position).sdcardPath.toString());
    }

    @Override
    public void onGridItemClick(View view, int position) {
        moveToFullImageScreen(viewModel.horizontalImagesList.get(position).sdcardPath.toString());
    }

    /**
     * This method handles the callback for runtime permission requested by this activity.
     * This is an asynchronous callback wherein results are notified by this
     *
     * @param requestCode  request code provided during permission request.
     * @param permissions  permissions that requested for
     * @param grantResults user action for the permissions
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            boolean Requestpermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (Requestpermission && cameraPermission) {
                // When both permissions are granted, the activity relaunches its own intent for a
                // result instead of setting up in place. onActivityResult then forwards that
                // copy's result under RESTART_REQUEST_CODE.
                startActivityForResult(getIntent(), RESTART_REQUEST_CODE);
            } else {
                // Selfies need both permissions, so each missing one is listed before the "PHOTO"
                // prompt is shown.
                if (mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
                    if (!cameraPermission)
                        Constants.permissionsList.add(Manifest.permission.CAMERA);
                    if (!Requestpermission)
                        Constants.permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    Constants.showPermissionpathpopup(this, "PHOTO");
                } else {
                    // For documents, a refused camera with storage granted falls back to
                    // gallery-only mode. Whenever storage is missing, the "STORAGE" prompt is
                    // shown instead, whatever the camera state.
                    if (!cameraPermission && Requestpermission) {
                        setBottomSheetView(false);
                    } else {
                        Constants.permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        Constants.showPermissionpathpopup(this, "STORAGE");
                    }
                }
            }
            // The shared list is emptied after every prompt result so entries do not build up
            // across requests.
            Constants.permissionsList.clear();
        }
    }

    /**
     * Must be called before the bottom sheet changes state, since its callbacks use cameraView.
     */
    public void setCameraContainer(View mediaContainer) {
        cameraView = mediaContainer;
    }
}
