/*
 * Hosts the album-picking screen. onCreate reads an optional "frompage" extra. On API 23 and later
 * it shows SuccessStoriesFragment in page_container only when Constants.checkPermissions returns 1
 * for STORAGE; otherwise onRequestPermissionsResult with request code 129 adds the fragment once
 * no permission is denied. On older releases the fragment is placed at once. A child result with
 * request code 12 and RESULT_OK is copied into this activity's own result before it finishes, so
 * the caller sees RESPONSECODE, ERRCODE and MESSAGE. The up button ends with RESULT_CANCELED,
 * while the back key finishes without calling setResult.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;

public class AddPhotoForSuccessStories extends BaseActivityNew{

    private Toolbar toolbar;
    /**
     * Only ever assigned false in this class; while false, a full permission grant adds the
     * fragment.
     */
    private boolean whichPagetoSelect = false;
    /**
     * Origin tag handed to SuccessStoriesFragment; it stays empty when the launching intent
     * carries no "frompage" string.
     */
    private String frompage = "";

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only request code 12 together with RESULT_OK is forwarded; any other combination leaves
        // this activity open and its result untouched.
        if (reqCode == 12) {
            if (resultCode == RESULT_OK) {
                Intent responseIntent = new Intent();
                // String.valueOf turns a missing key into the text "null" instead of dropping it,
                // so the caller always gets three string extras; an int ERRCODE of 0, for example,
                // arrives as "0".
                responseIntent.putExtra("RESPONSECODE", String.valueOf(data.getExtras().get("RESPONSECODE")));
                responseIntent.putExtra("ERRCODE", String.valueOf(data.getExtras().get("ERRCODE")));
                responseIntent.putExtra("MESSAGE", String.valueOf(data.getExtras().get("MESSAGE")));
                setResult(RESULT_OK,responseIntent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is only printed, so a failed step leaves the screen partly
        // built instead of ending the activity.
        try {
            super.onCreate(savedInstanceState);
            Constants.disableScreenshot(this);
            setContentView(R.layout.activity_add_photo_for_success_stories);
            toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.themegreen));
            // Clears the default action bar title so only the custom toolbar_title view shows the
            // caption.
            getSupportActionBar().setTitle(null);
            TextView toolbarTitle = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);
            toolbarTitle.setText(getResources().getString(R.string.photo_album));

            if(getIntent().getExtras() != null)
            {
                if(getIntent().getExtras().getString("frompage")!=null) {
                    frompage = getIntent().getExtras().getString("frompage");
                }
            }

            // Runtime permissions apply from API 23; below that, storage access comes with
            // installation, so the fragment is shown straight away.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                int check = Constants.checkPermissions(AddPhotoForSuccessStories.this, "STORAGE");
                whichPagetoSelect = false;
                // Only a check result of 1 shows the fragment here; for other values the container
                // stays empty until onRequestPermissionsResult fills it.
                if(check==1) {
                    Fragment fragment = new SuccessStoriesFragment();
                    Bundle args = new Bundle();
                    // Hands the origin tag to the fragment through its arguments bundle under the
                    // same "frompage" key.
                    args.putSerializable("frompage", frompage);
                    fragment.setArguments(args);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // replace removes any fragment already in the container, such as one the
                    // manager restored, before showing the new one.
                    ft.replace(R.id.page_container, fragment);
                    ft.commit();
                }
            }else{
                Fragment fragment = new SuccessStoriesFragment();
                Bundle args = new Bundle();
                args.putSerializable("frompage", frompage);
                fragment.setArguments(args);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.page_container, fragment);
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller receives the default RESULT_CANCELED with
        // no data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // An empty intent is set, so the caller gets RESULT_CANCELED with non-null data.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 129 is answered with the STORAGE popup or the album fragment, so it
            // pairs with the storage permission prompt.
            case 129: {
                // set when any requested permission was denied
                boolean permission_granted = false;
                // Stops at the first denied entry; an empty permissions array, as after a
                // cancelled request, leaves the flag false and takes the grant branch.
                for(int i=0; i<permissions.length; i++){
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        permission_granted = true;
                        break;
                    }
                }
                if(permission_granted ==true){
                    // Any denial shows the STORAGE guidance popup and leaves the album list
                    // unshown.
                    Constants.showPermissionpathpopup(AddPhotoForSuccessStories.this, "STORAGE");
                }else
                {
                    if(!whichPagetoSelect) {
                        SuccessStoriesFragment fragment = new SuccessStoriesFragment();
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // Adds rather than replaces. commitAllowingStateLoss is used because this
                        // callback can arrive after state was saved, when a plain commit would
                        // throw.
                        ft.add(R.id.page_container, fragment);
                        ft.commitAllowingStateLoss();
                    }
                    // The shared permissions list in Constants is cleared only after a full grant;
                    // on denial it is left as it is.
                    Constants.permissionsList.clear();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }
}
