/*
 * Shows one TReadingClub as a list row. bindViews fills the name and tag-word texts and keeps the
 * file path, and btn_open_file opens that path on the server in any app that handles a view
 * intent. The TextViews and button are assigned by row_reading_club_ after inflation, so they must
 * be set before bindViews runs.
 */
package com.norvaro.lms.student.readingClub.viewControllers;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvaro.lms.common.App;
import com.norvaro.lms.student.readingClub.model.TReadingClub;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

public class row_reading_club extends LinearLayout implements ViewBinder<TReadingClub> {

    public TextView tv_file_name;
    public TextView tv_file_disc;
    public Button btn_open_file;
    public TReadingClub mReadingClub;
    public int position;
    public String pdf_url;


    public row_reading_club(Context context) {
        super(context);
    }

    public row_reading_club(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_reading_club(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViews(TReadingClub item, int position) {
        mReadingClub = item;
        this.position = position;
        pdf_url = item.getFilePath();
        // An empty name shows a fixed placeholder, and empty tag words leave just the label, so
        // the text null is never displayed.
        tv_file_name.setText(TextUtils.isEmpty(item.getName()) ? "غير متوفر حاليا" : item.getName());
        tv_file_disc.setText("كلمات استدلالية: "+(TextUtils.isEmpty(item.getTagWords()) ? "" : item.getTagWords()));

    }

    public void btn_open_file() {
        if (TextUtils.isEmpty(pdf_url)) {
            App.Toast("غير متوفر");
            return;
        }
        // Constants.SERVER is prefixed as is, so pdf_url must be a path relative to it. If no
        // installed app can handle the resulting view intent, a toast is shown instead of the
        // exception escaping.
        String url = Constants.SERVER + pdf_url;
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "لا يوجد تطبيق يدعم فتح الرابط", Toast.LENGTH_SHORT).show();
        }


    }



}
