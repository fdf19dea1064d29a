/*
 * Keeps an in-memory list of notification rows, along with counters and timestamps shared across
 * the process. It also supplies data-binding image setters, builds rows from Bundles, handles
 * navigation when a notification is tapped, and caches three persisted timestamps. An incoming
 * Bundle goes through createNotificationItem, which may first store it in SocketChatDB, and then
 * becomes a NotificationItem whose display age comes from calcTime; addItem then places it at the
 * head or tail of ITEMS. Static fields are shared by all callers, while tabpos and
 * fromnotficationlist live on the lazily created singleton from getInstance. getTime loads a
 * timestamp from PreferenceStore only while its cached copy is 0, and savetime updates the cache
 * and the store together.
 */
package com.seldenor.notification;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.dailyswipe.DailySwipe;

import prefs.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NotificationUtil extends BaseObservable {

    /**
     * Shared, mutable list of rows; addItem is the only method shown that writes to it.
     */
    public static final List<NotificationItem> ITEMS = new ArrayList<>();
    public static String LANDING_IDS = "";
    public static int NOTIFY_COUNT = 0,STLIMIT=0,ENDLIMIT=100;
    public static boolean FROM_LOGIN=false,FROMBACKGROUND=false;
    public static long LOGINTIME=0;
    public static boolean resetprofiles = true;

    private static NotificationUtil instance = null;
    /**
     * Message-type codes that checknotification can test an alert against; CustomSetter.setImgSrc
     * gives fixed drawables to five of them (11, 5, 29, 15, 100), while 83 falls to its default
     * branch.
     */
    public static int[] GCM_NOTIFICATION = {11, 5, 29, 15, 100, 83};
    /**
     * Both fields are set by callNavigation case 3 just before HomeScreen.moveTab() runs, so they
     * are in place when the tab switch happens.
     */
    public int tabpos=0;
    public boolean fromnotficationlist = false;
    /**
     * Cached copies of persisted times, where 0 means "not loaded", so getTime goes back to the
     * store on every call while the value is still 0.
     */
    private static long NOTIFY_TIME=0,VISITTIME=0;

    public static class CustomSetter {
        /**
         * Known msgtype codes get fixed drawables; any other code loads SrcUrl through
         * Constants.loadGlideImage, with ic_f_avadhar as the fallback when the "M" gender check
         * passes and ic_m_avadhar otherwise.
         */
        public static void setImgSrc(CircleImageView imageView, String SrcUrl,int msgtype) {
            switch (msgtype){
                case 11 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.daily_reco));
                    break;
                case 5 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.new_matches));
                    break;
                case 15 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.shape_14));
                    break;
                case 100 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_launcher));
                    break;
                case 29 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.eipending));
                    break;
                default :
                    if (SrcUrl != null && !SrcUrl.equalsIgnoreCase("")) {
                        // A URL containing "avatar" is not passed on; the call gets an empty
                        // string with the same gender-based drawable, just as a null or empty
                        // SrcUrl does below.
                        if(SrcUrl.contains("avatar")){
                            if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                            Constants.loadGlideImage(imageView.getContext(), "",
                                    imageView, R.drawable.ic_f_avadhar,-1 , 1);
                            else
                                Constants.loadGlideImage(imageView.getContext(), "",
                                        imageView, R.drawable.ic_m_avadhar,-1 , 1);

                        }else if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")){
                            Constants.loadGlideImage(imageView.getContext(), SrcUrl,
                                    imageView, R.drawable.ic_f_avadhar,-1 , 1);
                        }else {
                            Constants.loadGlideImage(imageView.getContext(), SrcUrl,
                                    imageView, R.drawable.ic_m_avadhar,-1 , 1);
                        }
                    } else if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                        Constants.loadGlideImage(imageView.getContext(), "", imageView, R.drawable.ic_f_avadhar,-1 , 1);
                    }else{
                        Constants.loadGlideImage(imageView.getContext(), "", imageView, R.drawable.ic_m_avadhar,-1 , 1);
                    }
                    break;
            }
        }

        /**
         * The drawable is cleared first, so every code, including unknown ones, replaces whatever
         * the view showed before; codes 1001 to 1009 map to badges.
         */
        public static void setNotifyimg(ImageView imageView, int notificatioType,int readstatus) {
            imageView.setImageDrawable(null);
            switch (notificatioType){
                case 1001 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.paid_member));
                    break;
                case 1002 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.updated_photo));
                    break;
                case 1003 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.updated_horoscope));
                    break;
                case 1004 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.viewed));
                    break;
                case 1005 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_read));
                    break;
                case 1006 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.message_read));
                    break;
                case 1007 :
                    // Only code 1007 looks at readstatus: 1 gives interest_received, 2 gives
                    // interest_accepted, and 0, 3 or any other value gives interest_declined.
                    if(readstatus == 1) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_received));
                    }else if(readstatus == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_accepted));
                    }else{
                        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_declined));

                    }
                    break;
                case 1008 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_accepted));
                    break;
                case 1009 :
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.interest_accepted));
                    break;
                default :
                    imageView.setImageDrawable(null);
                    break;
            }
        }

        /**
         * 1 shows the tick and 2 shows the call icon; any other value leaves the view empty
         * because of the clear above.
         */
        public static void setPrimaryimg(ImageView imageView, int src) {
            imageView.setImageDrawable(null);
            if(src==1){
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.icn_circletick));
            }else if(src==2){
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.call));
            }
        }

        /**
         * Only 1 shows the cross; every other value leaves the view cleared.
         */
        public static void setsecondaryimg(ImageView imageView, int src) {
            imageView.setImageDrawable(null);
            if(src==1){
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.icn_cross));
            }
        }
    }

    /**
     * One notification row, filled once from a Bundle; all fields are public and can be changed
     * after construction.
     */
    public static class NotificationItem {
        public String  MATRIID,   OPP_MATRIID, CONTENT, NAME, DISP_TIME,NOTIFY_IDS,UNIQUE_ID,PHOTOURL;
        public long   NOTIFYTIME;
        public int TYPE,READSTATUS;
        public int NOTIFY_TYPE, PRIMARY_CTA,SECONDARY_CTA;
        public String PRIMARY_CONTENT,SECONDARY_CONTENT;

        /**
         * A missing string key leaves its field null, and a missing int or long key leaves it 0,
         * as Bundle's getters return those defaults.
         */
        public NotificationItem(Bundle data){

            CONTENT     = data.getString("message");
            MATRIID     = data.getString("matriid");
            UNIQUE_ID   = data.getString("ngrpid");
            NOTIFY_IDS  = data.getString("notifyids");
            OPP_MATRIID = data.getString("senderid");
            // DISP_TIME is fixed when the item is built and does not advance over time; if
            // "dateadded" is missing, the age is measured from epoch 0 and comes out as a large
            // day count.
            DISP_TIME   = calcTime(Calendar.getInstance().getTimeInMillis(), data.getLong("dateadded"));
            NOTIFYTIME  = data.getLong("dateadded");
            TYPE        = data.getInt("msg_id");
            NOTIFY_TYPE = data.getInt("msgtype");
            PHOTOURL    = data.getString("image");
            READSTATUS  = data.getInt("readstatus");

            PRIMARY_CTA = data.getInt("primary_cta");
            SECONDARY_CTA = data.getInt("secondary_cta");
            PRIMARY_CONTENT = data.getString("primary_cnt");
            SECONDARY_CONTENT = data.getString("secondary_cnt");

            NAME        = data.getString("sendername");
        }
    }

    /**
     * Returns only the largest non-zero unit: a 3 h 20 m gap gives "3 h", 26 hours gives "1 d",
     * and under a minute gives "1 m". A time in the future gives a negative value such as "-5 m",
     * and any exception leaves the result as "".
     */
    private   static String calcTime(Long todate,Long fromdate){

        String d = "";

        try {
            // Formatting both instants and parsing them back with this pattern drops milliseconds,
            // so the difference is measured at whole-second precision.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            String date1 = sdf.format(new Date(todate));
            String date2 = sdf.format(new Date(fromdate));


            Date DATE1 = sdf.parse(date1);
            Date DATE2 = sdf.parse(date2);
            long difference = DATE1.getTime() - DATE2.getTime();

            // Minutes and hours are remainders within the next larger unit, while days is the full
            // count; for example 90,061,000 ms is 1 d 1 h 1 m 1 s, which gives days 1 and the
            // result "1 d".
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);

            if (days != 0) {
                d = days + " d";
            } else if (hours != 0) {
                d = hours + " h";
            } else if (minutes != 0) {
                d = minutes + " m";
            }else{
                d = "1 m";
            }

        } catch (Exception e) {
        }

        return d;
    }

    /**
     * Tag 1 inserts at index 0 and tag 2 appends; any other tag drops the item without error.
     */
    public static void addItem(int tag,NotificationItem item ){
        switch(tag){
            case 2: ITEMS.add(item);
                break;
            case 1: ITEMS.add(0,item);
                break;
        }
    }

    public interface ItemClickHandler {
        void onItemClick(View view);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized NotificationUtil getInstance(){

        if(instance==null){
            instance = new NotificationUtil();
        }
        return instance;
    }


    /**
     * matriId must not be null, since toUpperCase is called on it; the request also carries
     * AppState's page data and the notify page-from key before going to Constants.callViewProfile.
     */
    public void callViewProfile(Context mContext, String matriId) {

        ViewProfileIntentData ViewProfileIntentData = com.seldenor.newviewprofile.ViewProfileIntentData.ViewProfileIntentOf();
        ViewProfileIntentData.MatriId = matriId.toUpperCase();
        ViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
        ViewProfileIntentData.FromPage = "INAPPNOTIFY";
        ViewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
        ViewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_NOTIFY;
        Constants.callViewProfile(mContext, ViewProfileIntentData, false,2);

    }
    /**
     * Dispatches on the Bundle's "type": 1 opens a profile, 2 opens the mailbox, 3 switches the
     * home tab, 4 starts DailySwipe, and any other value does nothing. Case 3 casts mActivity to
     * HomeScreen, so it throws ClassCastException when called from any other activity.
     */
    public void callNavigation(Activity mActivity,Context mContext,Bundle data) {
        Intent intent;
        Bundle b;
        int msgtype = data.getInt("type");
        String matriid = data.getString("matriid");
        switch (msgtype) {
            case 1://ViewProfile

                com.seldenor.newviewprofile.ViewProfileIntentData ViewProfileIntentData = com.seldenor.newviewprofile.ViewProfileIntentData.ViewProfileIntentOf();
                // Unlike callViewProfile, this path allows a null matriid by leaving MatriId
                // unset, and it does not set page_data or page_from_VP.
                if (matriid != null) ViewProfileIntentData.MatriId = matriid.toUpperCase();
                ViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
                ViewProfileIntentData.FromPage = "INAPPNOTIFY";
                Constants.callViewProfile(mContext, ViewProfileIntentData, false,2);

                break;
            case 2:

                b = new Bundle();
                b.putBoolean("notifytray", true);
                b.putInt("fromPushNotification", 1);
                // The mailbox is opened with push-notification markers and message type 28.
                b.putInt("messagetype", 28);
                HomeScreen.callMailBox(b);
                mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);

                break;
            case 3:

                fromnotficationlist = true;
                tabpos = data.getInt("tab");
                ((HomeScreen) mActivity).moveTab();

                break;
            case 4:

                intent = new Intent(mActivity, DailySwipe.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);

                break;
            default:
                break;
        }
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public static boolean checknotification(int alert,int[] imgType) {

        boolean testPassed = false;
        for (int notification : imgType) {
            if (notification == alert) {
                testPassed = true;
                break;
            }
        }
        return testPassed;
    }

    /**
     * Tag 1 is the notify time, 2 the login time and 3 the page-visit time, each under its own
     * preference key; any other tag returns 0.
     */
    public long getTime(int tag){
        long time=0L;
        switch (tag){
            case 1:
                if(NOTIFY_TIME == 0L){
                    NOTIFY_TIME = (Long)new PreferenceStore().getLong("notifytime", 0L);
                }
                return NOTIFY_TIME;

            case 2:
                if(LOGINTIME == 0L){
                    LOGINTIME = (Long)new PreferenceStore().getLong("LOGINTIME", 0L);
                }
                return LOGINTIME;

            case 3:
                if(VISITTIME == 0L){
                    VISITTIME = (Long)new PreferenceStore().getLong("PAGEVISIT", 0L);
                }
                return VISITTIME;

        }
        return time;
    }

    /**
     * With i equal to 1 the Bundle is first inserted through dbHelper; any other value only builds
     * the item.
     */
    public static NotificationItem createNotificationItem( int i,SocketChatDB dbHelper, Bundle data) {
        if(i==1) dbHelper.insertNotification(data);
        NotificationItem item =  new NotificationItem(data);
        return item;
    }

    /**
     * Writes the cache and PreferenceStore together, so a following getTime returns the new value
     * without reading the store; unknown tags change nothing.
     */
    public void savetime(int tag,long saveTime){

        switch (tag){
            case 1:
                NOTIFY_TIME = saveTime;
                new PreferenceStore().putLong("notifytime", saveTime);
                break;

            case 2:
                LOGINTIME = saveTime;
                new PreferenceStore().putLong("LOGINTIME", saveTime);
                break;

            case 3:
                VISITTIME = saveTime;
                new PreferenceStore().putLong("PAGEVISIT", saveTime);
                break;

        }
    }

    public void refreshviews() {
        // property id 0 refreshes every bound property
        this.notifyPropertyChanged(0);
    }
}
