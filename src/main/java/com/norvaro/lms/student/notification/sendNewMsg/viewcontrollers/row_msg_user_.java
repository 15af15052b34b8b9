/*
 * Wires row_msg_user to R.layout.row_user using AndroidAnnotations' notifier. The constructors
 * register this view with its own OnViewChangedNotifier, and the first onFinishInflate fires it.
 * onViewChanged then finds cbox and the two text views, and makes a tap on ll_row call ll_row().
 * The build methods inflate the layout and return the bound row, ready for bindViews.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_msg_user_ extends row_msg_user
        implements HasViews, OnViewChangedListener {

    /**
     * Guards the one-time view lookup, since build calls onFinishInflate again after View.inflate.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public row_msg_user_(Context context) {
        super(context);
        init_();
    }

    public row_msg_user_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_msg_user_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_user, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_msg_user build(Context context) {
        // The cast needs the layout's root element to be this class; otherwise it throws
        // ClassCastException.
        row_msg_user_ instance = (row_msg_user_) View.inflate(context, R.layout.row_user, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_msg_user build(Context context, AttributeSet attrs) {
        row_msg_user_ instance = (row_msg_user_) View.inflate(context, R.layout.row_user, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_msg_user build(Context context, AttributeSet attrs, int defStyle) {
        row_msg_user_ instance = (row_msg_user_) View.inflate(context, R.layout.row_user, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swapping in this view's notifier makes the registration below land on it. Restoring the
        // previous one afterwards keeps views that are built while this one is constructed on
        // their own notifiers.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Must run before bindViews, because bindTechers uses cbox, tv_teacher_name and
            // tv_subject_name directly.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type under an id fails with ClassCastException at
        // the assignment in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cbox = (CheckBox) hasViews.internalFindViewById(R.id.cbox);
        tv_teacher_name = (TextView) hasViews.internalFindViewById(R.id.tv_teacher_name);
        tv_subject_name = (TextView) hasViews.internalFindViewById(R.id.tv_subject_name);
        {
            // Only the ll_row tap is wired here. The checkbox's own listener is set in
            // bindTechers, so direct taps on cbox also report through it.
            View view = hasViews.internalFindViewById(R.id.ll_row);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        row_msg_user_.this.ll_row();
                    }
                });
            }
        }
    }

}
