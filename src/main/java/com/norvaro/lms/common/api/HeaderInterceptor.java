/*
 * Adds Authorization, Content-Type, Accept and Version headers to every OkHttp request passing
 * through it. It reads the token from UserData on each call, so a newly saved or cleared token
 * applies from the next request onward.
 */
package com.norvaro.lms.common.api;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

   public UserData userData;

    /**
     * With nothing saved, both getters return "", so the header value is a single space.
     */
    public String GetToken(){
        userData = new UserData(App.scontext);
        return userData.getTokenType()+ " "+userData.getAcceessToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder ongoing = chain.request().newBuilder();

        ongoing.addHeader("Authorization", GetToken());
        ongoing.addHeader("Content-Type", "application/x-www-form-urlencoded");
        ongoing.addHeader("Accept", "application/json");
        ongoing.addHeader("Version", Common.VersionNumber);
        return chain.proceed(ongoing.build());
    }

}
