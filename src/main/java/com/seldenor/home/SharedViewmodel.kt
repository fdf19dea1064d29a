/*
 * Holds one Boolean LiveData, returned by showBottomNavigationBar, so screens sharing this
 * ViewModel see the same value.
 */
package com.seldenor.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewmodel : ViewModel() {
    var mIsShown: MutableLiveData<Boolean> = MutableLiveData()

      fun showBottomNavigationBar(): MutableLiveData<Boolean> {
        return mIsShown
    }
}
