/*
 * Asks the server whether a user may flag a given item and reports the answer together with a list
 * position. userCanFlag saves the callback and the position, builds a URL from the history and
 * user ids, and sends the request with this object as handler. When offline it shows a no-internet
 * dialog instead. The reply is parsed by Gson into a new UserCanFlagModel that replaces the static
 * instance. The callback then receives the saved position, so the caller can match the answer to
 * the row that asked, and reads canflag and status from getInstance().
 */
package com.norvaro.lms.student.social.model.basemodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.norvaro.lms.common.helpers.volley.ConnectionDetector;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.VolleyRequestManager;
import com.norvaro.lms.common.helpers.volley.VolleyResponsable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.UserCanFlagStatus;
import com.norvaro.lms.common.Constants;

import org.json.JSONObject;

public class UserCanFlagModel implements VolleyResponsable {
    /**
     * Boxed Boolean, so it stays null when the reply has no canflag key.
     */
    private Boolean canflag;
    /**
     * Only one position is held; a second call made before the first reply arrives overwrites it,
     * and both replies then report the later position.
     */
    private int position;
    private UserCanFlagStatus status;
    private UpdatablePosition updatable;
    private Context context;
    public static UserCanFlagModel instance;

    public static UserCanFlagModel getInstance() {
        if (instance == null)
            instance = new UserCanFlagModel();
        return instance;
    }

    public void userCanFlag(Context context, WebServices webServices, String historyId, String userId, int position,
    UpdatablePosition updatable){
        this.updatable=updatable;
        this.position=position;
        // History "5" and user "u9" give a request path ending /CheckUserCanFlagItem/5/u9.
        String url = Constants.SERVER + "/api/Social/CheckUserCanFlagItem/" + historyId+"/"+userId;
        Log.d(webServices.name(), url);
        this.context = context;
        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {
            VolleyRequestManager.getInstance(context).pullJson(webServices, "getCalendarFragment", this, url, null, (Activity) context);

        } else {
            ConnectionDetector.getInstance().showNoInternetConnectionDialog(context);
        }
    }

    @Override
    public void onJsonResponse(JSONObject response, WebServices webServices) {
        instance = new Gson().fromJson(response.toString(), UserCanFlagModel.class);
        // The position comes from this object, set in userCanFlag, not from the parsed reply.
        this.updatable.updateWithPosion(webServices,position);
    }

    @Override
    public void onError(VolleyError error, WebServices webServices) {
        // No position is passed on error, so the caller cannot tell which row failed.
        this.updatable.error(webServices);
    }

    public UserCanFlagStatus getStatus() {
        return status;
    }

    public void setStatus(UserCanFlagStatus status) {
        this.status = status;
    }

    public Boolean getCanflag() {
        return canflag;
    }

    public void setCanflag(Boolean canflag) {
        this.canflag = canflag;
    }
}
