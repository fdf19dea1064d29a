package params;

import android.os.Build;
import android.util.Base64;

import com.seldenor.AppState;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HomeScreen;
import com.seldenor.login.SplashScreen;
import com.seldenor.notification.NotificationUtil;
import java.net.URLEncoder;

import credentials.LoginCredentials;

import listing.ListLimits;

import session.ProfileSession;

import state.AppMobileHolder;
import state.CountryState;
import state.DefaultValues;
import state.DraftMessageHolder;
import state.ListPaging;
import state.ListingParams;
import state.PaymentConfig;
import state.SearchFilterState;

import prefs.PreferenceStore;

import horoscope.HoroscopeAuth;

public class ApiUrlBuilder {

    public String[] urlParams;
    public String currentLocale;
    public String baseQuery;
    public String deviceQuery;
    public final int appType = Constants.APPTYPE;
    public final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    public String buildUrl(String API_TYPE, String[] extraParams) {
        String LLqury = "";
        if (AppState.getInstance().LLTIMESTAMP != 0) {
            LLqury = "^LLTIMESTAMP=" + AppState.getInstance().LLTIMESTAMP;
        }
        String loginEntryParam = "^LOGINENTRY=F";
        String loginTypeParam = "^LOGINTYPE=F";
        String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";

        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
            loginEntryParam = "^LOGINENTRY=R";
            loginTypeParam = "^LOGINTYPE=R";
        }

        this.currentLocale = Constants.getcurrentlocaleofdevice(0);
        deviceQuery = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=" + AppState.getInstance().DeviceDetail + "^APPVERSION=" + Constants.APPVERSION + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + this.currentLocale;
        baseQuery = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=^APPVERSION=" + Constants.APPVERSION + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + this.currentLocale;

