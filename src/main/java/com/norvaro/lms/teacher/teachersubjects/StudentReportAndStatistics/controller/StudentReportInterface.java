/*
 * Declares two Retrofit calls that POST the caller's map as form-encoded fields and decode the
 * JSON reply into the same StudentReportBaseResponse envelope.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.controller;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.StudentReportBaseResponse;

import java.util.Map;

public interface StudentReportInterface {

    @FormUrlEncoded
    @POST("api/TeacherReports/GetStudentReport")
    Call<StudentReportBaseResponse> GetStudentReport(@FieldMap Map<String, String> mapper);

    /**
     * Posts to the concurrent-lessons report path; its reply is read from the same results wrapper
     * as the student report.
     */
    @FormUrlEncoded
    @POST("api/TeacherReports/GetConcurentLessonsStudentReport")
    Call<StudentReportBaseResponse> GetStudentStatistics(@FieldMap Map<String, String> mapper);
}
