/*
 * Forwards each of TabLayout's tab selection callbacks to the matching mediator method, where the
 * populating check and the pager sync happen. The mediator registers it in attach.
 */
package app.ui.support;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public final TabLayoutMediator mediator;

    public TabSelectedListener(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        mediator.onTabReselected(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        mediator.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        mediator.onTabUnselected(tab);
    }
}
