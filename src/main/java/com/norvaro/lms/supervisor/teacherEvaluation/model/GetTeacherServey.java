/*
 * Fetches the teacher survey over Retrofit and also acts as the response body type, so the same
 * class holds the server's result and status. getTeacherServey stores the callback and enqueues
 * the call. A non-null body replaces the static instance and is passed to update; a null body or a
 * failure calls error instead.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;

import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.controller.serviesInterface;

public class GetTeacherServey {
    public ServeyResult result;
    public ServeyStatus status;
    public TeacherServeyUpdatable updatable;

    /**
     * Created lazily by getInstance and overwritten by each successful fetch, so a reference
     * obtained earlier keeps pointing at the old object.
     */
    public static GetTeacherServey instance;

    public GetTeacherServey() {
    }

    public static GetTeacherServey getInstance() {
        if (instance == null)
            instance = new GetTeacherServey();
        return instance;
    }

    public ServeyResult getResult() {
        return result;
    }

    public ServeyStatus getStatus() {
        return status;
    }

    public void getTeacherServey(TeacherServeyUpdatable updatable) {
        this.updatable = updatable;
        serviesInterface i = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        Call<GetTeacherServey> call = i.getTeacherSurvey();
        // The anonymous callback captures the updatable parameter, not the field, so a later call
        // that reassigns the field cannot redirect this request's result.
        call.enqueue(new CallbackRetrofit2<GetTeacherServey>() {
            @Override
            public void onFailure(Call<GetTeacherServey> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                updatable.error();
            }

            @Override
            public void onResponse(Call<GetTeacherServey> call, Response<GetTeacherServey> response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    // Stored before update runs, so getInstance already returns the fresh body
                    // from inside the update callback.
                    instance = response.body();
                    updatable.update(response.body());
                } else {
                    updatable.error();
                }

            }
        });

    }

    public void setResult(ServeyResult result) {
        this.result = result;
    }

    public void setStatus(ServeyStatus status) {
        this.status = status;
    }
}
