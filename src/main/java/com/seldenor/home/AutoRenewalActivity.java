/*
 * Fills the screen once from the shared renewal object, then reacts only to switch changes the
 * member makes. A change records the wanted state, locks the switch and sends the update request.
 * The reply unlocks the switch. On success the new status is written back into the shared object.
 * On a refusal, an unreadable reply or a network error, the switch is turned back to its previous
 * position through setSwitch, so the reversal does not send another request.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import api.ApiFactory;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.databinding.ActivityAutoRenewalBinding;

import app.response.MembershipDetailsResponse;
import app.response.MessageResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The manage-subscription screen opened from the membership details in settings. It shows the auto-renewal
 * package kept in SettingsFragment.AUTORENEWALOBJ (content and benefits) and a switch that turns the renewal on
 * or off through the update-auto-renewal call (request 1340, SUBSCRIBE 1 or 0). The switch only changes the
 * renewal setting; no payment is made here.
 */
public class AutoRenewalActivity extends BaseActivity implements ResultCallback {

    private static final int REQUEST_UPDATE_AUTORENEWAL = 1340;

    private ActivityAutoRenewalBinding mBinding;
    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * The state sent in the pending request; the result handlers flip the switch back to its
     * opposite when the request fails.
     */
    private boolean requestedOn;
    /**
     * True only while setSwitch changes the switch itself, so the listener can ignore changes the
     * code makes.
     */
    private boolean settingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAutoRenewalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.closeLayout.setOnClickListener(v -> finish());

        MembershipDetailsResponse.AutoRenewalList renewal = SettingsFragment.AUTORENEWALOBJ;
        String packageName = getIntent().getStringExtra("Package");
        if (packageName != null && !packageName.equals("")) {
            mBinding.renewaltitle.setText(Constants.fromAppHtml(packageName));
        }
        // With no renewal object the switch is hidden and never gets a listener, so no update can
        // be sent; the package title is still shown.
        if (renewal == null) {
            mBinding.autoRenewelToggle.setVisibility(View.GONE);
            return;
        }
        if (renewal.PKGCONTENT != null) {
            mBinding.recommendationtext.setText(Constants.fromAppHtml(renewal.PKGCONTENT));
        }
        showBenefits(renewal.PKGBENIFIT);

        // A status of 1 means renewal is on; any other value shows the switch off.
        setSwitch(renewal.AUTORENEWALSTATUS == 1);
        mBinding.autoRenewelToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!settingSwitch) {
                    updateAutoRenewal(isChecked);
                }
            }
        });
    }

    /** One row per "~"-separated benefit, each with a bullet beside it. */
    private void showBenefits(String benefits) {
        // Both containers are cleared and filled together, so text row i always sits beside bullet
        // i.
        mBinding.pckgBenifits.removeAllViews();
        mBinding.packageDetailsImages.removeAllViews();
        if (benefits == null || benefits.equals("")) {
            return;
        }
        // For "A~B" this gives two rows with two bullets; split drops trailing empty pieces, so
        // "A~" gives one row.
        for (String benefit : benefits.split("~")) {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
            textView.setTextColor(ContextCompat.getColor(this, R.color.bm_black));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Constants.fromAppHtml(benefit));
            mBinding.pckgBenifits.addView(textView);

            ImageView bullet = new ImageView(this);
            bullet.setImageResource(R.drawable.iimg_bullet);
            mBinding.packageDetailsImages.addView(bullet);
        }
    }

    private void setSwitch(boolean on) {
        settingSwitch = true;
        mBinding.autoRenewelToggle.setChecked(on);
        settingSwitch = false;
    }

    private void updateAutoRenewal(boolean on) {
        requestedOn = on;
        // Locked until a reply or an error arrives, so a second change cannot be sent while one is
        // pending.
        mBinding.autoRenewelToggle.setEnabled(false);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<MessageResponse> call = RetroApiCall.autorenewelMembership(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(REQUEST_UPDATE_AUTORENEWAL, new String[]{on ? "1" : "0"})));
        ApiClient.getInstance().enqueueRequest(call, this, REQUEST_UPDATE_AUTORENEWAL);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
        if (requestCode != REQUEST_UPDATE_AUTORENEWAL) {
            return;
        }
        mBinding.autoRenewelToggle.setEnabled(true);
        try {
            MessageResponse msgResponse = ApiClient.getInstance().parseResponse(response, MessageResponse.class);
            // Success needs both RESPONSECODE 1 and ERRORCODE 0. The status is then written back
            // so the settings screen sees the new value.
            if (msgResponse.RESPONSECODE == 1 && msgResponse.ERRORCODE == 0) {
                if (SettingsFragment.AUTORENEWALOBJ != null) {
                    SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS = requestedOn ? 1 : 0;
                }
            } else {
                // The switch already shows the requested state, so the opposite of requestedOn is
                // the state it had before.
                setSwitch(!requestedOn);
            }
            // The server's message is shown on success and on refusal alike.
            if (msgResponse.MESSAGE != null) {
                Toast.makeText(this, Constants.fromAppHtml(msgResponse.MESSAGE), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            setSwitch(!requestedOn);
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String errCode) {
        // Errors from other request codes are ignored, which keeps the switch and its lock as they
        // are.
        if (requestCode == REQUEST_UPDATE_AUTORENEWAL) {
            mBinding.autoRenewelToggle.setEnabled(true);
            setSwitch(!requestedOn);
        }
    }
}
