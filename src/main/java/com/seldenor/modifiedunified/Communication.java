/*
 * Maps numeric codes from the communication screens to small numeric values and opens the promo
 * and chat screens. NotInterestValue and NotifyInfoAdded are static lookups that return 0 for any
 * code they do not list. InvokePaidPromoDialog and Invokechat each build an explicit Intent with
 * extras and start it through the context held by BmAppstate, branching on the member type
 * reported by MemberTypeChecker2.
 */
package com.seldenor.modifiedunified;

import android.content.Intent;
import android.widget.ImageView;

import com.seldenor.AnalyticsEventSender;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.common.Config;
import com.seldenor.common.GAVariables;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.socketchat.SocketChatWindow;

public class Communication {

    public Communication() {
    }

    /**
     * Two code ranges give the same results: 41 to 57 and 77 to 93 differ by 36, so 43 and 79 both
     * return 1, and 41 and 77 both return 15. Code 59 alone returns 17, and unlisted codes such as
     * 49, 85 or 58 return 0.
     */
    public static int NotInterestValue(int step) {
        int value = 0;
        switch (step) {
            case 43:
            case 79:
                value = 1;
                break;

            case 44:
            case 80:
                value = 2;
                break;

            case 45:
            case 81:
                value = 3;
                break;

            case 42:
            case 78:
                value = 16;
                break;

            case 46:
            case 82:
                value = 4;
                break;

            case 47:
            case 83:
                value = 5;
                break;

            case 48:
            case 84:
                value = 6;
                break;

            case 41:
            case 77:
                value = 15;
                break;

            case 50:
            case 86:
                value = 7;
                break;

            case 51:
            case 87:
                value = 8;
                break;

            case 52:
            case 88:
                value = 9;
                break;

            case 53:
            case 89:
                value = 10;
                break;

            case 54:
            case 90:
                value = 11;
                break;

            case 57:
            case 93:
                value = 14;
                break;

            case 55:
            case 91:
                value = 12;
                break;

            case 56:
            case 92:
                value = 13;
                break;

            case 59:
                value = 17;
                break;

        }

        return value;

    }


    /**
     * Codes 60 to 66 return the code minus 59, and codes 67 to 76 return the code minus 60,
     * because 66 and 67 share 7; for example, 64 gives 5 and 72 gives 12. Code 58 returns 17, and
     * all other codes return 0.
     */
    public static int NotifyInfoAdded(int notifyInfo) {
        int value = 0;
        switch (notifyInfo) {
            case 60:
                value = 1;
                break;
            case 61:
                value = 2;
                break;
            case 62:
                value = 3;
                break;
            case 63:
                value = 4;
                break;
            case 64:
                value = 5;
                break;
            case 65:
                value = 6;
                break;
            case 66:
            case 67:
                value = 7;
                break;
            case 68:
                value = 8;
                break;
            case 69:
                value = 9;
                break;
            case 70:
                value = 10;
                break;
            case 71:
                value = 11;
                break;
            case 72:
                value = 12;
                break;
            case 73:
                value = 13;
                break;
            case 74:
                value = 14;
                break;
            case 75:
                value = 15;
                break;
            case 76:
                value = 16;
                break;
            case 58:
                value = 17;
                break;

        }
        return value;
    }


    public void InvokePaidPromoDialog(String ClickFromPaidMailBox, ImageView InsImage, String GA_SOURCE_INDEX, String source, String Matriid){
        if (MemberTypeChecker2.isMemberType("F")) {
            // Only members of type "F" log this click, but the promo screen opens for every member
            // type.
            AnalyticsEventSender.sendEventFromBuilder(new StringBuilder(), GAVariables.EVENT_PRE_ACTION, "-sendmail", "Payment-Promo_Popup_BM", "Clicked");
        }
        Intent ins = new Intent(BmAppstate.getInstance().getContext(),
                ActivityContextualPromo.class);
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // a null extra.
        ins.putExtra("CommonMsg", "" + ClickFromPaidMailBox);
        // Merges in the extras that CompressImage builds from the image view; a key set below with
        // the same name replaces the merged value.
        ins.putExtras(Config.getInstance().CompressImage(InsImage));
        ins.putExtra("FROMPAIDMAILBOX", "1");
        ins.putExtra("source", GA_SOURCE_INDEX);
        ins.putExtra("fromPage", 4);
        ins.putExtra("Name", source);
        ins.putExtra("Matriid", Matriid);
        // Android requires NEW_TASK when startActivity is called from a context that is not an
        // Activity.
        ins.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BmAppstate.getInstance().getContext().startActivity(ins);

    }
    /**
     * PHOTOAVAILABLE must be non-null in both branches; ChatTrial is read only for members who are
     * not type "P", and only when PHOTOAVAILABLE is "Y", since && stops early.
     */
    public void Invokechat(String MID, String Name, String PHOTOAVAILABLE, String ChatTrial, String THUMBNAIL, String blockRecords, String ignoredRecords,String MemOnlineStatus) {
        // Type "P" members see the photo whenever one exists and pass on the online status. Other
        // members see it only when ChatTrial is also "N", and are flagged with FreeMemberChatTrail
        // set to 1 instead of an online status.
        if (com.seldenor.MemberTypeChecker2.isMemberType("P")) {
            Intent inbox = new Intent(BmAppstate.getInstance().getContext(),
                    SocketChatWindow.class);
            inbox.putExtra("MemID", MID);
            inbox.putExtra("MemName", Name);
            if (PHOTOAVAILABLE.equals("Y")) {
                inbox.putExtra("MemPhoto", THUMBNAIL);
            }
            inbox.putExtra("BLOCKED", blockRecords);
            inbox.putExtra("IGNORED", ignoredRecords);
            inbox.putExtra("MemOnlineStatus", MemOnlineStatus);
            inbox.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            BmAppstate.getInstance().getContext().startActivity(inbox);
        } else {
            Intent inbox = new Intent(BmAppstate.getInstance().getContext(),
                    SocketChatWindow.class);
            inbox.putExtra("MemID", MID);
            inbox.putExtra("MemName", Name);
            if (PHOTOAVAILABLE.equals("Y") && ChatTrial.equalsIgnoreCase("N")) {
                inbox.putExtra("MemPhoto", THUMBNAIL);
            }
            inbox.putExtra("BLOCKED", blockRecords);
            inbox.putExtra("IGNORED", ignoredRecords);
            inbox.putExtra("FreeMemberChatTrail", 1);
            inbox.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BmAppstate.getInstance().getContext().startActivity(inbox);
        }
    }

}
