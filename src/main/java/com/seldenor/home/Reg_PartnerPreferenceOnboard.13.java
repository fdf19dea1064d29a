package com.seldenor.home;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.upgrade.UpgradeMain;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import retrofit2.Response;

import net.ResultCallback;

import prefs.PreferenceStore;

import profile.ProfileSession;

import app.response.DropdownOptionsResponse;
import app.response.MessageResponse2;
import app.response.CasteResponse;
import app.response.SearchUrlBuilder;

// Register partner preference onboard

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    private ArrayList<Integer> MATCHSUBCASTE;
    private TextView regSubCaste_textview;
    private TextView regMaritalStatus_pp;
    private TextView regSubCaste_pp;
    private TextView regGothram_textview;
    private TextView regGothram_pp;
    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<Integer> mstatKeys;
    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    private ArrayList<ChkBoxArrayClass> mariStateList;
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    /**
     * These flags decide whether a response showing gothra or subcaste opens the list or only
     * preloads it.
     */
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    /**
     * PPGOTHRAID starts as an empty list, while MATCHSUBCASTE stays null until a response sets it.
     */
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<Integer>();
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private LinearLayout progressBar;
    private CasteResponse casteParser;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    /**
     * maritalstatus starts empty and is built up with "~" separators when a preference response
     * arrives.
     */
    private String maritalstatus = "";
    private String para = " ";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.signup_me:
                // Both stored markers are reset to "0" before any of the three routes below is
                // taken.
                WrappedCallCreator.create(new PreferenceStore(), "REG_INCOMPLETE_PPONBOARD", "0", new int[0]).putValue("REG_INCOMPLETE_TIME", "0");
                // The checks run in order, so the first match wins even when the country condition
                // below would also hold.
                if (AppState.getInstance().frommobverifyskip == 0 && com.seldenor.MemberUtil.isMemberTypeIgnoreCase("F")) {

                    startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));

                } else if (region.CountryState.countryId == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {

                    Intent upgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                    upgrade.putExtra("parentreg", true);
                    upgrade.putExtra("bywhom", ProfileSession.BY_WHOM);
                    upgrade.putExtra("ENABLEGAMOOGA", 0);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    startActivity(upgrade);

                } else {
                    new PreferenceStore().putValue("matprof", Boolean.TRUE);
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                }
                // All three routes finish this activity, and the call then still falls through to
                // super.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onReceiveResult(int calling_id, Response response, String msg) {
        try {
            // The progress bar is hidden first so that a null response or a thrown exception still
            // clears it.
            progressBar.setVisibility(View.GONE);
            if (response != null) {


                switch (calling_id) {

                    // The city branch publishes the adapter and load type through AppState. It
                    // calls removeEditProgess(1) on success and removeEditProgess(2) with a drawer
                    // close when the map is absent.
                    case 1108:

                        DropdownOptionsResponse ddur = RetrofitBase.ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);

                        LinkedHashMap<String, String> lmCity = ddur.RESIDINGDISTCITY;
                        if (lmCity != null) {
                            loadCityArrayList(lmCity);
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, cityList);
                            AppState.getInstance().loadType = 83;
                            removeEditProgess(1);
                        } else {
                            removeEditProgess(2);
                            closeDrawer();
                            Config.getInstance().showToast(this, "Unable To load city list");
                        }
                        break;
                    // One response carries both GOTHRA and SUBCASTE, and each is handled on its
                    // own; either may be missing.
                    case 1107:

                        DropdownOptionsResponse ddu = RetrofitBase.ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);


                        LinkedHashMap<String, String> lmGothra = ddu.GOTHRA;
                        if (lmGothra != null) {
                            // The gothra list is built only once, so later responses do not
                            // rebuild it. The shared adapter is swapped only if the gothra picker
                            // was opened; otherwise the response just preloads the list.
                            if (gothraArrayList == null) {
                                loadGothraArrayList(lmGothra);
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, gothraArrayList);
                                    AppState.getInstance().loadType = 115;
                                    removeEditProgess(1);
                                }
                            }
                        } else {
                            // With no gothra data, both gothra views are hidden and the chosen ids
                            // are cleared.
                            if (isGothraClicked) {
                                removeEditProgess(2);
                                closeDrawer();
                            }
                            regGothram_pp.setVisibility(View.GONE);
                            regGothram_textview.setVisibility(View.GONE);
                            if (PPGOTHRAID != null)
                                PPGOTHRAID.clear();
                        }


                        LinkedHashMap<String, LinkedHashMap<String, String>> subCaste = ddu.SUBCASTE;
                        if (subCaste != null) {
                            // The raw nested subcaste map is kept in subCaste_Set alongside the
                            // flattened list, again built only once.
                            if (subcasteArrayList == null) {
                                subCaste_Set = subCaste;
                                loadSubCasteArrayList(subCaste);
                                if (isSubCasteCliked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, subcasteArrayList);
                                    AppState.getInstance().loadType = 114;
                                    removeEditProgess(1);
                                }
                            }
                        } else {
                            // With no subcaste data, the views are hidden and MATCHSUBCASTE
                            // becomes the single-0 placeholder used for empty lists.
                            if (isSubCasteCliked) {
                                removeEditProgess(2);
                                closeDrawer();
                            }
                            regSubCaste_pp.setVisibility(View.GONE);
                            regSubCaste_textview.setVisibility(View.GONE);
                            if (MATCHSUBCASTE != null)
                                MATCHSUBCASTE.clear();
                            MATCHSUBCASTE = new ArrayList<Integer>();
                            MATCHSUBCASTE.add(0);
                        }
                        break;
                    case 1615:

                        // The parsed caste data is stored in a field before the list is refreshed
                        // from it.
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponse(response, CasteResponse.class);
                        refreshCasteList();
                        break;

                    case 1029:

                        MessageResponse2 messageResponse2f = RetrofitBase.ApiClient.getInstance().parseResponse(response, MessageResponse2.class);
                        // Nothing happens unless RESPONSECODE is 1. The upgrade screen is skipped
                        // when MemProfilecreatedfor is 8 or 9, but the activity finishes either
                        // way.
                        if (messageResponse2f.RESPONSECODE == 1) {

                            if (AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
                                Intent upgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                upgrade.putExtra("parentreg", true);
                                upgrade.putExtra("bywhom", ProfileSession.BY_WHOM);
                                upgrade.putExtra("ENABLEGAMOOGA", 0);
                                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                                startActivity(upgrade);
                            }
                            finish();

                        }
                        break;

                    case 1013:
                        SearchUrlBuilder Jex = RetrofitBase.ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                        if (Jex.RESPONSECODE == 1 && Jex.ERRCODE == 0) {
                            // Age is copied only when both bounds are non-zero; otherwise the
                            // earlier AppState values stay.
                            if (Jex.MEMBERPREF.AGE.FROM != 0 && Jex.MEMBERPREF.AGE.TO != 0) {
                                AppState.getInstance().Member_PP_AgeFrom = Jex.MEMBERPREF.AGE.FROM;
                                AppState.getInstance().Member_PP_AgeTo = Jex.MEMBERPREF.AGE.TO;
                            }

                            // A missing or empty height bound falls back to 1 here and to 37 for
                            // the upper bound. A non-numeric value throws, which skips everything
                            // after it and leaves AppState partly updated.
                            if (Jex.MEMBERPREF.HEIGHT.FROM != null && !Jex.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(Jex.MEMBERPREF.HEIGHT.FROM);
                            else
                                AppState.getInstance().Member_PP_HeightFrom = 1;

                            if (Jex.MEMBERPREF.HEIGHT.TO != null && !Jex.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(Jex.MEMBERPREF.HEIGHT.TO);
                            else
                                AppState.getInstance().Member_PP_HeightTo = 37;

                            para = " ";
                            // Marital status goes through three forms. ["1","4"] becomes the int
                            // array {1,4}, the joined string "1~4", and then the keys [1,4] used
                            // to look up display text in mariStateList. Only the first entry is
                            // checked for blank; a missing list falls back to status 1.
                            if (Jex.MEMBERPREF.MARITALSTATUS != null && !Jex.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {

                                AppState.getInstance().Member_PP_MaritalStatus = new int[Jex.MEMBERPREF.MARITALSTATUS.size()];

                                for (int i = 0; i < Jex.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(Jex.MEMBERPREF.MARITALSTATUS.get(i));
                                    maritalstatus += Jex.MEMBERPREF.MARITALSTATUS.get(i);
                                    if (i < Jex.MEMBERPREF.MARITALSTATUS.size() - 1)
                                        maritalstatus += "~";

                                }
                                mstatKeys = new ArrayList<Integer>();
                                for (String str : maritalstatus.split("~")) {
                                    mstatKeys.add(Integer.parseInt(str.trim()));
                                }
                                regMaritalStatus_pp.setText(Constants.fromAppHtml(FindValuesinArray(mariStateList, mstatKeys)));
                            } else {
                                maritalstatus = "1";
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                            }

                            // Only the first religion entry is kept, with 1 as the fallback.
                            if (Jex.MEMBERPREF.RELIGION != null && !Jex.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(Jex.MEMBERPREF.RELIGION.get(0));
                            else
                                AppState.getInstance().Member_PP_Religion = 1;


                            // The preference lists are cleared in place when they already exist
                            // rather than replaced. A missing list or a blank first entry stores
                            // the single placeholder 0.
                            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            }
                            if (Jex.MEMBERPREF.MOTHERTONGUE != null && !Jex.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            }


                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }
                            if (Jex.MEMBERPREF.CASTE != null && !Jex.MEMBERPREF.CASTE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_Caste.add(0);
                            }


                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if (Jex.MEMBERPREF.COUNTRY != null && !Jex.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_country.add(0);
                            }


                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }
                            if (Jex.MEMBERPREF.EDUCATION != null && !Jex.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_education.add(0);
                            }


                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }
                            if (Jex.MEMBERPREF.RESIDINGSTATE != null && !Jex.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_state.add(0);
                            }

                            // The matching and new-matching URLs get the very same string as the
                            // partner preference URL.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(Jex.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(Jex.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(Jex.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(Jex.MEMBERPREF);
                            // The city URL is also written to PreferenceStore, not just kept in
                            // AppState.
                            PreferenceStore.getInstance().putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            // Blank physical status entries are skipped. Only a missing list
                            // yields the single 0.
                            if (Jex.MEMBERPREF.PHYSICALSTATUS != null) {
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                for (int i = 0; i < Jex.MEMBERPREF.PHYSICALSTATUS.size(); i++) {

                                    if (!Jex.MEMBERPREF.PHYSICALSTATUS.get(i).equals("") && Jex.MEMBERPREF.PHYSICALSTATUS.get(i) != null)
                                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(Jex.MEMBERPREF.PHYSICALSTATUS.get(i)));
                                }

                            } else {
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
                            }

                            // This runs after every AppState preference field above has been set.
                            prefillpp();


                        } else {
                            // A failed preference fetch only reports its error code; no screen
                            // state changes.
                            AnalyticsManager.sendErrorCode(Jex.ERRCODE, "", "Partner Preference Onboarding");
                        }
                        break;
                }
            }else {

                // A null response has no per-call cleanup, unlike the city-list case in the catch
                // below.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Only the city-list call rolls back its drawer and shows a toast when parsing or
            // loading throws. Every other failure is only logged.
            if (calling_id == 1108) {
                removeEditProgess(2);
                closeDrawer();
                Config.getInstance().showToast(this, "Unable To load city list");
            }

            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int calling_id, String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this,"PartnerPreference");
    }


    /**
     * Sorts case-insensitively by Value; an entry with a null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }

    }


    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> chkBoxArray) {
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press is handled here; repeats go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Close the refine drawer first if it is open
            if (refineDrawerLayout != null && refine_right_menu_frame != null && refineDrawerLayout.p(refine_right_menu_frame)) {
                // While the refine drawer is open, back only closes it and the screen stays.
                refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
                return false;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void mailboxfilter() {

    }


}
