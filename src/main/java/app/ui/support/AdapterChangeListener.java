/*
 * Relays ViewPager adapter swaps to the mediator. The mediator ignores other pagers, moves its
 * data observer to the new adapter and rebuilds the tabs.
 */
package app.ui.support;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AdapterChangeListener implements ViewPager.OnAdapterChangeListener
{
    public final TabLayoutMediator mediator;

    public AdapterChangeListener(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {

        mediator.onAdapterChanged(viewPager, oldAdapter, newAdapter);
    }
}
