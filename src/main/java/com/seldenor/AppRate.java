/*
 * Shows three kinds of dialog: an optional upgrade prompt, a forced upgrade that cannot be
 * dismissed, and a prompt to grant autostart permission. upgrade_version is the entry point for
 * the first two, choosing between them from stored preference flags and limiting the optional
 * prompt to once per calendar day. Both upgrade dialogs open the Play Store listing by trying a
 * market: link first and falling back to the web page when no activity can handle it.
 */
package com.seldenor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceStore;
import textutil.StringBuilders;

public class AppRate {

	public static class RATE{
	public static final String TOTAL_LAUNCH_COUNT = "PREF_TOTAL_LAUNCH_COUNT";
	public static final String NOTIFI_LAND_CNT = "NOTIFI_LAND_CNT";
}
/**
 * Returns true when the start failed because no activity matched and false on success, so callers
 * branch on true to try a fallback.
 */
public  static  boolean MyStartActivity(Context context,Intent aIntent) {
	try
	{
		context.startActivity(aIntent);
		return false;
	}
	catch (ActivityNotFoundException e)
	{
		return true;
	}
}

private static void Upgrade(final Context mContext)
{
	// Any exception while building or showing the dialog is swallowed, so a failure simply shows
	// no prompt.
	try
	{

		final AppState appState = AppState.getInstance();
		final Dialog dialog = new Dialog(mContext, R.style.Theme_D1NoTitleDim);

		dialog.setContentView(R.layout.app_version_upgrade);

		TextView tvUpdate = (TextView) dialog.findViewById(R.id.tvUpdateApp);
		TextView tvSkip = (TextView) dialog.findViewById(R.id.tvSkip);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);


		// Only the first entry of update_content is shown; with a null or empty list the layout's
		// own text stays.
		if (appState.update_content != null && appState.update_content.size() > 0)
			tvContent.setText(appState.update_content.get(0));

		tvSkip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		tvUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The id is built as com. plus PACKAGE_NAME, so PACKAGE_NAME must leave out that
				// prefix; with a PACKAGE_NAME of example the id becomes com.example.
				intent.setData(Uri.parse(StringBuilders.start("market://details?id=com.").append(Constants.PACKAGE_NAME).toString()));

				if(AppRate.MyStartActivity(mContext, intent)) {
					intent.setData(Uri.parse(StringBuilders.start("https://play.google.com/store/apps/details?id=com.").append(Constants.PACKAGE_NAME).toString()));
					AppRate.MyStartActivity(mContext, intent);
				}

				dialog.dismiss();

			}
		});


		dialog.show();
	}
	catch (Exception e)
	{
	}
}

private static void ForceUpgrade(final Context mContext)
{

		final Dialog dialog = new Dialog(mContext, R.style.Theme_D1NoTitleDim);

		dialog.setContentView(R.layout.upgrade_version_layout);

		TextView tvUpdate = (TextView) dialog.findViewById(R.id.upgrade_bm_btn);
		TextView dialog_header = (TextView) dialog.findViewById(R.id.forceupdate);
		dialog_header.setVisibility(View.VISIBLE);

		// Neither back nor an outside tap closes this dialog, and the update button never
		// dismisses it, so it stays up after the user returns from the store.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		tvUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(StringBuilders.start("market://details?id=com.").append(Constants.PACKAGE_NAME).toString()));

				if (AppRate.MyStartActivity(mContext, intent)) {
					intent.setData(Uri.parse(StringBuilders.start("https://play.google.com/store/apps/details?id=com.").append(Constants.PACKAGE_NAME).toString()));
					AppRate.MyStartActivity(mContext, intent);
				}
				// The analytics event is sent on every tap, whether or not either store intent
				// started.
				AnalyticsManager.sendEvent("Force Upgrade", "Force Upgrade Popup", "Click");

			}
		});


		dialog.show();


}

