/*
 * Holds three Boolean LiveData holders, for shortlist status, bottom sheet state and swipe
 * enablement, in one ViewModel so that view-profile screens can share them. The Boolean setters
 * use postValue, so delivery to observers is asynchronous and only the last of several quick posts
 * may arrive. The setters that take a MutableLiveData replace the holder itself, so observers
 * already attached to the old holder stop receiving updates. getBottomSheetState and getSheetState
 * return the same object.
 */
package com.seldenor.viewmodel.viewProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewProfileSharedViewmodel : ViewModel() {

    private var isShortListed : MutableLiveData<Boolean> = MutableLiveData()

    private var bottomSheetState : MutableLiveData<Boolean> = MutableLiveData()

    private var isSwipeEnable : MutableLiveData<Boolean> = MutableLiveData()

    fun getShortListed() : MutableLiveData<Boolean> {
        return isShortListed
    }

    fun getBottomSheetState() : MutableLiveData<Boolean> {
        return bottomSheetState
    }

    fun getSheetState() : MutableLiveData<Boolean> {
        return bottomSheetState
    }

    fun getSwipeState() : MutableLiveData<Boolean> {
        return isSwipeEnable
    }

    /**
     * The value is posted to the shortlist holder, even though the parameter is named
     * keyBoardInputBack.
     */
    fun setShorListed(keyBoardInputBack: Boolean) {
        isShortListed.postValue(keyBoardInputBack)
    }

    fun isShortListed() : MutableLiveData<Boolean> {
        return isShortListed
    }

    fun setShortListed(isShortListed: MutableLiveData<Boolean>) {
        this.isShortListed = isShortListed
    }

    fun setSheetState(state: Boolean) {
        bottomSheetState.postValue(state)
    }


    fun setBottomSheetState(bottomSheetState: MutableLiveData<Boolean>) {
        this.bottomSheetState = bottomSheetState
    }

    fun isSwipeEnable() : MutableLiveData<Boolean> {
        return isSwipeEnable
    }

    fun setSwipeEnable(isSwipeEnable: MutableLiveData<Boolean>) {
        this.isSwipeEnable = isSwipeEnable
    }

    /**
     * The value is posted to the swipe holder, even though the parameter is named isRegistered.
     */
    fun setSwipeEnable(isRegistered: Boolean) {
        isSwipeEnable.postValue(isRegistered)
    }

}
