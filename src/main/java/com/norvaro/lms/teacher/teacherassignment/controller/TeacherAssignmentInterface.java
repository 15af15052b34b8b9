/*
 * Declares the Retrofit HTTP calls behind the assignment screens: two paged assignment lists,
 * publishing an assignment, looking up classrooms and fetching the students of a subject. Each
 * method returns a Call that does nothing until the caller executes or enqueues it. The JSON reply
 * is read into the model response classes. Paths that begin with a slash resolve against the host
 * root rather than the base URL's path.
 */
package com.norvaro.lms.teacher.teacherassignment.controller;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

import com.norvaro.lms.teacher.teacherassignment.model.StudentForClassRoomBaseResponse;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignmentBaseResponse;

import okhttp3.RequestBody;

/**
 * Retrofit builds the implementation at run time from these annotations, so every method needs an
 * HTTP verb annotation.
 */
public interface TeacherAssignmentInterface {

    /**
     * The page is sent as the query string PageNumber=n, and the filter body is posted unchanged.
     * No Content-Type header is declared here, so the media type of the supplied RequestBody is
     * what the server receives.
     */
    @POST("api/Assignment/PrincipalList")
    Call<TeacherAssignmentBaseResponse> MainPrincipleAssignmentList(@Query("PageNumber") int pageNumber, @Body RequestBody payload);

    /**
     * Retrofit applies a declared Content-Type header to the body, so the request is labelled JSON
     * whatever media type the RequestBody was created with.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/Assignment/MainTeacherList")
    Call<TeacherAssignmentBaseResponse> MainTeacherAssignmentList(@Query("PageNumber") int pageNumber, @Body RequestBody payload);

    //Publish assignment
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/api/Assignment/PublishAssignment")
    Call<TeacherAssignmentBaseResponse> PublishAssignment(@Body RequestBody payload);

    //get classrooms
    @POST("/api/TeacherClassRoom/{schoolId}")
    Call<TeacherAssignmentBaseResponse> TeacherClassRoom(@Path("schoolId") String schoolId);

    //get students for a subject
    @POST("api/Assignment/TeacherClassRoomStudentSubject/{schoolId}/{subjectId}")
    Call<StudentForClassRoomBaseResponse> TeacherClassRoomStudentSubject(@Path("schoolId") String schoolId, @Path("subjectId") String subjectId);
}
