/*
 * A horoscope form whose int and String fields (date, 12-hour time and session, country, state and
 * city keys, time correction) hold the values actually sent; the EditTexts only display them.
 * Tapping a location or time-correction field stores the field code in selectedField and
 * AppState.loadType and asks the host ActivityEditProfile to open its right drawer. The host then
 * hands the chosen item to FillUserSelectedVal, which uses selectedField to decide where the value
 * goes. The time travels through TimePickerDialogFragment, then a Message to TimeHandler, and then
 * onTimePicked. Generate checks the fields, builds one query string and disables the button until
 * the answer or an error arrives.
 */
package com.seldenor.viewprofile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.StatusResponse;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import RetrofitBase.ApiClient;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The add / edit horoscope form hosted by ActivityEditProfile (HOROSTATUS flow). The arguments are
 * the birth details that ActivityEditProfile read from genhorodet ("day", "month", "year",
 * "dobcritical", and for an edit also "hour", "min", "session", "timecorrection", the country,
 * state and city keys and names, "language", "chartstyle" and "more" = -1). Country, state, city
 * and time correction are picked from the right drawer lists; the selection comes back through
 * {@link #FillUserSelectedVal(ArrayClass)}. Generate sends the details to appgeneratehoroscope
 * (HORO_GENERATION, or MODIFY_HOROSCOPE when editing).
 */
public class AddHoroFragment extends Fragment implements View.OnClickListener, ResultCallback {

    /** The page the photo chooser was opened for: "Uploadhoroscope" or "Uploadsuccessstories". */
    public static String frompage = "";

    /** Implemented by a screen that shows the profile analyzer cards. */
    public interface OnRequestPager {
        /**
         * Receives the positions of the analyzer cards to drop; this form passes one position.
         */
        void removePager(int... id);
    }

    /**
     * Request code checked in onReceiveResult.
     */
    private static final int HORO_GENERATE_REQUEST = 1256;
    /**
     * Field codes kept in selectedField and also written to AppState.loadType when a drawer list
     * is opened.
     */
    private static final int FIELD_COUNTRY = 12;
    private static final int FIELD_STATE = 8;
    private static final int FIELD_CITY = 9;
    private static final int FIELD_TIMECORRECTION = 13;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Posts the delayed clicks that chain the country pick to the state list and the state pick to
     * the city list.
     */
    private final Handler handler = new Handler();

    private Activity activity;
    private EditText dateOfBirth, timeOfBirth, countryOfBirth, stateOfBirth, cityOfBirth, timeCorrection, language, chartStyle;
    private View timeCorrectionRow;
    private Button generate;
    private ListAdapter countryAdapter;

    /**
     * Remembers which field opened the drawer. Its starting value 0 matches no case, so a
     * selection before any field was tapped is ignored.
     */
    private int selectedField;
    private int mDay, mMonth, mYear, mDobCritical;
    /**
     * mHour -1 means no time chosen yet, and generate refuses while it is negative. After a pick
     * it holds a 12-hour value from 1 to 12, with mSession holding "AM" or "PM".
     */
    private int mHour = -1, mMinute = 0;
    private String mSession = "";
    /**
     * mTimecorrect is an index into horotimecorrect_array. Index 0 is the "Select" row, so the
     * default of 1 is the first real choice.
     */
    private int mCountry, mState, mCity, mTimecorrect = 1, mChartStyle;
    private String mCityName = "", mLanguage = "";
    private boolean editMode;
    private boolean profileAnalyzer;
    private int profileAnalyzeHoroPosition;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_horoscope, container, false);
        activity = getActivity();
        // ActivityEditProfile set the country list adapter just before opening this page.
        countryAdapter = AppState.getInstance().Search_Array_List_Adpter;

        dateOfBirth = view.findViewById(R.id.add_horo_date_of_birth);
        timeOfBirth = view.findViewById(R.id.add_horo_time_of_birth);
        countryOfBirth = view.findViewById(R.id.add_horo_country_of_birth);
        stateOfBirth = view.findViewById(R.id.add_horo_sate_of_birth);
        cityOfBirth = view.findViewById(R.id.add_horo_city_of_birth);
        timeCorrection = view.findViewById(R.id.add_horo_time_correction);
        language = view.findViewById(R.id.add_horo_language);
        chartStyle = view.findViewById(R.id.add_horo_chart_style);
        timeCorrectionRow = view.findViewById(R.id.horo_time_corec);
        generate = view.findViewById(R.id.add_horo_gen);
        TextView generateNew = view.findViewById(R.id.add_horo_gen_new);
        TextView uploadImage = view.findViewById(R.id.upload_horoscope_image);

        // Must run after the views are found, because it writes into them.
        readArguments(getArguments());

        dateOfBirth.setOnClickListener(this);
        timeOfBirth.setOnClickListener(this);
        countryOfBirth.setOnClickListener(this);
        stateOfBirth.setOnClickListener(this);
        cityOfBirth.setOnClickListener(this);
        timeCorrection.setOnClickListener(this);
        generate.setOnClickListener(this);
        // These two views are null-checked and may be absent from the layout.
        if (generateNew != null) {
            generateNew.setOnClickListener(this);
        }
        if (uploadImage != null) {
            uploadImage.setOnClickListener(this);
        }
        return view;
    }

    private void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        mDay = args.getInt("day");
        mMonth = args.getInt("month");
        mYear = args.getInt("year");
        // A missing "dobcritical" counts as 1, which locks the date field.
        mDobCritical = args.getInt("dobcritical", 1);
        profileAnalyzer = args.getBoolean("Profile_Analyzer", false);
        profileAnalyzeHoroPosition = args.getInt("Profile_Analyze_Horo_Position", 0);
        // Edit mode is signalled only by "more" equal to -1.
        editMode = args.getInt("more", 0) == -1;
        showDate();

        if (editMode) {
            mHour = args.getInt("hour");
            mMinute = args.getInt("min");
            mSession = args.getString("session", "");
            mTimecorrect = args.getInt("timecorrection", 1);
            mCountry = args.getInt("dobcountry");
            mState = args.getInt("dobstate");
            mCityName = args.getString("dobcity", "");
            // A non-numeric or missing "dobcity" gives key 0. For example, "Chennai" gives 0, and
            // generate then sends the city text instead of a key.
            mCity = parseKey(mCityName);
            mLanguage = args.getString("language", "");
            mChartStyle = args.getInt("chartstyle");
            setText(countryOfBirth, args.getString("country"));
            setText(stateOfBirth, args.getString("state"));
            setText(cityOfBirth, args.getString("city"));
            setText(language, mLanguage);
            // Chart style 0 is shown as an empty field.
            setText(chartStyle, mChartStyle != 0 ? String.valueOf(mChartStyle) : "");
            String[] corrections = getResources().getStringArray(R.array.horotimecorrect_array);
            // The range check skips the "Select" row at 0 and any index outside the array.
            if (mTimecorrect > 0 && mTimecorrect < corrections.length) {
                timeCorrection.setText(corrections[mTimecorrect]);
            }
            // A stored time of 0 hours 0 minutes is left blank in the field, but mHour 0 still
            // passes generate's check.
            if (mHour > 0 || mMinute > 0) {
                timeOfBirth.setText(twoDigits(mHour) + " : " + twoDigits(mMinute) + " " + mSession);
            }
            showTimeCorrection();
        }
    }

    /**
     * Any parse failure, including a null value, gives 0.
     */
    private static int parseKey(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static void setText(EditText editText, String value) {
        if (value != null) {
            editText.setText(value);
        }
    }

    private static String twoDigits(int value) {
        // Pads single digits: 7 becomes "07", while 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private void showDate() {
        // The date is shown only when all three parts are non-zero, as day-month-year; for example
        // 5, 3, 1990 shows "05-03-1990".
        if (mDay != 0 && mMonth != 0 && mYear != 0) {
            dateOfBirth.setText(twoDigits(mDay) + "-" + twoDigits(mMonth) + "-" + mYear);
        }
    }

    /** Country 87 hides the time correction, as on the profile completion page. */
    private void showTimeCorrection() {
        // Also called after each country pick, so the row appears or disappears as soon as the
        // country changes.
        int visibility = mCountry != 87 ? View.VISIBLE : View.GONE;
        timeCorrection.setVisibility(visibility);
        if (timeCorrectionRow != null) {
            timeCorrectionRow.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View view) {
        // The activity is read again here in case it was not yet available when the view was
        // created.
        if (activity == null) {
            activity = getActivity();
        }
        int id = view.getId();
        if (id == R.id.add_horo_date_of_birth) {
            // A critical date of birth can only be changed through customer support.
            if (mDobCritical != 1) {
                showDatePicker();
            }
        } else if (id == R.id.add_horo_time_of_birth) {
            Bundle bun = new Bundle();
            // The picker works in 24-hour time, so the stored 12-hour value is converted; for
            // example 3 PM opens at 15. With no time chosen yet it opens at hour 0.
            bun.putInt("set_hour", mHour < 0 ? 0 : to24Hour());
            bun.putInt("set_minute", mMinute);
            // The picker reaches this form only through the handler, which holds the form by a
            // weak reference.
            TimePickerDialogFragment timePicker = new TimePickerDialogFragment(new TimeHandler(this));
            timePicker.setArguments(bun);
            getChildFragmentManager().beginTransaction().add(timePicker, "time_picker").commit();
        } else if (id == R.id.add_horo_country_of_birth) {
            selectedField = FIELD_COUNTRY;
            AppState.getInstance().loadType = FIELD_COUNTRY;
            // Clears the previous state or city selection and the list flag before the country
            // list opens.
            AppState.getInstance().horo_state_city = null;
            AppState.getInstance().horo_state_city_selector_flag = "";
            // Puts the saved country list back, because a tap on time correction replaced the
            // shared adapter.
            if (countryAdapter != null) {
                AppState.getInstance().Search_Array_List_Adpter = countryAdapter;
            }
            ((ActivityEditProfile) activity).loadRightMenu(1);
        } else if (id == R.id.add_horo_sate_of_birth) {
            // A missing country name shows a toast. With a name but a zero key, the tap does
            // nothing.
            if (countryOfBirth.getText().length() == 0) {
                Config.getInstance().showToast(activity, "Select Country");
                return;
            }
            if (mCountry != 0) {
                selectedField = FIELD_STATE;
                AppState.getInstance().loadType = FIELD_STATE;
                AppState.getInstance().horo_state_city_selector_flag = "STATELIST";
                Bundle mBundle = new Bundle();
                mBundle.putInt("CountryKey", mCountry);
                ((ActivityEditProfile) activity).LoadRightFragment_StateList(mBundle, "STATELIST");
            }
        } else if (id == R.id.add_horo_city_of_birth) {
            if (stateOfBirth.getText().length() == 0) {
                Config.getInstance().showToast(activity, "Select State");
                return;
            }
            // Needs both the country and state keys, because the host loads the city list for that
            // pair.
            if (mCountry != 0 && mState != 0) {
                selectedField = FIELD_CITY;
                AppState.getInstance().loadType = FIELD_CITY;
                AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                Bundle mBundle = new Bundle();
                mBundle.putInt("CountryKey", mCountry);
                mBundle.putInt("StateKey", mState);
                ((ActivityEditProfile) activity).LoadRightFragment_StateList(mBundle, "CITYLIST");
            }
        } else if (id == R.id.add_horo_time_correction) {
            selectedField = FIELD_TIMECORRECTION;
            AppState.getInstance().loadType = FIELD_TIMECORRECTION;
            AppState.getInstance().horo_state_city = null;
            // Ids follow the position in the array; the "Select" row at 0 is left out.
            String[] corrections = getResources().getStringArray(R.array.horotimecorrect_array);
            List<ArrayClass> items = new ArrayList<>();
            // Starting at 1 makes each item's key equal to its array index, which is what lets
            // readArguments index the array directly with mTimecorrect.
            for (int i = 1; i < corrections.length; i++) {
                items.add(new ArrayClass(i, corrections[i]));
            }
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, items, mTimecorrect);
            ((ActivityEditProfile) activity).loadRightMenu(1);
        } else if (id == R.id.add_horo_gen || id == R.id.add_horo_gen_new) {
            // Both generate buttons send the same request.
            generateHoroscope();
        } else if (id == R.id.upload_horoscope_image) {
            // Records in the static field, as well as in the intent extra, that the photo page was
            // opened for a horoscope upload.
            frompage = "Uploadhoroscope";
            Intent intent = new Intent(activity, AddPhotoForSuccessStories.class);
            intent.putExtra("frompage", "Uploadhoroscope");
            startActivity(intent);
        }
    }

    private void showDatePicker() {
        // DatePicker months run from 0 to 11 while mMonth runs from 1 to 12, hence the +1 here and
        // the -1 when opening. With no date set, the picker opens at month index 0 and day 1.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                showDate();
            }
        }, mYear, mMonth > 0 ? mMonth - 1 : 0, mDay > 0 ? mDay : 1);
        dialog.show();
    }

    /**
     * The value picked in the right drawer list, for the field that opened it. Country leads to the
     * state list and state to the city list, as on the profile completion page.
     */
    public void FillUserSelectedVal(ArrayClass mselected) {
        // A null selection leaves every field as it was.
        if (mselected == null) {
            return;
        }
        switch (selectedField) {
            case FIELD_COUNTRY:
                // Choosing a different country clears the state, the city and their cached drawer
                // lists, so stale lists are not shown again. Picking the same country keeps them.
                if (mCountry != mselected.getKey()) {
                    mState = 0;
                    mCity = 0;
                    stateOfBirth.setText("");
                    cityOfBirth.setText("");
                    AppState.getInstance().Search_Array_List_Adpter_Horo = null;
                    AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                }
                mCountry = mselected.getKey();
                countryOfBirth.setText(mselected.getValue());
                showTimeCorrection();
                // After 100 ms the state field is clicked; with the country key now set, that
                // opens the state list for it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stateOfBirth.performClick();
                    }
                }, 100);
                break;
            case FIELD_STATE:
                if (mState != mselected.getKey()) {
                    mCity = 0;
                    cityOfBirth.setText("");
                    AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                }
                mState = mselected.getKey();
                stateOfBirth.setText(mselected.getValue());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cityOfBirth.performClick();
                    }
                }, 100);
                break;
            case FIELD_CITY:
                // The city keeps both its key and its name; generate uses one or the other
                // depending on the country.
                mCity = mselected.getKey();
                mCityName = mselected.getValue();
                cityOfBirth.setText(mselected.getValue());
                break;
            case FIELD_TIMECORRECTION:
                mTimecorrect = mselected.getKey();
                timeCorrection.setText(mselected.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Converts the stored 12-hour value back to 24-hour time: 3 PM gives 15, 12 PM stays 12, and
     * 12 AM gives 0.
     */
    private int to24Hour() {
        int hour = mHour;
        if ("PM".equalsIgnoreCase(mSession) && hour < 12) {
            hour += 12;
        } else if ("AM".equalsIgnoreCase(mSession) && hour == 12) {
            hour = 0;
        }
        return hour;
    }

    /** The picked time in 12-hour form: 15:05 shows "03 : 05 PM" and sends hour 3. */
    private void onTimePicked(int hourOfDay, int minute) {
        mSession = hourOfDay >= 12 ? "PM" : "AM";
        int hour = hourOfDay % 12;
        // Hour 0 of the picker becomes 12, so 00:30 shows "12 : 30 AM" and 12:10 shows "12 : 10
        // PM".
        if (hour == 0) {
            hour = 12;
        }
        mHour = hour;
        mMinute = minute;
        timeOfBirth.setText(twoDigits(mHour) + " : " + twoDigits(mMinute) + " " + mSession);
    }

    private void generateHoroscope() {
        // Checks run in the order country, state, city, time and then network; the first that
        // fails shows a toast and stops the request.
        if (mCountry == 0) {
            Config.getInstance().showToast(activity, "Select Country");
            return;
        }
        if (mState == 0) {
            Config.getInstance().showToast(activity, "Select State");
            return;
        }
        // The city is checked by its text and not by its key, since the text may be what gets
        // sent.
        if (cityOfBirth.getText().length() == 0) {
            Config.getInstance().showToast(activity, "Select City");
            return;
        }
        if (mHour < 0) {
            Config.getInstance().showToast(activity, "Select Time of Birth");
            return;
        }
        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().showToast(activity, getString(R.string.check_network_connection));
            return;
        }
        StringBuilder params = new StringBuilder();
        // The hour is sent in 12-hour form alongside HOROSESSION, and the minute is zero-padded;
        // for example 3:05 PM sends HOROHOUR=3, HOROMINUTE=05 and HOROSESSION=PM.
        params.append("&DOBDAY=").append(mDay)
                .append("&DOBMONTH=").append(mMonth)
                .append("&DOBYEAR=").append(mYear)
                .append("&HOROHOUR=").append(mHour)
                .append("&HOROMINUTE=").append(twoDigits(mMinute))
                .append("&HOROSESSION=").append(mSession)
                .append("&HOROCOUNTRY=").append(mCountry)
                .append("&HOROSTATE=").append(mState);
        // For country 87 the city goes by name, otherwise by key (as on the profile completion page).
        if (mCountry == 87 || mCity == 0) {
            params.append("&HOROCITY=").append(Config.getInstance().bmUrlEncode(cityOfBirth.getText().toString()));
        } else {
            params.append("&HOROCITY=").append(mCity);
        }
        params.append("&HOROTIMECORRECTION=").append(mTimecorrect);

        // Disabled to block repeat sends; both onReceiveResult and onReceiveError enable it again
        // once the fragment is still added.
        generate.setEnabled(false);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        String urlType = editMode ? "MODIFY_HOROSCOPE" : "HORO_GENERATION";
        // The whole query string goes in as the single value of buildUrl, and constructApiUrlMap
        // turns the resulting URL into the request map.
        Call<StatusResponse> call = RetroApiCall.appgeneratehoroscope(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(urlType, new String[]{params.toString()})));
        ApiClient.getInstance().enqueueRequest(call, this, HORO_GENERATE_REQUEST);
    }

    @Override
    public void onReceiveResult(int messageType, Response response, String params) {
        // An answer that arrives after the fragment was removed is ignored.
        if (!isAdded()) {
            return;
        }
        generate.setEnabled(true);
        try {
            if (messageType == HORO_GENERATE_REQUEST && response != null) {
                StatusResponse result = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                if (result.RESPONSECODE == 1 && result.ERRCODE == 0) {
                    // Stores the flag 1 under "Horoscope_available" in the "RememberPassword"
                    // store.
                    new PreferenceStore("RememberPassword").put("Horoscope_available", 1);
                    // When the form was opened from the profile analyzer, the horoscope card at
                    // the given position is removed.
                    if (profileAnalyzer && activity instanceof OnRequestPager) {
                        ((OnRequestPager) activity).removePager(profileAnalyzeHoroPosition);
                    }
                    Intent intent = new Intent(activity, CommonErrorMsgActivity.class);
                    // The message falls back from MESSAGE to CONTENT and then to an empty string.
                    String message = result.MESSAGE != null ? result.MESSAGE : result.CONTENT;
                    intent.putExtra("COMMON_ERROR_MSG", message != null ? message : "");
                    // The extra key tells the message screen which flow finished; its value is
                    // always "YES".
                    intent.putExtra(editMode ? "MODIFY_HOROSCOPE" : "HORO_GENERATION", "YES");
                    startActivity(intent);
                    // The host closes with RESULT_OK after the message screen has been started.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    // The server's ERRMSG is preferred; otherwise Config builds the text from
                    // ERRCODE.
                    String error = result.ERRMSG != null ? result.ERRMSG : Config.getInstance().DisplayError(activity, result.ERRCODE, "");
                    Config.getInstance().showToast(activity, error);
                }
            } else {
                // A null response or an unexpected request code gets the generic error116 text.
                Config.getInstance().showToast(activity, Config.getInstance().DisplayError(activity, R.string.error116, ""));
            }
        } catch (Exception e) {
            // Exceptions are logged, including the one a null parsed result would raise above.
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestId, String params) {
        if (!isAdded()) {
            return;
        }
        generate.setEnabled(true);
        Config.getInstance().showToast(activity, Config.getInstance().DisplayError(activity, R.string.error116, ""));
    }

    /** Passes the picked time from the picker back to the form. */
    private static class TimeHandler extends Handler {
        /**
         * The weak reference keeps a pending message from holding the fragment in memory.
         */
        private final java.lang.ref.WeakReference<AddHoroFragment> fragment;

        TimeHandler(AddHoroFragment fragment) {
            this.fragment = new java.lang.ref.WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AddHoroFragment form = fragment.get();
            // A time picked after the form was detached or collected is dropped.
            if (form != null && form.isAdded()) {
                Bundle b = msg.getData();
                form.onTimePicked(b.getInt("set_hour"), b.getInt("set_minute"));
            }
        }
    }

    /**
     * A time picker that starts at the "set_hour" / "set_minute" arguments and sends the picked
     * time to the given handler as a message whose data holds "set_hour" (0-23) and "set_minute".
     */
    public static class TimePickerDialogFragment extends DialogFragment {
        private Handler mHandler;

        /**
         * The no-argument constructor is used when the framework recreates the dialog. In that
         * case mHandler is null, and the picked time goes nowhere.
         */
        public TimePickerDialogFragment() {
        }

        public TimePickerDialogFragment(Handler handler) {
            mHandler = handler;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            // Missing arguments start the picker at 00:00.
            int hour = args != null ? args.getInt("set_hour") : 0;
            int minute = args != null ? args.getInt("set_minute") : 0;
            // The dialog is shown in 12-hour mode (the false argument), but onTimeSet still
            // reports hourOfDay from 0 to 23.
            return new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                    if (mHandler == null) {
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putInt("set_hour", hourOfDay);
                    b.putInt("set_minute", minuteOfHour);
                    Message msg = new Message();
                    msg.setData(b);
                    mHandler.sendMessage(msg);
                }
            }, hour, minute, false);
        }
    }
}
