/*
 * Deferred step posted by adjustTabs: it clears pendingAdjust, then scrolls the strip to the
 * selected tab.
 */
package app.ui.support;

public class AdjustRunnable implements Runnable
{
    public final TabLayoutMediator mediator;

    public AdjustRunnable(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void run() {
        mediator.pendingAdjust = null;
        TabLayoutMediator.refreshSelectedTab(mediator);
    }
}
