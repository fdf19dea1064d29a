/*
 * Shows a full-screen preview of a chosen trust-badge document image and uploads that image when
 * the user taps upload. onCreate reads the document type, page, title and file path from the
 * launching Intent. It shows the original image, then replaces mFilePath with the path of a
 * compressed copy, and the upload sends that copy. uploadImage registers a local broadcast
 * receiver before handing the file and form fields to TrustImageUploadService, and a
 * non-cancelable progress dialog stays up until the broadcast arrives. The receiver then hides the
 * dialog and either returns RESULT_OK and finishes, or shows the failure message; onDestroy
 * unregisters it.
 */
package com.seldenor.trustbadge;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.AppState;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityFullScreenImageBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.photo.Compressor;
import com.bumptech.glide.Glide;
import params.ApiUrlBuilder;

import java.io.File;
import java.util.HashMap;

public class TrustFullScreenImageActivity extends BaseActivityNew implements TrustFullScreenImageViewModel.TrustFullScreenImageCallback {

    private ActivityFullScreenImageBinding mBinding;
    private TrustFullScreenImageViewModel mViewModel;

    private String mDocType;
    private String mDocPageType;
    private String mTitle;
    private String mLocationStr;
    private String mFilePath;

    private ProgressDialog progressDialog;

    /**
     * Broadcast action passed to the upload service and used by the receiver's IntentFilter. Both
     * must use the same string for the result to reach this screen.
     */
    public static final String TRUST_BADGE_IMAGE_UPLOAD = "TrustBadgeImageUpload";
    private BroadcastReceiver uploadReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image);
        mViewModel = new TrustFullScreenImageViewModel(this);
        mViewModel.setTrustFullScreenImageCallback(this);
        mBinding.setViewModel(mViewModel);

        // DocumentType is read as given, with no empty-string fallback, while the extras below
        // default to empty.
        mDocType = getIntent().getStringExtra("DocumentType");
        mDocPageType = getIntent().getStringExtra("DocumentPageType") == null ? "" : getIntent().getStringExtra("DocumentPageType");
        mLocationStr = getIntent().getStringExtra("selfie_location") == null ? "" : getIntent().getStringExtra("selfie_location");

        mFilePath = getIntent().getStringExtra("ImageFilePath") == null ? "" : getIntent().getStringExtra("ImageFilePath");
        mTitle = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
        mBinding.viewTitle.setText(mTitle);

        if (mFilePath != null && !mFilePath.equals("")) {
            // The preview loads from the original file before mFilePath is replaced with the
            // compressed file's path, and uploadImage sends that compressed path.
            Glide.with(this)
                    .load(mFilePath)
                    .into(mBinding.ivPreview);

            // Compressing the image file
            File actualImageFile = new File(mFilePath);
            mFilePath = Compressor.getDefault(this).compressToFile(actualImageFile).getAbsolutePath();
        } else {
            // An empty path shows a retry toast and closes the screen without setting a result. A
            // missing extra counts as empty, since it defaults to "".
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterUploadReceiver();
    }

    @Override
    public void onUploadClick() {
        uploadImage();
    }

    private void uploadImage() {

        String url = "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php";

        String countryMeta = (String) PrefsStringWriter.putPrefString("RememberPassword", "PI_country_key", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        // ENCID carries the same member id passed through ApiUrlBuilder.encrypt, sent alongside
        // the plain ID and the token.
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("OUTPUTTYPE", String.valueOf(2));
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("APPVERSION", String.valueOf(Constants.APPVERSION));
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        params.put("DOCNAME", mDocType);
        params.put("DOCPAGE", mDocPageType);
        params.put("COUNTRY", countryMeta);
        params.put("INVOID", "0");

        // The receiver is registered before the service starts, so a fast result broadcast is not
        // missed. registerUploadReceiver only builds a receiver when none exists, so repeated taps
        // reuse it.
        registerUploadReceiver();
        TrustImageUploadService.start(this, url, "UPLOADPHOTO", mFilePath, params, TRUST_BADGE_IMAGE_UPLOAD);
        showProgressDialog();
    }

    private void registerUploadReceiver() {
        if (uploadReceiver == null) {
            uploadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    hideProgressDialog();
                    Bundle extras = intent.getExtras();

                    // If these extras are missing, the status falls back to failed and the message
                    // to empty.
                    boolean status = extras.getBoolean("ImageUploadStatus", false);
                    String message = extras.getString("ImageUploadMessage", "");

                    if (status) {
                        TrustFullScreenImageActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } else if (mDocType.equals("selfie")) {
                        TrustFullScreenImageActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Other failed uploads keep the screen open, and the receiver stays
                        // registered for another tap on upload.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            IntentFilter filterIntent = new IntentFilter(TRUST_BADGE_IMAGE_UPLOAD);
            LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, filterIntent);
        }
    }


    private void unregisterUploadReceiver() {
        // Unregisters only if uploadImage has run at least once. The field is not reset
        // afterwards.
        if (uploadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Upload in progress...");
            // The back key cannot dismiss the dialog; hideProgressDialog, called from the
            // receiver, closes it.
            progressDialog.setCancelable(false);
        }
        // Lazy creation and the isShowing check let repeated uploads reuse one dialog instead of
        // stacking new ones.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Sends an analytics event chosen by mDocType. For pan, passport and licence, a 'from' extra
     * equal to IdentityPromo switches the category to TrustBadgePromo. Passport and licence send
     * the front label only when mDocPageType is exactly "front", and any other page gets the back
     * label. Document types not listed send nothing.
     */
    private void uploadSuccessGA() {
        switch (mDocType) {
            case "pan":
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("IdentityPromo"))
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "PAN-upload");
                else
                    AnalyticsManager.sendEvent("TrustBadge", "identity badge upload", "PAN-upload");
                break;
            case "passport":
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("IdentityPromo"))
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", mDocPageType.equals("front") ? "passport-upload-front" : "passport-upload-back");
                else
                    AnalyticsManager.sendEvent("TrustBadge", "identity badge upload", mDocPageType.equals("front") ? "passport-upload-front" : "passport-upload-back");
                break;
            case "licence":
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("IdentityPromo"))
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", mDocPageType.equals("front") ? "drivinglicense-upload-front" : "drivinglicense-upload-back");
                else
                    AnalyticsManager.sendEvent("TrustBadge", "identity badge upload", mDocPageType.equals("front") ? "drivinglicense-upload-front" : "drivinglicense-upload-back");
                break;
            case "selfie":
                AnalyticsManager.sendEvent("TrustBadge", "profile badge upload", "selfie-upload");
                break;
            case "education":
                AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "educert-upload");
                break;
            case "salaryslip":
                AnalyticsManager.sendEvent("TrustBadge", "prof badge upload", "salslip-upload");
                break;

        }
    }

}
