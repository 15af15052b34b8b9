/*
 * List row for one ad attachment. bindViews shows either an image preview loaded from
 * Constants.SERVER plus the file path (type 0) or a file or link entry with an icon and a name
 * (type 1 and every other value). Tapping the row opens the image full screen, or passes the file
 * URL or link to an ACTION_VIEW intent. The delete handler asks the hosting AddAdsActivity to
 * remove the bound attachment. The view fields start out null and are filled by the AdsListRow_
 * subclass, so bindViews and onClick depend on that binding.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.ads.model.AdsAttachment;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

/**
 * The binder is typed as Object, so bindViews casts the item, and anything other than an
 * AdsAttachment throws ClassCastException outside the try.
 */
public class AdsListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    public FrameLayout image_layout;
    public ImageView image_delete_icon;
    public LinearLayout file_layout;
    public SelectableRoundedImageView item_specialist_avatar;
    public ProgressBar progres_view;
    public TextView file_title;
    /**
     * Holds the last bound item, which onClick and image_layout act on. bindViews must run before
     * any click, because onClick reads this field without a null check.
     */
    public AdsAttachment attachment ;
    public ImageView file_image;
    /**
     * Used by onClick to start the full-screen image activity.
     */
    public Context context;

    public AdsListRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        Init();
    }

    public AdsListRow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        Init();
    }

    public int width;
    /**
     * Index passed to the latest bindViews call.
     */
    public int pos;
    public static final String TAG = "row_product";

    private void Init() {
        // The whole row is its own click target; the handling is in onClick.
        setOnClickListener(this);
    }


    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteDelegate) {
        // Delegates to ViewBinder's default method.
        ViewBinder.super.DeleteFromAdapter(deleteDelegate);
    }

    @Override
    public void FragmentInstance(BaseFragment fragmentView) {
        ViewBinder.super.FragmentInstance(fragmentView);

    }

    @Override
    public void bindViews(Object item, int i) {

        attachment = (AdsAttachment) item;
        pos = i;
        String fileName = attachment.getAttachName();
        try {
            // Without an attach name, the text after the last slash of the path is used. For
            // "ads/a.pdf", lastIndexOf gives 3, substring gives "/a.pdf", and removing slashes
            // gives "a.pdf".
            if(fileName==null) {
                if (attachment.getFilePath() != null) {
                    int att_start= attachment.getFilePath().lastIndexOf("/");
                     fileName =attachment.getFilePath().substring(att_start).replace("/","");
                }

            }
            // Type 0 is an image: the preview layout is shown, and the spinner stays visible until
            // the load ends.
            if (attachment.getAttachType() == 0) {
                image_layout.setVisibility(VISIBLE);
                file_layout.setVisibility(GONE);
                progres_view.setVisibility(VISIBLE);
                // The file path is appended to Constants.SERVER, the same join that onClick uses.
                String imageURI = Constants.SERVER + attachment.getFilePath();
                Picasso.with(getContext())
                        .load(imageURI)
                        .into(item_specialist_avatar, new Callback() {
                            @Override
                            public void onSuccess() {
                                progres_view.setVisibility(GONE);
                            }

                            @Override
                            public void onError() {
                                // On failure the launcher icon replaces the preview, and the
                                // spinner is hidden in both callbacks.
                                item_specialist_avatar.setImageResource(R.drawable.ic_launcher);
                                progres_view.setVisibility(GONE);
                            }
                        });

            }else if (attachment.getAttachType() == 1) {
                file_layout.setVisibility(VISIBLE);
                image_layout.setVisibility(GONE);
                file_title.setText(fileName);
                file_image.setImageResource(R.drawable.ic_ads_file_icon);
                file_title.setTextColor(getResources().getColor(R.color.file_color));

            } else {
                // Any type other than 0 or 1 is shown as a link, with the web icon and the link
                // colour.
                file_layout.setVisibility(VISIBLE);
                image_layout.setVisibility(GONE);
                file_title.setText(fileName);
                file_image.setImageResource(R.drawable.ic_ads_web_icon);
                file_title.setTextColor(getResources().getColor(R.color.link_color));

            }
        } catch (NullPointerException p) {
            // Only NullPointerException is caught, for example from a null view field. It is
            // logged, and the row keeps whatever it showed before.
            Log.e("ads error data ", p.toString());
        }
    }

    // delete Image row
    public void image_layout() {
        ((AddAdsActivity) getContext()).DeleteFile(attachment);

    }

    @Override
    public void onClick(View view) {

        // Images open in FullScreenImage, with the full URL passed under the "Imagepath" extra.
        if (attachment.getAttachType() == 0) {
            String imageUrl = Constants.SERVER+attachment.getFilePath();
            Intent intent = new Intent(context ,  FullScreenImage.class);
            intent.putExtra("Imagepath" , imageUrl);
            context.startActivity(intent);

        } else {

            String filePath ="";
            // Type 1 files use the server URL. Any other type uses getLink as stored.
            if (attachment.getAttachType() == 1) {
                filePath = Constants.SERVER + attachment.getFilePath();

            } else {
                filePath = attachment.getLink();

            }
           if (!TextUtils.isEmpty(filePath)){
               try {
                   // The extension is everything from the last dot, so "x/y.PDF" matches ".pdf"
                   // ignoring case. A path without a dot makes substring(-1) throw, and the catch
                   // turns that into the toast.
                   String extension = filePath.substring(filePath.lastIndexOf("."));
                   Intent intent;
                   if (".pdf".equalsIgnoreCase(extension)) {
                       intent = new Intent();
                       intent.setAction(Intent.ACTION_VIEW);
                       intent.addCategory(Intent.CATEGORY_DEFAULT);
                       // PDFs get an explicit MIME type. Other URLs rely on the system resolving
                       // the URI alone.
                       intent.setDataAndType(Uri.parse(filePath), "application/pdf");
                   } else
                       intent = new Intent(Intent.ACTION_VIEW,
                               Uri.parse(filePath));
                   // If no app can handle the intent, the exception falls to the catch below and
                   // the same toast is shown.
                   getContext().startActivity(intent);
               } catch (Exception e) {
                   App.Toast("لا يوجد رابط للملف");
               }
           }else {
               // An empty or null path shows the same toast without trying to launch anything.
               App.Toast("لا يوجد رابط للملف");
           }
       }

    }
}
