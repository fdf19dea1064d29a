/*
 * Holds typed references to the views of the profile_complete layout, so callers reach them as
 * fields instead of looking each one up by ID. The inflate methods build the view tree from
 * R.layout.profile_complete, optionally add it to a parent, and pass the new root to bind. bind
 * looks up each required child by ID in a fixed order, nesting every later lookup inside the
 * success of the one before it, and calls the private constructor only when all of them are found.
 * If any view is absent, bind throws a NullPointerException that names that view's resource, so
 * callers never receive a partly filled binding. The root view must be a DrawerLayout, and the
 * toolbar child gets its own nested MyToolbarBinding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and set once in the private constructor, so an instance
 * can only come from bind, directly or through inflate, and its references stay fixed for its
 * whole life.
 */
public final class ProfileCompleteBinding
{

    @NonNull
    public final TextView basicDet;
    @NonNull
    public final TextView basicInfo;
    /**
     * LinearLayout found under R.id.errMobileLayout; its type is checked by the cast in bind, so a
     * layout that declares this ID on another view class fails with a ClassCastException there.
     */
    @NonNull
    public final LinearLayout errMobileLayout;
    @NonNull
    public final TextView errmobiletxt;
    @NonNull
    public final TextView heading;
    @NonNull
    public final EditText horoCity;
    @NonNull
    public final EditText horoCountry;
    @NonNull
    public final EditText horoState;
    @NonNull
    public final EditText horoTime;
    /**
     * The only Spinner in the binding, found under R.id.horo_time_corec; any adapter and selection
     * handling belongs to the code that owns the binding.
     */
    @NonNull
    public final Spinner horoTimeCorec;
    @NonNull
    public final TextView mobileTextHead;
    /**
     * LinearLayout found under R.id.occupation_container, one of three LinearLayout fields
     * alongside errMobileLayout and profHead.
     */
    @NonNull
    public final LinearLayout occupationContainer;
    @NonNull
    public final TextView otherinformation;
    @NonNull
    public final LinearLayout profHead;
    /**
     * Private root of the bound tree, exposed through getRootView and getRoot; bind stores the
     * same DrawerLayout object here and in profileComp.
     */
    @NonNull
    private final DrawerLayout rootView;
    /**
     * TextView found under R.id.reg_btn_complete; it is typed as TextView, so any click handling
     * depends only on the View API, not on a Button subclass.
     */
    @NonNull
    public final TextView regBtnComplete;
    /**
     * The registrationFrmEt... fields pair EditText inputs with TextView partners whose names end
     * in Layout; each one is resolved by its own ID in bind and is not related to the others by
     * the view tree.
     */
    @NonNull
    public final EditText registrationFrmEtAncestral;
    @NonNull
    public final TextView registrationFrmEtAncestralLayout;
    @NonNull
    public final EditText registrationFrmEtBody;
    @NonNull
    public final TextView registrationFrmEtBodyLayout;
    @NonNull
    public final EditText registrationFrmEtDrinking;
    @NonNull
    public final EditText registrationFrmEtEatingHabits;
    @NonNull
    public final EditText registrationFrmEtFather;
    @NonNull
    public final EditText registrationFrmEtGothram;
    @NonNull
    public final TextView registrationFrmEtGothramLayout;
    @NonNull
    public final EditText registrationFrmEtIdAlternateMobileno;
    @NonNull
    public final EditText registrationFrmEtInstitute;
    @NonNull
    public final EditText registrationFrmEtMother;
    @NonNull
    public final EditText registrationFrmEtOccu;
    @NonNull
    public final EditText registrationFrmEtRaasi;
    @NonNull
    public final EditText registrationFrmEtSmoking;
    @NonNull
    public final EditText registrationFrmEtStar;
    @NonNull
    public final EditText registrationFrmEtWeigh;
    @NonNull
    public final TextView registrationFrmEtWeighLayout;
    @NonNull
    public final EditText registrationFrmEtWeight;
    @NonNull
    public final TextView registrationFrmEtWeightLayout;
    /**
     * FrameLayout found under R.id.right_menu_frame; it is looked up like any other child, so
     * nothing in this class gives it content.
     */
    @NonNull
    public final FrameLayout rightMenuFrame;
    /**
     * Public alias of the root DrawerLayout: bind passes the same cast view for both this field
     * and rootView, so the two refer to one object.
     */
    @NonNull
    public final DrawerLayout profileComp;
    /**
     * ScrollView found under R.id.scroll; the other views are found by searching the whole root,
     * not by where they sit inside this container.
     */
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView skipPcs;
    @NonNull
    public final TextView timeCorrecttxt;
    /**
     * Nested binding, not a raw view: bind finds the R.id.toolbar view and wraps it with
     * MyToolbarBinding.bind, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    /**
     * TextViews found under R.id.tv_selected_edu_value and, on the next field,
     * R.id.tv_selected_occu_value; they are the last two lookups bind makes before it builds the
     * binding.
     */
    @NonNull
    public final TextView tvSelectedEduValue;
    @NonNull
    public final TextView tvSelectedOccuValue;

