package com.seldenor.home;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.common.Constants;

/**
 * Superclass of the newer screens; they set up their own layouts and toolbars and use only what
 * AppCompatActivity gives.
 */
public class BaseActivityNew extends AppCompatActivity {

    /** Draws the screen under a transparent status bar with dark icons, as the older screens' statusbartransparent() does. */
    public void statusbartransparentBase() {
        Constants.statusbartransparent(this, 1);
    }
}
