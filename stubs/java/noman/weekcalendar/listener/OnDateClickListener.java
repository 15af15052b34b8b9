/* Stand-in for weekcalendar's OnDateClickListener (library not served here): told the day of a tapped
 * day cell of WeekCalendar. */
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
