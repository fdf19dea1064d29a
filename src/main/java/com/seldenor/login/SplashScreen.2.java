package com.seldenor.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import net.ResultCallback;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import listing.ListingParams;
import prefs.PreferenceStore;
import session.LoginCredentials;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    public static boolean fromMailer = false;
    private static String EVENT_PRE_MAILER;
    private final ExceptionTrack exe_track;
    private ProgressDialog progress;
    private int dynamicpopulateflag;
    private boolean HORO_MAILER_REDIRECT;
    private boolean PHOTO_MAILER_REDIRECT;
    private String FRMMAILERID;
    private int MailerInvokeType;
    private boolean mailerflag, show_flag;
    private int mailer_cred_flag;
    private BmAppstate appstate;
    private String mailerdelogid, loggedid, mailerMSType, mailer_ts, mailer_src;
    private EditText loginUsername, loginPassword;
    public TextView login_frm_btn_login;

    // Prepares the local data files if they are missing, then logs in with the entered credentials
    private void LoginMe() {
        if (!VersionControl.CheckAllfileExistance()) {
            progress.setMessage(getString(R.string.prepare));
            PreferenceStore objPSstore = new PreferenceStore();
            String Uname = (String) objPSstore.getValue("prefillUsername", "");
            if (Uname.equalsIgnoreCase("")) {
                WrappedCallCreator.createAfterCall(new PreferenceStore(), "prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), new int[]{1}).putValue("LoginPrefillEncrypted", true);
            }

            if (!isFinishing())
                progress.show();
            progress.setCancelable(false);
            // Build the version control request string
            if (AppState.getInstance().Version_Update) {
                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                AppState.getInstance().Version_Update = false;
            } else {
                VersionControl.makeVertionRequestString();
            }
            PreferenceStore store = new PreferenceStore();
            store.putValue("CHATBOTCACHEFLAG", 1);
            dynamicpopulateflag = 1;
            CustomRunnable(1126);
        }

        Config.getInstance().hideSoftKeyboard(SplashScreen.this);

        LoginCredentials.username = EditTextReader.getTrimmedText(loginUsername);

        LoginCredentials.matriId = loginUsername.getText().toString().toUpperCase().trim();//login matriid

        LoginCredentials.password = EditTextReader.getTrimmedText(loginPassword);

        if (validateLogin() && Config.getInstance().isNetworkAvailable()) {

            CommonLogin();

        } else if (!validateLogin()) {
            login_frm_btn_login.setClickable(true);
            login_frm_btn_login.setEnabled(true);
        }

    }

    private void MailerDeepLinking() {
        try {
            Intent intent = getIntent();
            // Get the data used to start the Activity
            Uri uri = intent.getData();
            String MAILER_ACTIONTYPE = "";

            if (uri != null && (uri.toString().contains("mailerintermediateview.php") || uri.toString().contains("bm.php"))) {
                mailerflag = true;
                fromMailer = true;

                if (uri.toString().contains("bm.php"))
                    AnalyticsManager.sendScreenViewFA(SplashScreen.this, "SharedProfileView");

            }

            if (uri != null) {

                String[] fname;
                String uri1 = uri.toString();
                String delims = "&";
                String[] gValue = uri1.split(delims);

                String[] splitString = uri.toString().split("\\?");
                if (splitString.length > 2)
                    AppState.getInstance().Mailerparameter = splitString[1] + "?" + splitString[2];
                else if (splitString.length == 2)
                    AppState.getInstance().Mailerparameter = splitString[1];

                String host = uri.getHost();

                if (uri.getQueryParameter("logged") != null)
                    loggedid = uri.getQueryParameter("logged");

                if (uri.getQueryParameter("ID") != null) {
                    byte[] data = Base64.decode(uri.getQueryParameter("ID"), Base64.DEFAULT);
                    mailerdelogid = new String(data);
                }
                if (uri.getQueryParameter("dLT") != null)
                    mailer_src = uri.getQueryParameter("dLT");

                if (uri.getQueryParameter("dTV") != null)
                    mailer_ts = uri.getQueryParameter("dTV");

                if (uri.getQueryParameter("mhashid") != null)
                    AppState.getInstance().MHASHID = uri.getQueryParameter("mhashid");

                // Temporary password link: open the reset screen if it is less than 24 hours old
                if (uri.getQueryParameter("mtype") != null) {
                    if ((uri.getQueryParameter("mtype")).equalsIgnoreCase("111") && show_flag) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            memberLogout();
                        }
                        byte[] idlog = Base64.decode(uri.getQueryParameter("benc"), Base64.DEFAULT);
                        byte[] idDate = Base64.decode(uri.getQueryParameter("bencdate"), Base64.DEFAULT);
                        if (Config.getInstance().ValidMatriId(new String(idlog))) {
                            SimpleDateFormat dateFormat;
                            String reportDate;
                            long timestamp = 0L;
                            try {
                                timestamp = Long.valueOf(new String(idDate)) * 1000;
                                Locale locale = Locale.getDefault();
                                dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", locale);
                                reportDate = dateFormat.format(new Date(timestamp));
                                Date dateBefore = dateFormat.parse(reportDate);
                                timestamp = Long.valueOf((System.currentTimeMillis() / 1000)) * 1000;
                                String dateNow = dateFormat.format(new Date(timestamp));
                                Date dateAfter = dateFormat.parse(dateNow);
                                long difference = dateAfter.getTime() - dateBefore.getTime();
                                int diffTime = ((int) (difference / (1000 * 60 * 60)));
                                if (diffTime < 24) {
                                    ListingParams.matriId = new String(idlog);
                                    Context context1 = getApplicationContext();
                                    Intent intent1 = new Intent(context1, ResetPasswordActivity.class); // go to Resetpassword activity
                                    intent1.putExtra("FromPage", "MAIL");
                                    intent1.putExtra("fbd", uri.getQueryParameter("fbd"));
                                    intent1.putExtra("mfp", uri.getQueryParameter("mfp"));
                                    overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                    startActivity(intent1);
                                    finish();
                                    return;

                                } else {
                                    Toast.makeText(appstate, "Your request for temporary password has been expired.", Toast.LENGTH_SHORT).show();
                                    show_flag = false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                String EXITST = "";
                if (uri.getQueryParameter("MSTYPE") != null)
                    EXITST = uri.getQueryParameter("MSTYPE") + "Mailer-";
                else
                    EXITST = "MWMMailer-";
                String actiontypes = "";
                for (String values : gValue) {
                    if (values.startsWith("gval")) {
                        String[] gval = values.split("=");
                        for (String amValue : gval) {
                            MAILER_ACTIONTYPE = amValue;
                        }
                    }
                }
                if (uri.getQueryParameter("fname") != null) {
                    fname = uri.getQueryParameter("fname").split("~");
                    for (String values : fname) {
                        if (values.contains("utm_source")) {
                            String source1[] = values.split("=");
                            for (String amValue1 : source1) {
                                EVENT_PRE_MAILER = amValue1;
                                AnalyticsManager.sendEvent("Mailers", values, "LOGIN_FROM");
                            }
                        } else if (values.contains("utm_content")) {
                            String actiontype[] = values.split("=");
                            for (String amValue2 : actiontype) {
                                actiontypes = amValue2;
                            }
                        }
                    }
                }
                GAVariables.EVENT_CATEGORY = "Mailers";
                GAVariables.EVENT_ACTION = EXITST + actiontypes;
                if (uri.getQueryParameter("MSTYPE") != null)
                    HomeScreen.MSTYPE = uri.getQueryParameter("MSTYPE");

                String viewedId = "";
                if (uri.getQueryParameter("viewedid") != null) {
                    viewedId = uri.getQueryParameter("viewedid");
                    HomeScreen.pushNotifyMatriId = viewedId;
                }
                if (viewedId != null) {
                    FRMMAILERID = viewedId;
                    try {
                        String splitValue[] = viewedId.split("~");
                        if (splitValue.length > 1)
                            FRMMAILERID = viewedId.split("~")[0];
                    } catch (Exception e) {
                        FRMMAILERID = viewedId;
                    }
                }

                if (!uri.toString().contains("viewprofile.php")) {
                    if (uri.getQueryParameter("MSTYPE") != null) {
                        if (uri.getQueryParameter("MSTYPE").equals("PHOTOREQMAILER")) {
                            PHOTO_MAILER_REDIRECT = true;
                            mailerMSType = "PHOTOREQMAILER";
                            FRMMAILERID = "";
                        }

                        if (uri.getQueryParameter("MSTYPE").equals("HOROREQMAILER")) {
                            HORO_MAILER_REDIRECT = true;
                            mailerMSType = "HOROREQMAILER";
                            FRMMAILERID = "";
                        }
                    }
                }
                AppState.getInstance().MAILER_ACTIONTYPE = MAILER_ACTIONTYPE;
                switch (MAILER_ACTIONTYPE) {
                    case "100":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-EI";
                        break;
                    case "101":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PM";
                        break;
                    case "102":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PayOnline-Click";
                        break;
                    case "103":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EIAccept-Click";
                        break;
                    case "104":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EIDecline-Click";
                        break;
                    case "105":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PMReply-Click";
                        break;
                    case "106":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PMDecline-Click";
                        break;
                    case "107":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "AddHoro-Click";
                        break;
                    case "108":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EISend-Click";
                        break;
                    case "109":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "AddPhoto-Click";
                        break;
                    case "110":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "InfoReq-Click";
                        break;
                    case "200":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-NAME_VP";
                        break;
                    case "201"://Photo
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PHOTO_VP";
                        break;
                    case "202"://VP Full
                        if (uri.toString().contains("GoogleNowCard"))
                            AnalyticsManager.sendEvent("Google Now", "ViewProfile", "Click");
                        else
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_FULL";
                        break;
                    case "203"://VP Basic
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_BASIC";
                        break;
                    case "300":
                        if (uri.toString().contains("GoogleNowCard"))
                            AnalyticsManager.sendEvent("Google Now", "NewMatches", "Click");
                        else {
                            GAVariables.EVENT_CATEGORY = "Mailers";
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_" + EXITST;
                        }
                        break;
                    case "301":// EditPp
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EDITPP-Clicked";
                        break;
                    case "302":// MobileNotVerified Mailer
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-MobileNotVerified";
                        break;
                    case "400": // MWExcusive
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWEXMMailer-MWEXM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWEXM";
                        break;
                    case "500": // MWYTVM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWYTVMMailer-MWYTVM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWYTVM";
                        break;
                    case "600":// WVMPM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "WVMPMMailer-WVMPM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_WVMPM";
                        break;
                    case "700": // PMWM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "PMWMMailer-PMWM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_PMWM";
                        break;
                    case "800":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MLFM";
                        break;
                    case "900": // YTBV
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_YTBV";
                        break;
                    case "1000": // Matches_Count
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-Matches_Count";
                        break;
                    case "1001": // PremiumMembers
                        GAVariables.EVENT_LABEL = "PremiumMembers";
                        break;
                    case "1002": // horoMatchWatchMailer
                        GAVariables.EVENT_LABEL = "HoroMatchWatchMailer";
                        break;
                    case "1003": // SuggestedMatches
                        GAVariables.EVENT_LABEL = "SuggestedMatches";
                        break;
                    case "1004": // Premium Matches
                        GAVariables.EVENT_LABEL = "Premium Matches";
                        break;
                    case "1005": // YetToBeViewedMailer
                        GAVariables.EVENT_LABEL = "YetToBeViewedMailer";
                        break;
                }
                if (!MAILER_ACTIONTYPE.equals(""))
                    MailerInvokeType = Integer.parseInt(MAILER_ACTIONTYPE);
                host = host.replaceAll("profile.", "");
                host = host.replaceAll("partnersite.example", "");


                if (!uri.toString().contains("GoogleNowCard")) {
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION + "-" + host, GAVariables.EVENT_LABEL);
                }
                if (uri.getQueryParameter("MSTYPE") != null) {

                    if (!(uri.getQueryParameter("MSTYPE").equalsIgnoreCase("SHAREPROFILE"))) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailer_cred_flag == 0) {
                                memberLogout();

                            }
                        }
                    }
                } else if (!(uri.toString().contains("MSTYPE=SHAREPROFILE"))) {

                    if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                        if (mailer_cred_flag == 0) {
                            memberLogout();

                        }
                    }
                }

                intent.setData(null);
            }

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
            ex.printStackTrace();
        }
    }

}
