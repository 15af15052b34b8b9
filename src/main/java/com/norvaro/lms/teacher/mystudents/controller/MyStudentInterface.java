/*
 * Declares the Retrofit endpoints used by the teacher's students screens and by schedule and
 * grade-book reports. Every method returns a Call that the caller must enqueue or execute, and
 * nothing is sent when the method itself is invoked. POST methods take a ready-built okhttp
 * RequestBody and declare a JSON content type, while GET methods put their int argument into the
 * URL path. Several endpoints share a response class: GetTeacherNote parses into
 * ScheduleActivityBaseModel like GetActivitiesList, and GetClassRoomsList parses into
 * DayScheduleBaseModel like DaySchedule.
 */
package com.norvaro.lms.teacher.mystudents.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models.ScheduleActivityBaseModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models.ScheduleContentBaseModel;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DayScheduleBaseModel;
import com.norvaro.lms.teacher.mystudents.model.AddActionModel;
import com.norvaro.lms.teacher.mystudents.model.StudentRewardBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;

import okhttp3.RequestBody;

public interface MyStudentInterface {

   /**
    * The response wraps a status and a StudentList of StudentReward rows, and the caller builds
    * the JSON request body.
    */
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/Teacher/MyStudents")
   Call<StudentRewardBaseResponse> MyStudents(@Body RequestBody Body);

   // add_action
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/Teacher/AddTeacherActionsForStudent")
   Call<AddActionModel> AddTeacherActionsForStudent(@Body RequestBody Body);


   // تحميل شبابيك الدروس
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/Schedule/DaySchedule")
   Call<DayScheduleBaseModel> DaySchedule(@Body RequestBody Body);

   // تحميل المحتوى بداخل الدروس
   @GET("api/Schedule/GetContent/{lesson_id}")
   Call<ScheduleContentBaseModel> GetContentList(@Path("lesson_id") int lesson_id);

   // تحميل الانشطة بداخل الدروس
   @GET("api/Schedule/GetActivities/{LecutueId}")
   Call<ScheduleActivityBaseModel> GetActivitiesList(@Path("LecutueId")int LecutueId);

   // تحميل ملاحظات المدرسة بداخل الدروس
   @GET("api/Schedule/GetTeacherNote/{Id}")
   Call<ScheduleActivityBaseModel> GetTeacherNote(@Path("Id")int Id);

   // تحميل صفوف المعلم
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/ClassRooms/GetList")
   Call<DayScheduleBaseModel> GetClassRoomsList(@Body RequestBody Body);


   // تحميل تقارير الدرجات
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/TeacherReports/GetTeacherGradeBookReport")
   Call<StudentsDegreeBaseResponse> GetTeacherGradeBookReport(@Body RequestBody Body);

   // تحميل تقارير الدرجات
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/StudentsReports/GradeBookReport")
   Call<StudentsDegreeBaseResponse> GradeBookReport(@Body RequestBody Body);

   // تحميل تقارير الدرجات
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/StudentsReports/PrincipalGradeBookReport")
   Call<StudentsDegreeBaseResponse> PrincipalGradeBookReport(@Body RequestBody Body);

   /**
    * Parses into StudentsDegreeBaseResponse, the same class used by the three grade-book report
    * calls above, and like them sends a caller-built JSON body.
    */
   @Headers("Content-Type: application/json; charset=utf-8")
   @POST("api/GradeBook/IsApproved")
   Call<StudentsDegreeBaseResponse> IsApproved(@Body RequestBody Body);


}
