/*
 * Links TeacherAssignmentListRow to its layout. Both constructors register the row with its own
 * OnViewChangedNotifier. The first onFinishInflate then notifies it, and onViewChanged assigns the
 * view fields and attaches the four click handlers. The static build methods inflate the row
 * layout for code that creates rows directly.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;

import me.grantland.widget.AutofitTextView;

public final class TeacherAssignmentListRow_
    extends TeacherAssignmentListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the binding so it runs only once, even though build calls onFinishInflate again after
     * inflation has already called it.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TeacherAssignmentListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TeacherAssignmentListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher_assignment_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static TeacherAssignmentListRow build(Context context, AttributeSet attrs) {
        // The attrs and defStyleAttr arguments are not used, and the cast succeeds only while the
        // layout root stays TeacherAssignmentListRow_.
        TeacherAssignmentListRow_ instance = (TeacherAssignmentListRow_) View.inflate(context, R.layout.row_teacher_assignment_list, null);
        // The binding has already run during inflation, so this second call skips it because of
        // alreadyInflated_ and only repeats super.onFinishInflate.
        instance.onFinishInflate();
        return instance;
    }

    public static TeacherAssignmentListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
        TeacherAssignmentListRow_ instance = (TeacherAssignmentListRow_) View.inflate(context, R.layout.row_teacher_assignment_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This row's notifier is active only long enough to register the row, and the previous one
        // is put back so other registrations are not affected.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The fields and listeners are set before super.onFinishInflate runs.
            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_row = ((SwipeLayout) hasViews.internalFindViewById(R.id.ll_row));
        // The tv_diable field is bound to main_exam_disable_textview, and tapping it opens the
        // enable/disable confirmation.
        tv_diable = ((TextView) hasViews.internalFindViewById(R.id.main_exam_disable_textview));
        name = ((TextView) hasViews.internalFindViewById(R.id.name));
        assignmentTypeTitle = ((TextView) hasViews.internalFindViewById(R.id.assignmentTypeTitle));
        accessTypeTitle = ((TextView) hasViews.internalFindViewById(R.id.accessTypeTitle));
        lessonBreadcrumb = ((AutofitTextView) hasViews.internalFindViewById(R.id.lessonBreadcrumb));
        // Kept as a field because bindViews hides it for the principal role; show_info and
        // master_view need only listeners and stay local.
        send_assignment_Linear = hasViews.internalFindViewById(R.id.send_assignment);
        View view_show_info = hasViews.internalFindViewById(R.id.show_info);
        View view_master_view = hasViews.internalFindViewById(R.id.master_view);
        if (view_show_info!= null) {
            view_show_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentListRow_ .this.showInfo();
                }

            }
            );
        }
        // A tap anywhere on master_view opens the assignment screen through show_assignment.
        if (view_master_view!= null) {
            view_master_view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentListRow_ .this.show_assignment();
                }

            }
            );
        }
        if (send_assignment_Linear!= null) {
            send_assignment_Linear.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentListRow_ .this.send_assignment();
                }

            }
            );
        }
        if (tv_diable!= null) {
            tv_diable.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentListRow_ .this.tv_diable();
                }

            }
            );
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