public static void NotificationPermission(final Context mContext, final String AppName)
{
	 // The flag is written as soon as the prompt is built, before the user answers any button.
	 new PreferenceStore().put("Auto_start_enable_flag",1);
	 final Dialog dialog = new Dialog(mContext, R.style.Theme_D1NoTitleDim);
	 dialog.setCancelable(false);
	 dialog.setContentView(R.layout.notification_permission);
	 TextView bm_text = (TextView) dialog.findViewById(R.id.bm_text);
	 final SwitchCompat toggle_button = (SwitchCompat) dialog.findViewById(R.id.toggle_button_daily6);
	 TextView permission_content = (TextView) dialog.findViewById(R.id.permission_content);
	 TextView ok_action = (TextView) dialog.findViewById(R.id.ok_action);
	 TextView later_action = (TextView) dialog.findViewById(R.id.later_action);

	bm_text.setText(AppName);
	permission_content.setText(Constants.fromAppHtml("To receive notifications from your matches please allow " + AppName + " to Autostart"));

	// Same view as toggle_button, looked up again.
	final SwitchCompat toggle = (SwitchCompat) dialog.findViewById(R.id.toggle_button_daily6);

	final Handler handler = new Handler();
	final Runnable runnableCode = new Runnable() {
		@Override
		public void run() {
			if (toggle.isChecked())
				toggle.setChecked(false);
			else
				toggle.setChecked(true);
		}
	};

	// Runs once, 1500 ms from now, flipping the switch a single time; every button removes the
	// callback so it cannot fire on a dismissed dialog.
	handler.postDelayed(runnableCode, 1500);

	toggle_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try
				{
					Intent intent = new Intent();
					// Only these three manufacturers get a target component; for others the intent
					// has none, and startActivity is reached only when queryIntentActivities finds
					// a match. Any failure is swallowed and the dialog is still cancelled.
					if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
					}else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
					}else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity."));
					}
					List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
					if (list.size() > 0) {
						mContext.startActivity(intent);
					}
				}
				catch (Exception e)
				{
				}

				dialog.cancel();
				handler.removeCallbacks(runnableCode);
			}
		});

		// Behaves exactly like tapping the switch.
		ok_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try
				{
					Intent intent = new Intent();
					if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
					}else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
					}else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
						intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity."));
					}
					List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
					if (list.size() > 0) {
						mContext.startActivity(intent);
					}
				}
				catch (Exception e)
				{
				}

				dialog.cancel();
				handler.removeCallbacks(runnableCode);
			}
		});

		later_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.cancel();
				handler.removeCallbacks(runnableCode);
				// Only the later button sets Constants.flag.
				Constants.flag = true;
			}
		});

	 dialog.show();

}

@SuppressLint("SimpleDateFormat")
 public static void upgrade_version(Context mContext) {
     // A forced upgrade wins and clears UPGRADE, so the optional prompt cannot also appear on
     // later calls.
     if ((boolean) new PreferenceStore().get("FORCEUPGRADE", false)) {
         new PreferenceStore().put("UPGRADE", false);
         ForceUpgrade(mContext);
     } else if ((boolean) new PreferenceStore().get("UPGRADE", false)) {
         Date c = new Date();
         SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",
                 Locale.getDefault());
         String currentdate = sdf.format(c);

         Date date;
         try {
             // Formatting then parsing today drops the time of day, so date is midnight of today
             // and compares equal to a date stored earlier the same day.
             date = sdf.parse(currentdate);
             String prefdate = (String) new PreferenceStore().get("date", "");
             // With no stored date the prompt shows at once and today is recorded.
             if (prefdate.equals("")) {
                 new PreferenceStore().put("date", currentdate);
                 Upgrade(mContext);
             } else {
                 Date pref_date = sdf.parse(prefdate);
                 // Shows only when today is strictly after the stored day: a second call the same
                 // day compares equal and shows nothing, and a stored day later than today, as
                 // after the clock is moved back, blocks the prompt until that day has passed.
                 if (date.compareTo(pref_date) > 0) {
                     new PreferenceStore().put("date", currentdate);
                     Upgrade(mContext);

                 }
             }
         } catch (ParseException e) {
         }
     }
 }
}
