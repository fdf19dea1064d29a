/*
 * Lets the user report a profile by its Matri ID. A second mode sends a redeem request instead; it
 * is turned on by a nonzero flag_redeem intent extra. onCreate wires the views and asks the server
 * for a support phone number. Tapping the reason field opens a right-side drawer list, and the
 * picked item comes back through getUserSelectedVal, which stores its key in abuse_data. On
 * submit, onClick checks the three fields and passes control to callService or callRedeemNumber,
 * each of which enqueues a request with this activity as listener and finishes the screen without
 * waiting for a reply. A separate dialog sends a fraud report with just a Matri ID and a message.
 */
package com.seldenor.safematrimony;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditTextMatcher;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import app.response.ContactResponse;
import app.response.SuccessErrorContentResponse;

/**
 * Acts as the click listener for all its tappable views, as the selection target for the reason
 * list fragment, and as the result callback for every request it enqueues.
 */
public class ReportAbuseActivity extends BaseActivity implements View.OnClickListener ,RegSearchSelectList.RegSearchListInterface,ResultCallback {

   private final Context context = this;
   private DrawerLayout mDrawerLayout;
   private FrameLayout rightFrame;
   private Dialog dialog = null;
   private EditText comments,report_text,edt_abuse;
   /**
    * Values carried from the form into the request builders; abuse_data holds the key of the
    * chosen reason and stays null until a reason is picked from the list.
    */
   private String comment,reporton,redeemName,abuse_data;
   private Handler handler;
   /**
    * Set to 1 when the activity is opened with a nonzero flag_redeem extra; it selects the redeem
    * request on submit and a different subset of reasons.
    */
   private int flag_redeem = 0;
   private TextInputLayout report_text_hint, edt_abuse_hint, comments_hint;
   /**
    * Request parameter maps reused across submissions: nameValuePairs for the main form and
    * reportabusePop for the fraud dialog.
    */
   private ArrayMap<String,String> nameValuePairs,reportabusePop;
   private TextView txt_contactusphone;


