/* Stand-in for Play Core's com.google.android.play.core.tasks.OnSuccessListener (library not served
 * here). */
package com.google.android.play.core.tasks;

/**
 * Called with the result of a task that completed successfully.
 */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
