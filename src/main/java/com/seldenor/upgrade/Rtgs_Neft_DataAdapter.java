/*
 * Lists branch offices or country contacts in a RecyclerView and lets the user book a dated
 * appointment at an office. Constants.contact_location picks the list and the row layout. Office
 * rows expand one at a time, turn "/"-separated phone numbers into dial links, open a map screen,
 * and open a booking dialog built by BranchLocatorAdpter. The dialog's spinners write the picked
 * day, month, year and slot into SEL_ fields on the adapter. Confirm checks that the slot falls
 * within the next 30 days, then sends a booking request whose reply (service id 1412) swaps the
 * form for a confirmation panel. When AppState.explore_branch_landing is set, binding the last
 * office row opens the same dialog for a branch described by a JSON string in AppState.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.registration.RegistrationFirstfrag;
import com.seldenor.services.ContactUs_Map;

import api.ApiFactory;
import params.ApiUrlBuilder;
import org.json.JSONObject;
import net.ResultCallback;
import net.StringBuilderFactory;
import prefs.PreferenceStore;
import app.response.ContactProfile;
import app.response.ContactUsResponse;
import app.response.ScheduleResponse;
import text.TextJoiner;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each row shows either an office from rtgs_neft_listinfo or a contact from data_countryus.
 * Constants.contact_location is read in both getItemCount and onBindViewHolder, so the two must
 * agree while the list is on screen.
 */
class Rtgs_Neft_DataAdapter extends RecyclerView.Adapter<Rtgs_Neft_DataAdapter.ViewHolder> {
    /**
     * Rows for the non-location mode; only NAME and ContactUs_combine are read from each entry.
     */
    private final ArrayList<ContactProfile> data_countryus;
    /**
     * Passed whole to the map screen under "latitude_array", together with the tapped row's
     * position.
     */
    private ArrayList<String> LATITUDE_ARRAY;
    /**
     * Office rows; also the source of branch name, address and email for the row booking request.
     */
    private ArrayList<ContactUsResponse.ContactOffice> rtgs_neft_listinfo;
    private Activity activity;
    /**
     * Position of the one expanded office row; starts at 0, so the first row is open on first
     * display, and -1 means every row is collapsed.
     */
    private int mExpandedPosition = 0;
    /**
     * Last position bound in the expanded state, so a tap on another row can ask for the old one
     * to be redrawn collapsed.
     */
    private int previousExpandedPosition = -1;
    /**
     * Labels for the day spinner: "Day" at index 0, then 1..n, where n is 28, 29, 30 or 31 as set
     * by leapYearOrNot.
     */
    private ArrayList<String> date_array = new ArrayList<>();
    /**
     * Parts of the date portion of the login time, split on ":"; index 2 is parsed as the year the
     * year list starts at.
     */
    private String[] serverDateFields;
    private String Servertime1;
    /**
     * Sent as API_FROM in every booking request; changes to "BM_EXPLORE" when the explore dialog
     * opens and is not set back here.
     */
    private String Api_from = "BRANCH_LOCATOR";
    /**
     * 0 in any SEL_ field means not picked. These fields live on the outer adapter, so every
     * dialog opened from this adapter shares them. Only Cancel, the confirm-close button and back
     * in the row dialog reset them.
     */
    private int SEL_DAY, SEL_MONTH, SEL_YEAR, SEL_TIME_SLOT;
    /**
     * SEL_TIME is the visible label of the chosen slot and is parsed by dayscalculation;
     * SEL_MONTH_TXT is the visible month label used in the summary text.
     */
    private String SEL_TIME, SEL_MONTH_TXT;
    /**
     * Date and slot text without the branch, built once all four picks are set; the confirmation
     * panel shows it in place of the server's date when it is non-empty.
     */
    private String confirm_time_txt;
    /**
     * Adapter currently attached to the day spinner; updateAdapter refills it in place, while
     * dayAdapter replaces it.
     */
    private ArrayAdapter<String> date_adapter;
    /**
     * Branch details for the explore dialog, read from AppState.explore_branch_check; they keep
     * their previous values if that JSON cannot be parsed.
     */
    private String explore_locality = "", explore_address = "", explore_email = "";
    /**
     * Sent as FROMPAGE; a null value is sent as an empty string.
     */
    private String from_page;

    /** Sets every SEL_ field back to not picked. */
    private void clearPicks() {
        SEL_DAY = 0;
        SEL_MONTH = 0;
        SEL_YEAR = 0;
        SEL_TIME_SLOT = 0;
        SEL_TIME = "";
        SEL_MONTH_TXT = "";
    }

    /**
     * Keeps references to the caller's lists rather than copies.
     */
    public Rtgs_Neft_DataAdapter(Activity mContext, ArrayList<ContactUsResponse.ContactOffice> rtgs_neft_listinfo, ArrayList<String> latitude_array, ArrayList<ContactProfile> data_countryus, String from) {
        this.rtgs_neft_listinfo = rtgs_neft_listinfo;
        activity = mContext;
        LATITUDE_ARRAY = latitude_array;
        this.data_countryus = data_countryus;
        from_page = from;
    }

