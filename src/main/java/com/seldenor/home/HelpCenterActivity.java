/*
 * Builds the help screen and decides which rows it shows. On creation it reads per-member survey
 * flags, the survey URL, the chat feature flag, an upgrade flag, the unread chat count and a
 * stored encrypted phone number, and sets each row's visibility from them. Every row and the
 * update link share one handler, onClick, which switches on the view id. Depending on the row, it
 * opens FAQs or conversations through Freshchat, dials the number, starts the feedback, branch,
 * chatbot or survey screens, or opens the store listing. A survey started for a result comes back
 * through onActivityResult, which hides the survey row and clears the stored URL.
 */
package com.seldenor.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.KeyBuilder;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import net.StringBuilderFactory;
import prefs.PreferenceStore;

public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout layout_faq, layout_feedback, layout_chat, layout_branch, layout_survey;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView Updateaction;
    /**
     * Both are read in onCreate from keys suffixed with the member id; the survey row is offered
     * only when takesurvey is 0 and survey_close is 1.
     */
    private int takesurvey,survey_close;
    private LinearLayout update_layout;
    /**
     * Decrypted phone number, kept as a field so the toll_txt click builds its tel: URI from the
     * same value shown on screen.
     */
    private String help_present;
    private TextView toll_txt, left_menu_item_count;

    /**************************************** onCreate method *****************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        setToolbarTitle(getResources().getString(R.string.Help_Center));

        // The tracker is initialized before the custom dimensions and the events sent below, all
        // of which go through AnalyticsManager.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name)); // Bucket for App Name..

        // Per-member key: member id M123 gives "takesurvey_M123"; a missing value reads as 0.
        takesurvey = (int) new PreferenceStore().getValue(StringBuilderFactory.create("takesurvey_").append(AppState.getInstance().getMemberMatriID()).toString(), 0);

        survey_close=(int) new PreferenceStore().getValue(StringBuilderFactory.create("survey_close_").append(AppState.getInstance().getMemberMatriID()).toString(), 0);

        layout_faq = (RelativeLayout) findViewById(R.id.layout_faq);
        layout_feedback = (RelativeLayout) findViewById(R.id.layout_feedback);
        layout_chat = (RelativeLayout) findViewById(R.id.layout_chat);
        layout_branch = (RelativeLayout) findViewById(R.id.layout_branch);
        layout_survey = (RelativeLayout) findViewById(R.id.layout_survey);
        update_layout = (LinearLayout) findViewById(R.id.update_layout);
        toll_txt = (TextView) findViewById(R.id.toll_txt);
        Updateaction = (TextView) findViewById(R.id.Updateaction);
        left_menu_item_count = (TextView) findViewById(R.id.left_menu_item_count);

        // The result is cast to String and compared with "" below, so only a non-empty value
        // counts as an available survey URL.
        String get_surveyurl = (String) PrefsStringWriter.putPrefString("RememberPassword", "SURVEYURL", "");

        // Three outcomes: takesurvey 0, survey_close 1 and a non-empty URL show the row and log
        // "Survey Served"; the same flags with an empty URL hide it; any other flag pair also
        // hides it.
        if (takesurvey == 0&&survey_close==1) {
            if(!get_surveyurl.equalsIgnoreCase("")) {
                layout_survey.setVisibility(View.VISIBLE);
                AnalyticsManager.sendEvent("InApp-Survey", "Take Survey", "Survey Served");
            }else{
                layout_survey.setVisibility(View.GONE);
            }
        } else {
            layout_survey.setVisibility(View.GONE);
        }

        // Only flag value 1 makes the FAQ and chat rows visible; otherwise their visibility from
        // the layout stands.
        if (AppState.getInstance().getFreshchatflag() == 1) {
            layout_faq.setVisibility(View.VISIBLE);
            layout_chat.setVisibility(View.VISIBLE);

        }

        // The upgrade flag defaults to false, so the update banner and its "Served" event appear
        // only when true was stored.
        if ((Boolean) new PreferenceStore().getValue("UPGRADE", false)) {
            update_layout.setVisibility(View.VISIBLE);
            AnalyticsManager.sendEvent("VersionUpdate", "HelpCenter", "Served");
        }

        // Unread badge: a count of 3 is formatted through mail_box_count_txt. INVISIBLE rather
        // than GONE keeps the badge's space in the row.
        if (AppState.getInstance().TOTALCNTFRESHCHAT > 0) {
            left_menu_item_count.setText(Constants.fromAppHtml(getResources().getString(R.string.mail_box_count_txt, AppState.getInstance().TOTALCNTFRESHCHAT)));
            left_menu_item_count.setVisibility(View.VISIBLE);
        } else {
            left_menu_item_count.setVisibility(View.INVISIBLE);
        }

        // Listeners are attached after the visibility decisions; a row set to GONE keeps its
        // listener but cannot be tapped.
        layout_faq.setOnClickListener(this);
        layout_feedback.setOnClickListener(this);
        layout_chat.setOnClickListener(this);
        layout_branch.setOnClickListener(this);
        layout_survey.setOnClickListener(this);
        Updateaction.setOnClickListener(this);

        // The stored number is decrypted before use. Only a non-null, non-empty result makes
        // toll_txt clickable, so onClick's dial case can be reached only then.
        help_present = (String) new PreferenceStore().getValue("MobileNumber", "");
        help_present = Constants.getDecryptText(help_present);
        if (help_present != null && !help_present.equals("")) {
            toll_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.pay_assistance_help, help_present)));
            toll_txt.setOnClickListener(this);
        }
    }

    /**************************************** onResume method *****************************************/

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, so returning from a child screen such as
        // feedback or FAQs is counted again.
        AnalyticsManager.sendScreenViewFA(this, "HELP CENTER");
    }

    /**************************************** onBackPressed method *****************************************/

    @Override
    public void onBackPressed() {
        // finish runs after super so that the left-slide transition is applied to the exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**************************************** onOptionsItemSelected method *****************************************/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with the same animation as back; the super call
        // still runs and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /******************* onClick event ********************/

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_faq:
                // The FAQ case checks the Freshchat flag again, so a tap does nothing unless the
                // flag is 1.
                if (AppState.getInstance().getFreshchatflag() == 1) {
                    try {
                        FaqOptions faqOptions = new FaqOptions()
                                .showFaqCategoriesAsGrid(true)
                                .showContactUsOnAppBar(true)
                                .showContactUsOnFaqScreens(true)
                                .showContactUsOnFaqNotHelpful(true);

                        // A failure in the SDK call is logged through exe_track, and the analytics
                        // below still run either way.
                        Freshchat.showFAQs(getApplicationContext(), faqOptions);
                    } catch (Exception ex) {
                        exe_track.TrackLog(ex);
                    }

                    AnalyticsManager.sendScreenViewFA(this, "FAQ");
                    AnalyticsManager.sendEvent("HELP CENTER","FAQ","Click");
                }
                break;

            case R.id.toll_txt:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + help_present));
                    startActivity(intent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                AnalyticsManager.sendEvent("HELP CENTER","Call","Click");
                break;

            case R.id.layout_feedback:
                Intent feedback = new Intent(getApplicationContext(), FeedBack.class);
                startActivity(feedback);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav","Menu","FEEDBACK");
                AnalyticsManager.sendEvent("HELP CENTER","Feedback","Click");
                break;
            case R.id.layout_chat:
            try {
                // Chat routing: CHATBOTENABLE 0 with Freshchat flag 1 opens Freshchat
                // conversations, zeroes the shared unread count and hides the badge. CHATBOTENABLE
                // 1 opens the chatbot web view. Any other combination opens nothing, though the
                // click events below are still sent.
                if ((int)new PreferenceStore().getValue("CHATBOTENABLE") == 0 && AppState.getInstance().getFreshchatflag() == 1) {
                    AppState.getInstance().TOTALCNTFRESHCHAT = 0;
                    Freshchat.showConversations(getApplicationContext());
                    left_menu_item_count.setVisibility(View.INVISIBLE);
                }else if((int)new PreferenceStore().getValue("CHATBOTENABLE") == 1){
                    Intent chatbotIntent = new Intent(this, ExploreWebViewActivity.class);
                    chatbotIntent.putExtra("frompage","chatbot");
                    startActivity(chatbotIntent);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "HELP CENTER");
                }
            } catch (Exception ex) {
                                exe_track.TrackLog(ex);
                            }
                AnalyticsManager.sendEvent("HELP CENTER","Chat","Click");
            AnalyticsManager.sendScreenViewFA(this, "Helpcenter/Chat");
                 break;
            case R.id.layout_branch:
                Intent intent = new Intent(getApplicationContext(), BranchLocator.class);
                intent.putExtra("FROMPAGE", "SETTINGS");
                startActivity(intent);
                AnalyticsManager.sendEvent("HELP CENTER","Store Locator","HelpCenter-Click");
                break;
            case R.id.layout_survey:
            Intent surveyIntent = null;
            try {
                // The URL is read again at tap time from the RememberPassword store. An empty
                // value opens nothing, and any exception is swallowed without logging.
                String value = new PreferenceStore("RememberPassword").getString("SURVEYURL", "");

                if (!value.equals("")) {
                    surveyIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                    surveyIntent.putExtra("HoroUrlData", value);
                    surveyIntent.putExtra("WebViewTymlivepe", 1195);
                    surveyIntent.putExtra("GA_Survey", "FromHelpcenter");
                    // Started with code 1368 so that the survey's outcome returns through
                    // onActivityResult.
                    startActivityForResult(surveyIntent, 1368);
                    AnalyticsManager.sendEvent("InApp-Survey", "Take Survey", "Start");
                }
            } catch (Exception ex) {
                // ignored
            }
                break;
            case R.id.Updateaction:
                // Tries the market: URI first; if no app can handle it, ActivityNotFoundException
                // falls back to the web store page for the same package name.
                final String appPackageName = getApplication().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                AnalyticsManager.sendEvent("VersionUpdate", "HelpCenter", "Click");
                break;
            default:
                break;
        }
    }

    /**************************************** onActivityResult method *****************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Survey finished: hide its entry and clear the stored survey URL
        if (resultCode == 1368) {

            // With the row hidden, the flag reset and the URL cleared, the next onCreate also
            // hides the row, because its show condition needs a non-empty URL.
            layout_survey.setVisibility(View.GONE);
            AppState.getInstance().Take_survey_flag = 0;
            new PreferenceStore("RememberPassword").putString("SURVEYURL", "");
            // Stores 1 under a key that KeyBuilder.build derives from the "takesurvey_" prefix.
            new PreferenceStore().putInt(KeyBuilder.build(StringBuilderFactory.create("takesurvey_")), 1);

        }
    }
}
