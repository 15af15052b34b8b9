/*
 * Shows a month calendar in a child fragment and, under it, the events of the selected day.
 * onCreateView reads the stored user data, builds the empty event list and embeds the calendar,
 * whose cell customizer writes each Gregorian day number with a small Hijri day or month name and
 * styles the cell. onViewCreated selects today the first time and requests that day's events,
 * passing this fragment as the listener whose success and failure methods hide the progress and
 * refill the list. Tapping a day stores it in selectDate and fromDate and repeats the request; the
 * add button opens AddEventFragment with fromDate through the host home activity.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.custom.SquareTextView;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.student.calendar.listeners.GetEventsByDayListener;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CustomCaldroidFragment;
import com.roomorama.caldroid.CustomCaldroidGridAdapter;
import com.roomorama.caldroid.CustomCaldroidListener;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import calendar.hijri.HijriCalendar;

public class CalendarFragment extends Fragment implements GetEventsByDayListener, View.OnClickListener {

    /**
     * Root view inflated once and kept; onCreateView returns it again on later calls instead of
     * inflating a new one.
     */
    public View v;
    public Button btnSwitch;
    public LinearLayout progress_layout;
    public UserData savedUserData;
    public String schoolId;
    public String roleId;
    public String token;
    public String tokentType;
    public RecyclerView listEvents;
    public DataAdapter madapter;
    /**
     * Read from the "isCameFromParentHome" argument; when true, addEvent skips the role check and
     * event requests send "-1" and -1L instead of user ids.
     */
    public boolean isCameFromParentHome = false;
    /**
     * Lets onViewCreated select today only on the first view creation; later creations reload
     * whatever selectDate already holds.
     */
    public boolean isFirestTime = true;
    /**
     * Set only when a day is tapped in the calendar, so it is still null if the add screen is
     * opened before any tap.
     */
    public String fromDate;
    public NestedScrollView scroll_view;

    /**
     * Opens the add screen when online and permitted: a user whose role type equals Roles.Parent's
     * value and who did not come from the parent home gets neither a screen nor a message, while
     * any other role does get the screen.
     */
    public void addEvent()
    {
        if (InternetConnectivity.checkOnlineState(getActivity().getApplicationContext())) {
            if ((isCameFromParentHome) || (!savedUserData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue()))) {
                AddEventFragment addEventFragment = new AddEventFragment();
                Bundle args = new Bundle();
                args.putString("fromDate", fromDate);
                addEventFragment.setArguments(args);

                // Only one of the three home activities shows the new fragment; under any other
                // host it is created and dropped.
                if ((getActivity() instanceof HomeActivity)) {
                    ((HomeActivity)getActivity()).addFragement(addEventFragment, "AddEventFragment");
                } else if ((getActivity() instanceof HomeTeacherActivity)) {
                    ((HomeTeacherActivity)getActivity()).addFragement(addEventFragment, "AddEventFragment");
                } else if ((getActivity() instanceof HomeParentActivity)) {
                    ((HomeParentActivity)getActivity()).addFragement(addEventFragment, "AddEventFragment");
                }
            }
        } else {
            // Offline: a toast is shown and nothing else happens.
            App.Toast("تأكد من اتصالك بالأنترنت");
        }
    }

    public CustomCaldroidFragment mCaldroidFragment;
    /**
     * Creates the calendar once and returns the same instance afterwards, so a repeated initUi
     * puts back the same fragment with its selection. Layouts, cell customizer, swipe setting and
     * listener are all set before it is first placed.
     */
    public CustomCaldroidFragment getCalendarFragment()
    {
        if (mCaldroidFragment == null)
        {

            mCaldroidFragment = new CustomCaldroidFragment();
            // These two layout setters are called on the class, so they are not tied to this
            // instance.
            CustomCaldroidFragment.setCalendarLayout(R.layout.calendar_view_total);
            CustomCaldroidFragment.setWeekdayLayout(R.layout.weekday_layout);
            mCaldroidFragment.setDateGridLayout(R.layout.date_grid_fragment_view);
            mCaldroidFragment.setDateCellLayout(R.layout.square_date_cellview);

            mCaldroidFragment.setCellCustomizer(mICustomizeCell);

            mCaldroidFragment.setEnableSwipe(false);

            mCaldroidFragment.setCaldroidListener(new CustomCaldroidListener() {


                // Long clicks and the DateTime overload of onSelectDate do nothing; only the Date
                // overload below reacts to a tap.
                @Override
                public void onLongClickDate(DateTime dateTime, View view) {

                }


                @Override
                public void onSelectDate(DateTime dateTime, View view) {

                }

                @Override
                public void onSelectDate(Date date, View view) {
                    // Records the day, sets the add screen's start, highlights just that day and
                    // reloads its events; selectDate is also what onViewCreated reloads when the
                    // view is shown again.
                    selectDate = date;
                    // The add screen starts on the chosen day (its start field takes Hijri text).
                    fromDate = Common.GetDateString(date, "YYYY-MM-DD", true);
                    mCaldroidFragment.setSelectedDates(date, date);
                    mCaldroidFragment.setHighlightSelectedDates(true);
                    getEventsPerviewByDay(date);

                }


                @Override
                public void onChangeMonth(int month, int year) {
                    super.onChangeMonth(month, year);
                }
            });
        }

        return mCaldroidFragment;
    }

    public Date selectDate = null;

    /**
     * Days with events, keyed as year-month-day without zero padding: a cell for 5 March 2024 is
     * looked up as "2024-3-5", and a non-null list there gives the EVENT style.
     */
    public Map<String, List<GetUserCalendarForDayRes.Event>> eventHijriDates = new HashMap<>();

    /**
     * Called for each day cell the calendar draws; cells that are not SquareTextView are left
     * untouched.
     */
    public CustomCaldroidFragment.CellCustomizer mICustomizeCell = new CustomCaldroidFragment.CellCustomizer()
    {

        @Override
        public void customizeCellCallBack(CustomCaldroidGridAdapter mCellData, int position, View cellView) {
            if (cellView instanceof SquareTextView)
            {

                SquareTextView cell = (SquareTextView) cellView;
                // Colour and background are reset first so styling from an earlier pass on the
                // same view does not carry over.
                cell.setTextColor(Color.BLACK);
                cell.setBackgroundResource(0);



                // Padding is saved before setBackgroundResource, which can replace it with the
                // drawable's padding, and is put back at the end.
                int paddingTop = cellView.getPaddingTop();
                int paddingLeft = cellView.getPaddingLeft();
                int paddingBottom = cellView.getPaddingBottom();
                int paddingRight = cellView.getPaddingRight();

                DateTime dateTime = mCellData.getDatetimeList().get(position);

                // Colour of the small Hijri text; every branch below sets its own value.
                String fontColor = "#A7A7A7";

                cellView.setBackgroundResource(R.drawable.cell_bg);
                ArrayList<DateTime> selectDates = mCellData.getSelectedDates();

                // Styles are checked in a fixed order: selected, today, day with events, weekday
                // equal to CaldroidFragment.FRIDAY, then normal. Only the first match applies.
                if (selectDates != null && mCellData.getSelectedDatesMap().containsKey(dateTime)) {
                    cell.setmType(SquareTextView.SELECTED_DATES);
                    cell.setHasCircle(true);
                    fontColor = "#ffffff";
                } else if (dateTime.equals(mCellData.getToday())) {
                    cell.setmType(SquareTextView.TODY);
                    cell.setHasCircle(true);
                    fontColor = "#e8a739";
                }else if (eventHijriDates.get(dateTime.getYear()+"-"+dateTime.getMonth()+"-"+dateTime.getDay())!=null)
                {
                        cell.setmType(SquareTextView.EVENT);
                        cell.setHasCircle(true);
                        fontColor = "#A7A7A7";

                }else if ((dateTime.getWeekDay().intValue() == CaldroidFragment.FRIDAY)) {
                    cell.setmType(SquareTextView.FRIDAY);
                    cell.setHasCircle(true);
                    fontColor = "#F0CBA9";
                }else {
                    cell.setmType(SquareTextView.NORMAL);
                    cell.setHasCircle(false);
                    fontColor = "#A7A7A7";
                }



                // Hijri date shown under the Gregorian day number
                DateTime hijDateTime = HijriCalendar.toDateTime(dateTime.getYear().intValue(),dateTime.getMonth().intValue(),dateTime.getDay().intValue());

                // Days from the previous or next month: a Friday cell becomes FRIDAY_NOT_IN_MONTH
                // and keeps its Friday colour, every other such cell, even selected, today or
                // event days, gets the pale #E4E4E4 Hijri colour, and all of them get darker gray
                // day text.
                if (dateTime.getMonth().intValue() != mCellData.getMonth()) {

                    if (cell.mType == SquareTextView.FRIDAY) {
                        cell.setmType(SquareTextView.FRIDAY_NOT_IN_MONTH);
                        cell.setHasCircle(true);
                    }else
                        fontColor = "#E4E4E4";

                    cell.setTextColor(mCellData.getResources().getColor(R.color.caldroid_darker_gray_st2));
                }

                int fontSize  = 20;

                // Two lines: the Gregorian day number, then the Hijri day in small text; on the
                // first day of a Hijri month the month name from getName replaces the number, e.g.
                // Hijri day 1 of month 9 shows hijriMonthNames[9].
                cell.setText(Html.fromHtml(dateTime.getDay()+"<br/>"+"" +
                        "<font size='"+fontSize+"' color='"+fontColor+"'>" +
                        "<small>" +(hijDateTime.getDay().intValue() != 1?hijDateTime.getDay():getName(hijDateTime.getMonth()))+
                        "</small>" +
                        "</font>"));
                cellView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
                cellView.invalidate();



            }



        }

    };

    private String getName(Integer monthNum){
        // Only months 1 to 12 are looked up, so CustomCaldroidFragment.hijriMonthNames needs index 12, which means at least 13
        // entries. Any other value, or null, gives an empty string.
        if (monthNum != null  &&   monthNum.intValue() <= 12 && monthNum.intValue() > 0) {

            return CustomCaldroidFragment.hijriMonthNames[monthNum.intValue()];
        }else
        {
            return "";
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is removed from the container before being returned, so
        // it has no parent when attached again.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_calendar, container, false);

        } else {
            container.removeView(v);
        }


        // Title bar views come from the host activity's layout, not from this fragment's view.
        TextView title = ((TextView) getActivity().findViewById(R.id.titlebar_textview));
        ImageView backImg = ((ImageView) getActivity().findViewById(R.id.titlebar_imgview));

        if (getArguments() != null) {
            // A missing key gives false; with no arguments at all the field keeps its previous
            // value.
            isCameFromParentHome = getArguments().getBoolean("isCameFromParentHome", false);
        }


        backImg.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("التقويم");

        // User data is read before initUi, and initUi creates the calendar that onViewCreated then
        // uses.
        getUserDate();
        initUi(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Today is chosen only the first time; on later view creations the previously selected day
        // is kept and reloaded.
        if (isFirestTime) {
            isFirestTime = false;
            selectDate = new Date(); // select today by default
            mCaldroidFragment.setSelectedDates(selectDate, selectDate);
        }
        getEventsPerviewByDay(selectDate);
    }

    private void getEventsPerviewByDay(Date date)
    {
        if (InternetConnectivity.checkOnlineState(getActivity().getApplicationContext())) {
            // The request date is yyyy-MM-dd, e.g. 5 March 2024 becomes "2024-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA_FRENCH);

            String formatedDate = sdf.format(date);
            UserData userData = new UserData(getActivity());

            // Stays visible until one of the listener callbacks hides it.
            progress_layout.setVisibility(View.VISIBLE);
            // From the parent home both ids are sent as -1; otherwise a parent account requests
            // with its child's school and user ids and any other account with its own.
            if (isCameFromParentHome) {
                Services.getInstance().getEventListByDay(this, formatedDate, "-1", -1L);
            } else {
                Services.getInstance().getEventListByDay(this, formatedDate, userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId(), userData.getIsParent() ? userData.getChildUserId() : userData.getUserId());
            }
        } else {
            App.Toast("تأكد من اتصالك بالأنترنت");
        }
    }

    /**
     * Caches the stored user ids and token fields on this fragment; runs on every onCreateView.
     */
    public void getUserDate() {
        savedUserData = new UserData(getActivity());
        schoolId = savedUserData.getSchoolId();
        roleId = savedUserData.getRoleId();
        token = savedUserData.getAcceessToken();
        tokentType = savedUserData.getTokenType();
    }

    public void initUi(View rootView) {

        this.progress_layout = ((LinearLayout) rootView.findViewById(R.id.progress_layout));
        this.listEvents = ((RecyclerView) rootView.findViewById(R.id.listevents));
        this.btnSwitch = ((Button) rootView.findViewById(R.id.btnswitch));
        this.scroll_view = rootView.findViewById(R.id.scroll_view);
        btnSwitch.setOnClickListener(this);



        // Starts empty and is filled by getEventsListByDaySuccess or emptied by failed.
        madapter = new DataAdapter(R.layout.row_event_list, new ArrayList(), listEvents);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        listEvents.setLayoutManager(mLayoutManager);
        listEvents.setItemAnimator(new DefaultItemAnimator());
        listEvents.setAdapter(madapter);



        // replace puts the calendar into R.id.calender; since getCalendarFragment returns the same
        // instance, repeated calls do not stack calendars.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.calender, getCalendarFragment());
        t.commit();
    }

    @Override
    public void getEventsListByDaySuccess(List<GetUserCalendarForDayRes.Event> uList) {
        progress_layout.setVisibility(View.GONE);
        madapter.setItems(uList);
        mCaldroidFragment.getDateViewPager().requestFocus();
        listEvents.swapAdapter(listEvents.getAdapter(), true);
    }

    @Override
    public void failed(Throwable t) {
        // Failure leaves an empty list rather than the previous day's events, and shows a toast.
        progress_layout.setVisibility(View.GONE);
        madapter.setItems(new ArrayList());
        listEvents.swapAdapter(listEvents.getAdapter(), true);
        App.Toast("تعذر تحميل أحداث هذا اليوم");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the add button is handled; other clicks are ignored.
        if (id == R.id.btnswitch)
        {
            addEvent();
        }
    }
}
