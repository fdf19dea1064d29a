package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldenor.registration.RegistrationActivity;
import com.seldenor.registration.RegistrationFirstfrag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** Registration's first page, as the login screen's "Register" opens it: submitted empty, it flags the first required field (who the profile is for) and stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void emptyFirstPageFlagsWhoTheProfileIsFor() throws IOException {
        Activity registration = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
        View submit = AppStart.waitFor(() -> registration.findViewById(R.id.regSubmitOne));
        assertNotNull("the first page shows", submit);
        submit.performClick();
        AppStart.settle(java.time.Duration.ofSeconds(1));

        TextView byWhom = registration.findViewById(R.id.errbywhomTxt);
        assertEquals(View.VISIBLE, byWhom.getVisibility());
        assertEquals(registration.getString(R.string.errbywhom), byWhom.getText().toString());
        // Nothing is sent: the first page is still the one on screen.
        assertTrue(((RegistrationActivity) registration).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RegistrationFirstfrag && f.isVisible()));
    }
}
