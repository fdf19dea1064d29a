package com.seldenor.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.seldenor.revamplogin.SplashScreenActivity;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l4.i_2;

import okhttp3.OkHttpClient;

import prefs.PreferenceStore;

import u4.h_2;

public class GlideConfiguration extends g5.a_2 {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull l4.f_2 builder) {
        // Passes 10 × 1024 × 1024 = 10,485,760 bytes.
        builder.e = new h_2(10 * 1024 * 1024);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull l4.e_2 imageLoader, @NonNull i_2 registry) {
        // Throws NullPointerException if the API client is unavailable, before any Glide loader is
        // registered.
        Objects.requireNonNull(RetrofitBase.ApiClient.getInstance());
        int retroTimerValue = 60;
        if (SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
            // The stored timer is used only when the splash flag is 1. A stored value that is not
            // an Integer throws ClassCastException.
            retroTimerValue = (Integer) new PreferenceStore().get("RETROFIT_TIMER", 60);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(retroTimerValue, TimeUnit.SECONDS);
        builder.readTimeout(retroTimerValue, TimeUnit.SECONDS);
        // Applied before build() so the built client carries it.
        RetrofitBase.ApiClient.enableTls12(builder);
        registry.a(w4.g_2.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }
}
