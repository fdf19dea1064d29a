/*
 * Lets the user edit nine multi-choice profile categories (hobbies, interests, music, reading,
 * movies, sports, cuisine, dress style, spoken languages), each with a free-text extra. After its
 * views are bound, the fragment fetches the saved profile as request 1029, parses each category's
 * "~"-separated keys into a selected-key list and an extra string, rebuilds the checkbox rows from
 * string-array resources and writes a summary into the field. Tapping a field rebuilds its rows,
 * places an adapter and a category code in the shared AppState, and asks ActivityEditProfile to
 * open the side list; picked rows come back through fillUserSelectedMultiVal. Save packs every
 * category into nameValuePairs and posts it as request 1129, and both requests report back through
 * onReceiveResult or onReceiveError.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import app.response.ProfileHobbiesResponse;
import app.response.SuccessErrorContentResponse;
import api.ApiFactory;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import text.AddressJoiner;

/**
 * Acts as its own ResultCallback for both requests and its own click listener for the nine fields,
 * the save button and the retry layout.
 */
public class EditHobbiesAndInteretFrag extends Fragment implements ResultCallback, View.OnClickListener{

    /**
     * Form parameters for the save request, filled by constructUrl and reused on every save, so
     * each put overwrites the value left by the previous save.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Checkbox rows for each category, rebuilt from the resource arrays whenever a field is tapped
     * or fetched data arrives; each row carries its 1-based position in the array as its key.
     */
    private ArrayList<ChkBoxArrayClass> hobbiesArrayList, interestArrayList, musicArrayList, readArrayList, moviesArrayList, sportsArrayList, cusineArrayList, dressArrayList, spokeLanguageArrayList;
    private EditText edit_hobies,edit_interests,edit_music,edit_read,edit_movies,edit_sports,edit_cusine,edit_dress, edit_language;
    /**
     * Selected keys per category, null until the fetch succeeds or a selection comes back;
     * constructUrl iterates them, so all nine must be non-null before a save.
     */
    private ArrayList<Integer> HOBBIESSELECTED,INTERESTSSELECTED,MUSICSELECTED,BOOKSSELECTED,MOVIESSELECTED,SPORTSSELECTED,FOODSELECTED,DRESSSTYLESELECTED, LANGUAGESSELECTED;
    /**
     * Free-text extras per category; they start empty and are replaced only when the fetch
     * response holds a non-null value.
     */
    private String HOBBIESOTHER = "", INTERESTOTHER = "", MUSICOTHER = "", BOOKSOTHER = "", MOVIESOTHER = "", SPORTOTHER = "", FOODOTHER = "", DRESSSTYLEOTHER = "", LANGUAGESOTHER = "";
    private Activity activity;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private View view;
    private LinearLayout progressBar,try_again_layout;
    private Handler handler;
    /**
     * Retrofit service built once per fragment instance and used for both the fetch and the save
     * call.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private static final String TAG = "EditHobbiesAndInteretFrag";
    /**
     * Passed to ApiClient so the queued calls report back into onReceiveResult and onReceiveError.
     */
    private final ResultCallback mListener = this;

    /**
     * Derives the profile's hobbies flag after a successful save: "N" only when eight fields (the
     * spoken-language field is not among them) all still read "-Select-" ignoring case, otherwise
     * "Y".
     */
    private void checkHobbiesStatus() {
        if (edit_hobies.getText().toString().equalsIgnoreCase("-Select-") && edit_interests.getText().toString().equalsIgnoreCase("-Select-") && edit_music.getText().toString().equalsIgnoreCase("-Select-")
                && edit_read.getText().toString().equalsIgnoreCase("-Select-") && edit_movies.getText().toString().equalsIgnoreCase("-Select-") && edit_sports.getText().toString().equalsIgnoreCase("-Select-")
                && edit_cusine.getText().toString().equalsIgnoreCase("-Select-") && edit_dress.getText().toString().equalsIgnoreCase("-Select-")) {
            // The flag goes both to the in-memory AppState and to a PreferenceStore under
            // "HOBBIESINTEREST", so both readers see the same value.
            AppState.getInstance().hobbiesinterest = "N";
            new PreferenceStore().saveValue("HOBBIESINTEREST", "N");
        } else {
            AppState.getInstance().hobbiesinterest = "Y";
            new PreferenceStore().saveValue("HOBBIESINTEREST", "Y");
        }
    }

    /**
     * Guards save: the lists are null until the first fetch fills them, and constructUrl would
     * throw iterating a null list, so a tap on save before then does nothing.
     */
    private boolean selectionsLoaded() {
        return HOBBIESSELECTED != null && INTERESTSSELECTED != null && MUSICSELECTED != null && BOOKSSELECTED != null
                && MOVIESSELECTED != null && SPORTSSELECTED != null && FOODSELECTED != null
                && DRESSSTYLESELECTED != null && LANGUAGESSELECTED != null;
    }

