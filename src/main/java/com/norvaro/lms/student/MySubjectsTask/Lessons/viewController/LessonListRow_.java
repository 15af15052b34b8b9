/*
 * Adds view wiring to LessonListRow. The constructors register the row as a listener on its own
 * notifier, and the first onFinishInflate fires that notifier, which runs onViewChanged.
 * onViewChanged finds the title and describe text views and makes taps on the root and
 * Self_assessment_layout views call root() and Self_assessment_layout(). The static build methods
 * inflate row_lesson_list and call onFinishInflate, so a row created in code gets the same wiring
 * as one inflated from XML.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class LessonListRow_
    extends LessonListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes sure the views are bound only once; a later onFinishInflate call, such as the one in
     * build, only runs the superclass method.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LessonListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LessonListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_lesson_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static LessonListRow build(Context context, AttributeSet attrs) {
        // The cast holds only while the root element of row_lesson_list is this class.
        LessonListRow_ instance = (LessonListRow_) View.inflate(context, R.layout.row_lesson_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static LessonListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
        LessonListRow_ instance = (LessonListRow_) View.inflate(context, R.layout.row_lesson_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The row's own notifier is swapped in, this row is registered, and the previous notifier
        // is put back, so the listener goes to this row's notifier and not to whichever notifier
        // was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a caller that expects the wrong view type gets a
        // ClassCastException where it uses the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks one of these ids, the field becomes null.
        this.title = ((TextView) hasViews.internalFindViewById(R.id.title));
        this.describe = ((TextView) hasViews.internalFindViewById(R.id.describe));
        View view_Self_assessment_layout = hasViews.internalFindViewById(R.id.Self_assessment_layout);
        View view_root = hasViews.internalFindViewById(R.id.root);
        // A view missing from the layout is skipped, so that action simply has no tap handler.
        if (view_Self_assessment_layout!= null) {
            view_Self_assessment_layout.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    LessonListRow_.this.Self_assessment_layout();
                }

            });
        }
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    LessonListRow_.this.root();
                }

            });
        }
    }

}
