package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TrackLessonContentsBaseResponse;

import okhttp3.RequestBody;

public interface TrackLessonContentsInterface {
    /**
     * One page of a track's lesson contents. The caller builds the JSON body
     * {PageNumber, TrackId, SchoolId}.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/Tracks/TeacherTrackLessonContents")
    Call<TrackLessonContentsBaseResponse> getTrackLessonContents(@Body RequestBody body);
}
