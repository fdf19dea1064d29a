package base;

import androidx.fragment.app.DialogFragment;

/**
 * Superclass of the app's dialog fragments; they build their own views and use DialogFragment as it is.
 */
public class AppDialogFragment extends DialogFragment {
}
