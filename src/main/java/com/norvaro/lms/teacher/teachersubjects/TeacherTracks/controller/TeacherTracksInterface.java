/*
 * Retrofit endpoint that fetches one page of a teacher's tracks for a school and a subject; every
 * query value, including the page number, is sent as a string.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherTracks.controller;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TrackBaseResponse;

public interface TeacherTracksInterface {
    @GET("api/Tracks/TeacherTracks")
    Call<TrackBaseResponse> getTeacherTracks(@Query("schoolId") String schoolId,
                                             @Query("subjectId") String subjectId,
                                             @Query("pageNumber") String pageNumber
    );

}
