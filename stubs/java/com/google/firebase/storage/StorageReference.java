/*
 * Stand-in for com.google.firebase.storage.StorageReference (com.google.firebase:firebase-storage), which no registry
 * here serves. A path inside the (unreachable) bucket; getDownloadUrl fails, as it does when the object cannot be
 * fetched, and sends nothing.
 */
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at pathString below this one ("a/b.webp"). */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    @NonNull
    public Task<Uri> getDownloadUrl() {
        return Tasks.forException(new IllegalStateException("Firebase Storage is not available: " + path));
    }
}
