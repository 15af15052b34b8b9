/*
 * Success and error callbacks, each given the WebServices constant that names the request
 * concerned.
 */
package com.norvaro.lms.common.controller;

public interface Updatable {
    void update(WebServices service);
    void error(WebServices service);
}
