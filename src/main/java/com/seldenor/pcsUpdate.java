/*
 * Screen that blocks screenshots, shows its layout and finishes itself after a delay, using a
 * Handler bound to the looper of the thread running onCreate.
 */
package com.seldenor;

import android.os.Bundle;
import android.os.Handler;

import com.seldenor.common.Constants;

import base.AppCompatBaseActivity;

public class pcsUpdate extends AppCompatBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_pcs_update);

        // Close this screen after three seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

}
