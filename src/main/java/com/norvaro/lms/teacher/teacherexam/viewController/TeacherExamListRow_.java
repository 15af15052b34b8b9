/*
 * Binds TeacherExamListRow to its layout through the AndroidAnnotations view API. Each constructor
 * registers the row with its own notifier; the first onFinishInflate fires that notifier, which
 * calls onViewChanged. onViewChanged looks up the child views by id and sends clicks on the
 * toggle, the row body and the info view to the parent's tv_diable, show_assignment and showInfo.
 * build() creates rows from code by inflating row_teacher_exam_list, whose root must be this class
 * for the cast to work.
 */
package com.norvaro.lms.teacher.teacherexam.viewController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;

import me.grantland.widget.AutofitTextView;

public final class TeacherExamListRow_
    extends TeacherExamListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so later calls such as the one in build() do not look up
     * views or add listeners again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TeacherExamListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TeacherExamListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher_exam_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static TeacherExamListRow build(Context context, AttributeSet attrs) {
        // attrs is not used; the layout supplies the attributes, and the inflated root is cast to
        // this class.
        TeacherExamListRow_ instance = (TeacherExamListRow_) View.inflate(context, R.layout.row_teacher_exam_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Same as the two-argument build; defStyle and attrs do not affect the result.
     */
    public static TeacherExamListRow build(Context context, AttributeSet attrs, int defStyle) {
        TeacherExamListRow_ instance = (TeacherExamListRow_) View.inflate(context, R.layout.row_teacher_exam_list, null);
        instance.onFinishInflate();
        return instance;
    }

    // Registers this row as view-changed listener while its own notifier is the current one
    private void init_() {
        // The notifier is swapped in only while this row registers, then the previous one is
        // restored, so the row lands only in its own onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Views are bound before super.onFinishInflate runs, so the parent sees the fields
            // already set.
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null; the click targets below are null-checked, but
        // bindViews uses these text views without any check.
        ll_row = (SwipeLayout) hasViews.internalFindViewById(R.id.ll_row);
        tv_diable = (TextView) hasViews.internalFindViewById(R.id.main_exam_disable_textview);
        name = (TextView) hasViews.internalFindViewById(R.id.name);
        examTypeTitle = (TextView) hasViews.internalFindViewById(R.id.examTypeTitle);
        examAccessTypeTitle = (TextView) hasViews.internalFindViewById(R.id.examAccessTypeTitle);
        levelBreadcrumb = (AutofitTextView) hasViews.internalFindViewById(R.id.levelBreadcrumb);
        View master_view = hasViews.internalFindViewById(R.id.master_view);
        View show_info = hasViews.internalFindViewById(R.id.show_info);
        // Each listener calls the parent method, so what a click does is defined entirely in
        // TeacherExamListRow.
        if (tv_diable != null) {
            tv_diable.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    tv_diable();
                }
            });
        }
        if (master_view != null) {
            master_view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    show_assignment();
                }
            });
        }
        if (show_info != null) {
            show_info.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    showInfo();
                }
            });
        }
    }

}
