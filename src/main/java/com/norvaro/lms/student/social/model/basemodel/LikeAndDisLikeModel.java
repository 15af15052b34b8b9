/*
 * Sends one user's like or dislike for a post and keeps the server's reply as a shared static
 * instance. setLikeAndDisLike builds the URL from the post id, the like/dislike value and the user
 * id, and adds the school id as a request parameter. It passes this object to the request manager
 * as the response handler, or shows a no-internet dialog when offline. On reply, Gson parses the
 * JSON into a new LikeAndDisLikeModel, which replaces the static instance before the stored
 * callback is notified. Readers should therefore take status and results from getInstance() inside
 * update.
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
import com.norvaro.lms.student.social.model.LikeAndDisLikeResults;
import com.norvaro.lms.student.social.model.Status;
import com.norvaro.lms.common.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LikeAndDisLikeModel  implements VolleyResponsable{
    private LikeAndDisLikeResults results;
    private Status status;
    /**
     * Package-private, unlike the other fields; set on each call and used by onJsonResponse.
     */
    Updatable updatable;
    private Context context;
    public static LikeAndDisLikeModel instance;

    public static LikeAndDisLikeModel getInstance() {
        if (instance == null)
            instance = new LikeAndDisLikeModel();
        return instance;
    }

    public void setLikeAndDisLike(Context context, WebServices webServices, String schoolId, String postId, String likeOrDislike, String userId, Updatable updatable, Activity activity) {
        this.updatable=updatable;
        // Path segments in order are post, like-or-dislike value and user; post "12", value "1"
        // and user "u9" give a path ending /LikeDisLikeItem/12/1/u9.
        String url = Constants.SERVER + "/api/Social/LikeDisLikeItem/"+postId+"/"+likeOrDislike+"/"+userId;
        Log.d(webServices.name(), url);
        this.context = context;
        Map<String, String> params = new HashMap<>();
        // schoolId travels in the parameter map rather than in the URL.
        params.put("schoolId", schoolId);

        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            // The activity is passed in separately here, so context itself need not be an
            // Activity.
            VolleyRequestManager.getInstance(context).pullJson(webServices, "post", this, url, params, activity);
        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public LikeAndDisLikeResults getResults() {
        return results;
    }

    public void setResults(LikeAndDisLikeResults results) {
        this.results = results;
    }


    @Override
    public void onJsonResponse(JSONObject response, WebServices webServices) {
        // The static instance is swapped before update runs, so the callback sees the new data
        // through getInstance().
        instance = new Gson().fromJson(response.toString(), LikeAndDisLikeModel.class);
        this.updatable.update(webServices);
        // Requires the parsed reply to contain a status object, since getStatus() is dereferenced
        // here.
        Log.e("instance",""+instance.getStatus().getSuccess());
    }

    @Override
    public void onError(VolleyError error, WebServices webServices) {
    }
}
