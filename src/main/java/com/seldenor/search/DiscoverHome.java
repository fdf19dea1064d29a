package com.seldenor.search;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.seldenor.R;
import com.seldenor.home.BaseActivity;

/**
 * The Discover screen that the dashboard's Discover slot opens (request 1349, after which the dashboard
 * reloads its discover counts): activity_discover_home with its toolbar, and DiscoverFragment in frag_inflate.
 */
public class DiscoverHome extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_home);
        setToolbarTitle(getResources().getString(R.string.lp_discover));

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frag_inflate, new DiscoverFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
