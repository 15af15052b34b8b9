package com.norvaro.lms.common.controller;

import android.app.Activity;
import android.content.Context;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.InternetConnectivity;

/**
 * Checks the connection before a request and tells the user when there is none.
 */
public class ConnectionDetector {

    private static ConnectionDetector instance;

    public static synchronized ConnectionDetector getInstance() {
        if (instance == null) {
            instance = new ConnectionDetector();
        }
        return instance;
    }

    public boolean isConnectingToInternet(Context context) {
        return InternetConnectivity.checkOnlineState(context);
    }

    /**
     * Shows the error dialog on the given activity. A context that is no activity shows it on the
     * current activity instead, if there is one.
     */
    public void showNoInternetConnectionDialog(Context context) {
        if (context instanceof Activity) {
            Common.showOkDialog((Activity) context, "خطأ", "لا يتوفر انترنت", 1);
        } else {
            App.Toast("لا يتوفر انترنت");
        }
    }
}
