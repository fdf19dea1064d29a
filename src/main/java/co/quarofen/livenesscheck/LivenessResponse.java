/*
 * Moves the selfie path and the check outcome between activities through a Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them: the path
 * string first, then the nested LivenessApiResponse. If the two orders differ, the values come
 * back shifted or garbled.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

/** Result of the selfie flow ("liveness_result"): the saved selfie file and the check's outcome. */
public class LivenessResponse implements Parcelable {

    public String selfieFilePath;
    public LivenessApiResponse livenessApiResponse;

    public LivenessResponse(String selfieFilePath, LivenessApiResponse livenessApiResponse) {
        this.selfieFilePath = selfieFilePath;
        this.livenessApiResponse = livenessApiResponse;
    }

    /**
     * Reached only through CREATOR. The nested object is rebuilt with LivenessApiResponse's own
     * class loader, so it can be read back in another activity.
     */
    protected LivenessResponse(Parcel in) {
        selfieFilePath = in.readString();
        livenessApiResponse = in.readParcelable(LivenessApiResponse.class.getClassLoader());
    }

    public static final Creator<LivenessResponse> CREATOR = new Creator<LivenessResponse>() {
        @Override
        public LivenessResponse createFromParcel(Parcel in) {
            return new LivenessResponse(in);
        }

        @Override
        public LivenessResponse[] newArray(int size) {
            return new LivenessResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selfieFilePath);
        // The flags are passed on to the nested object. A null livenessApiResponse is written as a
        // null marker and comes back as null.
        dest.writeParcelable(livenessApiResponse, flags);
    }
}
