/*
 * Lets a member change one part of their contact details (email, mobile number, parent mobile
 * number or contact preference), picked by the "evalue" intent extra, which decides the section
 * init_view fills. Each save path checks the input, writes request fields into the shared
 * nameValuePairs map and, 500 ms later on the handler, queues a Retrofit call tagged with a
 * request id. onReceiveResult branches on that id to show a toast, a popup or a follow-up screen,
 * and onActivityResult closes this screen once those return. An email change goes through a
 * password dialog first.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;

import api.ApiFactory;
import api.AppUtils;
import app.response.StatusResponse;
import androidx.core.content.ContextCompat;
import state.AppMobileHolder;
import listing.ListingParams;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own network callback (results come back to onReceiveResult), as the click handler
 * for every save button and both country-code pickers, and as the receiver of the relationship
 * chosen in the drawer list through getUserSelectedVal.
 */
public class ProfileContactInfoEditDetails extends BaseActivity implements ResultCallback, View.OnClickListener, RegSearchSelectList.RegSearchListInterface {
    public static final String TAG = LogBuilder.makeLogTag("ProfileContactInfoEditDetails");
    /**
     * Fields starting with c_ display the current value passed in by the intent; fields starting
     * with new_ take what the member types and are read only when a save button is tapped.
     */
    private EditText new_edit_email_id, c_edit_email_id, c_edit_mobile,
            new_edit_mobile, whom_to_c_edit, per_name_edit, time_call, desc_contact_edit, new_edit_parent_mobile, new_edit_mobile_code, new_edit_parent_mobile_code;
    private TextView new_parent_mobile;
    private TextInputLayout new_edit_mobile_hint, new_edit_email_id_hint, new_edit_parent_mobile_hint;
    /**
     * EMail_Id, mobilenum, countrycode and parentmobilenum hold the values passed in; the new*
     * strings hold what was read at save time. newparentmobnum stays null until the parent save
     * button is tapped, and constructCmpletePhoneNumber uses that null to tell the two phone edits
     * apart.
     */
    private String EMail_Id, newEmailID, mobilenum, newmobnum, newccode, newparentccode, new_relationshipID, parentmobilenum, newparentmobnum;
    /**
     * MemberPassword is filled by the password dialog in its encrypted, URL-encoded form and sent
     * as PASSWORD. warning holds the text of the last error set on a field.
     */
    private String MemberPassword = null, warning = "", MemberDesc, Contact_Person, countrycode, RelationshipID, Time2Call, new_contact_person, new_timetocall, newdesc;
    /**
     * The chosen picker entry split at "(", so element 0 is the text before the first bracket. It
     * stays null until a code is picked in a dialog, and ValidateMobilenumber then skips its
     * country-name check.
     */
    private String[] selectedcountry;
    /**
     * First digit of the new mobile number, used by the rule that an Indian number must start with
     * 6 to 9.
     */
    private int mobile_no_subint;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private Dialog alertDialog;
    private Activity Ainstance;
    private LinearLayout email_edit_info, layout_prefre, layout_mobile, layout_parent_mobile;
    private LinearLayout progressBar;
    private Handler handler;
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    /**
     * Retrofit service used for every request this screen sends: edit contact info,
     * edit_contact_info and forgotpass.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest so each response is delivered back to onReceiveResult on
     * this activity.
     */
    private final ResultCallback mListener = this;


