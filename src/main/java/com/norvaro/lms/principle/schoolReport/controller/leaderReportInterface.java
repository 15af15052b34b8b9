/*
 * Declares the two Retrofit POST calls for the student reports; each sends a string map as the
 * request body and returns the ReportResponse envelope.
 */
package com.norvaro.lms.principle.schoolReport.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.norvaro.lms.principle.schoolReport.model.ReportResponse;

import java.util.Map;

public interface leaderReportInterface {
    @POST("api/StudentsReports/GetStudentOrders")
    Call<ReportResponse> GetStudentOrders(@Body Map<String, String> body);

    @POST("api/StudentsReports/GetStudentBadges")
    Call<ReportResponse> GetStudentBadges(@Body Map<String, String> body);
}
