/*
 * Looks up the fragment's web view and progress bar in the source view by id and stores them in
 * its fields; unbind may run once, as a second call throws.
 */
package com.norvaro.lms.student.enrichments.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

/**
 * Assigns the fragment's web view and spinner, and clears them again on unbind.
 */
public class URLFragment_ViewBinding implements Unbinder {
    public URLFragment target;

    public URLFragment_ViewBinding(URLFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the view is missing or of
        // another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable after this.target is nulled.
        URLFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
    }
}
