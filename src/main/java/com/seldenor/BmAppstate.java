/*
 * Sets up process-wide state when the app starts: onCreate stores the application object in a
 * static field, may start attribution tracking, adjusts StrictMode and TLS on some API levels, may
 * end the process, installs a crash handler and registers a broadcast receiver. Other classes
 * reach the stored object through getInstance and its context through getContext, so the instance
 * assignment in onCreate must come before any code that calls them. The crash handler relaunches a
 * given activity through an alarm and then exits, skipping crashes within a minute of the last one
 * it handled.
 */
package com.seldenor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class BmAppstate extends Application {
    /**
     * Set in onCreate; until then getInstance builds a new object whose context field is null.
     */
    private static BmAppstate instance;
    private Context context;
    /**
     * Time of the last crash handled by MyExceptionHandler; 0 means none has been handled yet.
     */
    private long currentMillis = 0;
    /**
     * Set from outside through setCurrentActivity; this class only stores it and hands it back.
     */
    private Activity mCurrentActivity = null;

    static {
        // Runs once when the class loads, before any instance exists, so the vector drawable
        // setting applies from the very start.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static BmAppstate getInstance()
    {
        if(instance == null)
        {
            instance = new BmAppstate();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes
        // outside the main dex can load during startup.
        MultiDex.install(this);
    }

    public Context getContext() {
        // Reads the context of the static instance, not of this object; it stays null until
        // onCreate has run.
        return instance.context;
    }

    public Activity getCurrentActivity(){

        return  mCurrentActivity;

    }
    public void setCurrentActivity(Activity mCurrentActivity){

        this.mCurrentActivity = mCurrentActivity;

    }


    @Override
    public void onCreate() {
        super.onCreate();
         // Must come first: appsFlyerInitiate and isAppIsInBackground below both reach the context
         // through getInstance.
         this.instance =this;
        this.context =  getApplicationContext();

        appsFlyerInitiate();
        // Marks the app as not in the foreground each time the process starts.
        AppState.getInstance().APP_IS_FORGRND = false;

        // On API 24 and later the VM policy is replaced with one from an empty builder, so no
        // VM-level checks stay active.
        if(Build.VERSION.SDK_INT >23)
        {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Below API 22, asks Play services to update the security provider and creates a TLSv1.2
        // context with default managers; any failure is printed and startup goes on.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                ProviderInstaller.installIfNeeded(this.getApplicationContext());
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                sc.createSSLEngine();
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
            }
        }

        // Ends the process at startup when the flag in OnAppDestroy is 1 and no foreground process
        // lists this package; isAppIsInBackground also returns true on error, so an error there
        // leads here too.
        if(isAppIsInBackground() && OnAppDestroy.onAppdestroyed == 1)
        {
            System.exit(0);
        }

        // Replaces the default handler for every thread, so uncaught crashes go through
        // MyExceptionHandler and relaunch SplashScreenActivity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(SplashScreenActivity.class));

        registerVolumeReceiver();
    }


    /**
     * Keeps the activity class to relaunch and shares currentMillis with the outer object to space
     * relaunches.
     */
    public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Class<?> myActivityClass;

        public MyExceptionHandler(Class<?> c){
            myActivityClass = c;
        }

        /**
         * Records the crash time, schedules the activity with the FromCrash extra through an RTC
         * alarm 1 ms ahead, logs the throwable through ExceptionTrack, then exits the process.
         */
        private void handleExceptione(Throwable throwable)
        {
            currentMillis = System.currentTimeMillis();
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));

            Intent intent = new Intent(getInstance().getContext(), myActivityClass);
            intent.putExtra("FromCrash", true);
            // FLAG_IMMUTABLE is added from API 23; FLAG_UPDATE_CURRENT makes an existing matching
            // pending intent take the new extras.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(BmAppstate.this.getBaseContext(), 0, intent, flag);
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1, pendingIntent);
            ExceptionTrack.getInstance().TrackLog(throwable,1);
            // Exit comes after scheduling, so the alarm outlives this process.
            System.exit(0);
        }

        /**
         * Example: if the last crash was handled at 1000 ms, one at 50000 ms is skipped since
         * 61000 is not below 50000, while one at 62000 ms is handled; a skipped crash gets no
         * relaunch and no logging here.
         */
        public void uncaughtException(Thread t, Throwable e) {

            if(currentMillis == 0)
            {
                handleExceptione(e);
            }
            else
            {
                if((currentMillis + 60000) < System.currentTimeMillis())
                {
                    handleExceptione(e);                            // Once the Crash Activity gets called,It should be called only after the interval of 1 min.
                }
            }

        }
    }

    /**
     * Runs only when getMemberMatriID returns a non-null empty string; for null or a non-empty ID
     * nothing is set up.
     */
    private void appsFlyerInitiate(){
        if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
            AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    // When conversion data arrives, the customer user ID is set again from
                    // ANDROID_ID and each attribute is written to the debug log.
                    String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    AppsFlyerLib.getInstance().setCustomerUserId(deviceId);
                    for (String attrName : conversionData.keySet())
                        Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));

                }

                @Override
                public void onConversionDataFail(String errorMessage) {

                }

                @Override
                public void onAppOpenAttribution(Map<String, String> attributionData) {

                }

                @Override
                public void onAttributionFailure(String errorMessage) {

                }
            };

            AppsFlyerLib.getInstance().init(AppState.getInstance().af_dev_key, conversionListener, getApplicationContext());
            AppsFlyerLib.getInstance().setCurrencyCode("INR");
            // ID collection by the library is turned off, and the ANDROID_ID read here is passed
            // as the customer user ID before start is called.
            AppsFlyerLib.getInstance().setCollectIMEI(false);
            AppsFlyerLib.getInstance().setCollectAndroidID(false);
            String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            AppsFlyerLib.getInstance().setCustomerUserId(deviceId);
            // The cast holds because the application context of this process is this Application
            // subclass.
            AppsFlyerLib.getInstance().start((BmAppstate) getApplicationContext());
        }
    }


    /**
     * Starts from true and turns false only when a process with IMPORTANCE_FOREGROUND lists this
     * package; a null process list or any exception leaves it true.
     */
    public  static  boolean isAppIsInBackground() {
        boolean isInBackground = true;
        try {
            ActivityManager am = (ActivityManager) BmAppstate.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(BmAppstate.getInstance().getContext().getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return isInBackground;
    }

    /**
     * Screen on, screen off and volume change broadcasts each stop the ring tone through Config;
     * if registration throws, the error is ignored and no receiver is active.
     */
    private void registerVolumeReceiver()
    {
        BroadcastReceiver mReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Config.getInstance().stopRingTone(context);
            }
        };
        try
        {
            IntentFilter screenstateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenstateFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenstateFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            // A copy of the filter is registered, carrying the same three actions.
            registerReceiver(mReceiver,new IntentFilter(screenstateFilter));
        }
        catch (Exception e)
        {
        }
    }
}
