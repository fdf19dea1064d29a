/*
 * Configures Glide for the app, with a 10 MiB in-memory cache and an OkHttp-based loader for
 * GlideUrl images that uses the app's TLS setup and a configurable timeout.
 */
package com.seldenor.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.seldenor.revamplogin.SplashScreenActivity;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Registry;

import okhttp3.OkHttpClient;

import prefs.PreferenceStore;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class GlideConfiguration extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide imageLoader, @NonNull Registry registry) {
        Objects.requireNonNull(RetrofitBase.ApiClient.getInstance());
        int retroTimerValue = 60;
        // Default 60 s; when the splash flag is 1 the stored RETROFIT_TIMER value is used, and it
        // must be an Integer for the cast to succeed.
        if (SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
            retroTimerValue = (Integer) new PreferenceStore().get("RETROFIT_TIMER", 60);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(retroTimerValue, TimeUnit.SECONDS);
        builder.readTimeout(retroTimerValue, TimeUnit.SECONDS);
        // Applied to the builder before build, so the registered loader's client carries it.
        RetrofitBase.ApiClient.enableTls12(builder);
        registry.append(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }
}
