/*
 * Presents the package with ID 241 from the shared ChooseUpgradePackages.upgrade_pkg list as a
 * single offer. onViewCreated finds that package, keeps its ID, price and name in fields, and
 * saves its benefit string in the "RememberPassword" preference store. setpackagebenifits reads
 * that string back and displaypackagebenifits turns it into rows. Tapping subscribe while the
 * selected ID is 241 calls callService(2), which queues a lead request tagged 1307;
 * onReceiveResult parses the reply and confirms success with a dialog. Analytics events are sent
 * on every subscribe tap, whether or not a request was queued.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import api.ApiFactory;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.FragmentChooseElitePackagesBinding;

import java.util.HashMap;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import androidx.core.content.ContextCompat;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.PackagesResponse;

import retrofit2.Call;
import retrofit2.Response;

import prefs.PreferenceStore;

/**
 * The fragment is both its own click listener and the network callback, so replies come back to
 * onReceiveResult on this same instance.
 */
public class ChooseElitePackagesFragment extends Fragment implements View.OnClickListener, ResultCallback {
    private static final String ARG_POSITION = "position";
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private FragmentChooseElitePackagesBinding mBinding;
    private String classic_actual_price_str;
    private int pkg_price_pass;
    /**
     * Gates the subscribe request; it stays 0 unless onViewCreated or a tile tap sets it to 241.
     */
    private int pkg_id_pass;
    private int pkg_premium_id, pkg_premium_price;
    private String pkg_premium_name;
    private String classic_offer_price_str, classic_offer_price_per_day_str;
    private String calssic_benifits;
    private ResultCallback mNetListener = this;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Starts empty, so a subscribe tap before any tile tap sends the label "Click " with no
     * package name appended.
     */
    private String pkg_name_show = "";

    public ChooseElitePackagesFragment() {

    }

