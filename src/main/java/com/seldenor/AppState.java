/*
 * Holds the app's shared run-time state in one lazily created instance: hundreds of public fields
 * that screens write and read directly, plus accessors for the logged-in member. The member
 * accessors cache values in private fields backed by two PreferenceStore stores:
 * "RememberPassword" for identity and session values, and the default store for access tokens.
 * Each getter returns its cached field and reads the store only when that field is empty (some
 * values decrypted through Constants), so the first call after a restart refills the cache. The
 * identity setters always write the store, while the session and token setters write it only with
 * mode 1. Home-screen tab lists live in four maps keyed by tab number, and ClearAllValues empties
 * the in-memory member cache without touching either store.
 */
package com.seldenor;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ArrayClassNew;
import com.seldenor.common.Constants;
import com.seldenor.photo.MultipleImageUploadActivity;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import app.response.DashboardResponse;
import app.response.DiscoverProfilesResponse;
import app.response.ProfileResponse;
import app.response.PromoItem;
import app.response.SimilarProfileResponse.ViewSimilarProfile;
import prefs.PreferenceStore;

/**
 * The app's shared state while it runs: the logged-in member (kept in the "RememberPassword"
 * store, read back from it after a restart), the result lists that screens hand to each other,
 * the picker adapters and the many flags the screens set for one another. One instance,
 * AppState.getInstance(). BmAppstate is the Application and is a different class.
 */
public class AppState {

    /**
     * Text values for an upload's status; being static final String literals they are inlined into
     * any class that reads them at compile time, so changing the text needs those classes rebuilt
     * to see it.
     */
    public static final String STATUS_UPLOAD_INPROGRESS = "INPROGRESS";
    public static final String STATUS_UPLOAD_COMPLETED = "COMPLETED";

    /**
     * The single instance, created on the first getInstance call; as a static field it lasts as
     * long as the process and is gone after the process dies, which is why the member getters
     * below fall back to the stores.
     */
    private static AppState instance;

