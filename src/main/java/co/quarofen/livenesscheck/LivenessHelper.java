package co.quarofen.livenesscheck;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the liveness selfie check: {@code LivenessHelper.with(activity, authKey).start()} opens
 * SelfieActivity for result {@link #REQUEST_CODE}. The result (RESULT_OK) carries a
 * {@link LivenessResponse} under "liveness_result".
 */
public class LivenessHelper {

    public static final int REQUEST_CODE = 666;
    public static final String KEY_RESULT = "liveness_result";

    private final Activity activity;
    private final String authKey;

    private LivenessHelper(Activity activity, String authKey) {
        this.activity = activity;
        this.authKey = authKey;
    }

    public static LivenessHelper with(Activity activity, String authKey) {
        return new LivenessHelper(activity, authKey);
    }

    public void start() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SelfieActivity.class);
        intent.putExtra("auth_key", authKey);
        intent.putExtra("abcdddd", new Authenticator(authKey));
        intent.putExtra("recapture_photo", false);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
