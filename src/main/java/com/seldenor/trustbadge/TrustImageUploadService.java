/*
 * Uploads one image plus form fields as a multipart request in the background and reports the
 * outcome as a local broadcast. start packs the URL, file part name, file path, field map and
 * broadcast action into an intent and starts the service. onHandleIntent unpacks them on the
 * service's worker thread, turns a content URI into a file path, sends the request and judges the
 * response. sendUploadBroadcast reads the broadcast action and document type that onHandleIntent
 * stores in instance fields.
 */
package com.seldenor.trustbadge;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.MultipartUtility;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import prefs.PreferenceStore;
import app.response.UploadImageResponse;

public class TrustImageUploadService extends IntentService {

    /**
     * These private extra keys are used only between start and onHandleIntent; the public keys
     * name the outcome extras that broadcast receivers read.
     */
    private static final String KEY_IMAGE_UPLOAD_URL = "ImageUploadUrl";
    private static final String KEY_IMAGE_FILE_UPLOAD_KEY = "ImageFileUploadKey";
    private static final String KEY_IMAGE_FILE_PATH = "ImageFilePath";
    private static final String KEY_UPLOAD_PARAMS = "ImageUploadParams";
    private static final String KEY_UPLOAD_ACTION = "ImageUploadAction";
    public static final String KEY_UPLOAD_STATUS = "ImageUploadStatus";
    public static final String KEY_RESPONSE_MESSAGE = "ImageUploadMessage";
    public static final String KEY_RESPONSE_MESSAGETEXT = "MESSAGETEXT";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String mDocType;
    private String broadcastAction;

    public TrustImageUploadService() {
        // The string passed to IntentService names its worker thread.
        super("com.seldenor");
    }

    /**
     * With a response, its message text, message and full JSON form are attached; without one,
     * only a fixed failure message is sent. A successful licence, pan or passport upload also
     * stores the identity-verified flag as "1". A failure skips the document type check entirely,
     * so mDocType may be null on that path.
     */
    private void sendUploadBroadcast(boolean uploadStatus, UploadImageResponse response) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_UPLOAD_STATUS, uploadStatus);
        if (response != null) {
            bundle.putString(KEY_RESPONSE_MESSAGETEXT, response.MESSAGETEXT);
            bundle.putString(KEY_RESPONSE_MESSAGE, response.MESSAGE);
            bundle.putString("response", new Gson().toJson(response).toString());
        } else {
            bundle.putString(KEY_RESPONSE_MESSAGE, "Upload failed");
        }
        if (uploadStatus && (mDocType.equals("licence") || mDocType.equals("pan") || mDocType.equals("passport")))
            new PreferenceStore("RememberPassword").putValue("IdentityBadgeVerified", "1");

        // Sent through LocalBroadcastManager on the caller-supplied action, so only receivers
        // registered in this app's process for that action get it.
        Intent imageUploadBroadcast = new Intent();
        imageUploadBroadcast.setAction(broadcastAction);
        imageUploadBroadcast.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(imageUploadBroadcast);
    }

    /**
     * The field map is stored as a Serializable so the whole HashMap survives the trip through the
     * intent.
     */
    public static void start(@NonNull Context context,
                             @NonNull String imageUploadUrl,
                             @NonNull String imageFileUploadKey,
                             @NonNull String imageFilePath,
                             @NonNull HashMap<String, String> params,
                             @NonNull String broadCastAction) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_UPLOAD_URL, imageUploadUrl);
        bundle.putString(KEY_IMAGE_FILE_UPLOAD_KEY, imageFileUploadKey);
        bundle.putString(KEY_IMAGE_FILE_PATH, imageFilePath);
        bundle.putSerializable(KEY_UPLOAD_PARAMS, params);
        bundle.putString(KEY_UPLOAD_ACTION, broadCastAction);
        Intent imageUploadService = new Intent(context, TrustImageUploadService.class);
        imageUploadService.putExtras(bundle);
        context.startService(imageUploadService);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // An intent without extras is ignored, and nothing is broadcast.
        if (intent != null && intent.getExtras() != null) {
            try {
                UploadImageResponse response;
                String imageUploadUrl, fileUploadKey, imageFilePath;
                HashMap<String, String> params;
                Bundle bundle = intent.getExtras();
                imageUploadUrl = bundle.getString(KEY_IMAGE_UPLOAD_URL);
                fileUploadKey = bundle.getString(KEY_IMAGE_FILE_UPLOAD_KEY);
                imageFilePath = bundle.getString(KEY_IMAGE_FILE_PATH);
                params = (HashMap<String, String>) bundle.getSerializable(KEY_UPLOAD_PARAMS);
                broadcastAction = bundle.getString(KEY_UPLOAD_ACTION);
                // The DOCNAME field doubles as the document type used for the verification flag in
                // sendUploadBroadcast.
                mDocType = params.get("DOCNAME");
                MultipartUtility multipartUtility = new MultipartUtility(imageUploadUrl, MultipartUtility.TYPE_IMAGE_UPLOAD);
                Uri uri = Uri.parse(imageFilePath);
                // A content URI is resolved to a file path through the MediaStore DATA column of
                // its first row. A plain path has no content scheme and is used as given.
                if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                    Cursor cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                    try {
                        cursor.moveToFirst();
                        imageFilePath = cursor.getString(0);
                    } finally {
                        cursor.close();
                    }
                }
                // A null or empty path skips the file part, and the request carries only the
                // fields.
                if (imageFilePath != null && !imageFilePath.equals("")) {
                    multipartUtility.addImageFile(fileUploadKey, new File(imageFilePath));
                }
                // Every entry in the map becomes a form field, DOCNAME included.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    multipartUtility.addField(entry.getKey(), entry.getValue());
                }
                response = multipartUtility.finish();
                Log.d("ImageUpload","1"+new Gson().toJson(response));
                // Success needs both RESPONSECODE 1 and ERRCODE 0. Any other pair is broadcast as
                // a failure, with the response attached.
                if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                    sendUploadBroadcast(true, response);
                } else {
                    sendUploadBroadcast(false, response);
                }
            } catch (Exception e) {
                // Any exception, such as a failed request or a missing extra, is logged and
                // reported as a failure with no response.
                exe_track.TrackLog(e);
                sendUploadBroadcast(false, null);
            }
        }
    }
}
