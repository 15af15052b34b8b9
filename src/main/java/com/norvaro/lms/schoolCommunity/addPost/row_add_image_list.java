/*
 * Displays one attachment row: either a server image thumbnail, or an icon with a name for a file
 * or link, and opens the attachment on tap. bindViews accepts either an AddEventReq.File or a
 * posts File and copies its type, name and path into fields. BindData then switches visibility and
 * content on the type: 0 loads the image with Picasso, 1 shows the PDF icon and 2 the web icon.
 * The child view fields are not assigned in this class, so they must be set before bindViews runs.
 * root_view opens the item, and ivDelete passes the row position to the DeleteFromAdapter
 * callback.
 */
package com.norvaro.lms.schoolCommunity.addPost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.student.calendar.model.AddEventReq;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;


import java.util.ArrayList;

import me.iwf.photopicker.widget.SquareItemLayout;

@SuppressLint({"ViewConstructor"})
public class row_add_image_list extends SquareItemLayout implements ViewBinder<Object> {


    // Gains one full link on every type-0 bind; nothing in this class clears it.
    public ArrayList<String> urls = new ArrayList<String>();

    public ImageView ivPhoto ,  ivDelete;
    public ImageButton addPhoto;
    public TextView tvName;
    public LinearLayout linear;
    // Position from the latest bindViews call, handed back on delete.
    public int pos ;
    public DeleteFromAdapter deleteFromAdapter;

    // Attachment kind: 0 image, 1 server file, 2 link. Any other value matches no case in BindData
    // and leaves the row's visibility as it was.
    public int i_type;
    public String s_name,s_path;


    public row_add_image_list(@NonNull Context context) {
        super(context);
    }

    public row_add_image_list(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public row_add_image_list(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void BindData(){
            switch (i_type){
                case 0:
                    linear.setVisibility(View.GONE);
                    ivPhoto.setVisibility(View.VISIBLE);
                    // The server base is joined with the relative path, e.g. SERVER +
                    // "uploads/a.jpg". root_view builds the same link when the image is opened
                    // full screen.
                    String link = Constants.SERVER + s_path;
                    urls.add(link);
                    // Both callbacks are empty, so a failed load just leaves ivPhoto without the
                    // image.
                    Picasso.with(getContext()).load(link).into(ivPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
                    break;
                case 1:
                    linear.setVisibility(View.VISIBLE);
                    ivPhoto.setVisibility(View.GONE);
                    addPhoto.setImageResource(R.drawable.new_social_pdf_icon);
                    tvName.setText(s_name);
                    tvName.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
                    break;
                case 2:
                    linear.setVisibility(View.VISIBLE);
                    ivPhoto.setVisibility(View.GONE);
                    addPhoto.setImageResource(R.drawable.new_social_web_icon);
                    tvName.setText(s_name);
                    tvName.setTextColor(getContext().getResources().getColor(R.color.blue));
                    break;
            }

        // The delete button shows only when a callback was supplied, which keeps ivDelete from
        // running while deleteFromAdapter is null.
        if (deleteFromAdapter==null) {
            ivDelete.setVisibility(View.GONE);
        }else
            ivDelete.setVisibility(View.VISIBLE);


    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        this.deleteFromAdapter = deleteFromAdapter;
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(Object data, int position) {
        pos = position;
        // Both model types fill the same three fields. Data of neither type leaves the values from
        // the previous bind, so a reused row would show its earlier attachment.
        if (data instanceof AddEventReq.File) {
            AddEventReq.File document = (AddEventReq.File) data;
            i_type = document.attachType;
            s_name = document.attachName;
            s_path = document.filePath;
        }
        if (data instanceof File) {
            File document = (File) data;

            i_type = document.getFileType();
            s_name = document.getName();
            s_path = document.getPathOrUrl();

          }

        BindData();
    }

    // Reachable only through the delete button, which BindData shows only when deleteFromAdapter
    // is non-null.
    public void ivDelete(){
        deleteFromAdapter.delete(pos);
    }

    public void root_view(){
        String path;

        // Images open in FullScreenImage, with the full server link under the Imagepath extra, and
        // skip the link handling below.
        if (i_type==0){
            Intent intent = new Intent(getContext(), FullScreenImage.class);
            intent.putExtra("Imagepath", Constants.SERVER + s_path);
            getContext().startActivity(intent);

            return;
        }



        // Type 1 paths are relative to the server. Any other type, such as a type 2 link, is used
        // exactly as stored.
        if (i_type==1){
            path = Constants.SERVER + s_path;
        }else {
            path = s_path;
        }

        // isEmpty also covers a null path, which a link row with no stored path would produce.
        if (TextUtils.isEmpty(path)){
            App.Toast("لا يوجد رابط ");
        }else {
            try {
                Intent intent;
                // Takes the text from the last dot, so "files/report.PDF" gives ".PDF" and matches
                // case-insensitively, opening a viewer for application/pdf. With no dot,
                // lastIndexOf is -1, substring throws, and the catch shows the toast.
                if (".pdf".equalsIgnoreCase(path.substring(path.lastIndexOf(".")))) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(Uri.parse(path), "application/pdf");
                }else
                    intent = new Intent(Intent.ACTION_VIEW,Uri.parse(path));
                getContext().startActivity(intent);
            }catch (Exception e){
                App.Toast("لا يوجد رابط ");
            }

        }

    }

}
