/* Stand-in for MPAndroidChart's BarEntry (library not served here): one bar, centred at x, reaching
   from 0 to y. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }
}
