/*
 * Dialog-style screen that collects a link title and URL and hands them back to the caller. On
 * send it checks the title is non-empty, then the URL is non-empty, then that URLUtil.isValidUrl
 * accepts it, stopping at the first failure with a field error. On success it returns RESULT_OK
 * with extras "etNameUrl" and "etUrl" and finishes; AddTeacherPostActivityViewController starts it
 * with request code 1 and reads those keys.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;

public class AddTeacherUrlActivityViewController extends BaseActivity  implements View.OnClickListener {


    public EditText etNameUrl, etUrl;

    public Activity activity;

    private AddTeacherUrlActivityViewController(Activity activity) {

        this.activity = activity;
    }

    public Button btnSend;

    public AddTeacherUrlActivityViewController() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_teacher_url_dialog);

        // A transparent window background lets the layout appear as a floating dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        activity = AddTeacherUrlActivityViewController.this;

        btnSend =(Button) findViewById(R.id.btnSend);
        etNameUrl =(EditText) findViewById(R.id.etNameUrl);
        etUrl =(EditText) findViewById(R.id.etUrl);

        btnSend.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.btnSend:
                // The empty checks do not trim, so a title of "  " passes. Only the first failing
                // field gets an error.
                if(etNameUrl.getText().toString().isEmpty()) {
                    etNameUrl.setError(" \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0631\u0643 \u062d\u0642\u0644 \u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0631\u0627\u0628\u0637 \u0641\u0627\u0631\u063a\u0627\u064b");
                }
                else if(etUrl.getText().toString().isEmpty()) {
                    etUrl.setError("\u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0631\u0643 \u062d\u0642\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0641\u0627\u0631\u063a\u0627\u064b");
                }
                else if (!URLUtil.isValidUrl(etUrl.getText().toString())) {
                    etUrl.setError("\u0627\u062f\u062e\u0644 \u0631\u0627\u0628\u0637 \u0635\u062d\u064a\u062d");
                }
                else {
                    Intent returnIntent = new Intent();
                    // These extra keys must match the ones read in case 1 of
                    // AddTeacherPostActivityViewController.onActivityResult.
                    returnIntent.putExtra("etNameUrl",etNameUrl.getText().toString());
                    returnIntent.putExtra("etUrl",etUrl.getText().toString());
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }
                break;
        }
    }



}
