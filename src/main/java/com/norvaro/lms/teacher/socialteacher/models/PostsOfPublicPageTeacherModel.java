/*
 * Fetches a page of social posts over Volley and keeps the parsed result in a shared static
 * instance. The classroom id picks the endpoint, and the request goes out only when a connection
 * is found. On a response, Gson turns the whole JSON into a new object that replaces instance,
 * then the Updatable passed to the request is told which call finished. Callers read the result
 * through getInstance afterwards.
 */
package com.norvaro.lms.teacher.socialteacher.models;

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
import com.norvaro.lms.student.social.model.Status;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostsOfPublicPageTeacherModel  implements VolleyResponsable{

    /**
     * Replaced by each successful response, so a reference held from before a reload is stale.
     */
    public static PostsOfPublicPageTeacherModel instance;
    private Context context;
    Updatable updatable;
    private Status status;


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public static PostsOfPublicPageTeacherModel getInstance() {
        if (instance == null) {
            instance = new PostsOfPublicPageTeacherModel();
        }
        return instance;
    }

    public void getPostsOfPublicPage(Context context, WebServices key,
                                     String R_schoolid, int classRoomId, String pageName,
                                     String currentPage , int postType, Updatable updatable) {
        this.updatable = updatable;
        String methodName = "";
        // -1 means no classroom: e.g. -1 calls GetPostsOfPublicPage and 12 calls GetPosts;
        // classRoomId is sent either way.
        if(-1 == classRoomId){
            methodName = Constants.SERVER + "/api/Social/GetPostsOfPublicPage";
        }else{
            methodName = Constants.SERVER + "/api/Social/GetPosts";
        }

        Log.d(key.name(), methodName);
        this.context = context;
        Map<String, String> params = new HashMap<>();
        params.put("schoolId", R_schoolid);
        params.put("currentpage", currentPage);
        // Ten posts per request; currentPage selects which page.
        params.put("take", "10");
        params.put("pageName", pageName);
        params.put("classRoomId", classRoomId + "");
        params.put("postType", postType+"");

        // Offline, only a dialog is shown and the Updatable is never called; the request path
        // casts context to Activity.
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            VolleyRequestManager.getInstance(context).pullJson(key, "post", this, methodName, params, (Activity) context);
        }
        else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject jsonObject, WebServices key) {
        Gson gson = new Gson();
        instance = gson.fromJson(jsonObject.toString(), PostsOfPublicPageTeacherModel.class);
        updatable.update(key);
    }


    @Override
    public void onError(VolleyError error, WebServices key) {
        updatable.error(key);
    }

}
