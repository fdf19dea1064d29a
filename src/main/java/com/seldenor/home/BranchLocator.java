/*
 * Hosts the Retail_Branches fragment in frag_inflate and passes it the FROMPAGE string from the
 * launching intent. It also records a location status code in fetchLocation, which it exposes
 * through getLocationData. The fragment is built in onCreate, and a new instance replaces it after
 * any activity result and after the permission result for request 125, in both cases after
 * fetchLocation has been updated. Screen-view analytics are sent on each resume.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.upgrade.Retail_Branches;

import listing.ListLimits;

public class BranchLocator extends BaseActivity {
    /**
     * Stays 0 until a result arrives; it becomes 1 when the request-1247 activity returns OK, 2
     * when that activity is cancelled or the permission is denied, and 3 when the permission is
     * granted.
     */
    private int fetchLocation;

    /**
     * Null when the intent has no FROMPAGE extra, and even then it is still put into every
     * fragment bundle.
     */
    private String frompage;

    public int getLocationData() {
        return fetchLocation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than OK or cancelled leave fetchLocation unchanged; a cancel also
        // zeroes the shared static ListLimits coordinates.
        if (requestCode == 1247) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    fetchLocation = 2;
                    ListLimits.latitude = 0;
                    ListLimits.longitude = 0;
                    break;
                case Activity.RESULT_OK:
                    fetchLocation = 1;
                    break;
            }
        }

        // Runs for every request code, not only 1247, so any activity that returns here rebuilds
        // the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("FROMPAGE",frompage);

        Fragment RBranchFrag = new Retail_Branches();
        RBranchFrag.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_inflate, RBranchFrag, null);
        transaction.commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_locator);
        setToolbarTitle(getResources().getString(R.string.find_retail_store));
        // Sets analytics custom dimensions 3 and 4 from the AppState dimension value and the app
        // name before the fragment is added.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        if(getIntent()!=null && getIntent().getStringExtra("FROMPAGE")!=null)
            frompage=getIntent().getStringExtra("FROMPAGE");

        Bundle bundle = new Bundle();
        bundle.putString("FROMPAGE",frompage);

        Fragment RBranchFrag = new Retail_Branches();
        RBranchFrag.setArguments(bundle);

        FragmentManager fragmentManager =getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_inflate, RBranchFrag, null);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 125){
            // An empty permissions array, as when the request is interrupted, leaves fetchLocation
            // unchanged but still rebuilds the fragment.
            if(permissions.length > 0){
                if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    fetchLocation = 2;
                }
                else{
                    fetchLocation =3;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("FROMPAGE",frompage);

            Fragment RBranchFrag = new Retail_Branches();
            RBranchFrag.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frag_inflate, RBranchFrag, null);
            transaction.commit();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Visits that come from the payment options flow are logged as "Payatbranch"; all others
        // are logged as "Store Locator".
        if (GAVariables.EVENT_PRE_ACTION.equals("Payment Options Screen")) {
            AnalyticsManager.sendScreenViewFA(this, "Payatbranch");
        } else
            AnalyticsManager.sendScreenViewFA(this, "Store Locator");
    }
}
