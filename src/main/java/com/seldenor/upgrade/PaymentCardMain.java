/*
 * Runs the payment-mode screen. It shows one of two tab rows, picked by whether
 * PaymentConfig.countryCode is "IN", and loads the payment fragment chosen by the CRD_TYPE intent
 * extra into pay_card_frame. A right-hand drawer hosts a selection-list fragment picked by
 * AppState.loadType; the value chosen there is passed back to the fragment currently in
 * pay_card_frame. Back and up send a tracking request with code 1219 and then ask the user to
 * confirm leaving. onResume reads shared flags on AppState and the static
 * WebViewActivity.sTabFocus to open chat, finish the screen, or reload a tab.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.search.SearchSelectList;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.ArrayList;

import api.ApiFactory;
import androidx.core.content.ContextCompat;
import payment.PaymentConfig;
import androidx.appcompat.app.ActionBarDrawerToggle;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import app.response.StatusResponse;
import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("All")
public class PaymentCardMain extends BaseActivity implements View.OnClickListener, ResultCallback,
		SearchSelectList.SearchListInterface,
		PaymentSearchSelectList.PaymentListInterface {
	public static final String TAG = LogBuilder.makeLogTag("PaymentCardMain");
	/**
	 * The first three layouts are the tabs of the India row and the next three are the tabs of the
	 * other row; ProgressBar is a LinearLayout and is hidden only when the error page is shown.
	 */
	private LinearLayout credit_card, netbanking, doorsetp,doorsetp_nri, doorsetp_nri_dup, try_again_layout, credit_debit_nri,
			discove_amex_nri, ProgressBar;
	private TextView credit_card_label, net_banking_label, Doorsetp_label, credit_debit_nri_label, discove_amex_nri_label,Doorsetp_label_nri;
	private ScrollView pay_mode_scroll;
	private Fragment currentFragment;
	public static ArrayList<ArrayClass> country_array;
	public static ArrayList<PaymentArrayClass> state_array;
	private ExceptionTrack exe_track = ExceptionTrack.getInstance();
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
	/**
	 * Passed to ApiClient.enqueueRequest, so replies to the 1219 tracking calls come back to
	 * onReceiveResult and onReceiveError on this activity.
	 */
	private ResultCallback mListener = this;
	private DrawerLayout mDrawerLayout;
	private FrameLayout rightFrame;
	private HorizontalScrollView horizontalView,horizontalView_nri;
	/**
	 * CRD_TYPE values 1 to 4 select a tab in the India row, 5 and 6 select the card tabs of the
	 * other row, and 4 also selects the doorstep tab there; PKG_PRICE and ADDON_PACKAGE_FLAG are
	 * forwarded to the India-row fragments.
	 */
	private int CRD_TYPE, PKG_PRICE;
	private boolean ADDON_PACKAGE_FLAG;
	private EditText dooraddresstxt1;

	/**
	 * Picks the drawer's list fragment from AppState.loadType: 6 gives SearchSelectList, and 95 or
	 * 97 gives PaymentSearchSelectList. For any other value the frame keeps whatever fragment it
	 * already has, and the drawer still opens.
	 */
	public void LoadRightFragment() {

		if (AppState.getInstance().loadType == 6) {

			FragmentManager supportFragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
			fragmentTransactionHelper.replace(R.id.pay_card_right_frame, new SearchSelectList(), null);
			fragmentTransactionHelper.commit();

		} else if (AppState.getInstance().loadType == 95 || AppState.getInstance().loadType == 97) {

			FragmentManager supportFragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
			fragmentTransactionHelper.replace(R.id.pay_card_right_frame, new PaymentSearchSelectList(), null);
			fragmentTransactionHelper.commit();

		}
		// The drawer is locked closed in onCreate, so only this explicit call opens it; the lock
		// does not stop code from opening it.
		mDrawerLayout.openDrawer(rightFrame, true);
	}

	@Override
	public void getUserSelectedVal(ArrayClass arrayClass) {
		mDrawerLayout.closeDrawer(rightFrame, true);
		CreditCardFrag CreditCardFrag = (CreditCardFrag) getSupportFragmentManager().findFragmentById(
				R.id.pay_card_frame);
		CreditCardFrag.FillUserSelectedVal(arrayClass);
	}

	@Override
	public void getUserSelectedVal(PaymentArrayClass paymentArrayClass) {
		mDrawerLayout.closeDrawer(rightFrame, true);
		if (AppState.getInstance().loadType == 95) {
			CreditCardFrag CreditCardFrag = (CreditCardFrag) getSupportFragmentManager().findFragmentById(
					R.id.pay_card_frame);
			CreditCardFrag.FillUserSelectedVal(paymentArrayClass);
		} else if (AppState.getInstance().loadType == 97) {
			NetBankingFrag NetBankingFrag = (NetBankingFrag) getSupportFragmentManager().findFragmentById(
					R.id.pay_card_frame);
			NetBankingFrag.FillUserSelectedVal(paymentArrayClass);
		}
	}

	@Override
	public void emptyselected() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_card_main);
		//Set second page visit value as 0
		new PreferenceStore().saveValue("secondpagevisits","0");

		mDrawerLayout = (DrawerLayout) findViewById(R.id.payment_drawer_layout);
		rightFrame = (FrameLayout) findViewById(R.id.pay_card_right_frame);
		// Sets the drawer frame to the full device width, so the list covers the whole screen when
		// open.
		rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(PaymentCardMain.this);
		// Locking it closed blocks swipe gestures, so LoadRightFragment is the only way the drawer
		// opens.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightFrame);

		// When the drawer closes, the soft keyboard is hidden. getCurrentFocus can return null,
		// and the resulting exception is caught and logged.
		final ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string
				.drawer_open, R.string
				.drawer_close) {
			@Override
			public void onDrawerClosed(View view) {
				try {
					InputMethodManager inputManager = (InputMethodManager)
							getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception exception) {
					exe_track.TrackLog(exception);
				}
			}

			@Override
			public void onDrawerOpened(View view) {
			}
		};
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		// Set the drawer shadow
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		setToolbarTitle(getString(R.string.payment_options));

		// Looks up the framework's own "up" view id; getIdentifier returns 0 when it is absent,
		// and then the icon is left alone.
		int id = Resources.getSystem().getIdentifier("up", "id", "android");

		if (id > 0) {
			ImageView action = (ImageView)findViewById(id);
			if (null != action) {
				action.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
			}
		}

		credit_card_label = (TextView) findViewById(R.id.credit_card_label);
		net_banking_label = (TextView) findViewById(R.id.net_banking_label);
		Doorsetp_label = (TextView) findViewById(R.id.Doorsetp_label);
		Doorsetp_label_nri = (TextView) findViewById(R.id.Doorsetp_label_nri);
		credit_debit_nri_label = (TextView) findViewById(R.id.credit_debit_nri_label);
		discove_amex_nri_label = (TextView) findViewById(R.id.discove_amex_nri_label);

		credit_card = (LinearLayout) findViewById(R.id.credit_card);
		netbanking = (LinearLayout) findViewById(R.id.netbanking);
		doorsetp = (LinearLayout) findViewById(R.id.doorsetp);
		doorsetp_nri = (LinearLayout) findViewById(R.id.doorsetp_nri);
		doorsetp_nri_dup = (LinearLayout) findViewById(R.id.doorsetp_nri_dup);

		pay_mode_scroll = (ScrollView) findViewById(R.id.pay_mode_scroll);

		horizontalView = (HorizontalScrollView) findViewById(R.id.horizontalView);
		horizontalView_nri = (HorizontalScrollView) findViewById(R.id.horizontalView_nri);
		try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);

		credit_debit_nri = (LinearLayout) findViewById(R.id.credit_debit_nri);
		discove_amex_nri = (LinearLayout) findViewById(R.id.discove_amex_nri);

		ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);

		TableRow nri_tab = (TableRow) findViewById(R.id.nri_tab);
		TableRow RI_tab = (TableRow) findViewById(R.id.RI_tab);

		credit_card.setOnClickListener(this);
		netbanking.setOnClickListener(this);
		doorsetp.setOnClickListener(this);
		doorsetp_nri.setOnClickListener(this);
		credit_debit_nri.setOnClickListener(this);
		discove_amex_nri.setOnClickListener(this);

		// doorstep_enable picks which doorstep view the other row shows. Only doorsetp_nri gets a
		// click listener here, so doorsetp_nri_dup does not respond to taps from this class.
		if (AppState.getInstance().doorstep_enable) {
			doorsetp_nri.setVisibility(View.VISIBLE);
			doorsetp_nri_dup.setVisibility(View.GONE);
		} else {
			doorsetp_nri.setVisibility(View.GONE);
			doorsetp_nri_dup.setVisibility(View.VISIBLE);
		}

		try_again_layout.setVisibility(View.GONE);

		// getIntExtra and getBooleanExtra return these defaults when the extra is missing, so a
		// missing CRD_TYPE becomes 0.
		CRD_TYPE = getIntent().getIntExtra("CRD_TYPE", 0);
		PKG_PRICE = getIntent().getIntExtra("upgrade_payment_price", 0);
		ADDON_PACKAGE_FLAG = getIntent().getBooleanExtra("addon_package", false);

		// The comparison ignores case, so "in" also counts; a null or different code goes to the
		// other-row branch.
		if (PaymentConfig.countryCode != null && PaymentConfig.countryCode.equalsIgnoreCase("IN")) {
			RI_tab.setVisibility(View.VISIBLE);
			nri_tab.setVisibility(View.GONE);

			// A CRD_TYPE outside 1 to 4 loads no fragment on this path and shows no error page.
			switch (CRD_TYPE) {
				case 1:
					loadCreditCardFragment();
					break;

				case 2:
					loadDebitCardFragment();
					break;

				case 3:
					loadNetBankingFragment();
					break;

				case 4:
					// The scroll is posted so that it runs after layout, when fullScroll can
					// measure the row and bring the rightmost doorstep tab into view.
					horizontalView.post(new Runnable() {
						@Override
						public void run() {
							horizontalView.fullScroll(View.FOCUS_RIGHT);

						}
					});
					loadDoorstepFragment();

					break;
			}
		} else {

			// Both 5 and 6 load CreditCardFrag with NRI_CHECK "Others"; only NRI_TAB_TYPE differs,
			// "OthersDC" for 5 and "OthersDA" for 6. These arguments carry no price or add-on
			// flag.
			if (CRD_TYPE == 5 || CRD_TYPE == 6) {
				RI_tab.setVisibility(View.GONE);
				nri_tab.setVisibility(View.VISIBLE);
				Bundle args = new Bundle();
				switch (CRD_TYPE) {
					case 5:
						credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
						discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
						doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
						credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
						discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
						Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
						args.putString("NRI_TAB_TYPE", "OthersDC");
						break;

					case 6:

						mDrawerLayout.closeDrawer(rightFrame, true);
						discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
						discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
						credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
						doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
						credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
						Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
						args.putString("NRI_TAB_TYPE", "OthersDA");

						break;
				}

				args.putString("NRI_CHECK", "Others");

				Fragment CreditCardFrag = new CreditCardFrag();
				CreditCardFrag.setArguments(args);

				FragmentManager supportFragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
				fragmentTransactionHelper.replace(R.id.pay_card_frame, CreditCardFrag, null);
				fragmentTransactionHelper.commit();

			} else if (CRD_TYPE == 4){
				nri_tab.setVisibility(View.VISIBLE);
				RI_tab.setVisibility(View.GONE);
				discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.white));
				loadDoorstepFragment();
				horizontalView_nri.post(new Runnable() {
					@Override
					public void run() {
						horizontalView_nri.fullScroll(View.FOCUS_RIGHT);

					}
				});
			}else {
				// Any other CRD_TYPE, including the default 0, lands here.
				DisplayErrorPage();
			}
		}
	}

	/**
	 * Replaces the loading view with the try-again message. It is called from onCreate for an
	 * unsupported CRD_TYPE and from onReceiveError for any request code other than 1219.
	 */
	private void DisplayErrorPage() {

		ProgressBar.setVisibility(View.GONE);
		try_again_layout.setVisibility(View.VISIBLE);
		TextView try_again_text_view1 = (TextView) findViewById(R.id.try_again_text_view1);

		try_again_text_view1.setVisibility(View.VISIBLE);
		try_again_text_view1.setText(getResources().getString(R.string.try_again_later));

	}

	// Loading Credit Card Fragment UI

	private void loadCreditCardFragment() {

		// The selected tab gets a white background and a white label; the other India tabs get
		// themegreen with tabs_inactive labels. Each loader repeats this pattern.
		credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.white));

		netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

		net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
		Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		Bundle args = new Bundle();
		args.putString("NRI_CHECK", "India");
		args.putInt("upgrade_payment_price", PKG_PRICE);
		args.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
		args.putString("DURATION", getIntent().getStringExtra("DURATION"));
		args.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
		args.putString("WithCurrency", getIntent().getStringExtra("WithCurrency"));

		// getExtras returns null when the intent carries no extras, so this line needs the
		// launching intent to have at least one extra. The same holds in the other three loaders.
		if (getIntent().getExtras().getString("GA_track") != null) {
			args.putString("GA_track", getIntent().getExtras().getString("GA_track"));
		}

		Fragment CreditCardFrag = new CreditCardFrag();
		CreditCardFrag.setArguments(args);

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
		// replace removes the previous payment fragment. No transaction here calls addToBackStack,
		// so switching tabs adds no back-stack entries.
		fragmentTransactionHelper.replace(R.id.pay_card_frame, CreditCardFrag, null);
		fragmentTransactionHelper.commit();

		// Posted so that the scroll runs after the new layout pass and shows the leftmost tab.
		horizontalView.post(new Runnable() {
			@Override
			public void run() {
				horizontalView.fullScroll(View.FOCUS_LEFT);

			}
		});

	}

	// Loading Debit Card Fragment UI
	private void loadDebitCardFragment() {

		// No India-row tab gets the white highlight for debit card; all three are drawn as
		// inactive.
		credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

		net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
		Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		Bundle args = new Bundle();
		args.putString("NRI_CHECK", "India");
		args.putInt("upgrade_payment_price", PKG_PRICE);
		args.putBoolean("addon_package", ADDON_PACKAGE_FLAG);

		if (getIntent().getExtras().getString("GA_track") != null) {
			args.putString("GA_track", getIntent().getExtras().getString("GA_track"));
		}

		Fragment DebitCardFrag = new DebitCardFrag();
		DebitCardFrag.setArguments(args);

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
		fragmentTransactionHelper.replace(R.id.pay_card_frame, DebitCardFrag, null);
		fragmentTransactionHelper.commit();
		// Unlike the other loaders, this scroll runs at once rather than through post.
		horizontalView.fullScroll(View.FOCUS_LEFT);
	}

	// Loading Net Banking Fragment UI

	private void loadNetBankingFragment() {

		credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

		net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.white));
		Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		// No NRI_CHECK is put here, unlike the credit and debit card arguments.
		Bundle args = new Bundle();
		args.putInt("upgrade_payment_price", PKG_PRICE);
		args.putBoolean("addon_package", ADDON_PACKAGE_FLAG);

		if (getIntent().getExtras().getString("GA_track") != null) {
			args.putString("GA_track", getIntent().getExtras().getString("GA_track"));
		}

		Fragment NetBankingFrag = new NetBankingFrag();
		NetBankingFrag.setArguments(args);

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransactionHelper = supportFragmentManager.beginTransaction();
		fragmentTransactionHelper.replace(R.id.pay_card_frame, NetBankingFrag, null);
		fragmentTransactionHelper.commit();
		horizontalView.post(new Runnable() {
			@Override
			public void run() {
				horizontalView.fullScroll(View.FOCUS_RIGHT);

			}
		});
	}

	// Loading Door step Fragment UI

	private void loadDoorstepFragment() {

		pay_mode_scroll.scrollTo(25, 0);

		credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

		netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
		doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

		net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
		Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.white));

		Bundle args = new Bundle();
		args.putInt("upgrade_payment_price", PKG_PRICE);
		args.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
		if (getIntent().getExtras().getString("GA_track") != null) {
			args.putString("GA_track", getIntent().getExtras().getString("GA_track"));
		}

		Fragment DoorStepFragment = new DoorStepFrag();
		DoorStepFragment.setArguments(args);

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
		// The "Doorstep" tag is what onOptionsItemSelected uses to detect that this fragment is
		// showing.
		fragmentTransaction.replace(R.id.pay_card_frame, DoorStepFragment, "Doorstep");
		fragmentTransaction.commit();
		// Scrolls the other row, not the India row. Callers that want it at the right post their
		// own FOCUS_RIGHT afterwards. Runnables posted to the same view run in order, so for
		// example the doorsetp_nri click queues LEFT then RIGHT, and the row ends scrolled right.
		horizontalView_nri.post(new Runnable() {
			@Override
			public void run() {
				horizontalView_nri.fullScroll(View.FOCUS_LEFT);

			}
		});
	}

	@Override
	public void onClick(View view) {

		Config.getInstance().hideSoftKeyboard(PaymentCardMain.this);
		if (mDrawerLayout.isDrawerOpen(rightFrame)) {
			mDrawerLayout.closeDrawer(rightFrame, true);
		}
		FragmentManager supportFragmentManager;
		FragmentTransaction fragmentTransactionHelper;
		Fragment CreditCardFrag;
		switch (view.getId()) {

			case R.id.credit_card:

				loadCreditCardFragment();

				break;

			case R.id.credit_debit_nri:
				mDrawerLayout.closeDrawer(rightFrame, true);
				credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
				discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

				Bundle die_args = new Bundle();
				die_args.putString("NRI_CHECK", "Others");
				die_args.putString("NRI_TAB_TYPE", "OthersDC");

				// The local is named DebitCardFrag but holds a CreditCardFrag; "OthersDC" in its
				// arguments is what sets it apart from the "OthersDA" tab.
				Fragment DebitCardFrag = new CreditCardFrag();
				DebitCardFrag.setArguments(die_args);

				supportFragmentManager = getSupportFragmentManager();
				fragmentTransactionHelper = supportFragmentManager.beginTransaction();
				fragmentTransactionHelper.replace(R.id.pay_card_frame, DebitCardFrag, null);
				fragmentTransactionHelper.commit();
				horizontalView_nri.post(new Runnable() {
					@Override
					public void run() {
						horizontalView_nri.fullScroll(View.FOCUS_LEFT);

					}
				});

				break;

			case R.id.doorsetp_nri:

				discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.white));

				loadDoorstepFragment();
				horizontalView_nri.post(new Runnable() {
					@Override
					public void run() {
						horizontalView_nri.fullScroll(View.FOCUS_RIGHT);

					}
				});

				break;

			case R.id.discove_amex_nri:
				mDrawerLayout.closeDrawer(rightFrame, true);
				discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
				credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
				credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
				Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

				Bundle dae_args = new Bundle();
				dae_args.putString("NRI_CHECK", "Others");
				dae_args.putString("NRI_TAB_TYPE", "OthersDA");

				CreditCardFrag = new CreditCardFrag();
				CreditCardFrag.setArguments(dae_args);

				supportFragmentManager = getSupportFragmentManager();
				fragmentTransactionHelper = supportFragmentManager.beginTransaction();
				fragmentTransactionHelper.replace(R.id.pay_card_frame, CreditCardFrag, null);
				// Unlike the other commits, this one does not throw if the activity state was
				// already saved; in that case the change may be lost when the activity is
				// restored.
				fragmentTransactionHelper.commitAllowingStateLoss();
				horizontalView_nri.post(new Runnable() {
					@Override
					public void run() {
						horizontalView_nri.fullScroll(View.FOCUS_LEFT);

					}
				});
				break;

			case R.id.netbanking:

				loadNetBankingFragment();

				break;

			case R.id.doorsetp:

				loadDoorstepFragment();

				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(LiveChatActivity.B != null) {
			try {
				LiveChatActivity.B.finish();
			} catch (Exception exception) {
				exe_track.TrackLog(exception);
			}
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 50);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			StringBuilder builder = new StringBuilder();
			RequestUrlHelper.appendMemberId(builder, "~");
			// Sends tracking call 1219 with parameters "3","2". Up sends "3","1", so the server
			// can tell back from up. The reply is ignored by onReceiveResult, and its errors are
			// ignored by onReceiveError.
			Call<StatusResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", "2"})));
			ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
			// If the fields are null, it falls back to the home layout's drawer ids.
			if (mDrawerLayout == null) {
				mDrawerLayout = (DrawerLayout) findViewById(R.id.home_drawer_layout);
			}
			if (rightFrame == null) {
				rightFrame = (FrameLayout) findViewById(R.id.home_right_menu_frame);
			}
			// An open drawer absorbs the first back press, which only closes it. Otherwise
			// gamooga_check is cleared and the exit dialog is shown, and both paths consume the
			// key.
			if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(rightFrame)) {
				if (mDrawerLayout.isDrawerOpen(rightFrame)) {
					mDrawerLayout.closeDrawer(rightFrame, true);
					return true;
				} else {
					showAlert();
				}
			} else {
				AppState.getInstance().gamooga_check = false;
				showAlert();
				return true;
			}
			super.onKeyDown(keyCode, event);

		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:// back button
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<StatusResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", "1"})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

				AppState.getInstance().gamooga_check = false;

				currentFragment = getSupportFragmentManager().findFragmentByTag("Doorstep");
				if (currentFragment != null) {
					funpasslead();
				} else {
					showAlert();
				}

				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Looks up dooraddresstxt1 on the activity's view tree. If it has text, the doorstep fragment
	 * submits the lead. If it is empty, the result depends on back-stack depth: 1 shows the exit
	 * dialog, 2 or 3 pops one entry, and 0 or 4 and above also show the dialog.
	 */
	private void funpasslead() {
		dooraddresstxt1 = (EditText) findViewById(R.id.dooraddresstxt1);
		if (dooraddresstxt1.getText().toString().equalsIgnoreCase("")) {

			int count = getSupportFragmentManager().getBackStackEntryCount();

			if (count == 1) {
				Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),
						PaymentCardMain.this);
			} else if (count >= 2 && count < 4) {
				getSupportFragmentManager().popBackStack();
			} else {
				Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),
						PaymentCardMain.this);
			}
		}else{
			((DoorStepFrag) currentFragment).doorstepsubmitleadpass();
		}
	}

	/**
	 * Confirmation dialog. "No" only dismisses it. "Yes" finishes LiveChatActivity.B if set, then
	 * finishes this activity after 50 ms.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
		builder.setMessage("Are you sure you want to exit this page?");
		builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}
		);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if(LiveChatActivity.B!= null){
							try {
								LiveChatActivity.B.finish();
							} catch (Exception exception) {
								exe_track.TrackLog(exception);
							}
						}
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						}, 50);
					}
				}
		);
		final AlertDialog alertDialog = builder.create();
		try {
			// The button colours are set in onShow because AlertDialog.getButton returns the
			// buttons only after the dialog has been shown.
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor
							(PaymentCardMain.this, R.color.theme_orange));
					alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor
							(PaymentCardMain.this, R.color.theme_orange));
				}
			});
			alertDialog.show();
		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	@Override
	public void onReceiveResult(int requestCode, Response result, String ErrorCode) {

	}

	@Override
	public void onReceiveError(int requestCode, String ErrorCode) {
		if (requestCode != 1219) {
			DisplayErrorPage();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Any failed request reports to onReceiveError, which ignores failures of the 1219
		// tracking calls sent on back and up.
		if (AppState.getInstance().gamooga_check || AppState.getInstance().Failure_gamooga) {
			Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
			AppState.getInstance().gamoogaSendMsg = false;
			AppState.getInstance().gamooga_check = false;
			AppState.getInstance().Failure_gamooga = false;
		}

		// A non-zero page type with an empty unified_matriId list resets the type to 0 and
		// finishes this screen. A null list leaves everything as it is.
		if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {
			if (AppState.getInstance().unified_matriId != null &&
					AppState.getInstance().unified_matriId.size() == 0) {
				AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE = 0;
				if(LiveChatActivity.B!=null){
					try {
						LiveChatActivity.B.finish();
					} catch (Exception exception) {
						exe_track.TrackLog(exception);
					}
				}
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				}, 50);
			}
		}
		//Scroll horizontal view based on success / failure

		switch(WebViewActivity.sTabFocus){
			// sTabFocus is a static on WebViewActivity. Values 1 to 4 reload the matching
			// India-row fragment, replacing the current one, while any other value leaves the
			// frame alone.
			case 1:
				loadCreditCardFragment();
				break;
			case 2:
				loadDebitCardFragment();
				break;
			case 3:
				loadNetBankingFragment();
				break;
			case 4:
				loadDoorstepFragment();
				break;

				default:
					break;
		}

		// Resetting to 0 makes the reload happen once; later resumes keep the current fragment
		// unless sTabFocus is set again.
		WebViewActivity.sTabFocus = 0;


	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
