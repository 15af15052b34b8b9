/*
 * Declares the Retrofit endpoint that posts form-encoded fields to the related lessons and goals
 * API and returns a call whose body is parsed into RelatedLessonsandGoalsBaseResponse.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.controller;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model.RelatedLessonsandGoalsBaseResponse;

import java.util.Map;

public interface RelatedLessonsandGoalsInterface {
    /**
     * Each map entry becomes one form field, so callers pass every parameter, such as
     * LessonContentId, as a string value.
     */
    @FormUrlEncoded
    @POST("api/Tracks/RelatedLessonsandGoals")
    Call<RelatedLessonsandGoalsBaseResponse> getRelatedLessonsandGoals(@FieldMap Map<String, String> mMap);
}
