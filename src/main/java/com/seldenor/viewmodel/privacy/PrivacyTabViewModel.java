package com.seldenor.viewmodel.privacy;

import androidx.fragment.app.Fragment;

import com.seldenor.databinding.PrivacyTabFragmentBinding;

/**
 * View model of the privacy page (privacy_tab_fragment / activity_privacy_tab bindings). The save
 * button of the layout calls onSaveClick, which hands the click to the registered
 * PrivacyTabCallback (PrivacyTabFragment submits the selected option).
 */
public class PrivacyTabViewModel {

    private final Fragment fragment;
    private final PrivacyTabFragmentBinding binding;
    private PrivacyTabCallback callback;

    public PrivacyTabViewModel(Fragment fragment, PrivacyTabFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    public void setPrivacyTabCallback(PrivacyTabCallback callback) {
        this.callback = callback;
    }

    public void onSaveClick() {
        if (callback != null) {
            callback.onSaveClick();
        }
    }

    public interface PrivacyTabCallback {
        void onSaveClick();
    }
}