    /**
     * Private so that only bind can create instances, after it has checked every argument against
     * null. The parameters run in an order that differs from the field declarations (profileComp
     * comes right after profHead), so the argument list in bind must follow this signature exactly
     * or views of the same type would be silently swapped.
     */
    private ProfileCompleteBinding(@NonNull DrawerLayout rootView, @NonNull TextView basicDet, @NonNull TextView basicInfo, @NonNull LinearLayout errMobileLayout, @NonNull TextView errmobiletxt, @NonNull TextView heading, @NonNull EditText horoCity, @NonNull EditText horoCountry, @NonNull EditText horoState, @NonNull EditText horoTime, @NonNull Spinner horoTimeCorec, @NonNull TextView mobileTextHead, @NonNull LinearLayout occupationContainer, @NonNull TextView otherinformation, @NonNull LinearLayout profHead, @NonNull DrawerLayout profileComp, @NonNull TextView regBtnComplete, @NonNull EditText registrationFrmEtAncestral, @NonNull TextView registrationFrmEtAncestralLayout, @NonNull EditText registrationFrmEtBody, @NonNull TextView registrationFrmEtBodyLayout, @NonNull EditText registrationFrmEtDrinking, @NonNull EditText registrationFrmEtEatingHabits, @NonNull EditText registrationFrmEtFather, @NonNull EditText registrationFrmEtGothram, @NonNull TextView registrationFrmEtGothramLayout, @NonNull EditText registrationFrmEtIdAlternateMobileno, @NonNull EditText registrationFrmEtInstitute, @NonNull EditText registrationFrmEtMother, @NonNull EditText registrationFrmEtOccu, @NonNull EditText registrationFrmEtRaasi, @NonNull EditText registrationFrmEtSmoking, @NonNull EditText registrationFrmEtStar, @NonNull EditText registrationFrmEtWeigh, @NonNull TextView registrationFrmEtWeighLayout, @NonNull EditText registrationFrmEtWeight, @NonNull TextView registrationFrmEtWeightLayout, @NonNull FrameLayout rightMenuFrame, @NonNull ScrollView scroll, @NonNull TextView skipPcs, @NonNull TextView timeCorrecttxt, @NonNull MyToolbarBinding toolbar, @NonNull TextView tvSelectedEduValue, @NonNull TextView tvSelectedOccuValue) {
        // Plain reference assignments with no checks; the non-null guarantee comes entirely from
        // bind's nested lookups.
        this.rootView = rootView;
        this.basicDet = basicDet;
        this.basicInfo = basicInfo;
        this.errMobileLayout = errMobileLayout;
        this.errmobiletxt = errmobiletxt;
        this.heading = heading;
        this.horoCity = horoCity;
        this.horoCountry = horoCountry;
        this.horoState = horoState;
        this.horoTime = horoTime;
        this.horoTimeCorec = horoTimeCorec;
        this.mobileTextHead = mobileTextHead;
        this.occupationContainer = occupationContainer;
        this.otherinformation = otherinformation;
        this.profHead = profHead;
        // Receives the same DrawerLayout that was stored in rootView above, because bind passes
        // its cast root twice.
        this.profileComp = profileComp;
        this.regBtnComplete = regBtnComplete;
        this.registrationFrmEtAncestral = registrationFrmEtAncestral;
        this.registrationFrmEtAncestralLayout = registrationFrmEtAncestralLayout;
        this.registrationFrmEtBody = registrationFrmEtBody;
        this.registrationFrmEtBodyLayout = registrationFrmEtBodyLayout;
        this.registrationFrmEtDrinking = registrationFrmEtDrinking;
        this.registrationFrmEtEatingHabits = registrationFrmEtEatingHabits;
        this.registrationFrmEtFather = registrationFrmEtFather;
        this.registrationFrmEtGothram = registrationFrmEtGothram;
        this.registrationFrmEtGothramLayout = registrationFrmEtGothramLayout;
        this.registrationFrmEtIdAlternateMobileno = registrationFrmEtIdAlternateMobileno;
        this.registrationFrmEtInstitute = registrationFrmEtInstitute;
        this.registrationFrmEtMother = registrationFrmEtMother;
        this.registrationFrmEtOccu = registrationFrmEtOccu;
        this.registrationFrmEtRaasi = registrationFrmEtRaasi;
        this.registrationFrmEtSmoking = registrationFrmEtSmoking;
        this.registrationFrmEtStar = registrationFrmEtStar;
        this.registrationFrmEtWeigh = registrationFrmEtWeigh;
        this.registrationFrmEtWeighLayout = registrationFrmEtWeighLayout;
        this.registrationFrmEtWeight = registrationFrmEtWeight;
        this.registrationFrmEtWeightLayout = registrationFrmEtWeightLayout;
        this.rightMenuFrame = rightMenuFrame;
        this.scroll = scroll;
        this.skipPcs = skipPcs;
        this.timeCorrecttxt = timeCorrecttxt;
        // Stores the already-built MyToolbarBinding, so the toolbar's children were resolved
        // before this constructor ran.
        this.toolbar = toolbar;
        this.tvSelectedEduValue = tvSelectedEduValue;
        this.tvSelectedOccuValue = tvSelectedOccuValue;
    }

