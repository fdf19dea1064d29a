/*
 * Reports caught exceptions and diagnostic context to Firebase Crashlytics from a single shared
 * instance. Most public methods first call setTrack, which reads the member id and name from
 * AppState into fields and logs the device locale. They then set a custom key made of a category
 * prefix, "##" and that member id, write optional log lines, and record the throwable. Because
 * MemberId is a field refreshed only by setTrack, methods that skip it reuse whatever the last
 * call cached. Some methods catch their own failures and print them; the rest let them reach the
 * caller.
 */
package com.seldenor.common;

import android.util.Log;

import com.seldenor.AppState;

import retrofit2.Response;

public class ExceptionTrack {
    /**
     * Created lazily by the first getInstance call; later calls return the same object.
     */
    private static ExceptionTrack instance = null;
    private ExceptionTrack()
    {

    }
    public static ExceptionTrack getInstance() {
        if (instance == null)
            instance = new ExceptionTrack();
        return instance;
    }
    /**
     * Cached by setTrack and used as the suffix of custom key names; concatenating a null id
     * yields the text "null".
     */
    private String MemberId ;
    private String MemberName ;

    private void setTrack() {

        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("", "");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId("");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("", "");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("");
        // The device locale from Constants is logged on every tracking call that goes through
        // setTrack.
        String lang = Constants.getcurrentlocaleofdevice(1);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Lang~~" + lang);

        MemberId = AppState.getInstance().getMemberMatriID();
        MemberName = AppState.getInstance().getMemberName();
        // The id-to-name key is set only when both values are non-null and non-empty, while the
        // user id needs only a non-empty id.
        if (MemberName != null && !MemberName.equals("") && MemberId != null && !MemberId.equals("")) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey(MemberId, MemberName);
        }
        if (MemberId != null && !MemberId.equals("")) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(MemberId);
        }



    }

    public void TrackLog(Exception ex){
        try {
            setTrack();
            ex.printStackTrace();
            // Wraps ex in a new Throwable, so the recorded throwable has ex as its cause; a call
            // passing an Exception with no flags resolves to this overload rather than the varargs
            // one.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Throwable(ex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackLog(Throwable ex, int... flag){
        try {
            setTrack();
            // Only the first flag is read: 1, 2 or 3 choose the key prefix, with
            // Constants.str_ExURL as the value, e.g. flag 2 with member id M1 gives the key
            // BMREDIRECTSPLASH1##M1; with no flag or another value no extra key is set.
            if (flag.length > 0) {
                if (flag[0] == 1)
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMCRASH##" + MemberId, Constants.str_ExURL);
                if (flag[0] == 2)
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMREDIRECTSPLASH1##" + MemberId, Constants.str_ExURL);
                if (flag[0] == 3)
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMREDIRECTSPLASH2##" + MemberId, Constants.str_ExURL);
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackNotificationCatch(Exception ex, String paths){
        setTrack();
        // There is no try block here, so a failure in setTrack or Crashlytics reaches the caller;
        // a null paths is simply not logged.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMNOTIFICATIONCATCH##" + MemberId, "");
        if (paths != null)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(paths);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);

    }

    public void MailBoxFragmentTrackLog(Exception ex, int ex_cccur_position){
        // setTrack is not called, so the key suffix is the member id cached by the previous
        // tracking call, or null if none has run yet; the position becomes the key value and no
        // exception is recorded.
        Log.e("Error-MailBoxFragment", "Track Errror : " + ex);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BM-MailBox-CRASH##" + MemberId, String.valueOf(ex_cccur_position));

    }


    public void WebappTrackLog(Throwable ex, String Urls, String params){
        try {
            setTrack();
            // The value joins the URL and the parameters with "?", e.g. "a/b" and "x=1" give
            // "a/b?x=1".
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMWEBAPPERROR##" + MemberId, Urls + "?" + params);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackRemoteConfigLog(Exception ex){
        setTrack();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMREMOTEEXCEPTION##" + MemberId, "");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);


    }
    public void TrackAPISearchResponseCatch(Exception ex, String source, Response<?> response, String paths, String exceptionloc){
        setTrack();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMAPISEARCHRESPONSECATCH##" + MemberId, source);
        if (response != null) {
            // The response body is serialized with the Gson from RetrofitBase.ApiClient, and a
            // null response skips this step; the exception location is logged after the exception
            // is recorded.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
        }
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(paths);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(exceptionloc);

    }

    /**
     * Overload without an exception: it sets the key and writes the log lines but records nothing.
     */
    public void TrackAPISearchResponseCatch(String source, Response<?> response, String paths, String exceptionloc){
        setTrack();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMMATCHESAPIERROR##" + MemberId, source);
        if (response != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
        }
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(paths);

        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(exceptionloc);

    }
    public void TrackResponseCatch(Exception ex, String source, Response<?> response){
        try {
            setTrack();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMRESPONSECATCH##" + MemberId, source);
            if (response != null) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void TrackFailure(boolean value, Throwable ex, String paths, String exceptionloc){
        try {
            setTrack();
            // true selects the unknown-host key and false the URL key, both with paths as the
            // value.
            if (value) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMUNKNOWNHOST##" + MemberId, paths);
            } else {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMRETROURL##" + MemberId, paths);
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(exceptionloc);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void TrackPush_NotificationFailure(Exception ex, String fragtol, String Messages){
        try {
            setTrack();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMPUSHNOTIFICATIONCATCH##" + MemberId, fragtol);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(Messages);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void TrackChatConnIssue(Exception ex, String errors, int flag){
        setTrack();

        // Flag 1 marks a socket error; any other value marks a missing response.
        if (flag == 1) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMSOCKETERROR##" + MemberId, "");
        }else{
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMSOCKETNORES##" + MemberId, "");
        }

        // The exception is recorded only when errors is non-null, so a null errors leaves just the
        // key.
        if (errors != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(errors);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    public void TrackNetworkStatusUrl(Throwable ex)
    {
        setTrack();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMNETSTATUS##" + MemberId, "");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /**
     * Logs the two strings under a poor-network key without recording an exception.
     */
    public void TrackNetworkStatusPoor(String parent, String chat) {
        setTrack();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BMNETWORKPOOR##" + MemberId, "");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(parent);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(chat);
    }

    public void TrackImageFailure(Exception ex, String path, String errmsg) {
        setTrack();
        // The key puts path between BM and ##, e.g. path Photo with member id M1 gives
        // BMPhoto##M1, with errmsg as the value.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("BM" + path + "##" + MemberId,errmsg);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
    }
    public void GraphQlErrorsTrackLog(String error,String fragname, String source){
        try {
            String mid = "";
            // Reads the member id from AppState directly instead of through setTrack; the key is
            // fragname, "##" and that id, and the error text is recorded as a new Throwable.
            if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID() != "")
                mid = AppState.getInstance().getMemberMatriID();
            else
                mid = "";
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey(fragname + "##" + mid, source.toString());
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Throwable(error.toString()));
            Log.d("TAG", "TrackLognew: exception end ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
