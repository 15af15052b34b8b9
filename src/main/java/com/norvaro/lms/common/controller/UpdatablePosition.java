/*
 * Like Updatable, except that the success callback also gets an int position along with the
 * WebServices constant.
 */
package com.norvaro.lms.common.controller;

public interface UpdatablePosition {
    void updateWithPosion(WebServices service, int position);
    void error(WebServices service);
}
