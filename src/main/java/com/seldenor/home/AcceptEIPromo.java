/*
 * Builds an accepted-matches promo from a search-result JSON string handed in through the fragment
 * arguments. onCreate keeps the string, onCreateView inflates and keeps the root view, and
 * onActivityCreated wires the views, attaches GridAdapter and writes the header count. The string
 * is parsed once for the header and again each time a grid cell is bound. Tapping a bound cell
 * opens that profile by ID and finishes the host activity, while the close and upgrade buttons are
 * handled by this fragment's own onClick.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.upgrade.UpgradeMain;

import net.StringBuilderFactory;
import app.response.ProfileSearchResponse;

/**
 * Shows accepted matches from the ProfileSearchResponse JSON passed as param1: a total-count header, a
 * fixed four-cell profile grid, and close and upgrade buttons.
 */
public class AcceptEIPromo extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ImageView closeBtn;
    private GridAdapter gridAdapter;
    private OnFragmentInteractionListener mListener;
    private TextView matching_profile;
    private GridView profileGrid;
    private TextView upgrade_now;
    /**
     * Root view kept by onCreateView; onActivityCreated finds every child through it, so it must
     * run after inflation.
     */
    private View view;
    /**
     * Raw JSON from param1. It stays null when no arguments were set, and then the grid cells are
     * left unbound and the header text is not written.
     */
    private String mSearchResultJson = null;

    public class GridAdapter extends BaseAdapter {
        /**
         * Holder for the cell being bound; it is reassigned on every getView call, so it reflects
         * only the latest cell.
         */
        public ViewHolder holder;
        /**
         * The inflater is fetched from the host activity when the adapter is constructed, so the
         * adapter must be created while the fragment is attached.
         */
        private LayoutInflater mInflater = (LayoutInflater) AcceptEIPromo.this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public GridAdapter() {
        }

        @Override // android.widget.BaseAdapter, android.widget.Adapter
        public int getCount() {
            return 4;
        }

        @Override // android.widget.BaseAdapter, android.widget.Adapter
        public Object getItem(int position) {
            // Items are just their positions; the data for each cell is read from the JSON inside
            // getView.
            return Integer.valueOf(position);
        }

        @Override // android.widget.BaseAdapter, android.widget.Adapter
        public long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // A fresh cell is inflated and its three child views are cached in a ViewHolder
                // tag. A recycled cell reuses the tagged holder, so findViewById runs only once
                // per inflated cell.
                if (convertView == null) {
                    this.holder = new ViewHolder();
                    convertView = this.mInflater.inflate(R.layout.accepted_single_profile, (ViewGroup) null);
                    this.holder.imageview = (ImageView) convertView.findViewById(R.id.prof_image);
                    this.holder.prof_name = (TextView) convertView.findViewById(R.id.prof_name);
                    this.holder.prof_detail = (TextView) convertView.findViewById(R.id.prof_detail);
                    convertView.setTag(this.holder);
                } else {
                    this.holder = (ViewHolder) convertView.getTag();
                }
                // Each cell's view ID becomes its grid position.
                convertView.setId(position);
                if (AcceptEIPromo.this.mSearchResultJson != null) {
                    // The JSON is parsed again on every bind, and the cell reads the PROFILE entry
                    // at its own position. Any exception along the way, such as a list with fewer
                    // entries than cells, is printed, and the cell is returned as far as it was
                    // bound.
                    ProfileSearchResponse searchResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(AcceptEIPromo.this.mSearchResultJson, ProfileSearchResponse.class);
                    // Names longer than 17 characters keep their first 15 plus three dots, so a
                    // 20-character name is shown as 18 characters. Only this parsed copy is
                    // changed.
                    if (searchResponse.SEARCHRES.get("PROFILE").get(position).NAME.length() > 17) {
                        searchResponse.SEARCHRES.get("PROFILE").get(position).NAME = searchResponse.SEARCHRES.get("PROFILE").get(position).NAME.substring(0, 15) + "...";
                    }
                    // Cities longer than 12 characters keep their first 11, passed through
                    // fromAppHtml, plus two dots; for example, a 14-character city becomes 13
                    // characters.
                    if (searchResponse.SEARCHRES.get("PROFILE").get(position).CITY.length() > 12) {
                        searchResponse.SEARCHRES.get("PROFILE").get(position).CITY = Constants.fromAppHtml(searchResponse.SEARCHRES.get("PROFILE").get(position).CITY.substring(0, 11)) + "..";
                    }
                    this.holder.prof_name.setText(searchResponse.SEARCHRES.get("PROFILE").get(position).NAME);
                    // The detail line is the age, " Yrs, " and the city, for example "27 Yrs, "
                    // followed by the city. When the city is empty, the state is shown instead.
                    if (!searchResponse.SEARCHRES.get("PROFILE").get(position).CITY.equalsIgnoreCase("")) {
                        this.holder.prof_detail.setText(searchResponse.SEARCHRES.get("PROFILE").get(position).AGE + " Yrs, " + Constants.fromAppHtml(searchResponse.SEARCHRES.get("PROFILE").get(position).CITY));
                    } else {
                        this.holder.prof_detail.setText(searchResponse.SEARCHRES.get("PROFILE").get(position).AGE + " Yrs, " + Constants.fromAppHtml(searchResponse.SEARCHRES.get("PROFILE").get(position).STATE));
                    }
                    // Only "Y", in any case, loads a photo; other values clear the ImageView.
                    if (searchResponse.SEARCHRES.get("PROFILE").get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y")) {
                        String thumbUrl = searchResponse.SEARCHRES.get("PROFILE").get(position).THUMBNAME;
                        String photoProtected = searchResponse.SEARCHRES.get("PROFILE").get(position).PHOTOPROTECTED;
                        // -1 when PHOTOPROTECTED is none of "Y", "C" or "N"
                        int photoProtectedIndex = -1;
                        // Switching on hashCode and then confirming with equals maps "Y" to 0, "C"
                        // to 1 and "N" to 2.
                        switch (photoProtected.hashCode()) {
                            case 67:
                                if (photoProtected.equals("C")) {
                                    photoProtectedIndex = 1;
                                }
                                break;
                            case 78:
                                if (photoProtected.equals("N")) {
                                    photoProtectedIndex = 2;
                                }
                                break;
                            case 89:
                                if (photoProtected.equals("Y")) {
                                    photoProtectedIndex = 0;
                                }
                                break;
                        }
                        // A recognised value loads the thumbnail through the application context
                        // with -1 as the fifth argument. Any other value uses the fragment context
                        // and the grey color resource instead.
                        if (photoProtectedIndex != 0 && photoProtectedIndex != 1 && photoProtectedIndex != 2) {
                            Constants.loadGlideImage(AcceptEIPromo.this.getContext(), thumbUrl, this.holder.imageview, -1, R.color.grey, 1);
                        } else {
                            Constants.loadGlideImage(AcceptEIPromo.this.getActivity().getApplicationContext(), thumbUrl, this.holder.imageview, -1, -1, 1);
                        }
                    } else {
                        this.holder.imageview.setImageDrawable(null);
                    }
                    // The listener carries this cell's MATRIID, so a tap opens that profile.
                    convertView.setOnClickListener(new profileClick(searchResponse.SEARCHRES.get("PROFILE").get(position).MATRIID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    public class ViewHolder {
        public ImageView imageview;
        public TextView prof_detail;
        public TextView prof_name;

        public ViewHolder() {
        }
    }

    public class profileClick implements View.OnClickListener {
        public String matriId;

        public profileClick(String matriId) {
            this.matriId = matriId;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            AcceptEIPromo.this.callViewProfile(this.matriId);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Upper-cases the ID, sets the inbox_photoviewer marker and hands the data to
     * Constants.callViewProfile. It then finishes the host activity, which closes the promo as
     * well.
     */
    private void callViewProfile(String matriId) {
        ViewProfileIntentData viewProfileData = ViewProfileIntentData.ViewProfileIntentOf();
        viewProfileData.MatriId = matriId.toUpperCase();
        viewProfileData.inbox_photoviewer = "inbox_photoviewer";
        Constants.callViewProfile(getActivity(), viewProfileData, false, 2);
        getActivity().finish();
    }

    /**
     * param1 must be the ProfileSearchResponse JSON string; onCreate reads only param1.
     */
    public static AcceptEIPromo newInstance(String searchResultJson, String param2) {
        AcceptEIPromo fragment = new AcceptEIPromo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, searchResultJson);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Analytics is initialised, and custom dimension 3 is set from AppState, before any views
        // are wired.
        AnalyticsManager.initializeAnalyticsTracker(getActivity());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        // Each view is looked up through the root kept by onCreateView.
        this.upgrade_now = (TextView) this.view.findViewById(R.id.upgrade_now);
        this.profileGrid = (GridView) this.view.findViewById(R.id.profile_grid);
        this.matching_profile = (TextView) this.view.findViewById(R.id.matching_profile);
        ImageView imageView = (ImageView) this.view.findViewById(R.id.closeBtn);
        this.closeBtn = imageView;
        imageView.setOnClickListener(this);
        this.upgrade_now.setOnClickListener(this);
        this.profileGrid = (GridView) this.view.findViewById(R.id.profile_grid);
        // The adapter is attached before the header is written; each cell parses the JSON on its
        // own.
        GridAdapter gridAdapter = new GridAdapter();
        this.gridAdapter = gridAdapter;
        this.profileGrid.setAdapter(gridAdapter);
        if (this.mSearchResultJson != null) {
            ProfileSearchResponse searchResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(this.mSearchResultJson, ProfileSearchResponse.class);
            // The header shows TOTALRESULTS, so a value of 12 gives "12 ACCEPTED MATCHES". A null
            // parse result shows 0.
            this.matching_profile.setText(StringBuilderFactory.create("").append(searchResponse != null ? searchResponse.TOTALRESULTS : 0).append(" ACCEPTED MATCHES").toString());
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Only the close and upgrade views are handled; any other ID returns without action.
        int id = v.getId();
        if (id == R.id.closeBtn) {
            getActivity().finish();
        } else {
            if (id != R.id.upgrade_now) {
                return;
            }
            // Upgrade opens UpgradeMain with the source extra "85" and plays the window-in and
            // window-out transition on the host activity.
            Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
            intent.putExtra("source", "85");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mSearchResultJson = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_accept_eipromo, container, false);
        this.view = viewInflate;
        return viewInflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference once the fragment leaves its activity.
        this.mListener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // A screen view is logged on every resume, not only on the first display.
        AnalyticsManager.sendScreenViewFA(getActivity(), "EIAcceptedInter");
    }
}
