/*
 * Shows a swipeable run of profile cards whose content depends on the FROMHIGHLIGHTTYPE intent
 * extra. Modes 1 and 3 list inbox records awaiting a response, fetched with request 1321 in blocks
 * that advance by 20; mode 2 lists suggested profiles fetched once with request 1287 and answered
 * with yes or no buttons. The activity owns both lists and the inner pager adapter only reads
 * them, while each network reply comes back through onReceiveResult or onReceiveError, which
 * append records, reset the loading flag and call notifyDataSetChanged. Taps on a card's action
 * buttons go through PrimarySecondaryAction, which opens other screens or dialogs and drops the
 * card at once for some action IDs. Because the adapter returns POSITION_NONE, every refresh
 * rebuilds all live pages, so their listeners are rebound with the shifted indices.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import api.ApiFactory;

import app.response.CommunicationInboxResponse;
import app.response.SearchResultsResponse;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.Communication;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import com.seldenor.viewprofile.reply_activity;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import draft.DraftMessageHolder;

/**
 * Acts as the ResultCallback handed to ApiClient and to MailboxUtil for action 40; the request id
 * delivered with each reply selects the branch taken in onReceiveResult.
 */
public class PopupHighlightPager extends BaseActivityNew implements ResultCallback{
    /**
     * Helper used only for action 18, where it opens the paid promo dialog; one instance serves
     * the whole activity.
     */
    private final Communication communication = new Communication();
    private ViewPager viewpager;
    /**
     * Offset sent with the next inbox request. makeApiCall advances it by 20 as soon as a request
     * is enqueued, so it counts records requested rather than received: 0, then 20, then 40 after
     * three calls.
     */
    private int StartLimit = 0;
    /**
     * filter_type is rebuilt on each makeApiCall from EI_pending_filterType. The m-prefixed
     * strings, together with mActType, mIdPrimary, mIdSec and mPendingCnt, are filled from the
     * first record of a 1306 reply and forwarded as extras by callReplyActivityFirstTime.
     */
    private String filter_type = null, mTag, mHead, mDate, mPrimaryLabel, mSecLabel;
    /**
     * TOTALREC is the server total from the latest 1321 reply and is compared with StartLimit to
     * stop paging. TOTALRECPRINT drives the page title: it is copied from TOTALREC only while it
     * is zero, and removePage lowers it by one per removed card.
     */
    private int TOTALREC, mActType, mIdPrimary, mIdSec, TOTALRECPRINT, mPendingCnt;
    /**
     * Loading dialog shown in onCreate and cancelled by the first reply or error of any request.
     */
    private ProgressDialog pd;
    /**
     * Card data for modes 1 and 3. It grows as 1321 blocks arrive and shrinks when cards are
     * removed, and its indices are the pager positions.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> inboxdata = new ArrayList();
    /**
     * Card data for mode 2, filled from the single 1287 reply and shrunk by the yes and no
     * buttons.
     */
    private ArrayList<SearchResultsResponse.SearchProfile> eisuggestiondata = new ArrayList();
    /**
     * Index of the suggestion last handed to sendEInMail; onActivityResult removes that entry when
     * request 999 returns. It stays -1 until the first yes tap.
     */
    private int tmp_position = -1;
    private ViewPagerCustomAdapter viewPagerCustomAdapter;
    /**
     * Blocking dialog created only for action 40 and null until then, which is why each place that
     * dismisses it checks for null first.
     */
    private ProgressDialog progressPM;
    /**
     * Display mode read from the intent. 1 and 3 use inboxdata, 2 uses eisuggestiondata, and any
     * other value gives an empty pager; only mode 1 fetches further blocks while paging.
     */
    private int FROMHIGHLIGHTTYPE;
    /**
     * When true, the inbox request uses filter "3"; otherwise it uses "3~13".
     */
    private boolean EI_pending_filterType = false;
    /**
     * True while a 1321 request is outstanding. It stops instantiateItem from enqueueing a second
     * block before the first one has answered.
     */
    private boolean isPageLoading = false;
    /**
     * Made visible in onReceiveResult. Tapping it clears the push-notification flag on HomeScreen
     * and finishes the activity.
     */
    private ImageView close_activity;
    /**
     * Scratch copies of the profile being rendered. instantiateItem overwrites them for every page
     * it builds, and offscreen pages are built ahead of time, so after a build they describe the
     * last built page, not necessarily the one on screen.
     */
    private String MATRIID = "", NAME = "", RELIGION = "", CASTE = "", PHOTOCOUNT = "0",
            PHOTOIMAGE = "", AGE = "", HEIGHT = "", CITY = "", STATE = "", COUNTRY = "", EDUCATION = "",
            OCCUPATION = "", HIGHLIGHTTYPE = "", NRITAG = "", PHOTOAVAILABLE = "", SHORTLISTED = "";
    /**
     * Retrofit service used for the 1321 and 1287 calls and also handed to MailboxUtil for action
     * 40.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Same object as this, passed wherever a ResultCallback is needed so that replies return to
     * this activity.
     */
    private ResultCallback mListener = this;
    /**
     * Static handle to the running instance. It is set in onCreate and cleared in onDestroy only
     * if it still points to that instance.
     */
    public static Context popupContext;

    /**
     * Builds one card view per list entry. Its public view fields are reassigned on every
     * instantiateItem, so between builds they refer to the views of the most recently built page.
     */
    public class ViewPagerCustomAdapter extends PagerAdapter {
        public Context _c;
        public ImageView mainPic, premiumTag, icn_relate;
        public TextView matriId, memberName, basicDetails, photocount, pageTitle, memberLocation,
                comTitle, comDate, comContent, unified_secondary_action, unified_primary_action;
        public FrameLayout primary_secondary_action_layout;
        public LinearLayout comHolder, yesBtn, noBtn, memberBasicDetails, bottomActionCom, bottomAction;

        /**
         * The stored context is used to inflate layouts, load images and theme the message dialog.
         */
        public ViewPagerCustomAdapter(Context c) {
            _c = c;
        }

