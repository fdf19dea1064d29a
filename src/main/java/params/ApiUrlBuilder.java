/*
 * Builds the request URL for each server call the app makes. A request code picks the endpoint and
 * its parameters, which come from the member's id, token and encrypted id in the AppState
 * singleton, app and device details, stored preferences and the caller's string array.
 * buildUrl(int, String[]) handles numeric codes and buildUrl(String, String[]) handles named ones.
 * Each first rebuilds its own shared tail of version, time stamp, OS level and locale, then
 * appends it. The constructor should run first, because it fills default credentials and the
 * device detail those tails read. Some cases clear one-shot static flags, so repeating a call can
 * change the URL.
 */
package params;

import android.os.Build;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.BuildConfig;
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

import state.AppMobileHolder;
import state.CountryState;
import state.DefaultValues;
import draft.DraftMessageHolder;
import payment.PaymentConfig;
import state.DefaultValues;

import prefs.PreferenceStore;

import horoscope.HoroscopeAuth;
import android.util.Base64;
import com.seldenor.common.ConstantsNew;
import com.seldenor.home.FeedBack;
import com.seldenor.notification.NotificationUtil;
import login.LoginCredentials;
import paging.ListPaging;
import listing.ListingParams;
import searchstate.SearchFilterState;

/*
 * Builds the API request URLs for the app's server calls, selected by a
 * numeric request type. Parameters are joined with '^'.
 */
public class ApiUrlBuilder {

	/**
	 * Holds the array passed to the latest buildUrl(int, ...) call. It is the caller's own array,
	 * not a copy. The change that case 1329 makes to entry 43 (an empty value becomes "0") is
	 * therefore visible to the caller afterwards as well.
	 */
	public String[] data;

	/**
	 * Request tails rebuilt at the start of every buildUrl(int, ...) call. basequery sends an
	 * empty DEVICEDET, while deviceQuery carries the stored device detail; both stamp the current
	 * time. Because they are recomputed on each call, case 1030's RECENTID addition to basequery
	 * affects only that one URL. buildUrl(String, ...) also reassigns deviceQuery with its own
	 * shorter layout, so the field holds whichever overload's version ran last.
	 */
	public String basequery,deviceQuery,currentLocalequery;
	/**
	 * Copied from Constants when the object is made. Some cases below write this copy, while
	 * others read Constants.APPTYPE directly.
	 */
	public final int APPTYPE = Constants.APPTYPE;
	/**
	 * Android API level of the device, sent as DOS. Case 1030 also compares it with 18: level 19
	 * or newer adds WEBPFLAG=1, and 18 or lower adds nothing.
	 */
	public final int sdkversion = Build.VERSION.SDK_INT ;

