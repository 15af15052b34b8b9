/*
 * Shows one channel as a row with a title and an image, and opens a YouTube player when the row is
 * tapped. bindViews fills the child views from an IenChannelsModel and keeps that model in object.
 * ll_row later reads the stored model, so a tap before binding does nothing. The child view fields
 * are not set here; they stay null until row_ien_channels_ looks them up.
 */
package com.norvaro.lms.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

public class row_ien_channels extends LinearLayout implements ViewBinder<Object> {

    public Context context;
    public ProgressBar progress;
    public SimpleDraweeView img_url;
    public TextView name;
    public Uri imageUri = null;
    public LayoutInflater mLayoutInflater;
    public IenChannelsModel object;

    public row_ien_channels(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
         }

    public row_ien_channels(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
     }


    /**
     * These two overrides only forward to the ViewBinder interface defaults.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter item) {
        ViewBinder.super.DeleteFromAdapter(item);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }


    @Override
    public void bindViews(Object item, final int position) {
        // The item must be an IenChannelsModel, or the cast throws ClassCastException.
        object = (IenChannelsModel) item;
        name.setText(object.getTitle());
        // The picture name is appended under the server's img path; for example, a pic of "a.png"
        // gives Constants.SERVER + "/img/a.png". The image is cropped to fill its bounds and shows
        // a progress drawable while it loads.
        imageUri = Uri.parse(Constants.SERVER + "/img/" + object.getPic());
        img_url.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        img_url.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        img_url.setImageURI(imageUri);
    }

    public void ll_row() {
        //return if object is null
        if (object == null)
            return;
         Intent i = new Intent(context, YouTubePlayerActivity.class);
        // The stored link is reduced to a video id by YouTubePlayerActivity.extractYTId and passed
        // to the player under the "YouTubeLink" extra.
        i.putExtra("YouTubeLink", YouTubePlayerActivity.extractYTId(object.getLink()));
        context.startActivity(i);
    }


}