    /**
     * Sets up the layout and drawer before init_view runs, because init_view and the save paths
     * depend on handler, nameValuePairs and the drawer views being ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prof_contactinfoeditdetails_textinputlyt);
        setToolbarTitle(getResources().getString(R.string.Edit_con_info));
        // getIdentifier returns 0 when the platform has no view with that name, so the check keeps
        // findViewById from being called with an invalid id.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView img = findViewById(id);
            if (img != null)
                img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
        }
        Ainstance = this;
        // Cleared on entry; the success branches of onReceiveResult set it back to 1, so the flag
        // only reports an edit made in this visit.
        AppState.getInstance().EditDetails = 0;
        handler = new Handler();
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);
        mDrawerLayout = findViewById(R.id.dra_head);
        rightFrame = findViewById(R.id.right_menu_frame_contact);
        // The drawer is stretched to the full device width so the selection list covers the screen
        // when it opens.
        rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(this);
        // Locked closed so a swipe cannot open it; openDrawer and closeDrawer still move it from
        // code, which a locked drawer allows.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightFrame);

        init_view();
    }

    /**
     * Binds every view, attaches the listeners, shows the section named by the "evalue" extra, and
     * builds the country-code list that both picker dialogs share.
     */
    private void init_view() {

        email_edit_info = findViewById(R.id.email_edit_info);
        layout_prefre = findViewById(R.id.layout_prefre);

        layout_mobile = findViewById(R.id.layout_mobile);
        layout_parent_mobile = findViewById(R.id.layout_parent_mobile);

        c_edit_email_id = findViewById(R.id.c_edit_email_id);

        new_edit_email_id = findViewById(R.id.new_edit_email_id);

        whom_to_c_edit = findViewById(R.id.whom_to_c_edit);
        whom_to_c_edit.setOnClickListener(this);
        per_name_edit = findViewById(R.id.per_name_edit);
        time_call = findViewById(R.id.time_call);
        desc_contact_edit = findViewById(R.id.desc_contact_edit);

        // edit mobile number

        c_edit_mobile = findViewById(R.id.c_edit_mobile);

        new_edit_mobile = findViewById(R.id.new_edit_mobile);
        new_edit_mobile_code = findViewById(R.id.new_edit_mobile_code);

        new_edit_parent_mobile = findViewById(R.id.new_edit_parent_mobile);
        new_edit_parent_mobile_code = findViewById(R.id.new_edit_parent_mobile_code);

        new_edit_mobile_hint = findViewById(R.id.new_edit_mobile_hint);
        new_edit_email_id_hint = findViewById(R.id.new_edit_email_id_hint);
        new_edit_parent_mobile_hint = findViewById(R.id.new_edit_parent_mobile_hint);

        TextView save_email = findViewById(R.id.save_email);
        TextView save_con = findViewById(R.id.save_contact_info);
        TextView save_mob = findViewById(R.id.save_mobile_num);
        TextView save_parent_mob = findViewById(R.id.save_parent_mobile_num);
        new_parent_mobile = findViewById(R.id.parent_mobile_head_current);


        // Each of the three watchers clears its TextInputLayout error as soon as the text changes,
        // so a warning from a failed save disappears once the member starts correcting the field.
        new_edit_email_id.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                new_edit_email_id_hint.setError(null);

            }
        });


        new_edit_mobile.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                new_edit_mobile_hint.setError(null);

            }
        });
        new_edit_parent_mobile.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                new_edit_parent_mobile_hint.setError(null);

            }
        });

        save_email.setOnClickListener(this);
        save_con.setOnClickListener(this);
        save_mob.setOnClickListener(this);
        save_parent_mob.setOnClickListener(this);

        progressBar = findViewById(R.id.ProgressBar);
        // Giving the overlay a listener, even null, makes it clickable, so while it is visible it
        // absorbs taps that would otherwise reach the buttons underneath.
        progressBar.setOnClickListener(null);
        LinearLayout try_again_layout = findViewById(R.id.try_again_layout);
        progressBar.setVisibility(View.GONE);
        try_again_layout.setVisibility(View.GONE);


        // Pass the value of EDITTYPE on intent
        if (getIntent().getStringExtra("evalue") != null) {
            String ficName = getIntent().getStringExtra("evalue");
            switch (ficName) {
                case "1": // Edit Email ID
                    // When "oldemail" is missing, EMail_Id stays null and the email section is
                    // left as it was.
                    if (getIntent().getStringExtra("oldemail") != null) {
                        EMail_Id = getIntent().getStringExtra("oldemail").trim();
                        initeditemail(EMail_Id);
                        setToolbarTitle(getResources().getString(R.string.edit_email_title));
                    }
                    break;
                case "2": // Edit Phone Number
                    countrycode = getIntent().getStringExtra("passcountrycode");
                    mobilenum = getIntent().getStringExtra("passmobilenum");
                    initeditmobilenum(countrycode, mobilenum);
                    setToolbarTitle(getResources().getString(R.string.edit_phone_title));
                    break;
                case "4": // Edit Parent Phone Number
                    // The parent code is kept in a local variable only; the save path reads the
                    // code back from new_edit_parent_mobile_code instead.
                    String PpCode = getIntent().getStringExtra("passparentcountrycode");
                    parentmobilenum = getIntent().getStringExtra("passparentmobilenum");
                    initeditparentmobilenum(PpCode, parentmobilenum);
                    setToolbarTitle(getResources().getString(R.string.edit_phone_title));
                    break;
                case "3": // contact preference
                    setToolbarTitle(getResources().getString(R.string.edit_contact_pref_title));
                    String contactDetail = getIntent().getStringExtra("contactdet");
                    RelationshipID = getIntent().getStringExtra("contactdetid");
                    Contact_Person = getIntent().getStringExtra("contactname");
                    Time2Call = getIntent().getStringExtra("timecall");
                    MemberDesc = getIntent().getStringExtra("descpref");
                    initeditpreference(contactDetail, Contact_Person, Time2Call, MemberDesc, RelationshipID);
                    break;
            }
        }

        // If the field holds the "not specified" placeholder text, the first touch empties it so
        // the member types over a blank field. Returning false lets the normal focus and cursor
        // handling run as well. The same pattern is used for time_call and desc_contact_edit
        // below.
        per_name_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                new_contact_person = per_name_edit.getText().toString().trim();
                if (new_contact_person.equals(getResources().getString(R.string.tv_vp_not_specified)))
                    per_name_edit.setText("");
                return false;
            }
        });
        time_call.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                new_timetocall = time_call.getText().toString().trim();
                if (new_timetocall.equals(getResources().getString(R.string.tv_vp_not_specified)))
                    time_call.setText("");
                return false;
            }
        });
        desc_contact_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                newdesc = desc_contact_edit.getText().toString().trim();
                if (newdesc.equals(getResources().getString(R.string.tv_vp_not_specified)))
                    desc_contact_edit.setText("");
                return false;
            }
        });

        ArrayList<String> countryarraylist = new ArrayList<String>();
        // Entries from LocalData list 6; the cast assumes the returned object is a set of map
        // entries.
        Set<Map.Entry> entries = (Set<Map.Entry>) LocalData.getDynamicArray(getApplicationContext(), 6, null, false);
        // Keeps an entry only if the part of its value before the first "=" is non-empty and
        // contains a run of digits. For a value shaped like "Abc (12)=x", data[0] is "Abc (12)"
        // and "12" matches, so the whole value, including the part after "=", is kept. For "=x",
        // data[0] is empty and the entry is skipped.
        for (Map.Entry ent : entries) {
            String value = ent.getValue().toString();
            String[] data = value.split("=");
            if (!data[0].equalsIgnoreCase("")) {
                Matcher matcher = Pattern.compile("-?\\d+").matcher(data[0]);
                if (matcher.find())
                    countryarraylist.add(ent.getValue().toString());
            }
        }
        // The array keeps the adapter's order, so the position a picker dialog reports indexes
        // straight into mCountryArray.
        mCountryArray = countryarraylist.toArray(new String[countryarraylist.size()]);
        edit_countrycode_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
        // TYPE_NULL stops the soft keyboard from appearing and the null key listener blocks typed
        // input. The code can therefore change only through the picker dialog that a click opens.
        new_edit_parent_mobile_code.setInputType(InputType.TYPE_NULL);
        new_edit_parent_mobile_code.setKeyListener(null);
        new_edit_parent_mobile_code.setOnClickListener(this);

        new_edit_mobile_code.setInputType(InputType.TYPE_NULL);
        new_edit_mobile_code.setKeyListener(null);
        new_edit_mobile_code.setOnClickListener(this);
    }

    // edit mode
    private void initeditpreference(String contactDetail, String Contact_Person, String Time2Call, String MemberDesc, String RelationshipID) {
        layout_prefre.setVisibility(View.VISIBLE);
        whom_to_c_edit.setText(contactDetail);
        per_name_edit.setText(Contact_Person);
        time_call.setText(Time2Call);
        desc_contact_edit.setText(MemberDesc);
    }

    private void initeditemail(String MemberEmail) {
        email_edit_info.setVisibility(View.VISIBLE);
        c_edit_email_id.setText(MemberEmail);
    }

    /**
     * Shows the parent section and hides the main mobile section. When MemProfilecreatedfor is
     * anything other than 1, the heading shows the alternate-number label instead of the parent
     * one.
     */
    private void initeditparentmobilenum(String pcode, String message) {
        layout_parent_mobile.setVisibility(View.VISIBLE);
        layout_mobile.setVisibility(View.GONE);
        if(AppState.getInstance().MemProfilecreatedfor!=1){
            new_parent_mobile.setText(getResources().getString(R.string.alternate_mobile_num));
        }
        new_edit_parent_mobile.setText(message);
        new_edit_parent_mobile_code.setText(pcode.trim());

    }

    /**
     * The read-only field shows the code and number joined by a space, so "44" and "12345678"
     * display as "44 12345678". The editable code field starts with the trimmed code.
     */
    private void initeditmobilenum(String countrycode, String message) {
        layout_mobile.setVisibility(View.VISIBLE);
        c_edit_mobile.setText(countrycode + " " + message);
        new_edit_mobile_code.setText(countrycode.trim());
    }

    private String[] mCountryArray;
    private ArrayAdapter<String> edit_countrycode_adapter;

    /**
     * Dispatches on the tapped view: the four save buttons, the relationship field and the two
     * country-code fields.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_email: //Sending the value to server
                Config.getInstance().hideSoftKeyboard(this);
                newEmailID = EditTextReader.getTrimmedText(new_edit_email_id);
                // Checks run in this order: empty input gives warn_1, an address identical to the
                // current one gives warn_2, a valid format opens the password dialog, and anything
                // else gives warn_3.
                if (!newEmailID.equals("") && newEmailID != null) {

                    // String.equals is case-sensitive, so an address that differs only in letter
                    // case counts as a new address.
                    if (EMail_Id.equals(newEmailID)) {
                        warning = getResources().getString(R.string.edit_email_warn_2);
                        new_edit_email_id_hint.setError(warning);
                    } else if (!newEmailID.equals("") && newEmailID != null && Config.getInstance().ValidEmailId(newEmailID)) {
                        checkpassword();
                    } else {
                        warning = getResources().getString(R.string.edit_email_warn_3);
                        new_edit_email_id_hint.setError(warning);
                    }
                } else {
                    warning = getResources().getString(R.string.edit_email_warn_1);
                    new_edit_email_id_hint.setError(warning);
                }
                break;
            case R.id.whom_to_c_edit:
                Config.getInstance().hideSoftKeyboard(this);
                // Makes the list and its adapter available through AppState before loadRightMenu
                // creates the drawer fragment. If the list is null, a toast is shown and the
                // drawer stays closed.
                ArrayList<ArrayClass> contactPreferences = Constants.getcontactpreference(this);
                AppState.getInstance().loadType = 118;
                if (contactPreferences != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileContactInfoEditDetails.this, contactPreferences);
                    loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), R.string.edit_un_to_load);
                }
                break;
            case R.id.save_contact_info: //contactInfo value updated
                Config.getInstance().hideSoftKeyboard(this);
                // No validation is done here; empty fields simply leave their NEW* keys out of the
                // request.
                new_contact_person = EditTextReader.getTrimmedText(per_name_edit);
                new_timetocall = EditTextReader.getTrimmedText(time_call);
                newdesc = EditTextReader.getTrimmedText(desc_contact_edit);
                constructCmpleteContactPref();
                break;
            case R.id.save_mobile_num: //Sending the value to server
                Config.getInstance().hideSoftKeyboard(this);
                // Takes the first run of digits from the code field, so "+(44)" yields "44". If
                // the field holds no digits, newccode keeps whatever it held before, and a toast
                // is shown only when that earlier value is null or empty.
                Pattern pattern = Pattern.compile("-?\\d+");
                Matcher matcher = pattern.matcher(new_edit_mobile_code.getText().toString());
                if (matcher.find()) {
                    newccode = matcher.group();
                }
                newmobnum = EditTextReader.getTrimmedText(new_edit_mobile);
                if (newccode != null && !newccode.equalsIgnoreCase(""))
                    ValidateMobilenumber();
                else
                    Config.getInstance().showToast(getApplicationContext(), "Please enter countrycode.");
                break;
            case R.id.save_parent_mobile_num:
                Config.getInstance().hideSoftKeyboard(this);
                Pattern ppattern = Pattern.compile("-?\\d+");
                Matcher pmatcher = ppattern.matcher(new_edit_parent_mobile_code.getText().toString());
                if (pmatcher.find()) {
                    newparentccode = pmatcher.group();
                }
                newparentmobnum = EditTextReader.getTrimmedText(new_edit_parent_mobile);
                // An empty parent number is accepted and sent as an empty PARENTCONTACTNO. A
                // non-empty one must be 5 to 20 characters long: "1234" is rejected, while a
                // 12-digit number is sent. Both accepted cases go through
                // constructCmpletePhoneNumber and request 1304, not the alternate-number request.
                if (newparentmobnum.equalsIgnoreCase("")) {
                    progressBar.setVisibility(View.VISIBLE);
                    constructCmpletePhoneNumber();
                } else {
                    if (newparentmobnum.length() >= 5 && newparentmobnum.length() <= 20) {
                        progressBar.setVisibility(View.VISIBLE);
                        constructCmpletePhoneNumber();
                    } else {
                        warning = getResources().getString(R.string.mobile_number_length);
                        new_edit_parent_mobile_hint.setError(warning);
                    }
                }
                break;

            case R.id.new_edit_parent_mobile_code:
                // Single-choice list over mCountryArray with nothing preselected (-1). Choosing an
                // entry writes its first digit run as "+(code)" and stores the name part in
                // selectedcountry. The mobile picker below does the same, so whichever dialog was
                // used last decides the country-name check in ValidateMobilenumber.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.reglabel_ccode));
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        java.util.regex.Pattern digitsPattern = java.util.regex.Pattern.compile("-?\\d+");
                        java.util.regex.Matcher codeMatcher = digitsPattern.matcher(mCountryArray[which]);
                        if (codeMatcher.find()) {
                            ccode = codeMatcher.group();
                            new_edit_parent_mobile_code.setText("+(" + ccode + ")");
                            selectedcountry = mCountryArray[which].split("\\(");
                        }
                        dialog.cancel();
                    }
                });
                builder.create().show();
                break;
            case R.id.new_edit_mobile_code:
                androidx.appcompat.app.AlertDialog.Builder builders = new androidx.appcompat.app.AlertDialog.Builder(this);
                builders.setTitle(getResources().getString(R.string.reglabel_ccode));
                builders.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        java.util.regex.Pattern digitsPattern = java.util.regex.Pattern.compile("-?\\d+");
                        java.util.regex.Matcher codeMatcher = digitsPattern.matcher(mCountryArray[which]);
                        if (codeMatcher.find()) {
                            ccode = codeMatcher.group();
                            new_edit_mobile_code.setText("+(" + ccode + ")");
                            selectedcountry = mCountryArray[which].split("\\(");
                        }
                        dialog.cancel();
                    }
                });
                builders.create().show();
                break;
        }
    }

    /**
     * Written by both picker dialogs. The save handlers read the code back from the text fields
     * rather than from this field.
     */
    private static String ccode;

    /**
     * Runs its checks in order and stops at the first one that fails, setting that warning on the
     * mobile field. Only when every check passes does it show progress and call
     * constructCmpletePhoneNumber.
     */
    private void ValidateMobilenumber() {
        if (newmobnum != null && !newmobnum.equals("") && newmobnum.length() > 0) {
            // Parses only the first character, and only for a non-empty number. An empty number is
            // caught by the next check before the digit is used.
            mobile_no_subint = Integer.parseInt(newmobnum.substring(0, 1));
        }
        if (newmobnum.equals("") || newmobnum == null) {
            warning = getResources().getString(R.string.edit_mobile_warn_1);
            new_edit_mobile_hint.setError(warning);
        } else if (mobilenum.equals(newmobnum)) {
            warning = getResources().getString(R.string.edit_mobile_warn_2);
            new_edit_mobile_hint.setError(warning);
        } else if (!newccode.equals("91") && newccode != null && ((newmobnum.length() > 0 && newmobnum.length() < 4) || (newmobnum.length() > 0 && newmobnum.length() > 13))) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
        } else if ((newccode.equals("971") || newccode.equals("61") || newccode.equals("60")) && newmobnum.length() < 9) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
        } else if ((newccode.equals("65") || newccode.equals("44")) && newmobnum.length() < 8) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
        } else if (newccode.equals("91") && (mobile_no_subint != 6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9)) {
            warning = getResources().getString(R.string.mobile_number_length);
            new_edit_mobile_hint.setError(warning);
        } else if (newmobnum.length() != 10 && newccode.equals("91")) {
            warning = getResources().getString(R.string.reg_phone_india);
            new_edit_mobile_hint.setError(warning);
        } else if (newmobnum.length() != 10 && selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))) {
            warning = getResources().getString(R.string.reg_phone_india);
            new_edit_mobile_hint.setError(warning);
        } else {


            progressBar.setVisibility(View.VISIBLE);
            constructCmpletePhoneNumber();

        }

    }

    /**
     * One map shared by every request this screen builds. Keys are added or overwritten but never
     * removed, so values put by one save stay in the map for any later save in the same visit.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;

    /**
     * Builds the mobile-number and parent-number request. Numbers and codes are sent through
     * encryptmymobilenumber, and the codes are then also URL-encoded as UTF-8 while the numbers
     * are not. Each optional key is written only when its value is non-empty. If any step throws,
     * the exception is logged and no request is queued.
     */
    private void constructCmpletePhoneNumber() {
        try {
            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

            if (mobilenum != null && !mobilenum.equals("")) {
                nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(mobilenum, ""));
            }
            if (newmobnum != null && !newmobnum.equals("")) {
                nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(newmobnum, ""));
            }

            if (countrycode != null && !countrycode.equals("")) {
                nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(countrycode, ""));
            }
            if (newccode != null && !newccode.equals("")) {
                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newccode, ""), "UTF-8"));

            }

            // An empty parent number is sent as an empty string, so it is cleared on the server
            // side. If the parent save was never tapped, the value is null and the key is left
            // out.
            if (newparentmobnum != null && !newparentmobnum.equals("")) {
                nameValuePairs.put("PARENTCONTACTNO", Config.getInstance().encryptmymobilenumber(newparentmobnum, ""));
            } else if (newparentmobnum != null && newparentmobnum.equals("")) {
                nameValuePairs.put("PARENTCONTACTNO", "");
            }
            if (newparentccode != null && !newparentccode.equals("")) {
                nameValuePairs.put("PARENTCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newparentccode, ""), "UTF-8"));
            }
            // EDITPHONE is "2" once the parent save has run in this visit and "1" otherwise. This
            // follows from newparentmobnum being null only before that button is tapped.
            if (newparentmobnum != null) {
                nameValuePairs.put("EDITPHONE", "2");
            } else {
                nameValuePairs.put("EDITPHONE", "1");
            }

            /**
             * For Multi Language - Hard coded as en/ta.
             */
            String mLang;
            // A Tamil device locale ("ta") is sent as "tm"; every other locale is sent as "en".
            if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
                mLang = "tm";
            } else {
                mLang = "en";
            }
            nameValuePairs.put("Lang", mLang);

            // The runnable reads nameValuePairs when it runs, 500 ms later, not when it is posted.
            // The URL suffix is whatever RequestUrlHelper.appendMemberId writes with "~", followed
            // by APPVERSIONCODE, and the response is tagged 1304.
            handler.postDelayed(new Runnable() {
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    String urlParams = urlBuilder.append(Constants.APPVERSIONCODE).toString();
                    Call<StatusResponse> responseCall = RetroApiCall.editcontactinfo(urlParams, nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1304);
                }
            }, 500);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Called by the drawer list when an item is chosen. The key becomes the NEWRELATIONSHIP sent
     * on the next contact-preference save, and the value is shown in the field before the drawer
     * closes.
     */
    @Override
    public void getUserSelectedVal(ArrayClass userSelectedItem) {
        String key = String.valueOf(userSelectedItem.getKey());
        String value = userSelectedItem.getValue();
        new_relationshipID = key;
        whom_to_c_edit.setText(value);
        closeDrawer();
    }

    /**
     * Sends each existing value from the intent as an EXISTING* key and each newly typed value as
     * a NEW* key, each only when non-empty. The result is tagged 1303, the same id as the email
     * change, with EDITTYPE "3". Unlike the other builders, it has no try/catch around its steps.
     */
    private void constructCmpleteContactPref() {
        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        if (Contact_Person != null && !Contact_Person.equals("") && Contact_Person.length() > 0) {
            nameValuePairs.put("EXISTINGCONTACTPERSON", Contact_Person);
        }
        if (new_contact_person != null && !new_contact_person.equals("") && new_contact_person.length() > 0) {
            nameValuePairs.put("NEWCONTACTPERSON", new_contact_person);
        }
        if (RelationshipID != null && !RelationshipID.equals("") && RelationshipID.length() > 0) {
            nameValuePairs.put("EXISTINGRELATIONSHIP", RelationshipID);
        }
        // NEWRELATIONSHIP is always written. When nothing was picked from the drawer, it falls
        // back to the existing RelationshipID, so the current relationship is sent again.
        if (new_relationshipID != null && !new_relationshipID.equals("") && new_relationshipID.length() > 0) {
            nameValuePairs.put("NEWRELATIONSHIP", new_relationshipID);
        } else {
            nameValuePairs.put("NEWRELATIONSHIP", RelationshipID);
        }
        if (Time2Call != null && !Time2Call.equals("") && Time2Call.length() > 0) {
            nameValuePairs.put("EXISTINGTIMETOCALL", Time2Call);
        }
        if (new_timetocall != null && !new_timetocall.equals("") && new_timetocall.length() > 0) {
            nameValuePairs.put("NEWTIMETOCALL", new_timetocall);
        }
        if (MemberDesc != null && !MemberDesc.equals("") && MemberDesc.length() > 0) {
            nameValuePairs.put("EXISTINGDESC", MemberDesc);
        }
        if (newdesc != null && !newdesc.equals("") && newdesc.length() > 0) {
            nameValuePairs.put("NEWDESC", newdesc);
        }
        nameValuePairs.put("EDITTYPE", "3");
        /**
         * For Multi Language - Hard coded as en/ta.
         */
        String mLang;
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            mLang = "tm";
        } else {
            mLang = "en";
        }
        nameValuePairs.put("Lang", mLang);
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                StringBuilder urlBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlBuilder, "~");
                String urlParams = urlBuilder.append(Constants.APPVERSIONCODE).toString();
                Call<StatusResponse> responseCall = RetroApiCall.edit_contact_info(urlParams, nameValuePairs);
                ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1303);
            }
        }, 500);
    }

    /**
     * Builds the password dialog. Submit needs a network connection, encrypts and URL-encodes the
     * trimmed password, and, if the result is non-empty, dismisses the dialog and sends the email
     * change. Cancel only dismisses it, and the forgot-password link sends the reset request.
     */
    private void checkpassword() {
        alertDialog = new Dialog(this, R.style.MyAlertDialogStyle);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.checkprofilepasswordpopup);
        alertDialog.findViewById(R.id.submit_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAVariables.EVENT_CATEGORY = "Doorstep Collection";
                if (Config.getInstance().isNetworkAvailable()) {
                    EditText mem_password = alertDialog.findViewById(R.id.mem_password);
                    final TextInputLayout mem_password_hint = alertDialog.findViewById(R.id.mem_password_hint);
                    try {
                        // If URL encoding throws UnsupportedEncodingException, the fallback uses
                        // bmUrlEncode on the plain trimmed text rather than on the encrypted form.
                        MemberPassword = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(mem_password.getText()
                                .toString())
                                .trim(), ""), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MemberPassword = Config.getInstance().bmUrlEncode(String.valueOf(mem_password.getText()
                                .toString())
                                .trim());
                        e.printStackTrace();
                    }

                    // The watcher is attached on a submit tap, so the password error starts
                    // clearing on typing only after the first submit.
                    mem_password.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable arg0) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {
                            mem_password_hint.setError(null);

                        }
                    });

                    // The emptiness test is made on the encoded result, not on the raw text typed
                    // in the field.
                    if (MemberPassword != null && MemberPassword.length() != 0) {
                        alertDialog.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        constructCmpleteEmailUrl();

                    } else {
                        mem_password_hint.setError("Please enter correct password.");
                    }
                } else {
                    Config.getInstance().toast(ProfileContactInfoEditDetails.this, R.string.no_internet, 0, 1);
                }
            }
        });
        alertDialog.findViewById(R.id.cancel_url).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.findViewById(R.id.fpwd).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a connection the tap does nothing and the dialog stays open.
                if (Config.getInstance().isNetworkAvailable()) {
                    Callforgetpassword();
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the forgot-password request tagged 1002. The current address is handed over through
     * the static ListingParams.emailId, which is set in the same runnable just before the request
     * map is built.
     */
    private void Callforgetpassword() {
        if (Config.getInstance().isNetworkAvailable()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ListingParams.emailId = EMail_Id;
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    String urlParams = urlBuilder.append(Constants.APPVERSIONCODE).toString();
                    Call<StatusResponse> responseCall = RetroApiCall.forgotpass(urlParams, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ForgotPasswordemail", new String[]{""})));
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1002);
                }
            });
        }
    }

    /**
     * Builds an alternate-number request with NEWALTERNATEMOBILENO and NEWALTERNATECOUNTRYCODE
     * keys, tagged 1309. It uses the same encryption and encoding scheme as
     * constructCmpletePhoneNumber.
     */
    private void constructCmpleteParentPhoneNumber() {
        try {

            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

            if (newparentmobnum != null && !newparentmobnum.equals("")) {
                nameValuePairs.put("NEWALTERNATEMOBILENO", Config.getInstance().encryptmymobilenumber(newparentmobnum, ""));
            }
            if (newparentccode != null && !newparentccode.equals("")) {
                nameValuePairs.put("NEWALTERNATECOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newparentccode, ""), "UTF-8"));
            }
            /**
             * For Multi Language - Hard coded as en/ta.
             */
            String mLang;
            if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
                mLang = "tm";
            } else {
                mLang = "en";
            }
            nameValuePairs.put("Lang", mLang);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    String urlParams = urlBuilder.append(Constants.APPVERSIONCODE).toString();
                    Call<StatusResponse> responseCall = RetroApiCall.editcontactinfo(urlParams, nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1309);
                }
            }, 500);


        } catch (Exception e) {
            exe_track.TrackLog(e);

        }
    }

    /**
     * Needs EMail_Id, newEmailID and MemberPassword to be set, which the save_email check and the
     * password dialog guarantee before this runs. The result is tagged 1303 with EDITTYPE "1".
     */
    private void constructCmpleteEmailUrl() {
        try {

            if (!EMail_Id.equals("")) {
                // The encrypted, URL-encoded form is sent; EMail_Id keeps the plain address for
                // later comparisons and the forgot-password request.
                nameValuePairs.put("EXISTINGEMAIL", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(EMail_Id)
                        .trim(), ""), "UTF-8"));
            }
            // newEmailID is replaced by its encrypted, URL-encoded form. The save button reads it
            // again from the field first, so the plain comparison in onClick is not affected.
            if (!newEmailID.equals("") && newEmailID != null) {
                newEmailID = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(newEmailID)
                        .trim(), ""), "UTF-8");
                nameValuePairs.put("NEWEMAIL", newEmailID);
            }
            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
            nameValuePairs.put("PASSWORD", MemberPassword.trim());
            nameValuePairs.put("EDITTYPE", "1");
            /**
             * For Multi Language - Hard coded as en/ta.
             */
            String mLang;
            if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
                mLang = "tm";
            } else {
                mLang = "en";
            }
            nameValuePairs.put("Lang", mLang);
            handler.postDelayed(new Runnable() {

                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    String urlParams = urlBuilder.append(Constants.APPVERSIONCODE).toString();
                    Call<StatusResponse> responseCall = RetroApiCall.edit_contact_info(urlParams, nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1303);
                }
            }, 500);

        } catch (Exception e) {
            exe_track.TrackLog(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress overlay before anything else, so it also disappears for a null response.
     * FMS values from any response are copied into AppState before the branch on request id, and
     * any exception while parsing or handling is logged.
     */
    @Override
    public void onReceiveResult(final int requestId, Response response, String url) {
        progressBar.setVisibility(View.GONE);
        if (response == null)
            return;
        try {
            StatusResponse editData = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
            if (editData.FMSVERIFY != null) {
                AppState.FMS_STATUS = editData.FMSVERIFY;
                AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = editData.VERIFY_IDENTITYBADGE_ATTEMPTS;
                AppState.VERIFY_SELFIE_ATTEMPTS = editData.VERIFY_SELFIE_ATTEMPTS;
                AppState.CUSTOMERCARE_MOBILE = editData.CUSTOMERCARE_MOBILE;
            }
            // Forgot password: on success it shows a confirmation toast and marks EditDetails;
            // otherwise it shows a generic toast.
            if (requestId == 1002) {
                if (editData.RESPONSECODE == 1 && editData.ERRCODE == 0) {
                    Config.getInstance().showToast(this, R.string.messageForgetPassword_edit);
                    AppState.getInstance().EditDetails = 1;
                } else
                    Config.getInstance().showToast(getApplicationContext(), "Unable to process");
            } else if (requestId == 1303) {
                if (editData.RESPONSECODE == 1 && editData.ERRCODE == 0) {
                    if (!AppState.FMS_STATUS.isEmpty()) {
                        AppUtils.openFmsWebApp();
                    } else {
                        Intent i = new Intent(getApplicationContext(), EditSuccessPopup.class);
                        i.putExtra("editcontent", editData.MESSAGE);
                        i.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(i, 10);
                    }
                    AppState.getInstance().EditDetails = 1;
                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 2) {
                    if (!editData.ERRMSG.equals("")) {
                        Intent i = new Intent(getApplicationContext(), EditSuccessPopup.class);
                        i.putExtra("editcontent", editData.ERRMSG);
                        i.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(i, 10);
                    }
                }
            } else if (requestId == 1304) {
                if (editData.RESPONSECODE == 1 && editData.ERRCODE == 0) {
                    if (newmobnum != null)
                        AppMobileHolder.mobileNumber = newmobnum;
                    if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                        AppUtils.openFmsWebApp();
                    } else if (newmobnum == null) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        Intent i = new Intent(getApplicationContext(), EditSuccessPopup.class);
                        i.putExtra("editcontent", "Contact details successfully updated");
                        i.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(i, 10);
                        AppState.getInstance().EditDetails = 1;
                    } else {
                        Intent i = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                        i.putExtra("phonedet", newmobnum);
                        i.putExtra("passcountrycode", newccode);
                        startActivityForResult(i, 1304);
                        AppState.getInstance().EditDetails = 1;
                    }
                    try {
                        PreferenceStore preferenceStore = new PreferenceStore();
                        // Saves the numeric country code for later use. A null or non-numeric
                        // newccode throws there, and the catch ignores it, so that value is then
                        // left unchanged.
                        preferenceStore.putInt(Constants.COUNTRY_CODE_KEY, Integer.parseInt(newccode));
                    } catch (Exception nfe) {
                    }
                } else if (editData.ERRCODE == 69) {
                    Intent phoneFraud = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                    phoneFraud.putExtra("FraurdmobNumber", "69");
                    startActivity(phoneFraud);
                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 1) {
                    Config.getInstance().showToast(getApplicationContext(), editData.ERRMSG);
                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 2 && !editData.ERRMSG.equals("")) {
                    Config.getInstance().showToast(getApplicationContext(), editData.ERRMSG);
                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 2)
                    Config.getInstance().showToast(getApplicationContext(), "Unable to process");
            } else if (requestId == 1309) {
                if (editData.RESPONSECODE == 1 && editData.ERRCODE == 0) {
                    Intent i = new Intent(Ainstance, EditSuccessPopup.class);
                    i.putExtra("editcontent", editData.MESSAGE);
                    i.putExtra("successFailure", true);
                    Ainstance.startActivityForResult(i, 10);
                    AppState.getInstance().EditDetails = 1;
                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 2) {
                    Intent i = new Intent(Ainstance, EditSuccessPopup.class);
                    i.putExtra("editcontent", editData.ERRMSG);
                    i.putExtra("successFailure", true);
                    Ainstance.startActivityForResult(i, 10);

                } else if (editData.RESPONSECODE == 2 && editData.ERRCODE == 1) {
                    Intent i = new Intent(Ainstance, EditSuccessPopup.class);
                    i.putExtra("editcontent", editData.ERRMSG);
                    i.putExtra("successFailure", true);
                    Ainstance.startActivityForResult(i, 10);
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Only hides the progress overlay; no message is shown, so the form stays as it was for
     * another try.
     */
    @Override
    public void onReceiveError(int requestId, String message) {

        progressBar.setVisibility(View.GONE);

    }

    /**
     * Both the edit popup (10) and the number confirmation (1304) end this screen with RESULT_OK,
     * whatever result they return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 || requestCode == 1304) {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Back closes the drawer first if it is open. Otherwise it asks for confirmation when AppState
     * marks the form as changed, or finishes with RESULT_CANCELED. The views are looked up again
     * if their fields are null.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mDrawerLayout == null) {
                mDrawerLayout = findViewById(R.id.dra_head);
            }
            if (rightFrame == null)
                rightFrame = findViewById(R.id.right_menu_frame_contact);
            if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                mDrawerLayout.closeDrawer(rightFrame, true);
                return true;
            } else {
                if (AppState.getInstance().EditFromChanged) {
                    Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
                    return true;
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes explicitly after the default handling and plays the slide-out animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Opens the drawer, then places a new RegSearchSelectList in the right-hand frame; only viewId
     * 1 loads a fragment. Any exception from the transaction is logged.
     */
    private void loadRightMenu(int viewId) {

        openDrawer();
        try {
            switch (viewId) {
                case 1:
                    FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.right_menu_frame_contact, new RegSearchSelectList(), null);
                    transaction.commit();
                    break;
            }
            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Re-finds the drawer and frame if either field is null, so it can be called whatever state
     * those fields are in.
     */
    private void openDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.dra_head);
        }
        if (rightFrame == null)
            rightFrame = findViewById(R.id.right_menu_frame_contact);
        mDrawerLayout.openDrawer(rightFrame, true);

    }

    /**
     * Same lazy lookup as openDrawer, then closes the right-hand frame with animation.
     */
    private void closeDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.dra_head);
        }
        if (rightFrame == null)
            rightFrame = findViewById(R.id.right_menu_frame_contact);
        mDrawerLayout.closeDrawer(rightFrame, true);
    }
}
