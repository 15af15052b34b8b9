package com.norvaro.lms.teacher.teacherexam.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.norvaro.lms.teacher.teacherexam.model.TeacherExamBaseResponse;

import okhttp3.RequestBody;

/**
 * The exams list, twin of the assignment list calls: principals get the school's exams, teachers
 * their own. Both take the same JSON body {SchoolId, searchByStatus, subjectId, status, PageNumber}.
 */
public interface TeacherExamInterface {

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/Exam/PrincipalList")
    Call<TeacherExamBaseResponse> GetPrincipleMainExams(@Body RequestBody payload);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/Exam/MainTeacherList")
    Call<TeacherExamBaseResponse> GetTeacherMainExams(@Body RequestBody payload);
}
