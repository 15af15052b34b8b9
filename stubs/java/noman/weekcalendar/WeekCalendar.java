/* Stand-in for weekcalendar's WeekCalendar view (library not served here): a row of the seven days of one
 * week, Sunday to Saturday, as tappable day cells. The selected day is highlighted and today is in bold;
 * a horizontal fling shows the next or the previous week. */
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import noman.weekcalendar.listener.OnDateClickListener;
import noman.weekcalendar.listener.OnWeekChangeListener;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class WeekCalendar extends LinearLayout {

    // Indexed by Joda's day of week minus one (Monday = 1 ... Sunday = 7).
    private static final String[] DAY_NAMES = {"اثنين", "ثلاثاء", "أربعاء", "خميس", "جمعة", "سبت", "أحد"};
    private static final int SELECTED_COLOR = 0xFFE8A739;
    private static final int TEXT_COLOR = 0xFF555555;

    private final TextView[] dayViews = new TextView[7];
    private final GestureDetector gestureDetector;
    private LocalDate startDate;
    private LocalDate selectedDate;
    private OnDateClickListener onDateClickListener;
    private OnWeekChangeListener onWeekChangeListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dayViews.length; i++) {
            final int index = i;
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, padding, 0, padding);
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDay(index);
                }
            });
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayViews[i] = dayView;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // Swiping against the reading direction brings the following week.
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                changeWeek(rtl ? velocityX > 0 : velocityX < 0);
                return true;
            }
        });
        reset();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        onWeekChangeListener = listener;
    }

    /** Shows the seven days that begin with startDate. */
    public void setStartDate(DateTime startDate) {
        showWeek(startDate.toLocalDate());
    }

    /** Highlights the given day, moving to its week (Sunday to Saturday) when it is not shown. */
    public void setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate.toLocalDate();
        if (this.selectedDate.isBefore(startDate) || !this.selectedDate.isBefore(startDate.plusDays(7))) {
            showWeek(weekStart(this.selectedDate));
        } else {
            render();
        }
    }

    /** Back to the current week, with today selected. */
    public void reset() {
        selectedDate = LocalDate.now();
        showWeek(weekStart(selectedDate));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The fling changed the week: the day cell under the finger must not take it as a tap.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    private static LocalDate weekStart(LocalDate day) {
        return day.minusDays(day.getDayOfWeek() % 7);
    }

    private void changeWeek(boolean forward) {
        showWeek(startDate.plusWeeks(forward ? 1 : -1));
        if (onWeekChangeListener != null) {
            onWeekChangeListener.onWeekChange(startDate.toDateTimeAtStartOfDay(), forward);
        }
    }

    private void selectDay(int index) {
        selectedDate = startDate.plusDays(index);
        render();
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(selectedDate.toDateTimeAtStartOfDay());
        }
    }

    private void showWeek(LocalDate firstDay) {
        startDate = firstDay;
        render();
    }

    private void render() {
        LocalDate today = LocalDate.now();
        float radius = 16 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < dayViews.length; i++) {
            LocalDate day = startDate.plusDays(i);
            TextView dayView = dayViews[i];
            dayView.setText(DAY_NAMES[day.getDayOfWeek() - 1] + "\n" + day.getDayOfMonth());
            dayView.setTypeface(null, day.equals(today) ? Typeface.BOLD : Typeface.NORMAL);
            if (day.equals(selectedDate)) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(SELECTED_COLOR);
                background.setCornerRadius(radius);
                dayView.setBackground(background);
                dayView.setTextColor(Color.WHITE);
            } else {
                dayView.setBackground(null);
                dayView.setTextColor(TEXT_COLOR);
            }
        }
    }
}
