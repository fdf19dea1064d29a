/*
 * Shows the image named by the crop-path extra and, on "Done", saves the framed part and hands it
 * on. onCreate reads the picked Uris and the path from the Crop extras, decodes the file
 * down-sampled, and puts it in the layout's crop view. The click handler saves the cropped bitmap
 * to a cache JPEG and sends a list holding just that Uri. Every exit, including the no-image one,
 * goes through openUpload, which copies the prime module and registration flag from the incoming
 * intent and finishes this screen.
 */
package com.seldenor.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.CropActivityCropBinding;
import com.seldenor.photo.MultipleImageUploadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The cropper screen (R.layout.crop__activity_crop) opened by {@link Crop#beginCrop}: shows the
 * image, and "Done" saves the framed part as a JPEG in the cache and hands it to
 * MultipleImageUploadActivity the way the photo screens hand over uncropped images.
 */
public class CropImageActivity extends AppCompatActivity {

    /**
     * Longest decoded side before sampling stops; a 5000x3000 photo is sampled by 4 to 1250x750.
     */
    private static final int MAX_SIDE = 2048;

    private CropActivityCropBinding binding;
    private ArrayList<Uri> allPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        allPath = getIntent().getParcelableArrayListExtra(Crop.EXTRA_ALL_PATH);
        String path = getIntent().getStringExtra(Crop.EXTRA_CROP_PATH);
        // A null path skips decoding, and a file BitmapFactory cannot read also yields null, so
        // both fall into the branch below.
        Bitmap bitmap = path == null ? null : decode(path);
        if (bitmap == null) {
            // nothing to crop: pass the picked images on unchanged
            openUpload(allPath);
            return;
        }
        binding.cropImage.setImageBitmap(bitmap);
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Uri> result = new ArrayList<>();
                Uri cropped = save(binding.cropImage.getCroppedImage());
                // If saving failed, the original picked Uris go on instead; if there are none
                // either, the list stays empty.
                if (cropped != null) {
                    result.add(cropped);
                } else if (allPath != null) {
                    result.addAll(allPath);
                }
                openUpload(result);
            }
        });
    }

    /** Decodes the file, sampled down so that its longer side stays near MAX_SIDE. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the power-of-two sample until both sides fit: for 5000 wide, 5000 > 2048, then
        // 2500 > 2048, and 1250 stops at 4.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private Uri save(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The millisecond timestamp gives each crop its own cache file.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Try-with-resources closes the stream before the file Uri is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return Uri.fromFile(out);
        } catch (IOException e) {
            e.printStackTrace();
            // Null makes the Done handler fall back to the uncropped Uris.
            return null;
        }
    }

    private void openUpload(ArrayList<Uri> paths) {
        Intent intent = new Intent(this, MultipleImageUploadActivity.class);
        // A null list becomes an empty one, so the upload screen always receives a list under
        // "all_path".
        intent.putParcelableArrayListExtra("all_path", paths == null ? new ArrayList<Uri>() : paths);
        intent.putExtra("AddPhotoPageSource", "Crop");
        intent.putExtra(Crop.EXTRA_PRIME_INTERMEDIATE, getIntent().getStringExtra(Crop.EXTRA_PRIME_INTERMEDIATE));
        intent.putExtra(Crop.EXTRA_FROM_REGISTRATION, getIntent().getBooleanExtra(Crop.EXTRA_FROM_REGISTRATION, false));
        startActivity(intent);
        // Finishing removes the cropper, so going back from the upload screen skips it.
        finish();
    }
}
