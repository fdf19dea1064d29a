/*
 * Lets a member set options for a horoscope match report on the profile given by the VIEWMATRIID
 * intent extra, then opens the generated report in WebViewActivity. onCreate requests the saved
 * options under request code 1286 and builds the spinners. When that reply succeeds,
 * onReceiveResult moves the spinners to the returned positions, and onItemSelected copies each
 * position into an Integer field. Tapping generate sends those positions and some prefilled values
 * as one query string under request code 1281. A successful reply carries the report URL, which is
 * stored in AppState and passed to WebViewActivity before this screen closes.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.response.AstroEditOptionsResponse;
import app.response.HoroscopeMatchResponse;

/**
 * Acts as its own callback for network replies, clicks and spinner selections, so each flow
 * dispatches on a request code or a view id inside this class.
 */
public class Astro_Match_Check extends BaseActivity implements ResultCallback, View.OnClickListener, AdapterView.OnItemSelectedListener
{
    /**
     * Starts true and flips on each tap of the in-depth link in onClick; true goes with the
     * right-arrow icon that onClick sets when it collapses the panel.
     */
    private boolean checkopen = true;
    private TextView Indepthviewclick;
    private Spinner Report_type, Report_Language, Chart_Format, Kuja_Dosha, Method, Papa_Samya, Dasa_Sandhi;
    /**
     * Spinner positions recorded by onItemSelected, with 0 meaning the list's placeholder header;
     * they are null until a spinner reports a selection. The position itself is sent as the
     * option's value, so "Tamil" at index 3 of the language list goes out as REPORTLANG=3.
     */
    private Integer report_lang_val, report_type_val, chat_format_val, kuja_dosha_val, method_val, dasa_sandhi_val;
    /**
     * Parsed reply to the 1286 prefill request; generation treats a null value or a null
     * ASTROEDITOPTIONS as not yet loaded.
     */
    private AstroEditOptionsResponse astro_form_val;
    private LinearLayout show_depth_options;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient so replies to both requests come back to onReceiveResult here.
     */
    private ResultCallback mListener = this;
    /**
     * MEM_NAME comes from the intent in onCreate; VIEW_MATRIID is read during the prefill call,
     * and both are forwarded to WebViewActivity.
     */
    private String MEM_NAME,VIEW_MATRIID;

