/*
 * Gives typed access to the views of the settings_privacy layout, whose root is a LinearLayout, so
 * callers can use them without looking each one up. Both inflate overloads end in bind, which
 * finds each required child by id in a fixed order and stops at the first one that is missing. The
 * included toolbar is not kept as a raw view but wrapped in its own MyToolbarBinding. The
 * constructor is private and only bind calls it, so every instance holds non-null references that
 * were checked first.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsPrivacyBinding {
    @NonNull
    public final TextView PhonePermisson;
    @NonNull
    public final RelativeLayout confirmeiLayout;
    @NonNull
    public final TextView privacyActionConfirm;
    @NonNull
    public final TextView privacyBlocked;
    @NonNull
    public final TextView privacyCall;
    @NonNull
    public final TextView privacyContact;
    @NonNull
    public final TextView privacyIgnored;
    @NonNull
    public final SwitchCompat toggleButtonConfirmEi;
    /**
     * Nested binding built by MyToolbarBinding.bind from the toolbar child view, giving access to
     * the toolbar's own children.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    /**
     * The layout root; bind casts the view it receives to LinearLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives references that bind has already found and null-checked; nothing is looked up here.
     */
    private SettingsPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView PhonePermisson, @NonNull RelativeLayout confirmeiLayout, @NonNull TextView privacyActionConfirm, @NonNull TextView privacyBlocked, @NonNull TextView privacyCall, @NonNull TextView privacyContact, @NonNull TextView privacyIgnored, @NonNull SwitchCompat toggleButtonConfirmEi, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.PhonePermisson = PhonePermisson;
        this.confirmeiLayout = confirmeiLayout;
        this.privacyActionConfirm = privacyActionConfirm;
        this.privacyBlocked = privacyBlocked;
        this.privacyCall = privacyCall;
        this.privacyContact = privacyContact;
        this.privacyIgnored = privacyIgnored;
        this.toggleButtonConfirmEi = toggleButtonConfirmEi;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because attaching here would make inflate
        // return the parent rather than the layout root, and bind needs the root; the parent is
        // still passed so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.settings_privacy, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPrivacyBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked, so when a check fails and control drops
        // to the end it names the first missing view; e.g. with privacy_call absent, id is
        // R.id.privacy_call when the exception is built.
        int id = R.id.PhonePermisson;
        TextView PhonePermisson = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (PhonePermisson != null) {
            id = R.id.confirmei_layout;
            RelativeLayout confirmeiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmeiLayout != null) {
                id = R.id.privacy_action_confirm;
                TextView privacyActionConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (privacyActionConfirm != null) {
                    id = R.id.privacy_blocked;
                    TextView privacyBlocked = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (privacyBlocked != null) {
                        id = R.id.privacy_call;
                        TextView privacyCall = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (privacyCall != null) {
                            id = R.id.privacy_contact;
                            TextView privacyContact = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (privacyContact != null) {
                                id = R.id.privacy_ignored;
                                TextView privacyIgnored = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (privacyIgnored != null) {
                                    id = R.id.toggle_button_confirm_ei;
                                    SwitchCompat toggleButtonConfirmEi = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (toggleButtonConfirmEi != null) {
                                        id = com.seldenor.R.id.toolbar;
                                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            // MyToolbarBinding.bind runs its own checks on the
                                            // toolbar's children.
                                            MyToolbarBinding toolbarBinding = MyToolbarBinding.bind(toolbar);
                                            return new SettingsPrivacyBinding((LinearLayout) rootView,
                                                    PhonePermisson,
                                                    confirmeiLayout,
                                                    privacyActionConfirm,
                                                    privacyBlocked,
                                                    privacyCall,
                                                    privacyContact,
                                                    privacyIgnored,
                                                    toggleButtonConfirmEi,
                                                    toolbarBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its full resource name for the message; the exception is
        // raised for a missing view even though the parameter itself is not null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
