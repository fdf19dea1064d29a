package com.seldenor;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.PaymentFailure;
import com.seldenor.upgrade.UpgradeCommon;

import json.JsonException;
import json.JsonObjectWrapper;
import net.ResultCallback;
import payment.PaymentConfig;
import storage.PreferenceStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener, SocketEmitter.emitVoiceCallSuccessCallBack {
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public static WebView mWebView;
    private int horotype;
    private int webview_height = 0, webview_width_initial = 0;
    public String fname;
    public String root = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).toString()
            + "/SeldeNor";
    public NotificationManager mNotifyManager;
    public NotificationCompat.Builder mBuilder;
    public int notification_id = (int) Calendar.getInstance().getTimeInMillis();

    public class JsInterface {

        private JsInterface() {

        }

        @JavascriptInterface
        public void pgResponse(String obj) {

            String isSuccess="";
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(obj);
                isSuccess = json.get("TxStatus").toString();
            } catch (JsonException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("SUCCESS")) {
                new PreferenceStore().putValue(MatriIdSuffixBuilder
                        .appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
                AnalyticsManager.sendEvent("CitrusPayment", "Package-" + PaymentConfig.packageId, "SUCCESS");
                Toast.makeText(getApplicationContext(), "Transaction Successful!",
                        Toast.LENGTH_LONG).show();
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                AnalyticsManager.sendEvent("CitrusPayment", "Package-" + PaymentConfig.packageId, "FAILED");
                disableCitrus();
                new UpgradeCommon(WebViewActivity.this).failureNotification();
            }
        }
    }

    public class RegionalTamilpaymentResponse {

        private RegionalTamilpaymentResponse() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {

            String reason="",mode_payment="";
            String isSuccess="";
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(obj);
                isSuccess = json.get("TxStatus").toString();
                reason = json.get("Reason").toString();
                mode_payment = json.get("PaymentMode").toString();
            } catch (JsonException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("Success") || isSuccess.equals("TUMUpselling")) {
                new PreferenceStore().putValue(MatriIdSuffixBuilder
                        .appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
                Intent paysucess = new Intent(getApplicationContext(),PaymentSuccess.class);
                startActivity(paysucess);
            } else if (isSuccess.equals("Failure")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentFailure.class);
                paysucess.putExtra("Reason",reason);
                paysucess.putExtra("PaymentMode",mode_payment);
                startActivity(paysucess);
                WebViewActivity.this.finish();
            }
        }
    }

    public class JsPayPalInterface {

        private JsPayPalInterface() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {
            String isSuccess="";
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(obj);
                isSuccess = json.get("Result").toString();
            } catch (JsonException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("FAILURE")) {
                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false ;
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                WebViewActivity.this.onBackPressed();
            }
        }
    }
    public class AppPaymentResponse {

        private AppPaymentResponse() {
        }

        @JavascriptInterface
        public void PaymentResponseArray(String obj) {

            String reason="",mode_payment="";
            String isSuccess="";
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(obj);
                isSuccess = json.get("TxStatus").toString();
                reason = json.get("Reason").toString();
                mode_payment = json.get("PaymentMode").toString();
            } catch (JsonException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("Success")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentSuccess.class);
                startActivity(paysucess);
            } else if (isSuccess.equals("Failure")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentFailure.class);
                paysucess.putExtra("Reason",reason);
                paysucess.putExtra("PaymentMode",mode_payment);
                startActivity(paysucess);

            }
            WebViewActivity.this.finish();
        }
    }

    public class JsPayUInterface {

        private JsPayUInterface() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {
            String isSuccess="";
            try {
                JsonObjectWrapper json = new JsonObjectWrapper(obj);
                isSuccess = json.get("TxStatus").toString();
            } catch (JsonException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("FAILURE")) {
               Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false ;
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                WebViewActivity.this.onBackPressed();
            }
        }
    }

    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            if (horotype == 1 || horotype == 2) {
                int count;
                OutputStream output = null;
                try {
                    URL urlPath = new URL(f_url[0]);
                    URLConnection conexion = urlPath.openConnection();
                    conexion.connect();
                    conexion.getContentLength();
                    // input stream to read file - with 8k buffer
                    InputStream in = new BufferedInputStream(urlPath.openStream(), 8192);

                    File wallpaperDirectory = new File(root);
                    // have the object build the directory structure, if needed.
                    wallpaperDirectory.mkdirs();
                    File outFile = new File(wallpaperDirectory, fname);

                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    // Output stream to write file
                    output = new FileOutputStream(outFile);
                    byte data[] = new byte[1024];
                    while ((count = in.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    in.close();
                } catch (Exception E) {
                    exe_track.TrackLog(E);
                } finally {
                    try {
                        output.close();
                    } catch (Exception E1) {
                        exe_track.TrackLog(E1);
                    }

                }

            } else {
                Bitmap bm = Bitmap.createBitmap(webview_width_initial -1, webview_height -1, Bitmap.Config.ARGB_8888);
                Canvas bigcanvas = new Canvas(bm);
                mWebView.draw(bigcanvas);
                // Save Bitmap
                File wallpaperDirectory = new File(root);
                // have the object build the directory structure, if needed.
                wallpaperDirectory.mkdirs();
                // create a File object for the output file
                File outputFile = new File(wallpaperDirectory, fname);

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                try {
                    FileOutputStream fout = new FileOutputStream(
                            outputFile);
                    // Use the compress method on the Bitmap object to
                    // write image to the OutputStream
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();

                } catch (Exception E) {
                    exe_track.TrackLog(E);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File newFile = new File((root + "/" + fname));
            Uri contentUri = FileProvider.getUriForFile(WebViewActivity.this, getPackageName() + ".provider", newFile);
            intent.setDataAndType(contentUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            int flag = PendingIntent.FLAG_ONE_SHOT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = flag | PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent, flag);
            mBuilder.setContentTitle("Download completed");
            mBuilder.setContentIntent(pIntent);
            mBuilder.setAutoCancel(true);
            mBuilder.mNotification.icon = android.R.drawable.stat_sys_download_done;
            mNotifyManager.notify(notification_id, mBuilder.build());
            Toast.makeText(getApplicationContext(), "Download completed", Toast.LENGTH_LONG).show();
        }
    }

    public static class MyAlertDialogFragment extends DialogFragment {
        public static MyAlertDialogFragment newInstance(int title) {
            MyAlertDialogFragment frag = new MyAlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt("title", title);
            frag.setArguments(args);
            return frag;
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setMessage(getResources().getString(R.string.delete_horo_warn)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    FragmentActivity act = getActivity();
                    if(act instanceof WebViewActivity)
                        ((WebViewActivity)act).Horodelete();
                }
            }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            return builder.create();
        }

        public void doPositiveClick() {
        }

        public void doNegativeClick() {
        }

        public void showDialog()
        {
            DialogFragment newFragment = MyAlertDialogFragment.newInstance(
                    234);
            newFragment.show(getFragmentManager(), "dialog");
        }
    }
}
