/*
 * Row view for one ad. bindViews fills the title, description, scope label, publish date and a
 * thumbnail from the first attachment, and a click on the row opens the details screen for the ad
 * bound last. The view fields are filled by the row_ads_list_ subclass, so bindViews needs an
 * instance of that subclass inflated from the row layout.
 */
package com.norvaro.lms.student.ads;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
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
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.common.Constants;


public class row_ads_list extends LinearLayout implements ViewBinder<Object> {

	public TextView titleTextView, descTextView, ads_type, dateTextView;
	public SimpleDraweeView img_url;

	/**
	 * Item from the latest bindViews call; root_view passes it on, so it is null until the first
	 * bind.
	 */
	public Adevertisment adevertisment;

	public row_ads_list(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}

	public row_ads_list(Context context, AttributeSet attributeSet) {
	    super(context, attributeSet);
	}

	public row_ads_list(Context context) {
	    super(context);
	}

	@Override
	public void FragmentInstance(BaseFragment fragment) {
		ViewBinder.super.FragmentInstance(fragment);
	}
	@Override
	public void DeleteFromAdapter(DeleteFromAdapter adapter) {
		ViewBinder.super.DeleteFromAdapter(adapter);
	}


	@Override
	public void bindViews(Object item, int i) {
		adevertisment = (Adevertisment) item;
		titleTextView.setText(adevertisment.getTitle());
		descTextView.setText(adevertisment.getDescription());
		// Picks the class-level label when classRoomId is positive, and the school-level label for
		// zero or negative values.
		ads_type.setText(adevertisment.getClassRoomId() > 0 ? "نوع الإعلان: على مستوى الفصل" :"نوع الإعلان: على مستوى المدرسة");
		dateTextView.setText(Common.getDateTimeString(adevertisment.getPublishStartDate()));

		// Image of the first attachment, if any
		Uri uri = Uri.parse(Constants.SERVER + (adevertisment.getAdsAttachments() != null && adevertisment.getAdsAttachments().size() > 0 ? adevertisment.getAdsAttachments().get(0).getFilePath() : ""));
		// Requests the image resized to 20dp on each side, with the dp value converted to pixels
		// by Utils.getDp.
		ImageRequest request = ImageRequestBuilder
				.newBuilderWithSource(uri)
				.setResizeOptions(new ResizeOptions(Utils.getDp(getContext(), 20.0F), Utils.getDp(getContext(), 20.0F)))
				.build();

		img_url.getHierarchy().setPlaceholderImage(R.drawable.progress_color);
		// Passing the old controller lets Fresco reuse it when the row is rebound to a different
		// ad.
		img_url.setController(Fresco.newDraweeControllerBuilder()
				.setOldController(img_url.getController())
				.setImageRequest(request)
				.build());
	}

	/**
	 * Runs on a row click; the ad travels as the intent extra that AdsDetailsActivity_ reads back
	 * in injectExtras_.
	 */
	public void root_view(){
		AdsDetailsActivity_.intent(getContext()).adevertisment(adevertisment).start();
	}
}
