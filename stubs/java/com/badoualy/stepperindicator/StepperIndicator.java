/* Stand-in for stepper-indicator's com.badoualy.stepperindicator.StepperIndicator (library not served
 * here): a row of numbered step circles joined by lines, following a ViewPager's page and reporting
 * taps on a step. */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps before the current one are drawn filled, the current one with a thick ring and the later
 * ones with a thin ring. Steps are spread evenly over the width, the first at the start side of
 * the layout direction.
 */
public class StepperIndicator extends View {

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    private static final int COLOR_DONE = Color.parseColor("#009688");
    private static final int COLOR_TODO = Color.parseColor("#BDBDBD");

    private final List<OnStepClickListener> stepClickListeners = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float radius;
    private int stepCount;
    private int currentStep;
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentStep(position);
        }
    };

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /**
     * Shows one step per page of the pager's adapter, less the last page when keepLastPage is
     * true (a closing page that is no step), and follows the pager's current page.
     */
    public void setViewPager(ViewPager pager, boolean keepLastPage) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("The ViewPager needs an adapter before it is set on the indicator");
        }
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        stepCount = Math.max(0, adapter.getCount() - (keepLastPage ? 1 : 0));
        pager.addOnPageChangeListener(pageListener);
        setCurrentStep(pager.getCurrentItem());
        requestLayout();
    }

    /**
     * A step equal to the step count marks every step done.
     */
    public void setCurrentStep(int step) {
        currentStep = Math.max(0, Math.min(step, stepCount));
        invalidate();
    }

    public void addOnStepClickListener(OnStepClickListener listener) {
        if (listener != null && !stepClickListeners.contains(listener)) {
            stepClickListeners.add(listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + 8 * density) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float stepCenterX(int step) {
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float x = stepCount <= 1 ? (left + right) / 2f : left + (right - left) * step / (stepCount - 1);
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? left + right - x : x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i + 1 < stepCount; i++) {
            linePaint.setColor(i < currentStep ? COLOR_DONE : COLOR_TODO);
            float a = stepCenterX(i);
            float b = stepCenterX(i + 1);
            float dir = Math.signum(b - a);
            canvas.drawLine(a + dir * radius, cy, b - dir * radius, cy, linePaint);
        }
        for (int i = 0; i < stepCount; i++) {
            float cx = stepCenterX(i);
            if (i < currentStep) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(COLOR_DONE);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth((i == currentStep ? 3 : 1.5f) * density);
                circlePaint.setColor(i == currentStep ? COLOR_DONE : COLOR_TODO);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(i == currentStep ? COLOR_DONE : COLOR_TODO);
            }
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(i + 1), cx, baseline, textPaint);
        }
    }

    /**
     * The step whose centre is nearest to x, if x lies within that step's share of the width;
     * -1 otherwise.
     */
    private int stepAt(float x) {
        int nearest = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < stepCount; i++) {
            float d = Math.abs(stepCenterX(i) - x);
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        float reach = stepCount <= 1 ? getWidth() : Math.max(2 * radius, Math.abs(stepCenterX(1) - stepCenterX(0)) / 2f);
        return best <= reach ? nearest : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stepClickListeners.isEmpty() || stepCount == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int step = stepAt(event.getX());
                if (step >= 0) {
                    performClick();
                    for (OnStepClickListener listener : new ArrayList<>(stepClickListeners)) {
                        listener.onStepClicked(step);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
