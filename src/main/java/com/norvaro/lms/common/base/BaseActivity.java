/*
 * Base for the app's activities that keeps a stored access token fresh and reacts to connectivity
 * changes. onCreate builds a connectivity receiver with this activity as its listener and loads
 * the stored user data. onResume registers that receiver and onPause unregisters it. UpdateToken
 * is the central path: it reuses a recent token, logs in again with the saved credentials through
 * the Retrofit service, or skips the request, and on every path it runs the caller's action.
 * Network recovery, CheckRequestCode and logout all go through it or through LogoutAction.
 */
package com.norvaro.lms.common.base;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.login.LoginModel;
import com.norvaro.lms.login.NetworkStateReceiver;
import com.norvaro.lms.login.SplashActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Created once in onCreate. onResume registers and onPause unregisters this same instance.
     */
    public NetworkStateReceiver networkStateReceiver;
    /**
     * Replaced with a fresh UserData after a successful re-login in UpdateToken.
     */
    public UserData sPref;
    public TextView tv_title;
    public int curPos = -1;
    public List<Integer> posList = new ArrayList<>();

    /**
     * A request code of 202 forces a token refresh that skips the 50-minute reuse window. The
     * empty action means nothing waits on the result.
     */
    public void CheckRequestCode(int requestCode) {
        boolean unknownHost = requestCode == 202;

        if (unknownHost)
            UpdateToken(() -> {
            }, true);
    }

    /**
     * Asks for confirmation first. Only the confirm callback runs LogoutAction, and the other
     * callback does nothing.
     */
    public void Logout() {
        App.Toast("تسجيل الخروج", "هل أنت متأكد من تسجيل الخروج ؟", () -> LogoutAction(), () -> {
        }, 3);
    }

    public void LogoutAction() {
        // Navigation happens only when token deletion reports success. CLEAR_TOP with
        // finishAffinity finishes the activities below this one in the task, so Back does not
        // return to them.
        if (sPref.deleteAccessToke()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Defaults to not forced and no logout on error.
     */
    public void UpdateToken(Runnable action) {
        UpdateToken(action, false);
    }

    public void UpdateToken(Runnable action, boolean forceInMinutes) {
        UpdateToken(action, forceInMinutes, false);
    }

    /**
     * A refresh is tried only when online and when a token, login number and password are all
     * stored, otherwise the else branch runs. When a request is made, the action runs after the
     * response or failure, so token-dependent work belongs in it.
     */
    public void UpdateToken(Runnable action, boolean forceInMinutes, boolean LogoutIfError) {
        if (InternetConnectivity.checkOnlineState(this) && !TextUtils.isEmpty(sPref.getAcceessToken()) && !TextUtils.isEmpty(sPref.getLoginNumber()) && !TextUtils.isEmpty(sPref.getLoginPass())) {

            if (!forceInMinutes) {
                try {
                    Date _curDateTime = new Date();
                    long lastime = sPref.getLastTime();

                    // A value of -1 means no saved login time, so a fresh login follows. Example:
                    // a login 30 minutes ago gives 1,800,000 ms, and 1,800,000 / 60,000 = 30,
                    // which is under 50, so the stored token is reused with no request. Integer
                    // division truncates, so 49.9 minutes counts as 49.
                    if (lastime != -1) {
                        Date _dbDateTime = new Date();
                        _dbDateTime.setTime(lastime);

                        long diff = _curDateTime.getTime() - _dbDateTime.getTime();
                        long minutes = diff / (60 * 1000);

                        if (minutes < 50) {
                            action.run();
                            return;
                        }
                    }
                } catch (Exception e) {
                    // fall through to a fresh login
                }
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("UserName", sPref.getLoginNumber());
            params.put("Password", sPref.getLoginPass());
            params.put("grant_type", "password");

            RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                    .Login(params)
                    .enqueue(new CallbackRetrofit2<LoginModel>() {
                        @Override
                        public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                            super.onResponse(call, response);

                            // A success with an empty token or type saves nothing but still runs
                            // the action. A non-successful response, or one with no body, deletes
                            // the stored token.
                            if (response.isSuccessful() && response.body() != null) {
                                String accessToken = response.body().getAccess_token();
                                String tokenType = response.body().getToken_type();
                                String expiresIn = response.body().getExpires_in();

                                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tokenType)) {

                                    sPref = new UserData(BaseActivity.this);

                                    sPref.SaveAcceessToken(accessToken);
                                    // This saved time is what the 50-minute check reads on the
                                    // next call.
                                    sPref.SaveLoginLastTime(new Date().getTime());
                                    sPref.SaveTokenType(tokenType);
                                    sPref.SaveExpiresIn(expiresIn);

                                    Log.d("accessToken", "Token: " + tokenType);
                                }
                            } else {
                                sPref.deleteAccessToke();

                                if (LogoutIfError)
                                    LogoutAction();
                            }

                            action.run();
                        }

                        @Override
                        public void onFailure(Call<LoginModel> call, Throwable t) {
                            super.onFailure(call, t);

                            // On transport failure the stored token is kept, and the action runs
                            // before the optional logout.
                            action.run();

                            if (LogoutIfError)
                                LogoutAction();
                        }
                    });
        } else {
            // Reached when offline or when a stored value is missing. A forced call that still has
            // a token but lacks the number or password cannot log in again, so it shows a
            // session-ended message with LogoutAction as its callback. The action still runs
            // either way.
            if (forceInMinutes && !TextUtils.isEmpty(sPref.getAcceessToken()) && (TextUtils.isEmpty(sPref.getLoginNumber()) || TextUtils.isEmpty(sPref.getLoginPass())))
                App.Toast("لقد انتهت مدة الجلسة سوف يتم تسجيل خروجك.", () -> LogoutAction(), 1);

            action.run();
        }
    }

    /**
     * Calls the postView hook, which is empty here so subclasses can override it.
     */
    public void afterViews() {
        postView();
    }

    public boolean networkFirstTime = true;

    @Override
    public void networkAvailable() {
        // The first callback after each onResume is skipped because onResume resets this flag.
        // Later callbacks start a non-forced refresh that logs out if the re-login is rejected or
        // fails.
        if (networkFirstTime) {
            networkFirstTime = false;
        } else {
            Log.d("accessToken", "networkAvailable: ");
            UpdateToken(() -> {
            }, false, true);

        }
    }

    @Override
    public void networkUnavailable() {
        App.Toast("يرجى التاكد من اتصالك بالشبكة");
    }

    public void postView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startNetworkBroadcastReceiver(this);
        sPref = new UserData(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onPause() {
        // Unregisters before super, matching the registration made in the preceding onResume.
        unregisterNetworkBroadcastReceiver(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reset before registering so the first connectivity callback of this resume is ignored.
        networkFirstTime = true;
        registerNetworkBroadcastReceiver(this);
        super.onResume();

        try {
            App.setCurrentActivity(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //----------------------------------------
    // NetworkState Operations
    //----------------------------------------
    public void registerNetworkBroadcastReceiver(Context currentContext) {
        currentContext.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void startNetworkBroadcastReceiver(Context currentContext) {
        // The context is cast to the listener interface, so it must implement
        // NetworkStateReceiverListener.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener((NetworkStateReceiver.NetworkStateReceiverListener) currentContext);
    }

    public void unregisterNetworkBroadcastReceiver(Context currentContext) {
        currentContext.unregisterReceiver(networkStateReceiver);
    }


}
