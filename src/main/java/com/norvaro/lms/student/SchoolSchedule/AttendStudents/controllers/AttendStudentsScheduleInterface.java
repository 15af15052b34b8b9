/*
 * Declares a Retrofit POST to api/Schedule/AttendStudents, relative to the Retrofit base URL. It
 * sends the given body as-is with a JSON content type and converts the reply to
 * AttendStudentsScheduleBaseModel.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.controllers;

import retrofit2.http.POST;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;

import com.norvaro.lms.student.SchoolSchedule.AttendStudents.models.AttendStudentsScheduleBaseModel;

import okhttp3.RequestBody;

public interface AttendStudentsScheduleInterface {
    @POST("api/Schedule/AttendStudents")
    @Headers("Content-Type: application/json; charset=utf-8")
    Call<AttendStudentsScheduleBaseModel> AttendStudents(@Body RequestBody body);
}
