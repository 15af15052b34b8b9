/*
 * Builds in code a small vertical dialog for a wrong answer: a title, the hint or a no-hint line,
 * and a close button. The button only dismisses, so the onClose listener set last runs on that
 * close and also when back closes the dialog.
 */
package com.norvaro.lms.common.custom.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shown after a wrong self-assessment answer: tells the student the answer is wrong and shows the
 * question's hint, with one button that closes it. onClose, when given, runs once it is closed.
 */
public class QuestionHintDialog extends Dialog {

    public TextView tvTitle;
    public TextView tvHint;
    public Button btnClose;

    public QuestionHintDialog(Fragment fragment, String hint, DialogInterface.OnDismissListener onClose) {
        // Uses the fragment's context, so the fragment must be attached when this is built;
        // requireContext throws otherwise.
        super(fragment.requireContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels, used for the outer padding and the space above and below the hint; at
        // density 2 it is 32 px.
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        tvTitle = new TextView(getContext());
        tvTitle.setText("إجابة خاطئة، حاول مرة أخرى");
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);

        tvHint = new TextView(getContext());
        // A null or empty hint shows the fixed no-hint text instead of an empty prefix.
        tvHint.setText(TextUtils.isEmpty(hint) ? "لا يوجد تلميح لهذا السؤال" : "تلميح: " + hint);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setPadding(0, padding, 0, padding);
        content.addView(tvHint);

        btnClose = new Button(getContext());
        btnClose.setText("حسناً");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(btnClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
        // A null onClose leaves the dialog with no dismiss listener.
        setOnDismissListener(onClose);
    }
}
