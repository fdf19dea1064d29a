package com.seldenor.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.seldenor.AppState;
import com.seldenor.common.Constants;

import java.io.File;
import java.util.ArrayList;

import app.response.UploadImageResponse;
import params.ApiUrlBuilder;

/**
 * The own-photo upload queue behind MultipleImageUploadActivity and ChooseProfilePicture. The
 * queue is AppState.photo_upload_files; each entry's progress is 50 while it waits, 0 while it is
 * being sent, 100 once uploaded and 200 when the upload failed (the values the list adapter
 * shows). Uploads run one after another on a worker thread; after each file the counters
 * push_photo_upload_count / push_photo_failed_count are updated and "MULTIPLE_PHOTOUPLOAD_ACTION"
 * is broadcast with the server's answer ("response") and "isPhotoUploaded".
 */
public class ImageUploaUtil {

    public static final String ACTION_PHOTO_UPLOAD = "MULTIPLE_PHOTOUPLOAD_ACTION";

    private static final int PROGRESS_UPLOADING = 0;
    private static final int PROGRESS_QUEUED = 50;
    private static final int PROGRESS_DONE = 100;
    private static final int PROGRESS_FAILED = 200;
    /** uploadImage position meaning "every queued file". */
    private static final int ALL_QUEUED = 100;

    private static ImageUploaUtil instance;

    private final Context context;

    private ImageUploaUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageUploaUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ImageUploaUtil(context);
        }
        return instance;
    }

    /**
     * Adds the picked images to the upload queue. Content Uris are first copied to app storage so
     * that they have a file path. Runs on the caller's thread.
     */
    public void CallProgress_ServiceAPI(ArrayList<Uri> allPath, Activity activity) {
        if (allPath == null) {
            return;
        }
        AppState appState = AppState.getInstance();
        for (Uri uri : allPath) {
            if (uri == null) {
                continue;
            }
            String path;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                path = Constants.copyPDFToInternalStorage(activity, uri);
            } else {
                path = uri.getPath();
            }
            if (path == null) {
                continue;
            }
            File file = new File(path);
            MultipleImageUploadActivity.TempFile tempFile = new MultipleImageUploadActivity.TempFile(
                    appState.photo_upload_files.size(), path, file.getName(), file.length(), "");
            tempFile.progress = PROGRESS_QUEUED;
            appState.photo_upload_files.add(tempFile);
            appState.push_photo_upload_total_count++;
        }
    }

    public void uploadImage(int position, Activity activity, String type) {
        uploadImage(position, activity, type, null);
    }

    /**
     * Uploads the queued file at {@code position}, or every queued file when position is 100.
     * {@code type} is the upload kind the callers name ("UPLOAD"); {@code pageSource} the screen
     * the photos came from.
     */
    public void uploadImage(final int position, final Activity activity, String type, String pageSource) {
        final ArrayList<MultipleImageUploadActivity.TempFile> toSend = new ArrayList<>();
        ArrayList<MultipleImageUploadActivity.TempFile> queue = AppState.getInstance().photo_upload_files;
        if (position == ALL_QUEUED) {
            for (MultipleImageUploadActivity.TempFile file : queue) {
                if (file.progress == PROGRESS_QUEUED) {
                    toSend.add(file);
                }
            }
        } else if (position >= 0 && position < queue.size()) {
            toSend.add(queue.get(position));
        }
        for (MultipleImageUploadActivity.TempFile file : toSend) {
            file.progress = PROGRESS_UPLOADING;
        }
        if (toSend.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (ImageUploaUtil.this) {
                    for (MultipleImageUploadActivity.TempFile file : toSend) {
                        upload(file);
                    }
                }
            }
        }, "ImageUploaUtil").start();
    }

    private void upload(MultipleImageUploadActivity.TempFile file) {
        AppState appState = AppState.getInstance();
        UploadImageResponse response = null;
        try {
            String url = new ApiUrlBuilder().buildUrl("UploadPhoto", new String[]{});
            MultipartUtility multipartUtility = new MultipartUtility(url, MultipartUtility.TYPE_IMAGE_UPLOAD);
            multipartUtility.addImageFile("UPLOADPHOTO", new File(file.url));
            multipartUtility.addField("ID", appState.getMemberMatriID());
            multipartUtility.addField("ENCID", ApiUrlBuilder.encrypt(appState.getMemberMatriID()));
            multipartUtility.addField("TOKENID", appState.getMemberTokenID());
            multipartUtility.addField("OUTPUTTYPE", Integer.toString(2));
            multipartUtility.addField("APPTYPE", Integer.toString(Constants.APPTYPE));
            multipartUtility.addField("APPVERSION", Double.toString(Constants.APPVERSION));
            multipartUtility.addField("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            response = multipartUtility.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean uploaded = response != null && response.RESPONSECODE == 1 && response.ERRCODE == 0;
        if (uploaded) {
            file.progress = PROGRESS_DONE;
            appState.push_photo_upload_count++;
        } else {
            file.progress = PROGRESS_FAILED;
            appState.push_photo_failed_count++;
        }
        Intent intent = new Intent(ACTION_PHOTO_UPLOAD);
        intent.setPackage(context.getPackageName());
        intent.putExtra("response", response == null ? "" : new Gson().toJson(response));
        intent.putExtra("isPhotoUploaded", uploaded);
        context.sendBroadcast(intent);
    }
}
