package com.norvaro.lms.supervisor.statictics.controllers;

import B.a.a.c.a_2;
import B.a.a.c.b_2;
import B.a.a.c.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

/**
 * Subclass that looks up the row's child views. Rows created in code must come from build(), or
 * the view fields stay null.
 */
public final class StaticticsListRow_
    extends StaticticsListRow
    implements a_2, b_2
{

    /**
     * Guards against looking up views twice when onFinishInflate runs both from build() and from
     * layout inflation.
     */
    public boolean alreadyInflated_ = false;

    public final c_2 onViewChangedNotifier_ = new c_2();

    public StaticticsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public StaticticsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static StaticticsListRow build(Context context, AttributeSet attrs, int defStyle) {
        StaticticsListRow_ instance = new StaticticsListRow_(context, attrs, defStyle);
        // A view constructed in code is never inflated, so onFinishInflate is called by hand to
        // trigger the view lookup.
        instance.onFinishInflate();
        return instance;
    }

    public static StaticticsListRow build(Context context, AttributeSet attrs) {
        StaticticsListRow_ instance = new StaticticsListRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // Only the first call registers this instance; later calls go straight to super.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // A missing id leaves the field null, because findViewById returns null.
        tvCourseName = (TextView) hasViews.internalFindViewById(R.id.tvCourseName);
        tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
        image = (ImageView) hasViews.internalFindViewById(R.id.image);
    }

}
