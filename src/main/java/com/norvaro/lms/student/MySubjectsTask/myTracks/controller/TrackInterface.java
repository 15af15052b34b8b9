/*
 * Declares the one Retrofit GET call that fetches one page of the current user's tracks for a
 * school and subject; every query value is passed as a string.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.controller;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TrackBaseResponse;

public interface TrackInterface {
    /**
     * Retrofit appends each argument as a query parameter, so callers turn numeric ids and the
     * page number into strings themselves.
     */
    @GET("api/Tracks/MyTracks")
    Call<TrackBaseResponse> getMyTracks(@Query("schoolId") String schoolId,
                                        @Query("subjectId") String subjectId,
                                        @Query("userId") String UserID,
                                        @Query("pageNumber") String Page_num);
}
