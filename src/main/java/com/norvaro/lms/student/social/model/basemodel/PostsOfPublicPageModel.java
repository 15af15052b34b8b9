/*
 * Requests one page of posts for a public page and keeps the parsed reply in a shared static
 * instance. getPostsOfPublicPage sends the school id, page number, a fixed page size and the page
 * name to a fixed URL, handing this object to the request manager as handler. When offline, only a
 * dialog is shown. On success Gson parses the JSON into a new object, which replaces the static
 * instance, and the stored callback's update runs. On failure the callback's error method runs.
 * The parsed object exposes only status through its getters.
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
import com.norvaro.lms.student.social.model.Status;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostsOfPublicPageModel implements VolleyResponsable {

    private Status status;
    Updatable updatable;
    private Context context;
    public static PostsOfPublicPageModel instance;

    public static PostsOfPublicPageModel getInstance() {
        if (instance == null)
            instance = new PostsOfPublicPageModel();
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void getPostsOfPublicPage(Context context, WebServices webServices, String schoolId, String pageNumber,String pageName, Updatable updatable) {
        this.updatable=updatable;
        String url = Constants.SERVER + "/api/Social/GetPostsOfPublicPage";
        Log.d(webServices.name(), url);
        this.context = context;
        Map<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        params.put("currentpage", pageNumber);
        // take is always "4"; only currentpage and pageName vary, so pageNumber "2" sends
        // currentpage=2 with take=4.
        params.put("take", "4");
        params.put("pageName", pageName);

        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // context must be an Activity because of this cast.
            VolleyRequestManager.getInstance(context).pullJson(webServices, "post", this, url, params, (Activity) context);
        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }


    @Override
    public void onJsonResponse(JSONObject response, WebServices webServices) {
        // Replaces the static field before update, so the callback reads the fresh status via
        // getInstance().
        instance = new Gson().fromJson(response.toString(), PostsOfPublicPageModel.class);
        this.updatable.update(webServices);
    }

    @Override
    public void onError(VolleyError error, WebServices webServices) {
        // On failure the static instance keeps whatever data it held before.
        this.updatable.error(webServices);
    }
}