        try {
            switch (API_TYPE) {

                case "ERROR_TRACKING":
                    return (AppState.getInstance().SearchTrackURl + "app/apireachtrack?^strdata=" + URLEncoder.encode(extraParams[1], "UTF-8"));
                case "LOGINWITHFACEBOOK": {
                    String ft_text = Base64.encodeToString(Long.toString(System.currentTimeMillis()).getBytes(), Base64.DEFAULT);
                    String fbmid = Base64.encodeToString((AppState.getInstance().BM_FBMID).getBytes(), Base64.DEFAULT);
                    return "https://apps.example-app.example/applogin/fbloginapi.php?REFINESEARCH=1^FBID=" + AppState.getInstance().BM_FBID + "^FBACCESSTOKEN=" + Config.getInstance().bmUrlEncode(AppState.getInstance().BM_FBACCESSTOKEN) + "^FTL=" + Config.getInstance().bmUrlEncode(ft_text) + "^FBMID=" + Config.getInstance().bmUrlEncode(fbmid) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^APPVERSION=" + Constants.APPVERSION + "^CN=" + AppState.getInstance().CN + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand;
                }

                case "payments":
                    return "https://apps.example-app.example/apppayment/mobpaymentpackages.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + String.valueOf(PreferenceStore.getDefault().getValue("ipcountryname", "US")) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                case "reportAbuse":
                    return "https://apps.example-app.example/appfeedback/appfeedback.php";
                case "LoginHome":
                    return "https://apps.example-app.example/appmemberhome/memstats.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(LoginCredentials.mUserName, ""), "UTF-8") + "^ENCID=" + encrypt(LoginCredentials.mUserName) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                case "Home":
                    return "https://apps.example-app.example/appmemberhome/memstats.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID(), ""), "UTF-8") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                case "ShortlistProfile":
                    if (extraParams[0].equalsIgnoreCase("DAILY6_CALL"))
                        return "https://apps.example-app.example/appshortlist/shortlist.php?SHLSTID=" + ListLimits.shortlistprofilenumber + "^COMMENTS=^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^ACTION=2^DAILY6=1" + baseQuery;
                    else
                        return "https://apps.example-app.example/appshortlist/shortlist.php?SHLSTID=" + ListLimits.shortlistprofilenumber + "^COMMENTS=^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;

                case "AstroFormData":
                    return "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?PID=" + extraParams[0].replace("&", "^") + "^ASTROEDIT=1" + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                case "CommonLogin": {
                    String mhashid;
                    mhashid = AppState.getInstance().MHASHID;

                    String Sh = "";
                    if (extraParams.length >= 1 && extraParams[0] != null && !extraParams[0].equals("")) {
                        Sh = "^SHORTURLPARAM=m@@" + extraParams[0];
                    }
                    String RegId = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        RegId = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    RegId = RegId + "^NOTIFIYDET=" + PreferenceStore.getDefault().getValue("SetNotification", "");
                    int launchcount = (Integer) PreferenceStore.getDefault().getValue("PREF_TOTAL_LAUNCH_COUNT", 0);
                    int congratsFlagValue = (Integer) PreferenceStore.getDefault().getValue(Constants.KEY_CONGRATS_FLAG, 0);

                    launchcount = launchcount + 1;
                    int loginCount = 0;
                    if (launchcount % 10 == 0) {
                        loginCount = 10;
                    }
                    String NotifFlag = "";
                    if (AppState.getInstance().NOT_REC_DATE != null && !AppState.getInstance().NOT_REC_DATE.equals("")) {
                        NotifFlag = "^NDATE=" + AppState.getInstance().NOT_REC_DATE + "^SYSRECEIVETIME=" + System.currentTimeMillis();
                    }
                    String TrackingUnique = (String) PreferenceStore.getNamed("RememberPassword").readValue("TRACKUNICODEVALUE", null);
                    String Tracking = "";

                    if (TrackingUnique != null && !TrackingUnique.equals("")) {
                        Tracking = "^TRACKUNIQUEVAL=" + TrackingUnique;
                    }

                    String AutoLogin = "";
                    if (LoginCredentials.autoLogged == 1) {
                        AutoLogin = "^AUTOLOGIN=OTPLOGIN";
                        LoginCredentials.autoLogged = 0;
                    }

                    String pushnotification = "";
                    if (SplashScreen.fromPushNotification) {
                        pushnotification = "^PUSHNOTIFY=1";
                    } else {
                        pushnotification = "^PUSHNOTIFY=0";
                    }

                    String mailer = "";
                    if (SplashScreen.fromMailer) {
                        mailer = "^FROMMAILER=1^GVAL=" + AppState.getInstance().MAILER_ACTIONTYPE;
                    } else {
                        mailer = "^FROMMAILER=0^GVAL=0";
                    }

                    String deviceParamValue = "^PRODUCTID=" + HomeScreen.Notify_PKG_ID;
                    String notifyIntermediatename = "^INTERMEDIATENAME=" + Constants.notifyIntermediateName;

                    if (RegId.length() > 0)
                        return "https://apps.example-app.example/applogin/loginwithdet.php?REFINESEARCH=1^ID=" + Constants.getEncryptedUserName(LoginCredentials.mUserName) + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^CN=" + AppState.getInstance().CN + RegId + "^LOCATE=1^LOGINCOUNT=" + loginCount + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + NotifFlag + Tracking + Sh + AutoLogin + "^LCOUNT=" + launchcount + "^NOTIFYCHANNELDET=" + AppState.getInstance().channel_status + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + mailer + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE" + "^Landing=" + HomeScreen.pushNotifyLanding + deviceParamValue + notifyIntermediatename + "^CONGRATSFLAG=" + congratsFlagValue + "^MHASHID=" + mhashid;
                    else
                        return "https://apps.example-app.example/applogin/loginwithdet.php?REFINESEARCH=1^ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(LoginCredentials.mUserName, ""), "UTF-8") + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^CN=" + AppState.getInstance().CN + "^LOCATE=1^LOGINCOUNT=" + loginCount + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + NotifFlag + Tracking + Sh + AutoLogin + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE" + "^Landing=" + HomeScreen.pushNotifyLanding + deviceParamValue + notifyIntermediatename + "^CONGRATSFLAG=" + congratsFlagValue + "^MHASHID=" + mhashid;
                }
                case "MailerLogin": {
                    String mailerSource = "";
                    if (extraParams[0] != null && !extraParams[0].equals("")) {
                        mailerSource = "^MAILERSRC=" + extraParams[0];
                    }
                    String mailerTimestamp = "";
                    if (extraParams[1] != null && !extraParams[1].equals("")) {
                        mailerTimestamp = "^MAILERTS=" + extraParams[1];
                    }
                    String mailerType = "";
                    if (extraParams[2] != null && !extraParams[2].equals("")) {
                        mailerType = "^MSTYPE=" + extraParams[2];
                    }
                    // A short URL parameter takes the place of the mailer type
                    String shortUrl = mailerType;
                    if (extraParams.length >= 4 && extraParams[3] != null && !extraParams[3].equals("")) {
                        shortUrl = "^SHORTURLPARAM=m@@" + extraParams[3];
                    }
                    String TrackingUnique = (String) PreferenceStore.getNamed("RememberPassword").readValue("TRACKUNICODEVALUE", null);
                    String Tracking = "";
                    if (TrackingUnique != null && !TrackingUnique.equals("")) {
                        Tracking = "^TRACKUNIQUEVAL=" + TrackingUnique;
                    }
                    String RegId = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        RegId = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    String pushnotification = SplashScreen.fromPushNotification ? "^PUSHNOTIFY=1" : "^PUSHNOTIFY=0";
                    String mailer = SplashScreen.fromMailer ? "^FROMMAILER=1^GVAL=" + AppState.getInstance().MAILER_ACTIONTYPE : "^FROMMAILER=0^GVAL=0";
                    String deviceDetail = "";
                    if (AppState.getInstance().DeviceDetail != null && !AppState.getInstance().DeviceDetail.equals("")) {
                        deviceDetail = "^DEVICEDET=" + AppState.getInstance().DeviceDetail;
                    }
                    return "https://apps.example-app.example/applogin/login.php?ID=" + Constants.getEncryptedUserName(LoginCredentials.mUserName) + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + mailerSource + mailerTimestamp + shortUrl + Tracking + RegId + deviceDetail + "^NOTIFIYDET=" + String.valueOf(PreferenceStore.getDefault().getValue("SetNotification", "")) + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + mailer + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE^Landing=" + HomeScreen.pushNotifyLanding + "^INTERMEDIATENAME=" + Constants.notifyIntermediateName + "^MSTYPE=" + HomeScreen.MSTYPE;
                }
                case "mychatslist":
                    return "https://apps.example-app.example/appunified/appchathistui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^GENDER=" + AppState.getInstance().getMemberGender() + "^OUTPUTTYPE=2" + extraParams[0].replace("&", "^") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + PaymentConfig.countryCodeName + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery + "^ENTRYTYPE=" + AppState.getInstance().getMemberType();
                case "ChatBuddyList":
                    return "https://apps.example-app.example/appchat/buddylistsphinx.php?OUTPUTTYPE=2^MEMID=" + AppState.getInstance().getMemberMatriID() + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + baseQuery + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^STLIMIT=1^TLCNT=5";
                case "ChatBuddyListSLACPM":
                    return "https://apps.example-app.example/appchat/appbuddylistsphinx.php?OUTPUTTYPE=2^MEMID=" + AppState.getInstance().getMemberMatriID() + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + baseQuery + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^group=" + ListPaging.chatGroup + "^limit=" + ListPaging.chatLimit + "^NOOFREC=20^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "DeleteHoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/apphoroscope/appdeletehoroscope.php?MID=" + AppState.getInstance().getMemberMatriID() + "^TYPE=generate^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "RefreshToken": {
                    String password = LoginCredentials.mPassword;
                    if (password == null) {
                        password = (String) (PreferenceStore.getNamed("RememberPassword").readValue("Password", ""));
                    }
                    String pass = Constants.getEncryptedLoginPassword(password);
                    return "https://apps.example-app.example/appmemberhome/memtoken.php?OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^PASSWORD=" + Constants.getEncryptedLoginPassword(pass) + "^APPTYPE=" + appType + baseQuery;
                }
                case "annualincomerangeload":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=75^OUTPUTTYPE=2^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "currencyload":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=9^OUTPUTTYPE=2^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "eduload":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "editpproffetch": {
                    try {
                        if (extraParams[1] != null && extraParams[1].equalsIgnoreCase("STARREQ")) {
                            baseQuery = baseQuery + "^STARRASSI=1";
                        }
                        if (extraParams.length > 2 && extraParams[2] != null && !extraParams[2].equals("")) {
                            baseQuery = baseQuery + extraParams[2];
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    return "https://apps.example-app.example/appeditprofile/appeditprofile.php?MATRIID=" + AppState.getInstance().getMemberMatriID() + "^EDITFORM=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                }

                case "AssetVersion":
                    return "https://apps.example-app.example/appdynamicarray/appgetarrayversion.php?OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "NewAssetVersion": {
                    if (AppState.getInstance().New_Version_Update) {
                        Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75-80";
                    }
                    String url = "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=" + Constants.versionString + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                    return url;
                }
                case "PhoneVerify": {
                    String token = "";
                    if (!AppState.getInstance().getMemberTokenID().equals(""))
                        token = "^TOKENID=" + AppState.getInstance().getMemberTokenID();
                    String ENCID = "";
                    if (!AppState.getInstance().getMemberMatriID().equals("") && !encrypt(AppState.getInstance().getMemberMatriID()).equals(""))
                        ENCID = "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID());
                    String SDU = "";
                    if (extraParams[0] != null && extraParams[0].equals("SDU")) {
                        SDU = "^SDUEDIT=1";
                    }
                    return "https://apps.example-app.example/appregistration/appphoneverification.php?MEMBERID=" + ProfileSession.memberId + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ProfileSession.mobileNumber, ""), "UTF-8") + "^PINNO=" + ProfileSession.pinNumber + baseQuery + ENCID + token + SDU;
                }
                case "ForgotPassword": {
                    String AFTERLOGIN = "";
                    if (AppState.getInstance().AFTERLOGIN == 1) {
                        AFTERLOGIN = "^AFTERLOGIN=1";
                    }
                    String mhashID = AppState.getInstance().MHASHID ;
                    if (extraParams[0] != null && extraParams[0].equals("3")) {
                        if (extraParams[5] != null && !extraParams[5].equals("0")) {
                            String ForgotPass = "";
                            if (extraParams.length > 6 && extraParams[6].equals("PASSWORD"))
                                ForgotPass = "^FROMPAGE=CHANGEPASSWORD";
                            else if (extraParams.length > 6 && extraParams[6].equals("LOGINVIAOTP"))
                                ForgotPass = "^FROMPAGE=LOGINVIAOTP";

                            return "https://apps.example-app.example/applogin/resetpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PINNO=" + extraParams[5].replace("&", "^") + "^NEWPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[3], ""), "UTF-8") + "^CONFIRMPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[4], ""), "UTF-8") + "^PAGETYPE=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + ForgotPass + AFTERLOGIN + "^MHASHID=" + mhashID;
                        } else if (extraParams[1] != null && extraParams[2] != null && !extraParams[1].equals("") && !extraParams[2].equals("")) {
                            return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^NEWPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[3], ""), "UTF-8") + "^CONFIRMPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[4], ""), "UTF-8") + "^PAGETYPE=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + "^fbd=" + extraParams[1] + "^mfp=" + extraParams[2] + "^MHASHID=" + mhashID;
                        } else {
                            return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^NEWPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[3], ""), "UTF-8") + "^CONFIRMPASSWORD=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(extraParams[4], ""), "UTF-8") + "^PAGETYPE=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + AFTERLOGIN;
                        }
                    } else if (extraParams[0] != null && !extraParams[0].equals("3")) {
                        String ForgotPass = "";
                        if (extraParams.length > 5 && extraParams[5].equals("PASSWORD"))
                            ForgotPass = "^FROMPAGE=CHANGEPASSWORD";
                        return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PINNO=" + extraParams[1].replace("&", "^") + "^PAGETYPE=" + extraParams[0].replace("&", "^") + "^RESETTYPE=" + extraParams[2] + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + ForgotPass + AFTERLOGIN;
                    }

                    return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + AFTERLOGIN;
                }
                case "ForgotPasswordemail":
                    return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;
                case "GET_SUBCASTE":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulatefb.php?OUTPUTTYPE=2^REQTYPE=57-58^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^CASTE=" + AppMobileHolder.caste + "^RELIGION=" + AppMobileHolder.religion + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "GETBANKLIST_CITRUS":
                    return "https://apps.example-app.example/apppayment/mobpaymentbanklist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^CITRUSPAY=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "GETBANKLIST":
                    return "https://apps.example-app.example/apppayment/mobpaymentbanklist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "RegistrationFirst": {
                    AppState.getInstance().regName = AppMobileHolder.name;
                    String registration = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registration = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    String UniqueId = "";
                    String UniqueVal = (String) PreferenceStore.getDefault().getValue("REG_UNIQUEID", "0");
                    if (UniqueVal != null && !UniqueVal.equals("0"))
                        UniqueId = "^RegVAL=" + UniqueVal;
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp.php?ByWhom=" + AppMobileHolder.byWhom + "^NAME=" + AppMobileHolder.name + "^AGE=" + AppMobileHolder.age + "^DOBDAY=" + AppMobileHolder.dobDay + "^DOBMONTH=" + AppMobileHolder.dobMonth + "^DOBYEAR=" + AppMobileHolder.dobYear + "^GENDER=" + AppMobileHolder.gender + "^RELIGION=" + AppMobileHolder.religion + "^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^M_COUNTRYCODE=" + AppMobileHolder.mobileCountryCode + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNumber, ""), "UTF-8") + "^EMAIL=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^PASSWD1=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^SOURCE=" + AppMobileHolder.source + "^PAGE1=1^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + baseQuery + registration + UniqueId;
                }

                case "RegistrationPartial": {
                    String registrationpartial = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registrationpartial = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp.php?ByWhom=" + AppMobileHolder.byWhom + "^NAME=" + AppMobileHolder.name + "^AGE=" + AppMobileHolder.age + "^DOBDAY=" + AppMobileHolder.dobDay + "^DOBMONTH=" + AppMobileHolder.dobMonth + "^DOBYEAR=" + AppMobileHolder.dobYear + "^GENDER=" + AppMobileHolder.gender + "^RELIGION=" + AppMobileHolder.religion + "^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^CASTE_NORMAL=" + AppMobileHolder.caste + "^CASTE_FREETEXT=" + AppMobileHolder.casteFreeText + "^COUNTRY=" + AppMobileHolder.country + "^M_COUNTRYCODE=" + AppMobileHolder.mobileCountryCode + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNumber, ""), "UTF-8") + "^EMAIL=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^PASSWD1=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^CITIZENSHIP=" + CountryState.citizenship + "^MARITAL_STATUS=" + CountryState.maritalStatus + "^NOOFCHILDREN=" + CountryState.childrenCount + "^SAMECASTE=" + CountryState.casteNoBar + "^CHILDLIVINGWITHME=" + CountryState.childrenLivingStatus + "^GOTHRA=" + CountryState.gothra + "^SUBCASTE=" + CountryState.subCaste + "^REGRESIDENTSTATUS=" + AppMobileHolder.residentStatus + "^SUBCASTEID=" + CountryState.subCasteId + "^GOTHRAID=" + CountryState.gothraId + "^RegVAL=" + CountryState.regValue + "^SOURCE=" + AppMobileHolder.source + "^PAGE1=2^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + baseQuery + registrationpartial;
                }
                case "ResendPin": {
                    return "https://apps.example-app.example/appregistration/resendpin.php?ID=" + DefaultValues.memberId + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(DefaultValues.mobileNumber, ""), "UTF-8") + "^COUNTYCODE=" + DefaultValues.countryCode + "^ENCID=" + DefaultValues.encId + "^TOKENID=" + DefaultValues.tokenId + "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE + baseQuery;
                }
                case "RegistrationComplete": {
                    String registration3 = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registration3 = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp2.php?ByWhom=" + AppMobileHolder.byWhom + "^Name=" + CountryState.name + "^DobDay=" + CountryState.dobDay + "^DobMonth=" + CountryState.dobMonth + "^DobYear=" + CountryState.dobYear + "^Gender=" + CountryState.gender + "^Age=" + CountryState.age + "^MaritalStatus=" + CountryState.maritalStatus + "^NoOfChildren=" + CountryState.noOfChildren + "^Language=" + CountryState.language + "^ChildrenLivingStatus=" + CountryState.childrenLivingStatus + "^Religion=" + CountryState.religion + "^Caste=" + CountryState.caste + "^CasteOthers=" + CountryState.casteOthers + "^CasteNoBar=" + CountryState.casteNoBar + "^SubCaste=" + CountryState.subCaste + "^Gothra=" + CountryState.gothra + "^gothramid=" + CountryState.gothraId + "^MotherTongue=" + CountryState.motherTongue + "^Citizenship=" + CountryState.citizenship + "^CountrySelected=" + CountryState.countrySelected + "^ResidentStatus=" + CountryState.residentStatus + "^OccupationCategory=" + CountryState.occupationCategory + "^IncomeCurrency=" + CountryState.incomeCurrency + "^income_inr=^Manglik=" + CountryState.manglik + "^DOSHAM=" + CountryState.dosham + "^Password=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^Email=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^CountryCode=" + CountryState.countryCode + "^MobileNo=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNumber, ""), "UTF-8") + "^FamilyValue=" + CountryState.familyValue + "^FamilyType=" + CountryState.familyType + "^FamilyStatus=" + CountryState.familyStatus + "^ANCESTRALSTATE=" + CountryState.ancestralState + "^ANCESTRALORIGIN=" + CountryState.ancestralOrigin + "^FEET=" + CountryState.feet + "^CMS=" + "^WeightKgs=" + "0" + "^WeightLbs=" + "0" + "^BodyType=" + "0" + "^Complexion=" + "0" + "^PhysicalStatus=" + CountryState.physicalStatus + "^EDUCATION=" + CountryState.education + "^OTHEREDUCATION=" + CountryState.otherEducation + "^othereducationindetavail=" + CountryState.otherEducationDetail + "^ADDITIONALEDUCATION=" + "^OCCUPATION=" + CountryState.occupation + "^OCCUPATIONCATEGORY=" + CountryState.occupationCategory + "^income_inr=" + "^INCOMETYPE=" + "0" + "^AnnualIncome=" + CountryState.annualIncome + "^EatingHabits=" + "0" + "^DrinkingHabits=" + "0" + "^SmokingHabits=" + "0" + "^SUDDHAJADHAGAMON=" + "0" + "^Manglik=" + CountryState.manglik + "^Star=" + "0" + "^Raasi=" + "0" + "^SubCasteId=" + CountryState.subCasteId + "^RESIDINGSTATE_TXT=" + CountryState.residingStateText + "^residingstateval=" + CountryState.residingStateValue + "^residingcityval=" + CountryState.residingCityValue + "^descdet=" + CountryState.description + "^rregid=" + CountryState.regValue + "^residingareaval=" + "^residingdistrictval=" + "^ResidingCityId=" + CountryState.residingCityId + "^IpAddress=192.168.3.204" + "^Status=1" + "^PhoneCountryCode=" + "0" + "^AreaCode=" + "0" + "^PhoneNo=" + "0" + "^prdomain=1" + "^randno=606073742" + "^campaign=" + CountryState.campaign + "^PERSONALITYVALUE=" + CountryState.personalityValue + "^HOBBIESVALUE=" + CountryState.hobbiesValue + "^PERSONALARR=" + CountryState.personalArray + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + deviceQuery + registration3;
                }
                case "ViewProfile": {
                    String loginEntryGen = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appviewprofile/appviewprofile.php?APPVERSION=" + Constants.APPVERSION + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + loginEntryGen;
                }

                case "OwnProfile":
                    return "https://apps.example-app.example/appeditprofile/appownprofile.php?APPVERSION=" + Constants.APPVERSION + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;

                case "UNIFIED_INBOX_PMACCEPT": {
                    String rateDate = (String) (PreferenceStore.getNamed("RememberPassword").getValue("RATINGDATE", ""));
                    return "https://apps.example-app.example/appinbox/apppmaccept.php?APPVERSION=" + Constants.APPVERSION + "^SENDERID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^RATEPOPUPDATE=" + rateDate + "^RATING=" + String.valueOf(PreferenceStore.getNamed("RememberPassword").getValue("RATING", "")) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated() + "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                }
                case "assisted":
                    return "https://apps.example-app.example/appdynamicarray/apppromolead.php?APPVERSION=" + Constants.APPVERSION + "^PROMOCODE=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                case "weddingpartner":
                    return "https://apps.example-app.example/appmemberhome/appweddingpartnerslist.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                case "draftcount":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^LIST=1^PROFILECREATEDFOR=" + AppState.getInstance().MemProfilecreatedfor + "^UNIFIEDDRAFT=1^REVNAME=" + extraParams[1] + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^LOGINNAME=" + AppState.getInstance().getMemberName();
                case "savedraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^SAVE=1^DraftId=" + extraParams[0].replace("&", "^") + "^DraftMessage=" + extraParams[1].replace("&", "^");
                case "insertdraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^INSERT=1^DraftMessage=" + extraParams[0].replace("&", "^") + "^DraftName=" + extraParams[1].replace("&", "^");
                case "deletedraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^DELETE=1^DraftId=" + extraParams[0].replace("&", "^");
                case "narrowppage":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^STAGE=" + extraParams[0].replace("&", "^") + "^ENAGE=" + extraParams[1].replace("&", "^");
                case "narrowppheight":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^FROMFEET=" + extraParams[0].replace("&", "^") + "^TOFEET=" + extraParams[1].replace("&", "^");
                case "narrowpplocation":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^INSTATE=" + extraParams[0].replace("&", "^") + "^USASTATE=" + extraParams[1].replace("&", "^");
                case "requestupdate": {
                    String Editform = "15";
                    if (extraParams.length > 3 && extraParams[3].equals("5")) {
                        Editform = extraParams[3];
                    }
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=" + Editform + "^FULLFILLMENTID=" + extraParams[1].replace("&", "^") + "^" + extraParams[0] + extraParams[2].replace("&", "^");
                }
                case "ViewPhoneNo":
                    return "https://apps.example-app.example/appassuredcontact/appviewphoneno.php?VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                case "PROFILECONTACTINFO":
                    return "https://apps.example-app.example/appassuredcontact/appmodifycontactdet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2";
                case "ViewHoroscope":
                    if (extraParams[0].equals("C")) {
                        return "https://apps.example-app.example/apphoroscope/viewhoroscope.php?VIEWEDID=" + HoroscopeAuth.viewedId + "^HOROPSWD=" + HoroscopeAuth.horoscopePassword + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^HOROTYPE=C^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                    }
                    return "https://apps.example-app.example/apphoroscope/viewhoroscope.php?VIEWEDID=" + HoroscopeAuth.viewedId + "^HOROPSWD=" + HoroscopeAuth.horoscopePassword + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                case "ViewAstroMatch": {
                    String url2 = "";
                    if (extraParams[1].equals("ASTROFROM")) {
                        url2 = "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^APPTYPE=" + appType + baseQuery;
                    } else
                        url2 = "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?PID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                    return url2;
                }

                case "EnlargePhoto": {
                    try {
                        if (extraParams[2] != null && !extraParams[2].equalsIgnoreCase("")) {
                            baseQuery = baseQuery + "^EXCLUDEENTRY=" + extraParams[2];
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    return "https://apps.example-app.example/appphoto/enlargephoto.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^PHOTOPWD=" + extraParams[1].replace("&", "^") + baseQuery;
                }
                case "ManagePhoto":
                    return "https://apps.example-app.example/appphoto/enlargephotodisplay.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^PHOTOPWD=^APPVERSION=" + Constants.APPVERSION + baseQuery;
                case "UploadPhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addphoto.php";

                case "Uploadhoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/uploadhoroscope.php";

                case "SuccesStoriesupload":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addsuccessstoryphoto.php";

                case "PartnerPreference":
                    if (extraParams.length != 0 && extraParams[0] != null) {
                        return "https://apps.example-app.example/appsearch/appgetpartpref.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                    } else {
                        return "https://apps.example-app.example/appsearch/appgetpartpref.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                    }
                case "RegisterPromoResults":
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=30^REGAFTER=1" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION + loginEntryParam + loginTypeParam + "^PHOTO_OPT=Y^PIINFO=" + AppState.getInstance().piinfo + "^CARDTYPE=1^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                case "SearchResults": {
                    String genderVariable = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparams = "";
                    String Exparams = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    if (Exparams != null && !Exparams.equals(""))
                        excludeparams = "^EXCLUDEOCCUPATIONIDS=" + Exparams;
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + genderVariable + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + excludeparams;
                }

                case "DashboardOnlineMatches": {
                    String gender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparam = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    String startval = "0";
                    if (extraParams.length > 1) {
                        startval = extraParams[1];
                    }
                    String recordCount = String.valueOf(20);
                    if (extraParams.length > 2) {
                        recordCount = extraParams[2];
                    }
                    return "https://apps.example-app.example/appviewprofile/appdashboardonlinemember.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + gender + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^^STLIMIT=" + startval + "^RECCNT=" + recordCount + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + loginTypeParam + "^VIEWED=1^PIINFO=" + AppState.getInstance().piinfo + "=^EXCLUDEOCCUPATIONIDS=" + excludeparam + "^" + extraParams[0].replace("&", "^") + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^USERTIMEDET=" + System.currentTimeMillis() + "^Lang=en" + "^APIFOR=DASHBOARD" + (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard ? "^LASTLOGIN=" + AppState.getInstance().lastlogin : "") + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated() + "^DOS=" + sdkVersion;
                }

                case "OnlineMatches": {
                    String gender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparam = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    String startval = "0";
                    if (extraParams.length > 1) {
                        startval = extraParams[1];
                    }
                    String recordCount = String.valueOf(20);
                    if (extraParams.length > 2) {
                        recordCount = extraParams[2];
                    }
                    return "https://apps.example-app.example/appviewprofile/appdashboardonlinemember.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + gender + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^^STLIMIT=" + startval + "^RECCNT=" + recordCount + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + loginTypeParam + "^VIEWED=1^PIINFO=" + AppState.getInstance().piinfo + "=^EXCLUDEOCCUPATIONIDS=" + excludeparam + "^" + extraParams[0].replace("&", "^") + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^USERTIMEDET=" + System.currentTimeMillis() + "^LASTLOGIN=" + AppState.getInstance().lastlogin + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated() + "^DOS=" + sdkVersion;
                }

                case "MUTUAL_MATCHES_NODE": {
                    String vals =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String total = extraParams.length > 1 ? extraParams[1] : String.valueOf(20);
                    return "https://mg.example-app.example/search/mutual-matches" + "?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^START=" + AppState.getInstance().ST_LIMIT + "^LIMIT=" + total + LLqury + "^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery + loginEntryParam + vals + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^LASTLOGIN=" + AppState.getInstance().lastlogin + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                }

                case "MLFM_MATCHES_NODE": {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String lastLogged = AppState.getInstance().lastlogin + "";
                    if(AppState.getInstance().lastLoginForDashboard != 0){
                        lastLogged = AppState.getInstance().lastLoginForDashboard + "";
                    }
                    if((lastLogged).equals("") || (lastLogged).equals("0")) {
                        lastLogged = PreferenceStore.getDefault().getValue("LASTLOGINDATE", "0")+"";
                    }
                    String limit = extraParams.length > 1 ? extraParams[1] : String.valueOf(20);
                    return "https://mg.example-app.example/search/member-looking-for-me" + "?ID="+ AppState.getInstance().getMemberMatriID() +"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID()) +"^APPTYPE="+appType+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^"+ extraParams[0].replace("&","^")+"^START="+AppState.getInstance().ST_LIMIT+"^LIMIT="+limit+""+LLqury+"^DOSHAM="+AppState.getInstance().Member_PP_Dosham+"^STRICTPP="+SearchFilterState.strictPartnerPref+"^LASTLOGIN="+lastLogged+"^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().getMemberStats().get("PARTNERPREFSET")+"^TIMECREATED="+AppState.getInstance().getProfileTimeCreated();
                }

                case "DASHBOARD_HORO_BASIC_VIEW_NODE": {
                    String langGen2 =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String timecreated = (String) (PreferenceStore.getNamed("RememberPassword").readValue("TIMECREATED", "0"));
                    return "https://mg.example-app.example/search/horoscope-matches" + "?ID="+ AppState.getInstance().getMemberMatriID() +"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID()) +"^APPTYPE="+appType+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^"+ extraParams[0].replace("&","^")+"^START=0^LIMIT="+AppState.getInstance().LISTVIEWLIMIT+LLqury+"^DOSHAM="+AppState.getInstance().Member_PP_Dosham+"^STRICTPP="+SearchFilterState.strictPartnerPref +"^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen2+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().disc_part_pref+"^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^TIMECREATED="+timecreated+"^DOS="+sdkVersion;
                }

                case "DASHBOARD_HORO_MATRIIDS_NODE": {
                    String langGen3 =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://mg.example-app.example/horomatch/matches" + "?ID="+ AppState.getInstance().getMemberMatriID() +"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID()) +"^APPTYPE="+appType+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^"+ extraParams[0].replace("&","^")+"^START="+ extraParams[1].replace("&","^") +"^LIMIT="+AppState.getInstance().HOROSCOPE_PROFILE_LIMIT+LLqury+"^DOSHAM="+AppState.getInstance().Member_PP_Dosham+"^STRICTPP="+SearchFilterState.strictPartnerPref +"^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen3+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().disc_part_pref+"^APPVERSIONCODE="+Constants.APPVERSIONCODE;
                }

                case "SearchResultsCity": {
                    String langGen4 =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparams1 = "";
                    String Exparams1 = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    if (Exparams1 != null && !Exparams1.equals(""))
                        excludeparams1 = "^EXCLUDEOCCUPATIONIDS=" + Exparams1;
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + AppState.getInstance().Member_Loc_Url + "^LATVAL=" + ListLimits.lat + "^LONGVAL=" + ListLimits.longg + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1" + extraParams[0] + "^FROMPAGE=" + HomeScreen.tab_selected + baseQuery + loginEntryParam + langGen4 + cardType + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + excludeparams1;
                }

                case "REGISTRATION_SUGGEST_MATCHES": {
                    String langGen5 =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://mg.example-app.example/search/registration-intermediate?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^START=" + AppState.getInstance().ST_LIMIT + "^LIMIT=20" + LLqury + "^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen5+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().getMemberStats().get("PARTNERPREFSET")+"^REGAFTER=1";
                }

                case "SaveNotes":
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^COMMENTS=" + extraParams[0].replace("&", "^") + "^VIEWEDID=" + extraParams[1].replace("&", "^") + "^METHOD=" + extraParams[2].replace("&", "^") + this.currentLocale;
                case "NotifyProfile":
                    return "https://ng.example-app.example/appviewprofile/appnotifyme?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + this.currentLocale;
                case "DeleteSavedNotes":
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^METHOD=DELETE" + this.currentLocale;
                case "GetSavedNotes":
                    if (extraParams[1].equalsIgnoreCase("Single")) {
                        return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^METHOD=SELECT^PRODETAILS=0^GENDER=" + AppState.getInstance().getMemberGender() + this.currentLocale;
                    }
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=^METHOD=SELECT^PRODETAILS=1^GENDER=" + AppState.getInstance().getMemberGender() + "^STLIMIT=" + extraParams[2].replace("&", "^") + this.currentLocale;
                case "SavedSearchResults": {
                    String savedSearchGen = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/savesearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^SAVEDSEARCHID=" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + savedSearchGen + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo;
                }

                case "SaveSearch": {
                    String url3 = "https://apps.example-app.example/appsearch/appsavesearch.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + HoroscopeAuth.saveSearchQuery + "^SS=" + HoroscopeAuth.saveSearchName + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                    return url3;
                }
                case "WhoShortistMe": {
                    String LimitVal = "20";
                    if (extraParams.length != 0 && extraParams[0] != null)
                        LimitVal = "8";
                    String LL = "0";
                    if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
                        LL = AppState.getInstance().lastlogin + "";
                    }
                    return "https://apps.example-app.example/appshortlist/whoshortlistedme.php?ID=" + AppState.getInstance().getMemberMatriID() + loginEntryParam + "^GENDER=" + AppState.getInstance().getMemberGender() + "^STLIMIT=" + LoginCredentials.whoShortListCount + "^RECCNT=" + LimitVal + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + baseQuery + loginTypeParam + cardType + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^PIINFO=" + AppState.getInstance().piinfo + "^LASTLOGIN=" + LL + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                }
                case "RecentlyView":
                    return "https://apps.example-app.example/appsearch/apprecentlyviewed.php?ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^GENDER=" + AppState.getInstance().getMemberGender() + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + loginTypeParam + cardType + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^PIINFO=" + AppState.getInstance().piinfo + this.currentLocale;

                case "ShortlistedProfileList":
                case "ShortlistedProfileListNotify": {
                    String EXCLUDE = "";
                    if (extraParams[1] != null && !extraParams[1].equals("")) {
                        if (extraParams[1].equals("EXCLUDEDCONTACT"))
                            EXCLUDE = "^EXCLUDEDCONTACT=1";
                    }
                    String limitval = "";
                    if ((extraParams.length > 2 && extraParams[2] != null && !extraParams[2].equals(""))) {
                        limitval = "^LIMIT=8";
                    }
                    String loginGenVariable = "^LOGINGEN=" + AppState.getInstance().getMemberGender();
                    return "https://apps.example-app.example/appshortlist/viewshortlistids.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + loginEntryParam + EXCLUDE + limitval + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^START=" + LoginCredentials.whoShortListCount + "^NOOFREC=20" + baseQuery + loginTypeParam + cardType + extraParams[0].replace("&", "^") + loginGenVariable + "^PIINFO=" + AppState.getInstance().piinfo;
                }
                case "ShortListDelete":
                    return "https://apps.example-app.example/appshortlist/deleteshortlist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^SHLSTID=" + Constants.SHORTLIST_PROFILE_ID + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;

                case "LogOut":
                    return "https://apps.example-app.example/applogin/logout.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;

                case "InboxReply":
                    return "https://apps.example-app.example/appinbox/replymsg.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^REPLYTOID=" + extraParams[0].replace("&", "^") + "^MSGID=" + extraParams[1].replace("&", "^") + "^MESSAGE=" + extraParams[2] + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;

                case "DeletePhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/deletephoto.php";
                case "MainPhoto":

                    return "https://apps.example-app.example/appphoto/mainphoto.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^PHOTOID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;
                case "ContactUs":
                    if ((extraParams[0] != null && !extraParams[0].equalsIgnoreCase("")) || (extraParams[1] != null && !extraParams[1].equalsIgnoreCase("")))
                        return "https://apps.example-app.example/apppayment/appcontactus.php?OUTPUTTYPE=2^STATEID=" + extraParams[0] + "^CITYID=" + extraParams[1] + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN + this.currentLocale;
                    else
                        return "https://apps.example-app.example/apppayment/appcontactus.php?OUTPUTTYPE=2^LATVAL=" + ListLimits.latVal + "^LONGVAL=" + ListLimits.lngVal + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN + this.currentLocale;
                case "REGISTRATION_OCU_EDU":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?countryid=" + ListingParams.countryid + "^mothertongue=" + ListingParams.mothertongue + "^caste=" + ListingParams.caste + "^religion=" + ListingParams.religion + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "RegistrationSecond":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?stateid=" + ListingParams.stateid + "^countryid=" + ListingParams.countryid + "^mothertongue=" + ListingParams.mothertongue + "^caste=" + ListingParams.caste + "^religion=" + ListingParams.religion + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "subcastegothraload": {
                    String isFromPref = "";
                    if (extraParams.length > 0 && extraParams[0] != null && extraParams[0].equals("1"))
                        isFromPref = extraParams[0];
                    String url4 = "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?mothertongue=" + SearchFilterState.motherTongue + "^caste=" + SearchFilterState.caste + "^religion=" + SearchFilterState.religion + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^FROMPP=" + isFromPref;
                    return url4;
                }
                case "cityload":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?stateid=" + SearchFilterState.stateId + "^countryid=" + SearchFilterState.countryId + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "EISendUndo": {
                    String LL6 = (String) (PreferenceStore.getNamed("RememberPassword").readValue("TIMECREATED", "0"));
                    return "https://apps.example-app.example/appei/appeisendundo.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^RECEIVERID=" + DraftMessageHolder.receiverId + "^EIID=" + DraftMessageHolder.eiId + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + "^TIMECREATED=" + LL6;
                }

                case "pushnotification":
                    return "https://apps.example-app.example/apppushnotification/saveregid.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^REGID=" + extraParams[0] + "^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + deviceQuery;
                case "pushnotification_non_user":
                    return "https://apps.example-app.example/apppushnotification/saveregid.php?REGID=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^OUTPUTTYPE=2" + deviceQuery;
                case "pushnotification_mailer_type": {
                    String langGen6 =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + extraParams[0] + "^ENCID=" + encrypt(extraParams[0]) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^STYPE=" + extraParams[1].replace("&", "^") + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION + loginEntryParam + langGen6 + cardType + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                }

                case "upgrade_gateway": {
                    if (!extraParams[0].contains("Rs.")) {
                        return "https://apps.example-app.example/apppayment/moboptusupgradation.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryCodeName + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseQuery + "^CVV=1" + "^PAYOPT=" + extraParams[1].replace("&", "^");
                    } else {
                        return "https://apps.example-app.example/apppayment/mobpaysealpayment.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryCodeName + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseQuery + "^PAYOPT=" + extraParams[1].replace("&", "^");
                    }
                }
                case "PAYMENT_GATEWAY":
                    return "https://example-app.example/payments/apppayment/mob_payment_redirect.php";
                case "PAYMENT_GATEWAY_NRI":
                    return "https://example-app.example/payments/apppayment/mobaddonnriupgradationtopaidnew.php?"
                            + "^tabtype=" + extraParams[0] +
                            "^matriId=" + AppState.getInstance().getMemberMatriID() +
                            "^category=" + PaymentConfig.packageId +
                            "^CN=" + PaymentConfig.countryCodeName +
                            "^CREDITCARDNAME=" + extraParams[1] +
                            "^vpc_CardNum=" + extraParams[2] +
                            "^EXPMON=" + extraParams[3] +
                            "^EXPYEAR=" + extraParams[4] +
                            "^CREDITCARDCVV=" + extraParams[5] +
                            "^map=" + Constants.APPTYPE +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            (extraParams[6]) +
                            (extraParams[7]);
                case "UnBlockUsers":
                    return "https://apps.example-app.example/appblock/unblock.php?^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^UNBLOCKID=" + extraParams[0].replace("&", "^") + "^" + extraParams[1].replace("&", "^") + this.currentLocale;
                case "OWN_DOB":
                    return "https://apps.example-app.example/apphoroscope/genhorodet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                case "HORO_STATELIST":
                    return "https://apps.example-app.example/apphoroscope/apphoroloadstates.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^CNTRY=" + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "HORO_CITYLIST":
                    return "https://apps.example-app.example/apphoroscope/apphoroloadcities.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^CNTRY=" + extraParams[0].replace("&", "^") + "^SID=" + extraParams[1].replace("&", "^") + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "HORO_GENERATION":
                    return "https://apps.example-app.example/apphoroscope/appgeneratehoroscope.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^PID=" + ConstantsNew.Companion.getREQMATRIID() + this.currentLocale;
                case "SuccessStories":
                    return "https://apps.example-app.example/appsuccess/successstory.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^LOGINENTRY=" + extraParams[0].replace("&", "^") + "^CASTE=" + AppState.getInstance().Caste + "^STLIMIT=" + AppState.getInstance().Sucstry_SLIMIT + "^RECORDCOUNT=20^APPTYPE=" + appType + baseQuery;
                case "MODIFY_HOROSCOPE":
                    return "https://apps.example-app.example/apphoroscope/appgeneratehoroscope.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^EDITFLAG=1" + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "EDIT_HOROSCOPE":
                    return "https://apps.example-app.example/apphoroscope/genhorodet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "SaveSearchDelete":
                    return "https://apps.example-app.example/appsearch/removesavedsearch.php?ID=" + AppState.getInstance().getMemberMatriID() + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^SAVESEARCH=" + AppState.getInstance().SAVED_SEARCH_DELETE + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "GetCountry":
                    return "https://apps.example-app.example/appdynamicarray/getcountrycode.php?OUTPUTTYPE=2^LATVAL=" + ListLimits.lat + "^LONGVAL=" + ListLimits.longg + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "DAILY6_NO": {
                    String gen4 = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appviewprofile/appviewprofile.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^DAILY6=1" + "^ACTION=3^" + "APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery + loginEntryParam + gen4;
                }
                case "DAILY6_YETTOVIEW":
                    return "https://apps.example-app.example/appdaily6/yettobeviewed.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                case "DASHBOARD_DAILY6_YETTOVIEW":
                    return "https://apps.example-app.example/appdaily6/yettobeviewed.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION=" + Constants.APPVERSION + "^Lang=en" + "^APIFOR=DASHBOARD" + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

                case "GetIpLocation":
                    return "https://ip2country.sourceforge.net/ip2c.php?format=xml";

                case "MissedCallVerification":
                    return "https://apps.example-app.example/appregistration/appcheckphoneverify.php?ID=" + LoginCredentials.mUserName + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "FeedBack": {
                    String deviceDetails = android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + "," + Constants.APPVERSION;
                    return "https://apps.example-app.example/appfeedback/appfeedback.php?MatriId=" + AppState.getInstance().getMemberMatriID() + "^Comments=" + FeedBack.Comments + "^DeviceDetails=" + deviceDetails + "^APPVersion=" + Constants.APPVERSION + "^Rating=" + FeedBack.rateValue + "^PageType=" + FeedBack.pageType + "^ConnType=" + FeedBack.Network_info + "^NwOpe=" + FeedBack.operatorName + "^MemberType=" + AppState.getInstance().getMemberType() + "^Gender=" + AppState.getInstance().getMemberGender() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }
                case "ViewReference":
                    return "https://apps.example-app.example/appreference/viewreferenceapi.php?OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWID=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;

                case "UNIFIED_INBOX_VIEWALL":
                case "UNIFIED_INBOX_NEW":
                case "UNIFIED_INBOX_READREPLY":
                case "UNIFIED_INBOX_ACCEPTED":
                case "UNIFIED_INBOX_REPLIED":
                case "UNIFIED_INBOX_DECISIONPENDING":
                case "UNIFIED_INBOX_NOTINTERESTED": {
                    return "https://apps.example-app.example/appunified/appinboxui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                case "UNIFIED_FILTER_ALL":
                case "UNIFIED_FILTER_PM":
                case "UNIFIED_FILTER_EI":
                case "UNIFIED_FILTER_REQ":
                case "UNIFIED_FILTER_PHONE":
                case "UNIFIED_FILTER_SMS":
                case "UNIFIED_FILTER_MATCH_BOARD":
                case "UNIFIED_FILTERED_VIEWALL":
                case "UNIFIED_FILTERED_NEW":
                case "UNIFIED_FILTERED_READNOTREPLIED": {
                    return "https://apps.example-app.example/appunified/appinboxui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^FILTER=1" + baseQuery;
                }

                case "UNIFIED_SENTBOX_VIEWALL":
                case "UNIFIED_SENTBOX_UNREAD":
                case "UNIFIED_SENTBOX_READNOTREPLY":
                case "UNIFIED_SENTBOX_ACCEPTED":
                case "UNIFIED_SENTBOX_REPLIED":
                case "UNIFIED_SENTBOX_DECISIONPENDING":
                case "UNIFIED_SENTBOX_NOTINTERESTED": {
                    return "https://apps.example-app.example/appunified/appsentboxui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                case "UNIFIED_TRASH": {
                    return "https://apps.example-app.example/appunified/apptrashui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                case "UnifiedInboxThreaded": {
                    return "https://apps.example-app.example/apicommhistory/communicationhistory.php?ID=" + AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                case "UnifiedInboxThreadedDelete": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2" + "^COMINFTYPE=" + extraParams[0].replace("&", "^")
                            + "^COMINFID=" + extraParams[1].replace("&", "^") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^COMINFDATE=" +
                            extraParams[2] + "^PARTNERID=" + extraParams[3] + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }
                case "UNIFIED_MULTIPLE_DELETE": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID() + "^PARTNERID=" +
                            extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^MULTIPLE=1^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" +
                            Constants.APPVERSIONCODE + this.currentLocale;
                }
                case "IGNORE_MULTIPLE_DELETE": {
                    return "https://apps.example-app.example/appcommon/appdeleteignore.php?ID=" + AppState.getInstance().getMemberMatriID() + "^IGNOREID=" + extraParams[0].replace("&", "^") +
                            "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^DEVICEDET=" + AppState.getInstance().DeviceDetail + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                case "UNIFIED_MULTIPLE_DELETE_RESTORE": {
                    return "https://apps.example-app.example/appcom/comrevoke.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2" + "^PARTNERID=" +
                            extraParams[0].replace("&", "^") + "^COMINFTYPE=" + extraParams[1].replace("&", "^") + "^COMINFID=" + extraParams[2] + "^COMINFDATE=" + extraParams[3] + "^ENCID=" +
                            encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + baseQuery;
                }

                case "UNIFIED_THREADED_VIEW_WHOLE_DELETE": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^PARTNERID=" +
                            extraParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" +
                            Constants.APPVERSIONCODE + this.currentLocale;
                }

                case "WHO_VIEWED_MYPROFILE": {
                    String loginEntry = "";
                    String saveInAppId = NotificationUtil.LANDING_IDS;
                    if (saveInAppId != null && !saveInAppId.equalsIgnoreCase("")) {
                        loginEntry = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                    }

                    if (Constants.fromWVMPnotification) {
                        loginEntry = loginEntry + "^PUSHNOTIFICATION=1";
                        Constants.fromWVMPnotification = false;
                    }

                    return "https://apps.example-app.example/appsearch/appwhoviewedprofile.php?MID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + baseQuery + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + cardType + loginTypeParam + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + loginEntry + "^PIINFO=" + AppState.getInstance().piinfo;
                }

                case "MatchOfTheDay": {
                    String gen7 = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/matchoftheday.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + gen7 + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo;
                }

                case "IGNORED_PROFILE": {
                    return "https://apps.example-app.example/appcommon/appignore.php?ID=" + AppState.getInstance().getMemberMatriID() + "^IGNOREID=" + extraParams[0].replace("&", "^") +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                }

                case "VIEWED_PROFILE": {
                    return "https://apps.example-app.example/appsearch/appmarkasviewed.php?ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                }

                case "MARK_AS_VIEWED_PROFILE": {
                    return "https://apps.example-app.example/appsearch/appalreadyviewdcheck.php?ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                }

                case "NRI_COUNTRY_STATE":{

                    return "https://apps.example-app.example/apppayment/mobcoutrystatelistnri.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + PaymentConfig.countryCodeName + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                case "DAY_FIRST_EI_MATCH": {

                    return "https://apps.example-app.example/appsearch/dayfirstsuggestmatches.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                }

                case "STRICTFILTER": {

                    String strictpp = "";
                    if (extraParams[0] != null) {
                        strictpp  = "^" + extraParams[0];

                    }


                    return "https://apps.example-app.example/appeditprofile/strictppupdate.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + strictpp + this.currentLocale;
                }

                case "DashboardViewedMyProfile":
                {
                    String haveData = "";
                    String saveInAppId = NotificationUtil.LANDING_IDS;
                    if (saveInAppId != null && !saveInAppId.equalsIgnoreCase("")) {
                        haveData = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                    }


                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    if (lastLogin.equals("") || lastLogin.equals("0")) {
                        lastLogin = PreferenceStore.getDefault().getValue("LASTLOGINDATE", "0") + "";
                    }

                    if (AppState.getInstance().new_tag_clicked_dashboard) {
                        lastLogin =  "0";
                    }

                    String limit = "20";
                    if (extraParams.length > 0 && extraParams[0] != null && !extraParams[0].equals("")) {
                        limit = "8";
                    }

                    return "https://apps.example-app.example/appsearch/appwhoviewedprofile.php?MID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT="+limit+baseQuery + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + cardType + loginTypeParam + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + haveData + "^PIINFO=" + AppState.getInstance().piinfo + "^LASTLOGIN=" + lastLogin + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^Lang=en"+ "^APIFOR=DASHBOARD" + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

                }

                case "MAIL_BOX_SEARCH":{
                    String MailGen =  "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appunified/mailboxsearch.php?ID="+AppState.getInstance().getMemberMatriID()+"^ENCID="+encrypt(AppState.getInstance().getMemberMatriID())+MailGen+"^OUTPUTTYPE=2^APPTYPE="+appType+MailGen+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^APPVERSION="+Constants.APPVERSION+"^APPVERSIONCODE="+Constants.APPVERSIONCODE+extraParams[0];

                }

                case "DashboardPremiumMatches":
                case "DASHBOARD_MATCHES":
                case "DashboardExtendedMatches":
                case "DashboardNewMatches":
                {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparam = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    String excludeparams = "";
                    if (excludeparam != null && !excludeparam.equals(""))
                        excludeparams = "^EXCLUDEOCCUPATIONIDS=" + excludeparam;
                    String partPrefSet = "N";
                    if(AppState.getInstance().getMemberStats() != null) {
                        partPrefSet =  (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                    }

                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=0" + "^RECCNT=20"+ LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + langGen + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + partPrefSet + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^VIEWED=1" + "^Lang=en"+ "^APIFOR=DASHBOARD" + excludeparams + "^LASTLOGIN=" + AppState.getInstance().lastlogin;

                }

                case "GetTrustBadgeStatus": {
                    String country = (String) PreferenceStore.getNamed("RememberPassword").readValue("PI_country_key", "");
                    String incomeValue = String.valueOf(PreferenceStore.getNamed("RememberPassword").getValue("Annual_income", Integer.valueOf(0)));
                    return "https://apps.example-app.example/apptrustbadge/badgestatus.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ANNUALINCOME=" + incomeValue + "^COUNTRY=" + country;
                }
                case "DASHBOARD_DOOR_STEP_VERIFICATION":
                    return "https://apps.example-app.example/apptrustbadge/badgestatus.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^NAME=" + AppState.getInstance().getMemberName() + "^EMAILTYPE=TRUSTBADGE" + "^TOKENID=" + AppState.getInstance().getMemberTokenID();

                case "GetCasteCluster":
                   return  "https://apps.example-app.example/appdynamicarray/clustercaste.php?ID="+AppState.getInstance().getMemberMatriID()+"^ENCID="+encrypt(AppState.getInstance().getMemberMatriID())+"^OUTPUTTYPE=2^APPTYPE="+appType+"^APPVERSION="+Constants.APPVERSION+"^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^religion="+extraParams[0]+"^mothertongue="+extraParams[1]+"^pimothertongue="+extraParams[2];

                case "GetVideoContent" :

                    return "https://apps.example-app.example/appvideo/videocontent.php?ID="+ AppState.getInstance().getMemberMatriID() +"^TOKENID="+ AppState.getInstance().getMemberTokenID()+"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID())+"^OUTPUTTYPE=2^APPTYPE="+appType+"^APPVERSION="+ Constants.APPVERSION+"^APPVERSIONCODE="+ Constants.APPVERSIONCODE;
                case "Matriidflag":

                    return "https://apps.example-app.example/applogin/loginwithoutmid.php?^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^APPVERSION="+Constants.APPVERSION+"^APPTYPE="+appType;

                default:
                    return null;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return null;
    }


}
