/*
 * Shows a one-screen profile-completion prompt whose topic is chosen from a rotating priority
 * order. The chosen topic is recorded in the static field Constants.show_parent_pcs or
 * Constants.show_self_pcs. The UPDATEFORFIELD extra selects one of two branches: FAMILY chooses
 * among family details, horoscope and identity, while HOBBIES chooses among lifestyle, hobbies,
 * photo and identity. A step counter read from PreferenceStore (_EI_PARENT or _EI_SELF, not
 * changed here) rotates the order. Per-topic counters cap each topic at three showings, and the
 * chosen topic's counter is increased by one. If no topic qualifies, the activity finishes at
 * once.
 */
package com.seldenor;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;

import prefs.PreferenceStore;

public class PCScontextualpromo extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener{
    private TextView PCSContent,PCSContent2,submit;
    /**
     * mBadgeVerify holds the IDENTITY extra, and only the value "0" makes identity verification
     * eligible. GA_ACTION is the analytics label of the chosen topic and stays empty when none is
     * chosen.
     */
    private String mBadgeVerify="",GA_ACTION="";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit)
        {
            // These static flags are the only result handed back to other code; the activity sets
            // no result Intent.
            Constants.clicked=true;
            Constants.clickedFromPhoto=true;
            AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, "Clicked");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting the no-title feature must happen before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcscontextualpromo);

        PCSContent = (TextView)findViewById(R.id.PCSContent);
        PCSContent2 = (TextView)findViewById(R.id.PCSContent2);

        submit = (TextView)findViewById(R.id.submit);
        submit.setOnClickListener(this);
        String name = getIntent().getStringExtra("Member_Name");

        // Both selections are cleared on every launch. This keeps a topic from an earlier prompt
        // from carrying over, and lets the empty check at the end tell whether anything was chosen
        // here.
        Constants.show_parent_pcs = "";
        Constants.show_self_pcs = "";

        if (getIntent().getStringExtra("IDENTITY") != null) {
            mBadgeVerify = getIntent().getStringExtra("IDENTITY");
        }

        if (getIntent().getStringExtra("UPDATEFORFIELD") != null && getIntent().getStringExtra("UPDATEFORFIELD").equalsIgnoreCase("FAMILY"))
        {
            // Each key is built by MatriIdSuffixBuilder.appendMatriId around a topic tag, and a
            // missing key reads as 0.
            int parent_step=(int)new PreferenceStore().get( MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_PARENT"),0);
            int family_pcs=(int)new PreferenceStore().get( MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_FAMILY"),0);
            int horo_pcs =(int)new PreferenceStore().get( MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_HORO"),0);
            int identity_pcs=(int)new PreferenceStore().get( MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_IDENTITY"),0);
            // parent_step % 3 sets the order: remainder 0 tries family, horo, identity; remainder
            // 2 tries horo, identity, family; remainder 1 tries identity, family, horo. A topic
            // qualifies only if its flag is set and its counter is below 3. A step of exactly 1
            // also lets family go first. For example, step 4 (4 % 3 = 1) with FAMILYVAL=1 and
            // IDENTITY not "0": the first clause fails because 4 is neither 1 nor a multiple of 3,
            // the identity clause fails, and family is picked by the later clause.
            if ((parent_step == 1 || parent_step%3==0) && getIntent().getIntExtra("FAMILYVAL",0) ==1 && family_pcs<3) {
                Constants.show_parent_pcs = "family";
            }
            else if (parent_step%3==0 && getIntent().getIntExtra("HOROVAL",0) ==1 && horo_pcs<3) {
                Constants.show_parent_pcs = "horo";
            }
            else if (parent_step%3==0 && mBadgeVerify.equalsIgnoreCase("0") && identity_pcs<3) {
                Constants.show_parent_pcs = "identity";
            }
            else if (parent_step%3==2 && getIntent().getIntExtra("HOROVAL",0) ==1 && horo_pcs<3) {
                Constants.show_parent_pcs = "horo";
            }
            else if (parent_step%3==2 && mBadgeVerify.equalsIgnoreCase("0") && identity_pcs<3) {
                Constants.show_parent_pcs = "identity";
            }
            else if (parent_step%3==2 && getIntent().getIntExtra("FAMILYVAL",0) ==1 && family_pcs<3) {
                Constants.show_parent_pcs = "family";
            }
            else if (parent_step%3==1 && mBadgeVerify.equalsIgnoreCase("0") && identity_pcs<3) {
                Constants.show_parent_pcs = "identity";
            }
            else if (parent_step%3==1 && getIntent().getIntExtra("FAMILYVAL",0) ==1 && family_pcs<3) {
                Constants.show_parent_pcs = "family";
            }
            else if (parent_step%3==1 && getIntent().getIntExtra("HOROVAL",0) ==1 && horo_pcs<3) {
                Constants.show_parent_pcs = "horo";
            }

            // At most one block runs. It sets the texts and the analytics label, then increases
            // that topic's counter so the topic stops being offered after three showings.
            if (Constants.show_parent_pcs.equalsIgnoreCase("family")) {
                PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL));
                PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL2), name));
                submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA1));
                GA_ACTION = "AddFamilyDetails";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_FAMILY"), family_pcs + 1);
            }
            else if (Constants.show_parent_pcs.equalsIgnoreCase("horo")) {
                PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL1));
                PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL2), name));
                submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA2));
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_HORO"), horo_pcs + 1);
                GA_ACTION = "AddHoro";
            }
            else if (Constants.show_parent_pcs.equalsIgnoreCase("identity")) {
                PCSContent.setText(getString(R.string.dash_slot2_identity_title));
                PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAIDENTITY2), name));
                submit.setText(getString(R.string.verify_profile));
                GA_ACTION = "VerifyIdentity";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_IDENTITY"), identity_pcs + 1);
            }

        }
        else if (getIntent().getStringExtra("UPDATEFORFIELD") != null && getIntent().getStringExtra("UPDATEFORFIELD").equalsIgnoreCase("HOBBIES")) {
            // Adds top padding to the headline in the HOBBIES variant only.
            PCSContent.setPadding((int)getResources().getDimension(R.dimen._5sdp),(int)getResources().getDimension(R.dimen._35sdp),(int)getResources().getDimension(R.dimen._5sdp),0);
            PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL3),name));

            int self_pcs = (int) new PreferenceStore().get(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_SELF"), 0);
            // Hobbies and photo eligibility come from stored values rather than extras.
            // HOBBIESINTEREST defaults to "N", and Photo_available in the RememberPassword store
            // defaults to "0". The photo topic qualifies only when the stored value is "N".
            String hobbies_avail = (String) PrefsReader.getPref("HOBBIESINTEREST", "N");
            String photo_avail = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "Photo_available", "0");
            int lifestyle = getIntent().getIntExtra("LIFESTYLE", 0);
            int lifestyle_pcs = (int) new PreferenceStore().get(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_LIFE"), 0);
            int hobbies_pcs = (int) new PreferenceStore().get(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_HOBBIES"), 0);
            int photo_pcs = (int) new PreferenceStore().get(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_PHOTO"), 0);
            int identity_pcs=(int)new PreferenceStore().get( MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_IDENTITY"),0);

            // self_pcs % 4 rotates the order: remainder 0 gives lifestyle, hobbies, photo,
            // identity; 1 gives hobbies, photo, identity, lifestyle; 2 gives photo, identity,
            // lifestyle, hobbies; 3 gives identity, lifestyle, hobbies, photo. A value of exactly
            // 2 also lets lifestyle go first. For example, self_pcs 6 (6 % 4 = 2) with
            // LIFESTYLE=1, photo not "N" and IDENTITY not "0": photo and identity fail, so
            // lifestyle is picked.
            if ((self_pcs == 2 || self_pcs%4==0) && lifestyle == 1 && lifestyle_pcs<3) {
                Constants.show_self_pcs = "lifestyle";
            }
            else if (self_pcs%4==0 && hobbies_avail.equalsIgnoreCase("N") && hobbies_pcs<3) {
                Constants.show_self_pcs = "hobbies";
            }
            else if (self_pcs%4==0 && photo_avail.equalsIgnoreCase("N") && photo_pcs<3) {
                Constants.show_self_pcs = "photo";
            }
            else if (self_pcs%4==0 && mBadgeVerify.equals("0") && identity_pcs<3) {
                Constants.show_self_pcs = "identity";
            }
            else if (self_pcs%4==1 && hobbies_avail.equalsIgnoreCase("N") && hobbies_pcs<3) {
                Constants.show_self_pcs = "hobbies";
            }
            else if (self_pcs%4==1 && photo_avail.equalsIgnoreCase("N") && photo_pcs<3) {
                Constants.show_self_pcs = "photo";
            }
            else if (self_pcs%4==1 && mBadgeVerify.equals("0") && identity_pcs<3) {
                Constants.show_self_pcs = "identity";
            }
            else if (self_pcs%4==1 && lifestyle == 1 && lifestyle_pcs<3) {
                Constants.show_self_pcs = "lifestyle";
            }
            else if (self_pcs%4==2 && photo_avail.equalsIgnoreCase("N") && photo_pcs<3) {
                Constants.show_self_pcs = "photo";
            }
            else if (self_pcs%4==2 && mBadgeVerify.equals("0") && identity_pcs<3) {
                Constants.show_self_pcs = "identity";
            }
            else if (self_pcs%4==2 && lifestyle == 1 && lifestyle_pcs<3) {
                Constants.show_self_pcs = "lifestyle";
            }
            else if (self_pcs%4==2 && hobbies_avail.equalsIgnoreCase("N") && hobbies_pcs<3) {
                Constants.show_self_pcs = "hobbies";
            }
            else if (self_pcs%4==3 && mBadgeVerify.equals("0") && identity_pcs<3) {
                Constants.show_self_pcs = "identity";
            }
            else if (self_pcs%4==3 && lifestyle == 1 && lifestyle_pcs<3) {
                Constants.show_self_pcs = "lifestyle";
            }
            else if (self_pcs%4==3 && hobbies_avail.equalsIgnoreCase("N") && hobbies_pcs<3) {
                Constants.show_self_pcs = "hobbies";
            }
            else if (self_pcs%4==3 && photo_avail.equalsIgnoreCase("N") && photo_pcs<3) {
                Constants.show_self_pcs = "photo";
            }

            // These are separate ifs, but show_self_pcs holds one value, so at most one of them
            // runs. Lifestyle, hobbies and photo keep the PCS_CONTEXTUAL3 text set above in
            // PCSContent2, while identity overwrites it.
            if (Constants.show_self_pcs.equalsIgnoreCase("lifestyle")) {
                submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA3));
                PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE));
                GA_ACTION = "AddLifestyle";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_LIFE"), lifestyle_pcs + 1);
            }

            if (Constants.show_self_pcs.equalsIgnoreCase("hobbies")) {
                submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA4));
                PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE2));
                GA_ACTION = "AddHobbiesInt";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_HOBBIES"), hobbies_pcs+ 1);
            }

            if (Constants.show_self_pcs.equalsIgnoreCase("photo")) {
                submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA5));
                PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE3));
                GA_ACTION = "AddPhoto";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_PHOTO"), photo_pcs + 1);
            }

            if (Constants.show_self_pcs.equalsIgnoreCase("identity")) {
                PCSContent.setText(getString(R.string.dash_slot2_identity_title));
                PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAIDENTITY3), name));
                submit.setText(getString(R.string.verify_profile));
                GA_ACTION = "VerifyIdentity";
                new PreferenceStore().put(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "_EI_IDENTITY"), identity_pcs + 1);
            }
        }

        // Reached when no topic qualified: UPDATEFORFIELD matched neither branch, or every
        // eligible topic has already been shown three times. The prompt then closes before it is
        // seen, with no open event logged and no counter increased.
        if(Constants.show_parent_pcs.isEmpty() && Constants.show_self_pcs.isEmpty()){
            finish();
        }
        else {
            AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, "PopupOpened");
            // A present, non-empty MatriId is stored in Constants.EISENT_ID. When it is absent or
            // empty, the earlier value is left in place.
            if (getIntent().getStringExtra("MatriId") != null && !getIntent().getStringExtra("MatriId").isEmpty()) {
                Constants.EISENT_ID=getIntent().getStringExtra("MatriId");
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
