package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import api.ApiFactory;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityChooseUpgradePackagesBinding;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;

import RetrofitBase.ApiClient;
import app.response.StatusResponse;
import app.response.PackagesResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The package tabs host opened by UpgradeMain. It reads the packages reply that UpgradeMain passes in the
 * "upgrade_change_plane" bundle (under "APIResults"), keeps the package list, currency and help-line number in
 * the static fields the package fragments read, and shows one fragment per package tab. A fragment's pay button
 * comes back through subscribeMemberShip, which opens UpgradePayment for the chosen package.
 */
public class ChooseUpgradePackages extends BaseActivity implements ResultCallback, ChooseThreeMonthsFrag.OnFragmentInteractionListener,
        ChooseSixMonthsFrag.OnFragmentInteractionListener, ChooseTillUMarryFrag.OnFragmentInteractionListener,
        ChoosePersonalizedServicesFrag.OnFragmentInteractionListener {

    /** The packages of the reply (PKGINFO "PKG"); every package fragment looks its cards up here. */
    public static ArrayList<PackagesResponse.PackageInfo2> upgrade_pkg;
    /** The reply's currency, as displayed text. */
    public static String pkg_currency = "";
    /** The payment help-line number the fragments show and dial. */
    public static String tollfree_number = "";
    /** True when the screen was opened from registration. */
    public static boolean regsource;
    /** The "bywhom" extra of the opening intent. */
    public static int bywhom;
    /** The name of the package last chosen on the Till U Marry tab. */
    public static String selectedPkgName;

    /** Net banking names that the citrus gateway does not serve. */
    public static String[] NON_BANK_CITRUS;
    public static int int_citrus_gateway, int_citrus_credit, int_citrus_debit, int_citrus_netbank;
    public static int int_juspay_credit, int_juspay_debit;
    public static int citrus_credit_master, citrus_credit_visa, citrus_credit_maestro, citrus_credit_amex, citrus_credit_discover;
    public static int citrus_debit_master, citrus_debit_visa, citrus_debit_maestro, citrus_debit_amex, citrus_debit_discover;

    /** The package id to preselect ("targetPackage" extra); null or empty means none. */
    public String TargetPackage;

    private ActivityChooseUpgradePackagesBinding mBinding;
    private final BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private final ResultCallback mListener = this;
    private String apiResults;
    private PackagesResponse packages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChooseUpgradePackagesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.intermediateLayout.getRoot().setVisibility(View.GONE);
        mBinding.toolbar.toolbarTitle.setText(getString(R.string.upgrade_now));
        mBinding.toolbar.back.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        TargetPackage = intent.getStringExtra("targetPackage");
        regsource = intent.getBooleanExtra("regsource", false);
        bywhom = intent.getIntExtra("bywhom", 0);

        Bundle plan = intent.getBundleExtra("upgrade_change_plane");
        if (plan != null) {
            apiResults = plan.getString("APIResults");
        }
        if (apiResults != null) {
            packages = ApiClient.getInstance().buildGson().fromJson(apiResults, PackagesResponse.class);
        }
        if (packages == null || packages.RESPONSECODE != 1 || packages.ERRCODE != 0) {
            finish();
            return;
        }
        savePackageDetails(packages);

        // The whole incoming extras are the fragments' promo bundle: IntermediateCall, MESSAGE, PHOTOURL,
        // imagebitmap, Member_Name ... as the opening screen sent them.
        Bundle promoBundle = intent.getExtras();
        int intermediateCall = intent.getIntExtra("IntermediateCall", 0);

        ArrayList<Fragment> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // A tab is added only when the reply holds a package its cards sell: the one-month card fills only
        // outside registration, from package 322 (ChooseOneMonthFrag); the others pay a package 0 or one not sold.
        if (!regsource && sells(322)) {
            pages.add(ChooseOneMonthFrag.Companion.newInstance(pages.size(), promoBundle));
            titles.add("1 " + getString(R.string.mon));
        }
        pages.add(ChooseThreeMonthsFrag.newInstance(pages.size(), promoBundle));
        titles.add(getString(R.string.three_months));
        pages.add(ChooseSixMonthsFrag.newInstance(pages.size(), promoBundle));
        titles.add(getString(R.string.six_months));
        if (sells(237, 238, 239, 273, 275)) {
            pages.add(ChooseTillUMarryFrag.newInstance(pages.size(), promoBundle));
            titles.add(getString(R.string.till_u_marry));
        }
        if (packages.TWINPACKFLAG == 1) {
            pages.add(ChooseTwinPackServicesFrag.newInstance(pages.size(), intermediateCall, promoBundle));
            titles.add(PaymentConfig.twinPackTitle != null && !PaymentConfig.twinPackTitle.equals("")
                    ? PaymentConfig.twinPackTitle : getString(R.string.twin_pack_tx));
        }
        if (sells(48, 80, 306)) {
            pages.add(ChoosePersonalizedServicesFrag.newInstance(pages.size(), intermediateCall, promoBundle));
            titles.add(getString(R.string.assisted_services));
        }
        if (intent.getIntExtra("elitepromo", 0) == 1) {
            pages.add(ChooseElitePackagesFragment.newInstance(pages.size(), promoBundle));
            titles.add(getString(R.string.elite_matrimony));
        }

        mBinding.packagePager.setAdapter(new PackagePagerAdapter(getSupportFragmentManager(), pages, titles));
        mBinding.packagePager.setOffscreenPageLimit(pages.size());
        mBinding.packageTabs.setupWithViewPager(mBinding.packagePager);
        mBinding.packagePager.setCurrentItem(landingTab(), false);
    }

    /** Copies the reply's payment settings into the static fields the fragments and payment screens read. */
    private void savePackageDetails(PackagesResponse reply) {
        PaymentConfig.pkgCurrency = reply.PKGCURRENCY;
        upgrade_pkg = reply.PKGINFO != null ? reply.PKGINFO.get("PKG") : null;
        pkg_currency = reply.PKGCURRENCY != null ? Constants.fromAppHtml(reply.PKGCURRENCY).toString() : "";
        PaymentConfig.currency = reply.PKGCURRENCY;
        if (reply.PAYMENTHELPLINE != null && reply.PAYMENTHELPLINE.PHONENO1 != null) {
            tollfree_number = reply.PAYMENTHELPLINE.PHONENO1;
        } else if (reply.PAYMENTHELPLINE != null && reply.PAYMENTHELPLINE.PHONENO2 != null) {
            tollfree_number = reply.PAYMENTHELPLINE.PHONENO2;
        } else if (PaymentConfig.helplineNumber != null) {
            tollfree_number = PaymentConfig.helplineNumber;
        }
        if (reply.CITRUSPAY != null) {
            if (reply.CITRUSPAY.DISABLENETBANKINGLIST != null) {
                NON_BANK_CITRUS = reply.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
            }
            int_citrus_gateway = reply.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
            int_citrus_debit = reply.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
            int_citrus_credit = reply.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
            int_citrus_netbank = reply.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
            int_juspay_credit = reply.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
            int_juspay_debit = reply.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
            if (reply.CITRUSPAY.CITRUSPAYCREDITCARDLIST != null && !reply.CITRUSPAY.CITRUSPAYCREDITCARDLIST.isEmpty()) {
                PackagesResponse.CardStatus credit = reply.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0);
                citrus_credit_master = credit.MASTERCARDSTATUS;
                citrus_credit_visa = credit.VISACARDSTATUS;
                citrus_credit_maestro = credit.MASTEROCARDSTATUS;
                citrus_credit_amex = credit.AMEXCARDSTATUS;
                citrus_credit_discover = credit.DISCOVERCARDSTATUS;
            }
            if (reply.CITRUSPAY.CITRUSPAYDEBITCARDLIST != null && !reply.CITRUSPAY.CITRUSPAYDEBITCARDLIST.isEmpty()) {
                PackagesResponse.CardStatus debit = reply.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0);
                citrus_debit_master = debit.MASTERCARDSTATUS;
                citrus_debit_visa = debit.VISACARDSTATUS;
                citrus_debit_maestro = debit.MASTEROCARDSTATUS;
                citrus_debit_amex = debit.AMEXCARDSTATUS;
                citrus_debit_discover = debit.DISCOVERCARDSTATUS;
            }
        }
    }

    /**
     * The tab to open first: the elite tab for the elite promo, the assisted tab for the assisted promo or
     * target package 48, else the tab whose duration holds the target package, else the three months tab (the
     * fragments' own default card).
     */
    private int landingTab() {
        ArrayList<Fragment> pages = ((PackagePagerAdapter) mBinding.packagePager.getAdapter()).pages;
        if (getIntent().getIntExtra("elitepromo", 0) == 1) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i) instanceof ChooseElitePackagesFragment) {
                    return i;
                }
            }
        }
        if ((TargetPackage != null && TargetPackage.equals("48")) || getIntent().getIntExtra("asistedpromo", 0) == 1) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i) instanceof ChoosePersonalizedServicesFrag) {
                    return i;
                }
            }
        }
        if (TargetPackage != null && !TargetPackage.isEmpty() && upgrade_pkg != null) {
            for (PackagesResponse.PackageInfo2 pkg : upgrade_pkg) {
                if (String.valueOf(pkg.PKGID).equals(TargetPackage) && pkg.PKGDURATION > 0) {
                    int months = pkg.PKGDURATION / 30;
                    Class<?> tab = pkg.PKGID == 322 || months <= 1 ? ChooseOneMonthFrag.class : months <= 3 ? ChooseThreeMonthsFrag.class
                            : months <= 6 ? ChooseSixMonthsFrag.class : ChooseTillUMarryFrag.class;
                    for (int i = 0; i < pages.size(); i++) {
                        if (tab.isInstance(pages.get(i))) return i;
                    }
                }
            }
        }
        // The three months tab, after the one-month tab when there is one.
        return pages.get(0) instanceof ChooseOneMonthFrag ? 1 : 0;
    }

    /** True when the reply's packages hold one of these ids. */
    private boolean sells(int... ids) {
        if (upgrade_pkg != null) {
            for (PackagesResponse.PackageInfo2 pkg : upgrade_pkg) {
                for (int id : ids) {
                    if (pkg.PKGID == id) return true;
                }
            }
        }
        return false;
    }

    /**
     * Records a package card tap of the registration flow with the payment option tracking call (request 1219);
     * the reply is not used.
     */
    public void callpaymenttrakapi(int pkgId) {
        StringBuilder memberPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(memberPrefix, "~");
        Call<StatusResponse> paymenttrack = RetroApiCall.paymenttrack(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"1", "", String.valueOf(pkgId)})));
        ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
    }

    /**
     * Opens the payment screen for the chosen package: the package id, name, price and duration in months go to
     * UpgradePayment together with the packages reply it builds its payment modes from.
     */
    public void subscribeMemberShip(int pkgId, String price, int durationMonths) {
        new PreferenceStore().put("UpgradePackageIDForPay", pkgId);
        PaymentConfig.packageId = pkgId;
        String pkgName = selectedPkgName;
        if (upgrade_pkg != null) {
            for (PackagesResponse.PackageInfo2 pkg : upgrade_pkg) {
                if (pkg.PKGID == pkgId) {
                    pkgName = pkg.PKGNAME;
                }
            }
        }
        PaymentConfig.pkgName = pkgName;
        PaymentConfig.packageName = pkgName;
        PaymentConfig.packageCurrency = packages.PKGCURRENCY;
        new PreferenceStore().put("getpkgname", pkgName != null ? pkgName : "");
        new PreferenceStore().put("getpkgduration", durationMonths + " " + getString(R.string.months));

        // The Till U Marry tab sends the displayed price, currency first; the others send the plain amount.
        String amountText = price;
        if (pkg_currency != null && !pkg_currency.equals("") && amountText.startsWith(pkg_currency)) {
            amountText = amountText.substring(pkg_currency.length());
        }
        int amount = 0;
        try {
            amount = Integer.parseInt(amountText.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }

        Intent payment = new Intent(this, UpgradePayment.class);
        payment.putExtra("PKGID", pkgId);
        payment.putExtra("PCKGNAME", pkgName);
        payment.putExtra("PCKGCURRENCY", pkg_currency);
        payment.putExtra("PCKGPRICE", amount);
        payment.putExtra("PCKGDURATION", durationMonths);
        if (getIntent().getStringExtra("GA_track") != null) {
            payment.putExtra("GA_track", getIntent().getStringExtra("GA_track"));
        }
        Bundle plan = new Bundle();
        plan.putString("APIResults", apiResults);
        payment.putExtra("upgrade_payment_plan", plan);
        startActivity(payment);
    }

    /** A package fragment asks for the screen again (the assisted tab's pull to refresh): it is rebuilt from the same reply. */
    @Override
    public void recreate(String source, int reference) {
        recreate();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
    }

    @Override
    public void onReceiveError(int requestCode, String errCode) {
    }

    /** One page per package tab, with the tab titles built in onCreate. */
    private static class PackagePagerAdapter extends FragmentStatePagerAdapter {
        final ArrayList<Fragment> pages;
        private final ArrayList<String> titles;

        PackagePagerAdapter(FragmentManager fm, ArrayList<Fragment> pages, ArrayList<String> titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
