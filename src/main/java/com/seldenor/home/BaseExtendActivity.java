package com.seldenor.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of the promotion, payment-retry and popup screens; they set up their own layouts and use only
 * what AppCompatActivity gives.
 */
public class BaseExtendActivity extends AppCompatActivity {
}
