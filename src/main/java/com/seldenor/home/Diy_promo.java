/*
 * Fragment form of the promotional image screen. It inflates the diy_promo layout, loads
 * AppState.diy_pop_img into it and handles taps on the image and the close button. Both taps clear
 * AppState.DIYflag. Close finishes the host activity. The image tap routes by AppState.diy_landing
 * to the upgrade, mailbox, shortlist or rating screen and then finishes the host.
 * onActivityCreated depends on the view stored by onCreateView, so it must run afterward, as the
 * fragment lifecycle ensures.
 */
package com.seldenor.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

public class Diy_promo extends Fragment implements View.OnClickListener {
    private ImageView diy_promo;
    private View view;
    private ImageView closeBtn;

    public Diy_promo() {
        // Required empty public constructor
    }
    /**
     * Keys under which newInstance stores its two strings in the fragment's argument bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.diy_promo, container, false);
        // Any exception while finding or loading the image is printed and swallowed. The inflated
        // view is still returned, so the fragment appears without its image.
        try {
            diy_promo = (ImageView) view.findViewById(R.id.diy_promo);
            Constants.loadGlideImage(getActivity(), AppState.getInstance().diy_pop_img, diy_promo, -1, -1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Builds the fragment with its two strings placed in arguments, which lets the system recreate
     * it through the empty constructor.
     */
    public static Diy_promo newInstance(String param1, String param2) {
        Diy_promo fragment = new Diy_promo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up from the field saved in onCreateView. The image is loaded again
        // here, outside any try block, and both click listeners are attached.
        closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
        ImageView diy_promo = (ImageView) view.findViewById(R.id.diy_promo);
        Constants.loadGlideImage(getActivity(), AppState.getInstance().diy_pop_img, diy_promo, -1, -1, 1);
        diy_promo.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeBtn) {
            AppState.getInstance().DIYflag = false;
            // Close ends the whole host activity, not just this fragment.
            getActivity().finish();
        } else if (id == R.id.diy_promo) {
            AppState.getInstance().DIYflag = false;
            // Unlike the close path, nothing here finishes the host when diy_landing matches no
            // case, so the screen stays open.
            gotolanding();
        }
    }

    /**
     * Routes by AppState.diy_landing and then finishes the host activity. Cases 1 to 4 raise one
     * AppState flag each before opening UpgradeMain. Cases 5 to 7 pass HomeScreen.callMailBox a
     * message type of 29, 31 or 28. Case 8 opens HomeScreen with page type 1016. Case 9 opens
     * RateBar. getActivity() is reached only from a click, while the fragment is attached.
     */
    private void gotolanding() {
        Bundle args = null;
        Intent intent = null;
        switch (AppState.getInstance().diy_landing) {
            case 1:
                AppState.getInstance().diy_landing_three = true;
                intent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case 2:
                AppState.getInstance().diy_landing_six = true;
                intent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case 3:
                AppState.getInstance().diy_landing_assisted = true;
                intent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case 4:
                AppState.getInstance().diy_landing_till = true;
                intent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case 5:
                args = new Bundle();
                args.putInt("messagetype", 29);
                args.putInt("diylanding", 1);
                HomeScreen.callMailBox(args);
                getActivity().finish();
                break;
            case 6:
                args = new Bundle();
                args.putInt("messagetype", 31);
                // Case 6 marks its bundle with fromPushNotification, where cases 5 and 7 use
                // diylanding.
                args.putInt("fromPushNotification", 1);
                HomeScreen.callMailBox(args);
                getActivity().finish();
                break;
            case 7:
                args = new Bundle();
                args.putInt("messagetype", 28);
                args.putInt("diylanding", 1);
                HomeScreen.callMailBox(args);
                getActivity().finish();
                break;
            case 8:
                intent = new Intent(getActivity().getApplicationContext(), HomeScreen.class);
                // Page type is set in shared AppState before HomeScreen starts, so that screen can
                // read it on arrival.
                AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                intent.putExtra("ShortlistedProfileList", 3); //shortlist
                startActivity(intent);
                getActivity().finish();
                break;
            case 9:
                intent = new Intent(getActivity().getApplicationContext(), RateBar.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
