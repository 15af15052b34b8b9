/* Stand-in for the unpublished calendar.hijri.HijriCalendar helper (not served here): converts a Gregorian
 * date to its Hijri (Umm al-Qura) date. The served ummalqura-calendar library does the conversion. */
package calendar.hijri;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import hirondelle.date4j.DateTime;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class HijriCalendar {

    private HijriCalendar() {
    }

    /**
     * The Hijri (Umm al-Qura) date of the Gregorian date year/month/day (month 1 to 12), as a date-only
     * DateTime whose year, month (1 = Muharram ... 12 = Dhu al-Hijjah) and day are the Hijri ones.
     */
    public static DateTime toDateTime(int year, int month, int day) {
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day);
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(gregorian.getTime());
        return dateOnly(hijri.get(Calendar.YEAR), hijri.get(Calendar.MONTH) + 1, hijri.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * date4j checks the day against the Gregorian length of the month, so a Hijri Safar 29 or 30 (month 2)
     * is refused by its factories. Such a day is built on day 1 of the month and then given its real day.
     */
    private static DateTime dateOnly(int year, int month, int day) {
        DateTime first = DateTime.forDateOnly(year, month, 1);
        if (day <= first.getNumDaysInMonth()) {
            return DateTime.forDateOnly(year, month, day);
        }
        try {
            Field dayField = DateTime.class.getDeclaredField("fDay");
            dayField.setAccessible(true);
            dayField.set(first, Integer.valueOf(day));
            return first;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot hold Hijri day " + day + " of month " + month, e);
        }
    }
}