        @Override
        public int getCount() {
            // The count follows the mode: the inbox list size for 1 and 3, the suggestion list
            // size for 2, and none otherwise. onCreate attaches the adapter before it reads the
            // mode, so the first count is taken while FROMHIGHLIGHTTYPE still holds its default of
            // 0.
            if (FROMHIGHLIGHTTYPE == 1 || FROMHIGHLIGHTTYPE == 3)
                return inboxdata.size();
            else if (FROMHIGHLIGHTTYPE == 2)
                return eisuggestiondata.size();
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            LayoutInflater inflater = LayoutInflater.from(_c);
            // Paging for mode 1 only: building the last loaded page fetches the next block while
            // fewer than TOTALREC records have been requested and no block is still loading. With
            // an offscreen limit of 5, the last page is
            // built about five pages before the user reaches it. For example, with 20 of 45
            // loaded, index 19 is built once index 14 is current.
            if (FROMHIGHLIGHTTYPE == 1 && position == inboxdata.size() - 1 && !isPageLoading && StartLimit < TOTALREC)
                makeApiCall();
            // Inflated without attaching. The view is added to the container only at the end, once
            // it is filled, and is then returned as the page key.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.profile_may_like, container, false);
            // Every card inflates the same layout. Both modes fill the shared header views, and
            // each mode shows or hides its own sections.
            mainPic = layout.findViewById(R.id.mainPic);
            premiumTag = layout.findViewById(R.id.premiumTag);
            icn_relate = layout.findViewById(R.id.icn_relate);
            matriId = layout.findViewById(R.id.matriId);
            memberName = layout.findViewById(R.id.memberName);
            basicDetails = layout.findViewById(R.id.basicDetails);
            photocount = layout.findViewById(R.id.photocount);
            pageTitle = layout.findViewById(R.id.pageTitle);
            memberLocation = layout.findViewById(R.id.memberLocation);
            primary_secondary_action_layout = layout.findViewById(R.id.primary_secondary_action_layout);
            comHolder = layout.findViewById(R.id.comHolder);
            comTitle = layout.findViewById(R.id.comTitle);
            comDate = layout.findViewById(R.id.comDate);
            comContent = layout.findViewById(R.id.comContent);
            unified_secondary_action = layout.findViewById(R.id.unified_secondary_action);
            unified_primary_action = layout.findViewById(R.id.unified_primary_action);
            memberBasicDetails = layout.findViewById(R.id.memberBasicDetails);
            if (FROMHIGHLIGHTTYPE == 1 || FROMHIGHLIGHTTYPE == 3) {
                // Profile values are copied into the activity's scratch fields so that the shared
                // code after the mode branches can render the photo, name and tag for either mode.
                final CommunicationInboxResponse.InboxRecord inboxRecord = inboxdata.get(position);
                MATRIID = inboxRecord.PROFILE.MATRIID;
                NAME = inboxRecord.PROFILE.NAME;
                RELIGION = inboxRecord.PROFILE.RELIGION;
                CASTE = inboxRecord.PROFILE.CASTE;
                PHOTOCOUNT = inboxRecord.PROFILE.PHOTOCOUNT;
                PHOTOIMAGE = inboxRecord.PROFILE.PHOTOIMAGE;
                AGE = inboxRecord.PROFILE.AGE;
                HEIGHT = inboxRecord.PROFILE.HEIGHT;
                CITY = inboxRecord.PROFILE.CITY;
                STATE = inboxRecord.PROFILE.STATE;
                COUNTRY = inboxRecord.PROFILE.COUNTRY;
                EDUCATION = inboxRecord.PROFILE.EDUCATION;
                OCCUPATION = inboxRecord.PROFILE.OCCUPATION;
                HIGHLIGHTTYPE = inboxRecord.PROFILE.HIGHLIGHTTYPE;
                NRITAG = inboxRecord.PROFILE.NRITAG;
                PHOTOAVAILABLE = inboxRecord.PROFILE.PHOTOAVAILABLE;
                comTitle.setText(inboxRecord.COMACTIONTAG);
                // COMDATE goes through Config.InbroundOfDate before display;
                // callReplyActivityFirstTime uses the same conversion for its
                // LastCommunicationDate extra.
                comDate.setText(Config.getInstance().InbroundOfDate(inboxRecord.COMDATE));
                // For COMTYPE "2" the card shows only the heading followed by a coloured View
                // suffix, and tapping it opens the full COMACTIONCONTENT in a dialog. Any other
                // type shows the heading as plain text with no tap action. COMTYPE must be
                // non-null here.
                if (inboxRecord.COMTYPE.equals("2")) {
                    // Captured in a final local so the listener keeps this record's message after
                    // the scratch fields have moved on to other pages.
                    final String inbMsg = inboxRecord.COMACTIONCONTENT;
                    HtmlTextAppender.appendHtmlText(new StringBuilder(), inboxRecord.COMACTIONHEADING, "<font color='#ff973e'> View</font>", comContent);

                    comContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap sends a screen-view event and builds a new dialog, themed
                            // through a ContextThemeWrapper around the adapter's context.
                            AnalyticsManager.sendScreenViewFA(getApplicationContext(), "Quick Response/View");
                            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(_c, R.style.ActivityAsDialog));
                            Spanned spannedMsg = Constants.fromAppHtml(inbMsg);
                            builder.setMessage(spannedMsg);
                            builder.setPositiveButton("OK", null);
                            AlertDialog alert = builder.show();
                            // The message TextView exists only after the dialog has been shown, so
                            // the lookup and the link setup must follow builder.show().
                            TextView msgTxt = alert.findViewById(android.R.id.message);
                            // LinkMovementMethod makes links inside the Spanned message respond to
                            // taps. Linkify then adds phone numbers as further links on the same
                            // text.
                            msgTxt.setMovementMethod(LinkMovementMethod.getInstance());
                            Linkify.addLinks(msgTxt, Linkify.PHONE_NUMBERS);

                        }
                    });
                } else {
                    comContent.setText(inboxRecord.COMACTIONHEADING);
                }
                // Button styling is applied on every build, because each card comes from a fresh
                // inflation.
                unified_primary_action.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                unified_primary_action.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                unified_primary_action.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.state_active_drawable));
                // Requires COMMUNICATIONACTION and PRIMARYACTION with a non-null LABEL. The label
                // is trimmed only for display; setPrimarySecondaryView receives it as sent.
                unified_primary_action.setText(inboxRecord.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim());
                unified_primary_action.setPadding(30, 25, 30, 25);
                // Status 1 marks the primary button. It gets the primary icon set and, for several
                // IDs, a tick when its label is YES.
                setPrimarySecondaryView(inboxRecord.COMMUNICATIONACTION.PRIMARYACTION.ID, inboxRecord.COMMUNICATIONACTION.PRIMARYACTION.LABEL, unified_primary_action, 1);
                unified_primary_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the position captured when this page was built, together with the
                        // primary action ID, to the dispatcher; the GA event fields are set after
                        // the dispatch returns.
                        PrimarySecondaryAction(position, inboxRecord.COMMUNICATIONACTION.PRIMARYACTION.ID, inboxRecord, mainPic);
                        GAVariables.EVENT_ACTION = inboxRecord.COMACTIONTAG;
                        GAVariables.EVENT_LABEL = inboxRecord.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim();
                    }
                });

                // Only the first secondary action is shown, so SECONDARYACTION must hold at least
                // one entry.
                unified_secondary_action.setText(inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.trim());
                unified_secondary_action.setPadding(30, 25, 30, 25);
                // Status 2 selects the secondary icon variants, which ignore the label.
                setPrimarySecondaryView(inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL, unified_secondary_action, 2);
                unified_secondary_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PrimarySecondaryAction(position, inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, inboxRecord, mainPic);
                        GAVariables.EVENT_ACTION = inboxRecord.COMACTIONTAG;
                        GAVariables.EVENT_LABEL = inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.trim();
                    }
                });
                // Details and location are skipped when HEIGHT is null. AGE, RELIGION, CASTE and
                // the location fields are then read without null checks, so they must be non-null.
                if (HEIGHT != null) {
                    // Only the part before the first / is shown, and a value with no / is shown
                    // whole. Example: AGE "27", HEIGHT "5 Ft 6 In/167 Cms", RELIGION "R" and CASTE
                    // "C" give "27 Yrs, 5 Ft 6 In, R : C,". With an empty or "-" AGE the text
                    // starts with ", ".
                    String[] arrHeight = HEIGHT.split("/");
                    String memberBasicDetailsString = "";
                    memberBasicDetailsString += (!AGE.equals("") && !AGE.equals("-")) ? AGE + " Yrs" : "";
                    memberBasicDetailsString = memberBasicDetailsString + ", " + arrHeight[0];
                    // Religion and caste are added together or not at all. A "-" caste still
                    // passes, but an empty caste drops both.
                    if (!RELIGION.equals("") && !RELIGION.equals("-") && !CASTE.equals(""))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + RELIGION + " : " + CASTE;
                    basicDetails.setText(memberBasicDetailsString + ",");

                    // Each present part is joined with ", ". Example: CITY "-", STATE "S" and
                    // COUNTRY "K" give ", S, K", because the separator is added before STATE even
                    // when no city precedes it.
                    String locationString = "";
                    if (!CITY.equals("") && !CITY.equals("-"))
                        locationString = CITY;
                    if (!STATE.equals("") && !STATE.equals("-"))
                        locationString = locationString + ", " + STATE;
                    if (!COUNTRY.equals("") && !COUNTRY.equals("-"))
                        locationString = locationString + ", " + COUNTRY;
                    memberLocation.setText(locationString);
                }

                primary_secondary_action_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_inbox_unread_bg));
                // A title count of zero finishes the activity from inside page building, but the
                // page is still completed and added.
                if (TOTALRECPRINT == 0)
                    closeactivity();
                // The singular form is used for any count not above 1: 3 gives "3 members awaiting
                // your response", while 1 and 0 give "member".
                String pgTitle = (TOTALRECPRINT > 1) ? TOTALRECPRINT + " members awaiting your response" : TOTALRECPRINT + " member awaiting your response";
                pageTitle.setText(pgTitle);
            } else if (FROMHIGHLIGHTTYPE == 2) {
                // Mode 2 hides the communication block and its bottom bar and shows the yes/no bar
                // instead.
                comHolder.setVisibility(View.GONE);
                bottomActionCom = layout.findViewById(R.id.bottomActionCom);
                bottomActionCom.setVisibility(View.GONE);
                bottomAction = layout.findViewById(R.id.bottomAction);
                bottomAction.setVisibility(View.VISIBLE);
                TextView interested_txt = layout.findViewById(R.id.interested_txt);
                // The prompt is chosen by the gender check for "M": interest_in_her when it
                // passes, interest_in_him otherwise.
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                    interested_txt.setText(_c.getResources().getString(R.string.interest_in_her));
                else
                    interested_txt.setText(_c.getResources().getString(R.string.interest_in_him));
                noBtn = layout.findViewById(R.id.noBtn);
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry at the position captured when this page was built and
                        // rebuilds all pages; nothing is sent to the server.
                        eisuggestiondata.remove(position);
                        viewPagerCustomAdapter.notifyDataSetChanged();
                        AnalyticsManager.sendEvent("EI", "Highlighter", "NO");
                    }
                });

                yesBtn = layout.findViewById(R.id.yesBtn);
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the send screen with request code 999. The suggestion is removed
                        // only when that screen returns, in onActivityResult.
                        sendEInMail(position, mainPic);
                        AnalyticsManager.sendEvent("EI", "Highlighter", "YES");
                    }
                });

                // RELIGION and CASTE are not copied into the scratch fields here; the details line
                // reads them directly from searchProfile.
                SearchResultsResponse.SearchProfile searchProfile = eisuggestiondata.get(position);
                MATRIID = searchProfile.MATRIID;
                NAME = searchProfile.NAME;
                SHORTLISTED = searchProfile.SHORTLISTED;
                PHOTOCOUNT = searchProfile.PHOTOCOUNT;
                PHOTOIMAGE = searchProfile.PHOTOIMAGE;
                AGE = searchProfile.AGE;
                HEIGHT = searchProfile.HEIGHT;
                CITY = searchProfile.CITY;
                STATE = searchProfile.STATE;
                COUNTRY = searchProfile.COUNTRY;
                EDUCATION = searchProfile.EDUCATION;
                OCCUPATION = searchProfile.OCCUPATION;
                HIGHLIGHTTYPE = searchProfile.HIGHLIGHTTYPE;
                NRITAG = searchProfile.NRITAG;
                PHOTOAVAILABLE = searchProfile.PHOTOAVAILABLE;


                {
                    // Unlike the inbox card, location, education and occupation join the same
                    // details line, and HEIGHT must be non-null. Religion and caste are tested
                    // separately, so a caste without a religion reads, for example, "27 Yrs, 5 Ft
                    // 6 In : C, City".
                    String[] arrHeight = HEIGHT.split("/");
                    String memberBasicDetailsString = "";
                    memberBasicDetailsString += (!AGE.equals("") && !AGE.equals("-")) ? AGE + " Yrs" : "";
                    memberBasicDetailsString = memberBasicDetailsString + ", " + arrHeight[0];
                    if (!searchProfile.RELIGION.equals("") && !searchProfile.RELIGION.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + searchProfile.RELIGION;
                    if (!searchProfile.CASTE.equals("") && !searchProfile.CASTE.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + " : " + searchProfile.CASTE;
                    if (!CITY.equals("") && !CITY.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + CITY;
                    if (!STATE.equals("") && !STATE.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + STATE;
                    if (!COUNTRY.equals("") && !COUNTRY.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + COUNTRY;
                    if (!EDUCATION.equals("") && !EDUCATION.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + EDUCATION;
                    if (!OCCUPATION.equals("") && !OCCUPATION.equals("-"))
                        memberBasicDetailsString = memberBasicDetailsString + ", " + OCCUPATION;
                    basicDetails.setText(memberBasicDetailsString);
                    // The text size comes from Constants.convertDp applied to the _14sdp dimension
                    // resource.
                    basicDetails.setTextSize(Constants.convertDp(R.dimen._14sdp));
                    icn_relate.setVisibility(View.VISIBLE);

                    // The small relate icon shows SPHOTO, the photo belonging to the profile named
                    // by SNAME in the page title.
                    Constants.loadGlideImage(_c, searchProfile.SPHOTO, icn_relate, -1, -1, 1);
                    pageTitle.setText("Profile similar to " + searchProfile.SNAME);
                    // A fixed photo height of 280 dp is converted to pixels for this screen's
                    // density; at density 2.0 that is 560 px. The int cast drops any fraction.
                    int H = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            280,
                            getResources().getDisplayMetrics()
                    );
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, H);
                    mainPic.setLayoutParams(lp);
                }
            }

            // The scratch fields are copied into finals because the listeners below fire later,
            // after other pages may have overwritten MATRIID, NAME and the photo fields.
            final String finalMatriClick = MATRIID;
            final String finalNameClick = NAME;
            final String finalPhotoAvailable = PHOTOAVAILABLE;
            final String finalPhotoImage = PHOTOIMAGE;
            // Tapping the details area opens the full profile through viewProfileCall, using the
            // values captured above.
            memberBasicDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewProfileCall(finalMatriClick, finalNameClick);
                }
            });
            // With a photo, a tap opens EnlargePhoto for this member; without one it opens the
            // profile, the same as a tap on the details area.
            mainPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalPhotoAvailable.equalsIgnoreCase("Y") && finalPhotoImage != null) {
                        Intent i = new Intent(getApplicationContext(), EnlargePhoto.class);
                        i.putExtra("MatriId", finalMatriClick);
                        i.putExtra("Member_Name", finalNameClick);
                        i.putExtra("page_type", 1078);
                        i.putExtra("inbox_photoviewer", "inbox_photoviewer");
                        i.putExtra("Horo_Protected", "N");
                        startActivity(i);
                    } else {
                        viewProfileCall(finalMatriClick, finalNameClick);
                    }
                }
            });

            // PHOTOAVAILABLE must be non-null. Without a photo the count badge is hidden, and the
            // avatar is chosen by the member's own gender: "M" gets add_photo_f_75x75_avatar,
            // anything else add_photo_m_75x75_avatar.
            if (PHOTOAVAILABLE.equalsIgnoreCase("Y") && PHOTOIMAGE != null) {
                photocount.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(_c, PHOTOIMAGE, mainPic, -1, -1, 1);
            } else {
                photocount.setVisibility(View.GONE);
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    mainPic.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                } else {
                    mainPic.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                }
            }
            // NAME is cut after 16 characters and ".." is appended, so a 20-character name shows
            // its first 16 followed by "..", 18 characters in all. Only the scratch field changes;
            // the listeners already hold the full name.
            matriId.setText(" (" + MATRIID + ")");
            if (NAME != null && NAME.length() > 16)
                NAME = NAME.substring(0, 16) + "..";
            memberName.setText(NAME);
            photocount.setText(PHOTOCOUNT);
            // Tag priority: NRITAG "1" first, then the codes CPM, C, CS, CP and CA, then AM.
            // Anything else, including a null HIGHLIGHTTYPE, hides the tag view.
            if (NRITAG != null && NRITAG.equals("1"))
                premiumTag.setImageResource(R.drawable.vp_tag_premium_nri);
            else if (HIGHLIGHTTYPE != null && (HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || HIGHLIGHTTYPE.equalsIgnoreCase("C") || HIGHLIGHTTYPE.equalsIgnoreCase("CS") || HIGHLIGHTTYPE.equalsIgnoreCase("CP") || HIGHLIGHTTYPE.equalsIgnoreCase("CA")))
                premiumTag.setImageResource(R.drawable.vp_tag_premium);
            else if (HIGHLIGHTTYPE != null && HIGHLIGHTTYPE.equalsIgnoreCase("AM"))
                premiumTag.setImageResource(R.drawable.vp_tag_assisted);
            else
                premiumTag.setVisibility(View.GONE);
            // The inflated root is both the added child and the page key, which is why
            // isViewFromObject can compare the two by identity.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Opens the full profile for the given member. The screen-view event is sent in every mode
         * except 1.
         */
        public void viewProfileCall(String matriId, String memName) {
            if (FROMHIGHLIGHTTYPE != 1)
                AnalyticsManager.sendScreenViewFA(getApplicationContext(), "Highlighter/ViewProfile");

            // inbox_photoviewer is set the same way as on the EnlargePhoto intent, and
            // callViewProfile is called with the arguments false and 2.
            ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
            data.MatriId = matriId;
            data.Member_Name = memName;
            data.inbox_photoviewer = "inbox_photoviewer";
            Constants.callViewProfile(_c, data, false, 2);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live pages.
            // Removals shift list indices and the click listeners capture positions at build time,
            // so the rebuild is what keeps those positions pointing at the right entries.
            return POSITION_NONE;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshots are blocked before any content is set.
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_popup_highlight_pager);
        // Exposed through a static field for as long as this instance is alive; onDestroy clears
        // it.
        popupContext = PopupHighlightPager.this;
        viewpager = findViewById(R.id.viewpager);
        close_activity = findViewById(com.seldenor.R.id.close_activity);
        // Closing by hand clears HomeScreen.fromPushNotification before finishing; onReceiveResult
        // also clears the flag when any reply is parsed.
        close_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeScreen.fromPushNotification = false;
                finish();
            }
        });
        // Stays up until onReceiveResult or onReceiveError cancels it, and for a mode other than
        // 1, 2 or 3 no request is made, so nothing cancels it. Its window can be read before show,
        // which lets the dim amount be set to zero so the screen behind is not darkened.
        pd = new ProgressDialog(this);
        pd.setMessage("loading");
        pd.getWindow().getAttributes().dimAmount = 0.0f;
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // With clipToPadding off and 40 px of side padding, neighbouring cards stay visible at the
        // edges, separated by a 20 px margin.
        viewpager.setClipToPadding(false);
        viewpager.setPadding(40, 30, 40, 30);
        viewpager.setPageMargin(20);
        viewPagerCustomAdapter = new ViewPagerCustomAdapter(this);
        viewpager.setAdapter(viewPagerCustomAdapter);
        // Keeps up to five pages on each side of the current one alive. This is what makes
        // instantiateItem fetch the next block early, and why the scratch fields often describe an
        // offscreen page.
        viewpager.setOffscreenPageLimit(5);
        // The mode must be read before any request, because makeApiCall sends it as a parameter
        // and getCount branches on it.
        FROMHIGHLIGHTTYPE = getIntent().getIntExtra("FROMHIGHLIGHTTYPE", 0);
        EI_pending_filterType = getIntent().getBooleanExtra("EI_pending_filterType", false);
        if (FROMHIGHLIGHTTYPE == 1 || FROMHIGHLIGHTTYPE == 3)
            makeApiCall();
        else if (FROMHIGHLIGHTTYPE == 2)
            getEISuggestionRequest();
    }

    /**
     * Shows the button and sets its left icon from the action ID, with status 1 for the primary
     * button and 2 for the secondary. Several IDs show a tick on the primary button when the label
     * equals YES, ignoring case. A listed ID whose status branch does not match leaves the button
     * visible with its layout icon, and an unlisted ID hides the button.
     */
    private void setPrimarySecondaryView(int action, String labelValue, TextView action_button, int status) {
        action_button.setVisibility(View.VISIBLE);
        switch (action) {
            case 13:
                if (status == 1)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                else if (status == 2)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.phone_orange), null, null, null);
                break;
            case 22:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.photo_password), null, null, null);
                break;
            case 23:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.add_horoscope_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                break;
            case 17:
                if (status == 1)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                else if (status == 2)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                break;
            case 29:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.view_reference_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                break;
            case 30:
                if (status == 1)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                else if (status == 2)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_orange), null, null, null);
                break;
            // 31 and 34 use the same icon for either status.
            case 31:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            case 34:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            // 4, 11, 32 and 33 share the cross icon regardless of status.
            case 4:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 11:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 36:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                break;
            case 37:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                break;
            // 6 and 1 share the reminder icon regardless of status.
            case 6:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                break;
            case 1:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                break;
            case 7:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 24:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.horoscope_vp_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                break;
            case 33:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 32:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 25:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.approve_horoscope_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                break;
            case 2:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.reply_orange), null, null, null);
                break;
            case 100:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_unlock), null, null, null);
                break;
            // This range shows the cross icon for either status; PrimarySecondaryAction sends the
            // same range to the dialog with forDecline set to 1.
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 40:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 20:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                break;
            case 18:
                if (status == 1)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                else if (status == 2)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                break;
            case 58:
                action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            // 60 through 76 share their icons: a tick on the primary button and accepted_orange on
            // the secondary.
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                if (status == 1)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                else if (status == 2)
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                break;
            // 5 and 35 share the matches icons, with a tick on the primary button when the label
            // is YES.
            case 5:
            case 35:
                if (status == 1) {
                    if (labelValue.equalsIgnoreCase("YES"))
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                } else
                    action_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.matches_orange), null, null, null);
                break;
            // Action IDs not listed above hide the button, so an unknown action from the server
            // produces no visible button.
            default:
                action_button.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens ViewCmmnDialogActivity for the card's member, using the action as both CommunicationId
     * and request code and putting the compressed card photo into the extras; nothing happens
     * without a network. forDecline is 1 only for the decline range. flagVal is checked only for
     * length, so any value adds POPUPHIGHLIGHTPOSITION, and every call in this class passes one.
     * onActivityResult handles only 999, so this screen's result is not processed here.
     */
    private void viewCommunicationDialogActivity(int position, CommunicationInboxResponse.InboxRecord inboxRecord, int action, ImageView mainPic, int forDecline, int... flagVal) {
        if (Config.getInstance().isNetworkAvailable()) {
            Intent intents = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
            intents.putExtra("CommunicationId", action);
            intents.putExtra("MatriId", inboxRecord.PROFILE.MATRIID);
            intents.putExtra("Member_Name", inboxRecord.PROFILE.NAME);
            intents.putExtra("ComInfoId", inboxRecord.COMINFOID);
            intents.putExtras(Config.getInstance().CompressImage(mainPic));
            intents.putExtra("forDecline", forDecline);
            if (flagVal.length > 0)
                intents.putExtra("POPUPHIGHLIGHTPOSITION", position);
            startActivityForResult(intents, action);
        }
    }

    /**
     * Maps an action ID to its handler. Dialog-backed IDs go to viewCommunicationDialogActivity,
     * IDs 2, 10 and 30 go to callReplyActivity, 17 goes to callExpressSendMail, and 40 starts the
     * first-time accept call with this activity as callback. Unlisted IDs do nothing except pass
     * through the removal check at the end.
     */
    private void PrimarySecondaryAction(int position, int action, CommunicationInboxResponse.InboxRecord inboxRecord, ImageView mainPic) {
        switch (action) {
            case 18:
                // 18 opens the paid promo dialog through the shared Communication helper.
                communication.InvokePaidPromoDialog("", mainPic, "", inboxRecord.PROFILE.NAME, inboxRecord.PROFILE.MATRIID);
                break;
            case 1:
            case 6:
            case 11:
            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 22:
            case 25:
                // Passes forDecline 0 and one flag value, so the position extra is always
                // included.
                viewCommunicationDialogActivity(position, inboxRecord, action, mainPic, 0, 1);
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                // The same dialog, but with forDecline 1 for this range.
                viewCommunicationDialogActivity(position, inboxRecord, action, mainPic, 1, 1);
                break;
            case 7:
                viewCommunicationDialogActivity(position, inboxRecord, action, mainPic, 0, 1);
                break;
            case 30:
            case 2:
            case 10:
                MailboxUtil.getInstance().callReplyActivity(1, this, null, inboxRecord, action, inboxRecord.PROFILE.MATRIID, inboxRecord.PROFILE.NAME, mainPic);
                break;
            case 17:
                MailboxUtil.getInstance().callExpressSendMail(PopupHighlightPager.this, null, inboxRecord.PROFILE.NAME, inboxRecord.PROFILE.MATRIID, mainPic);
                break;
            case 40:
                // A blocking dialog covers the wait for firstTimePMAccept. It is dismissed by the
                // 1306 success or failure branch, by onReceiveError, or by the exception handler
                // in onReceiveResult.
                progressPM = new ProgressDialog(this);
                progressPM.setIndeterminate(true);
                progressPM.setCancelable(false);
                progressPM.setMessage(getString(R.string.load_pls_w));
                progressPM.show();
                MailboxUtil.getInstance().firstTimePMAccept(this, inboxRecord.PROFILE.MATRIID, RetroApiCall, mListener);
                break;
            case 21:
            case 24:
                MailboxUtil.getInstance().ViewProfileCall(PopupHighlightPager.this, null, inboxRecord.PROFILE.MATRIID, inboxRecord.PROFILE.NAME);
                break;
            case 20:
                MailboxUtil.getInstance().AddPhotoDialog(PopupHighlightPager.this, inboxRecord.PROFILE.MATRIID);
                break;
            case 23:
                MailboxUtil.getInstance().callEditProfile(null, this, inboxdata.get(position).PROFILE.MATRIID, 2);
                break;
            case 37:
                MailboxUtil.getInstance().ViewProfileCall(this, null, inboxRecord.PROFILE.MATRIID, inboxRecord.PROFILE.NAME);
                break;
            case 36:
                // Stores the record's COMTYPE and member ID in AppState before calling
                // particularfrag, which receives COMTYPE parsed as an Integer. A non-numeric
                // COMTYPE throws NumberFormatException at this point.
                AppState.getInstance().UNIFIED_COMTYPE_ADD = inboxdata.get(position).COMTYPE;
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = inboxdata.get(position).PROFILE.MATRIID;
                MailboxUtil.getInstance().particularfrag(null, PopupHighlightPager.this, Integer.valueOf(inboxdata.get(position).COMTYPE), inboxdata.get(position).PROFILE.MATRIID, false, position);
                break;
            case 32:
            case 33:
                viewCommunicationDialogActivity(position, inboxRecord, action, mainPic, 0, 1);
                break;
            case 13:
                // 13 shows the call display for member type F when VIEWPHONECOMSTATUS is neither 1
                // nor 3; otherwise it opens the profile.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") && (inboxRecord.VIEWPHONECOMSTATUS != 1 && inboxRecord.VIEWPHONECOMSTATUS != 3))
                    MailboxUtil.getInstance().viewCallDisplay(this, null, inboxRecord.PROFILE.NAME, mainPic, "", "", inboxRecord.PROFILE.MATRIID, 0);
                else
                    MailboxUtil.getInstance().ViewProfileCall(PopupHighlightPager.this, null, inboxRecord.PROFILE.MATRIID, inboxRecord.PROFILE.NAME);
                break;
            case 4:
                viewCommunicationDialogActivity(position, inboxRecord, action, mainPic, 0, 1);
                break;
            default:
                break;
        }
        // These IDs drop the card at once, without waiting for the outcome of the screen or call
        // they started. finish does not stop this method, so the adapter is still notified after
        // the list empties. Unlike removePage, this path leaves TOTALRECPRINT unchanged.
        if (action == 40 || action == 23 || action == 20 || action == 17 || action == 2 || action == 10 || action == 30) {
            inboxdata.remove(position);
            if (inboxdata.size() == 0)
                finish();
            viewPagerCustomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the inbox block that starts at StartLimit, sending the offset, the filter, the mode
     * and a trailing "0" to ApiUrlBuilder for request 1321.
     */
    private void makeApiCall() {
        if (EI_pending_filterType)
            filter_type = "3";
        else filter_type = "3~13";
        String url = new ApiUrlBuilder().buildUrl(1321, new String[]{String.valueOf(StartLimit), filter_type, String.valueOf(FROMHIGHLIGHTTYPE), "0"});
        // The first argument to profilehighlight is the member ID appended by RequestUrlHelper
        // with "~", followed by the app version code.
        StringBuilder sbMem = new StringBuilder();
        RequestUrlHelper.appendMemberId(sbMem, "~");
        sbMem.append(Constants.APPVERSIONCODE);
        Call<CommunicationInboxResponse> ProfileHighlight_response = RetroApiCall.profilehighlight(sbMem.toString(), Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(ProfileHighlight_response, mListener, 1321);
        // Set right after enqueueing, so the guard in instantiateItem stays closed until the 1321
        // branch of onReceiveResult or onReceiveError reopens it. StartLimit moves on by 20 at
        // once: after the first call it is 20, so the next call asks from offset 20.
        isPageLoading = true;
        StartLimit += 20;
    }

    @Override
    public void onReceiveError(int requestId, String error) {
        // Errors only close the loading dialogs. close_activity stays as it was, and no records are
        // added.
        pd.cancel();
        if (progressPM != null)
            progressPM.dismiss();
        if (requestId == 1321)
            isPageLoading = false;
    }

    @Override
    public void onReceiveResult(int requestId, Response result, String response) {
        // Any reply closes the initial loading dialog. For 1321 it also reopens paging before
        // parsing, so a parse failure below still leaves paging unblocked.
        pd.cancel();
        if (requestId == 1321)
            isPageLoading = false;
        // The close button is shown on the first reply of any kind; onReceiveError does not change
        // it.
        close_activity.setVisibility(View.VISIBLE);
        try {
            CommunicationInboxResponse inboxResponse;
            HomeScreen.fromPushNotification = false;
            // A null result skips parsing, but the dialog and flags above have already been reset.
            if (result != null) {
                switch (requestId) {
                    case 1321:
                        inboxResponse = ApiClient.getInstance().parseResponse(result, CommunicationInboxResponse.class);
                        // Only RESPONSECODE 1 with ERRCODE 0 is used; any other reply adds
                        // nothing.
                        if (inboxResponse.RESPONSECODE == 1 && inboxResponse.ERRCODE == 0) {
                            // A total below 1 shows the server's message and finishes the
                            // activity. finish does not return, so the records and counts below
                            // are still applied.
                            if (inboxResponse.TOTALREC < 1) {
                                Toast.makeText(getApplicationContext(), "" + inboxResponse.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            inboxdata.addAll(inboxResponse.RECORDLIST);
                            // TOTALREC is refreshed on every response. Paging stops once that many
                            // records have been requested (StartLimit).
                            TOTALREC = inboxResponse.TOTALREC;
                            // Example: a first reply with TOTALREC 45 sets the title count to 45.
                            // Later replies leave it alone unless removals have brought it down to
                            // 0.
                            if (TOTALRECPRINT == 0)
                                TOTALRECPRINT = inboxResponse.TOTALREC;
                            viewPagerCustomAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1287:
                        SearchResultsResponse searchResultsResponse = ApiClient.getInstance().parseResponse(result, SearchResultsResponse.class);
                        if (searchResultsResponse.RESPONSECODE == 1 && searchResultsResponse.ERRCODE == 0) {
                            // Suggestions are taken from PROFILEDET.SIMILARPROFILES.MATCHES only
                            // when TOTAL_FOUND is positive; otherwise the pager stays empty with
                            // the close button shown.
                            if (searchResultsResponse.TOTAL_FOUND > 0) {
                                eisuggestiondata.addAll(searchResultsResponse.PROFILEDET.SIMILARPROFILES.MATCHES);
                                viewPagerCustomAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case 1306:
                        inboxResponse = ApiClient.getInstance().parseResponse(result, CommunicationInboxResponse.class);
                        // The first record of a successful reply seeds the m-fields, and
                        // callReplyActivityFirstTime then opens the reply screen with position 0.
                        // Any field whose source is null keeps its earlier value.
                        if (inboxResponse.ERRCODE == 0 && inboxResponse.RESPONSECODE == 1) {
                            progressPM.dismiss();
                            if (inboxResponse.RECORDLIST.get(0).COMACTIONTAG != null)
                                mTag = inboxResponse.RECORDLIST.get(0).COMACTIONTAG;
                            mActType = inboxResponse.RECORDLIST.get(0).COMACTIONTYPE;
                            if (inboxResponse.RECORDLIST.get(0).COMACTIONHEADING != null)
                                mHead = inboxResponse.RECORDLIST.get(0).COMACTIONHEADING;
                            if (inboxResponse.RECORDLIST.get(0).COMDATE != null)
                                mDate = inboxResponse.RECORDLIST.get(0).COMDATE;
                            if (inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION != null) {
                                mIdPrimary = inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.ID;
                                mPrimaryLabel = inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.LABEL;
                            }
                            if (inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION != null) {
                                // Only the first secondary action is read, so the list must be
                                // non-empty whenever it is present.
                                mIdSec = inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
                                mSecLabel = inboxResponse.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL;
                            }
                            mPendingCnt = inboxResponse.RECORDLIST.get(0).PENDINGCOUNT;
                            callReplyActivityFirstTime(0, inboxResponse.RECORDLIST.get(0), mActType);
                        } else {
                            // On failure the server's message is shown after passing through
                            // fromAppHtml, and the dialog is dismissed.
                            Toast.makeText(BmAppstate.getInstance().getContext(), Constants.fromAppHtml("" + inboxResponse.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
                            progressPM.dismiss();
                        }
                        break;
                }// end of switch requestId
            }
        } catch (Exception e) {
            // Any exception in parsing or in the branches above, such as a missing field, only
            // dismisses progressPM and prints the trace; no records are added.
            if (progressPM != null)
                progressPM.dismiss();
            e.printStackTrace();
        }
    }//end of receiveResult

    /**
     * Removes one card and lowers the title count by one, and since every page is rebuilt, the
     * titles show the new count. The activity finishes once the list is empty.
     */
    public void removePage(int position) {
        TOTALRECPRINT--;
        inboxdata.remove(position);
        if (inboxdata.size() == 0)
            finish();
        viewPagerCustomAdapter.notifyDataSetChanged();
        if (inboxdata.size() == 0)
            finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999, used by sendEInMail, is handled; the request codes used by the
        // dialog and reply screens fall through without effect.
        switch (requestCode) {
            case 999:
                // The entry at tmp_position is removed whatever the resultCode, so leaving the
                // send screen by any route drops the card.
                eisuggestiondata.remove(tmp_position);
                viewPagerCustomAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Chooses EIActivity for member type F and PMActivity otherwise, records the position for
     * onActivityResult, and sets DraftMessageHolder.matriId to this suggestion's member ID before
     * launching.
     */
    private void sendEInMail(int position, ImageView mainPic) {
        Intent intents;
        if(MemberTypeChecker2.isMemberType("F"))
        {
            intents = new Intent(getApplicationContext(), EIActivity.class);
        }else{
            intents = new Intent(getApplicationContext(), PMActivity.class);
        }
        tmp_position = position;
        DraftMessageHolder.matriId=eisuggestiondata.get(position).MATRIID;
        intents.putExtra("MatriId", eisuggestiondata.get(position).MATRIID);
        intents.putExtra("Member_Name", eisuggestiondata.get(position).NAME);
        intents.putExtra("position", position);
        intents.putExtras(Config.getInstance().CompressImage(mainPic));
        startActivityForResult(intents, 999);
    }

    /**
     * Opens reply_activity for a record from a 1306 reply, passing the m-fields as extras and
     * using communicationId as the request code; nothing happens without a network. GA fields are
     * set only for IDs 2 and 30, split by the member type F check, and other IDs leave them
     * unchanged.
     */
    private void callReplyActivityFirstTime(int position, CommunicationInboxResponse.InboxRecord inboxRecord, int communicationId) {
        if (Config.getInstance().isNetworkAvailable()) {
            if (communicationId == 2) {
                if (MemberTypeChecker2.isMemberType("F")) {
                    GAVariables.EVENT_CATEGORY = "EI";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
                    GAVariables.EVENT_LABEL = "Replied";
                } else {
                    GAVariables.EVENT_CATEGORY = "PM Replied";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
                    GAVariables.EVENT_LABEL = "Replied";
                }
            } else if (communicationId == 30) {
                if (MemberTypeChecker2.isMemberType("F")) {
                    GAVariables.EVENT_CATEGORY = "EI";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
                    GAVariables.EVENT_LABEL = "New";
                } else {
                    GAVariables.EVENT_CATEGORY = "PM";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
                    GAVariables.EVENT_LABEL = "Send";
                }
            }
            Intent intent = new Intent(this, reply_activity.class);
            intent.putExtra("firstPMAccept", "firstPMAccept");
            // Prefixing with "" turns an m-field that was never set into the text "null" rather
            // than a missing extra.
            intent.putExtra("mTag", "" + mTag);
            intent.putExtra("mHead", "" + mHead);
            intent.putExtra("mDate", "" + mDate);
            intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel);
            intent.putExtra("mSecLabel", "" + mSecLabel);
            intent.putExtra("mActType", mActType);
            intent.putExtra("mIdPrimary", mIdPrimary);
            intent.putExtra("mIdSec", mIdSec);
            intent.putExtra("mPendingCnt", mPendingCnt);
            intent.putExtra("MatriId", inboxRecord.PROFILE.MATRIID);
            intent.putExtra("Member_Name", inboxRecord.PROFILE.NAME);
            intent.putExtra("CommunicationId", communicationId);
            if (inboxRecord.COMACTIONCONTENT != null)
                intent.putExtra("CommunicationMsg", inboxRecord.COMACTIONCONTENT);
            // LastCommunicationDate uses the same InbroundOfDate conversion as the date shown on
            // the card.
            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(inboxRecord.COMDATE));
            // The first secondary action ID is sent when the list is present and the ID is
            // positive; otherwise 0 is sent.
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",
                    (inboxRecord.COMMUNICATIONACTION.SECONDARYACTION != null && inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0) ?
                            inboxRecord.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID : 0);
            startActivityForResult(intent, communicationId);
        }
    }

    /**
     * Finishes without touching HomeScreen.fromPushNotification, unlike the close button.
     */
    private void closeactivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the static handle only if it still points to this instance, so a newer instance
        // keeps its handle when an older one is destroyed.
        if (popupContext == this)
            popupContext = null;
        super.onDestroy();
    }

    /**
     * Fetches suggested profiles once, and its reply arrives as request 1287; this mode does no
     * paging. The member's own ID in upper case and "LIST" are the URL parameters, and the header
     * is built as in makeApiCall.
     */
    private void getEISuggestionRequest() {
        String recordCount = AppState.getInstance().getMemberMatriID().toUpperCase();
        String url = new ApiUrlBuilder().buildUrl(1287, new String[]{recordCount, "LIST"});
        StringBuilder sbMem = new StringBuilder();
        RequestUrlHelper.appendMemberId(sbMem, "~");
        sbMem.append(Constants.APPVERSIONCODE);
        Call<SearchResultsResponse> mayLikeRequest = RetroApiCall.suggestedmatches(sbMem.toString(), Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(mayLikeRequest, mListener, 1287);
    }
}
