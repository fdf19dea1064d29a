package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.seldenor.common.Constants;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EditSuccessPopup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** S100001 edits "about me" from his own profile: saved to the server and shown again; an empty or too short text is refused before it is sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileJobTest {

    static final String ABOUT_ME = "A quiet engineer from Chennai who spends his weekends on hill treks and books.";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void savedAboutMeIsStoredAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        String before = StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString();

        // The own profile as the dashboard and the mailbox open it.
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        TextView aboutMe = AppStart.waitFor(() -> own.findViewById(R.id.tv_mre_abt_me_det));
        assertNotNull("the own profile shows its sections", aboutMe);
        assertEquals(before, aboutMe.getText().toString());

        // Tapping "about me" opens its editor, filled with the saved text.
        own.findViewById(R.id.mre_abt_me_Layout).performClick();
        Intent edit = shadowOf(own).getNextStartedActivityForResult().intent;
        assertEquals(ActivityEditProfile.class.getName(), edit.getComponent().getClassName());
        Activity editor = AppStart.open(edit);
        EditText text = editor.findViewById(R.id.my_own_det_et);
        assertNotNull("the editor loads the saved text", AppStart.waitFor(() -> text.getText().length() > 0 ? text : null));
        assertEquals(before, text.getText().toString());

        text.setText(ABOUT_ME);
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // screens started before the save
        }
        editor.findViewById(R.id.edit_save).performClick();
        Intent popup = AppStart.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() == null ? null
                : shadowOf(editor).getNextStartedActivityForResult().intent);
        assertNotNull("the save is answered", popup);
        assertEquals(EditSuccessPopup.class.getName(), popup.getComponent().getClassName());
        assertEquals(ABOUT_ME, StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString());

        // Back on the own profile, it is loaded again and shows the new text.
        editor.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(own);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(own);
        assertEquals(ABOUT_ME, AppStart.waitFor(() -> {
            TextView shown = own.findViewById(R.id.tv_mre_abt_me_det);
            return shown != null && shown.getText().toString().equals(ABOUT_ME) ? ABOUT_ME : null;
        }));
    }

    @Test
    public void emptyOrShortAboutMeIsRefused() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        String before = StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString();
        // The editor as the own profile opens it for "about me" (editpart 1).
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile.class);
        edit.putExtra("editpart", 1);
        Activity editor = AppStart.open(edit);
        EditText text = editor.findViewById(R.id.my_own_det_et);
        assertNotNull("the editor loads the saved text", AppStart.waitFor(() -> text.getText().length() > 0 ? text : null));

        String[][] cases = {{"", editor.getString(R.string.edit_own_des)}, {"Likes treks.", editor.getString(R.string.edit_own_min50)}};
        for (String[] typed : cases) {
            ShadowToast.reset();
            text.setText(typed[0]);
            editor.findViewById(R.id.edit_save).performClick();
            AppStart.settle(Duration.ofSeconds(2));
            assertEquals(Constants.fromAppHtml(typed[1]).toString(), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("nothing is sent", before, StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString());
    }
}
