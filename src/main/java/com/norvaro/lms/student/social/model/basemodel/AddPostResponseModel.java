/*
 * Sends a new post to the server and reports the outcome to an Updatable, in the same way as the
 * comment flow but with a body built by hand. setPost stores the Context and the Updatable and,
 * when a connection is found, calls addPost with this object as listener; otherwise it shows the
 * no-connection dialog. A parsed reply replaces the static instance and triggers update through
 * addCommentSuccess, and a Volley error triggers error through failed.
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
import com.norvaro.lms.common.helpers.AddPostListener;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.AddPostReq;
import com.norvaro.lms.student.social.model.AddPostStatus;
import com.norvaro.lms.common.Constants;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPostResponseModel implements AddPostListener {

    /**
     * Public and static; after a successful reply it holds the object Gson built from that reply,
     * not the one that sent the request.
     */
    public static AddPostResponseModel instance;
    private AddPostStatus status;
    Context context;

    Updatable updatable;

    public static AddPostResponseModel getInstance() {
        if (instance == null) {
            instance = new AddPostResponseModel();
        }
        return instance;
    }

    public void setPost(Context context, WebServices endPoint, AddPostReq post, Updatable updatable) {

        this.updatable = updatable;
        // The target is fixed to the AddPost path; endPoint is used only as the log tag.
        String url = Constants.SERVER + "/api/Social/AddPost";
        Log.d(endPoint.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            addPost(
                    this,
                    post, url
            );

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }

    }

    private void addPost(final AddPostResponseModel listener,  AddPostReq entity, String requestURL) {
        try {

            // The body is built field by field, so at most these five keys reach the server and
            // any other AddPostReq fields are left out.
            JSONObject body=new JSONObject();
            body.put("schoolId",entity.getSchoolId());
            body.put("PostType",entity.getPostType());
            body.put("ContentText",entity.getContentText());
            // The attachments are serialized by Gson and reparsed as a JSONArray, so they go out
            // as a nested array rather than a string; a null value becomes the text null,
            // JSONArray rejects it, and the outer catch prints the error without queuing the
            // request.
            body.put("AttachedFilesAndUrls",new JSONArray(new Gson().toJson(entity.getAttachedFilesAndUrls())));
            // -1 marks a post with no classroom, and then ClassroomId is omitted rather than sent
            // as -1; for example, -1 gives four keys and 12 gives five.
            if (entity.getClassroomId()!=-1)
                body.put("ClassroomId",entity.getClassroomId());

            CustomJsonObjectRequest jsonObjectRequest = new CustomJsonObjectRequest
                    (Request.Method.POST,
                            requestURL,
                           body,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {

                                        Type listType = new TypeToken<AddPostResponseModel>() {
                                        }.getType();
                                        AddPostResponseModel result = new Gson().fromJson(response.toString(), listType);
                                        listener.addCommentSuccess(result);

                                    } catch (Exception e) {
                                        e.printStackTrace();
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
                            // The context must be an Activity, or this cast throws when Volley
                            // asks for headers.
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
    public AddPostStatus getStatus() {
        return status;
    }

    public void setStatus(AddPostStatus status) {
        this.status = status;
    }

    @Override
    public void failed(VolleyError e) {
        updatable.error(WebServices.AddPost);
    }

    @Override
    public void addCommentSuccess(AddPostResponseModel newAddCommentResponseModel) {
        // Replaces the shared instance before update, so getInstance().getStatus() already returns
        // the new status inside the callback.
        instance = newAddCommentResponseModel;
        updatable.update(WebServices.AddPost);
    }
}
