/*
 * A Retrofit callback whose onResponse and onFailure both do nothing, so a subclass overrides only
 * the handler it needs.
 */
package com.norvaro.lms.common.api;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CallbackRetrofit1<T> implements Callback<T> {

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {

    }

    @Override
    public void onFailure(Throwable t) {

    }
}
