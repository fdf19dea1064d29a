/*
 * Shows a survey prompt inside a host activity and either dismisses it or opens the stored survey
 * link. onAttach keeps the host activity, onCreateView counts each display in preferences and
 * inflates the layout, and onActivityCreated wires the two buttons on that stored view. Skip, the
 * back key, a started survey and a 1368 result each move WebAppsFragment.InterMediatePageStatus
 * from 1 to 2 and finish the host activity.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.KeyBuilder;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.view.webapps.WebAppsFragment;

import net.StringBuilderFactory;

import prefs.PreferenceStore;

public class SurveyTemplateFragment extends Fragment implements View.OnClickListener {
    private ImageView closeBtn;
    /**
     * The host activity, set in onAttach and finished to close the prompt.
     */
    private Activity activity;
    private TextView start_survey;
    /**
     * The view inflated in onCreateView and read in onActivityCreated, which the fragment
     * lifecycle calls afterwards.
     */
    private View view;

    public static SurveyTemplateFragment newInstance(){
        return new SurveyTemplateFragment();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        closeBtn = view.findViewById(R.id.close_Btn);
        start_survey = view.findViewById(R.id.start_survey);
        closeBtn.setColorFilter(getResources().getColor(R.color.semi_black), PorterDuff.Mode.SRC_ATOP);
        start_survey.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode. On 1368 the saved survey URL is cleared so
        // it is not offered again, Constants.survry_flag is reset and the host activity closes.
        if (resultCode == 1368) {
            PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
            preferenceStore.putString("SURVEYURL", "");
            Constants.survry_flag = false;
            if (WebAppsFragment.InterMediatePageStatus == 1) {
                WebAppsFragment.InterMediatePageStatus = 2;
            }
            activity.finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Count how often the survey popup has been shown
        PreferenceStore preferenceStore = new PreferenceStore();
        // A read-then-write increment: a missing key starts at 0, so the first display stores 1.
        int count = (int) preferenceStore.get(KeyBuilder.build(StringBuilderFactory.create("survey_popup_Count_")), 0);
        preferenceStore.putInt(KeyBuilder.build(StringBuilderFactory.create("survey_popup_Count_")), ++count);
        view = inflater.inflate(R.layout.survey_template, container, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.close_Btn:
                // Skip resets Take_survey_flag and marks the survey closed under the key built
                // from "survey_close_".
                AnalyticsManager.sendEvent("InApp-Survey","Intermediate","Skip");
                AppState.getInstance().Take_survey_flag = 0;
                new PreferenceStore().putInt(KeyBuilder.build(StringBuilderFactory.create("survey_close_")), 1);
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                activity.finish();
                break;
            case R.id.start_survey:
                String surveyUrl = "";

                PreferenceStore preferenceStoreDashSurvey = new PreferenceStore("RememberPassword");
                // A DASHBOARD_SURVEY value of "Y", in any case, picks the dashboard analytics
                // event; a missing or different value picks the in-app one.
                if(preferenceStoreDashSurvey.getOrNull("DASHBOARD_SURVEY")!=null&&((String)preferenceStoreDashSurvey.getOrNull("DASHBOARD_SURVEY")).equalsIgnoreCase("Y")){
                    AnalyticsManager.sendEvent("Dashboard","Survey","Take surevy");
                }else{
                    AnalyticsManager.sendEvent("InApp-Survey","Intermediate","Start");
                }

                try {
                    PreferenceStore preferenceStoreSurvey = new PreferenceStore("RememberPassword");
                    surveyUrl = (String) preferenceStoreSurvey.getOrDefault("SURVEYURL", "");
                    // An empty or missing SURVEYURL does nothing, so the prompt stays open.
                    if (!surveyUrl.equals("")) {
                        Intent Url_Intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
                        Url_Intent.putExtra("HoroUrlData", surveyUrl);
                        Url_Intent.putExtra("WebViewTymlivepe", 1195);
                        // Launched with request code 1368, passing the URL and the view type 1195
                        // as extras.
                        startActivityForResult(Url_Intent, 1368);
                        PreferenceStore preferenceStore = new PreferenceStore();
                        int survey_close = 1;
                        // This key joins "survey_close_" directly with the member id, unlike the
                        // KeyBuilder key written by skip.
                        preferenceStore.putInt("survey_close_"+ AppState.getInstance().getMemberMatriID(), survey_close);

                            Constants.survry_flag = false;
                            if (WebAppsFragment.InterMediatePageStatus == 1) {
                                WebAppsFragment.InterMediatePageStatus = 2;
                            }
                            // The host activity finishes right after the launch, while the web
                            // page runs as its own activity.
                            activity.finish();
                    }
                }catch (Exception e){

                }

                break;

        }
    }

    /**
     * Not a Fragment callback, so it acts only when some other code calls it. Back advances the
     * status from 1 to 2, finishes the host activity and returns true to consume the key; any
     * other key returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                activity.finish();
                return true;
        }
        return false;
    }
}
