package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Reused on every call, so its values hold only until the next dispatch.
     */
    public final Rect insets;
    public final ViewPager pager;

    public PagerInsetsListener(final ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, final WindowInsetsCompat insets) {
        // First let the ViewPager itself try and consume them...
        final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);
        // Nothing is passed to the children in this case.
        if (applied.isConsumed()) {
            // If the ViewPager consumed all insets, return now
            return applied;
        }

        // Dispatch the applied insets to each child separately, so the children
        // cannot consume them from each other, and keep track of the union of
        // the children's consumption
        final Rect res = this.insets;
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();

        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Each child gets the same applied insets, never an earlier child's result.
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            // A side ends up as the smallest value any child left, e.g. left 24 with children
            // returning 24 and 0 gives 0.
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }
}
