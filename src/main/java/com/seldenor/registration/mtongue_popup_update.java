/*
 * Popup that suggests a new mother tongue after a caste choice and sends the picked id under
 * request code 1189 with mode "2". The spinner names come from LocalData, are passed through
 * fromAppHtml and sorted, and the FromSource extra "2" swaps them for AppState's
 * MOTHERTONGUEMAPPING. Ids are always looked up in the LocalData-based list, whichever names are
 * shown. Update finishes the popup before enqueuing the request; on success, onReceiveResult shows
 * the server message and opens the splash screen.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import app.response.StatusResponse;

import api.ApiFactory;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class mtongue_popup_update extends BaseExtendActivity implements ResultCallback, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private int motherTongueselchanges;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;
    private ArrayList<String>    motherTongueArrayListselect;
    private ArrayList<String> motherTongueArrayList;
    private ArrayList<ArrayClass> motherTongueArrayValueList;

    /**
     * Case-insensitive search, so "TAMIL" matches "Tamil"; returns the first matching key, or 0
     * for the prompt row or an unknown name.
     */
    private int FindValueinArray(ArrayList<ArrayClass> arrayValueList, String arrayValueListValue) {
        int tempKey = 0;
            for(ArrayClass MyVar : arrayValueList){
                if(MyVar.getValue().equalsIgnoreCase(arrayValueListValue)){
                    tempKey = MyVar.getKey();
                    break;
                }
            }
        return tempKey;
        }

    private void loadMotherTongue() {
        Set tkUserSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, false);
        motherTongueArrayListselect = new ArrayList<String>();
        // The prompt text comes from resources and takes position 0 ahead of the names.
        motherTongueArrayListselect.add(getResources().getString(R.string.mothertongue_update_select));
        motherTongueArrayList = new ArrayList<String>();
        motherTongueArrayValueList = new ArrayList<ArrayClass>();
        if (tkUserSet != null) {
            // each entry holds a map of mother tongue id to mother tongue name
            for (Object tkUserEntry : tkUserSet) {
                LinkedHashMap tkUserMap = (LinkedHashMap) ((Map.Entry) tkUserEntry).getValue();
                Set tkUserMapSet = tkUserMap.entrySet();
                for (Object aTkUserMapSet : tkUserMapSet) {
                    Map.Entry tkUserMapEntry = (Map.Entry) aTkUserMapSet;
                    int key = Integer.parseInt((String) tkUserMapEntry.getKey());
                    String mnValue = (String) tkUserMapEntry.getValue();
                    // Each stored name goes through Constants.fromAppHtml and String.valueOf, and
                    // the same converted text goes into both lists, so spinner labels match lookup
                    // names.
                    CharSequence sequence = Constants.fromAppHtml(mnValue);
                    String mothertongue = String.valueOf(sequence);
                    ArrayClass mtongue = new ArrayClass(key, mothertongue);
                    motherTongueArrayValueList.add(mtongue);
                    motherTongueArrayList.add(mothertongue);
                }
            }
            // Only the display list is sorted, in natural String order, where uppercase comes
            // before lowercase; the id list keeps load order, which is harmless because lookups go
            // by name.
            if (motherTongueArrayList.size() > 0){
                Collections.sort(motherTongueArrayList);
            }
            motherTongueArrayListselect.addAll(motherTongueArrayList);
            tkUserSet.clear();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadMotherTongue();
        setContentView(R.layout.activity_mtongue_popup_update);
       // Extras may be absent, and in that case neither preference is written and the LocalData
       // list stays.
       Bundle b =getIntent().getExtras();

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));


        if(b!=null){
            // When extras exist they must carry a FromSource string, because equalsIgnoreCase is
            // called on it directly.
            if(b.getString("FromSource").equalsIgnoreCase("2")){
                motherTongueArrayList.clear();
                motherTongueArrayListselect.clear();
                // Takes AppState's list by reference, so the sort below reorders that shared list
                // in place.
                motherTongueArrayList = AppState.getInstance().MOTHERTONGUEMAPPING;
                // When the mapping is empty, the select list stays empty and no prompt row is
                // shown.
                if (motherTongueArrayList.size() > 0) {
                    // Ids still come from motherTongueArrayValueList, so a mapping name that isn't
                    // in the LocalData list selects 0 and can't be sent.
                    Collections.sort(motherTongueArrayList);
                    motherTongueArrayListselect.add(getResources().getString(R.string.mothertongue_update_select));
                    motherTongueArrayListselect.addAll(motherTongueArrayList);
                }
                PreferenceStore pref = new PreferenceStore();

                // Source "2" saves "Mapp_mtongue" and source "1" saves "Sele_mtongue"; any other
                // source saves nothing.
                pref.saveInt("Mapp_mtongue",1);
            }
            else if(b.getString("FromSource").equalsIgnoreCase("1")){
            PreferenceStore pref = new PreferenceStore();
            pref.saveInt("Sele_mtongue",1);
          }
        }
        TextView Continue = (TextView) findViewById(R.id.Update);
        Continue.setOnClickListener(this);
        Spinner spinner = findViewById(R.id.spinner);
        TextView Txt = (TextView)findViewById(R.id.mtextView);
        TextView skip = (TextView) findViewById(R.id.Closebtn);
        // Taps on the text reach onClick but match no case there.
        Txt.setOnClickListener(this);
        skip.setOnClickListener(this);
        // The member's caste from AppState fills the literal 1$s in the template.
        String smtongue=getString(R.string.mothertonguereplace).replace("1$s",AppState.getInstance().Mem_Caste);
        Txt.setText(Constants.fromAppHtml("You've selected your caste as " + smtongue +". In order to help you get better matches, we would suggest you change your mother tongue to any of the following "));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,  R.layout.dropdown_mothertongue_item, motherTongueArrayListselect);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

        AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Popup", "Opened");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Update:
                if (motherTongueselchanges > 0) {
                    // The popup is finished first, but the request still passes this activity as
                    // its callback.
                    finish();

                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // Mode "2" is sent here, where the full-screen variant sends "1".
                    Call<StatusResponse> call = RetroApiCall.getmtpopupAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1189, new String[]{"updatemothertongue", "2", Integer.toString(motherTongueselchanges)})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1189);

                } else {

                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.mothertongue_update_select_warn)), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Closebtn:
                // Skip only closes the popup; no screen is started.
                AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Popup", "Close");
                finish();
                break;
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

        String selectedMaritalStatus = adapterView.getItemAtPosition(pos).toString();
        // Example: position 0, the prompt, gives 0; a loaded name gives its key.
        motherTongueselchanges = FindValueinArray(motherTongueArrayValueList,selectedMaritalStatus);
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void onReceiveResult(int requestcode, Response response,String url) {

        switch (requestcode) {case 1189:
            try {
               // A failure while parsing or reading fields is caught and printed, and nothing is
               // shown.
               StatusResponse ownManager = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                if (ownManager.RESPONSECODE == 1 && ownManager.ERRCODE == 0) {
                    AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Popup", "Update");
                    // On success, the server's message is shown as a long toast before the splash
                    // screen opens.
                    Toast.makeText(this, Constants.fromAppHtml(ownManager.MESSAGE), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(mtongue_popup_update.this, SplashScreenActivity.class));

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            break;
    }

    }

    /**
     * Request errors are ignored, so no message appears.
     */
    @Override
    public void onReceiveError(int requestcode, String error) {

    }
}
