/*
 * Like Updatable, except that the success method also carries an int position together with the
 * call.
 */
package com.norvaro.lms.common.helpers.volley;

public interface UpdatablePosition {
    void updateWithPosion(WebServices api,int position);
    void error(WebServices api);
}
