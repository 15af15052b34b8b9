/* Stand-in for EasyVideoPlayer's com.afollestad.easyvideoplayer.EasyVideoCallback (library not served
 * here). */
package com.afollestad.easyvideoplayer;

import android.net.Uri;

/**
 * Receives the player's events: loading, playing, pausing, buffering, errors and the end of the
 * video, plus the retry and submit actions.
 */
public interface EasyVideoCallback {
    void onStarted(EasyVideoPlayer player);

    void onPaused(EasyVideoPlayer player);

    void onPreparing(EasyVideoPlayer player);

    void onPrepared(EasyVideoPlayer player);

    void onBuffering(int percent);

    void onError(EasyVideoPlayer player, Exception e);

    void onCompletion(EasyVideoPlayer player);

    void onRetry(EasyVideoPlayer player, Uri source);

    void onSubmit(EasyVideoPlayer player, Uri source);
}