    /**
     * The position and promo bundle are kept in the arguments under "position" and "PROMOBUNDLE",
     * so they survive fragment recreation.
     */
    public static ChooseElitePackagesFragment newInstance(int position, Bundle Promobundle) {
        ChooseElitePackagesFragment fragment = new ChooseElitePackagesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBundle("PROMOBUNDLE", Promobundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_elite_packages, container, false);
        mBinding.subscribe.setOnClickListener(this);
        // SRC_ATOP paints the red over the image's opaque pixels only, keeping its transparent
        // areas.
        mBinding.highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        mBinding.highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        mBinding.pkgName.setText(getResources().getString(R.string.elite_matrimony));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ChooseUpgradePackages.upgrade_pkg must already be non-null here, because the for-each
        // dereferences it.
        for (PackagesResponse.PackageInfo2 pkg_contents : ChooseUpgradePackages.upgrade_pkg) {
            if (241 == pkg_contents.PKGID) {
                PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
                // The benefit string goes through preferences rather than a field; with no 241
                // entry, whatever was saved earlier under this key is shown instead.
                preferenceStore.put("ELITE_BENIFITS", pkg_contents.PKGBENIFIT);
                classic_offer_price_per_day_str = "";
                classic_actual_price_str = "";
                classic_offer_price_str = "";
                pkg_premium_id = pkg_contents.PKGID;
                pkg_id_pass = pkg_premium_id;
                // If PKGDISCOUNTEDRATE is 0, the actual rate is used; for example, discounted 0
                // and actual 5000 gives 5000, while any nonzero discount gives PKGRATE.
                pkg_premium_price = (pkg_contents.PKGDISCOUNTEDRATE == 0) ? pkg_contents.PKGACTUALRATE : pkg_contents.PKGRATE;
                pkg_premium_name = pkg_contents.PKGNAME;
            }
        }
        // Runs even when no 241 package was found, falling back to the stored or empty benefits.
        setpackagebenifits(241);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checked_grid3:
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
                // A tile tap copies the premium values into the fields that the subscribe branch
                // and the analytics labels read.
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                mBinding.pkgName.setText(getResources().getString(R.string.elite_matrimony));
                mBinding.payctaName.setText(getResources().getString(R.string.getinvited));
                setpackagebenifits(241);
                break;

            case R.id.subscribe:
                // The dialog is shown from onReceiveResult once this tap's 1307 response succeeds.
                if (pkg_id_pass == 241) {
                    // The argument 2 becomes the single path value passed to the "assisted" URL
                    // builder.
                    callService(2);
                }
                AnalyticsManager.sendEvent("MembershipPackage", "Elite", "GetInvited");
                // These are shared static fields, so the values stay set for any later reader;
                // EVENT_ACTION is whatever was assigned before this tap.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkg_name_show);
                // An extra payment event goes out only while the registration-source flag is set.
                if (ChooseUpgradePackages.regsource)
                    AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");

                break;

        }
    }

    // Sends an assisted-package lead request for the given package type
    private void callService(int req) {
        // The toast appears before the request is sent, so the user sees it even if the call later
        // fails.
        Config.getInstance().showToast(getActivity(), "Thank you for your interest. We will get in touch with you shortly.");
        StringBuilder url = new StringBuilder();
        // The path starts with the member ID and a "~" separator, and the app version code is
        // appended when the call is built.
        RequestUrlHelper.appendMemberId(url, "~");
        String apiURL = new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(req)});
        androidx.collection.ArrayMap<String, String> hashMap = Constants.constructApiUrlMap(apiURL);
        Call<StatusResponse> classic;
        classic = RetroApiCall.apppromolead(url.append(Constants.APPVERSIONCODE).toString(), hashMap);
        // The 1307 code is what onReceiveResult checks before showing the dialog.
        ApiClient.getInstance().enqueueRequest(classic, mNetListener, 1307);
    }

    private void setpackagebenifits(int pack) {
        switch (pack) {

            case 241:
                PreferenceStore prf = new PreferenceStore("RememberPassword");
                // Defaults to "", in which case the benefit containers are only cleared.
                calssic_benifits = (String) prf.get("ELITE_BENIFITS", "");
                displaypackagebenifits(calssic_benifits);
                break;
        }
    }

    // Lists each "~"-separated benefit as a bulleted text row
    private void displaypackagebenifits(String pack_ben) {
        // Both containers are cleared first, so repeated calls from onViewCreated and tile taps
        // don't stack duplicate rows.
        mBinding.classicPackagesBenifitsDrawable.removeAllViews();
        mBinding.calssicBenifitsDetails.removeAllViews();
        // Nothing is drawn unless the shared package list is non-empty, even when a benefit string
        // exists.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
            int[] bullets = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3,
                    R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7,
                    R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10,
                    R.drawable.iimg_bullet};
            if (pack_ben != null && !pack_ben.equals("")) {
                // For example, "A~B" gives two rows and "A~~B" gives three with an empty middle
                // row; Java's split drops only trailing empty strings.
                for (String retval : pack_ben.split("~")) {
                    TextView text = new TextView(getActivity());
                    text.setPadding(1, 15, 1, 15);
                    text.setText(Constants.fromAppHtml(retval));
                    text.setGravity(Gravity.CENTER_VERTICAL);
                    text.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                    mBinding.calssicBenifitsDetails.addView(text);
                    // getDimension already returns pixels, so the size is applied in raw px to
                    // avoid scaling it twice.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));

                    ImageView image = new ImageView(getActivity());
                    // bullets[9] is the last array entry, drawn to the left of the text.
                    text.setCompoundDrawablesWithIntrinsicBounds(bullets[9], 0, 0, 0);
                    // Each benefit adds two children to the details container: the text row and an
                    // ImageView.
                    mBinding.calssicBenifitsDetails.addView(image);
                }
            }
        }
    }

    @Override
    public void onReceiveResult(int serviceCode, retrofit2.Response resultData, String network) {
        BaseResponse baseResponse;
        // A null response is ignored without any message.
        if (resultData != null) {
            try {
                ApiClient mApiClient = ApiClient.getInstance();
                // A failed parse or cast throws into the catch below, which logs it, so no dialog
                // is shown.
                baseResponse = (StatusResponse) mApiClient.parseResponse(resultData, StatusResponse.class);
                // Only service 1307 with RESPONSECODE 1 and ERRCODE 0 counts as success.
                if (serviceCode == 1307 && baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                    // The reply can arrive after the fragment is detached, when there is no
                    // activity to host the dialog.
                    if (getActivity() != null) {
                        new AlertDialog.Builder(getActivity())
                                .setMessage("Thank you for your interest. We will get in touch with you shortly.")
                                .setPositiveButton("CLOSE", null)
                                .show();
                    }
                }
            } catch (Exception ex) {
                exe_track.TrackLog(ex);
            }
        }
    }

    /**
     * Errors are ignored, so the user only sees the toast shown when the request was sent.
     */
    @Override
    public void onReceiveError(int serviceCode, String errorCode) {
    }
}
