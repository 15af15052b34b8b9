/*
 * Square grid cell that shows one ad attachment as a thumbnail. Type 0 loads the image from
 * Constants.SERVER plus the file path into iv_photo, type 1 shows a generic file icon, and any
 * other type shows a link icon. The delete handler asks the hosting AddAdsActivity to drop the
 * bound attachment. iv_photo is filled by the row_image_add_ads_ subclass, so bindViews depends on
 * that binding.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.ads.model.AdsAttachment;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

import me.iwf.photopicker.widget.SquareItemLayout;

/**
 * The binder is typed to AdsAttachment, so no cast is needed in bindViews.
 */
public class row_image_add_ads extends SquareItemLayout implements ViewBinder<AdsAttachment> {

    public ImageView iv_photo;
    public AdsAttachment adsAttachment;
    public row_image_add_ads(Context context) {
        super(context);
    }

    public row_image_add_ads(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public row_image_add_ads(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }


    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteDelegate) {
        // Delegates to ViewBinder's default method.
        ViewBinder.super.DeleteFromAdapter(deleteDelegate);

    }

    @Override
    public void FragmentInstance(BaseFragment fragmentView) {
        ViewBinder.super.FragmentInstance(fragmentView);

    }
    @Override
    public void bindViews(AdsAttachment attachment, int i) {
        // Kept so that ivDelete removes the attachment last bound to this cell.
        this.adsAttachment = attachment;
        if (adsAttachment.getAttachType() == 0) {
            String imageURI = Constants.SERVER + attachment.getFilePath();
            // Both load callbacks are empty, so a failed load leaves iv_photo showing whatever it
            // had before.
            Picasso.with(getContext())
                    .load(imageURI)
                    .into(iv_photo, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else if (adsAttachment.getAttachType() == 1) {
            // Type 1 uses a file icon instead of loading the file itself.
            iv_photo.setImageResource(R.drawable.icon_file_unknown);
        } else {
            iv_photo.setImageResource(R.drawable.ic_link_icon);
        }
    }

    // delete Image row
    public void ivDelete() {
        ((AddAdsActivity) getContext()).DeleteFile(adsAttachment);
    }
}
