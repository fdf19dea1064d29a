package com.seldenor.view.webapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FragmentWebAppsBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one page of the revamped web app in a WebView. WebAppsActivity hosts it with the intent
 * extras as arguments: Constants.KEY_WEBAPPS_WEBVIEW_URL holds the page URL (the home screen
 * passes it as "url"); without either, the web-apps base URL is loaded. The page's video upload
 * status is pushed to it through IsVideoUploaded.
 */
public class WebAppsFragment extends Fragment {

    /** Calls from the fragment back to its host activity. */
    public interface WebAppsFragmentCallback {
        void finishActivity();

        void changeBottomView();

        void permissonnDenied();
    }

    /** 1 while an intermediate page opened from the web app is showing, 2 once it has closed. */
    public static int InterMediatePageStatus = 0;
    /** UPI failure code waiting to be handed to the payment page. */
    public static String UPIFailureReason = "";
    /** "1" when the member chose to retake the profile video. */
    public static String retakeBtnPresses = "0";
    /** Where a photo flow was started from ("FMSAddPhoto" from the web app). */
    public static String source = "";
    /** Mailbox tab (MAILBOX_ACCEPTED / MAILBOX_PENDING / MAILBOX_SENT) to open on return. */
    public static String landingMailTab = "";
    /** "1" to open the prime tab of the mailbox on return. */
    public static String landingPrimeTab = null;

    public FragmentWebAppsBinding mBinding;
    private WebAppsFragmentCallback mCallback;
    private VideoUploadStatusReceiver mVideoUploadReceiver;

    public static WebAppsFragment getInstance(WebAppsFragmentCallback callback) {
        WebAppsFragment fragment = new WebAppsFragment();
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mCallback == null && context instanceof WebAppsFragmentCallback) {
            mCallback = (WebAppsFragmentCallback) context;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWebAppsBinding.inflate(inflater, container, false);
        WebSettings settings = mBinding.wvWebApps.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mBinding.wvWebApps.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.pbWebApps.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.pbWebApps.setVisibility(View.GONE);
            }
        });
        mBinding.wvWebApps.loadUrl(getPageUrl());

        mVideoUploadReceiver = new VideoUploadStatusReceiver(this);
        IntentFilter filter = new IntentFilter(Constants.ACTION_VIDEO_PROFILE_UPLOAD);
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(mVideoUploadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(mVideoUploadReceiver, filter);
        }
        return mBinding.getRoot();
    }

    private String getPageUrl() {
        Bundle args = getArguments();
        String url = null;
        if (args != null) {
            url = args.getString(Constants.KEY_WEBAPPS_WEBVIEW_URL);
            if (url == null || url.isEmpty()) {
                url = args.getString("url");
            }
        }
        if (url == null || url.isEmpty()) {
            url = AppState.getInstance().getWebAppsBaseUrl();
        }
        return url;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An intermediate page opened from the web app has closed: the page is reloaded so that it
        // shows the state that page left.
        if (InterMediatePageStatus == 2) {
            InterMediatePageStatus = 0;
            if (mBinding != null) {
                mBinding.wvWebApps.reload();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mVideoUploadReceiver != null) {
            requireContext().unregisterReceiver(mVideoUploadReceiver);
            mVideoUploadReceiver = null;
        }
        super.onDestroyView();
    }

    /** Back goes back in the page history; at its start the host is closed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding != null && mBinding.wvWebApps.canGoBack()) {
                mBinding.wvWebApps.goBack();
            } else if (mCallback != null) {
                mCallback.finishActivity();
            }
            return true;
        }
        return false;
    }

    /**
     * A permission the page's video step needs was denied: the page is told that no video was
     * added, as after a failed upload.
     */
    public void permissonclose() {
        try {
            JSONObject sendtoweb = new JSONObject();
            sendtoweb.put("ProfileVideoAdded", "3");
            sendtoweb.put("VideoUpoadedStatus", Boolean.FALSE);
            requireActivity().runOnUiThread(new DelegatingRunnable(this, sendtoweb));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadPermissionClose(JSONObject obj) {
        mBinding.wvWebApps.loadUrl("javascript:IsVideoUploaded(" + obj.toString() + ")");
    }

    /** Static entry point that lets DelegatingRunnable reach the private loadPermissionClose. */
    public static void invokePermissionCloseLambda(WebAppsFragment fragment, JSONObject obj) {
        fragment.loadPermissionClose(obj);
    }
}
