/*
 * Completes the chat-message row by looking up its eight child views once the row_msg layout has
 * been inflated. The constructors register this view on a private OnViewChangedNotifier. The first
 * onFinishInflate triggers onViewChanged, which assigns the teacher and student bubble fields that
 * the parent's bindViews writes to. No click handlers are attached here. The build methods inflate
 * the layout and call onFinishInflate themselves, and the alreadyInflated_ flag keeps the lookup
 * to one run.
 */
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

public final class row_question_msg_ extends row_question_msg
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against repeated binding: the first onFinishInflate sets it and nothing clears it.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_question_msg_(Context context) {
        super(context);
        init_();
    }

    public row_question_msg_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_question_msg_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_msg, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_question_msg build(Context context) {
        row_question_msg_ instance = (row_question_msg_) View.inflate(context, R.layout.row_msg, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_question_msg build(Context context, AttributeSet attrs) {
        row_question_msg_ instance = (row_question_msg_) View.inflate(context, R.layout.row_msg, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are accepted only to match the constructor signatures; the attributes in
     * the layout are used instead.
     */
    public static row_question_msg build(Context context, AttributeSet attrs, int defStyle) {
        row_question_msg_ instance = (row_question_msg_) View.inflate(context, R.layout.row_msg, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier, registers on it, then restores whatever was current
        // before, so the shared current notifier is unchanged after construction.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Child lookup that onViewChanged uses through the HasViews interface; T is whatever the call
     * site casts to.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Binding runs before super.onFinishInflate, so the fields exist for anything that
            // runs during the parent's completion.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        // If an id is missing from row_msg, its field stays null. Each id must be a LinearLayout,
        // CircleImageView or TextView as cast here, or the cast throws.
        ll_teacher = (LinearLayout)hasViews.internalFindViewById(R.id.ll_teacher);
        iv_image_teacher = (CircleImageView)hasViews.internalFindViewById(R.id.iv_image_teacher);
        tv_msg_teacher = (TextView)hasViews.internalFindViewById(R.id.tv_msg_teacher);
        tv_date_time_teacher = (TextView)hasViews.internalFindViewById(R.id.tv_date_time_teacher);
        ll_student = (LinearLayout)hasViews.internalFindViewById(R.id.ll_student);
        iv_image_student = (CircleImageView)hasViews.internalFindViewById(R.id.iv_image_student);
        tv_msg_student = (TextView)hasViews.internalFindViewById(R.id.tv_msg_student);
        tv_date_time_student = (TextView)hasViews.internalFindViewById(R.id.tv_date_time_student);
    }
}
