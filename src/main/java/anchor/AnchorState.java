/*
 * Holds an anchor as an adapter position plus a rect, and can be written to and read back from a
 * Parcel; a null rect marks that no anchor was found.
 */
package anchor;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Locale;

public class AnchorState implements Parcelable {

    /**
     * Boxed so it can be null; a fresh state starts at 0.
     */
    public Integer position = 0;

    public Rect rect;

    public AnchorState() {

    }

    public AnchorState(int position, @NonNull Rect rect) {
        this.position = position;
        this.rect = rect;
    }

    public boolean hasNoRect() {
        return this.rect == null;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "AnchorState. Position = %d, Rect = %s", position, rect);
    }

    // Parcelling
    public static final Parcelable.Creator<AnchorState> CREATOR = new Parcelable.Creator<AnchorState>() {

        @Override
        public AnchorState createFromParcel(Parcel in) {
            return new AnchorState(in);
        }

        @Override
        public AnchorState[] newArray(int size) {
            return new AnchorState[size];
        }
    };

    private AnchorState(Parcel in) {
        int pos = in.readInt();
        position = pos == -1 ? null : pos;
        // Read with this class's loader, in the same order writeToParcel writes it, right after
        // the int.
        rect = in.readParcelable(AnchorState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as -1 and read back as null, so a stored -1 also comes back as null.
        dest.writeInt(position == null ? -1 : position);
        dest.writeParcelable(rect, 0);
    }
}
