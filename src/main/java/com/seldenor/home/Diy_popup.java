/*
 * Shows a promotional image from AppState.diy_pop_img in its own activity, with a close button.
 * Either tap clears AppState.DIYflag. Tapping the image also routes the user, according to
 * AppState.diy_landing, to the upgrade screen, the mailbox, the shortlist or the rating screen.
 * finish is overridden so every exit slides the popup out toward the bottom.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

public class Diy_popup extends Activity implements View.OnClickListener {
    private BmAppstate appstate;
    private ImageView close_activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics are set up before the layout is inflated, so tracking is ready for anything
        // this screen reports.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        setContentView(R.layout.diy_popup);

        if (appstate == null) {
            appstate = (BmAppstate) getApplicationContext();
        }

        ImageView diy_promo = (ImageView) findViewById(R.id.diy_promo);
        // This id comes from com.seldenor.R and must stay the same id that onClick compares
        // against.
        close_activity = (ImageView) findViewById(com.seldenor.R.id.close_activity);
        Constants.loadGlideImage(Diy_popup.this, AppState.getInstance().diy_pop_img, diy_promo, -1, -1, 1);
        diy_promo.setOnClickListener(this);
        close_activity.setOnClickListener(this);
    }

    /**
     * Chooses a destination from AppState.diy_landing. Cases 1 to 4 each raise a different
     * AppState flag and then open the same UpgradeMain, so the flag alone tells those launches
     * apart. Cases 5 to 7 hand HomeScreen.callMailBox a Bundle whose messagetype is 29, 31 or 28.
     * Case 8 opens HomeScreen on page type 1016 with the shortlist extra. Case 9 opens RateBar.
     * Any other value starts nothing.
     */
    private void gotolanding() {
        Bundle args = null;
        Intent intent = null;
        switch (AppState.getInstance().diy_landing) {
            case 1:
                AppState.getInstance().diy_landing_three = true;
                intent = new Intent(getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                finish();
                break;
            case 2:
                AppState.getInstance().diy_landing_six = true;
                intent = new Intent(getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                finish();
                break;
            case 3:
                AppState.getInstance().diy_landing_assisted = true;
                intent = new Intent(getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                finish();
                break;
            case 4:
                AppState.getInstance().diy_landing_till = true;
                intent = new Intent(getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                finish();
                break;
            case 5:
                // Cases 5 and 7 mark the bundle with diylanding. Case 6 instead sets
                // fromPushNotification.
                args  = new Bundle();
                args.putInt("messagetype", 29);
                args.putInt("diylanding", 1);
                HomeScreen.callMailBox(args);
                finish();
                break;
            case 6:
                args  = new Bundle();
                args.putInt("messagetype", 31);
                args.putInt("fromPushNotification", 1);
                HomeScreen.callMailBox(args);
                finish();
                break;
            case 7:
                args  = new Bundle();
                args.putInt("messagetype", 28);
                args.putInt("diylanding", 1);
                HomeScreen.callMailBox(args);
                finish();
                break;
            case 8:
                intent = new Intent(getApplicationContext(), HomeScreen.class);
                // The page type is written to shared AppState before the activity starts, so
                // HomeScreen can read it when it comes up.
                AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                intent.putExtra("ShortlistedProfileList", 3); //shortlist
                startActivity(intent);
                finish();
                break;
            case 9:
                intent = new Intent(getApplicationContext(), RateBar.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button only clears the flag and exits. It starts no destination.
        if (id == com.seldenor.R.id.close_activity) {
            AppState.getInstance().DIYflag = false;
            finish();
        } else if (id == R.id.diy_promo) {
            AppState.getInstance().DIYflag = false;
            // The finish after gotolanding also closes the popup when diy_landing matches no case
            // and so no finish ran inside the switch.
            gotolanding();
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish, so it applies to every close path,
        // including the finish calls inside gotolanding.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
