/*
 * Turns a video-upload broadcast into a JavaScript call on the owning fragment's web view.
 * onReceive builds a JSON object with ProfileVideoAdded "3" and the upload result, which is false
 * when the extra is missing. It then posts a DelegatingRunnable to the activity's UI thread, and
 * that runnable calls back into loadUploadedStatus through invokeOnReceiveLambda.
 */
package com.seldenor.view.webapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldenor.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the video upload status and passes it to the web view.
 */
class VideoUploadStatusReceiver extends BroadcastReceiver {
    public final WebAppsFragment fragment;

    public VideoUploadStatusReceiver(WebAppsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private void loadUploadedStatus(JSONObject obj) {
        // The JSON text is inlined directly as the argument of IsVideoUploaded.
        fragment.mBinding.wvWebApps.loadUrl("javascript:IsVideoUploaded(" + obj.toString() + ")");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            boolean isFileUploaded = intent.getBooleanExtra(Constants.KEY_VIDEO_FILE_UPLOADED, false);
            JSONObject sendtoweb = new JSONObject();
            sendtoweb.put("ProfileVideoAdded", "3");
            sendtoweb.put("VideoUpoadedStatus", isFileUploaded ? Boolean.TRUE : Boolean.FALSE);
            // The fragment must be attached at this point: requireActivity throws otherwise, and
            // only JSONException is caught here.
            fragment.requireActivity().runOnUiThread(new DelegatingRunnable(this, sendtoweb));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point used by DelegatingRunnable kind 0 to reach the private
     * loadUploadedStatus.
     */
    public static void invokeOnReceiveLambda(VideoUploadStatusReceiver receiver, JSONObject obj) {
        receiver.loadUploadedStatus(obj);
    }
}
