/*
 * A list row that shows one TStudentReport: the student's name, five progress rings for its
 * percentages and an image loaded through Fresco. StudentReportListRow_ fills its view fields from
 * the layout, and bindViews fills them for one item each time the list binds or reuses the row.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.TStudentReport;
import com.norvaro.lms.common.Constants;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

/**
 * ViewBinder is typed on Object, so bindViews has to cast each item itself.
 */
public class StudentReportListRow extends LinearLayout implements ViewBinder<Object> {

    public DonutProgress assignmentDegreePercentage;

    public DonutProgress examDegreePercentage;

    public DonutProgress downloadSubjectPercentage;

    public DonutProgress concurrentLessonPercentage;

    public DonutProgress defaultTracksGoalProgress;

    public SimpleDraweeView sdvImage;

    public TextView title;

    public TextView class_path;


    public Context context;
    public LayoutInflater mLayoutInflater;


    public ProgressDialog pd;

    /**
     * The item bound most recently; each call to bindViews replaces it.
     */
    public TStudentReport tStudentReport;
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;

    /**
     * Both constructors keep the context because bindViews needs it to convert dp to pixels.
     */
    public StudentReportListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public StudentReportListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    @Override
    public void bindViews(Object object, int position) {
        // A non-null item that is not a TStudentReport throws ClassCastException here. A null item
        // returns early and leaves the row's previous content on screen.
        tStudentReport =(TStudentReport)object;
        if (tStudentReport ==null)
            return;


        title.setText(tStudentReport.getFullName());
        // The int casts drop any fraction, so a value of 87.9 shows as 87.
        assignmentDegreePercentage.setProgress((int)tStudentReport.getAssignmentDegreePercentage());
        examDegreePercentage.setProgress((int)tStudentReport.getExamDegreePercentage());
        downloadSubjectPercentage.setProgress((int)tStudentReport.getDownloadSubjectPercentage());
        concurrentLessonPercentage.setProgress((int)tStudentReport.getConcurrentLessonPercentage());
        defaultTracksGoalProgress.setProgress((int)tStudentReport.getDefaultTracksGoalProgress());
        // The class path line is hidden for every item.
        class_path.setVisibility(GONE);
        Uri img = Uri.parse(Constants.SERVER + "/lms/img/SubjectImages/" + tStudentReport.getFullName());
        // Decodes the image at 45dp square, converted to pixels for this context, rather than at
        // its full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(img)
                .setResizeOptions(new ResizeOptions(Utils.getDp(context,45), Utils.getDp(context,45)))
                .build();
        // While the image loads, the drawee shows the progress_color drawable as its progress
        // image.
        sdvImage.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it when the row is recycled for another
        // item.
        controllerBuilder.setOldController(sdvImage.getController());
        PipelineDraweeControllerBuilder pipelineBuilder = (PipelineDraweeControllerBuilder) controllerBuilder;
        pipelineBuilder.setImageRequest(request);
        sdvImage.setController(pipelineBuilder.build());

    }


    public void root() {

    }

}
