/*
 * Builds and shows the app's confirmation and notice dialogs for a caller-supplied Activity or
 * Fragment. Every dialog uses MyAlertDialogStyle, and its button text is recolored in an
 * OnShowListener, because the buttons are only built once the dialog is shown. The block, ignore
 * and unblock dialogs turn a "yes" into a network call. Each builds a path prefix from the member
 * id, "~" and the app version code, builds a query map through ApiUrlBuilder, and hands the
 * Retrofit call, the caller's ResultCallback and a request number to ApiClient, so results reach
 * the caller asynchronously. The exit and edit-cancel dialogs instead reset shared AppState fields
 * and stored preferences before finishing the activity.
 */
package com.seldenor.common;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.Search_Fragment;

import retrofit2.Call;

import app.response.StatusResponse;
import app.response.BulkActionResponse;
import app.response.EventTriggerResponse;
import api.ApiFactory;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import androidx.core.content.ContextCompat;

public class Show_Common_Alert_Dialog {
    /**
     * One Retrofit service instance is created when the class loads and is shared by every request
     * method here; all methods are static, so no dialog keeps state of its own.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Shows the given text with a single button whose listener is empty, because AlertDialog
     * dismisses itself after any button click. The caller must pass a live Activity, since the
     * dialog attaches to its window.
     */
    public static void CallNow(Activity activity, String Calldescription) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setTitle("Call Now");
        builder.setMessage(Calldescription);
        // The only button sits in the positive slot despite its "Cancel" label, which is what lets
        // the onShow code below find and color it as BUTTON_POSITIVE.
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = builder.create();

        // Exceptions from show, such as the activity's window no longer being valid, are logged to
        // ExceptionTrack instead of reaching the caller; builder setup and create run outside this
        // guard.
        try {
            final AlertDialog finalAlertDialog = alertDialog;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    // getButton only returns a button once the dialog's views exist, which is why
                    // the color is applied in onShow rather than right after create.
                    Button positiveButton = finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.theme_orange,positiveButton);

                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Resolves the string resource id to text and passes it, together with description, to the
     * String overload, whose single button finishes the activity.
     */
    public static void bouncingAlert(final Activity activity, int title, String description) {
        String cancel = activity.getResources().getString(title);
        bouncingAlert(activity,cancel,description);
    }

