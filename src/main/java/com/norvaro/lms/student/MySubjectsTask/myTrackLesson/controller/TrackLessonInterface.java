/*
 * Declares the Retrofit call that fetches one page of a track's lesson content. All four values go
 * as URL query parameters on a POST, and the reply is mapped into TrackLessonBaseResponse.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.controller;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TrackLessonBaseResponse;

public interface TrackLessonInterface {
    @POST("api/Tracks/GetTrackLessonContent")
    Call<TrackLessonBaseResponse> GetTrackLesson(@Query("schoolId") String schoolId,
                                                 @Query("trackId") String trackId,
                                                 @Query("userId") String userId,
                                                 @Query("pageNumber") String pageNumber);
}
