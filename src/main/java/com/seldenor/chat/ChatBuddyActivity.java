/*
 * Hosts the chat screen, which swaps one fragment in R.id.chat_frame between ChatBuddyMainFrag for
 * online members and ChatFragment for the user's chats. Which fragment opens first depends on
 * AppState and the launch intent; later swaps come from the two tab clicks, the toolbar home
 * button and the back key. Every swap resets the public static chatBuddyPageType to 0 and, on tab
 * swaps, calls changeColor, which flips colorflag to move the highlight between tabs. The static
 * Matching flag makes home and back restore the main list instead of leaving the activity.
 */
package com.seldenor.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.socketchat.ChatFragment;
import com.seldenor.socketchat.SocketChatWindow;

public class ChatBuddyActivity extends BaseActivityNew implements
        View.OnClickListener {
	private ExceptionTrack exe_track = ExceptionTrack.getInstance();
	private Toolbar toolbar;
	private TextView mTitle;
	private TextView mychats_txt;

	private LinearLayout online_members;
	private LinearLayout mychat;

	private TextView online_members_tab_txt;
	/**
	 * Chooses which branch the next changeColor call takes, and every call inverts it, so the
	 * highlight alternates between the two tabs.
	 */
	private boolean colorflag = true;
	/**
	 * While true, the home button and the back key put ChatBuddyMainFrag back in the frame and
	 * clear this flag instead of leaving the screen.
	 */
	public static boolean Matching = false;
	public static int chatBuddyPageType = 0;// 0-default, 1-onlinemember, 2-mychatlogs,
	public static final String TAG = LogBuilder.makeLogTag("ChatBuddyActivity");

	@Override
	 public void onClick(View v) {
		// Set for every click, before the switch, so they hold even when neither tab case acts.
		GAVariables.EVENT_ACTION = "Chat";
		GAVariables.EVENT_LABEL = "Click";
		 switch (v.getId()) {
		 case R.id.online_members_tab:
		 	AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this,
					"Chat Online Member");
         // The online tab swaps fragments only when chatBuddyPageType is 2; any other value leaves
         // the frame and the colors as they are.
         if (chatBuddyPageType == 2) {
			 chatBuddyPageType = 0;
			 ChatBuddyMainFrag mychat_lty = new ChatBuddyMainFrag();
			 FragmentManager _from_match_fm = getSupportFragmentManager();
			 Fragment _match_pref = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
			 FragmentTransaction fragmentTransaction_from_match_fm = _from_match_fm.beginTransaction();
			 // The current fragment is removed and the new one is put in within one transaction,
			 // so both take effect at the same commit.
			 fragmentTransaction_from_match_fm
					 .remove(_match_pref);
			 fragmentTransaction_from_match_fm.replace(R.id.chat_frame,
					 mychat_lty);
			 fragmentTransaction_from_match_fm.commit();
			 changeColor();
			 // A pending action mode from the previous fragment is closed so it does not stay over
			 // the new one.
			 if (AppState.getInstance().actionmode != null) {
				 AppState.getInstance().actionmode.finish();
			 }

		 }
		 break;

		 case R.id.mychats:
			AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this,
					"My Chats");
			GAVariables.EVENT_PRE_ACTION = "My Chats";

			 // The chats tab acts only when chat is enabled with value 2 and chatBuddyPageType is
			 // 1, and it then resets the type to 0.
			 if (AppState.getInstance().getChatEnable() == 2) {
				 if (chatBuddyPageType == 1) {
					 chatBuddyPageType = 0;
					 // Hides the keyboard before the frame changes, so it does not stay open over
					 // the chats list.
					 Config.getInstance().hideSoftKeyboard(ChatBuddyActivity.this);
					 Bundle b = new Bundle();
					 // Same page_type value as the bundle built in onCreate, so both routes open
					 // ChatFragment in the same mode.
					 b.putInt("page_type", 1264);
					 Fragment chatFrag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
					 ChatFragment CF = new ChatFragment();
					 CF.setArguments(b);
					 FragmentManager _from_match_fm = getSupportFragmentManager();
					 FragmentTransaction fragmentTransaction_from_match_fm = _from_match_fm.beginTransaction();
					 fragmentTransaction_from_match_fm.remove(chatFrag);
					 fragmentTransaction_from_match_fm.replace(R.id.chat_frame,
							 CF);
					 fragmentTransaction_from_match_fm.commit();

					 changeColor();
					 if (AppState.getInstance().actionmode != null) {
						 AppState.getInstance().actionmode.finish();
					 }

				 }

			 }

		 }
	 }

	/**
	 * Paints both tab containers and their labels; with colorflag true the online tab turns white
	 * and the chats tab green, and otherwise the reverse, and the flag then flips.
	 */
	private void changeColor() {

		if (colorflag) {

			online_members.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.white));

			mychat.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.themegreen));

			mychats_txt.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.tabs_inactive));
			 online_members_tab_txt.setTextColor(ContextCompat.getColor(getApplicationContext(),
					 R.color.white));
			 online_members_tab_txt.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
					 R.color.themegreen));
			colorflag = false;

		} else {

			online_members.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.themegreen));

			mychat.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.white));

			 mychats_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
			 online_members_tab_txt.setTextColor(ContextCompat.getColor(getApplicationContext(),
					 R.color.tabs_inactive));
			 mychats_txt.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
					 R.color.themegreen));
			colorflag = true;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constants.disableScreenshot(this);
		setContentView(R.layout.chatbuddy_layout);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));

		toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);

		setSupportActionBar(toolbar);
		// Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.themegreen));
		getSupportActionBar().setCustomView(null);
		mTitle = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);
		mTitle.setText(getResources().getString(R.string.chat).toUpperCase());

		online_members = (LinearLayout) findViewById(R.id.online_members_tab);
		mychat = (LinearLayout) findViewById(R.id.mychats);
		 online_members_tab_txt = (TextView) findViewById(R.id.online_members_tab_txt);
		 mychats_txt = (TextView) findViewById(R.id.mychats_txt);
		online_members.setOnClickListener(this);
		mychat.setOnClickListener(this);
		// Replace the image of the system "up" indicator, if present
		int titleId = Resources.getSystem().getIdentifier("up", "id",
				"android");
		if (titleId > 0) {
			ImageView titleView = (ImageView) findViewById(titleId);
			if (titleView != null) {
				titleView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.left));

			}
		}
		// The chats view opens first when the left menu asked for it or the intent carries
		// fromchatnotification 1; every other launch shows the online members list.
		if (AppState.getInstance().leftMenuMyChat
				|| getIntent().getIntExtra("fromchatnotification", 0) == 1) {
			if (AppState.getInstance().getChatEnable() == 2) {
				AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this,
						"My Chats");
				GAVariables.EVENT_PRE_ACTION = "My Chats";
				chatBuddyPageType = 0;
				// The bundle carries the ChatFragment mode that the chats tab also uses.
				Bundle b = ChatBundleFactory.createBundle("page_type" ,1264);

				Fragment fragment = new ChatFragment();
				fragment.setArguments(b);
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fm.beginTransaction();
				fragmentTransaction.replace(R.id.chat_frame, fragment);
				fragmentTransaction.commit();
				colorflag=false;
				changeColor();
			}
			// Runs even when chat is disabled, so the chats tab is highlighted whatever the chat
			// setting.
			colorflag = false;
			changeColor();
		} else {
			// With colorflag starting true, the changeColor below takes the first branch and
			// leaves the flag false.
			AnalyticsManager.sendScreenViewFA(ChatBuddyActivity.this,
					"Chat Online Member");
			GAVariables.EVENT_PRE_ACTION = "Chat Online Member";
			chatBuddyPageType = 0;
			ChatBuddyMainFrag cbf = new ChatBuddyMainFrag();

			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.replace(R.id.chat_frame, cbf);
			fragmentTransaction.commit();
			changeColor();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			if (ChatBuddyActivity.Matching) {
				ChatBuddyActivity.chatBuddyPageType = 0;
				Fragment chatFrag = getSupportFragmentManager().findFragmentById(R.id.chat_frame);
				ChatBuddyMainFrag cbf = new ChatBuddyMainFrag();

				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fm.beginTransaction();
				if (chatFrag != null) {
					fragmentTransaction.remove(chatFrag);
				}
				fragmentTransaction.replace(R.id.chat_frame, cbf);
				fragmentTransaction.commit();
				ChatBuddyActivity.Matching = false;
				// Returning false after restoring the list skips both onBackPressed and the
				// default handling.
				return false;
			}
			// After leaving through onBackPressed, control still falls through to the default
			// handling below.
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Stores the size of CHATHUNDREDCOUNTLIST as the total unread count before the screen
		// closes.
		AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST
				.size();
			super.onBackPressed();
			finish();
			// Runs after finish so the exit uses the left slide instead of the default transition.
			overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back restores the main list while Matching is set, and otherwise goes through
		// onBackPressed; either way the key is consumed. Only an exception sets
		// chatBuddyPageType to 1 and passes the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			try {

				if (ChatBuddyActivity.Matching) {
					ChatBuddyActivity.chatBuddyPageType = 0;
					Fragment chatFrag = getSupportFragmentManager()
							.findFragmentById(R.id.chat_frame);

					ChatBuddyMainFrag cbf = new ChatBuddyMainFrag();

					FragmentManager fm = getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = fm.beginTransaction();
					if (chatFrag != null) {
						fragmentTransaction.remove(chatFrag);
					}
					fragmentTransaction.replace(R.id.chat_frame, cbf);
					fragmentTransaction.commit();
					ChatBuddyActivity.Matching = false;

					return true;
				}
				onBackPressed();
				return true;
			} catch (Exception e) {
				ChatBuddyActivity.chatBuddyPageType = 1;
				exe_track.TrackLog(e);
			}

		}
		// Non-back keys, and back after an exception, reach the default handling here.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens the socket chat window for a member only when chat is enabled with value 2, passing
	 * name, photo, city and empty BLOCKED and IGNORED extras.
	 */
	public void InvokeFreeMember(Activity activity, String memberid,
			String MemnameMulti, String photoUrlSThumb, String city) {
		if (AppState.getInstance().getChatEnable() == 2) {

			Intent intent = new Intent(activity, SocketChatWindow.class);
			intent.putExtra("MemID", memberid);
			intent.putExtra("MemName", MemnameMulti);
			intent.putExtra("MemPhoto", photoUrlSThumb);
			intent.putExtra("MemCity", city);
			intent.putExtra("BLOCKED", "");
			intent.putExtra("IGNORED", "");
			// Differs from InvokePaidMember only by this extra, which tells the chat window the
			// member is on the free trail.
			intent.putExtra("FreeMemberChatTrail", 1);

			activity.startActivity(intent);
		}
	}

	/**
	 * Same as InvokeFreeMember but without the FreeMemberChatTrail extra; nothing starts when chat
	 * is not enabled with value 2.
	 */
	public void InvokePaidMember(Activity activity, String memberid,
			String MemnameMulti, String photoUrlSThumb, String city) {
		if (AppState.getInstance().getChatEnable() == 2) {
			Intent intent = new Intent(activity, SocketChatWindow.class);
			intent.putExtra("MemID", memberid);
			intent.putExtra("MemName", MemnameMulti);
			intent.putExtra("MemPhoto", photoUrlSThumb);
			intent.putExtra("MemCity", city);
			intent.putExtra("BLOCKED", "");
			intent.putExtra("IGNORED", "");


			activity.startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Type 1 or 2 restores the matching analytics label; 0, the value every swap leaves, keeps
		// the current label.
		int pageType = chatBuddyPageType;
		if (pageType == 1) {
			GAVariables.EVENT_PRE_ACTION = "Chat Online Member";
		} else if (pageType == 2) {
			GAVariables.EVENT_PRE_ACTION = "My Chats";
		}
		// With no HomeScreen instance, the home screen is started on its first tab with CLEAR_TOP,
		// so leaving chat has a screen to return to.
		if (HomeScreen.instance == null) {
			HomeScreen.tab_selected = 0;
			final Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	@SuppressWarnings("deprecation")
	public void showCommonWarn(String msg) {
		Toast.makeText(getApplicationContext(), Constants.fromAppHtml(msg), Toast.LENGTH_SHORT).show();
	}

}
