/*
 * Completes the teacher row by getting a LayoutInflater at construction and, once row_teacher has
 * been inflated, binding the name, subject and ask-button views and routing both buttons to the
 * parent's handlers. init_ registers this view on a private notifier and also stores the system
 * inflater that the popup handlers need. The first onFinishInflate fires the notifier so that
 * onViewChanged runs. The build methods inflate the layout and call onFinishInflate, and the
 * alreadyInflated_ flag makes any repeat call skip rebinding.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_teacher_room_ extends row_teacher_room
    implements HasViews, OnViewChangedListener
{

    /**
     * Set once by the first onFinishInflate; later calls go straight to super.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_teacher_room_(Context context) {
        super(context);
        init_();
    }

    public row_teacher_room_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_teacher_room_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_teacher_room build(Context context) {
        row_teacher_room_ instance = (row_teacher_room_) View.inflate(context, R.layout.row_teacher, null);
        // Calls onFinishInflate directly; if binding has already run, the alreadyInflated_ guard
        // turns this into a no-op for binding.
        instance.onFinishInflate();
        return instance;
    }

    public static row_teacher_room build(Context context, AttributeSet attrs) {
        row_teacher_room_ instance = (row_teacher_room_) View.inflate(context, R.layout.row_teacher, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_teacher_room build(Context context, AttributeSet attrs, int defStyle) {
        row_teacher_room_ instance = (row_teacher_room_) View.inflate(context, R.layout.row_teacher, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Taken from the view's context during construction, before any layout binding, so the
        // button handlers can inflate the popup layout later.
        mLayoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        tv_teacher_name = (TextView)hasViews.internalFindViewById(R.id.tv_teacher_name);
        tv_subject_name = (TextView)hasViews.internalFindViewById(R.id.tv_subject_name);
        // btn_ask_question is both a field, so that bindViews can hide it for parents, and a click
        // target; the send button is only a click target.
        btn_ask_question = (TextView)hasViews.internalFindViewById(R.id.btn_ask_question);
        View sendButton = hasViews.internalFindViewById(R.id.btn_send_msg);
        // Each listener calls the parent method of the same name; a view missing from the layout
        // simply gets no listener.
        if (btn_ask_question != null) {
            btn_ask_question.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    btn_ask_question();
                }

            });
        }
        if (sendButton != null) {
            sendButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    btn_send_msg();
                }

            });
        }
    }
}
