/*
 * Sends a POST for one page of available meetings and reports the outcome through an Updatable.
 * getAvialableMeetings stores the listener, builds form parameters from the saved user data, and
 * either starts the request or shows a no-connection dialog. On a reply, onJsonResponse parses the
 * JSON into a new object that replaces the static instance. Callers must therefore read results
 * through getInstance() once update is called.
 */
package com.norvaro.lms.student.studentsmeeting.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.studentsmeeting.model.AvialableMeetingsResults;
import com.norvaro.lms.student.studentsmeeting.model.AvialableMeetingsStatus;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AvialableMeetingsModel implements VolleyResponsable {
    private AvialableMeetingsStatus status;
    private AvialableMeetingsResults results;
    private Context context;
    Updatable updatable;

    /**
     * Holds whatever the last successful parse produced; Gson leaves updatable and context unset
     * on that object until the next request stores them.
     */
    public static AvialableMeetingsModel instance;

    public static AvialableMeetingsModel getInstance() {
        if (instance == null)
            instance = new AvialableMeetingsModel();
        return instance;
    }

    /**
     * The listener and context are stored on this object, so if a second call comes before the
     * first reply, both replies reach the second listener. The page number is sent as given, the
     * page size is fixed at 21, and both search fields are sent empty.
     */
    public void getAvialableMeetings(Context context, WebServices service, String currentPage, Updatable updatable) {
        this.updatable = updatable;
        this.context = context;
        Log.d(service.name(), Constants.SERVER + "/api/Meeting/AvailableList");
        final Map<String, String> params = new HashMap<>();
        // A parent asks on behalf of the child: the child's user id goes as UId and the child's
        // school as SchoolId. Other users send only their own school.
        if (new UserData(context).getIsParent()) {
            params.put("UId", String.valueOf(new UserData(context).getChildUserId()));
            params.put("SchoolId", new UserData(context).getChildSchoolId());
        } else {
            params.put("SchoolId", new UserData(context).getSchoolId());
        }
        params.put("StudentId", String.valueOf(new UserData(context).getUserId()));
        params.put("Status", "1");
        params.put("PageNumber", currentPage);
        params.put("PageSize", "21");
        params.put("SearchMeetingTitle", "");
        params.put("SearchMeetingPresenter", "");
        if (ConnectionDetector.getInstance().isConnectingToInternet(context))
            VolleyRequestManager.getInstance(context).pullJson(service, "post", this, Constants.SERVER + "/api/Meeting/AvailableList", params, (Activity) context);
        else
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
    }


    @Override
    public void onJsonResponse(JSONObject response, WebServices service) {
        Gson gson;
        try {
            gson = new Gson();
            instance = gson.fromJson(response.toString(), AvialableMeetingsModel.class);
            updatable.update(service);
        } catch (JsonSyntaxException ex) {
            // On malformed JSON the listener gets error(null) rather than the service.
            updatable.error(null);
        }
    }

    @Override
    public void onError(VolleyError error, WebServices service) {
        updatable.error(service);

    }


    public AvialableMeetingsStatus getStatus() {
        return status;
    }

    public void setStatus(AvialableMeetingsStatus status) {
        this.status = status;
    }

    public AvialableMeetingsResults getResults() {
        return results;
    }

    public void setResults(AvialableMeetingsResults results) {
        this.results = results;
    }
}
