/*
 * Lets a member pick a new mother tongue from a spinner and sends the chosen id to the server
 * under request code 1189. loadMotherTongue runs before the layout is set and fills a display list
 * and an id/name list from LocalData. Each spinner selection maps the shown name back to its id in
 * motherTongueselchanges, and the Update tap sends that id only when it is positive. The activity
 * is its own ResultCallback, so the reply comes back to onReceiveResult, which shows the server
 * message and opens the splash screen on success.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import app.response.StatusResponse;

import api.ApiFactory;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import listing.ListingParams;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class Reg_mtongue_changes extends BaseActivity implements ResultCallback, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Id of the selected mother tongue; 0 means the placeholder row or a name with no match, and
     * the Update tap refuses to send it.
     */
    private int motherTongueselchanges;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * The activity passes itself as the callback, so the reply to the enqueued call arrives in
     * onReceiveResult.
     */
    private ResultCallback mListener = this;
    private Toolbar tbar;
    /**
     * Spinner items: the prompt row at position 0, then every loaded name.
     */
    private ArrayList<String>    motherTongueArrayListselect;
    private ArrayList<String> motherTongueArrayList;
    /**
     * Id/name pairs used both ways: the selected name to its id, and the member's stored id to its
     * name.
     */
    private ArrayList<ArrayClass> motherTongueArrayValueList;

    @Override
    public void onBackPressed(){

        // Clears the verifyrequest flag on EditVierifyMob, closes this screen and opens the splash
        // screen without calling the default back handling.
        EditVierifyMob.verifyrequest = 0;
        finish();
        startActivity(new Intent(Reg_mtongue_changes.this, SplashScreenActivity.class));
    }

    /**
     * Exact, case-sensitive search that returns the key of the first matching name, or 0 when none
     * matches; for example [(5,"Tamil")] gives 5 for "Tamil" and 0 for "tamil" or the prompt row.
     */
    private int FindValueinArray(ArrayList<ArrayClass> arrayValueList, String arrayValueListValue) {
        int tempKey = 0;
        for(ArrayClass MyVar : arrayValueList){
            if(MyVar.getValue().equals(arrayValueListValue)){
                tempKey = MyVar.getKey();
                break;
            }
        }
        return tempKey;
    }
    /**
     * Reverse lookup that returns the first name whose key equals the id, or null when no key
     * matches.
     */
    private String FindValueinArrayReplace(ArrayList<ArrayClass> arrayValueList, int arrayValueListkey) {
        String tempValue = null;
        for(ArrayClass MyVar : arrayValueList){
            if(MyVar.getKey()==arrayValueListkey){
                tempValue = MyVar.getValue();
                break;
            }
        }
        return tempValue;
    }
    private void loadMotherTongue() {
        // When LocalData returns null, the spinner offers only the prompt row and the current-name
        // lookup yields null.
        Set tkUserSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, false);
        motherTongueArrayListselect = new ArrayList<String>();
        motherTongueArrayListselect.add("Select Mother Tongue");
        motherTongueArrayList = new ArrayList<String>();
        motherTongueArrayValueList = new ArrayList<ArrayClass>();

        if (tkUserSet != null) {
            // each entry holds a map of mother tongue id to mother tongue name
            for (Object tkUserEntry : tkUserSet) {
                LinkedHashMap tkUserMap = (LinkedHashMap) ((Map.Entry) tkUserEntry).getValue();
                Set tkUserMapSet = tkUserMap.entrySet();
                for (Object aTkUserMapSet : tkUserMapSet) {
                    Map.Entry tkUserMapEntry = (Map.Entry) aTkUserMapSet;
                    // Ids are stored as strings; a key that isn't numeric throws
                    // NumberFormatException here, and onCreate fails with it.
                    int key = Integer.parseInt((String) tkUserMapEntry.getKey());
                    String mnValue = (String) tkUserMapEntry.getValue();
                    // Both lists are filled in the map's iteration order, and nothing sorts them,
                    // so the spinner shows names in load order.
                    ArrayClass mtongue = new ArrayClass(key, mnValue);
                    motherTongueArrayValueList.add(mtongue);
                    motherTongueArrayList.add(mnValue);
                }
            }
            // Names go after the prompt, so spinner position n is the name at index n-1.
            motherTongueArrayListselect.addAll(motherTongueArrayList);
            tkUserSet.clear();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the adapter and the current-name lookup below, because both read the
        // lists it builds.
        loadMotherTongue();
        setContentView(R.layout.activity_reg_mtongue_changes);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        tbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
        tbar.setVisibility(View.GONE);
        TextView up = (TextView) findViewById(R.id.Update);
        up.setOnClickListener(this);

        Spinner spinner = findViewById(R.id.spinner);
        TextView Txt = (TextView)findViewById(R.id.mtextView);
        ImageView lose =(ImageView)findViewById(R.id.closeBtn);
        lose.setOnClickListener(this);
       // memberMotherTongue should be a key in the loaded list. Otherwise smtongue is null, and
       // an empty name is used in its place.
       String  smtongue=FindValueinArrayReplace(motherTongueArrayValueList, ListingParams.memberMotherTongue);
       // String.replace swaps the literal text 1$s in the template for the name; a template "X
       // 1$s" with the name "Tamil" gives "X Tamil".
       smtongue =getString(R.string.mothertonguereplace).replace("1$s", smtongue != null ? smtongue : "");
        Txt.setText(Constants.fromAppHtml(getString(R.string.mothertongue_update) + " " + smtongue));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, motherTongueArrayListselect);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
                PreferenceStore pref = new PreferenceStore();
                // Saves 1 under "Sele_mtongue" each time this screen is created.
                pref.saveInt("Sele_mtongue",1);

        AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Intermediate", "Opened");


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Update:
                // The placeholder row maps to 0, so an Update tap without a real choice shows the
                // toast instead of sending.
                if (motherTongueselchanges > 0) {
                    StringBuilder builder = new StringBuilder();
                    // The first argument is the builder as filled by
                    // RequestUrlHelper.appendMemberId with the "~" argument, followed by the app
                    // version code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // The second parameter is "1" here; the request code 1189 given to buildUrl
                    // and to enqueueRequest is the one that onReceiveResult switches on.
                    Call<StatusResponse> call = RetroApiCall.getmtpopupAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1189, new String[]{"updatemothertongue", "1", Integer.toString(motherTongueselchanges)})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1189);

                } else {
                    Toast.makeText(this, "Please select mother tongue", Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.closeBtn:
                AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Intermediate", "Close");
                // Unlike back, closing starts the splash screen without finishing this activity.
                startActivity(new Intent(Reg_mtongue_changes.this, SplashScreenActivity.class));
                break;
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

        // Despite the variable's name, this is the mother tongue name shown at the chosen
        // position.
        String selectedMaritalStatus = adapterView.getItemAtPosition(pos).toString();

       motherTongueselchanges = FindValueinArray(motherTongueArrayValueList,selectedMaritalStatus);
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void onReceiveResult(int requestcode, Response response, String url) {

        switch (requestcode){ case 1189:
            try {
               // Any exception while parsing or reading the response is caught and only printed,
               // so the screen stays as it is.
               StatusResponse ownManager = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                // Success needs RESPONSECODE 1 and ERRCODE 0; any other pair shows nothing.
                if (ownManager.RESPONSECODE == 1 && ownManager.ERRCODE == 0) {
                    AnalyticsManager.sendEvent("Update-MT-Vis-Promo", "Intermediate", "Update");
                    Toast.makeText(this, Constants.fromAppHtml(ownManager.MESSAGE), Toast.LENGTH_SHORT).show();


                    startActivity(new Intent(Reg_mtongue_changes.this, SplashScreenActivity.class));

            }
        }catch (Exception e){
                e.printStackTrace();
            }
            break;
    }

    }

    /**
     * Request errors are ignored, so the user gets no message for them.
     */
    @Override
    public void onReceiveError(int requestcode, String error) {

    }
}
