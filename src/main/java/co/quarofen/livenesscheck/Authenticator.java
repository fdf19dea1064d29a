package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pass the selfie screens require (extra "abcdddd"): SelfieActivity and SelfieActivityOld
 * close unless it is present and of exactly this class, so they can only be opened through
 * {@link LivenessHelper}. It carries the liveness auth key.
 */
public class Authenticator implements Parcelable {

    public final String authKey;

    public Authenticator(String authKey) {
        this.authKey = authKey;
    }

    protected Authenticator(Parcel in) {
        authKey = in.readString();
    }

    public static final Creator<Authenticator> CREATOR = new Creator<Authenticator>() {
        @Override
        public Authenticator createFromParcel(Parcel in) {
            return new Authenticator(in);
        }

        @Override
        public Authenticator[] newArray(int size) {
            return new Authenticator[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authKey);
    }
}
