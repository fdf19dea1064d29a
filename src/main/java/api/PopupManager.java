/*
 * Builds and shows six kinds of popup through one shared singleton: voice call, call patching,
 * VoIP, gesture demo, organisation/institution search and trust badge. Each show method first
 * dismisses any open popup of its kind and creates a fresh Dialog via createDialog. It stores the
 * dialog in its field, fills the layout's views and wires the click handlers before showing it.
 * createDialog installs releaseDialog as the dismiss listener, so a field goes back to null once
 * its dialog is dismissed. Callers can therefore find a field null after dismissal. Each show call
 * is wrapped in try/catch, so a failed show is silently ignored.
 */
package api;

import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;
import Util.PermissionCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.BmAppstate;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.trustbadge.DismissCallBackInterface;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.R;

import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;

import app.response.CallResponse;

import com.bumptech.glide.Glide;

public class PopupManager {
    /**
     * Eagerly created shared instance; the dialog fields keep their state between calls, so all
     * callers see the same popups.
     */
    public static final PopupManager instance = new PopupManager();
    /**
     * Each field holds the dialog last created for its popup kind, or null after releaseDialog has
     * run for that dialog.
     */
    public Dialog callPatchDialog, voipDialog, voiceCallDialog;
    public Dialog gestureDemoDialog, organInstDialog;
    public Dialog trustBadgeDialog;
    public Dialog pendingDialog;

    /**
     * Dismisses only a dialog that is non-null and showing; any exception thrown by dismiss is
     * swallowed.
     */
    public final void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A null context falls back to the context held by BmAppstate. The dialog starts with no
     * title, a transparent background, centred gravity and the soft keyboard hidden.
     */
    public final Dialog createDialog(Context context, int layoutResId) {
        if (context == null) context = BmAppstate.getInstance().getContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.setContentView(layoutResId);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Dialogs start non-cancelable; each show method turns back-press and outside-touch
        // cancelling on again just before showing.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // This listener ties each dialog's lifetime to its field; a show method that replaces it,
        // as showTrustBadgePopup does, must call releaseDialog itself.
        dialog.setOnDismissListener(this::releaseDialog);
        return dialog;
    }

    /**
     * Compares by identity against every field, so the old dialog's dismiss callback, whenever it
     * runs, cannot clear a newer dialog already stored in the same field; a dialog stored in no
     * field changes nothing.
     */
    private void releaseDialog(DialogInterface dialog) {
        if (callPatchDialog == dialog) callPatchDialog = null;
        if (voipDialog == dialog) voipDialog = null;
        if (voiceCallDialog == dialog) voiceCallDialog = null;
        if (gestureDemoDialog == dialog) gestureDemoDialog = null;
        if (organInstDialog == dialog) organInstDialog = null;
        if (trustBadgeDialog == dialog) trustBadgeDialog = null;
        if (pendingDialog == dialog) pendingDialog = null;
    }

