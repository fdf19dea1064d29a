/*
 * Builds a single multipart request in which every non-empty path becomes its own UPLOADPHOTO
 * part. The member's id, encrypted id, token and the app fields follow, and the request is sent
 * with a blocking finish() call.
 */
package com.seldenor.photo;

import android.app.Activity;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture;

import java.io.File;

import app.response.UploadImageResponse;
import params.ApiUrlBuilder;

/**
 * Uploads the photos picked on ChooseSuccessStoriesPicture: a success-story photo, or a horoscope
 * image when the page was opened as "Uploadhoroscope". Runs on the caller's worker thread and hands
 * the server's answer (null on failure) back to ChooseSuccessStoriesPicture.close on the UI thread.
 */
public class ImageUploadService {

    public void successStoriesUploadPictures(final Activity activity, final String[] allPath, final String fromPage) {
        UploadImageResponse response = null;
        try {
            // Only the exact string "Uploadhoroscope" selects the horoscope API. Any other
            // fromPage, null included, uploads as a success story.
            String apiType = "Uploadhoroscope".equals(fromPage) ? "Uploadhoroscope" : "SuccesStoriesupload";
            String url = new ApiUrlBuilder().buildUrl(apiType, new String[]{});
            MultipartUtility multipartUtility = new MultipartUtility(url, MultipartUtility.TYPE_IMAGE_UPLOAD);
            // A null allPath throws here. Like any other failure it is caught, leaving response
            // null, and close is still called.
            for (String path : allPath) {
                if (path != null && !path.equals("")) {
                    multipartUtility.addImageFile("UPLOADPHOTO", new File(path));
                }
            }
            multipartUtility.addField("ID", AppState.getInstance().getMemberMatriID());
            multipartUtility.addField("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            multipartUtility.addField("TOKENID", AppState.getInstance().getMemberTokenID());
            multipartUtility.addField("OUTPUTTYPE", Integer.toString(2));
            multipartUtility.addField("APPTYPE", Integer.toString(Constants.APPTYPE));
            multipartUtility.addField("APPVERSION", Double.toString(Constants.APPVERSION));
            multipartUtility.addField("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            response = multipartUtility.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so the UI-thread Runnable can capture it. The original paths
        // and fromPage are passed back along with it.
        final UploadImageResponse result = response;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChooseSuccessStoriesPicture.close(activity, result, allPath, fromPage);
            }
        });
    }
}
