/*
 * Shows a popup about an accepted interest. It loads the other member's profile summary and lets
 * the viewer close it, open the upgrade screen or open that member's profile. onCreate reads the
 * "MATRIID" extra, shows only the progress bar and posts request 1248. The result reaches
 * onReceiveResult, which parses it, turns it back into JSON and hands that string to setValues.
 * setValues fills the views and sets the matriid, name and Imageprotected fields that onClick
 * later reads. Until a successful response arrives, those fields stay null and the content stays
 * hidden.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.ViewUtil;
import com.seldenor.upgrade.UpgradeMain;

import api.ApiFactory;
import com.bumptech.glide.Glide;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.ProfileSummaryResponse;

public  class InterestAcceptPromo extends BaseActivity implements View.OnClickListener, ResultCallback {


    /**
     * Bound to this activity; used only to blur photos when the photo-protected code is "C" or
     * "Y".
     */
    private final ViewUtil mViewUtil = new ViewUtil(this);

    /**
     * Holds the member id taken from the intent and used to build the request; matriid below comes
     * from the response instead.
     */
    private String mMatriId;
    private String matriid;
    /**
     * Holds the display name, cut to 10 characters, which the upgrade click passes as
     * "Member_Name".
     */
    private String name;
    /**
     * Set to "Y" for photo-protected codes "C" and "Y" and to "N" otherwise. It stays null when no
     * photo is available, and the upgrade click passes it as the "protected" extra.
     */
    private String Imageprotected;

    private ImageView closeBtn ;
    private LinearLayout interestaccept;
    private ImageView ei_partnerImg;
    private TextView ei_name,ei_partnername,ei_username,ei_upgrademsg,ei_mobileno,ei_height_cast,ei_loc_prof, ei_contact;
    private ProgressBar progress;

    /**
     * Creates the Retrofit service once per activity instance, when the field is initialised.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Holds this activity so the posted Runnable can pass it as the callback, since this inside
     * the Runnable refers to the Runnable itself.
     */
    private ResultCallback mListener;

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Does nothing when the network is unavailable, yet onClick still finishes the popup
     * afterwards. Otherwise it sends an analytics event and opens the profile with hidden toolbar
     * and no-block flags.
     */
    private void pushViewProfileCall(String MatriId)
    {
        if(Config.getInstance().isNetworkAvailable()) {

            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

            ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
            data.MatriId = MatriId;
            data.inbox_photoviewer = "inbox_photoviewer";
            data.DONT_BLOCK = true;
            data.toolbarcheck = "hide";

            Constants.callViewProfile(this,data, false, 2);
        }
    }

    /**
     * Decodes the JSON string and fills the views only when RESPONSECODE is 1 and ERRORCODE is 0.
     * Any other code leaves the progress bar showing. Any exception, such as a missing NAME, is
     * logged through exe_track and leaves the screen in the same state.
     */
    private void setValues(String result){
        try {

            ProfileSummaryResponse response = ApiClient.getInstance().buildGson().fromJson(result, ProfileSummaryResponse.class);

            if (response.RESPONSECODE == 1 && response.ERRORCODE == 0)
            {
                progress.setVisibility(View.GONE);
                interestaccept.setVisibility(View.VISIBLE);

                String gender = "her";

                // The pronoun is chosen from the viewer's gender: a viewer of "M" gets "her",
                // anyone else gets "his".
                if(AppState.getInstance().getMemberGender().equals("M"))
                {
                    gender =  "her";
                }else{
                    gender =  "his";
                }

                // Names longer than 10 characters keep their first 10 and gain "...":
                // "Alexandrina" (11) becomes "Alexandrin...". A name of exactly 10 characters is
                // shown unchanged.
                if(response.NAME.length() > 10)
                {
                    name = response.NAME.substring(0,10);
                    name = name+"...";
                }else {
                    name = response.NAME;
                }

                String mem_name = AppState.getInstance().getMemberName();
                String username = mem_name;

                if(mem_name.length() > 10)
                {
                    username = mem_name.substring(0,10);
                    username =username+"...";
                }
                ei_username.setText("Hey "+username+",");
                ei_partnername.setText(name);
                // Only ei_name gets the full name; the partner-name and contact lines use the
                // shortened one.
                ei_name.setText(response.NAME);
                ei_contact.setText("Contact " + name + " on");
                // Stores the id from the response, not mMatriId, for the view-profile click.
                matriid = response.MATRIID;
                ei_height_cast.setText(response.AGE+" Yrs, "+response.HEIGHT+", "+response.RELIGION+" : "+response.CASTE);
                ei_loc_prof.setText(response.CITY+", "+response.STATE+", "+response.COUNTRY);
                ei_mobileno.setText(response.PHONENO);
                ei_upgrademsg.setText("Want to view "+gender+" phone number?");


                // The photo check is case-insensitive against "Y". Any other value shows a
                // placeholder avatar instead.
                if(response.PHOTOAVAILABLE.equalsIgnoreCase("Y")) {

                    // Codes "C" and "Y" are handled the same way. The thumbnail loads with a grey
                    // placeholder in mode 2. If a bitmap comes back, it is shown as is when the
                    // blur flag is 2 and blurred with radius 23 otherwise.
                    switch (response.PHOTOPROTECTED) {
                        case "C": {

                            Imageprotected = "Y";

                            if (mViewUtil != null) {
                                Bitmap blurImage = Constants.loadGlideImage(getApplicationContext(), response.THUMBNAME, ei_partnerImg, -1, R.color.grey, 2);
                                if (blurImage != null) {
                                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                                        ei_partnerImg.setImageBitmap(blurImage);
                                    } else {
                                        Bitmap ImageBlur = mViewUtil.blur(blurImage, (float) 23.0, ei_partnerImg);
                                        if (ImageBlur != null) {
                                            ei_partnerImg.setImageBitmap(ImageBlur);
                                        }

                                    }
                                }
                            }
                        }break;

                        case "Y": {

                            //(( Photo Protected ))
                            Imageprotected = "Y";

                            if (mViewUtil != null) {
                                Bitmap blurImage = Constants.loadGlideImage(getApplicationContext(), response.THUMBNAME, ei_partnerImg, -1, R.color.grey, 2);
                                if (blurImage != null) {
                                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                                        ei_partnerImg.setImageBitmap(blurImage);
                                    } else {
                                        Bitmap ImageBlur = mViewUtil.blur(blurImage, (float) 23.0, ei_partnerImg);
                                        if (ImageBlur != null) {
                                            ei_partnerImg.setImageBitmap(ImageBlur);
                                        }
                                    }
                                }
                            }

                        }break;

                        default: {

                            //((Normal Photo Download Mode))
                            Imageprotected = "N";

                            // The unprotected path loads the thumbnail in mode 1 with no
                            // placeholder and never blurs.
                            Constants.loadGlideImage(getApplicationContext(), response.THUMBNAME, ei_partnerImg, -1, -1, 1);

                            break;

                        }
                    }
                } else {
                    // The avatar shows the opposite gender: a viewer of "M" gets the female
                    // avatar, anyone else the male one.
                    if(AppState.getInstance().getMemberGender().equalsIgnoreCase("M")){
                        ei_partnerImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                    } else {
                       ei_partnerImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                    }
                }

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.closeBtn:
            {
                finish();
            }
            break;

            case R.id.ei_viewpackge:
            {
                // finish() does not stop this block. The push flag is set and the upgrade screen
                // starts with the compressed current image, the protected flag and the shortened
                // name.
                finish();
                AppState.getInstance().fromPushNotification = true;
                startActivity(new Intent(getApplicationContext(), UpgradeMain.class).putExtra("IntermediateCall",1).putExtras(Config.getInstance().CompressImage(ei_partnerImg)).putExtra("protected",Imageprotected).putExtra("Member_Name",name));
            }break;

            case R.id.ei_vp:
            {
                // Must run before finish(), because it needs this activity as the context for
                // opening the profile.
                pushViewProfileCall(matriid);
                finish();
            }break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Requested before super.onCreate and setContentView, because Android only accepts window
        // features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        if (getIntent().getStringExtra("MATRIID") != null) {
            mMatriId = getIntent().getStringExtra("MATRIID");
        } else {
            // finish() does not return from onCreate. The layout is still inflated and the request
            // below is still posted with mMatriId left null.
            finish();
        }

        setContentView(R.layout.interest_accepted_promo);

        // Must be set before the posted Runnable runs, because that Runnable reads it.
        mListener = this;

        Button ei_viewpackage = (Button) findViewById(R.id.ei_viewpackge);

        ei_contact = (TextView) findViewById(R.id.ei_contact);
        ei_height_cast = (TextView) findViewById(R.id.ei_height_cast);
        ei_loc_prof = (TextView) findViewById(R.id.ei_location_prof);
        ei_name = (TextView) findViewById(R.id.ei_name);
        ei_username = (TextView) findViewById(R.id.ei_username);
        ei_partnername = (TextView) findViewById(R.id.ei_partnername);
        ei_upgrademsg = (TextView) findViewById(R.id.ei_upgrademsg);
        ei_mobileno = (TextView) findViewById(R.id.ei_mobileno);
        ei_partnerImg = (ImageView) findViewById(R.id.ei_partnerImage);
        TextView ei_viewprofile = (TextView) findViewById(R.id.ei_vp);
        progress = (ProgressBar)findViewById(R.id.progress);
        interestaccept = (LinearLayout)findViewById(R.id.interestaccept);

        // Content stays hidden until setValues receives a successful response.
        progress.setVisibility(View.VISIBLE);

        interestaccept.setVisibility(View.GONE);


        closeBtn = (ImageView) findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this);

        ei_viewpackage.setOnClickListener(this);
        ei_viewprofile.setOnClickListener(this);

        // The Handler uses the main thread's looper, so the request is sent after onCreate
        // returns.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("MatriId", mMatriId);

                StringBuilder builder = new StringBuilder();
                // The first argument is the member id appended with "~", followed by
                // APPVERSIONCODE. The query map comes from request id 1248 with mMatriId and an
                // empty second value.
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<ProfileSummaryResponse> call = RetroApiCall.getBasicViewDetailsAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1248, new String[]{mMatriId, ""})));
                // The tag 1248 comes back as requestType, which onReceiveResult does not check.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1248);

            }

        });
        // Custom dimensions 3 and 4 are set from the app state value and the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees Glide's memory cache for the whole application when the popup is destroyed.
        Glide.get(getApplicationContext()).clearMemory();
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String loadMoreUrl) {
        // A null response is ignored and the progress bar keeps showing. Otherwise the parsed
        // object makes a round trip through JSON before setValues decodes it again.
        if(response != null) {
            try {

                ProfileSummaryResponse mOutdata = null;
                mOutdata = ApiClient.getInstance().parseResponse(response, ProfileSummaryResponse.class);

               String dataString = ApiClient.getInstance().buildGson().toJson(mOutdata);
               setValues(dataString);


            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int requestType, String Error_Code) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag means only the first resume after a push is reported as
        // "Notification/InterestAcceptPromo"; later resumes use the plain name.
        if (AppState.getInstance().pushInterPromo) {
            AnalyticsManager.sendScreenViewFA(InterestAcceptPromo.this,"Notification/InterestAcceptPromo");
            AppState.getInstance().pushInterPromo = false;
        } else {
            AnalyticsManager.sendScreenViewFA(InterestAcceptPromo.this,"InterestAcceptPromo");
        }
    }
}
