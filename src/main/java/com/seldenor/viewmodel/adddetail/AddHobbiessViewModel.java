package com.seldenor.viewmodel.adddetail;

import android.view.View;

/**
 * View model of the hobby-category popup (AddHobbiesPopup, content_addcontextualpromo /
 * hobbies_intermediatepage_new): every tapped option chip is handed to the popup, which toggles
 * the option's code in its category array. Like AddDetailViewModel, setHobbiesCallback must be
 * called before the first click.
 */
public class AddHobbiessViewModel {

    private AddHobbiesCallback callback;

    /**
     * Forwards every click to the callback.
     */
    public void AddHobbiesActions(View view) {
        callback.setHobbiesdetail(view);
    }

    public void setHobbiesCallback(AddHobbiesCallback callback) {
        this.callback = callback;
    }

    public interface AddHobbiesCallback {
        void setHobbiesdetail(View v);
    }
}
