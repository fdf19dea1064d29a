/*
 * Shows a slide-up sheet of four sort options and returns the user's choice to the screen that
 * opened it. onCreate reads which slot of the shared static sortByArray belongs to this caller
 * ("Sortfor") and which tab opened the sheet ("tab_selected"). setInitialvalue then orders the
 * radio buttons by the stored SORTVAL preference and checks the option last chosen for that slot.
 * A click in onClick first flags that tab's sort as changed in AppState, then writes the chosen
 * option back into sortByArray and finishes with result code 1327 carrying the option number and
 * the tab.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.login.contextwrapper;

import prefs.PreferenceStore;

public class SortActivity extends Activity implements View.OnClickListener
{
    /**
     * The group whose children setInitialvalue removes and re-adds, so for a known option the
     * on-screen order comes from code rather than from the layout.
     */
    private RadioGroup radio_group;
    private RadioButton relevance,lastlogin,datecreated,photo_sort;
    private LinearLayout sort_container,sort_tap;
    private ImageView sort_close;

    /**
     * Index into sortByArray taken from the "Sortfor" extra; it stays 0 when the extra is absent.
     */
    private int sortFor = 0;
    /**
     * Tab that opened the sheet; it chooses which AppState change flag onClick sets and is sent
     * back as "frompage".
     */
    private int tab_selected = 0;

    /**
     * One remembered option per caller slot (1 relevance, 2 last login, 3 date created, 4 photo);
     * being static, it is shared by every instance rather than saved in the instance bundle, and
     * all five slots start at relevance.
     */
    public static int[] sortByArray = new int[]{1,1,1,1,1};

    /**
     * Takes an option number 1 to 4; any other value, such as 0, leaves the group in its layout
     * order and checks nothing here.
     */
    private void setInitialvalue(int sortfor)
    {
        PreferenceStore preferenceStore = new PreferenceStore();
        // SORTVAL falls back to 1 when unset. Only the value 2 changes the order, moving last
        // login above relevance; 1 or any other value gives relevance, last login, date created,
        // photo.
        int sortVal = (int) preferenceStore.get("SORTVAL", 1);
        switch (sortfor)
        {
            case 1:
                if (sortVal == 1) {
                    // Clearing first is required because addView throws IllegalStateException for
                    // a child that still has a parent.
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (sortVal == 2) {
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                // toggle checks this button, and the group keeps only one of its re-added buttons
                // checked.
                relevance.toggle();
                break;
            case 2:

                if (sortVal == 1) {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (sortVal == 2) {
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                lastlogin.toggle();
                break;
            case 3:

                if (sortVal == 1) {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (sortVal == 2) {
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                datecreated.toggle();
                break;
            case 4:

                if (sortVal == 1) {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (sortVal == 2) {
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                // Example: sortfor 4 with SORTVAL 2 shows last login, relevance, date created,
                // photo, with photo checked.
                photo_sort.toggle();
                break;
        }

    }

    @Override
    public void attachBaseContext(Context base)
    {
        // The base context is wrapped before super is called so that the activity's resources
        // follow the stored language code, which defaults to "en".
        PreferenceStore preferenceStore = new PreferenceStore();
        String mLanguageSettings = (String) preferenceStore.get("Language_selected","en");
        super.attachBaseContext(contextwrapper.wrap(base,mLanguageSettings));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);

        sort_close = (ImageView)findViewById(R.id.sort_close);
        // All six clickable views share this activity as their listener, so onClick tells them
        // apart by view id.
        sort_close.setOnClickListener(this);

        radio_group = (RadioGroup)findViewById(R.id.radio_group);

        relevance = (RadioButton)findViewById(R.id.relevance);
        lastlogin = (RadioButton)findViewById(R.id.lastlogin);
        datecreated = (RadioButton)findViewById(R.id.datecreated);
        photo_sort = (RadioButton)findViewById(R.id.photo_sort);

        sort_tap = (LinearLayout)findViewById(R.id.sort_tap);
        sort_container = (LinearLayout)findViewById(R.id.sort_container);

        relevance.setOnClickListener(this);
        lastlogin.setOnClickListener(this);
        datecreated.setOnClickListener(this);
        photo_sort.setOnClickListener(this);
        sort_tap.setOnClickListener(this);

        // "Sortfor" must be 0 to 4, because it indexes the five-slot sortByArray below, and any
        // other value throws ArrayIndexOutOfBoundsException.
        sortFor = getIntent().getIntExtra("Sortfor",0);
        tab_selected = getIntent().getIntExtra("tab_selected",0);

        // Restores this slot's last choice; for example, a slot holding 3 reorders the buttons by
        // SORTVAL and checks date created.
        setInitialvalue(sortByArray[sortFor]);

        Animation animation = AnimationUtils.loadAnimation(SortActivity.this, R.anim.slide_up);
        // The duration is set to 400 ms here, whatever the animation resource specifies.
        animation.setDuration(400);
        sort_container.setAnimation(animation);
        sort_container.animate();
        animation.start();
    }

    @Override
    public void onClick(View v)
    {
        Intent resultintent = null;
        // Mark the sort of the current tab as changed
        switch (tab_selected)
        {
            // This runs for every click, including close and the backdrop tap, so the tab is
            // flagged even when the sheet is dismissed without a choice; tabs other than 0, 1, 2,
            // 6 and 8 set no flag. Tab 0 also resets SearchResultFragment's extended-match state.
            case 0:
                AppState.getInstance().SortChanges_Matches = 1;
                SearchResultFragment.extendedmatches = 0;
                SearchResultFragment.from_noprofile = false;
                SearchResultFragment.extendedmatches_pos = 0;
                SearchResultFragment.makeextendedapicall = false;
                SearchResultFragment.extendedapicall = false;
                SearchResultFragment.extendedapicalled = false;
                break;
            case 1:
                AppState.getInstance().SortChanges_NewMatches = 1;
                break;
            case 2:
                AppState.getInstance().SortChanges_Premium = 1;
                break;
            case 6:
                AppState.getInstance().SortChanges_NearYou = 1;
                break;
            case 8:
                AppState.getInstance().SortChanges_SearchNow = 1;
                break;
        }
        switch (v.getId())
        {
            case R.id.relevance:
                PreferenceStore preferenceStore = new PreferenceStore();
                // SORTVAL is read before the choice is stored so that the relevance choice can be
                // compared with it.
                int lastSortVal = (int) preferenceStore.get("SORTVAL", 1);
                resultintent = new Intent();
                resultintent.putExtra("OptionSelected",1);
                resultintent.putExtra("frompage",tab_selected);
                // Stores the choice in this caller's slot, so the next opening checks it.
                sortByArray[sortFor] = 1;

                // Undoes the flag set above when slot 0 of sortByArray equals the stored SORTVAL;
                // for example, with SORTVAL 1 and slot 0 now 1, the flag returns to 0 and
                // relevance counts as no change.
                switch (tab_selected)
                {
                    case 0:
                        if(sortByArray[0] == lastSortVal)
                            AppState.getInstance().SortChanges_Matches = 0;
                        break;
                    case 1:
                        if(sortByArray[0] == lastSortVal)
                            AppState.getInstance().SortChanges_NewMatches = 0;
                        break;
                    case 2:
                        if(sortByArray[0] == lastSortVal)
                            AppState.getInstance().SortChanges_Premium = 0;
                        break;
                    case 6:
                        if(sortByArray[0] == lastSortVal)
                            AppState.getInstance().SortChanges_NearYou = 0;
                        break;
                    case 8:
                        if(sortByArray[0] == lastSortVal)
                            AppState.getInstance().SortChanges_SearchNow = 0;
                        break;
                }
                // The caller receives result code 1327, with OptionSelected holding 1 to 4 and
                // frompage holding the tab.
                setResult(1327,resultintent);
                finish();
                break;
            // The other three options leave the change flag set, whatever SORTVAL holds.
            case R.id.lastlogin:
                resultintent = new Intent();
                resultintent.putExtra("OptionSelected",2);
                resultintent.putExtra("frompage",tab_selected);
                sortByArray[sortFor] = 2;
                setResult(1327,resultintent);
                finish();
                break;
            case R.id.datecreated:
                resultintent = new Intent();
                resultintent.putExtra("OptionSelected",3);
                resultintent.putExtra("frompage",tab_selected);
                sortByArray[sortFor] = 3;
                setResult(1327,resultintent);
                finish();
                break;
            case R.id.photo_sort:
                resultintent = new Intent();
                resultintent.putExtra("OptionSelected",4);
                resultintent.putExtra("frompage",tab_selected);
                sortByArray[sortFor] = 4;
                setResult(1327,resultintent);
                finish();
                break;
            // Close and the backdrop tap finish without calling setResult, so the caller gets
            // Activity.RESULT_CANCELED and no data.
            case R.id.sort_close:
            case R.id.sort_tap:
                finish();
                break;

        }
    }
}
