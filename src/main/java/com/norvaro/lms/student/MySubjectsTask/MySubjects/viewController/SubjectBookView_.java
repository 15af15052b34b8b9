/*
 * Wires SubjectBookView to its layout through the AndroidAnnotations view-binding API. Each
 * constructor registers this object with its own notifier. The first onFinishInflate fires that
 * notifier, and onViewChanged then looks up recycler and title. The build factories inflate
 * dialog_subject_book_list and call onFinishInflate, so a view created in code is bound before
 * SetData is used.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class SubjectBookView_
        extends SubjectBookView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes binding happen once. Inflating the layout already calls onFinishInflate on the root,
     * and build calls it a second time.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SubjectBookView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public SubjectBookView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SubjectBookView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Inflates R.layout.dialog_subject_book_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static SubjectBookView build(Context context) {
        SubjectBookView_ instance = (SubjectBookView_) View.inflate(context, R.layout.dialog_subject_book_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Like the other factories, this one does not use attrs; all three inflate the same layout the
     * same way.
     */
    public static SubjectBookView build(Context context, AttributeSet attrs) {
        SubjectBookView_ instance = (SubjectBookView_) View.inflate(context, R.layout.dialog_subject_book_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static SubjectBookView build(Context context, AttributeSet attrs, int defStyleAttr) {
        SubjectBookView_ instance = (SubjectBookView_) View.inflate(context, R.layout.dialog_subject_book_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Makes this view's notifier the current static one just long enough to register with it, then
     * restores the previous notifier. Views built inside another view's construction therefore
     * keep their own registrations.
     */
    private void init_() {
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
        super.onFinishInflate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Runs once, from the first onFinishInflate. If the layout lacks either id, that field stays
     * null and SetData fails.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        recycler = hasViews.internalFindViewById(R.id.recycler_view);
        title = hasViews.internalFindViewById(R.id.title);
    }

}
