/*
 * Looks up and holds the views of a contact-details editing layout so callers can reach them as
 * typed fields, with no data binding or listeners of its own. inflate builds the view tree from
 * R.layout.prof_contactinfoeditdetails_textinputlyt and passes its root to bind. bind finds each
 * required child by id in a fixed order and wraps the toolbar child in MyToolbarBinding. Only when
 * every lookup succeeds does it call the private constructor, which stores the results in final
 * fields. A missing view ends bind with a NullPointerException naming that view's resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, so every field is set to a view that
 * was found at bind time.
 */
public final class ProfContactinfoeditdetailsTextinputlytBinding {

    /**
     * Same object as draHead, because bind passes the cast root view for both.
     */
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cEditEmailId;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cEditMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descContactEdit;
    /**
     * Not looked up by id: bind casts the root itself, so this layout's root must be a
     * DrawerLayout.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout draHead;
    @NonNull
    public final android.widget.LinearLayout emailEditInfo;
    @NonNull
    public final android.widget.LinearLayout layoutMobile;
    @NonNull
    public final android.widget.LinearLayout layoutParentMobile;
    @NonNull
    public final android.widget.LinearLayout layoutPrefre;
    @NonNull
    public final android.widget.TextView mobileHeadCurrent;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newEditEmailId;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newEditEmailIdHint;
    /**
     * Declared as a plain EditText, unlike the TextInputEditText fields around it, so the cast in
     * bind matches that type.
     */
    @NonNull
    public final android.widget.EditText newEditMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newEditMobileCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newEditMobileCodeHint;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newEditMobileHint;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newEditParentMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newEditParentMobileCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newEditParentMobileCodeHint;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newEditParentMobileHint;
    @NonNull
    public final android.widget.TextView parentMobileHeadCurrent;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText perNameEdit;
    @NonNull
    public final android.widget.FrameLayout rightMenuFrameContact;
    @NonNull
    public final android.widget.TextView saveContactInfo;
    @NonNull
    public final android.widget.TextView saveEmail;
    @NonNull
    public final android.widget.TextView saveMobileNum;
    @NonNull
    public final android.widget.TextView saveParentMobileNum;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText timeCall;
    /**
     * A nested binding rather than a view; its own views come from MyToolbarBinding.bind applied
     * to the child with id toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whomToCEdit;

    /**
     * Only stores what bind hands it and does no checks; bind has already confirmed that each
     * argument is non-null.
     */
    private ProfContactinfoeditdetailsTextinputlytBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull com.google.android.material.textfield.TextInputEditText cEditEmailId,
            @NonNull com.google.android.material.textfield.TextInputEditText cEditMobile,
            @NonNull com.google.android.material.textfield.TextInputEditText descContactEdit,
            @NonNull androidx.drawerlayout.widget.DrawerLayout draHead,
            @NonNull android.widget.LinearLayout emailEditInfo,
            @NonNull android.widget.LinearLayout layoutMobile,
            @NonNull android.widget.LinearLayout layoutParentMobile,
            @NonNull android.widget.LinearLayout layoutPrefre,
            @NonNull android.widget.TextView mobileHeadCurrent,
            @NonNull com.google.android.material.textfield.TextInputEditText newEditEmailId,
            @NonNull com.google.android.material.textfield.TextInputLayout newEditEmailIdHint,
            @NonNull android.widget.EditText newEditMobile,
            @NonNull com.google.android.material.textfield.TextInputEditText newEditMobileCode,
            @NonNull com.google.android.material.textfield.TextInputLayout newEditMobileCodeHint,
            @NonNull com.google.android.material.textfield.TextInputLayout newEditMobileHint,
            @NonNull com.google.android.material.textfield.TextInputEditText newEditParentMobile,
            @NonNull com.google.android.material.textfield.TextInputEditText newEditParentMobileCode,
            @NonNull com.google.android.material.textfield.TextInputLayout newEditParentMobileCodeHint,
            @NonNull com.google.android.material.textfield.TextInputLayout newEditParentMobileHint,
            @NonNull android.widget.TextView parentMobileHeadCurrent,
            @NonNull com.google.android.material.textfield.TextInputEditText perNameEdit,
            @NonNull android.widget.FrameLayout rightMenuFrameContact,
            @NonNull android.widget.TextView saveContactInfo,
            @NonNull android.widget.TextView saveEmail,
            @NonNull android.widget.TextView saveMobileNum,
            @NonNull android.widget.TextView saveParentMobileNum,
            @NonNull com.google.android.material.textfield.TextInputEditText timeCall,
            @NonNull MyToolbarBinding toolbar,
            @NonNull com.google.android.material.textfield.TextInputEditText whomToCEdit) {
        this.rootView = rootView;
        this.cEditEmailId = cEditEmailId;
        this.cEditMobile = cEditMobile;
        this.descContactEdit = descContactEdit;
        this.draHead = draHead;
        this.emailEditInfo = emailEditInfo;
        this.layoutMobile = layoutMobile;
        this.layoutParentMobile = layoutParentMobile;
        this.layoutPrefre = layoutPrefre;
        this.mobileHeadCurrent = mobileHeadCurrent;
        this.newEditEmailId = newEditEmailId;
        this.newEditEmailIdHint = newEditEmailIdHint;
        this.newEditMobile = newEditMobile;
        this.newEditMobileCode = newEditMobileCode;
        this.newEditMobileCodeHint = newEditMobileCodeHint;
        this.newEditMobileHint = newEditMobileHint;
        this.newEditParentMobile = newEditParentMobile;
        this.newEditParentMobileCode = newEditParentMobileCode;
        this.newEditParentMobileCodeHint = newEditParentMobileCodeHint;
        this.newEditParentMobileHint = newEditParentMobileHint;
        this.parentMobileHeadCurrent = parentMobileHeadCurrent;
        this.perNameEdit = perNameEdit;
        this.rightMenuFrameContact = rightMenuFrameContact;
        this.saveContactInfo = saveContactInfo;
        this.saveEmail = saveEmail;
        this.saveMobileNum = saveMobileNum;
        this.saveParentMobileNum = saveParentMobileNum;
        this.timeCall = timeCall;
        this.toolbar = toolbar;
        this.whomToCEdit = whomToCEdit;
    }

    /**
     * Returns the DrawerLayout that bind received, the top of the inflated tree.
     */
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ProfContactinfoeditdetailsTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; if attachToParent is true with a null
     * parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static ProfContactinfoeditdetailsTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.prof_contactinfoeditdetails_textinputlyt, parent, false);
        if (attachToParent) {
            // Added before bind, so the views are already in the parent's hierarchy when they are
            // looked up.
            parent.addView(root);
        }
        // Any view missing from the inflated layout surfaces here as bind's NullPointerException.
        return bind(root);
    }

    /**
     * Casts rootView to DrawerLayout without a check, so a root of another type throws
     * ClassCastException rather than the missing-view error. Lookups use
     * ViewBindings.findChildViewById, which searches below the root.
     */
    @NonNull
    public static ProfContactinfoeditdetailsTextinputlytBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id
        int id;
        // Every successful path returns from inside this labeled block. Falling out of it happens
        // only through a break, with id still holding the resource that failed.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names the failed view
            // and not an earlier one.
            id = R.id.c_edit_email_id;
            // A view found under this id but of another class throws ClassCastException here,
            // before any null check.
            com.google.android.material.textfield.TextInputEditText cEditEmailId = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (cEditEmailId == null) {
                break missingId;
            }

            id = R.id.c_edit_mobile;
            com.google.android.material.textfield.TextInputEditText cEditMobile = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (cEditMobile == null) {
                break missingId;
            }

            id = R.id.desc_contact_edit;
            com.google.android.material.textfield.TextInputEditText descContactEdit = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (descContactEdit == null) {
                break missingId;
            }

            // No lookup and no break for this field, since the root is always present.
            androidx.drawerlayout.widget.DrawerLayout draHead = (androidx.drawerlayout.widget.DrawerLayout) rootView;

            id = R.id.email_edit_info;
            android.widget.LinearLayout emailEditInfo = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailEditInfo == null) {
                break missingId;
            }

            id = R.id.layout_mobile;
            android.widget.LinearLayout layoutMobile = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMobile == null) {
                break missingId;
            }

            id = R.id.layout_parent_mobile;
            android.widget.LinearLayout layoutParentMobile = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutParentMobile == null) {
                break missingId;
            }

            id = R.id.layout_prefre;
            android.widget.LinearLayout layoutPrefre = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPrefre == null) {
                break missingId;
            }

            id = R.id.mobile_head_current;
            android.widget.TextView mobileHeadCurrent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileHeadCurrent == null) {
                break missingId;
            }

            id = R.id.new_edit_email_id;
            com.google.android.material.textfield.TextInputEditText newEditEmailId = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newEditEmailId == null) {
                break missingId;
            }

            id = R.id.new_edit_email_id_hint;
            com.google.android.material.textfield.TextInputLayout newEditEmailIdHint = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newEditEmailIdHint == null) {
                break missingId;
            }

            id = R.id.new_edit_mobile;
            // Cast to EditText, matching the field type; a TextInputEditText would also pass,
            // because it extends EditText.
            android.widget.EditText newEditMobile = (android.widget.EditText) ViewBindings.findChildViewById(rootView, id);
            if (newEditMobile == null) {
                break missingId;
            }

            id = R.id.new_edit_mobile_code;
            com.google.android.material.textfield.TextInputEditText newEditMobileCode = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newEditMobileCode == null) {
                break missingId;
            }

            id = R.id.new_edit_mobile_code_hint;
            com.google.android.material.textfield.TextInputLayout newEditMobileCodeHint = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newEditMobileCodeHint == null) {
                break missingId;
            }

            id = R.id.new_edit_mobile_hint;
            com.google.android.material.textfield.TextInputLayout newEditMobileHint = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newEditMobileHint == null) {
                break missingId;
            }

            // The parent-mobile group mirrors the mobile group above: an input, a code input and a
            // hint layout for each, each required in turn.
            id = R.id.new_edit_parent_mobile;
            com.google.android.material.textfield.TextInputEditText newEditParentMobile = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newEditParentMobile == null) {
                break missingId;
            }

            id = R.id.new_edit_parent_mobile_code;
            com.google.android.material.textfield.TextInputEditText newEditParentMobileCode = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newEditParentMobileCode == null) {
                break missingId;
            }

            id = R.id.new_edit_parent_mobile_code_hint;
            com.google.android.material.textfield.TextInputLayout newEditParentMobileCodeHint = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newEditParentMobileCodeHint == null) {
                break missingId;
            }

            id = R.id.new_edit_parent_mobile_hint;
            com.google.android.material.textfield.TextInputLayout newEditParentMobileHint = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newEditParentMobileHint == null) {
                break missingId;
            }

            id = R.id.parent_mobile_head_current;
            android.widget.TextView parentMobileHeadCurrent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (parentMobileHeadCurrent == null) {
                break missingId;
            }

            id = R.id.per_name_edit;
            com.google.android.material.textfield.TextInputEditText perNameEdit = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (perNameEdit == null) {
                break missingId;
            }

            id = R.id.right_menu_frame_contact;
            android.widget.FrameLayout rightMenuFrameContact = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightMenuFrameContact == null) {
                break missingId;
            }

            id = R.id.save_contact_info;
            android.widget.TextView saveContactInfo = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveContactInfo == null) {
                break missingId;
            }

            id = R.id.save_email;
            android.widget.TextView saveEmail = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveEmail == null) {
                break missingId;
            }

            id = R.id.save_mobile_num;
            android.widget.TextView saveMobileNum = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveMobileNum == null) {
                break missingId;
            }

            id = R.id.save_parent_mobile_num;
            android.widget.TextView saveParentMobileNum = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveParentMobileNum == null) {
                break missingId;
            }

            id = R.id.time_call;
            com.google.android.material.textfield.TextInputEditText timeCall = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (timeCall == null) {
                break missingId;
            }

            // Uses the fully qualified R class for this id only, the same R imported at the top of
            // the file.
            id = com.seldenor.R.id.toolbar;
            // Kept as a plain View because it is handed to MyToolbarBinding.bind below, not stored
            // directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any failure inside MyToolbarBinding.bind is not caught here and propagates to bind's
            // caller.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The last required view; if it is missing, the construction below is skipped like any
            // earlier miss.
            id = R.id.whom_to_c_edit;
            com.google.android.material.textfield.TextInputEditText whomToCEdit = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (whomToCEdit == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as draHead, so both fields refer
            // to the same DrawerLayout.
            return new ProfContactinfoeditdetailsTextinputlytBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
                    cEditEmailId, cEditMobile, descContactEdit, draHead, emailEditInfo, layoutMobile, layoutParentMobile,
                    layoutPrefre, mobileHeadCurrent, newEditEmailId, newEditEmailIdHint, newEditMobile,
                    newEditMobileCode, newEditMobileCodeHint, newEditMobileHint, newEditParentMobile,
                    newEditParentMobileCode, newEditParentMobileCodeHint, newEditParentMobileHint,
                    parentMobileHeadCurrent, perNameEdit, rightMenuFrameContact, saveContactInfo, saveEmail,
                    saveMobileNum, saveParentMobileNum, timeCall, binding_toolbar, whomToCEdit);
        }
        // Reached only by a break, so id is the first view missing in lookup order.
        // getResourceName turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers are not forced to
        // handle it; an id missing from the resources would instead fail inside getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
