/*
 * Reports a flag on an item to the server. addFlag turns the id and the chosen FlagReasonsResult
 * into form parameters and, when a connection is found, hands them to VolleyRequestManager as a
 * post with this object as the response handler. onJsonResponse parses the reply into a new
 * AddFlagModel that becomes the shared instance, then calls update; onError calls error.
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
import com.norvaro.lms.student.social.model.AddFlagStatus;
import com.norvaro.lms.student.social.model.FlagReasonsResult;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddFlagModel implements VolleyResponsable{

    private Context context;
    private int position;
    public static AddFlagModel instance;
    private AddFlagStatus status;
    private Updatable updatable;

    public static AddFlagModel getInstance() {
        if (instance == null)
            instance = new AddFlagModel();
        return instance;
    }

    public void addFlag(Context context, WebServices endPoint, String id, FlagReasonsResult reason, Updatable updatable) {
        this.updatable = updatable;
        Map<String,String> param=new HashMap<>();
        String url = Constants.SERVER + "/api/Social/AddFlag";

        // Keys are sent as written; FlagType and SelectedFlagReason go through String.valueOf, so
        // a null flag type id or reason id is sent as the text null.
        param.put("ItemId",id);
        // The Comment parameter takes the reason's notes, which stay null if they were never set.
        param.put("Comment",reason.getNotes());
        param.put("FlagType",String.valueOf(reason.getFlagTypeId()));
        param.put("SelectedFlagReason",String.valueOf(reason.getId()));
        Log.d(endPoint.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // context is cast to Activity for this call, so callers must pass an Activity.
            VolleyRequestManager.getInstance(context)
                    .pullJson(
                            endPoint,
                            "post", this,
                            url,param,
                            (Activity) context);

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }

    }


    @Override
    public void onJsonResponse(JSONObject jsonObject, WebServices endPoint) {
        // The parsed object, not this one, becomes the shared instance, while update still goes
        // through this object's stored updatable.
        instance = new Gson().fromJson(jsonObject.toString(), AddFlagModel.class);
        updatable.update(endPoint);
    }

    @Override
    public void onError(VolleyError error, WebServices endPoint) {
        updatable.error(endPoint);
    }


    public AddFlagStatus getStatus() {
        return status;
    }

    public void setStatus(AddFlagStatus status) {
        this.status = status;
    }
}
