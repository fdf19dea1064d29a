/*
 * Looks up every view of the fragment_search layout by resource id and holds them in final,
 * non-null fields, so callers can use the views without their own findViewById calls. Control runs
 * from one of the two inflate overloads into bind. The inflate overloads inflate the layout and
 * can add it to a parent. bind then resolves each id in a fixed order under the root view and
 * passes the results to the private constructor. bind either returns a binding in which every
 * field refers to a view found in that tree, or throws a NullPointerException naming the first id
 * it could not find. The binding reads the view tree once and has no method that refreshes its
 * references afterward.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so bind (called directly or through inflate)
 * is the only way to get an instance, and bind only constructs one after every lookup has returned
 * a non-null view.
 */
public final class FragmentSearchBinding {
  /**
   * Holds exactly the View that was passed to bind, after the cast to RelativeLayout. It is
   * private and reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids with underscores removed and the following letter capitalised.
   * For example, ProgressBar_custom becomes ProgressBarCustom, keeping the capital initial, and
   * age_txt becomes ageTxt.
   */
  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final TextView ageTxt;

  @NonNull
  public final AppCompatCheckBox alreadyContacted;

  @NonNull
  public final AppCompatCheckBox alreadyShortlisted;

  @NonNull
  public final AppCompatCheckBox alreadyViewed;

  @NonNull
  public final TextView ancestrial;

  @NonNull
  public final TextView annualIncomeTxt;

  /**
   * Five separate check boxes bound from ids check_marti_status_0 through check_marti_status_4.
   * This class offers no array or list over them, so code that handles all five must name each
   * field.
   */
  @NonNull
  public final AppCompatCheckBox checkMartiStatus0;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus1;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus2;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus3;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus4;

  @NonNull
  public final TextView dontshowprofilewithTxt;

  @NonNull
  public final TextView doshamTxt;

  @NonNull
  public final TextView heightTxt;

  @NonNull
  public final AppCompatCheckBox ignoredProfile;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutAncestrial;

  @NonNull
  public final LinearLayout layoutAnnual;

  @NonNull
  public final LinearLayout layoutCaste;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutCommonstar;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDosham;

  @NonNull
  public final LinearLayout layoutEducation;

  @NonNull
  public final LinearLayout layoutEmployedIn;

  @NonNull
  public final LinearLayout layoutGothra;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutManglik;

  @NonNull
  public final LinearLayout layoutMt;

  @NonNull
  public final LinearLayout layoutNoofchildren;

  @NonNull
  public final LinearLayout layoutOccupation;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutSubcaste;

  @NonNull
  public final LinearLayout layoutSuddajadhagam;

  @NonNull
  public final LinearLayout layoutTypeDosham;

  @NonNull
  public final TextView manglikTxtView;

  @NonNull
  public final TextView maritalStatusTxt;

  /**
   * This TextView comes from id noofchildren. It is a different view from the RadioGroup in
   * radionoofchildren, even though the two names differ only by a prefix.
   */
  @NonNull
  public final TextView noofchildren;

  /**
   * bind finds each of the three buttons by its own id anywhere under the root, not through
   * radioManglikStatus. The buttons therefore bind whether or not they sit inside that group in
   * the layout.
   */
  @NonNull
  public final AppCompatRadioButton radioManglikDoesntmatter;

  @NonNull
  public final AppCompatRadioButton radioManglikNo;

  /**
   * The RadioGroup itself is a separate field from its buttons. This class sets no listener or
   * checked state on it.
   */
  @NonNull
  public final RadioGroup radioManglikStatus;

  @NonNull
  public final AppCompatRadioButton radioManglikYes;

  @NonNull
  public final RadioGroup radionoofchildren;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenDosentmatter;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenNo;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenYeslivingtogther;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenYesnotlivingtogther;

  @NonNull
  public final TextView refineCity;

  @NonNull
  public final TextView refineEmployedIn;

  /**
   * The error container and its TextView are bound independently. Nothing here shows, hides or
   * fills them, so callers control both.
   */
  @NonNull
  public final LinearLayout refineErrLayout;

  @NonNull
  public final TextView refineErrTextView;

  @NonNull
  public final FrameLayout refineFooterMenu;

  /**
   * Despite its name, this is typed as a TextView, not a Button. Click handling must be attached
   * to it as a TextView.
   */
  @NonNull
  public final TextView refineFrmSrchBtnSecond;

  @NonNull
  public final TextView refineGothra;

