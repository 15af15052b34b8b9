/*
 * Shows a paged list of schedule entries for one selected day, with a week strip for picking
 * dates, next and previous week buttons and a jump back to today. Every date change flows through
 * SetDatSelect, which sets the weekday label and the Hijri date text and then calls onRefresh,
 * which resets paging and calls getData. getData posts a JSON request. Its callback either
 * replaces the adapter's items on a first page or appends de-duplicated items on later pages.
 * SelectDateTime, Page_num and isFirstPage are shared between the UI handlers and the callbacks,
 * which snapshot them so replies that no longer match can be discarded.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import calendar.hijri.HijriCalendar;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DaySchedule;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.DegreeSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import noman.weekcalendar.WeekCalendar;
import noman.weekcalendar.listener.OnDateClickListener;
import noman.weekcalendar.listener.OnWeekChangeListener;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolScheduleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener  , OnMoreListener{


    /**
     * The view fields are assigned from outside when the layout is bound and set back to null when
     * the view is destroyed, which is why the network callbacks check superRecyclerView for null
     * first.
     */
    public SuperRecyclerView superRecyclerView;
    public DataAdapter madapter;
    public List<DaySchedule> daySchedules;
    public FrameLayout content_frame;
    public LinearLayout ll_main;
    public TextView day_name;
    public TextView day_number;
    public LinearLayout weekCalendar_layout;

    public TextView titleTextView ;
    public ImageView titleImageView;
    public WeekCalendar weekCalendar;
    public UserData userData;
    public LayoutInflater mLayoutInflater;
    public DegreeSettings degreeSettings;
    /**
     * getData's callback compares this field by reference, so a reply is dropped whenever the
     * field has been reassigned since the request was sent, even to the same day.
     */
    public DateTime SelectDateTime;
    /**
     * Stays -1 and is sent as is unless a fragment argument overrides it.
     */
    public int ClassRoomId = -1 ;

    // Days to add to reach the Monday of the next or the previous week
    private int GetNextPreviousSunday(DateTime dateTime  , boolean next){
        // Worked example: a Wednesday gives +5 forward (the following Monday) and -9 backward (the
        // Monday of the previous week). Sunday counts as the end of its week, so +8 skips
        // tomorrow's Monday and -6 lands on the Monday six days earlier.
        Calendar Date = Calendar.getInstance();
        Date.setTime(dateTime.toDate());
        String toDate_past = "";
        SimpleDateFormat f = new SimpleDateFormat("EEE yyyy/MM/dd HH:mm:ss");
        toDate_past  = f.format(Date.getTime());
        Log.e("Date_next" ,"Past"+toDate_past);
        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
            return (next)?2:-12;
        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            return (next)? 8:-6;
        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
            return (next)?7:-7;

        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
            return (next)?6:-8;

        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
            return (next)? 5:-9;

        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
            return (next)?4:-10;

        if (Date.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
            return (next)?3:-11;
        // Calendar.DAY_OF_WEEK is always one of the seven days above, so this 0 is only a fallback
        // that leaves the date unchanged.
        return 0;
    }

    /**
     * Twelve month names, read in SetDatSelect at index Hijri month minus one.
     */
    public String[] hmonths = {"\u0645\u064f\u062d\u064e\u0631\u064e\u0651\u0645", "\u0635\u064e\u0641\u064e\u0631",
            "\u0631\u064e\u0628\u0650\u064a\u0652\u0639\u064f \u0627\u0644\u0623\u064e\u0648\u0651\u0644",
            "\u0631\u064e\u0628\u0650\u064a\u0652\u0639\u064f \u0627\u0644\u062b\u064e\u0651\u0627\u0646\u0650\u064a",
            "\u062c\u064e\u0645\u064e\u0627\u062f\u0650\u064a \u0627\u0644\u0623\u064e\u0648\u0651\u0644",
            "\u062c\u064e\u0645\u064e\u0627\u062f\u0650\u064a \u0627\u0644\u062b\u064e\u0651\u0627\u0646\u0650\u064a",
            "\u0631\u064e\u062c\u064e\u0628", "\u0634\u064e\u0639\u0652\u0628\u064e\u0627\u0646",
            "\u0631\u064e\u0645\u064e\u0636\u064e\u0627\u0646", "\u0634\u064e\u0648\u064e\u0651\u0627\u0644",
            "\u0630\u064f\u0648\u0627\u0644\u0652\u0642\u064e\u0639\u0652\u062f\u064e\u0629",
            "\u0630\u064f\u0648\u0627\u0644\u0652\u062d\u0650\u062c\u064e\u0651\u0629"};

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        titleTextView =getActivity().findViewById(R.id.titlebar_textview);
        titleImageView =getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        // UserData and the list must exist before InitWeekCalender, because that call selects
        // today and immediately triggers getData, which reads userData and madapter.
        userData = new UserData(App.scontext);
        InitRecyclerView();
        InitWeekCalender();
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        daySchedules = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_day_schedule_list, daySchedules, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Load-more starts disabled with a null listener. It is enabled only when a first page
        // arrives in getData's callback, which installs this fragment as the listener.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        // disable scrollbar of superRecyclerView
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
    }

    private void UpdateToolbarTitle() {

        // The title views come from the hosting activity, so the title is set only when that
        // activity has both of them.
        if(titleTextView!=null && titleImageView!=null){
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("الجدول الدراسي");
        }

    }

    public void onNextClick() {
        MoveTODate(true);
    }

    public void onPreviousClick() {
        MoveTODate(false);
    }

    /**
     * Jumps to the Monday of the adjacent week and starts the week strip on the day before it, the
     * Sunday. SetDatSelect then reloads. Requires SelectDateTime to be set, which InitWeekCalender
     * does first.
     */
    public void MoveTODate(boolean next){
        DateTime dt = SelectDateTime;
        SelectDateTime = dt.plusDays(GetNextPreviousSunday(dt,next));
        weekCalendar.setSelectedDate(SelectDateTime);
        weekCalendar.setStartDate(SelectDateTime.plusDays(-1));
        SetDatSelect();

    }



    public void day_layout(){
        // Returns both the strip and the selection to today, then relabels and reloads.
        weekCalendar.reset();
        SelectDateTime = DateTime.now();
        SetDatSelect();
    }

    public void SetDatSelect() {
        DateTime dateTime_now = DateTime.now();

        // Today is matched by day, month and year, so the time of day is ignored. Otherwise Joda's
        // ISO numbering applies, where 1 is Monday and 7 is Sunday.
        if ((SelectDateTime.getDayOfMonth() == dateTime_now.getDayOfMonth())
                && (SelectDateTime.getMonthOfYear() == dateTime_now.getMonthOfYear())
                && (SelectDateTime.getYear() == dateTime_now.getYear())) {
            day_name.setText("اليوم");
        } else if (SelectDateTime.getDayOfWeek() == 7) {
            day_name.setText("الاحد");
        } else if (SelectDateTime.getDayOfWeek() == 1) {
            day_name.setText("الاثنين");
        } else if (SelectDateTime.getDayOfWeek() == 2) {
            day_name.setText("الثلاثاء");
        } else if (SelectDateTime.getDayOfWeek() == 3) {
            day_name.setText("الاربعاء");
        } else if (SelectDateTime.getDayOfWeek() == 4) {
            day_name.setText("الخميس");
        } else if (SelectDateTime.getDayOfWeek() == 5) {
            day_name.setText("الجمعة");
        } else if (SelectDateTime.getDayOfWeek() == 6) {
            day_name.setText("السبت");
        } else {
            day_name.setText("");
        }
        // Converts the Gregorian year, month and day to a Hijri date. Its month is 1-based, hence
        // the -1 into hmonths; for example, month 9 reads hmonths[8].
        hirondelle.date4j.DateTime mydate  = HijriCalendar.toDateTime(SelectDateTime.getYear(),SelectDateTime.getMonthOfYear(),SelectDateTime.getDayOfMonth());
        day_number.setText(mydate.getDay()+ " "+hmonths[mydate.getMonth()-1]+" "+
                mydate.getYear());
        // Each relabel also resets paging and requests the first page for the new day.
        onRefresh();
    }

    private void InitWeekCalender() {
        // Inflated without a parent and then added, replacing any strip already in the container.
        weekCalendar = (WeekCalendar) mLayoutInflater.inflate(R.layout.weekview_main, null);
        weekCalendar_layout.removeAllViews();
        weekCalendar_layout.addView(weekCalendar);
        SelectDateTime = DateTime.now();
        // This first call labels today and sends the initial request before the strip is told
        // which date is selected.
        SetDatSelect();
        weekCalendar.setSelectedDate(SelectDateTime);
        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
                // A tapped date becomes the selection and goes through the same labelling and
                // reload path.
                SelectDateTime = dateTime;
                SetDatSelect();
            }
        });

        weekCalendar.setOnWeekChangeListener(new OnWeekChangeListener() {
            @Override
            public void onWeekChange(DateTime firstDayOfNewWeek, boolean forward) {

            }
        });

    }

    /**
     * Paging state: onRefresh resets it to page 1, onMoreAsked advances it, and getData snapshots
     * both values when it builds a request.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;

    @Override
    public void onRefresh() {
        isFirstPage = true;
        Page_num =1;
        superRecyclerView.showProgress();
        getData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // A load-more keeps the current rows. The advanced page number lets the callback drop
        // replies that belong to an earlier page.
        Page_num  +=1 ;
        isFirstPage = false;
        getData();
    }

    private void getData() {

        final MyStudentInterface msi = RetrofitHelper.getRetrofit().create(MyStudentInterface .class);
        JSONObject jsonObject = new JSONObject();
        // The selection and paging values are copied before the call, so the asynchronous callback
        // can compare them with the fields as they stand when the reply arrives.
        final DateTime requestDate = SelectDateTime;
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        try {
            jsonObject.put("SchoolId",userData.getSchoolId());
            jsonObject.put("RoleId",userData.getRoleType());
            jsonObject.put("ClassRoomId",ClassRoomId);
            // ChildId is added only when the app role is Parent.
            if (App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
                jsonObject.put("ChildId", userData.getChildUserId());
            }
            if(SelectDateTime != null){
                // Zero-padded day-month-year: day 5 of month 3 becomes 05-03- followed by the
                // year.
                String DateSelect =  GeIntString(SelectDateTime.getDayOfMonth()) + "-" +
                        GeIntString(SelectDateTime.getMonthOfYear())+"-"+SelectDateTime.getYear();
                jsonObject.put("SchedulDateTime",DateSelect);
            }

        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        msi.DaySchedule (RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .enqueue(new CallbackRetrofit2<DayScheduleBaseModel>() {
                    @Override
                    public void onFailure(Call<DayScheduleBaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // The view is nulled when destroyed, so a late failure touches nothing.
                        if (superRecyclerView == null) return;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        // The empty view is shown only if no rows are already listed.
                        if (madapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call<DayScheduleBaseModel> call, Response<DayScheduleBaseModel> response) {
                        super.onResponse(call, response);
                        if (superRecyclerView == null) return;
                        // A follow-up page reply is discarded once another load-more has advanced
                        // Page_num. First-page replies pass this check and are filtered by date
                        // next.
                        if (!firstPage && Page_num != requestedPage) return;
                        // A reply for a date that is no longer selected is ignored.
                        if (requestDate != SelectDateTime) return;
                        if (response.body() != null && response.body().getStatus() != null) {
                            DayScheduleBaseModel dayScheduleBaseModel = response.body();
                            // A failed status shows the server's message, or a generic one when it
                            // is empty, and leaves the list untouched.
                            if (!dayScheduleBaseModel .getStatus().isSuccess()) {
                                App.Toast(!TextUtils.isEmpty(dayScheduleBaseModel.getStatus().getMessage())
                                        ? dayScheduleBaseModel.getStatus().getMessage()
                                        : "حدث خطأ");
                                superRecyclerView.hideProgress();
                                superRecyclerView.setRefreshing(false);
                                return;
                            }


                            List<DaySchedule> mlistDaySchedule = null ;
                            if (dayScheduleBaseModel != null) {
                                mlistDaySchedule = dayScheduleBaseModel.getDaySchedule();
                            }
                            // A missing list is treated as empty, so the steps below need no null
                            // checks.
                            if (mlistDaySchedule == null) mlistDaySchedule = new ArrayList<>();

                            for (DaySchedule daySchedule :mlistDaySchedule){
                                // Each entry is stamped with the day it was requested for.
                                daySchedule.setSelectDateTime(requestDate);
                            }

                            if (firstPage) {
                                // A first page replaces all rows, sorted by DaySchedule's natural
                                // order, and re-enables load-more with this fragment as listener.
                                Collections.sort(mlistDaySchedule);
                                madapter.setItems(mlistDaySchedule);
                                superRecyclerView.setAdapter(madapter);
                                superRecyclerView.setupMoreListener(SchoolScheduleFragment.this, 1);

                            } else {
                                // Later pages first drop entries already shown, matched with
                                // equals, then sort only the new batch and append it after the
                                // existing rows.
                                for (int i = 0; i < madapter.getItemCount(); i++) {
                                    if (!mlistDaySchedule.isEmpty() && mlistDaySchedule.contains(madapter.getItem(i))) {
                                        mlistDaySchedule.remove(madapter.getItem(i));
                                    }
                                }
                                Collections.sort(mlistDaySchedule);
                                madapter.addItems(mlistDaySchedule);
                            }
                            // An empty batch ends paging by removing the load-more listener.
                            if (mlistDaySchedule == null || mlistDaySchedule.isEmpty()) {
                                    superRecyclerView.hideProgress();
                                    superRecyclerView.setupMoreListener(null, 1);
                            }
                            if (madapter.getItem().isEmpty()) {
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Missing body or status: the indicators stop and the empty view
                            // appears if nothing is listed.
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (madapter.getItem().isEmpty())
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    public String GeIntString(int i) {

        // Pads one-digit values with a leading zero: 7 gives 07 and 12 stays 12. Only day and
        // month values reach it from getData.
        if (i <= 9) {
            return "0" + i;
        }

        return "" + i;
    }

}
