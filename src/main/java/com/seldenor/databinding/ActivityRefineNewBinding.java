/*
 * Gathers typed references to the views of the R.layout.activity_refine_new layout so that callers
 * reach them through fields instead of repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or they call bind directly on a tree they
 * already hold. bind looks up each required id under the root in a fixed order. It stops at the
 * first id that comes back null and throws with that id's resource name; otherwise it passes every
 * view it found to the private constructor. The root must be a DrawerLayout, which is stored both
 * as rootView and as filterDrawerLayout, and the toolbar view is wrapped in its own
 * RefinenewToolbarBinding. Every field is final and set once, so views added or swapped into the
 * tree after bind are not reflected here.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only ways to
 * obtain an instance, and every instance has passed the full set of lookups in bind.
 */
public final class ActivityRefineNewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind passes this same object as
   * filterDrawerLayout, so the two fields always refer to one view. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView BodyTypeFilter;

  @NonNull
  public final TextView BodyTypetxt;

  @NonNull
  public final TextView Castetxt;

  @NonNull
  public final TextView Citizenshipfilter;

  /**
   * Filled from R.id.Citizenshipfilter_Txt. The field drops the underscore, so searching the
   * layout for the field name will not find the id.
   */
  @NonNull
  public final TextView CitizenshipfilterTxt;

  @NonNull
  public final TextView CityTxt;

  @NonNull
  public final TextView Cityfilter;

  @NonNull
  public final TextView ComplexionFilter;

  @NonNull
  public final TextView Complexiontxt;

  @NonNull
  public final TextView CreatedByFilter;

  @NonNull
  public final TextView CreatedByTxt;

  @NonNull
  public final TextView DateCreatedFilter;

  @NonNull
  public final TextView DateCreatedTxt;

  @NonNull
  public final TextView DontShowFilter;

  @NonNull
  public final TextView DontShowtxt;

  @NonNull
  public final TextView EducationTxt;

  @NonNull
  public final TextView Educationfilter;

  @NonNull
  public final TextView EmpInFilter;

  @NonNull
  public final TextView EmpTxt;

  @NonNull
  public final TextView FamilyStatusFilter;

  @NonNull
  public final TextView FamilyStatustxt;

  @NonNull
  public final TextView FamilyTypeFilter;

  @NonNull
  public final TextView FamilyTypetxt;

  @NonNull
  public final TextView FamilyValueFilter;

  @NonNull
  public final TextView FamilyValuetxt;

  /**
   * A LinearLayout from R.id.FilterHead, unlike the TextView FilterHead1 declared next to it. They
   * are separate ids and separate views.
   */
  @NonNull
  public final LinearLayout FilterHead;

  @NonNull
  public final TextView FilterHead1;

  @NonNull
  public final TextView Gothrafilter;

  @NonNull
  public final TextView Gothratxt;

  @NonNull
  public final TextView HabitsTxt;

  @NonNull
  public final TextView Habitsfilter;

  @NonNull
  public final TextView HaveChild;

  @NonNull
  public final TextView HaveChildfilter;

  @NonNull
  public final TextView Httxt;

  @NonNull
  public final TextView Httxtfilter;

  @NonNull
  public final TextView IncomeFilter;

  @NonNull
  public final TextView IncomeTxt;

  @NonNull
  public final TextView Manglikfilter;

  @NonNull
  public final TextView Mangliktxt;

  @NonNull
  public final TextView MotherTongue;

  @NonNull
  public final TextView MotherTonguefilter;

  @NonNull
  public final TextView OccupationTxt;

  @NonNull
  public final TextView Occupationfilter;

  @NonNull
  public final TextView PhysicalStatusfilter;

  @NonNull
  public final TextView PhysicalStatustxt;

  @NonNull
  public final TextView ProfileTypeFilter;

  @NonNull
  public final TextView ProfileTypeTxt;

  /**
   * Filled from R.id.Resident_status_filter, and ResidentStatusTxt below from
   * R.id.Resident_status_Txt. The id spelling differs from the field spelling in case and
   * underscores.
   */
  @NonNull
  public final TextView ResidentStatusFilter;

  @NonNull
  public final TextView ResidentStatusTxt;

  @NonNull
  public final TextView ScasteTxt;

  @NonNull
  public final TextView Scastefilter;

  @NonNull
  public final TextView SortHead;

  @NonNull
  public final TextView Starfilter;

  @NonNull
  public final TextView Startxt;

  @NonNull
  public final TextView Statefilter;

  @NonNull
  public final TextView Statetxt;

  @NonNull
  public final TextView SuddhaJadhagam;

  /**
   * Filled from R.id.SuddhaJadhagam_layout and typed LinearLayout, while SuddhaJadhagam and
   * SuddhaJadhagamfilter are TextViews found under their own ids.
   */
  @NonNull
  public final LinearLayout SuddhaJadhagamLayout;

  @NonNull
  public final TextView SuddhaJadhagamfilter;

  @NonNull
  public final TextView actionDone;

  /**
   * Typed RelativeLayout. If the layout puts another class at R.id.actionlayout, bind fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final TextView agetxt;

  @NonNull
  public final TextView agetxtfilter;

  /**
   * Filled from the id bottom_view, which bind reads through the fully qualified com.seldenor.R
   * together with castefilter, countryfilter, filtermore, middle_view and toolbar.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView castefilter;

  /**
   * Typed as plain View, as are dashHeadershadowView and residentDivider, so a view of any class
   * at these ids satisfies bind. The more specific fields fail with ClassCastException when the
   * layout uses a different class at their id.
   */
  @NonNull
  public final View citydivider;

  @NonNull
  public final TextView countryfilter;

  @NonNull
  public final TextView countrytxt;

  @NonNull
  public final View dashHeadershadowView;

  /**
   * Not found by id. bind casts the root itself, because ViewBindings.findChildViewById searches
   * only below the view it is given and could never return the root. This is therefore the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final TextView filtermore;

  @NonNull
  public final LinearLayout gothraLayout;

  @NonNull
  public final LinearLayout havechildrenLayout;

  @NonNull
  public final LinearLayout manglikLayout;

  @NonNull
  public final TextView martialstatus;

  @NonNull
  public final TextView martialstatusfilter;

  @NonNull
  public final LinearLayout middleView;

  /**
   * Typed LinearLayout from R.id.refine_progressBar, not a ProgressBar. Code that wants progress
   * behaviour from it has to reach a child view.
   */
  @NonNull
  public final LinearLayout refineProgressBar;

  @NonNull
  public final LinearLayout refineSortby;

  @NonNull
  public final LinearLayout religionDependency;

  @NonNull
  public final TextView religionfilter;

  @NonNull
  public final TextView religiontxt;

  @NonNull
  public final TextView resetRefineValuesOld;

  @NonNull
  public final View residentDivider;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sortbytxt;

  @NonNull
  public final TextView sortbytxtfilter;

  /**
   * The twelve sortorder fields come in four sets of LinearLayout, ImageView and TextView, read
   * from ids such as sortorder_lay_four, sortorder_img_four and sortorder_txt_four. Declarations
   * are sorted by name, so Four comes before One, Three and Two.
   */
  @NonNull
  public final ImageView sortorderImgFour;

  @NonNull
  public final ImageView sortorderImgOne;

  @NonNull
  public final ImageView sortorderImgThree;

  @NonNull
  public final ImageView sortorderImgTwo;

  @NonNull
  public final LinearLayout sortorderLayFour;

  @NonNull
  public final LinearLayout sortorderLayOne;

  @NonNull
  public final LinearLayout sortorderLayThree;

  @NonNull
  public final LinearLayout sortorderLayTwo;

  @NonNull
  public final TextView sortorderTxtFour;

  @NonNull
  public final TextView sortorderTxtOne;

  @NonNull
  public final TextView sortorderTxtThree;

  @NonNull
  public final TextView sortorderTxtTwo;

  @NonNull
  public final LinearLayout statecityLayout;

  @NonNull
  public final LinearLayout subcasteLayout;

  /**
   * A nested binding rather than a view. bind finds the view at the toolbar id and passes it to
   * RefinenewToolbarBinding.bind, so views inside the toolbar are reached through this object.
   */
  @NonNull
  public final RefinenewToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topView;

  /**
   * Called only from bind, after every lookup has succeeded. Most parameters share the type
   * TextView, so an argument passed in the wrong position would still compile and silently put a
   * view in the wrong field. Parameters, fields, assignments and the call in bind all follow one
   * ordering by name, with uppercase-initial names first. Placing a new view at the same point in
   * all four lists keeps them aligned.
   */
  private ActivityRefineNewBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView BodyTypeFilter, @NonNull TextView BodyTypetxt, @NonNull TextView Castetxt,
      @NonNull TextView Citizenshipfilter, @NonNull TextView CitizenshipfilterTxt,
      @NonNull TextView CityTxt, @NonNull TextView Cityfilter, @NonNull TextView ComplexionFilter,
      @NonNull TextView Complexiontxt, @NonNull TextView CreatedByFilter,
      @NonNull TextView CreatedByTxt, @NonNull TextView DateCreatedFilter,
      @NonNull TextView DateCreatedTxt, @NonNull TextView DontShowFilter,
      @NonNull TextView DontShowtxt, @NonNull TextView EducationTxt,
      @NonNull TextView Educationfilter, @NonNull TextView EmpInFilter, @NonNull TextView EmpTxt,
      @NonNull TextView FamilyStatusFilter, @NonNull TextView FamilyStatustxt,
      @NonNull TextView FamilyTypeFilter, @NonNull TextView FamilyTypetxt,
      @NonNull TextView FamilyValueFilter, @NonNull TextView FamilyValuetxt,
      @NonNull LinearLayout FilterHead, @NonNull TextView FilterHead1,
      @NonNull TextView Gothrafilter, @NonNull TextView Gothratxt, @NonNull TextView HabitsTxt,
      @NonNull TextView Habitsfilter, @NonNull TextView HaveChild,
      @NonNull TextView HaveChildfilter, @NonNull TextView Httxt, @NonNull TextView Httxtfilter,
      @NonNull TextView IncomeFilter, @NonNull TextView IncomeTxt,
      @NonNull TextView Manglikfilter, @NonNull TextView Mangliktxt, @NonNull TextView MotherTongue,
      @NonNull TextView MotherTonguefilter, @NonNull TextView OccupationTxt,
      @NonNull TextView Occupationfilter, @NonNull TextView PhysicalStatusfilter,
      @NonNull TextView PhysicalStatustxt, @NonNull TextView ProfileTypeFilter,
      @NonNull TextView ProfileTypeTxt, @NonNull TextView ResidentStatusFilter,
      @NonNull TextView ResidentStatusTxt, @NonNull TextView ScasteTxt,
      @NonNull TextView Scastefilter, @NonNull TextView SortHead, @NonNull TextView Starfilter,
      @NonNull TextView Startxt, @NonNull TextView Statefilter, @NonNull TextView Statetxt,
      @NonNull TextView SuddhaJadhagam, @NonNull LinearLayout SuddhaJadhagamLayout,
      @NonNull TextView SuddhaJadhagamfilter, @NonNull TextView actionDone,
      @NonNull RelativeLayout actionlayout, @NonNull TextView agetxt,
      @NonNull TextView agetxtfilter, @NonNull LinearLayout bottomView,
      @NonNull TextView castefilter, @NonNull View citydivider, @NonNull TextView countryfilter,
      @NonNull TextView countrytxt, @NonNull View dashHeadershadowView,
      @NonNull DrawerLayout filterDrawerLayout, @NonNull TextView filtermore,
      @NonNull LinearLayout gothraLayout, @NonNull LinearLayout havechildrenLayout,
      @NonNull LinearLayout manglikLayout, @NonNull TextView martialstatus,
      @NonNull TextView martialstatusfilter, @NonNull LinearLayout middleView,
      @NonNull LinearLayout refineProgressBar, @NonNull LinearLayout refineSortby,
      @NonNull LinearLayout religionDependency, @NonNull TextView religionfilter,
      @NonNull TextView religiontxt, @NonNull TextView resetRefineValuesOld,
      @NonNull View residentDivider, @NonNull FrameLayout rightMenuFrameAbuse,
      @NonNull ScrollView scrollView, @NonNull TextView sortbytxt,
      @NonNull TextView sortbytxtfilter, @NonNull ImageView sortorderImgFour,
      @NonNull ImageView sortorderImgOne, @NonNull ImageView sortorderImgThree,
      @NonNull ImageView sortorderImgTwo, @NonNull LinearLayout sortorderLayFour,
      @NonNull LinearLayout sortorderLayOne, @NonNull LinearLayout sortorderLayThree,
      @NonNull LinearLayout sortorderLayTwo, @NonNull TextView sortorderTxtFour,
      @NonNull TextView sortorderTxtOne, @NonNull TextView sortorderTxtThree,
      @NonNull TextView sortorderTxtTwo, @NonNull LinearLayout statecityLayout,
      @NonNull LinearLayout subcasteLayout, @NonNull RefinenewToolbarBinding toolbar,
      @NonNull LinearLayout topView) {
    // Stores the root once. The filterDrawerLayout assignment below receives the same reference,
    // because bind passes the one root view to both parameters.
    this.rootView = rootView;
    // Plain reference copies. The constructor neither checks for null nor touches the views; it
    // relies on bind having tested each one before the call.
    this.BodyTypeFilter = BodyTypeFilter;
    this.BodyTypetxt = BodyTypetxt;
    this.Castetxt = Castetxt;
    this.Citizenshipfilter = Citizenshipfilter;
    this.CitizenshipfilterTxt = CitizenshipfilterTxt;
    this.CityTxt = CityTxt;
    this.Cityfilter = Cityfilter;
    this.ComplexionFilter = ComplexionFilter;
    this.Complexiontxt = Complexiontxt;
    this.CreatedByFilter = CreatedByFilter;
    this.CreatedByTxt = CreatedByTxt;
    this.DateCreatedFilter = DateCreatedFilter;
    this.DateCreatedTxt = DateCreatedTxt;
    this.DontShowFilter = DontShowFilter;
    this.DontShowtxt = DontShowtxt;
    this.EducationTxt = EducationTxt;
    this.Educationfilter = Educationfilter;
    this.EmpInFilter = EmpInFilter;
    this.EmpTxt = EmpTxt;
    this.FamilyStatusFilter = FamilyStatusFilter;
    this.FamilyStatustxt = FamilyStatustxt;
    this.FamilyTypeFilter = FamilyTypeFilter;
    this.FamilyTypetxt = FamilyTypetxt;
    this.FamilyValueFilter = FamilyValueFilter;
    this.FamilyValuetxt = FamilyValuetxt;
    this.FilterHead = FilterHead;
    this.FilterHead1 = FilterHead1;
    this.Gothrafilter = Gothrafilter;
    this.Gothratxt = Gothratxt;
    this.HabitsTxt = HabitsTxt;
    this.Habitsfilter = Habitsfilter;
    this.HaveChild = HaveChild;
    this.HaveChildfilter = HaveChildfilter;
    this.Httxt = Httxt;
    this.Httxtfilter = Httxtfilter;
    this.IncomeFilter = IncomeFilter;
    this.IncomeTxt = IncomeTxt;
    this.Manglikfilter = Manglikfilter;
    this.Mangliktxt = Mangliktxt;
    this.MotherTongue = MotherTongue;
    this.MotherTonguefilter = MotherTonguefilter;
    this.OccupationTxt = OccupationTxt;
    this.Occupationfilter = Occupationfilter;
    this.PhysicalStatusfilter = PhysicalStatusfilter;
    this.PhysicalStatustxt = PhysicalStatustxt;
    this.ProfileTypeFilter = ProfileTypeFilter;
    this.ProfileTypeTxt = ProfileTypeTxt;
    this.ResidentStatusFilter = ResidentStatusFilter;
    this.ResidentStatusTxt = ResidentStatusTxt;
    this.ScasteTxt = ScasteTxt;
    this.Scastefilter = Scastefilter;
    this.SortHead = SortHead;
    this.Starfilter = Starfilter;
    this.Startxt = Startxt;
    this.Statefilter = Statefilter;
    this.Statetxt = Statetxt;
    this.SuddhaJadhagam = SuddhaJadhagam;
    this.SuddhaJadhagamLayout = SuddhaJadhagamLayout;
    this.SuddhaJadhagamfilter = SuddhaJadhagamfilter;
    this.actionDone = actionDone;
    this.actionlayout = actionlayout;
    this.agetxt = agetxt;
    this.agetxtfilter = agetxtfilter;
    this.bottomView = bottomView;
    this.castefilter = castefilter;
    this.citydivider = citydivider;
    this.countryfilter = countryfilter;
    this.countrytxt = countrytxt;
    this.dashHeadershadowView = dashHeadershadowView;
    // Same DrawerLayout instance as rootView; see the cast in bind.
    this.filterDrawerLayout = filterDrawerLayout;
    this.filtermore = filtermore;
    this.gothraLayout = gothraLayout;
    this.havechildrenLayout = havechildrenLayout;
    this.manglikLayout = manglikLayout;
    this.martialstatus = martialstatus;
    this.martialstatusfilter = martialstatusfilter;
    this.middleView = middleView;
    this.refineProgressBar = refineProgressBar;
    this.refineSortby = refineSortby;
    this.religionDependency = religionDependency;
    this.religionfilter = religionfilter;
    this.religiontxt = religiontxt;
    this.resetRefineValuesOld = resetRefineValuesOld;
    this.residentDivider = residentDivider;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.scrollView = scrollView;
    this.sortbytxt = sortbytxt;
    this.sortbytxtfilter = sortbytxtfilter;
    this.sortorderImgFour = sortorderImgFour;
    this.sortorderImgOne = sortorderImgOne;
    this.sortorderImgThree = sortorderImgThree;
    this.sortorderImgTwo = sortorderImgTwo;
    this.sortorderLayFour = sortorderLayFour;
    this.sortorderLayOne = sortorderLayOne;
    this.sortorderLayThree = sortorderLayThree;
    this.sortorderLayTwo = sortorderLayTwo;
    this.sortorderTxtFour = sortorderTxtFour;
    this.sortorderTxtOne = sortorderTxtOne;
    this.sortorderTxtThree = sortorderTxtThree;
    this.sortorderTxtTwo = sortorderTxtTwo;
    this.statecityLayout = statecityLayout;
    this.subcasteLayout = subcasteLayout;
    // Stores the nested binding built in bind, not the raw toolbar view it was built from.
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Returns the stored DrawerLayout without any lookup. This is the view to hand to setContentView
   * or to a parent when inflate was called without attaching.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen whose root has no container; it delegates to the three-argument
   * inflate.
   */
  @NonNull
  public static ActivityRefineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the layout is inflated with no container to resolve the root's
    // layout params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent would throw before bind runs.
   */
  @NonNull
  public static ActivityRefineNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, even when the caller asks to attach. With
    // true, inflate would return the parent instead of the inflated root, and bind would search
    // the wrong tree. Here the parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_refine_new, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws because an id is missing, the
      // partly usable root stays attached to parent.
      parent.addView(root);
    }
    // Any exception from bind propagates out of both inflate overloads unchanged. No binding
    // object exists in that case.
    return bind(root);
  }

  /**
   * Requires rootView to be a DrawerLayout whose descendants carry every required id. Lookups run
   * in the same name order as the fields, so when several ids are absent, the error names the
   * first in that order, not the first in the layout. A wrong root class surfaces as
   * ClassCastException, and a view of the wrong class at an id also surfaces as
   * ClassCastException.
   */
  @NonNull
  public static ActivityRefineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw at the
    // end. The block is left normally only by the return inside it, so reaching the code after it
    // means a break happened and id holds the failing id.
    missingId: {
      id = R.id.BodyTypeFilter;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class at this id raises ClassCastException here instead of yielding null, and
      // the same holds for every typed lookup below. If an id appears more than once under the
      // root, only the first match the search reaches is kept.
      TextView BodyTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (BodyTypeFilter == null) {
        break missingId;
      }

      id = R.id.BodyTypetxt;
      TextView BodyTypetxt = ViewBindings.findChildViewById(rootView, id);
      if (BodyTypetxt == null) {
        break missingId;
      }

      id = R.id.Castetxt;
      TextView Castetxt = ViewBindings.findChildViewById(rootView, id);
      if (Castetxt == null) {
        break missingId;
      }

      id = R.id.Citizenshipfilter;
      TextView Citizenshipfilter = ViewBindings.findChildViewById(rootView, id);
      if (Citizenshipfilter == null) {
        break missingId;
      }

      id = R.id.Citizenshipfilter_Txt;
      // The local and the field use the underscore-free name, while the id keeps its underscore;
      // the same pattern recurs for Resident_status_filter, Resident_status_Txt and
      // SuddhaJadhagam_layout.
      TextView CitizenshipfilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (CitizenshipfilterTxt == null) {
        break missingId;
      }

      id = R.id.CityTxt;
      TextView CityTxt = ViewBindings.findChildViewById(rootView, id);
      if (CityTxt == null) {
        break missingId;
      }

      id = R.id.Cityfilter;
      TextView Cityfilter = ViewBindings.findChildViewById(rootView, id);
      if (Cityfilter == null) {
        break missingId;
      }

      id = R.id.ComplexionFilter;
      TextView ComplexionFilter = ViewBindings.findChildViewById(rootView, id);
      if (ComplexionFilter == null) {
        break missingId;
      }

      id = R.id.Complexiontxt;
      TextView Complexiontxt = ViewBindings.findChildViewById(rootView, id);
      if (Complexiontxt == null) {
        break missingId;
      }

      id = R.id.CreatedByFilter;
      TextView CreatedByFilter = ViewBindings.findChildViewById(rootView, id);
      if (CreatedByFilter == null) {
        break missingId;
      }

      id = R.id.CreatedByTxt;
      TextView CreatedByTxt = ViewBindings.findChildViewById(rootView, id);
      if (CreatedByTxt == null) {
        break missingId;
      }

      id = R.id.DateCreatedFilter;
      TextView DateCreatedFilter = ViewBindings.findChildViewById(rootView, id);
      if (DateCreatedFilter == null) {
        break missingId;
      }

      id = R.id.DateCreatedTxt;
      TextView DateCreatedTxt = ViewBindings.findChildViewById(rootView, id);
      if (DateCreatedTxt == null) {
        break missingId;
      }

      id = R.id.DontShowFilter;
      TextView DontShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (DontShowFilter == null) {
        break missingId;
      }

      id = R.id.DontShowtxt;
      TextView DontShowtxt = ViewBindings.findChildViewById(rootView, id);
      if (DontShowtxt == null) {
        break missingId;
      }

      id = R.id.EducationTxt;
      TextView EducationTxt = ViewBindings.findChildViewById(rootView, id);
      if (EducationTxt == null) {
        break missingId;
      }

      id = R.id.Educationfilter;
      TextView Educationfilter = ViewBindings.findChildViewById(rootView, id);
      if (Educationfilter == null) {
        break missingId;
      }

      id = R.id.EmpInFilter;
      TextView EmpInFilter = ViewBindings.findChildViewById(rootView, id);
      if (EmpInFilter == null) {
        break missingId;
      }

      id = R.id.EmpTxt;
      TextView EmpTxt = ViewBindings.findChildViewById(rootView, id);
      if (EmpTxt == null) {
        break missingId;
      }

      id = R.id.FamilyStatusFilter;
      TextView FamilyStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyStatusFilter == null) {
        break missingId;
      }

      id = R.id.FamilyStatustxt;
      TextView FamilyStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyStatustxt == null) {
        break missingId;
      }

      id = R.id.FamilyTypeFilter;
      TextView FamilyTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyTypeFilter == null) {
        break missingId;
      }

      id = R.id.FamilyTypetxt;
      TextView FamilyTypetxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyTypetxt == null) {
        break missingId;
      }

      id = R.id.FamilyValueFilter;
      TextView FamilyValueFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyValueFilter == null) {
        break missingId;
      }

      id = R.id.FamilyValuetxt;
      TextView FamilyValuetxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyValuetxt == null) {
        break missingId;
      }

      id = R.id.FilterHead;
      // A LinearLayout lookup between TextView lookups. A TextView at this id would pass the null
      // check but fail the cast.
      LinearLayout FilterHead = ViewBindings.findChildViewById(rootView, id);
      if (FilterHead == null) {
        break missingId;
      }

      id = R.id.FilterHead1;
      TextView FilterHead1 = ViewBindings.findChildViewById(rootView, id);
      if (FilterHead1 == null) {
        break missingId;
      }

      id = R.id.Gothrafilter;
      TextView Gothrafilter = ViewBindings.findChildViewById(rootView, id);
      if (Gothrafilter == null) {
        break missingId;
      }

      id = R.id.Gothratxt;
      TextView Gothratxt = ViewBindings.findChildViewById(rootView, id);
      if (Gothratxt == null) {
        break missingId;
      }

      id = R.id.HabitsTxt;
      TextView HabitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (HabitsTxt == null) {
        break missingId;
      }

      id = R.id.Habitsfilter;
      TextView Habitsfilter = ViewBindings.findChildViewById(rootView, id);
      if (Habitsfilter == null) {
        break missingId;
      }

      id = R.id.HaveChild;
      TextView HaveChild = ViewBindings.findChildViewById(rootView, id);
      if (HaveChild == null) {
        break missingId;
      }

      id = R.id.HaveChildfilter;
      TextView HaveChildfilter = ViewBindings.findChildViewById(rootView, id);
      if (HaveChildfilter == null) {
        break missingId;
      }

      id = R.id.Httxt;
      TextView Httxt = ViewBindings.findChildViewById(rootView, id);
      if (Httxt == null) {
        break missingId;
      }

      id = R.id.Httxtfilter;
      TextView Httxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (Httxtfilter == null) {
        break missingId;
      }

      id = R.id.IncomeFilter;
      TextView IncomeFilter = ViewBindings.findChildViewById(rootView, id);
      if (IncomeFilter == null) {
        break missingId;
      }

      id = R.id.IncomeTxt;
      TextView IncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (IncomeTxt == null) {
        break missingId;
      }

      id = R.id.Manglikfilter;
      TextView Manglikfilter = ViewBindings.findChildViewById(rootView, id);
      if (Manglikfilter == null) {
        break missingId;
      }

      id = R.id.Mangliktxt;
      TextView Mangliktxt = ViewBindings.findChildViewById(rootView, id);
      if (Mangliktxt == null) {
        break missingId;
      }

      id = R.id.MotherTongue;
      TextView MotherTongue = ViewBindings.findChildViewById(rootView, id);
      if (MotherTongue == null) {
        break missingId;
      }

      id = R.id.MotherTonguefilter;
      TextView MotherTonguefilter = ViewBindings.findChildViewById(rootView, id);
      if (MotherTonguefilter == null) {
        break missingId;
      }

      id = R.id.OccupationTxt;
      TextView OccupationTxt = ViewBindings.findChildViewById(rootView, id);
      if (OccupationTxt == null) {
        break missingId;
      }

      id = R.id.Occupationfilter;
      TextView Occupationfilter = ViewBindings.findChildViewById(rootView, id);
      if (Occupationfilter == null) {
        break missingId;
      }

      id = R.id.PhysicalStatusfilter;
      TextView PhysicalStatusfilter = ViewBindings.findChildViewById(rootView, id);
      if (PhysicalStatusfilter == null) {
        break missingId;
      }

      id = R.id.PhysicalStatustxt;
      TextView PhysicalStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (PhysicalStatustxt == null) {
        break missingId;
      }

      id = R.id.ProfileTypeFilter;
      TextView ProfileTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (ProfileTypeFilter == null) {
        break missingId;
      }

      id = R.id.ProfileTypeTxt;
      TextView ProfileTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ProfileTypeTxt == null) {
        break missingId;
      }

      id = R.id.Resident_status_filter;
      TextView ResidentStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (ResidentStatusFilter == null) {
        break missingId;
      }

      id = R.id.Resident_status_Txt;
      TextView ResidentStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (ResidentStatusTxt == null) {
        break missingId;
      }

      id = R.id.ScasteTxt;
      TextView ScasteTxt = ViewBindings.findChildViewById(rootView, id);
      if (ScasteTxt == null) {
        break missingId;
      }

      id = R.id.Scastefilter;
      TextView Scastefilter = ViewBindings.findChildViewById(rootView, id);
      if (Scastefilter == null) {
        break missingId;
      }

      id = R.id.SortHead;
      TextView SortHead = ViewBindings.findChildViewById(rootView, id);
      if (SortHead == null) {
        break missingId;
      }

      id = R.id.Starfilter;
      TextView Starfilter = ViewBindings.findChildViewById(rootView, id);
      if (Starfilter == null) {
        break missingId;
      }

      id = R.id.Startxt;
      TextView Startxt = ViewBindings.findChildViewById(rootView, id);
      if (Startxt == null) {
        break missingId;
      }

      id = R.id.Statefilter;
      TextView Statefilter = ViewBindings.findChildViewById(rootView, id);
      if (Statefilter == null) {
        break missingId;
      }

      id = R.id.Statetxt;
      TextView Statetxt = ViewBindings.findChildViewById(rootView, id);
      if (Statetxt == null) {
        break missingId;
      }

      id = R.id.SuddhaJadhagam;
      TextView SuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagam == null) {
        break missingId;
      }

      id = R.id.SuddhaJadhagam_layout;
      LinearLayout SuddhaJadhagamLayout = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagamLayout == null) {
        break missingId;
      }

      id = R.id.SuddhaJadhagamfilter;
      TextView SuddhaJadhagamfilter = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagamfilter == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.actionlayout;
      // RelativeLayout lookup. Of the views reached through findChildViewById in this method, this
      // is the only RelativeLayout.
      RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      id = R.id.agetxt;
      TextView agetxt = ViewBindings.findChildViewById(rootView, id);
      if (agetxt == null) {
        break missingId;
      }

      id = R.id.agetxtfilter;
      TextView agetxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (agetxtfilter == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, not the imported com.seldenor.R. The
      // lookup succeeds only when that integer equals the id of a view in the inflated layout. The
      // same applies to castefilter, countryfilter, filtermore, middle_view and toolbar below.
      id = com.seldenor.R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.seldenor.R.id.castefilter;
      TextView castefilter = ViewBindings.findChildViewById(rootView, id);
      if (castefilter == null) {
        break missingId;
      }

      id = R.id.citydivider;
      // Plain View result, so this lookup can fail only by absence, never by class. The same holds
      // for dashHeadershadowView and residentDivider.
      View citydivider = ViewBindings.findChildViewById(rootView, id);
      if (citydivider == null) {
        break missingId;
      }

      id = com.seldenor.R.id.countryfilter;
      TextView countryfilter = ViewBindings.findChildViewById(rootView, id);
      if (countryfilter == null) {
        break missingId;
      }

      id = R.id.countrytxt;
      TextView countrytxt = ViewBindings.findChildViewById(rootView, id);
      if (countrytxt == null) {
        break missingId;
      }

      id = R.id.dashHeadershadowView;
      View dashHeadershadowView = ViewBindings.findChildViewById(rootView, id);
      if (dashHeadershadowView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot break to missingId. Every earlier lookup has
      // already run by now. A tree that lacks, say, R.id.BodyTypeFilter and also has a
      // non-DrawerLayout root therefore reports the missing id, while a tree with every earlier id
      // present but the wrong root type fails here with ClassCastException.
      DrawerLayout filterDrawerLayout = (DrawerLayout) rootView;

      id = com.seldenor.R.id.filtermore;
      TextView filtermore = ViewBindings.findChildViewById(rootView, id);
      if (filtermore == null) {
        break missingId;
      }

      id = R.id.gothra_layout;
      // Several container lookups follow (gothra_layout, havechildren_layout, manglik_layout).
      // Each is typed LinearLayout and is checked only for presence and class, not for its
      // children.
      LinearLayout gothraLayout = ViewBindings.findChildViewById(rootView, id);
      if (gothraLayout == null) {
        break missingId;
      }

      id = R.id.havechildren_layout;
      LinearLayout havechildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (havechildrenLayout == null) {
        break missingId;
      }

      id = R.id.manglik_layout;
      LinearLayout manglikLayout = ViewBindings.findChildViewById(rootView, id);
      if (manglikLayout == null) {
        break missingId;
      }

      id = R.id.martialstatus;
      TextView martialstatus = ViewBindings.findChildViewById(rootView, id);
      if (martialstatus == null) {
        break missingId;
      }

      id = R.id.martialstatusfilter;
      TextView martialstatusfilter = ViewBindings.findChildViewById(rootView, id);
      if (martialstatusfilter == null) {
        break missingId;
      }

      id = com.seldenor.R.id.middle_view;
      LinearLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.refine_progressBar;
      LinearLayout refineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refineProgressBar == null) {
        break missingId;
      }

      id = R.id.refine_sortby;
      LinearLayout refineSortby = ViewBindings.findChildViewById(rootView, id);
      if (refineSortby == null) {
        break missingId;
      }

      id = R.id.religion_dependency;
      LinearLayout religionDependency = ViewBindings.findChildViewById(rootView, id);
      if (religionDependency == null) {
        break missingId;
      }

      id = R.id.religionfilter;
      TextView religionfilter = ViewBindings.findChildViewById(rootView, id);
      if (religionfilter == null) {
        break missingId;
      }

      id = R.id.religiontxt;
      TextView religiontxt = ViewBindings.findChildViewById(rootView, id);
      if (religiontxt == null) {
        break missingId;
      }

      id = R.id.reset_refine_values_old;
      TextView resetRefineValuesOld = ViewBindings.findChildViewById(rootView, id);
      if (resetRefineValuesOld == null) {
        break missingId;
      }

      id = R.id.resident_divider;
      View residentDivider = ViewBindings.findChildViewById(rootView, id);
      if (residentDivider == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_abuse;
      // FrameLayout from right_menu_frame_abuse. It is required like every other id, so a layout
      // variant without it fails bind even if no caller uses the field.
      FrameLayout rightMenuFrameAbuse = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameAbuse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as the platform ScrollView. A NestedScrollView or similar class at this id would
      // fail the cast, because it is not a subclass of android.widget.ScrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sortbytxt;
      TextView sortbytxt = ViewBindings.findChildViewById(rootView, id);
      if (sortbytxt == null) {
        break missingId;
      }

      id = R.id.sortbytxtfilter;
      TextView sortbytxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (sortbytxtfilter == null) {
        break missingId;
      }

      id = R.id.sortorder_img_four;
      // The sortorder lookups follow the sorted field order (four, one, three, two for each of
      // img, lay and txt), not the visual order of the rows.
      ImageView sortorderImgFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgFour == null) {
        break missingId;
      }

      id = R.id.sortorder_img_one;
      ImageView sortorderImgOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgOne == null) {
        break missingId;
      }

      id = R.id.sortorder_img_three;
      ImageView sortorderImgThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgThree == null) {
        break missingId;
      }

      id = R.id.sortorder_img_two;
      ImageView sortorderImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgTwo == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_four;
      LinearLayout sortorderLayFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayFour == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_one;
      LinearLayout sortorderLayOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayOne == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_three;
      LinearLayout sortorderLayThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayThree == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_two;
      LinearLayout sortorderLayTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayTwo == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_four;
      TextView sortorderTxtFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtFour == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_one;
      TextView sortorderTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtOne == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_three;
      TextView sortorderTxtThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtThree == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_two;
      TextView sortorderTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtTwo == null) {
        break missingId;
      }

      id = R.id.statecity_layout;
      LinearLayout statecityLayout = ViewBindings.findChildViewById(rootView, id);
      if (statecityLayout == null) {
        break missingId;
      }

      id = R.id.subcaste_layout;
      LinearLayout subcasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcasteLayout == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      // Found as a plain View whatever its class. What the nested bind below requires inside it is
      // decided by RefinenewToolbarBinding, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the top_view lookup. If top_view is missing, this nested binding has already
      // been built and is discarded when the method throws. An exception thrown inside
      // RefinenewToolbarBinding.bind propagates from this line without passing through the
      // missingId message below.
      RefinenewToolbarBinding binding_toolbar = RefinenewToolbarBinding.bind(toolbar);

      id = R.id.top_view;
      // top_view is the last required id. Only when it is found does control reach the
      // constructor.
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout again here for the rootView parameter; it cannot fail,
      // since the same reference already passed the cast into filterDrawerLayout. The call passes
      // binding_toolbar, not the toolbar view. The arguments are listed in constructor parameter
      // order.
      return new ActivityRefineNewBinding((DrawerLayout) rootView, BodyTypeFilter, BodyTypetxt,
          Castetxt, Citizenshipfilter, CitizenshipfilterTxt, CityTxt, Cityfilter, ComplexionFilter,
          Complexiontxt, CreatedByFilter, CreatedByTxt, DateCreatedFilter, DateCreatedTxt,
          DontShowFilter, DontShowtxt, EducationTxt, Educationfilter, EmpInFilter, EmpTxt,
          FamilyStatusFilter, FamilyStatustxt, FamilyTypeFilter, FamilyTypetxt, FamilyValueFilter,
          FamilyValuetxt, FilterHead, FilterHead1, Gothrafilter, Gothratxt, HabitsTxt, Habitsfilter,
          HaveChild, HaveChildfilter, Httxt, Httxtfilter, IncomeFilter, IncomeTxt, Manglikfilter,
          Mangliktxt, MotherTongue, MotherTonguefilter, OccupationTxt, Occupationfilter,
          PhysicalStatusfilter, PhysicalStatustxt, ProfileTypeFilter, ProfileTypeTxt,
          ResidentStatusFilter, ResidentStatusTxt, ScasteTxt, Scastefilter, SortHead, Starfilter,
          Startxt, Statefilter, Statetxt, SuddhaJadhagam, SuddhaJadhagamLayout,
          SuddhaJadhagamfilter, actionDone, actionlayout, agetxt, agetxtfilter, bottomView,
          castefilter, citydivider, countryfilter, countrytxt, dashHeadershadowView,
          filterDrawerLayout, filtermore, gothraLayout, havechildrenLayout, manglikLayout,
          martialstatus, martialstatusfilter, middleView, refineProgressBar, refineSortby,
          religionDependency, religionfilter, religiontxt, resetRefineValuesOld, residentDivider,
          rightMenuFrameAbuse, scrollView, sortbytxt, sortbytxtfilter, sortorderImgFour,
          sortorderImgOne, sortorderImgThree, sortorderImgTwo, sortorderLayFour, sortorderLayOne,
          sortorderLayThree, sortorderLayTwo, sortorderTxtFour, sortorderTxtOne, sortorderTxtThree,
          sortorderTxtTwo, statecityLayout, subcasteLayout, binding_toolbar, topView);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    // getResourceName turns it into the package:type/entry form for the message. If that integer
    // has no resource name, getResourceName throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. It leaves bind, and either inflate overload
    // that called it, with a message such as the one for a layout missing top_view ending in
    // id/top_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
