/* Stand-in for the extra CaldroidFragment members of the customised Caldroid fork the app was written
 * against (the served Caldroid 3.0.1 lacks them): app layouts for the calendar, the weekday header, the
 * month grid and the date cell, a per-cell customizer, the Hijri month names, a switch for marking the
 * selected dates, swipe settable before the view exists, and the DateTime callbacks of
 * CustomCaldroidListener. Everything else is the served fragment's own work. */
package com.roomorama.caldroid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.caldroid.R;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomCaldroidFragment extends CaldroidFragment {

    /** Called for every date cell after the grid has filled it in. */
    public interface CellCustomizer {
        void customizeCellCallBack(CustomCaldroidGridAdapter adapter, int position, View cellView);
    }

    /** Arabic names of the Hijri (Umm al-Qura) months, indexed by month number 1 to 12 (index 0 is empty). */
    public static final String[] hijriMonthNames = buildHijriMonthNames();

    // 0 means the served Caldroid layout.
    private static int calendarLayoutRes;
    private static int weekdayLayoutRes;
    private int dateGridLayoutRes;
    private int dateCellLayoutRes;

    private CellCustomizer cellCustomizer;
    private boolean highlightSelectedDates = true;
    private CaldroidListener appListener;

    private static String[] buildHijriMonthNames() {
        String[] names = new String[13];
        names[0] = "";
        Locale arabic = new Locale("ar");
        for (int month = 0; month < 12; month++) {
            names[month + 1] = new UmmalquraCalendar(1440, month, 1).getDisplayName(Calendar.MONTH, Calendar.LONG, arabic);
        }
        return names;
    }

    /**
     * Layout of the whole calendar (for every CustomCaldroidFragment created afterwards). It must hold the
     * served calendar_view's views: calendar_month_year_textview (TextView), calendar_left_arrow and
     * calendar_right_arrow (Button), weekday_gridview (GridView) and months_infinite_pager
     * (InfiniteViewPager); a layout that lacks one of them is replaced by the served calendar_view.
     */
    public static void setCalendarLayout(int layoutRes) {
        calendarLayoutRes = layoutRes;
    }

    /** Layout of one weekday name in the header row (a TextView), for every fragment created afterwards. */
    public static void setWeekdayLayout(int layoutRes) {
        weekdayLayoutRes = layoutRes;
    }

    /** Layout of a month page: a GridView with 7 columns. */
    public void setDateGridLayout(int layoutRes) {
        dateGridLayoutRes = layoutRes;
    }

    /** Layout of one date cell; it is handed to the CellCustomizer as cellView. */
    public void setDateCellLayout(int layoutRes) {
        dateCellLayoutRes = layoutRes;
    }

    public int getDateCellLayout() {
        return dateCellLayoutRes;
    }

    public void setCellCustomizer(CellCustomizer cellCustomizer) {
        this.cellCustomizer = cellCustomizer;
    }

    public CellCustomizer getCellCustomizer() {
        return cellCustomizer;
    }

    public boolean isHighlightSelectedDates() {
        return highlightSelectedDates;
    }

    /**
     * Whether the cells mark the selected dates (the adapters' getSelectedDatesMap is empty otherwise).
     * The shown pages are redrawn at once, so a selection just made with setSelectedDates appears.
     */
    public void setHighlightSelectedDates(boolean highlight) {
        highlightSelectedDates = highlight;
        if (getMonthTitleTextView() != null) {
            refreshView();
        }
    }

    /** Unlike the served setter, this one may be called before the view exists; the view then applies it. */
    @Override
    public void setEnableSwipe(boolean enableSwipe) {
        if (getDateViewPager() == null) {
            this.enableSwipe = enableSwipe;
        } else {
            super.setEnableSwipe(enableSwipe);
        }
    }

    @Override
    public void setCaldroidListener(CaldroidListener caldroidListener) {
        appListener = caldroidListener;
        super.setCaldroidListener(caldroidListener == null ? null : new ListenerBridge());
    }

    @Override
    public CaldroidListener getCaldroidListener() {
        return appListener;
    }

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new CustomCaldroidGridAdapter(getActivity(), month, year, getCaldroidData(), extraData, this);
    }

    @Override
    protected int getGridViewRes() {
        return dateGridLayoutRes != 0 ? dateGridLayoutRes : super.getGridViewRes();
    }

    @Override
    public WeekdayArrayAdapter getNewWeekdayAdapter(int themeResource) {
        if (weekdayLayoutRes == 0) {
            return super.getNewWeekdayAdapter(themeResource);
        }
        final int layoutRes = weekdayLayoutRes;
        return new WeekdayArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, getDaysOfWeek(), themeResource) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
                if (!(view instanceof TextView)) {
                    return super.getView(position, convertView, parent);
                }
                ((TextView) view).setText(getItem(position));
                return view;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (calendarLayoutRes != 0) {
            inflater = new CalendarLayoutInflater(inflater, calendarLayoutRes);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Passes the served fragment's Date callbacks on to the app's listener, DateTime callback first. */
    private class ListenerBridge extends CaldroidListener {
        @Override
        public void onSelectDate(Date date, View view) {
            if (appListener instanceof CustomCaldroidListener) {
                ((CustomCaldroidListener) appListener).onSelectDate(CalendarHelper.convertDateToDateTime(date), view);
            }
            appListener.onSelectDate(date, view);
        }

        @Override
        public void onLongClickDate(Date date, View view) {
            if (appListener instanceof CustomCaldroidListener) {
                ((CustomCaldroidListener) appListener).onLongClickDate(CalendarHelper.convertDateToDateTime(date), view);
            }
            appListener.onLongClickDate(date, view);
        }

        @Override
        public void onChangeMonth(int month, int year) {
            appListener.onChangeMonth(month, year);
        }

        @Override
        public void onCaldroidViewCreated() {
            appListener.onCaldroidViewCreated();
        }
    }

    /**
     * The served fragment inflates its own calendar_view; this inflater hands it the app's calendar
     * layout instead (falling back to calendar_view when that layout lacks a view the fragment needs).
     */
    private static final class CalendarLayoutInflater extends LayoutInflater {
        private final LayoutInflater base;
        private final int layoutRes;

        CalendarLayoutInflater(LayoutInflater base, int layoutRes) {
            super(base, base.getContext());
            this.base = base;
            this.layoutRes = layoutRes;
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new CalendarLayoutInflater(base.cloneInContext(newContext), layoutRes);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            if (resource != R.layout.calendar_view) {
                return base.inflate(resource, root, attachToRoot);
            }
            View view = base.inflate(layoutRes, root, false);
            if (!hasCalendarViews(view)) {
                view = base.inflate(R.layout.calendar_view, root, false);
            }
            if (attachToRoot && root != null) {
                root.addView(view);
                return root;
            }
            return view;
        }

        private static boolean hasCalendarViews(View view) {
            return view.findViewById(R.id.calendar_month_year_textview) instanceof TextView
                    && view.findViewById(R.id.calendar_left_arrow) instanceof Button
                    && view.findViewById(R.id.calendar_right_arrow) instanceof Button
                    && view.findViewById(R.id.weekday_gridview) instanceof GridView
                    && view.findViewById(R.id.months_infinite_pager) instanceof InfiniteViewPager;
        }
    }

    /**
     * The served Caldroid's onDetach sets Fragment.mChildFragmentManager to null by reflection (a
     * workaround for old support libraries); androidx reads that field right after onDetach, so
     * it is put back.
     */
    @Override
    public void onDetach() {
        try {
            java.lang.reflect.Field childManager = androidx.fragment.app.Fragment.class.getDeclaredField("mChildFragmentManager");
            childManager.setAccessible(true);
            Object kept = childManager.get(this);
            super.onDetach();
            childManager.set(this, kept);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
