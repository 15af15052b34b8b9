/*
 * Shows a comment's attached photos as a scrolling list of images fetched from the file server.
 * The constructor keeps the caller's list of AddCommentFile entries and builds one inflater.
 * RecyclerView then asks onCreateViewHolder for an item_photo_detail row and onBindViewHolder to
 * fill it. Binding joins the server prefix to the entry's stored path and hands that address to
 * Picasso, which loads the image into the row's ImageView in the background.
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
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

public class PhotoCommentAdapterDetails extends RecyclerView.Adapter<PhotoCommentAdapterDetails.PhotoViewHolder>
{
      /**
       * Holds the list passed to the constructor, not a copy, so later edits by the caller appear
       * only after the adapter is notified.
       */
      private ArrayList<AddCommentFile> photoPaths = new ArrayList<>();
    private ArrayList<String> urls;
    private Context mContext;
    private LayoutInflater inflater;

    public PhotoCommentAdapterDetails(Context mContext, ArrayList<AddCommentFile> photoPaths)
    {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        urls = new ArrayList<>();
        // Made once from the context and reused for every row that is created.
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public PhotoCommentAdapterDetails.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // leaving RecyclerView to attach the row itself.
        View view = inflater.inflate(R.layout.item_photo_detail, parent, false);
        PhotoCommentAdapterDetails.PhotoViewHolder viewHolder = new PhotoCommentAdapterDetails.PhotoViewHolder(view);
        return viewHolder;
    }
    /**
     * The prefix and path are joined with no separator, so a prefix ending in "/files/" and a path
     * "img/a.jpg" give ".../files/img/a.jpg"; a null path is appended as the text "null".
     */
    @Override
    public void onBindViewHolder(PhotoCommentAdapterDetails.PhotoViewHolder holder, final int position)
    {

        // Stored paths are relative to the file server
        String url = Constants.SERVER + photoPaths.get(position).getPathOrUrl();
        urls.add(url);
        // Picasso loads asynchronously; when a recycled holder is bound again, the new request
        // into the same ImageView replaces the earlier one.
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
            }
        });
    }
    @Override
    public int getItemCount()
    {
        // One row per list entry; an empty list shows no rows.
        return photoPaths.size();
    }
    public static class PhotoViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per created row view, and every later bind reuses the cached
            // ImageView.
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);

        }

    }
}
