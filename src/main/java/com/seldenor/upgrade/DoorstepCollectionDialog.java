/*
 * Collects a doorstep-collection address in two text fields and submits it to the server as
 * request 1228. The confirm button, the back key and the toolbar home button lead into a yes/no
 * confirm dialog. Choosing yes shows a progress dialog and then enqueues the request through
 * ApiClient, with this activity as the callback. The reply reaches onReceiveResult or
 * onReceiveError, which cancel the shared progress dialog. A parsed reply goes to
 * doorstepCollectionActions, which shows either the success dialog or an error alert.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;

import RetrofitBase.ApiClient;

import text.NumberAppender;

import api.ApiFactory;

import net.RequestUrlHelper;

import net.ResultCallback;

import params.ApiUrlBuilder;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.common.BundleUtil;
import com.seldenor.databinding.DoorstepCollectionStep1Binding;
import com.seldenor.home.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import app.response.LandlineResponse;

import payment.PaymentConfig;

/**
 * Acts as the click listener for its own views and as the ResultCallback that receives the reply
 * to request 1228.
 */
public class DoorstepCollectionDialog extends BaseActivity implements View.OnClickListener,ResultCallback {

   private static final String TAG = LogBuilder.makeLogTag("DoorstepCollectionDialog");
   private Context activity;
   private Dialog alertDialog, confirmalertDialog;
   private ProgressDialog progress;
   private BmAppstate appstate;
   private Handler handler;
   private TextView tv_door_stp_confirm_button, door_txt_view, dooraddresstxt2;
   private ScrollView scroll_check;
   private ExceptionTrack exe_track = ExceptionTrack.getInstance();
   private DoorstepCollectionStep1Binding doorsteptextvalues;
   private String doorAddressTxt1val;
   /**
    * The Retrofit service is created once per activity instance and reused for every submit.
    */
   private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
   /**
    * Points at this activity, so replies passed to enqueueRequest come back to onReceiveResult and
    * onReceiveError here.
    */
   private ResultCallback mListener = DoorstepCollectionDialog.this;


