/*
 * Runs a compose screen for sending a personal message to one member, with a side drawer that
 * lists up to three saved drafts plus one default draft. onCreate reads the intent extras and
 * builds a hidden result popup, then calls makeAPICall to load drafts. After 500 ms it does one of
 * three things: it sends an unblock request, it sends straight away for the Daily6 or
 * shortlist-intermediate origins, or it reveals the editor. Every network call is built from
 * RetroApiCall and queued through ApiClient with this activity as listener and an integer request
 * id, and onReceiveResult switches on that id. State is shared with other screens through the
 * AppState singleton, the static DraftMessageHolder fields, GAVariables and PreferenceStore;
 * finish and onDestroy reset the draft holders. The caller receives returnIntent through
 * setResult, with returntype as the result code.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeUtils;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.RateBar;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.navigation.NavigationView;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.CommunicationResponse;
import app.response.DraftInfoResponse;
import app.response.PhotoAccessResponse;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import draft.DraftMessageHolder;

import prefs.PreferenceStore;

import java.util.ArrayList;

public class PMActivity extends BaseActivityNew  implements View.OnClickListener, ResultCallback, AllowPhotoListener {

    /**
     * Log tag built once; it is passed with the error code when a failed send is reported to
     * analytics.
     */
    private static final String TAG = LogBuilder.makeLogTag("PMActivity");

    private TextView comm_left_action, btn_vp_save_mail_ok;
    /**
     * unblock_type comes from the intent's "type" extra, and a value of 1134 or 30 makes the
     * delayed start send an unblock request instead of showing the editor. position indexes the
     * shared lists Basiclist, daily6_list and POST_EI_SUGGESTIONS_LIST. ActionpageType selects
     * side effects in successFlow and changeBasicListPosition.
     */
    private int unblock_type = 0, ActionpageType = 0, position = 0;
    private DrawerLayout compose_drawer;
    private ImageView comm_images,commimage;
    /**
     * The activity itself, kept as a Context for building dialogs and looking up resources.
     */
    private final Context context = this;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private EditText editText_mail;
    private LinearLayout comm_paid_det_lay,draft_layout,comm_layout,vp_ei_progressBar;
    private NavigationView drawer_container_compose;
    private TextView txtView_vp_xprsint_mail_det,comm_msg,txt_express_msg;
    private TextView btn_upgrade, comm_left_action_close,btn_vp_send_mail_ok;
    private TextView draft_count_pm,draft_title;
    /**
     * MatriId is the receiver, sent as RECEIVERID and in the unblock and popup calls.
     * blocked_profile and ignore_profile equal to "Y" choose the suffix held in block_ignore, and
     * they stay null when their extras are absent.
     */
    private String  MatriId, Member_Name,ignore_profile,blocked_profile,block_ignore,Member_Image;
    /**
     * When this is non-null and the stored Mem_Photo_protected flag is "Y", a successful send goes
     * through the photo-allow dialog before successFlow runs.
     */
    private String profBasicDetails;
    private RelativeLayout offer_layout, vp_xprsint_mail_details_layout, sendmail_bottomview;
    /**
     * Popup built by DialoginitView. Its offer and close views route to onClick here, and
     * makeAPICall dismisses it if it is showing.
     */
    private  Dialog pmDialog;
    /**
     * When true, successFlow does not write the sent text into Basiclist.
     */
    private boolean frominboxpending;
    /**
     * Extras handed back to the caller by finish. onReceiveResult replaces it with a new Intent on
     * every non-null response, so extras set before that response are dropped.
     */
    private Intent returnIntent;
    /**
     * Result code passed to setResult in finish. It stays 0 unless a branch sets it: 30 for
     * success or the POST_EI_SUGGESTIONS origin, and 17 for the two Daily6 decline codes.
     */
    private int returntype;
    private BmAppstate Apps;
    /**
     * Bitmap passed in under "imagebitmap"; it is used only when no MEMBERIMAGE URL was supplied.
     */
    private Bitmap bmp;
    private Bundle extras;

    /**
     * Retrofit service that builds every call this activity issues: unblock, send, undo and the
     * four draft operations.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Both point at this activity, so queued responses arrive in onReceiveResult and the
     * photo-dialog choices arrive in onPhotoAllow or onPhotoDecline.
     */
    private ResultCallback mListener = this;
    private AllowPhotoListener mAllowListener = this;

    /**
     * Static, so one value is shared by every instance. It holds the last trimmed editor text
     * taken on save or send, and the draft services and successFlow read it later, when their
     * posted runnables run.
     */
    private static String mail_msg;
    /**
     * Request code used to start DraftMsgActivity when three or more drafts already exist.
     */
    private int enable_draft3 = 3;
    /**
     * "0" means no stored draft is selected, so saving inserts a new draft. Any other value is the
     * DRAFTID of the draft picked in the drawer, and saving updates that draft instead.
     */
    private String draftSelectedId = "0";


    /**
     * Builds the non-cancellable communication popup, binds its views into fields and hides every
     * section. It must run before the delayed start runnable and makeAPICall, because both touch
     * pmDialog or these views. onReceiveResult and onClick later switch the sections on and off.
     */
    private void DialoginitView() {


        // Outside touches and the back key cannot dismiss it, so it closes only through its own
        // action views or through makeAPICall.
        pmDialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        pmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pmDialog.setContentView(R.layout.communication_popup);
        pmDialog.setCanceledOnTouchOutside(false);
        pmDialog.setCancelable(false);
        comm_paid_det_lay = (LinearLayout) pmDialog.findViewById(R.id.comm_paid_det_lay);

        btn_upgrade = (TextView) pmDialog.findViewById(R.id.comm_right_action);
        // The right action is set up as a close control with the close icon and upper-cased text,
        // but it starts hidden like everything else.
        btn_upgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0, 0);
        btn_upgrade.setText(getString(R.string.close).toUpperCase());
        btn_upgrade.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));

        comm_left_action = (TextView) pmDialog.findViewById(R.id.comm_left_action);
        comm_left_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.undo_new, 0, 0, 0);
        comm_left_action.setText(getString(R.string.vp_shortl_undo));

        comm_left_action_close = (TextView) pmDialog.findViewById(R.id.comm_left_action_close);
        commimage = (ImageView) pmDialog.findViewById(R.id.comm_image);
        comm_layout = (LinearLayout) pmDialog.findViewById(R.id.comm_layout);
        offer_layout = (RelativeLayout) pmDialog.findViewById(R.id.offer_layout);
        // Only the offer area and the close action get this activity as click listener here;
        // onClick handles both ids.
        offer_layout.setOnClickListener(this);
        TextView offer_txt = (TextView) pmDialog.findViewById(R.id.offer_txt);
        comm_msg = (TextView) pmDialog.findViewById(R.id.comm_msg_det);
        // Every section starts hidden; responses and onClick reveal only the parts they need.
        offer_layout.setVisibility(View.GONE);
        offer_txt.setVisibility(View.GONE);
        comm_left_action_close.setVisibility(View.GONE);
        comm_left_action_close.setOnClickListener(this);
        btn_upgrade.setVisibility(View.GONE);
        comm_left_action.setVisibility(View.GONE);
        comm_layout.setVisibility(View.GONE);
        comm_paid_det_lay.setVisibility(View.GONE);


    }

    /**
     * Shows a one-time tap-target hint over a view. It runs only when the target is draft_layout,
     * or draft4_select with clickToDismiss true; any other target does nothing. The primary and
     * secondary texts come from the caller, and sizes come from the _18sdp and _10sdp dimensions.
     */
    private void IdealOnboardDemo(boolean clickToDismiss, final int draft, final View id, String primaryText, String secondaryLable) {
        try {
            // The draft4_select case is reached from the drawer's first opening, which passes
            // true.
            if (id.getId() == R.id.draft_layout || (id.getId() == R.id.draft4_select && clickToDismiss)) {
                MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(this);
                prompt.setTarget(id);
                prompt.setBackgroundColour(ContextCompat.getColor(PMActivity.this, R.color.holo_blue_light));
                prompt.setFocalColour(ContextCompat.getColor(PMActivity.this, R.color.blue1));
                ContextCompat.getColor(PMActivity.this, R.color.white);
                prompt.setPrimaryText(primaryText);
                prompt.setPrimaryTextSize(prompt.getResourceFinder().getResources().getDimension(R.dimen._18sdp));
                prompt.setSecondaryTextSize(prompt.getResourceFinder().getResources().getDimension(R.dimen._10sdp));
                prompt.setSecondaryText(secondaryLable);
                prompt.setBackButtonDismissEnabled(true);
                // Touches on the focal area and outside the prompt are captured, so taps go to the
                // prompt rather than the views beneath it.
                prompt.setCaptureTouchEventOnFocal(true);
                prompt.setCaptureTouchEventOutsidePrompt(true);
                prompt.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt shownPrompt, int state) {
                        // 3 and 8: the prompt was tapped on or outside its target
                        if ((state == 3 || state == 8) && id.getId() == R.id.draft_layout) {
                            // Simulating a click on the draft button sends control through
                            // onClick, which opens the draft drawer as if the user had tapped it.
                            draft_layout.performClick();
                        }
                    }
                });
                // show() is called only after the builder is fully configured, since the settings
                // apply to the prompt it creates.
                prompt.show();

            }
        } catch (Exception e) {
            // Any exception while building or showing the hint is logged and swallowed, so
            // onboarding problems never escape to the caller.
            exe_track.TrackLog(e);
        }

    }

    /**
     * Order matters here. Views are bound before any listener or request uses them. Intent extras
     * are read before the 500 ms runnable consumes them, and makeAPICall comes last because it
     * uses the toolbar, drawer, popup and save button set up above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshot not allowed for this Activity
        Constants.disableScreenshot(this);

        // Analytics is initialised before the bounced-email check, so it is ready even when
        // onCreate returns early.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

        // When this check returns true, onCreate stops before setContentView, so every view field
        // stays null. onPostResume and onDestroy tolerate that state.
        if (Config.getInstance().bouncedEmailCheck(this)) return;

        setContentView(R.layout.compose_mail_new);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        Apps = (BmAppstate) getApplicationContext();
        // Clearing the flag stops onResume from reloading drafts until some other code raises it
        // again.
        AppState.getInstance().is_draft_saved = false;
        returnIntent = new Intent();

        initView();
        DialoginitView();
        // Clears slot 1 of the last saved-or-sent text, so the first draft response does not
        // prefill the editor with text left by an earlier compose.
        AppState.getInstance().setLastSaveSendMsg(null,1);


        // The blocked and ignored flags are overwritten only when their extras are present;
        // otherwise they stay null, and neither suffix is chosen later.
        if (getIntent().getStringExtra("blocked_profile") != null) {
            blocked_profile = getIntent().getStringExtra("blocked_profile");
        }

        if (getIntent().getStringExtra("IGNORED_PROFILE") != null) {
            ignore_profile = getIntent().getStringExtra("IGNORED_PROFILE");
        }
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        // position defaults to 0. Several later writes require position > 0, so an index of 0
        // skips them.
        position = getIntent().getIntExtra("position", 0);
        frominboxpending = getIntent().getBooleanExtra("FROMINBOXPENDING", false);
        ActionpageType = getIntent().getIntExtra("ACTIONPAGETYPE", 0);

        if (getIntent().getStringExtra("MEMBERIMAGE") != null)
            Member_Image = getIntent().getStringExtra("MEMBERIMAGE");

        if (getIntent().getStringExtra("profBasicDetails") != null)
            profBasicDetails = getIntent().getStringExtra("profBasicDetails");

        // returntype is set to 30 up front for this origin, so even leaving with the back key
        // returns 30.
        if (getIntent().getBooleanExtra("POST_EI_SUGGESTIONS", false))
            returntype = 30;


        btn_vp_send_mail_ok.setOnClickListener(this);
        btn_vp_save_mail_ok.setOnClickListener(this);

        // The full extras bundle is kept because the parcelable bitmap below, and again in the
        // delayed runnable, is read from it.
        extras = getIntent().getExtras();
        // Image precedence is a non-empty MEMBERIMAGE URL through Glide, then a parcelable
        // "imagebitmap", then a drawable avatar. With a URL, bmp stays null, so the avatar branch
        // below still runs, and Glide's bitmap replaces the avatar when the load completes.
        if (getIntent().getStringExtra("MEMBERIMAGE") != null && !getIntent().getStringExtra("MEMBERIMAGE").equalsIgnoreCase(""))
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(Member_Image)
                    .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.color.grey))
                    .thumbnail(0.1f)
                    .into(new BitmapImageViewTarget(commimage));
        else if (extras != null && extras.getParcelable("imagebitmap") != null) {
            bmp = (Bitmap) extras.getParcelable("imagebitmap");
        }

        // Chooses the popup image. isGenderIgnoreCase("M") returning true selects the _f avatar
        // drawable; otherwise the _m one is used.
        if (bmp != null)
            commimage.setImageBitmap(bmp);
        else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
            commimage.setImageDrawable(
                            ContextCompat.getDrawable(PMActivity.this,R.drawable.add_photo_f_75x75_avatar)
                            );
        else
            commimage.setImageDrawable(
                    ContextCompat.getDrawable(PMActivity.this,R.drawable.add_photo_m_75x75_avatar)
            );

        // The editor and bottom bar stay hidden behind the loading text until the delayed runnable
        // or a draft response reveals them.
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);
        txt_express_msg.setText(getString(R.string.app_loading));

        // A zero "type" leaves unblock_type at its initial 0, which leads to the plain compose
        // path below.
        if(getIntent().getIntExtra("type", 0) != 0)
        unblock_type = getIntent().getIntExtra("type", 0);


        // Runs on the main thread 500 ms later. Because callDraftService waits 1000 ms before
        // queuing its request, this runnable usually runs before the draft-list request is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Records the receiver in the shared holder before any branch, so later code
                // reading DraftMessageHolder sees this member.
                DraftMessageHolder.matriId = MatriId;

                // Type 1134 sends an unblock request under request id 1134. Its response handler
                // finishes the activity, so the editor is never shown on this path.
                if (unblock_type == 1134) {

                    // A blocked flag wins over an ignored flag: when both are "Y", only "&BLK=1"
                    // is used. When neither is "Y", block_ignore keeps its earlier value, which is
                    // null on first use.
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y"))
                        block_ignore = "&BLK=1";
                    else if (ignore_profile != null && ignore_profile.equalsIgnoreCase("Y"))
                        block_ignore = "&IGN=1";

                    StringBuilder builder = new StringBuilder();
                    // Every call in this activity uses the same path prefix: the member id
                    // appended by RequestUrlHelper, then "~", then the app version code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> call = RetroApiCall.unblockfromChat(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type ,MatriId, block_ignore)));
                    ApiClient.getInstance().enqueueRequest(call,mListener,unblock_type);
                    // Each queued call is also added to ApiClient.pendingCalls, the shared list
                    // that ApiClient.cancelAllCalls works on in onDestroy.
                    ApiClient.pendingCalls.add(call);
                } else if (unblock_type == 30) {
                    // Type 30 is rewritten to 1134 before the request is built, so both the
                    // request and its response handling use id 1134, the same as the branch above.
                    unblock_type = 1134;

                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y"))
                        block_ignore = "&BLK=1";
                    else if (ignore_profile != null && ignore_profile.equalsIgnoreCase("Y"))
                        block_ignore = "&IGN=1";

                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> call = RetroApiCall.unblockfromChat(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type ,MatriId, block_ignore)));
                    ApiClient.getInstance().enqueueRequest(call,mListener,unblock_type);
                    ApiClient.pendingCalls.add(call);
                } else {
                    // With neither DAILY6_YETTOVIEW nor SHORTLISTINTERMEDIATE in the intent, the
                    // editor is prepared. With either extra present, the message is sent at once
                    // without the editor.
                    if (getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && getIntent().getStringExtra("SHORTLISTINTERMEDIATE") == null) {

                        // While draftprefill is true, the editor stays hidden and the progress bar
                        // stays up. Only the 1315 delete response sets it true, and onDestroy
                        // clears it.
                        if(!AppState.getInstance().draftprefill) {
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                        }
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);

                        btn_vp_save_mail_ok.setVisibility(View.VISIBLE);
                        editText_mail.setVisibility(View.VISIBLE);
                        // The toolbar title shows the receiver's name from the intent.
                        txtView_vp_xprsint_mail_det.setText(Member_Name);

                        // Same image precedence as the popup image, but the target is the toolbar
                        // image. Here the avatar is chosen only when neither a URL nor a bitmap is
                        // available.
                        if (getIntent().getStringExtra("MEMBERIMAGE") != null && !getIntent().getStringExtra("MEMBERIMAGE").equalsIgnoreCase("")) {
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(Member_Image)
                                    .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.color.grey))
                                    .thumbnail(0.1f)
                                    .into(new BitmapImageViewTarget(comm_images));
                        } else if (extras != null && extras.getParcelable("imagebitmap") != null) {
                            bmp = (Bitmap) extras.getParcelable("imagebitmap");
                            if (bmp != null)
                                comm_images.setImageBitmap(bmp);
                        } else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                            comm_images.setImageDrawable(
                                    ContextCompat.getDrawable(getApplicationContext(),R.drawable.add_photo_f_75x75_avatar)
                            );
                        else
                            comm_images.setImageDrawable(
                                    ContextCompat.getDrawable(getApplicationContext(),R.drawable.add_photo_m_75x75_avatar)
                            );

                    } else {

                        // The message sent here comes from DraftMessageHolder.message, not from
                        // the editor, because the editor is never shown on this path.
                        InvokeSendMail();
                    }
                }
            }
        }, 500);

        // Runs synchronously during onCreate, so the draft reload or overwrite dialog is set up
        // before the delayed runnable above.
        makeAPICall();
    }



    /**
     * Every layout set on this activity gets the toolbar installed, because initToolbar runs right
     * after the content view is inflated.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        initToolbar();
    }

    /**
     * If the draft drawer is open, finishing only closes it. This covers the back key, the up
     * arrow and every internal finish call alike, and the activity ends only on a call made while
     * the drawer is closed.
     */
    @Override
    public void finish() {
        Config.getInstance().hideSoftKeyboard(this);
        if (compose_drawer != null && compose_drawer.isDrawerOpen(Gravity.END)) {
            compose_drawer.closeDrawer(Gravity.END);
        } else {
            // Delivers returntype and returnIntent as they stand now, so a branch must set both
            // before calling finish.
            setResult(returntype, returnIntent);
            // Clears the shared draft holder, so a later compose does not start with this screen's
            // message or Daily6 flag.
            DraftMessageHolder.pendingText = "";
            DraftMessageHolder.message = "";
            DraftMessageHolder.isDaily6 = false;
            super.finish();
        }
    }

    /**
     * Re-fetches the application object in case the field is null; onPause and makeAPICall do the
     * same.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Apps == null)
            Apps = (BmAppstate) getApplicationContext();
    }


    @Override
    public void onPostResume() {
        super.onPostResume();
        // Forces the toolbar background fully opaque (alpha 255) each time the screen resumes.
        // There is none when onCreate stopped at the bounced-email check.
        Toolbar toolbar = initToolbar();
        if (toolbar != null)
            toolbar.getBackground().setAlpha(255);
    }

    /**
     * Binds the pm_toolbar view as the support action bar, turns on the up arrow (handled in
     * onOptionsItemSelected) and clears the title. It is called from setContentView and again on
     * each resume.
     */
    private Toolbar initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.pm_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBarNav = getSupportActionBar();
        if (null != actionBarNav) {
            actionBarNav.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(null);
        return toolbar;
    }

    //Called when the system detects that this Activity is now visible.
    @Override
    public void onResume() {
        super.onResume();
        if (AppState.getInstance().is_draft_saved)
            makeAPICall();
    }

    //Called when another Activity comes into the foreground.
    @Override
    public void onPause() {
        super.onPause();
        if (Apps == null)
            Apps = (BmAppstate) getApplicationContext();
    }

    /**
     * Binds the compose views and wires the editor, draft button and drawer listeners. It must run
     * before DialoginitView's callers and before makeAPICall, both of which use these fields.
     */
    private void initView() {
        vp_xprsint_mail_details_layout = (RelativeLayout) findViewById(R.id.vp_xprsint_mail_details_layout);
        sendmail_bottomview = (RelativeLayout) findViewById(R.id.sendmail_bottomview);
        comm_images = (ImageView) findViewById(R.id.pm_toolbar_img);
        txtView_vp_xprsint_mail_det = (TextView) findViewById(R.id.pm_toolbar_name);

        draft_layout = (LinearLayout) findViewById(R.id.draft_layout);
        draft_count_pm = (TextView) findViewById(R.id.draft_count_pm);
        draft_title = (TextView) findViewById(R.id.draft_title);

        drawer_container_compose = (NavigationView) findViewById(R.id.drawer_container_compose);
        compose_drawer = (DrawerLayout) findViewById(R.id.compose_drawer);
        // With the drawer locked closed, a swipe cannot open it; only openDrawer from the draft
        // button's onClick can.
        compose_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer_container_compose);
        btn_vp_send_mail_ok = (TextView) findViewById(R.id.btn_vp_send_mail_ok);
        btn_vp_save_mail_ok = (TextView) findViewById(R.id.btn_vp_save_mail_ok);
        btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
        vp_ei_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
        editText_mail = (EditText) findViewById(R.id.editText_mail);
        txt_express_msg = (TextView) findViewById(R.id.progress_msg);

        // Switches the window to resize mode when the editor is tapped, so the layout shrinks
        // above the soft keyboard instead of being covered.
        editText_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });

        // The draft button is handled by the R.id.draft_layout case of onClick.
        draft_layout.setOnClickListener(this);
        compose_drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Reads the one-time flag, defaulting to 0 when the preference has never been
                // written.
                int draft_onboard = (int) new PreferenceStore().get("Onboard_default_draft", 0);
                if (draft_onboard == 0) {
                    // Shows the default-draft hint over draft4_select. Passing true for
                    // clickToDismiss is what lets IdealOnboardDemo accept this target.
                    IdealOnboardDemo(true, 0, findViewById(R.id.draft4_select), getResources().getString(R.string.draft_demo_default_txt), getResources().getString(R.string.secondary_txt));
                    // The flag is written after the hint is requested, so the hint appears on the
                    // first drawer opening only.
                    new PreferenceStore().put("Onboard_default_draft", 1);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Any close, including one caused by picking or deleting a draft, brings the
                // keyboard back and refocuses the editor.
                showKeyboard();
                editText_mail.requestFocus();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Finishes a successful send. It updates the shared lists for the screen the user came from,
     * records analytics, copies response fields into returnIntent, sets returntype to 30 and
     * finishes. falgModeNew 1, from the photo-dialog callbacks, suppresses the final toast; case
     * 30 passes 2, which shows it.
     */
    private void successFlow(final CommunicationResponse mCommunicationResponse, int falgModeNew) {
        // Stores the sent text as COMM_MSG on Basiclist[position], but only for the plain origin,
        // outside inbox-pending, and with 0 < position < size. For example, position 0 or position
        // 5 in a five-item list is skipped.
        if (!getIntent().getBooleanExtra("POST_EI_SUGGESTIONS", false) && getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && getIntent().getStringExtra("SHORTLISTINTERMEDIATE") == null
                && AppState.getInstance().Basiclist != null && position > 0 && !frominboxpending
                && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0 && position < AppState.getInstance().Basiclist.size())
            AppState.getInstance().Basiclist.get(position).COMM_MSG = mail_msg;

        // The Daily6 branch calls finish, but finish does not return from this method, so
        // execution continues through the common tail below, which calls finish again.
        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
            returnIntent.setAction("Success");
            comm_paid_det_lay.setVisibility(View.GONE);
            comm_layout.setVisibility(View.GONE);
            offer_layout.setVisibility(View.GONE);
            comm_left_action.setVisibility(View.GONE);
            comm_left_action_close.setVisibility(View.GONE);

            // Unlocks the next Daily6 card. For example, position 2 in a six-item list sets item
            // 3's ACTION to "Y", while position 5 sets nothing.
            if (null != AppState.getInstance().daily6_list && position != AppState.getInstance().daily6_list.size() - 1)
                AppState.getInstance().daily6_list.get(position + 1).ACTION = "Y";

            // Marks the current card as sent only when position is not 0.
            if (position != 0)
                AppState.getInstance().daily6_list.get(position).EXPRESS_SENMAIL_CHCEK = "Y";
            Config.getInstance().showToast(PMActivity.this, "Message has been sent to " + Member_Name);
            returntype = 30;
            finish();
            AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Send Interest");
        } else if (getIntent().getStringExtra("SHORTLISTINTERMEDIATE") != null) {
            returnIntent.setAction("Success");
            // The response heading is passed back when present, and EISHORTLISTPOSITION is
            // forwarded only in that case and only if the caller supplied a position. A null
            // heading gets a fixed "Message sent to" text instead.
            if (mCommunicationResponse.RECORDLIST.COMACTIONHEADING != null) {
                returnIntent.putExtra("ComActionHeading", mCommunicationResponse.RECORDLIST.COMACTIONHEADING);
            if(getIntent().getIntExtra("EISHORTLISTPOSITION",-1)!=-1) {
                returnIntent.putExtra("EISHORTLISTPOSITION", getIntent().getIntExtra("EISHORTLISTPOSITION", -1));
            }

            }
            else
                returnIntent.putExtra("ComActionHeading", "Message sent to " + Member_Name);
            returntype = 30;
            finish();
        } else if (getIntent().getBooleanExtra("POST_EI_SUGGESTIONS", false)) {
            // Marks the suggestion at position as having an interest sent; on a failed send, case
            // 30 resets this to 0.
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).INTERESETSENT = 1;
            // The analytics event fires only when the shared POST_EI_SEND_INTREST marker is set;
            // this branch leaves the marker in place.
            if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Send");

            }
        }else if (AppState.getInstance().forVSP_EI) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        }else{

            // The remaining branches only choose the analytics category, action and label, based
            // on GAVariables and the current screen name.
            if (AppState.getInstance().Viewprofile_Status == 1) {

                if (GAVariables.EVENT_ACTION.contains("EnlargePhoto")) {
                    if(GAVariables.EVENT_PRE_ACTION.equals("ViewprofilePPSec")){
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "ViewprofilePPSec/EnlargePhoto", "Send");
                    }else {
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Viewprofile/EnlargePhoto", "Send");
                    }
                } else if (!GAVariables.ACTION_SEND_FLOW.equals("")) {
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, AppState.screenname, "Send-" + GAVariables.ACTION_SEND_FLOW);
                    GAVariables.ACTION_SEND_FLOW = "";
                }else
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, AppState.screenname, "Send");
            }  else if (!GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") && !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV") && !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion") && !GAVariables.EVENT_PRE_ACTION.contains("DiscoverinVP")&& !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VPEIacceptBanner")) {
                // The match-of-the-day marker is also used once and cleared after its event.
                if (HomeScreen.MATCHOFTHEDAY_SENDMAIL == 1 || GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")) {
                    AnalyticsManager.sendEvent("PM", "Matchoftheday", "Send");
                    GAVariables.MATCHOFTHEDAY = "";
                } else {

                    if (GAVariables.EVENT_ACTION.contains("EnlargePhoto")) {
                        if(GAVariables.EVENT_PRE_ACTION.equals("Quick Response")){
                            AnalyticsManager.sendEvent("PM", "Quick Response/EnlargePhoto", "Send");
                        }else {
                            AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen + "/" + "EnlargePhoto", "Send");
                        }
                    } else {
                        AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Send");

                    }
                }
            }
            else {
                AnalyticsManager.sendEvent("PM", GAVariables.EVENT_PRE_ACTION + "/" + "ViewProfile", "Send");
            }
        }
        // Every branch, including POST_EI_SUGGESTIONS and the analytics-only ones, ends up with
        // result code 30.
        returntype = 30;

        if (unblock_type == 30)
            unblock_type = 0;

        try {
            // Except for the POST_EI_SUGGESTIONS origin, the Basiclist entry at position gets
            // LASTCOMMUNICATION 35.
            if (!getIntent().getBooleanExtra("POST_EI_SUGGESTIONS", false))
                changeBasicListPosition(35);
            // For ActionpageType 1078, ShortlistEI becomes 5 only when the member type is "P" and
            // is otherwise left unchanged. Every other page type resets it to 0.
            if (ActionpageType == 1078) {
                if (AppState.getInstance().getMemberType().equals("P"))
                    AppState.getInstance().ShortlistEI = 5;
            } else
                AppState.getInstance().ShortlistEI = 0;

        } catch (Exception e) {
            // A failure in these shared-list updates is only logged, so the result extras below
            // are still filled in.
            exe_track.TrackLog(e);
        }

        // Only RESPONSECODE 1 copies the record fields into returnIntent. Each optional field is
        // added only when non-null, so the caller must allow for missing extras.
        if (mCommunicationResponse.RESPONSECODE == 1) {
            if (null != mCommunicationResponse.RECORDLIST) {
                if (null != mCommunicationResponse.RECORDLIST.COMACTIONTAG)
                    returnIntent.putExtra("ComActionTag", mCommunicationResponse.RECORDLIST.COMACTIONTAG);

                returnIntent.putExtra("ComActionType", mCommunicationResponse.RECORDLIST.COMACTIONTYPE);

                if (null != mCommunicationResponse.RECORDLIST.COMACTIONHEADING)
                    returnIntent.putExtra("ComActionHeading", mCommunicationResponse.RECORDLIST.COMACTIONHEADING);

                if (null != mCommunicationResponse.RECORDLIST.COMACTIONCONTENT)
                    returnIntent.putExtra("ComActionContent", mCommunicationResponse.RECORDLIST.COMACTIONCONTENT);


                if (null != mCommunicationResponse.RECORDLIST.COMDATE)
                    returnIntent.putExtra("ComDate", mCommunicationResponse.RECORDLIST.COMDATE);

                if (null != mCommunicationResponse.RECORDLIST.COMINFOID)
                    returnIntent.putExtra("ComInfoId", mCommunicationResponse.RECORDLIST.COMINFOID);

                if (null != mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION) {
                    returnIntent.putExtra("PrimaryId", mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getID());
                    returnIntent.putExtra("PrimaryLabel", mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getLABEL());
                }

                if (null != mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION) {
                    returnIntent.putExtra("SecondaryId", mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getID());
                    returnIntent.putExtra("SecondaryLabel", mCommunicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getLABEL());
                }

                // PendingCount is always present for the caller: a null or empty value becomes
                // "0".
                if (null != mCommunicationResponse.RECORDLIST.PENDINGCOUNT && !mCommunicationResponse.RECORDLIST.PENDINGCOUNT.equals(""))
                    returnIntent.putExtra("PendingCount", mCommunicationResponse.RECORDLIST.PENDINGCOUNT);
                else
                    returnIntent.putExtra("PendingCount", "0");


                // For ActionpageType 1030 or a photo-originated send, the caller is told to move
                // to the next profile. The same returnIntent is also stored in
                // AppState.SHORTLIST_POPUP_RETURNDATA; every other page clears that field to null,
                // so stale data is not reused.
                if (ActionpageType == 1030 || getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null) {

                    if (getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null)
                        AppState.getInstance().FROM_VIEWPROFILE_PHOTO = true;

                    returnIntent.putExtra("MOVE_NEXT_PROFILE", true);
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = new Intent();
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = returnIntent;
                } else
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null;


            }

        }

        // Formats the confirmation with the receiver's name through the u_sent_msg_to format
        // string.
        String temp = String.format(getResources().getString(R.string.u_sent_msg_to), Member_Name);

        if (falgModeNew != 1) {
            Config.getInstance().showToast(PMActivity.this, temp);
        }

        // Set again just before finishing, so branches that changed returntype above still end at
        // 30.
        returntype = 30;
        finish();
    }

    /**
     * The back key runs the framework handler and then finish once more, so the drawer-closing
     * rule in finish applies, followed by the slide-out animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

    }


    /**
     * Cancels outstanding calls before teardown so no response reaches this destroyed activity,
     * then resets the shared draft state (holder text, Daily6 flag, selected draft, prefill flag)
     * for the next compose.
     */
    @Override
    public void onDestroy() {
        // Cancel all the pending calls.
        ApiClient.cancelAllCalls();

        DraftMessageHolder.pendingText = "";
        DraftMessageHolder.message = "";
        DraftMessageHolder.isDaily6 = false;
        AppState.getInstance().DraftSelected = "";
        AppState.getInstance().draftprefill = false ;
        super.onDestroy();
        // The null check covers an onCreate that stopped at the bounced-email check and never
        // bound its views.
        if (editText_mail != null)
            editText_mail.setText("");
    }

    /**
     * Single callback for every request id: 1134 unblock, 30 send, 1313 draft list, 1315 delete,
     * 1314 update, 1316 insert and 1366 photo access. No call in this activity queues 1366, but
     * mListener is also handed to Constants.showAllowPhotopopup. A null response reports a network
     * problem; a parse or processing exception also reports one, hides the editor and shows the
     * error70 string.
     */
    @Override
    public void onReceiveResult(int requestid, Response object, String showMsg) {
        // Both containers are looked up again from the content view before any branch changes
        // their visibility.
        vp_xprsint_mail_details_layout = (RelativeLayout) findViewById(R.id.vp_xprsint_mail_details_layout);
        sendmail_bottomview = (RelativeLayout) findViewById(R.id.sendmail_bottomview);
        try {
            if (requestid == 1316||requestid == 1313||requestid==1315) {
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.GONE);
            }



           if (object != null) {

                vp_ei_progressBar.setVisibility(View.GONE);

                if (requestid != 1316 || requestid == 1313) {
                    vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                    sendmail_bottomview.setVisibility(View.GONE);
                }
                // Except for 1134, 1316 and 1313, the popup's detail and body sections are made
                // visible first. Cases such as 30 and 1315 then hide them again.
                if (requestid != 1134 && requestid != 1316 && requestid != 1313) {
                    comm_paid_det_lay.setVisibility(View.VISIBLE);
                    comm_layout.setVisibility(View.VISIBLE);
                }
                // Each response starts from a new Intent, so extras added before this point are
                // not returned.
                returnIntent = new Intent();

                switch (requestid) {

                    // After an unblock, IGNORE_FROM is marked "Sendmail" and the screen closes
                    // with the current returntype, which is 0 unless the POST_EI_SUGGESTIONS extra
                    // set 30.
                    case 1134:
                        returnIntent.putExtra("IGNORE_FROM", "Sendmail");
                        finish();
                        break;


                    case 30:
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);


                        // parseResponse maps the raw Retrofit response to CommunicationResponse. A
                        // parse failure lands in the catch below with the error70 toast.
                        CommunicationResponse mSendMailResponse = ApiClient.getInstance().parseResponse(object,CommunicationResponse.class);
                        if (mSendMailResponse.RESPONSECODE == 1) {

                            // Each successful send adds one to the in-memory interest counter that
                            // drives the rate-us prompts below.
                            AppState.getInstance().Interest_count += 1;
                            String memPhotoPassword = (String) PreferenceStore.getNamed("RememberPassword").get("Mem_Photo_protected", null);
                            // Photo-protected members with basic details go to the photo-allow
                            // dialog, and its callbacks call successFlow with mode 1. The rate-us
                            // logic and the direct successFlow below are then skipped.
                            if (memPhotoPassword != null && memPhotoPassword.equals("Y") && profBasicDetails != null) {
                                showPhotoAllowDialog(mSendMailResponse);
                            } else {
                                // Persists the counter per member, under a key that ends with the
                                // member's id.
                                PreferenceStore.getDefault().put("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), AppState.getInstance().Interest_count);
                                boolean mayShowContent3 = true;
                                if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                                    AppState.getInstance().RateUs_newMatches++;
                                    // The limit 1296000000 ms equals 15 × 24 × 60 × 60 × 1000.
                                    // With no stored LastRateUsShownTime, the default 0 makes the
                                    // gap always large enough. For example, RateUs_newMatches
                                    // going from 2 to 3 when tab 1 came from a push opens content
                                    // 4 and blocks content 3 for this send.
                                    if (AppState.getInstance().RateUs_newMatches == 3 && System.currentTimeMillis() - (long) PreferenceStore.getDefault().get("LastRateUsShownTime" + AppState.getInstance().getMemberMatriID(), 0L) > 1296000000) {
                                        mayShowContent3 = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                                intent.putExtra("Content", 4);
                                                intent.putExtra("latertext", getResources().getString(R.string.later_text));
                                                intent.putExtra("submittext", getResources().getString(R.string.Rate_Now));
                                                intent.putExtra("visibility", 0);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                                // The tenth or a later send opens rate-us content 3 under the same
                                // 15-day rule, and the count is reset to 0 both in memory and in
                                // preferences.
                                if (mayShowContent3 && AppState.getInstance().Interest_count >= 10 && System.currentTimeMillis() - (long) PreferenceStore.getDefault().get("LastRateUsShownTime" + AppState.getInstance().getMemberMatriID(), 0L) > 1296000000) {
                                    PreferenceStore.getDefault().put("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), 0);
                                    AppState.getInstance().Interest_count = 0;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                            intent.putExtra("Content", 3);
                                            intent.putExtra("latertext", getResources().getString(R.string.may_be_later));
                                            intent.putExtra("submittext", getResources().getString(R.string.Rate));
                                            intent.putExtra("visibility", 0);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Mode 2 means the "message sent" toast is shown before finishing.
                                successFlow(mSendMailResponse, 2);
                            }
                        } else if (mSendMailResponse.RESPONSECODE == 2 && mSendMailResponse.ERRCODE == 28) {

                            Intent proposePopup = new Intent(this, EditProfilePopup.class);
                            proposePopup.putExtra("FromPage", "Contacts");
                            proposePopup.putExtra("TITLE", mSendMailResponse.TITLE);
                            proposePopup.putExtra("MSG", mSendMailResponse.OUTPUTMESSAGE);
                            proposePopup.putExtra("NOTE", mSendMailResponse.NOTE);

                            if (mSendMailResponse.ACTION != null) {
                                proposePopup.putExtra("ID", mSendMailResponse.ACTION.ID);
                                proposePopup.putExtra("LABEL", mSendMailResponse.ACTION.LABEL);
                            }

                            proposePopup.putExtra("TCAPPLY", mSendMailResponse.TCAPPLY);
                            proposePopup.putExtra("MemImage",Member_Image);
                            proposePopup.putExtra("Name", Member_Name);
                            proposePopup.putExtra("Matriid",MatriId);
                            startActivity(proposePopup);
                            finish();

                        } else if (mSendMailResponse.RESPONSECODE == 2) {

                            // Every other RESPONSECODE 2 error is reported with its ERRCODE, the
                            // current request URL held in Constants.str_ExURL and this tag.
                            AnalyticsManager.sendErrorCode(mSendMailResponse.ERRCODE, Constants.str_ExURL, TAG);

                            // Member status 3 is saved first. If the bounced-email check then
                            // reacts, handling stops here without finishing.
                            if (mSendMailResponse.MEMBERSTATUS == 3) {
                                Config.getInstance().updateMemberStatusInShared(mSendMailResponse.MEMBERSTATUS, PMActivity.this);
                                if (Config.getInstance().bouncedEmailCheck(PMActivity.this))
                                    return;
                            }

                            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {

                                // Daily6 errors 201 and 46 both return code 17 with a Success
                                // action. 201 shows a fixed decline text, while 46 shows the
                                // server's message.
                                if (mSendMailResponse.ERRCODE == 201) {
                                    returnIntent.setAction("Success");
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    comm_layout.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_left_action.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.GONE);
                                    Config.getInstance().showToast(PMActivity.this, "Your message has been declined by this member.");
                                    returntype = 17;
                                    finish();
                                    AnalyticsManager.sendEvent("PM Decline", "DailyRecommendations", "Declined");

                                } else if (mSendMailResponse.ERRCODE == 46) {
                                    returnIntent.setAction("Success");
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    comm_layout.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_left_action.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.GONE);
                                    Config.getInstance().showToast(PMActivity.this, mSendMailResponse.OUTPUTMESSAGE);
                                    returntype = 17;
                                    finish();
                                    AnalyticsManager.sendEvent("PM Decline", "DailyRecommendations", "Declined");

                                } else {
                                    // Any other Daily6 error hides the popup image, trims padding
                                    // and finishes with the current returntype.
                                    commimage.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_msg.setPadding(10, 20, 20, 10);
                                    finish();
                                }
                            } else if (getIntent().getStringExtra("SHORTLISTINTERMEDIATE") != null) {

                                // For the shortlist-intermediate origin, the caller gets a Failure
                                // action and the server message; EISHORTLISTPOSITION is forwarded
                                // only alongside a non-null message.
                                returnIntent.setAction("Failure");
                                if (mSendMailResponse.OUTPUTMESSAGE != null) {
                                    returnIntent.putExtra("ComActionHeading", mSendMailResponse.OUTPUTMESSAGE);
                                    if(getIntent().getIntExtra("EISHORTLISTPOSITION",-1)!=-1)
                                        returnIntent.putExtra("EISHORTLISTPOSITION", getIntent().getIntExtra("EISHORTLISTPOSITION", -1));
                                }
                                else
                                    returnIntent.putExtra("ComActionHeading", "Your message has been declined by this member.");
                                returntype = 30;
                                finish();
                            } else if (getIntent().getBooleanExtra("POST_EI_SUGGESTIONS", false)) {
                                // The suggestion is marked as not sent, and the activity stays
                                // open on this path.
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).INTERESETSENT = 0;
                            } else {
                                // The default error path shows the server's message, converted
                                // from HTML, and closes.
                                Toast.makeText(getApplicationContext(), Constants.fromAppHtml(mSendMailResponse.OUTPUTMESSAGE), Toast.LENGTH_LONG).show();
                                finish();
                            }
                        }

                        break;
                    case 1313:
                        DraftInfoResponse draftInfoResponse = null;

                        draftInfoResponse = ApiClient.getInstance().parseResponse(object,DraftInfoResponse.class);

                        // Only RESPONSECODE 1 with ERRCODE 0 counts as a loaded draft list;
                        // anything else goes to the else branch, which shows an empty editor.
                        if (draftInfoResponse.RESPONSECODE == 1 && draftInfoResponse.ERRCODE == 0) {
                            if (null != draftInfoResponse.DRAFTCOUNT && !draftInfoResponse.DRAFTCOUNT.equals("")) {
                                // parseInt throws on a non-numeric count, which is caught below
                                // with the error70 toast.
                                AppState.getInstance().draftcount = Integer.parseInt(draftInfoResponse.DRAFTCOUNT);
                                PreferenceStore.getDefault().put("draftcount", AppState.getInstance().draftcount);
                                draft_layout.setVisibility(View.VISIBLE);
                                draft_count_pm.setVisibility(View.VISIBLE);


                                // The badge is capped at 3. For example, 5 shows "3", 2 shows "2",
                                // and 0 hides the badge while the draft button stays visible.
                                if (AppState.getInstance().draftcount > 3) {
                                    draft_count_pm.setText("3");
                                } else if (AppState.getInstance().draftcount != 0)
                                    draft_count_pm.setText(Integer.valueOf(AppState.getInstance().draftcount).toString());
                                else
                                    draft_count_pm.setVisibility(View.GONE);

                                // The title is plural only for more than one draft, so both 0 and
                                // 1 use the singular string.
                                if(AppState.getInstance().draftcount > 1)
                                    draft_title.setText(context.getResources().getString(R.string.drafts));
                                else
                                    draft_title.setText(context.getResources().getString(R.string.draft));

                            } else
                                draft_layout.setVisibility(View.GONE);

                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            // The editor and bottom bar become visible here whatever draftprefill
                            // says, ending the loading state that callDraftService set.
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);

                            if (draftInfoResponse.VIEWDRAFT != null) {

                                // Entries are appended, not replaced. callDraftService and
                                // makeAPICall clear both lists before requesting, which keeps a
                                // reload from doubling them.
                                if (AppState.getInstance().draftbasiclist == null) {
                                    AppState.getInstance().draftbasiclist = new ArrayList<>();
                                }
                                for (int i = 0; i < draftInfoResponse.VIEWDRAFT.size(); i++) {
                                    AppState.getInstance().draftbasiclist.add(draftInfoResponse.VIEWDRAFT.get(i));
                                }
                            }

                            if (draftInfoResponse.DEFAULTDRAFT != null) {
                                if (AppState.getInstance().defaultdraftbasiclist == null) {
                                    AppState.getInstance().defaultdraftbasiclist = new ArrayList<>();
                                }
                                for (int i = 0; i < draftInfoResponse.DEFAULTDRAFT.size(); i++) {
                                    AppState.getInstance().defaultdraftbasiclist.add(draftInfoResponse.DEFAULTDRAFT.get(i));
                                }
                            }
                            // Prefill priority: slot 1 text from the last save or send, which is
                            // used once and then cleared; then the first default draft; then the
                            // server's DEFAULTMSG with ##NAME## replaced, which is also stored as
                            // MAIL_DEFAULTMSG; then the stored MAIL_DRAFT.
                            if(AppState.getInstance().getLastSaveSendMsg(1)!=null){
                                editText_mail.setText(AppState.getInstance().getLastSaveSendMsg(1));
                                AppState.getInstance().setLastSaveSendMsg(null,1);
                            }else if(AppState.getInstance().defaultdraftbasiclist.size() > 0){
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT));
                            }else if(draftInfoResponse.DEFAULTMSG != null && !draftInfoResponse.DEFAULTMSG.equalsIgnoreCase("")){
                                AppState.getInstance().draftprefill = false;
                                PreferenceStore.getDefault().put("MAIL_DEFAULTMSG",draftInfoResponse.DEFAULTMSG);
                                editText_mail.setText(Constants.fromAppHtml(draftInfoResponse.DEFAULTMSG.replace("##NAME##", Member_Name)));
                            }else {
                                AppState.getInstance().draftprefill = false;
                               String draftmsg = (String) PreferenceStore.getDefault().get("MAIL_DRAFT", "");
                                if (draftmsg != null && !draftmsg.equals("")) {
                                    editText_mail.setText(Constants.fromAppHtml(draftmsg.replace("##NAME##", Member_Name)));
                                }
                            }

                                // On the first visit, the keyboard is hidden and the draft-button
                                // hint is shown, and the flag is stored so later visits only focus
                                // the editor and raise the keyboard.
                                int draft = (int) PreferenceStore.getDefault().get("Onboard_draft_menu", 0);

                                if (draft == 0) {
                                    Config.getInstance().hideSoftKeyboard(this);
                                    IdealOnboardDemo(true, 0, draft_layout, getResources().getString(R.string.draft_demo_txt), getResources().getString(R.string.secondary_txt));
                                    PreferenceStore.getDefault().put("Onboard_draft_menu", 1);

                                }else {
                                    showKeyboard();
                                    editText_mail.requestFocus();
                                }

                                // Reads the count back from preferences, which here is the value
                                // written just above, or the earlier stored value when DRAFTCOUNT
                                // was missing.
                                AppState.getInstance().draftcount = (int) PreferenceStore.getDefault().get("draftcount", 0);


                        } else {
                            // A failed draft load still reveals the editor, but empty and with the
                            // draft button hidden.
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            editText_mail.setText("");
                            draft_layout.setVisibility(View.GONE);
                        }

                        break;

                    case 1315:
                        // The popup sections made visible at the top are hidden again for a delete
                        // response.
                        vp_ei_progressBar.setVisibility(View.GONE);
                         comm_paid_det_lay.setVisibility(View.GONE);
                         comm_layout.setVisibility(View.GONE);
                        DraftInfoResponse draftDeleteResponse = null;
                        draftDeleteResponse = ApiClient.getInstance().parseResponse(object,DraftInfoResponse.class);

                        if (draftDeleteResponse.RESPONSECODE == 1 && draftDeleteResponse.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(draftDeleteResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            // On a successful delete, the count drops by one and is saved.
                            // draftprefill is set before the reload so that the flag is raised
                            // while the list is refreshed through request 1313.
                            AppState.getInstance().draftcount = AppState.getInstance().draftcount - 1;
                            PreferenceStore.getDefault().put("draftcount", AppState.getInstance().draftcount);
                            AppState.getInstance().draftprefill = true;
                            callDraftService();
                            // Reaching zero hides the draft button and sets the badge to "0".
                            if (AppState.getInstance().draftcount == 0){
                                draft_layout.setVisibility(View.GONE);
                                draft_count_pm.setText("0");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(draftDeleteResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 1314:
                        // The update response hides the spinner first. A successful update reloads
                        // the draft list, and its analytics label is "Save".
                        vp_ei_progressBar.setVisibility(View.GONE);
                        DraftInfoResponse draftInsertResponse = null;
                        draftInsertResponse = ApiClient.getInstance().parseResponse(object,DraftInfoResponse.class);
                        if (draftInsertResponse.RESPONSECODE == 1 && draftInsertResponse.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(draftInsertResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            AppState.getInstance().draftprefill = false;
                            callDraftService();
                            // The post-interest and match-of-the-day markers are consumed here, so
                            // only one save event uses each.
                            if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Save");
                                GAVariables.POST_EI_SEND_INTREST = "";
                            }else if(GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")){
                                AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                GAVariables.MATCHOFTHEDAY = "";
                            }else if(AppState.screenname.contains("DiscoverinVP")){
                                AnalyticsManager.sendEvent("PM", AppState.screenname, "Save");
                            } else {
                                AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Save");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(draftInsertResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 1316:
                        CommunicationResponse commSaveResponse = null;
                        commSaveResponse = ApiClient.getInstance().parseResponse(object,CommunicationResponse.class);
                        // A successful insert shows the server message, reveals the editor and
                        // logs a "Save" event chosen by the same origin rules used for sending.
                        if (commSaveResponse.RESPONSECODE == 1 && commSaveResponse.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(commSaveResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            if (AppState.getInstance().Viewprofile_Status == 1) {

                                if (GAVariables.EVENT_ACTION.contains("EnlargePhoto")) {
                                    if(GAVariables.EVENT_PRE_ACTION.equals("ViewprofilePPSec")){
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "ViewprofilePPSec/EnlargePhoto", "Save");
                                    }else {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Viewprofile/EnlargePhoto", "Save");
                                    }
                                }   else if(GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")){
                                    AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                    GAVariables.MATCHOFTHEDAY = "";}
                                else
                                    AnalyticsManager.sendEvent("PM", AppState.screenname, "Save");
                            } else if (!GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") && !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV") && !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion")&& !GAVariables.EVENT_PRE_ACTION.contains("DiscoverinVP")&& !GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VPEIacceptBanner")) {
                                if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                                    AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Save");
                                    GAVariables.POST_EI_SEND_INTREST = "";
                                }else if(GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")){
                                    AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                    GAVariables.MATCHOFTHEDAY = "";
                                }else{

                                    if (GAVariables.EVENT_ACTION.contains("EnlargePhoto")) {
                                        if(GAVariables.EVENT_PRE_ACTION.equals("Quick Response")){
                                            AnalyticsManager.sendEvent("PM", "Quick Response/EnlargePhoto", "Save");
                                        }else {
                                            AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen + "/EnlargePhoto", "Save");
                                        }
                                    } else {
                                        AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Save");
                                    }
                                }
                            } else {
                                AnalyticsManager.sendEvent("PM", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", "Save");
                            }
                            // The count rises and the list is reloaded only while it is below 3.
                            // For example, 2 becomes 3 and triggers request 1313, while a count
                            // already at 3 leaves the list unrefreshed.
                            if (AppState.getInstance().draftcount < 3) {
                                AppState.getInstance().draftcount = AppState.getInstance().draftcount + 1;
                                PreferenceStore.getDefault().put("draftcount", AppState.getInstance().draftcount);
                                AppState.getInstance().draftprefill = false;
                                callDraftService();
                            }
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(commSaveResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 1366:
                        PhotoAccessResponse photoAccessResponse = null;
                        photoAccessResponse = ApiClient.getInstance().parseResponse(object,PhotoAccessResponse.class);

                        // The photo-access result is shown only on success; failures produce no
                        // message.
                        if(photoAccessResponse.ERRCODE==0&&photoAccessResponse.RESPONSECODE==1)
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoAccessResponse.RESMESSAGE), Toast.LENGTH_LONG).show();
                        break;
                }
            } else {
                // A null response reports a network problem and leaves the screen as it is.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            Config.getInstance().reportNetworkProblem();
            exe_track.TrackLog(e);
            // After an exception, the editor and spinner are both hidden and only the error toast
            // remains.
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            vp_ei_progressBar.setVisibility(View.GONE);

            Config.getInstance().showToast(PMActivity.this, getResources().getIdentifier("error70", "string", getPackageName()));

        }
    }

    /**
     * Any failed request, including a draft load, save or delete, hides the editor, shows the
     * error116 string and closes the screen.
     */
    @Override
    public void onReceiveError(int requestid, String showMsg) {
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        Config.getInstance().showToast(PMActivity.this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }


    /**
     * Stores the last-communication code on Basiclist[position] when the list is non-empty and
     * longer than position, except for page types 1213 and 1146. For example, position 4 in a
     * five-item list is written, while in a four-item list it is skipped.
     */
    private void changeBasicListPosition(int value) {
        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0 && AppState.getInstance().Basiclist.size() > position) {
            if (ActionpageType != 1213 && ActionpageType != 1146)
                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = value;
        }
    }

    /**
     * Sends the message under request id 30 when the network is up. Progress replaces the editor
     * at once, and the request is built on the next main-loop pass, so its parameters reflect the
     * shared state at that moment.
     */
    private void InvokeSendMail() {
        if (Config.getInstance().isNetworkAvailable()) {

            vp_ei_progressBar.setVisibility(View.VISIBLE);
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            sendmail_bottomview.setVisibility(View.GONE);

            // Both branches set the same progress text, but only the plain compose path disables
            // the send button. The Daily6 and shortlist paths never showed the editor.
            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null || getIntent().getStringExtra("SHORTLISTINTERMEDIATE") != null) {
                txt_express_msg.setText(getString(R.string.sen_msg_to) + " " + Member_Name + "..");
            } else {
                txt_express_msg.setText(getString(R.string.sen_msg_to) + " " + Member_Name + "..");
                btn_vp_send_mail_ok.setEnabled(false);
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    ArrayMap<String, String> apiParams = new ArrayMap<>();
                    // Daily6 sends add ACTION 11 and DAILY6 1 ahead of the common parameters.
                    if (DraftMessageHolder.isDaily6) {
                        apiParams.put("ACTION", "11");
                        apiParams.put("DAILY6", "1");
                    }
                    apiParams.put("ID", AppState.getInstance().getMemberMatriID());
                    // The member id goes out both plain as ID and encrypted through
                    // ApiUrlBuilder.encrypt as ENCID.
                    apiParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    apiParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                    apiParams.put("OUTPUTTYPE", "2");
                    apiParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    apiParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    apiParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    apiParams.put("RECEIVERID", MatriId);
                    // The text comes from the shared holder, which the send button fills from the
                    // editor; on the auto-send paths it is whatever the holder already contains.
                    apiParams.put("MESSAGE", DraftMessageHolder.message);
                    // FROMPAGE is forwarded only when the caller supplied a non-empty value.
                    if(getIntent().getStringExtra("FROMPAGE")!= null && !getIntent().getStringExtra("FROMPAGE").isEmpty()) {
                        apiParams.put("FROMPAGE", getIntent().getStringExtra("FROMPAGE"));
                    }
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<CommunicationResponse> call = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(), apiParams);
                    ApiClient.getInstance().enqueueRequest(call,mListener,30);
                    ApiClient.pendingCalls.add(call);
                }
            });
            // The keyboard is hidden right away, before the posted request runs.
            Config.getInstance().hideSoftKeyboard(this);
        } else {

            // Offline, nothing is queued and the editor stays as it was; only a short toast
            // appears.
            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.check_network_connection)), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The offer area acts only for member type "F": it dismisses the popup, finishes and
            // opens UpgradeMain. Other member types ignore the tap.
            case R.id.offer_layout:
                if (MemberTypeUtils.isMemberType("F")) {
                    pmDialog.dismiss();
                    finish();
                    Intent upgradeActivity = new Intent(PMActivity.this, UpgradeMain.class);
                    startActivity(upgradeActivity);
                }
                break;

            case R.id.comm_right_action:
                pmDialog.dismiss();
                finish();
                break;
            case R.id.comm_left_action:
                // Queues the EISendUndo request under id 1047 on the next main-loop pass, while
                // the code below switches the popup to a loading state with only the close action
                // left.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {


                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<CommunicationResponse> call = RetroApiCall.appeisendundo(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EISendUndo", new String[0])));

                        ApiClient.getInstance().enqueueRequest(call,mListener,1047);
                        ApiClient.pendingCalls.add(call);
                    }
                });
                comm_layout.setVisibility(View.GONE);

                txt_express_msg.setText(context.getResources().getString(R.string.app_loading));
                vp_ei_progressBar.setVisibility(View.VISIBLE);
                comm_paid_det_lay.setVisibility(View.GONE);
                btn_upgrade.setVisibility(View.GONE);
                comm_left_action.setVisibility(View.GONE);
                comm_left_action_close.setVisibility(View.VISIBLE);
                // Logs the undo as an "EI Decline" event under the current pre-action.
                AnalyticsManager.sendEvent("EI Decline", GAVariables.EVENT_PRE_ACTION, "Declined");
                break;
            case R.id.comm_left_action_close:
                pmDialog.dismiss();
                finish();
                break;

            case R.id.btn_vp_save_mail_ok:
                // Save reads the trimmed editor text into both the static field and the shared
                // holder before validating, so an empty entry still replaces them.
                mail_msg = EditTextReader.getTrimmedText(editText_mail);
                DraftMessageHolder.matriId = MatriId;
                DraftMessageHolder.message = mail_msg;
                Config.getInstance().hideSoftKeyboard(this);

                if (mail_msg.trim().length() > 0) {
                    if(v.getId() == R.id.btn_vp_save_mail_ok)
                        AppState.getInstance().setLastSaveSendMsg(mail_msg.trim(),1);
                    // A selected draft is updated in place (request 1314). With three or more
                    // drafts, DraftMsgActivity is started for a result. Otherwise a new draft is
                    // inserted (request 1316) behind the progress bar.
                    if (!draftSelectedId.equals("0")) {
                        callSaveDraftService(draftSelectedId);
                    } else if (AppState.getInstance().draftcount >= 3) {
                        Intent draftIntent = new Intent(this, DraftMsgActivity.class);
                        draftIntent.putExtra("mail_msg", mail_msg);
                        draftIntent.putExtra("savedraft", true);
                        startActivityForResult(draftIntent, enable_draft3);
                    } else {
                        callInsertDraftService();
                        vp_ei_progressBar.setVisibility(View.VISIBLE);
                        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                        sendmail_bottomview.setVisibility(View.GONE);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.pls_ent_msg)), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_vp_send_mail_ok:
                // Send uses the same reading and validation as save, then hands off to
                // InvokeSendMail, which reads the holder text.
                mail_msg = EditTextReader.getTrimmedText(editText_mail);
                DraftMessageHolder.matriId = MatriId;
                DraftMessageHolder.message = mail_msg;
                Config.getInstance().hideSoftKeyboard(this);

                if (mail_msg.trim().length() > 0) {
                    if(v.getId() == R.id.btn_vp_send_mail_ok)
                        AppState.getInstance().setLastSaveSendMsg(mail_msg.trim(),1);
                    InvokeSendMail();
                } else {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.pls_ent_msg)), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.draft_layout:

                // The drawer opens or closes only when either list has entries. Tapping again
                // while it is open closes it, but the rows are still rebuilt below.
                if (AppState.getInstance().draftbasiclist.size() > 0 || AppState.getInstance().defaultdraftbasiclist.size() > 0) {

                    AnalyticsManager.sendScreenViewFA(PMActivity.this, "DraftScreen");
                    Config.getInstance().hideSoftKeyboard(this);
                    editText_mail.clearFocus();
                    if (compose_drawer.isDrawerOpen(Gravity.END)) {
                        compose_drawer.closeDrawer(Gravity.END);
                    } else {
                        compose_drawer.openDrawer(Gravity.END);

                    }

                    RelativeLayout draft1_layout = (RelativeLayout) findViewById(R.id.draft1_layout);
                    RelativeLayout draft2_layout = (RelativeLayout) findViewById(R.id.draft2_layout);
                    RelativeLayout draft3_layout = (RelativeLayout) findViewById(R.id.draft3_layout);
                    RelativeLayout draft4_layout = (RelativeLayout) findViewById(R.id.draft4_layout);

                    TextView draft1_content = (TextView) findViewById(R.id.draft1_content);
                    TextView draft2_content = (TextView) findViewById(R.id.draft2_content);
                    TextView draft3_content = (TextView) findViewById(R.id.draft3_content);
                    TextView draft4_content = (TextView) findViewById(R.id.draft4_content);

                    TextView draft1_delete = (TextView) findViewById(R.id.draft1_delete);
                    TextView draft2_delete = (TextView) findViewById(R.id.draft2_delete);
                    TextView draft3_delete = (TextView) findViewById(R.id.draft3_delete);

                    View topdivider1 = findViewById(R.id.topdivider1);
                    View topdivider2 = findViewById(R.id.topdivider2);

                    // Row listeners are attached only when user drafts exist, and each row uses a
                    // fixed index: row 2 always refers to item 1 of the list as it is at tap time.
                    if (AppState.getInstance().draftbasiclist.size() > 0) {
                        draft1_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                // Deleting asks the server to delete that DRAFTID, removes the
                                // entry locally at once and clears any selection, so the button
                                // goes back to "save as draft".
                                callDeleteService(AppState.getInstance().draftbasiclist.get(0).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(0);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
                            }
                        });

                        draft2_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                callDeleteService(AppState.getInstance().draftbasiclist.get(1).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(1);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));

                            }
                        });

                        draft3_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                callDeleteService(AppState.getInstance().draftbasiclist.get(2).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(2);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));

                            }
                        });

                        draft1_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                // Picking a row loads its content into the editor, remembers its
                                // DRAFTID so the next save updates it, and relabels the save
                                // button.
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(0).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }
                        });

                        draft2_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(1).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }
                        });
                        draft3_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(2).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(2).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }
                        });

                    }

                    draft4_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The default-draft row opens DefaultDraftActivity with the first
                            // default draft's content and id, instead of loading it into the
                            // editor.
                            Intent defaultDraft = new Intent(PMActivity.this, DefaultDraftActivity.class);
                            defaultDraft.putExtra("DRAFTMESSAGE", AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT);
                            defaultDraft.putExtra("DRAFTMESSAGEID", AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTID);
                            startActivity(defaultDraft);

                        }
                    });


                    // The number of visible rows is the list size capped at 3, and each divider is
                    // shown only between two visible rows.
                    if (AppState.getInstance().draftbasiclist.size() >= 3) {
                        draft1_layout.setVisibility(View.VISIBLE);
                        draft2_layout.setVisibility(View.VISIBLE);
                        draft3_layout.setVisibility(View.VISIBLE);
                        topdivider1.setVisibility(View.VISIBLE);
                        topdivider2.setVisibility(View.VISIBLE);
                        // The non-greedy pattern replaces each HTML tag and each newline with a
                        // space. For example, "Hi<br>there" becomes "Hi there".
                        String draft1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                        String draft2 = AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                        String draft3 = AppState.getInstance().draftbasiclist.get(2).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");

                        // Previews longer than 80 characters are passed to NameTruncator.truncate
                        // with a limit of 80 - 10 = 70 and an ellipsis suffix.
                        if (draft1.length() > 80)
                            draft1 = NameTruncator.truncate(draft1, 0, 80 - 10, new StringBuilder(), "...");

                        if (draft2.length() > 80)
                            draft2 = NameTruncator.truncate(draft2, 0, 80 - 10, new StringBuilder(), "...");

                        if (draft3.length() > 80)
                            draft3 = NameTruncator.truncate(draft3, 0, 80 - 10, new StringBuilder(), "...");

                        draft1_content.setText(Constants.fromAppHtml(draft1));
                        draft2_content.setText(Constants.fromAppHtml(draft2));
                        draft3_content.setText(Constants.fromAppHtml(draft3));


                    } else if (AppState.getInstance().draftbasiclist.size() >= 2) {
                        draft1_layout.setVisibility(View.VISIBLE);
                        draft2_layout.setVisibility(View.VISIBLE);
                        draft3_layout.setVisibility(View.GONE);
                        topdivider1.setVisibility(View.VISIBLE);
                        topdivider2.setVisibility(View.GONE);
                        String draft1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                        String draft2 = AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");

                        if (draft1.length() > 80)
                            draft1 = NameTruncator.truncate(draft1, 0, 80 - 10, new StringBuilder(), "...");

                        if (draft2.length() > 80)
                            draft2 = NameTruncator.truncate(draft2, 0, 80 - 10, new StringBuilder(), "...");


                        draft1_content.setText(Constants.fromAppHtml(draft1));
                        draft2_content.setText(Constants.fromAppHtml(draft2));

                    } else if (AppState.getInstance().draftbasiclist.size() == 1) {
                        draft1_layout.setVisibility(View.VISIBLE);
                        draft2_layout.setVisibility(View.GONE);
                        draft3_layout.setVisibility(View.GONE);
                        topdivider1.setVisibility(View.GONE);
                        topdivider2.setVisibility(View.GONE);

                        String draft1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");

                        if (draft1.length() > 80)
                            draft1 = NameTruncator.truncate(draft1, 0, 80 - 10, new StringBuilder(), "...");

                        draft1_content.setText(Constants.fromAppHtml(draft1));
                    } else {
                        draft1_layout.setVisibility(View.GONE);
                        draft2_layout.setVisibility(View.GONE);
                        draft3_layout.setVisibility(View.GONE);
                        topdivider1.setVisibility(View.GONE);
                        topdivider2.setVisibility(View.GONE);
                    }

                    if (AppState.getInstance().defaultdraftbasiclist.size() > 0) {
                        // The default draft's tags and newlines are removed without a space, so
                        // "Hi<br>there" becomes "Hithere", and the preview is set as plain text
                        // without HTML conversion.
                        String draft4 = AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", "");

                        if (draft4.length() > 80)
                            draft4 = NameTruncator.truncate(draft4, 0, 80 - 10, new StringBuilder(), "...");
                        draft4_content.setText(draft4);
                        draft4_layout.setVisibility(View.VISIBLE);
                    } else {
                        draft4_layout.setVisibility(View.GONE);
                    }

                }
                break;
            default:
        }

    }


    /**
     * Reloads the draft list. It clears both shared lists, shows progress, hides the draft button
     * and after 1000 ms queues request 1313 with the member id and receiver name. Case 1313 then
     * refills the lists and reveals the editor.
     */
    private void callDraftService() {

        if(AppState.getInstance().draftbasiclist!=null)
            AppState.getInstance().draftbasiclist.clear();
        if(AppState.getInstance().defaultdraftbasiclist!=null)
            AppState.getInstance().defaultdraftbasiclist.clear();

        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);
        draft_layout.setVisibility(View.GONE);

        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {

                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<DraftInfoResponse> call = RetroApiCall.draftinfocount(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("draftcount",new String[]{AppState.getInstance().getMemberMatriID(),Member_Name})));
                ApiClient.getInstance().enqueueRequest(call,mListener,1313);
                ApiClient.pendingCalls.add(call);
            }
        }, 1000);

    }

    /**
     * Queues the delete under request id 1315 after 1000 ms, with the editor hidden behind the
     * progress bar in the meantime.
     */
    private void callDeleteService(final String DRAFTID) {
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);

        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {

                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<DraftInfoResponse> call = RetroApiCall.draftinfodelete(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("deletedraft",new String[]{DRAFTID})));
                ApiClient.getInstance().enqueueRequest(call,mListener,1315);
                ApiClient.pendingCalls.add(call);

            }
        }, 1000);

    }

    /**
     * Updates an existing draft under request id 1314 with SAVE 1. The message is read from the
     * static mail_msg when the posted runnable runs.
     */
    private void callSaveDraftService(final String DraftID) {
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, String> apiParams = new ArrayMap<>();
                // The language parameter is "tm" when the device locale reported by
                // getcurrentlocaleofdevice is "ta", and "en" otherwise.
                String lang = "en";
                if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                    lang = "tm";
                apiParams.put("ID", AppState.getInstance().getMemberMatriID());
                apiParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                apiParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                apiParams.put("OUTPUTTYPE", "2");
                apiParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                apiParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                apiParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                apiParams.put("SAVE","1");
                apiParams.put("DraftId", DraftID);
                apiParams.put("DraftMessage", mail_msg);
                apiParams.put("Lang", lang);


                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<DraftInfoResponse> call = RetroApiCall.draftinfosave(builder.append(Constants.APPVERSIONCODE).toString(), apiParams);
                ApiClient.getInstance().enqueueRequest(call,mListener,1314);
                ApiClient.pendingCalls.add(call);
            }
        });
    }

    /**
     * Inserts a new draft under request id 1316. Its name is derived from the current count: a
     * count of 1 gives "Draft 2".
     */
    private void callInsertDraftService() {

        new Handler().post(new Runnable() {
            @Override
            public void run() {

                ArrayMap<String, String> apiParams = new ArrayMap<>();

                String lang = "en";
                if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                    lang = "tm";
                apiParams.put("ID", AppState.getInstance().getMemberMatriID());
                apiParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                apiParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                apiParams.put("OUTPUTTYPE", "2");
                apiParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                apiParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                apiParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                apiParams.put("INSERT","1");
                apiParams.put("DraftName", "Draft "+ (AppState.getInstance().draftcount + 1));
                apiParams.put("DraftMessage", mail_msg);
                apiParams.put("Lang", lang);


                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<CommunicationResponse> call = RetroApiCall.draftinfoapi2(builder.append(Constants.APPVERSIONCODE).toString(), apiParams);
                ApiClient.getInstance().enqueueRequest(call,mListener,1316);
                ApiClient.pendingCalls.add(call);
            }
        });
    }

    /**
     * Loads the draft picked elsewhere, AppState.DraftSelected, into the editor with the cursor at
     * the end, and clears the selecteddraft flag so the next makeAPICall reloads drafts instead.
     */
    private void draftSelected() {

        editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().DraftSelected));
        editText_mail.setSelection(editText_mail.length());
        AppState.getInstance().selecteddraft = false;
    }

    /**
     * Resets the draft screen: it clears the reload flag and both lists, dismisses the popup,
     * closes the drawer and drops any selection. It then does exactly one of three things: the
     * overwrite dialog, loading the selected draft, or a full reload through callDraftService.
     */
    private void makeAPICall() {
        AppState.getInstance().is_draft_saved = false;
        if (Apps == null)
            Apps = (BmAppstate) getApplicationContext();
        if(AppState.getInstance().draftbasiclist!=null)
            AppState.getInstance().draftbasiclist.clear();
        if(AppState.getInstance().defaultdraftbasiclist!=null)
            AppState.getInstance().defaultdraftbasiclist.clear();

        // The popup is dismissed only if it is showing; it is null only if DialoginitView has not
        // run yet.
        if(pmDialog!=null && pmDialog.isShowing())
                pmDialog.dismiss();

        if(compose_drawer.isDrawerOpen(Gravity.END))
                compose_drawer.closeDrawer(Gravity.END);

        draftSelectedId = "0";
        btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));

        // overwrite takes priority over selecteddraft; neither path queues request 1313.
        if (AppState.getInstance().overwrite) {
            overwrite();
        }
        else if(AppState.getInstance().selecteddraft){
            draftSelected();
        }
        else{
            callDraftService();

        }
    }

    /**
     * Focuses the editor and asks the input method to show the keyboard; if the system service is
     * unavailable, only focus is applied.
     */
    private void showKeyboard() {
        editText_mail.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText_mail, 0);
        }
    }

    /**
     * Asks before replacing the current text. Agreeing puts AppState.DraftSelected into the
     * editor; cancelling keeps the text. The overwrite flag is cleared before the dialog appears,
     * so later makeAPICall runs do not show it again.
     */
    private void overwrite(){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.feedback_confimation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView title_header = ((TextView) dialog.findViewById(R.id.feedback_header_txt));
        TextView Agree_btn = ((TextView) dialog.findViewById(R.id.btn_yes));
        TextView Disagree_btn = ((TextView) dialog.findViewById(R.id.btn_no));
        Agree_btn.setTextColor(ContextCompat.getColor(getApplicationContext(),  R.color.bm_orange));
        Agree_btn.setAllCaps(true);
        Disagree_btn.setAllCaps(true);
        Agree_btn.setText(context.getResources().getString(R.string.overwrite_small));
        Disagree_btn.setText(context.getResources().getString(R.string.cancel).toLowerCase());
        title_header.setText(context.getResources().getString(R.string.overwrite_error));


        Agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().DraftSelected));
                dialog.dismiss();
            }
        });

        Disagree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
        });

        AppState.getInstance().overwrite = false ;
        dialog.show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through finish, which closes an open drawer first, and uses
        // the slide-out animation.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPhotoAllowDialog(CommunicationResponse mCommunicationResponse) {

        // Hands the photo dialog mode 2, the receiver's details, the API service, both listeners
        // and the send response, so each choice can pass that response back to successFlow.
        Constants.showAllowPhotopopup(2,PMActivity.this, Member_Image, Member_Name, MatriId, profBasicDetails, mListener,RetroApiCall, mAllowListener,mCommunicationResponse);

    }

    @Override
    public void onPhotoAllow(CommunicationResponse mCommunicationResponse,String actionID,int verifyType) {
        successFlow(mCommunicationResponse, 1);
    }

    @Override
    public void onPhotoDecline(CommunicationResponse mCommunicationResponse,int verifyType) {
        successFlow(mCommunicationResponse, 1);

    }
}
