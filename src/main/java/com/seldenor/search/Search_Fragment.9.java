package com.seldenor.search;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.HtmlTextAppender;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.HtmlTextSetter;

import util.ApiUrlJoiner;

import net.ResultCallback;
import net.StringBuilderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import filters.SearchFilterState;

public class Search_Fragment extends Fragment
        implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView subCasteTxtViw;
    private TextView dontshowprofilewith_txt;
    private ScrollView refineScroll;
    private String[] dontShowArray_Matches, dontShowArray_NewMatches;
    private List<String> Search_list = new ArrayList<>();
    private String GA_dontshowprofiles;

    /**
     * Orders items by their display Value, ignoring case. A null Value on the left side throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        public int compare(ChkBoxArrayClass one, ChkBoxArrayClass another) {
            return (one.Value).compareToIgnoreCase(another.Value);
        }
    }

    /**
     * Waits 100 ms off the main thread, then scrolls the refine view to the bottom through a
     * Handler. The Handler binds to the looper of the thread that calls this method, so the call
     * must come from a thread with a Looper, normally the UI thread that owns refineScroll.
     */
    private void sendScroll() {
        final Handler handler = new Handler();

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the wait short; the scroll is still posted.
                    exe_track.TrackLog(e);
                }

                handler.post(new Runnable() {
                    public void run() {
                        refineScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * The search targets the opposite gender: a user who is "M" searches "F", and every other case
     * searches "M".
     */
    private void setGender() {
        if (GenderChecker.isGender("M")) {
            SearchFilterState.searchGender = "F";
        } else {
            SearchFilterState.searchGender = "M";
        }
    }

    /**
     * Starts from false so a flag left over from an earlier country list cannot persist. A null
     * country list leaves the flag false, and the first key equal to 98 or 0 sets it true.
     */
    private void setIndOrUsIncome() {
        SearchFilterState.isIndOrUsIncome = false;
        if (null != SearchFilterState.countryKeys) {
            for (int value : SearchFilterState.countryKeys) {
                if ((value == 98) || (value == 0)) {
                    SearchFilterState.isIndOrUsIncome = true;
                    break;
                }
            }
        }
    }

    /**
     * A subcaste text equal to the "any" string, ignoring case, is shown with the all_subcastes
     * label. Any other value, null included, is passed to appendHtmlText as it stands.
     */
    private void setSubcasteText() {
        if (null != SearchFilterState.subcasteText &&
                SearchFilterState.subcasteText.equalsIgnoreCase(getString(R.string.srch_frm_any_txt))) {
            subCasteTxtViw.setText(Constants.fromAppHtml(StringBuilderFactory.create("")
                    .append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>")
                    .append(getString(R.string.all_subcastes)).append("</font>").toString()));

        } else {
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("")
                            .append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>"),
                    SearchFilterState.subcasteText, "</font>", subCasteTxtViw);
        }
    }

    /**
     * Builds the "don't show profiles" summary from the option flags, in option order. Options 2
     * and 3 count only outside the new-matches flow. The index picks from dontShowArray_NewMatches
     * or dontShowArray_Matches according to the same flag, so the matches array needs at least
     * four entries and the new-matches array at least two.
     */
    private void showDontShowProfiles() {

        ArrayList<Integer> DontShowOptns = new ArrayList<>();

        if (SearchFilterState.dontShowOption0) {
            DontShowOptns.add(0);
        }
        if (SearchFilterState.dontShowOption1) {
            DontShowOptns.add(1);
        }

        if (!AppState.getInstance().isRefinedFromNewMatches) {
            if (SearchFilterState.dontShowOption2) {
                DontShowOptns.add(2);
            }
            if (SearchFilterState.dontShowOption3) {
                DontShowOptns.add(3);
            }
        }
        // The text is rebuilt from empty on every call, so no earlier summary carries over.
        SearchFilterState.dontShowProfilesText = "";
        if (DontShowOptns.size() > 0) {
            int i = 0;
            for (int indx : DontShowOptns) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilterState.dontShowProfilesText = SearchFilterState.dontShowProfilesText + dontShowArray_NewMatches[indx];
                } else {
                    SearchFilterState.dontShowProfilesText = SearchFilterState.dontShowProfilesText + dontShowArray_Matches[indx];
                }
                // The separator goes between items only. For example, options 0 and 2 give item0 +
                // ", " + item2.
                if (i < (DontShowOptns.size() - 1)) {
                    SearchFilterState.dontShowProfilesText = ApiUrlJoiner.join(new StringBuilder(), SearchFilterState.dontShowProfilesText, ", ");
                }
                i++;
            }
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile),
                    new Object[]{SearchFilterState.dontShowProfilesText}, dontshowprofilewith_txt);
        } else {
            // With no option set, the summary shows "-" instead of an empty value.
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile),
                    new Object[]{"-"}, dontshowprofilewith_txt);
        }
        DontShowOptns.clear();
        // Each call with this exact tag adds another entry to Search_list, so repeated calls add
        // repeated entries.
        if (GA_dontshowprofiles != null && GA_dontshowprofiles.equals("DontShowProfiles")) {
            Search_list.add(GA_dontshowprofiles);
        }
    }

    /**
     * Copies the pending list selection into the SearchFilterState fields for the current
     * loadType. Each handled case sets selectedItems to null afterwards, so one selection is
     * applied once. An empty selection stores the single key -1, and selected texts begin with a
     * single space. Key lists are cleared and reused rather than replaced, so other holders of the
     * same list see the change. Any exception is logged and swallowed, which can leave a case half
     * applied.
     */
    private void storeValueFromMultipleSearchList() {
        try {
            // Sort the selection alphabetically, except for load types 1 and 4
            if ((AppState.getInstance().loadType != 1) && (AppState.getInstance().loadType != 4)) {
                if (null != SearchFilterState.selectedItems && SearchFilterState.selectedItems.size() > 0) {
                    Collections.sort(SearchFilterState.selectedItems, new AlphaSort());
                }
            }
            // Cases that dedupe skip keys already added; for those, the separator test compares
            // the running count against the full selection size, duplicates included.
            switch (AppState.getInstance().loadType) {
                case 18:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType18Text = " ";
                        if (null == SearchFilterState.loadType18Keys) {
                            SearchFilterState.loadType18Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType18Keys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType18Keys.add(-1);
                        } else {
                            // Unlike most cases, type 18 does not dedupe, so a repeated key
                            // appears twice in both the keys and the text.
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType18Text = SearchFilterState.loadType18Text + child.Value;
                                if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                    SearchFilterState.loadType18Text = SearchFilterState.loadType18Text + ", ";
                                }
                                SearchFilterState.loadType18Keys.add(child.key);
                                a++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 1:
                    if (null != SearchFilterState.religionSelection) {
                        SearchFilterState.religionKey = SearchFilterState.religionSelection.getKey();
                        SearchFilterState.religionText = SearchFilterState.religionSelection.getValue();
                        // A new religion invalidates the choices below it, so mother tongue, caste
                        // and subcaste/gothra are cleared. The religion itself comes from
                        // religionSelection, not selectedItems.
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilterState.religionSelection = null;
                    }
                    break;
                case 2:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.motherTongueText = " ";
                        if (null == SearchFilterState.motherTongueKeys) {
                            SearchFilterState.motherTongueKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.motherTongueKeys.clear();
                        }
                        int a = 0;
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.motherTongueKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.motherTongueKeys.contains(child.key)) {
                                    SearchFilterState.motherTongueKeys.add(child.key);
                                    SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        // A mother tongue change clears caste and subcaste/gothra but leaves
                        // religion as it is.
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 3:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.casteText = " ";
                        if (null == SearchFilterState.casteKeys) {
                            SearchFilterState.casteKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.casteKeys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.casteKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.casteKeys.contains(child.key)) {
                                    SearchFilterState.casteKeys.add(child.key);
                                    SearchFilterState.casteText = SearchFilterState.casteText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.casteText = SearchFilterState.casteText + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        // Only the visibility check runs after a caste change; the subcaste keys
                        // are not cleared in this case.
                        checkSubCasteAndGothraVisi();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 4:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.subcasteText = " ";
                        if (null == SearchFilterState.subcasteKeys) {
                            SearchFilterState.subcasteKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.subcasteKeys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.subcasteKeys.add(-1);
                        } else {
                            // Subcaste keys keep their selection order, with no dedupe, because
                            // the sort above skips type 4. The text is looked up from subcasteList
                            // by key instead of being joined from the item values.
                            for (int i = 0; i < SearchFilterState.selectedItems.size(); i++) {
                                SearchFilterState.subcasteKeys.add(SearchFilterState.selectedItems.get(i).key);
                            }

                            SearchFilterState.subcasteText = Constants.FindSubcasteValuesinArray(SearchFilterState.subcasteList, SearchFilterState.subcasteKeys);
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 5:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType5Text = " ";
                        if (null == SearchFilterState.loadType5Keys) {
                            SearchFilterState.loadType5Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType5Keys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType5Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.loadType5Keys.contains(child.key)) {
                                    SearchFilterState.loadType5Text = SearchFilterState.loadType5Text + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.loadType5Text = SearchFilterState.loadType5Text + ", ";
                                    }
                                    SearchFilterState.loadType5Keys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 6:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.countryText = " ";
                        if (null == SearchFilterState.countryKeys) {
                            SearchFilterState.countryKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.countryKeys.clear();
                        }
                        // Reset the state selection
                        SearchFilterState.hasIndiaOrUsCountry = false;
                        if (null == SearchFilterState.stateKeys) {
                            SearchFilterState.stateKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.stateKeys.clear();
                        }
                        SearchFilterState.stateKeys.add(0);
                        SearchFilterState.stateText = getString(R.string.srch_frm_any_txt);
                        int a = 0;
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.countryKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.countryKeys.contains(child.key)) {
                                    SearchFilterState.countryText = SearchFilterState.countryText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.countryText = SearchFilterState.countryText + ", ";
                                    }
                                    // Keys 98 and 222 both set hasIndiaOrUsCountry and drop
                                    // countryDependentValue. This is a different key pair from the
                                    // 98 and 0 that setIndOrUsIncome checks.
                                    if (child.key == 98 || child.key == 222) {
                                        SearchFilterState.hasIndiaOrUsCountry = true;
                                        SearchFilterState.countryDependentValue = null;
                                    }
                                    SearchFilterState.countryKeys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        // Reset the selections that depend on the country
                        SearchFilterState.isCityEnabled = false;
                        SearchFilterState.cityText = " ";
                        if (null == SearchFilterState.cityKeys) {
                            SearchFilterState.cityKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.cityKeys.clear();
                        }
                        SearchFilterState.cityKeys.add(-1);
                        SearchFilterState.cityList = null;
                        SearchFilterState.incomeText = getString(R.string.srch_frm_any_txt);
                        SearchFilterState.incomeValue = "";
                        SearchFilterState.incomeFrom = 0;
                        SearchFilterState.incomeTo = 0;
                        SearchFilterState.isIndOrUsIncome = false;

                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 8:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.stateText = " ";
                        if (null == SearchFilterState.stateKeys) {
                            SearchFilterState.stateKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.stateKeys.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.stateKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.stateKeys.contains(child.key)) {
                                    // With only country 98 chosen, "Anywhere" entries stay out of the text
                                    if (SearchFilterState.countryKeys.contains(98) && SearchFilterState.countryKeys.size() == 1) {
                                        // Entries whose text contains "Anywhere" still add their
                                        // key but are kept out of stateText, and no separator
                                        // follows them. For example, picking "Anywhere" and one
                                        // named state gives the text " " plus that state's name.
                                        if (!child.Value.contains("Anywhere")) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + child.Value;
                                        }
                                        if (a < (SearchFilterState.selectedItems.size() - 1) && !child.Value.contains("Anywhere")) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + ", ";
                                        }
                                        SearchFilterState.stateKeys.add(child.key);
                                    } else {
                                        SearchFilterState.stateText = SearchFilterState.stateText + child.Value;
                                        if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + ", ";
                                        }
                                        SearchFilterState.stateKeys.add(child.key);
                                    }
                                    a++;
                                }
                            }
                        }
                        // City filtering is enabled only when the state keys hold neither the
                        // "any" key 0 nor the empty key -1, and IsIndia() agrees. The city then
                        // defaults to [0] with the "any" text. Otherwise the city is disabled and
                        // reset to [-1] with a blank text.
                        if (!SearchFilterState.stateKeys.contains(0) && !SearchFilterState.stateKeys.contains(-1) && IsIndia()) {
                            SearchFilterState.isCityEnabled = true;
                            SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);
                            if (null == SearchFilterState.cityKeys) {
                                SearchFilterState.cityKeys = new ArrayList<>();
                            } else {
                                SearchFilterState.cityKeys.clear();
                            }
                            SearchFilterState.cityKeys.add(0);
                            SearchFilterState.cityList = null;
                        } else {
                            SearchFilterState.isCityEnabled = false;
                            SearchFilterState.cityText = " ";
                            if (null == SearchFilterState.cityKeys) {
                                SearchFilterState.cityKeys = new ArrayList<>();
                            } else {
                                SearchFilterState.cityKeys.clear();
                            }

                            SearchFilterState.cityKeys.add(-1);
                            SearchFilterState.cityList = null;
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 9:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.cityText = " ";
                        if (null == SearchFilterState.cityKeys) {
                            SearchFilterState.cityKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.cityKeys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.cityKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.cityKeys.contains(child.key)) {
                                    SearchFilterState.cityText = SearchFilterState.cityText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.cityText = SearchFilterState.cityText + ", ";
                                    }
                                    SearchFilterState.cityKeys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 10:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType10Text = " ";
                        if (null == SearchFilterState.loadType10Keys) {
                            SearchFilterState.loadType10Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType10Keys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType10Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.loadType10Keys.contains(child.key)) {
                                    SearchFilterState.loadType10Text = SearchFilterState.loadType10Text + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.loadType10Text = SearchFilterState.loadType10Text + ", ";
                                    }
                                    SearchFilterState.loadType10Keys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 25:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType25Text = " ";
                        if (null == SearchFilterState.loadType25Keys) {
                            SearchFilterState.loadType25Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType25Keys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType25Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.loadType25Keys.contains(child.key)) {
                                    SearchFilterState.loadType25Text = SearchFilterState.loadType25Text + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.loadType25Text = SearchFilterState.loadType25Text + ", ";
                                    }
                                    SearchFilterState.loadType25Keys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 14:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType14Text = " ";
                        if (null == SearchFilterState.loadType14Keys) {
                            SearchFilterState.loadType14Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType14Keys.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType14Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.loadType14Keys.contains(child.key)) {
                                    SearchFilterState.loadType14Text = SearchFilterState.loadType14Text + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.loadType14Text = SearchFilterState.loadType14Text + ", ";
                                    }
                                    SearchFilterState.loadType14Keys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 11:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.occupationText = " ";
                        if (null == SearchFilterState.occupationKeys) {
                            SearchFilterState.occupationKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.occupationKeys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.occupationKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.occupationKeys.contains(child.key)) {
                                    SearchFilterState.occupationText = SearchFilterState.occupationText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.occupationText = SearchFilterState.occupationText + ", ";
                                    }
                                    SearchFilterState.occupationKeys.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    } else {
                        // Only occupation resets when no selection is pending; every other case
                        // leaves its fields untouched when selectedItems is null.
                        resetOccupationArrayList();
                    }
                    break;
                case 17:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.loadType17Text = " ";
                        if (null == SearchFilterState.loadType17Keys) {
                            SearchFilterState.loadType17Keys = new ArrayList<>();
                        } else {
                            SearchFilterState.loadType17Keys.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType17Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.loadType17Keys.contains(child.key)) {
                                    SearchFilterState.loadType17Keys.add(child.key);
                                    SearchFilterState.loadType17Text = SearchFilterState.loadType17Text + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.loadType17Text = SearchFilterState.loadType17Text + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
}
