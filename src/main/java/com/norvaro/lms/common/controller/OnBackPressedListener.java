/*
 * Callback with a single method that takes no arguments and is called to handle a back press.
 */
package com.norvaro.lms.common.controller;

public interface OnBackPressedListener {
    public void onBackPressed();
}