    /**
     * Resolves each required child of view by resource ID and returns a binding only if every
     * lookup succeeds. Each lookup sits inside the null check of the one before, so the first
     * missing view stops the search and control falls through all the closing braces to the throw
     * at the end. Example: if basic_det is found but basic_info is absent, missingId has just been
     * set to R.id.basic_info, the second check fails, and the exception names that resource.
     * Precondition: view must be a DrawerLayout, or the cast partway through throws
     * ClassCastException.
     */
    @NonNull
    public static ProfileCompleteBinding bind(@NonNull final View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = com.seldenor.R.id.basic_det;
        // ViewBindings.findChildViewById searches below view for the given ID and returns null
        // when nothing matches; the cast to TextView then fails only if a view with that ID exists
        // but has an incompatible class.
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.basic_det);
        // Every branch follows the same pattern: set missingId to the next ID first, then look it
        // up, so that a failed check always leaves missingId naming the view that was not found.
        if (textView != null) {
            missingId = com.seldenor.R.id.basic_info;
            final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.basic_info);
            if (textView2 != null) {
                missingId = com.seldenor.R.id.errMobileLayout;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.seldenor.R.id.errMobileLayout);
                if (linearLayout != null) {
                    missingId = com.seldenor.R.id.errmobiletxt;
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.errmobiletxt);
                    if (textView3 != null) {
                        missingId = com.seldenor.R.id.heading;
                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.heading);
                        if (textView4 != null) {
                            missingId = com.seldenor.R.id.horo_city;
                            final EditText editText = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.horo_city);
                            if (editText != null) {
                                missingId = com.seldenor.R.id.horo_country;
                                final EditText editText2 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.horo_country);
                                if (editText2 != null) {
                                    missingId = com.seldenor.R.id.horo_state;
                                    final EditText editText3 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.horo_state);
                                    if (editText3 != null) {
                                        missingId = com.seldenor.R.id.horo_time;
                                        final EditText editText4 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.horo_time);
                                        if (editText4 != null) {
                                            missingId = com.seldenor.R.id.horo_time_corec;
                                            // Cast to Spinner, so the layout's view with ID
                                            // horo_time_corec must be a Spinner or one of its
                                            // subclasses.
                                            final Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, com.seldenor.R.id.horo_time_corec);
                                            if (spinner != null) {
                                                missingId = com.seldenor.R.id.mobileTextHead;
                                                final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.mobileTextHead);
                                                if (textView5 != null) {
                                                    missingId = com.seldenor.R.id.occupation_container;
                                                    final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, com.seldenor.R.id.occupation_container);
                                                    if (linearLayout2 != null) {
                                                        missingId = com.seldenor.R.id.otherinformation;
                                                        final TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.otherinformation);
                                                        if (textView6 != null) {
                                                            missingId = com.seldenor.R.id.prof_head;
                                                            final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, com.seldenor.R.id.prof_head);
                                                            if (linearLayout3 != null) {
                                                                // The root itself is cast here rather than looked
                                                                // up, so missingId is not changed; if this cast
                                                                // fails, the ClassCastException escapes bind instead
                                                                // of the missing-view exception below.
                                                                final DrawerLayout drawerLayout = (DrawerLayout)view;
                                                                missingId = com.seldenor.R.id.reg_btn_complete;
                                                                // The lookups from here on still search the original
                                                                // view argument; drawerLayout is the same object,
                                                                // only statically typed.
                                                                final TextView textView7 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.reg_btn_complete);
                                                                if (textView7 != null) {
                                                                    missingId = com.seldenor.R.id.registration_frm_et_ancestral;
                                                                    final EditText editText5 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_ancestral);
                                                                    if (editText5 != null) {
                                                                        missingId = com.seldenor.R.id.registration_frm_et_ancestral_layout;
                                                                        final TextView textView8 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_ancestral_layout);
                                                                        if (textView8 != null) {
                                                                            missingId = com.seldenor.R.id.registration_frm_et_body;
                                                                            final EditText editText6 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_body);
                                                                            if (editText6 != null) {
                                                                                missingId = com.seldenor.R.id.registration_frm_et_body_layout;
                                                                                final TextView textView9 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_body_layout);
                                                                                if (textView9 != null) {
                                                                                    missingId = com.seldenor.R.id.registration_frm_et_drinking;
                                                                                    final EditText editText7 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_drinking);
                                                                                    if (editText7 != null) {
                                                                                        missingId = com.seldenor.R.id.registration_frm_et_eating_habits;
                                                                                        final EditText editText8 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_eating_habits);
                                                                                        if (editText8 != null) {
                                                                                            missingId = com.seldenor.R.id.registration_frm_et_father;
                                                                                            final EditText editText9 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_father);
                                                                                            if (editText9 != null) {
                                                                                                missingId = com.seldenor.R.id.registration_frm_et_gothram;
                                                                                                final EditText editText10 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_gothram);
                                                                                                if (editText10 != null) {
                                                                                                    missingId = com.seldenor.R.id.registration_frm_et_gothram_layout;
                                                                                                    final TextView textView10 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_gothram_layout);
                                                                                                    if (textView10 != null) {
                                                                                                        missingId = com.seldenor.R.id.registration_frm_et_id_alternate_mobileno;
                                                                                                        final EditText editText11 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_id_alternate_mobileno);
                                                                                                        if (editText11 != null) {
                                                                                                            missingId = com.seldenor.R.id.registration_frm_et_institute;
                                                                                                            final EditText editText12 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_institute);
                                                                                                            if (editText12 != null) {
                                                                                                                missingId = com.seldenor.R.id.registration_frm_et_mother;
                                                                                                                final EditText editText13 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_mother);
                                                                                                                if (editText13 != null) {
                                                                                                                    missingId = com.seldenor.R.id.registration_frm_et_occu;
                                                                                                                    final EditText editText14 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_occu);
                                                                                                                    if (editText14 != null) {
                                                                                                                        missingId = com.seldenor.R.id.registration_frm_et_raasi;
                                                                                                                        final EditText editText15 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_raasi);
                                                                                                                        if (editText15 != null) {
                                                                                                                            missingId = com.seldenor.R.id.registration_frm_et_smoking;
                                                                                                                            final EditText editText16 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_smoking);
                                                                                                                            if (editText16 != null) {
                                                                                                                                missingId = com.seldenor.R.id.registration_frm_et_star;
                                                                                                                                final EditText editText17 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_star);
                                                                                                                                if (editText17 != null) {
                                                                                                                                    missingId = com.seldenor.R.id.registration_frm_et_weigh;
                                                                                                                                    final EditText editText18 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_weigh);
                                                                                                                                    if (editText18 != null) {
                                                                                                                                        missingId = com.seldenor.R.id.registration_frm_et_weigh_layout;
                                                                                                                                        final TextView textView11 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_weigh_layout);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            missingId = com.seldenor.R.id.registration_frm_et_weight;
                                                                                                                                            final EditText editText19 = (EditText) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_weight);
                                                                                                                                            if (editText19 != null) {
                                                                                                                                                missingId = com.seldenor.R.id.registration_frm_et_weight_layout;
                                                                                                                                                final TextView textView12 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.registration_frm_et_weight_layout);
                                                                                                                                                if (textView12 != null) {
                                                                                                                                                    missingId = com.seldenor.R.id.right_menu_frame;
                                                                                                                                                    // A FrameLayout cast, the only one in bind; views
                                                                                                                                                    // with this ID in the layout must be FrameLayout or
                                                                                                                                                    // a subclass.
                                                                                                                                                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.seldenor.R.id.right_menu_frame);
                                                                                                                                                    if (frameLayout != null) {
                                                                                                                                                        missingId = com.seldenor.R.id.scroll;
                                                                                                                                                        final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, com.seldenor.R.id.scroll);
                                                                                                                                                        if (scrollView != null) {
                                                                                                                                                            missingId = com.seldenor.R.id.skip_pcs;
                                                                                                                                                            final TextView textView13 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.skip_pcs);
                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                missingId = com.seldenor.R.id.time_correcttxt;
                                                                                                                                                                final TextView textView14 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.time_correcttxt);
                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                    missingId = com.seldenor.R.id.toolbar;
                                                                                                                                                                    // Fetched as a plain View because it is handed to
                                                                                                                                                                    // another binding rather than stored directly.
                                                                                                                                                                    final View find = ViewBindings.findChildViewById(view, com.seldenor.R.id.toolbar);
                                                                                                                                                                    if (find != null) {
                                                                                                                                                                        // MyToolbarBinding.bind resolves the toolbar's own
                                                                                                                                                                        // children; if it throws for a missing view inside
                                                                                                                                                                        // the toolbar, that exception propagates out of this
                                                                                                                                                                        // bind unchanged, and the remaining lookups here
                                                                                                                                                                        // never run.
                                                                                                                                                                        final MyToolbarBinding bind = MyToolbarBinding.bind(find);
                                                                                                                                                                        missingId = com.seldenor.R.id.tv_selected_edu_value;
                                                                                                                                                                        final TextView textView15 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.tv_selected_edu_value);
                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                            missingId = com.seldenor.R.id.tv_selected_occu_value;
                                                                                                                                                                            final TextView textView16 = (TextView) ViewBindings.findChildViewById(view, com.seldenor.R.id.tv_selected_occu_value);
                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                // Reached only when all lookups succeeded.
                                                                                                                                                                                // drawerLayout appears twice, once as rootView and
                                                                                                                                                                                // once as profileComp, and the argument order
                                                                                                                                                                                // matches the constructor's parameter list, not the
                                                                                                                                                                                // field order.
                                                                                                                                                                                return new ProfileCompleteBinding(drawerLayout, textView, textView2, linearLayout, textView3, textView4, editText, editText2, editText3, editText4, spinner, textView5, linearLayout2, textView6, linearLayout3, drawerLayout, textView7, editText5, textView8, editText6, textView9, editText7, editText8, editText9, editText10, textView10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, textView11, editText19, textView12, frameLayout, scrollView, textView13, textView14, bind, textView15, textView16);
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
        // Turns the numeric ID into its full resource name in the form package:type/entry, such as
        // com.seldenor:id/heading, so the error shows which layout entry is missing instead of a
        // bare integer.
        final String resourceName = view.getResources().getResourceName(missingId);
        // Thrown only after every branch failed to return; the message is the fixed prefix
        // followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form that inflates with no parent and no attachment; the root's layout
     * parameters from the XML are therefore not resolved against any parent.
     */
    @NonNull
    public static ProfileCompleteBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates to the three-argument inflate with a null parent and false, so addView is
        // never reached on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same DrawerLayout as getRootView, but typed as a plain View for callers that
     * only need a View, such as passing it to setContentView.
     */
    @NonNull
    public View getRoot() {
        // Goes through getRootView rather than the field, so both accessors always agree.
        return this.getRootView();
    }

    /**
     * Inflates R.layout.profile_complete into viewGroup's context and binds it. When the boolean
     * is true the new root is also added to viewGroup as its last child; a true flag therefore
     * needs a non-null viewGroup, since addView is called on it directly.
     */
    @NonNull
    public static ProfileCompleteBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing viewGroup still lets the root's XML layout parameters be computed for that
        // parent.
        final View inflate = layoutInflater.inflate(com.seldenor.R.layout.profile_complete, viewGroup, false);
        // Attachment is done by hand after inflation so that inflate keeps a reference to the
        // layout's own root, which is what bind needs.
        if (b) {
            viewGroup.addView(inflate);
        }
        // Any missing or mistyped view therefore fails inflate itself, with the same exceptions
        // bind throws; when the flag was true, the root has already been added to viewGroup by
        // that point.
        return bind(inflate);
    }

    /**
     * Typed accessor for the root; returns the DrawerLayout that bind cast from its argument,
     * which is also the object held in profileComp.
     */
    @NonNull
    public DrawerLayout getRootView() {
        // Returns the stored reference; no lookup is repeated after bind, so later changes to the
        // view tree are not reflected in this binding's fields.
        return this.rootView;
    }
}
