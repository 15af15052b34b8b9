/*
 * Deferred scrollToPosition step: it clears pendingScroll so later calls can queue again, then
 * re-evaluates the tab mode.
 */
package app.ui.support;

public class ScrollRunnable implements Runnable
{
    public final int position;
    public final TabLayoutMediator mediator;

    public ScrollRunnable(TabLayoutMediator mediator, int position) {
        this.mediator = mediator;
        this.position = position;
    }

    @Override
    public void run() {

        mediator.pendingScroll = null;
        mediator.adjustTabs(mediator.tabLayout, position);
    }
}
