/*
 * Declares two Retrofit POST calls, to api/SetUserDevices and api/DeleteUserDevices, each sending
 * a caller-built RequestBody and reading the reply as DayScheduleBaseModel.
 */
package com.norvaro.lms.login.controllers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;

import okhttp3.RequestBody;

public interface NotificationInterface {
    /**
     * The fixed Content-Type header declares JSON in UTF-8, so callers must serialize params to
     * match.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/SetUserDevices")
    Call<DayScheduleBaseModel> SetUserDevices(@Body RequestBody params);


    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/DeleteUserDevices")
Call<DayScheduleBaseModel> DeleteUserDevices(@Body RequestBody params);

}
