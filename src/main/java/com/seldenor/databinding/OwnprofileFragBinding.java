/*
 * Binds the ownprofile_frag layout to typed, final view references so callers can reach its views
 * without doing their own lookups. The two inflate overloads build the view tree from
 * R.layout.ownprofile_frag and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required id under the root in the order the fields are
 * declared, stops at the first view that is absent, and throws an exception naming that view's
 * resource. Only when every lookup succeeds does it call the private constructor. The root view is
 * also stored as vpBasDetailsLayout, so rootLayout and vpBasDetailsLayout hold one object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private. bind constructs one
 * only after each of its lookups has returned a non-null view, so every field refers to a live
 * view inside the tree under the bound root. The fields are final and are never reassigned after
 * construction, so a binding stays tied to the one tree it was built from; binding a freshly
 * inflated tree needs a new instance.
 */
public final class OwnprofileFragBinding {
    /**
     * Root of the bound tree, cast to LinearLayout in bind. The same object is passed for
     * vpBasDetailsLayout, and getRootLayout and getRoot both return it, so a change made through
     * any of these three affects the same view.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * First view that bind looks up, under the id abt_fmly_det_tv. If this view is missing, bind
     * stops before any other lookup runs. If the view under this id is not a TextView, the
     * assignment in bind throws ClassCastException rather than reporting the view as missing.
     */
    @NonNull
    public final TextView abtFmlyDetTv;
    /**
     * Declared as LinearLayout, unlike most of the display layouts, which are declared as
     * TableLayout. Since TableLayout extends LinearLayout, bind accepts either class under
     * abt_fmly_DisplayLayout. That mixed-case id must match the layout resource exactly.
     */
    @NonNull
    public final LinearLayout abtFmlyDisplayLayout;
    /**
     * RelativeLayout, or a subclass, under abt_fmly_Layout. It is the third lookup, so bind
     * reaches it only after abtFmlyDetTv and abtFmlyDisplayLayout have both been found.
     */
    @NonNull
    public final RelativeLayout abtFmlyLayout;
    /**
     * TextView under abt_fmly_tv. abtFmlyDetTv and abtFmlyTv use separate ids, and bind requires
     * both. A layout that provides only one of them fails at whichever lookup comes up empty.
     */
    @NonNull
    public final TextView abtFmlyTv;
    /**
     * First field typed TableLayout. bind casts the view under bas_det_DisplayLayout to that
     * class, so a plain LinearLayout under this id throws ClassCastException, even though
     * abtFmlyDisplayLayout accepts one.
     */
    @NonNull
    public final TableLayout basDetDisplayLayout;
    /**
     * RelativeLayout under bas_det_Layout. It is looked up right after basDetDisplayLayout and
     * before basDetTv, following the order in which the fields are declared.
     */
    @NonNull
    public final RelativeLayout basDetLayout;
    /**
     * TextView under bas_det_tv. As with every lookup in bind, id is set to this resource just
     * before the call, so a null result here is reported under the name bas_det_tv.
     */
    @NonNull
    public final TextView basDetTv;
    /**
     * LinearLayout under basic_det_total_layout. That id is all lowercase with a full word, unlike
     * the bas_det_ ids before it, and the field name is derived from it as basicDetTotalLayout.
     */
    @NonNull
    public final LinearLayout basicDetTotalLayout;
    /**
     * Typed as plain View, so bind accepts any view class under equalityDivider and cannot throw
     * ClassCastException for it; only a missing view fails. The id is used unchanged as the field
     * name.
     */
    @NonNull
    public final View equalityDivider;
    /**
     * TableLayout under fmly_det_DisplayLayout. If the exception names this id, every earlier
     * lookup, through equalityDivider, succeeded and no later one ran.
     */
    @NonNull
    public final TableLayout fmlyDetDisplayLayout;
    /**
     * RelativeLayout under fmly_det_Layout. The field holds a reference to the view inside the
     * bound tree, so changing its visibility or children here changes what that tree shows.
     */
    @NonNull
    public final RelativeLayout fmlyDetLayout;
    /**
     * TextView under fmly_det_tv, the last of the three fmly_det_ lookups. The two get_identity_
     * lookups follow it.
     */
    @NonNull
    public final TextView fmlyDetTv;
    /**
     * RelativeLayout under get_identity_btn_lay. Its id ends in _lay rather than _Layout, which is
     * why the field name ends in Lay.
     */
    @NonNull
    public final RelativeLayout getIdentityBtnLay;
    /**
     * RelativeLayout under get_identity_lay, looked up right after getIdentityBtnLay. The two are
     * distinct ids, and bind requires both.
     */
    @NonNull
    public final RelativeLayout getIdentityLay;
    /**
     * TableLayout under hoby_int_DisplayLayout. As with the other TableLayout fields, a
     * LinearLayout placed under this id fails the cast in bind.
     */
    @NonNull
    public final TableLayout hobyIntDisplayLayout;
    /**
     * RelativeLayout under hoby_int_Layout, the middle one of the three hoby_int_ lookups.
     */
    @NonNull
    public final RelativeLayout hobyIntLayout;
    /**
     * TextView under hoby_int_tv. Once it is found, bind moves on to identity_divider.
     */
    @NonNull
    public final TextView hobyIntTv;
    /**
     * Typed as plain View, like equalityDivider. bind only checks that some view exists under
     * identity_divider, whatever its class.
     */
    @NonNull
    public final View identityDivider;
    /**
     * TableLayout under loc_info_DisplayLayout. It is distinct from partPrefLocInfoDisplayLayout,
     * which uses the part_pref_loc_info_ ids, and both must exist for bind to succeed.
     */
    @NonNull
    public final TableLayout locInfoDisplayLayout;
    /**
     * RelativeLayout under loc_info_Layout. A view whose class extends RelativeLayout also passes
     * the cast in bind.
     */
    @NonNull
    public final RelativeLayout locInfoLayout;
    /**
     * TextView under loc_info_tv. Worked case: if the layout lacks this id, bind has already set
     * id to R.id.loc_info_tv, the null check fails, control falls through every enclosing block to
     * the throw, and the message names loc_info_tv.
     */
    @NonNull
    public final TextView locInfoTv;
    /**
     * ImageView under matches_arrow. It is one of only two ImageView fields, with
     * tvMreAbtMeExpandCollapse, and a view of any other class under this id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ImageView matchesArrow;
    /**
     * RelativeLayout under mre_abt_me_Layout. The related tvMreAbtMe, tvMreAbtMeDet and
     * tvMreAbtMeExpandCollapse use tv_mre_abt_me ids and are looked up much later, near the end of
     * bind.
     */
    @NonNull
    public final RelativeLayout mreAbtMeLayout;
    /**
     * RelativeLayout under newPPLayout. That id is already in camel case, so the field keeps the
     * same spelling.
     */
    @NonNull
    public final RelativeLayout newPPLayout;
    /**
     * TableLayout under part_pref_bas_det_DisplayLayout. It is the first of twelve part_pref_
     * lookups, which run in four groups: a display layout, a layout and a text view, in that
     * order.
     */
    @NonNull
    public final TableLayout partPrefBasDetDisplayLayout;
    /**
     * RelativeLayout under part_pref_bas_det_Layout. It is separate from basDetLayout, which is
     * found under bas_det_Layout.
     */
    @NonNull
    public final RelativeLayout partPrefBasDetLayout;
    /**
     * TextView under part_pref_bas_det_tv. After it, bind moves to the part_pref_loc_info_ group.
     */
    @NonNull
    public final TextView partPrefBasDetTv;
    /**
     * TableLayout under part_pref_loc_info_DisplayLayout. Swapping it with locInfoDisplayLayout in
     * the constructor call would still compile, since both are TableLayout, so the argument order
     * in bind must follow the parameter order.
     */
    @NonNull
    public final TableLayout partPrefLocInfoDisplayLayout;
    /**
     * RelativeLayout under part_pref_loc_info_Layout. If it is absent, the exception names
     * part_pref_loc_info_Layout and none of the later part_pref_ lookups run.
     */
    @NonNull
    public final RelativeLayout partPrefLocInfoLayout;
    /**
     * TextView under part_pref_loc_info_tv, which closes the part_pref_loc_info_ group.
     */
    @NonNull
    public final TextView partPrefLocInfoTv;
    /**
     * TableLayout under part_pref_prof_info_DisplayLayout. It shares its name pattern with
     * profInfoDisplayLayout under prof_info_DisplayLayout, but the two are separate views under
     * separate ids.
     */
    @NonNull
    public final TableLayout partPrefProfInfoDisplayLayout;
    /**
     * Must be a RelativeLayout, or a subclass, under part_pref_prof_info_Layout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout partPrefProfInfoLayout;
    /**
     * TextView under part_pref_prof_info_tv, which ends the part_pref_prof_info_ group.
     */
    @NonNull
    public final TextView partPrefProfInfoTv;
    /**
     * TableLayout under part_pref_reg_info_DisplayLayout, the display layout of the last
     * part_pref_ group.
     */
    @NonNull
    public final TableLayout partPrefRegInfoDisplayLayout;
    /**
     * RelativeLayout under part_pref_reg_info_Layout, looked up between its display layout and its
     * text view.
     */
    @NonNull
    public final RelativeLayout partPrefRegInfoLayout;
    /**
     * TextView under part_pref_reg_info_tv, the last of the twelve part_pref_ lookups. partnerpref
     * comes next because bind follows field order.
     */
    @NonNull
    public final TextView partPrefRegInfoTv;
    /**
     * TextView under the id partnerpref. The id has no separators, so the field name matches it
     * exactly.
     */
    @NonNull
    public final TextView partnerpref;
    /**
     * TableLayout under prof_info_DisplayLayout. It is checked after partnerpref and before
     * prof_info_Layout.
     */
    @NonNull
    public final TableLayout profInfoDisplayLayout;
    /**
     * RelativeLayout under prof_info_Layout. It is distinct from partPrefProfInfoLayout, which is
     * found under the part_pref_ id.
     */
    @NonNull
    public final RelativeLayout profInfoLayout;
    /**
     * TextView under prof_info_tv, which closes the prof_info_ group.
     */
    @NonNull
    public final TextView profInfoTv;
    /**
     * TextView under promo_btn. bind requires only a TextView here, and an android Button
     * satisfies that, since Button extends TextView.
     */
    @NonNull
    public final TextView promoBtn;
    /**
     * TableLayout under reg_info_DisplayLayout. It is separate from partPrefRegInfoDisplayLayout.
     */
    @NonNull
    public final TableLayout regInfoDisplayLayout;
    /**
     * RelativeLayout under reg_info_Layout, looked up between reg_info_DisplayLayout and
     * reg_info_tv.
     */
    @NonNull
    public final RelativeLayout regInfoLayout;
    /**
     * TextView under reg_info_tv, the last reg_info_ lookup before rlEquality.
     */
    @NonNull
    public final TextView regInfoTv;
    /**
     * RelativeLayout under rlEquality. Together with equalityDivider, tvAddEquality and
     * tvEqualityLbl, it is one of four equality-named fields, and bind requires all four.
     */
    @NonNull
    public final RelativeLayout rlEquality;
    /**
     * TextView under slot11_cta. The digits carry over into the field name as slot11Cta.
     */
    @NonNull
    public final TextView slot11Cta;
    /**
     * TextView under strict_filter_btn. As with promoBtn, a Button placed here passes the TextView
     * cast.
     */
    @NonNull
    public final TextView strictFilterBtn;
    /**
     * TextView under strict_filter_txt, looked up right after strictFilterBtn.
     */
    @NonNull
    public final TextView strictFilterTxt;
    /**
     * TextView under tvAddEquality. That id is used unchanged as the field name.
     */
    @NonNull
    public final TextView tvAddEquality;
    /**
     * TextView under tvEqualityLbl, looked up after tvAddEquality and before the tv_mre_abt_me
     * ids.
     */
    @NonNull
    public final TextView tvEqualityLbl;
    /**
     * TextView under tv_mre_abt_me. The tv_ prefix is part of the id, which is why the field name
     * begins with tv.
     */
    @NonNull
    public final TextView tvMreAbtMe;
    /**
     * TextView under tv_mre_abt_me_det. It is a separate view from tvMreAbtMe, and bind requires
     * both.
     */
    @NonNull
    public final TextView tvMreAbtMeDet;
    /**
     * Despite the tv prefix in its name, bind casts the view under tv_mre_abt_me_expand_collapse
     * to ImageView, so a TextView under this id throws ClassCastException. It is the last lookup
     * before the root cast.
     */
    @NonNull
    public final ImageView tvMreAbtMeExpandCollapse;
    /**
     * Not looked up by id. bind stores the cast root here, so this field is the same object as
     * rootLayout, and changes made through either field affect the same view.
     */
    @NonNull
    public final LinearLayout vpBasDetailsLayout;
    /**
     * LinearLayout under vp_partpref_details_layout. It is the first lookup after the root cast,
     * so a root that is not a LinearLayout fails before this lookup is reached.
     */
    @NonNull
    public final LinearLayout vpPartprefDetailsLayout;
    /**
     * LinearLayout under vp_partpref_total_layout. A TableLayout would also pass this cast, since
     * TableLayout extends LinearLayout.
     */
    @NonNull
    public final LinearLayout vpPartprefTotalLayout;
    /**
     * LinearLayout under vp_pp_part_des_det_DisplayLayout. Like abtFmlyDisplayLayout, it is a
     * display layout declared as LinearLayout rather than TableLayout.
     */
    @NonNull
    public final LinearLayout vpPpPartDesDetDisplayLayout;
    /**
     * TextView under vp_pp_part_des_det_tv, looked up before vp_pp_part_des_Layout because bind
     * follows field order.
     */
    @NonNull
    public final TextView vpPpPartDesDetTv;
    /**
     * RelativeLayout under vp_pp_part_des_Layout, the next-to-last lookup.
     */
    @NonNull
    public final RelativeLayout vpPpPartDesLayout;
    /**
     * TextView under vp_pp_part_des_tv, the final lookup in bind. Finding it is the last condition
     * before the binding is constructed.
     */
    @NonNull
    public final TextView vpPpPartDesTv;


