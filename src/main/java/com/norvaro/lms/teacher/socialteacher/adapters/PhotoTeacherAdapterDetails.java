/*
 * Renders at most four thumbnails for a list of File_ entries, each fetched by Picasso from the
 * server base plus its path. If the list holds more than four, the last visible cell is faded and
 * overlaid with a count of the rest. A tap on a thumbnail launches PhotoPreview with the full URL
 * list, opened at that thumbnail's index.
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
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class PhotoTeacherAdapterDetails extends RecyclerView.Adapter<PhotoTeacherAdapterDetails.PhotoViewHolder> {


    private ArrayList<File_> photoPaths = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Filled in the constructor with a full URL per entry, so the preview covers photos beyond the
     * four shown; later edits to photoPaths leave it unchanged.
     */
    private ArrayList<String> urls;

    public PhotoTeacherAdapterDetails(Context mContext, ArrayList<File_> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        urls = new ArrayList<String>();
        for(int i=0;i<photoPaths.size();i++)
            urls.add(Constants.SERVER+photoPaths.get(i).getPathOrUrl());
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_detail, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {

        // Count of hidden photos, e.g. six entries give "+2"; it is set even when the label stays
        // hidden.
        holder.tvCount.setText("+" + (photoPaths.size() - 4));
        if(photoPaths.size()>4) {
            // Index 3 is the fourth and last shown cell; alpha 72 of 255 dims it under the label,
            // while all other cells are reset to full alpha because holders are reused.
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

        // Caps the row count at four, e.g. two entries give two rows and nine give four.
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
