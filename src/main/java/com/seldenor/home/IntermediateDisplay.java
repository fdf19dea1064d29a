/*
 * Shows one of several full-screen prompt screens, picked by an integer code.
 * navigateIntermediatePromo packs that code and up to two strings into an Intent. onCreate reads
 * the code back into intentFor and adds the matching fragment to the promocontainer view, hiding
 * or titling the toolbar for each case. intentFor then steers the back-press, menu, destroy and
 * resume handlers, so it must be read in onCreate before any of them run. Some cases also read and
 * reset fields shared through AppState.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.KeyBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.search.SurveyTemplateFragment;

import androidx.core.content.ContextCompat;

import prefs.PreferenceStore;

public class IntermediateDisplay extends BaseActivity {
    /**
     * Screen code read from the "intentfor" extra in onCreate; a missing extra gives 0, which
     * matches no case in onCreate's switch.
     */
    private Integer intentFor=0;
    private Toolbar toolbar;
    /**
     * Builds the Intent from the application context held by BmAppstate; the context argument is
     * only used to start it. Codes 3 and 5 carry stringOne as "APIresult" and stringTwo as
     * "MatriId". Codes 6 and 8 carry only stringOne, each under its own key. Every other code,
     * including 7, carries no strings, so case 7 in onCreate reads null for both when launched
     * through this method.
     */
    public static void navigateIntermediatePromo(Integer what, final Context context, String stringOne,String stringTwo) {
        Intent intermediateIntent = new Intent(BmAppstate.getInstance().getContext(), IntermediateDisplay.class);
        intermediateIntent.putExtra("intentfor", what);

        if(what == 3 || what == 5){
            intermediateIntent.putExtra("APIresult", stringOne);
            intermediateIntent.putExtra("MatriId",stringTwo);
        }else if(what == 6){
            intermediateIntent.putExtra("FROMINTERMEDIATE", stringOne);
        }else if(what == 8){
            intermediateIntent.putExtra("FROMINTERMEDIATENEWMEMBER",stringOne);
        }
        // setFlags replaces any earlier flags, so each branch leaves exactly one flag. Code 7
        // brings an existing instance of this activity to the front. Every other code uses
        // FLAG_ACTIVITY_NEW_TASK, which lets the start succeed from a context that is not an
        // Activity.
        if (what == 7){
            intermediateIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        else {
            intermediateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intermediateIntent);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediate_promo);
        AnalyticsManager.initializeAnalyticsTracker(this.getApplicationContext());
        Intent intent = getIntent();
        intentFor = intent.getIntExtra("intentfor", 0);
        // Looks up the framework's "up" view id by name. getIdentifier returns 0 when no such id
        // exists, so the back arrow is swapped for R.drawable.left only when the id resolves and
        // the view is found in this layout.
        int backButtonId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (backButtonId > 0) {
            ImageView backImage = (ImageView)findViewById(backButtonId);
            if (backImage != null){
                backImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
       // Each fragment case commits only when savedInstanceState is null, because after recreation
       // the FragmentManager restores the fragments it already held. A transaction is still begun
       // in that case, but it is never committed.
       switch (intentFor) {

           case 2: {
               setToolbarTitle(getString(R.string.lp_addpto), new String[0]);
               // While either the registration flag or the skipped mobile-verification flag is 1,
               // no up arrow is shown on the add-photo step.
               if (AppState.getInstance().registration_flag == 1 || AppState.getInstance().frommobverifyskip == 1) {
                   getSupportActionBar().setDisplayHomeAsUpEnabled(false);
               }
               // Passes the literal strings "String1" and "String2". Unlike codes 6 and 8, no
               // Intent extra reaches the fragment here.
               AddMultiplePhotoFragment regPhotoFragment = AddMultiplePhotoFragment.newInstance("String1", "String2");
               FragmentManager fragmentManager_regPhoto = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_regPhoto = fragmentManager_regPhoto.beginTransaction();
               fragmentTransaction_regPhoto.add(R.id.promocontainer, regPhotoFragment);
               if (savedInstanceState == null) fragmentTransaction_regPhoto.commit();
               break;
           }
           case 6: {
               toolbar = (Toolbar) this.findViewById(com.seldenor.R.id.toolbar);
               toolbar.setVisibility(View.GONE);
               String result = intent.getStringExtra("FROMINTERMEDIATE");
               // Both fragment arguments come from the single "FROMINTERMEDIATE" extra, the only
               // string navigateIntermediatePromo sets for code 6.
               String matriId = intent.getStringExtra("FROMINTERMEDIATE");
               AddMultiplePhotoFragment addMultiplePhotoFragment = AddMultiplePhotoFragment.newInstance(result, matriId);
               FragmentManager fragmentManager_addPhot = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_addPhot = fragmentManager_addPhot.beginTransaction();
               fragmentTransaction_addPhot.add(R.id.promocontainer, addMultiplePhotoFragment);
               if (savedInstanceState == null) fragmentTransaction_addPhot.commit();
               break;
           }
           // Adds no fragment. For a member of type "F" with a positive ACCEPTEDRECEIVER and a
           // non-null ACCEPTMATRIID, it opens InterestAcceptPromo. It then resets both fields, so
           // a later pass through this case does not open the promo again.
           case 3:
               if(MemberTypeChecker2.isMemberType("F")) {
                   if (AppState.getInstance().ACCEPTEDRECEIVER != 0 && AppState.getInstance().ACCEPTMATRIID != null && AppState.getInstance().ACCEPTEDRECEIVER > 0) {
                       Intent acceptIntent = new Intent(IntermediateDisplay.this, InterestAcceptPromo.class);
                       acceptIntent.putExtra("MATRIID", AppState.getInstance().ACCEPTMATRIID);
                       startActivity(acceptIntent);
                       AppState.getInstance().ACCEPTEDRECEIVER = 0;
                       AppState.getInstance().ACCEPTMATRIID = null;
                   }
               }
               break;
           case 5: {
               toolbar = (Toolbar) this.findViewById(com.seldenor.R.id.toolbar);
               toolbar.setVisibility(View.GONE);
               String EIresult = intent.getStringExtra("APIresult");
               String EimatriId = intent.getStringExtra("MatriId");
               AcceptEIPromo acceptEIPromo = AcceptEIPromo.newInstance(EIresult, EimatriId);
               FragmentManager fragmentManager_acceptEI = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_acceptEI = fragmentManager_acceptEI.beginTransaction();
               fragmentTransaction_acceptEI.add(R.id.promocontainer, acceptEIPromo);
               if (savedInstanceState == null) fragmentTransaction_acceptEI.commit();
               break;
           }
           case 7: {
               toolbar = (Toolbar) this.findViewById(com.seldenor.R.id.toolbar);
               toolbar.setVisibility(View.GONE);
               String apiResult = intent.getStringExtra("APIresult");
               String matriId = intent.getStringExtra("MatriId");
               Diy_promo diy_premium = Diy_promo.newInstance(apiResult, matriId);
               FragmentManager fragment_activity = getSupportFragmentManager();
               FragmentTransaction fragment_trans = fragment_activity.beginTransaction();
               // Unlike the other cases, this uses replace and adds the transaction to the back
               // stack. The back press that pops this fragment also ends the activity, because
               // onBackPressed calls finish for code 7 right after super.
               fragment_trans.replace(R.id.promocontainer, diy_premium, null);
               fragment_trans.addToBackStack(null);
               if (savedInstanceState == null) fragment_trans.commit();
               break;
           }
           case 8: {
               toolbar = (Toolbar)this.findViewById(com.seldenor.R.id.toolbar);
               // The toolbar stays visible, with the add-photo title, only when the extra equals
               // "FROMINTERMEDIATENEWMEMBERREG", ignoring case. A null or any other value hides
               // it.
               if((intent.getStringExtra("FROMINTERMEDIATENEWMEMBER") != null && (intent.getStringExtra("FROMINTERMEDIATENEWMEMBER").equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")))){
                   toolbar.setVisibility(View.VISIBLE);
                   setToolbarTitle(getString(R.string.lp_addpto), new String[0]);
               }else{
                   toolbar.setVisibility(View.GONE);
               }
               String newMemberResult = intent.getStringExtra("FROMINTERMEDIATENEWMEMBER");
               // As in case 6, one extra supplies both fragment arguments.
               String newMemberId = intent.getStringExtra("FROMINTERMEDIATENEWMEMBER");
               AddMultiplePhotoFragment addMultiplePhotoFragment_addPhot = AddMultiplePhotoFragment.newInstance(newMemberResult, newMemberId);
               FragmentManager fragmentManager_addPhot1 = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_addPhot1 = fragmentManager_addPhot1.beginTransaction();
               fragmentTransaction_addPhot1.add(R.id.promocontainer, addMultiplePhotoFragment_addPhot);
               if (savedInstanceState == null) fragmentTransaction_addPhot1.commit();
               break;
           }
           case 9: {
               // Sent every time onCreate runs for code 9, including recreation after a
               // configuration change, because this call is not guarded by savedInstanceState.
               AnalyticsManager.sendEvent("InApp-Survey",
                       "Intermediate",
                       "Survey Served");
               toolbar = (Toolbar) this.findViewById(com.seldenor.R.id.toolbar);
               toolbar.setVisibility(View.GONE);
               SurveyTemplateFragment surveyTemplateFragment = SurveyTemplateFragment.newInstance();
               FragmentManager fragmentManager_survey = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_survey = fragmentManager_survey.beginTransaction();
               fragmentTransaction_survey.add(R.id.promocontainer, surveyTemplateFragment);
               if (savedInstanceState == null) fragmentTransaction_survey.commit();
               break;
           }

           case 10: {
               toolbar = (Toolbar) this.findViewById(com.seldenor.R.id.toolbar);
               toolbar.setVisibility(View.GONE);
               MobileVerifyIntermediateFragment intermediateFragment = MobileVerifyIntermediateFragment.newInstance(this);
               FragmentManager fragmentManager_mobileVerify = getSupportFragmentManager();
               FragmentTransaction fragmentTransaction_mobileVerify = fragmentManager_mobileVerify.beginTransaction();
               fragmentTransaction_mobileVerify.add(R.id.promocontainer, intermediateFragment);
               if (savedInstanceState == null) fragmentTransaction_mobileVerify.commit();
               break;
           }
       }

    }

    @Override
    public void onBackPressed() {
        // super runs the default back action first, which pops the back stack or finishes the
        // activity. The checks after it add extra steps: codes 7 and 9 finish explicitly, 9 also
        // logs the survey skip, and 10 stores MOBILE_VERIFY_CLOSE as 1 in PreferenceStore.
        super.onBackPressed();
        if(intentFor == 7){
            finish();
        }
        if(intentFor == 9){
            AnalyticsManager.sendEvent("InApp-Survey",
                    "Intermediate",
                    "Skip");
            finish();
        }
        if(intentFor == 10){
            new PreferenceStore().saveValue("MOBILE_VERIFY_CLOSE", 1);
        }
    }

    //Method to load the menu for inflating in to the ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // For every code except 4, the signup menu is inflated and its item is relabelled with the
        // Skip text. Tapping it finishes the screen through onOptionsItemSelected.
        if (intentFor != 4) {
            getMenuInflater().inflate(R.menu.signup, menu);
            MenuItem addItem = menu.findItem(R.id.signup_me);
            addItem.setTitle(getResources().getString(R.string.Skip_txt));
        }
        return true;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // For the survey screen, every destruction stores 1 under the key KeyBuilder builds from
        // "survey_close_" and clears Take_survey_flag. This includes a destruction caused by a
        // configuration change, not only a skip.
        if((intentFor == 9)) {
            new PreferenceStore().saveValue(KeyBuilder.build(new StringBuilder("survey_close_")), 1);
            AppState.getInstance().Take_survey_flag=0;
        }
        if (intentFor != 4) {
            finish();
        }

    }

    //Closes the screen when Home or Skip is selected in the ActionBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and the Skip item both close the screen. The return value still comes from super,
        // so any other item keeps the base handling.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.signup_me:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Screen views are sent on every resume, so returning to this screen from another activity
        // logs codes 2 and 8 again.
        switch (intentFor) {
            case 2:
                AnalyticsManager.sendScreenViewFA(this, "RegAddphoto");
                break;
            case 8:
                AnalyticsManager.sendScreenViewFA(this, "AddphotoInter");
                break;
        }
    }
}
