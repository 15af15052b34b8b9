/*
 * A Volley error listener whose onErrorResponse does nothing, so a subclass overrides it to react
 * to errors.
 */
package com.norvaro.lms.common.api.Response;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CallbackVolleyError<T> implements Response.ErrorListener {


    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
