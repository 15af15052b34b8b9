/*
 * Plays the video whose address arrives in the intent, using EasyVideoPlayer with this activity as
 * its callback. Without an address it shows a toast and goes back instead of setting a source.
 * Most player callbacks do nothing or only write debug logs, and playback is paused when the
 * activity pauses.
 */
package com.norvaro.lms.student.enrichments.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.BaseActivity;

public class MyPlayerActivity extends BaseActivity implements EasyVideoCallback {

    public EasyVideoPlayer player;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        player = findViewById(R.id.player);
        player.setCallback(this);


        // The address comes from the VideoUrl intent extra. A null or empty value skips setting a
        // source.
        url = getIntent().getStringExtra("VideoUrl");

        if (TextUtils.isEmpty(url)) {

            // The Runnable passed with the toast calls BaseActivity's back handling, so the player
            // screen is left when there is no address.
            App.Toast("لا يمكن تشغيل الرابط , الرابط غير موجود", new Runnable() {
                @Override
                public void run() {
                    MyPlayerActivity.super.onBackPressed();
                }
            }, Toast.LENGTH_LONG);
        } else {
            Uri uri = Uri.parse(url);

            player.setSource(uri);
        }


    }


    @Override
    public void onStarted(EasyVideoPlayer player) {
    }

    @Override
    public void onPaused(EasyVideoPlayer player) {
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onPreparing()");
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onPrepared()");
    }

    @Override
    public void onBuffering(int percent) {
        Log.d("EVP-Sample", "onBuffering(): " + percent + "%");
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onCompletion()");
    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {
    }


    @Override
    public void onPause() {
        // The player is paused before super.onPause. Any exception from pause is swallowed, so the
        // lifecycle call still completes.
        try {
            if (player != null)
                player.pause();
        } catch (Exception ignored) {
        }
        super.onPause();
    }
}
