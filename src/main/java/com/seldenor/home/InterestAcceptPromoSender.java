/*
 * Shows the sender's side of an accepted interest: a popup with the other member's summary, phone
 * and links to upgrade or view the profile. onCreate inflates the layout with only the progress
 * bar showing. It posts request 1248 only when a non-empty "MATRIID" extra is present and finishes
 * otherwise. onReceiveResult parses the response, turns it back into JSON and passes it to
 * setValues. setValues stores the decoded object in details for later clicks and fills the views
 * on success. Parse or display failures print a stack trace and close the popup.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.upgrade.UpgradeMain;

import api.ApiFactory;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.ProfileSummaryResponse;

public class InterestAcceptPromoSender extends  BaseActivity implements ResultCallback,View.OnClickListener{

    private ImageView closeBtn ;
    private ProgressBar progress;
    private CircleImageView memberImage;
    private TextView memberName,memberDetails,memberPhone,memberTitle,memberCall,memberProfile,memberPhoneClick;
    private ScrollView parentLayout;
    private BmApiInterface   RetroApiCall      = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener;

    /**
     * Replaced in onCreate by the intent extra, which may be null. It is used both for the request
     * and for the view-profile click.
     */
    private String MemberID = "";
    /**
     * Remains null until the first response is parsed. The phone clicks read its THUMBNAME and
     * NAME.
     */
    private ProfileSummaryResponse details;

    private void setValues(String result){
        try {
            details = ApiClient.getInstance().buildGson().fromJson(result, ProfileSummaryResponse.class);
            // The HTML summary is built before the success check, so a failing response can still
            // throw here and close the popup.
            String shortDetails = SearchResultBasicView.SearchBasicView(details, getApplicationContext()) ;

            if (details.RESPONSECODE == 1 && details.ERRORCODE == 0)
            {
                progress.setVisibility(View.GONE);
                parentLayout.setVisibility(View.VISIBLE);

                String memberToDename = details.NAME;
                // Names longer than 20 characters keep only 16 plus "..": a 25-character name
                // shows as 18 characters. Names of 17–20 characters are shown in full.
                if(memberToDename.length() > 20)
                {
                    memberToDename = memberToDename.substring(0,16)+"..";
                }
                memberName.setText(memberToDename);
                memberDetails.setText(Constants.fromAppHtml(shortDetails));
                memberPhone.setText(details.PHONENO);
                // Starts with the "him" string and switches to "her" when the viewer's gender is
                // "M".
                String him = getResources().getString(R.string.viewprofile_accept_gender_him);

                if(AppState.getInstance().getMemberGender().equals("M"))
                    him = getResources().getString(R.string.viewprofile_accept_gender_her);

                String fill_data = String.format(getResources().getString(R.string.interest_accept_call),him);

                memberCall.setText(fill_data);

                // The title is built from the viewer's name and the full, untruncated member name,
                // then rendered as HTML.
                fill_data = String.format(getResources().getString(R.string.interest_accept_title),AppState.getInstance().getMemberName(),details.NAME);
                memberTitle.setText(Constants.fromAppHtml(fill_data));

                // Any value other than exactly "N", case-sensitive, loads the thumbnail in mode 4.
                if(!details.PHOTOAVAILABLE.equals("N")){
                    Constants.loadGlideImage(this,details.THUMBNAME,memberImage,-1,-1,4);
                }
                else{
                    // A viewer of "M" gets the female avatar; anyone else keeps the male default.
                    int gen_avatar = R.drawable.add_photo_m_75x75_avatar;

                    if (AppState.getInstance().getMemberGender().equals("M"))
                    {
                        gen_avatar = R.drawable.add_photo_f_75x75_avatar;
                    }

                    memberImage.setImageDrawable(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), gen_avatar));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

   @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.closeBtn:
            {
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM","Intermediate-After-EI-Accept","Closed");
                finish();
            }break;


            case R.id.member_phone:
            // Both phone views lead to the upgrade screen, which receives the thumbnail URL and
            // the full name from details.
            case R.id.member_phone_click:
            {
                Intent intermediate_call = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                intermediate_call.putExtra("IntermediateCall",1);
                intermediate_call.putExtra("fromsrchURL" ,details.THUMBNAME);
                intermediate_call.putExtra("Member_Name" ,details.NAME);
                startActivity(intermediate_call);

                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM","Intermediate-After-EI-Accept","Call Now");
                finish();
            }break;

            // Uses the id from the intent, not from the response. This path skips the network
            // check and the analytics event.
            case R.id.member_viewprofile:
            {
                ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
                data.MatriId = MemberID;
                data.inbox_photoviewer = "inbox_photoviewer";
                data.DONT_BLOCK = true;
                data.toolbarcheck = "hide";
                Constants.callViewProfile(this,data, false, 2);
                
                finish();
            }break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The layout is inflated before the extra is checked, so the finish() path still builds
        // the views.
        setContentView(R.layout.interest_accepted_promo_sender);

        progress = (ProgressBar)findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);

        parentLayout = (ScrollView)findViewById(R.id.interest_accept);
        parentLayout.setVisibility(View.GONE);

        memberImage = (CircleImageView)findViewById(R.id.member_image);

        memberName = (TextView) findViewById(R.id.srch_result_member_name_text_view_name);
        memberDetails = (TextView) findViewById(R.id.srch_res_mem_nam_txt_id);
        memberPhone = (TextView) findViewById(R.id.member_phone);
        memberTitle = (TextView)findViewById(R.id.memberTitle) ;
        memberCall = (TextView)findViewById(R.id.memberCall) ;
        memberProfile = (TextView)findViewById(R.id.member_viewprofile) ;

        closeBtn = (ImageView)findViewById(R.id.closeBtn);
        memberPhoneClick = (TextView) findViewById(R.id.member_phone_click);


        closeBtn.setOnClickListener(this);
        memberProfile.setOnClickListener(this);
        memberPhoneClick.setOnClickListener(this);
        memberPhone.setOnClickListener(this);

        MemberID = getIntent().getStringExtra("MATRIID");

        // A null or empty id skips the request entirely and closes the popup.
        if( MemberID != null && !MemberID.equals("")) {

            mListener = this;

            // Posting to the main looper sends the request after onCreate completes. mListener
            // stands in for this, which inside the Runnable refers to the Runnable.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("MatriId", MemberID);

                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<ProfileSummaryResponse> call = RetroApiCall.getBasicViewDetailsAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1248, new String[]{MemberID, ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1248);

                }

            });

        } else {
            finish();
        }
    }


    @Override
    public void onReceiveResult(int requestType, Response response, String loadMoreUrl) {
        // A null response is ignored, leaving the progress bar showing.
        if(response != null) {
            try {
                ProfileSummaryResponse mOutdata = null;

                mOutdata = ApiClient.getInstance().parseResponse(response, ProfileSummaryResponse.class);

                String dataString = ApiClient.getInstance().buildGson().toJson(mOutdata);
                setValues(dataString);



            } catch (Exception e) {
                // Failures are printed and the popup is closed.
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onReceiveError(int requestType, String Error_Code){

    }
}
