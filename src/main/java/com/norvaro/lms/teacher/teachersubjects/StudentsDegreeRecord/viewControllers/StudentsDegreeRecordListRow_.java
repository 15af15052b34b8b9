package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import B.a.a.c.a_2;
import B.a.a.c.b_2;
import B.a.a.c.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

/**
 * Binds the row's child views once inflation has finished.
 */
public final class StudentsDegreeRecordListRow_
    extends StudentsDegreeRecordListRow
    implements a_2, b_2
{

    public boolean alreadyInflated_ = false;
    public final c_2 onViewChangedNotifier_ = new c_2();

    public StudentsDegreeRecordListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public StudentsDegreeRecordListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // onViewChangedNotifier_ is current during init_, and the previous value is restored at
        // the end.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        c_2.a(previousNotifier);
    }

    public static StudentsDegreeRecordListRow build(Context context, AttributeSet attrs, int defStyle) {
        StudentsDegreeRecordListRow_ instance = new StudentsDegreeRecordListRow_(context, attrs, defStyle);
        // Called directly because the row is built in code rather than inflated from XML. Without
        // this call the child view fields would stay null.
        instance.onFinishInflate();
        return instance;
    }

    public static StudentsDegreeRecordListRow build(Context context, AttributeSet attrs) {
        StudentsDegreeRecordListRow_ instance = new StudentsDegreeRecordListRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes binding run only once, even if onFinishInflate is called by build and
        // again later.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // The row layout must contain all of these ids, or bindViews will hit null views.
        iv_image_student = hasViews.internalFindViewById(R.id.iv_image_student);
        tv_name = hasViews.internalFindViewById(R.id.tv_name);
        tv_path = hasViews.internalFindViewById(R.id.tv_path);
        evaluation_txtview = hasViews.internalFindViewById(R.id.evaluation_txtview);
        total_degree_txtview = hasViews.internalFindViewById(R.id.total_degree_txtview);
    }

}
