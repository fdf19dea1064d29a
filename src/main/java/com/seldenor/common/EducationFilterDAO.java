package com.seldenor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the contact filter's education list (EducationFilterAdapter, EducationFilterActivity):
 * key is the degree id (0 Any, 555 / 666 any bachelor's / master's, 505050+ groups), value its
 * label, viewType 1 header / 2 degree-or-group / 3 degree, isExpanded whether the row is shown,
 * isChildOpened whether a group's degrees are open and checkedCount how many of them are checked.
 * Parcelable because the picker returns the whole list as "SelectedEducationsList".
 */
public class EducationFilterDAO implements Parcelable {
    public int key;
    public String value;
    public boolean isChecked;
    public int viewType;
    public boolean isExpanded = true;
    public boolean isChildOpened;
    public int checkedCount;

    public EducationFilterDAO(int key, String value, boolean isChecked, int viewType) {
        this.key = key;
        this.value = value;
        this.isChecked = isChecked;
        this.viewType = viewType;
    }

    protected EducationFilterDAO(Parcel in) {
        key = in.readInt();
        value = in.readString();
        isChecked = in.readByte() != 0;
        viewType = in.readInt();
        isExpanded = in.readByte() != 0;
        isChildOpened = in.readByte() != 0;
        checkedCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeByte((byte) (isChildOpened ? 1 : 0));
        dest.writeInt(checkedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EducationFilterDAO> CREATOR = new Creator<EducationFilterDAO>() {
        @Override
        public EducationFilterDAO createFromParcel(Parcel in) {
            return new EducationFilterDAO(in);
        }

        @Override
        public EducationFilterDAO[] newArray(int size) {
            return new EducationFilterDAO[size];
        }
    };
}
