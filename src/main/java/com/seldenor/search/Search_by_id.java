/*
 * Shows a field where the member types a profile ID and opens that profile. The keyboard's search
 * action and the button both copy the trimmed field text into SearchID and then run
 * searchByIdCall. That method shows a timed error for an empty or invalid ID, opens the member's
 * own profile editor when the ID is their own, and otherwise opens the profile viewer.
 * onCreateView inflates the layout into mView, and onActivityCreated then finds the child views
 * through it and wires the listeners.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

public class Search_by_id extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextInputLayout search_by_id_edit_text_hint;
    private EditText search_by_id_edit_text;
    private Button search_by_id_button;
    /**
     * Set in onAttach by casting the context to HomeScreen, so attaching this fragment to any
     * other activity throws ClassCastException.
     */
    private Activity activity;
    /**
     * Created in onActivityCreated and used only to post the runnable that clears error text two
     * seconds after it is shown.
     */
    private Handler mHandler;
    /**
     * Written by both the search action and the button just before searchByIdCall runs, and read
     * there and in ViewProfileCall.
     */
    private String SearchID;
    /**
     * Root view kept from onCreateView so that onActivityCreated can look up the child views
     * inside it.
     */
    private View mView;

    public Search_by_id() {
}

    /**
     * Opens the viewer only when Config reports the network is available, and otherwise does
     * nothing and shows no message. It pops the activity's fragment back stack, upper-cases the ID
     * (so "ab123" is sent as "AB123") and marks the request as coming from search by ID. Each call
     * also flips AppState's VIEW_PROFILE_FLAG.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable()) {
            getActivity().getFragmentManager().popBackStack();
            ViewProfileIntentData intentdata = ViewProfileIntentData.ViewProfileIntentOf();
            intentdata.MatriId = SearchID.toUpperCase();
            intentdata.inbox_photoviewer = "inbox_photoviewer";
            intentdata.DONT_BLOCK = true;
            intentdata.from_refine_search = true;
            intentdata.from_search_byid = true;
            Constants.callViewProfile(getActivity(), intentdata, false, 2);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * Launches OwnProfileEdit for a result with request code 1048. The member's own trimmed,
     * upper-cased ID goes into a bundle stored under "OwnProfileBundle", and the same 1048 is put
     * under both "OwnProfile" and "page_type".
     */
    private void callOwnProfile() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("OwnProfile", 1048);
        mBundle.putInt("page_type", 1048);
        mBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().trim().toUpperCase());
        Intent nextIntent = new Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit.class);
        nextIntent.putExtra("OwnProfileBundle", mBundle);
        startActivityForResult(nextIntent, 1048);
    }

    private void searchByIdCall() {
        // The global flag is set before validation, so it stays set even when the ID is rejected.
        Constants.search_by_ID = true;
        Runnable r = new Runnable() {
            public void run() {
                search_by_id_edit_text_hint.setError("");
        }
    };
    // SearchID is already trimmed, so input of only spaces also lands here, before ValidMatriId is
    // ever called.
    if (SearchID.length() == 0) {
        search_by_id_edit_text_hint.setError( getActivity().getResources().getString(R.string.ent_mid));
        // Runnable r clears the error, so the message disappears about 2000 ms after it is shown.
        mHandler.postDelayed(r, 2000);
    } else if (Config.getInstance().ValidMatriId(SearchID)) {
        Config.getInstance().hideSoftKeyboard(activity);
        // This compares the trimmed ID, ignoring case, with the member's own trimmed ID.
        if (SearchID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID().trim())) {
            callOwnProfile();
        } else {
            ViewProfileCall();
        }
        // The field is cleared and the analytics event is sent only on the valid path, whether the
        // member's own profile or another profile was opened.
        search_by_id_edit_text.setText("");
        GAVariables.EVENT_CATEGORY = "SearchById";
        GAVariables.EVENT_ACTION = "IdSearch";
        GAVariables.EVENT_LABEL = "Click";
        GAVariables.EVENT_PRE_ACTION = "SearchById";
        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
    } else {
        // Non-empty input that fails ValidMatriId keeps its text so it can be corrected, and its
        // error is cleared after two seconds in the same way.
        search_by_id_edit_text_hint.setError(getActivity().getResources().getString(R.string.inv_mid));
        mHandler.postDelayed(r, 2000);

    }

}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        search_by_id_edit_text_hint = mView.findViewById(R.id.search_by_id_edit_text_hint);
        search_by_id_edit_text = mView.findViewById(R.id.search_by_id_edit_text);
        search_by_id_button = mView.findViewById(R.id.search_by_id_button);
        search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.search_1), null);
        search_by_id_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the field's whole text, not the changed range. An empty field shows the
                // hint and the search_1 icon, and any text hides the hint and switches to
                // search_2.
                if (search_by_id_edit_text.getText().toString().equalsIgnoreCase("")) {
                    search_by_id_edit_text_hint.setHintEnabled(true);
                    search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.search_1), null);
                } else {
                    search_by_id_edit_text_hint.setHintEnabled(false);
                    search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.search_2), null);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Must exist before any search is triggered, because both error branches of searchByIdCall
        // post to it.
        mHandler = new Handler();
        search_by_id_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only IME_ACTION_SEARCH is consumed. Any other action returns false, so its
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchID = search_by_id_edit_text.getText().toString().trim();
                    searchByIdCall();
                    handled = true;
                }
                return handled;
            }
        });


        search_by_id_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchID = search_by_id_edit_text.getText().toString().trim();
                searchByIdCall();
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (HomeScreen) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_search_by_id, container, false);

        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Puts focus on the ID field whenever the fragment is reported visible to the user.
        if (isVisibleToUser) {
            search_by_id_edit_text.requestFocus();
        }
    }

}
