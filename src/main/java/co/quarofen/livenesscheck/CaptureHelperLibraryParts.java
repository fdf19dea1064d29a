/*
 * Decompiled Play services internals that had been merged into CaptureHelper
 * (co/quarofen/livenesscheck/CaptureHelper.java): a Gservices boolean flag supplier (its key
 * constructor and get()). They are kept here line for line, in a nested class of CaptureHelper's
 * name with its two fields. This file is kept out of the build because the code needs the
 * non-public Gservices classes (gservices.*) that no public API offers. CaptureHelper keeps the
 * image-file, battery and broadcast-result parts.
 */
package co.quarofen.livenesscheck;

import android.content.ContentResolver;
import android.util.Log;

import java.util.HashMap;

import gservices.FlagRegistry;
import gservices.FlagSupplier;
import gservices.GservicesCache;

public class CaptureHelperLibraryParts {

    /** The moved members, inside a class of CaptureHelper's name so that they keep their lines. */
    public static class CaptureHelper implements FlagSupplier {
    public CaptureHelper(String key) {
        mValue = key;
        mFlag = false;
    }

    // Reads the Gservices flag named by the key as a boolean, falling back to the default
    @Override
    public Object get(){
        String key = (String) mValue;
        boolean defaultValue = mFlag;
        ContentResolver contentResolver = FlagRegistry.context.getContentResolver();
        Object versionToken;
        // The version token is read under the same lock as initialization, so the cached value
        // below is tagged with the state seen here.
        synchronized (GservicesCache.class) {
            GservicesCache.ensureInitialized(contentResolver);
            versionToken = GservicesCache.versionToken;
        }
        HashMap booleanCache = GservicesCache.booleanCache;
        Boolean cached = GservicesCache.getCachedBoolean(booleanCache, key, defaultValue);
        if (cached != null) {
            defaultValue = cached;
        } else {
            String str = GservicesCache.getString(contentResolver, key);
            // For an empty, missing or unrecognized value, cached stays null and the default is
            // returned. The null is still passed to cacheValue.
            if (str != null && !str.equals("")) {
                if (GservicesCache.TRUE_PATTERN.matcher(str).matches()) {
                    defaultValue = true;
                    cached = Boolean.TRUE;
                } else if (GservicesCache.FALSE_PATTERN.matcher(str).matches()) {
                    defaultValue = false;
                    cached = Boolean.FALSE;
                } else {
                    Log.w("Gservices", "attempt to read gservices key " + key + " (value \"" + str + "\") as boolean");
                }
            }
            GservicesCache.cacheValue(versionToken, booleanCache, key, cached);
        }
        return defaultValue;
    }

    public boolean mFlag;
    // Context, flag key, pending result or battery level, depending on the constructor
    public Object mValue;
    }
}
