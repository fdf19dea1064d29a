/*
 * Runs a popup screen that takes the user through one or more profile categories (hobbies,
 * interests, music, reads, movies, sports, cuisine, dress style, languages). The user toggles
 * option chips and submits the choices to the server one step at a time. onCreate builds the
 * ordered category list in contextualArray, and set shows the section for the current entry and
 * advances currentIndex. Taps reach setHobbiesdetail, which records an option id in that
 * category's slot array through changeBackground and enables the button. The button runs
 * constructURL, which posts all nine category strings under request code 1190. Each successful
 * onReceiveResult calls callNextRequest, which shows the next category or closes with result code
 * 111.
 */
package com.seldenor.view.AddDetail;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import api.ApiFactory;

import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ContentAddcontextualpromoBinding;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.pcsUpdate;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiParamBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as both the view model's hobbies callback (setHobbiesdetail) and the network
 * ResultCallback, so chip taps and server replies are both handled by this activity.
 */
public class AddHobbiesPopup extends BaseExtendActivity implements ResultCallback,
		AddHobbiessViewModel.AddHobbiesCallback{

	/**
	 * Created in onCreate and given this activity through setHobbiesCallback before it is bound to
	 * the layout.
	 */
	private AddHobbiessViewModel addHobbiesViewModel;
	private ContentAddcontextualpromoBinding mBinding;
	private LinearLayout progressbar;
	/**
	 * Built once per activity instance; constructURL uses it to create the edit request call that
	 * is handed to ApiClient.
	 */
	private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
	/**
	 * Passed to ApiClient as the listener, so replies for request 1190 come back to
	 * onReceiveResult or onReceiveError of this activity.
	 */
	private final ResultCallback mListener = this;
	/**
	 * Counts the categories shown so far. set increments it after showing one, so it always points
	 * one past the visible entry. callNextRequest and onReceiveResult compare it with the list
	 * size to detect the last step.
	 */
	private int currentIndex;
	/**
	 * Gates the submit button. set resets it to false for each new step, any selection sets it
	 * true, and clearing the last filled slot of an array sets it false again.
	 */
	private boolean is_valid;
	/**
	 * Category requested through the HobbiesType extra, or the hobbies label when that extra is
	 * missing; used by setArray to reorder the list and by onCreate for the analytics label.
	 */
	private String type;
	/**
	 * Ordered category labels still to be walked through; filled once by getArrayValue and read by
	 * position through currentIndex.
	 */
	private ArrayList<String> contextualArray = new ArrayList<>();

  	/**
  	 * Each category array has one slot per option. A slot holds that option's id string when it is
  	 * selected, and null or "" when it is not. Slot position and id are different numbers (for
  	 * example sports slot 9 holds "10"), and setParams joins the ids in slot order, not id order.
  	 */
  	private final String []myhobbyarray = new String[21];
  	private final String[]myinterestarray = new String[18];
  	private final  String []mymusicarray = new String[19];
  	private final String []myreadsarray = new String[18];
  	private final String []mymoviesarray = new String[14];
  	/**
  	 * Needs 24 slots because the sports cases use positions 0 to 23, with bowling, weightlifting
  	 * and yoga_meditation in the last three.
  	 */
  	private final String []mysportsarray = new String[24];
	private final String[]mycuisinesarray = new String[16];
	/**
	 * Four slots, one per dress option, matching the four dress cases in setHobbiesdetail.
	 */
	private final String[] mydresssarray = new String[4];
	private final  String []mylanguagearray = new String[19];
	/**
	 * Replaced by getselectedHobbiesValue with the resource list for one category;
	 * getPrefilledValue scans it, so that call must come first.
	 */
	private String[] preDefineddArray = new String[1];
	/**
	 * Lowercased label of the visible category, or a dedicated title for reads and languages. It
	 * is formatted into the section title and into the toast shown when the user submits with
	 * nothing selected.
	 */
	private String error_msg = "";
	/**
	 * Analytics label. onCreate appends "Fav" plus type, and callNextRequest replaces it with
	 * "Fav" plus the next category, so Next and Close events name the step on screen.
	 */
	private String GA_LABEL = "";
	/**
	 * Becomes true once any submit succeeds; every closing path then returns result code 111 so
	 * the caller can tell that something was saved.
	 */
	private boolean is_update;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this runs ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.content_addcontextualpromo);
		// The callback is registered before binding, so the bound layout already has this activity
		// available when it is attached.
		addHobbiesViewModel = new AddHobbiessViewModel();
		addHobbiesViewModel.setHobbiesCallback(this);
		mBinding.setViewModel(addHobbiesViewModel);
		// When the extra is missing, the hobbies label is used as the requested type;
		// getArrayValue still decides which categories are queued.
		if(getIntent().getStringExtra("HobbiesType") != null){
			type = getIntent().getStringExtra("HobbiesType");
		}else {
			type = getResources().getString(R.string.vp_profile_hobbies);
		}
		// Must run after type is set, because setArray uses type to move the requested category to
		// the front.
		getArrayValue();
		progressbar = (LinearLayout)findViewById(R.id.ProgressBar);
		// An empty list (edit-profile mode with no field saved as "-") shows no section at all and
		// leaves currentIndex at 0.
		if(contextualArray != null && contextualArray.size() > 0) {
			set(contextualArray.get(0));
			// With a single step the button reads finish from the start; longer lists get that
			// label from callNextRequest when the last category is shown.
			if(contextualArray.size() == 1){
				mBinding.button.setText(getResources().getString(R.string.finish));
			}
		}
		// Built from type, not from the first list entry. In the default order these match only
		// when type is the hobbies label.
		GA_LABEL += "Fav"+ type;

	}


	@Override
	public void onBackPressed() {
		// Returns 111 only after a successful submit, otherwise the default result.
		// super.onBackPressed is not called; finish closes the screen directly.
		if(is_update){
			// An empty Intent is enough; the caller only sees the code 111.
			setResult(111, new Intent());
		}
		finish();
	}

	private void getArrayValue() {
		// Edit-profile mode requires the From extra to equal "EditProfile" and hobby details to be
		// loaded. Only then are categories queued selectively; any other case falls to the full
		// default list.
		if (getIntent().getStringExtra("From") != null && getIntent().getStringExtra("From").equals("EditProfile") &&
				AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
			// A category is queued when its saved value, once trimmed, is exactly "-". A null
			// field is skipped, as is any real saved text. The checks run in the same fixed order
			// as the default list.
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_hobbies));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_interests));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_music));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_reads));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_movies));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_sports));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_cuisine));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_dress_style));
			}
			if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.trim().equals("-")) {
				contextualArray.add(getResources().getString(R.string.vp_profile_language_known));
			}
			// Only this edit-profile list is reordered; the default list below keeps its fixed
			// order whatever type is.
			setArray();
		}else {
			// Outside edit-profile mode all nine categories are queued, starting with hobbies and
			// ending with known languages.
			contextualArray.add(getResources().getString(R.string.vp_profile_hobbies));
			contextualArray.add(getResources().getString(R.string.vp_profile_interests));
			contextualArray.add(getResources().getString(R.string.vp_profile_music));
			contextualArray.add(getResources().getString(R.string.vp_profile_reads));
			contextualArray.add(getResources().getString(R.string.vp_profile_movies));
			contextualArray.add(getResources().getString(R.string.vp_profile_sports));
			contextualArray.add(getResources().getString(R.string.vp_profile_cuisine));
			contextualArray.add(getResources().getString(R.string.vp_profile_dress_style));
			contextualArray.add(getResources().getString(R.string.vp_profile_language_known));
		}
	}

	// Moves the requested type to the front so it is shown first.
	private void setArray() {
		// i tracks the position of data. Removing inside the for-each works here only because the
		// loop breaks right after the change, before the iterator advances again. Example:
		// [hobbies, music, sports] with type music removes index 1 and inserts at 0, giving
		// [music, hobbies, sports]. The match ignores case, but the string inserted is type
		// itself. A type not in the list leaves the list unchanged.
		int i = 0;
		for (String data : contextualArray) {
			if (data.equalsIgnoreCase(type)) {
				contextualArray.remove(i);
				contextualArray.add(0, type);
				break;
			}
			i++;
		}
	}

	/**
	 * Dispatches on the tapped view id. Each option case toggles one slot. If the slot already
	 * holds that option's id, it is cleared to "" and the chip is deselected; otherwise the id is
	 * stored and the chip is highlighted. Example: the first tap on carrom finds mysportsarray[9]
	 * null, stores "10", highlights the chip and turns the button orange. A second tap sees "10",
	 * stores "", and greys the button only if no other sports slot is still filled. Ids not listed
	 * here do nothing.
	 */
	@Override
	public void setHobbiesdetail(View v) {
		switch (v.getId()) {

			// Sports options write to mysportsarray. Slot and id are unrelated: cricket is slot 0
			// with id "7" and football is slot 1 with id "12", so choosing both sends "7~12" in
			// the sports field.
			case R.id.carrom:
				if (mysportsarray[9] != null && mysportsarray[9].equals("10")) {
					changeBackground((TextView) v, mysportsarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 9, "10", true);
				}
				break;

			case R.id.chess:
				if (mysportsarray[10] != null && mysportsarray[10].equals("11")) {
					changeBackground((TextView) v, mysportsarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 10, "11", true);
				}
				break;

			case R.id.football:
				if (mysportsarray[1] != null && mysportsarray[1].equals("12")) {
					changeBackground((TextView) v, mysportsarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 1, "12", true);
				}
				break;

			case R.id.cardgames:
				if (mysportsarray[13] != null && mysportsarray[13].equals("9")) {
					changeBackground((TextView) v, mysportsarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 13, "9", true);
				}
				break;

			case R.id.golf:
				if (mysportsarray[12] != null && mysportsarray[12].equals("13")) {
					changeBackground((TextView) v, mysportsarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 12, "13", true);
				}
				break;
			case R.id.aerobics:
				if (mysportsarray[20] != null && mysportsarray[20].equals("2")) {
					changeBackground((TextView) v, mysportsarray, 20, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 20,  "2", true);
				}
				break;
			case R.id.badminton:
				if (mysportsarray[3] != null && mysportsarray[3].equals("4")) {
					changeBackground((TextView) v, mysportsarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 3, "4", true);
				}
				break;
			case R.id.adventure_sports:
				if (mysportsarray[11] != null && mysportsarray[11].equals("1")) {
					changeBackground((TextView) v, mysportsarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 11, "1", true);
				}
				break;
			case R.id.basketball:
				if (mysportsarray[2] != null && mysportsarray[2].equals("3")) {
					changeBackground((TextView) v, mysportsarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 2, "3", true);
				}
				break;

			case R.id.cycling:
				if (mysportsarray[5] != null && mysportsarray[5].equals("8")) {
					changeBackground((TextView) v, mysportsarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 5, "8", true);
				}
				break;
			case R.id.tennis:
				if (mysportsarray[6] != null && mysportsarray[6].equals("21")) {
					changeBackground((TextView) v, mysportsarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 6, "21", true);
				}
				break;
			case R.id.swimming_water:
				if (mysportsarray[7] != null && mysportsarray[7].equals("19")) {
					changeBackground((TextView) v, mysportsarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 7, "19", true);
				}
				break;
			case R.id.jogging_walking:
				if (mysportsarray[14] != null && mysportsarray[14].equals("15")) {
					changeBackground((TextView) v, mysportsarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 14, "15", true);
				}
				break;
			case R.id.cricket:
				if (mysportsarray[0] != null && mysportsarray[0].equals("7")) {
					changeBackground((TextView) v, mysportsarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 0, "7", true);
				}
				break;
			case R.id.squash:
				if (mysportsarray[17] != null && mysportsarray[17].equals("18")) {
					changeBackground((TextView) v, mysportsarray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 17, "18", true);
				}
				break;
			case R.id.billiards:
				if (mysportsarray[18] != null && mysportsarray[18].equals("6")) {
					changeBackground((TextView) v, mysportsarray, 18, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 18, "6", true);
				}
				break;
			case R.id.tabletennis:
				if (mysportsarray[19] != null && mysportsarray[19].equals("20")) {
					changeBackground((TextView) v, mysportsarray, 19, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 19, "20", true);
				}
				break;

			// Slots 21 to 23 are the top of the 24-slot sports array and are filled by bowling,
			// weightlifting and yoga_meditation.
			case R.id.bowling:
				if (mysportsarray[21] != null && mysportsarray[21].equals("5")) {
					changeBackground((TextView) v, mysportsarray, 21, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 21, "5", true);
				}
				break;
			case R.id.volleyball:
				if (mysportsarray[4] != null && mysportsarray[4].equals("22")) {
					changeBackground((TextView) v, mysportsarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 4, "22", true);
				}
				break;
			case R.id.scrabble:
				if (mysportsarray[16] != null && mysportsarray[16].equals("17")) {
					changeBackground((TextView) v, mysportsarray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 16, "17", true);
				}
				break;

			case R.id.hockey:
				if (mysportsarray[8] != null && mysportsarray[8].equals("14")) {
					changeBackground((TextView) v, mysportsarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 8, "14", true);
				}
				break;
			case R.id.weightlifting:
				if (mysportsarray[22] != null && mysportsarray[22].equals("23")) {
					changeBackground((TextView) v, mysportsarray, 22, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 22, "23", true);
				}
				break;
			case R.id.yoga_meditation:
				if (mysportsarray[23] != null && mysportsarray[23].equals("24")) {
					changeBackground((TextView) v, mysportsarray, 23, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 23, "24", true);
				}
				break;
			case R.id.martialarts:
				if (mysportsarray[15] != null && mysportsarray[15].equals("16")) {
					changeBackground((TextView) v, mysportsarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, mysportsarray, 15, "16", true);
				}
				break;


			//ACTING
			case R.id.acting:
				// Hobby options use myhobbyarray's 21 slots. Up to slot 13 they follow tap order;
				// the later ones are mixed, e.g. numerology is slot 19 with id "14" and singing is
				// slot 20 with id "21".
				if (myhobbyarray[0] != null && myhobbyarray[0].equals("1")) {
					changeBackground((TextView) v, myhobbyarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 0, "1", true);
				}
				break;
			case R.id.dancing:
				if (myhobbyarray[1] != null && myhobbyarray[1].equals("8")) {
					changeBackground((TextView) v, myhobbyarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 1, "8", true);
				}
				break;
			case R.id.painting:
				if (myhobbyarray[2] != null && myhobbyarray[2].equals("15")) {
					changeBackground((TextView) v, myhobbyarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 2, "15", true);
				}
				break;
			case R.id.art:
				if (myhobbyarray[3] != null && myhobbyarray[3].equals("4")) {
					changeBackground((TextView) v, myhobbyarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 3, "4", true);
				}
				break;
			case R.id.photography:
				if (myhobbyarray[4] != null && myhobbyarray[4].equals("18")) {
					changeBackground((TextView) v, myhobbyarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 4, "18", true);
				}
				break;
			case R.id.cooking:
				if (myhobbyarray[5] != null && myhobbyarray[5].equals("6")) {
					changeBackground((TextView) v, myhobbyarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 5, "6", true);
				}
				break;
			case R.id.puzzle:
				if (myhobbyarray[6] != null && myhobbyarray[6].equals("20")) {
					changeBackground((TextView) v, myhobbyarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 6, "20", true);
				}
				break;
			case R.id.music_inst:
				if (myhobbyarray[7] != null && myhobbyarray[7].equals("19")) {
					changeBackground((TextView) v, myhobbyarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 7, "19", true);
				}
				break;
			case R.id.gardening:
				if (myhobbyarray[8] != null && myhobbyarray[8].equals("11")) {
					changeBackground((TextView) v, myhobbyarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 8, "11", true);
				}
				break;
			case R.id.nature:
				if (myhobbyarray[9] != null && myhobbyarray[9].equals("13")) {
					changeBackground((TextView) v, myhobbyarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 9, "13", true);
				}
				break;
			case R.id.crosswords:
				if (myhobbyarray[10] != null && myhobbyarray[10].equals("7")) {
					changeBackground((TextView) v, myhobbyarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 10, "7", true);
				}
				break;
			case R.id.collectibles:
				if (myhobbyarray[11] != null && myhobbyarray[11].equals("5")) {
					changeBackground((TextView) v, myhobbyarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 11, "5", true);
				}
				break;
			case R.id.graphology:
				if (myhobbyarray[12] != null && myhobbyarray[12].equals("12")) {
					changeBackground((TextView) v, myhobbyarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 12, "12", true);
				}
				break;
			case R.id.pets:
				if (myhobbyarray[13] != null && myhobbyarray[13].equals("17")) {
					changeBackground((TextView) v, myhobbyarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 13, "17", true);
				}
				break;
			case R.id.numerology:
				if (myhobbyarray[19] != null && myhobbyarray[19].equals("14")) {
					changeBackground((TextView) v, myhobbyarray, 19, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 19, "14", true);
				}
				break;
			case R.id.palmistry:
				if (myhobbyarray[17] != null && myhobbyarray[17].equals("16")) {
					changeBackground((TextView) v, myhobbyarray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 17, "16", true);
				}
				break;
			case R.id.filmmaking:
				if (myhobbyarray[16] != null && myhobbyarray[16].equals("9")) {
					changeBackground((TextView) v, myhobbyarray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 16, "9", true);
				}
				break;
			case R.id.singing:
				if (myhobbyarray[20] != null && myhobbyarray[20].equals("21")) {
					changeBackground((TextView) v, myhobbyarray, 20, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 20, "21", true);
				}
				break;
			case R.id.fishing:
				if (myhobbyarray[18] != null && myhobbyarray[18].equals("10")) {
					changeBackground((TextView) v, myhobbyarray, 18, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 18, "10", true);
				}
				break;
			case R.id.astrology:
				if (myhobbyarray[15] != null && myhobbyarray[15].equals("3")) {
					changeBackground((TextView) v, myhobbyarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 15, "3", true);
				}
				break;
			case R.id.astronomy:
				if (myhobbyarray[14] != null && myhobbyarray[14].equals("2")) {
					changeBackground((TextView) v, myhobbyarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, myhobbyarray, 14, "2", true);
				}
				break;


			//INTEREST
			case R.id.sports:
				// Interest options use myinterestarray's 18 slots. computergames takes slot 12 and
				// bookclubs slot 13, so choosing both sends "3~2", because setParams joins in slot
				// order.
				if (myinterestarray[0] != null && myinterestarray[0].equals("12")) {
					changeBackground((TextView) v, myinterestarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 0, "12", true);
				}
				break;
			case R.id.health:
				if (myinterestarray[1] != null && myinterestarray[1].equals("4")) {
					changeBackground((TextView) v, myinterestarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 1, "4", true);
				}
				break;
			case R.id.travel:
				if (myinterestarray[2] != null && myinterestarray[2].equals("15")) {
					changeBackground((TextView) v, myinterestarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 2, "15", true);
				}
				break;
			case R.id.writing:
				if (myinterestarray[3] != null && myinterestarray[3].equals("16")) {
					changeBackground((TextView) v, myinterestarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 3, "16", true);
				}
				break;
			case R.id.reading:
				if (myinterestarray[4] != null && myinterestarray[4].equals("10")) {
					changeBackground((TextView) v, myinterestarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 4, "10", true);
				}
				break;
			case R.id.music:
				if (myinterestarray[5] != null && myinterestarray[5].equals("8")) {
					changeBackground((TextView) v, myinterestarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 5, "8", true);
				}
				break;
			case R.id.yoga:
				if (myinterestarray[6] != null && myinterestarray[6].equals("17")) {
					changeBackground((TextView) v, myinterestarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 6, "17", true);
				}
				break;
			case R.id.movies:
				if (myinterestarray[7] != null && myinterestarray[7].equals("7")) {
					changeBackground((TextView) v, myinterestarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 7, "7", true);
				}
				break;
			case R.id.politics:
				if (myinterestarray[8] != null && myinterestarray[8].equals("9")) {
					changeBackground((TextView) v, myinterestarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 8, "9", true);
				}
				break;
			case R.id.internet:
				if (myinterestarray[9] != null && myinterestarray[9].equals("5")) {
					changeBackground((TextView) v, myinterestarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 9, "5", true);
				}
				break;
			case R.id.learn:
				if (myinterestarray[10] != null && myinterestarray[10].equals("6")) {
					changeBackground((TextView) v, myinterestarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 10, "6", true);
				}
				break;
			case R.id.television:
				if (myinterestarray[11] != null && myinterestarray[11].equals("13")) {
					changeBackground((TextView) v, myinterestarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 11, "13", true);
				}
				break;
			case R.id.bookclubs:
				if (myinterestarray[13] != null && myinterestarray[13].equals("2")) {
					changeBackground((TextView) v, myinterestarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 13, "2", true);
				}
				break;
			case R.id.computergames:
				if (myinterestarray[12] != null && myinterestarray[12].equals("3")) {
					changeBackground((TextView) v, myinterestarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 12, "3", true);
				}
				break;
			case R.id.socialservice:
				if (myinterestarray[14] != null && myinterestarray[14].equals("11")) {
					changeBackground((TextView) v, myinterestarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 14, "11", true);
				}
				break;
			case R.id.adventuresports:
				if (myinterestarray[15] != null && myinterestarray[15].equals("1")) {
					changeBackground((TextView) v, myinterestarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 15, "1", true);
				}
				break;
			case R.id.theatre:
				if (myinterestarray[16] != null && myinterestarray[16].equals("14")) {
					changeBackground((TextView) v, myinterestarray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 16, "14", true);
				}
				break;
			case R.id.alternativehealing:
				if (myinterestarray[17] != null && myinterestarray[17].equals("18")) {
					changeBackground((TextView) v, myinterestarray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, myinterestarray, 17, "18", true);
				}
				break;

			//MUSIC
			case R.id.devotional:
				// Music options use mymusicarray's 19 slots. indipop fills slot 8 further down,
				// and notmusicfan is toggled in slot 18 like any other option.
				if (mymusicarray[0] != null && mymusicarray[0].equals("2")) {
					changeBackground((TextView) v, mymusicarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 0, "2", true);
				}
				break;
			case R.id.disco:
				if (mymusicarray[1] != null && mymusicarray[1].equals("3")) {
					changeBackground((TextView) v, mymusicarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 1, "3", true);
				}
				break;
			case R.id.film_Song:
				if (mymusicarray[2] != null && mymusicarray[2].equals("4")) {
					changeBackground((TextView) v, mymusicarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 2, "4", true);
				}
				break;
			case R.id.ghazals:
				if (mymusicarray[3] != null && mymusicarray[3].equals("5")) {
					changeBackground((TextView) v, mymusicarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 3, "5", true);
				}
				break;
			case R.id.hip_hop:
				if (mymusicarray[4] != null && mymusicarray[4].equals("6")) {
					changeBackground((TextView) v, mymusicarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 4, "6", true);
				}
				break;
			case R.id.heavymetal:
				if (mymusicarray[5] != null && mymusicarray[5].equals("7")) {
					changeBackground((TextView) v, mymusicarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 5, "7", true);
				}
				break;
			case R.id.qawwali:
				if (mymusicarray[6] != null && mymusicarray[6].equals("13")) {
					changeBackground((TextView) v, mymusicarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 6, "13", true);
				}
				break;
			case R.id.ind_classical:
				if (mymusicarray[7] != null && mymusicarray[7].equals("9")) {
					changeBackground((TextView) v, mymusicarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 7, "9", true);
				}
				break;
			case R.id.blues:
				if (mymusicarray[9] != null && mymusicarray[9].equals("1")) {
					changeBackground((TextView) v, mymusicarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 9, "1", true);
				}
				break;
			case R.id.house:
				if (mymusicarray[10] != null && mymusicarray[10].equals("8")) {
					changeBackground((TextView) v, mymusicarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 10, "8", true);
				}
				break;
			case R.id.jazz:
				if (mymusicarray[11] != null && mymusicarray[11].equals("11")) {
					changeBackground((TextView) v, mymusicarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 11, "11", true);
				}
				break;
			case R.id.pop:
				if (mymusicarray[12] != null && mymusicarray[12].equals("12")) {
					changeBackground((TextView) v, mymusicarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 12, "12", true);
				}
				break;
			case R.id.rap:
				if (mymusicarray[13] != null && mymusicarray[13].equals("14")) {
					changeBackground((TextView) v, mymusicarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 13, "14", true);
				}
				break;
			case R.id.reggae:
				if (mymusicarray[14] != null && mymusicarray[14].equals("15")) {
					changeBackground((TextView) v, mymusicarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 14, "15", true);
				}
				break;
			case R.id.sufi:
				if (mymusicarray[15] != null && mymusicarray[15].equals("16")) {
					changeBackground((TextView) v, mymusicarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 15, "16", true);
				}
				break;
			case R.id.westernclassic:
				if (mymusicarray[17] != null && mymusicarray[17].equals("18")) {
					changeBackground((TextView) v, mymusicarray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 17, "18", true);
				}
				break;
			case R.id.techno:
				if (mymusicarray[16] != null && mymusicarray[16].equals("17")) {
					changeBackground((TextView) v, mymusicarray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 16, "17", true);
				}
				break;

			case R.id.indipop:
				if (mymusicarray[8] != null && mymusicarray[8].equals("10")) {
					changeBackground((TextView) v, mymusicarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 8, "10", true);
				}
				break;
			case R.id.notmusicfan:
				if (mymusicarray[18] != null && mymusicarray[18].equals("19")) {
					changeBackground((TextView) v, mymusicarray, 18, "", false);
				}
				else {
					changeBackground((TextView) v, mymusicarray, 18, "19", true);
				}
				break;


			//READS
			case R.id.magazines:
				// Read options use myreadsarray's 18 slots, filled out of tap order. For example
				// biographies is slot 0 with id "2", and busoccu is slot 16 with id "3".
				if (myreadsarray[1] != null && myreadsarray[1].equals("10")) {
					changeBackground((TextView) v, myreadsarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 1, "10", true);
				}
				break;
			case R.id.short_stories:
				if (myreadsarray[2] != null && myreadsarray[2].equals("16")) {
					changeBackground((TextView) v, myreadsarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 2, "16", true);
				}
				break;
			case R.id.biographies:
				if (myreadsarray[0] != null && myreadsarray[0].equals("2")) {
					changeBackground((TextView) v, myreadsarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 0, "2", true);
				}
				break;
			case R.id.classicsbooks:
				if (myreadsarray[13] != null && myreadsarray[13].equals("4")) {
					changeBackground((TextView) v, myreadsarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 13, "4", true);
				}
				break;
			case R.id.comics:
				if (myreadsarray[3] != null && myreadsarray[3].equals("5")) {
					changeBackground((TextView) v, myreadsarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 3, "5", true);
				}
				break;
			case R.id.romance:
				if (myreadsarray[4] != null && myreadsarray[4].equals("13")) {
					changeBackground((TextView) v, myreadsarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 4, "13", true);
				}
				break;
			case R.id.humor:
				if (myreadsarray[6] != null && myreadsarray[6].equals("8")) {
					changeBackground((TextView) v, myreadsarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 6, "8", true);
				}
				break;
			case R.id.literature:
				if (myreadsarray[7] != null && myreadsarray[7].equals("9")) {
					changeBackground((TextView) v, myreadsarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 7, "9", true);
				}
				break;
			case R.id.science_fiction:
				if (myreadsarray[5] != null && myreadsarray[5].equals("14")) {
					changeBackground((TextView) v, myreadsarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 5, "14", true);
				}
				break;
			case R.id.fantasy:
				if (myreadsarray[10] != null && myreadsarray[10].equals("6")) {
					changeBackground((TextView) v, myreadsarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 10, "6", true);
				}
				break;
			case R.id.busoccu:
				if (myreadsarray[16] != null && myreadsarray[16].equals("3")) {
					changeBackground((TextView) v, myreadsarray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 16, "3", true);
				}
				break;
			case R.id.poetry:
				if (myreadsarray[9] != null && myreadsarray[9].equals("12")) {
					changeBackground((TextView) v, myreadsarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 9, "12", true);
				}
				break;
			case R.id.philosophy:
				if (myreadsarray[8] != null && myreadsarray[8].equals("11")) {
					changeBackground((TextView) v, myreadsarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 8, "11", true);
				}
				break;
			case R.id.history:
				if (myreadsarray[11] != null && myreadsarray[11].equals("7")) {
					changeBackground((TextView) v, myreadsarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 11, "7", true);
				}
				break;
			case R.id.bookworm:
				if (myreadsarray[15] != null && myreadsarray[15].equals("1")) {
					changeBackground((TextView) v, myreadsarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 15, "1", true);
				}
				break;
			case R.id.awayfrombooks:
				if (myreadsarray[17] != null && myreadsarray[17].equals("17")) {
					changeBackground((TextView) v, myreadsarray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 17, "17", true);
				}
				break;
			case R.id.thriller:
				if (myreadsarray[14] != null && myreadsarray[14].equals("18")) {
					changeBackground((TextView) v, myreadsarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 14, "18", true);
				}
				break;
			// short_films sits among the read cases but toggles slot 8 of mymoviesarray, so its id
			// "9" is sent in the movies field. No movie case below uses slot 8.
			case R.id.short_films:
				if (mymoviesarray[8] != null && mymoviesarray[8].equals("9")) {
					changeBackground((TextView) v, mymoviesarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 8, "9", true);
				}
				break;
			case R.id.selfhelp:
				if (myreadsarray[12] != null && myreadsarray[12].equals("15")) {
					changeBackground((TextView) v, myreadsarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, myreadsarray, 12, "15", true);
				}
				break;


			//MOVIES
			case R.id.action:
				// Movie options use mymoviesarray's 14 slots. action and comedy map slot n to id
				// n+1, while others such as romantic (slot 2, id "8") do not.
				if (mymoviesarray[0] != null && mymoviesarray[0].equals("1")) {
					changeBackground((TextView) v, mymoviesarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 0, "1", true);
				}
				break;
			case R.id.comedy:
				if (mymoviesarray[1] != null && mymoviesarray[1].equals("2")) {
					changeBackground((TextView) v, mymoviesarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 1, "2", true);
				}
				break;
			case R.id.romantic:
				if (mymoviesarray[2] != null && mymoviesarray[2].equals("8")) {
					changeBackground((TextView) v, mymoviesarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 2, "8", true);
				}
				break;
			case R.id.drama:
				if (mymoviesarray[3] != null && mymoviesarray[3].equals("4")) {
					changeBackground((TextView) v, mymoviesarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 3, "4", true);
				}
				break;
			case R.id.documentaries:
				if (mymoviesarray[4] != null && mymoviesarray[4].equals("5")) {
					changeBackground((TextView) v, mymoviesarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 4, "5", true);
				}
				break;
			case R.id.sci_fic:
				if (mymoviesarray[5] != null && mymoviesarray[5].equals("10")) {
					changeBackground((TextView) v, mymoviesarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 5, "10", true);
				}
				break;
			case R.id.horror:
				if (mymoviesarray[6] != null && mymoviesarray[6].equals("7")) {
					changeBackground((TextView) v, mymoviesarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 6, "7", true);
				}
				break;
			case R.id.classics:
				if (mymoviesarray[7] != null && mymoviesarray[7].equals("3")) {
					changeBackground((TextView) v, mymoviesarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 7, "3", true);
				}
				break;
			case R.id.epics:
				if (mymoviesarray[9] != null && mymoviesarray[9].equals("6")) {
					changeBackground((TextView) v, mymoviesarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 9, "6", true);
				}
				break;
			case R.id.noncommercial:
				if (mymoviesarray[10] != null && mymoviesarray[10].equals("12")) {
					changeBackground((TextView) v, mymoviesarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 10, "12", true);
				}
				break;
			case R.id.worldcinema:
				if (mymoviesarray[11] != null && mymoviesarray[11].equals("13")) {
					changeBackground((TextView) v, mymoviesarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 11, "13", true);
				}
				break;
			case R.id.notintomovies:
				if (mymoviesarray[13] != null && mymoviesarray[13].equals("11")) {
					changeBackground((TextView) v, mymoviesarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 13, "11", true);
				}
				break;
			case R.id.moviefanatic:
				if (mymoviesarray[12] != null && mymoviesarray[12].equals("14")) {
					changeBackground((TextView) v, mymoviesarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, mymoviesarray, 12, "14", true);
				}
				break;

			//cuisine
			case R.id.chinese:
				// Cuisine options use mycuisinesarray's 16 slots. imafoodie is slot 14 with id
				// "16" and notafoodie is slot 15 with id "10"; both are toggled independently like
				// the rest.
				if (mycuisinesarray[0] != null && mycuisinesarray[0].equals("3")) {
					changeBackground((TextView) v, mycuisinesarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 0, "3", true);
				}
				break;
			case R.id.southindian:
				if (mycuisinesarray[1] != null && mycuisinesarray[1].equals("13")) {
					changeBackground((TextView) v, mycuisinesarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 1, "13", true);
				}
				break;
			case R.id.Thai:
				if (mycuisinesarray[2] != null && mycuisinesarray[2].equals("15")) {
					changeBackground((TextView) v, mycuisinesarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 2, "15", true);
				}
				break;
			case R.id.continental:
				if (mycuisinesarray[3] != null && mycuisinesarray[3].equals("4")) {
					changeBackground((TextView) v, mycuisinesarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 3, "4", true);
				}
				break;
			case R.id.italian:
				if (mycuisinesarray[4] != null && mycuisinesarray[4].equals("6")) {
					changeBackground((TextView) v, mycuisinesarray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 4, "6", true);
				}
				break;
			case R.id.mexican:
				if (mycuisinesarray[5] != null && mycuisinesarray[5].equals("8")) {
					changeBackground((TextView) v, mycuisinesarray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 5, "8", true);
				}
				break;
			case R.id.gujarati:
				if (mycuisinesarray[7] != null && mycuisinesarray[7].equals("5")) {
					changeBackground((TextView) v, mycuisinesarray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 7, "5", true);
				}
				break;
			case R.id.mughlai:
				if (mycuisinesarray[8] != null && mycuisinesarray[8].equals("9")) {
					changeBackground((TextView) v, mycuisinesarray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 8, "9", true);
				}
				break;
			case R.id.punjabi:
				if (mycuisinesarray[9] != null && mycuisinesarray[9].equals("11")) {
					changeBackground((TextView) v, mycuisinesarray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 9, "11", true);
				}
				break;
			case R.id.bengali:
				if (mycuisinesarray[11] != null && mycuisinesarray[11].equals("2")) {
					changeBackground((TextView) v, mycuisinesarray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 11, "2", true);
				}
				break;
			case R.id.rajasthani:
				if (mycuisinesarray[10] != null && mycuisinesarray[10].equals("12")) {
					changeBackground((TextView) v, mycuisinesarray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 10, "12", true);
				}
				break;
			case R.id.konkan:
				if (mycuisinesarray[6] != null && mycuisinesarray[6].equals("7")) {
					changeBackground((TextView) v, mycuisinesarray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 6, "7", true);
				}
				break;
			case R.id.sushi:
				if (mycuisinesarray[12] != null && mycuisinesarray[12].equals("14")) {
					changeBackground((TextView) v, mycuisinesarray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 12, "14", true);
				}
				break;
			case R.id.arabic:
				if (mycuisinesarray[13] != null && mycuisinesarray[13].equals("1")) {
					changeBackground((TextView) v, mycuisinesarray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 13, "1", true);
				}
				break;
			case R.id.notafoodie:
				if (mycuisinesarray[15] != null && mycuisinesarray[15].equals("10")) {
					changeBackground((TextView) v, mycuisinesarray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 15, "10", true);
				}
				break;
			case R.id.imafoodie:
				if (mycuisinesarray[14] != null && mycuisinesarray[14].equals("16")) {
					changeBackground((TextView) v, mycuisinesarray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, mycuisinesarray, 14, "16", true);
				}
				break;


			//language
			case R.id.tamil:
				// Language options use mylanguagearray's 19 slots. english is slot 0 with id "3",
				// so it is joined first whenever it is chosen. set also calls into these cases
				// itself to preselect the mother tongue.
				if (mylanguagearray[1] != null && mylanguagearray[1].equals("16")) {
					changeBackground((TextView) v, mylanguagearray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 1, "16", true);
				}
				break;
			case R.id.malayalam:
				if (mylanguagearray[3] != null && mylanguagearray[3].equals("10")) {
					changeBackground((TextView) v, mylanguagearray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 3, "10", true);
				}
				break;
			case R.id.english:
				if (mylanguagearray[0] != null && mylanguagearray[0].equals("3")) {
					changeBackground((TextView) v, mylanguagearray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 0, "3", true);
				}
				break;
			case R.id.hindi:
				if (mylanguagearray[2] != null && mylanguagearray[2].equals("5")) {
					changeBackground((TextView) v, mylanguagearray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 2, "5", true);
				}
				break;
			case R.id.telugu:
				if (mylanguagearray[4] != null && mylanguagearray[4].equals("17")) {
					changeBackground((TextView) v, mylanguagearray, 4, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 4, "17", true);
				}
				break;
			case R.id.kannada:
				if (mylanguagearray[5] != null && mylanguagearray[5].equals("6")) {
					changeBackground((TextView) v, mylanguagearray, 5, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 5, "6", true);
				}
				break;
			case R.id.gujaratii:
				if (mylanguagearray[6] != null && mylanguagearray[6].equals("4")) {
					changeBackground((TextView) v, mylanguagearray, 6, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 6, "4", true);
				}
				break;
			case R.id.marati:
				if (mylanguagearray[7] != null && mylanguagearray[7].equals("11")) {
					changeBackground((TextView) v, mylanguagearray, 7, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 7, "11", true);
				}
				break;
			case R.id.urdu:
				if (mylanguagearray[8] != null && mylanguagearray[8].equals("19")) {
					changeBackground((TextView) v, mylanguagearray, 8, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 8, "19", true);
				}
				break;
			case R.id.bengalii:
				if (mylanguagearray[9] != null && mylanguagearray[9].equals("2")) {
					changeBackground((TextView) v, mylanguagearray, 9, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 9, "2", true);
				}
				break;
			case R.id.assamese:
				if (mylanguagearray[10] != null && mylanguagearray[10].equals("1")) {
					changeBackground((TextView) v, mylanguagearray, 10, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 10, "1", true);
				}
				break;
			case R.id.kashmiri:
				if (mylanguagearray[11] != null && mylanguagearray[11].equals("7")) {
					changeBackground((TextView) v, mylanguagearray, 11, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 11, "7", true);
				}
				break;
			case R.id.konkani:
				if (mylanguagearray[12] != null && mylanguagearray[12].equals("8")) {
					changeBackground((TextView) v, mylanguagearray, 12, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 12, "8", true);
				}
				break;
			case R.id.kutchi:
				if (mylanguagearray[13] != null && mylanguagearray[13].equals("9")) {
					changeBackground((TextView) v, mylanguagearray, 13, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 13, "9", true);
				}
				break;
			case R.id.marwadi:
				if (mylanguagearray[14] != null && mylanguagearray[14].equals("12")) {
					changeBackground((TextView) v, mylanguagearray, 14, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 14, "12", true);
				}
				break;
			case R.id.oriya:
				if (mylanguagearray[15] != null && mylanguagearray[15].equals("13")) {
					changeBackground((TextView) v, mylanguagearray, 15, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 15, "13", true);
				}
				break;
			case R.id.punjabii:
				if (mylanguagearray[16] != null && mylanguagearray[16].equals("14")) {
					changeBackground((TextView) v, mylanguagearray, 16, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 16, "14", true);
				}
				break;
			case R.id.sindhi:
				if (mylanguagearray[17] != null && mylanguagearray[17].equals("15")) {
					changeBackground((TextView) v, mylanguagearray, 17, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 17, "15", true);
				}
				break;
			case R.id.tulu:
				if (mylanguagearray[18] != null && mylanguagearray[18].equals("18")) {
					changeBackground((TextView) v, mylanguagearray, 18, "", false);
				}
				else {
					changeBackground((TextView) v, mylanguagearray, 18, "18", true);
				}
				break;

			//DRESS
			case R.id.casualwear:
				// Dress slots line up with their ids: slot n holds id n+1. Choosing casual and
				// western wear therefore sends "1~4".
				if (mydresssarray[0] != null && mydresssarray[0].equals("1")) {
					changeBackground((TextView) v, mydresssarray, 0, "", false);
				}
				else {
					changeBackground((TextView) v, mydresssarray, 0, "1", true);
				}
				break;
			case R.id.designerwear:
				if (mydresssarray[1] != null && mydresssarray[1].equals("2")) {
					changeBackground((TextView) v, mydresssarray, 1, "", false);
				}
				else {
					changeBackground((TextView) v, mydresssarray, 1, "2", true);
				}
				break;
			case R.id.ethnicwear:
				if (mydresssarray[2] != null && mydresssarray[2].equals("3")) {
					changeBackground((TextView) v, mydresssarray, 2, "", false);
				}
				else {
					changeBackground((TextView) v, mydresssarray, 2, "3", true);
				}
				break;
			case R.id.westernwear:
				if (mydresssarray[3] != null && mydresssarray[3].equals("4")) {
					changeBackground((TextView) v, mydresssarray, 3, "", false);
				}
				else {
					changeBackground((TextView) v, mydresssarray, 3, "4", true);
				}
				break;

			// Submits only after a selection has set is_valid. Otherwise a toast names the visible
			// category, by formatting error_msg into the error_msg resource and passing it through
			// Constants.fromAppHtml.
			case R.id.button:
				if (is_valid) {
					constructURL();
				} else {
					Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.error_msg), error_msg)),Toast.LENGTH_SHORT).show();
				}
				break;
			// Close sends its analytics event only when no HobbiesType extra was given, the same
			// rule constructURL uses for Next.
			case R.id.closeBtn:
				if(getIntent().getStringExtra("HobbiesType") == null) {
					AnalyticsManager.sendEvent("ProfileCompletePromoPopup", "AddHobbiesInt", GA_LABEL + "-" + "Close");
				}
				// As with the back key, 111 is returned only after an earlier submit succeeded.
				if(is_update){
					setResult(111, new Intent());
				}
				finish();
				break;
		}
	}


	/**
	 * The parameter shadows the type field, so everything here works on the category being shown,
	 * not on the one originally requested.
	 */
	private void set(String type) {
		// The default wording is the lowercased label; reads and languages replace it with their
		// own title strings, which also feed the no-selection toast.
		error_msg = type.toLowerCase();
		if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads))){
			error_msg = getResources().getString(R.string.title_books);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))){
			error_msg = getResources().getString(R.string.title_known_languages);
		}
		String title = "";
		// There are four title formats: one shared by reads, movies, sports and cuisine, one for
		// music, one for languages, and a fallback for hobbies, interests and dress style.
		// Example: for sports, the contextualPromoTitle format receives the lowercased sports
		// label.
		if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads)) || type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_movies))
				|| type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_sports)) || type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_cuisine))){
			title = String.format(getResources().getString(R.string.contextualPromoTitle), error_msg);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_music))){
			title = String.format(getResources().getString(R.string.contextualPromoTitleMusic), error_msg);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))){
			title = String.format(getResources().getString(R.string.contextualPromoTitleLanguage), error_msg);
		} else{
			title = String.format(getResources().getString(R.string.contextualPromoTitleOther), error_msg);
		}
		// Sets the title before the sections are switched, so the heading matches the section made
		// visible below.
		mBinding.contextualPromoTitle.setText(title);
		// Every new step starts disabled and grey. Selections from earlier steps stay in their
		// arrays and are sent again with every later submit.
		is_valid = false;
		mBinding.button.setBackgroundResource(R.drawable.addpcsgreyradius);
		// All nine sections are hidden first so that exactly one stays visible. A label that
		// matches none of the branches leaves them all hidden.
		mBinding.hobbiesLayout.setVisibility(View.GONE);
		mBinding.interestLayout.setVisibility(View.GONE);
		mBinding.musicLayout.setVisibility(View.GONE);
		mBinding.booksLayout.setVisibility(View.GONE);
		mBinding.moviesLayout.setVisibility(View.GONE);
		mBinding.sportsLayout.setVisibility(View.GONE);
		mBinding.cuisineLayout.setVisibility(View.GONE);
		mBinding.dressLayout.setVisibility(View.GONE);
		mBinding.languageLayout.setVisibility(View.GONE);
		// The branches match labels case-insensitively against the same resource strings that
		// getArrayValue queued, so each queued entry finds its section.
		if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_hobbies))) {
			mBinding.hobbiesLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_interests))) {
			mBinding.interestLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_music))) {
			mBinding.musicLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads))) {
			mBinding.booksLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_movies))) {
			mBinding.moviesLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_sports))) {
			mBinding.sportsLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_cuisine))) {
			mBinding.cuisineLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_dress_style))) {
			mBinding.dressLayout.setVisibility(View.VISIBLE);
		} else if(type.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))) {
			mBinding.languageLayout.setVisibility(View.VISIBLE);
			// Any exception during preselection is swallowed, so the language section is still
			// shown.
			try {
				// Preselects the language matching the saved mother tongue.
				for(int i=0; i<mBinding.languageFlowLayout.getChildCount(); i++){
					// Only TextView children are compared; any other child in the flow layout is
					// skipped.
					if(mBinding.languageFlowLayout.getChildAt(i) instanceof TextView) {
						String value = String.valueOf(((TextView) mBinding.languageFlowLayout.getChildAt(i)).getText());
						// The mother tongue is read from the "RememberPassword" store on every
						// pass, defaulting to "". An empty or null value matches nothing, so no
						// chip is preselected.
						String mother_tongue = (String) new PreferenceStore("RememberPassword").getString("PI_MOTHERTONGUE", "");
						// The chip text must equal the stored value exactly, including case.
						if (mother_tongue != null && !mother_tongue.equals("") && value.equals(mother_tongue)) {
							// Goes through the normal toggle path, so the slot id is stored and
							// the button becomes enabled as if the user had tapped the chip. A
							// chip that was already selected would be cleared instead.
							setHobbiesdetail(mBinding.languageFlowLayout.getChildAt(i));
							// Stops at the first matching chip.
							break;
						}
					}
				}
			}catch(Exception e){
				//Not Handled
			}
		}
		// Incremented after showing, so after the first call currentIndex is 1 and already names
		// the next list entry.
		currentIndex++;
	}

	/**
	 * Stores value in the slot, then restyles the chip. Selecting always enables submit.
	 * Deselecting disables submit only when checkEmptyValue finds no other filled slot in the same
	 * array; selections in other categories are not considered.
	 */
	private void changeBackground(TextView v, String[] array, int index, String value,
								  boolean status) {
			// A null array skips the write, but the chip is still restyled.
			if(array != null) {
				array[index] = value;
			}
			if (status) {
				v.setBackgroundResource(R.drawable.oval_bright_green_button);
				v.setTextColor(getResources().getColor(R.color.white));
				mBinding.button.setBackgroundResource(R.drawable.addpcsorangeradius);
				is_valid = true;
			} else {
				// With a null view nothing is restyled, and is_valid and the button colour are
				// left unchanged.
				if (v != null) {
					v.setBackgroundResource(R.drawable.oval_bright_button);
					v.setTextColor(getResources().getColor(R.color.bm_black));
					// Keeps the button enabled while at least one other option of this category is
					// still selected.
					if(!checkEmptyValue(array)) {
						mBinding.button.setBackgroundResource(R.drawable.addpcsgreyradius);
						is_valid = false;
					}
				}
			}
	}

	/**
	 * Returns true as soon as any slot is non-null and non-empty. An array holding only nulls and
	 * empty strings returns false.
	 */
	private boolean checkEmptyValue(String[] array){
		for(String data : array){
			if(data != null && !data.isEmpty()){
				return true;
			}
		}
		return false;
	}

	private void constructURL() {
		// The Next event is sent only when the screen was opened without HobbiesType.
		if(getIntent().getStringExtra("HobbiesType") == null){
			AnalyticsManager.sendEvent("ProfileCompletePromoPopup", "AddHobbiesInt", GA_LABEL + "-" + "Next");
		}
		// The overlay appears at once. callNextRequest hides it again after a successful reply;
		// error paths finish the activity instead.
		progressbar.setVisibility(View.VISIBLE);
		// The request is built after a 600 ms delay. The no-argument Handler posts to the calling
		// thread's looper, here the main thread of the click.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				// appendMemberId writes into idBuilder with "~" as its second argument, and the
				// app version code is appended directly after it to form the first argument.
				StringBuilder idBuilder = new StringBuilder();
				RequestUrlHelper.appendMemberId(idBuilder, "~");
                // Parameters in order: "5", the nine category strings for keys 1 to 9 (hobbies,
                // interests, music, reads, movies, sports, cuisine, dress, languages), the
                // "hobbiesdetupdate" tag and "8". All nine are sent every time, so categories not
                // chosen on screen come from the saved profile through setParams.
                Call<StatusResponse> call = RetroApiCall.editrequestcall(idBuilder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().build("requestupdate", new String[]{
                        "5", setParams(myhobbyarray, 1), setParams(myinterestarray, 2), setParams(mymusicarray, 3),
						setParams(myreadsarray, 4), setParams(mymoviesarray, 5), setParams(mysportsarray, 6),
						setParams(mycuisinesarray, 7), setParams(mydresssarray, 8),
						setParams(mylanguagearray, 9), "hobbiesdetupdate", Integer.toString(8)}));
                // Request code 1190 is the value onReceiveResult checks before moving to the next
                // step.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1190);
			}
		}, 600);
	}

	/**
	 * Joins filled slots with "~" in slot order; for example [null, "12", "", "3"] gives "12~3".
	 * If no slot is filled, it falls back to getPrefilledValue(key), or to "" when no profile
	 * hobby details are loaded. The parameter shadows the myhobbyarray field but refers to
	 * whichever array is passed in.
	 */
	private String setParams(String[] myhobbyarray, int key) {
		StringBuilder hobbieValues = new StringBuilder();
		// flag keeps the separator from appearing before the first value.
		boolean flag = false;
		for (int i = 0; i < myhobbyarray.length; i++) {
			if (myhobbyarray[i] != null && !myhobbyarray[i].equals("")) {
				if (flag) {
					hobbieValues.append("~");
				}
				hobbieValues.append(myhobbyarray[i]);
				flag = true;
			}
		}
		// Any on-screen selection in this category wins over the saved profile values.
		if(!hobbieValues.toString().isEmpty()){
			return hobbieValues.toString();
		}else if(AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null){
			return getPrefilledValue(key);
		}else{
			return "";
		}
	}

	// Maps the saved profile values to their 1-based positions in the predefined list.
	private String getPrefilledValue(int key) {
		// Output follows the saved order, not the list order. Example: if the saved text splits
		// into "A" and " B", and the predefined list has B at position 0 and A at position 2, the
		// result is "3~1". Saved entries with no match are skipped; if none match, the result is
		// "".
		StringBuilder pre_selectedBuilder = new StringBuilder();
		// Must run before the loop, because it also replaces preDefineddArray with the resource
		// list for this key.
		String[] pre_selected = getselectedHobbiesValue(key);
		boolean flag = false;
		int counter = 0;
		// Each saved entry scans the whole predefined list from position 0, so positions are found
		// independently for each entry.
		for (String str : pre_selected) {
			int id = 0;
			for (String value : preDefineddArray) {
				// Predefined labels have " and " turned into " & " and are trimmed. Saved entries
				// are trimmed and stripped of backslashes. The comparison ignores case.
				value = value.replace(" and ", " & ").replace("I'm", "I'm").trim();
				if (value.equalsIgnoreCase(str.trim().replace("\\",""))) {
					if (flag) {
						pre_selectedBuilder.append("~");
					}
					// Positions are 1-based: id counts from 0, so a match on the first list entry
					// yields 1.
					counter = id + 1;
					pre_selectedBuilder.append(counter);
					flag = true;
					break;
				}
				id++;
			}
		}
		return pre_selectedBuilder.toString();

	}

	/**
	 * Keys 1 to 9 pick the resource list and the matching saved profile field, in the same order
	 * as the request parameters. Any other key leaves pre_selected null.
	 */
	private String[]getselectedHobbiesValue(int type){
		// Reset on each call so that the list from a previous category does not carry over.
		preDefineddArray = new String[1];
		String[] pre_selected = null;
		switch (type) {
            case 1:
				preDefineddArray = getResources().getStringArray(R.array.hobbies);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES);
                    break;
            case 2:
				preDefineddArray = getResources().getStringArray(R.array.interests);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS);
                    break;
            case 3:
				preDefineddArray = getResources().getStringArray(R.array.music);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC);
                    break;
            case 4:
				preDefineddArray = getResources().getStringArray(R.array.readbook);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS);
                    break;
            case 5:
				preDefineddArray = getResources().getStringArray(R.array.movies);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES);
                    break;
            case 6:
				preDefineddArray = getResources().getStringArray(R.array.sports);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS);
                    break;
            case 7:
				preDefineddArray = getResources().getStringArray(R.array.food);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE);
                    break;
            case 8:
				preDefineddArray = getResources().getStringArray(R.array.dress);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE);
                    break;
            case 9:
				preDefineddArray = getResources().getStringArray(R.array.spoken_language);
				pre_selected = splitSaved(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES);
                    break;
		}
		return pre_selected;
	}

	// Splits a saved profile value on commas; a null value gives no entries.
	private static String[] splitSaved(String value) {
		// split keeps the space after each comma, and getPrefilledValue trims every entry. An
		// empty string yields one empty entry.
		return value == null ? new String[0] : value.split(",");
	}

	/**
	 * Marks that an update happened, then shows the next queued category, or closes with 111 when
	 * none remain. Example with three categories: onCreate shows item 0 (currentIndex 1), the
	 * first success shows item 1 (2), and the second shows item 2 (3); since 3 equals the size,
	 * the button then reads finish. The third success finds 3 not below 3 and closes.
	 */
	private void callNextRequest() {
		is_update = true;
		if(contextualArray != null && contextualArray.size() > currentIndex){
			// The label is renamed before set runs, so a Close or Next on the new step is reported
			// with its own category.
			GA_LABEL = "Fav"+ contextualArray.get(currentIndex);
			// Hides the overlay shown by constructURL before the next section appears.
			progressbar.setVisibility(View.GONE);
			set(contextualArray.get(currentIndex));
			// Checked after set has incremented currentIndex, so it is true exactly when the entry
			// just shown is the last one.
			if(contextualArray.size() == currentIndex){
				mBinding.button.setText(getResources().getString(R.string.finish));
			}
		} else{
			// Reached after the last step's success, or straight away if the list was empty; the
			// caller always gets 111 here.
			setResult(111, new Intent());
			finish();
		}
	}

	@Override
  	public void onReceiveResult(int statusCode, Response response, String msg) {
		if (response != null) {
          	try {
				StatusResponse obj_base_response = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
				if (obj_base_response.RESPONSECODE == 1 && obj_base_response.ERRCODE == 0) {
					// Only request code 1190 advances the flow; other successful codes are
					// ignored.
					if (statusCode == 1190) {
						// Records that hobbies are filled, both in the in-memory app state and in
						// the default preference store.
						AppState.getInstance().hobbiesinterest = "Y";
						new PreferenceStore().putString("HOBBIESINTEREST", "Y");
						// True only on the last step: because of how set counts, currentIndex
						// equals the list size once the final category has been shown.
						if (contextualArray != null && (contextualArray.size() == 1 || contextualArray.size() == currentIndex)) {
							// Without a From extra the next screen is opened; when From is
							// present, the server's success text is shown instead.
							if (getIntent().getStringExtra("From") == null) {
								startActivity(new Intent(this, pcsUpdate.class));
							} else {
								Toast.makeText(getApplicationContext(), obj_base_response.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
							}
						}
						// Called for every success, including the last one, where it returns 111
						// and finishes.
						callNextRequest();
					}
				} else {
					// A reply that parses but reports failure ends the whole flow; later
					// categories are not shown.
					Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
					if(is_update){
						setResult(111, new Intent());
					}
					finish();
				}
			} catch (Exception ex) {
				// Covers parse failures and any exception raised while handling a success,
				// including one from startActivity or set.
				Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
				if(is_update){
					setResult(111, new Intent());
				}
				finish();
			}
		}
  	}

	@Override
	public void onReceiveError(int statusCode, String data) {
		Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
		if(is_update){
			setResult(111, new Intent());
		}
		finish();
	}
}
