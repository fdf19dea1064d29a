/*
 * Stand-in for androidx.databinding.ObservableBoolean (data-binding runtime, androidx.databinding:databinding-runtime),
 * which no registry here serves: a boolean holder that tells its observers when the value changes.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
