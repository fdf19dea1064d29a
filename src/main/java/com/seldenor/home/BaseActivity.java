package com.seldenor.home;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

/**
 * Superclass of the screens that carry the common action bar: the layout's {@code R.id.toolbar} becomes the
 * support action bar, showing the screen's title and an up arrow that goes back.
 */
public class BaseActivity extends base.AppCompatBaseActivity {

    private Toolbar mActionBarToolbar;

    /** The toolbar's title text (R.id.toolbar_title), found together with the toolbar. */
    protected TextView mTitle;

    /** The layout's toolbar (R.id.toolbar), set as the support action bar the first time it is found. */
    public Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            // R.id.toolbar is a Toolbar or the included my_toolbar (a LinearLayout holding the title).
            View bar = findViewById(R.id.toolbar);
            mTitle = bar == null ? null : bar.findViewById(R.id.toolbar_title);
            if (bar instanceof Toolbar) {
                mActionBarToolbar = (Toolbar) bar;
                // a theme's own action bar (RegistrationActivity's) stays; the toolbar is then a plain view
                if (getSupportActionBar() == null) setSupportActionBar(mActionBarToolbar);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
        }
        return mActionBarToolbar;
    }

    /**
     * Shows title in the action bar. The callers pass no further strings or an array holding the member's name
     * next to a title that already contains it; they do not change what is shown.
     */
    public void setToolbarTitle(String title, String... extra) {
        getActionBarToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /** Paints the action bar in color, its background at the given alpha (0..255). */
    public void setToolbarTitle(int color, int alpha) {
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
            toolbar.getBackground().setAlpha(alpha);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
