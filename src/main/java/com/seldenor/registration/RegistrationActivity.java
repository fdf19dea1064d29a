package com.seldenor.registration;

import RetrofitBase.BmApiInterface;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.BmToast;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.RegisterActivityBinding;
import com.seldenor.home.BaseActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import api.ApiFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Host of the four registration pages in register_frame: RegistrationFirstfrag (1),
 * RegistrationSecondfrag (2), RegistrationThirdfrag (3) and RegistrationVerifyfrag (4). A page
 * moves on with LoadRegPage(n, bundle); its bundle becomes the next page's arguments. The pickers
 * of the pages open in the right drawer (register_right_menu_frame) through LoadRightFragment, and
 * the picked rows come back here and go to the page on screen.
 *
 * Opened from the login screens, from the splash for an unfinished registration (extras
 * RegiFrmIncmp, RequestType, RegIncompletepage 1..3) and from a push or SMS that completes a
 * registration (extras RegiCompltFrmPN, RequestType = the landing page).
 */
public class RegistrationActivity extends BaseActivity implements RegSearchSelectList.RegSearchListInterface,
        RegMultisearchSelectList.RegSrchListInterface {

    /** Set by the splash when it resumes an unfinished registration; the first page then skips its IP-country lookup. */
    public static boolean from_incomplete = false;
    /** Set when the member leaves registration for the login screen, so the splash does not send them back here. */
    public static boolean login_tap = false;
    /** Set by RegistrationVerifyfrag once the mobile number is verified. */
    public static boolean mobilenumberverifyed = false;

    /** Used by the pages for their requests. */
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /** For the phone-number and e-mail hint pickers of the first page. */
    public GoogleApiClient mGoogleApiClient;

    private RegisterActivityBinding binding;

    /** Orders picker rows by their text, ignoring case. */
    public static class NameSorter implements Comparator<ArrayClass> {
        @Override
        public int compare(ArrayClass first, ArrayClass second) {
            return first.getValue().compareToIgnoreCase(second.getValue());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The right drawer opens only through LoadRightFragment, never by a swipe.
        binding.registerDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build();
        mGoogleApiClient.connect();

        // After a re-creation the fragment manager restores the page on screen.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            int page = 1;
            if (extras.getString("RegiCompltFrmPN") != null) {
                page = extras.getInt("RequestType", 1);
            } else if (extras.getString("RegiFrmIncmp") != null) {
                page = extras.getInt("RegIncompletepage", 1);
            }
            LoadRegPage(page == 2 || page == 3 ? page : 1, extras);
        }
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open picker closes first.
        if (binding.registerDrawerLayout.isDrawerOpen(binding.registerRightMenuFrame)) {
            binding.registerDrawerLayout.closeDrawer(binding.registerRightMenuFrame, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows registration page n (1 to 4) with bundle as its arguments.
     */
    public void LoadRegPage(int n, Bundle bundle) {
        Fragment page;
        switch (n) {
            case 2:
                page = new RegistrationSecondfrag();
                break;
            case 3:
                page = new RegistrationThirdfrag();
                break;
            case 4:
                page = new RegistrationVerifyfrag();
                break;
            default:
                page = new RegistrationFirstfrag();
                break;
        }
        page.setArguments(bundle != null ? bundle : new Bundle());
        Config.getInstance().hideSoftKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.register_frame, page, null);
        transaction.commit();
    }

    /** Starts over on the first page (a later page could not load what it needs). */
    public void openFirstRegPage() {
        LoadRegPage(1, new Bundle());
    }

    /**
     * Opens the right drawer with the picker: 1 the single-select list over
     * AppState.Search_Array_List_Adpter, 2 the multi-select list over
     * AppState.Search_multi_List_Adpter. The page sets the adapter and AppState.loadType first.
     */
    public void LoadRightFragment(int menuposition) {
        Config.getInstance().hideSoftKeyboard(this);
        Fragment list;
        if (menuposition == 1) {
            list = new RegSearchSelectList();
        } else if (menuposition == 2) {
            list = new RegMultisearchSelectList();
        } else {
            return;
        }
        binding.registerDrawerLayout.openDrawer(binding.registerRightMenuFrame, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.register_right_menu_frame, list, null);
        transaction.commit();
    }

    private void closeDrawer() {
        binding.registerDrawerLayout.closeDrawer(binding.registerRightMenuFrame, true);
    }

    /**
     * The single row picked in the drawer goes to the page on screen.
     */
    @Override
    public void getUserSelectedVal(ArrayClass item) {
        closeDrawer();
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.register_frame);
        if (page instanceof RegistrationFirstfrag) {
            ((RegistrationFirstfrag) page).FillSelectedVal_reg1(item);
        } else if (page instanceof RegistrationSecondfrag) {
            ((RegistrationSecondfrag) page).FillSelectedVal_reg2(item);
        } else if (page instanceof RegistrationThirdfrag) {
            ((RegistrationThirdfrag) page).FillSelectedVal_reg3(item);
        }
    }

    /**
     * The rows checked in the multi-select drawer (only the second page uses it).
     */
    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selected) {
        closeDrawer();
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.register_frame);
        if (page instanceof RegistrationSecondfrag) {
            ((RegistrationSecondfrag) page).FillUserMultiSelectVal(selected);
        }
    }

    /** Back in the multi-select drawer: it closes without a selection. */
    @Override
    public void emptyUserSelVal() {
        closeDrawer();
    }

    /** A message from a page, as the app's toast (style 1 = long). */
    public void showCommonWarn(String msg, int style) {
        BmToast.DisplayToast(this, Constants.fromAppHtml(msg), style);
    }

    /** Undoes a page's field error: the field gets its normal background and the error text is hidden. */
    public void clearError(View field, View errorText) {
        field.setBackground(ContextCompat.getDrawable(this, R.drawable.reg_edittextbg_normal));
        errorText.setVisibility(View.GONE);
    }

    /** As clearError, for the spinner and list fields. */
    public void clearSpinnerError(View field, View errorText) {
        field.setBackground(ContextCompat.getDrawable(this, R.drawable.reg_edittextbg_normal));
        errorText.setVisibility(View.GONE);
    }

    /** Radio groups show only an error text. */
    public void clearRadioError(View errorText) {
        errorText.setVisibility(View.GONE);
    }

    /**
     * The text of the row whose key is key; "" when no row has it.
     */
    public String FindKeyinArray(List<ArrayClass> array, int key) {
        if (array != null) {
            for (ArrayClass row : array) {
                if (row.getKey() == key) {
                    return row.getValue();
                }
            }
        }
        return "";
    }

    /**
     * The texts of the rows whose keys are selected, joined by ", " in the rows' order; keys above
     * 505050 (grouped rows) count without that offset. "" when either list is null.
     */
    public String FindValuesinArray(ArrayList<ChkBoxArrayClass> rows, ArrayList<Integer> selected) {
        StringBuilder result = new StringBuilder();
        if (rows != null && selected != null) {
            int added = 0;
            for (ChkBoxArrayClass row : rows) {
                int key = row.key;
                if (key > 505050) {
                    key = key - 505050;
                }
                if (selected.contains(key)) {
                    if (added > 0) {
                        result.append(", ");
                    }
                    result.append(row.Value);
                    added++;
                }
            }
        }
        return result.toString();
    }
}
