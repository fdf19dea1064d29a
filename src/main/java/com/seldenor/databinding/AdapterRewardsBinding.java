/*
 * Wraps a section whose LinearLayout root holds a title TextView and a RecyclerView, giving typed
 * access to both. inflate builds the tree and passes it to bind. bind finds each child by id in
 * turn and throws NullPointerException naming the first id it cannot find, so a binding exists
 * only when both views do.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public final class AdapterRewardsBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titletextview;

    /**
     * Private, because bind is the only caller and calls it only after both lookups succeed.
     */
    private AdapterRewardsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titletextview) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titletextview = titletextview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation and addView is called afterwards, so root is the
        // inflated LinearLayout that bind casts. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.adapter_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRewardsBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block and is reported by its id
        int id;
        missingId: {
            // recyclerView is checked before titletextview, so when both are absent the error
            // names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titletextview;
            TextView titletextview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titletextview == null) {
                break missingId;
            }

            return new AdapterRewardsBinding((LinearLayout) rootView, recyclerView, titletextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, e.g. "com.seldenor:id/titletextview".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
