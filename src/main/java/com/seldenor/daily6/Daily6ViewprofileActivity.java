/*
 * Hosts the profile fragment under a toolbar that starts fully transparent. The fragment is added
 * once, with a copy of the launching extras. The fragment calls changeABTransparant as the profile
 * scrolls, to fade the toolbar in and show the member's id as its title. Results with code 111
 * fill the text view registered through setTextView. Other results that carry data are passed to
 * the first attached fragment only.
 */
package com.seldenor.daily6;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.seldenor.R;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * Profile screen opened from a daily recommendation card (DailySwipe, request code 1144). The
 * launching extras (MatriId, Member_Name, Member_Photo, position, inbox_photoviewer,
 * DAILY6_YETTOVIEW, viewprof) go unchanged to ViewProfileNewFragment, which then acts on the
 * card through daily6_action.
 */
public class Daily6ViewprofileActivity extends BaseActivityNew {

    /** Text view whose value an editor screen fills in (result 111); set through setTextView. */
    public TextView clickedTextView = null;
    private Toolbar toolbar;
    private TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily6_viewprofile);
        toolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);
        // Every toolbar and action-bar step is guarded, so a layout without a toolbar still works.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            if (toolbar.getBackground() != null) toolbar.getBackground().setAlpha(0);
        }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // A copy of the extras, or an empty bundle when the screen was started without any.
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.daily6_content_frame, ViewProfileNewFragment.Companion.newInstance(args), null)
                    .commit();
        }
    }

    /**
     * Toolbar opacity follows the profile scroll: 255 shows matriId as the title, anything lower
     * clears it.
     */
    public void changeABTransparant(final String matriId, final int i) {
        // runOnUiThread lets the fragment call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only exactly 255 shows the title, so at 254 the bar is nearly opaque but still
                // untitled.
                if (mTitle != null) mTitle.setText(i == 255 ? matriId : "");
                if (toolbar != null && toolbar.getBackground() != null) toolbar.getBackground().setAlpha(i);
            }
        });
    }

    public void setTextView(TextView clickedTextView) {
        this.clickedTextView = clickedTextView;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result with ACTIONTAKEN true and a text value changes the view. The
        // reference is then cleared, so a later result cannot write into the same view.
        if (resultCode == 111 && data != null) {
            if (data.getBooleanExtra("ACTIONTAKEN", false) && data.getStringExtra("ActualTextValue") != null && clickedTextView != null) {
                clickedTextView.setText(data.getStringExtra("ActualTextValue"));
                clickedTextView.setBackground(null);
                clickedTextView = null;
            }
        } else if (data != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
                // The break means only the first fragment in the manager's list gets the result.
                break;
            }
        }
    }
}
