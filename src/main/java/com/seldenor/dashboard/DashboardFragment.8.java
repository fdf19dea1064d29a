package com.seldenor.dashboard;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.home.HomeScreen;
import com.google.android.material.navigation.NavigationView;
import net.ResultCallback;
import storage.PreferenceStore;

/**
 * Dashboard screen fragment that also handles navigation drawer events, snap list item clicks and
 * network results.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback
        ,  NavigationView.OnNavigationItemSelectedListener
        , DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    private Activity activity;
    private Context mcontext;
    private String[] scorearray;
    private boolean isDailyRecomCalled;
    private int mUpdateValuePos;
    private String QueryString = "";
    private boolean isOrgInstUpdateBool;
    private boolean from_inbox_horoscope = false, from_inbox_request = false;
    private boolean needPCSRefresh = true;
    private FragmentDashboardBinding binding;
    private CircleImageView db_promo_user_user_image, header_img;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result starts by asking for a PCS refresh. Only the 111 branch without result 111,
        // and the 1419 branch without a verified badge, turn it back off. A handler that throws
        // leaves it true.
        needPCSRefresh = true;
        // Exceptions in the individual handlers are swallowed.
        switch (requestCode) {
            case 111:
                try {
                    if (resultCode == 111) {
                        // One-shot flag. It is cleared before the update, and the stored position
                        // and query are used instead of the intent extras.
                        if (isOrgInstUpdateBool) {
                            isOrgInstUpdateBool = false;
                            updateAdapter(mUpdateValuePos, QueryString, true);
                        } else if (intent.getStringExtra("QueryString").contains("memstar")) {
                            // A query string containing "memstar" always goes to position 13,
                            // whatever ACTIONTYPE says.
                            updateAdapter(13, intent.getStringExtra("QueryString"));
                        } else
                            updateAdapter(intent.getIntExtra("ACTIONTYPE", -1), intent.getStringExtra("QueryString"));
                        // The flag is cleared before removeMailItem, so the removal runs at most
                        // once per inbox request.
                        if (from_inbox_request) {
                            from_inbox_request = false;
                            removeMailItem();
                        }
                    } else if (intent != null && intent.getExtras() != null)
                        needPCSRefresh = intent.getExtras().getBoolean("ACTIONTAKEN", false);
                    else
                        needPCSRefresh = false;
                } catch (Exception ignored) {
                }
                break;

            case 1500:
                try {
                    getMutualMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1016:
                try {
                    getShortlistedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1048:

                try {
                    String PPStatus = (String) new PreferenceStore("RememberPassword").getValue("PP_Status", null);
                    if (PPStatus != null && PPStatus.equals("1"))
                        updateAdapter(11, "");
                } catch (Exception ignored) {
                }
                break;
            case 1142:
                try {
                    // This break leaves the switch from inside the try. When both horoscope flags
                    // are 0, the mail item is kept and no update runs.
                    if (((int) new PreferenceStore("RememberPassword").getValue("Horoscope_available", 0) == 0) && ((int) new PreferenceStore("RememberPassword").getValue("UploadHoroScope_available", 0) == 0))
                        break;
                    else {
                        // The flag is cleared before the removal, so it cannot run twice for one
                        // inbox visit.
                        if (from_inbox_horoscope) {
                            from_inbox_horoscope = false;
                            removeMailItem();
                        }
                        updateAdapter(10, "");
                        break;
                    }
                } catch (Exception ignored) {
                }
                break;


            case 1392:
                try {
                    updateAdapter(5, "");
                } catch (Exception ignored) {
                }
                break;
            case 1419:
                try {
                    if (((String) new PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0")).equals("1"))
                        updateAdapter(12, "");
                    else
                        needPCSRefresh = false;
                } catch (Exception ignored) {
                }
                break;
            case 1398:
                // Photo removal is handled only for result 1085. Any other result for 1398 does
                // nothing.
                if (resultCode == 1085) {
                    try {
                        new PreferenceStore("RememberPassword").putValue("Photo_available", "N");
                        getCompleteProfile(true);
                        // The photo's share is taken off the stored completeness, for example 80 -
                        // "10" = 70. A null or short scorearray throws here, which also skips
                        // setProfilePic.
                        AppState.getInstance().setMemberProfileCompleteness(AppState.getInstance().getMemberProfileCompleteness() - Integer.parseInt(scorearray[1]));
                        setProfilePic();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 1396:
                try {
                    // Resetting to "N" means a single "Y" triggers the placeholder swap only once.
                    if (((String) new PreferenceStore("RememberPassword").getValue("Dash_Photo_available", "")).equalsIgnoreCase("Y")) {
                        new PreferenceStore("RememberPassword").putValue("Dash_Photo_available", "N");
                        updateAdapter(4, "");
                        // Only "M" gets the male placeholder. Every other gender value gets the
                        // female one, on all three image views.
                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            Constants.loadGlideImage(activity,  "", binding.toolbarContent.headerImg, 0, R.drawable.male_under_val, 1);
                            Constants.loadGlideImage(activity,  "", header_img, 0, R.drawable.male_under_val, 1);
                            Constants.loadGlideImage(activity,  "", db_promo_user_user_image, 0, R.drawable.male_under_val, 1);
                        } else{
                            Constants.loadGlideImage(activity,  "", binding.toolbarContent.headerImg, 0, R.drawable.female_under_val, 1);
                            Constants.loadGlideImage(activity,  "", header_img, 0, R.drawable.female_under_val, 1);
                            Constants.loadGlideImage(activity,  "", db_promo_user_user_image, 0, R.drawable.female_under_val, 1);
                    }

                    }
                } catch (Exception ignored) {
                }
                break;
            case 1397:
                try {
                    if (AppState.getInstance().hobbiesinterest.equalsIgnoreCase("Y"))
                        updateAdapter(6, "");
                } catch (Exception ignored) {
                }
                break;
            case 1386:
            case 1388:
            case 1389:
            case 1403: {
                try {
                    // The request code is passed through so one call can serve these four matches
                    // lists.
                    callMatchesApi(requestCode);
                } catch (Exception ignored) {
                }
            }
            break;

            case 1:
            case 2:
            case 6:
            case 1270:
            case 1274:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                try {
                    // This relies on activity being a HomeScreen. onAttach sets it only in that
                    // case, so a null activity fails here and the result is dropped.
                    if (((HomeScreen) activity).fromDashboardClick)
                        getFourthSlabValues();
                    else {
                        Bundle b = intent.getExtras();
                        // A missing ERRCODE reads as 0, so the mail item is removed unless an
                        // error code is set.
                        if (b != null && b.getInt("ERRCODE", 0) == 0)
                            removeMailItem();
                    }
                } catch (Exception ignored) {
                }
                break;


            case 1513:
                try {
                    if(resultCode == Activity.RESULT_OK) {
                        if (intent.getStringExtra("type").equals("5"))
                            ((HomeScreen) activity).matches_call();
                    }
                } catch (Exception ignored) {
                }
                break;

            case 1501:
                try {
                    getMLFMMatches();
                } catch (Exception ignored) {
                }
                break;

            case 1300:
                try {
                    getwhoShortlistedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1287:
                try {
                    getSuggestedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1349:
                try {
                    getDiscoverCounts();
                } catch (Exception ignored) {
                }
                break;
            case 5001:
                try {
                    // The check is on getActivity(), but the cast below uses the activity field
                    // set in onAttach.
                    if (resultCode == Activity.RESULT_OK && getActivity() instanceof HomeScreen && intent != null && intent.getExtras() != null) {
                        String pageType = intent.getExtras().getString("IntermediatePageType");
                        // Only the exact value "SHORTLISTEI" opens tab 9. Other page types are
                        // ignored.
                        if (pageType != null && !pageType.trim().equals("") && pageType.equals("SHORTLISTEI"))
                            ((HomeScreen) activity).openSelectedMatchesTab(9);
                    }
                } catch (Exception ignored) {
                }
                break;

            case 1512:
                try {
                    // Reset to 0 before getHoroMatchesList reads it.
                    AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
                    getHoroMatchesList();
                } catch (Exception ignored) {
                }
                break;


            case 1387:
                try {
                    callOnlineMatchesApi();
                } catch (Exception ignored) {
                }
                break;
            case 1390:
                try {
                    callWhoViewedMyProfileApi();
                } catch (Exception ignored) {
                }
                break;
            case 1385:
                try {
                    // Clearing the flag lets the daily recommendation call run again.
                    isDailyRecomCalled = false;
                } catch (Exception ignored) {
                }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mcontext is always set. activity stays null unless the host is a HomeScreen.
        mcontext = getContext();
        if (context instanceof HomeScreen) {
            activity = (Activity) context;
        }
    }


}
