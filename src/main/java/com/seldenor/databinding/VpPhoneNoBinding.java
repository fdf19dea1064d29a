/*
 * Wraps the vp_phone_no layout so callers reach its child views through typed final fields instead
 * of repeated id lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass the root to bind, or call bind directly on a view hierarchy that already
 * exists. bind finds every required child by id in a fixed order. It builds the instance only when
 * all of them are present; otherwise it throws and names the first id it could not find. Two
 * children are included progress-bar layouts and are wrapped in their own ProgressBarBinding
 * objects rather than stored as raw views.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders of view references: every field is final and set once in the
 * private constructor, so the only way to obtain one is through bind, directly or via inflate.
 */
public final class VpPhoneNoBinding {
    /**
     * Kept private and typed as ScrollView because bind casts the layout root to ScrollView;
     * callers reach it through getRoot or getRootScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * The capitalised field name follows the Contact_issue id that bind looks up, so renaming the
     * id in the layout changes this field name as well.
     */
    @NonNull
    public final LinearLayout ContactIssue;
    @NonNull
    public final Button btnVpViewPhoneNo;
    @NonNull
    public final Button commClose;
    /**
     * Typed as the CircleImageView from the de.hdodenhof library, so bind casts the found view to
     * that class; a plain ImageView under this id would fail the cast with ClassCastException
     * rather than take the missing-id path.
     */
    @NonNull
    public final CircleImageView commImagePhDetail;
    @NonNull
    public final TextView contactDetail;
    @NonNull
    public final TextView countColon;
    @NonNull
    public final TextView countRemain;
    @NonNull
    public final TextView countRemainValue;
    @NonNull
    public final TextView expiryColon;
    @NonNull
    public final TextView expiryContent;
    @NonNull
    public final TextView expiryValue;
    @NonNull
    public final LinearLayout headerContact;
    @NonNull
    public final LinearLayout headerMsg;
    @NonNull
    public final TextView issueTxt;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final CircleImageView phCommImage;
    @NonNull
    public final TextView phSendSms;
    @NonNull
    public final TextView phSendmail;
    @NonNull
    public final TextView phoneprotected;
    @NonNull
    public final TextView txtViewCnct;
    @NonNull
    public final TextView txtViewCnctColon;
    @NonNull
    public final TextView txtViewCnctLbl;
    @NonNull
    public final TextView txtViewCtocall;
    @NonNull
    public final TextView txtViewCtocallColon;
    @NonNull
    public final TextView txtViewCtocallLbl;
    @NonNull
    public final TextView txtViewParent;
    @NonNull
    public final TextView txtViewParentColon;
    @NonNull
    public final TextView txtViewParentNumber;
    @NonNull
    public final TextView txtViewVpId;
    @NonNull
    public final TextView txtViewVpIdNo;
    @NonNull
    public final TextView txtViewVpMobileNo;
    @NonNull
    public final TextView txtViewVpMobileNoColon;
    @NonNull
    public final TextView txtViewVpMobileNoLbl;
    @NonNull
    public final TextView txtViewVpPhnNoErrMsg;
    @NonNull
    public final TextView txtViewVpPhnNoOf;
    @NonNull
    public final TextView txtViewVpPhoneName;
    @NonNull
    public final TextView txtViewVpPhoneNo;
    @NonNull
    public final TextView txtViewVpPhoneNoColon;
    @NonNull
    public final TextView txtViewVpPhoneNoLbl;
    @NonNull
    public final TextView txtViewVpProtected;
    @NonNull
    public final TextView validityColon;
    @NonNull
    public final TextView validityContent;
    @NonNull
    public final TextView validityValue;
    /**
     * Typed as plain View, like viewContact and viewVp, because bind stores these lookups without
     * a cast, so any widget type under these ids is accepted.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View viewContact;
    @NonNull
    public final TextView viewText;
    @NonNull
    public final View viewVp;
    @NonNull
    public final LinearLayout vpPhoneNoDetailsLayout;
    @NonNull
    public final TableLayout vpPhoneNoInnerLayout;
    @NonNull
    public final LinearLayout vpPhoneNoLayout;
    @NonNull
    public final LinearLayout vpPhoneNoOuterLayout;
    /**
     * Holds a nested binding rather than a view: bind finds the included layout's root by id and
     * wraps it with ProgressBarBinding.bind, so callers reach the progress bar's own children
     * through this object.
     */
    @NonNull
    public final ProgressBarBinding vpPhoneNoProgressBar;
    @NonNull
    public final ProgressBarBinding vpPhoneNoProgressBarPhone;
    @NonNull
    public final Button vpWhatsApp;
    @NonNull
    public final TextView vphoneCall;

