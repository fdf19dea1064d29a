/*
 * Runs a deferred call on one of two targets, chosen by kind. The VideoUploadStatusReceiver
 * constructor sets kind 0, which passes data to invokeOnReceiveLambda. The WebAppsFragment
 * constructor sets kind 1, which passes it to invokePermissionCloseLambda.
 */
package com.seldenor.view.webapps;

import org.json.JSONObject;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final JSONObject data;

    public DelegatingRunnable(VideoUploadStatusReceiver target, JSONObject data) {
        this.kind = 0;
        this.target = target;
        this.data = data;
    }
    public DelegatingRunnable(WebAppsFragment target, JSONObject data) {
        this.kind = 1;
        this.target = target;
        this.data = data;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: VideoUploadStatusReceiver.invokeOnReceiveLambda((VideoUploadStatusReceiver)this.target, this.data); break;
            // Every kind other than 0 takes this branch, so the constructor that set kind is what
            // keeps this cast valid.
            default: WebAppsFragment.invokePermissionCloseLambda((WebAppsFragment)this.target, this.data); break;
        }
    }
}
