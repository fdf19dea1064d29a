/*
 * Gives typed, named references to the views of the settings layout, so callers can read and
 * change them without looking up ids themselves. Either inflate method builds the view tree from
 * R.layout.settings and hands its root to bind. bind looks up each required id under that root in
 * a fixed order and passes the results, plus the root itself, to the private constructor. The
 * first id that cannot be found stops the chain and is reported by resource name in a
 * NullPointerException, so a returned binding has every looked-up view non-null. The toolbar id is
 * wrapped in its own MyToolbarBinding instead of being stored as a view, and every reference is
 * final, so a binding stays tied to one view tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only final view references and no other state. The sole constructor is private, so bind,
 * reached directly or through either inflate method, is the only way to get an instance. Nothing
 * here re-runs the lookups if views are later removed or replaced, so an instance describes the
 * tree only as it was when bound.
 */
public final class SettingsBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the same object stored in
   * settingsLayout, because bind passes that same root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.Account, the first id bind checks, so if this view is absent the exception
   * names R.id.Account even when many later ids are missing as well.
   */
  @NonNull
  public final TextView Account;

  /**
   * RadioGroup from R.id.LanguageviewTypeGroup. The two language radio buttons are stored in their
   * own fields, and this binding records no parent link between them and this group.
   */
  @NonNull
  public final RadioGroup LanguageviewTypeGroup;

  /**
   * Bound from R.id.Like_to_get_calls: the underscores are dropped and the following letters
   * capitalised to make the field name, so a text search of the layout for LikeToGetCalls finds
   * nothing; search for the id instead.
   */
  @NonNull
  public final TextView LikeToGetCalls;

  /**
   * From R.id.MEM_DETAILS; the all-capital id keeps its capitals and only loses the underscore,
   * which is why this field does not follow the lower-camel pattern of most others.
   */
  @NonNull
  public final TextView MEMDETAILS;

  /**
   * From R.id.MemberShip_details, the fifth id checked; a separate TextView from MEMDETAILS, so
   * updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView MemberShipDetails;

  /**
   * TextView from R.id.Mobile_privacy; the LinearLayout linearMobilePrivacy comes from a different
   * id, linear_mobile_privacy, so the two are separate views.
   */
  @NonNull
  public final TextView MobilePrivacy;

  /**
   * Typed as AppCompatTextView rather than TextView, so the cast in bind requires the layout's
   * Updateaction view to be an AppCompatTextView or a subclass. A plain TextView there passes no
   * null check problem but then fails the cast with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final AppCompatTextView Updateaction;

  /**
   * From R.id.add_on_packages, looked up right after Updateaction.
   */
  @NonNull
  public final TextView addOnPackages;

  /**
   * From R.id.advanced_settings; as with every TextView field, any TextView subclass in the layout
   * satisfies the cast.
   */
  @NonNull
  public final TextView advancedSettings;

  /**
   * Five table-and-text pairs (astromatch, profileHighliter, prospectsCount, smsCount,
   * topplacement) are each looked up table first and text second, so when both views of a pair are
   * absent the table id is the one reported.
   */
  @NonNull
  public final TableLayout astromatchTable;

  /**
   * TextView from R.id.astromatch_text; bound independently of astromatchTable, so the binding
   * does not say whether it lies inside that table.
   */
  @NonNull
  public final TextView astromatchText;

  /**
   * From R.id.auto_renewel_redirection; the field keeps the id's spelling, and bind names
   * R.id.auto_renewel_redirection directly, so the id and that constant must stay in step.
   */
  @NonNull
  public final TextView autoRenewelRedirection;

  /**
   * From R.id.call_Now_mem; the capital N in the id survives as the N in callNowMem.
   */
  @NonNull
  public final TextView callNowMem;

  /**
   * RadioGroup from R.id.callme_15_days; the digits stay in the field name as callme15Days.
   */
  @NonNull
  public final RadioGroup callme15Days;

  /**
   * First of seven RadioButton fields resolved one by one from checked_grid, checked_grid01,
   * checked_grid02, checked_grid03, checked_list, checked_list0 and checked_list01, in that order;
   * each must be a RadioButton or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton checkedGrid;

  /**
   * From R.id.checked_grid01; the numeric suffix is kept unchanged in the field name.
   */
  @NonNull
  public final RadioButton checkedGrid01;

  @NonNull
  public final RadioButton checkedGrid02;

  @NonNull
  public final RadioButton checkedGrid03;

  /**
   * From R.id.checked_list; checked_list0 and checked_list01 are distinct ids with distinct fields
   * despite their similar suffixes.
   */
  @NonNull
  public final RadioButton checkedList;

  @NonNull
  public final RadioButton checkedList0;

  @NonNull
  public final RadioButton checkedList01;

  /**
   * From R.id.edit_renew, looked up right after the last radio button.
   */
  @NonNull
  public final TextView editRenew;

  @NonNull
  public final TextView ignoredProfile;

  /**
   * RadioButton from R.id.language_english_checked. It and languageTamilChecked are looked up with
   * languageHead and languageLayout between them, so if both buttons are absent only
   * language_english_checked is reported.
   */
  @NonNull
  public final RadioButton languageEnglishChecked;

  @NonNull
  public final TextView languageHead;

  /**
   * RelativeLayout from R.id.language_layout, a nested layout distinct from the root; unlike
   * settingsLayout it is found by lookup, so its absence raises the missing-view exception.
   */
  @NonNull
  public final RelativeLayout languageLayout;

  /**
   * RadioButton from R.id.language_tamil_checked, looked up three steps after
   * languageEnglishChecked.
   */
  @NonNull
  public final RadioButton languageTamilChecked;

  /**
   * Three LinearLayout fields with similar names come from three distinct ids: layout_settings
   * here, linear_layout_settings and settings_parent_Linear; mixing them up targets a different
   * container.
   */
  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * From R.id.linear_layout_payment; any LinearLayout subclass passes the cast.
   */
  @NonNull
  public final LinearLayout linearLayoutPayment;

  /**
   * From R.id.linear_layout_settings; a different container from layoutSettings and
   * settingsParentLinear.
   */
  @NonNull
  public final LinearLayout linearLayoutSettings;

  /**
   * LinearLayout from R.id.linear_mobile_privacy; the TextView MobilePrivacy is a different view.
   */
  @NonNull
  public final LinearLayout linearMobilePrivacy;

  @NonNull
  public final TextView matchesViewHead;

  /**
   * TextView from R.id.mobile_number_count, while tableMobileNumberCount holds the TableLayout
   * from table_Mobile_number_count; the two ids differ in case and prefix, so check which one a
   * change targets.
   */
  @NonNull
  public final TextView mobileNumberCount;

  /**
   * From R.id.notification_head, checked after mobile_number_count and before prime_content.
   */
  @NonNull
  public final TextView notificationHead;

  /**
   * From R.id.prime_content, looked up immediately before prime_mem_no.
   */
  @NonNull
  public final TextView primeContent;

  /**
   * A LinearLayout, not a TextView, from R.id.prime_mem_no.
   */
  @NonNull
  public final LinearLayout primeMemNo;

  /**
   * TableLayout from R.id.profile_highliter_table; the spelling highliter is the id's and must
   * match it.
   */
  @NonNull
  public final TableLayout profileHighliterTable;

  /**
   * From R.id.profile_highliter_text, checked right after its table.
   */
  @NonNull
  public final TextView profileHighliterText;

  /**
   * From R.id.prospects_count_table, checked before prospects_count_text.
   */
  @NonNull
  public final TableLayout prospectsCountTable;

  @NonNull
  public final TextView prospectsCountText;

  /**
   * RelativeLayout from R.id.relative_layout_setting, found by lookup below the root; it is a
   * different view from settingsLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSetting;

  /**
   * LinearLayout from R.id.safematri; the field takes the id's name unchanged.
   */
  @NonNull
  public final LinearLayout safematri;

  /**
   * From R.id.settings_changepassword; settingsDelete, settingsLogout and settingsPrivacy come
   * from sibling settings_ ids.
   */
  @NonNull
  public final TextView settingsChangepassword;

  /**
   * From R.id.settings_delete, the last lookup before the root is taken as settingsLayout.
   */
  @NonNull
  public final TextView settingsDelete;

  /**
   * Not looked up: bind sets it to the root view cast to RelativeLayout and never reads an id for
   * it, so it is the same object as rootView and as the value of getRootLayout.
   */
  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView settingsLogout;

  /**
   * LinearLayout from R.id.settings_parent_Linear; the capital L of the id carries into the field
   * name.
   */
  @NonNull
  public final LinearLayout settingsParentLinear;

  /**
   * From R.id.settings_privacy; a TextView distinct from MobilePrivacy and from the container
   * linearMobilePrivacy.
   */
  @NonNull
  public final TextView settingsPrivacy;

  /**
   * ProgressBar from R.id.settings_progress; any ProgressBar subclass satisfies the cast.
   */
  @NonNull
  public final ProgressBar settingsProgress;

  /**
   * TableLayout from R.id.sms_count_table, checked before sms_count_text.
   */
  @NonNull
  public final TableLayout smsCountTable;

  @NonNull
  public final TextView smsCountText;

  /**
   * From R.id.table_Mobile_number_count; the TextView mobileNumberCount comes from the separate id
   * mobile_number_count.
   */
  @NonNull
  public final TableLayout tableMobileNumberCount;

  /**
   * TableLayout from R.id.table_Myaccount, the last table checked before the switches.
   */
  @NonNull
  public final TableLayout tableMyaccount;

  /**
   * First of seven SwitchCompat fields. The cast in bind needs the androidx SwitchCompat class or
   * a subclass; since SwitchCompat does not extend the platform Switch, a platform Switch with
   * this id would fail the cast.
   */
  @NonNull
  public final SwitchCompat tbSmsalert;

  /**
   * From R.id.toggle_button, the toggle id with no suffix; the other five toggle fields add
   * daily6, match_watch, photo_matching, who_shortlisted_me and who_viewed.
   */
  @NonNull
  public final SwitchCompat toggleButton;

  /**
   * From R.id.toggle_button_daily6; the trailing digit is part of the id and the field name.
   */
  @NonNull
  public final SwitchCompat toggleButtonDaily6;

  @NonNull
  public final SwitchCompat toggleButtonMatchWatch;

  @NonNull
  public final SwitchCompat toggleButtonPhotoMatching;

  @NonNull
  public final SwitchCompat toggleButtonWhoShortlistedMe;

  @NonNull
  public final SwitchCompat toggleButtonWhoViewed;

  /**
   * Holds a MyToolbarBinding, not a view: bind finds the toolbar id as a plain View, passes it to
   * MyToolbarBinding.bind and stores whatever that call returns.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * TableLayout from R.id.topplacement_table; this pair and every field after it are looked up
   * only once the toolbar has been found and bound.
   */
  @NonNull
  public final TableLayout topplacementTable;

  /**
   * From R.id.topplacement_text, checked right after topplacementTable.
   */
  @NonNull
  public final TextView topplacementText;

  /**
   * LinearLayout from R.id.update_layout; Updateaction is a separate AppCompatTextView field.
   */
  @NonNull
  public final LinearLayout updateLayout;

  /**
   * First of six fields typed as plain View: bind stores these without a cast, so any widget type
   * may carry the id and only absence fails. Here the id is R.id.view_astro.
   */
  @NonNull
  public final View viewAstro;

  /**
   * From R.id.view_membership_det, stored as a plain View like viewAstro.
   */
  @NonNull
  public final View viewMembershipDet;

  /**
   * From R.id.view_mobile_count; a plain View, separate from the TextView mobileNumberCount and
   * the TableLayout tableMobileNumberCount.
   */
  @NonNull
  public final View viewMobileCount;

  @NonNull
  public final View viewProspectCount;

  @NonNull
  public final View viewSmsCount;

  /**
   * From R.id.viewTopplacement, an id already in camel case, unlike the underscored ids of the
   * five View fields before it.
   */
  @NonNull
  public final View viewTopplacement;

  /**
   * RadioGroup from R.id.viewTypeGroup, a different group from LanguageviewTypeGroup and
   * callme15Days.
   */
  @NonNull
  public final RadioGroup viewTypeGroup;

  /**
   * Bound from R.id.viewpromo, the last id bind checks, so it is reported missing only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView viewpromo;

  /**
   * Only bind calls this constructor. It takes one argument per field in field order, and many
   * neighbouring parameters share a type, so swapping two TextView arguments at the call site
   * would still compile yet cross-wire the fields.
   */
  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Account,
      @NonNull RadioGroup LanguageviewTypeGroup, @NonNull TextView LikeToGetCalls,
      @NonNull TextView MEMDETAILS, @NonNull TextView MemberShipDetails,
      @NonNull TextView MobilePrivacy, @NonNull AppCompatTextView Updateaction,
      @NonNull TextView addOnPackages, @NonNull TextView advancedSettings,
      @NonNull TableLayout astromatchTable, @NonNull TextView astromatchText,
      @NonNull TextView autoRenewelRedirection, @NonNull TextView callNowMem,
      @NonNull RadioGroup callme15Days, @NonNull RadioButton checkedGrid,
      @NonNull RadioButton checkedGrid01, @NonNull RadioButton checkedGrid02,
      @NonNull RadioButton checkedGrid03, @NonNull RadioButton checkedList,
      @NonNull RadioButton checkedList0, @NonNull RadioButton checkedList01,
      @NonNull TextView editRenew, @NonNull TextView ignoredProfile,
      @NonNull RadioButton languageEnglishChecked, @NonNull TextView languageHead,
      @NonNull RelativeLayout languageLayout, @NonNull RadioButton languageTamilChecked,
      @NonNull LinearLayout layoutSettings, @NonNull LinearLayout linearLayoutPayment,
      @NonNull LinearLayout linearLayoutSettings, @NonNull LinearLayout linearMobilePrivacy,
      @NonNull TextView matchesViewHead, @NonNull TextView mobileNumberCount,
      @NonNull TextView notificationHead, @NonNull TextView primeContent,
      @NonNull LinearLayout primeMemNo, @NonNull TableLayout profileHighliterTable,
      @NonNull TextView profileHighliterText, @NonNull TableLayout prospectsCountTable,
      @NonNull TextView prospectsCountText, @NonNull RelativeLayout relativeLayoutSetting,
      @NonNull LinearLayout safematri, @NonNull TextView settingsChangepassword,
      @NonNull TextView settingsDelete, @NonNull RelativeLayout settingsLayout,
      @NonNull TextView settingsLogout, @NonNull LinearLayout settingsParentLinear,
      @NonNull TextView settingsPrivacy, @NonNull ProgressBar settingsProgress,
      @NonNull TableLayout smsCountTable, @NonNull TextView smsCountText,
      @NonNull TableLayout tableMobileNumberCount, @NonNull TableLayout tableMyaccount,
      @NonNull SwitchCompat tbSmsalert, @NonNull SwitchCompat toggleButton,
      @NonNull SwitchCompat toggleButtonDaily6, @NonNull SwitchCompat toggleButtonMatchWatch,
      @NonNull SwitchCompat toggleButtonPhotoMatching,
      @NonNull SwitchCompat toggleButtonWhoShortlistedMe,
      @NonNull SwitchCompat toggleButtonWhoViewed, @NonNull MyToolbarBinding toolbar,
      @NonNull TableLayout topplacementTable, @NonNull TextView topplacementText,
      @NonNull LinearLayout updateLayout, @NonNull View viewAstro,
      @NonNull View viewMembershipDet, @NonNull View viewMobileCount,
      @NonNull View viewProspectCount, @NonNull View viewSmsCount, @NonNull View viewTopplacement,
      @NonNull RadioGroup viewTypeGroup, @NonNull TextView viewpromo) {
    // Plain one-to-one assignments with no checks; the non-null guarantee comes from bind, which
    // reaches this constructor only after every lookup succeeded.
    this.rootView = rootView;
    this.Account = Account;
    this.LanguageviewTypeGroup = LanguageviewTypeGroup;
    this.LikeToGetCalls = LikeToGetCalls;
    this.MEMDETAILS = MEMDETAILS;
    this.MemberShipDetails = MemberShipDetails;
    this.MobilePrivacy = MobilePrivacy;
    this.Updateaction = Updateaction;
    this.addOnPackages = addOnPackages;
    this.advancedSettings = advancedSettings;
    this.astromatchTable = astromatchTable;
    this.astromatchText = astromatchText;
    this.autoRenewelRedirection = autoRenewelRedirection;
    this.callNowMem = callNowMem;
    this.callme15Days = callme15Days;
    this.checkedGrid = checkedGrid;
    this.checkedGrid01 = checkedGrid01;
    this.checkedGrid02 = checkedGrid02;
    this.checkedGrid03 = checkedGrid03;
    this.checkedList = checkedList;
    this.checkedList0 = checkedList0;
    this.checkedList01 = checkedList01;
    this.editRenew = editRenew;
    this.ignoredProfile = ignoredProfile;
    this.languageEnglishChecked = languageEnglishChecked;
    this.languageHead = languageHead;
    this.languageLayout = languageLayout;
    this.languageTamilChecked = languageTamilChecked;
    this.layoutSettings = layoutSettings;
    this.linearLayoutPayment = linearLayoutPayment;
    this.linearLayoutSettings = linearLayoutSettings;
    this.linearMobilePrivacy = linearMobilePrivacy;
    this.matchesViewHead = matchesViewHead;
    this.mobileNumberCount = mobileNumberCount;
    this.notificationHead = notificationHead;
    this.primeContent = primeContent;
    this.primeMemNo = primeMemNo;
    this.profileHighliterTable = profileHighliterTable;
    this.profileHighliterText = profileHighliterText;
    this.prospectsCountTable = prospectsCountTable;
    this.prospectsCountText = prospectsCountText;
    this.relativeLayoutSetting = relativeLayoutSetting;
    this.safematri = safematri;
    this.settingsChangepassword = settingsChangepassword;
    this.settingsDelete = settingsDelete;
    this.settingsLayout = settingsLayout;
    this.settingsLogout = settingsLogout;
    this.settingsParentLinear = settingsParentLinear;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsProgress = settingsProgress;
    this.smsCountTable = smsCountTable;
    this.smsCountText = smsCountText;
    this.tableMobileNumberCount = tableMobileNumberCount;
    this.tableMyaccount = tableMyaccount;
    this.tbSmsalert = tbSmsalert;
    this.toggleButton = toggleButton;
    this.toggleButtonDaily6 = toggleButtonDaily6;
    this.toggleButtonMatchWatch = toggleButtonMatchWatch;
    this.toggleButtonPhotoMatching = toggleButtonPhotoMatching;
    this.toggleButtonWhoShortlistedMe = toggleButtonWhoShortlistedMe;
    this.toggleButtonWhoViewed = toggleButtonWhoViewed;
    // Stores the nested binding object, not the toolbar view itself.
    this.toolbar = toolbar;
    this.topplacementTable = topplacementTable;
    this.topplacementText = topplacementText;
    this.updateLayout = updateLayout;
    this.viewAstro = viewAstro;
    this.viewMembershipDet = viewMembershipDet;
    this.viewMobileCount = viewMobileCount;
    this.viewProspectCount = viewProspectCount;
    this.viewSmsCount = viewSmsCount;
    this.viewTopplacement = viewTopplacement;
    this.viewTypeGroup = viewTypeGroup;
    // With this last assignment every field is set; nothing else in the class writes them, as all
    // are final.
    this.viewpromo = viewpromo;
  }

  /**
   * Returns the root as a View; it delegates to getRootLayout, so both accessors give the same
   * object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Same root as getRoot but typed as RelativeLayout, letting callers use RelativeLayout methods
   * without casting; the type holds because bind cast the root when building the binding.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view hierarchy
   * itself. With no parent the inflater has nothing to create layout params from, so the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it. With attachToParent false, parent may be null and, when given, only supplies
   * layout params for the root.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachment is wanted: with true the inflater
    // returns the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, so root is still the layout's own root when
      // handed to bind. Example: inflate(inflater, container, true) inflates against container,
      // adds the root as container's last child, then binds the root.
      parent.addView(root);
    }
    // bind throws on any missing id, so when attachToParent was true a failed call leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means. The root must be a RelativeLayout and each required id
   * must be present under it with a compatible type; missing ids end in NullPointerException,
   * wrong types in ClassCastException.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Local alias of the parameter, used by every lookup below and by both casts of the root.
    final View view = rootView;
    // missing resource
    int missingId;
    // missingId is set to each id just before that id's lookup, so when a lookup returns null the
    // value left here is exactly the id that failed, and control falls through to the throw at the
    // end.
    missingId = R.id.Account;
    // Each step follows the same pattern: look up the id under the root, cast to the field's type,
    // and enter the next nested block only if the result is non-null. A null skips every remaining
    // lookup.
    final TextView Account = (TextView) ViewBindings.findChildViewById(view, R.id.Account);
    if (Account != null) {
      missingId = R.id.LanguageviewTypeGroup;
      final RadioGroup LanguageviewTypeGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.LanguageviewTypeGroup);
      if (LanguageviewTypeGroup != null) {
        missingId = R.id.Like_to_get_calls;
        final TextView LikeToGetCalls = (TextView) ViewBindings.findChildViewById(view, R.id.Like_to_get_calls);
        if (LikeToGetCalls != null) {
          missingId = R.id.MEM_DETAILS;
          final TextView MEMDETAILS = (TextView) ViewBindings.findChildViewById(view, R.id.MEM_DETAILS);
          if (MEMDETAILS != null) {
            missingId = R.id.MemberShip_details;
            final TextView MemberShipDetails = (TextView) ViewBindings.findChildViewById(view, R.id.MemberShip_details);
            if (MemberShipDetails != null) {
              missingId = R.id.Mobile_privacy;
              final TextView MobilePrivacy = (TextView) ViewBindings.findChildViewById(view, R.id.Mobile_privacy);
              if (MobilePrivacy != null) {
                missingId = R.id.Updateaction;
                final AppCompatTextView Updateaction = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.Updateaction);
                if (Updateaction != null) {
                  missingId = R.id.add_on_packages;
                  final TextView addOnPackages = (TextView) ViewBindings.findChildViewById(view, R.id.add_on_packages);
                  if (addOnPackages != null) {
                    missingId = R.id.advanced_settings;
                    final TextView advancedSettings = (TextView) ViewBindings.findChildViewById(view, R.id.advanced_settings);
                    if (advancedSettings != null) {
                      // As with every typed lookup, a view found with the right id but the wrong
                      // type throws ClassCastException at the cast, before the null check, so
                      // missingId is never used to report type errors.
                      missingId = R.id.astromatch_table;
                      final TableLayout astromatchTable = (TableLayout) ViewBindings.findChildViewById(view, R.id.astromatch_table);
                      if (astromatchTable != null) {
                        missingId = R.id.astromatch_text;
                        final TextView astromatchText = (TextView) ViewBindings.findChildViewById(view, R.id.astromatch_text);
                        if (astromatchText != null) {
                          missingId = R.id.auto_renewel_redirection;
                          final TextView autoRenewelRedirection = (TextView) ViewBindings.findChildViewById(view, R.id.auto_renewel_redirection);
                          if (autoRenewelRedirection != null) {
                            missingId = R.id.call_Now_mem;
                            final TextView callNowMem = (TextView) ViewBindings.findChildViewById(view, R.id.call_Now_mem);
                            if (callNowMem != null) {
                              missingId = R.id.callme_15_days;
                              final RadioGroup callme15Days = (RadioGroup) ViewBindings.findChildViewById(view, R.id.callme_15_days);
                              if (callme15Days != null) {
                                // The seven radio buttons are checked here one after another; the
                                // first absent one, in the order grid, grid01, grid02, grid03,
                                // list, list0, list01, is the one the exception names.
                                missingId = R.id.checked_grid;
                                final RadioButton checkedGrid = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_grid);
                                if (checkedGrid != null) {
                                  missingId = R.id.checked_grid01;
                                  final RadioButton checkedGrid01 = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_grid01);
                                  if (checkedGrid01 != null) {
                                    missingId = R.id.checked_grid02;
                                    final RadioButton checkedGrid02 = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_grid02);
                                    if (checkedGrid02 != null) {
                                      missingId = R.id.checked_grid03;
                                      final RadioButton checkedGrid03 = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_grid03);
                                      if (checkedGrid03 != null) {
                                        missingId = R.id.checked_list;
                                        final RadioButton checkedList = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_list);
                                        if (checkedList != null) {
                                          missingId = R.id.checked_list0;
                                          final RadioButton checkedList0 = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_list0);
                                          if (checkedList0 != null) {
                                            missingId = R.id.checked_list01;
                                            final RadioButton checkedList01 = (RadioButton) ViewBindings.findChildViewById(view, R.id.checked_list01);
                                            if (checkedList01 != null) {
                                              missingId = R.id.edit_renew;
                                              final TextView editRenew = (TextView) ViewBindings.findChildViewById(view, R.id.edit_renew);
                                              if (editRenew != null) {
                                                missingId = R.id.ignored_profile;
                                                final TextView ignoredProfile = (TextView) ViewBindings.findChildViewById(view, R.id.ignored_profile);
                                                if (ignoredProfile != null) {
                                                  missingId = R.id.language_english_checked;
                                                  final RadioButton languageEnglishChecked = (RadioButton) ViewBindings.findChildViewById(view, R.id.language_english_checked);
                                                  if (languageEnglishChecked != null) {
                                                    missingId = R.id.language_head;
                                                    final TextView languageHead = (TextView) ViewBindings.findChildViewById(view, R.id.language_head);
                                                    if (languageHead != null) {
                                                      missingId = R.id.language_layout;
                                                      final RelativeLayout languageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_layout);
                                                      if (languageLayout != null) {
                                                        // Worked case: if every id up to language_layout is
                                                        // present but language_tamil_checked is absent, this
                                                        // lookup returns null, missingId keeps
                                                        // R.id.language_tamil_checked, none of the later
                                                        // lookups run, and the thrown message ends with that
                                                        // id's resource name.
                                                        missingId = R.id.language_tamil_checked;
                                                        final RadioButton languageTamilChecked = (RadioButton) ViewBindings.findChildViewById(view, R.id.language_tamil_checked);
                                                        if (languageTamilChecked != null) {
                                                          // The four LinearLayout lookups from layout_settings
                                                          // to linear_mobile_privacy run in a row; any one
                                                          // missing stops the chain at that id.
                                                          missingId = R.id.layout_settings;
                                                          final LinearLayout layoutSettings = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_settings);
                                                          if (layoutSettings != null) {
                                                            missingId = R.id.linear_layout_payment;
                                                            final LinearLayout linearLayoutPayment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_payment);
                                                            if (linearLayoutPayment != null) {
                                                              missingId = R.id.linear_layout_settings;
                                                              final LinearLayout linearLayoutSettings = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_settings);
                                                              if (linearLayoutSettings != null) {
                                                                missingId = R.id.linear_mobile_privacy;
                                                                final LinearLayout linearMobilePrivacy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_mobile_privacy);
                                                                if (linearMobilePrivacy != null) {
                                                                  missingId = R.id.matches_view_head;
                                                                  final TextView matchesViewHead = (TextView) ViewBindings.findChildViewById(view, R.id.matches_view_head);
                                                                  if (matchesViewHead != null) {
                                                                    missingId = R.id.mobile_number_count;
                                                                    final TextView mobileNumberCount = (TextView) ViewBindings.findChildViewById(view, R.id.mobile_number_count);
                                                                    if (mobileNumberCount != null) {
                                                                      missingId = R.id.notification_head;
                                                                      final TextView notificationHead = (TextView) ViewBindings.findChildViewById(view, R.id.notification_head);
                                                                      if (notificationHead != null) {
                                                                        missingId = R.id.prime_content;
                                                                        final TextView primeContent = (TextView) ViewBindings.findChildViewById(view, R.id.prime_content);
                                                                        if (primeContent != null) {
                                                                          missingId = R.id.prime_mem_no;
                                                                          final LinearLayout primeMemNo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.prime_mem_no);
                                                                          if (primeMemNo != null) {
                                                                            missingId = R.id.profile_highliter_table;
                                                                            final TableLayout profileHighliterTable = (TableLayout) ViewBindings.findChildViewById(view, R.id.profile_highliter_table);
                                                                            if (profileHighliterTable != null) {
                                                                              missingId = R.id.profile_highliter_text;
                                                                              final TextView profileHighliterText = (TextView) ViewBindings.findChildViewById(view, R.id.profile_highliter_text);
                                                                              if (profileHighliterText != null) {
                                                                                missingId = R.id.prospects_count_table;
                                                                                final TableLayout prospectsCountTable = (TableLayout) ViewBindings.findChildViewById(view, R.id.prospects_count_table);
                                                                                if (prospectsCountTable != null) {
                                                                                  missingId = R.id.prospects_count_text;
                                                                                  final TextView prospectsCountText = (TextView) ViewBindings.findChildViewById(view, R.id.prospects_count_text);
                                                                                  if (prospectsCountText != null) {
                                                                                    missingId = R.id.relative_layout_setting;
                                                                                    final RelativeLayout relativeLayoutSetting = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_setting);
                                                                                    if (relativeLayoutSetting != null) {
                                                                                      missingId = R.id.safematri;
                                                                                      final LinearLayout safematri = (LinearLayout) ViewBindings.findChildViewById(view, R.id.safematri);
                                                                                      if (safematri != null) {
                                                                                        missingId = R.id.settings_changepassword;
                                                                                        final TextView settingsChangepassword = (TextView) ViewBindings.findChildViewById(view, R.id.settings_changepassword);
                                                                                        if (settingsChangepassword != null) {
                                                                                          missingId = R.id.settings_delete;
                                                                                          final TextView settingsDelete = (TextView) ViewBindings.findChildViewById(view, R.id.settings_delete);
                                                                                          if (settingsDelete != null) {
                                                                                            // The root itself becomes settingsLayout with no
                                                                                            // lookup and no missingId update. If the root is not
                                                                                            // a RelativeLayout this cast throws
                                                                                            // ClassCastException, but only after the
                                                                                            // settings_delete lookup has succeeded, since any
                                                                                            // earlier failure ends the chain first.
                                                                                            final RelativeLayout settingsLayout = (RelativeLayout) view;
                                                                                            missingId = R.id.settings_logout;
                                                                                            final TextView settingsLogout = (TextView) ViewBindings.findChildViewById(view, R.id.settings_logout);
                                                                                            if (settingsLogout != null) {
                                                                                              missingId = R.id.settings_parent_Linear;
                                                                                              final LinearLayout settingsParentLinear = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_parent_Linear);
                                                                                              if (settingsParentLinear != null) {
                                                                                                missingId = R.id.settings_privacy;
                                                                                                final TextView settingsPrivacy = (TextView) ViewBindings.findChildViewById(view, R.id.settings_privacy);
                                                                                                if (settingsPrivacy != null) {
                                                                                                  missingId = R.id.settings_progress;
                                                                                                  final ProgressBar settingsProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.settings_progress);
                                                                                                  if (settingsProgress != null) {
                                                                                                    missingId = R.id.sms_count_table;
                                                                                                    final TableLayout smsCountTable = (TableLayout) ViewBindings.findChildViewById(view, R.id.sms_count_table);
                                                                                                    if (smsCountTable != null) {
                                                                                                      missingId = R.id.sms_count_text;
                                                                                                      final TextView smsCountText = (TextView) ViewBindings.findChildViewById(view, R.id.sms_count_text);
                                                                                                      if (smsCountText != null) {
                                                                                                        missingId = R.id.table_Mobile_number_count;
                                                                                                        final TableLayout tableMobileNumberCount = (TableLayout) ViewBindings.findChildViewById(view, R.id.table_Mobile_number_count);
                                                                                                        if (tableMobileNumberCount != null) {
                                                                                                          missingId = R.id.table_Myaccount;
                                                                                                          final TableLayout tableMyaccount = (TableLayout) ViewBindings.findChildViewById(view, R.id.table_Myaccount);
                                                                                                          if (tableMyaccount != null) {
                                                                                                            // The seven SwitchCompat lookups start here and run
                                                                                                            // in a row, tb_smsalert first and
                                                                                                            // toggle_button_who_viewed last.
                                                                                                            missingId = R.id.tb_smsalert;
                                                                                                            final SwitchCompat tbSmsalert = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.tb_smsalert);
                                                                                                            if (tbSmsalert != null) {
                                                                                                              missingId = R.id.toggle_button;
                                                                                                              final SwitchCompat toggleButton = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button);
                                                                                                              if (toggleButton != null) {
                                                                                                                missingId = R.id.toggle_button_daily6;
                                                                                                                final SwitchCompat toggleButtonDaily6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button_daily6);
                                                                                                                if (toggleButtonDaily6 != null) {
                                                                                                                  missingId = R.id.toggle_button_match_watch;
                                                                                                                  final SwitchCompat toggleButtonMatchWatch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button_match_watch);
                                                                                                                  if (toggleButtonMatchWatch != null) {
                                                                                                                    missingId = R.id.toggle_button_photo_matching;
                                                                                                                    final SwitchCompat toggleButtonPhotoMatching = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button_photo_matching);
                                                                                                                    if (toggleButtonPhotoMatching != null) {
                                                                                                                      missingId = R.id.toggle_button_who_shortlisted_me;
                                                                                                                      final SwitchCompat toggleButtonWhoShortlistedMe = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button_who_shortlisted_me);
                                                                                                                      if (toggleButtonWhoShortlistedMe != null) {
                                                                                                                        missingId = R.id.toggle_button_who_viewed;
                                                                                                                        final SwitchCompat toggleButtonWhoViewed = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_button_who_viewed);
                                                                                                                        if (toggleButtonWhoViewed != null) {
                                                                                                                          // Uses the fully qualified com.seldenor.R, the same
                                                                                                                          // class imported as R, so this resolves to the same
                                                                                                                          // constant as R.id.toolbar.
                                                                                                                          missingId = com.seldenor.R.id.toolbar;
                                                                                                                          // Looked up as a plain View with no cast; only the
                                                                                                                          // nested bind call that follows depends on its
                                                                                                                          // contents.
                                                                                                                          final View toolbar = ViewBindings.findChildViewById(view, com.seldenor.R.id.toolbar);
                                                                                                                          if (toolbar != null) {
                                                                                                                            // The nested bind runs before the remaining lookups.
                                                                                                                            // Any exception it throws leaves this method at
                                                                                                                            // once, so the missing-view message below, with
                                                                                                                            // missingId still naming the toolbar, is not
                                                                                                                            // produced.
                                                                                                                            final MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
                                                                                                                            missingId = R.id.topplacement_table;
                                                                                                                            final TableLayout topplacementTable = (TableLayout) ViewBindings.findChildViewById(view, R.id.topplacement_table);
                                                                                                                            if (topplacementTable != null) {
                                                                                                                              missingId = R.id.topplacement_text;
                                                                                                                              final TextView topplacementText = (TextView) ViewBindings.findChildViewById(view, R.id.topplacement_text);
                                                                                                                              if (topplacementText != null) {
                                                                                                                                missingId = R.id.update_layout;
                                                                                                                                final LinearLayout updateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.update_layout);
                                                                                                                                if (updateLayout != null) {
                                                                                                                                  // The six View-typed lookups have no cast, so in
                                                                                                                                  // this stretch only a missing id can stop the chain.
                                                                                                                                  missingId = R.id.view_astro;
                                                                                                                                  final View viewAstro = ViewBindings.findChildViewById(view, R.id.view_astro);
                                                                                                                                  if (viewAstro != null) {
                                                                                                                                    missingId = R.id.view_membership_det;
                                                                                                                                    final View viewMembershipDet = ViewBindings.findChildViewById(view, R.id.view_membership_det);
                                                                                                                                    if (viewMembershipDet != null) {
                                                                                                                                      missingId = R.id.view_mobile_count;
                                                                                                                                      final View viewMobileCount = ViewBindings.findChildViewById(view, R.id.view_mobile_count);
                                                                                                                                      if (viewMobileCount != null) {
                                                                                                                                        missingId = R.id.view_prospect_count;
                                                                                                                                        final View viewProspectCount = ViewBindings.findChildViewById(view, R.id.view_prospect_count);
                                                                                                                                        if (viewProspectCount != null) {
                                                                                                                                          missingId = R.id.view_sms_count;
                                                                                                                                          final View viewSmsCount = ViewBindings.findChildViewById(view, R.id.view_sms_count);
                                                                                                                                          if (viewSmsCount != null) {
                                                                                                                                            // The id viewTopplacement is camel case in the
                                                                                                                                            // layout, so the constant is R.id.viewTopplacement
                                                                                                                                            // rather than an underscored form.
                                                                                                                                            missingId = R.id.viewTopplacement;
                                                                                                                                            final View viewTopplacement = ViewBindings.findChildViewById(view, R.id.viewTopplacement);
                                                                                                                                            if (viewTopplacement != null) {
                                                                                                                                              missingId = R.id.viewTypeGroup;
                                                                                                                                              final RadioGroup viewTypeGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.viewTypeGroup);
                                                                                                                                              if (viewTypeGroup != null) {
                                                                                                                                                // Last lookup; reaching the constructor below means
                                                                                                                                                // every required id was found.
                                                                                                                                                missingId = R.id.viewpromo;
                                                                                                                                                final TextView viewpromo = (TextView) ViewBindings.findChildViewById(view, R.id.viewpromo);
                                                                                                                                                if (viewpromo != null) {
                                                                                                                                                  // The root is cast to RelativeLayout again for
                                                                                                                                                  // rootView, giving the same object as
                                                                                                                                                  // settingsLayout. Argument order must match the
                                                                                                                                                  // constructor's parameter order exactly, because
                                                                                                                                                  // positional arguments of the same type would
                                                                                                                                                  // compile in any order.
                                                                                                                                                  return new SettingsBinding((RelativeLayout) view, Account,
                                                                                                                                                      LanguageviewTypeGroup, LikeToGetCalls, MEMDETAILS,
                                                                                                                                                      MemberShipDetails, MobilePrivacy, Updateaction, addOnPackages,
                                                                                                                                                      advancedSettings, astromatchTable, astromatchText,
                                                                                                                                                      autoRenewelRedirection, callNowMem, callme15Days, checkedGrid,
                                                                                                                                                      checkedGrid01, checkedGrid02, checkedGrid03, checkedList, checkedList0,
                                                                                                                                                      checkedList01, editRenew, ignoredProfile, languageEnglishChecked,
                                                                                                                                                      languageHead, languageLayout, languageTamilChecked, layoutSettings,
                                                                                                                                                      linearLayoutPayment, linearLayoutSettings, linearMobilePrivacy,
                                                                                                                                                      matchesViewHead, mobileNumberCount, notificationHead, primeContent,
                                                                                                                                                      primeMemNo, profileHighliterTable, profileHighliterText,
                                                                                                                                                      prospectsCountTable, prospectsCountText, relativeLayoutSetting,
                                                                                                                                                      safematri, settingsChangepassword, settingsDelete, settingsLayout,
                                                                                                                                                      settingsLogout, settingsParentLinear, settingsPrivacy,
                                                                                                                                                      settingsProgress, smsCountTable, smsCountText, tableMobileNumberCount,
                                                                                                                                                      tableMyaccount, tbSmsalert, toggleButton, toggleButtonDaily6,
                                                                                                                                                      toggleButtonMatchWatch, toggleButtonPhotoMatching,
                                                                                                                                                      toggleButtonWhoShortlistedMe, toggleButtonWhoViewed, binding_toolbar,
                                                                                                                                                      topplacementTable, topplacementText, updateLayout, viewAstro,
                                                                                                                                                      viewMembershipDet, viewMobileCount, viewProspectCount, viewSmsCount,
                                                                                                                                                      viewTopplacement, viewTypeGroup, viewpromo);
                                                                                                                                                }
                                                                                                                                              }
                                                                                                                                            }
                                                                                                                                          }
                                                                                                                                        }
                                                                                                                                      }
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null and control falls out of every nested block.
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // package:id/viewpromo when only that view was absent, and throws Resources.NotFoundException
    // if the id is not in the resources.
    final String missingName = view.getResources().getResourceName(missingId);
    // Throws rather than returning null, so callers never receive a partly filled binding; the
    // message is the fixed prefix followed by the resource name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
