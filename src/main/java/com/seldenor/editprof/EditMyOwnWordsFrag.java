/*
 * Loads one free-text profile description from the server into an editor and posts the edited text
 * back. onActivityCreated reads the "editpart" argument into editType. That value picks the self
 * (0x01), family (0x07) or partner (0x0C) variant for both the fetch in callEditWebservice and the
 * save in onClick. Both requests are posted on a Handler after 600 ms and answered through
 * onReceiveResult or onReceiveError, which tell them apart by request code: 1029 for the fetch and
 * 1129 for the save. The fetch stores the loaded raw text in INMYOWNWORDS, which every later save
 * sends alongside the typed text.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import api.ApiFactory;

import app.response.DescriptionResponse;
import app.response.FamilyDescResponse;
import app.response.SuccessErrorContentResponse;
import app.response.PartnerPreferenceResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;

import net.ResultCallback;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own result callback and click listener. The save button, the header and the
 * retry layout all route to onClick, and both network calls report back to onReceiveResult or
 * onReceiveError.
 */
public class EditMyOwnWordsFrag extends Fragment implements ResultCallback,
        View.OnClickListener {
    private static final String TAG = "EditMyOwnWordsFrag";
    private Activity activity;
    private View view;
    /**
     * Form fields for the save request. The map is created in onActivityCreated and reused across
     * saves, so a key written by an earlier save stays in it unless a later save overwrites it.
     */
    private ArrayMap<String, String> nameValuePairs;
    private LinearLayout progressBar;
    private LinearLayout edit_try_again_layout;
    private EditText my_own_det_et;
    private TextView edit_save;
    private TextView edit_common_view_header;
    private Handler handler;
    /**
     * Edit variant from the "editpart" argument. Only 0x01, 0x07 and 0x0C fetch anything or send a
     * save; any other value does neither.
     */
    private int editType;
    /**
     * Raw server text from the last fetch, before Constants.fromAppHtml is applied. It stays null
     * when the response carried none of the expected fields, and it is appended after "!~!" on
     * every save.
     */
    private String INMYOWNWORDS;
    /**
     * Toast text written by validateOwnWordsFrag, shown by onClick when validation fails.
     */
    private String validationMsg = "";
    /**
     * Last editor text with each '#' escaped, written by validateOwnWordsFrag. The 1129 result
     * reads it again to decide the "AboutFamily" preference and the popup extras.
     */
    private String typedContent = "";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Same object as this, kept so the anonymous Runnables can hand the fragment to ApiClient;
     * inside a Runnable, this would mean the Runnable.
     */
    private final ResultCallback mListener = this;
    /**
     * Read from the arguments; when true the editor takes focus before the fetch starts.
     */
    private boolean fromunified_desc;
    /**
     * Set only when a family save is sent and not reset anywhere in this class. On a successful
     * save it decides whether "AboutFamily" is written as "1" or "0".
     */
    private boolean family_des;


    @Override
    public void onAttach(@NonNull Context context) {
        // Caches the host activity early so onClick and the callbacks can use it;
        // onActivityCreated fills it in again if it is still null.
        super.onAttach(context);
        activity= getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in view so onActivityCreated can look up its children;
        // attachToRoot is false because the fragment framework attaches it.
        view = inflater.inflate(R.layout.edit_own_words_textinputlyt, container,
                false);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        // A Handler built with no arguments binds to the current thread's Looper, here the main
        // thread, so the delayed Runnables run on the UI thread.
        handler = new Handler();
        progressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
        // Setting even a null listener makes the overlay clickable, so while it is visible it
        // absorbs taps instead of passing them to the views beneath.
        progressBar.setOnClickListener(null);
        my_own_det_et = (EditText) view.findViewById(R.id.my_own_det_et);
        edit_save = (TextView) view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);
        // Save stays hidden until the first onReceiveResult call, so nothing can be sent before a
        // fetch has answered.
        edit_save.setVisibility(View.GONE);
        // Arguments are a precondition: if getArguments() returned null, this line would throw.
        fromunified_desc = getArguments().getBoolean("fromunified_desc");
        edit_common_view_header = (TextView) view.findViewById(R.id.edit_common_view_header);
        // A header tap reaches onClick, hides the keyboard and matches neither branch, so it does
        // nothing else.
        edit_common_view_header.setOnClickListener(this);
        edit_try_again_layout = (LinearLayout) view.findViewById(R.id.try_again_layout);
        editType = getArguments().getInt("editpart");
        // Capacity is only a starting size; the map grows as onClick adds its keys.
        nameValuePairs = new ArrayMap<>(2);
        if (fromunified_desc){
            my_own_det_et.requestFocus();
        }
        // Starts the fetch for the chosen variant; its answer comes back with request code 1029.
        callEditWebservice(editType);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard on every click before acting, including taps on the header.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        int vId = v.getId();
        boolean isContinue = true;
        if(vId == R.id.edit_save) {
            // Each variant validates first. On success it stores the typed text, then "!~!", then
            // INMYOWNWORDS passed through Constants.fromAppHtml, under its own field name, and
            // sets EDITFORM to the type in decimal (1, 7 or 12). For example, typed "a#b" becomes
            // "a&#35;b!~!" followed by the converted old text.
            switch (editType) {
                case 0x01:
                    boolean isValid = validateOwnWordsFrag(editType);
                    if(!isValid){
                        Config.getInstance().showToast(activity, validationMsg);
                        isContinue = false;
                        break;
                    } else {
                        nameValuePairs.put("memdesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                        nameValuePairs.put("EDITFORM", Integer.toString(1));
                        isContinue = true;
                        break;
                    }
                case 0x07:
                    isValid = validateOwnWordsFrag(editType);
                    if(!isValid){
                        Config.getInstance().showToast(activity, validationMsg);
                        isContinue = false;
                        break;
                    } else {
                        nameValuePairs.put("familydesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                        nameValuePairs.put("EDITFORM", Integer.toString(7));
                        // Marks this as a family save so the 1129 result records "AboutFamily"
                        // from the typed text.
                        family_des = true;
                        isContinue = true;
                        break;
                    }
                case 0x0C:
                    isValid = validateOwnWordsFrag(editType);
                    if(!isValid){
                        Config.getInstance().showToast(activity, validationMsg);
                        isContinue = false;
                        break;
                    } else {
                        nameValuePairs.put("partnerdesc", typedContent + "!~!" + Constants.fromAppHtml(INMYOWNWORDS));
                        nameValuePairs.put("EDITFORM", Integer.toString(12));
                        isContinue = true;
                        break;
                    }
                // Any other editType sends nothing.
                default:
                    isContinue = false;
                    break;
            }
            // Goes on only when validation passed. When offline, this branch does nothing and no
            // message is shown.
            if (isContinue) {
                if (Config.getInstance().isNetworkAvailable()) {
                    String language;
                    // A device locale of "ta" sends "tm" as Lang; every other locale sends "en".
                    if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                        language = "tm";
                    else
                        language = "en";
                    progressBar.setVisibility(View.VISIBLE);
                    // PID is added only when a requested id is set. An empty value leaves any PID
                    // from an earlier save in the map.
                    if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
                        nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
                    }
                    // The member id, app type and version values, encrypted id and token are added
                    // on every send, so they reflect AppState at the moment of saving.
                    MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
                    nameValuePairs.put("OUTPUTTYPE", "2");
                    nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
                    nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                    TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

                    nameValuePairs.put("Lang", language);
                    // With MAILBOX_UNIFIED set, the pending unified COMTYPE and FULLFILLMENTID are
                    // sent and then cleared in AppState. A later save in the same flow therefore
                    // puts empty strings under both keys.
                    if (AppState.getInstance().MAILBOX_UNIFIED) {
                        nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
                        nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
                        AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
                        AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
                    }
                    // The request is built 600 ms later on the handler. Its first argument is what
                    // RequestUrlHelper.appendMemberId writes with "~", followed by APPVERSIONCODE.
                    // The result returns under request code 1129.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
                        }
                    }, 600);
                    // Flags in shared AppState that an edit was sent. It is set right away, before
                    // the delayed request runs or its outcome is known.
                    AppState.getInstance().EditProfileDetails = 1;
                }
            }
        }else if (vId == R.id.try_again_layout) {
                // Retry runs only when the network is available; otherwise the layout stays
                // visible and clickable for another tap.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    // The listener is removed while the fetch is pending; callEditWebservice,
                    // onReceiveError or a failed result sets it again when the layout is shown
                    // once more.
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebservice(editType);
                }
            }
        }

    /**
     * Fetches the current text for editTyp after a 600 ms delay, or shows the retry layout when
     * offline. The three variants send the same URL map, built from editTyp and "editpproffetch",
     * and differ only in the API method and response type. Any other editTyp sends no request.
     */
    private void callEditWebservice(final int editTyp) {
		/* Network Checker - Start */
        if (Config.getInstance().isNetworkAvailable()) {
			/* Progress Bar - Start */
            progressBar.setVisibility(View.VISIBLE);
			/* Progress Bar  - End */
			/* Handler for Delay - Start */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (editTyp) {
                        case 0x01:
                            StringBuilder aboutMeBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(aboutMeBuilder, "~");
                            Call<DescriptionResponse> aboutMeCall = RetroApiCall.appfetchprofile_abtme(aboutMeBuilder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            // All three fetches share request code 1029; onReceiveResult picks the
                            // response type from editType, not from this code.
                            ApiClient.getInstance().enqueueRequest(aboutMeCall, mListener, 1029);
                            break;
                        case 0x07:
                            StringBuilder familyBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(familyBuilder, "~");
                            Call<FamilyDescResponse> familyCall = RetroApiCall.appfetchprofile_family(familyBuilder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            ApiClient.getInstance().enqueueRequest(familyCall, mListener, 1029);
                            break;
                        case 0x0C:
                            StringBuilder partnerBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(partnerBuilder, "~");
                            Call<PartnerPreferenceResponse> partnerCall = RetroApiCall.appfetchprofile_desc(partnerBuilder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{String.valueOf(editTyp), "editpproffetch"})));
                            ApiClient.getInstance().enqueueRequest(partnerCall, mListener, 1029);
                            break;
                    }

                }
            }, 600); // Handler for Delay - End
        } else {
            // Offline: the retry layout becomes clickable and leads back to the try_again branch
            // of onClick.
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
		/* Network Checker - End */
    }

    /**
     * Copies the editor text into typedContent and escapes each '#' as "&#35;". Only the self
     * description (0x01) must be non-empty and at least 50 characters long. Family and partner
     * text, even empty, always pass. validationMsg holds the toast text when this returns false.
     */
    private boolean validateOwnWordsFrag(int edittype) {
        boolean isValid = false;
        typedContent = my_own_det_et.getText().toString();
        // '#' is not special in a regex, so replaceAll swaps each one literally: "a#b" becomes
        // "a&#35;b".
        if(typedContent.contains("#")) {
            typedContent = typedContent.replaceAll("#", "&#35;");
        }
        switch (edittype) {
            case 0x01:
                if (typedContent.equals("")) {
                    validationMsg = getString(R.string.edit_own_des);
                    isValid = false;
                } else if (typedContent.length() < 50) {
                    validationMsg = getString(R.string.edit_own_min50);
                    isValid = false;
                } else {
                    validationMsg = "";
                    isValid = true;
                }
                break;
            case 0x07:
                validationMsg = "";
                isValid = true;
                break;
            case 0x0C:
                validationMsg = "";
                isValid = true;
                break;
        }
        return isValid;
    }

    /**
     * Any result, even a null response, hides the progress bar and shows the save button. A null
     * response only reports a network problem. Any exception while parsing or applying the body is
     * logged, then handled the same way onReceiveError handles that request code.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String errMsg) {
        try {
            progressBar.setVisibility(View.GONE);
            edit_save.setVisibility(View.VISIBLE);
            if(response != null){
                switch (requestCode){
                    case 1029:
                        // The parse class follows editType, so the fetched body must match the
                        // variant that was requested.
                        switch (editType){
                            case 0x01:
                                DescriptionResponse deResp = ApiClient.getInstance().parseResponse(response, DescriptionResponse.class);
                                // Fields are tried in order, and the first non-null one fills the
                                // editor, sets INMYOWNWORDS and picks the matching header. If none
                                // is set, the editor, header and INMYOWNWORDS keep their earlier
                                // state.
                                if(deResp.DESCRIPTION!=null) {
                                    if(deResp.DESCRIPTION.IN_MY_OWN_WORDS != null){
                                        // The editor shows the fromAppHtml form, while
                                        // INMYOWNWORDS keeps the raw server string that the save
                                        // later converts again.
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.IN_MY_OWN_WORDS));
                                        INMYOWNWORDS = deResp.DESCRIPTION.IN_MY_OWN_WORDS;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.in_my_own_words));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HIM;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_him));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SON;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_son));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_BROTHER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_brother));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HER != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HER));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_HER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_her));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_DAUGHTER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_daughter));
                                    }
                                    else if(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER));
                                        INMYOWNWORDS = deResp.DESCRIPTION.A_FEW_WORDS_ABOUT_MY_SISTER;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.few_words_abt_my_sister));
                                    }
                                }
                                // Puts the cursor after the loaded text.
                                my_own_det_et.setSelection(my_own_det_et.length());
                                my_own_det_et.setHint(activity.getResources().getString(R.string.edit_own_des));
                                break;
                            case 0x07:
                                // Same first-non-null pattern as the self description, over the
                                // family fields.
                                FamilyDescResponse familyDescResponse = ApiClient.getInstance().parseResponse(response, FamilyDescResponse.class);
                                if(familyDescResponse.FAMILYDESC != null) {
                                    if(familyDescResponse.FAMILYDESC.ABOUT_MY_FAMILY != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResponse.FAMILYDESC.ABOUT_MY_FAMILY));
                                        INMYOWNWORDS = familyDescResponse.FAMILYDESC.ABOUT_MY_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_my_family));
                                    }
                                    else if(familyDescResponse.FAMILYDESC.ABOUT_HER_FAMILY != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResponse.FAMILYDESC.ABOUT_HER_FAMILY));
                                        INMYOWNWORDS = familyDescResponse.FAMILYDESC.ABOUT_HER_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_her_family));
                                    }
                                    else if(familyDescResponse.FAMILYDESC.ABOUT_OUR_FAMILY != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResponse.FAMILYDESC.ABOUT_OUR_FAMILY));
                                        INMYOWNWORDS = familyDescResponse.FAMILYDESC.ABOUT_OUR_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_our_family));
                                    }
                                    else if(familyDescResponse.FAMILYDESC.ABOUT_HIS_FAMILY != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(familyDescResponse.FAMILYDESC.ABOUT_HIS_FAMILY));
                                        INMYOWNWORDS = familyDescResponse.FAMILYDESC.ABOUT_HIS_FAMILY;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.about_his_family));
                                    }
                                }
                                my_own_det_et.setSelection(my_own_det_et.length());
                                my_own_det_et.setHint(activity.getResources().getString(R.string.edit_family_des));
                                break;
                            case 0x0C:
                                PartnerPreferenceResponse ppResp = ApiClient.getInstance().parseResponse(response, PartnerPreferenceResponse.class);
                                // Unlike the other variants, these are two separate checks. When
                                // both fields are set, WHAT_I_AM_LOOKING_FOR is applied second and
                                // its text, INMYOWNWORDS value and header are the ones that
                                // remain.
                                if(ppResp.PARTNERDESC != null) {
                                    if(ppResp.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(ppResp.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR));
                                        INMYOWNWORDS = ppResp.PARTNERDESC.WHAT_WE_ARE_LOOKING_FOR;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.what_we_looking_for));
                                    }
                                    if(ppResp.PARTNERDESC.WHAT_I_AM_LOOKING_FOR != null){
                                        my_own_det_et.setText(Constants.fromAppHtml(ppResp.PARTNERDESC.WHAT_I_AM_LOOKING_FOR));
                                        INMYOWNWORDS = ppResp.PARTNERDESC.WHAT_I_AM_LOOKING_FOR;
                                        edit_common_view_header.setText(activity.getResources().getString(R.string.what_iam_looking_for));
                                    }
                                    // In this variant, cursor and hint are set only when
                                    // PARTNERDESC is present.
                                    my_own_det_et.setSelection(my_own_det_et.length());
                                    my_own_det_et.setHint(activity.getResources().getString(R.string.edit_partner_des));
                                }
                                break;
                        }
                        // Registered after setText, so loading the server text does not count as a
                        // change; later edits set the shared EditFromChanged flag. Each 1029
                        // result adds another watcher.
                        my_own_det_et.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start,
                                                      int before, int count) {
                                AppState.getInstance().EditFromChanged = true;
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start,
                                                          int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                        // Focus and keyboard have their own try so a failure there is only logged
                        // and does not send a good fetch into the retry path.
                        try {
                            my_own_det_et.requestFocus();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInputFromWindow(my_own_det_et.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                        } catch (Exception e) {
                            exe_track.TrackLog(e);
                        }
                        break;
                    case 1129:
                        SuccessErrorContentResponse subResp = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                        // RESPONSECODE 1 takes the success path. Otherwise only ERRCODE 2 shows
                        // ERRORCONTENT, and any other code shows nothing.
                        if (subResp.RESPONSECODE == 1) {
                            // "AboutFamily" becomes "1" only after a family save with non-empty
                            // text; every other successful save writes "0".
                            if(family_des && typedContent!=null && !typedContent.isEmpty()) {
                                new PreferenceStore("RememberPassword").putString("AboutFamily", "1");
                            }else { 
                                new PreferenceStore("RememberPassword").putString("AboutFamily", "0");
                            }

                            Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            intent.putExtra("editcontent", subResp.SUCCESSCONTENT);
                            intent.putExtra("successFailure", true);
                            // The extra routing extras are added only for a family save where the
                            // old text was null or empty and the new text is non-empty and differs
                            // from it, ignoring case.
                            if(editType == 7 && !typedContent.equalsIgnoreCase(INMYOWNWORDS) && !typedContent.equals("") && (INMYOWNWORDS == null || INMYOWNWORDS.equals(""))) {
                                intent.putExtra("EditType", "128");
                                intent.putExtra("FromPage", "EditProfile");
                                intent.putExtra("ReqType", "other");
                            }
                            // Started from the host activity with request code 0x0A, so the result
                            // goes to the activity, not to this fragment.
                            activity.startActivityForResult(intent, 0x0A);
                        } else {
                            if (subResp.ERRCODE == 2) {
                                AnalyticsManager.sendErrorCode(subResp.ERRCODE, Constants.str_ExURL, "EditMyOwnWordsFrag");
                                Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                intent.putExtra("editcontent", subResp.ERRORCONTENT);
                                activity.startActivity(intent);
                            }
                        }
                        break;
                }
            }else{
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Falls back to the same handling as onReceiveError for that code, then logs the
            // exception.
            switch (requestCode) {
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(EditMyOwnWordsFrag.this);
                    break;
                case 1129:
                    Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(intent);
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String errMsg) {
        // Fetch errors show the retry layout; save errors open EditSuccessPopup with the try-later
        // message. Unlike onReceiveResult, this leaves the save button's visibility as it was.
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;
            case 1129:
                Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(intent);
                break;
        }
    }
}