    private OwnprofileFragBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView abtFmlyDetTv, @NonNull LinearLayout abtFmlyDisplayLayout, @NonNull RelativeLayout abtFmlyLayout, @NonNull TextView abtFmlyTv, @NonNull TableLayout basDetDisplayLayout, @NonNull RelativeLayout basDetLayout, @NonNull TextView basDetTv, @NonNull LinearLayout basicDetTotalLayout, @NonNull View equalityDivider, @NonNull TableLayout fmlyDetDisplayLayout, @NonNull RelativeLayout fmlyDetLayout, @NonNull TextView fmlyDetTv, @NonNull RelativeLayout getIdentityBtnLay, @NonNull RelativeLayout getIdentityLay, @NonNull TableLayout hobyIntDisplayLayout, @NonNull RelativeLayout hobyIntLayout, @NonNull TextView hobyIntTv, @NonNull View identityDivider, @NonNull TableLayout locInfoDisplayLayout, @NonNull RelativeLayout locInfoLayout, @NonNull TextView locInfoTv, @NonNull ImageView matchesArrow, @NonNull RelativeLayout mreAbtMeLayout, @NonNull RelativeLayout newPPLayout, @NonNull TableLayout partPrefBasDetDisplayLayout, @NonNull RelativeLayout partPrefBasDetLayout, @NonNull TextView partPrefBasDetTv, @NonNull TableLayout partPrefLocInfoDisplayLayout, @NonNull RelativeLayout partPrefLocInfoLayout, @NonNull TextView partPrefLocInfoTv, @NonNull TableLayout partPrefProfInfoDisplayLayout, @NonNull RelativeLayout partPrefProfInfoLayout, @NonNull TextView partPrefProfInfoTv, @NonNull TableLayout partPrefRegInfoDisplayLayout, @NonNull RelativeLayout partPrefRegInfoLayout, @NonNull TextView partPrefRegInfoTv, @NonNull TextView partnerpref, @NonNull TableLayout profInfoDisplayLayout, @NonNull RelativeLayout profInfoLayout, @NonNull TextView profInfoTv, @NonNull TextView promoBtn, @NonNull TableLayout regInfoDisplayLayout, @NonNull RelativeLayout regInfoLayout, @NonNull TextView regInfoTv, @NonNull RelativeLayout rlEquality, @NonNull TextView slot11Cta, @NonNull TextView strictFilterBtn, @NonNull TextView strictFilterTxt, @NonNull TextView tvAddEquality, @NonNull TextView tvEqualityLbl, @NonNull TextView tvMreAbtMe, @NonNull TextView tvMreAbtMeDet, @NonNull ImageView tvMreAbtMeExpandCollapse, @NonNull LinearLayout vpBasDetailsLayout, @NonNull LinearLayout vpPartprefDetailsLayout, @NonNull LinearLayout vpPartprefTotalLayout, @NonNull LinearLayout vpPpPartDesDetDisplayLayout, @NonNull TextView vpPpPartDesDetTv, @NonNull RelativeLayout vpPpPartDesLayout, @NonNull TextView vpPpPartDesTv) {
        // rootLayout receives the root; the vpBasDetailsLayout assignment further down receives
        // the same object from bind.
        this.rootLayout = rootLayout;
        // Each assignment stores one parameter's reference in its same-named field. Adding a view
        // takes five matching changes: a field, a parameter in the matching position, an
        // assignment here, a lookup in bind, and an argument in the constructor call.
        this.abtFmlyDetTv = abtFmlyDetTv;
        this.abtFmlyDisplayLayout = abtFmlyDisplayLayout;
        this.abtFmlyLayout = abtFmlyLayout;
        this.abtFmlyTv = abtFmlyTv;
        this.basDetDisplayLayout = basDetDisplayLayout;
        this.basDetLayout = basDetLayout;
        this.basDetTv = basDetTv;
        this.basicDetTotalLayout = basicDetTotalLayout;
        this.equalityDivider = equalityDivider;
        this.fmlyDetDisplayLayout = fmlyDetDisplayLayout;
        this.fmlyDetLayout = fmlyDetLayout;
        this.fmlyDetTv = fmlyDetTv;
        this.getIdentityBtnLay = getIdentityBtnLay;
        this.getIdentityLay = getIdentityLay;
        this.hobyIntDisplayLayout = hobyIntDisplayLayout;
        this.hobyIntLayout = hobyIntLayout;
        this.hobyIntTv = hobyIntTv;
        this.identityDivider = identityDivider;
        this.locInfoDisplayLayout = locInfoDisplayLayout;
        this.locInfoLayout = locInfoLayout;
        this.locInfoTv = locInfoTv;
        this.matchesArrow = matchesArrow;
        this.mreAbtMeLayout = mreAbtMeLayout;
        this.newPPLayout = newPPLayout;
        this.partPrefBasDetDisplayLayout = partPrefBasDetDisplayLayout;
        this.partPrefBasDetLayout = partPrefBasDetLayout;
        this.partPrefBasDetTv = partPrefBasDetTv;
        this.partPrefLocInfoDisplayLayout = partPrefLocInfoDisplayLayout;
        this.partPrefLocInfoLayout = partPrefLocInfoLayout;
        this.partPrefLocInfoTv = partPrefLocInfoTv;
        this.partPrefProfInfoDisplayLayout = partPrefProfInfoDisplayLayout;
        this.partPrefProfInfoLayout = partPrefProfInfoLayout;
        this.partPrefProfInfoTv = partPrefProfInfoTv;
        this.partPrefRegInfoDisplayLayout = partPrefRegInfoDisplayLayout;
        this.partPrefRegInfoLayout = partPrefRegInfoLayout;
        this.partPrefRegInfoTv = partPrefRegInfoTv;
        this.partnerpref = partnerpref;
        this.profInfoDisplayLayout = profInfoDisplayLayout;
        this.profInfoLayout = profInfoLayout;
        this.profInfoTv = profInfoTv;
        this.promoBtn = promoBtn;
        this.regInfoDisplayLayout = regInfoDisplayLayout;
        this.regInfoLayout = regInfoLayout;
        this.regInfoTv = regInfoTv;
        this.rlEquality = rlEquality;
        this.slot11Cta = slot11Cta;
        this.strictFilterBtn = strictFilterBtn;
        this.strictFilterTxt = strictFilterTxt;
        this.tvAddEquality = tvAddEquality;
        this.tvEqualityLbl = tvEqualityLbl;
        this.tvMreAbtMe = tvMreAbtMe;
        this.tvMreAbtMeDet = tvMreAbtMeDet;
        this.tvMreAbtMeExpandCollapse = tvMreAbtMeExpandCollapse;
        // When the binding is built by bind, this is the same instance as rootLayout, because bind
        // passes rootLayout_ for both parameters.
        this.vpBasDetailsLayout = vpBasDetailsLayout;
        this.vpPartprefDetailsLayout = vpPartprefDetailsLayout;
        this.vpPartprefTotalLayout = vpPartprefTotalLayout;
        this.vpPpPartDesDetDisplayLayout = vpPpPartDesDetDisplayLayout;
        this.vpPpPartDesDetTv = vpPpPartDesDetTv;
        this.vpPpPartDesLayout = vpPpPartDesLayout;
        this.vpPpPartDesTv = vpPpPartDesTv;
    }

    /**
     * Returns the root with its LinearLayout type, so callers can use LinearLayout methods on it
     * without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View, for callers that need only View
     * methods.
     */
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent by passing null and false to the three-argument overload. With a
     * null parent, LayoutInflater creates no layout parameters for the root, so the layout_
     * attributes on the root element are not applied.
     */
    @NonNull
    public static OwnprofileFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OwnprofileFragBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so inflate returns
        // the new root rather than the parent. With a non-null parent, the inflater still builds
        // the root's layout parameters from that parent. Attaching happens separately, through
        // addView, just below.
        View view = inflater.inflate(R.layout.ownprofile_frag, parent, false);
        // Passing true for attachToParent requires a non-null parent: with null, parent.addView
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            // The view is added to the parent before bind runs, so if bind then throws for a
            // missing view, the inflated root remains attached to the parent.
            parent.addView(view);
        }
        // bind checks the inflated tree for every required view. If the layout resource lacks one,
        // the exception from bind propagates out of inflate.
        return bind(view);
    }

    /**
     * Checks the tree under rootLayout for each required id in field order, and builds the binding
     * only if all are found. Each lookup is nested inside the previous null check, so the first
     * missing view ends the search. Control then leaves all the blocks and reaches the throw,
     * where id still holds that view's resource id.
     */
    @NonNull
    public static OwnprofileFragBinding bind(@NonNull View rootLayout) {
        // id of the view currently looked up, reported if it is missing
        int id;
        {
            // id is assigned just before each lookup, so at the throw it names the view whose
            // lookup returned null. This first assignment is unconditional, which gives id a
            // definite value on every path to the throw, as the compiler requires.
            id = R.id.abt_fmly_det_tv;
            // findChildViewById searches the views inside rootLayout for the id and returns null
            // if none matches. The result type comes from the assignment target, so a view of the
            // wrong class fails here with ClassCastException rather than producing null.
            TextView abtFmlyDetTv = ViewBindings.findChildViewById(rootLayout, R.id.abt_fmly_det_tv);
            // A null result skips the rest of this block, so none of the later lookups run, and
            // the method reaches the throw with id still set to abt_fmly_det_tv.
            if (abtFmlyDetTv != null) {
                // The id uses mixed case, with lowercase segments followed by DisplayLayout, and
                // resource ids are case-sensitive, so the layout must spell it exactly this way.
                id = R.id.abt_fmly_DisplayLayout;
                LinearLayout abtFmlyDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.abt_fmly_DisplayLayout);
                if (abtFmlyDisplayLayout != null) {
                    id = R.id.abt_fmly_Layout;
                    RelativeLayout abtFmlyLayout = ViewBindings.findChildViewById(rootLayout, R.id.abt_fmly_Layout);
                    if (abtFmlyLayout != null) {
                        id = R.id.abt_fmly_tv;
                        TextView abtFmlyTv = ViewBindings.findChildViewById(rootLayout, R.id.abt_fmly_tv);
                        if (abtFmlyTv != null) {
                            id = R.id.bas_det_DisplayLayout;
                            TableLayout basDetDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.bas_det_DisplayLayout);
                            if (basDetDisplayLayout != null) {
                                id = R.id.bas_det_Layout;
                                RelativeLayout basDetLayout = ViewBindings.findChildViewById(rootLayout, R.id.bas_det_Layout);
                                if (basDetLayout != null) {
                                    id = R.id.bas_det_tv;
                                    TextView basDetTv = ViewBindings.findChildViewById(rootLayout, R.id.bas_det_tv);
                                    if (basDetTv != null) {
                                        id = R.id.basic_det_total_layout;
                                        LinearLayout basicDetTotalLayout = ViewBindings.findChildViewById(rootLayout, R.id.basic_det_total_layout);
                                        if (basicDetTotalLayout != null) {
                                            id = R.id.equalityDivider;
                                            // Assigned to a View variable, so the generic lookup's
                                            // implicit cast cannot fail, and any class under
                                            // equalityDivider is accepted.
                                            View equalityDivider = ViewBindings.findChildViewById(rootLayout, R.id.equalityDivider);
                                            if (equalityDivider != null) {
                                                id = R.id.fmly_det_DisplayLayout;
                                                TableLayout fmlyDetDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.fmly_det_DisplayLayout);
                                                if (fmlyDetDisplayLayout != null) {
                                                    id = R.id.fmly_det_Layout;
                                                    RelativeLayout fmlyDetLayout = ViewBindings.findChildViewById(rootLayout, R.id.fmly_det_Layout);
                                                    if (fmlyDetLayout != null) {
                                                        id = R.id.fmly_det_tv;
                                                        TextView fmlyDetTv = ViewBindings.findChildViewById(rootLayout, R.id.fmly_det_tv);
                                                        if (fmlyDetTv != null) {
                                                            id = R.id.get_identity_btn_lay;
                                                            RelativeLayout getIdentityBtnLay = ViewBindings.findChildViewById(rootLayout, R.id.get_identity_btn_lay);
                                                            if (getIdentityBtnLay != null) {
                                                                id = R.id.get_identity_lay;
                                                                RelativeLayout getIdentityLay = ViewBindings.findChildViewById(rootLayout, R.id.get_identity_lay);
                                                                if (getIdentityLay != null) {
                                                                    id = R.id.hoby_int_DisplayLayout;
                                                                    TableLayout hobyIntDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.hoby_int_DisplayLayout);
                                                                    if (hobyIntDisplayLayout != null) {
                                                                        id = R.id.hoby_int_Layout;
                                                                        RelativeLayout hobyIntLayout = ViewBindings.findChildViewById(rootLayout, R.id.hoby_int_Layout);
                                                                        if (hobyIntLayout != null) {
                                                                            id = R.id.hoby_int_tv;
                                                                            TextView hobyIntTv = ViewBindings.findChildViewById(rootLayout, R.id.hoby_int_tv);
                                                                            if (hobyIntTv != null) {
                                                                                id = R.id.identity_divider;
                                                                                // Like equalityDivider, identityDivider has View as
                                                                                // its target type, so only a missing view, never a
                                                                                // wrong class, stops bind here.
                                                                                View identityDivider = ViewBindings.findChildViewById(rootLayout, R.id.identity_divider);
                                                                                if (identityDivider != null) {
                                                                                    id = R.id.loc_info_DisplayLayout;
                                                                                    TableLayout locInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.loc_info_DisplayLayout);
                                                                                    if (locInfoDisplayLayout != null) {
                                                                                        id = R.id.loc_info_Layout;
                                                                                        RelativeLayout locInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.loc_info_Layout);
                                                                                        if (locInfoLayout != null) {
                                                                                            id = R.id.loc_info_tv;
                                                                                            TextView locInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.loc_info_tv);
                                                                                            if (locInfoTv != null) {
                                                                                                id = R.id.matches_arrow;
                                                                                                // First lookup whose target type is ImageView; a
                                                                                                // TextView or layout under matches_arrow would throw
                                                                                                // at this assignment.
                                                                                                ImageView matchesArrow = ViewBindings.findChildViewById(rootLayout, R.id.matches_arrow);
                                                                                                if (matchesArrow != null) {
                                                                                                    id = R.id.mre_abt_me_Layout;
                                                                                                    RelativeLayout mreAbtMeLayout = ViewBindings.findChildViewById(rootLayout, R.id.mre_abt_me_Layout);
                                                                                                    if (mreAbtMeLayout != null) {
                                                                                                        id = R.id.newPPLayout;
                                                                                                        RelativeLayout newPPLayout = ViewBindings.findChildViewById(rootLayout, R.id.newPPLayout);
                                                                                                        if (newPPLayout != null) {
                                                                                                            id = R.id.part_pref_bas_det_DisplayLayout;
                                                                                                            TableLayout partPrefBasDetDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_bas_det_DisplayLayout);
                                                                                                            if (partPrefBasDetDisplayLayout != null) {
                                                                                                                id = R.id.part_pref_bas_det_Layout;
                                                                                                                RelativeLayout partPrefBasDetLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_bas_det_Layout);
                                                                                                                if (partPrefBasDetLayout != null) {
                                                                                                                    id = R.id.part_pref_bas_det_tv;
                                                                                                                    TextView partPrefBasDetTv = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_bas_det_tv);
                                                                                                                    if (partPrefBasDetTv != null) {
                                                                                                                        id = R.id.part_pref_loc_info_DisplayLayout;
                                                                                                                        TableLayout partPrefLocInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_loc_info_DisplayLayout);
                                                                                                                        if (partPrefLocInfoDisplayLayout != null) {
                                                                                                                            id = R.id.part_pref_loc_info_Layout;
                                                                                                                            RelativeLayout partPrefLocInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_loc_info_Layout);
                                                                                                                            if (partPrefLocInfoLayout != null) {
                                                                                                                                id = R.id.part_pref_loc_info_tv;
                                                                                                                                TextView partPrefLocInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_loc_info_tv);
                                                                                                                                if (partPrefLocInfoTv != null) {
                                                                                                                                    id = R.id.part_pref_prof_info_DisplayLayout;
                                                                                                                                    TableLayout partPrefProfInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_prof_info_DisplayLayout);
                                                                                                                                    if (partPrefProfInfoDisplayLayout != null) {
                                                                                                                                        id = R.id.part_pref_prof_info_Layout;
                                                                                                                                        RelativeLayout partPrefProfInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_prof_info_Layout);
                                                                                                                                        if (partPrefProfInfoLayout != null) {
                                                                                                                                            id = R.id.part_pref_prof_info_tv;
                                                                                                                                            TextView partPrefProfInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_prof_info_tv);
                                                                                                                                            if (partPrefProfInfoTv != null) {
                                                                                                                                                id = R.id.part_pref_reg_info_DisplayLayout;
                                                                                                                                                TableLayout partPrefRegInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_reg_info_DisplayLayout);
                                                                                                                                                if (partPrefRegInfoDisplayLayout != null) {
                                                                                                                                                    id = R.id.part_pref_reg_info_Layout;
                                                                                                                                                    RelativeLayout partPrefRegInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_reg_info_Layout);
                                                                                                                                                    if (partPrefRegInfoLayout != null) {
                                                                                                                                                        id = R.id.part_pref_reg_info_tv;
                                                                                                                                                        TextView partPrefRegInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.part_pref_reg_info_tv);
                                                                                                                                                        if (partPrefRegInfoTv != null) {
                                                                                                                                                            id = R.id.partnerpref;
                                                                                                                                                            TextView partnerpref = ViewBindings.findChildViewById(rootLayout, R.id.partnerpref);
                                                                                                                                                            if (partnerpref != null) {
                                                                                                                                                                id = R.id.prof_info_DisplayLayout;
                                                                                                                                                                TableLayout profInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.prof_info_DisplayLayout);
                                                                                                                                                                if (profInfoDisplayLayout != null) {
                                                                                                                                                                    id = R.id.prof_info_Layout;
                                                                                                                                                                    RelativeLayout profInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.prof_info_Layout);
                                                                                                                                                                    if (profInfoLayout != null) {
                                                                                                                                                                        id = R.id.prof_info_tv;
                                                                                                                                                                        TextView profInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.prof_info_tv);
                                                                                                                                                                        if (profInfoTv != null) {
                                                                                                                                                                            id = R.id.promo_btn;
                                                                                                                                                                            TextView promoBtn = ViewBindings.findChildViewById(rootLayout, R.id.promo_btn);
                                                                                                                                                                            if (promoBtn != null) {
                                                                                                                                                                                id = R.id.reg_info_DisplayLayout;
                                                                                                                                                                                TableLayout regInfoDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.reg_info_DisplayLayout);
                                                                                                                                                                                if (regInfoDisplayLayout != null) {
                                                                                                                                                                                    id = R.id.reg_info_Layout;
                                                                                                                                                                                    RelativeLayout regInfoLayout = ViewBindings.findChildViewById(rootLayout, R.id.reg_info_Layout);
                                                                                                                                                                                    if (regInfoLayout != null) {
                                                                                                                                                                                        id = R.id.reg_info_tv;
                                                                                                                                                                                        TextView regInfoTv = ViewBindings.findChildViewById(rootLayout, R.id.reg_info_tv);
                                                                                                                                                                                        if (regInfoTv != null) {
                                                                                                                                                                                            id = R.id.rlEquality;
                                                                                                                                                                                            RelativeLayout rlEquality = ViewBindings.findChildViewById(rootLayout, R.id.rlEquality);
                                                                                                                                                                                            if (rlEquality != null) {
                                                                                                                                                                                                id = R.id.slot11_cta;
                                                                                                                                                                                                TextView slot11Cta = ViewBindings.findChildViewById(rootLayout, R.id.slot11_cta);
                                                                                                                                                                                                if (slot11Cta != null) {
                                                                                                                                                                                                    id = R.id.strict_filter_btn;
                                                                                                                                                                                                    TextView strictFilterBtn = ViewBindings.findChildViewById(rootLayout, R.id.strict_filter_btn);
                                                                                                                                                                                                    if (strictFilterBtn != null) {
                                                                                                                                                                                                        id = R.id.strict_filter_txt;
                                                                                                                                                                                                        TextView strictFilterTxt = ViewBindings.findChildViewById(rootLayout, R.id.strict_filter_txt);
                                                                                                                                                                                                        if (strictFilterTxt != null) {
                                                                                                                                                                                                            id = R.id.tvAddEquality;
                                                                                                                                                                                                            TextView tvAddEquality = ViewBindings.findChildViewById(rootLayout, R.id.tvAddEquality);
                                                                                                                                                                                                            if (tvAddEquality != null) {
                                                                                                                                                                                                                id = R.id.tvEqualityLbl;
                                                                                                                                                                                                                TextView tvEqualityLbl = ViewBindings.findChildViewById(rootLayout, R.id.tvEqualityLbl);
                                                                                                                                                                                                                if (tvEqualityLbl != null) {
                                                                                                                                                                                                                    id = R.id.tv_mre_abt_me;
                                                                                                                                                                                                                    TextView tvMreAbtMe = ViewBindings.findChildViewById(rootLayout, R.id.tv_mre_abt_me);
                                                                                                                                                                                                                    if (tvMreAbtMe != null) {
                                                                                                                                                                                                                        id = R.id.tv_mre_abt_me_det;
                                                                                                                                                                                                                        TextView tvMreAbtMeDet = ViewBindings.findChildViewById(rootLayout, R.id.tv_mre_abt_me_det);
                                                                                                                                                                                                                        if (tvMreAbtMeDet != null) {
                                                                                                                                                                                                                            id = R.id.tv_mre_abt_me_expand_collapse;
                                                                                                                                                                                                                            ImageView tvMreAbtMeExpandCollapse = ViewBindings.findChildViewById(rootLayout, R.id.tv_mre_abt_me_expand_collapse);
                                                                                                                                                                                                                            // Inside this block, the root is cast to
                                                                                                                                                                                                                            // LinearLayout with no update to id and no null
                                                                                                                                                                                                                            // check. A root of any other class throws
                                                                                                                                                                                                                            // ClassCastException at that cast, after every
                                                                                                                                                                                                                            // earlier lookup has passed, instead of the
                                                                                                                                                                                                                            // missing-view exception.
                                                                                                                                                                                                                            if (tvMreAbtMeExpandCollapse != null) {
                                                                                                                                                                                                                                // the root view itself is also the vp_bas_details layout
                                                                                                                                                                                                                                LinearLayout rootLayout_ = (LinearLayout) rootLayout;
                                                                                                                                                                                                                                // id changes again only here, after the cast, so a
                                                                                                                                                                                                                                // missing vp_partpref_details_layout is reported
                                                                                                                                                                                                                                // under its own name, not under the previous
                                                                                                                                                                                                                                // tv_mre_abt_me_expand_collapse id.
                                                                                                                                                                                                                                id = R.id.vp_partpref_details_layout;
                                                                                                                                                                                                                                LinearLayout vpPartprefDetailsLayout = ViewBindings.findChildViewById(rootLayout, R.id.vp_partpref_details_layout);
                                                                                                                                                                                                                                if (vpPartprefDetailsLayout != null) {
                                                                                                                                                                                                                                    id = R.id.vp_partpref_total_layout;
                                                                                                                                                                                                                                    LinearLayout vpPartprefTotalLayout = ViewBindings.findChildViewById(rootLayout, R.id.vp_partpref_total_layout);
                                                                                                                                                                                                                                    if (vpPartprefTotalLayout != null) {
                                                                                                                                                                                                                                        id = R.id.vp_pp_part_des_det_DisplayLayout;
                                                                                                                                                                                                                                        LinearLayout vpPpPartDesDetDisplayLayout = ViewBindings.findChildViewById(rootLayout, R.id.vp_pp_part_des_det_DisplayLayout);
                                                                                                                                                                                                                                        if (vpPpPartDesDetDisplayLayout != null) {
                                                                                                                                                                                                                                            id = R.id.vp_pp_part_des_det_tv;
                                                                                                                                                                                                                                            TextView vpPpPartDesDetTv = ViewBindings.findChildViewById(rootLayout, R.id.vp_pp_part_des_det_tv);
                                                                                                                                                                                                                                            if (vpPpPartDesDetTv != null) {
                                                                                                                                                                                                                                                id = R.id.vp_pp_part_des_Layout;
                                                                                                                                                                                                                                                RelativeLayout vpPpPartDesLayout = ViewBindings.findChildViewById(rootLayout, R.id.vp_pp_part_des_Layout);
                                                                                                                                                                                                                                                if (vpPpPartDesLayout != null) {
                                                                                                                                                                                                                                                    id = R.id.vp_pp_part_des_tv;
                                                                                                                                                                                                                                                    TextView vpPpPartDesTv = ViewBindings.findChildViewById(rootLayout, R.id.vp_pp_part_des_tv);
                                                                                                                                                                                                                                                    // This is the last null check; when it passes, every
                                                                                                                                                                                                                                                    // view the constructor needs has been found, and
                                                                                                                                                                                                                                                    // rootLayout_ supplies the remaining two arguments.
                                                                                                                                                                                                                                                    if (vpPpPartDesTv != null) {

                                                                                                                                                                                                                                                        // rootLayout_ is passed twice: first as the root,
                                                                                                                                                                                                                                                        // and again in the vpBasDetailsLayout position,
                                                                                                                                                                                                                                                        // between tvMreAbtMeExpandCollapse and
                                                                                                                                                                                                                                                        // vpPartprefDetailsLayout. The arguments follow the
                                                                                                                                                                                                                                                        // constructor's parameter order, which is also the
                                                                                                                                                                                                                                                        // field order.
                                                                                                                                                                                                                                                        return new OwnprofileFragBinding(rootLayout_, abtFmlyDetTv, abtFmlyDisplayLayout, abtFmlyLayout, abtFmlyTv, basDetDisplayLayout, basDetLayout, basDetTv, basicDetTotalLayout, equalityDivider, fmlyDetDisplayLayout, fmlyDetLayout, fmlyDetTv, getIdentityBtnLay, getIdentityLay, hobyIntDisplayLayout, hobyIntLayout, hobyIntTv, identityDivider, locInfoDisplayLayout, locInfoLayout, locInfoTv, matchesArrow, mreAbtMeLayout, newPPLayout, partPrefBasDetDisplayLayout, partPrefBasDetLayout, partPrefBasDetTv, partPrefLocInfoDisplayLayout, partPrefLocInfoLayout, partPrefLocInfoTv, partPrefProfInfoDisplayLayout, partPrefProfInfoLayout, partPrefProfInfoTv, partPrefRegInfoDisplayLayout, partPrefRegInfoLayout, partPrefRegInfoTv, partnerpref, profInfoDisplayLayout, profInfoLayout, profInfoTv, promoBtn, regInfoDisplayLayout, regInfoLayout, regInfoTv, rlEquality, slot11Cta, strictFilterBtn, strictFilterTxt, tvAddEquality, tvEqualityLbl, tvMreAbtMe, tvMreAbtMeDet, tvMreAbtMeExpandCollapse, rootLayout_, vpPartprefDetailsLayout, vpPartprefTotalLayout, vpPpPartDesDetDisplayLayout, vpPpPartDesDetTv, vpPpPartDesLayout, vpPpPartDesTv);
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
        // Reached only after some lookup has returned null. getResourceName turns the numeric id
        // into its full resource name, in package:type/entry form, so the message shows a readable
        // name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
    }
}
