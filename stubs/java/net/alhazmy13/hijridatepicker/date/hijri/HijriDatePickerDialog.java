/* Stand-in for hijridatepicker's HijriDatePickerDialog (library not served here): a dialog with day, month
 * and year wheels of the Hijri (Umm al-Qura) calendar; "موافق" reports the chosen date to the listener.
 * Months are 0-based (0 = Muharram), as in UmmalquraCalendar.MONTH; month lengths come from the served
 * ummalqura-calendar library. Callers show it with a framework FragmentManager. */
package net.alhazmy13.hijridatepicker.date.hijri;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.Locale;

public class HijriDatePickerDialog extends DialogFragment {

    /** Told the chosen Hijri date: year, monthOfYear 0 to 11, dayOfMonth 1 to 30. */
    public interface OnDateSetListener {
        void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final int MIN_YEAR = 1356;
    private static final int MAX_YEAR = 1500;
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    private OnDateSetListener listener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    /** A dialog opening on the Hijri date year / monthOfYear (0-based) / dayOfMonth. */
    public static HijriDatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        HijriDatePickerDialog dialog = new HijriDatePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, monthOfYear);
        args.putInt(KEY_DAY, dayOfMonth);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle start = savedInstanceState != null && savedInstanceState.containsKey(KEY_YEAR) ? savedInstanceState : getArguments();
        int year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, start.getInt(KEY_YEAR)));

        dayPicker = new NumberPicker(getActivity());
        monthPicker = new NumberPicker(getActivity());
        yearPicker = new NumberPicker(getActivity());

        String[] monthNames = new String[12];
        Locale arabic = new Locale("ar");
        for (int month = 0; month < 12; month++) {
            monthNames[month] = new UmmalquraCalendar(year, month, 1).getDisplayName(Calendar.MONTH, Calendar.LONG, arabic);
        }
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(monthNames);
        monthPicker.setValue(Math.max(0, Math.min(11, start.getInt(KEY_MONTH))));
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), start.getInt(KEY_DAY))));

        NumberPicker.OnValueChangeListener monthOrYearChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        monthPicker.setOnValueChangedListener(monthOrYearChanged);
        yearPicker.setOnValueChangedListener(monthOrYearChanged);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);

        // The dialog is a row of three number wheels with fixed Arabic title and button texts,
        // whatever the device language, unlike the library's own dialog, which shows a month
        // calendar page in the manner of the Material date picker.
        return new AlertDialog.Builder(getActivity())
                .setTitle("اختر التاريخ")
                .setView(wheels)
                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDateSet(HijriDatePickerDialog.this, yearPicker.getValue(),
                                    monthPicker.getValue(), dayPicker.getValue());
                        }
                    }
                })
                .setNegativeButton("إلغاء", null)
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (yearPicker != null) {
            outState.putInt(KEY_YEAR, yearPicker.getValue());
            outState.putInt(KEY_MONTH, monthPicker.getValue());
            outState.putInt(KEY_DAY, dayPicker.getValue());
        }
    }

    /** Days run from 1 to the length of the chosen Hijri month (29 or 30). */
    private void updateDayRange() {
        dayPicker.setMaxValue(UmmalquraCalendar.lengthOfMonth(yearPicker.getValue(), monthPicker.getValue()));
    }
}
