/*
 * Displays a list of photo files as images loaded from the server and opens a full-screen preview
 * of all of them, starting at the tapped one. Both the thumbnail and the preview list use the
 * server base plus each file's path as the URL.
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
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class PhotoAdapterDetails extends RecyclerView.Adapter<PhotoAdapterDetails.PhotoViewHolder> {
  /**
   * Rebuilt from photoPaths on each tap, so the preview lists every photo in its current order.
   */
  private ArrayList<String> urls;
  private LayoutInflater inflater;
  private Context mContext;
  private ArrayList<File_> photoPaths = new ArrayList<>();

  public PhotoAdapterDetails(Context context, ArrayList<File_> photoPaths) {
    // Keeps the caller's list rather than a copy, replacing the empty list set by the field
    // initializer.
    this.photoPaths = photoPaths;
    this.mContext = context;
    urls = new ArrayList<>();
    inflater = LayoutInflater.from(context);
  }

  @Override public PhotoAdapterDetails.PhotoViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = inflater.inflate(R.layout.item_photo_detail, parent, false);
    return new PhotoAdapterDetails.PhotoViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final PhotoAdapterDetails.PhotoViewHolder holder, final int position) {
    final String url = Constants.SERVER + photoPaths.get(position).getPathOrUrl();

    // Both callbacks are empty, so a failed load gets no extra handling.
    Picasso.with(mContext).load(url).into(holder.ivPhoto, new Callback() {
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
        // The preview starts at the bound position, which matches the order the urls are rebuilt
        // in. The context must be a HomeActivity, or the cast throws ClassCastException.
        urls.clear();
        for (File_ photo : photoPaths) {
          urls.add(Constants.SERVER + photo.getPathOrUrl());
        }
        PhotoPreview.builder()
            .setPhotos(urls)
            .setCurrentItem(position)
            .setShowDeleteButton(false)
            .start((HomeActivity) mContext);
      }
    });
  }

  @Override public int getItemCount() {
    return photoPaths.size();
  }

  public static class PhotoViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivPhoto;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
    }
  }
}
