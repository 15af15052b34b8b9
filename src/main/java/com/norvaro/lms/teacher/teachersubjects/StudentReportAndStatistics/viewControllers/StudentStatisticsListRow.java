/*
 * Row view for the statistics list. bindViews takes one TStudentStatistics item and shows the
 * student name, the percentage as a donut and an image loaded through Fresco, and it hides the
 * class path text. Its view fields are filled by StudentStatisticsListRow_ after the layout is
 * inflated, so bindViews must only run after that.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.TStudentStatistics;
import com.norvaro.lms.common.Constants;

import com.facebook.drawee.backends.pipeline.Fresco;

public class StudentStatisticsListRow extends LinearLayout implements ViewBinder<Object> {
    public DonutProgress percentage;
    public SimpleDraweeView sdvImage;
    public TextView title, class_path;
    /**
     * Kept to convert dp sizes for the image request.
     */
    public Context context;
    public TStudentStatistics tStudentStatistics;
    public LayoutInflater mLayoutInflater;



    public StudentStatisticsListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public StudentStatisticsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    @Override
    public void bindViews(Object object, int position) {
        // Any item that is not a TStudentStatistics fails the cast; a null item binds nothing, and
        // the row keeps its previous contents.
        tStudentStatistics = (TStudentStatistics) object;
        if (tStudentStatistics == null)
            return;
        title.setText(tStudentStatistics.getStudentName());
        // The percentage is truncated to an int, so 87.9 shows as 87.
        percentage.setProgress((int) tStudentStatistics.getPercentage());
        class_path.setVisibility(GONE);
        // The image is requested at 45 dp square, converted to pixels by Utils.getDp, and the last
        // part of the URL path is the student name.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(Constants.SERVER + "/lms/img/SubjectImages/" + tStudentStatistics.getStudentName()))
                .setResizeOptions(new ResizeOptions(Utils.getDp(context, 45), Utils.getDp(context, 45)))
                .build();
        sdvImage.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        // Passing the old controller lets Fresco reuse it when the row is recycled.
        sdvImage.setController(
                Fresco.newDraweeControllerBuilder()
                        .setOldController(sdvImage.getController())
                        .setImageRequest(imageRequest)
                        .build());



    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        // Both overrides only defer to the ViewBinder defaults.
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }




    private void Init() {

    }

    /**
     * Target of the click handler set on the row's root view.
     */
    public void root()
    {

    }
}
