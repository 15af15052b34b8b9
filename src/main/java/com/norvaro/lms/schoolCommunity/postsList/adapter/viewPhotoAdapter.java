/*
 * Shows at most four photo thumbnails of a post in a RecyclerView, each loaded with Picasso from
 * Constants.SERVER followed by the File's path. When there are more than four photos, the fourth
 * cell is dimmed and shows a "+N" count of the hidden ones. Tapping any cell opens PhotoPreview
 * over the full URL list, starting at the tapped position. The urls list is built once in the
 * constructor, so later changes to photoPaths are not reflected in the preview.
 */
package com.norvaro.lms.schoolCommunity.postsList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class viewPhotoAdapter extends RecyclerView.Adapter<viewPhotoAdapter.PhotoViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<File> photoPaths = new ArrayList<>();
    public Context mContext;
    /**
     * Full URLs of every photo, not capped at four, so the preview can page through the photos
     * that have no cell.
     */
    public ArrayList<String> urls;

    public viewPhotoAdapter(Context context,  ArrayList<File> photoPaths) {
        this.photoPaths=photoPaths;
        mContext = context;
        this.urls = new ArrayList<>();
        // photoPaths must not be null; each URL is the server prefix joined to the file's path.
        for(int i=0;i<photoPaths.size();i++){
            urls.add(Constants.SERVER+photoPaths.get(i).getPathOrUrl());
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Caps the grid at four cells; for example, 7 photos give 4 cells.
        if (photoPaths.size() <=4) {
            return photoPaths.size();
        } else {
            return 4;
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        // The label is always computed but only becomes visible in the branch below; with 7 photos
        // it reads "+3".
        holder.tvCount.setText("+" + (photoPaths.size() - 4));

        if (photoPaths.size() > 4) {

            // Position 3 is the last visible cell, so it stands for the hidden photos; alpha 72
            // out of 255 dims it behind the label.
            if (position == 3) {
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.ivPhoto.setImageAlpha(72);
            } else {
                // Holders are recycled, so every branch resets the alpha and the label visibility,
                // or a dimmed cell could reappear elsewhere.
                holder.tvCount.setVisibility(View.INVISIBLE);
                holder.ivPhoto.setImageAlpha(255);
            }
        } else {
            holder.ivPhoto.setImageAlpha(255);
            holder.tvCount.setVisibility(View.INVISIBLE);
        }

        String imgUrl = Constants.SERVER + photoPaths.get(position).getPathOrUrl();

        // Loads into the cell's ImageView; both callback methods are empty, so load results are
        // not acted on.
        Picasso.with(mContext)
                .load(imgUrl)
                .into(holder.ivPhoto, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PhotoPreview.PhotoPreviewBuilder ImageViewerBuilder =
                       PhotoPreview.builder();
                ImageViewerBuilder.setPhotos(urls);
                // The adapter position is also an index into urls, because both lists follow
                // photoPaths' order; tapping the dimmed fourth cell opens the viewer at index 3.
                ImageViewerBuilder.setCurrentItem(position);
                ImageViewerBuilder.setShowDeleteButton(false);
                // mContext must be a BaseActivity, otherwise this cast throws ClassCastException.
                ImageViewerBuilder.start(((BaseActivity) mContext));
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View layout = inflater.inflate(R.layout.item_photo_detail, parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(layout);
        return photoViewHolder;
    }

    /**
     * Holds the thumbnail and the count label found once per item view.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvCount;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
        }
    }

}
