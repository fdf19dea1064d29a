/*
 * Shows one privacy category as a list of radio rows, loads its options from the server and
 * submits the option the member picks. The section number in the fragment arguments selects the
 * server page key and the analytics category, and every request reports back through
 * onReceiveResult, which branches on the request code: 1277 for loading, 1278 and 2021 for saving,
 * 1407 for the device list and 1408 for the device update. Choosing option key 5 fetches the
 * member's devices and shows a device picker; a device choice goes through checkPermission to the
 * 1408 update, and its success submits option 5 again. Row view tags mark the selected row, and
 * flags on the AppState singleton decide which pop-ups, toasts and follow-up submits run. The
 * hosting activity is cast to PrivacyTab, so only that activity can host this fragment.
 */
package com.seldenor.view.privacy;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.PhonePermissionStepsActivity;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.PrivacyRowViewBinding;
import com.seldenor.databinding.PrivacyTabFragmentBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.videoprofile.VideoTrimActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;
import api.ColoredTextSpan;
import api.DismissClickListener;
import api.PopupManager;

import java.util.Iterator;
import java.util.Map;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import prefs.PreferenceStore;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.DeviceInfoResponse;
import app.response.PrivacySettingsResponse;

/**
 * Implements three callbacks: network results, the view model's save callback (onSaveClick), and
 * the privacy-option hook (updatePrivacy), which onCreateView registers on AppState.
 */
public class PrivacyTabFragment extends Fragment implements ResultCallback, PrivacyTabViewModel.PrivacyTabCallback, PrivacyTab.updatePrivacyOption {

    /**
     * Beyond the three values noted here, 4 is profile, 5 is video chat and 6 is video profile.
     * The updatePrivacy callback can switch this field to 1 at runtime.
     */
    private int mTabSection;// 1 - Phone no, 2 - Photo, 3 - Horoscope
    private PrivacyTabFragmentBinding mBinding;
    private PrivacyTabViewModel mprivacyModel;
    /**
     * Page key sent in both the load and the save URL. It stays empty when the section matches
     * none of the six branches in onCreateView.
     */
    private String PrivcayPage = "";
    private Activity activity;
    /**
     * One service proxy per fragment instance, shared by every request this fragment builds.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService( BmApiInterface.class);
    /**
     * Every enqueueRequest passes this listener, so all results come back to onReceiveResult and
     * are told apart only by request code.
     */
    private ResultCallback mListener = this;
    /**
     * Action name for analytics events. Sections 4 and 5 both use "Profile".
     */
    private String CATEGORY_ACTION = "";

    /**
     * Gate for the spinner's item listener. It is true only after a real touch or an intentional
     * preselect, so calls to setSelection made while the list is set up do not submit a device.
     */
    private boolean mSpinnerTouchedBool = false;
    /**
     * Lets the single-device path in setDeviceInfo build the update request only once. Each row
     * click sets it back to true. On the phone tab it also decides whether the loaded option is
     * recorded as mPreviousSelection.
     */
    private boolean isFirstTimeAskPermissionBool = true;
    /**
     * Holds checkPermission's isSelected argument so the permission-result path can restore the
     * same layout. It is false for the single-device path and true for the spinner path.
     */
    private boolean isSingleDeviceBool = false;
    /**
     * Form fields for the device update request (1408). They are filled just before
     * checkPermission and read again in onRequestPermissionsResult, so that call must follow a
     * fill. Later fills overwrite the keys.
     */
    private ArrayMap<String, String> nameValuePairs = new ArrayMap<String, String>();
    /**
     * Set to true when the audio permission is denied in the 131 result. When true, updatePrivacy
     * shows no dialog and the device update is not sent.
     */
    private boolean mAudioPerBool;
    /**
     * Device name shown in the summary row after permissions are granted. Set from the
     * single-device path or from the spinner pick.
     */
    private String mDeviceNameStr = "";
    private boolean mPhonePerBool = false;
    /**
     * One-shot guard, so the view-more expansion runs at most once per fragment instance.
     */
    private boolean btnclicked = false;
    /**
     * selectedKey is the option key last loaded or submitted, and the 1278 handler derives the
     * stored flags from it. selectedPostion and indexValue are 1-based row positions used only on
     * the photo tab, and both reset at the start of every result.
     */
    private int selectedKey, selectedPostion = 0, indexValue = 0;

