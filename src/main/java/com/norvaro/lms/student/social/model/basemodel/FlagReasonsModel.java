/*
 * Fetches the flag reasons for one abuse id from the server and keeps the parsed reply as a shared
 * static instance. A caller gets the singleton and calls getFlagReasons with a callback. When the
 * JSON reply arrives, Gson builds a fresh FlagReasonsModel from it, that object replaces the
 * static instance, and the callback stored on the requesting object is told to update. Status and
 * results should therefore be read through getInstance() once update fires. Without a connection
 * no request is made and a no-internet dialog is shown instead.
 */
package com.norvaro.lms.student.social.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.FlagReasonsResult;
import com.norvaro.lms.student.social.model.FlagReasonsStatus;
import com.norvaro.lms.common.Constants;

import java.util.List;

import org.json.JSONObject;

public class FlagReasonsModel implements VolleyResponsable {
    private int position;
    private FlagReasonsStatus status;
    private List<FlagReasonsResult> results = null;
    private Updatable updatable;
    private Context context;
    /**
     * Public, and replaced on every successful reply, so a reference taken before a request keeps
     * the old data.
     */
    public static FlagReasonsModel instance;

    public static FlagReasonsModel getInstance() {
        if (instance == null)
            instance = new FlagReasonsModel();
        return instance;
    }

    public void getFlagReasons(Context context, WebServices webServices, String abuseId, Updatable updatable) {
        // Stored first so the response handlers on this same object can reach it.
        this.updatable=updatable;
        // The abuse id is the last path segment, so "7" requests .../GetFlagReasons/7.
        String url = Constants.SERVER + "/api/Social/GetFlagReasons/" + abuseId;
        Log.d(webServices.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // context is cast to Activity here, so a non-Activity context throws
            // ClassCastException.
            VolleyRequestManager.getInstance(context).pullJson(webServices, "getCalendarFragment", this, url, null, (Activity) context);

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject response, WebServices webServices) {
        // Gson fills status and results from matching JSON keys into a new object, while this
        // object still holds the callback used on the next line.
        instance = new Gson().fromJson(response.toString(), FlagReasonsModel.class);
        this.updatable.update(webServices);
    }

    @Override
    public void onError(VolleyError error, WebServices webServices) {
        this.updatable.error(webServices);
    }
    public FlagReasonsStatus getStatus() {
        return status;
    }

    public void setStatus(FlagReasonsStatus status) {
        this.status = status;
    }

    public List<FlagReasonsResult> getResults() {
        return results;
    }

    public void setResults(List<FlagReasonsResult> results) {
        this.results = results;
    }
}
