package com.seldenor.photo;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.response.UploadImageResponse;
import com.seldenor.common.Constants;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds a multipart/form-data POST (form fields plus an image or video file) and sends it
 * synchronously with OkHttp; the server's JSON answer is read as an {@link UploadImageResponse}.
 * Callers run it on a worker thread (IntentService).
 */
public class MultipartUtility {

    public static final int TYPE_IMAGE_UPLOAD = 1;
    public static final int TYPE_VIDEO_UPLOAD = 2;

    private static final MediaType IMAGE = MediaType.parse("image/*");
    private static final MediaType VIDEO = MediaType.parse("video/*");

    private final String requestUrl;
    private final int uploadType;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public MultipartUtility(String requestUrl, int uploadType) {
        this.requestUrl = requestUrl;
        this.uploadType = uploadType;
    }

    public void addField(String name, String value) {
        body.addFormDataPart(name, value == null ? "" : value);
    }

    public void addImageFile(String fieldName, File file) {
        body.addFormDataPart(fieldName, file.getName(), RequestBody.create(file, IMAGE));
    }

    public void addVideoFile(String fieldName, File file) {
        body.addFormDataPart(fieldName, file.getName(), RequestBody.create(file, VIDEO));
    }

    /** Sends the request and returns the parsed answer; throws on a network error or a non-2xx status. */
    public UploadImageResponse finish() throws IOException {
        // video files are large: allow them more time than images
        long timeout = uploadType == TYPE_VIDEO_UPLOAD ? 300 : 60;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(Constants.serverUrl(HttpUrl.get(requestUrl))).post(body.build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
            return new Gson().fromJson(response.body().string(), UploadImageResponse.class);
        }
    }
}
