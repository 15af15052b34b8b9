/* Stand-in for daimajia's AndroidSwipeLayout com.daimajia.swipe.SwipeLayout (library not served here):
 * a FrameLayout whose last child (the surface) can be dragged aside to reveal the child bound to
 * that edge underneath. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * The last child is the surface; the children before it are the bottom views. Each bottom view is
 * bound to an edge: from its layout_gravity when inflated (left/start, right/end, top, bottom; a
 * bottom view without gravity goes to the right edge), or with {@link #addDrag}. Dragging the
 * surface away from an edge's opposite side reveals that edge's view; on release the surface
 * settles open when dragged past half of that view, else it closes.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    private boolean edgesFromLayout;
    // Current offset of the surface from its closed place, kept across layouts.
    private int surfaceOffsetX;
    private int surfaceOffsetY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Binds the view to the edge, adding it under the surface when it has no parent yet; a null
     * view unbinds the edge.
     */
    public void addDrag(DragEdge dragEdge, View child) {
        bindEdgesFromLayout();
        if (child == null) {
            dragEdges.remove(dragEdge);
        } else {
            if (child.getParent() == null) {
                addView(child, 0);
            }
            dragEdges.put(dragEdge, child);
        }
        close();
    }

    /**
     * Moves the surface back to its closed place at once.
     */
    public void close() {
        // The surface jumps back at once here, with no animation, whereas the library's plain
        // close() slides the surface closed smoothly.
        dragHelper.abort();
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(-surfaceOffsetX);
            surface.offsetTopAndBottom(-surfaceOffsetY);
        }
        surfaceOffsetX = 0;
        surfaceOffsetY = 0;
        invalidate();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindEdgesFromLayout();
    }

    private void bindEdgesFromLayout() {
        if (edgesFromLayout) {
            return;
        }
        edgesFromLayout = true;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int absolute = gravity == LayoutParams.UNSPECIFIED_GRAVITY
                    ? Gravity.NO_GRAVITY : Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
            DragEdge edge;
            if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                edge = DragEdge.Left;
            } else if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                edge = DragEdge.Right;
            } else if ((absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                edge = DragEdge.Top;
            } else if ((absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                edge = DragEdge.Bottom;
            } else {
                edge = DragEdge.Right;
            }
            if (!dragEdges.containsKey(edge)) {
                dragEdges.put(edge, child);
            }
        }
    }

    /**
     * Each bottom view stays fixed at its edge while the surface slides over it, whereas the
     * library's default show mode pulls the bottom view in alongside the surface.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            if (child.getParent() != this) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            switch (entry.getKey()) {
                case Left:
                    child.layout(getPaddingLeft(), child.getTop(), getPaddingLeft() + w, child.getTop() + h);
                    break;
                case Right:
                    child.layout(width - getPaddingRight() - w, child.getTop(), width - getPaddingRight(), child.getTop() + h);
                    break;
                case Top:
                    child.layout(child.getLeft(), getPaddingTop(), child.getLeft() + w, getPaddingTop() + h);
                    break;
                case Bottom:
                    child.layout(child.getLeft(), height - getPaddingBottom() - h, child.getLeft() + w, height - getPaddingBottom());
                    break;
            }
        }
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(surfaceOffsetX);
            surface.offsetTopAndBottom(surfaceOffsetY);
        }
    }

    private boolean dragsHorizontally() {
        return dragEdges.containsKey(DragEdge.Left) || dragEdges.containsKey(DragEdge.Right);
    }

    private int extent(DragEdge edge) {
        View child = dragEdges.get(edge);
        if (child == null) {
            return 0;
        }
        return edge == DragEdge.Left || edge == DragEdge.Right ? child.getMeasuredWidth() : child.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragEdges.isEmpty()) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || dragEdges.isEmpty()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && !dragEdges.isEmpty();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragsHorizontally() ? Math.max(extent(DragEdge.Left), extent(DragEdge.Right)) : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return dragsHorizontally() ? 0 : Math.max(extent(DragEdge.Top), extent(DragEdge.Bottom));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closed = child.getLeft() - surfaceOffsetX;
            if (!dragsHorizontally()) {
                return closed;
            }
            int offset = Math.max(-extent(DragEdge.Right), Math.min(extent(DragEdge.Left), left - closed));
            return closed + offset;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int closed = child.getTop() - surfaceOffsetY;
            if (dragsHorizontally()) {
                return closed;
            }
            int offset = Math.max(-extent(DragEdge.Bottom), Math.min(extent(DragEdge.Top), top - closed));
            return closed + offset;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            surfaceOffsetX += dx;
            surfaceOffsetY += dy;
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int closedLeft = releasedChild.getLeft() - surfaceOffsetX;
            int closedTop = releasedChild.getTop() - surfaceOffsetY;
            int targetX = 0;
            int targetY = 0;
            // Fling velocity plays no part here, and the cut-off is a fixed half of the bottom
            // view's size, whereas the library also opens or closes on a fast fling and uses
            // different fractions depending on whether the surface started open or closed.
            if (surfaceOffsetX > 0 && surfaceOffsetX * 2 > extent(DragEdge.Left)) {
                targetX = extent(DragEdge.Left);
            } else if (surfaceOffsetX < 0 && -surfaceOffsetX * 2 > extent(DragEdge.Right)) {
                targetX = -extent(DragEdge.Right);
            } else if (surfaceOffsetY > 0 && surfaceOffsetY * 2 > extent(DragEdge.Top)) {
                targetY = extent(DragEdge.Top);
            } else if (surfaceOffsetY < 0 && -surfaceOffsetY * 2 > extent(DragEdge.Bottom)) {
                targetY = -extent(DragEdge.Bottom);
            }
            dragHelper.settleCapturedViewAt(closedLeft + targetX, closedTop + targetY);
            invalidate();
        }
    }
}
