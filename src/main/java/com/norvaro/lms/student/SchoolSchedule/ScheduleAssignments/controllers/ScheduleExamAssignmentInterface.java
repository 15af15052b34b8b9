/*
 * Declares the Retrofit endpoints for the schedule screens: two GETs that fetch a lecture class's
 * assignments or exams for one student, two form-encoded POSTs that list an assignment's or exam's
 * students, and two that send feedback. Each method returns an unstarted Call that the caller must
 * enqueue or execute.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.AssignmentResponse;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.ExamResponse;
import com.norvaro.lms.teacher.exam_assignment.model.CommentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.StudentsResponse;

import java.util.Map;

public interface ScheduleExamAssignmentInterface {

    /**
     * Both ids travel as path segments, so callers pass strings; for example "42" and "7" request
     * api/Schedule/GetAssignments/42/7.
     */
    @GET("api/Schedule/GetAssignments/{Id}/{StudentId}")
    Call<AssignmentResponse>

    GetAssignments(@Path("Id") String id, @Path("StudentId") String StudentId);

    @GET("api/Schedule/GetExams/{Id}/{StudentId}")
    Call<ExamResponse>

    GetExams(@Path("Id") String id, @Path("StudentId") String StudentId);

    /**
     * The id goes in the query string, and every map entry becomes a form field of the body.
     */
    @FormUrlEncoded
    @POST("api/Assignment/GetStudentsInAssignmentForLectureClass")
    Call<StudentsResponse>
    GetStudentsInAssignment(@Query("assignmentId") long assignmentId,@FieldMap Map<String, String> Body);

    @FormUrlEncoded
    @POST("api/Exam/GetExamStudentsForLectureClass")
    Call<StudentsResponse>
    GetExamStudents(@Query("examId") long examId, @FieldMap Map<String, String> Body);

    @FormUrlEncoded
    @POST("api/Exam/FeedBack/Update")
    Call<CommentsResponse>
    PostExamComment(@FieldMap Map<String, String> Body);
    @FormUrlEncoded
    @POST("api/Assignment/FeedBack/UpdateForLectureClass")
    Call<CommentsResponse>
    PostAssignmentComment(@FieldMap Map<String, String> Body);
}
