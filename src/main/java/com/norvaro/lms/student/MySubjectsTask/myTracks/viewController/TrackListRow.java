/*
 * Row view that the adapter binds to one TTrack. It shows "subject - title", the description and a
 * creator line; for the default track a fixed label replaces the creator line. root() opens the
 * lesson list for the bound track inside HomeActivity. bindViews expects title, describe, type and
 * createdByName to be set before it runs.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.viewController;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController.TrackLessonListFragment;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController.TrackLessonListFragment_;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;

public class TrackListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView title;

    public TextView describe;

    public TextView type;

    public TextView createdByName;

    public TTrack tTrack;

    public Context context;

    public ProgressDialog pd;

    /**
     * The context is kept so that root() can check whether it is a HomeActivity.
     */
    public TrackListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public TrackListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter mDeleteFromAdapter) {
        // Passes the call on to the ViewBinder default method with no change.
        ViewBinder.super.DeleteFromAdapter(mDeleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment mBaseFragment) {
        ViewBinder.super.FragmentInstance(mBaseFragment);
    }

    @Override
    public void bindViews(Object data, int position) {
        tTrack = (TTrack) data;

        // A null item leaves the row showing whatever it last displayed.
        if(tTrack == null) return;

        title.setText(tTrack.getS_subject_name() +" - "+ tTrack.getS_title());
        describe.setText(tTrack.getS_description());
        createdByName.setText("من إنشاء: "+tTrack.getS_created_by_name());

        // Both views have their visibility set in each branch, because a reused row may still
        // carry the other state.
        if(tTrack.isB_is_default())
        {
            type.setText("المسار الإفتراضي");
            type.setVisibility(VISIBLE);
            createdByName.setVisibility(GONE);
        }
        else
        {
            type.setVisibility(GONE);
            createdByName.setVisibility(VISIBLE);
        }
    }

    public void root() {

        // Passes the bound track; tTrack is null if root() runs before bindViews.
        TrackLessonListFragment trackLessonListFragment = TrackLessonListFragment_.builder().tTrack(tTrack).build();

        // The lesson list opens only when the row's context is a HomeActivity; any other context
        // does nothing.
        if(context instanceof HomeActivity)
            ((HomeActivity) context).addFragement(trackLessonListFragment,"TrackLessonListFragment");
    }
}
