/*
 * Activity that shows a title and a WebView loading either a URL or an HTML string. Title, URL,
 * HTML and isPDFURL are filled from intent extras before after_view runs, and after_view then
 * configures the WebView and starts the load. myWebClient keeps every navigation inside the
 * WebView and reloads once when a page finishes with no content height.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class UrlOrWebViewActivity extends BaseActivity {

    /**
     * Stays empty when no title extra is given.
     */
    public String Title = "";

    public TextView tv_title;
    public LinearLayout ll_main;
    public LayoutInflater mLayoutInflater;
    public
    String URL = null;
    public String HTML = null;

    /**
     * When true, URL is opened through the document viewer page rather than loaded directly.
     */
    public boolean isPDFURL = false;

    public WebView webView;
    public ProgressBar progressBar;


    public ProgressDialog progressDialog;

    /**
     * If both URL and HTML are set, both loads are issued in that order.
     */
    public void after_view() {
        tv_title.setText(Title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);


        webView.setWebViewClient(new myWebClient());

        progressDialog = new ProgressDialog(this);


        if (URL != null) {
            if (isPDFURL) {
                // PDF links open through the document viewer page, with the target URL appended
                // in encoded form.
                String url="https://docs.google.com/gview?key=YOUR_API_KEY&embedded=true&url=";
                // Uri.encode percent-encodes the target, so its own ? and & characters do not
                // merge into the viewer's query string.
                webView.loadUrl(url+Uri.encode(URL));
            } else
                webView.loadUrl(URL);
        }

        if (HTML != null) {

            webView.loadData(HTML, "text/html", "UTF-8");

        }

    }

    public class myWebClient extends WebViewClient {

        /**
         * Allows one automatic reload per navigation; it is cleared whenever a new URL is loaded
         * through shouldOverrideUrlLoading.
         */
        private boolean reloaded = false;


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }


        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            //if view is empty or not loaded
            if (view.getContentHeight() == 0 && !reloaded) {
                // Setting the flag before reload keeps a page that stays empty from reloading
                // forever.
                reloaded = true;
                view.reload();    //reload it
            } else {
                // The progress bar is hidden once the page has content height or was reloaded once.
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(
                WebView view, String url) {

            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            // The new page gets its own single retry.
            reloaded = false;
            view.loadUrl(url);
            // Loading the URL here and returning true keeps links inside this WebView instead of
            // passing them to another app.
            return true;
        }
    }


    /**
     * Handles the back button click wired up in the subclass.
     */
    public void iv_back() {
        onBackPressed();
    }
}
