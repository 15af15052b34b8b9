/*
 * Title-and-WebView screen like the password one, with JavaScript on, no caching and a high render
 * priority. The generated subclass fills s_title and s_url from the launching Intent, and back
 * closes the screen.
 */
package com.norvaro.lms.login;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseActivity;

public class RegisterActivity  extends BaseActivity  {

    
    public TextView tv_title;
    public WebView webView1;
    public String s_title = null;
    public String s_url = null;
    
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    public void After_view()
    {
        // tv_title and webView1 must already be bound when this runs.
        tv_title.setText(s_title);


        webView1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView1.setWebChromeClient(new WebChromeClient());
        webView1.loadUrl(s_url);

    }

    public void iv_back()
    {
        finish();
    }

}
