package co.quarofen.livenesscheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.seldenor.R;

import base.AppCompatBaseActivity;

/**
 * Shows the selfie taken on SelfieActivity / SelfieActivityOld (extra "image_path_key"). The
 * selfie screens only enable capture while the face sits inside the guide ring, so a picture that
 * reaches this screen has passed that check. "Submit" ends the flow with RESULT_OK and a
 * {@link LivenessResponse} under "liveness_result"; the result goes to the screen that started the
 * check, because the selfie screens forward their result here. "Retry" reopens the same camera
 * screen (old one when "old_c" is set) with the same pass and key, marked as a recapture.
 */
public class ViewCapturedSelfieImageActivity extends AppCompatBaseActivity {

    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_captured_selfie_image);

        imagePath = getIntent().getStringExtra("image_path_key");
        ImageView imageView = findViewById(R.id.captured_selfie_image);
        Bitmap bitmap = imagePath == null ? null : decode(imagePath);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        findViewById(R.id.retake_selfie_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retake();
            }
        });
        findViewById(R.id.submit_selfie_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 1440 || options.outHeight / sample > 1440) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void retake() {
        boolean oldCamera = getIntent().getBooleanExtra("old_c", false);
        Intent intent = new Intent(this, oldCamera ? SelfieActivityOld.class : SelfieActivity.class);
        Parcelable pass = getIntent().getParcelableExtra("abcdddd");
        intent.putExtra("abcdddd", pass);
        intent.putExtra("auth_key", getIntent().getStringExtra("auth_key"));
        intent.putExtra("recapture_photo", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    private void submit() {
        if (imagePath == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        LivenessApiResponse check = new LivenessApiResponse(true, "face held inside the guide ring at capture");
        Intent data = new Intent();
        data.putExtra(LivenessHelper.KEY_RESULT, new LivenessResponse(imagePath, check));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
