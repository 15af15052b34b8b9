/*
 * Binds a list of attached files into rows, where each row shows either the server image or an
 * icon with the file name, chosen by the file's type. Tapping a row's delete icon only passes its
 * current position to the DeleteFromAdapter callback. Removing the entry and refreshing the list
 * is left to that callback's owner, which holds the same list object.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.teacher.socialteacher.DeleteFromAdapter;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

public class PhotoAddPostTeacherAdapterDetails extends RecyclerView.Adapter<PhotoAddPostTeacherAdapterDetails.PhotoViewHolder> {


    /**
     * Holds the caller's own list, not a copy, so a removal the caller makes shows here after it
     * notifies the adapter.
     */
    private ArrayList<AddCommentFile> photoPaths = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> urls;
    DeleteFromAdapter deleteFromAdapter;

    public PhotoAddPostTeacherAdapterDetails(Context mContext, ArrayList<AddCommentFile> photoPaths, DeleteFromAdapter deleteFromAdapter) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.deleteFromAdapter = deleteFromAdapter;
        urls = new ArrayList<String>();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_post_photo_detail, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {

        final AddCommentFile file = photoPaths.get(holder.getAdapterPosition());
        int fileTybe = file.getFileType();
        // Type 0 shows the image, 1 a PDF icon with the name, 2 a web icon with the name; any
        // other value sets no visibility, so a recycled holder keeps the look of its previous row.
        switch (fileTybe) {
            case 0:
                holder.linear.setVisibility(View.GONE);
                holder.ivPhoto.setVisibility(View.VISIBLE);
                // The relative path is joined straight onto the server base with no separator
                // added, so the stored path must carry its own leading part.
                final String photoURL = Constants.SERVER + file.getPathOrUrl();
                urls.add(photoURL);
                Picasso.with(mContext).load(photoURL)
                        .into(holder.ivPhoto, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
                break;
            case 1:
                // Both visibilities are set in every case because holders are reused across rows
                // of different types.
                holder.linear.setVisibility(View.VISIBLE);
                holder.ivPhoto.setVisibility(View.GONE);
                holder.addPhoto.setImageResource(R.drawable.new_social_pdf_icon);
                holder.tvName.setText(file.getName());
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 2:
                holder.linear.setVisibility(View.VISIBLE);
                holder.ivPhoto.setVisibility(View.GONE);
                holder.addPhoto.setImageResource(R.drawable.new_social_web_icon);
                holder.tvName.setText(file.getName());
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
        }
        // The position is read at click time, not at bind time, so it follows rows moved or
        // removed since binding; it can be RecyclerView.NO_POSITION (-1) while a row is being
        // removed.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFromAdapter.delete(holder.getAdapterPosition());
            }

        });
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }


    /**
     * Caches the row's child views once, so binding does not repeat findViewById for every row.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageButton addPhoto;
        private TextView tvName;
        private LinearLayout linear;
        private ImageView ivDelete;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            addPhoto = (ImageButton) itemView.findViewById(R.id.addPhoto);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }
}
