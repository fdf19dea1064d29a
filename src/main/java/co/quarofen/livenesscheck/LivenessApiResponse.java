/*
 * Carries a liveness result as a mutable boolean and message through a Parcel; writeToParcel and
 * the Parcel constructor must handle the fields in the same order, the boolean first as one byte,
 * then the string.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

/** Outcome of the liveness check of a selfie: whether it passed and the message describing it. */
public class LivenessApiResponse implements Parcelable {

    public boolean live;
    public String message;

    public LivenessApiResponse(boolean live, String message) {
        this.live = live;
        this.message = message;
    }

    protected LivenessApiResponse(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        live = in.readByte() != 0;
        message = in.readString();
    }

    public static final Creator<LivenessApiResponse> CREATOR = new Creator<LivenessApiResponse>() {
        @Override
        public LivenessApiResponse createFromParcel(Parcel in) {
            return new LivenessApiResponse(in);
        }

        @Override
        public LivenessApiResponse[] newArray(int size) {
            return new LivenessApiResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(message);
    }
}
