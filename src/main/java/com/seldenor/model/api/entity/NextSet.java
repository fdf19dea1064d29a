package com.seldenor.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A badge the server suggests after the current one (the "next steps" list of a trust-badge tab):
 * its id, which selects the tab to move to, and its name.
 */
public class NextSet implements Parcelable {

    public int BADGEID;
    public String BADGENAME;

    public NextSet() {
    }

    protected NextSet(Parcel in) {
        BADGEID = in.readInt();
        BADGENAME = in.readString();
    }

    public static final Creator<NextSet> CREATOR = new Creator<NextSet>() {
        @Override
        public NextSet createFromParcel(Parcel in) {
            return new NextSet(in);
        }

        @Override
        public NextSet[] newArray(int size) {
            return new NextSet[size];
        }
    };

    public int getBADGEID() {
        return BADGEID;
    }

    public String getBADGENAME() {
        return BADGENAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(BADGEID);
        dest.writeString(BADGENAME);
    }
}
