/*
 * Hosts one profile view: onCreate unpacks a parcel of launch details into fragment arguments,
 * logs push-notification analytics and places ViewProfileNewFragment in the container. Toolbar
 * menu actions reach the fragment as numeric codes through fragmentCommunicator, and
 * changeABTransparant switches the toolbar between a transparent look with white icons and an
 * opaque one with dark icons. A shared view model feeds shortlist and bottom-sheet state back to
 * the activity, and the sheet state decides the toolbar look on each resume. onResume also records
 * an analytics screen name in AppState and may open a Gamooga chat. Results from launched screens
 * either update a tapped TextView and RememberPassword preferences or go to the first fragment.
 */
package com.seldenor.newviewprofile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import prefs.PreferenceStore;

public class ViewProfileActivity extends BaseActivityNew {
    
    /**
     * Log tag built once for the class through LogBuilder.
     */
    private static final String TAG = LogBuilder.makeLogTag("VP_Previous_Next_ViewPagerActivity");
    
    /**
     * viewid keeps the profile's MatriId for the toolbar title and the Gamooga check in onResume;
     * FromPage picks the analytics screen name in onResume.
     */
    private String viewid = "", FromPage;
    private Context context;
    private BmAppstate appstate;
    private Toolbar toolbar;
    private Menu mOptionsMenu;
    private boolean actiontaken = false, from_refine_search;
    private int requestType = 0, screenView;
    private String text = "";
    private TextView mTitle;
    /**
     * Each toolbar action except home is skipped while this is null.
     */
    private FragmentCommunicator fragmentCommunicator;
    private ViewProfileIntentData vpParcelDet;
    private ViewProfileSharedViewmodel viewProfileSharedViewmodel;
    /**
     * Mirrors the view model's shortlist LiveData and updates only on non-null values.
     */
    private Boolean mIsShortListed = false;
    /**
     * Set from the view model's sheet state; onResume makes the toolbar opaque when it is true and
     * transparent when it is false.
     */
    private Boolean bottomSheetState = false;
    /**
     * Set through setTextView; onActivityResult writes the returned text into it and then clears
     * it.
     */
    public TextView clickedTextView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);

        // Scoped to this activity, so the hosted fragment can share the same instance and push
        // shortlist and sheet state back through it.
        viewProfileSharedViewmodel = new ViewModelProvider(this).get(ViewProfileSharedViewmodel.class);
        
        if (appstate == null) {
            appstate = (BmAppstate)getApplicationContext();
        }

        context = this;
        toolbar = findViewById(com.seldenor.R.id.toolbar);
        mTitle = toolbar.findViewById(com.seldenor.R.id.toolbar_title);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The toolbar starts fully transparent; changeABTransparant changes the alpha later.
            toolbar.getBackground().setAlpha(0);
        }


        Constants.transparentStatusbar(this);

        if (AppState.getInstance().Basiclist == null) {
            // Wrapping an empty LinkedHashSet just yields an empty list, so Basiclist is never
            // null after this point.
            AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<>());
        }

        // onCreate expects the launching intent to carry a "vpdetails" bundle holding a
        // "parcelVpData" parcelable, because its fields are read with no null check.
        Bundle intent = this.getIntent().getBundleExtra("vpdetails");

        vpParcelDet = intent.getParcelable("parcelVpData");

        viewid = vpParcelDet.MatriId;
        FromPage = vpParcelDet.FromPage;
        AppState.getInstance().returnIntent = null;
        // The fragment is built and shown only when inbox_photoviewer is set; without it the
        // container stays empty and no observers are registered.
        if (vpParcelDet.inbox_photoviewer != null) {
            Bundle args = new Bundle();
            if (vpParcelDet.MatriId != null) {
                args.putString("MatriId", vpParcelDet.MatriId);
                // Alpha 0 is below 255, so the title set from the MatriId is cleared again and the
                // icons turn white.
                changeABTransparant(vpParcelDet.MatriId, 0);
            }

            if (vpParcelDet.Member_Name != null) {
                args.putString("Member_Name", vpParcelDet.Member_Name);
            }

            if (vpParcelDet.PHOTOURL != null) {
                args.putString("Member_Photo", vpParcelDet.PHOTOURL);
            }

            from_refine_search = vpParcelDet.from_refine_search;
            AppState.getInstance().fromSearchById = vpParcelDet.from_search_byid;
            AppState.getInstance().profileFromRefineSearch = from_refine_search;
            screenView = vpParcelDet.screenview;

            AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
            AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

            args.putString("inbox_photoviewer", "inbox_photoviewer");
            args.putString("viewprofile_prev_next", "viewprofile_prev_next");
            args.putInt("IntermediateCall", vpParcelDet.IntermediateCall);
            args.putString("viewprof", vpParcelDet.MatriId);
            args.putBoolean("DONT_BLOCK", vpParcelDet.DONT_BLOCK);
            args.putBoolean("MailerFlag", vpParcelDet.MailerFlag);
            if (vpParcelDet.toolbarcheck != null) {
                args.putString("toolbarcheck_vp", "hide");
                args.putBoolean("fromchat", true);
            }
            if (vpParcelDet.block != 0) {
                args.putInt("block_vp", 1);
            }

            if (vpParcelDet.FromPage != null) {
                args.putString("FROMPAGE", vpParcelDet.FromPage);
                // A card position is passed only for the two card-view source pages.
                if (vpParcelDet.FromPage.equals("EICARDVIEW") || vpParcelDet.FromPage.equals("SHORTLIST2EICARDVIEW")) {
                    args.putInt("CARDVIEWPOSITION", vpParcelDet.CardPosition);
                }
            }

            if ((vpParcelDet.FromPage != null) && (vpParcelDet.FromPage.equalsIgnoreCase("NOTESMENU"))) {
                args.putInt("notes_postion", vpParcelDet.notes_position);
            }

            // This replaces the parcel value read above, so the intent extra decides, with false
            // when it is absent.
            from_refine_search = getIntent().getBooleanExtra("from_refine_search", false);
            AppState.getInstance().profileFromRefineSearch = from_refine_search;
            // Example: messagetype 16 with InterestPromo 1 adds frompushnotification 16 and
            // CommunicationId 20, and messagetype 4 with InterestPromo 1 passes InterestPromo
            // instead. Example: messagetype 3 with InterestPromo 0 fails this test and falls
            // through to the "New Interest" event below. The later branches read InterestPromo
            // from the intent extra, not from the parcel.
            if ((vpParcelDet.messagetype == 4 || vpParcelDet.messagetype == 16 || vpParcelDet.messagetype == 20 ||
                    vpParcelDet.messagetype == 15 || vpParcelDet.messagetype == 3 || vpParcelDet.messagetype == 1) && vpParcelDet.InterestPromo == 1) {
                args.putInt("frompushnotification", vpParcelDet.messagetype);
                if (vpParcelDet.messagetype == 4 || vpParcelDet.messagetype == 15 || vpParcelDet.messagetype == 12 ||
                        vpParcelDet.messagetype == 3 || vpParcelDet.messagetype == 1) {
                    args.putInt("InterestPromo", vpParcelDet.InterestPromo);
                } else if (vpParcelDet.messagetype == 16) {
                    args.putInt("CommunicationId", 20);
                } else if (vpParcelDet.messagetype == 20) {
                    args.putInt("CommunicationId", 22);
                }
            } else if (vpParcelDet.messagetype == 10) {
                args.putInt("CHATNOTIFICATION", vpParcelDet.chatUnreadCount);
            } else if (vpParcelDet.messagetype == 3) {
                AnalyticsManager.sendEvent("Push Notification Hits", "New Interest", "Action 1");
            } else if (vpParcelDet.messagetype == 4 &&
                    getIntent().getIntExtra("InterestPromo", 0) == 0) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Accept Interest", "Action 2");
            } else if (vpParcelDet.messagetype == 16 &&
                    getIntent().getIntExtra("InterestPromo", 0) == 0) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Request Photo", "Action 1");
            } else if (vpParcelDet.messagetype == 17) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Horoscope", "Action 1");
            } else if (vpParcelDet.messagetype == 20) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Photo View Request", "Action 1");
            }
            // Observers use this activity as lifecycle owner, so they stop with it.
            viewProfileSharedViewmodel.getShortListed().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean != null) {
                        mIsShortListed = aBoolean;
                    }
                }
            });
            viewProfileSharedViewmodel.getSheetState().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean != null) {
                        bottomSheetState = aBoolean;
                        // Rebuilds the options menu through onCreateOptionsMenu whenever the sheet
                        // state changes.
                        invalidateOptionsMenu();
                    }
                }
            });

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses replace rather than add, so any fragment already in vpViewContainer is swapped
            // out.
            fragmentTransaction.replace(R.id.vpViewContainer, ViewProfileNewFragment.Companion.newInstance(args), null);
            fragmentTransaction.commit();
            // The parcel is dropped once its data has been copied into the fragment arguments.
            vpParcelDet = null;
            // Flips the shared flag on each profile opened, so its value reflects whether the
            // count of opens is odd or even.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.viewprofilenew, menu);
        // Kept so the menu reference stays available outside this callback.
        mOptionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this activity directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu item forwards a fixed code to the fragment: horoscope 1, sms 2, ignore 3,
        // report 4, block/unblock 5, share 6.
        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // When a live chat screen is open, home closes that screen and any exception from
                // finish is ignored.
                LiveChatActivity livechat = LiveChatActivity.B;
                if (livechat != null) {
                    try {
                        livechat.finish();
                    } catch (Exception e) {
                    }
                    // continues into the share action below
                } else {
                    // With no live chat open, home resets the toolbar, clears the
                    // push-notification flag on HomeScreen and closes this activity.
                    toolbar.getBackground().setAlpha(0);
                    HomeScreen.fromPushNotification = false;
                    finish();
                    return false;
                }

            case R.id.vp_share:
                if (fragmentCommunicator != null) {
                    fragmentCommunicator.menuFragmentCommunicator(6);
                }
                return false;

            case R.id.vp_report:
                if (fragmentCommunicator != null) {
                    fragmentCommunicator.menuFragmentCommunicator(4);
                }
                return false;

            case R.id.vp_ignore:
                if (fragmentCommunicator != null) {
                    fragmentCommunicator.menuFragmentCommunicator(3);
                }
                return false;

            case R.id.vp_horoscope:
                if (fragmentCommunicator != null) {
                    fragmentCommunicator.menuFragmentCommunicator(1);
                }
                return false;

            case R.id.vp_block_unblock:
                if (this.fragmentCommunicator != null) {
                    this.fragmentCommunicator.menuFragmentCommunicator(5);
                }
                return false;

            case R.id.vp_sms:
                if (this.fragmentCommunicator != null) {
                    this.fragmentCommunicator.menuFragmentCommunicator(2);
                }
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tints the back arrow and overflow icon with the given color and swaps the call, shortlist
     * and video icons. Missing menu items are skipped. The tinted arrow is also returned, and
     * callers set it again as the home indicator.
     */
    private Drawable changeBackArrowColor(int i, int color, int icon, int star, int video) {
        Drawable backArrow = context.getDrawable(R.drawable.abc_ic_ab_back_material);
        backArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        toolbar.getOverflowIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        if (toolbar.getMenu() != null) {
            MenuItem call = toolbar.getMenu().findItem(R.id.vp_call);
            MenuItem shorlist = toolbar.getMenu().findItem(R.id.vp_shortlist);
            MenuItem videoicon = toolbar.getMenu().findItem(R.id.vp_video);
            if (call != null) call.setIcon(icon);
            if (shorlist != null) shorlist.setIcon(star);
            if (videoicon != null) videoicon.setIcon(video);
        }
        return backArrow;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A screen name containing "DiscoverinVP" is kept after this activity closes; every other
        // name is cleared.
        if (!AppState.screenname.contains("DiscoverinVP")) {
            AppState.screenname = "";
        }
        AppState.getInstance().profileFromRefineSearch = false;
        AppState.getInstance().fromSearchById = false;

        // Leaves the toolbar opaque with an empty title and dark icons.
        changeABTransparant("", 255);
    }

    @Override
    public void onLowMemory() {
        System.gc();
        // Clears Glide's in-memory image cache for the application context on low memory.
        com.bumptech.glide.Glide.get(BmAppstate.getInstance().getContext()).clearMemory();
        super.onLowMemory();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The break means only the first fragment in the manager's list receives the permission
        // result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with the sheet open the toolbar turns opaque and shows viewid with dark icons;
        // otherwise it is transparent with no title and white icons.
        if (bottomSheetState) {
            changeABTransparant(viewid, 255);
        } else {
            changeABTransparant("", 0);
        }

        // When screenView is 1, onResume only marks forVSP_EI and sends no screen view.
        if (screenView == 1) {
            AppState.getInstance().forVSP_EI = true;
        } else {
            // The checks run in order and the first match wins. Example: EVENT_PRE_ACTION "MAV"
            // sends and stores "MAV/ViewProfile" even when FromPage is "BULKEI".
            if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") ||
                    (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV")) ||
                    (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion"))) {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION + "/ViewProfile";
            } else if (GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI")) {
                // In this branch EVENT_PRE_ACTION is overwritten globally before the screen name
                // is built from it.
                GAVariables.EVENT_PRE_ACTION = "Cards-ShortlistToEI";
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION + "/ViewProfile";
            } else if (FromPage != null && FromPage.equalsIgnoreCase("FROMDISCOVER")) {
                AnalyticsManager.sendScreenViewFA(this, "DiscoverMatches/ViewProfile");
                AppState.screenname = "DiscoverMatches/ViewProfile";
            } else if (FromPage != null && FromPage.equalsIgnoreCase("MATCHOFTHEDAY")) {
                AnalyticsManager.sendScreenViewFA(this, "Matchoftheday/ViewProfile");
                AppState.screenname = "Matchoftheday/ViewProfile";
            } else if (FromPage != null && FromPage.equalsIgnoreCase("BULKEI")) {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.BULKEI_SCREENNAME + "/ViewProfile");
                AppState.screenname = GAVariables.BULKEI_SCREENNAME + "/ViewProfile";
            } else {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");

                AppState.screenname = GAVariables.EVENT_PRE_ACTION + "/ViewProfile";
            }
            AppState.getInstance().forVSP_EI = false;
        }
        // Opens chat when the stored GamoogaShow preference is true, or when the DND flag is set
        // and the profile shown is not the member's own.
        if ((Boolean) new PreferenceStore().get("GamoogaShow", false) ||
                (AppState.getInstance().isDNDGamoogaShow && !Objects.equals(viewid, AppState.getInstance().getMemberMatriID()))
        ) {
            // The preference is reset first so the chat opens only once per trigger.
            new PreferenceStore().put("GamoogaShow", false);
            if (AppState.getInstance().isDNDGamoogaShow) {
                // The DND case uses the overload with an extra argument of 1.
                Constants.openGamoogaChat(this.getApplicationContext(), "5", null, "ViewProfile", 1);
            } else
                Constants.openGamoogaChat(this.getApplicationContext(), "5", null, "ViewProfile");
            AppState.getInstance().gamoogaSendMsg = false;
            AppState.getInstance().isDNDGamoogaShow = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears Glide's memory cache and trims it each time the activity leaves the screen.
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
        com.bumptech.glide.Glide.get(getApplicationContext()).trimMemory(60);
    }

    /**
     * Alpha 255 shows matriId as the title with dark icons. Any value below 255 clears the title
     * and uses white icons. The work is posted with runOnUiThread so background callers can use
     * it, and exceptions thrown while posting are ignored.
     */
    public void changeABTransparant(final String matriId, final int i) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTitle.setText(matriId);
                    toolbar.getBackground().setAlpha(i);
                    if (i == 255) {
                        getSupportActionBar().setHomeAsUpIndicator(changeBackArrowColor(i, Color.rgb(50, 50, 50), R.drawable.ic_call_black, R.drawable.ic_star_border_black_24dp, R.drawable.ic_video_call_active_icon));
                    } else if (i < 255) {
                        mTitle.setText("");
                        getSupportActionBar().setHomeAsUpIndicator(changeBackArrowColor(i, Color.rgb(255, 255, 255), R.drawable.ic_call_vec, R.drawable.ic_star_border_white_24dp, R.drawable.ic_video_call_black));
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Records the view to update when a result arrives with resultCode 111.
     */
    public void setTextView(TextView clickedTextView) {
        this.clickedTextView = clickedTextView;
    }

    /**
     * Single-method callback for starting another activity; no implementation appears in this
     * class.
     */
    public interface moveVoiceInterface {
        void moveActivity();
    }

    /**
     * Lays content out behind the status bar, clears the translucent-status window flag and colors
     * the status bar theme green, ignoring any exception.
     */
    private void statusbartransparent() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            PaymentPromoIntermediatePage.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(getResources().getColor(R.color.themegreen));
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 with data marks a detail edit. With any other code, non-null data goes
        // to the first fragment only, and null data is ignored.
        if ((resultCode == 111) && null != data) {
            // ACTIONTYPE defaults to -1, which matches no key in updateSharedPref.
            requestType = data.getIntExtra("ACTIONTYPE", -1);
            actiontaken = data.getBooleanExtra("ACTIONTAKEN", false);
            // Nothing changes unless ACTIONTAKEN is true and ActualTextValue is present.
            if (actiontaken && null != data.getStringExtra("ActualTextValue")) {
                text = data.getStringExtra("ActualTextValue");
                if (clickedTextView != null) {
                    clickedTextView.setText(text);
                    // The tapped view shows the returned text, loses its background, and then the
                    // reference is dropped so a later result cannot overwrite it.
                    clickedTextView.setBackground(null);
                }
                updateSharedPref(requestType);
                clickedTextView = null;
            }
        } else {
            if (null != data) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    /**
     * Sets one flag per action type: 1 Smoking "1", 2 Drinking "1", 3 Eating "1", 6
     * AncestralOrigin "Y"; any other type writes nothing. Example: ACTIONTYPE 2 stores Drinking =
     * "1".
     */
    private void updateSharedPref(int fragmentOpenType) {
        // update value in RememberPassword preferences

        if (fragmentOpenType == 1) new PreferenceStore("RememberPassword").put("Smoking", "1");
        else if (fragmentOpenType == 2)
            new PreferenceStore("RememberPassword").put("Drinking", "1");
        else if (fragmentOpenType == 3)
            new PreferenceStore("RememberPassword").put("Eating", "1");
        else if (fragmentOpenType == 6)
            new PreferenceStore("RememberPassword").put("AncestralOrigin", "Y");

    }
}
