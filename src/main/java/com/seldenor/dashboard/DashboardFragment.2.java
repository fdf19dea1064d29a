package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.seldenor.AppState;
import com.seldenor.PreferenceReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.modifiedunified.Communication;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import com.google.android.material.navigation.NavigationView;
import api.ApiFactory;
import app.response.ActionResponse;
import app.response.CommunicationInboxResponse;
import app.response.SearchUrlBuilder;
import app.response.YetToViewResponse;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import util.ApiUrlJoiner;

public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener,
                                                            DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {
    /**
     * Static, so one service instance is shared by every instance of this fragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private Activity activity;
    private SnapAdapter snapAdapter;
    /**
     * Every request here reports back to this fragment and is told apart by its R.id request id.
     */
    private ResultCallback mSearchListener = this;
    private final Handler mWeakHandler = new Handler();
    /**
     * COMTYPE codes for which AwaitingResponseRequestDeclineActions opens its dialog; any other
     * code does nothing there. The paired codes match the paired cases in
     * AwaitingResponseRequestAddActions. The list comes from Arrays.asList, so it is fixed-size.
     */
    public List<Integer> add_req_array = Arrays.asList(128, 195, 84, 173, 88, 175, 92, 177, 96, 179, 100, 181, 104, 183, 108, 185, 112, 187, 116, 189, 120, 191, 124, 193, 132, 197, 136, 199, 48, 60);
    private boolean from_inbox_horoscope = false, from_inbox_request = false;
    private long loadingdailyStart = 0;
    /**
     * Adapter position of the daily recommendation slot.
     */
    private int SLOT_1_POSITION = 1;
    /**
     * Built once, when the fragment is created, so a later gender change is not picked up. Every
     * request identifier is matri ID + this string + an "~API=" tag.
     */
    private String api_track = StringBuilderFactory.create("~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=").append(AppState.getInstance().getMemberGender()).toString();
    private boolean slab1Called, needPCSRefresh = true;

    /**
     * Confirms declining an interest-type item. The "do not show again" box stores
     * Awaiting_res_decline_show = 1 before the decline goes ahead.
     */
    private void AwaitingResponseDeclinePopup(int itemposition, final List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, int fromdecline, final ImageView imageview) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogview_dash = getLayoutInflater().inflate(R.layout.dash_awaiting_response_decline, null);
            TextView decline_content_name = (TextView) dialogview_dash.findViewById(R.id.dash_decline_mem_name);
            TextView decline_content = (TextView) dialogview_dash.findViewById(R.id.dash_interst_decline_content);

            RelativeLayout title_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_awaiting_decline_req_lay);
            RelativeLayout action_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_interest_action_lay);

            CheckBox check_btn = (CheckBox) dialogview_dash.findViewById(R.id.do_not_show_again);
            TextView cancel_btn = (TextView) dialogview_dash.findViewById(R.id.dash_cancel_btn);
            TextView decline_btn = (TextView) dialogview_dash.findViewById(R.id.dash_interest_decline_btn);
            ImageView mem_prof_img = (ImageView) dialogview_dash.findViewById(R.id.dash_decline_prof_image);

            title_lay.setVisibility(View.GONE);
            action_lay.setVisibility(View.VISIBLE);

            // A null or non-numeric COMTYPE throws here and the catch drops the dialog. Codes
            // other than 2, 10, 12 and 22 leave the layout's default content text.
            int COMMTYPE_KEY = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);

            if (COMMTYPE_KEY == 2) {
                decline_content.setText(activity.getResources().getString(R.string.dash_decline_interest_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his), getResources().getString(R.string.dash_awaiting_response_message)));
            } else if (COMMTYPE_KEY == 12 || COMMTYPE_KEY == 22 || COMMTYPE_KEY == 10) {
                decline_content.setText(activity.getResources().getString(R.string.dash_decline_interest_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his), getResources().getString(R.string.dash_awaiting_response_interest)));
            }

            decline_content_name.setText(awaitingresponseList.get(itemposition).PROFILE.NAME);
            // If CompressImage gives no bundle, or one with no "imagebitmap", an avatar of the
            // opposite gender is shown: a male member sees the female avatar.
            Bundle from_bundle_fav = Config.getInstance().CompressImage(imageview);
            Bitmap from_profile_bitmap = null;
            if (null != from_bundle_fav)
                if (from_bundle_fav.getParcelable("imagebitmap") != null)
                    from_profile_bitmap = (Bitmap) from_bundle_fav.getParcelable("imagebitmap");
            if (null != from_profile_bitmap) {
                mem_prof_img.setImageBitmap(from_profile_bitmap);
            } else {
                if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                    mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
                } else {
                    mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
                }
            }
            builder.setView(dialogview_dash);
            // Only the cancel and decline buttons can close this dialog.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            decline_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written only when ticked; an unticked box never clears an
                    // earlier 1.
                    if (check_btn.isChecked()) {
                        new PreferenceStore("RememberPassword").put("Awaiting_res_decline_show", 1);
                    }
                    alertDialog.dismiss();
                    // Dismisses first, then hands the same arguments on to the accept/decline
                    // action.
                    AwaitingResponseAcceptDeclineAction(itemposition, awaitingresponseList, fromdecline, imageview);
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Confirms declining a request-type item and sends the decline with the optional "do not
     * communicate further" choice.
     */
    private void AwaitingResponseRequestDeclineActions(int itemposition, final List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, final ImageView imageview) {
        try {
            final int COMMTYPE_KEY = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);
            // Throws when SECONDARYACTION is empty; the catch then skips the dialog.
            final int COMMUNICATION_ID = awaitingresponseList.get(itemposition).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;

            // Network is checked when the dialog would open, not again when decline is tapped.
            if (add_req_array.contains(COMMTYPE_KEY) && Config.getInstance().isNetworkAvailable()) {
                // Only photo (48) and horoscope (60) requests log a decline event.
                if (COMMTYPE_KEY == 48) {
                    AnalyticsManager.sendEvent("Request Photo", "Dashboard-Quick response", "Decline");
                } else if (COMMTYPE_KEY == 60) {
                    AnalyticsManager.sendEvent("Horoscope Request", "Dashboard-Quick response", "Decline");
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogview_dash = getLayoutInflater().inflate(R.layout.dash_awaiting_response_decline, null);

                TextView decline_mem_name = (TextView) dialogview_dash.findViewById(R.id.dash_decline_mem_name);
                TextView decline_req_title = (TextView) dialogview_dash.findViewById(R.id.dash_decline_title);

                final CheckBox do_not_comm_further = (CheckBox) dialogview_dash.findViewById(R.id.do_not_communicate_further);

                RelativeLayout title_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_awaiting_decline_req_lay);
                RelativeLayout action_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_interest_action_lay);

                ImageView mem_prof_img = (ImageView) dialogview_dash.findViewById(R.id.dash_decline_prof_image);

                TextView donot_comm_txt = (TextView) dialogview_dash.findViewById(R.id.do_not_comm_text);
                TextView cancel_btn = (TextView) dialogview_dash.findViewById(R.id.dash_req_cancel_btn);
                TextView decline_req_btn = (TextView) dialogview_dash.findViewById(R.id.dash_awaiting_req_decline_btn);
                title_lay.setVisibility(View.VISIBLE);
                action_lay.setVisibility(View.GONE);
                // "her" for a male member, "his" otherwise; any value other than "M" counts as not
                // male.
                decline_req_title.setText(activity.getResources().getString(R.string.dash_decline_req_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his)));

                decline_mem_name.setText(awaitingresponseList.get(itemposition).PROFILE.NAME);
                Bundle from_bundle_fav = Config.getInstance().CompressImage(imageview);
                Bitmap from_profile_bitmap = null;
                if (null != from_bundle_fav)
                    if (from_bundle_fav.getParcelable("imagebitmap") != null)
                        from_profile_bitmap = (Bitmap) from_bundle_fav.getParcelable("imagebitmap");
                if (null != from_profile_bitmap) {
                    mem_prof_img.setImageBitmap(from_profile_bitmap);
                } else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                        mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
                    }
                }
                // Same rule, with "him" in place of "his".
                donot_comm_txt.setText(activity.getResources().getString(R.string.dash_decline_req_dont_con, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.him)));


                builder.setView(dialogview_dash);
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                decline_req_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the record at itemposition when the button is tapped, not when the
                        // dialog opened.
                        String matri_id = awaitingresponseList.get(itemposition).PROFILE.MATRIID;
                        // Sent as "1" when the box is ticked and as an empty string otherwise.
                        String checkBoxChecked = "";
                        if (do_not_comm_further.isChecked()) {
                            checkBoxChecked = "1";
                        }
                        // The toast appears before the request is sent, whatever its outcome.
                        Toast.makeText(activity, StringBuilderFactory.create("You have declined ").append(Constants.fromAppHtml(awaitingresponseList.get(itemposition).COMACTIONTAG.toLowerCase())).toString(), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        // Parameters go in the order matri ID, checkbox value, NotInterestValue of
                        // the secondary action ID. The reply reaches mSearchListener tagged
                        // ModifiedDashboardRequestDecline.
                        Call<ActionResponse> request_decline = RetroApiCall.apprequestinfodecline(AppState.getInstance().getMemberMatriID() + api_track + "~API=REQDEC", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrlById(1284, new String[]{matri_id, checkBoxChecked, String.valueOf(Communication.NotInterestValue(COMMUNICATION_ID))})));
                        ApiClient.getInstance().enqueueRequest(request_decline, mSearchListener, R.id.ModifiedDashboardRequestDecline);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the reminder dialog for the item, carrying its IDs, name and image.
     */
    private void AwaitingResponseReminderActions(final int itemposition, List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, final ImageView imageview) {
        try {
            AnalyticsManager.sendEvent("EI Reminder", "Dashboard-Quick response", "Remind");
            int cominfoid = 0, remindid = 0;
            // The primary action ID is used both as the CommunicationId extra and as the request
            // code. The fragment's startActivityForResult accepts only codes up to 65535, so an ID
            // of 70000 throws, the catch below swallows it, and no screen opens.
            remindid = awaitingresponseList.get(itemposition).COMMUNICATIONACTION.PRIMARYACTION.ID;
            String ProfileMatriId = awaitingresponseList.get(itemposition).PROFILE.MATRIID;
            String Member_Name = awaitingresponseList.get(itemposition).PROFILE.NAME;
            Intent remind_intent = new Intent(activity, ViewCmmnDialogActivity.class);

            // cominfoid only mirrors remindid. The "ComInfoId" extra carries the record's separate
            // COMINFOID.
            cominfoid = remindid;
            remind_intent.putExtra("CommunicationId", cominfoid);
            remind_intent.putExtra("MatriId", ProfileMatriId);
            remind_intent.putExtra("Member_Name", Member_Name);
            remind_intent.putExtra("ComInfoId", awaitingresponseList.get(itemposition).COMINFOID);
            // Image extras go in first, so the putExtra calls after it win on any shared key.
            remind_intent.putExtras(Config.getInstance().CompressImage(imageview));
            remind_intent.putExtra("forDecline", 0);
            remind_intent.putExtra("declineText", awaitingresponseList.get(itemposition).COMACTIONTAG);

            // This is the fragment's own startActivityForResult, so the result returns to this
            // fragment. The request-add paths call activity.startActivityForResult, so their
            // results go to the host activity instead.
            startActivityForResult(remind_intent, cominfoid);
        } catch (Exception e) {

        }
    }

    /**
     * Routes an accepted request to the screen that edits the requested profile detail.
     */
    private void AwaitingResponseRequestAddActions(int itemposition, List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, ImageView imageview) {
        try {
            // Set before parsing, so it stays true even when parsing fails.
            needPCSRefresh = true;
            Intent intent;
            int ADDREQUEST = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);

            // These six codes edit through ActivityEditProfile and the rest through
            // AddRequestPopup. Case 60 replaces this intent and case 48 ignores it.
            if (ADDREQUEST == 136 || ADDREQUEST == 199 || ADDREQUEST == 132 || ADDREQUEST == 185 || ADDREQUEST == 197 || ADDREQUEST == 108) {
                intent = new Intent(activity, ActivityEditProfile.class);
            } else {
                intent = new Intent(activity, AddRequestPopup.class);
            }
            // Set for every parsed code, including codes that match no case and start nothing.
            from_inbox_request = true;
            switch (ADDREQUEST) {
                case 60:
                    // Both flags must be 0, which is also the value when absent, to open the
                    // horoscope edit. Otherwise the own-profile editor opens. A stored value that
                    // is not an Integer throws here.
                    if (((Integer) new PreferenceStore("RememberPassword").get("Horoscope_available", 0)).intValue() == 0 &&
                            ((Integer) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0)).intValue() == 0) {
                        AnalyticsManager.sendEvent("Horoscope Request", "Dashboard-Quick response", "Accept");
                        from_inbox_horoscope = true;
                        intent = new Intent(activity, ActivityEditProfile.class);
                        intent.putExtra("HOROSTATUS", "YES");
                        activity.startActivityForResult(intent, 1142);
                    } else {
                        Bundle b = new Bundle();
                        b.putInt("OwnProfile", 1048);
                        b.putInt("page_type", 1048);
                        b.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        b.putString("Member_Name", AppState.getInstance().getMemberName());
                        Intent ownprof_edit_intent = new Intent(activity, OwnProfileEdit.class);
                        ownprof_edit_intent.putExtra("OwnProfileBundle", b);
                        startActivity(ownprof_edit_intent);
                    }
                    break;
                case 48:
                    AnalyticsManager.sendEvent("Request Photo", "Dashboard-Quick response", "Accept");
                    Intent Photo_activity = new Intent(getActivity(), AddPhotoScreen.class);
                    Photo_activity.putExtra("AddPhotoPageSource", "DashboardFragment");
                    activity.startActivity(Photo_activity);
                    break;
                case 128:
                case 195://ADD_Desc=11;
                    intent.putExtra("fromunified_desc", true);
                    intent.putExtra("ADDREQUEST", 11);
                    intent.putExtra("editpart", 7);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 92: // Add_Smoke
                case 177:
                    intent.putExtra("fromunified_smoking", true);
                    intent.putExtra("ADDREQUEST", 1);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 88: //Add_Drink
                case 175:
                    intent.putExtra("fromunified_drinking", true);
                    intent.putExtra("ADDREQUEST", 2);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 84: //Add_Food
                case 173:
                    intent.putExtra("fromunified_eating", true);
                    intent.putExtra("ADDREQUEST", 3);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 100: // Add_Star
                case 181:
                    intent.putExtra("fromunified_star", true);
                    intent.putExtra("ADDREQUEST", 4);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 104: // Add_Raasi
                case 183:
                    intent.putExtra("fromunified_raasi", true);
                    intent.putExtra("ADDREQUEST", 5);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 124: // Add_Ancestral
                case 193:
                    intent.putExtra("fromunified_ancestralorigin", true);
                    intent.putExtra("ADDREQUEST", 6);
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 112: // Add_Education
                case 187:
                    intent.putExtra("fromunified_education", true);
                    intent.putExtra("ADDREQUEST", 7);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 116: // Add_Occupation
                case 189:
                    intent.putExtra("fromunified_occupation", true);
                    intent.putExtra("ADDREQUEST", 8);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 120: // Add_Income
                case 191:
                    intent.putExtra("fromunified_income", true);
                    intent.putExtra("ADDREQUEST", 9);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 96: //Add_Gothra
                case 179:
                    intent.putExtra("fromunified_gothram", true);
                    intent.putExtra("ADDREQUEST", 10);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                // Codes 108/185, 136/199 and 197 pass only an editpart, with no fromunified flag
                // or ADDREQUEST.
                case 108:
                case 185:
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                // 132 sets a flag but no ADDREQUEST.
                case 132://Add_Family
                    intent.putExtra("fromunified_familydetails", true);
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 136:
                case 199:
                    intent.putExtra("editpart", 8);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 197:
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * A member named X gets "Hi X,".
     */
    private String GetPromoHeader() {
        return StringBuilderFactory.create("Hi ").append(AppState.getInstance().getMemberName()).append(",").toString();
    }


    /**
     * Shows the daily recommendations slot as loading and fetches it, but only in the evening
     * window of server time.
     */
    private void callDailyRecomApi() {
        if (Config.getInstance().isNetworkAvailable()) {
            // Set whenever the network is available, even when the slot ends up empty.
            slab1Called = true;
            // dailyservertime holds seconds, so it is multiplied by 1000 for Date. With the
            // default "0" or a parse failure, the hour comes from the epoch in the device time
            // zone, or stays 0. Either way it normally falls outside the window and the slot is
            // shown empty.
            String serverTime = (String) PreferenceReader.getPref("dailyservertime", "0");
            String DAILY6VISIT = (String) PreferenceReader.getPref("DAILY6VISIT", "0");
            String DAILY6PROMOSHOWN = (String) PreferenceReader.getPref("DAILY6PROMOSHOWN", "0");
            int hrTime = 0;
            try {
                long time = Long.parseLong(serverTime);
                Date date = new Date(time * 1000L);
                SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
                hrTime = Integer.parseInt(format.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // "HH" yields 00 to 23, so the upper bound always holds. The request is made only for
            // hours 18 through 23.
            if (hrTime > 17 && hrTime < 24) {
                // Without an adapter no loading slot is shown, but the request is still sent.
                if (snapAdapter != null)
                    snapAdapter.setSnap(SLOT_1_POSITION, getLoadingSlot());
                // Wall-clock start of the daily request, taken just before it is queued.
                loadingdailyStart = System.currentTimeMillis();
                Call<YetToViewResponse> dailyRecomResp = RetroApiCall.yettobeviewed(ApiUrlJoiner.join(new StringBuilder().append(AppState.getInstance().getMemberMatriID()), api_track, "~API=DAILYREC"), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_DAILY6_YETTOVIEW", new String[0])));
                ApiClient.getInstance().enqueueRequest(dailyRecomResp, mSearchListener, R.id.ModifiedGetdailyRecomYetToview);
            } else {
                showEmptySlot(SLOT_1_POSITION);
            }

        }
    }

    /**
     * Queues the partner preference request through the handler and records it in
     * ApiClient.pendingCalls.
     */
    private void MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    // setThreadPriority acts on the calling thread. That is the thread whose
                    // Looper was current when this fragment built mWeakHandler, not a worker
                    // thread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    Bundle mapWrapper = new Bundle();
                    mapWrapper.putString("urlConstant", "PartnerPreference");
                    mapWrapper.putString("classname", "SearchResultFragment");

                    Call<SearchUrlBuilder> call = RetroApiCall.getSearchPartnerPrefAPI(AppState.getInstance().getMemberMatriID() + api_track + "~API=GETPP", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[0])));
                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, R.id.ModifiedDashGetPartnerPrefi);
                    ((ArrayList) ApiClient.pendingCalls).add(call);
                }
            });
        }
    }

    /**
     * Resets seven dashboard flags to "N" in the "RememberPassword" store.
     */
    private void ResetPreferenceValue() {
        new PreferenceStore("RememberPassword").put("DASHBOARD", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_HORO", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_PP", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_PARENT", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_SIBLINGS", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_HOBBIES", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_SURVEY", "N");
    }

}
