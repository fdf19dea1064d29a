/*
 * Loads a member's contact details from the server and shows them in this screen's phone, email
 * and contact-preference fields, then opens ProfileContactInfoEditDetails for whichever section is
 * tapped. onCreate binds the views and calls call_contact_details, which waits one second and then
 * enqueues a request whose reply comes back to onReceiveResult or onReceiveError on this same
 * object. onReceiveResult fills the views and stores the shown values in fields, and onClick later
 * copies those fields into intent extras, with an "evalue" string from 1 to 4 choosing the
 * section. onResume fetches again when AppState.EditDetails is 1. Every failure path shows the
 * try-again layout, whose tap retries the fetch when the network is available.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;
import androidx.core.content.ContextCompat;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import app.response.ProfileContactResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileContactInfo extends BaseActivity implements ResultCallback,View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("ProfileContactInfo");

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
	/**
	 * Static, so these values are shared by every instance of this screen and outlive it;
	 * onReceiveResult writes them and onClick sends them to the edit screen.
	 */
	private static String pass_countrycode = "";
	private static String pass_mobile_num="";
	/**
	 * Unlike the two fields above these start as null, so a tap before any result arrives sends
	 * null extras for the alternate number.
	 */
	private static String pass_parentcountrycode;
	private static String pass_parentmobile_num;
	/**
	 * Values as last shown on screen, kept so onClick can pass them to the edit screen; each one
	 * falls back to the not-specified string when the server value is blank.
	 */
	private String EMail_Id, Contact_Person, Relationship, Time2Call, MemberDesc, RelationshipID;
	private EditText c_phone_num, c_email_id, per_name, whom_to_c, time_call, desc_contact;
	private EditText parent_phone_num,alternate_phone_num;
	private LinearLayout edit_try_again_layout,my_info_frame;
    private LinearLayout progressBar;
    /**
     * Built once when the activity is constructed and reused by every fetch, including retries and
     * onResume refreshes.
     */
    private BmApiInterface RetroApiCall   = ApiFactory.createService(BmApiInterface.class);
    /**
     * Held in a field because inside the anonymous BMThread below `this` would mean the runnable
     * rather than the activity.
     */
    private final ResultCallback mListener   = this;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.profcontactinfo_textinputlyt);
        setToolbarTitle(getResources().getString(R.string.Edit_con_info));
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // getIdentifier returns 0 when the platform has no such id, so the arrow is only replaced
        // when the id exists and the view is found.
        int backArrowId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (backArrowId > 0) {
            ImageView homeBackArrow = (ImageView) findViewById(backArrowId);
            if (homeBackArrow != null) {
                homeBackArrow.setImageDrawable(ContextCompat.getDrawable(ProfileContactInfo.this, R.drawable.left));
            }
        }
			c_phone_num = (EditText) findViewById(R.id.c_phone_num);
			parent_phone_num = (EditText) findViewById(R.id.parent_phone_num);
			alternate_phone_num = (EditText) findViewById(R.id.alternate_phone_num);
            whom_to_c = (EditText) findViewById(R.id.whom_to_c);
            per_name = (EditText) findViewById(R.id.per_name);
            time_call = (EditText) findViewById(R.id.time_call);
            desc_contact = (EditText) findViewById(R.id.desc_contact);
            c_email_id = (EditText) findViewById(R.id.c_email_id);
            parent_phone_num.setOnClickListener(this);
            // Any value other than 1 hides the parent number field and shows a clickable alternate
            // number field instead; onReceiveResult uses the same test to choose which of the two
            // to fill.
            if (AppState.getInstance().MemProfilecreatedfor != 1)
            {
                parent_phone_num.setVisibility(View.GONE);
                alternate_phone_num.setVisibility(View.VISIBLE);
                alternate_phone_num.setOnClickListener(this);
            }

            RelativeLayout Mail_id = (RelativeLayout) this
                    .findViewById(R.id.mail_head_Layout);
            Mail_id.setOnClickListener(this);

            RelativeLayout Mobile = (RelativeLayout) this
                    .findViewById(R.id.mobil_head_Layout);
            Mobile.setOnClickListener(this);

            RelativeLayout pref_contact = (RelativeLayout) this
                    .findViewById(R.id.pref_head_Layout);
            pref_contact.setOnClickListener(this);

            my_info_frame = (LinearLayout) findViewById(R.id.my_info_frame);
            progressBar = (LinearLayout) findViewById(R.id.ProgressBar);
            // Setting even a null listener makes the view clickable, so taps on the progress
            // overlay are consumed and do not reach the views behind it.
            progressBar.setOnClickListener(null);
            edit_try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);
            edit_try_again_layout.setOnClickListener(this);

            // First fetch; onResume may start another one when EditDetails is 1.
            call_contact_details();

	}
	/**
	 * Shows the loading state and schedules the request when online; otherwise it shows the retry
	 * layout right away and makes no request.
	 */
	private void call_contact_details()
	{
        if (Config.getInstance().isNetworkAvailable()) {
            my_info_frame.setVisibility(View.VISIBLE);
            edit_try_again_layout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // The request is posted 1000 ms later on the main thread's handler, so the progress
            // overlay stays up for at least that long.
            final int SPLASH_DISPLAY_LENGTH = 1000;
            final Handler handler = new Handler();
            handler.postDelayed(new BMThread() {

                @Override
                public void run() {

                    // The member id is appended with a "~" separator, then the app version code,
                    // and the result is the first argument of the service call; the URL map is
                    // built from the "PROFILECONTACTINFO" key and the upper-cased matri id.
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<ProfileContactResponse> call = RetroApiCall.modifycontactdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PROFILECONTACTINFO", new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
                    // 1302 identifies this request to ApiClient; onReceiveResult does not check
                    // the code it gets back.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1302);
                }
            }, SPLASH_DISPLAY_LENGTH);
        } else {
            Config.getInstance().reportNetworkProblem();
            my_info_frame.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
	}

    /**
     * Network or server failure: hides the progress overlay, shows the retry layout and re-arms
     * its listener, which the retry tap removes.
     */
    @Override
	public void onReceiveError(int resultCode, String errorMessage) {
        my_info_frame.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        edit_try_again_layout.setVisibility(View.VISIBLE);
        edit_try_again_layout.setOnClickListener(this);
        Config.getInstance().reportNetworkProblem();
	}

    /**
     * Fills every field from the parsed response. Any exception thrown while parsing or filling
     * fields goes to the catch block, which shows the same retry state as onReceiveError.
     */
    @Override
	public void onReceiveResult(int resultCode, Response result, String Tag) {
        progressBar.setVisibility(View.GONE);

        String countrycode = "";
        try {
            if (result != null) {
                // Everything below reads contactInfo.PHONEDET and passes raw values through
                // getDecryptedPhoneDetails before showing them.
                ProfileContactResponse contactInfo = ApiClient.getInstance().parseResponse(result, ProfileContactResponse.class);
                // countrycode carries a trailing space so it can be joined straight to the number,
                // for example code "44" and mobile "7000000000" give "44 7000000000".
                if (contactInfo.PHONEDET.COUNTRYCODE != null && contactInfo.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                    countrycode = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.COUNTRYCODE) + " ";
                } else {
                    countrycode = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.COUNTRYCODE) + " ";
                }
                // A landline is shown only when PHONENO is non-blank and not "0", formatted as
                // country code, area code and number separated by spaces.
                if (contactInfo.PHONEDET.PHONENO != null && contactInfo.PHONEDET.PHONENO.trim().length() > 0 && !contactInfo.PHONEDET.PHONENO.trim().equals("0")) {
                    String phoneNum = countrycode + Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.AREACODE) + " " + Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.PHONENO);
                    c_phone_num.setText(Constants.fromAppHtml(phoneNum));
                }

                // The mobile number is written into the same c_phone_num field, so when both exist
                // the mobile replaces the landline on screen.
                if (contactInfo.PHONEDET.MOBILENO != null && contactInfo.PHONEDET.MOBILENO.trim().length() > 0) {
                    if (contactInfo.PHONEDET.COUNTRYCODE != null && contactInfo.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                        String mob = countrycode + Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.MOBILENO);
                        pass_countrycode = countrycode;
                        pass_mobile_num = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.MOBILENO);
                        c_phone_num.setText(Constants.fromAppHtml(mob));
                    } else {
                        String mob = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.MOBILENO);
                        pass_mobile_num = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.MOBILENO);
                        pass_countrycode = "";
                        c_phone_num.setText(Constants.fromAppHtml(mob));
                    }
                }
                // countrycode is reused for the alternate number and reset to empty when the
                // alternate code is blank.
                if (contactInfo.PHONEDET.ALTERNATECOUNTRYCODE != null && contactInfo.PHONEDET.ALTERNATECOUNTRYCODE.trim().length() > 0) {
                    countrycode = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.ALTERNATECOUNTRYCODE) + " ";
                } else {
                    countrycode = "";
                }
                if (contactInfo.PHONEDET.ALTERNATEMOBILENO != null) {
                    if (contactInfo.PHONEDET.ALTERNATECOUNTRYCODE != null) {
                        String altnumber = countrycode + Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.ALTERNATEMOBILENO);
                        pass_parentcountrycode = countrycode;
                        pass_parentmobile_num = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.ALTERNATEMOBILENO);
                        // Same test as in onCreate, so the text goes into whichever of the two
                        // fields is visible.
                        if (AppState.getInstance().MemProfilecreatedfor != 1) {
                            alternate_phone_num.setText(Constants.fromAppHtml(altnumber));
                        } else {
                            parent_phone_num.setText(Constants.fromAppHtml(altnumber));
                        }
                    } else {
                        String altnumber = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.ALTERNATEMOBILENO);
                        pass_parentmobile_num = altnumber;
                        pass_parentcountrycode = "";
                        if (AppState.getInstance().MemProfilecreatedfor != 1) {
                            alternate_phone_num.setText(Constants.fromAppHtml(altnumber));
                        } else {
                            parent_phone_num.setText(Constants.fromAppHtml(altnumber));
                        }
                    }
                } else {
                    // Cleared when there is no alternate number, so onClick then sends empty
                    // strings instead of values from an earlier load.
                    pass_parentmobile_num = "";
                    pass_parentcountrycode = "";
                }
                if (contactInfo.EMAILID != null && contactInfo.EMAILID.trim().length() > 0) {
                    EMail_Id = contactInfo.EMAILID;
                    // EMail_Id is overwritten with the processed address plus a trailing space,
                    // and that spaced value is what onClick sends as "oldemail".
                    String mail = EMail_Id = Config.getInstance().getDecryptedPhoneDetails(contactInfo.EMAILID) + " ";
                    c_email_id.setText(Constants.fromAppHtml(mail));
                } else {
                    // With no email, the not-specified text itself becomes EMail_Id and is sent to
                    // the edit screen as the old email.
                    EMail_Id = getResources().getString(R.string.tv_vp_not_specified);
                    c_email_id.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                if (contactInfo.PHONEDET.CONTACTPERSON != null && contactInfo.PHONEDET.CONTACTPERSON.trim().length() > 0) {
                    Contact_Person = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.CONTACTPERSON);
                    String person = Contact_Person;
                    per_name.setText(Constants.fromAppHtml(person));
                } else {
                    Contact_Person = getResources().getString(R.string.tv_vp_not_specified);
                    per_name.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                if (contactInfo.PHONEDET.RELATIONSHIP != null && contactInfo.PHONEDET.RELATIONSHIP.trim().length() > 0) {
                    Relationship = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.RELATIONSHIP);
                    // A value equal to "Not available" in any letter case leaves the field's text
                    // unchanged, but Relationship still holds that value and is sent as
                    // "contactdet".
                    if (Relationship != null && !Relationship.equalsIgnoreCase("Not available")) {
                        whom_to_c.setText(Constants.fromAppHtml("" + Relationship));
                    }
                } else {
                    Relationship = getResources().getString(R.string.tv_vp_not_specified);
                    whom_to_c.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                // The id is stored as received, without getDecryptedPhoneDetails, and sent as
                // "contactdetid"; it may be null.
                RelationshipID = contactInfo.PHONEDET.RELATIONSHIPID;
                if (contactInfo.PHONEDET.TIMETOCALL != null && contactInfo.PHONEDET.TIMETOCALL.trim().length() > 0) {
                    Time2Call = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.TIMETOCALL);
                    String time = Time2Call;
                    time_call.setText(Constants.fromAppHtml(time));
                }else{
                    Time2Call = getResources().getString(R.string.tv_vp_not_specified);
                    time_call.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
                if (contactInfo.PHONEDET.DESCRIPTION != null && contactInfo.PHONEDET.DESCRIPTION.trim().length() > 0) {
                    MemberDesc = Config.getInstance().getDecryptedPhoneDetails(contactInfo.PHONEDET.DESCRIPTION);
                    String desc = MemberDesc;
                    desc_contact.setText(Constants.fromAppHtml(desc));
                } else {
                    MemberDesc = getResources().getString(R.string.tv_vp_not_specified);
                    desc_contact.setText(getResources().getString(R.string.tv_vp_not_specified));
                }
            } else {
                // A null response is handled like a failed request.
                Config.getInstance().reportNetworkProblem();
                my_info_frame.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }
        }catch(Exception e)
        {
            my_info_frame.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
            Config.getInstance().reportNetworkProblem();
            // The exception is logged through ExceptionTrack after the retry state is shown.
            exe_track.TrackLog(e);
        }
	}

    /**
     * Each header opens the same edit activity; "evalue" picks the section: 1 email, 2 mobile, 3
     * contact preference, 4 alternate or parent number.
     */
    @Override
    public void onClick(View v) {
       Intent intent;
        switch (v.getId()) {
            case R.id.mobil_head_Layout:
                intent = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                intent.putExtra("evalue", "2");
                intent.putExtra("passcountrycode", pass_countrycode);
                intent.putExtra("passmobilenum", pass_mobile_num);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            case R.id.mail_head_Layout:
                intent = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                intent.putExtra("evalue", "1");
                intent.putExtra("oldemail", EMail_Id);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            case R.id.pref_head_Layout:
                intent = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                intent.putExtra("evalue", "3");
                intent.putExtra("contactdet", Relationship);
                intent.putExtra("contactdetid", RelationshipID);
                intent.putExtra("contactname", Contact_Person);
                intent.putExtra("timecall", Time2Call);
                intent.putExtra("descpref", MemberDesc);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            // Both number fields lead to the same editor, since only one of them is visible for a
            // given MemProfilecreatedfor.
            case R.id.alternate_phone_num:
            case R.id.parent_phone_num:
                intent = new Intent(BmAppstate.getInstance().getContext(), ProfileContactInfoEditDetails.class);
                intent.putExtra("evalue", "4");
                intent.putExtra("passparentcountrycode", pass_parentcountrycode);
                intent.putExtra("passparentmobilenum", pass_parentmobile_num);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            // Offline taps do nothing here, so the retry layout stays on screen.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    // The listener is removed so repeated taps cannot queue more fetches; the
                    // offline branch and the error paths set it again.
                    edit_try_again_layout.setOnClickListener(null);
                    // call_contact_details makes this frame visible again in both of its branches.
                    my_info_frame.setVisibility(View.GONE);
                    call_contact_details();
                }
                break;
            default:
                break;
        }

    }

	/**
	 * Returns true without inflating anything, so the toolbar shows no menu items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow closes the screen with the same slide-out animation as the
			// back key.
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
				break;
		}
		// super is still called for every item, including home.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.sendScreenViewFA(ProfileContactInfo.this,"EditContactInfo");
		// EditDetails is only read here, not reset, so every resume fetches again while it stays
		// 1.
		if (AppState.getInstance().EditDetails==1) {
			call_contact_details();
		}
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed() already finishes the activity; the explicit finish() is followed
		// by the slide-out animation.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
}
