/*
 * onCreate wires the toolbar, the tab rows, the floating add button and a grid whose
 * PhotoGridAdapter reads the activity's photos list directly. Every onResume requests the list
 * again through ApiClient, so photos added or removed on other screens show on return. The answer
 * comes back through the ResultCallback methods: a valid one refills photos and sets the count,
 * main photo and grid, while any failure only shows the error layout. The ViewFlipper holds the
 * grid at child 0 plus the enlarged photo, and both showTab and back return to child 0.
 */
package com.seldenor.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.databinding.ActivityManagePhotosBinding;
import com.seldenor.home.BaseActivityNew;

import java.util.ArrayList;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.ProfileDetailResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The member's own photos (opened from the dashboard and the explore page with page_type 1079 when
 * the member has photos). Loads the photo list from the manage-photo API, shows the main photo,
 * the count and a grid; a photo shows enlarged in the flipper in the grid's place (back returns to
 * the grid), the add button opens AddPhotoScreen. The tabs show the grid. When the server lists no
 * photo any more the screen answers 1085, which the dashboard reads as "photo removed".
 */
public class ManagePhotos extends BaseActivityNew implements ResultCallback {

    /**
     * Request id given to ApiClient and checked in onReceiveResult, so answers to other requests
     * are ignored.
     */
    private static final int REQUEST_MANAGE_PHOTO = 1079;
    /**
     * Result code set when the server returns no photos.
     */
    public static final int RESULT_PHOTOS_REMOVED = 1085;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface retroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private ActivityManagePhotosBinding binding;
    /**
     * Shared by the activity and PhotoGridAdapter, and replaced wholesale on each successful load.
     */
    private final ArrayList<ProfileDetailResponse.PhotoItem> photos = new ArrayList<>();
    private PhotoGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManagePhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textViewName.setText(AppState.getInstance().getMemberName());

        adapter = new PhotoGridAdapter();
        binding.managePhotoGrid.setAdapter(adapter);

        binding.rlManagePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        binding.rlManageVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        binding.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ManagePhotos.this, AddPhotoScreen.class);
                intent.putExtra("AddPhotoPageSource", "ManagePhotos");
                startActivity(intent);
            }
        });
        // Starts on the photo tab with the grid showing.
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPhotos();
    }

    /**
     * Both tabs put the flipper back on the grid; only the underline under the tapped row changes.
     */
    private void showTab(int tab) {
        binding.managePhotoViewflipper.setDisplayedChild(0);
        binding.linePhoto.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.lineVideo.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadPhotos() {
        try {
            String matriId = AppState.getInstance().getMemberMatriID();
            // The request key is what RequestUrlHelper.appendMemberId writes with "~", followed by
            // Constants.APPVERSIONCODE. The URL map is built for the ManagePhoto API with the
            // member's id.
            StringBuilder key = new StringBuilder();
            RequestUrlHelper.appendMemberId(key, "~");
            Call<ProfileDetailResponse> call = retroApiCall.enlargephotodisplay(key.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ManagePhoto", new String[]{matriId})));
            // Asynchronous: the answer arrives later in onReceiveResult or onReceiveError under
            // REQUEST_MANAGE_PHOTO.
            ApiClient.getInstance().enqueueRequest(call, this, REQUEST_MANAGE_PHOTO);
        } catch (Exception e) {
            exe_track.TrackLog(e);
            showError();
        }
    }

    @Override
    public void onReceiveResult(int reqType, Response response, String params) {
        if (reqType != REQUEST_MANAGE_PHOTO) {
            return;
        }
        try {
            ProfileDetailResponse detail = ApiClient.getInstance().parseResponse(response, ProfileDetailResponse.class);
            // Success needs RESPONSECODE 1 and ERRCODE 0. Otherwise the error layout is shown, and
            // photos from an earlier load stay on screen.
            if (detail == null || detail.RESPONSECODE != 1 || detail.ERRCODE != 0) {
                showError();
                return;
            }
            // Cleared before adding so the load done on each resume does not pile up duplicates. A
            // missing PHOTODET or PHOTO leaves the list empty.
            photos.clear();
            if (detail.PHOTODET != null && detail.PHOTODET.PHOTO != null) {
                photos.addAll(detail.PHOTODET.PHOTO);
            }
            binding.errorLyt.setVisibility(View.GONE);
            // The server total is shown when positive, otherwise the number of listed photos; for
            // example, TOTALPHOTOS 0 with 3 items shows 3.
            binding.totalPhotoCount.setText(String.valueOf(detail.TOTALPHOTOS > 0 ? detail.TOTALPHOTOS : photos.size()));
            // With no photos, the main image turns grey, loses its click and the 1085 result is
            // set for the caller. Otherwise the first photo becomes the main image and opens
            // enlarged when tapped.
            if (photos.isEmpty()) {
                binding.noPhotoError.setVisibility(View.VISIBLE);
                binding.profilePicCurrent.setOnClickListener(null);
                binding.profilePicCurrent.setImageResource(R.color.grey);
                setResult(RESULT_PHOTOS_REMOVED);
            } else {
                binding.noPhotoError.setVisibility(View.GONE);
                Constants.loadGlideImage(getApplicationContext(), photos.get(0).PHOTOURL, binding.profilePicCurrent, -1, R.color.grey, 1);
                binding.profilePicCurrent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto(0);
                    }
                });
            }
            // Refreshes the grid after photos has been refilled.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            exe_track.TrackLog(e);
            showError();
        }
    }

    @Override
    public void onReceiveError(int requestId, String params) {
        showError();
    }

    private void showError() {
        binding.errorLyt.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the full PHOTOURL, not the thumbnail, and looks up the enlarged view's index in the
     * flipper rather than assuming it.
     */
    private void openPhoto(int position) {
        Constants.loadGlideImage(getApplicationContext(), photos.get(position).PHOTOURL, binding.enlargepic, -1, R.color.grey, 1);
        binding.managePhotoViewflipper.setDisplayedChild(binding.managePhotoViewflipper.indexOfChild(binding.enlargepic));
    }

    @Override
    public void onBackPressed() {
        // Back while a photo is enlarged returns to the grid instead of closing the screen.
        if (binding.managePhotoViewflipper.getCurrentView() == binding.enlargepic) {
            binding.managePhotoViewflipper.setDisplayedChild(0);
            return;
        }
        super.onBackPressed();
    }

    private class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public ProfileDetailResponse.PhotoItem getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SquareImageView imageView;
            // Only a SquareImageView is reused; otherwise a new one is made at full width with
            // center crop.
            if (convertView instanceof SquareImageView) {
                imageView = (SquareImageView) convertView;
            } else {
                imageView = new SquareImageView(ManagePhotos.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            }
            ProfileDetailResponse.PhotoItem item = getItem(position);
            // Prefers the thumbnail, falling back to the full photo URL when the thumbnail is
            // null.
            String url = item.PHOTOTHUMB != null ? item.PHOTOTHUMB : item.PHOTOURL;
            Constants.loadGlideImage(getApplicationContext(), url, imageView, -1, R.color.grey, 1);
            // Set on every bind so a recycled cell opens the photo at its current position.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPhoto(position);
                }
            });
            return imageView;
        }
    }
}
