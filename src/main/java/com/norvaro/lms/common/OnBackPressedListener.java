/*
 * A single-method callback that a class implements to handle a back press.
 */
package com.norvaro.lms.common;

public interface OnBackPressedListener {
    void onBackPressed();
}
