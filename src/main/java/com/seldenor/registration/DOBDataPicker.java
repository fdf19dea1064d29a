/*
 * onCreate limits the picker to the allowed age range, picks the date shown first and keeps the
 * header text in step with the wheel. Confirm passes the picker's date to setDob. setDob works out
 * the age and stores day, month, year and age in ProfileSession. It then writes the formatted text
 * to the controller and the DOB field, moves the three spinners and clears the field's error. The
 * activity passed in must be a RegistrationActivity, because setDob casts it for clearError.
 */
package com.seldenor.registration;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.databinding.RegistrationFirstBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import session.ProfileSession;

/**
 * Date of birth picker of the first registration screen. The allowed dates follow the age limits
 * of that screen: at least 18 years for "F" and 21 for "M", at most 70. The chosen date goes into
 * ProfileSession, the DOB field and the day, month and year spinners, whose listeners then take it
 * over as for a date picked there.
 */
public class DOBDataPicker extends Dialog implements View.OnClickListener {
    private static final int MAX_AGE = 70;

    private final Activity activity;
    private final String gender;
    private final RegisterController regController;
    private final RegistrationFirstBinding regonebinding;
    private final String dobValue;
    /**
     * Gives text such as "Mar 05, 1990"; the same instance both parses dobValue and formats what
     * setDob writes, so text written here parses back.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    private TextView datesetter;
    private DatePicker datepicker;

    public DOBDataPicker(Activity activity, String gender, RegisterController regController, RegistrationFirstBinding regonebinding, String dobValue) {
        super(activity);
        this.activity = activity;
        this.gender = gender;
        this.regController = regController;
        this.regonebinding = regonebinding;
        this.dobValue = dobValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dobdata_picker);
        datesetter = (TextView) findViewById(R.id.datesetter);
        datepicker = (DatePicker) findViewById(R.id.datepicker);
        Button confirm = (Button) findViewById(R.id.confirmdate);
        confirm.setOnClickListener(this);
        Button cancel = (Button) findViewById(R.id.cancelmdate);
        cancel.setOnClickListener(this);

        // Any gender other than "M" gets the 18-year limit.
        int minAge = gender.equals("M") ? 21 : 18;
        Calendar maxDate = Calendar.getInstance();
        // Keeps today's day and month, for example 21 years earlier for "M"; Calendar clamps a
        // leap day to the 28th.
        maxDate.add(Calendar.YEAR, -minAge);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -MAX_AGE);
        datepicker.setMinDate(minDate.getTimeInMillis());
        datepicker.setMaxDate(maxDate.getTimeInMillis());

        // The date shown first: the one already in the field, else the one kept in
        // ProfileSession, else the latest allowed date.
        Calendar start = (Calendar) maxDate.clone();
        Date shown = null;
        if (dobValue != null && !dobValue.equals("")) {
            try {
                // Text in another form leaves shown null, so the ProfileSession date or maxDate is
                // used instead.
                shown = dateFormat.parse(dobValue);
            } catch (ParseException ignored) {
            }
        }
        if (shown != null) {
            start.setTime(shown);
        } else if (ProfileSession.dobDay != 0 && ProfileSession.dobMonth != 0 && ProfileSession.dobYear != 0) {
            start.set(ProfileSession.dobYear, ProfileSession.dobMonth - 1, ProfileSession.dobDay);
        }
        // A parsed or stored date outside the bounds set above falls back to the latest allowed
        // date.
        if (start.after(maxDate) || start.before(minDate)) {
            start = (Calendar) maxDate.clone();
        }

        // A separate copy for the header, so the listener's changes never touch start.
        final Calendar header = (Calendar) start.clone();
        datesetter.setText(dateFormat.format(header.getTime()));
        datepicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                header.set(year, monthOfYear, dayOfMonth);
                datesetter.setText(dateFormat.format(header.getTime()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirmdate) {
            // DatePicker months run from 0 to 11, and setDob expects 1 to 12.
            setDob(datepicker.getDayOfMonth(), datepicker.getMonth() + 1, datepicker.getYear());
            dismiss();
        } else if (id == R.id.cancelmdate) {
            dismiss();
        }
    }

    /** month is 1 to 12. */
    private void setDob(int day, int month, int year) {
        Calendar today = Calendar.getInstance();
        int curDay = today.get(Calendar.DAY_OF_MONTH);
        int curMonth = today.get(Calendar.MONTH) + 1;
        int age = today.get(Calendar.YEAR) - year;
        // Subtracts a year when this year's birthday is still ahead; for example, born day 15 of
        // month 8, today is day 10 of month 3, and the years differ by 30, so 3 < 8 gives age 29.
        if (curMonth < month || (curMonth == month && curDay < day)) {
            age -= 1;
        }
        ProfileSession.age = age;
        ProfileSession.dobDay = day;
        ProfileSession.dobMonth = month;
        ProfileSession.dobYear = year;

        Calendar chosen = Calendar.getInstance();
        // The time of day stays as now; only the date is formatted.
        chosen.set(year, month - 1, day);
        String dobText = dateFormat.format(chosen.getTime());
        regController.MemDob.set(dobText);
        regonebinding.regEtDob.setText(dobText);

        // Year and month first: their listeners resize the day list for the month.
        selectItem(regonebinding.dobYear, String.valueOf(year));
        // Selected by position, not by text, so month 1 goes to position 1 and position 0 of that
        // spinner is not a month.
        regonebinding.dobMonth.setSelection(month);
        selectItem(regonebinding.dobDate, String.valueOf(day));
        ((RegistrationActivity) activity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt);
    }

    /**
     * Compares the value with String.valueOf of each item and picks the first match; with no
     * adapter or no match, the selection stays as it was.
     */
    private static void selectItem(Spinner spinner, String value) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (value.equals(String.valueOf(adapter.getItem(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
