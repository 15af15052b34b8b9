/*
 * Shows one meeting as a list row and opens its link. bindViews copies the title, presenter,
 * description, formatted start day and time, and duration into the text views. It picks the link
 * label by whether the UserData user id equals the presenter id, and shows linearLink only when
 * the start time parses and lies before now. linearLink applies the same presenter test to open
 * either the presenter URL or the join URL.
 */
package com.norvaro.lms.student.studentsmeeting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.studentsmeeting.model.RegisteredMeetingsList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class row_meetings extends RelativeLayout implements ViewBinder<RegisteredMeetingsList> {

    public BaseFragment baseFragment;
    /**
     * object and position are replaced on every bindViews call, and linearLink reads object, so a
     * click acts on the meeting last bound to this row.
     */
    public RegisteredMeetingsList object;
    public int position;
    public UserData userData;

    public row_meetings(Context context) {
        super(context);
    }

    public row_meetings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_meetings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter listener){
        ViewBinder.super.DeleteFromAdapter(listener);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment){
        baseFragment = fragment;
    }

    /**
     * These view fields are filled by row_meetings_.onViewChanged after inflation. bindViews uses
     * them without null checks, so the row must be inflated from its layout before it is bound.
     */
    public TextView presenterName;

    public TextView meeting_txt;

    public TextView tvMettingName;
    public TextView tvMettingDesc;
    public TextView tvMeetingDate;
    public TextView tvMeetingTime;
    public TextView tvMeetingDuration;
    public LinearLayout linearLink;

    @Override
    public void bindViews(RegisteredMeetingsList object, int position) {
        this.object = object;
        this.position = position;

        userData =new UserData(getContext());

        tvMettingName.setText(this.object.getTitle());
        presenterName.setText(this.object.getPresenterName());
        tvMettingDesc.setText(this.object.getDescription());

        tvMeetingDate.setText(Common.getMeetindDate(this.object.getStartDate(),"day"));
        tvMeetingTime.setText(Common.getMeetindDate(this.object.getStartDate(),"time"));
        tvMeetingDuration.setText(String .valueOf(this.object.getDuration()));

        if(userData.getUserId() == this.object.getPresenterId())
            meeting_txt.setText("تقديم");
        else
            meeting_txt.setText("رابط اللقاء");

        // A start string that does not fit this pattern, or is null, throws inside the try, leaves
        // parsedDate null and so hides the link area.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date parsedDate =null;
        try {
            parsedDate = sourceFormat.parse(this.object.getStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // show the link only once the meeting has started
        if(parsedDate!=null && parsedDate.before(Calendar.getInstance().getTime()))
            linearLink.setVisibility(VISIBLE);
        else
            linearLink.setVisibility(GONE);

    }

    /**
     * Runs on a click of linearLink. It needs userData and object from an earlier bindViews call,
     * and does nothing when the chosen URL is null or empty.
     */
    public void linearLink() {

        if(userData.getUserId() == object.getPresenterId()){
            if(!TextUtils.isEmpty(object.getPresenterUrl()))
                 Common.openWebPage(getContext(), object.getPresenterUrl());
        }else{
            if(!TextUtils.isEmpty(object.getTeam_JoinUrl()))
                Common.openWebPage(getContext(),object.getTeam_JoinUrl());
        }

    }

}