   /**
    * Retrofit service built once per activity instance; every request on this screen goes through
    * it.
    */
   private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
   /**
    * Passed to enqueueRequest so that replies arrive in onReceiveResult or onReceiveError.
    */
   private ResultCallback mListener = this;


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_report_abuse);

      setToolbarTitle(getString(R.string.reportabuse));

      nameValuePairs = new ArrayMap<String,String>(2);
      reportabusePop = new ArrayMap<String, String>(2);
      handler = new Handler();

      report_text = (EditText) findViewById(R.id.report_text);
      comments = (EditText) findViewById(R.id.comments);
      edt_abuse = (EditText) findViewById(R.id.edt_abuse);
      report_text_hint = (TextInputLayout) findViewById(R.id.report_text_hint);
      comments_hint = (TextInputLayout) findViewById(R.id.comments_hint);
      edt_abuse_hint = (TextInputLayout) findViewById(R.id.edt_abuse_hint);
      edt_abuse_hint.setHint("Reason");
      Button btn_report = (Button) findViewById(R.id.btn_report);

      btn_report.setOnClickListener(this);
      edt_abuse.setOnClickListener(this);

      mDrawerLayout = (DrawerLayout)findViewById(R.id.abuse_drawer);
      rightFrame = (FrameLayout)findViewById(R.id.right_menu_frame_abuse);

      LinearLayout linear_contactphone = (LinearLayout) findViewById(R.id.linear_contactphone);
      LinearLayout linear_contact_reportus = (LinearLayout) findViewById(R.id.linear_contact_reportus);
      txt_contactusphone = (TextView) findViewById(R.id.txt_contactusphone);
      TextView contactus_reportus = (TextView) findViewById(R.id.contactus_reportus);
      linear_contactphone.setOnClickListener(this);
      linear_contact_reportus.setOnClickListener(this);
      txt_contactusphone.setOnClickListener(this);
      contactus_reportus.setOnClickListener(this);

      //REGULATE THE SLIDING WIDTH
      ViewGroup.LayoutParams layoutParams = rightFrame.getLayoutParams();
      // The drawer panel is made as wide as the device and locked closed so a swipe can't open it;
      // openDrawer opens it from code when the reason field is tapped.
      layoutParams.width = (int)Config.getInstance().getDeviceWidth(this);
      mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,rightFrame);

      // Redeem mode; the title set here is overwritten below if the extras also carry INTENT_FROM
      // FEMALE_SAFETY, because the extras are read later.
      if(getIntent().getIntExtra("flag_redeem", 0) != 0){
         flag_redeem = 1;
         setToolbarTitle("REDEEM CONTACT COUNT");
         edt_abuse_hint.setHint("Reason");
      }

      Bundle extras = getIntent().getExtras();

      // Default number, replaced by the server's REPORTCONTACT once the 1515 reply arrives with a
      // non-empty value.
      txt_contactusphone.setText(getResources().getString(R.string.report_abuse_contact));

      getReportContactInfo();

      // These watchers clear a field's error as soon as its text changes, so the message from a
      // failed submit disappears while the user edits.
      report_text.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            report_text_hint.setError(null);

         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });

      edt_abuse.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            edt_abuse.setError(null);

         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });

      comments.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            comments_hint.setError(null);

         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });


      // A Matri ID passed from a profile view pre-fills the reported ID; redeem_name is kept only
      // for use in the redeem request.
      if (extras != null) {
         reporton = extras.getString("FRM_VIEWPROFILE_MATRIID");
         redeemName = extras.getString("redeem_name");
         report_text.setText(reporton);
         String intentFrom = extras.getString("INTENT_FROM","");
         if (intentFrom.equals("FEMALE_SAFETY")) {
            setToolbarTitle("REPORT PROFILE");
         }
      }
   }

   @Override
   public void onClick(View v) {

      switch (v.getId()) {
         case R.id.btn_report:

            // Each empty or invalid field gets its own error in the same tap; for example, a valid
            // ID, an empty reason and filled comments show only Select Reason and send nothing.
            if (EditTextMatcher.textEquals(report_text, "")) {
               report_text_hint.setError("Enter the Matri ID");
            }
            else if(!Config.getInstance().ValidMatriId(report_text.getText().toString().trim()))
            {
               report_text_hint.setError("Invalid Matri ID");
            }
            if (EditTextMatcher.textEquals(edt_abuse, "")) {
               edt_abuse_hint.setError("Select Reason");
            }
            if (EditTextMatcher.textEquals(comments, "")) {
               comments_hint.setError("Enter Comments");
            }
            // The send condition runs the checks again instead of reading the errors set above, so
            // all three must pass in the same tap.
            if(Config.getInstance().ValidMatriId(report_text.getText().toString()) && !EditTextMatcher.textEquals(edt_abuse,"") && !EditTextMatcher.textEquals(comments,"")) {
               if (flag_redeem == 1) {
                  callRedeemNumber();
               } else {
                  callService();
               }
            }
            break;

         case R.id.linear_contact_reportus:    // OPEN A DIALOG WITH REPORT FRAUD ITEMS

            // A new Dialog is built on every tap and stored in the field, which the delayed send
            // later dismisses.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.report_fraud);

            TextView btn_reportfraud=(TextView)dialog.findViewById(R.id.btn_reportfraud);
            TextView btn_cancel=(TextView)dialog.findViewById(R.id.btn_cancel);
            final EditText editText_matriid=(EditText)dialog.findViewById(R.id.editText_matriid);
            // The dialog starts with the Matri ID from the main form; only its message is checked
            // before sending, and the ID is sent as typed.
            editText_matriid.setText(report_text.getText().toString().trim());
            final EditText editText_comments=(EditText)dialog.findViewById(R.id.editText_comments);
            final TextInputLayout editText_comments_hint = (TextInputLayout)dialog.findViewById(R.id.editText_comments_hint);
            editText_comments.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                  editText_comments_hint.setError(null);

               }

               @Override
               public void afterTextChanged(Editable s) {

               }
            });

            btn_reportfraud.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  if(EditTextMatcher.textEquals(editText_comments,""))
                  {
                     editText_comments_hint.setError("Enter your message");
                  }
                  if(!EditTextMatcher.textEquals(editText_comments,"")) {
                     callServicePop();
                  }
               }

               // Fills reportabusePop with the same session fields as callService, but with
               // PageType 5 and no ABUSETYPE or APPVERSIONCODE; REPORTON comes from the dialog's
               // own ID field.
               private void callServicePop() {
                  comment = editText_comments.getText().toString();
                  // Device details are three comma-joined values: manufacturer, model and app
                  // version.
                  String deviceDetails = Build.MANUFACTURER + "," + Build.MODEL + "," + Constants.APPVERSION;

                  MatriIdMapPutter.putMatriId(reportabusePop, "MatriId");
                  reportabusePop.put("OUTPUTTYPE", "2");
                  reportabusePop.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                  MatriIdValuePutter.putMatriIdValue(reportabusePop, "ENCID");
                  TokenIdMapPutter.putTokenId(reportabusePop, "TOKENID");
                  reportabusePop.put("PageType", "5");
                  reportabusePop.put("APPVersion", String.valueOf(Constants.APPVERSION));
                  reportabusePop.put("Rating", "0.0");
                  reportabusePop.put("DeviceDetails", deviceDetails);
                  if (!comment.equals("")) {
                     if(comment != null) {
                        reportabusePop.put("Comments", comment);
                        reportabusePop.put("REPORTON",editText_matriid.getText().toString());

                     }
                  }
                  // Cancelling anything still pending on the shared handler before posting means
                  // taps within 500 ms of each other send one report, not several; this also
                  // cancels a pending main-form send.
                  handler.removeCallbacksAndMessages(null);
                  handler.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                            StringBuilder appendDetails = new StringBuilder();
                                            RequestUrlHelper.appendMemberId(appendDetails, "~");
                                            // The reply comes to onReceiveResult under code 1308,
                                            // which that method does not read; the toast and
                                            // finish follow at once rather than after success.
                                            Call<SuccessErrorContentResponse> reportabuseService = RetroApiCall.appfeedbackreport(appendDetails.append(Constants.APPVERSIONCODE).toString(), reportabusePop);
                                            ApiClient.getInstance().enqueueRequest(reportabuseService, mListener, 1308);
                                            Config.getInstance().showToast(getApplicationContext(),"Report Sent");
                                            if (dialog != null && dialog.isShowing()) {
                                               dialog.dismiss();
                                            }
                                            finish();
                                         }
                                     },500
                  );
               }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  dialog.dismiss();
               }
            });
            dialog.show();
            break;

         case R.id.txt_contactusphone:
         case R.id.linear_contactphone:
            // ACTION_DIAL opens the dialer with the shown number filled in after tel:; it doesn't
            // place the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(StringBuilderFactory.create("tel:").append(txt_contactusphone.getText().toString()).toString()));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
            break;

         case R.id.edt_abuse:
            Config.getInstance().hideSoftKeyboard(this);
            // Indices are removed from highest to lowest so each removal leaves the lower indices
            // pointing at the intended items; redeem mode drops positions 8, 5, 3, 2, 1 and 0, and
            // report mode drops 7, 6 and 4.
            ArrayList<ArrayClass> array_list_abuse = Constants.getAbuseArray();
            if (flag_redeem == 1) {
               array_list_abuse.remove(8);
               array_list_abuse.remove(5);
               array_list_abuse.remove(3);
               array_list_abuse.remove(2);
               array_list_abuse.remove(1);
               array_list_abuse.remove(0);
               AppState.getInstance().redeem = 1;
            } else {
               array_list_abuse.remove(7);
               array_list_abuse.remove(6);
               array_list_abuse.remove(4);
            }
            if (null != array_list_abuse) {
               AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this,array_list_abuse);
               // loadType 17 is what getUserSelectedVal checks before it accepts a pick, so it
               // must be set before the list opens.
               AppState.getInstance().loadType = 17;
               // A redeem value of 1 stored earlier is kept; any other value becomes 2.
               if (AppState.getInstance().redeem != 1) {
                  AppState.getInstance().redeem = 2;
               }
               loadRightMenu(1);
            }
            else {
               Config.getInstance().showToast(getApplicationContext(), getString(R.string.edit_un_to_load));
            }
            break;

         case R.id.contactus_reportus:
            break;
      }
   }

   /**
    * Asks for the support contact number; the request carries the member's ID, its encrypted form
    * and its token, and the reply is read in onReceiveResult under code 1515.
    */
   private void getReportContactInfo() {
      ArrayMap<String,String> contactParams = new ArrayMap<String,String>();
      contactParams.put("ID", AppState.getInstance().getMemberMatriID());
      contactParams.put("OUTPUTTYPE", "2");
      contactParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
      contactParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
      contactParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
      contactParams.put("APPVersion", String.valueOf(Constants.APPVERSION));
      // The path argument is the member ID segment written by appendMemberId followed by the app
      // version code; every request here builds it the same way.
      StringBuilder appendDetails = new StringBuilder();
      RequestUrlHelper.appendMemberId(appendDetails, "~");
      Call<ContactResponse> featureFlagDetails = RetroApiCall.getFeatureFlagDetails(appendDetails.append(Constants.APPVERSIONCODE).toString(), contactParams);
      ApiClient.getInstance().enqueueRequest(featureFlagDetails, mListener, 1515);
   }

   /**
    * Opens the drawer first, then for flag 1 puts a fresh RegSearchSelectList into the panel,
    * replacing any earlier one; exceptions from the transaction are ignored.
    */
   private void loadRightMenu(int flag) {
      openDrawer();
      try {
         if (flag == 1) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.right_menu_frame_abuse, new RegSearchSelectList(), null);
            transaction.commit();
         }
         Config.getInstance().hideSoftKeyboard(this);
      }catch (Exception ignore){}

   }

   /**
    * Called with the picked reason; the key goes to abuse_data for the request and the label goes
    * to the field, and the error is cleared because a reason is now present.
    */
   @Override
   public void getUserSelectedVal(ArrayClass array_name) {

      if (AppState.getInstance().loadType == 17) {

         abuse_data = String.valueOf(array_name.getKey());
         edt_abuse.setText(array_name.getValue());
         edt_abuse_hint.setError(null);
         closeDrawer();
      }
   }

   @Override
   public void onReceiveResult(int serviceCode, Response result, String headerValue)
   {
      // Only a non-null 1515 reply is handled; a response code other than 1 or an empty
      // REPORTCONTACT keeps the current number, and parse failures are ignored.
      if (result != null && serviceCode == 1515) {
         try {
            ContactResponse contactResponse = ApiClient.getInstance().parseResponse(result, ContactResponse.class);

            if (contactResponse.RESPONSECODE == 1) {
               String csatInfo = contactResponse.REPORTCONTACT;
               if(csatInfo != null && !csatInfo.isEmpty()) {
                  txt_contactusphone.setText(contactResponse.REPORTCONTACT);
               }
            }

         } catch (Exception ignore) {
         }

      }
   }

   /**
    * Errors for every request code are dropped.
    */
   @Override
   public void onReceiveError(int serviceCode, String errorMsg) {
   }

   /**
    * Posts to a new Handler on the current thread, so the request runs on a later pass of the
    * message loop; reporton, abuse_data and redeemName are read when it runs, and redeemName is
    * null if the intent had no redeem_name.
    */
   private void callRedeemNumber() {
      reporton = report_text.getText().toString();

      new Handler().post(new Runnable() {
         @Override
         public void run() {
            StringBuilder appendDetails = new StringBuilder();
            RequestUrlHelper.appendMemberId(appendDetails, "~");
            // buildUrl gets code 1279 and these values in order: the literal REDEEM_NUMBER, the
            // reported ID, the reason key and the redeem name.
            Call<SuccessErrorContentResponse> redeemService = RetroApiCall.redeemphonenoupdate(appendDetails.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1279,
                            new String[]{"REDEEM_NUMBER", reporton, abuse_data, redeemName})));
            ApiClient.getInstance().enqueueRequest(redeemService, mListener, 1279);
            Config.getInstance().showToast(getApplicationContext(), "Thanks for reporting");
            finish();
         }
      });

   }
   /**
    * Copies the form into nameValuePairs and sends it after a 500 ms delay; Comments, REPORTON and
    * ABUSETYPE are added only when non-empty, which the submit check already ensures.
    */
   private void callService() {
      comment = comments.getText().toString();
      reporton = report_text.getText().toString();
      String deviceDetails = Build.MANUFACTURER + "," + Build.MODEL + "," + Constants.APPVERSION;

      MatriIdMapPutter.putMatriId(nameValuePairs, "MatriId");
      nameValuePairs.put("OUTPUTTYPE", "2");
      nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
      MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
      TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
      // The main form sends PageType 6, while the fraud dialog sends 5.
      nameValuePairs.put("PageType", "6");
      nameValuePairs.put("APPVersion", String.valueOf(Constants.APPVERSION));
      nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
      nameValuePairs.put("Rating", "0.0");
      nameValuePairs.put("DeviceDetails", deviceDetails);
      if (!comment.equals("")) {
         if(comment != null) {
            nameValuePairs.put("Comments", comment);

         }
      }
      if (!reporton.equals("")) {
         if(reporton != null) {
            nameValuePairs.put("REPORTON", reporton);

         }
      }
      if (!abuse_data.equals("")) {
         if (abuse_data != null) {
            nameValuePairs.put("ABUSETYPE",abuse_data);
         }

      }
      // Same cancellation as the dialog send: a second submit within 500 ms replaces the first
      // instead of adding another.
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                StringBuilder appendDetails = new StringBuilder();
                                RequestUrlHelper.appendMemberId(appendDetails, "~");
                                Call<SuccessErrorContentResponse> reportabuseService = RetroApiCall.appfeedbackreport(appendDetails.append(Constants.APPVERSIONCODE).toString(),nameValuePairs);
                                ApiClient.getInstance().enqueueRequest(reportabuseService, mListener, 1308);
                                Config.getInstance().showToast(getApplicationContext(),"Report Sent");
                                finish();
                             }
                         },500
      );

   }
   /**
    * Looks the views up again if the fields are null, then slides the panel shut with animation.
    */
   private void closeDrawer() {
      if(mDrawerLayout == null){
         mDrawerLayout = (DrawerLayout)findViewById(R.id.abuse_drawer);
      }

      if(rightFrame == null){
         rightFrame = (FrameLayout)findViewById(R.id.right_menu_frame_abuse);
      }
      mDrawerLayout.closeDrawer(rightFrame,true);
   }

   /**
    * Same lazy lookup as closeDrawer, then slides the panel open with animation.
    */
   private void openDrawer(){
      if(mDrawerLayout == null){
         mDrawerLayout = (DrawerLayout)findViewById(R.id.abuse_drawer);
      }
      if(rightFrame == null){
         rightFrame = (FrameLayout)findViewById(R.id.right_menu_frame_abuse);
      }
      mDrawerLayout.openDrawer(rightFrame,true);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar up button finishes with the entry animation; super still runs and its value is
      // returned.
      if(item.getItemId() == android.R.id.home){
         finish();
         overridePendingTransition(R.anim.anim_window_in, 0);
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {

      // Back first closes an open reason drawer and consumes the key; only when the drawer is shut
      // does it report RESULT_CANCELED and finish.
      if (keyCode == KeyEvent.KEYCODE_BACK) {

         if(mDrawerLayout == null){
            mDrawerLayout = (DrawerLayout)findViewById(R.id.abuse_drawer);
         }

         if(rightFrame == null){
            rightFrame = (FrameLayout)findViewById(R.id.right_menu_frame_abuse);
         }

         if(mDrawerLayout.isDrawerOpen(rightFrame)){
            mDrawerLayout.closeDrawer(rightFrame,true);
            return true;
         }
         else{
            setResult(RESULT_CANCELED);
            finish();
         }
      }
      return super.onKeyDown(keyCode,event);
   }
}