    /**
     * Builds a two-action dialog over the photo privacy rows. One action restores the visible
     * setting, marks the second row and submits option 4. The other submits the option passed in
     * as tag. Each action dismisses the dialog and logs an analytics event.
     */
    private void Update_Photo_Hide_Dialog(final String tag){
        try {
            final Dialog dialog = new Dialog(activity, R.style.D1NoTitleDimCardView);
            dialog.setContentView(R.layout.photo_privacy_popup);
            // Touches outside the dialog do not close it, so it is closed only through one of the
            // two actions.
            dialog.setCanceledOnTouchOutside(false);
            ImageView femaleimg = (ImageView) dialog.findViewById(R.id.iv_femalesafety);
            TextView tvheading = (TextView) dialog.findViewById(R.id.tvfmh);
            TextView tvfmcnt = (TextView) dialog.findViewById(R.id.tvfmcnt);
            TextView tvfmcnctav = (TextView) dialog.findViewById(R.id.tvfmcnctav);
            TextView tvfmcnctah = (TextView) dialog.findViewById(R.id.tvfmcnctah);

            tvfmcnctav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "Setting has been reverted successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-PhotoVisible-Click");
                    try {
                        // Clears every row's tag and sets the selected icon only on child index 1.
                        // The container's own tag ends with the value set for the last child
                        // visited. Option "4" is then submitted directly, whatever key that row's
                        // title tag holds.
                        for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                            View radioView = mBinding.llMyPrivacy.getChildAt(k);
                            radioView.setTag(false);
                            ImageView ivSelected = (ImageView) radioView.findViewById(R.id.ivSelected);
                            switch (k) {
                                case 0:
                                    ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                    mBinding.llMyPrivacy.setTag(false);
                                    break;
                                case 1:
                                    ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                    mBinding.llMyPrivacy.setTag(true);
                                    break;
                                case 2:
                                    ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                    mBinding.llMyPrivacy.setTag(false);
                                    break;
                            }
                        }
                        callSubmitAPiRequest("4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            tvfmcnctah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits the caller's option first, then closes the dialog.
                    callSubmitAPiRequest(tag);
                    dialog.dismiss();
                    AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-Hidemyphoto-Click");
                }
            });


            // Loads the image only for a non-null, non-empty URL. Otherwise the image view keeps
            // what the layout gives it.
            if(AppState.getInstance().fms_image_url != null && !AppState.getInstance().fms_image_url.equals("")){
                Constants.loadGlideImage(activity, AppState.getInstance().fms_image_url, femaleimg,0,0,1);
            }
            dialog.show();
            // The "served" event is logged only after show() returns without throwing, because an
            // exception skips straight to the catch.
            AnalyticsManager.sendEvent("FemaleSafety-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "PhotoPrivacy-Served");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests the option list for PrivcayPage. The path prefix is the member id, a "~" separator
     * and the app version code. VIDEOCHAT builds its URL with id 2020 and every other page with
     * 1277, but both are enqueued under request code 1277, so the same result branch parses both.
     */
    private void callAPiRequest(){
        if(PrivcayPage.equals("VIDEOCHAT")) {
            StringBuilder requestPrefix = new StringBuilder();
            RequestUrlHelper.appendMemberId(requestPrefix, "~");
            Call<PrivacySettingsResponse> call = RetroApiCall.getphoneprivacy(requestPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2020, new String[]{"GETPHONE_PRIVACY", PrivcayPage})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1277);
        }else {
            StringBuilder requestPrefix = new StringBuilder();
            RequestUrlHelper.appendMemberId(requestPrefix, "~");
            Call<PrivacySettingsResponse> call = RetroApiCall.getphoneprivacy(requestPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1277, new String[]{"GETPHONE_PRIVACY", PrivcayPage})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1277);
        }
    }

    /**
     * Saves one option for the current page. On PROFILE, option "2" is sent as "0", so selectedKey
     * becomes 0 for that submit. Option_Selected must be a decimal string, because parseInt throws
     * on anything else before the call is enqueued.
     */
    private void callSubmitAPiRequest(String Option_Selected){
        if(PrivcayPage.equals("PROFILE") && Option_Selected.equals("2")){
            Option_Selected = "0";
        }
        // VIDEOCHAT saves use URL id and request code 2021, and their result only shows a toast.
        // All other pages use 1278, whose handler updates the stored privacy flags.
        if(PrivcayPage.equals("VIDEOCHAT")) {
            StringBuilder requestPrefix = new StringBuilder();
            RequestUrlHelper.appendMemberId(requestPrefix, "~");
            Call<StatusResponse> call = RetroApiCall.setphoneprivacy(requestPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2021, new String[]{"SETPRIVACY", Option_Selected, PrivcayPage})));
            // selectedKey is recorded when the request is sent, and the 1278 handler later reads
            // it to decide the photo-protected and phone-protected values.
            selectedKey = Integer.parseInt(Option_Selected);
            ApiClient.getInstance().enqueueRequest(call, mListener, 2021);
        }else {
            StringBuilder requestPrefix = new StringBuilder();
            RequestUrlHelper.appendMemberId(requestPrefix, "~");
            Call<StatusResponse> call = RetroApiCall.setphoneprivacy(requestPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1278, new String[]{"SETPRIVACY", Option_Selected, PrivcayPage})));
            selectedKey = Integer.parseInt(Option_Selected);
            ApiClient.getInstance().enqueueRequest(call, mListener, 1278);
        }
    }

    /**
     * Runs only while AppState.phonePrivacyPopUp is armed, which a spinner touch or a row click
     * does, and disarms it at once, so each arming sends at most one device update. When the
     * chosen device is this device on API 23 or later, the update is sent only if the VOICE
     * permission check returns 1. Any other device, or an older API, sends it immediately. The
     * 1408 response then submits option 5.
     */
    private void checkPermission(final String selectedRegId, final String deviceName, final boolean isSelected) {
        if (AppState.getInstance().phonePrivacyPopUp) {
            AppState.getInstance().phonePrivacyPopUp = false;
            mAudioPerBool = false;
            mPhonePerBool = false;
            // Kept so the request-code-131 permission result can restore the same device layout
            // after the user answers.
            isSingleDeviceBool = isSelected;
            if (selectedRegId.equals(AppState.getInstance().getRegId())) {
                // The runtime permission check applies only on API 23 and later. The UI thread is
                // used because the check and the binding updates touch views.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The shared static permission list is emptied before the check so
                            // entries from an earlier check do not carry over.
                            Constants.permissionsList.clear();
                            if (Constants.checkPermissions(getActivity(), "VOICE") == 1) {
                                StringBuilder requestPrefix = new StringBuilder();
                                RequestUrlHelper.appendMemberId(requestPrefix, "~");
                                Call<BaseResponse> call = RetroApiCall.upDateDeviceVoIpCall(requestPrefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1408);
                                // The chosen-device summary row is shown only for a spinner
                                // choice. In the single-device path isSelected is false, so the
                                // row stays hidden.
                                mBinding.selectDeviceLay.setVisibility(!isSelected ? View.GONE : View.VISIBLE);
                                mBinding.selectDeviceTxt.setText(deviceName);
                                mBinding.spinnerLay.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    StringBuilder requestPrefix = new StringBuilder();
                    RequestUrlHelper.appendMemberId(requestPrefix, "~");
                    Call<BaseResponse> call = RetroApiCall.upDateDeviceVoIpCall(requestPrefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1408);
                    mBinding.selectDeviceLay.setVisibility(!isSelected ? View.GONE : View.VISIBLE);
                    mBinding.selectDeviceTxt.setText(deviceName);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                }
            } else {
                StringBuilder requestPrefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(requestPrefix, "~");
                Call<BaseResponse> call = RetroApiCall.upDateDeviceVoIpCall(requestPrefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1408);
                mBinding.selectDeviceLay.setVisibility(!isSelected ? View.GONE : View.VISIBLE);
                mBinding.selectDeviceTxt.setText(deviceName);
                mBinding.spinnerLay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for the member's registered devices, answered under code 1407. It builds its own field
     * map, separate from nameValuePairs, so a pending device update keeps its fields.
     */
    private void getDeviceListRequest() {
        ArrayMap<String, String> deviceListPairs = new ArrayMap<String, String>();
        deviceListPairs.put( "ID",  AppState.getInstance().getMemberMatriID());
        // ENCID carries the member id passed through ApiUrlBuilder.encrypt, next to the plain id
        // under "ID".
        deviceListPairs.put("ENCID", ApiUrlBuilder.encrypt( AppState.getInstance().getMemberMatriID()));
        deviceListPairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        deviceListPairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        deviceListPairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        StringBuilder requestPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(requestPrefix, "~");
        Call<DeviceInfoResponse> call = RetroApiCall.getDeviceList(requestPrefix.append(Constants.APPVERSIONCODE).toString(), deviceListPairs);
        ApiClient.getInstance().enqueueRequest(call, mListener, 1407);
    }

    /**
     * Entry for the shared ViewClickListener: runs viewMoreClick on the given fragment.
     */
    public static void viewMoreClick(PrivacyTabFragment fragment, View view) {
        // A static entry point lets a shared listener reach the private instance method.
        fragment.viewMoreClick(view);
    }

    /**
     * Expands the photo list once: it hides the link and makes every row from index 2 onward
     * visible. The first two rows keep their current visibility.
     */
    private void viewMoreClick(View view){
        if(!btnclicked) {
            btnclicked = true;
            mBinding.viewMoreTxtView.setVisibility(View.GONE);
            for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                View radioView = mBinding.llMyPrivacy.getChildAt(k);
                switch (k) {
                    case 0:
                        break;
                    case 1:
                        break;
                    default:
                        radioView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Static, so it is shared by all instances of this fragment. It holds the phone option last
     * submitted or loaded, and updatePrivacy's dialog callback submits it again.
     */
    private static int mPreviousSelection;

    /**
     * The section number goes into the arguments bundle, so the Fragment framework restores it on
     * recreation and onCreate reads it back under the same key.
     */
    public static PrivacyTabFragment newInstance(final int tabSection) {
        final PrivacyTabFragment fragment = new PrivacyTabFragment();
        final Bundle args = new Bundle();
        args.putInt("PRIVACY_TAB_SECTION", tabSection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the device-call block from a successful device list. VOIPValue is the constant "1", so
     * the switch takes its first case. With exactly one device there is no picker, and that device
     * is submitted automatically the first time. With several devices a spinner is built.
     */
    private void setDeviceInfo(DeviceInfoResponse deviceListParser) {
        mBinding.voipCallLay.setVisibility(View.VISIBLE);
        String VOIPValue = "1";
        switch (Integer.parseInt(VOIPValue)) {
            case 1:
                mBinding.callPatchingNumTxt.setVisibility(View.GONE);
                mBinding.latestVersionTxt.setVisibility(View.VISIBLE);
                // Picks the wording by device count: one device gets "on this phone", more than
                // one gets "on the below device:".
                mBinding.latestVersionTxt.setText(deviceListParser.DEVICEINFOLIST.size() == 1 ? getString(R.string.connect_voip_call_txt, "on this phone") : getString(R.string.connect_voip_call_txt, "on the below device:"));
                if (deviceListParser.DEVICEINFOLIST.size() == 1) {
                    mBinding.selectDeviceLay.setVisibility(View.GONE);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    mDeviceNameStr = deviceListParser.DEVICEINFOLIST.get(0).DEVICENAMENAME;
                    if (isFirstTimeAskPermissionBool) { // the popup should be displayed only once
                        isFirstTimeAskPermissionBool = false;
                        // Fills the update form from the only device: its REGID goes under
                        // REGISTERID and its APPTYPE under REQAPPTYPE, next to the member id,
                        // token and app fields. checkPermission then sends it with isSelected
                        // false.
                        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
                        nameValuePairs.put("EDIT", "1");
                        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
                        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", deviceListParser.DEVICEINFOLIST.get(0).REGID);
                        nameValuePairs.put("REQAPPTYPE", deviceListParser.DEVICEINFOLIST.get(0).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings", CATEGORY_ACTION, "ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(deviceListParser.DEVICEINFOLIST.get(0).REGID, deviceListParser.DEVICEINFOLIST.get(0).DEVICENAMENAME, false);
                    }
                } else {
                    // For two or more devices, the spinner shows the choice.
                    setupVoIpCallDeviceInfo(deviceListParser);
                }
                break;
            case 2:
                // This branch shows the server's call patching number in place of the device
                // wording and hides the picker, the instructions and the know-more link.
                mBinding.callPatchingNumTxt.setVisibility(View.VISIBLE);
                mBinding.latestVersionTxt.setVisibility(View.GONE);
                mBinding.callPatchingNumTxt.setText(getString(R.string.will_be_connect, deviceListParser.CALLPATCHINGNO));
                mBinding.spinnerLay.setVisibility(View.GONE);
                mBinding.instructionTxt.setVisibility(View.GONE);
                mBinding.knowMore.setVisibility(View.GONE);
                break;
            case 3:
                // This branch shows both the patching number and the device wording, and then
                // handles one versus many devices the same way as the first case.
                mBinding.callPatchingNumTxt.setVisibility(View.VISIBLE);
                mBinding.latestVersionTxt.setVisibility(View.VISIBLE);
                mBinding.callPatchingNumTxt.setText(getString(R.string.will_be_connect, deviceListParser.CALLPATCHINGNO));
                mBinding.latestVersionTxt.setText(deviceListParser.DEVICEINFOLIST.size() == 1 ? getString(R.string.connect_voip_call_txt, "on this phone.") : getString(R.string.connect_voip_call_txt, "on the below device:"));
                if (deviceListParser.DEVICEINFOLIST.size() == 1) {
                    mBinding.selectDeviceLay.setVisibility(View.GONE);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    mDeviceNameStr = deviceListParser.DEVICEINFOLIST.get(0).DEVICENAMENAME;
                    if (isFirstTimeAskPermissionBool) { // the popup should be displayed only once
                        isFirstTimeAskPermissionBool = false;
                        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
                        nameValuePairs.put("EDIT", "1");
                        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
                        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", deviceListParser.DEVICEINFOLIST.get(0).REGID);
                        nameValuePairs.put("REQAPPTYPE", deviceListParser.DEVICEINFOLIST.get(0).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings", CATEGORY_ACTION, "ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(deviceListParser.DEVICEINFOLIST.get(0).REGID, deviceListParser.DEVICEINFOLIST.get(0).DEVICENAMENAME, false);
                    }
                } else {
                    setupVoIpCallDeviceInfo(deviceListParser);
                }
                break;
        }
    }

    /**
     * Builds the device spinner and its summary row. The spinner is INVISIBLE rather than GONE, so
     * it keeps its space until "change" swaps the summary row for it. Preselection prefers the
     * server's selected device, then this device.
     */
    private void setupVoIpCallDeviceInfo(final DeviceInfoResponse deviceListParser) {
        if (deviceListParser.DEVICEINFOLIST.size() == 1) {
            mSpinnerTouchedBool = true;
        }
        mBinding.selectDeviceLay.setVisibility(View.VISIBLE);
        mBinding.spinnerLay.setVisibility(View.INVISIBLE);
        String deviceManufac = Build.MANUFACTURER;
        // Manufacturer names are compared without regard to case. Only those two manufacturers get
        // the extra instruction text and the know-more link.
        if ("oppo".equalsIgnoreCase(deviceManufac) || "vivo".equalsIgnoreCase(deviceManufac)) {
            mBinding.instructionTxt.setVisibility(View.VISIBLE);
            mBinding.instructionTxt.setText(getString(R.string.dont_miss_comm, getString(R.string.app_name)));
            mBinding.knowMore.setVisibility(View.VISIBLE);
        }
        mBinding.knowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callStepsIntent = new Intent(getActivity(), PhonePermissionStepsActivity.class);
                startActivity(callStepsIntent);
            }
        });
        mBinding.changeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spinnerLay.setVisibility(View.VISIBLE);
                mBinding.selectDeviceLay.setVisibility(View.GONE);
            }
        });
        if (deviceListParser.DEVICEINFOLIST != null && deviceListParser.DEVICEINFOLIST.size() > 0) {
            boolean isSpinnerSettedBool = false;
            for (DeviceInfoResponse.DeviceInfo listItem : deviceListParser.DEVICEINFOLIST) {
                // Appends the "current device" suffix to the first entry whose REGID equals this
                // install's id. For example, "Pixel" becomes "Pixel" plus that string. The
                // response object itself is changed, so the spinner and the summary row both show
                // the suffix.
                if (listItem.REGID.equals(AppState.getInstance().getRegId())) {
                    int index = deviceListParser.DEVICEINFOLIST.indexOf(listItem);
                    deviceListParser.DEVICEINFOLIST.get(index).DEVICENAMENAME += getString(R.string.current_device);
                    break;
                }
            }
            // The getters override the row text because a plain ArrayAdapter would show each
            // item's toString(). The drop-down text is set through post(), so it is applied after
            // the framework's own binding of the recycled view.
            ArrayAdapter<DeviceInfoResponse.DeviceInfo> devicesSpinAdapter = new ArrayAdapter<DeviceInfoResponse.DeviceInfo>(getContext(), android.R.layout.simple_spinner_dropdown_item, deviceListParser.DEVICEINFOLIST) {
                @Override
                public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    final TextView mText = (TextView) view;
                    mText.post(new Runnable() {
                        @Override
                        public void run() {
                            mText.setText(deviceListParser.DEVICEINFOLIST.get(position).DEVICENAMENAME);
                        }
                    });
                    return view;
                }

                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setText(deviceListParser.DEVICEINFOLIST.get(position).DEVICENAMENAME);
                    return view;
                }
            };
            mBinding.deviceSpinner.setAdapter(devicesSpinAdapter);

            // Preselects the first device the server marks SELECTED "1" and copies its name into
            // the summary row. That setSelection does not submit anything while the touch gate is
            // false.
            for (DeviceInfoResponse.DeviceInfo listItem : deviceListParser.DEVICEINFOLIST) {
                if (listItem.SELECTED.equals("1")) {
                    mBinding.deviceSpinner.setSelection(deviceListParser.DEVICEINFOLIST.indexOf(listItem));
                    mBinding.selectDeviceTxt.setText(listItem.DEVICENAMENAME);
                    isSpinnerSettedBool = true;
                    break;
                }
            }
            // With no server selection, this falls back to the current device and opens the touch
            // gate, so the item callback that setSelection fires treats the preselect as a choice.
            // It reaches the server only if phonePrivacyPopUp is armed.
            if (!isSpinnerSettedBool) {
                for (DeviceInfoResponse.DeviceInfo listItem : deviceListParser.DEVICEINFOLIST) {
                    if (listItem.REGID.equals(AppState.getInstance().getRegId())) {
                        int index = deviceListParser.DEVICEINFOLIST.indexOf(listItem);
                        deviceListParser.DEVICEINFOLIST.get(index).DEVICENAMENAME = deviceListParser.DEVICEINFOLIST.get(index).DEVICENAMENAME;
                        mBinding.deviceSpinner.setSelection(index);
                        mBinding.selectDeviceTxt.setText(listItem.DEVICENAMENAME);
                        mSpinnerTouchedBool = true;
                        break;
                    }
                }
            }

            mBinding.deviceSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN arms the gate and the pop-up flag. Returning false lets the
                    // spinner still handle the touch and open its list.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mSpinnerTouchedBool = true;
                        AppState.getInstance().phonePrivacyPopUp = true;
                    }
                    return false;
                }
            });

            mBinding.deviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Closes the gate right away, so one touch leads to at most one update. It
                    // then fills the form from the chosen position and calls checkPermission with
                    // isSelected true, which keeps the summary row visible.
                    if (mSpinnerTouchedBool) {
                        mSpinnerTouchedBool = false;
                        mDeviceNameStr = deviceListParser.DEVICEINFOLIST.get(position).DEVICENAMENAME;
                        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
                        nameValuePairs.put("EDIT", "1");
                        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
                        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("REGISTERID", deviceListParser.DEVICEINFOLIST.get(position).REGID);
                        nameValuePairs.put("REQAPPTYPE", deviceListParser.DEVICEINFOLIST.get(position).APPTYPE);
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                        AnalyticsManager.sendEvent("Privacy Settings", CATEGORY_ACTION, "ReceiveCalls-HideMyPhoneNo-OthersDevice-Selected");
                        checkPermission(deviceListParser.DEVICEINFOLIST.get(position).REGID, deviceListParser.DEVICEINFOLIST.get(position).DEVICENAMENAME, true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Without arguments mTabSection stays 0. No branch in onCreateView matches 0, so the page
        // key stays empty and the load is still requested.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTabSection = getArguments().getInt("PRIVACY_TAB_SECTION");
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Registers this fragment as the app-wide privacy-option hook. The fragment whose view was
        // created last replaces any earlier one.
        AppState.getInstance().mUpdatePrivacyOption = this;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.privacy_tab_fragment, container, false);

        // The activity is cached once and reused by the dialogs, toasts and casts later on,
        // including inside callbacks.
        if (activity == null) {
            activity = getActivity();
        }
        // The view model gets the fragment and the binding, and this fragment is its callback, so
        // its save action comes back as onSaveClick.
        mprivacyModel = new PrivacyTabViewModel(this,mBinding);
        mBinding.setViewModel(mprivacyModel);
        mprivacyModel.setPrivacyTabCallback(this);
        // Starts in the loading state. Only the load result switches to the content layout, so a
        // failed load leaves the progress view showing.
        mBinding.progressLayout.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
        mBinding.privacyHeading.setVisibility(View.VISIBLE);

        if (mTabSection == 1) {
            PrivcayPage = "PHONE";
            CATEGORY_ACTION = "MobileTab";
            mBinding.privacyHeading.setText(getResources().getString(R.string.show_phone_number_only_to));
        } else if (mTabSection == 2) {
            PrivcayPage = "PHOTO";
            CATEGORY_ACTION = "Photo";
            mBinding.privacyHeading.setText(getResources().getString(R.string.choose_who_can_view_your_photo));
        } else if (mTabSection == 3) {
            PrivcayPage = "HORO";
            CATEGORY_ACTION = "Horoscope";
            mBinding.privacyHeading.setText(getResources().getString(R.string.show_horo_number_only_to));
        } else if (mTabSection == 4) {
            PrivcayPage = "PROFILE";
            CATEGORY_ACTION = "Profile";
            mBinding.privacyHeading.setVisibility(View.GONE);
        } else if (mTabSection == 5) {
            PrivcayPage = "VIDEOCHAT";
            CATEGORY_ACTION = "Profile";
            mBinding.privacyHeading.setVisibility(View.GONE);
        } else if (mTabSection == 6) {
            PrivcayPage = "VIDEOPROFILE";
            CATEGORY_ACTION = "VideoProfile";
            mBinding.privacyHeading.setVisibility(View.GONE);
            AnalyticsManager.sendScreenViewFA(getActivity(), " PrivacySettings/ProfileVideo");
        }
        // The horoscope tab reads a stored int, where 0 is also the default when no value is
        // stored. With 0 it shows an add-horoscope prompt instead of loading. The button starts
        // the edit screen from the activity for request 1142, so that result goes to the activity,
        // not to this fragment.
        if ( mTabSection ==3){
            PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
            int isHoroscopeAvailableInt = (Integer)preferenceStore.getData("Horoscope_available", 0);
            if(isHoroscopeAvailableInt == 0) {
                mBinding.progressLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                mBinding.addLayout.setVisibility(View.VISIBLE);
                mBinding.addContent.setText(getResources().getString(R.string.find_horo));
                mBinding.addCta.setText(getResources().getString(R.string.add_horo));
                mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent mIntent = new Intent(activity, ActivityEditProfile.class);
                        mIntent.putExtra("HOROSTATUS", "YES");
                        activity.startActivityForResult(mIntent, 1142);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    }
                });
            }else{
                callAPiRequest();
            }
        }else if(mTabSection ==2){
            // The photo tab reads a stored string. A missing value or "N" shows the add-photo
            // prompt and skips the load. Any other value loads the options.
            PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
            String isHoroscopeAvailablestr = (String)preferenceStore.getData("Photo_available", null);
            if(isHoroscopeAvailablestr == null || isHoroscopeAvailablestr.equals("N")) {
                mBinding.progressLayout.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                mBinding.addLayout.setVisibility(View.VISIBLE);
                mBinding.addContent.setText(getResources().getString(R.string.PCS_PHOTO));
                mBinding.addCta.setText(getResources().getString(R.string.lp_addpto));
                mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(getActivity(), AddPhotoScreen.class);
                        intent.putExtra("AddPhotoPageSource", "PrivacyTabFragment");
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    }
                });
            }else{
                callAPiRequest();
            }
        }else {
            callAPiRequest();
        }

        return mBinding.getRoot();
    }


    @Override
    public void onReceiveResult(final int requestCode, final Response response, final String requestTag) {

        try
        {
            // Both positions reset on every response, so selectedPostion reflects only the list
            // most recently built.
            selectedPostion = 0;
            indexValue = 0;

            // A null response is ignored. Any exception inside the branches, such as a parse
            // failure or a failed cast, is caught below and only printed.
            if (response != null) {
                switch (requestCode) {
                    case 2020:
                    case 1277:
                        // Rebuilds all rows from PRIVACYOPTION in the map's iteration order. Each
                        // key is the option number and each value is HTML text, either a single
                        // title or "title~description".
                        final PrivacySettingsResponse privacySettingsParser = ApiClient.getInstance().parseResponse(response, PrivacySettingsResponse.class);
                        mBinding.llMyPrivacy.removeAllViews();

                        Iterator it = privacySettingsParser.PRIVACYOPTION.entrySet().iterator();
                        int isfirstimage=1;
                        while(it.hasNext()) {
                            Map.Entry pair = (Map.Entry)it.next();
                            final Integer array_key = (Integer)pair.getKey();
                            String array_value = String.valueOf(Constants.fromAppHtml((String)pair.getValue()));
                            // On the photo tab indexValue counts rows from 1. The first row gives
                            // 1, so a selected third row sets selectedPostion to 3.
                            if(mTabSection == 2){
                                indexValue++;
                            }
                            LayoutInflater mInflater = LayoutInflater.from(getActivity());
                            System.out.println("array_key_size::"+privacySettingsParser.PRIVACYOPTION);
                            System.out.println("array_key::"+privacySettingsParser.PRIVACYOPTION.get(pair.getKey()));
                            System.out.println("array_value::"+array_value);
                            // When the server reports no selection (0), the default is option 1 on
                            // every page except PROFILE, where it is option 2. The check sits
                            // inside the loop but changes the value only on the first pass.
                            if (!PrivcayPage.equals("PROFILE")) {
                                if(privacySettingsParser.OPTIONSELECTED == 0){
                                    privacySettingsParser.OPTIONSELECTED = 1;
                                }
                            } else if(privacySettingsParser.OPTIONSELECTED == 0){
                                privacySettingsParser.OPTIONSELECTED = 2;
                            }

                            // Inflating with attachToParent true adds each row to the container
                            // straight away, so child order matches the map's iteration order.
                            final PrivacyRowViewBinding mPrivacyRowViewBinding = DataBindingUtil.inflate(mInflater, R.layout.privacy_row_view, mBinding.llMyPrivacy, true);

                            // The Integer key is unboxed for the comparison. The matching row's
                            // root tag is set to true, and onSaveClick and the click handlers read
                            // that tag to find the selection.
                            if(privacySettingsParser.OPTIONSELECTED == array_key){
                                selectedKey = privacySettingsParser.OPTIONSELECTED;
                                mPrivacyRowViewBinding.getRoot().setTag(true);
                                mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                if(mTabSection == 2){
                                    selectedPostion = indexValue;
                                }
                            }else {
                                // On the photo tab, option 2 with a non-empty PAYMENTWALL shows a
                                // lock icon and an upgrade label instead of a radio, and its root
                                // tag is left unset.
                                if (PrivcayPage.equals("PHOTO")) {
                                    if (array_key == 2) {
                                        String paymentWallStr = privacySettingsParser.PAYMENTWALL;
                                        if (paymentWallStr != null && !paymentWallStr.equalsIgnoreCase("")) {
                                            mPrivacyRowViewBinding.ivSelected.setVisibility(View.GONE);
                                            mPrivacyRowViewBinding.ivPrivacy.setVisibility(View.VISIBLE);
                                            mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.VISIBLE);
                                            mPrivacyRowViewBinding.ivPrivacy.setImageResource(R.drawable.ic_privacy);
                                        } else {
                                            mPrivacyRowViewBinding.getRoot().setTag(false);
                                            mPrivacyRowViewBinding.ivPrivacy.setVisibility(View.GONE);
                                            mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.GONE);
                                            mPrivacyRowViewBinding.ivSelected.setVisibility(View.VISIBLE);
                                            mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                        }
                                    } else {
                                        mPrivacyRowViewBinding.getRoot().setTag(false);
                                        mPrivacyRowViewBinding.ivPrivacy.setVisibility(View.GONE);
                                        mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.GONE);
                                        mPrivacyRowViewBinding.ivSelected.setVisibility(View.VISIBLE);
                                        mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                    }

                                } else {
                                    mPrivacyRowViewBinding.getRoot().setTag(false);
                                    mPrivacyRowViewBinding.ivPrivacy.setVisibility(View.GONE);
                                    mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.GONE);
                                    mPrivacyRowViewBinding.ivSelected.setVisibility(View.VISIBLE);
                                    mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                }
                            }
                            // Splits on "~". For example, "Members~Only paid members" becomes the
                            // title "Members" and a visible description "Only paid members". Text
                            // without "~" falls to the branches below.
                            final String[] array_str = array_value.split("~");
                            // The option key is kept on the title view. Click handling and
                            // onSaveClick read it back as a string and pass it to
                            // callSubmitAPiRequest.
                            mPrivacyRowViewBinding.tvPrivacyTitle.setTag(array_key);
                            if(array_str.length > 1) {
                                mPrivacyRowViewBinding.tvPrivacyTitle.setText(array_str[0]);
                                mPrivacyRowViewBinding.tvPrivacyDesc.setText(array_str[1]);
                                mPrivacyRowViewBinding.tvPrivacyDesc.setVisibility(View.VISIBLE);
                            }
                            else if(array_value.contains("receive calls") || array_value.contains("Receive calls")){
                                final String message = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
                                SpannableString mmChatRegMes = new SpannableString(message);

                                mmChatRegMes.setSpan(new ColoredTextSpan(Color.BLACK), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                CharSequence sp =  TextUtils.concat("SecureConnect","",mmChatRegMes," ","");
                                mPrivacyRowViewBinding.secureConnect.setText(sp);
                                mPrivacyRowViewBinding.tvPrivacyDesc.setVisibility(View.GONE);
                                mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.GONE);
                                mPrivacyRowViewBinding.tvPrivacyTitle.setText(array_value);
                                mPrivacyRowViewBinding.secureConnect.setVisibility(View.VISIBLE);
                                try {
                                    // When AppState.Secureconnectrefe is set, this row is shown as
                                    // selected, and for key 5 the device list is requested. The
                                    // row was just attached, so the last child is this row. The
                                    // loop therefore selects its icon, clears the icons of the
                                    // earlier rows and sets every row tag to false.
                                    if (AppState.getInstance().Secureconnectrefe) {
                                        mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                        if (mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("5")) {
                                            getDeviceListRequest();
                                        }
                                        try {
                                            for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                                                View radioView = mBinding.llMyPrivacy.getChildAt(k);
                                                radioView.setTag(false);
                                                ImageView ivSelected = (ImageView) radioView.findViewById(R.id.ivSelected);

                                                if ((mBinding.llMyPrivacy.getChildCount() - 1) == k) {
                                                    ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                                    mBinding.llMyPrivacy.setTag(true);
                                                } else {
                                                    ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                                    mBinding.llMyPrivacy.setTag(false);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            else{
                                mPrivacyRowViewBinding.tvPrivacyTitle.setText(array_value);
                                mPrivacyRowViewBinding.tvPrivacyDesc.setVisibility(View.GONE);
                                mPrivacyRowViewBinding.tvUpgrade.setVisibility(View.GONE);
                                mPrivacyRowViewBinding.secureConnect.setVisibility(View.GONE);
                            }

                            // Only the first row in iteration order shows the recommend label.
                            // isfirstimage drops to 0 after it.
                            if(isfirstimage != 0){
                                mPrivacyRowViewBinding.recommentTxt.setVisibility(View.VISIBLE);
                                isfirstimage=0;
                            }
                            else{
                                mPrivacyRowViewBinding.recommentTxt.setVisibility(View.GONE);
                            }

                            mPrivacyRowViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // Radio state changes on every click except a photo-tab option
                                    // 2 whose PAYMENTWALL text equals "Upgrade to use this
                                    // feature", ignoring case. The analytics and submit steps
                                    // below still run in that case.
                                    if (!(PrivcayPage.equals("PHOTO") && (array_key == 2) && privacySettingsParser.PAYMENTWALL != null && !privacySettingsParser.PAYMENTWALL.equalsIgnoreCase("") && privacySettingsParser.PAYMENTWALL.equalsIgnoreCase("Upgrade to use this feature"))) {
                                        for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                                            View radioView = mBinding.llMyPrivacy.getChildAt(k);
                                            radioView.setTag(false);
                                            ImageView ivSelected = (ImageView) radioView.findViewById(R.id.ivSelected);
                                            ivSelected.setImageResource(R.drawable.icn_radio_btn);
                                        }
                                        mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                        mPrivacyRowViewBinding.getRoot().setTag(true);
                                        // Re-arms the single-device path, so the next device list
                                        // can build and send its update again after this click.
                                        isFirstTimeAskPermissionBool = true;
                                        // On a photo list longer than two rows, the index of the
                                        // row now tagged true is stored in a shared constant.
                                        if (mTabSection == 2 && mBinding.llMyPrivacy.getChildCount() > 2)
                                        {
                                            for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                                                if (mBinding.llMyPrivacy.getChildAt(k).getTag().equals(true)) {
                                                    Constants.KEY_SELECTED_VALUE_POSITION = k;
                                                }
                                            }
                                        }
                                    }
                                    // Arms both one-shot flags. phonePrivacyPopUp lets
                                    // checkPermission send one device update, and
                                    // phonePrivacyDeviceList lets the 1407 handler submit option 5
                                    // once.
                                    AppState.getInstance().phonePrivacyPopUp = true;
                                    AppState.getInstance().phonePrivacyDeviceList = true;
                                    AnalyticsManager.sendEvent("Privacy Settings", CATEGORY_ACTION, array_str[0] + "-Selected");

                                    // Option 5 here only fetches the device list. The submit of
                                    // "5" happens later in the 1407 or 1408 handler.
                                    if (mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("5") && !PrivcayPage.equalsIgnoreCase("VIDEOPROFILE"))
                                        getDeviceListRequest();
                                    // On the phone page any other key is submitted at once and
                                    // remembered in the static field, so updatePrivacy's callback
                                    // can submit it again.
                                    if (!mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("5") && PrivcayPage.equals("PHONE")) {
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());
                                        mPreviousSelection = Integer.parseInt(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());
                                        mSpinnerTouchedBool = false;
                                    }
                                    // Pages other than phone and photo submit any clicked key,
                                    // including 5, directly.
                                    if (!PrivcayPage.equals("PHONE") && !PrivcayPage.equals(("PHOTO"))) {
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());
                                    }

                                    // A photo option 2 behind a non-empty PAYMENTWALL opens the
                                    // upgrade screen and returns without submitting. selectedKey
                                    // goes back to the loaded option and the row is drawn as
                                    // selected.
                                    if (PrivcayPage.equals("PHOTO") && mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("2")) {
                                        if (PrivcayPage.equals("PHOTO") && (array_key == 2)) {
                                            String paymentWallStr = privacySettingsParser.PAYMENTWALL;
                                            if (paymentWallStr != null && !paymentWallStr.equalsIgnoreCase("")) {
                                                selectedKey = privacySettingsParser.OPTIONSELECTED;
                                                mPrivacyRowViewBinding.getRoot().setTag(true);
                                                mPrivacyRowViewBinding.ivSelected.setImageResource(R.drawable.icn_radio_btn_selection);
                                                if (mTabSection == 2) {
                                                    selectedPostion = indexValue;
                                                }
                                                final Intent mIntent = new Intent(getActivity(), UpgradeMain.class);
                                                startActivity(mIntent);
                                                return;
                                            }
                                        }
                                        // Without a paywall, option 2 is submitted like any other
                                        // photo option.
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());

                                    }else if (PrivcayPage.equals("PHOTO") && mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("1")) {
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());

                                    } else if (PrivcayPage.equals("PHOTO") && mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("4")) {
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());

                                    }else if (PrivcayPage.equals("PHOTO") && mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString().equals("3")) {
                                        callSubmitAPiRequest(mPrivacyRowViewBinding.tvPrivacyTitle.getTag().toString());
                                    }
                                }
                            });
                        }
                        // On the photo tab both ternaries give the same result, so every row ends
                        // VISIBLE and the view-more link ends GONE whatever the row count.
                        if(mTabSection == 2) {
                            try {
                                for (int k = 0; k < mBinding.llMyPrivacy.getChildCount(); k++) {
                                    View radioView = mBinding.llMyPrivacy.getChildAt(k);
                                    if (mBinding.llMyPrivacy.getChildCount() > 2) {
                                        if (k == 0) {
                                            radioView.setVisibility(View.VISIBLE);
                                        } else if (k == 1) {
                                            mBinding.viewMoreTxtView.setVisibility(selectedPostion == 1 || selectedPostion == 2 ? View.GONE : View.GONE);
                                            radioView.setVisibility(View.VISIBLE);
                                        } else {
                                            radioView.setVisibility(mBinding.viewMoreTxtView.getVisibility() == View.GONE ? View.VISIBLE : View.VISIBLE);
                                        }
                                    } else {
                                        radioView.setVisibility(View.VISIBLE);
                                        mBinding.viewMoreTxtView.setVisibility(View.GONE);
                                    }
                                }
                                // The link calls the private viewMoreClick, whose btnclicked guard
                                // limits it to one expansion.
                                mBinding.viewMoreTxtView.setOnClickListener(this::viewMoreClick);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        if(mTabSection == 6){
                            String videoAvailableStr = privacySettingsParser.VIDEOAVAILABLE;
                            // The video profile tab shows an add-video prompt when VIDEOAVAILABLE
                            // is "0" and the upload status is non-null and neither in progress nor
                            // completed. In every other case it shows the option list.
                            if(videoAvailableStr != null && videoAvailableStr.equalsIgnoreCase("0")
                                    && AppState.getInstance().videoProfileUploading != null && !AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_INPROGRESS) && !AppState.getInstance().videoProfileUploading.equals(AppState.STATUS_UPLOAD_COMPLETED)) {
                                mBinding.llMyPrivacy.setVisibility(View.GONE);
                                mBinding.progressLayout.setVisibility(View.GONE);
                                mBinding.contentLayout.setVisibility(View.GONE);
                                mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                                mBinding.addLayout.setVisibility(View.VISIBLE);
                                String videoContentStr = privacySettingsParser.VIDEOCONTENT;
                                if(videoContentStr != null && !videoContentStr.trim().equals("")){
                                    mBinding.addContent.setText(privacySettingsParser.VIDEOCONTENT);
                                }else{
                                    // A blank or missing VIDEOCONTENT falls back to fixed prompt
                                    // text.
                                    mBinding.addContent.setText("Add Video to your profile");
                                }
                                String videoCTAStr = privacySettingsParser.VIDEOCTA;
                                // The call-to-action text and listener are set only when VIDEOCTA
                                // has text. Otherwise the button keeps its earlier text and
                                // listener.
                                if(videoCTAStr != null && !videoCTAStr.trim().equals("")){
                                    mBinding.addCta.setText(Constants.fromAppHtml(privacySettingsParser.VIDEOCTA));
                                    mBinding.addCta.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View v) {
                                            // The web view address is the web apps base URL
                                            // followed by the path segment "/20/" and a literal
                                            // {"InApp":1} segment. Replace flag "0" is passed
                                            // along with it.
                                            final String webAppsUrl = AppState.getInstance().getWebAppsBaseUrl() + "/20/{\"InApp\":1}";
                                            final Intent mWebViewIntent = new Intent(getActivity(), WebAppsActivity.class);
                                            mWebViewIntent.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, "0");
                                            mWebViewIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsUrl);
                                            startActivity(mWebViewIntent);
                                        }
                                    });
                                }
                            }else{
                                mBinding.addLayout.setVisibility(View.GONE);
                                mBinding.llMyPrivacy.setVisibility(View.VISIBLE);
                            }
                        }
                        // A loaded option 5 on any page other than video profile marks the phone
                        // as protected ("V") and fetches devices to show the device block.
                        if(selectedKey == 5 && !PrivcayPage.equalsIgnoreCase("VIDEOPROFILE"))
                            {
                                AppState.getInstance().Phone_ProtectedStr = "V";
                                getDeviceListRequest();
                            }
                        // Casts the host to PrivacyTab. On its first tab, the phone page records
                        // the loaded key as the previous selection, but only while the first-time
                        // flag is still true.
                        if (((PrivacyTab)getActivity()).currentTabPos == 0) {
                            if (PrivcayPage.equals("PHONE")) {
                                if(isFirstTimeAskPermissionBool)
                                {
                                    mPreviousSelection = selectedKey;
                                }
                            }
                        }

                        // Switches from loading to content only after every row is built.
                        mBinding.progressLayout.setVisibility(View.GONE);
                        mBinding.contentLayout.setVisibility(View.VISIBLE);
                        mBinding.errorLayout.tryAgainLayout.setVisibility(View.GONE);
                        break;

                    // Save result for every page except video chat. On success the photo-protected
                    // flag is "Y" only when the submitted key is 2, otherwise "N", and it is
                    // written both to AppState and to preferences. A key of 5 shows the
                    // device-call block and sets the phone flag to "V", and any other key clears
                    // it.
                    case 1278:
                        final StatusResponse baseParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if (baseParser.RESPONSECODE == 1 && baseParser.ERRCODE == 0) {
                            String Photo_Protect = "N";
                            if(selectedKey == 2){
                                Photo_Protect = "Y";
                            }
                            AppState.getInstance().Photo_protected = Photo_Protect;
                            PreferenceStore preferenceStore = PreferenceStore.getInstance("RememberPassword");
                            preferenceStore.putData("Mem_Photo_protected", Photo_Protect);
                            if (!PrivcayPage.equalsIgnoreCase("VIDEOPROFILE"))
                                mBinding.voipCallLay.setVisibility(selectedKey == 5 ? View.VISIBLE : View.GONE);
                            AppState.getInstance().Phone_ProtectedStr = (selectedKey == 5) ? "V" : "";
                            // When privacyPageUpdate is set, as updatePrivacy's callback does, the
                            // host pager's adapter is refreshed so the tabs rebuild.
                            if(AppState.getInstance().privacyPageUpdate && ((PrivacyTab)activity).viewpager.getAdapter() != null) {
                                ((PrivacyTab) activity).viewpager.getAdapter().notifyDataSetChanged();
                            }
                            // Toast rules: with neither flag set, the server message is shown.
                            // With Secureconnectrefe set, a fixed "Activated" text is shown. With
                            // only femalephoto_privacy set, no toast is shown. On failure the
                            // server message is suppressed only by femalephoto_privacy.
                            if(!AppState.getInstance().femalephoto_privacy && !AppState.getInstance().Secureconnectrefe) {
                                Toast.makeText(activity, Constants.fromAppHtml(baseParser.MESSAGE), Toast.LENGTH_SHORT).show();
                            }else if(AppState.getInstance().Secureconnectrefe) {
                                Toast.makeText(activity, "Activated Successfully", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if(!AppState.getInstance().femalephoto_privacy) {
                                Toast.makeText(activity, Constants.fromAppHtml(baseParser.MESSAGE), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Both flags are cleared after every save response, success or not, so
                        // each one affects a single save.
                        AppState.getInstance().femalephoto_privacy = false;
                        AppState.getInstance().Secureconnectrefe = false;
                        break;

                    // Video chat saves only report the outcome. They change no stored flags.
                    case 2021:
                        final StatusResponse videoChatParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if (videoChatParser.RESPONSECODE == 1 && videoChatParser.ERRCODE == 0) {
                            Toast.makeText(activity, "Updated Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, Constants.fromAppHtml(videoChatParser.MESSAGE), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 1407:
                        final DeviceInfoResponse deviceListBase2Parser = ApiClient.getInstance().parseResponse(response, DeviceInfoResponse.class);
                        // On success, the device block is drawn first. Then, when some device has
                        // SELECTED "1" and the device-list flag is armed, the flag is cleared and
                        // option 5 is submitted once. Only the first selected device is checked.
                        if (deviceListBase2Parser.RESPONSECODE == 1 && deviceListBase2Parser.ERRCODE == 0) {
                            setDeviceInfo(deviceListBase2Parser);
                            if(deviceListBase2Parser.DEVICEINFOLIST != null && deviceListBase2Parser.DEVICEINFOLIST.size() > 0) {
                            for (int k = 0; k < deviceListBase2Parser.DEVICEINFOLIST.size(); k++) {
                                if (deviceListBase2Parser.DEVICEINFOLIST.get(k).SELECTED.equals("1")) {
                                    if(AppState.getInstance().phonePrivacyDeviceList)
                                    {
                                        AppState.getInstance().phonePrivacyDeviceList = false;
                                        callSubmitAPiRequest("5");
                                    }
                                    break;
                                }
                            }
                        }
                        }
                        break;

                    // A successful device update marks the phone as protected and submits option
                    // 5, which leads to the 1278 handler. A failure does nothing.
                    case 1408:
                        final BaseResponse mBaseParser = ApiClient.getInstance().parseResponse(response, BaseResponse.class);
                        if ((mBaseParser.RESPONSECODE == 1) && (mBaseParser.ERRCODE == 0)) {
                            Toast.makeText(activity, "Updated Successfully", Toast.LENGTH_SHORT).show();
                            AppState.getInstance().Phone_ProtectedStr = "V";
                            callSubmitAPiRequest("5");
                        }
                        break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Request errors are ignored, so a failed load keeps the progress view and a failed save shows
     * no message.
     */
    @Override
    public void onReceiveError(final int requestCode, final String requestTag) {
    }

    /**
     * Handles request code 131. A permission name containing "PHONE" or "AUDIO" is flagged when
     * denied. For example, a denied android.permission.RECORD_AUDIO sets mAudioPerBool. Other
     * codes go to the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 131:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if(permissions[i].contains("PHONE")) {
                            mPhonePerBool = true;
                        }
                        if (permissions[i].contains("AUDIO")) {
                            mAudioPerBool = true;
                        }
                    }
                }
                // Records in preferences that the phone-state permission has been asked for,
                // whatever the user answered.
                PreferenceStore preferenceStore = new PreferenceStore();
                preferenceStore.putData(Constants.PHONE_STATE_ASKED, 1);
                // When audio is granted, the update is sent with the fields stored before
                // checkPermission, even if the phone permission was denied. The layout is then
                // restored with the saved device name and mode.
                if (!mAudioPerBool) {
                    StringBuilder requestPrefix = new StringBuilder();
                    RequestUrlHelper.appendMemberId(requestPrefix, "~");
                    Call<BaseResponse> call = RetroApiCall.upDateDeviceVoIpCall(requestPrefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1408);
                    mBinding.selectDeviceLay.setVisibility(!isSingleDeviceBool ? View.GONE : View.VISIBLE);
                    mBinding.selectDeviceTxt.setText(mDeviceNameStr);
                    mBinding.spinnerLay.setVisibility(View.GONE);
                    Constants.permissionsList.clear();
                }
                // Only one settings-path pop-up is shown, and a denied audio permission takes
                // priority over a denied phone permission.
                if (mAudioPerBool) {
                    Constants.showPermissionpathpopup(getActivity(), "VOICE");
                } else if (mPhonePerBool) {
                    Constants.showPermissionpathpopup(getActivity(), "PHONE");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the video profile tab while VideoTrimActivity reports an upload. The list is
        // hidden until the new result decides between the list and the add prompt.
        if(VideoTrimActivity.isUploadStarted && mTabSection == 6){
            mBinding.llMyPrivacy.setVisibility(View.GONE);
            callAPiRequest();
        }
    }

    /**
     * Every row tagged true is submitted. Rows without a true tag are skipped.
     */
    @Override
    public void onSaveClick() {
        for (int j = 0; j < mBinding.llMyPrivacy.getChildCount(); j++) {
            View radioView = mBinding.llMyPrivacy.getChildAt(j);
            if(Boolean.TRUE.equals(radioView.getTag())){
                TextView textView = (TextView)radioView.findViewById(R.id.tvPrivacyTitle);
                // The option key comes from the title view's tag. It goes through
                // callSubmitAPiRequest, so the PROFILE mapping of 2 to 0 applies here too.
                callSubmitAPiRequest((textView.getTag()).toString());
            }
        }
    }

    @Override
    public void updatePrivacy() {
        // Runs on the UI thread because the dialog is built and shown here. Nothing happens when
        // the audio permission was denied.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!mAudioPerBool) {
                    PopupManager popupManager = PopupManager.instance;
                    Context context = activity;
                    Util.PermissionCallback permissionCallback = new Util.PermissionCallback() {
                        @Override
                        public void voiceCallBack(Dialog dialog) {
                            // After the user acknowledges the dialog, the fragment switches to the
                            // phone page, flags the pager for a refresh and submits the stored
                            // previous phone option again. That save's 1278 result then refreshes
                            // the pager adapter.
                            PrivcayPage = "PHONE";
                            mTabSection = 1;
                            AppState.getInstance().privacyPageUpdate = true;
                            isFirstTimeAskPermissionBool = false;
                            callSubmitAPiRequest(String.valueOf(mPreviousSelection));
                        }
                    };
                    // replace any earlier popup with the permission-denied info dialog
                    popupManager.dismissDialog(popupManager.pendingDialog);
                    // Falls back to the application-wide context when the cached activity is null.
                    popupManager.pendingDialog = popupManager.createDialog(context == null ? BmAppstate.getInstance().getContext() : context, R.layout.permission_deny_info);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    Window window = popupManager.pendingDialog.getWindow();
                    // Makes the dialog full width and only as tall as its content, centres it and
                    // applies the dialog animation. This is skipped when the dialog has no window.
                    if (window != null) {
                        params.copyFrom(window.getAttributes());
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.gravity = Gravity.CENTER;
                        params.windowAnimations = R.style.DialogAnimation;
                        window.setAttributes(params);
                    }
                    ((Button) popupManager.pendingDialog.findViewById(R.id.got_it_btn)).setOnClickListener(new DismissClickListener(popupManager, permissionCallback));
                    Dialog permissionDialog = popupManager.pendingDialog;
                    if (permissionDialog != null) {
                        // Exceptions from show() are caught and ignored, so the method returns
                        // normally even when the dialog cannot be shown.
                        try {
                            permissionDialog.show();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }
}
