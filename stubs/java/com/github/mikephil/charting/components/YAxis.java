/* Stand-in for MPAndroidChart's YAxis (library not served here): the value axis; the bars reach
   from 0 to their value on it. Without fixed ends it adds 10% of the range above the data. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private static final float SPACE_PERCENT = 10f;

    @Override
    public void calculate(float dataMin, float dataMax) {
        // Bars start at 0, so 0 stays in view unless an end is fixed.
        float min = Math.min(0f, dataMin);
        float max = Math.max(0f, dataMax);
        float space = Math.abs(max - min) * SPACE_PERCENT / 100f;
        if (!hasCustomMinimum() && min < 0f)
            min -= space;
        if (!hasCustomMaximum())
            max += space;
        super.calculate(min, max);
    }
}
