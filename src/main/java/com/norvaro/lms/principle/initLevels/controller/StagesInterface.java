/*
 * Declares the two Retrofit GET calls that fetch a stage's child stages, either by id alone or by
 * tree id plus school id.
 */
package com.norvaro.lms.principle.initLevels.controller;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.norvaro.lms.principle.initLevels.model.StagesResponse;

public interface StagesInterface {
    @GET("api/DrawTreeToSemester")
    Call<StagesResponse> GetSupStageById(@Query("id") long _id);

    @GET("api/DrawTreeToClassLesson")
    Call<StagesResponse> GetFullStagesById(@Query("treeId") long treeId, @Query("schoolId")long schoolId);
}
