package com.norvaro.lms.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvaro.lms.common.App;

/**
 * A TextView in the app's regular Arabic font (App.regularFace, loaded when the app starts).
 */
public class CTextView extends AppCompatTextView {

    public CTextView(Context context) {
        super(context);
        applyFont();
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // Before App.onCreate has loaded the font the system font stays.
        if (App.regularFace != null) {
            setTypeface(App.regularFace);
        }
    }
}
