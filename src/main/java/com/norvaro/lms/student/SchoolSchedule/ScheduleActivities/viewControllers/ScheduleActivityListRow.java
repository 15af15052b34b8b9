/*
 * Row view for one schedule activity in a list. bindViews takes an item from the adapter, shows
 * its name as HTML, and picks an icon and a type label from its activity type. root() runs on tap:
 * File activities open BASE_URL plus the activity path through an ACTION_VIEW intent, and any
 * other type opens UrlOrWebViewActivity_ with the stored path and name. The view fields are
 * assigned by the subclass after inflation, so bindViews and root depend on that having happened.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.viewControllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models.ScheduleActivity;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.UrlOrWebViewActivity_;
import com.norvaro.lms.student.recyclerview.ViewBinder;

public class ScheduleActivityListRow extends LinearLayout implements ViewBinder<Object> {
    public Context context;

    public TextView title,type;
    public ImageView img_type;

    public ProgressDialog pd;
    public com.norvaro.lms.common.custom.dialog.ProgressDialog progressDialog;

    public UserData userData;
    public ScheduleActivity scheduleActivity;

    public String s_link = "";

    public ScheduleActivityListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public ScheduleActivityListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Init();
    }



    private void Init(){

        userData = new UserData(context);

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }



    /**
     * Only URL and File change the views; any other value leaves the icon and the label as they
     * were.
     */
    public void UpdateType(Constants.EnrichmentType type){
        if(type.equals(Constants.EnrichmentType.URL)) {
            img_type.setImageResource(R.drawable.medialist_web_icon);

            this.type.setText("النوع : رابط");

        }else if(type.equals(Constants.EnrichmentType.File)){



            img_type.setImageResource(R.drawable.medialist_web_icon);
            this.type.setText("النوع : ملف");
        }

    }
    @Override
    public void bindViews(Object data, int position) {
        // The cast throws if the adapter passes another type. A null item returns before touching
        // the views, so a recycled row keeps its previous text.
        scheduleActivity = (ScheduleActivity) data;

        if (scheduleActivity ==null)
            return;


        title.setText(Html.fromHtml(scheduleActivity.getName()));
        // Any activity type other than the URL value is labelled as File, so an unknown code
        // renders with the File label.
        UpdateType(scheduleActivity.getActivityType()==Constants.EnrichmentType.URL.getValue()? Constants.EnrichmentType.URL : Constants.EnrichmentType.File);



    }

        public void root() {
        try {

            String actiVityType = scheduleActivity.getActivityPath();
         // Only the File value builds an absolute URL from BASE_URL. Every other type passes the
         // stored path unchanged to UrlOrWebViewActivity_.
         if (scheduleActivity.getActivityType()==Constants.EnrichmentType.File.getValue()){
               String url = Constants.BASE_URL + scheduleActivity.getActivityPath();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(i);
        }else {
            UrlOrWebViewActivity_
                    .intent(getContext())
                    .URL(actiVityType)
                    .Title(scheduleActivity.getName())
                    .start();



        }


        }catch (Exception ex){
            // Any exception ends in a generic toast. That includes a null scheduleActivity when
            // the row is tapped before binding, or no activity able to handle the intent.
            App.Toast("حدث خطأ");
        }




    }





}
