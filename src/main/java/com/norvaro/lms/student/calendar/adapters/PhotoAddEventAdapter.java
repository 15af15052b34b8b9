/*
 * Shows a list of attachment files as square tiles and lets the user open or remove each one. Each
 * AddEventReq.File is drawn by its attach type: type 0 as an image loaded with Picasso from
 * Constants.SERVER plus the file path, and types 1 and 2 as an icon with the attachment name.
 * Tapping a tile opens the image full screen or hands the link to another app through ACTION_VIEW.
 * The delete icon reports the tile's position to the DeleteFromAdapter callback, which owns any
 * change to the list.
 */
package com.norvaro.lms.student.calendar.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.student.calendar.model.AddEventReq;
import com.norvaro.lms.teacher.socialteacher.DeleteFromAdapter;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;

import me.iwf.photopicker.widget.SquareItemLayout;

public class PhotoAddEventAdapter extends RecyclerView.Adapter<PhotoAddEventAdapter.PhotoViewHolder> {

    private ArrayList<AddEventReq.File> photoPaths = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    DeleteFromAdapter deleteFromAdapter;
    private ArrayList<String> urls ;

    boolean hideDeleteImage = false;

    /**
     * The list is kept by reference, not copied, so the callback's owner can change it and then
     * notify this adapter.
     */
    public PhotoAddEventAdapter(Context mContext, ArrayList<AddEventReq.File> photoPaths, DeleteFromAdapter deleteFromAdapter) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.deleteFromAdapter = deleteFromAdapter;
        this.urls = new ArrayList<>();

        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Affects only rows bound after this call, since it does not notify. Call it before the list
     * is first shown, or refresh afterwards.
     */
    public void HideDeleteImage() {
        hideDeleteImage = true;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_post_photo_detail, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        final AddEventReq.File addCommentFile = photoPaths.get(holder.getAdapterPosition());

        // Types other than 0, 1 and 2 match no case and leave the tile's visibility as it was.
        switch (addCommentFile.getAttachType()) {
            case 0:
                holder.linear.setVisibility(View.GONE);
                holder.ivPhoto.setVisibility(View.VISIBLE);

                final String url = Constants.SERVER + addCommentFile.getFilePath();
                urls.add(url);
                // Both Picasso callbacks are empty, so load success and failure are not acted on.
                Picasso.with(mContext).load(url).into(holder.ivPhoto,
                        new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                            }
                        });



                break;
            case 1:
                holder.linear.setVisibility(View.VISIBLE);
                holder.ivPhoto.setVisibility(View.GONE);
                holder.addPhoto.setImageResource(R.drawable.new_social_pdf_icon);

                holder.tvName.setText(addCommentFile.getAttachName());
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));



                break;
            case 2:
                holder.linear.setVisibility(View.VISIBLE);
                holder.ivPhoto.setVisibility(View.GONE);
                holder.addPhoto.setImageResource(R.drawable.new_social_web_icon);
                holder.tvName.setText(addCommentFile.getAttachName());
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.blue));



                break;
        }

        if (hideDeleteImage) {
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);

        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Reads the position at click time so it stays correct after earlier tiles are
                // removed. The removal itself is left to the callback.
                deleteFromAdapter.delete(holder.getAdapterPosition());


            }
        });

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // addCommentFile is the file captured when this holder was last bound.
                if (addCommentFile.getAttachType() == 0) {


                    String imageUrl = Constants.SERVER + addCommentFile.getFilePath();


                    Intent intent = new Intent(mContext, FullScreenImage.class);
                    intent.putExtra("Imagepath", imageUrl);
                    mContext.startActivity(intent);

                }else {
                    // Only type 1 paths are relative to Constants.SERVER; other non-image types
                    // use the stored path as a full link. For example, a type 1 path
                    // "docs/plan.pdf" becomes Constants.SERVER followed by "docs/plan.pdf".
                    String _url = "";
                    if (addCommentFile.getAttachType() == 1) {
                        _url = Constants.SERVER + addCommentFile.getFilePath();
                    }else {
                        _url = addCommentFile.getFilePath();
                    }

                    if (TextUtils.isEmpty(_url)) {
                        App.Toast("لا يوجد رابط ");
                        return;
                    }

                    try {
                        Intent intent;
                        // The extension is taken from the last dot onward, so "a/b.PDF" matches
                        // case-insensitively and gets the application/pdf type, while other links
                        // are viewed without a type. A link with no dot makes lastIndexOf return
                        // -1 and substring throw. The catch turns that into the same toast, as it
                        // does when no app can handle the intent.
                        if (".pdf".equalsIgnoreCase(_url.substring(_url.lastIndexOf(".")))) {
                            intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setDataAndType(Uri.parse(_url), "application/pdf");
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW,Uri.parse(_url));
                        }
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        App.Toast("لا يوجد رابط ");
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    /**
     * Static, so it holds only view references; all data and listeners are set in
     * onBindViewHolder.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private SquareItemLayout root_view;
        private ImageView ivPhoto;
        private TextView tvName;
        private ImageView ivDelete;

        private ImageButton addPhoto;
        private LinearLayout linear;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            root_view = (SquareItemLayout) itemView.findViewById(R.id.root_view);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            addPhoto  = (ImageButton) itemView.findViewById(R.id.addPhoto);
            tvName  = (TextView) itemView.findViewById(R.id.tvName);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }

    }

}
