/* Stand-in for MPAndroidChart's OnChartValueSelectedListener (library not served here): told when a
   tap on a chart selects a bar or clears the selection. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** A tap hit the bar of entry e; h says which data set it belongs to. */
    void onValueSelected(Entry e, Highlight h);

    /** A tap cleared the selection (it hit no bar, or the bar already selected). */
    void onNothingSelected();
}
