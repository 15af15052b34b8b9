/*
 * Sends a social URL to the server. setUrl stores the Context and the Updatable and, when a
 * connection is found, passes the caller's parameter map unchanged to VolleyRequestManager as a
 * post with this object as handler; otherwise it shows the no-connection dialog. onJsonResponse
 * parses the reply into a new AddUrlModel that becomes the shared instance before update is
 * called, and onError calls error.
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
import com.norvaro.lms.student.social.model.AddUrlStatus;
import com.norvaro.lms.common.Constants;

import java.util.Map;

import org.json.JSONObject;

public class AddUrlModel implements VolleyResponsable {


    public static AddUrlModel instance;
    private AddUrlStatus status;
    Context context;

    Updatable updatable;

    public static AddUrlModel getInstance() {
        if (instance == null) {
            instance = new AddUrlModel();
        }
        return instance;
    }

    /**
     * params are sent as given; this method adds no keys and checks none, so the caller builds the
     * whole request body.
     */
    public void setUrl(Context context, WebServices endPoint, Map<String,String> params, Updatable updatable) {

        this.updatable = updatable;
        String url = Constants.SERVER + "/api/Social/AddSocialUrl";
        Log.d(endPoint.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // context is cast to Activity for this call, so it must be one.
            VolleyRequestManager.getInstance(context)
                    .pullJson(
                            endPoint,
                            "post", this,
                            url, params,
                            (Activity) context);

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }

    }


    public AddUrlStatus getStatus() {
        return status;
    }

    public void setStatus(AddUrlStatus status) {
        this.status = status;
    }

    @Override
    public void onJsonResponse(JSONObject jsonObject, WebServices endPoint) {
        // The parsed object becomes the shared instance, while update still runs on this object's
        // stored updatable.
        instance = new Gson().fromJson(jsonObject.toString(), AddUrlModel.class);
        updatable.update(WebServices.LikeOrDisLike);
    }

    @Override
    public void onError(VolleyError error, WebServices endPoint) {
        updatable.error(WebServices.LikeOrDisLike);
    }
}
