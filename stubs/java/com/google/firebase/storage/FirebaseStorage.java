/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (com.google.firebase:firebase-storage), which no registry
 * here serves. Reaches no storage bucket: its references answer every download-URL request with a failed task, so
 * the callers take their fallback path.
 */
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The reference to the root of the bucket. */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
