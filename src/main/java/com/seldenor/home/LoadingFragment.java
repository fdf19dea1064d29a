/*
 * Shows a loading spinner, optionally topped by a profile header with a photo, a name and a line
 * of age, height and location. onAttach keeps the context, and onCreateView inflates the layout
 * and stores the root view. onActivityCreated then reads the fragment arguments. A non-null
 * "viewprof" sizes and shows the header, and a "PREV_NEXT" argument fills the detail line from the
 * member at "position" in one of two AppState lists, picked by page_type. A FRAGMENT_POSITION of 6
 * hides the spinner.
 */
package com.seldenor.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import androidx.core.content.ContextCompat;

public class LoadingFragment extends Fragment {
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private Context mContext;
    private View view;
    private RelativeLayout vp_header;
    private ImageView profimage;
    /**
     * Listing type from the "page_type" argument. 1270 selects AppState.unified_matriId_list, and
     * any other value selects AppState.Basiclist.
     */
    private int page_type;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstancestate) {
        view=inflater.inflate(R.layout.loading_fragment_lyt,container,false);
        return view;
    }
    /**
     * Sizes the header from the screen height. The image becomes a square as wide and as tall as
     * the screen. The header height is the screen height minus ceil(height / 2.3): for a 2000 px
     * screen, 2000 / 2.3 ≈ 869.6 rounds up to 870, giving a 1130 px header. It needs mContext and
     * both views, so it may only run after onAttach and the findViewById calls.
     */
    private void setFullDetails(){
        int deviceHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        int topPadding = (int)(deviceHeight-(Math.ceil(deviceHeight/2.3)));
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) vp_header.getLayoutParams();
        RelativeLayout.LayoutParams profImageParams    = (RelativeLayout.LayoutParams) profimage.getLayoutParams();
        profImageParams.height = deviceHeight;
        profImageParams.width  = deviceHeight;
        headerLayoutParams.height=topPadding;
        profimage.setLayoutParams(profImageParams);
        vp_header.setLayoutParams(headerLayoutParams);
    }
    @Override
    public void onActivityCreated(Bundle savedinstancestate) {
        super.onActivityCreated(savedinstancestate);
        RelativeLayout progressBar = (RelativeLayout)view.findViewById(R.id.ProgressBar);
        profimage    = (ImageView) view.findViewById(R.id.profimage);
        vp_header     = (RelativeLayout) view.findViewById(R.id.lyt);
        // Hidden by default; only the "viewprof" branch shows the header.
        vp_header.setVisibility(View.GONE);
        String MemberPhoto = null;
        // Arguments are required, since this line uses them without a null check.
        if (getArguments().getString("viewprof", null) != null) {
                setFullDetails();
                page_type = getArguments() != null ? getArguments().getInt("page_type") : 0;
                int position = getArguments()!=null?getArguments().getInt("position"):0;
            vp_header.setVisibility(View.VISIBLE);
            // A missing photo argument becomes an empty string, which leads to the avatar branch
            // below.
            MemberPhoto = getArguments().getString("Member_Photo") != null ? getArguments().getString("Member_Photo") : "";
            if (MemberPhoto != null && !MemberPhoto.isEmpty()) {
                // The view is passed to loadGlideImage as well; only a non-null returned bitmap is
                // set on it here.
                Bitmap image = Constants.loadGlideImage(getActivity().getApplicationContext(), MemberPhoto, profimage, -1, -1, 2);
                if(image != null) {
                    profimage.setImageBitmap(image);
                }
            } else if (MemberPhoto == null || MemberPhoto.equalsIgnoreCase("")) {
                // With no photo, GenderChecker reporting "M" selects the add_photo_f avatar; any
                // other result selects add_photo_m.
                if (GenderChecker.isGender("M")) {
                    profimage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_photo_f_75x75_avatar));
                } else {
                    profimage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_photo_m_75x75_avatar));
                }
            }
            String MemberName = (getArguments().getString("Member_Name")) != null ? getArguments().getString("Member_Name") : "";
            String Age = "";
            String height        = "";
            TextView name = (TextView) view.findViewById(R.id.tv_prof_name_title);
            name.setText(Constants.fromAppHtml(MemberName));
            TextView locationview = (TextView) view.findViewById(R.id.tv_prof_location);

            // The detail line is built only when "PREV_NEXT" is present and the chosen list
            // exists. position indexes the list directly, so it must be in range. Age gets " Yrs,
            // " appended. Height must contain '/': the text before it is lower-cased, "ft" becomes
            // ', "in" becomes " and spaces are removed. For example, "5 Ft 6 In / 168 Cms" gives
            // 5'6", followed by ", ".
            if((page_type == 1270) && (getArguments().getString("PREV_NEXT") != null) && (AppState.getInstance().unified_matriId_list != null)) {
                Age = (AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getAGE() != null) ? AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getAGE() + " Yrs, " : "";
                height   = (AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getHEIGHT() != null) ? AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getHEIGHT().substring(0, AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getHEIGHT().indexOf('/')).toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "") + ", " : "";
                name.setText(Constants.fromAppHtml(MemberName));
            }

            // Same age and height rules as the unified list, read from the public fields of a
            // Basiclist entry.
            if((page_type != 1270) && (getArguments().getString("PREV_NEXT") != null) && (AppState.getInstance().Basiclist != null)) {
                Age = (AppState.getInstance().Basiclist.get(position).AGE != null) ? AppState.getInstance().Basiclist.get(position).AGE + " Yrs, " : "";
                height   = (AppState.getInstance().Basiclist.get(position).HEIGHT != null) ? AppState.getInstance().Basiclist.get(position).HEIGHT.substring(0, AppState.getInstance().Basiclist.get(position).HEIGHT.indexOf('/')).toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "") + ", " : "";
                name.setText(Constants.fromAppHtml(MemberName));
            }

            // Each location part is added only when it is non-null, non-empty and not "-". City
            // and state end in ", " and country ends in ". ". For age "28", height 5'6", city
            // "Pune", state "-" and country "India", the line reads 28 Yrs, 5'6", Pune, India.
            if((page_type == 1270) && (getArguments().getString("PREV_NEXT") != null) && (AppState.getInstance().unified_matriId_list != null)) {
                String location = "";
                location += (AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCITY() != null) ? (!(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCITY()).equals("") && !(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCITY()).equals("-") ? AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCITY() + ", " : "") : "";
                location += (AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getSTATE() != null) ? (!(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getSTATE()).equals("") && !(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getSTATE()).equals("-") ? AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getSTATE() + ", " : "") : "";
                location += (AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCOUNTRY() != null) ? (!(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCOUNTRY()).equals("") && !(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCOUNTRY()).equals("-") ? AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getCOUNTRY() + ". " : "") : "";
                locationview.setVisibility(View.VISIBLE);
                locationview.setText(Constants.fromAppHtml(Age + height + location));
            }

            // Same location rules for a Basiclist entry. The text is shown only for lists other
            // than 1270.
            if((page_type != 1270) && (getArguments().getString("PREV_NEXT") != null) && (AppState.getInstance().Basiclist != null)) {
                String location = "";
                location += (AppState.getInstance().Basiclist.get(position).CITY != null) ? (!(AppState.getInstance().Basiclist.get(position).CITY).equals("") && !(AppState.getInstance().Basiclist.get(position).CITY).equals("-") ? AppState.getInstance().Basiclist.get(position).CITY + ", " : "") : "";
                location += (AppState.getInstance().Basiclist.get(position).STATE != null) ? (!(AppState.getInstance().Basiclist.get(position).STATE).equals("") && !(AppState.getInstance().Basiclist.get(position).STATE).equals("-") ? AppState.getInstance().Basiclist.get(position).STATE + ", " : "") : "";
                location += (AppState.getInstance().Basiclist.get(position).COUNTRY != null) ? (!(AppState.getInstance().Basiclist.get(position).COUNTRY).equals("") && !(AppState.getInstance().Basiclist.get(position).COUNTRY).equals("-") ? AppState.getInstance().Basiclist.get(position).COUNTRY + ". " : "") : "";
                locationview.setVisibility(View.VISIBLE);
                locationview.setText(Constants.fromAppHtml(Age + height + location));
            }
        }
        // FRAGMENT_POSITION 6 hides the spinner; any other value, including a missing one, shows
        // it.
        if((getArguments().getInt("FRAGMENT_POSITION", 0)== 6)){
            progressBar.setVisibility(View.GONE);
        }
        else {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                progressBar.setVisibility(View.VISIBLE);
                exe_track.TrackLog(e);
            }
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        // Stores the context for setFullDetails and the avatar drawables. onAttach runs before
        // onActivityCreated, so mContext is set by the time those use it.
        super.onAttach(context);
        mContext = context;
    }
}
