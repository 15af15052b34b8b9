/*
 * A callback told which WebServices call finished, with separate methods for success and error.
 */
package com.norvaro.lms.common.helpers.volley;

public interface Updatable {
    void update(WebServices api);
    void error(WebServices api);
}
