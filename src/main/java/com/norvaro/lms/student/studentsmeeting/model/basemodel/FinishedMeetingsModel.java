/*
 * Fetches one page of finished meetings by POST and hands the outcome to an Updatable.
 * getFinishedMeetings saves the listener, builds form parameters from stored user data, and sends
 * the request only when a connection is reported; otherwise a dialog is shown. A parsed reply
 * replaces the static instance before update is called, so results must be read through
 * getInstance().
 */
package com.norvaro.lms.student.studentsmeeting.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.studentsmeeting.model.FinishedMeetingsResults;
import com.norvaro.lms.student.studentsmeeting.model.FinishedMeetingsStatus;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FinishedMeetingsModel implements VolleyResponsable {
    private FinishedMeetingsStatus status;
    private FinishedMeetingsResults results;
    private Context context;
    Updatable updatable;

    /**
     * Swapped for the Gson-built object on each parsed reply; its status and results are null when
     * the JSON lacks them.
     */
    public static FinishedMeetingsModel instance;

    public static FinishedMeetingsModel getInstance() {
        if (instance == null)
            instance = new FinishedMeetingsModel();
        return instance;
    }

    /**
     * currentPage becomes PageNumber unchanged, a page holds 21 rows, and the search fields are
     * empty. The stored listener is the one the next reply reaches, whichever call made the
     * request.
     */
    public void getFinishedMeetings(Context context, WebServices service,String currentPage, Updatable updatable) {
        this.updatable = updatable;
        this.context = context;
        Log.d(service.name(), Constants.SERVER + "/api/Meeting/FinishedList");
        final Map<String, String> params = new HashMap<>();
        // One UserData is read for the school, student and parent checks below.
        UserData userData = new UserData(context);
        if (userData.getIsParent()) {
            params.put("UId", String.valueOf(new UserData(context).getChildUserId()));
        }
        // Parents send the child's school and a UId; everyone else sends their own school and no
        // UId. StudentId is the logged-in user's id either way.
        params.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        params.put("StudentId", String.valueOf(userData.getUserId()));
        params.put("Status", "1");
        params.put("PageNumber", currentPage);
        params.put("PageSize", "21");
        params.put("SearchMeetingTitle", "");
        params.put("SearchMeetingPresenter", "");
        if (ConnectionDetector.getInstance().isConnectingToInternet(context))
            VolleyRequestManager.getInstance(context).pullJson(service, "post", this, Constants.SERVER + "/api/Meeting/FinishedList", params, (Activity) context);
        else
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
    }


    @Override
    public void onJsonResponse(JSONObject response, WebServices service) {
        Gson gson;
        // Every exception here, from parsing or from update, is reported to the listener as an
        // error.
        try {
            gson = new Gson();
            instance = gson.fromJson(response.toString(), FinishedMeetingsModel.class);
            updatable.update(service);
        } catch (Exception ex) {
            updatable.error(service);
        }
    }

    @Override
    public void onError(VolleyError error, WebServices service) {
        // Network failures keep the service, so the listener can tell a failed first page from a
        // failed load-more.
        updatable.error(service);
    }


    public FinishedMeetingsStatus getStatus() {
        return status;
    }

    public void setStatus(FinishedMeetingsStatus status) {
        this.status = status;
    }

    public FinishedMeetingsResults getResults() {
        return results;
    }

    public void setResults(FinishedMeetingsResults results) {
        this.results = results;
    }
}