    /**
     * Synchronized so that two threads arriving together on first use cannot each build an
     * instance; every later call takes the lock and returns the same object.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * The public fields from here on are read and written directly with no locking or checks;
     * without an initializer they start at Java's defaults (0, false, null), and most strings
     * start as "" so callers can call methods on them without a null check.
     */
    public int ACCEPTEDRECEIVER;
    public String ACCEPTMATRIID;
    public app.response.MembershipDetailsResponse.AddonPackageInfo ADDONPKGINFO;
    public int ADDON_PKGDURATION;
    public int ADDON_PKGID;
    public String ADDON_PKGNAME = "";
    public int ADDON_PKGRATE;
    public String ADDON_PKGRATEDISPLAY = "";
    public int AFTERLOGIN;
    public boolean ALREADYVIEWED;
    public int APIHITLIMIT;
    public boolean APP_IS_FORGRND;
    public ArrayList<app.response.ProfileResponse> Acceptedpromolist = new ArrayList<>();
    public int Acceptedpromolistcount;
    public boolean AppExit;
    public boolean Astrocheck;
    public int AvailingRewardPoints;
    public boolean BAJAJBANNER;
    public int BANNER_SIX;
    public int BANNER_SIXTEEN;
    public int BANNER_TWENTYSIX;
    public int BLOCK_PROFILE_CLK;
    public String BM_FBACCESSTOKEN;
    public String BM_FBID;
    public String BM_FBMID = "";
    public int BM_Login_Type;
    public ArrayList<app.response.ProfileResponse> Basiclist = new ArrayList<>();
    public ArrayList<app.response.ProfileResponse> Basiclist_For_Discover_SingleProf = new ArrayList<>();
    public ArrayList<app.response.ProfileResponse> Basiclist_For_Discover_ViewMoreOption = new ArrayList<>();
    public ArrayList<app.response.ProfileResponse> Basiclist_For_MAV_SingleProf = new ArrayList<>();
    public ArrayList<app.response.ProfileResponse> Basiclist_For_ViewSimilar_SingleProf = new ArrayList<>();
    public boolean CALLLOG_LIST_REFRESH;
    public String CBSDOMAIN = "";
    public String CBSMATCHINGCOUNT = "";
    public long CBSPAGEDISP;
    public int CBSSTATUS;
    public String CBSTHUMBURL = "";
    public String CBSURL = "";
    public String CBS_MENU_CNT = "";
    public String CBS_MENU_URL = "";
    public String CHATBOT_PARAM = "";
    public ArrayList<String> CHATHUNDREDCOUNTLIST = new ArrayList<>();
    public boolean CHATLOGFLAF;
    public ArrayList<Integer> CHAT_NOTIF_CANCEL_LIST = new ArrayList<>();
    public String CN = "";
    public String COMPAIGNBANNER = "";
    public String COMPAIGNBANNERCLICK = "";
    public ArrayList<String> COMTYPE = new ArrayList<>();
    public String COUNTRYKEY = "";
    public int COUNTYCODE;
    public String CURRENT_NOTIFICATION_CHECKED_TOGGLE = "";
    public int CURRENT_PAGE_TYPE;
    /**
     * Static, unlike most fields here, so it belongs to the class rather than the instance and is
     * reached as AppState.CUSTOMERCARE_MOBILE.
     */
    public static String CUSTOMERCARE_MOBILE = "";
    public String Caste = "";
    /**
     * A LinkedHashMap, so iteration follows the order in which keys were first put; putting an
     * existing key again replaces its count without moving it.
     */
    public LinkedHashMap<String, Integer> ChatCount = new LinkedHashMap<>();
    public String DASHBOARD_TRUSTBADGEDOORSTEPIMG = "";
    public int DAYSOFREGISTRATION;
    public boolean DIYflag;
    public boolean Daily6_last_activity;
    public String DeviceDetail = "";
    public ArrayList<app.response.DiscoverProfilesResponse.DiscoverProfile> DiscoverCompatibleStar = new ArrayList<>();
    public ArrayList<app.response.DiscoverProfilesResponse.DiscoverProfile> DiscoverFeaturedProfiles = new ArrayList<>();
    public ArrayList<app.response.DiscoverProfilesResponse.DiscoverProfile> DiscoverPreferredEduc = new ArrayList<>();
    public ArrayList<app.response.DiscoverProfilesResponse.DiscoverProfile> DiscoverPreferredLocation = new ArrayList<>();
    public ArrayList<app.response.DiscoverProfilesResponse.DiscoverProfile> DiscoverPreferredProf = new ArrayList<>();
    public ArrayList<Integer> Discover_Occu_array_pp = new ArrayList<>();
    public String Discover_PP_City_Url = "";
    public String Discover_PP_Occupation_Url = "";
    public String Discover_PP_Star_Url = "";
    public ArrayList<String> Discover_Star_array_pp = new ArrayList<>();
    public ArrayList<String> Discover_loc_array_pp = new ArrayList<>();
    public String DraftSelected = "";
    public int Dynamic_landing;
    public int EILANDING;
    public int EI_ACCEPT;
    public int EI_FROM;
    public int EI_PENDING;
    public int EI_UNDO_POPUP;
    public int ELITEPROMOENABLE;
    public String EXPLOREBM_PARAM = "";
    public int EXTENDED_MATCHES_CNT;
    public int EditDetails;
    public boolean EditFromChanged;
    public int EditProfileDetails;
    public String FEMALESAFETYMEMBERDET = "";
    public static String FMS_STATUS = "";
    public int FREEMEMPROMOCHECK;
    public int FREE_MEM;
    public boolean FROM_VIEWPROFILE_PHOTO;
    public int Failure_flag;
    public boolean Failure_gamooga;
    public static String FmsFromPage = "";
    public String Frompage = "";
    public boolean GOTO_MATCHES;
    public int HEADER_FOR_MATCHES;
    public int HEADER_FOR_SHORTLIST;
    public int HOROSCOPE_PROFILE_LIMIT;
    public int HORO_MATRIIDS_ST_LIMIT;
    public int HomeScreenTabCount;
    public int Horoscope_per;
    public int IGNORE_PROFILE_CLK;
    public boolean IGNORE_PROFILE_FLAG = true;
    public int Interest_count;
    public int IntermediateCall;
    public boolean IsInitialLoginFromRegistration;
    public int LISTVIEWLIMIT;
    public int LIST_HORO_ST_LIMIT;
    public int LLTIMESTAMP;
    public int LOGINRESTRICTIONWARNING1;
    public int LOGINRESTRICTIONWARNING2;
    public int LOIGNBLOCKEDBYHOUR;
    public int LOIGNBLOCKEDBYMONTH;
    public boolean MAILBOX_UNIFIED;
    public int MAILBOX_VISIT_COUNT;
    public String MAILER_ACTIONTYPE = "";
    public int MAILER_STYPE;
    public int MATCH_OF_THE_DAY_ITEM;
    public boolean MATRIDLOGINRESTRICTED;
    public String MEMPACKAGEOFFER = "";
    public String MEMPAYMENTBGCOLOR = "";
    public String MEMPAYMENTTEXTCOLOR = "";
    public String MHASHID = "";
    public String MOBILENO = "";
    public ArrayList<String> MOTHERTONGUEMAPPING = new ArrayList<>();
    /**
     * A plain HashMap, so iterating it gives no particular order of keys.
     */
    public HashMap<String, Integer> MSGUNREADCOUNT = new HashMap<>();
    public int MSG_TYPE;
    public String Mailerparameter = "";
    public int MemProfilecreatedfor;
    public String Mem_Age = "";
    public String Mem_Caste = "";
    public String Mem_City = "";
    public String Mem_Drinkhabit = "";
    public String Mem_Eathabit = "";
    public String Mem_Religion = "";
    public String Mem_Smokehabit = "";
    public String Mem_height = "";
    public String MemberMatriID = "";
    public String Member_City_Url = "";
    public String Member_Loc_Url = "";
    public int Member_PP_AgeFrom;
    public int Member_PP_AgeTo;
    public ArrayList<Integer> Member_PP_Caste = new ArrayList<>();
    public String Member_PP_Dosham = "";
    public int Member_PP_HeightFrom;
    public int Member_PP_HeightTo;
    /**
     * No initializer, so the array is null until a screen assigns it; any reader must handle null
     * before taking its length.
     */
    public int[] Member_PP_MaritalStatus;
    public String Member_PP_Matching_Url;
    public ArrayList<Integer> Member_PP_MotherTongue = new ArrayList<>();
    public String Member_PP_NewMatching_Url;
    public ArrayList<Integer> Member_PP_PhysicalStatus = new ArrayList<>();
    public int Member_PP_Religion;
    public String Member_PP_Temp_Url = "";
    /**
     * Starts null on purpose for getMemberNodePPUrl, which treats null as "not set in this run"
     * and loads "PPUrl" from the store; assigning "" instead stops that reload.
     */
    public String Member_PP_Url;
    public ArrayList<Integer> Member_PP_ancestral = new ArrayList<>();
    public ArrayList<Integer> Member_PP_country = new ArrayList<>();
    public ArrayList<Integer> Member_PP_education = new ArrayList<>();
    public ArrayList<Integer> Member_PP_education_id = new ArrayList<>();
    public ArrayList<Integer> Member_PP_employdIn = new ArrayList<>();
    public ArrayList<Integer> Member_PP_occupation = new ArrayList<>();
    public ArrayList<Integer> Member_PP_state = new ArrayList<>();
    public String Member_Search_Url = "";
    public int MotherTongueValue;
    public String NOT_REC_DATE = "";
    public int NUMBEROFPAYMENTS;
    public boolean New_Version_Update;
    public int ONBOARD_BANNER;
    public String PAIDHELPLINE = "";
    public String PAIDHELPLINEIMG = "";
    public String PAYMENTBUTTONLABEL = "";
    public String PAYMENTEXPIRYBANNER = "";
    public String PAYMENTPROMOCONTENT = "";
    public String PAYMENTPROMOCONTENT1 = "";
    public String PAYMENTPROMOCONTENT2 = "";
    public String PAYMENTPROMOIMG = "";
    public long PAYMENTPROMOPAGEDISP;
    public int PAYMENTPROMOTYPE;
    public long PENDING_CLICKED;
    public int PENDING_OPENED;
    public String POST_EI_APICALL_FOR = "";
    public String POST_EI_SIMILARTOPROFILE = "";
    public int POST_EI_SUGGESTIONS;
    public ArrayList<ViewSimilarProfile> POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
    public int POST_EI_SUGGESTIONS_SCROLLPOS;
    public boolean POST_EI_VP;
    public boolean POST_EI_VP_SERACH_RESULT;
    public String PPAwareBanner = "";
    public int PP_AWARENESS;
    public long PREVIOUSLOGINTIME;
    public int PRODUCTID;
    public String PROMOLANDING = "";
    public String Package_duration = "";
    public int Package_id;
    public String Package_name = "";
    public String Password;
    public com.seldenor.upgrade.PaymentListAdapter Payment_Array_List_Adpter;
    public ArrayList<app.response.ProfileResponse> Pendingpromolist = new ArrayList<>();
    public int Pendingpromolistcount;
    public String Phone_ProtectedStr = "";
    public android.net.Uri PhotoUri;
    public String Photo_available = "";
    public String Photo_protected = "";
    public int PpMeterChanges;
    public String PrivacylandingUrl = "";
    public int RECENTLY_JOINED_ITEM;
    public String RENEWALCONTENT1 = "";
    public String RENEWALCONTENT2 = "";
    public int RESETIMEOUT;
    public int RateUs_newMatches;
    public int RefineChanges_SearchNow;
    public boolean Rewards_Txn_Status;
    public String SAVED_SEARCH_DELETE = "";
    public int SEARCHTRACKINGLOG;
    public int SEARCH_PAGE_REQ_TYPE;
    public int SEARCH_RECENTLY_JOINED_CNT;
    public int SEARCH_TOTAL_CNT;
    public int SEARCH_TOTAL_MATCHES_CNT;
    public String SERVER_CURRENTTIME = "";
    public long SERVER_USER_TIME_DIFF;
    public android.content.Intent SHORTLIST_POPUP_RETURNDATA;
    public int SIXETH_BANNER;
    public String SOCKETCHAT_OPPOSITE_MEMBER = "";
    public boolean SOCKET_CHAT_WINDOW_INFORGROUND;
    public long STPMILLISECOND;
    public int ST_LIMIT;
    public long SYSMILLISECONDS;
    public boolean SearchShowBouncingEmailPopup;
    public String SearchTrackURl = "";
    public ListAdapter Search_Array_List_Adpter;
    public ListAdapter Search_Array_List_Adpter_Horo;
    public ListAdapter Search_Array_List_Adpter_Horo_City;
    public ListAdapterNew Search_Array_List_Adpter_New;
    public MultiSelectListAdapter Search_multi_List_Adpter;
    public String SecureconnectUrl = "";
    public boolean Secureconnectenable;
    public boolean Secureconnectrefe;
    public int ShortlistEI;
    public int SortChanges_Matches;
    public int SortChanges_NearYou;
    public int SortChanges_NewMatches;
    public int SortChanges_Premium;
    public int SortChanges_SearchNow;
    /**
     * Exactly five slots, all false at start; only indexes 0 to 4 are valid, and any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public boolean[] SortRefineActive = new boolean[5];
    public String SortRefine_Matches = "";
    public String SortRefine_NewMatches = "";
    public String SortRefine_Premium = "";
    public String SortRefine_SearchNow = "";
    public String Source = "";
    public String StoredOffer = "";
    public int Sucstry_SLIMIT;
    public int Survey_Count;
    public String TARGETPACKAGEID = "";
    public int THIRD_BANNER;
    public boolean TODAYINCHATLIST;
    public int TODAYS_NEWMATCHES_ITEM;
    public String TOKENID = "";
    public int TOTALCNTFRESHCHAT;
    public int TOTALREC;
    public int TOTALUNREADCOUNT;
    public int TWELVETH_BANNER;
    public int Take_survey_flag;
    public int TotalRewardPoints;
    public String UNIFIED_ADD_INFO_MATRIID = "";
    public String UNIFIED_COMTYPE_ADD = "";
    public int UNIFIED_INBOX_SENTBOX_PAGE_TYPE;
    public String UPDATEACTIVITYTIMESTAMP;
    public String UPLOAD_PHOTO_MATRIID = "";
    public String UserName;
    public static String VERIFY_IDENTITYBADGE_ATTEMPTS = "";
    public static String VERIFY_SELFIE_ATTEMPTS = "";
    public boolean VIEWPROFILE_TAB_TO_MATCHINGPROFILE;
    public boolean VIEW_PROFILE_FLAG;
    public boolean Version_Update;
    public boolean ViewMemberProfile;
    public boolean ViewType;
    public String View_astromatch_url = "";
    /**
     * Values are untyped lists, so whoever reads an entry must cast each element to the type the
     * writer put there.
     */
    public HashMap<String, ArrayList<Object>> ViewdDataCont = new HashMap<>();
    public int Viewprofile_Status;
    public int Viewprofile_count_rateus;
    public String WATSAPPNO = "";
    public String WEB_APPSA_PAYMENT_PARAMS = "";
    public int WEDDING_BANNER;
    public String WHATSAPPBANNER = "";
    public String WVMPADDON_PKGRATEDISPLAY = "";
    public String WVMPPAIDBANNER = "";
    public String WVMPPROMOLANDING = "";
    public android.view.ActionMode actionmode;
    public String addphotoImage = "";
    public String af_dev_key = "";
    public boolean assistedmatrimony_assistedPaymrnt;
    public boolean astro_checkout;
    public int authType;
    public int autoLogin;
    public boolean autorenewclik;
    public String bankListArr = "";
    public int batch_count;
    public boolean blkprfenable;
    public String channel_status = "";
    public int chatEnable;
    public boolean chat_block;
    public boolean chatonboard;
    public boolean checkLogin;
    /**
     * A LinkedHashSet keeps ids in insertion order and silently ignores an id already present;
     * ClearAllValues empties it.
     */
    public LinkedHashSet<String> check_matriId = new LinkedHashSet<>();
    public int contactfilter;
    public String contextualEIShortlist;
    /**
     * Static lists such as this one are shared by the class rather than held by the instance.
     */
    public static ArrayList<ArrayClassNew> countrycodeArray = new ArrayList<>();
    public boolean curate_door_flag;
    public String current_date = "";
    public ArrayList<String> current_vsp_or_msv = new ArrayList<>();
    public ArrayList<app.response.ProfileSummary> daily6_list = new ArrayList<>();
    public ArrayList<app.response.DraftInfoResponse.ViewDraft> defaultdraftbasiclist = new ArrayList<>();
    public String dimensionValue = "";
    public int disc_part_pref;
    public boolean diy_check;
    public int diy_landing;
    public boolean diy_landing_assisted;
    public boolean diy_landing_six;
    public boolean diy_landing_three;
    public boolean diy_landing_till;
    public String diy_pop_img = "";
    public boolean doorstep_confirmed;
    public boolean doorstep_enable;
    public ArrayList<app.response.DraftInfoResponse.ViewDraft> draftbasiclist = new ArrayList<>();
    public int draftcount;
    public boolean draftprefill;
    /**
     * loadNetWorthList replaces this static list with a new object on each call, so a reference
     * taken before that call keeps pointing at the old list.
     */
    public static ArrayList<ArrayClass> edit_family_worth_list = new ArrayList<>();
    public boolean eiacceptpromo;
    public boolean eliteinterestcheck;
    public boolean elitepage;
    public String explore_branch_check = "";
    public boolean explore_branch_landing;
    public int faliure_click_type;
    public String fcmregId = "";
    public boolean feedbackcall;
    public boolean femalephoto_privacy;
    public boolean filterrefine;
    public String fms_content_1 = "";
    public String fms_cta_1 = "";
    public String fms_cta_2 = "";
    public String fms_heading_content = "";
    public String fms_image_url = "";
    public String fms_listviewBanner = "";
    public String fms_milboxBanner = "";
    /**
     * LiveData holders: observers are told of each new value, setValue must run on the main thread
     * and postValue is the way to update from another thread.
     */
    public androidx.lifecycle.MutableLiveData<String> forMatches = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> forNewMatches = new androidx.lifecycle.MutableLiveData<>();
    public boolean forVSP_EI;
    public boolean fromCamera;
    public boolean fromDiscoverSingleVp;
    public boolean fromHoroMatches;
    public boolean fromMAVForSingleVP;
    public boolean fromMLFM;
    public boolean fromMutualMatches;
    public boolean fromPRcaseTrack;
    public boolean fromPushNotification;
    public boolean fromSearchById;
    public boolean fromSearchResultActivity;
    public boolean fromVSPForSingleVP;
    public int fromdashboard;
    public int frommobverifyskip;
    public String gal_foldername = "";
    public boolean gamoogaSendMsg;
    public boolean gamooga_check;
    public String getFirstViewedId = "";
    public boolean getViewedId;
    public boolean hightlightpopnoti;
    public String hobbiesinterest = "";
    public String homeScreenUrl = "";
    public String horo_state_city = "";
    public String horo_state_city_selector_flag = "";
    public String horo_status = "";
    public boolean horoimageenable;
    public ArrayList<String> horomatchMatridIDs = new ArrayList<>();
    public String inAppURL = "";
    public boolean isAppBackground;
    public boolean isDNDGamoogaShow;
    public boolean isForFirstTime;
    public boolean isFromRefineSearch;
    public boolean isGamoogaCalled;
    public boolean isMailerPushForSTYPE;
    public boolean isRefineResetted;
    public boolean isRefinedFromNewMatches;
    public boolean isRegistrationOnboardingCompleted;
    public boolean is_banner_removed;
    public boolean is_draft_saved;
    public int keyboardHeight;
    public int lastLoginForDashboard;
    public int lastlogin;
    public boolean leftMenuMyChat;
    public boolean leftmenuRefresh;
    public boolean listGridViewType;
    public ArrayList<String> listviewhoroIDs = new ArrayList<>();
    public int loadType;
    public ArrayList<String> loadedDiscoverProfile = new ArrayList<>();
    public ArrayList<String> loadedDiscoverSingleVP = new ArrayList<>();
    public ArrayList<String> loadedMemberAlsoViewed = new ArrayList<>();
    public ArrayList<String> loadedMemberAlsoViewedSingleVP = new ArrayList<>();
    public ArrayList<String> loadedVSPProfile = new ArrayList<>();
    public ArrayList<String> loadedViewSimilarSingleVP = new ArrayList<>();
    public int loginFailedCount;
    public app.auth.LoginSource loginSource;
    public boolean logout;
    public int mCurrentX;
    public com.seldenor.newviewprofile.ViewProfileActivity.moveVoiceInterface mMoveVoiceCallActivity;
    public io.socket.client.Socket mSocket;
    public com.seldenor.socketchat.SocketEmitter.emitVoiceCallSuccessCallBack mSocketConnectCallback;
    public com.seldenor.view.privacy.PrivacyTab.updatePrivacyOption mUpdatePrivacyOption;
    public static ArrayList<ArrayClassNew> mailer_mapping = new ArrayList<>();
    public String managephotoImage = "";
    public int matchesPadding;
    public boolean matcheseliteassist;
    public String membershipname = "";
    public String menuImage = "";
    public String mobPaymentPKGDetails;
    public String modMatriId = "";
    public String nearYouCities = "";
    public boolean new_tag_clicked_dashboard;
    public static ArrayList<ArrayClassNew> notification_mapping = new ArrayList<>();
    public boolean offer_fromPushNotification;
    public boolean overwrite;
    public int paymentPromoPadding;
    public String paymentmatchespromo = "";
    public String paymentmatchespromocard = "";
    public int paypalflag;
    public boolean paypromoblur;
    public int pending_flag;
    public int pending_pos;
    public int pending_to_discover_page;
    public boolean phonePrivacyDeviceList;
    public boolean phonePrivacyPopUp;
    public ArrayList<MultipleImageUploadActivity.TempFile> photo_upload_files = new ArrayList<>();
    public ArrayList<String> photopaths = new ArrayList<>();
    public String piinfo = "";
    public boolean prcasescreen3;
    public int primeTab;
    public boolean privacyPageUpdate;
    public boolean profileFromRefineSearch;
    public ArrayList<app.response.ProfileSummary> profile_data_list = new ArrayList<>();
    public ArrayList<Object> promoList = new ArrayList<>();
    public boolean promoimg_banner;
    public boolean promolanding;
    public boolean pull_to_refresh_chk;
    public boolean pushInterPromo;
    public int push_photo_failed_count;
    public int push_photo_removed_count;
    public int push_photo_upload_count;
    public int push_photo_upload_total_count;
    public int pymtregistration_flag;
    public int rand;
    public boolean receiver_timedout;
    public int redeem;
    public String refineloadtype = "";
    public String regName = "";
    public int registration_flag;
    public int removal_flag;
    public boolean renew;
    public boolean retryLogin;
    public android.content.Intent returnIntent;
    public int sTabTypeCitrus;
    public int save_searchpos_foralsoviewed;
    public int save_searchpos_fordiscovervp;
    public int save_searchpostion;
    public static String screenname = "";
    public boolean selecteddraft;
    public boolean sendotp_topage;
    public boolean sessionFlag;
    public String shortlistStauts = "";
    public boolean shortlisted_chk_dash;
    public boolean showbanner;
    public boolean smsPRcaseFlow;
    public static ArrayList<ArrayClassNew> sms_mapping = new ArrayList<>();
    public String smscode = "";
    public int sourceId;
    public int sourceType;
    public boolean srt_del;
    public boolean swipelayflag;
    public int total_photo_count;
    public String transactionSource = "";
    public String transactionSubSource = "";
    public boolean transparentLayout;
    public boolean tum_upselling_enable;
    public ArrayList<String> unified_matriId = new ArrayList<>();
    public ArrayList<com.seldenor.model.api.entity.MailBoxRecord> unified_matriId_list = new ArrayList<>();
    public int unified_start_limit;
    public ArrayList<String> update_content = new ArrayList<>();
    public boolean uploadmaxerr;
    public boolean verifiedmobile;
    public String videoProfileUploading = "";
    public int viewmorefromDiscoverCount;
    public boolean viewprofile_assisted;
    public int vpEIExpFlag;
    public String vpEILabel = "";
    public String vpEIUndoText = "";
    public int vpLanding;
    public String vp_btm_txt = "";
    /** The member's own profile once loaded (OwnProfileEdit); until then one with no details, as the hobbies popups read its PROFILEDET. */
    public app.response.OwnProfileResponse vp_obj = new app.response.OwnProfileResponse();
    public String webapp_tem_dta = "";
    public boolean yetobeviewednotify;

