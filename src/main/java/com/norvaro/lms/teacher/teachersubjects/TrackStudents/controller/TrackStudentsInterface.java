package com.norvaro.lms.teacher.teachersubjects.TrackStudents.controller;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.norvaro.lms.teacher.teachersubjects.TrackStudents.model.TrackStudentsBaseResponse;

public interface TrackStudentsInterface {
    /**
     * One page of the students following a track, like TeacherTracksInterface: every parameter
     * goes out as a query string, pageNumber starting at 1.
     */
    @GET("api/Tracks/TrackStudents")
    Call<TrackStudentsBaseResponse> getTrackStudents(@Query("schoolId") String schoolId,
                                                     @Query("trackId") String trackId,
                                                     @Query("pageNumber") String pageNumber
    );
}