  @NonNull
  public final TextView refineOccupation;

  /**
   * Despite its name, this is a LinearLayout, not a ProgressBar. Code that casts it to ProgressBar
   * would fail; the only ProgressBar field is ProgressBarCustom.
   */
  @NonNull
  public final LinearLayout refineProgressbar;

  @NonNull
  public final ScrollView refineScroll;

  @NonNull
  public final TextView refineSearchReset;

  @NonNull
  public final TextView refineStar;

  @NonNull
  public final TextView refineSubCaste;

  @NonNull
  public final TextView showprofilewithTxt;

  /**
   * The RecyclerView is bound as found. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shwprfrecyclerView;

  @NonNull
  public final TextView srchFrmCntryTxtId;

  @NonNull
  public final TextView srchFrmCstTxtId;

  @NonNull
  public final TextView srchFrmEduTxtId;

  @NonNull
  public final TextView srchFrmMthrTngTxtId;

  @NonNull
  public final TextView srchFrmRegTxtId;

  @NonNull
  public final TextView srchFrmStateTxtId;

  /**
   * This group's two buttons, suddajadhagamRadioNo and suddajadhagamRadioYes, are looked up by
   * their own ids, the same way as the other radio buttons.
   */
  @NonNull
  public final RadioGroup suddajadhagamRadio;

  @NonNull
  public final AppCompatRadioButton suddajadhagamRadioNo;

  @NonNull
  public final AppCompatRadioButton suddajadhagamRadioYes;

  @NonNull
  public final TextView suddajadhagamTxt;

  @NonNull
  public final TextView typeDoshamTxt;

