/*
 * Keeps a TabLayout in step with a ViewPager. Tabs are built from the adapter's page titles, a
 * selected tab moves the pager and a page change moves the tab, and tabs are rebuilt whenever the
 * adapter's data or the adapter itself changes. The tab mode is picked by measuring each tab's
 * natural width: fixed and filled when every tab fits an equal share, scrollable and centered
 * otherwise. Rebuilds, mode adjustments and deferred scrolls are posted to the TabLayout's queue
 * and tracked in pending fields. The populating flag mutes tab callbacks while tabs are removed
 * and re-added.
 */
package app.ui.support;

import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * customed tab-layout mediator
 * it links a tab layout to a view pager and fits the tab mode to the tab widths
 */

public class TabLayoutMediator
{
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * When true, each rebuild also re-evaluates the tab mode through scrollToPosition. When false,
     * a rebuild only restores the previous scroll offset in scrollable mode.
     */
    public boolean autoScroll = false;

    /**
     * True only inside populate, so the selection events fired by removing, adding and selecting
     * tabs never reach the pager or the external listener.
     */
    public boolean populating;
    /**
     * Runnables posted to tabLayout. The cancel methods remove them from the queue and null the
     * fields, and the adjust and scroll runnables null their own field when they run.
     */
    public Runnable pendingPopulate;
    public Runnable pendingAdjust;
    public Runnable pendingScroll;
    public DataSetObserver pagerObserver;
    public TabLayout.OnTabSelectedListener tabSelectionListener;
    public PageChangeListener pageChangeListener;
    public ViewPager.OnAdapterChangeListener adapterChangeListener;
    /**
     * Receives tab select, unselect and reselect events after the mediator handles them, but never
     * while populating.
     */
    public TabLayout.OnTabSelectedListener externalListener;

    /**
     * Rejects a pager with no adapter up front. The listeners are created before attach because
     * attach registers them.
     */
    public TabLayoutMediator(TabLayout tabLayout, ViewPager viewPager)
            throws IllegalArgumentException
    {
        if (viewPager.getAdapter() == null)
        {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        } else
        {
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
            pagerObserver = new PagerDataObserver(this);
            tabSelectionListener = new TabSelectedListener(this);
            pageChangeListener = new PageChangeListener(tabLayout);
            adapterChangeListener = new AdapterChangeListener(this);
            attach(tabLayout, viewPager);
            return;
        }
    }

