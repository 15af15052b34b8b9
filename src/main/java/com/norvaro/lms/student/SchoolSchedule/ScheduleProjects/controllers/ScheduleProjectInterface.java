/*
 * Declares the Retrofit endpoint that fetches a student's schedule projects: a GET whose two path
 * segments are filled from the int and long arguments and whose reply is decoded into
 * ScheduleProjectsBaseModel.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.controllers;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models.ScheduleProjectsBaseModel;

public interface ScheduleProjectInterface {
    @GET("api/Schedule/GetProjects/{Id}/{StudentId}")
    Call<ScheduleProjectsBaseModel> GetProjectsList(@Path("Id") int lecutue_id,
                                                    @Path("StudentId") long studentId);
}
