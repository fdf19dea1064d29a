/*
 * Connects Android layout resources to their data binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a dense internal id from 1 to 191.
 * getDataBinder uses that dense id to pick one of four switch helpers, each covering a block of
 * fifty ids, and builds the matching binding only when the root view's tag equals the text
 * "layout/" plus the layout name plus "_0". getLayoutId walks the other way, from that tag text to
 * the resource id, through a HashMap, and convertBrIdToString turns a small numeric variable id
 * into its name through a SparseArray. All three tables are filled by static initializers when
 * their class loads, and the methods here only read them.
 */
package com.seldenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.databinding.ActivityAddDetailPopupBindingImpl;
import com.seldenor.databinding.ActivityBadgeFullScreenImageBindingImpl;
import com.seldenor.databinding.ActivityCallHistoryLogBindingImpl;
import com.seldenor.databinding.ActivityChangepasswordBindingImpl;
import com.seldenor.databinding.ActivityContactfilterNewBindingImpl;
import com.seldenor.databinding.ActivityContextualPromoBindingImpl;
import com.seldenor.databinding.ActivityDeleteProfileBindingImpl;
import com.seldenor.databinding.ActivityEditProfilePopupBindingImpl;
import com.seldenor.databinding.ActivityEducationFilterBindingImpl;
import com.seldenor.databinding.ActivityEnableMoreAlertsBindingImpl;
import com.seldenor.databinding.ActivityEnlargePhotoBindingImpl;
import com.seldenor.databinding.ActivityEqualityIntermediateBindingImpl;
import com.seldenor.databinding.ActivityFeedBackBindingImpl;
import com.seldenor.databinding.ActivityFullScreenImageBindingImpl;
import com.seldenor.databinding.ActivityIdentityBadgeLayBindingImpl;
import com.seldenor.databinding.ActivityImagePickBindingImpl;
import com.seldenor.databinding.ActivityNotesBindingImpl;
import com.seldenor.databinding.ActivityNotificationSettingsBindingImpl;
import com.seldenor.databinding.ActivityPaymentOptionsBindingImpl;
import com.seldenor.databinding.ActivityPaymentWebviewBindingImpl;
import com.seldenor.databinding.ActivityPdfBindingImpl;
import com.seldenor.databinding.ActivityPhonePermissionBindingImpl;
import com.seldenor.databinding.ActivityPrivacyTabBindingImpl;
import com.seldenor.databinding.ActivityRateUsReviewBindingImpl;
import com.seldenor.databinding.ActivityRatingBarDialogBindingImpl;
import com.seldenor.databinding.ActivitySearchBindingImpl;
import com.seldenor.databinding.ActivitySplashScreenBindingImpl;
import com.seldenor.databinding.ActivityStrictfilterNewBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeGalleryBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeInputBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeScreenBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeSingleAlbumBindingImpl;
import com.seldenor.databinding.ActivityTrustbadgeTabsBindingImpl;
import com.seldenor.databinding.ActivityUnifiedSearchBindingImpl;
import com.seldenor.databinding.ActivityUpiWebviewBindingImpl;
import com.seldenor.databinding.ActivityVideoCallImtermedaiteBindingImpl;
import com.seldenor.databinding.ActivityVideoCallNotificationBindingImpl;
import com.seldenor.databinding.ActivityVideoTrimBindingImpl;
import com.seldenor.databinding.ActivityViewProfileNewBindingImpl;
import com.seldenor.databinding.ActivityWebAppsBindingImpl;
import com.seldenor.databinding.ActivityWhatsappNotificationBindingImpl;
import com.seldenor.databinding.AdapIdentityNotificationBannerBindingImpl;
import com.seldenor.databinding.AdapMailboxIdentityBadgeBindingImpl;
import com.seldenor.databinding.AdapMailboxRowBindingImpl;
import com.seldenor.databinding.AdapMbPendingHeaderBindingImpl;
import com.seldenor.databinding.AdapterNotesItemBindingImpl;
import com.seldenor.databinding.AwreplyAddphotoBindingImpl;
import com.seldenor.databinding.BadgeLoaderViewBindingImpl;
import com.seldenor.databinding.BadgeNextSetBindingImpl;
import com.seldenor.databinding.BadgePendingViewBindingImpl;
import com.seldenor.databinding.BadgeRejectedViewBindingImpl;
import com.seldenor.databinding.BadgeVerifiedViewBindingImpl;
import com.seldenor.databinding.BottomSheetGalleryBindingImpl;
import com.seldenor.databinding.CallHistoryLogItemBindingImpl;
import com.seldenor.databinding.CameraViewBindingImpl;
import com.seldenor.databinding.CbsBannerLayoutBindingImpl;
import com.seldenor.databinding.ConfirmeiPopupBindingImpl;
import com.seldenor.databinding.ContentAddcontextualpromoBindingImpl;
import com.seldenor.databinding.ContextualPromoBindingImpl;
import com.seldenor.databinding.ContextualPromoPopupBindingImpl;
import com.seldenor.databinding.CustomPopupAssistedBindingImpl;
import com.seldenor.databinding.DailyswipecardNewBindingImpl;
import com.seldenor.databinding.DashAdapterDailyRecommendsBindingImpl;
import com.seldenor.databinding.DashAdapterLoadingBindingImpl;
import com.seldenor.databinding.DashDrawerHeaderBindingImpl;
import com.seldenor.databinding.DashEmptySlotBindingImpl;
import com.seldenor.databinding.DashSlot07BindingImpl;
import com.seldenor.databinding.DashSlot0BindingImpl;
import com.seldenor.databinding.DashSlot3BindingImpl;
import com.seldenor.databinding.DashViewedMyProfileBindingImpl;
import com.seldenor.databinding.DashboardMenuHeaderBindingImpl;
import com.seldenor.databinding.DeleteProfileToolbarBindingImpl;
import com.seldenor.databinding.DialogConfirmNewVideoBindingImpl;
import com.seldenor.databinding.DialogRecordVideoBindingImpl;
import com.seldenor.databinding.DoorstepCollectionStep1BindingImpl;
import com.seldenor.databinding.EiAcceptUndoBindingImpl;
import com.seldenor.databinding.EnEiAcceptUndoBindingImpl;
import com.seldenor.databinding.EnlargePhotoItemBindingImpl;
import com.seldenor.databinding.FbViewProfileLayBindingImpl;
import com.seldenor.databinding.FemaleSafetyBannerLayoutBindingImpl;
import com.seldenor.databinding.FragmentCameraV19BindingImpl;
import com.seldenor.databinding.FragmentCameraV21BindingImpl;
import com.seldenor.databinding.FragmentChooseElitePackagesBindingImpl;
import com.seldenor.databinding.FragmentChooseOneMonthBindingImpl;
import com.seldenor.databinding.FragmentDashboardBindingImpl;
import com.seldenor.databinding.FragmentEducationBadgeBindingImpl;
import com.seldenor.databinding.FragmentForgotPasswordBindingImpl;
import com.seldenor.databinding.FragmentIdBadgeBindingImpl;
import com.seldenor.databinding.FragmentLoginBindingImpl;
import com.seldenor.databinding.FragmentLoginViaOtpBindingImpl;
import com.seldenor.databinding.FragmentMobileBadgeBindingImpl;
import com.seldenor.databinding.FragmentNotificationBindingImpl;
import com.seldenor.databinding.FragmentNotificationFooterBindingImpl;
import com.seldenor.databinding.FragmentPhotoBadgeBindingImpl;
import com.seldenor.databinding.FragmentSalaryBadgeBindingImpl;
import com.seldenor.databinding.FragmentSocialBadgeBindingImpl;
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBindingImpl;
import com.seldenor.databinding.FragmentViewprofileBindingImpl;
import com.seldenor.databinding.FragmentWebAppsBindingImpl;
import com.seldenor.databinding.HeaderListItemBindingImpl;
import com.seldenor.databinding.HobbiesIntermedaiteBindingImpl;
import com.seldenor.databinding.HobbiesIntermediatepageNewBindingImpl;
import com.seldenor.databinding.HorizontalListviewItemBindingImpl;
import com.seldenor.databinding.InboxDeclinedAssistPromoBindingImpl;
import com.seldenor.databinding.InboxDeclinedPromoBindingImpl;
import com.seldenor.databinding.ListItemBindingImpl;
import com.seldenor.databinding.LoadMoreFooterBindingImpl;
import com.seldenor.databinding.LvMatchesTryAgainBindingImpl;
import com.seldenor.databinding.LvNoProfileEditPpBindingImpl;
import com.seldenor.databinding.MatchesCommUndoBindingImpl;
import com.seldenor.databinding.MatchesFragmentBindingImpl;
import com.seldenor.databinding.MatchesTabFragmentBindingImpl;
import com.seldenor.databinding.MobileverifyPopupBindingImpl;
import com.seldenor.databinding.MyToolbarNewBindingImpl;
import com.seldenor.databinding.NotificationPromoCardBindingImpl;
import com.seldenor.databinding.OnlineUserListItemBindingImpl;
import com.seldenor.databinding.PayProStickyBindingImpl;
import com.seldenor.databinding.PaymentAssistanceBindingImpl;
import com.seldenor.databinding.PaymentAssistanceRegBindingImpl;
import com.seldenor.databinding.PdfItemBindingImpl;
import com.seldenor.databinding.PrivacyRowViewBindingImpl;
import com.seldenor.databinding.PrivacyTabFragmentBindingImpl;
import com.seldenor.databinding.ProgressBarBindingImpl;
import com.seldenor.databinding.ReceiveVideoCallEditLayoutBindingImpl;
import com.seldenor.databinding.RegistrationFirstBindingImpl;
import com.seldenor.databinding.RegistrationFourthBindingImpl;
import com.seldenor.databinding.RegistrationLocationdetBindingImpl;
import com.seldenor.databinding.RegistrationSecondBindingImpl;
import com.seldenor.databinding.RegistrationThirdBindingImpl;
import com.seldenor.databinding.ResetPasswordFormBindingImpl;
import com.seldenor.databinding.RowAllMatchesViewBindingImpl;
import com.seldenor.databinding.RowIdProofBindingImpl;
import com.seldenor.databinding.SlotExploreBindingImpl;
import com.seldenor.databinding.SuccessBindingImpl;
import com.seldenor.databinding.TemDashboardHeaderBindingImpl;
import com.seldenor.databinding.TemplateDahboardBindingImpl;
import com.seldenor.databinding.TemplateMatchesBindingImpl;
import com.seldenor.databinding.TemplatePaymentBindingImpl;
import com.seldenor.databinding.TemplateViewProfileBindingImpl;
import com.seldenor.databinding.TemplatesearchBindingImpl;
import com.seldenor.databinding.ToolbarDashboardBindingImpl;
import com.seldenor.databinding.ToolbarPromoDashboardBindingImpl;
import com.seldenor.databinding.TrustBadgeNotVerifiedLayBindingImpl;
import com.seldenor.databinding.TrustBadgeTabViewBindingImpl;
import com.seldenor.databinding.TryAgainScreenBindingImpl;
import com.seldenor.databinding.TryAgainScreenNewBindingImpl;
import com.seldenor.databinding.UiAddHoroMatchLayBindingImpl;
import com.seldenor.databinding.UiBottomSheetBindingImpl;
import com.seldenor.databinding.UiFragMailboxRefreshLayBindingImpl;
import com.seldenor.databinding.UiFragTabMailboxLayBindingImpl;
import com.seldenor.databinding.UnifiedBasicThreadviewNewBindingImpl;
import com.seldenor.databinding.UploadCoupleListItemBindingImpl;
import com.seldenor.databinding.VhEducationFilterBindingImpl;
import com.seldenor.databinding.VhEqualityQuestionsBindingImpl;
import com.seldenor.databinding.VhMailEndOfResultsBindingImpl;
import com.seldenor.databinding.VhMatchesFooterBindingImpl;
import com.seldenor.databinding.VhMatchesListBindingImpl;
import com.seldenor.databinding.VhMatchesTabBindingImpl;
import com.seldenor.databinding.VhMatchesTitleBindingImpl;
import com.seldenor.databinding.VhMatchesTitleContentBindingImpl;
import com.seldenor.databinding.VhMutualMatchBindingImpl;
import com.seldenor.databinding.VhNextSetBadgeBindingImpl;
import com.seldenor.databinding.VhOccupationMultiSelectBindingImpl;
import com.seldenor.databinding.VhPpawarenessBannerBindingImpl;
import com.seldenor.databinding.VhSimilarProfilesBindingImpl;
import com.seldenor.databinding.VhTrustBadgeAlbumBindingImpl;
import com.seldenor.databinding.VhTrustGalleryBindingImpl;
import com.seldenor.databinding.VhTrustGalleryGridBindingImpl;
import com.seldenor.databinding.VhTrustGalleryHorizontalBindingImpl;
import com.seldenor.databinding.VhUnifiedSearchBindingImpl;
import com.seldenor.databinding.VideoEiAcceptUndoBindingImpl;
import com.seldenor.databinding.ViewProfileBindingImpl;
import com.seldenor.databinding.ViewprofilePromoBindingImpl;
import com.seldenor.databinding.VpBannerLayoutBindingImpl;
import com.seldenor.databinding.VpDicsoverLayoutBindingImpl;
import com.seldenor.databinding.VpEqualityItemBindingImpl;
import com.seldenor.databinding.VpHeaderNewBindingImpl;
import com.seldenor.databinding.VpMavLayoutBindingImpl;
import com.seldenor.databinding.VpPhotoHeaderBindingImpl;
import com.seldenor.databinding.VpPhotoItemBindingImpl;
import com.seldenor.databinding.VpPiInfoBindingImpl;
import com.seldenor.databinding.VpPpHeaderBindingImpl;
import com.seldenor.databinding.VpPpInfoNewBindingImpl;
import com.seldenor.databinding.VpPrfmaylikeLayoutBindingImpl;
import com.seldenor.databinding.VpSecsubiconsBindingImpl;
import com.seldenor.databinding.VpSimilarprfLayoutBindingImpl;
import com.seldenor.databinding.VpSupEipmLayBindingImpl;
import com.seldenor.databinding.VpSupUnblkLayBindingImpl;
import com.seldenor.databinding.VpTrustbadgeItemBindingImpl;
import com.seldenor.databinding.WebappsTemplateBindingImpl;
import com.seldenor.databinding.WebviewTryAgainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way from the static tables. The four
 * private helpers are reached only through the single-view getDataBinder. The public methods
 * override DataBinderMapper, and collectDependencies adds one more mapper, from the library's base
 * adapters package, to the list it returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout this table does not handle. The values climb by one per
   * layout in character order of the layout names, with an underscore sorting before any letter,
   * so each value is the layout's position in that sorted list.
   */
  private static final int LAYOUT_ACTIVITYADDDETAILPOPUP = 1;

  private static final int LAYOUT_ACTIVITYBADGEFULLSCREENIMAGE = 2;

  private static final int LAYOUT_ACTIVITYCALLHISTORYLOG = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONTACTFILTERNEW = 5;

  private static final int LAYOUT_ACTIVITYCONTEXTUALPROMO = 6;

  private static final int LAYOUT_ACTIVITYDELETEPROFILE = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILEPOPUP = 8;

  private static final int LAYOUT_ACTIVITYEDUCATIONFILTER = 9;

  private static final int LAYOUT_ACTIVITYENABLEMOREALERTS = 10;

  private static final int LAYOUT_ACTIVITYENLARGEPHOTO = 11;

  private static final int LAYOUT_ACTIVITYEQUALITYINTERMEDIATE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 14;

  private static final int LAYOUT_ACTIVITYIDENTITYBADGELAY = 15;

  private static final int LAYOUT_ACTIVITYIMAGEPICK = 16;

  private static final int LAYOUT_ACTIVITYNOTES = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYPDF = 21;

  private static final int LAYOUT_ACTIVITYPHONEPERMISSION = 22;

  private static final int LAYOUT_ACTIVITYPRIVACYTAB = 23;

  private static final int LAYOUT_ACTIVITYRATEUSREVIEW = 24;

  private static final int LAYOUT_ACTIVITYRATINGBARDIALOG = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 27;

  /**
   * activity_strictfilter_new takes 28, right after activity_splash_screen at 27, because after
   * "activity_s" the letter p sorts before t; the constant order and the put order below keep this
   * same sequence.
   */
  private static final int LAYOUT_ACTIVITYSTRICTFILTERNEW = 28;

  private static final int LAYOUT_ACTIVITYTRUSTBADGEGALLERY = 29;

  private static final int LAYOUT_ACTIVITYTRUSTBADGEINPUT = 30;

  private static final int LAYOUT_ACTIVITYTRUSTBADGESCREEN = 31;

  /**
   * activity_trust_badge_single_album (32) comes before activity_trustbadge_tabs (33) because,
   * after "activity_trust", an underscore sorts before the letter b.
   */
  private static final int LAYOUT_ACTIVITYTRUSTBADGESINGLEALBUM = 32;

  private static final int LAYOUT_ACTIVITYTRUSTBADGETABS = 33;

  private static final int LAYOUT_ACTIVITYUNIFIEDSEARCH = 34;

  private static final int LAYOUT_ACTIVITYUPIWEBVIEW = 35;

  private static final int LAYOUT_ACTIVITYVIDEOCALLIMTERMEDAITE = 36;

  private static final int LAYOUT_ACTIVITYVIDEOCALLNOTIFICATION = 37;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 38;

  private static final int LAYOUT_ACTIVITYVIEWPROFILENEW = 39;

  private static final int LAYOUT_ACTIVITYWEBAPPS = 40;

  private static final int LAYOUT_ACTIVITYWHATSAPPNOTIFICATION = 41;

  private static final int LAYOUT_ADAPIDENTITYNOTIFICATIONBANNER = 42;

  private static final int LAYOUT_ADAPMAILBOXIDENTITYBADGE = 43;

  private static final int LAYOUT_ADAPMAILBOXROW = 44;

  private static final int LAYOUT_ADAPMBPENDINGHEADER = 45;

  private static final int LAYOUT_ADAPTERNOTESITEM = 46;

  private static final int LAYOUT_AWREPLYADDPHOTO = 47;

  private static final int LAYOUT_BADGELOADERVIEW = 48;

  private static final int LAYOUT_BADGENEXTSET = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division, and the switch there ends with this layout. Renumbering that moves a layout
   * across a multiple of fifty must also move its case block to the neighbouring helper, or that
   * layout falls out of the switch and yields null.
   */
  private static final int LAYOUT_BADGEPENDINGVIEW = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1. So this layout is the first case of
   * internalGetViewDataBinding1, while badge_pending_view, one id lower, stays the last case of
   * the first helper.
   */
  private static final int LAYOUT_BADGEREJECTEDVIEW = 51;

  private static final int LAYOUT_BADGEVERIFIEDVIEW = 52;

  private static final int LAYOUT_BOTTOMSHEETGALLERY = 53;

  private static final int LAYOUT_CALLHISTORYLOGITEM = 54;

  private static final int LAYOUT_CAMERAVIEW = 55;

  private static final int LAYOUT_CBSBANNERLAYOUT = 56;

  private static final int LAYOUT_CONFIRMEIPOPUP = 57;

  private static final int LAYOUT_CONTENTADDCONTEXTUALPROMO = 58;

  private static final int LAYOUT_CONTEXTUALPROMO = 59;

  private static final int LAYOUT_CONTEXTUALPROMOPOPUP = 60;

  private static final int LAYOUT_CUSTOMPOPUPASSISTED = 61;

  private static final int LAYOUT_DAILYSWIPECARDNEW = 62;

  private static final int LAYOUT_DASHADAPTERDAILYRECOMMENDS = 63;

  private static final int LAYOUT_DASHADAPTERLOADING = 64;

  private static final int LAYOUT_DASHDRAWERHEADER = 65;

  private static final int LAYOUT_DASHEMPTYSLOT = 66;

  /**
   * dash_slot0 gets 67 and dash_slot07 gets 68 because "dash_slot0" is a prefix of "dash_slot07"
   * and sorts first. dash_slot3 follows at 69 because the character 3 sorts after 0.
   */
  private static final int LAYOUT_DASHSLOT0 = 67;

  private static final int LAYOUT_DASHSLOT07 = 68;

  private static final int LAYOUT_DASHSLOT3 = 69;

  private static final int LAYOUT_DASHVIEWEDMYPROFILE = 70;

  /**
   * dashboard_menu_header takes 71, after dash_viewed_my_profile at 70, because at the fifth
   * character an underscore sorts before the letter b. The same rule puts tem_dashboard_header
   * (135) before template_dahboard (136).
   */
  private static final int LAYOUT_DASHBOARDMENUHEADER = 71;

  private static final int LAYOUT_DELETEPROFILETOOLBAR = 72;

  private static final int LAYOUT_DIALOGCONFIRMNEWVIDEO = 73;

  private static final int LAYOUT_DIALOGRECORDVIDEO = 74;

  private static final int LAYOUT_DOORSTEPCOLLECTIONSTEP1 = 75;

  private static final int LAYOUT_EIACCEPTUNDO = 76;

  /**
   * en_ei_accept_undo at 77 sits between ei_accept_undo (76) and enlarge_photo_item (78): "ei"
   * sorts before "en", and "en_" sorts before "enl".
   */
  private static final int LAYOUT_ENEIACCEPTUNDO = 77;

  private static final int LAYOUT_ENLARGEPHOTOITEM = 78;

  private static final int LAYOUT_FBVIEWPROFILELAY = 79;

  private static final int LAYOUT_FEMALESAFETYBANNERLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTCAMERAV19 = 81;

  private static final int LAYOUT_FRAGMENTCAMERAV21 = 82;

  private static final int LAYOUT_FRAGMENTCHOOSEELITEPACKAGES = 83;

  private static final int LAYOUT_FRAGMENTCHOOSEONEMONTH = 84;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 85;

  private static final int LAYOUT_FRAGMENTEDUCATIONBADGE = 86;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 87;

  private static final int LAYOUT_FRAGMENTIDBADGE = 88;

  private static final int LAYOUT_FRAGMENTLOGIN = 89;

  private static final int LAYOUT_FRAGMENTLOGINVIAOTP = 90;

  private static final int LAYOUT_FRAGMENTMOBILEBADGE = 91;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 92;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONFOOTER = 93;

  private static final int LAYOUT_FRAGMENTPHOTOBADGE = 94;

  private static final int LAYOUT_FRAGMENTSALARYBADGE = 95;

  private static final int LAYOUT_FRAGMENTSOCIALBADGE = 96;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMUNICATIONINTIATIONPOPUP = 97;

  private static final int LAYOUT_FRAGMENTVIEWPROFILE = 98;

  private static final int LAYOUT_FRAGMENTWEBAPPS = 99;

  /**
   * Id 100 is the top of the second block: (100 - 1) / 50 = 99 / 50 = 1. So header_list_item is
   * still handled by internalGetViewDataBinding1, as its last case.
   */
  private static final int LAYOUT_HEADERLISTITEM = 100;

  /**
   * Id 101 opens the third block, since (101 - 1) / 50 = 100 / 50 = 2, and
   * internalGetViewDataBinding2 begins with this layout.
   */
  private static final int LAYOUT_HOBBIESINTERMEDAITE = 101;

  private static final int LAYOUT_HOBBIESINTERMEDIATEPAGENEW = 102;

  private static final int LAYOUT_HORIZONTALLISTVIEWITEM = 103;

  private static final int LAYOUT_INBOXDECLINEDASSISTPROMO = 104;

  private static final int LAYOUT_INBOXDECLINEDPROMO = 105;

  /**
   * list_item at 106 is handled by the third helper, since (106 - 1) / 50 = 105 / 50 = 2.
   */
  private static final int LAYOUT_LISTITEM = 106;

  private static final int LAYOUT_LOADMOREFOOTER = 107;

  private static final int LAYOUT_LVMATCHESTRYAGAIN = 108;

  private static final int LAYOUT_LVNOPROFILEEDITPP = 109;

  private static final int LAYOUT_MATCHESCOMMUNDO = 110;

  private static final int LAYOUT_MATCHESFRAGMENT = 111;

  private static final int LAYOUT_MATCHESTABFRAGMENT = 112;

  private static final int LAYOUT_MOBILEVERIFYPOPUP = 113;

  private static final int LAYOUT_MYTOOLBARNEW = 114;

  private static final int LAYOUT_NOTIFICATIONPROMOCARD = 115;

  private static final int LAYOUT_ONLINEUSERLISTITEM = 116;

  /**
   * pay_pro_sticky sorts before payment_assistance because the underscore after "pay" comes before
   * the letter m. That is why it holds 117, and the two payment_assistance layouts hold 118 and
   * 119.
   */
  private static final int LAYOUT_PAYPROSTICKY = 117;

  private static final int LAYOUT_PAYMENTASSISTANCE = 118;

  private static final int LAYOUT_PAYMENTASSISTANCEREG = 119;

  private static final int LAYOUT_PDFITEM = 120;

  private static final int LAYOUT_PRIVACYROWVIEW = 121;

  private static final int LAYOUT_PRIVACYTABFRAGMENT = 122;

  private static final int LAYOUT_PROGRESSBAR = 123;

  private static final int LAYOUT_RECEIVEVIDEOCALLEDITLAYOUT = 124;

  private static final int LAYOUT_REGISTRATIONFIRST = 125;

  private static final int LAYOUT_REGISTRATIONFOURTH = 126;

  private static final int LAYOUT_REGISTRATIONLOCATIONDET = 127;

  private static final int LAYOUT_REGISTRATIONSECOND = 128;

  private static final int LAYOUT_REGISTRATIONTHIRD = 129;

  private static final int LAYOUT_RESETPASSWORDFORM = 130;

  private static final int LAYOUT_ROWALLMATCHESVIEW = 131;

  private static final int LAYOUT_ROWIDPROOF = 132;

  private static final int LAYOUT_SLOTEXPLORE = 133;

  private static final int LAYOUT_SUCCESS = 134;

  private static final int LAYOUT_TEMDASHBOARDHEADER = 135;

  private static final int LAYOUT_TEMPLATEDAHBOARD = 136;

  private static final int LAYOUT_TEMPLATEMATCHES = 137;

  private static final int LAYOUT_TEMPLATEPAYMENT = 138;

  private static final int LAYOUT_TEMPLATEVIEWPROFILE = 139;

  /**
   * templatesearch at 140 follows template_view_profile at 139 because, after "template", the
   * underscore sorts before the letter s.
   */
  private static final int LAYOUT_TEMPLATESEARCH = 140;

  private static final int LAYOUT_TOOLBARDASHBOARD = 141;

  private static final int LAYOUT_TOOLBARPROMODASHBOARD = 142;

  private static final int LAYOUT_TRUSTBADGENOTVERIFIEDLAY = 143;

  private static final int LAYOUT_TRUSTBADGETABVIEW = 144;

  private static final int LAYOUT_TRYAGAINSCREEN = 145;

  private static final int LAYOUT_TRYAGAINSCREENNEW = 146;

  private static final int LAYOUT_UIADDHOROMATCHLAY = 147;

  private static final int LAYOUT_UIBOTTOMSHEET = 148;

  private static final int LAYOUT_UIFRAGMAILBOXREFRESHLAY = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 149 / 50 = 2. So ui_frag_tab_mailbox_lay is
   * the last case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_UIFRAGTABMAILBOXLAY = 150;

  /**
   * Id 151 opens the fourth block, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 begins
   * here and runs to 191.
   */
  private static final int LAYOUT_UNIFIEDBASICTHREADVIEWNEW = 151;

  private static final int LAYOUT_UPLOADCOUPLELISTITEM = 152;

  private static final int LAYOUT_VHEDUCATIONFILTER = 153;

  private static final int LAYOUT_VHEQUALITYQUESTIONS = 154;

  private static final int LAYOUT_VHMAILENDOFRESULTS = 155;

  private static final int LAYOUT_VHMATCHESFOOTER = 156;

  private static final int LAYOUT_VHMATCHESLIST = 157;

  private static final int LAYOUT_VHMATCHESTAB = 158;

  private static final int LAYOUT_VHMATCHESTITLE = 159;

  private static final int LAYOUT_VHMATCHESTITLECONTENT = 160;

  private static final int LAYOUT_VHMUTUALMATCH = 161;

  private static final int LAYOUT_VHNEXTSETBADGE = 162;

  private static final int LAYOUT_VHOCCUPATIONMULTISELECT = 163;

  private static final int LAYOUT_VHPPAWARENESSBANNER = 164;

  private static final int LAYOUT_VHSIMILARPROFILES = 165;

  private static final int LAYOUT_VHTRUSTBADGEALBUM = 166;

  private static final int LAYOUT_VHTRUSTGALLERY = 167;

  private static final int LAYOUT_VHTRUSTGALLERYGRID = 168;

  private static final int LAYOUT_VHTRUSTGALLERYHORIZONTAL = 169;

  private static final int LAYOUT_VHUNIFIEDSEARCH = 170;

  /**
   * video_ei_accept_undo at 171 follows all vh_ layouts because i sorts after h. It precedes
   * view_profile because, after "vi", the letter d sorts before e.
   */
  private static final int LAYOUT_VIDEOEIACCEPTUNDO = 171;

  /**
   * An underscore sorts before p, so view_profile (172) precedes viewprofile_promo (173), even
   * though the two names differ only by that underscore.
   */
  private static final int LAYOUT_VIEWPROFILE = 172;

  private static final int LAYOUT_VIEWPROFILEPROMO = 173;

  private static final int LAYOUT_VPBANNERLAYOUT = 174;

  private static final int LAYOUT_VPDICSOVERLAYOUT = 175;

  private static final int LAYOUT_VPEQUALITYITEM = 176;

  private static final int LAYOUT_VPHEADERNEW = 177;

  private static final int LAYOUT_VPMAVLAYOUT = 178;

  private static final int LAYOUT_VPPHOTOHEADER = 179;

  private static final int LAYOUT_VPPHOTOITEM = 180;

  private static final int LAYOUT_VPPIINFO = 181;

  private static final int LAYOUT_VPPPHEADER = 182;

  private static final int LAYOUT_VPPPINFONEW = 183;

  private static final int LAYOUT_VPPRFMAYLIKELAYOUT = 184;

  private static final int LAYOUT_VPSECSUBICONS = 185;

  private static final int LAYOUT_VPSIMILARPRFLAYOUT = 186;

  private static final int LAYOUT_VPSUPEIPMLAY = 187;

  private static final int LAYOUT_VPSUPUNBLKLAY = 188;

  private static final int LAYOUT_VPTRUSTBADGEITEM = 189;

  private static final int LAYOUT_WEBAPPSTEMPLATE = 190;

  /**
   * 191 is the highest dense id and equals the count of layouts, matching the sizes given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout numbered 192 would still
   * route to the fourth helper, since 191 / 50 = 3. One numbered 201 would give 200 / 50 = 4, a
   * value the dispatch switch in getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_WEBVIEWTRYAGAIN = 191;

  /**
   * Keys are R.layout resource ids and values are the dense ids above. The initial capacity of 191
   * matches the put calls below. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the put calls has no effect on lookups, and an absent key reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // Runs once during class initialisation, before any method can read the table. Each dense id
    // from 1 to 191 is put once against one layout, so no two layouts share a case in the switch
    // helpers. A second put for the same resource id would overwrite the first value rather than
    // add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_detail_popup, LAYOUT_ACTIVITYADDDETAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_full_screen_image, LAYOUT_ACTIVITYBADGEFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_history_log, LAYOUT_ACTIVITYCALLHISTORYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactfilter_new, LAYOUT_ACTIVITYCONTACTFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contextual_promo, LAYOUT_ACTIVITYCONTEXTUALPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_profile, LAYOUT_ACTIVITYDELETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_popup, LAYOUT_ACTIVITYEDITPROFILEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_filter, LAYOUT_ACTIVITYEDUCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_more_alerts, LAYOUT_ACTIVITYENABLEMOREALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enlarge_photo, LAYOUT_ACTIVITYENLARGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equality_intermediate, LAYOUT_ACTIVITYEQUALITYINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_badge_lay, LAYOUT_ACTIVITYIDENTITYBADGELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pick, LAYOUT_ACTIVITYIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_permission, LAYOUT_ACTIVITYPHONEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_tab, LAYOUT_ACTIVITYPRIVACYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_us_review, LAYOUT_ACTIVITYRATEUSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_bar_dialog, LAYOUT_ACTIVITYRATINGBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strictfilter_new, LAYOUT_ACTIVITYSTRICTFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trust_badge_gallery, LAYOUT_ACTIVITYTRUSTBADGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trust_badge_input, LAYOUT_ACTIVITYTRUSTBADGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trust_badge_screen, LAYOUT_ACTIVITYTRUSTBADGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trust_badge_single_album, LAYOUT_ACTIVITYTRUSTBADGESINGLEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trustbadge_tabs, LAYOUT_ACTIVITYTRUSTBADGETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unified_search, LAYOUT_ACTIVITYUNIFIEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_webview, LAYOUT_ACTIVITYUPIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_imtermedaite, LAYOUT_ACTIVITYVIDEOCALLIMTERMEDAITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_notification, LAYOUT_ACTIVITYVIDEOCALLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile_new, LAYOUT_ACTIVITYVIEWPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_apps, LAYOUT_ACTIVITYWEBAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_notification, LAYOUT_ACTIVITYWHATSAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adap_identity_notification_banner, LAYOUT_ADAPIDENTITYNOTIFICATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adap_mailbox_identity_badge, LAYOUT_ADAPMAILBOXIDENTITYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adap_mailbox_row, LAYOUT_ADAPMAILBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adap_mb_pending_header, LAYOUT_ADAPMBPENDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notes_item, LAYOUT_ADAPTERNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awreply_addphoto, LAYOUT_AWREPLYADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_loader_view, LAYOUT_BADGELOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_next_set, LAYOUT_BADGENEXTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_pending_view, LAYOUT_BADGEPENDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_rejected_view, LAYOUT_BADGEREJECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_verified_view, LAYOUT_BADGEVERIFIEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_history_log_item, LAYOUT_CALLHISTORYLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view, LAYOUT_CAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbs_banner_layout, LAYOUT_CBSBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmei_popup, LAYOUT_CONFIRMEIPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_addcontextualpromo, LAYOUT_CONTENTADDCONTEXTUALPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contextual_promo, LAYOUT_CONTEXTUALPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contextual_promo_popup, LAYOUT_CONTEXTUALPROMOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup_assisted, LAYOUT_CUSTOMPOPUPASSISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailyswipecard_new, LAYOUT_DAILYSWIPECARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_adapter_daily_recommends, LAYOUT_DASHADAPTERDAILYRECOMMENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_adapter_loading, LAYOUT_DASHADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_drawer_header, LAYOUT_DASHDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_empty_slot, LAYOUT_DASHEMPTYSLOT);
    // dash_slot0 and dash_slot07 are separate resources with separate dense ids, 67 and 68.
    // getDataBinder keeps them apart by the id first and by the exact tag text second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_slot0, LAYOUT_DASHSLOT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_slot07, LAYOUT_DASHSLOT07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_slot3, LAYOUT_DASHSLOT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_viewed_my_profile, LAYOUT_DASHVIEWEDMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_menu_header, LAYOUT_DASHBOARDMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_profile_toolbar, LAYOUT_DELETEPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_new_video, LAYOUT_DIALOGCONFIRMNEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_video, LAYOUT_DIALOGRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorstep_collection_step1, LAYOUT_DOORSTEPCOLLECTIONSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ei_accept_undo, LAYOUT_EIACCEPTUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.en_ei_accept_undo, LAYOUT_ENEIACCEPTUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enlarge_photo_item, LAYOUT_ENLARGEPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_view_profile_lay, LAYOUT_FBVIEWPROFILELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.female_safety_banner_layout, LAYOUT_FEMALESAFETYBANNERLAYOUT);
    // fragment_camera_v19 and fragment_camera_v21 map to 81 and 82 and to two binding classes. A
    // view tagged for one cannot be bound as the other, because the tag check in
    // internalGetViewDataBinding1 compares whole strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_v19, LAYOUT_FRAGMENTCAMERAV19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_v21, LAYOUT_FRAGMENTCAMERAV21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_elite_packages, LAYOUT_FRAGMENTCHOOSEELITEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_one_month, LAYOUT_FRAGMENTCHOOSEONEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education_badge, LAYOUT_FRAGMENTEDUCATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_badge, LAYOUT_FRAGMENTIDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_via_otp, LAYOUT_FRAGMENTLOGINVIAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_badge, LAYOUT_FRAGMENTMOBILEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_footer, LAYOUT_FRAGMENTNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_badge, LAYOUT_FRAGMENTPHOTOBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salary_badge, LAYOUT_FRAGMENTSALARYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_badge, LAYOUT_FRAGMENTSOCIALBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_communication_intiation_popup, LAYOUT_FRAGMENTVIDEOCOMMUNICATIONINTIATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewprofile, LAYOUT_FRAGMENTVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_apps, LAYOUT_FRAGMENTWEBAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_list_item, LAYOUT_HEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hobbies_intermedaite, LAYOUT_HOBBIESINTERMEDAITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hobbies_intermediatepage_new, LAYOUT_HOBBIESINTERMEDIATEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_listview_item, LAYOUT_HORIZONTALLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_declined_assist_promo, LAYOUT_INBOXDECLINEDASSISTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_declined_promo, LAYOUT_INBOXDECLINEDPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_footer, LAYOUT_LOADMOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_matches_try_again, LAYOUT_LVMATCHESTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_no_profile_edit_pp, LAYOUT_LVNOPROFILEEDITPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_comm_undo, LAYOUT_MATCHESCOMMUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_fragment, LAYOUT_MATCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_tab_fragment, LAYOUT_MATCHESTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobileverify_popup, LAYOUT_MOBILEVERIFYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_toolbar_new, LAYOUT_MYTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_promo_card, LAYOUT_NOTIFICATIONPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_user_list_item, LAYOUT_ONLINEUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_pro_sticky, LAYOUT_PAYPROSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_assistance, LAYOUT_PAYMENTASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_assistance_reg, LAYOUT_PAYMENTASSISTANCEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_item, LAYOUT_PDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_row_view, LAYOUT_PRIVACYROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_tab_fragment, LAYOUT_PRIVACYTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_video_call_edit_layout, LAYOUT_RECEIVEVIDEOCALLEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_first, LAYOUT_REGISTRATIONFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fourth, LAYOUT_REGISTRATIONFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_locationdet, LAYOUT_REGISTRATIONLOCATIONDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_second, LAYOUT_REGISTRATIONSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_third, LAYOUT_REGISTRATIONTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_form, LAYOUT_RESETPASSWORDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_matches_view, LAYOUT_ROWALLMATCHESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_id_proof, LAYOUT_ROWIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_explore, LAYOUT_SLOTEXPLORE);
    // success maps to 134, which internalGetViewDataBinding2 handles because (134 - 1) / 50 = 133
    // / 50 = 2. Its expected tag is "layout/success_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success, LAYOUT_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tem_dashboard_header, LAYOUT_TEMDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dahboard, LAYOUT_TEMPLATEDAHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches, LAYOUT_TEMPLATEMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_payment, LAYOUT_TEMPLATEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_view_profile, LAYOUT_TEMPLATEVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.templatesearch, LAYOUT_TEMPLATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dashboard, LAYOUT_TOOLBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_promo_dashboard, LAYOUT_TOOLBARPROMODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_not_verified_lay, LAYOUT_TRUSTBADGENOTVERIFIEDLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_tab_view, LAYOUT_TRUSTBADGETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_again_screen, LAYOUT_TRYAGAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_again_screen_new, LAYOUT_TRYAGAINSCREENNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_add_horo_match_lay, LAYOUT_UIADDHOROMATCHLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_bottom_sheet, LAYOUT_UIBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_frag_mailbox_refresh_lay, LAYOUT_UIFRAGMAILBOXREFRESHLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_frag_tab_mailbox_lay, LAYOUT_UIFRAGTABMAILBOXLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unified_basic_threadview_new, LAYOUT_UNIFIEDBASICTHREADVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_couple_list_item, LAYOUT_UPLOADCOUPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_education_filter, LAYOUT_VHEDUCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_equality_questions, LAYOUT_VHEQUALITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_mail_end_of_results, LAYOUT_VHMAILENDOFRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_matches_footer, LAYOUT_VHMATCHESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_matches_list, LAYOUT_VHMATCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_matches_tab, LAYOUT_VHMATCHESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_matches_title, LAYOUT_VHMATCHESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_matches_title_content, LAYOUT_VHMATCHESTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_mutual_match, LAYOUT_VHMUTUALMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_next_set_badge, LAYOUT_VHNEXTSETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_occupation_multi_select, LAYOUT_VHOCCUPATIONMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_ppawareness_banner, LAYOUT_VHPPAWARENESSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_similar_profiles, LAYOUT_VHSIMILARPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_trust_badge_album, LAYOUT_VHTRUSTBADGEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_trust_gallery, LAYOUT_VHTRUSTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_trust_gallery_grid, LAYOUT_VHTRUSTGALLERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_trust_gallery_horizontal, LAYOUT_VHTRUSTGALLERYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_unified_search, LAYOUT_VHUNIFIEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ei_accept_undo, LAYOUT_VIDEOEIACCEPTUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewprofile_promo, LAYOUT_VIEWPROFILEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_banner_layout, LAYOUT_VPBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_dicsover_layout, LAYOUT_VPDICSOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_equality_item, LAYOUT_VPEQUALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_header_new, LAYOUT_VPHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_mav_layout, LAYOUT_VPMAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_photo_header, LAYOUT_VPPHOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_photo_item, LAYOUT_VPPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_pi_info, LAYOUT_VPPIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_pp_header, LAYOUT_VPPPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_pp_info_new, LAYOUT_VPPPINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_prfmaylike_layout, LAYOUT_VPPRFMAYLIKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_secsubicons, LAYOUT_VPSECSUBICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_similarprf_layout, LAYOUT_VPSIMILARPRFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_sup_eipm_lay, LAYOUT_VPSUPEIPMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_sup_unblk_lay, LAYOUT_VPSUPUNBLKLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_trustbadge_item, LAYOUT_VPTRUSTBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webapps_template, LAYOUT_WEBAPPSTEMPLATE);
    // Last put: webview_try_again gets 191, the final case of internalGetViewDataBinding3. Adding
    // a layout takes a constant, a put here, a case in the helper chosen by (id - 1) / 50, and an
    // entry in InnerLayoutIdLookup, all spelled with the same name text, or the lookups in the two
    // directions stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_try_again, LAYOUT_WEBVIEWTRYAGAIN);
  }

  /**
   * Builds the binding for dense ids 1 to 50. Each case holds one layout. When the tag equals that
   * layout's expected text, the binding class named after the layout is created from the component
   * and the root view; otherwise an IllegalArgumentException naming the layout and the received
   * tag is thrown. The string literal is the receiver of equals, and String.equals returns false
   * for any object that is not an equal String. So a tag of another type reaches that exception
   * instead of a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is the dense id, not the resource id. getDataBinder has already translated it,
    // checked that it is positive, and checked that it falls in this helper's block.
    switch(internalId) {
      // Dense id 1. The braces give each case its own scope, and every case either returns or
      // throws, so control never falls through into the next case.
      case  LAYOUT_ACTIVITYADDDETAILPOPUP: {
        // The expected text is "layout/" plus the layout name plus "_0". The same string is this
        // layout's key in InnerLayoutIdLookup.sKeys, which is how getLayoutId and this check stay
        // in agreement.
        if ("layout/activity_add_detail_popup_0".equals(tag)) {
          // The component is passed through unread: this class neither checks nor stores it, so
          // whatever the caller supplied, null included, reaches the binding constructor together
          // with the root view whose tag was just checked.
          return new ActivityAddDetailPopupBindingImpl(component, view);
        }
        // Reached when the id named this layout but the view's tag holds other text. The message
        // joins the tag by string concatenation, which calls its toString; getDataBinder has
        // already ruled out a null tag before this helper runs.
        throw new IllegalArgumentException("The tag for activity_add_detail_popup is invalid. Received: " + tag);
      }
      // Dense id 2: (2 - 1) / 50 = 0. So this case, like every case in this helper, is reached
      // from getDataBinder only through case 0 of its dispatch.
      case  LAYOUT_ACTIVITYBADGEFULLSCREENIMAGE: {
        if ("layout/activity_badge_full_screen_image_0".equals(tag)) {
          return new ActivityBadgeFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_full_screen_image is invalid. Received: " + tag);
      }
      // Dense id 3. The binding object is created only after the tag matches, so a wrong tag
      // throws before any constructor runs and leaves no binding behind.
      case  LAYOUT_ACTIVITYCALLHISTORYLOG: {
        if ("layout/activity_call_history_log_0".equals(tag)) {
          return new ActivityCallHistoryLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_history_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_changepassword_0".equals(tag)) {
          return new ActivityChangepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTFILTERNEW: {
        if ("layout/activity_contactfilter_new_0".equals(tag)) {
          // The class name follows the layout name with each underscore-separated word capitalised
          // and BindingImpl appended: activity_contactfilter_new becomes
          // ActivityContactfilterNewBindingImpl, and the joined word stays joined.
          return new ActivityContactfilterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactfilter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTEXTUALPROMO: {
        if ("layout/activity_contextual_promo_0".equals(tag)) {
          return new ActivityContextualPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contextual_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEPROFILE: {
        if ("layout/activity_delete_profile_0".equals(tag)) {
          return new ActivityDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILEPOPUP: {
        if ("layout/activity_edit_profile_popup_0".equals(tag)) {
          return new ActivityEditProfilePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONFILTER: {
        if ("layout/activity_education_filter_0".equals(tag)) {
          return new ActivityEducationFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENABLEMOREALERTS: {
        if ("layout/activity_enable_more_alerts_0".equals(tag)) {
          return new ActivityEnableMoreAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_more_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENLARGEPHOTO: {
        if ("layout/activity_enlarge_photo_0".equals(tag)) {
          return new ActivityEnlargePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlarge_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUALITYINTERMEDIATE: {
        if ("layout/activity_equality_intermediate_0".equals(tag)) {
          return new ActivityEqualityIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equality_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYBADGELAY: {
        if ("layout/activity_identity_badge_lay_0".equals(tag)) {
          return new ActivityIdentityBadgeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_badge_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPICK: {
        if ("layout/activity_image_pick_0".equals(tag)) {
          return new ActivityImagePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTES: {
        if ("layout/activity_notes_0".equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
        if ("layout/activity_payment_options_0".equals(tag)) {
          return new ActivityPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_webview_0".equals(tag)) {
          return new ActivityPaymentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEPERMISSION: {
        if ("layout/activity_phone_permission_0".equals(tag)) {
          return new ActivityPhonePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYTAB: {
        if ("layout/activity_privacy_tab_0".equals(tag)) {
          return new ActivityPrivacyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEUSREVIEW: {
        if ("layout/activity_rate_us_review_0".equals(tag)) {
          return new ActivityRateUsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_us_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATINGBARDIALOG: {
        if ("layout/activity_rating_bar_dialog_0".equals(tag)) {
          return new ActivityRatingBarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_bar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRICTFILTERNEW: {
        if ("layout/activity_strictfilter_new_0".equals(tag)) {
          return new ActivityStrictfilterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strictfilter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUSTBADGEGALLERY: {
        if ("layout/activity_trust_badge_gallery_0".equals(tag)) {
          return new ActivityTrustBadgeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trust_badge_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUSTBADGEINPUT: {
        if ("layout/activity_trust_badge_input_0".equals(tag)) {
          return new ActivityTrustBadgeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trust_badge_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUSTBADGESCREEN: {
        if ("layout/activity_trust_badge_screen_0".equals(tag)) {
          return new ActivityTrustBadgeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trust_badge_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUSTBADGESINGLEALBUM: {
        if ("layout/activity_trust_badge_single_album_0".equals(tag)) {
          return new ActivityTrustBadgeSingleAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trust_badge_single_album is invalid. Received: " + tag);
      }
      // Id 33. Here the layout name joins trustbadge as one word, so the tag is
      // "layout/activity_trustbadge_tabs_0" and the class is ActivityTrustbadgeTabsBindingImpl,
      // while the trust badge layouts at 29 to 32 split the same word as trust_badge.
      case  LAYOUT_ACTIVITYTRUSTBADGETABS: {
        if ("layout/activity_trustbadge_tabs_0".equals(tag)) {
          return new ActivityTrustbadgeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trustbadge_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIFIEDSEARCH: {
        if ("layout/activity_unified_search_0".equals(tag)) {
          return new ActivityUnifiedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unified_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPIWEBVIEW: {
        if ("layout/activity_upi_webview_0".equals(tag)) {
          return new ActivityUpiWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upi_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLIMTERMEDAITE: {
        if ("layout/activity_video_call_imtermedaite_0".equals(tag)) {
          return new ActivityVideoCallImtermedaiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_imtermedaite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLNOTIFICATION: {
        if ("layout/activity_video_call_notification_0".equals(tag)) {
          return new ActivityVideoCallNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTRIM: {
        if ("layout/activity_video_trim_0".equals(tag)) {
          return new ActivityVideoTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPROFILENEW: {
        if ("layout/activity_view_profile_new_0".equals(tag)) {
          return new ActivityViewProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBAPPS: {
        if ("layout/activity_web_apps_0".equals(tag)) {
          return new ActivityWebAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_apps is invalid. Received: " + tag);
      }
      // Id 41, the last of the activity_ layouts. The next case, id 42, starts the group whose
      // names begin with adap_.
      case  LAYOUT_ACTIVITYWHATSAPPNOTIFICATION: {
        if ("layout/activity_whatsapp_notification_0".equals(tag)) {
          return new ActivityWhatsappNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whatsapp_notification is invalid. Received: " + tag);
      }
      // Dense id 42 begins the adap_ layouts (42 to 45). They sort before adapter_notes_item (46)
      // because, after "adap", the underscore comes before the letter t.
      case  LAYOUT_ADAPIDENTITYNOTIFICATIONBANNER: {
        if ("layout/adap_identity_notification_banner_0".equals(tag)) {
          return new AdapIdentityNotificationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_identity_notification_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPMAILBOXIDENTITYBADGE: {
        if ("layout/adap_mailbox_identity_badge_0".equals(tag)) {
          return new AdapMailboxIdentityBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_mailbox_identity_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPMAILBOXROW: {
        if ("layout/adap_mailbox_row_0".equals(tag)) {
          return new AdapMailboxRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_mailbox_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPMBPENDINGHEADER: {
        if ("layout/adap_mb_pending_header_0".equals(tag)) {
          return new AdapMbPendingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_mb_pending_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTESITEM: {
        if ("layout/adapter_notes_item_0".equals(tag)) {
          return new AdapterNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AWREPLYADDPHOTO: {
        if ("layout/awreply_addphoto_0".equals(tag)) {
          return new AwreplyAddphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for awreply_addphoto is invalid. Received: " + tag);
      }
      // Ids 48 to 52 are the five badge_ layouts. This helper holds the first three, and
      // internalGetViewDataBinding1 holds the last two, because the block boundary falls between
      // 50 and 51.
      case  LAYOUT_BADGELOADERVIEW: {
        if ("layout/badge_loader_view_0".equals(tag)) {
          return new BadgeLoaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_loader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGENEXTSET: {
        if ("layout/badge_next_set_0".equals(tag)) {
          return new BadgeNextSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_next_set is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEPENDINGVIEW: {
        if ("layout/badge_pending_view_0".equals(tag)) {
          return new BadgePendingViewBindingImpl(component, view);
        }
        // Id 50, the last case of this helper, since (50 - 1) / 50 = 0. A tag that does not match
        // throws here before any binding is built.
        throw new IllegalArgumentException("The tag for badge_pending_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. getDataBinder sends this helper only ids
    // whose (id - 1) / 50 is 0, which for positive ids means 1 to 50, and each of those has a case
    // above, so from that caller this line is not reached.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for dense ids 51 to 100. Each helper holds at
   * most fifty cases, and which helper serves a layout is fixed by the division in getDataBinder,
   * not by the layout name.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids arrive here from getDataBinder only when (id - 1) / 50 = 1, which holds for 51 to 100
    // and for no other id.
    switch(internalId) {
      // Dense id 51, the first case of this helper. The tag must be exactly the text below: a
      // trailing space, a different suffix or another layout's name in the tag all throw.
      case  LAYOUT_BADGEREJECTEDVIEW: {
        if ("layout/badge_rejected_view_0".equals(tag)) {
          return new BadgeRejectedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_rejected_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEVERIFIEDVIEW: {
        if ("layout/badge_verified_view_0".equals(tag)) {
          return new BadgeVerifiedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_verified_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGALLERY: {
        if ("layout/bottom_sheet_gallery_0".equals(tag)) {
          return new BottomSheetGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLHISTORYLOGITEM: {
        if ("layout/call_history_log_item_0".equals(tag)) {
          return new CallHistoryLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_history_log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAVIEW: {
        if ("layout/camera_view_0".equals(tag)) {
          return new CameraViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CBSBANNERLAYOUT: {
        if ("layout/cbs_banner_layout_0".equals(tag)) {
          return new CbsBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbs_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMEIPOPUP: {
        if ("layout/confirmei_popup_0".equals(tag)) {
          return new ConfirmeiPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmei_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDCONTEXTUALPROMO: {
        if ("layout/content_addcontextualpromo_0".equals(tag)) {
          return new ContentAddcontextualpromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_addcontextualpromo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTUALPROMO: {
        if ("layout/contextual_promo_0".equals(tag)) {
          return new ContextualPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contextual_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTUALPROMOPOPUP: {
        if ("layout/contextual_promo_popup_0".equals(tag)) {
          return new ContextualPromoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contextual_promo_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPUPASSISTED: {
        if ("layout/custom_popup_assisted_0".equals(tag)) {
          return new CustomPopupAssistedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_assisted is invalid. Received: " + tag);
      }
      // Id 62. Capitals are added only at underscores, so dailyswipecard_new becomes
      // DailyswipecardNew rather than splitting the joined word into several.
      case  LAYOUT_DAILYSWIPECARDNEW: {
        if ("layout/dailyswipecard_new_0".equals(tag)) {
          return new DailyswipecardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailyswipecard_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHADAPTERDAILYRECOMMENDS: {
        if ("layout/dash_adapter_daily_recommends_0".equals(tag)) {
          return new DashAdapterDailyRecommendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_adapter_daily_recommends is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHADAPTERLOADING: {
        if ("layout/dash_adapter_loading_0".equals(tag)) {
          return new DashAdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_adapter_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHDRAWERHEADER: {
        if ("layout/dash_drawer_header_0".equals(tag)) {
          return new DashDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHEMPTYSLOT: {
        if ("layout/dash_empty_slot_0".equals(tag)) {
          return new DashEmptySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_empty_slot is invalid. Received: " + tag);
      }
      // Id 67. The tag test uses equals, not a prefix match, so "layout/dash_slot0_0" does not
      // accept the tag of dash_slot07 (68) or dash_slot3 (69), whose texts begin with the same
      // characters.
      case  LAYOUT_DASHSLOT0: {
        if ("layout/dash_slot0_0".equals(tag)) {
          return new DashSlot0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_slot0 is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHSLOT07: {
        if ("layout/dash_slot07_0".equals(tag)) {
          return new DashSlot07BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_slot07 is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHSLOT3: {
        if ("layout/dash_slot3_0".equals(tag)) {
          return new DashSlot3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_slot3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHVIEWEDMYPROFILE: {
        if ("layout/dash_viewed_my_profile_0".equals(tag)) {
          return new DashViewedMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_viewed_my_profile is invalid. Received: " + tag);
      }
      // Id 71, dashboard_menu_header, placed after dash_viewed_my_profile (70) by the
      // underscore-before-letter order. Its case sits right after that layout's case, as the
      // switch follows the same dense order.
      case  LAYOUT_DASHBOARDMENUHEADER: {
        if ("layout/dashboard_menu_header_0".equals(tag)) {
          return new DashboardMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEPROFILETOOLBAR: {
        if ("layout/delete_profile_toolbar_0".equals(tag)) {
          return new DeleteProfileToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_profile_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMNEWVIDEO: {
        if ("layout/dialog_confirm_new_video_0".equals(tag)) {
          return new DialogConfirmNewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_new_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORDVIDEO: {
        if ("layout/dialog_record_video_0".equals(tag)) {
          return new DialogRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_video is invalid. Received: " + tag);
      }
      // Id 75 lands here: (75 - 1) / 50 = 74 / 50 = 1. The digit at the end of the layout name
      // stays in the class name, giving DoorstepCollectionStep1BindingImpl.
      case  LAYOUT_DOORSTEPCOLLECTIONSTEP1: {
        if ("layout/doorstep_collection_step1_0".equals(tag)) {
          return new DoorstepCollectionStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doorstep_collection_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_EIACCEPTUNDO: {
        if ("layout/ei_accept_undo_0".equals(tag)) {
          return new EiAcceptUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ei_accept_undo is invalid. Received: " + tag);
      }
      case  LAYOUT_ENEIACCEPTUNDO: {
        if ("layout/en_ei_accept_undo_0".equals(tag)) {
          return new EnEiAcceptUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for en_ei_accept_undo is invalid. Received: " + tag);
      }
      case  LAYOUT_ENLARGEPHOTOITEM: {
        if ("layout/enlarge_photo_item_0".equals(tag)) {
          return new EnlargePhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enlarge_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FBVIEWPROFILELAY: {
        if ("layout/fb_view_profile_lay_0".equals(tag)) {
          return new FbViewProfileLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_view_profile_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FEMALESAFETYBANNERLAYOUT: {
        if ("layout/female_safety_banner_layout_0".equals(tag)) {
          return new FemaleSafetyBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for female_safety_banner_layout is invalid. Received: " + tag);
      }
      // Ids 81 and 82 are two camera layouts with one binding class each. Which one is built
      // depends only on the dense id and its exact tag, so a view carrying the v21 tag but passed
      // with the v19 id throws here.
      case  LAYOUT_FRAGMENTCAMERAV19: {
        if ("layout/fragment_camera_v19_0".equals(tag)) {
          return new FragmentCameraV19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_v19 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAV21: {
        if ("layout/fragment_camera_v21_0".equals(tag)) {
          return new FragmentCameraV21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_v21 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEELITEPACKAGES: {
        if ("layout/fragment_choose_elite_packages_0".equals(tag)) {
          return new FragmentChooseElitePackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_elite_packages is invalid. Received: " + tag);
      }
      // Id 84. Both choose_ fragment layouts (83 and 84) are served by this helper, since (83 - 1)
      // / 50 and (84 - 1) / 50 both give 1.
      case  LAYOUT_FRAGMENTCHOOSEONEMONTH: {
        if ("layout/fragment_choose_one_month_0".equals(tag)) {
          return new FragmentChooseOneMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_one_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDUCATIONBADGE: {
        if ("layout/fragment_education_badge_0".equals(tag)) {
          return new FragmentEducationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDBADGE: {
        if ("layout/fragment_id_badge_0".equals(tag)) {
          return new FragmentIdBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINVIAOTP: {
        if ("layout/fragment_login_via_otp_0".equals(tag)) {
          return new FragmentLoginViaOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_via_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEBADGE: {
        if ("layout/fragment_mobile_badge_0".equals(tag)) {
          return new FragmentMobileBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONFOOTER: {
        if ("layout/fragment_notification_footer_0".equals(tag)) {
          return new FragmentNotificationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOBADGE: {
        if ("layout/fragment_photo_badge_0".equals(tag)) {
          return new FragmentPhotoBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALARYBADGE: {
        if ("layout/fragment_salary_badge_0".equals(tag)) {
          return new FragmentSalaryBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salary_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALBADGE: {
        if ("layout/fragment_social_badge_0".equals(tag)) {
          return new FragmentSocialBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_badge is invalid. Received: " + tag);
      }
      // Id 97. As in every case, the thrown message carries the layout name, so a rejected tag can
      // be traced to the layout id the caller passed.
      case  LAYOUT_FRAGMENTVIDEOCOMMUNICATIONINTIATIONPOPUP: {
        if ("layout/fragment_video_communication_intiation_popup_0".equals(tag)) {
          return new FragmentVideoCommunicationIntiationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_communication_intiation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPROFILE: {
        if ("layout/fragment_viewprofile_0".equals(tag)) {
          return new FragmentViewprofileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewprofile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBAPPS: {
        if ("layout/fragment_web_apps_0".equals(tag)) {
          return new FragmentWebAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_apps is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper: 99 / 50 = 1. The next id, 101, is served by
      // internalGetViewDataBinding2.
      case  LAYOUT_HEADERLISTITEM: {
        if ("layout/header_list_item_0".equals(tag)) {
          return new HeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100. Every id that getDataBinder routes here
    // has a case above.
    return null;
  }

  /**
   * Same contract for dense ids 101 to 150. (id - 1) / 50 = 2 holds for exactly that range, so
   * getDataBinder calls this helper for no other id.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 101, the first case here: (101 - 1) / 50 = 2. Each case builds a new binding object per
      // call, and the helper keeps no cache, so two calls for the same view build two bindings.
      case  LAYOUT_HOBBIESINTERMEDAITE: {
        if ("layout/hobbies_intermedaite_0".equals(tag)) {
          return new HobbiesIntermedaiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hobbies_intermedaite is invalid. Received: " + tag);
      }
      case  LAYOUT_HOBBIESINTERMEDIATEPAGENEW: {
        if ("layout/hobbies_intermediatepage_new_0".equals(tag)) {
          return new HobbiesIntermediatepageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hobbies_intermediatepage_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALLISTVIEWITEM: {
        if ("layout/horizontal_listview_item_0".equals(tag)) {
          return new HorizontalListviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_listview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXDECLINEDASSISTPROMO: {
        if ("layout/inbox_declined_assist_promo_0".equals(tag)) {
          return new InboxDeclinedAssistPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_declined_assist_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXDECLINEDPROMO: {
        if ("layout/inbox_declined_promo_0".equals(tag)) {
          return new InboxDeclinedPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_declined_promo is invalid. Received: " + tag);
      }
      // Id 106, list_item. A short name gets no special handling: the tag is "layout/list_item_0"
      // and the class is ListItemBindingImpl.
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMOREFOOTER: {
        if ("layout/load_more_footer_0".equals(tag)) {
          return new LoadMoreFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LVMATCHESTRYAGAIN: {
        if ("layout/lv_matches_try_again_0".equals(tag)) {
          return new LvMatchesTryAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lv_matches_try_again is invalid. Received: " + tag);
      }
      case  LAYOUT_LVNOPROFILEEDITPP: {
        if ("layout/lv_no_profile_edit_pp_0".equals(tag)) {
          return new LvNoProfileEditPpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lv_no_profile_edit_pp is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESCOMMUNDO: {
        if ("layout/matches_comm_undo_0".equals(tag)) {
          return new MatchesCommUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_comm_undo is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESFRAGMENT: {
        if ("layout/matches_fragment_0".equals(tag)) {
          return new MatchesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESTABFRAGMENT: {
        if ("layout/matches_tab_fragment_0".equals(tag)) {
          return new MatchesTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEVERIFYPOPUP: {
        if ("layout/mobileverify_popup_0".equals(tag)) {
          return new MobileverifyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobileverify_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTOOLBARNEW: {
        if ("layout/my_toolbar_new_0".equals(tag)) {
          return new MyToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROMOCARD: {
        if ("layout/notification_promo_card_0".equals(tag)) {
          return new NotificationPromoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_promo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEUSERLISTITEM: {
        if ("layout/online_user_list_item_0".equals(tag)) {
          return new OnlineUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_user_list_item is invalid. Received: " + tag);
      }
      // Id 117. The tag keeps the underscores of pay_pro_sticky while the class name drops them,
      // so what the view must carry is the tag text, not anything derived from the class name.
      case  LAYOUT_PAYPROSTICKY: {
        if ("layout/pay_pro_sticky_0".equals(tag)) {
          return new PayProStickyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_pro_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTASSISTANCE: {
        if ("layout/payment_assistance_0".equals(tag)) {
          return new PaymentAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_assistance is invalid. Received: " + tag);
      }
      // Id 119. Its tag extends that of payment_assistance (118) by "_reg". Because the check
      // compares whole strings, neither case accepts the other's tag.
      case  LAYOUT_PAYMENTASSISTANCEREG: {
        if ("layout/payment_assistance_reg_0".equals(tag)) {
          return new PaymentAssistanceRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_assistance_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFITEM: {
        if ("layout/pdf_item_0".equals(tag)) {
          return new PdfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYROWVIEW: {
        if ("layout/privacy_row_view_0".equals(tag)) {
          return new PrivacyRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYTABFRAGMENT: {
        if ("layout/privacy_tab_fragment_0".equals(tag)) {
          return new PrivacyTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEVIDEOCALLEDITLAYOUT: {
        if ("layout/receive_video_call_edit_layout_0".equals(tag)) {
          return new ReceiveVideoCallEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_video_call_edit_layout is invalid. Received: " + tag);
      }
      // Ids 125 to 129 cover the registration layouts in name order, which is why locationdet
      // (127) sits between fourth (126) and second (128).
      case  LAYOUT_REGISTRATIONFIRST: {
        if ("layout/registration_first_0".equals(tag)) {
          return new RegistrationFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_first is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONFOURTH: {
        if ("layout/registration_fourth_0".equals(tag)) {
          return new RegistrationFourthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fourth is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLOCATIONDET: {
        if ("layout/registration_locationdet_0".equals(tag)) {
          return new RegistrationLocationdetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_locationdet is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSECOND: {
        if ("layout/registration_second_0".equals(tag)) {
          return new RegistrationSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_second is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONTHIRD: {
        if ("layout/registration_third_0".equals(tag)) {
          return new RegistrationThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_third is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDFORM: {
        if ("layout/reset_password_form_0".equals(tag)) {
          return new ResetPasswordFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLMATCHESVIEW: {
        if ("layout/row_all_matches_view_0".equals(tag)) {
          return new RowAllMatchesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_matches_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIDPROOF: {
        if ("layout/row_id_proof_0".equals(tag)) {
          return new RowIdProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_id_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_SLOTEXPLORE: {
        if ("layout/slot_explore_0".equals(tag)) {
          return new SlotExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_explore is invalid. Received: " + tag);
      }
      // Id 134. A one-word layout still gets the prefix and the suffix: the expected tag is
      // "layout/success_0", and a tag of plain "success" throws.
      case  LAYOUT_SUCCESS: {
        if ("layout/success_0".equals(tag)) {
          return new SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMDASHBOARDHEADER: {
        if ("layout/tem_dashboard_header_0".equals(tag)) {
          return new TemDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tem_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDAHBOARD: {
        if ("layout/template_dahboard_0".equals(tag)) {
          return new TemplateDahboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dahboard is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMATCHES: {
        if ("layout/template_matches_0".equals(tag)) {
          return new TemplateMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPAYMENT: {
        if ("layout/template_payment_0".equals(tag)) {
          return new TemplatePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEVIEWPROFILE: {
        if ("layout/template_view_profile_0".equals(tag)) {
          return new TemplateViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_view_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESEARCH: {
        if ("layout/templatesearch_0".equals(tag)) {
          return new TemplatesearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for templatesearch is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDASHBOARD: {
        if ("layout/toolbar_dashboard_0".equals(tag)) {
          return new ToolbarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPROMODASHBOARD: {
        if ("layout/toolbar_promo_dashboard_0".equals(tag)) {
          return new ToolbarPromoDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_promo_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGENOTVERIFIEDLAY: {
        if ("layout/trust_badge_not_verified_lay_0".equals(tag)) {
          return new TrustBadgeNotVerifiedLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_not_verified_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGETABVIEW: {
        if ("layout/trust_badge_tab_view_0".equals(tag)) {
          return new TrustBadgeTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_tab_view is invalid. Received: " + tag);
      }
      // Ids 145 and 146 are try_again_screen and try_again_screen_new. The shorter name is a
      // prefix of the longer, so it sorts first, and each case accepts only its own full tag.
      case  LAYOUT_TRYAGAINSCREEN: {
        if ("layout/try_again_screen_0".equals(tag)) {
          return new TryAgainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for try_again_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TRYAGAINSCREENNEW: {
        if ("layout/try_again_screen_new_0".equals(tag)) {
          return new TryAgainScreenNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for try_again_screen_new is invalid. Received: " + tag);
      }
      case  LAYOUT_UIADDHOROMATCHLAY: {
        if ("layout/ui_add_horo_match_lay_0".equals(tag)) {
          return new UiAddHoroMatchLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_add_horo_match_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_UIBOTTOMSHEET: {
        if ("layout/ui_bottom_sheet_0".equals(tag)) {
          return new UiBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_UIFRAGMAILBOXREFRESHLAY: {
        if ("layout/ui_frag_mailbox_refresh_lay_0".equals(tag)) {
          return new UiFragMailboxRefreshLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_frag_mailbox_refresh_lay is invalid. Received: " + tag);
      }
      // Id 150, the last case here, since 149 / 50 = 2. The next id moves to the fourth helper.
      case  LAYOUT_UIFRAGTABMAILBOXLAY: {
        if ("layout/ui_frag_tab_mailbox_lay_0".equals(tag)) {
          return new UiFragTabMailboxLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_frag_tab_mailbox_lay is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150. Every id that getDataBinder routes here
    // has a case above.
    return null;
  }

  /**
   * Same contract for dense ids 151 to 191. This is the only helper whose range is shorter than
   * fifty: ids 192 to 200 would also be routed here by (id - 1) / 50 = 3, but they have no case,
   * so they would fall out of the switch and return null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 151, the first case here: (151 - 1) / 50 = 3.
      case  LAYOUT_UNIFIEDBASICTHREADVIEWNEW: {
        if ("layout/unified_basic_threadview_new_0".equals(tag)) {
          return new UnifiedBasicThreadviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_basic_threadview_new is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADCOUPLELISTITEM: {
        if ("layout/upload_couple_list_item_0".equals(tag)) {
          return new UploadCoupleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_couple_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VHEDUCATIONFILTER: {
        if ("layout/vh_education_filter_0".equals(tag)) {
          return new VhEducationFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_education_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VHEQUALITYQUESTIONS: {
        if ("layout/vh_equality_questions_0".equals(tag)) {
          return new VhEqualityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_equality_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMAILENDOFRESULTS: {
        if ("layout/vh_mail_end_of_results_0".equals(tag)) {
          return new VhMailEndOfResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_mail_end_of_results is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMATCHESFOOTER: {
        if ("layout/vh_matches_footer_0".equals(tag)) {
          return new VhMatchesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_matches_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMATCHESLIST: {
        if ("layout/vh_matches_list_0".equals(tag)) {
          return new VhMatchesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_matches_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMATCHESTAB: {
        if ("layout/vh_matches_tab_0".equals(tag)) {
          return new VhMatchesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_matches_tab is invalid. Received: " + tag);
      }
      // Id 159. Its tag "layout/vh_matches_title_0" and that of vh_matches_title_content (160)
      // differ before the suffix, so the exact check keeps the two layouts apart.
      case  LAYOUT_VHMATCHESTITLE: {
        if ("layout/vh_matches_title_0".equals(tag)) {
          return new VhMatchesTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_matches_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMATCHESTITLECONTENT: {
        if ("layout/vh_matches_title_content_0".equals(tag)) {
          return new VhMatchesTitleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_matches_title_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VHMUTUALMATCH: {
        if ("layout/vh_mutual_match_0".equals(tag)) {
          return new VhMutualMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_mutual_match is invalid. Received: " + tag);
      }
      case  LAYOUT_VHNEXTSETBADGE: {
        if ("layout/vh_next_set_badge_0".equals(tag)) {
          return new VhNextSetBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_next_set_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VHOCCUPATIONMULTISELECT: {
        if ("layout/vh_occupation_multi_select_0".equals(tag)) {
          return new VhOccupationMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_occupation_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VHPPAWARENESSBANNER: {
        if ("layout/vh_ppawareness_banner_0".equals(tag)) {
          return new VhPpawarenessBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_ppawareness_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VHSIMILARPROFILES: {
        if ("layout/vh_similar_profiles_0".equals(tag)) {
          return new VhSimilarProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_similar_profiles is invalid. Received: " + tag);
      }
      // Id 166 opens the four vh_trust layouts (166 to 169). "badge" sorts before "gallery", which
      // places the album layout ahead of the three gallery layouts.
      case  LAYOUT_VHTRUSTBADGEALBUM: {
        if ("layout/vh_trust_badge_album_0".equals(tag)) {
          return new VhTrustBadgeAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_trust_badge_album is invalid. Received: " + tag);
      }
      case  LAYOUT_VHTRUSTGALLERY: {
        if ("layout/vh_trust_gallery_0".equals(tag)) {
          return new VhTrustGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_trust_gallery is invalid. Received: " + tag);
      }
      // Ids 168 and 169, the grid and horizontal gallery layouts, each extend the vh_trust_gallery
      // name (167). All three carry distinct tags and build distinct classes.
      case  LAYOUT_VHTRUSTGALLERYGRID: {
        if ("layout/vh_trust_gallery_grid_0".equals(tag)) {
          return new VhTrustGalleryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_trust_gallery_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VHTRUSTGALLERYHORIZONTAL: {
        if ("layout/vh_trust_gallery_horizontal_0".equals(tag)) {
          return new VhTrustGalleryHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_trust_gallery_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VHUNIFIEDSEARCH: {
        if ("layout/vh_unified_search_0".equals(tag)) {
          return new VhUnifiedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_unified_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEIACCEPTUNDO: {
        if ("layout/video_ei_accept_undo_0".equals(tag)) {
          return new VideoEiAcceptUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_ei_accept_undo is invalid. Received: " + tag);
      }
      // Id 172. view_profile and viewprofile_promo (173) are separate layouts whose names differ
      // only by one underscore, and their tags and classes differ in the same way.
      case  LAYOUT_VIEWPROFILE: {
        if ("layout/view_profile_0".equals(tag)) {
          return new ViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEPROMO: {
        if ("layout/viewprofile_promo_0".equals(tag)) {
          return new ViewprofilePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewprofile_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_VPBANNERLAYOUT: {
        if ("layout/vp_banner_layout_0".equals(tag)) {
          return new VpBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VPDICSOVERLAYOUT: {
        if ("layout/vp_dicsover_layout_0".equals(tag)) {
          return new VpDicsoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_dicsover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VPEQUALITYITEM: {
        if ("layout/vp_equality_item_0".equals(tag)) {
          return new VpEqualityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_equality_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VPHEADERNEW: {
        if ("layout/vp_header_new_0".equals(tag)) {
          return new VpHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VPMAVLAYOUT: {
        if ("layout/vp_mav_layout_0".equals(tag)) {
          return new VpMavLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_mav_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPHOTOHEADER: {
        if ("layout/vp_photo_header_0".equals(tag)) {
          return new VpPhotoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_photo_header is invalid. Received: " + tag);
      }
      // Id 180. vp_photo_header (179) and vp_photo_item (180) share the "vp_photo_" start;
      // "header" sorts before "item", which sets their order.
      case  LAYOUT_VPPHOTOITEM: {
        if ("layout/vp_photo_item_0".equals(tag)) {
          return new VpPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPIINFO: {
        if ("layout/vp_pi_info_0".equals(tag)) {
          return new VpPiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_pi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPPHEADER: {
        if ("layout/vp_pp_header_0".equals(tag)) {
          return new VpPpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_pp_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPPINFONEW: {
        if ("layout/vp_pp_info_new_0".equals(tag)) {
          return new VpPpInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_pp_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPRFMAYLIKELAYOUT: {
        if ("layout/vp_prfmaylike_layout_0".equals(tag)) {
          return new VpPrfmaylikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_prfmaylike_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VPSECSUBICONS: {
        if ("layout/vp_secsubicons_0".equals(tag)) {
          return new VpSecsubiconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_secsubicons is invalid. Received: " + tag);
      }
      case  LAYOUT_VPSIMILARPRFLAYOUT: {
        if ("layout/vp_similarprf_layout_0".equals(tag)) {
          return new VpSimilarprfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_similarprf_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VPSUPEIPMLAY: {
        if ("layout/vp_sup_eipm_lay_0".equals(tag)) {
          return new VpSupEipmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_sup_eipm_lay is invalid. Received: " + tag);
      }
      // Id 188. This case and vp_sup_eipm_lay (187) share the "vp_sup_" start and are kept apart
      // only by the rest of the tag text.
      case  LAYOUT_VPSUPUNBLKLAY: {
        if ("layout/vp_sup_unblk_lay_0".equals(tag)) {
          return new VpSupUnblkLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_sup_unblk_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_VPTRUSTBADGEITEM: {
        if ("layout/vp_trustbadge_item_0".equals(tag)) {
          return new VpTrustbadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_trustbadge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBAPPSTEMPLATE: {
        if ("layout/webapps_template_0".equals(tag)) {
          return new WebappsTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webapps_template is invalid. Received: " + tag);
      }
      // Id 191, the last case in the whole table: (191 - 1) / 50 = 3.
      case  LAYOUT_WEBVIEWTRYAGAIN: {
        if ("layout/webview_try_again_0".equals(tag)) {
          return new WebviewTryAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_try_again is invalid. Received: " + tag);
      }
    }
    // Reached for an internalId outside 151 to 191, including the ids 192 to 200 that the division
    // would also route here.
    return null;
  }

  /**
   * Translates the resource id to a dense id, requires a tag on the root view, and hands off to
   * the helper for the id's block of fifty. It returns null for a resource id this table does not
   * know. It throws RuntimeException for a known layout whose view has no tag, and the helper
   * throws IllegalArgumentException when the tag text does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so layouts that are not in the table, and
    // ids of other resource kinds, come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All dense ids are positive, so this test separates known layouts from the 0 default. Unknown
    // layouts skip the tag check entirely and return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object this method
      // checked for null.
      final Object tag = view.getTag();
      // View.getTag returns null when no tag was set on the view.
      if(tag == null) {
        // A known layout without a tag is reported as an error, a RuntimeException, rather than
        // answered with null, so the caller learns at once that the view does not fit the layout
        // id.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 lines the blocks up with the dense ids: 1 to 50 give 0, 51 to 100 give 1,
      // 101 to 150 give 2, and 151 to 191 give 3. Example: doorstep_collection_step1 has id 75,
      // and (75 - 1) / 50 = 1, so case 1 calls internalGetViewDataBinding1. Without the
      // subtraction, id 50 would give 1 and miss its case in the first helper.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, ids 1 to 50. The helper's result is returned unchanged, and its exceptions pass
        // straight through.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3, ids 151 to 191. Any id from 192 to 200 would also land here.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown or the block index has no case. A null result means
    // this table built no binding.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout resource id through InnerLayoutIdLookup.sKeys,
   * returning 0 when there is no match. 0 works as "no layout" because Android does not use 0 as a
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer so that an absent key, which HashMap.get reports as null,
    // can be told apart from a real id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null case is turned into 0
    // first. Example: "layout/success_0" returns R.layout.success, while "success" alone returns
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. It checks the input and the first view's tag,
   * then returns null in every path that does not throw, so this table builds no binding from a
   * view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for an unknown layout, which skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // Same error as the single-view overload when the first view has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both after a passing tag check and for unknown layouts; both give null.
    return null;
  }

  /**
   * Looks up the name of a numeric variable id in InnerBrLookup.sKeys. SparseArray.get returns
   * null for an absent key, so ids outside 0 to 33 give null rather than an exception. Example: 32
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. This table adds exactly one, the mapper from the
   * androidx.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on each call; nothing here caches the list or its element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the numeric variable ids 0 to 33 to their names for convertBrIdToString. The ids are
   * distinct even where two names differ only in letter case.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray with capacity 34, one slot per id from 0 to 33. final fixes only the
     * reference; the array it points to is filled once in the block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 holds "_all". The other 33 ids follow in character order of their names, with capital
      // letters before lowercase ones, which is why "EnableMoreAlertNotify" takes 1, ahead of
      // "action" at 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "EnableMoreAlertNotify");
      sKeys.put(2, "action");
      sKeys.put(3, "bannerModel");
      // Ids 4 and 5 are "clickAction" and "clickaction": distinct names that differ only in the
      // case of one letter, each with its own id, and the capital A sorts first.
      sKeys.put(4, "clickAction");
      sKeys.put(5, "clickaction");
      sKeys.put(6, "contactviewmodel");
      sKeys.put(7, "content");
      sKeys.put(8, "contextual");
      sKeys.put(9, "controller");
      sKeys.put(10, "disviewModel");
      sKeys.put(11, "eiviewModel");
      sKeys.put(12, "eneiviewmodel");
      sKeys.put(13, "equalityResult");
      // Ids 14 and 15, "handle" and "handler": a name that is a prefix of another sorts first.
      sKeys.put(14, "handle");
      sKeys.put(15, "handler");
      sKeys.put(16, "itemBinding");
      sKeys.put(17, "list");
      sKeys.put(18, "noteresult");
      sKeys.put(19, "piheaderModel");
      sKeys.put(20, "piviewModel");
      sKeys.put(21, "promoviewModel");
      sKeys.put(22, "rowCBSData");
      sKeys.put(23, "rowData");
      sKeys.put(24, "settingsnotify");
      sKeys.put(25, "stickyviewModel");
      sKeys.put(26, "strictviewmodel");
      sKeys.put(27, "subeiviewModel");
      sKeys.put(28, "subunblkviewModel");
      sKeys.put(29, "subviewModel");
      sKeys.put(30, "trustBadgeResult");
      sKeys.put(31, "videoviewmodel");
      // Ids 32 and 33 differ only in the case of M. "viewModel" and "viewmodel" are separate
      // entries, so convertBrIdToString returns whichever spelling belongs to the id asked for.
      sKeys.put(32, "viewModel");
      sKeys.put(33, "viewmodel");
    }

    /**
     * Private constructor: code outside DataBinderMapperImpl cannot create an instance, and the
     * class is reached through its static sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks: maps each expected tag text to its R.layout resource id for
   * getLayoutId. Each key here is the same text that one case of the four helpers compares, so a
   * tag that getLayoutId resolves also passes the helper's check when its id is then given to
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity hint of 191, the number of entries put below. A HashMap grows when needed, so the
     * figure affects only the initial sizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(191);

    static {
      // Round-trip example: "layout/activity_add_detail_popup_0" gives
      // R.layout.activity_add_detail_popup here. getDataBinder turns that resource id into 1, (1 -
      // 1) / 50 = 0 selects internalGetViewDataBinding0, and the same text passes its first case.
      sKeys.put("layout/activity_add_detail_popup_0", R.layout.activity_add_detail_popup);
      sKeys.put("layout/activity_badge_full_screen_image_0", R.layout.activity_badge_full_screen_image);
      sKeys.put("layout/activity_call_history_log_0", R.layout.activity_call_history_log);
      sKeys.put("layout/activity_changepassword_0", R.layout.activity_changepassword);
      sKeys.put("layout/activity_contactfilter_new_0", R.layout.activity_contactfilter_new);
      sKeys.put("layout/activity_contextual_promo_0", R.layout.activity_contextual_promo);
      sKeys.put("layout/activity_delete_profile_0", R.layout.activity_delete_profile);
      sKeys.put("layout/activity_edit_profile_popup_0", R.layout.activity_edit_profile_popup);
      sKeys.put("layout/activity_education_filter_0", R.layout.activity_education_filter);
      sKeys.put("layout/activity_enable_more_alerts_0", R.layout.activity_enable_more_alerts);
      sKeys.put("layout/activity_enlarge_photo_0", R.layout.activity_enlarge_photo);
      sKeys.put("layout/activity_equality_intermediate_0", R.layout.activity_equality_intermediate);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_identity_badge_lay_0", R.layout.activity_identity_badge_lay);
      sKeys.put("layout/activity_image_pick_0", R.layout.activity_image_pick);
      sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_payment_options_0", R.layout.activity_payment_options);
      sKeys.put("layout/activity_payment_webview_0", R.layout.activity_payment_webview);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_phone_permission_0", R.layout.activity_phone_permission);
      sKeys.put("layout/activity_privacy_tab_0", R.layout.activity_privacy_tab);
      sKeys.put("layout/activity_rate_us_review_0", R.layout.activity_rate_us_review);
      sKeys.put("layout/activity_rating_bar_dialog_0", R.layout.activity_rating_bar_dialog);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_strictfilter_new_0", R.layout.activity_strictfilter_new);
      sKeys.put("layout/activity_trust_badge_gallery_0", R.layout.activity_trust_badge_gallery);
      sKeys.put("layout/activity_trust_badge_input_0", R.layout.activity_trust_badge_input);
      sKeys.put("layout/activity_trust_badge_screen_0", R.layout.activity_trust_badge_screen);
      sKeys.put("layout/activity_trust_badge_single_album_0", R.layout.activity_trust_badge_single_album);
      sKeys.put("layout/activity_trustbadge_tabs_0", R.layout.activity_trustbadge_tabs);
      sKeys.put("layout/activity_unified_search_0", R.layout.activity_unified_search);
      sKeys.put("layout/activity_upi_webview_0", R.layout.activity_upi_webview);
      sKeys.put("layout/activity_video_call_imtermedaite_0", R.layout.activity_video_call_imtermedaite);
      sKeys.put("layout/activity_video_call_notification_0", R.layout.activity_video_call_notification);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/activity_view_profile_new_0", R.layout.activity_view_profile_new);
      sKeys.put("layout/activity_web_apps_0", R.layout.activity_web_apps);
      sKeys.put("layout/activity_whatsapp_notification_0", R.layout.activity_whatsapp_notification);
      sKeys.put("layout/adap_identity_notification_banner_0", R.layout.adap_identity_notification_banner);
      sKeys.put("layout/adap_mailbox_identity_badge_0", R.layout.adap_mailbox_identity_badge);
      sKeys.put("layout/adap_mailbox_row_0", R.layout.adap_mailbox_row);
      sKeys.put("layout/adap_mb_pending_header_0", R.layout.adap_mb_pending_header);
      sKeys.put("layout/adapter_notes_item_0", R.layout.adapter_notes_item);
      sKeys.put("layout/awreply_addphoto_0", R.layout.awreply_addphoto);
      sKeys.put("layout/badge_loader_view_0", R.layout.badge_loader_view);
      sKeys.put("layout/badge_next_set_0", R.layout.badge_next_set);
      sKeys.put("layout/badge_pending_view_0", R.layout.badge_pending_view);
      sKeys.put("layout/badge_rejected_view_0", R.layout.badge_rejected_view);
      sKeys.put("layout/badge_verified_view_0", R.layout.badge_verified_view);
      sKeys.put("layout/bottom_sheet_gallery_0", R.layout.bottom_sheet_gallery);
      sKeys.put("layout/call_history_log_item_0", R.layout.call_history_log_item);
      sKeys.put("layout/camera_view_0", R.layout.camera_view);
      sKeys.put("layout/cbs_banner_layout_0", R.layout.cbs_banner_layout);
      sKeys.put("layout/confirmei_popup_0", R.layout.confirmei_popup);
      sKeys.put("layout/content_addcontextualpromo_0", R.layout.content_addcontextualpromo);
      sKeys.put("layout/contextual_promo_0", R.layout.contextual_promo);
      sKeys.put("layout/contextual_promo_popup_0", R.layout.contextual_promo_popup);
      sKeys.put("layout/custom_popup_assisted_0", R.layout.custom_popup_assisted);
      sKeys.put("layout/dailyswipecard_new_0", R.layout.dailyswipecard_new);
      sKeys.put("layout/dash_adapter_daily_recommends_0", R.layout.dash_adapter_daily_recommends);
      sKeys.put("layout/dash_adapter_loading_0", R.layout.dash_adapter_loading);
      sKeys.put("layout/dash_drawer_header_0", R.layout.dash_drawer_header);
      sKeys.put("layout/dash_empty_slot_0", R.layout.dash_empty_slot);
      // dash_slot0 and dash_slot07 have distinct keys, "layout/dash_slot0_0" and
      // "layout/dash_slot07_0". A HashMap matches whole keys, so neither resolves to the other.
      sKeys.put("layout/dash_slot0_0", R.layout.dash_slot0);
      sKeys.put("layout/dash_slot07_0", R.layout.dash_slot07);
      sKeys.put("layout/dash_slot3_0", R.layout.dash_slot3);
      sKeys.put("layout/dash_viewed_my_profile_0", R.layout.dash_viewed_my_profile);
      sKeys.put("layout/dashboard_menu_header_0", R.layout.dashboard_menu_header);
      sKeys.put("layout/delete_profile_toolbar_0", R.layout.delete_profile_toolbar);
      sKeys.put("layout/dialog_confirm_new_video_0", R.layout.dialog_confirm_new_video);
      sKeys.put("layout/dialog_record_video_0", R.layout.dialog_record_video);
      sKeys.put("layout/doorstep_collection_step1_0", R.layout.doorstep_collection_step1);
      sKeys.put("layout/ei_accept_undo_0", R.layout.ei_accept_undo);
      sKeys.put("layout/en_ei_accept_undo_0", R.layout.en_ei_accept_undo);
      sKeys.put("layout/enlarge_photo_item_0", R.layout.enlarge_photo_item);
      sKeys.put("layout/fb_view_profile_lay_0", R.layout.fb_view_profile_lay);
      sKeys.put("layout/female_safety_banner_layout_0", R.layout.female_safety_banner_layout);
      sKeys.put("layout/fragment_camera_v19_0", R.layout.fragment_camera_v19);
      sKeys.put("layout/fragment_camera_v21_0", R.layout.fragment_camera_v21);
      sKeys.put("layout/fragment_choose_elite_packages_0", R.layout.fragment_choose_elite_packages);
      sKeys.put("layout/fragment_choose_one_month_0", R.layout.fragment_choose_one_month);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_education_badge_0", R.layout.fragment_education_badge);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_id_badge_0", R.layout.fragment_id_badge);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_via_otp_0", R.layout.fragment_login_via_otp);
      sKeys.put("layout/fragment_mobile_badge_0", R.layout.fragment_mobile_badge);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_footer_0", R.layout.fragment_notification_footer);
      sKeys.put("layout/fragment_photo_badge_0", R.layout.fragment_photo_badge);
      sKeys.put("layout/fragment_salary_badge_0", R.layout.fragment_salary_badge);
      sKeys.put("layout/fragment_social_badge_0", R.layout.fragment_social_badge);
      sKeys.put("layout/fragment_video_communication_intiation_popup_0", R.layout.fragment_video_communication_intiation_popup);
      sKeys.put("layout/fragment_viewprofile_0", R.layout.fragment_viewprofile);
      sKeys.put("layout/fragment_web_apps_0", R.layout.fragment_web_apps);
      sKeys.put("layout/header_list_item_0", R.layout.header_list_item);
      sKeys.put("layout/hobbies_intermedaite_0", R.layout.hobbies_intermedaite);
      sKeys.put("layout/hobbies_intermediatepage_new_0", R.layout.hobbies_intermediatepage_new);
      sKeys.put("layout/horizontal_listview_item_0", R.layout.horizontal_listview_item);
      sKeys.put("layout/inbox_declined_assist_promo_0", R.layout.inbox_declined_assist_promo);
      sKeys.put("layout/inbox_declined_promo_0", R.layout.inbox_declined_promo);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/load_more_footer_0", R.layout.load_more_footer);
      sKeys.put("layout/lv_matches_try_again_0", R.layout.lv_matches_try_again);
      sKeys.put("layout/lv_no_profile_edit_pp_0", R.layout.lv_no_profile_edit_pp);
      sKeys.put("layout/matches_comm_undo_0", R.layout.matches_comm_undo);
      sKeys.put("layout/matches_fragment_0", R.layout.matches_fragment);
      sKeys.put("layout/matches_tab_fragment_0", R.layout.matches_tab_fragment);
      sKeys.put("layout/mobileverify_popup_0", R.layout.mobileverify_popup);
      sKeys.put("layout/my_toolbar_new_0", R.layout.my_toolbar_new);
      sKeys.put("layout/notification_promo_card_0", R.layout.notification_promo_card);
      sKeys.put("layout/online_user_list_item_0", R.layout.online_user_list_item);
      sKeys.put("layout/pay_pro_sticky_0", R.layout.pay_pro_sticky);
      sKeys.put("layout/payment_assistance_0", R.layout.payment_assistance);
      sKeys.put("layout/payment_assistance_reg_0", R.layout.payment_assistance_reg);
      sKeys.put("layout/pdf_item_0", R.layout.pdf_item);
      sKeys.put("layout/privacy_row_view_0", R.layout.privacy_row_view);
      sKeys.put("layout/privacy_tab_fragment_0", R.layout.privacy_tab_fragment);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/receive_video_call_edit_layout_0", R.layout.receive_video_call_edit_layout);
      sKeys.put("layout/registration_first_0", R.layout.registration_first);
      sKeys.put("layout/registration_fourth_0", R.layout.registration_fourth);
      sKeys.put("layout/registration_locationdet_0", R.layout.registration_locationdet);
      sKeys.put("layout/registration_second_0", R.layout.registration_second);
      sKeys.put("layout/registration_third_0", R.layout.registration_third);
      sKeys.put("layout/reset_password_form_0", R.layout.reset_password_form);
      sKeys.put("layout/row_all_matches_view_0", R.layout.row_all_matches_view);
      sKeys.put("layout/row_id_proof_0", R.layout.row_id_proof);
      sKeys.put("layout/slot_explore_0", R.layout.slot_explore);
      // The shortest key in the table. Like every other key, it carries the "layout/" prefix and
      // "_0" suffix that the helpers check.
      sKeys.put("layout/success_0", R.layout.success);
      sKeys.put("layout/tem_dashboard_header_0", R.layout.tem_dashboard_header);
      sKeys.put("layout/template_dahboard_0", R.layout.template_dahboard);
      sKeys.put("layout/template_matches_0", R.layout.template_matches);
      sKeys.put("layout/template_payment_0", R.layout.template_payment);
      sKeys.put("layout/template_view_profile_0", R.layout.template_view_profile);
      sKeys.put("layout/templatesearch_0", R.layout.templatesearch);
      sKeys.put("layout/toolbar_dashboard_0", R.layout.toolbar_dashboard);
      sKeys.put("layout/toolbar_promo_dashboard_0", R.layout.toolbar_promo_dashboard);
      sKeys.put("layout/trust_badge_not_verified_lay_0", R.layout.trust_badge_not_verified_lay);
      sKeys.put("layout/trust_badge_tab_view_0", R.layout.trust_badge_tab_view);
      sKeys.put("layout/try_again_screen_0", R.layout.try_again_screen);
      sKeys.put("layout/try_again_screen_new_0", R.layout.try_again_screen_new);
      sKeys.put("layout/ui_add_horo_match_lay_0", R.layout.ui_add_horo_match_lay);
      sKeys.put("layout/ui_bottom_sheet_0", R.layout.ui_bottom_sheet);
      sKeys.put("layout/ui_frag_mailbox_refresh_lay_0", R.layout.ui_frag_mailbox_refresh_lay);
      sKeys.put("layout/ui_frag_tab_mailbox_lay_0", R.layout.ui_frag_tab_mailbox_lay);
      sKeys.put("layout/unified_basic_threadview_new_0", R.layout.unified_basic_threadview_new);
      sKeys.put("layout/upload_couple_list_item_0", R.layout.upload_couple_list_item);
      sKeys.put("layout/vh_education_filter_0", R.layout.vh_education_filter);
      sKeys.put("layout/vh_equality_questions_0", R.layout.vh_equality_questions);
      sKeys.put("layout/vh_mail_end_of_results_0", R.layout.vh_mail_end_of_results);
      sKeys.put("layout/vh_matches_footer_0", R.layout.vh_matches_footer);
      sKeys.put("layout/vh_matches_list_0", R.layout.vh_matches_list);
      sKeys.put("layout/vh_matches_tab_0", R.layout.vh_matches_tab);
      sKeys.put("layout/vh_matches_title_0", R.layout.vh_matches_title);
      sKeys.put("layout/vh_matches_title_content_0", R.layout.vh_matches_title_content);
      sKeys.put("layout/vh_mutual_match_0", R.layout.vh_mutual_match);
      sKeys.put("layout/vh_next_set_badge_0", R.layout.vh_next_set_badge);
      sKeys.put("layout/vh_occupation_multi_select_0", R.layout.vh_occupation_multi_select);
      sKeys.put("layout/vh_ppawareness_banner_0", R.layout.vh_ppawareness_banner);
      sKeys.put("layout/vh_similar_profiles_0", R.layout.vh_similar_profiles);
      sKeys.put("layout/vh_trust_badge_album_0", R.layout.vh_trust_badge_album);
      sKeys.put("layout/vh_trust_gallery_0", R.layout.vh_trust_gallery);
      sKeys.put("layout/vh_trust_gallery_grid_0", R.layout.vh_trust_gallery_grid);
      sKeys.put("layout/vh_trust_gallery_horizontal_0", R.layout.vh_trust_gallery_horizontal);
      sKeys.put("layout/vh_unified_search_0", R.layout.vh_unified_search);
      sKeys.put("layout/video_ei_accept_undo_0", R.layout.video_ei_accept_undo);
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
      sKeys.put("layout/viewprofile_promo_0", R.layout.viewprofile_promo);
      sKeys.put("layout/vp_banner_layout_0", R.layout.vp_banner_layout);
      sKeys.put("layout/vp_dicsover_layout_0", R.layout.vp_dicsover_layout);
      sKeys.put("layout/vp_equality_item_0", R.layout.vp_equality_item);
      sKeys.put("layout/vp_header_new_0", R.layout.vp_header_new);
      sKeys.put("layout/vp_mav_layout_0", R.layout.vp_mav_layout);
      sKeys.put("layout/vp_photo_header_0", R.layout.vp_photo_header);
      sKeys.put("layout/vp_photo_item_0", R.layout.vp_photo_item);
      sKeys.put("layout/vp_pi_info_0", R.layout.vp_pi_info);
      sKeys.put("layout/vp_pp_header_0", R.layout.vp_pp_header);
      sKeys.put("layout/vp_pp_info_new_0", R.layout.vp_pp_info_new);
      sKeys.put("layout/vp_prfmaylike_layout_0", R.layout.vp_prfmaylike_layout);
      sKeys.put("layout/vp_secsubicons_0", R.layout.vp_secsubicons);
      sKeys.put("layout/vp_similarprf_layout_0", R.layout.vp_similarprf_layout);
      sKeys.put("layout/vp_sup_eipm_lay_0", R.layout.vp_sup_eipm_lay);
      sKeys.put("layout/vp_sup_unblk_lay_0", R.layout.vp_sup_unblk_lay);
      sKeys.put("layout/vp_trustbadge_item_0", R.layout.vp_trustbadge_item);
      sKeys.put("layout/webapps_template_0", R.layout.webapps_template);
      // Last entry, matching dense id 191. The table has one key per dense id, 191 in all, and
      // each key names a different layout resource.
      sKeys.put("layout/webview_try_again_0", R.layout.webview_try_again);
    }

    /**
     * Private constructor, as in InnerBrLookup: the class is reached through its static sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
