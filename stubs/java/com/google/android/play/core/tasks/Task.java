/* Stand-in for Play Core's com.google.android.play.core.tasks.Task (library not served here): the
 * outcome of a call to the Play Store service. Success listeners are called on the main thread,
 * posted to the main looper. */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A completed call: it holds either a result or an exception. Each success listener is called
 * once with the result, later, on the main looper; on a failed task it is never called.
 */
public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }
}
