/*
 * Fetches classroom data for the current school, choosing the endpoint by the signed-in role, and
 * keeps the parsed result in a shared static instance. When online, getPostsOfSchoolPage picks the
 * URL and sends a POST with the same school id and paging parameters in every case; otherwise it
 * shows a no-connection dialog. The network layer calls onJsonResponse, which parses the body into
 * a fresh instance whose results.list holds PostsOfSchoolPageClassRoom items. It then replaces the
 * static field and notifies the stored Updatable, so callers must reread getInstance() after
 * update.
 */
package com.norvaro.lms.teacher.socialteacher.models.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfSchoolPageClassRoom;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PostsOfSchoolPageModelSt2 implements VolleyResponsable{


    public static PostsOfSchoolPageModelSt2 instance;

    private Context context;
    private Results results;
    Updatable updatable;

    public static PostsOfSchoolPageModelSt2 getInstance() {
        if(instance == null){
            instance = new PostsOfSchoolPageModelSt2();
        }
        return instance;
    }

    public void getPostsOfSchoolPage(Context _context, WebServices webServices, Updatable update){

        updatable = update;

        // This default URL is kept only when App.i_role_id matches neither the teacher nor the
        // principal role value.
        String url = Constants.SERVER + "/api/Social/GetPostsOfSchoolPage";
        if (App.i_role_id==  MyInfoModel.eRoles.Teacher.getValue()){
            UserData userData = new UserData(_context);
            // For teachers the school id goes into the path as well as the params, so school 12
            // gives /api/TeacherClassRoom/12.
            url=Constants.SERVER + "/api/TeacherClassRoom/"+userData.getSchoolId();
        }
        else if (App.i_role_id==   MyInfoModel.eRoles.Principal.getValue()){
            UserData userData = new UserData(_context);
            url=Constants.SERVER + "/api/AllSchoolClassRoom/"+userData.getSchoolId();

      }
        Map<String , String> params = new HashMap();
        UserData userData = new UserData(_context);
        params.put("SchoolId",userData.getSchoolId());
        params.put("currentpage","1");
        params.put("take","10000");
        params.put("pageName",   "0");
        Log.d(webServices.name(), url);
        context = _context;
        if(ConnectionDetector.getInstance().isConnectingToInternet(_context)) {
            VolleyRequestManager volleyRequestManager = VolleyRequestManager.getInstance(_context);
            // The cast requires the caller to pass an Activity as the context.
            volleyRequestManager.pullJson(webServices, "post" ,this , url, params, ((Activity)_context));
        }
        else{
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(_context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject jsonObject,WebServices webServices) {

        // Gson fills results only when the body has a results object with a list key; otherwise
        // getResults() on the new instance returns null.
        instance = new Gson().fromJson(jsonObject.toString(),PostsOfSchoolPageModelSt2.class);
        updatable.update(webServices);
    }

    @Override
    public void onError(VolleyError error,WebServices webServices) {

    }


    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public class Results {


        private List<PostsOfSchoolPageClassRoom> list;

        public List<PostsOfSchoolPageClassRoom> getList() {
            return list;
        }

        public void setList(List<PostsOfSchoolPageClassRoom> list) {
            this.list = list;
        }

    }
}
