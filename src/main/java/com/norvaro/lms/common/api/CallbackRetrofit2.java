package com.norvaro.lms.common.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 2 callback whose methods do nothing, so subclasses override only the events they use.
 * Subclasses call super first and then show their own messages, so the base shows none.
 */
public class CallbackRetrofit2<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }
}
