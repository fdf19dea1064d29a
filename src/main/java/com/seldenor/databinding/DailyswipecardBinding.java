/*
 * Gives typed, non-null access to every required view of the dailyswipecard layout, so callers
 * never look up ids themselves. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required descendant by id, casts it to its declared type and hands them
 * all to the private constructor. The nested toolbar view is wrapped in its own
 * RewardActivityToolbarBinding. If any required view is absent, bind throws a NullPointerException
 * naming the missing resource. The root must itself be a RelativeLayout, and it is stored twice:
 * as rootView and as dailyrecmainlay.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

import androidx.viewbinding.ViewBindings;

public final class DailyswipecardBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final ProgressBar ProgressBarCustom;

    @NonNull
    public final TextView coachMarkRight;

    @NonNull
    public final NestedScrollView daily6Complete;

    @NonNull
    public final LinearLayout daily6EditppCont;

    @NonNull
    public final TextView daily6EditppCta;

    @NonNull
    public final TextView daily6ErrMsg;

    @NonNull
    public final LinearLayout daily6ErrorScreen;

    @NonNull
    public final TextView daily6GoToMatching;

    @NonNull
    public final TextView daily6ReloadBtn;

    @NonNull
    public final TextView daily6TimerTxt;

    @NonNull
    public final TextView daily6Visit;

    @NonNull
    public final FrameLayout dailyCoachMark;

    /**
     * The same object as rootView, not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout dailyrecmainlay;

    @NonNull
    public final RelativeLayout linearTimer;

    @NonNull
    public final RelativeLayout paymentPromo;

    @NonNull
    public final LinearLayout progressComplete;

    @NonNull
    public final TextView progressCompleteTxt;

    @NonNull
    public final LinearLayout progressTimer;

    @NonNull
    public final TextView swipeLeft;

    @NonNull
    public final SwipeStack swipeStack;

    @NonNull
    public final TextView swipeTop;

    @NonNull
    public final LinearLayout timerPromoCont;

    /**
     * A nested binding rather than a View; the toolbar's own child views are reached through it.
     */
    @NonNull
    public final com.seldenor.databinding.RewardActivityToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded; that is what
     * makes each field safe to use without a null check.
     */
    private DailyswipecardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ProgressBar,
            @NonNull ProgressBar ProgressBarCustom, @NonNull TextView coachMarkRight,
            @NonNull NestedScrollView daily6Complete, @NonNull LinearLayout daily6EditppCont,
            @NonNull TextView daily6EditppCta, @NonNull TextView daily6ErrMsg,
            @NonNull LinearLayout daily6ErrorScreen, @NonNull TextView daily6GoToMatching,
            @NonNull TextView daily6ReloadBtn, @NonNull TextView daily6TimerTxt,
            @NonNull TextView daily6Visit, @NonNull FrameLayout dailyCoachMark,
            @NonNull RelativeLayout dailyrecmainlay, @NonNull RelativeLayout linearTimer,
            @NonNull RelativeLayout paymentPromo, @NonNull LinearLayout progressComplete,
            @NonNull TextView progressCompleteTxt, @NonNull LinearLayout progressTimer,
            @NonNull TextView swipeLeft, @NonNull SwipeStack swipeStack, @NonNull TextView swipeTop,
            @NonNull LinearLayout timerPromoCont,
            @NonNull com.seldenor.databinding.RewardActivityToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
        this.coachMarkRight = coachMarkRight;
        this.daily6Complete = daily6Complete;
        this.daily6EditppCont = daily6EditppCont;
        this.daily6EditppCta = daily6EditppCta;
        this.daily6ErrMsg = daily6ErrMsg;
        this.daily6ErrorScreen = daily6ErrorScreen;
        this.daily6GoToMatching = daily6GoToMatching;
        this.daily6ReloadBtn = daily6ReloadBtn;
        this.daily6TimerTxt = daily6TimerTxt;
        this.daily6Visit = daily6Visit;
        this.dailyCoachMark = dailyCoachMark;
        this.dailyrecmainlay = dailyrecmainlay;
        this.linearTimer = linearTimer;
        this.paymentPromo = paymentPromo;
        this.progressComplete = progressComplete;
        this.progressCompleteTxt = progressCompleteTxt;
        this.progressTimer = progressTimer;
        this.swipeLeft = swipeLeft;
        this.swipeStack = swipeStack;
        this.swipeTop = swipeTop;
        this.timerPromoCont = timerPromoCont;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyswipecardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent type from which to build layout params, so
        // the root's layout_ attributes are not applied; the view is also left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyswipecardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because with true and a non-null parent LayoutInflater
        // returns the parent instead of the layout root, and bind needs the layout root. Passing
        // the parent still lets the root's layout params be built.
        View root = inflater.inflate(R.layout.dailyswipecard, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyswipecardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; only a full set
        // of views reaches the return inside it. For example, if swipe_left is absent, id holds
        // R.id.swipe_left, the block exits, and the lookups from swipeStack onward are never
        // tried.
        missingId: {
            id = R.id.ProgressBar;
            // findChildViewById searches below rootView, not rootView itself. A view found with
            // the right id but of another class makes this cast throw ClassCastException rather
            // than being reported as missing.
            LinearLayout ProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.ProgressBar_custom;
            ProgressBar ProgressBarCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.ProgressBar_custom);
            if (ProgressBarCustom == null) {
                break missingId;
            }

            id = R.id.coachMark_Right;
            TextView coachMarkRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.coachMark_Right);
            if (coachMarkRight == null) {
                break missingId;
            }

            id = R.id.daily6_complete;
            NestedScrollView daily6Complete = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.daily6_complete);
            if (daily6Complete == null) {
                break missingId;
            }

            id = R.id.daily6_editpp_cont;
            LinearLayout daily6EditppCont = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.daily6_editpp_cont);
            if (daily6EditppCont == null) {
                break missingId;
            }

            id = R.id.daily6_editpp_cta;
            TextView daily6EditppCta = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_editpp_cta);
            if (daily6EditppCta == null) {
                break missingId;
            }

            id = R.id.daily6_err_msg;
            TextView daily6ErrMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_err_msg);
            if (daily6ErrMsg == null) {
                break missingId;
            }

            id = R.id.daily6_error_screen;
            LinearLayout daily6ErrorScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.daily6_error_screen);
            if (daily6ErrorScreen == null) {
                break missingId;
            }

            id = R.id.daily6_go_to_matching;
            TextView daily6GoToMatching = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_go_to_matching);
            if (daily6GoToMatching == null) {
                break missingId;
            }

            id = R.id.daily6_reload_btn;
            TextView daily6ReloadBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_reload_btn);
            if (daily6ReloadBtn == null) {
                break missingId;
            }

            id = R.id.daily6_timer_txt;
            TextView daily6TimerTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_timer_txt);
            if (daily6TimerTxt == null) {
                break missingId;
            }

            id = R.id.daily6_visit;
            TextView daily6Visit = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily6_visit);
            if (daily6Visit == null) {
                break missingId;
            }

            id = R.id.daily_coach_mark;
            FrameLayout dailyCoachMark = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.daily_coach_mark);
            if (dailyCoachMark == null) {
                break missingId;
            }

            // No lookup here because this is the root itself, which findChildViewById does not
            // search; a root that is not a RelativeLayout fails this cast.
            RelativeLayout dailyrecmainlay = (RelativeLayout) rootView;

            id = R.id.linear_timer;
            RelativeLayout linearTimer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.linear_timer);
            if (linearTimer == null) {
                break missingId;
            }

            id = R.id.payment_promo;
            RelativeLayout paymentPromo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.payment_promo);
            if (paymentPromo == null) {
                break missingId;
            }

            id = R.id.progress_complete;
            LinearLayout progressComplete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_complete);
            if (progressComplete == null) {
                break missingId;
            }

            id = R.id.progress_complete_txt;
            TextView progressCompleteTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_complete_txt);
            if (progressCompleteTxt == null) {
                break missingId;
            }

            id = R.id.progress_timer;
            LinearLayout progressTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_timer);
            if (progressTimer == null) {
                break missingId;
            }

            id = R.id.swipe_left;
            TextView swipeLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.swipe_left);
            if (swipeLeft == null) {
                break missingId;
            }

            id = R.id.swipeStack;
            SwipeStack swipeStack = (SwipeStack) ViewBindings.findChildViewById(rootView, R.id.swipeStack);
            if (swipeStack == null) {
                break missingId;
            }

            id = R.id.swipe_top;
            TextView swipeTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.swipe_top);
            if (swipeTop == null) {
                break missingId;
            }

            id = R.id.timer_promo_cont;
            LinearLayout timerPromoCont = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.timer_promo_cont);
            if (timerPromoCont == null) {
                break missingId;
            }

            // The fully qualified R names the same class as the imported R.
            id = com.seldenor.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind applies the same required-view checks to the toolbar's children and
            // can throw in its own right.
            com.seldenor.databinding.RewardActivityToolbarBinding binding_toolbar =
          com.seldenor.databinding.RewardActivityToolbarBinding.bind(toolbar);

            // The argument order must match the constructor's parameter order exactly. rootView is
            // passed both as the root and, through dailyrecmainlay, as a named field.
            return new DailyswipecardBinding((RelativeLayout) rootView, ProgressBar, ProgressBarCustom,
                    coachMarkRight, daily6Complete, daily6EditppCont, daily6EditppCta, daily6ErrMsg,
                    daily6ErrorScreen, daily6GoToMatching, daily6ReloadBtn, daily6TimerTxt, daily6Visit,
                    dailyCoachMark, dailyrecmainlay, linearTimer, paymentPromo, progressComplete,
                    progressCompleteTxt, progressTimer, swipeLeft, swipeStack, swipeTop, timerPromoCont,
                    binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view, for example one ending in id/swipe_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
