/*
 * Posts a new comment to the server and reports the outcome to an Updatable. setComment stores the
 * Context and the Updatable and, if a connection is found, calls addComment with this object as
 * listener; otherwise it shows the no-connection dialog and sends nothing. Gson parses a reply
 * into a new AddCommentResponseModel, which replaces the static instance before update is called,
 * while Volley errors and parse failures reach failed, which calls error.
 */
package com.norvaro.lms.student.social.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaro.lms.common.BackEnd;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.CustomJsonObjectRequest;
import com.norvaro.lms.common.helpers.AddCommentListener;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.AddCommentReq;
import com.norvaro.lms.student.social.model.AddCommentResponseStatus;
import com.norvaro.lms.common.Constants;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

public class AddCommentResponseModel implements AddCommentListener {

    /**
     * Public and static, so the latest parsed reply is visible to any caller of getInstance; each
     * successful reply overwrites it.
     */
    public static AddCommentResponseModel instance;
    private AddCommentResponseStatus status;
    /**
     * addComment reads this field for the request queue and for the headers, so it must be set
     * first, as setComment does.
     */
    Context context;

    Updatable updatable;

    /**
     * Creates the shared object on the first call; after a successful reply it returns the object
     * Gson built from that reply, not the one that sent the request.
     */
    public static AddCommentResponseModel getInstance() {
        if (instance == null) {
            instance = new AddCommentResponseModel();
        }
        return instance;
    }

    public void setComment(Context context, WebServices endPoint, AddCommentReq comment, Updatable updatable) {

        this.updatable = updatable;
        // The target is fixed to the AddComment path; endPoint serves only as the log tag.
        String url = Constants.SERVER + "/api/Social/AddComment";
        Log.d(endPoint.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            addComment(
                    this,
                    comment, url
            );

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }

    }

    /**
     * The body is the Gson JSON of entity; a failure building it is caught and only printed, so
     * updatable is not called. A reply that cannot be handled is reported through failed.
     */
    public void addComment(final AddCommentListener listener, AddCommentReq entity, String requestURL) {
        try {
            CustomJsonObjectRequest jsonObjectRequest = new CustomJsonObjectRequest
                    (Request.Method.POST,
                            requestURL,
                            new JSONObject(new Gson().toJson(entity)),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {

                                        Type listType = new TypeToken<AddCommentResponseModel>() {
                                        }.getType();
                                        AddCommentResponseModel result = new Gson().fromJson(response.toString(), listType);
                                        // listener is the object that sent the request, so its
                                        // stored updatable is the one notified, even though the
                                        // parsed result becomes the new shared instance.
                                        listener.addCommentSuccess(result);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.failed(new VolleyError(e));
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    listener.failed(error);
                                }

                            }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // The stored context is cast to Activity when Volley asks for headers,
                            // so the context passed to setComment must be an Activity or the cast
                            // throws ClassCastException.
                            return Common.getHeadersMap((Activity) context);
                        }
                    };

            BackEnd.getInstance(context)
                    .addToRequestQueue(jsonObjectRequest);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            BackEnd.getInstance(context).getRequestQueue().cancelAll("");
        }
    }

    public AddCommentResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AddCommentResponseStatus status) {
        this.status = status;
    }

    @Override
    public void failed(VolleyError e) {
        updatable.error(WebServices.AddComment);
    }

    @Override
    public void addCommentSuccess(AddCommentResponseModel newAddCommentResponseModel) {
        // Replaces the shared instance before notifying, so code reacting to update can read the
        // new status through getInstance().getStatus().
        instance = newAddCommentResponseModel;
        updatable.update(WebServices.AddComment);
    }
}
