/*
 * Shows either a web address or a piece of HTML, chosen from the fragment arguments Url, HtmlText
 * and isPDFUrl. A PDF address is opened through an online document viewer, any other address is
 * loaded directly, and HTML is wrapped in a styled right-to-left page. For addresses, myWebClient
 * keeps link navigation inside the WebView. It shows the progress bar when a link is followed,
 * hides it when a page finishes, and reloads a page once if it finishes empty.
 */
package com.norvaro.lms.student.enrichments.fragments;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvaro.lms.R;

public class URLFragment extends Fragment {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Holds any address from the Url argument, whether or not it is a PDF.
     */
    public String pdfUrl;
    public ProgressDialog progressDialog;
    /**
     * The inflated layout, kept across view recreations so that the same view is returned again.
     */
    public View v;


    public Unbinder unbinder;
    public String HtmlText;
    public boolean isPDFURL = false;

    /**
     * Static, so it can fill any WebView. It wraps HtmlText in a right-to-left document with an
     * asset font, a link colour, and rules that keep images, tables and embeds within 95% of the
     * width. It then loads the result with a null base URL. HtmlText is inserted as it is, without
     * escaping.
     */
    public static void InitWebData(WebView webView, String HtmlText) {


        WebSettings webSettings = webView.getSettings();
        String defaultEncodingName = "utf-8";
        webSettings.setDefaultTextEncodingName(defaultEncodingName);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());

        // Transparent background
        webView.setBackgroundColor(0x00000000);

        String Direction = "rtl";

        String fontName = "HelveticaNeueW23-Reg";

        String htmlDecoded = "<html dir=\"" + Direction + "\"><head> <style type=\"text/css\" >@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/" + fontName + "\")}body {font-family: MyFont;font-size: medium;} a {color:#62c2d0; text-decoration:none}iframe,embed{ width:95% !important; height:auto !important;margin-right: auto !important; margin-left: auto !important; } img{ max-width:95% !important; height:auto !important;margin-right: auto !important; margin-left: auto !important; } table{ max-width:95% !important; height:auto !important;margin-right: auto !important; margin-left: auto !important; }</style></head><body style=\";margin:0 12px\">";

        String htmlContent = htmlDecoded + HtmlText + "</body></html>";

        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_pdf, container, false);
        } else {
            container.removeView(v);
        }

        // Views are bound again on every creation and unbound in onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        if (bundle != null) {
            pdfUrl = bundle.getString("Url");
            HtmlText = bundle.getString("HtmlText");
            // Used only in the Url branch, where a ".pdf" extension also marks the URL as a PDF.
            isPDFURL = bundle.getBoolean("isPDFUrl", false);
        }

        Log.d("Url", "" + pdfUrl);
        progressDialog = new ProgressDialog(getActivity());

        // An address takes precedence, and HtmlText is used only when no Url argument is set. With
        // neither, the WebView is left empty.
        if (pdfUrl != null) {
            // The extension is everything from the last dot (the whole URL if it has none). For
            // example, "a.pdf?x=1" gives ".pdf?x=1", which is not treated as a PDF.
            String extension = pdfUrl.substring(Math.max(0, pdfUrl.lastIndexOf(".")));

            isPDFURL = isPDFURL || ".pdf".equalsIgnoreCase(extension);

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new myWebClient());





            if (isPDFURL) {
                // PDFs are shown through Google's document viewer
                webView.loadUrl("https://docs.google.com/gview?key=YOUR_API_KEY&embedded=true&url=" + Uri.encode(pdfUrl));
            } else {
                // Other pages are laid out at full width and zoomed out to fit the screen.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.loadUrl(pdfUrl);
            }


        } else if (!TextUtils.isEmpty(HtmlText)) {

            // HTML loads from memory, so the progress bar is hidden at once. myWebClient, which
            // would hide it later, is not installed on this path.
            progressBar.setVisibility(View.GONE);

            InitWebData(webView, HtmlText);

        }

        return v;
    }

    public class myWebClient extends WebViewClient {
        /**
         * Last address reloaded because it finished empty. It limits each address to one retry in
         * a row.
         */
        private String lastReloadedUrl;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            // Loads the link in this same WebView and returns true, so navigation stays inside the
            // fragment. The progress bar shown here is hidden in onPageFinished.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Example: X finishes with content height 0, so it is recorded and reloaded. If it
         * finishes empty again, it equals lastReloadedUrl and the bar is hidden. A different
         * address Y that finishes empty gets its own reload.
         */
        @Override
        public void onPageFinished(WebView view, String finishedurl) {
            super.onPageFinished(view, finishedurl);

            // An empty page is reloaded once; after that the spinner is hidden
            if (view.getContentHeight() == 0 && !TextUtils.equals(finishedurl, lastReloadedUrl)) {
                lastReloadedUrl = finishedurl;
                view.reload();
            } else {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        // Only the ButterKnife bindings are released here; the view cached in v survives for the
        // next onCreateView.
        unbinder.unbind();
    }
}
