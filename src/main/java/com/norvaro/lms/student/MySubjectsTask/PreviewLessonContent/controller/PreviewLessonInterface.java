/*
 * Retrofit declaration of the lesson-preview, quiz and tracking endpoints, every one sent as a
 * POST. Each method only builds a Call, and nothing goes over the network until the caller
 * executes or enqueues it. The first three put their arguments in the URL query string, while the
 * form-encoded ones send the map's entries as body fields.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.PreviewLessonBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.QuestionBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TrackLessonContentBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TeacherPreviewLessonContentBaseResponse;

import java.util.Map;

public interface PreviewLessonInterface {

    /**
     * All four values travel as query strings, so the page number is passed as text rather than an
     * int.
     */
    @POST("api/Tracks/PreviewLessonContent")
    Call<PreviewLessonBaseResponse> getPreviewLessonContent(@Query(value = "schoolId") String schoolId,
                                                            @Query(value = "lessonContentId") String lessonContentId,
                                                            @Query(value = "userId") String userId,
                                                            @Query(value = "pageNumber") String pageNumber);


    @POST("api/Tree/LessonViewDetails")
    Call<PreviewLessonBaseResponse> getLessonViewDetails(@Query(value = "lessonId") int lessonId);


    /**
     * Every identifier is a query parameter, and Retrofit leaves out any parameter whose argument
     * is null.
     */
    @POST("api/Player/SolveQuiz")
    Call<QuestionBaseResponse> SolveQuiz(@Query(value = "quizId") String quizId,
                                         @Query(value = "schoolId") String schoolId,
                                         @Query(value = "lessonContentId") String lessonContentId,
                                         @Query(value = "lessonContentItemId") String lessonContentItemId,
                                         @Query(value = "trackId") String trackId);


    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or null value in a
     * FieldMap.
     */
    @POST("api/Tracks/TeacherPreviewLessonContent")
    @FormUrlEncoded
    Call<TeacherPreviewLessonContentBaseResponse> getTeacherPreviewLessonContent(
            @FieldMap Map<String, String> createContentParams);


    @POST("api/Player/SolveQuestion")
    @FormUrlEncoded
    Call<QuestionBaseResponse> SolveQuestion(
            @FieldMap Map<String, String> createContentParams);

    /**
     * The response carries only a status block, so callers can check success but get no tracking
     * data back.
     */
    @POST("api/Player/LessonContentItemTracking")
    @FormUrlEncoded
    Call<TrackLessonContentBaseResponse> trackLessonContent(
            @FieldMap Map<String, String> createContentParams);
}