    // ---- the logged-in member: cached here, kept in the "RememberPassword" store ----

    private static final String REMEMBER = "RememberPassword";

    /**
     * Private caches of the member values, where "" means "not loaded yet"; a getter that finds ""
     * reads the store again, so a value that really is empty is looked up on every call.
     */
    private String MemberMatriID_ = "";
    private String memberTokenID_ = "";
    private String memberGender_ = "";
    private String memberType_ = "";
    private String memberName_ = "";
    private String encId_ = "";
    private String sessionId_ = "";
    private String accessToken_ = "";
    private String accessRefreshToken_ = "";
    /**
     * 0 here doubles as "not loaded", matching the check in getAccessTokenExpiresIn.
     */
    private int accessTokenExpiresIn_;
    private String accessTokenGeneratedOn_ = "";

    /**
     * Opens a new PreferenceStore handle on the "RememberPassword" store for every call; nothing
     * about the store is cached in this class.
     */
    private static PreferenceStore remember() {
        return new PreferenceStore(REMEMBER);
    }

    /** The session tokens stay in the default store, where the splash reads them on the next start. */
    private static PreferenceStore tokens() {
        // The no-argument PreferenceStore, used for the access-token values, the temp-storage flag
        // and several single keys further down.
        return new PreferenceStore();
    }

