/*
 * The JSON object counterpart of Custom2JsonArrayRequest. Before the base class turns the body
 * into a JSONObject, it reports the HTTP status code to the current activity if that activity is a
 * BaseActivity.
 */
package com.norvaro.lms.common;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norvaro.lms.common.base.BaseActivity;

import org.json.JSONObject;

public class CustomJsonObjectRequest extends JsonObjectRequest {
    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public CustomJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // App.getCurrentActivity() is read twice. When it is null or is not a BaseActivity, the
        // status code is not reported.
        if(App.getCurrentActivity() instanceof BaseActivity){
            ((BaseActivity)App.getCurrentActivity()).CheckRequestCode(response.statusCode);
        }
        // Parsing the body into a JSONObject stays with JsonObjectRequest, after the status code
        // has been checked.
        return super.parseNetworkResponse(response);
    }

    /**
     * This passes the error through untouched, so CheckRequestCode is never called here.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }
}
