/*
 * Shows a horoscope screen for a viewed profile in one of three panels, chosen in onCreate from
 * the HOROSCOPERESULT intent extra, and fills in the member's name, id, photo and gendered text.
 * The add button opens the profile editor for a result, and onActivityResult then closes this
 * screen. The upgrade and pay buttons open the upgrade screen and close this one. The view button
 * may send a view-count update, increments a per-member ViewHoroLimit counter, and returns result
 * 1394 carrying the horoscope extras. The outcome of the network request is ignored, so it never
 * changes what the screen does.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import api.ApiFactory;

import app.response.StatusResponse;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MatriIdSuffixBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;

import retrofit2.Call;
import retrofit2.Response;

public class AddHoroToViewHoro extends BaseExtendActivity implements ResultCallback, View.OnClickListener {
    private LinearLayout without_horoscope_container;
    private LinearLayout with_horo_not_yet_viewed;
    private LinearLayout with_horo_already_viewed;
    private TextView without_horoscope_content;
    private TextView add_horo_btn;
    private TextView upgrade_now_btn_without_horo;
    private TextView view_horoscope_btn;
    private TextView upgrade_now_btn_not_yet_viewed;
    private TextView already_viewed_content;
    private TextView pay_now_btn;
    private Bitmap bmp;
    private ImageView horo_comm_image;
    private TextView mem_name;
    private TextView mem_id;
    private TextView HoroRestrictContent;
    /**
     * Holds the Horoscope_available integer from the RememberPassword store as text, with 0 as the
     * default, so a stored 1 becomes "1". It is the only argument passed to buildUrl for request
     * 1395.
     */
    private String horo_available;
    private String MatriId;
    private String Member_Name;

    private String member_gender;
    private String gender;
    /**
     * Only HOROSCOPETYPE has an initializer, but both fields start at 0 as int fields, and
     * onCreate overwrites both from the intent.
     */
    private int HOROSCOPERESULT, HOROSCOPETYPE = 0;
    private String HOROSCOPEURL,HOROSCOPERESTRICTCONTENT;
    /**
     * Receives the result of the count-update request, so its callbacks are this activity's own
     * empty handlers.
     */
    private ResultCallback mListener = this;
    /**
     * Created once when the activity instance is constructed and reused for every view-button tap.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked. A child result of 1142 is passed on as 1399, and any other
        // result, including a cancel, still closes this screen without setting a result.
        if (resultCode == 1142) {
            setResult(1399);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Starting the editor with request code 1142 means onActivityResult will finish this
            // screen once the editor returns.
            case R.id.add_horo_btn:
                Intent adHoroIntent = new Intent(AddHoroToViewHoro.this, ActivityEditProfile.class);
                adHoroIntent.putExtra("HOROSTATUS", "YES");
                startActivityForResult(adHoroIntent, 1142);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);

                AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Add Horoscope");
                break;

            case R.id.upgrade_now_btn_without_horo:
            case R.id.upgrade_now_btn_not_yet_viewed:
            case R.id.pay_now_btn:
                // The three buttons share one path, and only the analytics label depends on which
                // button was tapped.
                if (view.getId() == R.id.upgrade_now_btn_not_yet_viewed || view.getId() == R.id.upgrade_now_btn_without_horo)
                    AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Upgrade Now");
                else
                    AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Pay Now");
                Intent upgradeInt = new Intent(getApplicationContext(), UpgradeMain.class);
                startActivity(upgradeInt);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                // Finishing here means leaving the upgrade screen does not come back to this
                // screen.
                finish();
                break;

            case R.id.view_horoscope_btn:
                AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "View Horoscope");
                // The network check gates only the request. The counter increment and the returned
                // result still happen when the device is offline.
                if (Config.getInstance().isNetworkAvailable()){
                    BmApiInterface bai = RetroApiCall;
                    StringBuilder urlBuilder = new StringBuilder();
                    // The request path is whatever appendMemberId writes with "~", followed by
                    // APPVERSIONCODE.
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<StatusResponse> call = bai.apphoroviewcountupdate(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1395, new String[]{horo_available})));
                    // Request id 1395 matches the id given to buildUrl, and both receive handlers
                    // ignore it.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1395);

                }
                // HOROSCOPERESULT is always returned. The URL is added only when it is non-null
                // and the type only when it is non-zero, so the caller must handle both being
                // absent.
                Intent btnClick = new Intent();
                btnClick.putExtra("HOROSCOPERESULT_CALLBACK", HOROSCOPERESULT);
                if(HOROSCOPEURL != null)
                    btnClick.putExtra("HOROSCOPEURL_CALLBACK", HOROSCOPEURL);
                if(HOROSCOPETYPE != 0)
                    btnClick.putExtra("HOROSCOPETYPE_CALLBACK", HOROSCOPETYPE);
               // Adds 1 per tap. When the screen opened in state 3, onCreate has already added 1,
               // so one visit plus one tap raises the counter by 2.
               new PreferenceStore().increment(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(),"ViewHoroLimit"), 1);
                // Result 1394, together with the extras above, tells the launching screen that the
                // user chose to view the horoscope.
                setResult(1394, btnClick);
                finish();
                break;
        }
    }

    /**
     * Responses to request 1395 are intentionally left unhandled.
     */
    @Override
    public void onReceiveResult(int requestId, Response response, String sid) {

    }

    /**
     * Errors are ignored too, so a failed count update does not affect the user.
     */
    @Override
    public void onReceiveError(int requestId, String sid) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addhoro_to_viewhoro);
        without_horoscope_container = (LinearLayout) findViewById(R.id.without_horoscope_container);
        with_horo_not_yet_viewed = (LinearLayout) findViewById(R.id.with_horo_not_yet_viewed);
        with_horo_already_viewed = (LinearLayout) findViewById(R.id.with_horo_already_viewed);
        without_horoscope_content = (TextView) findViewById(R.id.without_horoscope_content);
        add_horo_btn = (TextView) findViewById(R.id.add_horo_btn);
        upgrade_now_btn_without_horo = (TextView) findViewById(R.id.upgrade_now_btn_without_horo);
        HoroRestrictContent = (TextView) findViewById(R.id.HoroRestrictContent);

        view_horoscope_btn = (TextView) findViewById(R.id.view_horoscope_btn);
        upgrade_now_btn_not_yet_viewed = (TextView) findViewById(R.id.upgrade_now_btn_not_yet_viewed);
        already_viewed_content = (TextView) findViewById(R.id.already_viewed_content);
        pay_now_btn = (TextView) findViewById(R.id.pay_now_btn);

        horo_comm_image = (ImageView) findViewById(R.id.horo_comm_image);
        mem_name = (TextView) findViewById(R.id.txt_view_name);
        mem_id = (TextView) findViewById(R.id.txt_view_id);

        add_horo_btn.setOnClickListener(this);
        upgrade_now_btn_without_horo.setOnClickListener(this);
        view_horoscope_btn.setOnClickListener(this);
        upgrade_now_btn_not_yet_viewed.setOnClickListener(this);
        pay_now_btn.setOnClickListener(this);

        // viewprofilegender must be present, because member_gender is compared below without a
        // null check.
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        member_gender = getIntent().getStringExtra("viewprofilegender");
        // Read on each onCreate and not refreshed later, so the request parameter reflects the
        // stored value at launch.
        horo_available = String.valueOf(((Integer) new PreferenceStore("RememberPassword").getValue("Horoscope_available", Integer.valueOf(0))).intValue());
        HOROSCOPERESULT = getIntent().getIntExtra("HOROSCOPERESULT",0);
        HOROSCOPETYPE = getIntent().getIntExtra("HOROSCOPETYPE",0);
        // When the extra is missing, HOROSCOPEURL stays null and is left out of the returned
        // result.
        if(getIntent().getStringExtra("HOROSCOPEURL")!=null){
            HOROSCOPEURL = getIntent().getStringExtra("HOROSCOPEURL");
        }
        if(getIntent().getStringExtra("HOROSCOPERESTRICTCONTENT")!=null){
            HOROSCOPERESTRICTCONTENT = getIntent().getStringExtra("HOROSCOPERESTRICTCONTENT");
        }

        // getExtras returns null when the intent has no extras, so the caller must always supply
        // at least one extra.
        Bundle bun = getIntent().getExtras();
        // The image extra may be absent, in which case bmp is null and a placeholder avatar is
        // shown below.
        bmp = (Bitmap) bun.getParcelable("imagebitmap");
        // 1: no horoscope, 2: horoscope not yet viewed, 3: horoscope already viewed
        if(HOROSCOPERESULT == 1){
            // Any value other than 1, 2 or 3, including the default 0, matches no branch and
            // leaves every panel at its layout visibility.
            without_horoscope_container.setVisibility(View.VISIBLE);
            with_horo_not_yet_viewed.setVisibility(View.GONE);
            with_horo_already_viewed.setVisibility(View.GONE);
        }else if(HOROSCOPERESULT == 2 ){
            with_horo_not_yet_viewed.setVisibility(View.VISIBLE);
            // A null or empty restriction text leaves the layout's own text in
            // HoroRestrictContent.
            if(HOROSCOPERESTRICTCONTENT != null && !HOROSCOPERESTRICTCONTENT.equalsIgnoreCase("")){
                HoroRestrictContent.setText(Constants.fromAppHtml(HOROSCOPERESTRICTCONTENT));
            }
            without_horoscope_container.setVisibility(View.GONE);
            with_horo_already_viewed.setVisibility(View.GONE);
        }else if(HOROSCOPERESULT == 3 ){
            with_horo_already_viewed.setVisibility(View.VISIBLE);
            with_horo_not_yet_viewed.setVisibility(View.GONE);
            without_horoscope_container.setVisibility(View.GONE);
            // Opening the screen in the already-viewed state counts as a view by itself, using the
            // same per-member key as the view button.
            new PreferenceStore().increment(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(),"ViewHoroLimit"), 1);
        }

        if (bmp != null) {
            horo_comm_image.setImageBitmap(bmp);
        } else {
            // When the check with "M" passes, the female avatar is used, otherwise the male one.
            if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                horo_comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
            } else {
                horo_comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
            }
        }
        // "M" in any case selects the her string and any other value selects his. The chosen word
        // fills the two formatted texts below.
        if (member_gender.equalsIgnoreCase("M")) {
            gender = getResources().getString(R.string.her);
        } else {
            gender = getResources().getString(R.string.his);
        }
        mem_name.setText(Member_Name);

        // Wraps the id in parentheses, so an id of AB1 is shown as "(AB1)".
        mem_id.setText(StringBuilderFactory.create("(").append(MatriId).append(")").toString());

        // Each resource string takes the gender word as its format argument.
        without_horoscope_content.setText(String.format(getResources().getString(R.string.horo_without_content), gender));
        already_viewed_content.setText(String.format(getResources().getString(R.string.horo_already_viewed_content), gender));


    }
}