    /**
     * Reads a key from the default store with "" passed as the fallback and turns a null result
     * into "", so callers always get a non-null string; a non-string value comes back through
     * toString, e.g. an Integer 5 as "5".
     */
    private static String storedToken(String key) {
        Object value = tokens().getValue(key, "");
        return value == null ? "" : value.toString();
    }

    /**
     * Same as storedToken but against the "RememberPassword" store.
     */
    private static String stored(String key) {
        Object value = remember().getValue(key, "");
        return value == null ? "" : value.toString();
    }

    /**
     * An empty stored value skips the decrypt call and stays "", matching the setters below that
     * store "" for an empty value rather than encrypting it.
     */
    private static String storedDecrypted(String key) {
        String value = stored(key);
        return value.isEmpty() ? "" : Constants.getDecryptText(value);
    }

    public String getMemberMatriID() {
        // Null and empty both trigger a reload: after a restart the field is "", so the first call
        // reads "UserMatriId", decrypts it and caches the result.
        if (MemberMatriID_ == null || MemberMatriID_.isEmpty()) {
            MemberMatriID_ = storedDecrypted("UserMatriId");
            // Mirrors the loaded id into the public MemberMatriID field, so code that reads that
            // field directly sees the same value after a reload.
            MemberMatriID = MemberMatriID_;
        }
        return MemberMatriID_;
    }

