/*
 * Shows one advertisement as a row and opens its detail screen when the row is tapped. bindViews
 * requires name, type, user_name, ads_type, ad_date and img_url to be assigned already; row_ads_
 * does this after inflation. bindViews stores the ad and fills the text views. It chooses a label
 * from the classroom id, formats the publish start date and time, and loads the first attachment's
 * image through Fresco. ll_row passes the stored ad to AdsDetailsActivity_.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.ads.AdsDetailsActivity_;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.common.Constants;

public class row_ads extends LinearLayout implements ViewBinder<Adevertisment> {
    /**
     * Kept for dp conversion in bindViews and for starting the detail activity in ll_row.
     */
    public Context context;
    public TextView name, type, user_name, ads_type, ad_date;
    public SimpleDraweeView img_url;
    public LayoutInflater mLayoutInflater;
    /**
     * Null until the first bindViews; ll_row sends whatever ad was bound last.
     */
    public Adevertisment adevertisment;

    public Uri imageUri = null;

    public row_ads(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_ads(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Both overrides only forward to the ViewBinder default methods.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(Adevertisment data, int position) {
        this.adevertisment = data;
        name.setText(adevertisment.getTitle());
        type.setText(adevertisment.getClassroomName());
        user_name.setText(adevertisment.getFullName());
        // A classroom id of zero or below selects the first label, and any positive id selects the
        // second; for example, 0 and -1 give the first, 7 gives the second.
        if (adevertisment.getClassRoomId() <= 0) {
            ads_type.setText("نوع الإعلان: على مستوى المدرسة");
        } else {
            ads_type.setText("نوع الإعلان: على مستوى الفصل");
        }
        // Date and time both come from the publish start date and are joined with one space.
        ad_date.setText(Common.GetDateString(adevertisment.getPublishStartDate(), "YYYY-MM-DD", true) + " " + Common.getTimeString(adevertisment.getPublishStartDate(), "HH:mm"));
        // When the attachment list is null or empty, the URI is Constants.SERVER alone; otherwise
        // it is Constants.SERVER followed by the first attachment's file path.
        imageUri = Uri.parse(Constants.SERVER + (adevertisment.getAdsAttachments() != null && adevertisment.getAdsAttachments().size() > 0 ? adevertisment.getAdsAttachments().get(0).getFilePath() : ""));
        // The decode size is capped at a 20dp square, converted to pixels for this context.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageUri)
                .setResizeOptions(new ResizeOptions(Utils.getDp(context, 20), Utils.getDp(context, 20)))
                .build();
        img_url.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        // Passing the old controller lets Fresco reuse it when a recycled row is bound to a new
        // ad.
        img_url.setController(
                Fresco.newDraweeControllerBuilder()
                        .setOldController(img_url.getController())
                        .setImageRequest(request)
                        .build());
    }

    /**
     * Called from the click listener that row_ads_ attaches to the ll_row view.
     */
    public void ll_row() {
        AdsDetailsActivity_.intent(context)
                .adevertisment(adevertisment)
                .start();
    }
}
