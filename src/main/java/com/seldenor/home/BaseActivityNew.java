package com.seldenor.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of the newer screens; they set up their own layouts and toolbars and use only what
 * AppCompatActivity gives.
 */
public class BaseActivityNew extends AppCompatActivity {
}
