package com.seldenor;

/**
 * Runnable that starts a new DownloadFileFromURL task of the given WebViewActivity, using the
 * activity's download_url as read at run time rather than at construction.
 */
class WebViewDownloadRunnable implements java.lang.Runnable {

    public final WebViewActivity activity;

    public WebViewDownloadRunnable(WebViewActivity activity)
    {
        super();
        this.activity = activity;

        return;
    }

    @Override
    public void run() {
        this.activity.new DownloadFileFromURL().execute(new String[]{this.activity.download_url});

        return;
    }
}