    // Url construction for Hobbies
    private void constructUrl() {
        // Identity and app-version parameters come first; the helper classes put their values
        // under the given keys.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");

        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        // PID is added only when the requested member id is non-empty; otherwise whatever value an
        // earlier save left under that key stays in the map.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }

        // One builder per category, each turned into a "~"-separated key string below.
        StringBuilder HOBBIESHOBVALUES = new StringBuilder();
        StringBuilder HOBBIES_INTEREST = new StringBuilder();
        StringBuilder HOBBIES_MUSIC = new StringBuilder();
        StringBuilder HOBBIES_BOOKS = new StringBuilder();
        StringBuilder HOBBIES_MOVIES = new StringBuilder();
        StringBuilder HOBBIES_SPORTS = new StringBuilder();
        StringBuilder HOBBIES_DRESSSTYLE = new StringBuilder();
        StringBuilder HOBBIES_FOOD = new StringBuilder();
        StringBuilder HOBBIES_LANGUAGE = new StringBuilder();

        // Appends a "~" after every key except the last: for [3, 7, 12] the count reaches 2 and
        // the result is "3~7~12"; an empty list gives "", and a single key gives just that key.
        int HOBBIEScount = 0;
        for (Integer item : HOBBIESSELECTED) {
            HOBBIESHOBVALUES.append(item);
            if (HOBBIEScount < HOBBIESSELECTED.size() - 1) {
                HOBBIESHOBVALUES.append("~");
                HOBBIEScount++;
            }
        }
        // The selection keys go under the lowercase category name, and the free-text extra is
        // handed to the helper below both with "!~!" appended and as the raw text, under the
        // matching "desc" key.
        nameValuePairs.put("hobbies", HOBBIESHOBVALUES.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(HOBBIESOTHER).append("!~!"), HOBBIESOTHER, nameValuePairs, "hobbiesdesc");

        // The same join and put pattern repeats for each of the other eight categories, each under
        // its own form key.
        int INTERESTcount = 0;
        for (Integer item : INTERESTSSELECTED) {
            HOBBIES_INTEREST.append(item);
            if (INTERESTcount < INTERESTSSELECTED.size() - 1) {
                HOBBIES_INTEREST.append("~");
                INTERESTcount++;
            }
        }
        nameValuePairs.put("interest", HOBBIES_INTEREST.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(INTERESTOTHER).append("!~!"), INTERESTOTHER, nameValuePairs, "interestdesc");

        int MUSICcount = 0;
        for (Integer item : MUSICSELECTED) {
            HOBBIES_MUSIC.append(item);
            if (MUSICcount < MUSICSELECTED.size() - 1) {
                HOBBIES_MUSIC.append("~");
                MUSICcount++;
            }
        }
        nameValuePairs.put("music", HOBBIES_MUSIC.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(MUSICOTHER).append("!~!"), MUSICOTHER, nameValuePairs, "musicdesc");

        int BOOKScount = 0;
        for (Integer item : BOOKSSELECTED) {
            HOBBIES_BOOKS.append(item);
            if (BOOKScount < BOOKSSELECTED.size() - 1) {
                HOBBIES_BOOKS.append("~");
                BOOKScount++;
            }
        }
        nameValuePairs.put("read", HOBBIES_BOOKS.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(BOOKSOTHER).append("!~!"), BOOKSOTHER, nameValuePairs, "readdesc");

        int MOVIEScount = 0;
        for (Integer item : MOVIESSELECTED) {
            HOBBIES_MOVIES.append(item);
            if (MOVIEScount < MOVIESSELECTED.size() - 1) {
                HOBBIES_MOVIES.append("~");
                MOVIEScount++;
            }
        }
        nameValuePairs.put("movie", HOBBIES_MOVIES.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(MOVIESOTHER).append("!~!"), MOVIESOTHER, nameValuePairs, "moviedesc");

        int SPORTScount = 0;
        for (Integer item : SPORTSSELECTED) {
            HOBBIES_SPORTS.append(item);
            if (SPORTScount < SPORTSSELECTED.size() - 1) {
                HOBBIES_SPORTS.append("~");
                SPORTScount++;
            }
        }
        nameValuePairs.put("sports", HOBBIES_SPORTS.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(SPORTOTHER).append("!~!"), SPORTOTHER, nameValuePairs, "sportsdesc");

        int DRESScount = 0;
        for (Integer item : DRESSSTYLESELECTED) {
            HOBBIES_DRESSSTYLE.append(item);
            if (DRESScount < DRESSSTYLESELECTED.size() - 1) {
                HOBBIES_DRESSSTYLE.append("~");
                DRESScount++;
            }
        }
        nameValuePairs.put("dress", HOBBIES_DRESSSTYLE.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(DRESSSTYLEOTHER).append("!~!"), DRESSSTYLEOTHER, nameValuePairs, "dressdesc");

        int FOODcount = 0;
        for (Integer item : FOODSELECTED) {
            HOBBIES_FOOD.append(item);
            if (FOODcount < FOODSELECTED.size() - 1) {
                HOBBIES_FOOD.append("~");
                FOODcount++;
            }
        }
        nameValuePairs.put("food", HOBBIES_FOOD.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(FOODOTHER).append("!~!"), FOODOTHER, nameValuePairs, "fooddesc");

        int LANGUAGEcount = 0;
        for (Integer item : LANGUAGESSELECTED) {
            HOBBIES_LANGUAGE.append(item);
            if (LANGUAGEcount < LANGUAGESSELECTED.size() - 1) {
                HOBBIES_LANGUAGE.append("~");
                LANGUAGEcount++;
            }
        }
        nameValuePairs.put("lang", HOBBIES_LANGUAGE.toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(LANGUAGESOTHER).append("!~!"), LANGUAGESOTHER, nameValuePairs, "langdesc");

        // EDITFORM 8 matches the "8" passed when building the fetch URL in callWebService.
        nameValuePairs.put("EDITFORM", Integer.toString(8));
        String LANG = "";
        // A Tamil device locale ("ta") is sent as "tm"; every other locale is sent as "en".
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            LANG = "tm";
        } else {
            LANG = "en";
        }
        nameValuePairs.put("Lang", LANG);
    }

    /**
     * Rebuilds the hobby rows from the resource array, marking a row checked when its 1-based
     * position is in HOBBIESSELECTED; with a null selection every row is unchecked.
     */
    private void loadHobbies() {
        // The old list is emptied before being replaced, which also empties it for any adapter
        // still holding that same instance.
        if (hobbiesArrayList != null) {
            hobbiesArrayList.clear();
        }
        hobbiesArrayList = new ArrayList<ChkBoxArrayClass>();
        // The count is incremented before use, so the first array entry gets key 1, the second key
        // 2, and so on, matching the keys stored and sent to the server.
        int count = 0;
        String[] hobbiesNames = getResources().getStringArray(R.array.hobbies);
        for (String hobbiesName : hobbiesNames) {
            count = count + 1;
            if (HOBBIESSELECTED != null && HOBBIESSELECTED.contains(count)) {
                hobbiesArrayList.add(new ChkBoxArrayClass(count, hobbiesName, true));
            } else {
                hobbiesArrayList.add(new ChkBoxArrayClass(count, hobbiesName, false));
            }
        }

    }

    /**
     * Builds the hobbies field text from the names that ActivityEditProfile finds for the selected
     * keys, then adds the free-text extra.
     */
    private void showHobbiesText() {
        String hobbies_show_vals = ((ActivityEditProfile) activity).FindValuesinArray(hobbiesArrayList, HOBBIESSELECTED);
        // With both names and an extra, the names are passed through AddressJoiner with ", " and
        // the extra is appended after them; with no names, the extra is used alone.
        if (!HOBBIESOTHER.equals("")) {
            if (!hobbies_show_vals.equals("")) {
                hobbies_show_vals = AddressJoiner.join(hobbies_show_vals, ", ").append(HOBBIESOTHER).toString();
            } else {
                hobbies_show_vals = StringBuilderFactory.create(hobbies_show_vals).append(HOBBIESOTHER).toString();
            }
        }
        // When neither names nor an extra exist, the field shows the select prompt resource
        // instead of staying blank.
        hobbies_show_vals = hobbies_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : hobbies_show_vals;
        edit_hobies.setText(hobbies_show_vals);

    }

    /**
     * Same row rebuild as loadHobbies for interests, keyed by 1-based position in the interests
     * array.
     */
    private void loadInterests() {
        interestArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] interestNames = getResources().getStringArray(R.array.interests);
        for (String interestName : interestNames) {
            count = count + 1;
            if (INTERESTSSELECTED != null && INTERESTSSELECTED.contains(count)) {
                interestArrayList.add(new ChkBoxArrayClass(count, interestName, true));
            } else {
                interestArrayList.add(new ChkBoxArrayClass(count, interestName, false));
            }
        }
    }

    /**
     * Same name, extra and prompt logic as showHobbiesText, written into the interests field.
     */
    private void showInterestText() {
        String interest_show_vals = ((ActivityEditProfile) activity).FindValuesinArray(interestArrayList, INTERESTSSELECTED);
        if (!INTERESTOTHER.equals("")) {
            if (!interest_show_vals.equals("")) {
                interest_show_vals = AddressJoiner.join(interest_show_vals, ", ").append(INTERESTOTHER).toString();
            } else {
                interest_show_vals = StringBuilderFactory.create(interest_show_vals).append(INTERESTOTHER).toString();
            }
        }
        interest_show_vals = interest_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : interest_show_vals;
        edit_interests.setText(interest_show_vals);

    }

    /**
     * Rebuilds music rows, checked where MUSICSELECTED holds the 1-based position.
     */
    private void loadMusic() {
        musicArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] musicNames = getResources().getStringArray(R.array.music);
        for (String musicName : musicNames) {
            count = count + 1;
            if (MUSICSELECTED != null && MUSICSELECTED.contains(count)) {
                musicArrayList.add(new ChkBoxArrayClass(count, musicName, true));
            } else {
                musicArrayList.add(new ChkBoxArrayClass(count, musicName, false));
            }
        }

    }

    /**
     * Music field text: names, then the extra, or the select prompt when both are empty.
     */
    private void showMusicText() {
        String music_show_vals = (((ActivityEditProfile) activity).FindValuesinArray(musicArrayList, MUSICSELECTED));
        if (!MUSICOTHER.equals("")) {
            if (!music_show_vals.equals("")) {
                music_show_vals = AddressJoiner.join(music_show_vals, ", ").append(MUSICOTHER).toString();
            } else {
                music_show_vals = StringBuilderFactory.create(music_show_vals).append(MUSICOTHER).toString();
            }
        }
        music_show_vals = music_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : music_show_vals;
        edit_music.setText(music_show_vals);

    }

    /**
     * Rebuilds reading rows from the readbook array, checked where BOOKSSELECTED holds the
     * position.
     */
    private void loadBook() {
        readArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] readbooksNames = getResources().getStringArray(R.array.readbook);
        for (String readbooksName : readbooksNames) {
            count = count + 1;
            if (BOOKSSELECTED != null && BOOKSSELECTED.contains(count)) {
                readArrayList.add(new ChkBoxArrayClass(count, readbooksName, true));
            } else {
                readArrayList.add(new ChkBoxArrayClass(count, readbooksName, false));
            }
        }
    }

    /**
     * Reading field text built the same way from BOOKSSELECTED and BOOKSOTHER.
     */
    private void showBookText() {
        String read_show_vals = (((ActivityEditProfile) activity).FindValuesinArray(readArrayList, BOOKSSELECTED));
        if (!BOOKSOTHER.equals("")) {
            if (!read_show_vals.equals("")) {
                read_show_vals = AddressJoiner.join(read_show_vals, ", ").append(BOOKSOTHER).toString();
            } else {
                read_show_vals = StringBuilderFactory.create(read_show_vals).append(BOOKSOTHER).toString();
            }
        }
        read_show_vals = read_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : read_show_vals;
        edit_read.setText(read_show_vals);

    }

    /**
     * Rebuilds movie rows, checked where MOVIESSELECTED holds the position.
     */
    private void loadMovies() {
        moviesArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] movieNames = getResources().getStringArray(R.array.movies);
        for (String movieName : movieNames) {
            count = count + 1;
            if (MOVIESSELECTED != null && MOVIESSELECTED.contains(count)) {
                moviesArrayList.add(new ChkBoxArrayClass(count, movieName, true));
            } else {
                moviesArrayList.add(new ChkBoxArrayClass(count, movieName, false));
            }
        }

    }

    /**
     * Movies field text built the same way from MOVIESSELECTED and MOVIESOTHER.
     */
    private void showMoviesText() {
        String movies_show_vals = (((ActivityEditProfile) activity).FindValuesinArray(moviesArrayList, MOVIESSELECTED));
        if (!MOVIESOTHER.equals("")) {
            if (!movies_show_vals.equals("")) {
                movies_show_vals = AddressJoiner.join(movies_show_vals, ", ").append(MOVIESOTHER).toString();
            } else {
                movies_show_vals = StringBuilderFactory.create(movies_show_vals).append(MOVIESOTHER).toString();
            }
        }
        movies_show_vals = movies_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : movies_show_vals;
        edit_movies.setText(movies_show_vals);
    }

    /**
     * Rebuilds sports rows, checked where SPORTSSELECTED holds the position.
     */
    private void loadSports() {
        sportsArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] sportNames = getResources().getStringArray(R.array.sports);
        for (String sportName : sportNames) {
            count = count + 1;
            if (SPORTSSELECTED != null && SPORTSSELECTED.contains(count)) {
                sportsArrayList.add(new ChkBoxArrayClass(count, sportName, true));
            } else {
                sportsArrayList.add(new ChkBoxArrayClass(count, sportName, false));
            }
        }

    }

    /**
     * Sports field text built the same way from SPORTSSELECTED and SPORTOTHER.
     */
    private void showSportsText() {
        String sports_show_vals = (((ActivityEditProfile) activity).FindValuesinArray(sportsArrayList, SPORTSSELECTED));
        if (!SPORTOTHER.equals("")) {
            if (!sports_show_vals.equals("")) {
                sports_show_vals = AddressJoiner.join(sports_show_vals, ", ").append(SPORTOTHER).toString();
            } else {
                sports_show_vals = StringBuilderFactory.create(sports_show_vals).append(SPORTOTHER).toString();
            }
        }
        sports_show_vals = sports_show_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : sports_show_vals;
        edit_sports.setText(sports_show_vals);
    }

    /**
     * Rebuilds cuisine rows from the food array, checked where FOODSELECTED holds the position.
     */
    private void loadfood() {
        cusineArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] cusineNames = getResources().getStringArray(R.array.food);
        for (String cusineName : cusineNames) {
            count = count + 1;
            if (FOODSELECTED != null && FOODSELECTED.contains(count)) {
                cusineArrayList.add(new ChkBoxArrayClass(count, cusineName, true));
            } else {
                cusineArrayList.add(new ChkBoxArrayClass(count, cusineName, false));
            }
        }

    }

    /**
     * Cuisine field text built the same way from FOODSELECTED and FOODOTHER.
     */
    private void showFoodText() {
        String food_shown_vals = (((ActivityEditProfile) activity).FindValuesinArray(cusineArrayList, FOODSELECTED));
        if (!FOODOTHER.equals("")) {
            if (!food_shown_vals.equals("")) {
                food_shown_vals = AddressJoiner.join(food_shown_vals, ", ").append(FOODOTHER).toString();
            } else {
                food_shown_vals = StringBuilderFactory.create(food_shown_vals).append(FOODOTHER).toString();
            }
        }
        food_shown_vals = food_shown_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : food_shown_vals;
        edit_cusine.setText(food_shown_vals);
    }

    /**
     * Rebuilds dress-style rows, checked where DRESSSTYLESELECTED holds the position.
     */
    private void loadDress() {
        dressArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String[] dressNames = getResources().getStringArray(R.array.dress);
        for (String dressName : dressNames) {
            count = count + 1;
            if (DRESSSTYLESELECTED != null && DRESSSTYLESELECTED.contains(count)) {
                dressArrayList.add(new ChkBoxArrayClass(count, dressName, true));
            } else {
                dressArrayList.add(new ChkBoxArrayClass(count, dressName, false));
            }
        }
    }

    /**
     * Dress field text built the same way from DRESSSTYLESELECTED and DRESSSTYLEOTHER.
     */
    private void showDressText() {
        String dress_shown_vals = (((ActivityEditProfile) activity).FindValuesinArray(dressArrayList, DRESSSTYLESELECTED));
        if (!DRESSSTYLEOTHER.equals("")) {
            if (!dress_shown_vals.equals("")) {
                dress_shown_vals = AddressJoiner.join(dress_shown_vals, ", ").append(DRESSSTYLEOTHER).toString();
            } else {
                dress_shown_vals = StringBuilderFactory.create(dress_shown_vals).append(DRESSSTYLEOTHER).toString();
            }
        }
        dress_shown_vals = dress_shown_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : dress_shown_vals;
        edit_dress.setText(dress_shown_vals);
    }

    /**
     * Stores the rows handed back from the side list as the new selection of the category last
     * opened, then refreshes that field's text. Every row in chkbox_List is recorded by its key,
     * so the caller must pass only the rows to keep; a loadType outside 70 to 78 changes nothing.
     */
    public void fillUserSelectedMultiVal(ArrayList<com.seldenor.common.ChkBoxArrayClass> chkbox_List) {
        // loadType is set in onClick when the matching multi-select list is opened
        switch (AppState.getInstance().loadType) {
            case 70: // hobbies
                // The previous list is emptied and then replaced by a fresh one, so the new keys
                // never mix with the old ones.
                if (HOBBIESSELECTED != null)
                    HOBBIESSELECTED.clear();
                HOBBIESSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    HOBBIESSELECTED.add(chkbox.key);
                }
                showHobbiesText();
                break;
            case 71: // interests
                if (INTERESTSSELECTED != null)
                    INTERESTSSELECTED.clear();
                INTERESTSSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    INTERESTSSELECTED.add(chkbox.key);
                }
                showInterestText();
                break;
            case 72: // music
                if (MUSICSELECTED != null)
                    MUSICSELECTED.clear();
                MUSICSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    MUSICSELECTED.add(chkbox.key);
                }
                showMusicText();
                break;
            case 73: // books
                if (BOOKSSELECTED != null)
                    BOOKSSELECTED.clear();
                BOOKSSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    BOOKSSELECTED.add(chkbox.key);
                }
                showBookText();
                break;
            case 74: // movies
                if (MOVIESSELECTED != null)
                    MOVIESSELECTED.clear();
                MOVIESSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    MOVIESSELECTED.add(chkbox.key);
                }
                showMoviesText();
                break;
            case 75: // sports
                if (SPORTSSELECTED != null)
                    SPORTSSELECTED.clear();
                SPORTSSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    SPORTSSELECTED.add(chkbox.key);
                }
                showSportsText();
                break;
            case 76: // cuisine
                if (FOODSELECTED != null)
                    FOODSELECTED.clear();
                FOODSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    FOODSELECTED.add(chkbox.key);
                }
                showFoodText();
                break;
            case 77: // dress style
                if (DRESSSTYLESELECTED != null)
                    DRESSSTYLESELECTED.clear();
                DRESSSTYLESELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    DRESSSTYLESELECTED.add(chkbox.key);
                }
                showDressText();
                break;
            case 78: // spoken languages
                if (LANGUAGESSELECTED != null)
                    LANGUAGESSELECTED.clear();
                LANGUAGESSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkbox : chkbox_List) {
                    LANGUAGESSELECTED.add(chkbox.key);
                }
                showSpokenLanguage();
                break;
        }
    }

    /**
     * Rebuilds spoken-language rows. Source 1 (the field tap) also reads the stored mother tongue,
     * while Source 0 (after the fetch) leaves it empty so only the saved keys are ticked.
     */
    private void loadLanguage(int Source) {
        spokeLanguageArrayList = new ArrayList<ChkBoxArrayClass>();
        int count = 0;
        String mothertounge = "";
        // The mother tongue comes from the "RememberPassword" store under "PI_MOTHERTONGUE", with
        // "" when it is absent.
        if (Source == 1) {
            PreferenceStore rememberPassword = new PreferenceStore("RememberPassword");
            mothertounge = (String) rememberPassword.getValueOrDefault("PI_MOTHERTONGUE", "");
        }
        String[] languageNames = getResources().getStringArray(R.array.spoken_language);
        for (String languageName : languageNames) {
            count = count + 1;
            if (LANGUAGESSELECTED != null && LANGUAGESSELECTED.contains(count)) {
                spokeLanguageArrayList.add(new ChkBoxArrayClass(count, languageName, true));
            } else {
                // When no language is selected yet, the row whose name exactly equals the mother
                // tongue is pre-ticked; once any language is selected, only the selected keys are
                // ticked.
                if ((LANGUAGESSELECTED == null || LANGUAGESSELECTED.size() == 0) && (mothertounge != null) && !mothertounge.equals("") && mothertounge.equals(languageName))
                    spokeLanguageArrayList.add(new ChkBoxArrayClass(count, languageName, true));
                else
                    spokeLanguageArrayList.add(new ChkBoxArrayClass(count, languageName, false));
            }
        }
    }

    /**
     * Spoken-language field text built from LANGUAGESSELECTED and LANGUAGESOTHER, with the same
     * prompt fallback as the other categories.
     */
    private void showSpokenLanguage() {
        String lang_shown_vals = (((ActivityEditProfile) activity).FindValuesinArray(spokeLanguageArrayList, LANGUAGESSELECTED));
        if (!LANGUAGESOTHER.equals("")) {
            if (!lang_shown_vals.equals("")) {
                lang_shown_vals = AddressJoiner.join(lang_shown_vals, ", ").append(LANGUAGESOTHER).toString();
            } else {
                lang_shown_vals = StringBuilderFactory.create(lang_shown_vals).append(LANGUAGESOTHER).toString();
            }
        }
        lang_shown_vals = lang_shown_vals.equals("") ? activity.getResources().getString(R.string.reg_profile_com_body_select) : lang_shown_vals;
        edit_language.setText(lang_shown_vals);
    }

    /**
     * Runs after onCreateView, so view is already inflated here; it binds every field, wires the
     * listeners, creates the parameter map and starts the fetch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Covers the case where onAttach left activity null.
        if (null == activity) {
            activity = getActivity();
        }
        // The Handler is bound to this thread's looper, so the delayed runnables that queue the
        // requests run on the UI thread.
        handler = new Handler();
        progressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
        // Setting a null listener still makes the progress overlay clickable, so taps on it are
        // absorbed instead of reaching the fields beneath.
        progressBar.setOnClickListener(null);

        edit_hobies = (EditText) view.findViewById(R.id.edit_hobies);
        edit_interests = (EditText) view.findViewById(R.id.edit_interests);
        edit_music = (EditText) view.findViewById(R.id.edit_music);
        edit_read = (EditText) view.findViewById(R.id.edit_read);
        edit_movies = (EditText) view.findViewById(R.id.edit_movies);
        edit_sports = (EditText) view.findViewById(R.id.edit_sports);
        edit_cusine = (EditText) view.findViewById(R.id.edit_cusine);
        edit_dress = (EditText) view.findViewById(R.id.edit_dress);
        edit_language = (EditText) view.findViewById(R.id.edit_language);
        try_again_layout = (LinearLayout)view.findViewById(R.id.try_again_layout);

        TextView edit_save = (TextView) view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);

        edit_hobies.setOnClickListener(this);
        edit_interests.setOnClickListener(this);
        edit_music.setOnClickListener(this);
        edit_read.setOnClickListener(this);
        edit_movies.setOnClickListener(this);
        edit_sports.setOnClickListener(this);
        edit_cusine.setOnClickListener(this);
        edit_dress.setOnClickListener(this);
        edit_language.setOnClickListener(this);

        // Initial capacity 2 only sizes the map; it grows as constructUrl adds its parameters.
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);
        // The fetch starts right away, and save stays blocked by selectionsLoaded until it
        // succeeds.
        callWebService();
    }

    /**
     * Starts the profile fetch when the network is available, or shows the retry layout, whose tap
     * calls this method again.
     */
    private void callWebService()
    {
        // Shows the progress overlay first, then queues the call 600 ms later through the handler.
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    // The path argument is the member id from RequestUrlHelper with "~" and then
                    // the app version code appended.
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<ProfileHobbiesResponse> getResponse = RetroApiCall.appfetchprofilehobbies(urlBuilder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"8", "editpproffetch"})));
                    // 1029 identifies the fetch request in the result callbacks
                    ApiClient.getInstance().enqueueRequest(getResponse, mListener, 1029);
                }
            }, 600L);
        }
        else
        {
            // Making the retry layout clickable routes its tap to onClick, which retries only once
            // the network is back.
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Caches the host activity as soon as the fragment attaches, so later callbacks can cast it to
     * ActivityEditProfile.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * Handles save, the nine category fields and the retry layout; each field tap must rebuild its
     * rows before the adapter is built from them.
     */
    @Override
    public void onClick(View v) {

        // Refills activity if it is still null before any cast or adapter creation below.
        if (null == activity) {
            activity = getActivity();
        }

        switch (v.getId()) {
            case R.id.edit_save:
                // Leaving the switch here means no parameters are built, no request is sent and no
                // progress is shown.
                if (!selectionsLoaded()) {
                    break;
                }
                // Fills nameValuePairs from the current selections before the delayed runnable
                // sends them.
                constructUrl(); // constructing the url parameter
                // A "Y" stored under "DASHBOARD_HOBBIES" records an analytics event for a save
                // that started from the dashboard; a missing value skips it.
                if (((String) new PreferenceStore("RememberPassword").getValue("DASHBOARD_HOBBIES")) != null) {
                    String DASHBOARD_HOB_STATUS = (String) new PreferenceStore("RememberPassword").getValue("DASHBOARD_HOBBIES");
                    if (DASHBOARD_HOB_STATUS.equalsIgnoreCase("Y")) {
                        AnalyticsManager.sendEvent("Dashboard", "Hobbies", "Add hobbies");
                    }
                }

                // Progress is shown now and the save call is queued 600 ms later with the map as
                // it stands when the runnable runs.
                progressBar.setVisibility(View.VISIBLE);
                // fire the request
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder urlBuilder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlBuilder, "~");
                        Call<SuccessErrorContentResponse> getResponse = RetroApiCall.editProfileUpdate(urlBuilder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                        // 1129 identifies the save request in the result callbacks
                        ApiClient.getInstance().enqueueRequest(getResponse, mListener, 1129);
                    }
                }, 600L);
                // Set as soon as the save is queued, before any result arrives.
                AppState.getInstance().EditProfileDetails = 1;

                break;

            // Each field case follows the same steps: rebuild rows from the current selection,
            // wrap them in a MultiSelectListAdapter in AppState, record the category code (70 to
            // 78) and ask the activity to open list 2.
            case R.id.edit_hobies:
                loadHobbies();
                // The adapter is built on the freshly rebuilt list, so its checked rows reflect
                // the latest selection.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, hobbiesArrayList);
                // This code tells fillUserSelectedMultiVal which selection list to overwrite when
                // the picked rows come back.
                AppState.getInstance().loadType = 70;
                ((ActivityEditProfile) activity).loadRightMenu(2);

                break;

            case R.id.edit_interests:
                loadInterests();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, interestArrayList);
                AppState.getInstance().loadType = 71;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.edit_music:
                loadMusic();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, musicArrayList);
                AppState.getInstance().loadType = 72;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.edit_read:
                loadBook();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, readArrayList);
                AppState.getInstance().loadType = 73;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.edit_movies:
                loadMovies();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, moviesArrayList);
                AppState.getInstance().loadType = 74;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.edit_sports:
                loadSports();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, sportsArrayList);
                AppState.getInstance().loadType = 75;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            case R.id.edit_cusine:
                loadfood();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cusineArrayList);
                AppState.getInstance().loadType = 76;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            case R.id.edit_dress:
                loadDress();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, dressArrayList);
                AppState.getInstance().loadType = 77;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            // Passing 1 lets the mother tongue pre-tick a row when no language has been chosen
            // yet.
            case R.id.edit_language:
                loadLanguage(1);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, spokeLanguageArrayList);
                AppState.getInstance().loadType = 78;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;

            // Retries only while the network is available; otherwise the layout stays visible and
            // clickable for another tap.
            case R.id.try_again_layout:
                if(Config.getInstance().isNetworkAvailable()) {
                    try_again_layout.setVisibility(View.GONE);
                    try_again_layout.setOnClickListener(null);
                    callWebService();
                }
                break;
        }
    }

    /**
     * Inflates the form layout and keeps the root in view, which onActivityCreated later searches
     * for every widget.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_hobbies_interest_textinputlyt, container, false);
        return view;
    }

    /**
     * Hides progress for either request, then offers a retry for a failed fetch or an error popup
     * for a failed save.
     */
    @Override
    public void onReceiveError(int requestType, String ErrorMsg) {
        progressBar.setVisibility(View.GONE);
        switch (requestType)
        {
            // A failed fetch leaves the selection lists as they were, which keeps save blocked
            // until a retry succeeds.
            case 1029: // fetch request
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
                break;
            // A failed save opens EditSuccessPopup with the edit_try_later text.
            case 1129: // save request
                Intent popup_intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                popup_intent.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(popup_intent);
                break;
        }
    }

    /**
     * Parses the fetch or save response; any exception thrown while handling it falls through to
     * the same recovery as onReceiveError and is logged.
     */
    @Override
    public void onReceiveResult(int requestType, Response response, String VolleyError) {

        try {
            // hide the progress layout
            progressBar.setVisibility(View.GONE);

            // A null response only reports a network problem; the retry layout is not shown.
            if (response != null) {
                switch (requestType) {
                    case 1029: // fetch request
                        ProfileHobbiesResponse tableData = ApiClient.getInstance().parseResponse(response, ProfileHobbiesResponse.class);

                        // Each category is handled in the same order: a fresh list, the
                        // "~"-separated keys parsed, the extra copied when non-null, then the rows
                        // rebuilt and the field text shown.
                        HOBBIESSELECTED = new ArrayList<Integer>();
                        String hobbiesSelected = tableData.HOBBIESINFO.HOBBIESSELECTED;
                        // A null or empty string leaves the list empty; "3~ 7" becomes [3, 7],
                        // since every token is trimmed before parseInt.
                        if ((hobbiesSelected != null) && !hobbiesSelected.equals("")) {
                            String[] hobbies = tableData.HOBBIESINFO.HOBBIESSELECTED.split("~");
                            for (String hobby : hobbies) {
                                // A token that is not a number throws here; on a first fetch the
                                // later categories are then still null, so save stays blocked.
                                HOBBIESSELECTED.add(Integer.parseInt(hobby.trim()));
                            }
                        }
                        // A null extra keeps the current value, which is "" on a first fetch.
                        String hobbiesOthers = tableData.HOBBIESINFO.HOBBIESOTHERS;
                        if (hobbiesOthers != null) {
                            HOBBIESOTHER = hobbiesOthers;
                        }

                        // Rows must be rebuilt before the text is shown, because the text lookup
                        // reads the rebuilt list.
                        loadHobbies();
                        showHobbiesText();

                        // Interest
                        INTERESTSSELECTED = new ArrayList<Integer>();
                        String interestsSelected = tableData.HOBBIESINFO.INTERESTSSELECTED;
                        if ((interestsSelected != null) && !interestsSelected.equals("")) {
                            String[] interests = tableData.HOBBIESINFO.INTERESTSSELECTED.split("~");
                            for (String interest : interests) {
                                INTERESTSSELECTED.add(Integer.parseInt(interest.trim()));
                            }
                        }
                        String interestsOthers = tableData.HOBBIESINFO.INTERESTSOTHERS;
                        if (interestsOthers != null) {
                            INTERESTOTHER = interestsOthers;
                        }
                        loadInterests();
                        showInterestText();

                        // Music
                        MUSICSELECTED = new ArrayList<Integer>();
                        String musicSelected = tableData.HOBBIESINFO.MUSICSELECTED;
                        if ((musicSelected != null) && !musicSelected.equals("")) {
                            String[] music = tableData.HOBBIESINFO.MUSICSELECTED.split("~");
                            for (String s : music) {
                                MUSICSELECTED.add(Integer.parseInt(s.trim()));
                            }
                        }
                        String musicOthers = tableData.HOBBIESINFO.MUSICOTHERS;
                        if (musicOthers != null) {
                            MUSICOTHER = musicOthers;
                        }
                        loadMusic();
                        showMusicText();

                        // Books
                        BOOKSSELECTED = new ArrayList<Integer>();
                        String booksSelected = tableData.HOBBIESINFO.BOOKSSELECTED;
                        if ((booksSelected != null) && !booksSelected.equals("")) {
                            String[] books = tableData.HOBBIESINFO.BOOKSSELECTED.split("~");
                            for (String s : books) {
                                BOOKSSELECTED.add(Integer.parseInt(s.trim()));
                            }
                        }
                        String bOOKSOTHERS = tableData.HOBBIESINFO.BOOKSOTHERS;
                        if (bOOKSOTHERS != null) {
                            BOOKSOTHER = bOOKSOTHERS;
                        }
                        loadBook();
                        showBookText();

                        // Movies
                        MOVIESSELECTED = new ArrayList<Integer>();
                        String moviesSelected = tableData.HOBBIESINFO.MOVIESSELECTED;
                        if ((moviesSelected != null) && !moviesSelected.equals("")) {
                            String[] movies = tableData.HOBBIESINFO.MOVIESSELECTED.split("~");
                            for (String movie : movies) {
                                MOVIESSELECTED.add(Integer.parseInt(movie.trim()));
                            }
                        }
                        String mOVIESOTHERS = tableData.HOBBIESINFO.MOVIESOTHERS;
                        if (mOVIESOTHERS != null) {
                            MOVIESOTHER = mOVIESOTHERS;
                        }
                        loadMovies();
                        showMoviesText();

                        // Sports
                        SPORTSSELECTED = new ArrayList<Integer>();
                        String sportsSelected = tableData.HOBBIESINFO.SPORTSSELECTED;
                        if ((sportsSelected != null) && !sportsSelected.equals("")) {
                            String[] sports = tableData.HOBBIESINFO.SPORTSSELECTED.split("~");
                            for (String sport : sports) {
                                SPORTSSELECTED.add(Integer.parseInt(sport.trim()));
                            }
                        }
                        String sportsOthers = tableData.HOBBIESINFO.SPORTSOTHERS;
                        if (sportsOthers != null) {
                            SPORTOTHER = sportsOthers;
                        }
                        loadSports();
                        showSportsText();

                        // Food
                        FOODSELECTED = new ArrayList<Integer>();
                        String foodSelected = tableData.HOBBIESINFO.FOODSELECTED;
                        if ((foodSelected != null) && !foodSelected.equals("")) {
                            String[] food = tableData.HOBBIESINFO.FOODSELECTED.split("~");
                            for (String f : food) {
                                FOODSELECTED.add(Integer.parseInt(f.trim()));
                            }
                        }
                        String fOODOTHERS = tableData.HOBBIESINFO.FOODOTHERS;
                        if (fOODOTHERS != null) {
                            FOODOTHER = fOODOTHERS;
                        }
                        loadfood();
                        showFoodText();

                        // Dress Style
                        DRESSSTYLESELECTED = new ArrayList<Integer>();
                        String dressSelected = tableData.HOBBIESINFO.DRESSSTYLESELECTED;
                        if ((dressSelected != null) && !dressSelected.equals("")) {
                            String[] dress = tableData.HOBBIESINFO.DRESSSTYLESELECTED.split("~");
                            for (String d : dress) {
                                DRESSSTYLESELECTED.add(Integer.parseInt(d.trim()));
                            }
                        }
                        String dRESSSTYLEOTHERS = tableData.HOBBIESINFO.DRESSSTYLEOTHERS;
                        if (dRESSSTYLEOTHERS != null) {
                            DRESSSTYLEOTHER = dRESSSTYLEOTHERS;
                        }
                        loadDress();
                        showDressText();

                        // Language
                        LANGUAGESSELECTED = new ArrayList<Integer>();
                        String languageSelected = tableData.HOBBIESINFO.LANGUAGESSELECTED;
                        if ((languageSelected != null) && !languageSelected.equals("")) {
                            String[] languages = tableData.HOBBIESINFO.LANGUAGESSELECTED.split("~");
                            for (String language : languages) {
                                LANGUAGESSELECTED.add(Integer.parseInt(language.trim()));
                            }
                        }
                        String languageOthers = tableData.HOBBIESINFO.LANGUAGESOTHERS;
                        if (languageOthers != null) {
                            LANGUAGESOTHER = languageOthers;
                        }
                        // Source 0 keeps the mother tongue out of the initial language rows, so
                        // only the saved keys are ticked.
                        loadLanguage(0);
                        showSpokenLanguage();

                        break;
                    // Save result: a response code of 1 means success; otherwise only error code 2
                    // shows a message.
                    case 1129: // save request

                        SuccessErrorContentResponse updateResponse = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                        // The hobbies flag is recalculated from the field texts only after the
                        // server accepts the save.
                        if (updateResponse.RESPONSECODE == 1) {
                            // save the hobbies status
                            checkHobbiesStatus();
                            Intent popup_intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            popup_intent.putExtra("editcontent", updateResponse.SUCCESSCONTENT);
                            popup_intent.putExtra("successFailure", true);
                            // The success popup is started for a result with request code 10 and
                            // carries successFailure true, unlike the error popups.
                            activity.startActivityForResult(popup_intent, 10);
                        } else {
                            // Error Response code
                            int errcode = updateResponse.ERRCODE;
                            // Any error code other than 2 shows nothing beyond hiding the progress
                            // overlay.
                            if (errcode == 2) {
                                AnalyticsManager.sendErrorCode(errcode, Constants.str_ExURL, "EditHobbiesAndInteretFrag");
                                Intent popup_intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                popup_intent.putExtra("editcontent", updateResponse.ERRORCONTENT);
                                activity.startActivity(popup_intent);
                            }
                        }
                        break;

                }
            } else {
                // Neither the retry layout nor a popup is shown here, so a fetch ending this way
                // leaves save blocked.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception ex) {
            // Mirrors onReceiveError, so a parse or handling failure gives the same visible result
            // as a failed request.
            switch (requestType) {
                case 1029:
                    try_again_layout.setVisibility(View.VISIBLE);
                    try_again_layout.setOnClickListener(this);
                    break;
                case 1129:
                    Intent popup_intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    popup_intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(popup_intent);
                    break;
            }
            // The exception is logged after the recovery UI is shown.
            exe_track.TrackLog(ex);
        }
    }

}