    public void setMemberMatriID(String matriId) {
        // Null becomes "", and the field, its public mirror and the stored value are all updated
        // in this one call so memory and store agree.
        MemberMatriID_ = matriId == null ? "" : matriId;
        MemberMatriID = MemberMatriID_;
        // An empty id is written as "" rather than encrypted, so storedDecrypted later returns ""
        // without calling the decrypt routine.
        remember().putValue("UserMatriId", MemberMatriID_.isEmpty() ? "" : Constants.getEncryptText(MemberMatriID_));
    }

    public String getMemberTokenID() {
        // Unlike the id, gender and name, the token is stored and read as plain text, with no
        // encrypt or decrypt step.
        if (memberTokenID_ == null || memberTokenID_.isEmpty()) {
            memberTokenID_ = stored("User_Token");
        }
        return memberTokenID_;
    }

    public void setMemberTokenID(String tokenId) {
        memberTokenID_ = tokenId == null ? "" : tokenId;
        remember().putValue("User_Token", memberTokenID_);
    }

    public String getMemberGender() {
        if (memberGender_ == null || memberGender_.isEmpty()) {
            // Stored encrypted under "User_Gender" and decrypted on load, in the same way as the
            // matri id.
            memberGender_ = storedDecrypted("User_Gender");
        }
        return memberGender_;
    }

    public void setMemberGender(String gender) {
        memberGender_ = gender == null ? "" : gender;
        remember().putValue("User_Gender", memberGender_.isEmpty() ? "" : Constants.getEncryptText(memberGender_));
    }

    public String getMemberType() {
        if (memberType_ == null || memberType_.isEmpty()) {
            // Kept as plain text under "User_Type", like the token.
            memberType_ = stored("User_Type");
        }
        return memberType_;
    }

    public void setMemberType(String type) {
        memberType_ = type == null ? "" : type;
        remember().putValue("User_Type", memberType_);
    }

    public String getMemberName() {
        if (memberName_ == null || memberName_.isEmpty()) {
            // Stored encrypted under "User_Name"; setMemberName writes "" for an empty name, so an
            // empty name comes back without decrypting.
            memberName_ = storedDecrypted("User_Name");
        }
        return memberName_;
    }

    public void setMemberName(String name) {
        memberName_ = name == null ? "" : name;
        remember().putValue("User_Name", memberName_.isEmpty() ? "" : Constants.getEncryptText(memberName_));
    }

    /** mode 1 also keeps the value in the store, as the login and registration callers ask. */
    public void setencId(String encId) {
        // Mode 0 only changes the in-memory value and leaves the stored one alone.
        setencId(encId, 0);
    }

    public void setencId(String encId, int mode) {
        encId_ = encId == null ? "" : encId;
        // With any mode other than 1 the store keeps its old value, so after a restart getencId
        // returns the last value saved with mode 1, not one set later with mode 0.
        if (mode == 1) remember().putValue("encId", encId_);
    }

    public String getencId() {
        // A cached non-empty value wins over the store, so once set in memory the stored copy is
        // not consulted again in this run.
        if (encId_ == null || encId_.isEmpty()) encId_ = stored("encId");
        return encId_;
    }

    public void setSessionId(String sessionId, int mode) {
        // Same rule as setencId: only mode 1 writes "sessionId" to the store.
        sessionId_ = sessionId == null ? "" : sessionId;
        if (mode == 1) remember().putValue("sessionId", sessionId_);
    }

    public String getSessionId() {
        if (sessionId_ == null || sessionId_.isEmpty()) sessionId_ = stored("sessionId");
        return sessionId_;
    }

    public void setSessionCreatedAt(String createdAt, int mode) {
        // No in-memory copy exists for this value, so any mode other than 1 makes the call do
        // nothing at all.
        if (mode == 1) remember().putValue("sessionCreatedAt", createdAt == null ? "" : createdAt);
    }

    /** Epoch seconds (as text) when the session was created, read back from the store; "" when none. */
    public String getSessionCreatedAt() {
        // Read from the store on every call, with no caching.
        return stored("sessionCreatedAt");
    }

    public void setAccessToken(String token) {
        // Mode 0 keeps the token in memory only; a restart then finds whatever was last stored
        // with mode 1.
        setAccessToken(token, 0);
    }

    public void setAccessToken(String token, int mode) {
        accessToken_ = token == null ? "" : token;
        // Tokens go to the default store, not to "RememberPassword", and
        // setTokenOnTempStorage(false) clears them from there by the same key names.
        if (mode == 1) tokens().putValue("accessToken", accessToken_);
    }

    public String getAccessToken() {
        // Reloads from the default store under "accessToken" whenever the cache is empty, e.g.
        // after ClearAllValues or a restart.
        if (accessToken_ == null || accessToken_.isEmpty()) accessToken_ = storedToken("accessToken");
        return accessToken_;
    }

    public void setAccessRefreshToken(String token) {
        setAccessRefreshToken(token, 0);
    }

    public void setAccessRefreshToken(String token, int mode) {
        accessRefreshToken_ = token == null ? "" : token;
        // Stored under "AccessRefreshToken", the same key name that setTokenOnTempStorage removes.
        if (mode == 1) tokens().putValue("AccessRefreshToken", accessRefreshToken_);
    }

    public String getAccessRefreshToken() {
        // Same lazy reload as getAccessToken, from the default store.
        if (accessRefreshToken_ == null || accessRefreshToken_.isEmpty()) accessRefreshToken_ = storedToken("AccessRefreshToken");
        return accessRefreshToken_;
    }

    public void setAccessTokenExpiresIn(int expiresIn) {
        setAccessTokenExpiresIn(expiresIn, 0);
    }

    public void setAccessTokenExpiresIn(int expiresIn, int mode) {
        accessTokenExpiresIn_ = expiresIn;
        // The value goes into the store as an int, which is what getAccessTokenExpiresIn's Integer
        // check expects when it reads it back.
        if (mode == 1) tokens().putValue("accessTokenExpiresIn", expiresIn);
    }

