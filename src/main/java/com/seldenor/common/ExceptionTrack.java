package com.seldenor.common;

import android.util.Log;

import com.seldenor.AppState;

import retrofit2.Response;

/**
 * Process-wide instance, created on the first getInstance() call.
 */
public class ExceptionTrack {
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
     * Refreshed by setTrack(). Methods that skip setTrack() use the value from the last call, or
     * null if it was never called.
     */
    private String MemberId ;
    private String MemberName ;

    /**
     * Sends the device locale with the "Lang~~" prefix. The member id and name pair is sent only
     * when both are non-empty, and the id alone only when it is non-empty.
     */
    private void setTrack() {

        ec.b_2.a().d("", "");
        ec.b_2.a().e("");
        ec.b_2.a().d("", "");
        ec.b_2.a().b("");
        String lang = Constants.getcurrentlocaleofdevice(1);
        ec.b_2.a().b("Lang~~" + lang);

        MemberId = AppState.getInstance().getMemberMatriID();
        MemberName = AppState.getInstance().getMemberName();
        if (MemberName != null && !MemberName.equals("") && MemberId != null && !MemberId.equals("")) {
            ec.b_2.a().d(MemberId, MemberName);
        }
        if (MemberId != null && !MemberId.equals("")) {
            ec.b_2.a().e(MemberId);
        }



    }

    /**
     * Wraps ex in a new Throwable before recording it. Failures inside tracking are printed, not
     * rethrown.
     */
    public void TrackLog(Exception ex){
        try {
            setTrack();
            ex.printStackTrace();
            ec.b_2.a().c(new Throwable(ex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A first flag of 1, 2 or 3 selects the key prefix paired with Constants.str_ExURL. Other
     * values or no flag record only the throwable.
     */
    public void TrackLog(Throwable ex, int... flag){
        try {
            setTrack();
            if (flag.length > 0) {
                if (flag[0] == 1)
                    ec.b_2.a().d("BMCRASH##" + MemberId, Constants.str_ExURL);
                if (flag[0] == 2)
                    ec.b_2.a().d("BMREDIRECTSPLASH1##" + MemberId, Constants.str_ExURL);
                if (flag[0] == 3)
                    ec.b_2.a().d("BMREDIRECTSPLASH2##" + MemberId, Constants.str_ExURL);
            }
            ec.b_2.a().c(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try/catch here, so any exception raised while tracking reaches the caller.
     * TrackRemoteConfigLog, both TrackAPISearchResponseCatch overloads, TrackChatConnIssue and the
     * network and image methods behave the same way.
     */
    public void TrackNotificationCatch(Exception ex, String paths){
        setTrack();
        ec.b_2.a().d("BMNOTIFICATIONCATCH##" + MemberId, "");
        if (paths != null)
            ec.b_2.a().b(paths);
        ec.b_2.a().c(ex);

    }

    /**
     * Does not call setTrack(), so MemberId may be stale or null.
     */
    public void MailBoxFragmentTrackLog(Exception ex, int ex_cccur_position){
        Log.e("Error-MailBoxFragment", "Track Errror : " + ex);
        ec.b_2.a().d("BM-MailBox-CRASH##" + MemberId, String.valueOf(ex_cccur_position));

    }


    public void WebappTrackLog(Throwable ex, String Urls, String params){
        try {
            setTrack();
            ec.b_2.a().d("BMWEBAPPERROR##" + MemberId, Urls + "?" + params);
            ec.b_2.a().c(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackRemoteConfigLog(Exception ex){
        setTrack();
        ec.b_2.a().d("BMREMOTEEXCEPTION##" + MemberId, "");
        ec.b_2.a().c(ex);


    }
    public void TrackAPISearchResponseCatch(Exception ex, String source, Response<?> response, String paths, String exceptionloc){
        setTrack();
        ec.b_2.a().d("BMAPISEARCHRESPONSECATCH##" + MemberId, source);
        if (response != null) {
            // The response body is serialized with the shared Gson instance before being recorded.
            ec.b_2.a().b(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
        }
        ec.b_2.a().b(paths);
        ec.b_2.a().c(ex);
        ec.b_2.a().b(exceptionloc);

    }

    /**
     * Variant without an exception, so no throwable is recorded.
     */
    public void TrackAPISearchResponseCatch(String source, Response<?> response, String paths, String exceptionloc){
        setTrack();
        ec.b_2.a().d("BMMATCHESAPIERROR##" + MemberId, source);
        if (response != null) {
            ec.b_2.a().b(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
        }
        ec.b_2.a().b(paths);

        ec.b_2.a().b(exceptionloc);

    }
    public void TrackResponseCatch(Exception ex, String source, Response<?> response){
        try {
            setTrack();
            ec.b_2.a().d("BMRESPONSECATCH##" + MemberId, source);
            if (response != null) {
                ec.b_2.a().b(RetrofitBase.ApiClient.getInstance().buildGson().toJson(response.body()));
            }
            ec.b_2.a().c(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void TrackFailure(boolean value, Throwable ex, String paths, String exceptionloc){
        try {
            setTrack();
            // true selects the unknown-host key, false the URL key.
            if (value) {
                ec.b_2.a().d("BMUNKNOWNHOST##" + MemberId, paths);
            } else {
                ec.b_2.a().d("BMRETROURL##" + MemberId, paths);
            }
            ec.b_2.a().b(exceptionloc);
            ec.b_2.a().c(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void TrackPush_NotificationFailure(Exception ex, String fragtol, String Messages){
        try {
            setTrack();
            ec.b_2.a().d("BMPUSHNOTIFICATIONCATCH##" + MemberId, fragtol);
            ec.b_2.a().b(Messages);
            ec.b_2.a().c(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void TrackChatConnIssue(Exception ex, String errors, int flag){
        setTrack();

        if (flag == 1) {
            ec.b_2.a().d("BMSOCKETERROR##" + MemberId, "");
        }else{
            ec.b_2.a().d("BMSOCKETNORES##" + MemberId, "");
        }

        // The throwable is recorded only when errors is non-null.
        if (errors != null) {
            ec.b_2.a().b(errors);
            ec.b_2.a().c(ex);
        }
    }
    public void TrackNetworkStatusUrl(Throwable ex)
    {
        setTrack();
        ec.b_2.a().d("BMNETSTATUS##" + MemberId, "");
        ec.b_2.a().c(ex);
    }

    public void TrackNetworkStatusPoor(String parent, String chat) {
        setTrack();
        ec.b_2.a().d("BMNETWORKPOOR##" + MemberId, "");
        ec.b_2.a().b(parent);
        ec.b_2.a().b(chat);
    }

    public void TrackImageFailure(Exception ex, String path, String errmsg) {
        setTrack();
        // The path becomes part of the key: "PHOTO" gives "BMPHOTO##" followed by the member id.
        ec.b_2.a().d("BM" + path + "##" + MemberId,errmsg);
        ec.b_2.a().c(ex);
    }
    /**
     * Reads the member id directly instead of calling setTrack(). A null source or error throws,
     * and that is caught below.
     */
    public void GraphQlErrorsTrackLog(String error,String fragname, String source){
        try {
            String mid = "";
            if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID() != "")
                mid = AppState.getInstance().getMemberMatriID();
            else
                mid = "";
            ec.b_2.a().d(fragname + "##" + mid, source.toString());
            ec.b_2.a().c(new Throwable(error.toString()));
            Log.d("TAG", "TrackLognew: exception end ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
