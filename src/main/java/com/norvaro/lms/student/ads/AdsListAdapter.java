/*
 * Lists advertisements in a RecyclerView and opens a detail screen for the one tapped. AdsHolder
 * gets its row views through Butter Knife. onBindViewHolder fills in the title, description, scope
 * label and publish date, and loads an image with Fresco from the first attachment. The click
 * handler finds the ad by the holder's position at tap time and passes it to AdsDetailsActivity_.
 */
package com.norvaro.lms.student.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.common.Constants;

import java.util.List;

public class AdsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    ProgressDialog progressDialog ;
    List<Adevertisment> exams;
    Context context;
    AdsHolder viewHolder;
    /**
     * The list is kept by reference, and its raw type is assigned to a typed field, so its items
     * must be Adevertisment or binding fails with a ClassCastException.
     */
    public AdsListAdapter(List exams, Context context)
    {
        this.exams = exams;
        this.context = context ;
        progressDialog = new ProgressDialog(context);
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ad_list_item, parent, false);

        return new AdsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        viewHolder = (AdsHolder) holder;
        Adevertisment exam = exams.get(position);
        viewHolder.titleTextView.setText(exam.getTitle());
        viewHolder.descTextView.setText(exam.getDescription());
        // A classroom id of zero or less marks a school-wide ad and a positive id marks a
        // class-level one; the Arabic label states that scope.
        if(exam.getClassRoomId() <=0)
            viewHolder.ads_type .setText("نوع الإعلان: على مستوى المدرسة");
        else
            viewHolder.ads_type .setText("نوع الإعلان: على مستوى الفصل");

        // Common.getDateTimeString formats the publish start date for display.
        viewHolder.dateTextView.setText(Common.getDateTimeString(exam.getPublishStartDate()));
        // The URL is Constants.SERVER plus the first attachment's file path, and with no
        // attachments the server address alone is requested. Both resize dimensions come from
        // Utils.getDp(context, 20).
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(Constants.SERVER
                        +(exam.getAdsAttachments()!=null && exam.getAdsAttachments().size()>0?exam.getAdsAttachments().get(0).getFilePath():"")))
                .setResizeOptions(new ResizeOptions(Utils.getDp(context, 20), Utils.getDp(context, 20)))
                .build();
        // progress_color is shown as the progress image while the request loads.
        viewHolder.img_url.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        // Passing the view's old controller lets Fresco reuse it for the recycled row.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(viewHolder.img_url.getController())
                .setImageRequest(imageRequest)
                .build();
        viewHolder.img_url.setController(controller);
    }

    @Override
    public int getItemCount()
    {
        return exams.size();
    }

    public class AdsHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.name)TextView titleTextView ;
        @BindView(R.id.type)TextView descTextView ;
        @BindView(R.id.ads_type)TextView ads_type;
        @BindView(R.id.ad_date)TextView dateTextView ;
        @BindView(R.id.img_url)SimpleDraweeView img_url  ;

        AdsHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The position is read at tap time rather than at bind time, so a row that has
                    // moved still opens the ad it currently shows.
                    int pos = getAdapterPosition();
                    Adevertisment exam = exams.get(pos);
                    AdsDetailsActivity_.intent(context).adevertisment(exam).start() ;
                }
            });
        }
    }


}
