/*
 * Shares a link as plain text. Constructing the object at once opens the system chooser for an
 * ACTION_SEND intent, so the given context must be able to start activities. A separate private
 * method builds a full-screen, transparent, title-less dialog from the share layout. In it, each
 * button creates the matching URLBuilder helper and shares the url field.
 */
package com.norvaro.lms.common.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.share.FacebookShare;
import com.norvaro.lms.common.helpers.share.GooglePlusShare;
import com.norvaro.lms.common.helpers.share.LinkedInShare;
import com.norvaro.lms.common.helpers.share.TwitterShare;
import com.norvaro.lms.common.helpers.share.URLBuilder;
import com.norvaro.lms.common.helpers.share.WhatsAPPshare;

public class ShareDialog {
    public Context mContext;
    public String url;

    public ShareDialog(Context context, String shareUrl) {
        // The chooser opens as a side effect of construction, and the shared text is not kept on
        // the instance.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        context.startActivity(Intent.createChooser(shareIntent, "مشاركة عبر .."));
    }

    @SuppressLint("NewApi")
    private void showRateDialog(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);

        LinearLayout Layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share, null);

        // requestFeature must come before content is set, and setContentView is called near the
        // end below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touching outside closes the dialog. None of the buttons dismiss it themselves.
        dialog.setCanceledOnTouchOutside(true);

        Button btnFaceBook = Layout.findViewById(R.id.btnFaceBook);
        // Each listener builds a new helper on click and reads url at that moment, not when the
        // dialog is built.
        btnFaceBook.setOnClickListener(view -> {
            URLBuilder share = new FacebookShare(mContext);
            share.setLink(url);
            share.share();
        });
        Button btnTwitter = Layout.findViewById(R.id.btnTwitter);
        btnTwitter.setOnClickListener(view -> {
                URLBuilder share = new TwitterShare(mContext);
            share.setLink(url);
            share.share();

        });

        Button btnLinkedIn = Layout.findViewById(R.id.btnLinkedIn);
        btnLinkedIn.setOnClickListener(view -> {
                URLBuilder share = new LinkedInShare(mContext);
            share.setLink(url);
            share.share();
        });

        Button btnWhats = Layout.findViewById(R.id.btnWhats);
        btnWhats.setOnClickListener(view -> {
                URLBuilder share = new WhatsAPPshare(mContext);
            share.setLink(url);
            share.share();
        });

        Button btnGoogle = Layout.findViewById(R.id.btnGoogle);
        btnGoogle.setOnClickListener(view -> {
                URLBuilder share = new GooglePlusShare(mContext);
            share.setLink(url);
            share.share();
        });

        dialog.setContentView(Layout);

        dialog.show();
    }
}
