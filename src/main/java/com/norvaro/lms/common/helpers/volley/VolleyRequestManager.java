/*
 * Sends JSON requests through Volley and reports each outcome to a VolleyResponsable, tagged with
 * the WebServices value that names the call. pullJson first checks connectivity and shows a
 * no-connection dialog instead of sending when offline. Otherwise it builds a
 * CustomJsonObjectRequest with Common's headers for the given activity, sets a retry policy and
 * queues the request on VolleyController. A single instance is kept process-wide and holds the
 * Context from the first getInstance call.
 */
package com.norvaro.lms.common.helpers.volley;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.CustomJsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VolleyRequestManager {
    private String tag_json_obj = "jobj_req";
    private Context context;
    private static VolleyRequestManager instance;

    private VolleyRequestManager(Context context) {
        this.context = context;
    }

    /**
     * The instance is created lazily on the first call. Later calls ignore their context argument
     * and return the instance built with the first one.
     */
    public static VolleyRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyRequestManager(context);
        }
        return instance;
    }


    /**
     * method is compared to "post" ignoring case, and any other value, such as "put", sends a GET.
     * The method value is only read when online, where a null method throws NullPointerException.
     * When offline, nothing is queued and no callback on volleyResponsable is invoked.
     */
    public void pullJson(final WebServices apiName, String method, final VolleyResponsable volleyResponsable, String urlString, final Map<String, String> param, final Activity updatable) {

        if (ConnectionDetector.getInstance().isConnectingToInternet(context)) {


            int MtheodPost = Request.Method.GET;

            if (method.equalsIgnoreCase("post"))
                MtheodPost = Request.Method.POST;

            // A null param map sends no JSON body. Otherwise every map entry becomes a string
            // field of the body, for example {"id":"5"}.
            JSONObject parameters = null;
            if (param != null) {
                parameters = new JSONObject(param);
                Log.d("request Params", parameters.toString());
            }

            CustomJsonObjectRequest jsonObjReq = new CustomJsonObjectRequest(MtheodPost,
                    urlString, parameters,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // Both the success and the error callback pass apiName back, so one
                            // VolleyResponsable can tell apart several calls in flight.
                            volleyResponsable.onJsonResponse(response, apiName);
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    volleyResponsable.onError(error, apiName);
                }
            }) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Common's headers are copied into a new map, so adding Content-Type does not
                    // alter the map Common returned.
                    Map<String, String> headers = new HashMap<String, String>(Common
                            .getHeadersMap(updatable));
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    Log.d("Headers", headers.toString());
                    return headers;
                }

                @Override
                protected Map<String, String> getParams()
                {

                    return param;

                }

            };
            // Each attempt gets 60000 ms, and one retry is allowed. The retry's timeout grows to
            // 60000 + 60000 × the backoff multiplier, which is 120000 ms with Volley's default
            // multiplier of 1.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            // Adding request to request queue
            VolleyController.getInstance(context).addToRequestQueue(jsonObjReq,
                    tag_json_obj);


        } else
            ConnectionDetector.getInstance()
                    .showNoInternetConnectionDialog(context);

    }

}
