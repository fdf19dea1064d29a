/*
 * Runs a two-page equality survey: it loads the page 1 questions with request 1401, lets the user
 * tick exactly the number the server asks for, and saves them with request 1402. A successful page
 * 1 save switches selectedPage to page 2 and loads that page with the page 1 keys attached. The
 * page 2 save sends both pages' keys, shows a closing message and finishes one second later. Both
 * requests report back through onReceiveResult or onReceiveError, told apart by tag. The question
 * list, selectedPage, firstPageIds and the two pick counts are shared by the submit, selection and
 * response paths.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import api.ApiFactory;

import app.response.QuestionnaireResponse;
import app.response.SimpleMessageResponse;

import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityEqualityIntermediateBinding;
import com.seldenor.home.BaseActivityNew;

import com.seldenor.KeyBuilder;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class EqualityIntermediateActivity extends BaseActivityNew implements ResultCallback {

    /**
     * The same list object is handed to EqualityQuestionsAdapter, so the isChecked flags flipped
     * in onItemSelected are what the rows show and what the validators count.
     */
    private ArrayList<QuestionnaireResponse.Question> mQuestionsList = new ArrayList<>();
    private EqualityQuestionsAdapter mQuestionsAdapter;
    private final String TYPE_SELECT = "SELECT";
    private final String TYPE_SAVE = "SAVE";

    private final String PAGE_1 = "1";
    private final String PAGE_2 = "2";
    /**
     * Starts at PAGE_1 and becomes PAGE_2 only after the page 1 save succeeds; submit, close,
     * selection and the save response all branch on it.
     */
    private String selectedPage;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Requests are enqueued with this activity as callback, so their results arrive in
     * onReceiveResult and onReceiveError.
     */
    private ResultCallback mListener = this;
    private ActivityEqualityIntermediateBinding mBinding;
    private boolean fromLogin;
    /**
     * Holds the tilde-joined keys picked on page 1. It is set when page 1 is submitted and reused
     * both to request page 2 and as the front of the page 2 save.
     */
    private String firstPageIds  = "";
    public static final String KEY_FROM_LOGIN = "FromLogin";
    private String finalMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_equality_intermediate);
        mBinding.rvQuestions.setLayoutManager(new LinearlayoutManager(this));

        if (getIntent() != null){
            fromLogin = getIntent().getBooleanExtra(KEY_FROM_LOGIN, false);
        }

        if (fromLogin){
            AnalyticsManager.sendEvent("Equality Survey", "Login-Intermediate page -1", "Opened");
        }else{
            AnalyticsManager.sendEvent("Equality Survey", "Intermediate page -1", "Opened");
        }

        selectedPage = PAGE_1;
        callGetQuestionsApi(PAGE_1, "");

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit validates the page now shown with validateOnSubmit true, which saves when
                // the tick count is exact and otherwise only shows a toast.
                if (selectedPage.equals(PAGE_1)) {
                    validatePage1Selection(true);
                } else {
                    validatePage2Selection(true);
                }
            }
        });

        mBinding.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sends an event for the current page and finishes without saving
                // anything.
                if (selectedPage.equals(PAGE_1)){
                    if (fromLogin)
                        AnalyticsManager.sendEvent("Equality Survey", "Login-Intermediate page -1", "Close");
                    else
                        AnalyticsManager.sendEvent("Equality Survey", "Intermediate page -1", "Close");
                }else{
                    if (fromLogin)
                        AnalyticsManager.sendEvent("Equality Survey", "Login-Intermediate page -2", "Close");
                    else
                        AnalyticsManager.sendEvent("Equality Survey", "Intermediate page -2", "Close");
                }
                finish();
            }
        });

    }

    private void callGetQuestionsApi(String page, String selectedIds){
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // ApiUrlBuilder builds the query for request 1401 from the page number, the SELECT type
        // and the selected ids. The same number tags the call, so onReceiveResult can route its
        // response.
        Call<?> mCall = RetroApiCall.getEqualityQuestions(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1401, new String[]{page, TYPE_SELECT, selectedIds})));
        ApiClient.getInstance().enqueueRequest(mCall, mListener, 1401);
    }

    private void callSaveApi(String selectedIds){
        // Controls are hidden and the loader is shown before the request, so Submit cannot be
        // pressed again while the save is pending; the 1402 result or error then restores them or
        // moves on.
        hideApiControls();
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // Sends selectedPage, which is still the page being saved, together with the SAVE type and
        // the ids passed through KeyBuilder.build with the "^QUESTIONS=" prefix.
        Call<?> mCall = RetroApiCall.updateEqualityQuestions(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1402, new String[]{selectedPage, TYPE_SAVE, KeyBuilder.build("^QUESTIONS=",selectedIds)})));
        ApiClient.getInstance().enqueueRequest(mCall, mListener, 1402);
    }

    private void hideApiControls(){
        mBinding.pbLoader.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvSubmit.setVisibility(View.GONE);
        mBinding.tvContent.setVisibility(View.GONE);
        mBinding.tvSubContent.setVisibility(View.GONE);
        mBinding.rvQuestions.setVisibility(View.GONE);
    }

    /**
     * Unlike hideApiControls, this also makes llParent visible.
     */
    private void showApiControls(){
        mBinding.pbLoader.setVisibility(View.GONE);
        mBinding.llParent.setVisibility(View.VISIBLE);
        mBinding.tvSubmit.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.rvQuestions.setVisibility(View.VISIBLE);
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mBinding.tvSubContent.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults that apply until a 1401 response replaces them with PICKCOUNTPAGE1 and
     * PICKCOUNTPAGE2.
     */
    private int page1Count = 4;
    private int page2Count = 2;
    /**
     * Joins the keys of the ticked questions in list order. It returns true while fewer than
     * page1Count are ticked, which onItemSelected reads as room for another tick; with
     * validateOnSubmit it also saves or warns.
     */
    private boolean validatePage1Selection(boolean validateOnSubmit){
        StringBuilder selectedKeys = new StringBuilder();
        int selectedPoints = 0;
        boolean showToast = false;
        for (int i = 0; i < mQuestionsList.size(); i++){
            QuestionnaireResponse.Question question = mQuestionsList.get(i);
            if (question.isChecked){
                selectedKeys.append(question.KEY);
                selectedPoints++;
                // The separator is left out only after the page1Count-th key. With a count of 4
                // and keys 3, 7, 9 and 12 ticked, the result is "3~7~9~12"; two ticks give "3~7~",
                // which is not saved because the count check below fails.
                if (selectedPoints != page1Count){ // Avoid adding the last point ~ symbol
                    selectedKeys.append("~");
                }
            }
        }

        if (validateOnSubmit){ // From Submit button click
            // Only an exact match saves; any other count shows a toast naming the required number.
            if (page1Count == selectedPoints){
                if (fromLogin)
                    AnalyticsManager.sendEvent("Equality Survey", "Login-Intermediate page -1", "Continue");
                else
                    AnalyticsManager.sendEvent("Equality Survey", "Intermediate page -1", "Continue");
                firstPageIds = selectedKeys.toString();
                // firstPageIds is stored before the save, so a successful response can pass it to
                // the page 2 request.
                callSaveApi(firstPageIds);
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.equality_select_valid, String.valueOf(page1Count)), Toast.LENGTH_SHORT).show();
            }
        }
        if (page1Count > selectedPoints){// Less than required point
            showToast = true;
        }

        return showToast;
    }

    /**
     * Same joining and counting as validatePage1Selection, measured against page2Count.
     */
    private boolean validatePage2Selection(boolean validateOnSubmit){
        StringBuilder selectedKeys = new StringBuilder();
        int selectedPoints = 0;
        boolean showToast = false;
        for (int i = 0; i < mQuestionsList.size(); i++){
            QuestionnaireResponse.Question question = mQuestionsList.get(i);
            if (question.isChecked){
                selectedKeys.append(question.KEY);
                selectedPoints++;
                if (selectedPoints != page2Count){ // Avoid adding the last point ~ symbol
                    selectedKeys.append("~");
                }
            }
        }

        if (validateOnSubmit){ // From Submit button click
            if (page2Count == selectedPoints){
                if (fromLogin)
                    AnalyticsManager.sendEvent("Equality Survey", "Login-Intermediate page -2", "Submit");
                else
                    AnalyticsManager.sendEvent("Equality Survey", "Intermediate page -2", "Submit");
                // The save carries both pages: page 1 keys "3~7~9~12" and page 2 keys "5~8" are
                // sent as "3~7~9~12~5~8".
                callSaveApi(firstPageIds+"~"+selectedKeys);
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.equality_select_valid, String.valueOf(page2Count)), Toast.LENGTH_SHORT).show();
            }
        }
        if (page2Count > selectedPoints){// Less than required point
            showToast = true;
        }

        return showToast;
    }

    /**
     * Called by EqualityQuestionsAdapter for each checkbox change; it returns whether the toggle
     * was accepted. The count is taken before the flip. Below the page's limit the flag is flipped
     * either way, but at the limit only a ticked question may be unticked. Anything else shows a
     * toast and returns false, and the adapter then unchecks the box. With a limit of 4 and four
     * questions ticked, ticking a fifth is refused and unticking one is accepted.
     */
    public boolean onItemSelected(int pos){
        // A position past the end of the list returns false without a toast.
        if (mQuestionsList.size() > pos){
            if (selectedPage.equals(PAGE_1)){
                if (validatePage1Selection(false)){
                    mQuestionsList.get(pos).isChecked = !mQuestionsList.get(pos).isChecked;
                    return true;
                }else{
                    if (mQuestionsList.get(pos).isChecked){
                        mQuestionsList.get(pos).isChecked = !mQuestionsList.get(pos).isChecked;
                        return true;
                    }
                }
            }else if (selectedPage.equals(PAGE_2)){
                if (validatePage2Selection(false)){
                    mQuestionsList.get(pos).isChecked = !mQuestionsList.get(pos).isChecked;
                    return true;
                }else{
                    if (mQuestionsList.get(pos).isChecked){
                        mQuestionsList.get(pos).isChecked = !mQuestionsList.get(pos).isChecked;
                        return true;
                    }
                }
            }

            if (selectedPage.equalsIgnoreCase(PAGE_1)){
                Toast.makeText(getApplicationContext(), getString(R.string.equality_max_valid, String.valueOf(page1Count)), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.equality_max_valid, String.valueOf(page2Count)), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    @Override
    public void onReceiveResult(int tag, Response response, String result) {
        switch (tag){
            case 1401:{
                try {
                    QuestionnaireResponse mResponse = ApiClient.getInstance().parseResponse(response, QuestionnaireResponse.class);
                    // A load succeeds only when ERRCODE is 0 and RESPONSECODE is 1. Any other
                    // response, and any exception while handling it, closes the activity.
                    if (mResponse.ERRCODE == 0 && mResponse.RESPONSECODE == 1){
                        Constants.loadGlideImage(this, mResponse.IMAGEPATH, mBinding.ivBanner, 0, 0, 1);
                        // Both counts are replaced on every load, so the page 2 response can
                        // change page2Count before it is checked.
                        page1Count = mResponse.PICKCOUNTPAGE1;
                        page2Count = mResponse.PICKCOUNTPAGE2;
                        // An empty FINALMSG on a later load leaves the earlier message in place.
                        if (mResponse.FINALMSG != null &&  !mResponse.FINALMSG.equals("")){
                            finalMsg = mResponse.FINALMSG;
                        }
                        // The list is refilled in place because the activity and the adapter share
                        // it; a new adapter is then set for each page.
                        mQuestionsList.clear();
                        mQuestionsList.addAll(mResponse.QUESTIONS);
                        mQuestionsAdapter = new EqualityQuestionsAdapter(this, mQuestionsList);
                        mBinding.rvQuestions.setAdapter(mQuestionsAdapter);

                        showApiControls();
                        // showApiControls has just made the title visible, so a blank header must
                        // hide it again here; the content and sub-content checks below do the
                        // same.
                        if(mResponse.PAGEHEADER != null && !mResponse.PAGEHEADER.trim().equals("")){
                            mBinding.tvTitle.setVisibility(View.VISIBLE);
                            // The text is parsed by fromAppHtml, turned into plain text and parsed
                            // again, so markup that comes out of the first pass as text is
                            // rendered by the second.
                            mBinding.tvTitle.setText(Constants.fromAppHtml(Constants.fromAppHtml(mResponse.PAGEHEADER).toString()));
                        } else {
                            mBinding.tvTitle.setVisibility(View.GONE);
                        }
                        if(mResponse.PAGECONTENT != null && !mResponse.PAGECONTENT.trim().equals("")){
                            mBinding.tvContent.setVisibility(View.VISIBLE);
                            mBinding.tvContent.setText(Constants.fromAppHtml(Constants.fromAppHtml(mResponse.PAGECONTENT).toString()));
                        } else {
                            mBinding.tvContent.setVisibility(View.GONE);
                        }

                        if(mResponse.PAGESUBCONTENT != null && !mResponse.PAGESUBCONTENT.trim().equals("")){
                            mBinding.tvSubContent.setVisibility(View.VISIBLE);
                            mBinding.tvSubContent.setText(Constants.fromAppHtml(Constants.fromAppHtml(mResponse.PAGESUBCONTENT).toString()));
                        } else {
                            mBinding.tvSubContent.setVisibility(View.GONE);
                        }

                    }else{
                        finish();
                    }
                } catch (Exception e) {
                    // A malformed load response closes the survey
                    if (!isFinishing())
                        finish();
                }
                break;
            }
            case 1402:{
                try {
                    SimpleMessageResponse mResponse = ApiClient.getInstance().parseResponse(response, SimpleMessageResponse.class);
                    if (mResponse.ERRCODE == 0 && mResponse.RESPONSECODE == 1){
                        // Every successful save, page 1 included, stores "1" under "EqualityGiven"
                        // in the "RememberPassword" preferences.
                        SharedPreferences sp = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("EqualityGiven", "1");
                        editor.apply();
                        // After page 1, the list is emptied and the adapter notified so the old
                        // questions disappear, and Submit gets the submit label. Page 2 is then
                        // requested with the page 1 keys, and the controls hidden by callSaveApi
                        // return when that load succeeds.
                        if (selectedPage.equals(PAGE_1)){
                            selectedPage = PAGE_2;
                            mQuestionsList.clear();
                            mQuestionsAdapter.notifyDataSetChanged();
                            mBinding.tvSubmit.setText(getString(R.string.PCS_SUBMIT));
                            callGetQuestionsApi(PAGE_2, "^QUESTIONS=" + firstPageIds);
                        }else{
                            // After page 2, the loader and the close button are hidden as well. Of
                            // the text views, only tvContent is shown again, with FINALMSG at a
                            // larger size or the thank-you text.
                            hideApiControls();
                            mBinding.pbLoader.setVisibility(View.GONE);
                            mBinding.ibClose.setVisibility(View.GONE);
                            mBinding.tvContent.setVisibility(View.VISIBLE);
                            if (finalMsg != null &&  !finalMsg.trim().equals("")) {
                                mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                                mBinding.tvContent.setText(Constants.fromAppHtml(finalMsg));
                            }else {
                                mBinding.tvContent.setText(getString(R.string.thank_you));
                            }
                            // The activity finishes 1000 ms later unless it is already finishing.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing())
                                        finish();
                                }
                            },1000);
                        }
                    }else{
                        // A refused save restores the controls with the ticks kept, so the user
                        // can submit again.
                        showApiControls();
                    }
                } catch (Exception e) {
                    // A malformed save response restores the controls for another try
                    showApiControls();
                }
                break;
            }
        }
    }

    @Override
    public void onReceiveError(int tag, String e) {
        switch (tag) {
            case 1401:{
                if (!isFinishing())
                    finish();
                break;
            }
            case 1402:{
                showApiControls();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "EqualitySurveyInter");
    }
}