    /**
     * Reuses the voice-call layout as a send-message prompt: it hides the count, separator and
     * secure-text views and sets the button label to send_message. photoUrl must be non-null.
     */
    public void showVoiceCallPopup(Context context, String name, String photoUrl, String NOTECOUNTMSG, PermissionCallback cb) {
        // Closing the previous instance first keeps only one voice-call popup on screen before the
        // field is reassigned.
        dismissDialog(voiceCallDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        voiceCallDialog = createDialog(context, R.layout.popup_voice_call);

        // Copies the current window attributes, then sets full width, content height, centred
        // gravity and the DialogAnimation style; the same block recurs in each show method with
        // small changes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = voiceCallDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(lp);
        }

        CircleImageView userImg = voiceCallDialog.findViewById(R.id.user_img);
        TextView userNameTxt = voiceCallDialog.findViewById(R.id.user_name_txt);
        TextView contentTxt = voiceCallDialog.findViewById(R.id.content_txt);
        Button callHerBtn = voiceCallDialog.findViewById(R.id.call_her_btn);
        View lineView = voiceCallDialog.findViewById(R.id.line_view);
        TextView remCountTxt = voiceCallDialog.findViewById(R.id.remaining_count_txt);
        TextView securetxt = voiceCallDialog.findViewById(R.id.securetxt);

        userNameTxt.setText(name);

        // An empty URL loads the default avatar drawable, and Glide falls back to that same
        // drawable if the load fails.
        Glide.with(context).load(photoUrl.isEmpty() ? R.drawable.edit_avatar_female : photoUrl)
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female))
                .into(userImg);

        // A null message falls back to the cross_limit string.
        contentTxt.setText(NOTECOUNTMSG == null ? context.getString(R.string.cross_limit) : NOTECOUNTMSG);
        contentTxt.setTextColor(Color.BLACK);
        contentTxt.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixel values (30 on left, right and bottom), not density-scaled.
        params.setMargins(30, 0, 30, 30);
        params.gravity = Gravity.CENTER;
        callHerBtn.setLayoutParams(params);

        callHerBtn.setText(context.getString(R.string.send_message));
        remCountTxt.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        securetxt.setVisibility(View.GONE);

        // The dialog is dismissed before the callback runs, and the callback receives null rather
        // than the dialog; an UnsupportedEncodingException from it is only printed.
        callHerBtn.setOnClickListener(v -> {
            voiceCallDialog.dismiss();
            try {
                cb.voiceCallBack(null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });

        voiceCallDialog.setCancelable(true);
        voiceCallDialog.setCanceledOnTouchOutside(true);
        if (voiceCallDialog != null) {
            try {
                voiceCallDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the call-patching popup. NOTECOUNT must parse as an integer, or a
     * NumberFormatException is thrown. A value of 1 picks the second-time duration note and the
     * ConnectSecondTime analytics label. Any non-zero value switches to the connect-again texts
     * and hides the count, separator and secure text.
     */
    public void showCallPatchingPopup(Context context, String name, String photoUrl, String noteDuration, String PHONENOCOUNT, String NOTECOUNT, String NOTECOUNTMSG, PermissionCallback cb) {
        dismissDialog(callPatchDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        callPatchDialog = createDialog(context, R.layout.popup_callpatching);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = callPatchDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(lp);
        }

        CircleImageView userImg = callPatchDialog.findViewById(R.id.user_img);
        TextView userNameTxt = callPatchDialog.findViewById(R.id.user_name_txt);
        TextView instructionTxt = callPatchDialog.findViewById(R.id.instruction_txt);
        TextView firstInst = callPatchDialog.findViewById(R.id.first_inst);
        TextView secondInst = callPatchDialog.findViewById(R.id.second_inst);
        TextView thirdInst = callPatchDialog.findViewById(R.id.third_inst);
        Button connectBtn = callPatchDialog.findViewById(R.id.connect_her_btn);
        TextView phoneNumTxt = callPatchDialog.findViewById(R.id.phone_num_txt);
        TextView noteTxt = callPatchDialog.findViewById(R.id.note_txt);
        TextView securetxt = callPatchDialog.findViewById(R.id.securetxt);
        TextView remCountTxt = callPatchDialog.findViewById(R.id.remaining_count_txt);
        View lineView = callPatchDialog.findViewById(R.id.seperator);

        securetxt.setVisibility(View.GONE);

        // The three instruction lines come from formatted resources, with the message and the
        // duration substituted into them.
        firstInst.setText(context.getString(R.string.u_will_get_call, NOTECOUNTMSG));
        secondInst.setText(context.getString(R.string.call_duration, noteDuration));
        thirdInst.setText(context.getString(R.string.call_one_more));

        userNameTxt.setText(name);
        Glide.with(context).load(photoUrl.isEmpty() ? R.drawable.edit_avatar_female : photoUrl)
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female))
                .into(userImg);

        // Example: NOTECOUNT "1" picks note_duration_second_time, while "0" or "2" picks
        // note_duration_call_time; both substitute noteDuration.
        noteTxt.setText(Integer.parseInt(NOTECOUNT) == 1 ?
                String.format(context.getResources().getString(R.string.note_duration_second_time), noteDuration) :
                String.format(context.getResources().getString(R.string.note_duration_call_time), noteDuration));

        // The remaining-contacts text is the label, then PHONENOCOUNT, then a line break and the
        // reduction notice.
        remCountTxt.setText(context.getString(R.string.contacts_remain) + " " + PHONENOCOUNT + " \n" + context.getString(R.string.phone_number_reduce));

        AnalyticsManager.sendEvent("WebRTC", "Call Patching", Integer.parseInt(NOTECOUNT) == 1 ?
                "ConnectSecondTime-Opened" : "ConnectFirstTime-Opened");

        // VOIPTM gets a ColoredTextSpan built with Color.BLACK across its whole length and is
        // joined after contact_this_member; the empty strings add nothing.
        String phonetext = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
        SpannableString styledText = new SpannableString(phonetext);
        ColoredTextSpan blackSpan = new ColoredTextSpan(Color.BLACK);
        styledText.setSpan(blackSpan, 0, phonetext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        instructionTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member), "", styledText, " ", ""));

        // For any non-zero count the instruction text is rebuilt the same way, the button and
        // third line change, and the count, separator and secure text are hidden.
        if (Integer.parseInt(NOTECOUNT) != 0) {
            String repeatText = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
            SpannableString cs = new SpannableString(repeatText);
            ColoredTextSpan cts = new ColoredTextSpan(Color.BLACK);
            cs.setSpan(cts, 0, repeatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            instructionTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member), "", cs, " ", ""));
            connectBtn.setText(context.getString(R.string.connect_with_her));
            thirdInst.setText(context.getString(R.string.after_call));
            remCountTxt.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            securetxt.setVisibility(View.GONE);
        }

        // Unlike the voice popups, this click keeps the dialog open. It shows the connecting
        // label, hides the number, secure and note texts and passes the dialog itself to the
        // callback. The button becomes unclickable only if the callback returns without an
        // UnsupportedEncodingException.
        connectBtn.setOnClickListener(v -> {
            connectBtn.setText(BmAppstate.getInstance().getContext().getString(R.string.connecting));
            phoneNumTxt.setVisibility(View.GONE);
            securetxt.setVisibility(View.GONE);
            noteTxt.setVisibility(View.GONE);
            try {
                cb.voiceCallBack(callPatchDialog);
                connectBtn.setClickable(false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });

        callPatchDialog.setCancelable(true);
        callPatchDialog.setCanceledOnTouchOutside(true);
        if (callPatchDialog != null) {
            try {
                callPatchDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the gesture demo with its title passed through Constants.fromAppHtml; an empty link
     * loads selfie_demo_bg, and the link must be non-null. Tapping the copy text does not dismiss
     * the dialog; it hands the dialog to dismissCallBackInterface.
     */
    public void showGestureDemoPopup(Context context, String selfieGestureLink, DismissCallBackInterface dismissCallBackInterface) {
        dismissDialog(gestureDemoDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        gestureDemoDialog = createDialog(context, R.layout.popup_gesture_demo_lay);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = gestureDemoDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }

        TextView titleTxt = gestureDemoDialog.findViewById(com.seldenor.R.id.title);
        ImageView gestureImg = gestureDemoDialog.findViewById(R.id.gesture_demo_img);
        TextView copyGestureTxt = gestureDemoDialog.findViewById(R.id.copy_gesture_txt);

        titleTxt.setText(Constants.fromAppHtml(context.getString(R.string.take_selfie_copy)));

        Glide.with(context).load(selfieGestureLink.isEmpty() ? R.drawable.selfie_demo_bg : selfieGestureLink)
                .apply(new RequestOptions().error(R.drawable.selfie_demo_bg))
                .into(gestureImg);

        copyGestureTxt.setOnClickListener(v -> dismissCallBackInterface.dismissCallBack(gestureDemoDialog));

        gestureDemoDialog.setCancelable(true);
        gestureDemoDialog.setCanceledOnTouchOutside(true);
        if (gestureDemoDialog != null) {
            try {
                gestureDemoDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens a search dialog anchored at the bottom of the screen. type 0 means organisation and
     * any other value means college/institution; it picks the labels here and is passed on to
     * OrgSearchWatcher for the query. Picking a suggestion through ItemClickHandler, or tapping
     * add-name, reports through cb and dismisses the dialog.
     */
    public void showOrganizationPopup(Context context, int type, SelectionCallback cb) {
        dismissDialog(organInstDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        organInstDialog = createDialog(context, R.layout.popup_instit_organization);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = organInstDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(lp);
        }

        // Each call creates a fresh service from ApiFactory and hands it to the watcher.
        BmApiInterface apiService = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
        EditText organInsNameEdt = organInstDialog.findViewById(R.id.organ_inst_name_edt);
        RecyclerView recyclerViewSuggest = organInstDialog.findViewById(R.id.recycler_view_suggest);
        LinearLayout noResultLay = organInstDialog.findViewById(R.id.no_result_lay);
        TextInputLayout autoSuggestLay = organInstDialog.findViewById(R.id.auto_suggest_lay);
        TextView addNameTxt = organInstDialog.findViewById(R.id.add_name_txt);
        TextView noResultTxt = organInstDialog.findViewById(R.id.no_result_txt);
        TextView incorrectSpell = organInstDialog.findViewById(R.id.incorrect_spell);
        TextView stillTxt = organInstDialog.findViewById(R.id.still_txt);

        // add_this_name is a format string, and the kind name is substituted into it.
        addNameTxt.setText(String.format(context.getString(R.string.add_this_name), context.getString(type == 0 ? R.string.organization : R.string.college_inst)));
        autoSuggestLay.setHint(type == 0 ? context.getString(R.string.enter_organization) : context.getString(R.string.enter_college_instit));

        addNameTxt.setOnClickListener(v -> {
            // Add-name reports the literal docId "0" with whatever text is in the field, even if
            // it is empty.
            cb.getSelectedValue("0", organInsNameEdt.getText().toString());
            organInstDialog.dismiss();
        });

        // The watcher gets the views it toggles and the callback, so search results and item
        // clicks need nothing further from this method.
        organInsNameEdt.addTextChangedListener(new OrgSearchWatcher(this, type, apiService, recyclerViewSuggest, noResultLay, noResultTxt, incorrectSpell, stillTxt, cb, context));

        // On show, posts a zero-delay task to the main looper that toggles the soft keyboard with
        // SHOW_FORCED, bringing it up despite the always-hidden mode set in createDialog.
        organInstDialog.setOnShowListener(dialog -> new Handler(Looper.getMainLooper()).postDelayed(() -> ((InputMethodManager) BmAppstate.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0), 0));

        organInstDialog.setCancelable(true);
        organInstDialog.setCanceledOnTouchOutside(true);
        if (organInstDialog != null) {
            try {
                organInstDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows a trust-badge prompt whose buttons decide what to do by comparing their displayed text
     * with strings. The cancel text is visible only when cancelBadgeText equals remove_photo. The
     * primary button opens TrustBadgeTabsActivity with landingPageUrl when its text is ok, the
     * literal "Verify now" or ctatxt; otherwise it just dismisses.
     */
    public void showTrustBadgePopup(Context context, String title, String getBadgeText, String cancelBadgeText, String landingPageUrl, DismissCallBackInterface dismissCallBackInterface) {
        dismissDialog(trustBadgeDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        trustBadgeDialog = createDialog(context, R.layout.popup_trustbadge_post_edit);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = trustBadgeDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }

        TextView badgeTitle = trustBadgeDialog.findViewById(R.id.badge_title);
        TextView getBadgeTxt = trustBadgeDialog.findViewById(R.id.get_badge_txt);
        TextView cancelTxt = trustBadgeDialog.findViewById(R.id.cancel_txt);

        badgeTitle.setText(title);
        getBadgeTxt.setText(getBadgeText);
        cancelTxt.setText(cancelBadgeText);
        cancelTxt.setVisibility(cancelBadgeText.equals(context.getString(R.string.remove_photo)) ? View.VISIBLE : View.GONE);

        getBadgeTxt.setOnClickListener(v -> {
            // Matching is exact and case-sensitive, so any other label, including a translated
            // "Verify now", only dismisses.
            if (getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ok)) || getBadgeTxt.getText().toString().equals("Verify now") || getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ctatxt))) {
                Intent trustBadgeIntent = new Intent(getBadgeTxt.getContext(), TrustBadgeTabsActivity.class);
                trustBadgeIntent.putExtra(Constants.KEY_TRUST_BADGE_LANDING, landingPageUrl);
                getBadgeTxt.getContext().startActivity(trustBadgeIntent);
                trustBadgeDialog.dismiss();
            } else {
                trustBadgeDialog.dismiss();
            }
        });

        // The cancel handler does not dismiss the dialog itself; it hands the dialog to the
        // interface.
        cancelTxt.setOnClickListener(v -> dismissCallBackInterface.dismissCallBack(trustBadgeDialog));

        // This replaces the dismiss listener set by createDialog, so releaseDialog is called here
        // by hand to keep clearing trustBadgeDialog. When the button text is ok, the interface is
        // notified on every dismissal, including the one after the activity launch.
        trustBadgeDialog.setOnDismissListener(dialog -> {
            if (getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ok))) {
                dismissCallBackInterface.dismissCallBack(trustBadgeDialog);
            }
            releaseDialog(dialog);
        });

        trustBadgeDialog.setCancelable(true);
        trustBadgeDialog.setCanceledOnTouchOutside(true);
        if (trustBadgeDialog != null) {
            try {
                trustBadgeDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uses the same layout as the voice-call popup but shows its instruction rows. NOTECOUNT must
     * parse as an integer. A value of 0 shows the remaining count from response.PHONENOCOUNT, so
     * response must be non-null in that case. A non-zero value hides the secure text and shows the
     * calling-again message.
     */
    public void showVoipPopup(Context context, String name, String photoUrl, String NOTECOUNT, CallResponse response, PermissionCallback cb) {
        dismissDialog(voipDialog);
        if (context == null) context = BmAppstate.getInstance().getContext();
        voipDialog = createDialog(context, R.layout.popup_voice_call);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = voipDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(lp);
        }

        CircleImageView userImg = voipDialog.findViewById(R.id.user_img);
        TextView userNameTxt = voipDialog.findViewById(R.id.user_name_txt);
        Button callHerBtn = voipDialog.findViewById(R.id.call_her_btn);
        TextView remCountTxt = voipDialog.findViewById(R.id.remaining_count_txt);
        TextView securetxt = voipDialog.findViewById(R.id.securetxt);
        TextView contentTxt = voipDialog.findViewById(R.id.content_txt);
        TextView firstInst = voipDialog.findViewById(R.id.first_inst);
        TextView secondInst = voipDialog.findViewById(R.id.second_inst);
        TextView subInstTxt = voipDialog.findViewById(R.id.sub_inst_txt);

        // Made visible explicitly here; showVoiceCallPopup, which uses the same layout, never
        // changes these rows.
        firstInst.setVisibility(View.VISIBLE);
        secondInst.setVisibility(View.VISIBLE);
        subInstTxt.setVisibility(View.VISIBLE);

        userNameTxt.setText(name);
        Glide.with(context).load(photoUrl.isEmpty() ? R.drawable.edit_avatar_female : photoUrl)
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female))
                .into(userImg);

        // Example: NOTECOUNT "1" sends ConnectAgain-Opened; "0" or "2" sends
        // ConnectFirstTime-Opened.
        AnalyticsManager.sendEvent("WebRTC", "VOIP", Integer.parseInt(NOTECOUNT) == 1 ?
                "ConnectAgain-Opened" : "ConnectFirstTime-Opened");

        String phonetext = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
        SpannableString styledText = new SpannableString(phonetext);
        ColoredTextSpan blackSpan = new ColoredTextSpan(Color.BLACK);
        styledText.setSpan(blackSpan, 0, phonetext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member), "", styledText, " ", ""));

        // Example: "0" shows the remaining-contacts text with PHONENOCOUNT; "3" shows
        // calling_member_again and a rebuilt content text.
        if (Integer.parseInt(NOTECOUNT) == 0) {
            remCountTxt.setText(context.getString(R.string.contacts_remain) + " " + response.PHONENOCOUNT + " \n" + context.getString(R.string.phone_number_reduce));
        } else {
            securetxt.setVisibility(View.GONE);
            remCountTxt.setText(context.getString(R.string.calling_member_again));
            String repeatText = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
            SpannableString cs = new SpannableString(repeatText);
            ColoredTextSpan cts = new ColoredTextSpan(Color.BLACK);
            cs.setSpan(cts, 0, repeatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member), "", cs, " ", ""));
        }

        // Dismisses first and then invokes the callback with null, the same way as the voice-call
        // popup.
        callHerBtn.setOnClickListener(v -> {
            voipDialog.dismiss();
            try {
                cb.voiceCallBack(null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });

        voipDialog.setCancelable(true);
        voipDialog.setCanceledOnTouchOutside(true);
        if (voipDialog != null) {
            try {
                voipDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Receives the chosen entry: a DOCID and NAME from a suggestion, or "0" with the typed text
     * from add-name.
     */
    public interface SelectionCallback {
        void getSelectedValue(String docId, String name);
    }
}
