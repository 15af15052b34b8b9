/* Stand-in for EasyVideoPlayer's com.afollestad.easyvideoplayer.EasyVideoPlayer (library not served
 * here): a FrameLayout around android.widget.VideoView that loads the source it is given, starts
 * playing once prepared, toggles play/pause on a tap, and reports its events to the callback. */
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Video player view. {@link #setSource(Uri)} loads a video; the callback hears onPreparing,
 * onPrepared, onStarted, onPaused, onBuffering, onCompletion and onError.
 */
public class EasyVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private EasyVideoCallback callback;
    private Uri source;
    private boolean prepared;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // Only the bare video view is added, with no controls of its own, so nothing here ever
        // calls the callback's onRetry or onSubmit. This is unlike the library, whose player shows
        // its own playback controls and retry and submit actions.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        if (callback != null) {
                            callback.onBuffering(percent);
                        }
                    }
                });
                if (callback != null) {
                    callback.onPrepared(EasyVideoPlayer.this);
                }
                start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) {
                    callback.onCompletion(EasyVideoPlayer.this);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                if (callback != null) {
                    callback.onError(EasyVideoPlayer.this,
                            new Exception("Preparing or playing the video failed (what " + what + ", extra " + extra + ")"));
                }
                return true;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads the video; playback starts by itself once it is prepared.
     */
    public void setSource(Uri source) {
        this.source = source;
        this.prepared = false;
        if (callback != null) {
            callback.onPreparing(this);
        }
        videoView.setVideoURI(source);
    }

    public Uri getSource() {
        return source;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return prepared && videoView.isPlaying();
    }

    public void start() {
        if (!prepared) {
            return;
        }
        videoView.start();
        if (callback != null) {
            callback.onStarted(this);
        }
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        videoView.pause();
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        videoView.stopPlayback();
        prepared = false;
        super.onDetachedFromWindow();
    }
}