   /**
    * Maps the reply codes to UI. RESPONSECODE 1 with ERRCODE 0 is success. RESPONSECODE 1 with any
    * other ERRCODE, and any RESPONSECODE other than 1 or 2, shows nothing at all. A null reply
    * shows the generic door_stp_error alert.
    */
   private void doorstepCollectionActions(LandlineResponse response) {

      if(response != null) {
         switch(response.RESPONSECODE){
            case 1: if(response.ERRCODE == 0) {
               // Clearing the first field means a later back press takes the empty-address branch
               // of funpasslead instead of offering to submit again.
               doorsteptextvalues.dooraddresstxt1.getText().clear();
               doorsteptextvalues.dooraddresstxt2.getText().clear();
               confirmalertDialog = new Dialog(DoorstepCollectionDialog.this);
               confirmalertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               confirmalertDialog.setContentView(R.layout.doorstep_collection_step2);

               confirmalertDialog.findViewById(R.id.door_stp_2_ok_button).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     confirmalertDialog.dismiss();
                  }
               });
               confirmalertDialog.show();
            }
                    break;
            // ERRCODE values 1 to 5 each have their own message; for example ERRCODE 4 asks for
            // another payment mode, while ERRCODE 7 falls to the generic door_stp_error alert.
            case 2: switch(response.ERRCODE){
               case 1: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Authentication failure occurred. Please try again later.","OK");
                       break;
               case 2: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Validation failure occurred. Please try again later.","OK");
                       break;
               case 3: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Validation failed. Please try again later.","OK");
                       break;
               case 4: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Please try other payment mode.","OK");
                       break;
               case 5: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Authentication failed. Please try again later.","OK");
                       break;
               default: Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,R.string.door_stp_error,"OK");
            }
            break;
         }
      } else {
         Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,R.string.door_stp_error,"OK");
      }
   }

   /**
    * Builds a new confirm dialog on each call. Yes dismisses it and, when online, starts the
    * delayed submit; no only dismisses it.
    */
   private void doorstepsubmitleadpass() {
      alertDialog = new Dialog(DoorstepCollectionDialog.this);
      alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      alertDialog.setContentView(R.layout.doorstep_collection_confirm);

      alertDialog.findViewById(R.id.door_stp_conf_yes_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            alertDialog.dismiss();
            GAVariables.EVENT_CATEGORY = "Doorstep Collection";
            if(Config.getInstance().isNetworkAvailable()) {
               // The indeterminate progress dialog is kept in the progress field, which the
               // callbacks and onDestroy later cancel or dismiss.
               progress = ProgressDialog.show(DoorstepCollectionDialog.this, getResources().getString(R.string.door_stp_sending_request), getResources().getString(R.string.please_wait), true);
               // The request starts 500 ms after the progress dialog is shown. The progress dialog
               // is cancelled in onReceiveResult, onReceiveError and onDestroy.
               handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     Bundle bd = BundleUtil.createBundle("urlConstant", "DoorstepCollectionSubmit");
                     bd.putString("dooraddress",doorsteptextvalues.dooraddresstxt1.getText().toString() + doorsteptextvalues.dooraddresstxt2.getText().toString());
                     bd.putString("pckgid","" + PaymentConfig.packageId);
                     RetrofitBase.BmApiInterface bai = RetroApiCall;
                     StringBuilder builder = new StringBuilder();
                     // The first request argument is built from the member id with the "~"
                     // separator, followed by APPVERSIONCODE.
                     RequestUrlHelper.appendMemberId(builder, "~");
                    // The URL map for API 1228 carries the action name, both address fields joined
                    // with no separator and the package id as text. For example, "12 Main St" and
                    // "Block B" are sent as "12 Main StBlock B".
                    Call<LandlineResponse> call = bai.submitdoorstepdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1228, new String[]{"DoorstepCollectionSubmit", doorsteptextvalues.dooraddresstxt1.getText().toString() + doorsteptextvalues.dooraddresstxt2.getText().toString(), NumberAppender.appendToString(new StringBuilder(), PaymentConfig.packageId, "")})));
                    // The request code 1228 given here must match the case in onReceiveResult. Any
                    // other code is not parsed, and the progress dialog stays on screen.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1228);
                  }
               }, 500L);
            } else {
               // When offline, no progress dialog is shown; the confirm dialog is already
               // dismissed and only a toast appears.
               Config.getInstance().toast(DoorstepCollectionDialog.this, R.string.no_internet, 0, 1);
            }
         }
      });

      alertDialog.findViewById(R.id.door_stp_conf_no_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            alertDialog.dismiss();
         }
      });
      alertDialog.show();
   }

   /**
    * Only the first address field decides the branch, so text in the second field alone counts as
    * empty. With an empty address, a back stack of 2 or 3 entries pops one entry, and any other
    * count (0, 1 or 4 or more) asks whether to exit.
    */
   private void funpasslead(){
      if(doorsteptextvalues.dooraddresstxt1.getText().toString().equalsIgnoreCase("")){
         int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
         if (backStackCount == 1) {
            Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),DoorstepCollectionDialog.this);
         } else if(backStackCount >= 2 && backStackCount < 4){
            getSupportFragmentManager().popBackStack();
         } else {
            Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),DoorstepCollectionDialog.this);
         }
      } else {
         doorstepsubmitleadpass();
      }
   }

   @Override
   public void onClick(View v) {
      // The analytics action and label are set before the switch, so they are updated for every
      // click, including ids that no case handles.
      GAVariables.EVENT_ACTION = "DoorstepCollection";
      GAVariables.EVENT_LABEL = "Click";
      switch(v.getId()){
         // The value is captured only to check for an empty first field; an empty field gives a
         // toast instead of the confirm dialog.
         case R.id.door_stp_confirm_button: doorAddressTxt1val = doorsteptextvalues.dooraddresstxt1.getText().toString();
                                                 if(doorAddressTxt1val.equalsIgnoreCase(""))
                                                    Toast.makeText(DoorstepCollectionDialog.this,R.string.address_details,Toast.LENGTH_SHORT).show();
                                                 else
                                                    doorstepsubmitleadpass();
                                                 break;
         case R.id.dooraddresstxt2:
            // Posting the scroll defers it to a later pass of the UI thread's message queue rather
            // than running it inside the click.
            scroll_check.post(new Runnable() {

               @Override
               public void run() {
                  scroll_check.fullScroll(View.FOCUS_DOWN);
               }
            });
            break;
         case R.id.membership_toll_number:
            try{
               // The dial intent only fills the helpline number into the dialer. The catch logs
               // failures such as having no activity to handle ACTION_DIAL, instead of crashing.
               Intent intent = new Intent(Intent.ACTION_DIAL);
               intent.setData(Uri.parse("tel:"+PaymentConfig.helplineNumber));
               startActivity(intent);
            } catch(Exception e) {
               exe_track.TrackLog(e);
            }
            break;
         // Opens chat with the "DoorStep" source and then clears the AppState gamoogaSendMsg flag.
         case R.id.tv_chatnow: Constants.openGamoogaChat(getApplicationContext(), "2", null, "DoorStep");
                                    AppState.getInstance().gamoogaSendMsg = false;
            break;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Data binding inflates the layout and supplies the address fields. The findViewById calls
      // below read views from the same content view.
      doorsteptextvalues = DataBindingUtil.setContentView(DoorstepCollectionDialog.this,R.layout.doorstep_collection_step1);
      setToolbarTitle(getString(R.string.payment_mode));
      // The platform "up" view id is looked up at runtime; getIdentifier returns 0 when no such id
      // exists, and the check skips the icon change in that case.
      int id = Resources.getSystem().getIdentifier("up", "id", "android");
      if( id > 0) {
         ImageView up = (ImageView)findViewById(id);
         if( up != null) {
            up.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
         }
      }
      if(appstate == null) appstate = (BmAppstate) getApplicationContext();
      this.activity = DoorstepCollectionDialog.this;
      // A Handler created here in onCreate is bound to the main thread, so the delayed submit runs
      // on the UI thread and can read the text fields.
      handler = new Handler();

      tv_door_stp_confirm_button = findViewById(R.id.door_stp_confirm_button);
      door_txt_view = findViewById(R.id.door_txt_view);
      dooraddresstxt2 = findViewById(R.id.dooraddresstxt2);
      TextView tv_phone_id = findViewById(R.id.membership_toll_number);

      scroll_check = findViewById(R.id.scroll_check);
      door_txt_view.setText(Constants.fromAppHtml(getString(R.string.door_stp_3_msg)));
      ((TextView)findViewById(R.id.tv_chatnow)).setOnClickListener(this);

      dooraddresstxt2.setOnClickListener(this);
      tv_phone_id.setText(String.valueOf(PaymentConfig.helplineNumber));
      tv_phone_id.setOnClickListener(this);
      Constants.openGamooga(getApplicationContext(), "0", null);
      tv_door_stp_confirm_button.setOnClickListener(this);
   }

   @Override
   public void onDestroy() {
      // Removing pending posts stops a delayed submit from starting after the activity is gone.
      // Dismissing the progress dialog keeps it from outliving its window.
      if(handler != null) handler.removeCallbacksAndMessages(null);
      if(progress != null) progress.dismiss();
      super.onDestroy();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      switch (keyCode) {
         // Runs the default back handling first and then funpasslead; the method returns true for
         // every key.
         case KeyEvent.KEYCODE_BACK: super.onKeyDown(keyCode,event); funpasslead(); break;
      }
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()){
         case android.R.id.home:
            funpasslead();
            break;
         default:
            break;
      }
      // After funpasslead handles the home button, the item is still passed on to the superclass.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onReceiveError(int RequestCode, String errorMessage) {
      // progress is set before the request is enqueued, so it exists by the time this callback
      // runs after a submit.
      progress.cancel();
      Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Unable to send request for doorstep collection. Please try again.","OK");
   }

   @Override
   public void onReceiveResult(int RequestCode, Response rawResponse, String url) {
      // Only a non-null reply with request code 1228 is parsed. The progress dialog is cancelled
      // after doorstepCollectionActions has shown its dialog. A parse or handling exception
      // cancels progress, reports the request code as a network problem, shows the retry alert and
      // logs the error.
      if(rawResponse != null) {
         switch(RequestCode) {
            case 1228:
               try {
                  LandlineResponse response = ApiClient.getInstance().parseResponse(rawResponse, LandlineResponse.class);
                  doorstepCollectionActions(response);
                  progress.cancel();
               } catch(Exception e) {
                  progress.cancel();
                  Config.getInstance().reportNetworkProblem(activity, String.valueOf(RequestCode));
                  Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Unable to send request for doorstep collection. Please try again.","OK");
                  exe_track.TrackLog(e);
               }
               break;
         }
      } else {
         try {
            progress.cancel();
            Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Unable to send request for doorstep collection. Please try again.","OK");
         } catch(Exception e) {
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(RequestCode));
            Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this,"Unable to send request for doorstep collection. Please try again.","OK");
            exe_track.TrackLog(e);
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // When the AppState doorstep_confirmed flag is set at resume time, the activity closes
      // itself.
      if(AppState.getInstance().doorstep_confirmed)
         finish();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs on every start: it initialises the tracker, records the "DoorstepCollection" screen
      // view, and sets custom dimension 3 from AppState and dimension 4 to the app name.
      AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
      AnalyticsManager.sendScreenViewFA(DoorstepCollectionDialog.this,"DoorstepCollection");
      AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
      AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
   }
}