    public int getAccessTokenExpiresIn() {
        // 0 means "not loaded", so a real expiry of 0 makes every call read the store again.
        if (accessTokenExpiresIn_ == 0) {
            Object value = tokens().getValue("accessTokenExpiresIn", 0);
            // Anything other than an Integer coming back from the store, such as a Long, a String
            // or null, yields 0.
            accessTokenExpiresIn_ = value instanceof Integer ? (Integer) value : 0;
        }
        return accessTokenExpiresIn_;
    }

    public void setAccessTokenGeneratedOn(String generatedOn) {
        setAccessTokenGeneratedOn(generatedOn, 0);
    }

    public void setAccessTokenGeneratedOn(String generatedOn, int mode) {
        accessTokenGeneratedOn_ = generatedOn == null ? "" : generatedOn;
        // Stored under "TokenGeneratedOn", one of the four keys removed when the temp-storage flag
        // is turned off.
        if (mode == 1) tokens().putValue("TokenGeneratedOn", accessTokenGeneratedOn_);
    }

    public String getAccessTokenGeneratedOn() {
        // Lazy reload from the default store, as with the other token values.
        if (accessTokenGeneratedOn_ == null || accessTokenGeneratedOn_.isEmpty()) accessTokenGeneratedOn_ = storedToken("TokenGeneratedOn");
        return accessTokenGeneratedOn_;
    }

    // ---- per-tab result lists of the home screen (keyed by HomeScreen.tab_selected) ----

    private final HashMap<Integer, ArrayList<ProfileResponse>> tabProfiles = new HashMap<>();
    /**
     * Holds a copy of each tab's id set, made in setProfileArrayList.
     */
    private final HashMap<Integer, LinkedHashSet<String>> tabMatriIds = new HashMap<>();
    private final HashMap<Integer, Integer> tabStLimits = new HashMap<>();
    private final HashMap<Integer, Integer> tabTotalCounts = new HashMap<>();

    public void setProfileArrayList(int tab, ArrayList<ProfileResponse> profiles, LinkedHashSet<String> matriIds, int stLimit) {
        // The list itself is kept, not copied, so later changes the caller makes to it also show
        // up here.
        tabProfiles.put(tab, profiles);
        // The id set is copied, so adding ids to the caller's set afterwards does not change this
        // tab's ids; a null set throws NullPointerException from the copy constructor.
        tabMatriIds.put(tab, new LinkedHashSet<>(matriIds));
        // The total count is not set here and keeps its earlier value until
        // setProfileListTotalCount or resetProfileArrayList.
        tabStLimits.put(tab, stLimit);
    }

    public ArrayList<ProfileResponse> getProfileArrayList(int tab) {
        // Returns the stored list itself, so a caller's edits change the kept list; for an unknown
        // tab it returns a fresh empty list that is not stored, so anything added to that list is
        // lost.
        ArrayList<ProfileResponse> list = tabProfiles.get(tab);
        return list == null ? new ArrayList<>() : list;
    }

    public LinkedHashSet<String> getMatriIDArrayList(int tab) {
        // Same rule as getProfileArrayList: a missing tab gives a new, unstored empty set.
        LinkedHashSet<String> list = tabMatriIds.get(tab);
        return list == null ? new LinkedHashSet<>() : list;
    }

    public int getST_LIMIT(int tab) {
        Integer limit = tabStLimits.get(tab);
        // 0 for a tab that was never set or has been reset.
        return limit == null ? 0 : limit;
    }

    public void resetProfileArrayList(int tab) {
        // Drops all four per-tab entries together, so no map keeps stale data for the tab.
        tabProfiles.remove(tab);
        tabMatriIds.remove(tab);
        tabStLimits.remove(tab);
        tabTotalCounts.remove(tab);
    }

    public void setProfileListTotalCount(int tab, int total) {
        // Independent of setProfileArrayList, so a count set for a tab survives a later list
        // update.
        tabTotalCounts.put(tab, total);
    }

    public int getProfileListTotalCount(int tab) {
        Integer total = tabTotalCounts.get(tab);
        // 0 when no total was ever set for the tab.
        return total == null ? 0 : total;
    }

    /** True when no row of the list carries this matri id yet (the row may then be added). */
    public boolean containsMatriId(ArrayList<ProfileResponse> list, String matriId, int highlightType) {
        // Compares ignoring case and skips null rows and rows with a null MATRIID; e.g. a row
        // "ab12" against matriId "AB12" gives false, while an empty list or a null matriId gives
        // true.
        for (ProfileResponse row : list) {
            if (row != null && row.MATRIID != null && row.MATRIID.equalsIgnoreCase(matriId)) {
                return false;
            }
        }
        return true;
    }

    /** Index of the row with the same matri id whose highlight type changed, else -1. */
    public int isStatusChanged(ArrayList<ProfileResponse> list, ProfileResponse item) {
        // Walks the list in order and returns the first row with an equal id (ignoring case) and a
        // different PROFILEHIGHLIGHTTYPE; a row with the same id and the same type does not stop
        // the loop, and item itself must not be null.
        for (int i = 0; i < list.size(); i++) {
            ProfileResponse row = list.get(i);
            if (row != null && row.MATRIID != null && row.MATRIID.equalsIgnoreCase(item.MATRIID)
                    && row.PROFILEHIGHLIGHTTYPE != item.PROFILEHIGHLIGHTTYPE) {
                return i;
            }
        }
        return -1;
    }

    /** Match counts shown to the member: 1000 and above as "1K+" style text. */
    public String formatMatchCount(int count) {
        if (count >= 1000) {
            // Integer division rounds down: 1000 and 1999 both give "1K+", 25400 gives "25K+" and
            // 999 gives "999".
            return (count / 1000) + "K+";
        }
        return String.valueOf(count);
    }

    public void clearPromoList() {
        // Clears the shared list in place, so anyone holding the result of getPromoList sees it
        // empty.
        promoList.clear();
    }

    public ArrayList<Object> getPromoList() {
        // Returns the live list, not a copy, so additions by the caller change this state.
        return promoList;
    }

    /** Keeps the payment / add-on promo of the dashboard answer for the match lists. */
    public void DashboardPaymentPromoList(DashboardResponse dashboardResults) {
        // Clearing first means the list holds at most one promo after this call.
        promoList.clear();
        // The payment promo wins when both have content; an OFFERCONTENT of "" counts as none, and
        // with neither present the list stays empty.
        if (dashboardResults.PAYMENTPROMOOFFERLIST != null && dashboardResults.PAYMENTPROMOOFFERLIST.OFFERCONTENT != null
                && !dashboardResults.PAYMENTPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")) {
            promoList.add(new PromoItem("PaymentPromo", dashboardResults.PAYMENTPROMOOFFERLIST));
        } else if (dashboardResults.ADDONPROMOOFFERLIST != null && dashboardResults.ADDONPROMOOFFERLIST.OFFERCONTENT != null
                && !dashboardResults.ADDONPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")) {
            promoList.add(new PromoItem("AddOnPromo", dashboardResults.ADDONPROMOOFFERLIST));
        }
    }

