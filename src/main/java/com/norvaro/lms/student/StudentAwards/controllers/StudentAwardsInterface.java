/*
 * Retrofit endpoint declarations: a GET that fills a StudentAwards from two path segments, and a
 * POST that sends a prebuilt JSON body to SetUserDevices.
 */
package com.norvaro.lms.student.StudentAwards.controllers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;
import com.norvaro.lms.student.StudentAwards.models.StudentAwards;

import okhttp3.RequestBody;

public interface StudentAwardsInterface {
    /**
     * Both path values are plain Strings, so callers must convert numeric ids themselves.
     */
    @GET("api/Student/GetTeacherActions/{Id}/{SchoolId}")
    Call<StudentAwards> GetStudentAward(@Path("Id") String User_Id, @Path("SchoolId") String SchoolId);

    @POST("api/SetUserDevices")
    @Headers("Content-Type: application/json; charset=utf-8")
    Call<DayScheduleBaseModel> SetUserDevices(@Body RequestBody timeTableModelUpdateLms);
}