    /**
     * Private so that only bind can create an instance, after it has proved every reference
     * non-null; the argument order here must match the order bind passes them in, or same-typed
     * views such as the many TextViews would silently land in the wrong fields.
     */
    private VpPhoneNoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout ContactIssue,
            @NonNull Button btnVpViewPhoneNo, @NonNull Button commClose,
            @NonNull CircleImageView commImagePhDetail, @NonNull TextView contactDetail,
            @NonNull TextView countColon, @NonNull TextView countRemain,
            @NonNull TextView countRemainValue, @NonNull TextView expiryColon,
            @NonNull TextView expiryContent, @NonNull TextView expiryValue,
            @NonNull LinearLayout headerContact, @NonNull LinearLayout headerMsg,
            @NonNull TextView issueTxt, @NonNull TextView noteContent,
            @NonNull CircleImageView phCommImage, @NonNull TextView phSendSms,
            @NonNull TextView phSendmail, @NonNull TextView phoneprotected,
            @NonNull TextView txtViewCnct, @NonNull TextView txtViewCnctColon,
            @NonNull TextView txtViewCnctLbl, @NonNull TextView txtViewCtocall,
            @NonNull TextView txtViewCtocallColon, @NonNull TextView txtViewCtocallLbl,
            @NonNull TextView txtViewParent, @NonNull TextView txtViewParentColon,
            @NonNull TextView txtViewParentNumber, @NonNull TextView txtViewVpId,
            @NonNull TextView txtViewVpIdNo, @NonNull TextView txtViewVpMobileNo,
            @NonNull TextView txtViewVpMobileNoColon, @NonNull TextView txtViewVpMobileNoLbl,
            @NonNull TextView txtViewVpPhnNoErrMsg, @NonNull TextView txtViewVpPhnNoOf,
            @NonNull TextView txtViewVpPhoneName, @NonNull TextView txtViewVpPhoneNo,
            @NonNull TextView txtViewVpPhoneNoColon, @NonNull TextView txtViewVpPhoneNoLbl,
            @NonNull TextView txtViewVpProtected, @NonNull TextView validityColon,
            @NonNull TextView validityContent, @NonNull TextView validityValue,
            @NonNull View view, @NonNull View viewContact, @NonNull TextView viewText,
            @NonNull View viewVp, @NonNull LinearLayout vpPhoneNoDetailsLayout,
            @NonNull TableLayout vpPhoneNoInnerLayout, @NonNull LinearLayout vpPhoneNoLayout,
            @NonNull LinearLayout vpPhoneNoOuterLayout,
            @NonNull ProgressBarBinding vpPhoneNoProgressBar,
            @NonNull ProgressBarBinding vpPhoneNoProgressBarPhone, @NonNull Button vpWhatsApp,
            @NonNull TextView vphoneCall) {
        // Plain assignments with no checks: null safety rests entirely on bind having broken out
        // of its labeled block for any null lookup before it reaches the constructor call.
        this.rootView = rootView;
        this.ContactIssue = ContactIssue;
        this.btnVpViewPhoneNo = btnVpViewPhoneNo;
        this.commClose = commClose;
        this.commImagePhDetail = commImagePhDetail;
        this.contactDetail = contactDetail;
        this.countColon = countColon;
        this.countRemain = countRemain;
        this.countRemainValue = countRemainValue;
        this.expiryColon = expiryColon;
        this.expiryContent = expiryContent;
        this.expiryValue = expiryValue;
        this.headerContact = headerContact;
        this.headerMsg = headerMsg;
        this.issueTxt = issueTxt;
        this.noteContent = noteContent;
        this.phCommImage = phCommImage;
        this.phSendSms = phSendSms;
        this.phSendmail = phSendmail;
        this.phoneprotected = phoneprotected;
        this.txtViewCnct = txtViewCnct;
        this.txtViewCnctColon = txtViewCnctColon;
        this.txtViewCnctLbl = txtViewCnctLbl;
        this.txtViewCtocall = txtViewCtocall;
        this.txtViewCtocallColon = txtViewCtocallColon;
        this.txtViewCtocallLbl = txtViewCtocallLbl;
        this.txtViewParent = txtViewParent;
        this.txtViewParentColon = txtViewParentColon;
        this.txtViewParentNumber = txtViewParentNumber;
        this.txtViewVpId = txtViewVpId;
        this.txtViewVpIdNo = txtViewVpIdNo;
        this.txtViewVpMobileNo = txtViewVpMobileNo;
        this.txtViewVpMobileNoColon = txtViewVpMobileNoColon;
        this.txtViewVpMobileNoLbl = txtViewVpMobileNoLbl;
        this.txtViewVpPhnNoErrMsg = txtViewVpPhnNoErrMsg;
        this.txtViewVpPhnNoOf = txtViewVpPhnNoOf;
        this.txtViewVpPhoneName = txtViewVpPhoneName;
        this.txtViewVpPhoneNo = txtViewVpPhoneNo;
        this.txtViewVpPhoneNoColon = txtViewVpPhoneNoColon;
        this.txtViewVpPhoneNoLbl = txtViewVpPhoneNoLbl;
        this.txtViewVpProtected = txtViewVpProtected;
        this.validityColon = validityColon;
        this.validityContent = validityContent;
        this.validityValue = validityValue;
        this.view = view;
        this.viewContact = viewContact;
        this.viewText = viewText;
        this.viewVp = viewVp;
        this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
        this.vpPhoneNoInnerLayout = vpPhoneNoInnerLayout;
        this.vpPhoneNoLayout = vpPhoneNoLayout;
        this.vpPhoneNoOuterLayout = vpPhoneNoOuterLayout;
        this.vpPhoneNoProgressBar = vpPhoneNoProgressBar;
        this.vpPhoneNoProgressBarPhone = vpPhoneNoProgressBarPhone;
        this.vpWhatsApp = vpWhatsApp;
        this.vphoneCall = vphoneCall;
    }

    /**
     * Returns the same ScrollView as getRootScrollView, widened to View, so code that only needs a
     * generic root, such as setContentView, does not depend on the concrete type.
     */
    @NonNull
    public View getRoot() {
        return getRootScrollView();
    }

    /**
     * Gives the root with its concrete ScrollView type, for callers that need scroll-specific
     * methods without casting getRoot themselves.
     */
    @NonNull
    public ScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToParent false, so the root gets no layout params from a
     * container; use the three-argument form when those params matter, for example inside a list
     * item.
     */
    @NonNull
    public static VpPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; parent
     * may be null only when attachToParent is false.
     */
    @NonNull
    public static VpPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when attachment is requested; a true value
        // would make inflate return the parent instead of the layout root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.vp_phone_no, parent, false);
        // Attachment is done by hand after inflation so that root stays the ScrollView of this
        // layout whichever flag the caller gives.
        if (attachToParent) {
            parent.addView(root);
        }
        // An inflated layout goes through the same checks as an existing hierarchy, so a layout
        // missing a required id fails here at inflation time rather than later at first use of a
        // field.
        return bind(root);
    }

    /**
     * rootView must be the root of a vp_phone_no hierarchy: its descendants are searched for every
     * id below, and it is cast to ScrollView at the end, so passing a different root fails with
     * ClassCastException after all lookups succeed, or with the missing-id exception if any child
     * is absent.
     */
    @NonNull
    public static VpPhoneNoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error message can name it.
        int id;
        // Each failed lookup breaks out of this block to the throw below, which lets one shared
        // error path replace a separate throw after every lookup; only a full pass reaches the
        // return inside.
        missingId: {
            id = R.id.Contact_issue;
            // findChildViewById searches rootView's descendants for the id; the cast is applied to
            // whatever it returns, so a view of another class under this id throws
            // ClassCastException here instead of reaching the missing-id path.
            LinearLayout ContactIssue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ContactIssue == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first null, so when several ids are
            // absent only the earliest is reported; for example, if both count_colon and
            // vphone_call are missing, the message names count_colon.
            id = R.id.btn_vp_view_phone_no;
            Button btnVpViewPhoneNo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVpViewPhoneNo == null) {
                break missingId;
            }

            id = R.id.comm_close;
            Button commClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (commClose == null) {
                break missingId;
            }

            id = R.id.comm_image_ph_detail;
            CircleImageView commImagePhDetail = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (commImagePhDetail == null) {
                break missingId;
            }

            id = R.id.contact_detail;
            TextView contactDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contactDetail == null) {
                break missingId;
            }

            id = R.id.count_colon;
            TextView countColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countColon == null) {
                break missingId;
            }

            id = R.id.count_remain;
            TextView countRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countRemain == null) {
                break missingId;
            }

            // Like all other lookups, this one is required: a missing count_remain_value stops the
            // whole bind, even though count_remain and count_colon were found.
            id = R.id.count_remain_value;
            TextView countRemainValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countRemainValue == null) {
                break missingId;
            }

            id = R.id.expiry_colon;
            TextView expiryColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiryColon == null) {
                break missingId;
            }

            id = R.id.expiry_content;
            TextView expiryContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiryContent == null) {
                break missingId;
            }

            id = R.id.expiry_value;
            TextView expiryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiryValue == null) {
                break missingId;
            }

            id = R.id.header_contact;
            LinearLayout headerContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContact == null) {
                break missingId;
            }

            id = R.id.header_msg;
            LinearLayout headerMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerMsg == null) {
                break missingId;
            }

            id = R.id.issue_txt;
            TextView issueTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issueTxt == null) {
                break missingId;
            }

            id = R.id.noteContent;
            TextView noteContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteContent == null) {
                break missingId;
            }

            // A second CircleImageView lookup, cast to that class for the same reason as
            // comm_image_ph_detail.
            id = R.id.ph_comm_image;
            CircleImageView phCommImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (phCommImage == null) {
                break missingId;
            }

            id = R.id.ph_send_sms;
            TextView phSendSms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phSendSms == null) {
                break missingId;
            }

            id = R.id.ph_sendmail;
            TextView phSendmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phSendmail == null) {
                break missingId;
            }

            id = R.id.phoneprotected;
            TextView phoneprotected = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneprotected == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct;
            TextView txtViewCnct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnct == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct_colon;
            TextView txtViewCnctColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnctColon == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct_lbl;
            TextView txtViewCnctLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnctLbl == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall;
            TextView txtViewCtocall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocall == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall_colon;
            TextView txtViewCtocallColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocallColon == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall_lbl;
            TextView txtViewCtocallLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocallLbl == null) {
                break missingId;
            }

            // The resource id here has a capital V in txt_View_parent while the field uses
            // txtViewParent, so searching the layout for the field name in lowercase underscore
            // form will not find this id.
            id = R.id.txt_View_parent;
            TextView txtViewParent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewParent == null) {
                break missingId;
            }

            id = R.id.txt_View_parent_colon;
            TextView txtViewParentColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewParentColon == null) {
                break missingId;
            }

            id = R.id.txt_View_parent_number;
            TextView txtViewParentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewParentNumber == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_id;
            TextView txtViewVpId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpId == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_id_no;
            TextView txtViewVpIdNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpIdNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no;
            TextView txtViewVpMobileNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no_colon;
            TextView txtViewVpMobileNoColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNoColon == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no_lbl;
            TextView txtViewVpMobileNoLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNoLbl == null) {
                break missingId;
            }

            // Found and stored like every other view; no text or visibility is set here, so all
            // content changes are left to callers using the fields.
            id = R.id.txt_view_vp_phn_no_err_msg;
            TextView txtViewVpPhnNoErrMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhnNoErrMsg == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phn_no_of;
            TextView txtViewVpPhnNoOf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhnNoOf == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_name;
            TextView txtViewVpPhoneName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneName == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no;
            TextView txtViewVpPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no_colon;
            TextView txtViewVpPhoneNoColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNoColon == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no_lbl;
            TextView txtViewVpPhoneNoLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNoLbl == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_protected;
            TextView txtViewVpProtected = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpProtected == null) {
                break missingId;
            }

            id = R.id.validity_colon;
            TextView validityColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validityColon == null) {
                break missingId;
            }

            id = R.id.validity_content;
            TextView validityContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validityContent == null) {
                break missingId;
            }

            id = R.id.validity_value;
            TextView validityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validityValue == null) {
                break missingId;
            }

            // Stored without a cast, so any view class under this id passes; only its absence
            // breaks out of the block.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_contact;
            View viewContact = ViewBindings.findChildViewById(rootView, id);
            if (viewContact == null) {
                break missingId;
            }

            id = R.id.view_text;
            TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewText == null) {
                break missingId;
            }

            // The last of the three untyped lookups, handled the same way as view and
            // view_contact.
            id = R.id.view_vp;
            View viewVp = ViewBindings.findChildViewById(rootView, id);
            if (viewVp == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_details_layout;
            LinearLayout vpPhoneNoDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoDetailsLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_inner_layout;
            // The only TableLayout lookup; a LinearLayout or other container under this id would
            // fail the cast rather than be reported as missing.
            TableLayout vpPhoneNoInnerLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoInnerLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_layout;
            LinearLayout vpPhoneNoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_outer_layout;
            LinearLayout vpPhoneNoOuterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoOuterLayout == null) {
                break missingId;
            }

            // Finds the root of the included progress-bar layout by its include id and keeps it as
            // a plain View, because it is only handed to ProgressBarBinding.bind next.
            id = R.id.vp_phone_no_ProgressBar;
            View vpPhoneNoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoProgressBar == null) {
                break missingId;
            }
            // Created as soon as the include is found; if a later lookup fails, this nested
            // binding is discarded together with everything else found so far.
            ProgressBarBinding binding_vpPhoneNoProgressBar = ProgressBarBinding.bind(vpPhoneNoProgressBar);

            // A second include id that wraps the same progress-bar layout, so the two nested
            // bindings are separate objects over separate view subtrees.
            id = R.id.vp_phone_no_ProgressBar_phone;
            View vpPhoneNoProgressBarPhone = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoProgressBarPhone == null) {
                break missingId;
            }
            ProgressBarBinding binding_vpPhoneNoProgressBarPhone = ProgressBarBinding.bind(vpPhoneNoProgressBarPhone);

            id = R.id.vp_whatsApp;
            Button vpWhatsApp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (vpWhatsApp == null) {
                break missingId;
            }

            // The last required view; once this check passes, every local passed to the
            // constructor is known to be non-null.
            id = R.id.vphone_call;
            TextView vphoneCall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vphoneCall == null) {
                break missingId;
            }

            // The ScrollView cast of rootView happens only here, after every child was found, so a
            // wrong root type is reported only once all children exist.
            return new VpPhoneNoBinding((ScrollView) rootView, ContactIssue, btnVpViewPhoneNo,
                    commClose, commImagePhDetail, contactDetail, countColon, countRemain,
                    countRemainValue, expiryColon, expiryContent, expiryValue, headerContact,
                    headerMsg, issueTxt, noteContent, phCommImage, phSendSms, phSendmail,
                    phoneprotected, txtViewCnct, txtViewCnctColon, txtViewCnctLbl, txtViewCtocall,
                    txtViewCtocallColon, txtViewCtocallLbl, txtViewParent, txtViewParentColon,
                    txtViewParentNumber, txtViewVpId, txtViewVpIdNo, txtViewVpMobileNo,
                    txtViewVpMobileNoColon, txtViewVpMobileNoLbl, txtViewVpPhnNoErrMsg,
                    txtViewVpPhnNoOf, txtViewVpPhoneName, txtViewVpPhoneNo, txtViewVpPhoneNoColon,
                    txtViewVpPhoneNoLbl, txtViewVpProtected, validityColon, validityContent,
                    validityValue, view, viewContact, viewText, viewVp, vpPhoneNoDetailsLayout,
                    vpPhoneNoInnerLayout, vpPhoneNoLayout, vpPhoneNoOuterLayout,
                    binding_vpPhoneNoProgressBar, binding_vpPhoneNoProgressBarPhone, vpWhatsApp,
                    vphoneCall);
        }
        // Reached only through a break; getResourceName turns the numeric id held by id into its
        // full resource name, which makes the message readable where the raw integer would not be.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with an exception instead of returning null, so callers never receive a partially
        // bound instance and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
