package com.norvaro.lms.teacher.adsTeacher.controller;

import C.b.n_2;

import retrofit2.Call;
import retrofit2.http.Path;

import com.norvaro.lms.teacher.adsTeacher.model.AdsResponse;

/**
 * Both calls put the id in the path and return the same AdsResponse shape.
 */
public interface AdsInterface {

    @n_2("api/TeacherClassRoom/{Id}")
    Call<AdsResponse> TeacherClassRoom(@Path("Id") int id);

    @n_2("api/AllSchoolClassRoom/{Id}")
    Call<AdsResponse> AllSchoolClassRoom(@Path("Id") int id);

}
