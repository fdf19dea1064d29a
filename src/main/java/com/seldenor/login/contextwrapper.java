/*
 * wrap sets one language on a copy of the context's configuration and as the process default, then
 * wraps the resulting context.
 */
package com.seldenor.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a base context so that its resources use the member's chosen language (a language code
 * such as "en"), for an activity's attachBaseContext.
 */
public class contextwrapper extends ContextWrapper {

    public contextwrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Resources res = context.getResources();
        // A copy, so the configuration object held by the resources is not changed directly.
        Configuration config = new Configuration(res.getConfiguration());
        Locale locale = new Locale(language);
        // The default affects locale-dependent formatting across the whole process, not only this
        // context.
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            config.locale = locale;
        }
        // From API 25 a new context carries the configuration; before that, the original context's
        // resources are updated in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(config);
        } else {
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return new contextwrapper(context);
    }
}
