/*
 * Backs a confirmation popup. Two bindable strings carry the profile name and details, and
 * PopupActions turns a click on the yes or cancel button into confirm or cancel on the registered
 * callback. The constructor only stores the popup it is given, and setConfirmEICallback must run
 * before any click reaches PopupActions.
 */
package com.seldenor.viewmodel.confirmei;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.seldenor.R;
import com.seldenor.view.confirmEI.ConfirmEIPopup;

public class ConfirmEIPopupViewModel extends Observable.OnPropertyChangedCallback {

    public ObservableField<String> profileName = new ObservableField<>();
    public ObservableField<String> profileDetails = new ObservableField<>();
    private ConfirmEIPopup activity;
    private ConfirmEICallback callback;

    public ConfirmEIPopupViewModel(ConfirmEIPopup activity) {

        this.activity = activity;
    }


    /**
     * A click from any view id other than the two buttons matches no case, so nothing happens.
     */
    public void PopupActions(View view) {

        switch (view.getId()) {

            case R.id.popup_btn_yes:
                callback.confirm();
                break;

            case R.id.popup_btn_cancel:
                callback.cancel();
                break;
        }

    }

    public void setConfirmEICallback(ConfirmEICallback callback) {
        this.callback = callback;
    }

    /**
     * The class is a property-change callback, but it reacts to no change.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

    }

    public interface ConfirmEICallback {
        void confirm();

        void cancel();

    }

}
