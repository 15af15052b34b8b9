/*
 * Draws a square calendar day cell with a background circle picked by mType. setmType and
 * setHasCircle store their value and invalidate, so onDraw runs again, paints the circle first and
 * the text over it. With NORMAL, or with hasCircle false, only the text is painted.
 */
package com.norvaro.lms.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A calendar day cell: as tall as it is wide, with a circle drawn behind the text whose look
 * follows the cell type (selected, today, a day with events, a Friday, a Friday of another month).
 * A NORMAL cell, or any cell with setHasCircle(false), draws no circle.
 */
public class SquareTextView extends AppCompatTextView {
    /**
     * Cell types for setmType; only the values 1 to 5 draw a circle.
     */
    public static final int NORMAL = 0;
    public static final int SELECTED_DATES = 1;
    public static final int TODY = 2;
    public static final int EVENT = 3;
    public static final int FRIDAY = 4;
    public static final int FRIDAY_NOT_IN_MONTH = 5;

    public int mType = NORMAL;
    public boolean hasCircle;

    /**
     * Both paints are shared by every case, and each case sets the colour it needs before drawing,
     * so no colour carries over from another cell type.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareTextView(Context context) {
        super(context);
        init();
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke in pixels; at density 3 it is 6 px wide.
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setmType(int mType) {
        this.mType = mType;
        invalidate();
    }

    public void setHasCircle(boolean hasCircle) {
        this.hasCircle = hasCircle;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle goes down before super.onDraw, so the day text is painted on top of it.
        if (hasCircle && mType != NORMAL) {
            drawCircle(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawCircle(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius so the outline stays inside the cell; a 48 px
        // cell with a 6 px stroke gives 24 - 6 = 18.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokePaint.getStrokeWidth();
        // A cell too small for the stroke draws no circle.
        if (radius <= 0) {
            return;
        }
        switch (mType) {
            case SELECTED_DATES:
                // Solid circle; the day text over it is white.
                fillPaint.setColor(Color.parseColor("#e8a739"));
                canvas.drawCircle(cx, cy, radius, fillPaint);
                break;
            case TODY:
                // Outline only, so today shows a ring rather than a disc.
                strokePaint.setColor(Color.parseColor("#e8a739"));
                canvas.drawCircle(cx, cy, radius, strokePaint);
                break;
            // A light fill first, then a darker grey outline over it.
            case EVENT:
                fillPaint.setColor(Color.parseColor("#EDEDED"));
                canvas.drawCircle(cx, cy, radius, fillPaint);
                strokePaint.setColor(Color.parseColor("#A7A7A7"));
                canvas.drawCircle(cx, cy, radius, strokePaint);
                break;
            case FRIDAY:
                fillPaint.setColor(Color.parseColor("#FCEEE2"));
                canvas.drawCircle(cx, cy, radius, fillPaint);
                break;
            case FRIDAY_NOT_IN_MONTH:
                fillPaint.setColor(Color.parseColor("#FBF6F1"));
                canvas.drawCircle(cx, cy, radius, fillPaint);
                break;
            // NORMAL, or any other value, draws nothing.
            default:
                break;
        }
    }
}
