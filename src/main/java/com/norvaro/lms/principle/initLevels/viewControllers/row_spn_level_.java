/*
 * Extends row_spn_level with view binding. Each constructor registers the instance with its own
 * notifier, and the first onFinishInflate then looks up the arrow image, the card and the spinner.
 * No LayoutInflater is fetched and AfterView is not called here, because initLevels.AddNewSpinner
 * supplies the stage list and calls AfterView itself once the row is inflated.
 */
package com.norvaro.lms.principle.initLevels.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.norvaro.lms.R;
import com.norvaro.lms.student.utils.CustomSpinner;

public final class row_spn_level_ extends row_spn_level
        implements HasViews, OnViewChangedListener {

    /**
     * Makes the lookups run only on the first onFinishInflate, even when build calls it explicitly
     * after inflating.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_spn_level_(Context context) {
        super(context);
        init_();
    }

    public static row_spn_level build(Context context) {
        // The cast assumes the root of row_spn_level is a row_spn_level_; otherwise it throws
        // ClassCastException.
        row_spn_level_ instance = (row_spn_level_) View.inflate(context, R.layout.row_spn_level, null);
        instance.onFinishInflate();
        return instance;
    }

    public row_spn_level_(Context context, AttributeSet attrs) {
        super(context, attrs)
        ;
        init_();
    }

    public static row_spn_level build(Context context, AttributeSet attrs) {
        row_spn_level_ instance = (row_spn_level_) View.inflate(context, R.layout.row_spn_level, null);
        instance.onFinishInflate();
        return instance;
    }

    public row_spn_level_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr)
        ;
        init_();
    }

    public static row_spn_level build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_spn_level_ instance = (row_spn_level_) View.inflate(context, R.layout.row_spn_level, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // While this instance's notifier is swapped in, registration goes only to it; putting the
        // previous one back leaves other views' binding untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All three fields stay null until this runs, and InitSpinnerAdapter and its adapter use
        // spn_first_level and iv_arraw.
        iv_arraw = ((ImageView) hasViews.internalFindViewById(R.id.iv_arraw));
        card_view_spn_1 = ((CardView) hasViews.internalFindViewById(R.id.card_view_spn_1));
        spn_first_level = ((CustomSpinner) hasViews.internalFindViewById(R.id.spn_first_level));
    }

}
