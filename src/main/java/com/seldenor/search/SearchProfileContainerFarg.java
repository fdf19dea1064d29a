/*
 * Hosts three search pages in a ViewPager with matching tabs, and passes calls from its *_fun
 * methods on to the fragment at page 0 through ChangeFilterValue. SearchPagerAdapter creates the
 * pages by position. It records the page 0 fragment as mlistner both when it creates that fragment
 * and whenever the pager instantiates or restores it. onActivityCreated finds the tab layout and
 * pager in the view inflated by onCreateView, links them, and then replaces the tabs the link
 * produced with custom tab views.
 */
package com.seldenor.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class SearchProfileContainerFarg extends Fragment {

    /**
     * Set when page 0's fragment is created or restored by the adapter. Before that it is null, and every
     * *_fun method below throws NullPointerException.
     */
    private ChangeFilterValue mlistner;

    /**
     * Callbacks the page 0 fragment must implement; getItem and instantiateItem cast page 0 to
     * this type, so any other class there throws ClassCastException.
     */
    public interface ChangeFilterValue {

        public void getuserselectedval_interface(ArrayClass arrayClass);

        public void doneselected_interface();

        public void getUserSelectedMultiVal_interface(List<ChkBoxArrayClass> selectedVal);

        public void emptySpinnerselected_interface();

        public void emptyMultiselected_interface();

        public void emptyselected_interface();


    }

    private TabLayout tabLayout;
    private ViewPager pager;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private Context mcontext;
    private SearchPagerAdapter adapter;
    private LayoutInflater mInflater;
    /**
     * Page titles by position, returned by getPageTitle; the custom tab views added later take
     * their text from string resources instead.
     */
    private String[] Title;


    public SearchProfileContainerFarg() {

    }
    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // Kept for inflating tab views and reading string resources in onActivityCreated.
        mcontext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View mview;

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.fragment_search_profile_container_farg, container, false);

        return mview;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before setupWithViewPager, which asks the adapter for page titles.
        Title = new String[] {"SEARCH", "SEARCH BY ID","SAVED SEARCH"};
        tabLayout = (TabLayout) mview.findViewById(R.id.search_tabs);
        pager = (ViewPager) mview.findViewById(R.id.search_pager);
        adapter = new SearchPagerAdapter(getChildFragmentManager());

        pager.setAdapter(adapter);
        mInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Links tab and page selection both ways; it also builds one tab per page from
        // getPageTitle, and removeAllTabs below discards those tabs.
        tabLayout.setupWithViewPager(pager);

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Hides the soft keyboard on each tab change, using whichever view holds focus;
                // with no focused view there is nothing to hide.
                View imm = getActivity().getCurrentFocus();
                if (imm != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(imm.getWindowToken(), 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Rebuilds the tab strip with one custom view per page in pager order, each with its count
        // badge hidden.
        tabLayout.removeAllTabs();
        LinearLayout searchTabView = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView tabTitle = (TextView) searchTabView.findViewById(R.id.tab_title);
        TextView tabPendingCount = (TextView) searchTabView.findViewById(R.id.tab_count);
        tabTitle.setText(mcontext.getResources().getString(R.string.search));
        tabPendingCount.setVisibility(View.GONE);
        TabLayout.Tab searchTab = tabLayout.newTab();
        searchTab.setCustomView(searchTabView);
        // getTabCount() is 0 only for the first tab added, so only the search tab is selected at
        // creation.
        tabLayout.addTab(searchTab, tabLayout.getTabCount() == 0);

        LinearLayout searchByIdTabView = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView searchByIdTitle = (TextView) searchByIdTabView.findViewById(R.id.tab_title);
        TextView searchByIdCount = (TextView) searchByIdTabView.findViewById(R.id.tab_count);
        searchByIdTitle.setText(mcontext.getResources().getString(R.string.search_by_id));
        searchByIdCount.setVisibility(View.GONE);
        TabLayout.Tab searchByIdTab = tabLayout.newTab();
        searchByIdTab.setCustomView(searchByIdTabView);
        tabLayout.addTab(searchByIdTab, tabLayout.getTabCount() == 0);

        LinearLayout savedSearchTabView = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView tab_title3 = (TextView) savedSearchTabView.findViewById(R.id.tab_title);
        TextView tab_count3 = (TextView) savedSearchTabView.findViewById(R.id.tab_count);
        tab_title3.setText(mcontext.getResources().getString(R.string.saved_search));
        tab_count3.setVisibility(View.GONE);
        TabLayout.Tab savedSearchTab= tabLayout.newTab();
        savedSearchTab.setCustomView(savedSearchTabView);
        tabLayout.addTab(savedSearchTab, tabLayout.getTabCount() == 0);

    }

    public void getuserselectedval_fun(ArrayClass Val){
        mlistner.getuserselectedval_interface(Val);
    }

    public void doneselected_fun(){
        mlistner.doneselected_interface();
    }

    public void getUserSelectedMultiVal_fun(List<ChkBoxArrayClass> selectedVal) {
        mlistner.getUserSelectedMultiVal_interface(selectedVal);
    }

    public void emptySpinnerselected_fun(){
        mlistner.emptySpinnerselected_interface();
    }

    public void emptyMultiselected_fun(){
        mlistner.emptyMultiselected_interface();
    }

    public void emptyselected_fun(){
        mlistner.emptyselected_interface();
    }

    public  class SearchPagerAdapter extends FragmentStatePagerAdapter {

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(@androidx.annotation.NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat every page as gone on
            // notifyDataSetChanged, so all three are recreated and instantiateItem records page 0
            // again.
            super.getItemPosition(object);
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // getItem is called only for pages the FragmentManager does not already hold, so for a
            // restored page 0 this assignment is what sets mlistner.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                mlistner = (ChangeFilterValue) item;
            }
            return item;
        }

        @androidx.annotation.NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position above 2 returns null; getCount limits the pager to positions 0 through
            // 2.
            Fragment fragment = null;
            switch(position)
            {
                case 0:
                    fragment = new Search_Fragment();
                    mlistner = (ChangeFilterValue) fragment;
                    return fragment;

                case 1:
                    fragment = new Search_by_id();
                    return fragment;

                case 2:
                    fragment = new SavedSearchFarg();
                    return fragment;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            super.getPageTitle(position);
            // Indexes Title directly, which matches getCount's three pages.
            return Title[position];
        }

        public int getCount(){
            return 3;
        }
    }
}
