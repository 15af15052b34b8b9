/* Stand-in for MPAndroidChart's HorizontalBarChart (library not served here): a View that draws the
   entries of its BarData as horizontal bars. The x axis runs upwards with its labels beside it, the
   bars reach from 0 to their value along the left (value) axis, whose labels sit above the chart and
   the right axis' below. A tap on a bar tells the OnChartValueSelectedListener. No zoom or
   animation: the chart is drawn at once at its final state. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    /** Text size of axis labels, legend and description, in dp. */
    private static final float TEXT_SIZE_DP = 10f;
    /** Gap between the chart area and its labels and around the whole chart, in dp. */
    private static final float OFFSET_DP = 5f;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();

    private BarData mData;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mSelected;

    private boolean mHighlightFullBar;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;
    private boolean mFitBars;
    private int mMaxVisibleCount = 100;
    // Recorded only: this stand-in has no zoom gestures.
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;

    private final float mDensity;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the bars are drawn in, worked out by computeLayout. */
    private final RectF mContent = new RectF();
    private final RectF mBarRect = new RectF();

    // Results of computeLayout, used by onDraw.
    private float[] mXLabels = new float[0];
    private float[] mLeftLabels = new float[0];
    private float[] mRightLabels = new float[0];
    private final List<List<Integer>> mLegendRows = new ArrayList<>();
    private float mLegendTop, mLegendLeft, mLegendWidth;

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBarPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mDensity);
        mTextPaint.setTextSize(TEXT_SIZE_DP * mDensity);
        mTextPaint.setColor(Color.BLACK);
        // Bars must be drawn even when the view has no background.
        setWillNotDraw(false);
    }

    // ---------------------------------------------------------------- data

    /** Shows data (null shows the no-data text) and clears the selection. */
    public void setData(BarData data) {
        mData = data;
        mSelected = null;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return mData;
    }

    /** Redraws from the data's current entries; call after changing them. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    // ---------------------------------------------------------------- components

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    // ---------------------------------------------------------------- settings

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Only matters for stacked bars, which this stand-in does not draw; recorded. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    /** Draws a grey band over the chart's whole value range behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Value texts go past the end of their bar (true) or inside it (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Value texts are drawn only while the data holds fewer entries than count. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
        invalidate();
    }

    /** Fills the chart area light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Widens the x range by half a bar at each end so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    /** No animation engine here: the bars are simply drawn at full length. */
    public void animateY(int durationMillis) {
        // The bars are drawn at full length at once and durationMillis is ignored. MPAndroidChart
        // instead grows the bars from zero over that duration.
        invalidate();
    }

    // ---------------------------------------------------------------- layout

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Works out the axis ranges, label positions, legend rows and the chart area. */
    private void computeLayout() {
        mTextPaint.setTextSize(TEXT_SIZE_DP * mDensity);
        float offset = OFFSET_DP * mDensity;
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mXLabels = mXAxis.isEnabled() ? mXAxis.computeLabelPositions() : new float[0];
        mLeftLabels = mAxisLeft.isEnabled() ? mAxisLeft.computeLabelPositions() : new float[0];
        mRightLabels = mAxisRight.isEnabled() ? mAxisRight.computeLabelPositions() : new float[0];

        float left = getPaddingLeft() + offset;
        float top = getPaddingTop() + offset;
        float right = getWidth() - getPaddingRight() - offset;
        float bottom = getHeight() - getPaddingBottom() - offset;

        layoutLegend(left, top, right, bottom);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() && !mLegendRows.isEmpty()) {
            float legendHeight = legendHeight();
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP)
                    top += legendHeight + offset;
                else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM)
                    bottom -= legendHeight + offset;
            } else {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT)
                    left += mLegendWidth + offset;
                else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT)
                    right -= mLegendWidth + offset;
            }
        }

        if (mLeftLabels.length > 0)
            top += textHeight() + offset;
        if (mRightLabels.length > 0)
            bottom -= textHeight() + offset;
        if (mXLabels.length > 0) {
            float widest = 0f;
            for (float x : mXLabels)
                widest = Math.max(widest, mTextPaint.measureText(mXAxis.getFormattedLabel(x)));
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            // Never let the labels take more than half of the width.
            float room = Math.min(widest + offset, (right - left) / 2f);
            if (pos != XAxis.XAxisPosition.TOP)
                left += room;
            if (pos != XAxis.XAxisPosition.BOTTOM)
                right -= room;
        }
        mContent.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    /** Splits the legend entries into rows and places the legend block inside the given bounds. */
    private void layoutLegend(float left, float top, float right, float bottom) {
        mLegendRows.clear();
        mLegendWidth = 0f;
        if (!mLegend.isEnabled())
            return;
        float space = mLegend.getXEntrySpace() * mDensity;
        float avail = right - left;
        List<Integer> row = null;
        float rowWidth = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            if (label == null)
                continue;
            float w = legendEntryWidth(i);
            boolean newRow = row == null
                    || mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || rowWidth + space + w > avail;
            if (newRow) {
                row = new ArrayList<>();
                mLegendRows.add(row);
                rowWidth = w;
            } else {
                rowWidth += space + w;
            }
            row.add(i);
            mLegendWidth = Math.max(mLegendWidth, rowWidth);
        }
        float height = legendHeight();
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                mLegendLeft = right - mLegendWidth;
                break;
            case CENTER:
                mLegendLeft = left + (avail - mLegendWidth) / 2f;
                break;
            default:
                mLegendLeft = left;
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                mLegendTop = top;
                break;
            case CENTER:
                mLegendTop = top + (bottom - top - height) / 2f;
                break;
            default:
                mLegendTop = bottom - height;
        }
    }

    private float legendEntryWidth(int setIndex) {
        String label = mData.getDataSetByIndex(setIndex).getLabel();
        return mLegend.getFormSize() * mDensity + OFFSET_DP * mDensity + mTextPaint.measureText(label);
    }

    private float legendLineHeight() {
        return Math.max(mLegend.getFormSize() * mDensity, textHeight());
    }

    private float legendHeight() {
        int rows = mLegendRows.size();
        if (rows == 0)
            return 0f;
        return rows * legendLineHeight() + (rows - 1) * legendLineHeight() * 0.25f;
    }

    /** Pixel column of a value on the given value axis. */
    private float valueToPx(AxisBase axis, float value) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        return mContent.left + (value - min) / (max - min) * mContent.width();
    }

    /** Pixel row of an x position; the x axis runs from the bottom upwards. */
    private float xToPx(float x) {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        return mContent.bottom - (x - min) / (max - min) * mContent.height();
    }

    /** Puts the on-screen rectangle of a bar into mBarRect. */
    private void barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float top = xToPx(e.getX() + half);
        float bottom = xToPx(e.getX() - half);
        float zero = valueToPx(mAxisLeft, 0f);
        float end = valueToPx(mAxisLeft, e.getY());
        mBarRect.set(Math.min(zero, end), top, Math.max(zero, end), bottom);
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        computeLayout();
        if (mContent.width() <= 0 || mContent.height() <= 0)
            return;

        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mBarPaint);
        }
        drawGridLines(canvas);

        canvas.save();
        canvas.clipRect(mContent);
        drawBars(canvas);
        canvas.restore();

        drawAxisLines(canvas);
        drawAxisLabels(canvas);
        drawValues(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - OFFSET_DP * mDensity,
                    getHeight() - getPaddingBottom() - OFFSET_DP * mDensity, mTextPaint);
        }
    }

    private void drawGridLines(Canvas canvas) {
        mLinePaint.setColor(Color.rgb(200, 200, 200));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float x : mXLabels) {
                float y = xToPx(x);
                canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
            }
        }
        drawValueGrid(canvas, mAxisLeft, mLeftLabels);
        drawValueGrid(canvas, mAxisRight, mRightLabels);
    }

    private void drawValueGrid(Canvas canvas, YAxis axis, float[] labels) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled())
            return;
        for (float v : labels) {
            float x = valueToPx(axis, v);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        }
    }

    private void drawBars(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null)
                    continue;
                barRect(e);
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(mContent.left, mBarRect.top, mContent.right, mBarRect.bottom, mBarPaint);
                }
                mBarPaint.setColor(set.getColor(j));
                canvas.drawRect(mBarRect, mBarPaint);
                if (isSelected(i, e)) {
                    mBarPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(mBarRect, mBarPaint);
                }
            }
        }
    }

    private boolean isSelected(int setIndex, BarEntry e) {
        return mSelected != null && mSelected.getDataSetIndex() == setIndex
                && mSelected.getX() == e.getX() && mSelected.getY() == e.getY();
    }

    private void drawAxisLines(Canvas canvas) {
        mLinePaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.TOP)
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
            if (pos != XAxis.XAxisPosition.BOTTOM)
                canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled())
            canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled())
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
    }

    private void drawAxisLabels(Canvas canvas) {
        float offset = OFFSET_DP * mDensity;
        mTextPaint.setColor(Color.BLACK);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float centreShift = -(fm.ascent + fm.descent) / 2f;

        XAxis.XAxisPosition pos = mXAxis.getPosition();
        for (float x : mXLabels) {
            String label = mXAxis.getFormattedLabel(x);
            float y = xToPx(x) + centreShift;
            if (pos != XAxis.XAxisPosition.TOP) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, mContent.left - offset, y, mTextPaint);
            }
            if (pos != XAxis.XAxisPosition.BOTTOM) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, mContent.right + offset, y, mTextPaint);
            }
        }

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : mLeftLabels)
            canvas.drawText(mAxisLeft.getFormattedLabel(v), valueToPx(mAxisLeft, v),
                    mContent.top - offset - fm.descent, mTextPaint);
        for (float v : mRightLabels)
            canvas.drawText(mAxisRight.getFormattedLabel(v), valueToPx(mAxisRight, v),
                    mContent.bottom + offset - fm.ascent, mTextPaint);
    }

    /** The value texts and icons at the bars' ends. */
    private void drawValues(Canvas canvas) {
        if (mData.getEntryCount() >= mMaxVisibleCount)
            return;
        float gap = 4f * mDensity;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled())
                continue;
            mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
            mTextPaint.setColor(Color.BLACK);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null)
                    continue;
                barRect(e);
                boolean positive = e.getY() >= 0;
                // Past the bar's end when drawn above the bar, else just inside it.
                boolean after = positive == mDrawValueAboveBar;
                float end = positive ? mBarRect.right : mBarRect.left;
                float x = after ? end + gap : end - gap;
                float midY = mBarRect.centerY();
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(after ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(AxisBase.formatNumber(e.getY()), x,
                            midY - (fm.ascent + fm.descent) / 2f, mTextPaint);
                }
                Drawable icon = e.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (16 * mDensity);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (16 * mDensity);
                    int ix = (int) x - w / 2;
                    int iy = (int) midY - h / 2;
                    icon.setBounds(ix, iy, ix + w, iy + h);
                    icon.draw(canvas);
                }
            }
        }
        mTextPaint.setTextSize(TEXT_SIZE_DP * mDensity);
    }

    private void drawLegend(Canvas canvas) {
        if (mLegendRows.isEmpty())
            return;
        float form = mLegend.getFormSize() * mDensity;
        float space = mLegend.getXEntrySpace() * mDensity;
        float line = legendLineHeight();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float y = mLegendTop;
        for (List<Integer> row : mLegendRows) {
            float rowWidth = -space;
            for (int i : row)
                rowWidth += space + legendEntryWidth(i);
            float x = mLegendLeft;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT)
                x += mLegendWidth - rowWidth;
            else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER)
                x += (mLegendWidth - rowWidth) / 2f;
            float midY = y + line / 2f;
            for (int i : row) {
                BarDataSet set = mData.getDataSetByIndex(i);
                mBarPaint.setColor(set.getColor());
                canvas.drawRect(x, midY - form / 2f, x + form, midY + form / 2f, mBarPaint);
                canvas.drawText(set.getLabel(), x + form + OFFSET_DP * mDensity,
                        midY - (fm.ascent + fm.descent) / 2f, mTextPaint);
                x += legendEntryWidth(i) + space;
            }
            y += line * 1.25f;
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap never selects anything in this stub unless a listener is set. In MPAndroidChart, a
        // tap highlights a bar whether or not a listener is set, as long as highlight-per-tap is
        // on. Drags and pinches are not handled here either.
        if (mSelectionListener == null || !hasEntries())
            return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selectAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Selects the bar whose row holds the tapped point and tells the listener; a tap beside every
     * bar, or on the bar already selected, clears the selection.
     */
    private void selectAt(float px, float py) {
        computeLayout();
        BarEntry hit = null;
        int hitSet = -1;
        if (mContent.contains(px, py)) {
            for (int i = 0; i < mData.getDataSetCount() && hit == null; i++) {
                BarDataSet set = mData.getDataSetByIndex(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    BarEntry e = set.getEntryForIndex(j);
                    if (e == null)
                        continue;
                    barRect(e);
                    if (py >= mBarRect.top && py <= mBarRect.bottom) {
                        hit = e;
                        hitSet = i;
                        break;
                    }
                }
            }
        }
        if (hit == null || isSelected(hitSet, hit)) {
            mSelected = null;
            mSelectionListener.onNothingSelected();
        } else {
            mSelected = new Highlight(hit.getX(), hit.getY(), hitSet);
            mSelectionListener.onValueSelected(hit, mSelected);
        }
        invalidate();
    }
}