    /**
     * Created once per adapter when the field initialisers run; used only for the retailbooking
     * call.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Every row inflates the same layout, which holds both the office views and the country views;
     * binding hides the set that is not in use.
     */
    @NonNull
    @Override
    public Rtgs_Neft_DataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactview = ViewInflater.inflateView(parent, R.layout.rtgs_neft_card_row, parent, false);
        Rtgs_Neft_DataAdapter.ViewHolder viewHolder = new Rtgs_Neft_DataAdapter.ViewHolder(contactview);
        return viewHolder;
    }

    /**
     * Any exception while binding is swallowed, so a row with bad data may be left partly filled.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // Captured at bind time; the expand listener below uses this value, not the state at
            // the time of the tap.
            final boolean isExpanded = position == mExpandedPosition;
            if (Constants.contact_location) {
                // Rows are recycled, so the booking button is cleared and hidden on every bind and
                // shown again only when BOOKNOWCTA has text.
                holder.bookappointment.setText("");
                holder.bookappointment.setVisibility(View.GONE);
                holder.location_lay.setVisibility(View.VISIBLE);
                holder.address_lay.setVisibility(View.GONE);
                holder.title_branch.setText(rtgs_neft_listinfo.get(position).LOCALITY);
                holder.addr_branch.setText(rtgs_neft_listinfo.get(position).ADDRESS);
                holder.email_val.setVisibility(View.GONE);
                holder.time_val.setText(rtgs_neft_listinfo.get(position).OFFICETIMING);
                // onClick picks the action by view id, so the map text and the booking button each
                // get their own handler for the same position.
                holder.map_txt.setOnClickListener(new BranchLocatorAdpter(position));
                holder.bookappointment.setOnClickListener(new BranchLocatorAdpter(position));
                if (rtgs_neft_listinfo.get(position).BOOKNOWCTA != null && !rtgs_neft_listinfo.get(position).BOOKNOWCTA.equals("")) {
                    holder.bookappointment.setVisibility(View.VISIBLE);
                    holder.bookappointment.setText(rtgs_neft_listinfo.get(position).BOOKNOWCTA);
                }


                // Expand layout
                holder.item_layout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                holder.expand_layout.setActivated(isExpanded);
                // Records this row so that the next tap elsewhere can redraw it in the collapsed
                // state.
                if (isExpanded)
                    previousExpandedPosition = position;
                if (isExpanded) {
                    holder.expand_layout.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));
                } else {
                    holder.expand_layout.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
                }

                holder.expand_layout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap on the open row sets -1 and closes it; a tap on a closed
                                // row opens it. Example: row 0 open, tap row 3 sets 3, row 0
                                // rebinds collapsed and row 3 rebinds expanded, which makes 3 the
                                // new previous position.
                                mExpandedPosition = isExpanded ? -1 : position;
                                notifyItemChanged(previousExpandedPosition);
                                notifyItemChanged(position);
                            }
                        }
                );

                // ContactUs_combine holds one or more numbers separated by "/". Example: "044
                // 1234/98765" gives spans over "044 1234" and "98765", and each span dials its own
                // trimmed text.
                String phone_number = rtgs_neft_listinfo.get(position).ContactUs_combine;
                SpannableString s = new SpannableString(phone_number);
                for (final String word : s.toString().split("/")) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse(StringBuilderFactory.create("tel:").append(word.trim()).toString()));
                            activity.startActivity(callIntent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false); // to remove underline
                        }
                    };
                    if (word != null) {
                        // Span bounds come from indexOf on the whole text, which finds the first
                        // occurrence of each piece.
                        s.setSpan(clickableSpan, s.toString().indexOf(word), s.toString().indexOf(word) + word.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                holder.phone_val.setText(s);
                // Without LinkMovementMethod the TextView does not pass taps on to the
                // ClickableSpans.
                holder.phone_val.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Country mode shows only the name and the number text; fromAppHtml renders the
                // number text as HTML.
                holder.location_lay.setVisibility(View.GONE);
                holder.address_lay.setVisibility(View.VISIBLE);
                holder.title_country.setText(data_countryus.get(position).NAME);
                holder.title_country_number.setText(Constants.fromAppHtml(data_countryus.get(position).ContactUs_combine));

            }

            // In explore mode, binding the last office row sets Api_from and opens the explore
            // booking dialog. The flag is cleared only after the explore request is sent, so until
            // then each rebind of the last row repeats this.
            if (AppState.getInstance().explore_branch_landing) {
                System.out.println("onexplore 1" + rtgs_neft_listinfo.size() + ":" + position);
                if ((rtgs_neft_listinfo.size() - 1) == position) {
                    Api_from = "BM_EXPLORE";
                    new BranchLocatorAdpter(position).bm_explore_book_appointment();
                    System.out.println("onexplore 3" + rtgs_neft_listinfo.size() + ":" + position);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Refills the existing day adapter so the spinner keeps its adapter and the selected index. If
     * dayAdapter has not run yet, date_adapter is null and the exception is ignored.
     */
    private void updateAdapter(ArrayList<String> data) {
        try {
            date_adapter.clear();
            date_adapter.addAll(data);
            date_adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    //year of array
    private ArrayList<String> DOBYear_array() {
        // Returns "Year" followed by 11 years, from a base year to base+10. The base is the year
        // in the login time, or the device year if that text is empty or contains "null". Any
        // exception, for example a login time with no comma or a non-numeric year, returns null.
        try {

            ArrayList<String> list = new ArrayList<String>();
            int end_year = Calendar.getInstance().get(Calendar.YEAR);
            list.add("Year");

            int cal_yearto_show = end_year;

            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            if (!Servertime1.contains("null") && Servertime1.length() > 0) {

                // Example: a login time "x,12:Mar:2024 10:00" splits to "12:Mar:2024 10:00", then
                // "12:Mar:2024", then [12, Mar, 2024], so the list runs Year, 2024..2034.
                String to_get_time[] = Servertime1.split(",");

                String Server_date_time1[] = to_get_time[1].split(" ");
                serverDateFields = Server_date_time1[0].split(":");

                cal_yearto_show = Integer.parseInt(serverDateFields[2]);
                String servermon = String.valueOf(serverDateFields[1]);

                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(servermon));
                } catch (ParseException e) {

                }


            } else if (Servertime1.contains("null") || Servertime1.length() == 0) {
                cal_yearto_show = Calendar.getInstance().get(Calendar.YEAR);
            }

            // end_year is reused here as the inclusive upper bound of the loop.
            end_year = cal_yearto_show + 10;

            for (int i = cal_yearto_show; i <= end_year; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Index 0 of each spinner is the disabled placeholder, so day d sits at index d and Calendar's
     * zero-based month m at index m+1. Example: 15 March gives day index 15 and month index 3. The
     * year is looked up in a freshly built list, and if the device year is not in it the year
     * spinner stays on its placeholder. Changing the selection fires the spinners' listeners,
     * which is how the SEL_ day, month and year get filled without a tap.
     */
    private void displayCurrentDate(AppCompatSpinner bookDate, AppCompatSpinner bookMonth, AppCompatSpinner bookYear) {
        try {
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int mon = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);

            bookDate.setSelection(day);
            bookMonth.setSelection(mon);

            ArrayList<String> year_list = DOBYear_array();
            if (year_list != null) {
                int yrPos = year_list.indexOf(String.valueOf(year));
                if (yrPos > -1) {
                    bookYear.setSelection(yrPos);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

    }

    /**
     * Builds "Day" plus 1..limit, so limit 29 yields 30 entries and index i holds day i.
     */
    private ArrayList<String> constructDayArray(int limit) {
        try {
            ArrayList<String> list = new ArrayList<>();
            list.add("Day");
            for (int i = 1; i <= limit; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        } catch (Exception ex) {
            return null;
        }
    }

    // True when the picked date and slot lie between now and 30 days ahead.
    private static boolean dayscalculation(String pickedDate, String pickedTime) {
        // pickedDate is "d-m-yyyy" and pickedTime must start with an integer followed by " -". A
        // null, empty or "0" date returns false without parsing.
        boolean bol = false;
        if (pickedDate != null && !pickedDate.equals("") && !pickedDate.equals("0")) {
            int Slot_Time = Integer.parseInt(pickedTime.split(" -")[0]);
            int sendTime;

            // slots 1 to 5 are afternoon hours
            if (Slot_Time >= 1 && Slot_Time <= 5) {
                sendTime = Slot_Time + 12;
            } else {
                sendTime = Slot_Time;
            }

            // Example: "5-3-2024" and hour 15 give "5-3-2024 15:00:00", which the dd-MM-yyyy
            // pattern parses.
            String Date1 = TextJoiner.join(pickedDate, " ", sendTime + ":" + "00:00");
            SimpleDateFormat pickedDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Date startDate = null;
            try {
                startDate = pickedDateFormat.parse(Date1);
            } catch (ParseException e) {
            }

            if (startDate != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()); // the format of your date
                try {
                    // Current time is cut to whole seconds, and the format and parse round trip
                    // below also drops sub-second parts, so both dates compare at second
                    // precision.
                    Long System_date_time = System.currentTimeMillis() / 1000;
                    Date date = new Date(System_date_time * 1000L); // *1000 is to convert seconds to milliseconds
                    String System_dt = sdf.format(date);
                    String picked_dt = sdf.format(startDate);

                    Date systemDateTime = sdf.parse(System_dt);
                    Date pickedDateTime = sdf.parse(picked_dt);

                    long diff = pickedDateTime.getTime() - systemDateTime.getTime();

                    // TimeUnit.convert truncates toward zero, so a slot 20 minutes in the past
                    // gives 0 days and 0 hours but -20 minutes. The minutes test rejects it.
                    int Strday = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    int Strhours = (int) TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                    int Strminutes = (int) TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);

                    // Example: now 5-3-2024 10:30 and slot 5-3-2024 15:00 give 4.5 hours, so 0
                    // days and 4 hours, and the result is true. Day counts 0 to 29 pass, so a slot
                    // 30 or more full days away is rejected.
                    if (Strday >= 0 && Strday < 30 && Strhours >= 0 && Strminutes >= 0) {
                        bol = true;
                    } else {
                        bol = false;
                    }
                } catch (Exception ex) {
                }
            }
        }
        return bol;
    }

    /**
     * One instance is made per click target on each bind and remembers its row position. The
     * booking dialog it builds stores its views in these fields, and the same instance is the
     * network callback through mListener, so the reply updates that dialog.
     */
    public class BranchLocatorAdpter implements View.OnClickListener, ResultCallback {
        public TextView alert_title, selected_appointment_txt, pref_time_error, pref_date_error;
        public AppCompatSpinner bookDate, bookMonth, bookYear, bookTime;
        public TextView confirm_time_val, confirm_loc_val, confirm_loc_addr_val, confirm_close;
        public RelativeLayout bookappointment_lay, confirm_bookappointment_lay;
        public LinearLayout progressBar_retail;
        public ImageView confirm_loc_val_img, confirm_time_val_img;
        public View view_divider_1;
        /**
         * Passed to enqueueRequest so the reply comes back to onReceiveResult of this instance.
         */
        public ResultCallback mListener = this;
        /**
         * Index into rtgs_neft_listinfo for the row this handler was made for.
         */
        public int position;

        public BranchLocatorAdpter(int pos) {
            position = pos;
        }

        /**
         * Chooses the action by the id of the tapped view; ids other than the two handled do
         * nothing, and any exception is swallowed.
         */
        @Override
        public void onClick(View view) {
            try {
                int vId = view.getId();
                // Local to this call; the listeners below capture it to close the dialog they
                // belong to.
                AlertDialog alertDialog;
                switch (vId) {
                    case R.id.bookappointment:
                        AlertDialog.Builder alertBuild = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        View mRoot = inflater.inflate(R.layout.retailbookappointment, null);
                        TextView selected_addr_title_txt = mRoot.findViewById(R.id.selected_addr_title_txt);
                        TextView selected_addr_sub_title_txt = mRoot.findViewById(R.id.selected_addr_sub_title_txt);
                        bookDate = mRoot.findViewById(R.id.bookDate);
                        bookMonth = mRoot.findViewById(R.id.bookMonth);
                        bookYear = mRoot.findViewById(R.id.bookYear);
                        bookTime = mRoot.findViewById(R.id.bookTime);

                        TextView cancel_txt_view = mRoot.findViewById(R.id.cancel);
                        alert_title = mRoot.findViewById(R.id.alert_title);
                        TextView confirm_txt_view = mRoot.findViewById(R.id.confirmappointment);
                        selected_appointment_txt = mRoot.findViewById(R.id.selected_appointment_txt);
                        pref_date_error = mRoot.findViewById(R.id.pref_date_error);
                        pref_time_error = mRoot.findViewById(R.id.pref_time_error);

                        //confirm rtgs
                        view_divider_1 = mRoot.findViewById(R.id.view_divider_1);
                        confirm_time_val = mRoot.findViewById(R.id.confirm_time_val);
                        confirm_loc_val = mRoot.findViewById(R.id.confirm_loc_val);
                        confirm_loc_addr_val = mRoot.findViewById(R.id.confirm_loc_addr_val);
                        confirm_close = mRoot.findViewById(R.id.confirm_close);
                        progressBar_retail = mRoot.findViewById(R.id.progressBar_retail);
                        confirm_loc_val_img = mRoot.findViewById(R.id.confirm_loc_val_img);
                        confirm_time_val_img = mRoot.findViewById(R.id.confirm_time_val_img);
                        bookappointment_lay = mRoot.findViewById(R.id.bookappointment_lay);
                        confirm_bookappointment_lay = mRoot.findViewById(R.id.confirm_bookappointment_lay);

                        // The form panel shows first; the confirmation panel appears only after a
                        // booking reply.
                        bookappointment_lay.setVisibility(View.VISIBLE);
                        confirm_bookappointment_lay.setVisibility(View.GONE);

                        selected_addr_title_txt.setText(rtgs_neft_listinfo.get(position).LOCALITY);
                        selected_addr_sub_title_txt.setText(rtgs_neft_listinfo.get(position).ADDRESS);

                        //set date

                        date_array = constructDayArray(31);
                        // These run after the error and summary views are looked up, because the
                        // spinner listeners write into them.
                        dayAdapter();
                        monthAdapter();
                        yearAdapter();
                        timeAdapter();

                        alertBuild.setView(mRoot);
                        // Not cancelable by outside taps; back is handled by the key listener
                        // below.
                        alertBuild.setCancelable(false);
                        alertDialog = alertBuild.create();
                        alertDialog.show();

                        // Runs after show() so the spinners are attached when their selections
                        // change.
                        displayCurrentDate(bookDate, bookMonth, bookYear);

                        alert_title.setText(activity.getResources().getString(R.string.retail_book_appointment));
                        AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Click");


                        confirm_txt_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All four picks set: the date is built with the month number,
                                // e.g. day 5, month 3, year 2024 gives "5-3-2024". Out of the
                                // window, only the slot is cleared so the user can pick another
                                // one.
                                if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) && (SEL_TIME_SLOT != 0)) {
                                    String pickedDate = SEL_DAY + "-" + SEL_MONTH + "-" + SEL_YEAR;
                                    if (dayscalculation(pickedDate, SEL_TIME)) {
                                        callretailbookingapi(pickedDate, outerAdapter().SEL_TIME);
                                    } else {
                                        DashboardTextHelper.showError(outerAdapter().activity,
                                                R.string.retail_select_pref_time_err_txt, pref_date_error);
                                        pref_date_error.setGravity(Gravity.CENTER);
                                        bookTime.setSelection(0);
                                        SEL_TIME_SLOT = 0;
                                        SEL_TIME = "";
                                        view_divider_1.setVisibility(View.GONE);
                                        selected_appointment_txt.setVisibility(View.GONE);
                                    }
                                } else if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) || (SEL_TIME_SLOT != 0)) {
                                    if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0)) {
                                        pref_date_error.setText("");
                                        DashboardTextHelper.showError(outerAdapter().activity,
                                                R.string.retail_select_pref_time_txt, pref_time_error);
                                    } else {
                                        pref_time_error.setText("");
                                        DashboardTextHelper.showError(outerAdapter().activity,
                                                R.string.retail_select_pref_date_txt, pref_date_error);
                                    }
                                } else {
                                    DashboardTextHelper.showError(outerAdapter().activity,
                                            R.string.retail_select_pref_date_txt, pref_date_error);
                                    DashboardTextHelper.showError(outerAdapter().activity,
                                            R.string.retail_select_pref_time_txt, pref_time_error);
                                }
                            }
                        });


                        // Cancel resets every pick before closing, so the next dialog starts
                        // empty.
                        cancel_txt_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearPicks();
                                alertDialog.dismiss();
                                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "ButtonBookAppoint-Cancel");
                            }
                        });

                        confirm_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearPicks();
                                alertDialog.dismiss();
                            }
                        });

                        // Returning true for every key means the dialog consumes all key events;
                        // only back acts, by clearing the picks and closing.
                        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    clearPicks();
                                    alertDialog.dismiss();
                                }
                                return true;
                            }
                        });
                        break;
                    // Opens the map screen with this row's coordinates and address, plus the full
                    // latitude list and the row position.
                    case R.id.map_txt:
                        GAVariables.EVENT_CATEGORY = "Contact Us";
                        GAVariables.EVENT_ACTION = "Store Locator Screen";
                        GAVariables.EVENT_LABEL = "Click";
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                        Intent mapintent = new Intent(activity, ContactUs_Map.class);
                        String lat = rtgs_neft_listinfo.get(position).LATITUDE;
                        String lng = rtgs_neft_listinfo.get(position).LONGITUDE;
                        String addr = rtgs_neft_listinfo.get(position).ADDRESS;

                        mapintent.putExtra("lat", lat);
                        mapintent.putExtra("lng", lng);
                        mapintent.putExtra("addr", addr);
                        mapintent.putExtra("latitude_array", LATITUDE_ARRAY);
                        mapintent.putExtra("pos", position);

                        activity.startActivity(mapintent);
                        break;
                }
            } catch (Exception e) {
            }
        }

        //day of array
        private void dayAdapter() {
            // Builds a new day adapter over date_array, with index 0 grey in the dropdown and
            // disabled. Replacing the adapter resets the spinner to the placeholder.
            try {
                date_adapter = new ArrayAdapter<String>(activity,
                        R.layout.retail_spinner_item, date_array) {
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        CheckedTextView tv = mView.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.setTint(tv, activity.getResources().getColor(R.color.themegreen));
                        if (position == 0) {
                            // Set the disable item text color
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return mView;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0)
                            return false;
                        else
                            return true;
                    }


                };
                date_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookDate.setAdapter(date_adapter);
                // Setting the placeholder before the listener is attached keeps this call from
                // reaching the listener.
                bookDate.setSelection(0, false);
                bookDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // Placeholder clears the day; any other entry is parsed, since day labels
                        // are plain numbers.
                        if (bookDate.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            outerAdapter().SEL_DAY = Integer.parseInt(bookDate.getSelectedItem().toString());
                        } else {
                            SEL_DAY = 0;
                        }

                        // The explore and row dialogs differ only in where the branch name in the
                        // summary comes from.
                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        } else {
                            updateselectedtxt();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
            } catch (Exception ex) {
            }
        }

        //month of array
        private void monthAdapter() {
            // Months come from the month string-array resource; SEL_MONTH is the spinner position,
            // which leapYearOrNot reads as the month number and which goes into pickedDate.
            try {
                ArrayList arr_mon = new ArrayList(Arrays.asList(activity.getResources().getStringArray(R.array.month)));
                ArrayAdapter mon_adapter = new ArrayAdapter<String>(activity,
                        R.layout.retail_spinner_item, arr_mon) {
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        CheckedTextView tv = mView.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.setTint(tv, activity.getResources().getColor(R.color.themegreen));
                        if (position == 0) {
                            // Set the disable item text color
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return mView;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0)
                            return false;
                        else
                            return true;
                    }

                };
                mon_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookMonth.setAdapter(mon_adapter);
                bookMonth.setSelection(0, false);
                bookMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        if (bookMonth.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            outerAdapter().SEL_MONTH = bookMonth.getSelectedItemPosition();
                            outerAdapter().SEL_MONTH_TXT = bookMonth.getSelectedItem().toString();
                        }

                        // A month change can change the number of days, so the day list is rebuilt
                        // before the summary is refreshed.
                        leapYearOrNot();

                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        } else {
                            updateselectedtxt();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
            } catch (Exception ex) {
            }
        }

        /**
         * Gregorian rule: 2024 and 2000 are leap years, 2100 is not. February gets 29 days only in
         * a picked leap year. Year 0 (not picked) passes the modulo test but fails SEL_YEAR != 0,
         * so it gets 28. If the picked day exceeds the new limit, the spinner is rebuilt and
         * returns to the placeholder; otherwise the list is refilled and the index kept. Example:
         * day 31 then April, and since 31 > 30 dayAdapter runs.
         */
        private void leapYearOrNot() {
            try {
                int year = SEL_YEAR;

                boolean isLeap = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));

                if (isLeap && (SEL_MONTH == 2) && (SEL_YEAR != 0)) {
                    date_array = constructDayArray(29);
                    if ((SEL_DAY != 0) && SEL_DAY > 29) {
                        dayAdapter();
                    } else {
                        updateAdapter(date_array);
                    }
                } else if (SEL_MONTH == 2) {
                    date_array = constructDayArray(28);
                    if ((SEL_DAY != 0) && SEL_DAY > 28) {
                        dayAdapter();
                    } else {
                        updateAdapter(date_array);
                    }
                } else if ((SEL_MONTH == 4) || (SEL_MONTH == 6) || (SEL_MONTH == 9) || (SEL_MONTH == 11)) {
                    date_array = constructDayArray(30);
                    if ((SEL_DAY != 0) && SEL_DAY > 30) {
                        dayAdapter();
                    } else {
                        updateAdapter(date_array);
                    }
                } else {
                    date_array = constructDayArray(31);
                    updateAdapter(date_array);
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Year labels come from DOBYear_array; a picked label is parsed to an int, and
         * leapYearOrNot then runs again since February's length depends on the year.
         */
        private void yearAdapter() {
            try {
                ArrayAdapter yearadapter = new ArrayAdapter<String>(activity,
                        R.layout.retail_spinner_item, DOBYear_array()) {
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        CheckedTextView tv = mView.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.setTint(tv, activity.getResources().getColor(R.color.themegreen));
                        if (position == 0) {
                            // Set the disable item text color
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return mView;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0)
                            return false;
                        else
                            return true;
                    }

                };
                yearadapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookYear.setAdapter(yearadapter);
                bookYear.setSelection(0, false);
                bookYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        if (bookYear.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            outerAdapter().SEL_YEAR = Integer.parseInt(bookYear.getSelectedItem().toString());
                        }

                        leapYearOrNot();

                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        } else {
                            updateselectedtxt();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
            } catch (Exception ex) {
            }
        }

        //Time of array
        private void timeAdapter() {
            // Slots come from the retailTime string-array resource. A slot is accepted only once
            // day, month and year are all set; otherwise the date error shows and the spinner
            // returns to the placeholder. SEL_TIME_SLOT stores the position, which is sent as
            // TIMESLOT.
            try {
                ArrayList arr_time = new ArrayList(Arrays.asList(activity.getResources().getStringArray(R.array.retailTime)));
                ArrayAdapter time_adapter = new ArrayAdapter<String>(activity,
                        R.layout.retail_spinner_item, arr_time) {
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        CheckedTextView tv = mView.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.setTint(tv, activity.getResources().getColor(R.color.themegreen));
                        if (position == 0) {
                            // Set the disable item text color
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return mView;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0)
                            return false;
                        else
                            return true;
                    }

                };
                time_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookTime.setAdapter(time_adapter);
                bookTime.setSelection(0, false);
                bookTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0)) {
                            if (bookTime.getSelectedItemPosition() != 0) {
                                outerAdapter().SEL_TIME = bookTime.getSelectedItem().toString();
                                outerAdapter().SEL_TIME_SLOT = bookTime.getSelectedItemPosition();

                                pref_time_error.setText("");

                                if (AppState.getInstance().explore_branch_landing) {
                                    updateselectedtxt_explore();
                                } else {
                                    updateselectedtxt();
                                }
                            }

                        } else {
                            DashboardTextHelper.showError(outerAdapter().activity,
                                    R.string.retail_select_pref_date_txt, pref_date_error);
                            bookTime.setSelection(0);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
            } catch (Exception ex) {
            }
        }

        /**
         * Updates the summary only when all four picks are set. Example: locality "Anna Nagar", 5,
         * "Mar", 2024 and a slot label give "Anna Nagar, 5-Mar-2024, " followed by the label,
         * while confirm_time_txt drops the locality.
         */
        private void updateselectedtxt() {
            try {
                if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) && (SEL_TIME_SLOT != 0)) {
                    pref_time_error.setText("");
                    pref_date_error.setText("");
                    view_divider_1.setVisibility(View.VISIBLE);
                    selected_appointment_txt.setVisibility(View.VISIBLE);
                    String SEL_TIME_txt = rtgs_neft_listinfo.get(position).LOCALITY + ", " + SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    confirm_time_txt = SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    selected_appointment_txt.setText(SEL_TIME_txt);
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Same as updateselectedtxt, but the branch name comes from explore_locality.
         */
        private void updateselectedtxt_explore() {
            try {
                if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) && (SEL_TIME_SLOT != 0)) {
                    pref_time_error.setText("");
                    pref_date_error.setText("");
                    view_divider_1.setVisibility(View.VISIBLE);
                    selected_appointment_txt.setVisibility(View.VISIBLE);
                    String SEL_TIME_txt = explore_locality + ", " + SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    confirm_time_txt = SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    selected_appointment_txt.setText(SEL_TIME_txt);
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Sends the booking form with the row's branch name, address and email. The date carries
         * the month number and the time the slot label. The reply arrives at onReceiveResult with
         * id 1412, and the progress bar stays visible until then.
         */
        private void callretailbookingapi(String pickedDate, String pickedtime) {
            try {
                String branch = rtgs_neft_listinfo.get(position).LOCALITY;
                String branchaddr = rtgs_neft_listinfo.get(position).ADDRESS;
                String timeslot = String.valueOf(SEL_TIME_SLOT);
                String storeEmail = rtgs_neft_listinfo.get(position).CONTACTEMAIL;
                // Both stored values default to "0" when the key is missing from the
                // "RememberPassword" store.
                String bywhom = (String) new PreferenceStore("RememberPassword").getString("PI_Bywhom_key", "0");
                String login_page_value = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", "0");

                String from_page_value = from_page != null ? from_page : "";
                progressBar_retail.setVisibility(View.VISIBLE);
                // The initial capacity of 2 is only a size hint; the map grows to hold all the
                // entries.
                ArrayMap<String, String> paramsValue = new ArrayMap<>(2);
                paramsValue.put("MATRIID", AppState.getInstance().getMemberMatriID());
                paramsValue.put("OUTPUTTYPE", "2");
                paramsValue.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                paramsValue.put("APPVERSION", Double.toString(Constants.APPVERSION));
                paramsValue.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                paramsValue.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                paramsValue.put("TOKENID", AppState.getInstance().getMemberTokenID());
                paramsValue.put("TIMESLOT", timeslot);
                // LOCALITY is always "0"; the branch name goes in BRANCH.
                paramsValue.put("LOCALITY", "0");
                paramsValue.put("RESIDINGCITYID", login_page_value);
                paramsValue.put("BYWHOM", bywhom);
                paramsValue.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                paramsValue.put("MEMBERNAME", AppState.getInstance().getMemberName());
                paramsValue.put("BRANCH", branch);
                paramsValue.put("API_FROM", Api_from);
                paramsValue.put("BRANCHADDR", branchaddr);
                paramsValue.put("SCHEDULEDATE", pickedDate);
                paramsValue.put("SCHEDULETIME", pickedtime);
                paramsValue.put("FROMPAGE", from_page_value);
                paramsValue.put("STOREEMAIL", storeEmail);

                // The first argument joins the member id and the version code with "~".
                Call<ScheduleResponse> call = RetroApiCall.retailbooking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, paramsValue);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1412);

                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Confirm");
            } catch (Exception ex) {

            }
        }

        /**
         * Same request as callretailbookingapi, but the branch name, address and email come in as
         * arguments from the explore JSON. Clearing explore_branch_landing afterwards stops later
         * binds of the last row from reopening the dialog.
         */
        private void callretailbookingapi_explore(String pickedDate, String pickedtime, String branch, String branchaddr, String storeEmail) {
            try {
                String timeslot = String.valueOf(SEL_TIME_SLOT);
                String bywhom = (String) new PreferenceStore("RememberPassword").getString("PI_Bywhom_key", "0");
                String login_page_value = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", "0");

                String from_page_value = from_page != null ? from_page : "";
                progressBar_retail.setVisibility(View.VISIBLE);
                ArrayMap<String, String> paramsValue = new ArrayMap<>(2);
                paramsValue.put("MATRIID", AppState.getInstance().getMemberMatriID());
                paramsValue.put("OUTPUTTYPE", "2");
                paramsValue.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                paramsValue.put("APPVERSION", Double.toString(Constants.APPVERSION));
                paramsValue.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                paramsValue.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                paramsValue.put("TOKENID", AppState.getInstance().getMemberTokenID());
                paramsValue.put("TIMESLOT", timeslot);
                paramsValue.put("LOCALITY", "0");
                paramsValue.put("RESIDINGCITYID", login_page_value);
                paramsValue.put("BYWHOM", bywhom);
                paramsValue.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                paramsValue.put("MEMBERNAME", AppState.getInstance().getMemberName());
                paramsValue.put("BRANCH", branch);
                paramsValue.put("API_FROM", Api_from);
                paramsValue.put("BRANCHADDR", branchaddr);
                paramsValue.put("SCHEDULEDATE", pickedDate);
                paramsValue.put("SCHEDULETIME", pickedtime);
                paramsValue.put("FROMPAGE", from_page_value);
                paramsValue.put("STOREEMAIL", storeEmail);

                Call<ScheduleResponse> call = RetroApiCall.retailbooking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, paramsValue);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1412);

                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Confirm");

                AppState.getInstance().explore_branch_landing = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Builds the same booking form as the row dialog, but fills the branch from
         * AppState.explore_branch_check and sends it through callretailbookingapi_explore. Cancel,
         * the confirm-close button and back also finish the host activity.
         */
        private void bm_explore_book_appointment() {
            try {
                AlertDialog.Builder alertBuild = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                View mRoot = inflater.inflate(R.layout.retailbookappointment, null);

                TextView selected_addr_title_txt = mRoot.findViewById(R.id.selected_addr_title_txt);
                TextView selected_addr_sub_title_txt = mRoot.findViewById(R.id.selected_addr_sub_title_txt);
                bookDate = mRoot.findViewById(R.id.bookDate);
                bookMonth = mRoot.findViewById(R.id.bookMonth);
                bookYear = mRoot.findViewById(R.id.bookYear);
                bookTime = mRoot.findViewById(R.id.bookTime);

                TextView cancel_txt_view = mRoot.findViewById(R.id.cancel);

                alert_title = mRoot.findViewById(R.id.alert_title);
                TextView confirm_txt_view = mRoot.findViewById(R.id.confirmappointment);

                selected_appointment_txt = mRoot.findViewById(R.id.selected_appointment_txt);
                pref_date_error = mRoot.findViewById(R.id.pref_date_error);
                pref_time_error = mRoot.findViewById(R.id.pref_time_error);

                //confirm rtgs
                view_divider_1 = mRoot.findViewById(R.id.view_divider_1);
                confirm_time_val = mRoot.findViewById(R.id.confirm_time_val);
                confirm_loc_val = mRoot.findViewById(R.id.confirm_loc_val);
                confirm_loc_addr_val = mRoot.findViewById(R.id.confirm_loc_addr_val);
                confirm_close = mRoot.findViewById(R.id.confirm_close);
                progressBar_retail = mRoot.findViewById(R.id.progressBar_retail);
                confirm_loc_val_img = (ImageView) mRoot.findViewById(R.id.confirm_loc_val_img);
                confirm_time_val_img = (ImageView) mRoot.findViewById(R.id.confirm_time_val_img);
                bookappointment_lay = mRoot.findViewById(R.id.bookappointment_lay);
                confirm_bookappointment_lay = mRoot.findViewById(R.id.confirm_bookappointment_lay);

                bookappointment_lay.setVisibility(View.VISIBLE);
                confirm_bookappointment_lay.setVisibility(View.GONE);

                try {
                    // Reads LOCALITY, ADDRESS and CONTACTEMAIL with empty defaults; a parse
                    // failure leaves the header blank and the explore fields at their earlier
                    // values.
                    JSONObject exploe_data_get = new JSONObject(AppState.getInstance().explore_branch_check);
                    explore_locality = exploe_data_get.optString("LOCALITY", "");
                    explore_address = exploe_data_get.optString("ADDRESS", "");
                    explore_email = exploe_data_get.optString("CONTACTEMAIL", "");

                    selected_addr_title_txt.setText(explore_locality);
                    selected_addr_sub_title_txt.setText(explore_address);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                //set date

                date_array = constructDayArray(31);
                dayAdapter();
                monthAdapter();
                yearAdapter();
                timeAdapter();

                alertBuild.setView(mRoot);
                alertBuild.setCancelable(false);
                AlertDialog alertDialog = alertBuild.create();
                alertDialog.show();

                displayCurrentDate(bookDate, bookMonth, bookYear);

                alert_title.setText(activity.getResources().getString(R.string.retail_book_appointment));
                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Click");

                confirm_txt_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same checks as the row dialog; only the send call differs.
                        if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) && (SEL_TIME_SLOT != 0)) {
                            String pickedDate = SEL_DAY + "-" + SEL_MONTH + "-" + SEL_YEAR;
                            if (dayscalculation(pickedDate, SEL_TIME)) {
                                callretailbookingapi_explore(pickedDate, outerAdapter().SEL_TIME, explore_locality, explore_address, explore_email);
                            } else {
                                DashboardTextHelper.showError(outerAdapter().activity,
                                        R.string.retail_select_pref_time_err_txt, pref_date_error);
                                pref_date_error.setGravity(Gravity.CENTER);
                                bookTime.setSelection(0);
                                SEL_TIME_SLOT = 0;
                                SEL_TIME = "";
                                view_divider_1.setVisibility(View.GONE);
                                selected_appointment_txt.setVisibility(View.GONE);
                            }
                        } else if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0) || (SEL_TIME_SLOT != 0)) {
                            if ((SEL_DAY != 0) && (SEL_MONTH != 0) && (SEL_YEAR != 0)) {
                                pref_date_error.setText("");
                                DashboardTextHelper.showError(outerAdapter().activity,
                                        R.string.retail_select_pref_time_txt, pref_time_error);
                            } else {
                                pref_time_error.setText("");
                                DashboardTextHelper.showError(outerAdapter().activity,
                                        R.string.retail_select_pref_date_txt, pref_date_error);
                            }
                        } else {
                            DashboardTextHelper.showError(outerAdapter().activity,
                                    R.string.retail_select_pref_date_txt, pref_date_error);
                            DashboardTextHelper.showError(outerAdapter().activity,
                                    R.string.retail_select_pref_time_txt, pref_time_error);
                        }
                    }
                });


                // Cancel clears the picks, closes the dialog and leaves the host activity.
                cancel_txt_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearPicks();
                        alertDialog.dismiss();
                        AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "ButtonBookAppoint-Cancel");
                        activity.finish();
                    }
                });

                confirm_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearPicks();
                        alertDialog.dismiss();
                        activity.finish();
                    }
                });

                // Back closes the dialog and finishes the host activity; every key event is
                // consumed.
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            alertDialog.dismiss();
                            activity.finish();
                        }
                        return true;
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Gives the inner class an explicit handle on the enclosing adapter; writes made through
         * it and through the bare SEL_ names reach the same fields.
         */
        final Rtgs_Neft_DataAdapter outerAdapter() {
            return  Rtgs_Neft_DataAdapter.this;
        }

        /**
         * A null result returns at once and leaves the progress bar as it is. For 1412, success
         * and failure both switch to the confirmation panel with the server's MESSAGE as the
         * title. Neither branch resets the SEL_ fields.
         */
        @Override
        public void onReceiveResult(int serviceId, Response result, String stringResponse) {
            if(result==null) {
                return;
            }
            switch(serviceId) {
                case 1412:
                    try {
                        progressBar_retail.setVisibility(View.GONE);
                        try {
                            ScheduleResponse response = ApiClient.getInstance().parseResponse(result, ScheduleResponse.class);
                            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                                bookappointment_lay.setVisibility(View.GONE);
                                confirm_bookappointment_lay.setVisibility(View.VISIBLE);
                                alert_title.setText(response.MESSAGE);
                                confirm_time_val_img.setVisibility(View.VISIBLE);
                                confirm_loc_val_img.setVisibility(View.VISIBLE);

                                // The locally built date and slot text wins; the server's
                                // SCHEDULEDATE and SCHEDULETIME show only when nothing was built.
                                if(confirm_time_txt != null && !confirm_time_txt.equals("")) {
                                    confirm_time_val.setText(confirm_time_txt);
                                } else {
                                    confirm_time_val.setText(response.SCHEDULEDATE + ", " + response.SCHEDULETIME);
                                }
                                confirm_loc_val.setText(response.SCHEDULEBRANCH);
                                confirm_loc_addr_val.setText(response.SCHEDULEADDRESS);
                            } else {
                                bookappointment_lay.setVisibility(View.GONE);
                                confirm_bookappointment_lay.setVisibility(View.VISIBLE);
                                confirm_time_val_img.setVisibility(View.VISIBLE);
                                confirm_loc_val_img.setVisibility(View.VISIBLE);

                                alert_title.setText(response.MESSAGE);

                                if(confirm_time_txt != null && !confirm_time_txt.equals("")) {
                                    confirm_time_val.setText(confirm_time_txt);
                                } else {
                                    confirm_time_val.setText(response.SCHEDULEDATE + ", " + response.SCHEDULETIME);
                                }
                                confirm_loc_val.setText(response.SCHEDULEBRANCH);
                                confirm_loc_addr_val.setText(response.SCHEDULEADDRESS);
                            }
                        } catch (IOException ex) {
                        }
                    }catch (Exception e){}
                    break;
            }
        }


        /**
         * Only hides the progress bar; the form stays open so the user can try again.
         */
        @Override
        public void onReceiveError(int i, String s) {
            try{
                progressBar_retail.setVisibility(View.GONE);
            }catch (Exception ex) {

            }
        }
    }

    /**
     * Must use the same flag as onBindViewHolder, since each mode indexes a different list by
     * position.
     */
    @Override
    public int getItemCount() {
        if (Constants.contact_location) {
            return rtgs_neft_listinfo.size();
        } else {
            return data_countryus.size();
        }
    }

    /**
     * Holds both the office views and the country views of the row layout; onBindViewHolder shows
     * one set and hides the other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title_branch, addr_branch, phone_val, email_val, time_val,title_country,title_country_number;
        public final RelativeLayout item_layout, location_lay,address_lay;
        public final ImageView expand_layout;
        public final TextView bookappointment,map_txt;

        public ViewHolder(View itemView) {
            super(itemView);

            title_branch = (TextView) itemView.findViewById(R.id.title_branch);
            addr_branch = (TextView) itemView.findViewById(R.id.addr_branch);
            phone_val = (TextView) itemView.findViewById(R.id.phone_val);
            email_val = (TextView) itemView.findViewById(R.id.email_val);
            time_val = (TextView) itemView.findViewById(R.id.time_val);
            title_country = (TextView) itemView.findViewById(R.id.title_country);
            title_country_number = (TextView) itemView.findViewById(R.id.title_country_number);
            location_lay = (RelativeLayout) itemView.findViewById(R.id.location_lay);
            address_lay = (RelativeLayout) itemView.findViewById(R.id.address_lay);
            item_layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            expand_layout = (ImageView) itemView.findViewById(R.id.expand_layout);
            bookappointment = (TextView) itemView.findViewById(R.id.bookappointment);
            map_txt = (TextView) itemView.findViewById(R.id.map_txt);

        }

    }
}
