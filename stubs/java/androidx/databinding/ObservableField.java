/*
 * Stand-in for androidx.databinding.ObservableField (data-binding runtime, androidx.databinding:databinding-runtime),
 * which no registry here serves: a value holder that tells its observers (the bindings) when the value is replaced.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
