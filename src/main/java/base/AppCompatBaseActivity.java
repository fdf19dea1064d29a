package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the Kotlin screens (selfie, contextual promotion, ...); they use the support action bar
 * and the rest of AppCompatActivity as it is.
 */
public class AppCompatBaseActivity extends AppCompatActivity {
}
