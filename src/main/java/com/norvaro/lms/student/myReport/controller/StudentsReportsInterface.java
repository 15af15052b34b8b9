/*
 * Retrofit declaration of a GET request that returns one student's report for a subject, parsed
 * into a ReportResponse.
 */
package com.norvaro.lms.student.myReport.controller;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

import com.norvaro.lms.student.myReport.model.ReportResponse;

public interface StudentsReportsInterface {
    /**
     * The path resolves against the Retrofit base URL, and query names go out exactly as written,
     * so StudentId is capitalised.
     */
    @GET("api/StudentsReports/GetStudentReport")
    Call<ReportResponse> GetStudentReport(@Query("schoolId") String schoolId,
                                                                      @Query("StudentId") String StudentId,
                                                                      @Query("subjectId") String subjectId);
}
