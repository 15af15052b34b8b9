package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.i.k.A_2;
import b.i.k.K;
import b.i.k.q_2;

public class PagerInsetsListener implements q_2 {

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
    public K a(View v, final K insets) {
        // First let the ViewPager itself try and consume them...
        final K applied = A_2.b(v, insets);
        // Nothing is passed to the children in this case.
        if (applied.e()) {
            // If the ViewPager consumed all insets, return now
            return applied;
        }

        // Dispatch the applied insets to each child separately, so the children
        // cannot consume them from each other, and keep track of the union of
        // the children's consumption
        final Rect res = this.insets;
        res.left = applied.b();
        res.top = applied.d();
        res.right = applied.c();
        res.bottom = applied.a();

        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Each child gets the same applied insets, never an earlier child's result.
            final K childInsets = A_2.a(pager.getChildAt(i), applied);
            // A side ends up as the smallest value any child left, e.g. left 24 with children
            // returning 24 and 0 gives 0.
            res.left = Math.min(childInsets.b(), res.left);
            res.top = Math.min(childInsets.d(), res.top);
            res.right = Math.min(childInsets.c(), res.right);
            res.bottom = Math.min(childInsets.a(), res.bottom);
        }

        return applied.a(res.left, res.top, res.right, res.bottom);
    }
}
