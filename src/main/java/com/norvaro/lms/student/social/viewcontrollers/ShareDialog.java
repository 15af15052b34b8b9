/*
 * The constructor opens the system share chooser at once, with the given link as plain text, so
 * the object does nothing after it is built. showRateDialog builds a separate full-screen dialog
 * from the share layout with five buttons. Each button's handler creates its own share helper from
 * the given context, passes it the url field with setLink and calls share.
 */
package com.norvaro.lms.student.social.viewcontrollers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.norvaro.lms.common.helpers.share.WhatsAPPshare;

public class ShareDialog {
    Context mContext;
    String url;

    /**
     * mContext must be able to start activities; from a non-Activity context, starting an activity
     * without FLAG_ACTIVITY_NEW_TASK fails.
     */
    public ShareDialog(Context mContext, String link) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The text/plain type makes the chooser list apps that accept plain text.
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, link);

        // createChooser shows the picker with this title each time, rather than opening a
        // remembered default app.
        mContext.startActivity(Intent.createChooser(share, "مشاركة عبر .."));
    }

    @SuppressLint("NewApi")
    private void showRateDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        LinearLayout rateDialog = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share, null);

        // Window features must be requested before content is set, which is why setContentView
        // comes last.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        Button btnFaceBook = (Button) rateDialog.findViewById(R.id.btnFaceBook);
        Button twitter = (Button) rateDialog.findViewById(R.id.btnTwitter);
        Button linkedin = (Button) rateDialog.findViewById(R.id.btnLinkedIn);
        Button whatsapp = (Button) rateDialog.findViewById(R.id.btnWhats);
        Button google = (Button) rateDialog.findViewById(R.id.btnGoogle);

        // Each click builds a new helper and reads url when it is clicked, not when the dialog is
        // built.
        btnFaceBook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FacebookShare facebookShare = new FacebookShare(mContext);
                facebookShare.setLink(url);
                facebookShare.share();

            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TwitterShare twitterShare = new TwitterShare(mContext);
                twitterShare.setLink(url);
                twitterShare.share();
            }
        });

        linkedin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LinkedInShare linkedInShare = new LinkedInShare(mContext);
                linkedInShare.setLink(url);
                linkedInShare.share();
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WhatsAPPshare whatsAppShare = new WhatsAPPshare(mContext);
                whatsAppShare.setLink(url);
                whatsAppShare.share();

            }
        });

        google.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GooglePlusShare googlePlusShare = new GooglePlusShare(mContext);
                googlePlusShare.setLink(url);
                googlePlusShare.share();
            }
        });
        // Sets the content only after the window features are requested and the listeners are
        // attached, then shows the dialog.
        dialog.setContentView(rateDialog);
        dialog.show();
    }
}
