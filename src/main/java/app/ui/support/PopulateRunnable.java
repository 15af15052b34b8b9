/*
 * Posted by schedulePopulate. It rebuilds tabs from the pager's adapter and current item as they
 * are when it runs.
 */
package app.ui.support;

public class PopulateRunnable implements Runnable
{
    public final TabLayoutMediator mediator;

    public PopulateRunnable(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void run() {
        mediator.populate(mediator.tabLayout, mediator.viewPager.getAdapter(), mediator.viewPager.getCurrentItem());
    }
}
