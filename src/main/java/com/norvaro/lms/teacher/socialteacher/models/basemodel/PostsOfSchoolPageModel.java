/*
 * Fetches the current school's page posts from the server and keeps the parsed result in a shared
 * static instance. When the device is online, getPostsOfSchoolPage sends a POST with the school
 * id; otherwise it shows a no-connection dialog. The network layer then calls onJsonResponse on
 * this object. That method parses the whole JSON body into a fresh instance, swaps it into the
 * static field and notifies the stored Updatable, so callers should reread getInstance() once
 * update fires.
 */
package com.norvaro.lms.teacher.socialteacher.models.basemodel;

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
import com.norvaro.lms.teacher.socialteacher.models.PostsOfSchoolPageStatus;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostsOfSchoolPageModel implements VolleyResponsable{


    public static PostsOfSchoolPageModel instance;

    private PostsOfSchoolPageStatus status ;
    Updatable updatable;
    private Context context;

    public static PostsOfSchoolPageModel getInstance() {
        if(instance == null){
            instance = new PostsOfSchoolPageModel();
        }
        return instance;
    }

    public void getPostsOfSchoolPage(Context _context, WebServices webServices, Updatable update){

        updatable = update;
        String url = Constants.SERVER + "/api/Social/GetPostsOfSchoolPage";
        Map<String , String> params = new HashMap();
        UserData userData = new UserData(_context);
        params.put("SchoolId",userData.getSchoolId());
        params.put("currentpage","1");
        // currentpage 1 with take 10000 asks for up to 10000 posts in a single page.
        params.put("take","10000");
        params.put("pageName",   "0");
        Log.d(webServices.name(), url);
        context = _context;
        if(ConnectionDetector.getInstance().isConnectingToInternet(_context)) {
            VolleyRequestManager volleyRequestManager = VolleyRequestManager.getInstance(_context);
            // The context is cast to Activity, so passing a non-Activity context throws
            // ClassCastException here.
            volleyRequestManager.pullJson(webServices, "post" ,this , url, params, ((Activity)_context));
        }
        else{
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(_context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject jsonObject,WebServices webServices) {

        // Gson fills fields by name, so status comes from a status key, while updatable stays null
        // on the new instance until getPostsOfSchoolPage runs on it.
        instance = new Gson().fromJson(jsonObject.toString(),PostsOfSchoolPageModel.class);
        updatable.update(webServices);
    }

    @Override
    public void onError(VolleyError error,WebServices webServices) {

    }

    public PostsOfSchoolPageStatus getStatus() {
        return status;
    }

    public void setStatus(PostsOfSchoolPageStatus status) {
        this.status = status;
    }
}
