package com.norvaro.lms.student.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norvaro.lms.student.ourValue.YouTube.YouTubePlayerActivity;

import java.util.Map;

/**
 * Small helpers shared by the student screens.
 */
public class Utils {

    /**
     * The YouTube video id of link, or null when link is no YouTube address (the same rule the
     * YouTube player screen applies).
     */
    public static String extractYTId(String link) {
        if (link == null) {
            return null;
        }
        return YouTubePlayerActivity.extractYTId(link);
    }

    /**
     * The "360p" stream of a Vimeo video, else any stream it has; null when it has none.
     */
    public static String streamUrl(Map<String, String> streams) {
        String url = streams.get("360p");
        return url != null || streams.isEmpty() ? url : streams.values().iterator().next();
    }

    /**
     * dp density-independent pixels in pixels on this screen, rounded.
     */
    public static int getDp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Hides the keyboard from the focused view of activity, if any.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
