package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.dashboard.DashBoradGroupClass;
import com.seldenor.viewprofile.BounceEmailDialogActivity;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

/**
 * Device and app helpers every screen uses (network state, toasts and error texts, keyboard,
 * screen size, url encoding, the phone number encoding of the requests, dates, ring tone),
 * one instance: Config.getInstance().
 */
public class Config {

    private static Config instance;

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    private Ringtone ringtone;

    // =============================== network ===============================

    /** True when a network is connected; otherwise the member is told (when the app is in front). */
    public boolean isNetworkAvailable() {
        return isNetworkAvailable(true);
    }

    /** As isNetworkAvailable(); showMessage false stays silent. */
    public boolean isNetworkAvailable(boolean showMessage) {
        Context context = BmAppstate.getInstance().getContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        if (!connected && showMessage && !BmAppstate.isAppIsInBackground()) {
            Toast.makeText(context, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    /** A request failed on the network: recorded as error 1000 with the url that failed. */
    public void reportNetworkProblem(int... requestTypes) {
        if (isNetworkAvailable(false)) {
            if (Constants.str_ExURL.contains("loginwithdet.php") || Constants.str_ExURLWithParams.contains("loginwithdet.php")) {
                AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", AppState.getInstance().getMemberMatriID() + "-" + Constants.str_ExURL);
            } else {
                AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", Constants.str_ExURL);
            }
        }
    }

    /** As above, for a screen's request (its id as text). */
    public void reportNetworkProblem(Context context, String requestType) {
        reportNetworkProblem();
    }

    /** Sends the member's rating of the app (request 1411). */
    public void callSubmitRatingAPI(boolean isMwpSearch, BmApiInterface api, int rating, ResultCallback listener, String... feedback) {
        if (!isNetworkAvailable()) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(java.util.TimeZone.getTimeZone("IST"));
        String gender = AppState.getInstance().getMemberGender();
        String request = (isMwpSearch ? "MWPSRCH" : "DAILY") + "@" + AppState.getInstance().getMemberMatriID() + "|_|"
                + (gender.isEmpty() ? "" : gender.toUpperCase().substring(0, 1)) + "|_|" + format.format(new Date()) + "|_|" + rating;
        if (feedback.length > 0) {
            request = request + "|_|" + feedback[0];
        }
        ApiClient.getInstance().enqueueRequest(api.LtratingCapture(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1411, new String[]{request}))), listener, 1411);
    }

    // =============================== messages ===============================

    public void showToast(Context context, CharSequence message) {
        if (context != null && message != null) {
            Toast.makeText(context, message instanceof String ? Constants.fromAppHtml((String) message) : message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A toast of a string resource. */
    public void showToast(Context context, int message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A toast of a string resource; duration 1 long, 0 short. */
    public void toast(Context context, int message, int gravity, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(Context context, int message) {
        toast(context, message, 0, 0);
    }

    /** The message shown for a server error code; a text given by the caller wins. */
    public String DisplayError(Activity activity, int errorCode, String message) {
        if (message != null && !message.isEmpty()) {
            return message;
        }
        return activity.getString(R.string.error116);
    }

    /** As DisplayError, for an error the server sent as text. */
    public String DisplayErrorString(Activity activity, String error, String message) {
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (error == null || error.isEmpty()) {
            return activity.getString(R.string.error116);
        }
        // A server error code is told by the string named after it (error_<code>), else shown as sent.
        int id = activity.getResources().getIdentifier("error_" + error.toLowerCase(Locale.ROOT), "string", activity.getPackageName());
        return id != 0 ? activity.getString(id) : error;
    }

    /** Tells the member the interest went to the profile (name shown; the thumbnail is not used by a toast). */
    public void EINotify(String thumbnail, String name) {
        Context context = BmAppstate.getInstance().getContext();
        Toast.makeText(context, context.getString(R.string.interestSent) + (name == null ? "" : " - " + name), Toast.LENGTH_SHORT).show();
    }

    /** The matrimony domains of the stored DOMAIN list, by id. */
    public LinkedHashMap<Integer, String> domain_name() {
        LinkedHashMap<Integer, String> domains = new LinkedHashMap<>();
        try {
            String stored = new PreferenceStore().getString("DOMAIN_array.json", null);
            if (stored != null) {
                LinkedHashMap<String, String> map = new Gson().fromJson(stored, new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    domains.put(Integer.parseInt(entry.getKey()), entry.getValue());
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return domains;
    }

    /** The "employed in" label of a key (the keys of Constants.getemployedin). */
    public String employedin_array_value(int key) {
        String[] labels = BmAppstate.getInstance().getContext().getResources().getStringArray(R.array.edit_occupation_catagory);
        for (int i = 1; i < labels.length; i++) {
            int labelKey = labels[i].equalsIgnoreCase("Self Employed") ? 6 : labels[i].equalsIgnoreCase("Not Working") ? 5 : i;
            if (labelKey == key) return labels[i];
        }
        return "";
    }

    // =============================== keyboard and screen ===============================

    public void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(DrawerLayout view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Usable width of the screen in pixels. */
    public int getDeviceWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Full width of the display in pixels (system bars included). */
    public int getDeviceFullWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /** The image shown in the view, compressed into the "imagebitmap" extra of the next screen. */
    public Bundle CompressImage(ImageView view) {
        Bundle bundle = new Bundle();
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 50, out);
            bundle.putByteArray("imagebitmap", out.toByteArray());
        }
        return bundle;
    }

    /** Releases the drawables of a view tree that is going away. */
    public void unbindDrawables(View view) {
        if (view == null) return;
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    // =============================== device ===============================

    /** The device's id sent as DEVICEDET. */
    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's version code. */
    public int versionCode() {
        return Constants.APPVERSIONCODE;
    }

    /** Starts listening for the one-time password SMS. */
    public void startSmsReceiver(Activity activity) {
        SmsRetriever.getClient(activity).startSmsRetriever();
    }

    public void startRingTone(Context context) {
        stopRingTone(context);
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) ringtone.play();
    }

    public void stopRingTone(Context context) {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        ringtone = null;
    }

    // =============================== text checks and encodings ===============================

    public String bmUrlEncode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public String bmUrlDecode(String text) {
        try {
            return URLDecoder.decode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** The reversible form of ids sent as ENCID. */
    public String setEncrypt(String text) throws UnsupportedEncodingException {
        return Base64.encodeToString((text == null ? "" : text).getBytes("UTF-8"), Base64.NO_WRAP);
    }

    /** A phone number (or other contact value) in the form the requests carry it. */
    public String encryptmymobilenumber(String value, String key) {
        if (value == null) return "";
        return Base64.encodeToString((key + value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A phone detail the server sends in that form, back to plain text. */
    public String getDecryptedPhoneDetails(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    public boolean ValidEmailId(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A matri id: letters followed by digits (e.g. "AB1234567"). */
    public boolean ValidMatriId(String matriId) {
        return matriId != null && matriId.trim().matches("[A-Za-z]{1,4}[0-9]{4,10}");
    }

    public boolean ValidMobileNumber(String number) {
        return number != null && number.trim().matches("[0-9]{6,15}");
    }

    public boolean ValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    /** True when the number is not in a mobile number's form (digits only), as every caller reads it. */
    public boolean checkMobileNoFormat(String number) {
        return number == null || !number.trim().matches("[0-9]+");
    }

    /** The card network of a card number ("VISA", "MASTER", "AMEX", "MAESTRO", "RUPAY" or ""). */
    public String validateCard(String number) {
        if (number == null) return "";
        String digits = number.replaceAll("\\D", "");
        if (digits.matches("4[0-9]{12}(?:[0-9]{3})?")) return "VISA";
        if (digits.matches("5[1-5][0-9]{14}|2[2-7][0-9]{14}")) return "MASTER";
        if (digits.matches("3[47][0-9]{13}")) return "AMEX";
        if (digits.matches("(60|65|81|82)[0-9]{14}")) return "RUPAY";
        if (digits.matches("(50|5[6-9]|6[0-9])[0-9]{10,17}")) return "MAESTRO";
        return "";
    }

    // =============================== dates ===============================

    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    /** A server date ("yyyy-MM-dd HH:mm:ss") as "dd MMM yyyy". */
    public String InbroundOfDate(String date) {
        return reformat(date, SERVER_DATE, "dd MMM yyyy");
    }

    /** A communication time (epoch milliseconds) as "dd MMM yyyy, hh:mm a". */
    public String getDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Milliseconds (as text) as "hh:mm a". */
    public String roundOfDate(String millis) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The server time (seconds) as milliseconds text, the form the app stores as "servertimeconvert". */
    public String ServerTimeFormat(String serverTime) {
        try {
            return String.valueOf(Long.parseLong(serverTime.trim()) * 1000);
        } catch (NumberFormatException e) {
            return serverTime;
        }
    }

    private static String reformat(String date, String from, String to) {
        if (date == null || date.isEmpty()) return "";
        try {
            Date parsed = new SimpleDateFormat(from, Locale.US).parse(date);
            return parsed == null ? date : new SimpleDateFormat(to, Locale.getDefault()).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** "Chat now" with the member's relationship manager: opens the live chat for that page. */
    public void makeRMOnlineCall(Activity activity, String fromPage) {
        Constants.openGamoogaChat(activity, "5", null, fromPage);
    }

    /** Day the member's shortlist-to-interest reminder was last counted. */
    public void saveShortList2EIDate() {
        new PreferenceStore().putValue("ShortList2EIDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    // =============================== member ===============================

    /** Keeps the member's status as the server last sent it ("Member_Status"). */
    public void updateMemberStatusInShared(Integer status, Activity activity) {
        if (status != null) new PreferenceStore().putValue("Member_Status", status);
    }

    /** A member whose e-mail bounced (status 3) is asked for a new one first; true when that screen was opened. */
    public boolean bouncedEmailCheck(Activity activity) {
        Object status = new PreferenceStore().getValue("Member_Status", 0);
        if (status instanceof Integer && (Integer) status == 3) {
            activity.startActivity(new Intent(activity, BounceEmailDialogActivity.class));
            return true;
        }
        return false;
    }

    // =============================== side menu ===============================

    /**
     * The rows of the dashboard's side menu, in order, for the member as now stored: the trust badge row
     * (view once TrustBadgeStatus is "1", get otherwise), the safety guide for women when its url is stored,
     * profile, preferences, chat, calls, notes, daily recommendations, shortlisted and viewed matches, success
     * stories, rewards (trust and identity badges verified, EnableRewards "1" and reward user type A, B or C,
     * as the dashboard's header shows it), the Matches (CBS) row that the adapter shows while
     * AppState.CBS_MENU_CNT is set, the Help (help centre, feedback) and Wedding partners (the partners page)
     * groups with their sub-lists, settings, and last the version row
     * (name 0) that DashboardFragment routes to the store.
     */
    public ArrayList<DashBoradGroupClass> getMenuListItem() {
        ArrayList<DashBoradGroupClass> menu = new ArrayList<>();
        PreferenceStore remember = new PreferenceStore("RememberPassword");
        PreferenceStore prefs = new PreferenceStore();
        String trustBadge = String.valueOf(remember.getValue("TrustBadgeStatus", "0"));
        String identityBadge = String.valueOf(remember.getValue("IdentityBadgeVerified", "0"));
        String rewardStatus = String.valueOf(prefs.getValue("EnableRewards", "0"));
        String rewardUser = String.valueOf(prefs.getValue("RewardUserType", ""));
        String safetyUrl = String.valueOf(prefs.getValue("SAFETYCOMURL", ""));

        menu.add(new DashBoradGroupClass(trustBadge.equals("1") ? R.string.view_trust_badge : R.string.get_trust_badge));
        if ("F".equalsIgnoreCase(AppState.getInstance().getMemberGender()) && !safetyUrl.equals("")) {
            menu.add(new DashBoradGroupClass(R.string.learn_how_to_safe_with_us));
        }
        menu.add(new DashBoradGroupClass(R.string.lp_edit_prof));
        menu.add(new DashBoradGroupClass(R.string.lp_edit_preference));
        menu.add(new DashBoradGroupClass(R.string.dash_chat));
        menu.add(new DashBoradGroupClass(R.string.calls));
        menu.add(new DashBoradGroupClass(R.string.dash_notes));
        menu.add(new DashBoradGroupClass(R.string.daily6_title));
        menu.add(new DashBoradGroupClass(R.string.your_shortlisted_matches));
        menu.add(new DashBoradGroupClass(R.string.lp_your_view_matches));
        menu.add(new DashBoradGroupClass(R.string.lp_sucstry));
        if (trustBadge.equals("1") && !identityBadge.equals("0") && rewardStatus.equals("1")
                && (rewardUser.equals("A") || rewardUser.equals("B") || rewardUser.equals("C"))) {
            menu.add(new DashBoradGroupClass(R.string.lp_getrewards));
        }
        menu.add(new DashBoradGroupClass(R.string.lp_matches));
        menu.add(new DashBoradGroupClass(R.string.lp_help, R.string.Help_Center, R.string.lp_feedback));
        menu.add(new DashBoradGroupClass(R.string.lp_weddingservice_partner, R.string.lp_wedding));
        menu.add(new DashBoradGroupClass(R.string.lp_lgout));
        menu.add(new DashBoradGroupClass(0));
        return menu;
    }
}
