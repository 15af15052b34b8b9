/*
 * Shows a title and a JavaScript-enabled WebView that loads the page at s_url. The generated
 * subclass fills both strings from the launching Intent, and the back control closes the screen.
 */
package com.norvaro.lms.login;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseActivity;

public class ForgetPassActivity  extends BaseActivity {

    
    public TextView tv_title;
    public WebView webView1;
    public String s_title = null;
    public String s_url = null;
    
    @SuppressLint("SetJavaScriptEnabled")
    public void After_view()
    {
        tv_title.setText(s_title);


        webView1.getSettings().setJavaScriptEnabled(true);
        // The cache is bypassed, so each visit fetches the page afresh.
        webView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView1.setWebChromeClient(new WebChromeClient());
        webView1.loadUrl(s_url);

    }

    public void iv_back()
    {
        finish();
    }

}
