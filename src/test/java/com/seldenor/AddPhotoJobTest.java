package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.photo.ManagePhotos;
import com.seldenor.photo.MultipleImageUploadActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** S100003 picks a photo from the gallery, the upload screen sends it to the server, and ManagePhotos lists it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPhotoJobTest {

    static final String MEMBER = "S100003";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void pickedPhotoIsUploadedAndListed() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        assertEquals(MEMBER, AppState.getInstance().getMemberMatriID());
        JsonObject member = StubServer.get().store.member(MEMBER);
        int before = member.has("PHOTOS") ? member.get("PHOTOS").getAsInt() : 0;

        // The picked image: a small photo in the app's storage.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // What the album screen (ChooseProfilePicture) starts once the member picks it and taps next.
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), MultipleImageUploadActivity.class);
        upload.putExtra("all_path", new ArrayList<>(Arrays.asList(Uri.fromFile(photo))));
        upload.putExtra("AddPhotoPageSource", "GalleryFolder");
        upload.putExtra("FromGallery", true);
        AppStart.open(upload);
        assertNotNull("the upload screen sends the photo and the server stores it", AppStart.waitFor(() ->
                member.has("PHOTOS") && member.get("PHOTOS").getAsInt() > before ? Boolean.TRUE : null));
        assertEquals(before + 1, member.get("PHOTOS").getAsInt());
        byte[] stored = StubServer.get().store.photos.get(MEMBER + "/" + (before + 1));
        assertEquals("the server holds the picked image", photo.length(), stored == null ? -1 : stored.length);
        assertNotNull("the queued photo is marked uploaded", AppStart.waitFor(() ->
                AppState.getInstance().photo_upload_files.size() == 1 && AppState.getInstance().photo_upload_files.get(0).progress == 100 ? Boolean.TRUE : null));

        // The member's photos as ManagePhotos loads them from the server.
        Activity manage = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ManagePhotos.class));
        TextView count = manage.findViewById(R.id.total_photo_count);
        assertNotNull("ManagePhotos shows the new count", AppStart.waitFor(() ->
                String.valueOf(before + 1).equals(count.getText().toString()) ? Boolean.TRUE : null));
        GridView grid = manage.findViewById(R.id.manage_photo_grid);
        assertEquals(before + 1, grid.getAdapter().getCount());
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(manage, "ManagePhotos-loaded");
        DashboardJobTest.assertSeen("her photos", grid.getChildAt(0));
    }
}
