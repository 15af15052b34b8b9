/*
 * Shows a comment's attached files as a list of server images and opens a full-screen gallery when
 * one is tapped. Rows are created and bound in the same way as in the single-comment photo
 * adapter, but from File entries, and each row's address is the server prefix joined to the
 * entry's stored path. On a tap, the click listener rebuilds the address list from every entry and
 * starts PhotoPreview at the tapped row. This requires the adapter's context to be a
 * PostsCommentsViewController.
 */
package com.norvaro.lms.student.social.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.student.social.model.File;
import com.norvaro.lms.student.social.viewcontrollers.PostsCommentsViewController;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class PhotoCommentsAdapterDetails extends RecyclerView.Adapter<PhotoCommentsAdapterDetails.PhotoViewHolder>
{
    /**
     * The caller's list itself; the constructor replaces this empty initial list.
     */
    private ArrayList<File> photoPaths = new ArrayList<>();
    /**
     * Filled only when a photo is tapped, and cleared first each time so it matches the list as it
     * is at that moment.
     */
    private ArrayList<String> urls;
    private Context mContext;
    private LayoutInflater inflater;

    public PhotoCommentsAdapterDetails(Context mContext, ArrayList<File> photoPaths)
    {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        urls = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.item_photo_detail, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(view);
        return viewHolder;
    }

    /**
     * For a prefix S and a stored path "a.jpg", Picasso is asked for S followed directly by
     * "a.jpg"; no separator is inserted.
     */
    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position)
    {

        // Stored paths are relative to the file server
        String url = Constants.SERVER + photoPaths.get(position).getPathOrUrl();
        Picasso.with(mContext)
                .load(url)
                .into(holder.ivPhoto, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
        holder.ivPhoto.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                // The preview receives the address of every entry, in list order, and opens at
                // this row's adapter position.
                urls.clear();
                for (File file : photoPaths)
                {
                    urls.add(Constants.SERVER + file.getPathOrUrl());
                }
                // position is the value given at bind time: with three photos and the second
                // tapped, the gallery gets all three addresses and opens at index 1. The cast
                // throws ClassCastException if the adapter was built with any other kind of
                // context.
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setCurrentItem(position)
                        .start((PostsCommentsViewController) mContext);
            }
        });
    }
    @Override
    public int getItemCount()
    {
        // Row count equals the number of entries; with zero entries nothing is shown.
        return photoPaths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);

        }

    }
}
