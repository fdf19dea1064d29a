/*
 * Holds four bindable text fields for sibling counts, each starting as an empty string, and passes
 * a click on a bound view to the registered callback. setAddDetailCallback must run before
 * AddDetailActions, because the action calls the callback directly.
 */
package com.seldenor.viewmodel.adddetail;

import android.view.View;

import androidx.databinding.ObservableField;

public class AddDetailViewModel {

    public final ObservableField<String> MembrotherCount = new ObservableField<>("");
    public final ObservableField<String> MemBrotherMarriedCount = new ObservableField<>("");
    public final ObservableField<String> MemsisterCount = new ObservableField<>("");
    public final ObservableField<String> MemsisterMarriedCount = new ObservableField<>("");
    private AddDetailCallback callback;


    public void AddDetailActions(View view) {
        callback.setsiblingsdetail(view);
    }

    public void setAddDetailCallback(AddDetailCallback callback) {
        this.callback = callback;
    }

    public interface AddDetailCallback {
        void setsiblingsdetail(View view);
    }

}
