/*
 * Shows one YouTube video in an embedded player that can go full screen. onCreate inflates the
 * layout, stores the "YouTubeLink" extra in YouTubeID, finds the player view and calls
 * initYoutubePlayer. initYoutubePlayer ties the view to the activity lifecycle and adds a ready
 * listener that plays YouTubeID or shows a toast. It also adds a full-screen listener that locks
 * orientation to match the mode. extractYTId is a separate static helper that pulls the id part
 * out of a video URL.
 */
package com.norvaro.lms.student.ourValue.YouTube;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubePlayerActivity extends BaseActivity {
    public YouTubePlayerView youTubePlayerView;
    public YouTubePlayer youTubePlayer;
    public String YouTubeID;

    public static String extractYTId(String link) {
        String videoID = "";
        if (!TextUtils.isEmpty(link)){
            link = link.replace("\\r\\n","");
        }
        Pattern compiledPattern = Pattern.compile(".*(?:youtu.be\\/|v\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*");
        Matcher matcher = compiledPattern.matcher(link);
        if(matcher.matches()){
            videoID = matcher.group(1);
        }
        else
            videoID = null;
        return videoID;
    }

    private void initYoutubePlayer(){
        // Registering the view as a lifecycle observer lets it react to the activity's lifecycle
        // events without manual calls.
        getLifecycle().addObserver(youTubePlayerView);
        AbstractYouTubePlayerListener listener=new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Keeps the ready player in the field, because the view only hands it out through
                // this callback.
                YouTubePlayerActivity.this.youTubePlayer=youTubePlayer;
                if (!TextUtils.isEmpty(YouTubeID)) {
                    // The value from the intent extra is passed unchanged as the video id,
                    // starting at second 0.
                    youTubePlayer.loadVideo(YouTubeID, 0);
                }else
                    App.Toast("رابط الفيديو غير صالح ");
            }
        };
        youTubePlayerView.addYouTubePlayerListener(listener);
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // Landscape is requested before the view grows to full screen, so the enlarged
                // player is laid out in the new orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                youTubePlayerView.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                youTubePlayerView.exitFullScreen();
            }
        });
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_screen);

        // A missing or empty "YouTubeLink" extra is not rejected here. onReady reports it later
        // with a toast.
        YouTubeID=getIntent().getExtras().getString("YouTubeLink");

        youTubePlayerView= findViewById(R.id.youtube_player_view);
        initYoutubePlayer();
    }

}
