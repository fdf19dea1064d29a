/*
 * Screen that fetches one member's Facebook profile details and shows them. onCreate binds the
 * layout and then calls getFbInfo, which shows a progress view and enqueues a GET_FB_INFO request
 * for the viewed member's id. When the parsed reply has ERRCODE 0, setBasicInfo hides the progress
 * view, fills the name, picture, birthday and contact rows, hides each row whose value is empty,
 * and lists any photos through the inner FbImagesAdapter.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import Util.LinearlayoutManager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FbViewProfileLayBinding;
import com.seldenor.home.BaseActivityNew;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiParamBuilder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import app.response.FacebookProfileResponse;

public class ViewFacebookProfile extends BaseActivityNew {
    private FbViewProfileLayBinding fbViewProfileLayBinding;

    /**
     * Retrofit service created from the shared ApiClient when the activity object is constructed,
     * and used for every request this screen makes.
     */
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);

    private void getFbInfo() {
        fbViewProfileLayBinding.startProgress.setVisibility(View.VISIBLE);
        // The viewed member's id from the launching intent, wrapped in a one-element array because
        // buildParams takes the values as an array.
        String[] viewedID = {getIntent().getStringExtra("VIEWEDID")};
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The URL argument is the builder after RequestUrlHelper.appendMemberId adds its part with
        // "~", followed by the app version code.
        Call<FacebookProfileResponse> call = RetroApiCallNode.getSocialBadgeInfo(builder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().buildParams("GET_FB_INFO", viewedID));
        // 1415 is the request code of this call
        ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
            @Override
            public void onReceiveResult(int request_code, Response response, String str_resp) {
                // parseResponse can throw IOException. In that case the progress view is hidden
                // and no profile fields are filled.
                try {
                    FacebookProfileResponse socialInfo = ApiClient.getInstance().parseResponse(response, FacebookProfileResponse.class);
                    if (socialInfo.ERRCODE == 0) {
                        setBasicInfo(socialInfo);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    fbViewProfileLayBinding.startProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceiveError(int request_code, String error_msg) {

            }
        }, 1415);
    }

    /**
     * Runs on the callback only after a reply with ERRCODE 0, and turns the progress view into the
     * profile view before filling it.
     */
    private void setBasicInfo(FacebookProfileResponse soc) {
        fbViewProfileLayBinding.startProgress.setVisibility(View.GONE);
        fbViewProfileLayBinding.viewLay.setVisibility(View.VISIBLE);
        // Puts the label string and the profile NAME on separate lines, for example the label
        // text, a line break, then the name.
        fbViewProfileLayBinding.fbNameTxt.setText(getString(R.string.fb_details) + StringBuilderFactory.create("\n").append(soc.NAME));
        fbViewProfileLayBinding.nameValueTxt.setText(": " + (soc.FIRSTNAME + " " + soc.LASTNAME));
        Glide.with(ViewFacebookProfile.this)
                .load(soc.PROFILEIMAGE)
                .apply(new RequestOptions().override(200, 250).error(R.drawable.avatar))
                .into(fbViewProfileLayBinding.userImage);
        // Converts a month-first birthday to a day-first one with the month name in the default
        // locale, so "03/07/1990" shows as ": 07 March 1990" in English. If parsing fails,
        // dobValue keeps the text the layout gave it.
        if (soc.BIRTHDAY != null) {
            try {
                SimpleDateFormat inputSdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                SimpleDateFormat outputSdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                Date date = inputSdf.parse(soc.BIRTHDAY);
                fbViewProfileLayBinding.dobValue.setText(": " + outputSdf.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // An empty value hides only the label view genderTxt. The value view is not changed. The
        // next three blocks follow the same rule.
        if (!soc.GENDER.equals("")) {
            fbViewProfileLayBinding.genderValueTxt.setText(": " + soc.GENDER);
        } else {
            fbViewProfileLayBinding.genderTxt.setVisibility(View.GONE);
        }
        if (!soc.LOCATION.equals("")) {
            fbViewProfileLayBinding.locationValTxt.setText(": " + soc.LOCATION);
        } else {
            fbViewProfileLayBinding.locationTxt.setVisibility(View.GONE);
        }
        if (!soc.HOMETOWN.equals("")) {
            fbViewProfileLayBinding.homeValTxt.setText(": " + soc.HOMETOWN);
        } else {
            fbViewProfileLayBinding.hometownTxt.setVisibility(View.GONE);
        }
        if (!soc.EMAIL.equals("")) {
            fbViewProfileLayBinding.emailValTxt.setText(": " + soc.EMAIL);
        } else {
            fbViewProfileLayBinding.emailTxt.setVisibility(View.GONE);
        }
        // The adapter and layout manager are set only when there is at least one photo. Otherwise
        // the recycler view has no adapter.
        if (soc.PHOTOS != null && soc.PHOTOS.size() > 0) {
            FbImagesAdapter adapter = new FbImagesAdapter(soc.PHOTOS);
            fbViewProfileLayBinding.photosRecyclerView.setLayoutManager(new LinearlayoutManager(ViewFacebookProfile.this, 0, false));
            fbViewProfileLayBinding.photosRecyclerView.setAdapter(adapter);
        }
        // The back arrow is wired here, so it responds only after a successful load has reached
        // this method.
        fbViewProfileLayBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows one image per URL in the list it is given. It keeps that list reference and does not
     * copy it, so the item count is its current size.
     */
    public class FbImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<String> images;

        public FbImagesAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The cast always holds because onCreateViewHolder returns only ItemViewHolder and the
            // adapter has one view type.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Glide.with(ViewFacebookProfile.this)
                    .load(images.get(i))
                    .apply(new RequestOptions().error(R.drawable.avatar))
                    .into(itemHolder.photoImage);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates one photo row without attaching it to the parent, so RecyclerView can
            // attach it itself.
            View v = ViewInflater.inflateView(parent, R.layout.fb_photos_row_lay, parent, false);
            return new ItemViewHolder(v);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView photoImage;

            private ItemViewHolder(View view) {
                super(view);
                photoImage = view.findViewById(R.id.fb_upload_photo);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before getFbInfo runs, because that method immediately shows
        // startProgress through it.
        fbViewProfileLayBinding = DataBindingUtil.setContentView(ViewFacebookProfile.this, R.layout.fb_view_profile_lay);
        getFbInfo();
    }
}
