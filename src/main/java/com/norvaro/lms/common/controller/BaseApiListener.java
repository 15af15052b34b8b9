/*
 * Callback with a single method that reports a failure by passing the Throwable behind it.
 */
package com.norvaro.lms.common.controller;

public interface BaseApiListener {

    void failed(Throwable t);
}