    /** Keeps Discover's answer, each section's profiles in the list of its LABEL (0 location, 1 profession, 2 star, 3 education, 4 featured). */
    public void storeDiscoverResults(DiscoverProfilesResponse results) {
        // The order of this list is the LABEL mapping, so reordering it would send sections into
        // different fields.
        ArrayList<ArrayList<DiscoverProfilesResponse.DiscoverProfile>> lists = new ArrayList<>(java.util.Arrays.asList(
                DiscoverPreferredLocation, DiscoverPreferredProf, DiscoverCompatibleStar, DiscoverPreferredEduc, DiscoverFeaturedProfiles));
        // All five lists are emptied first so that a section missing from this answer leaves an
        // empty list rather than the previous answer's profiles.
        for (ArrayList<DiscoverProfilesResponse.DiscoverProfile> list : lists) list.clear();
        for (DiscoverProfilesResponse.DiscoverSectionWithProfiles section : results.DISCOVERLISTALL) {
            // Parses LABEL as an int, so a non-numeric label throws NumberFormatException; e.g.
            // LABEL "2" adds the section to DiscoverCompatibleStar.
            int label = Integer.parseInt(section.LABEL);
            // A label of 5 or more, or a section with null PROFILEDET, is skipped.
            if (label < lists.size() && section.PROFILEDET != null) lists.get(label).addAll(section.PROFILEDET);
        }
    }

    /** The partner-preference url that Discover's request starts from (its location, education, occupation and star parts rewritten by the caller). */
    public String Getdiscovermatchesprof() {
        // Returns the same url as getMemberNodePPUrl, loading it from the store if it is still
        // null.
        return getMemberNodePPUrl();
    }

    // ---- message drafts kept between screens: 1 personalised message, 2 SMS ----

    private final HashMap<Integer, String> lastSaveSendMsg = new HashMap<>();

    public void setLastSaveSendMsg(String message, int type) {
        // One draft per type; saving again under the same type replaces the earlier draft.
        lastSaveSendMsg.put(type, message);
    }

    public String getLastSaveSendMsg(int type) {
        // Null when nothing has been saved for that type in this run, as the map is not stored
        // anywhere.
        return lastSaveSendMsg.get(type);
    }

    // ---- values the member's own session keeps ----

    private String memberGothra;
    private String memberEmail;
    private int piSubCasteId;
    private int memberProfileCompleteness;
    private int notificationflag;
    private int failureCount;
    private String failureCounts = "";
    private String catlogueVersion_ = "";
    private boolean tokenOnTempStorage;
    private String uidMatches;
    private String uidNewMatches;
    private String webAppsBaseUrl_;
    private String photoDomain_;
    private Object clearcacheFlag;

    public String GetMemberGothra() { return memberGothra; }
    public void SetMemberGothra(String gothra) { memberGothra = gothra; }
    public String getMemberEmail() {
        // Only null triggers the load, so once an email has been read, even "", it stays cached;
        // it comes from "Mem_Email" in the default store, not from "RememberPassword".
        if (memberEmail == null) {
            Object stored = new PreferenceStore().getValue("Mem_Email", "");
            memberEmail = stored == null || stored.toString().isEmpty() ? "" : Constants.getDecryptText(stored.toString());
        }
        return memberEmail;
    }
    /**
     * Changes only the in-memory value; the stored "Mem_Email" is not written here.
     */
    public void SetMemberEmail(String email) { memberEmail = email; }
    /** The member's mother tongue key (MotherTongueValue), set while registering and by her member statistics. */
    public void setMOTHERTONGUE(int motherTongueKey) { MotherTongueValue = motherTongueKey; }
    public int getPISubCasteId() { return piSubCasteId; }
    public void setPISubCasteId(int subCasteId) { piSubCasteId = subCasteId; }
    public void setMemberProfilecreatedfor(int byWhom) { MemProfilecreatedfor = byWhom; }
    public int getMemberProfileCompleteness() { return memberProfileCompleteness; }
    public void setMemberProfileCompleteness(int completeness) { memberProfileCompleteness = completeness; }
    public int getNotificationflag() { return notificationflag; }
    public void setNotificationflag(int flag) { notificationflag = flag; }
    public int getFailureCount() { return failureCount; }
    public void setFailureCount(int count) { failureCount = count; }
    /** The login failure state the server last answered (e.g. LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS). */
    public String getFailureCounts() { return failureCounts; }
    public void setFailureCounts(String state) { failureCounts = state; }
    public String getCatlogueVersion() { return catlogueVersion_; }
    public void setCatlogueVersion(String version) { catlogueVersion_ = version; }
    /**
     * True while the session tokens in the store are the temporary ones of a password reset or an account choice (kept
     * with mode 1), also in a later process; clearing the flag drops them from the store as well, so that the next
     * start doesn't take them for a login.
     */
    public boolean getTokenOnTempStorage() { return tokenOnTempStorage || Boolean.TRUE.equals(tokens().getValue("TokenOnTempStorage", false)); }
    public void setTokenOnTempStorage(boolean temporary) {
        // getTokenOnTempStorage is checked before the field changes, so a true flag left in the
        // store by an earlier process still triggers the removal even when the field is false.
        if (!temporary && getTokenOnTempStorage()) {
            // These key names must match the ones the token setters use; a key renamed in a setter
            // but not here would stay behind in the store.
            for (String key : new String[]{"accessToken", "AccessRefreshToken", "accessTokenExpiresIn", "TokenGeneratedOn"}) tokens().remove(key);
        }
        tokenOnTempStorage = temporary;
        // Always written, so the stored flag follows the last call whatever the mode of the token
        // setters.
        tokens().putValue("TokenOnTempStorage", temporary);
    }
    public String getUidMatches() { return uidMatches; }
    public void setUidMatches(String uid) { uidMatches = uid; }
    public void setUidNewMatches(String uid) { uidNewMatches = uid; }
    public String getWebAppsBaseUrl() { return webAppsBaseUrl_; }
    /** Also kept as Constants.KEY_WEBAPPS_BASE_URL, where the logout, settings and mailbox pages read it. */
    public void setWebAppsBaseUrl(String url) { webAppsBaseUrl_ = url; new PreferenceStore().putValue(Constants.KEY_WEBAPPS_BASE_URL, url); }
    public String getPhotoDomain() { return photoDomain_; }
    public void setPhotoDomain(String domain) { photoDomain_ = domain; }
    public void setClearcacheFlag(Object flag) { clearcacheFlag = flag; }
    /** Time set for the next CBS promo, kept as "cbstimerflag" (0 when none). */
    public long getCbsPromoDisp() {
        // Only a Long counts; an Integer stored under "cbstimerflag" would read as 0.
        Object value = new PreferenceStore().getValue("cbstimerflag", 0L);
        return value instanceof Long ? (Long) value : 0L;
    }
    /**
     * Writes a long, so getCbsPromoDisp's Long check matches what is stored here.
     */
    public void updateCbsPromoDisp(long time) { new PreferenceStore().putValue("cbstimerflag", time); }
    /** Time the payment promo was last shown, kept as "paymentpromotimer". */
    public void updatePaymentPromoDisp(long time) { new PreferenceStore().putValue("paymentpromotimer", time); }
    public int getBatchCount() { return batch_count; }
    public void setBatchCount(int count) { batch_count = count; }
    /** The partner-preference url; until a screen sets it this run, the one saved under "PPUrl". */
    public String getMemberNodePPUrl() {
        // Only null triggers the load, and reinitializePPFromSharedPref always sets a non-null
        // string ("" when nothing is stored), so the store is read at most once until the field is
        // set to null again.
        if (Member_PP_Url == null) {
            reinitializePPFromSharedPref(0);
        }
        return Member_PP_Url;
    }
    /**
     * Cast straight to String: a non-string value under this key throws ClassCastException, and
     * null passes through as null.
     */
    public String getSortRefinePPUrl() { return (String) new PreferenceStore().getValue("NodeSortRefinePPUrl", ""); }
    public String getRegId() { return fcmregId; }
    public int getChatEnable() { return chatEnable; }
    /**
     * Unboxed as Integer, so a null result throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public int getLoginMemberStatus() { return (Integer) new PreferenceStore().getValue("Member_Status", 0); }

    /** Forgets the member held in memory (the store is cleared by the logout code). */
    public void ClearAllValues() {
        // Empties each cached member field so the next getter call reloads from the stores; since
        // the stores are not cleared here, calling this alone and then a getter brings the same
        // member back.
        MemberMatriID_ = "";
        MemberMatriID = "";
        memberTokenID_ = "";
        memberGender_ = "";
        memberType_ = "";
        memberName_ = "";
        encId_ = "";
        sessionId_ = "";
        accessToken_ = "";
        accessRefreshToken_ = "";
        // Set to null rather than "", because getMemberEmail reloads only on null.
        memberEmail = null;
        // Null again, which the dashboard takes as "member statistics not loaded yet".
        memberStats_ = null;
        Basiclist.clear();
        check_matriId.clear();
        promoList.clear();
        isFromRefineSearch = false;
    }