	/**
	 * Fills in shared AppState values that the URL tails depend on before any buildUrl call. It
	 * writes them only when they are missing, so values already set elsewhere, for example at
	 * login, are left as they are.
	 */
	public ApiUrlBuilder() {
		// If either the user name or the password is null, both are replaced with the build-time
		// API credentials. After this check the pair therefore always comes from one source rather
		// than being half default and half stored.
		if(AppState.getInstance().UserName == null || AppState.getInstance().Password == null )
		{
			AppState.getInstance().UserName = BuildConfig.ApiUserName;
			AppState.getInstance().Password = BuildConfig.ApiPassword;
		}

		// A null or empty device detail is replaced with the device id, URL-encoded through
		// bmUrlEncode. deviceQuery and cases such as 1111, 1279, 1325 and 1376 send this value as
		// DEVICEDET, so it has to be set before buildUrl runs.
		if(AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("") )
			AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().getContext()).toString());
	}

	/**
	 * Returns the encrypted form of str as produced by Config.setEncrypt. Nearly every URL below
	 * sends encrypt(member id) as ENCID, next to the plain id and the token.
	 */
	public static String encrypt(String str) {
		try {
			return Config.getInstance().setEncrypt(str);
		} catch (UnsupportedEncodingException e) {
			// An UnsupportedEncodingException from the encryption is logged, and null is returned
			// instead of propagating the exception to the URL builders.
			ExceptionTrack.getInstance().TrackLog(e);
			return null;
		}
	}

	/**
	 * Returns the URL for a numeric request code, reading values from data by position; what each
	 * position means is specific to each case. Every path returns inside the switch. An unknown
	 * code, code 35 and any exception all give "", including an index past the end of data or a
	 * null entry that gets replace() called on it. An empty string is thus the single signal that
	 * no URL was produced.
	 */
	public String buildUrl(int operationType, String[] data) {
		this.data = data;
		String memberParams;
		// Locale part for this call. It is appended exactly as returned, with no separator added
		// here, to both tails and to many of the case URLs directly.
		currentLocalequery=Constants.getcurrentlocaleofdevice(0);
		// Common tail used by most numeric cases. DEVICEDET is left empty here. The millisecond
		// time stamp and the locale make each call's tail differ from the last one.
		basequery = new StringBuilder().append("^OUTPUTTYPE=2^APPTYPE=").append(Constants.APPTYPE)
				.append("^APPVERSION=").append(Constants.APPVERSION)
				.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
				.append("^BLOCKFLAG=1^IGNOREFLAG=1^DEVICEDET=")
				.append("^USERTIMEDET=").append(System.currentTimeMillis())
				.append("^DOS=").append(sdkversion).append(currentLocalequery)
				.toString();

		// Same tail as basequery, but with the stored device detail in DEVICEDET. Within this
		// overload, only the MUTUAL and MUTUALTAB branches of cases 1287 and 1352 append it.
		deviceQuery = new StringBuilder()
				.append("^OUTPUTTYPE=2^APPTYPE=").append(Constants.APPTYPE)
				.append("^APPVERSION=").append(Constants.APPVERSION)
				.append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
				.append("^BLOCKFLAG=1^IGNOREFLAG=1")
				.append("^DEVICEDET=").append(AppState.getInstance().DeviceDetail)
				.append("^USERTIMEDET=").append(System.currentTimeMillis())
				.append("^DOS=").append(sdkversion).append(currentLocalequery)
				.toString();

		// LOGINENTRY is R when the member type matches "P" ignoring case, and F for every other
		// type. Cases 1030, 1279, 1287/1352, 1329, 1349 and 1391 append this piece.
		if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
			memberParams = "^LOGINENTRY=R";
		} else {
			memberParams = "^LOGINENTRY=F";
		}

		// A single try covers the whole switch. Any runtime failure in a case therefore lands in
		// the catch at the bottom and produces an empty string, never an exception for the caller.
		try {
			switch (operationType) {

				// Reminder for a message. data[0] is the receiver, and an optional non-empty
				// data[1] adds COMINFOID.
				case 1: {
					String comInfoId;
					// The length check lets a one-element array pass without an index error. A
					// null or empty second entry leaves COMINFOID out entirely rather than sending
					// it blank.
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						comInfoId = "^COMINFOID=" + data[1];
					} else {
						comInfoId = "";
					}
					// Every '&' in data[0] is turned into '^', the separator this URL format uses.
					// A caller value like "M1&X=2" becomes "M1^X=2" and so reaches the server as
					// two parameters. The same replacement recurs in most cases below wherever a
					// caller-supplied id is inserted.
					return "https://apps.service.example/appsendreminder/apppmsendreminder.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVER=" + data[0].replace("&", "^")
							+ comInfoId + basequery;
				}

				// Both codes return only the reply endpoint, with no query and no member data,
				// unlike the codes around them.
				case 2:
				case 10:
					return "https://apps.service.example/appinbox/replymsg.php";

				// Interest reminder, built like case 1. data[0] is the receiver and FROMSOURCE is
				// fixed at 1.
				case 6:
					return "https://apps.service.example/appsendreminder/appeisendreminder.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^FROMSOURCE=1"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 7: {
					// The rating date and rating are read from the "RememberPassword" preferences
					// and default to empty when never stored. Cases 17 and 1252 read the same pair
					// the same way.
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

				// Declines an interest from the sender in data[0], with the decline option fixed
				// at 1.
				case 11:
					return "https://apps.service.example/appei/appeidecline.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ "^EIOPTID=1"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// Cases 32/1207, 33/1203, 22/1202, 25/1206, 1200, 1201, 1204 and 1205 all call the
				// same request-action endpoint with data[0] as OID. They differ only in the fixed
				// RID value and, for the four paired codes, the REQCNGSTATUS value. Each pair of
				// codes produces identical URLs.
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

				// Codes 38 and 39 send the same accept call for the sender in data[0]. They differ
				// only in ACCEPTOPT, which is 1 for code 38 and 2 for code 39.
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
					// Upper-cased first letter of the member's gender. An empty gender makes
					// charAt(0) throw, and the request then becomes the empty string through the
					// outer catch.
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// Total launch count from the default preferences, 0 when unset. It decides
					// further down whether a free member's view-profile URL carries ACCEPTEI=1.
					int launchCount = (Integer) PreferenceStore.getDefault().getData("PREF_TOTAL_LAUNCH_COUNT", 0);
					// This inner try protects only the RECENTID step. With a one-element data
					// array, the index error is logged, RECENTID is left out and the case carries
					// on.
					try {
						if (data[1] != null && !data[1].equalsIgnoreCase("")) {
							basequery = basequery + "^RECENTID=" + data[1];
						} else {
							// A null or empty second entry is sent as the literal text emp instead
							// of being left blank. Appending to the basequery field lasts only for
							// this call, because the field is rebuilt at the top of the next one.
							basequery = basequery + "^RECENTID=emp";
						}
					} catch (Exception e) {
						ExceptionTrack.getInstance().TrackLog(e);
					}
					// When the GraphQlCallFromApi preference is 1, this endpoint is used even if
					// NodeCallFromApi is also 1, because it is checked first. Its URL sends the
					// full gender string rather than the initial and leaves out basequery.
					if (((Integer) PreferenceStore.getDefault().getData("GraphQlCallFromApi", 0)).intValue() == 1) {
						// WEBPFLAG=1 is added only above API level 18. For example, a device on
						// level 19 gets the flag and one on level 18 gets nothing.
						String webpFlag = sdkversion > 18 ? "^WEBPFLAG=1" : "";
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
					// Second choice, reached only when the GraphQL preference is not 1. Before
					// returning, a non-empty data[1] is passed to ViewedInserted on a new
					// ViewProfilePagerActivity object.
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						if (data[1] != null && !data[1].equalsIgnoreCase("")) {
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
					// For a member of type "F", launch counts that leave a remainder of 1 or 2
					// when divided by 3 add ACCEPTEI=1. Counts 4 and 5 add it; count 6 (remainder
					// 0) does not. Other member types never get it.
					boolean isFreeMember = AppState.getInstance().getMemberType().equals("F");
					if (isFreeMember && (launchCount % 3 == 1 || launchCount % 3 == 2)) {
						return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + data[0].replace("&", "^")
								+ "^ID=" + AppState.getInstance().getMemberMatriID()
								+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
								+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
								+ basequery + memberParams + genderParam
								+ "^ACCEPTEI=1";
					}
					// Default view-profile URL. basequery here already includes the RECENTID added
					// above, followed by LOGINENTRY and the gender initial as LOGINGEN.
					return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + data[0].replace("&", "^")
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery + memberParams + genderParam;
				}

				// Phone number view for the profile in data[0], with basequery as the tail.
				case 1031:
					return "https://apps.service.example/appassuredcontact/appviewphoneno.php?ID="
							+ AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^VIEWEDID=" + data[0].replace("&", "^")
							+ basequery;

				// Codes 1210 and 1211 both target the profile in data[0]. Code 1211 also sends the
				// draft text from DraftMessageHolder.message, encoded with bmUrlEncode, and fixes
				// SMSOPTID at 2.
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
							+ "^MESSAGE=" + Config.getInstance().bmUrlEncode(DraftMessageHolder.message)
							+ "^SMSOPTID=2"
							+ basequery;

				// Inbox page with a fixed tab, 20 records per page and READTYPE 23~24. data needs
				// four entries: start, filter type, profile highlights and expiry reminder. A
				// shorter array ends in the empty string.
				case 1321:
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

				// General inbox list where the caller sets every paging value. data must hold
				// eight entries in this order: list type, tab, filter, read type, start, record
				// count, request type and fulfillment id. A shorter array ends in the empty
				// string.
				case 1322:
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

				// Assisted-service lead request that sends only identity, version and locale; data
				// is not read.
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
					// Search query built from a positional array of at least 46 filter values. The
					// result starts at "?" and has no scheme or host, unlike the other cases in
					// this method.
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					String excludeOccupations = (String) PreferenceStore.getDefault().getData("EXCLUDEOCCUPATIONIDS", "");
					// Searches the opposite gender. A member gender of exactly "M" searches "F";
					// any other value, including "F", searches "M".
					String oppositeGender = AppState.getInstance().getMemberGender().equals("M") ? "^GENDER=F" : "^GENDER=M";
					// LOGINTYPE follows the same rule as memberParams: R for a member type of "P"
					// ignoring case, F otherwise.
					String loginType = AppState.getInstance().getMemberType().equalsIgnoreCase("P") ? "^LOGINTYPE=R" : "^LOGINTYPE=F";
					// An empty FRMSRC value is replaced by "0" in the caller's own array before
					// use, so the caller sees the change as well.
					if (data[43].equalsIgnoreCase("")) {
						data[43] = "0";
					}
					// Only a FRMSRC of "4" adds LOGINENTRY=p. For example, data[43] "4" gives
					// "^FRMSRC=4^LOGINENTRY=p", while "0" adds nothing after the source.
					String loginEntry = data[43].equalsIgnoreCase("4") ? "^LOGINENTRY=p" : "";
					// Entries 16, 19, 24, 29, 39, 40, 42 and 44 are appended with no key of their
					// own, so any parameter name they carry comes from the value itself. Entry 34
					// gets only a leading '^'. Entries 2, 3 and 4 are not read at all.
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
							.append("^PPSET=").append(AppState.getInstance().getMemberStats().get("PARTNERPREFSET"))
							.append(currentLocalequery).append("^FACET=1").toString();
				}

				// Declines a message from the sender in data[0].
				case 4:
					return "https://apps.service.example/appinbox/declinemsg.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^SENDERID=" + data[0].replace("&", "^")
							+ basequery;

				// Send interest
				case 17: {
					// Sends an interest to the profile in data[0]. An optional non-empty data[1]
					// becomes FROMPAGE. Three URLs share the same endpoint, and they are chosen in
					// a fixed order.
					String ratingDate = (String) PreferenceStore.getPreferences("RememberPassword").getData("RATINGDATE", "");
					String fromPage;
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						fromPage = "^FROMPAGE=" + data[1];
					} else {
						fromPage = "";
					}
					// The daily-six flag is checked first. A send from that list gets DAILY6=1 and
					// ACTION=1 even when the home-tab condition below also holds.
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
					// Second choice: home tab 4 with EI_FROM at 0 adds FROMSOURCE=1 instead of the
					// daily-six markers.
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
					// Fallback for every other send. It also includes the stored match position
					// (default 0) and whether the matches screen was reached from a push
					// notification.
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

				// Returns only the send-message endpoint with nothing appended, like codes 2 and
				// 10.
				case 30:
					return "https://apps.service.example/appinbox/sendmsg.php";

				// Gives the same empty string as an unknown code or a failure.
				case 35:
					return "";

				// Viewed profile tracking
				case 112: {
					// Tracks a viewed profile. With NodeCallFromApi at 1, the alternate host is
					// used; otherwise the insert endpoint further down is used.
					if (((Integer) PreferenceStore.getDefault().getData("NodeCallFromApi", 0)).intValue() == 1) {
						ViewProfileNewFragment.Companion companion = ViewProfileNewFragment.Companion;
						// checkDaily6 is a flag on the companion object of ViewProfileNewFragment.
						// Together with data[1], it decides whether DAILY6=1 is sent.
						boolean checkDaily6 = companion.getCheckDaily6();
						if (!checkDaily6) {
							// The plain track URL is used only when the flag is false and data[1]
							// is missing, empty or not exactly "Daily6". For example, flag false
							// with data {"M1"} gives the plain URL, while flag false with {"M1",
							// "Daily6"}, or flag true, gives DAILY6=1.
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
						// Clearing the flag makes it one-shot. The next call sends DAILY6=1 only
						// if the flag is set again or data[1] is "Daily6".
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
					// Insert endpoint used when the node preference is not 1. It never sends
					// DAILY6 and leaves the daily-six flag untouched.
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

				// Uses data[1] as the viewed id, not data[0], and sends the gender initial as
				// LOGINGEN.
				case 1036:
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

				// Opens a message. data holds the receiver, message id and message category, in
				// that order.
				case 1040:
					return "https://apps.service.example/appinbox/viewmsg.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^RECEIVERID=" + data[0].replace("&", "^")
							+ "^MSGID=" + data[1]
							+ "^MSGCATEGORY=" + data[2]
							+ "^BLOCKFLAG=1^IGNOREFLAG=1" + basequery;

				// Registration field lists for the mother tongue, caste and religion in data[0] to
				// data[2]. data[3] is sent as FROMPP.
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
				// Payment packages. data[0] chooses an optional source flag, and an optional
				// non-empty data[1] becomes Source.
				case 1218: {
					String paySource;
					// A data[0] of "true" (any case) adds FROMREG=1, and "OTHERPAYSOURCE" adds
					// OTHERPAYSOURCE=1. Anything else, including null, adds neither.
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
					// CN comes from the stored ipcountryname preference, and is "US" when unset.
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

				// Logout for the signed-in member.
				case 1118:
					return "https://apps.service.example/applogin/logout.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ basequery;

				case 1189:
					// A data[1] of "1" builds the popup URL from the ProfileSession and
					// DefaultValues ids, with PARTNERPREFSET 0. Any other value uses the signed-in
					// member from AppState and the member's PARTNERPREFSET stat. data[2] is the
					// mother tongue in both forms.
					if (data[1].equals("1")) {
						return "https://apps.service.example/applogin/appmtpopup.php"
								+ "?ID=" + ProfileSession.matriId
								+ "^TOKENID=" + DefaultValues.tokenId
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
							+ "^PARTNERPREFSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET")
							+ "^OUTPUTTYPE=2"
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ basequery;

				// SMS alert setting. data[0] is the STYPE value.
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

				// Basic details of the profile in data[0]. It writes its own tail with an empty
				// DEVICEDET instead of using basequery, and it adds no locale part.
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
					// Multiple interest send. data[1] holds the receivers as given, without the
					// '&' replacement, and MULEI=1 marks the request.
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

				// Deletes chats. data[0] is the id list, with '&' turned into '^'.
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

				// Profile activation. It sends the stored AppState.CBSSTATUS value as
				// CBSINACTIVEID.
				case 1266:
					return "https://apps.service.example/applogin/appcbsprofileactivation.php"
							+ "?BM_MatriId=" + AppState.getInstance().getMemberMatriID()
							+ "^CBSINACTIVEID=" + AppState.getInstance().CBSSTATUS
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// Horoscope match against the profile in data[1]. data[2] is that profile's gender
				// and data[3] its horoscope availability; data[0] is not read.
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

				// Payment success call that sends only member identity and basequery.
				case 1268:
					return "https://apps.service.example/apppayment/appsuccespayment.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				case 1269:
					// A data[0] of "1" adds PARENTCONTACT=1. data[1] is the viewed profile in both
					// URLs.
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
				// Inbox lists. data needs at least six entries (list type, tab, filter, read type,
				// start, highlights flag), with up to two optional entries after them.
				case 1271:
				case 1272: {
					// Any tab other than "16" returns the short form right away: 20 records, and
					// no LASTLOGIN, trust badge or optional flags.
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
					// For tab 16, LASTLOGIN is the previous login time while PENDING_OPENED is 0,
					// and the pending-click time when it is 1. Any other value sends an empty
					// LASTLOGIN.
					if (data[1].equals("16") && AppState.getInstance().PENDING_OPENED == 0) {
						lastLogin = String.valueOf(AppState.getInstance().PREVIOUSLOGINTIME);
					} else if (data[1].equals("16") && AppState.getInstance().PENDING_OPENED == 1) {
						lastLogin = String.valueOf(AppState.getInstance().PENDING_CLICKED);
					} else {
						lastLogin = "";
					}
					// A highlights flag of "1" sends PROFILEHIGHLIGHTS=2; any other value sends
					// nothing.
					String profileHighlights = data[5].equals("1") ? "^PROFILEHIGHLIGHTS=2" : "";

					// The optional trailing entries may be missing; each one then adds nothing
					String fromEiIntermediate;
					// Entry 6 selects at most one extra marker: "1" adds FromEIIntermediate,
					// "CLUBBED" adds FROMCLUBBED, and "2" adds the dashboard parameters below.
					try {
						fromEiIntermediate = (data[6] != null && !data[6].equalsIgnoreCase("") && data[6].equals("1") && data[6].equals("1"))
								? "^FromEIIntermediate=1" : "";
					} catch (Exception e) {
						fromEiIntermediate = "";
					}
					String fromClubbed;
					try {
						fromClubbed = (data[6] != null && !data[6].equalsIgnoreCase("") && data[6].equals("CLUBBED"))
								? "^FROMCLUBBED=1" : "";
					} catch (Exception e) {
						fromClubbed = "";
					}
					String dashboardParams;
					try {
						// The dashboard parameters need an array of exactly seven entries with "2"
						// last. An eighth entry suppresses them even when entry 6 is "2".
						dashboardParams = (data.length == 7 && data[6] != null && !data[6].equals("") && data[6].equals("2") && data[6].equals("2"))
								? "^APIFOR=DASHBOARD^ENTRYTYPE=" + AppState.getInstance().getMemberType()
								+ "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0)
								: "";
					} catch (Exception e) {
						dashboardParams = "";
					}
					// The FROMMAILBOX key is always sent. Its value is "1" only when the array has
					// exactly eight entries and the last is "1"; otherwise it is empty.
					String fromMailbox = (data.length == 8 && data[7] != null && !data[7].equals("") && data[7].equals("1")) ? data[7] : "";

					// Trust badge state stored as IdentityBadgeVerified, empty when never set.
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
				// Sent-box lists. data holds list type, tab, filter and start, plus an optional
				// fifth entry.
				case 1274: {
					String listParams;
					try {
						// A fifth entry of "2" adds the dashboard parameters and "3" adds the
						// list-all parameters. Either one needs an array of exactly five entries.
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
					// Unlike the inbox, START comes from data[3], and NOOFREC is fixed at 20.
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

				// Filtered inbox. START comes from data[3] and FILTER=1 is set.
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
				// Mutual or suggested matches, chosen by the value of data[1].
				case 1352: {
					// CARDTYPE=1 only when ViewType is true. Of the three URLs below, only the
					// MUTUALTAB branch uses it.
					String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";
					// MUTUAL and MUTUALTAB use the mutual endpoint with deviceQuery, which carries
					// the device detail. MUTUALTAB also appends data[2] as given, followed by the
					// card type.
					if (data[1] != null && data[1].equals("MUTUAL")) {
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
					// For suggested matches, a non-empty data[2] is sent as Landing and any
					// non-empty data[3] adds APIFOR=DASHBOARD. Shorter arrays leave both empty
					// instead of failing.
					if (data.length >= 3 && data[2] != null && !data[2].equals("")) {
						landing = data[2];
					} else {
						landing = "";
					}
					String apiFor;
					if (data.length >= 4 && data[3] != null && !data[3].equals("")) {
						apiFor = "^APIFOR=DASHBOARD";
					} else {
						apiFor = "";
					}
					// FROMDASHBOARD=1 is added only when AppState.fromdashboard is 1.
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

				// Same request as code 1328, with ASSIST=1 added.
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
					// Profiles also viewed by viewers of data[0]. data[1] and data[2] are the
					// start and end limits, and data[3] is OPPMOTHERTONGU. The node preference
					// picks the alternate host, whose URL carries no LOGINGEN.
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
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
					// OTP login. data[0] is the page type, and data[1] is the login id, sent
					// through getEncryptedUserName.
					String pushNotify = SplashScreen.fromPushNotification ? "^PUSHNOTIFY=1" : "^PUSHNOTIFY=0";
					// Launch-source flags from static fields. A push launch sends PUSHNOTIFY=1, a
					// mailer launch sends FROMMAILER=1 with the mailer action type as GVAL, and
					// otherwise zeros are sent.
					String fromMailer = SplashScreen.fromMailer
							? "^FROMMAILER=1^GVAL=" + AppState.getInstance().MAILER_ACTIONTYPE
							: "^FROMMAILER=0^GVAL=0";
					String mailerHashId = AppState.getInstance().MHASHID;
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

				// Validates the OTP in data[2] for the id in data[1]. In this case the id is sent
				// as given, not encrypted.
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

				// Resend OTP. The id in data[1] is encrypted with encryptmymobilenumber and then
				// URL-encoded as UTF-8, so reserved characters in the encrypted text are
				// percent-encoded.
				case 1337:
					return "https://apps.service.example/applogin/resend-otp.php"
							+ "?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(data[1], ""), "UTF-8")
							+ "^PAGETYPE=" + data[0]
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^DOS=" + sdkversion
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Transfer payment list for the member. Only identity and basequery are sent.
				case 1338:
					return "https://apps.service.example/apppayment/show-rtgs-neft-list.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// Branch cities for the state id in data[0]. No member data is sent.
				case 1339:
					return "https://apps.service.example/apppayment/appbranchcitylist.php"
							+ "?STATEID=" + data[0]
							+ "^OUTPUTTYPE=2"
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Auto-renewal change. data[0] is the SUBSCRIBE value, and CN comes from
				// AppState.CN rather than from preferences.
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

				// Checks whether the login in data[0] belongs to a member. Every '=' in the mailer
				// parameters is turned into '#' before bmUrlEncode, so no '=' remains inside that
				// one value.
				case 1341:
					return "https://apps.service.example/applogin/appchkvalidmember.php"
							+ "?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(data[0], ""), "UTF-8")
							+ "^OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^MAILERPARAMS=" + Config.getInstance().bmUrlEncode(AppState.getInstance().Mailerparameter.replaceAll("=", "#"))
							+ currentLocalequery;

				// Promotions list for the member, sent with the member's full gender string.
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
					// A stored, non-empty TRACKUNICODEVALUE adds TRACKUNIQUEVAL. A null or empty
					// value adds nothing.
					String trackValue = (String) PreferenceStore.getPreferences("RememberPassword").getValue("TRACKUNICODEVALUE", null);
					String trackParam;
					if (trackValue != null && !trackValue.equals("")) {
						trackParam = "^TRACKUNIQUEVAL=" + trackValue;
					} else {
						trackParam = "";
					}
					// Notification tracking with the device make, model and release. data holds
					// six entries: member id, message type, sender, receive time, operator and
					// track type. SYSRECEIVETIME is the moment this URL is built.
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

				// Tracking call. data gives member id, scenario and page, and DATE is the build
				// time in milliseconds.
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
					// LASTLOGIN is chosen in order. It starts as AppState.lastlogin, is replaced
					// by lastLoginForDashboard when launched from a dashboard push with a non-zero
					// value, and then by the stored LASTLOGINDATE when still empty or "0". For
					// example, lastlogin 0 with no push gives the stored date, or "0" if none is
					// stored.
					String lastLogin = "" + AppState.getInstance().lastlogin;
					if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
						lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
					}
					if (lastLogin.equals("") || lastLogin.equals("0")) {
						lastLogin = String.valueOf(PreferenceStore.getDefault().getData("LASTLOGINDATE", "0"));
					}
					String dashboardParam;
					// The dashboard parameters, including the chosen LASTLOGIN, are sent only when
					// data[1] is non-empty. Otherwise LASTLOGIN is not sent at all.
					if (data.length >= 2 && data[1] != null && !data[1].equals("")) {
						dashboardParam = "^APIFOR=DASHBOARD^LASTLOGIN=" + lastLogin;
					} else {
						dashboardParam = "";
					}
					String genderParam = "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
					// data[0] is appended after a '^' with every '&' turned into '^', so it can
					// carry several parameters. STLIMIT comes from ListLimits.startLimit.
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
							+ "^PARTNERPREFSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET")
							+ dashboardParam;
				}

				// Registration field lists for the state and country in data[0] and data[1]. The
				// mother tongue, caste and religion come from DefaultValues.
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

				// Tracks the registration data in data[0]. TMSTMP is the current time, encrypted
				// and then URL-encoded.
				case 1356:
					return "https://apps.service.example/appsearch/appcurltrack.php"
							+ "?regdata=" + data[0]
							+ "^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^TMSTMP=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(System.currentTimeMillis()), ""), "UTF-8")
							+ currentLocalequery;

				// Country lookup that sends no member data.
				case 1358:
					return "https://apps.service.example/applogin/appgetcountryip.php"
							+ "?OUTPUTTYPE=2^APPTYPE=" + APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Payment packages with PKG=TOI. CN is PaymentConfig.countryName, which case 1219
				// of this method assigns from the stored country, and data[0] is the Source.
				case 1375:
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

				// Notification settings. data[0] is sent as CONFIRMEI, and the stored device
				// detail goes as DEVICEDET.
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

				// Report sent to the SearchTrackURl base. data[1] is URL-encoded after the
				// ATRACE|_| prefix, and data[0] is the login id.
				case 1380:
					return AppState.getInstance().SearchTrackURl + "app/apireachtrack?" + "^strdata=" +
							"ATRACE|_|" + URLEncoder.encode(data[1], "UTF-8")
							+ "^LOGINID=" + data[0];

				// Payment redirect with data[0] as the category and data[1] appended as given
				// after a '^'.
				case 1381:
					return "https://apps.service.example/apppayment/appvbvpayment/mobpaytmpaymentredirect.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ "^category=" + data[0] + "^" + data[1];

				// data[0] is placed right after the '?', as the first part of the query.
				case 1382:
					return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php?" + data[0]
							+ "^ID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION;

				// Same redirect as code 1381. It adds the gateway flag when data[2] is non-empty,
				// then appends the stored WEB_APPSA_PAYMENT_PARAMS as given.
				case 1383: {
					String razorpay;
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

				// Upgrade call carrying the gateway payment id from data[0].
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
					// Dashboard promotions. From preferences it sends profile time created and
					// expiry date ("0" when unset), a segment value (99 when unset), the number of
					// payments and the offer value.
					String timeCreated = (String) PreferenceStore.getPreferences("RememberPassword").getValue("TIMECREATED", "0");
					String expiryDate = (String) PreferenceStore.getPreferences("RememberPassword").getValue("expdate", "0");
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

				// Horoscope step for the profile in data[0], with type data[1], availability
				// data[2] and TIMECREATED data[3]. HOROPSWD comes from HoroscopeAuth.password.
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

				// Horoscope view count update. data[0] is the availability value.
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

				// Tracks a contact view for the viewer in data[0].
				case 1400:
					return "https://apps.service.example/appviewprofile/rmcontacttrack.php"
							+ "?VIEWERID=" + data[0]
							+ "^MATRIID=" + AppState.getInstance().getMemberMatriID()
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^TOKENID=" +  AppState.getInstance().getMemberTokenID()
							+ "^APPTYPE=" + APPTYPE;

				// Equality questions for codes 1401 and 1402. data[0] is the page and data[1] the
				// type. An optional data[2] is appended as given; with only two entries nothing is
				// appended.
				case 1401:
				case 1402: {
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

				// Rating report sent to the SearchTrackURl base, with data[0] URL-encoded.
				case 1411:
					return AppState.getInstance().SearchTrackURl + "app/custrating?" + "^strdata=" +  URLEncoder.encode(data[0], "UTF-8");

				case 1413: {
					String loginId;
					// A null array or a null first entry makes the request encrypt the empty
					// string instead of failing.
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
					// Wedding services near the member. State and residing city come from
					// preferences ("0" when unset), and the city comes from AppState.Mem_City.
					String residingCity = "";
					String state;
					// If reading the preferences throws, state becomes empty and residingCity
					// keeps whatever was read before the failure, or stays empty.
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

				// Video chat status, with CN fixed to IN.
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

				// Phone privacy. Code 2020 reads the setting for page data[1]; code 2021 also
				// sends data[1] as PRIVACY and data[2] as the page. Codes 1277 and 1278 are the
				// same calls without LOGINGEN.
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

				// Add-on degree update, with data[0] sent as EID.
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

				// Accept promo, sending AppState.lastlogin as LASTLOGIN.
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

				// Code 1257 reads the do-not-call state, and code 1258 sets it from data[1].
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
					// ExcDays=1 is added only when data is exactly one non-empty entry. Longer
					// arrays never add it.
					String commonparam;
					if (data.length == 1 && data[0] != null && !data[0].equals("")) {
						commonparam = "^ExcDays=1";
					} else {
						commonparam = "";
					}
					// PORTFOLIORM=1 is added when the settings screen's portfolioapicall flag is
					// set.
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

				// Partial registration. data[0] is the registration id and data[1] the mother
				// tongue.
				case 1260:
					return "https://apps.service.example/appregistration/partreg.php"
							+ "?REGID=" + data[0].replace("&", "^")
							+ "^OUTPUTTYPE=2"
							+ "^MOTHERTONGUE=" + data[1].replace("&", "^")
							+ "^APPTYPE=" + Constants.APPTYPE
							+ "^APPVERSION=" + Constants.APPVERSION
							+ "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
							+ currentLocalequery;

				// Code 1261 blocks and code 1262 unblocks the profile in data[1]; data[0] is not
				// read by either.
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

				// Blocked ids list, paged by data[1] as start and data[2] as count. Code 1311 has
				// the same shape for the ignore list.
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

				// Redeems a phone number view. data[1] is the viewed id, data[2] the reason and
				// data[3] the viewer name.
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
					// Similar profiles for data[0], between limits data[1] and data[2]. The node
					// preference picks the alternate host, whose URL carries no LOGINGEN.
					String genderParam = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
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

				// Decline with a reason. data[0] is the sender, data[1] the module, data[2] the
				// reason and data[3] the message.
				case 1282:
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

				// Request-info accept and decline. Accept takes the receiver and request type.
				// Decline also sends data[1] as PROFDEC and takes the type from data[2].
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

				// Accepted profiles for the member.
				case 1289:
					return "https://apps.service.example/appunified/acceptedprofile.php"
							+ "?ID=" + AppState.getInstance().getMemberMatriID()
							+ "^OUTPUTTYPE=2"
							+ "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
							+ "^APPTYPE=" + APPTYPE
							+ "^TOKENID=" + AppState.getInstance().getMemberTokenID()
							+ basequery;

				// Sends a request to the profile in data[1], of type data[2].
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

				// Assisted popup and cancel for the id in data[1]. Cancel also sends two reason
				// values from data[2] and data[3].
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

				// Contact filter update, with data[1] appended after a '^' as given. Code 1312
				// sends the same request plus the saved partner preferences.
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
					// Saved partner preferences. Defaults are 0 for the ages, 1 for religion, "0"
					// for education id and empty text for the rest.
					String maritalStatus = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPMaritalStattus", "");
					int ageFrom = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPAgeFrom", 0);
					int ageTo = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPAgeTo", 0);
					int religion = (Integer) PreferenceStore.getPreferences("RememberPassword").getValue("PPReligion", 1);
					String educationId = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPEducationId", "0");
					String education = (String) PreferenceStore.getPreferences("RememberPassword").getValue("PPEducation", "");
					// The two ages are joined with '~'. Saved ages 25 and 30 give "^PPAGE=25~30",
					// and unset ages give "^PPAGE=0~0".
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

				// Accepts several requests at once. The receivers are in data[0] and the request
				// type in data[1].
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

				// Status update for the id in data[0], while ENCID and TOKENID still belong to the
				// signed-in member.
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

				// Returns a path with no scheme or host, unlike the full URLs elsewhere in this
				// method.
				case 1326:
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
					// Assigns the shared PaymentConfig.countryName before building. Later payment
					// URLs that read it, such as case 1375, then see the same stored country ("US"
					// when unset).
					PaymentConfig.countryName = String.valueOf(PreferenceStore.getDefault().getData("ipcountryname", "US"));
					// With a page type in data[0], entries 1 to 4 supply BACKNAV, Source,
					// FromUsersegment and FromReward. Each is added only when present and
					// non-empty.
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
					// A null data[0] gives the short form, with only country and product.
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
					// Codes 1220 and 1221 add REGISTERID only for a non-empty registration id.
					// Code 1221 also sends data[0] as NOTIFIYDET.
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

				// About-me text request built entirely from registration state held in
				// CountryState, ProfileSession and AppMobileHolder; data is not read.
				case 1226:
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
							+ "^MOTHERTONGUE=" + AppMobileHolder.motherTongue
							+ "^AGE=" + AppMobileHolder.age
							+ "^COUNTRYSELECTED=" + CountryState.countrySelected;

				// Email bounce update, with data[1] as the email.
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
					// Doorstep verification request. data[1] is the address and data[2] the
					// package id; CURATE_FLAG=1 is added when curate_door_flag is set.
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

				// Unknown codes return an empty string, the same value a failure gives.
				default:
					return "";
			}
		} catch (Exception e) {
			// Every runtime failure inside the switch, including an index past the end of data, is
			// logged here and turned into an empty string.
			ExceptionTrack.getInstance().TrackLog(e);
			return "";
		}
	}

    public String[] urlParams;

    /**
     * Locale part for buildUrl(String, ...), rebuilt on every call.
     */
    public String currentLocale;

    /**
     * Common tail for buildUrl(String, ...): version code, empty DEVICEDET, version, time stamp,
     * OS level and locale. It has no OUTPUTTYPE or APPTYPE, so many cases write those themselves.
     * It is rebuilt on every call, so what editpproffetch and EnlargePhoto add to it lasts only
     * for that URL.
     */
    public String baseQuery;

    /**
     * Same values as APPTYPE and sdkversion above, read by the named-request overload.
     */
    public final int appType = Constants.APPTYPE;

    public final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * Returns the URL for a named request, with extraParams holding positional values whose
     * meaning depends on the name. An unknown name returns null. Any exception, such as an index
     * past the end of extraParams, is logged and also gives null. The method rebuilds
     * currentLocale, baseQuery and the shared deviceQuery field before switching.
     */
    public String buildUrl(String API_TYPE, String[] extraParams) {
        String LLqury = "";
        // LLTIMESTAMP is sent only when it is non-zero. Several search cases append this piece.
        if (AppState.getInstance().LLTIMESTAMP != 0) {
            LLqury = "^LLTIMESTAMP=" + AppState.getInstance().LLTIMESTAMP;
        }
        // Both default to F. A member type matching "P" ignoring case switches both to R.
        String loginEntryParam = "^LOGINENTRY=F";
        String loginTypeParam = "^LOGINTYPE=F";
        // CARDTYPE=1 when ViewType is true, and empty otherwise.
        String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";

        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
            loginEntryParam = "^LOGINENTRY=R";
            loginTypeParam = "^LOGINTYPE=R";
        }

        this.currentLocale = Constants.getcurrentlocaleofdevice(0);
        // This deviceQuery layout has no OUTPUTTYPE or APPTYPE, unlike the numeric overload's
        // version, and it overwrites the shared field.
        deviceQuery = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=" + AppState.getInstance().DeviceDetail + "^APPVERSION=" + Constants.APPVERSION + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + this.currentLocale;
        baseQuery = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=^APPVERSION=" + Constants.APPVERSION + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + this.currentLocale;

        try {
            switch (API_TYPE) {

                // Error report to the SearchTrackURl base, with extraParams[1] URL-encoded.
                // extraParams[0] is not read.
                case "ERROR_TRACKING":
                    return (AppState.getInstance().SearchTrackURl + "app/apireachtrack?^strdata=" + URLEncoder.encode(extraParams[1], "UTF-8"));
                case "LOGINWITHFACEBOOK": {
                    // The current time and the stored BM_FBMID are Base64-encoded with the DEFAULT
                    // flags, then passed through bmUrlEncode before being sent as FTL and FBMID.
                    String ft_text = Base64.encodeToString(Long.toString(System.currentTimeMillis()).getBytes(), Base64.DEFAULT);
                    String fbmid = Base64.encodeToString((AppState.getInstance().BM_FBMID).getBytes(), Base64.DEFAULT);
                    return "https://apps.example-app.example/applogin/fbloginapi.php?REFINESEARCH=1^FBID=" + AppState.getInstance().BM_FBID + "^FBACCESSTOKEN=" + Config.getInstance().bmUrlEncode(AppState.getInstance().BM_FBACCESSTOKEN) + "^FTL=" + Config.getInstance().bmUrlEncode(ft_text) + "^FBMID=" + Config.getInstance().bmUrlEncode(fbmid) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^APPVERSION=" + Constants.APPVERSION + "^CN=" + AppState.getInstance().CN + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand;
                }

                // Payment packages with CN from the stored ipcountryname, "US" when unset.
                case "payments":
                    return "https://apps.example-app.example/apppayment/mobpaymentpackages.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + String.valueOf(PreferenceStore.getDefault().getValue("ipcountryname", "US")) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                case "REWARDS_DETAIL":
                    // The rewards list; with a reward id (then its package and sub id) the claim of that reward.
                    return "https://apps.example-app.example/apppayment/getrewardsdetails.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + (extraParams.length > 0 ? "^REWARDID=" + extraParams[0] : "") + (extraParams.length > 1 ? "^PKGID=" + extraParams[1] : "") + (extraParams.length > 2 ? "^SUBID=" + extraParams[2] : "") + baseQuery;
                // Returns only the feedback endpoint, with no query.
                case "reportAbuse":
                    return "https://apps.example-app.example/appfeedback/appfeedback.php";
                // LoginHome identifies the member by the login name and password held in
                // LoginCredentials. Home uses the signed-in member id and token instead.
                case "LoginHome":
                    return "https://apps.example-app.example/appmemberhome/memstats.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(LoginCredentials.mUserName, ""), "UTF-8") + "^ENCID=" + encrypt(LoginCredentials.mUserName) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                case "Home":
                    return "https://apps.example-app.example/appmemberhome/memstats.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID(), ""), "UTF-8") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                case "ShortlistProfile":
                    // A first entry of DAILY6_CALL (any case) adds ACTION=2 and DAILY6=1. The
                    // shortlisted id comes from ListLimits.shortlistprofilenumber, not from
                    // extraParams.
                    if (extraParams[0].equalsIgnoreCase("DAILY6_CALL"))
                        return "https://apps.example-app.example/appshortlist/shortlist.php?SHLSTID=" + ListLimits.shortlistprofilenumber + "^COMMENTS=^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^ACTION=2^DAILY6=1" + baseQuery;
                    else
                        return "https://apps.example-app.example/appshortlist/shortlist.php?SHLSTID=" + ListLimits.shortlistprofilenumber + "^COMMENTS=^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;

                // extraParams[0] is sent both as PID and as HOROTYPE.
                case "AstroFormData":
                    return "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?PID=" + extraParams[0].replace("&", "^") + "^ASTROEDIT=1" + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                // Full login. Gathers the registration id, notification setting, launch count,
                // tracking value, auto-login and launch-source flags, and clears the one-shot
                // auto-login flag.
                case "CommonLogin": {
                    String mhashid;
                    mhashid = AppState.getInstance().MHASHID;

                    String Sh = "";
                    // A non-empty first entry becomes SHORTURLPARAM, with the m@@ prefix in front.
                    if (extraParams.length >= 1 && extraParams[0] != null && !extraParams[0].equals("")) {
                        Sh = "^SHORTURLPARAM=m@@" + extraParams[0];
                    }
                    String RegId = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        RegId = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    // The stored notification setting is appended to the same string as the
                    // registration id.
                    RegId = RegId + "^NOTIFIYDET=" + PreferenceStore.getDefault().getValue("SetNotification", "");
                    int launchcount = (Integer) PreferenceStore.getDefault().getValue("PREF_TOTAL_LAUNCH_COUNT", 0);
                    int congratsFlagValue = (Integer) PreferenceStore.getDefault().getValue(Constants.KEY_CONGRATS_FLAG, 0);

                    // The launch count is raised by one for this URL only; it is not written back
                    // here. Every tenth launch sends LOGINCOUNT=10: a stored 19 becomes 20 and
                    // gives 10, while a stored 20 becomes 21 and gives 0.
                    launchcount = launchcount + 1;
                    int loginCount = 0;
                    if (launchcount % 10 == 0) {
                        loginCount = 10;
                    }
                    String NotifFlag = "";
                    // NDATE and SYSRECEIVETIME are sent only when a notification receive date is
                    // stored.
                    if (AppState.getInstance().NOT_REC_DATE != null && !AppState.getInstance().NOT_REC_DATE.equals("")) {
                        NotifFlag = "^NDATE=" + AppState.getInstance().NOT_REC_DATE + "^SYSRECEIVETIME=" + System.currentTimeMillis();
                    }
                    String TrackingUnique = (String) PreferenceStore.getNamed("RememberPassword").readValue("TRACKUNICODEVALUE", null);
                    String Tracking = "";

                    if (TrackingUnique != null && !TrackingUnique.equals("")) {
                        Tracking = "^TRACKUNIQUEVAL=" + TrackingUnique;
                    }

                    String AutoLogin = "";
                    // Auto-login after OTP is reported once. The flag is reset here, so the next
                    // login URL does not carry it unless it is set again.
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

                    // PRODUCTID carries the notification package id held in HomeScreen.
                    String deviceParamValue = "^PRODUCTID=" + HomeScreen.Notify_PKG_ID;
                    String notifyIntermediatename = "^INTERMEDIATENAME=" + Constants.notifyIntermediateName;

                    // LCOUNT sends the raised launch count, LOGINCOUNT the every-tenth marker and
                    // NOTIFYCHANNELDET the channel status. ID and PASSWORD go through the
                    // Constants encryption helpers.
                    if (RegId.length() > 0)
                        return "https://apps.example-app.example/applogin/loginwithdet.php?REFINESEARCH=1^ID=" + Constants.getEncryptedUserName(LoginCredentials.mUserName) + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^CN=" + AppState.getInstance().CN + RegId + "^LOCATE=1^LOGINCOUNT=" + loginCount + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + NotifFlag + Tracking + Sh + AutoLogin + "^LCOUNT=" + launchcount + "^NOTIFYCHANNELDET=" + AppState.getInstance().channel_status + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + mailer + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE" + "^Landing=" + HomeScreen.pushNotifyLanding + deviceParamValue + notifyIntermediatename + "^CONGRATSFLAG=" + congratsFlagValue + "^MHASHID=" + mhashid;
                    else
                        return "https://apps.example-app.example/applogin/loginwithdet.php?REFINESEARCH=1^ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(LoginCredentials.mUserName, ""), "UTF-8") + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^CN=" + AppState.getInstance().CN + "^LOCATE=1^LOGINCOUNT=" + loginCount + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + NotifFlag + Tracking + Sh + AutoLogin + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE" + "^Landing=" + HomeScreen.pushNotifyLanding + deviceParamValue + notifyIntermediatename + "^CONGRATSFLAG=" + congratsFlagValue + "^MHASHID=" + mhashid;
                }
                // Mailer login. extraParams needs at least three entries (source, time stamp, mail
                // type), each sent only when non-empty, plus an optional fourth.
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
                    // A DEVICEDET carrying the stored device detail is added here only when one is
                    // stored.
                    String deviceDetail = "";
                    if (AppState.getInstance().DeviceDetail != null && !AppState.getInstance().DeviceDetail.equals("")) {
                        deviceDetail = "^DEVICEDET=" + AppState.getInstance().DeviceDetail;
                    }
                    // NOTIFIYDET is the stored notification setting. The launch-source flags are
                    // built the same way as in CommonLogin.
                    return "https://apps.example-app.example/applogin/login.php?ID=" + Constants.getEncryptedUserName(LoginCredentials.mUserName) + "^PASSWORD=" + Constants.getEncryptedLoginPassword(LoginCredentials.mPassword) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^BLOCKFLAG=1^IGNOREFLAG=1" + deviceQuery + "^AUTOLOGIN=" + AppState.getInstance().autoLogin + "^FCOUNT=" + AppState.getInstance().loginFailedCount + mailerSource + mailerTimestamp + shortUrl + Tracking + RegId + deviceDetail + "^NOTIFIYDET=" + String.valueOf(PreferenceStore.getDefault().getValue("SetNotification", "")) + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushnotification + mailer + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE^Landing=" + HomeScreen.pushNotifyLanding + "^INTERMEDIATENAME=" + Constants.notifyIntermediateName + "^MSTYPE=" + HomeScreen.MSTYPE;
                }
                // Chat history. extraParams[0] is appended right after OUTPUTTYPE=2 with '&'
                // turned into '^', and CN comes from PaymentConfig.countryCodeName.
                case "mychatslist":
                    return "https://apps.example-app.example/appunified/appchathistui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^GENDER=" + AppState.getInstance().getMemberGender() + "^OUTPUTTYPE=2" + extraParams[0].replace("&", "^") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + PaymentConfig.countryCodeName + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery + "^ENTRYTYPE=" + AppState.getInstance().getMemberType();
                // The first buddy list has fixed limits. The second is paged by ListPaging.type
                // and offset, with 20 records.
                case "ChatBuddyList":
                    return "https://apps.example-app.example/appchat/buddylistsphinx.php?OUTPUTTYPE=2^MEMID=" + AppState.getInstance().getMemberMatriID() + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + baseQuery + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^STLIMIT=1^TLCNT=5";
                case "ChatBuddyListSLACPM":
                    return "https://apps.example-app.example/appchat/appbuddylistsphinx.php?OUTPUTTYPE=2^MEMID=" + AppState.getInstance().getMemberMatriID() + "^GENDER=" + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType + baseQuery + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref + "^group=" + ListPaging.type + "^limit=" + ListPaging.offset + "^NOOFREC=20^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                // Horoscope delete goes to the member's photo domain rather than the fixed host.
                case "DeleteHoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/apphoroscope/appdeletehoroscope.php?MID=" + AppState.getInstance().getMemberMatriID() + "^TYPE=generate^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "RefreshToken": {
                    String password = LoginCredentials.mPassword;
                    // Without a password in LoginCredentials, the one stored under
                    // RememberPassword is used, or an empty one if none is stored.
                    if (password == null) {
                        password = (String) (PreferenceStore.getNamed("RememberPassword").readValue("Password", ""));
                    }
                    String pass = Constants.getEncryptedLoginPassword(password);
                    return "https://apps.example-app.example/appmemberhome/memtoken.php?OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^PASSWORD=" + pass + "^APPTYPE=" + appType + baseQuery;
                }
                // Static list loads that send only app version, type and locale.
                case "annualincomerangeload":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=75^OUTPUTTYPE=2^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "currencyload":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=9^OUTPUTTYPE=2^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "eduload":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "editpproffetch": {
                    try {
                        // STARREQ (any case) in the second entry adds STARRASSI=1, and a non-empty
                        // third entry is appended as given; both change only this call's
                        // baseQuery. A one-entry array makes the second-entry read fail, which is
                        // logged and skipped.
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
                    // When New_Version_Update is set, the shared Constants.versionString is
                    // replaced, and the new list stays in place for later calls too.
                    if (AppState.getInstance().New_Version_Update) {
                        Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75-80";
                    }
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=" + Constants.versionString + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }
                case "PhoneVerify": {
                    String token = "";
                    // TOKENID and ENCID are each left out when their value is empty. The member
                    // and mobile details come from ProfileSession.
                    if (!AppState.getInstance().getMemberTokenID().equals(""))
                        token = "^TOKENID=" + AppState.getInstance().getMemberTokenID();
                    String ENCID = "";
                    if (!AppState.getInstance().getMemberMatriID().equals("") && !encrypt(AppState.getInstance().getMemberMatriID()).equals(""))
                        ENCID = "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID());
                    String SDU = "";
                    // A first entry of SDU adds SDUEDIT=1.
                    if (extraParams[0] != null && extraParams[0].equals("SDU")) {
                        SDU = "^SDUEDIT=1";
                    }
                    return "https://apps.example-app.example/appregistration/appphoneverification.php?MEMBERID=" + ProfileSession.matriId + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ProfileSession.mobileNo, ""), "UTF-8") + "^PINNO=" + ProfileSession.pin + baseQuery + ENCID + token + SDU;
                }
                case "ForgotPassword": {
                    // AFTERLOGIN=1 is sent when AppState.AFTERLOGIN is 1.
                    String AFTERLOGIN = "";
                    if (AppState.getInstance().AFTERLOGIN == 1) {
                        AFTERLOGIN = "^AFTERLOGIN=1";
                    }
                    String mhashID = AppState.getInstance().MHASHID ;
                    // Page type "3" sets a new password. A PIN in entry 5 other than "0" resets
                    // with that PIN; otherwise non-empty entries 1 and 2 send fbd and mfp;
                    // otherwise a plain form is sent. Entries 3 and 4, the new and confirmed
                    // passwords, are encrypted and URL-encoded. Any other non-null type sends the
                    // PIN from entry 1 and the reset type from entry 2. A null type falls through
                    // to PAGETYPE=4.
                    if (extraParams[0] != null && extraParams[0].equals("3")) {
                        if (extraParams[5] != null && !extraParams[5].equals("0")) {
                            String ForgotPass = "";
                            // An optional entry 6 of PASSWORD or LOGINVIAOTP sets FROMPAGE.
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
                        // For other page types, entry 5 carries the PASSWORD marker instead of
                        // entry 6.
                        if (extraParams.length > 5 && extraParams[5].equals("PASSWORD"))
                            ForgotPass = "^FROMPAGE=CHANGEPASSWORD";
                        return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PINNO=" + extraParams[1].replace("&", "^") + "^PAGETYPE=" + extraParams[0].replace("&", "^") + "^RESETTYPE=" + extraParams[2] + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + ForgotPass + AFTERLOGIN;
                    }

                    return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + AFTERLOGIN;
                }
                // Same request as the ForgotPassword fallback, without AFTERLOGIN.
                case "ForgotPasswordemail":
                    return "https://apps.example-app.example/applogin/appforgotpassword.php?ID=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(ListingParams.loginId, ""), "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;
                // Subcaste lists for the registration values held in AppMobileHolder.
                case "GET_SUBCASTE":
                    return "https://apps.example-app.example/appdynamicarray/appdynamicpopulatefb.php?OUTPUTTYPE=2^REQTYPE=57-58^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^CASTE=" + AppMobileHolder.casteId + "^RELIGION=" + AppMobileHolder.religion + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                // The two bank lists differ only in one fixed flag that the first sends.
                case "GETBANKLIST_CITRUS":
                    return "https://apps.example-app.example/apppayment/mobpaymentbanklist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^CITRUSPAY=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "GETBANKLIST":
                    return "https://apps.example-app.example/apppayment/mobpaymentbanklist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "RegistrationFirst": {
                    // Copies the registration name to AppState as a side effect, before the URL is
                    // built.
                    AppState.getInstance().regName = AppMobileHolder.name;
                    String registration = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registration = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    String UniqueId = "";
                    // RegVAL is sent only when REG_UNIQUEID is stored and is not "0".
                    String UniqueVal = (String) PreferenceStore.getDefault().getValue("REG_UNIQUEID", "0");
                    if (UniqueVal != null && !UniqueVal.equals("0"))
                        UniqueId = "^RegVAL=" + UniqueVal;
                    // Mobile number, email and password are each encrypted and URL-encoded.
                    // PAGE1=1 marks this step; RegistrationPartial sends PAGE1=2.
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp.php?ByWhom=" + AppMobileHolder.byWhom + "^NAME=" + AppMobileHolder.name + "^AGE=" + AppMobileHolder.age + "^DOBDAY=" + AppMobileHolder.dobDay + "^DOBMONTH=" + AppMobileHolder.dobMonth + "^DOBYEAR=" + AppMobileHolder.dobYear + "^GENDER=" + AppMobileHolder.gender + "^RELIGION=" + AppMobileHolder.religion + "^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^M_COUNTRYCODE=" + AppMobileHolder.countryCode + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNo, ""), "UTF-8") + "^EMAIL=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^PASSWD1=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^SOURCE=" + AppMobileHolder.source + "^PAGE1=1^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + baseQuery + registration + UniqueId;
                }

                // Second registration step, built from AppMobileHolder and CountryState.
                case "RegistrationPartial": {
                    String registrationpartial = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registrationpartial = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp.php?ByWhom=" + AppMobileHolder.byWhom + "^NAME=" + AppMobileHolder.name + "^AGE=" + AppMobileHolder.age + "^DOBDAY=" + AppMobileHolder.dobDay + "^DOBMONTH=" + AppMobileHolder.dobMonth + "^DOBYEAR=" + AppMobileHolder.dobYear + "^GENDER=" + AppMobileHolder.gender + "^RELIGION=" + AppMobileHolder.religion + "^MOTHERTONGUE=" + AppMobileHolder.motherTongue + "^CASTE_NORMAL=" + AppMobileHolder.casteId + "^CASTE_FREETEXT=" + AppMobileHolder.casteFreeText + "^COUNTRY=" + AppMobileHolder.countryId + "^M_COUNTRYCODE=" + AppMobileHolder.countryCode + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNo, ""), "UTF-8") + "^EMAIL=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^PASSWD1=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^CITIZENSHIP=" + CountryState.citizenship + "^MARITAL_STATUS=" + CountryState.maritalStatus + "^NOOFCHILDREN=" + CountryState.noOfChildren + "^SAMECASTE=" + CountryState.sameCaste + "^CHILDLIVINGWITHME=" + CountryState.childLivingWithMe + "^GOTHRA=" + CountryState.gothraText + "^SUBCASTE=" + CountryState.subcasteText + "^REGRESIDENTSTATUS=" + AppMobileHolder.residentStatus + "^SUBCASTEID=" + CountryState.subcasteId + "^GOTHRAID=" + CountryState.gothraId + "^RegVAL=" + CountryState.regId + "^SOURCE=" + AppMobileHolder.source + "^PAGE1=2^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + baseQuery + registrationpartial;
                }
                // Resend PIN uses the ids held in DefaultValues, including its stored encrypted id
                // and token.
                case "ResendPin": {
                    return "https://apps.example-app.example/appregistration/resendpin.php?ID=" + DefaultValues.matriId + "^MOBILENO=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(DefaultValues.mobileNo, ""), "UTF-8") + "^COUNTYCODE=" + DefaultValues.countryCode + "^ENCID=" + DefaultValues.encId + "^TOKENID=" + DefaultValues.tokenId + "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE + baseQuery;
                }
                // Final registration step. Almost every value comes from CountryState, with
                // password, email and mobile number encrypted and URL-encoded. It uses
                // deviceQuery, so the device detail is sent.
                case "RegistrationComplete": {
                    String registration = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        registration = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.example-app.example/appregistration/appregistrationfbapp2.php?ByWhom=" + AppMobileHolder.byWhom + "^Name=" + CountryState.name + "^DobDay=" + CountryState.dobDay + "^DobMonth=" + CountryState.dobMonth + "^DobYear=" + CountryState.dobYear + "^Gender=" + CountryState.gender + "^Age=" + CountryState.age + "^MaritalStatus=" + CountryState.maritalStatus + "^NoOfChildren=" + CountryState.noOfChildren + "^Language=" + CountryState.language + "^ChildrenLivingStatus=" + CountryState.childLivingWithMe + "^Religion=" + CountryState.religion + "^Caste=" + CountryState.caste + "^CasteOthers=" + CountryState.casteOthers + "^CasteNoBar=" + CountryState.sameCaste + "^SubCaste=" + CountryState.subcasteText + "^Gothra=" + CountryState.gothraText + "^gothramid=" + CountryState.gothraId + "^MotherTongue=" + CountryState.motherTongue + "^Citizenship=" + CountryState.citizenship + "^CountrySelected=" + CountryState.countryId + "^ResidentStatus=" + CountryState.residentStatus + "^OccupationCategory=" + CountryState.occupationCategory + "^IncomeCurrency=" + CountryState.incomeCurrency + "^income_inr=^Manglik=" + CountryState.manglik + "^DOSHAM=" + CountryState.dosham + "^Password=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.password, ""), "UTF-8") + "^Email=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.email, ""), "UTF-8") + "^CountryCode=" + CountryState.countryCode + "^MobileNo=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppMobileHolder.mobileNo, ""), "UTF-8") + "^FamilyValue=" + CountryState.familyValue + "^FamilyType=" + CountryState.familyType + "^FamilyStatus=" + CountryState.familyStatus + "^ANCESTRALSTATE=" + CountryState.ancestralState + "^ANCESTRALORIGIN=" + CountryState.ancestralOrigin + "^FEET=" + CountryState.heightValue + "^CMS=" + "^WeightKgs=" + "0" + "^WeightLbs=" + "0" + "^BodyType=" + "0" + "^Complexion=" + "0" + "^PhysicalStatus=" + CountryState.physicalStatus + "^EDUCATION=" + CountryState.education + "^OTHEREDUCATION=" + CountryState.otherEducation + "^othereducationindetavail=" + CountryState.otherEducationDetail + "^ADDITIONALEDUCATION=" + "^OCCUPATION=" + CountryState.occupation + "^OCCUPATIONCATEGORY=" + CountryState.occupationCategory + "^income_inr=" + "^INCOMETYPE=" + "0" + "^AnnualIncome=" + CountryState.annualIncome + "^EatingHabits=" + "0" + "^DrinkingHabits=" + "0" + "^SmokingHabits=" + "0" + "^SUDDHAJADHAGAMON=" + "0" + "^Manglik=" + CountryState.manglik + "^Star=" + "0" + "^Raasi=" + "0" + "^SubCasteId=" + CountryState.subcasteId + "^RESIDINGSTATE_TXT=" + CountryState.residingStateText + "^residingstateval=" + CountryState.residingState + "^residingcityval=" + CountryState.residingCityValue + "^descdet=" + CountryState.aboutMe + "^rregid=" + CountryState.regId + "^residingareaval=" + "^residingdistrictval=" + "^ResidingCityId=" + CountryState.cityId + "^IpAddress=192.168.3.204" + "^Status=1" + "^PhoneCountryCode=" + "0" + "^AreaCode=" + "0" + "^PhoneNo=" + "0" + "^prdomain=1" + "^randno=606073742" + "^campaign=" + CountryState.campaign + "^PERSONALITYVALUE=" + CountryState.personalityValue + "^HOBBIESVALUE=" + CountryState.hobbiesValue + "^PERSONALARR=" + CountryState.personalArray + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + deviceQuery + registration;
                }
                case "ViewProfile": {
                    // View profile, ending with LOGINENTRY and the gender initial. extraParams[0]
                    // is the viewed id.
                    String loginEntryGen = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appviewprofile/appviewprofile.php?APPVERSION=" + Constants.APPVERSION + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + loginEntryGen;
                }

                case "OwnProfile":
                    return "https://apps.example-app.example/appeditprofile/appownprofile.php?APPVERSION=" + Constants.APPVERSION + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;

                case "UNIFIED_INBOX_PMACCEPT": {
                    // Accept sends the stored rating date and rating, together with time created,
                    // last login and install date.
                    String rateDate = (String) (PreferenceStore.getNamed("RememberPassword").getValue("RATINGDATE", ""));
                    return "https://apps.example-app.example/appinbox/apppmaccept.php?APPVERSION=" + Constants.APPVERSION + "^SENDERID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^RATEPOPUPDATE=" + rateDate + "^RATING=" + String.valueOf(PreferenceStore.getNamed("RememberPassword").getValue("RATING", "")) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated() + "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                }
                case "assisted":
                    return "https://apps.example-app.example/appdynamicarray/apppromolead.php?APPVERSION=" + Constants.APPVERSION + "^PROMOCODE=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                case "weddingpartner":
                    return "https://apps.example-app.example/appmemberhome/appweddingpartnerslist.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery;
                // The draft calls share one endpoint. draftcount reads extraParams[1] as REVNAME;
                // savedraft takes id and message; insertdraft takes message and name; deletedraft
                // takes only the id.
                case "draftcount":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^LIST=1^PROFILECREATEDFOR=" + AppState.getInstance().MemProfilecreatedfor + "^UNIFIEDDRAFT=1^REVNAME=" + extraParams[1] + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^LOGINNAME=" + AppState.getInstance().getMemberName();
                case "savedraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^SAVE=1^DraftId=" + extraParams[0].replace("&", "^") + "^DraftMessage=" + extraParams[1].replace("&", "^");
                case "insertdraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^INSERT=1^DraftMessage=" + extraParams[0].replace("&", "^") + "^DraftName=" + extraParams[1].replace("&", "^");
                case "deletedraft":
                    return "https://apps.example-app.example/appinbox/draftinfoapi.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^DELETE=1^DraftId=" + extraParams[0].replace("&", "^");
                // The three narrow-preference updates all use EDITFORM=16 and take two values from
                // extraParams: ages, heights in feet, or the two state values.
                case "narrowppage":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^STAGE=" + extraParams[0].replace("&", "^") + "^ENAGE=" + extraParams[1].replace("&", "^");
                case "narrowppheight":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^FROMFEET=" + extraParams[0].replace("&", "^") + "^TOFEET=" + extraParams[1].replace("&", "^");
                case "narrowpplocation":
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=16^INSTATE=" + extraParams[0].replace("&", "^") + "^USASTATE=" + extraParams[1].replace("&", "^");
                case "requestupdate": {
                    // The hobbies popups' "5": the nine groups' ids, then the hobbies form's type and number.
                    if (extraParams[0].equals("5")) {
                        return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=" + extraParams[11] + "^type=" + extraParams[10] + "^hobbies=" + extraParams[1] + "^interest=" + extraParams[2] + "^music=" + extraParams[3] + "^read=" + extraParams[4] + "^movie=" + extraParams[5] + "^sports=" + extraParams[6] + "^food=" + extraParams[7] + "^dress=" + extraParams[8] + "^lang=" + extraParams[9];
                    }
                    // AddDetailPopup's shapes, as the own profile's forms send them: "1" the habits (basic details, 2), "2" the
                    // parents' occupations ("" not asked) and "3" the siblings (family, 6), "4" the family's description (7).
                    String detail = extraParams[0].equals("1") ? "^EDITFORM=2^memeatingval=" + extraParams[1] + "^memdrinkingval=" + extraParams[2] + "^memsmokingval=" + extraParams[3]
                            : extraParams[0].equals("2") ? "^EDITFORM=6" + (extraParams[1].isEmpty() ? "" : "^fatherocc=" + extraParams[1]) + (extraParams[2].isEmpty() ? "" : "^motherocc=" + extraParams[2])
                            : extraParams[0].equals("3") ? "^EDITFORM=6^brotherVal=" + extraParams[1] + "^brothermarriedVal=" + extraParams[2] + "^sisterVal=" + extraParams[3] + "^sistermarriedVal=" + extraParams[4]
                            : extraParams[0].equals("4") ? "^EDITFORM=7^familydesc=" + extraParams[1] : null;
                    // A first entry outside "1" to "5" falls through to the generic update below.
                    if (detail != null) {
                        return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + detail;
                    }
                    // EDITFORM is 15 unless a fourth entry exists and is "5". The first entry is
                    // then appended as a raw parameter name followed by the third entry. For
                    // example, {"X=", "F1", "a&b"} sends FULLFILLMENTID=F1 followed by "^X=a^b".
                    String Editform = "15";
                    if (extraParams.length > 3 && extraParams[3].equals("5")) {
                        Editform = extraParams[3];
                    }
                    return "https://apps.example-app.example/appeditprofile/appeditprofileupdate.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^EDITFORM=" + Editform + "^FULLFILLMENTID=" + extraParams[1].replace("&", "^") + "^" + extraParams[0] + extraParams[2].replace("&", "^");
                }
                // Phone number view, and contact details for the member, sent with baseQuery and
                // version.
                case "ViewPhoneNo":
                    return "https://apps.example-app.example/appassuredcontact/appviewphoneno.php?VIEWEDID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                case "PROFILECONTACTINFO":
                    return "https://apps.example-app.example/appassuredcontact/appmodifycontactdet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2";
                case "ViewHoroscope":
                    // Type C adds APPVERSIONCODE; other types send the first entry as HOROTYPE.
                    // The viewed id and password come from HoroscopeAuth, not from extraParams.
                    if (extraParams[0].equals("C")) {
                        return "https://apps.example-app.example/apphoroscope/viewhoroscope.php?VIEWEDID=" + HoroscopeAuth.matriId + "^HOROPSWD=" + HoroscopeAuth.password + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType + "^HOROTYPE=C^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                    }
                    return "https://apps.example-app.example/apphoroscope/viewhoroscope.php?VIEWEDID=" + HoroscopeAuth.matriId + "^HOROPSWD=" + HoroscopeAuth.password + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                case "ViewAstroMatch": {
                    String url = "";
                    // With ASTROFROM as the second entry, the first entry becomes the whole start
                    // of the query. Otherwise it is sent as both PID and HOROTYPE.
                    if (extraParams[1].equals("ASTROFROM")) {
                        url = "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^APPTYPE=" + appType + baseQuery;
                    } else
                        url = "https://apps.example-app.example/apphoroscope/apphoromatchastrovision.php?PID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + "^HOROTYPE=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseQuery;
                    return url;
                }

                case "EnlargePhoto": {
                    try {
                        // A non-empty third entry adds EXCLUDEENTRY to this call's baseQuery. With
                        // a two-entry array, the error is logged and the URL is built without it.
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
                // Upload and delete endpoints go to the photo domain and carry no query.
                case "UploadPhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addphoto.php";

                case "Uploadhoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/uploadhoroscope.php";

                case "SuccesStoriesupload":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addsuccessstoryphoto.php";

                case "PartnerPreference":
                    // A non-null first entry is appended directly after the ENCID value with no
                    // separator, so any separator has to come from the value itself.
                    if (extraParams.length != 0 && extraParams[0] != null) {
                        return "https://apps.example-app.example/appsearch/appgetpartpref.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                    } else {
                        return "https://apps.example-app.example/appsearch/appgetpartpref.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;
                    }
                // Search after registration, with 30 records and REGAFTER=1. STLIMIT comes from
                // ListLimits.shortlistcount.
                case "RegisterPromoResults":
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=30^REGAFTER=1" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION + loginEntryParam + loginTypeParam + "^PHOTO_OPT=Y^PIINFO=" + AppState.getInstance().piinfo + "^CARDTYPE=1^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                case "SearchResults": {
                    String genderVariable = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparams = "";
                    // EXCLUDEOCCUPATIONIDS is sent only when it is stored and non-empty.
                    String Exparams = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    if (Exparams != null && !Exparams.equals(""))
                        excludeparams = "^EXCLUDEOCCUPATIONIDS=" + Exparams;
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + genderVariable + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + excludeparams;
                }

                case "DashboardOnlineMatches": {
                    String gender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparam = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    String startval = "0";
                    // Start defaults to "0" and record count to "20"; the second and third entries
                    // replace them when present. LASTLOGIN is sent only when non-zero and the
                    // dashboard new tag has not been clicked.
                    if (extraParams.length > 1) {
                        startval = extraParams[1];
                    }
                    String recordCount = String.valueOf(20);
                    if (extraParams.length > 2) {
                        recordCount = extraParams[2];
                    }
                    return "https://apps.example-app.example/appviewprofile/appdashboardonlinemember.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + gender + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^^STLIMIT=" + startval + "^RECCNT=" + recordCount + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + loginTypeParam + "^VIEWED=1^PIINFO=" + AppState.getInstance().piinfo + "=^EXCLUDEOCCUPATIONIDS=" + excludeparam + "^" + extraParams[0].replace("&", "^") + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^USERTIMEDET=" + System.currentTimeMillis() + "^Lang=en" + "^APIFOR=DASHBOARD" + (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard ? "^LASTLOGIN=" + AppState.getInstance().lastlogin : "") + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated() + "^DOS=" + sdkVersion;
                }

                // Same request as DashboardOnlineMatches, but without the dashboard markers and
                // with LASTLOGIN always sent.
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
                    // LIMIT is the second entry when present, else 20. START comes from
                    // AppState.ST_LIMIT.
                    String total = extraParams.length > 1 ? extraParams[1] : String.valueOf(20);
                    return "https://mg.example-app.example/search/mutual-matches" + "?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^START=" + AppState.getInstance().ST_LIMIT + "^LIMIT=" + total + LLqury + "^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery + loginEntryParam + vals + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + "^LASTLOGIN=" + AppState.getInstance().lastlogin + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                }

                case "MLFM_MATCHES_NODE": {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    // LASTLOGIN prefers lastLoginForDashboard when it is non-zero, then falls back
                    // to the stored LASTLOGINDATE when still empty or "0". For example, lastlogin
                    // 5 with dashboard 0 sends 5; both 0 sends the stored date, or "0".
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
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    // Horoscope matches start at 0 with AppState.LISTVIEWLIMIT as the limit. They
                    // send disc_part_pref as PPSET and the stored TIMECREATED.
                    String timecreated = (String) (PreferenceStore.getNamed("RememberPassword").readValue("TIMECREATED", "0"));
                    return "https://mg.example-app.example/search/horoscope-matches" + "?ID="+ AppState.getInstance().getMemberMatriID() +"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID()) +"^APPTYPE="+appType+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^"+ extraParams[0].replace("&","^")+"^START=0^LIMIT="+AppState.getInstance().LISTVIEWLIMIT+LLqury+"^DOSHAM="+AppState.getInstance().Member_PP_Dosham+"^STRICTPP="+SearchFilterState.strictPartnerPref +"^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().disc_part_pref+"^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^TIMECREATED="+timecreated+"^DOS="+sdkVersion;
                }

                // START is the second entry and LIMIT is AppState.HOROSCOPE_PROFILE_LIMIT.
                case "DASHBOARD_HORO_MATRIIDS_NODE": {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://mg.example-app.example/horomatch/matches" + "?ID="+ AppState.getInstance().getMemberMatriID() +"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID()) +"^APPTYPE="+appType+"^TOKENID="+AppState.getInstance().getMemberTokenID()+"^"+ extraParams[0].replace("&","^")+"^START="+ extraParams[1].replace("&","^") +"^LIMIT="+AppState.getInstance().HOROSCOPE_PROFILE_LIMIT+LLqury+"^DOSHAM="+AppState.getInstance().Member_PP_Dosham+"^STRICTPP="+SearchFilterState.strictPartnerPref +"^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().disc_part_pref+"^APPVERSIONCODE="+Constants.APPVERSIONCODE;
                }

                // City search. Location and coordinates come from AppState and ListLimits,
                // extraParams[0] is appended as given, and FROMPAGE is the selected home tab.
                case "SearchResultsCity": {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    String excludeparams = "";
                    String Exparams = (String) (PreferenceStore.getDefault().getValue("EXCLUDEOCCUPATIONIDS", ""));
                    if (Exparams != null && !Exparams.equals(""))
                        excludeparams = "^EXCLUDEOCCUPATIONIDS=" + Exparams;
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + AppState.getInstance().Member_Loc_Url + "^LATVAL=" + ListLimits.lat + "^LONGVAL=" + ListLimits.longg + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1" + extraParams[0] + "^FROMPAGE=" + HomeScreen.tab_selected + baseQuery + loginEntryParam + langGen + cardType + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET") + excludeparams;
                }

                // Matches shown after registration, 20 records starting at AppState.ST_LIMIT.
                case "REGISTRATION_SUGGEST_MATCHES": {
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://mg.example-app.example/search/registration-intermediate?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^START=" + AppState.getInstance().ST_LIMIT + "^LIMIT=20" + LLqury + "^BLOCKED=1^IGNORED=1" + "^VIEWED=1" + baseQuery+loginEntryParam+langGen+cardType+loginTypeParam+"^PIINFO="+AppState.getInstance().piinfo+"^PPSET="+AppState.getInstance().getMemberStats().get("PARTNERPREFSET")+"^REGAFTER=1";
                }

                // Notes endpoints. Save sends the comment, viewed id and method from three
                // entries; delete and select set METHOD themselves.
                case "SaveNotes":
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^COMMENTS=" + extraParams[0].replace("&", "^") + "^VIEWEDID=" + extraParams[1].replace("&", "^") + "^METHOD=" + extraParams[2].replace("&", "^") + this.currentLocale;
                case "NotifyProfile":
                    return "https://ng.example-app.example/appviewprofile/appnotifyme?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + this.currentLocale;
                case "DeleteSavedNotes":
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^METHOD=DELETE" + this.currentLocale;
                case "GetSavedNotes":
                    // Single (any case) fetches one profile's note. Otherwise all notes are
                    // fetched, starting at the third entry.
                    if (extraParams[1].equalsIgnoreCase("Single")) {
                        return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^METHOD=SELECT^PRODETAILS=0^GENDER=" + AppState.getInstance().getMemberGender() + this.currentLocale;
                    }
                    return "https://ng.example-app.example/appviewprofile/appviewprofilenotes?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^VIEWEDID=^METHOD=SELECT^PRODETAILS=1^GENDER=" + AppState.getInstance().getMemberGender() + "^STLIMIT=" + extraParams[2].replace("&", "^") + this.currentLocale;
                case "SavedSearchResults": {
                    String savedSearchGen = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/savesearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^SAVEDSEARCHID=" + extraParams[0].replace("&", "^") + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + savedSearchGen + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo;
                }

                // Saves a search using the parameters and search type held in HoroscopeAuth.
                case "SaveSearch": {
                    return "https://apps.example-app.example/appsearch/appsavesearch.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + HoroscopeAuth.requestParams + "^SS=" + HoroscopeAuth.requestType + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION;
                }
                case "WhoShortistMe": {
                    String LimitVal = "20";
                    // Any non-null first entry lowers the record count from 20 to 8.
                    if (extraParams.length != 0 && extraParams[0] != null)
                        LimitVal = "8";
                    String LL = "0";
                    // LASTLOGIN is the stored last login, unless it is 0 or the dashboard new tag
                    // was clicked; in those cases it is "0".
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
                    // EXCLUDEDCONTACT as the second entry adds EXCLUDEDCONTACT=1, and a non-empty
                    // third entry adds LIMIT=8. The first entry is appended as given after the
                    // card type.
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
                // Deletes the shortlisted id held in Constants.SHORTLIST_PROFILE_ID.
                case "ShortListDelete":
                    return "https://apps.example-app.example/appshortlist/deleteshortlist.php?ID=" + AppState.getInstance().getMemberMatriID() + "^SHLSTID=" + Constants.SHORTLIST_PROFILE_ID + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;

                case "LogOut":
                    return "https://apps.example-app.example/applogin/logout.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;

                // Reply, with the message text from extraParams[2] sent as given.
                case "InboxReply":
                    return "https://apps.example-app.example/appinbox/replymsg.php?APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^REPLYTOID=" + extraParams[0].replace("&", "^") + "^MSGID=" + extraParams[1].replace("&", "^") + "^MESSAGE=" + extraParams[2] + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery;

                case "DeletePhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/deletephoto.php";
                // Sets the main photo, using the photo id from the first entry.
                case "MainPhoto":

                    return "https://apps.example-app.example/appphoto/mainphoto.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^PHOTOID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery;
                case "ContactUs":
                    // A state or city id in the first two entries selects the contact list by
                    // area. Otherwise the coordinates held in ListLimits are used.
                    if ((extraParams[0] != null && !extraParams[0].equalsIgnoreCase("")) || (extraParams[1] != null && !extraParams[1].equalsIgnoreCase("")))
                        return "https://apps.example-app.example/apppayment/appcontactus.php?OUTPUTTYPE=2^STATEID=" + extraParams[0] + "^CITYID=" + extraParams[1] + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN + this.currentLocale;
                    else
                        return "https://apps.example-app.example/apppayment/appcontactus.php?OUTPUTTYPE=2^LATVAL=" + ListLimits.latVal + "^LONGVAL=" + ListLimits.lngVal + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN + this.currentLocale;
                // Registration field lists from the values held in ListingParams. The second form
                // also sends the state.
                case "REGISTRATION_OCU_EDU":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?countryid=" + ListingParams.selectedCountry + "^mothertongue=" + ListingParams.selectedMotherTongue + "^caste=" + ListingParams.selectedCaste + "^religion=" + ListingParams.selectedReligion + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "RegistrationSecond":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?stateid=" + ListingParams.selectedState + "^countryid=" + ListingParams.selectedCountry + "^mothertongue=" + ListingParams.selectedMotherTongue + "^caste=" + ListingParams.selectedCaste + "^religion=" + ListingParams.selectedReligion + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "subcastegothraload": {
                    String isFromPref = "";
                    // FROMPP is "1" only when the first entry is "1", and empty otherwise.
                    if (extraParams.length > 0 && extraParams[0] != null && extraParams[0].equals("1"))
                        isFromPref = extraParams[0];
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?mothertongue=" + SearchFilterState.motherTongueParam + "^caste=" + SearchFilterState.casteParam + "^religion=" + SearchFilterState.religionParam + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^FROMPP=" + isFromPref;
                }
                // Cities for the state and country held in SearchFilterState.
                case "cityload":
                    return "https://apps.example-app.example/appdynamicarray/getregisterfieldsdet.php?stateid=" + SearchFilterState.stateId + "^countryid=" + SearchFilterState.countryId + baseQuery + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "EISendUndo": {
                    // Undo of an interest, using the receiver and interest ids held in
                    // DraftMessageHolder.
                    String timecreated = (String) (PreferenceStore.getNamed("RememberPassword").readValue("TIMECREATED", "0"));
                    return "https://apps.example-app.example/appei/appeisendundo.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^RECEIVERID=" + DraftMessageHolder.receiverId + "^EIID=" + DraftMessageHolder.eiId + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseQuery + "^TIMECREATED=" + timecreated;
                }

                // Saves a push registration id. For a member it is sent with identity and
                // deviceQuery; for a non-member, with only the id and deviceQuery.
                case "pushnotification":
                    return "https://apps.example-app.example/apppushnotification/saveregid.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^REGID=" + extraParams[0] + "^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + deviceQuery;
                case "pushnotification_non_user":
                    return "https://apps.example-app.example/apppushnotification/saveregid.php?REGID=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^OUTPUTTYPE=2" + deviceQuery;
                case "pushnotification_mailer_type": {
                    // Search for the member id given in extraParams[0], with the encrypted id
                    // computed from that same value and STYPE taken from the second entry.
                    String langGen =  "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + extraParams[0] + "^ENCID=" + encrypt(extraParams[0]) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^STLIMIT=" + ListLimits.shortlistcount + "^RECCNT=20" + LLqury + "^STYPE=" + extraParams[1].replace("&", "^") + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + "^APPVERSION=" + Constants.APPVERSION + loginEntryParam + langGen + cardType + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                }

                case "upgrade_gateway": {
                    // A package text without Rs. uses the upgrade endpoint with CVV=1; one
                    // containing Rs. uses the other payment endpoint. PKGID comes from
                    // PaymentConfig in both.
                    if (!extraParams[0].contains("Rs.")) {
                        return "https://apps.example-app.example/apppayment/moboptusupgradation.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryCodeName + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseQuery + "^CVV=1" + "^PAYOPT=" + extraParams[1].replace("&", "^");
                    } else {
                        return "https://apps.example-app.example/apppayment/mobpaysealpayment.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryCodeName + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseQuery + "^PAYOPT=" + extraParams[1].replace("&", "^");
                    }
                }
                // Returns only the redirect endpoint.
                case "PAYMENT_GATEWAY":
                    return "https://example-app.example/payments/apppayment/mob_payment_redirect.php";
                // Card payment, needing eight entries: tab type, card holder, number, expiry
                // month, expiry year, security code and two tails appended as given.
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
                // Unblock, with the ids in the first entry and an extra parameter string in the
                // second.
                case "UnBlockUsers":
                    return "https://apps.example-app.example/appblock/unblock.php?^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^UNBLOCKID=" + extraParams[0].replace("&", "^") + "^" + extraParams[1].replace("&", "^") + this.currentLocale;
                // Horoscope detail and list calls. The state and city lists take the country and
                // the state from extraParams.
                case "OWN_DOB":
                    return "https://apps.example-app.example/apphoroscope/genhorodet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                case "HORO_STATELIST":
                    return "https://apps.example-app.example/apphoroscope/apphoroloadstates.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^CNTRY=" + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "HORO_CITYLIST":
                    return "https://apps.example-app.example/apphoroscope/apphoroloadcities.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^CNTRY=" + extraParams[0].replace("&", "^") + "^SID=" + extraParams[1].replace("&", "^") + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "HORO_GENERATION":
                    // Horoscope generation appends the first entry as given and sends the
                    // requested member id from ConstantsNew as PID. MODIFY_HOROSCOPE adds
                    // EDITFLAG=1 instead of PID.
                    return "https://apps.example-app.example/apphoroscope/appgeneratehoroscope.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^PID=" + ConstantsNew.Companion.getREQMATRIID() + this.currentLocale;
                // Success stories page starting at Sucstry_SLIMIT with 20 records. The first entry
                // is sent as LOGINENTRY.
                case "SuccessStories":
                    return "https://apps.example-app.example/appsuccess/successstory.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^LOGINENTRY=" + extraParams[0].replace("&", "^") + "^CASTE=" + AppState.getInstance().Caste + "^STLIMIT=" + AppState.getInstance().Sucstry_SLIMIT + "^RECORDCOUNT=20^APPTYPE=" + appType + baseQuery;
                case "MODIFY_HOROSCOPE":
                    return "https://apps.example-app.example/apphoroscope/appgeneratehoroscope.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + extraParams[0].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^EDITFLAG=1" + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "EDIT_HOROSCOPE":
                    return "https://apps.example-app.example/apphoroscope/genhorodet.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                // Deletes the saved search held in SAVED_SEARCH_DELETE.
                case "SaveSearchDelete":
                    return "https://apps.example-app.example/appsearch/removesavedsearch.php?ID=" + AppState.getInstance().getMemberMatriID() + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^SAVESEARCH=" + AppState.getInstance().SAVED_SEARCH_DELETE + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                // Country code lookup from the coordinates held in ListLimits.
                case "GetCountry":
                    return "https://apps.example-app.example/appdynamicarray/getcountrycode.php?OUTPUTTYPE=2^LATVAL=" + ListLimits.lat + "^LONGVAL=" + ListLimits.longg + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                // Daily-six skip for the profile in the first entry, with ACTION=3.
                case "DAILY6_NO": {
                    String gender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appviewprofile/appviewprofile.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^VIEWEDID=" + extraParams[0].replace("&", "^") + "^DAILY6=1" + "^ACTION=3^" + "APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery + loginEntryParam + gender;
                }
                // Daily-six yet-to-view list. The dashboard form adds the dashboard markers and
                // time created.
                case "DAILY6_YETTOVIEW":
                    return "https://apps.example-app.example/appdaily6/yettobeviewed.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                case "DASHBOARD_DAILY6_YETTOVIEW":
                    return "https://apps.example-app.example/appdaily6/yettobeviewed.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION=" + Constants.APPVERSION + "^Lang=en" + "^APIFOR=DASHBOARD" + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

                // Fixed external IP lookup that sends no member data.
                case "GetIpLocation":
                    return "https://ip2country.sourceforge.net/ip2c.php?format=xml";

                // Missed-call check for the login name held in LoginCredentials, sent as held.
                case "MissedCallVerification":
                    return "https://apps.example-app.example/appregistration/appcheckphoneverify.php?ID=" + LoginCredentials.mUserName + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                case "FeedBack": {
                    // Device details are make, model and app version joined by commas. The rest of
                    // the feedback comes from static FeedBack fields.
                    String deviceDetails = android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + "," + Constants.APPVERSION;
                    return "https://apps.example-app.example/appfeedback/appfeedback.php?MatriId=" + AppState.getInstance().getMemberMatriID() + "^Comments=" + FeedBack.Comments + "^DeviceDetails=" + deviceDetails + "^APPVersion=" + Constants.APPVERSION + "^Rating=" + FeedBack.rateValue + "^PageType=" + FeedBack.pageType + "^ConnType=" + FeedBack.Network_info + "^NwOpe=" + FeedBack.operatorName + "^MemberType=" + AppState.getInstance().getMemberType() + "^Gender=" + AppState.getInstance().getMemberGender() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }
                // References of the profile in the first entry.
                case "ViewReference":
                    return "https://apps.example-app.example/appreference/viewreferenceapi.php?OUTPUTTYPE=2^ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWID=" + extraParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;

                // All these inbox names give the same first-page URL, with 20 records and tab and
                // filter 0. The name itself is not sent.
                case "UNIFIED_INBOX_VIEWALL":
                case "UNIFIED_INBOX_NEW":
                case "UNIFIED_INBOX_READREPLY":
                case "UNIFIED_INBOX_ACCEPTED":
                case "UNIFIED_INBOX_REPLIED":
                case "UNIFIED_INBOX_DECISIONPENDING":
                case "UNIFIED_INBOX_NOTINTERESTED": {
                    return "https://apps.example-app.example/appunified/appinboxui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                // Same URL as the inbox names above, plus FILTER=1.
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

                // Sent-box counterpart of the inbox names; every name gives one URL.
                case "UNIFIED_SENTBOX_VIEWALL":
                case "UNIFIED_SENTBOX_UNREAD":
                case "UNIFIED_SENTBOX_READNOTREPLY":
                case "UNIFIED_SENTBOX_ACCEPTED":
                case "UNIFIED_SENTBOX_REPLIED":
                case "UNIFIED_SENTBOX_DECISIONPENDING":
                case "UNIFIED_SENTBOX_NOTINTERESTED": {
                    return "https://apps.example-app.example/appunified/appsentboxui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                // First page of the trash list.
                case "UNIFIED_TRASH": {
                    return "https://apps.example-app.example/appunified/apptrashui.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseQuery;
                }

                // Communication history with the partner given in the first entry.
                case "UnifiedInboxThreaded": {
                    return "https://apps.example-app.example/apicommhistory/communicationhistory.php?ID=" + AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                // Deletes one item. Type, id, date and partner come from four entries.
                case "UnifiedInboxThreadedDelete": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2" + "^COMINFTYPE=" + extraParams[0].replace("&", "^")
                            + "^COMINFID=" + extraParams[1].replace("&", "^") + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^COMINFDATE=" +
                            extraParams[2] + "^PARTNERID=" + extraParams[3] + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }
                // Deletes all items for the partners given in the first entry.
                case "UNIFIED_MULTIPLE_DELETE": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID() + "^PARTNERID=" +
                            extraParams[0].replace("&", "^") + "^OUTPUTTYPE=2^MULTIPLE=1^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" +
                            Constants.APPVERSIONCODE + this.currentLocale;
                }
                // Removes ignored ids. It writes the device detail and time stamp itself instead
                // of using baseQuery.
                case "IGNORE_MULTIPLE_DELETE": {
                    return "https://apps.example-app.example/appcommon/appdeleteignore.php?ID=" + AppState.getInstance().getMemberMatriID() + "^IGNOREID=" + extraParams[0].replace("&", "^") +
                            "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^DEVICEDET=" + AppState.getInstance().DeviceDetail + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                // Restores deleted items. It takes four entries like the single delete, but with
                // the partner first.
                case "UNIFIED_MULTIPLE_DELETE_RESTORE": {
                    return "https://apps.example-app.example/appcom/comrevoke.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2" + "^PARTNERID=" +
                            extraParams[0].replace("&", "^") + "^COMINFTYPE=" + extraParams[1].replace("&", "^") + "^COMINFID=" + extraParams[2] + "^COMINFDATE=" + extraParams[3] + "^ENCID=" +
                            encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + baseQuery;
                }

                // Deletes a whole thread for the partner given in the first entry.
                case "UNIFIED_THREADED_VIEW_WHOLE_DELETE": {
                    return "https://apps.example-app.example/appcom/comdelete.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^PARTNERID=" +
                            extraParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE=" +
                            Constants.APPVERSIONCODE + this.currentLocale;
                }

                case "WHO_VIEWED_MYPROFILE": {
                    String loginEntry = "";
                    // Stored in-app landing ids are sent once and then cleared, and a pending push
                    // flag is consumed the same way. Only the first call after they are set
                    // carries them.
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

                // Match of the day, with its own time stamp and OS level ahead of baseQuery.
                case "MatchOfTheDay": {
                    String gender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.example-app.example/appsearch/matchoftheday.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + gender + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo;
                }

                // Ignore, mark-viewed and already-viewed check each take the profile id from the
                // first entry.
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

                // Country and state list for overseas payment, with CN from
                // PaymentConfig.countryCodeName.
                case "NRI_COUNTRY_STATE":{

                    return "https://apps.example-app.example/apppayment/mobcoutrystatelistnri.php?ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE=" + appType + "^CN=" + PaymentConfig.countryCodeName + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + this.currentLocale;
                }

                // Day-first suggested matches for the member.
                case "DAY_FIRST_EI_MATCH": {

                    return "https://apps.example-app.example/appsearch/dayfirstsuggestmatches.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseQuery;
                }

                case "STRICTFILTER": {

                    String strictpp = "";
                    // A non-null first entry is appended as a parameter after a '^'.
                    if (extraParams[0] != null) {
                        strictpp  = "^" + extraParams[0];

                    }


                    return "https://apps.example-app.example/appeditprofile/strictppupdate.php?MEMBERID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + strictpp + this.currentLocale;
                }

                case "DashboardViewedMyProfile":
                {
                    String haveData = "";
                    // As in WHO_VIEWED_MYPROFILE, stored in-app ids are sent once and then
                    // cleared.
                    String saveInAppId = NotificationUtil.LANDING_IDS;
                    if (saveInAppId != null && !saveInAppId.equalsIgnoreCase("")) {
                        haveData = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                    }


                    // LASTLOGIN is chosen as in case 1349, then forced to "0" once the dashboard
                    // new tag has been clicked. A non-empty first entry lowers the record count
                    // from 20 to 8.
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
                    // GENDER is the upper-cased gender initial. The first entry is appended as
                    // given at the end.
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
                    // PPSET defaults to N when member stats are missing. These dashboard lists
                    // start at 0 with 20 records.
                    String partPrefSet = "N";
                    if(AppState.getInstance().getMemberStats() != null) {
                        partPrefSet =  AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                    }

                    return "https://apps.example-app.example/appsearch/appsearchres.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + extraParams[0].replace("&", "^") + "^STLIMIT=0" + "^RECCNT=20"+ LLqury + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseQuery + loginEntryParam + langGen + cardType + loginTypeParam + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET=" + partPrefSet + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^VIEWED=1" + "^Lang=en"+ "^APIFOR=DASHBOARD" + excludeparams + "^LASTLOGIN=" + AppState.getInstance().lastlogin;

                }

                case "GetTrustBadgeStatus": {
                    // Trust badge status, with the stored country and annual income (0 when
                    // unset).
                    String country = (String) PreferenceStore.getNamed("RememberPassword").readValue("PI_country_key", "");
                    String incomeValue = String.valueOf(PreferenceStore.getNamed("RememberPassword").getValue("Annual_income", Integer.valueOf(0)));
                    return "https://apps.example-app.example/apptrustbadge/badgestatus.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^ANNUALINCOME=" + incomeValue + "^COUNTRY=" + country;
                }
                // Door-step verification status, with the member name and EMAILTYPE=TRUSTBADGE.
                case "DASHBOARD_DOOR_STEP_VERIFICATION":
                    return "https://apps.example-app.example/apptrustbadge/badgestatus.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^NAME=" + AppState.getInstance().getMemberName() + "^EMAILTYPE=TRUSTBADGE" + "^TOKENID=" + AppState.getInstance().getMemberTokenID();

                // Caste clusters for religion, mother tongue and the member's own mother tongue,
                // taken from three entries.
                case "GetCasteCluster":
                   return  "https://apps.example-app.example/appdynamicarray/clustercaste.php?ID="+AppState.getInstance().getMemberMatriID()+"^ENCID="+encrypt(AppState.getInstance().getMemberMatriID())+"^OUTPUTTYPE=2^APPTYPE="+appType+"^APPVERSION="+Constants.APPVERSION+"^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^religion="+extraParams[0]+"^mothertongue="+extraParams[1]+"^pimothertongue="+extraParams[2];

                // Video content for the member.
                case "GetVideoContent" :

                    return "https://apps.example-app.example/appvideo/videocontent.php?ID="+ AppState.getInstance().getMemberMatriID() +"^TOKENID="+ AppState.getInstance().getMemberTokenID()+"^ENCID="+ encrypt(AppState.getInstance().getMemberMatriID())+"^OUTPUTTYPE=2^APPTYPE="+appType+"^APPVERSION="+ Constants.APPVERSION+"^APPVERSIONCODE="+ Constants.APPVERSIONCODE;
                case "Matriidflag":

                    return "https://apps.example-app.example/applogin/loginwithoutmid.php?^APPVERSIONCODE="+Constants.APPVERSIONCODE+"^APPVERSION="+Constants.APPVERSION+"^APPTYPE="+appType;

                // Unknown names return null, as do failures caught below.
                default:
                    return null;
            }
        } catch (Exception e) {
            // Any exception from a case is logged, and the method then reaches the final return
            // null.
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return null;
    }

}
