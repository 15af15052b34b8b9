/*
 * Shows up to four photo thumbnails from a list of File entries, loaded by Picasso from the
 * server. When there are more than four, the fourth cell is dimmed and labelled with how many are
 * hidden. Tapping any cell opens PhotoPreview over every file's URL, starting at the tapped one.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.social.model.File;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class PhotoCommentTeacherAdapterDetails extends RecyclerView.Adapter<PhotoCommentTeacherAdapterDetails.PhotoViewHolder> {


    private ArrayList<File> photoPaths = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Built once in the constructor from all entries, including those past the fourth, so the
     * preview can page through all of them; it is not rebuilt if the list changes.
     */
    private ArrayList<String> urls;

    public PhotoCommentTeacherAdapterDetails(Context mContext, ArrayList<File> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        urls = new ArrayList<String>();
        for(int i=0;i<photoPaths.size();i++)
            urls.add(Constants.SERVER+photoPaths.get(i).getPathOrUrl());
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_comment_photo_detail, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {

        // The label text is set on every bind, e.g. seven files give "+3"; the visibility below
        // decides whether it shows.
        holder.tvCount.setText("+" + (photoPaths.size() - 4));
        // Only with more than four files does position 3 get the label and alpha 72 of 255; every
        // other path resets alpha to 255 and hides the label, as recycled holders keep old
        // settings.
        if(photoPaths.size()>4) {
            if(position == 3) {
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.ivPhoto.setImageAlpha(72);
            }
            else{
                holder.tvCount.setVisibility(View.INVISIBLE);
                holder.ivPhoto.setImageAlpha(255);
            }

        }else {
            holder.ivPhoto.setImageAlpha(255);
            holder.tvCount.setVisibility(View.INVISIBLE);
        }
        final String photoURL = Constants.SERVER+photoPaths.get(position).getPathOrUrl();
        Picasso.with(mContext).load(photoURL)
                .into(holder.ivPhoto,new com.squareup.picasso.Callback(){
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }});
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visible positions 0 to 3 match the first entries of urls, so the preview opens
                // on the tapped photo; the cast needs the Context to be a BaseActivity.
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start((BaseActivity) mContext);
            }
        });
    }

    @Override
    public int getItemCount() {

        if (photoPaths.size() <= 4)
            return photoPaths.size();
        else
            return 4;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private TextView tvCount;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
        }
    }
}
