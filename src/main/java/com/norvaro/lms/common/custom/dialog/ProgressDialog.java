package com.norvaro.lms.common.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The app's wait dialog: a spinning wheel on a clear background, shown while a request runs.
 * Touching outside does not close it; whether back does is left to setCancelable.
 */
public class ProgressDialog extends Dialog {

    public ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * A new dialog for context (a dialog belongs to the window of the screen that shows it, so
     * one is not shared between screens).
     */
    public static ProgressDialog getInstance(Context context) {
        return new ProgressDialog(context);
    }
}
