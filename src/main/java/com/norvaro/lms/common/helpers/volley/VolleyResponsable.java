/*
 * Receives the result of pullJson, either parsed JSON or a VolleyError, each tagged with the
 * WebServices call it belongs to.
 */
package com.norvaro.lms.common.helpers.volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface VolleyResponsable {
    void onJsonResponse(JSONObject response, WebServices apiName);
    void onError(VolleyError error,WebServices apiName);

}
