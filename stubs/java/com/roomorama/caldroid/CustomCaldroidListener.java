/* Stand-in for the DateTime callbacks of the customised Caldroid fork's CaldroidListener (the served
 * Caldroid 3.0.1 has only the java.util.Date ones). CustomCaldroidFragment calls each DateTime callback
 * just before its Date twin. */
package com.roomorama.caldroid;

import android.view.View;

import hirondelle.date4j.DateTime;

public abstract class CustomCaldroidListener extends CaldroidListener {

    /** A date cell was tapped; dateTime is that day. */
    public void onSelectDate(DateTime dateTime, View view) {
    }

    /** A date cell was long-pressed; dateTime is that day. */
    public void onLongClickDate(DateTime dateTime, View view) {
    }
}
