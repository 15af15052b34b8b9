package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

/**
 * Binds row_student_question's four text fields and routes taps on ll_row to ll_row().
 */
public final class row_student_question_ extends row_student_question
    implements HasViews, OnViewChangedListener
{

    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_student_question_(Context context) {
        super(context);
        init_();
    }

    public row_student_question_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        init_();
    }

    public row_student_question_(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        init_();
    }

    /**
     * build runs onFinishInflate by hand because a view created in code is never inflated.
     */
    public static row_student_question build(Context context) {
        row_student_question_ row_student_question_ = new row_student_question_(context);
        row_student_question_.onFinishInflate();
        return row_student_question_;
    }

    public static row_student_question build(Context context, AttributeSet attributeset) {
        row_student_question_ row_student_question_ = new row_student_question_(context, attributeset);
        row_student_question_.onFinishInflate();
        return row_student_question_;
    }

    public static row_student_question build(Context context, AttributeSet attributeset, int i) {
        row_student_question_ row_student_question_ = new row_student_question_(context, attributeset, i);
        row_student_question_.onFinishInflate();
        return row_student_question_;
    }

    private void init_() {
        // register is wrapped in swap calls so this listener goes on this instance's notifier, and
        // the previous notifier is put back.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    public void onFinishInflate() {
        // Binding happens once; later onFinishInflate calls only reach the superclass.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasviews) {
        tv_teacher_name = (TextView)hasviews.internalFindViewById(R.id.tv_teacher_name);
        tv_subject_name = (TextView)hasviews.internalFindViewById(R.id.tv_subject_name);
        tv_question = (TextView)hasviews.internalFindViewById(R.id.tv_question);
        tv_title = (TextView)hasviews.internalFindViewById(R.id.tv_title);
        View view = hasviews.internalFindViewById(R.id.ll_row);
        // Without an ll_row view in the layout, taps on the row do nothing.
        if (view != null) {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view1) {
                    ll_row();
                }

            });
        }
    }
}
