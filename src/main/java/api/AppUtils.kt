/*
 * Collects static helpers that Java code reaches through @JvmStatic and @JvmField: one shared slot
 * for a progress dialog, toasts, and a minute or day difference between an epoch-seconds timestamp
 * and now. Two collectors gather the same device, app and WebView data, one returning nested JSON
 * and the other a DeviceInfo of Apollo Optional values. The progress dialog field is the only
 * state kept in the object itself. openFmsWebApp instead reads fields of AppState to build the URL
 * it opens, then clears them.
 */
package api

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebView
import android.widget.Toast

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.home.FeedBack
import com.seldenor.view.webapps.WebAppsActivity

import app.auth.DeviceInfo
import device.DeviceNames
import com.apollographql.apollo3.api.Optional
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Shared by every caller; showProgressDialog runs dismissProgressDialog before storing a new
     * dialog, so a second call replaces the first dialog instead of stacking another on top of it.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    @JvmStatic
    fun showProgressDialog(context: Context, message: String, cancellable: Boolean) {
        dismissProgressDialog()
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage(message)
        progressDialog!!.setCancelable(cancellable)
        progressDialog!!.show()
    }

    @JvmStatic
    fun dismissProgressDialog() {
        // Only closes a showing dialog, and the field is cleared afterward.
        progressDialog?.takeIf { it.isShowing }?.run {
            // cancel() also runs any cancel listener set on the dialog, and dismiss() follows it.
            cancel()
            dismiss()
        }
        progressDialog = null
    }

    @JvmStatic
    fun showToast(context: Context, message: String, isLong: Boolean) {
        // isLong picks LENGTH_LONG, and any other value gives LENGTH_SHORT.
        if (isLong) Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show() else Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns how far now is past a time given in epoch seconds: whole days when return_type is
     * "day", whole minutes for any other value. The result is negative while that time is still
     * ahead, and 0 for null, empty, "0" or unparsable input.
     */
    @JvmStatic
    fun getTokenExpiryDays(expiryDateTimestamp: String?, return_type: String): Int {
        if (expiryDateTimestamp.isNullOrEmpty() || expiryDateTimestamp == "" || expiryDateTimestamp == "0") {
            return 0
        }

        // Both instants go through format and then parse with this pattern, which keeps second
        // precision, so the difference comes out in whole seconds.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault())
        return try {
            // Turns seconds into milliseconds; a non-numeric string throws NumberFormatException
            // here, and the catch then returns 0.
            val previousTimestamp = expiryDateTimestamp.toLong() * 1000  // Convert the string to Long
            // Dividing and then multiplying by 1000 drops the milliseconds, so 5123 becomes 5000.
            val currentTimestamp = System.currentTimeMillis() / 1000 * 1000  // Current timestamp in milliseconds

            // Format the current and previous timestamps
            val formattedCurrentTime = dateFormat.format(Date(currentTimestamp))
            val formattedPreviousTime = dateFormat.format(Date(previousTimestamp))

            // Parse the formatted times
            val currentTime = dateFormat.parse(formattedCurrentTime)
            val previousTime = dateFormat.parse(formattedPreviousTime)

            // Calculate time difference
            val timeDiff = currentTime!!.time - previousTime!!.time
            // Integer division truncates toward zero. A time 90 minutes ago gives timeDiff
            // 5,400,000 ms, so hours is 1, days is 0 and minutes is 90. A time 90 minutes ahead
            // gives -90 minutes. hours is used only in the log.
            val hours = (timeDiff / (1000 * 60 * 60)).toInt()
            val days = (timeDiff / (1000 * 60 * 60 * 24)).toInt()
            // Total minutes, as the session check ("min" <= 60) compares them.
            val minutes = (timeDiff / (1000 * 60)).toInt()

            Log.d("tokenExpiryCheck", "timecalc:1 Hours $hours")
            Log.d("tokenExpiryCheck", "timecalc:2 Days $days")
            Log.d("tokenExpiryCheck", "timecalc:2 previous_times $minutes")
            Log.d("tokenExpiryCheck", "timecalc:2 current_times $formattedCurrentTime")

            when (return_type) {
                "day" -> days
                else -> minutes
            }
        } catch (e: Exception) {
            // Any failure ends here and reads as 0, the same result as no timestamp; this includes
            // a null from parse, which makes !! throw.
            0
        }
    }

    /**
     * Builds {DEVICEDET: {...}, BUILDVERSION, WEBPACKAGE, WEBVERSION, WEBVIEWVERSION}. Each value
     * starts from a default, so a lookup that throws inside one of the try blocks leaves an empty
     * string or 0 in its place.
     */
    @JvmStatic
    fun getDeviceDetails(ctx: Context): JSONObject {
        var app_version = 0
        var device: String = ""
        var brand: String = Build.MANUFACTURER
        var models: String = DeviceNames.getDeviceName()
        // Holds the SDK level as text, not an id; it is sent as BUILDVERSION, while DEVICEID
        // carries android_id.
        var deviceid: String = Build.VERSION.SDK_INT.toString()
        var manufacturer: String = Build.MANUFACTURER
        // Never assigned, so LINE_NUMBER is always sent as an empty string.
        var phoneno: String = ""
        var operatorname: String = ""
        var product: String = Build.PRODUCT
        var release: String = Build.VERSION.RELEASE
        var Appversionname: String = ""
        var SimOperatorname: String = ""
        var networkType: String = ""
        var signalStrength: String = ""
        var finger: String = Build.FINGERPRINT
        var carrierName: String = ""
        var webversion: String = ""
        var webpackage: String = ""
        var webviewversion: Int = 0
        var android_id: String = ""
        // The tries nest, so a failure at one level skips every lookup inside it. If versionName
        // cannot be read, the version code and all telephony fields keep their defaults as well.
        // Every level logs under the same "networkinfo" label.
        try {
            device = Build.DEVICE
            try {
                Appversionname =
                    ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName

                try {
                    // longVersionCode exists from API 28 and is narrowed to Int here; older
                    // releases read the int versionCode instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        app_version =
                            ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).longVersionCode.toInt()
                    } else {
                        app_version =
                            ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode
                    }
                    try {
                        // Telephony fields are read only on API 28 and above, where
                        // simCarrierIdName is available; below that they stay empty.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            operatorname = tm.networkOperatorName
                            SimOperatorname = tm.simOperator
                            networkType = FeedBack.getNetworkClass(ctx)
                            // Both values are stringified through templates, so a null signal
                            // strength or carrier name becomes the text "null".
                            signalStrength = "${tm.signalStrength}"
                            carrierName = "${tm.simCarrierIdName}"

                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                            "GRAPHQLINPUTERRORS" + e,
                            "from",
                            "networkinfo"
                        )
                    }
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                        "GRAPHQLINPUTERRORS" + e,
                        "from",
                        "networkinfo"
                    )
                }
            } catch (e: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                    "GRAPHQLINPUTERRORS" + e,
                    "from",
                    "networkinfo"
                )
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                "GRAPHQLINPUTERRORS" + e,
                "from",
                "networkinfo"
            )
        }
        // Below API 26, WebView.getCurrentWebViewPackage does not exist. The version then comes
        // from the WebView package, or from Chrome when WebView is disabled, and only the part
        // before the first dot is kept, so "52.0.2743.98" gives "52". webpackage and
        // webviewversion keep their defaults on this path.
        if (Build.VERSION.SDK_INT < 26) {
            try {
                val packageManager = ctx.packageManager
                val packageInfo = packageManager.getPackageInfo("com.google.android.webview", 0)
                val webViewEnabled = packageInfo.applicationInfo.enabled
                if (webViewEnabled) {
                    webversion = packageInfo.versionName
                    // Splitting on "#" after this replace avoids the regex meaning of a bare dot,
                    // which would match every character.
                    webversion = webversion.replace(".", "#")
                    val ans = webversion.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    webversion = ans[0]
                } else {

                    webversion = packageManager.getPackageInfo(
                        "com.android.chrome",
                        0
                    ).versionName
                    webversion =
                        webversion.substring(0, webversion.indexOf(".", 0, false))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                    "GRAPHQLINPUTERRORS" + e,
                    "from",
                    "Sdk Below 26 => Webversion"
                )
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog(
                    "GRAPHQLINPUTERRORS" + e,
                    "from",
                    "Sdk Below 26 => Webversion"
                )
            }
        } else {
            try {
                // From API 26 the full versionName is kept, not just its major part. A null
                // package makes !! throw, and the general catch logs it, leaving all three web
                // fields at their defaults.
                WebView.getCurrentWebViewPackage()!!.also {
                    webpackage = it.packageName
                    webversion = it.versionName
                    webviewversion = it.versionCode
                }
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance()
                    .GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS" + e, "from", "Webversion")
            } catch (e: Exception) {
                ExceptionTrack.getInstance()
                    .GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS" + e, "from", "Webversion")
            }
        }
        android_id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID)

        val deviceInfo = JSONObject()
        val deviceDetailsObject = JSONObject()

        // If a put throws, the remaining puts are skipped and deviceInfo is returned with whatever
        // it already holds, which may be nothing.
        try {
            deviceDetailsObject.put("APP_VERSION", app_version)
            deviceDetailsObject.put("BRAND", brand)
            deviceDetailsObject.put("DEVICE", device)
            deviceDetailsObject.put("DEVICEID", android_id)
            deviceDetailsObject.put("LINE_NUMBER", phoneno)
            deviceDetailsObject.put("MANUFACTURER", manufacturer)
            deviceDetailsObject.put("MODEL", models)
            deviceDetailsObject.put("OP_NAME", operatorname)
            deviceDetailsObject.put("PRODUCT", product)
            deviceDetailsObject.put("RELEASE", release)
            deviceDetailsObject.put("APP_VERSION_NAME", Appversionname)
            deviceDetailsObject.put("SIM_OP_NAME", SimOperatorname)
            deviceDetailsObject.put("NETWORK_TYPE", networkType)
            deviceDetailsObject.put("SIGNAL_STRENGTH", signalStrength)
            deviceDetailsObject.put("CARRIER_NAME", carrierName)
            deviceDetailsObject.put("DEVICEFINGERPRINT", finger)

            // DEVICEDET is added only after all its fields are filled; the build and web fields
            // sit at the top level beside it.
            deviceInfo.put("DEVICEDET", deviceDetailsObject)
            deviceInfo.put("BUILDVERSION", deviceid)
            deviceInfo.put("WEBPACKAGE", webpackage)
            deviceInfo.put("WEBVERSION", webversion)
            deviceInfo.put("WEBVIEWVERSION", webviewversion)
        } catch (e: Exception) {
            ExceptionTrack.getInstance()
                .GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS" + e, "from", "DeviceDetailsObject")
        }
        Log.d("loginLogs", " deviceInfo: " + deviceInfo);
        return deviceInfo;
    }

    /**
     * Collects the same app, build and WebView values as getDeviceDetails, without the telephony
     * fields, and returns them as a DeviceInfo of Optional values. NewApi is suppressed while the
     * API 26 call sits behind an SDK check, and HardwareIds while ANDROID_ID is read.
     */
    @SuppressLint("NewApi", "HardwareIds")
    @JvmStatic
    fun getDeviceInfo(ctx: Context): DeviceInfo {
        Log.d("loginLogs", "Inside getDeviceId: ")
        var device: String = ""
        var brand: String = Build.MANUFACTURER
        var models: String = DeviceNames.getDeviceName()
        var deviceid: String = Build.VERSION.SDK_INT.toString()
        var android_id: String = ""
        var manufacturer: String = Build.MANUFACTURER
        var product: String = Build.PRODUCT
        var release: String = Build.VERSION.RELEASE
        var Appversionname: String = ""
        var finger: String = Build.FINGERPRINT
        var webviewversion: Int = 0
        var webversion: String = ""
        var webpackage: String = ""

        // Only Build.DEVICE and the version name are guarded here; no version code or telephony
        // data is read in this method.
        try {
            device = Build.DEVICE
            Appversionname =
                ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName
        } catch (e: Exception) {
            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS "+e,"from","appVersionName")
        }
        // Uses the same two WebView branches as getDeviceDetails, with the test reversed: API 26
        // and above keeps the full version and the package name, while older releases keep only
        // the major number.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                WebView.getCurrentWebViewPackage()!!.also {
                    webpackage = it.packageName
                    webversion = it.versionName
                    webviewversion = it.versionCode
                }
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS "+e,"from","WebviewVersion")
            } catch (e: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS "+e,"from","WebviewVersion")
            }
        } else {
            try {
                val packageManager = ctx.packageManager
                val packageInfo = packageManager.getPackageInfo("com.google.android.webview", 0)
                val webViewEnabled = packageInfo.applicationInfo.enabled
                if (webViewEnabled) {
                    webversion = packageInfo.versionName
                    webversion = webversion.replace(".", "#")
                    val ans = webversion.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    webversion = ans[0]
                } else {

                    webversion = packageManager.getPackageInfo(
                        "com.android.chrome",
                        0
                    ).versionName
                    webversion =
                        webversion.substring(0, webversion.indexOf(".", 0, false))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS "+e,"from","WebviewVersion")
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS "+e,"from","appVersionName")
            }
        }

        android_id = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        // Arguments are positional, so their order must match the DeviceInfo constructor. Five
        // slots get empty strings, release fills two slots, and webviewversion is passed as text.
        val deviceInfo = DeviceInfo(
            Optional.present<String>(brand), Optional.present<String>(device), Optional.present<String>(""), Optional.present<String>(finger),
            Optional.present<String>(android_id), Optional.present<String>(manufacturer), Optional.present<String>(models),
            Optional.present<String>(""), Optional.present<String>(product), Optional.present<String>(""), Optional.present<String>(
                release
            ),
            Optional.present<String>(Appversionname), Optional.present<String>(release), Optional.present<String>(""), Optional.present<String>(""),
            Optional.present<String>(webpackage), Optional.present<String>(webversion), Optional.present<String>(webviewversion.toString()))
        Log.d("loginLogs", " deviceInfo: " + deviceInfo);
        return deviceInfo
    }

    @JvmStatic
    fun openFmsWebApp(){
        // Hand-built JSON for the web app. InApp is the number 1, and every AppState value is
        // inserted as quoted text.
        val from = "{\"InApp\":1,\"STATUS\":\"" + AppState.FMS_STATUS +
                "\",\"VERIFY_IDENTITYBADGE_ATTEMPTS\":\"" + AppState.VERIFY_IDENTITYBADGE_ATTEMPTS +
                "\",\"VERIFY_SELFIE_ATTEMPTS\":\"" + AppState.VERIFY_SELFIE_ATTEMPTS +
                "\",\"FROM\":\"" + AppState.FmsFromPage + "\",\"CUSTOMERCARE_MOBILE\":\"" +
                AppState.CUSTOMERCARE_MOBILE + "\"}"
        // The URL is the web apps base URL, then the path segment 35, then the URL-encoded JSON.
        val FMSCrossUrl = AppState.getInstance().webAppsBaseUrl + "/" + 35 + "/" + Config.getInstance().bmUrlEncode(from)
        val webAppsIntent = Intent(BmAppstate.getInstance().context, WebAppsActivity::class.java)
        // Starting an activity from a context that is not an Activity needs this flag.
        webAppsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, FMSCrossUrl)
        webAppsIntent.putExtra("FromReg", "")
        BmAppstate.getInstance().context.startActivity(webAppsIntent)

        // The AppState values are cleared only after they are copied into the URL, so a later call
        // without fresh values sends empty strings instead of repeating these ones.
        AppState.FMS_STATUS = ""
        AppState.FmsFromPage = ""
        AppState.CUSTOMERCARE_MOBILE = ""
        AppState.VERIFY_SELFIE_ATTEMPTS = ""
        AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = ""
    }


}
