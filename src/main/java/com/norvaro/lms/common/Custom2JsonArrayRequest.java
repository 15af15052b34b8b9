/*
 * A Volley JSON array request that hands each parsed response's HTTP status code to the screen in
 * front, when that screen is a BaseActivity. Parsing and errors are otherwise left to
 * JsonArrayRequest.
 */
package com.norvaro.lms.common;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.norvaro.lms.common.base.BaseActivity;

import org.json.JSONArray;

public class Custom2JsonArrayRequest extends JsonArrayRequest {
    public Custom2JsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public Custom2JsonArrayRequest(int method,String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener){
        super(method,url,jsonRequest,listener,errorListener);
    }
    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        // The instanceof test is false for a null current activity, so a response that arrives
        // with no BaseActivity showing is parsed without the status check.
        if(App.getCurrentActivity() instanceof BaseActivity){
            ((BaseActivity)App.getCurrentActivity()).CheckRequestCode(response.statusCode);
        }
        // The status check runs before the body is parsed, so it happens even if the base class
        // then fails to read the JSON array.
        return super.parseNetworkResponse(response);
    }

    /**
     * Errors are returned unchanged, and no status check is made on this path.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }
}
