/*
 * Shows one member's profile in a hosted fragment, passing the launching Intent's extras and some
 * fixed marker values to the fragment as its arguments. It sends one-shot analytics events whose
 * flags live in static GAVariables fields and are emptied after use. It also passes a child
 * screen's "Success" result back to its own caller and finishes itself for result codes 1032, 1148
 * and 17. Each step that can throw is wrapped and logged through the shared ExceptionTrack
 * instance.
 */
package com.seldenor.dayfirstei;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

public class ProfileViewActivity extends BaseActivity {

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.daily6_viewprofile);
            // Looks up the platform's "up" view id by name. getIdentifier returns 0 when no such
            // id exists, and the resId > 0 check then skips the block. findViewById can still
            // return null if the current toolbar does not contain that view.
            int resId = Resources.getSystem().
                    getIdentifier("up", "id", "android");
            if(resId > 0) {
                ImageView up_indicator = (ImageView)findViewById(resId);
                if(up_indicator != null) {
                    up_indicator.setImageDrawable(androidx.core.content.ContextCompat.getDrawable( ProfileViewActivity.this, R.drawable.left));
                }
            }
            // Replaces the default enter transition of this activity with a slide.
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
            // The static field works as a one-shot flag. Only when it holds its own name is the
            // screen view sent and AppState.screenname recorded; the field is then emptied, so
            // later openings skip this block.
            if (GAVariables.RegProf_SameDay_Profile.equals("RegProf_SameDay_Profile")) {
                GAVariables.EVENT_PRE_ACTION = GAVariables.RegProf_SameDay_Profile;
                AnalyticsManager.sendScreenViewFA(ProfileViewActivity.this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION + "/ViewProfile";

                GAVariables.RegProf_SameDay_Profile = "";
            }
            // Each optional string extra is copied only when it is present, so the fragment sees a
            // missing key rather than a null value. The MatriId also becomes the toolbar title.
            Bundle bundle = new Bundle();
            if (getIntent().getStringExtra("MatriId") != null)
                bundle.putString("MatriId", getIntent().getStringExtra("MatriId"));
            if (getIntent().getStringExtra("Member_Name") != null)
                bundle.putString("Member_Name", getIntent().getStringExtra("Member_Name"));
            if (getIntent().getStringExtra("MatriId") != null)
                setToolbarTitle(getIntent().getStringExtra("MatriId") ,new String[0]);
            if (getIntent().getStringExtra("Member_Photo") != null)
                bundle.putString("Member_Photo", getIntent().getStringExtra("Member_Photo"));
            // Only the presence of DAILY6_YETTOVIEW matters: a constant marker is stored instead
            // of its value. The position defaults to 0 when the Intent lacks it.
            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                bundle.putString("DAILY6_YETTOVIEW", "DAILY6_YETTOVIEW");
                bundle.putInt("position", getIntent().getIntExtra("position", 0));
            }
            // This argument and fromswipelay are set on every launch, whatever the Intent carries.
            bundle.putString("viewprofile_prev_next", "viewprofile_prev_next");
            if (getIntent().getStringExtra("viewprof") != null)
                bundle.putString("viewprof", getIntent().getStringExtra("viewprof"));

            bundle.putString("fromswipelay", "1");
            androidx.fragment.app.FragmentManager fragMngr = getSupportFragmentManager();
            FragmentTransaction ft = fragMngr.beginTransaction();
            // replace removes any fragment already in the content frame, so the frame ends up
            // holding only this profile fragment.
            ft.replace(R.id.daily6_content_frame,
                    ViewProfileNewFragment.Companion.newInstance(bundle), null);
            ft.setCustomAnimations(R.anim.slide_in_from_bottom, 0);
            ft.commit();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results whose Intent action is "Success" are passed on. A null Intent, a
            // missing action or any other result code leaves this activity open.
            if (data != null && data.getAction() != null && data.getAction().equals("Success")) {
                // A fresh Intent carrying only the "Success" action is returned, so extras from
                // the child result are not passed back.
                Intent intent = new Intent();
                intent.setAction("Success");
                switch (resultCode) {
                    case 1032:
                    case 1148: {
                        // Same one-shot flag pattern as in onCreate: the skip event fires once,
                        // tagged with the current AppState.screenname, and then the flag is
                        // emptied.
                        if(GAVariables.RegProf_SameDay_SKIP.equalsIgnoreCase("RegProf_SameDay_SKIP")) {
                            AnalyticsManager.sendEvent("EI", AppState.screenname, "Skip");
                            GAVariables.RegProf_SameDay_SKIP = "";
                        }
                        setResult(resultCode, intent);
                        finish();
                        break;
                    }
                    case 17:
                        // The send-interest event is guarded and cleared the same way as the skip
                        // flag above.
                        if(GAVariables.RegProf_SameDay_EI.equalsIgnoreCase("RegProf_SameDay_EI")) {
                            AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest");
                            GAVariables.RegProf_SameDay_EI = "";
                        }
                        setResult(resultCode, intent);
                        finish();
                        break;
                }
            }
        } catch (Exception e){
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit goes through here, including the home button and the result handling above.
        // The slide-out animation is set after super.finish so it applies to this exit.
        super.finish();
        System.gc();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }
}
