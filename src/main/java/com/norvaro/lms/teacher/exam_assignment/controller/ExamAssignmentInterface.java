/*
 * Declares the Retrofit HTTP endpoints for teacher and principal exams and assignments, subject
 * lists, student lists, averages, activity toggles and feedback. Each method returns a Call, which
 * the caller must execute or enqueue to send the request. @FormUrlEncoded methods send their map
 * as form fields in the body. @Query parameters are added to the URL instead, and several POSTs
 * carry only those.
 */
package com.norvaro.lms.teacher.exam_assignment.controller;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.teacher.exam_assignment.model.AssignmentResponse;
import com.norvaro.lms.teacher.exam_assignment.model.CommentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.ExamResponse;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.StudentsResponse;

import java.util.Map;

public interface ExamAssignmentInterface {

    /**
     * Each map entry becomes one form field, sent with the key and value exactly as given.
     */
    @FormUrlEncoded
    @POST("api/Exams")
    Call<ExamResponse> GetExamsTeacherList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/PrincipalExams")
    Call<ExamResponse> GetExamsPrincipal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/Exam/FeedBack/Update")
    Call<CommentsResponse> PostExamComment(@FieldMap Map<String, String> params);

    /**
     * Same path as TeacherSubjects; this variant sends no schoolId query.
     */
    @GET("api/MySubjects")
    Call<MySubjectsResponse> MySubjects();

    @GET("api/MySubjects")
    Call<MySubjectsResponse> TeacherSubjects(@Query("schoolId") String schoolId);

    @FormUrlEncoded
    @POST("api/PrincipalMySubjects")
    Call<MySubjectsResponse> PrincipalMySubjects(@FieldMap Map<String, String> params);

    /**
     * Both ids travel in the query string, so this POST has no body.
     */
    @POST("api/Assignment/GetStudentsAvg")
    Call<BaseResponse> GetStudentsAvgAssignment(@Query("assignmentId") long assignmentId, @Query("schoolId") String schoolId);

    @POST("api/Exam/GetStudentsAvg")
    Call<BaseResponse> GetStudentsAvgExam(@Query("examId") long examId, @Query("schoolId") String schoolId);

    /**
     * Sends only the assignment id as the query parameter "id".
     */
    @POST("api/Assignment/ChangeActivatity")
    Call<BaseResponse> PostAssignmentDiable(@Query("id") long assignmentId);

    @POST("api/Assignment/GetStudentsInAssignment")
    Call<StudentsResponse> GetStudentsInAssignment(@Query("assignmentId") long assignmentId);

    @POST("api/Exam/GetExamStudents")
    Call<StudentsResponse> GetExamStudents(@Query("examId") long examId);

    @POST("api/Exam/ChangeActivatity")
    Call<BaseResponse> PostExamDiable(@Query("id") long examId);

    /**
     * Filters are whatever form fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/Assignment/TeacherList")
    Call<AssignmentResponse> GetAssignmentTeacherList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/Assignment/PrincipalList2")
    Call<AssignmentResponse> GetAssignmentPrincipalList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/Assignment/FeedBack/Update")
    Call<CommentsResponse> PostAssignmentComment(@FieldMap Map<String, String> params);

}