    /**
     * Asks the user to confirm blocking blockMatriId, rendering description as HTML. On yes it
     * sends the block request and reports to requestReceiver under request number 1261; on no,
     * nothing is sent.
     */
    public static void setBlockAlert(final Activity activity, String description, final ResultCallback requestReceiver, final String blockMatriId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setMessage(Constants.fromAppHtml(description));
        // Not cancelable, so the back key cannot close it; the user has to pick a button.
        builder.setCancelable(false);

        builder.setNegativeButton(activity.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Declining resets the shared AppState.chat_block flag to false; the check
                        // only skips the write when the flag is already false.
                        if(AppState.getInstance().chat_block)
                            AppState.getInstance().chat_block = false;
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The Handler binds to the clicking thread's Looper, so the request is built after
                // this click callback has returned instead of inside it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder urlPrefix = new StringBuilder();
                        // RequestUrlHelper adds the member id and the "~" separator, then the
                        // version code is appended; every request method in this class builds its
                        // prefix the same way.
                        RequestUrlHelper.appendMemberId(urlPrefix, "~");
                        // 1261 goes both into buildUrl, along with the "blocked_profile" action
                        // and the profile id, and into enqueueRequest below.
                        Call<StatusResponse> callBlock = RetroApiCall.appblock(urlPrefix.append(Constants.APPVERSIONCODE).toString() ,Constants.constructApiUrlMap(new ApiUrlBuilder()
                                .buildUrl(1261, new String[]{"blocked_profile",blockMatriId})));
                        // This class never reads the reply; only requestReceiver sees the outcome.
                        ApiClient.getInstance().enqueueRequest(callBlock, requestReceiver, 1261);

                    }
                });
            }
        });

        AlertDialog alertDialog = builder.create();

        try {
            final AlertDialog finalAlertDialog = alertDialog;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.theme_orange,positiveButton);
                    // Unlike the exit-style dialogs, where both buttons are orange, No gets
                    // mat_font_subtitle while Yes stays theme_orange.
                    Button negativeButton = finalAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.mat_font_subtitle,negativeButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }

    }

    /**
     * Asks the user to confirm an ignore-list action on ignoreMatriId. When type is 1, yes sends
     * the IGNORE_MULTIPLE_DELETE request through appdeleteignore as request 1323; any other type
     * sends the IGNORED_PROFILE request as 1214.
     */
    public static void setIgnoreAlert(final Activity activity, String description, final ResultCallback requestReceiver, final String ignoreMatriId, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setMessage(Constants.fromAppHtml(description));
        builder.setCancelable(false);

        builder.setNegativeButton(activity.getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(type == 1){
                            // Records ignoreMatriId under "MultipleDeleteMatriId" in the bundle
                            // BundleUtil creates for the "IGNORE_MULTIPLE_DELETE" constant, before
                            // the call is sent.
                            BundleUtil.createBundle("urlConstant","IGNORE_MULTIPLE_DELETE").putString("MultipleDeleteMatriId",ignoreMatriId);
                            StringBuilder urlPrefix = new StringBuilder();
                            RequestUrlHelper.appendMemberId(urlPrefix, "~");
                            Call<BulkActionResponse> call = RetroApiCall.appdeleteignore(urlPrefix.append(Constants.APPVERSIONCODE).toString() , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORE_MULTIPLE_DELETE", new String[]{ignoreMatriId})));
                            ApiClient.getInstance().enqueueRequest(call, requestReceiver, 1323);
                            // Only this bulk call is added to ApiClient.pendingCalls; the
                            // single-profile call in the other branch is not tracked there.
                            ApiClient.pendingCalls.add(call);
                        }else {
                            StringBuilder urlPrefix = new StringBuilder();
                            RequestUrlHelper.appendMemberId(urlPrefix, "~");
                            Call<StatusResponse> call = RetroApiCall.getIgnoreProfileAPI(urlPrefix.append(Constants.APPVERSIONCODE).toString() , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORED_PROFILE", new String[]{ignoreMatriId})));
                            ApiClient.getInstance().enqueueRequest(call, requestReceiver, 1214);
                        }
                    }
                });
            }
        });

        AlertDialog alertDialog = builder.create();

        try {
            final AlertDialog finalAlertDialog = alertDialog;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.theme_orange,positiveButton);
                    Button negativeButton = finalAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.mat_font_subtitle,negativeButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }

    }

    /**
     * Confirms unblocking unBlockMatriId and, on yes, sends request 1262 with the
     * "unblock_profile" action, following the same steps as setBlockAlert. Its button labels are
     * the literal "Yes" and "No" rather than string resources, and declining only dismisses.
     */
    public static void setUnBlockAlert(final Activity activity, String description, final ResultCallback requestReceiver, final String unBlockMatriId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setMessage(Constants.fromAppHtml(description));
        builder.setCancelable(false);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder urlPrefix = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlPrefix, "~");
                        Call<EventTriggerResponse> opCall = RetroApiCall.unblockfromVP(urlPrefix.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{"unblock_profile",unBlockMatriId})));
                        ApiClient.getInstance().enqueueRequest(opCall, requestReceiver, 1262);
                    }
                });
            }
        });

        AlertDialog alertDialog = builder.create();
        try {
            final AlertDialog finalAlertDialog = alertDialog;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.theme_orange,positiveButton);
                    Button negativeButton = finalAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.mat_font_subtitle,negativeButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Exit confirmation whose Exit button always finishes the given activity, with anim_window_in
     * as the enter animation and 0, meaning none, for the exit. When AppState.AppExit is set, it
     * first tells SplashScreenActivity to close the app and clears the stored offer value and the
     * three registration-incomplete markers.
     */
    public static void showAlertDialog(String msg, final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyAlertDialogStyle);
        builder.setMessage(msg);
        // An empty No listener is enough, because clicking any AlertDialog button dismisses it.
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (AppState.getInstance().AppExit) {
                    SplashScreenActivity.Companion.setCloseApp(true);

                    new PreferenceStore().put("offervalue", "");
                    // Clearing AppExit means the reset below runs once for each time the flag is
                    // set, even if the dialog is shown again.
                    AppState.getInstance().AppExit = false;
                    new PreferenceStore().put("REG_SEC_INCOMPLETE", "0");
                    new PreferenceStore().put("REG_THRD_INCOMPLETE", "0");
                    new PreferenceStore().put("REG_INCOMPLETE_TIME", "0");

                }
                context.finish();
                context.overridePendingTransition(R.anim.anim_window_in, 0);
            }
        });

        final AlertDialog alertDialog = builder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,positiveButton);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,negativeButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Confirms leaving profile editing: Yes copies Member_PP_Url back into Member_PP_Temp_Url,
     * zeroes the edit counters and finishes the activity; No only dismisses.
     */
    public static void showAlertDialogForEditCancel(String msg, final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyAlertDialogStyle);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // When Member_PP_Url is null it is reloaded from the "RememberPassword" store
                // under "PPUrl", which itself defaults to null, so the temp copy below can still
                // end up null.
                if (AppState.getInstance().Member_PP_Url == null)
                    AppState.getInstance().Member_PP_Url = (String) new PreferenceStore("RememberPassword").get("PPUrl", null);
                AppState.getInstance().Member_PP_Temp_Url = AppState.getInstance().Member_PP_Url;
                // These counters are static and outlive the activity, so without this reset the
                // next edit session would start from the old values.
                OwnProfileEdit.tempCnt = 0;
                ActivityEditProfile.RightCounter= 0;
                ActivityEditProfile.LeftCounter=0;
                context.finish();
            }
        });
        final AlertDialog alertDialog = builder.create();

        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,positiveButton);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,negativeButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Confirms resetting the refine-search form. The Fragment must be a Search_Fragment, because
     * Yes casts it to call resetRefineSearchForm, and any other type throws ClassCastException. It
     * must also be attached, since the builder needs its context.
     */
    public static void showAlertDialogForReset(String msg, final Fragment context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context.getContext(), R.style.MyAlertDialogStyle);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Search_Fragment)context).resetRefineSearchForm();
                // The AppState flag is set only after resetRefineSearchForm returns, so a throw
                // there leaves it unchanged.
                AppState.getInstance().isRefineResetted = true;

            }
        });
        final AlertDialog alertDialog = builder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    // Colors are resolved through the context held by BmAppstate rather than the
                    // fragment's own.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(BmAppstate.getInstance().getContext(),R.color.theme_orange));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(BmAppstate.getInstance().getContext(),R.color.theme_orange));

                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Works like showAlertDialog, but Exit calls finishAffinity and sends the
     * "com.seldenor.ACTION_FINISH" broadcast instead of finishing one activity, and it does not
     * call setCloseApp.
     */
    public static void showAlertDialogWebApps(String msg, final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyAlertDialogStyle);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (AppState.getInstance().AppExit) {
                    new PreferenceStore().put("offervalue", "");
                    AppState.getInstance().AppExit = false;
                   new PreferenceStore().put("REG_SEC_INCOMPLETE", "0");
                   new PreferenceStore().put("REG_THRD_INCOMPLETE", "0");
                    new PreferenceStore().put("REG_INCOMPLETE_TIME", "0");
                }
                // finishAffinity finishes this activity and the ones below it in the current task
                // that share its affinity; the broadcast then reaches any receiver registered for
                // that action.
                context.finishAffinity();
                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction("com.seldenor.ACTION_FINISH");
                context.sendBroadcast(broadcastIntent);
            }
        });
        final AlertDialog alertDialog = builder.create();
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,positiveButton);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(context,R.color.theme_orange,negativeButton);
                }
            });

            // Nothing is shown when the activity is already finishing, since a dialog cannot
            // attach to a window that is being torn down.
            if (!context.isFinishing()) {
                alertDialog.show();
            }
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Shows description with one button labeled cancel, and pressing it finishes the activity.
     * Cancelable keeps its default, so the back key dismisses the dialog without finishing
     * anything.
     */
    public static void bouncingAlert(final Activity activity,String description,String cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setMessage(description);
        builder.setPositiveButton(cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        try {
            final AlertDialog finalAlertDialog = alertDialog;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(activity,R.color.theme_orange,positiveButton);
                }
            });

            alertDialog.show();
        }catch (Exception ex){
            ExceptionTrack.getInstance().TrackLog(ex);
        }

    }
}
