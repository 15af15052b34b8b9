/* Stand-in for MPAndroidChart's BarData (library not served here): the bar data sets a chart shows,
   their common bar width (in x units) and the extent of all their entries. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData {

    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private float mXMin, mXMax, mYMin, mYMax;

    public BarData(List<BarDataSet> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<BarDataSet>();
        notifyDataChanged();
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public BarDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size())
            return null;
        return mDataSets.get(index);
    }

    /** Total number of entries over all sets. */
    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : mDataSets)
            count += set.getEntryCount();
        return count;
    }

    /** Recomputes the extent after a set's entries changed. */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0)
                continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    /** Size in dp of the value texts of every set. */
    public void setValueTextSize(float size) {
        for (BarDataSet set : mDataSets)
            set.setValueTextSize(size);
    }

    /** Width of each bar in x units (bars at x = 0, 10, 20 with width 9 leave a gap of 1). */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
