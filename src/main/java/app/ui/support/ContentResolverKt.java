/*
 * Registers a ChangeObserver for a URI and all of its descendants. Because new Handler() binds to
 * the calling thread's Looper, callers must be on a Looper thread and keep the returned observer
 * to unregister it.
 */
package app.ui.support;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentResolverKt {

    public static final ContentObserver registerObserver(ContentResolver resolver, Uri uri, Function1<? super Boolean, Unit> observer) {
        ContentObserver changeObserver = new ChangeObserver(observer, new Handler());
        resolver.registerContentObserver(uri, true, changeObserver);
        return changeObserver;
    }
}