    /** Fills edit_family_worth_list from the stored net-worth list (id -> label, stored order). */
    public static void loadNetWorthList(Activity activity) {
        // Starts from an empty new list, so on a missing key or a failure the result is an empty
        // list rather than the previous contents.
        edit_family_worth_list = new ArrayList<>();
        try {
            // A missing key gives null, which ends the method with the empty list.
            String stored = new PreferenceStore().getString("NETWORTH_array.json", null);
            if (stored == null) return;
            // A LinkedHashMap keeps the JSON order, e.g. {"1":"A","2":"B"} becomes
            // ArrayClass(1,"A") then ArrayClass(2,"B").
            LinkedHashMap<String, String> map = new Gson().fromJson(stored, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // A non-numeric key throws NumberFormatException, which is caught below; the
                // entries added before it stay in the list.
                edit_family_worth_list.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the method returns normally.
            e.printStackTrace();
        }
    }

    /** The member statistics of the dashboard call; null until they are loaded, which the dashboard checks. */
    private HashMap<String, String> memberStats_;
    private int freshchatflag;
    private int photoBlurFlag;
    private boolean matriIdRestrictedFlag;
    private int segmentVPSwipeCount;
    private String trackingUrl;
    private String gamoogacdn;
    private String gamoogaurl;

    /**
     * Returns the map itself, not a copy, and null until setMemberStats runs.
     */
    public HashMap<String, String> getMemberStats() { return memberStats_; }
    public void setMemberStats(HashMap<String, String> memberStats) { memberStats_ = memberStats; }
    public int getFreshchatflag() { return freshchatflag; }
    public int getPhotoBlurFlag() { return photoBlurFlag; }
    public boolean getMatriIdRestrictedFlag() { return matriIdRestrictedFlag; }
    public int getSegmentVPSwipeCount() { return segmentVPSwipeCount; }
    public String getTrackingUrl() { return trackingUrl; }
    public String getgamoogacdn() { return gamoogacdn; }
    public String getgamoogaurl() { return gamoogaurl; }

    public String getLastLogin() {
        // Read from "RememberPassword" on every call, with no caching.
        return stored("LastLogin");
    }

    public String getProfileTimeCreated() {
        return stored("TIMECREATED");
    }

    /** Date the app was first installed, as the server's INSTLDATE (yyyy-MM-dd). */
    public String getInstalledDate() {
        try {
            // Uses the application object's context, so this works without an activity being
            // passed in.
            Context context = BmAppstate.getInstance().getContext();
            // firstInstallTime is milliseconds since the epoch, as the Date constructor expects.
            long first = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // Locale.US keeps the digits ASCII whatever the device language is.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(first));
        } catch (Exception e) {
            // Any failure, such as a missing package entry, gives "".
            return "";
        }
    }

    /**
     * The current time as "<millis>,<dd:MMMM:yyyy HH:mm:ss a>": callers split it on "," and then
     * read day, month name and year from the colon-separated date (and hour and minute after the
     * space).
     */
    public String login_time() {
        // One Date feeds both parts, so the millisecond value and the formatted text describe the
        // same instant.
        Date now = new Date();
        // The month name follows the device language through Locale.getDefault; HH is the 24-hour
        // value, so hour 14 prints as "14" followed by the AM/PM marker.
        return now.getTime() + "," + new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault()).format(now);
    }

    /** The SIM / network country of the device, upper case ("IN"), or "" when unknown. */
    public String getCountryCode(Context context) {
        // getSystemService may return null, which the next two lines handle by giving "".
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        // The network country is used only when the SIM country is null or empty.
        if ((iso == null || iso.isEmpty()) && manager != null) iso = manager.getNetworkCountryIso();
        // Upper-cased with Locale.US so that the result does not depend on locale-specific case
        // rules, e.g. "in" always becomes "IN".
        return iso == null ? "" : iso.toUpperCase(Locale.US);
    }

    /** Ids of the education group (JSON group -> {id: label}) that holds the member's education id. */
    public ArrayList<Integer> get_education_group(String arrayfile, String educationId) throws Exception {
        ArrayList<Integer> ids = new ArrayList<>();
        // Text that is not a JSON object throws JSONException, which leaves the method through its
        // throws clause.
        JSONObject groups = new JSONObject(arrayfile);
        Iterator<String> names = groups.keys();
        while (names.hasNext()) {
            // Group values that are not JSON objects are skipped.
            Object group = groups.get(names.next());
            // Matches on the key of the group, so educationId must be the id in its string form.
            if (group instanceof JSONObject && ((JSONObject) group).has(educationId)) {
                // Collects every key of the matching group, including the member's own id; e.g.
                // {"g":{"1":"A","2":"B"}} with "2" gives 1 and 2, in the order keys() yields.
                Iterator<String> keys = ((JSONObject) group).keys();
                while (keys.hasNext()) ids.add(Integer.parseInt(keys.next()));
                // Stops at the first matching group, so if the id sits in two groups, the
                // iteration order of keys() decides which group's ids are returned.
                break;
            }
        }
        // An empty list when no group holds the id.
        return ids;
    }

    /** Reloads the saved partner-preference url from the store into Member_PP_Url. */
    public void reinitializePPFromSharedPref(int from) {
        // Always reads the store and overwrites any url set in this run; the result is "" rather
        // than null when nothing is stored.
        Member_PP_Url = stored("PPUrl");
    }
}
