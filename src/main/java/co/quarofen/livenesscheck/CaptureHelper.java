package co.quarofen.livenesscheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.util.Log;

import com.seldenor.R;

import java.io.File;

import fileutil.FileNames;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * What mFlag and mValue mean depends on the constructor used. Each method casts mValue to one
 * type, so it only works on an instance from the matching constructor; otherwise the cast throws
 * ClassCastException. The Gservices flag supplier (key constructor and get()) waits in
 * CaptureHelperLibraryParts.java, outside the build.
 */
public class CaptureHelper implements OnCompleteListener {
    public CaptureHelper(Context context){
        mFlag = true;
        mValue = context;
    }

    public CaptureHelper(boolean success, BroadcastReceiver.PendingResult pendingResult) {
        mFlag = success;
        mValue = pendingResult;
    }

    public CaptureHelper(Float batteryLevel,
                         boolean isCharging) {
        mFlag = isCharging;
        mValue = batteryLevel;

    }

    @Override
    public void onComplete(Task task) {
        boolean ordered = mFlag;
        // This only applies to instances built with a PendingResult. Here mFlag says whether the
        // broadcast is ordered, and only an ordered one gets a result code.
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) mValue;
        if (ordered) {
            // A failed task reports code 500. A successful task must hold an Integer result, or
            // the cast throws.
            pendingResult.setResultCode(task.isSuccessful() ? ((Integer) task.getResult()).intValue() : 500);
        }
        // finish runs whether or not the broadcast is ordered, so the pending result is always
        // released.
        pendingResult.finish();
    }

    /**
     * Get a file for an image, in internal storage or in the public pictures directory
     */
    public File getImageFile(String pre, String ext){
        // mFlag is true only from the Context constructor. That case uses app-private storage,
        // which needs no storage permission.
        if (mFlag){
            File dir = ((Context) mValue).getFilesDir();
            File directory = new File(dir, "Pic"); // This is the path in the internal storage

            // If the directory doesn't exist, create it
            if (!directory.exists()) {
                // A failed mkdirs is only logged. The returned File may then point into a
                // directory that does not exist, and writing to it will fail.
                boolean made = directory.mkdirs();
                if (!made) {
                    Log.e("CapturedImages", "Failed to create directory");
                }
            }
            String imageName = FileNames.build(pre, ext);
            return new File(directory, imageName);
        }

        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // Add a directory named after the app to organize the images
        String directoryName = ((Context) mValue).getResources().getString(R.string.app_name);
        File customDirectory = new File(directory, directoryName);

        // If the directory doesn't exist, create it
        if (!customDirectory.exists()) {
            // As above, the failure is only logged and the File is still returned.
            boolean made = customDirectory.mkdirs();
            if (!made) {
                Log.e("CapturedImages", "Failed to create directory");
            }
        }

        // Now, you can save your image in the customDirectory
        String imageName = FileNames.build(pre, ext);
        return new File(customDirectory, imageName);
    }

    // 1 when not charging or the level is unknown, 2 below 99%, 3 otherwise
    public int getBatteryLevelState() {
        // mFlag is the charging state from fromBatteryStatus, so a full battery that is not
        // charging still returns 1.
        if (mFlag) {
            Float batteryLevel = (Float) mValue;
            if (batteryLevel != null) {
                // Example: a level of 0.5 returns 2, and 0.99 or 1.0 returns 3. The float is
                // compared against a double literal.
                if (batteryLevel.floatValue() < 0.99) {
                    return 2;
                }
                return 3;
            }
        }
        return 1;
    }

    // reads whether the device is charging and the battery level
    public static CaptureHelper fromBatteryStatus(Context context) {
        // Passing a null receiver returns the last sticky battery Intent without subscribing to
        // future updates.
        Intent batteryStatus = context.registerReceiver(null,
                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryStatus == null) {
            return new CaptureHelper((Float) null, false);
        }
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging, as does charging.
        boolean isCharging = status != -1 && (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: level 45 with scale 100 gives 0.45. If either extra is missing the level is
        // null, which getBatteryLevelState maps to 1.
        Float batteryLevel = ((level == -1) || (scale == -1)) ? null : ((float) level / (float) scale);

        return new CaptureHelper(batteryLevel, isCharging);

    }

    public boolean mFlag;
    // Context, flag key, pending result or battery level, depending on the constructor
    public Object mValue;

}