    /**
     * Serves both requests: "prefillvalues" fetches the saved options for the viewed profile, and
     * any other type builds and sends the generate request. Each reply reaches onReceiveResult
     * under the request code given to enqueueRequest.
     */
    private void calltoviewastromatchreslt(final String type)
    {
        // The trailing else pairs with this network check and not with the type check, so without
        // a connection neither request is sent and the problem is reported.
        if (Config.getInstance().isNetworkAvailable())
            if (type.equals("prefillvalues"))
            {
                // Read here rather than in onCreate, so the PID sent by the generate branch
                // depends on a prefill call having run first; onCreate makes that call.
                VIEW_MATRIID = getIntent().getStringExtra("VIEWMATRIID");
                BmApiInterface bai = RetroApiCall;
                StringBuilder builder = new StringBuilder();
                // The first API argument is built by appendMemberId with a "~" separator, followed
                // by the app version code.
                RequestUrlHelper.appendMemberId(builder, "~");
                // AstroFormData is the URL key for the options lookup, with VIEW_MATRIID as its
                // only parameter.
                Call<AstroEditOptionsResponse> call = bai.apphoromatchastrovision(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("AstroFormData", new String[]{VIEW_MATRIID})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1286);
            } else
            {
                // A parsed 1286 reply that lacks the options block counts the same as no reply at
                // all.
                if (astro_form_val == null || astro_form_val.ASTROEDITOPTIONS == null)
                {
                    calltoviewastromatchreslt("prefillvalues");
                    return;
                }
                // The query string is KEY=value pairs joined by "&". For example, Detailed (2),
                // English (1), South Indian (1), Kerala System (1) and expanded Strict Checks (2)
                // give REPORTTYPE=2&REPORTLANG=1&REPORTCHART=1&METHOD=1&KUJADOSHA=2&DASASANDHI=2,
                // then PAPASAMYA and PID.
                String req_para = "";
                // With the in-depth options hidden, the prefilled Kuja Dosha and Dasa Sandhi values are sent
                if (checkopen)
                {
                    // Dereferences astro_form_val, which is set only when the 1286 reply arrives;
                    // until then the prefill is requested again and nothing is generated.
                    req_para = StringBuilderFactory.create("REPORTTYPE=")
                                                   .append(report_type_val)
                                                   .append("&REPORTLANG=")
                                                   .append(report_lang_val)
                                                   .append("&REPORTCHART=")
                                                   .append(chat_format_val)
                                                   .append("&METHOD=")
                                                   .append(method_val)
                                                   .append("&KUJADOSHA=")
                                                   .append(astro_form_val.ASTROEDITOPTIONS.KUJADOSHA)
                                                   .append("&DASASANDHI=")
                                                   .append(astro_form_val.ASTROEDITOPTIONS.DASASANDHI)
                                                   .append("&PAPASAMYA=")
                                                   .append(astro_form_val.ASTROEDITOPTIONS.PAPASAMYA)
                                                   .append("&PID=")
                                                   .append(VIEW_MATRIID)
                                                   .toString();
                } else
                {
                    // Expanded panel: Kuja Dosha and Dasa Sandhi come from the spinner fields.
                    // PAPASAMYA is the prefilled value in both branches, because onItemSelected
                    // records no Papa_Samya position.
                    req_para = StringBuilderFactory.create("REPORTTYPE=")
                                                   .append(report_type_val)
                                                   .append("&REPORTLANG=")
                                                   .append(report_lang_val)
                                                   .append("&REPORTCHART=")
                                                   .append(chat_format_val)
                                                   .append("&METHOD=")
                                                   .append(method_val)
                                                   .append("&KUJADOSHA=")
                                                   .append(kuja_dosha_val)
                                                   .append("&DASASANDHI=")
                                                   .append(dasa_sandhi_val)
                                                   .append("&PAPASAMYA=")
                                                   .append(astro_form_val.ASTROEDITOPTIONS.PAPASAMYA)
                                                   .append("&PID=")
                                                   .append(VIEW_MATRIID)
                                                   .toString();
                }
                BmApiInterface bai = RetroApiCall;
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                // ViewAstroMatch takes the whole query string and the ASTROFROM marker as its two
                // parameters.
                Call<HoroscopeMatchResponse> call = bai.appgenhoromatchastrovision(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewAstroMatch", new String[]{req_para, "ASTROFROM"})));
                // Request code 1281 routes the reply to the case that opens the report.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1281);
            }
        else
            Config.getInstance().reportNetworkProblem();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Toggles the in-depth panel; visibility, arrow icon and checkopen change together, so
            // the flag matches what is shown.
            case R.id.Indepthviewclick:
                if (checkopen)
                {
                    show_depth_options.setVisibility(View.VISIBLE);
                    Indepthviewclick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    checkopen = false;
                } else
                {
                    show_depth_options.setVisibility(View.GONE);
                    Indepthviewclick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                    checkopen = true;
                }
                break;
            // Sends the generate request, or a prefill retry when the options are not loaded yet,
            // and logs the click in both cases.
            case R.id.generate_astro_match:
                calltoviewastromatchreslt("Astromatch");
                AnalyticsManager.sendEvent("AstroMatch", "GenerateAstroMatch", "Click");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro__match__check);
        setToolbarTitle(getString(R.string.astro_match_contetnt));
        AnalyticsManager.sendScreenViewFA(this, "AstroMatch_Edit");
        // The prefill is requested before the views below are found; its reply sets spinner
        // selections by index into the lists built later in this method.
        calltoviewastromatchreslt("prefillvalues");
        Report_type = (Spinner) findViewById(R.id.Report_type);
        Report_Language = (Spinner) findViewById(R.id.Report_Language);
        Chart_Format = (Spinner) findViewById(R.id.Chart_Format);
        Kuja_Dosha = (Spinner) findViewById(R.id.Kuja_Dosha);
        Method = (Spinner) findViewById(R.id.Method);
        Papa_Samya = (Spinner) findViewById(R.id.Papa_Samya);
        Dasa_Sandhi = (Spinner) findViewById(R.id.Dasa_Sandhi);
        Indepthviewclick = (TextView) findViewById(R.id.Indepthviewclick);
        TextView generate = (TextView) findViewById(R.id.generate_astro_match);
        show_depth_options = (LinearLayout) findViewById(R.id.show_depth_options);
        Report_type.setOnItemSelectedListener(this);
        Report_Language.setOnItemSelectedListener(this);
        Chart_Format.setOnItemSelectedListener(this);
        Kuja_Dosha.setOnItemSelectedListener(this);
        // Papa_Samya gets the listener too, but onItemSelected has no case for its id.
        Papa_Samya.setOnItemSelectedListener(this);
        Dasa_Sandhi.setOnItemSelectedListener(this);
        Method.setOnItemSelectedListener(this);
        Indepthviewclick.setOnClickListener(this);
        generate.setOnClickListener(this);
        MEM_NAME = getIntent().getStringExtra("MEM_NAME");
        Indepthviewclick.setText(Constants.fromAppHtml(getResources().getString(R.string.indepth_cont)));


        // Position 0 is a header shown in gray; every later entry is a real option whose index is
        // the value sent, e.g. "Soulmate Porutham Detailed" sends REPORTTYPE=2.
        String[] report_type_array = {"Report Type", "Soulmate Porutham Summary", "Soulmate Porutham Detailed"};
        List<String> report_list = new ArrayList<String>(Arrays.asList(report_type_array));
        // This anonymous adapter only recolors dropdown rows, gray for the header at position 0
        // and black for the rest; the same pattern repeats for each spinner below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Report_type.setAdapter(adapter);


        // Language index equals REPORTLANG, so English is 1 and Telugu is 6.
        String[] report_language_array = {"Report Language", "English", "Malayalam", "Tamil", "Hindi", "Kannada", "Telugu"};
        List<String> report_language_list = new ArrayList<String>(Arrays.asList(report_language_array));
        ArrayAdapter<String> language_adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_language_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        language_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Report_Language.setAdapter(language_adapter);


        // Chart index equals REPORTCHART, e.g. Kerala is 4.
        String[] report_chart_array = {"Chat Format", "South Indian", "North Indian", "East Indian", "Kerala"};
        List<String> report_chart_list = new ArrayList<String>(Arrays.asList(report_chart_array));
        ArrayAdapter<String> chart_adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_chart_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        chart_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Chart_Format.setAdapter(chart_adapter);


        // Method index equals METHOD, e.g. GunaMilan System is 3.
        String[] report_method_array = {"Method", "Kerala System", "TamilNadu System", "GunaMilan System", "North Indian"};
        List<String> report_method_list = new ArrayList<String>(Arrays.asList(report_method_array));
        ArrayAdapter<String> method_adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_method_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        method_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Method.setAdapter(method_adapter);


        // Kuja Dosha positions reach the request only while the panel is expanded; Ordinary Check
        // is 1 and Strict Check is 2.
        String[] report_kuja_array = {"Kujadhosa", "Ordinary Check", "Strict Check"};
        List<String> report_kuja_list = new ArrayList<String>(Arrays.asList(report_kuja_array));
        ArrayAdapter<String> kuja_adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_kuja_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        kuja_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Kuja_Dosha.setAdapter(kuja_adapter);


        // Dasa Sandhi uses the same two checks and the same indexes as Kuja Dosha, under the same
        // expanded-panel condition.
        String[] report_dasa_array = {"Dasasandhi", "Ordinary Check", "Strict Check"};
        List<String> report_dasa_list = new ArrayList<String>(Arrays.asList(report_dasa_array));
        ArrayAdapter<String> dasa_adapter = new ArrayAdapter<String>(this, R.layout.spinner_style, report_dasa_list)
        {
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                {
                    tv.setTextColor(Color.GRAY);
                } else
                {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        dasa_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Dasa_Sandhi.setAdapter(dasa_adapter);
    }

    /**
     * Stores the selected index for the matching spinner. This runs for the user's picks and for
     * positions set from the prefill reply, so both end up in the fields sent by generation.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        switch (parent.getId())
        {
            case R.id.Report_type:
                report_type_val = parent.getSelectedItemPosition();
                break;
            case R.id.Report_Language:
                report_lang_val = parent.getSelectedItemPosition();
                break;
            case R.id.Chart_Format:
                chat_format_val = parent.getSelectedItemPosition();
                break;
            case R.id.Kuja_Dosha:
                kuja_dosha_val = parent.getSelectedItemPosition();
                break;
            case R.id.Method:
                method_val = parent.getSelectedItemPosition();
                break;
            case R.id.Dasa_Sandhi:
                dasa_sandhi_val = parent.getSelectedItemPosition();
                break;
        }
    }

    /**
     * Leaves the last stored position unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * The home arrow closes the screen with the window-in animation; super is still called for
     * every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            finish();
            overridePendingTransition(R.anim.anim_window_in, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replies with a null Response are ignored. Each case parses its own response type, and errors
     * while parsing or reading fields are logged without telling the user.
     */
    @Override
    public void onReceiveResult(int REQUESTCODE, Response RESPONSECODE, String response)
    {
        if (RESPONSECODE != null)
        {
            switch (REQUESTCODE)
            {
                case 1281:
                    try
                    {
                        HoroscopeMatchResponse HoroscopeMatchResponseResp = ApiClient.getInstance().parseResponse(RESPONSECODE,HoroscopeMatchResponse.class);
                        // Success needs RESPONSECODE 1 and ERRCODE 0; otherwise HOROERRORMESSAGE
                        // is shown only when it is non-null and non-empty.
                        if (HoroscopeMatchResponseResp.RESPONSECODE == 1 && HoroscopeMatchResponseResp.ERRCODE == 0)
                        {
                            String stringurl = HoroscopeMatchResponseResp.HOROMATCHURL;
                            // The URL is kept in AppState as well as passed in the HoroUrlData
                            // extra.
                            AppState.getInstance().View_astromatch_url = stringurl;
                            Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
                            i.putExtra("ASTROENABLE", 1);
                            i.putExtra("MEM_NAME", MEM_NAME);
                            i.putExtra("HoroUrlData", stringurl);
                            // WebViewTymlivepe carries 1281, the request code of this flow.
                            i.putExtra("WebViewTymlivepe", 1281);
                            i.putExtra("VIEWMATRIID", VIEW_MATRIID);
                            startActivity(i);
                            // This screen closes once the report activity starts, so it is not
                            // left behind the report.
                            finish();
                        } else
                        {
                            if (HoroscopeMatchResponseResp.HOROERRORMESSAGE != null && !HoroscopeMatchResponseResp.HOROERRORMESSAGE.equals(""))
                                Config.getInstance().showToast(getApplicationContext(), HoroscopeMatchResponseResp.HOROERRORMESSAGE);
                        }
                    } catch (Exception e)
                    {
                        exe_track.TrackLog(e);
                    }
                    break;
                case 1286:
                    try
                    {
                        // Stored before the codes are checked, so any parsed reply that contains
                        // ASTROEDITOPTIONS lets generation proceed.
                        astro_form_val =ApiClient.getInstance().parseResponse(RESPONSECODE,AstroEditOptionsResponse.class);
                        if (astro_form_val.RESPONSECODE == 1 && astro_form_val.ERRCODE == 0)
                        {
                            // Each server value is used directly as a spinner index, e.g.
                            // REPORTLANG 4 selects Hindi; the resulting selection events fill the
                            // Integer fields through onItemSelected.
                            Report_type.setSelection(astro_form_val.ASTROEDITOPTIONS.REPORTTYPE);
                            Report_Language.setSelection(astro_form_val.ASTROEDITOPTIONS.REPORTLANG);
                            Chart_Format.setSelection(astro_form_val.ASTROEDITOPTIONS.REPORTCHART);
                            Method.setSelection(astro_form_val.ASTROEDITOPTIONS.METHOD);
                            Kuja_Dosha.setSelection(astro_form_val.ASTROEDITOPTIONS.KUJADOSHA);
                            Papa_Samya.setSelection(astro_form_val.ASTROEDITOPTIONS.PAPASAMYA);
                            Dasa_Sandhi.setSelection(astro_form_val.ASTROEDITOPTIONS.DASASANDHI);
                        }
                    } catch (Exception e)
                    {
                        exe_track.TrackLog(e);
                    }
            }
        }
    }

    /**
     * Error callbacks are ignored, so a failed request leaves the form as it was and shows no
     * message here.
     */
    @Override
    public void onReceiveError(int REQUESTCODE, String ERRORCODE)
    {

    }
}
