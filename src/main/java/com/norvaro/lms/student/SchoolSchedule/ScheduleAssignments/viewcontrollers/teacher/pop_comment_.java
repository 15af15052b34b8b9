/*
 * Binds the views of pop_comment and gives callers a way to create it. build inflates
 * schedule_pop_comments, whose root is this class, then calls onFinishInflate. The first
 * onFinishInflate notifies this view's own notifier, which runs onViewChanged to bind et_msg and
 * attach the iv_close and btn_done clicks. Every constructor registers the view with that notifier
 * through init_, so inflation alone wires it up.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.norvaro.lms.R;

public final class pop_comment_
    extends pop_comment
    implements HasViews, OnViewChangedListener
{

    /**
     * Inflation already calls onFinishInflate on the root, and build calls it again, so this flag
     * keeps the binding to a single pass per instance.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public pop_comment_(Context context) {
        super(context);
        init_();
    }

    public pop_comment_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public pop_comment_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.schedule_pop_comments, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static pop_comment build(Context context) {
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.schedule_pop_comments, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are not used; this overload inflates exactly as build(Context) does.
     */
    public static pop_comment build(Context context, AttributeSet attrs) {
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.schedule_pop_comments, null);
        instance.onFinishInflate();
        return instance;
    }

    public static pop_comment build(Context context, AttributeSet attrs, int defStyle) {
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.schedule_pop_comments, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to the current notifier, so this view's own notifier is swapped in for
        // the call and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        // The superclass callback runs on every call, including the second one from build.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Throws ClassCastException if the et_msg id in the layout is not an EditText.
        et_msg = ((EditText) hasViews.internalFindViewById(R.id.et_msg));
        {
            View view = hasViews.internalFindViewById(R.id.iv_close);
            View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
            // Each click listener is attached only if its view exists in the layout.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        pop_comment_.this.iv_close();
                    }

                });
            }

            if (view_btn_done!= null) {
                view_btn_done.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        pop_comment_.this.btn_done();
                    }

                });
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

}
