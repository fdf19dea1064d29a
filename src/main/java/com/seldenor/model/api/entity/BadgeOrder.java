package com.seldenor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One trust badge (one tab of the trust-badge screen) as the trust-badge API lists it in
 * BADGEORDER: id and name, verification state ("0" not uploaded, "1" verified, "2" rejected,
 * "4" pending as the fragments read it), the texts of the tab and its two buttons, and the badges
 * suggested next. Passed to each tab fragment as the "BadgeData" argument.
 */
public class BadgeOrder implements Parcelable {

    public int BADGEID;
    public String BADGENAME;
    public String VERIFIEDSTATUS;
    public String TOPCONTENT;
    public String PROMOTIONTXT;
    public String CONTENT;
    public String CTATXT1;
    public String CTATXT2;
    public String NEXTSTEPCONTENT;
    public ArrayList<NextSet> NEXTSETPROMOTIONS;

    public BadgeOrder() {
    }

    protected BadgeOrder(Parcel in) {
        BADGEID = in.readInt();
        BADGENAME = in.readString();
        VERIFIEDSTATUS = in.readString();
        TOPCONTENT = in.readString();
        PROMOTIONTXT = in.readString();
        CONTENT = in.readString();
        CTATXT1 = in.readString();
        CTATXT2 = in.readString();
        NEXTSTEPCONTENT = in.readString();
        NEXTSETPROMOTIONS = in.createTypedArrayList(NextSet.CREATOR);
    }

    public static final Creator<BadgeOrder> CREATOR = new Creator<BadgeOrder>() {
        @Override
        public BadgeOrder createFromParcel(Parcel in) {
            return new BadgeOrder(in);
        }

        @Override
        public BadgeOrder[] newArray(int size) {
            return new BadgeOrder[size];
        }
    };

    public int getBADGEID() {
        return BADGEID;
    }

    public String getBADGENAME() {
        return BADGENAME;
    }

    public String getVERIFIEDSTATUS() {
        return VERIFIEDSTATUS;
    }

    public String getTOPCONTENT() {
        return TOPCONTENT;
    }

    public String getPROMOTIONTXT() {
        return PROMOTIONTXT;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCTATXT1() {
        return CTATXT1;
    }

    public String getCTATXT2() {
        return CTATXT2;
    }

    public String getNEXTSTEPCONTENT() {
        return NEXTSTEPCONTENT;
    }

    public ArrayList<NextSet> getNEXTSETPROMOTIONS() {
        return NEXTSETPROMOTIONS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BADGEID);
        dest.writeString(BADGENAME);
        dest.writeString(VERIFIEDSTATUS);
        dest.writeString(TOPCONTENT);
        dest.writeString(PROMOTIONTXT);
        dest.writeString(CONTENT);
        dest.writeString(CTATXT1);
        dest.writeString(CTATXT2);
        dest.writeString(NEXTSTEPCONTENT);
        dest.writeTypedList(NEXTSETPROMOTIONS);
    }
}
