/*
 * Shared helpers for the profile-viewing screens: network requests selected by a numeric source
 * id, the shortlist-to-interest dialog, promo and upgrade launches, analytics events chosen from
 * action codes, and size, margin and icon changes on views passed in. Most request helpers first
 * check connectivity and then post a Runnable that fills a Bundle and hands it to callVPService.
 * callVPService builds a common first argument, builds a URL map from the bundle's values and
 * enqueues the Retrofit call, tagging the callback with the same id. The public static flags are
 * shared by all instances and by other classes. showUndo reads eiundo and mFromshortlistNotify
 * once its four-second delay ends, then sets eiundo back to false.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.BundleUtil;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.KeyBuilder;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import api.ApiFactory;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

import app.response.OwnProfileResponse;
import app.response.HoroPercentageResponse;
import app.response.EventTriggerResponse;
import app.response.CommunicationInboxResponse;
import app.response.ProfileContactResponse;
import app.response.StatusResponse;
import app.response.ActionResponse;

/**
 * Keeps no per-screen state of its own apart from the static flags and the per-instance service.
 * Each public method receives the activity, views, ids and callback it works on, so any instance
 * can serve any screen.
 */
public class VpCommonDet {
    /**
     * Read only when the delayed run in showUndo fires. If it is true by then, that run skips the
     * promo, the send-interest event and the notification. The run then resets it to false, so one
     * set suppresses only the next pending run.
     */
    public static boolean eiundo;
    /**
     * When true, the delayed run in showUndo casts its activity to ViewProfileDialogActivity and
     * calls next(). It must therefore only be set while that activity type hosts the undo view, or
     * the cast throws ClassCastException.
     */
    public static boolean mFromshortlistNotify;
    public static boolean mAcceptInterest;
    public static boolean mfromEnlargeEi;
    public static int mfromEnlargeEi_pos;
    public static boolean mFromShortlist;
    /**
     * Made by ApiFactory.createService for each instance. Because instanceOf builds a new object
     * on every call, the service is requested again each time. callVPService and
     * callRMWhatsapptrack both send their requests through this field.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Private, so instanceOf is the only way to get an instance.
     */
    private VpCommonDet() {
    }

    /**
     * Returns a new object on each call instead of a shared one. callAPI and
     * call_Request_CallBack_UNDO use it inside their posted Runnables to reach callVPService.
     */
    public static VpCommonDet instanceOf() {
        return new VpCommonDet();
    }

