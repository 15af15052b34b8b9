/*
 * Fetches a student's badge report and keeps the parsed result as a shared static instance.
 * getStudentBadge builds the request URL from the school and user ids in UserData. If the device
 * is online, it asks VolleyRequestManager for the JSON with this object as the callback; otherwise
 * it shows a no-connection dialog. onJsonResponse replaces the static instance with a newly parsed
 * object and then notifies the Updatable, so callers should call getInstance() again after the
 * update instead of keeping an older reference.
 */
package com.norvaro.lms.teacher.homeTeacher.models;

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
import com.norvaro.lms.common.Constants;

import org.json.JSONObject;

public class StudentBadgeModel implements VolleyResponsable {
    private Context context;
    private StudentBadgeStatus status;
    private String results;
    public static StudentBadgeModel instance;
    Updatable updatable;

    public static StudentBadgeModel getInstance() {
        if (instance == null) {
            instance = new StudentBadgeModel();
        }
        return instance;
    }
    public void getStudentBadge(Context context, WebServices webServices, Updatable updatable) {
        this.updatable = updatable;


        String url = Constants.SERVER + "/api/StudentsReports/StudentBadge?SchoolId=" + new UserData(context).getSchoolId();
        url = url + "&StudentId=" + String.valueOf(new UserData(context).getUserId());

        Log.d(webServices.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // The method is "post" with no body, because the ids travel in the query string. The
            // context is cast to Activity here, so it must be an Activity.
            VolleyRequestManager.getInstance(context).pullJson(webServices, "post", this, url, null, (Activity) context);
        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject response, WebServices webservice) {
        // Gson fills fields from matching JSON keys; fields with no matching key stay null in the
        // new instance.
        instance = new Gson().fromJson(response.toString(), StudentBadgeModel.class);
        updatable.update(WebServices.StudentBadge);

    }

    /**
     * On failure the Updatable is not called.
     */
    @Override
    public void onError(VolleyError e, WebServices webService) {


    }

    public StudentBadgeStatus getStatus() {
        return status;
    }

    public void setStatus(StudentBadgeStatus status) {
        this.status = status;
    }


    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

}
