package com.norvaro.lms.common;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the social models. The queue is built on the application
 * context, so it outlives the screen that first asked for it.
 */
public class BackEnd {

    private static BackEnd instance;
    private final Context context;
    private RequestQueue requestQueue;

    private BackEnd(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BackEnd getInstance(Context context) {
        if (instance == null) {
            instance = new BackEnd(context);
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
     * Queues the request with the tag it already has. Callers cancel with cancelAll(""), which
     * leaves untagged requests alone.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
