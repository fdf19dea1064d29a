package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.seldenor.editprof.ContactPrivacy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** S100001 chooses to hide his phone number on the phone privacy page; the server keeps it and the page shows it chosen when opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacySettingJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void chosenPhonePrivacyIsSavedAndShownAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);

        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton hide = page.findViewById(R.id.privacy3);
        assertNotNull("the page shows the server's choices, the first chosen",
                AppStart.waitFor(() -> ((RadioButton) page.findViewById(R.id.privacy1)).isChecked() ? Boolean.TRUE : null));
        assertFalse(hide.isChecked());
        ShadowToast.reset();
        hide.performClick();
        assertNotNull("the server confirms", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("Successfully Updated!", ShadowToast.getTextOfLatestToast());
        page.finish();

        Activity again = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton shown = again.findViewById(R.id.privacy3);
        assertNotNull("the saved choice is shown chosen", AppStart.waitFor(() -> shown.isChecked() ? Boolean.TRUE : null));
        assertTrue(again.findViewById(R.id.privacy3).getVisibility() == android.view.View.VISIBLE);
        assertFalse(((RadioButton) again.findViewById(R.id.privacy1)).isChecked());
    }
}
