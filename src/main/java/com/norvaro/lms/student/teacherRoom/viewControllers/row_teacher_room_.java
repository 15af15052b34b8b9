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

/**
 * Binds row_teacher_room's views, wires both buttons, and supplies the LayoutInflater the popups
 * need.
 */
public final class row_teacher_room_ extends row_teacher_room
    implements HasViews, OnViewChangedListener
{

    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_teacher_room_(Context context) {
        super(context);
        init_();
    }

    public row_teacher_room_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        init_();
    }

    public row_teacher_room_(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        init_();
    }

    /**
     * A row created in code is never inflated, so build runs onFinishInflate to bind fields and
     * clicks.
     */
    public static row_teacher_room build(Context context) {
        row_teacher_room_ row_teacher_room_ = new row_teacher_room_(context);
        row_teacher_room_.onFinishInflate();
        return row_teacher_room_;
    }

    public static row_teacher_room build(Context context, AttributeSet attributeset) {
        row_teacher_room_ row_teacher_room_ = new row_teacher_room_(context, attributeset);
        row_teacher_room_.onFinishInflate();
        return row_teacher_room_;
    }

    public static row_teacher_room build(Context context, AttributeSet attributeset, int i) {
        row_teacher_room_ row_teacher_room_ = new row_teacher_room_(context, attributeset, i);
        row_teacher_room_.onFinishInflate();
        return row_teacher_room_;
    }

    private void init_() {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The inflater is fetched on every constructor path, so it is ready before any click opens
        // a popup. "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        mLayoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    public void onFinishInflate() {
        // Ensures binding happens only once per instance.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasviews) {
        tv_teacher_name = (TextView)hasviews.internalFindViewById(R.id.tv_teacher_name);
        tv_subject_name = (TextView)hasviews.internalFindViewById(R.id.tv_subject_name);
        btn_ask_question = (TextView)hasviews.internalFindViewById(R.id.btn_ask_question);
        View view = hasviews.internalFindViewById(R.id.btn_send_msg);
        // btn_ask_question is both a field and a click target. bindViews later sets its
        // visibility, so it must be found here.
        if (btn_ask_question != null) {
            btn_ask_question.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1) {
                    btn_ask_question();
                }

            });
        }
        // The send button is only wired for clicks and is not kept as a field.
        if (view != null) {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1) {
                    btn_send_msg();
                }

            });
        }
    }
}