    /**
     * Loads the member image and then opens ContextualPromotions with the "IDEI" promo type, the
     * name and the bitmap as extras. memImage is dereferenced, so it must be non-null. An empty
     * string takes the avatar path: when GenderChecker reports "M" the add_photo_f avatar is used,
     * otherwise the add_photo_m one. The only caller here is showUndo.
     */
    private void getPromo(final Activity activity, final String name, final String memImage) {
        // The image load and startActivity both run on a new thread rather than the caller's
        // thread. Nothing joins the thread, so getPromo returns at once and the promo opens
        // whenever the load completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;

                // A non-empty URL is loaded with -1 as the drawable argument. An empty URL is
                // loaded with an empty string and an avatar resource.
                if (!memImage.equalsIgnoreCase("")) {
                    bitmap = Constants.loadImage(activity.getApplicationContext(), memImage, -1);
                } else {
                    if (GenderChecker.isGender("M"))
                        bitmap = Constants.loadImage(activity.getApplicationContext(), "", R.drawable.add_photo_f_75x75_avatar);
                    else
                        bitmap = Constants.loadImage(activity.getApplicationContext(), "", R.drawable.add_photo_m_75x75_avatar);
                }

                // The intent is built from the application context held by BmAppstate, but it is
                // started through the activity that was passed in.
                Intent intsec = new Intent(BmAppstate.getInstance().getContext(), ContextualPromotions.class);
                intsec.putExtra("PROMO_TYPE", "IDEI");
                intsec.putExtra("MEMBER_NAME", name);
                // The bitmap travels inside the intent as a Parcelable extra, so the promo screen
                // receives the image itself rather than a URL.
                intsec.putExtra("imagebitmap", bitmap);
                // The mobile extra is always empty on this path.
                intsec.putExtra("MEMBER_MOBILE", "");
                activity.startActivity(intsec);
            }
        }).start();
    }

    /**
     * Opens the photo upload screen only while AppState counts fewer than 40 photos. With a count
     * of 39 the screen opens; with 40 or more only a short toast appears and matri_id is not
     * stored.
     */
    public void AddPhotoDialog(Activity activity, String matri_id) {
        if (AppState.getInstance().total_photo_count < 40) {
            // Stored in the shared AppState singleton before the activity starts. The intent
            // itself carries only the page-source extra, so this is how the target id reaches the
            // upload flow.
            AppState.getInstance().UPLOAD_PHOTO_MATRIID = matri_id;
            Intent addIntent = new Intent(activity, AddPhotoScreen.class);
            // Tags the upload screen with this class as the page that opened it.
            addIntent.putExtra("AddPhotoPageSource", "VpCommonDet");
            activity.startActivity(addIntent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a short preview of Msg in chatmessage and opens the full message in a dialog when it
     * is tapped. The view is made visible even when Msg is null. In that case its text and click
     * listener keep whatever they held before.
     */
    public void MailSendAlert(final Activity activity, final String Msg, TextView chatmessage) {
        chatmessage.setVisibility(View.VISIBLE);
        if (Msg != null) {
            String mailTrunkMsg = Msg;
            // Newlines and <br> tags are removed, not replaced with spaces, so "a\nb" previews as
            // "ab". This stripping affects only the preview.
            if (Msg.contains("\n") || Msg.contains("<br>")) {
                mailTrunkMsg = Msg.replaceAll("\n", "").replaceAll("<br>", "");
            }
            // Cut-off for the preview. A 50-character message shows its first 35 characters plus
            // an orange ".... read more" suffix, and that form has an opening quote but no closing
            // one. A message of 35 characters or fewer is shown whole, between quotes.
            int morelength = 35;
            if (mailTrunkMsg.length() > morelength) {
                chatmessage.setText(Constants.fromAppHtml(" \"" + mailTrunkMsg.substring(0, morelength) + "<font color='#ff973e'>.... read more</font>"));
            } else {
                chatmessage.setText(Constants.fromAppHtml("\"" + mailTrunkMsg + "\""));
            }

            // Set whatever the length. The dialog shows the original Msg through fromAppHtml, so
            // line breaks and <br> tags removed from the preview still apply there.
            chatmessage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder popalertbox = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    // The OK button has a null listener, so pressing it only dismisses the dialog.
                    popalertbox.setMessage(Constants.fromAppHtml(Msg)).setPositiveButton("OK", null).show();
                }
            });
        }
    }

    /**
     * Does nothing when the network is unavailable. Otherwise it marks in AppState that a member
     * profile is being viewed and fills a ViewProfileIntentData. It then lets
     * Constants.callViewProfile open the profile, passing AllowViewProfile and 2 through
     * unchanged.
     */
    public void ViewProfileCall(Activity activity, String matriId, String member_name, ImageView mThumbImg, boolean AllowViewProfile) {
        if (Config.getInstance().isNetworkAvailable()) {
            AppState.getInstance().ViewMemberProfile = true;
            // The screen-view event is sent only when the previous action equals
            // "EIsuggestionMatches", ignoring case. EVENT_PRE_ACTION is dereferenced here, so it
            // must be non-null.
            if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EIsuggestionMatches")) {
                AnalyticsManager.sendScreenViewFA(activity, "ViewProfile/EIsuggestionMatches");
            }
            // Only these five fields are filled on this path; any others keep whatever
            // ViewProfileIntentOf gives them.
            ViewProfileIntentData mViewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            mViewProfileIntentData.MatriId = matriId;
            mViewProfileIntentData.Member_Name = member_name;
            mViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            mViewProfileIntentData.screenview = 1;
            mViewProfileIntentData.toolbarcheck = "hide";
            Constants.callViewProfile(activity, mViewProfileIntentData, AllowViewProfile, 2);
        }
    }

    /**
     * When online, shows layoutLoading, hides layoutContent and posts request 1036 with
     * urlConstant "RELATION_SHIP_MANAGER" and the given id. Nothing here swaps the layouts back,
     * so that is left to the callback. When offline, nothing happens and both layouts keep their
     * visibility.
     */
    public void callAPI(LinearLayout layoutLoading, LinearLayout layoutContent, String relManagerMatriId, ResultCallback callback) {
        if (Config.getInstance().isNetworkAvailable()) {
            layoutLoading.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one. Posting defers the request until the current message has been
            // handled.
            new Handler().post(new Runnable() {
                public void run() {
                    Bundle param = BundleUtil.createBundle("urlConstant", "RELATION_SHIP_MANAGER");
                    param.putString("profileMatriId", relManagerMatriId);
                    // Goes through a new instance rather than this one. Both paths end in the same
                    // switch in callVPService, keyed by 1036.
                    VpCommonDet.instanceOf().callVPService(param, 1036, callback);
                }
            });
        }
    }

    /**
     * Sends request 1400 with profileMatriId as its only URL value, and the callback receives the
     * result tagged 1400. Unlike callAPI, this method does not check the network first.
     */
    public void callRMWhatsapptrack(final String profileMatriId, ResultCallback callback) {
        StringBuilder builder = new StringBuilder();
        // RequestUrlHelper.appendMemberId writes into builder with "~" as its separator argument,
        // then the app version code is appended. The resulting string is the first argument of
        // every request made in this class.
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<StatusResponse> mCall = RetroApiCall.whatsappRMtrack(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1400, new String[]{profileMatriId})));
        ApiClient.getInstance().enqueueRequest(mCall, callback, 1400);
    }

    /**
     * Builds and shows the dialog that follows a shortlist or a detail request. SourcePage 1 or 2
     * selects the shortlist texts and "PostShortlist_VP" analytics. Any other value selects the
     * request texts, stores profileMatriId in preferences and logs a "Post Request-" event.
     * Pressing the button delegates to the fragment, or failing that to an EnlargePhoto host, and
     * then cancels the dialog. Any dismissal clears the fragment's second-promo flag.
     */
    public void callShortlisttoEIPromo(final Fragment fragment, final Activity activity, String matriName, final String profileMatriId, String profileImgurl, final int SourcePage, final int profileDetailedPositon, final int ei_exp_flag, String ei_exp_text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent; the dialog supplies the container once setView is applied.
        View dialogView = inflater.inflate(R.layout.shortlist_to_eipromo, null);
        alertDialogBuilder.setView(dialogView);
        final ImageView mprofileImg = (ImageView) dialogView.findViewById(R.id.icn_mem);
        TextView ecard_top_content = (TextView) dialogView.findViewById(R.id.icn_topcontent);
        TextView ecard_center_content = (TextView) dialogView.findViewById(R.id.icn_centercontent);
        final Button mEiPromoButton = (Button) dialogView.findViewById(R.id.icn_action);
        String matrHePronoun;
        String matrHisPronoun;
        // Both pronoun pairs follow one gender check. When it reports "M", the texts use she and
        // her; otherwise they use he and him.
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            matrHePronoun = activity.getString(R.string.she);
            matrHisPronoun = activity.getString(R.string.her);
        } else {
            matrHePronoun = activity.getString(R.string.he);
            matrHisPronoun = activity.getString(R.string.him);
        }

        // Example: SourcePage 3 fills requesttoei_1 with the name and requesttoei_2 with the
        // second pronoun. SourcePage 1 fills shortlsttoei_1 with the name and picks the centre
        // text from the member type and ei_exp_flag.
        if (SourcePage != 1 && SourcePage != 2) {
            ecard_top_content.setText(String.format(activity.getString(R.string.requesttoei_1), matriName));
            ecard_center_content.setText(String.format(activity.getString(R.string.requesttoei_2), matrHisPronoun));
        } else {
            ecard_top_content.setText(String.format(activity.getString(R.string.shortlsttoei_1), matriName));
            // getMemberType() must be non-null. "P" members get the mail wording whatever
            // ei_exp_flag holds.
            if (AppState.getInstance().getMemberType().equals("P")) {
                ecard_center_content.setText(String.format(activity.getString(R.string.shortlsttomail_2), matrHePronoun));
            } else {
                // ei_exp_flag 1 selects the "consider" text, which takes both pronouns. Any other
                // value selects shortlsttoei_2 with one pronoun.
                if (ei_exp_flag == 1) {
                    ecard_center_content.setText(String.format(activity.getString(R.string.shortlsttoconsider), matrHePronoun, matrHisPronoun));
                } else {
                    ecard_center_content.setText(String.format(activity.getString(R.string.shortlsttoei_2), matrHePronoun));
                }
            }
        }

        // trackga maps only certain positions and returns null for others, such as 0 or 6. String
        // concatenation then prints that null, so the "Post Request-" event label becomes "Post
        // Request-null".
        final String GA_Details = trackga(profileDetailedPositon);
        final String GA_Category;
        // The button label and the analytics category depend on MemberTypeChecker2. The centre
        // text above came from AppState.getMemberType(); these are two separate checks.
        if (MemberTypeChecker2.isMemberType("P")) {
            PreferenceStore mSSP = new PreferenceStore();
            // The stored value is cast to Integer, with 0 as the default. A value of 1 selects the
            // mail_to_message label; any other value selects the basic mail label.
            int Opt_Mailtomessage = (Integer) mSSP.getValue("MAILTOMESSAGE", 0);
            if (Opt_Mailtomessage == 1) {
                mEiPromoButton.setText(activity.getString(R.string.mail_to_message_text));
            } else {
                mEiPromoButton.setText(activity.getString(R.string.srch_basic_mail));
            }
            GA_Category = "PM";
        } else {
            if (ei_exp_flag == 1) {
                // The expiry text is shown with every "?" removed, so "Consider?" becomes
                // "Consider". ei_exp_text must be non-null whenever the flag is 1.
                mEiPromoButton.setText(ei_exp_text.replace("?", ""));
            } else {
                mEiPromoButton.setText(activity.getString(R.string.interest));
            }
            GA_Category = "EI";
        }

        if (SourcePage == 1 || SourcePage == 2) {
            AnalyticsManager.sendEvent(GA_Category, "PostShortlist_VP", "Popup Opened");
        } else {
            PreferenceStore ei_sp = new PreferenceStore();
            // The key comes from KeyBuilder with the "REQTOEI_" prefix, and the value is the
            // viewed profile's id. This is written only on the request path, never on the
            // shortlist path.
            ei_sp.putValue(KeyBuilder.build(StringBuilderFactory.create("REQTOEI_")), profileMatriId);
            AnalyticsManager.sendEvent(GA_Category, "Post Request-" + GA_Details, "Popup Opened");
        }

        // A null or empty URL falls back to an avatar drawable, chosen by the same gender check as
        // the pronouns.
        if (profileImgurl != null && !profileImgurl.equalsIgnoreCase("")) {
            Constants.loadGlideImage(activity, profileImgurl, mprofileImg, -1, -1, 1);
        } else {
            if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                mprofileImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else {
                mprofileImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }
        }
        // Created before the click listener is set, so the listener can cancel this same dialog.
        // It is shown only after the listener is attached.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        mEiPromoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any non-null fragment is cast to ViewProfileNewFragment. Passing another
                // fragment type throws ClassCastException when the button is pressed.
                if (fragment != null) {
                    ((ViewProfileNewFragment) fragment).sendinterestOrsendmail();
                    // Request-sourced clicks set the static POST_REQUEST_* fields in GAVariables;
                    // shortlist-sourced clicks set POST_SHORTLIST_VP instead. Both are set after
                    // the fragment has already started its send.
                    if (SourcePage != 1 && SourcePage != 2) {
                        GAVariables.POST_REQUEST_DETAILS = StringBuilderFactory.create("PostRequest-").append(GA_Details).toString();
                        GAVariables.POST_REQUEST_VP = "PostRequest";
                        // The interest event and the user property are sent only for the "EI"
                        // category and only when non-empty details exist. The "PM" category sends
                        // nothing further here.
                        if (GA_Category.equals("EI")) {
                            if (GA_Details != null && !GA_Details.equals("")) {
                                AnalyticsManager.sendEvent(GA_Category, StringBuilderFactory.create("Post Request-").append(GA_Details).toString(), "Send Interest");
                                Constants.sendEIUserProperty(ei_exp_flag);
                            }
                        }
                    } else {
                        GAVariables.POST_SHORTLIST_VP = "PostShortlist_VP";
                    }
                } else if (activity instanceof EnlargePhoto) {
                    if (MemberTypeChecker2.isMemberType("F"))
                        ((EnlargePhoto) activity).sendInterest();
                    else
                        ((EnlargePhoto) activity).showPMUndo();
                }
                // Runs on every path, so the dialog closes after each button press.
                alertDialog.cancel();
            }
        });
        alertDialog.show();
        // Set after show(), which is still in time because a dismissal can only happen on a later
        // message of the same thread.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Reached through the Kotlin companion, so the flag is shared by every
                // ViewProfileNewFragment.
                ViewProfileNewFragment.Companion.setReq_promo_two_view(false);
            }
        });
    }

    /**
     * Single dispatch for the view-profile requests. Each case builds the same first argument and
     * a URL map from ApiUrlBuilder, using either the source id or a string key plus values read
     * from bundle. It then enqueues the call with the callback and sourceId so responses can be
     * told apart. An id with no case sends nothing and never invokes the callback. A missing
     * bundle key reaches buildUrl as null.
     */
    public void callVPService(Bundle bundle, int sourceId, ResultCallback callback) {
        switch (sourceId) {
            // Expects "urlConstant" and "profileMatriId", as callAPI sets them.
            case 1036: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<ProfileContactResponse> mRelManagerCall = RetroApiCall.getrmdetails(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1036, new String[]{bundle.getString("urlConstant"), bundle.getString("profileMatriId")})));
                ApiClient.getInstance().enqueueRequest(mRelManagerCall, callback, 1036);
            }
            break;
            // Reads nothing from bundle and builds its URL from the "EISendUndo" key with no
            // values, so bundle may even be null for this id.
            case 1047: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> mEISendUndoCall = RetroApiCall.appeisendundofromVP(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EISendUndo", new String[0])));
                ApiClient.getInstance().enqueueRequest(mEISendUndoCall, callback, 1047);
            }
            break;
            // Expects only "MatriId".
            case 22: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<ActionResponse> mApproveCall = RetroApiCall.appPhotoPassApprove(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(22, new String[]{bundle.getString("MatriId")})));
                ApiClient.getInstance().enqueueRequest(mApproveCall, callback, 22);
            }
            break;
            // Expects "urlConstant" and "MatriId", as call_Request_CallBack sets them.
            case 1291: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> mPopupCall = RetroApiCall.appsassistedpopup(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1291, new String[]{bundle.getString("urlConstant"), bundle.getString("MatriId")})));
                ApiClient.getInstance().enqueueRequest(mPopupCall, callback, 1291);
            }
            break;
            // Expects four values in this order: urlConstant, MatriId, invite_info,
            // privilege_info. This matches call_Request_CallBack_UNDO.
            case 1292: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> mRequestUndoCall = RetroApiCall.appsassistedcancel(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1292, new String[]{bundle.getString("urlConstant"), bundle.getString("MatriId"), bundle.getString("invite_info"), bundle.getString("privilege_info")})));
                ApiClient.getInstance().enqueueRequest(mRequestUndoCall, callback, 1292);
            }
            break;
            // Expects "urlConstant" and "UnBlockMatriId".
            case 1262: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<EventTriggerResponse> mUnblockCall = RetroApiCall.unblockfromVP(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{bundle.getString("urlConstant"), bundle.getString("UnBlockMatriId")})));
                ApiClient.getInstance().enqueueRequest(mUnblockCall, callback, 1262);
            }
            break;
            // Expects four values in this order: urlConstant, MatriId, viewprofilegender,
            // horoavilable.
            case 1267: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<HoroPercentageResponse> mGetHoroScpCall = RetroApiCall.apphoromatch(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1267, new String[]{bundle.getString("urlConstant"), bundle.getString("MatriId"), bundle.getString("viewprofilegender"), bundle.getString("horoavilable")})));
                ApiClient.getInstance().enqueueRequest(mGetHoroScpCall, callback, 1267);
            }
            break;
            // Builds from the "UNIFIED_INBOX_PMACCEPT" key with the sender id as its one value,
            // but still tags the callback with 1306.
            case 1306: {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<CommunicationInboxResponse> mPmAcceptCall = RetroApiCall.apppmaccept(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{bundle.getString("UNIFIED_INBOX_PMACCEPT_SENDERID")})));
                ApiClient.getInstance().enqueueRequest(mPmAcceptCall, callback, 1306);
            }
            break;
        }
    }

    /**
     * When online, hides layoutLoading and shows layoutContent, which is the reverse of callAPI.
     * It then posts request 1291 with urlConstant "request_callback". Offline, nothing changes.
     */
    public void call_Request_CallBack(LinearLayout layoutLoading, LinearLayout layoutContent, String MatriId, ResultCallback callback) {
        if (Config.getInstance().isNetworkAvailable()) {
            layoutLoading.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            new Handler().post(new Runnable() {
                public void run() {
                    Bundle param = BundleUtil.createBundle("urlConstant", "request_callback");
                    param.putString("MatriId", MatriId);
                    // Called on this instance, unlike the other posted requests, which create a
                    // new one.
                    callVPService(param, 1291, callback);
                }
            });
        }
    }

    /**
     * Changes no layouts. When online, it posts request 1292 with urlConstant
     * "request_callback_undo" and the three given values; any of them may be null and is passed
     * through as it is.
     */
    public void call_Request_CallBack_UNDO(ResultCallback callback, String MatriId, String invite_info, String privilege_info) {
        if (Config.getInstance().isNetworkAvailable()) {
            new Handler().post(new Runnable() {
                public void run() {
                    Bundle param = BundleUtil.createBundle("urlConstant", "request_callback_undo");
                    param.putString("MatriId", MatriId);
                    param.putString("invite_info", invite_info);
                    param.putString("privilege_info", privilege_info);
                    VpCommonDet.instanceOf().callVPService(param, 1292, callback);
                }
            });
        }
    }

    /**
     * extra_text must be a TextView, or the cast throws ClassCastException. RequestDetail 1 shows
     * details_requested_vp as plain text. Any other value shows send_request_vp parsed as HTML.
     */
    public void changeContent(Activity activity, String matriId, int RequestDetail, View extra_text) {
        TextView txt = (TextView) extra_text;
        if (RequestDetail == 1) {
            txt.setText(R.string.details_requested_vp);
        } else {
            txt.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp)));
        }
    }

    /**
     * Sends one analytics event chosen by the action code; a code not listed sends nothing.
     * Several codes share one event: 22 and 1202 both log "Request Photo"/"Accept", and 1204 and
     * 1205 both log "Horoscope Request"/"Send".
     */
    public void chooseGAType(int ackType) {
        switch (ackType) {
            case 1:
                AnalyticsManager.sendEvent("PM", "ViewProfile", "Reminder Sent");
                // Code 1 sends two events, and the second uses the current screen name as its
                // action.
                AnalyticsManager.sendEvent("PM Reminder", AppState.screenname, "Reminder Sent");
                break;
            case 4:
                // If PM_2nd_DAY_REMAINDER holds text, such as "X", the action is "Not-X". The
                // field is then cleared, so the next decline logs "ViewProfile". The field must be
                // non-null.
                if (!GAVariables.PM_2nd_DAY_REMAINDER.equalsIgnoreCase("")) {
                    AnalyticsManager.sendEvent("PM Decline", StringBuilderFactory.create("Not-").append(GAVariables.PM_2nd_DAY_REMAINDER).toString(), "Declined");
                    GAVariables.PM_2nd_DAY_REMAINDER = "";
                } else {
                    AnalyticsManager.sendEvent("PM Decline", "ViewProfile", "Declined");
                }
                break;
            case 11:
                // Both branches send the same event. EVENT_PRE_ACTION only has to be non-null for
                // the check.
                if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("Intermediate Pending")) {
                    AnalyticsManager.sendEvent("EI Decline", "ViewProfile", "Declined");
                } else {
                    AnalyticsManager.sendEvent("EI Decline", "ViewProfile", "Declined");
                }
                break;
            case 7:
                AnalyticsManager.sendEvent("EI Accept", "ViewProfile", "Accepted");
                break;
            case 38:
                // Code 38 logs under the "EI" category. Codes 7 and 39 log under "EI Accept".
                AnalyticsManager.sendEvent("EI", "ViewProfile", "Accepted");
                break;
            case 22:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Accept");
                break;
            case 1202:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Accept");
                break;
            case 33:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Decline");
                break;
            case 1203:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Decline");
                break;
            case 25:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Accept");
                break;
            case 1206:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Accept");
                break;
            case 32:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Decline");
                break;
            case 1207:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Decline");
                break;
            case 1200:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Send");
                break;
            case 1201:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Send");
                break;
            case 1204:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Send");
                break;
            case 1205:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Send");
                break;
            case 6:
                AnalyticsManager.sendEvent("EI Reminder", "ViewProfile", "Reminder Sent");
                break;
            case 39:
                AnalyticsManager.sendEvent("EI Accept", "ViewProfile", "Accepted");
                break;
        }

    }

    /**
     * Sets the bottom margin, in raw pixels, by density bucket: 70 for low and medium, 100 for
     * high, 120 for xhigh, and 160 for xxhigh and any other value. The left, top and right margins
     * are reset to 0. The view's layout params must be FrameLayout.LayoutParams, or the cast
     * throws.
     */
    public void daily6Param(NestedScrollView view, Activity activity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Metrics come from the window's default display, not from the view's own resources.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // densityDpi is matched exactly, so a device at 420 or 640 dpi is not in any named case
        // and gets the default 160.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                params.setMargins(0, 0, 0, 70);
                view.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                params.setMargins(0, 0, 0, 70);
                view.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                params.setMargins(0, 0, 0, 100);
                view.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                params.setMargins(0, 0, 0, 120);
                view.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                params.setMargins(0, 0, 0, 160);
                view.setLayoutParams(params);
                break;
            default:
                params.setMargins(0, 0, 0, 160);
                view.setLayoutParams(params);
                break;
        }
    }

    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" string and formats it as "dd MMM yyyy" with the same
     * formatter. Month names follow the device's default locale. Text that does not parse is
     * logged, and an empty string is returned. A null string is not caught here.
     */
    public String formatDate(String Datestr) {
        // A new formatter is made on each call, so no formatter is shared between threads.
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // parse reads from the start of the string and ignores trailing text. The formatter is
            // lenient by default, so an out-of-range field rolls over instead of failing.
            Date date_time = form.parse(Datestr);
            // The pattern is switched only after a successful parse, so the same instance reads
            // one format and writes the other.
            form.applyPattern("dd MMM yyyy");
            Datestr = form.format(date_time);
        } catch (ParseException pe) {
            ExceptionTrack.getInstance().TrackLog(pe);
            Datestr = "";
        }
        return Datestr;
    }

    /**
     * Returns the DATA column of the first row for uri. A null cursor or one with no rows makes
     * the following lines throw. The cursor is closed whether or not they do.
     */
    public String getImagePath(Uri uri, Activity activity) {
        // Only the DATA column is requested, so getColumnIndexOrThrow below looks up the single
        // column the cursor holds.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String picturePath = cursor.getString(column_index);
            return picturePath;
        } finally {
            cursor.close();
        }
    }

    /**
     * Opens UpgradeMain with IntermediateCall 1, loadurl, Servicetype sent as "source" and
     * rmncontact sent as Member_Name. When at least one extra string is passed, the first becomes
     * promoContent and Member_Name is overwritten with "", because a later putExtra with the same
     * key replaces the earlier value.
     */
    public void gopaymentpage(final Activity context, String rmncontact, String loadurl, String source, String Servicetype, String... mExtraString) {
        Intent upgradeIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        upgradeIntent.putExtra("IntermediateCall", 1);
        upgradeIntent.putExtra("fromsrchURL", loadurl);
        upgradeIntent.putExtra("source", Servicetype);
        upgradeIntent.putExtra("Member_Name", rmncontact);
        // The varargs array is null only if a caller passes null explicitly. With no extra
        // arguments it is empty and this branch is skipped.
        if (mExtraString != null && mExtraString.length > 0) {
            upgradeIntent.putExtra("promoContent", mExtraString[0]);
            upgradeIntent.putExtra("Member_Name", "");
        }
        context.startActivity(upgradeIntent);
        // Must follow startActivity to apply to that transition. The analytics event that follows
        // always uses the same labels, whatever the source.
        context.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked");
    }

    /**
     * Makes vp_image a square whose side equals the screen width in pixels and gives
     * viewproblytgt2 the same height. On a 1080-pixel-wide screen, that is a 1080 by 1080 image in
     * a container 1080 high. viewFulldetail's params are set again without change.
     */
    public void setFullDetails(Activity activity, boolean admin, boolean paidFlag, RelativeLayout viewproblytgt2, ImageView viewFulldetail, ImageView vp_image) {
        // widthPixels is an int, so storing it in a float and casting back gives the same whole
        // number.
        float scale = activity.getResources().getDisplayMetrics().widthPixels;
        // The casts fix the parents: viewFulldetail must sit in a FrameLayout, and the other two
        // views in RelativeLayouts, or ClassCastException follows.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewFulldetail.getLayoutParams();
        RelativeLayout.LayoutParams paramsvp = (RelativeLayout.LayoutParams) viewproblytgt2.getLayoutParams();
        RelativeLayout.LayoutParams contenttopheight = (RelativeLayout.LayoutParams) vp_image.getLayoutParams();

        contenttopheight.height = (int) (scale);
        contenttopheight.width = (int) (scale);

        paramsvp.height = (int) (scale);
        // Setting the params again makes each view request a new layout with the changed sizes.
        vp_image.setLayoutParams(contenttopheight);
        viewFulldetail.setLayoutParams(params);
        viewproblytgt2.setLayoutParams(paramsvp);
    }

    /**
     * Sets or clears the left compound drawable of txtLeftIcon from iconType and screenType.
     * screenType 1 uses the inbox icons and 2 the orange ones. Some codes handle only 1 and 2 and
     * leave the icon unchanged for other screen types; others send every value besides 1 to their
     * second branch. Codes not listed clear the icon.
     */
    public void setPrimarySecondaryActionIcon(Activity activity, int iconType, String lastActionStatus, TextView txtLeftIcon, int screenType) {
        switch (iconType) {
            case 1: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                }
            }
            break;
            case 2:
            // Codes 2 and 10 read lastActionStatus only when screenType is 1; it must be non-null
            // then. "YES" in any case shows the tick, anything else the reply icon. Every other
            // screenType gets reply_orange.
            case 10: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                }
            }
            break;
            case 3:
            case 8:
            case 9:
            case 12:
            case 14:
            case 15:
            case 16:
            case 19:
            case 26:
            case 27:
            case 31:
            // These codes clear the drawable, as the default branch does.
            case 34: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            break;
            case 4: {
                // Codes 4, 11, 32, 33 and the long list further down all show the cross, whatever
                // the screen type.
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
            }
            break;
            case 5:
            // Same pattern as codes 2 and 10, with the matches icons.
            case 35: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                }
            }
            break;
            case 6: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                }
            }
            break;
            case 7: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
            }
            break;
            case 11: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
            }
            break;
            case 13: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                }
            }
            break;
            case 17: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                }
            }
            break;
            case 18: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                }
            }
            break;
            // Code 20 reads lastActionStatus on screen 1 but, unlike code 2, draws only for
            // screenType 2 otherwise, leaving other values unchanged.
            case 20: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                    }
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                }
            }
            break;
            // For 21, 23, 24 and 25, both outcomes of the "YES" test set the tick, so screen 1
            // always shows the tick. Only the else branch differs between these codes.
            case 21: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                }
            }
            break;
            case 22: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                    }
                } else {
                    // Loads the drawable through the activity, where the other cases use the
                    // application context.
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.photo_password), null, null, null);
                }
            }
            break;
            case 23: {
                if (screenType == 1) {
                    // Same as 21: the tick on screen 1, and here accept_horoscope_orange for any
                    // other screen type.
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                }
            }
            break;
            case 24: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                }
            }
            break;
            case 25: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                }
            }
            break;
            case 30: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                }
            }
            break;
            case 32: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
            }
            break;
            case 33: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
            }
            break;
            case 36: {
                if (screenType == 1) {
                    if (lastActionStatus.equalsIgnoreCase("YES")) {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else {
                        txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                    }
                } else {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                }
            }
            break;
            case 40: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
            }
            break;
            // Codes 41 to 57, 59 and 77 to 93 show the cross. Code 58 is not here; it belongs to
            // the tick group below.
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
            }
            break;
            // Codes 58 and 60 to 76 show the tick on screen 1 and accepted_orange on screen 2.
            // Other screen types leave the icon as it was.
            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76: {
                if (screenType == 1) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else if (screenType == 2) {
                    txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                }
            }
            break;
            default: {
                txtLeftIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // Refreshes the drawable state once after whichever branch ran, including the clearing
        // branches.
        txtLeftIcon.refreshDrawableState();
    }

    /**
     * Shows the undo view and 4000 ms later hides it and finishes the action, unless eiundo was
     * set in between. For "F" members it may open the promo and sends the send-interest event;
     * with a non-empty image it sends EINotify. It then resets eiundo and may advance the dialog
     * activity. prof_image must be non-null.
     */
    public void showUndo(final Activity aContext, final View tdUndoByTrackedClick, final String prof_image, final String prof_name) {
        tdUndoByTrackedClick.setVisibility(View.VISIBLE);
        // The Handler binds to the caller's Looper, so the run happens on that thread 4000 ms
        // later, after any undo tap has had a chance to set eiundo.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tdUndoByTrackedClick.setVisibility(View.GONE);
                // The promo needs Constants.search_by_ID as well; the analytics block below uses
                // the same first condition without it.
                if (!VpCommonDet.eiundo && MemberTypeChecker2.isMemberType("F")) {
                    if (Constants.search_by_ID)
                        getPromo(aContext, prof_name, prof_image);
                }
                if (!VpCommonDet.eiundo && MemberTypeChecker2.isMemberType("F")) {
                    String mActionDetails;
                    PreferenceStore mSSP = new PreferenceStore();
                    // A stored value of 1 under "confirm_EI_falg" labels the event "Send Interest
                    // Confirm Popup"; any other value, including the default 0, labels it "Send
                    // Interest".
                    int EI_count = (Integer) mSSP.getValue("confirm_EI_falg", 0);

                    if (EI_count == 1)
                        mActionDetails = "Send Interest Confirm Popup";
                    else
                        mActionDetails = "Send Interest";
                    // A substring match, so a screen name such as "SearchById/List" counts. When
                    // any listed name matches, the screen name itself becomes the event action.
                    if (AppState.screenname.contains("SearchById") || AppState.screenname.contains("Chat Online Member") || AppState.screenname.contains("My Chats") || AppState.screenname.contains("ListviewEisuggested") || AppState.screenname.contains("MutualMatches") || AppState.screenname.contains("Ignored") || AppState.screenname.contains("Blocked")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, mActionDetails);
                    } else {
                        // Otherwise, when the previous action contains any of these markers, the
                        // action is EVENT_PRE_ACTION + "/ViewProfile". Failing that, the discover
                        // flag logs the screen name once and clears itself. The last fallback uses
                        // SearchResultFragment.currentScreen + "/ViewProfile".
                        if (GAVariables.EVENT_PRE_ACTION.contains("VSP") || GAVariables.EVENT_PRE_ACTION.contains("MAV") || GAVariables.EVENT_PRE_ACTION.contains("EISuggestion") || GAVariables.EVENT_PRE_ACTION.contains(GAVariables.Enlarge_EI)) {
                            AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/" + "ViewProfile", mActionDetails);
                        } else if (GAVariables.DISCOVER_PROMO_8th.equalsIgnoreCase("DiscoverPromo_8thPosition")) {
                            AnalyticsManager.sendEvent("EI", AppState.screenname, mActionDetails);
                            GAVariables.DISCOVER_PROMO_8th = "";
                        } else {
                            AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen + "/" + "ViewProfile", mActionDetails);
                        }
                    }
                }
                // The notification checks only eiundo and the image, not the member type, so it
                // can fire for members who got no promo or event.
                if (!VpCommonDet.eiundo && !prof_image.equalsIgnoreCase("")) {
                    Config.getInstance().EINotify(prof_image, prof_name);
                }
                // Reset after all checks, whatever path was taken, so the next showUndo starts
                // with the flag cleared.
                VpCommonDet.eiundo = false;
                // Casts aContext without checking its type; see the note on mFromshortlistNotify.
                if (mFromshortlistNotify)
                    ((ViewProfileDialogActivity) aContext).next();
            }
        }, 4000);
    }

    /**
     * Maps a detail position to its analytics label. For example, 9 gives "Annual Income" and 1200
     * gives "Photo Request". 6 and any unlisted value give null. Only callShortlisttoEIPromo calls
     * it, and it uses the result as GA_Details.
     */
    private String trackga(int positon) {
        String mActionDetails = null;
        switch (positon) {
            case 1:
                mActionDetails = "Eating Habits";
                break;
            case 2:
                mActionDetails = "Drinking Habits";
                break;
            case 3:
                mActionDetails = "Smoking Habits";
                break;
            case 4:
                mActionDetails = "Gothram";
                break;
            case 5:
                mActionDetails = "StarDetails";
                break;
            case 7:
                mActionDetails = "Education in Detail";
                break;
            case 8:
                mActionDetails = "Occupation in Detail";
                break;
            case 9:
                mActionDetails = "Annual Income";
                break;
            case 10:
                mActionDetails = "AncestralOrigin";
                break;
            case 11:
                mActionDetails = "AboutMyFamily";
                break;
            case 1200:
                mActionDetails = "Photo Request";
                break;
            case 1204:
                mActionDetails = "Horoscope Request";
                break;

        }
        return mActionDetails;
    }

    /**
     * Sends a "Send Request"/"Viewprofile" event for the string positions "1" to "5" and "7" to
     * "11". mFrom 1 sends the plain label, and any other value adds "-Undo"; for example ("9", 2)
     * sends "Annual Income-Undo". Other strings, including "6" and "1200", send nothing. A null
     * position throws NullPointerException at the string switch.
     */
    public void trackga(String position, int mFrom) {
        String mActionDetails = null;
        switch (position) {
            case "7":
                if (mFrom == 1) {
                    mActionDetails = "Education in Detail";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Education in Detail-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "8":
                if (mFrom == 1) {
                    mActionDetails = "Occupation in Detail";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Occupation in Detail-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "10":

                if (mFrom == 1) {
                    mActionDetails = "AncestralOrigin";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "AncestralOrigin-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }

                break;
            case "11":

                if (mFrom == 1) {
                    mActionDetails = "AboutMyFamily";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "AboutMyFamily-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "1":
                if (mFrom == 1) {
                    mActionDetails = "Eating Habits";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Eating Habits-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "2":
                if (mFrom == 1) {
                    mActionDetails = "Drinking Habits";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Drinking Habits-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "3":
                if (mFrom == 1) {
                    mActionDetails = "Smoking Habits";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Smoking Habits-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;

            case "4":
                if (mFrom == 1) {
                    mActionDetails = "Gothram";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Gothram-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "5":
                if (mFrom == 1) {
                    mActionDetails = "StarDetails";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "StarDetails-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
            case "9":
                if (mFrom == 1) {
                    mActionDetails = "Annual Income";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                } else {
                    mActionDetails = "Annual Income-Undo";
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", mActionDetails);
                }
                break;
        }

    }

    /**
     * When online, hands convertIntent back to the calling activity with result code 1184 and
     * finishes this one. When offline, the activity stays open and no result is set.
     */
    public void viewMatchingProfile(Activity activity, Intent convertIntent) {
        if (Config.getInstance().isNetworkAvailable()) {
            // Set before finish so the result is delivered with it.
            activity.setResult(1184, convertIntent);
            activity.finish();
        }
    }

    public void vpReportAbuse(Activity activity, String abi_profileid) {
        Intent intent = new Intent(BmAppstate.getInstance().getContext(), ReportAbuseActivity.class);
        // Concatenating with "" turns a null id into the text "null".
        intent.putExtra("FRM_VIEWPROFILE_MATRIID", "" + abi_profileid);
        activity.startActivity(intent);
    }

    /**
     * Shares the profile's share URL through a chooser limited to matching packages. Any exception
     * in here, including one from a missing profile field, is logged and no chooser appears.
     */
    public void vpshareProfile(Activity activity, OwnProfileResponse ownProfileResponse) {
        try {
            AnalyticsManager.sendEvent("ProfileShare-" + activity.getString(R.string.app_name), "View Profile", "Clicked");
            ArrayList<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Lists every activity that can take a plain-text ACTION_SEND. An empty list skips the
            // whole sharing path.
            List<ResolveInfo> resInfos = activity.getPackageManager().queryIntentActivities(shareIntent, 0);


            if (!resInfos.isEmpty()) {
                for (ResolveInfo resInfo : resInfos) {
                    String packageName = resInfo.activityInfo.packageName;

                    // only the listed apps and the default SMS app are offered as share targets
                    String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(activity.getApplicationContext());
                    // Package names are matched by substring, so any package name containing one
                    // of these strings qualifies. The default SMS package is null when none is
                    // set, which is why it is checked first.
                    if (packageName.contains("com.whatsapp") || (defaultSmsPackageName != null && packageName.contains(defaultSmsPackageName)) || packageName.contains("com.android.email") || packageName.contains("com.bsb.hike") || packageName.contains("com.google.android.gm") || packageName.contains("com.tencent.mm") || packageName.contains("com.google.android.apps.docs")) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // A null or empty share URL is replaced inside the response object itself,
                        // so later readers of ownProfileResponse see the fallback too.
                        if (ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL == null || ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL.equalsIgnoreCase("")) {
                            ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL = "http://m.profiles.example";
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL);
                        // The subject is the text before the first "http". A URL beginning with
                        // "http" gives an empty subject, and "Profile: http…" gives "Profile: ".
                        // Without "http", indexOf returns -1 and substring throws; the catch below
                        // logs that.
                        int startindex = ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL.indexOf("http");
                        intent.putExtra(Intent.EXTRA_SUBJECT, ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL.substring(0, startindex));
                        intent.setPackage(packageName);

                        // This one activity class is left out even though its package matched, so
                        // that app's other share activities can still appear.
                        if (!resInfo.activityInfo.name.equalsIgnoreCase("com.google.android.apps.docs.shareitem.UploadSharedItemActivity")) {
                            targetShareIntents.add(intent);
                        }
                    }
                }
                // The first target becomes the chooser's main intent and the rest go in as initial
                // intents. With three targets, one is removed as the main intent and two stay in
                // the array.
                if (!targetShareIntents.isEmpty() && !ownProfileResponse.PROFILEDET.OTHERINFO.SHAREURL.equalsIgnoreCase("")) {
                    Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Share profile with");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                    PreferenceStore Share_SSP = new PreferenceStore();
                    // The name, the phone number and, when photo info exists, the photo URL are
                    // stored before the chooser starts. PERSONALINFO must be non-null, or the
                    // catch ends the share here.
                    Share_SSP.putValue("SHARE_NAME", ownProfileResponse.PROFILEDET.PERSONALINFO.NAME);
                    Share_SSP.putValue("SHARE_MOBILE", ownProfileResponse.PROFILEDET.OTHERINFO.PHONENO);
                    if (ownProfileResponse.PROFILEDET.PHOTOINFO != null) {
                        Share_SSP.putValue("SHARE_PHOTO", ownProfileResponse.PROFILEDET.PHOTOINFO.PHOTOURL);
                    }
                    // Request code 222 brings the chooser's result back to the calling activity's
                    // onActivityResult.
                    activity.startActivityForResult(chooserIntent, 222);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

}
