/*
 * Extends initLevels with view binding. Each constructor registers the instance with its own
 * notifier and fetches the LayoutInflater. The first onFinishInflate then looks up rv_select_level
 * and ll_root and calls AfterView. Every build method inflates view_init_level and ignores attrs
 * and defStyleAttr.
 */
package com.norvaro.lms.principle.initLevels.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvaro.lms.R;

/**
 * Binds views and the inflater for initLevels. The build methods inflate its layout, so views
 * created in code get bound too.
 */
public final class initLevels_ extends initLevels
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that binding and AfterView run only once, even when
     * build calls onFinishInflate explicitly after inflating.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public initLevels_(Context context) {
        super(context);
        init_();
    }

    public static initLevels build(Context context) {
        // The cast assumes the root of view_init_level is an initLevels_; otherwise it throws
        // ClassCastException.
        initLevels_ instance = (initLevels_) View.inflate(context, R.layout.view_init_level, null);
        instance.onFinishInflate();
        return instance;
    }

    public initLevels_(Context context, AttributeSet attrs) {
        super(context, attrs)
        ;
        init_();
    }

    public static initLevels build(Context context, AttributeSet attrs) {
        initLevels_ instance = (initLevels_) View.inflate(context, R.layout.view_init_level, null);
        instance.onFinishInflate();
        return instance;
    }

    public initLevels_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr)
        ;
        init_();
    }

    public static initLevels build(Context context, AttributeSet attrs, int defStyleAttr) {
        initLevels_ instance = (initLevels_) View.inflate(context, R.layout.view_init_level, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // While this instance's notifier is swapped in, registration goes only to it; restoring
        // the previous notifier leaves any other binding untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set in the constructor so that it exists before onViewChanged calls AfterView, which
        // inflates the first row with it.
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
        rv_select_level = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_select_level));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        // AfterView comes last because it needs both bound views.
        AfterView();
    }

}
