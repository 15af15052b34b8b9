/*
 * Shows the statistics of one teacher, read from the fragment's arguments as a Parcelable under
 * the key TeacherStatisticsList. onCreateView inflates or reuses rootView and sets the activity
 * title. It then unparcels the item, binds every view field through initUI, and writes the values
 * into them through fillData. fillData writes into the fields that initUI assigns, so initUI must
 * run first. The item's image is fetched from the server with Picasso.
 */
package com.norvaro.lms.supervisor.statictics.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.supervisor.statictics.model.TeacherStatisticsList;
import com.norvaro.lms.common.Constants;

public class StaticticsDetailsFragmentViewController extends Fragment {

    /**
     * Kept across onCreateView calls, so the layout is inflated once per fragment instance and
     * reused afterwards.
     */
    public View rootView;

    public TextView tvCorrectedAssignmentCount;
    public TextView tvPresentedConcurrentLessonCount;
    public TextView tvActivityCount;
    public TextView tvstudentsCount;
    public TextView tvassignmentCount;
    public DonutProgress tvstudentAvgEvaluation;
    public CircleImageView ivTeacher;
    public TextView tvCourseName;
    public TextView tvSchoolName;
    public TextView tvtracksCount;
    public TextView tvExamCount;
    public TextView tvPublishedAssignmentCount;
    public TextView tvClassroomCount;
    public TextView tvConcurrentLessonCount;
    public TextView tvPublishedExamCount;
    public TextView tvLessonContentCount;
    public TextView tvQuestionsCount;
    public TextView tvApprovedLessonContentCount;
    public TextView tvNotConcurrentLessonCount;
    public TextView tvPublishedProjectsCount;

    /**
     * The item unparcelled in onCreateView and passed to fillData.
     */
    public TeacherStatisticsList teacherStatisticsList;

    //Methods


    private void fillData(TeacherStatisticsList teacherStatisticsList) {
        // Copies each value of the item into its bound view. It expects initUI to have run,
        // because every field used here is set there.
        tvCourseName.setText(teacherStatisticsList.getSubjectTitle());
        tvSchoolName.setText(teacherStatisticsList.getSchoolName());
        // The image is requested only when a name is present. Otherwise ivTeacher keeps whatever
        // the layout gives it.
        if (teacherStatisticsList.getSubjectImage() != null) {
            // The URL is Constants.SERVER, then /img/SubjectImagesSmall/, then the image name. The
            // same default_thumbnail shows while loading and when the load fails.
            Picasso.with(getActivity()).load(Constants.SERVER + "/img/SubjectImagesSmall/" + teacherStatisticsList.getSubjectImage())
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.default_thumbnail))
                    .error(getActivity().getResources().getDrawable(R.drawable.default_thumbnail)).into(ivTeacher);

        }
        // String.valueOf passes the count as text, so setText never receives a bare number that it
        // would treat as a resource id.
        tvtracksCount.setText(String.valueOf(teacherStatisticsList.getTracksCount()));
        tvExamCount.setText(String.valueOf(teacherStatisticsList.getExamCount()));
        tvPublishedAssignmentCount.setText(String.valueOf(teacherStatisticsList.getPublishedAssignmentCount()));
        tvClassroomCount.setText(String.valueOf(teacherStatisticsList.getClassroomCount()));
        tvConcurrentLessonCount.setText(String.valueOf(teacherStatisticsList.getConcurrentLessonCount()));
        tvPublishedExamCount.setText(String.valueOf(teacherStatisticsList.getPublishedExamCount()));
        tvLessonContentCount.setText(String.valueOf(teacherStatisticsList.getLessonContentCount()));
        tvQuestionsCount.setText(String.valueOf(teacherStatisticsList.getQuestionsCount()));
        tvApprovedLessonContentCount.setText(String.valueOf(teacherStatisticsList.getApprovedLessonContentCount()));
        tvCorrectedAssignmentCount.setText(String.valueOf(teacherStatisticsList.getCorrectedAssignmentCount()));
        tvPresentedConcurrentLessonCount.setText(String.valueOf(teacherStatisticsList.getPresentedConcurrentLessonCount()));
        tvActivityCount.setText(String.valueOf(teacherStatisticsList.getActivityCount()));
        tvstudentsCount.setText(String.valueOf(teacherStatisticsList.getStudentsCount()));
        tvassignmentCount.setText(String.valueOf(teacherStatisticsList.getAssignmentCount()));
        // The cast drops any fraction before setProgress. For example, an average of 87.9 shows as
        // 87.
        tvstudentAvgEvaluation.setProgress((int) teacherStatisticsList.getStudentAvgEvaluation());
        tvNotConcurrentLessonCount.setText(String.valueOf(teacherStatisticsList.getNotConcurrentLessonCount()));
        tvPublishedProjectsCount.setText(String.valueOf(teacherStatisticsList.getPublishedProjectsCount()));


    }

    /**
     * Looks up every view in rootView and stores it in its field. The ids must exist in
     * fragment_statictics_details, or the field stays null and fillData fails on it.
     */
    private void initUI(View rootView) {
        tvCorrectedAssignmentCount = rootView.findViewById(R.id.tvCorrectedAssignmentCount);
        tvPresentedConcurrentLessonCount = rootView.findViewById(R.id.tvPresentedConcurrentLessonCount);
        tvActivityCount = rootView.findViewById(R.id.tvActivityCount);
        tvstudentsCount = rootView.findViewById(R.id.tvstudentsCount);
        tvassignmentCount = rootView.findViewById(R.id.tvassignmentCount);
        tvstudentAvgEvaluation = rootView.findViewById(R.id.tvstudentAvgEvaluation);
        // The subject image is bound to the view with id image, not to an id named after the
        // teacher.
        ivTeacher = rootView.findViewById(R.id.image);
        tvCourseName = rootView.findViewById(R.id.tvCourseName);
        tvSchoolName = rootView.findViewById(R.id.tvSchoolName);
        tvtracksCount = rootView.findViewById(R.id.tvtracksCount);
        tvExamCount = rootView.findViewById(R.id.tvExamCount);
        tvPublishedAssignmentCount = rootView.findViewById(R.id.tvPublishedAssignmentCount);
        tvClassroomCount = rootView.findViewById(R.id.tvClassroomCount);
        tvConcurrentLessonCount = rootView.findViewById(R.id.tvConcurrentLessonCount);
        tvPublishedExamCount = rootView.findViewById(R.id.tvPublishedExamCount);
        tvLessonContentCount = rootView.findViewById(R.id.tvLessonContentCount);
        tvQuestionsCount = rootView.findViewById(R.id.tvQuestionsCount);
        tvApprovedLessonContentCount = rootView.findViewById(R.id.tvApprovedLessonContentCount);
        tvNotConcurrentLessonCount = rootView.findViewById(R.id.tvNotConcurrentLessonCount);
        tvPublishedProjectsCount = rootView.findViewById(R.id.tvPublishedProjectsCount);

    }

    // OVERRIDE METHODS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a later call the cached view is removed from container first, so it can be returned
        // and attached again.
        if (rootView == null) rootView = inflater.inflate(R.layout.fragment_statictics_details, container, false);
        else container.removeView(rootView);
        ((BaseActivity) getActivity()).tv_title.setText("تفاصيل الإحصائية");


        // The caller must have set arguments holding the item under this exact key.
        teacherStatisticsList = getArguments().getParcelable("TeacherStatisticsList");

        // Binding has to come before filling, because fillData dereferences the fields that initUI
        // assigns.
        initUI(rootView);
        fillData(teacherStatisticsList);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates to the superclass; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
}
