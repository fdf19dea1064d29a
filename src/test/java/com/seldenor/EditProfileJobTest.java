package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EditSuccessPopup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** S100001 opens his own profile, edits "about me" in the section editor, saves it to the server and sees the new text on his profile. */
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
}
