/*
 * Displays one lesson as a list row with its name and description. Data comes from bindViews when
 * the adapter binds a row. Click handlers attached elsewhere call lessons_view to open the
 * lesson's related-content activity, or root to push the lesson preview fragment. Both actions use
 * the lesson from the most recent bind.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController.PreviewLessonListFragment;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController.PreviewLessonListFragment_;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TTrackLesson;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers.RelatedLessonsAndGoalsActivity_;


public  class TrackLessonListRow extends LinearLayout implements ViewBinder<Object> {


    /**
     * title and describe are assigned from the row layout by TrackLessonListRow_ after inflation.
     */
    public TextView title;

    public TextView describe;

    public TTrackLesson tTrackLesson;
    public ProgressDialog pd;


    public Context context;

    public TrackLessonListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public TrackLessonListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter DelObj) {
        ViewBinder.super.DeleteFromAdapter(DelObj);
    };
    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    };


    @Override
    public void bindViews(Object item, int position) {

        // The item must be a TTrackLesson or the cast throws. A null item returns before touching
        // the views, so the row keeps its previous text.
        tTrackLesson = (TTrackLesson) item;

        if (tTrackLesson == null)
            return;

        title.setText(tTrackLesson.getS_name());
        describe.setText(tTrackLesson.getS_description());

    }

    public void lessons_view() {
        // Passes the lesson's id as LessonContentId. This needs a prior bind, since tTrackLesson
        // is dereferenced.
        RelatedLessonsAndGoalsActivity_.intent(getContext()).LessonContentId(this.tTrackLesson.getmPk_i_id()).start();
    }
    public void root() {
        PreviewLessonListFragment t = PreviewLessonListFragment_.builder().tTrackLesson(tTrackLesson).build();
        // The preview is pushed only when the row sits in HomeActivity; in any other host the
        // click does nothing.
        if (context instanceof HomeActivity)
            ((HomeActivity)context).addFragement(t, "TreeListFragment");
    }
}
