/* Stand-in for rtl-viewpager's com.duolingo.open.rtlviewpager.RtlViewPager (library not served here):
 * an androidx ViewPager that, in a right-to-left layout, shows page 0 at the right and swipes
 * towards the left. Callers keep using logical positions: the adapter, setCurrentItem,
 * getCurrentItem and the page-change listeners all see them. */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * In a left-to-right layout this behaves as a plain ViewPager. In a right-to-left one the pages
 * are laid out in reverse: physical position p holds logical page count-1-p.
 */
public class RtlViewPager extends ViewPager {
    private final Map<OnPageChangeListener, OnPageChangeListener> wrappedListeners = new HashMap<>();
    private ReversingAdapter reversingAdapter;
    // The direction the pages are currently laid out in; it follows the resolved layout direction.
    private boolean rtl;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return rtl;
    }

    /**
     * Maps a logical position to the physical one and back (the mapping is its own inverse).
     */
    private int convert(int position) {
        if (reversingAdapter == null || !isRtl()) {
            return position;
        }
        int count = reversingAdapter.getCount();
        return count == 0 ? position : count - 1 - position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (reversingAdapter != null) {
            reversingAdapter.detach();
        }
        reversingAdapter = adapter == null ? null : new ReversingAdapter(adapter);
        super.setAdapter(reversingAdapter);
        if (reversingAdapter != null) {
            super.setCurrentItem(convert(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return reversingAdapter == null ? null : reversingAdapter.delegate;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapped = new ReversingListener(listener);
        wrappedListeners.put(listener, wrapped);
        super.addOnPageChangeListener(wrapped);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapped = wrappedListeners.remove(listener);
        super.removeOnPageChangeListener(wrapped != null ? wrapped : listener);
    }

    /**
     * When the resolved direction flips, the pages are laid out again and the logical page stays
     * shown.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (nowRtl == rtl) {
            return;
        }
        int logical = getCurrentItem();
        rtl = nowRtl;
        if (reversingAdapter != null) {
            reversingAdapter.notifyDataSetChanged();
            super.setCurrentItem(convert(logical), false);
        }
    }

    /**
     * Presents the caller's adapter with its positions reversed while the layout is RTL.
     */
    private class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;
        // Logical position of each page object, as last instantiated or repositioned.
        private final Map<Object, Integer> logicalPositions = new IdentityHashMap<>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversingAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                ReversingAdapter.this.notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void detach() {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int logical = convert(position);
            Object object = delegate.instantiateItem(container, logical);
            logicalPositions.put(object, logical);
            return object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Integer logical = logicalPositions.remove(object);
            delegate.destroyItem(container, logical != null ? logical : convert(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, convert(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        /**
         * The page keeps its logical position unless the caller's adapter moves or drops it;
         * the physical position is worked out against the current count and direction.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            int answer = delegate.getItemPosition(object);
            if (answer == POSITION_NONE) {
                return POSITION_NONE;
            }
            Integer logical = logicalPositions.get(object);
            if (answer != POSITION_UNCHANGED) {
                logical = answer;
            }
            if (logical == null) {
                return answer;
            }
            logicalPositions.put(object, logical);
            return convert(logical);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(convert(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(convert(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }

    /**
     * Passes page events on in logical positions. Between physical pages p and p+1 at offset o
     * lie logical pages count-1-p and count-2-p, so the logical position is count-2-p at offset
     * 1-o.
     */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (reversingAdapter == null || !isRtl()) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (positionOffset == 0f) {
                listener.onPageScrolled(convert(position), 0f, 0);
            } else {
                listener.onPageScrolled(convert(position) - 1, 1f - positionOffset,
                        Math.max(0, width - positionOffsetPixels));
            }
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
