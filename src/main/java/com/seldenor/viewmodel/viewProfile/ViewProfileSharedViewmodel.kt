package com.seldenor.viewmodel.viewProfile

import androidx.lifecycle.p_2
import androidx.lifecycle.x_2

class ViewProfileSharedViewmodel : x_2() {

    private var isShortListed : p_2<Boolean> = p_2()

    private var bottomSheetState : p_2<Boolean> = p_2()

    private var isSwipeEnable : p_2<Boolean> = p_2()

    fun getShortListed() : p_2<Boolean> {
        return isShortListed
    }

    fun getBottomSheetState() : p_2<Boolean> {
        return bottomSheetState
    }

    /**
     * Same object as getBottomSheetState.
     */
    fun getSheetState() : p_2<Boolean> {
        return bottomSheetState
    }

    fun getSwipeState() : p_2<Boolean> {
        return isSwipeEnable
    }

    fun setShorListed(keyBoardInputBack: Boolean) {
        isShortListed.j(keyBoardInputBack)
    }

    /**
     * Same object as getShortListed.
     */
    fun isShortListed() : p_2<Boolean> {
        return isShortListed
    }

    /**
     * Replaces the holder, so later setShorListed calls write to this new instance, not to one
     * fetched earlier.
     */
    fun setShortListed(isShortListed: p_2<Boolean>) {
        this.isShortListed = isShortListed
    }

    fun setSheetState(state: Boolean) {
        bottomSheetState.j(state)
    }


    fun setBottomSheetState(bottomSheetState: p_2<Boolean>) {
        this.bottomSheetState = bottomSheetState
    }

    fun isSwipeEnable() : p_2<Boolean> {
        return isSwipeEnable
    }

    /**
     * Replaces the holder; the Boolean overload writes into whichever instance is current.
     */
    fun setSwipeEnable(isSwipeEnable: p_2<Boolean>) {
        this.isSwipeEnable = isSwipeEnable
    }

    fun setSwipeEnable(isRegistered: Boolean) {
        isSwipeEnable.j(isRegistered)
    }

}
