/*
 * Adapts a Kotlin function to a ContentObserver. Each onChange passes the selfChange flag to the
 * function, and it is delivered on the handler given to the constructor.
 */
package app.ui.support;

import android.database.ContentObserver;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ContentObserver that forwards content changes to a listener
 */

public final class ChangeObserver extends ContentObserver {

    public final Function1<? super Boolean, Unit> listener;

    public ChangeObserver(Function1<? super Boolean, Unit> listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override public void onChange(boolean selfChange) {
        listener.invoke(selfChange);
    }
}
