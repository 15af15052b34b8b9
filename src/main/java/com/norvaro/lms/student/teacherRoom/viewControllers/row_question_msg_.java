package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

/**
 * Binds row_question_msg's eight view fields from the inflated layout. This row has no click
 * handlers.
 */
public final class row_question_msg_ extends row_question_msg
    implements HasViews, OnViewChangedListener
{

    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_question_msg_(Context context) {
        super(context);
        init_();
    }

    public row_question_msg_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        init_();
    }

    public row_question_msg_(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        init_();
    }

    /**
     * Constructing directly skips XML inflation, so build calls onFinishInflate itself to run the
     * binding.
     */
    public static row_question_msg build(Context context) {
        row_question_msg_ row_question_msg_ = new row_question_msg_(context);
        row_question_msg_.onFinishInflate();
        return row_question_msg_;
    }

    public static row_question_msg build(Context context, AttributeSet attributeset) {
        row_question_msg_ row_question_msg_ = new row_question_msg_(context, attributeset);
        row_question_msg_.onFinishInflate();
        return row_question_msg_;
    }

    public static row_question_msg build(Context context, AttributeSet attributeset, int i) {
        row_question_msg_ row_question_msg_ = new row_question_msg_(context, attributeset, i);
        row_question_msg_.onFinishInflate();
        return row_question_msg_;
    }

    private void init_() {
        // This view is registered only on its own notifier, and whatever notifier was current is
        // restored afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    public void onFinishInflate() {
        // The guard keeps field binding to a single run when onFinishInflate is reached twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasviews) {
        // Any id absent from the layout leaves its field null, and bindViews then throws on first
        // use of that field.
        ll_teacher = (LinearLayout)hasviews.internalFindViewById(R.id.ll_teacher);
        iv_image_teacher = (CircleImageView)hasviews.internalFindViewById(R.id.iv_image_teacher);
        tv_msg_teacher = (TextView)hasviews.internalFindViewById(R.id.tv_msg_teacher);
        tv_date_time_teacher = (TextView)hasviews.internalFindViewById(R.id.tv_date_time_teacher);
        ll_student = (LinearLayout)hasviews.internalFindViewById(R.id.ll_student);
        iv_image_student = (CircleImageView)hasviews.internalFindViewById(R.id.iv_image_student);
        tv_msg_student = (TextView)hasviews.internalFindViewById(R.id.tv_msg_student);
        tv_date_time_student = (TextView)hasviews.internalFindViewById(R.id.tv_date_time_student);
    }
}
