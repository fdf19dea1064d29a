package com.seldenor.videoprofile;

import android.app.Activity;
import android.os.Bundle;

import base.AppCompatBaseActivity;

/**
 * Base of the video profile recording screens. The running recorder keeps itself in actInstance,
 * so VideoTrimActivity can finish it when the member leaves the flow after an upload.
 */
public class BaseCameraActivity extends AppCompatBaseActivity {

    public static Activity actInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actInstance = this;
    }

    @Override
    public void onDestroy() {
        if (actInstance == this) {
            actInstance = null;
        }
        super.onDestroy();
    }
}