    /**
     * Chooses the tab mode for the current tab widths. The layout is first made scrollable and
     * centered, and the previous mode is kept to decide how to restore scrolling. Here pos is a
     * horizontal scroll offset in pixels, not a tab index.
     */
    public void adjustTabs(TabLayout tabLayout, int pos) {

        int mode = tabLayout.getTabMode();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        int type = computeMode(tabLayout);
        // Drops any earlier queued adjust so at most one is pending; a new one may be posted
        // below.
        this.cancelAdjust();

        if (type == TabLayout.MODE_FIXED) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            // The first child, cast to LinearLayout, holds the tab views; its content is centered
            // horizontally.
            LinearLayout parent = (LinearLayout) tabLayout.getChildAt(0);
            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            // If the layout was already scrollable, the old scroll offset is simply restored. If
            // it was fixed, the scroll to the selected tab is posted so it runs on a later queue
            // pass rather than inside this call.
            if (mode == TabLayout.MODE_SCROLLABLE) {
                tabLayout.scrollTo(pos, 0);
            } else {
                pendingAdjust = new AdjustRunnable(this);
                this.tabLayout.post(pendingAdjust);
            }
        }
    }

    /**
     * Static entry used by AdjustRunnable to reach scrollToSelectedTab.
     */
    public static void refreshSelectedTab(TabLayoutMediator tabLayoutMediator) {
        tabLayoutMediator.scrollToSelectedTab();
    }

    /**
     * Moves the strip's scroll and indicator onto the selected tab with zero offset.
     */
    public final void scrollToSelectedTab() {
        tabLayout.setScrollPosition(tabLayout.getSelectedTabPosition(), 0.0f, false);
    }

    /**
     * Returns MODE_SCROLLABLE when the tabs' natural widths don't fit the padded width, and
     * MODE_FIXED otherwise. The total must be under the width, and the widest tab must be under an
     * equal share, since fixed mode gives every tab the same width. For example, with width 300
     * and three tabs of 80, 90 and 120, the total is 290, but 120 ≥ 100, so the result is
     * scrollable.
     */
    public int computeMode(TabLayout tabLayout) {

        int mode = TabLayout.MODE_FIXED;
        LinearLayout parent = (LinearLayout) tabLayout.getChildAt(0);
        int childCount = parent.getChildCount();
        int w = tabLayout.getMeasuredWidth() - tabLayout.getPaddingLeft() - tabLayout.getPaddingRight();
        int h = tabLayout.getMeasuredHeight() - tabLayout.getPaddingTop() - tabLayout.getPaddingBottom();
        // An empty strip counts as fixed. Returning here also keeps the later division by
        // childCount from dividing by zero.
        if (childCount == 0) return TabLayout.MODE_FIXED;

        // calculate VIEW sizes
        int maxSize = 0, totalSize = 0;
        int measureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // A width spec of 0 equals UNSPECIFIED with size 0, so each child reports its
            // unconstrained width at the exact padded height.
            child.measure(0, measureSpec);
            int size = child.getMeasuredWidth();
            totalSize += size;
            maxSize = Math.max(maxSize, size);
        }

        if (totalSize >= w || maxSize >= w / childCount) mode = TabLayout.MODE_SCROLLABLE;


        return mode;
    }

    /**
     * Builds the tabs first, then registers the data observer on the adapter, the page and
     * adapter-change listeners on the pager, and the selection listener on the tab layout.
     */
    public void attach(TabLayout tabLayout, ViewPager viewPager) {

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        } else {
            this.populate(tabLayout, adapter, viewPager.getCurrentItem());

            viewPager.getAdapter().registerDataSetObserver(this.pagerObserver);
            viewPager.addOnPageChangeListener(this.pageChangeListener);
            viewPager.addOnAdapterChangeListener(this.adapterChangeListener);

            tabLayout.addOnTabSelectedListener(this.tabSelectionListener);
        }
    }

    public void populate(TabLayout tabLayout, PagerAdapter pager, int viewPagerItem) {
        // The try/finally clears populating even if the adapter or a tab call throws.
        try {
            populating = true;
            int tabPosition = tabLayout.getSelectedTabPosition();
            // Saved before the tabs are removed so it can be put back after the rebuild.
            int scrollPos = tabLayout.getScrollX();
            tabLayout.removeAllTabs();
            if (pager != null) {
                int adapterCount = pager.getCount();
                for (int i = 0; i < adapterCount; ++i) {
                    TabLayout.Tab tab = createTab(tabLayout, pager, i); // create tab
                    // Added without being selected, so the selection is set once, below.
                    tabLayout.addTab(tab, false); // add tab
                    configureTab(tab); // configure tab
                }
                // Clamps to the last page: with 3 pages, item 5 becomes 2. With 0 pages it becomes
                // -1, so nothing is selected.
                viewPagerItem = Math.min(viewPagerItem, adapterCount - 1);
                if (viewPagerItem >= 0) tabLayout.getTabAt(viewPagerItem).select();
            }

            if (autoScroll) scrollToPosition(scrollPos);
            else {
                if (tabLayout.getTabMode() == TabLayout.MODE_SCROLLABLE)
                    tabLayout.scrollTo(scrollPos, 0);
            }
        } finally {populating = false;}
    }

    /**
     * Hook that returns the tab for one page. Populate adds it and then calls configureTab on it.
     */
    public TabLayout.Tab createTab(TabLayout tabLayout, PagerAdapter pager, int viewPagerItem) {
        TabLayout.Tab tab = newTab(tabLayout, pager, viewPagerItem);
        return tab;
    }

    /**
     * Cancels any queued adjust and rebuild, then posts one fresh rebuild. Several data changes
     * arriving before the queue runs therefore collapse into a single populate.
     */
    public void schedulePopulate() {
        cancelAdjust();
        cancelPopulate();
        if (pendingPopulate == null) pendingPopulate = new PopulateRunnable(this);
        tabLayout.post(pendingPopulate);
    }

    public TabLayout.Tab newTab(TabLayout tabLayout, PagerAdapter pager, int viewPagerItem) {
        TabLayout.Tab tab = tabLayout.newTab(); // create new tab
        // only populate tab from view pager. Let it configure in child class
        tab.setText(pager.getPageTitle(viewPagerItem)); // set tab title
        return tab;
    }

    /**
     * Subclass hook called for each tab after it is added. By default it only runs
     * ensureCustomView.
     */
    public void configureTab(TabLayout.Tab tab) {
        ensureCustomView(tab); // ensure custom view
    }

    public void ensureCustomView(TabLayout.Tab tab) {
        // A tab that already has a custom view is left untouched.
        if (tab.getCustomView() != null) return;
        tab.setCustomView(null); // use default
    }

    /**
     * Ignores changes from any pager except the attached one. Moves the data observer from the old
     * adapter to the new one and rebuilds; a null new adapter just clears the tabs.
     */
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (this.viewPager != viewPager) return;
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(this.pagerObserver);
        }
        if (newAdapter != null) newAdapter.registerDataSetObserver(this.pagerObserver);
        this.populate(this.tabLayout, newAdapter, this.viewPager.getCurrentItem());
    }

    /**
     * Removes the queued rebuild and nulls the field; it does nothing when none is queued.
     */
    public void cancelPopulate() {
        if (pendingPopulate != null) {
            tabLayout.removeCallbacks(pendingPopulate);
            pendingPopulate = null;
        }
    }

    /**
     * Same for a queued adjust, so a stale scroll to the selected tab never runs.
     */
    public void cancelAdjust() {
        if (pendingAdjust != null) {
            tabLayout.removeCallbacks(pendingAdjust);
            pendingAdjust = null;
        }
    }

    /**
     * Re-evaluates the tab mode while keeping a scroll offset; a negative offset means the current
     * scroll X. The call is ignored while a deferred scroll is queued. Before layout,
     * computeMode's measured sizes may not be set, so the work is posted instead.
     */
    public void scrollToPosition(int scrollPos) {

        if (pendingScroll != null) return;
        if (scrollPos < 0) scrollPos = tabLayout.getScrollX();
        if (ViewCompat.isLaidOut(tabLayout)) {
            adjustTabs(tabLayout, scrollPos);
        } else {
            pendingScroll = new ScrollRunnable(this, scrollPos);
            tabLayout.post(pendingScroll);
        }
    }

    /**
     * Removes a queued deferred scroll and nulls the field so scrollToPosition can queue again.
     */
    public void cancelScroll() {

        if (pendingScroll != null) {
            tabLayout.removeCallbacks(pendingScroll);
            pendingScroll = null;
        }
    }

    /**
     * Outside populate, a selected tab moves the pager to that page, drops any queued adjust, and
     * then notifies the external listener.
     */
    public void onTabSelected(TabLayout.Tab tab) {
        // ignore while populating
        if (populating) return;
        viewPager.setCurrentItem(tab.getPosition());
        cancelAdjust();
        if (externalListener != null) externalListener.onTabSelected(tab);
    }

    public void onTabUnselected(TabLayout.Tab tab) {

        // ignore while populating
        if (populating) return;
        // call external listener
        if (externalListener != null) externalListener.onTabUnselected(tab);
    }

    public void onTabReselected(TabLayout.Tab tab) {

        if (populating) return;
        if (externalListener != null) externalListener.onTabReselected(tab);
    }

    /**
     * Does nothing if the value is unchanged. Turning it on re-evaluates the mode now from the
     * current scroll (-1); turning it off cancels a queued scroll.
     */
    public void setAutoScroll(boolean autoScroll) {

        if (this.autoScroll == autoScroll) return;
        this.autoScroll = autoScroll;
        if (this.autoScroll) scrollToPosition(-1);
        else cancelScroll();
    }

    /**
     * Reflective access to TabLayout's declared selectTab(Tab, boolean), which lets the caller
     * decide whether the indicator moves. The method is looked up and made accessible once, when
     * the class initializes. If it is not found, initialization fails with the wrapped
     * NoSuchMethodException.
     */
    static class TabSelectReflection
    {
        public static final Method selectTabMethod = findMethod(TabLayout.class, "selectTab", new Class[]{TabLayout.Tab.class, Boolean.TYPE});

        public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {

            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        public static void invokeSelectTab(TabLayout tabLayout, TabLayout.Tab tab, boolean updateIndicator) {
            try {
                selectTabMethod.invoke(tabLayout, tab, updateIndicator);
            } catch (IllegalAccessException e) {
                new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // An exception thrown inside selectTab is rethrown by unwrapInvocationException.
                throw unwrapInvocationException(e);
            }
        }

        /**
         * Always throws: an unchecked cause is rethrown as is, and any other cause is wrapped in
         * IllegalStateException. The RuntimeException return type only lets callers put throw
         * before the call.
         */
        public static RuntimeException unwrapInvocationException(InvocationTargetException e) {

            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            else throw new IllegalStateException(cause);
        }
    }

    /**
     * Moves the tab indicator and selection as the pager scrolls. The tab layout is held through a
     * WeakReference so this pager-registered listener doesn't keep it reachable, and every
     * callback does nothing once it is gone.
     */
    protected static class PageChangeListener implements ViewPager.OnPageChangeListener
    {
        public final WeakReference<TabLayout> tabLayoutRef;
        /**
         * Current and previous scroll states. Together they tell a user drag (dragging, or
         * settling after a drag) from a programmatic change (settling after idle).
         */
        public int scrollState;
        public int previousScrollState;

        public PageChangeListener(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The old state must be saved before the new one is stored, or the settling-after-drag
            // test can never succeed.
            previousScrollState = this.scrollState;
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            TabLayout tabLayout = tabLayoutRef.get();
            // Only user scrolls move the indicator continuously. It follows the position plus the
            // fraction, so page 1 at offset 0.5 sits halfway to tab 2.
            if (tabLayout != null && isUserScrolling()) tabLayout.setScrollPosition(position, positionOffset, scrollState == ViewPager.SCROLL_STATE_DRAGGING || scrollState == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_DRAGGING);
        }

        public final boolean isUserScrolling() {

            return scrollState == ViewPager.SCROLL_STATE_DRAGGING || scrollState == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_DRAGGING;
        }

        @Override
        public void onPageSelected(int position) {

            // Selection goes through the reflective selectTab because the public select() takes no
            // indicator flag.
            TabLayout tabLayout = tabLayoutRef.get();
            // Skipped if the tab is already selected. The indicator is updated here only when
            // idle or settling from idle, because during a drag onPageScrolled already moves it.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) TabSelectReflection.invokeSelectTab(tabLayout, tabLayout.getTabAt(position), scrollState == ViewPager.SCROLL_STATE_IDLE || scrollState == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
