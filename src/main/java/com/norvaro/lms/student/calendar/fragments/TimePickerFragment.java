/*
 * A dialog lets the user pick a time and writes it as 12-hour text into a given TextView. The
 * caller sets textView before showing it. onCreateDialog opens a TimePickerDialog at the current
 * time, and onTimeSet writes the label and stores timeString.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public TextView textView;
    public String timeString;
    /**
     * Overwritten with the current time each time the dialog is built, so they hold the picker's
     * starting time, not the chosen one.
     */
    public int hour, minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current time as the default values for the picker
        Locale.setDefault(new Locale("en"));

        final Calendar c = Calendar.getInstance(new Locale("en"));
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }


    /**
     * Called by the dialog when the user confirms a time.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        if (textView != null) {
            // 12:05 shows "12:05 PM" and 15:07 shows "3:07 PM". Midnight shows "12:30 AM". The
            // minute is padded to two digits.
            if (hourOfDay >= 12) {
                textView.setText("" + (hourOfDay == 12 ? hourOfDay : hourOfDay - 12) + ":" + (minuteOfHour >= 10 ? minuteOfHour : "0" + minuteOfHour) + " PM");
            } else {
                textView.setText("" + (hourOfDay == 0 ? 12 : hourOfDay) + ":" + (minuteOfHour >= 10 ? minuteOfHour : "0" + minuteOfHour) + " AM");
            }
            // Unpadded 24-hour form: 9:05 is stored as "9:5" and 15:07 as "15:7". It is set only
            // when textView is non-null.
            timeString = hourOfDay + ":" + minuteOfHour;
        }
    }
}
