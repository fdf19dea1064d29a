/*
 * Carries the view-profile launch data through an Intent or Bundle as a Parcelable. writeToParcel
 * writes the eight strings, then the ten ints, then the four booleans as single bytes. The Parcel
 * constructor reads them back in exactly that order. A new field must go in at the same place in
 * both methods, and CREATOR rebuilds the object on the receiving side.
 */
package com.seldenor.newviewprofile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a caller hands to the view-profile screens (Constants.callViewProfile puts it in the "vpdetails"
 * bundle as "parcelVpData"): the member, the list position and page type for the pager, where the
 * profile was opened from, and the flags the screens pass on to ViewProfileNewFragment.
 */
public class ViewProfileIntentData implements Parcelable {
    public String MatriId;
    public String Member_Name;
    public String PHOTOURL;
    public String FromPage;
    public String inbox_photoviewer;
    public String toolbarcheck;
    public String page_data;
    public String page_from_VP;
    public int position;
    public int page_type;
    public int screenview;
    public int messagetype;
    public int block;
    public int CardPosition;
    public int IntermediateCall;
    public int notes_position;
    public int InterestPromo;
    public int chatUnreadCount;
    public boolean DONT_BLOCK;
    public boolean MailerFlag;
    public boolean from_refine_search;
    public boolean from_search_byid;

    /**
     * Returns an empty instance (null strings, zero ints, false flags) whose public fields the
     * caller then fills in.
     */
    public static ViewProfileIntentData ViewProfileIntentOf() {
        return new ViewProfileIntentData();
    }

    /**
     * Needed alongside the Parcel constructor so that callers and the factory can build an empty
     * object.
     */
    public ViewProfileIntentData() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: a Parcel has no field names, so one read
     * out of place shifts every later value into the wrong field.
     */
    protected ViewProfileIntentData(Parcel in) {
        MatriId = in.readString();
        Member_Name = in.readString();
        PHOTOURL = in.readString();
        FromPage = in.readString();
        inbox_photoviewer = in.readString();
        toolbarcheck = in.readString();
        page_data = in.readString();
        page_from_VP = in.readString();
        position = in.readInt();
        page_type = in.readInt();
        screenview = in.readInt();
        messagetype = in.readInt();
        block = in.readInt();
        CardPosition = in.readInt();
        IntermediateCall = in.readInt();
        notes_position = in.readInt();
        InterestPromo = in.readInt();
        chatUnreadCount = in.readInt();
        // Each boolean comes back true for any nonzero byte; writeToParcel only ever writes 1 or
        // 0.
        DONT_BLOCK = in.readByte() != 0;
        MailerFlag = in.readByte() != 0;
        from_refine_search = in.readByte() != 0;
        from_search_byid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MatriId);
        dest.writeString(Member_Name);
        dest.writeString(PHOTOURL);
        dest.writeString(FromPage);
        dest.writeString(inbox_photoviewer);
        dest.writeString(toolbarcheck);
        dest.writeString(page_data);
        dest.writeString(page_from_VP);
        dest.writeInt(position);
        dest.writeInt(page_type);
        dest.writeInt(screenview);
        dest.writeInt(messagetype);
        dest.writeInt(block);
        dest.writeInt(CardPosition);
        dest.writeInt(IntermediateCall);
        dest.writeInt(notes_position);
        dest.writeInt(InterestPromo);
        dest.writeInt(chatUnreadCount);
        // Booleans travel as bytes, true as 1 and false as 0, matching the readByte() != 0 reads
        // in the constructor.
        dest.writeByte((byte) (DONT_BLOCK ? 1 : 0));
        dest.writeByte((byte) (MailerFlag ? 1 : 0));
        dest.writeByte((byte) (from_refine_search ? 1 : 0));
        dest.writeByte((byte) (from_search_byid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; newArray serves typed
     * arrays of it.
     */
    public static final Creator<ViewProfileIntentData> CREATOR = new Creator<ViewProfileIntentData>() {
        @Override
        public ViewProfileIntentData createFromParcel(Parcel in) {
            return new ViewProfileIntentData(in);
        }

        @Override
        public ViewProfileIntentData[] newArray(int size) {
            return new ViewProfileIntentData[size];
        }
    };
}
