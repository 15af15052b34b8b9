/*
 * Declares two Retrofit POST calls that each put an int id into the URL path and return an
 * AdsResponse; the fragment passes the school id to both.
 */
package com.norvaro.lms.teacher.adsTeacher.controller;

import retrofit2.http.POST;

import retrofit2.Call;
import retrofit2.http.Path;

import com.norvaro.lms.teacher.adsTeacher.model.AdsResponse;

public interface AdsInterface {

    @POST("api/TeacherClassRoom/{Id}")
    Call<AdsResponse> TeacherClassRoom(@Path("Id") int id);

    @POST("api/AllSchoolClassRoom/{Id}")
    Call<AdsResponse> AllSchoolClassRoom(@Path("Id") int id);

}
