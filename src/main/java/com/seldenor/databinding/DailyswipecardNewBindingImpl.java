/*
 * Concrete binding for dailyswipecard_new that has no variables and no observable fields; its only
 * work is mapping views once and tracking a dirty flag. The static sViewsWithIds table assigns
 * each view id a slot. The public constructor has mapBindings fill a 28-slot array from the view
 * tree, and the private constructor passes those slots, cast to their types, up to the base class.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. Every
 * access to the flags is synchronized on this.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seldenor.dailyswipe.SwipeStack;
import com.seldenor.R;

public class DailyswipecardNewBindingImpl extends DailyswipecardNewBinding {

    /**
     * Null because no included layouts are mapped by include tag; the toolbar is found by id
     * through sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings[] index the private constructor reads for
        // that view. For example, bigImage gets slot 19 and is passed as bindings[19]; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.seldenor.R.id.dailyViewLay, 2);
        sViewsWithIds.put(com.seldenor.R.id.dailySwipeLay, 3);
        sViewsWithIds.put(com.seldenor.R.id.shadeOneCard, 4);
        sViewsWithIds.put(com.seldenor.R.id.shadeTwoCard, 5);
        sViewsWithIds.put(com.seldenor.R.id.swipeStack, 6);
        sViewsWithIds.put(com.seldenor.R.id.dailyTimerCardLay, 7);
        sViewsWithIds.put(com.seldenor.R.id.tvHr, 8);
        sViewsWithIds.put(com.seldenor.R.id.tvHrLbl, 9);
        sViewsWithIds.put(com.seldenor.R.id.tvDot1, 10);
        sViewsWithIds.put(com.seldenor.R.id.tvMinute, 11);
        sViewsWithIds.put(com.seldenor.R.id.tvMinuteLbl, 12);
        sViewsWithIds.put(com.seldenor.R.id.tvDot2, 13);
        sViewsWithIds.put(com.seldenor.R.id.tvSec, 14);
        sViewsWithIds.put(com.seldenor.R.id.tvSecLbl, 15);
        sViewsWithIds.put(com.seldenor.R.id.dlyThreeImgLay, 16);
        sViewsWithIds.put(com.seldenor.R.id.userLeftImg, 17);
        sViewsWithIds.put(com.seldenor.R.id.userRightImg, 18);
        sViewsWithIds.put(com.seldenor.R.id.bigImage, 19);
        sViewsWithIds.put(com.seldenor.R.id.dailyLikeSkipImg, 20);
        sViewsWithIds.put(com.seldenor.R.id.dlyTwoImgLay, 21);
        sViewsWithIds.put(com.seldenor.R.id.userFirstImg, 22);
        sViewsWithIds.put(com.seldenor.R.id.userSecondImg, 23);
        sViewsWithIds.put(com.seldenor.R.id.dailyContentTxt, 24);
        sViewsWithIds.put(com.seldenor.R.id.dailyViewSkipTxt, 25);
        sViewsWithIds.put(com.seldenor.R.id.dailyBottomBtnTxt, 26);
        sViewsWithIds.put(com.seldenor.R.id.dailyProgressBar, 27);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DailyswipecardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 to 27: the root in slot 0 plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DailyswipecardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable objects are ever registered. The toolbar binding is
        // built only when slot 1 was filled; otherwise null is passed rather than calling bind on
        // a null view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (AppCompatImageView) bindings[20]
            , (ProgressBar) bindings[27]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[21]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (SwipeStack) bindings[6]
            , bindings[1] != null ? com.seldenor.databinding.RewardActivityToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CircleImageView) bindings[22]
            , (CircleImageView) bindings[17]
            , (CircleImageView) bindings[18]
            , (CircleImageView) bindings[23]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's plain tag, which mapBindings reads while mapping, once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with a rebind pending; executeBindings then runs on the next scheduled pass and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and variableId is never checked; the class has no variable fields, and
        // every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions, so no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
