/*
 * Retrofit service definitions for the teacher-room endpoints: each method sends a form-encoded
 * POST whose body fields come straight from the given map, and returns a Call that the caller must
 * execute or enqueue. The read calls parse into the teacher-room response models, while the four
 * write actions return a plain BaseResponse.
 */
package com.norvaro.lms.student.teacherRoom.controller;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.student.teacherRoom.model.QuestionMsgResponse;
import com.norvaro.lms.student.teacherRoom.model.StudentQuestionsResponse;
import com.norvaro.lms.student.teacherRoom.model.TeacherRoomResponse;

import java.util.Map;

public interface TeacherRoomInterface {
    @FormUrlEncoded
    @POST("api/TeacherRoom/GetAll")
    Call<TeacherRoomResponse> GetAllTeachers(@FieldMap Map<String, String> parameters);

    /**
     * Student and teacher question lists share the StudentQuestionsResponse shape, so one parsing
     * path serves both.
     */
    @FormUrlEncoded
    @POST("api/TeacherRoom/GetAllStudentQuestions")
    Call<StudentQuestionsResponse> GetAllStudentQuestions(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/TeacherRoom/GetAllTeacherQuestions")
    Call<StudentQuestionsResponse> GetAllTeacherQuestions(@FieldMap Map<String, String> parameters);

    /**
     * Relative paths resolve against the base URL set on the Retrofit instance.
     */
    @FormUrlEncoded
    @POST("api/TeacherRoom/ViewQuestionHistory")
    Call<QuestionMsgResponse> GetViewQuestionHistory(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/TeacherRoom/AskQuestion")
    Call<BaseResponse> POSTAskQuestion(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/TeacherRoom/StudentReply")
    Call<BaseResponse> POSTStudentReply(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/TeacherRoom/TeacherReply")
    Call<BaseResponse> POSTTeacherReply(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/TeacherRoom/SendMessage")
    Call<BaseResponse> POSTSendMessage(@FieldMap Map<String, String> parameters);
}
