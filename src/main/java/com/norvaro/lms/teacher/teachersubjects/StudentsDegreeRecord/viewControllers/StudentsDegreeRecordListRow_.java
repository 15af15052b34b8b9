/*
 * Completes StudentsDegreeRecordListRow by finding its child views. build inflates the row layout,
 * whose root must be this class, and the first onFinishInflate fires this row's own notifier. That
 * notifier calls onViewChanged, which assigns the image field and the four text fields that
 * bindViews later fills. init_ registers the listener while that notifier is current and restores
 * the previous notifier afterwards.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

public final class StudentsDegreeRecordListRow_
    extends StudentsDegreeRecordListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the child lookup so that it runs once, even though onFinishInflate is reached both
     * from inflation and from build.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StudentsDegreeRecordListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public StudentsDegreeRecordListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this row's notifier is swapped in
        // for the call and the earlier one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static StudentsDegreeRecordListRow build(Context context, AttributeSet attrs, int defStyle) {
        // The attrs and defStyle arguments are not passed to the inflation, and the cast requires
        // the layout root to be this class.
        StudentsDegreeRecordListRow_ instance = (StudentsDegreeRecordListRow_) View.inflate(context, R.layout.row_students_degree_record_teacher, null);
        // R.layout.row_students_degree_record_teacher's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public static StudentsDegreeRecordListRow build(Context context, AttributeSet attrs) {
        // Works like the three-argument build; attrs is not used.
        StudentsDegreeRecordListRow_ instance = (StudentsDegreeRecordListRow_) View.inflate(context, R.layout.row_students_degree_record_teacher, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // On a second call alreadyInflated_ is already true, so only the parent onFinishInflate
        // runs.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids missing from the row layout leave the matching field null.
        iv_image_student = hasViews.internalFindViewById(R.id.iv_image_student);
        tv_name = hasViews.internalFindViewById(R.id.tv_name);
        tv_path = hasViews.internalFindViewById(R.id.tv_path);
        evaluation_txtview = hasViews.internalFindViewById(R.id.evaluation_txtview);
        total_degree_txtview = hasViews.internalFindViewById(R.id.total_degree_txtview);
    }

}
