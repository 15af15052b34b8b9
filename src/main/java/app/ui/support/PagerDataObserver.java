/*
 * Turns adapter data-set changes into schedulePopulate, which defers the tab rebuild to the queue.
 */
package app.ui.support;

import android.database.DataSetObserver;

public class PagerDataObserver extends DataSetObserver {

    public final TabLayoutMediator mediator;

    public PagerDataObserver(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.schedulePopulate();
    }
}
