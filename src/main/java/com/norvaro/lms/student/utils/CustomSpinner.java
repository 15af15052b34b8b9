package com.norvaro.lms.student.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that tells its OnItemSelectedListener also when the item already selected is picked
 * again, which a plain Spinner keeps quiet about.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            notifyReselected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            notifyReselected(position);
        }
    }

    /**
     * Only for a spinner already laid out: before its first layout (or with one pending) the
     * Spinner reports the selection itself during layout.
     */
    private void notifyReselected(int position) {
        if (!isLaidOut() || isLayoutRequested()) {
            return;
        }
        if (getOnItemSelectedListener() != null && getAdapter() != null
                && position >= 0 && position < getAdapter().getCount()) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position,
                    getAdapter().getItemId(position));
        }
    }
}
