/*
 * Shared failure callback that API listener interfaces extend to receive Volley errors.
 */
package com.norvaro.lms.common;

import com.android.volley.VolleyError;

public interface BaseApiListener {
    void failed(VolleyError error);
}
