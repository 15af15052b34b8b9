/*
 * Shows a web game inside a fragment: onCreateView builds the URL from Constants.SERVER plus the
 * "gameUrl" argument, configures a WebView with JavaScript and wide viewport, and loads it. The
 * inner web client keeps link navigation inside the same WebView and shows the progress dialog
 * when navigation starts. It hides the dialog when a page finishes, but first retries once when
 * the finished page has zero content height.
 */
package com.norvaro.lms.student.playroom.viewcontrollers;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.Constants;

public class GameFragmentViewController extends Fragment {
    public WebView wvGame;
    public ProgressDialog progressDialog;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment recreates its view, the earlier root is reused and removed from the
        // container before being returned again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_game_room, container, false);
        else
            container.removeView(rootView);

        wvGame = rootView.findViewById(R.id.wvGame);
        progressDialog = ProgressDialog.getInstance(getActivity());
        Utils.ShowProgressDialog(progressDialog,getActivity());

        // getArguments() must carry "gameUrl"; its value is appended directly to Constants.SERVER
        // with no separator added.
        String urlMsg = Constants.SERVER + getArguments().getString("gameUrl");
        wvGame.getSettings().setJavaScriptEnabled(true);
        wvGame.getSettings().setLoadWithOverviewMode(true);
        wvGame.getSettings().setUseWideViewPort(true);
        wvGame.setWebViewClient(new myWebClient());
        wvGame.loadUrl(urlMsg);
        return rootView;
    }
    public class myWebClient extends WebViewClient {
        /**
         * Set once an empty page has been reloaded, so each navigation gets at most one reload;
         * shouldOverrideUrlLoading clears it.
         */
        private boolean reloadedEmpty = false;
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty page is reloaded once; after that the progress dialog is hidden regardless
            if (view.getContentHeight() ==  0 && !reloadedEmpty){
                reloadedEmpty = true;
                view.reload();
            }else{
                Utils.HideProgressDialog(progressDialog,getActivity());
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Utils.ShowProgressDialog(progressDialog,getActivity());
            // Clearing the flag gives the new page its own single retry.
            reloadedEmpty = false;
            view.loadUrl(url);
            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of handing it to another app.
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
