/* Stand-in for MPAndroidChart's BaseDataSet (library not served here): the look of a data set
   (label, colours, whether its values and icons are drawn); DataSet holds the entries. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {

    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private float mValueTextSize = 17f;

    public BaseDataSet(String label) {
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public abstract int getEntryCount();

    public abstract T getEntryForIndex(int index);

    public String getLabel() {
        return mLabel;
    }

    /** Every entry of the set is drawn in this one colour. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Entry i is drawn in colors[i % colors.length]. */
    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors)
            mColors.add(c);
    }

    /** The first colour; the legend shows the set in it. */
    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    /** Size of the value texts in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}
