/* Stand-in for MPAndroidChart's AxisBase (library not served here): an axis' range (from the data
   or fixed by setAxisMinimum/Maximum), where its labels go and how they read, and whether its line
   and grid lines are drawn. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    /** How many labels the axis aims for; the step is rounded to a plain number. */
    private static final int LABEL_COUNT = 6;

    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mCustomMin, mCustomMax;
    private float mCustomMinValue, mCustomMaxValue;
    private float mAxisMinimum, mAxisMaximum;
    private boolean mGranularityEnabled;
    private float mGranularity = 1f;
    private IAxisValueFormatter mValueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /** Fixes the axis' lower end instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mCustomMinValue = min;
        mAxisMinimum = min;
    }

    /** Fixes the axis' upper end instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mCustomMaxValue = max;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Smallest step between two labels, so that e.g. bars 10 apart get one label each. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Sets the range from the data's extent, except the ends fixed by setAxisMinimum/Maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mCustomMinValue : dataMin;
        float max = mCustomMax ? mCustomMaxValue : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    boolean hasCustomMinimum() {
        return mCustomMin;
    }

    boolean hasCustomMaximum() {
        return mCustomMax;
    }

    /** The positions inside the range that get a label (and a grid line), lowest first. */
    public float[] computeLabelPositions() {
        double range = Math.abs(mAxisMaximum - mAxisMinimum);
        double interval = roundToSignificant(range / LABEL_COUNT);
        if (mGranularityEnabled && interval < mGranularity)
            interval = mGranularity;
        if (interval <= 0 || Double.isInfinite(interval) || Double.isNaN(interval))
            return new float[0];
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if ((int) (interval / magnitude) > 5)
            interval = Math.floor(10 * magnitude);

        List<Float> positions = new ArrayList<>();
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        double last = Math.floor(mAxisMaximum / interval) * interval;
        for (double v = first; v <= last + interval / 1e6 && positions.size() < 1000; v += interval)
            positions.add((float) (Math.abs(v) < interval / 1e6 ? 0 : v));
        float[] result = new float[positions.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = positions.get(i);
        return result;
    }

    /** The label drawn at value: the formatter's text, else the number itself. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null)
            return mValueFormatter.getFormattedValue(value, this);
        return formatNumber(value);
    }

    /** A number as a label: whole numbers without decimals, others with up to two. */
    public static String formatNumber(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9)
            return String.valueOf((long) value);
        String s = String.format(Locale.US, "%.2f", value);
        while (s.endsWith("0"))
            s = s.substring(0, s.length() - 1);
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /** Rounds d to one significant digit, e.g. 16.7 to 20 and 8.2 to 8. */
    private static double roundToSignificant(double d) {
        if (d == 0 || Double.isInfinite(d) || Double.isNaN(d))
            return 0;
        int digits = 1 - (int) Math.ceil(Math.log10(Math.abs(d)));
        double scale = Math.pow(10, digits);
        return Math.round(d * scale) / scale;
    }
}
