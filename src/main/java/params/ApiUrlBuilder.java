package params;

import android.os.Build;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.login.SplashScreen;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import listing.ListLimits;

import session.ProfileSession;

import holders.AppMobileHolder;
import holders.CountryState;
import holders.DefaultValues;
import holders.DraftMessageHolder;
import holders.PaymentConfig;
import holders.TokenHolder;

import prefs.PreferenceStore;

import horoscope.HoroscopeAuth;

/*
 * Builds the API request URLs for the app's server calls, selected by a
 * numeric request type. Parameters are joined with '^'.
 */
public class ApiUrlBuilder {

	public String[] data;

	public String basequery,deviceQuery,currentLocalequery;
	public final int APPTYPE = Constants.APPTYPE;
	public final int sdkversion = Build.VERSION.SDK_INT ;

	/**
	 * Assigns fallback credentials when either UserName or Password is null, overwriting both.
	 * DeviceDetail is computed once from the device ID and URL-encoded. Later instances reuse it
	 * as long as it stays non-null and non-empty.
	 */
	public ApiUrlBuilder() {
		if(AppState.getInstance().UserName == null || AppState.getInstance().Password == null )
		{
			AppState.getInstance().UserName = "appsadmin";
			AppState.getInstance().Password = "YOUR_API_PASSWORD";
		}

		if(AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("") )
			AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().getContext()).toString());
	}

	/**
	 * Returns null if the encoding is unsupported. Callers concatenate the result directly, so
	 * string concatenation would then put the text "null" after ENCID=.
	 */
	public static String encrypt(String str) {
		try {
			return Config.getInstance().setEncrypt(str);
		} catch (UnsupportedEncodingException e) {
			ExceptionTrack.getInstance().TrackLog(e);
			return null;
		}
	}

	/**
	 * Returns the URL for operationType, built from data and the shared AppState values. An
	 * unknown type returns "", type 35 returns "", and so does any exception thrown while
	 * building: a missing data index, a null entry, an empty gender, or a failed cast of a stored
	 * preference. Callers must therefore treat "" as "no request". Each call overwrites data,
	 * basequery, deviceQuery and currentLocalequery on this instance, so two threads sharing one
	 * instance can pick up each other's values.
	 */
	public String buildUrl(int operationType, String[] data) {
		this.data = data;
		String memberParams;
		currentLocalequery=Constants.getcurrentlocaleofdevice(0);
		// basequery leaves DEVICEDET empty; deviceQuery below is identical except that it carries
		// DeviceDetail. Both are rebuilt on every call, so USERTIMEDET is the current time in
		// milliseconds since the epoch.
		basequery = new StringBuilder().append("^OUTPUTTYPE=2^APPTYPE=").append(Constants.APPTYPE)
				.append("^APPVERSION=").append(Constants.APPVERSION)
				.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
				.append("^BLOCKFLAG=1^IGNOREFLAG=1^DEVICEDET=")
				.append("^USERTIMEDET=").append(System.currentTimeMillis())
				.append("^DOS=").append(sdkversion).append(currentLocalequery)
				.toString();

		deviceQuery = new StringBuilder()
				.append("^OUTPUTTYPE=2^APPTYPE=").append(Constants.APPTYPE)
				.append("^APPVERSION=").append(Constants.APPVERSION)
				.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
				.append("^BLOCKFLAG=1^IGNOREFLAG=1")
				.append("^DEVICEDET=").append(AppState.getInstance().DeviceDetail)
				.append("^USERTIMEDET=").append(System.currentTimeMillis())
				.append("^DOS=").append(sdkversion).append(currentLocalequery)
				.toString();

		// A member type of "P" in any case is sent as LOGINENTRY=R; every other type, null
		// included, as LOGINENTRY=F.
		if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
			memberParams = "^LOGINENTRY=R";
		} else {
			memberParams = "^LOGINENTRY=F";
		}

		try {
			// Most branches pass data[0] through replace("&", "^"), so a caller can pack extra
			// parameters into it with '&'. For example, "M123&X=1" reaches the query as
			// "M123^X=1". Many branches index data[1], data[2] and beyond without a length check
			// and rely on the surrounding catch for short arrays.
			switch (operationType) {

				case 1: {
					String comInfoId;
					// COMINFOID is added only when a second entry exists and is non-empty.
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						comInfoId = "^COMINFOID=" + data[1];
					} else {
						comInfoId = "";
					}
					return "https://apps.service.example/appsendreminder/apppmsendreminder.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVER=" + data[0].replace("&", "^")
							+ comInfoId + basequery;
				}

				case 2:
				case 10:
					// Returns the bare endpoint; no query parameters are added here.
					return "https://apps.service.example/appinbox/replymsg.php";

				case 6:
					return "https://apps.service.example/appsendreminder/appeisendreminder.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^FROMSOURCE=1"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 7: {
					String ratingDate = (String) PreferenceStore.getPreferences("RememberPassword").getData("RATINGDATE", "");
					return "https://apps.service.example/appei/appeiaccept.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^RATEPOPUPDATE=" + ratingDate
							+ "^RATING=" + String.valueOf(PreferenceStore.getPreferences("RememberPassword").getData("RATING", ""))
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^LASTLOGIN=" + AppState.getInstance().getLastLogin()
							+ "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
				}

				case 11:
					return "https://apps.service.example/appei/appeidecline.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^EIOPTID=1"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// The request-for-action cases share one endpoint and differ only in fixed values.
				// 32/1207 send RID 10 and 33/1203 send RID 9, both with REQCNGSTATUS 2. 22/1202
				// send RID 9 and 25/1206 send RID 10, both with REQCNGSTATUS 1. 1200, 1201, 1204
				// and 1205 send RID 1, 9, 2 and 10 with no REQCNGSTATUS.
				case 32:
				case 1207:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=10^REQCNGSTATUS=2" + basequery;

				case 33:
				case 1203:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=9^REQCNGSTATUS=2" + basequery;

				// Cases 38 and 39 build the same URL and differ only in ACCEPTOPT, 1 or 2.
				case 38:
					return "https://apps.service.example/appei/appeiaccepttype.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^ACCEPTOPT=1"
							+ basequery;

				case 39:
					return "https://apps.service.example/appei/appeiaccepttype.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^ACCEPTOPT=2"
							+ basequery;

				// View profile
				case 1030: {
					// charAt(0) throws on an empty gender string, and the call then returns "".
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// The stored launch count must be an Integer; it defaults to 0 when absent.
					int launchCount = (Integer) PreferenceStore.getDefault().getData("PREF_TOTAL_LAUNCH_COUNT", 0);
					// basequery is rebuilt at the top of every buildUrl call, so adding RECENTID
					// to it affects this call only. If data has a single entry, data[1] throws;
					// the exception is logged and basequery goes on without RECENTID. Only the
					// appviewprofile.php URLs below append basequery, so the GraphQL and node URLs
					// never carry RECENTID.
					try {
						if (data[1] != null && !data[1].equalsIgnoreCase("")) {
							basequery = basequery + "^RECENTID=" + data[1];
						} else {
							basequery = basequery + "^RECENTID=emp";
						}
					} catch (Exception e) {
						ExceptionTrack.getInstance().TrackLog(e);
					}
					// The GraphQL preference is checked before the node preference, so when both
					// are 1 the GraphQL endpoint wins. This URL sends the full gender string in
					// LOGINGEN, whereas genderParam sends only its first letter in upper case.
					if (((Integer) PreferenceStore.getDefault().getData("GraphQlCallFromApi", 0)).intValue() == 1) {
						// ^WEBPFLAG=1 is sent only when the SDK level is above 18.
						String webpFlag = sdkversion > 18 ? "^WEBPFLAG=1" : "0";
						return "https://oapi.service.example/view/v1?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ "^LOGINGEN=" + AppState.getInstance().getMemberGender()
								+ memberParams + webpFlag
								+ "^VOIPCALL=1";
					}
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						if (data[1] != null && !data[1].equalsIgnoreCase("")) {
							// Before the node URL is returned, a non-empty data[1] is passed to
							// ViewedInserted on a new ViewProfilePagerActivity instance. A null or
							// empty data[1] skips this call.
							new ViewProfilePagerActivity().ViewedInserted(data[1]);
						}
						return "https://ng.service.example/viewprofileAPI?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ memberParams
								+ "^DOS=" + sdkversion
								+ currentLocalequery
								+ "^VOIPCALL=1";
					}
					// This is a case-sensitive match on exactly "F", unlike memberParams, which
					// goes through MemberTypeIgnoreCaseChecker.
					boolean isFreeMember = AppState.getInstance().getMemberType().equals("F");
					// Free members get ^ACCEPTEI=1 on two of every three launch counts. A count of
					// 4 (4 % 3 = 1) or 5 (remainder 2) adds it; a count of 6 (remainder 0) does
					// not.
					if (isFreeMember && (launchCount % 3 == 1 || launchCount % 3 == 2)) {
						return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ basequery + memberParams + genderParam
								+ "^ACCEPTEI=1";
					}
					return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + data[0].replace("&", "^")
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery + memberParams + genderParam;
				}

				case 1031:
					return "https://apps.service.example/appassuredcontact/appviewphoneno.php?ID="
							+ AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^VIEWEDID=" + data[0].replace("&", "^")
							+ basequery;

				case 1210:
					return "https://apps.service.example/appsms/sendsmsbeforesub.php"
							+ "?SENDERID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ basequery;

				case 1211:
					return "https://apps.service.example/appsms/sendsms.php"
							+ "?SENDERID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^MESSAGE=" + Config.getInstance().bmUrlEncode(DraftMessageHolder.smsMessage)
							+ "^SMSOPTID=2"
							+ basequery;

				case 1321:
					// Needs at least 4 entries. START comes from data[0], and NOOFREC is fixed at
					// 20.
					return "https://apps.service.example/appunified/appinboxui.php"
							+ "?OUTPUTTYPE=2^LISTTYPE=1^page=0"
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^APPTYPE=" + APPTYPE
							+ "^START=" + data[0].replace("&", "^")
							+ "^NOOFREC=20^TABTYPE=16"
							+ "^FILTERTYPE=" + data[1]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^LASTLOGIN=0^READTYPE=23~24"
							+ "^PROFILEHIGHLIGHTS=" + data[2]
							+ "^EXPIRYREMINDER=" + data[3]
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1322:
					// Needs at least 8 entries (indexes 0 to 7). NOOFREC comes from the caller
					// here, unlike the fixed 20 used by 1321 and by 1270 to 1272.
					return "https://apps.service.example/appunified/appinboxui.php"
							+ "?OUTPUTTYPE=2^LISTTYPE=" + data[0].replace("&", "^")
							+ "^page=0"
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^APPTYPE=" + APPTYPE
							+ "^START=" + data[4]
							+ "^NOOFREC=" + data[5]
							+ "^TABTYPE=" + data[1].replace("&", "^")
							+ "^FILTERTYPE=" + data[2]
							+ "^READTYPE=" + data[3]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^BULACCEPT=1"
							+ "^REQUESTTYPE=" + data[6]
							+ "^FULLFILLMENTID=" + data[7]
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1328:
					return "https://apps.service.example/service/leadassistedservice.php"
							+ "?OUTPUTTYPE=2"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Search query string built from the filter values in data
				case 1329: {
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					String excludeOccupations = (String) PreferenceStore.getDefault().getData("EXCLUDEOCCUPATIONIDS", "");
					String oppositeGender = AppState.getInstance().getMemberGender().equals("M") ? "^GENDER=F" : "^GENDER=M";
					String loginType = AppState.getInstance().getMemberType().equalsIgnoreCase("P") ? "^LOGINTYPE=R" : "^LOGINTYPE=F";
					// This writes "0" into the caller's own array, because data is the same array
					// object the caller passed, so the caller sees the change after the call. A
					// null data[43] throws here and the whole call returns "".
					if (data[43].equalsIgnoreCase("")) {
						data[43] = "0";
					}
					String loginEntry = data[43].equalsIgnoreCase("4") ? "^LOGINENTRY=p" : "";
					// The result has no scheme or host and starts at "?", so it is only a query
					// string. data needs at least 46 entries (indexes 0 to 45). Entries 16, 19,
					// 24, 29, 34, 39, 40, 42 and 44 are appended with no key of their own, so
					// whatever they hold goes into the query verbatim.
					return new StringBuilder().append("")
							.append("?HEIGHTSTART=").append(data[0])
							.append("^COUNTRY=").append(data[1])
							.append("^LIMIT=60").append(genderParam)
							.append("^DEVICEDET=").append(memberParams)
							.append("^START=0^OUTPUTTYPE=2^BLOCKED=1^MOTHERTONGUE=").append(data[5])
							.append("^TOKENID=").append(AppState.getInstance().getMemberTokenID())
							.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
							.append("^CASTE=").append(data[6])
							.append("^APPTYPE=").append(Constants.APPTYPE)
							.append("^ID=").append(AppState.getInstance().getMemberMatriID())
							.append("^DOS=").append(sdkversion)
							.append("^ENCID=").append(encrypt(AppState.getInstance().getMemberMatriID()))
							.append("^AGESTART=").append(data[7])
							.append("^STATE=").append(data[8])
							.append("^RELIGION=").append(data[9])
							.append("^APPVERSION=").append(Constants.APPVERSION)
							.append("^HEIGHTEND=").append(data[10])
							.append(loginType).append("^IGNOREFLAG=").append(data[11])
							.append("^MARITALSTATUS=").append(data[12])
							.append("^EDUCATION=").append(data[13])
							.append("^EDUCATIONID=").append(data[14])
							.append("^AGEEND=").append(data[15])
							.append(oppositeGender).append(data[16])
							.append("^GOTHRA=").append(data[45])
							.append("^FACETCATEGORY=").append(data[17])
							.append("^LATEST=").append(data[18])
							.append(data[19]).append("^PROFCRETEBY=").append(data[20])
							.append("^EMPLOYIN=").append(data[21])
							.append("^RESIDENTSTATUS=").append(data[22])
							.append("^SMOKING=").append(data[23]).append(data[24])
							.append("^PHYSICALSTATUS=").append(data[25])
							.append("^COMPLEXION=").append(data[26])
							.append("^FAMILYVALUE=").append(data[27])
							.append("^FAMILYTYPE=").append(data[28]).append(data[29])
							.append("^MANGLIK=").append(data[30])
							.append("^EATINGHABITS=").append(data[31])
							.append("^DRINKING=").append(data[32])
							.append("^FAMILYSTATUS=").append(data[33])
							.append("^").append(data[34])
							.append("^CITY=").append(data[35])
							.append("^HAVECHILDREN=").append(data[36])
							.append("^STAR=").append(data[37])
							.append("^BODYTYPE=").append(data[38])
							.append(data[39]).append(data[40])
							.append("^OCCUPATION=").append(data[41])
							.append(data[42]).append("^FRMSRC=").append(data[43])
							.append(loginEntry).append(data[44])
							.append("^EXTRAPARAM=1^MEMPPDOSHAM=").append(AppState.getInstance().Member_PP_Dosham)
							.append("=^STRICTPP=").append(excludeOccupations)
							.append("^PPSET=").append((String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET"))
							.append(currentLocalequery).append("^FACET=1").toString();
				}

				case 4:
					return "https://apps.service.example/appinbox/declinemsg.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ basequery;

				// Send interest
				case 17: {
					String ratingDate = (String) PreferenceStore.getPreferences("RememberPassword").getData("RATINGDATE", "");
					String fromPage;
					// FROMPAGE is optional and is skipped for a one-entry array or an empty second
					// entry.
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						fromPage = "^FROMPAGE=" + data[1];
					} else {
						fromPage = "";
					}
					// Three variants are checked in order. The Daily6 source comes first and adds
					// ACTION and DAILY6. Next, tab 4 with EI_FROM 0 adds FROMSOURCE=1. Otherwise
					// the default URL is used, and only it sends MATCHPOSITION and the
					// push-landing flag.
					if (DraftMessageHolder.fromDaily6) {
						return "https://apps.service.example/appei/appeisend.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ "^RECEIVERID=" + data[0].replace("&", "^")
								+ "^EIOPTID=1^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^RATEPOPUPDATE=" + ratingDate
								+ "^RATING=" + String.valueOf(PreferenceStore.getPreferences("RememberPassword").getData("RATING", ""))
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ basequery
								+ "^EISENDFROM=1^ACTION=1^DAILY6=1"
								+ fromPage
								+ "^LASTLOGIN=" + AppState.getInstance().getLastLogin()
								+ "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
					}
					if (HomeScreen.tab_selected == 4 && AppState.getInstance().EI_FROM == 0) {
						return "https://apps.service.example/appei/appeisend.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ "^RECEIVERID=" + data[0].replace("&", "^")
								+ "^EIOPTID=1^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^RATEPOPUPDATE=" + ratingDate
								+ "^RATING=" + String.valueOf(PreferenceStore.getPreferences("RememberPassword").getData("RATING", ""))
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ basequery
								+ "^EISENDFROM=1^FROMSOURCE=1"
								+ fromPage
								+ "^LASTLOGIN=" + AppState.getInstance().getLastLogin()
								+ "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
					}
					return "https://apps.service.example/appei/appeisend.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^EIOPTID=1^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^MATCHPOSITION=" + String.valueOf(PreferenceStore.getPreferences("RememberPassword").getValue("MATCHPOSITION", 0))
							+ "^PUSHNOTIFICATIONLANDING=" + Constants.IS_MATCHES_FROM_PUSH
							+ "^RATEPOPUPDATE=" + ratingDate
							+ "^RATING=" + String.valueOf(PreferenceStore.getPreferences("RememberPassword").getData("RATING", ""))
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^EISENDFROM=1"
							+ fromPage
							+ "^LASTLOGIN=" + AppState.getInstance().getLastLogin()
							+ "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
				}

				case 22:
				case 1202:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=9^REQCNGSTATUS=1" + basequery;

				case 25:
				case 1206:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=10^REQCNGSTATUS=1" + basequery;

				case 30:
					// Returns the bare endpoint; no query parameters are added here.
					return "https://apps.service.example/appinbox/sendmsg.php";

				case 35:
					// This type always yields "", the same value as an unknown type or a failure.
					return "";

				// Viewed profile tracking
				case 112: {
					// Without the node preference, the PHP insert endpoint is used and the Daily6
					// flag is neither read nor cleared.
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						ViewProfileNewFragment.Companion companion = ViewProfileNewFragment.Companion;
						boolean checkDaily6 = companion.getCheckDaily6();
						if (!checkDaily6) {
							// With the companion flag clear, the untagged URL is sent unless
							// data[1] is exactly "Daily6". A missing, null or empty data[1] also
							// takes this path.
							if (data.length < 2 || data[1] == null || data[1].equals("") || !data[1].equals("Daily6")) {
								return "https://ng.service.example/viewedprofiletrackAPI?VIEWEDID=" + data[0].replace("&", "^")
										+ "^ID=" + AppState.getInstance().getMemberMatriID()
										+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
										+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
										+ "^APPTYPE=" + Constants.APPTYPE
										+ "^APPVERSION=" + Constants.APPVERSION
										+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
										+ currentLocalequery;
							}
						}
						// Reached when the companion flag was set or data[1] is exactly "Daily6".
						// The flag is cleared before returning, so the next tracking call is
						// tagged DAILY6=1 only if something sets it again.
						companion.setCheckDaily6(false);
						return "https://ng.service.example/viewedprofiletrackAPI?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^DAILY6=1"
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ currentLocalequery;
					}
					return "https://apps.service.example/appviewprofile/appviewedprofileinsert.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^VIEWEDID=" + data[0].replace("&", "^")
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;
				}

				case 1036:
					// VIEWEDID comes from data[1], not data[0], so data needs at least two
					// entries.
					return "https://apps.service.example/appviewprofile/getrmdetails.php"
							+ "?VIEWEDID=" + data[1]
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0)
							+ currentLocalequery;

				case 1040:
					return "https://apps.service.example/appinbox/viewmsg.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^MSGID=" + data[1]
							+ "^MSGCATEGORY=" + data[2]
							+ "^BLOCKFLAG=1^IGNOREFLAG=1" + basequery;

				case 1107:
					return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php"
							+ "?mothertongue=" + data[0]
							+ "^caste=" + data[1]
							+ "^religion=" + data[2]
							+ basequery
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPTYPE=" + APPTYPE
							+ "^FROMPP=" + data[3];

				// Payment packages
				case 1111:
				case 1218: {
					String paySource;
					// data[0] "true" adds FROMREG=1 and "OTHERPAYSOURCE" adds OTHERPAYSOURCE=1,
					// both compared ignoring case. null or any other value adds neither.
					if (data[0] != null && data[0].equalsIgnoreCase("true")) {
						paySource = "^FROMREG=1";
					} else if (data[0] != null && data[0].equalsIgnoreCase("OTHERPAYSOURCE")) {
						paySource = "^OTHERPAYSOURCE=1";
					} else {
						paySource = "";
					}
					String source;
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						source = "^Source=" + data[1];
					} else {
						source = "";
					}
					// CN falls back to "US" when no ipcountryname preference is stored. Source is
					// optional and needs a non-empty second entry.
					return "https://apps.service.example/apppayment/mobpaymentpackages.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=" + String.valueOf(PreferenceStore.getDefault().getData("ipcountryname", "US"))
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^BLOCKFLAG=1^IGNOREFLAG=1^DEVICEDET=^USERTIMEDET=" + System.currentTimeMillis()
							+ "^DOS=" + sdkversion
							+ paySource
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ source;
				}

				case 1118:
					return "https://apps.service.example/applogin/logout.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ basequery;

				case 1189:
					// When data[1] is "1", the ID, token and ENCID come from ProfileSession and
					// TokenHolder instead of AppState, and PARTNERPREFSET is fixed at 0. Any other
					// value reads PARTNERPREFSET from member stats. A null data[1] throws and the
					// call returns "".
					if (data[1].equals("1")) {
						return "https://apps.service.example/applogin/appmtpopup.php"
								+ "?ID=" + ProfileSession.matriId
								+ "^TOKENID=" + TokenHolder.tokenId
								+ "^ENCID=" + encrypt(ProfileSession.matriId)
								+ "^MOTHERTONGUE=" + data[2]
								+ "^PARTNERPREFSET=0^OUTPUTTYPE=2"
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ basequery;
					}
					return "https://apps.service.example/applogin/appmtpopup.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^MOTHERTONGUE=" + data[2]
							+ "^PARTNERPREFSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET")
							+ "^OUTPUTTYPE=2"
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery;

				case 1241:
					return "https://apps.service.example/appnotification/smsalert.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^STYPE=" + data[0].replace("&", "^")
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^OUTPUTTYPE=2"
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery;

				case 1248:
					return "https://apps.service.example/appviewprofile/appbasicdetails.php"
							+ "?MEMBERID=" + AppState.getInstance().getMemberMatriID()
							+ "^VIEWID=" + data[0].replace("&", "^")
							+ "^reqtype=1"
							+ "^backendDetails=0"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^BLOCKFLAG=1"
							+ "^IGNOREFLAG=1"
							+ "^DEVICEDET="
							+ "^USERTIMEDET=" + System.currentTimeMillis()
							+ "^DOS=" + sdkversion;

				// Multiple interest send
				case 1252:
					// The receiver comes from data[1] without the '&' conversion, and MULEI=1 is
					// added to the send flags.
					return new StringBuilder()
							.append("https://apps.service.example/appei/appeisend.php?ID=")
							.append(AppState.getInstance().getMemberMatriID())
							.append("^RECEIVERID=").append(data[1])
							.append("^RATEPOPUPDATE=").append(PreferenceStore.getPreferences("RememberPassword").getData("RATINGDATE", ""))
							.append("^RATING=").append(PreferenceStore.getPreferences("RememberPassword").getData("RATING", ""))
							.append("^EIOPTID=1^ENCID=").append(encrypt(AppState.getInstance().getMemberMatriID()))
							.append("^TOKENID=").append(AppState.getInstance().getMemberTokenID())
							.append(basequery)
							.append("^EISENDFROM=1^MULEI=1^LASTLOGIN=").append(AppState.getInstance().getLastLogin())
							.append("^INSTLDATE=").append(AppState.getInstance().getInstalledDate())
							.toString();

				case 1265:
					return "https://apps.service.example/appchat/deletechat.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^DeleteIDlist=" + data[0].replace("&", "^")
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^OUTPUTTYPE=2"
							+ currentLocalequery;

				case 1266:
					return "https://apps.service.example/applogin/appcbsprofileactivation.php"
							+ "?BM_MatriId=" + AppState.getInstance().getMemberMatriID()
							+ "^CBSINACTIVEID=" + AppState.getInstance().CBSSTATUS
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 1267:
					return "https://apps.service.example/apphoroscope/apphoromatch.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^VIEWID=" + data[1].replace("&", "^")
							+ "^GENDER=" + data[2]
							+ "^HOROSCOPEAVAILABLE=" + data[3]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1268:
					return "https://apps.service.example/apppayment/appsuccespayment.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 1269:
					// data[0] is compared after '&' is turned into '^'. "1" adds PARENTCONTACT=1;
					// the VIEWEDID always comes from data[1].
					if (data[0].replace("&", "^").equalsIgnoreCase("1")) {
						return "https://apps.service.example/assuredcontact/viewphonenoforfree.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ "^VIEWEDID=" + data[1].replace("&", "^")
								+ "^OUTPUTTYPE=2"
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^APPTYPE=" + APPTYPE
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^PARENTCONTACT=1"
								+ basequery;
					}
					return "https://apps.service.example/assuredcontact/viewphonenoforfree.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^VIEWEDID=" + data[1].replace("&", "^")
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// Inbox listing
				case 1270:
				case 1271:
				case 1272: {
					// Every tab except "16" returns this shorter URL, which has no LASTLOGIN,
					// TRUSTBADGE, FROMMAILBOX or data[6]-driven flags. A null data[1] throws and
					// the call returns "".
					if (!data[1].equals("16")) {
						return "https://apps.service.example/appunified/appinboxui.php"
								+ "?OUTPUTTYPE=2"
								+ "^LISTTYPE=" + data[0].replace("&", "^")
								+ "^page=0"
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^APPTYPE=" + APPTYPE
								+ "^START=" + data[4]
								+ "^NOOFREC=20"
								+ "^TABTYPE=" + data[1].replace("&", "^")
								+ "^FILTERTYPE=" + data[2]
								+ "^READTYPE=" + data[3]
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ currentLocalequery
								+ "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
					}
					String lastLogin;
					// Only tab "16" reaches this point. LASTLOGIN comes from PREVIOUSLOGINTIME
					// when PENDING_OPENED is 0 and from PENDING_CLICKED when it is 1. Any other
					// PENDING_OPENED value sends LASTLOGIN empty.
					if (data[1].equals("16") && AppState.getInstance().PENDING_OPENED == 0) {
						lastLogin = String.valueOf(AppState.getInstance().PREVIOUSLOGINTIME);
					} else if (data[1].equals("16") && AppState.getInstance().PENDING_OPENED == 1) {
						lastLogin = String.valueOf(AppState.getInstance().PENDING_CLICKED);
					} else {
						lastLogin = "";
					}
					// data[5] is required for tab "16" and has no length guard. "1" maps to
					// PROFILEHIGHLIGHTS=2; anything else adds nothing.
					String profileHighlights = data[5].equals("1") ? "^PROFILEHIGHLIGHTS=2" : "";

					// The optional trailing entries may be missing; each one then adds nothing
					String fromEiIntermediate;
					// On a short array data[6] throws here, and the catch leaves the flag empty
					// instead of failing the whole URL.
					try {
						fromEiIntermediate = (data[6] != null && !data[6].equalsIgnoreCase("") && data[6].equals("1") && data[6].equals("1"))
								? "^FromEIIntermediate=1" : "";
					} catch (Exception e) {
						fromEiIntermediate = "";
					}
					String fromClubbed;
					try {
						// data[6] is shared by three flags: "1" selects FromEIIntermediate,
						// "CLUBBED" selects FROMCLUBBED and "2" selects the dashboard parameters.
						// Only one of them can apply per call.
						fromClubbed = (data[6] != null && !data[6].equalsIgnoreCase("") && data[6].equals("CLUBBED"))
								? "^FROMCLUBBED=1" : "";
					} catch (Exception e) {
						fromClubbed = "";
					}
					String dashboardParams;
					try {
						// The dashboard parameters are added only when data has exactly 7 entries
						// and data[6] is "2", so an 8-entry array never gets them. The catch also
						// covers charAt(0) on an empty gender.
						dashboardParams = (data.length == 7 && data[6] != null && !data[6].equals("") && data[6].equals("2") && data[6].equals("2"))
								? "^APIFOR=DASHBOARD^ENTRYTYPE=" + AppState.getInstance().getMemberType()
								+ "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0)
								: "";
					} catch (Exception e) {
						dashboardParams = "";
					}
					// FROMMAILBOX carries data[7] only when data has exactly 8 entries and data[7]
					// is "1". Otherwise the key is still sent, with an empty value.
					String fromMailbox = (data.length == 8 && data[7] != null && !data[7].equals("") && data[7].equals("1")) ? data[7] : "";

					String trustBadge = (String) PreferenceStore.getPreferences("RememberPassword").getData("IdentityBadgeVerified", "");
					return new StringBuilder()
							.append("https://apps.service.example/appunified/appinboxui.php?OUTPUTTYPE=2^LISTTYPE=")
							.append(data[0].replace("&", "^"))
							.append("^page=0^ID=").append(AppState.getInstance().getMemberMatriID())
							.append("^APPTYPE=").append(APPTYPE)
							.append("^START=").append(data[4])
							.append("^NOOFREC=").append(20)
							.append("^TABTYPE=").append(data[1].replace("&", "^"))
							.append("^FILTERTYPE=").append(data[2])
							.append("^APPVERSION=").append(Constants.APPVERSION)
							.append("^LASTLOGIN=").append(lastLogin)
							.append("^READTYPE=").append(data[3])
							.append(profileHighlights).append(fromEiIntermediate)
							.append("^ENCID=").append(encrypt(AppState.getInstance().getMemberMatriID()))
							.append("^TOKENID=").append(AppState.getInstance().getMemberTokenID())
							.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
							.append("^TRUSTBADGE=").append(trustBadge)
							.append(currentLocalequery).append(dashboardParams).append(fromClubbed)
							.append("^FROMMAILBOX=").append(fromMailbox)
							.append("^TIMECREATED=").append(AppState.getInstance().getProfileTimeCreated())
							.toString();
				}

				// Sent box listing
				case 1273:
				case 1274: {
					String listParams;
					try {
						// With exactly 5 entries, data[4] "2" requests the dashboard list and "3"
						// the unified list-all. Any other length or value sends neither. The catch
						// also covers charAt(0) on an empty gender.
						if (data.length == 5 && data[4] != null && !data[4].equals("") && data[4].equals("2")) {
							listParams = "^APIFOR=DASHBOARD^ENTRYTYPE=" + AppState.getInstance().getMemberType()
									+ "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
						} else if (data.length == 5 && data[4] != null && !data[4].equals("") && data[4].equals("3") && data[4].equals("3")) {
							listParams = "^APIFOR=UNIFIEDLISTALL^ENTRYTYPE=" + AppState.getInstance().getMemberType()
									+ "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
						} else {
							listParams = "";
						}
					} catch (Exception e) {
						listParams = "";
					}
					// START comes from data[3] here, whereas the inbox cases take it from data[4].
					return "https://apps.service.example/appunified/appsentboxui.php?OUTPUTTYPE=2^LISTTYPE="
							+ data[0].replace("&", "^")
							+ "^page=0^ID="
							+ AppState.getInstance().getMemberMatriID()
							+ "^APPTYPE="
							+ APPTYPE
							+ "^START="
							+ data[3]
							+ "^NOOFREC=20"
							+ "^TABTYPE="
							+ data[1].replace("&", "^")
							+ "^FILTERTYPE="
							+ data[2]
							+ "^APPVERSION="
							+ Constants.APPVERSION
							+ "^ENCID="
							+ encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID="
							+ AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE="
							+ Constants.APPVERSIONCODE
							+ currentLocalequery
							+ listParams
							+ "^TIMECREATED="
							+ AppState.getInstance().getProfileTimeCreated();
				}

				case 1275:
					return "https://apps.service.example/appunified/appinboxui.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^APPTYPE=" + APPTYPE
							+ "^OUTPUTTYPE=2"
							+ "^START=" + data[3]
							+ "^NOOFREC=20^FILTER=1"
							+ "^LISTTYPE=" + data[0].replace("&", "^")
							+ "^FILTERTYPE=" + data[2]
							+ "^TABTYPE=" + data[1].replace("&", "^")
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Mutual and suggested matches
				case 1287:
				case 1352: {
					// cardType depends on ViewType and is used only by the MUTUALTAB URL; the
					// suggested-matches URL always sends ^CARDTYPE=1.
					String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";
					// data[1] selects the endpoint. "MUTUAL" and "MUTUALTAB" go to mutual matches;
					// anything else, null included, goes to suggested matches. Only MUTUALTAB
					// appends data[2] verbatim along with cardType.
					if (data[1] != null && data[1].equals("MUTUAL")) {
						// The mutual-matches URLs append deviceQuery rather than basequery, so
						// their DEVICEDET carries DeviceDetail.
						return "https://apps.service.example/appsearch/appmutualmatches.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ memberParams
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ deviceQuery
								+ "^PIINFO=" + AppState.getInstance().piinfo
								+ "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
					}
					if (data[1] != null && data[1].equals("MUTUALTAB")) {
						return "https://apps.service.example/appsearch/appmutualmatches.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ memberParams
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ deviceQuery + data[2] + cardType
								+ "^PIINFO=" + AppState.getInstance().piinfo
								+ "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
					}
					String landing;
					if (data.length >= 3 && data[2] != null && !data[2].equals("")) {
						landing = data[2];
					} else {
						landing = "";
					}
					String apiFor;
					// Only the presence of a non-empty data[3] matters here; its value is not
					// sent.
					if (data.length >= 4 && data[3] != null && !data[3].equals("")) {
						apiFor = "^APIFOR=DASHBOARD";
					} else {
						apiFor = "";
					}
					String fromDashboard = AppState.getInstance().fromdashboard == 1 ? "^FROMDASHBOARD=1" : "";
					return "https://apps.service.example/appsearch/suggestedmatches.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ memberParams
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender()
							+ basequery
							+ "^CARDTYPE=1^Landing=" + landing + apiFor + fromDashboard;
				}

				case 1307:
					return "https://apps.service.example/service/leadassistedservice.php"
							+ "?OUTPUTTYPE=2"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ASSIST=1"
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Who also viewed
				case 1334: {
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// The node preference switches to the ng endpoint. Only the PHP fallback below
					// adds OUTPUTTYPE and genderParam.
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						return "https://ng.service.example/whoalsoviewedAPI?VIEWID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^STARTLIMIT=" + data[1]
								+ "^ENDLIMIT=" + data[2]
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^OPPMOTHERTONGU=" + data[3]
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ currentLocalequery;
					}
					return "https://apps.service.example/appviewprofile/appviewsimilarprofile.php?VIEWID="
							+ data[0].replace("&", "^")
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^STARTLIMIT=" + data[1]
							+ "^ENDLIMIT=" + data[2]
							+ "^OPPMOTHERTONGU=" + data[3]
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ genderParam
							+ currentLocalequery;
				}

				// OTP login
				case 1335: {
					// PUSHNOTIFY and FROMMAILER are always present as 0 or 1. GVAL is 0 unless the
					// launch came from a mailer.
					String pushNotify = SplashScreen.fromPushNotification ? "^PUSHNOTIFY=1" : "^PUSHNOTIFY=0";
					String fromMailer = SplashScreen.fromMailer
							? "^FROMMAILER=1^GVAL=" + AppState.getInstance().MAILER_ACTIONTYPE
							: "^FROMMAILER=0^GVAL=0";
					String mailerHashId = AppState.getInstance().MHASHID;
					// The login ID in data[1] is passed through getEncryptedUserName, while
					// data[0] is sent as PAGETYPE unchanged.
					return "https://apps.service.example/applogin/otp-login.php"
							+ "?ID=" + Constants.getEncryptedUserName(data[1])
							+ "^PAGETYPE=" + data[0]
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^DOS=" + sdkversion
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^MSGTYPE=" + HomeScreen.msgType
							+ "^SENDERID=" + HomeScreen.pushNotifyMatriId
							+ pushNotify + fromMailer
							+ "^DEVICEDENSITY=" + Constants.getDeviceDensity()
							+ "^ENV=LIVE^Landing=" + HomeScreen.pushNotifyLanding
							+ "^INTERMEDIATENAME=" + Constants.notifyIntermediateName
							+ "^MHASHID=" + mailerHashId;
				}

				case 1336:
					return "https://apps.service.example/applogin/otp-login-validation.php"
							+ "?ID=" + data[1]
							+ "^PAGETYPE=" + data[0]
							+ "^LOGINOTP=" + data[2]
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^DOS=" + sdkversion
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1337:
					// URLEncoder percent-encodes the encrypted number so reserved characters in it
					// do not split the query. With "UTF-8" the encoding is always supported.
					return "https://apps.service.example/applogin/resend-otp.php"
							+ "?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(data[1], ""), "UTF-8")
							+ "^PAGETYPE=" + data[0]
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^DOS=" + sdkversion
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1338:
					return "https://apps.service.example/apppayment/show-rtgs-neft-list.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 1339:
					return "https://apps.service.example/apppayment/appbranchcitylist.php"
							+ "?STATEID=" + data[0]
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1340:
					return "https://apps.service.example/apppayment/updateautorenewal.php?"
							+ "^OUTPUTTYPE=2"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=" + AppState.getInstance().CN
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^SUBSCRIBE=" + data[0]
							+ currentLocalequery;

				case 1341:
					// '=' in the mailer parameters is replaced by '#' before encoding, so it
					// cannot be read as a key/value separator. A null Mailerparameter throws and
					// the call returns "".
					return "https://apps.service.example/applogin/appchkvalidmember.php"
							+ "?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(data[0], ""), "UTF-8")
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^MAILERPARAMS=" + Config.getInstance().bmUrlEncode(AppState.getInstance().Mailerparameter.replaceAll("=", "#"))
							+ currentLocalequery;

				case 1345:
					return "https://apps.service.example/appei/appspromos.php"
							+ "?OUTPUTTYPE=2"
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender()
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Daily match notification tracking
				case 1346: {
					// TRACKUNIQUEVAL is added only when a non-empty value is stored.
					// GCMRECEIVETIME comes from data[3], while SYSRECEIVETIME is taken at build
					// time.
					String trackValue = (String) PreferenceStore.getPreferences("RememberPassword").getValue("TRACKUNICODEVALUE", null);
					String trackParam;
					if (trackValue != null && !trackValue.equals("")) {
						trackParam = "^TRACKUNIQUEVAL=" + trackValue;
					} else {
						trackParam = "";
					}
					return "https://apps.service.example/appdaily6/dailymatchtrack.php"
							+ "?Matriid=" + data[0]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^APPTYPE=" + APPTYPE
							+ "^MESSAGETYPE=" + data[1]
							+ "^MODEL=" + Build.MODEL
							+ "^MANUFACTURER=" + Build.MANUFACTURER
							+ "^DOS=" + Build.VERSION.SDK_INT
							+ "^SENDERID=" + data[2]
							+ "^GCMRECEIVETIME=" + data[3]
							+ "^SYSRECEIVETIME=" + System.currentTimeMillis()
							+ "^OPERATOR=" + data[4]
							+ "^TRACKTYPE=" + data[5]
							+ "^RELEASE=" + Build.VERSION.RELEASE
							+ trackParam
							+ currentLocalequery;
				}

				case 1348:
					return "https://apps.service.example/tracking/gmtrack.php"
							+ "?MATRIID=" + data[0]
							+ "^SCENARIO=" + data[1]
							+ "^PAGE=" + data[2]
							+ "^DATE=" + System.currentTimeMillis()
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Discover matches
				case 1349: {
					String lastLogin = "" + AppState.getInstance().lastlogin;
					// LASTLOGIN is resolved in order. Start with the in-memory lastlogin. Replace
					// it with lastLoginForDashboard when the screen was opened from a dashboard
					// push and that value is non-zero. Fall back to the stored LASTLOGINDATE
					// preference if the result is still "" or "0". For example, lastlogin 0
					// outside a push gives the stored value, or "0" when none is stored.
					if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
						lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
					}
					if (lastLogin.equals("") || lastLogin.equals("0")) {
						lastLogin = String.valueOf(PreferenceStore.getDefault().getData("LASTLOGINDATE", "0"));
					}
					String dashboardParam;
					// LASTLOGIN is sent only together with the dashboard flag, which needs a
					// non-empty data[1]. The value of data[1] itself is not sent.
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						dashboardParam = "^APIFOR=DASHBOARD^LASTLOGIN=" + lastLogin;
					} else {
						dashboardParam = "";
					}
					String genderParam = "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// data[0] follows a bare '^', so it supplies its own key=value pairs, with any
					// '&' turned into '^'.
					return "https://apps.service.example/appmatchsummary/discoverapi.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^" + data[0].replace("&", "^")
							+ "^STLIMIT=" + ListLimits.startLimit
							+ "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1"
							+ basequery
							+ memberParams
							+ genderParam
							+ "^STYPE=all^ST=0^LT=20"
							+ "^PARTNERPREFSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET")
							+ dashboardParam;
				}

				case 1350:
					return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php"
							+ "?stateid=" + data[0]
							+ "^countryid=" + data[1]
							+ "^mothertongue=" + DefaultValues.motherTongue
							+ "^caste=" + DefaultValues.caste
							+ "^religion=" + DefaultValues.religion
							+ basequery
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPTYPE=" + APPTYPE;

				case 1356:
					return "https://apps.service.example/appsearch/appcurltrack.php"
							+ "?regdata=" + data[0]
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^TMSTMP=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(System.currentTimeMillis()), ""), "UTF-8")
							+ currentLocalequery;

				case 1358:
					return "https://apps.service.example/applogin/appgetcountryip.php"
							+ "?OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1375:
					// Source is always sent, even when data[0] is empty. CN is whatever
					// PaymentConfig.countryName holds at this moment.
					return "https://apps.service.example/apppayment/mobpaymentpackages.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=" + PaymentConfig.countryName
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^BLOCKFLAG=1^IGNOREFLAG=1^USERTIMEDET=" + System.currentTimeMillis()
							+ "^DOS=" + sdkversion
							+ "^PKG=TOI^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ "^Source=" + data[0];

				case 1376:
					return "https://apps.service.example/apppushnotification/managenotification.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^BLOCKFLAG=1^IGNOREFLAG=1^USERTIMEDET=" + System.currentTimeMillis()
							+ "^DOS=" + sdkversion
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ "^CONFIRMEI=" + data[0].replace("&", "^")
							+ "^GENDER=" + AppState.getInstance().getMemberGender();

				case 1380:
					// The base URL comes from SearchTrackURl. data[1] is URL-encoded, while
					// data[0] is appended as-is.
					return AppState.getInstance().SearchTrackURl + "app/apireachtrack?" + "^strdata=" +
							"ATRACE|_|" + URLEncoder.encode(data[1], "UTF-8")
							+ "^LOGINID=" + data[0];

				case 1381:
					// data[1] follows a bare '^' after category, so it supplies its own key.
					return "https://apps.service.example/apppayment/appvbvpayment/mobpaytmpaymentredirect.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^category=" + data[0] + "^" + data[1];

				case 1382:
					// data[0] comes right after '?', so it supplies the leading parameters itself.
					return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php?" + data[0]
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION;

				case 1383: {
					String razorpay;
					// RAZORPAY=1 is added when a non-empty third entry exists; its value is not
					// sent. data[1] follows a bare '^' after category, so it supplies its own key.
					if (data.length >= 3 && data[2] != null && !data[2].equals("")) {
						razorpay = "^RAZORPAY=1";
					} else {
						razorpay = "";
					}
					return "https://apps.service.example/apppayment/appvbvpayment/mobpaytmpaymentredirect.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^category=" + data[0] + "^" + data[1]
							+ razorpay
							+ AppState.getInstance().WEB_APPSA_PAYMENT_PARAMS;
				}

				case 1384:
					return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RAZORPAYMENTID=" + data[0]
							+ "^RAZORPAY=1"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION;

				// Promotions on the dashboard
				case 1391: {
					((Integer) PreferenceStore.getDefault().getData("SegmentPromo", 0)).intValue();
					String timeCreated = (String) PreferenceStore.getPreferences("RememberPassword").getValue("TIMECREATED", "0");
					String expiryDate = (String) PreferenceStore.getPreferences("RememberPassword").getValue("expdate", "0");
					// SEGMENTVALUE defaults to 99 when no segment value is stored, and the stored
					// value must be an Integer.
					int segmentValue = (Integer) PreferenceStore.getDefault().getData("SegmentValue", 99);
					String numberOfPayments = (String) PreferenceStore.getPreferences("RememberPassword").getValue("NUMBEROFPAYMENTS", "");
					String offerValue = (String) PreferenceStore.getDefault().getData("Segment_OFFERVALUE", "");
					return new StringBuilder()
							.append("https://apps.service.example/appei/appspromosdashboard.php?OUTPUTTYPE=2^LOGINGEN=")
							.append(AppState.getInstance().getMemberGender())
							.append("^ID=").append(AppState.getInstance().getMemberMatriID())
							.append("^APPTYPE=").append(APPTYPE)
							.append("^APPVERSION=").append(Constants.APPVERSION)
							.append("^ENCID=").append(encrypt(AppState.getInstance().getMemberMatriID()))
							.append("^TOKENID=").append(AppState.getInstance().getMemberTokenID())
							.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
							.append(currentLocalequery)
							.append("^APIFOR=DASHBOARD^TIMECREATED=").append(timeCreated)
							.append("^EXPIRYDATE=").append(expiryDate)
							.append("^SEGMENTVALUE=").append(segmentValue)
							.append("^NOOFPAYMENTS=").append(numberOfPayments)
							.append("^OFFERVALUE=").append(offerValue)
							.append(memberParams)
							.append("^ELIT_FLAG=").append(AppState.getInstance().ELITEPROMOENABLE)
							.append("^EXPLOREBM=").append(AppState.getInstance().EXPLOREBM_PARAM)
							.append("^FEMALESAFETYMEMBERDET=").append(AppState.getInstance().FEMALESAFETYMEMBERDET)
							.toString();
				}

				case 1393:
					return "https://apps.service.example/apphoroscope/apphorointermediate.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^VIEWEDID=" + data[0].replace("&", "^")
							+ "^HOROTYPE=" + data[1].replace("&", "^")
							+ "^HOROSCOPEAVAILABLE=" + data[2]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^DOS=" + sdkversion
							+ "^MEMBERTYPE=" + AppState.getInstance().getMemberType()
							+ "^HOROPSWD=" + HoroscopeAuth.password
							+ "^USERTIMEDET=" + System.currentTimeMillis()
							+ "^DEVICEDET="
							+ "^TIMECREATED=" + data[3];

				case 1395:
					return "https://apps.service.example/apphoroscope/apphoroviewcountupdate.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^HOROSCOPEAVAILABLE=" + data[0]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^MEMBERTYPE=" + AppState.getInstance().getMemberType();

				case 1400:
					return "https://apps.service.example/appviewprofile/rmcontacttrack.php"
							+ "?VIEWERID=" + data[0]
							+ "^MATRIID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" +  AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + APPTYPE;

				case 1401:
				case 1402: {
					// data[2] is optional and appended verbatim with no key, so it carries its own
					// parameters.
					String extraParams = data.length > 2 ? data[2] : "";
					return "https://apps.service.example/appviewprofile/equalityquestions.php"
							+ "?OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^PAGE=" + data[0]
							+ "^TYPE=" + data[1]
							+ extraParams;
				}

				case 1411:
					// The base URL comes from SearchTrackURl, and data[0] is URL-encoded.
					return AppState.getInstance().SearchTrackURl + "app/custrating?" + "^strdata=" +  URLEncoder.encode(data[0], "UTF-8");

				case 1413: {
					String loginId;
					// A null array or a null first entry encrypts "" instead of failing.
					if (data != null && data[0] != null) {
						loginId = data[0];
					} else {
						loginId = "";
					}
					return new StringBuilder()
							.append("https://apps.service.example/applogin/changepasswordreset.php?ID=")
							.append(URLEncoder.encode(Config.getInstance().encryptmymobilenumber(loginId, ""), "UTF-8"))
							.append("^OUTPUTTYPE=").append(2)
							.append("^APPTYPE=").append(APPTYPE)
							.append("^DOS=").append(sdkversion)
							.append("^APPVERSION=").append(Constants.APPVERSION)
							.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
							.append(currentLocalequery).toString();
				}

				// Wedding services list
				case 1502: {
					String residingCity = "";
					String state;
					// If a read throws, state becomes "". residingCity keeps what was read before
					// the failure, or "" if the first read failed.
					try {
						residingCity = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PI_Rescity_key", "0");
						state = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PI_state_key", "0");
					} catch (Exception e) {
						state = "";
					}
					return "https://apps.service.example/apppromos/getweddingserviceslist.php"
							+ "?OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^State=" + state
							+ "^City=" + AppState.getInstance().Mem_City
							+ "^ResidingCity=" + residingCity
							+ "^ID=" + AppState.getInstance().getMemberMatriID();
				}

				case 1987:
					return "https://apps.service.example/appunified/videochatstatus.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=IN"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 2020:
					return "https://apps.service.example/appassuredcontact/getphoneprivacy.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=IN"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^PRIVACYPAGE=" + data[1]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 2021:
					return "https://apps.service.example/appassuredcontact/getphoneprivacy.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^PRIVACY=" + data[1]
							+ "^PRIVACYPAGE=" + data[2]
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 2109:
					return "https://apps.service.example/appeditprofile/addondegree.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^EID=" + data[0].replace("&", "^")
							+ "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery;

				case 1200:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=1" + basequery;

				case 1201:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=9" + basequery;

				case 1204:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=2" + basequery;

				case 1205:
					return "https://apps.service.example/apprequest/appbmrequestforaction.php"
							+ "?MID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OID=" + data[0].replace("&", "^")
							+ "^WID=YES^RID=10" + basequery;

				case 1256:
					return "https://apps.service.example/appunified/appacceptpromo.php"
							+ "?MEMBERID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^LASTLOGIN=" + AppState.getInstance().lastlogin;

				case 1257:
					return "https://apps.service.example/dontcall/unsubscribecall.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=IN"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1258:
					return "https://apps.service.example/dontcall/unsubscribecallaction.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^DNDVAL=" + data[1]
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=IN"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Member dashboard
				case 1259: {
					String commonparam;
					// ExcDays=1 is added only when data has exactly one non-empty entry; a longer
					// array never gets it.
					if (data.length == 1 && data[0] != null && !data[0].equals("")) {
						commonparam = "^ExcDays=1";
					} else {
						commonparam = "";
					}
					String portfolio = SettingsFragment.portfolioapicall ? "^PORTFOLIORM=1" : "";
					return "https://apps.service.example/apppayment/memberdashboard.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^CN=" + AppState.getInstance().CN
							+ "^NOTECONTENT=" + Constants.viewphonenopage
							+ portfolio
							+ currentLocalequery + commonparam;
				}

				case 1260:
					return "https://apps.service.example/appregistration/partreg.php"
							+ "?REGID=" + data[0].replace("&", "^")
							+ "^OUTPUTTYPE=2"
							+ "^MOTHERTONGUE=" + data[1].replace("&", "^")
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1261:
					return "https://apps.service.example/appcommon/appblock.php?"
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^BLOCKID=" + data[1]
							+ currentLocalequery;

				case 1262:
					return "https://apps.service.example/appblock/unblock.php?"
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^UNBLOCKID=" + data[1]
							+ "^BLK=1"
							+ currentLocalequery;

				case 1263:
					return "https://apps.service.example/appshortlist/viewblockids.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^START=" + data[1]
							+ "^NOOFREC=" + data[2]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender();

				case 1277:
					return "https://apps.service.example/appassuredcontact/getphoneprivacy.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^CN=IN"
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^PRIVACYPAGE=" + data[1]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1278:
					return "https://apps.service.example/appassuredcontact/getphoneprivacy.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^PRIVACY=" + data[1]
							+ "^PRIVACYPAGE=" + data[2]
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1279:
					return "https://apps.service.example/appassuredcontact/redeemphonenoupdate.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^LOGINENTRY" + memberParams
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^USERTIMEDET=" + System.currentTimeMillis()
							+ "^VIEWID=" + data[1].replace("&", "^")
							+ "^REASON=" + data[2]
							+ "^VIEWERNAME=" + data[3]
							+ currentLocalequery;

				// Similar profiles
				case 1280: {
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// The node preference switches to the ng endpoint. Only the PHP fallback below
					// adds OUTPUTTYPE and genderParam.
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						return "https://ng.service.example/viewsimilarprofileAPI?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^STLIMIT=" + data[1]
								+ "^ENDLIMIT=" + data[2]
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ currentLocalequery;
					}
					return "https://apps.service.example/appviewprofile/appviewsimilarprofile.php"
							+ "?VIEWEDID=" + data[0].replace("&", "^")
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^STLIMIT=" + data[1]
							+ "^ENDLIMIT=" + data[2]
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ genderParam
							+ currentLocalequery;
				}

				case 1282:
					// data[1] to data[3] are all required; data[1] also has '&' turned into '^'.
					return "https://apps.service.example/appinbox/appeipmdeclinereasons.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^DECREASON=" + data[2]
							+ "^MODULE=" + data[1].replace("&", "^")
							+ "^MESSAGE=" + data[3]
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1283:
					return "https://apps.service.example/apprequestinfo/apprequestinfoaccept.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^REQTYPE=" + data[1].replace("&", "^")
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

				case 1284:
					return "https://apps.service.example/apprequestinfo/apprequestinfodecline.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^PROFDEC=" + data[1].replace("&", "^")
							+ "^REQTYPE=" + data[2]
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery
							+ "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

				case 1289:
					return "https://apps.service.example/appunified/acceptedprofile.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 1290:
					return "https://apps.service.example/apprequestinfo/apprequestinfosend.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[1].replace("&", "^")
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^REQTYPE=" + data[2]
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1291:
					return "https://apps.service.example/appviewprofile/appsassistedpopup.php"
							+ "?OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^asstdid=" + data[1].replace("&", "^")
							+ currentLocalequery;

				case 1292:
					return "https://apps.service.example/appviewprofile/appsassistedcancel.php"
							+ "?OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^FRMLOGIN=2"
							+ "^asstdid=" + data[1].replace("&", "^")
							+ "^RMCANCELREQVAL1=" + data[2]
							+ "^RMCANCELREQVAL2=" + data[3]
							+ currentLocalequery;

				case 1310:
					return "https://apps.service.example/appeditprofile/updatecontactfilterinfo.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^" + data[1]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery;

				case 1311:
					return "https://apps.service.example/appshortlist/ignorelist.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^START=" + data[1]
							+ "^NOOFREC=" + data[2]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery
							+ "^LOGINGEN=" + AppState.getInstance().getMemberGender();

				// Contact filter with the saved partner preferences
				case 1312: {
					String maritalStatus = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPMaritalStattus", "");
					// Each stored preference must have the type cast here (String or Integer). A
					// mismatch throws ClassCastException and the call returns "". Ages 25 and 30
					// give ^PPAGE=25~30; with nothing stored both default to 0, giving ^PPAGE=0~0.
					int ageFrom = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPAgeFrom", 0);
					int ageTo = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPAgeTo", 0);
					// PPRELIGION defaults to 1 when nothing is stored.
					int religion = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPReligion", 1);
					String educationId = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPEducationId", "0");
					String education = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPEducation", "");
					String preferenceParams = new StringBuilder()
							.append("^PPAGE=").append(ageFrom)
							.append("~").append(ageTo)
							.append("^PPMARITALSTATUS=").append(maritalStatus)
							.append("^PPRELIGION=").append(religion)
							.append("^PPEDUCATIONID=").append(educationId)
							.append("^PPEDUCATION=").append(education)
							.append("^PIGENDER=").append(AppState.getInstance().getMemberGender().toUpperCase().charAt(0))
							.toString();
					return "https://apps.service.example/appeditprofile/updatecontactfilterinfo.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^" + data[1]
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery + preferenceParams;
				}

				case 1324:
					return "https://apps.service.example/apprequestinfo/appmultiplereqaccept.php"
							+ "?OUTPUTTYPE=2"
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^REQTYPE=" + data[1].replace("&", "^")
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				case 1325:
					return "https://apps.service.example/applogin/userstatusupdate.php"
							+ "?OUTPUTTYPE=2"
							+ "^ID=" + data[0].replace("&", "^")
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ "^DOS=" + sdkversion
							+ currentLocalequery;

				case 1326:
					// Returns a path only, with no scheme or host.
					return "/appviewprofile/appviewedprofileinsert.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^VIEWEDID=" + data[0].replace("&", "^")
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Payment option tracking
				case 1219: {
					// Side effect: this stores the country in PaymentConfig.countryName, which
					// case 1375 also reads. Case 1375 therefore sends the country saved by the
					// most recent 1219 call, or whatever PaymentConfig held before. The default is
					// "US" when no ipcountryname is stored.
					PaymentConfig.countryName = String.valueOf(PreferenceStore.getDefault().getData("ipcountryname", "US"));
					// A null data[0] gives the short URL without PAGETYPE. A non-null data[0]
					// requires data[1] to exist, while entries 2 to 4 are optional and skipped
					// when missing or empty.
					if (data[0] != null) {
						String backNav;
						if (data[1] != null && !data[1].equals("")) {
							backNav = "^BACKNAV=" + data[1];
						} else {
							backNav = "";
						}
						String source;
						if (data.length >= 3 && data[2] != null && !data[2].equals("")) {
							source = "^Source=" + data[2];
						} else {
							source = "";
						}
						String fromUserSegment;
						if (data.length >= 4 && data[3] != null && !data[3].equals("")) {
							fromUserSegment = "^FromUsersegment=" + data[3];
						} else {
							fromUserSegment = "";
						}
						String fromReward;
						if (data.length >= 5 && data[4] != null && !data[4].equals("")) {
							fromReward = "^FromReward=" + data[4];
						} else {
							fromReward = "";
						}
						return "https://apps.service.example/apppayment/apppaymentoptiontracking.php"
								+ "?ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ "^OUTPUTTYPE=2"
								+ "^APPTYPE=" + Constants.APPTYPE
								+ "^CN=" + PaymentConfig.countryName
								+ "^PRODUCTID=" + PaymentConfig.productId
								+ "^PAGETYPE=" + data[0].replace("&", "^")
								+ "^APPVERSION=" + Constants.APPVERSION
								+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
								+ backNav + source + currentLocalequery
								+ fromUserSegment + fromReward;
					}
					return "https://apps.service.example/apppayment/apppaymentoptiontracking.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^CN=" + PaymentConfig.countryName
							+ "^PRODUCTID=" + PaymentConfig.productId
							+ currentLocalequery;
				}

				case 1220: {
					String registerId;
					// REGISTERID is added only when the registration ID is non-null and non-empty.
					if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
						registerId = "^REGISTERID=" + AppState.getInstance().getRegId();
					} else {
						registerId = "";
					}
					return "https://apps.service.example/apppushnotification/managenotification.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ registerId
							+ "^GENDER=" + AppState.getInstance().getMemberGender();
				}

				case 1221: {
					String registerId;
					// REGISTERID is added only when the registration ID is non-null and non-empty.
					// data[0] supplies NOTIFIYDET, with '&' turned into '^'.
					if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
						registerId = "^REGISTERID=" + AppState.getInstance().getRegId();
					} else {
						registerId = "";
					}
					return "https://apps.service.example/apppushnotification/managenotification.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^NOTIFIYDET=" + data[0].replace("&", "^")
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery
							+ "^DEVICEDET=" + AppState.getInstance().DeviceDetail
							+ registerId
							+ "^GENDER=" + AppState.getInstance().getMemberGender();
				}

				case 1226:
					// Built entirely from static holder values; data is not read.
					return "https://apps.service.example/appregistration/aboutme.php"
							+ "?OCCUPATION=" + CountryState.occupation
							+ "^GENDER=" + ProfileSession.gender
							+ "^EDUCATION_REG=" + CountryState.educationReg
							+ "^ByWhom=" + AppMobileHolder.byWhom
							+ "^FAMILYSTATUS=" + CountryState.familyStatus
							+ "^FAMILYVALUE=" + CountryState.familyValue
							+ "^FAMILYTYPE=" + CountryState.familyType
							+ "^RESIDINGCITY=" + CountryState.residingCity
							+ "^STATE=" + CountryState.state
							+ "^OCCUPATION_REG=" + CountryState.occupationReg
							+ "^residingcity_txt=" + CountryState.residingCityText
							+ "^OUTPUTTYPE=2"
							+ "^residingstate_txt=" + CountryState.residingStateText
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery
							+ "^MOTHERTONGUE=" + CountryState.motherTongue
							+ "^AGE=" + CountryState.age
							+ "^COUNTRYSELECTED=" + CountryState.countrySelected;

				case 1227:
					return "https://apps.service.example/applogin/emailbounced.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^EMAIL=" + data[1]
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ basequery;

				case 1228: {
					// CURATE_FLAG=1 is appended only when curate_door_flag is set.
					String commonnotetext = AppState.getInstance().curate_door_flag ? "^CURATE_FLAG=1" : "";
					return "https://apps.service.example/apppayment/doorstepsubmited.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^doorstepaddress=" + data[1]
							+ "^pckgid=" + data[2]
							+ "^OUTPUTTYPE=2"
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery + commonnotetext;
				}

				default:
					// Unknown operation types yield "", the same as a failure, so callers cannot
					// tell the two apart.
					return "";
			}
		} catch (Exception e) {
			// Any exception thrown while building is logged, and the caller receives "".
			ExceptionTrack.getInstance().TrackLog(e);
			return "";
		}
	}

}
