/* Stand-in for weekcalendar's OnWeekChangeListener (library not served here): told when the user swipes
 * WeekCalendar to another week. */
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnWeekChangeListener {
    /** firstDayOfNewWeek is the first day now shown; forward is true for a later week. */
    void onWeekChange(DateTime firstDayOfNewWeek, boolean forward);
}
