package com.norvaro.lms.common.helpers.volley;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the Volley request queue of VolleyRequestManager. The queue is built on the application
 * context, so it outlives the screen that first asked for it.
 */
public class VolleyController {

    public static final String TAG = VolleyController.class.getSimpleName();

    private static VolleyController instance;
    private final Context context;
    private RequestQueue requestQueue;

    private VolleyController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized VolleyController getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyController(context);
        }
        return instance;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * Tags the request so the queue can cancel it by tag; an empty tag gives TAG.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }
}
