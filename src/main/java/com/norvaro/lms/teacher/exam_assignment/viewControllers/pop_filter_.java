/*
 * Adds view binding to pop_filter. The first onFinishInflate fires a per-instance notifier whose
 * onViewChanged finds spn_courses and tv_pop_title and routes the close and done clicks to
 * iv_close() and btn_done(). The build factories inflate R.layout.pop_filter, so instances
 * obtained through them are bound before addView is called on them.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.student.spinner.NiceSpinner;

public final class pop_filter_
    extends pop_filter
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against binding twice, since inflation and build can each call onFinishInflate.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public pop_filter_(Context context) {
        super(context);
        init_();
    }

    public pop_filter_(Context context, AttributeSet attrs) {
        super(context,attrs);
        init_();
    }

    public pop_filter_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static pop_filter build(Context context) {
        // Throws ClassCastException unless the layout's root element is this class.
        pop_filter_ instance = (pop_filter_) View.inflate(context, R.layout.pop_filter, null);
        instance.onFinishInflate();
        return instance;
    }

    public static pop_filter build(Context context, AttributeSet attrs) {
        pop_filter_ instance = (pop_filter_) View.inflate(context, R.layout.pop_filter, null);
        instance.onFinishInflate();
        return instance;
    }

    public static pop_filter build(Context context, AttributeSet attrs, int defStyle) {
        pop_filter_ instance = (pop_filter_) View.inflate(context, R.layout.pop_filter, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // While registering, the static current notifier is swapped for this instance's own and
        // then put back, so the listener lands only on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a mismatched view type surfaces as ClassCastException where
        // the caller assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks either id, the field stays null and addView then throws
        // NullPointerException when it uses it.
        spn_courses = ((NiceSpinner) hasViews.internalFindViewById(R.id.spn_courses));
        tv_pop_title = ((TextView) hasViews.internalFindViewById(R.id.tv_pop_title));
        View close_window = hasViews.internalFindViewById(R.id.iv_close);
        View view_filter = hasViews.internalFindViewById(R.id.btn_done);
        // A missing button id only skips wiring that listener.
        if (close_window!= null) {
            close_window.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View viewId) {
                    iv_close();
                }
            }
            );
        }
        if (view_filter!= null) {
            view_filter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View viewId) {
                    btn_done();
                }
            }
            );
        }
    }

}
