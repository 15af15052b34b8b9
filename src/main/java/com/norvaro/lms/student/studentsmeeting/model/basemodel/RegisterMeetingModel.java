/*
 * Registers the logged-in user, or a parent's child, for one meeting by POSTing the meeting id
 * with school and student ids. RegisterMeeting stores the listener and the row position. The reply
 * replaces the static instance, and the listener receives that position, so it can update the
 * matching row and read the outcome through getInstance().getStatus().
 */
package com.norvaro.lms.student.studentsmeeting.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.studentsmeeting.model.RegisterMeetingStatus;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterMeetingModel  implements VolleyResponsable {
    private RegisterMeetingStatus status;
    private Context context;
    /**
     * Only the latest call's position is kept, so a reply to an earlier call reports the later
     * row.
     */
    int position;
    UpdatablePosition updatable;

    public static RegisterMeetingModel instance;

    public static RegisterMeetingModel getInstance() {
        if (instance == null)
            instance = new RegisterMeetingModel();
        return instance;
    }

    public void RegisterMeeting(Context context, WebServices service, String meetingId, int pos, UpdatablePosition updatable) {
        this.updatable = updatable;
        this.context = context;
        this.position=pos;
        Log.d(service.name(), Constants.SERVER + "/api/Meeting/Register");
        UserData userData=new UserData(context);
        final Map<String, String> params = new HashMap<>();
        // For a parent the child's user id goes as UId and the child's school as SchoolId.
        if (new UserData(context).getIsParent()) {
            params.put("UId", String.valueOf(userData.getChildUserId()));
        }
        params.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        params.put("StudentId", String.valueOf(userData.getUserId()));
        params.put("MeetingId", meetingId);
        // Without a connection no request is made, so this object calls neither callback.
        if (ConnectionDetector.getInstance().isConnectingToInternet(context))
            VolleyRequestManager.getInstance(context).pullJson(service, "post", this, Constants.SERVER + "/api/Meeting/Register", params, (Activity) context);
        else
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
    }


    @Override
    public void onJsonResponse(JSONObject response, WebServices service) {
        Gson gson;
        gson = new Gson();
        instance = gson.fromJson(response.toString(), RegisterMeetingModel.class);
        // The position passed is the one saved when the request was sent.
        updatable.updateWithPosion(service,position);

    }

    @Override
    public void onError(VolleyError error, WebServices service) {
        // Failures carry only the service, not the row position.
        updatable.error(service);

    }

    public RegisterMeetingStatus getStatus() {
        return status;
    }

    public void setStatus(RegisterMeetingStatus status) {
        this.status = status;
    }


}