  /**
   * Parameters arrive in the same order as the arguments in bind's constructor call. Many share a
   * type, such as TextView or LinearLayout, so swapping two same-typed arguments would still
   * compile but would put the wrong view in a field.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBarCustom, @NonNull TextView ageTxt,
      @NonNull AppCompatCheckBox alreadyContacted, @NonNull AppCompatCheckBox alreadyShortlisted,
      @NonNull AppCompatCheckBox alreadyViewed, @NonNull TextView ancestrial,
      @NonNull TextView annualIncomeTxt, @NonNull AppCompatCheckBox checkMartiStatus0,
      @NonNull AppCompatCheckBox checkMartiStatus1, @NonNull AppCompatCheckBox checkMartiStatus2,
      @NonNull AppCompatCheckBox checkMartiStatus3, @NonNull AppCompatCheckBox checkMartiStatus4,
      @NonNull TextView dontshowprofilewithTxt, @NonNull TextView doshamTxt,
      @NonNull TextView heightTxt, @NonNull AppCompatCheckBox ignoredProfile,
      @NonNull LinearLayout layoutAge, @NonNull LinearLayout layoutAncestrial,
      @NonNull LinearLayout layoutAnnual, @NonNull LinearLayout layoutCaste,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutCommonstar,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutDosham,
      @NonNull LinearLayout layoutEducation, @NonNull LinearLayout layoutEmployedIn,
      @NonNull LinearLayout layoutGothra, @NonNull LinearLayout layoutHeight,
      @NonNull LinearLayout layoutManglik, @NonNull LinearLayout layoutMt,
      @NonNull LinearLayout layoutNoofchildren, @NonNull LinearLayout layoutOccupation,
      @NonNull LinearLayout layoutRegion, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout layoutSubcaste, @NonNull LinearLayout layoutSuddajadhagam,
      @NonNull LinearLayout layoutTypeDosham, @NonNull TextView manglikTxtView,
      @NonNull TextView maritalStatusTxt, @NonNull TextView noofchildren,
      @NonNull AppCompatRadioButton radioManglikDoesntmatter,
      @NonNull AppCompatRadioButton radioManglikNo, @NonNull RadioGroup radioManglikStatus,
      @NonNull AppCompatRadioButton radioManglikYes, @NonNull RadioGroup radionoofchildren,
      @NonNull AppCompatRadioButton radionoofchildrenDosentmatter,
      @NonNull AppCompatRadioButton radionoofchildrenNo,
      @NonNull AppCompatRadioButton radionoofchildrenYeslivingtogther,
      @NonNull AppCompatRadioButton radionoofchildrenYesnotlivingtogther,
      @NonNull TextView refineCity, @NonNull TextView refineEmployedIn,
      @NonNull LinearLayout refineErrLayout, @NonNull TextView refineErrTextView,
      @NonNull FrameLayout refineFooterMenu, @NonNull TextView refineFrmSrchBtnSecond,
      @NonNull TextView refineGothra, @NonNull TextView refineOccupation,
      @NonNull LinearLayout refineProgressbar, @NonNull ScrollView refineScroll,
      @NonNull TextView refineSearchReset, @NonNull TextView refineStar,
      @NonNull TextView refineSubCaste, @NonNull TextView showprofilewithTxt,
      @NonNull RecyclerView shwprfrecyclerView, @NonNull TextView srchFrmCntryTxtId,
      @NonNull TextView srchFrmCstTxtId, @NonNull TextView srchFrmEduTxtId,
      @NonNull TextView srchFrmMthrTngTxtId, @NonNull TextView srchFrmRegTxtId,
      @NonNull TextView srchFrmStateTxtId, @NonNull RadioGroup suddajadhagamRadio,
      @NonNull AppCompatRadioButton suddajadhagamRadioNo,
      @NonNull AppCompatRadioButton suddajadhagamRadioYes, @NonNull TextView suddajadhagamTxt,
      @NonNull TextView typeDoshamTxt) {
    // Plain reference assignments with no checks: each field points at the live view object in the
    // tree. The non-null guarantee comes entirely from bind having checked every lookup first.
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.ageTxt = ageTxt;
    this.alreadyContacted = alreadyContacted;
    this.alreadyShortlisted = alreadyShortlisted;
    this.alreadyViewed = alreadyViewed;
    this.ancestrial = ancestrial;
    this.annualIncomeTxt = annualIncomeTxt;
    this.checkMartiStatus0 = checkMartiStatus0;
    this.checkMartiStatus1 = checkMartiStatus1;
    this.checkMartiStatus2 = checkMartiStatus2;
    this.checkMartiStatus3 = checkMartiStatus3;
    this.checkMartiStatus4 = checkMartiStatus4;
    this.dontshowprofilewithTxt = dontshowprofilewithTxt;
    this.doshamTxt = doshamTxt;
    this.heightTxt = heightTxt;
    this.ignoredProfile = ignoredProfile;
    this.layoutAge = layoutAge;
    this.layoutAncestrial = layoutAncestrial;
    this.layoutAnnual = layoutAnnual;
    this.layoutCaste = layoutCaste;
    this.layoutCity = layoutCity;
    this.layoutCommonstar = layoutCommonstar;
    this.layoutCountry = layoutCountry;
    this.layoutDosham = layoutDosham;
    this.layoutEducation = layoutEducation;
    this.layoutEmployedIn = layoutEmployedIn;
    this.layoutGothra = layoutGothra;
    this.layoutHeight = layoutHeight;
    this.layoutManglik = layoutManglik;
    this.layoutMt = layoutMt;
    this.layoutNoofchildren = layoutNoofchildren;
    this.layoutOccupation = layoutOccupation;
    this.layoutRegion = layoutRegion;
    this.layoutState = layoutState;
    this.layoutSubcaste = layoutSubcaste;
    this.layoutSuddajadhagam = layoutSuddajadhagam;
    this.layoutTypeDosham = layoutTypeDosham;
    this.manglikTxtView = manglikTxtView;
    this.maritalStatusTxt = maritalStatusTxt;
    this.noofchildren = noofchildren;
    this.radioManglikDoesntmatter = radioManglikDoesntmatter;
    this.radioManglikNo = radioManglikNo;
    this.radioManglikStatus = radioManglikStatus;
    this.radioManglikYes = radioManglikYes;
    this.radionoofchildren = radionoofchildren;
    this.radionoofchildrenDosentmatter = radionoofchildrenDosentmatter;
    this.radionoofchildrenNo = radionoofchildrenNo;
    this.radionoofchildrenYeslivingtogther = radionoofchildrenYeslivingtogther;
    this.radionoofchildrenYesnotlivingtogther = radionoofchildrenYesnotlivingtogther;
    this.refineCity = refineCity;
    this.refineEmployedIn = refineEmployedIn;
    this.refineErrLayout = refineErrLayout;
    this.refineErrTextView = refineErrTextView;
    this.refineFooterMenu = refineFooterMenu;
    this.refineFrmSrchBtnSecond = refineFrmSrchBtnSecond;
    this.refineGothra = refineGothra;
    this.refineOccupation = refineOccupation;
    this.refineProgressbar = refineProgressbar;
    this.refineScroll = refineScroll;
    this.refineSearchReset = refineSearchReset;
    this.refineStar = refineStar;
    this.refineSubCaste = refineSubCaste;
    this.showprofilewithTxt = showprofilewithTxt;
    this.shwprfrecyclerView = shwprfrecyclerView;
    this.srchFrmCntryTxtId = srchFrmCntryTxtId;
    this.srchFrmCstTxtId = srchFrmCstTxtId;
    this.srchFrmEduTxtId = srchFrmEduTxtId;
    this.srchFrmMthrTngTxtId = srchFrmMthrTngTxtId;
    this.srchFrmRegTxtId = srchFrmRegTxtId;
    this.srchFrmStateTxtId = srchFrmStateTxtId;
    this.suddajadhagamRadio = suddajadhagamRadio;
    this.suddajadhagamRadioNo = suddajadhagamRadioNo;
    this.suddajadhagamRadioYes = suddajadhagamRadioYes;
    this.suddajadhagamTxt = suddajadhagamTxt;
    this.typeDoshamTxt = typeDoshamTxt;
  }

  /**
   * Returns the same object that bind received. When the binding came from inflate, this is the
   * inflated layout root, which callers attach or display.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and gets no layout
   * parameters generated from one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself, which bind needs as
    // its search root. With true, inflate would return parent instead. The parent is still passed
    // so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // The view is added to the parent before bind runs. If a required id is then missing, the
    // exception is thrown after the root is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches under root whether or not it was attached. It can also be called directly on
    // any view tree that carries these ids.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include every id below, each
   * with the matching view type. Otherwise the method throws instead of returning.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the message at the end.
    int id;
    // Each failed lookup breaks out of this block to the exception code after it. The successful
    // path returns from inside the block, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup, not after. This ordering is what makes id name the failing
      // view when the null check breaks.
      id = R.id.ProgressBar_custom;
      // A null result passes through the cast unchanged and is caught by the check below. A view
      // that exists but has another type throws ClassCastException here instead of the missing-id
      // exception.
      ProgressBar ProgressBarCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      // The first failed lookup stops the whole bind. For example, if both age_txt and ancestrial
      // were missing, the message would name only age_txt, because it is checked first and the
      // later lookups never run.
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.age_txt;
      TextView ageTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTxt == null) {
        break missingId;
      }

      // The three check boxes already_contacted, already_shortlisted and already_viewed are cast
      // to AppCompatCheckBox. A plain CheckBox in the layout would fail this cast even though it
      // looks the same on screen.
      id = R.id.already_contacted;
      AppCompatCheckBox alreadyContacted = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (alreadyContacted == null) {
        break missingId;
      }

      id = R.id.already_shortlisted;
      AppCompatCheckBox alreadyShortlisted = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (alreadyShortlisted == null) {
        break missingId;
      }

      id = R.id.already_viewed;
      AppCompatCheckBox alreadyViewed = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (alreadyViewed == null) {
        break missingId;
      }

      id = R.id.ancestrial;
      TextView ancestrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ancestrial == null) {
        break missingId;
      }

      id = R.id.annual_income_txt;
      TextView annualIncomeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTxt == null) {
        break missingId;
      }

      // The five check_marti_status ids are resolved in numeric order 0 to 4, so a gap reports the
      // lowest missing number.
      id = R.id.check_marti_status_0;
      AppCompatCheckBox checkMartiStatus0 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus0 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_1;
      AppCompatCheckBox checkMartiStatus1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus1 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_2;
      AppCompatCheckBox checkMartiStatus2 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus2 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_3;
      AppCompatCheckBox checkMartiStatus3 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus3 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_4;
      AppCompatCheckBox checkMartiStatus4 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus4 == null) {
        break missingId;
      }

      id = R.id.dontshowprofilewith_txt;
      TextView dontshowprofilewithTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dontshowprofilewithTxt == null) {
        break missingId;
      }

      id = R.id.dosham_txt;
      TextView doshamTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doshamTxt == null) {
        break missingId;
      }

      id = R.id.height_txt;
      TextView heightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      id = R.id.ignored_profile;
      AppCompatCheckBox ignoredProfile = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ignoredProfile == null) {
        break missingId;
      }

      // Every layout_* id from here to layout_type_dosham must be a LinearLayout. Changing one of
      // them to another container type in the layout makes this cast throw.
      id = R.id.layout_age;
      LinearLayout layoutAge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_ancestrial;
      LinearLayout layoutAncestrial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAncestrial == null) {
        break missingId;
      }

      id = R.id.layout_annual;
      LinearLayout layoutAnnual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnual == null) {
        break missingId;
      }

      id = R.id.layout_caste;
      LinearLayout layoutCaste = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCaste == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_commonstar;
      LinearLayout layoutCommonstar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonstar == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_dosham;
      LinearLayout layoutDosham = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDosham == null) {
        break missingId;
      }

      id = R.id.layout_education;
      LinearLayout layoutEducation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEducation == null) {
        break missingId;
      }

      // The id layout_employedIn keeps its inner capital, and its field becomes layoutEmployedIn.
      id = R.id.layout_employedIn;
      LinearLayout layoutEmployedIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployedIn == null) {
        break missingId;
      }

      id = R.id.layout_gothra;
      LinearLayout layoutGothra = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGothra == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_manglik;
      LinearLayout layoutManglik = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutManglik == null) {
        break missingId;
      }

      id = R.id.layout_mt;
      LinearLayout layoutMt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMt == null) {
        break missingId;
      }

      id = R.id.layout_noofchildren;
      LinearLayout layoutNoofchildren = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoofchildren == null) {
        break missingId;
      }

      id = R.id.layout_occupation;
      LinearLayout layoutOccupation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOccupation == null) {
        break missingId;
      }

      id = R.id.layout_region;
      LinearLayout layoutRegion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_subcaste;
      LinearLayout layoutSubcaste = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcaste == null) {
        break missingId;
      }

      id = R.id.layout_suddajadhagam;
      LinearLayout layoutSuddajadhagam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSuddajadhagam == null) {
        break missingId;
      }

      id = R.id.layout_type_dosham;
      LinearLayout layoutTypeDosham = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeDosham == null) {
        break missingId;
      }

      id = R.id.manglik_txt_view;
      TextView manglikTxtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manglikTxtView == null) {
        break missingId;
      }

      id = R.id.marital_status_txt;
      TextView maritalStatusTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTxt == null) {
        break missingId;
      }

      id = R.id.noofchildren;
      TextView noofchildren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noofchildren == null) {
        break missingId;
      }

      id = R.id.radio_manglik_doesntmatter;
      AppCompatRadioButton radioManglikDoesntmatter = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioManglikDoesntmatter == null) {
        break missingId;
      }

      id = R.id.radio_manglik_no;
      AppCompatRadioButton radioManglikNo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioManglikNo == null) {
        break missingId;
      }

      // The RadioGroup is looked up after two of its buttons and before the third. Lookup order
      // follows the id names, not the nesting, so the order has no effect on what is bound.
      id = R.id.radio_manglik_status;
      RadioGroup radioManglikStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioManglikStatus == null) {
        break missingId;
      }

      id = R.id.radio_manglik_yes;
      AppCompatRadioButton radioManglikYes = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioManglikYes == null) {
        break missingId;
      }

      // This is the RadioGroup for the noofchildren buttons. The four radionoofchildren_* buttons
      // that follow are each required separately.
      id = R.id.radionoofchildren;
      RadioGroup radionoofchildren = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildren == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_dosentmatter;
      AppCompatRadioButton radionoofchildrenDosentmatter = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenDosentmatter == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_no;
      AppCompatRadioButton radionoofchildrenNo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenNo == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_yeslivingtogther;
      AppCompatRadioButton radionoofchildrenYeslivingtogther = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenYeslivingtogther == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_yesnotlivingtogther;
      AppCompatRadioButton radionoofchildrenYesnotlivingtogther = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenYesnotlivingtogther == null) {
        break missingId;
      }

      id = R.id.refine_city;
      TextView refineCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineCity == null) {
        break missingId;
      }

      id = R.id.refine_employedIn;
      TextView refineEmployedIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineEmployedIn == null) {
        break missingId;
      }

      id = R.id.refine_errLayout;
      LinearLayout refineErrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refineErrLayout == null) {
        break missingId;
      }

      id = R.id.refine_errTextView;
      TextView refineErrTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineErrTextView == null) {
        break missingId;
      }

      // The footer is cast to FrameLayout. It is the only FrameLayout this binding requires.
      id = R.id.refine_footer_menu;
      FrameLayout refineFooterMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refineFooterMenu == null) {
        break missingId;
      }

      id = R.id.refine_frm_srch_btn_second;
      TextView refineFrmSrchBtnSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineFrmSrchBtnSecond == null) {
        break missingId;
      }

      id = R.id.refine_gothra;
      TextView refineGothra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineGothra == null) {
        break missingId;
      }

      id = R.id.refine_occupation;
      TextView refineOccupation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineOccupation == null) {
        break missingId;
      }

      // refine_progressbar must be a LinearLayout here. A ProgressBar with this id would throw
      // ClassCastException.
      id = R.id.refine_progressbar;
      LinearLayout refineProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refineProgressbar == null) {
        break missingId;
      }

      // refine_scroll must be a ScrollView. A NestedScrollView, for example, would not pass this
      // cast.
      id = R.id.refine_scroll;
      ScrollView refineScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (refineScroll == null) {
        break missingId;
      }

      id = R.id.refine_search_reset;
      TextView refineSearchReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineSearchReset == null) {
        break missingId;
      }

      id = R.id.refine_star;
      TextView refineStar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineStar == null) {
        break missingId;
      }

      id = R.id.refine_sub_caste;
      TextView refineSubCaste = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refineSubCaste == null) {
        break missingId;
      }

      id = R.id.showprofilewith_txt;
      TextView showprofilewithTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showprofilewithTxt == null) {
        break missingId;
      }

      // The id and the field share the same spelling, shwprfrecyclerView, because the id has no
      // underscores to convert.
      id = R.id.shwprfrecyclerView;
      RecyclerView shwprfrecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shwprfrecyclerView == null) {
        break missingId;
      }

      id = R.id.srch_frm_cntry_txt_id;
      TextView srchFrmCntryTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmCntryTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_cst_txt_id;
      TextView srchFrmCstTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmCstTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_edu_txt_id;
      TextView srchFrmEduTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmEduTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_mthr_tng_txt_id;
      TextView srchFrmMthrTngTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmMthrTngTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_reg_txt_id;
      TextView srchFrmRegTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmRegTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_state_txt_id;
      TextView srchFrmStateTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchFrmStateTxtId == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio;
      RadioGroup suddajadhagamRadio = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadio == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio_no;
      AppCompatRadioButton suddajadhagamRadioNo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadioNo == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio_yes;
      AppCompatRadioButton suddajadhagamRadioYes = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadioYes == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_txt;
      TextView suddajadhagamTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamTxt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all the ids were found
      // with matching types.
      id = R.id.type_dosham_txt;
      TextView typeDoshamTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeDoshamTxt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every child lookup has succeeded. A root of
      // another type therefore fails here with ClassCastException, not with the missing-id
      // exception.
      return new FragmentSearchBinding((RelativeLayout) rootView, ProgressBarCustom, ageTxt,
          alreadyContacted, alreadyShortlisted, alreadyViewed, ancestrial, annualIncomeTxt,
          checkMartiStatus0, checkMartiStatus1, checkMartiStatus2, checkMartiStatus3,
          checkMartiStatus4, dontshowprofilewithTxt, doshamTxt, heightTxt, ignoredProfile,
          layoutAge, layoutAncestrial, layoutAnnual, layoutCaste, layoutCity, layoutCommonstar,
          layoutCountry, layoutDosham, layoutEducation, layoutEmployedIn, layoutGothra, layoutHeight,
          layoutManglik, layoutMt, layoutNoofchildren, layoutOccupation, layoutRegion, layoutState,
          layoutSubcaste, layoutSuddajadhagam, layoutTypeDosham, manglikTxtView, maritalStatusTxt,
          noofchildren, radioManglikDoesntmatter, radioManglikNo, radioManglikStatus, radioManglikYes,
          radionoofchildren, radionoofchildrenDosentmatter, radionoofchildrenNo,
          radionoofchildrenYeslivingtogther, radionoofchildrenYesnotlivingtogther, refineCity,
          refineEmployedIn, refineErrLayout, refineErrTextView, refineFooterMenu,
          refineFrmSrchBtnSecond, refineGothra, refineOccupation, refineProgressbar, refineScroll,
          refineSearchReset, refineStar, refineSubCaste, showprofilewithTxt, shwprfrecyclerView,
          srchFrmCntryTxtId, srchFrmCstTxtId, srchFrmEduTxtId, srchFrmMthrTngTxtId,
          srchFrmRegTxtId, srchFrmStateTxtId, suddajadhagamRadio, suddajadhagamRadioNo,
          suddajadhagamRadioYes, suddajadhagamTxt, typeDoshamTxt);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name in
    // package:type/entry form. For age_txt, the name ends in ":id/age_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers get either a fully populated binding
    // or this exception, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
